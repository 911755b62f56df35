/*
 * Renders the browser form that sets the search criteria for the parts-per-million reports, or,
 * when the request carries a message, a short page that shows only that message. The page reads
 * everything it needs from request attributes set earlier: the option lists, the ids chosen
 * before, the dates, the filter type and a receipt flag. It writes select lists whose option ids
 * are entity keys. An embedded doSubmit script checks the dates, copies the chosen ids into hidden
 * fields and posts either back here to redraw the lists or on to the summary, receiving or defect
 * view.
 */
package jsp.metrics.ppm;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.ShipFrom;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.me.MeMetricsRatingBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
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

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Servlet page whose only per-request work is _jspService; the one helper picks the subtitle text
 * that both page variants share.
 */
public class ppmFilter_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  /**
   * Fixed descriptive label for this servlet.
   */
  public String getServletInfo() {
    return "ppm";
  }

  /**
   * Case-insensitive match on filterType. "summary" uses the ViewSummary key, "receiving" uses
   * ViewReceivingHistory, and every other value, "defect" included, falls through to
   * ViewDefectHistory. The text is escaped for use inside a single-quoted JavaScript string
   * literal. filterType must be non-null, because equalsIgnoreCase is called on it directly.
   */
  private String getSubTitleText(String filterType,
      UpdatableResourceBundle buRb, String servletPath) {
    if (filterType.equalsIgnoreCase("summary")) {
      return JspUtil.encodeJavascript(buRb.getString(servletPath, "ViewSummary"))
          .toString();
    } else if (filterType.equalsIgnoreCase("receiving")) {
      return JspUtil.encodeJavascript(buRb.getString(servletPath,
          "ViewReceivingHistory")).toString();
    } else {
      return JspUtil.encodeJavascript(buRb.getString(servletPath,
          "ViewDefectHistory")).toString();
    }
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Builds the whole response in one pass. It sets up the page context, resolves locale and
   * bundle, and then takes one of two branches: the message-only page when a "msg" attribute
   * exists, or else the full filter form. Any failure goes to the page exception handler, and the
   * context is released in every case.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    JspWriter out = null;
    Object page = this;
    // Second reference to the writer, so the catch block can still clear its buffer after an
    // exception.
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the writer is obtained, so the UTF-8 charset applies to
      // everything written.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments after the response: no error page URL, a session is required, an 8192-character
      // buffer, and auto-flush on. Buffering is what lets the catch block discard partial output.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.print(JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

  // Every bundle lookup below is keyed by this servlet path plus a message key, so labels are
  // resolved per page and per locale.
  String servletPath = request.getServletPath();
  Locale locale = JspUtil.getLocale(request);
  UpdatableResourceBundle buRb = UpdatableResourceBundle.getInstance(locale);

  // Expected values are "summary", "receiving" and "defect". They choose the subtitle, whether the
  // ship-from and rating rows appear, and which Continue button is drawn.
  String filterType = (String)request.getAttribute("filterType");

  Message mssg = (Message)request.getAttribute("msg");

  // When a message is present, the page shows only the title bar and the message, and the rest of
  // the request data is not read.
  if(mssg!=null) {

    out.write("\r\n");
    out.write("<html>\r\n");
    out.write("<head>\r\n    ");
    out.write("<META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\r\n    ");
    out.write("<META HTTP-EQUIV=\"Expires\" CONTENT=\"-1\">\r\n    ");
    out.write("<link href=\"../css/");
    out.print(JspUtil.getCss(session));
    out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n    ");
    out.write("<script type=\"text/javascript\" \r\nsrc=\"../js/");
    out.print(JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/CommonFlds.js\">");
    out.write("</script>\r\n    ");
    out.write("<title>");
    out.print(buRb.getString(servletPath, "PartsPerMillionFilter"));
    out.write("</title>\r\n    ");
    out.write("<script src=\"../js/");
    out.print(JspUtil.getJavaScriptVersionPrefix(request));
    out.write("/title.js\" type=\"text/javascript\">");
    out.write("</script>\r\n    ");
    // Page-level script globals are set here, before the body's onload runs showTitle. Bundle text
    // is escaped because it lands inside single-quoted literals.
    out.write("<script type=\"text/javascript\">\r\n        var titleText='");
    out.print(JspUtil.encodeJavascript(buRb.getString(servletPath,"PartsPerMillion")));
    out.write("';\r\n        var subTitleText='");
    out.print(getSubTitleText(filterType, buRb, servletPath));
    out.write("';\r\n        var thisHelpPage='10106';\r\n    ");
    out.write("</script>\r\n");
    out.write("</head>\r\n");
    out.write("<body onload=\"showTitle();\" class=\"filter\">\r\n    ");
    out.write("<p class=\"message\">");
    // The message resolves its own text for the request locale.
    out.print(mssg.getMessage(locale));
    out.write("</p>\r\n");
    out.write("</body>\r\n");
    out.write("</html>");
  }
  else
  {


  // The session must hold a "user"; every later branch dereferences it.
  User user = (User)session.getAttribute("user");

  // Check to see if the current user is a buyer or not.
  boolean isBuyer = false;
  // Buyer users get the supplier list and the sort-by row, and never get the ship-from row.
  if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
    isBuyer = true;

  // Time zone and date-format group drive both the default dates below and the dateFmt hidden
  // field the browser validation reads.
  EzTimeZoneBean btz = user.getBrowserTimeZone();
  EzDateFmtGroupBean dfmtinfo = user.getEzDateFmtGroupBean();

  Collection buyerPartList = null;
  Collection buyerSupplierList = null;
  Collection facilityList = null;
  Collection shipToList = null;
  Collection shipFromList = null;
  Collection ratingList = null;

  // Each list stays null when its attribute is absent. A null list makes the matching block below
  // skip its options, leaving only the "All" entry.
  if((Collection<PtPartViewBean>) request.getAttribute("buyerPartList") != null) {
      buyerPartList = (Collection<PtPartViewBean>) request.getAttribute("buyerPartList");
  }
  if((Collection<BuyerSupplier>) request.getAttribute("buyerSupplierList")!= null) {
      buyerSupplierList = (Collection<BuyerSupplier>) request.getAttribute("buyerSupplierList");
  }
  if((Collection<Facility>) request.getAttribute("facilityList")!= null) {
      facilityList = (Collection<Facility>) request.getAttribute("facilityList");
  }
  if((Collection<Shipto>) request.getAttribute("shipToList")!= null) {
      shipToList = (Collection<Shipto>) request.getAttribute("shipToList");
  }
  if((Collection<ShipFrom>) request.getAttribute("shipFromList")!= null) {
      shipFromList = (Collection<ShipFrom>) request.getAttribute("shipFromList");
  }
  if((Collection<MeMetricsRatingBean>) request.getAttribute("ratingList")!= null) {
      ratingList = (Collection<MeMetricsRatingBean>) request.getAttribute("ratingList");
  }

  String startDate = null;
  String endDate = null;
  // A supplied end date is shown as given; otherwise it defaults to today, formatted in the user's
  // time zone and date format.
  if((String) request.getAttribute("endDate") != null) {
      endDate = (String) request.getAttribute("endDate");
  }
  else {
    EzDate ezd = null;
    ezd = EzDate.getCurrentDate();
    endDate = EzDateFormatter.toUserFormatDate(ezd, btz, dfmtinfo);
  }
  if((String) request.getAttribute("startDate") != null) {
      startDate = (String) request.getAttribute("startDate");
  }
  else {
    EzDate ezd = null;
    ezd = EzDate.getCurrentDate();
    // The result is read from ezd afterwards, so this shifts that fresh date object itself; the
    // default start date is one month before today.
    ezd.subtractMonths(1);
    startDate = EzDateFormatter.toUserFormatDate(ezd, btz, dfmtinfo);
  }

  Long buyerSupplierId = null;
  Long partId = null;
  Long facilityId = null;
  Long shipFromId = null;
  Long shipToId = null;
  Long ratingId = null;
  Long sortById = null;

  // Each id is null unless the previous request chose one. Null means no option is marked, so the
  // "All" option stays selected.
  if((Long) request.getAttribute("buyerSupplierId") != null) {
      buyerSupplierId = (Long) request.getAttribute("buyerSupplierId");
  }
  if((Long) request.getAttribute("partId") != null) {
      partId = (Long) request.getAttribute("partId");
  }
  if((Long) request.getAttribute("facilityId") != null) {
      facilityId = (Long) request.getAttribute("facilityId");
  }
  if((Long) request.getAttribute("shipFromId") != null) {
      shipFromId = (Long) request.getAttribute("shipFromId");
  }

  if((Long) request.getAttribute("shipToId") != null) {
        shipToId = (Long) request.getAttribute("shipToId");
  }

  if((Long) request.getAttribute("ratingId") != null) {
      ratingId = (Long) request.getAttribute("ratingId");
  }
  if((Long) request.getAttribute("sortById") != null) {
      sortById = (Long) request.getAttribute("sortById");
  }

  out.write("\r\n");
  out.write("<html>\r\n");
  out.write("<head>\r\n");



  boolean isReceiptDetail = false;

  // Only the presence of "receipt" matters here. It switches the titles to the receipts-by-part
  // wording, and the hidden field below carries it forward on every repost.
  if(request.getAttribute("receipt")!=null) {
    isReceiptDetail = true;
  }


  out.write("\r\n");
  if(isReceiptDetail) {
    out.write("\r\n");
    out.write("<title>");
    out.print(buRb.getString(servletPath,"ReceiptsReceiptsByPart"));
    out.write("</title>\r\n");
  }
  else {
    out.write("\r\n");
    out.write("<title>");
    out.print(buRb.getString(servletPath, "PartsPerMillionFilter"));
    out.write("</title>\r\n");
  }
  out.write("\r\n\t");
  out.write("<META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\r\n\t");
  out.write("<META HTTP-EQUIV=\"Expires\" CONTENT=\"-1\">\r\n\t");
  out.write("<link href=\"../css/");
  out.print(JspUtil.getCss(session));
  out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n\t");
  out.write("<script src=\"../js/");
  out.print(JspUtil.getJavaScriptVersionPrefix(request));
  out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
  out.write("</script>\r\n\t");
  out.write("<script src=\"../js/");
  out.print(JspUtil.getJavaScriptVersionPrefix(request));
  out.write("/validateDates.js\" type=\"text/javascript\">");
  out.write("</script>\r\n\t");
  out.write("<script src=\"../js/");
  out.print(JspUtil.getJavaScriptVersionPrefix(request));
  out.write("/title.js\" type=\"text/javascript\">");
  out.write("</script>\r\n\t");
  out.write("<script type=\"text/javascript\">\r\n\t");
 if(isReceiptDetail) {
  out.write("\r\n            var titleText='");
  out.print(JspUtil.encodeJavascript(buRb.getString(servletPath,"Receipts")));
  out.write("';\r\n            var subTitleText='");
  out.print(JspUtil.encodeJavascript(buRb.getString(servletPath,"ReceiptsByPart")));
  out.write("';\r\n            var thisHelpPage='10106';\r\n    ");
  }
  else
  {
  out.write("\r\n            var titleText='");
  out.print(JspUtil.encodeJavascript(buRb.getString(servletPath,"PartsPerMillion")));
  out.write("';\r\n            var subTitleText='");
  out.print(getSubTitleText(filterType, buRb, servletPath));
  out.write("';\r\n            var thisHelpPage='10106';\r\n    ");
  }
  out.write("\r\n\t");
  out.write("</script>\r\n");
  // doSubmit first validates both dates as required in the user's format and then checks that
  // start does not follow end. Any failure returns false, which cancels the button's default
  // submit. It then copies the id attribute of each list's chosen option into the matching hidden
  // field. Lists that are drawn only for some users or filter types are tested for null first;
  // partNo, facility and shipTo are read directly.
  out.write("<script type=\"text/javascript\">\r\nfunction doSubmit(flag)\r\n{\r\n    var theForm =  ppmFilter;\r\n    var flagValue = parseInt(flag);\r\n\r\n    if ( !isValidDate(theForm.startDate,gbNotNullable,ppmFilter.dateFmt,'");
  out.print(JspUtil.encodeJavascript(buRb.getString(servletPath, "StartingDate")));
  out.write("') )\r\n        return false;\r\n    if ( !isValidDate(theForm.endDate,gbNotNullable,ppmFilter.dateFmt,'");
  out.print(JspUtil.encodeJavascript(buRb.getString(servletPath, "EndingDate")));
  out.write("') )\r\n        return false;\r\n    if ( !isValidDateRange(theForm.startDate,theForm.endDate,'");
  out.print(JspUtil.encodeJavascript(buRb.getString(servletPath, "StartingDate")));
  out.write("','");
  out.print(JspUtil.encodeJavascript(buRb.getString(servletPath, "EndingDate")));
  out.write("',gbNullable, ppmFilter.dateFmt) )\r\n        return false;\r\n\r\n    if ( theForm.buyerSupplier != null )\r\n    {\r\n        var listChoice = theForm.buyerSupplier.selectedIndex;\r\n        theForm.buyerSupplierId.value = theForm.buyerSupplier[listChoice].id;\r\n    }\r\n\r\n    var listChoice = theForm.partNo.selectedIndex;\r\n    theForm.partId.value = theForm.partNo[listChoice].id;\r\n\r\n    listChoice = theForm.facility.selectedIndex;\r\n    theForm.facilityId.value = theForm.facility[listChoice].id;\r\n\r\n    if ( theForm.shipFrom != null )\r\n    {\r\n        listChoice = theForm.shipFrom.selectedIndex;\r\n        theForm.shipFromId.value = theForm.shipFrom[listChoice].id;\r\n    }\r\n    listChoice = theForm.shipTo.selectedIndex;\r\n    theForm.shipToId.value = theForm.shipTo[listChoice].id;\r\n\r\n    if ( theForm.rating != null )\r\n    {\r\n        listChoice = theForm.rating.selectedIndex;\r\n        theForm.ratingId.value = theForm.rating[listChoice].id;\r\n    }\r\n    if( theForm.sortBy != null )\r\n    {\r\n        listChoice = theForm.sortBy.selectedIndex;\r\n");
  // Flag 1 redraws this form with the new choices, 2 goes to the summary view, 3 to the receiving
  // view and 4 to the defect view. Any other flag leaves the form's action unchanged.
  out.write("        theForm.sortById.value = theForm.sortBy[listChoice].id;\r\n    }\r\n\r\n    if ( flagValue == 1 )\r\n        theForm.action = 'ppmFilter';\r\n    else if ( flagValue == 2 )\r\n        theForm.action = 'ppmSummaryView';\r\n    else if ( flagValue == 3 )\r\n        theForm.action = 'ppmReceivingView';\r\n    else if ( flagValue == 4 )\r\n        theForm.action = 'ppmDefectView';\r\n    theForm.submit();\r\n    return true;\r\n}\r\n\r\n\r\n");
  out.write("</script>\r\n");
  out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
  out.write("</script>\r\n");
  out.write("</head>\r\n\r\n");
  // On load, the servlet path is handed to checkHtmlEdit before the title bar is drawn.
  out.write("<body onload=\"checkHtmlEdit('");
  out.print(request.getServletPath());
  out.write("');showTitle();\" class=\"filter\">\r\n");

  // Application-wide character list, passed as a string argument to the submit-time check.
  String blackListChars = (String)application.getAttribute("blackListChars");

  out.write("\r\n");
  out.write("<form name=\"ppmFilter\" method=\"post\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
  out.print(blackListChars);
  out.write("', false);\">\r\n");
  // receipt and filterType are echoed back, HTML-encoded, so the next post, including a redraw
  // through doSubmit(1), still carries them.
  out.write("<input name=\"receipt\" type=\"hidden\" value=\"");
  out.print(JspUtil.encodeHtml((String)request.getAttribute("receipt")));
  out.write("\">\r\n");
  out.write("<input name=\"filterType\" type=\"hidden\" value=\"");
  out.print(JspUtil.encodeHtml(filterType));
  out.write("\">\r\n");
  // Every hidden id starts at -1; doSubmit overwrites these from the chosen options before
  // posting.
  out.write("<input name=\"buyerSupplierId\" type=\"hidden\" value=\"-1\">\r\n");
  out.write("<input name=\"partId\" type=\"hidden\" value=\"-1\">\r\n");
  out.write("<input name=\"facilityId\" type=\"hidden\" value=\"-1\">\r\n");
  out.write("<input name=\"shipFromId\" type=\"hidden\" value=\"-1\">\r\n");
  out.write("<input name=\"shipToId\" type=\"hidden\" value=\"-1\">\r\n");
  out.write("<input name=\"ratingId\" type=\"hidden\" value=\"-1\">\r\n");
  out.write("<input name=\"sortById\" type=\"hidden\" value=\"-1\">\r\n");
  out.write("<input name=\"dateFmt\" type=\"hidden\"  value=\"");
  // Flag that the script's date checks read as ppmFilter.dateFmt, so typed dates are checked
  // against the user's own date format.
  out.print(JspUtil.getDateFormatFlag(dfmtinfo));
  out.write("\" >\r\n");
  out.write("<h4>");
  out.print(buRb.getString(servletPath,"SearchCriteria"));
  out.write("</h4>\r\n");
  out.write("<table>\r\n");
  // The supplier row is drawn for buyers only. Changing it reposts through doSubmit(1) so the
  // server can rebuild the dependent lists.
  if(isBuyer == true) {
    out.write("\r\n\t");
    out.write("<tr>\r\n\t");
    out.write("<th>");
    out.print(buRb.getString(servletPath, "Supplier"));
    out.write("</th>\r\n\t");
    out.write("<td>\r\n        ");
    out.write("<select name=\"buyerSupplier\" onchange='return doSubmit(1);'>\r\n\t\t");
    out.write("<option value=\"-1\" selected>&lt; ");
    out.print(buRb.getString(servletPath,"All"));
    out.write(" &gt;");
    out.write("</option>\r\n");

    if ( buyerSupplierList != null )
    {
        Iterator buyerSuppliersIterator = buyerSupplierList.iterator();
        // Show the buyer suppliers
        BuyerSupplier buyerSupplier = null;
        // selectedItem is recomputed for each option. Only the option whose key equals the
        // requested id gets SELECTED; for example, buyerSupplierId 42 marks just the option with
        // key 42. The "All" option was also written as selected, and in a single-choice select the
        // later selected option is the one shown.
        String selectedItem = new String("");
        while ( buyerSuppliersIterator.hasNext ( ))
        {
        buyerSupplier = ( BuyerSupplier ) buyerSuppliersIterator.next ( );
        // Both sides are compared as long values, so matching is by number, not by Long object
        // identity.
        if (( buyerSupplierId != null ) &&
            ( buyerSupplier.buyerSupplierBean.getPk() == buyerSupplierId.longValue() ))
            selectedItem = "SELECTED";
         else
            selectedItem = "";

        out.write("\r\n\r\n\t\t    ");
        // The option id carries the supplier key that doSubmit copies into buyerSupplierId, while
        // value and label both hold the HTML-encoded supplier name.
        out.write("<option id=\"");
        out.print(buyerSupplier.buyerSupplierBean.getPk());
        out.write("\" value=\"");
        out.print(JspUtil.encodeHtml(buyerSupplier.buyerSupplierBean.getBuyerSupplierNm()));
        out.write("\" ");
        out.print(selectedItem);
        out.write(" >\r\n                    ");
        out.print(JspUtil.encodeHtml(buyerSupplier.buyerSupplierBean.getBuyerSupplierNm()));
        out.write("</option>\r\n        ");

        }
        out.write("\r\n        ");
        out.write("</select>\r\n\r\n     ");
    }
    // -- End - Get the list of the defined Buyersuppliers --------------------

    out.write("\r\n\t\t");
    out.write("</td>\r\n\t");
    out.write("</tr>\r\n");
  }
  out.write("\r\n\t");
  out.write("<tr>\r\n\t\t");
  out.write("<th>");
  out.print(buRb.getString(servletPath,"Facility"));
  out.write("</th>\r\n\t\t");
  out.write("<td>\r\n\t\t\t");
  // Facility changes also repost through doSubmit(1), so the choice is kept and the other lists
  // can be rebuilt.
  out.write("<select name=\"facility\" onChange=\"return doSubmit(1); \">\r\n\t\t\t\t");
  out.write("<option value=\"-1\" selected>&lt; ");
  out.print(buRb.getString(servletPath, "All"));
  out.write(" &gt;");
  out.write("</option>\r\n");

    if ( facilityList != null )
    {
        Iterator iterator = facilityList.iterator ( );
        Facility facility = null;
        String selectedItem = new String("");
        while ( iterator.hasNext ( ))
        {
        facility = ( Facility ) iterator.next ( );
        // Same selection rule as for suppliers: the facility whose key equals facilityId is marked
        // SELECTED.
        if (( facilityId != null ) &&
            ( facility.facilityBean.getPk() == facilityId.longValue() ))
            selectedItem = "SELECTED";
         else
            selectedItem = "";

        
  out.write("\r\n\t\t");
  out.write("<option id=\"");
  out.print(facility.facilityBean.getPk());
  out.write("\" value=\"");
  out.print(JspUtil.encodeHtml(facility.facilityBean.getFacilityNm()));
  out.write("\" ");
  out.print(selectedItem);
  out.write(" >\r\n                ");
  out.print(JspUtil.encodeHtml(facility.facilityBean.getFacilityNm()));
  out.write("</option>\r\n");

        }
        
  out.write("\r\n        ");
  out.write("</select>\r\n\t");
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n\t");
  out.write("<tr>\r\n");

    }
    
  out.write("\r\n\r\n\r\n\t");
  out.write("<tr>\r\n\t\t");
  out.write("<th>");
  out.print(buRb.getString(servletPath,"PartNumber"));
  out.write("</th>\r\n\t\t");
  out.write("<td>\r\n                ");
  // A part change also triggers the redraw post.
  out.write("<select name=\"partNo\" onchange='return doSubmit(1);'>\r\n\t        ");
  out.write("<option value=\"-1\" selected>&lt; ");
  out.print(buRb.getString(servletPath, "All"));
  out.write(" &gt;");
  out.write("</option>\r\n");

        if ( buyerPartList != null )
        {
            PtPartViewBean buyerPart = null;
            Iterator iterator = buyerPartList.iterator ( );
            String selectedItem = new String("");
            while ( iterator.hasNext ( ))
            {

            buyerPart = ( PtPartViewBean ) iterator.next ( );
            // The part list is keyed by the buyer part master id, which serves as option id and
            // value; only the part number text is shown.
            if ( ( partId != null ) &&
                 ( buyerPart.getPtBuyerPartMstrId().longValue() == partId.longValue() ) )
                selectedItem = "SELECTED";
            else
                selectedItem = "";

            
  out.write("\r\n\t        ");
  out.write("<option id=\"");
  out.print(buyerPart.getPtBuyerPartMstrId().longValue());
  out.write("\" value=\"");
  out.print(buyerPart.getPtBuyerPartMstrId().longValue());
  out.write("\" ");
  out.print(selectedItem);
  out.write(" > ");
  out.print(JspUtil.encodeHtml(buyerPart.getBpBuyerPartNoTx()));
  out.write("</option>\r\n          ");

                }
                
  out.write("\r\n         ");
  out.write("</select>\r\n         ");
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n        ");

        }
        
  out.write("\r\n\r\n\r\n\r\n\r\n    ");
  out.write("<th>");
  out.print(buRb.getString(servletPath,"ShipTo"));
  out.write("</th>\r\n    ");
  out.write("<td>\r\n    ");
  // With no change handler, picking a ship-to location does not redraw the form; the choice is
  // only read at submit time.
  out.write("<select name=\"shipTo\" >\r\n    ");
  out.write("<option value=\"-1\" selected>&lt; ");
  out.print(buRb.getString(servletPath, "All"));
  out.write(" &gt;");
  out.write("</option>\r\n");

    if ( shipToList != null )
    {
        Iterator iterator = shipToList.iterator ( );
        Shipto shipTo = null;
        String selectedItem = new String("");
        while ( iterator.hasNext ( ))
        {
        shipTo = ( Shipto ) iterator.next ( );
        // Same selection rule: the ship-to whose key equals shipToId is marked SELECTED.
        if (( shipToId != null ) &&
            ( shipTo.shiptoBean.getPk() == shipToId.longValue() ))
            selectedItem = "SELECTED";
         else
            selectedItem = "";

        
  out.write("\r\n\t\t");
  out.write("<option id=\"");
  out.print(shipTo.shiptoBean.getPk());
  out.write("\" value=\"");
  // The option id holds the ship-to key used by doSubmit; value and label hold the encoded ship-to
  // name.
  out.print(JspUtil.encodeHtml(shipTo.shiptoBean.getShipToNm()));
  out.write("\" ");
  out.print(selectedItem);
  out.write(" >");
  out.print(JspUtil.encodeHtml(shipTo.shiptoBean.getShipToNm()));
  out.write("</option>\r\n");

        }
        
  out.write("\r\n \t");
  out.write("</select>\r\n\t");
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n\r\n    ");

    }
    
  out.write("\r\n\r\n");
  // The ship-from row appears only on the receiving filter and only for non-buyer users.
  if(filterType.equalsIgnoreCase("receiving") && !isBuyer) {
    out.write("\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<th>");
    out.print(buRb.getString(servletPath,"ShipFrom"));
    out.write("</th>\r\n\t\t");
    out.write("<td>\r\n\t\t\t");
    out.write("<select name=\"shipFrom\">\r\n\t\t\t\t");
    out.write("<option value=\"-1\" selected>&lt; ");
    out.print(buRb.getString(servletPath, "All"));
    out.write(" &gt;");
    out.write("</option>\r\n");

      if ( shipFromList != null )
      {
          Iterator iterator = shipFromList.iterator ( );
          ShipFrom shipFrom = null;
          String selectedItem = new String("");
          while ( iterator.hasNext ( ))
          {
          shipFrom = ( ShipFrom ) iterator.next ( );
          // The ship-from entry whose key equals shipFromId is marked SELECTED.
          if (( shipFromId != null ) &&
              ( shipFrom.shipfromBean.getPk() == shipFromId.longValue() ))
              selectedItem = "SELECTED";
           else
              selectedItem = "";

          
  out.write("\r\n\t\t");
  out.write("<option id=\"");
  out.print(shipFrom.shipfromBean.getPk());
  out.write("\" value=\"");
  out.print(JspUtil.encodeHtml(shipFrom.shipfromBean.getShipFromNm()));
  out.write("\" ");
  out.print(selectedItem);
  out.write(" >");
  out.print(JspUtil.encodeHtml(shipFrom.shipfromBean.getShipFromNm()));
  out.write("</option>\r\n");

          }
          
  out.write("\r\n        ");
  out.write("</select>\r\n\t");
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n");

    }
  }
  
  out.write("\r\n");

  // The rating row is limited to the summary filter. It also needs the user to have a buyer bean
  // with metrics enabled; without a buyer bean, inputField stays false.
  if ( filterType.equalsIgnoreCase("summary") )
  {
    boolean inputField = false;
    if (user.getEzBuyerBean() != null) {
      inputField = user.getEzBuyerBean().getMetricsEnabledYn();
    }

    if ( inputField )
    {
      
  out.write("\r\n\t");
  out.write("<tr>\r\n\t\t");
  out.write("<th>");
  out.print(buRb.getString(servletPath,"Rating"));
  out.write("</th>\r\n\t\t");
  out.write("<td>\r\n");

        // With no rating list, only the row header and cell opening are written and no select
        // exists; doSubmit's null test on theForm.rating covers that case.
        if ( ratingList != null )
        {
            
  out.write("\r\n\t\t\t");
  out.write("<select name=\"rating\">\r\n\t\t\t\t");
  out.write("<option value=\"-1\" selected>&lt; ");
  out.print(buRb.getString(servletPath, "All"));
  out.write(" &gt;");
  out.write("</option>\r\n");
 
            Iterator iterator = ratingList.iterator ( );
            MeMetricsRatingBean rating = null;
            String selectedItem = new String("");

            while ( iterator.hasNext ( ))
            {
            rating = ( MeMetricsRatingBean ) iterator.next ( );
            // The rating whose key equals ratingId is marked SELECTED.
            if (( ratingId != null ) &&
                ( rating.getPk() == ratingId.longValue() ))
                selectedItem = "SELECTED";
             else
                selectedItem = "";
            
  out.write("\r\n                ");
  out.write("<option id=\"");
  out.print(rating.getPk());
  out.write("\" value=\"");
  // Rating names are not stored as text. The rating's text code is resolved through TcdHolder for
  // the user's locale, then HTML-encoded for both value and label.
  out.print(JspUtil.encodeHtml(TcdHolder.getText(rating.getMeMetricsRatingNmTcd().longValue(), user.getLocale())));
  out.write("\" ");
  out.print(selectedItem);
  out.write(" >");
  out.print(JspUtil.encodeHtml(TcdHolder.getText(rating.getMeMetricsRatingNmTcd().longValue(), user.getLocale())));
  out.write("</option>\r\n");

            }
            
  out.write("\r\n        ");
  out.write("</select>\r\n        ");
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n\r\n");

          }
      }
    }
    
  out.write("\r\n\t");
  out.write("<tr>\r\n\t\t");
  out.write("<th class=\"required\">");
  // Both date fields are marked required, matching the not-nullable checks in doSubmit, and show
  // the supplied or defaulted dates.
  out.print(buRb.getString(servletPath, "ReceiptStartDate"));
  out.write("</th>\r\n\t\t");
  out.write("<td>\r\n\t\t\t");
  out.write("<input type=\"text\" name=\"startDate\" value=\"");
  out.print(JspUtil.encodeHtml(startDate));
  out.write("\" >\r\n\t\t");
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n\t\t");
  out.write("<tr>\r\n\t\t");
  out.write("<th class=\"required\">");
  out.print(buRb.getString(servletPath,"ReceiptEndDate"));
  out.write("</th>\r\n\t\t");
  out.write("<td>\r\n\t\t\t");
  out.write("<input type=\"text\" name=\"endDate\" value=\"");
  out.print(JspUtil.encodeHtml(endDate));
  out.write("\" >\r\n\t\t");
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n");
  // Buyers can sort by part number (1) or supplier (2). Option 2 is marked only when sortById is
  // exactly 2; otherwise the first option, part number, is the default.
  if(isBuyer) {
    out.write("\r\n\t");
    out.write("<tr>\r\n\t\t");
    out.write("<th>");
    out.print(buRb.getString(servletPath, "Sortby"));
    out.write("</th>\r\n\t\t");
    out.write("<td>\r\n\t\t");
    out.write("<select name=\"sortBy\">\r\n\t ");
    out.write("<option value=\"1\">");
    out.print(buRb.getString(servletPath, "PartNumber"));
    out.write("</option>\r\n       ");
     if(sortById!=null && sortById.longValue()==2) {
    out.write("\r\n\t\t");
    out.write("<option value=\"2\" selected>");
    out.print(buRb.getString(servletPath, "Supplier"));
    out.write("</option>\r\n");
    }
    else {
    out.write("\r\n\t\t\t\t");
    out.write("<option value=\"2\" >");
    out.print(buRb.getString(servletPath, "Supplier"));
    out.write("</option>\r\n");
    }
    out.write("\r\n\t\t\t");
    out.write("</select>\r\n\t\t");
    out.write("</td>\r\n\t");
    out.write("</tr>\r\n");
  }
  out.write("\r\n\t");
  out.write("<tr>\r\n\t\t");
  out.write("<td class=\"header\" align=\"center\" colspan=\"2\">\r\n");
   // At most one Continue button is drawn, chosen by filterType: summary uses flag 2, receiving
   // flag 3 and defect flag 4. Any other value draws no button.
   if ( filterType.equalsIgnoreCase("summary") )
  { 
  out.write("\r\n        ");
  out.write("<input type=\"submit\" value=\"");
  out.print(buRb.getString(servletPath,"Continue"));
  out.write("\" class=\"button\" onClick=\"return doSubmit(2);\">\r\n");
}
  out.write("\r\n");
 if( filterType.equalsIgnoreCase("receiving") )
  { 
  out.write("\r\n        ");
  out.write("<input type=\"submit\" value=\"");
  out.print(buRb.getString(servletPath,"Continue"));
  out.write("\" class=\"button\" onClick=\"return doSubmit(3);\">\r\n");
}
  out.write("\r\n");
 if ( filterType.equalsIgnoreCase("defect"))
  { 
  out.write("\r\n        ");
  out.write("<input type=\"submit\" value=\"");
  out.print(buRb.getString(servletPath,"Continue"));
  out.write("\" class=\"button\" onClick=\"return doSubmit(4);\">\r\n");
}
  out.write("\r\n        ");
  out.write("</td>\r\n\t");
  out.write("</tr>\r\n");
  out.write("</table>\r\n");
  out.write("</body>\r\n");
  out.write("</html>\r\n");
  out.write("\r\n");
}

    }
    catch (Throwable t) {
      // Buffered output not yet sent is dropped, so the error handling does not start from a
      // half-written form.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
        _jspx_out.clearBuffer();
      }
      if (pageContext != null) {
        // The page context passes the throwable to the page's exception handling.
        pageContext.handlePageException(t);
      }
    } finally {
      // The page context is released whether rendering succeeded or failed.
      if (_jspxFactory != null) {
        _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
}
