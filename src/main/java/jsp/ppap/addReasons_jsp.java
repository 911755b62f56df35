/*
 * Renders a form for picking reject reason codes to add to a PPAP, from a reasonCodes collection
 * and a ppap object that must already be set as request attributes. The service method writes a
 * head with localized titles and three browser functions. It then writes a form named reasons with
 * three kinds of hidden fields: one for each flex field value on the ppap's discrepancy details,
 * one for each FlexFieldParms item, and the ppapData text. After them comes a table with one
 * checkbox row per reason code. Both loops borrow a LoopTag from a shared pool and return it
 * afterwards. Any exception clears buffered output and hands control to the page's error handling.
 */
package jsp.ppap;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.pr.PrPpapReasonBean;
import com.zalvoto.supplyWeb.datastore.FlexFieldValue;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.Ppap;
import com.zalvoto.supplyWeb.problemReporting.ppap.bo.PpapDiscrepancyDtl;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.TagHandlerPool;

public class addReasons_jsp extends org.apache.jasper.runtime.HttpJspBase {

    public String getServletInfo() {
        return "Add Reject Reasons";
    }

    private static java.util.Vector includes;

    public java.util.List getIncludes() {
        return includes;
    }

    /**
     * Pool that supplies the handler for both loop tags; this starting instance is replaced in
     * _jspInit by the pool looked up from the servlet config, and _jspDestroy releases whichever
     * pool is current at that point.
     */
    private TagHandlerPool loopTagPool = new TagHandlerPool();
    /**
     * LoopTag class, loaded on first use through classForName and kept for later requests; if the
     * class cannot be found, that surfaces as NoClassDefFoundError inside the service method's
     * catch.
     */
    static Class loopTagClass;

    /**
     * Runs once before requests are served, so every get on loopTagPool in _jspService uses the
     * pool built from this servlet's config.
     */
    public void _jspInit() {
        loopTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        loopTagPool.release();
    }

    /**
     * Builds the whole page in one pass, in a fixed order: head, optional empty-list message,
     * hidden fields, the reason table, then the buttons. Both loops share the page context and
     * writer set up at the top.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Arguments set the error page to ../error.jsp, require a session, and give an
            // 8192-byte autoflushing buffer; the catch block relies on this buffer to discard
            // output that has not yet been flushed.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "../error.jsp", true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");

    	  	// The servlet path serves as the first argument to every bundle.getString call in this
    	  	// page and is passed to checkHtmlEdit on load.
    	  	String servlet = request.getServletPath();
            UpdatableResourceBundle bundle = 
            		UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
            
            User user = (User) session.getAttribute("user");
            // Required: size() is called on this collection at both empty checks with no null
            // test, so a missing attribute throws NullPointerException and ends in the error
            // handling.
            Collection reasonCodes = (Collection) request.getAttribute("reasonCodes");          
            
            /* START OF HTML CODE */
            out.write('\r');
            out.write('\n');
            out.write("<html>");
            out.write("\r\n\t");
            out.write("<head>");
            out.write("\r\n\t\t");
            out.write("<title>");
            out.print(bundle.getString(servlet, "AddRejectReasons"));
            out.write("</title>");
            out.write("\r\n\t\t");
            out.write("<link rel=\"stylesheet\" href=\"../css/");
            out.print(JspUtil.getCss(session));
            out.write("\">");
            out.write("\r\n\t\t");

            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>");
            out.write("\r\n\t\t");

            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\">");
            out.write("</script>");
            out.write("\r\n\t\t");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/goto.js\">");
            out.write("</script>");
            out.write("\r\n\t\t");

            // Localized titles are passed through encodeJavascript because they are placed inside
            // single-quoted JavaScript string literals.
            out.write("<script type=\"text/javascript\">");
            out.write("\r\n\t\t\tvar titleText='");
            out.print(JspUtil.encodeJavascript(bundle.getString(servlet, "PPAP")));
            out.write("';");
            out.write("\r\n\t\t\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(bundle.getString(servlet, "AddRejectReasons")));
            out.write("';");
            out.write("\r\n\t\t\tvar thisHelpPage='10072';");
            out.write("\r\n\t\t\t");
            // Sets every form element named chkName to the header checkbox's checked state, so one
            // click ticks or clears all reason rows.
            out.write("\r\n\t\t\tfunction checkAll(chkName, chkAll) {");
            out.write("\r\n\t\t\t   var form = document.forms[\"reasons\"];");
            out.write("\r\n\t\t\t   for (var i = 0; i ");
            out.write("< form.length; i++) {");
            out.write("\r\n\t\t\t       if (form.elements[i].name == chkName) form.elements[i].checked = chkAll;");
            out.write("\r\n\t\t\t   }    ");
            out.write("\r\n\t\t\t}");
            out.write("\r\n\t\t\t");
            // Submits to updateReasons as soon as it finds the first ticked ppapReasonId box; when
            // none is ticked, the loop finishes, the localized alert is shown and nothing is
            // posted.
            out.write("\r\n\t\t\tfunction submitFormAdd(frm) {");
            out.write("\r\n                            var form = document.forms[\"reasons\"];");
            out.write("\r\n                            for(var i = 0; i ");
            out.write("< form.length; i++) {");
            out.write("\r\n                                var fld = form.elements[i];");
            out.write("\r\n                                if(fld.name == 'ppapReasonId') {");
            out.write("\r\n                                    if(fld.checked == true) {");
            out.write("\r\n                                        frm.action = 'updateReasons';");
            out.write("\r\n                                        frm.submit();");
            out.write("\r\n                                        return;");
            out.write("\r\n                                    }");
            out.write("\r\n                                }");
            out.write("\r\n                            }");
            out.write("\r\n                            var msg = '");
            out.print(JspUtil.encodeJavascript(bundle.getString(servlet, "PleaseSelectaPPAPReasonCode")));
            out.write("';"); 
            out.write("\r\n                            alert(msg);"); 
            out.write("\r\n\t\t\t}");
            // Posts to the same updateReasons action as Add but clears every ppapReasonId box
            // first, so the request carries the hidden fields and no ppapReasonId values.
            out.write("\r\n\r\n                        function submitFormCancel(frm) {");
            out.write("\r\n                            frm.action = 'updateReasons';");
            out.write("\r\n                            for(i = 0; i ");
            out.write("< frm.elements.length; i++) {");
            out.write("\r\n                                var fld = frm.elements[i];");
            out.write("\r\n                                if(fld.name == 'ppapReasonId' && fld.checked == true) {");
            out.write("\r\n                                    fld.checked = false;");
            out.write("\r\n                                }");
            out.write("\r\n                            }");
            out.write("\r\n                            frm.submit();");
            out.write("\r\n                            return;");
            out.write("\r\n                        }");
            out.write("\r\n\t\t");
            out.write("</script>");
            out.write("\r\n\t");
            out.write("</head>");
            out.write("\r\n\r\n\t");
            // On load, checkHtmlEdit is called with the servlet path and then showTitle, in that
            // order.
            out.write("<body onLoad=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">");

            out.write("\r\n\t\t\r\n\t\t");

            // An empty collection still gets the header, hidden fields and an empty table; only
            // the Add button is left out further down, leaving Cancel as the sole action.
            if(reasonCodes.size() == 0) {
                /* DISPLAY MESSAGE TO USER */
                out.write("\r\n\t\t\t");
                out.write("<p class=\"message\">");
                out.print(bundle.getString(servlet, "AllAvailableReasonsHaveBeenAdded"));
                out.write("</p>");
                out.write("\r\n\t\t");

            }
            out.write("\r\n\r\n\t\t");
            out.write("<h3 class=\"tableheader\">");
            out.print(bundle.getString(servlet, "PpapReasonCodes"));
            out.write("</h3>");

            out.write("\r\n\t\t\r\n\t\t");
            out.write("<form name=\"reasons\" action=\"\" method=\"post\">");
            out.write("\r\n                        ");
            // Also required: discrepancyDetails is iterated with no null check on p, so a missing
            // ppap attribute throws before the form's hidden fields are written.
            Ppap p = (Ppap) request.getAttribute("ppap");
            // One-based position of the current discrepancy detail, used in the hidden field names
            // below.
            int i = 1;
            for(Iterator itr = p.discrepancyDetails.iterator(); itr.hasNext(); ) {
                PpapDiscrepancyDtl info = (PpapDiscrepancyDtl) itr.next();
                // Details whose bean has no flex fields write nothing but still advance i, so
                // numbering always follows detail position; for example, the third detail is
                // numbered 3 even if the second had none.
                if(info.bean.getFlexFields() != null) {
                    for(Iterator itr1 = info.bean.getFlexFields().iterator(); itr1.hasNext(); ) {
                        FlexFieldValue ff = (FlexFieldValue) itr1.next();
                        // Name joins the detail position and the flex field definition id, so
                        // position 2 with definition id 15 gives ff_2_15; the same definition on
                        // several details stays distinct.
                        String ffName = new StringBuffer("ff_").append(i).append("_").append(ff.getDefinition().getDefBean().getFfDefinitionId()).toString();
                        String ffValue = ff.getValue(); 
                        out.write("\r\n                            ");
                        out.write("<input type=\"hidden\" name=\"");
                        out.print(ffName);
                        out.write("\" value=\"");
                        out.print(encodeAttribute(ffValue));
                        out.write("\" />");
                        out.write("\r\n                            ");
                    }
                }
                i++;
            }
            out.write("\r\n\t\t\t");
            // ppapData is echoed back in a hidden field so that it is sent again when the form is
            // posted; the value is escaped because it sits inside a double-quoted attribute.
            out.write("<input type=\"hidden\" name=\"ppapData\" value=\"");
            out.print(encodeAttribute(request.getAttribute("ppapData")));
            out.write("\"/>");
            out.write("\r\n\t\t\t");
            //  sw:loop
            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_ff_forEach_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) loopTagPool
                    .get((loopTagClass == null) ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
            // The tag receives the page context, no parent, the collection name, the item name and
            // the item class; the body reads each current item back from the page context under
            // the item name.
            _jspx_th_ff_forEach_0.setPageContext(_jspx_page_context);
            _jspx_th_ff_forEach_0.setParent(null);
            _jspx_th_ff_forEach_0.setCollectionName("FlexFieldParms");
            _jspx_th_ff_forEach_0.setItemName("ffValue");
            _jspx_th_ff_forEach_0.setClassName("com.zalvoto.supplyWeb.datastore.FlexFieldValue");
            // Standard tag protocol: SKIP_BODY skips the body entirely, EVAL_BODY_INCLUDE writes
            // the body straight to out, and any other result pushes a BodyContent so the body is
            // captured by the tag until popBody.
            int _jspx_eval_ff_forEach_0 = _jspx_th_ff_forEach_0.doStartTag();
            if (_jspx_eval_ff_forEach_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    if (_jspx_eval_ff_forEach_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_ff_forEach_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                        _jspx_th_ff_forEach_0.doInitBody();
                    }
                    FlexFieldValue ffValue = (FlexFieldValue) _jspx_page_context.findAttribute("ffValue");
                    // Repeats the body while doAfterBody returns EVAL_BODY_AGAIN, fetching ffValue
                    // again after each pass so the next pass writes the next item.
                    do {
                        out.write("\r\n                                ");
                        out.write("<input type=\"hidden\" name=\"");
                        // Unlike the ff_ fields above, these inputs are named by the bare
                        // definition id, so two values with the same definition produce two inputs
                        // with the same name.
                        out.print(ffValue.getDefinition().getDefBean().getFfDefinitionId());
                        out.write("\" value=\"");
                        out.print(encodeAttribute(ffValue.getValue()));
                        out.write("\"/>");
                        out.write("\r\n                        ");
                        int evalDoAfterBody = _jspx_th_ff_forEach_0.doAfterBody();
                        ffValue = (FlexFieldValue) _jspx_page_context.findAttribute("ffValue");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                            break;
                        }
                    } while (true);
                    if (_jspx_eval_ff_forEach_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.popBody();
                    }
                } while (false);
            }
            // SKIP_PAGE stops the page at once: the rest of the HTML is not written, the handler
            // is not returned to the pool, and only the finally block still runs.
            if (_jspx_th_ff_forEach_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            // The handler goes back to the pool only after doEndTag, so a later get, including the
            // one for the reason rows, may hand it out again.
            loopTagPool.reuse(_jspx_th_ff_forEach_0);
            out.write("\r\n                        ");
            out.write("<table>");
            out.write("\r\n\t\t\t\t");
            out.write("<thead>");
            out.write("\r\n\t\t\t\t\t");
            out.write("<tr>");
            out.write("\r\n\t\t\t\t\t\t");
            out.write("<th width=\"10\" >");
            // Header checkbox drives checkAll over the ppapReasonId boxes written in each row
            // below.
            out.write("<input type=\"checkbox\" name=\"checkall\" onclick=\"checkAll('ppapReasonId', this.checked);\"/>");
            out.write("</th>");
            out.write("\r\n\t\t\t\t\t\t");
            out.write("<th>");
            out.print(bundle.getString(servlet, "Code"));
            out.write("</th>");
            out.write("\r\n\t\t\t\t\t\t");
            out.write("<th>");
            out.print(bundle.getString(servlet, "Reason"));
            out.write("</th>");
            out.write("\r\n\t\t\t\t\t");
            out.write("</tr>");
            out.write("\r\n\t\t\t\t");
            out.write("</thead>");
            out.write("\r\n\t\t\t\t");
            out.write("<tbody>");
            out.write("\r\n\t\t\t\t\t");
            //  sw:loop
            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_ff_forEach_1 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) loopTagPool
                    .get((loopTagClass == null) ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
            _jspx_th_ff_forEach_1.setPageContext(_jspx_page_context);
            _jspx_th_ff_forEach_1.setParent(null);
            // Reads the same reasonCodes collection whose size decides the message and the Add
            // button; the item is exposed as reason for the row body.
            _jspx_th_ff_forEach_1.setCollectionName("reasonCodes");
            _jspx_th_ff_forEach_1.setItemName("reason");
            _jspx_th_ff_forEach_1.setClassName("PrPpapReasonBean");
            int _jspx_eval_ff_forEach_1 = _jspx_th_ff_forEach_1.doStartTag();
            if (_jspx_eval_ff_forEach_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                do {
                    if (_jspx_eval_ff_forEach_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_ff_forEach_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
                        _jspx_th_ff_forEach_1.doInitBody();
                    }
                    PrPpapReasonBean reason = (PrPpapReasonBean) _jspx_page_context.findAttribute("reason");
                    do {
                        out.write("\r\n\t\t\t\t\t\t");
                        out.write("<tr>");
                        out.write("\r\n\t\t\t\t\t\t\t");
                        out.write("<td>");
                        // The box's value is the reason id, and its name is what both
                        // submitFormAdd and submitFormCancel look for.
                        out.write("<input type=\"checkbox\" name=\"ppapReasonId\" value=\"");
                        out.print(reason.getPrPpapReasonId());
                        out.write("\"/>");
                        out.write("</td>");
                        out.write("\r\n\t\t\t\t\t\t\t");
                        out.write("<td>");
                        // Code and description go through encodeAttribute even though they are
                        // cell text; escaping the same five characters also keeps markup in them
                        // from being read as HTML.
                        out.print(encodeAttribute(reason.getReasonCd()));
                        out.write("</td>");
                        out.write("\r\n\t\t\t\t\t\t\t");
                        out.write("<td>");
                        out.print(encodeAttribute(reason.getReasonDescTx()));
                        out.write("</td>");
                        out.write("\r\n\t\t\t\t\t\t");
                        out.write("</tr>");
                        out.write("\r\n\t\t\t\t\t");
                        int evalDoAfterBody = _jspx_th_ff_forEach_1.doAfterBody();
                        reason = (PrPpapReasonBean) _jspx_page_context.findAttribute("reason");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
                            break;
                        }
                    } while (true);
                    if (_jspx_eval_ff_forEach_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                        out = pageContext.popBody();
                    }
                } while (false);
            }
            if (_jspx_th_ff_forEach_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
            loopTagPool.reuse(_jspx_th_ff_forEach_1);
            out.write("\r\n\t\t\t\t\t");
            out.write("<tr>");
            out.write("\r\n\t\t\t\t\t\t");
            out.write("<td colspan=\"3\" class=\"header\" align=\"center\">");
            out.write("\r\n\t\t         ");

             // Add is written only when at least one reason is listed, since submitFormAdd would
             // otherwise never find a box to post.
             if(reasonCodes.size() > 0) {

            out.write("\r\n\t\t\t\t\t\t\t");
            out.write("<input type=\"button\" class=\"button\" value=\"");
            out.print(bundle.getString(servlet, "Add"));
            out.write("\" ");
            out.write("\r\n\t\t\t\t\t\t\t\tonclick=\"submitFormAdd(this.form);\"/>");
            out.write("\r\n\t\t         ");

                }

            out.write("\r\n\t\t\t\t\t\t\t");
            out.write("<input type=\"button\" class=\"button\" value=\"");
            out.print(bundle.getString(servlet, "Cancel"));
            out.write("\" ");
            out.write("\r\n\t\t\t\t\t\t\t\tonclick=\"submitFormCancel(this.form);\" />");
            out.write("\r\n\t\t\t\t\t\t");
            out.write("</td>");
            out.write("\r\n\t\t\t\t\t");
            out.write("</tr>");
            out.write("\r\n\t\t\t\t");
            out.write("</tbody>");
            out.write("\r\n\t\t\t");
            out.write("</table>");
            out.write("\r\n\t\t");
            out.write("</form>");
            out.write("\r\n\t");
            out.write("</body>");
            out.write("\r\n");
            out.write("</html>");
            out.write("\r\n");

        } catch (Throwable t) {
            // Goes back to the page's own writer instead of any BodyContent pushed by a loop, so
            // it is the page buffer that gets cleared before the exception is handled.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (_jspx_page_context != null)
                _jspx_page_context.handlePageException(t);
        } finally {
            // Runs on success, on SKIP_PAGE returns and after exception handling, so the page
            // context obtained at the top is released on every path once it exists.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }

    // Escapes a value for use inside a double-quoted HTML attribute
    private static String encodeAttribute(Object value) {
        // String.valueOf turns a null value into the text "null" rather than an empty attribute.
        // Each character is handled on its own, so a"b becomes a&quot;b and existing entities get
        // their ampersand escaped again.
        String s = String.valueOf(value);
        // Starts at the input length and grows as entities expand the text; for example, the three
        // characters <b> become the nine characters &lt;b&gt;.
        StringBuffer sb = new StringBuffer(s.length());
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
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

    // Loads a class by name, rethrowing a missing class as an error
    static Class classForName(String className) {
        try {
            // Turns the checked ClassNotFoundException into an unchecked error so the pool lookup
            // can call this inline without a try block; the service method's catch of Throwable
            // still sends it to the error handling.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
