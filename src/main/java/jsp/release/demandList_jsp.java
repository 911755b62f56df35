/*
 * Renders the release demand list page as HTML for one request. It takes the user from the
 * session, and the filter, the current page of demand rows and the paging counts from request
 * attributes set before this page runs. It then writes a header, a selected-criteria table, a
 * sortable and selectable results table and several posting forms. Control runs top to bottom
 * through _jspService; message rendering and paging go to pooled LoopTag and PagingTag handlers,
 * whose pools _jspInit creates and _jspDestroy releases. Embedded JavaScript links the parts in
 * the browser: header links re-post demandView with a sort action, and row checkboxes drive the
 * download controls. Any exception while rendering discards the buffered output and is handed to
 * the page's error page.
 */
package jsp.release;

import com.zalvoto.supplyWeb.dao.rl.RlFilterDemandReqViewBean;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.taglib.list.PagingTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.MessagesHolder;

import java.io.IOException;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class demandList_jsp extends HttpJspBase {
	/**
	 * Instance field rather than a local, so one value is shared by every request this servlet
	 * instance serves; each rendered row appends its demand id followed by a comma.
	 */
	String demandListStr = "";

	private static Vector _jspx_includes;

	/**
	 * Reports the page name to the container as the servlet description.
	 */
	public String getServletInfo() {
		return "demandList";
	}

	public List getIncludes() {
		return _jspx_includes;
	}

	// the pools get their handler arrays from the container's configuration (an empty pool fails)
	public void _jspInit() {
	    // Runs after construction, so these assignments replace the pools created by the field
	    // initializers near the end of the class; every handler taken in _jspService and
	    // printPaging comes from these replacements.
	    loopTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	    pagingTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Called when the container takes the page out of service; releases the handlers held by both
	 * pools so their tag release logic runs.
	 */
	public void _jspDestroy() {
		loopTagPool.release();
		pagingTagPool.release();
	}

	/**
	 * Renders the whole response in one pass through the page context's buffered writer, so an
	 * exception raised before the buffer is flushed can still be replaced by the error page in the
	 * catch block below.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws IOException, ServletException {

		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		JspWriter out = null;
		JspWriter _jspx_out = null;


		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// Requests a session-backed page context with an 8192-character buffer that flushes
			// automatically when full, and with ../error.jsp as the page used by
			// handlePageException; output already flushed once the buffer overflows can no longer
			// be replaced by that page.
			pageContext = _jspxFactory.getPageContext(this, request, response,
						"../error.jsp", true, 8192, true);
			pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// _jspx_out keeps the page-level writer for the whole method; out is switched to a
			// body buffer while the message loop tag runs and restored afterwards, which is why
			// most writes below go straight to _jspx_out.
			_jspx_out = out;

_jspx_out.print(JspUtil.getDocType(request));
_jspx_out.write("\r\n");
_jspx_out.write("\r\n");
		
                JspUtil.getNumberLocale(request);
 
		// The servlet path is the first argument of every resource bundle lookup below, so each
		// label is resolved against this page's path together with its key.
		String page_name = request.getServletPath();
	
		// locale and resource bundle
		java.util.Locale locale = JspUtil.getLocale(request);
		com.zalvoto.supplyWeb.util.UpdatableResourceBundle resourceBundle = 
			com.zalvoto.supplyWeb.util.UpdatableResourceBundle.getInstance(locale);
_jspx_out.write("\r\n");
		
		com.zalvoto.supplyWeb.account.User user = null;
		// Locks the session so two concurrent requests in one session cannot both find no user and
		// each store a different new User; the lookup and the store happen under the same lock.
		synchronized (session) {
			user = (com.zalvoto.supplyWeb.account.User) pageContext.getAttribute("user", PageContext.SESSION_SCOPE);
			if (user == null) {
				try {
					// Creates the bean by the name User through JavaBeans instantiation with this
					// class's loader; both failure kinds are rethrown and end in the outer catch,
					// which passes them to the error page.
					user = (com.zalvoto.supplyWeb.account.User) java.beans.Beans.instantiate(getClass().getClassLoader(), "User");
				} catch (ClassNotFoundException exc) {
					throw new InstantiationException(exc.getMessage());
				} catch (Exception exc) {
					throw new ServletException("Cannot create bean of class " + "User", exc);
				}
				// Stores the new bean in session scope so later requests in this session find it
				// instead of creating another one.
				pageContext.setAttribute("user", user, PageContext.SESSION_SCOPE);
			}
		}
_jspx_out.write("\r\n");
_jspx_out.write("<html>\r\n<head>\r\n");
_jspx_out.write("<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n");
_jspx_out.write("<meta http-equiv=\"Expires\" content=\"-1\">\r\n");
_jspx_out.write("<title>");
_jspx_out.print(resourceBundle.getString(page_name,"DemandReleasesListDemand"));
_jspx_out.write("</title>\r\n");
	
_jspx_out.write("<link href=\"../css/");
_jspx_out.print(JspUtil.getCss(session));
_jspx_out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n");

//For the HTML editor
_jspx_out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
_jspx_out.write("</script>\r\n");
// Each of the five script paths below is built the same way: ../js/, then the version prefix
// JspUtil returns for this request, then the file name, so the prefix moves all five together.
_jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
_jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
_jspx_out.write("/ValidationRoutines.js\">");
_jspx_out.write("</script>\r\n");
_jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
_jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
_jspx_out.write("/ListBoxUtils.js\">");
_jspx_out.write("</script>\r\n");
_jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
_jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
_jspx_out.write("/CommonFlds.js\">");
_jspx_out.write("</script>\r\n");
_jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
_jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
_jspx_out.write("/title.js\">");
_jspx_out.write("</script>\r\n");
_jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
_jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
_jspx_out.write("/goto.js\">");
_jspx_out.write("</script>\r\n");
// viewSchedule and viewNetChangeText copy their arguments into the hidden fields of the form
// passed in (the rows pass demandView), set a relative action and submit it. doSubmit maps a sort
// number to a formAction value, for example 2 becomes SortByFacility, then posts demandView to
// viewDemandList; a number outside 1 to 11 leaves formAction at its rendered value.
_jspx_out.write("<script>  \r\nfunction viewSchedule(elem, scheduleId, demandId, docTypeId, reqTypeId, buyerPartid, supplierPartid, facilityid) {\r\n    elem.action='viewSchedule';\r\n    elem.demandid.value = demandId;\r\n    elem.scheduleid.value = scheduleId;\r\n    elem.facilityid.value = facilityid;\r\n    elem.doctypeid.value = docTypeId;   \r\n    elem.reqtypeid.value = reqTypeId;    \r\n    elem.buyerpartid.value = buyerPartid;\r\n    elem.supplierpartid.value = supplierPartid;\r\n    elem.submit();\r\n}\r\nfunction viewNetChangeText(elem,scheduleId, demandId, docTypeId, reqTypeId, buyerPartid, supplierPartid) {\r\n    elem.action='viewNetChangeText';\r\n    elem.demandid.value = demandId;\r\n    elem.scheduleid.value = scheduleId;\r\n    elem.doctypeid.value = docTypeId;\r\n    elem.reqtypeid.value = reqTypeId;\r\n    elem.buyerpartid.value = buyerPartid;\r\n    elem.supplierpartid.value = supplierPartid;\r\n    elem.submit();\r\n}\r\nfunction doSubmit(flag) {\r\n    var sortSelection = parseInt(flag);\r\n    var theForm =  this.document.demandView;\r\n\r\n    if ( sortSelection == 1)\r\n");
// These sort numbers must match the header links below: 1 Supplier, 2 Facility, 3 ShipTo, 4
// BuyerPart, 5 PO, 6 ModelYear, 7 EngLevel, 8 DocumentType, 9 ShipFrom, 10 SupplierPart, 11 Dock.
// checkUncheckAll reads demandListSize because a form with one checkbox named demandList exposes a
// single element rather than a collection.
_jspx_out.write("      theForm.formAction.value = \"SortBySupplier\";\r\n    if ( sortSelection == 2)\r\n      theForm.formAction.value = \"SortByFacility\";\r\n    if ( sortSelection == 3)\r\n      theForm.formAction.value = \"SortByShipTo\";\r\n    if ( sortSelection == 4)\r\n      theForm.formAction.value = \"SortByBuyerPart\";\r\n    if ( sortSelection == 5)\r\n      theForm.formAction.value = \"SortByPO\";\r\n    if ( sortSelection == 6)\r\n      theForm.formAction.value = \"SortByModelYear\";\r\n    if ( sortSelection == 7)\r\n      theForm.formAction.value = \"SortByEngLevel\";\r\n    if ( sortSelection == 8)\r\n      theForm.formAction.value = \"SortByDocumentType\";\r\n    if ( sortSelection == 9)\r\n      theForm.formAction.value = \"SortByShipFrom\";\r\n    if ( sortSelection == 10)\r\n      theForm.formAction.value = \"SortBySupplierPart\";\r\n    if ( sortSelection == 11)\r\n      theForm.formAction.value = \"SortByDock\";\r\n   theForm.action = \"viewDemandList\";\r\n   theForm.submit();\r\n}\r\nfunction checkUncheckAll(field)\r\n{    \t\r\n\tif(document.forms.demandView.demandListSize.value == \"1\")\r\n");
_jspx_out.write("\t\tdocument.forms.demandView.demandList.checked = field.checked;\t\r\n\telse\r\n\t{\r\n\t\tvar list = document.forms.demandView.demandList; \r\n\t    for(i=0; i ");
// toggleDownloadButton enables the format select and the download button only while at least one
// row checkbox is checked; both start disabled in the markup near the end of the page. setFileType
// copies the chosen format into downloadView and shows a localized alert if the placeholder option
// is still selected.
_jspx_out.write("< list.length; i++)\r\n\t\t    list[i].checked = field.checked;   \r\n\t}\r\n    document.forms.demandView.isMultiple.value = \"true\";  \r\n    toggleDownloadButton();\r\n}\r\n\r\nfunction toggleDownloadButton()\r\n{\r\n    var button = document.getElementById('downloadButton');\r\n\tvar select = document.getElementById('selectDownloadType');\r\n    var count = getSelectedCheckBoxCount();\r\n\tif(count > 0){\r\n        button.disabled = false;\r\n\t\tselect.disabled = false;\r\n\t}\r\n\telse{\r\n        button.disabled = true;\r\n\t\tselect.disabled = true;\r\n\t}\r\n}\r\nfunction setFileType()\r\n{\r\n\tvar select = document.getElementById('selectDownloadType');\r\n\tvar type = select.value;\r\n    document.forms.downloadView.fileFormat.value = type;\r\n\tif(type == 'select')\r\n\t\talert('");
_jspx_out.print(resourceBundle.getString(page_name,"Pleaseselectadownloadtype"));
_jspx_out.write("');\r\n\telse\r\n\t    saveSelectedDemandList();\r\n}\r\nfunction getSelectedCheckBoxCount()\r\n{\r\n\tvar count = 0;\r\n\tif(document.forms.demandView.demandListSize.value == \"1\")\r\n\t{\r\n\t\tif(document.forms.demandView.demandList.checked == true)\r\n\t\t\tcount = 1;\r\n\t}\r\n\telse\r\n\t{\r\n\t\tvar list = document.forms.demandView.demandList;\t\t\t\r\n\t\tfor(i=0; i ");
_jspx_out.write("< list.length; i++)\r\n\t\t\tif(list[i].checked == true)        \r\n\t\t\t\tcount++;    \r\n\t}\r\n    return count;\r\n}\r\n\r\nfunction saveSelectedDemandList()\r\n{   \r\n\tvar count = 0;\r\n\tvar str = \"\";\r\n\tif(document.forms.demandView.demandListSize.value == \"1\")\r\n\t{\r\n\t\tif(document.forms.demandView.demandList.checked == true){\r\n\t\t\tcount = 1;\r\n\t\t\tstr = document.forms.demandView.demandList.value;\r\n\t\t\tstr+=\",\";\r\n\t\t}\r\n\t}\r\n\telse\r\n\t{\r\n\t\tvar list = document.forms.demandView.demandList;\t    \r\n\t    for(i=0; i ");
// saveSelectedDemandList uses the same single-versus-many test on demandListSize, joins the
// checked values with commas and drops the trailing one, so checking rows with values 12 and 40
// posts selectedSchedules=12,40 to downloadDemand; with nothing checked it submits nothing.
_jspx_out.write("< list.length; i++)\r\n\t\t{\r\n\t\t\tif(list[i].checked == true)\r\n\t        {            \r\n\t\t        str+=list[i].value;\r\n\t\t\t    str+=\",\";\r\n\t\t\t\tcount++;\r\n\t        }        \r\n\t\t}    \r\n\t}\r\n    if(count > 0){        \r\n        str = str.substr(0,str.length-1);   \r\n\t    document.forms.downloadView.selectedSchedules.value = str;        \r\n        document.forms.downloadView.action = 'downloadDemand';        \r\n        document.forms.downloadView.submit();\r\n        return true;\r\n    }    \r\n}\r\n");
_jspx_out.write("</script>\r\n");
// customBack posts actionform, whose action is viewFilterRelease, into the frame named main; it is
// exposed as backButtonMethod alongside titleText and subTitleText.
_jspx_out.write("<script type=\"text/javascript\">\r\n\tfunction customBack() {\r\n\t\tdocument.forms[\"actionform\"].target='main';\r\n\t\tdocument.forms[\"actionform\"].submit();\r\n\t}\r\n\tvar titleText='");
// The labels are placed inside single-quoted JavaScript strings, so they pass through
// encodeJavascript first.
_jspx_out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(resourceBundle.getString(page_name,"Demand")));
_jspx_out.write("';\r\n\tvar subTitleText='");
_jspx_out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(resourceBundle.getString(page_name,"ViewReleases")));
_jspx_out.write("';\r\n\tvar thisHelpPage='10064';    \r\n\tvar extraFrameName = \"lists\";   \r\n\tvar backButtonMethod = customBack;\r\n");
_jspx_out.write("</script>\r\n");

_jspx_out.write("</head>\r\n\r\n");
_jspx_out.write("<body onLoad=\"checkHtmlEdit('");
_jspx_out.print(request.getServletPath());
_jspx_out.write("');showTitle();\">\r\n");
_jspx_out.write("<h3>");
_jspx_out.print(resourceBundle.getString(page_name,"Releases"));
_jspx_out.write("</h3>\r\n");
_jspx_out.print(JspUtil.encodedException(request));
_jspx_out.write("\r\n");

_jspx_out.write("<!-- messages (if any) -->\r\n");
{
	// Sets up the pooled LoopTag to iterate the messageList collection, exposing each item as the
	// attribute message of class Message; doStartTag decides whether the body runs at all.
	com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_loopTag_0 = null;
		_jspx_th_loopTag_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
		_jspx_th_loopTag_0.setPageContext(pageContext);
		_jspx_th_loopTag_0.setParent(null);

		_jspx_th_loopTag_0.setCollectionName("messageList");
		_jspx_th_loopTag_0.setItemName("message");
		_jspx_th_loopTag_0.setClassName("com.zalvoto.supplyWeb.util.Message");
int start_0 = _jspx_th_loopTag_0.doStartTag();
		if (start_0 != BodyTag.SKIP_BODY) {
			// Any result other than SKIP_BODY or EVAL_BODY_INCLUDE means the tag wants its body
			// buffered: out is pointed at a fresh body content, which the tag receives before
			// doInitBody.
			if (start_0 != BodyTag.EVAL_BODY_INCLUDE) {
				out = pageContext.pushBody();
				_jspx_th_loopTag_0.setBodyContent((BodyContent) out);
				_jspx_th_loopTag_0.doInitBody();
			}
			// The message attribute is read before the first pass and again after each
			// doAfterBody, because the tag replaces it with the next item between passes.
			com.zalvoto.supplyWeb.util.Message aName = (com.zalvoto.supplyWeb.util.Message) pageContext.findAttribute("message");
			int end_0;
			do {
// Body output goes to out, not _jspx_out, so in buffered mode it lands in the tag's body content
// rather than directly on the page.
out.write("\r\n");
out.write("<p class=\"message\">");
// Messages are localized with the session user's locale, while the labels use the request locale.
out.print(aName.getMessage(user.getLocale()));
out.write("</p>\r\n");

				end_0 = _jspx_th_loopTag_0.doAfterBody();
				aName = (com.zalvoto.supplyWeb.util.Message) pageContext.findAttribute("message");
			} while (end_0 == BodyTag.EVAL_BODY_AGAIN);
			// popBody runs only when pushBody ran, keeping the two paired and restoring the page
			// writer into out.
			if (start_0 != BodyTag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		// SKIP_PAGE ends the response here without returning the handler to the pool; on the other
		// path the handler goes back to the pool for later requests.
		if (_jspx_th_loopTag_0.doEndTag() == Tag.SKIP_PAGE)
			return;
		else {
			loopTagPool.reuse(_jspx_th_loopTag_0);
		}
}
_jspx_out.write("\r\n");
_jspx_out.write("\r\n");




// releaseFilter must be present: it is dereferenced at once for the net change value and again in
// every form below, so a missing attribute raises NullPointerException and ends on the error page.
com.zalvoto.supplyWeb.release.ReleaseFilter releaseFilter = (com.zalvoto.supplyWeb.release.ReleaseFilter)request.getAttribute("releaseFilter");
com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean buyerBean = (com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean)request.getAttribute("ezBuyerCharsBean");

// Holds the RlFilterDemandReqViewBean rows for the current page; the check below treats null and
// empty alike.
java.util.Collection demandList = (java.util.Collection)request.getAttribute("demandList");

// These criteria strings are display texts for the Selected Criteria table; the id values for the
// download forms are read separately near the end under lowercase attribute names.
String formAction = (String)request.getAttribute("formAction");
String demandCurrentPageNumber = (String)request.getAttribute("demandCurrentPageNumber");
String Facility = (String)request.getAttribute("Facility");
String ShipTo = (String)request.getAttribute("ShipTo");
String Supplier = (String)request.getAttribute("Supplier");
String ShipFrom = (String)request.getAttribute("ShipFrom");
String BuyerPart = (String)request.getAttribute("BuyerPart");
String DocumentType = (String)request.getAttribute("DocumentType");
String RequirementType = (String)request.getAttribute("RequirementType");
// The same requirement type id is passed to every row's links as reqTypeId.
String RequirementTypeID = (String)request.getAttribute("RequirementTypeID");
String Status = (String)request.getAttribute("Status");
String Commitment = (String)request.getAttribute("Commitment");

String publishDate = (String)request.getAttribute("publishdate");
String netChange = releaseFilter.getNetChange();

Boolean poVisible = (Boolean)request.getAttribute("poVisible");
Boolean elVisible = (Boolean)request.getAttribute("elVisible");
Boolean myVisible = (Boolean)request.getAttribute("myVisible");
boolean hasDemandList = true;

// The three column flags are optional: an absent attribute counts as TRUE, so the purchase order,
// model year and engineering level columns show unless a FALSE is supplied.
if(poVisible == null) poVisible = Boolean.TRUE;
if(elVisible == null) elVisible = Boolean.TRUE;
if(myVisible == null) myVisible = Boolean.TRUE;

 // With no rows, only the no-demand message is printed and demandView is not rendered; the
 // download and back forms below are still written, but the pdfreport form is skipped through
 // hasDemandList.
 if (demandList == null || demandList.isEmpty())  { 

	hasDemandList = false;
	
_jspx_out.write("\r\n");
_jspx_out.write("<p class=\"message\">");
_jspx_out.print(resourceBundle.getString(page_name,"Thereisnodemandwiththisfiltercriteria"));
_jspx_out.write("</p>\r\n");
 } else { 	
    // These three Integer attributes are required once rows exist; a missing one fails on unboxing
    // and goes to the error page.
    int loadCount = (Integer)request.getAttribute("loadCount");
    int loadQueryCount = (Integer)request.getAttribute("loadQueryCount");
    int currentPageNumber = (Integer)request.getAttribute("currentPageNumber");		   			
    // Converts the one-based page number into a one-based row range: with loadCount 25 on page 3,
    // startRow is 51 and stopRow 75; if loadQueryCount is 60, the next line clamps stopRow to 60.
    int startRow = ((currentPageNumber-1)*loadCount)+1;
    int stopRow = startRow+loadCount-1;
    
    if(stopRow>loadQueryCount)stopRow=loadQueryCount;
			
_jspx_out.write("\r\n");
// saveForm is set to the name of the fullDownload form written after this block.
_jspx_out.write("<script language=\"javascript\">\r\n    var saveForm = \"fullDownload\";\r\n");
_jspx_out.write("</script>\r\n    \r\n    ");
_jspx_out.write("<form name=\"demandView\" method=\"post\">        \r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"scheduleid\" value=\"\">\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"demandid\" value=\"\">\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"facilityid\" value=\"\">\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"buyerpartid\" value=\"\">\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"supplierpartid\" value=\"\">        \r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"formAction\" value=\"");
// Hidden values sit inside double-quoted attributes and go through escapeHtml; a null attribute is
// written as the text null.
_jspx_out.print(escapeHtml(formAction));
_jspx_out.write("\">\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"isMultiple\" value=\"false\">\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"doctypeid\" value=\"\">\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"reqtypeid\" value=\"\">\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"publishdate\" value=\"");
_jspx_out.print(escapeHtml(publishDate));
_jspx_out.write("\">\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"netchange\" value=\"");
_jspx_out.print(escapeHtml(netChange));
_jspx_out.write("\">\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"releaseFilter\" value=\"");
// toHtmlString output is written as is, and the same filter is repeated in each form below so
// whichever form posts carries it.
_jspx_out.print(releaseFilter.toHtmlString());
_jspx_out.write("\">\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"demandCurrentPageNumber\" value=\"");
_jspx_out.print(escapeHtml(demandCurrentPageNumber));
_jspx_out.write("\">   \r\n\t\t");
_jspx_out.write("<input type=\"hidden\" name=\"demandListSize\" value=\"");
// demandListSize counts every bean in the collection; the checkbox scripts use it to tell a single
// checkbox from many.
_jspx_out.print(demandList.size());
_jspx_out.write("\">\r\n");
_jspx_out.write("<h4>");
_jspx_out.print(resourceBundle.getString(page_name,"SelectedCriteria"));
_jspx_out.write("</h4>\r\n");
_jspx_out.write("<table>\r\n\t");
_jspx_out.write("<tr>\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.print(resourceBundle.getString(page_name,"Facility"));
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.print(resourceBundle.getString(page_name,"ShipTo"));
_jspx_out.write("</td>\r\n");
 // Buyers get a Supplier column; every other user type gets Ship From instead. The same test is
 // repeated for the value row, the results header and each data row, so all of them must change
 // together.
 if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.print(resourceBundle.getString(page_name,"Supplier"));
_jspx_out.write("</td>\r\n");
 } else { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.print(resourceBundle.getString(page_name,"ShipFrom"));
_jspx_out.write("</td>\r\n");
 }
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.print(resourceBundle.getString(page_name,"BuyerPart"));
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.print(resourceBundle.getString(page_name,"DocumentType"));
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.print(resourceBundle.getString(page_name,"RequirementType"));
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.print(resourceBundle.getString(page_name,"Status"));
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.print(resourceBundle.getString(page_name,"Commitment"));
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.print(resourceBundle.getString(page_name,"PublishedSince"));
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.print(resourceBundle.getString(page_name,"NetChange"));
_jspx_out.write("</td>\r\n\t");
_jspx_out.write("</tr>\r\n\t");
_jspx_out.write("<tr>\r\n\t\t");
_jspx_out.write("<td>");
// JspUtil.print writes to out, which after the message loop is the page writer again.
JspUtil.print(Facility,out); 
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(ShipTo,out); 
_jspx_out.write("</td>\r\n");
 if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(Supplier,out); 
_jspx_out.write("</td>\r\n");
 } else { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(ShipFrom,out); 
_jspx_out.write("</td>\r\n");
 }
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(BuyerPart,out); 
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(DocumentType,out); 
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(RequirementType,out); 
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(Status,out); 
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(Commitment,out); 
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(publishDate,out); 
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(netChange,out); 
_jspx_out.write(" ");
_jspx_out.write("</td>\r\n\t");
_jspx_out.write("</tr>\r\n");
_jspx_out.write("</table>\r\n");
_jspx_out.write("<h4>");
_jspx_out.write("<span style=\"float:right;\">");
// MessagesHolder formats message 29001 in the request locale with three arguments: startRow,
// stopRow and loadQueryCount.
_jspx_out.print(MessagesHolder.getMessage(29001, new String[] {String.valueOf(startRow), String.valueOf(stopRow),String.valueOf(loadQueryCount)}, locale));
_jspx_out.write("</span>");
_jspx_out.print(resourceBundle.getString(page_name,"DemandInformation"));
_jspx_out.write("</h4>\r\n");
_jspx_out.write("<table>\r\n\t");
_jspx_out.write("<tr>                 \r\n                ");
_jspx_out.write("<th width=\"20\">");
// The select-all box toggles every row checkbox through checkUncheckAll, which also sets
// isMultiple to true and refreshes the download controls.
_jspx_out.write("<input type=\"checkbox\" name=\"selectAll\" onClick=\"checkUncheckAll(this);\" title=\"");
_jspx_out.print(resourceBundle.getString(page_name,"Selecttodownloadallshedulesinthispage"));
_jspx_out.write("\"");
_jspx_out.write("</th>\r\n\t\t");
_jspx_out.write("<th width=\"20\">");
_jspx_out.print(resourceBundle.getString(page_name,"NetChange"));
_jspx_out.write("</th>\r\n\t\t");
_jspx_out.write("<th width=\"20\">");
_jspx_out.print(resourceBundle.getString(page_name,"Schedule"));
_jspx_out.write("</th>\r\n \t\t");
_jspx_out.write("<th>");
_jspx_out.print(resourceBundle.getString(page_name,"Viewed"));
_jspx_out.write("</th>\r\n\t\t");
_jspx_out.write("<th>");
// Each sortable header calls doSubmit with its sort number and returns false so the empty href
// does not navigate.
_jspx_out.write("<a href=\"\" onclick=\"doSubmit(2);return false;\">");
_jspx_out.print(resourceBundle.getString(page_name,"Facility"));
_jspx_out.write("</a>");
_jspx_out.write("</th>\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.write("<a href=\"\" onclick=\"doSubmit(3);return false;\">");
_jspx_out.print(resourceBundle.getString(page_name,"ShipTo"));
_jspx_out.write("</a>");
_jspx_out.write("</th>\r\n");
 if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.write("<a href=\"\" onclick=\"doSubmit(1);return false;\">");
_jspx_out.print(resourceBundle.getString(page_name,"Supplier"));
_jspx_out.write("</a>");
_jspx_out.write("</th>\r\n");
 } else { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.write("<a href=\"\"  onclick=\"doSubmit(9);return false;\">");
_jspx_out.print(resourceBundle.getString(page_name,"ShipFrom"));
_jspx_out.write("</a>");
_jspx_out.write("</th>\r\n");
 }
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.write("<a href=\"\" onclick=\"doSubmit(4);return false;\">");
_jspx_out.print(resourceBundle.getString(page_name,"BuyerPart"));
_jspx_out.write("</a>");
_jspx_out.write("</th>\r\n");
 // Supplier users get two extra columns, Supplier Part here and Dock after engineering level; the
 // row cells test the same condition at the same positions.
 if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.write("<a href=\"\"  onclick=\"doSubmit(10);return false;\">");
_jspx_out.print(resourceBundle.getString(page_name,"SupplierPart"));
_jspx_out.write("</a>");
_jspx_out.write("</th>\r\n");
 } 
// Optional columns appear in the order purchase order, model year, engineering level; the row loop
// emits their cells in the same order so headers and cells line up.
if (poVisible.booleanValue()) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.write("<a href=\"\" onclick=\"doSubmit(5);return false;\">");
_jspx_out.print(resourceBundle.getString(page_name,"PurchaseOrder"));
_jspx_out.write("</a>");
_jspx_out.write("</th>");
 }
if (myVisible.booleanValue()) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.write("<a href=\"\" onclick=\"doSubmit(6);return false;\">");
_jspx_out.print(resourceBundle.getString(page_name,"ModelYear"));
_jspx_out.write("</a>");
_jspx_out.write("</th>");
 }
if (elVisible.booleanValue()) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.write("<a href=\"\" onclick=\"doSubmit(7);return false;\">");
_jspx_out.print(resourceBundle.getString(page_name,"EngineeringLevel"));
_jspx_out.write("</a>");
_jspx_out.write("</th>\r\n");
 } 
if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.write("<a href=\"\"  onclick=\"doSubmit(11);return false;\">");
_jspx_out.print(resourceBundle.getString(page_name,"Dock"));
_jspx_out.write("</a>");
_jspx_out.write("</th>\r\n");
 }
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<th>");
_jspx_out.write("<a href=\"\" onclick=\"doSubmit(8);return false;\">");
_jspx_out.print(resourceBundle.getString(page_name,"DocumentType"));
_jspx_out.write("</a>");
_jspx_out.write("</th>\r\n\t");
_jspx_out.write("</tr>\r\n");

// One table row per bean; the casts repeated below are to the type bean already has.
for (Iterator demandItr = demandList.iterator(); demandItr.hasNext();) {
	RlFilterDemandReqViewBean bean = (RlFilterDemandReqViewBean) demandItr.next();			
	
	// Beans without a demand schedule id are skipped completely: no row, no checkbox and no entry
	// in demandListStr.
	if (((RlFilterDemandReqViewBean) bean).getRlDemandScheduleId() == null)
		continue;
	
	String buyerSupplierNm = ((RlFilterDemandReqViewBean) bean).getBuyerSupplierNm();
	String facilityNm = ((RlFilterDemandReqViewBean) bean).getFacilityNm();
	String shipToNm = ((RlFilterDemandReqViewBean) bean).getShipToNm();
	String shipFromNm = ((RlFilterDemandReqViewBean) bean).getShipFromNm();
	String buyerPartNoTx = ((RlFilterDemandReqViewBean) bean).getBuyerPartNoTx();
	String supplierPartNoTx = ((RlFilterDemandReqViewBean) bean).getSupplierPartNoTx();
	String poNoKeyTx = ((RlFilterDemandReqViewBean) bean).getPoNoKeyTx();
	String modelYearKeyTx = ((RlFilterDemandReqViewBean) bean).getModelYearKeyTx();
	String engLevelKeyTx = ((RlFilterDemandReqViewBean) bean).getEngLevelKeyTx();
	String dockTx = ((RlFilterDemandReqViewBean) bean).getDockTx();
	// The document type id must be non-null: it is turned into a GwDocTypeEnum and described in
	// the request locale, and also kept as text for the row links.
	String doctype = GwDocTypeEnum.getDocumentType(((RlFilterDemandReqViewBean) bean).getGwDocumentTypeId().intValue()).getDescr(locale);
	String docTypeId = ((RlFilterDemandReqViewBean) bean).getGwDocumentTypeId().toString();
		
	// demandId and scheduleId must be non-null because toString is called on them; the Long ids
	// below may be null and then print as null inside the JavaScript call.
	String demandId = ((RlFilterDemandReqViewBean) bean).getRlDemandId().toString();
	String scheduleId = ((RlFilterDemandReqViewBean) bean).getRlScheduleId().toString();
	String reqTypeId = RequirementTypeID;
	Long buyerPartid = ((RlFilterDemandReqViewBean) bean).getPtBuyerPartMstrId();
	Long supplierPartid = ((RlFilterDemandReqViewBean) bean).getPtSupplierPartMstrId();
	Long facilityid = ((RlFilterDemandReqViewBean) bean).getEzFacilityId();
	Long previousSchId = ((RlFilterDemandReqViewBean) bean).getPreviousRlScheduleId();
	demandListStr += demandId + ",";	
	
_jspx_out.write("\r\n\t\r\n\t");
_jspx_out.write("\r\n\t");
_jspx_out.write("<tr>  \r\n                ");
_jspx_out.write("<td>");
// The checkbox value is the demand id, which saveSelectedDemandList joins into selectedSchedules;
// each click re-evaluates whether download is possible.
_jspx_out.write("<input type=\"checkbox\" name=\"demandList\" value='");
_jspx_out.print(demandId);
_jspx_out.write("' onClick=\"toggleDownloadButton();\">");
_jspx_out.write("</td>\r\n\t\t");
 // The net change icon appears only when a previous schedule id exists and is not -1 and
 // getProcessNetchangeYn is false; otherwise an empty cell keeps the columns aligned.
 if (previousSchId != null && previousSchId.longValue() != -1l && !((RlFilterDemandReqViewBean) bean).getProcessNetchangeYn()) { 
_jspx_out.write("\r\n\t\t\t");
_jspx_out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"return viewNetChangeText(document.forms.demandView,");
_jspx_out.print(scheduleId);
_jspx_out.write(',');
_jspx_out.print(demandId);
_jspx_out.write(',');
_jspx_out.print(docTypeId);
_jspx_out.write(',');
// jsString quotes the text for JavaScript, or yields the bare literal null, and escapeHtml then
// fits it into the double-quoted onclick attribute; the browser decodes the entities before
// running the handler, so '7' arrives as the string 7.
_jspx_out.print(escapeHtml(jsString(reqTypeId)));
_jspx_out.write(',');
_jspx_out.print(buyerPartid);
_jspx_out.write(',');
_jspx_out.print(escapeHtml(jsString(netChange)));
_jspx_out.write(',');
_jspx_out.write('\'');
JspUtil.printId(supplierPartid,out);
_jspx_out.write("');\">");
_jspx_out.write("<img alt=\"");
_jspx_out.print(resourceBundle.getString(page_name,"ViewNetChange"));
_jspx_out.write("\" src=\"../images/view.gif\" border=\"0\">");
_jspx_out.write("</td>\r\n\t\t");
 } else { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
_jspx_out.write("</td>\r\n\t\t");
 } 
_jspx_out.write("\r\n                ");
// Arguments follow viewSchedule's parameter order: schedule, demand, document type, requirement
// type, buyer part, quoted supplier part, facility.
_jspx_out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"return viewSchedule(document.forms.demandView,");
_jspx_out.print(scheduleId);
_jspx_out.write(',');
_jspx_out.print(demandId);
_jspx_out.write(',');
_jspx_out.print(docTypeId);
_jspx_out.write(',');
_jspx_out.print(escapeHtml(jsString(reqTypeId)));
_jspx_out.write(',');
_jspx_out.print(buyerPartid);
_jspx_out.write(',');
_jspx_out.write('\'');
JspUtil.printId(supplierPartid,out);
_jspx_out.write("',");
_jspx_out.print(facilityid);
_jspx_out.write(");\">");
_jspx_out.write("<img alt=\"");
_jspx_out.print(resourceBundle.getString(page_name,"ViewSchedule"));
_jspx_out.write("\" src=\"../images/view.gif\" border=\"0\">");
_jspx_out.write("</td>\r\n        ");
_jspx_out.write("<td nowrap>\r\n        ");
 // A null viewed flag counts as not viewed, so the cell shows NO.
 if(((RlFilterDemandReqViewBean) bean).getViewedYn()!=null && ((RlFilterDemandReqViewBean) bean).getViewedYn().equals(Boolean.TRUE)) { 
JspUtil.print("YES",out); 
}else{
JspUtil.print("NO",out); 
}
_jspx_out.write("                                \r\n        ");
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(facilityNm,out); 
_jspx_out.write("</td>\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(shipToNm,out); 
_jspx_out.write("</td>\r\n");
 if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(buyerSupplierNm,out); 
_jspx_out.write("</td>\r\n");
 } else { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(shipFromNm,out); 
_jspx_out.write("</td>\r\n");
 } 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(buyerPartNoTx,out); 
_jspx_out.write("</td>\r\n");
 if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(supplierPartNoTx,out); 
_jspx_out.write("</td>\r\n");
 } 
if (poVisible.booleanValue()) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(poNoKeyTx,out); 
_jspx_out.write("</td>");
 }
if (myVisible.booleanValue()) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(modelYearKeyTx,out); 
_jspx_out.write("</td>");
 }
if (elVisible.booleanValue()) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(engLevelKeyTx,out); 
_jspx_out.write("</td>\r\n");
 } 
if (user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) { 
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(dockTx,out); 
_jspx_out.write("</td>\r\n");
 }
_jspx_out.write("\r\n\t\t");
_jspx_out.write("<td>");
JspUtil.print(doctype,out); 
_jspx_out.write("</td>\r\n\t\r\n");
_jspx_out.write("</tr>            \r\n            ");

}

_jspx_out.write("\r\n\r\n    ");
 
    // Paging is written inside the table; when the paging tag ends the page, _jspService returns
    // without writing the closing tags or any of the forms below.
    if(printPaging(pageContext)) return;
_jspx_out.write("\r\n");
_jspx_out.write("</table>\r\n");
    demandListStr = demandListStr.substring(0, demandListStr.length() );
_jspx_out.write("\r\n");
_jspx_out.write("</form>\r\n");
 } 
_jspx_out.write("\r\n");
// fullDownload posts straight to downloadDemand with the filter ids, isMultiple and fullDownload
// both true and no selected rows; its fileFormat starts empty.
_jspx_out.write("<form name=\"fullDownload\" method=\"post\" action=\"downloadDemand\">\r\n     ");
_jspx_out.write("<input type=\"hidden\" name=\"fileFormat\" value=\"\">\r\n     ");
_jspx_out.write("<input type=\"hidden\" name=\"documentType\" value=\"DEMAND\">     \r\n     ");
_jspx_out.write("<input type=\"hidden\" name=\"releaseFilter\" value=\"");
_jspx_out.print(releaseFilter.toHtmlString());
_jspx_out.write("\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"buyersupplierid\" value=\"");
// These ids come from lowercase request attributes distinct from the display texts above; a
// missing attribute is written as the text null.
_jspx_out.print(escapeHtml((String)request.getAttribute("buyersupplierid")) );
_jspx_out.write("\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"facilityid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("facilityid")) );
_jspx_out.write("\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"shiptoid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("shiptoid")) );
_jspx_out.write("\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"shipfromid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("shipfromid")) );
_jspx_out.write("\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"buyerpartid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("buyerpartid")) );
_jspx_out.write("\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"reqtypeid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("RequirementTypeID")) );
_jspx_out.write("\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"documenttypeid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("documenttypeid")) );
_jspx_out.write("\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"commitmentid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("commitmentid")) );
_jspx_out.write("\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"statusid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("statusid")) );
_jspx_out.write("\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"publishdate\" value=\"");
_jspx_out.print(escapeHtml(publishDate));
_jspx_out.write("\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"netchange\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("netchange")) );
_jspx_out.write("\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"isMultiple\" value=\"true\">\r\n\t ");
_jspx_out.write("<input type=\"hidden\" name=\"fullDownload\" value=\"true\">\t\r\n");
_jspx_out.write("</form>\r\n");
// downloadView starts with an empty action; setFileType fills fileFormat, then
// saveSelectedDemandList fills selectedSchedules and sets the action to downloadDemand before
// submitting.
_jspx_out.write("<form name=\"downloadView\" action=\"\" method=\"post\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"fileFormat\" value=\"\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"documentType\" value=\"DEMAND\">     \r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"releaseFilter\" value=\"");
_jspx_out.print(releaseFilter.toHtmlString());
_jspx_out.write("\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"buyersupplierid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("buyersupplierid")) );
_jspx_out.write("\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"facilityid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("facilityid")) );
_jspx_out.write("\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"shiptoid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("shiptoid")) );
_jspx_out.write("\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"shipfromid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("shipfromid")) );
_jspx_out.write("\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"buyerpartid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("buyerpartid")) );
_jspx_out.write("\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"reqtypeid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("RequirementTypeID")) );
_jspx_out.write("\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"documenttypeid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("documenttypeid")) );
_jspx_out.write("\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"commitmentid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("commitmentid")) );
_jspx_out.write("\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"statusid\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("statusid")) );
_jspx_out.write("\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"publishdate\" value=\"");
_jspx_out.print(escapeHtml(publishDate));
_jspx_out.write("\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"netchange\" value=\"");
_jspx_out.print(escapeHtml((String)request.getAttribute("netchange")) );
_jspx_out.write("\">\r\n ");
// Only this form sends fromDemandListPage=true; apart from that and selectedSchedules its fields
// match fullDownload.
_jspx_out.write("<input type=\"hidden\" name=\"fromDemandListPage\" value=\"true\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"isMultiple\" value=\"true\">\r\n ");
_jspx_out.write("<input type=\"hidden\" name=\"selectedSchedules\" value=\"\">\r\n");
_jspx_out.write("</form>\r\n");
// actionform carries the filter back to viewFilterRelease for customBack and also holds the
// download controls, which sit outside demandView and reach it only through script.
_jspx_out.write("<form name=\"actionform\" action=\"viewFilterRelease\" method=\"post\">\r\n");
_jspx_out.write("<table>\r\n\t");
_jspx_out.write("<tr>\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"releaseFilter\" value=\"");
_jspx_out.print(releaseFilter.toHtmlString());
_jspx_out.write("\">\r\n        ");
_jspx_out.write("<input type=\"hidden\" name=\"publishdate\" value=\"");
_jspx_out.print(escapeHtml(publishDate));
_jspx_out.write("\">\r\n\t\t");
_jspx_out.write("<td align=\"left\" colspan=4 valign=\"top\" class=\"header\"> \r\n\t\t\t");
// Both controls start disabled until toggleDownloadButton enables them; the option values XML, CSV
// and XLS become fileFormat, while the placeholder value select triggers the alert in setFileType.
_jspx_out.write("<select id=\"selectDownloadType\" disabled = \"true\" >\r\n\t\t\t\t");
_jspx_out.write("<option value='select'>&lt;&lt;");
_jspx_out.print(resourceBundle.getString(page_name,"SelectType"));
_jspx_out.write(" &gt;&gt;");
_jspx_out.write("</option>\r\n\t\t\t\t");
_jspx_out.write("<option value=\"XML\"> ");
_jspx_out.print(resourceBundle.getString(page_name,"SaveAsXML"));
_jspx_out.write(" ");
_jspx_out.write("</option>\r\n\t\t\t\t");
_jspx_out.write("<option value=\"CSV\"> ");
_jspx_out.print(resourceBundle.getString(page_name,"SaveAsCSV"));
_jspx_out.write(" ");
_jspx_out.write("</option>\r\n\t\t\t\t");
_jspx_out.write("<option value=\"XLS\"> ");
_jspx_out.print(resourceBundle.getString(page_name,"SaveAsXLS"));
_jspx_out.write(" ");
_jspx_out.write("</option>\r\n\t\t\t");
_jspx_out.write("</select>\r\n            ");
_jspx_out.write("<button type=\"button\" id = \"downloadButton\" disabled = \"true\" class=\"button\" onclick=\"setFileType();\" title=\"");
_jspx_out.print(resourceBundle.getString(page_name,"ClicktodownloadtheselectedSchedules"));
_jspx_out.write("\">\r\n             ");
_jspx_out.print(resourceBundle.getString(page_name,"downloadDemand"));
_jspx_out.write(" \r\n            ");
_jspx_out.write("</button>            \r\n        ");
_jspx_out.write("</td>\r\n\t");
_jspx_out.write("</tr>        \r\n");
_jspx_out.write("</table>\r\n");
_jspx_out.write("</form>\r\n");
 // The PDF report form and the reportForm variable are written only when rows were found.
 if(hasDemandList) { 		
_jspx_out.write("\r\n");
_jspx_out.write("<form name=\"pdfreport\" action=\"viewReleaseAsPdf\" method=\"post\">\r\n\t");
_jspx_out.write("<input type=\"hidden\" name=\"releaseFilter\" value=\"");
_jspx_out.print(releaseFilter.toHtmlString());
_jspx_out.write("\">\r\n\t");
_jspx_out.write("<input type=\"hidden\" name=\"publishdate\" value=\"");
_jspx_out.print(escapeHtml(publishDate));
_jspx_out.write("\">\r\n");
_jspx_out.write("</form>\r\n");
_jspx_out.write("<script type=\"text/javascript\">\r\n\tvar reportForm = \"pdfreport\";\r\n");
_jspx_out.write("</script>\r\n");
 } 
_jspx_out.write("\r\n\r\n");
_jspx_out.write("</body>\r\n");
_jspx_out.write("</html>\r\n");
		} catch (Throwable t) {
			// Writes may have gone to a pushed body buffer, so the page writer is restored first;
			// clearing its unflushed buffer keeps a half-built page from preceding the error
			// output.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			// handlePageException passes the throwable to the error page named in getPageContext.
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// Returns the page context to the factory on every path, including errors and the
			// early returns for SKIP_PAGE.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Separate pools for the two handler classes; handlers are reused across requests to this
	 * page.
	 */
	private TagHandlerPool loopTagPool = new TagHandlerPool();
	private TagHandlerPool pagingTagPool = new TagHandlerPool();

	/**
	 * Escapes the five characters that matter in HTML text and quoted attributes, one character at
	 * a time, and copies every other character unchanged. String.valueOf turns null into the text
	 * null, so a null value is printed as that word. Example: a<b & "c" becomes a&lt;b &amp;
	 * &quot;c&quot;.
	 */
	private static String escapeHtml(Object value) {
		String text = String.valueOf(value);
		StringBuffer buf = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': buf.append("&amp;"); break;
			case '<': buf.append("&lt;"); break;
			case '>': buf.append("&gt;"); break;
			case '"': buf.append("&quot;"); break;
			case '\'': buf.append("&#39;"); break;
			default: buf.append(c);
			}
		}
		return buf.toString();
	}

	/**
	 * Builds a JavaScript literal: null becomes the bare null keyword, anything else is encoded by
	 * JspUtil.encodeJavascript and wrapped in single quotes. Callers still wrap the result in
	 * escapeHtml for attribute context.
	 */
	private static String jsString(String value) {
		if (value == null)
			return "null";
		return "'" + JspUtil.encodeJavascript(value) + "'";
	}
	
	/**
	 * Runs one PagingTag with no real body; the three string settings are the same strings as the
	 * request attribute names read in _jspService. Returns true only when the tag asks to skip the
	 * rest of the page.
	 */
	private boolean printPaging(javax.servlet.jsp.PageContext pageContext) throws Throwable {
		// No body is pushed at this point, so this is the page writer.
		JspWriter out = pageContext.getOut();
	
		PagingTag _jspx_th_paging_0 = (PagingTag) pagingTagPool.get(PagingTag.class);
		_jspx_th_paging_0.setPageContext(pageContext);
		_jspx_th_paging_0.setParent(null);
		_jspx_th_paging_0.setCurrentPageNumber("currentPageNumber");
		_jspx_th_paging_0.setPageLength("loadCount");
		_jspx_th_paging_0.setColSpan(6);
		_jspx_th_paging_0.setListSize("loadQueryCount");
		// The onClick text and the column span of 6 are handed to the tag as is.
		_jspx_th_paging_0.setOnClick("goto(#,demandView); return false;");
		int _jspx_eval_paging_0 = _jspx_th_paging_0.doStartTag();
		if (_jspx_eval_paging_0 != Tag.SKIP_BODY) {
out.write("\r\n    ");

		}
		// On SKIP_PAGE the handler is not returned to the pool and the caller stops rendering;
		// otherwise the handler is reused for later requests.
		if (_jspx_th_paging_0.doEndTag() == Tag.SKIP_PAGE)
			return true;
		else {
			pagingTagPool.reuse(_jspx_th_paging_0);
			return false;
		}

	}
}
