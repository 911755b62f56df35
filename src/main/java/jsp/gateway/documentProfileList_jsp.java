/*
 * Renders the document profile list page. It first gets or creates the session user. It then
 * either shows a single setup message and stops, or prints any queued messages followed by a table
 * with one row per document format; each row is wrapped in its own form whose hidden ids feed the
 * edit and delete actions. Loop and wizard tag handlers come from three pools that are built in
 * _jspInit and released in _jspDestroy, and a handler goes back to its pool only when its end tag
 * lets the page continue. The wizard helper methods return true when a tag asks to skip the rest
 * of the page, and _jspService then returns at once; any exception is caught, the buffer is
 * cleared and the page context hands it to the error page.
 */
package jsp.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.gateway.to.DocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.EmailDocumentFormat;
import com.zalvoto.supplyWeb.gateway.to.HostDocumentFormat;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.beans.Beans;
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

public class documentProfileList_jsp extends HttpJspBase {


	public String getServletInfo() {
		return "editProfile";
	}

	public List getIncludes() {
		return _jspx_includes;
	}

	private static Vector _jspx_includes;

	/**
	 * Pools are keyed by tag and attribute set. This one serves the wizard tags configured with
	 * onClick scripts, which are used twice; the next serves both list loop tags; the third serves
	 * the wizard tag configured by attribute names.
	 */
	private TagHandlerPool _jspx_tagPool_supplyWeb_wizard_previousOnClick_nextOnClick = new TagHandlerPool();
	private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();
	private TagHandlerPool _jspx_tagPool_supplyWeb_wizard_previousOnName_nextOnName = new TagHandlerPool();

	/**
	 * Replaces each pool created by the field initializers with one built from the servlet config,
	 * so the pools take their settings from there; it runs once before requests are served.
	 */
	public void _jspInit() {
		_jspx_tagPool_supplyWeb_wizard_previousOnClick_nextOnClick = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
		_jspx_tagPool_supplyWeb_wizard_previousOnName_nextOnName = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases the handlers held by all three pools when the servlet is taken out of service.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_supplyWeb_wizard_previousOnClick_nextOnClick.release();
		_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
		_jspx_tagPool_supplyWeb_wizard_previousOnName_nextOnName.release();
	}

	/**
	 * Writes the whole page for one request in a fixed order: the head and title scripts, then the
	 * heading, then either the setup-message branch that returns early or the message loop, the
	 * document table loop and the Add form. All writes go through out, which a loop tag may
	 * temporarily swap for a body buffer.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
			throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The page context is created with ../error.jsp as the error page, with a session, an
            // 8192-character buffer and autoflush, so output still held in the buffer can be
            // discarded by the catch block below when an error occurs.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        		"../error.jsp", true, 8192, true);
            _jspx_page_context = pageContext;
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // The doctype line depends on the request, and the stylesheet name further down
            // depends on the session.
            out.print(JspUtil.getDocType(request));
                out.write("\r\n");
                out.write("\r\n");
                out.write("\r\n");
	
	// The servlet path is paired with every key looked up in resourceBundle below; the bundle's
	// locale comes from the request.
	String pageName = request.getServletPath(); 
	UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request)); 

            out.write("\r\n");

User  user = null;
// Locking the session makes the lookup and the create-and-store of the User one step, so two
// concurrent requests in the same session cannot each store a different new User.
synchronized (session) {
    user = (User) _jspx_page_context.getAttribute("user", PageContext.SESSION_SCOPE);
    if (user == null){
        try {
            // A missing class surfaces as InstantiationException and any other failure as
            // ServletException; both end in the outer catch and so on the error page.
            user = (User) Beans.instantiate(this.getClass().getClassLoader(), "User");
        } catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
        } catch (Exception exc) {
            throw new ServletException("Cannot create bean of class User", exc);
        }
        _jspx_page_context.setAttribute("user", user, PageContext.SESSION_SCOPE);
    }
}
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head> \r\n");
            out.write("<title>");
            out.print(resourceBundle.getString(pageName,"CommunicationsDocumentProfileList"));
            out.write("</title>\r\n\r\n");
            out.write("<link href=\"../css/");
            out.print(JspUtil.getCss(session));
            out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n");
            out.write("<script src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\" type=\"text/javascript\">");
            out.write("</script>\r\n");
            out.write("<script type=\"text/javascript\">\r\n");
            // Localized texts that land inside single-quoted script literals are passed through
            // encodeJavascript first, while the title element uses the plain text.
            out.write("\tvar titleText='");
            out.print(JspUtil.encodeJavascript(resourceBundle.getString(pageName,"Communications")));
            out.write("';\r\n");
            out.write("\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(resourceBundle.getString(pageName,"DefineDocuments")));
            out.write("';\r\n");

	// The help page id depends on the user type id: 2 and 3 each set thisHelpPage to their own
	// value, and any other type id leaves the variable undeclared in the script.
	if(user.getEzUserContactBean().getEzUserTypeId().longValue() == 2L){

            out.write("\r\n");
            out.write("	var thisHelpPage='10205';\r\n");

	}

            out.write("\r\n");

	if(user.getEzUserContactBean().getEzUserTypeId().longValue() == 3L) {

            out.write("\r\n");
            out.write("	var thisHelpPage='10053';\r\n");

}


            out.write("\r\n");
            out.write("</script>\r\n");
            out.write("</head>\r\n\r\n");
            // The onload handler passes the servlet path to checkHtmlEdit and then calls
            // showTitle, which reads the titleText and subTitleText variables written above.
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();;\">\r\n");
            out.write("<h3>");
            out.print(resourceBundle.getString(pageName,"DocumentProfiles"));
            out.write("</h3>\r\n");

    // When the request carries this message, the page shows only that message, plus wizard buttons
    // when uiWizardId is set as a request attribute or parameter. It then returns before the
    // message list and table; the finally block still releases the page context.
    Message message = (Message)request.getAttribute("userAndHostProfileNotSetupMessage");
    if(message != null) {

            out.write("\r\n        ");
            out.write("<form method=\"post\">\r\n        ");
            out.write("<table>\r\n\t    ");
            out.write("<tr>\r\n                ");
            out.write("<td class=\"message\">");
            // The message text is resolved in the user's locale, not the request locale used for
            // the bundle.
            out.print(message.getMessage(user.getLocale()));
            out.write("</td>\r\n\t    ");
            out.write("</tr>\r\n            ");

                if(request.getAttribute("uiWizardId") != null || request.getParameter("uiWizardId") != null) {

            out.write("\r\n            ");
            out.write("<tr>\r\n                ");
            out.write("<td align=\"center\">\r\n                    ");
            JspUtil.printRegistrationInput(request, out);
            out.write("\r\n                    ");
            // A true result means the wizard tag asked to skip the rest of the page, so nothing
            // more is written.
            if (_jspx_meth_supplyWeb_wizard_0(_jspx_page_context))
                return;
            out.write("\r\n\r\n                ");
            out.write("</td>\r\n            ");
            out.write("</tr>\r\n            ");

                }

            out.write("\r\n\t");
            out.write("</table>\r\n        ");
            out.write("</form>\r\n");
            out.write("</body>\r\n\r\n");

        return;
    }

            out.write("\r\n    ");
// Loops over the messageList collection. Each pass reads the current Message from the page
// attribute named message and prints it in the user's locale; the message variable is reused here
// and is null on entry, since a non-null value returned earlier.
span: {
	com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	_jspx_th_supplyWeb_loop_0.setPageContext(_jspx_page_context);
	_jspx_th_supplyWeb_loop_0.setParent(null);
	_jspx_th_supplyWeb_loop_0.setCollectionName("messageList");
	_jspx_th_supplyWeb_loop_0.setItemName("message");
	_jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.util.Message");
	int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
	if (_jspx_eval_supplyWeb_loop_0 != Tag.SKIP_BODY) {
		// Unless the tag returns EVAL_BODY_INCLUDE, output is redirected into a BodyContent buffer
		// handed to the tag; the popBody after the loop restores out, so the two calls must stay
		// paired under the same condition.
		if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE) {
			out = pageContext.pushBody();
			_jspx_th_supplyWeb_loop_0.setBodyContent((BodyContent) out);
			_jspx_th_supplyWeb_loop_0.doInitBody();
		}
		message = (Message) _jspx_page_context.findAttribute("message");
		do {
            out.write("\r\n    ");
            out.write("<p class=\"message\">");
            out.print(message.getMessage(user.getLocale()));
            out.write("</p>\r\n    ");
			int evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
			// The item is re-read after each doAfterBody so the next pass sees whatever the tag
			// has stored under message.
			message = (Message) _jspx_page_context.findAttribute("message");
			if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
		if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	// SKIP_PAGE ends the request without returning the handler to the pool; on any other result
	// the handler is reused.
	if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE)
		return ;
	_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
}

            out.write("\r\n\r\n");
            out.write("<h4>");
            out.print(resourceBundle.getString(pageName,"DocumentList"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n");
            out.write("    ");
            out.write("<tr> ");
            out.write("<!-- Assume that auto Notify is on -->");
            out.write("<!-- Assume auto export is on if host is picked. -->\r\n");
            out.write("        ");
            out.write("<th width=\"20\">");
            out.print(resourceBundle.getString(pageName,"Edit"));
            out.write("</th>\r\n");
            out.write("        ");
            out.write("<th width=\"20\">");
            out.print(resourceBundle.getString(pageName,"Delete"));
            out.write("</th>\r\n");
            out.write("        ");
            out.write("<th>");
            out.print(resourceBundle.getString(pageName,"HostName"));
            out.write("</th>\r\n");
            out.write("        ");
            out.write("<th>");
            out.print(resourceBundle.getString(pageName,"DocumentType"));
            out.write("</th>\r\n");
            out.write("        ");
            out.write("<th>");
            out.print(resourceBundle.getString(pageName,"DocumentFormat"));
            out.write("</th>\r\n");
            out.write("        ");
            out.write("<th>");
            out.print(resourceBundle.getString(pageName,"Contact"));
            out.write("</th>\r\n");
            out.write("        ");
            out.write("<th width=\"20\">");
            out.print(resourceBundle.getString(pageName,"AttachFile"));
            out.write("</th>\r\n");
            out.write("        ");
            out.write("<th>");
            out.print(resourceBundle.getString(pageName,"E-MailNotificationEffectiveDate"));
            out.write("</th>\r\n");
            out.write("   ");
            out.write("</tr>\r\n");
            out.write("    ");

		// formIndex counts rows as they are written. Each row's edit and delete cells submit
		// document.forms[formIndex], so the count has to match the position of the row's form
		// among the page's forms; for example, the third row gets 2 and submits document.forms[2].
		int formIndex = 0;
	
            out.write("\r\n    ");
span: {
	com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_1 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	_jspx_th_supplyWeb_loop_1.setPageContext(_jspx_page_context);
	_jspx_th_supplyWeb_loop_1.setParent(null);
	_jspx_th_supplyWeb_loop_1.setCollectionName("documentFormatColl");
	_jspx_th_supplyWeb_loop_1.setItemName("documentFormat");
	_jspx_th_supplyWeb_loop_1.setClassName("com.zalvoto.supplyWeb.gateway.to.DocumentFormat");
	int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1.doStartTag();
	if (_jspx_eval_supplyWeb_loop_1 != Tag.SKIP_BODY) {
		if (_jspx_eval_supplyWeb_loop_1 != Tag.EVAL_BODY_INCLUDE) {
			out = pageContext.pushBody();
			_jspx_th_supplyWeb_loop_1.setBodyContent((BodyContent) out);
			_jspx_th_supplyWeb_loop_1.doInitBody();
		}
		// Bound to the current element of documentFormatColl and re-read after every doAfterBody,
		// as message is above.
		DocumentFormat documentFormat = (DocumentFormat) _jspx_page_context.findAttribute("documentFormat");
		do {
            out.write("\r\n    ");
            out.write("<tr>");

 	
 	// Primary keys become Strings for the hidden fields, while display names come from TcdHolder
 	// using the name code and the user's locale.
 	String gwDocTypeId = documentFormat.docTypeBean.getPk()+""; 
 	String docTypeNm = TcdHolder.getText(documentFormat.docTypeBean.getDocumentTypeNmTcd().longValue(),user.getLocale());

 	String gwFileFmtId = documentFormat.fileFmtBean.getPk()+""; 
 	String fileFmtNm = TcdHolder.getText(documentFormat.fileFmtBean.getFileFormatNmTcd().longValue(),user.getLocale());
	
 	String gwDocFmtId = documentFormat.docFmtBean.getPk()+""; 
 	
 	String hostNm =null;
 	String ezHostId = null;
 	String hostDocumentFormatId = null;
 	HostDocumentFormat hostDocumentFormat; 

	// Only the first host format in the collection is shown. When the collection is null or empty,
	// hostNm, hostDocumentFormatId and ezHostId stay null and are passed to JspUtil.print as null.
	if (documentFormat.hostDocumentFormatColl != null && documentFormat.hostDocumentFormatColl.size()>0){
 		hostDocumentFormat = (HostDocumentFormat) ArrayUtil.getFirstElement(documentFormat.hostDocumentFormatColl);
 		hostNm = hostDocumentFormat.hostProfileBean.getHostNm();
 		hostDocumentFormatId = hostDocumentFormat.hostDocFmtBean.getPk()+""; 
 		ezHostId = hostDocumentFormat.hostProfileBean.getPk()+""; 
	}

            out.write("\r\n    ");
            out.write("<form action=\"../gateway/showDocumentProfileEdit\" method=\"post\">\r\n        ");
            JspUtil.printRegistrationInput(request, out);
            out.write("\r\n        ");
 // Both flags are set to FALSE just before the row's wizard tag runs, and that tag is given these
 // same attribute names through setNextOnName and setPreviousOnName.
 request.setAttribute("nextOn2",Boolean.FALSE); 
 request.setAttribute("previousOn2",Boolean.FALSE); 
            out.write("\r\n        ");
            if (_jspx_meth_supplyWeb_wizard_1(_jspx_th_supplyWeb_loop_1, _jspx_page_context))
                return;
            out.write("\r\n        ");
            // These hidden fields are sent by both the edit and the delete click, since both
            // submit this same form.
            out.write("<input type=\"hidden\" name=\"gwDocFmtId\" value=\"");
            JspUtil.print(gwDocFmtId, out);
            out.write("\">");
            out.write("<!-- This is the most important one-->\r\n        ");
            out.write("<input type=\"hidden\" name=\"gwDocumentTypeId\" value=\"");
            JspUtil.print(gwDocTypeId, out);
            out.write("\">");
            out.write("<!-- Document Type-->\r\n        ");
            out.write("<input type=\"hidden\" name=\"gwFileFmtId\" value=\"");
            JspUtil.print(gwFileFmtId, out);
            out.write("\">");
            out.write("<!-- Document Format-->\r\n        ");
            out.write("<input type=\"hidden\" name=\"gwHostProfileId\" value=\"");
            JspUtil.print(ezHostId, out);
            out.write("\">");
            out.write("<!-- Host Id -->\r\n        ");
            out.write("<input type=\"hidden\" name=\"gwHostDocFmtId\" value=\"");
            JspUtil.print(hostDocumentFormatId, out);
            out.write("\">");
            out.write("<!-- Host Name -->\r\n\r\n        ");
            out.write("<td class=\"menuTitle\"  align=\"center\" ");
            // The edit cell submits the row's form unchanged, to showDocumentProfileEdit.
            out.print(" onclick=\"document.forms[" + formIndex + "].submit();\"");
            out.write(">");
            out.write("<img alt=\"");
            out.print(resourceBundle.getString(pageName,"Edit"));
            out.write("\" src=\"../images/edit.gif\" border=\"0\">");
            out.write("</td>");
            out.write("<!-- edit button -->\r\n        ");
            out.write("<td class=\"menuTitle\" align=\"center\" ");
            // The delete cell first points the form's action at deleteDocumentProfile, a path
            // relative to the page, and submits only if the user confirms the localized prompt.
            out.print(" onclick=\"document.forms[" + formIndex + "].action='deleteDocumentProfile';"+
"if(confirm('"+JspUtil.encodeJavascript(resourceBundle.getString(pageName,"Areyousureyouwanttodeletethisdocument"))+"')){document.forms[" + formIndex + "].submit();}\"");
            out.write(">");
            out.write("<img src=\"../images/delete.gif\">");
            out.write("</td>\r\n        ");
            out.write("<td>");
            JspUtil.print(hostNm, out);
            out.write("</td>");
            out.write("<!-- Host Name -->\r\n        ");
            out.write("<td>");
            JspUtil.print(docTypeNm, out);
            out.write("</td>");
            out.write("<!-- Document Type-->\r\n        ");
            out.write("<td>");
            JspUtil.print(fileFmtNm, out);
            out.write("</td>");
            out.write("<!-- Document Format-->\r\n        ");
            out.write("<td>");
            out.write("<!-- contact name  -->\r\n");

				// Each email format of the row gets three hidden fields suffixed by a running
				// index, plus its visible name, with a line break between names but none after the
				// last. With two contacts the suffixes are 0 and 1 and emailCount is 2; with a
				// null collection no fields are written and emailCount is 0.
				int index = 0;
				if (documentFormat.emailDocumentFormatColl != null) {
					EmailDocumentFormat emailDocumentFormat;
					for (java.util.Iterator iteration = documentFormat.emailDocumentFormatColl.iterator();
					    iteration.hasNext();
					    ) {
						emailDocumentFormat = (EmailDocumentFormat)iteration.next();

						String emailNm = emailDocumentFormat.userContactBean.getUserNm();
						String ezUserContactId = emailDocumentFormat.userContactBean.getPk()+"";

            out.write("\r\n                ");
            out.write("<input type=\"hidden\" name=\"gwEmailDocFmtId");
            out.print(index);
            out.write("\" value=\"");
            JspUtil.print(emailDocumentFormat.emailDocFmtBean.getGwEmailDocFmtId(), out);
            out.write("\">");
            out.write("<!-- This is the most important one-->\r\n                ");
            out.write("<input type=\"hidden\" name=\"ezUserContactId");
            out.print(index);
            out.write("\" value=\"");
            JspUtil.print(ezUserContactId, out);
            out.write("\">");
            out.write("<!-- contact name -->\r\n                ");
            out.write("<input type=\"hidden\" name=\"emailAddressTx");
            out.print(index);
            out.write("\" value=\"");
            JspUtil.print(emailNm, out);
            out.write("\">");
            out.write("<!-- contact info -->\r\n                    ");
            JspUtil.print(emailNm, out);
            out.write("\r\n                    ");

						if(iteration.hasNext()){

            out.write(" ");
            out.write("<br> ");

						}

            out.write("\r\n    ");

						index ++;
					}
				}
				int emailCountIndex = index;

            out.write("\r\n            ");
            out.write("<input type=\"hidden\" name=\"emailCount\" value=\"");
            out.print(emailCountIndex);
            out.write("\">\r\n        ");
            out.write("</td>\r\n        ");
            out.write("<td>\r\n");

			String attachmentYnStr;
			String notificationEffectiveDate=null;

   			if (documentFormat.emailDocumentFormatColl != null) {
   				// The attach-file value and the effective date both come from the first email
   				// format only.
   				EmailDocumentFormat emailDocumentFormat = (EmailDocumentFormat)documentFormat.emailDocumentFormatColl.iterator().next(); 
   				Boolean attachmentYn = emailDocumentFormat.emailDocFmtBean.getAttachmentYn();
   				// A null attachment flag counts as No, the same as false.
   				if (attachmentYn != null &&
					attachmentYn.booleanValue()){
						attachmentYnStr = resourceBundle.getString(pageName,"Yes");
				}else{
					attachmentYnStr = resourceBundle.getString(pageName,"No");
				}
				
				// The effective date is formatted with the user's browser time zone and date
				// format group. Without an email collection it stays null and the attach-file cell
				// is left empty.
				EzTimeZoneBean ezTimeZoneBean = user.getBrowserTimeZone(); 
				EzDateFmtGroupBean ezDateFmtGroupBean = user.getEzDateFmtGroupBean();
				notificationEffectiveDate=
					EzDateFormatter.toUserFormatDate(emailDocumentFormat.emailDocFmtBean.getNotificationEffectDate(),ezTimeZoneBean, ezDateFmtGroupBean);

            out.write("\r\n            ");
            out.write("<input type=\"hidden\" name=\"attachFileYn\" value=\"");
            JspUtil.print(attachmentYnStr, out);
            out.write("\">");
            out.write("<!-- Attach File -->\r\n            ");
            JspUtil.print(attachmentYnStr, out);
            out.write("\r\n");

			}

            out.write("\r\n        ");
            out.write("</td>");
            out.write("<!-- Attach File -->\r\n\r\n        ");
            out.write("<td>\r\n        ");
            out.write("<input type=\"hidden\" name=\"notificationEffectiveDate\" value=\"");
            JspUtil.print(notificationEffectiveDate, out);
            out.write("\">\r\n            ");
            out.write("<!-- E-Mail Notification Effective Date -->\r\n");
            out.write("\t\t\t");
            JspUtil.print(notificationEffectiveDate, out);
            out.write("\r\n");
            out.write("\t\t\t");
            out.write("<!-- E-Mail Notification Effective Date -->\r\n        ");
            out.write("</td>\r\n");
            out.write("       ");
// Incremented once per row, after both onclick handlers have used the current value.
formIndex++;
            out.write("\r\n");
            out.write("     ");
            out.write("</form>\r\n    ");
            out.write("</tr>\r\n    ");
            out.write("</tr>\r\n    ");
			int evalDoAfterBody = _jspx_th_supplyWeb_loop_1.doAfterBody();
			documentFormat = (DocumentFormat) _jspx_page_context.findAttribute("documentFormat");
			if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
		if (_jspx_eval_supplyWeb_loop_1 != Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	// As with the message loop, the handler goes back to the pool only when the page continues.
	if (_jspx_th_supplyWeb_loop_1.doEndTag() == Tag.SKIP_PAGE)
		return ;
	_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_1);
}

            out.write("\r\n    ");
            out.write("<tr>\r\n");
            out.write("  ");
            // This form has no method attribute, so the browser sends it with GET, and it carries
            // none of the per-row hidden ids.
            out.write("<form action=\"../gateway/showDocumentProfileEdit\">\r\n        ");
            out.write("<td class=\"header\" colspan=\"11\" align=\"center\">\r\n            ");
            out.write("<input type=\"submit\" value=\"");
            out.print(resourceBundle.getString(pageName,"Add"));
            out.write("\" class=\"button\" onmouseleave=\"this.src='../images/add.gif'\">\r\n            ");
            JspUtil.printRegistrationInput(request, out);
            out.write("\r\n            ");
            // A true result ends the request before the closing table, body and html tags are
            // written.
            if (_jspx_meth_supplyWeb_wizard_2(_jspx_page_context))
                return;
            out.write("\r\n        ");
            out.write("</td>\r\n");
            out.write("  ");
            out.write("</form>\r\n    ");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("</body>\r\n");
            out.write("</html>");
        } catch (Throwable t) {
            // out may still be a pushed body buffer when the throw happened, so the catch returns
            // to the page's own writer. That writer's buffer is cleared when buffering is on, so
            // partial HTML is dropped before the page context hands the Throwable to the error
            // page.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
        } finally {
            // The page context is released whenever a factory was obtained, including after the
            // early returns above.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
	}

/**
 * Writes the wizard buttons for the setup-message branch. The next and previous scripts set the
 * form action to '#' and change the hidden stepNo field by +1 or -1. Returns true when doEndTag
 * asks to skip the page, and only otherwise does the handler go back to the pool.
 */
private boolean _jspx_meth_supplyWeb_wizard_0(PageContext _jspx_page_context)
		throws Throwable {
	JspWriter out = _jspx_page_context.getOut();
	com.zalvoto.supplyWeb.taglib.list.WizardTag _jspx_th_supplyWeb_wizard_0 = (com.zalvoto.supplyWeb.taglib.list.WizardTag) _jspx_tagPool_supplyWeb_wizard_previousOnClick_nextOnClick.get(com.zalvoto.supplyWeb.taglib.list.WizardTag.class);
	_jspx_th_supplyWeb_wizard_0.setPageContext(_jspx_page_context);
	_jspx_th_supplyWeb_wizard_0.setParent(null);
	_jspx_th_supplyWeb_wizard_0.setNextOnClick("this.form.action='#'; this.form.stepNo.value = parseInt(this.form.stepNo.value) + 1;");
	_jspx_th_supplyWeb_wizard_0.setPreviousOnClick("this.form.action='#'; this.form.stepNo.value = parseInt(this.form.stepNo.value) - 1;");
	int _jspx_eval_supplyWeb_wizard_0 = _jspx_th_supplyWeb_wizard_0.doStartTag();
	if (_jspx_eval_supplyWeb_wizard_0 != Tag.SKIP_BODY) {
            out.write("\r\n                    ");
	}
	if (_jspx_th_supplyWeb_wizard_0.doEndTag() == Tag.SKIP_PAGE) {
		return true;
	}
	_jspx_tagPool_supplyWeb_wizard_previousOnClick_nextOnClick.reuse(_jspx_th_supplyWeb_wizard_0);
	return false;
}

/**
 * Wizard tag nested in the row loop: its parent is the loop tag, and it is given the names nextOn2
 * and previousOn2 of the request attributes that the row sets to FALSE just before this call.
 */
private boolean _jspx_meth_supplyWeb_wizard_1(Tag _jspx_th_supplyWeb_loop_1, PageContext _jspx_page_context)
		throws Throwable {
	JspWriter out = _jspx_page_context.getOut();
	com.zalvoto.supplyWeb.taglib.list.WizardTag _jspx_th_supplyWeb_wizard_1 = (com.zalvoto.supplyWeb.taglib.list.WizardTag) _jspx_tagPool_supplyWeb_wizard_previousOnName_nextOnName.get(com.zalvoto.supplyWeb.taglib.list.WizardTag.class);
	_jspx_th_supplyWeb_wizard_1.setPageContext(_jspx_page_context);
	_jspx_th_supplyWeb_wizard_1.setParent((Tag)_jspx_th_supplyWeb_loop_1);
	_jspx_th_supplyWeb_wizard_1.setNextOnName("nextOn2");
	_jspx_th_supplyWeb_wizard_1.setPreviousOnName("previousOn2");
	int _jspx_eval_supplyWeb_wizard_1 = _jspx_th_supplyWeb_wizard_1.doStartTag();
	if (_jspx_eval_supplyWeb_wizard_1 != Tag.SKIP_BODY) {
            out.write("\r\n        ");
	}
	if (_jspx_th_supplyWeb_wizard_1.doEndTag() == Tag.SKIP_PAGE) {
		return true;
	}
	_jspx_tagPool_supplyWeb_wizard_previousOnName_nextOnName.reuse(_jspx_th_supplyWeb_wizard_1);
	return false;
}

/**
 * Same configuration and pool as _jspx_meth_supplyWeb_wizard_0, used here beneath the Add button;
 * a true result likewise tells the caller to stop writing.
 */
private boolean _jspx_meth_supplyWeb_wizard_2(PageContext _jspx_page_context)
		throws Throwable {
	JspWriter out = _jspx_page_context.getOut();
	com.zalvoto.supplyWeb.taglib.list.WizardTag _jspx_th_supplyWeb_wizard_2 = (com.zalvoto.supplyWeb.taglib.list.WizardTag) _jspx_tagPool_supplyWeb_wizard_previousOnClick_nextOnClick.get(com.zalvoto.supplyWeb.taglib.list.WizardTag.class);
	_jspx_th_supplyWeb_wizard_2.setPageContext(_jspx_page_context);
	_jspx_th_supplyWeb_wizard_2.setParent(null);
	_jspx_th_supplyWeb_wizard_2.setNextOnClick("this.form.action='#'; this.form.stepNo.value = parseInt(this.form.stepNo.value) + 1;");
	_jspx_th_supplyWeb_wizard_2.setPreviousOnClick("this.form.action='#'; this.form.stepNo.value = parseInt(this.form.stepNo.value) - 1;");
	int _jspx_eval_supplyWeb_wizard_2 = _jspx_th_supplyWeb_wizard_2.doStartTag();
	if (_jspx_eval_supplyWeb_wizard_2 != Tag.SKIP_BODY) {
            out.write("\r\n            ");
	}
	if (_jspx_th_supplyWeb_wizard_2.doEndTag() == Tag.SKIP_PAGE) {
		return true;
	}
	_jspx_tagPool_supplyWeb_wizard_previousOnClick_nextOnClick.reuse(_jspx_th_supplyWeb_wizard_2);
	return false;
}
}
