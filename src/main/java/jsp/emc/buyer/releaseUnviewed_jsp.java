/*
 * Renders an HTML page that lists release transactions for the session user, with one table row
 * per EmcTrans and a paging control under the rows. A controller must set several request
 * attributes before this page runs: transList and the Integer values loadCount, loadQueryCount and
 * currentPageNumber. The page also needs a "user" session attribute. If any of these is missing,
 * the code fails with an exception that is handled by the error page. _jspService writes the head,
 * computes the back-navigation value and row bounds, then loops over the rows. It then hands the
 * paging control to _jspx_meth_p_0, which borrows a PagingTag from the pool set up in _jspInit and
 * released in _jspDestroy.
 */
package jsp.emc.buyer;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.taglib.list.PagingTag;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Collection;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.TagHandlerPool;

public class releaseUnviewed_jsp extends org.apache.jasper.runtime.HttpJspBase {

    /**
     * Static list of included pages, filled once by the static initializer and returned as-is by
     * getIncludes.
     */
    private static java.util.Vector _jspx_includes;
    /**
     * This default pool only lasts until _jspInit replaces it with the container's pool for this
     * servlet's config.
     */
    private TagHandlerPool pagingTagPool = new TagHandlerPool();

    public void _jspInit() {
        pagingTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    static {
        _jspx_includes = new java.util.Vector(1);
        // The path is relative to this page's directory, so it resolves to /jsp/emc/emcUtil.jsp.
        _jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
    }

    public java.lang.String getServletInfo() {
        return "Welcome";
    }

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspDestroy() {
        // Releases the same pool obtained in _jspInit, so no pooled PagingTag outlives the
        // servlet.
        pagingTagPool.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Errors go to ../../error.jsp, and a session is required. Output is buffered in 8192
            // bytes with autoflush, which is what lets the catch block discard partial output.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "../../error.jsp", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");
            NumberLocale localeNumberLocale = JspUtil.getNumberLocale(request);
            // The servlet path acts as the bundle key prefix for every localized label on the
            // page.
            String pageName = request.getServletPath();
            UpdatableResourceBundle localeRes = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
            out.write("\r\n");

    
            out.print(JspUtil.getDocType(request));

            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            out.write("<title>");
            out.print(localeRes.getString(pageName, "SupplyWebWelcome"));
            out.write("</title>\r\n    ");
            out.write("<link href=\"../css/");
            out.print(JspUtil.getCss(session));
            out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/goto.js\">");
            out.write("</script>\r\n\t");
            out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
            // The text is encoded because it is placed inside single-quoted JavaScript string
            // literals.
            out.print(JspUtil.encodeJavascript(localeRes.getString(pageName, "EventManagementConsole")));
            out.write("';\r\n\t\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(localeRes.getString(pageName, "Releases")));
            out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
            out.write("</script>\r\n\t\r\n\t");
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n    ");
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n\r\n");
            out.write("\r\n");


            // Back-navigation counter: a posted value of "3" becomes "2". A missing or empty value
            // leaves "-1", and a non-numeric value also leaves "-1" after logging a warning.
            String pagesToOverview = request.getParameter("pagesToOverview");
            String back = "-1";
            if ((pagesToOverview != null) && ((!pagesToOverview.equals("")))) {
                try {
                    back = new Integer(Integer.parseInt(pagesToOverview) - 1).toString();
                } catch (NumberFormatException e) {
                    Debug.println(Debug.WARNING, "This page is having a problem with the back button.");

                }
            }


            // A null user causes a NullPointerException at the buyer check below, which the catch
            // block sends to the error page.
            User user = (User) session.getAttribute("user");

            Collection transList = (Collection) request.getAttribute("transList");
            Collection emcParamTypeNameTcdColl = (Collection) request.getAttribute("emcParamTypeNameTcdColl");
            EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum) request.getAttribute("emcTransTypeEnum");
            boolean isBuyer = false;
            if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
                isBuyer = true;
            }
            String subCatNm = (String) request.getAttribute("subCatNm");

            // All three Integer attributes are unboxed directly, so a missing one throws a
            // NullPointerException and the page ends on the error page.
            int loadCount = ((Integer) request.getAttribute("loadCount")).intValue();


            int totallistLength = ((Integer) request.getAttribute("loadQueryCount")).intValue();

            int currentPageNumber = ((Integer) request.getAttribute("currentPageNumber")).intValue();

            // Example: page 3 with 20 rows per page gives 3*20-20+1 = 41, the first row number.
            // The next step adds 19 to get 60, and a total of 55 caps the last row at 55.
            int endIndex = currentPageNumber * loadCount - loadCount + 1;

            endIndex = endIndex + loadCount - 1;

            // the last page may hold fewer rows than a full page
            int currentLastRowNumber = endIndex;
            if (endIndex > totallistLength) {
                currentLastRowNumber = totallistLength;
            }

            out.write("\r\n");
            out.write("\r\n");
            out.write("</head>\r\n");
            // The servlet path is passed to checkHtmlEdit on load, and showTitle is called
            // afterwards.
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n");
            out.write("<form name=\"releasesUnviewed\"  method=\"post\">\r\n");

            // The last column's header comes from the user object rather than the resource bundle.
            String signalName = user.getPullSignalUiLabel();

            out.write("\r\n");
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            // This shows the full query count (loadQueryCount), not the number of rows on this
            // page.
            out.print(totallistLength);
            out.write(" ");
            out.print(localeRes.getString(pageName, "Total"));
            out.write(" | ");
            out.write("<script>displayDate();");
            out.write("</script>");
            out.write("</span>");
            out.print(localeRes.getString(pageName, "ReleasesUnviewed"));
            out.write("</h4>\r\n");
            // The table has ten columns, which matches setColSpan(10) on the paging tag.
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print(localeRes.getString(pageName, "Contact"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(localeRes.getString(pageName, "Facility"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(localeRes.getString(pageName, "ShipTo"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(localeRes.getString(pageName, "Supplier"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(localeRes.getString(pageName, "BuyerPart"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(localeRes.getString(pageName, "Quantity"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(localeRes.getString(pageName, "RequirementDate"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(localeRes.getString(pageName, "Based"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(localeRes.getString(pageName, "Frequency"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(signalName);
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n     ");

        // The cast is unchecked, and a null transList throws here. Each element supplies a view
        // bean and a params map whose values are read as Strings by key.
        for (EmcTrans next : (Collection<EmcTrans>) transList) {

    
            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            // Clicking the contact cell navigates to listContacts, passing the buyer, supplier and
            // buyer-supplier ids as b, s and bs.
            out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='listContacts?b=");
            out.print(next.pgEventBuyerViewBean.getEzBuyerId());
            out.write("&s=");
            out.print(next.pgEventBuyerViewBean.getEzSupplierId());
            out.write("&bs=");
            out.print(next.pgEventBuyerViewBean.getEzBuyerSupplierId());
            out.write("'; return false;\">");
            out.write("<img alt=\"");
            out.print(localeRes.getString(pageName, "Contact"));
            out.write("\" src=\"../images/contact.gif\" border=\"0\">");
            out.write("</td>\r\n                \r\n                \r\n                \r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(next.pgEventBuyerViewBean.getFacilityNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(next.pgEventBuyerViewBean.getShipToNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(next.pgEventBuyerViewBean.getBuyerSupplierNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String) next.params.get("BuyerPartNo"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\" nowrap>");
            // Quantity is parsed from its String form before locale formatting. A missing or
            // non-numeric value throws and aborts the page to the error page.
            JspUtil.print(new Double(Double.parseDouble((String) next.params.get("Quantity"))), localeNumberLocale, out, true);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            // The whole params map is passed, together with the key names for the requirement date
            // and the frequency.
            out.print(EmcManager.getDateTimeFormatString(next.params, "ReqDate", "Frequency", user));
            out.write("</td>\r\n                ");
            out.write("<td nowrap>");
            JspUtil.print((String) next.params.get("Based"), out);
            out.write("</td>\r\n                ");
            out.write("<td nowrap>");
            // Frequency is stored as a numeric code. It is parsed to a long and looked up as text
            // in the user's locale, and a non-numeric value throws.
            out.print(TcdHolder.getText(Long.parseLong((String) next.params.get("Frequency")), user.getLocale()));
            out.write("</td>\r\n                ");
            out.write("<td nowrap>");
            JspUtil.print((String) next.params.get("PullSignal"), out);
            out.write("</td>\r\n                \r\n\t    ");
            out.write("</tr>\r\n\t");

        }

    
            out.write("\t\r\n\r\n   \r\n");
            // The decremented counter is posted back with the form, so each submission lowers it
            // by one more.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
            JspUtil.print(back, out);
            out.write("\">\t\r\n     ");
            // The total count also travels with the form as lqc.
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            out.print(totallistLength);
            out.write("\">\r\n     ");
            // When the paging tag asks to skip the rest of the page, the closing table, form, body
            // and html tags are not written. The finally block still releases the page context.
            if (_jspx_meth_p_0(pageContext)) {
                return;
            }
            out.write("\r\n\t\r\n \t\r\n\t\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // Partial output is discarded only when the writer is buffered, so the error page
            // starts from an empty body.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
                _jspx_out.clearBuffer();
            }
            if (pageContext != null) {
                pageContext.handlePageException(t);
            }
        } finally {
            if (_jspxFactory != null) {
                // Runs on every path, including the early return after the paging tag, so the page
                // context is always released.
                _jspxFactory.releasePageContext(pageContext);
            }
        }
    }

    /**
     * Returns true when the paging tag's end returns SKIP_PAGE, telling _jspService to stop
     * writing.
     */
    private boolean _jspx_meth_p_0(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
        //  supplyWeb:paging
        PagingTag _jspx_th_p_0 = (PagingTag) pagingTagPool.get(com.zalvoto.supplyWeb.taglib.list.PagingTag.class);
        _jspx_th_p_0.setPageContext(pageContext);
        _jspx_th_p_0.setParent(null);
        // The three setters receive the names of the request attributes read in _jspService, not
        // their values.
        _jspx_th_p_0.setCurrentPageNumber("currentPageNumber");
        _jspx_th_p_0.setPageLength("loadCount");
        _jspx_th_p_0.setColSpan(10);
        _jspx_th_p_0.setListSize("loadQueryCount");
        // The form name here matches the releasesUnviewed form opened in _jspService.
        _jspx_th_p_0.setOnClick("goto(#,releasesUnviewed); return false;");
        int _jspx_eval_p_0 = _jspx_th_p_0.doStartTag();
        // The tag body is only whitespace, so it is written only when the tag does not return
        // SKIP_BODY.
        if (_jspx_eval_p_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write("\r\n\t");
        }
        if (_jspx_th_p_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        // The handler goes back to the pool only on this normal path, after doEndTag.
        pagingTagPool.reuse(_jspx_th_p_0);
        return false;
    }
}
