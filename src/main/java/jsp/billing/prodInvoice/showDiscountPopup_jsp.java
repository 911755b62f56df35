/*
 * Renders the popup where a user adds or edits one discount on an invoice line item, and emits the
 * browser script that writes the result back into the opener window. The server side reads request
 * attributes (row number, discount id, optional adjustment bean, base amount, currency sign) and
 * uses them to pre-fill the form and to pick create or edit mode. The emitted script validates the
 * amount, computes the net discount from a percentage or the percentage from a net amount, and
 * then either appends a new row to the opener's adjTable or rewrites the matching row. In both
 * cases it updates the opener's HtotalDiscount total and redraws its summary. Editing relies on
 * the opener's row elements being named with the row number, such as HnetDiscountAmt3,
 * discountTypeId3 and drow3td4.
 */
package jsp.billing.prodInvoice;

import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceDiscountAmountTypeEnum;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class showDiscountPopup_jsp extends org.apache.jasper.runtime.HttpJspBase {


  public String getServletInfo() {
    return "Line Item Discount";
  }

  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Escapes a string for HTML text or a quoted attribute. Example: a<"b" becomes
   * a&lt;&quot;b&quot;. A null argument throws, so callers check for null first.
   */
  private static String htmlEncode(String s) {
    StringBuilder sb = new StringBuilder(s.length());
    for (int i = 0; i < s.length(); i++) {
      char c = s.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        // The apostrophe becomes a numeric reference, so the result also fits inside single-quoted
        // attributes.
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments name the error page, ask for a session, and set an 8192-byte buffer with
      // autoflush; any exception thrown below is passed to that error page by the catch block.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

out.write("\r\n");

   NumberLocale numberLocale = JspUtil.getNumberLocale(request);
   String servletPath = request.getServletPath();
   java.util.Locale locale = JspUtil.getLocale(request);  
   UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(locale);
   // Defaults to zero when no attribute is set; it is only echoed back into the hidden discountId
   // field at the end of the form.
   Long discountId = new Long(0);
   if ( request.getAttribute("discountId") != null ) {
      discountId = (Long)request.getAttribute("discountId");
   }
   String mode = "create";
   // Mode stays "create" unless a positive row number arrives; a zero or negative row number (or
   // none) means a new row will be appended in the opener.
   Long rowNumber = new Long(0);
   if ( request.getAttribute("rowNumber") != null ){
      rowNumber = (Long)request.getAttribute("rowNumber");
      if ( rowNumber > 0 ) {
        mode = "edit";                                    
      }
   }
   // When present, this bean supplies the initial amount type, amount, net amount and comments;
   // when absent, the form starts empty with an amount of zero.
   BilProdInvoiceLiAdjBean adjBean = null;
   if ( request.getAttribute("bilProdInvoiceLiAdjBean") != null ) {
      adjBean = (BilProdInvoiceLiAdjBean)request.getAttribute("bilProdInvoiceLiAdjBean");
   }

   // Get the current net amount passed to the Discount Popup
   Double baseAmt = (Double)request.getAttribute("baseAmt");
   
   // Get the Currency Sign passed to the Discount Popup
   String currencySign = (String) request.getAttribute("currencySn");

      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("<head>\r\n");
      out.write("<title>");
      out.print(resourceBundle.getString(servletPath,"Invoice"));
      out.write("</title>\r\n");
      out.write("<link href=\"../../css/");
      out.print(JspUtil.getCss(session));
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n");
      out.write("<script src=\"../../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
      out.write("</script> \r\n");
      out.write("<script src=\"../../js/title.jsp\" type=\"text/javascript\">");
      out.write("</script>\r\n");
      out.write("<script src=\"../../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/CommonFlds.js\" type=\"text/javascript\">");
      out.write("</script>\r\n");

      out.write("<script src=\"../../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ListBoxUtils.js\" type=\"text/javascript\">");
      out.write("</script>\r\n");
      out.write("<script src=\"../../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/validateDates.js\" type=\"text/javascript\">");
      out.write("</script>\r\n");
      out.write("<script src=\"../../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/global.js\" type=\"text/javascript\">");
      out.write("</script>  \r\n");

      out.write("<script type=\"text/javascript\">\r\n");
      out.write("// baseAmt is NOT in the user's number format\r\n");
      out.write("var baseAmt = ");
      // Printing the raw double gives a JavaScript numeric literal with a dot decimal point;
      // Double.toString may use exponent form such as 1.0E7, which JavaScript also parses.
      out.print(baseAmt.doubleValue());
      out.write(";\r\n");
      out.write("var percentType = ");
      // Both type ids are printed as numbers; the script compares them with the select's string
      // value using loose ==, so "1" == 1 holds.
      out.print(ProdInvoiceDiscountAmountTypeEnum.PERCENT.getId());
      out.write(";\r\n");
      out.write("var netAmtType = ");
      out.print(ProdInvoiceDiscountAmountTypeEnum.NET_AMOUNT.getId());
      out.write(";\r\n");

   // Change the Net Amount value if required (NOT in the user's number format)
   
      out.write("function encodeHtml(s)\r\n");
      out.write("{\r\n");
      // Client-side twin of htmlEncode, used whenever the comment text is placed into HTML or an
      // attribute value in the opener.
      out.write("    return String(s).replace(/&/g, '&amp;').replace(/</g, '&lt;').replace(/>/g, '&gt;').replace(/\"/g, '&quot;').replace(/'/g, '&#39;');\r\n");
      out.write("}\r\n");
      out.write("function reCalculateAmount()\r\n");
      out.write("{\r\n");
      // Delegates to getNetDiscount with the currently selected amount type, so both the select
      // and the amount field recompute the preview on change.
      out.write("    getNetDiscount(document.discount.amountType.value);\r\n");
      out.write("}\r\n");
      // Shared script state: holds the last successfully computed net discount, which
      // addDiscountData later writes into the opener. If validation fails, it keeps its previous
      // value.
      out.write("var netAmtVal = '';\r\n");
      out.write("function getNetDiscount(amountType)\r\n");
      out.write("{\r\n");
      out.write("    \r\n");
      out.write("    if(amountType == percentType)\r\n");
      out.write("    {\r\n");
      // For a percentage, the input must lie between 0 and 9999.9999.
      out.write("        var flag = isValidNumericFloat(document.discount.discountAmount, false, 0.00, 9999.9999, \"\", \"");
      out.print(JspUtil.encodeJavascript(resourceBundle.getString(servletPath, "Amount")));
      out.write("\");\r\n");

   // discountAmount is percentage amount (in the user's number format)
   // Net Discount Amount is base on net amount (not in the user's number format)
          
      out.write("        if(flag)\r\n");
      out.write("        {\r\n");
      // The percentage is applied to the base amount: with baseAmt 250 and an input of 10,
      // netAmtVal = 250 * 10 / 100 = 25. The hidden HnetDiscAmt keeps the raw number, while the
      // net_amount cell shows it formatted.
      out.write("            netAmtVal = baseAmt * parseFormatedFloat(document.discount.discountAmount.value) / 100;\r\n");
      out.write("            document.discount.HnetDiscAmt.value = netAmtVal;\r\n");
      out.write("            document.getElementById('net_amount').innerHTML = formatDoublePattern(netAmtVal)+'");
      // A null currency sign leaves the JavaScript string empty, so only the formatted number is
      // shown.
      if (currencySign != null) { out.print(currencySign); }
      out.write("';\r\n");
      out.write("            return;\r\n");
      out.write("        }\r\n");
      out.write("    }\r\n");
      out.write("    else\r\n");
      out.write("    {\r\n");
      // For a net amount, the wider range of 0 to 9999999999.99999 applies, and the entered value
      // itself is the net discount.
      out.write("        var flag = isValidNumericFloat(document.discount.discountAmount, false, 0.00, 9999999999.99999, \"\", \"");
      out.print(JspUtil.encodeJavascript(resourceBundle.getString(servletPath, "Amount")));
      out.write("\");\r\n");

   // Net Discount Amount is base on net amount (not in the user's number format)
          
      out.write("        if(flag)\r\n");
      out.write("        {\r\n");
      out.write("            netAmtVal = parseFormatedFloat(document.discount.discountAmount.value);\r\n");
      out.write("            document.discount.HnetDiscAmt.value = netAmtVal;\r\n");
      out.write("            document.getElementById('net_amount').innerHTML = formatDoublePattern(netAmtVal)+'");
      if (currencySign != null) { out.print(currencySign); }
      out.write("';\r\n");
      out.write("            return;\r\n");
      out.write("        }\r\n");
      out.write("    }\r\n");

   // Validate the Amount, when changed and save button click
   
      out.write("}\r\n");
      out.write("\r\n");
      // Runs on Save. It validates against the range of the selected type, runs validateFrm,
      // recomputes netAmtVal, then writes the discount into the opener and closes the popup.
      out.write("function addDiscountData(frm) {\r\n");
      out.write("    \r\n");
      out.write("    var flag;\r\n");
      out.write("    if(frm.amountType.value == percentType)\r\n");
      out.write("    {\r\n");
      out.write("        flag = isValidNumericFloat(frm.discountAmount, false, 0.00, 9999.9999, \"\", \"");
      out.print(JspUtil.encodeJavascript(resourceBundle.getString(servletPath, "Amount")));
      out.write("\");\r\n");
      out.write("    }\r\n");
      // If the value matches neither type id, flag stays undefined; undefined == false is false,
      // so the range check does not stop the save in that case.
      out.write("    if(frm.amountType.value == netAmtType)\r\n");
      out.write("    {\r\n");
      out.write("        flag = isValidNumericFloat(frm.discountAmount, false, 0.00, 9999999999.99999, \"\", \"");
      out.print(JspUtil.encodeJavascript(resourceBundle.getString(servletPath, "Amount")));
      out.write("\");\r\n");
      out.write("    }\r\n");
      out.write("    if(flag == false)\r\n");
      out.write("    {\r\n");
      out.write("      return flag;\r\n");
      out.write("    }\r\n");
      out.write("    if(!validateFrm(frm))\r\n");
      out.write("    {\r\n");
      out.write("        return false;\r\n");
      out.write("    }\r\n");

   // Net Discount Amount is NOT in the user's number format
          
      out.write("    reCalculateAmount();\r\n");
      // The hidden mode field, set on the server from the row number, selects between appending a
      // new row and rewriting an existing one.
      out.write("    if(document.discount.mode.value == 'create'){\r\n");
      out.write("        var tbl = window.opener.document.getElementById('adjTable');\r\n");
      out.write("        var lastRow = tbl.rows.length;\r\n");
      out.write("        var lastRow = tbl.rows.length;        \r\n");
      // The new row number is one more than the highest discountId<n> field found by getLastRowId;
      // with existing fields discountId1 and discountId2, the new row gets 3.
      out.write("        var rowNumber = parseInt(getLastRowId()) + 1;\r\n");
      out.write("        var newrow = window.opener.document.getElementById('adjTable').insertRow(lastRow);\r\n");
      out.write("        var newcell = newrow.insertCell();\r\n");
      // The edit link calls editDiscountNew in the opener with the new row number, so reopening
      // works before the row has been saved on the server.
      out.write("        var tempStr = \"Javascript:editDiscountNew(\" + rowNumber + \");\" ;\r\n");
      out.write("        \r\n");
      out.write("        //newcell.setAttribute(\"onclick\",\"editDiscount(this,'0');\");        \r\n");
      out.write("        newcell.setAttribute(\"class\",\"menuTitle\");\r\n");
      out.write("        newcell.setAttribute(\"align\",\"center\");\r\n");
      out.write("        //newcell.innerHTML = '");
      out.write("<img alt=\"Edit\" title=\"Edit\" src=\"../../images/edit.gif\" />';\r\n");
      out.write("        newcell.innerHTML = '");
      out.write("<a href=\"'+ tempStr +'\">");
      out.write("<img alt=\"Edit\" title=\"Edit\" src=\"../../images/edit.gif\" />");
      out.write("</a>';\r\n");
      out.write("\r\n");
      out.write("        var newcell1 = newrow.insertCell();\r\n");
      out.write("        newcell1.setAttribute(\"align\",\"center\");\r\n");
      out.write("        newcell1.innerHTML = '");
      // The new checkbox and hidden discountId<n> both carry 0 as the discount id. That hidden
      // field is the one getLastRowId finds on the next append.
      out.write("<input type=\"checkbox\" name=\"discountIds\" value=\"\" discountIdNo = \"0\" rowNumber=\"' + rowNumber + '\"/>' +\r\n");
      out.write("                             '");
      out.write("<input type=\"hidden\" name=\"discountId'+rowNumber+'\" value=\"0\">';\r\n");

   // Details
   // Amount
   // Percent
   
      out.write("        var newcell2 = newrow.insertCell();\r\n");
      out.write("        //newcell2.setAttribute(\"align\",\"center\");\r\n");
      // Cell ids drow<n>td3, td4 and td5 are what the edit branch uses to find and rewrite this
      // row's cells.
      out.write("        var rowid3 = \"drow\"+rowNumber+\"td3\"\r\n");
      out.write("        newcell2.setAttribute(\"id\",rowid3);\r\n");
      out.write("        var discountPercentDataCreate = \"\";\r\n");
      // Reads the type from the selected option, which gives the same value as the select's value
      // property.
      out.write("        if(document.discount.amountType[document.discount.amountType.selectedIndex].value == percentType)\r\n");
      out.write("        {\r\n");

   // Amount is percentage amount (in the user's number format)
   // The calculated PercentAmt (not in the user's number format)
            
      out.write("            var discountPercentage = parseFormatedFloat(document.discount.discountAmount.value);\r\n");
      out.write("            discountPercentDataCreate = document.discount.discountAmount.value +\r\n");
      out.write("                        '");
      out.write("<input type=\"hidden\" id=\"discountTypeId'+rowNumber+'\" name=\"discountTypeId'+rowNumber+'\" value=\"'+document.discount.amountType[document.discount.amountType.selectedIndex].value+'\">' +\r\n");
      out.write("                        '");
      out.write("<input type=\"hidden\" id=\"HdiscountPercent'+rowNumber+'\" name=\"HdiscountPercent'+rowNumber+'\" value=\"'+discountPercentage+'\">';                        \r\n");
      out.write("        }\r\n");
      out.write("        else//Net Amount\r\n");
      out.write("        {\r\n");

   // The calculated PercentAmt (not in the user's number format)
            
      out.write("            var discountPercentage = parseFormatedFloat(document.discount.discountAmount.value) * 100 / baseAmt;\r\n");
      out.write("            discountPercentDataCreate = formatDoublePattern(discountPercentage) +\r\n");
      out.write("                        '");
      out.write("<input type=\"hidden\" id=\"discountTypeId'+rowNumber+'\" name=\"discountTypeId'+rowNumber+'\" value=\"'+document.discount.amountType[document.discount.amountType.selectedIndex].value+'\">' + \r\n");
      out.write("                        '");
      out.write("<input type=\"hidden\" id=\"HdiscountPercent'+rowNumber+'\" name=\"HdiscountPercent'+rowNumber+'\" value=\"'+discountPercentage+'\">';\r\n");
      out.write("        }\r\n");
      out.write("        newcell2.innerHTML = discountPercentDataCreate;\r\n");

   // Net Amount
   // The Net Discount Amount value as at document.discount.HnetDiscAmt.value is NOT in the user's number format
          
      out.write("        var newcell3 = newrow.insertCell();\r\n");
      out.write("        //newcell3.setAttribute(\"align\",\"center\");\r\n");
      out.write("        var rowid4 = \"drow\"+rowNumber+\"td4\";\r\n");
      out.write("        newcell3.setAttribute(\"id\",rowid4);\r\n");
      // The net cell shows the formatted amount plus currency sign, and a hidden
      // HnetDiscountAmt<n> keeps the raw value; the edit branch later subtracts that raw value
      // from the total.
      out.write("        var discountAmountDataCreate = formatDoublePattern(document.discount.HnetDiscAmt.value)+ '");
      if (currencySign != null) { out.print(currencySign); }
      out.write("' +\r\n");
      out.write("                    '");
      out.write("<input type=\"hidden\" id=\"HnetDiscountAmt'+rowNumber+'\" name=\"HnetDiscountAmt'+rowNumber+'\" value=\"'+document.discount.HnetDiscAmt.value+'\">';\r\n");
      out.write("        newcell3.innerHTML = discountAmountDataCreate;\r\n");
      out.write("        var newcell4 = newrow.insertCell();\r\n");
      out.write("        //newcell6.setAttribute(\"align\",\"center\");\r\n");
      out.write("        var rowid5 = \"drow\"+rowNumber+\"td5\";\r\n");
      out.write("        newcell4.setAttribute(\"id\",rowid5);\r\n");
      // Comments are HTML-encoded both as visible text and inside the hidden input's value
      // attribute.
      out.write("        var commentsDataCreate = encodeHtml(document.discount.discountcomments.value)+\r\n");
      out.write("                    '");
      out.write("<input type=\"hidden\" id=\"discountcomments'+rowNumber+'\" name=\"discountcomments'+rowNumber+'\" value=\"'+encodeHtml(document.discount.discountcomments.value)+'\">';\r\n");
      out.write("        newcell4.innerHTML = commentsDataCreate;\r\n");
      out.write("\r\n");

   // the net discount amount is not in the user's number format
          
      out.write("        //to calculate total discount\r\n");
      // HtotalDiscount is a running sum kept in the opener. Appending adds this row's net
      // discount; for example, 40 + 25 gives 65.
      out.write("        window.opener.lineItem.HtotalDiscount.value = parseFloat(window.opener.lineItem.HtotalDiscount.value) + parseFloat(netAmtVal);      \r\n");
      out.write("        window.opener.showLineItemMonetarySummary();\r\n");
      out.write("\r\n");
      out.write("    }else { //Existing\r\n");
      // The row number comes from the server, so the edit targets the row this popup was opened
      // for.
      out.write("        var rowNumber = ");
      out.print(rowNumber);
      out.write(";\r\n");
      out.write("\r\n");
      out.write("        //to calculate totalDiscount - decrease the prev amt and we have to add the new one\r\n");
      // The old net amount is removed first. JavaScript's minus turns both string values into
      // numbers, so 65 - 25 gives 40 before the new amount is added back.
      out.write("        window.opener.document.lineItem.HtotalDiscount.value = \r\n");
      out.write("                window.opener.document.lineItem.HtotalDiscount.value - \r\n");
      out.write("                    window.opener.document.getElementById('HnetDiscountAmt'+rowNumber).value;\r\n");
      out.write("            \r\n");
      out.write("        var discountPercentDataCreate = \"\";\r\n");
      out.write("\r\n");
      out.write("        if(document.discount.amountType.value == percentType)\r\n");
      out.write("        {\r\n");

   // Amount is percentage amount (in the user's number format)
   // The calculated PercentAmt (not in the user's number format)
          
      out.write("            discountPercentDataCreate = parseFormatedFloat(document.discount.discountAmount.value);\r\n");
      out.write("        }\r\n");
      out.write("        else\r\n");
      out.write("        {\r\n");

   // The calculated PercentAmt (not in the user's number format)
          
      out.write("            discountPercentDataCreate = parseFormatedFloat(document.discount.discountAmount.value) * 100 / baseAmt;\r\n");
      out.write("        }\r\n");
      out.write("\r\n");
      out.write("        window.opener.document.getElementById('discountcomments' + rowNumber).value = document.discount.discountcomments.value;\r\n");

   // percentage amount - not in percentage's user's number format
   
      out.write("        window.opener.document.getElementById('HdiscountPercent' + rowNumber).value = discountPercentDataCreate;\r\n");

   // net discount amount - not in the user's number format
          
      out.write("        window.opener.document.getElementById('HnetDiscountAmt' + rowNumber).value = netAmtVal;\r\n");
      out.write("        window.opener.document.getElementById('discountTypeId' + rowNumber).value = document.discount.amountType.value;\r\n");
      out.write("        var netDiscountAmt =  netAmtVal;\r\n");
      out.write("       // if (document.discount.amountType.value == percentType) {\r\n");
      // The percent cell's markup is replaced with plain formatted text for both types, which
      // removes the hidden discountTypeId and HdiscountPercent inputs that the create path put
      // there.
      out.write("            window.opener.document.getElementById('drow'+rowNumber+'td3').innerHTML = formatDoublePattern(discountPercentDataCreate);\r\n");
      out.write("       // } else {\r\n");
      out.write("            // don't display a percentage for net amount discounts\r\n");
      out.write("       //     window.opener.document.getElementById('drow'+rowNumber+'td3').innerHTML = '';\r\n");
      out.write("       // }\r\n");

   // net discount amount - not in the user's number format
   
      out.write("        window.opener.document.getElementById('drow'+rowNumber+'td4').innerHTML = formatDoublePattern(netAmtVal)+'");
      if (currencySign != null) { out.print(currencySign); }
      out.write("';\r\n");
      // The comments cell is rebuilt with all four hidden inputs, so each id for this row again
      // exists exactly once after the earlier cells lose theirs.
      out.write("        window.opener.document.getElementById('drow'+rowNumber+'td5').innerHTML = encodeHtml(document.discount.discountcomments.value) +\r\n");
      out.write("                    '");
      out.write("<input type=\"hidden\" id=\"HdiscountPercent' + rowNumber +'\" name=\"HdiscountPercent' + rowNumber +'\" value=\"'+discountPercentDataCreate+'\">' + \r\n");
      out.write("                    '");
      out.write("<input type=\"hidden\" id=\"discountcomments'+ rowNumber +'\" name=\"discountcomments'+ rowNumber +'\" value=\"'+encodeHtml(document.discount.discountcomments.value)+'\">' +\r\n");

   // net discount amount - not in the user's number format
   
      out.write("                    '");
      out.write("<input type=\"hidden\" id=\"HnetDiscountAmt'+ rowNumber +'\" name=\"HnetDiscountAmt'+ rowNumber +'\" value=\"'+netDiscountAmt+'\">' +\r\n");
      out.write("                    '");
      out.write("<input type=\"hidden\" id=\"discountTypeId'+ rowNumber +'\" name=\"discountTypeId'+ rowNumber +'\" value=\"'+document.discount.amountType.value+'\">';\r\n");
      out.write("        //to calculate total Discount\r\n");

   // net discount amount - not in the user's number format
   
      out.write("        window.opener.lineItem.HtotalDiscount.value = parseFloat(window.opener.lineItem.HtotalDiscount.value) + parseFloat(netAmtVal);\r\n");
      out.write("        window.opener.showLineItemMonetarySummary();\r\n");
      out.write("    }\r\n");
      // The popup closes only after a successful save; failed validation returns earlier and keeps
      // it open.
      out.write("    window.close();\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      // Scans the opener's first form from the last element backward and returns the number from
      // the first field named discountId<n>. Names starting with discountIds are skipped, and a
      // suffix that parses as NaN is ignored. If nothing matches, it returns 0.
      out.write("function getLastRowId(){\r\n");
      out.write("    var rowId = 0;\r\n");
      out.write("    for(i=window.opener.document.forms[0].length -1; i>=0; i--){\r\n");
      out.write("        formName=window.opener.document.forms[0].elements[i].name;\r\n");
      out.write("        if(formName.indexOf(\"discountId\") == 0 && formName.indexOf(\"discountIds\") == -1){\r\n");
      // Ten is the length of "discountId", so for the name discountId7 the substring is "7" and
      // rowId is 7.
      out.write("            rowId = parseInt(formName.substring(10,formName.length));\r\n");
      out.write("            if(isNaN(rowId)){\r\n");
      out.write("                rowId = 0;\r\n");
      out.write("            }else{\r\n");
      out.write("                return rowId;\r\n");
      out.write("            }\r\n");
      out.write("        }\r\n");
      out.write("    }\r\n");
      out.write("    return rowId;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("function showSelectedValues()\r\n");
      out.write("{\r\n");
      out.write("    ");
 // The body is emitted only for a non-zero row number; otherwise showSelectedValues does nothing
 // and the server-side pre-fill stays.
 if (rowNumber != 0) {
      out.write("\r\n");
      out.write("       var rowNumber = ");
      out.print(rowNumber);
      out.write(";          \r\n");
      out.write("       document.discount.discountcomments.value = window.opener.document.getElementById('discountcomments'+ rowNumber ).value;\r\n");
      // The opener's hidden fields override the server pre-fill. The amount field shows the stored
      // percentage in percent mode and the net amount otherwise, and the net cell always shows the
      // net amount.
      out.write("       var temp = formatDoublePattern(window.opener.document.getElementById('HnetDiscountAmt' + rowNumber ).value);\r\n");
      out.write("       if(window.opener.document.getElementById('discountTypeId' + rowNumber ).value == percentType){       \r\n");
      out.write("            document.discount.discountAmount.value = formatDoublePattern(window.opener.document.getElementById('HdiscountPercent' + rowNumber).value);\r\n");
      out.write("       }else{\r\n");
      out.write("            document.discount.discountAmount.value = temp;\r\n");
      out.write("       }\r\n");
      out.write("       document.getElementById('net_amount').innerHTML = temp+'");
      if (currencySign != null) { out.print(currencySign); }
      out.write("';\r\n");
      // The select is set last, from the row's stored type id.
      out.write("       document.discount.amountType.value = window.opener.document.getElementById('discountTypeId' + rowNumber).value;\r\n");
      out.write("           \r\n");
      out.write("   ");
 }
      out.write("  \r\n");
      out.write("}\r\n");
      out.write("");
      out.write("</script>\r\n");
      out.write("");
      out.write("</head>\r\n");
      // Pre-fill from the opener has to wait for onload, because the script reads the form fields
      // by name.
      out.write("<body onload=\"showSelectedValues();\">\r\n");
 // Read from the application scope and handed to validateFormForBlackListCharacters, which runs
 // only when the form is actually submitted.
 String blackListChars = (String) application.getAttribute("blackListChars");  
      out.write("\r\n");
      out.write("");
      // Save and Cancel are plain buttons with onclick handlers, so neither submits this form.
      out.write("<form action=\"\" method=\"post\" name=\"discount\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
      out.print(blackListChars);
      out.write("', false);\">\r\n");
      out.write("");
      out.write("<h4 class=\"tableheader\">");
      out.print(resourceBundle.getString(servletPath, "Discount"));
      out.write("</h4>\r\n");
      out.write("");
      out.write("<table>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<th class=\"required\">");
      out.print(resourceBundle.getString(servletPath, "AmountType"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<th class=\"required\">");
      out.print(resourceBundle.getString(servletPath, "Amount"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<th>");
      out.print(resourceBundle.getString(servletPath, "NetDiscountAmount"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<th>");
      out.print(resourceBundle.getString(servletPath, "Comments"));
      out.write("</th>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<td>\r\n");
      out.write("        ");
      out.write("<select name=\"amountType\" width=\"40\" onChange=\"reCalculateAmount();\">\r\n");
      out.write("            ");

              // One option per discount amount type, showing the type's description in the request
              // locale.
              java.util.Iterator amountTypes = ProdInvoiceDiscountAmountTypeEnum.getDiscountAmountType();
              while ( amountTypes.hasNext() ) {
                  ProdInvoiceDiscountAmountTypeEnum amountType = (ProdInvoiceDiscountAmountTypeEnum) amountTypes.next();
      
      out.write("\r\n");
      out.write("          ");
                     String amountTypeId = String.valueOf(amountType.getId());
      out.write("\r\n");
      out.write("                    ");
      out.write("<option value=\"");
      out.print(amountType.getId());
      out.write("\" ");
// An option is marked SELECTED when its id matches the bean's amount type code, ignoring case.
// With no bean, or no match, the browser selects the first option.
if (adjBean != null && amountTypeId.equalsIgnoreCase(adjBean.getAmountTypeCd())) {out.println("SELECTED");}
      out.write(">");
      out.print(amountType.getDesc(locale));
      out.write("</option>\r\n            \r\n            ");
 }
      out.write("\r\n");
      out.write("        ");
      out.write("</select>\r\n");
      out.write("        ");
      out.write("</td>\r\n");
      out.write("        ");
      out.write("<td>\r\n");
      out.write("        ");
      out.write("<input name=\"discountAmount\" type=\"text\" size=\"14\" maxlength=\"16\" onChange=\"reCalculateAmount();\" value=\"");

      // The bean's percentage is printed in the user's number format. With no bean or no value,
      // zero is printed in that format.
      if ( adjBean != null && adjBean.getPercentAm() != null ) {
          JspUtil.print(adjBean.getPercentAm(), numberLocale, out);             
      } else {
          JspUtil.print(new Double(0.00), numberLocale, out);             
      }
        
      out.write("\" />\r\n");
      out.write("        ");
      out.write("</td>\r\n");
      out.write("        ");
      out.write("<td id=\"net_amount\">");
// With no bean or no adjustment amount, the cell stays empty until getNetDiscount or
// showSelectedValues fills it.
if (adjBean != null && adjBean.getAdjAm() != null) {JspUtil.print(adjBean.getAdjAm(), numberLocale, out);}
      out.write("</td>\r\n");
      out.write("        ");
      out.write("<td>");
      out.write("<input name=\"discountcomments\" type=\"text\" size=\"30\" maxlength=\"2000\"   value=\"");
// htmlEncode keeps quotes in the comment from ending the value attribute; the null check is needed
// because htmlEncode would fail on null.
if (adjBean != null && adjBean.getCommentTx() != null) {out.print(htmlEncode(adjBean.getCommentTx()));}
      out.write("\" />");
      out.write("</td>\r\n");
      out.write("                \r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<td colspan=\"12\" align=\"center\" class=\"header\">\r\n");
      out.write("            ");
      out.write("<input type=\"button\" class=\"button\" value=\"");
      out.print(resourceBundle.getString(servletPath,"Save"));
      // Save hands the form to addDiscountData, which updates the opener directly, not the server.
      out.write("\" onclick=\"addDiscountData(this.form);\" />\r\n");
      out.write("            ");
      out.write("<input type=\"button\" class=\"button\" name=\"action-update\" value=\"");
      out.print(resourceBundle.getString(servletPath, "Cancel"));
      // Cancel closes the popup without touching the opener's rows or total.
      out.write("\" onclick=\"window.close()\" />\r\n");
      out.write("        ");
      out.write("</td>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("");
      out.write("</table>\r\n");
      out.write("");
      // HnetDiscAmt starts empty and is set only by getNetDiscount, which addDiscountData always
      // calls before reading it.
      out.write("<input name=\"HnetDiscAmt\" type=\"hidden\" value=\"\"/>\r\n");
      out.write("");
      // Holds "create" or "edit"; addDiscountData reads it to choose between appending a row and
      // rewriting one.
      out.write("<input type=\"hidden\" name=\"mode\" value =\"");
      out.print(mode);
      out.write("\">\r\n");
      out.write("");
      out.write("<input type=\"hidden\" name=\"discountId\" value =\"");
      out.print(discountId);
      out.write("\">\r\n");
      out.write("\r\n");
      out.write("");
      out.write("</form>\r\n");
      out.write("");
      out.write("</body>\r\n");
      out.write("");
      out.write("</html>");
    } catch (Throwable t) {
      // Restores the page writer and discards buffered output when a buffer is in use, so the
      // error page does not follow a half-written page.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0) 
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released even when an exception occurs, as long as the factory was
      // obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
