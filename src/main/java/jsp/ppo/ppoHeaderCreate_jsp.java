/*
 * Renders the HTML form for creating or editing a PPO header, with its line items and allowances
 * and charges, plus the browser script that validates and submits it. _jspService gets its data
 * from several places: request attributes set before the page runs, the user object and stylesheet
 * name from the session, a character list from the servlet context, and labels from a resource
 * bundle keyed by the servlet path. It writes the head scripts, the messages, the header fields
 * split over three tabs, one table row per saved line item and adjustment, the Save and Publish
 * buttons, and a closing script. Loop tags come from one shared pool and the two flex-field
 * helpers draw from a second pool. Each handler goes back with reuse after doEndTag unless it
 * returns SKIP_PAGE, which ends the response early. The client script keeps row suffixes, the
 * hidden counters and per-row wrapper objects in step, so the add, copy, delete and save functions
 * can find each row's fields by id.
 */
package jsp.ppo;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoDetailBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoHeaderBean;
import com.zalvoto.supplyWeb.dao.ppo.PpoSupPartViewBean;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.taglib.list.FlexFieldTag;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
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
 * The container calls _jspInit once before serving, _jspService for each request and _jspDestroy
 * at the end. The two pool fields span those calls, while all per-request state lives in locals of
 * _jspService.
 */
public class ppoHeaderCreate_jsp extends HttpJspBase
 {

  private static Vector _jspx_includes;
  /**
   * Pool for every LoopTag on the page: the message, ship-to, currency and adjustment loops, the
   * supplier-part loop in the closing script, and the part and unit-of-measure loops, which are
   * drawn again for each saved line item.
   */
  private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className;
  /**
   * Pool for the FlexFieldTag handlers used by the two flex-field helper methods. Only one helper
   * runs per request, chosen by whether the header bean carries flex fields.
   */
  private TagHandlerPool _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody;

  /**
   * Returns the fixed description string that the container reports as servlet info.
   */
  public String getServletInfo()
   {
    return "Proposed Purcahse Order";
  }

  public List getIncludes()
   {
    return _jspx_includes;
  }

  /**
   * Creates placeholder pools so the fields are never null before _jspInit replaces them with
   * pools built from the servlet configuration.
   */
  public ppoHeaderCreate_jsp()
   {
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();
    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody = new TagHandlerPool();
  }

  // the pool gets its handler array from the container's configuration (an empty pool fails)
  public void _jspInit() {
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
      _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases both pools when the page is taken out of service. No handler drawn from them is used
   * after this point.
   */
  public void _jspDestroy()
   {
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.release();
  }

  /**
   * Builds the whole page for one request in document order: page context and writer, request
   * data, head scripts, message list, header form fields, line item and adjustment tables, buttons
   * and the closing script. Any Throwable goes to the error page named in getPageContext. A loop
   * or flex tag whose doEndTag returns SKIP_PAGE makes the method return at once, leaving the rest
   * of the markup unwritten, and the finally block still releases the page context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
   {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext ctx = null;
    JspWriter _jspx_out = null;
    // current writer; replaced by a body content while a loop tag buffers its body
    JspWriter out = null;

    try {
      // The factory is obtained first so that the finally block can release whatever page context
      // it produced, and it is skipped only if this call itself failed.
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type and UTF-8 charset are set before getPageContext creates the writer,
      // because a response's character encoding applies only to a writer obtained after it is set.
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are: the error page for uncaught throwables, a required session, an
      // 8192-byte output buffer, and auto-flush when that buffer fills. Because of the buffer, an
      // exception raised before the first flush can still be replaced by the error page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"../error.jsp", true, 8192, true);
      ctx = pageContext.getServletContext();
      // A session always exists here because the page context was asked for one. The user object
      // is read from it, and so is the stylesheet name in the head.
      session = pageContext.getSession();
      out = pageContext.getOut();
      // _jspx_out keeps the page's own writer even while out points at a pushed body buffer inside
      // a loop tag. This lets the catch block clear the real response buffer rather than a nested
      // one.
      _jspx_out = out;

      out.write("<!-- Jane Roe - 8th April 2008\r\n     ERP-00000-35123 : Invalid Validation is displayed on Copying and deleting a Line item in PPO\r\n\t                   and its been handled with some code changes -->\r\n\r\n");
      // The doctype string is chosen by JspUtil from the request and has to come before the html
      // element written below.
      out.print(JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n\r\n");

      // Every label below is looked up with this path as its first key, so the bundle entries for
      // this form are grouped under the servlet path the request arrived on.
      final String servletPath = request.getServletPath();

      //formatting objects for our page
      final NumberLocale nl = JspUtil.getNumberLocale(request);
      // Bundle for the request's locale. Its labels are inserted both into HTML and into
      // JavaScript string literals in the head scripts.
      final UpdatableResourceBundle resource = UpdatableResourceBundle.getInstance( JspUtil.getLocale( request ) );

      //this page requires the user object
      final User userObj = (User) session.getAttribute( "user" );

      //request attributes used on this page
      final PpoHeaderBean headerBean   = (PpoHeaderBean) request.getAttribute( "ppoHeaderBean" );
      // Second header bean, used only when headerBean is null or has no flex fields. It is what
      // the second flex-field helper is given to render.
      final PpoHeaderBean headerBeanFF = (PpoHeaderBean) request.getAttribute( "ppoHeaderBeanFF" );
      // Contact phone and name defaults, shown only when there is no header bean. A header bean
      // supplies its own contact values instead.
      final String ppoPhone = (String) request.getAttribute( "contactPhone" );
      final String contactName = (String) request.getAttribute( "contactNameTx" );
      // Saved line items. The collection's size seeds rowCount, and each element becomes one table
      // row whose field suffix counts up from 1.
      final Collection<PpoDetailBean> detailCollection = (Collection<PpoDetailBean>) request.getAttribute("ppoDetailBeanColl");
      // Both maps are keyed by Long detail id: schedule counts as Long here, and scheduled
      // quantity sums as Double on the next line. A detail id missing from a map yields null for
      // that row.
      final HashMap detailScheduleCounts = (HashMap) request.getAttribute("ppoDetailSchedulesHm");
      final HashMap detailScheduleSums = (HashMap) request.getAttribute("ppoDetailScheduleSumHm");
      final Collection adjustmentCollection = (Collection<PpoAdjustmentBean>) request.getAttribute("ppoAdjustmentBeanColl");
      // Units of measure are used twice. They are read directly here to build the option script
      // for client-added rows, and by the same attribute name through the loop tag for saved rows.
      Collection orderMeasureTypeColl = (Collection<EzOrderMeasureTypeBean>) request.getAttribute("ezOrderMeasureTypeBeanColl");
      // Customer parts are also used in two ways: read directly for the client row builder, and by
      // name through two loop tags, one for the saved rows' selects and one for the supplier-part
      // arrays.
      final Collection custPartNumColl = (Collection<PpoSupPartViewBean>) request.getAttribute("ppoSupPartViewBeanColl");
      final EzBuyerPrefsBean ezBuyerBean = (EzBuyerPrefsBean) request.getAttribute("currentEzBuyerPrefsBean");
      final Collection ezShipLoc = (Collection<EzShipToBean>) request.getAttribute("ezShipToBeanList");
      // Proposed number that prefills the PPO number field when there is no header bean.
      final String currentPpoId = (String) request.getAttribute("currentPpoId");
      // A missing attribute counts as false. Otherwise the Boolean is unboxed and decides whether
      // the discrete-PO checkbox starts checked for a new PPO.
      final boolean autoApproveYn =
        (request.getAttribute( "autoApproveYn" ) == null) ? false :
            (Boolean) request.getAttribute( "autoApproveYn" );
      // Falls back to 10000 when the request carries no currencyDefaultId. The value selects the
      // currency option for a new PPO and is passed to every currency-formatted amount on the
      // page, for saved and new headers alike.
      final Long defaultCurrencyId =
        (request.getAttribute("currencyDefaultId") == null) ? new Long(10000) :
                 (Long)(request.getAttribute("currencyDefaultId"));

      //initialized variables on the page
      int rowCount = 0;
      // A null collection leaves rowCount at 0. For example, three saved line items give 3, which
      // is written to the hidden rowCount field and later raised by the client row builder.
      if( detailCollection != null ) {
          rowCount = detailCollection.size();
      }
      int adjRowCount = 0;
      // Same count for adjustments. It goes into the adjRowCount hidden field, which bounds the
      // save-time adjustment checks.
      if( adjustmentCollection != null ) {
        adjRowCount = adjustmentCollection.size();
      }
      // Holds the supplier part number of the matched option while a line item row is written. It
      // is declared once, outside the row loop.
      String cPartIdTxt = null;
      // Mode echoed back through a hidden field when the header is not saved yet.
      String mode = (String) request.getAttribute( "mode" );

      out.write("\r\n\r\n");
      out.write("<html>\r\n    ");
      out.write("<head>\r\n        ");
      // The two meta tags mark the page as not to be cached.
      out.write("<META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\r\n        ");
      out.write("<META HTTP-EQUIV=\"Expires\" CONTENT=\"-1\">\r\n        ");
      out.write("<link href=\"../css/");
      // The stylesheet name is chosen per session.
      out.print( JspUtil.getCss( session ) );
      out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n        ");
      out.write("<script type=\"text/javascript\" src=\"../js/global.js\">");
      out.write("</script>\r\n        ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n        ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      // Each of the five script files is loaded from a folder prefix chosen per request, so all of
      // them share the same prefix.
      out.print( JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/ValidationRoutines.js\">");
      out.write("</script>\r\n        ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/ListBoxUtils.js\">");
      out.write("</script>\r\n        ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/CommonFlds.js\">");
      out.write("</script>\r\n        ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/title.js\">");
      out.write("</script>\r\n        ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/validateDates.js\">");
      out.write("</script>\r\n        ");
      // validateFormOnSave(fld) first copies fld into the cmd and type fields. It then checks
      // fields in a fixed order and stops at the first failure, focusing that field and switching
      // to its tab when the field is not on the first one. Header checks cover ship-to, PPO number
      // (1 to 40 alphanumeric), PPO date, generation date, terms discount (0 to 100), and net days
      // and discount days (1 to 9999999999). Each message name is a bundle label placed in a
      // quoted script string.
      out.write("<script language=\"javascript\" type=\"text/javascript\">\r\n\r\n            function validateFormOnSave(fld) {\r\n            \r\n                document.forms[\"createPPO\"].cmd.value=fld;\r\n                document.forms[\"createPPO\"].type.value=fld;\r\n\r\n                if(!selectedValidOption(document.forms[\"createPPO\"].shipToId, '");
      out.print( resource.getString( servletPath, "ShipTo" ) );
      out.write("')) {\r\n                    return false;\r\n                }\r\n\r\n                if(!isValidAlphaNumeric(document.forms[\"createPPO\"].ppoNumber,false,1,40,'");
      out.print( resource.getString( servletPath, "ProposedPONumber" ) );
      out.write("')) {\r\n                    document.forms[\"createPPO\"].ppoNumber.focus();\r\n                    return false;\r\n                }\r\n\r\n                if(!isValidDate(document.forms[\"createPPO\"].ppoDate,false,document.forms[\"createPPO\"].dateFmt,'");
      out.print( resource.getString( servletPath, "ProposedPODate" ) );
      out.write("')) {\r\n                    document.forms[\"createPPO\"].ppoDate.focus();\r\n                    return false;\r\n                }\r\n\r\n                if(!isValidDate(document.forms[\"createPPO\"].generationDate,true,document.forms[\"createPPO\"].dateFmt,'");
      out.print( resource.getString( servletPath, "GenerationDate" ) );
      out.write("')) {\r\n                    switchTab(1);\r\n                    document.forms[\"createPPO\"].generationDate.focus();\r\n                    return false;\r\n                }\r\n\r\n                if(!isValidNumericInt(document.forms[\"createPPO\"].termsDiscount,true,0,100,\"\",'");
      out.print( resource.getString( servletPath, "TermsDiscount" ) );
      out.write("')) {\r\n                    switchTab(1);\r\n                    document.forms[\"createPPO\"].termsDiscount.focus();\r\n                    return false;\r\n                }\r\n\r\n                if(!isValidNumericInt(document.forms[\"createPPO\"].termsDiscountNet,true,1,9999999999,\"\",'");
      out.print( resource.getString( servletPath, "TermsNet" ) );
      out.write("')) {\r\n                    switchTab(1);\r\n                    document.forms[\"createPPO\"].termsDiscountNet.focus();\r\n                    return false;\r\n                }\r\n\r\n                if(!isValidNumericInt(document.forms[\"createPPO\"].termsDiscDays,true,1,9999999999,\"\",'");
      out.print( resource.getString( servletPath, "TermsDiscDays" ) );
      // The tax exempt ID is checked (1 to 30 alphanumeric) only while the taxExempt box is
      // ticked. The state, city and country tax rates follow, each limited to 0 to 100.
      out.write("')) {\r\n                    switchTab(1);\r\n                    document.forms[\"createPPO\"].termsDiscDays.focus();\r\n                    return false;\r\n                }\r\n\r\n\t\t\t\tif(document.getElementById('taxExempt').checked == true) {\r\n\t\t\t\t\tif(!isValidAlphaNumeric(document.forms[\"createPPO\"].taxExemptID,false,1,30,'");
      out.print( resource.getString( servletPath, "TaxExemptID" ) );
      out.write("')) {\r\n\t\t\t\t\t\tdocument.forms[\"createPPO\"].taxExemptID.focus();\r\n\t\t\t\t\t\treturn false;\r\n\t\t\t\t\t}\r\n                } \r\n\t\t\t\t\r\n\r\n                if(!isValidNumericInt(document.forms[\"createPPO\"].stateTax, true,0,100,\"\",'");
      out.print( resource.getString( servletPath, "StateTax" ) );
      out.write("')) {\r\n                    switchTab(1);\r\n                    document.forms[\"createPPO\"].stateTax.focus();\r\n                    return false;\r\n                }\r\n\r\n                if(!isValidNumericInt(document.forms[\"createPPO\"].cityTax, true,0,100,\"\",'");
      out.print( resource.getString( servletPath, "CityTax" ) );
      out.write("')) {\r\n                    switchTab(1);\r\n                    document.forms[\"createPPO\"].cityTax.focus();\r\n                    return false;\r\n                }\r\n\r\n                if(!isValidNumericInt(document.forms[\"createPPO\"].countryTax, true,0,100,\"\",'");
      out.print( resource.getString( servletPath, "CountryTax" ) );
      // The line item scan covers suffixes 0 through the rowCount field value and tests only those
      // that have a partId element, so gaps left by deleted rows are skipped. count tallies the
      // rows found. elemList collects their line numbers and elemList1 their "part,requiredDate"
      // pairs, both indexed by suffix.
      out.write("')) {\r\n                    switchTab(1);\r\n                    document.forms[\"createPPO\"].countryTax.focus();\r\n                    return false;\r\n                }\r\n               //ERP-00000-35123.sn\r\n                var elemList=[];\r\n\t\t\t\tvar elemList1=[];\r\n\t\t\t   //ERP-00000-35123.en\r\n                var mode = document.forms[\"createPPO\"].mode.value;\r\n                var dtlRowNum = document.forms[\"createPPO\"].rowCount.value;\r\n                var tbl = document.getElementById('detailTable');\r\n                var rowFound = false;\r\n\t\t\t\tvar count=0;\r\n\t\t\t\t\r\n                for (var i = 0; i ");
      // Per row, the checks are: line number of 1 to 10 characters; required date passing both
      // isValidDate and isDateGreaterThanToday; quantity from 0.00001 to 9999999999.99999; unit
      // price from 0 to 9999999999.99999. Each failure switches to the first tab and focuses the
      // field.
      out.write("<= dtlRowNum; i++)  {\r\n                    if (document.getElementById('partId' + i) != null) {\r\n                        rowFound = true; // at least one row exists\r\n                        var lineNum         = document.getElementById('lineNum'+ i);\r\n                        var requiredDate    = document.getElementById('requiredDate'+ i);\r\n                        var quantity        = document.getElementById('quantity'+ i);\r\n                        var unitPrice       = document.getElementById('unitPrice'+ i);\r\n\t\t\t\t\t\tvar partId          = document.getElementById('partId'+ i);//ERP-00000-35123\r\n\t\t\t\t\t\tcount++;\r\n                        //ERP-00000-35123.sn\r\n\t\t\t\t\t\telemList[i] = lineNum.value;\r\n                        elemList1[i] = partId.value + \",\" + requiredDate.value;\r\n                        //ERP-00000-35123.en\r\n                        if(!isValidAlphaNumeric(lineNum,false,1,10,'");
      out.print( resource.getString( servletPath, "LineNumber" ) );
      out.write("')) {\r\n                            switchTab(1);\r\n                            lineNum.focus();\r\n                            return false;\r\n                        }\r\n\r\n                        if(!isValidDate(requiredDate,false,document.forms[\"createPPO\"].dateFmt,'");
      out.print( resource.getString( servletPath, "RequiredDate" ) );
      out.write("')) {\r\n                            switchTab(1);\r\n                            requiredDate.focus();\r\n                            return false;\r\n                        }\r\n\r\n                        if(!isDateGreaterThanToday(requiredDate,'");
      out.print( JspUtil.encodeJavascript(resource.getString( servletPath, "RequiredDate" )) );
      out.write("',document.forms[\"createPPO\"].dateFmt)) {\r\n                            switchTab(1);\r\n                            requiredDate.focus();\r\n                            return false;\r\n                        }\r\n\r\n                        if(!isValidNumericQtyFloat(quantity, false,0.00001, 9999999999.99999,'','");
      out.print( resource.getString( servletPath, "Quantity" ) );
      out.write("')) {\r\n                            switchTab(1);\r\n                            quantity.focus();\r\n                            return false;\r\n                        }\r\n\r\n                        if(!isValidNumericUnitPriceFloat(unitPrice, false,0, 9999999999.99999,'','");
      out.print( resource.getString( servletPath, "UnitPrice" ) );
      // For a saved line that has schedules (ppoSchduleCount above 0) and whose unit price differs
      // from the hidden unitPriceOld value, the user is asked whether open schedule prices should
      // change. The answer sets ppoSchdulePriceUpdate to Y or N and never blocks the save. Rows
      // added in the browser have no unitPriceOld field, so they never trigger the question.
      out.write("')) {\r\n                            switchTab(1);\r\n                            unitPrice.focus();\r\n                            return false;\r\n                        }\r\n                      \r\n                        // Added new this WARNING to display a message when PoLine item Pnit Price changes then confirm the customer to proceed or not\t\t\t\r\n\r\n\t\t\t\t        \tif(createPPO[\"ppoSchduleCount\" + i] && (createPPO[\"ppoSchduleCount\" + i].value > 0) && eval(createPPO[\"unitPriceOld\" + i]) && parseFloat(convertToNumber(createPPO[\"unitPriceOld\" + i].value)) != parseFloat(convertToNumber(createPPO[\"unitPrice\" + i].value)))\r\n\t\t\t\t\t    \t{ \t\t\t\t            \r\n\t\t\t\t            \t\tswitchTab(1);\r\n\t\t\t\t            \t\t\r\n\t\t\t\t\t\t\tif ( confirm('");
      out.print( JspUtil.encodeJavascript(resource.getString( servletPath, "poLineItem")) );
      out.write("' + '");
      out.print( JspUtil.encodeJavascript( resource.getString( servletPath, "unitPriceChanged")) );
      out.write("' +\" (\"+createPPO[\"unitPrice\"+i].value+\"). \"+\"\\n\\n\"+'");
      out.print( JspUtil.encodeJavascript(resource.getString( servletPath, "doYouWantTheOpenSchedulePricesShouldBeChanged")) );
      // Blocks the save when the row's quantity is below the sum of its schedule quantities. For
      // example, schedules summing 50 against a quantity of 40 raise an alert and return false,
      // while 50 against 50 passes. Only saved rows carry a ppoSchduleSum field, so added rows
      // skip this check.
      out.write("'+\" (\"+createPPO[\"unitPrice\"+i].value+\") ?  \") == false){\r\n\t\t\t\t\t\t\t\t//return false;\r\n\t\t\t\t\t\t\t\tif(eval(createPPO[\"ppoSchdulePriceUpdate\" + i]))\r\n\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\tcreatePPO[\"ppoSchdulePriceUpdate\" + i].value = \"N\";\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\telse{\r\n\r\n\t\t\t\t\t\t\t\tif(eval(createPPO[\"ppoSchdulePriceUpdate\" + i]))\r\n\t\t\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\t\t\tcreatePPO[\"ppoSchdulePriceUpdate\" + i].value = \"Y\";\r\n\t\t\t\t\t\t\t\t}\r\n\t\t\t\t\t\t\t}\t\t\t\t            \t\t\t\t\t\t\t\t\t\t                  \r\n\t\t\t\t\t    \t}\r\n\r\n\t\t\t\r\n\t\t\tif(createPPO[\"ppoSchduleSum\" + i] && parseFloat(convertToNumber(createPPO[\"quantity\" + i].value)) ");
      out.write("< parseFloat(convertToNumber(createPPO[\"ppoSchduleSum\" + i].value)))\r\n        \t\t{\r\n            \t  \t\talert('");
      out.print( JspUtil.encodeJavascript(resource.getString( servletPath, "ScheduleQuantitiessum")) );
      out.write("' +  \" (\"+ createPPO[\"ppoSchduleSum\" + i].value + \") \"+'");
      out.print( JspUtil.encodeJavascript(resource.getString( servletPath, "shouldbelessorequaltoLineItemDetailQuantity")) );
      // After the scan, both lists are sorted. Holes from unused suffixes sort to the end, so the
      // first count entries are exactly the collected values. Any equal pair among them raises an
      // alert and stops the save. For example, line numbers 1, 2, 1 sort to 1, 1, 2 and fail, and
      // in the second pass two rows with the same part and required date fail.
      out.write("' + \" (\"+createPPO[\"quantity\" + i].value+\")    \");\r\n            \t  \t\treturn false;\r\n        \t\t} \r\n\r\n                    }//if myRow\r\n\t\t\t\t\t\r\n                }\r\n                 //ERP-00000-35123.sn\r\n                 elemList.sort();\r\n\t\t\t\t elemList1.sort();\r\n\t\t\t\t for(var i=0; i");
      out.write("<count; i++) {\r\n                        for(var j = i + 1; j ");
      out.write("< count; j++) {\r\n\t\t\t\t\t\t\t if(elemList[i] == elemList[j]) { \r\n\t\t\t\t\t\t\t\talert('");
      out.print( resource.getString( servletPath, "PPODetailLineNumbersShouldNotBeTheSame" ) );
      out.write("');\r\n                                return false;\r\n                            }\r\n\t\t\t\t\t    }\r\n                  }\r\n                 \r\n                 for(var i=0; i");
      out.write("<count; i++) {\r\n                        for(var j = i + 1; j ");
      out.write("< count; j++) {\r\n\t\t\t\t\t\t\t  if(elemList1[i] == elemList1[j]){\r\n\t\t\t\t\t\t\t\t alert('");
      out.print( resource.getString( servletPath, "PPODetailRequirementsShouldNotBeTheSame" ) );
      out.write("');\r\n                                return false;\r\n                            }\r\n\t\t\t\t\t\t}\r\n\t\t\t\t }\r\n                //ERP-00000-35123.en\r\n\r\n                if( !rowFound ) {\r\n                    alert('");
      // This check runs after the duplicate passes. A form whose detail table has no row with a
      // partId element can be neither saved nor published.
      out.print( resource.getString( servletPath, "AtLeastOneDetailLineItemShouldBePresent" ) );
      // Adjustment checks scan suffixes 0 through adjRowCount and cover only rows that have an
      // adjType element. The description must be 1 to 80 characters and the amount 0.0001 to
      // 9999999.9999 with 4 decimals; a failure switches to the third tab.
      out.write("');\r\n                    return false;\r\n                }\r\n // ERP-00000-35123.SO\r\n /*\r\n                if(dtlRowNum >= 0) {\r\n                    if(!chkDtlLineNo())\r\n                        return false;\r\n\r\n                    if(!chkForDupLine())\r\n                        return false;\r\n                }\r\n  */\t \r\n // ERP-00000-35123.EO\t  \r\n\r\n                var tb2 = document.getElementById('adjTable');\r\n                var adjRowNum = document.forms[\"createPPO\"].adjRowCount.value;\r\n                for (var i = 0; i ");
      out.write("<= adjRowNum; i++) {\r\n                    if (document.getElementById('adjType' + i) != null) {\r\n                        var adjAmount = document.getElementById('adjAmount'+ i);\r\n                        var adjDesc = document.getElementById('adjDesc'+ i);\r\n\r\n                        if(!isValidAnyChar(adjDesc, false, 1, 80, '");
      out.print( resource.getString( servletPath, "Description" ) );
      out.write("')) {\r\n                            switchTab(3);\r\n                            adjDesc.focus();\r\n                            return false;\r\n                        }\r\n\r\n                        if(!isValidNumericCustomFloat(adjAmount, false,0.0001,9999999.9999,4,\"\",'");
      out.print( resource.getString( servletPath, "Amount" ) );
      // The action is chosen only after every check passes. save posts to createPpoHeader;
      // lineEdit resets cmd to save and posts to ppoDetail; any other value, as passed by Publish,
      // posts to publishPpoHeader. ppoDetail(index) records the row to edit and takes this same
      // path, so opening a line validates and saves the whole form first.
      out.write("')) {\r\n                            switchTab(3);\r\n                            adjAmount.focus();\r\n                            return false;\r\n                        }\r\n                    }\r\n                }\r\n                        \r\n                if(fld == 'save') {\r\n                    document.forms[\"createPPO\"].action = '../ppo/createPpoHeader';\r\n                }else if(fld == 'lineEdit') {\r\n                    document.forms[\"createPPO\"].cmd.value = 'save';\r\n                    document.forms[\"createPPO\"].action = '../ppo/ppoDetail';\r\n                }else {\r\n                    document.forms[\"createPPO\"].action = '../ppo/publishPpoHeader';\r\n                }\r\n                       \r\n                document.forms[\"createPPO\"].submit();\r\n            }\r\n\r\n            function ppoDetail(index) {\r\n                var frm = document.forms['createPPO'];\r\n                frm.ppoDetailIndexToEdit.value = index;\r\n                validateFormOnSave('lineEdit');\r\n            }\r\n\r\n        ");
      out.write("</script>\r\n        ");
      // switchTab(n), for n from 1 to 3, shows div "table"+n and highlights tab "tab"+n, and hides
      // the other two. The validation routine calls it so that the field it focuses is visible.
      out.write("<script type=\"text/javascript\">\r\n            function switchTab(which) {\r\n                if (document.getElementById) {\r\n                    for (i=1;i");
      // toggleAll starts at row 1 to skip the header row. It changes only rows that carry a myRow
      // wrapper whose checkItem is a checkbox.
      out.write("<=3;i++) {\r\n                        if (i==which) {\r\n                            document.getElementById(\"tab\"+i).className=\"emctablit\";\r\n                            document.getElementById(\"table\"+i).style.display=\"block\";\r\n                        } else {\r\n                            document.getElementById(\"tab\"+i).className=\"emctab\";\r\n                            document.getElementById(\"table\"+i).style.display=\"none\";\r\n                        }\r\n                    }\r\n                }\r\n            }\r\n\r\n            function toggleAll(chkvalue, tableId) {\r\n                var tbl = document.getElementById( tableId );\r\n                for (var j=1; j");
      // taxExemptIDStatus disables and empties the exempt ID when the box is cleared.
      // taxExemptIDdisable only toggles disabled and keeps the text.
      out.write("<tbl.rows.length; j++ ) {\r\n                    if( tbl.rows[j].myRow && tbl.rows[j].myRow.checkItem && tbl.rows[j].myRow.checkItem.getAttribute( 'type' ) == 'checkbox' )\r\n                        tbl.rows[j].myRow.checkItem.checked = chkvalue;\r\n                }\r\n            } \r\n\r\n            function taxExemptIDStatus() {\r\n                if(document.getElementById('taxExempt').checked == true) {\r\n                    document.getElementById('taxExemptID').disabled = false;\r\n                } else if(document.getElementById('taxExempt').checked == false) {\r\n                    document.getElementById('taxExemptID').disabled = true;\r\n                    document.getElementById('taxExemptID').value=\"\";\r\n                }\r\n            }\r\n\r\n            function taxExemptIDdisable() {\r\n                if(document.getElementById('taxExempt').checked == true) {\r\n                    document.getElementById('taxExemptID').disabled = false;\r\n                } else if(document.getElementById('taxExempt').checked == false) {\r\n");
      out.write("                    document.getElementById('taxExemptID').disabled = true;\r\n                }\r\n            }\r\n        ");
      out.write("</script>\r\n        ");
      // addLineItemRow appends a row whose field suffix is the table's current row count, and
      // stores that count in rowCount so the save check scans far enough. For example, two saved
      // rows plus the header give three rows, so the new fields end in 3 and rowCount becomes 3;
      // the line number defaults to the same value. Given a row index above 0 (from copyChecked),
      // it copies part, date, quantity, unit and price from that row's myRow. The Add button
      // passes no index, so nothing is copied.
      out.write("<script type=\"text/javascript\">\r\n\r\n            function addLineItemRow(indexOfRowToCopy) {\r\n                var optionalRowToCopyIndex = indexOfRowToCopy;\r\n                var tbl = document.getElementById('detailTable');\r\n                var nextRow = tbl.rows.length;\r\n                var iteration = nextRow + parseInt(1);\r\n                var uniqueRowCount = 0;\r\n                createPPO.rowCount.value = parseInt(createPPO.rowCount.value) + 1;\r\n           //   var defaultValue = parseInt(createPPO.rowCount.value);\r\n           //   var uniqueRowCount = parseInt(createPPO.rowCount.value);\r\n                createPPO.rowCount.value = nextRow;\r\n                var defaultValue = nextRow;\r\n                var uniqueRowCount = nextRow;   \r\n                // add the row\r\n                var row = tbl.insertRow(nextRow);\r\n\r\n                // line item row checkbox\r\n                var cell0 = row.insertCell(0);\r\n                var checkItem = document.createElement( \"input\" );\r\n                checkItem.setAttribute( \"type\", \"checkbox\" );\r\n");
      // The handlers close over uniqueRowCount, so each row's edit image and change handlers keep
      // addressing their own suffix.
      out.write("                checkItem.setAttribute( \"name\", \"checkItem\" +uniqueRowCount );\r\n                checkItem.setAttribute( \"id\", \"checkItemDetail\" +uniqueRowCount );\r\n                checkItem.setAttribute( \"value\", \"\" );\r\n                cell0.appendChild( checkItem );\r\n\r\n                // line item row edit button\r\n                var cell1 = row.insertCell(1);\r\n                cell1.setAttribute( \"class\", \"menuTitle\" );\r\n                var buttonImg = document.createElement( \"img\" );\r\n                buttonImg.setAttribute( \"name\", \"\" );\r\n                buttonImg.setAttribute( \"alt\", \"Edit\" );\r\n                buttonImg.setAttribute( \"src\", \"../images/edit.gif\" );\r\n                buttonImg.setAttribute( \"border\", \"0\" );\r\n                buttonImg.onclick = function() { ppoDetail(uniqueRowCount); };\r\n                buttonImg.style.cursor = 'hand';\r\n                cell1.className = 'menuTitle';\r\n                cell1.appendChild( buttonImg );\r\n        \r\n                // line item row line number\r\n                var cell2 = row.insertCell(2);\r\n");
      out.write("                var lineNum = document.createElement( \"input\" );\r\n                lineNum.setAttribute( \"name\", \"lineNum\" +uniqueRowCount );\r\n                lineNum.setAttribute( \"id\", \"lineNum\" +uniqueRowCount );\r\n                lineNum.setAttribute( \"type\", \"text\" );\r\n                lineNum.setAttribute( \"size\", \"10\" );\r\n                lineNum.setAttribute( \"maxLength\", \"10\" );\r\n        //      if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 ) {\r\n        //          lineNum.setAttribute( \"value\", tbl.rows[optionalRowToCopyIndex].myRow.lineNum.value );\r\n        //      } else {\r\n                    lineNum.setAttribute( \"value\", defaultValue );\r\n        //      }\r\n                cell2.appendChild( lineNum );\r\n\r\n                // line item row part select\r\n                var cell3 = row.insertCell(3);\r\n                var partId = document.createElement( \"select\" );\r\n                partId.setAttribute( \"name\", \"partId\"+uniqueRowCount );\r\n                partId.setAttribute( \"id\", \"partId\"+uniqueRowCount );\r\n");
      out.write("                ");
      // one option per customer part for rows added on the client
      if (custPartNumColl != null) {
        // Emits one block of option-building script per customer part, in collection order. Each
        // option's value is the buyer part master id and its text the HTML-encoded buyer part
        // number. A null collection leaves the new row's part select without options.
        for (PpoSupPartViewBean bean : (Collection<PpoSupPartViewBean>) custPartNumColl) {
          out.write(" \r\n                selOption = document.createElement( \"option\" );\r\n                selOption.setAttribute( \"value\", \"");
          out.print( bean.getPtBuyerPartMstrId() );
          out.write("\" );\r\n                selOption.innerHTML = '");
          out.print( JspUtil.encodeHtml(bean.getBuyerPartNoTx()) );
          // When copying, the option whose id matches the source row's selected part is
          // preselected.
          out.write("' ;\r\n                if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 && tbl.rows[optionalRowToCopyIndex].myRow.partId.value == \"");
          out.print( bean.getPtBuyerPartMstrId() );
          out.write("\" ) {   \r\n                    selOption.setAttribute( \"selected\", true );\r\n                }\r\n                partId.appendChild( selOption );\r\n                ");
        }
      }
      // showSuppPart runs once right after the part select is placed, so the supplier part text
      // matches the initial selection. The required date is then copied from the source row when
      // copying, and left empty otherwise.
      out.write(";\r\n                partId.onchange=function(){ showSuppPart(uniqueRowCount); };\r\n                cell3.appendChild( partId );\r\n\r\n                // line item row supplier part\r\n                var cell4 = row.insertCell(4);\r\n                var supplierPart = document.createElement( \"\" );\r\n                supplierPart.setAttribute( \"name\", \"supplierPart\" +uniqueRowCount );\r\n                supplierPart.setAttribute( \"id\", \"supplierPart\" +uniqueRowCount );\r\n                cell4.appendChild( supplierPart );\r\n                showSuppPart(uniqueRowCount);\r\n            \r\n                // line item row required date\r\n                var cell5 = row.insertCell(5);\r\n                var requiredDate = document.createElement( \"input\" );\r\n                requiredDate.setAttribute( \"name\", \"requiredDate\"+uniqueRowCount );\r\n                requiredDate.setAttribute( \"id\", \"requiredDate\"+uniqueRowCount );\r\n                requiredDate.setAttribute( \"size\", \"15\" );\r\n                if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 ) {\r\n");
      out.write("                    requiredDate.setAttribute( \"value\", tbl.rows[optionalRowToCopyIndex].myRow.requiredDate.value );\r\n                } else {\r\n                    requiredDate.setAttribute( \"value\", \"\" );\r\n                }\r\n                cell5.appendChild( requiredDate );\r\n\r\n                // line item row quantity\r\n                var cell6 = row.insertCell(6);\r\n                var quantity = document.createElement( \"input\" );\r\n                quantity.setAttribute( \"name\", \"quantity\" +uniqueRowCount );\r\n                quantity.setAttribute( \"id\", \"quantity\" +uniqueRowCount );\r\n                quantity.setAttribute( \"type\", \"text\" );\r\n                quantity.setAttribute( \"size\", \"15\" );\r\n                quantity.setAttribute( \"maxLength\", \"26\" );\r\n                if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 ) {\r\n                    quantity.setAttribute( \"value\", tbl.rows[optionalRowToCopyIndex].myRow.quantity.value );\r\n                } else {\r\n                    quantity.setAttribute( \"value\", \"\" );\r\n");
      out.write("                }\r\n                quantity.onblur=function(){ calExtdPrice(uniqueRowCount); };\r\n                cell6.appendChild( quantity );\r\n\r\n                // line item row UofM\r\n                var cell7 = row.insertCell(7);\r\n                var UofM = document.createElement( \"select\" );\r\n                UofM.setAttribute( \"name\", \"UofM\"+uniqueRowCount );\r\n                UofM.setAttribute( \"id\", \"UofM\"+uniqueRowCount );\r\n                ");
      // one option per unit of measure for rows added on the client
      if (orderMeasureTypeColl != null) {
        // Option blocks for the unit select. Values are escaped for JavaScript and texts for HTML,
        // and copying preselects the source row's unit. The select is appended to its cell inside
        // each block, so with a null or empty collection it is never placed in the row.
        for (EzOrderMeasureTypeBean bean : (Collection<EzOrderMeasureTypeBean>) orderMeasureTypeColl) {
          out.write("\r\n    \r\n                    var uofmOption = document.createElement( \"option\" );\r\n                    uofmOption.setAttribute( \"value\", \"");
          out.print( JspUtil.encodeJavascript(bean.getUnitOfMeasureTx()) );
          out.write("\" );\r\n                    uofmOption.innerHTML = '");
          out.print( JspUtil.encodeHtml(bean.getUnitOfMeasureTx()) );
          out.write("' ;        \r\n                    if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 && tbl.rows[optionalRowToCopyIndex].myRow.UofM.value == \"");
          out.print( JspUtil.encodeJavascript(bean.getUnitOfMeasureTx()) );
          out.write("\" ) {\r\n                        uofmOption.setAttribute( \"selected\", true );\r\n                    }\r\n                    UofM.appendChild( uofmOption );\r\n                    cell7.appendChild( UofM );\r\n                ");
        }
      }
      // Blur handlers on quantity and unit price recompute the extended price, and when copying it
      // is computed at once. The hidden ppoSchduleCount of 0 keeps the schedule price question off
      // for new rows.
      out.write(";\r\n\r\n                // line item row price\r\n                var cell8 = row.insertCell(8);\r\n                var unitPrice = document.createElement( \"input\" );\r\n                unitPrice.setAttribute( \"name\", \"unitPrice\" +uniqueRowCount );\r\n                unitPrice.setAttribute( \"id\", \"unitPrice\" +uniqueRowCount );\r\n                unitPrice.setAttribute( \"type\", \"text\" );\r\n                unitPrice.setAttribute( \"size\", \"15\" );\r\n                unitPrice.setAttribute( \"maxLength\", \"26\" );\r\n                if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 ) {\r\n                    unitPrice.setAttribute( \"value\", tbl.rows[optionalRowToCopyIndex].myRow.unitPrice.value );\r\n                } else {\r\n                unitPrice.setAttribute( \"value\", \"\" );\r\n                }\r\n                unitPrice.onblur=function(){ calExtdPrice(uniqueRowCount); };\r\n                cell8.appendChild( unitPrice );\r\n\r\n                // line item row extended price\r\n                var cell9 = row.insertCell(9);\r\n                var extdPrice = document.createElement( \"\" );\r\n");
      out.write("                extdPrice.setAttribute( \"name\", \"extdPrice\" +uniqueRowCount );\r\n                extdPrice.setAttribute( \"id\", \"extdPrice\" +uniqueRowCount );\r\n                cell9.appendChild( extdPrice );\r\n                if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 ) {\r\n                    calExtdPrice(uniqueRowCount);\r\n                }\r\n                \r\n                // line item row hidden ppoSchduleCount\r\n                var cell10 = row.insertCell(10);\r\n                var ppoSchduleCount = document.createElement( \"input\" );\r\n                ppoSchduleCount.setAttribute( \"name\", \"ppoSchduleCount\" +uniqueRowCount );\r\n                ppoSchduleCount.setAttribute( \"id\", \"ppoSchduleCount\" +uniqueRowCount );\r\n                ppoSchduleCount.setAttribute( \"type\", \"hidden\" );\r\n                ppoSchduleCount.setAttribute( \"value\", \"0\" );\r\n             \r\n\r\n                cell10.appendChild( ppoSchduleCount );\r\n\r\n                // Pass in the elements you want to reference later\r\n                // Store the myRow object in each row\r\n");
      // Each new row gets a myRow wrapper holding its field elements, which toggleAll,
      // deleteChecked and copyChecked rely on to find checked rows. deleteChecked asks for
      // confirmation before doing anything.
      out.write("                row.myRow = new myLineItemRowObject( checkItem, lineNum, partId, requiredDate, quantity, UofM, unitPrice );\r\n            }\r\n\r\n            function myLineItemRowObject(checkReq, lineNum, partId, requiredDate, quantity, UofM, unitPrice ) {\r\n                this.checkItem = checkReq;\r\n                this.lineNum = lineNum;\r\n                this.partId = partId;\r\n                this.requiredDate = requiredDate;\r\n                this.quantity = quantity;\r\n                this.UofM = UofM;\r\n                this.unitPrice = unitPrice;\r\n            }\r\n\r\n            function deleteChecked(formId, tableId) {\r\n                if( confirm( '");
      out.print( resource.getString( servletPath, "DoYouReallyWantToDeleteTheIndicatedRows" ) );
      out.write("' ) ) {\r\n                    var checkedObjArray = new Array();\r\n                    var cCount = 0;\r\n                    var tbl = document.getElementById(tableId);\r\n                    \r\n                    for (var i=1; i ");
      // Checked rows are collected first and deleted afterwards, each by its current rowIndex, so
      // removing one row does not disturb the scan. When no row is checked, an alert is shown and
      // nothing is removed.
      out.write("< tbl.rows.length ; i++) {\r\n                        if (tbl.rows[i].myRow && tbl.rows[i].myRow.checkItem ) {\r\n                            if (tbl.rows[i].myRow && tbl.rows[i].myRow.checkItem.getAttribute('type') == 'checkbox' && tbl.rows[i].myRow.checkItem.checked) {\r\n                                checkedObjArray[cCount] = tbl.rows[i];\r\n                                cCount++;\r\n                            }\r\n                        }\r\n                    }\r\n                    if(!cCount) {\r\n                        alert('");
      out.print( resource.getString( servletPath, "LineItemsMustBeSelected" ) );
      out.write("');\r\n                        return;\r\n                    }\r\n                    if (checkedObjArray.length > 0) {\r\n                        for (var i=0; i ");
      out.write("< checkedObjArray.length; i++) {\r\n                            var rIndex = checkedObjArray[i].rowIndex;\r\n                            checkedObjArray[i].parentNode.deleteRow(rIndex);\r\n                        }\r\n                    }\r\n                    var tempRow = 0;\r\n                    for ( var j=1; j ");
      // Afterwards, deleteChecked rewrites the values of the lineNum fields it finds by id,
      // counting up from 1 in suffix order. Field names keep their suffixes, so gaps remain, which
      // the save scan tolerates.
      out.write("< createPPO.rowCount.value + 1; j++ ) {\r\n                        if( document.getElementById('lineNum' +j) != null ) {\r\n                            tempRow++;\r\n                            var element = document.getElementById('lineNum' +j);\r\n                            element.value = tempRow;\r\n                        }\r\n                   }\r\n                }\r\n            }\r\n\r\n            function copyChecked(formId, tableId) {\r\n                var tbl = document.getElementById( tableId );\r\n                var toCopyArray = new Array();\r\n                var aCount = 0;\r\n                for( var j=0; j");
      // copyChecked accepts exactly one checked row. More than one raises an alert, none raises
      // another, and a single row is passed by row index to addLineItemRow or addAdjRow according
      // to the table id.
      out.write("<tbl.rows.length; j++ ) {\r\n                    if( tbl.rows[j].myRow && tbl.rows[j].myRow.checkItem.getAttribute( 'type' ) == 'checkbox' && \r\n                        tbl.rows[j].myRow.checkItem.checked ) {\r\n                        toCopyArray[aCount] = tbl.rows[j];\r\n                        aCount++;\r\n                    }\r\n                }\r\n                if( aCount > 1 ) {\r\n                    alert('");
      out.print( resource.getString( servletPath, "YouCannotCopyMoreThanOneRowAtATime" ) );
      out.write("');\r\n                    return;\r\n                }\r\n                if( aCount > 0 ) {\r\n                    var rIndex = toCopyArray[0].rowIndex;\r\n                    if( tableId == 'detailTable' ) {\r\n                        addLineItemRow(rIndex );\r\n                    }\r\n                    if( tableId == 'adjTable' ) {\r\n                        addAdjRow(rIndex);\r\n                    }\r\n                }\r\n                if(!aCount) {\r\n                    alert('");
      out.print( resource.getString( servletPath, "LineItemMustBeSelected" ) );
      // addAdjRow numbers new fields one past the table's row count and stores that number in
      // adjRowCount. For example, two saved adjustments plus the header give three rows, so the
      // new fields end in 4, and the save check, which scans up to adjRowCount, still reaches
      // them. The type select offers A (Allowance) and C (Charge), preselected from the copied
      // row.
      out.write("');\r\n                    return;\r\n                }\r\n            }\r\n\r\n            // add Adjustment Row\r\n            function addAdjRow(indexOfRowToCopy) {\r\n                var optionalRowToCopyIndex = indexOfRowToCopy;\r\n                var tbl = document.getElementById('adjTable');\r\n                var nextRow = tbl.rows.length;\r\n                var iteration = nextRow + parseInt(1);\r\n                var uniqueRowCount = 0;\r\n                \r\n                //uniqueRowCount = parseInt(createPPO.adjRowCount.value) +1;\r\n                //createPPO.adjRowCount.value = uniqueRowCount;\r\n                \r\n        //     createPPO.adjRowCount.value = parseInt(createPPO.adjRowCount.value) + 1;       \r\n        //     var uniqueRowCount = parseInt(createPPO.adjRowCount.value);\r\n               createPPO.adjRowCount.value = nextRow +1;\r\n               var uniqueRowCount = createPPO.adjRowCount.value;  \r\n     \r\n                // add the row\r\n                var row = tbl.insertRow(nextRow);\r\n    \r\n                // adjustment row checkbox\r\n");
      out.write("                var cell0 = row.insertCell( 0 );\r\n                var checkItem = document.createElement( \"input\" );\r\n                checkItem.setAttribute( \"type\", \"checkbox\" );\r\n                checkItem.setAttribute( \"name\", \"checkItem\" +uniqueRowCount );\r\n                checkItem.setAttribute( \"id\", \"checkItemAdj\" +uniqueRowCount );\r\n                checkItem.setAttribute( \"value\", \"\" );\r\n                cell0.appendChild( checkItem );\r\n\r\n                // adjustment type select\r\n                var cell1 = row.insertCell( 1 );\r\n                var adjType = document.createElement( \"select\" );\r\n                adjType.setAttribute( \"name\", \"adjType\" +uniqueRowCount );\r\n                adjType.setAttribute( \"id\", \"adjType\" +uniqueRowCount );\r\n                var option1 = document.createElement( \"option\" );\r\n                option1.setAttribute( \"value\", \"A\" );\r\n                option1.innerHTML = \"Allowance\";\r\n                if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 && tbl.rows[optionalRowToCopyIndex].myRow.adjType.value == \"A\" ) {\r\n");
      out.write("                    option1.setAttribute( \"selected\", true );\r\n                }\r\n                adjType.appendChild( option1 );\r\n                var option2 = document.createElement( \"option\" );\r\n                option2.setAttribute( \"value\", \"C\" );\r\n                option2.innerHTML = \"Charge\";\r\n                if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 && tbl.rows[optionalRowToCopyIndex].myRow.adjType.value == \"C\" ) {\r\n                    option2.setAttribute( \"selected\", true );\r\n                }\r\n                adjType.appendChild( option2 );\r\n                cell1.appendChild( adjType );\r\n\r\n                // adjustment description\r\n                //    ");
      out.write("<td>");
      out.write("<input name=\"\" type=\"text\" size=\"50\" value=\"\" >");
      out.write("</td>\r\n                var cell2 = row.insertCell( 2 );\r\n                var adjDesc = document.createElement( \"input\" );\r\n                adjDesc.setAttribute( \"name\", \"adjDesc\" +uniqueRowCount );\r\n                adjDesc.setAttribute( \"id\", \"adjDesc\" +uniqueRowCount );\r\n                adjDesc.setAttribute( \"type\", \"text\" );\r\n                adjDesc.setAttribute( \"size\", \"50\" );\r\n                adjDesc.setAttribute( \"maxLength\", \"80\" );\r\n                if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 ) {\r\n                    adjDesc.setAttribute( \"value\", tbl.rows[optionalRowToCopyIndex].myRow.adjDesc.value );\r\n                }\r\n                else {\r\n                    adjDesc.setAttribute( \"value\", \"\" );\r\n                }\r\n                cell2.appendChild( adjDesc );\r\n\r\n                // adjustment amount\r\n                //    ");
      out.write("<td>");
      out.write("<input name=\"\" type=\"text\" size=\"15\" value=\"\" >");
      out.write("</td>\r\n                var cell3 = row.insertCell( 3 );\r\n                var adjAmount = document.createElement( \"input\" );\r\n                adjAmount.setAttribute( \"name\", \"adjAmount\" + uniqueRowCount );\r\n                adjAmount.setAttribute( \"id\", \"adjAmount\" + uniqueRowCount );\r\n                adjAmount.setAttribute( \"type\", \"text\" );\r\n                adjAmount.setAttribute( \"size\", \"11\" );\r\n                adjAmount.setAttribute( \"maxLength\", \"20\" );\r\n                if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 ) {\r\n                    adjAmount.setAttribute( \"value\", tbl.rows[optionalRowToCopyIndex].myRow.adjAmount.value );\r\n                }\r\n                else {\r\n                    adjAmount.setAttribute( \"value\", \"\" );\r\n                }\r\n                cell3.appendChild( adjAmount );\r\n    \r\n                row.myRow = new myAdjRowObject( checkItem, adjType, adjDesc, adjAmount );\r\n            }\r\n   \r\n            function myAdjRowObject( checkItem, adjType, adjDesc, adjAmount ) {\r\n");
      // addExistingScheduleRows and addExistingAlwChgRows attach myRow wrappers to server-written
      // rows, using the row index as the field suffix. A row that already has a wrapper is left
      // alone, so repeated calls change nothing.
      out.write("                this.checkItem = checkItem;\r\n                this.adjType = adjType;\r\n                this.adjDesc = adjDesc;\r\n                this.adjAmount = adjAmount;\r\n            }\r\n\r\n            function addExistingScheduleRows(rowNum) {\r\n                var tbl = document.getElementById('detailTable');\r\n                if ( tbl.rows[rowNum].myRow ) {\r\n                    return;\r\n                }\r\n                var checkItem       = document.getElementById('checkItemDetail'+rowNum);\r\n                var lineNum         = document.getElementById('lineNum'+rowNum);\r\n                var partId          = document.getElementById('partId'+rowNum);\r\n                var requiredDate    = document.getElementById('requiredDate'+rowNum);\r\n                var quantity        = document.getElementById('quantity'+rowNum);\r\n                var UofM            = document.getElementById('UofM'+rowNum);\r\n                var unitPrice       = document.getElementById('unitPrice'+rowNum);\r\n                var row = tbl.rows[rowNum];    \r\n");
      out.write("                row.myRow = new myLineItemRowObject(checkItem, lineNum, partId, requiredDate, quantity, UofM, unitPrice);       \r\n            }\r\n    \r\n            function addExistingAlwChgRows(rowNum) {\r\n                var tbl = document.getElementById('adjTable');\r\n                if ( tbl.rows[rowNum].myRow ) {\r\n                    return;\r\n                }\r\n                var checkItem       = document.getElementById('checkItemAdj'+rowNum);\r\n                var adjType         = document.getElementById('adjType'+rowNum);\r\n                var adjDesc         = document.getElementById('adjDesc'+rowNum);\r\n                var adjAmount       = document.getElementById('adjAmount'+rowNum);              \r\n                var row = tbl.rows[rowNum];    \r\n                row.myRow = new myAdjRowObject( checkItem, adjType, adjDesc, adjAmount );\r\n            }\r\n        ");
      out.write("</script>\r\n        ");
      // Changing the supplier resets ezFacilityId to -1 and posts to changeSelectedSupplier.
      // Changing the facility copies the selected option's id, which holds the facility name, into
      // facilityName and posts to changeSelectedFacility. Both reload the page from the server
      // without running the save validation.
      out.write("<script language=\"javascript\">\r\n            function changeSelectedSupplier() {\r\n                document.forms[0].ezFacilityId.value=\"-1\";\r\n                document.forms[0].action ='changeSelectedSupplier';\r\n                document.forms[0].submit();\r\n            }\r\n\r\n            function changeSelectedFacility() {\r\n                var currSelIndx = -1;\r\n                currSelIndx = parseInt(document.forms[0].ezFacilityId.selectedIndex);\r\n                document.forms[0].facilityName.value = document.forms[0].ezFacilityId[currSelIndx].id;\r\n                document.forms[0].action ='changeSelectedFacility';\r\n                document.forms[0].submit();\r\n            }\r\n\r\n            function changeStatus() {   \r\n                if(document.getElementById('checkItem').checked) {\r\n                    document.getElementById('CopyBtnDtl').disabled=false;\r\n                    document.getElementById('DeleteBtnDtl').disabled=false;\r\n                }\r\n                else {\r\n                    document.getElementById('CopyBtnDtl').disabled=true;\r\n");
      // calExtdPrice(n) clears the extended price when either field is empty, and returns without
      // change when either value fails validation. Otherwise it shows quantity times price rounded
      // to 5 decimals. For example, 3 times 1.333333 is 3.999999; scaled by 100000 that rounds to
      // 400000, which formatDoublePattern shows as 4.
      out.write("                    document.getElementById('DeleteBtnDtl').disabled=true;\r\n                }\r\n            }\r\n\r\n            function calExtdPrice(unqrowcnt) {   \r\n                var quantity = document.getElementById('quantity' +unqrowcnt).value;\r\n                var unitPrice = document.getElementById('unitPrice' +unqrowcnt).value;\r\n                var qty = document.getElementById('quantity' +unqrowcnt);\r\n                var uPrice = document.getElementById('unitPrice' +unqrowcnt);  \r\n              \r\n            \r\n                if(quantity == \"\" || quantity == null) {\r\n                    document.getElementById('extdPrice' +unqrowcnt).innerHTML = \"\";\r\n                }\r\n                else if(unitPrice == \"\" || unitPrice == null) {\r\n                    document.getElementById('extdPrice' +unqrowcnt).innerHTML = \"\";\r\n                }\r\n                else {\r\n                        if(!isValidNumericQtyFloat(qty, true,0.00001, 9999999999.99999, '','");
      out.print( resource.getString( servletPath, "Quantity" ) );
      out.write("')) {\r\n                           // quantity.focus();\r\n                            return false;\r\n                        }\r\n                        //isValidNumericUnitPriceFloat\r\n                        if(!isValidNumericUnitPriceFloat(uPrice, true,0, 9999999999.99999, '','");
      out.print( resource.getString( servletPath, "UnitPrice" ) );
      out.write("')) {\r\n                           //  uPrice.focus();\r\n                            return false;\r\n                        }\r\n                    var temp = ( parseFloat(convertToNumber(quantity)) * parseFloat(convertToNumber(unitPrice)) ); \r\n                    var rnum = temp;\r\n                    var rlength = 5; \r\n                    var rund = Math.round(rnum*Math.pow(10,rlength))/Math.pow(10,rlength);\r\n                    temp = rund;\r\n                    //document.getElementById('extdPrice' +unqrowcnt).innerHTML = ( parseFloat(convertToNumber(quantity)) * parseFloat(convertToNumber(unitPrice)) );\r\n                    document.getElementById('extdPrice' +unqrowcnt).innerHTML = formatDoublePattern(rund);\r\n                }\r\n            } \r\n        ");
      out.write("</script>\r\n\r\n        ");
      // showTitle reads titleText and subTitleText on load. Both labels are escaped for JavaScript
      // because they sit inside single-quoted strings.
      out.write("<script language=\"javascript\" type=\"text/javascript\">\r\n            var titleText='");
      out.print( JspUtil.encodeJavascript(resource.getString( servletPath, "ProposedPurchaseOrder" )) );
      out.write("';\r\n            var subTitleText='");
      out.print( JspUtil.encodeJavascript(resource.getString( servletPath, "ProposedPOCreation" )) );
      out.write("';\r\n            var thisHelpPage='12242';\r\n        ");
      out.write("</script>\r\n\r\n    ");
      out.write("</head>\r\n\r\n    ");
      out.write("<title>");
      out.print( resource.getString( servletPath, "ProposedPurchaseOrder" ) );
      out.write("</title>\r\n\r\n    ");
      // On load the title is drawn and taxExemptIDStatus runs, so the exempt ID field starts
      // disabled unless the checkbox was rendered checked.
      out.write("<body onload=\"showTitle('titleText','subTitleText');taxExemptIDStatus();\">\r\n        ");
      // Writes any exception carried by the request, in encoded form, above the message list.
      out.print( JspUtil.encodedException(request) );
      out.write("\r\n        ");

      // messages for the user
      LoopTag messageTag = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
      messageTag.setPageContext(pageContext);
      messageTag.setParent(null);
      messageTag.setCollectionName("messageList");
      messageTag.setItemName("message");
      messageTag.setClassName("com.zalvoto.supplyWeb.util.Message");
      // The loop tag receives a collection name, the name under which each element is exposed, and
      // the element class. doStartTag decides whether the body runs at all.
      int messageStart = messageTag.doStartTag();
      // SKIP_BODY writes no messages. For a buffered body, output is redirected into a pushed
      // BodyContent that the tag handles, and out is restored by popBody after the last pass.
      if (messageStart != Tag.SKIP_BODY) {
        if (messageStart != Tag.EVAL_BODY_INCLUDE) {
          BodyContent bodyContent = pageContext.pushBody();
          out = bodyContent;
          messageTag.setBodyContent(bodyContent);
          messageTag.doInitBody();
        }
        // The current element is read from the page context by its item name before the first pass
        // and again after each doAfterBody. The do-while runs the body at least once whenever
        // doStartTag did not skip it.
        Message message = (Message) pageContext.findAttribute("message");
        int messageAfter;
        do {
          out.write("\r\n            ");
          out.write("<p class=\"message\">");
          // Each message is printed in the session user's locale. This needs a user object in the
          // session, as do the date formats further down.
          JspUtil.print( message.getMessage( userObj.getLocale() ), out );
          out.write("</p>\r\n        ");
          // The body repeats for as long as doAfterBody returns EVAL_BODY_AGAIN.
          messageAfter = messageTag.doAfterBody();
          message = (Message) pageContext.findAttribute("message");
        } while (messageAfter == BodyTag.EVAL_BODY_AGAIN);
        if (messageStart != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      // SKIP_PAGE from doEndTag ends the response here. Otherwise the handler goes back to the
      // pool, ready for the next loop on the page.
      if (messageTag.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(messageTag);

      out.write("\r\n\r\n        ");
      out.write("<h3>");
      out.print( resource.getString( servletPath, "ProposedPO" ) );
      out.write("</h3>\r\n        ");
      out.write("<h4>");
      out.print( resource.getString( servletPath, "ProposedPOHeader" ) );
      out.write("</h4>\r\n        ");

      // Facility and supplier selections posted back to this page. They are used only to mark the
      // selected option in their lists.
      Long selectedFacilityId = (Long)request.getAttribute( "selectedFacilityId" );
      Collection buyerSupplierList = (Collection)request.getAttribute( "ezBuyerSupplierList" );

      out.write("\r\n        \r\n        ");

      // Character list taken from a servlet context attribute and written into the form's onsubmit
      // call to validateFormForBlackListCharacters.
      final String blackListChars = (String) ctx.getAttribute("blackListChars");

      out.write("\r\n        ");
      out.write("<form name=\"createPPO\" method=\"post\" action=\"\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
      out.print( blackListChars );
      out.write("', false);\">\r\n\r\n            ");
      // Starting values for the client counters. Saved rows carry suffixes 1 through rowCount and
      // 1 through adjRowCount, and the script raises both counts as rows are added.
      out.write("<input type=\"hidden\" name=\"rowCount\" value=\"");
      out.print( rowCount );
      out.write("\" />\r\n            ");
      out.write("<input type=\"hidden\" name=\"adjRowCount\" value=\"");
      out.print( adjRowCount );
      out.write("\" />\r\n            ");
      // cmd and type default to save, and validateFormOnSave overwrites both with the button's
      // action.
      out.write("<input type=\"hidden\" name=\"cmd\" value=\"save\" />\r\n            ");
      out.write("<input type=\"hidden\" name=\"type\" value=\"save\" />\r\n            ");
      // A header whose id is not -1 counts as saved, so mode is forced to edit. Otherwise the
      // request's mode is echoed, and JspWriter prints a null String as the text null.
      if (headerBean != null  && headerBean.getPpoHeaderId() != -1L) {
        out.write("\r\n            ");
        out.write("<input type=\"hidden\" name=\"mode\" value=\"edit\" />\r\n            ");
      } else {
        out.write("\r\n            ");
        out.write("<input type=\"hidden\" name=\"mode\" value=\"");
        out.print( mode );
        out.write("\" />\r\n            ");
      }
      out.write("\r\n            ");
      // ppoDetail fills this field with the suffix of the line being edited just before the form
      // is submitted.
      out.write("<input type=\"hidden\" name=\"ppoDetailIndexToEdit\" />\r\n\r\n\r\n            ");
      if (headerBean != null) {
        out.write("\r\n            ");
        // The header id is sent whenever a header bean exists, including the unsaved -1 case.
        out.write("<input name=\"ppoHeaderId\" type=\"hidden\" value=\"");
        out.print( headerBean.getPpoHeaderId() );
        out.write("\" />\r\n            ");
      }
      out.write("\r\n    \r\n            ");
      out.write("<table>\r\n                ");

      // The date format flag is computed once from the user's format group and stored in the
      // hidden dateFmt field, which every client date check reads.
      final int dateFmtFlag = JspUtil.getDateFormatFlag(userObj.getEzDateFmtGroupBean());
      final String dateFmtTx = userObj.getEzDateFmtGroupBean().getDateFmtTx();

      out.write("\r\n                ");
      out.write("<!-- save the date format flag as a hidden field for validating the date -->\r\n                ");
      out.write("<input type=\"hidden\" name=\"dateFmt\" value=\"");
      out.print( dateFmtFlag );
      out.write("\" />\r\n                ");
      out.write("<input name=\"facilityName\" type=\"hidden\" value=\"\" />\r\n                \r\n                ");
      out.write("<tr>\r\n                    ");
      // buyers choose the supplier
      if (userObj.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
        out.write("\r\n                    ");
        // The supplier cell appears only for buyer users. For other users, the PPO number cell
        // comes first in this row.
        out.write("<th width=\"25%\" align=\"right\" class=\"required\">");
        out.print( resource.getString( servletPath, "Supplier" ) );
        out.write("</th>\r\n                    ");
        out.write("<td align=\"left\">\r\n                        ");
        // Supplier posted back. Each bean's key is compared with it to mark one option SELECTED,
        // and a null value marks none.
        Long selectedSupplierId = (Long)request.getAttribute( "selectedSupplierId" );
        String SupplierNm = new String("");
        out.write("\r\n                        ");
        out.write("<select name=\"supplierId\" onChange=\"changeSelectedSupplier()\">\r\n                            ");
        if (buyerSupplierList != null) {
          Iterator iterator = buyerSupplierList.iterator();
          EzBuyerSupplierBean supBean;
          while(iterator.hasNext()) {
            supBean = (EzBuyerSupplierBean) iterator.next();
            String isSelected = "";
            if (selectedSupplierId != null &&
                    (selectedSupplierId.longValue() == supBean.getPk())) {
              isSelected = "SELECTED";
            }
            out.write("\r\n                            ");
            // The option id carries the encoded supplier name and the value carries the bean's
            // key.
            out.write("<option id=\"");
            out.print( JspUtil.encodeHtml(supBean.getBuyerSupplierNm()) );
            out.write("\"\r\n                                value=\"");
            out.print( supBean.getPk() );
            out.write("\" ");
            out.print( isSelected );
            out.write(" >\r\n                                ");
            out.print( JspUtil.encodeHtml(supBean.getBuyerSupplierNm()) );
            out.write("\r\n                            ");
            out.write("</option>\r\n                            ");
          }
          out.write("\r\n                        ");
          out.write("</select>\r\n                        ");
        }
        out.write("\r\n                    ");
        out.write("</td>\r\n                    ");
      }
      out.write("\r\n\r\n                    ");
      out.write("<th width=\"25%\" class=\"required\">");
      out.print( resource.getString( servletPath, "ProposedPONumber" ) );
      out.write("</th>\r\n                    ");
      // A header bean shows its own PPO number, HTML-encoded. Without one, currentPpoId is shown.
      if (headerBean != null ) {
        out.write("\r\n                    ");
        out.write("<td width=\"25%\">");
        out.write("<input type=\"text\" name=\"ppoNumber\" value=\"");
        out.print( JspUtil.encodeHtml(headerBean.getPpoNoTx()) );
        out.write("\" maxlength=\"40\" />");
        out.write("</td>\r\n                    ");
      } else {
        out.write("\r\n                    ");
        out.write("<td width=\"25%\">");
        out.write("<input type=\"text\" name=\"ppoNumber\" value=\"");
        JspUtil.print( currentPpoId, out );
        out.write("\" maxlength=\"40\" />");
        out.write("</td>\r\n                    ");
      }
      out.write("\r\n                ");
      out.write("</tr>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<th class=\"required\">");
      out.print( resource.getString( servletPath, "Facility" ) );
      out.write("</th>\r\n                    ");
      out.write("<td align=\"left\">\r\n                        ");
      // Facility list from the request. Each element wraps a facility bean reached through its
      // facilityBean field.
      Collection FacilityList = (Collection)request.getAttribute( "facilityList" );
      String facilityNm = new String("");
      out.write("\r\n                        ");
      out.write("<select name=\"ezFacilityId\" onChange=\"changeSelectedFacility()\">\r\n                            ");
      if (FacilityList != null) {
        Iterator iterator = FacilityList.iterator();
        while(iterator.hasNext()) {
          Facility facilityBean = (Facility) iterator.next();

          // only active facilities are offered
          if(facilityBean.facilityBean.getEzRecordStatusId().longValue() == 1L)
          {
            String isSelected = "";
            // Marks the option whose facility id equals the selected one. With no selection
            // nothing is marked, and the browser shows the first option.
            if (selectedFacilityId != null &&
                    (selectedFacilityId.longValue() == facilityBean.facilityBean.getEzFacilityId())) {
              isSelected = "SELECTED";
            }
            out.write("\r\n                ");
            // The encoded facility name goes into the option id, and changeSelectedFacility copies
            // it into the hidden facilityName field.
            out.write("<option id=\"");
            out.print( JspUtil.encodeHtml(facilityBean.facilityBean.getFacilityNm()) );
            out.write("\"\r\n                                value=\"");
            out.print( facilityBean.facilityBean.getEzFacilityId() );
            out.write("\" ");
            out.print( isSelected );
            out.write(" >\r\n                                ");
            out.print( JspUtil.encodeHtml(facilityBean.facilityBean.getFacilityNm()) );
            out.write("\r\n                            ");
            out.write("</option>\r\n                            ");
          }
        }
        out.write("\r\n                        ");
        out.write("</select>\r\n                        ");
      }
      out.write("\r\n                    ");
      out.write("</td>\r\n                    ");
      out.write("<th class=\"required\">");
      out.print( resource.getString( servletPath, "ProposedPODate" ) );
      out.write("</th>\r\n                    ");

      EzTimeZoneBean timeZoneBean;
      EzDateFmtGroupBean dateFmtBean;
      String dateStr;

      // The default date is formatted in the user's browser time zone and date format. A ppoDate
      // request attribute takes precedence; otherwise today's date is used. This default is shown
      // only when there is no header bean.
      timeZoneBean = userObj.getBrowserTimeZone();
      dateFmtBean = userObj.getEzDateFmtGroupBean();

      if (request.getAttribute("ppoDate") != null) {
          dateStr = EzDateFormatter.toUserFormatDate((EzDate)request.getAttribute("ppoDate"),
                                                         timeZoneBean, dateFmtBean);
      } else {
          // Get the current date in user's time zone & then convert it to user's date format
          dateStr = EzDateFormatter.toUserFormatDate( EzDate.getCurrentDate(), timeZoneBean, dateFmtBean);
      }

      out.write("\r\n                    ");
      if (headerBean != null ) {
        out.write("\r\n                    ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"ppoDate\" size=20 value=\"");
        // A header bean shows its own PPO date formatted for the user, and the default computed
        // above is not used.
        out.print( EzDateFormatter.toUserFormatDate( headerBean.getPpoDt(), userObj ) );
        out.write("\" >");
        out.write("</td>\r\n                    ");
      } else {
        out.write("\r\n                    ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"ppoDate\" size=20 value=\"");
        out.print( dateStr );
        out.write("\" >");
        out.write("</td>\r\n                    ");
      }
      out.write("   \r\n                ");
      out.write("</tr>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<th class=\"required\">");
      out.print( resource.getString( servletPath, "ShipTo" ) );
      out.write("</th>\r\n                    ");
      out.write("<td>\r\n                        ");
      // Ship-to posted back and compared by value with each option's id. When it is null, no
      // option is marked.
      Long shipLocId = (Long)request.getAttribute( "selectedShipToId" );
      out.write("\r\n                        ");
      out.write("<select name=\"shipToId\" onChange=\"\">\r\n                            ");

      // ship-to options
      LoopTag shipLocSelTag = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
      shipLocSelTag.setPageContext(pageContext);
      shipLocSelTag.setParent(null);
      shipLocSelTag.setCollectionName("ezShipToBeanList");
      shipLocSelTag.setItemName("ezShipToBean");
      shipLocSelTag.setClassName("com.zalvoto.supplyWeb.dao.ez.EzShipToBean");
      // Follows the same loop protocol as the message list, writing one option per ship-to bean
      // with its name HTML-encoded.
      int shipLocStart = shipLocSelTag.doStartTag();
      if (shipLocStart != Tag.SKIP_BODY) {
        if (shipLocStart != Tag.EVAL_BODY_INCLUDE) {
          BodyContent bodyContent = pageContext.pushBody();
          out = bodyContent;
          shipLocSelTag.setBodyContent(bodyContent);
          shipLocSelTag.doInitBody();
        }
        EzShipToBean ezShipToBean = (EzShipToBean) pageContext.findAttribute("ezShipToBean");
        int shipLocAfter;
        do {
          out.write("\r\n                                ");
          long ezShipToId = ezShipToBean.getEzShipToId();
          out.write("\r\n                                ");
          out.write("<option value=\"");
          out.print( ezShipToBean.getEzShipToId() );
          out.write("\" ");
          // Only a ship-to whose id equals the posted value gets the selected attribute.
          if ( shipLocId != null && shipLocId.longValue() == ezShipToId ) {
            out.write(" selected ");
          }
          out.write(" >");
          out.print( JspUtil.encodeHtml(ezShipToBean.getShipToNm()) );
          out.write(" ");
          out.write("</option>\r\n                            ");
          shipLocAfter = shipLocSelTag.doAfterBody();
          ezShipToBean = (EzShipToBean) pageContext.findAttribute("ezShipToBean");
        } while (shipLocAfter == BodyTag.EVAL_BODY_AGAIN);
        if (shipLocStart != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (shipLocSelTag.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(shipLocSelTag);

      out.write("\r\n                        ");
      out.write("</select>\r\n                    ");
      out.write("</td>\r\n                    ");
      out.write("<th>");
      out.write("</th>\r\n                    ");
      out.write("<td>");
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n            ");
      out.write("</table>\r\n\r\n            ");
      // Tab ids tab1 to tab3 and div ids table1 to table3 must stay paired, because switchTab
      // builds both from the same number. Only the first div starts visible.
      out.write("<ul class=\"emctabs\">\r\n                ");
      out.write("<li id=\"tab1\" class=\"emctablit\">");
      out.write("<a href=\"javascript:switchTab(1);\">");
      out.print( resource.getString( servletPath, "ProposedPOInformation" ) );
      out.write("</a>");
      out.write("</li>\r\n                ");
      out.write("<li id=\"tab2\" class=\"emctab\">");
      out.write("<a href=\"javascript:switchTab(2);\">");
      out.print( resource.getString( servletPath, "Notes" ) );
      out.write("</a>");
      out.write("</li>\r\n                ");
      out.write("<li id=\"tab3\" class=\"emctab\">");
      out.write("<a href=\"javascript:switchTab(3);\">");
      out.print( resource.getString( servletPath, "AllowancesandCharges" ) );
      out.write("</a>");
      out.write("</li>\r\n            ");
      out.write("</ul>\r\n\r\n            ");
      out.write("<div id=\"table1\" class=\"emcDiv\" style=\"display:block;\">\r\n                ");
      out.write("<h4>");
      out.print( resource.getString( servletPath, "ProposedPOInformation" ) );
      out.write("</h4>\r\n                ");
      out.write("<table>\r\n                    ");
      out.write("<tr>\r\n                        ");
      out.write("<th width=\"25%\">");
      out.print( resource.getString( servletPath, "ReleaseNumber" ) );
      out.write("</th>\r\n                        ");
      // Each header field below follows one pattern: a header bean fills the input from its
      // getter; otherwise the input starts empty or takes a request default.
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td width=\"25%\">");
        out.write("<input type=\"text\" name=\"releaseNumber\" value=\"");
        JspUtil.print( headerBean.getReleaseTx(), out);
        out.write("\" maxlength=\"20\" />");
        out.write("</td>\r\n                        ");
      } else {
        out.write("        \r\n                        ");
        out.write("<td width=\"25%\">");
        out.write("<input type=\"text\" name=\"releaseNumber\" value=\"\" maxlength=\"20\" />");
        out.write("</td>\r\n                        ");
      }
      out.write("\r\n                   \r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "OrderNumber" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"orderNumber\" value=\"");
        JspUtil.print( headerBean.getOrderNo(), out);
        out.write("\" maxlength=\"35\" />");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"orderNumber\" value=\"\" maxlength=\"35\" />");
        out.write("</td>\r\n                        ");
      }
      out.write("\r\n                    ");
      out.write("</tr>\r\n                    ");
      out.write("<tr>\r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "GenerationDate" ) );
      out.write("</th>\r\n                        ");

      // The generation date defaults the same way as the PPO date, from the generationDate request
      // attribute or, failing that, today.
      timeZoneBean = userObj.getBrowserTimeZone();
      dateFmtBean = userObj.getEzDateFmtGroupBean();

      if (request.getAttribute("generationDate") != null) {
         dateStr = EzDateFormatter.toUserFormatDate((EzDate)request.getAttribute("generationDate"), timeZoneBean, dateFmtBean);
      } else {
         dateStr = EzDateFormatter.toUserFormatDate( EzDate.getCurrentDate(), timeZoneBean, dateFmtBean);
      }

      out.write("\r\n        ");
      if (headerBean != null ) {
        out.write("\r\n        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"generationDate\" value=\"");
        JspUtil.print( EzDateFormatter.toUserFormatDate( headerBean.getGenerationDt(), userObj), out);
        out.write("\" >");
        out.write("</td>\r\n        ");
      } else {
        out.write("\r\n        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"generationDate\" value=\"");
        JspUtil.print( dateStr, out);
        out.write("\">");
        out.write("</td>\r\n        ");
      }
      out.write("\r\n \r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "TaxID" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" id=\"taxID\" name=\"taxID\" value=\"");
        JspUtil.print( headerBean.getTaxIdTx(), out);
        out.write("\" maxlength=\"30\" />");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" id=\"taxID\" name=\"taxID\" value=\"\" maxlength=\"30\" />");
        out.write("</td>\r\n                        ");
      }
      out.write("    \r\n                    ");
      out.write("</tr>\r\n                    ");
      out.write("<tr>\r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "ContactName" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"contactName\" value=\"");
        JspUtil.print( headerBean.getContactNameTx(), out);
        out.write("\" maxlength=\"35\" />");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"contactName\" value=\"");
        JspUtil.print( contactName, out);
        out.write("\" maxlength=\"35\" />");
        out.write("</td>\r\n                        ");
      }
      out.write("\r\n\r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "TaxExempt" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        // Checked from the header's tax exempt flag. Its onclick keeps the exempt ID field enabled
        // only while the box is checked.
        out.write("<input type=\"checkbox\" name=\"taxExempt\" id=\"taxExempt\" value=\"Y\" ");
        if(headerBean.getTaxExemptYn()) out.print("CHECKED");
        out.write("  onclick=\"taxExemptIDStatus()\" >");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        // A new header's tax exempt box starts unchecked, so the body's onload handler disables
        // the exempt ID field.
        out.write("<input type=\"checkbox\" name=\"taxExempt\" id=\"taxExempt\" value=\"Y\" onclick=\"taxExemptIDStatus()\" class=\"Y\">");
        out.write("</td>\r\n                        ");
      }
      out.write("     \r\n                    ");
      out.write("</tr>\r\n                    ");
      out.write("<tr>\r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "PhoneNumber" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"phoneNumber\" value=\"");
        JspUtil.print( headerBean.getContactPhoneTx(), out);
        out.write("\" maxlength=\"21\" />");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"phoneNumber\" value=\"");
        JspUtil.print( ppoPhone, out);
        out.write("\" maxlength=\"21\" />");
        out.write("</td>\r\n                        ");
      }
      out.write("\r\n\r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "TaxExemptID" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"taxExemptID\" id=\"taxExemptID\" value=\"");
        JspUtil.print( headerBean.getTaxExemptIdTx(), out);
        out.write("\" maxlength=\"30\" />");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"taxExemptID\" id=\"taxExemptID\" value=\"\" maxlength=\"30\" />");
        out.write("</td>\r\n                        ");
      }
      out.write("\r\n                    ");
      out.write("</tr>\r\n                    ");
      out.write("<tr>\r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "MethodofPayment" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"methodofPayment\" value=\"");
        JspUtil.print( headerBean.getPaymentTx(), out);
        out.write("\" maxlength=\"20\" />");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"methodofPayment\" value=\"\" maxlength=\"20\" />");
        out.write("</td>\r\n                        ");
      }
      out.write("    \r\n        \r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "StateTax" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"stateTax\" value=\"");
        // Tax rates are printed through the request's NumberLocale, so their number format follows
        // the user's locale.
        JspUtil.print( headerBean.getTaxStProvRt(), nl, out);
        out.write("\" maxlength=\"16\" />");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"stateTax\" value=\"\" maxlength=\"16\" />");
        out.write("</td>\r\n                        ");
      }
      out.write("    \r\n        \r\n                    ");
      out.write("</tr>\r\n                    ");
      out.write("<tr>\r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "TermsDiscount" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"termsDiscount\" size=\"4\" value=\"");
        // The discount rate is formatted for the locale, while net days and discount days are
        // printed as text.
        JspUtil.print( headerBean.getDiscountRt(), nl, out);
        out.write("\" maxlength=\"16\" /> &nbsp; ");
        out.print( resource.getString( servletPath, "TermsNet" ) );
        out.write(" &nbsp; ");
        out.write("<input type=\"text\" name=\"termsDiscountNet\" size=\"4\" value=\"");
        JspUtil.print( headerBean.getNetDaysTx(), out);
        out.write("\" maxlength=\"10\" />");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"termsDiscount\" size=\"4\" value=\"\" maxlength=\"16\" /> &nbsp; ");
        out.print( resource.getString( servletPath, "TermsNet" ) );
        out.write(" &nbsp; ");
        out.write("<input type=\"text\" name=\"termsDiscountNet\" size=\"4\" value=\"\" maxlength=\"10\" />");
        out.write("</td>\r\n                        ");
      }
      out.write("    \r\n    \r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "CityTax" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"cityTax\" value=\"");
        JspUtil.print( headerBean.getTaxCityRt(), nl, out);
        out.write("\" maxlength=\"16\" />");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"cityTax\" value=\"\" maxlength=\"16\" />");
        out.write("</td>\r\n                        ");
      }
      out.write("\r\n        \r\n                    ");
      out.write("</tr>\r\n                    ");
      out.write("<tr>\r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "TermsDiscDays" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"termsDiscDays\" value=\"");
        JspUtil.print( headerBean.getDiscountDaysTx(), out);
        out.write("\" maxlength=\"10\" />");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"text\" name=\"termsDiscDays\" value=\"\" maxlength=\"10\" />");
        out.write("</td>\r\n                        ");
      }
      out.write("    \r\n    \r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "CountryTax" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"inputbox\" name=\"countryTax\" value=\"");
        JspUtil.print( headerBean.getTaxCountryRt(), nl, out);
        out.write("\" maxlength=\"16\" />");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"inputbox\" name=\"countryTax\" value=\"\" maxlength=\"16\" />");
        out.write("</td>\r\n                        ");
      }
      out.write("\r\n        \r\n                    ");
      out.write("</tr>\r\n                    ");
      out.write("<tr>\r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "SupplierAcceptanceGeneratesDiscretePO" ) );
      out.write("</th>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"checkbox\" name=\"supAcceptGeneratesDPO\" value=\"Y\" ");
        // A header bean supplies its own auto-approve flag. For a new header, the autoApproveYn
        // request value decides.
        if(headerBean.getAutoApproveYn()) out.print("CHECKED");
        out.write(" >");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<input type=\"checkbox\" name=\"supAcceptGeneratesDPO\" value=\"Y\" ");
        if(autoApproveYn) out.print("CHECKED");
        out.write(">");
        out.write("</td>\r\n                        ");
      }
      out.write("    \r\n\r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "Currency" ) );
      out.write("</th>\r\n                        ");
      out.write("<td align=\"left\">\r\n                            ");
      // Translations keyed by currency code. Each option label is the translation followed by the
      // short name in brackets, and a code missing from the map prints as null.
      Map<String, String> currencyDescs = (Map<String, String>)request.getAttribute("inCurrencyBeanTranslations");
      out.write("\r\n                            ");
      out.write("<select name=\"currencyId\">\r\n                                ");

      // currency options; the header's currency, or the default one for a new PPO, is selected
      LoopTag currencyLoopTag = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
      currencyLoopTag.setPageContext(pageContext);
      currencyLoopTag.setParent(null);
      currencyLoopTag.setCollectionName("inCurrencyBeanCollection");
      currencyLoopTag.setItemName("icbc");
      currencyLoopTag.setClassName("com.zalvoto.supplyWeb.dao.in.InCurrencyBean");
      int currencyStart = currencyLoopTag.doStartTag();
      if (currencyStart != Tag.SKIP_BODY) {
        if (currencyStart != Tag.EVAL_BODY_INCLUDE) {
          BodyContent bodyContent = pageContext.pushBody();
          out = bodyContent;
          currencyLoopTag.setBodyContent(bodyContent);
          currencyLoopTag.doInitBody();
        }
        InCurrencyBean icbc = (InCurrencyBean) pageContext.findAttribute("icbc");
        int currencyAfter;
        do {
          out.write("\r\n                                    ");
          out.write("<option value=\"");
          out.print( icbc.getInCurrencyId() );
          out.write("\" ");
          // How the selected currency is chosen: a header with a currency selects the option with
          // its id, and a header without one selects nothing. Without a header, defaultCurrencyId
          // is selected, which is 10000 when the request gave none.
          if ((headerBean != null && headerBean.getInCurrencyId() != null &&
                  headerBean.getInCurrencyId().longValue() == icbc.getInCurrencyId()) ||
              (headerBean == null &&
                  defaultCurrencyId.longValue() == icbc.getInCurrencyId())) {
            out.write(" selected ");
          }
          out.write(">");
          out.print( currencyDescs.get( icbc.getCurrencyTcd() ) );
          out.write(" (");
          out.print( icbc.getCurrencySn() );
          out.write(")");
          out.write("</option>\r\n                                ");
          currencyAfter = currencyLoopTag.doAfterBody();
          icbc = (InCurrencyBean) pageContext.findAttribute("icbc");
        } while (currencyAfter == BodyTag.EVAL_BODY_AGAIN);
        if (currencyStart != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (currencyLoopTag.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(currencyLoopTag);

      out.write("\r\n                            ");
      out.write("</select>\r\n                        ");
      out.write("</td>\r\n                    ");
      out.write("</tr>\r\n                    ");
      // A header bean with flex fields renders them. Otherwise headerBeanFF is passed, even when
      // headerBean exists but has null flex fields. A true result means the tag asked to skip the
      // page, so nothing further is written.
      if(headerBean != null && headerBean.getFlexFields() != null){
        out.write("\r\n                    ");
        if (_jspx_meth_supplyWeb_FlexFields_0(pageContext, headerBean))
          return;
        out.write("\r\n                    ");
      } else {
        out.write("\r\n                    ");
        if (_jspx_meth_supplyWeb_FlexFields_1(pageContext, headerBeanFF))
          return;
        out.write("\r\n                    ");
      }
      out.write("\r\n                ");
      out.write("</table>\r\n                ");
      out.write("<table>\r\n    \r\n                ");
      out.write("</table>\r\n                ");
      out.write("<h4>");
      out.print( resource.getString( servletPath, "LineItemDetail" ) );
      out.write("</h4>\r\n                ");
      // Row 0 of detailTable is the header row, so saved line item n sits at row index n, the same
      // number as its field suffix. The closing script depends on this when it attaches row
      // wrappers.
      out.write("<table id=\"detailTable\" name=\"detailTable\">\r\n                    ");
      out.write("<tr>\r\n                        ");
      out.write("<th width=\"1\">");
      out.write("<input type=\"checkbox\" name=\"checkAllDetail\" onclick=\"toggleAll(this.checked,'detailTable');\">");
      out.write("</th>\r\n                        ");
      out.write("<th width=\"20\">");
      out.print( resource.getString( servletPath, "Edit" ) );
      out.write("</th>\r\n                        ");
      out.write("<th class=\"required\">");
      out.print( resource.getString( servletPath, "LineNumber" ) );
      out.write("</td>\r\n                        ");
      out.write("<th class=\"required\">");
      out.print( resource.getString( servletPath, "CustomerPart" ) );
      out.write("</th>\r\n                        ");
      out.write("<th width=\"60\">");
      out.print( resource.getString( servletPath, "SupplierPart" ) );
      out.write("</th>\r\n                        ");
      out.write("<th class=\"required\">");
      out.print( resource.getString( servletPath, "RequiredDate" ) );
      out.write("</th>\r\n                        ");
      out.write("<th class=\"required\">");
      out.print( resource.getString( servletPath, "Quantity" ) );
      out.write("</th>\r\n                        ");
      out.write("<th width=\"40\"class=\"required\">");
      out.print( resource.getString( servletPath, "UofM" ) );
      out.write("</th>\r\n                        ");
      out.write("<th class=\"required\">");
      out.print( resource.getString( servletPath, "UnitPrice" ) );
      out.write("</th>\r\n                        ");
      out.write("<th>");
      out.print( resource.getString( servletPath, "ExtendedPrice" ) );
      out.write("</th>\r\n                    ");
      out.write("</tr>\r\n        \r\n                    ");

      // one row per existing line item, numbered from 1
      if(detailCollection != null) {
        // Suffix counter, raised before each row, so the first saved line item gets 1.
        int primExist = 0;
        Iterator iterator = detailCollection.iterator();
        PpoDetailBean ppoDetailBean;
        while(iterator.hasNext()) {
          primExist++;
          ppoDetailBean = (PpoDetailBean) iterator.next();
          out.write("\r\n            ");
          out.write("<tr>\r\n                        ");
          out.write("<td>");
          // The checkbox id carries a Detail prefix so it differs from adjustment checkboxes,
          // which use the same checkItem name pattern.
          out.write("<input type=\"checkbox\" name=\"");
          out.print( "checkItem" + primExist );
          out.write("\" id=\"");
          out.print( "checkItemDetail" + primExist );
          out.write("\" value=\"\" onclick=\"\">");
          out.write("</td>\r\n                        ");
          out.write("<td class=\"menuTitle\">");
          // The edit image passes this row's suffix to ppoDetail, which records it in
          // ppoDetailIndexToEdit before validating and saving.
          out.write("<img name=\"\" alt=\"Edit\" src=\"../images/edit.gif\" border=\"0\" onclick=\"ppoDetail(");
          out.print( primExist );
          out.write(");\">");
          out.write("</a>");
          out.write("</td> \r\n                        ");
          out.write("<td>");
          // The line number input carries only a name, and its value is the saved line number,
          // HTML-encoded.
          out.write("<input type=\"text\" name=\"");
          out.print( "lineNum" + primExist );
          out.write("\" size=\"10\" value=\"");
          out.print( JspUtil.encodeHtml(ppoDetailBean.getPpoLineNoTx()) );
          out.write("\" >");
          out.write("</td>\r\n       \r\n                        ");
          out.write("<td align=\"left\">\r\n                            ");
          // The part select has both an id and a name, because showSuppPart and the save scan look
          // it up by id.
          out.write("<select id=\"");
          out.print( "partId" + primExist );
          out.write("\" name=\"");
          out.print( "partId" + primExist );
          out.write("\" onchange=\"showSuppPart(");
          out.print( primExist );
          out.write(");\"> \r\n                                ");

          // customer part options; remembers the supplier part of the selected one
          LoopTag partLoopTag = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
          // Each row draws a loop handler to list every customer part, and reuse at the end
          // returns it, so the next row draws one again.
          partLoopTag.setPageContext(pageContext);
          partLoopTag.setParent(null);
          partLoopTag.setCollectionName("ppoSupPartViewBeanColl");
          partLoopTag.setItemName("partList");
          partLoopTag.setClassName("com.zalvoto.supplyWeb.dao.ppo.PpoSupPartViewBean");
          int partStart = partLoopTag.doStartTag();
          if (partStart != Tag.SKIP_BODY) {
            if (partStart != Tag.EVAL_BODY_INCLUDE) {
              BodyContent bodyContent = pageContext.pushBody();
              out = bodyContent;
              partLoopTag.setBodyContent(bodyContent);
              partLoopTag.doInitBody();
            }
            PpoSupPartViewBean partList = (PpoSupPartViewBean) pageContext.findAttribute("partList");
            int partAfter;
            do {
              out.write("\r\n                                    ");
              out.write("<option value=\"");
              out.print( partList.getPtBuyerPartMstrId() );
              out.write("\" \r\n                                    ");
              // The option matching the line's buyer part id is selected, and its supplier part
              // number is kept for the next cell. Both ids are Long objects, so they are compared
              // as long values.
              if (ppoDetailBean.getPtBuyerPartMstrId().longValue() == partList.getPtBuyerPartMstrId().longValue()) {
                cPartIdTxt = partList.getSupplierPartNoTx();
                out.write("selected");
              }
              out.write(">\r\n                                    ");
              out.print( JspUtil.encodeHtml(partList.getBuyerPartNoTx()) );
              out.write("</option>\r\n                                ");
              partAfter = partLoopTag.doAfterBody();
              partList = (PpoSupPartViewBean) pageContext.findAttribute("partList");
            } while (partAfter == BodyTag.EVAL_BODY_AGAIN);
            if (partStart != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          if (partLoopTag.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(partLoopTag);

          out.write("\r\n                            ");
          out.write("</select>\r\n                        ");
          out.write("</td>\r\n        \r\n                        ");
          // The supplierPart cell id matches the element that showSuppPart writes into when the
          // part changes.
          out.write("<td id=\"");
          out.print( "supplierPart" + primExist );
          out.write("\">");
          out.print( (cPartIdTxt != null ? JspUtil.encodeHtml(cPartIdTxt) : "") );
          out.write("</td>\r\n                        ");
          out.write("<td>");
          out.write("<input type=\"text\" name=\"");
          out.print( "requiredDate" + primExist );
          out.write("\" size=\"15\" value=\"");
          // The required date is empty when the line has none; otherwise it is formatted for the
          // user.
          out.print( (ppoDetailBean.getOrderRequireDt() == null ? "" : EzDateFormatter.toUserFormatDate( ppoDetailBean.getOrderRequireDt(), userObj) ) );
          out.write("\" >");
          out.write("</td>\r\n                        ");
          out.write("<td>");
          out.write("<input type=\"text\" name=\"");
          out.print( "quantity" + primExist );
          out.write("\" size=\"15\" value=\"");
          // Quantity is formatted with the request's NumberLocale. Leaving the field recomputes
          // the extended price.
          JspUtil.print( ppoDetailBean.getOrderQtyAm(), nl, out);
          out.write("\" onblur=\"calExtdPrice(");
          out.print( primExist );
          out.write(");\">");
          out.write("</td>  \r\n\r\n                        ");
          out.write("<td align=\"left\">\r\n                            ");
          out.write("<select name=\"");
          out.print( "UofM" + primExist );
          out.write("\" > \r\n                                ");

          // unit of measure options
          LoopTag ezOrderMeasureTypeBeanLoop = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
          // The unit options for this row come from another pooled loop handler, drawn and
          // returned once per row.
          ezOrderMeasureTypeBeanLoop.setPageContext(pageContext);
          ezOrderMeasureTypeBeanLoop.setParent(null);
          ezOrderMeasureTypeBeanLoop.setCollectionName("ezOrderMeasureTypeBeanColl");
          ezOrderMeasureTypeBeanLoop.setItemName("ezOrderMeasureTypeBean");
          ezOrderMeasureTypeBeanLoop.setClassName("com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean");
          int measureStart = ezOrderMeasureTypeBeanLoop.doStartTag();
          if (measureStart != Tag.SKIP_BODY) {
            if (measureStart != Tag.EVAL_BODY_INCLUDE) {
              BodyContent bodyContent = pageContext.pushBody();
              out = bodyContent;
              ezOrderMeasureTypeBeanLoop.setBodyContent(bodyContent);
              ezOrderMeasureTypeBeanLoop.doInitBody();
            }
            EzOrderMeasureTypeBean ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) pageContext.findAttribute("ezOrderMeasureTypeBean");
            int measureAfter;
            do {
              out.write("\r\n                                    ");
              out.write("<option id=\"");
              out.print( JspUtil.encodeHtml(ezOrderMeasureTypeBean.getUnitOfMeasureTx()) );
              out.write("\"\r\n                                        value=\"");
              out.print( JspUtil.encodeHtml(ezOrderMeasureTypeBean.getUnitOfMeasureTx()) );
              out.write("\" ");
              // A unit is selected only when the line's unit text equals the option text exactly.
              if (ppoDetailBean != null && ppoDetailBean.getOrderUnitOfMsrTx().equals(ezOrderMeasureTypeBean.getUnitOfMeasureTx())) {
                out.write(" selected ");
              }
              out.write(" >\r\n                                        ");
              out.print( JspUtil.encodeHtml(ezOrderMeasureTypeBean.getUnitOfMeasureTx()) );
              out.write("\r\n                                    ");
              out.write("</option>\r\n                                ");
              measureAfter = ezOrderMeasureTypeBeanLoop.doAfterBody();
              ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) pageContext.findAttribute("ezOrderMeasureTypeBean");
            } while (measureAfter == BodyTag.EVAL_BODY_AGAIN);
            if (measureStart != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.popBody();
            }
          }
          if (ezOrderMeasureTypeBeanLoop.doEndTag() == Tag.SKIP_PAGE) {
            return;
          }
          _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(ezOrderMeasureTypeBeanLoop);

          out.write("\r\n                            ");
          out.write("</select>\r\n                        ");
          out.write("</td>  \r\n\r\n                        ");
          out.write("<td>\r\n                        ");
          out.write("<input type=\"text\" name=\"");
          out.print( "unitPrice" + primExist );
          out.write("\" size=\"15\" value=\"");
          // Unit price is formatted without a symbol for defaultCurrencyId. The same text goes
          // into unitPriceOld, so the save check can tell whether the user changed it.
          JspUtil.printCurrencyNoSymbol( ppoDetailBean.getUnitPriceAm(), defaultCurrencyId, nl, out);
          out.write("\" onblur=\"calExtdPrice(");
          out.print( primExist );
          out.write(");\">\r\n                        ");
          out.write("<input type=\"hidden\" name=\"");
          out.print( "unitPriceOld" + primExist );
          out.write("\" value=\"");
          JspUtil.printCurrencyNoSymbol( ppoDetailBean.getUnitPriceAm(), defaultCurrencyId, nl, out);
          out.write("\">\r\n                        \r\n                        ");

          // schedule count and scheduled quantity of this line item
          Long schedCount = new Long(0);
          // Both values default to 0 when their map is absent. When a map exists but lacks this
          // detail id, the value becomes null, and the count field then holds the text null, which
          // the price-change check reads as not above 0.
          if (detailScheduleCounts != null) {
            schedCount = (Long)detailScheduleCounts.get(new Long(ppoDetailBean.getPpoDetailId()));
          }
          Double schedSum = new Double(0);
          if (detailScheduleSums != null) {
            schedSum = (Double)detailScheduleSums.get(new Long(ppoDetailBean.getPpoDetailId()));
          }

          out.write("                                            \r\n                        ");
          out.write("<input type=\"hidden\" name=\"");
          out.print( "ppoSchduleCount" + primExist );
          out.write("\" value=\"");
          out.print( schedCount );
          out.write("\"> \r\n                        ");
          out.write("<input type=\"hidden\" name=\"");
          out.print( "ppoSchduleSum" + primExist );
          out.write("\" value=\"");
          JspUtil.print( schedSum, nl, out);
          out.write("\">    \r\n                        ");
          out.write("<input type=\"hidden\" name=\"");
          // The price update flag starts at N; the confirmation at save time sets it to Y or N.
          out.print( "ppoSchdulePriceUpdate" + primExist );
          out.write("\" value=\"N\">   \r\n                         \t\t\r\n                        ");
          out.write("</td>\r\n                        \r\n                        ");
          out.write("<td id=\"");
          out.print( "extdPrice" + primExist );
          out.write("\" >");
          // The extended price comes from the saved line and is not recomputed until a blur on
          // quantity or price calls calExtdPrice.
          JspUtil.printCurrencyNoSymbol( ppoDetailBean.getExtendedPriceAm(), defaultCurrencyId, nl, out);
          out.write("</td>\r\n                        ");
          // Detail ids are posted only for a saved header, so the rows of an unsaved header carry
          // none.
          if (headerBean != null && headerBean.getPpoHeaderId() != -1L) {
            out.write("\r\n                        ");
            out.write("<input type=\"hidden\" name=\"");
            out.print( "ppoDetailId" + primExist );
            out.write("\" value=\"");
            out.print( ppoDetailBean.getPpoDetailId() );
            out.write("\">\r\n                        ");
          }
          out.write("\r\n                    ");
          out.write("</tr>\r\n                    ");
        }
      }

      out.write("\r\n                ");
      out.write("</table>\r\n\r\n                ");
      out.write("<table id = \"lineItemButton\" name = \"lineItemButton\">\r\n                    ");
      out.write("<tr >\r\n                        ");
      out.write("<td align=\"center\" class=\"header\">\r\n                            ");
      // Add calls addLineItemRow without a row index, so the new row starts blank apart from its
      // line number.
      out.write("<input type=\"button\" name=\"AddBtnDtl\" onclick=\"addLineItemRow();\" class=\"button\" value=");
      out.print( resource.getString( servletPath, "Add" ) );
      out.write(">&nbsp;&nbsp;&nbsp;&nbsp;\r\n                            ");
      out.write("<input type=\"button\" name=\"CopyBtnDtl\" onclick=\"copyChecked('document.forms.createPPO','detailTable');\" class=\"button\" value=");
      out.print( resource.getString( servletPath, "Copy" ) );
      out.write(">&nbsp;&nbsp;&nbsp;&nbsp;\r\n                            ");
      out.write("<input type=\"button\" name=\"DeleteBtnDtl\" onclick=\"deleteChecked('document.forms.createPPO', 'detailTable')\" class=\"button\" value=");
      out.print( resource.getString( servletPath, "Delete" ) );
      out.write(">\r\n                        ");
      out.write("</td>\r\n                    ");
      out.write("</tr>\r\n                ");
      out.write("</table>\r\n    \r\n            ");
      out.write("</div>\r\n\r\n            ");
      // Notes tab: a textarea prefilled from the header comments when a header bean exists.
      out.write("<div id=\"table2\" class=\"emcDiv\" style=\"display:none;\">\r\n                ");
      out.write("<h4>");
      out.print( resource.getString( servletPath, "Notes" ) );
      out.write("</h4>\r\n                ");
      out.write("<table>\r\n                    ");
      out.write("<tr>\r\n                        ");
      if (headerBean != null ) {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<textarea name=\"notes\" cols=\"50\" rows=\"7\" >");
        JspUtil.print( headerBean.getPpoCommentsTx(), out);
        out.write("</textarea>");
        out.write("</td>\r\n                        ");
      } else {
        out.write("\r\n                        ");
        out.write("<td>");
        out.write("<textarea name=\"notes\" cols=\"50\" rows=\"7\" >");
        out.write("</textarea>");
        out.write("</td>\r\n                        ");
      }
      out.write("\r\n                    ");
      out.write("</tr>\r\n                ");
      out.write("</table>\r\n            ");
      out.write("</div>\r\n\r\n            ");
      out.write("<div id=\"table3\" class=\"emcDiv\" style=\"display:none;\">\r\n                ");
      out.write("<h4>");
      out.print( resource.getString( servletPath, "AllowancesandCharges" ) );
      out.write("</h4>\r\n                ");
      // Row 0 of adjTable is the header row, so saved adjustment n sits at row index n, as with
      // the line items.
      out.write("<table id=\"adjTable\" >\r\n                    ");
      out.write("<tr>\r\n                        ");
      out.write("<th width=\"1\">");
      out.write("<input type=\"checkbox\" name=\"checkAllAdj\" onclick=\"toggleAll(this.checked,'adjTable');\">");
      out.write("</th>\r\n                        ");
      out.write("<th width=\"10%\" class=\"required\">");
      out.print( resource.getString( servletPath, "Type" ) );
      out.write("</th>\r\n                        ");
      out.write("<th width=\"50%\" class=\"required\">");
      out.print( resource.getString( servletPath, "Description" ) );
      out.write("</th>\r\n                        ");
      out.write("<th class=\"required\">");
      out.print( resource.getString( servletPath, "Amount" ) );
      out.write("</th>\r\n                    ");
      out.write("</tr>\r\n                    ");
      // Suffix counter for saved adjustments, raised at the start of each pass so the first row
      // gets 1.
      int adjRowNum = 0;
      out.write("\r\n                    ");

      // one row per existing allowance or charge, numbered from 1
      LoopTag adjLoopTag = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
      // Loop over saved adjustments, following the same body protocol as the other loops.
      adjLoopTag.setPageContext(pageContext);
      adjLoopTag.setParent(null);
      adjLoopTag.setCollectionName("ppoAdjustmentBeanColl");
      adjLoopTag.setItemName("ppoAdjustmentBean");
      adjLoopTag.setClassName("com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean");
      int adjStart = adjLoopTag.doStartTag();
      if (adjStart != Tag.SKIP_BODY) {
        if (adjStart != Tag.EVAL_BODY_INCLUDE) {
          BodyContent bodyContent = pageContext.pushBody();
          out = bodyContent;
          adjLoopTag.setBodyContent(bodyContent);
          adjLoopTag.doInitBody();
        }
        PpoAdjustmentBean ppoAdjustmentBean = (PpoAdjustmentBean) pageContext.findAttribute("ppoAdjustmentBean");
        int adjAfter;
        do {
          out.write("\r\n                        ");
          adjRowNum++;
          out.write("\r\n                        ");
          out.write("<tr>\r\n                            ");
          out.write("<td>");
          out.write("<input type=\"checkbox\" name=\"");
          out.print( "checkItem" + adjRowNum );
          out.write("\" id=\"");
          out.print( "checkItemAdj" + adjRowNum );
          out.write("\" value=\"\" onclick=\"\">");
          out.write("</td>\r\n                            ");
          out.write("<td>\r\n                                ");
          out.write("<select id=\"");
          out.print( "adjType" + adjRowNum );
          out.write("\" name=\"");
          out.print( "adjType" + adjRowNum );
          out.write("\">\r\n                                    ");
          out.write("<option value=\"A\" ");
          // Code A selects Allowance and code C selects Charge. Any other code marks neither, so
          // the browser shows Allowance.
          if (ppoAdjustmentBean.getAdjustCd().equals("A")) {
            out.write("selected");
          }
          out.write(">Allowance");
          out.write("</option>\r\n                                    ");
          out.write("<option value=\"C\" ");
          if (ppoAdjustmentBean.getAdjustCd().equals("C")) {
            out.write("selected");
          }
          out.write(">Charge");
          out.write("</option>\r\n                                ");
          out.write("</select>\r\n                            ");
          out.write("</td>\r\n                            ");
          out.write("<td>");
          out.write("<input name=\"");
          out.print( "adjDesc" + adjRowNum );
          out.write("\" type=\"text\" size=\"50\" value=\"");
          JspUtil.print( ppoAdjustmentBean.getAdjustTx(), out);
          // Description and amount are checked on change with the same limits as at save time: 1
          // to 80 characters, and 0.0001 to 9999999.9999 with 4 decimals.
          out.write("\" onchange=\"return isValidAnyChar(this, gbNotNullable, 1, 80, '");
          out.print( JspUtil.encodeJavascript(resource.getString( servletPath, "Description" )) );
          out.write("')\">");
          out.write("</td>\r\n                            ");
          out.write("<td>");
          out.write("<input name=\"");
          out.print( "adjAmount" + adjRowNum );
          out.write("\" type=\"text\" size=\"11\" value=\"");
          // The amount is formatted for defaultCurrencyId without a symbol, matching the line item
          // prices.
          JspUtil.printCurrencyNoSymbol( ppoAdjustmentBean.getAdjustAm(), defaultCurrencyId, nl, out);
          out.write("\" onchange=\"return isValidNumericCustomFloat(this, gbNotNullable, 0.0001, 9999999.9999, 4, '', '");
          out.print( JspUtil.encodeJavascript(resource.getString( servletPath, "Amount" )) );
          out.write("')\">");
          out.write("</td>\r\n                              ");
          // Adjustment ids are posted only when the header is saved.
          if (headerBean != null && headerBean.getPpoHeaderId() != -1L) {
            out.write("\r\n                            ");
            out.write("<input type=\"hidden\" name=\"");
            out.print( "ppoAdjustmentId" + adjRowNum );
            out.write("\" value=\"");
            out.print( ppoAdjustmentBean.getPpoAdjustmentId() );
            out.write("\">\r\n                            ");
          }
          out.write("\r\n                        ");
          out.write("</tr>\r\n                    ");
          adjAfter = adjLoopTag.doAfterBody();
          ppoAdjustmentBean = (PpoAdjustmentBean) pageContext.findAttribute("ppoAdjustmentBean");
        } while (adjAfter == BodyTag.EVAL_BODY_AGAIN);
        if (adjStart != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (adjLoopTag.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(adjLoopTag);

      out.write("\r\n        \r\n                ");
      out.write("</table>\r\n                ");
      out.write("<table>\r\n                    ");
      out.write("<tr>\r\n                        ");
      out.write("<td align=\"center\" class=\"header\">\r\n                            ");
      // Add, Copy and Delete for adjustments call the shared functions with adjTable as the table
      // id.
      out.write("<input type=\"button\" name=\"AddBtnAdj\" onclick=\"addAdjRow()\" class=\"button\" value=");
      out.print( resource.getString( servletPath, "Add" ) );
      out.write(">&nbsp;&nbsp;&nbsp;&nbsp;\r\n                            ");
      out.write("<input type=\"button\" name=\"CopyBtnAdj\" onclick=\"copyChecked('document.forms.createPPO', 'adjTable')\" class=\"button\" value=");
      out.print( resource.getString( servletPath, "Copy" ) );
      out.write(">&nbsp;&nbsp;&nbsp;&nbsp;\r\n                            ");
      out.write("<input type=\"button\" name=\"DeleteBtnAdj\" onclick=\"deleteChecked('document.forms.createPPO', 'adjTable')\" class=\"button\" value=");
      out.print( resource.getString( servletPath, "Delete" ) );
      out.write(">\r\n                        ");
      out.write("</td>\r\n                    ");
      out.write("</tr>\r\n                ");
      out.write("</table>\r\n            ");
      out.write("</div>\r\n\r\n            ");
      out.write("<table>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<td align=\"center\" class=\"header\">\r\n                        ");
      // Save and Publish both run the full client validation; only the posted action differs.
      out.write("<input type=\"button\" class=\"button\" value='");
      out.print( resource.getString( servletPath, "Save" ) );
      out.write("' onclick=\"javascript:validateFormOnSave('save');\" />\r\n                        ");
      out.write("<input type=\"button\" class=\"button\" value='");
      out.print( resource.getString( servletPath, "Publish" ) );
      out.write("' onclick=\"javascript:validateFormOnSave('publish');\" />\r\n                    ");
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n            ");
      out.write("</table>\r\n\r\n            ");
      // This script sits after both tables, so their rows exist when it runs. It attaches myRow
      // wrappers to every saved row from index 1, so checkbox toggling, copying and deleting work
      // on them just as on added rows.
      out.write("<script type=\"text/javascript\">\r\n                var detailTable = document.getElementById('detailTable');\r\n                for(var i=1; i");
      out.write("<detailTable.rows.length; i++)\r\n                    addExistingScheduleRows(i);\r\n                var adjTable = document.getElementById('adjTable');\r\n                for(var j=1; j");
      out.write("<adjTable.rows.length; j++)\r\n                    addExistingAlwChgRows(j);\r\n\r\n                var custPartId = new Array();\r\n                var suppPartTx = new Array();\r\n                ");
      // Index into the client arrays, counting up in the order the loop tag yields the parts.
      int listIndex = 0;
      out.write("\r\n                ");

      // client-side lookup of the supplier part for each customer part
      LoopTag suppPartTag = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
      // Fills custPartId and suppPartTx with one entry per customer part. showSuppPart indexes
      // suppPartTx by a part select's selectedIndex, which lines up only when that select's
      // options were listed from the same collection in the same order.
      suppPartTag.setPageContext(pageContext);
      suppPartTag.setParent(null);
      suppPartTag.setCollectionName("ppoSupPartViewBeanColl");
      suppPartTag.setItemName("partList");
      suppPartTag.setClassName("com.zalvoto.supplyWeb.dao.ppo.PpoSupPartViewBean");
      int suppPartStart = suppPartTag.doStartTag();
      if (suppPartStart != Tag.SKIP_BODY) {
        if (suppPartStart != Tag.EVAL_BODY_INCLUDE) {
          BodyContent bodyContent = pageContext.pushBody();
          out = bodyContent;
          suppPartTag.setBodyContent(bodyContent);
          suppPartTag.doInitBody();
        }
        PpoSupPartViewBean partList = (PpoSupPartViewBean) pageContext.findAttribute("partList");
        int suppPartAfter;
        do {
          out.write("\r\n                    custPartId[");
          out.print( listIndex );
          out.write("] = \"");
          out.print( partList.getPtBuyerPartMstrId() );
          out.write("\";\r\n                    suppPartTx[");
          out.print( listIndex );
          out.write("] = \"");
          // The supplier part text is HTML-encoded and placed inside a double-quoted script
          // string.
          JspUtil.print( JspUtil.encodeHtml(partList.getSupplierPartNoTx()), out );
          out.write("\";\r\n                    ");
          listIndex++;
          out.write("\r\n                ");
          suppPartAfter = suppPartTag.doAfterBody();
          partList = (PpoSupPartViewBean) pageContext.findAttribute("partList");
        } while (suppPartAfter == BodyTag.EVAL_BODY_AGAIN);
        if (suppPartStart != Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (suppPartTag.doEndTag() == Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(suppPartTag);

      // showSuppPart writes the supplier part for the selected option into the row's supplierPart
      // element, using innerText.
      out.write("\r\n        \r\n                function showSuppPart(unqrowcnt) {\r\n                    document.getElementById('supplierPart' +unqrowcnt).innerText = suppPartTx[document.getElementById('partId' +unqrowcnt).selectedIndex];\r\n                }\r\n // ERP-00000-35123.SO\r\n/*\r\n                function chkDtlLineNo() {\r\n                    var elemList=[];\r\n                    var detTab = document.getElementById('detailTable');\r\n                    for(var i=1; i ");
      out.write("<= detTab.rows.length; i++) {\r\n                        if( document.getElementById('lineNum' +i) != null ) {\r\n                            var element = document.getElementById('lineNum' +i);\r\n                            elemList[i-1] = element.value;\r\n                        }\r\n                    }\r\n                    elemList.sort();\r\n\r\n                    for(var i=0; i");
      out.write("<elemList.length; i++) {\r\n                        for(var j = i + 1; j ");
      out.write("< elemList.length; j++) {\r\n                            if(elemList[i] == elemList[j]) { \r\n                                alert('");
      out.print( resource.getString( servletPath, "PPODetailLineNumbersShouldNotBeTheSame" ) );
      out.write("');\r\n                                return false;\r\n                            }\r\n                        }\r\n                    }\r\n                    return true;\r\n                }\r\n\r\n                function chkForDupLine() {\r\n                    var elemList=[];\r\n                    var detTab = document.getElementById('detailTable');\r\n                    for(var i=1; i ");
      out.write("<= detTab.rows.length; i++) {\r\n                        if (document.getElementById('partId' + i) != null && document.getElementById('requiredDate'+ i) != null) {\r\n                            rowFound = true; // at least one row exists\r\n                            var partId          = document.getElementById('partId'+ i);\r\n                            var requiredDate    = document.getElementById('requiredDate'+ i);\r\n                            elemList[i-1] = partId.value + \",\" + requiredDate.value;\r\n                        }\r\n                    }\r\n                    elemList.sort();\r\n\r\n                    for(var i=0; i");
      out.write("<elemList.length; i++) {\r\n                        for(var j = i + 1; j ");
      out.write("< elemList.length; j++) {\r\n                            if(elemList[i] == elemList[j]) { \r\n                                alert('");
      out.print( resource.getString( servletPath, "PPODetailRequirementsShouldNotBeTheSame" ) );
      out.write("');\r\n                                return false;\r\n                            }\r\n                        }\r\n                    }\r\n                    return true;\r\n                }\r\n*/\r\n//ERP-00000-35123.EO\r\n            ");
      out.write("</script>\r\n        ");
      out.write("</form>\r\n    ");
      out.write("</body>\r\n");
      out.write("</html>\r\n\r\n");
    } catch (Throwable t) {
      // On any failure, unflushed output is discarded when the writer has a buffer, and the
      // throwable goes to handlePageException, which forwards to the error page. Content already
      // flushed stays sent.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releasing the page context hands it back to the factory. The finally block runs on every
      // path, including the early returns after SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Draws a FlexFieldTag, points it at the saved header, spans 4 columns and makes the fields
   * editable. doStartTag's result is not used because the tag is body-less. The method returns
   * true only when doEndTag asks to skip the page, in which case _jspService stops writing.
   */
  private boolean _jspx_meth_supplyWeb_FlexFields_0(PageContext _jspx_page_context, PpoHeaderBean flexObject)
          throws Throwable
   {
    // flex fields of the saved header
    FlexFieldTag _jspx_th_supplyWeb_FlexFields_0 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.get(FlexFieldTag.class);
    _jspx_th_supplyWeb_FlexFields_0.setPageContext(_jspx_page_context);
    _jspx_th_supplyWeb_FlexFields_0.setParent(null);
    _jspx_th_supplyWeb_FlexFields_0.setObject(flexObject);
    _jspx_th_supplyWeb_FlexFields_0.setTotalcolspan(4);
    _jspx_th_supplyWeb_FlexFields_0.setEditable(true);
    _jspx_th_supplyWeb_FlexFields_0.doStartTag();
    if (_jspx_th_supplyWeb_FlexFields_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.reuse(_jspx_th_supplyWeb_FlexFields_0);
    return false;
  }

  /**
   * Same steps as the first helper, with the same column span and editable setting, but given
   * headerBeanFF, which is null when the request had no such attribute.
   */
  private boolean _jspx_meth_supplyWeb_FlexFields_1(PageContext _jspx_page_context, PpoHeaderBean flexObject)
          throws Throwable
   {
    // flex field definitions for a header without flex fields
    FlexFieldTag _jspx_th_supplyWeb_FlexFields_1 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.get(FlexFieldTag.class);
    _jspx_th_supplyWeb_FlexFields_1.setPageContext(_jspx_page_context);
    _jspx_th_supplyWeb_FlexFields_1.setParent(null);
    _jspx_th_supplyWeb_FlexFields_1.setObject(flexObject);
    _jspx_th_supplyWeb_FlexFields_1.setTotalcolspan(4);
    _jspx_th_supplyWeb_FlexFields_1.setEditable(true);
    _jspx_th_supplyWeb_FlexFields_1.doStartTag();
    if (_jspx_th_supplyWeb_FlexFields_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.reuse(_jspx_th_supplyWeb_FlexFields_1);
    return false;
  }
}
