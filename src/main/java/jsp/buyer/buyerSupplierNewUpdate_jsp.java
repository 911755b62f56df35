/*
 * Renders the buyer's add/edit supplier page as HTML. It reads beans and lists that an earlier
 * request handler placed on the request, plus the logged-in User from the session. The output is
 * written top to bottom in one pass: the page head and client-side validation scripts, any pending
 * messages, then a form with supplier fields, an optional address-and-contacts section, access
 * information, facility authorization lists and the submit buttons. Repeated rows come from pooled
 * LoopTag handlers, and the wizard tag runs through handleWizardTag. The two handler pools are
 * per-instance state: they are built in the constructor, replaced in _jspInit and released in
 * _jspDestroy.
 */
package jsp.buyer;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.UserContact;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzCountryBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzStateProvinceBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.taglib.list.WizardTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletContext;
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

/**
 * Servlet whose single request path is _jspService. The only other work done per request is
 * borrowing and returning tag handlers from the two pools.
 */
public class buyerSupplierNewUpdate_jsp extends HttpJspBase {


    /**
     * Static, so every instance shares it; getIncludes hands it back directly.
     */
    private static Vector includes;

  /**
   * Source of the LoopTag handlers for all six loops in _jspService. A handler goes back into the
   * pool only when its tag ends without SKIP_PAGE.
   */
  private TagHandlerPool loopTagPool;

  /**
   * Source of the WizardTag handler borrowed in handleWizardTag.
   */
  private TagHandlerPool wizardTagPool;

  /**
   * Starts as null. The first loop block fills it through classForName, and later blocks reuse the
   * cached Class object.
   */
  static Class loopTagClass;

  /**
   * Lazily filled the same way as loopTagClass, on the first call to handleWizardTag.
   */
  static Class wizardTagClass;

  /**
   * Creates default pools so the fields are not null before the container calls _jspInit.
   */
  public buyerSupplierNewUpdate_jsp() {
	loopTagPool = new TagHandlerPool();
	wizardTagPool = new TagHandlerPool();
  }

  /**
   * Returns a fixed description string for the servlet.
   */
  public String getServletInfo() {
    return "buyerSupplierNewUpdate";
  }

  /**
   * Returns the shared static includes list as-is.
   */
  public List getIncludes() {
	return includes;
  }

  // the pools get their handler arrays from the container's configuration (an empty pool fails)
  public void _jspInit() {
	// Replaces the constructor's pools. Every handler borrowed while serving requests therefore
	// comes from these pools.
	loopTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	wizardTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the pooled handlers when the container retires the servlet. Requests are not expected to
   * borrow handlers after this call.
   */
  public void _jspDestroy() {
    loopTagPool.release();
    wizardTagPool.release();
  }

  /**
   * Writes the whole page. Most failures end in the catch block, which clears any buffered output
   * and hands the throwable to the page context, which sends it to the error page. The finally
   * block releases the page context on every exit, including the early returns taken when a tag's
   * doEndTag asks to skip the rest of the page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    // Each local starts as null so the catch and finally blocks can tell how far setup got before
    // a failure.
    JspFactory factory = null;
    PageContext pageContext = null;
    ServletContext application = null;
    HttpSession session = null;
    // Typed as Object because it is reassigned between the page writer and BodyContent objects.
    // Each use casts it back to JspWriter.
    Object out = null;
    JspWriter _jspx_out = null;


    try {
      // Obtains the container's factory, which builds and later releases the page context for this
      // request.
      factory = JspFactory.getDefaultFactory();
      // Set before the writer is obtained, so the UTF-8 charset applies to everything printed
      // afterwards.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments name the error page, request a session, ask for an 8192-byte buffer and turn
      // on auto-flush. While fewer than 8192 bytes have been flushed, a failure can still discard
      // the partial page before the error page is shown.
      pageContext = factory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      // The config object is fetched and its return value is dropped.
      pageContext.getServletConfig();
      // Because a session was requested in getPageContext, this is the session used below to read
      // the User and the style-sheet choice.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Keeps the top-level page writer. The name out may later point at a pushed BodyContent, but
      // the catch block must clear the real response buffer.
      _jspx_out = (JspWriter) out;

      ((JspWriter) out).print(JspUtil.getDocType(request));
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("\r\n");

        // The servlet path serves as the first key for every resourceBundle.getString lookup on
        // this page. Each label is therefore looked up per page path.
        String servletPath = request.getServletPath();
        // The bundle is chosen by the locale that JspUtil derives from the request. Message and
        // code-table text further down use the User's locale instead.
        UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
        // Later code calls the User's getLocale and getEzBuyerBean with no null check, so the page
        // needs a User under the session attribute named user.
        User user = (User)session.getAttribute("user");

      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("<html>\r\n");
      ((JspWriter) out).write("<head>\r\n");
/* Ensure page is not cached*/
      ((JspWriter) out).write("<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n");
      ((JspWriter) out).write("<meta http-equiv=\"Expires\" content=\"-1\">\r\n");
/* Assign correct style sheet  */
      ((JspWriter) out).write("<link href=\"../css/");
      ((JspWriter) out).print(JspUtil.getCss(session));
      ((JspWriter) out).write("\" rel=\"stylesheet\" type=\"text/css\">\r\n");
/* Include functions to support Text Editor */
      ((JspWriter) out).write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      ((JspWriter) out).write("</script>\r\n");
/* Include java script validation and formatting routines */
      ((JspWriter) out).write("<script src=\"../js/");
      ((JspWriter) out).print(JspUtil.getJavaScriptVersionPrefix(request));
      ((JspWriter) out).write("/ValidationRoutines.js\" type=\"text/javascript\">");
      ((JspWriter) out).write("</script>\r\n");
/* Include functions to manage list boxes */
      ((JspWriter) out).write("<script src=\"../js/");
      ((JspWriter) out).print(JspUtil.getJavaScriptVersionPrefix(request));
      ((JspWriter) out).write("/ListBoxUtils.js\" type=\"text/javascript\">");
      ((JspWriter) out).write("</script>\r\n");
/* Include functions shared across common field collection */
      ((JspWriter) out).write("<script src=\"../js/");
      ((JspWriter) out).print(JspUtil.getJavaScriptVersionPrefix(request));
      ((JspWriter) out).write("/CommonFlds.js\" type=\"text/javascript\">");
      ((JspWriter) out).write("</script>\r\n");
/* This jsp includes static information for displaying the page title */
      ((JspWriter) out).write("<script src=\"../js/");
      ((JspWriter) out).print(JspUtil.getJavaScriptVersionPrefix(request));
      ((JspWriter) out).write("/title.js\" type=\"text/javascript\">");
      ((JspWriter) out).write("</script>\r\n");
/* Dynamic title text and subtitle text are defined as follows */
/* which are referenced by the code used to display the page title */
      ((JspWriter) out).write("<script type=\"text/javascript\">\r\n");
      ((JspWriter) out).write("\tvar titleText='");
      ((JspWriter) out).print(JspUtil.encodeJavascript(resourceBundle.getString(servletPath,"Setup")));
      ((JspWriter) out).write("';\r\n");
      ((JspWriter) out).write("\tvar subTitleText='");
      ((JspWriter) out).print(JspUtil.encodeJavascript(resourceBundle.getString(servletPath,"DefineSuppliers")));
      ((JspWriter) out).write("';\r\n");
      ((JspWriter) out).write("\tvar thisHelpPage='10025';\r\n");
      ((JspWriter) out).write("</script>\r\n");

      ((JspWriter) out).write("<title>");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"SetupSuppliersUpdate"));
      ((JspWriter) out).write("</title>");
      ((JspWriter) out).write("</head>\r\n");


        // May be null. The only place it is used, the DUNS field, checks for null first.
        EzSupplierBean ezSupplierBean = (EzSupplierBean) request.getAttribute("ezSupplierBean");
        Address address = (Address) request.getAttribute("address");
        // Defaults to an empty Address so that the field reads below have an object to work on
        // when the request carries no address.
        if(address == null){
            address = new Address();
        }
        EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) request.getAttribute("ezBuyerSupplierBean");
        // Defaults to a new bean so that the registration and primary-key checks further down can
        // call its getters when the request carries none.
        if(ezBuyerSupplierBean == null){
            ezBuyerSupplierBean = new EzBuyerSupplierBean();
        }

      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("<script>\r\n");
      ((JspWriter) out).write("function addMoreContacts(frm){\r\n");
      ((JspWriter) out).write("\tif( document.getElementById(\"userNm\" + (parseInt(convertToNumber(frm.numberOfContacts.value)) - 1)).value == \"\" ){\r\n");
      ((JspWriter) out).write("\t\tdocument.getElementById(\"userNm\" + (parseInt(convertToNumber(frm.numberOfContacts.value)) - 1)).focus();\r\n");
      ((JspWriter) out).write("\t} else if( document.getElementById(\"emailTx\" + (parseInt(convertToNumber(frm.numberOfContacts.value)) - 1)).value == \"\"){\r\n");
      ((JspWriter) out).write("\t\tdocument.getElementById(\"emailTx\" + (parseInt(convertToNumber(frm.numberOfContacts.value)) - 1)).focus();\r\n");
      ((JspWriter) out).write("\t}else {\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("        var tableRowOffset = 2;\r\n");
      ((JspWriter) out).write("\t\tvar myNewRow = supplierInfo.insertRow(parseInt(convertToNumber(frm.numberOfContacts.value)) + tableRowOffset);\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("\t\tvar myCellOne = myNewRow.insertCell(0);\r\n");
      ((JspWriter) out).write("\t\tvar myCellTwo = myNewRow.insertCell(1);\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("        myCellOne.className = \"editcell\";\r\n");
      ((JspWriter) out).write("        myCellTwo.className = \"editcell\";\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("        var myCellOneText = \"");
      ((JspWriter) out).write("<input type='hidden' name='gwEmailDocFmtId\"+frm.numberOfContacts.value+\"' value=''>\";\r\n");
      ((JspWriter) out).write("        myCellOneText +=    \"");
      ((JspWriter) out).write("<input type='hidden' name='ezContactInfoId\"+frm.numberOfContacts.value+\"' value=''>\";\r\n");
      ((JspWriter) out).write("        myCellOneText +=    \"");
      ((JspWriter) out).write("<input type='hidden' name='ezUserContactId\"+frm.numberOfContacts.value+\"' value=''>\";\r\n");
      ((JspWriter) out).write("        myCellOneText +=    \"");
      ((JspWriter) out).write("<input class='input' id='userNm\" + frm.numberOfContacts.value + \"' name='userNm\" + frm.numberOfContacts.value + \"' type='text' value=''>\";\r\n");
      ((JspWriter) out).write("\t\tmyCellOne.innerHTML = myCellOneText;\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("\t\tmyCellTwo.innerHTML = \"");
      ((JspWriter) out).write("<input class='input' id='emailTx\" + frm.numberOfContacts.value + \"' name='emailTx\" + frm.numberOfContacts.value + \"' type='text' value=''>\";\r\n");
      ((JspWriter) out).write("\t\tfrm.numberOfContacts.value = parseInt(convertToNumber(frm.numberOfContacts.value)) + 1;\r\n");
      ((JspWriter) out).write("\t}\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("}\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("function toggleSupplierInfoDisplay(fld, divName){\r\n");
      ((JspWriter) out).write("    if(fld.value == \"N\"){\r\n");
      ((JspWriter) out).write("        document.getElementById(divName).style[\"display\"]=\"none\";\r\n");
      ((JspWriter) out).write("    } else {\r\n");
      ((JspWriter) out).write("        document.getElementById(divName).style[\"display\"]=\"block\";\r\n");
      ((JspWriter) out).write("    }\r\n");
      ((JspWriter) out).write("}\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("function validateForm(frm)\r\n");
      ((JspWriter) out).write("{\r\n");
      ((JspWriter) out).write("    if (frm.elements.length ");
      ((JspWriter) out).write("< 0)\r\n");
      ((JspWriter) out).write("        return true;\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("    for(var i = 0; i ");
      ((JspWriter) out).write("< frm.elements.length ; i++){\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("       if( frm.elements[i].name != \"exDunsNoTx\"\r\n");
      ((JspWriter) out).write("            && frm.elements[i].name != \"registrationIdTx\"\r\n");
      ((JspWriter) out).write("            && frm.elements[i].name != \"registrationKeyTx\"\r\n");
      ((JspWriter) out).write("            && frm.elements[i].name != \"registrationKeyTxConfirm\"\r\n");
      ((JspWriter) out).write("            && validateFld(frm.elements[i]) == false){\r\n");
      ((JspWriter) out).write("           return false;\r\n");
      ((JspWriter) out).write("        }\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("        if(frm.elements[i].name == \"exDunsNoTx\" && frm.vanUserYn.value == \"Y\" && validateFld(frm.elements[i]) == false){\r\n");
      ((JspWriter) out).write("            return false;\r\n");
      ((JspWriter) out).write("        }\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("        if(\r\n");
      ((JspWriter) out).write("            (frm.elements[i].name == \"registrationIdTx\"\r\n");
      ((JspWriter) out).write("            || frm.elements[i].name == \"registrationKeyTx\"\r\n");
      ((JspWriter) out).write("            || frm.elements[i].name == \"registrationKeyTxConfirm\")\r\n");
      ((JspWriter) out).write("            && (frm.vanUserYn.value == \"N\" || frm.registrationIdTx.value != \"\" || frm.registrationKeyTx.value != \"\" || frm.registrationKeyTxConfirm.value != \"\")\r\n");
      ((JspWriter) out).write("            && validateFld(frm.elements[i]) == false\r\n");
      ((JspWriter) out).write("        ){\r\n");
      ((JspWriter) out).write("            return false;\r\n");
      ((JspWriter) out).write("        }\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("        if(frm.vanUserYn.value == \"Y\" && frm.elements[i].name == \"line1Tx\") {// is it an address form\r\n");
      ((JspWriter) out).write("            if(validateAddressFrm(frm) == false) return false;\r\n");
      ((JspWriter) out).write("        }\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("     }\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("    if(validateContactInfo(frm)){\r\n");
      ((JspWriter) out).write("        return true;\r\n");
      ((JspWriter) out).write("    } else {\r\n");
      ((JspWriter) out).write("        return false;\r\n");
      ((JspWriter) out).write("    }\r\n");
      ((JspWriter) out).write("}\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("function validateContactInfo(frm){\r\n");
      ((JspWriter) out).write("    if(frm.vanUserYn.value == \"N\"){\r\n");
      ((JspWriter) out).write("        return true;\r\n");
      ((JspWriter) out).write("    }\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("    if(frm.lookForContacts.value == \"false\"){\r\n");
      ((JspWriter) out).write("        return true;\r\n");
      ((JspWriter) out).write("    }\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("    var containsAtLeastOneContact = false;\r\n");
      ((JspWriter) out).write("    for( var currentContactIndex = 0; currentContactIndex ");
      ((JspWriter) out).write("< parseInt(convertToNumber(frm.numberOfContacts.value)); currentContactIndex++){\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("        var userNm = document.getElementById(\"userNm\"+currentContactIndex);\r\n");
      ((JspWriter) out).write("        var emailTx = document.getElementById(\"emailTx\"+currentContactIndex);\r\n");
      ((JspWriter) out).write("        if(userNm.value == \"\" && emailTx.value == \"\"){\r\n");
      ((JspWriter) out).write("            continue;\r\n");
      ((JspWriter) out).write("        } else {\r\n");
      ((JspWriter) out).write("            if(isValidEmail ( emailTx, gbNotNullable, \"E-Mail\") == false){\r\n");
      ((JspWriter) out).write("                return false;\r\n");
      ((JspWriter) out).write("            }\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("            if( isValidAnyChar ( userNm, gbNotNullable, 1,  50, \"Name\") == false){\r\n");
      ((JspWriter) out).write("                return false;\r\n");
      ((JspWriter) out).write("            }\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("            containsAtLeastOneContact = true;\r\n");
      ((JspWriter) out).write("        }\r\n");
      ((JspWriter) out).write("    }\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("    if(containsAtLeastOneContact == false){\r\n");
      ((JspWriter) out).write("        alert(\"There must be at least one contact.\");\r\n");
      ((JspWriter) out).write("        document.getElementById(\"userNm0\").focus();\r\n");
      ((JspWriter) out).write("    }\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("    return containsAtLeastOneContact;\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("}\r\n");
      ((JspWriter) out).write("</script>\r\n");
      ((JspWriter) out).write("<body onload=\"checkHtmlEdit('");
      ((JspWriter) out).print(request.getServletPath());
      ((JspWriter) out).write("');showTitle();;\">\r\n");
      ((JspWriter) out).print(JspUtil.encodedException(request));
      ((JspWriter) out).write("\r\n");

  // display the message(s)
  {
	// Borrows a LoopTag handler. The conditional resolves the class once and caches it in the
	// static loopTagClass for the later loops.
	LoopTag _jspx_th_loop_0 = (LoopTag) loopTagPool.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
	// Attaches the handler to this request's page context. Its parent is null because it is not
	// nested inside another tag.
	_jspx_th_loop_0.setPageContext(pageContext);
	_jspx_th_loop_0.setParent(null);
	// Sets the name of the collection to walk, the attribute name under which each item is exposed
	// (read back below with findAttribute) and the item's class name.
	_jspx_th_loop_0.setCollectionName("messageList");
	_jspx_th_loop_0.setItemName("message");
	_jspx_th_loop_0.setClassName("com.zalvoto.supplyWeb.util.Message");
	// Standard tag protocol. SKIP_BODY writes no rows. EVAL_BODY_INCLUDE writes rows straight to
	// the current writer. Any other value is treated as a buffered body.
	int _jspx_eval_loop_0 = _jspx_th_loop_0.doStartTag();
	if (_jspx_eval_loop_0 != Tag.SKIP_BODY) {
	  if (_jspx_eval_loop_0 != Tag.EVAL_BODY_INCLUDE) {
		// For a buffered body, out is switched to a new BodyContent, so the loop's rows go into
		// the tag's buffer rather than the page.
		out = pageContext.pushBody();
		_jspx_th_loop_0.setBodyContent((BodyContent) out);
		_jspx_th_loop_0.doInitBody();
	  }
	  // Reads the first item before the loop body runs. A do-while loop runs its body at least
	  // once, so this item is expected to be present.
	  Message message = (Message) pageContext.findAttribute("message");
	  int _jspx_after_loop_0;
	  // Each pass writes one paragraph. The loop repeats only while doAfterBody returns
	  // EVAL_BODY_AGAIN.
	  do {
          ((JspWriter) out).write("\r\n");
          ((JspWriter) out).write("<p class=\"message\">");
          // The message text is localized with the logged-in User's locale, not the request locale
          // used for the bundle labels.
          JspUtil.print(message.getMessage(user.getLocale()), (JspWriter) out);
          ((JspWriter) out).write("</p>\r\n");
	    _jspx_after_loop_0 = _jspx_th_loop_0.doAfterBody();
	    // Reads the item again after doAfterBody, so the next pass sees whatever value the tag has
	    // stored under the item name.
	    message = (Message) pageContext.findAttribute("message");
	  } while (_jspx_after_loop_0 == BodyTag.EVAL_BODY_AGAIN);
	  // Pops only when a body was pushed. This restores out to the enclosing page writer, and the
	  // order of pushes and pops must match.
	  if (_jspx_eval_loop_0 != Tag.EVAL_BODY_INCLUDE)
	    out = pageContext.popBody();
	}
	// SKIP_PAGE ends the service method at once and leaves the rest of the page unwritten. The
	// handler is not returned to the pool on that path.
	if (_jspx_th_loop_0.doEndTag() == Tag.SKIP_PAGE)
	  return;
	// Returns the handler to the pool only after a normal end.
	loopTagPool.reuse(_jspx_th_loop_0);
  }
      ((JspWriter) out).write("\r\n");

      	// The Boolean request attribute is unboxed into a primitive, so the request must carry
      	// allowMoreBuyerSupplierRecordsToBeAdded. Without it, unboxing throws a
      	// NullPointerException and the page goes to the error handling.
      	boolean allowMoreRecordsToBeAdded = (Boolean)request.getAttribute("allowMoreBuyerSupplierRecordsToBeAdded");

      	// A supplier counts as registered only when both the registration ID and the key are
      	// non-null. If either is null, the access-information section offers new credentials
      	// instead.
      	boolean hasRegistration = ezBuyerSupplierBean.getRegistrationIdTx() != null && ezBuyerSupplierBean.getRegistrationKeyTx() != null;

      	// The supplier-limit notice appears only when no more records are allowed and this
      	// supplier is not already registered. For example, if allow is false and registration is
      	// false, the notice is shown. If registration is true, it is not shown, whatever allow
      	// holds.
      	if(allowMoreRecordsToBeAdded == false && hasRegistration == false){ 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("<p class=\"message\">\r\n\t");
      ((JspWriter) out).write("<a href=\"javascript:top.frames['menuIframe'].displayHelpSupport();\">\r\n\t");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"YoursupplierlimithasbeenreachedPleasecontactFutureThreeSupporttoincreaseit"));
      ((JspWriter) out).write("\r\n\t");
      ((JspWriter) out).write("</a>\r\n");
      ((JspWriter) out).write("</p>\r\n");
      }
      ((JspWriter) out).write("\r\n");

		  // Application-scope setting that is printed straight into the onsubmit JavaScript
		  // string. It is passed to the blacklist check that runs whenever the form is submitted.
		  String blackListChars = (String)application.getAttribute("blackListChars");

      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("<form action=\"\" autocomplete=\"off\" method=\"post\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
      ((JspWriter) out).print(blackListChars);
      ((JspWriter) out).write("', false);\"> ");
      ((JspWriter) out).write("<!-- action set by the button being pressed -->\r\n");
/*--------------------------------------------------------------------------
  Save record PK
--------------------------------------------------------------------------*/
      ((JspWriter) out).write("<input type=\"hidden\" name=\"ezBuyerSupplierId\" value=\"");

      // A primary key of -1 leaves the hidden ezBuyerSupplierId empty. For example, a bean with
      // key 42 posts "42", and a bean with key -1 posts "".
      if (ezBuyerSupplierBean != null && ezBuyerSupplierBean.getPk() != -1) {

      ((JspWriter) out).print("" + ezBuyerSupplierBean.getPk());

      }

      ((JspWriter) out).write("\">\r\n");
/* display edit fields */
/* supplier information */
      ((JspWriter) out).write("<h4>");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"SupplierInformation"));
      ((JspWriter) out).write("</h4>\r\n");
      ((JspWriter) out).write("<table>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<th class=\"required\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"Name"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input type=\"text\" name=\"buyerSupplierNm\" value=\"");
      // Prefills the supplier name. The input caps entries at 50 characters.
      if (ezBuyerSupplierBean != null) {
      JspUtil.print(ezBuyerSupplierBean.getBuyerSupplierNm(), (JspWriter)out);
      }
      ((JspWriter) out).write("\" size=\"30\" maxlength=\"50\" class=\"inputbox\">");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<th class=\"required\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"SupplierID"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input type=\"text\" name=\"exSupplierIdTx\" value=\"");
      // Prefills the external supplier ID. The input caps entries at 30 characters.
      if (ezBuyerSupplierBean != null) {
      JspUtil.print(ezBuyerSupplierBean.getExSupplierIdTx(), (JspWriter)out);
      }
      ((JspWriter) out).write("\" size=\"30\" maxlength=\"30\" class=\"inputbox\">");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("    ");

    // The attribute may be absent, so the check below tests it for null before unboxing.
    Boolean allowedToBeOPUser = (Boolean)request.getAttribute("allowedToBeOPUser");
    
    
    // The Outside Processing row appears only when the buyer has the feature switched on.
    // Otherwise a hidden outsideProcessingYn of N is posted, so the field is always part of the
    // submission.
    if(user.getEzBuyerBean().getOutsideProcessingYn() != null && user.getEzBuyerBean().getOutsideProcessingYn()){ 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("<th>");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"Outside"));
      ((JspWriter) out).write(" ");
      ((JspWriter) out).write("<br> ");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"Processing"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("     ");
      ((JspWriter) out).write("<td>\r\n");
      ((JspWriter) out).write("   ");
        // A supplier allowed to be an OP user gets a checkbox. A supplier that is not allowed sees
        // an explanatory label and a hidden N. An unchecked checkbox posts no value at all.
        if(allowedToBeOPUser != null && allowedToBeOPUser){ 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("   \r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<input type=\"checkbox\" name=\"outsideProcessingYn\" value=\"Y\" ");
      // The box starts checked only when the supplier's flag is non-null and true. Both null and
      // false leave it unchecked.
      if (ezBuyerSupplierBean != null && ezBuyerSupplierBean.getOutsideProcessingYn() != null && ezBuyerSupplierBean.getOutsideProcessingYn()) {
      ((JspWriter) out).print("checked");
      }
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("    \r\n");
      ((JspWriter) out).write("  ");
       } else { 
      ((JspWriter) out).write(" \r\n");
      ((JspWriter) out).write("           ");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"OutsideProcessingcannotbeset"));
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("           ");
      ((JspWriter) out).write("<input type=\"hidden\" name=\"outsideProcessingYn\" value=\"N\">\r\n");
      ((JspWriter) out).write("  ");
       } 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("  ");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("  ");
      } else { 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("           ");
      ((JspWriter) out).write("<input type=\"hidden\" name=\"outsideProcessingYn\" value=\"N\">\r\n");
      ((JspWriter) out).write("  ");
      } 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("    ");

    // May be absent. It decides whether the VAN selector is shown, and later whether the address
    // and contact section is rendered.
    Boolean allowedToBeVanUser = (Boolean)request.getAttribute("allowedToBeVanUser");
    
    // When the buyer has VAN disabled, only a hidden vanUserYn of N is written. validateForm reads
    // vanUserYn from the form, so the field must exist in every branch.
    if(user.getEzBuyerBean().getVanEnabledYn()){ 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("\t");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<th>");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"VANUser"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<td>\r\n");
      ((JspWriter) out).write("            ");

            // Changing the selector shows or hides both the additionalSupplierInfo and
            // supplierInfo tables. Both tables are written in either branch further down, so these
            // ids always exist on the page.
            if(allowedToBeVanUser != null && allowedToBeVanUser){
            
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<select class=\"inputbox\" name=\"vanUserYn\" onchange=\" toggleSupplierInfoDisplay(this,'additionalSupplierInfo');toggleSupplierInfoDisplay(this, 'supplierInfo');\">\r\n");
      ((JspWriter) out).write("                    ");
      ((JspWriter) out).write("<option value=\"N\"");
      // If the supplier's VAN flag is null, neither option gets selected, and the browser shows
      // the first option, N.
      if (ezBuyerSupplierBean != null &&  ezBuyerSupplierBean.getVanUserYn() != null && !ezBuyerSupplierBean.getVanUserYn()) {
      ((JspWriter) out).print("selected");
      }
      ((JspWriter) out).write(">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"No"));
      ((JspWriter) out).write("</option>\r\n");
      ((JspWriter) out).write("                    ");
      ((JspWriter) out).write("<option value=\"Y\"");
      // Marks Y as selected only for a non-null true flag, the mirror of the check on the N
      // option.
      if (ezBuyerSupplierBean != null &&  ezBuyerSupplierBean.getVanUserYn() != null && ezBuyerSupplierBean.getVanUserYn()) {
      ((JspWriter) out).print("selected");
      }
      ((JspWriter) out).write(">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"Yes"));
      ((JspWriter) out).write("</option>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("</select>\r\n");
      ((JspWriter) out).write("            ");
 } else { 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"NeedtosetupTradingPartnerComputerProfileandDocumentProfiles"));
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("               ");
      ((JspWriter) out).write("<input name=\"vanUserYn\" value=\"N\" type=\"hidden\">\r\n");
      ((JspWriter) out).write("            ");
 } 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("\t");
     }else{
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("\t\t");
      ((JspWriter) out).write("<input name=\"vanUserYn\" value=\"N\" type=\"hidden\">\r\n");
      ((JspWriter) out).write("\t");
      } 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("</table>\r\n");
      
        // The initial display state shared by the address and contact tables. They start visible
        // only when the stored VAN flag is true, and the selector's onchange handler toggles them
        // afterwards.
        String displayStyle = "none";
        if(ezBuyerSupplierBean != null && ezBuyerSupplierBean.getVanUserYn() != null && ezBuyerSupplierBean.getVanUserYn()){
            displayStyle = "block";
        }
      
      	// May be absent. The section below is rendered only when this attribute is present and
      	// false.
      	Boolean doesSupplierHaveUserAttached = (Boolean)request.getAttribute("doesSupplierHaveUserAttached");
      
      	// The address and contact section is rendered only for a supplier that may be a VAN user
      	// and has no user attached. In that case lookForContacts is true and validateContactInfo
      	// checks the contact rows. Otherwise lookForContacts is false and the two tables are
      	// written empty and hidden, so the scripts can still find them by id.
      	if(ezBuyerSupplierBean != null && allowedToBeVanUser != null && allowedToBeVanUser && doesSupplierHaveUserAttached != null && !doesSupplierHaveUserAttached){ 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("<input type=\"hidden\" name=\"lookForContacts\" value=\"true\">\r\n");
      ((JspWriter) out).write("<table id=\"additionalSupplierInfo\" style=\"display:");
      ((JspWriter) out).print(displayStyle);
      ((JspWriter) out).write(";\">\r\n");
      ((JspWriter) out).write("\t");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("\t\t");
      ((JspWriter) out).write("<td class=\"header\" colspan=\"2\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"AdditionalSupplierInfo"));
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("\t");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<th class=\"required\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"DunsId"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input type=\"text\" name=\"exDunsNoTx\" value=\"");
      // The DUNS number is read from the separate supplier bean, which may be missing.
      // validateForm checks this field only when vanUserYn is Y.
      if (ezSupplierBean != null) {
      JspUtil.print(ezSupplierBean.getExDunsNoTx(), (JspWriter)out);
      }
      ((JspWriter) out).write("\" size=\"30\" maxlength=\"30\" class=\"inputbox\" onChange=\"return validateFld(this);\">");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<input type=\"hidden\" name=\"ezAddressId\" value=\"");

      // The hidden address key is left empty when there is no address bean or its key is -1,
      // mirroring the supplier key field above.
      if (address.addressBean != null && address.addressBean.getPk() != -1) {
      JspUtil.print(address.addressBean.getPk(), (JspWriter)out);
      }

      ((JspWriter) out).write("\">\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<th class=\"required\" rowspan=\"3\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"Address"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input type=\"text\" name=\"line1Tx\" value=\"");
      // The line1Tx field is the trigger validateForm uses to run validateAddressFrm when
      // vanUserYn is Y.
      if (address.addressBean != null) {
      JspUtil.print(address.addressBean.getLine1Tx(), (JspWriter)out);
      }
      ((JspWriter) out).write("\" size=\"46\" maxlength=\"30\" class=\"inputbox\">");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input type=\"text\" name=\"line2Tx\" value=\"");
      // Second address line. It shares the 30-character input limit of the other address lines.
      if (address.addressBean != null) {
      JspUtil.print(address.addressBean.getLine2Tx(), (JspWriter)out);
      }
      ((JspWriter) out).write("\" size=\"46\" maxlength=\"30\" class=\"inputbox\">");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input type=\"text\" name=\"line3Tx\" value=\"");
      // Third address line. It shares the 30-character input limit of the other address lines.
      if (address.addressBean != null) {
      JspUtil.print(address.addressBean.getLine3Tx(), (JspWriter)out);
      }
      ((JspWriter) out).write("\" size=\"46\" maxlength=\"30\" class=\"inputbox\">");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<th class=\"required\"> ");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"City"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input type=\"text\" name=\"cityTx\" value=\"");
      // Prefills the city. The input caps entries at 25 characters.
      if (address.addressBean != null) {
      JspUtil.print(address.addressBean.getCityTx(), (JspWriter)out);
      }
      ((JspWriter) out).write("\" size=\"46\" maxlength=\"25\" class=\"inputbox\">\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<th class=\"required\"> ");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"Country"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<td>\r\n");
      ((JspWriter) out).write("                        ");
      ((JspWriter) out).write("<select name=\"ezCountryId\" class=\"inputbox\" onChange=\"loadStateProvince(this.form.ezCountryId,this.form.ezStateProvinceId);\">\r\n");
      ((JspWriter) out).write("                                ");
      ((JspWriter) out).write("<option value=\"-1\"> ");
      ((JspWriter) out).write("</option>\r\n");

  // Defaults to 0 when the address has no country. This line and the next read address.addressBean
  // without a null check.
  long ezCountryId = 0;
  Long tmplong = address.addressBean.getEzCountryId();
  if (tmplong != null) { ezCountryId = tmplong.longValue(); }

      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("    ");
  {
	// Walks ezCountryBeanList to build one option per country after the blank option with value
	// -1. The pooled handler is reused from the same loopTagPool.
	LoopTag _jspx_th_loop_2 = (LoopTag) loopTagPool.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
	_jspx_th_loop_2.setPageContext(pageContext);
	_jspx_th_loop_2.setParent(null);
	_jspx_th_loop_2.setCollectionName("ezCountryBeanList");
	_jspx_th_loop_2.setItemName("ezCountryBean");
	_jspx_th_loop_2.setClassName("com.zalvoto.supplyWeb.dao.ez.EzCountryBean");
	int _jspx_eval_loop_2 = _jspx_th_loop_2.doStartTag();
	if (_jspx_eval_loop_2 != Tag.SKIP_BODY) {
	  if (_jspx_eval_loop_2 != Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.pushBody();
		_jspx_th_loop_2.setBodyContent((BodyContent) out);
		_jspx_th_loop_2.doInitBody();
	  }
	  // Reads the first country before the loop body, as the message loop does.
	  EzCountryBean ezCountryBean = (EzCountryBean) pageContext.findAttribute("ezCountryBean");
	  int _jspx_after_loop_2;
	  do {
          ((JspWriter) out).write("\r\n");
          ((JspWriter) out).write(" \t\t                ");
          ((JspWriter) out).write("<option value=\"");
          ((JspWriter) out).print(ezCountryBean.getEzCountryId());
          ((JspWriter) out).write("\" ");
 // Marks the address's current country as SELECTED by comparing numeric IDs. If the address has no
 // country, no option is marked and the blank option stays selected.
 if( address.addressBean != null && address.addressBean.getEzCountryId() != null && ezCountryBean.getEzCountryId() == address.addressBean.getEzCountryId().longValue() ) { 
          ((JspWriter) out).print("SELECTED");
           } 
          ((JspWriter) out).write(">");
          ((JspWriter) out).print(TcdHolder.getText(ezCountryBean.getCountryNmTcd().longValue(), user.getLocale()));
          ((JspWriter) out).write("</option>\r\n");
          ((JspWriter) out).write("    ");
	    // Moves to the next country and reads it again from the page context before the loop
	    // condition is tested.
	    _jspx_after_loop_2 = _jspx_th_loop_2.doAfterBody();
	    ezCountryBean = (EzCountryBean) pageContext.findAttribute("ezCountryBean");
	  } while (_jspx_after_loop_2 == BodyTag.EVAL_BODY_AGAIN);
	  if (_jspx_eval_loop_2 != Tag.EVAL_BODY_INCLUDE)
	    out = pageContext.popBody();
	}
	// Same early exit as the other loops: the page stops and the handler is not returned to the
	// pool.
	if (_jspx_th_loop_2.doEndTag() == Tag.SKIP_PAGE)
	  return;
	loopTagPool.reuse(_jspx_th_loop_2);
  }
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("                        ");
      ((JspWriter) out).write("</select>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<th class=\"required\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"StateProvince"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<td>\r\n");
      ((JspWriter) out).write("                        ");
      ((JspWriter) out).write("<select name=\"ezStateProvinceId\" class=\"inputbox\">\r\n");
      ((JspWriter) out).write("                            ");
      ((JspWriter) out).write("<option value=\"-1\"> ");
      ((JspWriter) out).write("</option>\r\n");
      ((JspWriter) out).write("                            ");
  {
	// Fills the state or province list from ezStateProvinceBeanList. Changing the country calls
	// loadStateProvince in the browser to refresh this list.
	LoopTag _jspx_th_loop_3 = (LoopTag) loopTagPool.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
	_jspx_th_loop_3.setPageContext(pageContext);
	_jspx_th_loop_3.setParent(null);
	_jspx_th_loop_3.setCollectionName("ezStateProvinceBeanList");
	_jspx_th_loop_3.setItemName("ezStateProvinceBean");
	_jspx_th_loop_3.setClassName("com.zalvoto.supplyWeb.dao.ez.EzStateProvinceBean");
	int _jspx_eval_loop_3 = _jspx_th_loop_3.doStartTag();
	if (_jspx_eval_loop_3 != Tag.SKIP_BODY) {
	  if (_jspx_eval_loop_3 != Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.pushBody();
		_jspx_th_loop_3.setBodyContent((BodyContent) out);
		_jspx_th_loop_3.doInitBody();
	  }
	  // Reads the first state or province before the loop body runs.
	  EzStateProvinceBean ezStateProvinceBean = (EzStateProvinceBean) pageContext.findAttribute("ezStateProvinceBean");
	  int _jspx_after_loop_3;
	  do {
          ((JspWriter) out).write("\r\n");
          ((JspWriter) out).write("                                   ");
          ((JspWriter) out).write("<option value=\"");
          ((JspWriter) out).print(ezStateProvinceBean.getPk());
          ((JspWriter) out).write("\" ");
 // The option is marked SELECTED when the row's primary key equals the address's stored state or
 // province ID.
 if( address.addressBean != null && address.addressBean.getEzStateProvinceId() != null && ezStateProvinceBean.getPk() == address.addressBean.getEzStateProvinceId().longValue() ) { 
          ((JspWriter) out).print("SELECTED");
           } 
          ((JspWriter) out).write(">");
          ((JspWriter) out).print(TcdHolder.getText(ezStateProvinceBean.getStateProvinceNmTcd().longValue(), user.getLocale()));
          ((JspWriter) out).write("</option>\r\n");
          ((JspWriter) out).write("                            ");
	    // Moves to the next state or province and reads it again from the page context.
	    _jspx_after_loop_3 = _jspx_th_loop_3.doAfterBody();
	    ezStateProvinceBean = (EzStateProvinceBean) pageContext.findAttribute("ezStateProvinceBean");
	  } while (_jspx_after_loop_3 == BodyTag.EVAL_BODY_AGAIN);
	  if (_jspx_eval_loop_3 != Tag.EVAL_BODY_INCLUDE)
	    out = pageContext.popBody();
	}
	// SKIP_PAGE stops the page here, as in the other loops.
	if (_jspx_th_loop_3.doEndTag() == Tag.SKIP_PAGE)
	  return;
	loopTagPool.reuse(_jspx_th_loop_3);
  }
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("                        ");
      ((JspWriter) out).write("</select>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<th class=\"required\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"PostalCode"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input type=\"text\" name=\"postalCodeTx\" value=\"");
      // Prefills the postal code. The input caps entries at 10 characters.
      if (address.addressBean != null) {
      JspUtil.print(address.addressBean.getPostalCodeTx(), (JspWriter)out);
      }
      ((JspWriter) out).write("\" size=\"46\" maxlength=\"10\" class=\"inputbox\">\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<th class=\"required\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"TimeZone"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<td>\r\n");
      ((JspWriter) out).write("                        ");
      ((JspWriter) out).write("<select name=\"ezTimeZoneId\" class=\"inputbox\">\r\n");
      ((JspWriter) out).write("                                ");
      ((JspWriter) out).write("<option value=\"-1\"> ");
      ((JspWriter) out).write("</option>\r\n");

  // Reuses tmplong from the country lookup. A missing time zone leaves this value at 0.
  long ezTimeZoneId = 0;
  tmplong = address.addressBean.getEzTimeZoneId();
  if (tmplong != null) { ezTimeZoneId = tmplong.longValue(); }

      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("    ");
  {
	// Fills the time-zone list from ezTimeZoneBeanList, after a blank option with value -1.
	LoopTag _jspx_th_loop_4 = (LoopTag) loopTagPool.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
	_jspx_th_loop_4.setPageContext(pageContext);
	_jspx_th_loop_4.setParent(null);
	_jspx_th_loop_4.setCollectionName("ezTimeZoneBeanList");
	_jspx_th_loop_4.setItemName("ezTimeZoneBean");
	_jspx_th_loop_4.setClassName("com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean");
	int _jspx_eval_loop_4 = _jspx_th_loop_4.doStartTag();
	if (_jspx_eval_loop_4 != Tag.SKIP_BODY) {
	  if (_jspx_eval_loop_4 != Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.pushBody();
		_jspx_th_loop_4.setBodyContent((BodyContent) out);
		_jspx_th_loop_4.doInitBody();
	  }
	  // Reads the first time zone before the loop body runs.
	  EzTimeZoneBean ezTimeZoneBean = (EzTimeZoneBean) pageContext.findAttribute("ezTimeZoneBean");
	  int _jspx_after_loop_4;
	  do {
          ((JspWriter) out).write("\r\n");
          ((JspWriter) out).write(" \t\t                ");
          ((JspWriter) out).write("<option value=\"");
          ((JspWriter) out).print(ezTimeZoneBean.getEzTimeZoneId());
          ((JspWriter) out).write("\" ");
 // Marks the address's stored time zone as SELECTED by comparing numeric IDs.
 if( address.addressBean != null && address.addressBean.getEzTimeZoneId() != null && ezTimeZoneBean.getEzTimeZoneId() == address.addressBean.getEzTimeZoneId().longValue() ) { 
          ((JspWriter) out).print("SELECTED");
           } 
          ((JspWriter) out).write(">");
          ((JspWriter) out).print(TcdHolder.getText(ezTimeZoneBean.getTimeZoneNmTcd().longValue(), user.getLocale()));
          ((JspWriter) out).write("</option>\r\n");
          ((JspWriter) out).write("    ");
	    // Moves to the next time zone and reads it again from the page context.
	    _jspx_after_loop_4 = _jspx_th_loop_4.doAfterBody();
	    ezTimeZoneBean = (EzTimeZoneBean) pageContext.findAttribute("ezTimeZoneBean");
	  } while (_jspx_after_loop_4 == BodyTag.EVAL_BODY_AGAIN);
	  if (_jspx_eval_loop_4 != Tag.EVAL_BODY_INCLUDE)
	    out = pageContext.popBody();
	}
	// SKIP_PAGE stops the page here, as in the other loops.
	if (_jspx_th_loop_4.doEndTag() == Tag.SKIP_PAGE)
	  return;
	loopTagPool.reuse(_jspx_th_loop_4);
  }
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("                        ");
      ((JspWriter) out).write("</select>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("</table>\r\n");
      ((JspWriter) out).write("<table id=\"supplierInfo\" style=\"display:");
      ((JspWriter) out).print(displayStyle);
      ((JspWriter) out).write(";\" name=\"supplierInfo\">\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("            ");
      ((JspWriter) out).write("<td class=\"header\" colspan=\"2\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"ContactInfo"));
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("\t");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("\t\t");
      ((JspWriter) out).write("<th class=\"required\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"Name"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("\t\t");
      ((JspWriter) out).write("<th class=\"required\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"Email"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("\t");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("\r\n");
      
        // A zero-based row number that becomes the suffix of every contact field name. For
        // example, the first contact posts userNm0 and emailTx0. The script functions rebuild the
        // same names from this numbering.
        int contactIndex = 0;
    
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("    ");
  {
	// Emits one table row per entry in userContactList. Each row carries three hidden key fields
	// plus a name input and an email input.
	LoopTag _jspx_th_loop_5 = (LoopTag) loopTagPool.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
	_jspx_th_loop_5.setPageContext(pageContext);
	_jspx_th_loop_5.setParent(null);
	_jspx_th_loop_5.setCollectionName("userContactList");
	_jspx_th_loop_5.setItemName("userContact");
	_jspx_th_loop_5.setClassName("com.zalvoto.supplyWeb.account.UserContact");
	int _jspx_eval_loop_5 = _jspx_th_loop_5.doStartTag();
	if (_jspx_eval_loop_5 != Tag.SKIP_BODY) {
	  if (_jspx_eval_loop_5 != Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.pushBody();
		_jspx_th_loop_5.setBodyContent((BodyContent) out);
		_jspx_th_loop_5.doInitBody();
	  }
	  // Reads the first contact before the loop body runs.
	  UserContact userContact = (UserContact) pageContext.findAttribute("userContact");
	  int _jspx_after_loop_5;
	  do {
          ((JspWriter) out).write("\r\n");
          ((JspWriter) out).write("\t");
          ((JspWriter) out).write("<tr>\r\n");
          ((JspWriter) out).write("                ");
          ((JspWriter) out).write("<input type=\"hidden\" name=\"gwEmailDocFmtId");
          ((JspWriter) out).print(contactIndex);
          ((JspWriter) out).write("\" value=\"");

      // Each hidden key is left empty when its bean is missing or its key is -1, like the supplier
      // and address keys.
      if (userContact.gwEmailDocFmtBean != null && userContact.gwEmailDocFmtBean.getPk() != -1) {

          ((JspWriter) out).print(userContact.gwEmailDocFmtBean.getPk());

      }

          ((JspWriter) out).write("\">\r\n");
          ((JspWriter) out).write("                ");
          ((JspWriter) out).write("<input type=\"hidden\" name=\"ezContactInfoId");
          ((JspWriter) out).print(contactIndex);
          ((JspWriter) out).write("\" value=\"");

      // Hidden contact-info key for this row, built the same way as the row's other two keys.
      if (userContact.ezContactInfoBean != null && userContact.ezContactInfoBean.getPk() != -1) {

          ((JspWriter) out).print(userContact.ezContactInfoBean.getPk());

      }

          ((JspWriter) out).write("\">\r\n");
          ((JspWriter) out).write("                ");
          ((JspWriter) out).write("<input type=\"hidden\" name=\"ezUserContactId");
          ((JspWriter) out).print(contactIndex);
          ((JspWriter) out).write("\" value=\"");

      // Hidden user-contact key for this row.
      if (userContact.userContactBean != null && userContact.userContactBean.getPk() != -1) {

          ((JspWriter) out).print(userContact.userContactBean.getPk());

      }

          ((JspWriter) out).write("\">\r\n");
          ((JspWriter) out).write("\t\t");
          ((JspWriter) out).write("<td>");
          ((JspWriter) out).write("<input class=\"input\" id=\"userNm");
          ((JspWriter) out).print(contactIndex);
          ((JspWriter) out).write("\" name=\"userNm");
          ((JspWriter) out).print(contactIndex);
          ((JspWriter) out).write("\" type=\"text\" value=\"");

              // Reads userContactBean without the null check that its hidden key field used, so
              // each listed contact needs that bean.
              JspUtil.print(userContact.userContactBean.getUserNm(), (JspWriter)out);
          
          ((JspWriter) out).write("\">");
          ((JspWriter) out).write("</td>\r\n");
          ((JspWriter) out).write("\t\t");
          ((JspWriter) out).write("<td>");
          ((JspWriter) out).write("<input class=\"input\" id=\"emailTx");
          ((JspWriter) out).print(contactIndex);
          ((JspWriter) out).write("\" name=\"emailTx");
          ((JspWriter) out).print(contactIndex);
          ((JspWriter) out).write("\" type=\"text\" value=\"");

              // Likewise reads ezContactInfoBean without a null check to fill the email input.
              JspUtil.print(userContact.ezContactInfoBean.getContactInfoTx(), (JspWriter)out);
          
          ((JspWriter) out).write("\">");
          ((JspWriter) out).write("</td>\r\n");
          ((JspWriter) out).write("\t");
          ((JspWriter) out).write("</tr>\r\n");
          ((JspWriter) out).write("        ");
     // Advances the row number once per contact. After the loop it equals the number of contacts
     // listed.
     contactIndex++; 
          ((JspWriter) out).write("\r\n");
          ((JspWriter) out).write("    ");
	    // Moves to the next contact and reads it again from the page context.
	    _jspx_after_loop_5 = _jspx_th_loop_5.doAfterBody();
	    userContact = (UserContact) pageContext.findAttribute("userContact");
	  } while (_jspx_after_loop_5 == BodyTag.EVAL_BODY_AGAIN);
	  if (_jspx_eval_loop_5 != Tag.EVAL_BODY_INCLUDE)
	    out = pageContext.popBody();
	}
	// SKIP_PAGE stops the page here, as in the other loops.
	if (_jspx_th_loop_5.doEndTag() == Tag.SKIP_PAGE)
	  return;
	loopTagPool.reuse(_jspx_th_loop_5);
  }
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("\t");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<input type=\"hidden\" name=\"gwEmailDocFmtId");
      ((JspWriter) out).print(contactIndex);
      ((JspWriter) out).write("\" value=\"\">\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<input type=\"hidden\" name=\"ezContactInfoId");
      ((JspWriter) out).print(contactIndex);
      ((JspWriter) out).write("\" value=\"\">\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<input type=\"hidden\" name=\"ezUserContactId");
      ((JspWriter) out).print(contactIndex);
      ((JspWriter) out).write("\" value=\"\">\r\n");
      ((JspWriter) out).write("\t\t");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input id=\"userNm");
      ((JspWriter) out).print(contactIndex);
      ((JspWriter) out).write("\" name=\"userNm");
      ((JspWriter) out).print(contactIndex);
      ((JspWriter) out).write("\" type=\"text\" value=\"\">");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("\t\t");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input id=\"emailTx");
      ((JspWriter) out).print(contactIndex);
      ((JspWriter) out).write("\"  name=\"emailTx");
      ((JspWriter) out).print(contactIndex);
      ((JspWriter) out).write("\" type=\"text\" value=\"\">");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("\t");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<input name=\"numberOfContacts\" type=\"hidden\" value=\"");
      // The blank row above took the current number. Incrementing again makes numberOfContacts
      // equal listed contacts plus one. For example, with 2 contacts the rows are 0 and 1, the
      // blank row is 2, and numberOfContacts is 3. addMoreContacts then checks row 2. If that row
      // is filled, it inserts at table row 3 + 2 = 5, just after the two header rows and three
      // contact rows, and raises the count to 4.
      contactIndex++; ((JspWriter) out).print(contactIndex);
      ((JspWriter) out).write("\">\r\n");
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("\t");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("\t\t");
      ((JspWriter) out).write("<td colspan=\"2\" align=\"center\">");
      ((JspWriter) out).write("<input type=\"button\" class=\"button\" value=\"");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"AddMoreContacts"));
      ((JspWriter) out).write("\" onclick=\"addMoreContacts(this.form); return false;\">");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("\t");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("</table>\r\n");
      }else{ 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("<input type=\"hidden\" name=\"lookForContacts\" value=\"false\">\r\n");
      ((JspWriter) out).write("<table id=\"additionalSupplierInfo\" style=\"display: none;\">\r\n");
      ((JspWriter) out).write("</table>\r\n");
      ((JspWriter) out).write("<table id=\"supplierInfo\" style=\"display: none;\" name=\"supplierInfo\">\r\n");
      ((JspWriter) out).write("</table>\r\n");
      } 
      ((JspWriter) out).write("\r\n");
      // New credentials are offered only when more records are allowed and the supplier is
      // unregistered. validateForm checks these three fields only when vanUserYn is N or one of
      // them is non-empty. A registered supplier sees its ID as read-only text instead.
      if (allowMoreRecordsToBeAdded && hasRegistration == false) { 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("<h4>");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"AccessInformation"));
      ((JspWriter) out).write("</h4>\r\n");
      ((JspWriter) out).write("<table>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<th class=\"required\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"RegistrationID"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input type=\"text\" name=\"registrationIdTx\" size=\"30\" maxlength=\"30\" class=\"inputbox\">");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<th class=\"required\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"RegistrationKey"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input type=\"password\" name=\"registrationKeyTx\" size=\"30\" maxlength=\"20\" class=\"inputbox\">");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<th class=\"required\">");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"RegistrationKeyConfirmation"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<td>");
      ((JspWriter) out).write("<input type=\"password\" name=\"registrationKeyTxConfirm\" size=\"30\" maxlength=\"20\" class=\"inputbox\">");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("</tr>\r\n");
      }else if(hasRegistration){ 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("<h4>");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"AccessInformation"));
      ((JspWriter) out).write("</h4>\r\n");
      ((JspWriter) out).write("<table>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<th>");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"RegistrationID"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<td>");
      // Only the registration ID is shown back. The key is not written to the page.
      JspUtil.print(ezBuyerSupplierBean.getRegistrationIdTx(), (JspWriter)out);
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("</tr>\r\n");
      } 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("</table>\r\n");
/* facility authorization */
      ((JspWriter) out).write("<h4>");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"FacilityAuthorization"));
      ((JspWriter) out).write("</h4>\r\n");
      ((JspWriter) out).write("<table>\r\n");
      ((JspWriter) out).write("\t");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<th>");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"AvailableFacilities"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<th>");
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<th>");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"AuthorizedFacilities"));
      ((JspWriter) out).write("</th>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<td>\r\n");
      ((JspWriter) out).write("            ");
      ((JspWriter) out).write("<select name=\"ezFacilityIdUnauthorized\" size=\"7\" multiple class=\"selectbox\" style=\"width: 275px;\">\r\n");
      ((JspWriter) out).write("                ");
  {
	// The left list holds facilities not yet authorized. The arrow buttons between the lists move
	// options with addSelectedToList or addAllToList and return false, so clicking these image
	// inputs does not submit the form.
	LoopTag _jspx_th_loop_6 = (LoopTag) loopTagPool.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
	_jspx_th_loop_6.setPageContext(pageContext);
	_jspx_th_loop_6.setParent(null);
	_jspx_th_loop_6.setCollectionName("ezFacilityBeanUnauthorizedList");
	_jspx_th_loop_6.setItemName("ezFacilityBean");
	_jspx_th_loop_6.setClassName("com.zalvoto.supplyWeb.dao.ez.EzFacilityBean");
	int _jspx_eval_loop_6 = _jspx_th_loop_6.doStartTag();
	if (_jspx_eval_loop_6 != Tag.SKIP_BODY) {
	  if (_jspx_eval_loop_6 != Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.pushBody();
		_jspx_th_loop_6.setBodyContent((BodyContent) out);
		_jspx_th_loop_6.doInitBody();
	  }
	  // The item attribute name ezFacilityBean is shared with the authorized loop. Each loop reads
	  // it again from the page context, so the two do not interfere.
	  EzFacilityBean ezFacilityBean = (EzFacilityBean) pageContext.findAttribute("ezFacilityBean");
	  int _jspx_after_loop_6;
	  do {
          ((JspWriter) out).write("\r\n                    ");
          ((JspWriter) out).write("<option value=\"");
          ((JspWriter) out).print(ezFacilityBean.getEzFacilityId());
          ((JspWriter) out).write("\">");
          // The option value is the facility ID and the visible text is the facility name.
          JspUtil.print(ezFacilityBean.getFacilityNm(), (JspWriter)out);
          ((JspWriter) out).write("</option>\r\n");
          ((JspWriter) out).write("                ");
	    // Moves to the next unauthorized facility and reads it again from the page context.
	    _jspx_after_loop_6 = _jspx_th_loop_6.doAfterBody();
	    ezFacilityBean = (EzFacilityBean) pageContext.findAttribute("ezFacilityBean");
	  } while (_jspx_after_loop_6 == BodyTag.EVAL_BODY_AGAIN);
	  if (_jspx_eval_loop_6 != Tag.EVAL_BODY_INCLUDE)
	    out = pageContext.popBody();
	}
	// SKIP_PAGE stops the page here, as in the other loops.
	if (_jspx_th_loop_6.doEndTag() == Tag.SKIP_PAGE)
	  return;
	loopTagPool.reuse(_jspx_th_loop_6);
  }
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("            ");
      ((JspWriter) out).write("</select>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<td>\r\n");
      ((JspWriter) out).write("            ");
      ((JspWriter) out).write("<input type=\"image\" src=\"../images/move_right.gif\" vspace=1 onmousedown=\"this.src='../images/move_right-on.gif'\" onmouseup=\"this.src='../images/move_right.gif'\" onmouseleave=\"this.src='../images/move_right.gif'\" onclick=\"addSelectedToList(this.form.ezFacilityIdUnauthorized,this.form.facilityauthorized); return false;\">");
      ((JspWriter) out).write("<br>\r\n");
      ((JspWriter) out).write("            ");
      ((JspWriter) out).write("<input type=\"image\" src=\"../images/move_left.gif\" vspace=1 onmousedown=\"this.src='../images/move_left-on.gif'\" onmouseup=\"this.src='../images/move_left.gif'\" onmouseleave=\"this.src='../images/move_left.gif'\" onclick=\"addSelectedToList(this.form.facilityauthorized,this.form.ezFacilityIdUnauthorized); return false;\">");
      ((JspWriter) out).write("<br>\r\n");
      ((JspWriter) out).write("            ");
      ((JspWriter) out).write("<input type=\"image\" src=\"../images/move_all_right.gif\" vspace=1 onmousedown=\"this.src='../images/move_all_right-on.gif'\" onmouseup=\"this.src='../images/move_all_right.gif'\" onmouseleave=\"this.src='../images/move_all_right.gif'\" onclick=\"addAllToList(this.form.ezFacilityIdUnauthorized,this.form.facilityauthorized); return false;\">");
      ((JspWriter) out).write("<br>\r\n");
      ((JspWriter) out).write("            ");
      ((JspWriter) out).write("<input type=\"image\" src=\"../images/move_all_left.gif\" vspace=1 onmousedown=\"this.src='../images/move_all_left-on.gif'\" onmouseup=\"this.src='../images/move_all_left.gif'\" onmouseleave=\"this.src='../images/move_all_left.gif'\" onclick=\"addAllToList(this.form.facilityauthorized,this.form.ezFacilityIdUnauthorized); return false;\">\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<td>\r\n");
      ((JspWriter) out).write("            ");
      ((JspWriter) out).write("<select name=\"facilityauthorized\" size=\"7\" multiple class=\"selectbox\" style=\"width: 275px;\">\r\n");
      ((JspWriter) out).write("                ");
  {
	// The right list holds authorized facilities. On submit both lists are fully selected so that
	// every option's ID is posted under its list's name.
	LoopTag _jspx_th_loop_7 = (LoopTag) loopTagPool.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
	_jspx_th_loop_7.setPageContext(pageContext);
	_jspx_th_loop_7.setParent(null);
	_jspx_th_loop_7.setCollectionName("ezFacilityBeanAuthorizedList");
	_jspx_th_loop_7.setItemName("ezFacilityBean");
	_jspx_th_loop_7.setClassName("com.zalvoto.supplyWeb.dao.ez.EzFacilityBean");
	int _jspx_eval_loop_7 = _jspx_th_loop_7.doStartTag();
	if (_jspx_eval_loop_7 != Tag.SKIP_BODY) {
	  if (_jspx_eval_loop_7 != Tag.EVAL_BODY_INCLUDE) {
		out = pageContext.pushBody();
		_jspx_th_loop_7.setBodyContent((BodyContent) out);
		_jspx_th_loop_7.doInitBody();
	  }
	  // Reads the first authorized facility before the loop body runs.
	  EzFacilityBean ezFacilityBean = (EzFacilityBean) pageContext.findAttribute("ezFacilityBean");
	  int _jspx_after_loop_7;
	  do {
          ((JspWriter) out).write("\r\n                    ");
          ((JspWriter) out).write("<option value=\"");
          ((JspWriter) out).print(ezFacilityBean.getEzFacilityId());
          ((JspWriter) out).write("\">");
          JspUtil.print(ezFacilityBean.getFacilityNm(), (JspWriter)out);
          ((JspWriter) out).write("</option>\r\n");
          ((JspWriter) out).write("                ");
	    // Moves to the next authorized facility and reads it again from the page context.
	    _jspx_after_loop_7 = _jspx_th_loop_7.doAfterBody();
	    ezFacilityBean = (EzFacilityBean) pageContext.findAttribute("ezFacilityBean");
	  } while (_jspx_after_loop_7 == BodyTag.EVAL_BODY_AGAIN);
	  if (_jspx_eval_loop_7 != Tag.EVAL_BODY_INCLUDE)
	    out = pageContext.popBody();
	}
	// SKIP_PAGE stops the page here, as in the other loops.
	if (_jspx_th_loop_7.doEndTag() == Tag.SKIP_PAGE)
	  return;
	loopTagPool.reuse(_jspx_th_loop_7);
  }
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("            ");
      ((JspWriter) out).write("</select>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("</table>\r\n");
/* submit and cancel */
      ((JspWriter) out).write("<table>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("<tr>\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("<td align=\"center\" class=\"header\">\r\n");
      ((JspWriter) out).write("            ");
      // Writes registration-related input markup into the current writer, just before the wizard
      // controls.
      JspUtil.printRegistrationInput(request, (JspWriter)out);
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("            ");
      // Both flags go onto the request before the wizard tag is called below. That tag receives
      // the same page context and can reach these attributes.
      request.setAttribute("nextOn", Boolean.FALSE);
      request.setAttribute("previousOn", Boolean.FALSE);
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("            ");
      // A true result means the wizard tag asked to skip the page, so the service method returns
      // without writing the buttons or closing tags.
      if (handleWizardTag(pageContext)) return;
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("            ");
 // The Submit button posts to updateBuyerSupplier when a key exists and to insertBuyerSupplier
 // otherwise. It runs validateForm first, and a false result stops the click before the action is
 // set. It then selects every option in both facility lists so they are all posted. The form's
 // onsubmit still runs the blacklist check.
 if (ezBuyerSupplierBean != null && ezBuyerSupplierBean.getPk() != -1) { 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<input type=\"submit\" value=\"");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"Submit"));
      ((JspWriter) out).write("\" class=\"button\" onClick=\"if(validateForm(this.form) == false){return false;} selectAll(this.form.facilityauthorized); selectAll(this.form.ezFacilityIdUnauthorized); this.form.action='updateBuyerSupplier';\">\r\n");
      ((JspWriter) out).write("            ");
 } else { 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("                ");
      ((JspWriter) out).write("<input type=\"submit\" value=\"");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"Submit"));
      ((JspWriter) out).write("\" class=\"button\" onClick=\"if(validateForm(this.form) == false){return false;} selectAll(this.form.facilityauthorized); selectAll(this.form.ezFacilityIdUnauthorized); this.form.action='insertBuyerSupplier';\">\r\n");
      ((JspWriter) out).write("            ");
 } 
      ((JspWriter) out).write("\r\n");
      ((JspWriter) out).write("            ");
      ((JspWriter) out).write("<input type=\"submit\" value=\"");
      ((JspWriter) out).print(resourceBundle.getString(servletPath,"Cancel"));
      ((JspWriter) out).write("\" class=\"button\" onClick=\"this.form.action='showBuyerSupplierFilter';\">\r\n");
      ((JspWriter) out).write("        ");
      ((JspWriter) out).write("</td>\r\n");
      ((JspWriter) out).write("    ");
      ((JspWriter) out).write("</tr>\r\n");
      ((JspWriter) out).write("</table>\r\n");
      ((JspWriter) out).write("</form>\r\n");
      ((JspWriter) out).write("</body>\r\n");
      ((JspWriter) out).write("</html>");
    } catch (Throwable t) {
      // Discards any buffered partial page before error handling, so error output is not appended
      // to half-written markup. This is skipped when no writer was obtained or the writer is
      // unbuffered.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      // Passes the throwable to the page context, which forwards to the error page named in
      // getPageContext. If setup failed before the page context existed, the throwable is dropped
      // here.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the early returns, so the page context and its writers go
      // back to the factory.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /**
   * Runs the body-less wizard tag with the page context's current writer. It returns true only
   * when doEndTag answers SKIP_PAGE, in which case the handler is not returned to the pool.
   */
  private boolean handleWizardTag(PageContext pageContext) throws Throwable {
    // Takes the writer the page context currently exposes. No body is pushed for this tag, so its
    // whitespace goes straight to that writer.
    JspWriter _jspx_out = pageContext.getOut();
	WizardTag _jspx_th_wizard_0 = (WizardTag) wizardTagPool.get(wizardTagClass == null ? (wizardTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.WizardTag")) : wizardTagClass);
    _jspx_th_wizard_0.setPageContext(pageContext);
    _jspx_th_wizard_0.setParent(null);
	// Only whitespace is written when the tag evaluates its body. No pushBody call is needed,
	// because the body holds no dynamic content.
	int _jspx_eval_wizard_0 = _jspx_th_wizard_0.doStartTag();
	if (_jspx_eval_wizard_0 != Tag.SKIP_BODY) {
      ((JspWriter) _jspx_out).write("\r\n");
      ((JspWriter) _jspx_out).write("            ");
    }
    if (_jspx_th_wizard_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    // Reached only on a normal end. It returns the handler to the pool and reports false so the
    // page continues.
    wizardTagPool.reuse(_jspx_th_wizard_0);
    return false;
  }

  /**
   * Loads a tag handler class by its fully qualified name for the lazy static class fields.
   */
  static Class classForName(String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException ex) {
      // Turns the checked ClassNotFoundException into an Error, so the lookup can sit inside the
      // conditional expressions that borrow handlers.
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }
}
