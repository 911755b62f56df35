/*
 * Builds the HTML detail page for one work-order line operation handled by an outside contractor.
 * The page has a summary table of status, part numbers, dates and received, defective, processed,
 * scrapped and shipped amounts, followed by five tabbed container tables. _jspService reads the
 * line summary and the chosen tab from request attributes. It then walks the collections rec_coll,
 * def_coll, pro_coll, scr_coll and shp_coll with LoopTag handlers borrowed from a pool that
 * _jspInit creates and _jspDestroy releases. GREEN, YELLOW and RED tolerance flags choose the
 * lowalert, mediumalert and highalert cell classes throughout, and clicking a tab posts the form
 * back to showWorkOrderOpDetail with the new status.
 */
package jsp.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.op.OpSkidFlexDataBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.branerix.supplyWeb.outsideProcessing.to.LineOperationSummaryTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidDefectTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidProcessTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidReceiveTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidScrapTO;
import com.branerix.supplyWeb.outsideProcessing.to.SkidShipTO;
import com.branerix.supplyWeb.outsideProcessing.to.WorkOrderLineOperationTO;

import java.util.ArrayList;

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
 * The servlet container drives this class: _jspInit runs once before the first request,
 * _jspService runs once per request, and _jspDestroy runs at unload. The tag pool built in
 * _jspInit is therefore shared by every request this instance serves, possibly by several requests
 * at the same time.
 */
public class showWorkOrderOpDetail_jsp extends HttpJspBase {

  /**
   * Static, so one list is shared by every instance of this class; getIncludes hands back this
   * same reference rather than building a new list.
   */
  private static java.util.Vector _jspx_includes;

  /**
   * Fixed description string returned to the container through the standard Servlet getServletInfo
   * hook; nothing on the page itself reads it.
   */
  public java.lang.String getServletInfo() {
    return "Work Order skid details";
  }

  /**
   * Replaces the pool created by the field initializer with one built from the servlet
   * configuration. The container calls this before any request, so every loop in _jspService draws
   * its handlers from this configured pool.
   */
  public void _jspInit() {
    loopTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Holds LoopTag handlers between requests. Each of the seven loops in _jspService borrows one
   * handler with get and hands it back with reuse after doEndTag, so handlers are shared across
   * requests. A handler whose doEndTag returns SKIP_PAGE is never handed back, because the method
   * returns before reaching reuse.
   */
  private TagHandlerPool loopTagPool = new TagHandlerPool();

  /**
   * Frees the pooled handlers when the container unloads the servlet. No request runs after
   * destroy, so nothing touches the pool after this call.
   */
  public void _jspDestroy() {
    loopTagPool.release();
  }

  /**
   * Writes the whole page in document order into the page writer. A Throwable raised on the way
   * lands in the catch block, which discards buffered output and lets the page context forward to
   * the error page. Examples are a missing request attribute or a null tolerance flag. The finally
   * block always returns the page context to the factory, including after the early returns that
   * follow a SKIP_PAGE result.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    // These four start as null so the catch and finally blocks can tell how far setup got before a
    // failure and act only on the objects that exist.
    JspFactory factory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter _jspx_out = null;
    try {
      factory = JspFactory.getDefaultFactory();
      // Set before the page context opens the response writer, because the character encoding has
      // to be known before a writer is obtained from the response.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give the error page ../error.jsp relative to this page, turn session
      // participation on, ask for an 8192-byte buffer and turn auto flush on. With auto flush, a
      // full buffer is sent to the client instead of raising an overflow. An error late in a long
      // page can therefore arrive after part of the HTML has already gone out.
      pageContext = factory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      JspWriter out = pageContext.getOut();
      // Keeps the page-level writer apart from out, which each loop temporarily replaces with a
      // BodyContent. The catch block clears this page-level buffer even when the failure happens
      // inside a loop body.
      _jspx_out = out;

      // The doctype must come before all other markup, so it is written first; JspUtil chooses it
      // from the request.
      out.print(JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");
 
// nl carries the request's number locale and is passed to every numeric print call. servletPath is
// the first key part of every bundle lookup, so each label is resolved per page rather than
// globally.
NumberLocale nl =JspUtil.getNumberLocale(request); 
String servletPath=request.getServletPath(); 
// Bundle for the request's locale. getString(servletPath, key) resolves each visible label; for
// example "Received" serves both the summary row and the first tab.
UpdatableResourceBundle bundle = 
					UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
// The session user is handed to every EzDateFormatter.toUserFormatDate call, so all dates on the
// page, summary and container rows alike, share that user's format.
User user = (User)session.getAttribute("user");
// Both start at zero and are only raised by the counting passes over pro_coll and shp_coll. Each
// then sets how many Flex Field header cells its table gets, so zero means the table has no flex
// columns at all.
int maxProcessFlex=0, maxShipFlex=0;
      out.write("\r\n");
      out.write("<html>\r\n    ");
      out.write("<head>\r\n        ");
      out.write("<meta http-equiv=\"pragma\" content=\"no-cache\" />\r\n        ");
      out.write("<meta http-equiv=\"expires\" content=\"-1\" />\r\n        ");
      out.write("<meta http-equiv=\"content-type\" content=\"text/html; charset=iso-8859-1\" />\r\n        ");
      out.write("<link href=\"../css/");
      // The stylesheet file name comes from the session, so the look can differ from one session
      // to another.
      out.print(JspUtil.getCss(session));
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n        ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n        ");
      out.write("<script src=\"../js/");
      // The same version prefix is inserted into each of the five script paths that follow it, so
      // those scripts all load from one versioned folder.
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
      out.write("</script>\r\n        ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/CommonFlds.js\" type=\"text/javascript\">");
      out.write("</script>\r\n        ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/title.js\" type=\"text/javascript\">");
      out.write("</script>\r\n        ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/validateDates.js\" type=\"text/javascript\">");
      out.write("</script>\r\n        ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/global.js\" type=\"text/javascript\">");
      out.write("</script>\r\n        ");
      out.write("<script type=\"text/javascript\">\r\n            var titleText='");
      // encodeJavascript is needed because the label is placed inside a single-quoted JavaScript
      // string. A quote in a translated label would otherwise end the string early and break the
      // script.
      out.print(JspUtil.encodeJavascript(bundle.getString(servletPath,"OutsideProcessing")));
      out.write("';\r\n            var subTitleText='");
      out.print(JspUtil.encodeJavascript(bundle.getString(servletPath,"WorkOrders")));
      // switchTab stores the clicked status word and line operation id in the hidden fields, then
      // highlights tab n and shows div table n while hiding the other four. It then posts the form
      // to showWorkOrderOpDetail, so the server renders the page again for that status.
      // showActiveTab runs on load and reads newstatus, the tab number the server rendered, to
      // light the matching tab and table.
      out.write("';\r\n        var thisHelpPage='12110';\r\n        \r\n            function switchTab(which,status,lineOprId) {\r\n            //alert(status);\r\n            //alert(lineOprId);\r\n            document.shipper.status.value = status;\r\n            document.shipper.opLineOperationId.value = lineOprId;\r\n\r\n            if (document.getElementById) {\r\n            for (var i=1;i");
      out.write("<=5;i++) {\r\n            if (document.getElementById(\"tab\"+i)) {\r\n            if (i == which) {\r\n            document.getElementById(\"tab\"+i).className=\"emctablit\";\r\n            document.getElementById(\"table\"+i).style.display=\"block\";\r\n            }\r\n            else {\r\n            document.getElementById(\"tab\"+i).className=\"emctab\";\r\n            document.getElementById(\"table\"+i).style.display=\"none\";\r\n            }\r\n            }\r\n            }\t\t\t\t\r\n            }\r\n            document.shipper.action = 'showWorkOrderOpDetail';\r\n            document.shipper.submit();\r\n            }\r\n        \r\n            function showActiveTab(){\r\n            var j = document.shipper.newstatus.value;\r\n            //alert(j);\r\n            document.getElementById(\"tab\"+j).className=\"emctablit\";\r\n            document.getElementById(\"table\"+j).style.display=\"block\";\r\n          }\r\n        ");
      out.write("</script>\r\n    ");
      out.write("</head>\r\n    ");
      // The onload handler runs after the whole form is parsed, which is why showActiveTab can
      // read the newstatus hidden field that is written further down the page.
      out.write("<body onload=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');showTitle();showActiveTab();\">\r\n    ");
      // switchTab sets the form's action just before submission. The name shipper is how the
      // scripts reach the hidden fields through document.shipper.
      out.write("<form name=\"shipper\" method=\"post\" action=\"\">\r\n    ");
      out.write("<h3 class=\"tableheader\">");
      out.print(bundle.getString(servletPath,"LineItem"));
      out.write("</h3>\r\n");

// Precondition: the request must carry a WorkOrderLineOperationTO under workOrderLineOperationTO.
// Its line summary feeds the summary table, the tab links and the ship-date colouring in the
// shipped table.
LineOperationSummaryTO lineOpTO = ((WorkOrderLineOperationTO)request.getAttribute("workOrderLineOperationTO")).getLineOpSummary();
String statusStr = (String)request.getAttribute("status");
// Maps the status word from the request to a tab number from 1 to 5, in the same order as the tabs
// below. For example SCRAPPED gives 4, so table4 is the one shown on load. An unrecognised word
// keeps the default 1, while a missing status attribute throws at equals and the page goes to the
// error page.
int status =1;
if(statusStr.equals("RECEIVED"))
status =1;
else if(statusStr.equals("DEFECTS"))
status =2;
else if(statusStr.equals("PROCESSED"))
status =3;
else if(statusStr.equals("SCRAPPED"))
status =4;
else if(statusStr.equals("SHIPPED"))
status =5;
      out.write("\r\n    ");
      // Both hidden fields start with the rendered tab number. switchTab overwrites status with a
      // status word such as DEFECTS before posting, and the server maps that word back to a number
      // on the next request.
      out.write("<input type=\"hidden\" name=\"status\" value ='");
      out.print(status);
      out.write("'>\r\n    ");
      // newstatus is never changed by the scripts; it only tells showActiveTab which tab and table
      // to reveal after this response loads.
      out.write("<input type=\"hidden\" name=\"newstatus\" value ='");
      out.print(status);
      out.write("'>\r\n    ");
      // Starts at 1, and switchTab overwrites it with the id carried by the clicked tab link
      // before the form is posted.
      out.write("<input type=\"hidden\" name=\"opLineOperationId\" value =\"1\">\r\n    ");
      out.write("<table>\r\n        ");
      out.write("<tbody>\r\n            ");
      out.write("<tr>\r\n                ");
      out.write("<th width=\"25%\">");
      out.print(bundle.getString(servletPath,"Status"));
      out.write("</th>\r\n                ");

// Combines the receiving, scrap and defects flags into one colour for the Status cell. The three
// tests run in order and each later match overrides an earlier one, so RED beats YELLOW and YELLOW
// beats GREEN. Flags GREEN, YELLOW, RED end as RED, and GREEN, GREEN, YELLOW end as YELLOW. GREEN,
// BLANK, GREEN match none of the tests and stay BLANK, and a null flag throws.
String toleranceFlag ="BLANK";    
     
     // The GREEN result needs all three flags to be GREEN, while the YELLOW and RED tests below
     // need only one matching flag.
     if(lineOpTO.getReceivingDiscrepancyToleranceFlag().equals("GREEN") && 
                                      lineOpTO.getScrapToleranceFlag().equals("GREEN")&&
                                      lineOpTO.getDefectsToleranceFlag().equals("GREEN")){                                 
                                 toleranceFlag = "GREEN";
      out.write("\r\n    \r\n                    ");
}
	 if(lineOpTO.getReceivingDiscrepancyToleranceFlag().equals("YELLOW") || 
                                            lineOpTO.getScrapToleranceFlag().equals("YELLOW")||
                                             lineOpTO.getDefectsToleranceFlag().equals("YELLOW")){
                                            toleranceFlag ="YELLOW";
      out.write("\r\n                        \r\n                    ");
}
                                        // This test runs last, so it wins whenever any one of the
                                        // three flags is RED, whatever the other two say.
                                        if(lineOpTO.getReceivingDiscrepancyToleranceFlag().equals("RED") || 
                                            lineOpTO.getScrapToleranceFlag().equals("RED") ||
                                             lineOpTO.getDefectsToleranceFlag().equals("RED")){
                                            toleranceFlag = "RED";}
                                        
      out.write("\r\n                     ");
// Only Complete and InProgress get a coloured cell. Any other operation status shows the Staged
// label in a plain quarter-width cell, whatever the combined flag is.
if(lineOpTO.getOperationStatus().equals("Complete")){
      out.write("\r\n                ");
// Cell class by combined flag: GREEN gives lowalert, YELLOW mediumalert and RED highalert, while
// BLANK falls back to lowalert like GREEN.
if(toleranceFlag.equals("GREEN")){
      out.write("\r\n                        ");
      out.write("<td class=\"lowalert\">");
      out.print(bundle.getString(servletPath,"Complete"));
      out.write("</td>\r\n                    ");
}else if(toleranceFlag.equals("YELLOW")){
      out.write("\r\n                        ");
      out.write("<td  class=\"mediumalert\">");
      out.print(bundle.getString(servletPath,"Complete"));
      out.write("</td>\r\n                    ");
}else if(toleranceFlag.equals("RED")){
      out.write("    \r\n                        ");
      out.write("<td  class=\"highalert\">");
      out.print(bundle.getString(servletPath,"Complete"));
      out.write("</td>\r\n                    ");
}else{
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
      out.print(bundle.getString(servletPath,"Complete"));
      out.write("</td>\r\n                    ");
}
      out.write("\r\n                ");
}else if(lineOpTO.getOperationStatus().equals("InProgress")){
      out.write("\r\n                ");
// Same four-way class choice as for Complete, only with the InProgress label.
if(toleranceFlag.equals("GREEN")){
      out.write("\r\n                        ");
      out.write("<td class=\"lowalert\">");
      out.print(bundle.getString(servletPath,"InProgress"));
      out.write("</td>\r\n                    ");
}else if(toleranceFlag.equals("YELLOW")){
      out.write("\r\n                        ");
      out.write("<td  class=\"mediumalert\">");
      out.print(bundle.getString(servletPath,"InProgress"));
      out.write("</td>\r\n                    ");
}else if(toleranceFlag.equals("RED")){
      out.write("    \r\n                        ");
      out.write("<td  class=\"highalert\">");
      out.print(bundle.getString(servletPath,"InProgress"));
      out.write("</td>\r\n                    ");
}else{
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
      out.print(bundle.getString(servletPath,"InProgress"));
      out.write("</td>\r\n                    ");
}
      out.write("\r\n                ");
}else{
      out.write("\r\n                ");
      // Covers every status word other than Complete and InProgress, so the combined tolerance
      // colour is not shown for those lines.
      out.write("<td width=\"25%\">");
      out.print(bundle.getString(servletPath,"Staged"));
      out.write("</td>\r\n                ");
}
      out.write("\r\n                ");
      out.write("<th width=\"25%\">");
      out.print(bundle.getString(servletPath,"Operation"));
      out.write("</th>\r\n                ");
      out.write("<td>");
JspUtil.print(lineOpTO.getOperationCd(),out);
      out.write("</td>\r\n            ");
      out.write("</tr>\r\n            ");
      out.write("<tr>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"PartInOut"));
      out.write("</th>\r\n                ");
      out.write("<td>");
JspUtil.print(lineOpTO.getBuyerPartNoTxIn(),out);
      out.write(" / ");
JspUtil.print(lineOpTO.getBuyerPartNoTxOut(),out);
      out.write("</td>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"PurchaseOrder"));
      out.write("</th>\r\n                ");
      out.write("<td>");
JspUtil.print(lineOpTO.getPoNumberTx(),out);
      out.write("</td>\r\n            ");
      out.write("</tr>\r\n            ");
      out.write("<tr>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"WorkOrderID"));
      out.write("</th>\r\n                ");
      out.write("<td>");
JspUtil.print(lineOpTO.getWorkOrderId(),out);
      out.write("</td>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"ShipperID"));
      out.write("</th>\r\n                ");
      out.write("<td>");
JspUtil.print(lineOpTO.getShipperIdTx(),out);
      out.write("</td>\r\n            ");
      out.write("</tr>\r\n            ");
      out.write("<tr>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Duration"));
      out.write("</th>\r\n                ");
      out.write("<td>");
JspUtil.print(lineOpTO.getDurationDaysNo(),nl,out);
      out.write("</td>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"ProcessDueDate"));
      out.write("</th>\r\n\t\t\t");
String procesDue= EzDateFormatter.toUserFormatDate( lineOpTO.getProcessDueTs(),user);
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(procesDue,out);
      out.write("</td>\r\n            ");
      out.write("</tr>\r\n            ");
      out.write("<tr>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Contractor"));
      out.write("</th>\r\n                ");
      out.write("<td>");
JspUtil.print(lineOpTO.getBuyerSupplierNm(),out);
      out.write("</td>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"In-Transit"));
      out.write("</th>\r\n                ");
// A null in-transit quantity prints as 0.0 through the same formatter, so the cell always shows a
// number in the same style as a real value.
if(lineOpTO.getInTransitToContractorQty()!=null){
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(lineOpTO.getInTransitToContractorQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>\r\n                ");
}
      out.write("\r\n            ");
      out.write("</tr>\r\n            ");
      out.write("<tr>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Received"));
      out.write("</th>\r\n                ");
// Track-by-weight lines show the received weight, and the others show the received quantity. A
// zero value prints a plain 0.0 cell with no alert class, whatever the discrepancy flag says.
// Otherwise the receiving-discrepancy flag picks the class; for example, 12.5 received with flag
// YELLOW gives a mediumalert cell showing 12.5 in the request's number format.
if(lineOpTO.isTrackByWt()){

                                     if(lineOpTO.getReceivedAm().doubleValue() !=0){
                                        // Only the four flag values GREEN, YELLOW, RED and BLANK
                                        // write a cell in this branch; BLANK gives a cell with no
                                        // class.
                                        if(lineOpTO.getReceivingDiscrepancyToleranceFlag().equals("GREEN")){
      out.write("\r\n                ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(lineOpTO.getReceivedAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else   if(lineOpTO.getReceivingDiscrepancyToleranceFlag().equals("YELLOW")){
      out.write("\r\n                ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(lineOpTO.getReceivedAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else   if(lineOpTO.getReceivingDiscrepancyToleranceFlag().equals("RED")){
      out.write("    \r\n                ");
      out.write("<td class=\"highalert\">");
JspUtil.print(lineOpTO.getReceivedAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else   if(lineOpTO.getReceivingDiscrepancyToleranceFlag().equals("BLANK")){
      out.write("\r\n                ");
      out.write("<td> ");
JspUtil.print(lineOpTO.getReceivedAm(),nl,out,true);
      out.write("</td>\r\n                 ");
}
}else{
      out.write("\r\n                 ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>\r\n                 ");
}
}else if(lineOpTO.getReceivedQty() !=null){
if(lineOpTO.getReceivedQty().doubleValue()!=0){

                                        if(lineOpTO.getReceivingDiscrepancyToleranceFlag().equals("GREEN")){
      out.write("\r\n                ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(lineOpTO.getReceivedQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else   if(lineOpTO.getReceivingDiscrepancyToleranceFlag().equals("YELLOW")){
      out.write("\r\n                ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(lineOpTO.getReceivedQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else   if(lineOpTO.getReceivingDiscrepancyToleranceFlag().equals("RED")){
      out.write("    \r\n                ");
      out.write("<td class=\"highalert\">");
JspUtil.print(lineOpTO.getReceivedQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else   if(lineOpTO.getReceivingDiscrepancyToleranceFlag().equals("BLANK")){
      out.write("\r\n                ");
      out.write("<td> ");
JspUtil.print(lineOpTO.getReceivedQty(),nl,out,true);
      out.write("</td>\r\n                 ");
}

}else{
      out.write("\r\n                 ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>\r\n                 ");
}

}else{
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>\r\n                ");
}
      out.write("\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"RecdDate"));
      out.write("</th>\r\n\t\t\t");
// Starts empty so that a missing receipt timestamp prints an empty cell instead of being handed to
// the formatter.
String recDate="";
if(lineOpTO.getReceivedTs()!=null){      
recDate = EzDateFormatter.toUserFormatDate( lineOpTO.getReceivedTs(),user);
}
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(recDate,out);
      out.write("</td>\r\n            ");
      out.write("</tr>\r\n            ");
      out.write("<tr>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Defects"));
      out.write("</th>\r\n                ");
// Defects follow the same weight-or-quantity split, coloured by the defects flag. Unlike the
// received cell, a zero value still gets the flag's class, and only a null value prints an
// uncoloured 0.0.
if(lineOpTO.isTrackByWt()){
if(lineOpTO.getDefectWtAm()!=null){
                                        if(lineOpTO.getDefectsToleranceFlag().equals("GREEN")){
      out.write("\r\n                ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(lineOpTO.getDefectWtAm(),nl,out);
      out.write("</td>\r\n                ");
}else   if(lineOpTO.getDefectsToleranceFlag().equals("YELLOW")){
      out.write("\r\n                ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(lineOpTO.getDefectWtAm(),nl,out);
      out.write("</td>\r\n                ");
}else   if(lineOpTO.getDefectsToleranceFlag().equals("RED")){
      out.write("    \r\n                ");
      out.write("<td class=\"highalert\">");
JspUtil.print(lineOpTO.getDefectWtAm(),nl,out);
      out.write("</td>\r\n                ");
}else   if(lineOpTO.getDefectsToleranceFlag().equals("BLANK")){
      out.write("\r\n                 ");
      out.write("<td> ");
JspUtil.print(lineOpTO.getDefectWtAm(),nl,out,true);
      out.write("</td>\r\n                ");
}

}else{
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>    \r\n                   ");
}
} else if(lineOpTO.getDefectsQty()!=null){
                                        // Quantity variant of the defects cell; as in the weight
                                        // branch, only GREEN, YELLOW, RED and BLANK write a cell,
                                        // and BLANK has no class.
                                        if(lineOpTO.getDefectsToleranceFlag().equals("GREEN")){
      out.write("\r\n                ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(lineOpTO.getDefectsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else   if(lineOpTO.getDefectsToleranceFlag().equals("YELLOW")){
      out.write("\r\n                ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(lineOpTO.getDefectsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else   if(lineOpTO.getDefectsToleranceFlag().equals("RED")){
      out.write("    \r\n                ");
      out.write("<td class=\"highalert\">");
JspUtil.print(lineOpTO.getDefectsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else   if(lineOpTO.getDefectsToleranceFlag().equals("BLANK")){
      out.write("\r\n                 ");
      out.write("<td> ");
JspUtil.print(lineOpTO.getDefectsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}

}else{
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>    \r\n                   ");
}
      out.write("\r\n                \r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Available"));
      out.write("</th>\r\n                ");
// Available has no tolerance colouring; a null quantity shows as 0.0.
if(lineOpTO.getAvailableQty()!=null){
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(lineOpTO.getAvailableQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>    \r\n                   ");
}
      out.write("\r\n            ");
      out.write("</tr>\r\n            ");
      out.write("<tr>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Processed"));
      out.write("</th>\r\n                ");
// Processed amounts are coloured by the late-ship flag. Any value other than GREEN, YELLOW or RED,
// including BLANK, gives a cell with no class, and a null amount gives an uncoloured 0.0.
if(lineOpTO.isTrackByWt()){

                                        if(lineOpTO.getProcessedWtAm()!=null){
                                        if(lineOpTO.getLateShipToleranceFlag().equals("GREEN")){
      out.write("\r\n                ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(lineOpTO.getProcessedWtAm(),nl,out);
      out.write("</td>\r\n                ");
}else if(lineOpTO.getLateShipToleranceFlag().equals("YELLOW")){
      out.write("\r\n                ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(lineOpTO.getProcessedWtAm(),nl,out);
      out.write("</td>\r\n                ");
}else if(lineOpTO.getLateShipToleranceFlag().equals("RED")){
      out.write("    \r\n                ");
      out.write("<td class=\"highalert\">");
JspUtil.print(lineOpTO.getProcessedWtAm(),nl,out);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                ");
      out.write("<td >");
JspUtil.print(lineOpTO.getProcessedWtAm(),nl,out,true);
      out.write("</td>\r\n                ");
}
}else{
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>\r\n                ");
}
}else if(lineOpTO.getProcessedQty()!=null){
                                        if(lineOpTO.getLateShipToleranceFlag().equals("GREEN")){
      out.write("\r\n                ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(lineOpTO.getProcessedQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(lineOpTO.getLateShipToleranceFlag().equals("YELLOW")){
      out.write("\r\n                ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(lineOpTO.getProcessedQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(lineOpTO.getLateShipToleranceFlag().equals("RED")){
      out.write("    \r\n                ");
      out.write("<td class=\"highalert\">");
JspUtil.print(lineOpTO.getProcessedQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                ");
      out.write("<td >");
JspUtil.print(lineOpTO.getProcessedQty(),nl,out,true);
      out.write("</td>\r\n                ");
}
}else{
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>\r\n                ");
}
      out.write("\r\n                \r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Scrapped"));
      out.write("</th>\r\n                ");
// Scrapped amounts are coloured by the scrap flag. As for processed amounts, an unrecognised flag
// gives an unclassed cell and a null amount gives 0.0.
if(lineOpTO.isTrackByWt()){   
         if(lineOpTO.getScrapWtAm()!=null){
         if(lineOpTO.getScrapToleranceFlag().equals("GREEN")){
      out.write("\r\n                ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(lineOpTO.getScrapWtAm(),nl,out);
      out.write("</td>\r\n                ");
}else if(lineOpTO.getScrapToleranceFlag().equals("YELLOW")){
      out.write("\r\n                ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(lineOpTO.getScrapWtAm(),nl,out);
      out.write("</td>\r\n                ");
}else if(lineOpTO.getScrapToleranceFlag().equals("RED")){
      out.write("    \r\n                ");
      out.write("<td class=\"highalert\">");
JspUtil.print(lineOpTO.getScrapWtAm(),nl,out);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                ");
      out.write("<td >");
JspUtil.print(lineOpTO.getScrapWtAm(),nl,out,true);
      out.write("</td>\r\n                ");
}
}else{
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>\r\n                ");
}
}else if(lineOpTO.getScrappedQty()!=null){
   if(lineOpTO.getScrapToleranceFlag().equals("GREEN"))   {  
      out.write("\r\n                ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(lineOpTO.getScrappedQty(),nl,out,true);
      out.write("</td>\r\n                ");
}   else if(lineOpTO.getScrapToleranceFlag().equals("YELLOW")){
      out.write("\r\n                ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(lineOpTO.getScrappedQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(lineOpTO.getScrapToleranceFlag().equals("RED")){
      out.write("    \r\n                ");
      out.write("<td class=\"highalert\">");
JspUtil.print(lineOpTO.getScrappedQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                ");
      out.write("<td >");
JspUtil.print(lineOpTO.getScrappedQty(),nl,out,true);
      out.write("</td>\r\n                ");
}
}else{
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>\r\n                ");
}
      out.write("\r\n                \r\n            ");
      out.write("</tr>\r\n            ");
      out.write("<tr>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"ShippedbyContractor"));
      out.write("</th>\r\n                ");
// The contractor's shipped amount is printed without colour: weight for track-by-weight lines,
// quantity otherwise, and 0.0 when the chosen value is null.
if(lineOpTO.isTrackByWt()){

                                        if(lineOpTO.getShipWtAm()!=null){
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(lineOpTO.getShipWtAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>\r\n                ");
}
}else if(lineOpTO.getShippedQty()!=null){
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(lineOpTO.getShippedQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(new Double(0.0),nl,out,true);
      out.write("</td>\r\n                ");
}
      out.write("\r\n                \r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"ContractorShipperID"));
      out.write("</th>\r\n                ");
      out.write("<td>");
// Prints the same shipper id as the ShipperID cell in the third row of this table.
JspUtil.print(lineOpTO.getShipperIdTx(),out);
      out.write("</td>\r\n            ");
      out.write("</tr>\r\n            ");
      out.write("<tr>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"ShipDate"));
      out.write("</th>\r\n\t\t\t");
// The ship date is coloured by the late-ship flag, the same flag that colours the processed
// amount. Its fallback for any other value is an unclassed cell.
String shipDate= EzDateFormatter.toUserFormatDate( lineOpTO.getShipTs(),user);
      out.write("\r\n                ");
if(lineOpTO.getLateShipToleranceFlag().equals("GREEN")){
      out.write("\r\n                ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(shipDate,out);
      out.write("</td>\r\n                ");
}else if(lineOpTO.getLateShipToleranceFlag().equals("YELLOW")){
      out.write("\r\n                ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(shipDate,out);
      out.write("</td>\r\n                ");
}else if(lineOpTO.getLateShipToleranceFlag().equals("RED")){
      out.write("    \r\n                ");
      out.write("<td class=\"highalert\">");
JspUtil.print(shipDate,out);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                ");
      out.write("<td >");
JspUtil.print(shipDate,out);
      out.write("</td>\r\n                ");
}
      out.write("\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"EstimatedArrival"));
      out.write("</th>\r\n\t\t\t");
// The estimated arrival date is formatted for the session user and shown without colouring.
String arriveDate= EzDateFormatter.toUserFormatDate( lineOpTO.getShipArrivalTs(),user);
      out.write("\r\n                ");
      out.write("<td>");
JspUtil.print(arriveDate,out);
      out.write("</td>\r\n            ");
      out.write("</tr>\r\n            ");
      out.write("<tr>\r\n                ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Comments"));
      out.write("</th>\r\n                ");
      out.write("<td colspan=\"3\">");
// The comments cell spans the remaining three columns, so this row holds one label and one wide
// value.
JspUtil.print(lineOpTO.getComments(),out);
      out.write("</td>\r\n            ");
      out.write("</tr>\r\n        ");
      out.write("</tbody>\r\n    ");
      out.write("</table>\r\n    ");
      // Each link passes its tab number, the status word the server maps back to that number, and
      // the line operation id. The ids tab1 to tab5 must stay in step with the 1 to 5 loop in
      // switchTab and with the div ids table1 to table5. Adding a tab means changing all of these
      // together with the status mapping near the top of the service method.
      out.write("<ul class=\"emctabs\">\r\n        ");
      out.write("<li id=\"tab1\" class=\"emctab\">");
      out.write("<a href=\"javascript:switchTab(1,'RECEIVED','");
      out.print(lineOpTO.getOpLineOperationId());
      out.write("');\">");
      out.print(bundle.getString(servletPath,"Received"));
      out.write("</a>");
      out.write("</li>\r\n        ");
      out.write("<li id=\"tab2\" class=\"emctab\">");
      out.write("<a href=\"javascript:switchTab(2,'DEFECTS','");
      out.print(lineOpTO.getOpLineOperationId());
      out.write("');\">");
      out.print(bundle.getString(servletPath,"Defects"));
      out.write("</a>");
      out.write("</li>\r\n        ");
      out.write("<li id=\"tab3\" class=\"emctab\">");
      out.write("<a href=\"javascript:switchTab(3,'PROCESSED','");
      out.print(lineOpTO.getOpLineOperationId());
      out.write("');\">");
      out.print(bundle.getString(servletPath,"Processed"));
      out.write("</a>");
      out.write("</li>\r\n        ");
      out.write("<li id=\"tab4\" class=\"emctab\">");
      out.write("<a href=\"javascript:switchTab(4,'SCRAPPED','");
      out.print(lineOpTO.getOpLineOperationId());
      out.write("');\">");
      out.print(bundle.getString(servletPath,"Scrapped"));
      out.write("</a>");
      out.write("</li>\r\n        ");
      out.write("<li id=\"tab5\" class=\"emctab\">");
      out.write("<a href=\"javascript:switchTab(5,'SHIPPED','");
      out.print(lineOpTO.getOpLineOperationId());
      out.write("');\">");
      out.print(bundle.getString(servletPath,"Shipped"));
      out.write("</a>");
      out.write("</li>\r\n    ");
      out.write("</ul>\r\n    ");
      out.write("<h4>");
      out.print(bundle.getString(servletPath,"Containers"));
      out.write("</h4>\r\n    ");
      // Every table div starts hidden; showActiveTab reveals the one named by newstatus once the
      // page has loaded.
      out.write("<div id=\"table1\" style=\"display:none;\">\r\n        ");
      out.write("<table>\r\n            ");
      out.write("<thead>\r\n                ");
      out.write("<tr> \r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Container"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"LotNumber"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"QtyIssued"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"WeightIssued"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"QtyReceived"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"WeightReceived"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"ReceiptDate"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"QtyDiscrepancy"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"WeightDiscrepancy"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"QtyRejected"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Reason"));
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n            ");
      out.write("</thead>\r\n            ");

	// Tag protocol shared by all seven loops: the handler is borrowed from the pool and given the
	// page context and no parent. It also receives the name of the collection to walk, the
	// attribute name under which each element is exposed, and that element's class. doStartTag
	// decides whether the body runs at all; SKIP_BODY writes no rows, leaving only the header.
	LoopTag _jspx_th_LotLoop_0 = (LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	_jspx_th_LotLoop_0.setPageContext(pageContext);
	_jspx_th_LotLoop_0.setParent(null);
	_jspx_th_LotLoop_0.setCollectionName("rec_coll");
	_jspx_th_LotLoop_0.setItemName("skidReceiveTO");
	_jspx_th_LotLoop_0.setClassName("com.branerix.supplyWeb.outsideProcessing.to.SkidReceiveTO");
	int _jspx_eval_LotLoop_0 = _jspx_th_LotLoop_0.doStartTag();
	if (_jspx_eval_LotLoop_0 != Tag.SKIP_BODY) {
		// Any result other than EVAL_BODY_INCLUDE means the body is buffered. pushBody swaps out
		// for a BodyContent handed to the tag, so the rows written below go into that buffer and
		// the tag decides what reaches the page. popBody after the loop restores the page writer;
		// the two calls must stay paired, or later markup would land in the wrong writer.
		if (_jspx_eval_LotLoop_0 != Tag.EVAL_BODY_INCLUDE) {
			BodyContent _jspx_push_body_count_LotLoop_0 = pageContext.pushBody();
			out = _jspx_push_body_count_LotLoop_0;
			_jspx_th_LotLoop_0.setBodyContent(_jspx_push_body_count_LotLoop_0);
			_jspx_th_LotLoop_0.doInitBody();
		}
		// The tag puts the current element in a page-context attribute. The local variable must
		// therefore be fetched before the first row and again after each doAfterBody, or every row
		// would repeat the first element.
		SkidReceiveTO skidReceiveTO = (SkidReceiveTO)pageContext.findAttribute("skidReceiveTO");
		int evalDoAfterBody;
		// A do-while loop, so once doStartTag allows the body it is written at least once; each
		// EVAL_BODY_AGAIN from doAfterBody repeats it for the next element.
		do {
      out.write("\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidReceiveTO.getSkidTx(),out);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidReceiveTO.getLotNumber(),out);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidReceiveTO.getIssueUnitsQty(),nl,out,true);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidReceiveTO.getIssueWeightAm(),nl,out,true);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidReceiveTO.getReceivedUnitsQty(),nl,out,true);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidReceiveTO.getReceivedWeightAm(),nl,out,true);
      out.write("</td>\r\n            ");

            // Receipt date of this container in the session user's format, computed inside the
            // loop because it changes per element.
            String recTime = EzDateFormatter.toUserFormatDate(skidReceiveTO.getReceivedTs(),user);

      out.write("\r\n                    ");
      out.write("<td>");
JspUtil.print(recTime,out);
      out.write("</td>\r\n                    ");
// The discrepancy cells use the container's own receiving-discrepancy flag. Unlike the summary
// table, any unrecognised flag falls back to lowalert, so every container row always gets both
// discrepancy cells.
if( skidReceiveTO.getReceivingDiscrepancyToleranceFlag().equals("GREEN")){
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(skidReceiveTO.getDiscrepancyUnitsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(skidReceiveTO.getReceivingDiscrepancyToleranceFlag().equals("YELLOW")){
      out.write("\r\n                    ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(skidReceiveTO.getDiscrepancyUnitsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(skidReceiveTO.getReceivingDiscrepancyToleranceFlag().equals("RED")){
      out.write("    \r\n                    ");
      out.write("<td class=\"highalert\">");
JspUtil.print(skidReceiveTO.getDiscrepancyUnitsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(skidReceiveTO.getDiscrepancyUnitsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}
      out.write("\r\n\r\n\t\t");
// The weight discrepancy reuses the same flag as the quantity discrepancy, so both discrepancy
// cells of a row always share a colour.
if( skidReceiveTO.getReceivingDiscrepancyToleranceFlag().equals("GREEN")){
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(skidReceiveTO.getDiscrepancyWeightAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(skidReceiveTO.getReceivingDiscrepancyToleranceFlag().equals("YELLOW")){
      out.write("\r\n                    ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(skidReceiveTO.getDiscrepancyWeightAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(skidReceiveTO.getReceivingDiscrepancyToleranceFlag().equals("RED")){
      out.write("    \r\n                    ");
      out.write("<td class=\"highalert\">");
JspUtil.print(skidReceiveTO.getDiscrepancyWeightAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(skidReceiveTO.getDiscrepancyWeightAm(),nl,out,true);
      out.write("</td>\r\n                ");
}
      out.write("\r\n                    ");
      out.write("<td>");
// Rejected quantity and reason are printed without tolerance colouring.
JspUtil.print(skidReceiveTO.getRejectUnitsQty(),nl,out,true);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidReceiveTO.getReasonTx(),out);
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n            ");
			evalDoAfterBody = _jspx_th_LotLoop_0.doAfterBody();
			// Fetched again after doAfterBody so that the next pass of the do-while writes the
			// element the tag just moved to.
			skidReceiveTO = (SkidReceiveTO)pageContext.findAttribute("skidReceiveTO");
		} while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
		if (_jspx_eval_LotLoop_0 != Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	// SKIP_PAGE from doEndTag ends the service method at once: nothing after this table is written
	// and the handler is not returned to the pool. The finally block still releases the page
	// context.
	if (_jspx_th_LotLoop_0.doEndTag() == Tag.SKIP_PAGE) {
		return;
	}
	// The handler goes back to the pool only after doEndTag, so it is free again before the next
	// loop borrows one of the same class.
	loopTagPool.reuse(_jspx_th_LotLoop_0);
      out.write("\r\n        ");
      out.write("</table>\r\n    ");
      out.write("</div>\r\n    ");
      out.write("<div id=\"table2\" style=\"display:none;\">\r\n        ");
      out.write("<table>\r\n            ");
      out.write("<thead>\r\n                ");
      out.write("<tr> \r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Container"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"LotNumber"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"QtyIssued"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"WeightIssued"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"DefectQty"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"DefectWeight"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Reason"));
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n            ");
      out.write("</thead>\r\n            ");

	// Same loop pattern over def_coll, exposing each element as skidDefectTO.
	LoopTag _jspx_th_LotLoop_1 = (LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	_jspx_th_LotLoop_1.setPageContext(pageContext);
	_jspx_th_LotLoop_1.setParent(null);
	_jspx_th_LotLoop_1.setCollectionName("def_coll");
	_jspx_th_LotLoop_1.setItemName("skidDefectTO");
	_jspx_th_LotLoop_1.setClassName("com.branerix.supplyWeb.outsideProcessing.to.SkidDefectTO");
	int _jspx_eval_LotLoop_1 = _jspx_th_LotLoop_1.doStartTag();
	if (_jspx_eval_LotLoop_1 != Tag.SKIP_BODY) {
		if (_jspx_eval_LotLoop_1 != Tag.EVAL_BODY_INCLUDE) {
			BodyContent _jspx_push_body_count_LotLoop_1 = pageContext.pushBody();
			out = _jspx_push_body_count_LotLoop_1;
			_jspx_th_LotLoop_1.setBodyContent(_jspx_push_body_count_LotLoop_1);
			_jspx_th_LotLoop_1.doInitBody();
		}
		SkidDefectTO skidDefectTO = (SkidDefectTO)pageContext.findAttribute("skidDefectTO");
		int evalDoAfterBody;
		do {
      out.write("\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidDefectTO.getSkidTx(),out);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidDefectTO.getLotNumber(),out);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidDefectTO.getIssueUnitsQty(),nl,out,true);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidDefectTO.getIssueWeightAm(),nl,out,true);
      out.write("</td>\r\n                    ");
// The defect quantity and weight cells both use the container's defects flag with a lowalert
// fallback, so they always share a colour.
if(skidDefectTO.getDefectsToleranceFlag().equals("GREEN")){
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(skidDefectTO.getDefectiveUnitsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else   if(skidDefectTO.getDefectsToleranceFlag().equals("YELLOW")){
      out.write("\r\n                    ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(skidDefectTO.getDefectiveUnitsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(skidDefectTO.getDefectsToleranceFlag().equals("RED")){
      out.write("    \r\n                    ");
      out.write("<td class=\"highalert\">");
JspUtil.print(skidDefectTO.getDefectiveUnitsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else {
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(skidDefectTO.getDefectiveUnitsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}
      out.write("\r\n                ");
if(skidDefectTO.getDefectsToleranceFlag().equals("GREEN")){
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(skidDefectTO.getDefectiveWeightAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else   if(skidDefectTO.getDefectsToleranceFlag().equals("YELLOW")){
      out.write("\r\n                    ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(skidDefectTO.getDefectiveWeightAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(skidDefectTO.getDefectsToleranceFlag().equals("RED")){
      out.write("    \r\n                    ");
      out.write("<td class=\"highalert\">");
JspUtil.print(skidDefectTO.getDefectiveWeightAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else {
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(skidDefectTO.getDefectiveWeightAm(),nl,out,true);
      out.write("</td>\r\n                ");
}
      out.write("\r\n                    ");
      out.write("<td>");
JspUtil.print(skidDefectTO.getReasonTx(),out);
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n            ");
			evalDoAfterBody = _jspx_th_LotLoop_1.doAfterBody();
			skidDefectTO = (SkidDefectTO)pageContext.findAttribute("skidDefectTO");
		} while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
		if (_jspx_eval_LotLoop_1 != Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	if (_jspx_th_LotLoop_1.doEndTag() == Tag.SKIP_PAGE) {
		return;
	}
	loopTagPool.reuse(_jspx_th_LotLoop_1);
      out.write("\r\n        ");
      out.write("</table>\r\n    ");
      out.write("</div>\r\n    ");
      out.write("<div id=\"table3\" style=\"display:none;\">\r\n        ");
      out.write("<table>\r\n            ");
      out.write("<thead>\r\n                ");
      out.write("<tr> \r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Container"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"OriginalLotNumber"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"QtyIssued"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"WeightIssued"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"QtyProcessed"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"WeightProcessed"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"ProcessDate"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"NewLotNumber"));
      out.write("</td>\r\n                    ");

	// first pass over the skids only counts flex fields to size the header row
	LoopTag _jspx_th_LotLoop_2 = (LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	// Borrows a fresh handler for pro_coll, which the row loop below walks again. Header and rows
	// only line up when both passes see the same elements.
	_jspx_th_LotLoop_2.setPageContext(pageContext);
	_jspx_th_LotLoop_2.setParent(null);
	_jspx_th_LotLoop_2.setCollectionName("pro_coll");
	_jspx_th_LotLoop_2.setItemName("skidProcessTO");
	_jspx_th_LotLoop_2.setClassName("com.branerix.supplyWeb.outsideProcessing.to.SkidProcessTO");
	int _jspx_eval_LotLoop_2 = _jspx_th_LotLoop_2.doStartTag();
	if (_jspx_eval_LotLoop_2 != Tag.SKIP_BODY) {
		if (_jspx_eval_LotLoop_2 != Tag.EVAL_BODY_INCLUDE) {
			BodyContent _jspx_push_body_count_LotLoop_2 = pageContext.pushBody();
			out = _jspx_push_body_count_LotLoop_2;
			_jspx_th_LotLoop_2.setBodyContent(_jspx_push_body_count_LotLoop_2);
			_jspx_th_LotLoop_2.doInitBody();
		}
		SkidProcessTO skidProcessTO = (SkidProcessTO)pageContext.findAttribute("skidProcessTO");
		int evalDoAfterBody;
		do {
      out.write("      \r\n                 ");
 // k counts this container's flex entries and is 0 for a null list, and maxProcessFlex keeps the
 // largest count seen. For example, containers with 2 entries, a null list and 3 entries leave
 // maxProcessFlex at 3. This pass writes only whitespace.
 ArrayList<OpSkidFlexDataBean> skdFlxFld= skidProcessTO.getFlexFields();
                                                        int k=0;
                            	                        if(skdFlxFld!=null){
                                                      for (OpSkidFlexDataBean flexFld :skdFlxFld) {
      out.write("\r\n                       ");
 flexFld.getFlexFieldDataTx();
                     k++;}
      out.write("\r\n                ");
} if(k>maxProcessFlex)
                      maxProcessFlex =k;
      out.write("   \r\n                    ");
			evalDoAfterBody = _jspx_th_LotLoop_2.doAfterBody();
			skidProcessTO = (SkidProcessTO)pageContext.findAttribute("skidProcessTO");
		} while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
		if (_jspx_eval_LotLoop_2 != Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	if (_jspx_th_LotLoop_2.doEndTag() == Tag.SKIP_PAGE) {
		return;
	}
	loopTagPool.reuse(_jspx_th_LotLoop_2);
      out.write("\r\n                    ");
 // Writes one header cell per flex slot, labelled Flex Field 1 up to the largest count, using a
 // literal English label rather than a bundle entry. A maximum of 3 writes Flex Field 1, Flex
 // Field 2 and Flex Field 3, and a maximum of 0 writes none.
 for (int ff = 1; ff <= maxProcessFlex; ff++) {
      out.write("\r\n                    ");
      out.write("<th>");
JspUtil.print("Flex Field "+ff,out);
      out.write("</th> \r\n                    ");
} // end of flex fields printing in Header row
      out.write("\r\n                ");
      out.write("</tr>\r\n            ");
      out.write("</thead>\r\n            ");

	// Second pass over pro_coll, writing one row per container now that the header has its full
	// width.
	LoopTag _jspx_th_LotLoop_3 = (LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	_jspx_th_LotLoop_3.setPageContext(pageContext);
	_jspx_th_LotLoop_3.setParent(null);
	_jspx_th_LotLoop_3.setCollectionName("pro_coll");
	_jspx_th_LotLoop_3.setItemName("skidProcessTO");
	_jspx_th_LotLoop_3.setClassName("com.branerix.supplyWeb.outsideProcessing.to.SkidProcessTO");
	int _jspx_eval_LotLoop_3 = _jspx_th_LotLoop_3.doStartTag();
	if (_jspx_eval_LotLoop_3 != Tag.SKIP_BODY) {
		if (_jspx_eval_LotLoop_3 != Tag.EVAL_BODY_INCLUDE) {
			BodyContent _jspx_push_body_count_LotLoop_3 = pageContext.pushBody();
			out = _jspx_push_body_count_LotLoop_3;
			_jspx_th_LotLoop_3.setBodyContent(_jspx_push_body_count_LotLoop_3);
			_jspx_th_LotLoop_3.doInitBody();
		}
		SkidProcessTO skidProcessTO = (SkidProcessTO)pageContext.findAttribute("skidProcessTO");
		int evalDoAfterBody;
		do {
      out.write("\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidProcessTO.getSkidTx(),out);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidProcessTO.getOriginalLotNumber(),out);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidProcessTO.getIssueUnitsQty(),nl,out,true);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidProcessTO.getIssueWeightAm(),nl,out,true);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidProcessTO.getProcessUnitsQty(),nl,out,true);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidProcessTO.getProcessWeightAm(),nl,out,true);
      out.write("</td>\r\n           ");

            String proDate = EzDateFormatter.toUserFormatDate(skidProcessTO.getProcessTs(),user);

      out.write(" \r\n                    ");
      out.write("<td>");
JspUtil.print(proDate,out);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidProcessTO.getNewLotNumber(),out);
      out.write("</td>\r\n            ");
// Writes one cell per entry in this container's own list, in list order, with no padding. A
// container with 1 entry under a header of 3 flex columns gets a row two cells shorter than the
// header.
ArrayList<OpSkidFlexDataBean> skdFlxFld= skidProcessTO.getFlexFields();
                                                        
                            	                        if(skdFlxFld!=null){
                                                      for (OpSkidFlexDataBean flexFld :skdFlxFld) {
      out.write("\r\n                    ");
      out.write("<td>");
JspUtil.print(flexFld.getFlexFieldDataTx(),out);
      out.write("</td>\r\n                    ");
}
      out.write("\r\n                ");
} 
      out.write("\r\n                ");
      out.write("</tr>\r\n            ");
			evalDoAfterBody = _jspx_th_LotLoop_3.doAfterBody();
			skidProcessTO = (SkidProcessTO)pageContext.findAttribute("skidProcessTO");
		} while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
		if (_jspx_eval_LotLoop_3 != Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	if (_jspx_th_LotLoop_3.doEndTag() == Tag.SKIP_PAGE) {
		return;
	}
	loopTagPool.reuse(_jspx_th_LotLoop_3);
      out.write("\r\n        ");
      out.write("</table>\r\n    ");
      out.write("</div>\r\n    ");
      // The scrapped table has a fixed set of columns, so unlike the processed and shipped tables
      // it needs no counting pass.
      out.write("<div id=\"table4\" style=\"display:none;\">\r\n        ");
      out.write("<table>\r\n            ");
      out.write("<thead>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Container"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"LotNumber"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"QtyIssued"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"WeightIssued"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"QtyScrapped"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"WeightScrapped"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"ScrapDate"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Reason"));
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n            ");
      out.write("</thead>\r\n            ");

	// Scrap loop over scr_coll; each element is exposed as skidScrapTO.
	LoopTag _jspx_th_LotLoop_4 = (LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	_jspx_th_LotLoop_4.setPageContext(pageContext);
	_jspx_th_LotLoop_4.setParent(null);
	_jspx_th_LotLoop_4.setCollectionName("scr_coll");
	_jspx_th_LotLoop_4.setItemName("skidScrapTO");
	_jspx_th_LotLoop_4.setClassName("com.branerix.supplyWeb.outsideProcessing.to.SkidScrapTO");
	int _jspx_eval_LotLoop_4 = _jspx_th_LotLoop_4.doStartTag();
	if (_jspx_eval_LotLoop_4 != Tag.SKIP_BODY) {
		if (_jspx_eval_LotLoop_4 != Tag.EVAL_BODY_INCLUDE) {
			BodyContent _jspx_push_body_count_LotLoop_4 = pageContext.pushBody();
			out = _jspx_push_body_count_LotLoop_4;
			_jspx_th_LotLoop_4.setBodyContent(_jspx_push_body_count_LotLoop_4);
			_jspx_th_LotLoop_4.doInitBody();
		}
		SkidScrapTO skidScrapTO = (SkidScrapTO)pageContext.findAttribute("skidScrapTO");
		int evalDoAfterBody;
		do {
      out.write("\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidScrapTO.getSkidTx(),out);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidScrapTO.getOriginalLotNumber(),out);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidScrapTO.getIssueUnitsQty(),nl,out,true);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidScrapTO.getIssueWeightAm(),nl,out,true);
      out.write("</td>\r\n                    ");
// The scrap quantity and weight cells both use the container's scrap flag with lowalert as the
// fallback, so a row's two scrap cells always match.
if(skidScrapTO.getScrapToleranceFlag().equals("GREEN")){
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(skidScrapTO.getScrapUnitsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(skidScrapTO.getScrapToleranceFlag().equals("YELLOW")){
      out.write("\r\n                    ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(skidScrapTO.getScrapUnitsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(skidScrapTO.getScrapToleranceFlag().equals("RED")){
      out.write("    \r\n                    ");
      out.write("<td class=\"highalert\">");
JspUtil.print(skidScrapTO.getScrapUnitsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(skidScrapTO.getScrapUnitsQty(),nl,out,true);
      out.write("</td>\r\n                ");
}
      out.write("\r\n\r\n\t\t");
if(skidScrapTO.getScrapToleranceFlag().equals("GREEN")){
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(skidScrapTO.getScrapWeightAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(skidScrapTO.getScrapToleranceFlag().equals("YELLOW")){
      out.write("\r\n                    ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(skidScrapTO.getScrapWeightAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else if(skidScrapTO.getScrapToleranceFlag().equals("RED")){
      out.write("    \r\n                    ");
      out.write("<td class=\"highalert\">");
JspUtil.print(skidScrapTO.getScrapWeightAm(),nl,out,true);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(skidScrapTO.getScrapWeightAm(),nl,out,true);
      out.write("</td>\r\n                ");
}
      out.write("\r\n            ");
// Scrap date of this container in the session user's format.
String scrDate = EzDateFormatter.toUserFormatDate(skidScrapTO.getScrapTs(),user);
      out.write("\r\n                    ");
      out.write("<td>");
JspUtil.print(scrDate,out);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidScrapTO.getReasonTx(),out);
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n            ");
			evalDoAfterBody = _jspx_th_LotLoop_4.doAfterBody();
			skidScrapTO = (SkidScrapTO)pageContext.findAttribute("skidScrapTO");
		} while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
		if (_jspx_eval_LotLoop_4 != Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	if (_jspx_th_LotLoop_4.doEndTag() == Tag.SKIP_PAGE) {
		return;
	}
	loopTagPool.reuse(_jspx_th_LotLoop_4);
      out.write("\r\n        ");
      out.write("</table>\r\n    ");
      out.write("</div>\r\n    ");
      // The shipped table ends its fixed header with the shipper id, then adds the flex columns
      // counted by the pass below.
      out.write("<div id=\"table5\" style=\"display:none;\">\r\n        ");
      out.write("<table>\r\n            ");
      out.write("<thead>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"Container"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"LotNumber"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"QtyIssued"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"WeightIssued"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"QtyShipped"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"WeightShipped"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"ShippedDate"));
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.print(bundle.getString(servletPath,"ShipperID"));
      out.write("</th>\r\n                    ");

	// first pass over the skids only counts flex fields to size the header row
	LoopTag _jspx_th_LotLoop_5 = (LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	// Counting pass over shp_coll, working the same way as the one for processed containers and
	// feeding maxShipFlex.
	_jspx_th_LotLoop_5.setPageContext(pageContext);
	_jspx_th_LotLoop_5.setParent(null);
	_jspx_th_LotLoop_5.setCollectionName("shp_coll");
	_jspx_th_LotLoop_5.setItemName("skidShipTO");
	_jspx_th_LotLoop_5.setClassName("com.branerix.supplyWeb.outsideProcessing.to.SkidShipTO");
	int _jspx_eval_LotLoop_5 = _jspx_th_LotLoop_5.doStartTag();
	if (_jspx_eval_LotLoop_5 != Tag.SKIP_BODY) {
		if (_jspx_eval_LotLoop_5 != Tag.EVAL_BODY_INCLUDE) {
			BodyContent _jspx_push_body_count_LotLoop_5 = pageContext.pushBody();
			out = _jspx_push_body_count_LotLoop_5;
			_jspx_th_LotLoop_5.setBodyContent(_jspx_push_body_count_LotLoop_5);
			_jspx_th_LotLoop_5.doInitBody();
		}
		SkidShipTO skidShipTO = (SkidShipTO)pageContext.findAttribute("skidShipTO");
		int evalDoAfterBody;
		do {
      out.write("      \r\n                 ");
 // As in the processed table, k is zero for a null list, and maxShipFlex keeps the largest k
 // across all shipped containers.
 ArrayList<OpSkidFlexDataBean> skdFlxFld= skidShipTO.getFlexFields();
                                                        int k=0;
                            	                        if(skdFlxFld!=null){
                                                      for (OpSkidFlexDataBean flexFld :skdFlxFld) {
      out.write("\r\n                       ");
 flexFld.getFlexFieldDataTx();
                     k++;}
      out.write("\r\n                ");
} if(k>maxShipFlex)
                      maxShipFlex =k;
      out.write("   \r\n                    ");
			evalDoAfterBody = _jspx_th_LotLoop_5.doAfterBody();
			skidShipTO = (SkidShipTO)pageContext.findAttribute("skidShipTO");
		} while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
		if (_jspx_eval_LotLoop_5 != Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	if (_jspx_th_LotLoop_5.doEndTag() == Tag.SKIP_PAGE) {
		return;
	}
	loopTagPool.reuse(_jspx_th_LotLoop_5);
      out.write("\r\n                    ");
 // Header cells for the shipped table's flex slots, numbered from 1 to maxShipFlex inclusive.
 for (int ff = 1; ff <= maxShipFlex; ff++) {
      out.write("\r\n                    ");
      out.write("<th>");
JspUtil.print("Flex Field "+ff,out);
      out.write("</th> \r\n                    ");
} // end of flex fields printing in Header row
      out.write("\r\n                ");
      out.write("</tr>\r\n            ");
      out.write("</thead>\r\n            ");

	// Row pass over shp_coll, run after the header is complete.
	LoopTag _jspx_th_LotLoop_6 = (LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	_jspx_th_LotLoop_6.setPageContext(pageContext);
	_jspx_th_LotLoop_6.setParent(null);
	_jspx_th_LotLoop_6.setCollectionName("shp_coll");
	_jspx_th_LotLoop_6.setItemName("skidShipTO");
	_jspx_th_LotLoop_6.setClassName("com.branerix.supplyWeb.outsideProcessing.to.SkidShipTO");
	int _jspx_eval_LotLoop_6 = _jspx_th_LotLoop_6.doStartTag();
	if (_jspx_eval_LotLoop_6 != Tag.SKIP_BODY) {
		if (_jspx_eval_LotLoop_6 != Tag.EVAL_BODY_INCLUDE) {
			BodyContent _jspx_push_body_count_LotLoop_6 = pageContext.pushBody();
			out = _jspx_push_body_count_LotLoop_6;
			_jspx_th_LotLoop_6.setBodyContent(_jspx_push_body_count_LotLoop_6);
			_jspx_th_LotLoop_6.doInitBody();
		}
		SkidShipTO skidShipTO = (SkidShipTO)pageContext.findAttribute("skidShipTO");
		int evalDoAfterBody;
		do {
      out.write("\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidShipTO.getSkidTx(),out);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidShipTO.getLotNumber(),out);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidShipTO.getIssueUnitsQty(),nl,out,true);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidShipTO.getIssueWeightAm(),nl,out,true);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidShipTO.getShipUnitsQty(),nl,out,true);
      out.write("</td>\r\n                    ");
      out.write("<td>");
JspUtil.print(skidShipTO.getShipWeightAm(),nl,out,true);
      out.write("</td>\r\n           ");
String shDate = EzDateFormatter.toUserFormatDate( skidShipTO.getShipTs(),user);
      out.write(" \r\n            ");
// The date colour comes from the line summary's late-ship flag rather than from the container.
// Every row in this table therefore shares one class, the same one used for the summary ship date.
if(lineOpTO.getLateShipToleranceFlag().equals("GREEN")){
      out.write("\r\n                    ");
      out.write("<td class=\"lowalert\">");
JspUtil.print(shDate,out);
      out.write("</td>\r\n                ");
}else if(lineOpTO.getLateShipToleranceFlag().equals("YELLOW")){
      out.write("\r\n                    ");
      out.write("<td class=\"mediumalert\">");
JspUtil.print(shDate,out);
      out.write("</td>\r\n                ");
}else if(lineOpTO.getLateShipToleranceFlag().equals("RED")){
      out.write("    \r\n                    ");
      out.write("<td class=\"highalert\">");
JspUtil.print(shDate,out);
      out.write("</td>\r\n                ");
}else{
      out.write("\r\n                ");
      out.write("<td >");
JspUtil.print(shDate,out);
      out.write("</td>\r\n                ");
}
      out.write("\r\n                ");
// A non-zero asn id turns the shipper id into a link to ../asn/showAsn carrying that id; zero
// shows the shipper id as plain text.
if(skidShipTO.getAsnId()!=0){
      out.write("\r\n                        ");
      out.write("<td>");
      out.write("<a href=\"../asn/showAsn?asnId=");
JspUtil.print( skidShipTO.getAsnId(),out);
      out.write("\">");
JspUtil.print(skidShipTO.getShipperIdTx(),out);
      out.write("</a>");
      out.write("</td>\r\n                      ");
}else{
      out.write("\r\n                      ");
      out.write("<td>");
JspUtil.print(skidShipTO.getShipperIdTx(),out);
      out.write("</td>\r\n                      ");
}
      out.write("\r\n                 ");
 // Flex cells follow the container's own list, as in the processed table, without padding up to
 // maxShipFlex.
 ArrayList<OpSkidFlexDataBean> skdFlxFld= skidShipTO.getFlexFields();
                                                        
                            	                        if(skdFlxFld!=null){
                                                      for (OpSkidFlexDataBean flexFld :skdFlxFld) {
      out.write("\r\n                    ");
      out.write("<td>");
JspUtil.print(flexFld.getFlexFieldDataTx(),out);
      out.write("</td>\r\n                    ");
}
      out.write("\r\n            ");
} 
      out.write("\r\n                ");
      out.write("</tr>\r\n            ");
			evalDoAfterBody = _jspx_th_LotLoop_6.doAfterBody();
			skidShipTO = (SkidShipTO)pageContext.findAttribute("skidShipTO");
		} while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
		if (_jspx_eval_LotLoop_6 != Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	if (_jspx_th_LotLoop_6.doEndTag() == Tag.SKIP_PAGE) {
		return;
	}
	loopTagPool.reuse(_jspx_th_LotLoop_6);
      out.write("\r\n        ");
      out.write("</table>\r\n    ");
      out.write("</div>\r\n    ");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch( Throwable t ) {
      // Clears the buffer only when one exists, so the error page does not follow partly written
      // HTML; output that was already flushed cannot be recalled.
      if( _jspx_out != null && _jspx_out.getBufferSize() != 0 )
        _jspx_out.clearBuffer();
      // Hands the Throwable to the page context, which forwards to the error page named when the
      // context was created.
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // Returns the page context to the factory on every exit path, including the early returns
      // inside the loops, whenever the factory was obtained.
      if( factory != null ) factory.releasePageContext(pageContext);
    }
  }
}
