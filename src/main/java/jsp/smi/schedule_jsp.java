/*
 * Renders one schedule as an HTML page: its release details, optional extra fields and the
 * requirements it holds, with edit, view, delete and reject controls. _jspService takes its data
 * from request attributes and request-scope beans. It writes the page top to bottom: client
 * scripts, bean lookups, messages, a release table, flex fields, one row per requirement, then
 * paging, rejection notes and action buttons. Three things decide which controls appear: the user
 * type, the editrelease flag, and whether the shown schedule is the current one. The client
 * functions set the requirementView form's action and submit it. Two tag-handler pools are created
 * in _jspInit, borrowed from during a request and released in _jspDestroy.
 */
package jsp.smi;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementFrequencyEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.release.FlexFieldSchedData;
import com.zalvoto.supplyWeb.release.Requirement;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;

/**
* <p>Description: Display ONE schedule and any requirements contained within it </p>
*/
public class schedule_jsp extends HttpJspBase {

	public schedule_jsp() {
	}

	/**
	 * Static, so one value is shared by every instance; getIncludes is the only reader.
	 */
	private static Vector _jspx_includes;

	/**
	 * Returns a fixed label for this servlet, whatever the request.
	 */
	public String getServletInfo() {
		return "schedule";
	}

	public List getIncludes() {
		return _jspx_includes;
	}

    /**
     * Pool of LoopTag handlers for the page's two loops. A handler is taken with get, configured,
     * run, and handed back with reuse once its end tag finishes normally.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_c_loop_collectionName_itemName_className = new org.apache.jasper.runtime.TagHandlerPool();
    /**
     * Pool of PagingTag handlers, used only by _jspx_meth_pageTag_0.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_pageTag_pageNumber_pageLength_listSize_colSpan_onClick = new org.apache.jasper.runtime.TagHandlerPool();

	// the pools get their handler arrays from the container's configuration (an empty pool fails)
	public void _jspInit() {
		// Swaps the pools built at field initialisation for pools sized from the servlet config,
		// so the field initialisers only matter before _jspInit runs.
		_jspx_tagPool_c_loop_collectionName_itemName_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_pageTag_pageNumber_pageLength_listSize_colSpan_onClick = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Frees pooled handlers when the servlet is taken out of service; neither pool may be used
	 * after this.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_c_loop_collectionName_itemName_className.release();
		_jspx_tagPool_pageTag_pageNumber_pageLength_listSize_colSpan_onClick.release();
	}

	/**
	 * Handles one request. Output is written in document order, so moving a block moves it on the
	 * page. Any Throwable thrown here goes to the catch block, which hands it to the error page.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;
		Object page = this;
		// These locals are filled by the request-scope bean lookups below, before any output uses
		// them.
		com.zalvoto.supplyWeb.release.ReleaseFilter releaseFilter = null;
		com.zalvoto.supplyWeb.release.to.Demand demand = null;
		com.zalvoto.supplyWeb.release.to.Schedule schedule = null;
		com.zalvoto.supplyWeb.account.User user = null;
		java.lang.Long reqtypeid = null;
		java.lang.String formAction = null;
		java.lang.String demandCurrentPageNumber = null;
		java.lang.String scheduleCurrentPageNumber = null;

		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Page context with "../error.jsp" as error page, session enabled, an 8192-character
			// buffer and auto-flush. The buffer is what lets the catch block discard partial
			// output.
			pageContext = _jspxFactory.getPageContext(this, request, response,
						"../error.jsp", true, 8192, true);
			// Both results are discarded; the calls have no effect on the page.
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the writer created at the start, because out is replaced by pushBody inside
			// tag bodies and the error path must clear the original buffer.
			_jspx_out = out;

		out.print(JspUtil.getDocType(request));
		out.write("\n");
		out.write("\n");
		out.write("\n");


	// Number formatting per request; every locale-aware quantity cell below prints through it.
	NumberLocale numberLocale = JspUtil.getNumberLocale(request);
	// The servlet path is the key prefix for every res.getString lookup, so serving this page
	// under another path changes which labels are found.
	String jspname = request.getServletPath();
	Locale	locale		= JspUtil.getLocale(request);
	// Bundle for the request's locale; every visible label and the strings baked into the scripts
	// come from it.
	UpdatableResourceBundle	res	= UpdatableResourceBundle.getInstance(locale);

	
	// No-cache meta tags plus history.forward() keep the browser from showing a stale copy of this
	// page through the back button.
	out.write("\n<html>\n<head>\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\n<meta http-equiv=\"Expires\" content=\"-1\">\n<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
	out.write("</script>\n<script>window.history.forward();");
	out.write("</script>\n<title>");
	out.print(res.getString(jspname, "DemandReleasesSchedule"));
	
	out.write("</title>\n<link href=\"../css/");
	out.print(JspUtil.getCss(session));
	
	out.write("\" rel=\"stylesheet\" type=\"text/css\">\n<script type=\"text/javascript\" src=\"../js/");
	// The script directory is prefixed per request, so each of the five script includes asks
	// JspUtil for the same prefix.
	out.print(JspUtil.getJavaScriptVersionPrefix(request));
	out.write("/ValidationRoutines.js\">");
	out.write("</script>\n<script type=\"text/javascript\" src=\"../js/");
	out.print(JspUtil.getJavaScriptVersionPrefix(request));
	out.write("/ListBoxUtils.js\">");
	out.write("</script>\n<script type=\"text/javascript\" src=\"../js/");
	out.print(JspUtil.getJavaScriptVersionPrefix(request));
	out.write("/CommonFlds.js\">");
	out.write("</script>\n<script type=\"text/javascript\" src=\"../js/");
	out.print(JspUtil.getJavaScriptVersionPrefix(request));
	out.write("/title.js\">");
	out.write("</script>\n<script type=\"text/javascript\" src=\"../js/");
	out.print(JspUtil.getJavaScriptVersionPrefix(request));
	out.write("/goto.js\">");
	// addRequirement and editRequirement write an id into a hidden field, change the form action
	// and submit. deleteRequirements counts checked deleterequirementid boxes before it submits.
	// The loop condition continues in the next write.
	out.write("</script>\n<script type=\"text/javascript\">\nfunction addRequirement(elem, scheduleid) {\n    elem.action='addRequirementForm';\n    elem.scheduleid.value = scheduleid;\n    elem.submit();\n}\nfunction editRequirement(elem, requirementid) {\n    elem.action='viewEditRequirement';\n    elem.requirementid.value = requirementid;\n    elem.submit();\n}\nfunction deleteRequirements(elem) {\n    var i = 0;\n    var j = 0;\n\n    for (i = 0; i ");
	out.write("< elem.length; i++) {\n        if (elem.elements[i].name == \"deleterequirementid\" && elem.elements[i].checked){\n                j = j + 1;\n        }\n    }\n    if ( j == 0 ){\n       alert('");
	// Encoded for JavaScript because the label is placed inside a single-quoted string literal in
	// the script.
	out.print(JspUtil.encodeJavascript(res.getString(jspname, "NorequirementswereselectedPleaseselectrequirementtobedeleted")));
	// With at least one box checked, the form posts to deleteRequirements, but only if the user
	// confirms the localized question.
	out.write("');\n       return false;\n    }\n    else {\n        elem.action='deleteRequirements';\n        if(confirm('");
	out.print(JspUtil.encodeJavascript(res.getString(jspname, "Areyousureyouwanttodeletetheserequirements")));
	out.write("'))\n            elem.submit();\n        else\n            return false;\n    }\n}\nfunction viewRequirement(elem,requirementid) {\n    elem.action='viewRequirement';\n    elem.requirementid.value = requirementid;\n    elem.submit();\n}\nfunction viewSchedule(elem,requirementid) {\n    elem.action='viewSchedule';\n    elem.submit();\n}\nfunction selectAll(curForm) {\n   var i = 0;\n\n    for (i = 0; i ");
	// doSubmit maps 1, 2 and 3 to the localized Accept, Reject and Update labels. It stores the
	// label in buttonNameOfRejectOrAcceptOrUpdate and posts to getRejectScheduleNote, so the form
	// carries the label in the user's language, not the number.
	out.write("< curForm.length; i++) {\n        if (curForm.elements[i].type == \"checkbox\") {\n            curForm.elements[i].checked = true;\n        }\n    }\n}\nfunction back(elem, buttonPress) {\n    elem.form.action='viewDemandList';\n    elem.form.buttonPress.value = buttonPress;\n}\n\nfunction doSubmit(flag)\n{\n    var buttonSelection = parseInt(flag);\n    var theForm =  this.document.requirementView;\n\n    if ( buttonSelection == 1) {\n      theForm.buttonNameOfRejectOrAcceptOrUpdate.value = \"");
	out.print(res.getString(jspname, "Accept"));
	out.write("\";\n    }\n    if ( buttonSelection == 2) {\n      theForm.buttonNameOfRejectOrAcceptOrUpdate.value = \"");
	out.print(res.getString(jspname, "Reject"));
	out.write("\";\n    }\n    if ( buttonSelection == 3) {\n      theForm.buttonNameOfRejectOrAcceptOrUpdate.value = \"");
	out.print(res.getString(jspname, "Update"));
	// bm posts to viewDemandList. toggleAll checks only boxes that are not disabled, but
	// unchecking clears every checkbox.
	out.write("\";\n    }\n   theForm.action = \"getRejectScheduleNote\";\n   theForm.submit();\n}\nfunction bm() {\n\tdocument.requirementView.action=\"viewDemandList\";\n\tdocument.requirementView.submit();\n}\nfunction toggleAll() {\n\tvar o = document.forms[\"requirementView\"];\n\tif (o.elements[\"selectall\"].checked == true) {\n\t\tfor (var i=0;i");
	out.write("<o.elements.length;i++) {\n\t\t\tif (o.elements[i].type == \"checkbox\" && o.elements[i].disabled == false) {\n\t\t\t\to.elements[i].checked = true;\n\t\t\t}\n\t\t}\n\t}\n\telse {\n\t\tfor (var i=0;i");
	out.write("<o.elements.length;i++) {\n\t\t\tif (o.elements[i].type == \"checkbox\") {\n\t\t\t\to.elements[i].checked = false;\n\t\t\t}\n\t\t}\n\t}\n}\n");
	out.write("</script>\n");
	out.write("<script type=\"text/javascript\">\n\tvar titleText='");
	// Page-level script variables for the title and sub-title. backButtonMethod is pointed at bm,
	// so the back action posts the form to viewDemandList.
	out.print(JspUtil.encodeJavascript(res.getString(jspname, "Demand")));
	out.write("';\n\tvar subTitleText='");
	out.print(JspUtil.encodeJavascript(res.getString(jspname, "ViewReleases")));
	out.write("';\n\tvar thisHelpPage='10064';\n\tvar backButtonMethod = bm;\n");
	out.write("</script>\n");
	out.write("</head>\n");

	// Looks up releaseFilter in request scope, creating and storing a new instance only when it is
	// absent. Locking on the request keeps two threads sharing this request from both creating
	// one. The same pattern repeats for the next seven variables.
	synchronized (request) {
		releaseFilter =
			(com.zalvoto.supplyWeb.release.ReleaseFilter)
				pageContext.getAttribute(
					"releaseFilter",
					javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		// A missing attribute is built by name through this servlet's class loader and stored back
		// in request scope, so later readers of the request see this same object.
		if (releaseFilter == null){
			try {
				releaseFilter =
					(com.zalvoto.supplyWeb.release.ReleaseFilter)
						java.beans.Beans.instantiate(
							(ClassLoader)((javax.servlet.http.HttpServlet)page).getClass().getClassLoader(),
							"ReleaseFilter");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				// Any other construction failure is wrapped so the container reports it as a
				// servlet error naming the bean.
				throw new ServletException(
					"Cannot create bean of class ReleaseFilter", exc);
			}
			pageContext.setAttribute(
				"releaseFilter",
				releaseFilter,
				javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		}
	}
	out.write("\n");
	synchronized (request) {
		// The demand supplies the facility id and demand key written into the hidden form fields.
		demand =
			(com.zalvoto.supplyWeb.release.to.Demand)
				pageContext.getAttribute(
					"demand",
					javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		if (demand == null){
			try {
				demand =
					(com.zalvoto.supplyWeb.release.to.Demand)
						java.beans.Beans.instantiate(
							(ClassLoader)((javax.servlet.http.HttpServlet)page).getClass().getClassLoader(),
							"Demand");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(
					"Cannot create bean of class Demand", exc);
			}
			pageContext.setAttribute(
				"demand",
				demand,
				javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		}
	}
	out.write("\n");
	synchronized (request) {
		// The schedule is the object drawn by the rest of the page; its release list, flex fields,
		// requirements and reject totals all come from it.
		schedule =
			(com.zalvoto.supplyWeb.release.to.Schedule)
				pageContext.getAttribute(
					"schedule",
					javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		if (schedule == null){
			try {
				schedule =
					(com.zalvoto.supplyWeb.release.to.Schedule)
						java.beans.Beans.instantiate(
							(ClassLoader)((javax.servlet.http.HttpServlet)page).getClass().getClassLoader(),
							"Schedule");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(
					"Cannot create bean of class Schedule", exc);
			}
			pageContext.setAttribute(
				"schedule",
				schedule,
				javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		}
	}
	out.write("\n");
	synchronized (request) {
		// The user drives locale, time zone, date format, the pull-signal label and, through its
		// user type, which controls are shown.
		user =
			(com.zalvoto.supplyWeb.account.User)
				pageContext.getAttribute(
					"user",
					javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		if (user == null){
			try {
				user =
					(com.zalvoto.supplyWeb.account.User)
						java.beans.Beans.instantiate(
							(ClassLoader)((javax.servlet.http.HttpServlet)page).getClass().getClassLoader(),
							"User");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(
					"Cannot create bean of class User", exc);
			}
			pageContext.setAttribute(
				"user",
				user,
				javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		}
	}
	out.write("\n");
	synchronized (request) {
		// Printed into the reqtypeid hidden field as is; a null would print as the text "null".
		reqtypeid =
			(java.lang.Long)
				pageContext.getAttribute(
					"reqtypeid",
					javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		if (reqtypeid == null){
			try {
				reqtypeid =
					(java.lang.Long)
						java.beans.Beans.instantiate(
							(ClassLoader)((javax.servlet.http.HttpServlet)page).getClass().getClassLoader(),
							"java.lang.Long");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(
					"Cannot create bean of class java.lang.Long", exc);
			}
			pageContext.setAttribute(
				"reqtypeid",
				reqtypeid,
				javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		}
	}
	out.write("\n");
	synchronized (request) {
		// formAction and the two page numbers are only passed through hidden fields so the next
		// action can return to the same place.
		formAction =
			(java.lang.String)
				pageContext.getAttribute(
					"formAction",
					javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		if (formAction == null){
			try {
				formAction =
					(java.lang.String)
						java.beans.Beans.instantiate(
							(ClassLoader)((javax.servlet.http.HttpServlet)page).getClass().getClassLoader(),
							"java.lang.String");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(
					"Cannot create bean of class java.lang.String", exc);
			}
			pageContext.setAttribute(
				"formAction",
				formAction,
				javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		}
	}
	out.write("\n");
	synchronized (request) {
		demandCurrentPageNumber =
			(java.lang.String)
				pageContext.getAttribute(
					"demandCurrentPageNumber",
					javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		if (demandCurrentPageNumber == null){
			try {
				demandCurrentPageNumber =
					(java.lang.String)
						java.beans.Beans.instantiate(
							(ClassLoader)((javax.servlet.http.HttpServlet)page).getClass().getClassLoader(),
							"java.lang.String");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(
					"Cannot create bean of class java.lang.String", exc);
			}
			pageContext.setAttribute(
				"demandCurrentPageNumber",
				demandCurrentPageNumber,
				javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		}
	}
	out.write("\n");
	synchronized (request) {
		scheduleCurrentPageNumber =
			(java.lang.String)
				pageContext.getAttribute(
					"scheduleCurrentPageNumber",
					javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		if (scheduleCurrentPageNumber == null){
			try {
				scheduleCurrentPageNumber =
					(java.lang.String)
						java.beans.Beans.instantiate(
							(ClassLoader)((javax.servlet.http.HttpServlet)page).getClass().getClassLoader(),
							"java.lang.String");
			} catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			} catch (Exception exc) {
				throw new ServletException(
					"Cannot create bean of class java.lang.String", exc);
			}
			pageContext.setAttribute(
				"scheduleCurrentPageNumber",
				scheduleCurrentPageNumber,
				javax.servlet.jsp.PageContext.REQUEST_SCOPE);
		}
	}
	out.write("\n");
	// On load, the body calls checkHtmlEdit with the servlet path and then showTitle, which are
	// defined in the included scripts.
	out.write("<body onLoad=\"checkHtmlEdit('");
	out.print(request.getServletPath());
	out.write("');showTitle();\">\n");
	out.write("<h3>");
	out.print(res.getString(jspname, "Schedule"));
	out.write("</h3>\n");
	// Writes any exception recorded on the request, as returned by JspUtil, above the message
	// list.
	out.print(JspUtil.encodedException(request));
	out.write("\n");

	// First loop: walks the request collection messageList, exposing each entry as the page
	// attribute message of type Message.
	com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_c_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_c_loop_collectionName_itemName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	_jspx_th_c_loop_0.setPageContext(pageContext);
	_jspx_th_c_loop_0.setParent(null);
	_jspx_th_c_loop_0.setCollectionName("messageList");
	_jspx_th_c_loop_0.setItemName("message");
	_jspx_th_c_loop_0.setClassName("com.zalvoto.supplyWeb.util.Message");
	// SKIP_BODY means nothing is drawn. Any return other than EVAL_BODY_INCLUDE pushes a body
	// buffer that the tag receives and initialises before the first pass.
	int _jspx_eval_c_loop_0 = _jspx_th_c_loop_0.doStartTag();
	if (_jspx_eval_c_loop_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		if (_jspx_eval_c_loop_0 != Tag.EVAL_BODY_INCLUDE) {
			out = pageContext.pushBody();
			_jspx_th_c_loop_0.setBodyContent((BodyContent)out);
			_jspx_th_c_loop_0.doInitBody();
		}
		// The current item is read from the page context, and read again after each doAfterBody,
		// because the tag rebinds message for every element.
		com.zalvoto.supplyWeb.util.Message message = (com.zalvoto.supplyWeb.util.Message) pageContext.findAttribute("message");
		do {
			out.write("\n\t");
			out.write("<p class=\"message\">");
			// Each message is rendered in the user's locale, not the request locale used for
			// labels.
			out.print(message.getMessage(user.getLocale()));
			out.write("</p>\n");
			// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value
			// ends the loop.
			int evalDoAfterBody = _jspx_th_c_loop_0.doAfterBody();
			message = (com.zalvoto.supplyWeb.util.Message) pageContext.findAttribute("message");
			if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
		// Restores the enclosing writer, but only when a body buffer was pushed for this tag.
		if (_jspx_eval_c_loop_0 != Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	// SKIP_PAGE ends the response at once; in that case the handler is not returned to its pool.
	if (_jspx_th_c_loop_0.doEndTag() == Tag.SKIP_PAGE)
		return;
	// Returns the handler to its pool; the release loop below borrows from the same pool.
	_jspx_tagPool_c_loop_collectionName_itemName_className.reuse(_jspx_th_c_loop_0);
	out.write("\n");

	// Defaults; loadQueryCount stays 0 when the request has no such attribute.
	int loadQueryCount	= 0;
	int loadCount		= 0;

	// Publishes the schedule's release list under releaseCol, the collection name the release
	// drop-down loop reads.
	request.setAttribute("releaseCol", schedule.releaseCol);

	// Id of the schedule that may be edited. It is compared with the shown schedule's key
	// throughout, and longValue() is called on it, so it must be present.
	Long currentScheduleId = (Long)request.getAttribute("currentScheduleId");
	// Its ship-schedule commit code decides whether reject columns and buttons appear; the values
	// "S" and "R" select different button sets.
	EzBuyerCharsBean ezBuyerCharsBean = (EzBuyerCharsBean)request.getAttribute("ezBuyerCharsBean");

	String publishDate = (String)request.getAttribute("publishdate");
	String netChange = (String)request.getAttribute("netchange");

	// The returned value is discarded; the date calls below fetch it again.
	user.getEzDateFmtGroupBean();
	// Browser time zone used to format requirement start dates in each row.
	EzTimeZoneBean ezTimeZoneBean = user.getBrowserTimeZone();

	RlRequirementBean	cumRequirement	= null;
	// Label for the last requirement column; it is printed as is, not looked up in the bundle.
	String pullSignalUiLabel 			= user.getPullSignalUiLabel();

	// loadCount (rows per page) must be set; a missing attribute throws and the page goes to the
	// error page.
	loadCount = ((Integer) request.getAttribute("loadCount")).intValue();
	if (request.getAttribute("loadQueryCount") != null)
		loadQueryCount		= ((Integer) request.getAttribute("loadQueryCount")).intValue();

	// Compute start and end of current record page
	int currentPageNumber	= ((Integer) request.getAttribute("currentPageNumber")).intValue();
	// Records before this page. Example: loadCount 20 on page 3 gives 20 × 2 = 40 earlier records.
	int recordsSoFar		= loadCount * (currentPageNumber-1);
	// First row number shown, one-based: 40 + 1 = 41 in the example.
	int recordStartDisplay	= 1 + recordsSoFar;
	// Last row number of a full page: 41 + 20 − 1 = 60.
	int recordEndDisplay	= recordStartDisplay + loadCount - 1;
	// Capped at the total. If loadQueryCount is 45, the caption reads 41 to 45 of 45.
	if (recordEndDisplay > loadQueryCount) {
		recordEndDisplay = loadQueryCount;
	}

	if (schedule== null)  { 
		out.write("\n");
		out.write("<p class=\"message\">");
		out.print(res.getString(jspname, "Therearenoscheduleswiththisdemand"));
		out.write("</p>\n");
	} 
	else { // We have a schedule display
		// A status block appears when any requirement is rejected. More than one gives the message
		// that takes the count; any other nonzero value gives the message without it.
		if (schedule.sumRejectRequirement != 0) {
			out.write("\n");
			out.write("<h4>");
			out.print(res.getString(jspname, "ScheduleStatus"));
			out.write("</h4>\n");
			out.write("<table>\n");
				if (schedule.sumRejectRequirement > 1) {
					out.write("\n\t");
					out.write("<tr>\n\t\t");
					out.write("<td>\n\t\t");
					out.print(MessagesHolder.getMessage(29004, schedule.sumRejectRequirement+"", locale));
					out.write("\n\t\t");
					out.write("</td>\n\t");
					out.write("</tr>\n");
				} 
				else {
					out.write("\n\t");
					out.write("<tr>\n\t\t");
					out.write("<td>\n\t\t");
					out.print(MessagesHolder.getMessage(29005, locale));
					out.write("\n\t\t");
					out.write("</td>\n\t");
					out.write("</tr>\n");
				}
			out.write("\n");
			out.write("</table>\n");
		}
	// hidden values passed between pages
	out.write("\n");
	// Everything from here to the closing form tag lives inside requirementView, the form every
	// script function posts. Its hidden fields carry the ids and paging state to whichever action
	// is chosen.
	out.write("<form name=\"requirementView\" action=\"\">\n ");
	out.write("<input type=\"hidden\" name=\"requirementid\" value=\"\">\n ");
	out.write("<input type=\"hidden\" name=\"facilityid\" value=\"");
	// Facility id comes from the demand and is unboxed, so the demand bean must hold a facility.
	out.print(demand.rlDemandBean.getEzFacilityId().longValue());
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"demandid\" value=\"");
	out.print(demand.rlDemandBean.getPk());
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"scheduleid\" value=\"");
	out.print(schedule.rlScheduleBean.getPk());
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"buyerpartid\" value=\"");
	out.print(schedule.ptBuyerPartMstrBean.getPk());
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"supplierpartid\" value=\"");
	// Supplier part is optional; with none, the field is left empty.
	if(schedule.ptSupplierPartMstrBean!= null)JspUtil.print(schedule.ptSupplierPartMstrBean.getPk(),out);
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"reqtypeid\" value=\"");
	out.print(reqtypeid);
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"releaseFilter\" value=\"");
	// Serialised filter state, so the next action can rebuild the release search; the same value
	// is written again in the bottom table.
	out.print(releaseFilter.toHtmlString());
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"doctypeid\" value=\"");
	out.print(schedule.rlScheduleBean.getGwDocumentTypeId());
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"currentScheduleId\" value=\"");
	out.print(currentScheduleId.longValue());
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"formAction\" value=\"");
	// String.valueOf turns a null into the text "null", so these fields are never empty on the
	// wire.
	JspUtil.print(String.valueOf(formAction),out);
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"demandCurrentPageNumber\" value=\"");
	JspUtil.print(String.valueOf(demandCurrentPageNumber),out);
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"scheduleCurrentPageNumber\" value=\"");
	JspUtil.print(String.valueOf(scheduleCurrentPageNumber),out);
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"publishdate\" value=\"");
	JspUtil.print(String.valueOf(publishDate),out);
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"netchange\" value=\"");
	JspUtil.print(String.valueOf(netChange),out);
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"sumRejectRequirement\" value=\"");
	out.print(schedule.sumRejectRequirement);
	out.write("\">\n ");
	out.write("<input type=\"hidden\" name=\"note\" value=\"");
	// The note field stays empty when the schedule has no note line.
	if(schedule.ezNoteLineBean != null)JspUtil.print(schedule.ezNoteLineBean.getNoteTx(),out);
	out.write("\">\n ");
	// Left empty here; doSubmit fills it with the localized button label before posting.
	out.write("<input type=\"hidden\" name=\"buttonNameOfRejectOrAcceptOrUpdate\" value=\"\">\n\n");

	// Get Edit Release Indicator
	Boolean editRelease = (Boolean) request.getAttribute("editrelease");
	// A missing editrelease attribute counts as false, which hides every edit, delete and supplier
	// action below.
	if (editRelease == null) editRelease = Boolean.FALSE;

	out.write("\n");
	out.write("<h4>");
	out.print(res.getString(jspname, "ReleaseInformation"));
	out.write("</h4>\n");
	out.write("<table>\n\t");
	out.write("<tr>\n\t\t");
	out.write("<th width=\"25%\">");
	out.print(res.getString(jspname, "BuyerPart"));
	out.write("</th>\n\t\t");
	out.write("<td>");
	JspUtil.print(schedule.ptBuyerPartMstrBean.getBuyerPartNoTx(),out);
	out.write("</td>\n\t\t");
	out.write("<th width=\"25%\">");
	out.print(res.getString(jspname, "Release"));
	out.write("</th>\n\t\t");
	out.write("<td width=\"25%\">\n        ");
	// Release picker; its selected value travels with the form when the View cell calls
	// viewSchedule.
	out.write("<select name=\"selectedScheduleId\" class=\"inputbox\">\n        ");

	com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_c_loop_1 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_c_loop_collectionName_itemName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	_jspx_th_c_loop_1.setPageContext(pageContext);
	_jspx_th_c_loop_1.setParent(null);
	// Second loop: iterates the releaseCol attribute set above, exposing each RlScheduleBean as
	// release.
	_jspx_th_c_loop_1.setCollectionName("releaseCol");
	_jspx_th_c_loop_1.setItemName("release");
	_jspx_th_c_loop_1.setClassName("com.zalvoto.supplyWeb.dao.rl.RlScheduleBean");
	int _jspx_eval_c_loop_1 = _jspx_th_c_loop_1.doStartTag();
	if (_jspx_eval_c_loop_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		if (_jspx_eval_c_loop_1 != Tag.EVAL_BODY_INCLUDE) {
			out = pageContext.pushBody();
			_jspx_th_c_loop_1.setBodyContent((BodyContent)out);
			_jspx_th_c_loop_1.doInitBody();
		}
		com.zalvoto.supplyWeb.dao.rl.RlScheduleBean release = (com.zalvoto.supplyWeb.dao.rl.RlScheduleBean) pageContext.findAttribute("release");
		do {
			out.write("\n            ");
			out.write("<option value=\"");
			out.print(release.getRlScheduleId());
			out.write("\" ");
			// Marks the option whose schedule id equals the shown schedule's id, so the picker
			// opens on the release being displayed.
			if(release.getRlScheduleId() == schedule.rlScheduleBean.getRlScheduleId()) out.print("SELECTED");
			out.write(">");
			out.print(release.getReleaseNoTx());
			out.write(" [");
			// Each option shows the release number and its generation date, in the browser time
			// zone and the user's date format.
			out.print(EzDateFormatter.toUserFormatDate(release.getGenerationTs(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()));
			out.write("]");
			out.write("</option>\n        ");
			int evalDoAfterBody = _jspx_th_c_loop_1.doAfterBody();
			release = (com.zalvoto.supplyWeb.dao.rl.RlScheduleBean) pageContext.findAttribute("release");
			if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
		if (_jspx_eval_c_loop_1 != Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	if (_jspx_th_c_loop_1.doEndTag() == Tag.SKIP_PAGE)
		return;
	_jspx_tagPool_c_loop_collectionName_itemName_className.reuse(_jspx_th_c_loop_1);
	out.write("\n        ");
	out.write("</select>\n\t\t");
	out.write("</td>\n\t\t");
	// The View cell posts the whole form to viewSchedule, which loads whichever release is
	// selected.
	out.write("<td class=\"menuTitle\" onClick=\"return viewSchedule(requirementView);\"  >");
	out.write("<img alt=\"");
	out.print(res.getString(jspname, "View"));
	out.write("\" src=\"../images/view.gif\" border=\"0\">");
	out.write("</td>\n\t");
	out.write("</tr>\n\t");
	out.write("<tr>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "BuyerPartDescription"));
	out.write("</th>\n\t\t");
	out.write("<td>");
	JspUtil.print(schedule.ptBuyerPartMstrBean.getPartDescrTx(),out);
	out.write("</td>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "PartReleaseStatusCode"));
	out.write("</th>\n\t\t");
	out.write("<td colspan=\"2\">");
	// Each optional field is printed only when non-null, leaving an empty cell otherwise. Dates go
	// through EzDateFormatter with the browser time zone, most quantities through numberLocale.
	if(schedule.rlScheduleBean.getPartReleaseStatusCd() !=null)JspUtil.print(schedule.rlScheduleBean.getPartReleaseStatusCd(),out);
	out.write("</td>\n\t");
	out.write("</tr>\n\t");
	out.write("<tr>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "SupplierPart"));
	out.write("</th>\n\t\t");
	out.write("<td>");
	if(schedule.ptSupplierPartMstrBean != null)JspUtil.print(schedule.ptSupplierPartMstrBean.getSupplierPartNoTx(),out);
	out.write("</td>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "RawMaterialStart"));
	out.write("</th>\n\t\t");
	out.write("<td colspan=\"2\">");
	if(schedule.rlScheduleBean.getBuyerMatStartDt() !=null)JspUtil.print(EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getBuyerMatStartDt(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()),out);
	out.write("</td>\n\t");
	out.write("</tr>\n\t");
	out.write("<tr>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "PONumber"));
	out.write("</th>\n\t\t");
	out.write("<td>");
	if(schedule.rlScheduleBean.getPoNoTx() !=null)JspUtil.print(schedule.rlScheduleBean.getPoNoTx(),out);
	out.write("</td>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "RawMaterialAmount"));
	out.write("</th>\n\t\t");
	out.write("<td colspan=\"2\">");
	if(schedule.rlScheduleBean.getBuyerMatQty() != null)JspUtil.print(schedule.rlScheduleBean.getBuyerMatQty(),numberLocale,out);
	out.write("</td>\n\t");
	out.write("</tr>\n\t");
	out.write("<tr>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "POLineNumber"));
	out.write("</th>\n\t\t");
	out.write("<td>");
	if(schedule.rlScheduleBean.getPoLineNoTx() !=null)JspUtil.print(schedule.rlScheduleBean.getPoLineNoTx(),out);
	out.write("</td>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "FabricationStart"));
	out.write("</th>\n\t\t");
	out.write("<td colspan=\"2\">");
	if(schedule.rlScheduleBean.getBuyerFabStartDt() != null)JspUtil.print(EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getBuyerFabStartDt(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()),out);
	out.write("</td>\n\t");
	out.write("</tr>\n\t");
	out.write("<tr>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "Dock"));
	out.write("</th>\n\t\t");
	out.write("<td>");
	if(schedule.rlScheduleBean.getDockTx() !=null)JspUtil.print(schedule.rlScheduleBean.getDockTx(),out);
	out.write("</td>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "FabricationAmount"));
	out.write("</th>\n\t\t");
	out.write("<td colspan=\"2\">");
	// The fabrication amount is printed as a whole long value, without the locale formatting used
	// for the other quantities.
	if(schedule.rlScheduleBean.getBuyerFabQty() != null) JspUtil.print(schedule.rlScheduleBean.getBuyerFabQty().longValue(),out);
	out.write("</td>\n\t");
	out.write("</tr>\n\t");
	out.write("<tr>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "ShipDeliveryCode"));
	out.write("</th>\n\t\t");
	out.write("<td>");
	if(schedule.rlScheduleBean.getShipDeliveryCd() !=null)JspUtil.print(schedule.rlScheduleBean.getShipDeliveryCd(),out);
	out.write("</td>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "LastShipperId"));
	out.write("</th>\n\t\t");
	out.write("<td colspan=\"2\">");
	if(schedule.rlScheduleBean.getBuyerLastShipperIdTx() !=null)JspUtil.print(schedule.rlScheduleBean.getBuyerLastShipperIdTx(),out);
	out.write("</td>\n\t");
	out.write("</tr>\n\t");
	out.write("<tr>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "EngineeringLevel"));
	out.write("</th>\n\t\t");
	out.write("<td>");
	if(schedule.rlScheduleBean.getEngLevelTx() !=null)JspUtil.print(schedule.rlScheduleBean.getEngLevelTx(),out);
	out.write("</td>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "LastReceivedDate"));
	out.write("</th>\n\t\t");
	out.write("<td colspan=\"2\">");
	if(schedule.rlScheduleBean.getBuyerLastShipTs() !=null)JspUtil.print(EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getBuyerLastShipTs(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()),out);
	out.write("</td>\n\t");
	out.write("</tr>\n\t");
	out.write("<tr>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "ModelYear"));
	out.write("</th>\n\t\t");
	out.write("<td>");
	if(schedule.rlScheduleBean.getModelYearTx() !=null)JspUtil.print(schedule.rlScheduleBean.getModelYearTx(),out);
	out.write("</td>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "LastReceivedQuantity"));
	out.write("</th>\n\t\t");
	out.write("<td colspan=\"2\">");
	if(schedule.rlScheduleBean.getBuyerLastShipQty() !=null)JspUtil.print(schedule.rlScheduleBean.getBuyerLastShipQty(),numberLocale,out);
	out.write("</td>\n\t");
	out.write("</tr>\n\t");
	out.write("<tr>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "GenerationDate"));
	out.write("</th>\n\t\t");
	out.write("<td>");
	if(schedule.rlScheduleBean.getGenerationTs()!= null)JspUtil.print(EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getGenerationTs(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()),out);
	out.write("</td>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "PreviousCUM"));
	out.write("</th>\n\t\t");
	out.write("<td colspan=\"2\">");
	if(schedule.rlScheduleBean.getBuyerCumPriorNo() !=null)JspUtil.print(schedule.rlScheduleBean.getBuyerCumPriorNo(),numberLocale,out);
	out.write("</td>\n\t");
	out.write("</tr>\n\t");
	out.write("<tr>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "PublishDate"));
	out.write("</th>\n\t\t");
	out.write("<td>");
	if(schedule.rlScheduleBean.getPublishTs() != null) JspUtil.print(EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getPublishTs(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()),out);
	out.write("</td>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "BuyerYTDCUM"));
	out.write("</th>\n\t\t");
	out.write("<td colspan=\"2\">");
	if(schedule.rlScheduleBean.getBuyerCumYtdNo() != null)JspUtil.print(schedule.rlScheduleBean.getBuyerCumYtdNo(),numberLocale,out);
	out.write("</td>\n\t");
	out.write("</tr>\n\t");
	out.write("<tr>\n\t\t");
	out.write("<th>");
	out.print(res.getString(jspname, "LastUpdate"));
	out.write("</th>\n\t\t");
	out.write("<td>");
	if(schedule.rlScheduleBean.getUpdateTs()!= null) JspUtil.print(EzDateFormatter.toUserFormatDate(schedule.rlScheduleBean.getUpdateTs(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()),out);
	out.write("</td>\n\t\t");
	out.write("<th colspan=\"3\">");
	out.write("</th>\n\t");
	out.write("</tr>\n");
	out.write("</table>\n");


	// Extra fields appear only when the schedule has a flex field collection. Each entry gives its
	// label from the field definition and its value from the data bean.
	if (schedule.flexfieldCol != null){
		out.write("\n");
		out.write("<h4>");
		out.print(res.getString(jspname, "AdditionalReleaseInformation"));
		out.write("</h4>\n");
		out.write("<table>\n");
			Iterator i = schedule.flexfieldCol.iterator();			
			while(i.hasNext() ){
				FlexFieldSchedData fieldDef = (FlexFieldSchedData)i.next();
				out.write("\n    ");
				out.write("<tr>\n        ");
				out.write("<th>");
				JspUtil.print(fieldDef.flexFieldDefn.flexFieldDefnBean.getFlexFieldSn(),out);
				out.write("</td>\n        ");
				out.write("<td width=\"100%\">");
				JspUtil.print(fieldDef.flexFieldDataBean.getFlexFieldValueTx(),out);
				out.write("</td>\n    ");
				out.write("</tr>\n");
			}
		out.write("\n");
		out.write("</table>\n");
	}
	out.write("\n");



	// A null list shows a message. An empty list still draws the header row, but with no range
	// caption and no paging row.
	if(schedule.requirementCol == null){
		out.write("\n");
		out.write("<p class=\"message\">");
		out.print(res.getString(jspname, "Therearenorequirementswiththisschedule"));
		out.write("</p>\n");
	} 
	else {
		out.write("\n");
		out.write("<h4>\n\t");
		if (schedule.requirementCol.size() != 0) { 
			out.write("\n\t");
			out.write("<span style=\"float:right;clear:right;\">");
			// Range caption from the paging figures computed above: first row, last row and total
			// count.
			out.print(MessagesHolder.getMessage(29001, new String[] {String.valueOf(recordStartDisplay),String.valueOf(recordEndDisplay),String.valueOf(loadQueryCount)}, locale));
			out.write("</span>\n");
		}
		out.write("\n\t");
		out.print(res.getString(jspname, "RequirementInformation"));
		out.write("\n");
		out.write("</h4>\n");
		out.write("<table>\n\t");
		out.write("<tr>\n");
		// The Edit column exists only for a buyer, with editrelease true, viewing the current
		// schedule. Each row below must add the matching cell or the columns shift.
		if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER) && editRelease.equals(Boolean.TRUE) && currentScheduleId.longValue()==schedule.rlScheduleBean.getPk()){
			out.write("\n\t\t");
			out.write("<th width=\"20\">");
			out.print(res.getString(jspname, "Edit"));
			out.write("</th>\n");
		}

		out.write("\n\t\t");
		out.write("<th width=\"20\">");
		out.print(res.getString(jspname, "View"));
		out.write("</th>\n");
 		// The Delete header uses the same three conditions as the per-row delete checkbox.
 		if (currentScheduleId.longValue()== schedule.rlScheduleBean.getPk() &&
 			(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) &&
 				(editRelease.equals(Boolean.TRUE))) { 
 			out.write("\n\t\t");
			out.write("<th>");
			out.print(res.getString(jspname, "Delete"));
			out.write("</th>\n");
 		}

		out.write("\n");
 		// The reject column is present whenever the buyer has a commit code. Buyers see it headed
 		// Rejected, everyone else Reject.
 		if(ezBuyerCharsBean.getShipSchedCommitCd() != null){

 			out.write("\n\t");
 			if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)){
 				out.write("\n\t\t");
				out.write("<th width=\"1\">");
				out.print(res.getString(jspname, "Rejected"));
				out.write("</th>\n\t");
 			}
 			else {
 				out.write("\n\t\t");
				out.write("<th width=\"1\">");
				out.print(res.getString(jspname, "Reject"));
				out.write("</th>\n\t");
 			}
 			out.write("\n");
 		}

		out.write("\n\t\t");
		out.write("<th>");
		out.print(res.getString(jspname, "RequirementStartDate"));
		out.write("</th>\n\t\t");
		out.write("<th>");
		out.print(res.getString(jspname, "CurrentCUM"));
		out.write("</th>\n\t\t");
		out.write("<th>");
		out.print(res.getString(jspname, "Quantity"));
		out.write("</th>\n\t\t");
		out.write("<th>");
		out.print(res.getString(jspname, "Shipped"));
		out.write("<br>");
		out.print(res.getString(jspname, "ToDate"));
		
		out.write("</th>\n\t\t");
		out.write("<th>");
		out.print(res.getString(jspname, "QuantityDue"));
		out.write("</th>\n\t\t");
		out.write("<th>");
		out.print(res.getString(jspname, "Type"));
		out.write("</th>\n\t\t");
		out.write("<th>");
		out.print(res.getString(jspname, "Freq"));
		out.write("</th>\n\t\t");
		out.write("<th>");
		out.print(pullSignalUiLabel);
		out.write("</th>\n\t");
		out.write("</tr>\n");


		// Null entries in the requirement list are skipped without drawing a row.
		if(schedule.requirementCol != null) {
			Iterator rit=schedule.requirementCol.iterator();
			while(rit.hasNext()){
				Requirement requirement = (Requirement)rit.next();
				if (requirement != null) {
					RlRequirementBean rlRequirementBean = requirement.rlRequirementBean;
					String reqDate1;
					out.write("\n\t");
					out.write("<tr>\n            ");
					// Per-row hidden id, written inside the row before its first cell.
					out.write("<input type=\"hidden\" name=\"RequirementId\" value=\"");
					out.print(rlRequirementBean.getRlRequirementId());
					out.write("\">\n");

					// JIT requirements show the full date and time; every other frequency shows
					// the date only.
					if (rlRequirementBean.getRlRequirementFrequencyId().intValue() == RequirementFrequencyEnum.JIT.getId())
						reqDate1 = EzDateFormatter.toUserFormatFull(rlRequirementBean.getStartTs(),ezTimeZoneBean, user.getEzDateFmtGroupBean(), locale);
					else 
						reqDate1 = EzDateFormatter.toUserFormatDate(rlRequirementBean.getStartTs(),ezTimeZoneBean, user.getEzDateFmtGroupBean());
					out.write("\n\n");

 					// edit or view link for requirements
 					if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER)&& editRelease.equals(Boolean.TRUE) && currentScheduleId.longValue() == schedule.rlScheduleBean.getPk()){
 						out.write("\n\t\t");
						out.write("<td align=\"center\" class=\"menuTitle\" onClick=\"editRequirement(requirementView,");
						out.print(rlRequirementBean.getRlRequirementId());
						out.write(");\">");
						out.write("<img alt=\"");
						out.print(res.getString(jspname, "Edit"));
						out.write("\" src=\"../images/edit.gif\" border=\"0\">");
						out.write("</td>\n");
 						if (currentScheduleId.longValue() == schedule.rlScheduleBean.getPk()){
 							out.write("\n\t\t");
							out.write("<td align=\"center\" class=\"menuTitle\" onClick=\"viewRequirement(requirementView,");
							out.print(rlRequirementBean.getRlRequirementId());
							out.write(");\">");
							out.write("<img alt=\"");
							out.print(res.getString(jspname, "View"));
							out.write("\" src=\"../images/view.gif\" border=\"0\">");
							out.write("</td>\n");
 						}
 					}
 					else {
 						// Rows outside the editable case get only the View cell.
 						out.write("\n\t\t");
						out.write("<td align=\"center\" class=\"menuTitle\" onClick=\"viewRequirement(requirementView,");
						out.print(rlRequirementBean.getRlRequirementId());
						out.write(");\">");
						out.write("<img alt=\"");
						out.print(res.getString(jspname, "View"));
						out.write("\" src=\"../images/view.gif\" border=\"0\">");
						out.write("</td>\n");
 					}

					out.write("\n\n");
 					// delete checkbox only for the current schedule
 					if (currentScheduleId.longValue() == schedule.rlScheduleBean.getPk() &&
 							user.getUserTypeEnum().equals(UserTypeEnum.BUYER) &&
 								editRelease.equals(Boolean.TRUE)){
 						out.write("\n\t\t");
						out.write("<td align=\"center\">");
						out.write("<input type=\"checkbox\" name='deleterequirementid' value='");
						out.print(rlRequirementBean.getRlRequirementId());
						out.write("'\n                ");
						if (requirement.sumFulfillmentQty != 0) out.write("disabled");
						out.write(">\n                ");
						out.write("</td>\n");
 					}
 					out.write("\n\n");
 					// The reject checkbox starts ticked when the requirement is not accepted.
 					// println adds a line break after the attribute, which the HTML ignores.
 					if (ezBuyerCharsBean.getShipSchedCommitCd()!= null){
 						out.write("\n\t\t");
						out.write("<td align=\"center\">");
						out.write("<input type=\"checkbox\" name='rejectrequirementid' value='");
						out.print(rlRequirementBean.getRlRequirementId());
						out.write("'\n               ");
						if (requirement.rlRequirementBean.getAcceptedYn().equals(Boolean.FALSE)) out.println("checked");
						out.write("\n               ");
						// Disabled when any one test holds: buyer user, schedule not rejectable,
						// not the current schedule, commit code "S", e-Kanban document type,
						// nothing due, or editing off. A supplier on the current rejectable
						// schedule, with code "R", editing on and a due quantity of 5, can tick
						// it.
						if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) || 
 								(!schedule.rejectFlag) || 
 									(currentScheduleId.longValue()!= schedule.rlScheduleBean.getPk()) || 
 										(ezBuyerCharsBean == null) || 
 											(ezBuyerCharsBean.getShipSchedCommitCd() == null) || 
 												(ezBuyerCharsBean.getShipSchedCommitCd().equals("S")) || 
 													(schedule.rlScheduleBean.getGwDocumentTypeId().longValue() == GwDocTypeEnum.EKANBAN_SIGNAL.getId()) ||
 														requirement.dueQty == 0 ||  
 															editRelease.equals(Boolean.FALSE))
 							out.write("disabled");
 						out.write(">\n\t\t");
						out.write("</td>\n");
 					}
 					out.write("\n\n        ");

 					// Requirement Date
					out.write("<!-- Requirement Date-->\n        ");
					out.write("<td nowrap>");
					JspUtil.print(reqDate1,out);
					out.write("</td>\n        ");

					// Current CUM
					out.write("<!-- Requirement Qty-->\n        ");
					out.write("<td class=\"quantity\">");
					// Quantities use numberLocale, so decimal and grouping marks follow the user's
					// locale.
					JspUtil.print(rlRequirementBean.getCumRequiredQty(), numberLocale, out);
					out.write("</td>\n        ");

					// Requirement Qty
					out.write("<!-- Requirement Qty-->\n        ");
					out.write("<td class=\"quantity\">");
					JspUtil.print(rlRequirementBean.getRequiredQty(), numberLocale, out);
					out.write("</td>\n        ");

					// Shipped Qty to date
					out.write("<!-- Shipped Qty to date-->\n        ");
					out.write("<td class=\"quantity\">");
					// The primitive totals are wrapped in Double to reach the same locale-aware
					// print overload as the bean quantities.
					JspUtil.print(new Double(requirement.sumFulfillmentQty), numberLocale, out);
					out.write("</td>\n        ");

					// due quantity
					out.write("<!-- due quantity -->\n        ");
					out.write("<td class=\"quantity\">");
					JspUtil.print(new Double(requirement.dueQty), numberLocale, out);
					out.write("</td>\n        ");

					// Type
					out.write("<!-- Type-->\n        ");
					out.write("<td>");
					// Type and frequency ids are turned into enum values whose descriptions are
					// given in the request locale.
					JspUtil.print(
						RequirementTypeEnum.getRequirementTypeEnum(
							rlRequirementBean.getRlRequirementTypeId()).getDescr(locale),out);
					out.write("</td>\n        ");

					// Freq
					out.write("<!-- Freq-->\n        ");
					out.write("<td>");
					JspUtil.print(
						RequirementFrequencyEnum.getRequirementFrequencyEnum(
							rlRequirementBean.getRlRequirementFrequencyId()).getDescr(locale),out);
					out.write("</td>\n        ");

					// Pull Signal
					out.write("<!-- Pull Signal-->\n        ");
					out.write("<td>");
					JspUtil.print(rlRequirementBean.getPullSignalTx(),out);
					out.write("</td>\n        ");

					out.write("<!-- Requirement -->\n\t");
					out.write("</tr>\n");
				}
			}
		}
		out.write("\n");
		// The add/delete row is drawn only for a buyer with editing on who is viewing the current
		// schedule. The other branch writes only blank lines.
		if (currentScheduleId.longValue() == schedule.rlScheduleBean.getPk()) {
			if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) &&
					editRelease.equals(Boolean.TRUE)){
				out.write("\n\t");
				out.write("<tr>\n\t\t");
				out.write("<!-- add requirement -->\n\t\t");
				out.write("<td colspan=\"2\" align=\"center\" class=\"menuTitle\" style=\"padding:1px;\" onclick=\"addRequirement(requirementView,");
				// Add passes the schedule id, which addRequirement copies into the scheduleid
				// hidden field before posting to addRequirementForm.
				out.print(schedule.rlScheduleBean.getRlScheduleId());
				out.write(");\">");
				out.print(res.getString(jspname, "Add"));
				out.write("</td>\n\t\t");
				out.write("<!-- delete requirement -->\n\t\t");
				out.write("<td align=\"center\" class=\"menuTitle\" style=\"padding:1px;\" onclick=\"deleteRequirements(requirementView);\">");
				out.print(res.getString(jspname, "Delete"));
				out.write("</td>\n\t\t");
				out.write("<td colspan=\"11\">");
				out.write("</td>\n\t");
				out.write("</tr>\n\n");
			}
			else if (ezBuyerCharsBean != null && ezBuyerCharsBean.getShipSchedCommitCd() != null 
						&& ezBuyerCharsBean.getShipSchedCommitCd().equals("R") 
							&& schedule.rejectFlag && editRelease.equals(Boolean.TRUE)) { 
				out.write("\n");
				out.write("\n");
			}
		}

		

		// The paging row is added only for a non-empty list; a true result means the tag asked to
		// skip the rest of the page.
		if (schedule.requirementCol.size() != 0) {
			out.write("\n    ");
			if (_jspx_meth_pageTag_0(pageContext))
				return;
			out.write("\n");
		}
		out.write("\n");
		out.write("</table>\n");




		// Rejection notes appear only when something is rejected and a note line exists.
		if(schedule.sumRejectRequirement != 0 && schedule.ezNoteLineBean != null){
			out.write("\n");
			out.write("<table>\n\t");
			out.write("<tr>\n\t\t");
			out.write("<td class=\"header\">");
			out.print(res.getString(jspname, "RejectionNotes"));
			out.write("</td>\n\t");
			out.write("</tr>\n");
				// A note whose text is the literal string "null" is shown as no reason provided.
				// getNoteTx must not return null here.
				if(schedule.ezNoteLineBean.getNoteTx().equals("null")) {
					out.write("\n\t");
					out.write("<tr>\n\t\t");
					out.write("<td class=\"consolealert\">");
					out.print(res.getString(jspname, "Noreasonprovided"));
					out.write("</td>\n\t");
					out.write("</tr>\n");
				} 
				else {
					out.write("\n\t");
					out.write("<tr>\n\t\t");
					out.write("<td>");
					JspUtil.print(schedule.ezNoteLineBean.getNoteTx(),out);
					out.write("</td>\n\t");
					out.write("</tr>\n");
				}

				// Suppliers with a commit code and editing on get an Update button. With code "S"
				// it goes through doSubmit(3) to getRejectScheduleNote; otherwise it posts
				// straight to getRejectRequirementsNote.
				if(user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) && 
						ezBuyerCharsBean.getShipSchedCommitCd()!= null && 
							editRelease.equals(Boolean.TRUE)) {

					if (ezBuyerCharsBean.getShipSchedCommitCd().equals("S")) {
						out.write("\n\t");
						out.write("<tr>\n\t\t");
						out.write("<td class=\"header\" align=\"center\">\n\t\t");
						out.write("<input type=\"submit\" class=\"button\" value=\"");
						out.print(res.getString(jspname, "Update"));
						out.write("\" onclick=\"doSubmit(3);return false;\">\n\t");
						out.write("</tr>\n");
					} 
					else {
						out.write("\n\t");
						out.write("<tr>\n\t\t");
						out.write("<td class=\"header\" align=\"center\">\n\t\t");
						out.write("<input type=\"submit\" class=\"button\" value=\"");
						out.print(res.getString(jspname, "Update"));
						out.write("\" onclick=\"this.form.action='getRejectRequirementsNote';\">\n\t\t");
						out.write("</td>\n\t");
						out.write("</tr>\n");
					}
				}
				out.write("\n");
			out.write("</table>\n");
		}
		out.write("\n\n");

	}
	out.write("\n");
	out.write("<table>\n\t");
	out.write("<tr>\n\t\t");
	// Second copy of the filter field, so the form sends releaseFilter twice.
	out.write("<input type=\"hidden\" name=\"releaseFilter\" value=\"");
	out.print(releaseFilter.toHtmlString());
	out.write("\">\n\t\t");
	out.write("<input type=\"hidden\" name=\"buttonPress\" value=\"\">\n\t\t");
	out.write("<td class=\"header\" align=\"center\">\n");

	// With code "S", a supplier sees Accept when every requirement is rejected (for example, 5 of
	// 5). Otherwise Reject appears only if open quantity remains and the document is not an
	// e-Kanban signal.
	if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) && 
			ezBuyerCharsBean.getShipSchedCommitCd() != null && 
				ezBuyerCharsBean.getShipSchedCommitCd().equals("S") && 
					editRelease.equals(Boolean.TRUE)) {
		if (schedule.sumAllRequirement == schedule.sumRejectRequirement) {
			out.write("\n\t\t");
			out.write("<input type=\"submit\" value=\"");
			out.print(res.getString(jspname, "Accept"));
			out.write("\" class=\"button\" onClick=\"doSubmit(1);return false;\">\n");
		}
		else if (schedule.sumOpenQuantity != 0 && schedule.rlScheduleBean.getGwDocumentTypeId().longValue() != GwDocTypeEnum.EKANBAN_SIGNAL.getId())   {
			out.write("\n\t\t");
			out.write("<input type=\"submit\" value=\"");
			out.print(res.getString(jspname, "Reject"));
			out.write("\" class=\"button\" onClick=\"doSubmit(2);return false;\">\n");
		}
	}
	else if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) && 
			ezBuyerCharsBean.getShipSchedCommitCd() != null && 
				ezBuyerCharsBean.getShipSchedCommitCd().equals("R") && 
					editRelease.equals(Boolean.TRUE))   {
		out.write("\n\t\t");
		out.write("<input type=\"submit\" value=\"");
		out.print(res.getString(jspname, "Reject"));
		out.write("\" class=\"button\" onClick=\"doSubmit(2);return false;\">\n");
	}
	out.write("\n                ");
	out.write("<input type=\"submit\" value=\"");
	out.print(res.getString(jspname, "SearchReleases"));
	// Search posts the form to viewFilterRelease in the window or frame named main.
	out.write("\" class=\"button\" onClick=\"this.form.action='viewFilterRelease'; this.form.target='main';\">\n\t\t");
	out.write("</td>\n\t");
	out.write("</tr>\n");
	out.write("</table>\n");
	out.write("</form>\n");
	}
	out.write("\n");
	out.write("<br>\n\n");
	out.write("</body>\n");
	out.write("</html>\n    ");
			} catch (Throwable t) {
				// Discards buffered output so the error page does not follow a half-drawn
				// schedule; it is skipped when the writer is unbuffered.
				if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
					_jspx_out.clearBuffer();
				if (pageContext != null) pageContext.handlePageException(t);
			} finally {
				// The page context is always handed back to the factory, on success and on error.
				if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
			}
		}

  /**
   * Renders the paging row. The tag gets the names currentPageNumber, loadCount and
   * loadQueryCount, the same request attributes _jspService read, plus a column span of 11 and an
   * onClick script template. It returns true when the rest of the page must be skipped.
   */
  private boolean _jspx_meth_pageTag_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_pageTag_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _jspx_tagPool_pageTag_pageNumber_pageLength_listSize_colSpan_onClick.get(com.zalvoto.supplyWeb.taglib.list.PagingTag.class);
    _jspx_th_pageTag_0.setPageContext(pageContext);
    _jspx_th_pageTag_0.setParent(null);
    _jspx_th_pageTag_0.setCurrentPageNumber("currentPageNumber");
    _jspx_th_pageTag_0.setPageLength("loadCount");
    _jspx_th_pageTag_0.setColSpan(11);
    _jspx_th_pageTag_0.setListSize("loadQueryCount");
    _jspx_th_pageTag_0.setOnClick("goto(#,requirementView); return false;");
    int _jspx_eval_pageTag_0 = _jspx_th_pageTag_0.doStartTag();
    // The tag has no body content apart from a line break, which is written only when the body is
    // evaluated.
    if (_jspx_eval_pageTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write("\n    ");
    }
    // On SKIP_PAGE it returns at once, and the handler is not returned to the pool.
    if (_jspx_th_pageTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
      return true;
    }
    // After a normal end, the handler goes back to the pool for the next request.
    _jspx_tagPool_pageTag_pageNumber_pageLength_listSize_colSpan_onClick.reuse(_jspx_th_pageTag_0);
    return false;
  }
}
