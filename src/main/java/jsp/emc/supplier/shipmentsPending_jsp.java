/*
 * Renders the supplier-side list of pending shipments as an HTML page with one table row per
 * transaction, plus a paging control. Each request reads the user from the session and the
 * transaction list, counts and page number from request attributes, then writes the head, the
 * header row, the rows and two hidden fields in order. The paging tag handler is borrowed from a
 * pool that is set up in _jspInit and released in _jspDestroy, and _jspService uses it through
 * _jspx_meth_supplyWeb_paging_0. Any exception during rendering clears the buffered output and is
 * handed to the page context's error page.
 */
package jsp.emc.supplier;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * One instance serves all requests, so only the include list, the tag pool and the cached tag
 * class are shared between calls, and every request value stays local to _jspService.
 */
public class shipmentsPending_jsp extends org.apache.jasper.runtime.HttpJspBase {

    /**
     * Holds the single included page path, and getIncludes hands this same list back to callers.
     */
    private static java.util.Vector _jspx_includes = new java.util.Vector(1);
    static {
        _jspx_includes.add("/jsp/emc/supplier/../emcUtil.jsp");
    }

    /**
     * This placeholder pool is swapped in _jspInit for one obtained from the servlet config, and
     * the tag method reuses handlers from it.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new org.apache.jasper.runtime.TagHandlerPool();

    public void _jspInit() {
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Lazily filled by the paging method on first use, so the tag class is looked up by name once
     * and then reused.
     */
    static Class pagingTagClass;

    public java.lang.String getServletInfo() {
        return "Welcome";
    }

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspDestroy() {
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Binds the error page, asks for a session, and sets an 8192-byte buffer with
            // autoflush on, so the clearBuffer call in the catch block can discard output that has
            // not yet been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");

    final String SERVLET_PATH = request.getServletPath();
    // Every visible label below is looked up in this locale-specific bundle, keyed by the servlet
    // path plus a message key.
    final UpdatableResourceBundle FAF = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            out.write("\r\n");
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            out.write("<title>");
            out.print(FAF.getString(SERVLET_PATH,"SupplyWebWelcome"));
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
            out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText = '");
            // The localized titles are placed inside single-quoted JavaScript string literals, so
            // they go through encodeJavascript rather than being printed raw.
            out.print(JspUtil.encodeJavascript(FAF.getString(SERVLET_PATH,"EventManagementConsole")));
            out.write("';\r\n\t\tvar subTitleText = '");
            out.print(JspUtil.encodeJavascript(FAF.getString(SERVLET_PATH,"Shipments")));
            out.write("';\r\n\t\tvar thisHelpPage = '10007';\r\n\t");
            out.write("</script>\r\n");
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            // The script adds 1 to getMonth because JavaScript months are zero-based, so a month
            // index of 2 prints as 3, and it writes month-day-year from the browser clock.
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n\r\n");

    int loadCount = 0;
    int loadQueryCount = 0;
    String pagesToOverviewValue = "";
    // The incoming page count is decremented and written back into a hidden field: "3" becomes
    // "2", while a missing, empty or non-numeric value becomes "-1".
    String pagesToOverviewParameterStringValue = request.getParameter( "pagesToOverview" );

    if ( pagesToOverviewParameterStringValue != null && !pagesToOverviewParameterStringValue.equals( "" ) ) {
        try {
            int pagesToOverviewParameterIntValue = Integer.parseInt( pagesToOverviewParameterStringValue );
            Integer temp = new Integer( pagesToOverviewParameterIntValue - 1 ) ;
            pagesToOverviewValue = temp.toString();
        } catch ( NumberFormatException e ) {
            Debug.println( Debug.WARNING, "This page is having a problem with the back button." );
            pagesToOverviewValue = "-1";
        }

    } else {
        pagesToOverviewValue = "-1";
    }

    // There is no null check on user, transList or the numeric attributes, so a missing one throws
    // here or in the loop and ends up in the catch block, which routes it to the error page.
    User user = (User)session.getAttribute( "user" );
    Collection transList = (Collection)request.getAttribute( "transList" );
    Collection emcParamTypeNameTcdColl = (Collection)request.getAttribute( "emcParamTypeNameTcdColl" );
    EmcTransTypeEnum emcTransTypeEnum = ( EmcTransTypeEnum )request.getAttribute( "emcTransTypeEnum" );
    boolean shipper = false;

    if ( user.getUserTypeEnum().equals( UserTypeEnum.BUYER ) ) {
        shipper = true;
    }

    String subCatNm = (String)request.getAttribute( "subCatNm" );

    // Both counts are unboxed from Integer attributes, so the controller must set loadCount and
    // loadQueryCount before forwarding here.
    loadCount = ( Integer )request.getAttribute( "loadCount" );
    loadQueryCount = ( Integer )request.getAttribute( "loadQueryCount" );
    // The left side simplifies to currentPageNumber * loadCount, the index of the last row on this
    // page. For example, page 3 with loadCount 10 and 25 total gives 20 + 1 + 9 = 30 > 25, so
    // loadCount becomes 25.
    if ( ( ( (Integer)request.getAttribute( "currentPageNumber" ) ).intValue() - 1 ) * loadCount + 1 + ( loadCount - 1 ) > loadQueryCount ) {
        // last page: shorten the page length to the total count
        loadCount = loadQueryCount;
    }

            out.write("\r\n");
            out.write("\r\n");
            out.write("</head>\r\n");
            out.write("<body onLoad=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();;\">\r\n");
            // The form name appears again in the paging tag's onClick, so the two must stay in
            // step.
            out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
            out.write("\r\n");
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            // The total match count is shown next to the client-side date written by displayDate.
            out.print(loadQueryCount);
            out.write(" ");
            out.print(FAF.getString(SERVLET_PATH, "Total"));
            out.write(" | ");
            out.write("<script>displayDate();");
            out.write("</script>");
            out.write("</span>");
            out.print(FAF.getString(SERVLET_PATH, "ShipmentsReadytoPublish"));
            out.write("</h4>\r\n");
            // The header row has nine columns, which is why the paging tag gets a colSpan of 9.
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print(FAF.getString(SERVLET_PATH, "View"));
            out.write("</th>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print(FAF.getString(SERVLET_PATH, "Contact"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(FAF.getString( SERVLET_PATH, "ShipTo"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(FAF.getString( SERVLET_PATH, "Dock"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(FAF.getString( SERVLET_PATH, "ExpectedArrival"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(FAF.getString( SERVLET_PATH, "ShipFrom"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(FAF.getString( SERVLET_PATH, "ShipperID"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(FAF.getString( SERVLET_PATH, "SCAC"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(FAF.getString( SERVLET_PATH, "Vehicle"));
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n    ");

    // Every element must be an EmcTrans, and the cast fails on anything else. Values come from its
    // eventViewBean and from its params map, keyed by names such as "ShipperId", "Dock" and
    // "VehicleNo".
    for ( Iterator transIter = transList.iterator(); transIter.hasNext(); ) {
        EmcTrans et = ( EmcTrans )transIter.next();

            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            // Each id is URL-encoded with urlParam before it goes into the inline onclick link,
            // and a null id becomes the text "null".
            out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='../emc/previewShipper?buyerSupplierId=");
            out.print(urlParam(et.eventViewBean.getEzBuyerSupplierId()));
            out.write("&shipperHdrId=");
            out.print(urlParam((String)et.params.get("ShipperId")));
            out.write("&facilityId=");
            out.print(urlParam(et.eventViewBean.getEzFacilityId()));
            out.write("&shiptoId=");
            out.print(urlParam(et.eventViewBean.getEzShipToId()));
            out.write("&emc=on'; return false;\">");
            out.write("<img alt=\"");
            out.print(FAF.getString(SERVLET_PATH,"View"));
            out.write("\" src=\"../images/view.gif\" border=\"0\">");
            out.write("</td>\r\n\t\t");
            // The contact link passes the buyer, supplier and buyer-supplier ids as the short
            // query parameters b, s and bs.
            out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='listContacts?b=");
            out.print(urlParam(et.eventViewBean.getEzBuyerId()));
            out.write("&s=");
            out.print(urlParam(et.eventViewBean.getEzSupplierId()));
            out.write("&bs=");
            out.print(urlParam(et.eventViewBean.getEzBuyerSupplierId()));
            out.write("'; return false;\">");
            out.write("<img alt=\"");
            out.print(FAF.getString(SERVLET_PATH,"Contact"));
            out.write("\" src=\"../images/contact.gif\" border=\"0\">");
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(et.eventViewBean.getShipToNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String)et.params.get("Dock"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            // The arrival date string from params is formatted through EmcManager using the
            // current user, and the result is printed directly rather than through JspUtil.print.
            out.print(EmcManager.getDateTimeFormatString((String)et.params.get("ExpectedArrivalDate"), true, user) );
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(et.eventViewBean.getShipFromNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String)et.params.get("ShipperNo"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String)et.params.get( "SCAC" ), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String)et.params.get( "VehicleNo" ), out);
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n");
    }

            out.write("\r\n     ");
            // Carries the decremented count worked out near the top of the page, so a later post
            // of this form sends it back.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
            JspUtil.print(pagesToOverviewValue, out);
            out.write("\">\r\n     ");
            // Posts the total count back with the form under the name lqc.
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            out.print(loadQueryCount);
            out.write("\">\r\n     ");
            // A true result means the tag asked for the rest of the page to be skipped, so the
            // closing table and form markup are not written, though the finally block still
            // releases the page context.
            if (_jspx_meth_supplyWeb_paging_0(pageContext))
                return;
            out.write("\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // Discards any partly written page before the page context forwards the exception to
            // the error page.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every exit path, including the early return after the paging tag, so the
            // page context is always given back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Configures a pooled paging tag and runs its start and end phases. It returns true only when
     * doEndTag returns SKIP_PAGE, and in that case the handler is not handed back to the pool.
     */
    private boolean _jspx_meth_supplyWeb_paging_0(PageContext _jspx_page_context)
            throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        // supplyWeb:paging
        com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(pagingTagClass == null ? (pagingTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.PagingTag")) : pagingTagClass);
        _jspx_th_supplyWeb_paging_0.setPageContext(_jspx_page_context);
        _jspx_th_supplyWeb_paging_0.setParent(null);
        // The current page, page length and list size are passed as the literal names
        // "currentPageNumber", "loadCount" and "loadQueryCount", not as the local values, so the
        // adjusted local loadCount is not passed to the tag.
        _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
        _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
        _jspx_th_supplyWeb_paging_0.setColSpan( 9 );
        _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
        // The onClick template calls goto with a # placeholder and the form declared earlier on
        // the page.
        _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
        int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
        // The tag body is only whitespace, so the body is written only when the tag does not
        // return SKIP_BODY.
        if ( _jspx_eval_supplyWeb_paging_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write("\r\n\t");
        }
        if (_jspx_th_supplyWeb_paging_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        // The handler goes back to the pool only on the normal path, after doEndTag has allowed
        // the page to continue.
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_0);
        return false;
    }
    /**
     * URL-encodes String.valueOf(value) as UTF-8, so "A B&C" becomes "A+B%26C" and null becomes
     * "null". Every Java platform must support UTF-8, so the catch branch only turns the checked
     * exception into an unchecked one.
     */
    private static String urlParam(Object value) {
        try {
            return java.net.URLEncoder.encode(String.valueOf(value), "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e.getMessage());
        }
    }
    /**
     * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so a missing tag class
     * fails while the page is rendering and reaches the catch in _jspService.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
