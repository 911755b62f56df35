/*
 * Renders an HTML page listing past-due releases for the logged-in user as a ten-column table,
 * with one row per EmcTrans in the request's transList attribute. _jspService reads the user from
 * the session and the list and paging counts from request attributes. It writes the head, the
 * header row and the data rows, then emits hidden fields and hands the pager to
 * _jspx_meth_supplyWeb_paging_0. The paging tag handler comes from a pool that _jspInit sets up,
 * each request takes and returns it, and _jspDestroy releases the pool. Any exception goes to the
 * configured error page, and a finally block releases the page context.
 */
package jsp.emc.supplier;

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

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

public class releasesPastDue_jsp extends org.apache.jasper.runtime.HttpJspBase {
  /**
   * Holds the path of the one included page, filled once in the static block; getIncludes returns
   * this shared Vector itself, so callers see the same instance.
   */
  private static java.util.Vector _jspx_includes;

  static {
    _jspx_includes = new java.util.Vector(1);
    _jspx_includes.add("/jsp/emc/supplier/../emcUtil.jsp");
  }

  public java.lang.String getServletInfo() {
    return "Welcome";
  }

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Starts as a fresh pool but is replaced in _jspInit with the pool obtained from the servlet
   * config, so _jspInit must run before the first request takes a handler from it.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new org.apache.jasper.runtime.TagHandlerPool();

  public void _jspInit() {
      _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases the pooled paging tag handlers; after this the pool must not be used by _jspService.
   */
  public void _jspDestroy() {
    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan
        .release();
  }

  public void _jspService(HttpServletRequest request,
      HttpServletResponse response) throws java.io.IOException,
      ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.http.HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments set ../../error.jsp as the error page, require a session, use an 8192-character
      // buffer and autoflush, so the catch below can clear unflushed output before the error page
      // renders.
      pageContext = _jspxFactory.getPageContext(this, request, response,
          "../../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");
      // The servlet path is the key prefix for every resource lookup below, so all labels resolve
      // against this page's entries in the locale-specific bundle.
      String UniqueJsp = request.getServletPath();
      UpdatableResourceBundle resources = UpdatableResourceBundle
          .getInstance(JspUtil.getLocale(request));
      out.write("\r\n");
      out.print(JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("<head>\r\n    ");
      out.write("<title>");
      out.print(resources.getString(UniqueJsp, "SupplyWebWelcome"));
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
      // The localized titles are placed inside single-quoted JavaScript literals, so they go
      // through encodeJavascript first.
      out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText = '");
      out.print(JspUtil.encodeJavascript(resources.getString(UniqueJsp,
          "EventManagementConsole")));
      out.write("';\r\n\t\tvar subTitleText = '");
      out.print(JspUtil.encodeJavascript(resources.getString(UniqueJsp,
          "Releases")));
      out.write("';\r\n\t\tvar thisHelpPage = '10007';\r\n\t");
      out.write("</script>\r\n");
      out.write("    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      // Client-side date is written as month-day-year with no zero padding, so month 3, day 7
      // prints as 3-7 followed by the four-digit year.
      out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
      out.write("</script>\r\n\r\n");
      out.write("\r\n");

      // Page count for the back button, one less than the submitted value
      String prevPage;
      String ppp = request.getParameter("pagesToOverview");
      // Missing, empty or non-numeric input falls back to -1; for example "3" becomes "2", while
      // "abc" logs a warning and yields -1.
      if (ppp == null || ppp.equals("")) {
        prevPage = "-1";
      } else {
        try {
          int pp = Integer.parseInt(ppp);
          prevPage = new Integer(pp - 1).toString();
        } catch (NumberFormatException nfe) {
          Debug.println(Debug.WARNING,
              "This page is having a problem with the back button.");
          prevPage = "-1";
        }
      }

      // The user must be in the session, because the user-type check and the pull signal label
      // below dereference it and would throw, which sends the request to the error page.
      User user = (User) session.getAttribute("user");

      Collection transList = (Collection) request.getAttribute("transList");
      Collection tcd = (Collection) request
          .getAttribute("emcParamTypeNameTcdColl");
      EmcTransTypeEnum ett = (EmcTransTypeEnum) request
          .getAttribute("emcTransTypeEnum");

      int counter = 0;
      boolean isBuyer = false;
      if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
        isBuyer = true;
      }
      String subCatNm = (String) request.getAttribute("subCatNm");
      // loadCount, loadQueryCount and currentPageNumber must be present as Integer request
      // attributes; a missing one fails on unboxing and is routed through the catch to the error
      // page.
      int loadCount = ((Integer) request.getAttribute("loadCount")).intValue();
      int loadQueryCount = ((Integer) request
          .getAttribute("loadQueryCount")).intValue();
      int pageNumber = ((Integer) request.getAttribute("currentPageNumber"))
          .intValue();
      // Record range for the current page: with loadCount 25, page 3 and loadQueryCount 60, start
      // is 51 and end 75, which is capped to 60.
      int startRecord = loadCount * (pageNumber - 1) + 1;
      int endRecord = startRecord + loadCount - 1;
      if (endRecord > loadQueryCount) {
        endRecord = loadQueryCount;
      }

      out.write("\r\n");
      out.write("\r\n");
      out.write("</head>\r\n");
      out.write("<body onLoad=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');showTitle();;\">\r\n");
      out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");

      // The last column header comes from the user's own label rather than the resource bundle, so
      // it can differ per user.
      String PullSignalLabel = user.getPullSignalUiLabel();

      out.write("\r\n");
      out.write("<h4>");
      out.write("<span style=\"float:right;\">");
      out.print(loadQueryCount);
      out.write(" ");
      out.print(resources.getString(UniqueJsp, "Total"));
      out.write(" | ");
      out.write("<script>displayDate();");
      out.write("</script>");
      out.write("</span>");
      out.print(resources.getString(UniqueJsp, "ReleasesPastDue"));
      out.write("</h4>\r\n");
      out.write("<table>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print(resources.getString(UniqueJsp, "Contact"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resources.getString(UniqueJsp, "Facility"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resources.getString(UniqueJsp, "ShipTo"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resources.getString(UniqueJsp, "ShipFrom"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resources.getString(UniqueJsp, "BuyerPart"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resources.getString(UniqueJsp, "Quantity"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resources.getString(UniqueJsp, "RequirementDate"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resources.getString(UniqueJsp, "Based"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resources.getString(UniqueJsp, "Frequency"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(PullSignalLabel);
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n    ");

      // Each element of transList must be an EmcTrans, or the cast throws; an empty collection
      // produces only the header row.
      for (Iterator i = transList.iterator(); i.hasNext();) {
        EmcTrans trans = (EmcTrans) i.next();

        out.write("\r\n\t");
        out.write("<tr>\r\n\t\t");
        // Clicking the contact cell navigates to listContacts with the three identifiers from the
        // row's view bean as b, s and bs query parameters.
        out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='listContacts?b=");
        out.print(trans.pgEventSuppViewBean.getEzBuyerId());
        out.write("&s=");
        out.print(trans.pgEventSuppViewBean.getEzSupplierId());
        out.write("&bs=");
        out.print(trans.pgEventSuppViewBean.getEzBuyerSupplierId());
        out.write("'; return false;\">");
        out.write("<img alt=\"");
        out.print(resources.getString(UniqueJsp, "Contact"));
        out.write("\" src=\"../images/contact.gif\" border=\"0\">");
        out.write("</td>\r\n\t\t");
        out.write("<td nowrap>");
        JspUtil.print(trans.pgEventSuppViewBean.getFacilityNm(), out);
        out.write("</td>\r\n\t\t");
        out.write("<td nowrap>");
        JspUtil.print(trans.pgEventSuppViewBean.getShipToNm(), out);
        out.write("</td>\r\n\t\t");
        out.write("<td nowrap>");
        JspUtil.print(trans.pgEventSuppViewBean.getShipFromNm(), out);
        out.write("</td>\r\n\t\t");
        out.write("<td nowrap>");
        // Part number, quantity, base and pull signal are read from the params map by key and cast
        // to String, so each must hold a String or null under these keys.
        JspUtil.print((String) trans.params.get("BuyerPartNo"), out);
        out.write("</td>\r\n\t\t");
        out.write("<td class=\"quantity\" nowrap>");
        JspUtil.print((String) trans.params.get("Quantity"), out);
        out.write("</td>\r\n\t\t");
        out.write("<td nowrap>");
        // The requirement date text is built by EmcManager from the params map, using the ReqDate
        // and Frequency keys together with the user.
        out.print(EmcManager.getDateTimeFormatString(trans.params, "ReqDate",
            "Frequency", user));
        out.write("</td>\r\n\t\t");
        out.write("<td nowrap>");
        JspUtil.print((String) trans.params.get("Based"), out);
        out.write("</td>\r\n\t\t");
        out.write("<td nowrap>");
        // Frequency must be a decimal string that parses as a long; a missing or non-numeric value
        // throws here and the whole page is handed to the error page.
        out.print(TcdHolder.getText(Long.parseLong((String) trans.params
            .get("Frequency")), user.getLocale()));
        out.write("</td>\r\n\t\t");
        out.write("<td nowrap>");
        JspUtil.print((String) trans.params.get("PullSignal"), out);
        out.write("</td>\r\n\t");
        out.write("</tr>\r\n");
      }
      out.write("\r\n     ");
      // The back-navigation count and the total row count travel as hidden fields of the
      // buyer_Suppliers_notlogged form, so they are posted back with the next submission.
      out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
      JspUtil.print(prevPage, out);
      out.write("\">\r\n     ");
      out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
      out.print(loadQueryCount);
      out.write("\">\r\n     ");
      // A true result means the tag asked to skip the rest of the page, so the closing table, form
      // and html tags are not written; the finally block still runs.
      if (_jspx_meth_supplyWeb_paging_0(pageContext))
        return;
      out.write("\r\n");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      // Falls back to the outer writer and discards any buffered partial HTML, so the error page
      // output is not mixed with this page's markup.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null)
        pageContext.handlePageException(t);
      return;
    } finally {
      // Runs on every exit, including the early return after the pager and the return in the
      // catch, so the page context is always given back to the factory.
      if (_jspxFactory != null)
        _jspxFactory.releasePageContext(pageContext);
    }
  }

  private boolean _jspx_meth_supplyWeb_paging_0(PageContext _jspx_page_context)
      throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    // A handler is borrowed from the pool for this single use and must be returned with reuse when
    // the tag completes normally.
    com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan
        .get(com.zalvoto.supplyWeb.taglib.list.PagingTag.class);
    _jspx_th_supplyWeb_paging_0.setPageContext(_jspx_page_context);
    _jspx_th_supplyWeb_paging_0.setParent(null);
    // These strings match the names of the request attributes read in _jspService, and colSpan 10
    // equals the ten header columns, so the pager row spans the whole table.
    _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
    _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
    _jspx_th_supplyWeb_paging_0.setColSpan(10);
    _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
    // The click handler names the same form written at the top of the body, so the form name and
    // this string must change together.
    _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
    int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0
        .doStartTag();
    if (_jspx_eval_supplyWeb_paging_0 != Tag.SKIP_BODY) {
      out.write("\r\n\t");
    }
    // On SKIP_PAGE the method returns before reuse, so that handler is not put back into the pool.
    if (_jspx_th_supplyWeb_paging_0.doEndTag() == Tag.SKIP_PAGE)
      return true;
    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan
        .reuse(_jspx_th_supplyWeb_paging_0);
    return false;
  }
}
