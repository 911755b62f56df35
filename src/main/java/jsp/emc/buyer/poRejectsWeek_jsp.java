/*
 * Renders an HTML page that lists purchase orders with rejected items, one page of results at a
 * time, as a servlet run by the JSP runtime. _jspService reads the user from the session, and the
 * transaction list and paging counts from request attributes that an earlier handler must have
 * set. It then writes the head with a localized title and scripts, one table row per transaction,
 * and hidden fields that carry paging state. The page links come from a pooled paging tag. The tag
 * pool is obtained in _jspInit, borrowed and returned on each request, and released in
 * _jspDestroy. Any throwable raised while rendering is passed to the error page registered with
 * the page context.
 */
package jsp.emc.buyer;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class poRejectsWeek_jsp extends HttpJspBase
{

    /**
     * Holds the paths of files pulled into this page, exposed through getIncludes; it is static,
     * so every instance shares the one list.
     */
    private static Vector _jspx_includes = new Vector(1);
    /**
     * Pool for the paging tag handler. The instance created here is replaced in _jspInit by the
     * pool bound to the servlet config, so _jspInit must run before _jspService borrows from it.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new TagHandlerPool();

    public poRejectsWeek_jsp()
    {
    }

    static 
    {
        // The relative path resolves to the emcUtil.jsp one directory above the buyer folder.
        _jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
    }

    public String getServletInfo()
    {
        return "Welcome";
    }

    public List getIncludes()
    {
        return _jspx_includes;
    }

    public void _jspInit() {

        // Looks the pool up through the servlet config, so handlers can be reused across requests
        // until _jspDestroy releases them.
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = TagHandlerPool.getTagHandlerPool(getServletConfig());

    }


    public void _jspDestroy()
    {
        // Releases the pooled paging tag handlers when the servlet is taken out of service.
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        Object obj = null;
        Object page = null;
        Object exception = null;
        Object config = null;
        poRejectsWeek_jsp _jspx_page = this;
        JspWriter _jspxPageOut = null;
        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The page context sends uncaught errors to the error page, joins the session
            // (needsSession true), buffers 8 KB of output and flushes the buffer automatically
            // when it fills.
            pageContext = _jspxFactory.getPageContext(this, request, response, "../../error.jsp", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            HttpSession session = pageContext.getSession();
            JspWriter out = pageContext.getOut();
            _jspxPageOut = out;
            out.write("\r\n");
            out.write("\r\n");
            String pageName = request.getServletPath();
            // Localized text is looked up by servlet path plus key, so the same key can resolve
            // differently on other pages.
            UpdatableResourceBundle resBundle = UpdatableResourceBundle.getInstance(com.zalvoto.supplyWeb.util.JspUtil.getLocale(request));
            out.write("\r\n");
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            out.write("<title>");
            out.print(resBundle.getString(pageName, "SupplyWebWelcome"));
            out.write("</title>\r\n    ");
            out.write("<link href=\"../css/");
            // The stylesheet name comes from the session, so each user's chosen style applies
            // here.
            out.print(JspUtil.getCss(session));
            out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/goto.js\">");
            out.write("</script>\r\n");
            out.write("\t");
            out.write("<script type=\"text/javascript\">\r\n\t");
            out.write("\tvar titleText='");
            // Titles are JavaScript-encoded because they are placed inside single-quoted script
            // strings, where a raw quote would end the literal.
            out.print(JspUtil.encodeJavascript(resBundle.getString(pageName, "EventManagementConsole")));
            out.write("';\r\n\t");
            out.write("\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(resBundle.getString(pageName, "PurchaseOrders")));
            out.write("';\r\n\t");
            out.write("\tvar thisHelpPage='10007';\r\n");
            out.write("\t");
            out.write("</script>\r\n");
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            // Writes the browser's current date as month-day-year, for example 7-4-2024; one is
            // added because the JavaScript month count starts at zero.
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n\r\n");
            out.write("\r\n");
            // The incoming value is lowered by one and sent back in a hidden field. For example
            // "5" becomes "4", and "0" becomes "-1". A missing, empty or non-numeric value falls
            // back to "-1".
            String pagesToOverview = request.getParameter("pagesToOverview");
            if (pagesToOverview != null && !pagesToOverview.equals(""))
            {
                try
                {
                    int itemp = Integer.parseInt(pagesToOverview);
                    pagesToOverview = (new Integer(itemp - 1)).toString();
                }
                catch (NumberFormatException ne)
                {
                    Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
                    pagesToOverview = "-1";
                }
            } else
            {
                pagesToOverview = "-1";
            }
            // There is no null check on any of these lookups. With no user in the session, or a
            // missing count attribute, the dereference throws, and the catch block below hands the
            // error to the error page.
            User user = (User)session.getAttribute("user");
            Collection c = (Collection)request.getAttribute("transList");
            Collection paramTypes = (Collection)request.getAttribute("emcParamTypeNameTcdColl");
            EmcTransTypeEnum transType = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");
            boolean isBuyer = false;
            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
                isBuyer = true;
            String strFacilityNo = (String)request.getAttribute("subCatNm");
            int loadCount = ((Integer)request.getAttribute("loadCount")).intValue();
            int pageNumber = ((Integer)request.getAttribute("currentPageNumber")).intValue();
            int loadQueryCount = ((Integer)request.getAttribute("loadQueryCount")).intValue();
            // Works out the one-based index of the last row on the current page, which reduces to
            // loadCount * pageNumber. For example, 20 rows per page on page 3 gives 20*2+1+19 =
            // 60. It is then capped at the total, so with 47 results it becomes 47.
            loadCount = loadCount * (pageNumber - 1) + 1 + loadCount - 1;
            if (loadCount > loadQueryCount)
                loadCount = loadQueryCount;
            out.write("\r\n");
            out.write("\r\n");
            out.write("</head>\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n");
            out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            // The total count is printed before the client-side date, in a span floated to the
            // right of the heading.
            out.print(loadQueryCount);
            out.write(" ");
            out.print(resBundle.getString(pageName, "Total"));
            out.write(" | ");
            out.write("<script>displayDate();");
            out.write("</script>");
            out.write("</span>");
            out.print(resBundle.getString(pageName, "PurchaseOrderswithRejectedItem"));
            // Adds a plural "s" to the heading unless the total is exactly 1, so zero results also
            // read as plural.
            out.print(loadQueryCount != 1 ? "s" : "");
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print(resBundle.getString(pageName, "Contact"));
            out.write("</th>\r\n\t\t");
            out.write("<th nowrap>");
            out.print(resBundle.getString(pageName, "Facility"));
            out.write("</th>\r\n\t\t");
            out.write("<th nowrap>");
            out.print(resBundle.getString(pageName, "ShipTo"));
            out.write("</th>\r\n\t\t");
            out.write("<th nowrap>");
            out.print(resBundle.getString(pageName, "Supplier"));
            out.write("</th>\r\n\t\t");
            out.write("<th nowrap>");
            out.print(resBundle.getString(pageName, "PONo"));
            out.write("</th>\r\n\t\t");
            out.write("<th nowrap>");
            out.print(resBundle.getString(pageName, "POLineNo"));
            out.write("</th>\r\n\t\t");
            out.write("<th nowrap>");
            out.print(resBundle.getString(pageName, "BuyerPart"));
            out.write("</th>\r\n\t\t");
            out.write("<th nowrap>");
            out.print(resBundle.getString(pageName, "QuantityOrdered"));
            out.write("</th>\r\n\t\t");
            out.write("<th nowrap>");
            out.print(resBundle.getString(pageName, "DueDate"));
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n    ");
            // Writes one row per element of transList, and each element must be an EmcTrans. The
            // nine cells line up with the nine headers above.
            for (Iterator j = c.iterator(); j.hasNext();)
            {
                EmcTrans emcTrans = (EmcTrans)j.next();
                out.write("\r\n\t");
                out.write("<tr>\r\n\t\t");
                // The contact cell opens listContacts with the buyer, supplier and buyer-supplier
                // ids as b, s and bs. Returning false stops the click from doing anything else.
                out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='listContacts?b=");
                out.print(emcTrans.pgEventBuyerViewBean.getEzBuyerId());
                out.write("&s=");
                out.print(emcTrans.pgEventBuyerViewBean.getEzSupplierId());
                out.write("&bs=");
                out.print(emcTrans.pgEventBuyerViewBean.getEzBuyerSupplierId());
                out.write("'; return false;\">");
                out.write("<img alt=\"");
                out.print(resBundle.getString(pageName, "Contact"));
                out.write("\" src=\"../images/contact.gif\" border=\"0\">");
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print(emcTrans.pgEventBuyerViewBean.getFacilityNm(), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print(emcTrans.pgEventBuyerViewBean.getShipToNm(), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print(emcTrans.pgEventBuyerViewBean.getBuyerSupplierNm(), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                // Purchase order details come from the transaction's params map by key. Each value
                // is cast to String, so a value of another type throws ClassCastException.
                JspUtil.print((String)emcTrans.params.get("PONo"), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print((String)emcTrans.params.get("POLineNo"), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print((String)emcTrans.params.get("BuyerPartNo"), out);
                out.write("</td>\r\n\t\t");
                out.write("<td class=\"quantity\" nowrap>");
                JspUtil.print((String)emcTrans.params.get("Quantity"), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                // The due date is formatted from the params map with the current user passed in,
                // so the formatting depends on that user.
                out.print(EmcManager.getDateTimeFormatString(emcTrans.params, "DueDate", user));
                out.write("</td>\r\n    ");
                out.write("</tr>\r\n");
            }

            out.write("\r\n     ");
            // These hidden fields post the lowered pagesToOverview and the total count back with
            // the form when a paging link submits it.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
            JspUtil.print(pagesToOverview, out);
            out.write("\">\t\r\n     ");
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            out.print(loadQueryCount);
            out.write("\">\r\n     ");
            // When the tag asks to skip the rest of the page, the service method returns at once,
            // and the closing table, form, body and html tags are not written.
            if (_jspx_meth_supplyWeb_paging_0(pageContext))
                return;
            out.write("\r\n ");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        }
        catch (Throwable t)
        {
            JspWriter out = _jspxPageOut;
            // Any partly rendered output still in the buffer is discarded first, so the error page
            // does not follow half a table.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null)
                pageContext.handlePageException(t);
        }
        finally
        {
            // Runs on success, early return and failure alike, so the page context is always given
            // back to the factory.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Sets up and runs the pooled paging tag. Returns true when doEndTag gives SKIP_PAGE (5),
     * telling the caller to stop. Otherwise it returns the handler to the pool and gives false.
     */
    private boolean _jspx_meth_supplyWeb_paging_0(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag)_jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(com.zalvoto.supplyWeb.taglib.list.PagingTag.class);
        _jspx_th_supplyWeb_paging_0.setPageContext(pageContext);
        _jspx_th_supplyWeb_paging_0.setParent(null);
        // These setters receive literal strings that match the request attribute names read in
        // _jspService, not the numbers computed there.
        _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
        _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
        // The colSpan of 9 matches the nine columns of the results table.
        _jspx_th_supplyWeb_paging_0.setColSpan(9);
        _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
        // The onClick names the same form opened in _jspService, buyer_Suppliers_notlogged.
        _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
        int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
        // Any return other than SKIP_BODY (0) writes the whitespace of the tag's body.
        if (_jspx_eval_supplyWeb_paging_0 != 0)
            out.write("\r\n\t");
        if (_jspx_th_supplyWeb_paging_0.doEndTag() == 5)
        {
            return true;
        } else
        {
            // The handler goes back to the pool only on the normal path. After SKIP_PAGE it is not
            // returned.
            _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_0);
            return false;
        }
    }

}
