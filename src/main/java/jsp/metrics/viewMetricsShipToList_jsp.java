/*
 * Renders an HTML page listing one supplier's ship-to locations, one page of rows at a time.
 * _jspService reads supplier and contact details from request parameters, and parallel ship-to
 * arrays and paging counts from request attributes. It writes a head whose subtitle depends on the
 * user type, prints queued messages through a pooled LoopTag, echoes the supplier details into
 * hidden form fields and a summary table, then writes one row for each record in the current
 * page's index range. writePagingTag then draws navigation through a pooled PagingTag that is
 * given the names of the same paging attributes. Both tag pools live for the servlet's lifetime,
 * and _jspDestroy releases them.
 */
package jsp.metrics;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Page servlet on HttpJspBase. The container calls _jspService once per request, so the only state
 * shared between requests is the two tag pools and the two static cached tag classes.
 */
public class viewMetricsShipToList_jsp extends HttpJspBase {
    /**
     * Pool of LoopTag handlers for the message list. A handler is taken at the start of the loop
     * and returned only when doEndTag did not ask to skip the rest of the page.
     */
    private TagHandlerPool loopTagPool = new TagHandlerPool();
    private static Vector includes;
    /**
     * Pool of PagingTag handlers, used by writePagingTag under the same take-and-return rule as
     * loopTagPool.
     */
    private TagHandlerPool pagingTagPool = new TagHandlerPool();



    public String getServletInfo() {
        return "suppliermetricssummary";
    }

    public List getIncludes() {
        return includes;
    }

    /**
     * Called once when the servlet is destroyed. It releases both pools so no pooled tag handler
     * outlives the page.
     */
    public void _jspDestroy() {
        loopTagPool.release();
        pagingTagPool.release();
    }

    /**
     * Writes the whole page in document order: head, messages, hidden fields, supplier table,
     * ship-to rows, paging. Any Throwable along the way is routed to the page context's error
     * handling, and the page context is always released.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext _jspxPage = null;
        HttpSession session = null;
        JspWriter _jspx_out = null;
        // the page's own writer, kept for clearing the buffer on error
        JspWriter _jspx_page_out = null;
        
        try {
        _jspxFactory = JspFactory.getDefaultFactory();
        response.setContentType("text/html; charset=UTF-8");
        // The page context is created with ../error.jsp as error page, a session, an 8192-byte
        // buffer and autoflush. Because output is buffered, an error raised early can still
        // discard what was written before the error page is shown.
        _jspxPage = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
        _jspx_out = _jspxPage.getOut();
        _jspx_page_out = _jspx_out;
        
        
        // The doctype is printed before anything else so it stays the first output of the
        // document.
        _jspx_out.print(JspUtil.getDocType(request));
        _jspx_out.write('\r');
        _jspx_out.write('\n');
        _jspx_out.write('\r');
        _jspx_out.write('\n');
        _jspx_out.write('\r');
        _jspx_out.write('\n');

			String servletPath = request.getServletPath();
	        // Strings are looked up by servlet path plus key in the bundle for the request's
	        // locale, so every label on the page follows that locale.
	        UpdatableResourceBundle bundle=UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
			session = _jspxPage.getSession();
			// May be null when the session has no user; the subtitle branches below test for that
			// case.
			User user = (User)session.getAttribute("user");
			
			// Supplier and contact fields come from request parameters and can be null when
			// absent. They are only echoed into the page and the hidden form fields.
			String supplierName = request.getParameter("supplierName");
			String supplierAddrLine1 = request.getParameter("supplierAddrLine1");
			String supplierAddrLine2 = request.getParameter("supplierAddrLine2");
			String supplierAddrLine3 = request.getParameter("supplierAddrLine3");
			String supplierAddrCity = request.getParameter("supplierAddrCity");
			String supplierAddrState = request.getParameter("supplierAddrState");
			String supplierAddrZip = request.getParameter("supplierAddrZip");

			String contactName = request.getParameter("contactName");
			String contactPhone = request.getParameter("contactPhone");
			String contactFax = request.getParameter("contactFax");
			String contactEMail = request.getParameter("contactEMail");
			String contactMobile = request.getParameter("contactMobile");
			
			String lastRatingDate = request.getParameter("lastRatingDate");

			// Nine parallel arrays describe the same records: index i in each one belongs to the
			// same ship-to row. Each array read below must hold at least endIndex entries.
			String shipToNmArr[] = (String[])request.getAttribute("shipToNmArr");
			String shipToIdArr[] = (String[])request.getAttribute("shipToIdArr");
			String facNmArr[] = (String[])request.getAttribute("facNmArr");
			String stAddr1Arr[] = (String[])request.getAttribute("stAddr1Arr");
			String stAddr2Arr[] = (String[])request.getAttribute("stAddr2Arr");
			String stAddr3Arr[] = (String[])request.getAttribute("stAddr3Arr");
			String stCityArr[] = (String[])request.getAttribute("stCityArr");  
			String stStateArr[] = (String[])request.getAttribute("stStateArr"); 
			String stZipArr[] = (String[])request.getAttribute("stZipArr"); 

			// These attributes must be present Integers. A missing one makes the unboxing throw
			// NullPointerException, which the catch block hands to the error page.
			int pageLength = ((Integer)request.getAttribute("pageLength")).intValue();
			int queryResultSize = ((Integer)request.getAttribute("queryResultSize")).intValue();
			
			int currentPageNumber = ((Integer)request.getAttribute("currentPageNumber")).intValue();
			// currentPageNumber counts from 1. Example: pageLength 10 and page 3 give beginIndex
			// 20 and endIndex 30. With queryResultSize 25, endIndex is cut back to 25, so rows 20
			// to 24 are shown.
			int beginIndex = pageLength * (currentPageNumber - 1);
			int endIndex = beginIndex + pageLength;
			if (endIndex > queryResultSize) {
			    endIndex = queryResultSize;
			}
			// Integer ceiling of queryResultSize / pageLength. For example, 25 rows at 10 per page
			// give 2 with remainder 5, so lastPage becomes 3. A pageLength of 0 would throw
			// ArithmeticException here.
			int lastPage = queryResultSize / pageLength;
			if (queryResultSize % pageLength != 0) lastPage++;

        
        _jspx_out.write("\r\n");
        _jspx_out.write("<html>\r\n    ");
        _jspx_out.write("<head>\r\n        ");
        _jspx_out.write("<title>");
        _jspx_out.print(bundle.getString(servletPath,"SupplyWebTitanBuyer"));
        _jspx_out.write("</title>\r\n        ");
        _jspx_out.write("<link href=\"../css/");
        _jspx_out.print(JspUtil.getCss(session));
        _jspx_out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n        ");
        _jspx_out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
        _jspx_out.write("</script>\r\n        ");
        _jspx_out.write("<script src=\"../js/");
        _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
        _jspx_out.write("/title.js\" type=\"text/javascript\">");
        _jspx_out.write("</script>\r\n        ");
        _jspx_out.write("<script src=\"../js/");
        _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
        _jspx_out.write("/goto.js\" type=\"text/javascript\">");
        _jspx_out.write("</script>\r\n\t\t");
        _jspx_out.write("<script type=\"text/javascript\">\r\n\t\t\tvar titleText='");
        // The value is JavaScript-encoded because it is placed inside a single-quoted script
        // string literal.
        _jspx_out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "Metrics")));
        _jspx_out.write("';\r\n\t\t\t");
 
   				// Buyers and suppliers each get their own subtitle and help page id. For a null
   				// user, or any other user type, neither subTitleText nor thisHelpPage is written.
   				if (user != null && user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
		        
        _jspx_out.write("\r\n\t\t\tvar subTitleText='");
        _jspx_out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "ViewSuppliers")));
        _jspx_out.write("';\r\n\t\t\tvar thisHelpPage='10032';\r\n\t\t\t");

				} else if (user != null && user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
				
        _jspx_out.write("\r\n\t\t\tvar subTitleText='");
        _jspx_out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "ViewSummary")));
        _jspx_out.write("';\r\n\t\t\tvar thisHelpPage='10063';\r\n\t\t\t");

	   	    	    }
   		        
        _jspx_out.write("\r\n\t\t");
        _jspx_out.write("</script>\r\n    ");
        _jspx_out.write("</head>\r\n    ");
        _jspx_out.write("<body onLoad=\"showTitle();\">\r\n\r\n");
        // Prints whatever exception output JspUtil encodes from the request, before the page
        // heading.
        _jspx_out.print(JspUtil.encodedException(request));
        _jspx_out.write("\r\n");
        _jspx_out.write("<h3>");
        _jspx_out.print(bundle.getString(servletPath,"ShipToLocationsList"));
        _jspx_out.write("</h3>\r\n        ");
        _jspx_out.write("<!-- messages (if any) -->\r\n        ");

       	// iterate over the messages and then continue
       	com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_list_LoopTag_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) loopTagPool.get(loopTagClass == null ? (loopTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
        // The LoopTag walks the collection named messageList and exposes each element as the page
        // attribute message, typed as Message.
        _jspx_th_list_LoopTag_0.setPageContext(_jspxPage);
        _jspx_th_list_LoopTag_0.setParent(null);
        _jspx_th_list_LoopTag_0.setCollectionName("messageList");
        _jspx_th_list_LoopTag_0.setItemName("message");
        _jspx_th_list_LoopTag_0.setClassName("com.zalvoto.supplyWeb.util.Message");
        int _jspx_eval_list_LoopTag_0 = _jspx_th_list_LoopTag_0.doStartTag();
        // SKIP_BODY skips the message body entirely. Any other result runs the body at least once,
        // because the loop below is a do-while.
        if (_jspx_eval_list_LoopTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        	BodyContent _jspx_push_body_count_list_LoopTag_0 = null;
            // For a buffered body, a BodyContent is pushed and _jspx_out is pointed at it, so the
            // body's output goes to the tag. popBody later restores the enclosing writer.
            if (_jspx_eval_list_LoopTag_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
           		_jspx_th_list_LoopTag_0.setBodyContent((BodyContent) (_jspx_push_body_count_list_LoopTag_0 = _jspxPage.pushBody()));
           		_jspx_out = _jspx_push_body_count_list_LoopTag_0;
                _jspx_th_list_LoopTag_0.doInitBody();
            }
            // Read again after each doAfterBody, because the tag can replace the message attribute
            // for the next pass. EVAL_BODY_AGAIN repeats the body.
            Message message = (Message)_jspxPage.findAttribute("message");
            int _jspx_after_body_list_LoopTag_0;
            do {
                _jspx_out.write("\r\n            ");
                _jspx_out.write("<p class=\"message\">");
                _jspx_out.print(message.getMessage(user.getLocale()));
                _jspx_out.write("</p>\r\n        ");
 
                _jspx_after_body_list_LoopTag_0 = _jspx_th_list_LoopTag_0.doAfterBody();
                message = (Message)_jspxPage.findAttribute("message");
                } while (_jspx_after_body_list_LoopTag_0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
           	
            if (_jspx_eval_list_LoopTag_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                _jspx_out = _jspxPage.popBody();
            }
        }
        // SKIP_PAGE ends the request here without returning the handler to the pool. The finally
        // block still releases the page context.
        if (_jspx_th_list_LoopTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return;
        }
        loopTagPool.reuse(_jspx_th_list_LoopTag_0);
        _jspx_out.write("\r\n        ");
        // The form posts back to this page. The hidden fields resend the supplier and contact
        // details, so a page change keeps the same header data. The paging tag's onClick refers to
        // this form by its name, shipToList.
        _jspx_out.write("<form name=\"shipToList\" method=\"post\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"buySupId\" value=\"");
        // buySupId is echoed straight from the request parameter; it is not read anywhere else in
        // this page.
        JspUtil.print(request.getParameter("buySupId"), _jspx_out);
        _jspx_out.write("\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"lastRatingDate\" value=\"");
        JspUtil.print(lastRatingDate, _jspx_out);
        _jspx_out.write("\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"supplierName\" value=\"");
        JspUtil.print(supplierName, _jspx_out);
        _jspx_out.write("\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"supplierAddrLine1\" value=\"");
        JspUtil.print(supplierAddrLine1, _jspx_out);
        _jspx_out.write("\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"supplierAddrLine2\" value=\"");
        JspUtil.print(supplierAddrLine2, _jspx_out);
        _jspx_out.write("\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"supplierAddrLine3\" value=\"");
        JspUtil.print(supplierAddrLine3, _jspx_out);
        _jspx_out.write("\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"supplierAddrCity\" value=\"");
        JspUtil.print(supplierAddrCity, _jspx_out);
        _jspx_out.write("\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"supplierAddrState\" value=\"");
        JspUtil.print(supplierAddrState, _jspx_out);
        _jspx_out.write("\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"supplierAddrZip\" value=\"");
        JspUtil.print(supplierAddrZip, _jspx_out);
        _jspx_out.write("\">\r\n\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"contactName\" value=\"");
        JspUtil.print(contactName, _jspx_out);
        _jspx_out.write("\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"contactEMail\" value=\"");
        JspUtil.print(contactEMail, _jspx_out);
        _jspx_out.write("\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"contactPhone\" value=\"");
        JspUtil.print(contactPhone, _jspx_out);
        _jspx_out.write("\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"contactFax\" value=\"");
        JspUtil.print(contactFax, _jspx_out);
        _jspx_out.write("\">\r\n        ");
        _jspx_out.write("<INPUT type=\"hidden\" name=\"contactMobile\" value=\"");
        JspUtil.print(contactMobile, _jspx_out);
        _jspx_out.write("\">\r\n\r\n        ");
        _jspx_out.write("<h4>");
        _jspx_out.write("<span style=\"float:right;\">");
        _jspx_out.print(bundle.getString(servletPath,"RatingDate"));
        _jspx_out.write(": ");
        // The rating date appears twice: once here in the heading, and once in the hidden field
        // above.
        JspUtil.print(lastRatingDate, _jspx_out);
        _jspx_out.write("</span>");
        JspUtil.print(supplierName, _jspx_out);
        _jspx_out.write("</h4>\r\n            ");
        _jspx_out.write("<table>\r\n            ");
        _jspx_out.write("<tr>\r\n                ");
        _jspx_out.write("<th width=\"25%\">");
        _jspx_out.print(bundle.getString(servletPath,"Address"));
        _jspx_out.write("</th>\r\n                ");
        _jspx_out.write("<td width=\"25%\">");
        JspUtil.print(supplierAddrLine1, _jspx_out);
        _jspx_out.write("\r\n                ");
        _jspx_out.write("<!-- multiple line address??? -->\r\n    ");

    	if (supplierAddrLine2 != null && supplierAddrLine2.trim().length() > 0) {
    	
        _jspx_out.write("\r\n                    ");
        _jspx_out.write("<br>");
        JspUtil.print(supplierAddrLine2, _jspx_out);
        _jspx_out.write("\r\n    ");
 
    	}
    	
        _jspx_out.write("\r\n    ");

    	if (supplierAddrLine3 != null && supplierAddrLine3.trim().length() > 0) {
    	
        _jspx_out.write("\r\n                    ");
        _jspx_out.write("<br>");
        JspUtil.print(supplierAddrLine3, _jspx_out);
        _jspx_out.write("\r\n    ");
 
    	} 
    	
        _jspx_out.write("\r\n                ");
        _jspx_out.write("</td>\r\n                ");
        _jspx_out.write("<th width=\"25%\">");
        _jspx_out.print(bundle.getString(servletPath,"PrimaryContact"));
        _jspx_out.write("</th>\r\n                ");

                  // With a non-blank e-mail, the contact name becomes a mailto link to that
                  // address; otherwise the plain name is shown.
                  if (contactEMail != null && contactEMail.trim().length() != 0) {
                
        _jspx_out.write("\r\n                    ");
        _jspx_out.write("<td  width=\"25%\">");
        _jspx_out.write("<a href=\"mailto: ");
        JspUtil.print(contactEMail, _jspx_out);
        _jspx_out.write("\"> ");
        JspUtil.print(contactName, _jspx_out);
        _jspx_out.write("</a>");
        _jspx_out.write("</td>\r\n                ");
 
                  } else { 
                
        _jspx_out.write("\r\n                    ");
        _jspx_out.write("<td  width=\"25%\">");
        JspUtil.print(contactName, _jspx_out);
        _jspx_out.write("</td>\r\n                ");
 
                  } 
                
        _jspx_out.write("\r\n            ");
        _jspx_out.write("</tr>\r\n            ");
        _jspx_out.write("<tr>\r\n                ");
        _jspx_out.write("<th>");
        _jspx_out.print(bundle.getString(servletPath,"City"));
        _jspx_out.write("</th>\r\n                ");
        _jspx_out.write("<td>");
        JspUtil.print(supplierAddrCity, _jspx_out);
        _jspx_out.write("\r\n                ");
        _jspx_out.write("<th>");
        _jspx_out.print(bundle.getString(servletPath,"Phone"));
        _jspx_out.write("</th>\r\n                ");
        _jspx_out.write("<td>");
        JspUtil.print(contactPhone, _jspx_out);
        _jspx_out.write("</td>\r\n            ");
        _jspx_out.write("</tr>\r\n            ");
        _jspx_out.write("<tr>\r\n                ");
        _jspx_out.write("<th>");
        _jspx_out.print(bundle.getString(servletPath,"State"));
        _jspx_out.write("</th>\r\n                ");
        _jspx_out.write("<td>");
        JspUtil.print(supplierAddrState, _jspx_out);
        _jspx_out.write("</td>\r\n                ");
        _jspx_out.write("<th width=\"25%\">");
        _jspx_out.print(bundle.getString(servletPath,"Fax"));
        _jspx_out.write("</th>\r\n                ");
        _jspx_out.write("<td>");
        JspUtil.print(contactFax, _jspx_out);
        _jspx_out.write("</td>\r\n            ");
        _jspx_out.write("</tr>\r\n            ");
        _jspx_out.write("<tr>\r\n                ");
        _jspx_out.write("<th>");
        _jspx_out.print(bundle.getString(servletPath,"PostalCode"));
        _jspx_out.write("</th>\r\n                ");
        _jspx_out.write("<td>");
        JspUtil.print(supplierAddrZip, _jspx_out);
        _jspx_out.write("</td>\r\n                ");
        _jspx_out.write("<th>");
        _jspx_out.print(bundle.getString(servletPath,"Cell"));
        _jspx_out.write("</th>\r\n                ");
        _jspx_out.write("<td width=\"25%\">");
        JspUtil.print(contactMobile, _jspx_out);
        _jspx_out.write("</td>\r\n             ");
        _jspx_out.write("</tr>\r\n        ");
        _jspx_out.write("</table>\r\n        ");
        _jspx_out.write("<h4>");
        _jspx_out.print(bundle.getString(servletPath,"ShipToLocationsDetail"));
        _jspx_out.write("</h4>\r\n\t");
        // The detail table's header has five columns: facility, name, code, address, and a
        // combined city/state/postal code column.
        _jspx_out.write("<table>\r\n\t");
        _jspx_out.write("<tr>\r\n\t\t");
        _jspx_out.write("<th>");
        _jspx_out.print(bundle.getString(servletPath,"Facility"));
        _jspx_out.write("</th>\r\n\t\t");
        _jspx_out.write("<th>");
        _jspx_out.print(bundle.getString(servletPath,"Name"));
        _jspx_out.write("</th>\r\n\t\t");
        _jspx_out.write("<th>");
        _jspx_out.print(bundle.getString(servletPath,"Code"));
        _jspx_out.write("</th>\r\n\t\t");
        _jspx_out.write("<th>");
        _jspx_out.print(bundle.getString(servletPath,"Address"));
        _jspx_out.write("</th>\r\n\t\t");
        _jspx_out.write("<th>");
        _jspx_out.print(bundle.getString(servletPath,"City"));
        _jspx_out.write(',');
        _jspx_out.write(' ');
        _jspx_out.print(bundle.getString(servletPath,"State"));
        _jspx_out.write(' ');
        _jspx_out.print(bundle.getString(servletPath,"PostalCode"));
        _jspx_out.write("</th>\r\n\t");
        _jspx_out.write("</tr>\r\n");

		// Writes rows for indexes beginIndex up to but not including endIndex. When beginIndex is
		// already at or past endIndex, no rows are written.
		int i = beginIndex;
		while (i < endIndex) {
	
        _jspx_out.write("\r\n\t");
        _jspx_out.write("<tr>\r\n\t\t");
        _jspx_out.write("<td>");
        // Facility name, ship-to name and ship-to id come from the same index i, which keeps the
        // parallel arrays aligned row by row.
        JspUtil.print(facNmArr[i], _jspx_out);
        _jspx_out.write("</td>\r\n                ");
        _jspx_out.write("<td>");
        JspUtil.print(shipToNmArr[i], _jspx_out);
        _jspx_out.write("</td>\r\n\t\t");
        _jspx_out.write("<td>");
        JspUtil.print(shipToIdArr[i], _jspx_out);
        _jspx_out.write("</td>\r\n\t\t");
        _jspx_out.write("<td>\r\n                    ");
 JspUtil.print(stAddr1Arr[i], _jspx_out); 
        _jspx_out.write("\r\n                    ");

			if (stAddr2Arr[i] != null && stAddr2Arr[i].trim().length() > 0) {
			
        _jspx_out.write("\r\n                        ");
        _jspx_out.write("<BR> ");
        JspUtil.print(stAddr2Arr[i], _jspx_out);
        _jspx_out.write("\r\n                    ");
 
			}
			
        _jspx_out.write("\r\n                ");
        _jspx_out.write("</td>\r\n\t\t");
        _jspx_out.write("<td>\r\n                    ");
        _jspx_out.write("<!-- if no state, no comma -->\r\n                    ");
 // A comma is written only when a state exists. For example, city Austin with state TX prints
 // "Austin, TX", while a blank state prints just "Austin".
 if (stStateArr[i] == null || stStateArr[i].trim().length() == 0) {
        _jspx_out.write("\r\n                        ");
 JspUtil.print(stCityArr[i], _jspx_out); 
        _jspx_out.write("\r\n                    ");
 } else { 
        _jspx_out.write("\r\n                        ");
 JspUtil.print(stCityArr[i], _jspx_out); 
        _jspx_out.write(',');
        _jspx_out.write(' ');
 JspUtil.print(stStateArr[i], _jspx_out); 
        _jspx_out.write("\r\n                    ");
 } 
        _jspx_out.write("\r\n\r\n                    ");

						// The postal code follows the city and state in the same cell, and only
						// when it is non-blank.
						if (stZipArr[i] != null && stZipArr[i].trim().length() > 0) {
					
        _jspx_out.write("\r\n                        ");
 JspUtil.print(stZipArr[i], _jspx_out); 
        _jspx_out.write("\r\n                    ");
 } 
        _jspx_out.write("\r\n                ");
        _jspx_out.write("</td>\r\n\t");
        _jspx_out.write("</tr>\r\n        ");

       			i++;
       		}
	    
        _jspx_out.write("\r\n");
        _jspx_out.write("</table>\r\n");
        // A true result means the paging tag returned SKIP_PAGE. The method then stops before
        // closing the form, body and html tags.
        if(writePagingTag(_jspxPage)) return ;
        _jspx_out.write("\r\n");
        _jspx_out.write("</form>\r\n    ");
        _jspx_out.write("</body>\r\n");
        _jspx_out.write("</html>");
	} catch (Throwable t) {
			// The buffer is cleared only for a buffered writer, so partial page output is dropped
			// before handlePageException takes over.
			if (_jspx_page_out != null && _jspx_page_out.getBufferSize() != 0)
				_jspx_page_out.clearBuffer();
			if (_jspxPage != null) _jspxPage.handlePageException(t);
	} finally {
		// Runs on every path, including the early SKIP_PAGE returns, so the page context is always
		// given back to the factory.
		if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspxPage);
	}
        
    }  // service
    
    
    // paging tag to permit user to navigate through the records a page at a time
    
    private boolean writePagingTag(PageContext _jspxPage)
                 throws Throwable
    {

        // Takes the page's current writer. By this point the message loop has popped its body, so
        // this is the page writer again.
        JspWriter _jspx_out = null;
        _jspx_out = _jspxPage.getOut();  
        

       	// Paging
        com.zalvoto.supplyWeb.taglib.list.PagingTag _jspx_th_list_PagingTag_0 = (com.zalvoto.supplyWeb.taglib.list.PagingTag) pagingTagPool.get(pagingTagClass == null ? (pagingTagClass = classForName("com.zalvoto.supplyWeb.taglib.list.PagingTag")) : pagingTagClass);
        // The paging tag receives the names of the request attributes currentPageNumber,
        // pageLength and queryResultSize, not their values. Renaming those attributes in
        // _jspService therefore needs a matching change here.
        _jspx_th_list_PagingTag_0.setPageContext(_jspxPage);
        _jspx_th_list_PagingTag_0.setParent(null);
        _jspx_th_list_PagingTag_0.setCurrentPageNumber("currentPageNumber");
        _jspx_th_list_PagingTag_0.setPageLength("pageLength");
        _jspx_th_list_PagingTag_0.setColSpan(7);
        _jspx_th_list_PagingTag_0.setListSize("queryResultSize");
        _jspx_th_list_PagingTag_0.setOnClick("goto(#,shipToList); return false;");
        int _jspx_eval_list_PagingTag_0 = _jspx_th_list_PagingTag_0.doStartTag();
        // Unless the tag skips its body, the only body output is a line break.
        if (_jspx_eval_list_PagingTag_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        	_jspx_out.write("\r\n");
        }  
        // On SKIP_PAGE the method returns true without returning the handler to the pool, and the
        // caller ends the page.
        if (_jspx_th_list_PagingTag_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
            return true;
        }
        // The handler goes back to the pool only on the normal path.
        pagingTagPool.reuse(_jspx_th_list_PagingTag_0);
    	return false;
    }



  // cached classes of the tag handlers, loaded on first use

    static Class loopTagClass;

    /**
     * Filled on first use by the check-and-assign in writePagingTag, as loopTagClass is in
     * _jspService. Two threads arriving together may both load the class, and both store the same
     * Class object.
     */
    static Class pagingTagClass;


  // loads a tag handler class by name

  static Class classForName(String name) {
     // Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need not
     // declare it. Inside _jspService that error is still caught by the Throwable handler.
     try {
       return Class.forName(name);
    } catch (ClassNotFoundException theException) {
    throw new NoClassDefFoundError(theException.getMessage());  
   }
  }
}
