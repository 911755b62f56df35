/*
 * Renders the HTML detail page for one premium freight authorization and posts the user's edits
 * back to the server. All data comes in as request attributes, plus the session "user" and the
 * application-wide "blackListChars". The "mode" attribute picks the layout. "opened" gives a fully
 * editable form with Save, Publish and Delete. Any other value shows the details read-only,
 * leaving only actual cost and comments editable, with Save and, when allowed, Cancel
 * Authorization. Both layouts call the emitted update() script, and the page ends with a
 * back-navigation script built from the "close" and "saveCnt" attributes.
 */
package jsp.premiumFreight;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.Supplier;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.pf.PfAuthDetailViewBean;
import com.zalvoto.supplyWeb.dao.pf.PfCarrierBean;
import com.zalvoto.supplyWeb.dao.pf.PfReasonBean;
import com.zalvoto.supplyWeb.model.swEnum.InCurrencyEnum;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.AddressFormatter;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.List;
import java.util.Locale;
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
 * Page servlet whose single _jspService call writes the whole response; the only per-instance
 * state is the loop tag pool shared by all requests.
 */
public class editAuthorization_jsp extends HttpJspBase {

    static private Vector _jspx_includes;

    /**
     * Pool of LoopTag handlers used for the message, carrier and reason loops; it is replaced in
     * _jspInit and released in _jspDestroy, so every get during a request must be matched by
     * reuse.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();

    public void _jspInit() {
        // Swaps the placeholder pool for one configured from the servlet config before any request
        // is served.
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }
    
    public String getServletInfo() {
        return "editAuthorization";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    public void _jspDestroy() {
        // Hands pooled tag handlers back to the pool at servlet shutdown; no tag may be taken from
        // the pool after this.
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
    }

    /**
     * URL-encodes any attribute value as UTF-8 for the back link query string. String.valueOf
     * turns null into the text "null", so a missing attribute is sent as that literal word. For
     * example, "a b" becomes "a+b".
     */
    private static String urlParam(Object value) throws IOException {
        return URLEncoder.encode(String.valueOf(value), "UTF-8");
    }

    /**
     * Writes the page top to bottom: head and scripts, messages, header addresses, then either the
     * editable or the read-only form, then the back script. Each stage reads the same request
     * attributes and the same user, so all of them must already be set when the request reaches
     * this page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Any exception thrown while rendering is routed to "../error.jsp". The page joins the
            // session, uses an 8192-byte output buffer and flushes it automatically when full.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");
 
// Number locale, user locale and resource bundle are resolved once per request and reused for
// every label and number written below.
NumberLocale nLocCss=com.zalvoto.supplyWeb.util.JspUtil.getNumberLocale(request);
        // The servlet path is passed as the first argument to every bundle lookup, so all labels
        // on this page are looked up under this page's path.
        final String CURRENT_WEB_ROOT = request.getServletPath();
        Locale userLocale = com.zalvoto.supplyWeb.util.JspUtil.getLocale(request);
        UpdatableResourceBundle bCss = UpdatableResourceBundle.getInstance(userLocale);

            out.write("\r\n");

    HttpSession sCss = session;
    out.print(JspUtil.getDocType(request));

            out.write("\r\n");
 
    // The session user is dereferenced without a check in the help page test, in date formatting
    // and in message rendering, so the page needs a logged-in session.
    User user = (User) session.getAttribute("user");
        
            out.write("\r\n<HTML>\r\n<head>\r\n<title>");
            // Title text comes from the localized bundle; the no-cache and -1 Expires meta tags
            // that follow tell the browser not to reuse a stored copy of this form.
            out.print( bCss.getString(CURRENT_WEB_ROOT, "PremiumFreightAuthorizationDetails") );
            out.write("</title>\r\n<meta http-equiv=\"Pragma\" content=\"no-cache\" />\r\n<meta http-equiv=\"Expires\" content=\"-1\" />\r\n<link href=\"../css/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getCss(sCss));
            out.write("\" rel=\"stylesheet\" > \r\n");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n");
            // Each script URL is prefixed with a version folder chosen per request, so the same
            // page can load different script sets. ValidationRoutines and validateDates supply the
            // isValid* checks used by the inputs below.
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\">");
            out.write("</script> \r\n");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ListBoxUtils.js\">");
            out.write("</script> \r\n");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\">");
            out.write("</script> \r\n");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\">");
            out.write("</script>\r\n");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/validateDates.js\">");
            out.write("</script>\r\n");

      // One variable carries both the title and the subtitle: it is written into titleText, then
      // reassigned to the "ViewAuthorizations" label before being written into subTitleText.
      String subTitleTxt = bCss.getString(CURRENT_WEB_ROOT, "PremiumFreight");

            out.write("<script type=\"text/javascript\">\r\n  var titleText='");
            out.print( JspUtil.encodeJavascript(subTitleTxt));
      subTitleTxt = bCss.getString(CURRENT_WEB_ROOT, "ViewAuthorizations");

            out.write("';\r\n  var subTitleText='");
            out.print( JspUtil.encodeJavascript(subTitleTxt) );
            out.write("';\r\n");
 // A user type id of 2 or 3 sets thisHelpPage to a fixed id; for any other type the variable is
 // not declared at all.
 if (user.getEzUserContactBean().getEzUserTypeId().longValue() == 2L) { 
            out.write("\r\n\t\tvar thisHelpPage='10030';\r\n");
 } 
            out.write("\r\n");
 if (user.getEzUserContactBean().getEzUserTypeId().longValue() == 3L) { 
            out.write("\r\n\t\tvar thisHelpPage='10151';\r\n");
 } 
            out.write("\r\n");
            out.write("</script>\r\n");
            // update() is the single client-side path for Save and Publish. It sets the form
            // action to updateEditAuthorization and copies the publishYn and saveYn flags into
            // hidden fields. It switches the hidden mode to "published" when publishing and checks
            // actualcost against 1.00 to 99999999.00. The form is submitted only when validateFrm
            // returns true.
            out.write("<script type=\"text/javascript\">\r\nfunction update(frm, publishYn, saveYn, actualCostRequiredYn) {\r\n        frm.action ='updateEditAuthorization';\r\n\tfrm.publishYn.value = publishYn;\r\n\tfrm.saveYn.value    = saveYn;\r\n        if (publishYn == 'Y')\r\n            frm.mode.value = \"published\";\r\n\tif(actualCostRequiredYn == 'Y')\r\n            if(!isValidNumericFloat(frm.actualcost, gbNotNullable,1.00,99999999.00,'','");
            out.print( JspUtil.encodeJavascript(bCss.getString(CURRENT_WEB_ROOT, "ActualCost")));
            out.write("'))\r\n                return;\r\n        else\r\n            if(!isValidNumericFloat(frm.actualcost, gbNullable,1.00,99999999.00,'','");
            out.print( JspUtil.encodeJavascript(bCss.getString(CURRENT_WEB_ROOT, "ActualCost")));
            out.write("'))\r\n                return;\r\n        if (validateFrm(frm) == true){\r\n            frm.submit();\r\n        }\r\n}\r\n");
            out.write("</script>\r\n");
            out.write("</head>\r\n");

    user.getEzDateFmtGroupBean();
    // Every object below is read from request attributes set before this page is reached.
    // facility, shipTo, supplier, ezBuyerSupplierBean, pfAuthDetailViewBean and mode are
    // dereferenced without null checks.
    PfAuthDetailViewBean pfAuthDetailViewBean = (PfAuthDetailViewBean)request.getAttribute("pfAuthDetailViewBean");
    Facility facility = (Facility) request.getAttribute("facility");
    Supplier supplier = (Supplier) request.getAttribute("supplier");
    Shipto shipTo = (Shipto) request.getAttribute("shipTo");	
    EzBuyerSupplierBean ezBuyerSupplierBean = (EzBuyerSupplierBean) request.getAttribute("ezBuyerSupplierBean");	
    String comment = (String) request.getAttribute("comment");
    String mode = (String) request.getAttribute("mode");
    String close = (String) request.getAttribute("close");
    // saveCnt defaults to -1 when absent. It is echoed into a hidden field and later becomes the
    // history.go argument, so the default makes Back step one page back.
    Long saveCnt = (Long) request.getAttribute("saveCnt");
    if (saveCnt == null) {
        saveCnt = new Long(-1);
    }

            // On load the body passes the servlet path to checkHtmlEdit and then calls showTitle,
            // which uses the titleText and subTitleText set in the head.
            out.write("\r\n<body onload=\"checkHtmlEdit('");
            out.print( request.getServletPath());
            out.write("');showTitle();;\">\r\n<h3>");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "PremiumFreightAuthorization") );
            out.write("</h3>\r\n");
  // Renders each Message in the "messageList" collection as one paragraph, exposing the current
  // item under the attribute name "message".
  LoopTag _jspx_th_supplyWeb_loop_msg = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
  _jspx_th_supplyWeb_loop_msg.setPageContext(pageContext);
  _jspx_th_supplyWeb_loop_msg.setParent(null);
  _jspx_th_supplyWeb_loop_msg.setCollectionName("messageList");
  _jspx_th_supplyWeb_loop_msg.setItemName("message");
  _jspx_th_supplyWeb_loop_msg.setClassName("com.zalvoto.supplyWeb.util.Message");
  // doStartTag decides whether the body runs. SKIP_BODY skips the block entirely, so an empty
  // collection writes no paragraphs.
  int _jspx_eval_supplyWeb_loop_msg = _jspx_th_supplyWeb_loop_msg.doStartTag();
  if (_jspx_eval_supplyWeb_loop_msg != Tag.SKIP_BODY) {
    if (_jspx_eval_supplyWeb_loop_msg != Tag.EVAL_BODY_INCLUDE) {
      // When the tag asks for buffered body evaluation, output is redirected into a BodyContent
      // owned by the tag until popBody restores the outer writer.
      out = pageContext.pushBody();
      _jspx_th_supplyWeb_loop_msg.setBodyContent((BodyContent)out);
      _jspx_th_supplyWeb_loop_msg.doInitBody();
    }
    // The first item is fetched before the loop because the do-while body prints before
    // doAfterBody advances.
    Message message = (Message) pageContext.findAttribute("message");
    int evalDoAfterBodyMsg;
    do {
            out.write("\r\n");
            out.write("<p class=\"message\">");
            out.print(message.getMessage(user.getLocale()));
            out.write("</p>\r\n");
            // doAfterBody advances the tag; the item is re-read from the page context after each
            // call so the next pass prints the new element, and EVAL_BODY_AGAIN repeats the body.
            evalDoAfterBodyMsg = _jspx_th_supplyWeb_loop_msg.doAfterBody();
            message = (Message) pageContext.findAttribute("message");
    } while (evalDoAfterBodyMsg == BodyTag.EVAL_BODY_AGAIN);
    if (_jspx_eval_supplyWeb_loop_msg != Tag.EVAL_BODY_INCLUDE) {
      // Restores the page writer; omitting this would leave later output inside the tag's buffer.
      out = pageContext.popBody();
    }
  }
  // SKIP_PAGE ends the response here. The return skips reuse, but the finally block still releases
  // the page context.
  if (_jspx_th_supplyWeb_loop_msg.doEndTag() == Tag.SKIP_PAGE) {
    return ;
  }
  // Returning the handler to the pool lets later loops on this page and later requests take it
  // again.
  _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_msg);
            out.write("\t\r\n<h4>");
            out.print(bCss.getString(CURRENT_WEB_ROOT, "HeaderInformation"));
            out.write("</h4>\r\n<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Facility"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "ShipTo"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Supplier"));
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td>\r\n\t\t\t");
            JspUtil.print( facility.facilityBean.getFacilityNm(), out);
            out.write("<br>\r\n\t\t\t");
            JspUtil.print( facility.address.addressBean.getLine1Tx(), out);
            out.write("<br>\r\n\t\t\t");
 if (facility.address.addressBean.getLine2Tx() != null) { 
            JspUtil.print( facility.address.addressBean.getLine2Tx(), out);
            out.write("<br>\r\n\t\t\t");
 } 
            out.write("\r\n\t\t\t");
 if (facility.address.addressBean.getLine3Tx() != null) { 
            JspUtil.print( facility.address.addressBean.getLine3Tx(), out);
            out.write("<br>\r\n\t\t\t");
 } 
            out.write("\t\r\n");
            // AddressFormatter arranges city, state short name, state name and postal code
            // according to the address's own format value, so the order can differ by country.
            JspUtil.println(AddressFormatter.formatAddress(facility.address.addressBean.getCityTx(),
															facility.address.stateProvinceBean.getStateProvinceSn(),
															facility.address.stateProvName,
															facility.address.addressBean.getPostalCodeTx(),
															facility.address.addrFormat), out);
            out.println("<br/>");
            JspUtil.println(facility.address.countryName,out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<td>\r\n\t\t\t");
            // Ship-to column follows the same address layout as the facility column.
            JspUtil.print( shipTo.shiptoBean.getShipToNm(), out);
            out.write("<br>\r\n\t\t\t");
            JspUtil.print( shipTo.address.addressBean.getLine1Tx(), out);
            out.write("<br>\r\n\t\t\t");
 if (shipTo.address.addressBean.getLine2Tx() != null) { 
            JspUtil.print( shipTo.address.addressBean.getLine2Tx(), out);
            out.write("<br>\r\n\t\t\t");
 } 
            out.write("\r\n\t\t\t");
 if (shipTo.address.addressBean.getLine3Tx() != null) { 
            JspUtil.print( shipTo.address.addressBean.getLine3Tx(), out);
            out.write("<br>\r\n\t\t\t");
 } 
            out.write("\t\r\n");
            JspUtil.println(AddressFormatter.formatAddress(shipTo.address.addressBean.getCityTx(),
															shipTo.address.stateProvinceBean.getStateProvinceSn(),
															shipTo.address.stateProvName,
															shipTo.address.addressBean.getPostalCodeTx(), 
															shipTo.address.addrFormat), out);
            out.println("<br/>");
            JspUtil.println(shipTo.address.countryName,out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<td>\r\n\t\t\t");
            // The supplier column takes its name from the buyer-supplier bean but its address
            // lines from the Supplier object, so both attributes must be present.
            JspUtil.print( ezBuyerSupplierBean.getBuyerSupplierNm(), out);
            out.write("<br>\r\n\t\t\t");
            JspUtil.print( supplier.address.addressBean.getLine1Tx(), out);
            out.write("<br>\r\n\t\t\t");
 if (supplier.address.addressBean.getLine2Tx() != null) { 
            JspUtil.print( supplier.address.addressBean.getLine2Tx(), out);
            out.write("<br>\r\n\t\t\t");
 } 
            out.write("\r\n\t\t\t");
 if (supplier.address.addressBean.getLine3Tx() != null) { 
            JspUtil.print( supplier.address.addressBean.getLine3Tx(), out);
            out.write("<br>\r\n\t\t\t");
 } 
            out.write("\t\r\n");
            JspUtil.println(AddressFormatter.formatAddress(supplier.address.addressBean.getCityTx(),
														   supplier.address.stateProvinceBean.getStateProvinceSn(),
														   supplier.address.stateProvName,
 														   supplier.address.addressBean.getPostalCodeTx(),
 														   supplier.address.addrFormat), out);
            out.println("<br/>");
            JspUtil.println(supplier.address.countryName,out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
 // Mode "opened" selects the editable form. Every other value, including "published", falls to the
 // read-only branch.
 if (mode.equals("opened")) { 
            out.write("\r\n");
 // The blacklist characters are written into the onsubmit handler.
 // validateFormForBlackListCharacters can cancel the post by returning false.
 String blackListChars = (String) application.getAttribute("blackListChars"); 
            out.write("\r\n");
            out.write("<form name=\"authForm\" method=\"post\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
            out.print( blackListChars);
            out.write("', false);\">\r\n");
            out.write("<h4>");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Details") );
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "AETCNumber"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            // In this mode the AETC number, authorized-by and dock are plain text inputs
            // pre-filled from the stored authorization.
            out.write("<input type=\"text\" name=\"aetcno\" value=\"");
            JspUtil.print( pfAuthDetailViewBean.getAetcIdTx(),out);
            out.write("\">\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Carrier"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            out.write("<SELECT name=\"carrierId\">\r\n\t\t \t\t");
  // Builds the carrier drop-down from "pfCarrierBeanColl", using the same loop protocol as the
  // message list.
  LoopTag _jspx_th_supplyWeb_loop_0 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
  _jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
  _jspx_th_supplyWeb_loop_0.setParent(null);
  _jspx_th_supplyWeb_loop_0.setCollectionName("pfCarrierBeanColl");
  _jspx_th_supplyWeb_loop_0.setItemName("pfcbc");
  _jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.dao.pf.PfCarrierBean");
  int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
  if (_jspx_eval_supplyWeb_loop_0 != Tag.SKIP_BODY) {
    if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.pushBody();
      _jspx_th_supplyWeb_loop_0.setBodyContent((BodyContent)out);
      _jspx_th_supplyWeb_loop_0.doInitBody();
    }
    PfCarrierBean pfcbc = (PfCarrierBean) pageContext.findAttribute("pfcbc");
    int evalDoAfterBody;
    do {
            out.write("\r\n\t\t\t\t\t");
            out.write("<option value=\"");
            out.print(pfcbc.getPk());
            out.write("\" ");
  // The option whose key equals the authorization's carrier id is pre-selected; the carrier id
  // must be non-null because longValue() is called on it.
  if (pfcbc.getPk() == pfAuthDetailViewBean.getPfCarrierId().longValue()) { out.print("SELECTED"); }
            out.write(">");
            JspUtil.print(pfcbc.getCarrierNm(), out);
            out.write("</option>\r\n\t\t\t\t");
            evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
            pfcbc = (PfCarrierBean) pageContext.findAttribute("pfcbc");
    } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
    if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.popBody();
    }
  } 
  if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE) {
    return ;
  }
  _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
            out.write("\t\r\n\t\t    ");
            out.write("</SELECT>\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "DateRequiredandTime"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n");

				// The required timestamp is split into a date text, a time text and an AM/PM
				// marker. All three are formatted for the user's date format group and browser
				// time zone.
				EzDate tDate1 = pfAuthDetailViewBean.getRequiredTs();
				String reqDateTx = 	EzDateFormatter.toUserFormatDate(tDate1, user);
				String reqTimeTx = 	EzDateFormatter.toUserFormatTime(tDate1, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean());
				// ampmTx is always set to "AM" or "PM", depending on whether the timestamp falls
				// in the morning in the browser time zone.
				String ampmTx=""; 	if (EzDate.isAm(tDate1,user.getBrowserTimeZone())) {ampmTx="AM";}else{ampmTx="PM";}

			
            out.write("\r\n\t\t\t");
            // The date check reads the hidden dateFormat field, so the hidden inputs written near
            // the end of the form must share this form.
            out.write("<input type=\"text\" name=\"reqDate\" size=\"20\" value=\"");
            out.print(reqDateTx);
            out.write("\" onChange=\"return isValidDate(this,gbNullable,this.form.dateFormat,'");
            out.print( JspUtil.encodeJavascript(bCss.getString(CURRENT_WEB_ROOT, "RequirementDate")));
            out.write("');\" />\r\n                        ");
            // The time input allows 5 characters, enough for "hh:mm", and is checked as
            // non-nullable against the hidden timeFormat flag.
            out.write("<INPUT name=\"reqTime\" type=\"text\" value=\"");
            out.print(reqTimeTx);
            out.write("\" class=\"inputbox\" size=\"5\" onchange=\"return isValidTime(this.form.reqTime,gbNotNullable,this.form.timeFormat,&quot;");
            out.print( JspUtil.encodeJavascript(bCss.getString(CURRENT_WEB_ROOT, "RequirementTime")));
            out.write("&quot;);\" maxlength=\"5\" />\r\n                        ");

                                                        // The AM/PM selector appears only when the user's
                                                        // date-time pattern has an "a" after its first
                                                        // character. For example, "hh:mm a" has it at index
                                                        // 6 and shows the selector; a 24-hour pattern
                                                        // without "a" hides it.
                                                        if ( (user.getEzDateFmtGroupBean().getDateTimeFmtTx().indexOf("a") > 0 ) ) {

            out.write("\r\n                            ");
            out.write("<SELECT name=\"ampm\">\r\n                              ");
            out.write("<OPTION value=\"AM\" ");
 // println adds a newline after "selected", which HTML treats as spacing inside the tag.
 if ((ampmTx != null) && (ampmTx.equalsIgnoreCase("AM"))) { out.println("selected"); } 
            out.write(">");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "AM") );
            out.write("</OPTION>\r\n                              ");
            out.write("<OPTION value=\"PM\" ");
 if ((ampmTx != null) && (ampmTx.equalsIgnoreCase("PM"))) { out.println("selected"); } 
            out.write(">");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "PM") );
            out.write("</OPTION>\r\n                            ");
            out.write("</SELECT>\r\n                        ");

                                                        } // end am pm stuff

            out.write("\r\n                        \r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<th class=\"required\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "DateEntered"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n\t\t\t");
            // Date entered is display only in both modes, formatted in full with the user's
            // locale.
            JspUtil.print(EzDateFormatter.toUserFormatFull(pfAuthDetailViewBean.getCreateTs(),user.getBrowserTimeZone(),user.getEzDateFmtGroupBean(),userLocale), out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Expeditor"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            JspUtil.print(pfAuthDetailViewBean.getUserNm(), out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "AuthorizedBy"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            // The authorized-by value is editable here; in the read-only branch a hidden field of
            // the same name carries a search filter instead.
            out.write("<input type=\"text\" name=\"authorizedBy\" value=\"");
            JspUtil.print(pfAuthDetailViewBean.getAuthorizedByTx(), out);
            out.write("\">\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Responsibility"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            // Responsibility has two codes: "B" is labelled Customer and "S" Supplier, and the
            // stored code is pre-selected. The stored code must be non-null for equals to be
            // called.
            out.write("<SELECT name=\"responsibility\">\r\n\t\t\t\t");
            out.write("<option value=\"B\" ");
 if (pfAuthDetailViewBean.getResponsibilityCd().equals("B")) { out.print("SELECTED"); } 
            out.write(">Customer");
            out.write("</option>\r\n\t\t\t\t");
            out.write("<option value=\"S\" ");
 if (pfAuthDetailViewBean.getResponsibilityCd().equals("S")) { out.print("SELECTED"); } 
            out.write(">Supplier");
            out.write("</option>\r\n\t\t\t");
            out.write("</SELECT>\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<th class=\"required\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Reason"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n\t\t ");
            out.write("<SELECT name=\"reasonId\">\r\n\t\t \t");
  // Builds the reason drop-down from "pfReasonBeanColl"; the option whose key matches the
  // authorization's reason id is pre-selected.
  LoopTag _jspx_th_supplyWeb_loop_1 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
  _jspx_th_supplyWeb_loop_1.setPageContext(pageContext);
  _jspx_th_supplyWeb_loop_1.setParent(null);
  _jspx_th_supplyWeb_loop_1.setCollectionName("pfReasonBeanColl");
  _jspx_th_supplyWeb_loop_1.setItemName("pfrbc");
  _jspx_th_supplyWeb_loop_1.setClassName("com.zalvoto.supplyWeb.dao.pf.PfReasonBean");
  int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1.doStartTag();
  if (_jspx_eval_supplyWeb_loop_1 != Tag.SKIP_BODY) {
    if (_jspx_eval_supplyWeb_loop_1 != Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.pushBody();
      _jspx_th_supplyWeb_loop_1.setBodyContent((BodyContent)out);
      _jspx_th_supplyWeb_loop_1.doInitBody();
    }
    PfReasonBean pfrbc = (PfReasonBean) pageContext.findAttribute("pfrbc");
    int evalDoAfterBody3;
    do {
            out.write("\r\n\t\t\t\t");
            out.write("<option value=\"");
            out.print(pfrbc.getPk());
            out.write("\" ");
  if (pfrbc.getPk() == pfAuthDetailViewBean.getPfReasonId().longValue()) { out.print("SELECTED"); }
            out.write(">");
            JspUtil.print(pfrbc.getReasonNm(), out);
            out.write("</option>\r\n\t\t\t");
            evalDoAfterBody3 = _jspx_th_supplyWeb_loop_1.doAfterBody();
            pfrbc = (PfReasonBean) pageContext.findAttribute("pfrbc");
    } while (evalDoAfterBody3 == BodyTag.EVAL_BODY_AGAIN);
    if (_jspx_eval_supplyWeb_loop_1 != Tag.EVAL_BODY_INCLUDE) {
      out = pageContext.popBody();
    }
  } 
  if (_jspx_th_supplyWeb_loop_1.doEndTag() == Tag.SKIP_PAGE) {
    return ;
  }
  _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_1);
            out.write("\t\r\n\t\t ");
            out.write("</SELECT>\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Dock"));
            out.write("</td>\r\n\t\t");
            out.write("<td>\r\n\t\t\t");
            out.write("<input type=\"text\" name=\"dock\" value=\"");
            JspUtil.print(pfAuthDetailViewBean.getDockTx(), out);
            out.write("\">\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<th rowspan=\"4\" valign=\"top\">");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Comments"));
            out.write("</td>\r\n\t\t");
            out.write("<td rowspan=\"4\" valign=\"top\">\r\n\t\t\t");
            // The comments box is filled from the separate "comment" request attribute, not from
            // the authorization bean.
            out.write("<textarea name=\"comments\" rows=\"5\" style=\"width:100%;\">");
            JspUtil.print(comment, out);
            out.write("</textarea>\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "EstimatedCost"));
            out.write(" (");
            // The currency code of the authorization is shown next to the cost label, so the input
            // itself holds only the number.
            out.print( InCurrencyEnum.getInCurrencyEnum(pfAuthDetailViewBean.getInCurrencyId().longValue()).getCurrencyCd());
            out.write(")\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            out.write("<input type=\"text\" name=\"estimatedcost\" value=\"");
            // Cost values are written without a currency symbol, formatted with the request's
            // number locale.
            JspUtil.printCurrencyNoSymbol(pfAuthDetailViewBean.getEstimatedCostNo(), pfAuthDetailViewBean.getInCurrencyId(), nLocCss, out);
            // On change, estimated cost may be empty, but when present it must lie between 1.00
            // and 99999999.00.
            out.write("\" size=\"20\" OnChange=\"return isValidNumericFloat(this,gbNullable,1.00,99999999.00,'','");
            out.print( JspUtil.encodeJavascript(bCss.getString(CURRENT_WEB_ROOT, "EstimatedCost")));
            out.write("');\">\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "ActualCost"));
            out.write(" (");
            out.print( InCurrencyEnum.getInCurrencyEnum(pfAuthDetailViewBean.getInCurrencyId().longValue()).getCurrencyCd());
            out.write(")\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n\t\t\t");
            out.write("<input type=\"text\" name=\"actualcost\" value=\"");
            JspUtil.printCurrencyNoSymbol(pfAuthDetailViewBean.getActualCostNo(), pfAuthDetailViewBean.getInCurrencyId(), nLocCss, out);
            out.write("\" size=\"20\" OnChange=\"return isValidNumericFloat(this,gbNullable,1.00,99999999.00,'','");
            out.print( JspUtil.encodeJavascript(bCss.getString(CURRENT_WEB_ROOT, "ActualCost")));
            out.write("');\">\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "FulfillsExistingRequirement"));
            out.write("</th>\r\n\t\t");
            out.write("<td>");
 // Shows the localized Yes only when the flag equals Boolean.TRUE; false falls to No. The getter
 // must return a non-null value.
 if (pfAuthDetailViewBean.getUseExistingReqYn().equals(Boolean.TRUE)) {
									out.print( bCss.getString(CURRENT_WEB_ROOT, "Yes") );
								  } else {
									out.print( bCss.getString(CURRENT_WEB_ROOT, "No") );							  

								  }
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("<h4>");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "PartInformation") );
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"33%\">");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Part"));
            out.write("</th>\r\n\t\t");
            out.write("<th width=\"33%\">");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "RequiredQuantity"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            JspUtil.print(user.getPullSignalUiLabel(),out);
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td>");
            JspUtil.print( pfAuthDetailViewBean.getBuyerPartNoTx(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\">");
            JspUtil.print( pfAuthDetailViewBean.getRequiredQty(), nLocCss, out);
            out.write("</td>\r\n\t\t");
            out.write("<td>");
            JspUtil.print( pfAuthDetailViewBean.getPullSignalTx(), out);
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td class=\"header\" align=\"center\">\r\n        \t");
            out.write("<input type=\"button\" class=\"button\" value=\"");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Save"));
            // Save in the editable form passes publishYn N, saveYn Y and actualCostRequiredYn N to
            // update().
            out.write("\" onclick=\"update(document.forms.authForm, 'N', 'Y', 'N');\">\r\n\t\t\t");
 // Publish is offered only while the status code is not "P"; it passes publishYn Y, which also
 // switches the hidden mode to "published".
 if (!pfAuthDetailViewBean.getStatusCd().equals("P")) { 
            out.write("\r\n\t\t\t");
            out.write("<input type=\"button\" class=\"button\" value=\"");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Publish"));
            out.write("\" onclick=\"update(document.forms.authForm, 'Y', 'Y', 'N');\">\r\n            ");
 } 
            out.write("\r\n\t\t\t");
            // Delete is a real submit button. Confirming sets the action to deleteAuthorization,
            // while cancelling returns false and stops the submit. The form's blacklist check
            // still runs on submit.
            out.write("<input type=\"submit\" class=\"button\" value=\"");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Delete"));
            out.write("\" onclick=\"if (confirm('");
            out.print(JspUtil.encodeJavascript( bCss.getString(CURRENT_WEB_ROOT, "ThiswillremovethisrequestfromthesystemDoyouwishtocontinue")));
            out.write("')) { form.action='deleteAuthorization'; } else { return false }\">\r\n        ");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            // The authorization id and facility id identify the record to the update, delete and
            // cancel actions.
            out.write("<input type=\"hidden\" name=\"pfAuthorizationId\" value=\"");
            out.print(pfAuthDetailViewBean.getPfAuthorizationId());
            out.write("\">\r\n\t");
            // The current mode is posted back so the next request knows which layout was used.
            out.write("<input type=\"hidden\" name=\"mode\" value=\"");
            JspUtil.print(String.valueOf(mode), out);
            out.write("\">\r\n\t");
            // publishYn and saveYn start empty and are filled by update() before submission.
            out.write("<input type=\"hidden\" name=\"publishYn\" value=\"\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"facilityId\" value=\"");
            out.print(facility.facilityBean.getEzFacilityId());
            out.write("\">\r\n\t");
            // saveCnt round-trips so the server can adjust how far Back steps after each save.
            out.write("<input type=\"hidden\" name=\"saveCnt\" value=\"");
            out.print(saveCnt);
            out.write("\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"saveYn\" value=\"\">\r\n\t");
            // The date and time format flags are derived from the user's format group and are read
            // by isValidDate and isValidTime.
            out.write("<input type=\"hidden\" name=\"dateFormat\" value=\"");
            out.print(JspUtil.getDateFormatFlag(user.getEzDateFmtGroupBean()));
            out.write("\">\r\n        ");
            out.write("<input type=\"hidden\" name=\"timeFormat\" value=\"");
            out.print(JspUtil.getTimeFormatFlag(user.getEzDateFmtGroupBean()));
            out.write("\">\r\n        ");
            // This layout always posts close as "N"; the read-only layout echoes the incoming
            // value instead.
            out.write("<input type=\"hidden\" name=\"close\" value=\"N\">   \r\n    \t");
            out.write("</form>\r\n");
            out.write("</table>\r\n");
 } 
			else { 
            // The read-only layout shows stored values as text, with actual cost and comments
            // still editable.
            out.write("\r\n");
 String blackListChars = (String) application.getAttribute("blackListChars"); 
            out.write("\r\n\t");
            out.write("<form name=\"authForm\" method=\"post\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
            out.print( blackListChars);
            out.write("', false);\">\r\n\t");
            out.write("<h4>");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Details") );
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "AETCNumber"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            // AETC number and carrier name are printed as text here, so this layout posts no
            // aetcno or carrierId fields.
            JspUtil.print(pfAuthDetailViewBean.getAetcIdTx(), out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Carrier"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            JspUtil.print(pfAuthDetailViewBean.getCarrierNm(), out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "DateRequiredandTime"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            // Required date and time are shown as one fully formatted value instead of separate
            // inputs.
            JspUtil.print(EzDateFormatter.toUserFormatFull(pfAuthDetailViewBean.getRequiredTs(),user.getBrowserTimeZone(),user.getEzDateFmtGroupBean(),userLocale), out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<th class=\"required\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "DateEntered"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n\t\t\t");
            JspUtil.print(EzDateFormatter.toUserFormatFull(pfAuthDetailViewBean.getCreateTs(),user.getBrowserTimeZone(),user.getEzDateFmtGroupBean(),userLocale), out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Expeditor"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            JspUtil.print(pfAuthDetailViewBean.getUserNm(), out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "AuthorizedBy"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            JspUtil.print(pfAuthDetailViewBean.getAuthorizedByTx(), out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Responsibility"));
            out.write("\r\n\t\t");
            out.write("</th>\t\t\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
 // Any responsibility code other than "B" is displayed as Supplier; "B" uses the "Buyer" label
 // here.
 if (pfAuthDetailViewBean.getResponsibilityCd().equals("B")) {
							out.print( bCss.getString(CURRENT_WEB_ROOT, "Buyer"));
						  } else {
						  	out.print( bCss.getString(CURRENT_WEB_ROOT, "Supplier"));
						  }
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<th class=\"required\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Reason"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n\t\t\t");
            JspUtil.print(pfAuthDetailViewBean.getReasonNm(), out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"15%\">");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Dock"));
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            JspUtil.print(pfAuthDetailViewBean.getDockTx(), out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<th width=\"15%\" rowspan=\"4\" valign=\"top\">");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Comments"));
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\" rowspan=\"4\" valign=\"top\">\r\n\t\t\t");
            out.write("<textarea name=\"comments\" rows=\"3\" cols=\"40\">");
            JspUtil.print(comment, out);
            out.write("</textarea>\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\" width=\"15%\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "EstimatedCost"));
            out.write("\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td width=\"35%\">\r\n\t\t\t");
            // Estimated cost is display only and is printed with the currency formatting of
            // printCurrency rather than the no-symbol form.
            JspUtil.printCurrency(pfAuthDetailViewBean.getEstimatedCostNo(), pfAuthDetailViewBean.getInCurrencyId(), nLocCss, out);
            out.write("\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\">\r\n\t\t\t");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "ActualCost"));
            out.write(" (");
            out.print( InCurrencyEnum.getInCurrencyEnum(pfAuthDetailViewBean.getInCurrencyId().longValue()).getCurrencyCd());
            out.write(")\r\n\t\t");
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n\t\t\t");
            // Actual cost stays editable. Its on-change check uses gbNotNullable, so clearing the
            // field fails validation.
            out.write("<input type=\"text\" name=\"actualcost\" value=\"");
            JspUtil.printCurrencyNoSymbol(pfAuthDetailViewBean.getActualCostNo(), pfAuthDetailViewBean.getInCurrencyId(), nLocCss, out);
            out.write("\" size=\"20\" OnChange=\"return isValidNumericFloat(this,gbNotNullable,1.00,99999999.00,'','");
            out.print( JspUtil.encodeJavascript(bCss.getString(CURRENT_WEB_ROOT, "ActualCost")));
            out.write("');\">\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "FulfillsExistingRequirement"));
            out.write("</th>\r\n\t\t");
            out.write("<td>");
 // This layout prints the literal words Yes and No rather than bundle labels.
 if (pfAuthDetailViewBean.getUseExistingReqYn().equals(Boolean.TRUE)) {
									out.print("Yes");
								  } else {
									out.print("No");
								  }
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("<h4>");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "PartInformation") );
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"33%\">");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Part"));
            out.write("</th>\r\n\t\t");
            out.write("<th width=\"33%\">");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "RequiredQuantity"));
            out.write("</th>\r\n\t\t");            
            out.write("<th>");
            JspUtil.print(user.getPullSignalUiLabel(),out);
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td>");
            JspUtil.print( pfAuthDetailViewBean.getBuyerPartNoTx(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\">");
            JspUtil.print( pfAuthDetailViewBean.getRequiredQty(), nLocCss, out);
            out.write("</td>\r\n\t\t");
            out.write("<td>");
            JspUtil.print( pfAuthDetailViewBean.getPullSignalTx(), out);


            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td class=\"header\" align=\"center\">\r\n            \t\t");
            out.write("<input type=\"button\" class=\"button\" value=\"");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "Save"));
            // Save here passes publishYn N, saveYn N and actualCostRequiredYn Y to update().
            out.write("\" onclick=\"update(document.forms.authForm, 'N', 'N', 'Y');\">\r\n            \t\t");
 // Cancel Authorization is offered only when no shipper header id is linked to the authorization.
 // Confirming it posts to cancelAuthorization.
 if (pfAuthDetailViewBean.getScShipperHdrId()==null) {
            out.write("\r\n\t\t\t\t\t");
            out.write("<input type=\"submit\" class=\"button\" value=\"");
            out.print( bCss.getString(CURRENT_WEB_ROOT, "CancelAuthorization"));
            out.write("\" onclick=\"if (confirm('");
            out.print(JspUtil.encodeJavascript( bCss.getString(CURRENT_WEB_ROOT, "CancelingthisauthorizationwillchangeitbacktoanopenauthorizationDoyouwishtoCancel")));
            out.write("')) { form.action='cancelAuthorization'; } else { return false; }\">\r\n\t\t\t\t\t");
 } 
            out.write("\r\n        \t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            // Identifying fields mirror the editable layout so the same update action can handle
            // either form.
            out.write("<input type=\"hidden\" name=\"mode\" value=\"");
            JspUtil.print(String.valueOf(mode), out);
            out.write("\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"publishYn\" value=\"\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"pfAuthorizationId\" value=\"");
            out.print(pfAuthDetailViewBean.getPfAuthorizationId());
            out.write("\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"facilityId\" value=\"");
            out.print(facility.facilityBean.getEzFacilityId());
            out.write("\">\r\n\t");
            // close is echoed as the string value of the attribute. A missing value posts as
            // "null", which the back script does not treat as "Y".
            out.write("<input type=\"hidden\" name=\"close\" value=\"");
            JspUtil.print(String.valueOf(close), out);
            out.write("\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"saveCnt\" value=\"");
            out.print(saveCnt);
            out.write("\">\r\n\t");
            out.write("<input type=\"hidden\" name=\"saveYn\" value=\"\">\r\n\r\n\t");
            // transactionId comes from the session and is posted with the form; if absent it
            // becomes the text "null".
            out.write("<input type=\"hidden\" name=\"transactionId\" value=\"");
            JspUtil.print(String.valueOf(session.getAttribute("transactionId")), out);
            out.write("\" >\r\n\r\n\t");
            // Search filter attributes are carried through as hidden fields so the next request
            // can rebuild the close-authorizations back link. Each missing value posts as "null".
            out.write("<input type=\"hidden\" name=\"ezBuyerSupplierId\" value=\"");
            JspUtil.print(String.valueOf(request.getAttribute("ezBuyerSupplierId")), out);
            out.write("\" />\r\n\t");
            out.write("<input type=\"hidden\" name=\"ezFacilityId\" value=\"");
            JspUtil.print(String.valueOf(request.getAttribute("ezFacilityId")), out);
            out.write("\" />\r\n\t");
            out.write("<input type=\"hidden\" name=\"ezShipToId\" value=\"");
            JspUtil.print(String.valueOf(request.getAttribute("ezShipToId")), out);
            out.write("\" />\r\n\t");
            // In this layout the fields named dock, authorizedBy and reasonId hold the search
            // filter attributes of the same names, not the authorization's own values.
            out.write("<input type=\"hidden\" name=\"dock\" value=\"");
            JspUtil.print(String.valueOf(request.getAttribute("dock")), out);
            out.write("\" />\r\n\t");
            out.write("<input type=\"hidden\" name=\"ptPartMstrId\" value=\"");
            JspUtil.print(String.valueOf(request.getAttribute("ptPartMstrId")), out);
            out.write("\" />\r\n\t");
            out.write("<input type=\"hidden\" name=\"startDate\" value=\"");
            JspUtil.print(String.valueOf(request.getAttribute("startDate")), out);
            out.write("\" />\r\n\t");
            out.write("<input type=\"hidden\" name=\"endDate\" value=\"");
            JspUtil.print(String.valueOf(request.getAttribute("endDate")), out);
            out.write("\" />\r\n\t");
            out.write("<input type=\"hidden\" name=\"expeditorId\" value=\"");
            JspUtil.print(String.valueOf(request.getAttribute("expeditorId")), out);
            out.write("\" />\r\n\t");
            out.write("<input type=\"hidden\" name=\"authorizedBy\" value=\"");
            JspUtil.print(String.valueOf(request.getAttribute("authorizedBy")), out);
            out.write("\" />\r\n\t");
            out.write("<input type=\"hidden\" name=\"reasonId\" value=\"");
            JspUtil.print(String.valueOf(request.getAttribute("reasonId")), out);
            out.write("\" />\r\n\t");
            out.write("<input type=\"hidden\" name=\"estCostOver\" value=\"");
            JspUtil.print(String.valueOf(request.getAttribute("estCostOver")), out);
            out.write("\" />\r\n\t");
            out.write("<input type=\"hidden\" name=\"estCostBelow\" value=\"");
            JspUtil.print(String.valueOf(request.getAttribute("estCostBelow")), out);
            out.write("\" />\r\n        ");
            out.write("<input type=\"hidden\" name=\"dateFormat\" value=\"");
            out.print(JspUtil.getDateFormatFlag(user.getEzDateFmtGroupBean()));
            out.write("\">\r\n        ");
            out.write("<input type=\"hidden\" name=\"timeFormat\" value=\"");
            out.print(JspUtil.getTimeFormatFlag(user.getEzDateFmtGroupBean()));
            out.write("\"> \r\n\t");
            out.write("</form>\r\n");
            out.write("</table>\r\n");
 } 
            out.write("\r\n");
            // myBackMethod is installed as backButtonMethod so page navigation can send the user
            // to the right previous page.
            out.write("<script type=\"text/javascript\">\r\nfunction myBackMethod() {\r\n");
 // When close is "Y" in any case, Back reloads the close-authorizations list with the same
 // filters. Otherwise it steps back through browser history.
 if ((close != null) && (close.equalsIgnoreCase("Y"))) { 

    		// Each filter value is URL-encoded and appended as name=value; for example, an
    		// ezFacilityId of 12 adds "&ezFacilityId=12".
    		StringBuffer sb = new StringBuffer("../premiumFreight/displayCloseAuthorizations?");
    		sb.append("ezBuyerSupplierId=");
    		sb.append(urlParam(request.getAttribute("ezBuyerSupplierId")));
    		sb.append("&ezFacilityId=");
    		sb.append(urlParam(request.getAttribute("ezFacilityId")));
    		sb.append("&ezShipToId=");
    		sb.append(urlParam(request.getAttribute("ezShipToId")));
    		sb.append("&dock=");
    		sb.append(urlParam(request.getAttribute("dock")));
    		sb.append("&ptPartMstrId=");
    		sb.append(urlParam(request.getAttribute("ptPartMstrId")));
    		sb.append("&startDate=");
    		sb.append(urlParam(request.getAttribute("startDate")));
    		sb.append("&endDate=");
			sb.append(urlParam(request.getAttribute("endDate")));
    		sb.append("&expeditorId=");
    		sb.append(urlParam(request.getAttribute("expeditorId")));
    		sb.append("&authorizedBy=");
    		sb.append(urlParam(request.getAttribute("authorizedBy")));
    		sb.append("&reasonId=");
    		sb.append(urlParam(request.getAttribute("reasonId")));
			sb.append("&estCostOver=");
			sb.append(urlParam(request.getAttribute("estCostOver")));
			sb.append("&estCostBelow=");
			sb.append(urlParam(request.getAttribute("estCostBelow")));

            out.write("\r\n \tdocument.location = '");
            // The finished URL is escaped for placement inside a single-quoted JavaScript string.
            out.print(JspUtil.encodeJavascript(sb.toString()));
            out.write("'\r\n");
 } else { 
            // saveCnt is printed as a signed step count; the default -1 produces history.go(-1).
            out.write("\r\n\thistory.go(");
            out.print(saveCnt);
            out.write(");\r\n");
 } 
            // Assigns the function itself, not its result, so it runs only when the back handler
            // is invoked.
            out.write("\t\r\n}\r\n  var backButtonMethod = myBackMethod;\r\n");
            out.write("</script>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // Buffered output is discarded first so the error page does not follow a half-written
            // form. handlePageException then routes to the configured error page.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                _jspx_out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Always returns the page context to the factory, including after an early return from
            // a loop tag.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
