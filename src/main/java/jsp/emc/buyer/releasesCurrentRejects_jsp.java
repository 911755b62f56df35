/*
 * Renders an HTML table of transactions with rejected requirements, one row per entry of the
 * "transList" request attribute, followed by a paging control. The request must already carry that
 * list and the integer attributes loadCount, loadQueryCount, currentPageNumber and totalCount, and
 * the session must hold a "user". A missing attribute or user fails with an exception that the
 * outer catch passes to the page context. All visible text comes from a resource bundle for the
 * request locale, keyed under the servlet path. A pooled PagingTag, driven by doPaging, draws the
 * navigation, and an incoming pagesToOverview counter is decremented and carried forward in links
 * and a hidden field.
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
import com.zalvoto.supplyWeb.util.TcdHolder;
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
import javax.servlet.jsp.tagext.BodyTag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class releasesCurrentRejects_jsp extends HttpJspBase {

    /**
     * Single included page path, returned by getIncludes and filled once in the static block
     * below.
     */
    private static java.util.Vector includedPages = new Vector(1);

    static {
      includedPages.add("/jsp/emc/buyer/../emcUtil.jsp");
    }

  /**
   * Pool of PagingTag instances shared by all requests. The constructor's pool is replaced in
   * _jspInit by the one tied to the servlet config, and _jspDestroy releases it, so doPaging must
   * only run between those two calls.
   */
  private TagHandlerPool pagingTagPool;

  public releasesCurrentRejects_jsp() {
    pagingTagPool = new TagHandlerPool();
  }

  public String getServletInfo() {
    return "Welcome";
  }

  public List getIncludes() {
    return includedPages;
  }

  public void _jspInit() {
    pagingTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    pagingTagPool.release();
  }

  /**
   * Writes the whole page into a buffered writer from the page context. Any Throwable along the
   * way is turned over to the page context, and the context is released in finally whether or not
   * rendering finished.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory       _jspxFactory    = null;
    javax.servlet.jsp.PageContext _jspx_page_context   = null;
    HttpSession      session         = null;
    Object           page            = this;
    JspWriter        out             = null;
    JspWriter        _jspx_out       = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();

      response.setContentType("text/html; charset=UTF-8");
      // Error page "../../error.jsp", session on, an 8192-byte buffer and auto-flush. The buffer
      // is what lets the catch block discard partial output before the error page is shown.
      _jspx_page_context = _jspxFactory.getPageContext(this, request, response,
      			"../../error.jsp", true, 8192, true);
      _jspx_page_context.getServletContext();
      _jspx_page_context.getServletConfig();
      session        = _jspx_page_context.getSession();
      out            = _jspx_page_context.getOut();
      _jspx_out      = out;

	_jspx_out.write("\r\n");
	_jspx_out.write("\r\n");
      
    // relative path name used for error msg localization
    String relativePath = (String) request.getServletPath();
  
   // Every label below is looked up in this bundle with relativePath as the scope, so the same key
   // can give different text on different pages.
   UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

      out.write("\r\n");
      out.print(JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("<head>\r\n    ");
      out.write("<title>");
      out.print(resourceBundle.getString(relativePath, "SupplyWebWelcome"));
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
      // The two titles are JavaScript-encoded because they land inside single-quoted script string
      // literals.
      out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
      out.print(JspUtil.encodeJavascript(resourceBundle.getString(relativePath, "EventManagementConsole")));
      out.write("';\r\n\t\tvar subTitleText='");
      out.print(JspUtil.encodeJavascript(resourceBundle.getString(relativePath, "Releases")));
      out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
      out.write("</script>\r\n");
      out.write("    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      // Writes the browser's current date as unpadded month, day and four-digit year joined by
      // hyphens. It is called inline from the heading.
      out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
      out.write("</script>\r\n\r\n");
      out.write("\r\n");


// ************************************************************************** //
// The below is for the paging component.  
// pagesToOverview is used to back up two pages to the calling jsp.
// For example if you had a hierarchical relationship like Invoice History, Invoice Overview, Invoice Item, and went to item,  
// there should be a way to back up to invoice overview. 
// put Invoice Overview would be backup 2.  
// The backup should depreciate as you navigate. 
// eg. goto Invoice Item an use the goto buttons to another invoice overview, the backup should revert to Invoice Item.  
// eg. goto Invoice History can set backup to two if you want it to return to Invoice History
// Note that the tracking number MUST match or the backup reverts to the overview.
      String pagesToOverview = request.getParameter("pagesToOverview");
		// Stays "-1" when the parameter is absent, empty or not an integer. Otherwise it becomes
		// one less than the incoming value, so "3" becomes "2" and "0" becomes "-1".
		String previousPageToOverview = "-1";
      if (pagesToOverview != null && !pagesToOverview.equals("")) {
		try {
                Integer thisPageToOverview = new Integer(Integer.parseInt(pagesToOverview));
				previousPageToOverview = (new Integer(thisPageToOverview.intValue() - 1)).toString();
					} catch (NumberFormatException nfe) {
                    // A bad number only logs a warning and falls back to "-1", so the page still
                    // renders.
                    Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
					previousPageToOverview = "-1";
					}
				}

//  Keep track of page to return with, minus one
      
     User userObj = (User)session.getAttribute("user");
     // Unchecked casts: an attribute of another type throws ClassCastException, which the outer
     // catch hands to the error page.
     Collection transList = (Collection) request.getAttribute("transList");
     Collection emcParamTypeNameTcdColl = (Collection) request.getAttribute("emcParamTypeNameTcdColl");
     EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum) request.getAttribute("emcTransTypeEnum");
	 // Throws NullPointerException if the session has no "user" attribute, which ends the render
	 // through the outer catch.
	 boolean userIsBuyer = (userObj.getUserTypeEnum().equals(UserTypeEnum.BUYER));
     
	String subCatNm = (String) request.getAttribute("subCatNm");
     
// PAGING ************************************************************************************
	int loadCount = ((Integer) request.getAttribute("loadCount")).intValue();
	// Unboxing a missing paging attribute throws NullPointerException, so whatever forwards here
	// must set all of them. loadQueryCount is the record total across all pages; it is shown in
	// the heading and posted back in the hidden lqc field.
	int loadQueryCount = ((Integer) request.getAttribute("loadQueryCount")).intValue();

	int currentPageNumber = ((Integer) request.getAttribute("currentPageNumber")).intValue();
	int startPos = (loadCount * (currentPageNumber - 1)) + 1;
    int endPos = startPos + (loadCount - 1);
    if (endPos > loadQueryCount ) {
         endPos = loadQueryCount;
	}
// PAGING ************************************************************************************

    
      out.write("\r\n");
      out.write("\r\n");
      out.write("</head>\r\n");
      out.write("<body onload=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');showTitle();\">\r\n");
      out.write("<form name=\"current_rejects\"  method=\"post\">\r\n");
      out.write("<h4>");
      out.write("<span style=\"float:right;\">");
      out.print(loadQueryCount);
      out.write(" ");
      out.print(resourceBundle.getString(relativePath, "Total"));
      out.write(" | ");
      out.write("<script>displayDate();");
      out.write("</script>");
      out.write("</span>");
      out.print(resourceBundle.getString(relativePath, "Schedule"));
      // Pluralizes the "Schedule" label by appending a literal "s" unless the count is exactly 1,
      // so both 0 and 2 read as plural. The suffix itself is not localized.
      out.print((loadQueryCount == 1) ? "" : "s");
      out.print(resourceBundle.getString(relativePath, "WithRejectedRequirements"));
      out.write("</h4>\r\n");
      // Nine header columns. doPaging sets the paging row's colspan to 9 to match, so adding a
      // column means changing both.
      out.write("<table>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print(resourceBundle.getString(relativePath, "Requirement"));
      out.write("</th>\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print(resourceBundle.getString(relativePath, "Contact"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString(relativePath, "Facility"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString(relativePath, "ShipTo"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString(relativePath, "Supplier"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString(relativePath, "ShipFrom"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString(relativePath, "ScheduleType"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString(relativePath, "PublishedDate"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(resourceBundle.getString(relativePath, "BuyerPart"));
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n    ");


      // Goes into every row's View link as lqc, unlike the hidden lqc field below, which carries
      // loadQueryCount.
      int totalCount = ((Integer) request.getAttribute("totalCount")).intValue();

    // Rows appear in the collection's iteration order. An empty collection leaves only the header
    // row and the paging control.
    for (Iterator it = transList.iterator(); it.hasNext();) {
          EmcTrans transObj = (EmcTrans) it.next();

	out.write("\r\n\t");
	out.write("<tr>\r\n\t\t");
	// The View link is identical for every row. It carries only totalCount and the decremented
	// back counter, not anything from this transaction.
	out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='listRequirementsRejected?lqc=");
	out.print(totalCount);
	out.write("&pagesToOverview=");
	out.print(previousPageToOverview);
	out.write("'; return false;\">");
	out.write("<img alt=\"");
	out.print(resourceBundle.getString(relativePath, "View"));
	out.write("\" src=\"../images/view.gif\" border=\"0\">");
	out.write("</td>\r\n\t\t");

	// Passes the buyer, supplier and buyer-supplier ids from the row's view bean as b, s and bs to
	// the contact list.
	out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='listContacts?b=");
	out.print(transObj.pgEventBuyerViewBean.getEzBuyerId());
	out.write("&s=");
	out.print(transObj.pgEventBuyerViewBean.getEzSupplierId());
	out.write("&bs=");
	out.print(transObj.pgEventBuyerViewBean.getEzBuyerSupplierId());
	out.write("'; return false;\">");
	out.write("<img alt=\"");
	out.print(resourceBundle.getString(relativePath, "Contact"));
	out.write("\" src=\"../images/contact.gif\" border=\"0\">");
	out.write("</td>\r\n\t\t");

	out.write("<td nowrap>");
	JspUtil.print(transObj.pgEventBuyerViewBean.getFacilityNm(), out);
	out.write("</td>\r\n\t\t");

	out.write("<td nowrap>");
	JspUtil.print(transObj.pgEventBuyerViewBean.getShipToNm(), out);
	out.write("</td>\r\n\t\t");

	out.write("<td nowrap>");
	JspUtil.print(transObj.pgEventBuyerViewBean.getBuyerSupplierNm(), out);
	out.write("</td>\r\n\t\t");

	out.write("<td nowrap>");
	JspUtil.print(transObj.pgEventBuyerViewBean.getShipFromNm(), out);
	out.write("</td>\r\n\t\t");
	out.write("<td nowrap>");
	// The "Schedule Type" param must hold a decimal long, which is resolved to text in the user's
	// locale. A missing or non-numeric value throws, so the request goes to the error page and the
	// partial table is discarded.
	out.print(TcdHolder.getText(Long.parseLong((String) transObj.params.get("Schedule Type")), userObj.getLocale()));
	out.write("</td>\r\n\t\t");
	out.write("<td nowrap>");
	// Formats the PublishDate param for this user.
	out.print(EmcManager.getDateTimeFormatString(transObj.params, "PublishDate", userObj));
	out.write("</td>\r\n\t\t");
	out.write("<td nowrap>");
	JspUtil.print((String) transObj.params.get("BuyerPartNo"), out);
	out.write("</td>\r\n\t");
	out.write("</tr>\r\n");
}
    
      out.write("\r\n     ");
      // Posted with the form so that paging navigation keeps the decremented back counter.
      out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
      JspUtil.print(previousPageToOverview, out);
      out.write("\">\t\r\n     ");
      out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
      out.print(loadQueryCount);
      out.write("\">\r\n     ");
  // doPaging returns true when the tag asks to skip the rest of the page. In that case the closing
  // table, form, body and html tags are not written, but the finally block still releases the page
  // context.
  if (doPaging(_jspx_page_context))
        return;
      out.write("\r\n");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      out = _jspx_out;
      // Drops buffered output, when there is a buffer, so the error page does not follow a
      // half-written table.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      // Hands the throwable to the page context, which with the settings above forwards to the
      // configured error page.
      if (_jspx_page_context != null) _jspx_page_context.handlePageException(t);
    } finally {
      // Runs on success, on the early return after doPaging and after errors.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
    }
  }

  /**
   * Class of the paging tag, resolved by doPaging on first use and reused afterwards.
   */
  static Class pagingTagClass;
  /**
   * Takes a PagingTag from the pool, configures it, and runs its start and end tags. It returns
   * true only when doEndTag answers SKIP_PAGE; in that case the tag is not handed back to the
   * pool.
   */
  private boolean doPaging(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
      JspWriter out = _jspx_page_context.getOut();
     PagingTag page0 = (PagingTag)pagingTagPool.get((pagingTagClass == null ? (pagingTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.PagingTag")) : pagingTagClass));
     page0.setPageContext(_jspx_page_context);
     page0.setParent(null);
     // These setters receive the names under which the page read its paging request attributes,
     // not their values.
     page0.setCurrentPageNumber("currentPageNumber");
     page0.setPageLength("loadCount");
     page0.setColSpan(9);
     page0.setListSize("loadQueryCount");
     // current_rejects is the name of the form opened in _jspService, and goto is loaded from
     // goto.js in the head.
     page0.setOnClick("goto(#,current_rejects); return false;");
     int _jspx_eval_app_0 = page0.doStartTag();
     // The tag's body is only the whitespace written here.
     if (_jspx_eval_app_0 != BodyTag.SKIP_BODY) {
        out.write("\r\n\t");
     }
     if (page0.doEndTag() == BodyTag.SKIP_PAGE) return true;
    pagingTagPool.reuse(page0);
    return false;
  }

  /**
   * Turns a missing class into NoClassDefFoundError, an Error rather than a checked exception. In
   * _jspService it still reaches the same Throwable handler.
   */
  static Class classForName(String className) {
    try { return Class.forName(className); }
      catch (ClassNotFoundException e) { 
            throw new NoClassDefFoundError(e.getMessage());
      }
  }
}
