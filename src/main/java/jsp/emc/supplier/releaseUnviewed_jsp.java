/*
 * Renders an HTML page listing unviewed release transactions as a table, one row per element of
 * the request attribute transList, followed by a paging control. The caller must set the request
 * attributes transList, loadCount, loadQueryCount and currentPageNumber and the session attribute
 * user before this servlet runs. _jspInit obtains the paging tag handler pool, _jspService writes
 * the page and calls pagingTag, and _jspDestroy releases the pool. Any exception during rendering
 * goes to the error page given to the page context.
 */
package jsp.emc.supplier;

import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Iterator;
import java.util.List;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.TagHandlerPool;

/**
    This <p>jsp</p> is used to display a list of unviewed releases for the user.
**/
public class releaseUnviewed_jsp extends org.apache.jasper.runtime.HttpJspBase {

  public String getServletInfo() {
    return "Welcome";
  }

  /**
   * Returns the static vector filled in the static initializer, which holds exactly one included
   * page path.
   */
  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Counterpart of _jspInit: releases the pooled paging tag handlers when the servlet is taken out
   * of service.
   */
  public void _jspDestroy() {
    pagingTag_137A8927017_1007_tagPool.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The page context sends errors to ../../error.jsp, joins the session, and buffers 8192
      // characters with autoflush on; the buffer lets the catch block discard partial output
      // before the error page is shown.
      pageContext = _jspxFactory.getPageContext(this, request, response,
                  "../../error.jsp", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\r\n");
      out.write("\r\n");
      // Number locale used later to format each row's quantity cell.
      NumberLocale useNumberLocale = JspUtil.getNumberLocale(request);
      String thisPageName = request.getServletPath();
      // Every label on the page is looked up by the servlet path plus a key, so text can differ
      // per page as well as per locale.
      UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
      out.write("\r\n");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("<head>\r\n    ");
      out.write("<title>");
      out.print(resourceBundle.getString(thisPageName, "SupplyWebWelcome"));
      out.write("</title>\r\n    ");
      out.write("<link href=\"../css/");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.getCss(session));
      out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/title.js\">");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ValidationRoutines.js\">");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/CommonFlds.js\">");
      out.write("</script>\r\n    ");
      out.write("<script type=\"text/javascript\" src=\"../js/");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/goto.js\">");
      out.write("</script>\r\n\t");
      // The values are passed through encodeJavascript because they are placed inside
      // single-quoted JavaScript string literals; showTitle, called from the body onload handler,
      // is one that reads them.
      out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(resourceBundle.getString(thisPageName, "EventManagementConsole") ));
      out.write("';\r\n\t\tvar subTitleText='");
      out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(resourceBundle.getString(thisPageName, "Releases") ));
      out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
      out.write("</script>\r\n\t\r\n\t");
      // displayDate writes the browser's current date as month-day-year; the heading calls it to
      // print the date next to the total count.
      out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
      out.write("</script>\r\n    ");
      out.write("    ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n    ");
      out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
      out.write("</script>\r\n\r\n");
      out.write("\r\n");
      // pagesToOverview is read as a number and reduced by one, so "3" becomes "2"; a missing,
      // empty or non-numeric value yields "-1". The result is written back into a hidden field of
      // the same name.
      java.lang.String pagesToOverview = null;
      pagesToOverview = request.getParameter("pagesToOverview");
      java.lang.String pageToOverview = null;
      if (pagesToOverview != null && !pagesToOverview.equals("")){
        try{
          pageToOverview = (new Integer( Integer.parseInt(pagesToOverview)-1 )).toString();
        }
        catch (NumberFormatException nfe){
          Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
          pageToOverview = "-1";
        }
      }
      else{
        pageToOverview = "-1";
      }
      // The user object from the session is dereferenced below without a null check, so a request
      // without a session user ends in a NullPointerException and the error page.
      com.zalvoto.supplyWeb.account.User user =
      (com.zalvoto.supplyWeb.account.User) session.getAttribute("user");
      // The releases list to display
      java.util.Collection transList =
           (java.util.Collection) request.getAttribute ("transList");
      java.util.Collection emcParamTypeNameTcdColl =
           (java.util.Collection) request.getAttribute ("emcParamTypeNameTcdColl");
      EmcTransTypeEnum actionType =
           (EmcTransTypeEnum) request.getAttribute ("emcTransTypeEnum");
      boolean supplierParamsOnly =
           user.getUserTypeEnum().equals ( UserTypeEnum.BUYER );
      String catNm = (String) request.getAttribute ("subCatNm");
      // Both counts are cast from Integer attributes and unboxed; if either attribute is missing,
      // the unboxing throws and the page goes to the error handler.
      int loadCount =
           (( Integer ) request.getAttribute( "loadCount" )).intValue();
      int loadQueryCount =
           (( Integer ) request.getAttribute( "loadQueryCount" )).intValue();
      int lastOfRange;
      // listLength holds the currentPageNumber request attribute, which is the same attribute name
      // the paging tag is given.
      int listLength = ( ( Integer ) request.getAttribute( "currentPageNumber" ) ).intValue();
      int firstOfRange = loadCount*( listLength-1 ) +1;
      if ( ( firstOfRange + loadCount - 1 ) >
           loadQueryCount ) {
        lastOfRange = loadQueryCount;
      } else {
        lastOfRange = firstOfRange - 1 + loadCount;
      };
      out.write("\r\n");
      out.write("\r\n");
      out.write("</head>\r\n");
      // On load the browser calls checkHtmlEdit with this servlet path, then showTitle.
      out.write("<body onload=\"checkHtmlEdit('");
      out.print( request.getServletPath() );
      out.write("');showTitle();\">\r\n");
      out.write("<form name=\"releasesUnviewed\"  method=\"post\">\r\n");
      // Header label of the pull signal column
      java.lang.String pullSignalUiLabel = user.getPullSignalUiLabel();
      out.write("\r\n");
      out.write("<h4>");
      out.write("<span style=\"float:right;\">");
      // loadQueryCount is shown as the total number of releases; the same value goes into the
      // hidden field lqc.
      out.print ( loadQueryCount );
      out.write(" ");
      out.print(resourceBundle.getString(thisPageName, "Total"));
      out.write(" | ");
      out.write("<script>displayDate();");
      out.write("</script>");
      out.write("</span>");
      out.print ( resourceBundle.getString(thisPageName, "ReleasesUnviewed") );
      out.write("</h4>\r\n");
      // The header row has ten columns; setColSpan(10) in pagingTag must match this count so the
      // paging row spans the full table.
      out.write("<table>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print ( resourceBundle.getString(thisPageName, "Contact") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print ( resourceBundle.getString(thisPageName, "Facility") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print ( resourceBundle.getString(thisPageName, "ShipTo") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print ( resourceBundle.getString(thisPageName, "Supplier") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print ( resourceBundle.getString(thisPageName, "BuyerPart") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print ( resourceBundle.getString(thisPageName, "Quantity") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print ( resourceBundle.getString(thisPageName, "RequirementDate") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print ( resourceBundle.getString(thisPageName, "Based") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print ( resourceBundle.getString(thisPageName, "Frequency") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print (pullSignalUiLabel);
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n     ");
      Iterator trans_it;
      // A null transList throws here, and every element must be an EmcTrans or the cast fails.
      for (trans_it = transList.iterator(); trans_it.hasNext();) {
        EmcTrans trans = (EmcTrans) trans_it.next();
        out.write("\r\n\t");
        out.write("<tr>\r\n\t\t");
        // Clicking the contact cell navigates to listContacts with the buyer id as b, the supplier
        // id as s and the buyer-supplier id as bs; out.print writes String.valueOf of each value,
        // so a null id appears as the text null.
        out.write("<td class=\"menuTitle\"  align=\"center\"   onclick=\"document.location.href='listContacts?b=");
        {
          Object temp = null;
          temp = trans.pgEventSuppViewBean.getEzBuyerId();
          out.print ( temp );
        }
        out.write("&s=");
        {
          Object temp = null;
          temp = trans.pgEventSuppViewBean.getEzSupplierId();
          out.print( temp );
        }
        out.write("&bs=");
        {
          Object temp = null;
          temp = trans.pgEventSuppViewBean.getEzBuyerSupplierId();
          out.print(temp);
        }
        out.write("'; return false;\">");
        out.write("<img alt=\"");
        out.print ( resourceBundle.getString(thisPageName, "Contact") );
        out.write("\" src=\"../images/contact.gif\" border=\"0\">");
        out.write("</td>\r\n                \r\n                \r\n                \r\n\t\t");
        out.write("<td nowrap>");
        com.zalvoto.supplyWeb.util.JspUtil.print(trans.pgEventSuppViewBean.getFacilityNm() ,out);
        out.write("</td>\r\n\t\t");
        out.write("<td nowrap>");
        com.zalvoto.supplyWeb.util.JspUtil.print(trans.pgEventSuppViewBean.getShipToNm() ,out);
        out.write("</td>\r\n\t\t");
        out.write("<td nowrap>");
        com.zalvoto.supplyWeb.util.JspUtil.print(trans.pgEventSuppViewBean.getBuyerSupplierNm() ,out);
        out.write("</td>\r\n\t\t");
        out.write("<td nowrap>");
        // Row values other than the names come from the trans.params map, keyed by parameter name
        // and cast to String.
        com.zalvoto.supplyWeb.util.JspUtil.print( (String) trans.params.get("BuyerPartNo"),out);
        out.write("</td>\r\n\t\t");
        out.write("<td class=\"quantity\" nowrap>");
        // Quantity is parsed from its string form, so a missing value (NullPointerException) or a
        // non-numeric one (NumberFormatException) aborts the page to the error handler; the Double
        // is then formatted with the request's number locale.
        com.zalvoto.supplyWeb.util.JspUtil.print(new Double( Double.parseDouble( (String) trans.params.get("Quantity") )),useNumberLocale,out,true);
        out.write("</td>\r\n\t\t");
        out.write("<td nowrap>");
        // The requirement date text is built by EmcManager from the ReqDate and Frequency
        // parameters and the user.
        out.print( com.zalvoto.supplyWeb.emc.EmcManager.getDateTimeFormatString(trans.params,"ReqDate","Frequency",user));
        out.write("</td>\r\n                ");
        out.write("<td nowrap>");
        com.zalvoto.supplyWeb.util.JspUtil.print( (String) trans.params.get("Based"),out);
        out.write("</td>\r\n                ");
        out.write("<td nowrap>");
        // Frequency holds a numeric code that is parsed as a long and turned into localized text
        // for the user's locale; a missing or non-numeric value throws NumberFormatException.
        out.print ( com.zalvoto.supplyWeb.util.TcdHolder.getText(  Long.parseLong ( (String)trans.params.get ( "Frequency" ) ), user.getLocale()  ) );
        out.write("</td>\r\n                ");
        out.write("<td nowrap>");
        com.zalvoto.supplyWeb.util.JspUtil.print( (String) trans.params.get("PullSignal"),out);
        out.write("</td>\r\n                \r\n\t    ");
        out.write("</tr>\r\n\t");
      }
      out.write("\t\r\n");
      out.write("\r\n   \r\n");
      // Carries the decremented page value computed above back with the next post of this form.
      out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
      com.zalvoto.supplyWeb.util.JspUtil.print ( pageToOverview, out );
      out.write("\">\t\r\n     ");
      out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
      out.print( loadQueryCount );
      out.write("\">\r\n     ");
      // When the paging tag asks to skip the rest of the page, the service method returns at once
      // and the closing table, form, body and html tags are not written.
      if (pagingTag(pageContext)) return;
      out.write("\r\n\t\r\n \t\r\n\t\r\n");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      // Output already buffered is discarded first so the error page is not mixed with part of
      // this page.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // The page context is released on every path, whether the page completed, returned early or
      // failed.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

    /**
     * Starts as a plain pool and is replaced in _jspInit by one configured from the servlet
     * config.
     */
    private TagHandlerPool pagingTag_137A8927017_1007_tagPool = new TagHandlerPool();

    public void _jspInit() {
        pagingTag_137A8927017_1007_tagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Takes a paging tag handler from the pool and configures it. The page number, page length and
     * list size setters receive the same names as the request attributes currentPageNumber,
     * loadCount and loadQueryCount. The onclick script refers to the form releasesUnviewed and to
     * goto from goto.js. Returns true when the tag's end asks to skip the rest of the page.
     */
    private boolean pagingTag(PageContext pageContext)
        throws Throwable
    {
        JspWriter out = pageContext.getOut();

        // The handler class is loaded by name on first use and cached in pagingTagClass for later
        // requests.
        com.zalvoto.supplyWeb.taglib.list.PagingTag pagingTag_137A8927017_1007 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) pagingTag_137A8927017_1007_tagPool.get(pagingTagClass == null
                ? (pagingTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.PagingTag"))
                : pagingTagClass);
        pagingTag_137A8927017_1007.setPageContext(pageContext);
        pagingTag_137A8927017_1007.setParent(null);
        pagingTag_137A8927017_1007.setCurrentPageNumber("currentPageNumber");
        pagingTag_137A8927017_1007.setPageLength("loadCount");
        pagingTag_137A8927017_1007.setColSpan(10);
        pagingTag_137A8927017_1007.setListSize("loadQueryCount");
        pagingTag_137A8927017_1007.setOnClick("goto(#,releasesUnviewed); return false;");
        {
            int _jspx_eval_sw_paging = pagingTag_137A8927017_1007.doStartTag();
            // Only whitespace is written as the tag body, and only when doStartTag does not return
            // SKIP_BODY.
            if (_jspx_eval_sw_paging != Tag.SKIP_BODY) {
                out.write("\r\n\t");
            }
            if (pagingTag_137A8927017_1007.doEndTag() == Tag.SKIP_PAGE)
                return true;
            // The handler goes back to the pool so later requests can use it again.
            pagingTag_137A8927017_1007_tagPool.reuse(pagingTag_137A8927017_1007);
        }
        return false;
    }

    // Loaded on first use by pagingTag
    static Class pagingTagClass = null;


  /**
   * Filled once in the static initializer and returned by getIncludes.
   */
  private static java.util.Vector _jspx_includes;

  static {
    _jspx_includes = new java.util.Vector(1);
    _jspx_includes.add("/jsp/emc/supplier/../emcUtil.jsp");
  }

  /**
   * Turns a missing class into NoClassDefFoundError; since pagingTag runs inside the service
   * method's try block, that error is caught there and sent to the error page.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
