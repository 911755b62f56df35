/*
 * Renders the work-order creation form, filling each drop-down from collections that an earlier
 * step left in request scope and reselecting any values that were posted back. _jspService reads
 * the session User, creating and storing one if none exists. It also reads a resource bundle keyed
 * by the servlet path and a set of request attributes, then writes the page from top to bottom,
 * building every option list with a pooled LoopTag that publishes one bean per pass. On Create,
 * the embedded script validates the fields and posts to showWorkOrderDetail. Changing the issuing
 * facility, destination facility, part or process reposts to createWorkOrder so the server can
 * rebuild the lists. The tag pool is configured in _jspInit and released in _jspDestroy, and any
 * Throwable clears buffered output and is handed to ../error.jsp.
 */
package jsp.op;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.op.OpProcessBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Collection;
import java.util.List;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * One instance serves all requests, so the only per-instance state is the tag-handler pool and the
 * cached LoopTag class. Everything a request needs lives in locals inside _jspService.
 */
public class showWorkOrderHeader_jsp extends HttpJspBase {
    /**
     * Returned as is by getIncludes.
     */
    private static java.util.Vector _jspx_includes;

    /**
     * Shared by all seven loops in _jspService (loop_0 to loop_6), each of which borrows a LoopTag
     * with get and hands it back with reuse. The pool built here is replaced in _jspInit, so
     * handlers come from the configured pool once the servlet is initialised.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className =
            new org.apache.jasper.runtime.TagHandlerPool();

    // cached LoopTag class, looked up on first use
    static Class class$com$zalvoto$supplyWeb$taglib$list$LoopTag;

    /**
     * Reported through the standard getServletInfo contract. Nothing else on the page depends on
     * this text.
     */
    public String getServletInfo() {
        return "Work Order Creation";
    }

    /**
     * Swaps the field-initialised pool for one built from this servlet's config, so handler
     * pooling follows container settings. It has to run before the first request, because
     * _jspService draws every LoopTag from this field.
     */
    public void _jspInit() {
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Returns the static list as is; nothing in this class fills it.
     */
    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Releases every pooled LoopTag when the servlet is taken out of service. After this the pool
     * must not be used again, which matches the end of the servlet lifecycle.
     */
    public void _jspDestroy() {
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
    }

    /**
     * Produces the whole page in one pass. Request attributes pick the preselected options, the
     * session User supplies locale, time zone and date format, and the application attribute
     * blackListChars feeds the submit check. Within a request, control runs strictly in order:
     * page context, head and scripts, messages, the header table, then cleanup in finally.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        ServletContext application = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        User user;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Creates the page context with ../error.jsp as the error page, session support on, an
            // 8192-byte buffer and autoflush on. Because output is buffered, the catch block can
            // still discard a partly written page before forwarding to the error page, as long as
            // the buffer has not yet been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                "../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            // The return value is discarded; the call has no effect on this page's output.
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            // Starts the response with a doctype that JspUtil chooses per request, ahead of the
            // first markup.
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            // The servlet path doubles as the bundle name, so every label below is looked up under
            // the path this servlet is mapped to. Mapping the page under another path therefore
            // changes which keys are read.
            String servletPath = request.getServletPath();
            String bundleName = servletPath;
            // Used only when writing the issued quantity back into its text box, so the number is
            // formatted for the request's locale.
            NumberLocale numberLocale = JspUtil.getNumberLocale(request);
            // One bundle per request locale. Every resource.getString call below reads from it
            // with bundleName as the section.
            UpdatableResourceBundle resource = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
            out.write("\r\n");
            user = null;
            // Locking the session keeps the read, create and store steps atomic. Without it, two
            // concurrent requests in one session could each build a User and one would overwrite
            // the other's session attribute.
            synchronized (session) {
                user = (com.zalvoto.supplyWeb.account.User) pageContext.getAttribute(
                    "user", PageContext.SESSION_SCOPE);

                if (user == null) {
                    try {
                        // Instantiates a bean by the name "User" through this class's loader.
                        // ClassNotFoundException is rethrown as InstantiationException, and any
                        // other failure is wrapped in a ServletException. Either way it reaches
                        // the outer catch and then the error page.
                        user = (com.zalvoto.supplyWeb.account.User) java.beans.Beans.
                            instantiate(this.getClass().getClassLoader(),
                                "User");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException(
                            "Cannot create bean of class User", exc);
                    }

                    // Stored in session scope so later requests in the same session, and the
                    // user.* calls further down this page, find the same object.
                    pageContext.setAttribute("user", user,
                        PageContext.SESSION_SCOPE);
                }
            }

            out.write("\r\n");
            out.write("<html>\r\n    ");
            out.write("<head>\r\n        ");
            out.write("<META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\"> \r\n        ");
            out.write("<META HTTP-EQUIV=\"Expires\" CONTENT=\"-1\"> \r\n        ");
            // The stylesheet file name comes from the session, so each session can have its own
            // style sheet.
            out.write("<link href=\"../css/");
            out.print(JspUtil.getCss(session));
            out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n        ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n        ");
            // Each script path is built from a per-request version prefix. All five library
            // scripts (validation, title, common fields, list-box utilities, date checks) are
            // loaded from the same prefixed directory.
            out.write("<script src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
            out.write("</script> \r\n        ");
            out.write("<script src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\" type=\"text/javascript\">");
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
            // The bundle text goes inside a single-quoted JavaScript string, so it passes through
            // encodeJavascript. A translation containing a quote would otherwise end the literal
            // and break the script. The page's onload handler calls showTitle after the script
            // files load.
            out.write("<script type=\"text/javascript\">\r\n            var titleText='");
            out.print(JspUtil.encodeJavascript(resource.getString(bundleName,
                "OutsideProcessing")));
            out.write("';\r\n            var subTitleText='");
            out.print(JspUtil.encodeJavascript(resource.getString(bundleName,
                "WorkOrderCreation")));
            out.write("';\r\n            var thisHelpPage='12110';\r\n        ");
            out.write("</script>\r\n        ");
            out.write("<title>");
            out.print(resource.getString(bundleName, "OutsideProcessing"));
            out.write("</title>\r\n    ");
            out.write("</head>\r\n    ");
            // create() runs its checks in a fixed order: issuing facility, ship-from, part,
            // quantity, process, work order ID, shipper ID, issue date, destination facility and
            // destination ship-to. It stops at the first failure. Quantity must fall between
            // 0.00001 and 9999999999.99999; work order ID and shipper ID are each limited to 1 to
            // 20 characters. Only when every check passes does it point the form at
            // showWorkOrderDetail and submit.
            out.write("<script type=\"text/javascript\">\r\n        function create(){\r\n        if(!selectedValidOption(document.forms[0].issuingFacility,\"");
            out.print(resource.getString(bundleName, "IssuingFacility"));
            out.write("\")){\r\n                    return false;\r\n        }\r\n        if(!selectedValidOption(document.forms[0].issuingShipFrom,\"");
            out.print(resource.getString(bundleName, "IssuingShipFrom"));
            out.write("\")){\r\n                    return false;\r\n        }\r\n        if(!selectedValidOption(document.forms[0].part,\"");
            out.print(resource.getString(bundleName, "Part"));
            out.write("\")){\r\n                    return false;\r\n        }\r\n        if(!isValidNumericQtyFloat(document.forms[0].qtyIssued, false,0.00001,9999999999.99999,\"\",\"");
            out.print(resource.getString(bundleName, "QuantityIssued"));
            out.write("\")){\r\n                        return false;\r\n        }\r\n        if(!selectedValidOption(document.forms[0].process,\"");
            out.print(resource.getString(bundleName, "Process"));
            out.write("\")){\r\n                    return false;\r\n        }\r\n        \r\n         if(!isValidAnyChar(document.forms[0].workOrderId,false,1,20,'");
            out.print(resource.getString(bundleName, "WorkOrderID"));
            // The shipper ID check passes true where the work order ID check passes false. Of the
            // two fields, only the work order ID's header is given the required class further
            // down.
            out.write("')){\r\n                    return false;\r\n        }\r\n                            \r\n        if(!isValidAnyChar(document.forms[0].shipperId,true,1,20,'");
            out.print(resource.getString(bundleName, "ShipperID"));
            // The date check reads the hidden dateFmt field written later in the form, so that
            // field must stay inside forms[0] for validation to work.
            out.write("')){\r\n                    return false;\r\n        }\r\n         if(!isValidDate(document.forms[0].issueDate,false,document.forms[0].dateFmt,'");
            out.print(resource.getString(bundleName, "IssueDate"));
            out.write("')){\r\n\t\treturn false;\r\n\t}\r\n        if(!selectedValidOption(document.forms[0].destFacility,\"");
            out.print(resource.getString(bundleName, "Facility"));
            out.write("\")){\r\n                    return false;\r\n        }\r\n        if(!selectedValidOption(document.forms[0].destShipTo,\"");
            out.print(resource.getString(bundleName, "ShipTo"));
            // These helpers repost the same form to createWorkOrder so the server can send back
            // refreshed lists. loadShipFrom and loadShipTo post only when the chosen value is not
            // -1, the value used by the Choose One entries. loadShipFrom also clears workOrderId
            // before posting. loadShipTo copies the current process and part choices into the
            // hidden selectedProcess and selectedPart fields, so those choices travel with the
            // repost.
            out.write("\")){\r\n                    return false;\r\n        }\r\n            document.forms[0].action = 'showWorkOrderDetail';\r\n            document.forms[0].submit();\r\n        }\r\n        function loadShipFrom(){\r\n            var box = document.getElementById('issuingFacility');\r\n            if(box.options[box.selectedIndex].value != -1){\r\n                document.forms[0].workOrderId.value = \"\";\r\n                document.forms[0].action=\"createWorkOrder\";\r\n                document.forms[0].submit();\r\n            }\r\n        }\r\n        function loadShipTo(){\r\n            var box = document.getElementById('destFacility');\r\n            var box1 = document.getElementById('process');\r\n            document.forms[0].selectedProcess.value = box1.options[box1.selectedIndex].value;\r\n            var box2 = document.getElementById('part');\r\n            document.forms[0].selectedPart.value = box2.options[box2.selectedIndex].value;\r\n            if(box.options[box.selectedIndex].value != -1){\r\n                document.forms[0].action=\"createWorkOrder\";\r\n");
            // The part list's change handler is loadProcess, which copies only the part choice.
            // The process list's handler is loadPart, which copies both the process and part
            // choices. Both always repost, because neither checks for the -1 placeholder.
            out.write("                document.forms[0].submit();\r\n            }\r\n        }\r\n        function loadPart(){\r\n            var box1 = document.getElementById('process');\r\n            document.forms[0].selectedProcess.value = box1.options[box1.selectedIndex].value;\r\n            var box2 = document.getElementById('part');\r\n            document.forms[0].selectedPart.value = box2.options[box2.selectedIndex].value;\r\n            document.forms[0].action=\"createWorkOrder\";\r\n            document.forms[0].submit();\r\n        }\r\n        function loadProcess(){\r\n            var box = document.getElementById('part');\r\n            document.forms[0].selectedPart.value = box.options[box.selectedIndex].value;\r\n            document.forms[0].action=\"createWorkOrder\";\r\n            document.forms[0].submit();\r\n        }\r\n");
            out.write("</script>\r\n");
            // On load, checkHtmlEdit receives the servlet path, and then showTitle is called. The
            // titleText and subTitleText values it can use were declared in the head script above.
            out.write("<body class=\"filter\" onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n");
            // The blacklisted characters come from application scope and are written unencoded
            // into a single-quoted script argument. They are the same for every request and
            // session.
            String blackListCharacters = (String) application.getAttribute(
                "blackListChars");
            out.write("\r\n");
            // The onsubmit handler scans the form for the blacklisted characters before any native
            // submit. The Create button is type button and reaches the server through create(),
            // which calls form.submit() directly.
            out.write("<form name=\"WOHeaderForm\" method=\"post\" action=\"\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
            out.print(blackListCharacters);
            out.write("', false);\">\r\n    ");
            {
                // Borrows a LoopTag from the pool. The cached Class is resolved through class$
                // only the first time it is null, and every later loop reuses it. The handler
                // walks messageColl and publishes each Message under the name message.
                com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_0 =
                        (com.zalvoto.supplyWeb.taglib.list.LoopTag)
                        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.
                        get(class$com$zalvoto$supplyWeb$taglib$list$LoopTag ==
                            null
                            ? (class$com$zalvoto$supplyWeb$taglib$list$LoopTag =
                                    class$("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
                            : class$com$zalvoto$supplyWeb$taglib$list$LoopTag);
                _jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_0.setParent(null);
                _jspx_th_supplyWeb_loop_0.setCollectionName("messageColl");
                _jspx_th_supplyWeb_loop_0.setItemName("message");
                _jspx_th_supplyWeb_loop_0.setClassName(
                        "com.zalvoto.supplyWeb.util.Message");
                // The standard tag protocol runs here. SKIP_BODY means no message is written.
                // EVAL_BODY_INCLUDE writes the body straight to the page. Any other result swaps
                // out for a BodyContent through pushBody, so the body is captured for the tag and
                // the page writer is restored by popBody afterwards.
                int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
                if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.
                    SKIP_BODY) {
                    if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE) {
                        out = (pageContext).pushBody();
                        _jspx_th_supplyWeb_loop_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent)
                            out);
                        _jspx_th_supplyWeb_loop_0.doInitBody();
                    }
                    // The first item is read after doStartTag has run, because the tag publishes
                    // the current element under the item name. The do-while therefore always runs
                    // the body once after a non-skip start.
                    Message message = null;
                    message = (Message) pageContext.findAttribute(
                            "message");
                    do {
                        out.write("\r\n        ");
                        out.write("<p class=\"message\">");
                        // Each message is rendered in the session user's locale, which depends on
                        // the User having been found or created earlier in this request.
                        out.print(message.getMessage(user.getLocale()));
                        out.write("</p>\r\n    ");
                        // doAfterBody advances the tag to the next element. The item is then
                        // re-read from the page context before the test, so that any further pass
                        // sees the new Message. EVAL_BODY_AGAIN loops again; any other result ends
                        // the loop.
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_0.
                                doAfterBody();
                        message = (Message) pageContext.findAttribute(
                                "message");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.
                            EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    // Popping only when a body was pushed keeps the writer stack balanced. A
                    // mismatch would leave out pointing at a BodyContent, and all later markup
                    // would be lost to the page.
                    if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE)
                        out = (pageContext).popBody();
                }
                // SKIP_PAGE stops the page at once. The finally block still releases the page
                // context, but this handler is not returned to the pool in that case.
                if (_jspx_th_supplyWeb_loop_0.doEndTag() ==
                    javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                // Returns the handler to the pool so later loops on this page, or later requests,
                // can reuse it.
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
            }
            out.write("\r\n");
            out.write("<h3 class=\"tableheader\">");
            out.print(resource.getString(bundleName, "CreateWorkOrder"));
            out.write("</h3>\r\n");
            // The LoopTag blocks below find their collections by these same attribute names. A
            // missing attribute is handled inside the tag, not by these locals.
            Collection ezFacilityBeanColl =
                (Collection) request.getAttribute("ezFacilityBeanColl");
            Collection ezShipFromBeanColl =
                (Collection) request.getAttribute("ezShipFromBeanColl");
            Collection ptBuyerPartMstrBeanColl =
                (Collection) request.getAttribute("ptBuyerPartMstrBeanColl");
            Collection ezShipToBeanColl =
                (Collection) request.getAttribute("ezShipToBeanColl");
            Collection opProcessColl =
                (Collection) request.getAttribute("opProcessColl");
            EzBuyerPrefsBean buyerPrefs = null;

            // The buyer preferences bean decides the suggested work order number and the hidden
            // preferences ID. With no bean present, the number stays an empty string and the ID
            // stays -1.
            buyerPrefs = (EzBuyerPrefsBean) request.getAttribute(
                "currentEzBuyerPrefsBean");
            String workOrderNumber = "";
            Long buyerPrefsId = new Long(-1);

            if (buyerPrefs != null) {
                // The suggestion is the stored current number plus one, or "1" when none is
                // stored. For example, a current number of 41 yields "42". The sum is computed as
                // a long and written as text into the workOrderId box.
                if (buyerPrefs.getCurrentWorkOrderNo() == null)
                    workOrderNumber = "1";
                else
                    workOrderNumber =
                            new Long(buyerPrefs.getCurrentWorkOrderNo().longValue() +
                                1).toString();

                // This ID travels back as the hidden currentBuyerPrefsId field, so the next step
                // knows which preferences record the form was built from.
                buyerPrefsId = new Long(buyerPrefs.getEzBuyerPrefsId());
            }

            // Quantity, shipper ID and work order ID come back as request attributes when the page
            // is redisplayed after a repost or a failed step.
            Double qtyIssued = (Double) request.getAttribute("qtyIssued");
            String shipperId =
                (String) request.getAttribute("shipperId");
            String woId =
                (String) request.getAttribute("workOrderId");

            // A missing quantity becomes 0.0, and the text box treats zero as "not entered" and
            // leaves the box blank.
            if (qtyIssued == null)
                qtyIssued = new Double(0.0d);

            //default to today's date 
            EzDate sysDate = null;
            String sysDateStr = null;
            EzTimeZoneBean etz = user.getBrowserTimeZone();
            EzDateFmtGroupBean edt = user.getEzDateFmtGroupBean();
            String issueDate = null;

            // A posted-back issue date is shown exactly as received. Otherwise today's date is
            // formatted with the user's browser time zone and date-format group, so the default
            // matches the format isValidDate expects on the client.
            if ((String) request.getAttribute("issueDate") != null) {
                issueDate = (String) request.getAttribute("issueDate");
            } else {
                sysDate = EzDate.getCurrentDate();
                sysDateStr = EzDateFormatter.toUserFormatDate(sysDate, etz, edt);
                issueDate = sysDateStr;
            }

            // An absent shipper ID becomes an empty string, so the text box starts blank.
            if (shipperId == null)
                shipperId = "";

            out.write("\r\n            ");
            out.write("<table>\r\n            \t");
            out.write("<tbody>\r\n                    ");

                        // The flag derived from the user's date-format group is written into the
                        // hidden dateFmt field, which create() passes to isValidDate when it
                        // checks the issue date.
                        int dateFmtId = JspUtil.getDateFormatFlag(user.
                                getEzDateFmtGroupBean());
                        String dateFmt = user.getEzDateFmtGroupBean().
                                getDateFmtTx();

            out.write("\r\n                      ");
            out.write("<!-- save the date format flag as a hidden field for validating the date -->\r\n                      ");
            out.write(
                    "<input type=\"hidden\" name=\"dateFmt\" value=\"");
            out.print(dateFmtId);
            out.write("\">\r\n                        ");

                        // The issuing facility posted on the previous round decides which facility
                        // option is marked selected.
                        Long savedIssuingFacility = (Long) request.getAttribute("issuingFacility");
                    
            out.write("\t\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"required\" width=\"50%\">");
            out.print(resource.getString(bundleName, "IssuingFacility"));
            out.write("</th>\r\n\r\n                    ");
            out.write("<td>\r\n                        ");
            // This list has no Choose One entry. When no option is marked selected, the browser
            // shows the first facility. Changing the list calls loadShipFrom, which reposts so the
            // ship-from list can be rebuilt for the new facility.
            out.write(
                    "<select name=\"issuingFacility\" onChange=\"loadShipFrom()\">\r\n                            ");
            {
                // Walks ezFacilityBeanColl, publishing each EzFacilityBean as ezFacilityBean, and
                // follows the same start, body, after-body and end protocol as the message loop.
                com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_1 =
                        (com.zalvoto.supplyWeb.taglib.list.LoopTag)
                        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.
                        get(class$com$zalvoto$supplyWeb$taglib$list$LoopTag ==
                            null
                            ? (class$com$zalvoto$supplyWeb$taglib$list$LoopTag =
                                    class$("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
                            : class$com$zalvoto$supplyWeb$taglib$list$LoopTag);
                _jspx_th_supplyWeb_loop_1.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_1.setParent(null);
                _jspx_th_supplyWeb_loop_1.setCollectionName("ezFacilityBeanColl");
                _jspx_th_supplyWeb_loop_1.setItemName("ezFacilityBean");
                _jspx_th_supplyWeb_loop_1.setClassName(
                        "com.zalvoto.supplyWeb.dao.ez.EzFacilityBean");
                int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1.doStartTag();
                if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.
                    SKIP_BODY) {
                    if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE) {
                        out = (pageContext).pushBody();
                        _jspx_th_supplyWeb_loop_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent)
                            out);
                        _jspx_th_supplyWeb_loop_1.doInitBody();
                    }
                    EzFacilityBean ezFacilityBean = null;
                    ezFacilityBean = (EzFacilityBean) pageContext.
                            findAttribute("ezFacilityBean");
                    do {
                        out.write("\r\n                        \t ");
                        // The ID is unboxed once per option and compared with the saved facility,
                        // so exactly the options whose ID equals it are marked selected.
                        long beanFacId = ezFacilityBean.getEzFacilityId();
                        out.write("\r\n                                 ");
                        out.write("<option value=\"");
                        out.print(ezFacilityBean.getEzFacilityId());
                        out.write("\" ");
                        if (savedIssuingFacility.longValue() == beanFacId) {
                            out.write("selected");
                        }
                        out.write(">");
                        // Facility names are HTML-encoded before being written as option text.
                        // Encoding is applied only when the name is non-null.
                        out.print(ezFacilityBean.getFacilityNm() != null ? JspUtil.encodeHtml(ezFacilityBean.getFacilityNm()) : ezFacilityBean.getFacilityNm());
                        out.write("</option>\r\n                            ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_1.
                                doAfterBody();
                        ezFacilityBean =
                                (EzFacilityBean) pageContext.findAttribute("ezFacilityBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.
                            EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE)
                        out = (pageContext).popBody();
                }
                if (_jspx_th_supplyWeb_loop_1.doEndTag() ==
                    javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_1);
            }
            out.write("\r\n                        ");
            out.write("</select>\r\n                    ");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                 ");

                            // The ship-from chosen earlier may be absent on a first visit. The
                            // null test below then leaves every option unselected, so Choose One
                            // (-1) shows first.
                            Long savedIssuingShipFrom = (Long) request.getAttribute("issuingShipFrom");
                        
            out.write("\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"required\">");
            out.print(resource.getString(bundleName, "IssuingShipFrom"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                        ");
            out.write("<select name=\"issuingShipFrom\">\r\n                            ");
            out.write("<option value=\"-1\">");
            out.print(resource.getString(bundleName, "ChooseOne"));
            out.write("</option>\r\n                            ");
            {
                // Walks ezShipFromBeanColl. The ship-from entries use the same EzShipToBean type
                // as the destination ship-to list, so each option's value is an EzShipTo ID.
                com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_2 =
                        (com.zalvoto.supplyWeb.taglib.list.LoopTag)
                        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.
                        get(class$com$zalvoto$supplyWeb$taglib$list$LoopTag ==
                            null
                            ? (class$com$zalvoto$supplyWeb$taglib$list$LoopTag =
                                    class$("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
                            : class$com$zalvoto$supplyWeb$taglib$list$LoopTag);
                _jspx_th_supplyWeb_loop_2.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_2.setParent(null);
                _jspx_th_supplyWeb_loop_2.setCollectionName("ezShipFromBeanColl");
                _jspx_th_supplyWeb_loop_2.setItemName("ezShipFromBean");
                _jspx_th_supplyWeb_loop_2.setClassName(
                        "com.zalvoto.supplyWeb.dao.ez.EzShipToBean");
                int _jspx_eval_supplyWeb_loop_2 = _jspx_th_supplyWeb_loop_2.doStartTag();
                if (_jspx_eval_supplyWeb_loop_2 != javax.servlet.jsp.tagext.Tag.
                    SKIP_BODY) {
                    if (_jspx_eval_supplyWeb_loop_2 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE) {
                        out = (pageContext).pushBody();
                        _jspx_th_supplyWeb_loop_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)
                            out);
                        _jspx_th_supplyWeb_loop_2.doInitBody();
                    }
                    EzShipToBean ezShipFromBean = null;
                    ezShipFromBean = (EzShipToBean) pageContext.
                            findAttribute("ezShipFromBean");
                    do {
                        out.write("\r\n                             ");
                        long ezShipToId =
                            ezShipFromBean.getEzShipToId();
                        out.write("\r\n                                ");
                        out.write("<option value=\"");
                        out.print(ezShipFromBean.getEzShipToId());
                        out.write("\" ");
                        // An option is marked only when a saved value exists and its long value
                        // equals this entry's ID. For example, a saved 7 selects only the entry
                        // whose getEzShipToId() returns 7.
                        if (savedIssuingShipFrom != null &&
                            savedIssuingShipFrom.longValue() == ezShipToId) {
                            out.write(" selected ");
                        }
                        out.write(">");
                        out.print(ezShipFromBean.getShipToNm() != null ? JspUtil.encodeHtml(ezShipFromBean.getShipToNm()) : ezShipFromBean.getShipToNm());
                        out.write(" ");
                        out.write("</option>\r\n                            ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_2.
                                doAfterBody();
                        ezShipFromBean =
                                (EzShipToBean) pageContext.findAttribute("ezShipFromBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.
                            EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_2 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE)
                        out = (pageContext).popBody();
                }
                if (_jspx_th_supplyWeb_loop_2.doEndTag() ==
                    javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_2);
            }
            out.write("\r\n                        ");
            out.write("</select>\r\n                    ");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"required\">");
            out.print(resource.getString(bundleName, "Part"));
            out.write("</th>\r\n                     ");
            // The part chosen earlier, used to reselect it in the part list.
            Long savedPart = (Long) request.getAttribute("part");
            out.write("\r\n                    ");
            out.write("<td>\r\n                        ");
            // Changing the part calls loadProcess, which copies the part choice into selectedPart
            // and reposts to createWorkOrder.
            out.write(
                    "<select name=\"part\" onchange=\"loadProcess()\">\r\n                            ");
            out.write("<option value=\"-1\">");
            out.print(resource.getString(bundleName, "ChooseOne"));
            out.write("</option>\r\n                            ");
            {
                // Walks ptBuyerPartMstrBeanColl. Each option's value is the part master ID, and
                // its text is the encoded buyer part number.
                com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_3 =
                        (com.zalvoto.supplyWeb.taglib.list.LoopTag)
                        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.
                        get(class$com$zalvoto$supplyWeb$taglib$list$LoopTag ==
                            null
                            ? (class$com$zalvoto$supplyWeb$taglib$list$LoopTag =
                                    class$("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
                            : class$com$zalvoto$supplyWeb$taglib$list$LoopTag);
                _jspx_th_supplyWeb_loop_3.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_3.setParent(null);
                _jspx_th_supplyWeb_loop_3.setCollectionName("ptBuyerPartMstrBeanColl");
                _jspx_th_supplyWeb_loop_3.setItemName("ptBuyerPartMstrBean");
                _jspx_th_supplyWeb_loop_3.setClassName(
                        "com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean");
                int _jspx_eval_supplyWeb_loop_3 = _jspx_th_supplyWeb_loop_3.doStartTag();
                if (_jspx_eval_supplyWeb_loop_3 != javax.servlet.jsp.tagext.Tag.
                    SKIP_BODY) {
                    if (_jspx_eval_supplyWeb_loop_3 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE) {
                        out = (pageContext).pushBody();
                        _jspx_th_supplyWeb_loop_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)
                            out);
                        _jspx_th_supplyWeb_loop_3.doInitBody();
                    }
                    PtBuyerPartMstrBean ptBuyerPartMstrBean = null;
                    ptBuyerPartMstrBean = (PtBuyerPartMstrBean) pageContext.
                            findAttribute("ptBuyerPartMstrBean");
                    do {
                        out.write("\r\n                             ");
                        long ptBuyerPartMstrId =
                            ptBuyerPartMstrBean.getPtBuyerPartMstrId();
                        out.write("\r\n                                ");
                        out.write("<option value=\"");
                        out.print(ptBuyerPartMstrBean.getPtBuyerPartMstrId());
                        out.write("\" ");
                        if (savedPart != null &&
                            ptBuyerPartMstrId == savedPart.longValue()) {
                            out.write(" selected ");
                        }
                        out.write("> ");
                        out.print(ptBuyerPartMstrBean.getBuyerPartNoTx() != null ? JspUtil.encodeHtml(ptBuyerPartMstrBean.getBuyerPartNoTx()) : ptBuyerPartMstrBean.getBuyerPartNoTx());
                        out.write(" ");
                        out.write("</option>\r\n                            ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_3.
                                doAfterBody();
                        ptBuyerPartMstrBean =
                                (PtBuyerPartMstrBean) pageContext.findAttribute("ptBuyerPartMstrBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.
                            EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_3 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE)
                        out = (pageContext).popBody();
                }
                if (_jspx_th_supplyWeb_loop_3.doEndTag() ==
                    javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_3);
            }
            out.write("\t\r\n                        ");
            out.write("</select>\r\n                        ");
            // Left empty here. The script fills it just before a repost, so the server can tell
            // which part was chosen when the visible select's value is not used.
            out.write(
                    "<input type=\"hidden\" name=\"selectedPart\" value=\"\">\r\n                    ");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"required\">");
            out.print(resource.getString(bundleName, "QuantityIssued"));
            out.write("</th>\r\n                    ");
            out.write("<td>");
            out.write(
                    "<input type=\"text\" name=\"qtyIssued\" size=\"5\" value=\"");
            // Zero means "no quantity entered", so nothing is printed and the box starts empty.
            // Any other value is formatted with the request's number locale; for example, 2.5
            // comes back in that locale's decimal style.
            if (qtyIssued.doubleValue() != 0.0) {
                JspUtil.print(qtyIssued, numberLocale, (JspWriter) out, true);
            }
            out.write("\">");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                 ");
            // The process chosen earlier, used to reselect it in the process list.
            Long savedProcess = (Long) request.getAttribute("process");
            out.write("\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"required\">");
            out.print(resource.getString(bundleName, "Process"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                        ");
            out.write(
                    "<select name=\"process\" onChange=\"loadPart()\">\r\n                            ");
            out.write("<option value=\"-1\">");
            out.print(resource.getString(bundleName, "ChooseOne"));
            out.write("</option>\r\n                            ");
            {
                // Walks opProcessColl, publishing each OpProcessBean as opProcessBean. The option
                // value is the process ID and the text is its encoded process code.
                com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_4 =
                        (com.zalvoto.supplyWeb.taglib.list.LoopTag)
                        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.
                        get(class$com$zalvoto$supplyWeb$taglib$list$LoopTag ==
                            null
                            ? (class$com$zalvoto$supplyWeb$taglib$list$LoopTag =
                                    class$("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
                            : class$com$zalvoto$supplyWeb$taglib$list$LoopTag);
                _jspx_th_supplyWeb_loop_4.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_4.setParent(null);
                _jspx_th_supplyWeb_loop_4.setCollectionName("opProcessColl");
                _jspx_th_supplyWeb_loop_4.setItemName("opProcessBean");
                _jspx_th_supplyWeb_loop_4.setClassName(
                        "com.zalvoto.supplyWeb.dao.op.OpProcessBean");
                int _jspx_eval_supplyWeb_loop_4 = _jspx_th_supplyWeb_loop_4.doStartTag();
                if (_jspx_eval_supplyWeb_loop_4 != javax.servlet.jsp.tagext.Tag.
                    SKIP_BODY) {
                    if (_jspx_eval_supplyWeb_loop_4 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE) {
                        out = (pageContext).pushBody();
                        _jspx_th_supplyWeb_loop_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent)
                            out);
                        _jspx_th_supplyWeb_loop_4.doInitBody();
                    }
                    OpProcessBean opProcessBean = null;
                    opProcessBean = (OpProcessBean) pageContext.
                            findAttribute("opProcessBean");
                    do {
                        out.write("\r\n                             ");
                        long thisProcessId = opProcessBean.getOpProcessId();
                        out.write("\r\n                                ");
                        out.write("<option value=\"");
                        out.print(opProcessBean.getOpProcessId());
                        out.write("\"");
                        // Selection is by ID equality against the saved process, and only when one
                        // was posted back. Otherwise Choose One (-1) stays first and create() will
                        // reject the form until a process is picked.
                        if (savedProcess != null &&
                            thisProcessId == savedProcess.longValue()) {
                            out.write(" selected ");
                        }
                        out.write("> ");
                        out.print(opProcessBean.getProcessCd() != null ? JspUtil.encodeHtml(opProcessBean.getProcessCd()) : opProcessBean.getProcessCd());
                        out.write(" ");
                        out.write("</option>\r\n                           ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_4.
                                doAfterBody();
                        opProcessBean =
                                (OpProcessBean) pageContext.findAttribute("opProcessBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.
                            EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_4 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE)
                        out = (pageContext).popBody();
                }
                if (_jspx_th_supplyWeb_loop_4.doEndTag() ==
                    javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_4);
            }
            out.write("\r\n                        ");
            out.write("</select>\r\n                        ");
            // Filled by the script with the current process choice before a repost, alongside
            // selectedPart.
            out.write(
                    "<input type=\"hidden\" name=\"selectedProcess\" value=\"\">                        \r\n                    ");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"required\">");
            out.print(resource.getString(bundleName, "WorkOrderID"));
            out.write("</th>\r\n                    ");
            out.write("<td>");
            out.write(
                    "<input type=\"text\" name=\"workOrderId\" size=\"5\" value=\"");
            // The suggested number from the buyer preferences is written into the box,
            // HTML-encoded. It is empty when no preferences bean was present.
            out.print(JspUtil.encodeHtml(workOrderNumber));
            out.write("\">");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th>");
            out.print(resource.getString(bundleName, "ShipperID"));
            out.write("</th>\r\n                    ");
            out.write("<td>");
            out.write(
                    "<input type=\"text\" name=\"shipperId\" size=\"5\" value=\"");
            out.print(JspUtil.encodeHtml(shipperId));
            out.write("\">");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"required\">");
            out.print(resource.getString(bundleName, "IssueDate"));
            out.write("</th>\r\n                    ");
            out.write("<td>");
            out.write(
                    "<input type=\"text\" name=\"issueDate\" value=\"");
            // Shows either the posted-back date or today's date in the user's format. Encoding is
            // skipped only when the value is null.
            out.print(issueDate != null ? JspUtil.encodeHtml(issueDate) : issueDate);
            out.write("\">");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<td class=\"subhead\" colspan=\"2\">\r\n\t\t\t");
            out.print(resource.getString(bundleName, "FinalDestination"));
            out.write("\r\n                    ");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                        ");

                            // The destination facility posted on the previous round. Unlike the
                            // issuing facility, it is null-checked before use.
                            Long destFacilityLoaded = (Long) request.getAttribute("destFacility");
                        
            out.write("\t\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"required\" width=\"50%\">");
            out.print(resource.getString(bundleName, "Facility"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                        ");
            // Changing the destination facility calls loadShipTo. That function carries the
            // process and part choices along and reposts only when the chosen value is not -1.
            out.write(
                    "<select name=\"destFacility\" onChange=\"loadShipTo()\">\r\n\t\t\t  \r\n                            ");
            {
                // Iterates ezFacilityBeanColl a second time, so the destination list offers the
                // same facilities as the issuing list. Each loop borrows its own handler from the
                // pool.
                com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_5 =
                        (com.zalvoto.supplyWeb.taglib.list.LoopTag)
                        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.
                        get(class$com$zalvoto$supplyWeb$taglib$list$LoopTag ==
                            null
                            ? (class$com$zalvoto$supplyWeb$taglib$list$LoopTag =
                                    class$("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
                            : class$com$zalvoto$supplyWeb$taglib$list$LoopTag);
                _jspx_th_supplyWeb_loop_5.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_5.setParent(null);
                _jspx_th_supplyWeb_loop_5.setCollectionName("ezFacilityBeanColl");
                _jspx_th_supplyWeb_loop_5.setItemName("ezFacilityBean");
                _jspx_th_supplyWeb_loop_5.setClassName(
                        "com.zalvoto.supplyWeb.dao.ez.EzFacilityBean");
                int _jspx_eval_supplyWeb_loop_5 = _jspx_th_supplyWeb_loop_5.doStartTag();
                if (_jspx_eval_supplyWeb_loop_5 != javax.servlet.jsp.tagext.Tag.
                    SKIP_BODY) {
                    if (_jspx_eval_supplyWeb_loop_5 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE) {
                        out = (pageContext).pushBody();
                        _jspx_th_supplyWeb_loop_5.setBodyContent((javax.servlet.jsp.tagext.BodyContent)
                            out);
                        _jspx_th_supplyWeb_loop_5.doInitBody();
                    }
                    EzFacilityBean ezFacilityBean = null;
                    ezFacilityBean = (EzFacilityBean) pageContext.
                            findAttribute("ezFacilityBean");
                    do {
                        out.write("\r\n                                ");
                        long beanFacId = ezFacilityBean.getEzFacilityId();
                        out.write("\r\n                                ");
                        out.write("<option value=\"");
                        out.print(ezFacilityBean.getEzFacilityId());
                        out.write("\" ");
                        if (destFacilityLoaded != null &&
                            destFacilityLoaded.longValue() == beanFacId) {
                            out.write("selected");
                        }
                        out.write(">");
                        out.print(ezFacilityBean.getFacilityNm() != null ? JspUtil.encodeHtml(ezFacilityBean.getFacilityNm()) : ezFacilityBean.getFacilityNm());
                        out.write("</option>\r\n                            ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_5.
                                doAfterBody();
                        ezFacilityBean =
                                (EzFacilityBean) pageContext.findAttribute("ezFacilityBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.
                            EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_5 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE)
                        out = (pageContext).popBody();
                }
                if (_jspx_th_supplyWeb_loop_5.doEndTag() ==
                    javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_5);
            }
            out.write("\r\n                        ");
            out.write("</select>\r\n                    ");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                 ");

                            // The destination ship-to selection is matched against the request
                            // attribute named issuingShipTo, although the select it marks is
                            // destShipTo.
                            Long savedIssuingShipTo = (Long) request.getAttribute("issuingShipTo");
                        
            out.write("\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"required\">");
            out.print(resource.getString(bundleName, "ShipTo"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                        ");
            out.write("<select name=\"destShipTo\" onChange=\"\">\r\n                            ");
            {
                // Walks ezShipToBeanColl. This list has no Choose One entry and no change handler,
                // so picking a ship-to never reposts.
                com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_6 =
                        (com.zalvoto.supplyWeb.taglib.list.LoopTag)
                        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.
                        get(class$com$zalvoto$supplyWeb$taglib$list$LoopTag ==
                            null
                            ? (class$com$zalvoto$supplyWeb$taglib$list$LoopTag =
                                    class$("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
                            : class$com$zalvoto$supplyWeb$taglib$list$LoopTag);
                _jspx_th_supplyWeb_loop_6.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_6.setParent(null);
                _jspx_th_supplyWeb_loop_6.setCollectionName("ezShipToBeanColl");
                _jspx_th_supplyWeb_loop_6.setItemName("ezShipToBean");
                _jspx_th_supplyWeb_loop_6.setClassName(
                        "com.zalvoto.supplyWeb.dao.ez.EzShipToBean");
                int _jspx_eval_supplyWeb_loop_6 = _jspx_th_supplyWeb_loop_6.doStartTag();
                if (_jspx_eval_supplyWeb_loop_6 != javax.servlet.jsp.tagext.Tag.
                    SKIP_BODY) {
                    if (_jspx_eval_supplyWeb_loop_6 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE) {
                        out = (pageContext).pushBody();
                        _jspx_th_supplyWeb_loop_6.setBodyContent((javax.servlet.jsp.tagext.BodyContent)
                            out);
                        _jspx_th_supplyWeb_loop_6.doInitBody();
                    }
                    EzShipToBean ezShipToBean = null;
                    ezShipToBean = (EzShipToBean) pageContext.
                            findAttribute("ezShipToBean");
                    do {
                        out.write("\r\n                             ");
                        long ezShipToId =
                            ezShipToBean.getEzShipToId();
                        out.write("\r\n                                ");
                        out.write("<option value=\"");
                        out.print(ezShipToBean.getEzShipToId());
                        out.write("\" ");
                        if (savedIssuingShipTo != null &&
                            savedIssuingShipTo.longValue() == ezShipToId) {
                            out.write(" selected ");
                        }
                        out.write(" >");
                        out.print(ezShipToBean.getShipToNm() != null ? JspUtil.encodeHtml(ezShipToBean.getShipToNm()) : ezShipToBean.getShipToNm());
                        out.write(" ");
                        out.write("</option>\r\n                            ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_6.
                                doAfterBody();
                        ezShipToBean =
                                (EzShipToBean) pageContext.findAttribute("ezShipToBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.
                            EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_6 != javax.servlet.jsp.tagext.Tag.
                        EVAL_BODY_INCLUDE)
                        out = (pageContext).popBody();
                }
                if (_jspx_th_supplyWeb_loop_6.doEndTag() ==
                    javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_6);
            }
            out.write("\r\n                        ");
            out.write("</select>\r\n                    ");
            out.write("</td>\r\n                   \r\n                ");
            out.write("</tr>\r\n                 ");
            // Carries the preferences ID, or -1 when no preferences bean was found, to the next
            // step.
            out.write(
                    "<input type=\"hidden\" name=\"currentBuyerPrefsId\" value=\"");
            out.print(buyerPrefsId);
            out.write("\">\t\t\r\n\t\t\t\t ");
            // A fixed hidden flag, isCreate=yes, sent with every post of this form, reposts to
            // createWorkOrder included.
            out.write(
                    "<input type=\"hidden\" name=\"isCreate\" value=\"yes\">\r\n\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<td colspan=\"2\" class=\"header\" align=\"center\">\r\n                        ");
            // A plain button rather than a submit button, so clicking it runs create() and its
            // validation instead of posting the form directly.
            out.write(
                    "<input type=\"button\" class=\"button\" value='");
            out.print(resource.getString(bundleName, "Create"));
            out.write("' onclick=\"create();\" />\r\n\t\t\t\r\n                    ");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n            ");
            out.write("</table>\r\n        ");
            out.write("</form>\r\n    ");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // Discards anything still in the unflushed buffer so the error page does not start
            // after half a form. If the buffer was already flushed, there is nothing left to
            // clear.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                _jspx_out.clearBuffer();
            // Hands the Throwable to the page context, which forwards to ../error.jsp as
            // configured when the context was created.
            if (pageContext != null)
                pageContext.handlePageException(t);
        } finally {
            // Runs on every path, including the early SKIP_PAGE returns, so the pooled page
            // context is always given back to the factory.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Resolves a class by name for the LoopTag cache. A ClassNotFoundException becomes a
     * NoClassDefFoundError, which is unchecked, so the lookup can sit inside the expressions that
     * fill the cache without a try block.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
}
