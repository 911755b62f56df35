/*
 * Renders the buyer page listing schedules whose cumulative shipped quantity runs ahead of or
 * behind the cumulative required quantity, depending on the request attribute "type". _jspService
 * reads the locale bundle, the session user and the list and paging counts that an earlier handler
 * placed in the request. It then writes the HTML head, a header row and one table row per
 * EmcTrans, followed by hidden form fields. _jspx_meth_supplyWeb_paging_0 draws the page links
 * with a PagingTag borrowed from a pool that _jspInit fills and _jspDestroy releases.
 */
package jsp.emc.buyer;

import com.zalvoto.supplyWeb.account.User;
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class cumSchedules_jsp extends HttpJspBase
{

  /**
   * Holds the one path returned by getIncludes, so the container can see that this page depends on
   * emcUtil.jsp.
   */
  private static Vector _jspx_includes;
  /**
   * Replaced in _jspInit by the container's pool for this servlet config; the PagingTag instances
   * used by the paging method come from it and go back to it.
   */
  private TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new TagHandlerPool();

  public void _jspInit() {
      _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  static {
    _jspx_includes = new Vector(1);
    _jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
  }

  public String getServletInfo()
  {
    return "Welcome";
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  public void _jspDestroy() {
    // Releases every pooled PagingTag when the servlet is taken out of service, pairing with the
    // pool set up in _jspInit.
    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
  {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The page context routes uncaught errors to ../../error.jsp, joins the session, and buffers
      // output in an 8192-byte buffer that flushes automatically when full.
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
        // Every label on the page is looked up in this bundle under the servlet path, so one key
        // set serves each locale.
        UpdatableResourceBundle rb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

      out.write("\r\n");

        String subTitle = "";
        String title = "";
        // The "type" attribute must be set; if it is null, the equals call throws, and the catch
        // block sends the request to the error page. Any value other than "ahead" selects the
        // behind view.
        boolean ahead = ((String)request.getAttribute("type")).equals("ahead");
        if (ahead) {
          // The subtitle is JavaScript-encoded because it is printed inside a single-quoted string
          // in the script block below, while title is printed raw into the h4 heading.
          subTitle = JspUtil.encodeJavascript(rb.getString(servletPath, "CumSchedulesAhead")) + "";
          title = rb.getString(servletPath, "CumSchedulesAhead");
        } else {
          subTitle = JspUtil.encodeJavascript(rb.getString(servletPath, "CumSchedulesBehind")) + "";
          title = rb.getString(servletPath, "CumSchedulesBehind");
        }

      out.write("\r\n");
      out.print(JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("<head>\r\n    ");
      out.write("<title>");
      out.print(rb.getString(servletPath, "SupplyWebWelcome"));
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
      out.print(JspUtil.encodeJavascript(rb.getString(servletPath, "EventManagementConsole")));
      out.write("';\r\n\t\tvar subTitleText='");
      out.print(subTitle);
      out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
      out.write("</script>\r\n");
      out.write("    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      // displayDate writes the client's own date as month-day-year with no zero padding, so the
      // printed date can differ from the server's date.
      out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
      out.write("</script>\r\n\r\n");

        // backPages is sent back to the browser in the hidden pagesToOverview field and always
        // ends up as a number in string form. For example, "3" gives "2", while a missing, empty
        // or non-numeric value gives "-1".
        String backPages = "";
        String pagesToOverview = request.getParameter("pagesToOverview");
        
        if (pagesToOverview != null && !pagesToOverview.equals("")) {
            try
            {
              int iPagesToOverview = Integer.parseInt(pagesToOverview);
              int iBackPages = iPagesToOverview - 1;
              backPages = new Integer(iBackPages).toString();
            }
            catch (NumberFormatException nfe)
            {
              Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
              backPages = "-1";
            }
   
        } else {
            backPages = "-1";
        }

      out.write("\r\n");

        // The session must hold a User; the getUserTypeEnum call below throws if it does not, and
        // the error page handles the failure.
        User user = (User) session.getAttribute("user");
        Collection events=(Collection)request.getAttribute("transList");
        Collection emcParamTypeTcdColl= (Collection) request.getAttribute("emcParamTypeNameTcdColl");
        EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum) request.getAttribute("emcTransTypeEnum"); 
        boolean isBuyer = false;
        if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
        {
          isBuyer=true;
        }
        
        String facilityName = (String) request.getAttribute("subCatNm");
        // loadCount, loadQueryCount and currentPageNumber must be Integer request attributes,
        // because unboxing a missing attribute throws.
        int loadCount=((Integer) request.getAttribute("loadCount")).intValue();
        int loadQueryCount = ((Integer) request.getAttribute("loadQueryCount")).intValue();
        int tempNum = ( loadCount * (((Integer)request.getAttribute("currentPageNumber")).intValue() - 1) + 1) + loadCount -1;
        if (tempNum > loadQueryCount)
        {
          loadQueryCount = loadQueryCount;
        }

      out.write("\r\n");
      out.write("\r\n");
      out.write("</head>\r\n");
      out.write("<body onload=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');showTitle();\">\r\n");
      out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");


        out.write("<h4>");
        // The heading's right side shows the total number of matching rows (loadQueryCount) and
        // the browser date. The left side shows the ahead or behind title.
        out.write("<span style=\"float:right;\">"); out.print(loadQueryCount); out.write(" ");
        out.print(rb.getString(servletPath, "Total")); out.write(" | ");
        out.write("<script>displayDate();");
        out.write("</script>"); out.write("</span>");
        out.print(title);
        out.write("</h4>\r\n");

      out.write("<table>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print(rb.getString(servletPath, "Contact"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(rb.getString(servletPath, "Facility"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(rb.getString(servletPath, "ShipTo"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(rb.getString(servletPath, "Supplier"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(rb.getString(servletPath, "BuyerPart"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(rb.getString(servletPath, "ScheduleType"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(rb.getString(servletPath, "ModelYear"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(rb.getString(servletPath, "PONumber"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(rb.getString(servletPath, "EngineeringLevel"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(rb.getString(servletPath, "CUMShippedQty"));
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print(rb.getString(servletPath, "CUMReqQty"));
      out.write("</th>\r\n\t\t");

		// The last column changes with the view, so the header here and the cells in the loop must
		// choose the same branch.
		if (ahead) {

      out.write("\r\n\t\t");
      out.write("<th>");
      out.print(rb.getString(servletPath, "AheadQty"));
      out.write("</th>\r\n\t\t");

		} else {

      out.write("\r\n\t\t");
      out.write("<th>");
      out.print(rb.getString(servletPath, "BehindQty"));
      out.write("</th>\r\n\t\t");

		}

      out.write("\r\n\t");
      out.write("</tr>\r\n    ");

    // events must not be null. An empty collection leaves only the header row in the table.
    for (Iterator it = events.iterator(); it.hasNext();) {
        EmcTrans eventTrans = (EmcTrans)it.next();
        
        double cumShipped = 0.0;
        double cumRequired = 0.0;
        // A missing CUMShipped or CUMRequired value counts as 0.0. A value that is not numeric
        // makes parseDouble throw, which ends the page on the error page.
        if (eventTrans.params.get("CUMShipped") != null)
        {
          cumShipped = Double.parseDouble((String)eventTrans.params.get("CUMShipped"));
        }
        if (eventTrans.params.get("CUMRequired") != null)
        {
          cumRequired = Double.parseDouble((String)eventTrans.params.get("CUMRequired"));
        }

      out.write("\r\n\t");
      out.write("<tr>\r\n\t\t");
      // Clicking the contact cell opens listContacts for this row's buyer, supplier and
      // buyer-supplier ids, passed as b, s and bs.
      out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='listContacts?b=");
      out.print(eventTrans.eventViewBean.getEzBuyerId());
      out.write("&s=");
      out.print(eventTrans.eventViewBean.getEzSupplierId());
      out.write("&bs=");
      out.print(eventTrans.eventViewBean.getEzBuyerSupplierId());
      out.write("'; return false;\">");
      out.write("<img alt=\"");
      out.print(rb.getString(servletPath, "Contact"));
      out.write("\" src=\"../images/contact.gif\" border=\"0\">");
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print(eventTrans.eventViewBean.getFacilityNm(), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print(eventTrans.eventViewBean.getShipToNm(), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print(eventTrans.eventViewBean.getSupplierNm(), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print((String)eventTrans.params.get("BuyerPartNo"), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print((String)eventTrans.params.get("ScheduleType"), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print((String)eventTrans.params.get("ModelYear"), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print((String)eventTrans.params.get("PONumber"), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print((String)eventTrans.params.get("EngLevel"), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      // Quantities are formatted with the logged-in user's number locale rather than the request
      // locale.
      JspUtil.print(new Double(cumShipped), user.getNumberLocale(), out);
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print(new Double(cumRequired), user.getNumberLocale(), out);
      out.write("</td>\r\n\t\t");

		// The difference is oriented so that the chosen view reads positive. For example, shipped
		// 120 against required 100 shows 20 on the ahead page. The behind page computes required
		// minus shipped, so the same row would show -20 there.
		if (ahead) {

      out.write("\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print(new Double(cumShipped - cumRequired), user.getNumberLocale(), out);
      out.write("</td>\r\n\t\t");

		} else {

      out.write("\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print(new Double(cumRequired - cumShipped), user.getNumberLocale(), out);
      out.write("</td>\r\n\t\t");

		}

      out.write("\r\n    ");
      out.write("</tr>\r\n");

}

      out.write("\r\n     ");
      // These hidden fields travel with the form when a paging link posts it. This keeps the
      // back-navigation count and the total row count across pages.
      out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
      JspUtil.print(backPages, out);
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
      out.write("</html>");
    } catch (Throwable t) {
      // Any partial HTML still in the buffer is cleared first, so the error page does not render
      // below half a table. Output that has already been flushed cannot be taken back.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is returned to the factory on every path, whether the page succeeded,
      // failed or stopped early after paging.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Draws the paging links and returns true only when the tag's end returns SKIP_PAGE. Its string
   * arguments match the request attribute names read in _jspService, and the onClick script posts
   * the page's form through goto.
   */
  private boolean _jspx_meth_supplyWeb_paging_0(PageContext _jspx_page_context)
          throws Throwable
  {
    JspWriter out = _jspx_page_context.getOut();
    //  supplyWeb:paging
    PagingTag _jspx_th_supplyWeb_paging_0 = (PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(PagingTag.class);
    _jspx_th_supplyWeb_paging_0.setPageContext(_jspx_page_context);
    _jspx_th_supplyWeb_paging_0.setParent(null);
    _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
    _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
    _jspx_th_supplyWeb_paging_0.setColSpan(9);
    _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
    _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
    int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
    // The tag has no body of its own, so only whitespace is written when it asks for the body to
    // be evaluated.
    if (_jspx_eval_supplyWeb_paging_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write("\r\n\t");
    }
    if (_jspx_th_supplyWeb_paging_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    // The tag goes back to the pool only on the normal path. When SKIP_PAGE returns early above,
    // the tag is not reused.
    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_0);
    return false;
  }
}
