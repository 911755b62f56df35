/*
 * Renders an HTML form in which a buyer assigns a label template and a label layout to each
 * barcode label type. The form is built from request attributes set before this page runs:
 * facilityList, usageHm, availableTemplates, labelTypes, transaction and layoutDefs, plus the
 * optional areContainersSetup, editFacId and editFacName. _jspService writes the head and
 * client-side scripts, then any queued messages, then a facility field, then one table row per
 * label type, preselecting saved choices from the usage definitions. LoopTag handlers come from a
 * pool that _jspInit builds and _jspDestroy releases, and each is handed back after its loop.
 */
package jsp.barcode;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum;
import com.zalvoto.supplyWeb.dao.bc.BcBuyerLabelPrefBean;
import com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefinitionBean;
import com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.beans.Beans;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet on Jasper's HttpJspBase: the container calls _jspInit once, _jspService for each request
 * and _jspDestroy when taking the servlet out of service.
 */
public class editBuyerTemplateAssignments_jsp extends HttpJspBase {

	private static Vector jspIncludes;

	/**
	 * Shared by every request this instance serves; the empty pool set here is replaced in
	 * _jspInit before any request is handled.
	 */
	private TagHandlerPool loopTagPool = new TagHandlerPool();
	  
    public String getServletInfo() {
        return "listTemplateAssignments";
    }

    public List getIncludes() {
        return jspIncludes;
    }


    // the pool gets its handler array from the container's configuration (an empty pool fails)
    public void _jspInit() {
        loopTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        

		// Returns every pooled handler. It runs once, after the last _jspService call, so no loop
		// can still be holding a handler.
		loopTagPool.release();
    }

    /**
     * Writes the page in document order straight to the page writer. Any Throwable, including the
     * InstantiationException and ServletException raised while creating the session User, ends in
     * the catch below, which passes it to the error page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
       throws IOException, ServletException {

        JspFactory factory = null;
        PageContext pageContext = null;
        Object page = this;
        JspWriter _jspx_out = null;
        JspWriter out = null;

        try {
            factory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");  // Page Directive
            // Sets error page ../error.jsp, session participation on, an 8192-byte buffer and
            // autoflush. The buffer is what lets the catch block clear partial output before the
            // error page renders.
            pageContext = factory.getPageContext(this, request, response,
            			"../error.jsp", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            HttpSession session = pageContext.getSession();
            _jspx_out = pageContext.getOut();
            out = _jspx_out;
            
				User user = null;
				// Locking the session makes the look-up and the store one step. Two concurrent
				// requests from the same session therefore cannot each create and store a
				// different User.
				synchronized (session) {
					user = (User) pageContext.getAttribute("user", PageContext.SESSION_SCOPE);
					if (user == null){
						try {
							// Beans.instantiate resolves the name "User" through this class's
							// loader. The new bean is then stored in session scope, so later pages
							// in the session get the same object.
							user = (User) Beans.instantiate(getClass().getClassLoader(), "User");
						} catch (ClassNotFoundException exc) {
							// Converted so the failure leaves through the catch at the end of
							// _jspService and reaches the error page like any other exception.
							throw new InstantiationException(exc.getMessage());
						} catch (Exception exc) {
							throw new ServletException("Cannot create bean of class User", exc);
						}
				         pageContext.setAttribute("user", user, PageContext.SESSION_SCOPE);
					}
				}
				

			_jspx_out.write("\r\n\r\n");

	// The servlet path is passed with every resource key below, so each label is looked up under
	// this page's own path.
	String srcPage = request.getServletPath();
	UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance( JspUtil.getLocale(request) );  


            _jspx_out.write("\r\n\r\n");
            _jspx_out.print( JspUtil.getDocType(request) );
            _jspx_out.write("\r\n<html>\r\n    ");
            _jspx_out.write("<head>\r\n        ");
            _jspx_out.write("<title>");
            _jspx_out.print( urb.getString(srcPage,"BarcodeLayoutSetupList") );
            _jspx_out.write("</title>    \r\n        ");
            _jspx_out.write("<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n        ");
            _jspx_out.write("<meta http-equiv=\"Expires\" content=\"-1\">\r\n        ");
            _jspx_out.write("<link href=\"../css/");
            _jspx_out.print( JspUtil.getCss(session) );
            _jspx_out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n        ");
            _jspx_out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            _jspx_out.write("</script>\r\n        ");
            _jspx_out.write("<script src=\"../js/");
            _jspx_out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            _jspx_out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
            _jspx_out.write("</script>\r\n        ");
            _jspx_out.write("<script src=\"../js/");
            _jspx_out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            _jspx_out.write("/ListBoxUtils.js\" type=\"text/javascript\">");
            _jspx_out.write("</script>\r\n        ");
            _jspx_out.write("<script src=\"../js/");
            _jspx_out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            _jspx_out.write("/CommonFlds.js\" type=\"text/javascript\">");
            _jspx_out.write("</script>\r\n        ");
            _jspx_out.write("<script src=\"../js/");
            _jspx_out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            _jspx_out.write("/title.js\" type=\"text/javascript\">");
            _jspx_out.write("</script>\r\n        ");
            _jspx_out.write("<script src=\"../js/");
            _jspx_out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            _jspx_out.write("/goto.js\" type=\"text/javascript\">");
            _jspx_out.write("</script>\r\n        ");
            _jspx_out.write("<script src=\"../js/");
            _jspx_out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            _jspx_out.write("/global.js\" type=\"text/javascript\">");
            _jspx_out.write("</script>        \r\n        ");
            // The translated strings end up inside single-quoted JavaScript literals.
            // encodeJavascript keeps a quote in a translation from ending the literal early.
            _jspx_out.write("<script type=\"text/javascript\">\r\n\t\t\tvar titleText='");
            _jspx_out.print(JspUtil.encodeJavascript(urb.getString(srcPage,"Setup")));
            _jspx_out.write("';\r\n\t\t\tvar subTitleText='");
            _jspx_out.print( JspUtil.encodeJavascript(urb.getString(srcPage,"LabelTemplates")) );
            _jspx_out.write("';\r\n\t\t\tvar thisHelpPage='10202';\r\n        ");
            _jspx_out.write("</script>\r\n        ");
            // checkState acts only while the icon's alt is "Edit". It copies the usage definition
            // id, the chosen template file and the chosen layout id into the hidden CS* fields,
            // then posts to editContainerSpecificTemplateList. It reads elements by the ids
            // CSTemplateInput, CSTemplateFileSelect and CSLayoutSelect, which only the
            // container-specific row emits.
            _jspx_out.write("<script type=\"text/javascript\">\r\n        function checkState(imgObject)\r\n        {\r\n            if (imgObject.alt == \"Edit\")\r\n            {\r\n        \t\tvar csTemplateInputObject = document.getElementById(\"CSTemplateInput\");\r\n                labelLayoutList.CSTemplateUsageDefId.value = csTemplateInputObject.value;\r\n\r\n        \t\tvar csTemplateFileObject = document.getElementById(\"CSTemplateFileSelect\");\r\n            \tvar nSelectedTemplate = parseInt(csTemplateFileObject.selectedIndex);\r\n                labelLayoutList.CSTemplateFileName.value = csTemplateFileObject[nSelectedTemplate].value;\r\n\r\n        \t\tvar csTemplateLayoutObject = document.getElementById(\"CSLayoutSelect\");\r\n            \tvar nSelectedLayout = parseInt(csTemplateLayoutObject.selectedIndex);\r\n                labelLayoutList.CSTemplateLayoutId.value = csTemplateLayoutObject[nSelectedLayout].value;\r\n\r\n                labelLayoutList.action = '../barcode/editContainerSpecificTemplateList';\r\n                labelLayoutList.submit();\r\n                return true;\r\n");
            // checkSpecificEdit uses the icon's alt text as its state. Picking a real template
            // while the alt is "Edit Disabled" turns the icon on. Picking "unassigned" while it is
            // on turns it off again.
            _jspx_out.write("            }\r\n        }\r\n\r\n        function checkSpecificEdit(selectObject)\r\n        {\r\n        \tvar nCurrSel = parseInt(selectObject.selectedIndex);\r\n    \t\tvar theEditTD = document.getElementById(\"containeredit\");\r\n            // Is the current state 'unassigned' ??\r\n            if ( labelLayoutList.Specific.alt == \"Edit Disabled\")\r\n            {\r\n                // are we changing it to Assigned?\r\n              \tif ( selectObject[nCurrSel].value != \"unassigned\")\r\n                {\r\n                    theEditTD.className  = \"menuTitle\";\r\n                    labelLayoutList.Specific.alt = \"Edit\";\r\n                    labelLayoutList.Specific.src=\"../images/edit.gif\";\r\n                }\r\n            }\r\n            else    // state is currently Assigned\r\n            {\r\n                // are we changing it to UnAssigned?\r\n              \tif ( selectObject[nCurrSel].value == \"unassigned\")\r\n                {\r\n                    theEditTD.className = \"\";\r\n                    labelLayoutList.Specific.alt = \"Edit Disabled\";\r\n");
            // doSubmit blocks the post when the container-specific row has usageDefId -1 (nothing
            // saved yet) and a template other than "unassigned" is chosen. If that row is absent,
            // getElementById returns null and the form goes straight to storeLabelUsageDef.
            _jspx_out.write("                    labelLayoutList.Specific.src=\"../images/edit_disabled.gif\";\r\n                }\r\n            }\r\n\r\n   \t\t}\r\n        function doSubmit()\r\n        {\r\n\r\n            //  Check for the user selecting a container-specific template\r\n            //  name from the drop-down and didn't edit the container list\r\n            //  -- That is not valid.\r\n\r\n       \t\tvar templateFileSelect = document.getElementById(\"CSTemplateFileSelect\");\r\n            if ( templateFileSelect != null )\r\n            {\r\n               \tvar nSelectedTemplateIndex = parseInt(templateFileSelect.selectedIndex);\r\n\r\n           \t\tvar templateId = document.getElementById(\"CSTemplateInput\");\r\n\r\n                if ( templateId.value == -1 )\r\n                {\r\n                  \tif ( templateFileSelect[nSelectedTemplateIndex].value != \"unassigned\")\r\n                    {\r\n                        alert('");
            _jspx_out.print(JspUtil.encodeJavascript(urb.getString(srcPage, "CannotSaveCSTemplateWithoutEditContainers")));
            _jspx_out.write("');\r\n                        return false;\r\n                    }\r\n                }\r\n            }\r\n            labelLayoutList.action='../barcode/storeLabelUsageDef';\r\n            return true;\r\n        }\r\n        ");
            _jspx_out.write("</script>\r\n    ");
            _jspx_out.write("</head>\r\n");

		// messageList is optional. When it is absent the message loop and its handler are skipped
		// entirely.
		Collection messageCollection = (Collection)request.getAttribute("messageList");
		if (messageCollection != null) {
	
            _jspx_out.write("\r\n");
			// The LoopTag class is loaded once into a static field and shared by both loops and by
			// all requests.
			if (loopTagClass==null) {
				loopTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.LoopTag"); 
			}
			// The handler is taken from the pool and returned with reuse after doEndTag. The early
			// SKIP_PAGE return skips that reuse.
			LoopTag loopTag = (LoopTag) loopTagPool.get(loopTagClass);
			Object _jspx_parent_1 = null;
			loopTag.setPageContext(pageContext);
			loopTag.setParent((javax.servlet.jsp.tagext.Tag) null);
			loopTag.setCollectionName( "messageList" );
			loopTag.setItemName( "message" );
			loopTag.setClassName( "com.zalvoto.supplyWeb.util.Message" );
			// doStartTag selects the path. SKIP_BODY writes no messages. EVAL_BODY_INCLUDE writes
			// straight to the page. Any other value buffers the body in a BodyContent.
			int _jspx_eval_1 = loopTag.doStartTag();
			if (_jspx_eval_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				Message message = null;
				if (_jspx_eval_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
					// pushBody points out at a new BodyContent. The matching popBody below must
					// run, or later writes through out would land in the buffer instead of the
					// page.
					out = pageContext.pushBody();
					loopTag.setBodyContent((BodyContent) out);
					loopTag.doInitBody();
				}
				// The tag exposes the current item as the attribute "message". It is read again
				// after each doAfterBody, because that call advances to the next item.
				message = (Message) pageContext.findAttribute("message");
				do {
					out.write("\r\n\t");
					out.write("<p class=\"message\">");
					// Each message is localised with the session user's locale, not the request
					// locale used for the page labels.
					out.print( message.getMessage(user.getLocale()) );
					out.write("</p>\r\n");
					// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN. Any other
					// value leaves the loop.
					if (loopTag.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
					message = (Message) pageContext.findAttribute("message");
				} while (true);
				if (_jspx_eval_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
					out = pageContext.popBody();
				}
			}
			// SKIP_PAGE ends the response here. The finally block still releases the page context.
			if (loopTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return;
			}
			loopTagPool.reuse(loopTag);
		
            _jspx_out.write("\r\n");

		}
	
            _jspx_out.write("\r\n\r\n");

	// labelTypes, layouts, usageHm, availableTemplates and transaction are dereferenced below
	// without null checks, so the code that forwards here must set all of them.
	Collection facList= (Collection) request.getAttribute("facilityList");
	HashMap usageHm = (HashMap) request.getAttribute("usageHm");
	HashMap labelTemplatesHm = (HashMap) request.getAttribute("availableTemplates");
	BcLabelTypeEnum labelTypes[] = (BcLabelTypeEnum[]) request.getAttribute("labelTypes");
	String transaction = (String) request.getAttribute("transaction");
	BcLayoutDefinitionBean[] layouts = (BcLayoutDefinitionBean[]) request.getAttribute("layoutDefs");
	
	// set flag indicating whether or not container-specific containers are setup for this client
	Boolean areContainersSetup = (Boolean) request.getAttribute("areContainersSetup");
	if ( areContainersSetup == null )
	{
		areContainersSetup = Boolean.FALSE;
	}	
		
	// editFacId and editFacName are read only in edit mode, where both must be present.
	Long editFacId = null;
	if ( request.getAttribute("editFacId") != null )
	{
		editFacId = (Long)request.getAttribute("editFacId");
	}
	
	String editFacName = null;
	if ( request.getAttribute("editFacName") != null )
	{
		editFacName = (String)request.getAttribute("editFacName");
	}		
	

            _jspx_out.write("\r\n    ");
            _jspx_out.write("<body onload=\"checkHtmlEdit('");
            _jspx_out.print( request.getServletPath());
            _jspx_out.write("');showTitle()\">\r\n        ");
            _jspx_out.write("<h3 class=\"tableheader\">");
            _jspx_out.print( urb.getString(srcPage,"SearchCriteria") );
            _jspx_out.write("</h3>\r\n        ");
            _jspx_out.write("<form name=\"labelLayoutList\"  method=\"post\">\r\n            ");
            _jspx_out.write("<input type=\"Hidden\" name=\"CSTemplateUsageDefId\" value=\"\">\r\n            ");
            _jspx_out.write("<input type=\"Hidden\" name=\"CSTemplateFileName\" value=\"\">\r\n            ");
            _jspx_out.write("<input type=\"Hidden\" name=\"CSTemplateLayoutId\" value=\"\">\r\n            ");
            // Posts the flag back as the text "true" or "false", so the receiving handler sees the
            // same setup state that shaped this form.
            _jspx_out.write("<input type=\"Hidden\" name=\"areContainersSetup\" value=\"");
            _jspx_out.print( areContainersSetup );
            _jspx_out.write("\">\r\n            ");
            _jspx_out.write("<input type=\"hidden\" name=\"transaction\" value=\"");
            _jspx_out.print( JspUtil.encodeHtml(transaction) );
            _jspx_out.write("\" >\r\n            ");
            _jspx_out.write("<table>\r\n                ");
            _jspx_out.write("<tr>\r\n                    ");
            _jspx_out.write("<th>");
            _jspx_out.print( urb.getString(srcPage,"Facility") );
            _jspx_out.write("</th>\r\n                    ");
            _jspx_out.write("<td>\r\n");
// In edit mode the facility is fixed: its id and name travel as hidden fields and the name is
// shown as text. In any other mode a select lists every facility in facilityList.
if (transaction.equals("edit")) {
            _jspx_out.write("\r\n                        ");
            _jspx_out.write("<input type=\"hidden\" name=\"facilityId\" value=\"");
            _jspx_out.print( editFacId.longValue());
            _jspx_out.write("\">\r\n                        ");
            _jspx_out.write("<input type=\"hidden\" name=\"facilityName\" value=\"");
            _jspx_out.print( JspUtil.encodeHtml( editFacName ) );
            _jspx_out.write("\">\r\n                        ");
            _jspx_out.print( JspUtil.encodeHtml( editFacName ) );
            _jspx_out.write("\r\n");
} else {
            _jspx_out.write("\r\n                        ");
            _jspx_out.write("<select name=\"facilityId\" class=\"inputbox\">\r\n                            ");
            // This "all facilities" option is written inside an HTML comment. The browser never
            // shows it, and its scriptlet-like text is plain output, not code.
            _jspx_out.write("<!-- option value=\"-1\" SELECTED>");
            _jspx_out.write("< %= urb.getString(srcPage, \"AllFacilities\")%> ");
            _jspx_out.write("</option -->\r\n");

		
			// Same pool-and-loop sequence as the message loop. This loopTag variable is scoped to
			// the else block, so it does not clash with the earlier one.
			if (loopTagClass==null) {
				loopTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.LoopTag"); 
			}
			LoopTag loopTag = (LoopTag) loopTagPool.get(loopTagClass);
			Object _jspx_parent_1 = null;
			loopTag.setPageContext(pageContext);
			loopTag.setParent((javax.servlet.jsp.tagext.Tag) null);
			loopTag.setCollectionName( "facilityList" );
			loopTag.setItemName( "facilityBean" );
			loopTag.setClassName( "com.zalvoto.supplyWeb.dao.ez.EzFacilityBean" );
			int _jspx_eval_2 = loopTag.doStartTag();
			if (_jspx_eval_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
				EzFacilityBean facilityBean = null;
				if (_jspx_eval_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
					out = pageContext.pushBody();
					loopTag.setBodyContent((BodyContent) out);
					loopTag.doInitBody();
				}
				facilityBean = (EzFacilityBean) pageContext.findAttribute("facilityBean");
				do {
					out.write("\r\n                            ");
					// Another literal HTML comment. Only the option written after it is live.
					out.write("<!--option value=\"");
					out.write("< %= fac.facilityBean.getPk() %>\">");
					out.write("< %= JspUtil.encodeHtml( fac.facilityBean.getFacilityNm() ) %>");
					out.write("</option-->\r\n                            ");
					out.write("<option value=\"");
					// The option value is the facility's primary key, which is what the facilityId
					// field posts. The displayed name is HTML-encoded.
					out.print( facilityBean.getPk() );
					out.write("\">");
					out.print( JspUtil.encodeHtml( facilityBean.getFacilityNm() ) );
					out.write("</option>\r\n");
					if (loopTag.doAfterBody() != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) break;
					facilityBean = (EzFacilityBean) pageContext.findAttribute("facilityBean");
				} while (true);
				if (_jspx_eval_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
					out = pageContext.popBody();
				}
			}
			if (loopTag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return;
			}
			loopTagPool.reuse(loopTag);
		
            _jspx_out.write("\r\n                        ");
            _jspx_out.write("</select>\r\n");
}
            _jspx_out.write("\r\n                    ");
            _jspx_out.write("</td>\r\n                ");
            _jspx_out.write("</tr>\r\n            ");
            _jspx_out.write("</table>\r\n            ");
            _jspx_out.write("<input type=\"hidden\" name=\"custId\" value=\"");
            // custId comes from the session user's buyer bean, not from a request attribute.
            _jspx_out.print( user.getEzBuyerBean().getPk() );
            _jspx_out.write("\" >\r\n            ");
            _jspx_out.write("<h4>");
            _jspx_out.print( urb.getString(srcPage,"LabelLayoutSelection") );
            _jspx_out.write("</h4>\r\n            ");
            _jspx_out.write("<table>\r\n                ");
            _jspx_out.write("<tr>\r\n                    ");
            _jspx_out.write("<th width=\"5\">");
            _jspx_out.print( urb.getString(srcPage, "Edit") );
            _jspx_out.write("</th>\r\n                    ");
            _jspx_out.write("<th>");
            _jspx_out.print( urb.getString(srcPage, "LabelType" ));
            _jspx_out.write("</th>\r\n                    ");
            _jspx_out.write("<th>");
            _jspx_out.print( urb.getString(srcPage, "Template") );
            _jspx_out.write("</th>\r\n                    ");
            _jspx_out.write("<th>");
            _jspx_out.print( urb.getString(srcPage, "Layout") );
            _jspx_out.write("</th>\r\n                ");
            _jspx_out.write("</tr>\r\n\t\t\t\t\r\n");

// Each row a label type produces emits exactly one labelTypeId, one template, one usageDefId and
// one layout field. Those fields therefore line up by position in the post.
for (int labelTypeNum=0; labelTypeNum<labelTypes.length; labelTypeNum++) {
	BcLabelTypeEnum blte = labelTypes[labelTypeNum];
	String templateLableType = blte.getDescr(user); 
	// The available templates for each label type are looked up with the enum value itself as the
	// key. Null or an empty array selects the no-template branch.
	BcBuyerLabelPrefBean lbp[] = (BcBuyerLabelPrefBean[]) labelTemplatesHm.get(blte);
	
	// Skip the whole row (including its hidden fields) for the "Container Specific"
	// label type unless the flag "areContainersSetup" is set to true.
	if ( blte.getId() == BcLabelTypeEnum.CONT_SPEC.getId() &&
			 areContainersSetup == false )
	{
		continue;
	}
            _jspx_out.write("\r\n        ");
            _jspx_out.write("<tr>\r\n");

	// With no templates, the template and usageDefId hidden fields (values "unassigned" and 0)
	// keep this row's fields aligned with the other rows. Four cells are still written, the fourth
	// being the layout cell below.
	if ((lbp == null) || (lbp.length == 0)) {

            _jspx_out.write("\r\n\r\n\t\t\t\t");
            _jspx_out.write("<input type=\"hidden\" name=\"labelTypeId\" value=\"");
            _jspx_out.print( blte.getId() );
            _jspx_out.write("\" >\r\n                ");
            _jspx_out.write("<input type=\"hidden\" name=\"template\" value=\"unassigned\" >\r\n\t\t\t\t");
            _jspx_out.write("<input type=\"hidden\" name=\"usageDefId\" value=\"0\" >\r\n                \r\n\t\t\t\t");
            _jspx_out.write("<td>&nbsp;");
            _jspx_out.write("</td>\r\n                ");
            _jspx_out.write("<td>");
            _jspx_out.print( JspUtil.encodeHtml(templateLableType) );
            _jspx_out.write("</td>\r\n                ");
            _jspx_out.write("<td>");
            _jspx_out.print( urb.getString(srcPage, "NoTemplateAssignedToThisType") );
            _jspx_out.write("</td>\r\n");

	}
	else {
		// blupId stays -1 when usageHm holds no saved definition for this type; the
		// container-specific edit icon and doSubmit both treat -1 as "not saved".
		String unassignedSelected = "";

		String selectedTemplate = "";
		long blupId = -1;

		// usageHm is keyed by the type id boxed as a Long. Long compares by value, so a fresh
		// instance finds the stored entry.
		if (!usageHm.containsKey(new Long(blte.getId()))) {
			unassignedSelected = "SELECTED";
		}
		else {
			BcLabelUsageDefinitionBean blud = (BcLabelUsageDefinitionBean) usageHm.get(new Long(blte.getId()));
			selectedTemplate = blud.getTemplateFileTx();
			blupId = blud.getBcLabelUsageDefinitionId();
		}
	

            _jspx_out.write("\r\n\r\n            ");
            _jspx_out.write("<input type=\"hidden\" name=\"labelTypeId\" value=\"");
            _jspx_out.print( blte.getId() );
            _jspx_out.write("\" >\r\n\r\n");

		// For the container-specific type, a saved definition makes the edit icon active. For
		// example, blupId 42 gives alt "Edit" and the menuTitle class, while -1 gives the disabled
		// icon.
		if ( blte.getId() == BcLabelTypeEnum.CONT_SPEC.getId() &&
 	  	     areContainersSetup == true )
		{
			if ( blupId != -1  )  // if this was already assigned...
			{
            _jspx_out.write("\r\n       \t\t\t        ");
            _jspx_out.write("<td  id=\"containeredit\" class=\"menuTitle\" >");
            _jspx_out.write("<img name=\"Specific\" onclick=\"return checkState(this);\" alt=\"Edit\" src=\"../images/edit.gif\" border=\"0\"/>");
            _jspx_out.write("</td>\r\n                  ");

			}
			else 
			{
            _jspx_out.write("\r\n       \t\t\t        ");
            _jspx_out.write("<td  id=\"containeredit\" class=\"\" >");
            _jspx_out.write("<img name=\"Specific\" onclick=\"return checkState(this);\" alt=\"Edit Disabled\" src=\"../images/edit_disabled.gif\" border=\"0\"/>");
            _jspx_out.write("</td>\r\n                  ");
		    
			}
		}
		else 
		{
            // Other types get an empty edit cell, so every row keeps the four header columns.
            _jspx_out.write("<td>");
            _jspx_out.write("</td>");

		}
            _jspx_out.write("\r\n                ");
            _jspx_out.write("<td>");
            _jspx_out.print( JspUtil.encodeHtml(templateLableType) );
            _jspx_out.write("</td>\r\n                ");
            _jspx_out.write("<td>\r\n");

		if ( blte.getId() == BcLabelTypeEnum.CONT_SPEC.getId() &&
		  	 areContainersSetup == true )
        {
            _jspx_out.write("\r\n                        ");
            // The id CSTemplateInput is how checkState and doSubmit find this row's usage
            // definition id. A value of -1 triggers doSubmit's check.
            _jspx_out.write("<input type=\"hidden\" name=\"usageDefId\" value=\"");
            _jspx_out.print( blupId );
            _jspx_out.write("\" id=\"CSTemplateInput\">\r\n                 ");

		}
		else
		{
            _jspx_out.write("\r\n                        ");
            _jspx_out.write("<input type=\"hidden\" name=\"usageDefId\" value=\"");
            _jspx_out.print( blupId );
            _jspx_out.write("\" >\r\n                 ");

	    }
            _jspx_out.write("\r\n                        ");
            _jspx_out.write("<select name=\"template\"\r\n");
// Only the container-specific select gets the id and onchange handler that the icon-toggling
// script depends on.
if ( blte.getId() == BcLabelTypeEnum.CONT_SPEC.getId() &&
  	 		areContainersSetup == true )
{
            _jspx_out.write("id=\"CSTemplateFileSelect\" onchange=\"checkSpecificEdit(this);\"");
}
            _jspx_out.write("\r\n                        class=\"inputbox\">\r\n");

			   
            _jspx_out.write("\r\n                            ");
            // The "unassigned" option always comes first. It is marked SELECTED only when this
            // type has no saved usage definition.
            _jspx_out.write("<option value=\"unassigned\" ");
            _jspx_out.print( unassignedSelected );
            _jspx_out.write(" >&lt; ");
            _jspx_out.print( urb.getString(srcPage, "Unassigned"));
            _jspx_out.write(" &gt;\r\n");


			for (int len=0;len<lbp.length;len++) {
				String ptmpl = lbp[len].getTemplateFileTx();
				String selectString = "";

				// Matching ignores case. If the saved file name matches none of the listed
				// templates, no option is marked and the browser shows the first one,
				// "unassigned".
				if (ptmpl.equalsIgnoreCase(selectedTemplate)) {
					selectString = "SELECTED";
				}

            _jspx_out.write("\r\n                            ");
            _jspx_out.write("<option value=\"");
            _jspx_out.print( JspUtil.encodeHtml(ptmpl) );
            _jspx_out.write("\" ");
            _jspx_out.print( selectString );
            _jspx_out.write(" >\r\n                            ");
            _jspx_out.print( JspUtil.encodeHtml(ptmpl) );
            _jspx_out.write("\r\n                            ");
            _jspx_out.write("</option>\r\n");

		}

            _jspx_out.write("\r\n                        ");
            _jspx_out.write("</select>\r\n                    ");
            _jspx_out.write("</td>\r\n");

	}

            _jspx_out.write("\r\n        ");
            _jspx_out.write("<td>\r\n");


	// The layout cell is built for every row, including rows with no templates. A type with a
	// saved definition but a null layout id keeps selLayoutId at -1.
	long selLayoutId = -1;
	String undefinedSelected = "";

	if (usageHm.containsKey(new Long(blte.getId()))) {
		BcLabelUsageDefinitionBean lud = (BcLabelUsageDefinitionBean) usageHm.get(new Long(blte.getId()));
		if (lud.getBcLayoutDefinitionId() != null) {
			selLayoutId = lud.getBcLayoutDefinitionId().longValue();
		}
	}
	else {
		undefinedSelected = "SELECTED";
	}

            _jspx_out.write("\r\n\r\n\r\n");

// The id CSLayoutSelect lets checkState read the chosen layout for the container-specific row.
if ( blte.getId() == BcLabelTypeEnum.CONT_SPEC.getId() &&
	 		  areContainersSetup == true )
{
            _jspx_out.write(" ");
            _jspx_out.write("<select name=\"layout\" class=\"inputbox\" id=\"CSLayoutSelect\">\r\n          ");

} 
else
{
            _jspx_out.write(" ");
            _jspx_out.write("<select name=\"layout\" class=\"inputbox\"> ");

}
            _jspx_out.write("\r\n                          ");
            _jspx_out.write("<option ");
            _jspx_out.print( undefinedSelected );
            // The "Undefined" option posts -1, the same value selLayoutId uses for "no layout".
            _jspx_out.write(" value=\"-1\">&lt; ");
            _jspx_out.print( urb.getString(srcPage, "Undefined") );
            _jspx_out.write(" &gt;");
            _jspx_out.write("</option>\r\n");


	for (int lctr=0;lctr<layouts.length;lctr++) {
		String selectedLayout = "";

		// A layout is preselected by primary key. For example, selLayoutId 7 marks only the layout
		// whose getPk() is 7.
		if (selLayoutId == layouts[lctr].getPk()) {
			selectedLayout = "SELECTED";
		}

            _jspx_out.write("\r\n                ");
            _jspx_out.write("<option ");
            _jspx_out.print( selectedLayout );
            _jspx_out.write(" value=\"");
            _jspx_out.print( layouts[lctr].getPk() );
            _jspx_out.write("\">");
            _jspx_out.print( JspUtil.encodeHtml(layouts[lctr].getLayoutDescrNm()));
            _jspx_out.write("</option>\r\n");

	}

            _jspx_out.write("\r\n            ");
            _jspx_out.write("</select>\r\n        ");
            _jspx_out.write("</td>\r\n     ");
            _jspx_out.write("</tr>\r\n");

}

            _jspx_out.write("\r\n                ");
            _jspx_out.write("<tr>\r\n                    ");
            _jspx_out.write("<td colspan=\"4\" align=\"center\" class=\"header\">\r\n                        ");
            // The button runs doSubmit. A false return cancels the post; otherwise the form goes
            // to the action doSubmit has just set.
            _jspx_out.write("<input type=\"submit\" class=\"button\" value=\"");
            _jspx_out.print( urb.getString(srcPage, "Update"));
            _jspx_out.write("\" onclick=\"return doSubmit(this);\" />\r\n                    ");
            _jspx_out.write("</td>\r\n                ");
            _jspx_out.write("</tr>\r\n            ");
            _jspx_out.write("</table>\r\n        ");
            _jspx_out.write("</form>\r\n    ");
            _jspx_out.write("</body>\r\n");
            _jspx_out.write("</html>");
        } catch (Throwable t) {
            // out may still point at a pushed BodyContent, so it is reset to the page writer
            // first. Clearing the buffer drops partial HTML so the error page starts clean.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on every exit, including the SKIP_PAGE returns, so the page context always goes
            // back to the factory.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }

	/** com.zalvoto.supplyWeb.taglib.list.LoopTag */
	static Class loopTagClass;
	  
	/**
	 * Turns a missing class into NoClassDefFoundError. That is an Error, which the Throwable catch
	 * in _jspService also passes to the error page.
	 */
	static Class loadClass(String className) {
		Class loadedClass = null;
		try {
			loadedClass = Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
		return loadedClass;    
	}
}
