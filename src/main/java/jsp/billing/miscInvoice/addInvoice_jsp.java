/*
 * Renders the form for creating a miscellaneous invoice. It reads a MiscInvoiceViewTO, an optional
 * page header and a message list from request attributes, then writes the invoice, discount, tax,
 * flex-field, distribution and notes sections together with client-side script that checks and
 * recalculates the form before posting. The script keeps the tax amount, invoice total and balance
 * to distribute in step with the invoice amount, and it posts to the save action or the
 * save-and-publish action depending on the button pressed. Tax-code data is written twice from the
 * same list, once as script arrays and once as select options, so an option's index finds its
 * percent and account. The form body is written only when the view object and its
 * distribution-code list are both present, and its flex fields come from two pooled FlexFieldTag
 * handlers that _jspInit sets up and _jspDestroy releases.
 */
package jsp.billing.miscInvoice;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceViewTO;
import com.zalvoto.supplyWeb.dao.bil.BilDistributionCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceDtlBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.in.InCurrencyBean;
import com.zalvoto.supplyWeb.taglib.list.FlexFieldTag;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Page servlet whose _jspService writes the whole response on each request; the static include
 * vector and the two tag handler pools are the state it keeps between requests.
 */
public class addInvoice_jsp extends HttpJspBase {


    /**
     * Returns a fixed description of this servlet; the text is the same for every request and
     * locale.
     */
    public String getServletInfo() {
        return "Add Miscellaneous Invoice";
    }

    /**
     * Returns the static __includes vector, which one object shared by every instance of this
     * class.
     */
    public List getIncludes() {
        return __includes;
    }

    /**
     * Releases the handlers held by both tag pools when the servlet is taken out of service.
     */
    // the pools get their handler arrays from the container's configuration (an empty pool fails)
    public void _jspInit() {
        // Replaces the pool made by the field initializer with one built from the servlet's
        // configuration. This has to run before the first request, because _jspService borrows the
        // header flex-field handler from this pool.
        tagPoolFlexFieldsObjectEditable = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        // Same for the second pool, which serves the detail-row flex-field tag that also takes a
        // total column span.
        tagPoolFlexFieldsTotalcolspanObjectEditable = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Called when the servlet is taken out of service. Releasing a pool lets each handler it holds
     * drop its resources, so no request may borrow from either pool after this.
     */
    public  void _jspDestroy() {
        tagPoolFlexFieldsObjectEditable.release();
        tagPoolFlexFieldsTotalcolspanObjectEditable.release();
    }

    /**
     * Writes the full HTML page for one request through the page context's buffered writer. Any
     * Throwable raised while writing goes to the error page named below, and the finally block
     * hands the page context back to the factory whenever the factory was obtained.
     */
    public  void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type and charset are set before the page context creates its writer, so
            // every localized string below is sent as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: the error page relative to this page, a session is required, an
            // 8192-character buffer, and auto-flush on. While the first 8192 characters are still
            // unflushed, the catch block can clear them and the error page replaces the partial
            // output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;



            // The doctype is chosen per request and must come before any other markup.
            out.print(JspUtil.getDocType( request ));
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");


// Per-request settings: numberLocale formats the tax percents, locale picks the bundle, and the
// servlet path is passed as the first argument of every bundle lookup below.
NumberLocale numberLocale = JspUtil.getNumberLocale(request);
String subfacility_folder = request.getServletPath();
Locale locale = JspUtil.getLocale(request);
UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(locale);


            out.write("\r\n\r\n");
            out.write("<HTML>\r\n");
            out.write("<head>\r\n\t");
            out.write("<meta http-equiv=\"pragma\" content=\"no-cache\">\r\n\t");
            out.write("<meta http-equiv=\"expires\" content=\"-1\">\r\n   ");
            out.write("<link href=\"../../css/");
            // The stylesheet name comes from the session, so the look can differ per logged-in
            // user.
            out.print(JspUtil.getCss( session ));
            out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n   ");
            out.write("<script type=\"text/javascript\" src=\"../../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n   ");
            out.write("<script src=\"../../js/");
            // The same request-based version prefix is used for the title, date and validation
            // scripts, so all three load from one folder.
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\" type=\"text/javascript\">");
            out.write("</script>\r\n   ");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/validateDates.js\" type=\"text/javascript\">");
            out.write("</script>\r\n   ");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
            out.write("</script>\r\n   ");
            // Texts placed inside single-quoted script literals pass through encodeJavascript
            // first. The title and subtitle are then read by the title script when the body loads.
            out.write("<script type=\"text/javascript\">\r\n   \tvar titleText='");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "Setup")));
            out.write("';\r\n   \tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "CreateMiscInvoice")));
            // mySubmit returns false to stop the post at the first failed check. The invoice
            // amount is required and must lie from 0.01 to 9999999999.99. The tax amount is
            // checked only when a real tax code is selected, which means index above 0, past Not
            // Taxable. The discount amount is optional from 0.00, the invoice number takes 1 to 35
            // characters, the invoice and due dates are required, the discount date is optional,
            // and the notes are capped at 900 characters.
            out.write("';\r\n   \tvar thisHelpPage='10073';\r\n      function mySubmit(theForm,publishFlag)\r\n      {\r\n         // validate InvoiceAmount\r\n    \t\tif (!isValidNumericFloat(theForm.invoiceAmount, false, 0.01, 9999999999.99, 0, '");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "InvoiceAmount")));
            out.write("'))\r\n      \t\treturn false;\r\n\r\n         // validate Tax Amount\r\n         if ( theForm.taxCodeId != null )\r\n         {\r\n            // dont validate unless we have tax codes and the selected tax code is \r\n            //  not the 'Not Taxable' selection.\r\n            var theSelectedIndex = theForm.taxCodeId.selectedIndex;\r\n            if ( theSelectedIndex > 0 )\r\n            {\r\n    \t\t      if (!isValidNumericFloat(theForm.taxAmount, true, 0.01, 9999999999.99, 0, '");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "TaxAmount")));
            out.write("'))\r\n      \t\t      return false;\r\n            }\r\n         }\r\n\r\n         // validate Discount Amount\r\n    \t\tif (!isValidNumericFloat(theForm.discountAmount, true, 0.00, 9999999999.99, 0, '");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "DiscountAmount")));
            out.write("'))\r\n      \t\treturn false;\r\n\r\n         // validate Invoice Number\r\n    \t\tif (!isValidAnyChar(theForm.invoiceNumber, false, 1, 35, '");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "InvoiceNumber")));
            out.write("'))\r\n      \t\treturn false;\r\n\r\n         // validate Invoice Date\r\n         if ( !isValidDate(theForm.invoiceDate,false,theForm.dateFmt,'");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "InvoiceDate")));
            out.write("'))\r\n            return false;\r\n\r\n         // validate Due Date\r\n         if ( !isValidDate(theForm.dueDate,false,theForm.dateFmt,'");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "DueDate")));
            out.write("'))\r\n            return false;\r\n\r\n         // validate Discount Date\r\n         if ( !isValidDate(theForm.discountDate,true,theForm.dateFmt,'");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "DiscountDate")));
            out.write("'))\r\n            return false;\r\n\r\n         if ( !isValidTextArea(theForm.notes,true,900,'");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "Notes")));
            // Next, duplicate distribution codes or bad distribution amounts stop the post. The
            // balance to distribute must then be exactly zero. For example, an invoice of 100.00
            // split 60.00 and 40.00 leaves 0 and passes, while 60.00 alone leaves 40 and raises
            // the alert. Only after that does the script choose the action and copy the currency
            // short name and the tax code text, each held in its option's id, plus the tax account
            // from taxAcctArr at the same index, into hidden fields.
            out.write("' ) )\r\n            return false;\r\n\r\n         if ( checkForDuplicateDistCode() )\r\n            return false;\r\n\r\n         if ( !validateAllDistributionAmountsForSubmit() )\r\n            return false;\r\n\r\n         var balanceToDistributeAmt = parseFloat(convertToNumber(theForm.distributionAmount.value));\r\n         if ( balanceToDistributeAmt ");
            out.write("< 0 || balanceToDistributeAmt > 0)\r\n         {\r\n            alert('");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "TheBalanceToDistributeMustBeZeroToPublishOrSave")));
            // checkForDuplicateDistCode compares each pair of the six distribution selects and
            // skips any select still on Select One at index 0. The outer loop returns false on
            // reaching 6, since row 6 has no later row to compare with. The first pair sharing a
            // value raises the alert and returns true.
            out.write("');\r\n            return false;\r\n         }\r\n\r\n         var thePublishFlag = parseInt(publishFlag);\r\n         if ( thePublishFlag == 1 )\r\n         {\r\n            theForm.action='../../billing/miscInvoice/saveAndPublishNewInvoice';\r\n         }\r\n         else\r\n            theForm.action='../../billing/miscInvoice/saveNewInvoice';\r\n\r\n         theForm.currencyCode.value = theForm.currencyId[theForm.currencyId.selectedIndex].id;\r\n         if ( theForm.taxCodeId != null )\r\n         {\r\n            theForm.taxCodeTx.value = theForm.taxCodeId[theForm.taxCodeId.selectedIndex].id;\r\n            theForm.taxCodeAcct.value = taxAcctArr[theForm.taxCodeId.selectedIndex]\r\n         }\r\n\r\n         return true;\r\n      }\r\n      function checkForDuplicateDistCode()\r\n      {\r\n         var found = false;\r\n         for (var zzz=1; zzz ");
            out.write("< 7; zzz++ )\r\n         {\r\n            if ( zzz == 6)\r\n               return false;\r\n            var compareDistCodeName = \"distributionCode\" + zzz;\r\n            var compareField = addMiscInvoiceForm.elements[compareDistCodeName];\r\n            if ( compareField.selectedIndex == 0 )\r\n               continue;\r\n            var compareCode = compareField[compareField.selectedIndex].value;\r\n            \r\n            for (var j=zzz+1; j");
            out.write("<7; j++ )\r\n            {\r\n               var compareToDistCodeName = \"distributionCode\" + j;\r\n               var compareToField = addMiscInvoiceForm.elements[compareToDistCodeName];\r\n               if ( compareToField.selectedIndex == 0 )\r\n                  continue;\r\n               var compareToCode = compareToField[compareToField.selectedIndex].value;\r\n               if ( compareCode === compareToCode)\r\n               {\r\n                  found = true;\r\n                  alert('");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "YouCanNotSelectTheSameDistributionCodeMoreThanOnce")));
            // changeInvoiceAmt runs whenever the invoice amount changes. After validating the
            // amount, it sets the tax to the amount times the selected code's percent, rounded to
            // cents. For example, 123.45 at 8.25 percent gives 10.184625; times 100 that is
            // 1018.4625, which rounds to 1018, so the tax is 10.18 and the total 133.63. With no
            // positive percent or no tax select, the tax becomes 0.00 and the total equals the
            // amount.
            out.write("');\r\n                  return true;\r\n               }\r\n            }\r\n         }\r\n         return found;\r\n      }\r\n\r\n      function changeInvoiceAmt()\r\n      {\r\n    \t\tif (!isValidNumericFloat(addMiscInvoiceForm.invoiceAmount, false, 0.01, 9999999999.99, 0, '");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "InvoiceAmount")));
            // The percents in taxCodePercentArr were formatted in the user's number locale on the
            // server, so they pass through convertToNumber before parseFloat. Slot 0 holds '' for
            // Not Taxable, which parses to no positive percent and takes the zero-tax branch.
            out.write("'))\r\n      \t\treturn false;\r\n\r\n         // update tax amt if taxes are being used\r\n         if ( addMiscInvoiceForm.taxCodeId != null )\r\n         {\r\n            // old--> changeTaxCode(addMiscInvoiceForm.taxCodeId);\r\n            // \r\n            // recalc tax amt and invoice total fields\r\n            var taxpct = 0;\r\n            var theSelectedIndex = addMiscInvoiceForm.taxCodeId.selectedIndex;\r\n            var percentArray = taxCodePercentArr;\r\n\r\n            taxpct =  parseFloat(convertToNumber(taxCodePercentArr[theSelectedIndex]));\r\n            if ( taxpct > 0 )\r\n            {\r\n               addMiscInvoiceForm.taxAmount.value = (Math.round( (convertToNumber(addMiscInvoiceForm.invoiceAmount.value) * (taxpct / 100) ) * 100)) / 100;\r\n               addMiscInvoiceForm.invoiceTotal.value = parseFloat(convertToNumber(addMiscInvoiceForm.taxAmount.value)) + parseFloat(convertToNumber(addMiscInvoiceForm.invoiceAmount.value));\r\n            }\r\n            else\r\n            {\r\n               addMiscInvoiceForm.taxAmount.value = '0.00';\r\n");
            // A positive discount percent makes the discount amount follow the new invoice amount,
            // using the same round-to-cents step. The six distribution selects start disabled and
            // are enabled here on the first valid amount. Only code 1 is tested, because all six
            // are enabled together and nothing else on the page disables them.
            out.write("               addMiscInvoiceForm.invoiceTotal.value = parseFloat(convertToNumber(addMiscInvoiceForm.invoiceAmount.value));\r\n            }\r\n         }\r\n         else\r\n         {\r\n            addMiscInvoiceForm.taxAmount.value = '0.00';\r\n            addMiscInvoiceForm.invoiceTotal.value = parseFloat(convertToNumber(addMiscInvoiceForm.invoiceAmount.value));\r\n         }\r\n         fixDisplay(addMiscInvoiceForm.taxAmount);\r\n         fixDisplay(addMiscInvoiceForm.invoiceTotal);\r\n         fixDisplay(addMiscInvoiceForm.invoiceAmount);\r\n\r\n         // update discount amt\r\n         if (addMiscInvoiceForm.discountPercent != null )\r\n         {\r\n            var pct = parseFloat(convertToNumber(addMiscInvoiceForm.discountPercent.value));\r\n            if ( pct > 0 )\r\n            {\r\n               addMiscInvoiceForm.discountAmount.value = (Math.round( (convertToNumber(addMiscInvoiceForm.invoiceAmount.value) * (pct / 100) ) * 100)) / 100;\r\n  \r\n                fixDisplay(addMiscInvoiceForm.discountAmount);\r\n            }\r\n         }\r\n");
            // validateDistributionAmount labels its error with the chosen code's text and resets
            // the field to 0.00 when the check fails. The submit-time check then validates each
            // non-empty amount field, 1 to 6, with the same 0.01 floor, so an enabled row left at
            // 0.00 blocks the post.
            out.write("         // update distributionAmount\r\n         if ( addMiscInvoiceForm.distributionCode1.disabled == true)\r\n         {\r\n            addMiscInvoiceForm.distributionCode1.disabled = false;\r\n            addMiscInvoiceForm.distributionCode2.disabled = false;\r\n            addMiscInvoiceForm.distributionCode3.disabled = false;\r\n            addMiscInvoiceForm.distributionCode4.disabled = false;\r\n            addMiscInvoiceForm.distributionCode5.disabled = false;\r\n            addMiscInvoiceForm.distributionCode6.disabled = false;\r\n         }\r\n\r\n         recalcDistributionAmount();\r\n      }\r\n      function validateDistributionAmount(distAmtField,distNameField)\r\n      {\r\n         var distName = \"\";\r\n         distName = distNameField[distNameField.selectedIndex].text;\r\n    \t\tif (!isValidNumericFloat(distAmtField, false, 0.01, 9999999999.99, 0, distName))\r\n         {\r\n            distAmtField.value = '0.00';\r\n      \t   return false;\r\n         }\r\n      }\r\n      function validateAllDistributionAmountsForSubmit()\r\n      {\r\n         var distName = \"\";\r\n");
            out.write("         if ( (addMiscInvoiceForm.distributionAmount1.value).length > 0 )\r\n         {\r\n            distName = addMiscInvoiceForm.distributionCode1[addMiscInvoiceForm.distributionCode1.selectedIndex].text;\r\n    \t\t   if (!isValidNumericFloat(addMiscInvoiceForm.distributionAmount1, false, 0.01, 9999999999.99, 0, distName))\r\n      \t      return false;\r\n         }\r\n         if ( (addMiscInvoiceForm.distributionAmount2.value).length > 0  )\r\n         {\r\n            distName = addMiscInvoiceForm.distributionCode2[addMiscInvoiceForm.distributionCode2.selectedIndex].text;\r\n    \t\t   if (!isValidNumericFloat(addMiscInvoiceForm.distributionAmount2, false, 0.01, 9999999999.99, 0, distName))\r\n      \t      return false;\r\n         }\r\n         if ( (addMiscInvoiceForm.distributionAmount3.value).length > 0  )\r\n         {\r\n            distName = addMiscInvoiceForm.distributionCode3[addMiscInvoiceForm.distributionCode3.selectedIndex].text;\r\n    \t\t   if (!isValidNumericFloat(addMiscInvoiceForm.distributionAmount3, false, 0.01, 9999999999.99, 0, distName))\r\n");
            out.write("      \t      return false;\r\n         }\r\n         if ( (addMiscInvoiceForm.distributionAmount4.value).length > 0  )\r\n         {\r\n            distName = addMiscInvoiceForm.distributionCode4[addMiscInvoiceForm.distributionCode4.selectedIndex].text;\r\n    \t\t   if (!isValidNumericFloat(addMiscInvoiceForm.distributionAmount4, false, 0.01, 9999999999.99, 0, distName))\r\n      \t      return false;\r\n         }\r\n         if ( (addMiscInvoiceForm.distributionAmount5.value).length > 0  )\r\n         {\r\n            distName = addMiscInvoiceForm.distributionCode5[addMiscInvoiceForm.distributionCode5.selectedIndex].text;\r\n    \t\t   if (!isValidNumericFloat(addMiscInvoiceForm.distributionAmount5, false, 0.01, 9999999999.99, 0, distName))\r\n      \t      return false;\r\n         }\r\n         if ( (addMiscInvoiceForm.distributionAmount6.value).length > 0  )\r\n         {\r\n            distName = addMiscInvoiceForm.distributionCode6[addMiscInvoiceForm.distributionCode6.selectedIndex].text;\r\n    \t\t   if (!isValidNumericFloat(addMiscInvoiceForm.distributionAmount6, false, 0.01, 9999999999.99, 0, distName))\r\n");
            // recalcDistributionAmount adds up the non-empty amount fields and leaves out disabled
            // rows, which hold ''. It then writes the invoice amount minus that sum, rounded to
            // cents, into the balance field. For example, 250.00 minus 100.00 and 75.50 gives 74.5
            // before the display formatter runs.
            out.write("      \t      return false;\r\n         }\r\n         return true;              \r\n      }\r\n      \r\n      function recalcDistributionAmount()\r\n      {\r\n         var amountDistributedSoFar = 0;\r\n         if ( (addMiscInvoiceForm.distributionAmount1.value).length > 0 )\r\n         {\r\n            amountDistributedSoFar += parseFloat(convertToNumber(addMiscInvoiceForm.distributionAmount1.value));\r\n            fixDisplay(addMiscInvoiceForm.distributionAmount1);\r\n         }\r\n         if ( (addMiscInvoiceForm.distributionAmount2.value).length > 0  )\r\n         {\r\n            amountDistributedSoFar += parseFloat(convertToNumber(addMiscInvoiceForm.distributionAmount2.value));\r\n            fixDisplay(addMiscInvoiceForm.distributionAmount2);\r\n         }\r\n         if ( (addMiscInvoiceForm.distributionAmount3.value).length > 0  )\r\n         {\r\n            amountDistributedSoFar += parseFloat(convertToNumber(addMiscInvoiceForm.distributionAmount3.value));\r\n            fixDisplay(addMiscInvoiceForm.distributionAmount3);\r\n         }\r\n         if ( (addMiscInvoiceForm.distributionAmount4.value).length > 0  )\r\n");
            out.write("         {\r\n            amountDistributedSoFar += parseFloat(convertToNumber(addMiscInvoiceForm.distributionAmount4.value));\r\n            fixDisplay(addMiscInvoiceForm.distributionAmount4);\r\n         }\r\n         if ( (addMiscInvoiceForm.distributionAmount5.value).length > 0  )\r\n         {\r\n            amountDistributedSoFar += parseFloat(convertToNumber(addMiscInvoiceForm.distributionAmount5.value));\r\n            fixDisplay(addMiscInvoiceForm.distributionAmount5);\r\n         }\r\n         if ( (addMiscInvoiceForm.distributionAmount6.value).length > 0  )\r\n         {\r\n            amountDistributedSoFar += parseFloat(convertToNumber(addMiscInvoiceForm.distributionAmount6.value));\r\n            fixDisplay(addMiscInvoiceForm.distributionAmount6);\r\n         }\r\n         \r\n         addMiscInvoiceForm.distributionAmount.value = (Math.round((parseFloat(convertToNumber(addMiscInvoiceForm.invoiceAmount.value)) - amountDistributedSoFar) * 100)) / 100;;\r\n         fixDisplay(addMiscInvoiceForm.distributionAmount);\r\n      }\r\n      function changeTaxCode(selectList)\r\n");
            // changeTaxCode copies the chosen percent into the hidden taxPercent and the visible
            // taxPercentDisplay and clears the tax amount. It recomputes tax and total only when
            // the invoice amount is above zero. At index 0 the tax is 0.00 and the total is the
            // amount as typed. With no amount yet, the tax stays empty until changeInvoiceAmt
            // runs.
            out.write("      {\r\n         var theSelectedIndex = selectList.selectedIndex;\r\n         var percentArray = taxCodePercentArr;\r\n         selectList.form.taxPercent.value = taxCodePercentArr[theSelectedIndex];\r\n         selectList.form.taxPercentDisplay.value = taxCodePercentArr[theSelectedIndex];\r\n         var theForm = addMiscInvoiceForm;\r\n         theForm.taxAmount.value = '';\r\n\r\n         var invoiceAmt = 0;\r\n         if ( addMiscInvoiceForm.invoiceAmount != null )\r\n         {\r\n            invoiceAmt = parseFloat(convertToNumber(addMiscInvoiceForm.invoiceAmount.value));\r\n         }    \r\n         if ( invoiceAmt > 0 )\r\n         {\r\n            if ( theSelectedIndex != 0 )\r\n            {\r\n               // recalc tax amt and invoice total fields\r\n               theForm.taxAmount.value = (Math.round( (convertToNumber(theForm.invoiceAmount.value) * (convertToNumber(selectList.form.taxPercent.value) / 100)) * 100)) / 100;\r\n               theForm.invoiceTotal.value = parseFloat(convertToNumber(theForm.taxAmount.value)) + parseFloat(convertToNumber(theForm.invoiceAmount.value));\r\n");
            // All number display formatting goes through displayDoublePattern, which is defined
            // outside this page.
            out.write("            }\r\n            else\r\n            {\r\n               theForm.taxAmount.value = '0.00';\r\n               theForm.invoiceTotal.value = theForm.invoiceAmount.value;\r\n            }\r\n            fixDisplay(theForm.invoiceTotal);\r\n            fixDisplay(theForm.taxAmount);\r\n            fixDisplay(theForm.taxPercentDisplay);\r\n         }\r\n      }\r\n      function fixDisplay(field)\r\n      {\r\n      \r\n      displayDoublePattern(field);\r\n/*         \r\n         // fix having a number display like \"9.0\" -- change to show \"9.00\"\r\n         //  or \"9\" to show \"9.00\"\r\n         var str = field.value;\r\n         var totalLen = str.length;\r\n         var num = parseFloat(convertToNumber(str));\r\n         if ( num == 0 )\r\n         {\r\n            field.value = \"0.00\";\r\n            return;\r\n         }\r\n\r\n         if ( num ");
            out.write("< 1 )  // a number less than 1 which could be\r\n         {              // a string like \"0.1\", or \"0.01\"\r\n            if ( (totalLen == 3) && (str.charAt(1) == '.') )\r\n               field.value += \"0\";\r\n         }\r\n         else  // a number greater than 1 which could be\r\n         {     // a string like \"1\", \"1.1\", or \"1.11\"\r\n            if ( totalLen == 1 || totalLen == 2)   // \"2\" or \"22\"\r\n               field.value +=\".00\";\r\n            else if ( totalLen == 3)\r\n            {\r\n               if ( str.charAt(totalLen-2) == '.')\r\n                  field.value += \"0\";        // \"2.2\"\r\n               else\r\n                  field.value += \".00\";      // \"222\"\r\n            }\r\n            else if (totalLen >= 4)\r\n            {\r\n               if (str.charAt(totalLen-2) == '.')      // \"22.2\"\r\n                  field.value += \"0\";\r\n               else if (str.charAt(totalLen-3) == '.')   // \"2.22\"\r\n                  return;\r\n               else\r\n                  field.value += \".00\";                  // \"2222\" , \"22222\"\r\n");
            // Each row's amount field is tied to its code select. Choosing Select One, value -1,
            // clears and disables the amount. Any real code enables it at 0.00, and the balance is
            // recalculated either way.
            out.write("            }\r\n         }\r\n         */\r\n      }\r\n      function enableDistAmtField(distCode,fieldNum)\r\n      {\r\n         var form = document.forms[\"addMiscInvoiceForm\"];\r\n         var distAmtFieldName = \"distributionAmount\"+fieldNum;\r\n\r\n         if ( distCode[distCode.selectedIndex].value == \"-1\" )\r\n         {\r\n            // disabled field\r\n            form.elements[distAmtFieldName].value = \"\";\r\n            form.elements[distAmtFieldName].disabled = true;\r\n         }\r\n         else\r\n         {\r\n            // enabled field\r\n            form.elements[distAmtFieldName].disabled = false;\r\n            form.elements[distAmtFieldName].value = \"0.00\";\r\n         }\r\n         recalcDistributionAmount();\r\n      }\r\n      function updateNewTaxAmount()\r\n      {\r\n\r\n         var theForm = addMiscInvoiceForm;\r\n    \t\tif (!isValidNumericFloat(theForm.taxAmount, false, 0.01, 999.99, 0, '");
            // updateNewTaxAmount accepts a hand-typed tax from 0.01 to 999.99 and sets the total
            // to tax plus invoice amount, leaving the tax percent unchanged.
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "TaxAmount")));
            // myBack steps one entry back in browser history and is exposed as backButtonMethod.
            // fixTaxAmountToPct derives the discount percent from the discount amount. When the
            // trimmed amount compares equal to 0 the percent becomes 0.00. Otherwise the percent
            // is round(discount / invoice × 10000) / 100; for example, 5.00 of 120.00 gives
            // 0.041666…, then 416.66…, which rounds to 417, so 4.17. The percent field is enabled
            // just long enough to write it.
            out.write("'))\r\n      \t\treturn false;\r\n\r\n         theForm.invoiceTotal.value = parseFloat(convertToNumber(theForm.taxAmount.value)) + parseFloat(convertToNumber(theForm.invoiceAmount.value));\r\n         fixDisplay(theForm.invoiceTotal);\r\n         fixDisplay(theForm.taxAmount);\r\n      }\r\n      function fixIntialDisplay()\r\n      {\r\n         if ( addMiscInvoiceForm.invoiceAmount != null )\r\n         {\r\n            fixDisplay(addMiscInvoiceForm.invoiceAmount);\r\n            fixDisplay(addMiscInvoiceForm.invoiceTotal);\r\n         }\r\n      }\r\n      function myBack()\r\n      {\r\n         history.go(-1);\r\n      }\r\n      var backButtonMethod = myBack;\r\n      \r\n      function fixTaxAmountToPct()\r\n      {\r\n         var theForm = addMiscInvoiceForm;\r\n         var amt = 0;\r\n         if ( theForm.discountAmount != null)\r\n         {\r\n            var tempField = trim(theForm.discountAmount);\r\n            if ( tempField == 0 )\r\n            {\r\n               theForm.discountPercent.disabled = false;\r\n               theForm.discountPercent.value = 0.00;\r\n");
            out.write("               theForm.discountPercent.disabled = true;\r\n               return;\r\n            }\r\n            // validate Discount Amount\r\n       \t\tif (!isValidNumericFloat(theForm.discountAmount, true, 0.00, 9999999999.99, 0, '");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "DiscountAmount")));
            out.write("'))\r\n         \t\treturn;\r\n            amt = parseFloat(convertToNumber(theForm.discountAmount.value));\r\n      \r\n            // validate invoiceAmount\r\n       \t\tif (!isValidNumericFloat(theForm.invoiceAmount, false, 0.01, 9999999999.99, 0, '");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "InvoiceAmount")));
            out.write("'))\r\n         \t\treturn;\r\n\r\n            var invAmt = parseFloat(convertToNumber(theForm.invoiceAmount.value));\r\n            var rawPct = amt / invAmt;\r\n            var newPct = Math.round(rawPct *10000) / 100;\r\n            theForm.discountPercent.disabled = false;\r\n            theForm.discountPercent.value = newPct;\r\n            theForm.discountPercent.disabled = true;\r\n            fixDisplay(theForm.discountAmount);\r\n            fixDisplay(theForm.discountPercent);\r\n         }\r\n      }\r\n   ");
            out.write("</script>\r\n");
            out.write("<!--         ");
            out.write("<title>");
            out.write("</title> -->\r\n");
            out.write("</head>\r\n");
            // On load, showTitle receives the Billing heading and the localized create-invoice
            // subtitle.
            out.write("<body onLoad=\"showTitle('");
            out.print(bundle.getString(subfacility_folder, "Billing"));
            out.write("','");
            out.print(JspUtil.encodeJavascript(bundle.getString(subfacility_folder, "CreateMiscInvoice")));
            out.write("');\">\r\n");
            
// The characters to reject come from an application-wide attribute and feed the form's onsubmit
// check. A submit button's onclick runs before the form's submit event, so mySubmit's checks come
// first and can cancel the post.
String blackListChars = (String) application.getAttribute( "blackListChars");

            out.write("\r\n");
            out.write("<form name=\"addMiscInvoiceForm\" method=\"post\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
            out.print(blackListChars);
            out.write("', false);\">\r\n\r\n");
            out.write("<h4>");
            out.print(bundle.getString(subfacility_folder, "ShippingInformation"));
            out.write("</h4>\r\n");
            // Writes whatever exception text JspUtil finds on the request, above the messages.
            out.print(JspUtil.encodedException(request));
            out.write("\r\n");

// The session user supplies the locale for messages and the time zone and date format for dates,
// so a logged-in user must be present.
User theUser = (User) session.getAttribute("user");
Collection messageList = (Collection) request.getAttribute("messageList");
// Messages left by the handling action are written one paragraph each in the user's locale; when
// the attribute is missing, none are written.
if( messageList != null )
{
   Iterator iter1 = messageList.iterator();
   Message msg = null;
   while( iter1.hasNext() )
   {
      msg = (Message)iter1.next();

            out.write("\r\n      ");
            out.write("<p class=\"message\">");
            out.print(msg.getMessage(theUser.getLocale()));
            out.write("</p>\r\n");
 
   }
}

// Holds the titles and name/address blocks for the facility, ship-to and ship-from columns; it
// stays null when the attribute is absent.
PageHeaderStyle1 pageHeader = null;
if (request.getAttribute("pageHeader") != null) {
    pageHeader = (PageHeaderStyle1)request.getAttribute("pageHeader");
}

MiscInvoiceViewTO viewTO = null;
if ( request.getAttribute("miscInvoiceViewTO") != null)
   viewTO = (MiscInvoiceViewTO) request.getAttribute("miscInvoiceViewTO");

// -1 stands for nothing chosen, the same value the Not Taxable option posts; each stays -1 when
// the view object has no id.
long taxCodeId = -1;
long currencyCodeId = -1;

// Each text defaults to "" so its input renders blank when the view object lacks the value.
String invoiceDateText = new String("");
String dueDateText = new String("");
String discountDateText = new String("");
String discountPercentText = new String("");
String taxPercentText = new String("");
// Everything up to the end of the Save and Publish buttons is written only when the view object
// and its distribution-code list both exist; otherwise the form closes right after the messages.
if ( viewTO != null && viewTO.distCodeBeanList != null ) {

// Dates are shown in the user's own format and browser time zone. The dateFmt field, written from
// the same format group, lets isValidDate read typed dates in that format.
if (viewTO.invoiceDate != null)
   invoiceDateText = EzDateFormatter.toUserFormatDate(viewTO.invoiceDate,theUser.getBrowserTimeZone(),theUser.getEzDateFmtGroupBean());
if (viewTO.discountDate != null)
   discountDateText = EzDateFormatter.toUserFormatDate(viewTO.discountDate,theUser.getBrowserTimeZone(),theUser.getEzDateFmtGroupBean());
if (viewTO.dueDate != null)
   dueDateText = EzDateFormatter.toUserFormatDate(viewTO.dueDate,theUser.getBrowserTimeZone(),theUser.getEzDateFmtGroupBean());
if ( viewTO.taxCodeId != null )
   taxCodeId = viewTO.taxCodeId.longValue();

if ( viewTO.currencyCodeId != null )
   currencyCodeId = viewTO.currencyCodeId.longValue();

if ( viewTO.discountPercent != null )
   discountPercentText = String.valueOf(viewTO.discountPercent.doubleValue());

// Uses Java's plain double text regardless of number locale, so 8.25 becomes "8.25" and 8 becomes
// "8.0"; the result fills the hidden taxPercent field.
if ( viewTO.taxPercent != null )
   taxPercentText = String.valueOf(viewTO.taxPercent.doubleValue());


            out.write("\r\n");
 // The arrays are written only when tax codes exist. Without them no taxCodeId select is written,
 // so mySubmit and changeInvoiceAmt take their no-tax branches.
 if ( viewTO.taxCodeBeanList != null ) {

            out.write("\r\n      ");
            // Slot 0 of both arrays pairs with the Not Taxable option, which is always the first
            // option in the tax select.
            out.write("<script type=\"text/javascript\">\r\n         var taxCodePercentArr = new Array();\r\n         var taxAcctArr = new Array();\r\n         taxCodePercentArr[0] = '';\r\n         taxAcctArr[0] = '';\r\n");
   Iterator iter = viewTO.taxCodeBeanList.iterator();
   BilTaxCodeBean taxCodeBean = null;
   // Starting at 1 makes array slot k match option k of the tax select. Both loops walk
   // taxCodeBeanList, so they line up as long as it yields the beans in the same order each time;
   // with codes A then B, A's percent sits at 1 and B's at 2.
   int zzz=1;
   while ( iter.hasNext() )
   {
      taxCodeBean = (BilTaxCodeBean) iter.next();

            out.write("\r\n            taxCodePercentArr[");
            out.print(zzz);
            out.write("] = '");
            // Formatted in the user's number locale, which is why the script runs these values
            // through convertToNumber before using them.
            out.print(SwNumberFormatter.getInstance(numberLocale).format(taxCodeBean.getTaxPercentAm().doubleValue(), true));
            out.write("';");
 // A code without a tax account gets an empty string, so taxCodeAcct posts empty for it.
 if (taxCodeBean.getTaxAccountNoId() != null) {
            out.write("\r\n            taxAcctArr[");
            out.print(zzz);
            out.write("] = '");
            out.print(JspUtil.encodeJavascript(String.valueOf(taxCodeBean.getTaxAccountNoId())));
            out.write("';");
 } else {
            out.write("\r\n            taxAcctArr[");
            out.print(zzz);
            out.write("] = '';");
 }
      zzz++;
   }

            out.write("\r\n      ");
            out.write("</script>\r\n");
 } 

            out.write("\r\n\r\n");
            out.write("<table >\r\n\t");
            out.write("<thead>\r\n\t\t");
            out.write("<th>");
            // Column titles and address blocks are localized with the request locale rather than
            // the user's own locale.
            out.print(pageHeader.getFacilityTitle(locale));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(pageHeader.getShipToTitle(locale));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(pageHeader.getShipFromTitle(locale));
            out.write("</th>\r\n   ");
            out.write("</thead>\r\n\t");
            out.write("<tbody>\r\n\t\t");
            out.write("<td>");
            out.print(pageHeader.getFacilityNameAndAddress(locale));
            out.write("</td>\r\n\t\t");
            out.write("<td>");
            out.print(pageHeader.getShipToNameAndAddress(locale));
            out.write("</td>\r\n\t\t");
            out.write("<td>");
            out.print(pageHeader.getShipFromNameAndAddress(locale));
            out.write("</td>\r\n\t");
            out.write("</tbody>\r\n");
            out.write("</table>\r\n\r\n");
            out.write("<h4 class=\"tableheader\">");
            out.print(bundle.getString(subfacility_folder, "InvoiceInformation"));
            out.write("</h4>\r\n");
            out.write("<table >\r\n   ");
            // Tells the client date validator which format the user types dates in.
            out.write("<input name=\"dateFmt\" type=\"Hidden\" value=\"");
            out.print(JspUtil.getDateFormatFlag(theUser.getEzDateFmtGroupBean()));
            out.write("\" >\r\n   ");
            // Posted empty for an invoice that doesn't exist yet.
            out.write("<input name=\"invoiceHdrId\" type=\"hidden\" value=\"\" />\r\n   ");
            out.write("<input name=\"ezFacilityId\" type=\"hidden\" value=\"");
            // The facility, ship-to and ship-from keys are unboxed with longValue, so the view
            // object must carry all three.
            out.print(viewTO.ezFacilityId.longValue());
            out.write("\" />\r\n   ");
            out.write("<input name=\"ezShipToId\"   type=\"hidden\" value=\"");
            out.print(viewTO.ezShipToId.longValue());
            out.write("\" />\r\n   ");
            out.write("<input name=\"ezShipFromId\" type=\"hidden\" value=\"");
            out.print(viewTO.ezShipFromId.longValue());
            out.write("\" />\r\n   ");
            out.write("<input name=\"FacilityName\" type=\"hidden\" value=\"");
            // The names sit inside double-quoted attributes, so encodeHtml turns quotes and markup
            // characters into entities.
            out.print(encodeHtml(viewTO.facilityName));
            out.write("\" />\r\n   ");
            out.write("<input name=\"BuyerSupplierName\"   type=\"hidden\" value=\"");
            out.print(encodeHtml(viewTO.buyerSupplierName));
            out.write("\" />\r\n   ");
            out.write("<input name=\"ShipToName\" type=\"hidden\" value=\"");
            out.print(encodeHtml(viewTO.shipToName));
            out.write("\" />\r\n   ");
            out.write("<input name=\"ShipFromName\" type=\"hidden\" value=\"");
            out.print(encodeHtml(viewTO.shipFromName));
            out.write("\" />\r\n   ");
            out.write("<input name=\"invoiceState\" type=\"hidden\" value=\"L\" /> ");
            out.write("<!-- ALL -->\r\n   ");
            // Filled by mySubmit from taxAcctArr just before the post.
            out.write("<input name=\"taxCodeAcct\" type=\"hidden\" value=\"\" /> \r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th  class=\"required\">");
            out.print(bundle.getString(subfacility_folder, "InvoiceNumber"));
            out.write("</th>\r\n\t\t");
            out.write("<td >");
            out.write("<input name=\"invoiceNumber\" type=\"text\" size=\"30\" maxlength=\"35\" value=\"\" />");
            out.write("</td>\r\n\t\t");
            out.write("<th colspan=\"2\">");
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\">");
            out.print(bundle.getString(subfacility_folder, "InvoiceDate"));
            out.write("</th>\r\n\t\t");
            out.write("<td>");
            out.write("<input name=\"invoiceDate\" type=\"text\" size=\"10\" maxlength=\"10\" value=\"");
            out.print(invoiceDateText);
            out.write("\" />");
            out.write("</td>\r\n\t\t");
            out.write("<th class=\"required\">");
            out.print(bundle.getString(subfacility_folder, "DueDate"));
            out.write("</th>\r\n\t\t");
            out.write("<td>");
            out.write("<input name=\"dueDate\" type=\"text\" size=\"10\" maxlength=\"10\" value=\"");
            out.print(dueDateText);
            out.write("\" />");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"required\">");
            out.print(bundle.getString(subfacility_folder, "InvoiceAmount"));
            out.write("</th>\r\n\t\t");
            out.write("<td>");
            // Any change here runs the chain that updates tax, total, discount and balance.
            out.write("<input name=\"invoiceAmount\" type=\"text\" size=\"13\" onchange=\"changeInvoiceAmt();\" maxlength=\"11\" value=\"\" />");
            out.write("</td>\r\n\t\t");
            out.write("<th class=\"required\" valign=\"top\">");
            out.print(bundle.getString(subfacility_folder, "CurrencyCode"));
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n         ");
            // Filled at submit time with the selected currency option's id, which holds the
            // currency short name.
            out.write("<input name=\"currencyCode\" type=\"hidden\" value=\"\" />\r\n\t\t\t");
            out.write("<select name=\"currencyId\">\r\n");
   // The option whose key equals currencyCodeId is marked selected. With -1, none is marked and
   // the browser shows the first option. The value posts the key and the id carries the short
   // name.
   Iterator currencyIter = viewTO.currencyCodeBeanList.iterator();
   InCurrencyBean currencyBean = null;
   while ( currencyIter.hasNext() )
   {
      currencyBean = (InCurrencyBean) currencyIter.next();
      if ( currencyBean.getPk() == currencyCodeId )
      {

            out.write("\r\n\t\t\t\t");
            out.write("<option selected value=\"");
            out.print(currencyBean.getPk());
            out.write("\" id=\"");
            out.print(encodeHtml(currencyBean.getCurrencySn()));
            out.write("\">");
            out.print(encodeHtml(currencyBean.getCurrencySn()));
            out.write("</option>\r\n");
 
      }
      else
      {

            out.write("\r\n\t\t\t\t");
            out.write("<option value=\"");
            out.print(currencyBean.getPk());
            out.write("\" id=\"");
            out.print(encodeHtml(currencyBean.getCurrencySn()));
            out.write("\">");
            out.print(encodeHtml(currencyBean.getCurrencySn()));
            out.write("</option>\r\n");
 
      }

   }

            out.write("\r\n\t\t\t");
            out.write("</select>\r\n\t\t");
            out.write("</td>\r\n\t\t\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td colspan=\"4\" class=\"subhead\">");
            out.print(bundle.getString(subfacility_folder, "DiscountInformation"));
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(subfacility_folder, "DiscountDate"));
            out.write("</th>\r\n\t\t");
            out.write("<td>");
            out.write("<input name=\"discountDate\" type=\"text\" size=\"10\" maxlength=\"10\" value=\"");
            out.print(discountDateText);
            out.write("\" />");
            out.write("</td>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(subfacility_folder, "DiscountAmount"));
            out.write("</th>\r\n\t\t");
            out.write("<td>");
            out.write("<input name=\"discountAmount\" type=\"text\" size=\"13\" maxlength=\"11\" value=\"\"  />");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(subfacility_folder, "DiscountPercent"));
            out.write("</th>\r\n\t\t");
            out.write("<td>");
            // The field is disabled, so under HTML form rules its value isn't posted; the script
            // writes to it only when discounts are recalculated.
            out.write("<input name=\"discountPercent\" type=\"text\" value=\"");
 if (viewTO.discountPercent != null) {
JspUtil.print(viewTO.discountPercent, numberLocale, out);
} else {
JspUtil.print("", out);
}
            out.write("\" size=\"3\" maxlength=\"3\" disabled style=\"text-align:right;\" />%");
            out.write("</td>\r\n\t\t");
            out.write("<th colspan=\"2\">");
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td colspan=\"4\" class=\"subhead\">");
            out.print(bundle.getString(subfacility_folder, "TaxInformation"));
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(subfacility_folder, "TaxCode"));
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n      ");
            // Posts the stored tax code key, or -1 when there is none, whether or not tax codes
            // are offered.
            out.write("<input name=\"ZZZZZZZZ\" value=\"");
            out.print(taxCodeId);
            out.write("\" type=\"hidden\">\r\n");
 if ( viewTO.taxCodeBeanList != null ) {

            out.write("\r\n\t\t\t");
            // Filled by mySubmit from the selected option's id, which holds the tax code text.
            out.write("<input name=\"taxCodeTx\" type=\"Hidden\" value=\"\">\r\n\t\t\t");
            out.write("<select name=\"taxCodeId\" onchange=\"changeTaxCode(this);\">");
            out.write("<!-- this.form.taxPercent.value='0.00' -->\r\n");
 // The Not Taxable option is always first, index 0, with value -1; it starts selected when no tax
 // code was stored.
 if ( taxCodeId == -1 ) {

            out.write("\r\n            ");
            out.write("<option value=\"-1\" selected id=\"-1\">");
            out.print(bundle.getString(subfacility_folder, "NotTaxable"));
            out.write("</option>\r\n");
 } else {

            out.write("\r\n            ");
            out.write("<option value=\"-1\" id=\"-1\">");
            out.print(bundle.getString(subfacility_folder, "NotTaxable"));
            out.write("</option>\r\n");
 }

            out.write("\r\n");

   Iterator taxCodeIter = viewTO.taxCodeBeanList.iterator();
   BilTaxCodeBean taxCodeBean = null;
   int zzz=1;
   while ( taxCodeIter.hasNext() )
   {
      taxCodeBean = (BilTaxCodeBean) taxCodeIter.next();


      // The stored code's option starts selected; the selection then stays consistent with the
      // arrays because both follow the same list order.
      if ( taxCodeBean.getPk() == taxCodeId )
      {

            out.write("\r\n\t\t\t\t");
            out.write("<option  selected value=\"");
            out.print(taxCodeBean.getPk());
            out.write("\" id=\"");
            out.print(encodeHtml(taxCodeBean.getTaxCodeIdTx()));
            out.write("\" >");
            out.print(encodeHtml(taxCodeBean.getTaxCodeIdTx()));
            out.write("</option>\r\n");
 
      }
      else
      {

            out.write("\r\n\t\t\t\t");
            out.write("<option value=\"");
            out.print(taxCodeBean.getPk());
            out.write("\" id=\"");
            out.print(encodeHtml(taxCodeBean.getTaxCodeIdTx()));
            out.write("\" >");
            out.print(encodeHtml(taxCodeBean.getTaxCodeIdTx()));
            out.write("</option>\r\n");
 
      }
      zzz++;
   }

            out.write("\r\n\t\t\t");
            out.write("</select>\r\n");
 } else { 

            out.write("\r\n         ");
            // With no tax codes, only this text is shown and no select is written.
            out.print(bundle.getString(subfacility_folder, "NoneAvailable"));
            out.write("\r\n");
 }

            out.write("\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(subfacility_folder, "TaxAmount"));
            out.write("</th>\r\n\t\t");
            out.write("<td>");
            // A hand-edited tax amount updates the total without changing the percent.
            out.write("<input name=\"taxAmount\" type=\"text\" size=\"13\" onchange=\"updateNewTaxAmount();\" maxlength=\"11\" value=\"\" />");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(subfacility_folder, "DefaultTaxPercent"));
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n");
 // The visible percent field is disabled and therefore isn't posted, so the hidden taxPercent next
 // to it carries the value with the form.
 if ( viewTO.taxCodeBeanList != null ) {

            out.write("\r\n      ");
            out.write("<input name=\"taxPercentDisplay\" type=\"text\"  value=\"");
 if (viewTO.taxPercent != null) {
JspUtil.print(viewTO.taxPercent, numberLocale, out, true);
} else {
JspUtil.print("", out);
}
            out.write("\" size=\"3\" maxlength=\"3\" disabled style=\"text-align:right;\" />%\r\n      ");
            out.write("<input name=\"taxPercent\" type=\"hidden\"  value=\"");
            out.print(taxPercentText);
            out.write("\"  />\r\n");
 }

            out.write("\r\n      ");
            out.write("</td>\r\n\t\t");
            out.write("<th colspan=\"2\">");
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td colspan=\"4\" class=\"subhead\">");
            out.print(bundle.getString(subfacility_folder, "MiscellaneousInformation"));
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(subfacility_folder, "InvoiceTotal"));
            out.write("</th>\r\n\t\t");
            out.write("<td>");
            // Both fields are computed by the script and disabled, so neither is posted; mySubmit
            // reads the balance only to enforce zero.
            out.write("<input type=\"text\" name=\"invoiceTotal\" value=\"\" size=\"13\" maxlength=\"13\" disabled style=\"text-align:right;\" />");
            out.write("</td>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(subfacility_folder, "BalanceToDistribute"));
            out.write("</th>\r\n\t\t");
            out.write("<td>");
            out.write("<input type=\"text\" name=\"distributionAmount\" size=\"13\" maxlength=\"13\" disabled />");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t\t");
            // Borrows a handler from the pool, gives it this page context and no parent tag, binds
            // it to the invoice header bean in editable mode, and runs start and end. If the end
            // tag returns SKIP_PAGE the method returns at once and nothing more is written;
            // otherwise the handler goes back to the pool.
            FlexFieldTag _jspx_th_ez_005fflexFields_005f0_0_005fobject_005feditable = (FlexFieldTag) tagPoolFlexFieldsObjectEditable.get(FlexFieldTag.class);
            _jspx_th_ez_005fflexFields_005f0_0_005fobject_005feditable.setPageContext(pageContext);
            _jspx_th_ez_005fflexFields_005f0_0_005fobject_005feditable.setParent(null);
            _jspx_th_ez_005fflexFields_005f0_0_005fobject_005feditable.setObject(viewTO.miscInvoice.invoiceHdrBean);
            _jspx_th_ez_005fflexFields_005f0_0_005fobject_005feditable.setEditable(true);
            int _jspx_eval_ez_005fflexFields_005f0_0_005fobject_005feditable = _jspx_th_ez_005fflexFields_005f0_0_005fobject_005feditable.doStartTag();
            if (_jspx_th_ez_005fflexFields_005f0_0_005fobject_005feditable.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              return;
            tagPoolFlexFieldsObjectEditable.reuse(_jspx_th_ez_005fflexFields_005f0_0_005fobject_005feditable);
            out.write("\r\n\r\n");
            out.write("</table>\r\n\r\n");
            out.write("<h4>");
            out.print(bundle.getString(subfacility_folder, "Distribution"));
            out.write("</h4>\r\n");
            out.write("<table >\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"50%\">");
            out.print(bundle.getString(subfacility_folder, "Description"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(subfacility_folder, "Amount"));
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n");
   // Writes exactly six distribution rows, numbered 1 to 6, to match the fields the script names
   // distributionCode1 to distributionCode6 and distributionAmount1 to distributionAmount6.
   int zzz=1;
   String testAmount = "";
   while ( zzz < 7 )
   {
      // Reset for each row, and always empty, so every amount field starts blank and is left out
      // of the balance sum.
      testAmount = "";
      // amount fields stay disabled until a distribution code is chosen
      String disabledAttr = "disabled";

            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td>\r\n\t\t");
            // Each select starts disabled and is enabled by changeInvoiceAmt once a valid invoice
            // amount is entered.
            out.write("<select name=\"distributionCode");
            out.print(zzz);
            out.write("\" disabled onchange=\"enableDistAmtField(this,");
            out.print(zzz);
            out.write(");\">  ");
            out.write("<!--  id=detailBeanId -->\r\n   \t\t");
            out.write("<option selected value=\"-1\" id=\"-1\">");
            out.print(bundle.getString(subfacility_folder, "SelectOne"));
            out.write("</option>\r\n");
  
      // Each row lists every distribution code: the value posts its key, the id holds its account
      // number, and the label shows its description.
      Iterator iterator2 = viewTO.distCodeBeanList.iterator();
      BilDistributionCodeBean distCodeBean = null;
      while ( iterator2.hasNext() )
      {
         distCodeBean = (BilDistributionCodeBean) iterator2.next();

            out.write("\r\n\t\t\t");
            out.write("<option value=\"");
            out.print(distCodeBean.getPk());
            out.write("\" id=\"");
            out.print(encodeHtml(distCodeBean.getAccountNoId()));
            out.write("\">");
            out.print(encodeHtml(distCodeBean.getDistributionDescrTx()));
            out.write("</option>\r\n");
      }

            out.write("\r\n\t\t\t");
            out.write("</select>\r\n\t\t");
            out.write("</td>\r\n\t\t");
            out.write("<td>");
            // Editing an amount first validates it against its row's code and then recomputes the
            // balance.
            out.write("<input name=\"distributionAmount");
            out.print(zzz);
            out.write("\" ");
            out.print(disabledAttr);
            out.write(" type=\"text\" size=\"11\" maxlength=\"11\" value=\"");
            out.print(testAmount);
            out.write("\" style=\"text-align:right;\" onChange=\"validateDistributionAmount(this,addMiscInvoiceForm.distributionCode");
            out.print(zzz);
            out.write("); recalcDistributionAmount();\" />");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");
      zzz++;
   }

            out.write("\r\n    ");
// Only the first detail bean is handed to the tag, and next() is called without hasNext(), so a
// non-null detail list must hold at least one bean.
BilMiscInvoiceDtlBean invoiceDetailBean = null;
   if ( viewTO.miscInvoice.invoiceDetailBeans != null )
   {
      Iterator iter = viewTO.miscInvoice.invoiceDetailBeans.iterator();
      invoiceDetailBean = (BilMiscInvoiceDtlBean) iter.next();

            out.write("\r\n         ");
            // Same borrow, run and return cycle as for the header, but bound to the first detail
            // bean with a total column span of 2, the two columns of the distribution table.
            FlexFieldTag _jspx_th_ez_005fflexFields_005f1_0_005ftotalcolspan_005fobject_005feditable = (FlexFieldTag) tagPoolFlexFieldsTotalcolspanObjectEditable.get(FlexFieldTag.class);
            _jspx_th_ez_005fflexFields_005f1_0_005ftotalcolspan_005fobject_005feditable.setPageContext(pageContext);
            _jspx_th_ez_005fflexFields_005f1_0_005ftotalcolspan_005fobject_005feditable.setParent(null);
            _jspx_th_ez_005fflexFields_005f1_0_005ftotalcolspan_005fobject_005feditable.setObject(invoiceDetailBean);
            _jspx_th_ez_005fflexFields_005f1_0_005ftotalcolspan_005fobject_005feditable.setTotalcolspan(2);
            _jspx_th_ez_005fflexFields_005f1_0_005ftotalcolspan_005fobject_005feditable.setEditable(true);
            int _jspx_eval_ez_005fflexFields_005f1_0_005ftotalcolspan_005fobject_005feditable = _jspx_th_ez_005fflexFields_005f1_0_005ftotalcolspan_005fobject_005feditable.doStartTag();
            if (_jspx_th_ez_005fflexFields_005f1_0_005ftotalcolspan_005fobject_005feditable.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              return;
            tagPoolFlexFieldsTotalcolspanObjectEditable.reuse(_jspx_th_ez_005fflexFields_005f1_0_005ftotalcolspan_005fobject_005feditable);
            out.write("   \r\n     ");
 } 

            out.write("\r\n ");
            out.write("</table>\r\n\r\n");
            out.write("<h4>");
            out.print(bundle.getString(subfacility_folder, "Notes"));
            out.write("</h4>\r\n");
            out.write("<table >\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td>");
            // Starts empty; mySubmit limits the notes to 900 characters.
            out.write("<textarea name=\"notes\" cols=\"60\" rows=\"15\">");
            out.write("</textarea>");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("<table >\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td align=\"center\" class=\"header\">\r\n\t\t\t");
            // Save calls mySubmit with 0 and Publish calls it with 1; the flag only picks which
            // action URL the form posts to.
            out.write("<input type=\"submit\" class=\"button\" name=\"Save\" value=\"");
            out.print(bundle.getString(subfacility_folder, "Save"));
            out.write("\" onclick=\"return mySubmit(this.form,0);\" />\r\n\t\t\t");
            out.write("<input type=\"submit\" class=\"button\" name=\"Publish\" value=\"");
            out.print(bundle.getString(subfacility_folder, "Publish"));
            out.write("\" onclick=\"return mySubmit(this.form,1); \" />\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
 }

            out.write("\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n\r\n");

        } catch (Throwable t) {
            // Whatever is still buffered is discarded so the error page doesn't appear after
            // partial markup.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                _jspx_out.clearBuffer();
            // Forwards to the error page set when the page context was created; without a page
            // context the Throwable is dropped here.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Returns the page context to the factory on every exit, including the early returns
            // after SKIP_PAGE.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Escapes the five characters that matter in HTML text and quoted attributes; for example, a
     * "b" & c becomes a &quot;b&quot; &amp; c. A null value becomes the text null through
     * String.valueOf. The buffer starts at the input length and grows as entities make it longer.
     */
    private static String encodeHtml(Object value) {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '&': sb.append("&amp;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Static, so one vector serves every instance of the page.
     */
    private static Vector __includes;

    /**
     * Placeholder pool made at construction; _jspInit replaces it with a configured one before any
     * request uses it.
     */
    private  TagHandlerPool tagPoolFlexFieldsObjectEditable = new TagHandlerPool();
    private  TagHandlerPool tagPoolFlexFieldsTotalcolspanObjectEditable = new TagHandlerPool();

}
