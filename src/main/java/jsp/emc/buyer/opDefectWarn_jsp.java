/*
 * Renders an HTML page for a signed-in user that lists defective material discrepancy transactions
 * in a table, one row per transaction, each row linking to the operation detail view. _jspService
 * reads the user from the session and the transaction list and paging counts from request
 * attributes. It writes the head, the column headers and the rows, then hidden form fields, then
 * delegates the pager to handlePagingTag. The tag handler pool is the only state shared across
 * requests: _jspInit replaces it with a pool configured from the servlet config, handlePagingTag
 * borrows and returns handlers, and _jspDestroy releases it.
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

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

/** 
 * Displays outside processing op line operations that have defective material discrepancies.
 * 
 */


public class opDefectWarn_jsp extends HttpJspBase {

    /**
     * CRLF written between markup fragments so the emitted HTML keeps the page's line layout; it
     * has no effect on how the browser renders the page.
     */
    private static final String LINE_SEPARATOR = "\r\n";

    public opDefectWarn_jsp() {}
    /**
     * Holds the single included page path, built once in the static block; getIncludes hands back
     * this same Vector, not a copy.
     */
    private static java.util.Vector _jspx_includes;

    static {
        _jspx_includes = new java.util.Vector(1);
        _jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
    }

    /**
     * Starts with a plain pool so the field is never null, but _jspInit swaps it for one obtained
     * from the servlet config; handlePagingTag must only run after that swap.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_swl_pagingTag_onClick_loadQueryCount_loadCount_currentPageNumber_colSpan_nobody = new org.apache.jasper.runtime.TagHandlerPool();

    public void _jspInit() {
        // Runs once before any request, which is why the pool can be shared by every _jspService
        // call on this instance.
        _jspx_tagPool_swl_pagingTag_onClick_loadQueryCount_loadCount_currentPageNumber_colSpan_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }
    public String getServletInfo() {
        return "Welcome";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    public void _jspDestroy() {
        // Releases every handler the pool still holds; no request may use the pool after this.
        _jspx_tagPool_swl_pagingTag_onClick_loadQueryCount_loadCount_currentPageNumber_colSpan_nobody.release();
    }

    /**
     * Builds the whole response in one pass through the page context's buffered writer; any
     * Throwable in the body goes to the catch block, so a missing request attribute ends on the
     * error page rather than as a half page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
          throws java.io.IOException, ServletException {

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
            // Arguments are the error page URL, that the page needs a session, an 8192-byte buffer
            // and auto-flush, per JspFactory.getPageContext; session below is null-safe only
            // because a session is requested here.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write(LINE_SEPARATOR);
            out.write(LINE_SEPARATOR);
            out.write(LINE_SEPARATOR);
 	 	
            JspUtil.getNumberLocale(request);
            
            String servletName = request.getServletPath();
            // One bundle per request locale; every visible label below is looked up with the
            // servlet path as the first key, so labels differ per page path.
            UpdatableResourceBundle updBundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
            

            out.write(LINE_SEPARATOR);
            out.write(LINE_SEPARATOR);
            out.print( JspUtil.getDocType(request) );
            out.write(LINE_SEPARATOR);
            out.write("<html>");
            out.write(LINE_SEPARATOR);
            out.write("<head>");
            out.write(LINE_SEPARATOR);
            out.write("    ");
            out.write("<title>");
            out.print( updBundle.getString(servletName, "SupplyWebWelcome") );
            out.write("</title>");
            out.write(LINE_SEPARATOR);
            out.write("    ");
            out.write("<link href=\"../css/");
            out.print( JspUtil.getCss(session) );
            out.write("\" type=\"text/css\" rel=\"stylesheet\">");
            out.write(LINE_SEPARATOR);
            out.write("    ");
            out.write(LINE_SEPARATOR);
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>");
            out.write(LINE_SEPARATOR);
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/ValidationRoutines.js\">");
            out.write("</script> ");
            out.write(LINE_SEPARATOR);
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/ListBoxUtils.js\">");
            out.write("</script> ");
            out.write(LINE_SEPARATOR);
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/CommonFlds.js\">");
            out.write("</script> ");
            out.write(LINE_SEPARATOR);
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/title.js\">");
            out.write("</script>");
            out.write(LINE_SEPARATOR);
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/goto.js\">");
            out.write("</script>");
            out.write(LINE_SEPARATOR);
            out.write("<script type=\"text/javascript\">");
            out.write(LINE_SEPARATOR);
            out.write("   \t\tvar titleText='");
            // Label text is passed through encodeJavascript because it is placed inside a
            // single-quoted JavaScript string literal.
            out.print( JspUtil.encodeJavascript(updBundle.getString(servletName, "EventManagementConsole")) );
            out.write("';");
            out.write(LINE_SEPARATOR);
            out.write("\t\tvar subTitleText='");
            out.print( JspUtil.encodeJavascript(updBundle.getString(servletName, "OutsideProcessing")) );
            out.write("';");
            out.write(LINE_SEPARATOR);
            out.write("\t\tvar thisHelpPage='10007';");
            out.write(LINE_SEPARATOR);
            out.write("\t");
            out.write("</script>");
            out.write(LINE_SEPARATOR);
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>");
            out.write(LINE_SEPARATOR);
            out.write("    ");
            out.write("<script language=\"JavaScript\">");
            out.write(LINE_SEPARATOR);
            out.write("        function displayDate ()");
            out.write(LINE_SEPARATOR);
            out.write("        {");
            out.write(LINE_SEPARATOR);
            out.write("            var date = new Date ()");
            out.write(LINE_SEPARATOR);
            // getMonth is zero-based in JavaScript, so January gives 0 and the +1 makes it 1; the
            // script writes, for example, 4-7-2024 in month-day-year order with no zero padding.
            out.write("            var mm = date.getMonth() + 1;");
            out.write(LINE_SEPARATOR);
            out.write("            var dd = date.getDate();");
            out.write(LINE_SEPARATOR);
            out.write("            var yy = date.getFullYear();");
            out.write(LINE_SEPARATOR);
            out.write(LINE_SEPARATOR);
            out.write("            document.write (mm + \"-\" + dd + \"-\" + yy);");
            out.write(LINE_SEPARATOR);
            out.write("        }");
            out.write(LINE_SEPARATOR);
            out.write("    ");
            out.write("</script>");
            out.write(LINE_SEPARATOR);
            out.write(LINE_SEPARATOR);

            out.write(LINE_SEPARATOR);

String pagesToOverview = null;
String pagesToOverviewParameter = request.getParameter("pagesToOverview");
 	 	
// Both a missing and an empty parameter fall through to -1, so only a non-empty value is parsed.
if (pagesToOverviewParameter != null && !pagesToOverviewParameter.equals("")) {
 //If there is a parameter then decrement it and pass it back in the form.
 try {
    // The incoming value is decremented once per request and echoed in a hidden field, so a posted
    // "3" goes back out as "2"; a posted "0" becomes "-1".
    pagesToOverview = new Integer(Integer.parseInt(pagesToOverviewParameter) - 1).toString();                                  	 	 
 } catch (NumberFormatException ex) {
     Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
     // A non-numeric value such as "abc" is logged and replaced with -1, the same value used when
     // the parameter is absent.
     pagesToOverview = "-1";
 }
}                                	                              	 	 
else {
    pagesToOverview = "-1";
}

// The session must hold a User under "user"; a null here fails on getUserTypeEnum below and the
// page ends in the catch block.
User user = (User) session.getAttribute("user");
Collection transList = (Collection) request.getAttribute("transList");

Collection emcParamTypeNameTcdColl = (Collection) request.getAttribute("emcParamTypeNameTcdColl");
EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum) request.getAttribute("emcTransTypeEnum");
           
//For pagination
boolean isBuyer = user.getUserTypeEnum().equals(UserTypeEnum.BUYER);
String subCatNm = (String) request.getAttribute("subCatNm");
// These are unboxed directly, so loadCount, loadQueryCount and currentPageNumber must each be set
// as a non-null Integer before this page runs.
int loadCount = ((Integer) request.getAttribute("loadCount")).intValue();
int loadQueryCount = ((Integer) request.getAttribute("loadQueryCount")).intValue();
// First row number of the current page, one-based: with loadCount 25 and currentPageNumber 3 this
// is 25 * 2 + 1 = 51, and the end position on the next line is 75.
int loadCursorPosition = loadCount * (((Integer) request.getAttribute("currentPageNumber")).intValue() - 1) + 1;
int loadEndCursorPosition = loadCursorPosition + loadCount - 1;


int count = 0;

//Don't allow loadEndCursorPosition to exceed loadQueryCount.
if (loadEndCursorPosition > loadQueryCount) {
    // Caps the last page: with 60 rows in total and the 51..75 window above, the end position
    // becomes 60.
    loadEndCursorPosition = loadQueryCount;
}

            out.write(LINE_SEPARATOR);
            out.write(LINE_SEPARATOR);
            out.write("</head>");
            out.write(LINE_SEPARATOR);
            out.write("<body  onload=\"checkHtmlEdit('");
            // The servlet path is written raw into a single-quoted JavaScript argument inside the
            // onload attribute.
            out.print(request.getServletPath() );
            out.write("');showTitle();\">");
            out.write(LINE_SEPARATOR);
            out.write(LINE_SEPARATOR);
            out.write("<form name=\"opDefectWarn\"  method=\"post\">");
 			
 			//Title Header
            out.write(LINE_SEPARATOR);
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            // Total row count of the whole query, not of the current page, shown beside the date
            // written by displayDate.
            out.print( loadQueryCount );
            out.write(" ");
            out.print(updBundle.getString(servletName, "Total") );
            out.write(" | ");
            out.write("<script>");
            out.write("displayDate();");
            out.write("</script>");
            out.write("</span>");
            out.print(updBundle.getString(servletName, "DefectiveMaterialDiscrepancies") );
            out.write("</h4>");
            out.write(LINE_SEPARATOR);
            out.write("<table>");
            out.write(LINE_SEPARATOR);
            out.write("\t");
            out.write("<tr>");
            out.write(LINE_SEPARATOR);
            out.write("\t\t        ");
            out.write("<th width=\"20\">");
            out.print( updBundle.getString(servletName, "View")  );
            out.write("</th>   ");
            out.write(LINE_SEPARATOR);
            out.write("                        ");
            out.write("<th>");
            out.print(updBundle.getString(servletName, "Facility") );
            out.write("</th>");
            out.write(LINE_SEPARATOR);
		    out.write("\t\t\t");
            out.write("<th>");
            out.print( updBundle.getString(servletName, "ShipTo") );
            out.write("</th>");
            out.write(LINE_SEPARATOR);
            out.write("\t\t\t");
            out.write("<th>");
            out.print( updBundle.getString(servletName, "Contractor") );
            out.write("</th>");
            out.write(LINE_SEPARATOR);
            out.write("\t\t\t");
            out.write("<th>");
            out.print( updBundle.getString(servletName, "WorkOrder") );
            out.write("</th>");
            out.write(LINE_SEPARATOR);
            out.write("\t\t\t");
            out.write("<th>");
            out.print( updBundle.getString(servletName, "PartIn") );
            out.write("</th>");
            out.write(LINE_SEPARATOR);
            out.write("\t\t\t");
            out.write("<th>");
            out.print( updBundle.getString(servletName, "PartOut") );
            out.write("</th>");
            out.write(LINE_SEPARATOR);
            out.write("\t\t\t");
            out.write("<th>");
            out.print( updBundle.getString(servletName, "Process") );
            out.write("</th>");
            out.write(LINE_SEPARATOR);
            out.write("\t\t\t");
            out.write("<th>");
            out.print( updBundle.getString(servletName, "Operation") );
            out.write("</th>");
            out.write(LINE_SEPARATOR);
            out.write("\t");
            out.write("</tr>");
            out.write(LINE_SEPARATOR);
            out.write("    ");
            
            // transList must be non-null; an empty collection leaves the table with only its
            // header row. Every element is cast to EmcTrans, so any other element type ends on the
            // error page.
            Iterator transListIterator = transList.iterator();
            while (transListIterator.hasNext()){
            	EmcTrans emcTrans = (EmcTrans) transListIterator.next();

            
            
            out.write(LINE_SEPARATOR);
            out.write("\t");
            out.write("<tr>    ");
            // --- Begin line operation Detail anchor --- 
            out.write("<td class=\"menuTitle\" align=\"center\" onmouseover=\"this.className='menuTitleLit';\"   onmouseout=\"this.className='menuTitle';\" onclick=\"document.location.href='../op/showWorkOrderOpDetail?opLineOperationId=");
            // The "Id" parameter of the transaction becomes opLineOperationId in the detail URL
            // and is printed as is, with no encoding.
            out.print( emcTrans.params.get("Id") );
            out.write("'; return false;\">");
            out.write("<img alt=\"");
            out.print( updBundle.getString(servletName, "View") );
            out.write("\" src=\"../images/view.gif\" border=\"0\">");
            out.write("</td>");
            out.write(LINE_SEPARATOR);
            out.write("\t\t        ");
            out.write("<td nowrap>");
            // Facility, ship-to and supplier names come from the transaction's eventViewBean,
            // while the remaining columns come from its params map by key.
            JspUtil.print(emcTrans.eventViewBean.getFacilityNm(), out); 
            out.write("</td>");
            out.write(LINE_SEPARATOR);
            out.write("\t\t        ");
            out.write("<td nowrap>");
            JspUtil.print(emcTrans.eventViewBean.getShipToNm(), out); 
            out.write("</td>");
            out.write(LINE_SEPARATOR);
            out.write("\t\t\t");
            out.write("<td nowrap>");
            JspUtil.print(emcTrans.eventViewBean.getSupplierNm(), out); 
            out.write("</td>");
            out.write(LINE_SEPARATOR);
            out.write("\t\t\t");
            out.write("<td nowrap>");
            // Params values are cast to String; a non-String value under any of these keys ends on
            // the error page.
            JspUtil.print((String) emcTrans.params.get("WorkOrderNumber"), out); 
            out.write("</td>");
            out.write(LINE_SEPARATOR);
            out.write("\t\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String) emcTrans.params.get("PartIn"), out); 
            out.write("</td>");
            out.write(LINE_SEPARATOR);
			out.write("\t\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String) emcTrans.params.get("PartOut"), out); 
            out.write("</td>\t\t\t");
            out.write(LINE_SEPARATOR);
			out.write("\t\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String) emcTrans.params.get("Process"), out); 
            out.write("</td> ");
            out.write(LINE_SEPARATOR);
			out.write("\t\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String) emcTrans.params.get("Operation"), out); 
            out.write("</td>");
            out.write(LINE_SEPARATOR);
            out.write("\t");
            out.write(LINE_SEPARATOR);
            out.write("    ");
            out.write("</tr>");
            out.write(LINE_SEPARATOR);

}

            out.write(LINE_SEPARATOR);
            out.write("     ");
            // Carries the decremented count into the next post of this form, so it shrinks by one
            // each time the page is resubmitted.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
            JspUtil.print(pagesToOverview, out); 
            out.write("\">\t");
            out.write(LINE_SEPARATOR);
            out.write("     ");
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            out.print(loadQueryCount );
            out.write("\">");
            out.write(LINE_SEPARATOR);
            out.write("     ");
            // When the pager asks to skip the rest of the page, the service returns at once and
            // the closing table, form, body and html tags are never written.
            if (handlePagingTag(pageContext)) return;
            out.write(LINE_SEPARATOR);
            out.write("</table>");
            out.write(LINE_SEPARATOR);
            out.write("</form>");
            out.write(LINE_SEPARATOR);
            out.write("</body>");
            out.write(LINE_SEPARATOR);
            out.write("</html>");
            out.write(LINE_SEPARATOR);
        } catch (Throwable t) {
            // Discards buffered markup that has not been flushed yet, so the error page is not
            // appended to a partial table; output already flushed cannot be taken back.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
              _jspx_out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Always returns the page context to the factory, on both the normal and the error
            // path.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Returns true only when the tag's doEndTag answers SKIP_PAGE, telling the caller to stop
     * writing; in that case the handler is not given back to the pool.
     */
    private boolean handlePagingTag(javax.servlet.jsp.PageContext _jspx_page_context) throws Throwable {
        JspWriter out = _jspx_page_context.getOut();
        
        // supplyWeb paging tag
        com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_swl_pagingTag_0 = (PagingTag) this._jspx_tagPool_swl_pagingTag_onClick_loadQueryCount_loadCount_currentPageNumber_colSpan_nobody.get(pagingTagClass == null ? pagingTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.PagingTag") : pagingTagClass);
        _jspx_th_swl_pagingTag_0.setPageContext(_jspx_page_context);
        _jspx_th_swl_pagingTag_0.setParent(null);
        // These setters receive names as strings that match the request attribute names this page
        // reads, not the values themselves.
        _jspx_th_swl_pagingTag_0.setCurrentPageNumber("currentPageNumber");
        _jspx_th_swl_pagingTag_0.setPageLength("loadCount");
        // Ten is one more than the nine table columns written above.
        _jspx_th_swl_pagingTag_0.setColSpan(10);
        _jspx_th_swl_pagingTag_0.setListSize("loadQueryCount");
        _jspx_th_swl_pagingTag_0.setOnClick("goto(#,opDefectWarn); return false;");
        // With a body, only whitespace is written; the tag itself produces the pager output.
        if (_jspx_th_swl_pagingTag_0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write(LINE_SEPARATOR);
            out.write("\t");
        }
        if (_jspx_th_swl_pagingTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        // The handler goes back to the pool only on the normal path, so a later request can reuse
        // it.
        this._jspx_tagPool_swl_pagingTag_onClick_loadQueryCount_loadCount_currentPageNumber_colSpan_nobody.reuse(_jspx_th_swl_pagingTag_0);
        return false;
    }

    /**
     * Caches the tag class after the first lookup in handlePagingTag; until then it is null.
     */
    static Class pagingTagClass;
    static Class loadClass(String className) {
        try {
            return Class.forName(className); 
        } catch (ClassNotFoundException e) {
            // Rethrows a missing class as an unchecked Error, so a pager class absent from the
            // classpath surfaces through the Throwable catch in _jspService.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
