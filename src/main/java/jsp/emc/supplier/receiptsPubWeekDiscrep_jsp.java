/*
 * Renders one page of a paged HTML table of receipts with shipping discrepancies. _jspService
 * reads the paging counts and a collection of EmcTrans rows from request attributes and the
 * current user from the session. It writes the head with localized strings and scripts, then one
 * table row per transaction, then hidden form fields and a paging tag. The paging tag handler
 * comes from a pool that _jspInit creates, _jspx_meth_supplyWeb_paging_0 borrows from and returns
 * to, and _jspDestroy releases. Any throwable during rendering is handed to the page context,
 * which sends it to the configured error page.
 */
package jsp.emc.supplier;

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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class receiptsPubWeekDiscrep_jsp extends org.apache.jasper.runtime.HttpJspBase {
  
  
  public String getServletInfo() {
    return "Welcome";
  }
  
  /**
   * Holds the single included page path and is returned by getIncludes; it is filled once in the
   * static initializer.
   */
  static private java.util.Vector _jspx_includes;
  
  public java.util.List getIncludes() {
    return _jspx_includes;
  }
  
  static {
    _jspx_includes = new java.util.Vector(1);
    _jspx_includes.add("/jsp/emc/supplier/../emcUtil.jsp");
  }
  
  /**
   * Starts as a plain pool but is replaced in _jspInit by the pool tied to the servlet config, so
   * that replacement must run before any request is served.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new org.apache.jasper.runtime.TagHandlerPool();
  
  public void _jspInit() {
  
      _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  
  }

  
  public void _jspDestroy() {
    // Frees the pooled tag handlers when the servlet is taken out of service.
    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
  }
  
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {
    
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
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are the error page "../../error.jsp", session participation on, an
      // 8192-character output buffer and auto-flush on.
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
      // Every localized string below is looked up by this page's servlet path together with a key,
      // in the bundle for the request's locale.
      UpdatableResourceBundle SystemAdminResources = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
      
      out.write("\r\n");
      out.print( JspUtil.getDocType(request) );
      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("<head>\r\n    ");
      out.write("<title>");
      out.print( SystemAdminResources.getString(servletPath, "SupplyWebWelcome") );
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
      // The localized text is encoded because it lands inside a single-quoted JavaScript string
      // literal.
      out.print(JspUtil.encodeJavascript(SystemAdminResources.getString(servletPath, "EventManagementConsole")) );
      out.write("';\r\n\t\tvar subTitleText='");
      out.print( JspUtil.encodeJavascript(SystemAdminResources.getString(servletPath, "Receipts")));
      out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
      out.write("</script>\r\n");
      out.write("    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      // The inline displayDate function writes the browser's current date as month-day-year, with
      // no zero padding on single-digit months or days.
      out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
      out.write("</script>\r\n\r\n");
      out.write("\r\n");
      
      // -1 is the value used when no usable page count is passed.
      int pagesToOverview = -1;
  String passedPP = request.getParameter("pagesToOverview"); 
    
  if ( passedPP != null && !passedPP.equals(""))
  {
  	try
  	{
  		// A numeric value is reduced by one and written back as text, so "3" becomes 2 and
  		// passedPP becomes "2"; an empty, missing or non-numeric parameter leaves passedPP as
  		// "-1".
  		pagesToOverview = Integer.parseInt(passedPP);
  		pagesToOverview = pagesToOverview-1;
  		passedPP = new Integer(pagesToOverview).toString();
  	}
  	catch (NumberFormatException exc)
  	{
  		Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
  		passedPP = "-1";
  	}
  }
  else
  {
  	passedPP = "-1";
  }
        // The user must be in the session, since its type is read a few lines below; a missing
        // user throws and goes to the error page.
        User user = (User) session.getAttribute ("user"); 
	   
       Collection transList = (Collection) request.getAttribute("transList");
       Collection emcParamTypeNameTcdColl = (Collection) request.getAttribute("emcParamTypeNameTcdColl");
       EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");
       int isBuyerFlag =0;
       // isBuyerFlag is 1 only for a BUYER user type and 0 for any other type.
       if( user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ) isBuyerFlag=1;
       
       String subCatNm = (String) request.getAttribute("subCatNm"); 
       
       // These attributes are unboxed from Integer, so each must be present on the request or the
       // page fails.
       int loadCount = (Integer)request.getAttribute("loadCount");
       int loadQueryCount = (Integer)request.getAttribute("loadQueryCount");
       // The result works out to loadCount times the current page number, the index of the last
       // row on this page; with loadCount 25 and page 3 it is 25*2+1+25-1 = 75, and with only 60
       // total rows the cap below lowers it to 60.
       int overflowCount = loadCount * ( ((Integer)request.getAttribute("currentPageNumber")).intValue() - 1) + 1 + loadCount -1; 
       if( overflowCount > loadQueryCount ) overflowCount=loadQueryCount; 
       

  
      out.write("\r\n\r\n");
      out.write("</head>\r\n");
      out.write("<body onload=\"checkHtmlEdit('");
      out.print( request.getServletPath() );
      out.write("');showTitle();\">\r\n");
      out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
      out.write("<h4>");
      out.write("<span style=\"float:right;\">");
      // The header shows the total row count across all pages, not just the rows on this page.
      out.print(  loadQueryCount );
      out.write(" ");
      out.print(  SystemAdminResources.getString(servletPath, "Total") );
      out.write(" | ");
      out.write("<script>displayDate();");
      out.write("</script>");
      out.write("</span>");
      out.print( SystemAdminResources.getString(servletPath, "ReceiptswithShippingDiscrepancies") );
      out.write("</h4>\r\n");
      out.write("<table>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print( SystemAdminResources.getString(servletPath, "Contact") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( SystemAdminResources.getString(servletPath, "Facility") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( SystemAdminResources.getString(servletPath, "ShipTo") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( SystemAdminResources.getString(servletPath, "ReceiptDate") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( SystemAdminResources.getString(servletPath, "ShipperID") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( SystemAdminResources.getString(servletPath, "ShipDate") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( SystemAdminResources.getString(servletPath, "BuyerPart") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( SystemAdminResources.getString(servletPath, "ReceivedQty") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( SystemAdminResources.getString(servletPath, "ASNQty") );
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n    ");

    // Each element of transList is cast to EmcTrans; an empty collection leaves only the header
    // row, while a missing attribute makes the iterator call fail.
    Iterator it = transList.iterator();
    while( it.hasNext() )
    {
	EmcTrans emcTrans = (EmcTrans) it.next();

    
      out.write("\r\n\t");
      out.write("<tr>\r\n\t\t");
      // Clicking the contact icon navigates to listContacts with the buyer, supplier and
      // buyer-supplier ids from the row's view bean as the b, s and bs parameters.
      out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='listContacts?b=");
      out.print( emcTrans.pgEventSuppViewBean.getEzBuyerId() );
      out.write("&s=");
      out.print( emcTrans.pgEventSuppViewBean.getEzSupplierId() );
      out.write("&bs=");
      out.print( emcTrans.pgEventSuppViewBean.getEzBuyerSupplierId() );
      out.write("'; return false;\">");
      out.write("<img alt=\"");
      out.print( SystemAdminResources.getString(servletPath, "Contact") );
      out.write("\" src=\"../images/contact.gif\" border=\"0\">");
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      // Text columns are written through JspUtil.print, while the date columns below go straight
      // to out.print after formatting.
      JspUtil.print( emcTrans.pgEventSuppViewBean.getFacilityNm(), out );
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print( emcTrans.pgEventSuppViewBean.getShipToNm(), out );
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      // Dates are formatted from the transaction's params map by key, with the user passed in so
      // the formatting can follow that user.
      out.print( EmcManager.getDateTimeFormatString(emcTrans.params, "ReceiptDate", user) );
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      // The remaining columns read raw params values by key and cast them to String.
      JspUtil.print( (String) emcTrans.params.get("ShipperNo"), out );
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      out.print( EmcManager.getDateTimeFormatString(emcTrans.params, "ShipDate", user) );
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      JspUtil.print( (String) emcTrans.params.get("BuyerPartNo"), out );
      out.write("</td>\r\n\t\t");
      out.write("<td class=\"quantity\" nowrap>");
      JspUtil.print( (String) emcTrans.params.get("ReceivedQty"), out );
      out.write("</td>\r\n\t\t");
      out.write("<td class=\"quantity\" nowrap>");
      JspUtil.print( (String) emcTrans.params.get("AsnQty"), out );
      out.write("</td>\r\n    ");
      out.write("</tr>\r\n");
}

  
      out.write("\r\n     ");
      // The form has no action, so it posts back to this page's URL; the hidden field carries the
      // already-decremented count, and on the next request it is reduced by one again, so "2"
      // becomes 1.
      out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
      JspUtil.print( passedPP, out );
      out.write("\">\r\n     ");
      // Carries the total row count along with the form post.
      out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
      out.print( loadQueryCount );
      out.write("\">\r\n     ");
      // A true result means the paging tag asked to skip the rest of the page, so the closing
      // table, form and html tags are not written.
      if (_jspx_meth_supplyWeb_paging_0(pageContext))
        return;
      out.write("\r\n");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      // Switching back to the original writer and clearing its buffer keeps partial page output
      // out of the error response, provided nothing has been flushed yet.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success, on error and on the early return after the paging tag, so the page
      // context is always handed back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
  
  /**
   * Borrows a PagingTag from the pool, sets it up and runs its start and end steps. The current
   * page, page length and list size are passed as the names of the request attributes read above,
   * not as their values. The column span of 9 matches the nine header cells. The method returns
   * true only when doEndTag answers SKIP_PAGE, and in that case the handler is not returned to the
   * pool. Otherwise it calls reuse and returns false.
   */
  private boolean _jspx_meth_supplyWeb_paging_0(PageContext pageContext)
          throws Throwable {
            JspWriter out = pageContext.getOut();
            //  supplyWeb:paging
            com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_1 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(pagingTagClass == null ? pagingTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.PagingTag") : pagingTagClass);
            _jspx_th_supplyWeb_paging_1.setPageContext(pageContext);
            _jspx_th_supplyWeb_paging_1.setParent(null);
            _jspx_th_supplyWeb_paging_1.setCurrentPageNumber("currentPageNumber");
            _jspx_th_supplyWeb_paging_1.setPageLength("loadCount");
            _jspx_th_supplyWeb_paging_1.setColSpan(9);
            _jspx_th_supplyWeb_paging_1.setListSize("loadQueryCount");
            _jspx_th_supplyWeb_paging_1.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
            int _jspx_eval_supplyWeb_paging_1 = _jspx_th_supplyWeb_paging_1.doStartTag();
            // The body is only a line break and tab, written only when the tag does not skip its
            // body.
            if (_jspx_eval_supplyWeb_paging_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
              out.write("\r\n\t");
            }
            if (_jspx_th_supplyWeb_paging_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
              return true;
            _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_1);
            return false;
          }
  /**
   * Caches the PagingTag class after the first lookup by loadClass; if two threads reach the first
   * lookup together, both load the same class.
   */
  static Class pagingTagClass;
  
  /**
   * Load a class by name, turning a missing class into a NoClassDefFoundError.
   */
  
  static Class loadClass(String name) {
    // Class.forName's checked ClassNotFoundException is rethrown as the unchecked
    // NoClassDefFoundError with the same message, so callers need no try block.
    try {
      return Class.forName(name);
    } catch(ClassNotFoundException cnfe) {
      throw new NoClassDefFoundError (cnfe.getMessage());
    }
  }
}
