/*
 * Renders an HTML page that lists purchase-order transactions due today, with one table row for
 * each EmcTrans taken from the request attribute transList, under localized headings and a total
 * count. The request must already carry the list, the paging counts and a session user.
 * _jspService writes the head, computes a back-navigation counter and writes the rows. It then
 * hands off to writePagingTag, which borrows a PagingTag from the tag handler pool. That pool is
 * set up in _jspInit and released in _jspDestroy, and all requests to this servlet share it. Any
 * throwable clears buffered output and is passed to the page context's error handling.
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
 * Extends the Jasper runtime base, so the container calls _jspService once per request; the
 * lifecycle hooks below manage the shared tag pool.
 */
public class poDueToday_jsp extends HttpJspBase {


  /**
   * Paths of included pages, filled once in the static block; getIncludes hands out this same
   * Vector to every caller.
   */
  private static java.util.Vector	_jspx_includes;

  static {
    _jspx_includes = new java.util.Vector(1);
    _jspx_includes.add("/jsp/emc/supplier/../emcUtil.jsp");
  }


  public String getServletInfo() {
    return "Welcome";
  }

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Replaced in _jspInit by a pool configured from the servlet config; writePagingTag borrows
   * handlers from it and returns them.
   */
  private TagHandlerPool _jspx_pool_0 = new TagHandlerPool();

  public void _jspInit() {
    _jspx_pool_0 = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  public void _jspDestroy() {
    // Releases the handlers the pool holds when the servlet is taken out of service.
    _jspx_pool_0.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory factory = null;
    PageContext pageContext = null;
    JspWriter out = null;
    HttpSession session = null;

    Object page = this;

    try {
      factory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The page context uses "../../error.jsp" as its error page, joins the session, and has an
      // 8192-byte buffer that flushes automatically.
      pageContext = factory.getPageContext(this, request, response,
        	"../../error.jsp", true, 8192, true);

      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();

      out.write("\r\n");
      out.write("\r\n");

	// The servlet path is the namespace for every localized string lookup, and it is also passed
	// to checkHtmlEdit in the body onload.
	String _servletName = request.getServletPath();
	UpdatableResourceBundle localizedResources = 
		UpdatableResourceBundle.getInstance( JspUtil.getLocale(request) );


      out.write("\r\n");
      out.print(JspUtil.getDocType(request) );
      out.write("\r\n<html>\r\n<head>\r\n    ");
      out.write("<title>");
      out.print(localizedResources.getString(_servletName,"SupplyWebWelcome") );
      out.write("</title>\r\n    ");
      out.write("<link href=\"../css/");
      out.print(JspUtil.getCss(session) );
      out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/title.js\">");
      out.write("</script>\r\n    ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/ValidationRoutines.js\">");
      out.write("</script>\r\n    ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/CommonFlds.js\">");
      out.write("</script>\r\n    ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request) );
      out.write("/goto.js\">");
      out.write("</script>\r\n\t");
      out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
      // The localized strings are escaped with encodeJavascript because they land inside
      // single-quoted JavaScript string literals.
      out.print(JspUtil.encodeJavascript (localizedResources.getString(_servletName,"EventManagementConsole") ) );
      out.write("';\r\n\t\tvar subTitleText='");
      out.print(JspUtil.encodeJavascript (localizedResources.getString(_servletName,"PurchaseOrders") ) );
      out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
      out.write("</script>\r\n");
      out.write("    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      // displayDate prints the browser's current date as month-day-year without zero padding, so
      // the fourth day of the second month starts "2-4-".
      out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
      out.write("</script>\r\n\r\n");

      out.write("\r\n");

	// The counter posted back from the hidden field below is decremented each round trip: a posted
	// "3" is written back as "2". A missing, empty or non-numeric value becomes "-1".
	String previousReportedPages = request.getParameter("pagesToOverview");
	if (previousReportedPages == null || previousReportedPages.equals(""))  {
		previousReportedPages = "-1";	
	}
	else {
		try {
			int testValue = Integer.parseInt(previousReportedPages);
			previousReportedPages = new Integer (testValue - 1).toString();
		}
		catch (NumberFormatException nfe) {
			Debug.println(
				Debug.WARNING, 
				"This page is having a problem with the back button."
			);
			previousReportedPages = "-1";
		}
	}

    // A user must be present in the session, because its type is read right away. It is also
    // passed to the due-date formatting.
    User user = (User) session.getAttribute("user");

  // The rows rendered by the loop come from this request attribute and must be EmcTrans instances.
  Collection transList = (Collection) request.getAttribute("transList");
  Collection paramTypeNameTcdColl = 
	(Collection) request.getAttribute("emcParamTypeNameTcdColl");

  EmcTransTypeEnum transType = (EmcTransTypeEnum) 
	request.getAttribute("emcTransTypeEnum");


  boolean isBuyer = false;

  EmcTrans emcTrans;

    boolean even = false;
    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
      isBuyer = true;
    }

    String searchTerms = (String) request.getAttribute("subCatNm");
    
    // The local loadQueryCount holds the attribute loadCount (page length), and loadSuppCount
    // holds loadQueryCount (total list size). Both must be Integer values, because a null fails on
    // unboxing. They match the attribute names PagingTag receives as page length and list size.
    int loadQueryCount = (Integer) request.getAttribute("loadCount");
    int loadSuppCount = (Integer) request.getAttribute("loadQueryCount");

    int currentPageNo = (Integer) request.getAttribute("currentPageNumber");
    int currentStartCount = (loadQueryCount * (currentPageNo-1))+1;
    int currentEndCount = (currentStartCount + loadQueryCount-1);
    if(currentEndCount > loadSuppCount) {
      currentEndCount = loadSuppCount;
    }

      out.write("\r\n");
      out.write("\r\n");
      out.write("</head>\r\n");
      out.write("<body onload=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');showTitle();\">\r\n");
      out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
      out.write("<h4>");
      out.write("<span style=\"float:right;\">");
      // The total shown is the whole list size, not the number of rows on this page.
      out.print(loadSuppCount);
      out.write(" ");
      out.print(localizedResources.getString(_servletName,"Total") );
      out.write(" | ");
      out.write("<script>displayDate();");
      out.write("</script>");
      out.write("</span>");
      out.print(localizedResources.getString(_servletName,"PurchaseOrdersDueToday") );
      out.write("</h4>\r\n");
      out.write("<table>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print(localizedResources.getString(_servletName,"Contact") );
      out.write("</th>\r\n\t\t");
      out.write("<th nowrap>");
      out.print(localizedResources.getString(_servletName,"Facility") );
      out.write("</th>\r\n\t\t");
      out.write("<th nowrap>");
      out.print(localizedResources.getString(_servletName,"ShipTo") );
      out.write("</th>\r\n\t\t");
      out.write("<th nowrap>");
      out.print(localizedResources.getString(_servletName,"PONo") );
      out.write("</th>\r\n\t\t");
      out.write("<th nowrap>");
      out.print(localizedResources.getString(_servletName,"BuyerPart") );
      out.write("</th>\r\n\t\t");
      out.write("<th class=\"quantity\" nowrap>");
      out.print(localizedResources.getString(_servletName,"Quantity") );
      out.write("</th>\r\n\t\t");
      out.write("<th nowrap>");
      out.print(localizedResources.getString(_servletName,"DueDate") );
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n    ");
   
    // Each element is cast to EmcTrans, so any other element type throws ClassCastException, and
    // the error page handles it.
    for (Iterator it0 = ((Collection)transList).iterator(); it0.hasNext(); ) {
      emcTrans = (EmcTrans)it0.next();

      out.write("\r\n\t");
      out.write("<tr>\r\n\t\t");
      // Clicking the contact cell navigates to listContacts, passing the buyer, supplier and
      // buyer-supplier ids as b, s and bs.
      out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='listContacts?b=");
      out.print(emcTrans.pgEventSuppViewBean.getEzBuyerId());
      out.write("&s=");
      out.print(emcTrans.pgEventSuppViewBean.getEzSupplierId());
      out.write("&bs=");
      out.print(emcTrans.pgEventSuppViewBean.getEzBuyerSupplierId());
      out.write("'; return false;\">");
      out.write("<img alt=\"");
      out.print(localizedResources.getString(_servletName,"Contact") );
      out.write("\" src=\"../images/contact.gif\" border=\"0\">");
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print (emcTrans.pgEventSuppViewBean.getFacilityNm(),out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print ( emcTrans.pgEventSuppViewBean.getShipToNm(),out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      // PO number, part number and quantity come from the params map by key and are cast to String
      // before printing.
      JspUtil.print( (String)emcTrans.params.get("PONo"),out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print( (String)emcTrans.params.get("BuyerPartNo"),out);
      out.write("</td>\r\n\t\t");
      out.write("<td class=\"quantity\" nowrap>");
      JspUtil.print( (String)emcTrans.params.get("Quantity"),out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      // EmcManager formats the params entry DueDate using the session user.
      out.print(EmcManager.getDateTimeFormatString( emcTrans.params,"DueDate",user));
      out.write("</td>\r\n    ");
      out.write("</tr>\r\n");

    }

      out.write("\r\n     ");
      // The hidden fields post the decremented counter and the total list size with the form, so
      // the next request receives them.
      out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
 JspUtil.print(previousReportedPages,out); 
      out.write("\">\r\n     ");
      out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
      out.print(loadSuppCount);
      out.write("\">\r\n     ");

     // The paging row is written inside the table. If the tag ends with SKIP_PAGE, the method
     // returns here and the closing table, form, body and html tags are not written.
     if (writePagingTag(pageContext))
        return;
      out.write("\r\n");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    }
    catch (Throwable ex){
      // Buffered partial output is discarded only when a buffer exists, so the error page does not
      // follow half a table.
      if (out != null && out.getBufferSize() != 0) {
        out.clearBuffer();
      }
      if (pageContext != null) pageContext.handlePageException(ex);
    } finally {
      // Runs on every path, including the early return after SKIP_PAGE, so the page context is
      // always handed back.
      if (factory != null) factory.releasePageContext(pageContext);
    }
  }

  /**
   * Configures the pooled PagingTag with request attribute names rather than values for the
   * current page, page length and list size. The column span of 7 matches the seven header
   * columns. Returns true when the tag asks to skip the rest of the page, and the handler goes
   * back to the pool only on the normal path.
   */
  private boolean writePagingTag(PageContext pageContext)
        throws Throwable {

    JspWriter out = pageContext.getOut();
    //  com.zalvoto.supplyWeb.taglib.list.PagingTag
    PagingTag _jspx_th_com_zalvoto_supplyWeb_0 = (PagingTag) _jspx_pool_0.get(PagingTag.class);
    _jspx_th_com_zalvoto_supplyWeb_0.setPageContext(pageContext);
    _jspx_th_com_zalvoto_supplyWeb_0.setParent(null);
    _jspx_th_com_zalvoto_supplyWeb_0.setCurrentPageNumber("currentPageNumber");
    _jspx_th_com_zalvoto_supplyWeb_0.setPageLength("loadCount");
    _jspx_th_com_zalvoto_supplyWeb_0.setColSpan(7);
    _jspx_th_com_zalvoto_supplyWeb_0.setListSize("loadQueryCount");
    _jspx_th_com_zalvoto_supplyWeb_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
    int _jspx_eval_com_zalvoto_supplyWeb_0 = _jspx_th_com_zalvoto_supplyWeb_0.doStartTag();
    // The tag body is only whitespace, so it is written directly whenever doStartTag does not
    // return SKIP_BODY, with no body buffering.
    if (_jspx_eval_com_zalvoto_supplyWeb_0 != Tag.SKIP_BODY) {
      out.write("\r\n\t");
    }
    if (_jspx_th_com_zalvoto_supplyWeb_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_pool_0.reuse(_jspx_th_com_zalvoto_supplyWeb_0);
    return false;
  }

}
