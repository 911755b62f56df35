/*
 * Renders the receiving form for a work order container returned from outside processing. Request
 * attributes set before this page runs carry the work order, container, part, issued amount and
 * identifiers. The page shows them in a read-only header, then offers editable received and
 * rejected inputs, a reject reason list and hidden fields that post the identifiers back. The
 * trackByWeightYn attribute picks weight mode or quantity mode, which decides the header row, the
 * input names and the branch of the embedded doSubmit script that checks the entry before posting
 * to saveReceivingDetails. Reject reasons come from the rejectReasonColl collection through a
 * pooled LoopTag: _jspInit sets up the handler pool and _jspDestroy releases it.
 */
package jsp.op;

import com.zalvoto.supplyWeb.dao.op.OpCodeBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class workOrderReceiveEdit_jsp extends HttpJspBase {

    /**
     * Resolved lazily by classForName the first time a request reaches the reject reason loop.
     * Because it is static, later requests and instances reuse the cached Class instead of looking
     * it up again.
     */
    static Class loopTagClass;
    /**
     * Starts as a plain pool so the field is never null, but _jspInit replaces it with one built
     * from the servlet config. _jspService takes LoopTag handlers from this pool and hands them
     * back with reuse.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();
    private static Vector _jspx_includes;

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Returns the same text used as the form's name attribute further down.
     */
    public String getServletInfo() {
        return "showWorkOrderReceiveUpdate";
    }

    /**
     * Must run before the first _jspService call so that handlers come from the configured pool
     * rather than the default one created at field initialisation.
     */
    public void _jspInit() {
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases every pooled tag handler. After this, the pool should not hand out handlers to
     * further requests.
     */
    public void _jspDestroy() {
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
    }

    /**
     * Writes the whole page in one pass, reading only request and application attributes. The
     * order of writes is the order of the HTML, so moving a block moves it in the output.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context is created so that the writer it
            // returns encodes the output as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: errors are sent to ../error.jsp, a session is required, output is
            // buffered in 8192 bytes, and the buffer flushes automatically when full. The buffer
            // is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            // The returned config is not kept. Only the application, session and writer are used
            // below.
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // The doctype is written first, ahead of any other markup.
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("\r\n\r\n");
            out.write("\r\n\r\n");
            // nLoc is used only to format the issued quantity in quantity mode. theLocale picks
            // the resource bundle for every label and message.
            NumberLocale nLoc = JspUtil.getNumberLocale(request);
            Locale theLocale = JspUtil.getLocale(request);
            // Every bundle lookup passes this servlet path as well as the key, so label texts are
            // resolved for this page.
            String pageName = request.getServletPath();

            UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(theLocale);

            out.write("\r\n\r\n");
            // HTML // begin
            out.write("<html>\r\n");
            out.write("<head>\r\n\t");
            out.write("<META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\"> \r\n\t");
            out.write("<META HTTP-EQUIV=\"Expires\" CONTENT=\"-1\"> \r\n\t");
            // Each script URL places a version prefix between ../js/ and the file name, for
            // example ../js/<prefix>/title.js, so the script paths change whenever the prefix
            // does.
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\">");
            out.write("</script>\r\n\t");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/global.js\">");
            out.write("</script>\r\n        ");
            out.write("<script src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\" type=\"text/javascript\">");
            out.write("</script>\r\n        ");
            out.write("<script src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ListBoxUtils.js\" type=\"text/javascript\">");
            out.write("</script>\r\n        ");
            out.write("<script src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/validateDates.js\" type=\"text/javascript\">");
            out.write("</script>\r\n        ");
            out.write("<script src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
            out.write("</script> \t\r\n\t");
            out.write("<link href=\"../css/");
            // The stylesheet name comes from the session, not the request, so the chosen style
            // follows the user across pages.
            out.print(JspUtil.getCss(session));
            out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n\t");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n");
            out.write("</head>\r\n");
            // The script replaces Math.round with a version that takes a precision:
            // Math.round(2.3456789, 6) gives 2.345679, and a missing precision gives 0, which
            // behaves like the built-in version. checkDigits takes up to six characters after the
            // first dot and reports false only for "000000" or "999999". For example, "4.4" yields
            // "4" and returns true, meaning a real fraction. In weight mode, doSubmit first
            // rejects negative received or rejected weights, then range-checks both values with
            // six decimals.
            out.write("<script type=\"text/javascript\">\r\n\r\nMath._round = Math.round;\r\nMath.round = function($num, $precision) {\r\n    if (isNaN($precision)) $precision = 0;\r\n    return Math._round(($num * Math.pow(10, $precision))) \r\n                        / Math.pow(10, $precision);\r\n}\r\n\r\n\r\nfunction checkDigits(weightCheck) {\r\n     var start = weightCheck.indexOf(\".\",0);\r\n     var digitTocheck = weightCheck.substr(start+1,6);\r\n     var digitTocheck1 = \"\"+digitTocheck+\"\";\r\n  //   alert(digitTocheck1);\r\n     if (digitTocheck1 == \"000000\" || digitTocheck1 == \"999999\"  ) {\r\n        return false;\r\n     } else {\r\n       return true;\r\n     }\r\n}\r\n\r\nfunction doSubmit(trackByWeightYn,weightAm){\r\n\r\n\tif(trackByWeightYn==\"true\"){  \r\n\r\n\t\tif(document.forms[0].receivedWeight.value ");
            out.write("< 0){\r\n\t\t\talert(\"");
            // Bundle texts are printed unescaped inside double-quoted JavaScript string literals.
            // A message for these keys must therefore contain no double quote or line break, or
            // the script will not parse.
            out.print(bundle.getString(pageName, "Receivedweightshouldbegreaterthanzero"));
            out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\t\t\r\n\t\tif(document.forms[0].rejectedWeight.value ");
            out.write("< 0){\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Rejecetedweightshouldbegreaterthanzero"));
            // Weights are limited to 0 through 99999999.999999 with up to six decimals. The last
            // argument is the field label shown in the validation message.
            out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n                if(!isValidNumericQtyFloat(document.forms[0].receivedWeight,true,0.000000,99999999.999999,\"\",\"");
            out.print(bundle.getString(pageName, "ReceivedWeight"));
            out.write("\")) {\r\n                    return false;\r\n                }\r\n\r\n                if(!isValidNumericQtyFloat(document.forms[0].rejectedWeight,true,0.000000,99999999.999999,\"\",\"");
            out.print(bundle.getString(pageName, "RejectedWeight"));
            // The integral-multiple check runs only when issuedQty has no dot, that is, when a
            // whole number of parts was issued. Example: weightAm 0.25 and received 1.1 give 4.4,
            // checkDigits("4.4") is true, and the alert fires. Received 1.0 gives 4, which has no
            // dot and passes.
            out.write("\")) {\r\n                    return false;\r\n                }\r\n\t\t\r\n\t\t// Integral multiple validation starts\r\n\t\tvar recd = parseFloat(convertToNumber(document.forms[0].receivedWeight.value));\r\n\t\tvar rej = parseFloat(convertToNumber(document.forms[0].rejectedWeight.value));\r\n\t\t//Put a check to see if the quantity's are decimals and avoid integral multiple check for them\r\n                var issuedQty = parseFloat(convertToNumber(document.forms[0].issuedQty.value));\r\n                var issuedQtyStr = issuedQty.toString();\r\n                if(!(issuedQtyStr.indexOf(\".\") != -1)) {\r\n                    var recdCheck = Math.round (parseFloat(recd) / parseFloat(weightAm),6);\r\n                    var rejCheck = Math.round(parseFloat(rej) / parseFloat(weightAm),6);\r\n\r\n                    if(!isNaN(convertToNumber(recdCheck))) {\r\n                            recdCheck = \"\" + recdCheck +\"\";\r\n                            index = recdCheck.indexOf(\".\"); \r\n                            if(index != -1 && checkDigits(recdCheck)){\r\n");
            out.write("                                    alert(\"");
            out.print(bundle.getString(pageName, "Thereceivedweightmustbeanintegralmultipleoftheweightofonepart"));
            out.write("\");\r\n                                    return;\r\n                            }\r\n                    }\r\n\r\n                    if(!isNaN(convertToNumber(rejCheck))) {\r\n                    rejCheck = \"\" + rejCheck +\"\";\r\n                            index = rejCheck.indexOf(\".\"); \r\n                            if(index != -1 && checkDigits(rejCheck)){\r\n                                    alert(\"");
            out.print(bundle.getString(pageName, "Therejectedweightmustbeanintegralmultipleoftheweightofonepart"));
            // A blank or non-numeric received or rejected weight counts as 0, and recplusrej
            // accumulates only the fields that parse. If a reason other than -1 is selected while
            // the rejected weight is 0, the alert stops the submit.
            out.write("\");\r\n                                    return;\r\n                            }\r\n                    }\r\n        }\r\n\t\t// Integral multiple validation ends\r\n\t\t\r\n\t\tvar issuedWeight = 0;\r\n\t\tvar receivedWeight = 0;\r\n\t\tvar rejectedWeight = 0;\r\n\r\n\t\tvar issuedWeight = document.forms[0].issuedWeight.value;\r\n\t\tvar receivedWeight = 0;\r\n\t\tvar recplusrej = 0;\r\n\t\t\r\n\t\tif(document.forms[0].receivedWeight.value.length > 0 && !isNaN(convertToNumber(document.forms[0].receivedWeight.value))){\r\n\t\t\treceivedWeight = convertToNumber(document.forms[0].receivedWeight.value);\r\n\t\t\trecplusrej = receivedWeight;\r\n\t\t}\r\n\t\t\r\n\t\tvar rejectedWeight = 0;\r\n\r\n\t\tif(document.forms[0].rejectedWeight.value.length > 0 && !isNaN(convertToNumber(document.forms[0].rejectedWeight.value))){\r\n\t\t\trejectedWeight = convertToNumber(document.forms[0].rejectedWeight.value);\r\n\t\t\trecplusrej = parseFloat(recplusrej) + parseFloat(rejectedWeight);\r\n\t\t}\r\n\r\n\r\n\t\tif(parseFloat(rejectedWeight) == 0 && document.forms[0].rejectReason.value !=-1){\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Pleasefillrejectedweight"));
            // The issued weight and the received-plus-rejected sum are compared after rounding
            // both to six decimals. Issued 10 with 7.5 received and 2.5 rejected passes. With 2.4
            // rejected, the sum is 9.9 and the alert stops the submit.
            out.write("\");\r\n\t\t\treturn;\t\t\r\n\t\t\t\r\n\t\t}\r\n\r\n\t\tvar start = issuedWeight.substr(issuedWeight.indexOf(\".\"), issuedWeight.length).length;\r\n\t\tvar recplusrej1 = \"\"+ recplusrej;\r\n\t\tvar toCheck = recplusrej1.substr(0, recplusrej1.indexOf(\".\") + start);\r\n                if(Math.round(parseFloat(issuedWeight),6) != Math.round(parseFloat(recplusrej),6)){\r\n                    alert(\"");
            out.print(bundle.getString(pageName, "Weightissuedmustbeequaltosumofreceivedweightandrejectedweight"));
            // The reverse of the earlier rule: any positive rejected weight needs a reason other
            // than the -1 None option.
            out.write("\");\r\n                    document.forms[0].rejectedWeight.focus;\r\n                    return;\r\n\t\t}\r\n\r\n\r\n\t\tif(parseFloat(rejectedWeight) > 0 && document.forms[0].rejectReason.value ==-1){\r\n\t\t\t\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Pleaseselectareason"));
            out.write("\");\r\n\t\t\treturn;\t\t\r\n\t\t}\r\n\t\t\r\n\t\tif(document.forms[0].receivedWeight.value.length > 0 && document.forms[0].receivedWeight.value ");
            out.write("< 0 ){\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Receivedweightshouldbegreaterthanzero"));
            out.write("\")\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\tif(document.forms[0].rejectedWeight.value.length > 0 && document.forms[0].rejectedWeight.value ");
            out.write("< 0 ){\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Rejectedweightshouldbegreaterthanzero"));
            out.write("\")\r\n\t\t\treturn;\r\n\t\t}\r\n\t\t\r\n\t\tif(document.forms[0].rejectedWeight.value.length > 0 && isNaN(convertToNumber(document.forms[0].rejectedWeight.value))){\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Rejectedweightshouldbeanumeric"));
            // Posts to saveReceivingDetails relative to the page path, only after every check
            // above has passed. The quantity branch runs the same sign, range, sum and reason
            // checks but has no integral-multiple check.
            out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\t\t\r\n\r\n\t\tdocument.forms[0].action=\"saveReceivingDetails\";\r\n\t\tdocument.forms[0].submit();\r\n\t}else{\r\n\t\r\n\t\tvar issuedQuantity = 0;\r\n\t\tvar receivedQuantity = 0;\r\n\t\tvar rejectedQuantity = 0;\r\n\r\n\t\tvar issuedQuantity   = document.forms[0].issuedQuantity.value;\r\n\t\tvar receivedQuantity = 0;\r\n\t\tvar recplusrej = 0;\r\n\t\t\r\n\t\tif(document.forms[0].receivedQuantity.value ");
            out.write("< 0){\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Receivedquantityshouldbegreaterthanzero"));
            out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\t\t\r\n\t\tif(document.forms[0].rejectedQuantity.value ");
            out.write("< 0){\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Rejecetedquantityshouldbegreaterthanzero"));
            // Quantities are limited to 0 through 9999999999.99999 with five decimals, a different
            // range and precision from the weight limits above.
            out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\t\t\r\n\t\r\n\t\tif(!isValidNumericQtyFloat(document.forms[0].receivedQuantity,true,0.00000,9999999999.99999,\"\",\"");
            out.print(bundle.getString(pageName, "ReceivedQuantity"));
            out.write("\")) {\r\n                    return false;\r\n                }\r\n\r\n                if(!isValidNumericQtyFloat(document.forms[0].rejectedQuantity,true,0.00000,9999999999.99999,\"\",\"");
            out.print(bundle.getString(pageName, "RejectedQuantity"));
            out.write("\")) {\r\n                    return false;\r\n                }\r\n\r\n\t\tif(document.forms[0].receivedQuantity.value.length > 0 && !isNaN(convertToNumber(document.forms[0].receivedQuantity.value))){\r\n\t\t\treceivedQuantity = convertToNumber(document.forms[0].receivedQuantity.value);\r\n\t\t\trecplusrej = receivedQuantity;\r\n\t\t}\r\n\t\t\r\n\t\tvar rejectedQuantity = 0;\r\n\r\n\t\tif(document.forms[0].rejectedQuantity.value.length > 0 && !isNaN(convertToNumber(document.forms[0].rejectedQuantity.value))){\r\n\t\t\trejectedQuantity = convertToNumber(document.forms[0].rejectedQuantity.value);\r\n\t\t\trecplusrej = parseFloat(recplusrej) + parseFloat(rejectedQuantity);\r\n\t\t}\r\n\r\n\t\t\t\t\r\n\t\tif(parseFloat(rejectedQuantity) == 0 && document.forms[0].rejectReason.value !=-1){\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Pleasefillrejectedquantity"));
            // As in weight mode, the issued quantity must equal received plus rejected once both
            // are rounded to six decimals. Blank fields count as 0.
            out.write("\");\r\n\t\t\treturn;\t\t\r\n\t\t}\r\n\r\n\t\tif(Math.round(parseFloat(issuedQuantity),6) != Math.round(parseFloat(recplusrej),6)){\r\n\t\talert(\"");
            out.print(bundle.getString(pageName, "QuantityissuedmustbeequaltosumofreceivedQuantityandrejectedQuantity"));
            out.write("\");\r\n\t\tdocument.forms[0].rejectedQuantity.focus;\r\n\t\treturn;\r\n\t\t}\r\n\r\n\t\tif(parseFloat(rejectedQuantity) > 0 && document.forms[0].rejectReason.value ==-1){\r\n\t\t\t\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Pleaseselectareason"));
            out.write("\");\r\n\t\t\treturn;\t\t\r\n\t\t}\r\n\r\n\t\tif(document.forms[0].receivedQuantity.value.length > 0 && document.forms[0].receivedQuantity.value ");
            out.write("< 0 ){\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Receivedquantityshouldbegreaterthanzero"));
            out.write("\")\r\n\t\t\treturn;\r\n\t\t}\r\n\r\n\t\tif(document.forms[0].rejectedQuantity.value.length > 0 && document.forms[0].rejectedQuantity.value ");
            out.write("< 0 ){\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Rejectedquantityshouldbegreaterthanzero"));
            out.write("\")\r\n\t\t\treturn;\r\n\t\t}\r\n\t\t\r\n\t\tif(document.forms[0].rejectedQuantity.value.length > 0 && isNaN(convertToNumber(document.forms[0].rejectedQuantity.value))){\r\n\t\t\talert(\"");
            out.print(bundle.getString(pageName, "Rejectedquantityshouldbeanumber"));
            out.write("\");\r\n\t\t\treturn;\r\n\t\t}\r\n\t\t\r\n\t\t\r\n\t\tdocument.forms[0].action=\"saveReceivingDetails\";\r\n\t\tdocument.forms[0].submit();\r\n\t}\r\n}\r\n\r\n");
            out.write("</script>\r\n");
            out.write("<script type=\"text/javascript\">\r\n\r\n\tvar titleText='");
            // Unlike the alert texts, the title and subtitle pass through encodeJavascript because
            // they sit inside single-quoted string literals. thisHelpPage is a fixed identifier.
            out.print(JspUtil.encodeJavascript(bundle.getString(pageName, "OutsideProcessing")));
            out.write("';\r\n\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(bundle.getString(pageName, "Receive")));
            out.write("';\r\n        var thisHelpPage='12110';\r\n");
            out.write("</script>\r\n\r\n");
            // On load, the servlet path is passed to checkHtmlEdit before showTitle runs.
            // showTitle reads the titleText and subTitleText variables defined just above.
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n");

            // These attributes must be set on the request before it reaches this page. The casts
            // that follow throw ClassCastException if an attribute holds a different type.
            String workOrderTx = (String) request.getAttribute("opWorkOrderTx");
            String containerTx = (String) request.getAttribute("opContainerTx");

            // If the containerTx is not NULL, set the containerTx to originalContainer ; Or set the containerTx to a
            // "-"
            containerTx = (containerTx == null) ? "-" : containerTx;
            String partTx = (String) request.getAttribute("opPartTx");
            String remark = (String) request.getAttribute("remark");
            String lineOperRemark = (String) request.getAttribute("lineOperRemark");
            // Both issued amounts are read here, but only the one matching the mode is unboxed
            // below. weightIssued must be non-null in weight mode and quantityIssued in quantity
            // mode.
            Double weightIssued = (Double) request.getAttribute("opWeightIssued");
            Double quantityIssued = (Double) request.getAttribute("opQuantityIssued");
            Long ezFacilityId = (Long) request.getAttribute("ezFacilityId");
            String trackByWeightYn = (String) request.getAttribute("trackByWeightYn");
            // The attribute is dereferenced without a null check, so it must always be set. "Y" in
            // any case becomes "true". Any other value, such as "N", is kept as it is and selects
            // quantity mode, because the checks below compare with "true".
            if (trackByWeightYn.equalsIgnoreCase("Y")) {
                trackByWeightYn = "true";
            }
            // The weight of one part. It is shown in weight mode, passed to doSubmit as the
            // divisor for the integral-multiple check, and posted as a hidden field.
            Double weightAm = (Double) request.getAttribute("weightAm");

            out.write("\r\n");
            // Comes from application scope, so every request sees the same list. It is handed to
            // validateFormForBlackListCharacters when the form is submitted.
            String bls = (String) application.getAttribute("blackListChars");
            out.write("\r\n");
            out.write("<form name=\"showWorkOrderReceiveUpdate\" action=\"\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
            out.print(bls);
            out.write("', false);\">\r\n");
            out.write("<h3>");
            out.print(bundle.getString(pageName, "Container"));
            out.write("</h3>\r\n");
            out.write("<h4>");
            out.print(bundle.getString(pageName, "HeaderInformation"));
            out.write("</h4>\r\n\r\n");
            out.write("<table>\r\n\t");
            out.write("<tbody>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th width=\"50%\">");
            out.print(bundle.getString(pageName, "WorkOrderID"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>");
            out.print(JspUtil.encodeHtml(workOrderTx));
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th>");
            out.print(bundle.getString(pageName, "Container"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>");
            out.print(JspUtil.encodeHtml(containerTx));
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th>");
            out.print(bundle.getString(pageName, "Part"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>");
            out.print(JspUtil.encodeHtml(partTx));
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            // Weight mode prints the issued weight from String.valueOf of the double without the
            // number locale. It adds a row for the weight of one part. Quantity mode formats the
            // issued quantity with nLoc instead.
            if (trackByWeightYn.equals("true")) {
                out.write("\r\n\t\t\t\t");
                out.write("<th>");
                out.print(bundle.getString(pageName, "WeightIssued"));
                out.write("</th>\r\n\t\t\t\t");
                out.write("<td>");
                JspUtil.print(String.valueOf(weightIssued.doubleValue()), out);
                out.write(" &nbsp;");
                out.write("</td>\r\n\t\t\t\t");
                
                                out.write("<tr>\r\n\t\t\t\t");
                                out.write("<th>");
                                out.print(bundle.getString(pageName, "PartWeight"));
                                out.write("</th>\r\n\t\t\t\t");
                                out.write("<td>");
                                JspUtil.print(String.valueOf(weightAm.doubleValue()), out);
                                out.write(" ");
                                out.write("</td>\r\n\t\t\t\t");
                                out.write("</tr>\r\n\t\t\t");
                                
            } else {
                out.write("\r\n\t\t\t\t");
                out.write("<th>");
                out.print(bundle.getString(pageName, "QuantityIssued"));
                out.write("</th>\r\n\t\t\t\t");
                out.write("<td>");
                out.print(JspUtil.encodeHtml(quantityIssued, nLoc));
                out.write(" ");
                out.write("</td>\r\n\t\t\t");
            }
            out.write("\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th>");
            out.print(bundle.getString(pageName, "Remarks"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>");
            out.print(JspUtil.encodeHtml(remark));
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t\r\n\t");
            out.write("</tbody>\r\n");
            out.write("</table>\r\n\r\n\r\n");
            out.write("<h4>");
            out.print(bundle.getString(pageName, "ReceivingDetails"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tbody>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            // These input names must match the names doSubmit reads: receivedWeight and
            // rejectedWeight in weight mode, receivedQuantity and rejectedQuantity otherwise. The
            // inputs start empty, which doSubmit treats as 0.
            if (trackByWeightYn.equals("true")) {
                out.write("\r\n\t\t\t\t");
                out.write("<th>");
                out.print(bundle.getString(pageName, "ReceivedWeight"));
                out.write("</th>\r\n\t\t\t\t");
                out.write("<td>");
                out.write("<input type=\"text\" name=\"receivedWeight\" value=\"\" />");
                out.write("</td>\r\n\r\n\t\t\t");
            } else {
                out.write("\r\n\t\t\t\t");
                out.write("<th>");
                out.print(bundle.getString(pageName, "ReceivedQuantity"));
                out.write("</th>\r\n\t\t\t\t");
                out.write("<td>");
                out.write("<input type=\"text\" name=\"receivedQuantity\" value=\"\" />");
                out.write("</td>\r\n\t\t\t");
            }
            out.write("\t\t\t\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            if (trackByWeightYn.equals("true")) {
                out.write("\r\n\t\t\t\t");
                out.write("<th width=\"50%\">");
                out.print(bundle.getString(pageName, "RejectedWeight"));
                out.write("</th>\r\n\t\t\t\t");
                out.write("<td>");
                out.write("<input type=\"text\" name=\"rejectedWeight\" value=\"\" />");
                out.write("</td>\r\n\t\t\t");
            } else {
                out.write("\r\n\t\t\t\t");
                out.write("<th width=\"50%\">");
                out.print(bundle.getString(pageName, "RejectedQuantity"));
                out.write("</th>\r\n\t\t\t\t");
                out.write("<td>");
                out.write("<input type=\"text\" name=\"rejectedQuantity\" value=\"\" />");
                out.write("</td>\r\n\t\t\t");
            }
            out.write("\t\t\t\r\n\t\t");
            out.write("</tr>\r\n\t\t\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th width=\"50%\">");
            out.print(bundle.getString(pageName, "RejectReason"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>\r\n\t\t\t");
            // The None option carries -1, the value doSubmit treats as no reason chosen.
            out.write("<select name=\"rejectReason\">\r\n\t\t\t\t\t");
            out.write("<option value=\"-1\">");
            out.print(bundle.getString(pageName, "None"));
            out.write("</option>\r\n\t\t\t\t");

            // A handler is borrowed from the pool. The LoopTag Class is resolved on first use and
            // cached in loopTagClass.
            LoopTag _jspx_th_supplyWeb_loop_0 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
                    .get(loopTagClass == null
                            ? loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")
                            : loopTagClass);
            _jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
            _jspx_th_supplyWeb_loop_0.setParent(null);
            // The tag is told which collection to iterate, the name under which each item is
            // exposed ("rc") and the item type.
            _jspx_th_supplyWeb_loop_0.setCollectionName("rejectReasonColl");
            _jspx_th_supplyWeb_loop_0.setItemName("rc");
            _jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.dao.op.OpCodeBean");
            // SKIP_BODY means no reason options are written. EVAL_BODY_INCLUDE writes straight to
            // the page. Any other result redirects output into a body buffer through pushBody.
            int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
            if (_jspx_eval_supplyWeb_loop_0 != Tag.SKIP_BODY) {
                if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_supplyWeb_loop_0.setBodyContent((BodyContent) out);
                    _jspx_th_supplyWeb_loop_0.doInitBody();
                }
                // OP CODE Bean class has 'reasonTx'
                OpCodeBean rc = (OpCodeBean) pageContext.findAttribute("rc");
                // Writes one option per item, using opCodeId as the value and HTML-encoded
                // reasonTx as the text. After doAfterBody advances the tag, rc is fetched again so
                // the next pass sees the new item. The loop ends on any result other than
                // EVAL_BODY_AGAIN.
                do {
                    out.write("\r\n\t\t\t\t\t");
                    out.write("<option value=\"");
                    out.print(rc.getOpCodeId());
                    out.write("\" > ");
                    out.print(JspUtil.encodeHtml(rc.getReasonTx()));
                    out.write("</option>\r\n\t\t\t\t");
                    int evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
                    rc = (OpCodeBean) pageContext.findAttribute("rc");

                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
                // popBody restores the outer writer and is paired with the pushBody above.
                // Skipping it would leave out pointing at the body buffer for the rest of the
                // page.
                if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            // SKIP_PAGE ends the request at once, before the handler is handed back to the pool
            // and before the rest of the form is written.
            if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE)
                return;
            // Returns the handler to the pool so a later request can reuse it.
            _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
            out.write("\r\n\t\t\t");
            out.write("</select>\r\n\t\t\t");
            out.write("</td>\r\n\t\t\r\n\t\t");
            out.write("</tr>\r\n\t\t\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th>");
            out.print(bundle.getString(pageName, "OperationComments"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>");
            out.print(JspUtil.encodeHtml(lineOperRemark));
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t\r\n\t\t\r\n\t");
            out.write("</tbody>\r\n");
            out.write("</table>\r\n");
            out.write("<table>\r\n");
            out.write("\r\n\t");
            out.write("<tr>\r\n\t");
            // Identifier fields print the raw attribute. A missing attribute prints as the text
            // "null", and that text is what the form posts back.
            out.write("<input type=\"hidden\" name = \"ezFacilityId\" value=\"");
            out.print(request.getAttribute("ezFacilityId"));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"ezShipToId\" value=\"");
            out.print(request.getAttribute("ezShipToId"));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"ezShipFromId\" value=\"");
            out.print(request.getAttribute("ezShipFromId"));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"opWorkOrderId\" value=\"");
            out.print(request.getAttribute("opWorkOrderId"));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"opWorkOrderHdrId\" value=\"");
            out.print(request.getAttribute("opWorkOrderHdrId"));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"ptPartMstrId\" value=\"");
            out.print(request.getAttribute("ptPartMstrId"));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"opProcessId\" value=\"");
            out.print(request.getAttribute("opProcessId"));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"opLineOperSkidId\" value=\"");
            out.print(request.getAttribute("opLineOperSkidId"));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"trackByWeightYn\" value=\"");
            out.print(request.getAttribute("trackByWeightYn"));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"opPartId\" value=\"");
            out.print(request.getAttribute("opPartId"));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"receivingFacilityId\" value=\"");
            out.print(request.getAttribute("receivingFacilityId"));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"receivingShipToId\" value=\"");
            out.print(request.getAttribute("receivingShipToId"));
            out.write("\"/>\r\n\t\r\n\t");
            out.write("<input type=\"hidden\" name = \"ezFacilityTx\" value=\"");
            // Text fields pass through String.valueOf before encodeHtml, so a missing attribute
            // also posts the literal "null", but any markup characters are escaped.
            out.print(JspUtil.encodeHtml(String.valueOf(request.getAttribute("ezFacilityTx"))));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"ezShipFromTx\" value=\"");
            out.print(JspUtil.encodeHtml(String.valueOf(request.getAttribute("ezShipFromTx"))));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"ezShipToTx\" value=\"");
            out.print(JspUtil.encodeHtml(String.valueOf(request.getAttribute("ezShipToTx"))));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"opWorkOrderTx\" value=\"");
            out.print(JspUtil.encodeHtml(String.valueOf(request.getAttribute("opWorkOrderTx"))));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"opPartTx\" value=\"");
            out.print(JspUtil.encodeHtml(String.valueOf(request.getAttribute("opPartTx"))));
            out.write("\"/>\r\n\t");
            // doSubmit compares received plus rejected against these two values. Only the one
            // matching the current mode is read.
            out.write("<input type=\"hidden\" name = \"issuedWeight\" value=\"");
            out.print(request.getAttribute("opWeightIssued"));
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"issuedQuantity\" value=\"");
            out.print(request.getAttribute("opQuantityIssued"));
            out.write("\"/>\r\n        ");
            out.write("<!-- Added for applying check on multiple integral multiple validation -->\r\n\t");
            // Used only by doSubmit to decide whether to run the integral-multiple check: a value
            // without a dot enables it.
            out.write("<input type=\"hidden\" name = \"issuedQty\" value=\"");
            out.print(request.getAttribute("issuedQty"));
            out.write("\"/>\r\n\r\n\t");
            out.write("<input type=\"hidden\" name = \"weightAm\" value=\"");
            out.print(weightAm);
            out.write("\"/>\r\n\t");
            out.write("<input type=\"hidden\" name = \"saved\" value=\"saved\"/>\r\n\t\r\n\t\t");
            out.write("<td class=\"header\" align=\"center\">\r\n\t");
            // Save is a plain button, so clicking it only runs doSubmit. doSubmit receives the
            // normalised trackByWeightYn, which becomes "true" for "Y", and weightAm as strings.
            // The hidden trackByWeightYn field still carries the raw attribute.
            out.write("<input type=\"button\" class=\"button\" value=");
            out.print(bundle.getString(pageName, "Save"));
            out.write(" onClick=\"return doSubmit('");
            out.print(trackByWeightYn);
            out.write("','");
            out.print(weightAm);
            out.write("')\" />\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // Any failure discards the buffered, partly written HTML and hands the throwable to
            // the page context, which forwards to the error page given at creation. The page
            // context is always released in finally.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                _jspx_out.clearBuffer();
            if (pageContext != null)
                pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
     * conditional expression that caches loopTagClass can call this method without a try block.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
