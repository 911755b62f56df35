/*
 * Renders a popup page for adding or editing one shipping-tax row in the table of the window that
 * opened it. _jspService reads request attributes, including the row number, an optional tax bean,
 * the currency and invoice identifiers, and turns them into prefilled form values. It writes an
 * HTML page whose inline script does the tax arithmetic in the browser, then writes the row cells
 * and hidden inputs back into the opener's tax table and adjusts the opener's running tax total. A
 * single pool of loop tag handlers serves three loops. Two loops walk the tax code collection, one
 * to build a rate array and one to build select options, and one loop walks the messages.
 */
package jsp.billing.prodInvoice;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxCodeViewBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceTaxTypeEnum;

import java.io.IOException;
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

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Add /Edit Additional Tax
 */
public class showShippingCostTaxPopup_jsp extends HttpJspBase {

    /**
     * Static and not assigned anywhere in this class, so getIncludes returns its default null.
     */
    private static Vector _jspx_includes;

    public java.lang.String getServletInfo() {
        return "Add / Edit Additional Tax";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Replaces the five HTML-special characters with entities and copies every other character
     * unchanged. For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. The apostrophe is
     * encoded as well, so the result also fits inside single-quoted attributes. A null input
     * returns null.
     */
    private static String escapeHtml(String value) {
        if (value == null) {
            return null;
        }
        // The initial capacity is the input length, and the builder grows whenever an entity makes
        // the output longer.
        StringBuilder sb = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Shared by all three loop tags in _jspService. Each loop takes a handler with get and hands
     * it back with reuse once its end tag has run.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className;

    // the pool gets its handler array from the container's configuration (an empty pool fails)
    public void _jspInit() {
        // Overwrites the pool made by the instance initializer, so later get calls draw from this
        // config-built pool, which _jspDestroy releases.
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    @Override
    public void _jspDestroy() {
        // Frees the pooled handlers when the container takes the servlet out of service.
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
                .release();
    }

    @Override
    public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException,
        ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The arguments name ../error.jsp as the error page, ask for a session, and set an
            // 8192-character buffer with autoflush. handlePageException in the catch block relies
            // on that error page.
            pageContext = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");

        // The number locale formats the prefilled amounts below, and the servlet path is the key
        // prefix for every message lookup.
        NumberLocale numberLocale = JspUtil.getNumberLocale(request);
        String servletName = request.getServletPath();
        Locale locale = JspUtil.getLocale(request);
        UpdatableResourceBundle messages = UpdatableResourceBundle.getInstance(locale);

        // Stays 0 when the attribute is absent. The attribute must be a Long, and any other type
        // throws ClassCastException, which goes to the error page.
        Long taxId = new Long(0);
        if (request.getAttribute("taxIdSc") != null) {
            taxId = (Long) request.getAttribute("taxIdSc");
        }

        // Add or Edit Row (new or existing row)
        String mode = "create";
        // A positive row number switches mode to edit. Absent, zero or negative values keep
        // create, and the hidden mode field later carries that choice into the script.
        Long rowNumber = new Long(0);
        if (request.getAttribute("rowNumber") != null) {
            rowNumber = (Long) request.getAttribute("rowNumber");

            if (rowNumber > 0) {
                mode = "edit";
            }
        }
        
        // When tax code and tax  amount is already present 
        BilProdInvoiceTaxBean bilProdInvoiceTaxBeanObject = null;
        // Present only when an existing tax row is being edited. When it is absent, the empty
        // defaults below stay in place.
        if(request.getAttribute("bilProdInvoiceTaxBean")!= null) {
            bilProdInvoiceTaxBeanObject = (BilProdInvoiceTaxBean)request.getAttribute("bilProdInvoiceTaxBean");
        }
        
        // The shipping tax type id, sent as text in the hidden typeCD field at the end of the
        // form.
        String typeCD = String.valueOf(ProdInvoiceTaxTypeEnum.SHIPPING_TAX.getId());

        // May be null, and each place that appends it checks for null first, so amounts then show
        // with no currency suffix.
        String currencySn = (String)request.getAttribute("currencySn");

        out.write("\r\n");
 User user= (User)request.getAttribute("user");
        //Read taxTable parameters from request object
        Long bilProdInvoiceTaxId = (Long)request.getAttribute("bilProdInvoiceTaxId");
        Long ezFacilityId = (Long)request.getAttribute("ezFacilityId");
        Long ezShipToId = (Long)request.getAttribute("ezShipToId");
        Long ezShipFromId = (Long)request.getAttribute("ezShipFromId");
        String shipperIdTx = (String)request.getAttribute("shipperIdTx");
        String invoiceIdTx = (String)request.getAttribute("invoiceIdTx");
        String invoiceDtStr = (String)request.getAttribute("invoiceDtStr");
        Long invoiceId = (Long)request.getAttribute("invoiceId");

        // Default for empty (new row)
        Double taxPercent = null;
        Double taxAm = null;
        Double taxableAm = null;
        String comment = "";
        Long bilTaxCodeId = null;

        //Update existing row
        if(bilProdInvoiceTaxBeanObject != null) {
            taxPercent = bilProdInvoiceTaxBeanObject.getTaxPercentAm();
            taxAm = bilProdInvoiceTaxBeanObject.getTaxAm();
            taxableAm = bilProdInvoiceTaxBeanObject.getTaxableAm();
            comment = bilProdInvoiceTaxBeanObject.getCommentTx();
            // Treats both a missing comment and the literal text null as empty, so neither reaches
            // the comments box.
            if(comment== null || comment.equals("null")){
                comment = "";
            }
            bilTaxCodeId = bilProdInvoiceTaxBeanObject.getBilTaxCodeId();
        }

        out.write("\r\n");
        out.write("<html>\r\n    ");
        out.write("<head>\r\n        ");
        out.write("<META http-equiv=\"Content-Type\" content=\"text/html; charset=ISO-8859-1\">\r\n        ");
        out.write("<title>");
        out.print(messages.getString(servletName, "PIShippingTax"));
        out.write("</title>\r\n        ");
        out.write("<link href=\"../../css/");
        out.print(JspUtil.getCss(session));
        out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n        ");
        out.write("<script type=\"text/javascript\" src=\"../../js/");
        out.print("textEditorFunctions.jsp");
        out.write("\" >");
        out.write("</script>\r\n        ");
        out.write("<script src=\"../../js/");
        out.print(JspUtil.getJavaScriptVersionPrefix(request)+"/ValidationRoutines.js");
        out.write("\" type=\"text/javascript\">");
        out.write("</script> \r\n        ");
        out.write("<script src=\"../../js/");
        out.print(JspUtil.getJavaScriptVersionPrefix(request)+"/title.js");
        out.write("\" type=\"text/javascript\">");
        out.write("</script>\r\n        ");
        out.write("<script src=\"../../js/");
        out.print(JspUtil.getJavaScriptVersionPrefix(request)+"/CommonFlds.js");
        out.write("\" type=\"text/javascript\">");
        out.write("</script>\r\n        ");
        out.write("<script src=\"../../js/");
        out.print(JspUtil.getJavaScriptVersionPrefix(request)+"/ListBoxUtils.js");
        out.write("\" type=\"text/javascript\">");
        out.write("</script>\r\n        ");
        out.write("<script src=\"../../js/");
        out.print(JspUtil.getJavaScriptVersionPrefix(request)+"/validateDates.js");
        out.write("\" type=\"text/javascript\">");
        out.write("</script>\r\n        ");
        out.write("<script src=\"../../js/");
        out.print(JspUtil.getJavaScriptVersionPrefix(request)+"/global.js");
        out.write("\" type=\"text/javascript\">");
        out.write("</script>  \r\n\r\n        ");
        // Opens the inline script. taxPercentArray is filled next, one rate per tax code, in
        // collection order.
        out.write("<script type=\"text/javascript\">\r\n            var taxPercentArray = new Array();\r\n            ");

          // Java-side index for taxPercentArray entries. It rises by one for each tax code, so
          // entries run 0, 1, 2 and so on.
          int k = 0;
        
        out.write("\r\n            ");
        //Loop code
        LoopTag _jspx_th_tag_loop_0 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
                .get(LoopTag.class);
        _jspx_th_tag_loop_0.setPageContext(pageContext);
        _jspx_th_tag_loop_0.setParent(null);
        _jspx_th_tag_loop_0.setCollectionName("biltaxCodeColl");
        _jspx_th_tag_loop_0.setItemName("bilProdInvoiceTaxCodeViewBean");
        _jspx_th_tag_loop_0.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxCodeViewBean");
        // Standard body-tag protocol. SKIP_BODY skips the loop, and EVAL_BODY_INCLUDE writes
        // straight to out. Any other result pushes a body buffer before the first pass.
        int _jspx_eval_tag_loop_0 = _jspx_th_tag_loop_0.doStartTag();
        if (_jspx_eval_tag_loop_0 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            Object bilProdInvoiceTaxCodeViewBean = null;
            if (_jspx_eval_tag_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_tag_loop_0.setBodyContent((BodyContent) out);
                _jspx_th_tag_loop_0.doInitBody();
            }
            // The tag exposes the current item as a page attribute, so it is read before the first
            // pass and again after each doAfterBody, which moves to the next item.
            bilProdInvoiceTaxCodeViewBean = (BilProdInvoiceTaxCodeViewBean) pageContext.findAttribute("bilProdInvoiceTaxCodeViewBean");
            do {
                out.write("\r\n                taxPercentArray[");

                    out.print(k);
                    k++;
                
                out.write("]=");
                // Each pass emits one script line such as taxPercentArray[0]=8.25; using the
                // code's rate.
                out.print(((BilProdInvoiceTaxCodeViewBean)bilProdInvoiceTaxCodeViewBean).getTaxPercentAm());
                out.write(";\r\n                ");
                out.write("\r\n            ");
                int evalDoAfterBody = _jspx_th_tag_loop_0.doAfterBody();
                bilProdInvoiceTaxCodeViewBean = (BilProdInvoiceTaxCodeViewBean) pageContext.findAttribute("bilProdInvoiceTaxCodeViewBean");
                // Only EVAL_BODY_AGAIN repeats the body, and any other value ends the loop.
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_tag_loop_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        // A SKIP_PAGE result ends the response at once, and the handler is then not returned to
        // the pool.
        if (_jspx_th_tag_loop_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
        }
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
                .reuse(_jspx_th_tag_loop_0);

        // calculateTax treats option 0 as the placeholder, so selectedIndex minus one picks the
        // rate. Selecting the second code (index 2) reads taxPercentArray[1]. For example, a rate
        // of 8.25 on a taxable amount of 200 gives 8.25 * 200 / 100 = 16.5. A non-numeric amount
        // yields NaN, which is reset to 0.
        out.write("\r\n            var totalTax = window.opener.taxForm.HtotalTaxSc.value;\r\n            var taxAmVal = '';          \r\n    function calculateTax()\r\n    {\r\n        if(document.tax.taxType.selectedIndex != 0)\r\n        {\r\n            document.getElementById('tax_percent').innerHTML = formatDoublePattern(taxPercentArray[document.tax.taxType.selectedIndex-1]);\r\n            taxAmVal = taxPercentArray[document.tax.taxType.selectedIndex-1] * parseFormatedFloat(document.tax.taxableAm.value) / 100;\r\n            if( isNaN(taxAmVal) ) {\r\n                taxAmVal = 0.00\r\n            }\r\n            document.getElementById('tax_amount').innerHTML = formatDoublePattern(taxAmVal)+'");

                if (currencySn != null) { out.print(currencySn);};
                
        // Copies the chosen rate into HtaxPercent, which the save step later reads with
        // parseFloat.
        out.write("';\r\n            document.tax.HtaxPercent.value = taxPercentArray[document.tax.taxType.selectedIndex-1];\r\n         }\r\n         \r\n    }\r\n    function showSelectedValues()\r\n    {\r\n        ");

        // The prefill body is emitted for any nonzero row number. It reads the opener's hidden
        // inputs named with that number as suffix, such as HtaxPercents3, HtaxableAms3,
        // taxTypeIds3 and taxcomments3.
        if(rowNumber.longValue() != 0){
            
        out.write("\r\n            var addeditRow = ");
out.print(rowNumber);
        out.write(";\r\n            document.tax.HtaxPercent.value = window.opener.document.getElementById('HtaxPercents'+addeditRow).value;\r\n            document.tax.taxableAm.value = formatDoublePattern(window.opener.document.getElementById('HtaxableAms'+addeditRow).value);\r\n            document.tax.taxType.value = window.opener.document.getElementById('taxTypeIds'+addeditRow).value;   \r\n            document.getElementById('tax_percent').innerHTML = formatDoublePattern(window.opener.document.getElementById('HtaxPercents'+addeditRow).value);\r\n            var temp = parseFormatedFloat(document.tax.taxableAm.value) * parseFloat(document.tax.HtaxPercent.value) / 100;\r\n            if( isNaN(temp) ) {\r\n                temp = 0.00\r\n            }\r\n            document.getElementById('tax_amount').innerHTML = formatDoublePattern(temp)+'");

                if (currencySn != null) { out.print(currencySn);};
                
        out.write("';\r\n            document.tax.HtaxAm.value = temp;\r\n            document.tax.comments.value = window.opener.document.getElementById('taxcomments'+addeditRow).value;\r\n        ");
 }
        // addTaxData first runs validateFrm, then requires a taxable amount from 0.00 to
        // 9999999999.99999. The field label is JavaScript-encoded because it lands inside a
        // double-quoted script string.
        out.write("\r\n    }\r\n    function getTaxAm(taxType)\r\n    {\r\n        \r\n        calculateTax();\r\n    }\r\n\r\n    function addTaxData(frm) \r\n    {\r\n        if(!validateFrm(frm))\r\n        {\r\n            return false;\r\n        } \r\n        if(!isValidNumericFloat(document.tax.taxableAm, false, 0.00, 9999999999.99999, \"\", \"");
 out.print(JspUtil.encodeJavascript(messages.getString(servletName, "TaxableAmount"))); 
        // In create mode the new row number is one past the highest row found by getLastRowId, and
        // the row is inserted after the table's last existing row.
        out.write("\"))\r\n        {\r\n            return false;\r\n        }\r\n        calculateTax();\r\n        if(document.tax.mode.value == 'create')\r\n        {\r\n            var tbl = window.opener.document.getElementById('taxTable');\r\n            var lastRow = tbl.rows.length;\r\n\r\n            var rowNumber = parseInt(getLastRowId()) + 1;\r\n            var newrow = window.opener.document.getElementById('taxTable').insertRow(lastRow);\r\n            var newcell = newrow.insertCell();\r\n            newcell.setAttribute(\"class\",\"menuTitle\");\r\n            newcell.setAttribute(\"align\",\"center\");\r\n            newcell.innerHTML = '");

        // The first cell gets an edit link that calls the opener's editShippingTaxNew with the new
        // row number.
        out.write("<a href=\"#\" onclick=\"editShippingTaxNew(' + rowNumber + ');\">");

                
        out.write("<img alt=\"Edit\" title=\"Edit\" src=\"../../images/edit.gif\" />");

                    
        out.write("</a>';\r\n\r\n            var newcell1 = newrow.insertCell();\r\n            newcell1.setAttribute(\"align\",\"center\");\r\n            document.tax.HtaxAm.value = taxAmVal;\r\n            newcell1.innerHTML = '");

                
        // A new row has no stored tax id yet, so its checkbox carries taxIdNo 0 and its hidden
        // taxIds input holds 0.
        out.write("<input type=\"checkbox\" name=\"taxIdsSc\" value=\"\" taxIdNo = \"0\" rowNumber=\"' + rowNumber + '\"/>' +\r\n                                '");

                
        out.write("<input type=\"hidden\" name=\"HtaxAms'+rowNumber+'\" value=\"'+document.tax.HtaxAm.value+'\">' +\r\n                                '");

                
        out.write("<input type=\"hidden\" name=\"HtaxableAms'+rowNumber+'\" value=\"'+ parseFormatedFloat(document.tax.taxableAm.value) +'\">' +\r\n                                '");

                    
        // Every hidden input name ends in the row number. showSelectedValues and getLastRowId find
        // rows later by those suffixes.
        out.write("<input type=\"hidden\" name=\"taxIds'+rowNumber+'\" value=\"0\">';\r\n\r\n            var newcell2 = newrow.insertCell();\r\n            var rowid3 = \"row\"+rowNumber+\"td3\"\r\n            newcell2.setAttribute(\"id\",rowid3);\r\n            var taxTypeDataCreate = document.tax.taxType[document.tax.taxType.selectedIndex].text+\r\n                                '");

                    
        out.write("<input type=\"hidden\" name=\"taxTypeIds'+rowNumber+'\" value=\"'+document.tax.taxType[document.tax.taxType.selectedIndex].value+'\">';\r\n            newcell2.innerHTML = taxTypeDataCreate;\r\n\r\n            var newcell3 = newrow.insertCell();\r\n            var rowid4 = \"row\"+rowNumber+\"td4\";\r\n            newcell3.setAttribute(\"id\",rowid4);\r\n            var taxableAmountDataCreate = document.tax.taxableAm.value + '");

                    if (currencySn != null) { out.print(currencySn);};
                
        out.write("' +\r\n                                '");

                    
        out.write("<input type=\"hidden\" name=\"HtaxPercents'+rowNumber+'\" value=\"'+document.tax.HtaxPercent.value+'\">';\r\n            newcell3.innerHTML = taxableAmountDataCreate;\r\n\r\n            var newcell4 = newrow.insertCell();\r\n            var rowid5 = \"row\"+rowNumber+\"td5\";\r\n            newcell4.setAttribute(\"id\",rowid5);     \r\n            newcell4.innerHTML = formatDoublePattern(document.tax.HtaxPercent.value);\r\n\r\n            var newcell5 = newrow.insertCell();\r\n            var rowid6 = \"row\"+rowNumber+\"td6\";\r\n            newcell5.setAttribute(\"id\",rowid6);     \r\n            var taxAmTemp = parseFloat(document.tax.HtaxPercent.value) * parseFormatedFloat(document.tax.taxableAm.value) / 100;\r\n            newcell5.innerHTML = formatDoublePattern(taxAmTemp) + '");

                if (currencySn != null) { out.print(currencySn);};
                
        out.write("';\r\n\r\n            var newcell6 = newrow.insertCell();\r\n            var rowid7 = \"row\"+rowNumber+\"td7\";\r\n            newcell6.setAttribute(\"id\",rowid7);\r\n            var commentsDataCreate = document.tax.comments.value+\r\n                                '");

                
        // Create mode adds the new tax amount to the opener's HtotalTaxSc. Edit mode instead swaps
        // the row's old amount for the new one.
        out.write("<input type=\"hidden\" name=\"taxcomments'+rowNumber+'\" value=\"'+document.tax.comments.value+'\">';\r\n            newcell6.innerHTML = commentsDataCreate;\r\n            window.opener.taxForm.HtotalTaxSc.value = parseFloat(window.opener.taxForm.HtotalTaxSc.value) + parseFloat(taxAmVal);\r\n         }\r\n         else\r\n         {\r\n            var rowNumber = ");
out.print(rowNumber);
        out.write(";\r\n\r\n            ");
 // Maps -1 to 0. Because this runs before the form is written, the hidden taxIdSc field at the end
 // also carries 0 in that case.
 if (taxId.longValue() == -1) taxId = new Long(0);
        out.write("\r\n \r\n            var taxId = ");
out.print(taxId);
        // The edit branch first subtracts the row's previous HtaxAms value from the total and adds
        // the new amount further on. A total of 50 with an old amount of 10 and a new one of 16.5
        // gives 50 - 10 + 16.5 = 56.5.
        out.write(";\r\n\r\n            //to calculate totalTax - decrease the prev amt and we have to add the new one\r\n            window.opener.taxForm.HtotalTaxSc.value = parseFloat(window.opener.taxForm.HtotalTaxSc.value) - \r\n                                           parseFloat(window.opener.document.getElementById('HtaxAms'+ rowNumber ).value);\r\n            var taxTypeData = document.tax.taxType[document.tax.taxType.selectedIndex].text+\r\n                        '");

                    
        out.write("<input type=\"hidden\" name=\"taxTypeIds'+ rowNumber +'\" value=\"'+document.tax.taxType[document.tax.taxType.selectedIndex].value+'\">' +\r\n                        '");

                    
        out.write("<input type=\"hidden\" name=\"taxIds'+ rowNumber +'\" value=\"'+taxId+'\">';\r\n            window.opener.document.getElementById('row'+rowNumber+'td3').innerHTML = taxTypeData;\r\n            document.tax.HtaxAm.value = taxAmVal;\r\n            var taxAmTemp = parseFormatedFloat(document.tax.taxableAm.value);\r\n            var taxableAmountData = document.tax.taxableAm.value + '");

                if (currencySn != null) { out.print(currencySn);};
                
        out.write("' +\r\n                        '");

                    
        out.write("<input type=\"hidden\" name=\"HtaxableAms'+ rowNumber +'\" value=\"'+ taxAmTemp +'\">' +\r\n                        '");

                    
        out.write("<input type=\"hidden\" name=\"HtaxAms' + rowNumber +'\" value=\"'+document.tax.HtaxAm.value+'\">'+\r\n                        '");

                    
        // Updates the existing row in place through its cell ids row<n>td3 to row<n>td7 and its
        // hidden inputs, without inserting a new row.
        out.write("<input type=\"hidden\" name=\"HtaxPercents'+ rowNumber +'\" value=\"'+document.tax.HtaxPercent.value+'\">';\r\n            var temp = window.opener.document.getElementById('HtaxableAms'+ rowNumber ).value;\r\n            window.opener.document.getElementById('HtaxableAms' + rowNumber ).value = taxAmTemp;\r\n            window.opener.document.getElementById('row'+rowNumber + 'td4').innerHTML = taxableAmountData;\r\n            window.opener.document.getElementById('row'+rowNumber + 'td5').innerHTML = formatDoublePattern(document.tax.HtaxPercent.value);\r\n            //to calculate totalTax - decrease the prev amt and add the new one\r\n            taxAmTemp = parseFormatedFloat(document.tax.taxableAm.value) * parseFloat(document.tax.HtaxPercent.value) / 100;\r\n            window.opener.document.getElementById('row' + rowNumber + 'td6').innerHTML = formatDoublePattern(taxAmTemp)+'");

                 if (currencySn != null) { out.print(currencySn);};
                
        out.write("';\r\n            //to calculate total Tax\r\n            window.opener.taxForm.HtotalTaxSc.value = parseFloat(window.opener.taxForm.HtotalTaxSc.value) + parseFloat(taxAmVal);\r\n            var commentsData = document.tax.comments.value+'");

                
        // getLastRowId scans the opener's first form from the last element back to the first. It
        // takes the first name that starts with taxIds but is not taxIdsSc and parses the text
        // after the six-character prefix. For example, taxIds7 gives 7, so create mode numbers the
        // new row 8. With no such element, it returns 0.
        out.write("<input type=\"hidden\" name=\"taxcomments'+ rowNumber +'\" value=\"'+document.tax.comments.value+'\">';\r\n            window.opener.document.getElementById('row'+rowNumber+'td7').innerHTML = commentsData;\r\n        }\r\n        //Update line item monetary summary\r\n        window.opener.showLineItemMonetarySummary();\r\n        window.close();\r\n    }\r\n    \r\n    function getLastRowId(){\r\n        var rowId = 0;\r\n        for(i=window.opener.document.forms[0].length -1; i>=0; i--){\r\n            formName=window.opener.document.forms[0].elements[i].name;\r\n            if(formName.indexOf(\"taxIds\") == 0 && formName.indexOf(\"taxIdsSc\") == -1){\r\n                rowId = parseInt(formName.substring(6,formName.length));\r\n                if(isNaN(rowId)){\r\n                    rowId = 0;\r\n                }else{\r\n                    return rowId;\r\n                }\r\n            }\r\n        }\r\n        return rowId;\r\n    }\r\n\r\n    ");
        out.write("</script>\r\n    \r\n    ");
        out.write("</head>\r\n    ");
        // showSelectedValues runs on load, so edit mode shows the opener's current row values once
        // the page is ready.
        out.write("<body onload=\"showSelectedValues();\">\r\n    ");
 // Read from application scope and handed to the submit-time character check on the form.
 String blackListChars =(String)application.getAttribute("blackListChars"); 
        out.write("\r\n        ");
        // The Save button is a plain button that calls addTaxData. This handler runs only when the
        // form is actually submitted.
        out.write("<form action=\"\" method=\"post\" name=\"tax\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
out.print(blackListChars);
        out.write("', false);\">\r\n            ");
        // Long values are printed as they are, while the text identifiers below go through
        // escapeHtml because they sit inside quoted attribute values.
        out.write("<input type=\"hidden\" name=\"invoiceId\" value=\"");
out.print(invoiceId);
        out.write("\" />\r\n            ");
out.write("<input type=\"hidden\" name=\"ezFacilityId\" value=\"");
out.print(ezFacilityId);
        out.write("\" />\r\n            ");
out.write("<input type=\"hidden\" name=\"ezShipToId\" value=\"");
out.print(ezShipToId);
        out.write("\" />\r\n            ");
out.write("<input type=\"hidden\" name=\"ezShipFromId\" value=\"");
out.print(ezShipFromId);
        out.write("\" />\r\n            ");
out.write("<input type=\"hidden\" name=\"shipperIdTx\" value=\"");
out.print(escapeHtml(shipperIdTx));
        out.write("\" />\r\n            ");
out.write("<input type=\"hidden\" name=\"invoiceIdTx\" value=\"");
out.print(escapeHtml(invoiceIdTx));
        out.write("\" />\r\n            ");
out.write("<input type=\"hidden\" name=\"invoiceDtStr\" value=\"");
out.print(escapeHtml(invoiceDtStr));
        out.write("\" />\r\n            ");
// A fixed value that every instance of this form sends.
out.write("<input type=\"hidden\" name=\"syntaxNm\" value=\"PRODINVCREATE\"/>\r\n            ");
out.write("<h4 class=\"tableheader\">");
out.print(messages.getString(servletName, "Tax"));
        out.write("</h4>\r\n            ");

                //Loop code
                LoopTag _jspx_th_tag_loop_1 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
                        .get(LoopTag.class);
                _jspx_th_tag_loop_1.setPageContext(pageContext);
                _jspx_th_tag_loop_1.setParent(null);
                // The collection and the item share one name, so each pass reads the current
                // Message from that page attribute.
                _jspx_th_tag_loop_1.setCollectionName("shippingCostTaxMessage");
                _jspx_th_tag_loop_1.setItemName("shippingCostTaxMessage");
                _jspx_th_tag_loop_1.setClassName("com.zalvoto.supplyWeb.util.Message");
                int _jspx_eval_tag_loop_1 = _jspx_th_tag_loop_1.doStartTag();
                if (_jspx_eval_tag_loop_1 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
                    Object shippingCostTaxMessage = null;
                    if (_jspx_eval_tag_loop_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_tag_loop_1.setBodyContent((BodyContent) out);
                        _jspx_th_tag_loop_1.doInitBody();
                    }
                    shippingCostTaxMessage = (Message) pageContext.findAttribute("shippingCostTaxMessage");
                    do {
                        out.write("\r\n                ");
                        out.write("<p class=\"message\">");
                        // Each message is rendered for the request locale as its own paragraph.
                        out.print(((Message)shippingCostTaxMessage).getMessage(locale));
                        out.write("</p>\r\n            ");
                        int evalDoAfterBody = _jspx_th_tag_loop_1.doAfterBody();
                        shippingCostTaxMessage = (Message) pageContext.findAttribute("shippingCostTaxMessage");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_tag_loop_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.popBody();
                    }
                }
                if (_jspx_th_tag_loop_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                    return;
                }
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
                        .reuse(_jspx_th_tag_loop_1);

            
        out.write("\r\n          \r\n            ");
        out.write("<table>\r\n                ");
        out.write("<tr>\r\n                    ");
        out.write("<th>");
out.print(messages.getString(servletName, "TaxCode"));
        out.write("</th>\r\n                    ");
        out.write("<th>");
out.print(messages.getString(servletName, "TaxableAmount"));
        out.write("</th>\r\n                    ");
        out.write("<th>");
out.print(messages.getString(servletName, "TaxRate"));
        out.write("</th>\r\n                    ");
        out.write("<th>");
out.print(messages.getString(servletName, "Tax"));
        out.write("</th>\r\n                    ");
        out.write("<th>");
out.print(messages.getString(servletName, "Comments"));
        out.write("</th>\r\n                ");
        out.write("</tr>\r\n                ");
        out.write("<tr>\r\n                    ");
        out.write("<td>\r\n                        ");
        // Changing the selection recalculates the rate and the amount. getTaxAm ignores its
        // argument and just calls calculateTax.
        out.write("<select name=\"taxType\" width=\"40\" onChange=\"getTaxAm(taxType.value);\">\r\n                            ");
        // The placeholder takes option index 0, which is why the script subtracts one from
        // selectedIndex.
        out.write("<option value=\"-1\">");
out.print(messages.getString(servletName, "SelectOne"));
        out.write("</option>\r\n                            ");
        //Loop code
        LoopTag _jspx_th_tag_loop_2 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
                .get(LoopTag.class);
        _jspx_th_tag_loop_2.setPageContext(pageContext);
        _jspx_th_tag_loop_2.setParent(null);
        _jspx_th_tag_loop_2.setCollectionName("biltaxCodeColl");
        _jspx_th_tag_loop_2.setItemName("bilProdInvoiceTaxCodeViewBean");
        _jspx_th_tag_loop_2.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxCodeViewBean");
        // Walks the same collection as the first loop. The option order has to match
        // taxPercentArray, or the rates would be shifted against the codes.
        int _jspx_eval_tag_loop_2 = _jspx_th_tag_loop_2.doStartTag();
        if (_jspx_eval_tag_loop_2 != javax.servlet.jsp.tagext.BodyTag.SKIP_BODY) {
            BilProdInvoiceTaxCodeViewBean bilProdInvoiceTaxCodeViewBean = null;
            if (_jspx_eval_tag_loop_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                out = pageContext.pushBody();
                _jspx_th_tag_loop_2.setBodyContent((BodyContent) out);
                _jspx_th_tag_loop_2.doInitBody();
            }
            bilProdInvoiceTaxCodeViewBean = (BilProdInvoiceTaxCodeViewBean) pageContext.findAttribute("bilProdInvoiceTaxCodeViewBean");
            do {
                out.write("\r\n                                ");
                out.write("<option value=\"");
out.print(((BilProdInvoiceTaxCodeViewBean)bilProdInvoiceTaxCodeViewBean).getBilTaxCodeId());
                out.write("\" ");

                // Marks as selected the option whose code id equals the edited row's bilTaxCodeId.
                // If that id is null, no option is marked.
                if(bilTaxCodeId != null && bilTaxCodeId.equals(bilProdInvoiceTaxCodeViewBean.getBilTaxCodeId())){
                
                out.write(" selected ");
}
 
                
                out.write(">");
out.print(((BilProdInvoiceTaxCodeViewBean)bilProdInvoiceTaxCodeViewBean).getTaxCodeIdTx());
                out.write("</option>\r\n                            ");
                int evalDoAfterBody = _jspx_th_tag_loop_2.doAfterBody();
                bilProdInvoiceTaxCodeViewBean = (BilProdInvoiceTaxCodeViewBean) pageContext.findAttribute("bilProdInvoiceTaxCodeViewBean");
                if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                    break;
            } while (true);
            if (_jspx_eval_tag_loop_2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                out = pageContext.popBody();
            }
        }
        if (_jspx_th_tag_loop_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
        }
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
                .reuse(_jspx_th_tag_loop_2);

        out.write("\r\n                        ");
        out.write("</select>\r\n                    ");
        out.write("</td>\r\n                    ");
        out.write("<td>");
out.write("<input name=\"taxableAm\" type=\"text\" size=\"14\" maxlength=\"14\"  onChange=\"getTaxAm(taxType.value);\" value=\"");
        // Formatted with the request's number locale, and the script reads it back with
        // parseFormatedFloat.
        if (taxableAm != null) JspUtil.print(taxableAm, numberLocale, out);out.write("\" />\r\n                    ");
        out.write("<input name=\"HtaxPercent\" type=\"hidden\" value=\"");
// The hidden fields get Double's plain text form, because the script parses them with parseFloat.
// The visible cells below use locale formatting instead.
if (taxPercent != null) out.print(taxPercent);out.write("\" />\r\n                    ");
out.write("<input name=\"HtaxAm\" type=\"hidden\" value=\"");
if (taxAm != null) out.print(taxAm);out.write("\" />\r\n                    ");
out.write("</td>\r\n            ");
out.write("<td id=\"tax_percent\">");
if (taxPercent != null) JspUtil.print(taxPercent, numberLocale, out);out.write("</td>\r\n            ");
out.write("<td id=\"tax_amount\">");
if (taxAm != null) JspUtil.print(taxAm, numberLocale, out);out.write("</td>\r\n                    \r\n                    ");
out.write("<td>");
            out.write("<input name=\"comments\" type=\"text\" size=\"30\" maxlength=\"2000\" value=\"");
 // comment is never null here after the defaulting above, and escaping keeps quotes from closing
 // the attribute.
 if (comment != null)  out.print(escapeHtml(comment)); 
        out.write("\" />");
        out.write("</td>\r\n        \r\n                ");
        out.write("</tr>\r\n                ");
        out.write("<tr>\r\n                    ");
        out.write("<td colspan=\"12\" align=\"center\" class=\"header\">\r\n                        ");
        out.write("<input type=\"button\" class=\"button\" value=\"");
out.print(messages.getString(servletName, "Save"));
        out.write("\" onclick=\"addTaxData(this.form)\" />\r\n                        ");
        out.write("<input type=\"button\" class=\"button\" name=\"action-update\" value=\"");
out.print(messages.getString(servletName, "Cancel"));
        out.write("\" onclick=\"window.close()\" />\r\n                    ");
        out.write("</td>\r\n                ");
        out.write("</tr>\r\n            ");
        out.write("</table>\r\n            ");
        // addTaxData reads mode to choose between inserting a new row and updating an existing
        // one.
        out.write("<input type=\"hidden\" name=\"mode\" value =\"");
out.print(mode);
        out.write("\">\r\n            ");
out.write("<input type=\"hidden\" name=\"taxIdSc\" value =\"");
out.print(taxId);
        out.write("\">\r\n            ");
out.write("<input type=\"hidden\" name=\"typeCD\" value =\"");
out.print(typeCD);
        out.write("\">\r\n        ");
        out.write("</form>\r\n    ");
        out.write("</body>\r\n");
        out.write("</html>\r\n");
    } catch (Throwable t) {
      // Restores the top-level writer, since a loop may have pushed a body buffer before the
      // failure. Buffered output is cleared before the error page renders.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Releases the page context on every path, including the early returns after SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

	{
		 // Runs at construction, so the pool field is already non-null before _jspInit replaces
		 // it.
		 _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool( );
	}

}
