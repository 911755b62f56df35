/*
 * Renders the buyer's pending-shipments page as an HTML table, one row per shipment transaction. A
 * servlet that forwards here must first set the request attributes the page reads: the transaction
 * list and the paging counts (loadCount, loadQueryCount, currentPageNumber). The logged-in user
 * must also be in the session. _jspService writes the head, scripts and localized headers, then
 * loops over the transactions. It then emits hidden form fields and delegates the pager to
 * _jspx_meth_supplyWeb_paging_0, which borrows a PagingTag from a pool that _jspInit creates and
 * _jspDestroy releases.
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
import java.net.URLEncoder;
import java.util.Collection;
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

public class shipmentsPending_jsp extends HttpJspBase {
    /**
     * Holds the single included page path that getIncludes reports; it is static, so every
     * instance shares it.
     */
    private static Vector _jspx_includes = new Vector(1);

    static {
        _jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
    }


    public String getServletInfo() {
        return "Welcome";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * The initializer's pool is only a placeholder: _jspInit swaps in the container's pool built
     * from the servlet config, so _jspInit must run before any request.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new TagHandlerPool();

    public void _jspInit() {
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
    }

    /**
     * The page context is created with "../../error.jsp" as the error page, a session, an
     * 8192-byte buffer and autoflush. Any Throwable from the body is routed to that error page,
     * and the finally block always releases the context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null; //JspWriter
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context exists, so the writer obtained from it already encodes
            // UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            HttpSession session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");
            // resource bundles
            String pagePath = request.getServletPath();
            // Strings are looked up by servlet path plus key, so the same key can read differently
            // on different pages in the request's locale.
            UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            out.write("\r\n");
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            out.write("<title>");
            out.print(bundle.getString(pagePath, "SupplyWebWelcome"));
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
            // Encoded because the text lands inside a single-quoted JavaScript string literal,
            // where a raw quote would end the literal.
            out.print(JspUtil.encodeJavascript(bundle.getString(pagePath, "EventManagementConsole")));
            out.write("';\r\n\t\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(bundle.getString(pagePath, "Shipments")));
            out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
            out.write("</script>\r\n");
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            // displayDate prints the browser's local date as month-day-year without zero padding,
            // so the fifth day of the third month prints as 3-5- followed by the four-digit year.
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n\r\n");
            out.write("\r\n");

            // Stays "-1" when the parameter is missing, empty or not an integer; otherwise it is
            // one less than the posted value, so "3" becomes "2". It is written back into the
            // hidden field below and is posted with the next submit.
            String pagesToOverviewValue = "-1";
            String pagesToOverviewParam = request.getParameter("pagesToOverview");
            if ((pagesToOverviewParam != null) && !(pagesToOverviewParam.equals(""))) {
                // convert to an int, subtract 1 and convert back to string
                try {
                    int rawPagesToOverviewValue = Integer.parseInt(pagesToOverviewParam);
                    pagesToOverviewValue = new Integer(rawPagesToOverviewValue - 1).toString();
                } catch (NumberFormatException nfe) {
                    // A non-numeric value is only logged; the page still renders with "-1".
                    Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
                }
            }

            // The user must be present: u is dereferenced at once, so a missing session user
            // throws and goes to the error page.
            User u = (User) session.getAttribute("user");
            // transList is iterated without a null check, so the forwarding code must always set
            // it, even when it is empty.
            Collection<EmcTrans> transList = (Collection<EmcTrans>) request.getAttribute("transList");
            Collection emcParamTypeNameTcdColl = (Collection) request.getAttribute("emcParamTypeNameTcdColl");
            EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum) request.getAttribute("emcTransTypeEnum");
            int c = 0;
            boolean isBuyer = false;
            if (u.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                isBuyer = true;
            }
            String subCatNm = (String) request.getAttribute("subCatNm");
            int loadCount = ((Integer) request.getAttribute("loadCount")).intValue();
            // These Integer attributes are unboxed directly, so any missing one throws a
            // NullPointerException before the body is written. tmpLqc is the overall total,
            // printed in the header and posted back as lqc.
            int tmpLqc = ((Integer) request.getAttribute("loadQueryCount")).intValue();
            int currentPageNumber = ((Integer) request.getAttribute("currentPageNumber")).intValue();
            int loadQueryCount;
            if ((currentPageNumber - 1) * loadCount + 1 + loadCount - 1 <= tmpLqc) {
                loadQueryCount = loadCount;
            } else {
                loadQueryCount = tmpLqc;
            }

            out.write("\r\n");
            out.write("\r\n");
            out.write("</head>\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n");
            // The paging tag's onClick names this form, so the two names must stay identical.
            out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            // Prints the total across all pages, not the number of rows shown on this page.
            out.print(
                    tmpLqc);
            out.write(" ");
            out.print(bundle.getString(pagePath, "Total"));
            out.write(" | ");
            out.write("<script>displayDate();");
            out.write("</script>");
            out.write("</span>");
            out.print(bundle.getString(pagePath, "ShipmentsPending"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print(bundle.getString(pagePath, "View"));
            out.write("</th>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print(bundle.getString(pagePath, "Contact"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(pagePath, "ShipTo"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(pagePath, "Dock"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(pagePath, "ExpectedArrival"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(pagePath, "Supplier"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(pagePath, "ShipperID"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(pagePath, "SCAC"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(pagePath, "Vehicle"));
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n    ");


            // Each EmcTrans becomes one row built from its eventViewBean and its params map. The
            // String casts mean each params value must be a String or absent, and an absent key
            // yields null. An empty collection leaves only the header row.
            for (EmcTrans trans : transList) {

                out.write("\r\n\t");
                out.write("<tr>\r\n\t\t");
                // Only the shipper id goes through encodeUrlParam. The numeric-looking ids from
                // eventViewBean are printed into the URL as they are.
                out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='../emc/previewShipper?buyerSupplierId=");
                out.print(trans.eventViewBean.getEzBuyerSupplierId());
                out.write("&shipperHdrId=");
                // The link uses the "ShipperId" entry, while the visible Shipper ID column further
                // on shows "ShipperNo".
                out.print(encodeUrlParam((String) trans.params.get("ShipperId")));
                out.write("&facilityId=");
                out.print(trans.eventViewBean.getEzFacilityId());
                out.write("&shiptoId=");
                out.print(trans.eventViewBean.getEzShipToId());
                out.write("&emc=on'; return false;\">");
                out.write("<img alt=\"");
                out.print(bundle.getString(pagePath, "View"));
                out.write("\" src=\"../images/view.gif\" border=\"0\">");
                out.write("</td>\r\n\t\t");
                // The contact link passes buyer, supplier and buyer-supplier ids as the short
                // parameters b, s and bs.
                out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='listContacts?b=");
                out.print(trans.eventViewBean.getEzBuyerId());
                out.write("&s=");
                out.print(trans.eventViewBean.getEzSupplierId());
                out.write("&bs=");
                out.print(trans.eventViewBean.getEzBuyerSupplierId());
                out.write("'; return false;\">");
                out.write("<img alt=\"");
                out.print(bundle.getString(pagePath, "Contact"));
                out.write("\" src=\"../images/contact.gif\" border=\"0\">");
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print(trans.eventViewBean.getShipToNm(), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print((String) trans.params.get("Dock"), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                // The raw arrival string is formatted by EmcManager for this user rather than
                // printed as stored.
                out.print(EmcManager.getDateTimeFormatString((String) trans.params.get("ExpectedArrivalDate"), true, u));
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print(trans.eventViewBean.getBuyerSupplierNm(), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print((String) trans.params.get("ShipperNo"), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print((String) trans.params.get("SCAC"), out);
                out.write("</td>\r\n\t\t");
                out.write("<td nowrap>");
                JspUtil.print((String) trans.params.get("VehicleNo"), out);
                out.write("</td>\r\n    ");
                out.write("</tr>\r\n");

            }

            out.write("\r\n     ");
            // pagesToOverview and lqc ride along in the form, so the next posted request receives
            // them as request parameters.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
            JspUtil.print(pagesToOverviewValue, out);
            out.write("\">\t\r\n     ");
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            out.print(tmpLqc);
            out.write("\">\r\n     ");
            // When the paging tag asks to skip the rest of the page, the method returns without
            // closing the table, form or document. The finally block still releases the page
            // context.
            if (_jspx_meth_supplyWeb_paging_0(pageContext)) return;
            out.write("\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // The buffer is cleared only when one exists, so partial HTML already written is
            // dropped before the error page renders.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Borrows a PagingTag from the pool and configures it. It returns true when the tag's end asks
     * to skip the remaining page, which makes _jspService stop at once. currentPageNumber,
     * pageLength and listSize receive attribute names as strings, not the numbers computed in
     * _jspService.
     */
    private boolean _jspx_meth_supplyWeb_paging_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  supplyWeb:paging
        com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(pagingTagClass == null ? (pagingTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.PagingTag")) : pagingTagClass);
        _jspx_th_supplyWeb_paging_0.setPageContext(pageContext);
        _jspx_th_supplyWeb_paging_0.setParent(null);
        _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
        _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
        // Nine matches the nine header cells, so the pager row spans the full table width.
        _jspx_th_supplyWeb_paging_0.setColSpan(9);
        _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
        // The form name here must match the form tag written in _jspService.
        _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
        int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
        if (_jspx_eval_supplyWeb_paging_0 != Tag.SKIP_BODY) {

            // The tag body is only whitespace, written only when doStartTag does not return
            // SKIP_BODY.
            out.write("\r\n\t");
        }
        if (_jspx_th_supplyWeb_paging_0.doEndTag() == Tag.SKIP_PAGE) return true;
        // The handler goes back to the pool only on the normal path; on SKIP_PAGE the method
        // returns before reaching this line.
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_0);
        return false;
    }

    /**
     * String.valueOf turns a null value into the text "null", so a missing ShipperId appears as
     * that word in the link instead of throwing. UTF-8 is always available, so the declared
     * IOException (the UnsupportedEncodingException case) does not arise for this charset.
     */
    private static String encodeUrlParam(String value) throws IOException {
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    static Class pagingTagClass;

    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError. A missing tag class
     * then surfaces as an Error, which _jspService's Throwable handler sends to the error page.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }

    }
}
