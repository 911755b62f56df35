/*
 * Renders an HTML page that lists shipment transactions for the logged-in user as a paged table,
 * using only data that an earlier handler placed in the session and request attributes.
 * _jspService first writes the head, with localized titles and script includes. It then reads the
 * user, the transaction collection and the paging counts, writes one table row per transaction,
 * and ends with hidden form fields and a paging tag. The paging tag is drawn from a handler pool
 * that _jspInit sets up from the servlet config and _jspDestroy releases. Any Throwable raised
 * while rendering discards the buffered output and is handed to the configured error page.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class shipmentsOverWeek_jsp
        extends HttpJspBase {

    public String getServletInfo() {
        return "Welcome";
    }

    /**
     * Holds the single included page path, filled once in the static block and returned as-is by
     * getIncludes.
     */
    private static Vector jspIncludes;
    static {
        jspIncludes = new Vector(1);
        jspIncludes.add("/jsp/emc/buyer/../emcUtil.jsp");
    }

    public List getIncludes() {
        return jspIncludes;
    }

    /**
     * Releases the pooled paging tag handlers when the page is taken out of service, pairing with
     * the pool obtained in _jspInit.
     */
    public void _jspDestroy() {
        tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Binds this request to the error page "../../error.jsp", requests a session, and uses
            // an 8192-character output buffer with autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            "../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");

    String servletPath = request.getServletPath();
    // Labels are looked up by servlet path plus key, from a bundle picked by the request locale,
    // so one bundle instance serves every getString call in this method.
    UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            out.write("\r\n");
            out.print( JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            out.write("<title>");
            out.print( resourceBundle.getString(servletPath, "SupplyWebWelcome"));
            out.write("</title>\r\n    ");
            out.write("<link href=\"../css/");
            out.print( JspUtil.getCss(session));
            out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/goto.js\">");
            out.write("</script>\r\n\t");
            out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
            out.print( JspUtil.encodeJavascript(resourceBundle.getString( servletPath,"EventManagementConsole")));
            out.write("';\r\n\t\tvar subTitleText='");
            out.print( JspUtil.encodeJavascript(resourceBundle.getString( servletPath, "Shipments")));
            out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
            out.write("</script>\r\n");
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            // The client-side displayDate adds 1 to getMonth because JavaScript months are
            // zero-based: January yields 0 and is printed as 1, written as month-day-year from the
            // browser clock.
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n\r\n");
            out.write("\r\n");

        String pagesToOverviewParam = request.getParameter("pagesToOverview");

        // Defaults to "-1" when the parameter is absent or empty; "3" becomes "2", while a
        // non-numeric value such as "abc" logs a warning and leaves "-1".
        String backPage = "-1";
        if(pagesToOverviewParam != null && !pagesToOverviewParam.equals("")){
            try{
                int value = Integer.parseInt(pagesToOverviewParam);
                backPage = new Integer(value - 1).toString();
            }catch(NumberFormatException e){
                Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
            }
        }
        // The user must be in the session; if it is missing, the getUserTypeEnum call below throws
        // a NullPointerException, which the outer catch sends to the error page.
        User user = (User) session.getAttribute("user");
        Collection<EmcTrans> transList = null;
        transList = (Collection<EmcTrans>) request.getAttribute("transList");
        Collection emcParamTypeNameTcdColl = null;

        int subCategoryCount = 0;
        EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");
        UserTypeEnum userTypeEnum = null;
        boolean isBuyerOrSiteAdmin = false;

        emcParamTypeNameTcdColl = (Collection) request.getAttribute("emcParamTypeNameTcdColl");
        userTypeEnum = user.getUserTypeEnum();
                if(userTypeEnum.equals(UserTypeEnum.BUYER)){isBuyerOrSiteAdmin = true;}
        String subCatNm = (String)request.getAttribute("subCatNm");

        // These casts auto-unbox Integer attributes, so a missing attribute throws a
        // NullPointerException and the page renders through the error page instead.
        int loadCount = (Integer)request.getAttribute("loadCount");
        int loadQueryCount = (Integer)request.getAttribute("loadQueryCount");
        int currentPageNumber = (Integer)request.getAttribute("currentPageNumber");

        int pagesize = 0;

        // number of the last row shown on the current page, capped at the total row count
        pagesize = loadCount*(currentPageNumber - 1) + 1 + loadCount - 1;
        // Example: with loadCount 20 on page 3 the sum is 20*2+1+19 = 60; if loadQueryCount is 55
        // the value drops to 55.
        if(pagesize > loadQueryCount){
        pagesize = loadQueryCount;
        }

            out.write("\r\n");
            out.write("\r\n");
            out.write("</head>\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print( request.getServletPath());
            out.write("');showTitle();\">\r\n");
            out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            // The header shows the full query count, not the number of rows on this page, followed
            // by the client-side date.
            out.print( loadQueryCount );
            out.write(' ');
            out.print( resourceBundle.getString(servletPath, "Total") );
            out.write(" | ");
            out.write("<script>displayDate();");
            out.write("</script>");
            out.write("</span>");
            out.print( resourceBundle.getString(servletPath, "ShipmentsOverShipped") );
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            // These eleven header cells match the colSpan of 11 passed to the paging tag, so the
            // paging row spans the whole table.
            out.write("<th width=\"20\">");
            out.print( resourceBundle.getString( servletPath, "Contact" ) );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( resourceBundle.getString( servletPath, "Facility" ) );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( resourceBundle.getString( servletPath, "ShipTo" ) );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( resourceBundle.getString( servletPath, "Dock" ) );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( resourceBundle.getString( servletPath, "Supplier" ) );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( resourceBundle.getString( servletPath, "BuyerPart" ) );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( resourceBundle.getString( servletPath, "QuantityOrdered" ) );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( resourceBundle.getString( servletPath, "QuantityShipped" ) );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( resourceBundle.getString( servletPath, "DueDate" ) );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( resourceBundle.getString( servletPath, "ShipperID" ) );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( resourceBundle.getString( servletPath, "ShipDate" ) );
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n    ");

    // Iterates the whole collection as given; paging is assumed already applied by whoever set
    // transList, and a null collection throws here.
    for (Iterator iterator = transList.iterator(); iterator.hasNext();) {
        EmcTrans trans = (EmcTrans) iterator.next();

            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            // Clicking the contact icon navigates to listContacts with the buyer, supplier and
            // buyer-supplier ids as query parameters b, s and bs.
            out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='listContacts?b=");
            out.print(trans.pgBuyerTolpcViewBean.getEzBuyerId());
            out.write("&s=");
            out.print(trans.pgBuyerTolpcViewBean.getEzSupplierId());
            out.write("&bs=");
            out.print(trans.pgBuyerTolpcViewBean.getEzBuyerSupplierId());
            out.write("'; return false;\">");
            out.write("<img alt=\"");
            out.print( resourceBundle.getString( servletPath, "Contact" ) );
            out.write("\" src=\"../images/contact.gif\" border=\"0\">");
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(trans.pgBuyerTolpcViewBean.getFacilityNm(),out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(trans.pgBuyerTolpcViewBean.getShipToNm(),out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            // Per-row values come from the params map by key and are cast to String, so a
            // non-String value under a key raises ClassCastException.
            JspUtil.print((String) trans.params.get("Dock"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(trans.pgBuyerTolpcViewBean.getBuyerSupplierNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String) trans.params.get("BuyerPartNo"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\" nowrap>");
            JspUtil.print((String) trans.params.get("OrderQty"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\" nowrap>");
            JspUtil.print((String) trans.params.get("ShipQty"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            // Dates are not printed raw; EmcManager formats the ReqDate entry of params and is
            // also given the user.
            out.print(EmcManager.getDateTimeFormatString(trans.params, "ReqDate", user));
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String) trans.params.get("ShipperNo"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            out.print(EmcManager.getDateTimeFormatString(trans.params, "ShipDate", user));
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n");
        }

            out.write("\r\n     ");
            // Posting the form sends the decremented backPage value back as pagesToOverview,
            // alongside the total count in lqc.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
            JspUtil.print( backPage, out);
            out.write("\">\t\r\n     ");
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            out.print(loadQueryCount);
            out.write("\">\r\n     ");
            // Stops rendering, leaving the closing tags unwritten, when the paging tag's end tag
            // asks to skip the rest of the page.
            if (doPagingTag(pageContext)) return;
            out.write("\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
                // Clearing the buffer drops any partially written HTML so only the error page
                // output reaches the client; handlePageException then forwards the Throwable.
                if (out != null && out.getBufferSize() != 0)
                    out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every path, including the early return after the paging tag, so the page
            // context is always released.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Starts with a plain pool, which _jspInit replaces with one obtained from the servlet config
     * before requests are served.
     */
    private TagHandlerPool tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new TagHandlerPool();

    public void _jspInit() {
        tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }
    
    /**
     * Returns true when the caller must stop writing the page, and false after the handler has
     * been returned to the pool.
     */
    private boolean doPagingTag (PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();

        // The tag class is loaded by name on first use and cached in the static pagingTagClass
        // field for later calls.
        PagingTag _jspx_th_supplyWeb_paging_1 = (PagingTag) tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(
                pagingTagClass == null ? pagingTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.PagingTag") : pagingTagClass);
        _jspx_th_supplyWeb_paging_1.setPageContext(pageContext);
        _jspx_th_supplyWeb_paging_1.setParent(null);
        // These strings are the same names under which currentPageNumber, loadCount and
        // loadQueryCount are read from the request in _jspService.
        _jspx_th_supplyWeb_paging_1.setCurrentPageNumber("currentPageNumber");
        _jspx_th_supplyWeb_paging_1.setPageLength("loadCount");
        _jspx_th_supplyWeb_paging_1.setColSpan(11);
        _jspx_th_supplyWeb_paging_1.setListSize("loadQueryCount");
        // The click handler passes the name of the form written in _jspService to goto, with '#'
        // kept literally in the string handed to the tag.
        _jspx_th_supplyWeb_paging_1.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
        int _jspx_eval_supplyWeb_paging_1 = _jspx_th_supplyWeb_paging_1.doStartTag();
        // The tag has no real body; only whitespace is written when the body is not skipped.
        if (_jspx_eval_supplyWeb_paging_1 != Tag.SKIP_BODY) {
            out.write("\r\n\t");
        }
        if (_jspx_th_supplyWeb_paging_1.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_1);
        return false;
    }
    
    static java.lang.Class pagingTagClass;

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError, an Error, so the
     * conditional expression in doPagingTag needs no try block.
     */
    static java.lang.Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
