/*
 * Renders an HTML page that lists cumulative shipped and required quantities for a collection of
 * transaction records, plus either the amount ahead or the amount behind. It reads the records,
 * the user and the paging values from request and session attributes. The "type" attribute picks
 * ahead or behind mode, which sets the title, the last column header and which subtraction each
 * row shows. A paging tag taken from a handler pool writes the navigation controls. The pool is
 * obtained in _jspInit, reused on each request and released in _jspDestroy.
 */
package jsp.emc.supplier;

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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class cumSchedules_jsp extends HttpJspBase {
    /**
     * Holds one included page path, added by the static block and returned by getIncludes; it is
     * shared by every instance.
     */
    private static Vector includes;
    /**
     * This inline pool is replaced in _jspInit by one obtained from the servlet config, so
     * _jspInit must run before _jspService draws a PagingTag from it.
     */
    private TagHandlerPool _jsp_taglibrary_TagHandlerPool = new TagHandlerPool();

    public void _jspInit() {
        _jsp_taglibrary_TagHandlerPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }
    
    public String getServletInfo()
    {
        return "Welcome";
    }
    
    /**
     * Returns the shared static Vector itself, so a caller that modifies the list changes it for
     * all instances.
     */
    public List getIncludes()
    {
        return includes;
    }
    
    
    /**
     * Releases the pooled tag handlers; the pool should not serve tags after this.
     */
    public void _jspDestroy() {
        _jsp_taglibrary_TagHandlerPool.release();
    }
    
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        JspFactory factory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        ServletConfig config = null;
        HttpSession session = null;
        Object page = this;
        JspWriter out = null;
        cumSchedules_jsp _jsp_this_ = this;
        
        try {
            factory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The error page is "../../error.jsp", a session is required, the buffer is 8192 bytes
            // and autoflush is on; exceptions in the body reach that page through
            // handlePageException in the catch block.
            pageContext = factory.getPageContext(this, request, response,
                    "../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            
            out.write("\r\n");
            out.write("\r\n");

	// get the servlet path
    String servletPath = request.getServletPath();

	// get the resource bundle
	UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            out.write("\r\n");

boolean isAhead = false;

// The "type" attribute must be set, or the cast and equals throw a NullPointerException that is
// routed to the error page; only the exact value "ahead" selects ahead mode and any other value
// gives behind mode.
if (((String)request.getAttribute("type")).equals("ahead"))
{
	isAhead = true;
}

String titleText = "";
if (isAhead) {
    // The title is JavaScript-escaped because it is printed inside a single-quoted script string
    // as subTitleText, while headerText below is written unescaped into the h4 element.
    titleText = JspUtil.encodeJavascript(resourceBundle.getString(servletPath, "CumSchedulesAhead"))+"";
}
else {
    titleText = JspUtil.encodeJavascript(resourceBundle.getString(servletPath, "CumSchedulesBehind"))+"";
}
String headerText = "";
if (isAhead) {
    headerText = resourceBundle.getString(servletPath, "CumSchedulesAhead");
}
else {
    headerText = resourceBundle.getString(servletPath, "CumSchedulesBehind");
}

            out.write("\r\n");
            out.print(JspUtil.getDocType(request) );
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            out.write("<title>");
            out.print(resourceBundle.getString(servletPath, "SupplyWebWelcome") );
            out.write("</title>\r\n    ");
            out.write("<link href=\"../css/");
            out.print(JspUtil.getCss(session) );
            out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/title.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/ValidationRoutines.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/CommonFlds.js\">");
            out.write("</script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/goto.js\">");
            out.write("</script>\r\n\t");
            out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
            out.print(JspUtil.encodeJavascript(resourceBundle.getString(servletPath, "EventManagementConsole")) );
            out.write("';\r\n\t\tvar subTitleText='");
            out.print( titleText );
            out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
            out.write("</script>\r\n");
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            // The client-side helper writes the browser's current date as month-day-year, with a
            // four-digit year and no zero padding; the h4 header calls it.
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n\r\n");
            out.write("\r\n");

         // The hidden field defaults to "-1" and otherwise holds the parameter value minus one, so
         // "3" becomes "2"; a missing or empty parameter keeps "-1", and a non-numeric one logs a
         // warning and keeps "-1".
         String strPage = request.getParameter("pagesToOverview");
	 String pagesToOverview = "-1";
	
	if ( strPage == null || strPage.equals("") )
	{
	}
	else
	{
		try {
	      	    int currentlyLoaded = Integer.parseInt(strPage);
	      	    pagesToOverview = new Integer(currentlyLoaded - 1).toString();
		}
		catch (NumberFormatException nfe) {
		      Debug.println(Debug.WARNING,"This page is having a problem with the back button.");
		}
	}

	// The session must hold a User, because getUserTypeEnum and, later, getNumberLocale are called
	// on it without a null check.
	User user = (User)session.getAttribute("user");        
	Collection transList = null;
	        
	transList = (Collection)request.getAttribute("transList");

	Collection emcParamTypeNameTcdColl = (Collection)request.getAttribute("emcParamTypeNameTcdColl");
	EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");
	      
	boolean isBuyer = false;
	if( user.getUserTypeEnum().equals(UserTypeEnum.BUYER) )
	{
		isBuyer = true;
	}
	      
	String subCatNm = (String)request.getAttribute("subCatNm");
	      
	// These Integer attributes are auto-unboxed, so a missing attribute throws a
	// NullPointerException.
	int loadCount = (Integer)request.getAttribute("loadCount");
	int loadQueryCount = (Integer)request.getAttribute("loadQueryCount");
	int currentPage = (Integer)request.getAttribute("currentPageNumber");
	      
	int currentCount = 1;
	      
	// These are the first and last row numbers of the current page: with loadCount 20 and page 3,
	// currentCount is 41 and lastCount 60, clipped to 52 if loadQueryCount is 52.
	currentCount = (loadCount * (currentPage - 1)) + 1;
	      
	int lastCount = currentCount + loadCount -1;
	if (lastCount > loadQueryCount)
	{
		lastCount = loadQueryCount;
	}

            out.write("\r\n");
            out.write("\r\n");
            out.write("</head>\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath() );
            out.write("');showTitle();\">\r\n");
            out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            // The right side of the header shows the total record count, loadQueryCount, followed
            // by the client-side date.
            out.print(loadQueryCount);
            out.write(" ");
            out.print(resourceBundle.getString(servletPath,"Total"));
            out.write(" | ");
            out.write("<script>displayDate();");
            out.write("</script>");
            out.write("</span>");
            out.print(headerText);
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print(resourceBundle.getString(servletPath, "Contact"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(resourceBundle.getString(servletPath, "Facility"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(resourceBundle.getString(servletPath, "ShipTo"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(resourceBundle.getString(servletPath, "Supplier"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(resourceBundle.getString(servletPath, "BuyerPart"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(resourceBundle.getString(servletPath, "ScheduleType"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(resourceBundle.getString(servletPath, "ModelYear"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(resourceBundle.getString(servletPath, "PONumber"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(resourceBundle.getString(servletPath, "EngineeringLevel"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(resourceBundle.getString(servletPath, "CUMShippedQty"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(resourceBundle.getString(servletPath, "CUMReqQty"));
            out.write("</th>\r\n\t\t");

		// This extra header depends on the mode and must match the extra cell written for each row
		// further down, or the columns shift.
		if (isAhead)
		{
	
            out.write("\r\n\t\t");
            out.write("<th>");
            out.print(resourceBundle.getString(servletPath, "AheadQty"));
            out.write("</th>\r\n\t\t");
            
		}
		else
		{
	
            out.write("\r\n\t\t");
            out.write("<th>");
            out.print(resourceBundle.getString(servletPath, "BehindQty"));
            out.write("</th>\r\n\t\t");
            
		}
	
            out.write("\r\n\t");
            out.write("</tr>\r\n    ");

      	// transList must be non-null, and each of its elements must be an EmcTrans or the cast
      	// fails; one table row is written for every element.
      	for(Iterator iter = transList.iterator(); iter.hasNext();)
        {
            EmcTrans emcTrans = (EmcTrans)iter.next();
            
			double cumShipped = 0;
			double cumReq = 0;
			
			// A missing CUMShipped or CUMRequired parameter leaves the quantity at 0; a present
			// value must be a String that parses as a double, or the exception goes to the error
			// page.
			if (emcTrans.params.get("CUMShipped") != null)
			{
			cumShipped = Double.parseDouble((String)emcTrans.params.get("CUMShipped"));
			}
	    	if (emcTrans.params.get("CUMRequired") != null)
			{
			cumReq = Double.parseDouble((String)emcTrans.params.get("CUMRequired"));
			}
	
            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            // Clicking the contact cell opens listContacts with the buyer, supplier and
            // buyer-supplier ids passed as the b, s and bs query parameters.
            out.write("<td class=\"menuTitle\" align=\"center\"   onclick=\"document.location.href='listContacts?b=");
            out.print(emcTrans.eventViewBean.getEzBuyerId() );
            out.write("&s=");
            out.print(emcTrans.eventViewBean.getEzSupplierId() );
            out.write("&bs=");
            out.print(emcTrans.eventViewBean.getEzBuyerSupplierId() );
            out.write("'; return false;\">");
            out.write("<img alt=\"");
            out.print(resourceBundle.getString(servletPath, "Contact"));
            out.write("\" src=\"../images/contact.gif\" border=\"0\">");
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(emcTrans.eventViewBean.getFacilityNm(), out); 
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(emcTrans.eventViewBean.getShipToNm(), out); 
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(emcTrans.eventViewBean.getSupplierNm(), out); 
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String)emcTrans.params.get("BuyerPartNo"), out); 
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String)emcTrans.params.get("ScheduleType"), out); 
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String)emcTrans.params.get("ModelYear"), out); 
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String)emcTrans.params.get("PONumber"), out); 
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String)emcTrans.params.get("EngLevel"), out); 
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            // Quantities are formatted with the user's number locale, so the separators follow the
            // user's settings rather than the request locale.
            JspUtil.print(new Double(cumShipped), user.getNumberLocale(), out); 
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(new Double(cumReq), user.getNumberLocale(), out); 
            out.write("</td>\r\n\t\t");


		if (isAhead)
		{
	
            out.write("\r\n\t\t");
            out.write("<td nowrap>");
            // Ahead mode shows shipped minus required and behind mode shows required minus
            // shipped, so shipped 120 against required 100 gives 20 ahead, and the same record
            // gives -20 in behind mode.
            JspUtil.print(new Double(cumShipped - cumReq), user.getNumberLocale(), out); 
            out.write("</td>\r\n\t\t");
            
		}
		else
		{
	
            out.write("\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(new Double(cumReq - cumShipped), user.getNumberLocale(), out); 
            out.write("</td>\r\n\t\t");
            
		}
 

            out.write("\r\n    ");
            out.write("</tr>\r\n");
        }            

            out.write("\r\n     ");
            // These hidden fields are posted back with the form when the goto handler submits it
            // for paging.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
            JspUtil.print(pagesToOverview, out); 
            out.write("\">\t\r\n     ");
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            out.print(loadQueryCount);
            out.write("\">\r\n     ");

		// The tag gets the names of the request attributes that hold the page number, page length
		// and total count, not the values themselves; it spans 9 columns and writes an onClick
		// call to goto on the form named buyer_Suppliers_notlogged.
		PagingTag tag = (PagingTag)_jsp_taglibrary_TagHandlerPool.get(PagingTag.class);
		tag.setPageContext(pageContext);
		tag.setParent(null);
          	tag.setCurrentPageNumber("currentPageNumber");
            tag.setPageLength("loadCount");
            tag.setColSpan(9);
            tag.setListSize("loadQueryCount");
	tag.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
			// The tag body is only a line break, written unless doStartTag asks to skip it.
			if (tag.doStartTag() != Tag.SKIP_BODY)
			{
				out.write("\r\n\t");
			}
		
			// On SKIP_PAGE the method returns at once, without the closing table, form and html
			// tags and before the tag goes back to the pool; the finally block still releases the
			// page context.
			if(tag.doEndTag() == Tag.SKIP_PAGE)
			{
                            return;
			}
			// The handler goes back to the pool only after doEndTag completes, so a pooled
			// instance is never in use by two pages at the same time.
			_jsp_taglibrary_TagHandlerPool.reuse(tag);

            out.write("\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>");
        } catch (Throwable e) {
            // Buffered output is discarded so that the error page does not appear after
            // half-written table markup; output already flushed cannot be taken back.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null)
                pageContext.handlePageException(e);
            return;
        } finally {
            // The page context is released on every exit path, including the SKIP_PAGE return and
            // the exception path.
            if (factory != null) factory.releasePageContext(pageContext);
        }
    }
    
    static
    {
        // Runs once when the class loads, before getIncludes can be called, and records the single
        // included page.
        includes = new Vector(1);
        includes.add("/jsp/emc/supplier/../emcUtil.jsp");
    }    
}
