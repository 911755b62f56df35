/*
 * Renders an HTML page with a table of purchase-order transactions taken from the request
 * attribute "transList", one row per EmcTrans, with a contact link, facility, ship-to, PO number,
 * buyer part, quantity and formatted due date. The forwarding code must set the request attributes
 * "transList", "loadCount", "loadQueryCount" and "currentPageNumber", and the session must hold
 * "user"; a missing one raises an exception that goes to the error page. Labels come from a
 * locale-chosen message bundle keyed by the servlet path. After the rows, a pooled PagingTag draws
 * page navigation that submits the page's form.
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

/**
 * Class poDueWeek_jsp
 * Type: jsp
 */
public class poDueWeek_jsp extends HttpJspBase {

/**
 * Paths of the included pages, filled once by the static block and handed out by getIncludes.
 */
private static Vector _jspx_includes;
/**
 * Replaced in _jspInit by the container's pool for this servlet config and released in
 * _jspDestroy, so one pool serves every request.
 */
private TagHandlerPool pagingTagPool = new TagHandlerPool();

public void _jspInit() {
	pagingTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
}
static {
    _jspx_includes = new Vector(1);
    _jspx_includes.add("/jsp/emc/supplier/../emcUtil.jsp");}

public String getServletInfo() {
	return "Welcome";
}

public List getIncludes() {
	return _jspx_includes;
}

public void _jspDestroy() {
	// Frees the pooled paging tag handlers when the servlet is taken out of service.
	pagingTagPool.release();
}
public void _jspService(HttpServletRequest request,
HttpServletResponse response)
throws IOException, ServletException {

JspFactory _jspFactory = null;
PageContext pageContext = null;
HttpSession session = null;
JspWriter out = null;
Object page = this;
JspWriter _jspx_out = null;


try {
    _jspFactory = JspFactory.getDefaultFactory();
    response.setContentType("text/html; charset=UTF-8");

    // Errors go to ../../error.jsp, a session is joined, and output is held in an 8192-byte
    // auto-flushing buffer; only output still in that buffer can be cleared by the catch below.
    pageContext = _jspFactory.getPageContext(this, request, response,
				"../../error.jsp", true, 8192, true);
    pageContext.getServletContext();
    pageContext.getServletConfig();
    session = pageContext.getSession();
    out = pageContext.getOut();
    _jspx_out = out;

//jsp page content starts here:

    out.write("\r\n");
    out.write("\r\n");

	String servletPath = request.getServletPath();
    // Every label below is looked up with servletPath as the first key, so the bundle can hold
    // different text per page.
    UpdatableResourceBundle messages = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

  out.write("\r\n");
  out.print( JspUtil.getDocType(request) );
  out.write("\r\n");
  out.write("<html>\r\n");
  out.write("<head>\r\n    ");
  out.write("<title>");
  out.print( messages.getString(servletPath, "SupplyWebWelcome") );
  out.write("</title>\r\n    ");
  out.write("<link href=\"../css/");
  out.print( JspUtil.getCss(session) );
  out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
  out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
  out.write("</script>\r\n    ");
  out.write("<script type=\"text/javascript\" src=\"../js/");
  out.print( JspUtil.getJavaScriptVersionPrefix(request) );
  out.write("/title.js\">");
  out.write("</script>\r\n    ");
  out.write("<script type=\"text/javascript\" src=\"../js/");
  out.print( JspUtil.getJavaScriptVersionPrefix(request) );
  out.write("/ValidationRoutines.js\">");
  out.write("</script>\r\n    ");
  out.write("<script type=\"text/javascript\" src=\"../js/");
  out.print( JspUtil.getJavaScriptVersionPrefix(request) );
  out.write("/CommonFlds.js\">");
  out.write("</script>\r\n    ");
  out.write("<script type=\"text/javascript\" src=\"../js/");
  out.print( JspUtil.getJavaScriptVersionPrefix(request) );
  out.write("/goto.js\">");
  out.write("</script>\r\n\t");
  out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
  // The titles are placed inside single-quoted JavaScript string literals, so they pass through
  // encodeJavascript rather than being printed raw.
  out.print( JspUtil.encodeJavascript(messages.getString(servletPath, "EventManagementConsole")) );
  out.write("';\r\n\t\tvar subTitleText='");
  out.print( JspUtil.encodeJavascript(messages.getString(servletPath, "PurchaseOrders")) );
  out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
  out.write("</script>\r\n");
  out.write("    ");
  out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
  out.write("</script>\r\n    ");
  // Writes the browser's current date as month-day-year without zero padding; getMonth is
  // zero-based, hence the +1, so the 5th of March prints as 3-5- followed by the four-digit year.
  out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
  out.write("</script>\r\n\r\n");
  out.write("\r\n");

	// This handles page navigation when the operator uses the back button.
    String pageLink = request.getParameter("pagesToOverview");
    // Holds one less than the posted page number, or "-1" when the parameter is missing, empty or
    // not an integer; for example "4" becomes "3".
    String pagesToOverview;
    if (pageLink != null && !pageLink.equals(""))
    {
        try {
            // Non-numeric input such as "abc" throws here and falls to the "-1" branch.
            int pageNumber = Integer.parseInt(pageLink);
            pagesToOverview = (new Integer(pageNumber-1)).toString();
        } catch (NumberFormatException nfe) {
            Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
            pagesToOverview="-1";
        }
    } else {
        pagesToOverview="-1";
    }

	// A null user throws at the next check, and the exception is sent to the error page.
	User user = (User)session.getAttribute("user");
	Collection emcPurchaseOrders = (Collection)request.getAttribute("transList");
	Collection emcParamTypeNameTcdColl = (Collection)request.getAttribute("emcParamTypeNameTcdColl");
	EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");
	boolean globalFlag = false;
	if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
	    globalFlag = true;
	}
	String subCatNm = (String)request.getAttribute("subCatNm");
  // These attributes must be present Integers; a missing one fails on unboxing.
  int loadCount = ((Integer)request.getAttribute("loadCount")).intValue();
  int loadQueryCount = ((Integer)request.getAttribute("loadQueryCount")).intValue();
  int currentPageNumber = ((Integer)request.getAttribute("currentPageNumber")).intValue();
  int finalEnd = currentPageNumber*loadCount;
  int getFirstDisplayIndex = finalEnd-loadCount+1;
  int newLocationStart = getFirstDisplayIndex;
  int newLocationEnd = newLocationStart+loadCount-1;
  finalEnd = newLocationEnd;
  if ( finalEnd > loadQueryCount )
      finalEnd = loadQueryCount;

  out.write("\r\n");
  out.write("\r\n");
  out.write("</head>\r\n");
  out.write("<body onload=\"checkHtmlEdit('");
  out.print( request.getServletPath() );
  out.write("');showTitle();\" >\r\n");
  // The form name must match the one named in the paging tag's onClick template further down.
  out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
  out.write("<h4>");
  out.write("<span style=\"float:right;\">");
  // The overall count, also given to the paging tag as the list size, not the number of rows on
  // this page.
  out.print( loadQueryCount );
  out.write(" ");
  out.print( messages.getString(servletPath, "Total"));
  out.write(" | ");
  out.write("<script>displayDate();");
  out.write("</script>");
  out.write("</span>");
  out.print( messages.getString(servletPath, "PurchaseOrdersDuewithin7Days"));
  out.write("</h4>\r\n");
  out.write("<table>\r\n\t");
  out.write("<tr>\r\n\t\t");
  out.write("<th nowrap width=\"20\">");
  out.print( messages.getString(servletPath, "Contact") );
  out.write("</th>\r\n\t\t");
  out.write("<th nowrap>");
  out.print( messages.getString(servletPath, "Facility") );
  out.write("</th>\r\n\t\t");
  out.write("<th nowrap>");
  out.print( messages.getString(servletPath, "ShipTo") );
  out.write("</th>\r\n\t\t");
  out.write("<th nowrap>");
  out.print( messages.getString(servletPath, "PONo") );
  out.write("</th>\r\n\t\t");
  out.write("<th nowrap>");
  out.print( messages.getString(servletPath, "BuyerPart") );
  out.write("</th>\r\n\t\t");
  out.write("<th nowrap>");
  out.print( messages.getString(servletPath, "Quantity") );
  out.write("</th>\r\n\t\t");
  out.write("<th nowrap>");
  out.print( messages.getString(servletPath, "DueDate") );
  out.write("</th>\r\n\t");
  out.write("</tr>\r\n    ");

    // The collection must be non-null and hold only EmcTrans; when it is empty, only the header
    // row is written.
    Iterator it = emcPurchaseOrders.iterator();
    while (it.hasNext()) {
        EmcTrans emcTrans = (EmcTrans)it.next();

  out.write("\r\n\t");
  out.write("<tr>\r\n\t\t");
  // Clicking the cell navigates to listContacts with the buyer, supplier and buyer-supplier ids as
  // b, s and bs, and return false stops any further click handling.
  out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='listContacts?b=");
  out.print( emcTrans.pgEventSuppViewBean.getEzBuyerId() );
  out.write("&s=");
  out.print( emcTrans.pgEventSuppViewBean.getEzSupplierId() );
  out.write("&bs=");
  out.print( emcTrans.pgEventSuppViewBean.getEzBuyerSupplierId() );
  out.write("'; return false;\">");
  out.write("<img alt=\"");
  out.print( messages.getString(servletPath, "Contact") );
  out.write("\" src=\"../images/contact.gif\" border=\"0\">");
  out.write("</td>\r\n\t\t");
  out.write("<td nowrap>");
  JspUtil.print(emcTrans.pgEventSuppViewBean.getFacilityNm(), out);
  out.write("</td>\r\n\t\t");
  out.write("<td nowrap>");
  JspUtil.print(emcTrans.pgEventSuppViewBean.getShipToNm(), out);
  out.write("</td>\r\n\t\t");
  out.write("<td nowrap>");
  // The transaction's params map is read by fixed keys and its values cast to String, so a
  // non-String value fails here.
  JspUtil.print((String)emcTrans.params.get("PONo"), out);
  out.write("</td>\r\n\t\t");
  out.write("<td nowrap>");
  JspUtil.print((String)emcTrans.params.get("BuyerPartNo"), out);
  out.write("</td>\r\n\t\t");
  out.write("<td class=\"quantity\" nowrap>");
  JspUtil.print((String)emcTrans.params.get("Quantity"), out);
  out.write("</td>\r\n\t\t");
  out.write("<td nowrap>");
  // The DueDate entry is formatted by EmcManager using the user, rather than printed as stored.
  out.print( EmcManager.getDateTimeFormatString(emcTrans.params, "DueDate", user) );
  out.write("</td>\r\n    ");
  out.write("</tr>\r\n");

    }

  out.write("\r\n     ");
  // These hidden fields are posted back with the form when a page link submits it.
  out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
  JspUtil.print(pagesToOverview, out);
  out.write("\">\r\n     ");
  out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
  out.print( loadQueryCount );
  out.write("\">\r\n     ");

    {
      // The tag receives the names of the request attributes read above, not their values.
      PagingTag pagingTag4 = (PagingTag) pagingTagPool.get(PagingTag.class);
      pagingTag4.setPageContext(pageContext);
      pagingTag4.setParent(null);
      pagingTag4.setCurrentPageNumber("currentPageNumber");
      pagingTag4.setPageLength("loadCount");
      // Seven matches the seven header columns.
      pagingTag4.setColSpan(7);
      pagingTag4.setListSize("loadQueryCount");
      // The onClick is a template containing a # placeholder and names the form declared above.
      pagingTag4.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
      int _jspx_eval_paging0 = pagingTag4.doStartTag();
      // The tag body is only whitespace, written when the tag does not skip it.
      if (_jspx_eval_paging0 != Tag.SKIP_BODY) {
          out.write("\r\n\t");
      }
      // SKIP_PAGE ends the page without writing the rest
      if (pagingTag4.doEndTag() == Tag.SKIP_PAGE)
        return;
      // The handler goes back to the pool only after doEndTag has finished with it.
      pagingTagPool.reuse(pagingTag4);
    }
    out.write("\r\n");
    out.write("</table>\r\n");
    out.write("</form>\r\n");
    out.write("</body>\r\n");
    out.write("</html>\r\n");
//jsp page content ends here:

} catch (Throwable t) {
	// Drops partly written page output so the error page does not follow a half-rendered table.
	if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
		_jspx_out.clearBuffer();
	}
	if (pageContext != null) {
		// Sends the exception to the error page configured when the page context was obtained.
		pageContext.handlePageException(t);
	}
} finally {
	if (_jspFactory != null) {
		// Runs on every exit, including the early return after SKIP_PAGE, so the page context is
		// always handed back to the factory.
		_jspFactory.releasePageContext(pageContext);
	}
}

    }
}
