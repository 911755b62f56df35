/*
 * Renders an HTML page listing shipment transactions (the heading text is looked up under the
 * ShipmentsUnderShippedPast7Days key), one table row per EmcTrans. The rows come from request
 * attributes, and the logged-in user comes from the session. _jspService reads the caller's
 * attributes and request parameter, writes the head, the header row and the rows, then delegates
 * the page links to a pooled PagingTag through _jspx_meth_supplyWeb_paging_0. That tag's handler
 * pool is created in _jspInit and released in _jspDestroy. Any Throwable thrown while rendering
 * discards the buffered output and is handed to the page context's error handling.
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

import java.util.Collection;
import java.util.Iterator;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Generated servlet from shipmentsUnderWeek.jsp
 */
public class shipmentsUnderWeek_jsp extends HttpJspBase {
    /**
     * Holds the path of the one page included into this page, returned by getIncludes.
     */
    private static java.util.Vector _jspx_includes;

    static {
        _jspx_includes = new java.util.Vector(1);
        _jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
    }

    public String getServletInfo() {
        return "Welcome";
    }

    public java.util.List getIncludes() { return _jspx_includes; }

    /**
     * Pool of PagingTag handlers shared by all requests; _jspInit replaces this instance with one
     * built from the servlet config, and _jspDestroy releases it.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new org.apache.jasper.runtime.TagHandlerPool();

    public void _jspInit() {
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
    }

    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
            throws java.io.IOException, javax.servlet.ServletException {

        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are error page, session required, an 8192-byte buffer and autoflush; the
            // buffer is what lets the catch block clear partial output before the error page is
            // shown.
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
// All localized text below is looked up by servlet path plus key in this bundle, chosen from the
// request's locale.
UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            out.write("\r\n");
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            out.write("<title>");
            out.print(urb.getString(servletPath, "SupplyWebWelcome") );
            out.write("</title>\r\n    ");
            out.write("<link href=\"../css/");
            out.print(JspUtil.getCss(session));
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
            out.print( JspUtil.encodeJavascript(urb.getString(servletPath, "EventManagementConsole")) );
            out.write("';\r\n\t\tvar subTitleText='");
            out.print( JspUtil.encodeJavascript(urb.getString(servletPath, "Shipments")));
            out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
            out.write("</script>\r\n");
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            // The client-side displayDate writes the browser's current date as month, day and
            // four-digit year joined by hyphens, unpadded; the heading calls it later in the page.
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n\r\n");
            out.write("\r\n");

	String backPage;
	// backPage is one less than the pagesToOverview parameter, so "3" becomes "2"; a missing,
	// empty or non-numeric value gives "-1" instead.
	String pagesToOverview_String = request.getParameter("pagesToOverview");
	if ((pagesToOverview_String != null) && !pagesToOverview_String.equals("")) {
		try {
			int pagesToOverview_Int = Integer.parseInt(pagesToOverview_String);
			pagesToOverview_Int--;
			backPage = (new Integer(pagesToOverview_Int)).toString();
		} catch (NumberFormatException nfe) {
			Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
			backPage = "-1";
		}
	} else
		backPage = "-1";

    // The session user is dereferenced at once, so a session without a "user" attribute throws
    // NullPointerException and reaches the catch block.
    User user = (User) session.getAttribute("user");
    // These attributes must be set by whatever forwards to this page; transList is iterated and
    // the Integer counts below are unboxed, so a null count or list throws.
    Collection transList = (Collection)request.getAttribute("transList");
	Collection paramTypeNameTcdColl = (Collection)request.getAttribute("emcParamTypeNameTcdColl");
	EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");

	boolean isBuyer = false;
	if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
		isBuyer = true;

		String  subCatNm = (String) request.getAttribute("subCatNm");
	    Integer loadCount = (Integer) request.getAttribute("loadCount");
	    Integer loadQueryCount = (Integer) request.getAttribute("loadQueryCount");
	    Integer currentPageNumber = (Integer) request.getAttribute("currentPageNumber");
		// The expression reduces to loadCount times currentPageNumber, the 1-based index of the
		// last row on the current page; with 25 rows per page on page 3 it gives 25*2+1+24 = 75.
		int lqc = loadCount.intValue() * (currentPageNumber.intValue() - 1) + 1 + loadCount.intValue() - 1;
	    int overflowCount;
	    // When that index passes the total row count, overflowCount is set to the total instead.
	    if (lqc > loadQueryCount.intValue()) {
	   	 	overflowCount = loadQueryCount.intValue();
	    }

            out.write("\r\n");
            out.write("\r\n");
            out.write("</head>\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n");
            out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            out.print(loadQueryCount.intValue() );
            out.write(" ");
            out.print(urb.getString(servletPath, "Total") );
            // Writes a space, a pipe and a space between the total count and the client-side date.
            out.write((char) 32);
            out.write("|");
            out.write(' ');
            out.write("<script>displayDate();");
            out.write("</script>");
            out.write("</span>");
            out.print(urb.getString(servletPath, "ShipmentsUnderShippedPast7Days") );
            out.write("</h4>\r\n");
            out.write("<table>\r\n");
	EmcTrans trans;


            out.write("\t");
            out.write("<tr>\r\n");


            out.write("\t\t");
            out.write("<th width=\"20\">");
            out.print(urb.getString(servletPath, "Contact") );
            out.write("</th>\r\n");


            out.write("\t\t");
            out.write("<th>");
            out.print(urb.getString(servletPath, "Facility") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(urb.getString(servletPath, "ShipTo") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(urb.getString(servletPath, "Dock") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(urb.getString(servletPath, "Supplier") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(urb.getString(servletPath, "BuyerPart") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(urb.getString(servletPath, "QuantityOrdered") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(urb.getString(servletPath, "QuantityShipped") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(urb.getString(servletPath, "DueDate") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(urb.getString(servletPath, "ShipperID") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(urb.getString(servletPath, "ShipDate") );
            out.write("</th>\r\n");


            out.write("\t");
            out.write("</tr>\r\n    ");

    // Each EmcTrans becomes one row with the same eleven columns as the header; an empty
    // collection leaves only the header row.
    Iterator iter = transList.iterator();
    while (iter.hasNext()) {
        trans = (EmcTrans)iter.next();

            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            // Clicking the contact cell navigates to listContacts, passing the buyer, supplier and
            // buyer-supplier ids from the transaction's view bean as b, s and bs.
            out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='listContacts?b=");
            out.print(trans.pgBuyerTolpcViewBean.getEzBuyerId());
            out.write("&s=");
            out.print(trans.pgBuyerTolpcViewBean.getEzSupplierId());
            out.write("&bs=");
            out.print(trans.pgBuyerTolpcViewBean.getEzBuyerSupplierId());
            out.write("'; return false;\">");
            out.write("<img alt=\"");
            out.print(urb.getString(servletPath, "Contact") );
            out.write("\" src=\"../images/contact.gif\" border=\"0\">");
            out.write("</td>\r\n");


            out.write("\t\t");
            out.write("<td nowrap>");
             JspUtil.print(trans.pgBuyerTolpcViewBean.getFacilityNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
             JspUtil.print(trans.pgBuyerTolpcViewBean.getShipToNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
             // Dock, part number, quantities and shipper number are read from the transaction's
             // params map by string key and cast to String.
             JspUtil.print((String)trans.params.get("Dock"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
             JspUtil.print(trans.pgBuyerTolpcViewBean.getBuyerSupplierNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
             JspUtil.print((String)trans.params.get("BuyerPartNo"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\" nowrap>");
             JspUtil.print((String)trans.params.get("OrderQty"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\" nowrap>");
             JspUtil.print((String)trans.params.get("ShipQty"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            // Both date columns are formatted by EmcManager from the params map, a key and the
            // current user rather than printed raw.
            out.print(EmcManager.getDateTimeFormatString(trans.params, "ReqDate", user));
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
             JspUtil.print((String)trans.params.get("ShipperNo"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            out.print(EmcManager.getDateTimeFormatString(trans.params, "ShipDate", user));
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n");

		}


            out.write("\r\n     ");
            // backPage goes back into the form as pagesToOverview, so posting the form carries the
            // decremented value to the next request.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
             JspUtil.print(backPage, out);
            out.write("\">\t\r\n     ");
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            // The hidden field named lqc carries the total row count loadQueryCount, not the local
            // lqc computed above.
            out.print(loadQueryCount.intValue());
            out.write("\">\r\n     ");
            // If the paging tag asks to skip the rest of the page, the service returns before
            // closing the table, form and document.
            if (_jspx_meth_supplyWeb_paging_0(pageContext))
                return;
            out.write("\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // Resets out to the page's own writer, clears any buffered markup so a half-built page
            // is not sent, then passes the Throwable to the page context, which routes it to the
            // error page given above.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success, early return and error alike, so the page context is always given
            // back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Takes a PagingTag from the pool, configures it, runs its start and end callbacks and returns
     * true only when doEndTag returns SKIP_PAGE. The page-number, page-length and list-size
     * setters get the same names as the request attributes read in _jspService. The colSpan of 11
     * equals the number of header columns, and the onClick script names the page's form,
     * buyer_Suppliers_notlogged.
     */
    private boolean _jspx_meth_supplyWeb_paging_0(javax.servlet.jsp.PageContext pageContext)
            throws Throwable {
        javax.servlet.jsp.JspWriter out = pageContext.getOut();

        //  supplyWeb:paging
        com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(com.zalvoto.supplyWeb.taglib.list.PagingTag.class);
        _jspx_th_supplyWeb_paging_0.setPageContext(pageContext);
        _jspx_th_supplyWeb_paging_0.setParent(null);
        _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
        _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
        _jspx_th_supplyWeb_paging_0.setColSpan(11);
        _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
        _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
        int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
        if (_jspx_eval_supplyWeb_paging_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write("\r\n\t");
        }
        // On SKIP_PAGE the method returns without calling reuse, so that handler is not put back
        // into the pool.
        if (_jspx_th_supplyWeb_paging_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_0);
        return false;
    }
}
