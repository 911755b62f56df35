/*
 * Renders the delivery performance review list page for buyer and supplier users as HTML, from
 * attributes a controller stores on the request: the user, the search criteria, a page header, a
 * message list and the review entries. The page runs in four stages: head and client scripts,
 * messages, a summary of the search criteria, then a form with two tabs. Both tabs walk the same
 * entry collection, so each entry lands in the open or the closed tab by its activity id. A single
 * LoopTag pool is shared by the three loops. Each handler is taken from the pool, driven through
 * the tag lifecycle and handed back before the next one is taken. Any throwable clears buffered
 * output and forwards to the error page set when the page context is created.
 */
package jsp.dpr;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.problemReporting.dao.swEnum.PrActivityEnum;
import com.zalvoto.supplyWeb.problemReporting.dpr.bo.DprListEntry;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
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

/**
 * Servlet body of the DPR list page, built on the Jasper HttpJspBase. The container calls _jspInit
 * once, then _jspService for each request, then _jspDestroy when it unloads the servlet.
 */
public class showDPRList_jsp 
    extends HttpJspBase
{

    /**
     * Static list returned by getIncludes. No code shown here assigns it, so getIncludes returns
     * whatever it holds, which may be null.
     */
    private static Vector includes;
    /**
     * Pool of LoopTag handlers for the message, open-review and closed-review loops. The instance
     * created here is replaced in _jspInit by the pool that the servlet configuration provides.
     */
    private TagHandlerPool loopTagPool= new TagHandlerPool();
    /**
     * LoopTag class, resolved by classForName the first time a loop needs it and then cached in
     * this static for every later pool lookup.
     */
    static Class loopTagClass;

/**
 * Plain description string that the container may show for this servlet.
 */
public String getServletInfo()
{
  return "List DPRs";
}

/**
 * Returns the static includes field through the instance, so every instance of the page returns
 * the same list.
 */
public List getIncludes(){
  return this.includes;
}

/**
 * Swaps the default pool for one built from this servlet's configuration. It must run before
 * _jspService, because every loop draws its handlers from this pool.
 */
public void _jspInit() {
      loopTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
}

/**
 * Releases the handlers still held by the pool once the container takes the servlet out of
 * service.
 */
public void _jspDestroy(){
      loopTagPool.release();
}

/**
 * Writes the whole page into the page writer in document order. Each pooled tag is returned with
 * reuse only after its doEndTag, and the page context is released in the finally block on every
 * path, including the early returns.
 */
public void _jspService(HttpServletRequest request,
                       HttpServletResponse response)
    throws IOException, ServletException{

// These start as null so the catch and finally blocks can tell how far setup got before a failure.
JspFactory factory = null;
PageContext pageContext = null;
HttpSession session = null;
JspWriter out = null;
showDPRList_jsp obj = this;
JspWriter pageOut = null;
    try {
        factory =JspFactory.getDefaultFactory();
        // The content type is set before the page context and writer exist, so the UTF-8 charset
        // applies to everything written below.
        response.setContentType("text/html; charset=UTF-8");
    // The arguments are the error page URL for handlePageException, a request for a session, a
    // buffer size of 8192 and autoflush on. Once the buffer fills, output goes to the client and
    // can no longer be cleared.
    pageContext = factory.getPageContext(this,request,response,
            "../error.jsp",true,8192,true );
    pageContext.getServletContext();
    pageContext.getServletConfig();
    session=pageContext.getSession();
    pageOut=out=pageContext.getOut();
        // The doctype is chosen per request by JspUtil and written before any markup.
        out.print(com.zalvoto.supplyWeb.util.JspUtil.getDocType(request));
    out.write("\r\n");
    out.write("\r\n");
    out.write("\r\n");

    //##############################################################
    //#  show DPR list page for both buyer and supplier
    //##############################################################
    
    String jspName         = request.getServletPath();

    // Every label on the page is looked up with getString(jspName, key), so keys are scoped to
    // this servlet path and resolved in the request locale.
    UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    
    out.write("\r\n");
    out.write("<html>\r\n");
    out.write("<head>\r\n    ");
    out.write("<meta HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\r\n    ");
    out.write("<meta http-equiv=\"expires\" content=\"-1\"> \r\n    ");
    out.write("<link href=\"../css/");
// The stylesheet file name comes from the session, so each session can get its own style sheet.
out.print(JspUtil.getCss(session));
    out.write("\" rel=\"stylesheet\" > \r\n    ");
    out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
    out.write("</script>\r\n    ");
    out.write("<script type=\"text/javascript\" src=\"../js/");
    // Each script path carries a version prefix from the request, which lets the same page point
    // at different copies of the script folders.
    out.print(JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/ValidationRoutines.js\">");
    out.write("</script> \r\n    ");
    out.write("<script type=\"text/javascript\" src=\"../js/");
    out.print(JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/ListBoxUtils.js\">");
    out.write("</script> \r\n    ");
    out.write("<script type=\"text/javascript\" src=\"../js/");
    out.print(JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/CommonFlds.js\">");
    out.write("</script> \r\n    ");
    out.write("<script type=\"text/javascript\" src=\"../js/");
    out.print(JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/title.js\">");
    out.write("</script>\r\n    ");
    out.write("<script type=\"text/javascript\" src=\"../js/");
    out.print(JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/validateDates.js\">");
    out.write("</script>\r\n    ");
    out.write("<script type=\"text/javascript\" src=\"../js/");
    out.print(JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/global.js\">");
    out.write("</script> \r\n    ");
    // titleText and subTitleText are set inside single-quoted JavaScript literals, which is why
    // both bundle values go through encodeJavascript. The subtitle is looked up with the subTitle
    // request attribute as its bundle key.
    out.write("<script type=\"text/javascript\">\r\n            var titleText='");
    out.print(JspUtil.encodeJavascript(bundle.getString(jspName, "DeliveryPerformance")));
    out.write("';\r\n            var subTitleText='");
    out.print(JspUtil.encodeJavascript(bundle.getString(jspName, (String)request.getAttribute("subTitle"))));
    out.write("';\r\n            var thisHelpPage='10071';\r\n    ");
    out.write("</script>\r\n\r\n");
    out.write("</head>\r\n");

    // switchTab loops i from 1 to tabtotal (2). Only tab "tab"+which gets the lit class and a
    // visible "table"+which div; each other pair is dimmed and hidden. For example, switchTab(2)
    // shows table2 and hides table1.
    out.write("<script type=\"text/javascript\">\r\n    var tabtotal = 2;\r\n\r\n\tfunction switchTab(which) {\r\n\t\t\tif (document.getElementById) {\r\n\t\t\t\t\tfor (i=1;i");
    out.write("<=tabtotal;i++) {\r\n\t\t\t\t\t\t\tif (i==which) {\r\n\t\t\t\t\t\t\t\t\tdocument.getElementById(\"tab\"+i).className=\"emctablit\";\r\n\t\t\t\t\t\t\t\t\tdocument.getElementById(\"table\"+i).style.display=\"block\";\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse {\r\n\t\t\t\t\t\t\t\t\tdocument.getElementById(\"tab\"+i).className=\"emctab\";\r\n\t\t\t\t\t\t\t\t\tdocument.getElementById(\"table\"+i).style.display=\"none\";\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t}\t\t\t\t\r\n\t\t\t}\r\n\t}\r\n\r\n    \r\n    function submitEditForm(frm,prDprHeaderId){");
    out.write("\r\n        ");
    // submitEditForm points the shared form at showDPR and puts the chosen header id into the
    // hidden prDprHeaderId field before posting. The form's printDPRList action is therefore
    // replaced only on this path.
    out.write("frm.action='../dpr/showDPR';");
    out.write("\r\n        ");
    out.write("frm.prDprHeaderId.value=prDprHeaderId;");
    out.write("\r\n        ");
    out.write("frm.submit();");
    out.write("\r\n    ");
    out.write("}");
    // Same as submitEditForm, but the form posts to showPublishedDPR. Every details cell except
    // buyer CREATED rows uses this function.
    out.write("\r\n\r\n    function submitEditPublishedForm(frm,prDprHeaderId){");
    out.write("\r\n        ");
    out.write("frm.action='../dpr/showPublishedDPR';");
    out.write("\r\n        ");
    out.write("frm.prDprHeaderId.value=prDprHeaderId;");
    out.write("\r\n        ");
    out.write("frm.submit();");
    out.write("\r\n    ");
    out.write("}");
    // Posts the whole form to deleteDPR, so the request carries every checked toDelete and
    // toDeleteClosed value along with the hidden criteria fields.
    out.write("\r\n\r\n    function submitDeleteForm(frm){");
    out.write("\r\n        ");
    out.write("frm.action='../dpr/deleteDPR';");
    out.write("\r\n        ");
    out.write("frm.submit();");
    out.write("\r\n    ");
    out.write("}");
    // Sets every toDelete checkbox, which only the open tab writes, to the state of its header
    // check-all box. Closed-tab boxes are left alone.
    out.write("\r\n\r\n    function toggleOpenCheckbox(frm,pickAll){");
    out.write("\r\n        ");
    out.write("var i;");
    out.write("\r\n        ");
    out.write("for(i=0; i ");
    out.write("< frm.elements.length; i++) {");
    out.write("\r\n            ");
    out.write("var fld = frm.elements[i];");
    out.write("\r\n            ");
    out.write("if( fld.name == 'toDelete' ) {");
    out.write("\r\n                ");
    out.write("fld.checked = pickAll;");
    out.write("\r\n            ");
    out.write("}");
    out.write("\r\n        ");
    out.write("}");
    out.write("\r\n    ");
    out.write("}");
    // Counterpart of toggleOpenCheckbox for the toDeleteClosed boxes in the closed tab.
    out.write("\r\n\r\n    function toggleClosedCheckbox(frm,pickAll){");
    out.write("\r\n        ");
    out.write("var i;");
    out.write("\r\n        ");
    out.write("for(i=0; i ");
    out.write("< frm.elements.length; i++) {");
    out.write("\r\n            ");
    out.write("var fld = frm.elements[i];");
    out.write("\r\n            ");
    out.write("if( fld.name == 'toDeleteClosed' ) {");
    out.write("\r\n                ");
    out.write("fld.checked = pickAll;");
    out.write("\r\n            ");
    out.write("}");
    out.write("\r\n        ");
    out.write("}");
    out.write("\r\n    ");
    out.write("}");
    // Returns true as soon as any checkbox named toDelete or toDeleteClosed is checked, so a
    // choice in either tab is enough. With none checked it alerts and returns false, which stops
    // the delete confirm.
    out.write("\r\n\r\n    function checkDelete(frm){");
    out.write("\r\n        ");
    out.write("var i;");
    out.write("\r\n        ");
    out.write("var found = false;");
    out.write("\r\n        ");
    out.write("for(i=0; i ");
    out.write("< frm.elements.length; i++) {");
    out.write("\r\n            ");
    out.write("var fld = frm.elements[i];");
    out.write("\r\n            ");
    out.write("if( fld.name == 'toDelete' ) {");
    out.write("\r\n                ");
    out.write("if( fld.checked == true ) {");
    out.write("\r\n                    ");
    out.write("found = true;");
    out.write("\r\n                ");
    out.write("}");
    out.write("\r\n            ");
    out.write("}");
    out.write("\r\n            ");
    out.write("if( fld.name == 'toDeleteClosed' ) {");
    out.write("\r\n                ");
    out.write("if( fld.checked == true ) {");
    out.write("\r\n                    ");
    out.write("found = true;");
    out.write("\r\n                ");
    out.write("}");
    out.write("\r\n            ");
    out.write("}");
    out.write("\r\n        ");
    out.write("}");
    out.write("\r\n        ");
    out.write("if( !found ) {");
    out.write("\r\n            ");
    // The alert text is printed straight from the bundle into the single-quoted literal.
    out.write("alert('");
    out.print(bundle.getString(jspName, "DPRMustBeSelected"));
    out.write("');");
    out.write("\r\n        ");
    out.write("}");
    out.write("\r\n        ");
    out.write("return found;");
    out.write("\r\n    ");
    out.write("}");
    out.write("\r\n\r\n");
    out.write("</script>\r\n");

    // get common elements
    User               user            = (User)request.getAttribute("user");
    user.getBrowserTimeZone();
    user.getEzDateFmtGroupBean();
    
     //get list to display
    Collection dprListColl = (Collection)request.getAttribute("dprListColl");
    
    // The user attribute must be present. If it is null, the call throws, the catch block clears
    // the buffer and the request goes to the error page. At most one of these two flags is true,
    // because the same enum value is compared against two constants.
    boolean isBuyer = user.getUserTypeEnum().equals(UserTypeEnum.BUYER);
    boolean isSupplier = user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER);

    PageHeaderStyle1 pageHeader =
                          (PageHeaderStyle1)request.getAttribute("pageHeader");


    // Each id attribute must be a Long or absent. A null becomes an empty string so the hidden
    // fields below print an empty value instead of "null".
    String facilityId = (Long)request.getAttribute("ezFacilityId") == null ?
                        "" : ((Long)request.getAttribute("ezFacilityId")).toString();
    String shipToId = (Long)request.getAttribute("ezShipToId") == null ?
                        "" : ((Long)request.getAttribute("ezShipToId")).toString();

    
    String buyerSupplierId = (Long)request.getAttribute("ezBuyerSupplierId") == null ?
                        "" : ((Long)request.getAttribute("ezBuyerSupplierId")).toString();

    String partMstrId = (Long)request.getAttribute("ptPartMstrId") == null ?
                         "" : ((Long)request.getAttribute("ptPartMstrId")).toString();


    // partNumber is required. The value "all", in any case (for example "ALL"), is shown as the
    // localized All label, while any other part number is shown as given.
    String partNumber = (String)request.getAttribute("partNumber");
    if(partNumber.equalsIgnoreCase("all")){
        partNumber = bundle.getString(jspName, "All");
    }
    // Missing statusId, startDate and endDate become empty strings. The criteria table prints All
    // for an empty date, and the hidden fields post the empty value back.
    String statusId = (String)request.getAttribute("statusId") == null ?
                         "" : (String)request.getAttribute("statusId");

    String startDate = (String)request.getAttribute("startDate") == null ? 
                         "" : (String)request.getAttribute("startDate");
    String endDate = (String)request.getAttribute("endDate") == null ? 
                         "" : (String)request.getAttribute("endDate");
    // tabNo picks the tab opened by onLoad and defaults to "1". It is printed unquoted into
    // switchTab(...), so it only works as a tab number.
    String tabNo = (String)request.getAttribute("tabNo") == null ? 
                         "1" : (String)request.getAttribute("tabNo");  
   
    
  //users with role 3 or 4 get disabled delete controls and view-only links
    String disabledAttr = "";
    int disabledFlag = 0;
    // A null role id leaves disabledAttr empty and disabledFlag 0, so nothing is disabled.
    // disabledAttr is printed into the markup, and disabledFlag picks the icon branches in the row
    // loops.
    Long seRoleId = user.getEzUserContactBean().getSeRoleId();
    if (seRoleId != null){
         
            if (seRoleId.longValue() == 3 || seRoleId.longValue() == 4) {
                
                disabledAttr = "disabled";
                disabledFlag = 1;
              
            }
    }
    out.write("\r\n");
    // On load the page runs checkHtmlEdit for this servlet path, then showTitle, then switchTab
    // with the requested tab. The tab script and title variables are defined above the body for
    // these calls to use.
    out.write("<body onLoad=\"checkHtmlEdit('");
    out.print( jspName );
    out.write("');showTitle(); switchTab(");
    out.print(tabNo);
    out.write(");\">\r\n");
    //###################################
    //# messages
    //###################################
      LoopTag messageLoop = (LoopTag) loopTagPool.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
      messageLoop.setPageContext(pageContext);
      messageLoop.setParent(null);
      messageLoop.setCollectionName("messageList");
      messageLoop.setItemName("message");
      messageLoop.setClassName("com.zalvoto.supplyWeb.util.Message");
      // SKIP_BODY skips the body entirely. EVAL_BODY_INCLUDE writes the body straight to out, and
      // any other result pushes a BodyContent, so out is swapped until the matching popBody.
      int messageLoopEval = messageLoop.doStartTag();
      if (messageLoopEval != Tag.SKIP_BODY) {
        Message message = null;
        if (messageLoopEval != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          messageLoop.setBodyContent((BodyContent) out);
          messageLoop.doInitBody();
        }
        // The current item is fetched by name from the page context before the first pass and
        // again after each doAfterBody. Each pass therefore prints whatever Message is bound under
        // "message" at that moment.
        message = (Message) pageContext.findAttribute("message");
        do {
          out.write("\r\n");
          out.write("<p class=\"message\">");
          // Each message is rendered in the user's locale, not the request locale used by the
          // bundle.
          out.print(message.getMessage(user.getLocale()) );
          out.write("</p>\r\n");
          // The loop repeats only while doAfterBody returns EVAL_BODY_AGAIN; any other value ends
          // it.
          int evalDoAfterBody = messageLoop.doAfterBody();
          message = (Message) pageContext.findAttribute("message");
          if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (messageLoopEval != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      // SKIP_PAGE stops the page at this point. The finally block still releases the page context,
      // but this handler is not returned to the pool.
      if (messageLoop.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      // Hands the handler back so the next loop can draw it again. It must come after doEndTag,
      // because the handler still belongs to this loop until then.
      loopTagPool.reuse(messageLoop);
    out.write("\r\n\r\n");
    out.write("<h3>");
    out.print(bundle.getString(jspName, "DeliveryPerformanceReviews"));
    out.write("</h3>\r\n");
    out.write("<h4>");
    out.print(bundle.getString(jspName, "SearchCriteria"));
    out.write("</h4>\r\n");
    out.write("<table>\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<th>");
    out.print(bundle.getString(jspName, "Facility"));
    out.write("</th>\r\n\t\t");
    out.write("<th>");
    out.print(bundle.getString(jspName, "ShipTo"));
    out.write("</th>\r\n\t\t");
    // The supplier column appears only for buyers, in both the header row and the value row, so
    // the two rows keep the same column count.
    if (isBuyer) {
      out.write("\r\n\t\t    ");
      out.write("<th>");
      out.print(bundle.getString(jspName, "Supplier"));
      out.write("</th>\r\n\t\t");
    }
    out.write("\r\n\t\t");
    out.write("<th>");
    out.print(bundle.getString(jspName, "Part"));
    out.write("</th>\r\n\t\t");
    out.write("<th>");
    out.print(bundle.getString(jspName, "RespondedAfter"));
    out.write("</th>\r\n        \t");
    out.write("<th>");
    out.print(bundle.getString(jspName, "RespondedBefore"));
    out.write("</th>\r\n        \t");
    out.write("<th>");
    out.print(bundle.getString(jspName, "State"));
    out.write("</th>\r\n\t");
    out.write("</tr>\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<td>");
    // The facility, ship-to and supplier cells come from the pageHeader attribute, each formatted
    // in the user's locale.
    out.print(pageHeader.getFacilityNameAndAddress(user.getLocale()));
    out.write("</td>\r\n\t\t");
    out.write("<td>");
    out.print(pageHeader.getShipToNameAndAddress(user.getLocale()));
    out.write("</td>\r\n\t\t");
    if (isBuyer) {
      out.write("\r\n\t\t    ");
      out.write("<td>");
      out.print(pageHeader.getSupplierNameAndAddress(user.getLocale()));
      out.write("</td>\r\n\t\t");
    }
    out.write("\r\n\t\t");
    out.write("<td>");
    out.print(partNumber);
    out.write("</td>\r\n");

    // An empty start or end date is shown as the localized All label, and any other value is
    // printed as given.
    if(startDate.equals("")){
        out.write("\r\n        ");
        out.write("<td>");
        out.print(bundle.getString(jspName, "All"));
        out.write("</td>\r\n");
    }else{
        out.write("\r\n        ");
        out.write("<td>");
        out.print(startDate);
        out.write("</td>\r\n");
    }
    out.write("\r\n");
    if(endDate.equals("")){
        out.write("\r\n        ");
        out.write("<td>");
        out.print(bundle.getString(jspName, "All"));
        out.write("</td>\r\n");
    }else{
        out.write("\r\n        ");
        out.write("<td>");
        out.print(endDate);
        out.write("</td>\r\n");
    }
    out.write("\r\n\r\n");
    // Supplier is tested first, so the buyer branch runs only for non-suppliers. A user who is
    // neither gets no State cell.
    if (isSupplier) {
        out.write("\r\n");

        // For suppliers the status is matched against All, in any case, or three fixed code
        // strings, each with its own label. Any other value writes no State cell.
        if(statusId.equalsIgnoreCase("All")){
        out.write("\r\n");
        out.write("<td>");
        out.print(bundle.getString(jspName, "All"));
        out.write("</td>\r\n");
        }else if(statusId.equals("10002")){
        out.write("\r\n");
        out.write("<td>");
        out.print(bundle.getString(jspName, "ResponseRequired"));
        out.write("</td>\r\n");
        }else if(statusId.equals("10006")){
        out.write("\r\n");
        out.write("<td>");
        out.print(bundle.getString(jspName, "PendingApproval"));
        out.write("</td>\r\n");
        }else if(statusId.equals("10008")){
        out.write("\r\n");
        out.write("<td>");
        out.print(bundle.getString(jspName, "Closed"));
        out.write("</td>\r\n");
        }
        out.write("\r\n");
     } else if(isBuyer) {
        out.write("\r\n");


        // Buyers send words instead of codes. All, Open, Published and Closed are matched ignoring
        // case, and Open is shown with the Unpublished label.
        if(statusId.equalsIgnoreCase("All")){
        out.write("\r\n");
        out.write("<td>");
        out.print(bundle.getString(jspName, "All"));
        out.write("</td>\r\n");
        }else if(statusId.equalsIgnoreCase("Open")){
        out.write("\r\n");
        out.write("<td>");
        out.print(bundle.getString(jspName, "Unpublished"));
        out.write("</td>\r\n");
        }else if(statusId.equalsIgnoreCase("Published")){
        out.write("\r\n");
        out.write("<td>");
        out.print(bundle.getString(jspName, "Published"));
        out.write("</td>\r\n");
        }else  if(statusId.equalsIgnoreCase("Closed")){
        out.write("\r\n");
        out.write("<td>");
        out.print(bundle.getString(jspName, "Closed"));
        out.write("</td>\r\n");
        }
        }
        out.write("\r\n\r\n\t");
        out.write("</tr>\r\n");
    out.write("</table>\r\n\r\n");
    // The form's default action is the print servlet, posting the hidden criteria with mode xml
    // and a fixed syntax name. The edit and delete scripts override the action before they submit.
    out.write("<form name=\"DprList\" action=\"../dpr/printDPRList\" method=\"POST\">\r\n");
    out.write("<input type=\"hidden\" name=\"ezFacilityId\" value=\"");
    out.print(facilityId);
    out.write("\">\r\n");
    out.write("<input type=\"hidden\" name=\"ezShipToId\" value=\"");
    out.print(shipToId);
    out.write("\">\r\n");
    out.write("<input type=\"hidden\" name=\"ezBuyerSupplierId\" value=\"");
    out.print(buyerSupplierId);
    out.write("\">\r\n");
    out.write("<input type=\"hidden\" name=\"ptPartMstrId\" value=\"");
    out.print(partMstrId);
    out.write("\">\r\n");
    out.write("<input type=\"hidden\" name=\"statusId\" value=\"");
    out.print(statusId);
    out.write("\">\r\n");
    out.write("<input type=\"hidden\" name=\"startDate\" value=\"");
    out.print(startDate);
    out.write("\">\r\n");
    out.write("<input type=\"hidden\" name=\"endDate\" value=\"");
    out.print(endDate);
    out.write("\">\r\n");
    out.write("<input type=\"hidden\" name=\"mode\" value=\"xml\">\r\n");
    out.write("<input type=\"hidden\" name=\"syntaxNm\" value=\"PRINT_DPR_LIST\">\r\n");
    // The hidden prDprHeaderId field starts empty and is filled only by submitEditForm or
    // submitEditPublishedForm.
    out.write("<input type=\"hidden\" name=\"prDprHeaderId\" value=\"\">\r\n\r\n");
    out.write("<!--Morgan 01/23/2006-->\r\n");
    out.write("<ul class=\"emctabs\">\r\n\t");
    // The ids tab1/tab2 and table1/table2 are the names switchTab builds from its loop index, so
    // they must stay in step with tabtotal.
    out.write("<li id=\"tab1\" class=\"emctablit\">");
    out.write("<a href=\"javascript:switchTab(1);\">");
    out.print(bundle.getString(jspName, "OpenDPRs"));
    out.write("</a>");
    out.write("</li>\r\n\t");
    out.write("<li id=\"tab2\" class=\"emctab\">");
    out.write("<a href=\"javascript:switchTab(2);\">");
    out.print(bundle.getString(jspName, "ClosedDPRs"));
    out.write("</a>");
    out.write("</li>\r\n");
    out.write("</ul>\r\n\r\n");
    // table1 starts visible and table2 hidden, and onLoad then applies the requested tab.
    out.write("<div id=\"table1\" class=\"emcDiv\" style=\"display:block;\">\r\n");
    out.write("<table>\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<th width=\"20\">");
    out.print(bundle.getString(jspName, "Details"));
    out.write("</th>\r\n");
    if (isBuyer) {
      out.write("\r\n\t\t");
      out.write("<th width=\"20\">");
      // The check-all box and the delete controls appear only for buyers, and users with role 3 or
      // 4 get them disabled.
      out.write("<input type=\"checkbox\" name=\"checkall\" value=\"on\" ");
      out.print(disabledAttr);
      out.write(" onclick=\"toggleOpenCheckbox(document.forms.DprList, this.checked);\" />");
      out.write("</th>\r\n");
    }
    out.write("\r\n\t\t");
    out.write("<th>");
    out.print(bundle.getString(jspName, "DeliveryPerformanceReviewID"));
    out.write("</th>\r\n\t\t");
    out.write("<th>");
    out.print(bundle.getString(jspName, "Facility"));
    out.write("</th>\r\n\t\t");
    out.write("<th>");
    out.print(bundle.getString(jspName, "ShipTo"));
    out.write("</th>\r\n\t\t");
    if (isBuyer) {
      out.write("\r\n\t\t    ");
      out.write("<th>");
      out.print(bundle.getString(jspName, "Supplier"));
      out.write("</th>\r\n\t\t");
    }
    out.write("\r\n\t\t");
    out.write("<th>");
    out.print(bundle.getString(jspName, "Part"));
    out.write("</th>\r\n        ");
  // Buyers see a response-date header and suppliers see a response-due-date header. Both are
  // filled from the same getResponseDate value in the rows.
  if (isBuyer) {
    out.write("\r\n            ");
    out.write("<th>");
    out.print(bundle.getString(jspName, "ResponseDate"));
    out.write("</th>\r\n        ");
  } else {
    out.write("\r\n            ");
    out.write("<th>");
    out.print(bundle.getString(jspName, "ResponseDueDate"));
    out.write("</th>\r\n        ");
  }
    out.write("\r\n\t\t");
    out.write("<th>");
    out.print(bundle.getString(jspName, "State"));
    out.write(" ");
    out.write("</th>\r\n\t");
    out.write("</tr>\r\n    ");

    // toggleOpenCheckbox and checkDelete find the open-tab boxes by this name, so renaming it
    // means changing those scripts too.
    String checkboxName = "toDelete";
    out.write("\r\n    \r\n    ");
      // The second loop walks dprListColl and exposes each DprListEntry as dprListItem. It follows
      // the same push, doAfterBody and pop protocol as the message loop.
      LoopTag openDprLoop = (LoopTag) loopTagPool.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
      openDprLoop.setPageContext(pageContext);
      openDprLoop.setParent(null);
      openDprLoop.setCollectionName("dprListColl");
      openDprLoop.setItemName("dprListItem");
      openDprLoop.setClassName("com.zalvoto.supplyWeb.problemReporting.dpr.bo.DprListEntry");
      int openDprLoopEval = openDprLoop.doStartTag();
      if (openDprLoopEval != Tag.SKIP_BODY) {
        DprListEntry dprListItem = null;
        if (openDprLoopEval != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          openDprLoop.setBodyContent((BodyContent) out);
          openDprLoop.doInitBody();
        }
        dprListItem = (DprListEntry) pageContext.findAttribute("dprListItem");
        do {
          out.write("\r\n        ");
          // Entries whose activity is CORR_ACCP are left out here; the closed tab renders only
          // those entries. Because both loops read the same collection, this test splits it
          // between the two tabs.
          if(!(dprListItem.getPrActivityId().equals((new Long(PrActivityEnum.CORR_ACCP.getId()) )))){
          out.write("  \r\n        ");
          out.write("<tr>\r\n            ");

            // The details cell is chosen by the first matching rule. Only buyer CREATED rows post
            // to showDPR, and every other rule posts to showPublishedDPR. Role 3 or 4 replaces the
            // edit icon with the view icon.
            if (isBuyer && dprListItem.getPrActivityId().equals((new Long(PrActivityEnum.CREATED.getId()) ))) {
                
                if(disabledFlag != 0){
                    out.write("\r\n                ");
                    out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditForm(document.forms.DprList, '");
                    out.print(dprListItem.getPrDprHeaderId() );
                    out.write("')\">");
                    out.write("<img alt=\"view\" title=\"view\" src=\"../images/view.gif\" />");
                    out.write("</td>\r\n                ");
                }else{
                    out.write("    \r\n                ");
                    out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditForm(document.forms.DprList, '");
                    out.print(dprListItem.getPrDprHeaderId() );
                    out.write("')\">");
                    out.write("<img alt=\"Edit\" title=\"Edit\" src=\"../images/edit.gif\" />");
                    out.write("</td>\r\n            ");
                  }
       
            } else if(isBuyer && dprListItem.getPrActivityId().equals((new Long(PrActivityEnum.PUBLISHED.getId()) ))) {
                out.write("\r\n                ");
                out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditPublishedForm(document.forms.DprList, '");
                out.print(dprListItem.getPrDprHeaderId() );
                out.write("')\">");
                out.write("<img alt=\"view\" title=\"view\" src=\"../images/view.gif\" />");
                out.write("</td>\r\n            ");
            }else if(isBuyer && dprListItem.getPrActivityId().equals((new Long(PrActivityEnum.CORR_RJCT.getId()) ))){
                out.write("\r\n                ");
                out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditPublishedForm(document.forms.DprList, '");
                out.print(dprListItem.getPrDprHeaderId() );
                out.write("')\">");
                out.write("<img alt=\"view\" title=\"view\" src=\"../images/view.gif\" />");
                out.write("</td>\r\n            ");
            }else if (dprListItem.getPrActivityId().equals((new Long(PrActivityEnum.CORR_ACCP.getId()) )) || (isSupplier && dprListItem.getPrActivityId().equals((new Long(PrActivityEnum.CORR_SUBM.getId()) )))) {
                out.write("\r\n                ");
                out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditPublishedForm(document.forms.DprList, '");
                out.print(dprListItem.getPrDprHeaderId() );
                out.write("')\">");
                out.write("<img alt=\"View\" title=\"View\" src=\"../images/view.gif\" />");
                out.write("</td>\r\n            ");
            } else {
                 if(disabledFlag != 0){
                     out.write("\r\n                ");
                     out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditPublishedForm(document.forms.DprList, '");
                     out.print(dprListItem.getPrDprHeaderId() );
                     out.write("')\">");
                     out.write("<img alt=\"View\" title=\"View\" src=\"../images/View.gif\" />");
                     out.write("</td>\r\n                ");
                 }else{
                     out.write(" \r\n                ");
                     out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditPublishedForm(document.forms.DprList, '");
                     out.print(dprListItem.getPrDprHeaderId() );
                     out.write("')\">");
                     out.write("<img alt=\"edit\" title=\"edit\" src=\"../images/edit.gif\" />");
                     out.write("</td>\r\n            ");
                  }
                             
            }
        
                // Each buyer row's checkbox carries the review's header id. The delete request
                // then receives one toDelete value for each checked row.
                if (isBuyer) {
                   out.write("\r\n            ");
                   out.write("<td>");
                   out.write("<input type=\"checkbox\" name=\"");
                   out.print( checkboxName );
                   out.write("\" ");
                   out.print(disabledAttr);
                   out.write(" value=\"");
                   out.print( dprListItem.getPrDprHeaderId() );
                   out.write("\">");
                   out.write("</td>\r\n            ");
                }
                out.write("\r\n            ");
                out.write("<td>");
                out.print( dprListItem.getDprIdTx()  );
                out.write(" ");
                out.write("</td>\r\n            ");
                out.write("<td>");
                out.print( dprListItem.getFacilityNm() );
                out.write("</td>\r\n            ");
                out.write("<td>");
                out.print( dprListItem.getShipToNm() );
                out.write("</td>\r\n            ");
                if (isBuyer) {
                out.write("\r\n                ");
                out.write("<td>");
                out.print( dprListItem.getSupplierNm() );
                out.write("</td>\r\n            ");
                }
                out.write("\r\n            ");
                out.write("<td>");
                out.print( dprListItem.getPartNumber() );
                out.write("</td>\r\n            ");
                out.write("<td>");
                // A null response date prints an empty cell; any other value prints its string
                // form.
                out.print( dprListItem.getResponseDate() == null ? "" : dprListItem.getResponseDate() );
                out.write("</td>\r\n            ");
                out.write("<td>\r\n                ");
                // The three state divs take their CSS class from the entry's getters and their
                // tooltip from the bundle. The legend at the end of the page shows sample divs for
                // the step classes.
                out.write("<div class=\"");
                out.print( dprListItem.getSupplierNotified() );
                out.write("\" title=\"");
                out.print( bundle.getString(jspName, "SupplierNotified"));
                out.write("\">");
                out.write("</div>\r\n                ");
                out.write("<div class=\"");
                out.print( dprListItem.getRespSubmitted() );
                out.write("\" title=\"");
                out.print( bundle.getString(jspName, "ResponseSubmitted"));
                out.write("\">");
                out.write("</div>\r\n                ");
                out.write("<div class=\"");
                out.print( dprListItem.getRespApproved() );
                out.write("\" title=\"");
                out.print( bundle.getString(jspName, "ResponseApproved"));
                out.write("\">");
                out.write("</div>\r\n            ");
                out.write("</td>\r\n        ");
                out.write("</tr>  \r\n  ");
                }
                out.write("\r\n  ");
                // The next entry is re-read after doAfterBody for the same reason as in the
                // message loop.
                int evalDoAfterBody = openDprLoop.doAfterBody();
                dprListItem = (DprListEntry) pageContext.findAttribute("dprListItem");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              // Restores out to the enclosing writer, but only when a body was pushed, so each
              // push is matched by exactly one pop.
              if (openDprLoopEval != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
              }
            }
            // The early return works as in the message loop. The finally block still releases the
            // context, and this handler stays out of the pool.
            if (openDprLoop.doEndTag() == Tag.SKIP_PAGE) {
              return;
            }
            loopTagPool.reuse(openDprLoop);
          out.write("\r\n");
          out.write("</table>\r\n");
          out.write("</div>\r\n\r\n");
          // The closed tab mirrors the open tab's columns, except that its first header reads View
          // instead of Details.
          out.write("<div id=\"table2\" class=\"emcDiv\" style=\"display:none;\">\r\n");
          out.write("<table>\r\n        ");
          out.write("<tr>\r\n\r\n                ");
          out.write("<th width=\"20\">");
          out.print(bundle.getString(jspName, "View"));
          out.write("</th>\r\n\r\n        ");
            if (isBuyer) {
          out.write("\r\n                ");
          out.write("<th width=\"20\">");
          out.write("<input type=\"checkbox\" name=\"checkall\" value=\"on\" ");
          out.print(disabledAttr);
          out.write(" onclick=\"toggleClosedCheckbox(document.forms.DprList, this.checked);\" />");
          out.write("</th>\r\n        ");
           }
          out.write("\r\n                ");
          out.write("<th>");
          out.print(bundle.getString(jspName, "DeliveryPerformanceReviewID"));
          out.write("</th>\r\n                ");
          out.write("<th>");
          out.print(bundle.getString(jspName, "Facility"));
          out.write("</th>\r\n                ");
          out.write("<th>");
          out.print(bundle.getString(jspName, "ShipTo"));
          out.write("</th>\r\n                ");
        if (isBuyer) {
          out.write("\r\n                    ");
          out.write("<th>");
          out.print(bundle.getString(jspName, "Supplier"));
          out.write("</th>\r\n                ");
        }
          out.write("\r\n                ");
          out.write("<th>");
          out.print(bundle.getString(jspName, "Part"));
          out.write("</th>\r\n        ");
         if (isBuyer) {
          out.write("\r\n            ");
          out.write("<th>");
          out.print(bundle.getString(jspName, "ResponseDate"));
          out.write("</th>\r\n        ");
         } else {
          out.write("\r\n            ");
          out.write("<th>");
          out.print(bundle.getString(jspName, "ResponseDueDate"));
          out.write("</th>\r\n        ");
         }
          out.write("\r\n                ");
          out.write("<th>");
          out.print(bundle.getString(jspName, "State"));
          out.write("</th>\r\n        ");
          out.write("</tr>\r\n        ");
          // The handler drawn here may be the same pooled instance the open loop just returned.
          // Every setter is applied again before doStartTag for that reason.
          LoopTag closedDprLoop = (LoopTag) loopTagPool.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
          closedDprLoop.setPageContext(pageContext);
          closedDprLoop.setParent(null);
          // This uses the same collection and item name as the open loop, so the filter below
          // decides which entries appear in this tab.
          closedDprLoop.setCollectionName("dprListColl");
          closedDprLoop.setItemName("dprListItem");
          closedDprLoop.setClassName("com.zalvoto.supplyWeb.problemReporting.dpr.bo.DprListEntry");
          int closedDprLoopEval = closedDprLoop.doStartTag();
          // The item variable is declared in this block, so it does not clash with the open loop's
          // variable of the same name.
          if (closedDprLoopEval != Tag.SKIP_BODY) {
            DprListEntry dprListItem = null;
            if (closedDprLoopEval != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              closedDprLoop.setBodyContent((BodyContent) out);
              closedDprLoop.doInitBody();
            }
            dprListItem = (DprListEntry) pageContext.findAttribute("dprListItem");
            do {
              out.write("\r\n        ");
              // Only CORR_ACCP entries are rendered in this tab.
              if (dprListItem.getPrActivityId().equals((new Long(PrActivityEnum.CORR_ACCP.getId())))) {
              out.write(" \r\n        ");
              out.write("<tr>\r\n            ");
            
            // toggleClosedCheckbox and checkDelete find the closed-tab boxes by this name.
            String checkboxClosedName = "toDeleteClosed";
            
                // Uses the same order of rules as the open tab, so a change to one chain usually
                // needs the matching change in the other.
                if (isBuyer && dprListItem.getPrActivityId().equals((new Long(PrActivityEnum.CREATED.getId()) ))) {
                    if(disabledFlag != 0){
                          out.write("\r\n                ");
                          out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditForm(document.forms.DprList, '");
                          out.print(dprListItem.getPrDprHeaderId() );
                          out.write("')\">");
                          out.write("<img alt=\"Edit\" title=\"Edit\" src=\"../images/edit.gif\" />");
                          out.write("</td>\r\n                ");
                    }else{
                         out.write(" \r\n                ");
                         out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditForm(document.forms.DprList, '");
                         out.print(dprListItem.getPrDprHeaderId() );
                         out.write("')\">");
                         out.write("<img alt=\"view\" title=\"view\" src=\"../images/view.gif\" />");
                         out.write("</td>\r\n            ");
                     }
             } else if(isBuyer && dprListItem.getPrActivityId().equals((new Long(PrActivityEnum.PUBLISHED.getId()) ))) {
                    out.write("\r\n                ");
                    out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditPublishedForm(document.forms.DprList, '");
                    out.print(dprListItem.getPrDprHeaderId() );
                    out.write("')\">");
                    out.write("<img alt=\"view\" title=\"view\" src=\"../images/view.gif\" />");
                    out.write("</td>\r\n            ");
                } else if(isBuyer && dprListItem.getPrActivityId().equals((new Long(PrActivityEnum.CORR_RJCT.getId()) ))) {
                         out.write("\r\n                ");
                         out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditPublishedForm(document.forms.DprList, '");
                         out.print(dprListItem.getPrDprHeaderId() );
                         out.write("')\">");
                         out.write("<img alt=\"view\" title=\"view\" src=\"../images/view.gif\" />");
                         out.write("</td>\r\n            ");
                    }
                else if (dprListItem.getPrActivityId().equals((new Long(PrActivityEnum.CORR_ACCP.getId()) )) || (isSupplier && dprListItem.getPrActivityId().equals((new Long(PrActivityEnum.CORR_SUBM.getId()) )))) {
                    out.write("\r\n                ");
                    out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditPublishedForm(document.forms.DprList, '");
                    out.print(dprListItem.getPrDprHeaderId() );
                    out.write("')\">");
                    out.write("<img alt=\"View\" title=\"View\" src=\"../images/view.gif\" />");
                    out.write("</td>\r\n            ");
                } else {
                    if(disabledFlag != 0){
                        out.write("\r\n                ");
                        out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditPublishedForm(document.forms.DprList, '");
                        out.print(dprListItem.getPrDprHeaderId() );
                        out.write("')\">");
                        out.write("<img alt=\"View\" title=\"View\" src=\"../images/View.gif\" />");
                        out.write("</td>\r\n                ");
                  }else{
                        out.write("\r\n                ");
                        out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"submitEditPublishedForm(document.forms.DprList, '");
                        out.print(dprListItem.getPrDprHeaderId() );
                        out.write("')\">");
                        out.write("<img alt=\"edit\" title=\"edit\" src=\"../images/edit.gif\" />");
                        out.write("</td>\r\n            ");
                     }
                    
                }
            
                 // Closed-tab checkboxes are written for buyers, carrying the header id like the
                 // open-tab boxes.
                 if (isBuyer) {
                    out.write("\r\n            ");
                    out.write("<td>");
                    out.write("<input type=\"checkbox\" name=\"");
                    out.print( checkboxClosedName );
                    out.write("\" value=\"");
                    out.print( dprListItem.getPrDprHeaderId() );
                    out.write("\">");
                    out.write("</td>\r\n            ");
                 }
                 out.write("\r\n            ");
                 out.write("<td>");
                 out.print( dprListItem.getDprIdTx() );
                 out.write(" ");
                 out.write("</td>\r\n            ");
                 out.write("<td>");
                 out.print( dprListItem.getFacilityNm() );
                 out.write("</td>\r\n            ");
                 out.write("<td>");
                 out.print( dprListItem.getShipToNm() );
                 out.write("</td>\r\n            ");
            if (isBuyer) {
                 out.write("\r\n                ");
                 out.write("<td>");
                 out.print( dprListItem.getSupplierNm() );
                 out.write("</td>\r\n            ");
                 }
                 out.write("\r\n            ");
                 out.write("<td>");
                 out.print( dprListItem.getPartNumber() );
                 out.write("</td>\r\n            ");
                 out.write("<td>");
                 out.print( dprListItem.getResponseDate() == null ? "" : dprListItem.getResponseDate() );
                 out.write("</td>\r\n            ");
                 out.write("<td>\r\n                ");
                 out.write("<div class=\"");
                 out.print( dprListItem.getSupplierNotified() );
                 out.write("\" title=\"");
                 out.print( bundle.getString(jspName, "SupplierNotified"));
                 out.write("\">");
                 out.write("</div>\r\n                ");
                 out.write("<div class=\"");
                 out.print( dprListItem.getRespSubmitted() );
                 out.write("\" title=\"");
                 out.print( bundle.getString(jspName, "ResponseSubmitted"));
                 out.write("\">");
                 out.write("</div>\r\n                ");
                 out.write("<div class=\"");
                 out.print( dprListItem.getRespApproved() );
                 out.write("\" title=\"");
                 out.print( bundle.getString(jspName, "ResponseApproved"));
                 out.write("\">");
                 out.write("</div>\r\n            ");
                 out.write("</td>\r\n        ");
                 out.write("</tr>\r\n        ");
                }
                out.write("\r\n     ");
                // The next entry is fetched after doAfterBody, and the loop stops on any result
                // other than EVAL_BODY_AGAIN.
                int evalDoAfterBody = closedDprLoop.doAfterBody();
                dprListItem = (DprListEntry) pageContext.findAttribute("dprListItem");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                  break;
              } while (true);
              if (closedDprLoopEval != Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
              }
            }
            // On SKIP_PAGE the rest of the page, including the delete button and the legend, is
            // never written.
            if (closedDprLoop.doEndTag() == Tag.SKIP_PAGE) {
              return;
            }
            // This is the last pooled handler, so after this line the pool holds every handler it
            // handed out.
            loopTagPool.reuse(closedDprLoop);
          out.write("\r\n");
          out.write("</table>\r\n");
          out.write("</div>\r\n\r\n");
          // The delete button is buyer-only and carries disabledAttr. Its click runs checkDelete,
          // then a localized confirm, and posts to deleteDPR only if both pass.
          if (isBuyer) {
          out.write("\r\n");
          out.write("<table>\r\n\t");
          out.write("<tr>\r\n\t\t");
          out.write("<td class=\"header\" align=\"center\">\r\n\t\t\t");
          out.write("<input type=\"button\" class=\"button\" ");
          out.print(disabledAttr);
          out.write(" value=\"");
          out.print(bundle.getString(jspName, "Delete"));
          out.write("\" onclick=\"if(checkDelete(document.forms.DprList)){if(confirm('");
          out.print(bundle.getString(jspName, "DoYouWantToDeleteTheIndicatedDPRs"));
          out.write("')) submitDeleteForm(document.forms.DprList)};\" />\r\n\t\t");
          out.write("</td>\r\n\t");
          out.write("</tr>\r\n");
          out.write("</table>\r\n");
          }
          out.write(" \r\n");
          out.write("<h4>");
          // The legend pairs each step label with a sample div of its step class.
          out.print(bundle.getString(jspName, "Legend"));
          out.write("</h4>\r\n");
          out.write("<table>\r\n\t");
          out.write("<tr>\r\n\t\t");
          out.write("<th width=\"25%\">");
          out.print(bundle.getString(jspName, "OnTime"));
          out.write("</th>\r\n\t\t");
          out.write("<td>");
          out.write("<div class=\"step ontime\">");
          out.write("</div>");
          out.write("</td>\r\n\t");
          out.write("</tr>\r\n\t");
          out.write("<tr>\r\n\t\t");
          out.write("<th>");
          out.print(bundle.getString(jspName, "Late"));
          out.write("</th>\r\n\t\t");
          out.write("<td>");
          out.write("<div class=\"step late\">");
          out.write("</div>");
          out.write("</td>\r\n\t");
          out.write("</tr>\r\n\t");
          out.write("<tr>\r\n\t\t");
          out.write("<th>");
          out.print(bundle.getString(jspName, "DoneOnTime"));
          out.write("</th>\r\n\t\t");
          out.write("<td>");
          out.write("<div class=\"step doneontime\">");
          out.write("</div>");
          out.write("</td>\r\n\t");
          out.write("</tr>\r\n\t");
          out.write("<tr>\r\n\t\t");
          out.write("<th>");
          out.print(bundle.getString(jspName, "DoneLate"));
          out.write("</th>\r\n\t\t");
          out.write("<td>");
          out.write("<div class=\"step donelate\">");
          out.write("</div>");
          out.write("</td>\r\n\t");
          out.write("</tr>\r\n");
          out.write("</table>\r\n");
          out.write("</form>\r\n");
          // Publishes the form name DprList to page scripts as the global reportForm.
          out.write("<script type=\"text/javascript\">\r\nvar reportForm = \"DprList\";\r\n");
          out.write("</script>\r\n");
          out.write("</body>\r\n");
          out.write("</html>\r\n");
        } catch (Throwable t) {
          // out may still point at a pushed BodyContent if a loop body threw. Setting it back to
          // the page writer makes the buffer clear and the error page act on the real response.
          out = pageOut;
          // clearBuffer drops only what is still held in the 8192-size buffer. Output already sent
          // by autoflush has reached the client and stays there.
          if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
          // handlePageException forwards to "../error.jsp" with the throwable. If the page context
          // was never created, the throwable is dropped here.
          if (pageContext != null)
            pageContext.handlePageException(t);
        } finally {
          // Runs on every exit, including the early SKIP_PAGE returns, so each request's page
          // context goes back to the factory.
          if (factory != null)
            factory.releasePageContext(pageContext);
        }
      }

      /**
       * Loads a class by name for the tag pool lookups. A missing class is rethrown as
       * NoClassDefFoundError, an Error, which _jspService's catch of Throwable sends to the error
       * page.
       */
      static Class classForName(String name) {
        try {
          return Class.forName(name);
        } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
        }
      }
    }
