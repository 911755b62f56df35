/*
 * Renders an HTML page listing EmcTrans entries from the request attribute transList as a
 * seven-column table, headed by a total count, the browser's date and the localized title for
 * receipts published without an ASN. _jspService reads the session user, the locale bundle and the
 * request attributes loadCount, loadQueryCount and currentPageNumber. It then writes the head, one
 * row per entry, the hidden fields and a paging tag inside the form. The tag handler pool is set
 * up in _jspInit, borrowed and handed back by _jspx_meth_supplyWeb_paging_0, and released in
 * _jspDestroy, so _jspInit must run before any request.
 */
package jsp.emc.buyer;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class receiptsPubWeekInvalidSN_jsp extends HttpJspBase {


  /**
   * Static list of included page paths that getIncludes returns; it is shared by all instances and
   * filled once in the static block below.
   */
  static private Vector _jspx_includes;

  static {
    _jspx_includes = new Vector(1);
    _jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
  }

  public receiptsPubWeekInvalidSN_jsp() {
  }

  public String getServletInfo() {
    return "Welcome";
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspInit() {

      // Replaces the pool built at field declaration with one configured from the servlet config;
      // the paging method borrows its handler from this pool, so it must be set before the first
      // request.
      _005fjspx_005ftagPool_005fsupplyWeb_005fpaging_000520_005fpageLength_005fonClick_005flistSize_005fcurrentPageNumber_005fcolSpan = TagHandlerPool.getTagHandlerPool(getServletConfig());

  }


  public void _jspDestroy() {
    // Releases the handlers held by the pool that _jspInit set up.
    _005fjspx_005ftagPool_005fsupplyWeb_005fpaging_000520_005fpageLength_005fonClick_005flistSize_005fcurrentPageNumber_005fcolSpan.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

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
      // Arguments are the error page URL, a required session, an 8192-byte buffer and autoflush;
      // requiring a session makes it available for the later user and stylesheet lookups.
      pageContext = _jspxFactory.getPageContext(this, request, response,
            "../../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.write("\r\n");
      out.write("\r\n");

            // The servlet path is the key prefix for every localized string on the page, and the
            // bundle is chosen by the request locale.
            final String scriptName = request.getServletPath();
            final UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(com.zalvoto.supplyWeb.util.JspUtil.getLocale(request));

      out.write("\r\n");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("<head>\r\n    ");
      out.write("<title>");
      out.print(urb.getString(scriptName, "SupplyWebWelcome"));
      out.write("</title>\r\n    ");
      out.write("<link href=\"../css/");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.getCss(session));
      out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/title.js\">");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ValidationRoutines.js\">");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/CommonFlds.js\">");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/goto.js\">");
      out.write("</script>\r\n\t");
      out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
      // Localized strings placed inside single-quoted JavaScript literals go through
      // encodeJavascript instead of being printed directly.
      out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(urb.getString(scriptName, "EventManagementConsole")));
      out.write("';\r\n\t\tvar subTitleText='");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(urb.getString(scriptName, "Receipts")));
      out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
      out.write("</script>\r\n");
      out.write("    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
      out.write("</script>\r\n\r\n");
      out.write("\r\n");

    // Derives newPageToOverView. A missing or empty value keeps -1, and a number is lowered by
    // one, so "5" gives "4". A non-number also keeps -1, after a warning is logged. The result
    // goes into the hidden pagesToOverview field, so a form posted from this page carries the
    // lowered value.
    String pagesToOverview = request.getParameter("pagesToOverview");
    String newPageToOverView="-1";
    if (pagesToOverview!=null
        && !pagesToOverview.equals("")){
      //if pagesToOverview is set i.e. we are working
      //on a submit from a detail page and the user has used
      // the back button to move back from it.
      int num;
      try{
       num = Integer.parseInt(pagesToOverview);
       newPageToOverView = (new Integer(num-1)).toString();
      }catch(NumberFormatException e)
      {
       com.zalvoto.supplyWeb.util.Debug.println(com.zalvoto.supplyWeb.util.Debug.WARNING,
        "This page is having a problem with the back button.");
      }
    }

    // The casts and intValue calls below need the session user and these request attributes to be
    // set before this page runs; a missing Integer attribute throws NullPointerException, which
    // the catch block passes to the error page.
    User user = (User )session.getAttribute("user");
    Collection transList = (Collection) request.getAttribute("transList");
    Collection emcParams = (Collection) request.getAttribute("emcParamTypeNameTcdColl");
    EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");

    /*
     * table customization
     */
    int colCount = 0;
    boolean hasBuyers = false;
    if ( user.getUserTypeEnum().equals( UserTypeEnum.BUYER ) )
      hasBuyers = true;

    String subCatNm = (String)request.getAttribute("subCatNm");
    int loadCount = ((Integer)request.getAttribute("loadCount")).intValue();
    int loadQueryCount = ((Integer)request.getAttribute("loadQueryCount")).intValue();
    int currentPage = ((Integer)request.getAttribute("currentPageNumber")).intValue();
    // One-based positions of the first and last item on the current page: with loadCount 20 and
    // currentPage 3, startPosition is 41 and lastPosition is 60.
    int startPosition = loadCount * ( currentPage - 1 ) + 1;
    int lastPosition = ( startPosition + loadCount ) - 1;
    int loadCountCapped = loadCount;
    if ( lastPosition > loadQueryCount ) loadCountCapped = loadQueryCount;

      out.write("\r\n");
      out.write("\r\n");
      out.write("</head>\r\n");
      out.write("<body onload=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');showTitle();\">\r\n");
      out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
      out.write("<h4>");
      out.write("<span style=\"float:right;\">");
      // The header total is loadQueryCount, the same value the paging tag is given as its list
      // size.
      out.print(loadQueryCount);
      out.write(' ');
      out.print(urb.getString(scriptName, "Total"));
      out.write(" | ");
      // displayDate, defined in the head script, writes the client's current date as
      // month-day-year.
      out.write("<script>displayDate();");
      out.write("</script>");
      out.write("</span>");
      out.print(urb.getString(scriptName, "ReceiptsPublishedWithoutASN"));
      out.write("</h4>\r\n");
      out.write("<table>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print(urb.getString(scriptName, "Contact"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(urb.getString(scriptName, "Facility"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(urb.getString(scriptName, "ShipTo"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(urb.getString(scriptName, "Supplier"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(urb.getString(scriptName, "ReceiptDate"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(urb.getString(scriptName, "ShipperID"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(urb.getString(scriptName, "ShipDate"));
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n    ");

      // Writes one row per EmcTrans, so an empty collection leaves only the header row. Each row
      // takes its ids and names from pgEventBuyerViewBean and its receipt and shipping values from
      // the params map.
      for(Iterator it=transList.iterator();it.hasNext();)
      {
        EmcTrans eachEmcTrans = (EmcTrans) it.next();

      out.write("\r\n\t");
      out.write("<tr>\r\n\t\t");
      // Clicking the contact cell loads listContacts with the buyer, supplier and buyer-supplier
      // ids as the b, s and bs query parameters.
      out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='listContacts?b=");
      out.print(eachEmcTrans.pgEventBuyerViewBean.getEzBuyerId());
      out.write("&s=");
      out.print(eachEmcTrans.pgEventBuyerViewBean.getEzSupplierId());
      out.write("&bs=");
      out.print(eachEmcTrans.pgEventBuyerViewBean.getEzBuyerSupplierId());
      out.write("'; return false;\">");
      out.write("<img alt=\"");
      out.print(urb.getString(scriptName, "Contact"));
      out.write("\" src=\"../images/contact.gif\" border=\"0\">");
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      com.zalvoto.supplyWeb.util.JspUtil.print( eachEmcTrans.pgEventBuyerViewBean.getFacilityNm(), out );
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      com.zalvoto.supplyWeb.util.JspUtil.print( eachEmcTrans.pgEventBuyerViewBean.getShipToNm(), out );
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      com.zalvoto.supplyWeb.util.JspUtil.print( eachEmcTrans.pgEventBuyerViewBean.getBuyerSupplierNm(), out );
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      // EmcManager formats the named params entry as a date for the session user. ShipperNo, by
      // contrast, is cast to String and printed through JspUtil.print.
      out.print(EmcManager.getDateTimeFormatString(eachEmcTrans.params,"ReceiptDate",user));
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      com.zalvoto.supplyWeb.util.JspUtil.print( (String)eachEmcTrans.params.get("ShipperNo"), out );
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      out.print(EmcManager.getDateTimeFormatString(eachEmcTrans.params,"ShipDate",user));
      out.write("</td>\r\n    ");
      out.write("</tr>\r\n");

      }

      out.write("\r\n     ");
      // The hidden field posts the lowered page counter back, and it is read at the top of this
      // method on the next submit.
      out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
      com.zalvoto.supplyWeb.util.JspUtil.print( newPageToOverView , out);
      out.write("\">\t\r\n     ");
      // lqc sends the total count back with the posted form.
      out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
      out.print(loadQueryCount);
      out.write("\">\r\n     ");
      // A true result means the paging tag asked to skip the rest of the page, so the closing
      // table, form and html tags are not written; the finally block still releases the page
      // context.
      if (_jspx_meth_supplyWeb_paging_0(pageContext))
        return;
      out.write("\r\n");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      // Discards buffered output so the error page does not follow partial HTML;
      // handlePageException then hands the throwable to the error page set on the page context.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs after success, error and the early return alike, giving the page context back to the
      // factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  //  supplyWeb:paging
  private boolean _jspx_meth_supplyWeb_paging_0(PageContext _jspx_page_context)
          throws Throwable {
    // Takes a handler from the pool, sets its attributes, runs the start and end calls, and
    // returns true only when the tag ends with SKIP_PAGE.
    JspWriter out = _jspx_page_context.getOut();
    //  supplyWeb:paging
    com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _005fjspx_005ftagPool_005fsupplyWeb_005fpaging_000520_005fpageLength_005fonClick_005flistSize_005fcurrentPageNumber_005fcolSpan.get(
        class$com$zalvoto$supplyWeb$taglib$list$PagingTag == null
            ? (class$com$zalvoto$supplyWeb$taglib$list$PagingTag = class$("com.zalvoto.supplyWeb.taglib.list.PagingTag"))
            : class$com$zalvoto$supplyWeb$taglib$list$PagingTag);
    _jspx_th_supplyWeb_paging_0.setPageContext(_jspx_page_context);
    _jspx_th_supplyWeb_paging_0.setParent(null);
    // The string attributes are the same names under which _jspService read these counts from the
    // request, and colSpan 7 matches the seven header columns.
    _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
    _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
    _jspx_th_supplyWeb_paging_0.setColSpan(7);
    _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
    // The handler calls goto from goto.js with the form name declared in _jspService, so the two
    // names must stay the same.
    _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
    int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
    // The tag has only whitespace as its body, which is written only when doStartTag does not
    // return SKIP_BODY.
    if (_jspx_eval_supplyWeb_paging_0 != Tag.SKIP_BODY) {
      out.write("\r\n\t");
    }
    // On SKIP_PAGE the method exits before the handler goes back to the pool; otherwise reuse
    // returns it for a later request.
    if (_jspx_th_supplyWeb_paging_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _005fjspx_005ftagPool_005fsupplyWeb_005fpaging_000520_005fpageLength_005fonClick_005flistSize_005fcurrentPageNumber_005fcolSpan.reuse(_jspx_th_supplyWeb_paging_0);
    return false;
  }
  /**
   * Initial pool, replaced in _jspInit by one built from the servlet config.
   */
  private TagHandlerPool _005fjspx_005ftagPool_005fsupplyWeb_005fpaging_000520_005fpageLength_005fonClick_005flistSize_005fcurrentPageNumber_005fcolSpan = new TagHandlerPool();
  // lazily resolved tag handler class
  static Class class$com$zalvoto$supplyWeb$taglib$list$PagingTag = null;
  /**
   * Loads a class by name and rethrows a missing class as NoClassDefFoundError; the paging method
   * stores the result in the static field above on first use and reads it from there afterwards.
   */
  static Class class$(String type) {
    try {
      return Class.forName(type);
    }
    catch(java.lang.ClassNotFoundException ex) {
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }
}
