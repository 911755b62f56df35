/*
 * Renders an HTML page that lists one page of EMC transactions under a "ReleasesDueToday" heading,
 * with a table row per transaction and a paging control underneath. _jspService reads the user
 * from the session and the transaction list and counts from request attributes, so the code that
 * forwards here must set them first. Labels come from a locale-specific bundle keyed by the
 * servlet path. The paging control is a PagingTag handler taken from a pool that _jspInit creates
 * and _jspDestroy releases. Any Throwable is handed to the page context, which forwards to the
 * configured error page.
 */
package jsp.emc.supplier;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.taglib.list.PagingTag;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Collection;
import java.util.Iterator;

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

public class releasesDueToday_jsp extends HttpJspBase {

	private static java.util.Vector _jspx_includes;

	static {
		// getIncludes returns this one-entry list, naming the emcUtil.jsp include.
		_jspx_includes = new java.util.Vector(1);
		_jspx_includes.add("/jsp/emc/supplier/../emcUtil.jsp");
	}

	public String getServletInfo() {
		return "Welcome";
	}

	public java.util.List getIncludes() {
		return _jspx_includes;
	}

	/**
	 * Pool of PagingTag handlers shared by all requests to this servlet;
	 * _jspx_meth_supplyWeb_paging_0 borrows a handler from it and returns it.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new org.apache.jasper.runtime.TagHandlerPool();

	public void _jspInit() {
	    // Replaces the field's initial pool with one configured from the servlet config, so this
	    // must run before the first request.
	    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	public void _jspDestroy() {
		// Frees the pooled handlers when the servlet is taken out of service.
		_jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
	}

	/**
	 * Writes the page head, reads the request and session state, and writes one row per
	 * transaction. It then hands off to the paging tag and finally closes the markup, unless the
	 * tag ends the page early.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
				throws java.io.IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;


		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Registers "../../error.jsp" as the error page, asks for a session and uses an
			// 8192-byte auto-flushing buffer; the catch block depends on that buffer.
			pageContext = _jspxFactory.getPageContext(this, request, response,
						"../../error.jsp", true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			out.write("\r\n");
			out.write("\r\n");
			// Holds the servlet path, not the context path, and every bundle lookup below is keyed
			// by it.
			String contextPath = request.getServletPath();
            UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance( JspUtil.getLocale(request) );
            out.write( "\r\n" );
            out.print(JspUtil.getDocType(request) );
            out.write( "\r\n" );
            out.write("<html>\r\n");
			out.write("<head>\r\n    ");
			out.write("<title>");
			out.print(bundle.getString(contextPath, "SupplyWebWelcome"));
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
			out.write("</script>\r\n");
			out.write("\t");
			out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText = '");
			// Bundle values go inside single-quoted JavaScript strings, so they are passed through
			// encodeJavascript first.
			out.print(JspUtil.encodeJavascript(bundle.getString(contextPath, "EventManagementConsole")));
			out.write("';\r\n\t\tvar subTitleText = '");
			out.print(JspUtil.encodeJavascript(bundle.getString(contextPath, "Releases")));
			out.write("';\r\n\t\tvar thisHelpPage = '10007';\r\n\t");
			out.write("</script>\r\n");
			out.write("    ");
			out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
			out.write("</script>\r\n    ");
            // displayDate prints the browser's local date as month-day-year. getMonth counts from
            // zero, so month index 2 prints as 3.
            out.write( "<script language=\"JavaScript\">\r\n        function " );
            out.write( "displayDate ()\r\n        {\r\n            var date = " );
            out.write( "new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = " );
            out.write( "date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write " );
            out.write( "(mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    " );
			out.write("</script>\r\n\r\n");
			out.write("\r\n");

    // The posted value is reduced by one and written back in the hidden pagesToOverview field. A
    // first visit gives "-1", posting "-1" gives "-2", and "5" gives "4".
    String pagesToOverviewStr = request.getParameter( "pagesToOverview" );
    if ( (pagesToOverviewStr != null) && (!pagesToOverviewStr.equals("")) )
    {
        try
        {
            int temp = Integer.parseInt( pagesToOverviewStr );
            pagesToOverviewStr = new Integer( temp-1 ).toString();
        }
        catch ( NumberFormatException e )
        {
            // A value that is not a number logs a warning and falls back to "-1" rather than
            // failing the page.
            Debug.println( Debug.WARNING, "This page is having a problem with the back button." );
            pagesToOverviewStr = "-1";
        }
    }
    else
    {
        // Note - pagesToOverview will always equal null on first exposure.
        pagesToOverviewStr = "-1";
    }
	// The session must hold a "user"; if it is absent, the getUserTypeEnum call throws, and the
	// error page is shown.
	User user = (User)session.getAttribute("user");
	// Must be non-null because the row loop iterates it directly; an empty collection yields a
	// table with only the header row.
	Collection<EmcTrans> transColl = (Collection<EmcTrans>)request.getAttribute("transList");
	Collection emcParamTypeNameTcdColl = (Collection)request.getAttribute("emcParamTypeNameTcdColl");
	EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");
	boolean isUserBuyerType = false;
	if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) isUserBuyerType = true;
	String subCatNm = (String)request.getAttribute("subCatNm");
	// These three Integer attributes must be present, since unboxing a missing one throws and
	// sends the request to the error page.
	int loadCount = ((Integer)request.getAttribute("loadCount")).intValue();
	int currentPageNumber = ((Integer)request.getAttribute("currentPageNumber")).intValue();
	int loadQueryCount = ((Integer)request.getAttribute("loadQueryCount")).intValue(); // this count is the total number of EMC transactions in the system
	int loadedCount = loadCount; // this is the number of EMC transactions we will loop over, with the last page, maybe the number will be less than loadCount
	if (loadedCount*(currentPageNumber-1) + 1 + loadedCount - 1 > loadQueryCount) {
	    loadedCount = loadQueryCount;
	}
	EmcTrans trans = null;

			out.write("\r\n");
			out.write("\r\n");
			out.write("</head>\r\n");
			out.write("<body onLoad=\"checkHtmlEdit('");
			out.print(request.getServletPath());
			out.write("');showTitle();\">\r\n");
			out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");

	// The last column's header is this per-user label rather than a bundle string.
	String pullSignalUiLabel = user.getPullSignalUiLabel();


			out.write("\r\n");
			out.write("<h4>");
			out.write("<span style=\"float:right;\">");
			// The header shows the overall total from loadQueryCount, not the number of rows on
			// this page.
			out.print(loadQueryCount);
			out.write(" ");
			out.print(bundle.getString(contextPath,"Total"));
			out.write(" | ");
			// Calls the displayDate function defined in the head, so the date shown is the
			// client's, not the server's.
			out.write("<script>displayDate();");
			out.write("</script>");
			out.write("</span>");
			out.print(bundle.getString(contextPath,"ReleasesDueToday"));
			out.write("</h4>\r\n");
			out.write("<table>\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<th width=\"20\">");
			out.print(bundle.getString(contextPath,"Contact"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(bundle.getString(contextPath,"Facility"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(bundle.getString(contextPath,"ShipTo"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(bundle.getString(contextPath,"ShipFrom"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(bundle.getString(contextPath,"BuyerPart"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(bundle.getString(contextPath,"Quantity"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(bundle.getString(contextPath,"RequirementDate"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(bundle.getString(contextPath,"Based"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(bundle.getString(contextPath,"Frequency"));
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print(pullSignalUiLabel);
			out.write("</th>\r\n\t");
			out.write("</tr>\r\n    ");

    // Rows are written in the collection's iteration order; one tr per EmcTrans.
    for (Iterator<EmcTrans> iter = transColl.iterator(); iter.hasNext();) {
        trans = (EmcTrans)iter.next();

			out.write("\r\n\t");
			out.write("<tr>\r\n\t\t");
			// Clicking the contact cell navigates to listContacts with the buyer, supplier and
			// buyer-supplier ids of this row.
			out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='listContacts?b=");
			out.print(trans.pgEventSuppViewBean.getEzBuyerId());
			out.write("&s=");
			out.print(trans.pgEventSuppViewBean.getEzSupplierId());
			out.write("&bs=");
			out.print(trans.pgEventSuppViewBean.getEzBuyerSupplierId());
			out.write("'; return false;\">");
			out.write("<img alt=\"");
			out.print(bundle.getString(contextPath,"Contact"));
			out.write("\" src=\"../images/contact.gif\" border=\"0\">");
			out.write("</td>\r\n\t\t");
			out.write("<td nowrap>");
			JspUtil.print(trans.pgEventSuppViewBean.getFacilityNm(), out);
			out.write("</td>\r\n\t\t");
			out.write("<td nowrap>");
			JspUtil.print(trans.pgEventSuppViewBean.getShipToNm(), out);
			out.write("</td>\r\n\t\t");
			out.write("<td nowrap>");
			JspUtil.print(trans.pgEventSuppViewBean.getShipFromNm(), out);
			out.write("</td>\r\n\t\t");
			out.write("<td nowrap>");
			JspUtil.print((String)trans.params.get("BuyerPartNo"), out);
			out.write("</td>\r\n\t\t");
			out.write("<td class=\"quantity\" nowrap>");
			JspUtil.print((String)trans.params.get("Quantity"), out);
			out.write("</td>\r\n\t\t");
			out.write("<td nowrap>");
			// The requirement date is formatted by EmcManager from the transaction's params, using
			// the "ReqDate" and "Frequency" keys and the user.
			out.print(EmcManager.getDateTimeFormatString(trans.params, "ReqDate", "Frequency", user));
			out.write("</td>\r\n\t\t");
			out.write("<td nowrap>");
			JspUtil.print((String)trans.params.get("Based"), out);
			out.write("</td>\r\n\t\t");
			out.write("<td nowrap>");
			// "Frequency" must be a numeric string. The number is looked up as a text code in the
			// user's locale, and a missing or non-numeric value throws and ends in the error page.
			out.print(TcdHolder.getText( Long.parseLong((String)trans.params.get("Frequency")), user.getLocale()) );
			out.write("</td>\r\n\t\t");
			out.write("<td nowrap>");
			JspUtil.print((String)trans.params.get("PullSignal"), out);
			out.write("</td>\r\n\t");
			out.write("</tr>\r\n");

    } /* end for */

			out.write("\r\n     ");
			out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
			JspUtil.print(pagesToOverviewStr, out);
			out.write("\">\r\n     ");
			// Carries the total transaction count back with the next form post.
			out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
			out.print(loadQueryCount);
			out.write("\">\r\n     ");
			// When the paging tag asks to skip the rest of the page, the closing table, form, body
			// and html tags are not written.
			if (_jspx_meth_supplyWeb_paging_0(pageContext))
				return;
			out.write("\r\n\t");
			out.write("</table>\r\n");
			out.write("</form>\r\n");
			out.write("</body>\r\n");
			out.write("</html>\r\n");
		} catch (Throwable t) {
			out = _jspx_out;
			// Discards whatever is still buffered so the error page does not follow half a table.
			// Output already flushed past the 8192-byte buffer stays with the client.
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null) pageContext.handlePageException(t);
		} finally {
			// Runs on success, on early return and on error, so the page context is always given
			// back to the factory.
			if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Configures a pooled PagingTag and runs it. It returns true only when doEndTag returns
	 * SKIP_PAGE, which tells the caller to stop writing.
	 */
	private boolean _jspx_meth_supplyWeb_paging_0(PageContext _jspx_page_context)
				throws Throwable {
		JspWriter out = _jspx_page_context.getOut();

		PagingTag _jspx_th_supplyWeb_paging_0 = (PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan
					.get(com.zalvoto.supplyWeb.taglib.list.PagingTag.class);

		_jspx_th_supplyWeb_paging_0.setPageContext(_jspx_page_context);
		_jspx_th_supplyWeb_paging_0.setParent(null);

		// The three attribute setters pass the names under which the counts were read from the
		// request, not the numbers themselves.
		_jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");

		_jspx_th_supplyWeb_paging_0.setPageLength("loadCount");

		// Ten matches the number of header columns written in _jspService, so the paging row spans
		// the full table.
		_jspx_th_supplyWeb_paging_0.setColSpan(10);

		_jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");

		// buyer_Suppliers_notlogged is the name of the form _jspService opens, which also carries
		// the hidden pagesToOverview and lqc fields.
		_jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");

		int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();

		// The tag has no body of its own, so only a line break is written when it asks for body
		// evaluation.
		if (_jspx_eval_supplyWeb_paging_0 != Tag.SKIP_BODY) {
			out.write("\r\n\t");
		}
		if (_jspx_th_supplyWeb_paging_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		// The handler goes back to the pool only on the normal path; a SKIP_PAGE result returns
		// before reaching this call.
		_jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan
					.reuse(_jspx_th_supplyWeb_paging_0);
		return false;
	}
}
