/*
 * Renders the buyer's page of receipt discrepancies for the past seven days as an HTML table with
 * a paging bar. _jspService reads the logged-in user from the session and the transaction list and
 * paging counts from request attributes, then writes the head, one table row per EmcTrans and the
 * hidden form fields. The paging bar comes from a PagingTag handler borrowed from a pool that
 * _jspInit sets up and _jspDestroy releases. Any Throwable raised while rendering is handed to the
 * page context, which forwards to the configured error page.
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

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Page servlet whose whole response is built in _jspService; the only state kept across requests
 * is the include list, the tag pool and the cached tag class.
 */
public class receiptsPubWeekDiscrep_jsp extends HttpJspBase {

	public receiptsPubWeekDiscrep_jsp() {
	}

	public java.lang.String getServletInfo() {
		return "Welcome";
	}

	/**
	 * Holds one relative include path, shared by all instances and returned as is by getIncludes.
	 */
	private static Vector _jspx_includes;
	static {
		_jspx_includes = new Vector(1);
		_jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
	}

	public List getIncludes() {
		return _jspx_includes;
	}

	/**
	 * Pool of PagingTag handlers for the single paging tag on this page; it is replaced in
	 * _jspInit and emptied in _jspDestroy.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new TagHandlerPool();

	public void _jspInit() {

	    // Swaps the pool made by the field initializer for one configured from this servlet's
	    // config, so it must run before any request is served.
	    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = TagHandlerPool.getTagHandlerPool(getServletConfig());

	}


	/**
	 * Releases every pooled handler when the servlet is taken out of service.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan
				.release();
	}

	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws java.io.IOException,
			ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// The arguments are the error page URL, a session requirement, an 8192-character
			// buffer and auto-flush; the buffer is what lets the catch block discard partial
			// output.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					"../../error.jsp", true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.write("\r\n");
			out.write("\r\n");

    String currentPath = request.getServletPath();
    // Every label below is looked up by the current servlet path plus a key, so translations are
    // scoped to this page and follow the request locale.
    UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

			out.write("\r\n");
			out.print(JspUtil.getDocType(request));
			out.write("\r\n");
			out.write("<html>\r\n");
			out.write("<head>\r\n    ");
			out.write("<title>");
			out.print(urb.getString(currentPath,
					"SupplyWebWelcome"));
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
			// The localized titles sit inside single-quoted JavaScript strings, so they pass
			// through encodeJavascript before printing.
			out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
			out.print(JspUtil.encodeJavascript(urb.getString(currentPath, "EventManagementConsole")));
			out.write("';\r\n\t\tvar subTitleText='");
			out.print(JspUtil.encodeJavascript(urb.getString(currentPath, "Receipts")));
			out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
			out.write("</script>\r\n");
			out.write("    ");
			out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
			out.write("</script>\r\n    ");
			// Writes the browser's local date as month-day-year; one is added to the month because
			// JavaScript numbers months from zero.
			out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
			out.write("</script>\r\n\r\n");
			out.write("\r\n");

    /*
     * the following determines the number of pages to move to when the back
     * button is pressed from the overview page.
     */
    String backPage = "-1";
    // A posted pagesToOverview is decremented by one, so "3" gives backPage "2"; a missing, empty
    // or non-numeric value leaves it at "-1".
    String pageToOverview = request.getParameter("pagesToOverview");
    if (pageToOverview != null && !pageToOverview.equals("")) {
        try {
            int pto = Integer.parseInt(pageToOverview);
            backPage = (new Integer(pto - 1)).toString();
        } catch (NumberFormatException e) {
            Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
            backPage = "-1";
        }
    }

    // The user is needed for date formatting in each row; if the session has none, the first call
    // on it throws and the error page is shown.
    User user = (User) session.getAttribute("user");

    Collection transList = (Collection) request.getAttribute("transList");
    Collection emcParamTypeNameTcdColl = (Collection) request.getAttribute("emcParamTypeNameTcdColl");
    EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum) request.getAttribute("emcTransTypeEnum");

    int colCnt = 0;
    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
        colCnt++;
    }

    String subCatNm = (String) request.getAttribute("subCatNm");

    // These attributes are unboxed straight to int, so a missing one throws NullPointerException,
    // which goes to the catch block.
    int loadCount = (Integer) request.getAttribute("loadCount");
    int loadQueryCount = (Integer) request.getAttribute("loadQueryCount");
    int currentPageNumber = (Integer) request.getAttribute("currentPageNumber");

    int pageStart = 1 + loadCount * (currentPageNumber - 1);
    int pageEnd = pageStart + loadCount - 1;

    if (pageEnd > loadQueryCount) {
        pageEnd = loadQueryCount;
    }

			out.write("\r\n");
			out.write("\r\n");
			out.write("</head>\r\n");
			// On load the page first calls checkHtmlEdit with its own servlet path, then
			// showTitle, which uses the title variables set in the head.
			out.write("<body onload=\"checkHtmlEdit('");
			out.print(request.getServletPath());
			out.write("');showTitle();\">\r\n");
			// The paging tag's onClick refers to this form by name, so the two must stay in step.
			out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
			out.write("<h4>");
			out.write("<span style=\"float:right;\">");
			// loadQueryCount is printed as the grand total, not the number of rows shown on this
			// page.
			out.print(loadQueryCount);
			out.write(" ");
			out.print(urb.getString(currentPath,
					"Total"));
			out.write(" | ");
			out.write("<script>displayDate();");
			out.write("</script>");
			out.write("</span>");
			out.print(urb.getString(currentPath,
					"ReceiptsDiscrepanciesPast7Days"));
			out.write("</h4>\r\n");
			out.write("<table>\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<th width=\"20\">");
			out.print(urb.getString(currentPath,
					"Contact"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(urb.getString(currentPath,
					"Facility"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(urb.getString(currentPath,
					"ShipTo"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(urb.getString(currentPath,
					"Supplier"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(urb.getString(currentPath,
					"ReceiptDate"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(urb.getString(currentPath,
					"ShipperID"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(urb.getString(currentPath,
					"ShipDate"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(urb.getString(currentPath,
					"BuyerPart"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(urb.getString(currentPath,
					"ReceivedQty"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(urb.getString(currentPath,
					"ASNQty"));
			out.write("</th>\r\n\t");
			out.write("</tr>\r\n    ");
			// An empty list yields the header row only; a missing transList attribute throws on
			// iterator().
			for (Iterator tit = transList.iterator(); tit.hasNext();) {
				EmcTrans emcTrans = (EmcTrans) tit.next();
				out.write("\r\n\t");
				out.write("<tr>\r\n\t\t");
				// Clicking the contact cell navigates to listContacts with the buyer, supplier and
				// buyer-supplier ids as b, s and bs; longValue() throws if any id is null.
				out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='listContacts?b=");

							out.print(emcTrans.pgEventBuyerViewBean
									.getEzBuyerId().longValue());
						
				out.write("&s=");

							out.print(emcTrans.pgEventBuyerViewBean
									.getEzSupplierId().longValue());
						
				out.write("&bs=");

							out.print(emcTrans.pgEventBuyerViewBean
									.getEzBuyerSupplierId().longValue());
						
				out.write("'; return false;\">");
				out.write("<img alt=\"");
				out.print(urb.getString(currentPath, "Contact"));
				out.write("\" src=\"../images/contact.gif\" border=\"0\">");
				out.write("</td>\r\n\t\t");
				out.write("<td nowrap>");
				JspUtil.print(emcTrans.pgEventBuyerViewBean.getFacilityNm(),
						out);
				out.write("</td>\r\n\t\t");
				out.write("<td nowrap>");
				JspUtil.print(emcTrans.pgEventBuyerViewBean.getShipToNm(), out);
				out.write("</td>\r\n\t\t");
				out.write("<td nowrap>");
				JspUtil.print(
						emcTrans.pgEventBuyerViewBean.getBuyerSupplierNm(), out);
				out.write("</td>\r\n\t\t");
				out.write("<td nowrap>");
				// Dates are formatted by EmcManager from the transaction's params map, using the
				// named key and the current user.
				out.print(EmcManager.getDateTimeFormatString(emcTrans.params,
						"ReceiptDate", user));
				out.write("</td>\r\n\t\t");
				out.write("<td nowrap>");
				// Values from params are cast to String, so a non-String entry throws
				// ClassCastException; the params keys differ from the header keys, for example
				// ShipperNo under ShipperID and AsnQty under ASNQty.
				JspUtil.print((String) emcTrans.params.get("ShipperNo"), out);
				out.write("</td>\r\n\t\t");
				out.write("<td nowrap>");
				out.print(EmcManager.getDateTimeFormatString(emcTrans.params,
						"ShipDate", user));
				out.write("</td>\r\n\t\t");
				out.write("<td nowrap>");
				JspUtil.print((String) emcTrans.params.get("BuyerPartNo"), out);
				out.write("</td>\r\n\t\t");
				out.write("<td class=\"quantity\" nowrap>");
				JspUtil.print((String) emcTrans.params.get("ReceivedQty"), out);
				out.write("</td>\r\n\t\t");
				out.write("<td class=\"quantity\" nowrap>");
				JspUtil.print((String) emcTrans.params.get("AsnQty"), out);
				out.write("</td>\r\n    ");
				out.write("</tr>\r\n");

    }

			out.write("\r\n     ");
			// Posting backPage back means each later request decrements it once more.
			out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
			JspUtil.print(backPage, out);
			out.write("\">\t\r\n     ");
			out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
			out.print(loadQueryCount);
			out.write("\">\r\n     ");
			// A true result means the tag ended with SKIP_PAGE, so the rest of the page, including
			// the closing table, form and HTML tags, is not written.
			if (_jspx_meth_supplyWeb_paging_0(pageContext))
				return;
			out.write("\r\n");
			out.write("</table>\r\n");
			out.write("</form>\r\n");
			out.write("</body>\r\n");
			out.write("</html>\r\n");
		} catch (Throwable t) {
			// Buffered output is discarded before the exception is handled, so the error page does
			// not follow a half-written table.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// Runs on success and failure alike, returning the page context to the factory.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Borrows a PagingTag from the pool, sets its attributes, runs its start and end tags and
	 * returns true only when the tag asks to skip the rest of the page.
	 */
	private boolean _jspx_meth_supplyWeb_paging_0(PageContext _jspx_page_context)
			throws Throwable {
		JspWriter out = _jspx_page_context.getOut();
		//  supplyWeb:paging
		com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan
				.get(pagingTagClass == null
						? (pagingTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.PagingTag"))
						: pagingTagClass);
		_jspx_th_supplyWeb_paging_0.setPageContext(_jspx_page_context);
		_jspx_th_supplyWeb_paging_0.setParent(null);
		// Current page, page length and list size are passed as the names of the request
		// attributes read in _jspService, not as their values.
		_jspx_th_supplyWeb_paging_0
				.setCurrentPageNumber("currentPageNumber");
		_jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
		// Ten matches the number of header columns written above.
		_jspx_th_supplyWeb_paging_0.setColSpan(10);
		_jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
		// The string, including the # placeholder, is passed to the tag unchanged.
		_jspx_th_supplyWeb_paging_0
				.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
		int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0
				.doStartTag();
		// When the tag evaluates its body, only whitespace is written, since the tag has no other
		// content.
		if (_jspx_eval_supplyWeb_paging_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write("\r\n\t");
		}
		// On SKIP_PAGE the method returns before reuse, so that handler is not put back in the
		// pool.
		if (_jspx_th_supplyWeb_paging_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan
				.reuse(_jspx_th_supplyWeb_paging_0);
		return false;
	}

	// cached PagingTag class for the supplyWeb:paging tag pool
	static Class pagingTagClass;

	/**
	 * Turns ClassNotFoundException into NoClassDefFoundError with the same message, so the failure
	 * propagates as an Error rather than a checked exception.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
