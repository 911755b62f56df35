/*
 * Renders an HTML page that lists early shipments, one table row per EmcTrans, from data placed in
 * request attributes before this servlet runs: the transaction list, the total row count, the page
 * length and the current page number. _jspService reads the user from the session and these values
 * from the request. It writes a head with localized titles and scripts, then the header row and
 * each transaction row, and hands the pagination row to a pooled PagingTag through
 * _jspx_meth_supplyWeb_paging_0. The constructor creates the tag handler pool, _jspInit replaces
 * it and _jspDestroy releases it. Any throwable raised while rendering is passed to the configured
 * error page.
 */
package jsp.emc.buyer;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.taglib.list.PagingTag;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class shipmentsEarlyWeek_jsp extends HttpJspBase
{

    public String getServletInfo()
    {
        return "Welcome";
    }

    /**
     * Returns the static vector filled once by the static initializer; it holds a single path to
     * emcUtil.jsp.
     */
    public List getIncludes()
    {
        return _jspx_includes;
    }

    /**
     * Releases the paging tag handlers held in the pool that _jspInit set up; the servlet
     * container calls this when the page is taken out of service.
     */
    public void _jspDestroy()
    {
        _005fjspx_005ftagPool_005fsupplyWeb_005fpaging_0026_005fpageLength_005fonClick_005flistSize_005fcurrentPageNumber_005fcolSpan.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        try
        {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Sets the error page used by handlePageException in the catch block, enables the
            // session, and uses an 8192-byte auto-flushing buffer; application, config, session
            // and out all come from this context, and the finally block releases it.
            pageContext = _jspxFactory.getPageContext(this, request, response, "../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.write("\r\n");
            out.write("\r\n");
            // The servlet path is the page key for every localized string fetched below, and it is
            // also passed to checkHtmlEdit in the body onload handler.
            String targetUrl = request.getServletPath();
            UpdatableResourceBundle rb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
            out.write("\r\n");
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            out.write("<title>");
            out.print(rb.getString(targetUrl, "SupplyWebWelcome"));
            out.write("</title>\r\n    ");
            out.write("<link href=\"../css/");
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
            out.write("</script>\r\n\t");
            out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
            // The titles go through encodeJavascript because they are written inside single-quoted
            // JavaScript string literals.
            out.print(JspUtil.encodeJavascript(rb.getString(targetUrl, "EventManagementConsole")));
            out.write("';\r\n\t\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(rb.getString(targetUrl, "Shipments")));
            out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
            out.write("</script>\r\n");
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            // displayDate writes the browser's current date as month-day-year with no zero
            // padding; the h4 header below calls it inline.
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n\r\n");
            out.write("\r\n");
            String pagesToOverview = null;
            String returnPageParam = null;
            // The counter arrives as a request parameter and is written back, one lower, into a
            // hidden field after the table. Because the form has no action, it posts to this same
            // page, so a value of 3 returns as 2 on the next request.
            returnPageParam = request.getParameter("pagesToOverview");
            // A missing or empty parameter skips parsing and yields -1.
            if (returnPageParam != null && !returnPageParam.equals(""))
            {
                try
                {
                    // Non-numeric input such as "abc" throws here and falls to the catch, which
                    // logs a warning and yields -1. Input equal to Integer.MIN_VALUE wraps around
                    // to Integer.MAX_VALUE when 1 is subtracted.
                    int prevPageVal = Integer.parseInt(returnPageParam);
                    Integer retVal = new Integer(prevPageVal - 1);
                    pagesToOverview = retVal.toString();
                }
                catch (NumberFormatException ex)
                {
                    Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
                    pagesToOverview = "-1";
                }
            }
            else
            {
                pagesToOverview = "-1";
            }
            // A missing user attribute makes the getUserTypeEnum call below throw
            // NullPointerException, which goes through the catch block to the error page.
            User user = (User)session.getAttribute("user");
            Collection transList = (Collection)request.getAttribute("transList");
            Collection emcParamTypeNameTcdColl = (Collection)request.getAttribute("emcParamTypeNameTcdColl");
            EmcTransTypeEnum transType = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");
            int colSpan = 0;
            boolean showStatus = false;
            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
            {
                showStatus = true;
            }
            String txt = (String)request.getAttribute("subCatNm");
            // All three attributes must be Integer values. Unboxing a missing one throws
            // NullPointerException, and a value of another type throws ClassCastException; either
            // goes to the error page.
            int loadQueryCount = ((Integer)request.getAttribute("loadQueryCount")).intValue();
            int loadCount = ((Integer)request.getAttribute("loadCount")).intValue();
            int currentPageNumber = ((Integer)request.getAttribute("currentPageNumber")).intValue();
            // Gives the 1-based first and last row numbers for the current page. With loadCount 25
            // and page 3, the range is 51 to 75. The clamp caps the end at the total, so a total
            // of 60 ends the range at 60.
            int printCounterValue = loadCount * (currentPageNumber - 1) + 1;
            int printCounterMax = printCounterValue + loadCount - 1;
            if (printCounterMax > loadQueryCount)
            {
                printCounterMax = loadQueryCount;
            }
            out.write("\r\n");
            out.write("\r\n");
            out.write("</head>\r\n");
            // showTitle relies on the titleText and subTitleText variables defined in the head
            // script.
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n");
            // This form name is the one the paging tag's onClick string refers to.
            out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            // The header shows the full result count, loadQueryCount, not the number of rows
            // printed on this page.
            out.print(loadQueryCount);
            out.write(" ");
            out.print(rb.getString(targetUrl, "Total"));
            out.write(" | ");
            out.write("<script>displayDate();");
            out.write("</script>");
            out.write("</span>");
            out.print(rb.getString(targetUrl, "EarlyShipments"));
            out.write("</h4>\r\n");
            // There are twelve header columns, which matches the colSpan of 12 given to the paging
            // tag.
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print(rb.getString(targetUrl, "Contact"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(targetUrl, "Facility"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(targetUrl, "ShipTo"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(targetUrl, "Dock"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(targetUrl, "Supplier"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(targetUrl, "BuyerPart"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(targetUrl, "ScheduledDate"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(targetUrl, "Based"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(targetUrl, "ShipperID"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(targetUrl, "ASNNo"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(targetUrl, "DateShipped"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(targetUrl, "ExpectedArrival"));
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n    ");
            // transList must not be null. Each element must be an EmcTrans, and each params value
            // read with a String cast must be a String; otherwise the cast throws and the error
            // page is shown. Rows are written in the collection's iteration order.
            for (Iterator it = transList.iterator(); it.hasNext();)
            {
                EmcTrans tran = (EmcTrans)it.next();
                out.write("\r\n\t");
                out.write("<tr>\r\n\t\t");
                // Clicking the contact icon goes to listContacts, passing the row's buyer,
                // supplier and buyer-supplier ids as b, s and bs.
                out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='listContacts?b=");
                out.print(tran.prodGrpTolnoViewBean.getEzBuyerId());
                out.write("&s=");
                out.print(tran.prodGrpTolnoViewBean.getEzSupplierId());
                out.write("&bs=");
                out.print(tran.prodGrpTolnoViewBean.getEzBuyerSupplierId());
                out.write("'; return false;\">");
                out.write("<img alt=\"");
                out.print(rb.getString(targetUrl, "Contact"));
                out.write("\" src=\"../images/contact.gif\" border=\"0\">");
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print(tran.prodGrpTolnoViewBean.getFacilityNm(), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print(tran.prodGrpTolnoViewBean.getShipToNm(), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                // Plain text cells come from the params map by key. The "Based" column shows the
                // ShipDeliveryCode entry.
                JspUtil.print((String)tran.params.get("Dock"), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print(tran.prodGrpTolnoViewBean.getBuyerSupplierNm(), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print((String)tran.params.get("BuyerPartNo"), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                // Each date cell is produced by EmcManager from the params map, the key named here
                // and the current user.
                out.print(EmcManager.getDateTimeFormatString(tran.params, "ScheduledDate", user));
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print((String)tran.params.get("ShipDeliveryCode"), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print((String)tran.params.get("ShipperNo"), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print((String)tran.params.get("AsnNo"), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                out.print(EmcManager.getDateTimeFormatString(tran.params, "ShipDate", user));
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                out.print(EmcManager.getDateTimeFormatString(tran.params, "ExpectedArrivalDate", user));
                out.write("</td>\r\n    ");
                out.write("</tr>\r\n");
            }

            out.write("\r\n     ");
            // pagesToOverview carries the decremented counter into the next post, and lqc carries
            // the total row count.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
            JspUtil.print(pagesToOverview, out);
            out.write("\">\t\r\n     ");
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            out.print(loadQueryCount);
            out.write("\">\r\n     ");
            // The pagination row is written inside the table before it closes. A true result means
            // the tag asked to skip the rest of the page, so the closing tags are not written; the
            // finally block still releases the page context.
            if (_jspx_meth_supplyWeb_paging_0(pageContext))
            {
                return;
            }
            out.write("\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        }
        catch (Throwable t)
        {
            // Uses the page writer captured at the start and discards any output still in the
            // buffer, so partial HTML is not sent ahead of the error page. handlePageException
            // then uses the error page given to getPageContext.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
            {
                out.clearBuffer();
            }
            if (pageContext != null)
            {
                pageContext.handlePageException(t);
            }
        }
        finally
        {
            // Runs after normal completion, after the early return and after exceptions, so the
            // page context always goes back to the factory.
            if (_jspxFactory != null)
            {
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }

    /**
     * Takes a PagingTag from the pool and sets its attributes. The three string values match the
     * names of the request attributes read in _jspService, and the onClick text is passed as a
     * literal. Returns true only when doEndTag asks to skip the page.
     */
    private boolean _jspx_meth_supplyWeb_paging_0(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();
        PagingTag _jspx_th_supplyWeb_paging_0 = (PagingTag)_005fjspx_005ftagPool_005fsupplyWeb_005fpaging_0026_005fpageLength_005fonClick_005flistSize_005fcurrentPageNumber_005fcolSpan.get(PagingTag.class);
        _jspx_th_supplyWeb_paging_0.setPageContext(pageContext);
        _jspx_th_supplyWeb_paging_0.setParent(null);
        _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
        _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
        _jspx_th_supplyWeb_paging_0.setColSpan(12);
        _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
        _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
        int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
        // A nonzero result means the body should be evaluated, because 0 is Tag.SKIP_BODY; the
        // body is whitespace only.
        if (_jspx_eval_supplyWeb_paging_0 != 0)
        {
            out.write("\r\n\t");
        }
        // 5 is SKIP_PAGE: the rest of the page must not be rendered
        if (_jspx_th_supplyWeb_paging_0.doEndTag() == 5)
        {
            return true;
        }
        else
        {
            // The handler goes back to the pool only on this path; the skip-page path returns
            // without calling reuse.
            _005fjspx_005ftagPool_005fsupplyWeb_005fpaging_0026_005fpageLength_005fonClick_005flistSize_005fcurrentPageNumber_005fcolSpan.reuse(_jspx_th_supplyWeb_paging_0);
            return false;
        }
    }

    /**
     * The includes vector is shared by all instances and filled once in the static block; the pool
     * field is set per instance.
     */
    private static Vector _jspx_includes;
    private TagHandlerPool _005fjspx_005ftagPool_005fsupplyWeb_005fpaging_0026_005fpageLength_005fonClick_005flistSize_005fcurrentPageNumber_005fcolSpan;

    /**
     * Replaces the pool built in the constructor with one obtained from the servlet config, so the
     * constructor's pool is used only until the container initializes the page.
     */
    public void _jspInit() {
        _005fjspx_005ftagPool_005fsupplyWeb_005fpaging_0026_005fpageLength_005fonClick_005flistSize_005fcurrentPageNumber_005fcolSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    static
    {
        _jspx_includes = new Vector(1);
        _jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
    }

    public shipmentsEarlyWeek_jsp()
    {
        _005fjspx_005ftagPool_005fsupplyWeb_005fpaging_0026_005fpageLength_005fonClick_005flistSize_005fcurrentPageNumber_005fcolSpan = new TagHandlerPool();
    }
}
