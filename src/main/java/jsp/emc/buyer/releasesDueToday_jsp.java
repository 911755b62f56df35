/*
 * Renders an HTML page listing release transactions due today, paged, from objects a previous
 * handler stored as request attributes ("transList", "loadCount", "loadQueryCount",
 * "currentPageNumber") and the session "user". _jspService sets up the page context, writes the
 * localized head and scripts, works out the back-navigation count and row range, writes one table
 * row per EmcTrans, then delegates the paging controls to pagingTagHandler. That helper borrows a
 * PagingTag from a pool that _jspInit creates and _jspDestroy releases. Anything thrown while
 * rendering is routed to the configured error page.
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

public class releasesDueToday_jsp extends HttpJspBase {

     /**
      * Paths of pages pulled in at translation time, reported through getIncludes; it holds
      * exactly one entry, the shared emc utility page.
      */
     private static java.util.Vector _jspx_includes;

    static {
		_jspx_includes = new java.util.Vector(1);
		_jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
  }

    /**
     * Pool of reusable PagingTag handlers; the instance created here is replaced in _jspInit by
     * one bound to the servlet configuration.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagHandlerPool_taglib_1_paging_currentPageNumber_pageLength_onClick_listSize_colSpan = new TagHandlerPool();

    public void _jspInit() {
        _jspx_tagHandlerPool_taglib_1_paging_currentPageNumber_pageLength_onClick_listSize_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }




    public java.lang.String getServletInfo() {
        return "Welcome";
    }

    public java.util.List getIncludes() {
	return _jspx_includes;
    }

    public void _jspDestroy() {
        // Frees the pooled tag handlers when the servlet is taken out of service, matching the
        // pool obtained in _jspInit.
        _jspx_tagHandlerPool_taglib_1_paging_currentPageNumber_pageLength_onClick_listSize_colSpan.release();
    }

    public void _jspService(HttpServletRequest  request, HttpServletResponse response) throws IOException, ServletException {
        JspFactory _jspxFactory = null;
        PageContext   pageContext    = null;
        HttpSession   session = null;
        javax.servlet.ServletConfig config      = null;
        javax.servlet.ServletContext  application = null;
        Object page = this;
        JspWriter _jspx_out  = null;
        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Error page "../../error.jsp", session required, 8192-byte output buffer with
            // auto-flush; the session from this context is what the "user" lookup below depends
            // on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config      = pageContext.getServletConfig();
            session = pageContext.getSession();
            JspWriter out = pageContext.getOut();
            _jspx_out = out;
            
out.write("\r\n");
out.write("\r\n");
		// The request locale selects the resource bundle, and strings are looked up per servlet
		// path, so each label key is resolved for this page specifically.
		java.util.Locale locale = JspUtil.getLocale(request);
		JspUtil.getNumberLocale(request);
		String thisPage = request.getServletPath();
        UpdatableResourceBundle  strs = UpdatableResourceBundle.getInstance(locale);
        
out.write("\r\n");
out.print(JspUtil.getDocType(request));
out.write("\r\n");
out.write("<html>\r\n");
out.write("<head>\r\n    ");
out.write("<title>");
out.print(strs.getString(thisPage, "SupplyWebWelcome"));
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
// Localized titles are escaped for a JavaScript string literal so quotes in translations cannot
// break the inline script.
out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
out.print(JspUtil.encodeJavascript(strs.getString(thisPage, "EventManagementConsole")));
out.write("';\r\n\t\tvar subTitleText='");
out.print(JspUtil.encodeJavascript(strs.getString(thisPage, "Releases")));
out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
out.write("</script>\r\n\t\r\n\t");
// displayDate prints the browser's local date as month-day-year; getMonth is zero-based, hence the
// +1 (the first month prints as 1).
out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
out.write("</script>\r\n ");
out.write("    ");
out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
out.write("</script>\r\n    ");
out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
out.write("</script>\r\n\r\n");
out.write("\r\n");

	// backPage tells the next page how many steps back the overview is: "3" becomes "2" by the
	// pre-decrement, while a missing, empty or non-numeric parameter yields "-1".
	String pagesToOverview = request.getParameter("pagesToOverview");
	String backPage = "";
	int intPagesToOv;
	if ((pagesToOverview != null) && (!pagesToOverview.equals(""))) {
		try {
    		intPagesToOv = Integer.parseInt(pagesToOverview);
			backPage = (new Integer(--intPagesToOv)).toString();
        } catch(NumberFormatException nfe) {
            Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
    		backPage = "-1";
    	}
	} else {
		backPage = "-1";
	}

	// The user must be in the session; its type, pull-signal label and locale are read below.
	User user = (User)session.getAttribute("user");
	Collection transList = (Collection)request.getAttribute("transList");
    Collection paramTypeNameTcdColl = (Collection)request.getAttribute("emcParamTypeNameTcdColl");
	EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");

    int loadCount = 0;

	boolean isBuyerUser = user.getUserTypeEnum().equals(UserTypeEnum.BUYER)?true:false;

    String subCat = (String)request.getAttribute("subCatNm");
    
    // Unboxes the Integer attribute directly, so a missing "loadCount" throws and is handled by
    // the error-page path in the catch block.
    loadCount = (Integer)request.getAttribute("loadCount");


	// Total matching rows across all pages; shown in the heading and echoed back in the hidden
	// "lqc" field.
	int omQueryCount = ((Integer)request.getAttribute("loadQueryCount")).intValue();
	int queryResultCount = omQueryCount;


	int currentPageNumber = ((Integer)request.getAttribute("currentPageNumber")).intValue();
	// First and last 1-based row positions of the current page: loadCount 25 and page 3 give 51 to
	// 75, and with only 60 results the end is clamped to 60.
	int startPageNumber = (loadCount * (currentPageNumber - 1)) + 1;
	int endPageNumber = startPageNumber + loadCount -1;
	if(endPageNumber > omQueryCount) {
        endPageNumber = omQueryCount;
    }
	
out.write("\r\n");
out.write("\r\n");
out.write("</head>\r\n\t\r\n");
// On load the page runs checkHtmlEdit with its own servlet path, then showTitle, which uses the
// titleText and subTitleText variables set in the head.
out.write("<body onload=\"checkHtmlEdit('");
out.print(request.getServletPath());
out.write("');showTitle();\">\r\n");
out.write("<form name=\"releasesDueToday\"  method=\"post\">\r\n");

	// The last column header is a per-user label rather than a bundle string.
	String pullSignalUiLabel = user.getPullSignalUiLabel();

out.write("\r\n");
out.write("<h4>");
out.write("<span style=\"float:right;\">");
out.print(queryResultCount);
out.write(' ');
out.print(strs.getString(thisPage, "Total"));
out.write(" | ");
out.write("<script>displayDate();");
out.write("</script>");
out.write("</span>");
out.print(strs.getString(thisPage, "ReleasesDueToday"));
out.write("</h4>\r\n");
out.write("<table>\r\n\t");
out.write("<tr>\r\n\t\t");
out.write("<th width=\"20\">");
out.print(strs.getString(thisPage, "Contact"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print(strs.getString(thisPage, "Facility"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print(strs.getString(thisPage, "ShipTo"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print(strs.getString(thisPage, "Supplier"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print(strs.getString(thisPage, "BuyerPart"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print(strs.getString(thisPage, "Quantity"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print(strs.getString(thisPage, "RequirementDate"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print(strs.getString(thisPage, "Based"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print(strs.getString(thisPage, "Frequency"));
out.write("</th>\r\n\t\t");
out.write("<th>");
out.print(pullSignalUiLabel);
out.write("</th>\r\n\t");
out.write("</tr>\r\n");

		// One table row per transaction; header fields come from pgEventBuyerViewBean and the rest
		// from the params map by key.
		Iterator iter = transList.iterator();
		while (iter.hasNext()) {
			EmcTrans trans = (EmcTrans)iter.next();

out.write("\r\n\t");
out.write("<tr>\r\n\t\t");
out.write("<td class=\"menuTitle\" align=\"center\"  ");

	        // Clicking the contact cell navigates to listContacts with the buyer, supplier and
	        // buyer-supplier ids as the b, s and bs query parameters.
	        out.write(" onclick=\"document.location.href='listContacts?b=");
        	out.print(trans.pgEventBuyerViewBean.getEzBuyerId());
	        out.write("&s=");
        	out.print(trans.pgEventBuyerViewBean.getEzSupplierId());
        	out.write("&bs=");
        	out.print(trans.pgEventBuyerViewBean.getEzBuyerSupplierId());
	        out.write("'; return false;\">");
out.write("<img alt=\"");
out.print(strs.getString(thisPage, "Contact"));
out.write("\" src=\"../images/contact.gif\" border=\"0\">");
out.write("</td>\r\n                \r\n                \r\n                \r\n\t\t");
out.write("<td nowrap>");
 JspUtil.print(trans.pgEventBuyerViewBean.getFacilityNm(), out); 
out.write("</td>\r\n\t\t");
out.write("<td nowrap>");
 JspUtil.print(trans.pgEventBuyerViewBean.getShipToNm(), out); 
out.write("</td>\r\n\t\t");
out.write("<td nowrap>");
 JspUtil.print(trans.pgEventBuyerViewBean.getBuyerSupplierNm(), out); 
out.write("</td>\r\n\t\t");
out.write("<td nowrap>");
 JspUtil.print((String) trans.params.get("BuyerPartNo"), out); 
out.write("</td>\r\n\t\t");
out.write("<td class=\"quantity\" nowrap>");
 JspUtil.print((String) trans.params.get("Quantity"), out); 
out.write("</td>\r\n\t\t");
out.write("<td nowrap>");
// The requirement date is formatted from the "ReqDate" entry together with the "Frequency" entry
// and the user's settings.
out.print(EmcManager.getDateTimeFormatString(trans.params, "ReqDate", "Frequency", user));
out.write("</td>\r\n                ");
out.write("<td nowrap>");
 JspUtil.print((String) trans.params.get("Based"), out); 
out.write("</td>\r\n                ");
out.write("<td nowrap>");
// "Frequency" must hold a numeric code; it is parsed to a long and turned into localized text, so
// a missing or non-numeric value throws and sends the request to the error page.
out.print(TcdHolder.getText(Long.parseLong((String) trans.params.get("Frequency")), user.getLocale()));
out.write("</td>\r\n                ");
out.write("<td nowrap>");
 JspUtil.print((String) trans.params.get("PullSignal"), out); 
out.write("</td>\r\n                \r\n\t    ");
out.write("</tr>\r\n\t");

		}
	
out.write("\t\r\n  ");
// Posted back with the form so the next page receives the decremented back count and the total row
// count.
out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
 JspUtil.print(backPage, out); 
out.write("\">\t\r\n     ");
out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
out.print(queryResultCount);
out.write("\">\r\n     ");
// A true result means the paging tag asked to skip the rest of the page, so the closing table,
// form and document tags are not written.
if (pagingTagHandler(pageContext)) return;
out.write("\r\n\t\r\n");
out.write("</table>\r\n");
out.write("</form>\r\n");
out.write("</body>\r\n");
out.write("</html>\r\n");
        } catch( Throwable t ) {
            // Discards buffered partial output so the error page is not mixed with half-rendered
            // HTML.
            if( _jspx_out != null && _jspx_out.getBufferSize() != 0 )
                _jspx_out.clearBuffer();
            if( pageContext != null ) pageContext.handlePageException( t );
        } finally {
            // Returns the page context to the factory whether rendering succeeded or failed.
            if( _jspxFactory  != null ) _jspxFactory.releasePageContext(pageContext);
        }
    }

	///////////////////////////////////////////////////
    //class PagingTag gets inited with these setters
	///////////////////////////////////////////////////
	private boolean pagingTagHandler(PageContext pageContext) throws Throwable {
		JspWriter out = pageContext.getOut();
		// Borrows a handler from the pool; the PagingTag class is loaded on first use and cached
		// in pagingTagClass.
		PagingTag pagingTag = (PagingTag) _jspx_tagHandlerPool_taglib_1_paging_currentPageNumber_pageLength_onClick_listSize_colSpan.get(pagingTagClass == null ? (pagingTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.PagingTag")) : pagingTagClass);
		pagingTag.setPageContext(pageContext);
		pagingTag.setParent(null);
		// These setters receive the names of the request attributes read earlier, not their
		// values.
		pagingTag.setCurrentPageNumber("currentPageNumber");
		pagingTag.setPageLength("loadCount");
		// Spans the ten columns of the header row.
		pagingTag.setColSpan(10);
		pagingTag.setListSize("loadQueryCount");
		pagingTag.setOnClick("goto(#,releasesDueToday); return false;");
		if (pagingTag.doStartTag() != Tag.SKIP_BODY) {
			out.write("\r\n\t");
		}
		// On SKIP_PAGE the handler is returned neither to the pool nor reused, and the caller
		// stops rendering.
		if (pagingTag.doEndTag() == Tag.SKIP_PAGE)
			return true;
		// Handler goes back to the pool only on the normal path.
		_jspx_tagHandlerPool_taglib_1_paging_currentPageNumber_pageLength_onClick_listSize_colSpan.reuse(pagingTag);
		return false;
	}

	/**
	 * Cached Class for PagingTag, filled lazily by pagingTagHandler.
	 */
	static java.lang.Class pagingTagClass;

    static java.lang.Class loadClass(java.lang.String name)
    {
        try
        {
            return java.lang.Class.forName(name);
        }
        catch(ClassNotFoundException ex)
        {
            // Converts the checked lookup failure into an Error, so a missing tag class surfaces
            // as a linkage error instead of a checked exception.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
