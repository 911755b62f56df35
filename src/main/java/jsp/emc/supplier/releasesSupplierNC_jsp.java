/*
 * Renders an HTML page listing the event transactions handed to it in the request, one table row
 * per transaction, with chart and contact links, previous, current and net-change quantities,
 * net-change percent and requirement date. The service method reads the session user and several
 * request attributes, writes the head and the header row, loops over the transaction collection
 * and then delegates the page-navigation row to a paging tag. A tag handler pool is shared between
 * the init, destroy and paging methods: it is created in init, borrowed from and returned to while
 * paging, and released on destroy.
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
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.net.URLEncoder;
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

/*
* This is the list of releases that exceeded the net change.
* It is being viewed from the supplier. 
 */
public class releasesSupplierNC_jsp extends HttpJspBase 
{

  /**
   * Holds the single included page path, returned by getIncludes.
   */
  private static Vector _jspx_includes;

  static {
    _jspx_includes = new Vector(1);
    _jspx_includes.add("/jsp/emc/supplier/../emcUtil.jsp");
  }

  public String getServletInfo() {
    return "Welcome";
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Replaces the pool built by the field initializer with one bound to this servlet's config; the
   * paging method borrows its handler from this pool.
   */
  public void _jspInit() {

      _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());

  }


  /**
   * Frees the pooled paging handlers; no request should be served after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
  }

  /**
   * Writes the whole page in one pass; any Throwable raised while writing is routed to the error
   * page by the catch block.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException 
  {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try 
    {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Names the error page, enables the session and asks for an 8192-character buffer with
      // autoflush, so output not yet flushed can still be discarded on failure.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

// get any internationalization data for request
  


      out.write("\r\n");
      out.write("\r\n");

      // Used later to format the net-change percent for the request's locale.
      NumberLocale numLocale = JspUtil.getNumberLocale(request);

      String servlet = request.getServletPath();
      // Labels are looked up by servlet path plus key, so each key resolves in the context of this
      // page.
      UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
      JspUtil.getLocale(request);

      

      
      out.write("\r\n");
      out.print( JspUtil.getDocType( request ) );
      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("<head>\r\n    ");
      out.write("<title>");
      out.print( bundle.getString(servlet, "SupplyWebWelcome") );
      out.write("</title>\r\n    ");
      out.write("<link href=\"../css/");
      out.print( JspUtil.getCss(session) );
      out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix( request ) );
      out.write("/title.js\">");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix( request ) );
      out.write("/ValidationRoutines.js\">");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix( request ) );
      out.write("/CommonFlds.js\">");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print( JspUtil.getJavaScriptVersionPrefix( request ) );
      out.write("/goto.js\">");
      out.write("</script>\r\n\t");
      out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText = '");
      // Encoded because the text lands inside a single-quoted JavaScript string literal.
      out.print( JspUtil.encodeJavascript( bundle.getString(servlet, "EventManagementConsole") ) );
      out.write("';\r\n\t\tvar subTitleText = '");
      out.print( JspUtil.encodeJavascript( bundle.getString(servlet, "Releases") ) );
      out.write("';\r\n\t\tvar thisHelpPage = '10007';\r\n\t");
      out.write("</script>\r\n");
      out.write("    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      // The client-side date has no zero padding: month 3, day 7 prints as 3-7- followed by the
      // four-digit year.
      out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
      out.write("</script>\r\n\r\n");

    // Value used for the back page whenever no usable page count arrives.
    final String backString = "-1";

      
      out.write("\r\n");

    // The back page is one less than the incoming count: "3" yields "2". A missing, empty or
    // non-numeric value yields the fallback "-1", and so does "0".
    String pagesToOverviewString = request.getParameter("pagesToOverview");
    String backPage = ""; // reset
    if ((pagesToOverviewString != null) && (!pagesToOverviewString.equals(""))) {
      try
        {
          int pagesToOverview = Integer.parseInt( pagesToOverviewString );
          backPage = new Integer( pagesToOverview - 1 ).toString();
        }
        catch (java.lang.NumberFormatException e)
        {
          // A malformed parameter only affects the back navigation, so log it and fall back.
          Debug.println( Debug.WARNING, "This page is having a problem with the back button." );
          backPage = backString;
        }
    }
    else {
        backPage = backString;
    }
    // The session must hold a user; without one the call on it fails and the page ends on the
    // error page.
    User user = (User) session.getAttribute( "user" );
    // The transaction collection is read from request attributes rather than parameters, so this
    // page expects the code that sends the request here to have stored it.
    Collection transList = (Collection) request.getAttribute("transList");
    Collection paramTypeNameTcdColl = (Collection) request.getAttribute("emcParamTypeNameTcdColl");
    EmcTransTypeEnum transTypeEnum = (EmcTransTypeEnum) request.getAttribute("emcTransTypeEnum");
    EmcTrans trans;
    Iterator transIterator;
    
    boolean isBuyer = false;
    if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
      isBuyer = true;
    }
    
    String subCatNm = (String) request.getAttribute("subCatNm");
    // Each count attribute is unboxed directly, so a missing attribute ends the page on the error
    // page.
    int loadCount = ((Integer) request.getAttribute("loadCount")).intValue();

    int loadQueryCount = ((Integer) request.getAttribute("loadQueryCount")).intValue();
    int currentPageNumber = ((Integer) request.getAttribute("currentPageNumber")).intValue();
    int lastIdx = (loadCount * (currentPageNumber - 1)) + loadCount;
if (lastIdx > loadQueryCount) lastIdx = loadQueryCount;
    

      
      out.write("\r\n");
      out.write("\r\n");
      out.write("</head>\r\n");
      // The servlet path is passed to the edit check, and the title script loaded in the head
      // draws the title.
      out.write("<body onLoad=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');showTitle();" );
      out.write(";\">\r\n\r\n");
      // This form name is the same one the paging tag's click handler passes to goto.
      out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");

    /***************************************************************************************
     * Table of transactions to process
     ***************************************************************************************/

      
      out.write("<h4>");
      out.write("<span style=\"float:right;\">");
      // Shows the overall query total, not the number of rows on the current page.
      out.print(loadQueryCount);
      out.write(" ");
      out.print( bundle.getString(servlet, "Total" ) );
      out.write(" | ");
      out.write("<script>displayDate();");
      out.write("</script>");
      out.write("</span>");
      out.print( bundle.getString(servlet, "ReleasesExceededNetChange") );
      out.write("</h4>\r\n");
      out.write("<table>\r\n\t");
    // basic table headers
      out.write("<tr>\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print( bundle.getString(servlet, "Chart") );
      out.write("</th>\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print( bundle.getString(servlet, "Contact") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( bundle.getString(servlet, "Facility") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( bundle.getString(servlet, "ShipTo") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( bundle.getString(servlet, "ShipFrom") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( bundle.getString(servlet, "BuyerPart") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( bundle.getString(servlet, "ReqType") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( bundle.getString(servlet, "Frequency") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( bundle.getString(servlet, "PreviousQuantity") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( bundle.getString(servlet, "CurrentQuantity") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( bundle.getString(servlet, "NetChangeQuantity") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( bundle.getString(servlet, "NetChangePercent") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( bundle.getString(servlet, "RequirementDate") );
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n\r\n");

    double buyerQtyTot =0 ;
    double sellerQtyTot=0 ;
    double diffTot=0;
    double pctTot=0;
    
    Object cScchId=null;
		Object pScchId=null;
		Object buyer_id=null;
		Object seller_id=null;
		Object ltpc_id=null;
		String scheduleid = new String("");
    // Passed through unchanged into every chart link below.
    String lastQueryCount = request.getParameter( "lqc" );

    transIterator = transList.iterator();
    while (transIterator.hasNext()) {
      trans = (EmcTrans) transIterator.next();
    
      double prevQty = 0.0;
      double currQty = 0.0;
      double netChangeQty = 0.0;
      
      // Prefers the current schedule id; the previous schedule id is used only when the current
      // one is absent.
      cScchId = trans.params.get("CScheduleId"); 
			if (cScchId!=null) {
			  scheduleid = cScchId.toString();
			}else{
			  pScchId = trans.params.get("PScheduleId"); 
			  if (pScchId!=null) scheduleid = pScchId.toString();
			} 


      

      
      out.write("\r\n\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<td class=\"menuTitle\"  align=\"center\"\r\n\r\n\r\n        \r\n         onclick=\"document.location.href='../release/viewNetChangeChart?scheduleid=");
      out.print(scheduleid);
      out.write("&lqc=");
      // URL-encoded so the count survives as a query-string value inside the link.
      out.print(lastQueryCount == null ? null : URLEncoder.encode(lastQueryCount, "UTF-8"));
      out.write("'; return false;\">\r\n           ");
      out.write("<img alt=\"");
      out.print( bundle.getString(servlet, "ViewChart") );
      out.write("\" src=\"../images/chart.gif\" border=\"0\">\r\n           ");
      out.write("</td>\r\n\t\t");
      out.write("<td class=\"menuTitle\"  align=\"center\"\r\n\r\n\r\n        \r\n         onclick=\"document.location.href='listContacts?b=");
      // The contact list is addressed by three ids taken from the row's view bean: buyer, supplier
      // and buyer-supplier.
      out.print(trans.pgSuppTolpcViewBean.getEzBuyerId());
      out.write("&s=");
      out.print(trans.pgSuppTolpcViewBean.getEzSupplierId());
      out.write("&bs=");
      out.print(trans.pgSuppTolpcViewBean.getEzBuyerSupplierId());
      out.write("'; return false;\">");
      out.write("<img alt=\"");
      out.print( bundle.getString(servlet, "Contact") );
      out.write("\" src=\"../images/contact.gif\" border=\"0\">");
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
 JspUtil.print((String) trans.pgSuppTolpcViewBean.getFacilityNm(), out); 
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
 JspUtil.print((String) trans.pgSuppTolpcViewBean.getShipToNm(), out); 
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
 JspUtil.print((String) trans.pgSuppTolpcViewBean.getShipFromNm(), out); 
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
 JspUtil.print((String) trans.params.get("BuyerPartNo"), out); 
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      // Request type and frequency are stored as numeric code strings; each is parsed to a long
      // and turned into text in the user's locale, and a non-numeric code aborts the page.
      out.print(TcdHolder.getText(Long.parseLong((String)trans.params.get("ReqType")), user.getLocale()));
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
      out.print(TcdHolder.getText(Long.parseLong((String)trans.params.get("Frequency")), user.getLocale()));
      out.write("</td>\r\n\t\t");
      out.write("<td class=\"quantity\" nowrap>");
 JspUtil.print((String) trans.params.get("PrevQty"), out); 
      out.write("</td>\r\n\t\t");
      out.write("<td class=\"quantity\" nowrap>");
 JspUtil.print((String) trans.params.get("CurrQty"), out); 
      out.write("</td>\r\n");

    	double sQty = 0.0;
      double bQty = 0.0;
      double diff = 0.0;
      double pct  = 0.0;
      

			sQty = Double.parseDouble((String) trans.params.get("CurrQty"));
			bQty = Double.parseDouble((String) trans.params.get("PrevQty"));

      if (sQty>bQty){
        diff = sQty-bQty;
      } else if (sQty<bQty){
        diff = bQty-sQty;
      }
		
			// The percent comes from the stored value, not from the two quantities.
			pct = (double) Double.parseDouble((String)trans.params.get("NCPct"));

        double netChangePct = pct;
      

      
      out.write("\r\n\t\t");
      out.write("<td class=\"quantity\" nowrap>");
 // The net-change quantity is printed as stored.
 JspUtil.print((String) trans.params.get("NCQty"), out); 
      out.write("</td>\r\n                ");
      out.write("<td class=\"quantity\" nowrap>");
 // Printed in the request's number locale without a percent sign.
 JspUtil.printPercentageNoSymbol(netChangePct, numLocale, out); 
      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>");
 // The requirement date is formatted from the ReqDate and Frequency parameters and the user.
 out.print(EmcManager.getDateTimeFormatString(trans.params, "ReqDate", "Frequency", user));
      out.write("</td>\r\n\t");
      out.write("</tr>\r\n\r\n");

    } // end of transList loop


      
      out.write("\r\n     ");
      // Carries the decremented page count forward for back navigation on the next post.
      out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
 JspUtil.print(backPage, out); 
      out.write("\">\r\n     ");
      out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
      // Posts the overall total back as lqc, the same parameter the chart links carry.
      out.print(loadQueryCount);
      out.write("\">\r\n     ");
      //  pagingTag
      if (_jspx_meth_supplyWeb_paging_0(pageContext))
        return;

      
      out.write("\r\n");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      // Discards buffered partial output so the error page is not mixed with half a table.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure alike, returning the page context to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Placeholder pool; _jspInit overwrites it before any request is served.
   */
  private TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new TagHandlerPool();

  /**
   * Borrows a paging handler from the shared pool, configures it, runs its start and end
   * callbacks, and reports whether the caller must stop writing the page.
   */
  private boolean _jspx_meth_supplyWeb_paging_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  supplyWeb:paging
    PagingTag _jspx_th_supplyWeb_paging_0 = (PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(PagingTag.class);
    _jspx_th_supplyWeb_paging_0.setPageContext(pageContext);
    _jspx_th_supplyWeb_paging_0.setParent(null);
    // These strings equal the names of the request attributes the service method reads for page
    // number, page length and total.
    _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
    _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
    // Thirteen matches the number of header columns written above, from chart to requirement date.
    _jspx_th_supplyWeb_paging_0.setColSpan(13);
    _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
    _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
    int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
    // The tag's body is only a line break, written when the tag does not skip it.
    if (_jspx_eval_supplyWeb_paging_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
      out.write("\r\n\t");
    }
    if (_jspx_th_supplyWeb_paging_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
      return true;
    // Returns the handler to the pool once it completes normally.
    _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(_jspx_th_supplyWeb_paging_0);
    return false;
  }
}
