/*
 * Builds an HTML page with a paged table of premium freight authorization rows, taken from the
 * "pfList" request attribute, for the user stored in the session. _jspService reads the locale,
 * resource bundle and counters set as request attributes by whatever forwarded here, then writes
 * the head, works out a back-navigation counter and the row range, and turns each EmcPfViewBean
 * into a table row with view links. doPagingTag then runs a pooled PagingTag to draw the paging
 * controls. The tag pool field is shared by every request and is released only by _jspDestroy.
 */
package jsp.emc.buyer;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.emc.EmcPfViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.taglib.list.PagingTag;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class premFreightShippedToday_jsp extends HttpJspBase {

    public premFreightShippedToday_jsp( ) {
    }


    /**
     * Pool of PagingTag handlers shared across requests: doPagingTag takes a handler with get,
     * hands it back with reuse after doEndTag, and _jspDestroy releases the pool.
     */
    private TagHandlerPool	_jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new TagHandlerPool();


    public String getServletInfo() {
        return "Welcome";
    }

    static private Vector _jspx_includes;
    static {
	// Filled once when the class loads; getIncludes hands back this same static list on every
	// call.
	_jspx_includes = new Vector(1);
	_jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp" );
    }
    public List getIncludes() { return _jspx_includes; }


    public void _jspDestroy() {
	// Frees the pooled tag handlers when the servlet is taken down, so doPagingTag must not run
	// after this.
	_jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
	JspWriter out = null;
	JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The page context sends errors to "../../error.jsp", joins the session and buffers
            // 8192 characters with auto-flush; the buffer is what lets the catch block below
            // discard partial output before handlePageException.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"../../error.jsp", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
	    session = pageContext.getSession();
	    out = pageContext.getOut();
	    _jspx_out = out;

            out.write("\r\n");

    // Number formatting for the two quantity columns in each table row.
    NumberLocale nbrLocale = JspUtil.getNumberLocale(request);

    // get page name also known as servletPath
    String servletPath = request.getServletPath();
    
    Locale locale = JspUtil.getLocale(request);
    // Every label below is looked up by the servlet path plus a key, so each page has its own set
    // of texts.
    UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(locale);


            out.write("\r\n\r\n");
            out.print( com.zalvoto.supplyWeb.util.JspUtil.getDocType(request) );
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            out.write("<title>");
            out.print(bundle.getString(servletPath,"SupplyWebWelcome") );
            out.write("</title>\r\n    ");
            out.write("<link href=\"../css/");
            out.print( com.zalvoto.supplyWeb.util.JspUtil.getCss(session) );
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
            out.write("</script>\r\n");
            // bind titles to localized resource bundle for this page
            out.write("\t");
            out.write("<script type=\"text/javascript\">\r\n");
            out.write("\t\tvar titleText='");
            // Both titles are encoded because they are placed inside single-quoted JavaScript
            // string literals.
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "EventManagementConsole"))); 
            out.write("';\r\n");
            out.write("\t\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "Shipments"))); 
            out.write("';\r\n");
            out.write("\t\tvar thisHelpPage='10007';\r\n");
            out.write("\t");
            out.write("</script>\r\n");
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            // Writes the browser's current date as month-day-year with four-digit year; months are
            // 0-based in Date, hence the +1, and no zero padding is added.
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n\r\n");
            out.write("\r\n");
            // get the previous page value and decrement it
    String pagesToOverview = request.getParameter("pagesToOverview");  
		// Back-navigation counter: stays "-1" when the parameter is missing, empty or not an
		// integer, otherwise it is one less than the submitted value, e.g. "3" becomes "2"; the
		// result goes out again in the hidden pagesToOverview field so each post lowers it by one.
		String pagesToGo="-1";
	  if ((pagesToOverview !=null) && (!pagesToOverview.equals("")))
		{
			  try
				{
				    int pageNum = Integer.parseInt(pagesToOverview);
					 pagesToGo = (new Integer(pageNum-1)).toString();
				} 
			  catch (NumberFormatException ignore)
           {
			     Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
					pagesToGo="-1";
           }
		}

    // No null check here: with no "user" in the session the call on user below throws, and the
    // catch block routes that to the error page.
    User user = (User)session.getAttribute("user");
    Collection pendingEmcMessages = (Collection)request.getAttribute("transList");

    //get collection for Waiting Actions
    Collection emcParamTypeNameTcdColl = (Collection)request.getAttribute("emcParamTypeNameTcdColl");
    // gets the transType for Overview  
    EmcTransTypeEnum mEnum = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");
    boolean buyerAdmin = false;
    // The flag is set only when the user's type is BUYER; every other type leaves it false.
    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
        {
            buyerAdmin = true;
        }


    // Passed values for Paging Tag
    String sortedBy = (String)request.getAttribute("subCatNm");
    // Each counter must be present as an Integer attribute; a missing one throws on unboxing and
    // ends up on the error page.
    int loadCount = ((Integer)request.getAttribute("loadCount")).intValue();
    int loadQueryCount = ((Integer)request.getAttribute("loadQueryCount")).intValue();
    int currentPageNumber = ((Integer)request.getAttribute("currentPageNumber")).intValue();
    // One-based range of rows on the current page, e.g. loadCount 25 on page 3 gives 51 to 75;
    // with only 60 results in total the end is cut back to 60 below.
    int loadCountPlusStart = (loadCount*(currentPageNumber-1))+1;
    int loadCountPlusEnd = loadCountPlusStart + loadCount - 1;
   
    // determine end of page count  
    if (loadCountPlusEnd > loadQueryCount)
        {
            loadCountPlusEnd = loadQueryCount;
        }



            out.write("\r\n\r\n");
            out.write("</head>\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print( request.getServletPath() );
            out.write("');showTitle();\">\r\n");
            // The form name is the same one passed to goto in the paging tag's onClick, so paging
            // posts this form, including its hidden fields.
            out.write("<form name=\"premFreightShippedToday\"  method=\"post\">\r\n ");
            out.write("<input type=\"hidden\" name=\"uitype\" value=\"0\">\r\n");
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            // The total shown is the full query count from the request attribute, not the number
            // of rows printed on this page.
            out.print(loadQueryCount);
            out.write(" ");
            out.print(bundle.getString(servletPath,"Total") );
            out.write(" | ");
            out.write("<script>displayDate();");
            out.write("</script>");
            out.write("</span>");
            out.print(bundle.getString(servletPath,"PremiumFreightAuthorizationsShippedToday") );
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print(bundle.getString(servletPath,"View") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(servletPath,"ASN") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(servletPath,"Facility") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(servletPath,"ShipTo") );
            out.write("</th>\r\n      ");
            out.write("<th>");
            out.print(bundle.getString(servletPath,"Dock") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(servletPath,"Supplier") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(servletPath,"PartNo") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(servletPath,"QuantityOrdered") );
            out.write("</th>\r\n      ");
            out.write("<th>");
            out.print(bundle.getString(servletPath,"QuantityShipped") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(servletPath,"AETCNo") );
            out.write("</th>\r\n      ");
            out.write("<th>");
            out.print(bundle.getString(servletPath,"ShipperID") );
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(bundle.getString(servletPath,"ShipperDate") );
            out.write("</th>\r\n      ");
            out.write("<th>");
            out.print(bundle.getString(servletPath,"ExpectedArrivalDate") );
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n");
 // List of EmcPfViewBean rows for this page; a missing attribute throws when the loop asks for its
 // iterator.
 Collection coll = (Collection)request.getAttribute("pfList");
        String tzname = "";
        String executionExpTx = "";
        String accountIdTx = "";
        String dockTx = "";
        // Time zone and date format group are read once and reused for every row's ship and
        // arrival dates.
        EzTimeZoneBean browserTimeZone = user.getBrowserTimeZone();
        EzDateFmtGroupBean userDateFmtGroupBean = user.getEzDateFmtGroupBean();
  

    for (Iterator it = coll.iterator(); it.hasNext();)
    {     

        EmcPfViewBean vb = (EmcPfViewBean)it.next();
        // Reset on each pass so a row with a null or empty dock shows a blank cell instead of the
        // previous row's dock.
        dockTx = ""; 
        if (vb.getDockTx() != null && vb.getDockTx().length() > 0)
        {
            dockTx = vb.getDockTx();
        }
        String arrivalDateTx = ""; 
        // The arrival date is optional and stays blank when absent, while the ship date below is
        // formatted with no null check.
        if (vb.getShipArrivalTs() != null)
            arrivalDateTx = EzDateFormatter.toUserFormatFull(vb.getShipArrivalTs(), browserTimeZone, userDateFmtGroupBean, locale); 
            String formattedDate = EzDateFormatter.toUserFormatFull(vb.getShipTs(), browserTimeZone, userDateFmtGroupBean, locale); 

            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            // Clicking this cell opens the authorization detail page, keyed by the authorization
            // id written as a plain long.
            out.write("<td align=\"center\" class=\"menuTitle\" style=\"padding:1px;\" onclick=\"document.location.href='../premiumFreight/displayViewAuthorizationDetail?pfAuthorizationId=");
            out.print( vb.getPfAuthorizationId().longValue());
            out.write("'; return false;\">\r\n         ");
            out.write("<img src=\"../images/view.gif\" alt=\"");
            out.print(bundle.getString(servletPath,"View") );
            out.write("\" width=\"15\" height=\"15\" border=\"0\">\r\n      ");
            out.write("</td>\r\n\t\t");
            // Second view cell links to the ASN page by its id; both ids are unboxed, so a null id
            // would throw here.
            out.write("<td align=\"center\" class=\"menuTitle\" style=\"padding:1px;\" \r\n         onClick=\"document.location.href='../asn/showAsn?asnId=");
            out.print( vb.getScAsnId().longValue());
            out.write("';\">\r\n         ");
            out.write("<img src=\"../images/view.gif\" alt=\"");
            out.print(bundle.getString(servletPath,"ASN") );
            out.write("\" width=\"15\" height=\"15\" border=\"0\">\r\n      ");
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print( vb.getFacilityNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print( vb.getShipToNm(), out);
            out.write("</td>\r\n      ");
            out.write("<td nowrap>");
            JspUtil.print( dockTx, out);
            out.write("</td>\r\n      ");
            out.write("<td nowrap>");
            JspUtil.print( vb.getBuyerSupplierNm(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print( vb.getBuyerPartNoTx(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\" nowrap>");
            // Quantities go through the number locale, unlike the text columns, which are printed
            // as given.
            JspUtil.print( vb.getRequiredQty(), nbrLocale, out);
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\" nowrap>");
            JspUtil.print( vb.getShipQtyNo(), nbrLocale, out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print( vb.getAetcIdTx(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print( vb.getShipperIdTx(), out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            out.print(formattedDate );
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            out.print(arrivalDateTx );
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n   ");
 } 
            out.write("\r\n");
            // Carries the decremented counter worked out at the top of the page into the next post
            // of this form.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
            JspUtil.print( pagesToGo, out);
            out.write("\">\t\r\n");
            // The full result count is posted back with the form as "lqc".
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            out.print(loadQueryCount);
            out.write("\">\r\n");
// A true result means the paging tag asked to skip the rest of the page, so the closing table,
// form, body and html tags are not written; the finally block still releases the page context.
if (doPagingTag(pageContext)) return;
            out.write("\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>");
        } catch (Throwable t) {
            // Clears buffered output so the error page does not follow half-written HTML; output
            // already flushed cannot be taken back.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                _jspx_out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success, error and early return alike, so the page context is always handed
            // back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Runs one PagingTag in the fixed order the tag API expects: page context and parent first,
     * then attributes, doStartTag, optional body, doEndTag. Current page, page length and list
     * size are set as the names of the request attributes, not their values. Returns true only
     * when doEndTag answers SKIP_PAGE, and only when it returns false is the handler put back in
     * the pool.
     */
    private boolean doPagingTag(PageContext pageContext)
            throws Throwable {
        JspWriter out = pageContext.getOut();
	//  paging
        PagingTag _jspx_th_paging_0 = (PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(pagingTagClass != null ? pagingTagClass : (pagingTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.PagingTag") ));
        _jspx_th_paging_0.setPageContext(pageContext);
        _jspx_th_paging_0.setParent(null);
        _jspx_th_paging_0.setCurrentPageNumber("currentPageNumber");
        // set the pageLength
        _jspx_th_paging_0.setPageLength("loadCount");
        // set the colSpan
        _jspx_th_paging_0.setColSpan(5);
        // set the listSize
        _jspx_th_paging_0.setListSize("loadQueryCount");
        // set the onClick
        java.lang.String valuePaging =  "goto(#,premFreightShippedToday); return false;" ;
        _jspx_th_paging_0.setOnClick(valuePaging);
        int _jspx_eval_paging_0 = _jspx_th_paging_0.doStartTag();
        // The tag's body is only whitespace, written when doStartTag does not return SKIP_BODY.
        if (_jspx_eval_paging_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {

            out.write("\r\n\t");

        }
        if (_jspx_th_paging_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return true;
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_paging_0);
        return false;
    }
    /**
     * Filled lazily by doPagingTag; stays null until the first paging tag is drawn.
     */
    static Class pagingTagClass;
    /**
     * Turns a ClassNotFoundException into a NoClassDefFoundError, so a missing class surfaces as
     * an Error with the same message.
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) { 
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
