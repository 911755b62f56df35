/*
 * Renders the popup for adding or editing one tax entry on a product invoice line item. The page
 * and its script share data with the window that opened it. From the request it reads the tax id,
 * the row number, the tax bean being edited and the currency symbol. It then walks the tax-code
 * collection twice with the loop tag: the first pass writes a script array of tax percentages, and
 * the second writes the matching select options. The script relies on the two passes visiting the
 * same collection in the same order. On Save, the script adds or rewrites a row in the opener's
 * tax table, adjusts the opener's running tax total, asks the opener to refresh, and closes the
 * popup.
 */
package jsp.billing.prodInvoice;

import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxCodeViewBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.NumberLocale;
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

public class showTaxPopup_jsp extends HttpJspBase {


  private static Vector _jspx_includes;

  public String getServletInfo() {
    return "Add / Edit Additional Tax";
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * One pool serves both loop tags on the page. Each use takes a handler with get and hands it
   * back with reuse once its end tag has run.
   */
  private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();

  // the pools get their handler arrays from the container's configuration (an empty pool fails)
  public void _jspInit() {
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the pooled tag handlers when the container takes the page out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
  }

  /**
   * Builds the whole page in one pass. The Java values read at the top decide which script blocks
   * and field values are printed. Any Throwable is routed to the error page through the page
   * context.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The page context names the error page, joins the session, and buffers 8192 characters with
      // autoflush. The session it opens is used below to pick the stylesheet.
      pageContext = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");
 
    // This number locale is used further down to format the taxable amount, the percentage and the
    // tax amount shown in the visible cells.
    NumberLocale numLocale = JspUtil.getNumberLocale(request);
    
    // The servlet path is passed with every message key, so labels are looked up per page in the
    // bundle for the request's locale.
    String servletPath = request.getServletPath();	
	UpdatableResourceBundle messages = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

    // Defaults to 0 when the attribute is absent. An attribute of another type fails the cast and
    // goes to the error page.
    Long taxId = new Long(0);
    if ( (Long)request.getAttribute("taxId") != null )
      taxId = (Long)request.getAttribute("taxId");
      
    // Only a positive row number switches to edit mode. Zero, or no attribute at all, keeps create
    // mode. The mode is later written to a hidden field that addTaxData branches on.
    String mode = "create";
    Long rowNumber = new Long(0);
    if((Long)request.getAttribute("rowNumber") != null){
      rowNumber = (Long)request.getAttribute("rowNumber"); 
        if(rowNumber > 0)
          mode = "edit";
    }
      
    // Stays null in create mode. Every later use of this bean checks for null first, so every
    // field then prints empty.
    BilProdInvoiceLiTaxBean bilProdInvoiceLiTaxBean = null;
    if(request.getAttribute("bilProdInvoiceLiTaxBean") != null)
      bilProdInvoiceLiTaxBean = (BilProdInvoiceLiTaxBean)request.getAttribute("bilProdInvoiceLiTaxBean"); 
  
    // Can be null. Each place that prints it inside a script string is guarded, so a missing
    // symbol leaves only the bare number.
    String currSymbol = (String)request.getAttribute("currencySn")   ;   

      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("<head>\r\n");
      out.write("<title>");
      out.print(messages.getString(servletPath, "InvoiceTax"));
      out.write("</title>\r\n");
      out.write("<link href=\"../../css/");
      out.print(JspUtil.getCss(session));
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n");
      out.write("<script src=\"../../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
      out.write("</script> \r\n");
      out.write("<script src=\"../../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/title.js\" type=\"text/javascript\">");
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
      out.write("</script>\t\r\n");
      out.write("\r\n");
      out.write("<script type=\"text/javascript\">\r\n");
      // Entry k of this array holds the percentage of the (k+1)-th tax code. The select below puts
      // a placeholder option at index 0, so the script reads taxPercentArray[selectedIndex-1].
      out.write("    var taxPercentArray = new Array();\r\n");
      out.write("    ");
 // Server-side counter that gives each tax code its array index, starting at 0.
 int counter = 0;    
      out.write("\r\n");
      out.write("    ");
      //  loop
      LoopTag _jspx_th_loop_0 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
      _jspx_th_loop_0.setPageContext(pageContext);
      _jspx_th_loop_0.setParent(null);
      _jspx_th_loop_0.setCollectionName("biltaxCodeColl");
      _jspx_th_loop_0.setItemName("bilProdInvoiceTaxCodeViewBean");
      _jspx_th_loop_0.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxCodeViewBean");
      int _jspx_eval_loop_0 = _jspx_th_loop_0.doStartTag();
 // When the tag asks for buffered evaluation, the body is written into a BodyContent instead of
 // the page. Output is switched back by popBody once the loop ends.
 if ( _jspx_eval_loop_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_loop_0 != Tag.EVAL_BODY_INCLUDE) {
        BodyContent bodyContent = pageContext.pushBody();
        out = bodyContent;
        _jspx_th_loop_0.setBodyContent(bodyContent);
        _jspx_th_loop_0.doInitBody();
      }
      int evalDoAfterBody;
      do {
 
          // Looked up again on each pass because the loop tag publishes the current item under
          // this attribute name on every iteration.
          BilProdInvoiceTaxCodeViewBean bilProdInvoiceTaxCodeViewBean = (BilProdInvoiceTaxCodeViewBean)pageContext.findAttribute("bilProdInvoiceTaxCodeViewBean");
      
      out.write("\r\n");
      out.write("    taxPercentArray[");
      out.print(counter);
      out.write("]=");
      out.print(bilProdInvoiceTaxCodeViewBean.getTaxPercentAm());
      out.write(";\r\n");
      out.write("    ");
      // Incremented once per tax code, so the array ends up with exactly as many entries as there
      // are options after the placeholder.
      counter++;
      out.write("\r\n");
      out.write("    ");
          evalDoAfterBody = _jspx_th_loop_0.doAfterBody();
          } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_loop_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
 }
        int evalDoEnd = _jspx_th_loop_0.doEndTag();
        // On SKIP_PAGE the rest of the page is not written and the handler is not returned to the
        // pool. The finally block still releases the page context.
        if (evalDoEnd == Tag.SKIP_PAGE) return;
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_loop_0);
      
      out.write("\r\n");
      out.write("    var totalTax = window.opener.lineItem.HtotalTax.value;\r\n");
      out.write("    var taxAmVal = '';\t\t\t\r\n");
      out.write("    function encodeHtmlText(str)\r\n");
      out.write("    {\r\n");
      out.write("        return String(str).replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;').replace(/\"/g,'&quot;').replace(/'/g,'&#39;');\r\n");
      out.write("    }\r\n");
      out.write("    function calculateTax()\r\n");
      out.write("    {\r\n");
      // Does nothing while the placeholder is selected. For example, choosing the second code
      // (selectedIndex 2) reads taxPercentArray[1]; at 8 percent and a taxable amount of 250 it
      // shows 20 and stores 8 in HtaxPercent.
      out.write("        if(document.tax.taxType.selectedIndex != 0)\r\n");
      out.write("        {\r\n");
      out.write("            document.getElementById('tax_percent').innerHTML = taxPercentArray[document.tax.taxType.selectedIndex-1];\r\n");
      out.write("            taxAmVal = taxPercentArray[document.tax.taxType.selectedIndex-1] * parseFormatedFloat(document.tax.taxableAmount.value) / 100;\r\n");
      out.write("            var tmpTax = formatDoublePattern(taxAmVal);\r\n");
      out.write("            document.getElementById('tax_amount').innerHTML = tmpTax+'");
      // The currency symbol is printed into the single-quoted script literal that follows the
      // formatted amount.
      if (currSymbol != null) {out.print(currSymbol);}
      out.write("';\r\n");
      out.write("            document.tax.HtaxPercent.value = taxPercentArray[document.tax.taxType.selectedIndex-1];\r\n");
      out.write("         }\r\n");
      out.write("    }\r\n");
      out.write("    function showSelectedValues()\r\n");
      out.write("    {\r\n");
      out.write("        ");
 // The prefill block is written only for a nonzero row number. In create mode showSelectedValues
 // has an empty body, so the onload call changes nothing.
 if(rowNumber != 0){ 
      out.write("\r\n");
      out.write("            var addeditRow = ");
      out.print(rowNumber);
      out.write(";\r\n");
      out.write("            document.tax.HtaxPercent.value = window.opener.document.getElementById('HtaxPercent'+addeditRow).value;\r\n");
      out.write("            document.tax.taxableAmount.value = formatDoublePattern(window.opener.document.getElementById('HtaxableAmount'+addeditRow).value);\r\n");
      // The tax type is set before the amount is computed, so selectedIndex already points at the
      // stored code when the array is indexed below.
      out.write("            document.tax.taxType.value = window.opener.document.getElementById('taxTypeId'+addeditRow).value;\r\n");
      out.write("            var taxPcnt = window.opener.document.getElementById('HtaxPercent'+addeditRow).value;\r\n");
      out.write("            document.getElementById('tax_percent').innerHTML = formatDoublePattern(taxPcnt);\r\n");
      out.write("            var temp = parseFormatedFloat(document.tax.taxableAmount.value) * taxPercentArray[document.tax.taxType.selectedIndex-1] / 100;\r\n");
      out.write("            document.getElementById('tax_amount').innerHTML = formatDoublePattern(temp) + '");
if (currSymbol != null) {               out.print(currSymbol);}
      out.write("';\r\n");
      out.write("            document.tax.HtaxAm.value = temp;\r\n");
      out.write("            document.tax.comments.value = window.opener.document.getElementById('taxcomments'+addeditRow).value;\r\n");
      out.write("        ");
 } 
      out.write("\r\n");
      out.write("    }\r\n");
      out.write("    function getTaxAm(taxType)\r\n");
      out.write("    {\r\n");
      out.write("        \r\n");
      out.write("        calculateTax();\r\n");
      out.write("    }\r\n");
      out.write("         \r\n");
      out.write("    function addTaxData(frm) \r\n");
      out.write("    {\r\n");
      out.write("        if(!validateFrm(frm))\r\n");
      out.write("        {\r\n");
      out.write("            return false;\r\n");
      out.write("        } \r\n");
      // Validation failure returns before calculateTax runs, so nothing in the opener is touched.
      // The label is encoded because it sits inside a double-quoted script string.
      out.write("        if(!isValidNumericFloat(document.tax.taxableAmount, false, 0.00, 9999999999.99999, \"\", \"");
      out.print(JspUtil.encodeJavascript(messages.getString(servletPath, "TaxableAmount")));
      out.write("\"))\r\n");
      out.write("        {\r\n");
      out.write("            return false;\r\n");
      out.write("        }\r\n");
      // Recomputed here so taxAmVal and HtaxPercent reflect the current inputs even if no onChange
      // fired after the last edit.
      out.write("        calculateTax();\r\n");
      out.write("        if(document.tax.mode.value == 'create')\r\n");
      out.write("        {\r\n");
      out.write("            var tbl = window.opener.document.getElementById('taxTable');\r\n");
      out.write("            var lastRow = tbl.rows.length;\r\n");
      out.write("\r\n");
      // The new row takes the highest existing numeric taxId suffix plus one. For example, an
      // opener holding taxId1 to taxId3 gets row 4, and an empty table gets row 1.
      out.write("            var rowNumber = parseInt(getLastRowId()) + 1;\r\n");
      out.write("            var newrow = window.opener.document.getElementById('taxTable').insertRow(lastRow);\r\n");
      out.write("            var newcell = newrow.insertCell();\r\n");
      out.write("            var tempStr = \"Javascript:editTaxNew(\" + rowNumber + \");\" ;\r\n");
      out.write("            newcell.onClick = function(){alert(\"this is a tes\");}\r\n");
      out.write("            newcell.setAttribute(\"class\",\"menuTitle\");\r\n");
      out.write("            newcell.setAttribute(\"align\",\"center\");\r\n");
      out.write("            newcell.innerHTML = '");
      out.write("<a href=\"'+ tempStr +'\">");
      out.write("<img alt=\"Edit\" title=\"Edit\" src=\"../../images/edit.gif\" />");
      out.write("</a>';\r\n");
      out.write("\r\n");
      out.write("            var newcell1 = newrow.insertCell();\r\n");
      out.write("            newcell1.setAttribute(\"align\",\"center\");\r\n");
      out.write("            document.tax.HtaxAm.value = taxAmVal;\r\n");
      out.write("            newcell1.innerHTML = '");
      // New rows carry taxId 0 in the hidden field, which marks a tax not yet stored. That field's
      // name is also what getLastRowId scans to number the next row.
      out.write("<input type=\"checkbox\" name=\"taxIds\" value=\"\" taxIdNo = \"0\" rowNumber=\"' + rowNumber + '\"/>' +\r\n");
      out.write("                                '");
      out.write("<input type=\"hidden\" name=\"HtaxAm'+rowNumber+'\" value=\"'+document.tax.HtaxAm.value+'\">' +\r\n");
      out.write("                                '");
      out.write("<input type=\"hidden\" name=\"HtaxableAmount'+rowNumber+'\" value=\"'+ parseFormatedFloat(document.tax.taxableAmount.value) +'\">' +\r\n");
      out.write("                                '");
      out.write("<input type=\"hidden\" name=\"taxId'+rowNumber+'\" value=\"0\">';\r\n");
      out.write("\r\n");
      out.write("            var newcell2 = newrow.insertCell();\r\n");
      out.write("            var rowid3 = \"row\"+rowNumber+\"td3\"\r\n");
      out.write("            newcell2.setAttribute(\"id\",rowid3);\r\n");
      // The option text is HTML-encoded because it goes into innerHTML of the opener's cell.
      out.write("            var taxTypeDataCreate = encodeHtmlText(document.tax.taxType[document.tax.taxType.selectedIndex].text)+\r\n");
      out.write("                                '");
      out.write("<input type=\"hidden\" name=\"taxTypeId'+rowNumber+'\" value=\"'+document.tax.taxType[document.tax.taxType.selectedIndex].value+'\">';\r\n");
      out.write("            newcell2.innerHTML = taxTypeDataCreate;\r\n");
      out.write("\r\n");
      out.write("            var newcell3 = newrow.insertCell();\r\n");
      out.write("            var rowid4 = \"row\"+rowNumber+\"td4\";\r\n");
      out.write("            newcell3.setAttribute(\"id\",rowid4);\r\n");
      out.write("            var taxableAmountDataCreate = document.tax.taxableAmount.value + '");
if (currSymbol != null) {               out.print(currSymbol);}
      out.write("' +\r\n");
      out.write("                                '");
      out.write("<input type=\"hidden\" name=\"HtaxPercent'+rowNumber+'\" value=\"'+document.tax.HtaxPercent.value+'\">';\r\n");
      out.write("            newcell3.innerHTML = taxableAmountDataCreate;\r\n");
      out.write("\r\n");
      out.write("            var newcell4 = newrow.insertCell();\r\n");
      out.write("            var rowid5 = \"row\"+rowNumber+\"td5\";\r\n");
      out.write("            newcell4.setAttribute(\"id\",rowid5);\t\t\r\n");
      out.write("            newcell4.innerHTML = document.tax.HtaxPercent.value;\r\n");
      out.write("\r\n");
      out.write("            var newcell5 = newrow.insertCell();\r\n");
      out.write("            var rowid6 = \"row\"+rowNumber+\"td6\";\r\n");
      out.write("            newcell5.setAttribute(\"id\",rowid6);\t\t\r\n");
      // Recomputed from the hidden percentage that calculateTax has just set, then formatted for
      // display in the new tax-amount cell.
      out.write("            var taxAmTemp = parseFloat(document.tax.HtaxPercent.value) * parseFormatedFloat(document.tax.taxableAmount.value) / 100;\r\n");
      out.write("            var taxAmTemp = formatDoublePattern(taxAmTemp);\r\n");
      out.write("            newcell5.innerHTML = taxAmTemp+'");
if (currSymbol != null) {                    out.print(currSymbol);}
      out.write("';\r\n");
      out.write("\r\n");
      out.write("            var newcell6 = newrow.insertCell();\r\n");
      out.write("            var rowid7 = \"row\"+rowNumber+\"td7\";\r\n");
      out.write("            newcell6.setAttribute(\"id\",rowid7);\r\n");
      out.write("            var commentsDataCreate = encodeHtmlText(document.tax.comments.value)+\r\n");
      out.write("                                '");
      out.write("<input type=\"hidden\" name=\"taxcomments'+rowNumber+'\" value=\"'+encodeHtmlText(document.tax.comments.value)+'\">';\r\n");
      out.write("            newcell6.innerHTML = commentsDataCreate;\r\n");
      out.write("\r\n");
      // Adds the new amount to the opener's total. For example, a total of 30 plus a new tax of 12
      // becomes 42.
      out.write("            window.opener.lineItem.HtotalTax.value = parseFloat(window.opener.lineItem.HtotalTax.value) + parseFloat(taxAmVal);\r\n");
      out.write("         }\r\n");
      out.write("         else\r\n");
      out.write("         {\r\n");
      out.write("            var rowNumber = ");
      out.print(rowNumber);
      out.write(";\r\n");
      out.write("\r\n");
      out.write("            ");
 // Reassigned before both prints of taxId, so a -1 reaches neither the script variable nor the
 // hidden taxId field near the end of the form.
 if(taxId == -1) taxId = new Long(0);
      out.write("\r\n");
      out.write(" \r\n");
      out.write("            var taxId = ");
      out.print(taxId);
      out.write(";\r\n");
      out.write("\r\n");
      // The old amount must be subtracted while HtaxAm+row still holds it. Further down that hidden
      // field is set to the new value before td4 is rewritten. For example, a total of 30 with an old
      // amount of 10 and a new amount of 12 goes to 20 here and to 32 below.
      out.write("            //to calculate totalTax - decrease the prev amt and we have to add the new one\r\n");
      out.write("            window.opener.lineItem.HtotalTax.value = parseFloat(window.opener.lineItem.HtotalTax.value) - \r\n");
      out.write("                                    parseFloat(window.opener.document.getElementById('HtaxAm'+ rowNumber ).value);\r\n");
      out.write("            var taxTypeData = encodeHtmlText(document.tax.taxType[document.tax.taxType.selectedIndex].text)+\r\n");
      out.write("                        '");
      out.write("<input type=\"hidden\" name=\"taxTypeId'+ rowNumber +'\" value=\"'+document.tax.taxType[document.tax.taxType.selectedIndex].value+'\">' +\r\n");
      out.write("                        '");
      out.write("<input type=\"hidden\" name=\"taxId'+ rowNumber +'\" value=\"'+taxId+'\">';\r\n");
      out.write("            window.opener.document.getElementById('row'+rowNumber+'td3').innerHTML = taxTypeData;\r\n");
      // The new amount is stored in the popup's hidden field first, because both the rebuilt cell
      // markup and the opener's HtaxAm field take their value from it.
      out.write("            document.tax.HtaxAm.value = parseFloat(taxAmVal);\r\n");
      out.write("            var taxableAmt = parseFormatedFloat(document.tax.taxableAmount.value);\r\n");
      out.write("            var taxableAmountData = document.tax.taxableAmount.value +\r\n");
      out.write("                        '");
      out.write("<input type=\"hidden\" name=\"HtaxableAmount'+ rowNumber +'\" value=\"'+ taxableAmt +'\">' +\r\n");
      out.write("                        '");
      out.write("<input type=\"hidden\" name=\"HtaxAm' + rowNumber +'\" value=\"'+document.tax.HtaxAm.value+'\">'+\r\n");
      out.write("                        '");
      out.write("<input type=\"hidden\" name=\"HtaxPercent'+ rowNumber +'\" value=\"'+document.tax.HtaxPercent.value+'\">';\r\n");
      out.write("            var temp = window.opener.document.getElementById('HtaxableAmount'+ rowNumber ).value;\r\n");
      out.write("            window.opener.document.getElementById('HtaxableAmount' + rowNumber ).value = taxableAmt;\r\n");
      out.write("            window.opener.document.getElementById('HtaxAm' + rowNumber ).value = document.tax.HtaxAm.value;\r\n");
      // The amount cell is rebuilt with fresh hidden inputs for taxable amount, tax amount and
      // percentage, followed by the currency symbol.
      out.write("            window.opener.document.getElementById('row'+rowNumber + 'td4').innerHTML = taxableAmountData+'");
if (currSymbol != null) {                out.print(currSymbol);}
      out.write("';\r\n");
      // The percentage cell shows the formatted value, while the hidden HtaxPercent keeps the raw
      // number.
      out.write("            window.opener.document.getElementById('row'+rowNumber + 'td5').innerHTML = formatDoublePattern(document.tax.HtaxPercent.value);\r\n");
      out.write("            var taxAmTemp = parseFormatedFloat(document.tax.taxableAmount.value) * parseFloat(document.tax.HtaxPercent.value) / 100;\r\n");
      out.write("            taxAmTemp = formatDoublePattern(taxAmTemp);\r\n");
      out.write("            window.opener.document.getElementById('row' + rowNumber + 'td6').innerHTML = taxAmTemp+'");
if (currSymbol != null) {                out.print(currSymbol);}
      out.write("';\r\n");
      out.write("            //to calculate total Tax\r\n");
      // Second half of the total update: the new amount is added after the old one was taken off
      // above.
      out.write("            window.opener.lineItem.HtotalTax.value = parseFloat(window.opener.lineItem.HtotalTax.value) + parseFloat(taxAmVal);\r\n");
      // The comment is encoded both for the visible text and for the hidden input's value
      // attribute.
      out.write("            var commentsData = encodeHtmlText(document.tax.comments.value)+'");
      out.write("<input type=\"hidden\" name=\"taxcomments'+ rowNumber +'\" value=\"'+encodeHtmlText(document.tax.comments.value)+'\">';\r\n");
      out.write("            window.opener.document.getElementById('row'+rowNumber+'td7').innerHTML = commentsData;\r\n");
      out.write("        }\r\n");
      out.write("        //Update percentage discount. No impact on Net Amount discount\r\n");
      // Runs after either branch, once the rows and HtotalTax have been written. The opener then
      // recalculates the discount and the line summary before the popup closes.
      out.write("        window.opener.updateDiscount();\r\n");
      out.write("        //Update line item monetary summary\r\n");
      out.write("        window.opener.showLineItemMonetarySummary();\r\n");
      out.write("        window.close();\r\n");
      out.write("    }\r\n");
      out.write("    \r\n");
      out.write("    function getLastRowId(){\r\n");
      out.write("        var rowId = 0;\r\n");
      // Scans the opener's first form from the last element back. Names starting with taxId (but
      // not taxIds) lose their five-letter prefix. The first numeric suffix found is returned, for
      // example 7 for taxId7. The result is 0 when none is numeric.
      out.write("        for(i=window.opener.document.forms[0].length -1; i>=0; i--){\r\n");
      out.write("            formName=window.opener.document.forms[0].elements[i].name;\r\n");
      out.write("            if(formName.indexOf(\"taxId\") == 0 && formName.indexOf(\"taxIds\") == -1){\r\n");
      out.write("                rowId = parseInt(formName.substring(5,formName.length));\r\n");
      out.write("                if(isNaN(rowId)){\r\n");
      out.write("                    rowId = 0;\r\n");
      out.write("                }else{\r\n");
      out.write("                    return rowId;\r\n");
      out.write("                }\r\n");
      out.write("            }\r\n");
      out.write("        }\r\n");
      out.write("        return rowId;\r\n");
      out.write("    }\r\n");
      out.write("");
      out.write("</script>\r\n");
      out.write("</head>\r\n");
      // Prefill on load only has an effect in edit mode, as set by the block printed into
      // showSelectedValues.
      out.write("<body onload=\"showSelectedValues();\">\r\n");
      out.write("");

// The application-wide blacklist string is passed to the form's submit check. It prints as null
// when the attribute is not set.
String blackListChars  = ( String )application.getAttribute("blackListChars");
      out.write("\r\n");
      out.write("");
      out.write("\r\n");
      out.write("<form action=\"\" method=\"post\" name=\"tax\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
      out.print(blackListChars);
      out.write("', false);\">\r\n");
      out.write("");
      out.write("<h4 class=\"tableheader\">");
      out.print(messages.getString(servletPath, "Tax"));
      out.write("</h4>\r\n");
      out.write("");
      out.write("<table>\r\n");
      out.write("\t");
      out.write("<tr>\r\n");
      out.write("\t\t");
      out.write("<th class = \"required\">");
      out.print(messages.getString(servletPath, "TaxCode"));
      out.write("</th>\r\n");
      out.write("\t\t");
      out.write("<th class = \"required\">");
      out.print(messages.getString(servletPath, "TaxableAmount"));
      out.write("</th>\r\n");
      out.write("\t\t");
      out.write("<th>");
      out.print(messages.getString(servletPath, "TaxRate"));
      out.write("</th>\r\n");
      out.write("\t\t");
      out.write("<th>");
      out.print(messages.getString(servletPath, "Tax"));
      out.write("</th>\r\n");
      out.write("\t\t");
      out.write("<th>");
      out.print(messages.getString(servletPath, "Comments"));
      out.write("</th>\r\n");
      out.write("\t");
      out.write("</tr>\r\n");
      out.write("\t");
      out.write("<tr>\r\n");
      out.write("\t\t");
      out.write("<td>\r\n");
      out.write("\t\t");
      // Any change of tax code recalculates the rate and amount through getTaxAm, which calls
      // calculateTax.
      out.write("<select name=\"taxType\" width=\"40\" onChange=\"getTaxAm(taxType.value);\">\r\n");
      out.write("\t\t\t");
      // The placeholder keeps index 0, which is why every script lookup subtracts one from
      // selectedIndex.
      out.write("<option value=\"-1\">");
      out.print(messages.getString(servletPath, "SelectOne"));
      out.write("</option>\r\n");
      out.write("\t\t\t");
      //  loop
      LoopTag _jspx_th_loop_1 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
      _jspx_th_loop_1.setPageContext(pageContext);
      _jspx_th_loop_1.setParent(null);
      _jspx_th_loop_1.setCollectionName("biltaxCodeColl");
      _jspx_th_loop_1.setItemName("bilProdInvoiceTaxCodeViewBean");
      _jspx_th_loop_1.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxCodeViewBean");
      int _jspx_eval_loop_1 = _jspx_th_loop_1.doStartTag();
 if ( _jspx_eval_loop_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_loop_1 != Tag.EVAL_BODY_INCLUDE) {
        BodyContent bodyContent = pageContext.pushBody();
        out = bodyContent;
        _jspx_th_loop_1.setBodyContent(bodyContent);
        _jspx_th_loop_1.doInitBody();
      }
      int evalDoAfterBody;
      do {
 
			// Same item attribute as in the first loop. Here it is read to build one option per
			// tax code.
			BilProdInvoiceTaxCodeViewBean bilProdInvoiceTaxCodeViewBean = (BilProdInvoiceTaxCodeViewBean)pageContext.findAttribute("bilProdInvoiceTaxCodeViewBean"); 
			
      out.write("\r\n");
      out.write("\t\t\t");
      out.write("<option value=\"");
      out.print(bilProdInvoiceTaxCodeViewBean.getBilTaxCodeId());
      out.write("\"");
 // Marks the edited entry's tax code as selected. The values are compared with longValue, because
 // == on two Long objects would compare references. The null checks skip the marking in create
 // mode.
 if(bilProdInvoiceLiTaxBean != null && 
           bilProdInvoiceLiTaxBean.getBilTaxCodeId() != null && 
           bilProdInvoiceTaxCodeViewBean.getBilTaxCodeId() != null && 
            bilProdInvoiceTaxCodeViewBean.getBilTaxCodeId().longValue() == bilProdInvoiceLiTaxBean.getBilTaxCodeId().longValue()){ 
      out.write(" selected ");
       } 
      out.write('>');
      // The ampersand must be replaced first. Otherwise the entities produced by the later
      // replacements would be escaped again, and "<" would come out as "&amp;lt;".
      out.print(String.valueOf(bilProdInvoiceTaxCodeViewBean.getTaxCodeIdTx()).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;"));
      out.write("</option>\r\n");
      out.write("\t\t\t");
          evalDoAfterBody = _jspx_th_loop_1.doAfterBody();
          } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_loop_1 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
 }
        evalDoEnd = _jspx_th_loop_1.doEndTag();
        if (evalDoEnd == Tag.SKIP_PAGE) return;
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_loop_1);
      
      out.write("\r\n");
      out.write("\t\t");
      out.write("</select>\r\n");
      out.write("\t\t");
      out.write("</td>\r\n");
      out.write("\t\t");
      out.write("<td>");
      out.write("<input name=\"taxableAmount\" type=\"text\" size=\"14\" maxlength=\"14\" onChange=\"getTaxAm(taxType.value);\" value=\"");

		// The taxable amount is formatted with the request's number locale. The script reads it
		// back with parseFormatedFloat.
		if(bilProdInvoiceLiTaxBean != null && bilProdInvoiceLiTaxBean.getTaxableAm() != null)
			JspUtil.print(bilProdInvoiceLiTaxBean.getTaxableAm(), numLocale, out);
		
      out.write("\" />\r\n");
      out.write("\t\t");
      // The hidden percentage and amount are printed without locale formatting, because the script
      // reads them with parseFloat.
      out.write("<input name=\"HtaxPercent\" type=\"hidden\" value=\"");
   	if(bilProdInvoiceLiTaxBean != null && bilProdInvoiceLiTaxBean.getTaxPercentAm() != null){
      out.print(bilProdInvoiceLiTaxBean.getTaxPercentAm());
      }
      out.write("\" />\r\n");
      out.write("\t\t");
      out.write("<input name=\"HtaxAm\" type=\"hidden\" value=\"");
   	if(bilProdInvoiceLiTaxBean != null && bilProdInvoiceLiTaxBean.getTaxAm() != null){
      out.print(bilProdInvoiceLiTaxBean.getTaxAm());
      }
      out.write("\" />\r\n");
      out.write("\t\t");
      out.write("</td>\r\n");
      out.write("\t\t");
      out.write("<td id=\"tax_percent\">");
     
		// The visible rate and amount cells start with the stored values. calculateTax overwrites
		// them once the user changes the code or the amount.
		if(bilProdInvoiceLiTaxBean != null && bilProdInvoiceLiTaxBean.getTaxPercentAm() != null){
			JspUtil.print(bilProdInvoiceLiTaxBean.getTaxPercentAm(), numLocale, out);
		}
		
      out.write("</td>\r\n");
      out.write("\t\t");
      out.write("<td id=\"tax_amount\">");
              
		if(bilProdInvoiceLiTaxBean != null && bilProdInvoiceLiTaxBean.getTaxAm() != null){
			JspUtil.print(bilProdInvoiceLiTaxBean.getTaxAm(), numLocale, out);
		}
		
      out.write("</td>\r\n");
      out.write("\t\t");
      out.write("<td>");
      out.write("<input name=\"comments\" type=\"text\" size=\"30\" maxlength=\"2000\" ");
   // The value attribute is written only when the edited entry has a comment. Otherwise the field
   // starts empty.
   if(bilProdInvoiceLiTaxBean != null && bilProdInvoiceLiTaxBean.getCommentTx() != null){ 
      out.write(" value=\"");
      // escaped so the comment text cannot break out of the attribute
      out.print(String.valueOf(bilProdInvoiceLiTaxBean.getCommentTx()).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;"));
      out.write('"');
 } 
      out.write("/>");
      out.write("</td>\r\n");
      out.write("\t");
      out.write("</tr>\r\n");
      out.write("\t");
      out.write("<tr>\r\n");
      out.write("\t\t");
      out.write("<td colspan=\"12\" align=\"center\" class=\"header\">\r\n");
      out.write("\t\t\t");
      // Save does not submit the form. It calls addTaxData, which writes into the opener and
      // closes the popup. Cancel closes without touching the opener.
      out.write("<input type=\"button\" class=\"button\" value=\"");
      out.print(messages.getString(servletPath, "Save"));
      out.write("\" onclick=\"addTaxData(this.form);\" />\r\n");
      out.write("\t\t\t");
      out.write("<input type=\"button\" class=\"button\" name=\"action-update\" value=\"");
      out.print(messages.getString(servletPath, "Cancel"));
      out.write("\" onclick=\"window.close()\" />\r\n");
      out.write("\t\t");
      out.write("</td>\r\n");
      out.write("\t");
      out.write("</tr>\r\n");
      out.write("");
      out.write("</table>\r\n");
      out.write("");
      // Read by addTaxData to choose between appending a new row and rewriting row rowNumber.
      out.write("<input type=\"hidden\" name=\"mode\" value =\"");
      out.print(mode);
      out.write("\">\r\n");
      out.write("");
      out.write("<input type=\"hidden\" name=\"taxId\" value =\"");
      out.print(taxId);
      out.write("\">\r\n");
      out.write("");
      out.write("</form>\r\n");
      out.write("");
      out.write("</body>\r\n");
      out.write("");
      out.write("</html>");
    } catch (Throwable t) {
        // Output goes back to the page writer, because a loop may have left out pointing at a
        // pushed BodyContent. Buffered partial output is discarded before the error page is shown.
        out = _jspx_out;
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early SKIP_PAGE returns, so the page context is always
      // given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
