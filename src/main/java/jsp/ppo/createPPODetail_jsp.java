/*
 * Renders the edit page for one line item of a proposed purchase order and posts the edits back as
 * a form. _jspService reads the user from the session, the line item and currency id from the
 * request, and lookup lists through pooled loop tags. It writes a header summary, the editable
 * line fields and three tabbed panels: delivery schedules, notes, and allowances or charges. The
 * emitted script validates the form and lets the user add, copy and delete rows; each row's inputs
 * carry a numeric suffix. The server counters iSchCounter and iAdjCounter seed the script's row
 * counters, so the numbering rendered here and the numbering the script continues must stay in
 * step.
 */
package jsp.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.branerix.supplyWeb.ppo.to.PpoLineItemDetailTO;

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
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * The container calls _jspInit once before the first request, _jspService for each request and
 * _jspDestroy when the page is retired. The two tag handler pools are the only state shared across
 * requests; everything else lives in locals of _jspService, so concurrent requests do not see each
 * other's counters or writers.
 */
public class createPPODetail_jsp extends HttpJspBase {


    private static Vector _jspx_includes;
    /**
     * Pool for the loop tag with itemName, collectionName and className set. All seven loops on
     * the page draw a handler from it and return it with reuse, so a handler serves one loop at a
     * time. The instance created here is replaced in _jspInit before any request runs.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className =
            new TagHandlerPool();
    /**
     * Pool for the flex field tag, which this page uses once per request with object, totalcolspan
     * and editable set and with no body.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody =
            new TagHandlerPool();

    public String getServletInfo() {
        return "Proposed Purcahse Order Creation edit Line Item";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Releases the pooled tag handlers when the page is taken out of service.
     */
    // the pool gets its handler array from the container's configuration (an empty pool fails)
    public void _jspInit() {
        // Swaps in pools obtained from the servlet configuration. This has to happen before the
        // first request, because _jspService takes every tag handler from these two fields.
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Counterpart of _jspInit: frees the handlers both pools still hold once the container retires
     * the page, after which no further request is served by this instance.
     */
    public void _jspDestroy() {
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
                .release();
        _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody
                .release();
    }

    /**
     * Renders the whole page in a single pass inside one try block. Any throwable from a scope
     * lookup, a tag handler or a writer call lands in the catch below, where the buffered output
     * is discarded and the error page takes over. The page context is released in every case,
     * including the early returns taken when a tag ends with SKIP_PAGE.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The arguments name the error page used on an exception, require a session, give an
            // 8192-character output buffer and turn on auto flush. Because the catch clears the
            // buffer, a failure before the buffer first fills leaves no partial page in the
            // response; after a flush, output already sent cannot be taken back.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "../error.jsp", true, 8192, true);
            _jspx_page_context = pageContext;
            // application is read only once, later, to fetch the blacklist characters placed in
            // application scope.
            ServletContext application = pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            JspWriter out = pageContext.getOut();
            _jspx_out = out;

            // The doctype is chosen per request and must be the first output; the bare carriage
            // returns and line feeds after it are just the line breaks between page directives.
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getDocType(request));
            out.write("\r\n");
            out.write('\r');
            out.write('\n');
            out.write('\r');
            out.write('\n');

    // The servlet path is passed as the section argument to every rb.getString call below,
    // together with the label key, so every label on this page is looked up under the same
    // section.
    String CURR_PAGE = request.getServletPath();
    // rb and numberLocale follow the request's locale. numberLocale formats every quantity, price
    // and amount written into the inputs below, so what the user sees and edits matches their
    // locale.
    UpdatableResourceBundle rb = UpdatableResourceBundle.getInstance(com.zalvoto.supplyWeb.util.JspUtil.getLocale(request));
    NumberLocale numberLocale = com.zalvoto.supplyWeb.util.JspUtil.getNumberLocale(request);
    // The page requires a user in the session: it is dereferenced two statements down, and the
    // message loops and every date formatting call use it too. Without one the request ends on the
    // error page.
    User user   =   (User) session.getAttribute("user");
    // Counters for the rendered schedule and adjustment rows. Each is incremented before its row
    // is written, so rows are numbered from 1; the final value is written into the hidden
    // scheduleRowCount or alwChgRowCount field for the script to continue from.
    int iSchCounter = 0;
    int iAdjCounter = 0;
    // The flag derived from the user's date format group goes into the hidden dateFmtFlag field,
    // and every client-side isValidDate call reads that field, so date checks in the browser
    // follow the same user's format group as the server-side date formatting.
    int dateFmtFlag = com.zalvoto.supplyWeb.util.JspUtil.getDateFormatFlag(user.getEzDateFmtGroupBean());
    
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            // The two meta tags ask the browser not to reuse a cached copy, so returning to the
            // page reloads the current line item instead of showing stale values.
            out.write("<meta http-equiv=\"Pragma\" content=\"no-cache\" />\r\n    ");
            out.write("<meta http-equiv=\"Expires\" content=\"-1\" />\r\n    ");
            out.write("<link href=\"../css/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getCss(session));
            out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n    ");
            // The inline script below calls helpers such as isValidDate, isValidAlphaNumeric,
            // convertToNumber and the gbNotNullable flag that it never defines itself, so these
            // includes are written before it.
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/validateDates.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ListBoxUtils.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/goto.js\">");
            out.write("</script>\r\n    ");
            // Every label inserted into the script goes through encodeJavascript because it lands
            // inside a single-quoted string literal; a label containing a quote or backslash would
            // otherwise end the literal and break the whole script block.
            out.write("<script type=\"text/javascript\">\r\n        var titleText = '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "ProposedPO")));
            out.write("';\r\n        var subTitleText = '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "Creation")));
            // doSubmit checks the header fields first and then each table, returning false at the
            // first failure, so the user sees one message at a time and nothing is posted. The
            // line number must be alphanumeric, 1 to 10 characters long, and may not be empty.
            out.write("';\r\n        var thisHelpPage='12242';\r\n        \r\n    function doSubmit()\r\n    {\r\n        if(!isValidAlphaNumeric(lineItemDetail.lineNum, gbNotNullable, 1, 10, '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "LineNumber")));
            // The required date must parse in the format given by dateFmtFlag and must lie after
            // today; both tests read the same hidden flag.
            out.write("'))\r\n        {\r\n            return false;\r\n        }\r\n        if(!isValidDate(lineItemDetail.requiredDate, gbNotNullable, lineItemDetail.dateFmtFlag, '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "RequiredDate")));
            out.write("'))\r\n        {\r\n            return false;\r\n        }\r\n        if(!isDateGreaterThanToday(lineItemDetail.requiredDate, '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "RequiredDate")));
            // Unit price runs from 0 to 9999999999.99999 with at most five decimals, while
            // quantity starts at 0.00001, so a zero quantity is refused but a zero price is
            // accepted.
            out.write("', lineItemDetail.dateFmtFlag))\r\n        {\r\n            return false;\r\n        }\r\n        if(!isValidNumericCustomFloat(lineItemDetail.unitPrice, gbNotNullable, 0, 9999999999.99999, 5, '', '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "UnitPrice")));
            out.write("'))\r\n        {\r\n            return false;\r\n        }\r\n        if(!isValidNumericQtyFloat(lineItemDetail.quantity, gbNotNullable, 0.00001, 9999999999.99999, '', '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "Quantity")));
            // len is the highest row suffix issued so far, not the number of rows present. With
            // three rendered rows, one added and then row 2 deleted, len is 4 and suffix 2 finds
            // no element. Each lookup is therefore tested against null and missing suffixes are
            // skipped; schedules becomes true once a row with a quantity or price field is found.
            out.write("'))\r\n        {\r\n            return false;\r\n        }\r\n        var schduleQtySum = 0;\r\n        var schdulePriceSum = 0;\r\n        var tbl = document.getElementById('scheduleTable');\r\n        var len = lineItemDetail.scheduleRowCount.value;\r\n        var schedules = false;        \r\n        for (var j=1; j");
            out.write("<=len; j++ ) {\r\n            var reqDate = document.getElementById('reqDate'+j);\r\n            if(reqDate!=null && !isValidDate(reqDate, gbNotNullable, lineItemDetail.dateFmtFlag, '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "RequiredDate")));
            // A failing schedule field first switches to tab 1 and only then takes focus, because
            // an element inside a panel with display none cannot receive focus.
            out.write("'))\r\n            {\r\n                switchTab(1);\r\n                reqDate.focus();\r\n                return false;\r\n            }\r\n            if(reqDate!=null && !isDateGreaterThanToday(reqDate, '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "RequiredDate")));
            out.write("', lineItemDetail.dateFmtFlag))\r\n            {\r\n                switchTab(1);\r\n                reqDate.focus();\r\n                return false;\r\n            }\r\n            var reqQty = document.getElementById('reqQty'+j);\r\n            if(reqQty!=null && !isValidNumericQtyFloat(reqQty, gbNotNullable, 0.00001, 9999999999.99999, '', '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "Quantity")));
            // Each present row's quantity is converted with convertToNumber before parseFloat, so
            // locale-formatted text such as grouped thousands is summed as a number. The schedule
            // unit price, unlike the quantity, may be left empty.
            out.write("'))\r\n            {\r\n                switchTab(1);\r\n                reqQty.focus();\r\n                return false;\r\n            }\r\n            if(reqQty!=null)\r\n            {\r\n                schedules = true;\r\n                schduleQtySum = parseFloat(schduleQtySum) + parseFloat(convertToNumber(reqQty.value));\r\n            }\r\n            \r\n            var schedUnitPrice = document.getElementById('schedUnitPrice'+j);\r\n            if(schedUnitPrice!= null && !isValidNumericCustomFloat(schedUnitPrice, gbNullable, 0, 9999999999.99999, 5, '', '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "UnitPrice")));
            // Each present row needs a reference number, alphanumeric and 1 to 10 characters long,
            // the same rule the line number follows.
            out.write("'))\r\n\t    \t{\r\n\t    \t\tswitchTab(1);\r\n                schedUnitPrice.focus();\r\n\t    \t\treturn false;\r\n\t    \t}\t    \t\r\n\t    \tif(schedUnitPrice!=null)\r\n            {\r\n                schedules = true;\r\n                schdulePriceSum = parseFloat(schdulePriceSum) + parseFloat(convertToNumber(schedUnitPrice.value));\r\n            }\r\n\t    \t\r\n\t    \tvar refNum = document.getElementById('refNum'+j);\r\n\t    \tif(refNum != null && !isValidAlphaNumeric(refNum, gbNotNullable, 1, 10, '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "ReferenceNumber")));
            // Schedules may split the line quantity but not exceed it. With a line quantity of 100
            // and schedules of 60 and 50, the sum of 110 is larger, so the alert shows both
            // figures and submission stops; 60 and 40, or 60 alone, pass. The test runs only when
            // at least one schedule row exists.
            out.write("'))\r\n\t    \t{\r\n\t    \t\tswitchTab(1);\r\n \t          \trefNum.focus();\r\n    \t       \treturn false;\r\n\t    \t}\r\n        }\r\n        if(schedules == true && parseFloat(convertToNumber(lineItemDetail.quantity.value)) ");
            out.write("< schduleQtySum)\r\n        {\r\n            switchTab(1);\r\n            alert('");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "ScheduleQuantitiessum")));
            out.write("' + \" (\"+ schduleQtySum + \") \"+'");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "shouldbelessorequaltoLineItemDetailQuantity")));
            out.write("'+ \" (\"+lineItemDetail.quantity.value+\")    \");\r\n            return false;\r\n\t\t\t// ERP-00000-35071.SO\r\n\t\t\t// alert('");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "ScheduleQuantitiessumshouldbeequaltoLineItemDetailQuantity")));
            out.write("');\r\n\t\t\t// ERP-00000-35071.EO\r\n\t\t\t\r\n            // ERP-00000-35071.SN\r\n\t    \t// Added new WARNING message to display the values in the alert box and allowing the customer to proceed or not\r\n\t\t\t//if ( confirm('");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "ScheduleQuantitiessum")));
            out.write("' + \" (\"+ schduleQtySum + \") \"+'");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "shouldbeequaltoLineItemDetailQuantity")));
            out.write("'+\" (\"+lineItemDetail.quantity.value+\")    \"+\"\\n\\n\\t\\t\"+'");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "Doyouwanttoproceed")));
            // When schedules exist and the line price differs numerically from unitPriceOld, the
            // user is asked whether open schedule prices should follow. Example: old 10.00, new
            // 12.50. Cancel sets ppoSchdulePriceUpdate to N and leaves every schedule price as
            // typed, while OK sets it to Y. The check runs after the quantity sum has passed.
            out.write("') == false){\r\n\t\t\t//\treturn false;\r\n\t\t\t//}\r\n\t\t\t//ERP-00000-35071.EN            \r\n        }\r\n        \r\n        // Added new this WARNING to display a message when PoLine item Pnit Price changes then confirm the customer to proceed or not\t\t\t\r\n        if(schedules == true && parseFloat(convertToNumber(lineItemDetail.unitPriceOld.value)) != parseFloat(convertToNumber(lineItemDetail.unitPrice.value)))\r\n        { \r\n            switchTab(1);            \r\n\t\t\tif ( confirm('");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "poLineItemPriceChanged")));
            out.write("' + \" (\"+lineItemDetail.unitPrice.value+\"). \"+\"\\n\\n\"+'");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "doYouWantTheOpenSchedulePricesShouldBeChanged")));
            // On confirm, every schedule suffix up to scheduleRowCount has its price replaced. Suffixes
            // of deleted rows are skipped.
            out.write("'+\" (\"+lineItemDetail.unitPrice.value+\") ?   \") == false){\r\n\t\t\t\tlineItemDetail[\"ppoSchdulePriceUpdate\"].value = \"N\";\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tlineItemDetail[\"ppoSchdulePriceUpdate\"].value = \"Y\";\r\n\t\t\t\t\r\n\t\t\t\tvar len = lineItemDetail.scheduleRowCount.value;\r\n\t\t\t\tfor (var j=1; j");
            // The allowance and charge loop follows the same suffix scheme as the schedule loop,
            // with alwChgRowCount as its upper bound and null tests for deleted suffixes.
            out.write("<=len; j++ ) {\r\n\t\t\t\t\tif(lineItemDetail[\"schedUnitPrice\" + j]!=null)\r\n\t\t\t\t\t\tlineItemDetail[\"schedUnitPrice\" + j].value=lineItemDetail.unitPrice.value;\t\t\t\t\t\t\t\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\t\r\n\t\t\t                  \r\n        } \r\n            \r\n        \r\n        var tbl = document.getElementById('alwChgTable');\r\n        var len = lineItemDetail.alwChgRowCount.value;\r\n        for (var j=1; j");
            // A description must be 1 to 80 characters of any kind; a failure switches to tab 3,
            // the allowances and charges panel, before focusing the field.
            out.write("<=len; j++ ) {\r\n            var adjDescription = document.getElementById('adjDescription'+j);\r\n            if(adjDescription!=null && !isValidAnyChar(adjDescription, gbNotNullable, 1, 80, '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "Description")));
            // An amount must lie between 0.0001 and 9999999.9999 with at most four decimals, so
            // zero amounts are refused. Only after every check in doSubmit has passed is the form
            // posted to createPpoLineItemDetail.
            out.write("'))\r\n            {\r\n                switchTab(3);\r\n                adjDescription.focus();\r\n                return false;\r\n            }\r\n            var adjAmount = document.getElementById('adjAmount'+j);\r\n            if(adjAmount!=null && !isValidNumericCustomFloat(adjAmount, gbNotNullable, 0.0001, 9999999.9999, 4, '', '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "Amount")));
            // goPrevScreen posts the same form to the proposed order page without any validation,
            // so the current field values travel with it unchecked. switchTab highlights tabN and
            // shows panel tableN for the chosen number while hiding the other two; its bound of 3
            // matches the three tabs written further down.
            out.write("'))\r\n            {\r\n                switchTab(3);\r\n                adjAmount.focus();\r\n                return false;\r\n            }\r\n        }\r\n        lineItemDetail.action = 'createPpoLineItemDetail';\r\n        lineItemDetail.submit();\r\n    }\r\n    function goPrevScreen() {\r\n        lineItemDetail.action = '../ppo/createPpo';\r\n        lineItemDetail.submit();\r\n    }\r\n    function switchTab(which) {\r\n        if (document.getElementById) {\r\n            for (i=1;i");
            // toggleAll starts at row 1 to pass over the header row holding the select-all box,
            // and only touches rows that carry a myRow object, so a row must be registered before
            // it can be toggled.
            out.write("<=3;i++) {\r\n                if (i==which) {\r\n                    document.getElementById(\"tab\"+i).className=\"emctablit\";\r\n                    document.getElementById(\"table\"+i).style.display=\"block\";\r\n                }\r\n                else {\r\n                    document.getElementById(\"tab\"+i).className=\"emctab\";\r\n                    document.getElementById(\"table\"+i).style.display=\"none\";\r\n                }\r\n            }               \r\n        }\r\n    }\r\n    function toggleAll(chkvalue, tableId)\r\n    {\r\n        var tbl = document.getElementById( tableId );\r\n        for (var j=1; j");
            // unCheckHead clears the select-all box of the named table whenever a single row is
            // clicked or added. addScheduleRow takes its suffix from scheduleRowCount: a count of
            // 3 gives suffix 4 and the count becomes 4, while an empty or zero count gives suffix
            // 1. Suffixes are never reused after a delete, which is why doSubmit tolerates gaps.
            out.write("<tbl.rows.length; j++ ) \r\n    {\r\n            if( tbl.rows[j].myRow && tbl.rows[j].myRow.checkItem.getAttribute( 'type' ) == 'checkbox' )\r\n                tbl.rows[j].myRow.checkItem.checked = chkvalue;\r\n        }\r\n    }        \r\n    function unCheckHead(tableId)        \r\n    {\r\n        if(tableId == 'scheduleTable')\r\n            document.forms.lineItemDetail.checkAllSchedules.checked = false;\r\n        if(tableId == 'alwChgTable')\r\n            document.forms.lineItemDetail.checkAllAlwChgs.checked = false;\r\n    }        \r\n        \r\n\r\n    function addScheduleRow(indexOfRowToCopy) \r\n    {\r\n        unCheckHead('scheduleTable');\r\n        var optionalRowToCopyIndex = indexOfRowToCopy;\r\n    var tbl = document.getElementById('scheduleTable');\r\n    var nextRow = tbl.rows.length;\r\n    var uniqueRowCount = 1;\r\n        if(lineItemDetail.scheduleRowCount.value >= 1)\r\n            uniqueRowCount = parseInt(lineItemDetail.scheduleRowCount.value) +1;\r\n        lineItemDetail.scheduleRowCount.value = uniqueRowCount;\r\n    // add the row\r\n");
            // Called with a row index from copyChecked, each new field takes the value of the
            // matching field in that row's myRow; called with no argument, as from the Add button,
            // every field starts empty. The checkbox id uses the checkItemSchedule prefix so it
            // does not clash with the allowance table's checkItemAllChg ids.
            out.write("    var row = tbl.insertRow(nextRow);\r\n        \r\n        // schedule checkbox\r\n        var cell0 = row.insertCell(0);\r\n        var checkItem = document.createElement( \"input\" );\r\n        checkItem.setAttribute( \"type\", \"checkbox\" );\r\n        checkItem.setAttribute( \"name\", \"checkItem\"+uniqueRowCount );\r\n        checkItem.setAttribute( \"id\", \"checkItemSchedule\"+uniqueRowCount );\r\n        checkItem.setAttribute( \"value\", \"\" );\r\n        checkItem.setAttribute( \"onclick\", \"javascript:unCheckHead('scheduleTable');\" );\r\n        cell0.appendChild( checkItem );\r\n\r\n        // required date\r\n        var cell1 = row.insertCell(1);\r\n        var reqDate = document.createElement( \"input\" );\r\n        reqDate.setAttribute( \"name\", \"reqDate\"+uniqueRowCount );\r\n        reqDate.setAttribute( \"id\", \"reqDate\"+uniqueRowCount );\r\n        reqDate.setAttribute( \"type\", \"text\" );\r\n        reqDate.setAttribute( \"size\", \"15\" );\r\n        if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 )\r\n        {\r\n            reqDate.setAttribute( \"value\", tbl.rows[optionalRowToCopyIndex].myRow.reqDate.value );\r\n");
            out.write("        }\r\n        else\r\n        {\r\n            reqDate.setAttribute( \"value\", \"\" );\r\n        }\r\n        cell1.appendChild( reqDate );\r\n        \r\n        // quantity\r\n        var cell2 = row.insertCell(2);\r\n        var reqQty = document.createElement( \"input\" );\r\n        reqQty.setAttribute( \"name\", \"reqQty\"+uniqueRowCount );\r\n        reqQty.setAttribute( \"id\", \"reqQty\"+uniqueRowCount );\r\n        reqQty.setAttribute( \"type\", \"text\" );\r\n        reqQty.setAttribute( \"size\", \"15\" );\r\n        if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 )\r\n        {\r\n            reqQty.setAttribute( \"value\", tbl.rows[optionalRowToCopyIndex].myRow.reqQty.value );\r\n        }\r\n        else\r\n        {\r\n            reqQty.setAttribute( \"value\", \"\" );\r\n        }\r\n        cell2.appendChild( reqQty );\r\n        \r\n         // unit price\r\n        var cell3 = row.insertCell(3);\r\n        var unitPrice = document.createElement( \"input\" );\r\n        unitPrice.setAttribute( \"name\", \"schedUnitPrice\"+uniqueRowCount );\r\n        unitPrice.setAttribute( \"id\", \"schedUnitPrice\"+uniqueRowCount );\r\n");
            out.write("        unitPrice.setAttribute( \"type\", \"text\" );\r\n        unitPrice.setAttribute( \"size\", \"15\" );\r\n        if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 )\r\n        {\r\n            unitPrice.setAttribute( \"value\", tbl.rows[optionalRowToCopyIndex].myRow.unitPrice.value );\r\n        }\r\n        else\r\n        {\r\n            unitPrice.setAttribute( \"value\", \"\" );\r\n        }\r\n        cell3.appendChild( unitPrice );\r\n        \r\n        // refer Id\r\n        var cell4 = row.insertCell(4);\r\n        var refNum = document.createElement( \"input\" );\r\n        refNum.setAttribute( \"name\", \"refNum\"+uniqueRowCount );\r\n        refNum.setAttribute( \"id\", \"refNum\"+uniqueRowCount );\r\n        refNum.setAttribute( \"type\", \"text\" );\r\n        refNum.setAttribute( \"size\", \"10\" );\r\n        if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 ) {\r\n            refNum.setAttribute( \"value\", tbl.rows[optionalRowToCopyIndex].myRow.refNum.value );\r\n        }\r\n        else {\r\n            refNum.setAttribute( \"value\", \"\" );\r\n");
            // myScheduleRowObject binds a row's five inputs to row.myRow, which toggleAll,
            // deleteChecked and copyChecked read instead of searching the document.
            // addExistingScheduleRows does the same for a server-rendered row by suffix, assuming
            // the row index equals the suffix; that holds at load time because rows are written in
            // order from suffix 1 right under the header row. A row already holding myRow is left
            // alone.
            out.write("        }\r\n        cell4.appendChild( refNum );\r\n\r\n        row.myRow = new myScheduleRowObject( checkItem, reqDate, reqQty, unitPrice, refNum );\r\n\r\n    }\r\n    \r\n    function myScheduleRowObject( checkItem, reqDate, reqQty, unitPrice, refNum ) \r\n    {\r\n        this.checkItem = checkItem;\r\n        this.reqDate = reqDate;\r\n        this.reqQty = reqQty;\r\n        this.unitPrice = unitPrice;\r\n        this.refNum = refNum;\r\n    }\r\n    function addExistingScheduleRows(rowNum)\r\n    {\r\n        var tbl = document.getElementById('scheduleTable');\r\n        if ( tbl.rows[rowNum].myRow )\r\n        {\r\n            //alert(\"row existed \" + rowNum);   \r\n            return;\r\n        }\r\n        var checkItem       = document.getElementById('checkItemSchedule'+rowNum);\r\n        var reqDate         = document.getElementById('reqDate'+rowNum);\r\n        var reqQty          = document.getElementById('reqQty'+rowNum);\r\n        var unitPrice       = document.getElementById('schedUnitPrice'+rowNum);\r\n        var refNum          = document.getElementById('refNum'+rowNum);             \r\n");
            // addAlwChgRow mirrors addScheduleRow but advances alwChgRowCount; the two counters
            // are independent, so a schedule row and an adjustment row can both carry suffix 1.
            out.write("        var row = tbl.rows[rowNum];    \r\n        //alert(\"Add schedule row \" + rowNum);\r\n        row.myRow = new myScheduleRowObject(checkItem, reqDate, reqQty, unitPrice, refNum);        \r\n            \r\n    }\r\n    \r\n    function addAlwChgRow(indexOfRowToCopy) \r\n    {\r\n        \r\n        unCheckHead('alwChgTable');\r\n        var optionalRowToCopyIndex = indexOfRowToCopy;\r\n    var tbl = document.getElementById('alwChgTable');\r\n    var nextRow = tbl.rows.length;\r\n        var uniqueRowCount = 1;\r\n        if(lineItemDetail.alwChgRowCount.value >= 1)\r\n            uniqueRowCount = parseInt(lineItemDetail.alwChgRowCount.value) +1;\r\n        lineItemDetail.alwChgRowCount.value = uniqueRowCount;\r\n        // add the row\r\n    var row = tbl.insertRow(nextRow);\r\n\r\n        // allowance and charges row checkbox\r\n        var cell0 = row.insertCell( 0 );\r\n        var checkItem = document.createElement( \"input\" );\r\n        checkItem.setAttribute( \"type\", \"checkbox\" );\r\n        checkItem.setAttribute( \"name\", \"checkItem\"+uniqueRowCount );\r\n");
            // The type select offers A for Allowance and C for Charge. A copied row preselects the
            // option matching the source row's current value, and a new blank row shows the
            // browser's default, the first option.
            out.write("        checkItem.setAttribute( \"id\", \"checkItemAllChg\"+uniqueRowCount );\r\n        checkItem.setAttribute( \"value\", \"\" );\r\n        checkItem.setAttribute( \"onclick\", \"javascript:unCheckHead('alwChgTable');\" );\r\n        cell0.appendChild( checkItem );\r\n\r\n        // allowance and charges type select\r\n\r\n        var cell1 = row.insertCell( 1 );\r\n        var adjType = document.createElement( \"select\" );\r\n        adjType.setAttribute( \"name\", \"adjType\"+uniqueRowCount );\r\n        var option1 = document.createElement( \"option\" );\r\n        option1.setAttribute( \"value\", \"A\" );\r\n        option1.innerHTML = \"Allowance\";\r\n        if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 && tbl.rows[optionalRowToCopyIndex].myRow.adjType.value == \"A\" ) {\r\n            option1.setAttribute( \"selected\", true );\r\n        }\r\n        adjType.appendChild( option1 );\r\n        var option2 = document.createElement( \"option\" );\r\n        option2.setAttribute( \"value\", \"C\" );\r\n        option2.innerHTML = \"Charge\";\r\n        if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 && tbl.rows[optionalRowToCopyIndex].myRow.adjType.value == \"C\" ) {\r\n");
            out.write("            option2.setAttribute( \"selected\", true );\r\n        }\r\n        adjType.appendChild( option2 );\r\n        cell1.appendChild( adjType );\r\n\r\n        // adjustment description\r\n        var cell2 = row.insertCell( 2 );\r\n        var adjDescription = document.createElement( \"input\" );\r\n        adjDescription.setAttribute( \"name\", \"adjDescription\"+uniqueRowCount );\r\n        adjDescription.setAttribute( \"id\", \"adjDescription\"+uniqueRowCount );\r\n        adjDescription.setAttribute( \"type\", \"text\" );\r\n        adjDescription.setAttribute( \"size\", \"50\" );\r\n        if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 ) {\r\n            adjDescription.setAttribute( \"value\", tbl.rows[optionalRowToCopyIndex].myRow.adjDescription.value );\r\n        }\r\n        else {\r\n            adjDescription.setAttribute( \"value\", \"\" );\r\n        }\r\n        cell2.appendChild( adjDescription );\r\n\r\n        // adjustment amount\r\n        var cell3 = row.insertCell( 3 );\r\n        var adjAmount = document.createElement( \"input\" );\r\n");
            // addExistingAlwChgRows registers a rendered adjustment row under the same rule as
            // schedules: the row index must equal the suffix, and an already registered row is
            // skipped.
            out.write("        adjAmount.setAttribute( \"name\", \"adjAmount\" + uniqueRowCount );\r\n        adjAmount.setAttribute( \"id\", \"adjAmount\" + uniqueRowCount );\r\n        adjAmount.setAttribute( \"type\", \"text\" );\r\n        adjAmount.setAttribute( \"size\", \"15\" );\r\n        if( optionalRowToCopyIndex != null && optionalRowToCopyIndex > 0 ) {\r\n            adjAmount.setAttribute( \"value\", tbl.rows[optionalRowToCopyIndex].myRow.adjAmount.value );\r\n        }\r\n        else {\r\n            adjAmount.setAttribute( \"value\", \"\" );\r\n        }\r\n        cell3.appendChild( adjAmount );\r\n\r\n        row.myRow = new myAlwChgRowObject( checkItem, adjType, adjDescription, adjAmount );\r\n    }\r\n\r\n    \r\n\r\n    \r\n    function myAlwChgRowObject( checkItem, adjType, adjDescription, adjAmount ) \r\n    {\r\n        this.checkItem = checkItem;\r\n        this.adjType = adjType;\r\n        this.adjDescription = adjDescription;\r\n        this.adjAmount = adjAmount;\r\n    }\r\n\r\n    function addExistingAlwChgRows(rowNum)\r\n    {\r\n        var tbl = document.getElementById('alwChgTable');\r\n");
            // deleteChecked gathers the checked rows in a first pass and removes them in a second,
            // reading each row's rowIndex just before removal; deleting during the scan would
            // shift later rows under the loop index and skip one. Only rows with a myRow and a
            // checked checkbox are taken, and the row counters are not lowered.
            out.write("        if ( tbl.rows[rowNum].myRow )\r\n        {\r\n            //alert(\"row existed \" + rowNum);   \r\n            return;\r\n        }\r\n        var checkItem       = document.getElementById('checkItemAllChg'+rowNum);\r\n        var adjType         = document.getElementById('adjType'+rowNum);\r\n        var adjDescription  = document.getElementById('adjDescription'+rowNum);\r\n        var adjAmount       = document.getElementById('adjAmount'+rowNum);              \r\n        var row = tbl.rows[rowNum];    \r\n        //alert(\"Add Alw chg row \" + rowNum);\r\n        row.myRow = new myAlwChgRowObject( checkItem, adjType, adjDescription, adjAmount );\r\n    }\r\n\r\n    \r\n    function deleteChecked(formId, tableId) \r\n    {\r\n     var checkedObjArray = new Array();\r\n    var count = 0;\r\n        var tbl = document.getElementById(tableId);\r\n    for (var i=1; i ");
            out.write("< tbl.rows.length ; i++) \r\n    {\r\n            if (tbl.rows[i].myRow && tbl.rows[i].myRow.checkItem && tbl.rows[i].myRow.checkItem.getAttribute('type') == 'checkbox' && tbl.rows[i].myRow.checkItem.checked )\r\n            {\r\n        checkedObjArray[count] = tbl.rows[i];\r\n        count++;\r\n            }\r\n    }\r\n    if (checkedObjArray.length > 0) {\r\n            for (var i=0; i");
            // copyChecked accepts exactly one checked row: two or more raise an alert and nothing
            // is copied, and none does nothing. The source row's index is passed to the matching
            // add function, which appends the copy at the end of the table under a fresh suffix.
            out.write("<checkedObjArray.length; i++) {\r\n        var rIndex = checkedObjArray[i].rowIndex;\r\n        checkedObjArray[i].parentNode.deleteRow(rIndex);\r\n            }\r\n        }\r\n    }\r\n    function copyChecked(formId, tableId)\r\n    {\r\n        var tbl = document.getElementById( tableId );\r\n        var toCopyArray = new Array();\r\n        var count = 0;\r\n        for (var j=1; j");
            out.write("<tbl.rows.length; j++ ) \r\n    {\r\n            if( tbl.rows[j].myRow && tbl.rows[j].myRow.checkItem && tbl.rows[j].myRow.checkItem.getAttribute( 'type' ) == 'checkbox' && tbl.rows[j].myRow.checkItem.checked ) \r\n            {\r\n                toCopyArray[count] = tbl.rows[j];\r\n                count++;\r\n            }\r\n        }\r\n        if( count > 1 ) \r\n        {\r\n            alert( \"You cannot copy more than 1 row at a time\" );\r\n            return;\r\n        }\r\n\r\n        if( count > 0 ) \r\n    {\r\n            var rIndex = toCopyArray[0].rowIndex;\r\n            if( tableId == 'scheduleTable' ) \r\n            {\r\n                addScheduleRow(rIndex );\r\n            }\r\n            if( tableId == 'alwChgTable' ) \r\n            {\r\n                addAlwChgRow(rIndex);\r\n            }\r\n        }\r\n    }\r\n    \r\n\r\n    ");
            out.write("</script>\r\n");
            out.write("</head>\r\n\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n");
            //  supplyWeb:loop
            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_supplyWeb_loop_0.setPageContext(_jspx_page_context);
            _jspx_th_supplyWeb_loop_0.setParent(null);
            // The first loop writes the messageColl collection above the form, one paragraph per
            // message, each text taken in the user's locale.
            _jspx_th_supplyWeb_loop_0.setCollectionName("messageColl");
            _jspx_th_supplyWeb_loop_0.setItemName("message");
            _jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.util.Message");
            // doStartTag decides whether the body runs at all; on SKIP_BODY none of the paragraphs
            // below is written and control goes straight to doEndTag.
            int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
            if (_jspx_eval_supplyWeb_loop_0 != Tag.SKIP_BODY) {
                // the body is buffered unless the tag asks for it to be included directly
                if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_supplyWeb_loop_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_supplyWeb_loop_0.doInitBody();
                }
                // The tag exposes the current item under the name message. It is read once before
                // the first pass and again after every doAfterBody, so each pass prints the item
                // the tag has just moved to.
                com.zalvoto.supplyWeb.util.Message message = (com.zalvoto.supplyWeb.util.Message) _jspx_page_context.findAttribute("message");
                do {
                    out.write("\r\n    ");
                    out.write("<p class=\"message\">");
                    com.zalvoto.supplyWeb.util.JspUtil.print(message.getMessage(user.getLocale()), out);
                    out.write("</p>\r\n");
                    int evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
                    message = (com.zalvoto.supplyWeb.util.Message) _jspx_page_context.findAttribute("message");
                    // The loop goes on only while doAfterBody returns EVAL_BODY_AGAIN; any other
                    // result ends it.
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                // Popping the body points out back at the enclosing writer; without this the rest
                // of the page would be written into the tag's body content.
                if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            // SKIP_PAGE from the end tag stops rendering here. The finally block still releases
            // the page context, but this handler is not handed back to its pool.
            if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            // Handing the handler back with reuse lets a later loop on this page, or a later
            // request, take it again.
            _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
            out.write("\r\n");
            // The blacklist string comes from application scope and is passed to
            // validateFormForBlackListCharacters, which runs from the form's onsubmit handler.
            String blackListCharacters = (String)application.getAttribute("blackListChars");
            out.write("\r\n");
            out.write("<form name=\"lineItemDetail\" action=\"\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
            out.print( blackListCharacters );
            out.write("', false);\" method=\"post\">\r\n");
            //  supplyWeb:loop
            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_1 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_supplyWeb_loop_1.setPageContext(_jspx_page_context);
            _jspx_th_supplyWeb_loop_1.setParent(null);
            // The second loop, inside the form, writes the messageList collection with the same
            // protocol and the same item name as the first.
            _jspx_th_supplyWeb_loop_1.setCollectionName("messageList");
            _jspx_th_supplyWeb_loop_1.setItemName("message");
            _jspx_th_supplyWeb_loop_1.setClassName("com.zalvoto.supplyWeb.util.Message");
            int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1.doStartTag();
            if (_jspx_eval_supplyWeb_loop_1 != Tag.SKIP_BODY) {
                if (_jspx_eval_supplyWeb_loop_1 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_supplyWeb_loop_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_supplyWeb_loop_1.doInitBody();
                }
                com.zalvoto.supplyWeb.util.Message message = (com.zalvoto.supplyWeb.util.Message) _jspx_page_context.findAttribute("message");
                do {
                    out.write("\r\n");
                    out.write("<p class=\"message\">");
                    com.zalvoto.supplyWeb.util.JspUtil.print(message.getMessage(user.getLocale()), out);
                    out.write("</p>\r\n");
                    int evalDoAfterBody = _jspx_th_supplyWeb_loop_1.doAfterBody();
                    message = (com.zalvoto.supplyWeb.util.Message) _jspx_page_context.findAttribute("message");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                if (_jspx_eval_supplyWeb_loop_1 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            if (_jspx_th_supplyWeb_loop_1.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_1);
            out.write("\r\n");
            out.write("<h3>");
            out.print(rb.getString(CURR_PAGE, "ProposedPO"));
            out.write("</h3>\r\n");
            out.write("<h4>");
            out.print(rb.getString(CURR_PAGE, "SearchCriteria"));
            out.write("</h4>\r\n");

// The line item must be set as a request attribute before this page runs; it is dereferenced right
// away for the hidden fields, so without it the request ends on the error page.
PpoLineItemDetailTO ppoLineItemDetailTO = (PpoLineItemDetailTO)request.getAttribute("ppoLineItemDetailTO");
ppoLineItemDetailTO.getBuyerSupplierPartList();
ppoLineItemDetailTO.getDeliverSchedules();
ppoLineItemDetailTO.getAdjustments();

// currencyId goes to each currency formatter below, so the line price, its hidden copy and the
// schedule prices are written without a symbol but with the formatting that currency and
// numberLocale give.
Long currencyId = (Long)request.getAttribute("currencyId");
// While the customer part options are written, tempStr receives the supplier part number of the
// option matching the line item; it is printed in the supplier part cell afterwards.
String tempStr = null;


            out.write("\r\n");
            // The hidden header and detail ids travel with the post so the receiving action knows
            // which proposed order and which line the edits belong to.
            out.write("<input name=\"ppoHeaderId\" type=\"hidden\" value=\"");
            out.print(ppoLineItemDetailTO.getPpoHeaderId());
            out.write("\" />\r\n");
            out.write("<input name=\"ppoDetailId\" type=\"hidden\" value=\"");
            out.print(ppoLineItemDetailTO.getPpoDetailId());
            out.write("\" />\r\n");
            out.write("<input name=\"dateFmtFlag\" type=\"hidden\" value=\"");
            out.print(dateFmtFlag);
            out.write("\" />\r\n");
            // unitPriceOld is written with the same formatter and arguments as the visible
            // unitPrice field, so the numeric comparison in doSubmit finds a difference only after
            // the user edits the price.
            out.write("<input name=\"unitPriceOld\" type=\"hidden\" value=\"");
            com.zalvoto.supplyWeb.util.JspUtil.printCurrencyNoSymbol(ppoLineItemDetailTO.getUnitPriceAM(),currencyId,numberLocale,out);
            out.write("\" />\r\n");
            // Starts as N; only the price-change confirm in doSubmit sets it to Y, so a post
            // without a price change always carries N.
            out.write("<input name=\"ppoSchdulePriceUpdate\" type=\"hidden\"  value=\"N\"> \r\n\r\n");
            out.write("<table>\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<th width=\"25%\">");
            out.print(rb.getString(CURR_PAGE, "Supplier"));
            out.write("</th>\r\n        ");
            out.write("<td align=\"left\">");
            com.zalvoto.supplyWeb.util.JspUtil.print(ppoLineItemDetailTO.getSupplierNm(),out);
            out.write("</td>\r\n        ");
            out.write("<th width=\"25%\">");
            out.print(rb.getString(CURR_PAGE, "ProposedPONumber"));
            out.write("</th>\r\n        ");
            out.write("<td width=\"25%\">");
            com.zalvoto.supplyWeb.util.JspUtil.print(ppoLineItemDetailTO.getPpoNumber(),out);
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<th>");
            out.print(rb.getString(CURR_PAGE, "Facility"));
            out.write("</th>\r\n        ");
            out.write("<td align=\"left\">");
            com.zalvoto.supplyWeb.util.JspUtil.print(ppoLineItemDetailTO.getFacilityNm(),out);
            out.write("</td>\r\n        ");
            out.write("<th>");
            out.print(rb.getString(CURR_PAGE, "ProposedPODate"));
            out.write("</th>\r\n        ");
            out.write("<td>");
            com.zalvoto.supplyWeb.util.JspUtil.print(EzDateFormatter.toUserFormatDate(ppoLineItemDetailTO.getDate(), user),out);
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<th>");
            out.print(rb.getString(CURR_PAGE, "ShipTo"));
            out.write("</th>\r\n        ");
            out.write("<td>");
            com.zalvoto.supplyWeb.util.JspUtil.print(ppoLineItemDetailTO.getShipToNm(),out);
            out.write("</td>\r\n        ");
            out.write("<th>");
            out.write("</th>\r\n        ");
            out.write("<td>");
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("<h4>");
            out.print(rb.getString(CURR_PAGE, "LineItemDetail"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<th width=\"25%\" class=\"required\">");
            out.print(rb.getString(CURR_PAGE, "LineNumber"));
            out.write("</th>\r\n        ");
            out.write("<td align=\"left\">");
            out.write("<input type=\"inputbox\" value=\"");
            // String.valueOf writes the text null for a null object value; the result is
            // HTML-encoded because it lands in a double-quoted attribute.
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeHtml(String.valueOf(ppoLineItemDetailTO.getPpoLineNoTx())));
            out.write("\" name=\"lineNum\" onchange=\"return isValidAlphaNumeric(this, gbNotNullable, 1, 10, '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "LineNumber")));
            out.write("')\">");
            out.write("</td>\r\n        ");
            out.write("<th>");
            out.write("</th>\r\n        ");
            out.write("<td>");
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<th width=\"25%\" class=\"required\">");
            out.print(rb.getString(CURR_PAGE, "CustomerPart"));
            out.write("</th>\r\n        ");
            out.write("<td align=\"left\">\r\n            ");
            out.write("<select name=\"customerPart\" onchange=\"showSuppPart(this);\">\r\n                ");
            //  supplyWeb:loop
            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_2 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_supplyWeb_loop_2.setPageContext(_jspx_page_context);
            _jspx_th_supplyWeb_loop_2.setParent(null);
            // Customer part options come from buyerSupplierPartList; each option's value is the
            // buyer part master id and its label the encoded buyer part number.
            _jspx_th_supplyWeb_loop_2.setCollectionName("buyerSupplierPartList");
            _jspx_th_supplyWeb_loop_2.setItemName("partList");
            _jspx_th_supplyWeb_loop_2.setClassName("com.zalvoto.supplyWeb.dao.ppo.PpoSupPartViewBean");
            int _jspx_eval_supplyWeb_loop_2 = _jspx_th_supplyWeb_loop_2.doStartTag();
            if (_jspx_eval_supplyWeb_loop_2 != Tag.SKIP_BODY) {
                if (_jspx_eval_supplyWeb_loop_2 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_supplyWeb_loop_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_supplyWeb_loop_2.doInitBody();
                }
                com.zalvoto.supplyWeb.dao.ppo.PpoSupPartViewBean partList = (com.zalvoto.supplyWeb.dao.ppo.PpoSupPartViewBean) _jspx_page_context.findAttribute("partList");
                do {
                    out.write("\r\n                    ");
                    out.write("<option value=\"");
                    out.print(partList.getPtBuyerPartMstrId());
                    out.write("\" ");
                    // The option whose id equals the line item's id is marked selected and its
                    // supplier part number saved. If none matches, tempStr stays null and the
                    // supplier part cell is empty; if several matched, the last one's number would
                    // win.
                    if(ppoLineItemDetailTO.getPtBuyerPartmstrId() == partList.getPtBuyerPartMstrId().longValue())
                              	{tempStr = partList.getSupplierPartNoTx();
out.write("selected");
}
                    out.write(">");
                    out.print( com.zalvoto.supplyWeb.util.JspUtil.encodeHtml(partList.getBuyerPartNoTx()) );
                    out.write("</option>\r\n                ");
                    int evalDoAfterBody = _jspx_th_supplyWeb_loop_2.doAfterBody();
                    partList = (com.zalvoto.supplyWeb.dao.ppo.PpoSupPartViewBean) _jspx_page_context.findAttribute("partList");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                if (_jspx_eval_supplyWeb_loop_2 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            if (_jspx_th_supplyWeb_loop_2.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_2);
            out.write("\r\n            ");
            out.write("</select>               \r\n        ");
            out.write("</td>\r\n        ");
            out.write("<th width=\"25%\">");
            out.print(rb.getString(CURR_PAGE, "SupplierPart"));
            out.write("</th>\r\n        ");
            out.write("<td width=\"25%\" id=\"supplierPart\">");
            out.print(tempStr!=null?com.zalvoto.supplyWeb.util.JspUtil.encodeHtml(tempStr):"");
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<th class=\"required\">");
            out.print(rb.getString(CURR_PAGE, "RequiredDate"));
            out.write("</th>\r\n        ");
            out.write("<td align=\"left\">");
            out.write("<input type=\"inputbox\" value=\"");
            // The required date is formatted through the same user whose date format group
            // produced dateFmtFlag, which the onchange check reads.
            com.zalvoto.supplyWeb.util.JspUtil.print(EzDateFormatter.toUserFormatDate(ppoLineItemDetailTO.getOrderRequireDT(), user),out);
            out.write("\" name=\"requiredDate\" onchange=\"return isValidDate(this, gbNotNullable, lineItemDetail.dateFmtFlag, '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "RequiredDate")));
            out.write("')\">");
            out.write("</td>\r\n        ");
            out.write("<th class=\"required\">");
            out.print(rb.getString(CURR_PAGE, "UnitPrice"));
            out.write("</th>\r\n        ");
            out.write("<td>");
            out.write("<input type=\"inputbox\" value=\"");
            // Same formatter and arguments as unitPriceOld, which the price-change check relies
            // on.
            com.zalvoto.supplyWeb.util.JspUtil.printCurrencyNoSymbol(ppoLineItemDetailTO.getUnitPriceAM(),currencyId,numberLocale,out);
            out.write("\" name=\"unitPrice\" onchange=\"return isValidNumericCustomFloat(this, gbNotNullable, 0, 9999999999.99999, 5, '', '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "UnitPrice")));
            out.write("')\">");
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<th class=\"required\">");
            out.print(rb.getString(CURR_PAGE, "Quantity"));
            out.write("</th>\r\n        ");
            out.write("<td>");
            out.write("<input type=\"inputbox\" value=\"");
            // The quantity is formatted through numberLocale without any currency handling.
            com.zalvoto.supplyWeb.util.JspUtil.print(ppoLineItemDetailTO.getOrderQtyAM(),numberLocale,out);
            out.write("\" name=\"quantity\" onchange=\"return isValidNumericQtyFloat(this, gbNotNullable, 0.00001, 9999999999.99999, '', '");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "Quantity")));
            out.write("')\">");
            out.write("</td>\r\n        ");
            out.write("<th class=\"required\">");
            out.print(rb.getString(CURR_PAGE, "UnitofMeasure"));
            out.write("</th>\r\n        ");
            out.write("<td>\r\n            ");
            out.write("<select name=\"UofM\">\r\n                ");
            //  supplyWeb:loop
            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_3 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_supplyWeb_loop_3.setPageContext(_jspx_page_context);
            _jspx_th_supplyWeb_loop_3.setParent(null);
            // Unit of measure options come from ezOrderMeasureTypeBeanColl; each option's value
            // and label are both the unit text.
            _jspx_th_supplyWeb_loop_3.setCollectionName("ezOrderMeasureTypeBeanColl");
            _jspx_th_supplyWeb_loop_3.setItemName("ezOrderMeasureTypeBean");
            _jspx_th_supplyWeb_loop_3.setClassName("EzOrderMeasureTypeBean");
            int _jspx_eval_supplyWeb_loop_3 = _jspx_th_supplyWeb_loop_3.doStartTag();
            if (_jspx_eval_supplyWeb_loop_3 != Tag.SKIP_BODY) {
                if (_jspx_eval_supplyWeb_loop_3 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_supplyWeb_loop_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_supplyWeb_loop_3.doInitBody();
                }
                EzOrderMeasureTypeBean ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) _jspx_page_context.findAttribute("ezOrderMeasureTypeBean");
                do {
                    out.write("\r\n                    ");
                    out.write("<option value=\"");
                    out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeHtml(String.valueOf(ezOrderMeasureTypeBean.getUnitOfMeasureTx())));
                    out.write("\" ");
                    // The line's unit must be non-null, since equals is called on it; every option
                    // whose text matches it exactly is marked selected.
                    if(ppoLineItemDetailTO.getOrderUnitOfMsrTx().equals(ezOrderMeasureTypeBean.getUnitOfMeasureTx()))
                           {
                           	out.write("selected");
                           }
                    out.write(">");
                    out.print( com.zalvoto.supplyWeb.util.JspUtil.encodeHtml(ezOrderMeasureTypeBean.getUnitOfMeasureTx()));
                    out.write("</option>\r\n                ");
                    int evalDoAfterBody = _jspx_th_supplyWeb_loop_3.doAfterBody();
                    ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) _jspx_page_context.findAttribute("ezOrderMeasureTypeBean");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                if (_jspx_eval_supplyWeb_loop_3 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            if (_jspx_th_supplyWeb_loop_3.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_3);
            out.write("\r\n            ");
            out.write("</select>\r\n        ");
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n");
            out.write("</table>\r\n\r\n\r\n");
            out.write("<table>\r\n    ");
            //  supplyWeb:FlexFields
            com.zalvoto.supplyWeb.taglib.list.FlexFieldTag _jspx_th_supplyWeb_FlexFields_0 = (com.zalvoto.supplyWeb.taglib.list.FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.get(com.zalvoto.supplyWeb.taglib.list.FlexFieldTag.class);
            _jspx_th_supplyWeb_FlexFields_0.setPageContext(_jspx_page_context);
            _jspx_th_supplyWeb_FlexFields_0.setParent(null);
            _jspx_th_supplyWeb_FlexFields_0.setObject(ppoLineItemDetailTO);
            _jspx_th_supplyWeb_FlexFields_0.setTotalcolspan(4);
            _jspx_th_supplyWeb_FlexFields_0.setEditable(true);
            _jspx_th_supplyWeb_FlexFields_0.doStartTag();
            if (_jspx_th_supplyWeb_FlexFields_0.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.reuse(_jspx_th_supplyWeb_FlexFields_0);
            out.write("\r\n    ");
            out.write("</table>\r\n");
            out.write("<ul class=\"emctabs\">\r\n    ");
            // Tab 1 starts highlighted and panel table1 starts visible, the same state
            // switchTab(1) produces; tabs 2 and 3 and their panels start hidden.
            out.write("<li id=\"tab1\" class=\"emctablit\">");
            out.write("<a href=\"javascript:switchTab(1);\">");
            out.print(rb.getString(CURR_PAGE, "Schedule"));
            out.write("</a>");
            out.write("</li>\r\n    ");
            out.write("<li id=\"tab2\" class=\"emctab\">");
            out.write("<a href=\"javascript:switchTab(2);\">");
            out.print(rb.getString(CURR_PAGE, "Notes"));
            out.write("</a>");
            out.write("</li>\r\n    ");
            out.write("<li id=\"tab3\" class=\"emctab\">");
            out.write("<a href=\"javascript:switchTab(3);\">");
            out.print(rb.getString(CURR_PAGE, "AllowancesandCharges"));
            out.write("</a>");
            out.write("</li>\r\n");
            out.write("</ul>\r\n\r\n");
            out.write("<div id=\"table1\" class=\"emcDiv\" style=\"display:block;\">\r\n");
            out.write("<h4>");
            out.print(rb.getString(CURR_PAGE, "Schedule"));
            out.write("</h4>\r\n    ");
            // Row 0 of scheduleTable is this header, which is why every script loop over the table
            // starts at index 1.
            out.write("<table id=\"scheduleTable\">\r\n        ");
            out.write("<tr>\r\n            ");
            out.write("<th width=\"1\">");
            out.write("<input type=\"checkbox\" name=\"checkAllSchedules\" onclick=\"toggleAll(this.checked,'scheduleTable');\">");
            out.write("</th>\r\n            ");
            out.write("<th class=\"required\">");
            out.print(rb.getString(CURR_PAGE, "RequiredDate"));
            out.write("</th>\r\n            ");
            out.write("<th class=\"required\">");
            out.print(rb.getString(CURR_PAGE, "Quantity"));
            out.write("</th>\r\n            ");
            out.write("<th >");
            out.print(rb.getString(CURR_PAGE, "UnitPrice"));
            out.write("</th>            \r\n            ");
            out.write("<th class=\"required\">");
            out.print(rb.getString(CURR_PAGE, "ReferenceNumber"));
            out.write("</th>\r\n        ");
            out.write("</tr>\r\n        ");
            out.write("<!-- Details to be filled in dynamically -->\r\n        ");
            //  supplyWeb:loop
            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_4 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_supplyWeb_loop_4.setPageContext(_jspx_page_context);
            _jspx_th_supplyWeb_loop_4.setParent(null);
            // Schedule rows come from ppoDeliverScheduleBeanColl under the same loop protocol; sch
            // is read again after each doAfterBody.
            _jspx_th_supplyWeb_loop_4.setCollectionName("ppoDeliverScheduleBeanColl");
            _jspx_th_supplyWeb_loop_4.setItemName("ppoDeliverScheduleBean");
            _jspx_th_supplyWeb_loop_4.setClassName("com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean");
            int _jspx_eval_supplyWeb_loop_4 = _jspx_th_supplyWeb_loop_4.doStartTag();
            if (_jspx_eval_supplyWeb_loop_4 != Tag.SKIP_BODY) {
                if (_jspx_eval_supplyWeb_loop_4 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_supplyWeb_loop_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_supplyWeb_loop_4.doInitBody();
                }
                com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean sch = (com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean) _jspx_page_context.findAttribute("ppoDeliverScheduleBean");
                do {
                    out.write("\r\n            ");
                    // Incremented before the row is written, so the first row uses suffix 1 and
                    // its suffix equals its row index in the table.
                    iSchCounter++;
                    out.write("\r\n                    ");
                    out.write("<tr>\r\n                        ");
                    out.write("<td>");
                    out.write("<input type=\"checkbox\" name=\"");
                    out.print("checkItem" + iSchCounter);
                    out.write("\" id=\"");
                    out.print("checkItemSchedule" + iSchCounter);
                    out.write("\" value=\"\" onclick=\"unCheckHead('scheduleTable');\">");
                    out.write("</td>\r\n                        ");
                    out.write("<td>");
                    out.write("<input name=\"");
                    out.print("reqDate" + iSchCounter);
                    out.write("\" type=\"text\" size=\"15\" value=\"");
                    // The delivery date is formatted for the user, like the line's required date,
                    // so the onchange check reads it in the expected format.
                    com.zalvoto.supplyWeb.util.JspUtil.print(EzDateFormatter.toUserFormatDate(sch.getDeliverDt(), user),out);
                    out.write("\" onchange=\"return isValidDate(this, gbNotNullable, lineItemDetail.dateFmtFlag, '");
                    out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "RequiredDate")));
                    out.write("')\">");
                    out.write("</td>\r\n                        ");
                    out.write("<td>");
                    out.write("<input name=\"");
                    out.print("reqQty" + iSchCounter);
                    out.write("\" type=\"text\" size=\"15\" value=\"");
                    com.zalvoto.supplyWeb.util.JspUtil.print(sch.getDeliverQtyAm(),numberLocale,out,true);
                    out.write("\" onchange=\"return isValidNumericQtyFloat(this, gbNotNullable, 0.00001, 9999999999.99999, '', '");
                    out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "Quantity")));
                    out.write("')\">");
                    out.write("</td>\r\n                        ");
                    out.write("<td>");
                    out.write("<input name=\"");
                    out.print("schedUnitPrice" + iSchCounter);
                    out.write("\" type=\"text\" size=\"15\" value=\"");
                    com.zalvoto.supplyWeb.util.JspUtil.printCurrencyNoSymbol(sch.getUnitPrice(),currencyId,numberLocale,out);
                    out.write("\" onchange=\"return isValidNumericQtyFloat(this, gbNullable, 0.00000, 9999999999.99999, '', '");
                    out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "UnitPrice")));
                    out.write("')\">");
                    out.write("</td> \r\n                        ");
                    out.write("<td>");
                    out.write("<input name=\"");
                    out.print("refNum" + iSchCounter);
                    out.write("\" type=\"text\" size=\"10\" value=\"");
                    com.zalvoto.supplyWeb.util.JspUtil.print(sch.getReferId(),out);
                    out.write("\" onchange=\"return isValidAlphaNumeric(this, gbNotNullable, 1, 10, '");
                    out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "ReferenceNumber")));
                    out.write("')\">");
                    out.write("</td>\r\n                        ");
                    // Each rendered row carries its stored schedule id under the same suffix; rows
                    // added in the browser have no such field.
                    out.write("<input type=\"hidden\" name=\"");
                    out.print("ppoScheduleId" + iSchCounter);
                    out.write("\" value=\"");
                    out.print(sch.getPpoScheduleId());
                    out.write("\">\r\n                    ");
                    out.write("</tr>\r\n        ");
                    int evalDoAfterBody = _jspx_th_supplyWeb_loop_4.doAfterBody();
                    sch = (com.zalvoto.supplyWeb.dao.ppo.PpoDeliverScheduleBean) _jspx_page_context.findAttribute("ppoDeliverScheduleBean");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                if (_jspx_eval_supplyWeb_loop_4 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            if (_jspx_th_supplyWeb_loop_4.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_4);
            out.write("\r\n    ");
            out.write("</table>\r\n    ");
            out.write("<table>\r\n        ");
            out.write("<tr >\r\n            ");
            out.write("<td align=\"center\" class=\"header\">  \r\n              ");
            // Add calls addScheduleRow with no argument, so the new row starts blank; Copy and
            // Delete act on the checked rows of scheduleTable.
            out.write("<input type=\"button\" name=\"Add\" onclick=\"addScheduleRow()\" class=\"button\" value='");
            out.print(rb.getString(CURR_PAGE, "Add"));
            out.write("'>&nbsp;&nbsp;&nbsp;&nbsp;\r\n              ");
            out.write("<input type=\"button\" name=\"Copy\" onclick=\"copyChecked('document.forms.lineItemDetail','scheduleTable')\" class=\"button\" value='");
            out.print(rb.getString(CURR_PAGE, "Copy"));
            out.write("'>&nbsp;&nbsp;&nbsp;&nbsp;\r\n              ");
            out.write("<input type=\"button\" name=\"Delete\" onclick=\"deleteChecked('document.forms.lineItemDetail','scheduleTable')\" class=\"button\" value='");
            out.print(rb.getString(CURR_PAGE, "Delete"));
            out.write("'>\r\n            ");
            out.write("</td>\r\n        ");
            out.write("</tr>\r\n    ");
            out.write("</table>\r\n    ");
            // Holds the number of rendered rows; addScheduleRow raises it and doSubmit uses it as
            // the upper bound of its suffix loop. With no schedules it is 0, so the first added
            // row gets suffix 1.
            out.write("<input name=\"scheduleRowCount\" type=\"hidden\" value=\"");
            out.print(iSchCounter);
            out.write("\" />\r\n\r\n");
            out.write("</div>\r\n\r\n");
            out.write("<div id=\"table2\" class=\"emcDiv\" style=\"display:none;\">\r\n\r\n");
            out.write("<h4>");
            out.print(rb.getString(CURR_PAGE, "Notes"));
            out.write("</h4>\r\n");
            out.write("<table id=\"notesTable\">\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<td>");
            out.write("<textarea name=\"notesComments\" cols=\"50\" rows=\"7\">");
            com.zalvoto.supplyWeb.util.JspUtil.print(ppoLineItemDetailTO.getComments(), out);
            out.write("</textarea>");
            out.write("</td>\r\n    ");
            out.write("</tr>   \r\n");
            out.write("</table>\r\n");
            out.write("</div>\r\n\r\n");
            out.write("<div id=\"table3\" class=\"emcDiv\" style=\"display:none;\">\r\n\r\n");
            out.write("<h4>");
            out.print(rb.getString(CURR_PAGE, "AllowancesandCharges"));
            out.write("</h4>\r\n    ");
            out.write("<table id=\"alwChgTable\" >\r\n        ");
            out.write("<tr>\r\n            ");
            out.write("<th width=\"1\">");
            out.write("<input type=\"checkbox\" name=\"checkAllAlwChgs\" onclick=\"toggleAll(this.checked,'alwChgTable');\">");
            out.write("</th>\r\n            ");
            out.write("<th width=\"10%\" class=\"required\">");
            out.print(rb.getString(CURR_PAGE, "Type"));
            out.write("</th>\r\n            ");
            out.write("<th width=\"50%\" class=\"required\">");
            out.print(rb.getString(CURR_PAGE, "Description"));
            out.write("</th>\r\n            ");
            out.write("<th class=\"required\">");
            out.print(rb.getString(CURR_PAGE, "Amount"));
            out.write("</th>\r\n        ");
            out.write("</tr>\r\n        ");
            //  supplyWeb:loop
            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_5 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_supplyWeb_loop_5.setPageContext(_jspx_page_context);
            _jspx_th_supplyWeb_loop_5.setParent(null);
            // Adjustment rows come from ppoAdjustmentBeanColl and are numbered through iAdjCounter
            // the same way schedules are.
            _jspx_th_supplyWeb_loop_5.setCollectionName("ppoAdjustmentBeanColl");
            _jspx_th_supplyWeb_loop_5.setItemName("ppoAdjustmentBean");
            _jspx_th_supplyWeb_loop_5.setClassName("com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean");
            int _jspx_eval_supplyWeb_loop_5 = _jspx_th_supplyWeb_loop_5.doStartTag();
            if (_jspx_eval_supplyWeb_loop_5 != Tag.SKIP_BODY) {
                if (_jspx_eval_supplyWeb_loop_5 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_supplyWeb_loop_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_supplyWeb_loop_5.doInitBody();
                }
                com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean adj = (com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean) _jspx_page_context.findAttribute("ppoAdjustmentBean");
                do {
                    out.write("\r\n            ");
                    iAdjCounter++;
                    out.write("\r\n        ");
                    out.write("<tr>\r\n            ");
                    out.write("<td>");
                    out.write("<input type=\"checkbox\" name=\"");
                    out.print("checkItem" + iAdjCounter);
                    out.write("\" id=\"");
                    out.print("checkItemAllChg" + iAdjCounter);
                    out.write("\" value=\"\" onclick=\"unCheckHead('alwChgTable');\">");
                    out.write("</td>\r\n            ");
                    out.write("<td>\r\n                ");
                    out.write("<select name=\"");
                    out.print("adjType" + iAdjCounter);
                    out.write("\">\r\n                    ");
                    out.write("<option value=\"A\" ");
                    // The adjustment code must be non-null since equals is called on it; A or C
                    // preselects the matching option, and any other code leaves the browser's
                    // default, the first option.
                    if(adj.getAdjustCd().equals("A")){out.write("selected");}
                    out.write(">Allowance");
                    out.write("</option>\r\n                    ");
                    out.write("<option value=\"C\" ");
                    if(adj.getAdjustCd().equals("C")){out.write("selected");}
                    out.write(">Charge");
                    out.write("</option>\r\n                ");
                    out.write("</select>\r\n            ");
                    out.write("</td>\r\n            ");
                    out.write("<td>");
                    out.write("<input name=\"");
                    out.print("adjDescription" + iAdjCounter);
                    out.write("\" type=\"text\" size=\"50\" value=\"");
                    // String.valueOf writes the text null for a null description; the value is
                    // HTML-encoded because it sits in an attribute.
                    out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeHtml(String.valueOf(adj.getAdjustTx())));
                    out.write("\" onchange=\"return isValidAnyChar(this, gbNotNullable, 1, 80, '");
                    out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "Description")));
                    out.write("')\">");
                    out.write("</td>\r\n            ");
                    out.write("<td>");
                    out.write("<input name=\"");
                    out.print("adjAmount" + iAdjCounter);
                    out.write("\" type=\"text\" size=\"6\" value=\"");
                    com.zalvoto.supplyWeb.util.JspUtil.print(adj.getAdjustAm(),numberLocale,out);
                    out.write("\" onchange=\"return isValidNumericCustomFloat(this, gbNotNullable, 0.0001, 9999999.9999, 4, '', '");
                    out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(CURR_PAGE, "Amount")));
                    out.write("')\">");
                    out.write("</td>\r\n            ");
                    // Each rendered adjustment row carries its stored id under the same suffix;
                    // rows added in the browser have none.
                    out.write("<input type=\"hidden\" name=\"");
                    out.print("ppoAdjustmentId" + iAdjCounter);
                    out.write("\" value=\"");
                    out.print(adj.getPpoAdjustmentId());
                    out.write("\">\r\n        ");
                    out.write("</tr>\r\n        ");
                    int evalDoAfterBody = _jspx_th_supplyWeb_loop_5.doAfterBody();
                    adj = (com.zalvoto.supplyWeb.dao.ppo.PpoAdjustmentBean) _jspx_page_context.findAttribute("ppoAdjustmentBean");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                if (_jspx_eval_supplyWeb_loop_5 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            if (_jspx_th_supplyWeb_loop_5.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_5);
            out.write("\r\n    ");
            out.write("</table>\r\n    ");
            out.write("<table>\r\n        ");
            out.write("<tr >\r\n            ");
            out.write("<td align=\"center\" class=\"header\">  \r\n              ");
            out.write("<input type=\"button\" name=\"Add\" onclick=\"addAlwChgRow()\" class=\"button\" value='");
            out.print(rb.getString(CURR_PAGE, "Add"));
            out.write("'>&nbsp;&nbsp;&nbsp;&nbsp;\r\n              ");
            out.write("<input type=\"button\" name=\"Copy\" onclick=\"copyChecked('document.forms.lineItemDetail','alwChgTable')\" class=\"button\" value='");
            out.print(rb.getString(CURR_PAGE, "Copy"));
            out.write("'>&nbsp;&nbsp;&nbsp;&nbsp;\r\n              ");
            out.write("<input type=\"button\" name=\"Delete\" onclick=\"deleteChecked('document.forms.lineItemDetail','alwChgTable')\" class=\"button\" value='");
            out.print(rb.getString(CURR_PAGE, "Delete"));
            out.write("'>\r\n            ");
            out.write("</td>\r\n        ");
            out.write("</tr>\r\n    ");
            out.write("</table>\r\n    ");
            // Same role as scheduleRowCount for the allowances and charges table.
            out.write("<input name=\"alwChgRowCount\" type=\"hidden\" value=\"");
            out.print(iAdjCounter);
            out.write("\" />\r\n");
            out.write("</div>\r\n\r\n");
            out.write("<table>\r\n    ");
            out.write("<tr>\r\n       ");
            out.write("<td align=\"center\" class=\"header\">\r\n        ");
            // Save runs doSubmit and Cancel runs goPrevScreen; both are plain buttons, so only
            // these handlers decide whether and where the form is posted.
            out.write("<input type=\"button\" class=\"button\" value='");
            out.print(rb.getString(CURR_PAGE, "Save"));
            out.write("' onclick=\"doSubmit();\" />\r\n        ");
            out.write("<input type=\"button\" class=\"button\" value='");
            out.print(rb.getString(CURR_PAGE, "Cancel"));
            out.write("' onclick=\"goPrevScreen();\" />\r\n       ");
            out.write("</td>\r\n     ");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            // This script runs after both tables are in the document and attaches myRow to every
            // rendered row, so copy, delete and toggle can see them; rows added later get myRow
            // when they are created.
            out.write("<script type=\"text/javascript\">\r\nvar scheduleTable = document.getElementById('scheduleTable');\r\nfor(var i=1; i");
            out.write("<scheduleTable.rows.length; i++)\r\n    addExistingScheduleRows(i);\r\nvar alwChgTable = document.getElementById('alwChgTable');\r\nfor(var j=1; j");
            out.write("<alwChgTable.rows.length; j++)\r\n    addExistingAlwChgRows(j);\r\n\r\n    var custPartId = new Array();\r\n    var suppPartTx = new Array();\r\n    ");
            // iCount indexes the two script arrays and advances once per part.
            int iCount = 0;
            out.write("\r\n    ");
            //  supplyWeb:loop
            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_6 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_supplyWeb_loop_6.setPageContext(_jspx_page_context);
            _jspx_th_supplyWeb_loop_6.setParent(null);
            // The same collection used for the select is walked again, so, if it yields the same
            // order both times, suppPartTx[k] belongs to option k. Example: choosing the third
            // option gives selectedIndex 2 and shows suppPartTx[2].
            _jspx_th_supplyWeb_loop_6.setCollectionName("buyerSupplierPartList");
            _jspx_th_supplyWeb_loop_6.setItemName("partList");
            _jspx_th_supplyWeb_loop_6.setClassName("com.zalvoto.supplyWeb.dao.ppo.PpoSupPartViewBean");
            int _jspx_eval_supplyWeb_loop_6 = _jspx_th_supplyWeb_loop_6.doStartTag();
            if (_jspx_eval_supplyWeb_loop_6 != Tag.SKIP_BODY) {
                if (_jspx_eval_supplyWeb_loop_6 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.pushBody();
                    _jspx_th_supplyWeb_loop_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                    _jspx_th_supplyWeb_loop_6.doInitBody();
                }
                com.zalvoto.supplyWeb.dao.ppo.PpoSupPartViewBean partList = (com.zalvoto.supplyWeb.dao.ppo.PpoSupPartViewBean) _jspx_page_context.findAttribute("partList");
                do {
                    out.write("\r\n        custPartId[");
                    out.print(iCount);
                    out.write("] = \"");
                    out.print(partList.getPtBuyerPartMstrId());
                    out.write("\";\r\n        suppPartTx[");
                    out.print(iCount);
                    out.write("] = \"");
                    com.zalvoto.supplyWeb.util.JspUtil.print(com.zalvoto.supplyWeb.util.JspUtil.encodeHtml(partList.getSupplierPartNoTx()),out);
                    out.write("\";\r\n        ");
                    iCount++;
                    out.write("\r\n    ");
                    int evalDoAfterBody = _jspx_th_supplyWeb_loop_6.doAfterBody();
                    partList = (com.zalvoto.supplyWeb.dao.ppo.PpoSupPartViewBean) _jspx_page_context.findAttribute("partList");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) {
                        break;
                    }
                } while (true);
                if (_jspx_eval_supplyWeb_loop_6 != Tag.EVAL_BODY_INCLUDE) {
                    out = _jspx_page_context.popBody();
                }
            }
            if (_jspx_th_supplyWeb_loop_6.doEndTag() == Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_6);
            // showSuppPart replaces the supplier part cell's text with the entry at the selected
            // option's index.
            out.write("\r\n        \r\nfunction showSuppPart(buyerPartId) \r\n{\r\n    document.getElementById('supplierPart').innerText = suppPartTx[buyerPartId.selectedIndex];\r\n}\r\n");
            out.write("</script>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // On failure the unsent buffer is cleared so the error page does not follow a
            // half-written page, then handlePageException forwards to the error page given when
            // the page context was created.
            JspWriter out = _jspx_out;
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            if (_jspx_page_context != null) {
                _jspx_page_context.handlePageException(t);
            }
        } finally {
            // Releasing the page context in finally returns it to the factory after normal
            // completion, an early SKIP_PAGE return or an error alike.
            if (_jspxFactory != null) {
                _jspxFactory.releasePageContext(_jspx_page_context);
            }
        }
    }
}
