/*
 * Renders the buyer's list of past-due releases as an HTML page. The service method reads the
 * signed-in user from the session. It reads the transaction list, page size, total count and
 * current page number from request attributes. It then writes a head with a localized title and
 * scripts, a header row, one table row per transaction and a paging control. Labels come from a
 * resource bundle looked up by servlet path and key. A tag handler pool lives with the servlet:
 * the paging helper takes a handler from it and returns it, and the pool is released on destroy.
 */
package jsp.emc.buyer;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class releasesPastDue_jsp extends HttpJspBase {

    /**
     * Holds the path of the one included page (emcUtil.jsp); it is filled once in the static block
     * and handed out by getIncludes.
     */
    private static java.util.Vector _jspx_includes;
    
    /**
     * Pool of paging tag handlers, so each request reuses a handler instead of building a new one.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan;

    public void _jspInit() {
        // Replaces the plain pool made in the constructor with one configured from this servlet's
        // config, once the config is available.
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    static {
        _jspx_includes = new Vector(1);
        _jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
    }

    public releasesPastDue_jsp() {
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new TagHandlerPool();
    }

    public java.lang.String getServletInfo() {
        return "Welcome";
    }

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    public void _jspDestroy() {
        // Releases every pooled handler when the servlet is taken out of service.
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
    }

    /**
     * Builds the page in one pass into a buffered writer. Any Throwable is caught below and sent
     * to the error page, so a missing request attribute or bad parameter ends in the error page
     * and not in partial HTML.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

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
            // Set before the page context is created so that the writer obtained from it encodes
            // as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: error page "../../error.jsp", session required, an 8192-byte buffer, and
            // auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");
com.zalvoto.supplyWeb.util.JspUtil.getNumberLocale(request);
String servletName = request.getServletPath();
// Every label below is fetched with the servlet path plus a key, so the same key can carry
// different text per page and locale.
UpdatableResourceBundle messages = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
            out.write("\r\n");
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            out.write("<title>");
            out.print(messages.getString(servletName, "SupplyWebWelcome"));
            out.write("</title>\r\n    ");
            out.write("<link href=\"../css/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getCss(session));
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
            out.print(JspUtil.encodeJavascript(messages.getString(servletName, "EventManagementConsole")));
            out.write("';\r\n\t\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(messages.getString(servletName, "Releases")));
            out.write("';\r\n\t\tvar thisHelpPage='");
            out.print(10007);
            out.write("';\r\n\t");
            out.write("</script>\r\n\t\r\n\t");
            // The same displayDate function is written twice; the later one replaces the earlier
            // in the browser. getFullYear returns the full four-digit year.
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n    ");
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n\r\n");
            out.write("\r\n");
 
// Works out the value for the hidden pagesToOverview field as one less than the submitted value.
// For example "3" gives "2" and "0" gives "-1". A missing or empty parameter gives "-1", and a
// non-numeric one also falls back to "-1" with a warning.
String pagesToOverviewVal   = request.getParameter("pagesToOverview");
String decPagesToOverview   = "-1";
if (pagesToOverviewVal != null && !pagesToOverviewVal.equals(""))
{
    try
    {
        int tempPagesToOverview = Integer.parseInt(pagesToOverviewVal);
        decPagesToOverview  = new Integer(tempPagesToOverview-1).toString();
    }
    catch (NumberFormatException e)
    {
        Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
        decPagesToOverview = "-1";
    }
}
 
// The user must be in the session; user is dereferenced a few lines down, so without it the page
// goes to the error page.
User user = (User) session.getAttribute("user");
Collection transList = (Collection) request.getAttribute("transList");
Collection emcParamTypeNameTcdColl = (Collection)request.getAttribute("emcParamTypeNameTcdColl");
EmcTransTypeEnum emcTransTypeAdvanced = (com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum)request.getAttribute(
	"emcTransTypeEnum");
int numFieldsToSkip = 0;
boolean showFacilityNmCols = false;
if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
   showFacilityNmCols = true;
}

String subCatNm = (String)request.getAttribute("subCatNm");
// loadCount, loadQueryCount and currentPageNumber must be Integer request attributes; a null one
// throws here.
int loadCount =  ((Integer)request.getAttribute("loadCount")).intValue();
int loadQueryCount =  ((Integer)request.getAttribute("loadQueryCount")).intValue();
// Computes the 1-based range of rows on this page. With loadCount 20 and page 3, starting is 41
// and ending is 60; if loadQueryCount is 50, ending is clipped to 50.
int starting = (loadCount * (((Integer)request.getAttribute("currentPageNumber")).intValue() - 1)) + 1;
int ending = starting + loadCount -1;
if (ending > loadQueryCount) {ending = loadQueryCount;}
            out.write("\r\n");
            out.write("\r\n");
            out.write("</head>\r\n");
            // Passes the servlet path to checkHtmlEdit and then calls showTitle when the page
            // loads.
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n");
            out.write("<form name=\"releasesPastDue\"  method=\"post\">\r\n");
// The last column header uses this per-user label instead of a bundle entry.
String pullSignalUiLabel = user.getPullSignalUiLabel();
            out.write("\r\n");
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            // The heading shows the total match count, not the number of rows on this page,
            // followed by today's date as the browser sees it.
            out.print( loadQueryCount);
            out.write(" ");
            out.print( messages.getString( servletName, "Total"));
            out.write(" | ");
            out.write("<script>displayDate();");
            out.write("</script>");
            out.write("</span>");
            out.print( messages.getString( servletName, "ReleasesPastDue"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print( messages.getString( servletName, "Contact"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( messages.getString( servletName, "Facility"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( messages.getString( servletName, "ShipTo"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( messages.getString( servletName, "Supplier"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( messages.getString( servletName, "BuyerPart"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( messages.getString( servletName, "Quantity"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( messages.getString( servletName, "RequirementDate"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( messages.getString( servletName, "Based"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( messages.getString( servletName, "Frequency"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(pullSignalUiLabel);
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n     ");

  // transList must be non-null and every element must be an EmcTrans; each element becomes one
  // table row with ten cells, matching the ten headers above.
  for (Iterator iter = transList.iterator(); iter.hasNext(); ) {
    EmcTrans emcTrans = (EmcTrans) iter.next();

            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            // Clicking the contact cell navigates to listContacts with the buyer, supplier and
            // buyer-supplier ids as b, s and bs.
            out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='listContacts?b=");
            out.print( emcTrans.pgEventBuyerViewBean.getEzBuyerId());
            out.write("&s=");
            out.print( emcTrans.pgEventBuyerViewBean.getEzSupplierId());
            out.write("&bs=");
            out.print( emcTrans.pgEventBuyerViewBean.getEzBuyerSupplierId());
            out.write("'; return false;\">");
            out.write("<img alt=\"");
            out.print(messages.getString( servletName, "Contact"));
            out.write("\" src=\"../images/contact.gif\" border=\"0\">");
            out.write("</td>\r\n                \r\n                \r\n                \r\n\t\t");
            out.write("<td nowrap>");
com.zalvoto.supplyWeb.util.JspUtil.print( emcTrans.pgEventBuyerViewBean.getFacilityNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
com.zalvoto.supplyWeb.util.JspUtil.print( emcTrans.pgEventBuyerViewBean.getShipToNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
com.zalvoto.supplyWeb.util.JspUtil.print( emcTrans.pgEventBuyerViewBean.getBuyerSupplierNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
// The remaining cells come from the transaction's params map, looked up by fixed keys.
com.zalvoto.supplyWeb.util.JspUtil.print( (String) emcTrans.params.get("BuyerPartNo"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\" nowrap>");
com.zalvoto.supplyWeb.util.JspUtil.print( (String) emcTrans.params.get("Quantity"), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            // The requirement date is formatted from the ReqDate and Frequency params for this
            // user.
            out.print(EmcManager.getDateTimeFormatString( emcTrans.params, "ReqDate", "Frequency", user));
            out.write("</td>\r\n                ");
            out.write("<td nowrap>");
com.zalvoto.supplyWeb.util.JspUtil.print( (String) emcTrans.params.get("Based"), out);
            out.write("</td>\r\n                ");
            out.write("<td nowrap>");
            // Frequency must hold a numeric string; a missing or non-numeric value makes parseLong
            // throw, which sends the whole page to the error page. The number is turned into text
            // in the user's locale.
            out.print(TcdHolder.getText(
	Long.parseLong((String) emcTrans.params.get("Frequency")), user.getLocale()));
            out.write("</td>\r\n                ");
            out.write("<td nowrap>");
com.zalvoto.supplyWeb.util.JspUtil.print( (String) emcTrans.params.get("PullSignal"), out);
            out.write("</td>\r\n                \r\n\t    ");
            out.write("</tr>\r\n\t");

  }

            out.write("\t\r\n\r\n   \r\n");
            // Posting the form sends back the already-decremented pagesToOverview value, so each
            // submission lowers it by one more.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
com.zalvoto.supplyWeb.util.JspUtil.print( decPagesToOverview, out );
            out.write("\">\t\r\n     ");
            // Carries the total count as lqc so the next request receives it with the form.
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            out.print( loadQueryCount);
            out.write("\">\r\n     ");
            // A true result means the paging tag asked to skip the rest of the page, so the
            // closing tags are not written. The finally block still releases the page context.
            if (_jspx_meth_supplyWeb_paging_0(pageContext))
                return;
            out.write("\r\n\t\r\n \t\r\n\t\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // Clears only output still held in the 8192-byte buffer. With auto-flush on, anything
            // already flushed has reached the client.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // Hands the failure to the page context, which passes it to the error page set above.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success, on error and on the early return after the paging tag.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Sets up the paging tag and runs it. Returns true when the tag's end asks to skip the rest of
     * the page.
     */
    private boolean _jspx_meth_supplyWeb_paging_0(PageContext _jspx_page_context)
        throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        //  supplyWeb:paging
        com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(com.zalvoto.supplyWeb.taglib.list.PagingTag.class);
        _jspx_th_supplyWeb_paging_0.setPageContext(_jspx_page_context);
        _jspx_th_supplyWeb_paging_0.setParent(null);
        // These are names of the request attributes the service method reads, not values; the tag
        // looks the values up itself.
        _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
        _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
        // Spans the ten columns of the release table.
        _jspx_th_supplyWeb_paging_0.setColSpan(10);
        _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
        // The script names the releasesPastDue form declared on the page.
        _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,releasesPastDue); return false;");
        int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
        // The tag has no real body, so only whitespace is written when the body is evaluated.
        if (_jspx_eval_supplyWeb_paging_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write("\r\n\t");
        }
        // On SKIP_PAGE this returns before the handler is returned to the pool.
        if (_jspx_th_supplyWeb_paging_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_0);
        return false;
    }
}
