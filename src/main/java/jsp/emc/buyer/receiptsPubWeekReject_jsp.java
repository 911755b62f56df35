/*
 * Renders an HTML page listing receipt transactions that have rejected quantities, for the EMC
 * buyer screens. _jspService reads the session user and request attributes placed before this page
 * runs (transList, loadCount, loadQueryCount, currentPageNumber). It writes a head with localized
 * titles and scripts, then a table with one row per EmcTrans and hidden fields for back navigation
 * and the total count. It then hands the paging controls to a pooled PagingTag through
 * _jspx_meth_supplyWeb_paging_0. The tag pool is created in _jspInit and released in _jspDestroy,
 * so each request borrows a handler and returns it.
 */
package jsp.emc.buyer;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class receiptsPubWeekReject_jsp extends org.apache.jasper.runtime.HttpJspBase {


    /**
     * Lists emcUtil.jsp as an included page; getIncludes hands back this same shared Vector
     * instance.
     */
    private static java.util.Vector _jspx_includes = new java.util.Vector(1);
    static {
        _jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
    }

  public String getServletInfo() {
    return "Welcome";
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Starts with a default pool, but _jspInit replaces it with one obtained from the servlet
   * config.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan= new org.apache.jasper.runtime.TagHandlerPool();

  public void _jspInit() {
    // Must run before any request reaches the paging method, since that method draws its handler
    // from this pool.
    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Frees the pooled tag handlers when the servlet is taken out of service.
    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
  }


  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Sets the error page to ../../error.jsp, enables the session, and uses an 8192-byte buffer
      // with autoflush. While output is still buffered, the catch block can discard it before the
      // error page renders.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                    "../../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");

String servletPath = request.getServletPath();
// Every text lookup below pairs servletPath with a key, so the same key can resolve differently
// per page and per request locale.
UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

      out.write("\r\n");
      out.print(JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("<head>\r\n    ");
      out.write("<title>");
      out.print(resourceBundle.getString (servletPath, "SupplyWebWelcome"));
      out.write("</title>\r\n    ");
      out.write("<link href=\"../css/");
      out.print(JspUtil.getCss(session));
      out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix (request));
      out.write("/title.js\">");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix (request));
      out.write("/ValidationRoutines.js\">");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix (request));
      out.write("/CommonFlds.js\">");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix (request));
      out.write("/goto.js\">");
      out.write("</script>\r\n\t");
      // The localized titles are placed inside JavaScript string literals, so they pass through
      // encodeJavascript first; the help page id is fixed.
      out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
      out.print(JspUtil.encodeJavascript(resourceBundle.getString(servletPath, "EventManagementConsole")));
      out.write("';\r\n\t\tvar subTitleText='");
      out.print(JspUtil.encodeJavascript(resourceBundle.getString(servletPath, "Receipts")));
      out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
      out.write("</script>\r\n");
      out.write("    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
      out.write("</script>\r\n\r\n");
      out.write("\r\n");

//----------------------------------------------------------
//support for browser back button on buyer
//backPage is the page the user should land on
//---------------------------------------------------------- 
String pagesToOverview = request.getParameter("pagesToOverview");
// Stays "-1" when the parameter is absent, empty or not a number.
String backPage = "-1";   // default, means do nothing
if ((pagesToOverview != null) && (!pagesToOverview.equals(""))) {
   try {
      int pagesToOverviewInt = Integer.parseInt(pagesToOverview);
      // Example: pagesToOverview "3" gives backPage "2"; "0" gives "-1", the same value as the
      // default.
      backPage = new Integer(pagesToOverviewInt-1).toString();    // need to subtract one from pagesToOverview
   } catch (NumberFormatException e) {
      // A non-numeric value only logs a warning, and backPage keeps its default.
      Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
   }
}

//--- Preparing other variables needed ---//
User user = (User) session.getAttribute("user");
// transList is iterated below without a null check, so it must be set; a null here ends in the
// page exception handler.
Collection transList =  (Collection) request.getAttribute("transList");
Collection dataTypeParmNameTcdColl = (Collection) request.getAttribute("emcParamTypeNameTcdColl");
EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum) request.getAttribute("emcTransTypeEnum");
boolean isBuyer = false;
// Expects a user in the session; without one this call throws before any table output.
if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
  isBuyer = true;
}

String subCatNm = (String) request.getAttribute("subCatNm");
//--------- paging stuff -----------------
int count = 0;
// These three Integer attributes are unboxed directly, so each must be present: page length, total
// matching rows, and the 1-based current page.
int loadCount = ((Integer) request.getAttribute("loadCount")).intValue();
int loadQueryCount = ((Integer) request.getAttribute("loadQueryCount")).intValue();
int currentPageNumber = ((Integer) request.getAttribute("currentPageNumber")).intValue();
// The expression reduces to currentPageNumber * loadCount, the index of the last row the current
// page would reach. Example: loadCount 20 and total 45 on page 3 gives 60 > 45, so loadCount
// becomes 45; on page 2, 40 <= 45 leaves it at 20.
if ( ( (currentPageNumber - 1) * loadCount + 1 + loadCount - 1) > loadQueryCount) {
   loadCount = loadQueryCount;
}

      out.write("\r\n");
      out.write("\r\n");
      out.write("</head>\r\n");
      out.write("<body onload=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');showTitle();\">\r\n");
      // The paging tag's onClick passes this form name to goto, so renaming the form means
      // updating that string too.
      out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
      out.write("<h4>");
      out.write("<span style=\"float:right;\">");
      // The header shows the full match count, not the number of rows on this page.
      out.print( loadQueryCount);
      out.write(" ");
      out.print(resourceBundle.getString (servletPath, "Total"));
      out.write(" | ");
      // Prints the browser's current date as month-day-year, computed by displayDate in the head.
      out.write("<script>displayDate();");
      out.write("</script>");
      out.write("</span>");
      out.print(resourceBundle.getString(servletPath,  "ReceiptsWithRejects"));
      out.write("</h4>\r\n");
      out.write("<table>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print(resourceBundle.getString (servletPath, "Contact"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString (servletPath, "Facility"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString (servletPath, "ShipTo"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString (servletPath, "Supplier"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString (servletPath, "ReceiptDate"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString (servletPath, "ShipperID"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString (servletPath, "ShipDate"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString (servletPath, "BuyerPart"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString (servletPath, "ReceivedQty"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString (servletPath, "RejectedQty"));
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n    ");

   EmcTrans trans;
   // Writes one row per transaction, in the collection's iteration order; an empty list leaves
   // only the header row.
   for (Iterator it = transList.iterator(); it.hasNext(); ) {
      trans = (EmcTrans) it.next();

      out.write("\r\n\t");
      out.write("<tr>\r\n\t\t");
      // Clicking the contact cell goes to listContacts with the buyer, supplier and buyer-supplier
      // ids as the b, s and bs parameters.
      out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='listContacts?b=");
      out.print(trans.pgEventBuyerViewBean.getEzBuyerId());
      out.write("&s=");
      out.print(trans.pgEventBuyerViewBean.getEzSupplierId());
      out.write("&bs=");
      out.print(trans.pgEventBuyerViewBean.getEzBuyerSupplierId());
      out.write("'; return false;\">");
      out.write("<img alt=\"");
      out.print(resourceBundle.getString (servletPath, "Contact"));
      out.write("\" src=\"../images/contact.gif\" border=\"0\">");
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print(trans.pgEventBuyerViewBean.getFacilityNm (), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print(trans.pgEventBuyerViewBean.getShipToNm (), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print(trans.pgEventBuyerViewBean.getBuyerSupplierNm (), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      // The two date columns are formatted by EmcManager from trans.params for this user; the
      // other parameter columns are cast to String and written through JspUtil.print.
      out.print(EmcManager.getDateTimeFormatString (trans.params, "ReceiptDate", user));
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print((String)trans.params.get ("ShipperNo"), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      out.print(EmcManager.getDateTimeFormatString (trans.params, "ShipDate", user));
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print((String)trans.params.get ("BuyerPartNo"), out);
      out.write("</td>\r\n\t\t");
      out.write("<td class=\"quantity\" nowrap>");
      JspUtil.print((String)trans.params.get ("ReceivedQty"), out);
      out.write("</td>\r\n\t\t");
      out.write("<td class=\"quantity\" nowrap>");
      JspUtil.print((String)trans.params.get ("RejectedQty"), out);
      out.write("</td>\r\n    ");
      out.write("</tr>\r\n");

   }   // for loop

      out.write("\r\n     ");
      // These hidden fields are posted back with the form, carrying the back-navigation target and
      // the total count to the next request.
      out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
      JspUtil.print(backPage, out);
      out.write("\">\t\r\n     ");
      out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
      out.print(loadQueryCount);
      out.write("\">\r\n     ");
      // A true result means the tag asked to skip the rest of the page, so the closing table, form
      // and html tags are not written.
      if (_jspx_meth_supplyWeb_paging_0(pageContext))
        return;
      out.write("\r\n");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      // Falls back to the page's own writer before touching the buffer.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success, on error and on the early return after paging, so the page context is
      // always given back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Borrows a PagingTag, sets its attributes and runs its start and end tags, returning true when
   * the page should stop. currentPageNumber, pageLength and listSize receive the literal strings
   * "currentPageNumber", "loadCount" and "loadQueryCount", not the local values. The handler goes
   * back to the pool only when the page continues.
   */
  private boolean _jspx_meth_supplyWeb_paging_0(PageContext _jspx_page_context)
          throws Throwable {
    JspWriter out = _jspx_page_context.getOut();
    //  supplyWeb:paging
    com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(pagingTagClass==null?(pagingTagClass=loadClass("com.zalvoto.supplyWeb.taglib.list.PagingTag")):pagingTagClass);
    _jspx_th_supplyWeb_paging_0.setPageContext(_jspx_page_context);
    _jspx_th_supplyWeb_paging_0.setParent(null);
    _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
    _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
    // Ten matches the number of header columns in the table.
    _jspx_th_supplyWeb_paging_0.setColSpan(10);
    _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
    _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
    int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
    // The tag body is whitespace only, so it is written only if the tag does not skip its body.
    if (_jspx_eval_supplyWeb_paging_0 != javax.servlet.jsp.tagext.TagSupport.SKIP_BODY) {
        out.write("\r\n\t");
    }
    if (_jspx_th_supplyWeb_paging_0.doEndTag() == javax.servlet.jsp.tagext.TagSupport.SKIP_PAGE)
      return true;
    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_0);
    return false;
  }
  /**
   * Turns a missing class into NoClassDefFoundError, so the failure surfaces as an Error rather
   * than a checked exception.
   */
  static java.lang.Class loadClass(java.lang.String className) {
    try {
      return java.lang.Class.forName(className);
    } catch(java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Null until the paging method first loads the tag class; the field is not synchronized.
   */
  static Class pagingTagClass;
}
