/*
 * Renders a buyer's HTML table of advance shipping notices sent today, one row per EmcTrans in the
 * request attribute transList, with links to each ASN and to the supplier's contacts. The session
 * user and request attributes give the list, page number, page size and total count; these feed
 * the header total, the row range and a paging tag after the last row. A pagesToOverview parameter
 * is lowered by one and posted back in a hidden field. Paging tag handlers come from a pool that
 * _jspInit creates and _jspDestroy releases.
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
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class shipmentsSendToday_jsp extends HttpJspBase {


    /**
     * Pages this one includes, returned by getIncludes; filled once in the static block with the
     * path of emcUtil.jsp relative to this page's folder.
     */
    private static Vector _jspx_includes;

    static {
        _jspx_includes = new Vector(1);
        _jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    public String getServletInfo() {
        return "Welcome";
    }

    /**
     * Pool of reusable PagingTag handlers; the instance built here is replaced in _jspInit by one
     * made from the servlet config, and that pool is released in _jspDestroy.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = new TagHandlerPool();

    public void _jspInit() {
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.release();
    }

    /**
     * Each request runs top to bottom: head and scripts, request attribute reads, table header,
     * one row per transaction, hidden fields, then the paging tag. Any Throwable, such as a
     * missing session user or a null Integer attribute failing to unbox, goes to the catch block
     * and is handed to the page context.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws IOException, ServletException {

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
            // Session enabled, 8 KB buffer with auto flush; ../../error.jsp is the error page that
            // handlePageException uses in the catch block.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                    "../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write('\r');
            out.write('\n');
            out.write('\r');
            out.write('\n');

        String str = request.getServletPath();
        // Labels are looked up in the bundle for the request locale, and every form.getString call
        // passes the servlet path str as its first argument.
        UpdatableResourceBundle form = UpdatableResourceBundle.getInstance(JspUtil.getLocale ( request ));

            out.write("\r\n");
            out.print(JspUtil.getDocType (request));
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            out.write("<title>");
            out.print( form.getString( str, "SupplyWebWelcome" ));
            out.write("</title>\r\n    ");
            out.write("<link href=\"../css/");
            out.print( JspUtil.getCss(session) );
            out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" ></");
            out.write("script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/title.js\"></");
            out.write("script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/ValidationRoutines.js\"></");
            out.write("script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/CommonFlds.js\"></");
            out.write("script>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/goto.js\"></");
            out.write("script>\r\n\t");
            // Localized titles go through encodeJavascript because they are placed inside
            // single-quoted JavaScript string literals.
            out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
            out.print( JspUtil.encodeJavascript( form.getString( str, "EventManagementConsole" )));
            out.write("';\r\n\t\tvar subTitleText='");
            out.print( JspUtil.encodeJavascript( form.getString( str, "Shipments" )));
            out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t</");
            out.write("script>\r\n");
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" ></");
            out.write("script>\r\n    ");
            // Builds the client's date; the month gets one added because Date.getMonth counts from
            // zero, and the parts are joined with dashes without zero padding.
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    </");
            out.write("script>\r\n\r\n");
            out.write('\r');
            out.write('\n');

// pagesToOverview is posted back through the hidden field below and lowered by one on each
// arrival, so 3 becomes 2, then 1. A missing, empty or non-numeric value resets it to -1.
String PagesToOverview = request.getParameter("pagesToOverview") ;
if(PagesToOverview == null || PagesToOverview.equals("")) {
    PagesToOverview = "-1" ;
    } else {
    try{
        int PagestoOverview = -1 ;
        PagestoOverview = Integer.parseInt(PagesToOverview) ;
        Integer i = new Integer(PagestoOverview-1) ;
        PagesToOverview = i.toString() ;
        }catch(NumberFormatException nfe){
            Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
            PagesToOverview = "-1" ;
            }
    }

    boolean buyerOne = false ;

    User user = null;

    int loadCount = 0;
    int loadQueryCount = 0;
    int currentPageNumber = 1;
    int startIndex = 0;
    int stopIndex = 50;

    Collection transList = null;

    Collection emcParamTypeNameTcdColl = null;
    EmcTransTypeEnum emcTransTypeEnum;
    int i = 0;

    //get user from session
    user = (User)session.getAttribute("user");

    //get Collection<EmcTrans> from request
    transList = (Collection)request.getAttribute("transList");
        emcParamTypeNameTcdColl = (Collection)request.getAttribute("emcParamTypeNameTcdColl");
        emcTransTypeEnum = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");

    // are we a buyer?
    if( user.getUserTypeEnum().equals( UserTypeEnum.BUYER ) )
    {
        buyerOne = true;
    }


    String subCatNm = (String)request.getAttribute("subCatNm");
    // These casts unbox, so the attributes must be present as Integers; a null raises
    // NullPointerException, which the catch block hands to the error page.
    loadCount = (Integer)request.getAttribute("loadCount");
    loadQueryCount = (Integer)request.getAttribute("loadQueryCount");

    //from the current page number and load count, determine the exact start and stop index
    currentPageNumber = (Integer)request.getAttribute("currentPageNumber");


    // Row range of the current page, counted from 1. With loadCount 50 and currentPageNumber 3,
    // startIndex is 101 and stopIndex 150; if loadQueryCount is 120, stopIndex is clamped to 120.
    startIndex = loadCount * (currentPageNumber-1)+1;
    stopIndex = startIndex + (loadCount-1);
    if (stopIndex > loadQueryCount) {
        stopIndex = loadQueryCount;
    }

            out.write("\r\n");
            out.write("\r\n");
            out.write("</head>\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print( request.getServletPath());
            out.write("');showTitle();\">\r\n");
            // This form name is what the paging tag's onClick passes to goto, so the two must stay
            // in step.
            out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            // The header total is loadQueryCount, the size of the whole query, not the number of
            // rows in transList.
            out.print(loadQueryCount);
            out.write(' ');
            out.print( form.getString( str, "Total"));
            out.write(" | ");
            out.write("<script>");
            out.write("displayDate();");
            out.write("</");
            out.write("script>");
            out.write("</span>");
            out.print( form.getString( str, "ASNsSentToday"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print( form.getString( str, "View"));
            out.write("</th>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print( form.getString( str, "Contact"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( form.getString( str, "ShipTo"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( form.getString( str, "Dock"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( form.getString( str, "ExpectedArrival"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( form.getString( str, "Supplier"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( form.getString( str, "ShipperID"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( form.getString( str, "SCAC"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print( form.getString( str, "Vehicle"));
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n    ");

    //Back action handed on to the page opened from each row.
       String backOnClick = new String("history.go(-1);");

            out.write("\r\n\r\n    ");

    // while there are more records process each one
    //get each EmcTrans from the Collection<EmcTrans>
    for(Iterator it=transList.iterator(); it.hasNext();) {
        // Each element must be an EmcTrans or the cast throws; a null transList fails at the
        // iterator call before any row is written.
        EmcTrans emcTrans = (EmcTrans)it.next();

            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='../asn/showAsn?asnId=");
            // String.valueOf turns a missing AsnId into the text null, so the link is still built;
            // the id is URL-encoded for the query string, while backOnClick is appended as it
            // stands.
            out.print( URLEncoder.encode(String.valueOf((String)emcTrans.params.get("AsnId")), "UTF-8") );
            out.write("&backOnClick=");
            out.print(backOnClick);
            out.write("'; return false;\">");
            out.write("<img alt=\"");
            out.print( form.getString( str, "View"));
            out.write("\" src=\"../images/view.gif\" border=\"0\">");
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='listContacts?b=");
            // The buyer, supplier and buyer-supplier ids from eventViewBean become the b, s and bs
            // query parameters of listContacts.
            out.print( URLEncoder.encode(String.valueOf(emcTrans.eventViewBean.getEzBuyerId()), "UTF-8") );
            out.write("&s=");
            out.print( URLEncoder.encode(String.valueOf(emcTrans.eventViewBean.getEzSupplierId()), "UTF-8") );
            out.write("&bs=");
            out.print( URLEncoder.encode(String.valueOf(emcTrans.eventViewBean.getEzBuyerSupplierId()), "UTF-8") );
            out.write("'; return false;\">");
            out.write("<img alt=\"");
            out.print( form.getString( str, "Contact"));
            out.write("\" src=\"../images/contact.gif\" border=\"0\">");
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
 JspUtil.print(emcTrans.eventViewBean.getShipToNm(),out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
 JspUtil.print( (String)emcTrans.params.get("Dock"),out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            // The expected arrival string is formatted by EmcManager for the session user, with
            // true passed as its flag.
            out.print(EmcManager.getDateTimeFormatString((String)emcTrans.params.get("ExpectedArrivalDate"),true,user));
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
 JspUtil.print(emcTrans.eventViewBean.getBuyerSupplierNm(),out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
 JspUtil.print( (String)emcTrans.params.get("ShipperNo"),out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
 JspUtil.print( (String)emcTrans.params.get("SCAC"),out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
 JspUtil.print( (String)emcTrans.params.get("VehicleNo"),out);
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n");

    } //end for transList

            out.write("\r\n     ");
            // Carries the lowered pagesToOverview to the next post of this form.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
 JspUtil.print(PagesToOverview,out);
            out.write("\">\t\r\n     ");
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            out.print(loadQueryCount);
            out.write("\">\r\n     ");
        // When the paging tag asks to skip the page, the service method returns here and the
        // closing table, form, body and html tags are not written.
        if (_jspx_meth_supplyWeb_paging_0(pageContext))
            return;
        out.write('\r');
        out.write('\n');
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // Clearing the buffer drops output not yet flushed, so the error page is not preceded
            // by part of this page.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success, on failure and on the early return alike, giving the page context
            // back to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    // Renders the supplyWeb:paging tag; true when the rest of the page is to be skipped.
    private boolean _jspx_meth_supplyWeb_paging_0(PageContext pageContext) throws Throwable {
        JspWriter out = pageContext.getOut();
        // The handler class is loaded on first use and cached in _jspx_pagingTagClass for later
        // calls.
        PagingTag pagingTag = (PagingTag) _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.get(
                _jspx_pagingTagClass == null
                        ? (_jspx_pagingTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.PagingTag"))
                        : _jspx_pagingTagClass);
        pagingTag.setPageContext(pageContext);
        pagingTag.setParent(null);
        // Attributes are passed as the names currentPageNumber, loadCount and loadQueryCount, the
        // same names the service method reads from request attributes; colSpan 9 matches the nine
        // header columns.
        pagingTag.setCurrentPageNumber("currentPageNumber");
        pagingTag.setPageLength("loadCount");
        pagingTag.setColSpan(9);
        pagingTag.setListSize("loadQueryCount");
        pagingTag.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
        if (pagingTag.doStartTag() != Tag.SKIP_BODY) {
            out.write("\r\n\t");
        }
        if (pagingTag.doEndTag() == Tag.SKIP_PAGE) {
            return true;
        }
        // The handler goes back to the pool only on the normal path; after SKIP_PAGE it is not
        // reused.
        _jspx_tagPool_supplyWeb_paging_pageLength_onClick_listSize_currentPageNumber_colSpan.reuse(pagingTag);
        return false;
    }

   private static Class _jspx_pagingTagClass;
   /**
    * Turns a ClassNotFoundException into NoClassDefFoundError, an Error, so callers need no
    * checked exception handling.
    */
   static Class loadClass(String name) {
      try {
         return Class.forName(name);
      } catch (ClassNotFoundException ex) {
         throw new NoClassDefFoundError(ex.getMessage());
      }
   }

}
