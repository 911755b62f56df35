/*
 * Renders an HTML page with a table of emergency requirement rows, one row per EmcTrans in the
 * request's transList, followed by a paging footer. _jspService reads the user from the session
 * and the list and count values from request attributes that must be set before this page runs. It
 * then writes the head with localized labels, the table rows and two hidden form fields, and hands
 * the footer to PagingTag through pagingTag. Tag handlers come from a pool created in _jspInit and
 * released in _jspDestroy. Any throwable discards buffered output and goes to the configured error
 * page.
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

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.jsp.PageContext;

public class releasesEmergency_jsp extends org.apache.jasper.runtime.HttpJspBase {

  /**
   * Paths of included pages, reported through getIncludes and filled once in the static block
   * below.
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
   * Releases every pooled tag handler when the servlet is taken out of service, pairing with the
   * pool set up in _jspInit.
   */
  public void _jspDestroy() {
    pagingTag_0.release();
  }

  /**
   * Pool of PagingTag handlers shared across requests; the instance built here is replaced in
   * _jspInit by one configured from the servlet config.
   */
  private org.apache.jasper.runtime.TagHandlerPool pagingTag_0= new org.apache.jasper.runtime.TagHandlerPool();

  public void _jspInit() {
      pagingTag_0 = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }
  public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {

    javax.servlet.jsp.JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    javax.servlet.http.HttpSession session = null;
    java.lang.Object page = this;
    javax.servlet.jsp.JspWriter out = null;
    java.lang.Object exception =  null;


    try {
      _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments name the error page that handlePageException forwards to, require a session,
      // and set an 8192-byte output buffer with autoflush, so the catch block can still discard
      // output that has not yet been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

out.write("\r\n");
out.write("\r\n");

    // The servlet path is the key scope for every label looked up in the bundle on this page, so
    // the same key can give page-specific text.
    String methodName = request.getServletPath();
    UpdatableResourceBundle updatableResourceBundle =  UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
out.write("\r\n");
out.print(JspUtil.getDocType(request));
out.write("\r\n");
out.write("<html>\r\n");
out.write("<head>\r\n    ");
out.write("<title>");

    out.print(updatableResourceBundle.getString(methodName, "SupplyWebWelcome"));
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

// Labels pass through encodeJavascript because they are placed inside single-quoted JavaScript
// strings, where a raw apostrophe would end the string.
out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText = '");
out.print(JspUtil.encodeJavascript(updatableResourceBundle.getString(methodName, "EventManagementConsole")));
out.write("';\r\n\t\tvar subTitleText = '");
out.print(JspUtil.encodeJavascript(updatableResourceBundle.getString(methodName, "Releases")));
out.write("';\r\n\t\tvar thisHelpPage = '10007';\r\n\t");
out.write("</script>\r\n");

out.write("    ");
out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
out.write("</script>\r\n    ");
// displayDate writes the browser's current date as month-day-year, with the month made one-based
// and no zero padding.
out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
out.write("</script>\r\n\r\n");
out.write("\r\n");

// the page count sent back for the back button is one less than the one received
String backButton = request.getParameter("pagesToOverview");
// Example: a pagesToOverview of "3" becomes "2", "x" logs a warning and gives "-1", and a missing
// or empty value also gives "-1".
if (backButton != null && !backButton.equals("")) {
    try {
        int b = Integer.parseInt(backButton);
        b--;
        backButton = (new Integer(b)).toString();
    } catch (NumberFormatException e) {
        Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
        backButton = "-1";
    }
} else {
    backButton = "-1";
}

  // The user and the list attributes are needed below. A missing count throws NullPointerException
  // when unboxed, and a missing transList throws when iterated. Either case ends at the error page
  // through the catch block.
  User user = (User) session.getAttribute("user");
  Collection transList = (Collection)request.getAttribute("transList");
  Collection emcParamTypeNameTcdColl = (Collection)request.getAttribute("emcParamTypeNameTcdColl");
  EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");

  int j = 0;
  if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
    j = 1;
  }

  String subCatNm = (String)request.getAttribute("subCatNm");
  int loadCount = ((Integer) request.getAttribute("loadCount")).intValue();
  int loadQueryCount = ((Integer) request.getAttribute("loadQueryCount")).intValue();
  int currentPageNumber = ((Integer) request.getAttribute("currentPageNumber")).intValue();

  // last row shown on the current page, capped at the total count
  int lastRow = loadCount * (currentPageNumber - 1) + 1 + loadCount - 1;
  if (lastRow > loadQueryCount) {
    lastRow = loadQueryCount;
  }

out.write("\r\n");
out.write("\r\n");
out.write("</head>\r\n");
out.write("<body onLoad=\"checkHtmlEdit('");
out.print( request.getServletPath());
out.write("');showTitle();\">\r\n");
out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");

out.write("<h4>");
out.write("<span style=\"float:right;\">");
// The heading total is loadQueryCount, the full result size, not the number of rows on this page.
out.print( loadQueryCount);
out.write(" ");
out.print( updatableResourceBundle.getString(methodName, "Total"));
out.write(" | ");
out.write("<script>displayDate();");
out.write("</script>");
out.write("</span>");
out.print(updatableResourceBundle.getString(methodName, "EmergencyRequirements"));

out.write("</h4>\r\n");
out.write("<table>\r\n\t");
out.write("<tr>\r\n\t\t");
out.write("<th width=\"20\">");
out.print( updatableResourceBundle.getString(methodName, "Contact"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print( updatableResourceBundle.getString(methodName, "Facility"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print( updatableResourceBundle.getString(methodName, "ShipTo"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print( updatableResourceBundle.getString(methodName, "ShipFrom"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print( updatableResourceBundle.getString(methodName, "BuyerPart"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print( updatableResourceBundle.getString(methodName, "Quantity"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print( updatableResourceBundle.getString(methodName, "RequirementDate"));
out.write("</th>\r\n\t");
out.write("</tr>\r\n    ");

  // Writes one table row per EmcTrans in the collection's iteration order; an empty collection
  // leaves only the header row.
  Iterator iterator=transList.iterator();
  while(iterator.hasNext())  {
   	EmcTrans emcTrans = (EmcTrans) iterator.next();

out.write("\r\n\t");
out.write("<tr>\r\n\t\t");
// Clicking the contact cell navigates to listContacts, passing the buyer, supplier and
// buyer-supplier ids as the b, s and bs query values.
out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='listContacts?b=");
out.print(emcTrans.pgEventSuppViewBean.getEzBuyerId() );
out.write("&s=");
out.print(emcTrans.pgEventSuppViewBean.getEzSupplierId());
out.write("&bs=");
out.print(emcTrans.pgEventSuppViewBean.getEzBuyerSupplierId() );
out.write("'; return false;\">");
out.write("<img alt=\"");
out.print( updatableResourceBundle.getString(methodName, "Contact"));
out.write("\" src=\"../images/contact.gif\" border=\"0\">");
out.write("</td>\r\n\t\t");
out.write("<td nowrap>");
JspUtil.print(emcTrans.pgEventSuppViewBean.getFacilityNm(), out);
out.write("</td>\r\n\t\t");
out.write("<td nowrap>");
JspUtil.print(emcTrans.pgEventSuppViewBean.getShipToNm(), out);
out.write("</td>\r\n\t\t");
out.write("<td nowrap>");
JspUtil.print(emcTrans.pgEventSuppViewBean.getShipFromNm(), out);
out.write("</td>\r\n\t\t");
out.write("<td nowrap>");
// The params values are cast to String, so a non-String value under BuyerPartNo or Quantity throws
// ClassCastException and sends the page to the error handler.
JspUtil.print((String) emcTrans.params.get("BuyerPartNo"), out);
out.write("</td>\r\n\t\t");
out.write("<td class=\"quantity\" nowrap>");
JspUtil.print((String) emcTrans.params.get("Quantity"), out);
out.write("</td>\r\n\t\t");
out.write("<td nowrap>");
// EmcManager builds the date text from the ReqDate and Frequency entries of params together with
// the user.
out.print( EmcManager.getDateTimeFormatString(emcTrans.params, "ReqDate", "Frequency", user));
out.write("</td>\r\n    ");
out.write("</tr>\r\n");

  }

out.write("\r\n     ");
// This field is posted back with the form, so the next page receives the already decremented count
// and decrements it again.
out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
JspUtil.print(backButton, out);
out.write("\">\r\n     ");
// Carries the total row count in the form post under the name lqc.
out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
out.print( loadQueryCount);
out.write("\">\r\n     ");

    // When the paging tag asks to skip the rest of the page, the service method returns before the
    // closing table, form, body and html tags are written.
    if (pagingTag(pageContext))
      return;

out.write("\r\n");
out.write("</table>\r\n");
out.write("</form>\r\n");
out.write("</body>\r\n");
out.write("</html>\r\n");
 } catch (Throwable t) {
		// Discards any output still buffered so that the error page does not follow a partial
		// table; bytes already flushed to the client cannot be taken back.
		if ((out != null) && (out.getBufferSize() != 0)) {
			out.clearBuffer();
		}
		if (pageContext != null) {
			pageContext.handlePageException(t);
		}

    return;

 } finally {
		// Returns the page context to the factory on success, on error and on the early return
		// after the paging tag.
		if (_jspxFactory != null) {
			_jspxFactory.releasePageContext(pageContext);
		}
 }
  }

  /**
   * Runs the PagingTag with no parent and a body of whitespace only. Returns true only when
   * doEndTag gives SKIP_PAGE, which tells the caller to stop rendering.
   */
  private boolean pagingTag(PageContext _jspx_page_context)
    throws Throwable
  {
    javax.servlet.jsp.JspWriter out = _jspx_page_context.getOut();
    PagingTag tag = (PagingTag) pagingTag_0.get(PagingTag.class);
    tag.setPageContext(_jspx_page_context);
    tag.setParent(null);
      tag.setCurrentPageNumber("currentPageNumber");
      tag.setPageLength("loadCount");
      tag.setColSpan(8);
      tag.setListSize("loadQueryCount");
      // The click handler calls goto with the form this page writes, buyer_Suppliers_notlogged,
      // and cancels the default link action.
      tag.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
    // Any result other than SKIP_BODY means the body is evaluated, and here the body is only
    // whitespace.
    if (tag.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        out.write("\r\n\t");
    }
    if (tag.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)  {
      return true;
    }
    // The handler goes back to the pool only on the normal path; after SKIP_PAGE it is not
    // returned.
    pagingTag_0.reuse(tag);
    return false;
  }
}
