/*
 * Renders an HTML page of net change release transactions for the session's user as one table row
 * per transaction, with a paging footer. It reads the user from the session and the transaction
 * list, counts and page number from request attributes, and reads each row's values from a
 * transaction's params map and its pgBuyerTolpcViewBean. Labels come from a resource bundle keyed
 * by this page's servlet path, so every visible string depends on the request locale. The paging
 * tag is pooled: _jspInit supplies the pool, each request borrows a handler, and _jspDestroy
 * releases the pool. Any exception during rendering discards buffered output and goes to
 * ../../error.jsp.
 */
package jsp.emc.buyer;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.emc.EmcManager;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Shows the Net Change messages for a user
 * lqc -- Load Query Count 
 */
public class releasesBuyerNC_jsp extends org.apache.jasper.runtime.HttpJspBase {
  
    public java.lang.String getServletInfo() {
        return "Welcome";
    }
    
    /**
     * Paths of included resources, reported by getIncludes; filled once in the static block with
     * the single emcUtil.jsp entry.
     */
    private static java.util.Vector _jspx_includes;
    
    public java.util.List getIncludes() {
        return _jspx_includes;
    }
    
    static {
        _jspx_includes = new java.util.Vector(1);
        _jspx_includes.add("/jsp/emc/buyer/../emcUtil.jsp");
    }
    
    
    /**
     * Starts as a default pool so the field is never null, then _jspInit replaces it with a pool
     * built from the servlet config; handlers are shared across requests.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_paging = new org.apache.jasper.runtime.TagHandlerPool();
    
    /**
     * Release all tag handlers created during this page's execution.
     */
    public void _jspInit() {
        // Must run before the first request so the paging tag borrowed in
        // _jspx_meth_supplyWeb_paging_0 comes from a pool configured for this servlet.
        _jspx_tagPool_supplyWeb_paging = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        // Frees every pooled paging handler when the servlet is taken out of service; no handler
        // may be borrowed after this.
        _jspx_tagPool_supplyWeb_paging.release();
    }
    
    /**
     * Writes the page in document order: head and scripts, then a header with the total count,
     * then column headers, one row per transaction, hidden fields, and the paging tag. A missing
     * attribute or bad number surfaces as an exception handled at the end.
     */
    public void _jspService(javax.servlet.http.HttpServletRequest request, javax.servlet.http.HttpServletResponse response)
        throws java.io.IOException, javax.servlet.ServletException {
        
        javax.servlet.jsp.JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        java.lang.Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;
        
        
        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are the error page URL, session required, an 8192-character buffer and
            // autoflush; the buffer is what lets the catch block discard a half-written page.
            pageContext = _jspxFactory.getPageContext(this, request, response, "../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");

            // Number formatting for the request, used only for the net change percent column.
            NumberLocale nl = JspUtil.getNumberLocale(request);
            // The servlet path scopes every bundle lookup below, so labels are looked up per page,
            // not globally.
            String _url = request.getServletPath();

            // Bundle chosen by the request locale; each getString call pairs it with _url and a
            // label key.
            UpdatableResourceBundle uResBd = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            out.write("\r\n");
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n    ");
            out.write("<title>");
            out.print(uResBd.getString(_url, "SupplyWebWelcome"));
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
            // Both titles are escaped for a single-quoted JavaScript string, so a translated label
            // containing a quote cannot end the literal early.
            out.print(JspUtil.encodeJavascript(uResBd.getString(_url, "EventManagementConsole")));
            out.write("';\r\n\t\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(uResBd.getString(_url, "Releases")));
            out.write("';\r\n\t\tvar thisHelpPage='10007';\r\n\t");
            out.write("</script>\r\n");
            out.write("    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            // Writes the browser's current date as month-day-year, with no zero padding, such as
            // 3-7-2024; it is called from the header span below.
            out.write("<script language=\"JavaScript\">\r\n        function displayDate ()\r\n        {\r\n            var date = new Date ()\r\n            var mm = date.getMonth() + 1;\r\n            var dd = date.getDate();\r\n            var yy = date.getFullYear();\r\n\r\n            document.write (mm + \"-\" + dd + \"-\" + yy);\r\n        }\r\n    ");
            out.write("</script>\r\n\r\n");
            out.write("\r\n");

  	    String ptoParm="";
  	    // The incoming page count is lowered by one before being written back into the hidden
  	    // pagesToOverview field; for example "3" becomes "2".
  	    ptoParm=request.getParameter("pagesToOverview");

  	  	// Null and empty values skip parsing and take the -1 default below.
  	  	if ((ptoParm!=null) && (!(ptoParm.equals(""))))
  	  	  {
  	  	  try
  	  	  {
  	        // Parses the parameter as a decimal integer; a non-numeric value such as "abc" throws
  	        // and falls to the catch.
  	        Integer nmbr = new Integer(ptoParm);
  	        int nmbr1 = nmbr.intValue()-1;
  	        ptoParm=new Integer((nmbr1)).toString();
  	  	  }
  	  	  catch(NumberFormatException e)
  	  	  {
  	  	  Debug.println(Debug.WARNING, "This page is having a problem with the back button.");
  	  	  // Unparseable input is logged as a warning and reset to the same -1 used for a missing
  	  	  // parameter, so the page still renders.
  	  	  ptoParm="-1";
  	  	  }
  	  	  }
  	    else
  	  	 {
  	  	 ptoParm="-1";
  	  	 }


	// The session user is needed for locale and date formatting; if it is absent, the
	// getUserTypeEnum call below throws and the error page is shown.
	User user = (User)session.getAttribute("user");	
	Collection transList = (Collection)request.getAttribute("transList");
    Collection emcParamTypeNameTcdColl = (Collection)request.getAttribute("emcParamTypeNameTcdColl");
    EmcTrans  emctrans = null;
    EmcTransTypeEnum emcTransTypeEnum = (EmcTransTypeEnum)request.getAttribute("emcTransTypeEnum");
	int sortPosition = 0;
	if(user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
	    sortPosition = 1;
	

	// paging code
	String subCatNm = (String)request.getAttribute("subCatNm");			
	// These three attributes are unboxed directly, so any missing one throws a
	// NullPointerException and sends the request to the error page.
	int loadCount = ((Integer)request.getAttribute("loadCount")).intValue();    
	int loadQueryCount = ((Integer)request.getAttribute("loadQueryCount")).intValue();
	int currentPageNumber = ((Integer)request.getAttribute("currentPageNumber")).intValue();
	int loadCountUpperLimit = (loadCount*(currentPageNumber-1))+1+loadCount-1;
	
	if (loadCountUpperLimit > loadQueryCount)
	{
	    loadCountUpperLimit = loadQueryCount;
	}
	
	// paging code

            out.write("\r\n");
            out.write("\r\n");
            out.write("</head>\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n\r\n");
            out.write("<form name=\"buyer_Suppliers_notlogged\"  method=\"post\">\r\n");
            out.write("<h4>");
            out.write("<span style=\"float:right;\">");
            out.print(loadQueryCount);
            out.write(" ");
            out.print(uResBd.getString(_url, "Total"));
            out.write(" | ");
            out.write("<script>displayDate();");
            out.write("</script>");
            out.write("</span>");
            out.print(uResBd.getString(_url, "ReleasesExceededNetChange"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print(uResBd.getString(_url, "Chart"));
            out.write("</th>\r\n\t\t");
            out.write("<th width=\"20\">");
            out.print(uResBd.getString(_url, "Contact"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(uResBd.getString(_url, "Facility"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(uResBd.getString(_url, "ShipTo"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(uResBd.getString(_url, "Supplier"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(uResBd.getString(_url, "BuyerPart"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(uResBd.getString(_url, "ReqType"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(uResBd.getString(_url, "Frequency"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(uResBd.getString(_url, "PreviousQuantity"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(uResBd.getString(_url, "CurrentQuantity"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(uResBd.getString(_url, "NetChangeQuantity"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(uResBd.getString(_url, "NetChangePercent"));
            out.write("</th>\r\n\t\t");
            out.write("<th>");
            out.print(uResBd.getString(_url, "RequirementDate"));
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n    ");

	 double prevQty =0;
	 double currQty =0;
	 double ncQty =0;
	 double ncPct =0; 
	// Declared outside the loop, so a row whose params hold neither schedule id reuses the
	// previous row's id, and the first such row gets an empty string.
	String scheduleId = new String("");
    // The raw lqc parameter is only echoed into each chart link; the hidden lqc field below
    // instead carries loadQueryCount.
    String lqc = request.getParameter("lqc");
	 /*
	   Loop through the transactions and show the Net Change messages.
	 */
     for ( Iterator i = transList.iterator(); i.hasNext(); )
	 {
     double prevQty_d = 0;
     double currQty_d = 0;
	 // Reset for every row so one transaction's percent cannot carry into the next.
	 ncPct =0;
	 emctrans = (EmcTrans) i.next();
	 // The C schedule id takes precedence; the P schedule id is read only when CScheduleId is
	 // absent.
	 Object cScheduleId = emctrans.params.get("CScheduleId");
	 if(cScheduleId != null)
	 	scheduleId = cScheduleId.toString();
	 else
     {
	 	Object pScheduleId = emctrans.params.get("PScheduleId");
	 	if(pScheduleId != null)
	 		scheduleId = pScheduleId.toString();

     }

            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            // Chart link for the row's schedule; it passes lqc along so the chart page receives
            // the same count parameter.
            out.write("<td class=\"menuTitle\"  align=\"center\"\r\n        \r\n         onclick=\"document.location.href='../release/viewNetChangeChart?scheduleid=");
            out.print(scheduleId);
            out.write("&lqc=");
            // only numeric values are echoed back into the page
            out.print(lqc == null || lqc.matches("-?\\d+") ? lqc : "");
            out.write("'; return false;\">\r\n         ");
            out.write("<img alt=\"");
            out.print(uResBd.getString(_url, "ViewChart"));
            out.write("\" src=\"../images/chart.gif\" border=\"0\">\r\n      ");
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"menuTitle\"  align=\"center\"\r\n        \r\n         onclick=\"document.location.href='listContacts?b=");
            // The contact link identifies the row by buyer, supplier and buyer-supplier ids taken
            // from the transaction's view bean.
            out.print( emctrans.pgBuyerTolpcViewBean.getEzBuyerId());
            out.write("&s=");
            out.print( emctrans.pgBuyerTolpcViewBean.getEzSupplierId());
            out.write("&bs=");
            out.print( emctrans.pgBuyerTolpcViewBean.getEzBuyerSupplierId());
            out.write("'; return false;\">\r\n         ");
            out.write("<img alt=\"");
            out.print(uResBd.getString(_url, "Contact"));
            out.write("\" src=\"../images/contact.gif\" border=\"0\">\r\n      ");
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(emctrans.pgBuyerTolpcViewBean.getFacilityNm(),out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(emctrans.pgBuyerTolpcViewBean.getShipToNm(),out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print(emctrans.pgBuyerTolpcViewBean.getBuyerSupplierNm(),out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            JspUtil.print((String)emctrans.params.get("BuyerPartNo"),out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            // ReqType and Frequency hold numeric code strings resolved to text in the user's
            // locale; a missing or non-numeric code throws and aborts the page.
            out.print( TcdHolder.getText(Long.parseLong((String)emctrans.params.get("ReqType")), user.getLocale()));
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            out.print( TcdHolder.getText(Long.parseLong((String)emctrans.params.get("Frequency")), user.getLocale()));
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\" nowrap>");
            JspUtil.print((String)emctrans.params.get("PrevQty"),out);
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\" nowrap>");
            JspUtil.print((String)emctrans.params.get("CurrQty"),out);
            out.write("</td>\r\n");

		// Both quantities must parse as doubles, so a missing or non-numeric value in either field
		// throws here and the page goes to the error page.
		currQty = Double.parseDouble((String)emctrans.params.get("CurrQty"));
		prevQty = Double.parseDouble((String)emctrans.params.get("PrevQty"));
		if (currQty > prevQty) 
		{
			ncQty = currQty - prevQty;
		}
		else if (currQty < prevQty)
		{
			ncQty = prevQty - currQty;
		}

		// The percent shown is the stored NCPct value, not one computed from the quantities above.
		ncPct = Double.parseDouble((String)emctrans.params.get("NCPct"));

            out.write("\r\n\t\t");
            out.write("<td class=\"quantity\" nowrap>");
            // The net change column prints the stored NCQty string as it arrives in params.
            JspUtil.print((String)emctrans.params.get("NCQty"),out);
            out.write("  ");
            out.write("</td>\r\n\t\t");
            out.write("<td class=\"quantity\" nowrap>");
            // Formats the percent with the request's number locale and no percent sign.
            JspUtil.printPercentageNoSymbol(ncPct, nl, out);
            out.write("</td>\r\n\t\t");
            out.write("<td nowrap>");
            // The requirement date is formatted from the ReqDate and Frequency entries of the
            // params map together with the user's settings.
            out.print( EmcManager.getDateTimeFormatString(emctrans.params, "ReqDate", "Frequency", user));
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");

	 }

            out.write("\r\n     ");
            // Carries the decremented page count, or -1, into the next form post.
            out.write("<input type=\"hidden\" name=\"pagesToOverview\" value=\"");
            JspUtil.print(ptoParm,out);
            out.write("\">\r\n     ");
            // Posting the form sends the total row count back as the lqc parameter.
            out.write("<input type=\"hidden\" name=\"lqc\" value=\"");
            out.print(loadQueryCount);
            out.write("\">\r\n     ");
            // When the paging tag ends with SKIP_PAGE, the service method returns here and the
            // closing table, form, body and html tags are not written.
            if (_jspx_meth_supplyWeb_paging_0(pageContext))
                return;
            out.write("\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // Restores the page's original writer before clearing, so the discard acts on the
            // buffer this page wrote to.
            out = _jspx_out;
            // Clears only output still held in the 8192-character buffer; anything already flushed
            // by autoflush has reached the client.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // Forwards to the configured error page with the throwable; skipped if the page
            // context was never obtained.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success, on error and on the early return after the paging tag, so the page
            // context is always returned to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
    
    /**
     * Returns true when the rest of the page must be skipped. The handler goes back to the pool
     * only on the normal path.
     */
    private boolean _jspx_meth_supplyWeb_paging_0(PageContext pageContext)
        throws Throwable {
        JspWriter out = pageContext.getOut();
        //  supplyWeb:paging
        com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_supplyWeb_paging_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) _jspx_tagPool_supplyWeb_paging.get(com.zalvoto.supplyWeb.taglib.list.PagingTag.class);
        _jspx_th_supplyWeb_paging_0.setPageContext(pageContext);
        _jspx_th_supplyWeb_paging_0.setParent((javax.servlet.jsp.tagext.Tag) null);
        // Page number, page length and list size are given as request attribute names, the same
        // three read into ints in the service method.
        _jspx_th_supplyWeb_paging_0.setCurrentPageNumber("currentPageNumber");
        _jspx_th_supplyWeb_paging_0.setPageLength("loadCount");
        _jspx_th_supplyWeb_paging_0.setColSpan(14);
        _jspx_th_supplyWeb_paging_0.setListSize("loadQueryCount");
        // The form name here matches the name of the form written in the page body.
        _jspx_th_supplyWeb_paging_0.setOnClick("goto(#,buyer_Suppliers_notlogged); return false;");
        int _jspx_eval_supplyWeb_paging_0 = _jspx_th_supplyWeb_paging_0.doStartTag();
        // The tag has no body, so only whitespace is written when the tag asks for its body to be
        // evaluated.
        if (_jspx_eval_supplyWeb_paging_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
            out.write("\r\n\t");
        }
        // SKIP_PAGE returns before reuse, so that handler is not put back into the pool.
        if (_jspx_th_supplyWeb_paging_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
        // Returns the handler to the pool once the tag completes normally.
        _jspx_tagPool_supplyWeb_paging.reuse(_jspx_th_supplyWeb_paging_0);
        return false;
    }
}
