/*
 * Renders the receipt-discrepancy page for outside processing as HTML, with one table row per
 * EmcTrans taken from the request attribute "transList" and headings looked up in a resource
 * bundle under the servlet path. _jspService reads the session user and the paging counts, which
 * must already be request attributes. It writes the head and scripts, the table and two hidden
 * fields, then runs a pooled PagingTag that reads those same request attribute names. _jspInit
 * fills the tag pool before requests are served and _jspDestroy releases it. Any throwable while
 * rendering discards buffered output and hands off to the error page.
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Servlet page class; the container calls _jspInit once, then _jspService for each request, then
 * _jspDestroy.
 */
public class opReceiptSevere_jsp
    extends HttpJspBase
    
{
    
    /**
     * Paths of the pages folded into this one, filled once by the static block at the end of the
     * class and handed out by getIncludes.
     */
    private static java.util.Vector includes ;
    
    public opReceiptSevere_jsp (){
        super();
    }
    
    public String getServletInfo () { return "Welcome"; }
    
    public java.util.List getIncludes() { return includes; }
    
    /**
     * Pool of PagingTag handlers; this initial pool is replaced in _jspInit by one built from the
     * servlet config.
     */
    private org.apache.jasper.runtime.TagHandlerPool pagingTagPool = new org.apache.jasper.runtime.TagHandlerPool();

    public void _jspInit() {
        pagingTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }
    
    
    public void _jspDestroy()
    {
        pagingTagPool .release();
    }
    
    /**
     * Writes the whole response in document order, so head, table rows, hidden fields and paging
     * controls appear exactly as the writes are sequenced.
     */
    public void _jspService (final HttpServletRequest       request,
            final HttpServletResponse      response  )
    throws java.io.IOException,
    javax.servlet.ServletException
    {
        
        
        JspFactory                      _factory     = null;
        PageContext                     pageContext  = null;
        ServletContext                  application  = null;
        ServletConfig                   config       = null;
        javax.servlet.http.HttpSession       session      = null;
        Object                          page         = this;
        JspWriter                       out          = null;
        Object                          exception    = null;
        
        
        
        try {
            
            _factory      = JspFactory.getDefaultFactory();
            
            response .setContentType ("text/html; charset=UTF-8");
            // Names "../../error.jsp" as the error page, asks for a session, and uses an
            // 8192-character buffer with auto-flush; the buffer lets the catch block drop partial
            // output before the error page is shown.
            pageContext    =  _factory.getPageContext(this,
                    request, response,
                    "../../error.jsp",
                    true, 8192, true );
            application    = pageContext.getServletContext ();
            config         = pageContext.getServletConfig  ();
            
            session    = pageContext.getSession();
            out        = pageContext.getOut ();
            
            out        . write ("\r\n");
            
            out.write("\r\n");
            
            JspUtil.getNumberLocale(request);
            
            // Every bundle lookup below passes this servlet path with its key, so each message is
            // resolved for this page rather than globally.
            String file = request.getServletPath();
            UpdatableResourceBundle messages =
                    UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
            
            
            out        . write ("\r\n");
            out        . print (JspUtil.getDocType(request));
            out        . write ("\r\n");
            out        . write ("<html>\r\n");
            out        . write ("<head>\r\n    ");
            out        . write ("<title>");
            out        . print (messages.getString(file, "SupplyWebWelcome"));
            out        . write ("</title>\r\n    ");
            out        . write ("<link href=\"../css/");
            out        . print (JspUtil.getCss(session));
            out        . write ("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
            out        . write ("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out        . write ("</script>\r\n        ");
            out        . write ("<script type=\"text/javascript\" src=\"../js/");
            out        . print (JspUtil.getJavaScriptVersionPrefix(request));
            out        . write ("/ValidationRoutines.js\">");
            out        . write ("</script> \r\n        ");
            out        . write ("<script type=\"text/javascript\" src=\"../js/");
            out        . print (JspUtil.getJavaScriptVersionPrefix(request));
            out        . write ("/ListBoxUtils.js\">");
            out        . write ("</script> \r\n        ");
            out        . write ("<script type=\"text/javascript\" src=\"../js/");
            out        . print (JspUtil.getJavaScriptVersionPrefix(request));
            out        . write ("/CommonFlds.js\">");
            out        . write ("</script> \r\n        ");
            out        . write ("<script type=\"text/javascript\" src=\"../js/");
            out        . print (JspUtil.getJavaScriptVersionPrefix(request));
            out        . write ("/title.js\">");
            out        . write ("</script>\r\n    ");
            out        . write ("<script type=\"text/javascript\" src=\"../js/");
            out        . print (JspUtil.getJavaScriptVersionPrefix(request));
            out        . write ("/goto.js\">");
            out        . write ("</script>\r\n\t");
            // These script variables are written before the body; the body's onload handler calls
            // showTitle() after the page loads.
            out        . write ("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
            // Bundle text is passed through encodeJavascript because it is placed inside
            // single-quoted JavaScript string literals.
            out        . print (JspUtil.encodeJavascript(messages.getString(file, "EventManagementConsole")));
            out        . write ("';\r\n\t\tvar subTitleText='");
            out        . print (JspUtil.encodeJavascript(messages.getString(file, "OutsideProcessing")));
            out        . write ("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
            out        . write ("</script>\r\n");
            out        . write ("    ");
            out        . write ("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out        . write ("</script>\r\n    ");
            // displayDate writes the browser's local date as month-day-year; getMonth is
            // zero-based, so one is added, turning index 0 into 1.
            out        . write ("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out        . write ("</script>\r\n\r\n");
            out        . write ("\r\n");
            
            // The incoming page count is lowered by one before being echoed back in a hidden
            // field; a missing, empty or unparsable value becomes "-1".
            String pagesToOverviewStr = request.getParameter("pagesToOverview");
            String pagesToOverview = null;
            if (pagesToOverviewStr != null && !pagesToOverviewStr.equals("")) {
                try {
                    int newPagesToOverview = Integer.parseInt(pagesToOverviewStr);
                    // For example "3" becomes "2" and "0" becomes "-1"; a value past the int range
                    // throws NumberFormatException and takes the catch branch, but "-2147483648"
                    // parses and wraps to "2147483647" after the subtraction.
                    pagesToOverview = new Integer(newPagesToOverview-1).toString();
                } catch (NumberFormatException nfe) {
                    Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
                    pagesToOverview = "-1";
                }
            } else {
                pagesToOverview = "-1";
            }
            
            // A session without a "user" attribute leaves u null, and the call on it below throws;
            // the catch block then sends the request to the error page.
            User u = (User) session.getAttribute("user");
            Collection<EmcTrans> emcList = (Collection<EmcTrans>) request.getAttribute("transList");
            Collection emcParamTypeNameTcdColl = (Collection) request.getAttribute("emcParamTypeNameTcdColl");
            EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum) request.getAttribute("emcTransTypeEnum");
            
            boolean isBuyerLite = false;
            if (u.getUserTypeEnum().equals(UserTypeEnum.BUYER))
                isBuyerLite = true;
            
            String subCatNm = (String) request.getAttribute("subCatNm");
            Integer pageLength= (Integer) request.getAttribute ("loadCount");
            // Unboxed at once, so a missing "loadQueryCount" attribute throws NullPointerException
            // and ends up on the error page; the same holds for "loadCount" and
            // "currentPageNumber" in the arithmetic below.
            int loadQueryCount  = ((Integer) request.getAttribute("loadQueryCount")).intValue();
            Integer currentPageNumber = (Integer) request.getAttribute("currentPageNumber");
            int startLoaded = pageLength.intValue() * (currentPageNumber.intValue() - 1) + 1;
            int endLoaded = startLoaded + pageLength.intValue() - 1;
            if (endLoaded > loadQueryCount) {
                endLoaded = loadQueryCount;
            }
            
            
            out        . write ("\r\n");
            out        . write ("\r\n");
            out        . write ("</head>\r\n");
            out        . write ("<body  onload=\"checkHtmlEdit('");
            out        . print (request.getServletPath());
            out        . write ("');showTitle();\">\r\n");
            // The form name "opReceiptSevere" is the one passed to goto() in the paging tag's
            // click handler.
            out        . write ("<form name=\"opReceiptSevere\"  method=\"post\">\r\n");
            out        . write ("<h4>");
            out        . write ("<span style=\"float:right;\">");
            // The total printed in the header is the full query count, not the number of rows on
            // this page.
            out        . print (loadQueryCount);
            out        . write (" ");
            out        . print (messages.getString(file, "Total"));
            out        . write (" | ");
            out        . write ("<script>displayDate();");
            out        . write ("</script>");
            out        . write ("</span>");
            out        . print (messages.getString(file, "ReceiptDiscrepancies"));
            out        . write ("</h4>\r\n");
            out        . write ("<table>\r\n\t");
            out        . write ("<tr>\r\n\t\t        ");
            out        . write ("<th width=\"20\">");
            out        . print (messages.getString(file, "View"));
            out        . write ("</th>   \r\n                        ");
            out        . write ("<th>");
            out        . print (messages.getString(file, "Facility"));
            out        . write ("</th>\r\n\t\t\t");
            out        . write ("<th>");
            out        . print (messages.getString(file, "ShipTo"));
            out        . write ("</th>\r\n\t\t\t");
            out        . write ("<th>");
            out        . print (messages.getString(file, "Contractor"));
            out        . write ("</th>\r\n\t\t\t");
            out        . write ("<th>");
            out        . print (messages.getString(file, "WorkOrder"));
            out        . write ("</th>\r\n\t\t\t");
            out        . write ("<th>");
            out        . print (messages.getString(file, "PartIn"));
            out        . write ("</th>\r\n\t\t\t");
            out        . write ("<th>");
            out        . print (messages.getString(file, "PartOut"));
            out        . write ("</th>\r\n\t\t\t");
            out        . write ("<th>");
            out        . print (messages.getString(file, "Process"));
            out        . write ("</th>\r\n\t\t\t");
            out        . write ("<th>");
            out        . print (messages.getString(file, "Operation"));
            out        . write ("</th>\r\n\t");
            out        . write ("</tr>\r\n    ");
            
            // emcList must be non-null; an empty collection still renders the header row with no
            // data rows.
            for (EmcTrans emcTran: emcList) {
                
                out        . write ("\r\n\t");
                out        . write ("<tr>    ");
                // Clicking the view cell goes to the operation detail page, passing this
                // transaction's "Id" parameter as opLineOperationId.
                out        . write ("<td class=\"menuTitle\" align=\"center\" onmouseover=\"this.className='menuTitleLit';\"   onmouseout=\"this.className='menuTitle';\" onclick=\"document.location.href='../op/showWorkOrderOpDetail?opLineOperationId=");
                out        . print (emcTran.params.get("Id"));
                out        . write ("'; return false;\">");
                out        . write ("<img alt=\"");
                out        . print (messages.getString(file, "View"));
                out        . write ("\" src=\"../images/view.gif\" border=\"0\">");
                out        . write ("</td>\r\n\t\t       ");
                out        . write ("<td nowrap>");
                // Facility, ship-to and contractor names come from the transaction's
                // eventViewBean, while the later columns come from its params map keyed by name.
                JspUtil.print(emcTran.eventViewBean.getFacilityNm(), out);
                out        . write ("</td>\r\n\t\t        ");
                out        . write ("<td nowrap>");
                JspUtil.print(emcTran.eventViewBean.getShipToNm(), out);
                out        . write ("</td>\r\n\t\t\t");
                out        . write ("<td nowrap>");
                JspUtil.print(emcTran.eventViewBean.getSupplierNm(), out);
                out        . write ("</td>\r\n\t\t\t");
                out        . write ("<td nowrap>");
                // Param values are cast to String, so a non-String value under these keys would
                // throw ClassCastException and go to the error page.
                JspUtil.print((String) emcTran.params.get("WorkOrderNumber"), out);
                out        . write ("</td>\r\n\t\t\t");
                out        . write ("<td nowrap>");
                JspUtil.print((String) emcTran.params.get("PartIn"), out);
                out        . write ("</td>\r\n\t\t\t");
                out        . write ("<td nowrap>");
                JspUtil.print((String) emcTran.params.get("PartOut"), out);
                out        . write ("</td>\t\t\t\r\n\t\t\t");
                out        . write ("<td nowrap>");
                JspUtil.print((String) emcTran.params.get("Process"), out);
                out        . write ("</td> \r\n\t\t\t");
                out        . write ("<td nowrap>");
                JspUtil.print((String) emcTran.params.get("Operation"), out);
                out        . write ("</td>\r\n\t\r\n    ");
                out        . write ("</tr>\r\n");
                
            }
            
            out        . write ("\r\n     ");
            // Posted back with the form so the next request sees the adjusted page count, for
            // example "2" after "3" came in.
            out        . write ("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
            JspUtil.print(pagesToOverview, out);
            out        . write ("\">\t\r\n     ");
            out        . write ("<input type=\"hidden\" name=\"lqc\" value=\"");
            out        . print (loadQueryCount);
            out        . write ("\">\r\n     ");
            // When the paging tag ends with SKIP_PAGE, the method returns without closing the
            // table, form, body and html elements.
            if (writePagingTag(pageContext)) return;
            out        . write ("\r\n");
            out        . write ("</table>\r\n");
            out        . write ("</form>\r\n");
            out        . write ("</body>\r\n");
            out        . write ("</html>\r\n");
        } catch (Throwable t) {
            // Clearing the buffer drops whatever part of the page was already written, provided
            // none of it has been flushed, so the error page is not appended to half a table.
            JspWriter out1 = out;
            if (out1 != null && out1.getBufferSize() != 0)
                out1.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        }
        finally {
            // Returns the page context to the factory on both success and failure; _factory is
            // null only when getDefaultFactory never ran.
            if (_factory != null) _factory.releasePageContext(pageContext);
        }
    }
    
    /**
     * Runs one PagingTag and returns true only when its end tag asks for the rest of the page to
     * be skipped.
     */
    private boolean writePagingTag (PageContext pageContext)
    throws Throwable
    {
        JspWriter out = pageContext.getOut();
        // The tag class is loaded once and cached in pagingTagClass; the pool then hands out a
        // handler instance of it.
        PagingTag tag0 = (PagingTag) this.pagingTagPool.get(pagingTagClass == null ? pagingTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.PagingTag") : pagingTagClass);
        tag0.setPageContext(pageContext);
        tag0.setParent(null);
        // These setters take request attribute names, not values: "currentPageNumber", "loadCount"
        // and "loadQueryCount" match the attributes _jspService reads.
        tag0.setCurrentPageNumber("currentPageNumber");
        tag0.setPageLength("loadCount");
        // Column span given to the paging row inside the table.
        tag0.setColSpan(10);
        tag0.setListSize("loadQueryCount");
        // The "#" is left in the handler text for the tag to handle; opReceiptSevere is the form
        // written earlier.
        tag0.setOnClick("goto(#,opReceiptSevere); return false;");
        // The tag has no body content, so only whitespace is written when the start tag does not
        // skip its body.
        if (tag0.doStartTag() != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write("\r\n\t");
        }
        // On SKIP_PAGE the handler is returned to the caller without going back to the pool.
        if (tag0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
        // Reached only after a normal end tag, so the handler can be reused by a later request.
        this.pagingTagPool.reuse( tag0 );
        return false;
    }
    
    /**
     * Lazily filled the first time writePagingTag runs.
     */
    static Class 		pagingTagClass;
    static
    {
        // Records the included emcUtil.jsp path once when the class loads.
        includes = new java.util.Vector(1);
        includes.add("/jsp/emc/buyer/../emcUtil.jsp");
    }
    /**
     * Loads a class by name and turns a missing class into NoClassDefFoundError, an unchecked
     * error, so callers need no checked-exception handling.
     */
    static Class classForName(String s)
        {
            try
            {
                return Class.forName(s);
            }
            catch(ClassNotFoundException _e)
            {
                throw new NoClassDefFoundError(_e.getMessage());
            }
        }
    
}
