/*
 * Renders the route template list page as HTML. It reads the search filter, the route collection,
 * the paging counters and optional filter ids from request attributes. It then writes the filter
 * summary, any queued messages and, when a route collection is present, a paged table with Edit
 * links, selection checkboxes and Add, Copy and Delete buttons. Script embedded in the page turns
 * those controls into posts of the same form to addModelRoute, copyModelRoute, deleteModelRoutes
 * or modelRouteEdit, with hidden fields carrying the chosen route id and the filter ids. The loop
 * and paging tag handlers come from two pools that _jspInit sets up and _jspDestroy releases, and
 * after a normal doEndTag each handler is handed back with reuse.
 */
package jsp.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttModuleRouteViewBean;
import com.zalvoto.supplyWeb.taglib.list.PagingTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelRouteFilterWrapperObject;

import java.io.IOException;
import java.util.Collection;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/***
 * listRoute_jsp.class Used to display the list of available routes Used to add
 * a new route or edit/delete exising routes
 */

public class listRoute_jsp extends HttpJspBase {

	public String getServletInfo() {
		return "listRoute";
	}

	/**
	 * Returns the list held in the shared static _jspx_includes field, not a per-request value.
	 */
	public java.util.List getIncludes() {
		return _jspx_includes;
	}

	/**
	 * Releases both handler pools. They are only set up again by _jspInit, so after this call
	 * neither pool serves handlers to _jspService.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
		_jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
	}

	/**
	 * Builds the whole page in one pass through the JspWriter, in document order: head and
	 * scripts, messages, filter summary, hidden fields, then the route table or just an Add
	 * button. Any Throwable is passed to the page context's error handling, and the page context
	 * is released in every case.
	 */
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
			// The page context is bound to ../error.jsp as its error page, uses a session, and has
			// an 8192-character buffer with auto-flush. The buffer is what lets the catch block
			// discard partial output before the error page is shown.
			pageContext = _jspxFactory.getPageContext(this,
					request, response, "../error.jsp", true,
					8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;
			out.write("\r\n");
			// The number locale is used later only to format the transit days and hours in each
			// route row.
			NumberLocale numberLocale = JspUtil.getNumberLocale(request);
			// The servlet path is the scope under which every label is looked up in the resource
			// bundle, so all rb.getString calls on this page share the same key set.
			String page_name = request.getServletPath();
			java.util.Locale locale = JspUtil.getLocale(request);
			UpdatableResourceBundle rb = UpdatableResourceBundle.getInstance(locale);
			out.print(JspUtil.getDocType(request));
			out.write("\r\n");
			User user = (User) session.getAttribute("user"); // its locale is used for the loop messages
			out.write("\r\n");
			out.write("<html>\r\n");
			out.write("<head>\r\n");
			out.write("<title>");
			out.print(rb.getString(page_name, "RouteTemplates"));
			out.write("</title>\r\n");
			// These two meta tags ask the browser not to cache the list, so it is rebuilt from the
			// server after each add, copy or delete.
			out.write("<meta HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\r\n");
			out.write("<meta http-equiv=\"expires\" content=\"-1\"> \r\n");
			out.write("\r\n");
			out.write("<link href=\"../css/");
			out.print(JspUtil.getCss(session));
			out.write("\" rel=\"stylesheet\" >\r\n");
			out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
			out.write("</script>\r\n");
			out.write("<script type=\"text/javascript\" src=\"../js/");
			// Each script URL is built from a per-request version prefix, so all six script tags
			// resolve under the same versioned folder.
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/ValidationRoutines.js\">");
			out.write("</script> \r\n");
			out.write("<script type=\"text/javascript\" src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/ListBoxUtils.js\">");
			out.write("</script> \r\n");
			out.write("<script type=\"text/javascript\" src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/CommonFlds.js\">");
			out.write("</script> \r\n");
			out.write("<script type=\"text/javascript\" src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/title.js\">");
			out.write("</script>\r\n");
			out.write("<script type=\"text/javascript\" src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/validateDates.js\">");
			out.write("</script>\r\n");
			out.write("<script type=\"text/javascript\" src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/goto.js\">");
			out.write("</script>\r\n");
			// The client functions find the selected rows by the checkbox name
			// gttModelRouteIdList. That name must stay equal to the one written for each row
			// checkbox further down, or select-all, copy and delete will see nothing checked.
			out
					.write("<script type=\"text/javascript\">\r\n"
							+ "function addModelRoutes(currentForm)\r\n"
							+ "        {\r\n"
							+ "\t\t\tcurrentForm.action='addModelRoute';\r\n"
							+ "\t\t\tcurrentForm.submit();\r\n"
							+ "\r\n"
							+ "        }\r\n"
							+ "\r\n"
							+ "function handleSelectAll(currentForm) \r\n"
							+ "        {\r\n"
							+ "            for (elementId = 0 ; elementId ");
			out.write("< currentForm.length ; elementId++) \r\n"
							+ "            {\r\n"
							+ "                if ( currentForm.elements[elementId].name == \"gttModelRouteIdList\" ) \r\n"
							+ "                {\r\n"
							+ "                    currentForm.elements[elementId].checked = currentForm.selectAll.checked;\r\n"
							+ "                }\r\n"
							+ "            }\r\n"
							+ "        }\r\n"
							+ "function atLeastOneChecked(currentForm) \r\n"
							+ "        {\r\n"
							+ "            for (elementId = 0 ; elementId ");
			out.write("< currentForm.length ; elementId++) \r\n"
							+ "            {\r\n"
							+ "                if (currentForm.elements[elementId].name == \"gttModelRouteIdList\" && currentForm.elements[elementId].checked) \r\n"
							+ "                {\r\n"
							+ "                    return true;\r\n"
							+ "                }\r\n"
							+ "            }\r\n"
							+ "            var message = \"");
			// Localized texts placed inside JavaScript string literals go through
			// encodeJavascript, so a quote in a translation cannot end the literal early.
			out.print(JspUtil.encodeJavascript(rb.getString(page_name, "Norouteswereselectedtobedeleted")));
			out.write("\";\r\n"
					+ "            alert(message);\r\n"
					+ "            return false;\r\n"
					+ "        }\r\n"
					+ "function deleteModelRoutes(currentForm)\r\n"
					+ "        {\r\n"
					+ "        \r\n"
					+ "            if (atLeastOneChecked(currentForm))\r\n"
					+ "            {\r\n"
					+ "        \t    var answer = confirm (\"");
			out.print(JspUtil.encodeJavascript(rb.getString(page_name, "AreYouOkToDeleteaModel")));
			// Delete posts only after at least one box is checked and the user confirms.
			// Cancelling returns false and the form stays on this page.
			out
					.write("\");\r\n"
							+ "            \tif (answer)\r\n"
							+ "            \t{\r\n"
							+ "            \t    currentForm.action='deleteModelRoutes';\r\n"
							+ "            \t    currentForm.submit();\r\n"
							+ "                }\r\n"
							+ "                else\r\n"
							+ "                {\r\n"
							+ "            \t  return false;\r\n"
							+ "            \t}\r\n"
							+ "            }\r\n"
							+ "        }\r\n"
							+ "function onlyOneChecked(currentForm) \r\n"
							+ "        {\r\n"
							+ "              \r\n"
							+ "        var flag = 0;\r\n"
							+ "        var gttStModelRouteId=0;\r\n"
							+ "            for (elementId = 0 ; elementId ");
			out.write("< currentForm.length ; elementId++) \r\n"
							+ "            {\r\n"
							+ "                if (currentForm.elements[elementId].name == \"gttModelRouteIdList\" && currentForm.elements[elementId].checked) \r\n"
							+ "                {\r\n"
							+ "                    flag = flag + 1;\r\n"
							+ "                    if (flag > 1){\r\n"
							+ "                        alert(\"");
			out.print(JspUtil.encodeJavascript(rb.getString(page_name, "Onlyonerecordcanbecopiedatonetime")));
			// Copy counts the checked boxes and stops with an alert as soon as a second one is
			// found. With exactly one checked, it fills the hidden gttStModelRouteId and
			// gttCopyRouteYn fields before posting to copyModelRoute.
			out
					.write("\");\r\n"
							+ "                    return false;\r\n"
							+ "                    }\r\n"
							+ "                    gttStModelRouteId=currentForm.elements[elementId].value;\r\n"
							+ "                }\r\n"
							+ "            }\r\n"
							+ "\r\n"
							+ "               if(flag == 0){\r\n"
							+ "                alert(\"");
			out.print(JspUtil.encodeJavascript(rb.getString(page_name, "Noroutewasselectedtobecopied")));
			out
					.write("\");\r\n"
							+ "                return false;\r\n"
							+ "                }\r\n"
							+ "\r\n"
							+ "               if(flag == 1){\r\n"
							+ "               \r\n"
							+ "                currentForm.gttStModelRouteId.value=gttStModelRouteId;\r\n"
							+ "\t\t\t\tcurrentForm.gttCopyRouteYn.value='copyModelRouteYn';\r\n"
							+ "                currentForm.action='copyModelRoute';\r\n"
							+ "                currentForm.submit();\r\n"
							+ "                }\r\n"
							+ "            \r\n"
							+ "        }        \r\n"
							+ "        \r\n"
							+ "        var titleText = '");
			out.print(JspUtil.encodeJavascript(rb.getString(page_name, "GlobalTrackTrace")));
			out.write("';\r\n" + "        var subTitleText = '");
			out.print(JspUtil.encodeJavascript(rb.getString(page_name, "DefineRouteTemplates")));
			out.write("';\r\n" + "        var thisHelpPage='12030';\r\n" + "     \r\n" + "   ");
			out.write("</script>\r\n");
			out.write("</head>\r\n");
			// The filter wrapper must be set by the caller: its four name fields are read directly
			// when the search criteria row is written.
			ModelRouteFilterWrapperObject routeFilterWOTmp = (ModelRouteFilterWrapperObject) request
					.getAttribute("modelRouteFilterWO");
			final ModelRouteFilterWrapperObject routeFilterWrapperObject = routeFilterWOTmp;
			out.write("\r\n");
			out.write("<body  onload=\"checkHtmlEdit('");
			out.print(request.getServletPath());
			out.write("');showTitle();\">\r\n");
			out.write("\r\n");

			String formName = "listRoute";

			out.write(" \r\n");
			// The form's action and name are both listRoute. The per-row Edit handler and the
			// paging onClick refer to the form by that literal name, not by formName.
			out.write("<form action=\"listRoute\" name=\"");
			out.print(formName);
			out.write("\" method=\"post\">\r\n");
			out.write("\r\n");
			// writes out all the messages to the screen
			final com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
					.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
			_jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
			_jspx_th_supplyWeb_loop_0.setParent(null);
			_jspx_th_supplyWeb_loop_0.setCollectionName("messageColl");
			_jspx_th_supplyWeb_loop_0.setItemName("message");
			_jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.util.Message");
			// Tag protocol for the message loop: SKIP_BODY writes nothing. EVAL_BODY_INCLUDE
			// writes straight to the page. Any other result redirects output into a pushed
			// BodyContent that the tag receives before doInitBody.
			int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0
					.doStartTag();
			if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				Message message_local = null;
				if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
					out = pageContext.pushBody();
					_jspx_th_supplyWeb_loop_0.setBodyContent((BodyContent) out);
					_jspx_th_supplyWeb_loop_0.doInitBody();
				}
				// The message is looked up again after each doAfterBody, so each pass prints
				// whatever object the page context holds under message at that point.
				message_local = (com.zalvoto.supplyWeb.util.Message) pageContext
						.findAttribute("message");
				do {
					out.write("\r\n");
					out.write("<p class=\"message\">");
					com.zalvoto.supplyWeb.util.JspUtil.print(message_local
							.getMessage(user.getLocale()), out);
					out.write("</p>\r\n");
					int evalDoAfterBody = _jspx_th_supplyWeb_loop_0
							.doAfterBody();
					message_local = (com.zalvoto.supplyWeb.util.Message) pageContext
							.findAttribute("message");
					// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. The pushed
					// body is popped afterwards so that out points back at the page writer.
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
				if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
					out = pageContext.popBody();
			}
			// A SKIP_PAGE result from doEndTag ends the response right there; the handler is then
			// not handed back to the pool.
			if (_jspx_th_supplyWeb_loop_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
					.reuse(_jspx_th_supplyWeb_loop_0);
			out.write("\r\n");
			out.write("\r\n");
			out.write("<h3>");
			out.print(rb.getString(page_name, "RouteTemplates"));
			out.write("</h3>\r\n");
			out.write("<h4>");
			out.print(rb.getString(page_name, "SearchCriteria"));
			out.write("</h4>\r\n");
			out.write("<table>\r\n"+
					"  "+
					"<thead>\r\n"+
					"\t"+
					"<tr>\r\n"+
					"\t\t"+
					"<th>");
			out.print(rb.getString(page_name, "Supplier"));
			out.write("</th>\r\n"+
					"\t\t"+
					"<th>");
			out.print(rb.getString(page_name, "ShipFrom"));
			out.write("</th>\r\n"+
					"\t\t"+
					"<th>");
			out.print(rb.getString(page_name, "Facility"));
			out.write("</th>\r\n"+
					"\t\t"+
					"<th>");
			out.print(rb.getString(page_name, "ShipTo"));
			out.write("</th>\r\n"+
					"\t"+
					"</tr>\r\n"+
					"  "+
					"</thead> \t\r\n"+
					"\t"+
					"<tr>\r\n"+
					"\t\t"+
					"<td>");
			// Filter names are HTML-encoded before they go into the summary cells.
			out.print(JspUtil.encodeHtml(routeFilterWrapperObject.buyerSupplierName));
			out.write("</td>\r\n"+
					"\t\t"+
					"<td>");
			out.print(JspUtil.encodeHtml(routeFilterWrapperObject.shipFromName));
			out.write("</td>\r\n"+
					"\t\t"+
					"<td>");
			out.print(JspUtil.encodeHtml(routeFilterWrapperObject.facilityName));
			out.write("</td>\r\n"+
					"\t\t"+
					"<td>");
			out.print(JspUtil.encodeHtml(routeFilterWrapperObject.shipToName));
			out.write("</td>\r\n"+
					"\t"+
					"</tr>\r\n"+
					"");
			out.write("</table>\r\n");
			// The ship-to name is echoed in a hidden field so that it is posted back with
			// whichever action the form submits next.
			out.write("<input type=\"hidden\" name= \"shipToName\" value=\"");
			out.print(JspUtil.encodeHtml(routeFilterWrapperObject.shipToName));
			out.write("\">\r\n");
			Collection gttModelRouteListViewBeanCollTmp = (Collection) request
					.getAttribute("gttModelRouteListViewBeanColl");
			final Collection gttModelRouteListViewBeanColl = gttModelRouteListViewBeanCollTmp;
			// Each filter id defaults to -1 and keeps that value when its request attribute is
			// absent. That value is what the hidden field then posts back.
			long ezBuyerSupplierId = -1;
			long ezFacilityId = -1;
			long ezShipToId = -1;
			long ezShipFromId = -1;
			out.write("\r\n");
			// A present attribute must hold a Long, because it is cast and then unboxed into the
			// primitive field.
			if ((Long) request.getAttribute("ezBuyerSupplierId") != null)
				ezBuyerSupplierId = (Long) request
						.getAttribute("ezBuyerSupplierId");
			if ((Long) request.getAttribute("ezFacilityId") != null)
				ezFacilityId = (Long) request.getAttribute("ezFacilityId");
			if ((Long) request.getAttribute("ezShipToId") != null)
				ezShipToId = (Long) request.getAttribute("ezShipToId");
			if ((Long) request.getAttribute("ezShipFromId") != null)
				ezShipFromId = (Long) request.getAttribute("ezShipFromId");
			out.write("\r\n"
					+ "\r\n"
					+ "<input type=\"hidden\" name=\"gttStModelRouteId\" value=\"\" >\r\n"
					+ "<input type=\"hidden\" name=\"ezBuyerSupplierId\" value=\"");
			out.print(ezBuyerSupplierId);
			out.write("\">\r\n"
					+ "<input type=\"hidden\" name=\"ezFacilityId\" value=\"");
			out.print(ezFacilityId);
			out.write("\">\r\n"
					+ "<input type=\"hidden\" name=\"ezShipToId\" value=\"");
			out.print(ezShipToId);
			out.write("\">\r\n"
					+ "<input type=\"hidden\" name=\"ezShipFromId\" value=\"");
			out.print(ezShipFromId);
			out.write("\">\r\n"
					+ "<input type=\"hidden\" name=\"gttCopyRouteYn\" value=\"\">\r\n"
					+ "\r\n");

			// With no route collection, the page shows only an Add button, so that a first route
			// can still be created.
			if (gttModelRouteListViewBeanColl == null) {
				out.write(" \r\n");
				out.write("<table>\r\n" + "<tr>\r\n" + "  " + "<td colspan="
						+ "\"");
				out.write("7\" class=\"header\" align=\"center\">\r\n  "
						+ "<input type=\"button\" class=\"button\" value=\""
						+ "");
				out.print(rb.getString(page_name, "Add"));
				out.write("\" onclick=\"addModelRoutes(document.forms."
						+ "");
				out.print(formName);
				out.write(");\"/>\r\n  " + "</td>\r\n" + "</tr>\r\n"
						+ "</table>\r\n");
			}
			if (gttModelRouteListViewBeanColl != null) {
				// When routes are present, the three Integer attributes loadCount, loadQueryCount
				// and currentPageNumber are required. Unboxing a missing one throws, and control
				// goes to the catch block and the error page.
				int loadCount = ((Integer) request.getAttribute("loadCount"))
						.intValue();
				int listSize = ((Integer) request
						.getAttribute("loadQueryCount")).intValue();
				int currentPageNumber = ((Integer) request
						.getAttribute("currentPageNumber")).intValue();
				// Worked example: loadCount 20 and page 3 give firstRow 41 and lastRow 60. With a
				// listSize of 45, lastRow is clamped to 45, so the last page shows rows 41 to 45.
				int firstRow = loadCount * (currentPageNumber - 1) + 1;
				int lastRow = firstRow + loadCount - 1;
				if (lastRow > listSize)
					lastRow = listSize;
				out.write("\r\n" + "\r\n" + "<h4>\r\n"
						+ "<span style=\"float:right;\">\r\n");
				if (gttModelRouteListViewBeanColl != null) {
					out.write("\r\n" + "       ");
					// The range text comes from MessagesHolder in the request locale, filled in
					// order with firstRow, lastRow and listSize as strings.
					out
							.print(MessagesHolder
									.getMessage(
											29001,
											new String[] {
													String.valueOf(firstRow),
													String.valueOf(lastRow),
													String.valueOf(listSize) },
											locale));
					out.write("\r\n" + "\r\n");
				}
				out.write("\r\n" + "</span>\r\n");
				out.print(rb.getString(page_name, "RouteList"));
				out.write("\r\n" + "\r\n" + "</h4>\r\n"
						+ "<table width='100%'>\r\n\t" + "<tr>\r\n\t\t"
						+ "<th>" + "");
				out.print(rb.getString(page_name, "Edit"));
				// The selectAll checkbox copies its own checked state to every row checkbox
				// through handleSelectAll.
				out.write("</th>\r\n\t\t" + "<th>"
						+ "<input type=\"checkbox\" name="
						+ "'selectAll'"
						+ " onclick=\"handleSelectAll(this.form);\"/>" + ""
						+ "</th>\r\n\t\t" + "<th>" + "");
				out.print(rb.getString(page_name, "RouteID"));
				out.write("</th>\r\n\t\t" + "<th>" + "");
				out.print(rb.getString(page_name, "Description"));
				out.write("</th>\r\n\t\t" + "<th>" + "");
				out.print(rb.getString(page_name, "StartingCheckpoint"));
				out.write("</th>\r\n\t\t" + "<th>" + "");
				out.print(rb.getString(page_name, "EndingCheckpoint"));
				out.write("</th>\r\n\t\t" + "<th>" + "");
				out.print(rb.getString(page_name, "TransitTime"));
				out.write("</th>\r\n\t" + "</tr>\r\n\t\r\n" + " ");
				final com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_1 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
						.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
				_jspx_th_supplyWeb_loop_1.setPageContext(pageContext);
				_jspx_th_supplyWeb_loop_1.setParent(null);
				_jspx_th_supplyWeb_loop_1
						.setCollectionName("gttModelRouteListViewBeanColl");
				_jspx_th_supplyWeb_loop_1.setItemName("gttModuleRouteViewBean");
				_jspx_th_supplyWeb_loop_1
						.setClassName("com.zalvoto.supplyWeb.dao.gtt.GttModuleRouteViewBean");
				// Same loop tag protocol as for the messages, here over the route beans stored
				// under gttModuleRouteViewBean, one table row per bean.
				int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1
						.doStartTag();
				if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					GttModuleRouteViewBean gttModuleRouteViewBean_nested = null;
					if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
						out = pageContext.pushBody();
						_jspx_th_supplyWeb_loop_1.setBodyContent((BodyContent) out);
						_jspx_th_supplyWeb_loop_1.doInitBody();
					}
					gttModuleRouteViewBean_nested = (GttModuleRouteViewBean) pageContext
							.findAttribute("gttModuleRouteViewBean");
					do {
						out.write("\r\n\r\n" + "\t" + "<tr>\r\n\t\t" + "<td "
								+ "class"+ "=\"");
						out
								.write("menuTitle\"  align=\"center\" onclick="
										+ "\"");
						// Clicking the Edit cell stores this row's route id in the hidden
						// gttStModelRouteId field, then posts the form to modelRouteEdit.
						out.write("listRoute.gttStModelRouteId.value='"
								+ "");
						out.print(gttModuleRouteViewBean_nested
								.getGttStModelRouteId());
						out
								.write("'; listRoute.action=");
						out.write("'modelRouteEdit';");
						out
								.write("listRoute.submit();");
						out.write("\">" + ""
								+ "<img alt=\"Edit\" src=");
						out.write("\"");
						out.write("../images/edit.gif\" border=\"0\">"
								+ "</td>\r\n\t\t");
						out.write("<td>"
								+ "<input type=\"checkbox\" value = "
								+ "'"
								+ "");
						// The checkbox value is the route id, the same value that onlyOneChecked
						// copies into the hidden field for a copy.
						out.print(gttModuleRouteViewBean_nested
								.getGttStModelRouteId());
						out.write("'" + "name=" + "\"" + "");
						out.write("gttModelRouteIdList\"/>"
								+ "" + "</td>\r\n\t\t" + "<td>" + "");
						// The route name, description and checkpoint names are HTML-encoded before
						// being written into the cells.
						out
								.print(com.zalvoto.supplyWeb.util.JspUtil
										.encodeHtml(gttModuleRouteViewBean_nested
												.getModelRouteNm()));
						out.write("</td>\r\n\t\t" + "<td>" + "");
						out.print(com.zalvoto.supplyWeb.util.JspUtil
								.encodeHtml(gttModuleRouteViewBean_nested
										.getDescriptionTx()));
						out.write("</td>\r\n\t\t" + "<td>" + "");
						out
								.print(com.zalvoto.supplyWeb.util.JspUtil
										.encodeHtml(gttModuleRouteViewBean_nested
												.getShipFromNm()));
						out.write("</td>\r\n\t\t" + "<td>" + "");
						out
								.print(com.zalvoto.supplyWeb.util.JspUtil
										.encodeHtml(gttModuleRouteViewBean_nested
												.getShipToNm()));
						// The transit time is shown as days and hours, each formatted with the
						// number locale and followed by its localized unit. For example, 2 days
						// and 5 hours print as 2, the days label, a comma, 5, then the hours
						// label.
						out.write("</td>\r\n\t\t"
								+ "<td>"
								+ ""
								+ com.zalvoto.supplyWeb.util.JspUtil
										.encodeHtml(gttModuleRouteViewBean_nested
												.getTotalInTransitDaysNo(),
												numberLocale)
								+ "");
						out.print(rb.getString(page_name, "days"));
						out.write(",");
						out
								.print(com.zalvoto.supplyWeb.util.JspUtil
										.encodeHtml(gttModuleRouteViewBean_nested
												.getTotalInTransitHoursNo(),
												numberLocale));
						out.print(rb.getString(page_name, "hours"));
						out.write("</td> " + "\r\n\t" + "</tr>\r\n"
								+ "\t");
						int evalDoAfterBody = _jspx_th_supplyWeb_loop_1
								.doAfterBody();
						gttModuleRouteViewBean_nested = (GttModuleRouteViewBean) pageContext
								.findAttribute("gttModuleRouteViewBean");
						if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
							break;
					} while (true);
					if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
						out = pageContext.popBody();
				}
				// As with the message loop, SKIP_PAGE ends the response before the handler is
				// handed back to the pool.
				if (_jspx_th_supplyWeb_loop_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
					return;
				_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
						.reuse(_jspx_th_supplyWeb_loop_1);
				out.write("\t");
				// The button row spans 7 columns, matching the seven header cells written above.
				out.write("\r\n" + "\t" + "<tr>\r\n\t\t" + "<td "
						+ "colspan=" + "\"7\" class=" + "\"header\" align="
						+ "\"center\">\r\n\t\t\t" + "<input type=" + "\"");
				out.write("button\" class="
						+ "\"button\" value=" + "\"" + "");
				out.print(rb.getString(page_name, "Add"));
				out.write("\" onclick="
						+ "\"addModelRoutes(document.forms."
						+ "");
				out.print(formName);
				out.write(");\"/>\r\n\t\t\t" + "<input type=" + "\"");
				out.write("button\" class="
						+ "\"button\" value=" + "\"" + "");
				out.print(rb.getString(page_name, "Copy"));
				out.write("\" onclick="
						+ "\"onlyOneChecked(document.forms."
						+ "");
				out.print(formName);
				out.write(");\" />\r\n\t\t\t"
						+ "<input type=" + "\"");
				out.write("button\" class="
						+ "\"button\" value=" + "\"" + "");
				out.print(rb.getString(page_name, "Delete"));
				out.write("\" onclick="
						+ "\"deleteModelRoutes(document.forms."
						+ "");
				out.print(formName);
				out.write(");\" />\r\n" + "\t\t"
						+ "</td>\r\n\t" + "</tr>\r\n\t");
				// The paging row is written by a helper. A true result means its tag asked to skip
				// the rest of the page, so the method returns right away.
				if (_jspx_meth_supplyWeb_paging_0(pageContext))
					return;
				out.write("\r\n" + "\r\n" + "");
				out.write("</table>\r\n");
				out.write("</form>\r\n");
			}
			out.write("\r\n");
			out.write("</body>\r\n");
			out.write("</html>");
		} catch (Throwable t) {
			// The buffer is cleared only when the writer has one, so that partial page output is
			// dropped before the exception goes to the error page.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
				_jspx_out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
			
		} finally {
			// The page context is released on every path, including the early SKIP_PAGE returns
			// and the error path.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Writes the pager row for the route table and returns true only when the tag's doEndTag
	 * returns SKIP_PAGE. The page number, page length and list size are given as the names of the
	 * same request attributes that _jspService reads for its row range, so the pager and the range
	 * text describe the same page.
	 */
	private boolean _jspx_meth_supplyWeb_paging_0(PageContext pageContext)
			throws Throwable {
		JspWriter out = pageContext.getOut();
		final com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan
				.get(PagingTag.class);
		_jspx_th_supplyWeb_paging_0.setPageContext(pageContext);
		_jspx_th_supplyWeb_paging_0.setParent(null);
		_jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
		_jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
		// A colspan of 7 lets the pager row cover all seven table columns.
		_jspx_th_supplyWeb_paging_0.setColSpan(7);
		_jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
		// The onClick script passes the form named listRoute to goto, so page changes post the
		// same form with its hidden filter ids.
		_jspx_th_supplyWeb_paging_0
				.setOnClick("goto(#,listRoute); return false;");
		if (_jspx_th_supplyWeb_paging_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write("\r\n" + "        ");
		}
		if (_jspx_th_supplyWeb_paging_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
			return true;
		_jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan
				.reuse(_jspx_th_supplyWeb_paging_0);
		return false;
	}

	private static java.util.Vector _jspx_includes;

	/**
	 * Replaces the pools created by the field initializers with pools configured from the servlet
	 * config. _jspDestroy releases these replacements.
	 */
	public void _jspInit() {
		_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();
	private TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new TagHandlerPool();
	static Class class$com$zalvoto$supplyWeb$taglib$list$LoopTag;
	static Class class$com$zalvoto$supplyWeb$taglib$list$PagingTag;

	/**
	 * Loads a class by name and rethrows ClassNotFoundException as NoClassDefFoundError, keeping
	 * the original message.
	 */
	static Class class$(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
