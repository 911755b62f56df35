/*
 * Renders the edit page for one miscellaneous invoice: an HTML form prefilled from the
 * MiscInvoiceViewTO request attribute, with embedded JavaScript that validates input and
 * recomputes tax, totals, discount percent and the undistributed balance before posting.
 * _jspService builds the whole page in one top-to-bottom pass, reading the user from the session
 * and the invoice, page header, messages and lookup lists from request attributes that must be set
 * before the page runs. Two FlexFieldTag handler pools are created at init, lend handlers while
 * rendering and are released at destroy. A second form posts the invoice's ids to a PDF view, and
 * any throwable clears the buffer and goes to the error page set on the page context.
 */
package jsp.billing.miscInvoice;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.account.to.PageHeaderStyle1;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceViewTO;
import com.zalvoto.supplyWeb.dao.bil.BilDistributionCodeBean;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvDtlDistViewBean;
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

public class editInvoice_jsp extends HttpJspBase {

	/**
	 * Returned as is by getIncludes; nothing in this class assigns it, so it holds whatever value
	 * the class was loaded with.
	 */
	private static Vector _jspx_includes;

	/**
	 * Plain description string the container may show for this servlet; it has no effect on
	 * rendering.
	 */
	public String getServletInfo() {
		return "Edit Miscellaneous Invoice";
	}

	public List getIncludes() {
		return _jspx_includes;
	}

	// the pools get their handler arrays from the container's configuration (an empty pool fails)
	public void _jspInit() {
	    // Replaces the pools created by the field initializers, so the handlers lent out during
	    // requests come from these container-configured instances and not from the default ones.
	    _jspx_tagPool_supplyWeb_FlexFields_object_editable_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases both pools so their pooled FlexFieldTag handlers are let go when the container
	 * takes the page out of service; _jspInit must have run first for these to be the configured
	 * pools.
	 */
	public void _jspDestroy() {
		_jspx_tagPool_supplyWeb_FlexFields_object_editable_nobody.release();
		_jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody
				.release();
	}

	/**
	 * Writes the page in document order, so every JavaScript function and array must be emitted
	 * before the markup that calls it on load or on change. The invoice form body is written only
	 * when the view TO and its miscInvoice are present; otherwise the page holds just the
	 * messages, an empty form and the closing tags.
	 */
	public void _jspService(HttpServletRequest request,
			HttpServletResponse response) throws IOException,
			ServletException {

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
			// Arguments are the servlet, request, response, the error page URL used by
			// handlePageException, a flag that a session is needed, an 8192-byte buffer and
			// auto-flush. The buffer is what lets the catch block clear partial output before the
			// error page is shown.
			pageContext = _jspxFactory
					.getPageContext(this, request, response,
							"../../error.jsp", true, 8192, true);
			application = pageContext.getServletContext();
			pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			_jspx_out = out;

			out.print(JspUtil.getDocType(request));
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n\r\n");

   // The number locale drives how amounts are printed and formatted into the JavaScript arrays,
   // while the locale selects the resource bundle. Every label is then looked up as
   // TXT.getString(pagePath, key), so the bundle entries are keyed by this page's servlet path.
   NumberLocale numberLocale = JspUtil.getNumberLocale(request);
   String pagePath = request.getServletPath();
   Locale locale = JspUtil.getLocale(request);
   UpdatableResourceBundle TXT = UpdatableResourceBundle.getInstance(locale);

			out.write("\r\n");
			out.write("<HTML>\r\n");
			out.write("<head>\r\n	");
			out
					.write("<meta http-equiv=\"pragma\" content=\"no-cache\">\r\n	");
			out.write("<meta http-equiv=\"expires\" content=\"-1\">\r\n   ");
			out.write("<link href=\"../../css/");
			out.print(JspUtil.getCss(session));
			out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n   ");
			out
					.write("<script type=\"text/javascript\" src=\"../../js/textEditorFunctions.jsp\" >");
			out.write("</script>\r\n   ");
			out.write("<script src=\"../../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out
					.write("/title.js\" type=\"text/javascript\">");
			out.write("</script>\r\n   ");
			out.write("<script src=\"../../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out
					.write("/validateDates.js\" type=\"text/javascript\">");
			out.write("</script>\r\n   ");
			out.write("<script src=\"../../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out
					.write("/ValidationRoutines.js\" type=\"text/javascript\">");
			out.write("</script>\r\n   ");
			out.write("<script src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/CommonFlds.js\" type=\"text/javascript\">");
			out.write("</script>\r\n   ");
			out.write("<script type=\"text/javascript\">\r\n   	");
			out
					.write("var titleText='");
			// Labels placed inside single-quoted JavaScript literals go through encodeJavascript
			// so quotes or line breaks in a translation cannot end the literal; labels written
			// into plain HTML further down are printed without it.
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"Setup")));
			out.write("';\r\n   	");
			out.write("var subTitleText='");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"EditMiscInvoice")));
			out
					.write("';\r\n   	var thisHelpPage='10073';\r\n      function mySubmit(theForm, publishFlag)\r\n      {\r\n         // validate invoiceAmount\r\n    		");
			out
					.write("if (!isValidNumericFloat(theForm.invoiceAmount, false, 0.01, 9999999999.99, 0, '");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"InvoiceAmount")));
			out
					.write("'))\r\n      		return false;\r\n\r\n         // validate Tax Amount\r\n         if ( theForm.taxCodeId != null )\r\n         {\r\n            // dont validate unless we have tax codes and the selected tax code is \r\n            //  not the 'Not Taxable' selection.\r\n            var theSelectedIndex = theForm.taxCodeId.selectedIndex;\r\n            if ( theSelectedIndex > 0 )\r\n            {\r\n    		      if (!isValidNumericFloat(theForm.taxAmount, true, 0.01, 9999999999.99, 0, '");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"TaxAmount")));
			out
					.write("'))\r\n      		      return false;\r\n            }\r\n         }\r\n\r\n         // validate Discount Amount\r\n    		");
			out
					.write("if (!isValidNumericFloat(theForm.discountAmount, true, 0.00, 9999999999.99, 0, '");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"DiscountAmount")));
			out
					.write("'))\r\n      		return false;\r\n\r\n         // validate Invoice Number\r\n    		");
			out
					.write("if (!isValidAnyChar(theForm.invoiceNumber, false, 1, 35, '");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"InvoiceNumber")));
			out
					.write("'))\r\n      		return false;\r\n\r\n         // validate Invoice Date\r\n         if ( !isValidDate(theForm.invoiceDate,false,theForm.dateFmt,'");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"InvoiceDate")));
			out.write("') )\r\n            return false;\r\n\r\n         ");
			out
					.write("// validate Due Date\r\n         if ( !isValidDate(theForm.dueDate,false,theForm.dateFmt,'");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"DueDate")));
			out.write("') )\r\n            return false;\r\n\r\n         ");
			out
					.write("// validate Discount Date\r\n         if ( !isValidDate(theForm.discountDate,true,theForm.dateFmt,'");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"DiscountDate")));
			out
					.write("') )\r\n            return false;\r\n\r\n         if ( !isValidTextArea(theForm.notes,true,900,'");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"Notes")));
			out
					.write("' ) )\r\n            return false;\r\n            \r\n         if ( checkForDuplicateDistCode() )\r\n            return false;\r\n\r\n         if ( !validateAllDistributionAmountsForSubmit() )\r\n            return false;\r\n            \r\n            var balanceToDistributeAmt = parseFloat(convertToNumber(theForm.distributionAmount.value));\r\n            if ( balanceToDistributeAmt ");
			out
					.write("< 0 || balanceToDistributeAmt > 0)\r\n            {\r\n               alert('");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"TheBalanceToDistributeMustBeZeroToPublishOrSave")));
			out.write("'); \r\n               return false;\r\n            }\r\n");
			// The hidden fields take the selected option's id attribute, not its value: currency
			// options carry the currency short name as id and tax options the tax code text, while
			// taxAcctArr is indexed by the same selectedIndex because its slot 0 matches the
			// leading Not Taxable option.
			out.write("         theForm.currencyCode.value = theForm.currencyId[theForm.currencyId.selectedIndex].id;\r\n         if ( theForm.taxCodeId != null )\r\n         {\r\n            theForm.taxCodeTx.value = theForm.taxCodeId[theForm.taxCodeId.selectedIndex].id;\r\n            theForm.taxCodeAcct.value = taxAcctArr[theForm.taxCodeId.selectedIndex]\r\n         }\r\n\r\n         return true;\r\n      }\r\n\r\n      function changeInvoiceAmt()\r\n      {\r\n    		");
			out
					.write("if (!isValidNumericFloat(viewMiscInvoiceForm.invoiceAmount, false, 0.01, 9999999999.99, 0, '");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"InvoiceAmount")));
			// changeInvoiceAmt recomputes tax as amount times percent rounded to cents, then
			// total, discount and balance. For example 123.45 at 8.25 percent gives 123.45 ×
			// 0.0825 = 10.1846, × 100 = 1018.46, rounded to 1018, / 100 = 10.18, and the total
			// becomes 133.63. A zero or missing percent sets tax to 0.00 and the total to the
			// amount.
			out
					.write("'))\r\n      		return false;\r\n\r\n         // update tax amt if taxes are being used\r\n         if ( viewMiscInvoiceForm.taxCodeId != null )\r\n         {\r\n            // old--> changeTaxCode(addMiscInvoiceForm.taxCodeId);\r\n            // \r\n            // recalc tax amt and invoice total fields\r\n            var taxpct = 0;\r\n            var theSelectedIndex = viewMiscInvoiceForm.taxCodeId.selectedIndex;\r\n            var percentArray = taxCodePercentArr;\r\n\r\n            taxpct =  parseFloat(convertToNumber(taxCodePercentArr[theSelectedIndex]));\r\n            if ( taxpct > 0 )\r\n            {\r\n               viewMiscInvoiceForm.taxAmount.value = (Math.round( (convertToNumber(viewMiscInvoiceForm.invoiceAmount.value) * (taxpct / 100) ) * 100)) / 100;\r\n               viewMiscInvoiceForm.invoiceTotal.value = parseFloat(convertToNumber(viewMiscInvoiceForm.taxAmount.value)) + parseFloat(convertToNumber(viewMiscInvoiceForm.invoiceAmount.value));\r\n            }\r\n            else\r\n            {\r\n               viewMiscInvoiceForm.taxAmount.value = '0.00';\r\n");
			// Discount amount is only recomputed when the discount percent is above zero, using
			// the same round-to-cents rule: 5 percent of 500.00 gives 25.00. A zero percent leaves
			// whatever discount amount the user typed.
			out.write("               viewMiscInvoiceForm.invoiceTotal.value = parseFloat(convertToNumber(viewMiscInvoiceForm.invoiceAmount.value));\r\n            }\r\n         }\r\n         else\r\n         {\r\n            viewMiscInvoiceForm.taxAmount.value = '0.00';\r\n            viewMiscInvoiceForm.invoiceTotal.value = parseFloat(convertToNumber(viewMiscInvoiceForm.invoiceAmount.value));\r\n         }\r\n         fixDisplay(viewMiscInvoiceForm.invoiceTotal);\r\n         fixDisplay(viewMiscInvoiceForm.invoiceAmount);\r\n\r\n         // update discount amt\r\n         if (viewMiscInvoiceForm.discountPercent != null )\r\n         {\r\n            var pct = parseFloat(convertToNumber(viewMiscInvoiceForm.discountPercent.value));\r\n            if ( pct > 0 )\r\n            {\r\n               viewMiscInvoiceForm.discountAmount.value = (Math.round((convertToNumber(viewMiscInvoiceForm.invoiceAmount.value) * (pct / 100) ) * 100)) / 100;\r\n               fixDisplay(viewMiscInvoiceForm.discountAmount);\r\n            }\r\n         }\r\n\r\n         // update distributionAmount\r\n");
			// checkForDuplicateDistCode compares each chosen code in rows 1 to 5 with every later
			// row up to 6, skipping rows left at index 0, Select One. The first matching pair
			// raises an alert and returns true so mySubmit stops; reaching row 6 as the outer row
			// ends the scan with false.
			out.write("         recalcDistributionAmount();\r\n      }\r\n      function checkForDuplicateDistCode()\r\n      {\r\n         var found = false;\r\n         for (var zzz=1; zzz ");
			out.write("< 7; zzz++ )\r\n         {\r\n            if ( zzz == 6)\r\n               return false;\r\n            var compareDistCodeName = \"distributionCode\" + zzz;\r\n            var compareField = viewMiscInvoiceForm.elements[compareDistCodeName];\r\n            if ( compareField.selectedIndex == 0 )\r\n               continue;\r\n            var compareCode = compareField[compareField.selectedIndex].value;\r\n            \r\n            for (var j=zzz+1; j");
			out.write("<7; j++ )\r\n            {\r\n               var compareToDistCodeName = \"distributionCode\" + j;\r\n               var compareToField = viewMiscInvoiceForm.elements[compareToDistCodeName];\r\n               if ( compareToField.selectedIndex == 0 )\r\n                  continue;\r\n               var compareToCode = compareToField[compareToField.selectedIndex].value;\r\n               if ( compareCode === compareToCode)\r\n               {\r\n                  found = true;\r\n                  alert('");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"YouCanNotSelectTheSameDistributionCodeMoreThanOnce")));
			// validateDistributionAmount uses the chosen code's visible text as the field label in
			// the validation message and resets the amount to 0.00 when it is not between 0.01 and
			// 9999999999.99.
			out.write("');\r\n                  return true;\r\n               }\r\n            }\r\n         }\r\n         return found;\r\n      }\r\n      function validateDistributionAmount(distAmtField,distNameField)\r\n      {\r\n         var distName = \"\";\r\n         distName = distNameField[distNameField.selectedIndex].text;\r\n    		");
			// validateAllDistributionAmountsForSubmit checks only rows whose amount text is
			// non-empty, which excludes disabled rows because enableDistAmtField clears them; each
			// filled row must be between 0.01 and 9999999999.99.
			out
					.write("if (!isValidNumericFloat(distAmtField, false, 0.01, 9999999999.99, 0, distName))\r\n         {\r\n            distAmtField.value = '0.00';\r\n      	   return false;\r\n         }\r\n      }\r\n      function validateAllDistributionAmountsForSubmit()\r\n      {\r\n         var distName = \"\";\r\n         if ( (viewMiscInvoiceForm.distributionAmount1.value).length > 0 )\r\n         {\r\n            distName = viewMiscInvoiceForm.distributionCode1[viewMiscInvoiceForm.distributionCode1.selectedIndex].text;\r\n    		   if (!isValidNumericFloat(viewMiscInvoiceForm.distributionAmount1, false, 0.01, 9999999999.99, 0, distName))\r\n      	      return false;\r\n         }\r\n         if ( (viewMiscInvoiceForm.distributionAmount2.value).length > 0  )\r\n         {\r\n");
			out.write("            distName = viewMiscInvoiceForm.distributionCode2[viewMiscInvoiceForm.distributionCode2.selectedIndex].text;\r\n    		   if (!isValidNumericFloat(viewMiscInvoiceForm.distributionAmount2, false, 0.01, 9999999999.99, 0, distName))\r\n      	      return false;\r\n         }\r\n         if ( (viewMiscInvoiceForm.distributionAmount3.value).length > 0  )\r\n         {\r\n            distName = viewMiscInvoiceForm.distributionCode3[viewMiscInvoiceForm.distributionCode3.selectedIndex].text;\r\n    		   if (!isValidNumericFloat(viewMiscInvoiceForm.distributionAmount3, false, 0.01, 9999999999.99, 0, distName))\r\n      	      return false;\r\n         }\r\n         if ( (viewMiscInvoiceForm.distributionAmount4.value).length > 0  )\r\n         {\r\n            distName = viewMiscInvoiceForm.distributionCode4[viewMiscInvoiceForm.distributionCode4.selectedIndex].text;\r\n    		   if (!isValidNumericFloat(viewMiscInvoiceForm.distributionAmount4, false, 0.01, 9999999999.99, 0, distName))\r\n      	      return false;\r\n         }\r\n         if ( (viewMiscInvoiceForm.distributionAmount5.value).length > 0  )\r\n");
			out.write("         {\r\n            distName = viewMiscInvoiceForm.distributionCode5[viewMiscInvoiceForm.distributionCode5.selectedIndex].text;\r\n    		   if (!isValidNumericFloat(viewMiscInvoiceForm.distributionAmount5, false, 0.01, 9999999999.99, 0, distName))\r\n      	      return false;\r\n         }\r\n         if ( (viewMiscInvoiceForm.distributionAmount6.value).length > 0  )\r\n         {\r\n            distName = viewMiscInvoiceForm.distributionCode6[viewMiscInvoiceForm.distributionCode6.selectedIndex].text;\r\n    		   if (!isValidNumericFloat(viewMiscInvoiceForm.distributionAmount6, false, 0.01, 9999999999.99, 0, distName))\r\n      	      return false;\r\n         }\r\n         return true;              \r\n      }\r\n");
			out.write("</script>\r\n");
			// recalcDistributionAmount sums the non-empty row amounts, tidying each display, and
			// stores invoice amount minus that sum rounded to cents in the read-only balance
			// field. For example 500.00 with rows 300.00 and 150.00 gives 50.00; mySubmit later
			// refuses to post unless this field is 0.
			out.write("<script type=\"text/javascript\">\r\n      \r\n      function recalcDistributionAmount()\r\n      {\r\n         var amountDistributedSoFar = 0;\r\n         if ( (viewMiscInvoiceForm.distributionAmount1.value).length > 0 )\r\n         {\r\n            amountDistributedSoFar += parseFloat(convertToNumber(viewMiscInvoiceForm.distributionAmount1.value));\r\n            fixDisplay(viewMiscInvoiceForm.distributionAmount1);\r\n         }\r\n         if ( (viewMiscInvoiceForm.distributionAmount2.value).length > 0  )\r\n         {\r\n            amountDistributedSoFar += parseFloat(convertToNumber(viewMiscInvoiceForm.distributionAmount2.value));\r\n            fixDisplay(viewMiscInvoiceForm.distributionAmount2);\r\n         }\r\n         if ( (viewMiscInvoiceForm.distributionAmount3.value).length > 0  )\r\n         {\r\n            amountDistributedSoFar += parseFloat(convertToNumber(viewMiscInvoiceForm.distributionAmount3.value));\r\n            fixDisplay(viewMiscInvoiceForm.distributionAmount3);\r\n         }\r\n         if ( (viewMiscInvoiceForm.distributionAmount4.value).length > 0  )\r\n");
			out.write("         {\r\n            amountDistributedSoFar += parseFloat(convertToNumber(viewMiscInvoiceForm.distributionAmount4.value));\r\n            fixDisplay(viewMiscInvoiceForm.distributionAmount4);\r\n         }\r\n         if ( (viewMiscInvoiceForm.distributionAmount5.value).length > 0  )\r\n         {\r\n            amountDistributedSoFar += parseFloat(convertToNumber(viewMiscInvoiceForm.distributionAmount5.value));\r\n            fixDisplay(viewMiscInvoiceForm.distributionAmount5);\r\n         }\r\n         if ( (viewMiscInvoiceForm.distributionAmount6.value).length > 0  )\r\n         {\r\n            amountDistributedSoFar += parseFloat(convertToNumber(viewMiscInvoiceForm.distributionAmount6.value));\r\n            fixDisplay(viewMiscInvoiceForm.distributionAmount6);\r\n         }\r\n\r\n         viewMiscInvoiceForm.distributionAmount.value = (Math.round((parseFloat(convertToNumber(viewMiscInvoiceForm.invoiceAmount.value)) - amountDistributedSoFar) * 100)) / 100;;\r\n         fixDisplay(viewMiscInvoiceForm.distributionAmount);\r\n      }\r\n      function changeTaxCode(selectList)\r\n");
			// changeTaxCode copies the chosen code's percent into the visible and hidden percent
			// fields and clears tax. Only when the invoice amount is above zero does it recompute:
			// index 0, Not Taxable, sets tax to 0.00 and total to the amount, and any other index
			// applies the round-to-cents percent rule.
			out.write("      {\r\n         var theSelectedIndex = selectList.selectedIndex;\r\n         var percentArray = taxCodePercentArr;\r\n         selectList.form.taxPercent.value = taxCodePercentArr[theSelectedIndex];\r\n         selectList.form.taxPercentDisplay.value = taxCodePercentArr[theSelectedIndex];\r\n\r\n         var theForm = selectList.form;\r\n         theForm.taxAmount.value = '';\r\n\r\n         var invoiceAmt = 0;\r\n         if ( theForm.invoiceAmount != null )\r\n         {\r\n            invoiceAmt = parseFloat(convertToNumber(theForm.invoiceAmount.value));\r\n         }    \r\n         if ( invoiceAmt > 0 )\r\n         {\r\n            if ( theSelectedIndex != 0 )\r\n            {\r\n               // recalc tax amt and invoice total fields\r\n               theForm.taxAmount.value = (Math.round( (convertToNumber(theForm.invoiceAmount.value) * (theForm.taxPercent.value / 100) ) * 100)) / 100;\r\n               theForm.invoiceTotal.value = parseFloat(convertToNumber(theForm.taxAmount.value)) + parseFloat(convertToNumber(theForm.invoiceAmount.value));\r\n");
			// fixDisplay leaves empty fields alone and passes the rest to displayDoublePattern for
			// formatting; the block after it is a comment and never runs.
			out.write("            }\r\n            else\r\n            {\r\n               theForm.taxAmount.value = '0.00';\r\n               theForm.invoiceTotal.value = theForm.invoiceAmount.value;\r\n            }\r\n            fixDisplay(theForm.invoiceTotal);\r\n            fixDisplay(theForm.taxAmount);\r\n         }\r\n      }\r\n      function fixDisplay(field)\r\n      {\r\n      	if(field.value != \"\"){\r\n      		displayDoublePattern(field);\r\n      	}\r\n      /*\r\n      //alert(\"field name=\"+field.name+\"  value=\"+field.value);\r\n         // fix having a number display like \"9.0\" -- change to show \"9.00\"\r\n         //  or \"9\" to show \"9.00\"\r\n         var str = field.value;\r\n         var totalLen = str.length;\r\n         var num = parseFloat(convertToNumber(str));\r\n         if ( num == 0 )\r\n         {\r\n            field.value = \"0.00\";\r\n            return;\r\n         }\r\n\r\n         if ( num ");
			out.write("< 1 )  // a number less than 1");
			out.write(" which could be\r\n         {              // a string like \"0.1\", or \"0.01\"\r\n            if ( (totalLen == 3) && (str.charAt(1) == '.') )\r\n               field.value += \"0\";\r\n         }\r\n         else  // a number greater than 1");
			out.write(" which could be\r\n         {     // a string like \"1\", \"1.1\", or \"1.11\"\r\n            if ( totalLen == 1 || totalLen == 2)   // \"2\" or \"22\"\r\n            {\r\n               field.value +=\".00\";\r\n            }\r\n            else if ( totalLen == 3)\r\n            {\r\n               if ( str.charAt(totalLen-2) == '.')\r\n                  field.value += \"0\";        // \"2.2\"\r\n               else\r\n                  field.value += \".00\";      // \"222\"\r\n            }\r\n            else if (totalLen >= 4)\r\n            {\r\n               if (str.charAt(totalLen-2) == '.')      // \"22.2\"\r\n                  field.value += \"0\";\r\n               else if (str.charAt(totalLen-3) == '.')   // \"2.22\"\r\n                  return;\r\n               else\r\n                  field.value += \".00\";                  // \"2222\" , \"22222\"\r\n");
			// enableDistAmtField treats option value -1, Select One, as no distribution: the
			// amount is cleared and disabled so it neither counts toward the balance nor gets
			// validated. Picking a real code enables the field at 0.00, and either way the balance
			// is recomputed.
			out.write("            }\r\n         }\r\n*/         \r\n      }\r\n      function enableDistAmtField(distCode,fieldNum)\r\n      {\r\n         var form = document.forms[\"viewMiscInvoiceForm\"];\r\n         var distAmtFieldName = \"distributionAmount\"+fieldNum;\r\n\r\n         if ( distCode[distCode.selectedIndex].value == \"-1\" )\r\n         {\r\n            // disabled field\r\n            form.elements[distAmtFieldName].value = \"\";\r\n            form.elements[distAmtFieldName].disabled = true;\r\n         }\r\n         else\r\n         {\r\n            // enabled field\r\n            form.elements[distAmtFieldName].disabled = false;\r\n            form.elements[distAmtFieldName].value = \"0.00\";\r\n         }\r\n         recalcDistributionAmount();\r\n      }\r\n      function updateNewTaxAmount()\r\n      {\r\n         var theForm = viewMiscInvoiceForm;\r\n    		");
			// updateNewTaxAmount accepts a typed tax amount from 0.01 to 999.99 and, if valid,
			// sets the total to tax plus invoice amount without changing the percent fields.
			out
					.write("if (!isValidNumericFloat(theForm.taxAmount, false, 0.01, 999.99, 0, '");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"TaxAmount")));
			// fixAllDisplays runs on load to format the server-printed amounts and, when a tax
			// select exists, fill both percent fields from taxCodePercentArr for the preselected
			// code before computing the balance.
			out
					.write("'))\r\n      		return false;\r\n         theForm.invoiceTotal.value = parseFloat(convertToNumber(theForm.taxAmount.value)) + parseFloat(convertToNumber(theForm.invoiceAmount.value));\r\n         fixDisplay(theForm.invoiceTotal);\r\n         fixDisplay(theForm.taxAmount);\r\n      }\r\n      function fixAllDisplays()\r\n      {\r\n         fixDisplay(viewMiscInvoiceForm.invoiceAmount);\r\n         fixDisplay(viewMiscInvoiceForm.invoiceTotal);\r\n         if ( viewMiscInvoiceForm.discountAmount.value != null  )\r\n         {\r\n            fixDisplay(viewMiscInvoiceForm.discountAmount);\r\n         }\r\n         if ( viewMiscInvoiceForm.taxAmount.value != null )\r\n         {\r\n            fixDisplay(viewMiscInvoiceForm.taxAmount);\r\n         }\r\n         if ( viewMiscInvoiceForm.taxCodeId != null )\r\n         {\r\n            var theSelectedIndex = viewMiscInvoiceForm.taxCodeId.selectedIndex;\r\n            var percentArray = taxCodePercentArr;\r\n            viewMiscInvoiceForm.taxPercent.value = taxCodePercentArr[theSelectedIndex];\r\n            viewMiscInvoiceForm.taxPercentDisplay.value = taxCodePercentArr[theSelectedIndex];\r\n");
			// fixTaxAmountToPct derives the read-only discount percent from the discount amount:
			// 25.00 over an invoice of 500.00 gives 0.05, × 10000 = 500, rounded and / 100 = 5. An
			// amount of zero sets the percent to 0; the field is enabled just long enough to write
			// it and then disabled again.
			out.write("         }\r\n         recalcDistributionAmount();\r\n      }\r\n      function fixTaxAmountToPct()\r\n      {\r\n         var amt = 0;\r\n         if ( viewMiscInvoiceForm.discountAmount != null)\r\n         {\r\n            var tempField = trim(viewMiscInvoiceForm.discountAmount);\r\n            if ( tempField == 0 )\r\n            {\r\n               viewMiscInvoiceForm.discountPercent.disabled = false;\r\n               viewMiscInvoiceForm.discountPercent.value = 0.00;\r\n               viewMiscInvoiceForm.discountPercent.disabled = true;\r\n               return;\r\n            }\r\n            // validate Discount Amount\r\n       		");
			out
					.write("if (!isValidNumericFloat(viewMiscInvoiceForm.discountAmount, true, 0.00, 9999999999.99, 0, '");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"DiscountAmount")));
			out
					.write("'))\r\n         		return;\r\n            amt = parseFloat(convertToNumber(viewMiscInvoiceForm.discountAmount.value));\r\n      \r\n            // validate invoiceAmount\r\n       		");
			out
					.write("if (!isValidNumericFloat(viewMiscInvoiceForm.invoiceAmount, false, 0.01, 9999999999.99, 0, '");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"InvoiceAmount")));
			out
					.write("'))\r\n         		return;\r\n\r\n            var invAmt = parseFloat(convertToNumber(viewMiscInvoiceForm.invoiceAmount.value));\r\n            var rawPct = amt / invAmt;\r\n            var newPct = Math.round(rawPct *10000) / 100;\r\n            viewMiscInvoiceForm.discountPercent.disabled = false;\r\n            viewMiscInvoiceForm.discountPercent.value = newPct;\r\n            viewMiscInvoiceForm.discountPercent.disabled = true;\r\n            fixDisplay(viewMiscInvoiceForm.discountAmount);\r\n         }\r\n      \r\n      }\r\n   ");
			out
					.write("</script>\r\n");
			out.write("<!--         ");
			out.write("<title>");
			out.write("</title> -->\r\n");
			out.write("</head>\r\n");
			out
					.write("<body onLoad=\"showTitle('");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"Billing")));
			out.write("','");
			out.print(JspUtil.encodeJavascript(TXT.getString(pagePath,"EditMiscInvoice")));
			// On load the title is shown, then amounts and percents are formatted, then the
			// discount percent is derived; this order relies on the tax arrays and form fields
			// already written above the body.
			out.write("'); fixAllDisplays(); fixTaxAmountToPct();\">\r\n");

  // Characters to block are kept as an application attribute and passed to
  // validateFormForBlackListCharacters on submit. Because a button's onclick runs before the
  // form's submit event, mySubmit must return true before this check runs at all.
  String BLACKLIST = (String) application.getAttribute("blackListChars");

			out.write("\r\n");
			out
					.write("<form name=\"viewMiscInvoiceForm\" method=\"post\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
			out.print(BLACKLIST);
			out.write("', false);\">\r\n\r\n");
			out.write("<h4>");
			out.print(TXT.getString(pagePath,"ShippingInformation")
					);
			out.write("</h4>\r\n");
			out.print(JspUtil.encodedException(request));
			out.write("\r\n");

   // The session user is used without a null check, both for message locales and for date
   // formatting below, so the page expects a logged-in session.
   User user = (User) session.getAttribute("user");

   // show information messages
   Iterator it;
   // Each queued message is rendered in its own paragraph in the user's locale; a missing list
   // shows nothing.
   Collection messageList = (Collection) request.getAttribute("messageList");
   if ( messageList != null )
   {
      Message message = null;
      it = messageList.iterator();
      while (it.hasNext())
      {
         message = (Message) it.next();


			out.write("\r\n      ");
			out.write("<p class=\"message\">");
			out.print(message.getMessage(user.getLocale()));
			out.write("</p>\r\n");

      }
   }

   // Both attributes stay null when absent. The header table below dereferences facilityPageHdr
   // inside the invoice block, so a request that carries an invoice is expected to carry a page
   // header too.
   PageHeaderStyle1 facilityPageHdr = null;
   if ( request.getAttribute("pageHeader") != null )
   {
      facilityPageHdr = (PageHeaderStyle1) request.getAttribute("pageHeader");
   }
   MiscInvoiceViewTO addMiscInvoiceTO = null;
   if ( request.getAttribute("miscInvoiceViewTO") != null )
   {
      addMiscInvoiceTO = (MiscInvoiceViewTO) request.getAttribute("miscInvoiceViewTO");
   }


   // -1 means nothing to preselect: no option in the tax or currency lists has that primary key,
   // so neither gets a selected attribute.
   long selectedTaxCodeBeanId = -1;
   long selectedCurrencyBeanId = -1;
   String facilityId ="";
   String invoiceDate =new String("") ;
   String dueDate = new String("");
   String discountDate = new String("") ;
   String invoiceState = new String("");
   String taxPercentString = new String("");
   double taxAmt = 0;
   double discountAmt = 0;
   Collection flexFieldValColl = (Collection) request.getAttribute("ffValColl");

   // Everything from here to the end of the first form is inside this block, so an absent TO or
   // invoice yields a page with an empty form.
   if (addMiscInvoiceTO != null  &&addMiscInvoiceTO.miscInvoice != null )
   {

      // get the current invoice, discount and due dates
      if ( addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getInvoiceTs() != null )
      {
        invoiceDate = EzDateFormatter.toUserFormatDate( addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getInvoiceTs() , user.getBrowserTimeZone(), user.getEzDateFmtGroupBean());
      }
      if ( addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getDiscountDt() != null )
      {
         discountDate = EzDateFormatter.toUserFormatDate( addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getDiscountDt() , user.getBrowserTimeZone(), user.getEzDateFmtGroupBean());
      }
      if ( addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getInvoiceDueTs() != null )
      {
         dueDate = EzDateFormatter.toUserFormatDate( addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getInvoiceDueTs() , user.getBrowserTimeZone(), user.getEzDateFmtGroupBean());
      }

      if ( addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getBilTaxCodeId() != null )
      {
         selectedTaxCodeBeanId = addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getBilTaxCodeId();
      }
      if ( addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getInCurrencyId() != null )
      {
         selectedCurrencyBeanId = addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getInCurrencyId();
      }
      if ( addMiscInvoiceTO.discountPercent  != null )
      {
         String discountPercent = String.valueOf(addMiscInvoiceTO.discountPercent.doubleValue());
      }
      // Kept as a plain string for the hidden taxPercent field, separate from the locale-formatted
      // display value printed later.
      if ( addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getTaxPercentAm() != null )
      {
         taxPercentString = String.valueOf(addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getTaxPercentAm().doubleValue());
      }
      // Server-side total is invoice amount plus tax, or just the amount when tax is null. For
      // example 100.00 with tax 8.25 gives 108.25; the JavaScript recomputes the same figure
      // whenever amount or tax changes.
      double invoiceTotal=0;
      if ( addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getTaxAm() != null )
      {
         invoiceTotal = addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getInvoiceAm().doubleValue() + addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getTaxAm().doubleValue();
      }
      else
      {
        invoiceTotal = addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getInvoiceAm();
      }
      // Starting balance is the invoice amount minus the sum of saved distributions, the same
      // figure recalcDistributionAmount later keeps current. For example 500.00 less 300.00 and
      // 150.00 leaves 50.00.
      double amountDistributedSoFar = 0;
      BilMiscInvDtlDistViewBean miscInvDtlDistViewBean = null;
      Iterator distIt = null;
      if ( addMiscInvoiceTO.miscInvoice.detailDistributionViewBeans != null )
      {
        distIt = addMiscInvoiceTO.miscInvoice.detailDistributionViewBeans.iterator();
        while ( distIt.hasNext() )
        {
          miscInvDtlDistViewBean = (BilMiscInvDtlDistViewBean) distIt.next();
          amountDistributedSoFar += miscInvDtlDistViewBean.getDistributionAm().doubleValue();
        }
      }

      double balanceToDistributeAmt = addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getInvoiceAm().doubleValue() - amountDistributedSoFar;




			out.write("\r\n\r\n");
// Emits taxCodePercentArr and taxAcctArr only when tax codes exist, the same condition that emits
// the taxCodeId select, so the JavaScript can test the select for null before touching the arrays.
// Slot 0 is empty to stand for the Not Taxable option, and codes fill slots from 1 in list order,
// which must match the option order written by the select loop.
if ( addMiscInvoiceTO.taxCodeBeanList != null )
      {

			out.write("\r\n      ");
			out.write("<script type=\"text/javascript\">\r\n         var taxCodePercentArr = new Array();\r\n         var taxAcctArr = new Array();\r\n         taxCodePercentArr[0] = '';\r\n         taxAcctArr[0] = '';\r\n");

            it = addMiscInvoiceTO.taxCodeBeanList.iterator();
            BilTaxCodeBean taxCodeBean = null;
            int ii=1;
            while ( it.hasNext() )
            {
              taxCodeBean = (BilTaxCodeBean) it.next();


			out.write("\r\n            taxCodePercentArr[");
			out.print(ii);
			out.write("] = '");
			// Percents are written with the user's number format, which is why the JavaScript
			// passes them through convertToNumber before doing arithmetic.
			out.print(SwNumberFormatter.getInstance(numberLocale).format(taxCodeBean.getTaxPercentAm().doubleValue(), true));
			out.write("';");

              // A null tax account still gets an empty slot so the array indexes stay aligned with
              // the select's options.
              if ( taxCodeBean.getTaxAccountNoId() != null )
              {

			out.write("\r\n            taxAcctArr[");
			out.print(ii);
			out.write("] = '");
			out.print(taxCodeBean.getTaxAccountNoId());
			out.write("';");

              }
              else
              {

			out.write("\r\n            taxAcctArr[");
			out.print(ii);
			out.write("] = '';");

              }
              ii++;
            }

			out.write("\r\n      ");
			out.write("</script>\r\n");

      }

			out.write("\r\n\r\n");
			out.write("<table >\r\n	");
			out.write("<thead>\r\n		");
			out.write("<th>");
			out.print(facilityPageHdr.getFacilityTitle(locale));
			out.write("</th>\r\n		");
			out.write("<th>");
			out.print(facilityPageHdr.getShipToTitle(locale));
			out.write("</th>\r\n		");
			out.write("<th>");
			out.print(facilityPageHdr.getShipFromTitle(locale));
			out.write("</th>\r\n   ");
			out.write("</thead>\r\n	");
			out.write("<tbody>\r\n		");
			out.write("<td>");
			out.print(facilityPageHdr.getFacilityNameAndAddress(locale));
			out.write("</td>\r\n		");
			out.write("<td>");
			out.print(facilityPageHdr.getShipToNameAndAddress(locale));
			out.write("</td>\r\n		");
			out.write("<td>");
			out.print(facilityPageHdr.getShipFromNameAndAddress(locale));
			out.write("</td>\r\n	");
			out.write("</tbody>\r\n");
			out.write("</table>\r\n\r\n");
			out.write("<h4 class=\"tableheader\">");
			out.print(TXT.getString(pagePath,"InvoiceInformation"));
			out.write("</h4>\r\n");
			out.write("<table >\r\n   ");
			out
					.write("<input name=\"dateFmt\" type=\"Hidden\" value=\"");
			// isValidDate reads this hidden flag to know which date layout the user's format group
			// expects.
			out.print(JspUtil.getDateFormatFlag(user.getEzDateFmtGroupBean()));
			out.write("\" >\r\n   ");
			out
					.write("<input name=\"invoiceHdrId\" type=\"hidden\" value=\"");
			// These hidden ids identify the invoice, facility and ship-to/ship-from parties to
			// whichever action the pressed button posts to.
			out.print(addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getPk());
			out.write("\" />\r\n   ");
			out.write("<input name=\"ezFacilityId\" type=\"hidden\" value=\"");
			out.print(
					addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getEzFacilityId().longValue());
			out.write("\" />\r\n   ");
			out.write("<input name=\"ezShipToId\"   type=\"hidden\" value=\"");
			out.print(
					addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getEzShipToId().longValue());
			out.write("\" />\r\n   ");
			out.write("<input name=\"ezShipFromId\" type=\"hidden\" value=\"");
			out.print(
					addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getEzShipFromId().longValue());
			out.write("\" />\r\n   ");
			out.write("<input name=\"FacilityName\" type=\"hidden\" value=\"");
			JspUtil.print(addMiscInvoiceTO.facilityName, out);
			out.write("\" />\r\n   ");
			out.write("<input name=\"BuyerSupplierName\"   type=\"hidden\" value=\"");
			JspUtil.print(addMiscInvoiceTO.buyerSupplierName, out);
			out.write("\" />\r\n   ");
			out.write("<input name=\"ShipToName\" type=\"hidden\" value=\"");
			JspUtil.print(addMiscInvoiceTO.shipToName, out);
			out.write("\" />\r\n   ");
			out.write("<input name=\"ShipFromName\" type=\"hidden\" value=\"");
			JspUtil.print(addMiscInvoiceTO.shipFromName, out);
			out.write("\" />\r\n   ");
			// The state sent with the form is always L regardless of the invoice's stored state.
			out.write("<input name=\"invoiceState\" type=\"hidden\" value=\"L\" /> ");
			out.write("<!-- ALL -->\r\n   ");
			out
					.write("<input name=\"taxCodeAcct\" type=\"hidden\" value=\"\" /> \r\n	");
			out.write("<tr>\r\n		");
			out.write("<th  class=\"required\">");
			out.print(TXT.getString(pagePath,"InvoiceNumber"));
			out.write("</th>\r\n		");
			out.write("<td >");
			out
					.write("<input name=\"invoiceNumber\" type=\"text\" size=\"30\" maxlength=\"35\" value=\"");
			JspUtil.print(
					addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getInvoiceNumberTx(),
					out);
			out.write("\" />");
			out.write("</td>\r\n		");
			out.write("<th colspan=\"2\">");
			out.write("</th>\r\n	");
			out.write("</tr>\r\n	");
			out.write("<tr>\r\n		");
			out.write("<th class=\"required\">");
			out.print(TXT.getString(pagePath,"InvoiceDate"));
			out.write("</th>\r\n		");
			out.write("<td>");
			out
					.write("<input name=\"invoiceDate\" type=\"text\" size=\"10\" maxlength=\"10\" value=\"");
			out.print(invoiceDate);
			out.write("\" />");
			out.write("</td>\r\n		");
			out.write("<th class=\"required\">");
			out.print(TXT.getString(pagePath,"DueDate"));
			out.write("</th>\r\n		");
			out.write("<td>");
			out
					.write("<input name=\"dueDate\" type=\"text\" size=\"10\" maxlength=\"10\" value=\"");
			out.print(dueDate);
			out.write("\" />");
			out.write("</td>\r\n	");
			out.write("</tr>\r\n	");
			out.write("<tr>\r\n		");
			out.write("<th class=\"required\">");
			out.print(TXT.getString(pagePath,"InvoiceAmount"));
			out.write("</th>\r\n		");
			out.write("<td>");
			// Both blur and change call changeInvoiceAmt, so tax, total, discount and balance
			// follow every edit of the amount.
			out
					.write("<input name=\"invoiceAmount\" type=\"text\" size=\"13\" maxlength=\"13\"  onblur=\"changeInvoiceAmt();\" onchange=\"changeInvoiceAmt();\" value=\"");
			JspUtil.print(addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getInvoiceAm(),
					numberLocale, out);
			out.write("\" />");
			out.write("</td>\r\n		");
			out.write("<th class=\"required\" valign=\"top\">");
			out.print(TXT.getString(pagePath,"CurrencyCode"));
			out.write("</th>\r\n		");
			out.write("<td>\r\n         ");
			// Filled by mySubmit from the selected currency option's id just before posting.
			out.write("<input name=\"currencyCode\" type=\"hidden\" value=\"\" />\r\n			");
			out.write("<select name=\"currencyId\">\r\n");

               InCurrencyBean currencyBean = null;
               // A currency is selected only when its key equals the invoice's currency id; if
               // none matches, the browser shows the first option. The list is iterated without a
               // null check.
               it = addMiscInvoiceTO.currencyCodeBeanList.iterator();
               while ( it.hasNext() )
               {
                 currencyBean = (InCurrencyBean) it.next();
                 if ( currencyBean.getPk() == selectedCurrencyBeanId)
                 {

			out.write("\r\n				");
			out.write("<option selected value=\"");
			out.print(currencyBean.getPk());
			out.write("\" id=\"");
			out.print(currencyBean.getCurrencySn());
			out.write("\">");
			out.print(currencyBean.getCurrencySn());
			out.write("</option>\r\n");

                 }
                 else
                 {

			out.write("\r\n				");
			out.write("<option value=\"");
			out.print(currencyBean.getPk());
			out.write("\" id=\"");
			out.print(currencyBean.getCurrencySn());
			out.write("\">");
			out.print(currencyBean.getCurrencySn());
			out.write("</option>\r\n");

                 }
              }

			out.write("\r\n			");
			out.write("</select>\r\n		");
			out.write("</td>\r\n	");
			out.write("</tr>\r\n	\r\n	");
			out.write("<tr>\r\n		");
			out
					.write("<td colspan=\"4\" class=\"subhead\">");
			out.print(TXT.getString(pagePath,"DiscountInformation"));
			out.write("</td>\r\n	");
			out.write("</tr>\r\n	");
			out.write("<tr>\r\n		");
			out.write("<th>");
			out.print(TXT.getString(pagePath,"DiscountDate"));
			out.write("</th>\r\n		");
			out.write("<td>");
			out
					.write("<input name=\"discountDate\" type=\"text\" size=\"10\" maxlength=\"10\" value=\"");
			out.print(discountDate);
			out.write("\" />");
			out.write("</td>\r\n		");
			out.write("<th>");
			out.print(TXT.getString(pagePath,"DiscountAmount"));
			out.write("</th>\r\n		");
			out.write("<td>");
			out
					.write("<input name=\"discountAmount\" type=\"text\" size=\"13\" maxlength=\"13\" value=\"");
			JspUtil.print(addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getDiscountAm(),
					numberLocale, out);
			out.write("\"/>");
			out.write("</td>\r\n	");
			out.write("</tr>\r\n	");
			out.write("<tr>\r\n		");
			out.write("<th>");
			out.print(TXT.getString(pagePath,"DiscountPercent"));
			out.write("</th>\r\n		");
			out.write("<td>");
			// The percent input is disabled, so browsers do not post it; it only displays what
			// fixTaxAmountToPct computes.
			out
					.write("<input name=\"discountPercent\" type=\"text\" value=\"");
			if ( addMiscInvoiceTO.discountPercent != null )
            {
               JspUtil.print(addMiscInvoiceTO.discountPercent,numberLocale,out);
            }
			out
					.write("\" size=\"3\" maxlength=\"3\" disabled style=\"text-align:right;\" />%");
			out.write("</td>\r\n		");
			out.write("<th colspan=\"2\">");
			out.write("</th>\r\n	");
			out.write("</tr>\r\n	");
			out.write("<tr>\r\n		");
			out.write("<td colspan=\"4\" class=\"subhead\">");
			out.print(TXT.getString(pagePath,"TaxInformation"));
			out.write("</td>\r\n	");
			out.write("</tr>\r\n	");
			out.write("<tr>\r\n		");
			out.write("<th>");
			out.print(TXT.getString(pagePath,"TaxCode"));
			out.write("</th>\r\n		");
			out.write("<td>\r\n");

            // Without tax codes the cell shows a None Available label and no taxCodeId select,
            // which every JavaScript tax branch checks for.
            if ( addMiscInvoiceTO.taxCodeBeanList != null )
            {

			out.write("\r\n			");
			out
					.write("<input name=\"taxCodeTx\" type=\"Hidden\" value=\"\">\r\n			");
			out
					.write("<select name=\"taxCodeId\" onchange=\"changeTaxCode(this);\">");
			out.write("<!-- this.form.taxPercent.value='0.00' -->\r\n         ");
			// The Not Taxable option always sits at index 0, which is what mySubmit and
			// changeTaxCode test for and why both arrays reserve slot 0.
			out
					.write("<option value=\"-1\" id=\"-1\">");
			out.print(TXT.getString(pagePath,"NotTaxable"));
			out.write("</option>\r\n");

               BilTaxCodeBean taxCodeBean = null;
               it = addMiscInvoiceTO.taxCodeBeanList.iterator();
               int ii = 1;
               while ( it.hasNext() )
               {
                 taxCodeBean = (BilTaxCodeBean) it.next();
                 // Only the code whose key matches the invoice's tax code id is marked selected;
                 // ii is counted here but the options do not use it.
                 if ( taxCodeBean.getPk() == selectedTaxCodeBeanId )
                 {

			out.write("\r\n				");
			out
					.write("<option  selected value=\"");
			out.print(taxCodeBean.getPk());
			out.write("\" id=\"");
			out.print(taxCodeBean.getTaxCodeIdTx());
			out.write("\" >");
			out.print(taxCodeBean.getTaxCodeIdTx());
			out.write("</option>\r\n");

                 }
                 else
                 {

			out.write("\r\n				");
			out
					.write("<option value=\"");
			out.print(taxCodeBean.getPk());
			out.write("\" id=\"");
			out.print(taxCodeBean.getTaxCodeIdTx());
			out.write("\" >");
			out.print(taxCodeBean.getTaxCodeIdTx());
			out.write("</option>\r\n");

                 }
                 ii++;
              }

			out.write("\r\n			");
			out.write("</select>\r\n");

            }
            else
            {

			out.write("\r\n         ");
			out.print(TXT.getString(pagePath,"NoneAvailable"));
			out.write("\r\n");

            }

			out.write("\r\n		");
			out.write("</td>\r\n		");
			out.write("<th>");
			out.print(TXT.getString(pagePath,"TaxAmount"));
			out.write("</th>\r\n		");
			out.write("<td>");
			out
					.write("<input name=\"taxAmount\" type=\"text\" size=\"13\" onchange=\"updateNewTaxAmount();\" maxlength=\"11\" value=\"");
			JspUtil.print(addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getTaxAm(),
					numberLocale, out);
			out.write("\" />");
			out.write("</td>\r\n	");
			out.write("</tr>\r\n	");
			out.write("<tr>\r\n		");
			out.write("<th>");
			out.print(TXT.getString(pagePath,"DefaultTaxPercent"));
			out.write("</th>\r\n		");
			out.write("<td>\r\n");

            // taxPercentDisplay is disabled and so not posted; the hidden taxPercent carries the
            // value that changeTaxCode and fixAllDisplays keep in step with it.
            if ( addMiscInvoiceTO.taxCodeBeanList != null )
            {

			out.write("\r\n      ");
			out
					.write("<input name=\"taxPercentDisplay\" type=\"text\"  value=\"");
			if ( addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getTaxPercentAm()  != null )
            {
               JspUtil.print(addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getTaxPercentAm(),numberLocale,out,true);
            }
			out.write("\" size=\"3\" maxlength=\"3\" disabled style=\"text-align:right;\" />%\r\n      ");
			out
					.write("<input name=\"taxPercent\" type=\"hidden\"  value=\"");
			out.print(taxPercentString);
			out.write("\"  />\r\n");

            }

			out.write("\r\n      ");
			out.write("</td>\r\n		");
			out.write("<th colspan=\"2\">");
			out.write("</th>\r\n	");
			out.write("</tr>\r\n	");
			out.write("<tr>\r\n		");
			out
					.write("<td colspan=\"4\" class=\"subhead\">");
			out.print(TXT.getString(pagePath,"MiscellaneousInformation"));
			out.write("</td>\r\n	");
			out.write("</tr>\r\n	");
			out.write("<tr>\r\n		");
			out.write("<th>");
			out.print(TXT.getString(pagePath,"InvoiceTotal"));
			out.write("</th>\r\n		");
			out.write("<td>");
			out
					.write("<input type=\"text\" name=\"invoiceTotal\" value=\"");
			// Total and balance are printed as currency amounts for the invoice's currency without
			// a symbol, so the JavaScript can parse and overwrite them.
			JspUtil.printCurrencyNoSymbol(new Double(invoiceTotal),selectedCurrencyBeanId,numberLocale,out);
			out
					.write("\" size=\"13\" maxlength=\"13\" disabled style=\"text-align:right;\" />");
			out.write("</td>\r\n		");
			out.write("<th>");
			out.print(TXT.getString(pagePath,"BalanceToDistribute"));
			out.write("</th>\r\n		");
			out.write("<td>");
			out
					.write("<input type=\"text\" name=\"distributionAmount\" size=\"13\" maxlength=\"13\" disabled value=\"");
			JspUtil.printCurrencyNoSymbol(new Double(balanceToDistributeAmt),selectedCurrencyBeanId,numberLocale,out);
			out.write("\"/>");
			out.write("</td>\r\n	");
			out.write("</tr>\r\n	");
			// The handler class is loaded once and cached in _jspx_inner_Class for all three tag
			// uses. doEndTag returning 5 is the tag contract's skip-page value: the method returns
			// immediately and this handler is not given back to the pool.
			FlexFieldTag _jspx_th_supplyWeb_FlexFields_0 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_object_editable_nobody
					.get(_jspx_inner_Class == null ? _jspx_inner_Class = loadClass("com.zalvoto.supplyWeb.taglib.list.FlexFieldTag") : _jspx_inner_Class);
			_jspx_th_supplyWeb_FlexFields_0.setPageContext(pageContext);
			_jspx_th_supplyWeb_FlexFields_0.setParent(null);
			_jspx_th_supplyWeb_FlexFields_0
					.setObject(addMiscInvoiceTO.miscInvoice.invoiceHdrBean);
			_jspx_th_supplyWeb_FlexFields_0.setEditable(true);
			_jspx_th_supplyWeb_FlexFields_0.doStartTag();
			if (_jspx_th_supplyWeb_FlexFields_0.doEndTag() == 5) {
				return;
			}
			// Returning the handler only after a normal end lets the next request reuse it.
			_jspx_tagPool_supplyWeb_FlexFields_object_editable_nobody
					.reuse(_jspx_th_supplyWeb_FlexFields_0);
			out.write("\r\n");
			out.write("</table>\r\n\r\n");
			out.write("<h4>");
			out.print(TXT.getString(pagePath,"Distribution"));
			out.write("</h4>\r\n");
			out.write("<table >\r\n	");
			out.write("<tr>\r\n		");
			out
					.write("<th width=\"50%\">");
			out.print(TXT.getString(pagePath,"Description"));
			out.write("</th>\r\n		");
			out.write("<th>");
			out.print(TXT.getString(pagePath,"Amount"));
			out.write("</th>\r\n	");
			out.write("</tr>\r\n	\r\n");

         // These values carry over from one row to the next and are reset in the else branch, so
         // each row without a saved distribution starts from -1 and empty strings.
         double distributionAmount = 0;
         long distributionCodeId =-1;
         long detailBeanId = -1;
         String distributionCodeDescription = new String("");
         String distributionAmountStr = new String("");
         String detailBeanAccountNoId = new String("");
         String readOnly = "";
          miscInvDtlDistViewBean = null;
          distIt = null;
         if ( addMiscInvoiceTO.miscInvoice.detailDistributionViewBeans != null )
         {
           distIt = addMiscInvoiceTO.miscInvoice.detailDistributionViewBeans.iterator();
         }
         // Exactly six distribution rows are written, matching the six rows the JavaScript checks;
         // saved distributions fill rows from the first in iteration order, and any beyond the
         // sixth are not shown.
         for ( int ji=1; ji<7; ji++)
         {

			out.write("\r\n      \r\n	");
			out.write("<tr>\r\n		");
			out.write("<td>\r\n");

            String readonly = "";
            if ( distIt  != null &&  distIt.hasNext() )
            {
               miscInvDtlDistViewBean = (BilMiscInvDtlDistViewBean) distIt.next();
               distributionAmountStr = String.valueOf(miscInvDtlDistViewBean.getDistributionAm().doubleValue());
               distributionCodeId = miscInvDtlDistViewBean.getBilDistributionCodeId();
               if ( miscInvDtlDistViewBean.getAccountNoId() != null )
               {
                  detailBeanAccountNoId =  miscInvDtlDistViewBean.getAccountNoId();
               }
               readOnly = "";

			out.write("\r\n         \r\n      ");

            }
            else
            {
               // Rows with no saved distribution start with the amount disabled and Select One
               // chosen, matching what enableDistAmtField does for value -1.
               readOnly = "disabled";
               miscInvDtlDistViewBean = null;
               distributionAmountStr = "";
               distributionCodeId = -1;
               detailBeanId = -1;
            }

			out.write("\r\n		");
			out.write("<select name=\"distributionCode");
			out.print(ji);
			out.write("\" onchange=\"enableDistAmtField(this,");
			out.print(ji);
			out.write(");\">  ");
			out.write("<!--  id=detailBeanId -->\r\n");

               // Select One is marked selected only for empty rows, so saved rows preselect their
               // own code in the loop below.
               if ( distributionCodeId == -1 )
               {

			out.write("\r\n   		");
			out.write("<option selected value=\"-1\" id=\"-1\">");
			out.print(TXT.getString(pagePath,"SelectOne"));
			out.write("</option>\r\n");

               }
               else
               {

			out.write("\r\n   		");
			out.write("<option value=\"-1\" id=\"-1\">");
			out.print(TXT.getString(pagePath,"SelectOne"));
			out.write("</option>\r\n");

               }
      
               BilDistributionCodeBean distributionCodeBean = null;
               it = addMiscInvoiceTO.distCodeBeanList.iterator();
               while ( it.hasNext() )
               {
                 distributionCodeBean = (BilDistributionCodeBean) it.next();
                 // Each distribution option posts its key as value and carries its account number
                 // id in the id attribute.
                 if ( distributionCodeBean.getPk() == distributionCodeId )
                 {

			out.write("\r\n			");
			out
					.write("<option selected value=\"");
			out.print(distributionCodeBean.getPk());
			out.write("\" id=\"");
			out.print(distributionCodeBean.getAccountNoId());
			out.write("\">");
			out.print(distributionCodeBean.getDistributionCodeIdTx());
			out.write("</option>\r\n");

                 }
                 else
                 {

			out.write("\r\n			");
			out
					.write("<option value=\"");
			out.print(distributionCodeBean.getPk());
			out.write("\" id=\"");
			out.print(distributionCodeBean.getAccountNoId());
			out.write("\">");
			out.print(distributionCodeBean.getDistributionCodeIdTx());
			out.write("</option>\r\n");

                 }
              }

			out.write("\r\n			");
			out.write("</select>\r\n		");
			out.write("</td>\r\n		");
			out.write("<td>");
			out
					.write("<input name=\"distributionAmount");
			out.print(ji);
			out.write("\" ");
			out.print( readOnly );
			out.write(" type=\"text\" size=\"13\" maxlength=\"13\" value=\"");
			// The amount is printed only for saved rows; empty rows leave the value blank so the
			// balance sum skips them.
			if ( miscInvDtlDistViewBean != null )
            {
               if ( miscInvDtlDistViewBean.getDistributionAm() != null )
               {
                  JspUtil.print(miscInvDtlDistViewBean.getDistributionAm(),numberLocale,out);
               }
            }
			out
					.write("\" style=\"text-align:right;\" onChange=\"validateDistributionAmount(this,viewMiscInvoiceForm.distributionCode");
			out.print(ji);
			out.write("); recalcDistributionAmount();\" />");
			out.write("</td>\r\n	");
			out.write("</tr>\r\n	\r\n");

         }

			out.write("\r\n ");
			out.write("</table>\r\n ");
			out.write("<table>\r\n");

    BilMiscInvDtlDistViewBean distbean = null;
      // When saved distributions exist, the flex fields are bound to the first of them with a span
      // of two columns; otherwise the invoice's separate distribution view bean is used. Both
      // branches use the same handler pool.
      if ( addMiscInvoiceTO.miscInvoice.detailDistributionViewBeans != null )
      {
        distbean = (BilMiscInvDtlDistViewBean) addMiscInvoiceTO.miscInvoice.detailDistributionViewBeans.iterator().next();

			out.write("\r\n    \r\n         ");
			FlexFieldTag _jspx_th_supplyWeb_FlexFields_1 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody
					.get(_jspx_inner_Class == null ? _jspx_inner_Class = loadClass("com.zalvoto.supplyWeb.taglib.list.FlexFieldTag") : _jspx_inner_Class);
			_jspx_th_supplyWeb_FlexFields_1.setPageContext(pageContext);
			_jspx_th_supplyWeb_FlexFields_1.setParent(null);
			_jspx_th_supplyWeb_FlexFields_1.setObject(distbean);
			_jspx_th_supplyWeb_FlexFields_1.setTotalcolspan(2);
			_jspx_th_supplyWeb_FlexFields_1.setEditable(true);
			_jspx_th_supplyWeb_FlexFields_1.doStartTag();
			if (_jspx_th_supplyWeb_FlexFields_1.doEndTag() == 5) {
				return;
			}
			_jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody
					.reuse(_jspx_th_supplyWeb_FlexFields_1);
			out.write("   \r\n     ");

      }
      else
      {

			out.write("\r\n     \r\n     ");
			FlexFieldTag _jspx_th_supplyWeb_FlexFields_2 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody
					.get(_jspx_inner_Class == null ? _jspx_inner_Class = loadClass("com.zalvoto.supplyWeb.taglib.list.FlexFieldTag") : _jspx_inner_Class);
			_jspx_th_supplyWeb_FlexFields_2.setPageContext(pageContext);
			_jspx_th_supplyWeb_FlexFields_2.setParent(null);
			_jspx_th_supplyWeb_FlexFields_2
					.setObject(addMiscInvoiceTO.miscInvoice.bilMiscInvDtlDistViewBean);
			_jspx_th_supplyWeb_FlexFields_2.setTotalcolspan(2);
			_jspx_th_supplyWeb_FlexFields_2.setEditable(true);
			_jspx_th_supplyWeb_FlexFields_2.doStartTag();
			if (_jspx_th_supplyWeb_FlexFields_2.doEndTag() == 5) {
				return;
			}
			_jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody
					.reuse(_jspx_th_supplyWeb_FlexFields_2);
			out.write("   \r\n   \r\n     ");

      }

			out.write("\r\n ");
			out.write("</table>\r\n\r\n");
			out.write("<h4>");
			out.print(TXT.getString(pagePath,"Notes"));
			out.write("</h4>\r\n");
			out.write("<table >\r\n	");
			out.write("<tr>\r\n		");
			out.write("<td>");
			out
					.write(
							"<textarea   name=\"notes\" cols=\"60\" rows=\"15\">");
			// Saved note text goes between the textarea tags; ezNoteId is sent back only when a
			// note already exists.
			if ( addMiscInvoiceTO.miscInvoice.noteStr!= null )
            {
               JspUtil.print(addMiscInvoiceTO.miscInvoice.noteStr, out);
            }
			out.write("</textarea>");
			out.write("</td>\r\n");

              if ( addMiscInvoiceTO.ezNoteId != null )
              {

			out.write("<input type=\"Hidden\" name=\"ezNoteId\" value=\"");
			out.print(addMiscInvoiceTO.ezNoteId.longValue());
			out.write("\" >\r\n");

              }

			out.write("\r\n	");
			out.write("</tr>\r\n");
			out.write("</table>\r\n");
			out.write("<table >\r\n	");
			out.write("<tr>\r\n		");
			out
					.write("<td align=\"center\" class=\"header\">\r\n");

            // An invoice in state O offers Save and Publish posting to saveInvoice and
            // saveAndPublishInvoice; any other state offers Republish and Cancel. Each button sets
            // the form action first and then runs mySubmit, so all four actions go through the
            // same client checks. A null state would throw here.
            if ( addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getInvoiceStateIdTx().equalsIgnoreCase("O"))
            {

			out.write("\r\n			");
			out.write("<input type=\"submit\" class=\"button\" name=\"Save\" value=\"");
			out.print(TXT.getString(pagePath,"Save"));
			out
					.write("\" onclick=\"this.form.action='../../billing/miscInvoice/saveInvoice'; return mySubmit(this.form,0); \" />\r\n			");
			out.write("<input type=\"submit\" class=\"button\" name=\"Publish\" value=\"");
			out.print(TXT.getString(pagePath,"Publish"));
			out
					.write("\" onclick=\"this.form.action='../../billing/miscInvoice/saveAndPublishInvoice'; return mySubmit(this.form,1); \" />\r\n");

            }
            else
            {

			out.write("\r\n			");
			out
					.write("<input type=\"submit\" class=\"button\" name=\"Save\" value=\"");
			out.print(TXT.getString(pagePath,"RepublishInvoice"));
			out
					.write("\" onclick=\"this.form.action='../../billing/miscInvoice/republishInvoice'; return mySubmit(this.form,1); \" />\r\n			");
			out
					.write("<input type=\"submit\" class=\"button\" name=\"Publish\" value=\"");
			out.print(TXT.getString(pagePath,"CancelInvoice"));
			out
					.write("\" onclick=\"this.form.action='../../billing/miscInvoice/cancelInvoice'; return mySubmit(this.form,1); \" />\r\n");

            }

			out.write("\r\n		");
			out.write("</td>\r\n	");
			out.write("</tr>\r\n");
			out.write("</table>\r\n");

}

			out.write("\r\n");
			out.write("</form>\r\n");

   // The PDF form is written after the main form, under the same condition as the invoice block,
   // and posts the invoice and party ids with mode edit.
   if ( addMiscInvoiceTO != null && addMiscInvoiceTO.miscInvoice != null )
   {

			out.write("\r\n");
			out.write("<script type=\"text/javascript\">\r\nvar reportForm = \"createpdf\";\r\n");
			out.write("</script>\r\n");
			out
					.write("<!-- form onsubmit does not work! -- onsubmit=\"pdfSubmit(this);\" -->\r\n");
			out
					.write("<form name=\"createpdf\"    method=\"post\" action=\"../../billing/miscInvoice/viewInvoiceForPDF\">\r\n   ");
			out
					.write("<input name=\"mode\"          type=\"hidden\" value=\"edit\" />\r\n   ");
			out
					.write("<input name=\"invoiceHdrId\"  type=\"hidden\" value=\"");
			out.print(addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getPk());
			out.write("\" />\r\n   ");
			out
					.write("<input name=\"ezFacilityId\"  type=\"hidden\" value=\"");
			out.print(
					addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getEzFacilityId().longValue());
			out.write("\" />\r\n   ");
			out
					.write("<input name=\"ezShipToId\"    type=\"hidden\" value=\"");
			out.print(
					addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getEzShipToId().longValue());
			out.write("\" />\r\n   ");
			out
					.write("<input name=\"ezShipFromId\"  type=\"hidden\" value=\"");
			out.print(
					addMiscInvoiceTO.miscInvoice.invoiceHdrBean.getEzShipFromId().longValue());
			out.write("\" />\r\n");
			out.write("</form>\r\n");

   }

			out.write("\r\n");
			out.write("</body>\r\n");
			out.write("</html>\r\n\r\n");
		} catch (Throwable t) {
			// Partial output is discarded only when the writer buffers, so the error page is not
			// mixed into a half-written page.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
				_jspx_out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// The page context is always returned to the factory, including after an error or an
			// early return on skip-page.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Turns a missing tag class into NoClassDefFoundError, an unchecked error, so the lazy load
	 * inside _jspService needs no try block.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Default pools used until _jspInit swaps them for the container-configured ones.
	 */
	private TagHandlerPool _jspx_tagPool_supplyWeb_FlexFields_object_editable_nobody = new TagHandlerPool();
	private TagHandlerPool _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody = new TagHandlerPool();
	/**
	 * Cached FlexFieldTag class, loaded on the first tag use and shared by every instance of this
	 * page.
	 */
	static Class _jspx_inner_Class;
}
