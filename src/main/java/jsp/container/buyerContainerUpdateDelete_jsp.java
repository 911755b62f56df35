/*
 * Renders the page for editing or deleting one of a buyer's containers: a localized HTML head with
 * client-side validation scripts, the pending message list, a container picker with the edited
 * container preselected, its editable fields, and Update and Delete buttons. The container being
 * edited comes from the "buyerContainer" request attribute and the user from the session. Three
 * loops fill in the messages, the container options and the weight-unit options. The weight-unit
 * options appear only when the buyer has outside processing turned on. All tag handlers are
 * borrowed from two pools that _jspInit creates and _jspDestroy releases, and each handler is
 * handed back with reuse after its doEndTag.
 */
package jsp.container;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean;
import com.zalvoto.supplyWeb.part.BuyerContainer;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.taglib.list.WizardTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.beans.Beans;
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
import javax.servlet.jsp.tagext.BodyTagSupport;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Servlet whose _jspService writes the whole page in one pass. The only per-instance state is the
 * two handler pools, which every request shares.
 */
public class buyerContainerUpdateDelete_jsp extends HttpJspBase {


    /**
     * Fixed description string for the servlet container; it does not depend on the request.
     */
    public String getServletInfo() {
        return "Container";
    }

    /**
     * Returns the static _jspx_includes list, which nothing in this class assigns, so the result
     * is null.
     */
    public List getIncludes() { return _jspx_includes; }

  /**
   * Single pool for LoopTag handlers, shared by the message, container and weight-type loops; the
   * instance created here is replaced in _jspInit.
   */
  private TagHandlerPool _jspx_pool_c_loop_collectionName_itemName_className =
    new TagHandlerPool();
  /**
   * Pool for the one WizardTag used by _jspx_meth_apps_wizard_0.
   */
  private TagHandlerPool _jspx_pool_apps_wizard_nextOnClick_previousOnClick =
    new TagHandlerPool();

  // the pools get their handler arrays from the container's configuration (an empty pool fails)
  public void _jspInit() {
    _jspx_pool_c_loop_collectionName_itemName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_pool_apps_wizard_nextOnClick_previousOnClick = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Called at servlet teardown to release every pooled handler; neither pool should be used after
   * this.
   */
  public void _jspDestroy() {
    _jspx_pool_c_loop_collectionName_itemName_className.release();
    _jspx_pool_apps_wizard_nextOnClick_previousOnClick.release();
  }

  /**
   * Handles one request. Output goes through pageContext's writer, and any Throwable ends in the
   * catch at the bottom, which routes it to the error page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Page context with error page "../error.jsp", session participation on, an 8192-byte buffer
      // and auto-flush on. Because of the buffer, the catch block can still discard partial output
      // on failure.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      // The doctype has to be the first thing written, before any markup.
      out.print(JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

      // Get the context number format.
      NumberLocale numLocale = JspUtil.getNumberLocale(request);

      // Declare page related variables.
      String contextPath = request.getServletPath();
      // Strings are looked up by servlet path plus key in the bundle for the request's locale.
      UpdatableResourceBundle supplyWebStrings = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));


      out.write("\r\n");

  /*
     Initialise data/objects from the session or request context.
  */

  User buyer = null;
  
  // Locking the session keeps two concurrent requests from the same session from each creating and
  // storing a different User. When no "user" is stored, a fresh User bean is instantiated and put
  // into session scope, so buyer is non-null after this block.
  synchronized (session) {
    buyer = (User) pageContext.getAttribute("user", PageContext.SESSION_SCOPE);
    if (buyer == null){
      try {
        buyer = (User) Beans.instantiate(this.getClass().getClassLoader(), "User");
      } catch (ClassNotFoundException exc) {
        throw new InstantiationException(exc.getMessage());
      } catch (Exception exc) {
        throw new ServletException("Cannot create bean of class User", exc);
      }
      pageContext.setAttribute("user", buyer, PageContext.SESSION_SCOPE);
    }
  }

  out.write("\r\n<html>\r\n<head>\r\n<title>");
  out.print(supplyWebStrings.getString(contextPath, "SetupContainers" ));
  out.write("</title>\r\n<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n<link rel=\"stylesheet\" href=\"../css/");
  out.print(JspUtil.getCss(session) );
  out.write("\">\r\n<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" ></script>\r\n<script type=\"text/javascript\" src=\"../js/");
  out.print(JspUtil.getJavaScriptVersionPrefix(request) );
  out.write("/ValidationRoutines.js\"></script>\r\n<script type=\"text/javascript\" src=\"../js/");
  out.print(JspUtil.getJavaScriptVersionPrefix(request) );
  out.write("/ListBoxUtils.js\"></script>\r\n<script type=\"text/javascript\" src=\"../js/");
  out.print(JspUtil.getJavaScriptVersionPrefix(request) );
  out.write("/CommonFlds.js\"></script>\r\n<script type=\"text/javascript\" src=\"../js/");
  out.print(JspUtil.getJavaScriptVersionPrefix(request) );
  // selectContainer resubmits at once when the picker changes: an empty value (the "Create New"
  // option) goes to showAddForm, anything else to showUpdateDeleteForm. doUpdate compares the
  // typed code case-insensitively with containerCodesArray, which holds the codes of every other
  // container. A duplicate code therefore blocks the update, while the edited container's own
  // unchanged code passes.
  out.write("/title.js\"></script>\r\n<script type=\"text/javascript\">\r\nfunction selectContainer(theContainer) {\r\n\tif (theContainer.value == \"\") {\r\n\t\ttheContainer.form.action = \"showAddForm\";\r\n\t} else {\r\n\t\ttheContainer.form.action = \"showUpdateDeleteForm\";\r\n\t}\r\n\ttheContainer.form.submit();\r\n}\r\nfunction doUpdate()\r\n{\r\n   var typedInContainerCd = updateDeleteBuyerContainer.containerCd.value;\r\n   var numCodes = containerCodesArray.length;\r\n   for (var i=0; i");
  out.write("<numCodes; i++)\r\n   {\r\n      var existingCode = containerCodesArray[i];\r\n      if ( existingCode.toLowerCase() == typedInContainerCd.toLowerCase() )\r\n      {\r\n         alert(\"");
  out.print(JspUtil.encodeJavascript(supplyWebStrings.getString(contextPath, "ThecontainercodeenteredalreadyexistsPleaseenteranewcode" )));
  // chkWt first range-checks tareWeightAm between 0.000001 and 99999999.999999. It then counts the
  // digits after the point in the parsed number's string form, and more than 6 is rejected. For
  // example, "1.1234567" gives the substring "1234567" of length 7, so it is refused, while "2.5"
  // gives length 1 and goes on to validateFrm.
  out.write("\");\r\n         return false;\r\n      }\r\n   }\r\n   updateDeleteBuyerContainer.action='update';\r\n   return true;\r\n}\r\n\r\nfunction chkWt(frm) {\r\n    //New code\r\n   if(!isValidNumericFloat(document.getElementById('tareWeightAm'), true,0.000001,99999999.999999,\"\",\"");
  out.print(supplyWebStrings.getString(contextPath, "TareWeight" ));
  out.write("\")) {\r\n        return false;\r\n    }else {\r\n        var fld = document.getElementById('tareWeightAm');\r\n        var testNum = fld.value;\r\n        if(testNum.length != 0) {\r\n            testNum = convertToNumber(testNum);\r\n            if (isNaN(testNum) == false) // It is a number\r\n            {\r\n                var testDouble = parseFloat (testNum);\r\n                var str = testDouble.toString();\r\n                if(str.indexOf(\".\") != -1) {\r\n                    var pos=str.indexOf(\".\")\r\n                    var sub=str.substring(pos+1,pos+10)\r\n                    var len=sub.length;\r\n                    if(len > 6){ \r\n                        alert(\"");
  out.print(JspUtil.encodeJavascript(supplyWebStrings.getString(contextPath, "TareWeightshouldnotexceed6decimalplaces" )));
  out.write("\");\r\n                        fld.focus();\r\n                        return false;\r\n                    }\r\n                }\r\n            }\r\n        } \r\n        return validateFrm(frm);          \r\n    }\r\n}\r\n\r\n");
  out.write("</script>\r\n<script type=\"text/javascript\">\r\n\tvar titleText='");
  out.print(JspUtil.encodeJavascript(supplyWebStrings.getString(contextPath, "Setup" )));
  out.write("';\r\n\tvar subTitleText='");
  out.print(JspUtil.encodeJavascript(supplyWebStrings.getString(contextPath, "DefineContainers" )));
  // On load, the body runs checkHtmlEdit with the servlet path and then showTitle; titleText,
  // subTitleText and thisHelpPage are globals set just before.
  out.write("';\r\n\tvar thisHelpPage='10026';\r\n</script>\r\n</head>\r\n\r\n<body onLoad=\"checkHtmlEdit('");
  out.print(request.getServletPath());
  out.write("');showTitle();\" class=\"filter\">\r\n");
  // Any exception encoded into the request is shown above the message list.
  out.print(JspUtil.encodedException(request) );
  out.write("\r\n");
  //  Display each message in the message list.
  LoopTag _jspx_th_c_loop_0 = (LoopTag) _jspx_pool_c_loop_collectionName_itemName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
  _jspx_th_c_loop_0.setPageContext(pageContext);
  _jspx_th_c_loop_0.setParent(null);
  _jspx_th_c_loop_0.setCollectionName("messageList");
  _jspx_th_c_loop_0.setItemName("message");
  _jspx_th_c_loop_0.setClassName("com.zalvoto.supplyWeb.util.Message");
  // Tag protocol shared by all three loops. SKIP_BODY skips the body entirely, for example when
  // there is nothing to show. EVAL_BODY_INCLUDE writes straight to the page; any other value
  // buffers the body through pushBody and pops it afterwards. Each pass reads the current item
  // from the page attribute, and doAfterBody returning EVAL_BODY_AGAIN starts another pass.
  int _jspx_eval_c_loop_0 = _jspx_th_c_loop_0.doStartTag();
  if (_jspx_eval_c_loop_0 != Tag.SKIP_BODY) {
    Object message = null;
    if (_jspx_eval_c_loop_0 != Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.pushBody();
      _jspx_th_c_loop_0.setBodyContent((BodyContent) out);
      _jspx_th_c_loop_0.doInitBody();
    }
    message = (Message) pageContext.findAttribute("message");
    do {
      out.write("\r\n");
      out.write("<p class=\"message\">");
      // Each message is rendered in the buyer's locale, not the request's.
      JspUtil.print(((Message) message).getMessage(buyer.getLocale()), out);
      out.write("</p>\r\n");

      int evalDoAfterBody = _jspx_th_c_loop_0.doAfterBody();
      // The item is fetched again after doAfterBody, because the tag may have advanced the
      // attribute to the next element.
      message = (Message) pageContext.findAttribute("message");

      if (evalDoAfterBody != BodyTagSupport.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_c_loop_0 != Tag.EVAL_BODY_INCLUDE)
      out = pageContext.popBody();
  }
  // SKIP_PAGE from doEndTag stops the page at once, and in that case the handler is not returned
  // to the pool.
  if (_jspx_th_c_loop_0.doEndTag() == Tag.SKIP_PAGE)
    return;
  _jspx_pool_c_loop_collectionName_itemName_className.reuse(_jspx_th_c_loop_0);
  out.write("\r\n");
 	
// Get the buyerContainer object from the request context.

BuyerContainer buyerContainer = (BuyerContainer) request.getAttribute("buyerContainer");


  // containerCodesArray must exist before the container loop below appends to it. buyerContainer
  // is read from the request just above and must be non-null, since the loop and the form fields
  // dereference it.
  out.write("\r\n<script type=\"text/javascript\">\r\n  var containerCodesArray = new Array();\r\n</script>\r\n");

  // The application-wide blacklist is printed into the form's onsubmit, so both buttons pass
  // through validateFormForBlackListCharacters before any submit.
  String blackListCharsStr = (String) application.getAttribute("blackListChars");

  out.write("\r\n<form name=\"updateDeleteBuyerContainer\" method=\"post\" action=\"\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
  out.print(blackListCharsStr);
  out.write("', false);\">\r\n<h4>");
  out.print(supplyWebStrings.getString(contextPath, "ContainerSelection" ));
  out.write("</h4>\r\n<table>\r\n\t");
  out.write("<tr>\r\n\t\t");
  out.write("<th>");
  out.print(supplyWebStrings.getString(contextPath, "ContainerCode" ));
  out.write("</th>\r\n\t\t");
  out.write("<td>\r\n\t\t");
  // The first option has an empty value, and selectContainer treats that as "create new".
  out.write("<select name=\"containerSeq\" class=\"inputbox\" onChange=\"selectContainer(this)\">\r\n\t\t\t\t");
  out.write("<option value=\"\">");
  out.print(supplyWebStrings.getString(contextPath, "CreateNew" ));
  out.write("</option>\r\n");
 	
int x=0;	 // Counter for containerCodesArray
int i=0;

  out.write("\r\n    \t");
  LoopTag _jspx_th_c_loop_1 = (LoopTag) _jspx_pool_c_loop_collectionName_itemName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
  _jspx_th_c_loop_1.setPageContext(pageContext);
  _jspx_th_c_loop_1.setParent(null);
  _jspx_th_c_loop_1.setCollectionName("buyerContainerList");
  _jspx_th_c_loop_1.setItemName("bc");
  _jspx_th_c_loop_1.setClassName("com.zalvoto.supplyWeb.part.BuyerContainer");
  // One option per buyer container. The option value is the container id, but the choice of which
  // option to preselect compares container codes.
  int _jspx_eval_c_loop_1 = _jspx_th_c_loop_1.doStartTag();
  if (_jspx_eval_c_loop_1 != Tag.SKIP_BODY) {
    Object bc = null;
    if (_jspx_eval_c_loop_1 != Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.pushBody();
      _jspx_th_c_loop_1.setBodyContent((BodyContent) out);
      _jspx_th_c_loop_1.doInitBody();
    }
    bc = (BuyerContainer) pageContext.findAttribute("bc");
    do {
      out.write("\r\n \t\t      ");
      out.write("<option value=\"");
      out.print(((BuyerContainer) bc).ptBuyerContainerBean.getPtBuyerContainerId());
      out.write("\"\r\n");

 boolean selected = false;
 // A container is preselected when its code equals the edited container's code. That same flag
 // keeps it out of the JavaScript array, so doUpdate does not reject the container's own unchanged
 // code.
 if (((BuyerContainer) bc).ptBuyerContainerBean.getContainerCd().equals(buyerContainer.ptBuyerContainerBean.getContainerCd())) {
    selected = true;
    out.println("SELECTED");
 }

      out.write("\r\n               > ");
      JspUtil.print(((BuyerContainer) bc).ptBuyerContainerBean.getContainerCd(), out);
      out.write("</option>\r\n\r\n");

 if (!selected) { // We are not on the selected container - add this container code to the javascript array
 	
 	boolean foundSelected = false;

      out.write("\r\n               ");
      out.write("<script type=\"text/javascript\">\r\n               containerCodesArray[");
      out.print(x);
      out.write("] = new String(\"");
      out.print(JspUtil.encodeJavascript(((BuyerContainer) bc).ptBuyerContainerBean.getContainerCd()));
      out.write("\");\r\n               ");
      out.write("</script>\r\n");
 // x only advances for containers that are not selected, which keeps the array indexes dense. For
 // example, with containers A, B and C while editing B, the array becomes ["A","C"] and x ends at
 // 2.
 x++;
 }

      out.write("\r\n \t");

      int evalDoAfterBody = _jspx_th_c_loop_1.doAfterBody();
      bc = (BuyerContainer) pageContext.findAttribute("bc");

      if (evalDoAfterBody != BodyTagSupport.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_c_loop_1 != Tag.EVAL_BODY_INCLUDE)
      out = pageContext.popBody();
  }
  if (_jspx_th_c_loop_1.doEndTag() == Tag.SKIP_PAGE)
    return;
  _jspx_pool_c_loop_collectionName_itemName_className.reuse(_jspx_th_c_loop_1);
  out.write("\r\n\t\t");
  out.write("</select>\r\n\t\t");
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n\t");
  out.write("<tr>\r\n\t\t");
  out.write("<td colspan=\"2\" class=\"header\">");
  out.print(supplyWebStrings.getString(contextPath, "ContainerInformation" ));
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n\t");
  out.write("<tr>\r\n\t\t");
  out.write("<th class=\"required\">");
  out.print(supplyWebStrings.getString(contextPath, "ContainerCode" ));
  out.write("</th>\r\n\t\t");
  out.write("<td>");
  out.write("<input type=\"text\" name=\"containerCd\" value=\"");
  JspUtil.print(buyerContainer.ptBuyerContainerBean.getContainerCd(), out);
  out.write("\" class=\"inputbox\">");
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n\t");
  out.write("<tr>\r\n\t\t");
  out.write("<th class=\"required\">");
  out.print(supplyWebStrings.getString(contextPath, "Description" ));
  out.write("</th>\r\n\t\t");
  out.write("<td>");
  out.write("<input type=\"text\" name=\"containerTx\" value=\"");
  JspUtil.print(buyerContainer.ptBuyerContainerBean.getContainerTx(), out);
  out.write("\" class=\"inputbox\">");
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n\t");
  out.write("<tr>\r\n\t\t");
  out.write("<th class=\"required\">");
  out.print(supplyWebStrings.getString(contextPath, "Returnable" ));
  out.write("</th>\r\n\t\t");
  out.write("<td>\r\n\t\t\t");
  out.write("<select class=\"inputbox\" name=\"returnable\">\r\n\t\t\t\t");
  out.write("<option value=\"Y\">");
  out.print(supplyWebStrings.getString(contextPath, "Yes" ));
  out.write("</option>\r\n\t\t\t\t");
  out.write("<option value=\"N\" ");
  // "Y" is listed first, so it shows by default; "N" is marked SELECTED only when the container is
  // not returnable.
  if (!buyerContainer.ptBuyerContainerBean.getReturnableYn()) {
    out.println("SELECTED");
  }
  out.write(">");
  out.print(supplyWebStrings.getString(contextPath, "No" ));
  out.write("</option>\r\n\t\t\t");
  out.write("</select>\r\n\t");
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n");
 // The EDI code, tare weight and unit-of-measure rows appear only when the buyer's
 // outside-processing flag is non-null and true. Testing for null first avoids an unboxing
 // failure. When they are left out, those fields are not in the submitted form.
 if( (buyer.getEzBuyerBean().getOutsideProcessingYn() != null) && buyer.getEzBuyerBean().getOutsideProcessingYn() ) { 
 
  out.write("\r\n\t ");
  out.write("<tr>\r\n\t ");
  out.write("<th>");
  out.print(supplyWebStrings.getString(contextPath, "EDICode" ));
  out.write("</th>\r\n\t");
  out.write("<td>");
  out.write("<input type=\"text\" name=\"ediCodeTx\" value=\"");
  JspUtil.print(buyerContainer.ptBuyerContainerBean.getEdiCodeTx(), out);
  out.write("\" class=\"inputbox\"/>");
  out.write("</td>\r\n  ");
  out.write("</tr>\r\n  ");
  out.write("<tr>\r\n  \t");
  out.write("<th>");
  out.print(supplyWebStrings.getString(contextPath, "TareWeight" ));
  out.write("</th>\r\n\t");
  out.write("<td>");
  out.write("<input type=\"text\" name=\"tareWeightAm\" value=\"");
  // The tare weight is formatted with the request's number locale, the same NumberLocale obtained
  // at the top of the request.
  JspUtil.print(buyerContainer.ptBuyerContainerBean.getTareWeightAm(), numLocale, out, 0, 6);
  out.write("\" class=\"inputbox\"/>");
  out.write("</td>\r\n  ");
  out.write("</tr>\r\n  ");
  out.write("<tr>\r\n  \t");
  out.write("<th>");
  out.print(supplyWebStrings.getString(contextPath, "UnitofMeasure" ));
  out.write("</th>\r\n\t");
  out.write("<td>\r\n\t\t");
  out.write("<select name=\"ezWeightTypeId\">\r\n");
  LoopTag _jspx_th_c_loop_2 = (LoopTag) _jspx_pool_c_loop_collectionName_itemName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
  _jspx_th_c_loop_2.setPageContext(pageContext);
  _jspx_th_c_loop_2.setParent(null);
  _jspx_th_c_loop_2.setCollectionName("ezWeightTypeColl");
  _jspx_th_c_loop_2.setItemName("ezWeightTypeBean");
  _jspx_th_c_loop_2.setClassName("com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean");
  int _jspx_eval_c_loop_2 = _jspx_th_c_loop_2.doStartTag();
  if (_jspx_eval_c_loop_2 != Tag.SKIP_BODY) {
    Object ezWeightTypeBean = null;
    if (_jspx_eval_c_loop_2 != Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.pushBody();
      _jspx_th_c_loop_2.setBodyContent((BodyContent) out);
      _jspx_th_c_loop_2.doInitBody();
    }
    ezWeightTypeBean = (EzWeightTypeBean) pageContext.findAttribute("ezWeightTypeBean");
    do {
      out.write("\r\n                         ");
      out.write("<option value=\"");
      out.print(((EzWeightTypeBean) ezWeightTypeBean).getEzWeightTypeId());
      out.write("\" ");

                                             // An option is marked selected only when the
                                             // container's weight type id is non-null and equals
                                             // that option's id; testing for null first keeps
                                             // longValue from failing on a container with no unit.
                                             // For example, a stored id of 3 selects the option
                                             // whose value is 3.
                                             if (buyerContainer.ptBuyerContainerBean.getEzWeightTypeId() != null &&(buyerContainer.ptBuyerContainerBean.getEzWeightTypeId().longValue() == ((EzWeightTypeBean) ezWeightTypeBean).getEzWeightTypeId()) ){
                                               // Write out "selected"
                                               out.write("selected");
                                             }
                                          
      out.write(">");
      // Option labels are looked up as text through TcdHolder using the weight-name code and the
      // buyer's locale.
      out.print(TcdHolder.getText(((EzWeightTypeBean) ezWeightTypeBean).getWeightNmTcd().longValue(), (buyer.getLocale())));
      out.write("</option>\r\n");

 									
      int evalDoAfterBody = _jspx_th_c_loop_2.doAfterBody();
      ezWeightTypeBean = (EzWeightTypeBean) pageContext.findAttribute("ezWeightTypeBean");

      if (evalDoAfterBody != BodyTagSupport.EVAL_BODY_AGAIN)
        break;
    } while (true);
    if (_jspx_eval_c_loop_2 != Tag.EVAL_BODY_INCLUDE)
      out = pageContext.popBody();
  }
  if (_jspx_th_c_loop_2.doEndTag() == Tag.SKIP_PAGE)
    return;
  _jspx_pool_c_loop_collectionName_itemName_className.reuse(_jspx_th_c_loop_2);
  out.write("\r\n\t\t");
  out.write("</select>\r\n\t");
  out.write("</td>\r\n  ");
  out.write("</tr>\r\n");
}
  out.write("\r\n  ");
  out.write("<tr>\r\n\t");
  out.write("<td colspan=\"2\" align=\"center\" class=\"header\">\r\n\t\t");
  out.write("<input type=\"submit\" class=\"button\" value=\"");
  out.print(supplyWebStrings.getString(contextPath, "Update" ));
  // Update submits only when all three checks return true: doUpdate (which sets the action to
  // 'update'), then chkWt, then validateFrm. chkWt already calls validateFrm on success, so that
  // check runs twice.
  out.write("\" onclick=\"if(doUpdate() && chkWt(this.form) && validateFrm(this.form)){return true;} return false;\">\r\n\t\t");
  out.write("<input type=\"submit\" class=\"button\" value=\"");
  out.print(supplyWebStrings.getString(contextPath, "Delete" ));
  // Delete switches the action to 'delete' and submits only if the user confirms the prompt.
  out.write("\" onclick=\"this.form.action='delete'; return confirm('");
  out.print(JspUtil.encodeJavascript(supplyWebStrings.getString(contextPath, "Areyousureyouwanttodeletethiscontainer" )));
  out.write("');\">\r\n                ");
  JspUtil.printRegistrationInput(request, out);
  out.write("\r\n                ");
  // A true result means the wizard tag's doEndTag asked to skip the rest of the page.
  if (_jspx_meth_apps_wizard_0(pageContext))
    return;
  out.write("\r\n\t");
  out.write("</td>\r\n  ");
  out.write("</tr>\r\n");
  out.write("</table>\r\n");
  // Every submit from this form carries clear=1.
  out.write("<input type=\"hidden\" name=\"clear\" value=\"1\">\r\n");
  out.write("</form>\r\n");
  out.write("</body>\r\n");
  out.write("</html>");
    } catch (Throwable t) {
      // Buffered output is discarded before the exception is handled, so the error page is not
      // appended to half a page.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on every path, including errors and early returns.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Renders the wizard tag. Its next and previous handlers set the form action to '#' and add 1 to
   * or subtract 1 from the form's stepNo value. Returns true only when doEndTag returns SKIP_PAGE,
   * telling the caller to stop. The handler is returned to its pool only on the false path.
   */
  private boolean _jspx_meth_apps_wizard_0(PageContext pageContext) throws Throwable {
  JspWriter out = pageContext.getOut();
  WizardTag _jspx_th_apps_wizard_0 = (WizardTag) _jspx_pool_apps_wizard_nextOnClick_previousOnClick.get(com.zalvoto.supplyWeb.taglib.list.WizardTag.class);
  _jspx_th_apps_wizard_0.setPageContext(pageContext);
  _jspx_th_apps_wizard_0.setParent(null);
  _jspx_th_apps_wizard_0.setNextOnClick("this.form.action='#'; this.form.stepNo.value = parseInt(this.form.stepNo.value) + 1;");
  _jspx_th_apps_wizard_0.setPreviousOnClick("this.form.action='#'; this.form.stepNo.value = parseInt(this.form.stepNo.value) - 1;");
  int _jspx_eval_apps_wizard_0 = _jspx_th_apps_wizard_0.doStartTag();
  if (_jspx_eval_apps_wizard_0 != Tag.SKIP_BODY) {
      out.write("\r\n                ");
  }
  if (_jspx_th_apps_wizard_0.doEndTag() == Tag.SKIP_PAGE)
    return true;
  _jspx_pool_apps_wizard_nextOnClick_previousOnClick.reuse(_jspx_th_apps_wizard_0);
  return false;
  }

  /**
   * Static include list returned by getIncludes; nothing in this class assigns it.
   */
  private static Vector _jspx_includes;

}
