/*
 * Renders the supplier page that lists proposed purchase orders whose response is past due, as a
 * paged HTML table inside one posting form. A request handler is expected to have set the request
 * attributes transList, loadCount, loadQueryCount and currentPageNumber, plus a user in the
 * session, before this servlet runs. _jspService reads those values, writes the head, scripts and
 * one table row per transaction, then the hidden fields and a paging tag. Clicking a row's edit
 * cell calls the page's editPpoLineItem script, which fills the hidden ppoHeaderId and viewOnly
 * fields and posts the form to the PPO edit view. _jspInit obtains the tag handler pool and
 * _jspDestroy releases it.
 */
package jsp.emc.supplier;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.taglib.list.PagingTag;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class ppoPastDue_jsp extends HttpJspBase
{
    /**
     * Holds the path of the one file included into this page; the static block fills it once per
     * class load and getIncludes hands back this same Vector.
     */
    static private Vector _jspx_includes;

    static {
        _jspx_includes = new Vector(1);
        _jspx_includes.add("/jsp/emc/supplier/../emcUtil.jsp");
    }

    /**
     * Pool of PagingTag handlers for the paging tag with this attribute set; the instance built
     * here is replaced in _jspInit by the pool taken from the servlet config.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new TagHandlerPool();

    public void _jspInit() {
        // Runs once before any request, so every _jspService call draws handlers from the
        // config-bound pool rather than the placeholder built at field initialisation.
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public ppoPastDue_jsp() {
    }

    public String getServletInfo() {
        return "Welcome";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    public void _jspDestroy() {
        // Releases the pooled tag handlers when the servlet is taken out of service; no handler
        // may be drawn after this.
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
    }

    public void _jspService(HttpServletRequest request,
        HttpServletResponse response) throws IOException,
        ServletException {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;
        try {
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html; charset=UTF-8");
        // Sets up the page with ../../error.jsp as the error page, a session, an 8192-byte buffer
        // and autoflush, so that output stays buffered and the catch block can discard it on
        // failure.
        pageContext = _jspxFactory.getPageContext(this, request, response,
                "../../error.jsp", true, 8192, true);
        _jspx_page_context = pageContext;
        pageContext.getServletContext();
        pageContext.getServletConfig();
        session = pageContext.getSession();
        _jspx_out = pageContext.getOut();
        _jspx_out.write("\r\n");
        _jspx_out.write("\r\n");

            String mgrUrl = request.getServletPath();
            UpdatableResourceBundle rb;
            rb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(
                        request));

            // Map from PPO header id, as a Long key, to a view-mode string; it may be absent, in
            // which case every row keeps the default mode.
            HashMap jspFlags = (HashMap) request.getAttribute("viewOnlyFlags");

        _jspx_out.write("\r\n");
        _jspx_out.print(JspUtil.getDocType(request));
        _jspx_out.write("\r\n");
        _jspx_out.write("<html>\r\n    ");
        _jspx_out.write("<head>\r\n        ");
        _jspx_out.write("<title>");
        // Resource lookups take the servlet path as well as the key, so labels are resolved for
        // this page in the request's locale.
        _jspx_out.print(rb.getString(mgrUrl, "SupplyWebWelcome"));
        _jspx_out.write("</title>\r\n        ");
        _jspx_out.write("<link href=\"../css/");

            // The stylesheet name comes from the session, so one page can show different styles to
            // different sessions.
            String css = JspUtil.getCss(session);

        _jspx_out.print(css);
        _jspx_out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n        ");
        _jspx_out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
        _jspx_out.write("</script>\r\n        ");
        _jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
        _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
        _jspx_out.write("/title.js\">");
        _jspx_out.write("</script>\r\n        ");
        _jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
        _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
        _jspx_out.write("/ValidationRoutines.js\">");
        _jspx_out.write("</script>\r\n        ");
        _jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
        _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
        _jspx_out.write("/CommonFlds.js\">");
        _jspx_out.write("</script>\r\n        ");
        _jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
        _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
        _jspx_out.write("/goto.js\">");
        _jspx_out.write("</script>\r\n        ");
        _jspx_out.write("<script type=\"text/javascript\">\r\n            var titleText='");
        // The label lands inside a single-quoted JavaScript string, so it is passed through
        // encodeJavascript before printing.
        _jspx_out.print(JspUtil.encodeJavascript(rb.getString(mgrUrl,
                "EventManagementConsole")));
        _jspx_out.write("';\r\n            var subTitleText='");
        _jspx_out.print(JspUtil.encodeJavascript(rb.getString(mgrUrl,
                "Overview")));
        _jspx_out.write("';\r\n            var thisHelpPage='10007';\r\n        ");
        _jspx_out.write("</script>\r\n        \r\n        ");
        // editPpoLineItem writes into document.forms[0], the first form on the page, which is the
        // form written further down; it needs the hidden ppoHeaderId and viewOnly inputs that the
        // form contains.
        _jspx_out.write("<script type=\"text/javascript\">\r\n            function editPpoLineItem(ppoHeaderId, viewOnly) {\r\n            var idVal = ppoHeaderId;\r\n            document.forms[0].ppoHeaderId.value=idVal;\r\n            document.forms[0].viewOnly.value=viewOnly;\r\n            document.forms[0].action ='../ppo/viewPPOManagementEdit';\r\n            document.forms[0].submit();\r\n            }   \r\n        ");
        _jspx_out.write("</script>\r\n        ");
        _jspx_out.write("    ");
        _jspx_out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
        _jspx_out.write("</script>\r\n    ");
        // displayDate adds 1 to getMonth because JavaScript months are zero-based, so month index
        // 0 prints as 1, followed by day and full year joined with dashes.
        _jspx_out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
        _jspx_out.write("</script>\r\n\r\n");
        _jspx_out.write("\r\n");
        String backPage = "";
        String pagesToOverview = "";
        pagesToOverview = (String) request.getParameter("pagesToOverview");

        // Back-page count: a parameter of "3" gives "2"; a missing or empty parameter gives "-1",
        // and so does a non-numeric one such as "abc", which is logged as a warning first.
        if((pagesToOverview != null) && (!pagesToOverview.equals(""))) {
            try {
                backPage = new Integer(
                        Integer.parseInt(pagesToOverview) - 1).toString();
            } catch (NumberFormatException nfe) {
                Debug.println(Debug.WARNING,
                    "This page is having a problem with the back button.");
                backPage = "-1";
            }
        } else {
            backPage = "-1";
        }

            // The session must hold a User, because its type is read right away; if it does not,
            // the exception goes to the catch block and the error page.
            User user = (User) session.getAttribute("user");

            Collection transList = (Collection) request.getAttribute(
                    "transList");
            Collection emcParamTypeTcds = (Collection) request.getAttribute(
                    "emcParamTypeNameTcdColl");
            EmcTransTypeEnum emcTransType = (EmcTransTypeEnum) request.getAttribute(
                    "emcTransTypeEnum");
            boolean isHistory = false;

            // isHistory is true only for buyer users; every other user type leaves it false.
            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                isHistory = true;
            } else {
                isHistory = false;
            }

            String subCatNm = (String) request.getAttribute("subCatNm");

        // These Integer attributes are unboxed directly, so each must be present; a missing one
        // throws and ends up at the error page.
        int loadCount = ((Integer) request.getAttribute("loadCount")).intValue();
        int loadQueryCount = ((Integer) request.getAttribute(
                    "loadQueryCount")).intValue();
        int currentPageNumber = ((Integer) request.getAttribute(
                    "currentPageNumber")).intValue();

        // First row of the current page is loadCount*(page-1)+1; adding loadCount-1 gives its last
        // row, e.g. loadCount 10 and page 3 give 21+9 = 30.
        int overflowCount = ((loadCount * (currentPageNumber - 1)) + 1)
            + (loadCount - 1);

        // Caps the last row at the total result count, so 30 becomes 25 when loadQueryCount is 25
        // on a short final page.
        if (overflowCount > loadQueryCount) {
            overflowCount = loadQueryCount;
        }

        _jspx_out.write("\r\n");
        _jspx_out.write("\r\n    ");
        _jspx_out.write("</head>\r\n    ");
        _jspx_out.write("<body onload=\"checkHtmlEdit('");
        _jspx_out.print(request.getServletPath());
        _jspx_out.write("');showTitle();\">\r\n        ");
        _jspx_out.write("<h3>");
        _jspx_out.print(rb.getString(mgrUrl, "ProposedPONotifications"));
        _jspx_out.write("</h3>\r\n        ");
        // The form name is referred to again in the paging tag's onClick handler, so the two must
        // be changed together.
        _jspx_out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n\r\n            ");
        _jspx_out.write("<h4>");
        _jspx_out.print(rb.getString(mgrUrl, "ResponsePastDue"));
        _jspx_out.write("</h4>\r\n\r\n            ");
        _jspx_out.write("<table style=\"margin:0;\">\r\n                ");
        _jspx_out.write("<tr>\r\n                    ");
        // Five header columns match the five cells written for each row in the loop below.
        _jspx_out.write("<th style=\"width:25px;\">");
        _jspx_out.print(rb.getString(mgrUrl, "View"));
        _jspx_out.write("</th>\r\n                    ");
        _jspx_out.write("<th style=\"width:200px;\">");
        _jspx_out.print(rb.getString(mgrUrl, "ProposedPONumber"));
        _jspx_out.write("</th>       \r\n                    ");
        _jspx_out.write("<th style=\"width:200px;\">");
        _jspx_out.print(rb.getString(mgrUrl, "Facility"));
        _jspx_out.write("</th>\r\n                    ");
        _jspx_out.write("<th style=\"width:200px;\">");
        _jspx_out.print(rb.getString(mgrUrl, "ShipTo"));
        _jspx_out.write("</th>\r\n                    ");
        _jspx_out.write("<th>");
        _jspx_out.print(rb.getString(mgrUrl, "CreationDate"));
        _jspx_out.write("</th>\r\n                ");
        _jspx_out.write("</tr>\r\n                ");

                // Defaults to "Y" and is reset on each pass, so a mode taken from jspFlags for one
                // row never carries over to the next.
                String sentViewMode = "Y";
                Iterator itr = transList.iterator();

                while (itr.hasNext()) {
                    EmcTrans ppo = (EmcTrans) itr.next();
                    sentViewMode = "Y";

                    String ppoHId = (String) ppo.params.get("PpoHeaderId");
                    if ((ppoHId != null) && (jspFlags != null)) {
                        // Long.valueOf throws on a non-numeric header id; that propagates out of
                        // the loop to the catch block, and any rows already written are discarded
                        // with the buffer.
                        Long longNum = Long.valueOf(ppoHId);

                        // The Long key has to match the key type used in jspFlags; with no entry
                        // for this id the row keeps "Y".
                        if (jspFlags.get(longNum) != null) {
                            sentViewMode = (String) jspFlags.get(longNum);
                        }
                    }

        _jspx_out.write("\r\n                ");
        _jspx_out.write("<tr>\r\n                    ");
        // The edit cell passes the header id and view mode as quoted strings to editPpoLineItem,
        // and those values end up in the hidden ppoHeaderId and viewOnly fields on submit.
        _jspx_out.write("<td onclick=\"editPpoLineItem('");
        JspUtil.print((String) ppo.params.get("PpoHeaderId"),
            _jspx_out);
        _jspx_out.write("', '");
        _jspx_out.print(sentViewMode);
        _jspx_out.write("');\" align=\"center\" onmouseout=\"this.className='menuTitle';\" onmouseover=\"this.className='menuTitleLit';\" class=\"menuTitle\">");
        _jspx_out.write("<img alt=\"edit\" src=\"../images/edit.gif\" border=\"0\">");
        _jspx_out.write("</td>\r\n                    ");
        _jspx_out.write("<td nowrap>");
        String refNo = (String) ppo.params.get("PPONO");
        JspUtil.print(refNo, _jspx_out);
        _jspx_out.write("</td>\r\n                    ");
        _jspx_out.write("<td nowrap>");
        JspUtil.print(ppo.pgEventSuppViewBean.getFacilityNm(), _jspx_out);
        _jspx_out.write("</td>\r\n                    ");
        _jspx_out.write("<td nowrap>");
        JspUtil.print(ppo.pgEventSuppViewBean.getShipToNm(), _jspx_out);
        _jspx_out.write("</td>\r\n                    ");
        _jspx_out.write("<td nowrap>");
        // Creation date is formatted by EmcManager from the row's params and the current user,
        // rather than printed raw.
        _jspx_out.print(EmcManager.getDateTimeFormatString(ppo.params,
                "CreationDate", user));
        _jspx_out.write("</td>      \r\n                ");
        _jspx_out.write("</tr>\r\n                ");

                }

        _jspx_out.write("\r\n\r\n\t\t\t\t");
        _jspx_out.write("<!-- ERP-00000-32422.sn \r\n\t\t\t\t     Made/Added all the input variables required to \"-1\"and some variables to \"1\".\r\n\t\t\t\t\t Before the varibles were not initialised so it was taking null values hence it was not changing to long at some point of time \t\r\n\t\t\t\t  -->\r\n\t\t\t\t ");
        // Hidden fields posted with the form; the id fields default to "-1" and sortBy and
        // currentTab to "1" so the receiving handler always gets a value for each.
        _jspx_out.write("<input type=\"hidden\" name=\"mode\" id=\"mode\" value=\"fop\">\r\n\t\t\t\t ");
        _jspx_out.write("<input type=\"hidden\" name=\"syntaxNm\" id=\"syntaxNm\" value=\"PPO_MGMT\">\r\n\t\t\t\t ");
        _jspx_out.write("<input type=\"hidden\" name=\"ezBuyerSupplierId\" id=\"ezBuyerSupplierId\" value=\"-1\">\r\n\t\t\t\t ");
        _jspx_out.write("<input type=\"hidden\" name=\"ezFacilityId\" id=\"ezFacilityId\" value=\"-1\">\r\n\t\t\t\t ");
        _jspx_out.write("<input type=\"hidden\" name=\"ezShipToId\" id=\"ezShipToId\" value=\"-1\">\r\n\t\t\t\t ");
        _jspx_out.write("<input type=\"hidden\" name=\"pgHeaderId\" id=\"pgHeaderId\" value=\"-1\">\r\n\t\t\t\t ");
        _jspx_out.write("<input type=\"hidden\" name=\"ptPartMstrId\" id=\"ptPartMstrId\" value=\"-1\">\r\n\t\t\t\t ");
        // editPpoLineItem overwrites this value with the clicked row's header id just before
        // submitting.
        _jspx_out.write("<input type=\"hidden\" name=\"ppoHeaderId\" id=\"ppoHeaderId\" value=\"-1\"  >\r\n\t\t\t\t ");
        _jspx_out.write("<input type=\"hidden\" name=\"ppoStatusId\"  id=\"ppoStatusId\" value=\"-1\">\r\n\t\t\t\t ");
        _jspx_out.write("<input type=\"hidden\" name=\"startDate\" id=\"startDate\" value=\"\" >\r\n\t\t\t\t ");
        _jspx_out.write("<input type=\"hidden\" name=\"endDate\" id=\"endDate\" value=\"\" >\r\n\t\t\t\t ");
        _jspx_out.write("<input type=\"hidden\" name=\"sortBy\"  id=\"sortBy\" value=\"1\">\r\n\t\t\t\t ");
        _jspx_out.write("<input type=\"hidden\" name=\"currentTab\"  id=\"currentTab\" value=\"1\">\r\n                  \r\n\t\t\t\t  ");
        _jspx_out.write("<!--ERP-00000-32422.en-->\r\n\r\n\r\n                ");
        _jspx_out.write("<input type=\"hidden\" name=\"viewOnly\" value=\"\">\r\n                ");
        // Posts the decremented count back, so a page reached with pagesToOverview 3 sends 2
        // onward.
        _jspx_out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
        JspUtil.print(backPage, _jspx_out);
        _jspx_out.write("\">    \r\n                ");
        _jspx_out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
        _jspx_out.print(loadQueryCount);
        _jspx_out.write("\">\r\n                ");

        //  supplyWeb:paging
        PagingTag _jspx_th_supplyWeb_paging_0 = (PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(PagingTag.class);
        // The tag gets the attribute names currentPageNumber, loadCount and loadQueryCount as
        // strings, the same names used for the request attributes read above, not their values.
        _jspx_th_supplyWeb_paging_0.setPageContext(_jspx_page_context);
        _jspx_th_supplyWeb_paging_0.setParent(null);
        _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
        _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
        _jspx_th_supplyWeb_paging_0.setColSpan(8);
        _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
        // The handler ends with return false so the browser's default link action does not also
        // run after goto.
        _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
        int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();

        // The tag body holds only whitespace, so evaluating it writes nothing beyond a line break.
        if (_jspx_eval_supplyWeb_paging_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            _jspx_out.write("\r\n                ");
        }

        // SKIP_PAGE stops the rest of the page; the finally block still releases the page context
        // on this early return.
        if (_jspx_th_supplyWeb_paging_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
        }

        // Returns the handler to the pool once the tag is done, so later requests can take it
        // again.
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_0);
        _jspx_out.write("\r\n            ");
        _jspx_out.write("</table>\r\n        ");
        _jspx_out.write("</form>\r\n    ");
        _jspx_out.write("</body>\r\n");
        _jspx_out.write("</html>\r\n");
        } catch (Throwable t) {
            // Throws away any buffered partial page so the error page is not mixed with
            // half-written HTML.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
                _jspx_out.clearBuffer();
            }
            if (pageContext != null) {
                // Passes the failure to the page context, which forwards to the error page set
                // when the context was created.
                pageContext.handlePageException(t);
            }
        } finally {
            if (_jspxFactory != null) {
                // Runs on normal completion, early return and failure alike, so each request's
                // page context is released exactly once.
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }
}
