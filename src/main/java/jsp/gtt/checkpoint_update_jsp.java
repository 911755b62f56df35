/*
 * Renders a shipment-tracking checkpoint page as HTML. The page has a summary row for the
 * shipment, followed by a form for one checkpoint that is either editable or read-only.
 * _jspService reads the checkpoint, the previous checkpoint, a console view bean and a manager
 * flag from request attributes, finds or creates a session-scoped User, and writes all markup
 * through the page context's JspWriter. Pooled LoopTag handlers walk the message, time-zone and
 * transport-method collections; the pool is set up in _jspInit and released in _jspDestroy.
 * Embedded JavaScript checks the form against hidden fields filled in here, then posts to
 * checkpoint_update.
 */
package jsp.gtt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStConsoleViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.Checkpoint;

import java.beans.Beans;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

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
 * Servlet built on Jasper's HttpJspBase. The container calls _jspInit once from init, _jspService
 * for each request, and _jspDestroy when the servlet is taken out of service, so the tag pool
 * below lives from init to destroy.
 */
public class checkpoint_update_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    /**
     * One pool serves every LoopTag used on the page, because each use sets the same three
     * attributes: itemName, collectionName and className. Handlers are borrowed with get and
     * handed back with reuse, so a handler must not be held or touched after it has been returned.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className;

    // lazily resolved LoopTag class used as the tag pool key
    static Class loopTagClass;

    /**
     * Gives the field a pool as soon as the object exists. _jspInit replaces it with a pool built
     * from the servlet config, so requests served after initialisation use that replacement.
     */
    public checkpoint_update_jsp() {
        this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();
    }

    /**
     * Runs once from the servlet's init, after the constructor. getTagHandlerPool reads the
     * servlet config, which GenericServlet only sets during init, so this lookup cannot be moved
     * into the constructor.
     */
    public void _jspInit() {
        this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Text the container returns from Servlet.getServletInfo. It is a fixed label and does not
     * vary by locale.
     */
    public String getServletInfo() {
        return "checkPoint";
    }

    public List getIncludes() {
        return jsp.gtt.checkpoint_update_jsp._jspx_includes;
    }

    /**
     * Runs when the servlet is destroyed. release lets the pool release the LoopTag handlers it
     * still holds, which closes the pairing with the pool set up in _jspInit.
     */
    public void _jspDestroy() {
        this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
    }

    /**
     * Builds the whole response in one pass from top to bottom. The request attributes checkpoint,
     * pre_checkpoint, gttStConsoleViewBean and manager are each dereferenced without a null check,
     * so all four must be present. Any exception raised along the way goes to the catch block,
     * which discards buffered output and hands the throwable to the page context.
     */
    public void _jspService(final HttpServletRequest request, final HttpServletResponse response)
            throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        final jsp.gtt.checkpoint_update_jsp page = this;
        JspWriter _jspx_out = null;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context and its writer are created, so the
            // UTF-8 charset applies to everything written afterwards.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments are: error page ../error.jsp, session required, an 8192-character
            // buffer, and autoflush on. The buffer is what lets the catch block clear partial
            // markup before the error page takes over, as long as less than one buffer has been
            // flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // The doctype comes from JspUtil.getDocType for this request and is written before any
            // other markup.
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n\r\n");
            // These values form the per-request context. nl formats the day and hour counts in the
            // variance cell. filename, the servlet path, is the key group for every upb.getString
            // label lookup on this page. locale picks the bundle and the time-zone option labels.
            final NumberLocale nl = JspUtil.getNumberLocale(request);
            final String filename = request.getServletPath();
            final Locale locale = JspUtil.getLocale(request);
            final UpdatableResourceBundle upb = UpdatableResourceBundle.getInstance(locale);
            out.write("\r\n");
            User user = null;
            // Locking the session stops two concurrent requests of one session from each creating
            // a User in the gap between the lookup and setAttribute. Scope 3 is
            // PageContext.SESSION_SCOPE.
            synchronized (session) {
                user = (User) pageContext.getAttribute("user", 3);
                if (user == null) {
                    try {
                        // A fresh bean is created only when the session holds none. It is stored
                        // back at once, so later requests in the same session read the same
                        // object.
                        user = (User) Beans.instantiate(this.getClass().getClassLoader(), "User");
                    }
                    catch (ClassNotFoundException exc2) {
                        // ClassNotFoundException is rethrown as InstantiationException. Any other
                        // failure, such as an IOException from Beans.instantiate, becomes a
                        // ServletException. Both then reach the outer catch.
                        throw new InstantiationException(exc2.getMessage());
                    }
                    catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class User", exc);
                    }
                    pageContext.setAttribute("user", user, 3);
                }
            }
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n   ");
            out.write("<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n   ");
            out.write("<meta http-equiv=\"Expires\" content=\"-1\">\r\n   ");
            out.write("<link href=\"../css/");
            // The stylesheet file name is chosen per session by JspUtil.getCss and placed inside
            // the ../css/ path.
            out.print(JspUtil.getCss(session));
            out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n   ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n   ");
            out.write("<script src=\"../js/");
            // Each script path is built from the ../js/ folder, the prefix from
            // JspUtil.getJavaScriptVersionPrefix for this request, and the script file name. The
            // prefix is fetched again for each of the five script tags.
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
            out.write("</script>\r\n   ");
            out.write("<script src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ListBoxUtils.js\" type=\"text/javascript\">");
            out.write("</script>\r\n   ");
            out.write("<script src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\" type=\"text/javascript\">");
            out.write("</script>\r\n   ");
            out.write("<script src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\" type=\"text/javascript\">");
            out.write("</script>\r\n   ");
            out.write("<script src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/validateDates.js\" type=\"text/javascript\">");
            out.write("</script>   \r\n");
            // Localized titles pass through encodeJavascript because they land inside
            // single-quoted JavaScript string literals. titleText, subTitleText and thisHelpPage
            // are declared as page-level script variables.
            out.write("<script type=\"text/javascript\">\r\n\tvar titleText='");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "GlobalTrackTrace")));
            out.write("';\r\n\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "checkpointdetails")));
            out.write("';\r\n\tvar thisHelpPage='12030';\r\n");
            out.write("</script>\r\n");
            // doSubmit runs on submit. At the first failed check it focuses the offending field
            // and returns false, which cancels the post. The checks run in this order: previous
            // checkpoint has an arrival date (when SequenceId exceeds 2); estimated date and time;
            // actual date and time when filled; estimate against the previous checkpoint's dates;
            // actual date not later than today; actual date against the previous delivery date;
            // scac; reference number; reason code; comment length.
            out.write("<script type=\"text/javascript\">\r\nfunction doSubmit(thisForm)\r\n{\r\n\tif(thisForm.SequenceId.value > 2 && thisForm.actualdate.value.length != 0 && thisForm.pre_del_date.value == 'null'){\r\n\t\talert('");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "cantenterunlesspreviouscheckpointhasnoarrivaldate")));
            // The arrivaldate and arrivaltime inputs are written only in editable mode. The guard
            // on thisForm.arrivaldate skips their checks when those inputs are absent.
            out.write("');\r\n\t\tthisForm.actualdate.focus();\r\n\t\treturn false;\r\n\t\r\n\t}\r\n\r\n    if ( thisForm.arrivaldate )\r\n    {\r\n        if ( !isValidDate(thisForm.arrivaldate,gbNotNullable,theForm.dateFmt,'");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "estimatedarrival") + " " + upb.getString(filename, "Date")));
            out.write("') )\r\n        {\r\n    \t\tthisForm.arrivaldate.focus();\r\n            return false;\r\n        }\r\n        if ( !isValidTime(thisForm.arrivaltime,gbNotNullable,theForm.timeFmt,'");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "estimatedarrival") + " " + upb.getString(filename, "Time")));
            // The estimated date and time are checked with gbNotNullable. The actual date and time
            // are checked with gbNullable, and only when the user has typed something, so an
            // actual arrival can be left blank on save.
            out.write("') )\r\n        {\r\n    \t\tthisForm.arrivaltime.focus();\r\n            return false;\r\n        }\r\n    }\r\n    \r\n    if ( thisForm.actualdate.value.length > 0 )\r\n    {\r\n        if ( !isValidDate(thisForm.actualdate,gbNullable,theForm.dateFmt,'");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "actualarrival") + " " + upb.getString(filename, "Date")));
            out.write("') )\r\n        {\r\n    \t\tthisForm.actualdate.focus();\r\n            return false;\r\n        }\r\n    }\r\n    if ( thisForm.actualtime.value.length > 0 )\r\n    {\r\n        if ( !isValidTime(thisForm.actualtime,gbNullable,theForm.timeFmt,'");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "actualarrival") + " " + upb.getString(filename, "Time")));
            // When pre_del_date is filled, the new estimated arrival is range-checked against it,
            // which holds the previous checkpoint's actual arrival. Otherwise pre_est_date, the
            // previous checkpoint's estimate, is used as the lower bound.
            out.write("') )\r\n        {\r\n    \t\tthisForm.actualtime.focus();\r\n            return false;\r\n        }\r\n    }\r\n    // check for dates being equal, but the times are different\r\n\r\n\r\n    if(theForm.pre_del_date.value.length != 'null')\r\n    {                \r\n\t\tif(theForm.pre_del_date.value.length > 0)\r\n        {\r\n\t\t\tif(!isValidDateRange(theForm.pre_del_date,theForm.arrivaldate,'");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "PreviousCheckpointsDeliveryDate")));
            out.write("','");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "EstimatedArrivalDate")));
            out.write("',true, theForm.dateFmt)){\r\n\t\t\t\tthisForm.arrivaldate.focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\telse{\r\n\t\t\tif(!isValidDateRange(theForm.pre_est_date,theForm.arrivaldate,'");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "PreviousCheckpointsEstimatedDelivery")));
            out.write("','");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "EstimatedArrivalDate")));
            // isDateLessOrEqualtoToday rejects an actual arrival date later than today, using the
            // date format flag posted with the form.
            out.write("',true, theForm.dateFmt)){\r\n\t\t\t\tthisForm.arrivaldate.focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\t\r\n\t\t}\r\n\t}\r\n    if ( thisForm.actualdate != null && thisForm.actualdate.value.length > 0)\r\n    {\r\n        if(!isDateLessOrEqualtoToday(theForm.actualdate,'");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "ActualArrivalDate")));
            // For a checkpoint whose SequenceId is above 2, an entered actual date is
            // range-checked against the previous delivery date only when pre_del_date is filled
            // and pre_del_validate is not the text null. Otherwise an alert reports that the
            // previous checkpoint has no arrival date and the submit stops.
            out.write("',thisForm.dateFmt)){\r\n            theForm.actualdate.focus();\r\n            return false;\r\n        }\r\n    }\r\n\r\n    if(theForm.SequenceId.value > 2 && theForm.pre_del_date.value.length != 'null' && theForm.actualdate.value.length > 0)\r\n    {        \r\n\t\tif(theForm.pre_del_date.value.length > 0 && theForm.pre_del_validate.value != 'null'){\r\n\t\t\tif(isValidDateRange(theForm.pre_del_date,theForm.actualdate,'");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "PreviousCheckpointsDeliveryDate")));
            out.write("','");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "ActualArrivalDate")));
            out.write("',true, theForm.dateFmt) == false)\r\n\t\t\t{\r\n\t\t\t\ttheForm.actualdate.focus();\r\n\t\t\t\treturn false;\r\n\t\t\t}\r\n\t\t}\r\n\t\telse{\r\n\t\t\talert('");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "previouscheckpointhasnoarrivaldate")));
            // validateFld and isValidAnyChar come from the script files loaded in the head. The
            // reference number check passes bounds 1 and 10 and the reason code check passes 1 and
            // 3, the same arguments the onChange handlers on those inputs use.
            out.write("');\r\n\t\t\ttheForm.actualdate.focus();\r\n\t\t\treturn false;\r\n\t\t}\r\n\t}\t\r\n\t\r\n\t\t\r\n\tif(validateFld(theForm.scac) == false){\r\n\t\ttheForm.scac.focus();\r\n\t\treturn false;\t\r\n\t\r\n\t}\r\n\t\r\n\tif(isValidAnyChar(theForm.referencenumber,false,1,10,'");
            out.print(upb.getString(filename, "referencenumber"));
            out.write("') == false){\r\n\t\ttheForm.referencenumber.focus();\r\n\t\treturn false;\t\r\n\t\r\n\t}\r\n\t\r\n\tif(isValidAnyChar(theForm.reasoncode,false,1,3,'");
            out.print(upb.getString(filename, "reasoncode"));
            // Comments longer than 250 characters are refused here, because the textarea written
            // below sets no length limit of its own.
            out.write("') == false){\r\n\t\ttheForm.reasoncode.focus();\r\n\t\treturn false;\t\r\n\t\r\n\t}\r\n\r\n\tif(theForm.comments.value.length > 250){\r\n\t\talert('");
            out.print(JspUtil.encodeJavascript(upb.getString(filename, "maximumcharacters")));
            // The action is set to checkpoint_update only after every check passes. goBack instead
            // posts the same form, hidden identifiers included, to shipmentDetailsUpdate without
            // running any checks.
            out.write("');\r\n\t\ttheForm.comments.focus();\r\n\t\treturn false;\t\r\n\t\r\n\t}\r\n\r\n\t\r\n\ttheForm.action = \"checkpoint_update\";\r\n\treturn true;\r\n}\r\n\r\n\tfunction goBack() {\r\n            document.forms[0].action = 'shipmentDetailsUpdate';\r\n            document.forms[0].submit();\r\n\t}\r\n");
            out.write("</script>   \r\n");
            out.write("</head>\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            // checkHtmlEdit receives the servlet path on page load, before showTitle is called.
            out.print(request.getServletPath());
            out.write("');showTitle();;\">\r\n\r\n");
            out.write("<!--   Print out error messages if there are any -->\r\n");
            // The message block renders only when a messageList request attribute exists. Whether
            // the body runs for that collection is then decided by the tag's doStartTag.
            if ((Collection) request.getAttribute("messageList") != null) {
                out.write("\r\n");
                // The handler class is resolved once through class$ and cached in loopTagClass.
                // The pooled LoopTag is then given the page context, no parent tag, the collection
                // attribute to walk, the name each item is exposed under, and the item's class
                // name.
                final LoopTag _jspx_th_supplyWeb_loop_0 = (LoopTag) this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(loopTagClass == null
                        ? (loopTagClass = class$("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
                        : loopTagClass);
                _jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_0.setParent(null);
                _jspx_th_supplyWeb_loop_0.setCollectionName("messageList");
                _jspx_th_supplyWeb_loop_0.setItemName("message");
                _jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.util.Message");
                // Standard tag protocol: 0 (SKIP_BODY) skips the body, and 1 (EVAL_BODY_INCLUDE)
                // writes the body straight to out. Any other value, such as 2
                // (EVAL_BODY_BUFFERED), pushes a BodyContent that collects the body until popBody
                // restores the outer writer.
                final int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
                if (_jspx_eval_supplyWeb_loop_0 != 0) {
                    if (_jspx_eval_supplyWeb_loop_0 != 1) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_0.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_0.doInitBody();
                    }
                    // The body reads its item from the page context rather than from the tag. It
                    // fetches the item before the first pass and again after each doAfterBody. A
                    // return of 2 (EVAL_BODY_AGAIN) asks for one more pass.
                    Message message = (Message) pageContext.findAttribute("message");
                    int evalDoAfterBody;
                    do {
                        out.write("\r\n\t");
                        out.write("<p class=\"message\">");
                        // Each message is localized with the session user's locale, not the
                        // request locale used for the page labels.
                        out.print(message.getMessage(user.getLocale()));
                        out.write("</p>\r\n");
                        evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
                        message = (Message) pageContext.findAttribute("message");
                    } while (evalDoAfterBody == 2);
                    // popBody mirrors the earlier pushBody and runs under the same condition, so
                    // out points at the enclosing writer again before more markup is written.
                    if (_jspx_eval_supplyWeb_loop_0 != 1) {
                        out = pageContext.popBody();
                    }
                }
                // A doEndTag result of 5 (SKIP_PAGE) ends the response at once. The handler is
                // then not handed back to the pool, though the finally block still releases the
                // page context.
                if (_jspx_th_supplyWeb_loop_0.doEndTag() == 5) {
                    return;
                }
                // Handing the handler back lets later loops on this page, or other requests,
                // borrow it. Its attributes are set fresh after every get.
                this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
                out.write("\r\n");
            }
            out.write("\r\n\r\n");
            // These attributes are placed on the request by whatever forwards here. checkpoint,
            // beanVO, prevcheckpoint and manager are all used below without null checks, so each
            // must be set.
            final Checkpoint checkpoint = (Checkpoint) request.getAttribute("checkpoint");
            final GttStConsoleViewBean beanVO = (GttStConsoleViewBean) request.getAttribute("gttStConsoleViewBean");
            final Checkpoint prevcheckpoint = (Checkpoint) request.getAttribute("pre_checkpoint");
            final String manager = (String) request.getAttribute("manager");
            // The time format flag is derived from the user's date format group and posted as
            // timeFmt. The script passes that field to every time check.
            final int timeFmtFlag = JspUtil.getTimeFormatFlag(user.getEzDateFmtGroupBean());
            out.write("\r\n");
            out.write("<form name=\"theForm\" method=\"post\" onsubmit=\"return doSubmit(this);\">\r\n");
            // The hidden identifiers carry request attributes into the next post, whether the user
            // saves or cancels. JspWriter.print writes a missing attribute as the text null.
            out.write("<input type=\"hidden\" name=\"shipmentstatusid\" value=\"");
            out.print(request.getAttribute("shipmentstatusid"));
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"checkpointid\" value=\"");
            out.print(request.getAttribute("checkpointid"));
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"ezFacilityId\" value=\"");
            out.print(request.getAttribute("ezFacilityId"));
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"ezShipToId\" value=\"");
            out.print(request.getAttribute("ezShipToId"));
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"ezAsnId\" value=\"");
            out.print(request.getAttribute("ezAsnId"));
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"ezBuyerSupplierId\" value=\"");
            out.print(request.getAttribute("ezBuyerSupplierId"));
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"gttCheckpointId\" value=\"");
            out.print(request.getAttribute("gttCheckpointId"));
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"ezShipFromId\" value=\"");
            out.print(request.getAttribute("ezShipFromId"));
            out.write("\">\r\n");
            out.write("<INPUT name=\"syntaxNm\" type=\"hidden\" value=\"ship_det\" />\r\n");
            out.write("<INPUT name=\"mode\" type=\"hidden\" value=\"html\" />\r\n");
            out.write("<input type=\"hidden\" name=\"pre_del_date\" value=\"");
            // The previous checkpoint's dates are written in the user's date format, so the script
            // can compare them with dates the user types. If toUserFormatDate returns null, print
            // writes the text null, which is the value the script's 'null' comparisons test for.
            out.print(EzDateFormatter.toUserFormatDate(prevcheckpoint.getActualArrivalTimestamp(), user));
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"pre_est_date\" value=\"");
            out.print(EzDateFormatter.toUserFormatDate(prevcheckpoint.getEstimatedArrivalTimestamp(), user));
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"pre_del_validate\" value=\"");
            // pre_del_validate carries the previous checkpoint's originally estimated arrival. The
            // script uses it only as a not-the-text-null test before accepting an actual arrival
            // on later checkpoints.
            out.print(EzDateFormatter.toUserFormatDate(prevcheckpoint.getOriginallyEstimatedArrivalTimestamp(), user));
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"timeFmt\" value=\"");
            out.print(timeFmtFlag);
            out.write("\" >\r\n\r\n");
            out.write("<h3>");
            out.print(upb.getString(filename, "checkpoint"));
            out.write("</h3>\r\n");
            out.write("<h4>");
            out.print(upb.getString(filename, "shipmentdetails"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<thead>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "Status"));
            out.write("</th>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "Supplier"));
            out.write("</th>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "ShipFrom"));
            out.write("</th>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "Facility"));
            out.write("</th>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "ShipTo"));
            out.write("</th>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "ASN"));
            out.write("</th>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "ShipDate"));
            out.write("</th>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "StatusRevisionDate"));
            out.write("</th>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "OriginalDeliveryDate"));
            out.write("</th>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "EstimatedDeliveryDate"));
            out.write("</th>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "ActualDeliveryDate"));
            out.write("</th>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "Variance"));
            out.write("</th>\r\n\t\t");
            out.write("</tr>\r\n\t");
            out.write("</thead>\r\n\t");
            out.write("<tbody>\r\n");
            // How the variance is chosen: while there is no actual delivery, the original estimate
            // is compared with the current estimate. Once an actual delivery exists, the original
            // estimate is compared with that instead. If the original estimate is missing, or both
            // later dates are missing, days and hours stay at 0.
            final EzDate originalEstimatedDeliveryTs = beanVO.getOriginalEstimatedDeliveryTs();
            final EzDate estimatedDeliveryTs = beanVO.getCurrentEstimatedDeliveryTs();
            final EzDate actualDeliveryTs = beanVO.getActualDeliveryTs();
            int dayDiff = 0;
            int hourDiff = 0;
            if (actualDeliveryTs == null && originalEstimatedDeliveryTs != null && estimatedDeliveryTs != null) {
                dayDiff = originalEstimatedDeliveryTs.getDayDifference(estimatedDeliveryTs);
                // Taking % 24 keeps only the hours left over after whole days. Java's remainder
                // keeps the sign of the left operand, so a 53-hour difference shows as 5 and a
                // -53-hour difference as -5, next to the day count from getDayDifference.
                hourDiff = originalEstimatedDeliveryTs.getHourDifference(estimatedDeliveryTs) % 24;
            }
            // This test cannot undo the one above, because that branch required actualDeliveryTs
            // to be null. At most one of the two branches runs.
            if (actualDeliveryTs != null && originalEstimatedDeliveryTs != null) {
                dayDiff = originalEstimatedDeliveryTs.getDayDifference(actualDeliveryTs);
                hourDiff = originalEstimatedDeliveryTs.getHourDifference(actualDeliveryTs) % 24;
            }
            out.write("    \t\t\r\n\t\r\n\t\t");
            out.write("<tr>\r\n                    ");
            // Status codes are matched case-insensitively. On-Time gets a plain cell. Early_Yellow
            // and Late_Yellow get the mediumalert class, and Early_Red and Late_Red get highalert,
            // with the bundle's Early or Late label. Any other code is printed exactly as stored.
            // getStatusCd must not be null for these comparisons.
            if (beanVO.getStatusCd().equalsIgnoreCase("On-Time")) {
                out.write("\r\n                    \t");
                out.write("<td>");
                out.print(upb.getString(filename, "On-Time"));
                out.write("</td>\r\n                    ");
            } else if (beanVO.getStatusCd().equalsIgnoreCase("Early_Yellow")) {
                out.write("\r\n                    \t");
                out.write("<td class=\"mediumalert\">");
                out.print(upb.getString(filename, "Early"));
                out.write("</td>\r\n                    ");
            } else if (beanVO.getStatusCd().equalsIgnoreCase("Early_Red")) {
                out.write("\r\n                    \t");
                out.write("<td class=\"highalert\">");
                out.print(upb.getString(filename, "Early"));
                out.write("</td>\r\n                    ");
            } else if (beanVO.getStatusCd().equalsIgnoreCase("Late_Yellow")) {
                out.write("\r\n                    \t");
                out.write("<td class=\"mediumalert\">");
                out.print(upb.getString(filename, "Late"));
                out.write("</td>\r\n                    ");
            } else if (beanVO.getStatusCd().equalsIgnoreCase("Late_Red")) {
                out.write("\r\n                    \t");
                out.write("<td class=\"highalert\">");
                out.print(upb.getString(filename, "Late"));
                out.write("</td>\r\n                    ");
            }
            else {
                out.write("\r\n                    \t");
                out.write("<td>");
                out.print(beanVO.getStatusCd());
                out.write("</td>\r\n                    ");
            }
            out.write("\r\n                    ");
            out.write("<td>");
            out.print(beanVO.getBuyerSupplierNm());
            out.write("</td>\r\n                    ");
            out.write("<td>");
            out.print(beanVO.getShipFromNm());
            out.write("</td>\r\n                    ");
            out.write("<td>");
            out.print(beanVO.getFacilityNm());
            out.write("</td>\r\n                    ");
            out.write("<td>");
            out.print(beanVO.getShipToNm());
            out.write("</td>\r\n                    ");
            out.write("<td>");
            out.write("<a href=\"../asn/showAsn?asnId=");
            // The ASN cell links to the ASN page using getScAsnId as the asnId parameter, and
            // shows getShipperIdTx as the link text.
            out.print(beanVO.getScAsnId());
            out.write("\">");
            out.print(beanVO.getShipperIdTx());
            out.write("</a>");
            out.write("</td>\r\n                    ");
            out.write("<td>");
            // Each timestamp cell is formatted with toUserFormatDateFull under the user's settings
            // and written through JspUtil.print. Ship date and status revision date come straight
            // from the bean.
            JspUtil.print(EzDateFormatter.toUserFormatDateFull(beanVO.getShipTs(), user), out);
            out.write("</td>\r\n                    ");
            out.write("<td>");
            JspUtil.print(EzDateFormatter.toUserFormatDateFull(beanVO.getUpdateTs(), user), out);
            out.write("</td>\r\n                    ");
            out.write("<td>");
            JspUtil.print(EzDateFormatter.toUserFormatDateFull(originalEstimatedDeliveryTs, user), out);
            out.write("</td>\r\n                    ");
            out.write("<td>");
            JspUtil.print(EzDateFormatter.toUserFormatDateFull(beanVO.getCurrentEstimatedDeliveryTs(), user), out);
            out.write("</td>\r\n                    ");
            out.write("<td>");
            JspUtil.print(EzDateFormatter.toUserFormatDateFull(actualDeliveryTs, user), out);
            out.write("</td>                                    \r\n                    ");
            out.write("<td>");
            // Day and hour counts are boxed and printed with nl, so digits follow the request's
            // number locale, with the localized days and hours words between them.
            JspUtil.print(new Integer(dayDiff), nl, out);
            out.write("&nbsp;");
            out.print(upb.getString(filename, "days"));
            out.write("&nbsp;\r\n\t\t\t\t\t");
            JspUtil.print(new Integer(hourDiff), nl, out);
            out.write("&nbsp;");
            out.print(upb.getString(filename, "hours"));
            out.write("</td>\r\n                    \r\n\t\t");
            out.write("</tr>\r\n\t");
            out.write("</tbody>\r\n");
            out.write("</table>\r\n");
            out.write("<h4>");
            out.print(upb.getString(filename, "checkpointdetails"));
            out.write("</h4>\r\n");
            out.write("<input type=\"hidden\" name=\"CheckpointId\" value=\"");
            // CheckpointId carries getCheckPointStatusId and SequenceId carries getOrderNo. The
            // script treats a SequenceId above 2 as requiring that the previous checkpoint already
            // has a delivery date.
            out.print(checkpoint.getCheckPointStatusId());
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"SequenceId\" value=\"");
            out.print(checkpoint.getOrderNo());
            out.write("\">\r\n");
            out.write("<table>\r\n\t");
            out.write("<tbody>\r\n");
            // The date format flag and the user's browser time zone are read once here. They are
            // reused by every date field, both AM/PM choices and both time-zone selects below.
            final int dateFmtFlag = JspUtil.getDateFormatFlag(user.getEzDateFmtGroupBean());
            user.getEzDateFmtGroupBean().getDateFmtTx();
            final EzTimeZoneBean defaultTimeZoneBean = user.getBrowserTimeZone();
            out.write("\r\n  ");
            out.write("<!-- save the date format flag as a hidden field for validating the date -->\r\n  ");
            out.write("<input type=\"hidden\" name=\"dateFmt\" value=\"");
            // Posted as dateFmt. The date checks in doSubmit read the format from this field.
            out.print(dateFmtFlag);
            out.write("\">\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "checkpoint"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>");
            // The checkpoint name is always read-only. The originally estimated arrival on the
            // next row is likewise shown only as text.
            out.print(checkpoint.getName());
            out.write("\r\n\t\t");
            out.write("</tr>\r\n\t\t\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "originalestimatedarrivaldate"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>");
            JspUtil.print(EzDateFormatter.toUserFormatDateFull(checkpoint.getOriginallyEstimatedArrivalTimestamp(), user), out);
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th\t");
            // Editable mode means manager equals "1" and no actual arrival has been recorded yet.
            // The same test repeats for every field below, so once an actual arrival is stored,
            // the page shows values only and the Save button disappears. In editable mode this
            // header also gets the required class.
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n\t\t\t    class=\"required\"");
            }
            out.write(">");
            out.print(upb.getString(filename, "estimatedarrival"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td nowrap=\"nowrap\">\r\n\t\t\t");
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\t\t\t\r\n                ");
                out.print(upb.getString(filename, "Date"));
                out.write("\r\n\t\t\t\t");
                out.write("<input type=\"text\" name=\"arrivaldate\" \r\n                    value=\"");
                // The estimate is split into two inputs. The date is in the user's date format;
                // the time is converted into the browser time zone using the user's format group.
                JspUtil.print(EzDateFormatter.toUserFormatDate(checkpoint.getEstimatedArrivalTimestamp(), user), out);
                out.write("\"/>\r\n                ");
                out.print(upb.getString(filename, "Time"));
                out.write("\r\n\t\t\t\t");
                out.write("<input type=\"text\" name=\"arrivaltime\" size= 5\r\n                    value=\"");
                JspUtil.print(EzDateFormatter.toUserFormatTime(checkpoint.getEstimatedArrivalTimestamp(), defaultTimeZoneBean, user.getEzDateFmtGroupBean()), out);
                out.write("\"/>     \r\n                        ");
                // am is judged in the browser time zone, the same zone used for the time text, so
                // the AM/PM choice matches the hour displayed.
                final boolean am = EzDate.isAm(checkpoint.getEstimatedArrivalTimestamp(), user.getBrowserTimeZone());
                out.write("\r\n                        ");
                // The AM/PM select is written only when getDateTimeFmtTx contains an a at an index
                // above zero. Otherwise no arrivalampm field is posted.
                if (user.getEzDateFmtGroupBean().getDateTimeFmtTx().indexOf("a") > 0) {
                    out.write("                        \r\n                            ");
                    out.write("<SELECT name=\"arrivalampm\">\r\n                              ");
                    out.write("<OPTION value=\"AM\" ");
                    if (am) {
                        // println adds a line break after selected, which HTML treats as ordinary
                        // whitespace inside the option tag.
                        out.println("selected");
                    }
                    out.write(">");
                    out.print(upb.getString(filename, "AM"));
                    out.write("</OPTION>\r\n                              ");
                    out.write("<OPTION value=\"PM\" ");
                    if (!am) {
                        out.println("selected");
                    }
                    out.write(">");
                    out.print(upb.getString(filename, "PM"));
                    out.write("</OPTION>\r\n                            ");
                    out.write("</SELECT>\r\n                        ");
                }
                out.write("                        \r\n                ");
                out.print(upb.getString(filename, "TimeZone"));
                out.write("\r\n        \t\t");
                // Time-zone choices come from the timeZoneCollection attribute and post as
                // arrivalTimeZoneId. The option whose id matches the user's browser zone is
                // preselected.
                out.write("<select name=\"arrivalTimeZoneId\" style=\"font-size:9px;\">\r\n        \t\t\t");
                final LoopTag _jspx_th_supplyWeb_loop_5 = (LoopTag) this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(loopTagClass == null
                        ? (loopTagClass = class$("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
                        : loopTagClass);
                _jspx_th_supplyWeb_loop_5.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_5.setParent(null);
                _jspx_th_supplyWeb_loop_5.setCollectionName("timeZoneCollection");
                _jspx_th_supplyWeb_loop_5.setItemName("tzc");
                _jspx_th_supplyWeb_loop_5.setClassName("com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean");
                final int _jspx_eval_supplyWeb_loop_5 = _jspx_th_supplyWeb_loop_5.doStartTag();
                if (_jspx_eval_supplyWeb_loop_5 != 0) {
                    if (_jspx_eval_supplyWeb_loop_5 != 1) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_5.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_5.doInitBody();
                    }
                    EzTimeZoneBean tzc = (EzTimeZoneBean) pageContext.findAttribute("tzc");
                    int evalDoAfterBody2;
                    do {
                        out.write("\r\n        \t\t\t\t");
                        out.write("<option value=\"");
                        out.print(tzc.getEzTimeZoneId());
                        out.write("\" ");
                        if (tzc.getEzTimeZoneId() == defaultTimeZoneBean.getEzTimeZoneId()) {
                            out.print("SELECTED");
                        }
                        out.write("> ");
                        // Each option label comes from TcdHolder.getText, using the long value of
                        // getTimeZoneNmTcd and the request locale. getTimeZoneNmTcd must therefore
                        // be non-null for every listed zone.
                        out.print(TcdHolder.getText(tzc.getTimeZoneNmTcd().longValue(), locale));
                        out.write(" ");
                        out.write("</option>\r\n        \t\t\t");
                        evalDoAfterBody2 = _jspx_th_supplyWeb_loop_5.doAfterBody();
                        tzc = (EzTimeZoneBean) pageContext.findAttribute("tzc");
                    } while (evalDoAfterBody2 == 2);
                    if (_jspx_eval_supplyWeb_loop_5 != 1) {
                        out = pageContext.popBody();
                    }
                }
                if (_jspx_th_supplyWeb_loop_5.doEndTag() == 5) {
                    return;
                }
                this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_5);
                out.write("\r\n        \t\t");
                out.write("</select>\r\n\t\t\t");
            }
            else {
                // In read-only mode the estimate is shown as one fully formatted timestamp, with
                // no inputs.
                JspUtil.print(EzDateFormatter.toUserFormatDateFull(checkpoint.getEstimatedArrivalTimestamp(), user), out);
            }
            out.write("\r\n            ");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "actualarrival"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td nowrap=\"nowrap\">\r\n\t\t\t");
            // The actual-arrival fields follow the same layout as the estimated ones but post as
            // actualdate, actualtime, actualampm and actualTimeZoneId. This branch is entered only
            // while no actual arrival is stored.
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n                ");
                out.print(upb.getString(filename, "Date"));
                out.write("\r\n\t\t\t\t");
                out.write("<input type=\"text\" name=\"actualdate\" \r\n                    value=\"");
                if (checkpoint.getActualArrivalTimestamp() != null) {
                    JspUtil.print(EzDateFormatter.toUserFormatDate(checkpoint.getActualArrivalTimestamp(), user), out);
                }
                out.write("\"/>\r\n                ");
                out.print(upb.getString(filename, "Time"));
                out.write("\r\n\t\t\t\t");
                out.write("<input type=\"text\" name=\"actualtime\" size= 5\r\n                    value=\"");
                if (checkpoint.getActualArrivalTimestamp() != null) {
                    JspUtil.print(EzDateFormatter.toUserFormatTime(checkpoint.getActualArrivalTimestamp(), defaultTimeZoneBean, user.getEzDateFmtGroupBean()), out);
                }
                out.write("\"/>\r\n                        ");
                final boolean am = EzDate.isAm(checkpoint.getActualArrivalTimestamp(), user.getBrowserTimeZone());
                out.write("\r\n\r\n                        ");
                if (user.getEzDateFmtGroupBean().getDateTimeFmtTx().indexOf("a") > 0) {
                    out.write("\r\n                            ");
                    out.write("<SELECT name=\"actualampm\">\r\n                              ");
                    out.write("<OPTION value=\"AM\" ");
                    if (am) {
                        out.println("selected");
                    }
                    out.write(">");
                    out.print(upb.getString(filename, "AM"));
                    out.write("</OPTION>\r\n                              ");
                    out.write("<OPTION value=\"PM\" ");
                    if (!am) {
                        out.println("selected");
                    }
                    out.write(">");
                    out.print(upb.getString(filename, "PM"));
                    out.write("</OPTION>\r\n                            ");
                    out.write("</SELECT>\r\n                        ");
                }
                out.write("\r\n\r\n                ");
                out.print(upb.getString(filename, "TimeZone"));
                out.write("\r\n        \t\t");
                // A second pooled handler walks timeZoneCollection again for the actual-arrival
                // select. Both selects preselect the user's browser zone, not a zone read from the
                // checkpoint.
                out.write("<select name=\"actualTimeZoneId\" style=\"font-size:9px;\">\r\n        \t\t\t");
                final LoopTag _jspx_th_supplyWeb_loop_6 = (LoopTag) this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(loopTagClass == null
                        ? (loopTagClass = class$("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
                        : loopTagClass);
                _jspx_th_supplyWeb_loop_6.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_6.setParent(null);
                _jspx_th_supplyWeb_loop_6.setCollectionName("timeZoneCollection");
                _jspx_th_supplyWeb_loop_6.setItemName("tzc");
                _jspx_th_supplyWeb_loop_6.setClassName("com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean");
                final int _jspx_eval_supplyWeb_loop_6 = _jspx_th_supplyWeb_loop_6.doStartTag();
                if (_jspx_eval_supplyWeb_loop_6 != 0) {
                    if (_jspx_eval_supplyWeb_loop_6 != 1) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_6.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_6.doInitBody();
                    }
                    EzTimeZoneBean tzc = (EzTimeZoneBean) pageContext.findAttribute("tzc");
                    int evalDoAfterBody3;
                    do {
                        out.write("\r\n        \t\t\t\t");
                        out.write("<option value=\"");
                        out.print(tzc.getEzTimeZoneId());
                        out.write("\" ");
                        if (tzc.getEzTimeZoneId() == defaultTimeZoneBean.getEzTimeZoneId()) {
                            out.print("SELECTED");
                        }
                        out.write("> ");
                        out.print(TcdHolder.getText(tzc.getTimeZoneNmTcd().longValue(), locale));
                        out.write(" ");
                        out.write("</option>\r\n        \t\t\t");
                        evalDoAfterBody3 = _jspx_th_supplyWeb_loop_6.doAfterBody();
                        tzc = (EzTimeZoneBean) pageContext.findAttribute("tzc");
                    } while (evalDoAfterBody3 == 2);
                    if (_jspx_eval_supplyWeb_loop_6 != 1) {
                        out = pageContext.popBody();
                    }
                }
                if (_jspx_th_supplyWeb_loop_6.doEndTag() == 5) {
                    return;
                }
                this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_6);
                out.write("\r\n        \t\t");
                out.write("</select>\r\n\t\t");
            }
            else {
                // In read-only mode the stored actual arrival is printed as a full timestamp.
                JspUtil.print(EzDateFormatter.toUserFormatDateFull(checkpoint.getActualArrivalTimestamp(), user), out);
            }
            out.write("\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "scac"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>\r\n\t\t\t");
            // When editable, scac is a text input whose onChange runs validateFld. doSubmit runs
            // validateFld again before posting, so the check applies even if the field was never
            // changed.
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n\t\t\t\t");
                out.write("<input type=\"text\" name=\"scac\" value=\"");
                JspUtil.print(checkpoint.getScac(), out);
                out.write("\" onChange=\"return validateFld(this)\"/>\r\n\t\t\t");
            }
            else {
                out.write("\r\n\t\t\t");
                JspUtil.print(checkpoint.getScac(), out);
                out.write("\r\n\t\t\t");
            }
            out.write("\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th\r\n\t\t\t");
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n\t\t\tclass=\"required\"\r\n\t\t\t");
            }
            out.write("\t\t\t\r\n\t\t\t>");
            out.print(upb.getString(filename, "transportmode"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>\r\n                        ");
            // When editable, every entry in transport_methods becomes an option valued by
            // getTransMethodCd. The checkpoint's mode is preselected by case-insensitive match,
            // and labels use the user's locale rather than the request locale.
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n                        \t");
                out.write("<select name=\"tm\">\r\n\t\t\t\t\t");
                final LoopTag _jspx_th_supplyWeb_loop_7 = (LoopTag) this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(loopTagClass == null
                        ? (loopTagClass = class$("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
                        : loopTagClass);
                _jspx_th_supplyWeb_loop_7.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_7.setParent(null);
                _jspx_th_supplyWeb_loop_7.setCollectionName("transport_methods");
                _jspx_th_supplyWeb_loop_7.setItemName("scTransportationMethodBean");
                _jspx_th_supplyWeb_loop_7.setClassName("com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodBean");
                final int _jspx_eval_supplyWeb_loop_7 = _jspx_th_supplyWeb_loop_7.doStartTag();
                if (_jspx_eval_supplyWeb_loop_7 != 0) {
                    if (_jspx_eval_supplyWeb_loop_7 != 1) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_7.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_7.doInitBody();
                    }
                    ScTransportationMethodBean scTransportationMethodBean = (ScTransportationMethodBean) pageContext.findAttribute("scTransportationMethodBean");
                    int evalDoAfterBody4;
                    do {
                        out.write("\r\n\t\t\t\t\t    ");
                        out.write("<option value=\"");
                        out.print(scTransportationMethodBean.getTransMethodCd());
                        out.write("\" ");
                        if (checkpoint.getTransportMode() != null && scTransportationMethodBean.getTransMethodCd().equalsIgnoreCase(checkpoint.getTransportMode())) {
                            out.write("selected");
                        }
                        out.write(">");
                        out.print(TcdHolder.getText(scTransportationMethodBean.getDescrTcd().longValue(), user.getLocale()));
                        out.write("</option>\r\n\t\t\t\t\t");
                        evalDoAfterBody4 = _jspx_th_supplyWeb_loop_7.doAfterBody();
                        scTransportationMethodBean = (ScTransportationMethodBean) pageContext.findAttribute("scTransportationMethodBean");
                    } while (evalDoAfterBody4 == 2);
                    if (_jspx_eval_supplyWeb_loop_7 != 1) {
                        out = pageContext.popBody();
                    }
                }
                if (_jspx_th_supplyWeb_loop_7.doEndTag() == 5) {
                    return;
                }
                this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_7);
                out.write("\r\n                                   ");
                out.write("</select>\r\n\t\t\t");
            }
            else {
                out.write("\r\n\t\t\t\t");
                // When read-only, the same collection is walked but only the description of the
                // method whose code matches the checkpoint's mode is printed. A null or unmatched
                // mode leaves the cell empty.
                final LoopTag _jspx_th_supplyWeb_loop_8 = (LoopTag) this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(loopTagClass == null
                        ? (loopTagClass = class$("com.zalvoto.supplyWeb.taglib.list.LoopTag"))
                        : loopTagClass);
                _jspx_th_supplyWeb_loop_8.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_8.setParent(null);
                _jspx_th_supplyWeb_loop_8.setCollectionName("transport_methods");
                _jspx_th_supplyWeb_loop_8.setItemName("scTransportationMethodBean");
                _jspx_th_supplyWeb_loop_8.setClassName("com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodBean");
                final int _jspx_eval_supplyWeb_loop_8 = _jspx_th_supplyWeb_loop_8.doStartTag();
                if (_jspx_eval_supplyWeb_loop_8 != 0) {
                    if (_jspx_eval_supplyWeb_loop_8 != 1) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_8.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_8.doInitBody();
                    }
                    ScTransportationMethodBean scTransportationMethodBean = (ScTransportationMethodBean) pageContext.findAttribute("scTransportationMethodBean");
                    int evalDoAfterBody5;
                    do {
                        out.write("\r\n\t\t\t\t ");
                        if (checkpoint.getTransportMode() != null && scTransportationMethodBean.getTransMethodCd().equalsIgnoreCase(checkpoint.getTransportMode())) {
                            out.print(TcdHolder.getText(scTransportationMethodBean.getDescrTcd().longValue(), user.getLocale()));
                        }
                        out.write("\r\n\t\t\t\t");
                        evalDoAfterBody5 = _jspx_th_supplyWeb_loop_8.doAfterBody();
                        scTransportationMethodBean = (ScTransportationMethodBean) pageContext.findAttribute("scTransportationMethodBean");
                    } while (evalDoAfterBody5 == 2);
                    if (_jspx_eval_supplyWeb_loop_8 != 1) {
                        out = pageContext.popBody();
                    }
                }
                if (_jspx_th_supplyWeb_loop_8.doEndTag() == 5) {
                    return;
                }
                this._jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_8);
                out.write("\r\n\t\t\t");
            }
            out.write("\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th\r\n\t\t\t");
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n\t\t\tclass=\"required\"\r\n\t\t\t");
            }
            out.write("\t\t\t\r\n\t\t\t>");
            out.print(upb.getString(filename, "referencenumber"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>\r\n\t\t\t");
            // When editable, the reference number input carries its own onChange check with the
            // same 1 and 10 bounds that doSubmit applies on submit.
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n\t\t\t\t");
                out.write("<input type=\"text\" name=\"referencenumber\" value=\"");
                JspUtil.print(checkpoint.getReferenceNumber(), out);
                out.write("\" onChange=\"return isValidAnyChar(this,false,1,10,'");
                out.print(upb.getString(filename, "referencenumber"));
                out.write("')\"/>\r\n\t\t\t");
            }
            else {
                out.write("\r\n\t\t\t");
                JspUtil.print(checkpoint.getReferenceNumber(), out);
                out.write("\r\n\t\t\t");
            }
            out.write("\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th\r\n\t\t\t");
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n\t\t\tclass=\"required\"\r\n\t\t\t");
            }
            out.write("\t\t\t\r\n\t\t\t>");
            out.print(upb.getString(filename, "referencetype"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>\r\n\t\t\t");
            // The editable list offers a fixed set of twelve codes. Labels come from the
            // jsp.gtt.reference_type.jsp key group instead of this page's servlet path. The stored
            // type is preselected by case-insensitive match; if it is null or unlisted, no option
            // is marked, so the browser shows the first one, AI.
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n\t\t\t\t");
                out.write("<select name=\"referencetype\">\r\n                                            ");
                out.write("<option  value=\"AI\" ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("AI")) {
                    out.write("selected");
                }
                out.write(">\r\n                                            ");
                out.print(upb.getString("jsp.gtt.reference_type.jsp", "AI"));
                out.write("\r\n                                            ");
                out.write("</option>\t\t\t\t\r\n                                            ");
                out.write("<option  value=\"BM\" ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("BM")) {
                    out.write("selected");
                }
                out.write(">\r\n                                            ");
                out.print(upb.getString("jsp.gtt.reference_type.jsp", "BM"));
                out.write("\r\n                                            ");
                out.write("</option>\t\t\t\t\r\n                                            ");
                out.write("<option  value=\"BN\" ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("BN")) {
                    out.write("selected");
                }
                out.write(">\r\n                                            ");
                out.print(upb.getString("jsp.gtt.reference_type.jsp", "BN"));
                out.write("\r\n                                            ");
                out.write("</option>\t\t\t\t\r\n                                            ");
                out.write("<option  value=\"CN\" ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("CN")) {
                    out.write("selected");
                }
                out.write(">\r\n                                            ");
                out.print(upb.getString("jsp.gtt.reference_type.jsp", "CN"));
                out.write("\r\n                                            ");
                out.write("</option>\t\t\t\t\r\n                                            ");
                out.write("<option  value=\"CO\" ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("CO")) {
                    out.write("selected");
                }
                out.write(">\r\n                                            ");
                out.print(upb.getString("jsp.gtt.reference_type.jsp", "CO"));
                out.write("\r\n                                            ");
                out.write("</option>\t\t\t\t\r\n                                            ");
                out.write("<option  value=\"MA\" ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("MA")) {
                    out.write("selected");
                }
                out.write(">\r\n                                            ");
                out.print(upb.getString("jsp.gtt.reference_type.jsp", "MA"));
                out.write("\r\n                                            ");
                out.write("</option>\t\t\t\t\r\n                                            ");
                out.write("<option  value=\"OI\" ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("OI")) {
                    out.write("selected");
                }
                out.write(">\r\n                                            ");
                out.print(upb.getString("jsp.gtt.reference_type.jsp", "OI"));
                out.write("\r\n                                            ");
                out.write("</option>\t\t\t\t\r\n                                            ");
                out.write("<option  value=\"PK\" ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("PK")) {
                    out.write("selected");
                }
                out.write(">\r\n                                            ");
                out.print(upb.getString("jsp.gtt.reference_type.jsp", "PK"));
                out.write("\r\n                                            ");
                out.write("</option>\t\t\t\t\r\n                                            ");
                out.write("<option  value=\"SI\" ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("SI")) {
                    out.write("selected");
                }
                out.write(">\r\n                                            ");
                out.print(upb.getString("jsp.gtt.reference_type.jsp", "SI"));
                out.write("\r\n                                            ");
                out.write("</option>\t\t\t\t\r\n                                            ");
                out.write("<option  value=\"SO\" ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("SO")) {
                    out.write("selected");
                }
                out.write(">\r\n                                            ");
                out.print(upb.getString("jsp.gtt.reference_type.jsp", "SO"));
                out.write("\r\n                                            ");
                out.write("</option>\t\t\t\t\r\n                                            ");
                out.write("<option  value=\"TN\" ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("TN")) {
                    out.write("selected");
                }
                out.write(">\r\n                                            ");
                out.print(upb.getString("jsp.gtt.reference_type.jsp", "TN"));
                out.write("\r\n                                            ");
                out.write("</option>\t\t\t\t\r\n                                            ");
                out.write("<option  value=\"OT\" ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("OT")) {
                    out.write("selected");
                }
                out.write(">\r\n                                            ");
                out.print(upb.getString("jsp.gtt.reference_type.jsp", "OT"));
                out.write("\r\n                                            ");
                out.write("</option>\t\t\t\t\r\n\r\n\t\t\t\t");
                out.write("</select>\r\n\t\t\t");
            }
            else {
                // The read-only view tests thirteen codes in turn, including CR, which the
                // editable list does not offer. At most one test can match a given type, and a
                // null or unknown type prints nothing.
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("AI")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "AI"));
                }
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("BM")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "BM"));
                }
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("BN")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "BN"));
                }
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("CN")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "CN"));
                }
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("CO")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "CO"));
                }
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("CR")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "CR"));
                }
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("MA")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "MA"));
                }
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("OI")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "OI"));
                }
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("PK")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "PK"));
                }
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("SI")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "SI"));
                }
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("SO")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "SO"));
                }
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("TN")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "TN"));
                }
                out.write("\r\n                            ");
                if (checkpoint.getReferenceType() != null && checkpoint.getReferenceType().equalsIgnoreCase("OT")) {
                    out.print(upb.getString("jsp.gtt.reference_type.jsp", "OT"));
                }
                out.write("\r\n\t\t\t");
            }
            out.write("\r\n\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th\r\n\t\t\t");
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n\t\t\tclass=\"required\"\r\n\t\t\t");
            }
            out.write("\t\t\t\r\n\t\t\t>");
            out.print(upb.getString(filename, "reasoncode"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>\r\n\t\t\t");
            // When editable, the reason code input validates on change with bounds 1 and 3.
            // Read-only mode prints the stored delay reason code as text.
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n\t\t\t\t");
                out.write("<input type=\"text\" name=\"reasoncode\" value = \"");
                JspUtil.print(checkpoint.getDelayReasonCode(), out);
                out.write("\" onChange=\"return isValidAnyChar(this,false,1,3,'");
                out.print(upb.getString(filename, "reasoncode"));
                out.write("')\"/>\r\n\t\t\t");
            }
            else {
                out.write("\r\n\t\t\t");
                JspUtil.print(checkpoint.getDelayReasonCode(), out);
                out.write("\r\n\t\t\t");
            }
            out.write("\t\t\t\t\r\n\t\t\t\t");
            out.write("</td>\r\n\t\t\t\t\r\n\t\t");
            out.write("</tr>\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<th>");
            out.print(upb.getString(filename, "comments"));
            out.write("</th>\r\n\t\t\t");
            out.write("<td>\r\n\t\t\t");
            // The stored delay comments are written between the textarea tags through
            // JspUtil.print, so they appear as the initial text that doSubmit later limits to 250
            // characters.
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n\t\t\t\t");
                out.write("<textarea name=\"comments\" rows=\"4\" cols=\"10\" style=\"width:98%;\">");
                JspUtil.print(checkpoint.getDelayReasonComments(), out);
                out.write("</textarea>\r\n\t\t\t");
            }
            else {
                out.write("\r\n\t\t\t");
                JspUtil.print(checkpoint.getDelayReasonComments(), out);
                out.write("\r\n\t\t\t");
            }
            out.write("\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\t\t\r\n\t\t");
            out.write("<tr>\r\n\t\t\t");
            out.write("<td colspan=\"2\" class=\"header\" align=\"center\">\r\n\t\t\t\t");
            // Save appears only in editable mode and submits through doSubmit. Cancel is always
            // present and calls goBack, which posts to shipmentDetailsUpdate.
            if (manager.equals("1") && checkpoint.getActualArrivalTimestamp() == null) {
                out.write("\r\n\t\t\t\t\t");
                out.write("<input type=\"submit\" class=\"button\" value=\"");
                out.print(upb.getString(filename, "Save"));
                out.write("\" />\r\n\t\t\t\t");
            }
            out.write("\r\n\t\t\t\t\r\n\t\t\t\t");
            out.write("<input type=\"button\" class=\"button\" value=\"");
            out.print(upb.getString(filename, "Cancel"));
            out.write("\" onclick=\"return goBack();\" />\r\n\t\t\t");
            out.write("</td>\r\n\t\t");
            out.write("</tr>\r\n\t");
            out.write("</tbody>\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        }
        catch (Throwable t) {
            // out is reset to the page's base writer, because a pushed BodyContent may still be
            // active when the throw happens. Its buffer is cleared so partial markup does not come
            // before the error output.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0) {
                out.clearBuffer();
            }
            if (pageContext != null) {
                // handlePageException forwards to the error page named in getPageContext,
                // ../error.jsp, and makes the throwable available to it.
                pageContext.handlePageException(t);
            }
        }
        finally {
            if (_jspxFactory != null) {
                // This runs on every exit, including the early returns after SKIP_PAGE, so the
                // page context always goes back to the factory that issued it.
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }

    /**
     * Resolves a class by name for the loopTagClass cache. A missing class is turned into
     * NoClassDefFoundError, an unchecked Error, so the callers in _jspService need not declare it.
     */
    static Class class$(final String str) {
        try {
            return Class.forName(str);
        }
        catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

}
