/*
 * Renders an HTML page that lists one supplier's demand combinations, one page at a time. The
 * service method reads supplier and contact details from request parameters. It reads the demand
 * rows, column flags, buyer characteristics and paging numbers from request attributes, and these
 * attributes must be present before it runs. It then writes the head, any messages through a
 * LoopTag, a form whose hidden fields echo the supplier parameters, a supplier address and contact
 * table, and a demand table whose optional columns follow the flags. Only the rows of demandArray
 * that belong to the current page are written, and renderPagingTag adds the page links last. The
 * two tag handler pools are fields shared by all requests to this page, and _jspDestroy releases
 * them.
 */
package jsp.metrics;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.metrics.facade.WebBrowseMetricsFacade;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.taglib.list.PagingTag;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Runs as a servlet through the HttpJspBase runtime, so every request enters through _jspService.
 */
public class viewMetricsDemandList_jsp extends HttpJspBase {

	// begin [file attributes]
	public java.lang.String getServletInfo() {
		return "suppliermetricssummary";
	}

	private static java.util.Vector _jspx_includes;

	public java.util.List getIncludes() {
		return _jspx_includes;
	}
	// end [file attributes]

	// begin [methods]
    private TagHandlerPool _jspx_tagPool_list_loop_className_collectionName_itemName = new TagHandlerPool();
    /**
     * Each pool holds reusable handlers for one tag with one set of attributes. get hands a
     * handler out and reuse puts it back, so the pools outlive single requests until _jspDestroy
     * releases them.
     */
    private TagHandlerPool _jspx_tagPool_list_paging_colSpan_currentPageNumber_listSize_onClick_pageLength_nobody = new TagHandlerPool();
    /**
     * Called when the page is taken out of service. It frees every handler the two pools still
     * hold.
     */
    public void _jspDestroy() {
        _jspx_tagPool_list_loop_className_collectionName_itemName.release();
        _jspx_tagPool_list_paging_colSpan_currentPageNumber_listSize_onClick_pageLength_nobody.release();
	}
	// end [methods]


	// begin [merged source]
	public void _jspService(final javax.servlet.http.HttpServletRequest request,
							final javax.servlet.http.HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException {

		// These locals start as null so the catch and finally blocks can tell how far setup got
		// before a failure.
		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		javax.servlet.jsp.JspWriter out = null;

		javax.servlet.jsp.JspWriter _jspx_out = null;
		java.lang.Object page = this;

		try {
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			response.setContentType( "text/html; charset=UTF-8");
			// Asks for ../error.jsp as the error page, a session, an 8192-byte buffer and
			// autoflush. The buffer is what lets the catch block discard partial output before the
			// error page is shown.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					"../error.jsp", true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			javax.servlet.http.HttpSession session = pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the page's own writer, because out is swapped for a body buffer while the
			// message loop runs. The catch block must clear the outer writer, not that buffer.
			_jspx_out = out;


			out.print( com.zalvoto.supplyWeb.util.JspUtil.getDocType( request) );
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");

	// Every bundle.getString call takes the servlet path as its first argument, so label lookups
	// are scoped to the path this page was reached through.
	String currentServlet = request.getServletPath();
	UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(com.zalvoto.supplyWeb.util.JspUtil.getLocale(request));
	// May be null. The script block in the head checks for null before it reads the user type.
	User user = (User)session.getAttribute("user");
	// Raw request parameters, any of which may be null. Each is written twice: once into a hidden
	// form field and once into the visible supplier table.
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
	String[] shipFromNameArray = (String[])request.getAttribute("shipFromNameArray");
	String[] shipFromCodeArray = (String[])request.getAttribute("shipFromCodeArray");
	String[] sfAddr1Arr = (String[])request.getAttribute("sfAddr1Arr");
	String[] sfAddr2Arr = (String[])request.getAttribute("sfAddr2Arr");
	String[] sfAddr3Arr = (String[])request.getAttribute("sfAddr3Arr");
	String[] sfCityArr = (String[])request.getAttribute("sfCityArr");
	String[] sfStateArr = (String[])request.getAttribute("sfStateArr");
	String[] sfZipArr = (String[])request.getAttribute("sfZipArr");
	// The three demand-key flags on this bean decide whether the engineering level, model year and
	// purchase order columns appear.
	EzBuyerCharsBean buyerChars = (EzBuyerCharsBean)request.getAttribute("buyerChars");
	WebBrowseMetricsFacade.DemandListInfo[] demandArray = (WebBrowseMetricsFacade.DemandListInfo[])request.getAttribute("demandArray");
	// Unboxing requires these attributes to be set. A missing one throws a NullPointerException,
	// and the catch block hands it to the error page.
	boolean suppPartUsed = ((Boolean)request.getAttribute("suppPartUsed")).booleanValue();
	boolean dockUsed = ((Boolean)request.getAttribute("dockUsed")).booleanValue();
	int pageLength = ((Integer)request.getAttribute("pageLength")).intValue();
	int queryResultSize = ((Integer)request.getAttribute("queryResultSize")).intValue();
	int currentPageNumber = ((Integer)request.getAttribute("currentPageNumber")).intValue();
	// currentPageNumber counts from 1. For example, with pageLength 20 and page 3, fromIndex is 40
	// and toIndex is 60.
	int fromIndex = pageLength * ( currentPageNumber - 1 );
	int toIndex = fromIndex + pageLength;
	// Clamps the last page to the result count. In the example above, a queryResultSize of 47
	// lowers toIndex to 47, so rows 40 to 46 are written, seven in all.
	if ( toIndex > queryResultSize )
	{
		toIndex = queryResultSize;
	}

			out.write("\r\n");
			out.write("<html>\r\n");
			out.write("<head>\r\n\t");
			out.write("<title>");
			out.print( bundle.getString(currentServlet,"MetricsViewSupplierDemandCombinationsList") );
			out.write("</title>\r\n\t");
			out.write("<link href=\"../css/");

				// The stylesheet file name depends on the session, so different sessions can load
				// different CSS files.
				out.print( com.zalvoto.supplyWeb.util.JspUtil.getCss( session ) );
			
			out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n\t");
			out.write("<style type=\"text/css\">\r\n\t\t#divWait {display: none;}\r\n\t\t#divViewableElements {display: block;}\r\n\t");
			out.write("</style>\r\n\t");
			out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
			out.write("</script>\r\n\t");
			out.write("<script src=\"../js/");

				// Each script path gets a per-request version prefix as its folder, so all four
				// scripts come from the same prefix.
				out.print( com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request) );
			
			out.write("/title.js\" type=\"text/javascript\">");
			out.write("</script>\r\n\t");
			out.write("<script src=\"../js/");

				out.print( com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request) );
			
			out.write("/goto.js\" type=\"text/javascript\">");
			out.write("</script>\r\n\t");
			out.write("<script src=\"../js/");

				out.print( com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request) );
			
			out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
			out.write("</script>\r\n\t");
			out.write("<script src=\"../js/");

				out.print( com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request) );
			
			out.write("/CommonFlds.js\" type=\"text/javascript\">");
			out.write("</script>\r\n\t");
			out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText = '");
			// The label is encoded for JavaScript because it is placed inside a single-quoted
			// script string.
			out.print( com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(bundle.getString(currentServlet,"Metrics")) );
			out.write("';\r\n\t\t");

			// Buyers and suppliers each get their own subtitle and help page id. For any other
			// user type, or when no user is in the session, neither variable is written.
			if ( user != null && user.getUserTypeEnum().equals(UserTypeEnum.BUYER) )
			{
			
			out.write("\r\n\t\t\tvar subTitleText='");
			out.print( com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(bundle.getString(currentServlet,"ViewSuppliers")) );
			out.write("';\r\n\t\t\tvar thisHelpPage='10032';\r\n\t\t\t");

			}
			else if ( user != null && user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER) )
			{
			
			out.write("\r\n\t\t\tvar subTitleText='");
			out.print( com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(bundle.getString(currentServlet,"ViewSummary")) );
			out.write("';\r\n\t\t\tvar thisHelpPage='10063';\r\n\t\t\t");

			}
			
			out.write("\r\n\t");
			out.write("</script>\r\n");
			out.write("</head>\r\n");
			// Runs checkHtmlEdit with the servlet path and then showTitle once the page loads.
			// Both functions come from the scripts included above.
			out.write("<body onLoad=\"checkHtmlEdit('");
			out.print(request.getServletPath());
			out.write("');showTitle();;\">\r\n\r\n");
			out.write("<h3>");
			out.print( bundle.getString(currentServlet,"DemandCombinationsList") );
			out.write("</h3>\r\n");
			out.print( com.zalvoto.supplyWeb.util.JspUtil.encodedException(request));
			out.write("\r\n");
			out.write("<!-- messages (if any) -->\r\n");

			// Takes a LoopTag from its pool and points it at the messageList collection, with each
			// element exposed under the name message. If doStartTag returns SKIP_BODY, no message
			// paragraph is written.
			LoopTag _jspx_th_list_loop_0 = (LoopTag) _jspx_tagPool_list_loop_className_collectionName_itemName.get(LoopTag.class);
			int _jspx_eval_list_loop_0;
			_jspx_th_list_loop_0.setPageContext(pageContext);
			_jspx_th_list_loop_0.setParent(null);
			_jspx_th_list_loop_0.setCollectionName("messageList");
			_jspx_th_list_loop_0.setItemName("message");
			_jspx_th_list_loop_0.setClassName("com.zalvoto.supplyWeb.util.Message");
			_jspx_eval_list_loop_0 = _jspx_th_list_loop_0.doStartTag();
			if ( _jspx_eval_list_loop_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY ) {
				// A result of 1 means the body is written straight to the page. Any other non-skip
				// result pushes a BodyContent that the tag receives, and that BodyContent must be
				// popped after the loop.
				if (_jspx_eval_list_loop_0 != 1) {
					out = pageContext.pushBody();
					_jspx_th_list_loop_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					_jspx_th_list_loop_0.doInitBody();
				}
				// Reads the current element from whichever scope holds the name message, as seen
				// through findAttribute.
				java.lang.Object message = (com.zalvoto.supplyWeb.util.Message) pageContext.findAttribute("message");
				do {


			out.write("\r\n");
			out.write("<p class=\"message\">");
			out.print( ((Message)message).getMessage(user.getLocale()) );
			out.write("</p>\r\n");
					// doAfterBody decides whether another pass runs. The element is fetched again
					// afterwards, because the next pass prints whatever message now refers to.
					int evalDoAfterBody = _jspx_th_list_loop_0.doAfterBody();
					message = (com.zalvoto.supplyWeb.util.Message) pageContext.findAttribute("message");

					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
			
				// Restores out to the page writer. Without this pop, everything after the loop
				// would go into the tag's buffer.
				if (_jspx_eval_list_loop_0 != 1) {
					out = pageContext.popBody();
				}
			
			}
			// On SKIP_PAGE the rest of the page is not written, and this handler is not returned
			// to its pool.
			if (_jspx_th_list_loop_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
				return;
			}
			// The handler goes back to the pool only after doEndTag has finished with it.
			_jspx_tagPool_list_loop_className_collectionName_itemName.reuse(_jspx_th_list_loop_0);

			out.write("\r\n ");
			// The form name demandList is also named in the paging tag's onClick string. The
			// hidden fields make any post of this form carry the same supplier details again.
			out.write("<form name=\"demandList\" method=\"post\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"buySupId\" value=\"");

				// buySupId is read straight from the request at this point and is not kept in a
				// local variable.
				com.zalvoto.supplyWeb.util.JspUtil.print( request.getParameter("buySupId"), out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"supplierName\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( supplierName, out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"supplierAddrLine1\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( supplierAddrLine1, out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"supplierAddrLine2\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( supplierAddrLine2, out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"supplierAddrLine3\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( supplierAddrLine3, out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"supplierAddrCity\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( supplierAddrCity, out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"supplierAddrState\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( supplierAddrState, out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"supplierAddrZip\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( supplierAddrZip, out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"lastRatingDate\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( lastRatingDate, out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"contactName\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( contactName, out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"contactEMail\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( contactEMail, out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"contactPhone\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( contactPhone, out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"contactFax\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( contactFax, out );

			out.write("\">\r\n            ");
			out.write("<INPUT type=\"hidden\" name=\"contactMobile\" value=\"");

				com.zalvoto.supplyWeb.util.JspUtil.print( contactMobile, out );

			out.write("\">\r\n");
			out.write("<h4>");
			out.write("<span style=\"float:right;\">");
			out.print( bundle.getString(currentServlet,"LastRating") );
			out.write(": ");

				// The date is shown as a float-right span before the supplier name inside the same
				// heading.
				com.zalvoto.supplyWeb.util.JspUtil.print( lastRatingDate, out );

			out.write("</span>");

				com.zalvoto.supplyWeb.util.JspUtil.print( supplierName, out );

			out.write("</h4>\r\n\t");
			out.write("<table>\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<th width=\"25%\">");
			out.print( bundle.getString(currentServlet,"Address") );
			out.write("</th>\r\n\t\t");
			out.write("<td width=\"25%\">");

				com.zalvoto.supplyWeb.util.JspUtil.print( supplierAddrLine1, out );

			out.write("\r\n\t\t");
			out.write("<!-- multiple line address??? -->\r\n\t\t");

			// The optional address lines appear only when they are non-blank after trimming. Each
			// one starts on a new line inside the same cell.
			if ( supplierAddrLine2 != null && supplierAddrLine2.trim().length() > 0 )
			{
			
			out.write("\r\n\t\t");
			out.write("<br>");

			com.zalvoto.supplyWeb.util.JspUtil.print( supplierAddrLine2, out );

			out.write("\r\n\t\t");

			}
			
			out.write("\r\n\t\t");

			if ( supplierAddrLine3 != null && supplierAddrLine3.trim().length() > 0 )
			{
			
			out.write("\r\n\t\t");
			out.write("<br>");

			com.zalvoto.supplyWeb.util.JspUtil.print( supplierAddrLine3, out );

			out.write("\r\n\t\t");

			}
			
			out.write("\r\n\t\t");
			out.write("</td>\r\n\t\t");
			out.write("<th width=\"25%\">");
			out.print( bundle.getString(currentServlet,"PrimaryContact") );
			out.write("</th>\r\n\t\t");

			// A non-blank email turns the contact name into a mailto link. Otherwise the name is
			// written as plain text in a cell of the same width.
			if ( contactEMail != null && contactEMail.trim().length() != 0 )
			{
			
			out.write("\r\n\t\t");
			out.write("<td width=\"25%\">");
			out.write("<a href=\"mailto: ");

			com.zalvoto.supplyWeb.util.JspUtil.print( contactEMail, out );

			out.write("\"> ");

			com.zalvoto.supplyWeb.util.JspUtil.print( contactName, out );

			out.write("</a>");
			out.write("</td>\r\n\t\t");

			}
			else
			{
			
			out.write("\r\n\t\t");
			out.write("<td width=\"25%\">");

			com.zalvoto.supplyWeb.util.JspUtil.print( contactName, out );

			out.write("</td>\r\n\t\t");

			}
			
			out.write("\r\n\t");
			out.write("</tr>\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"City") );
			out.write("</th>\r\n\t\t");
			out.write("<td>");

				com.zalvoto.supplyWeb.util.JspUtil.print( supplierAddrCity, out );

			out.write("\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"Phone") );
			out.write("</th>\r\n\t\t");
			out.write("<td>");

				com.zalvoto.supplyWeb.util.JspUtil.print( contactPhone, out );

			out.write("</td>\r\n\t");
			out.write("</tr>\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"State") );
			out.write("</th>\r\n\t\t");
			out.write("<td>\r\n\t\t");

			// A blank or whitespace-only state leaves the cell empty.
			if ( supplierAddrState != null && supplierAddrState.trim().length() > 0 )
			{
			
			out.write("\r\n\t\t");

			com.zalvoto.supplyWeb.util.JspUtil.print( supplierAddrState, out );

			out.write("\r\n\t\t");

			}
			
			out.write("\r\n\t\t");
			out.write("</td>\r\n\t\t");
			out.write("<th width=\"25%\">");
			out.print( bundle.getString(currentServlet,"Fax") );
			out.write("</th>\r\n\t\t");
			out.write("<td>");

				com.zalvoto.supplyWeb.util.JspUtil.print( contactFax, out );

			out.write("</td>\r\n\t\t");
			out.write("</tr>\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"PostalCode") );
			out.write("</th>\r\n\t\t");
			out.write("<td>");

				com.zalvoto.supplyWeb.util.JspUtil.print( supplierAddrZip, out );

			out.write("</td>\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"Cell") );
			out.write("</th>\r\n\t\t");
			out.write("<td width=\"25%\">");

				com.zalvoto.supplyWeb.util.JspUtil.print( contactMobile, out );

			out.write("</td>\r\n\t");
			out.write("</tr>\r\n");
			out.write("</table>\r\n");
			out.write("<h4>");
			out.print( bundle.getString(currentServlet,"DemandCombinationsDetail") );
			out.write("</h4>\r\n");
			out.write("<table>\r\n\t");
			out.write("<tr>\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"ShipTo") );
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"ShipFrom") );
			out.write("</th>\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"BuyerPart") );
			out.write("</th>\r\n");

		// Optional headers appear in a fixed order: supplier part, dock, engineering level, model
		// year, purchase order. The row loop below tests the same conditions in the same order, so
		// cells line up with their headers.
		if (suppPartUsed)
		{
			
			out.write("\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"SupplierPart") );
			out.write("</th>\r\n");

		}
		if (dockUsed)
		{
			
			out.write("\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"Dock") );
			out.write("</th>\r\n");

		}
		// Each flag is tested with equals(Boolean.TRUE), so only TRUE shows its column and FALSE
		// hides it.
		if (buyerChars.getDemandKeyEngChngLvlYn().equals(Boolean.TRUE))
		{
			
			out.write("\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"EngineeringLevel") );
			out.write("</th>\r\n");

		}
		if (buyerChars.getDemandKeyModelIdYn().equals(Boolean.TRUE))
		{
			
			out.write("\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"ModelYear") );
			out.write("</th>\r\n");

		}
		if (buyerChars.getDemandKeyPoNoYn().equals(Boolean.TRUE))
		{
			
			out.write("\r\n\t\t");
			out.write("<th>");
			out.print( bundle.getString(currentServlet,"PurchaseOrder") );
			out.write("</th>\r\n");

		}
		
			out.write("\r\n\t");
			out.write("</tr>\r\n");

	// Writes only the current page's slice, from fromIndex up to but not including toIndex. An
	// empty slice leaves just the header row.
	for ( int i = fromIndex; i < toIndex; i++ )
	{
			
			out.write("\r\n\t");
			out.write("<tr valign=top>\r\n\t\t");
			out.write("<td>");

				com.zalvoto.supplyWeb.util.JspUtil.print( demandArray[i].shipTo, out );

			out.write("</td>\r\n\t\t");
			out.write("<td>");

				com.zalvoto.supplyWeb.util.JspUtil.print( demandArray[i].shipFrom, out );

			out.write("</td>\r\n\t\t");
			out.write("<td>");

				com.zalvoto.supplyWeb.util.JspUtil.print( demandArray[i].buyerPart, out );

			out.write("</td>\r\n");

		// These checks must match the header checks one for one. Changing either side without the
		// other would shift cells under the wrong headers.
		if (suppPartUsed)
		{
			
			out.write("\r\n\t\t");
			out.write("<td>");

				com.zalvoto.supplyWeb.util.JspUtil.print( demandArray[i].supplierPart, out );

			out.write("</td>\r\n");

		}
		if (dockUsed)
		{
			
			out.write("\r\n\t\t");
			out.write("<td>");

				com.zalvoto.supplyWeb.util.JspUtil.print( demandArray[i].dock, out );

			out.write("</td>\r\n");

		}
		if (buyerChars.getDemandKeyEngChngLvlYn().equals(Boolean.TRUE))
		{
			
			out.write("\r\n\t\t");
			out.write("<td>");

				com.zalvoto.supplyWeb.util.JspUtil.print( demandArray[i].engLvl, out );

			out.write("</td>\r\n");

		}
		if (buyerChars.getDemandKeyModelIdYn().equals(Boolean.TRUE))
		{
			
			out.write("\r\n\t\t");
			out.write("<td>");

				com.zalvoto.supplyWeb.util.JspUtil.print( demandArray[i].modYr, out );

			out.write("</td>\r\n");

		}
		if (buyerChars.getDemandKeyPoNoYn().equals(Boolean.TRUE))
		{
			
			out.write("\r\n\t\t");
			out.write("<td>");

				com.zalvoto.supplyWeb.util.JspUtil.print( demandArray[i].poNbr, out );

			out.write("</td>\r\n");

		}
		
			out.write("\r\n\t");
			out.write("</tr>\r\n");

	}
			
			out.write("\r\n");
			out.write("</table>\r\n");
			// A true result means the paging tag asked to skip the rest of the page, so the
			// closing form, body and html tags are not written.
			if (renderPagingTag(pageContext)) return;
			out.write("\r\n");
			out.write("</form>\r\n");
			out.write("</body>\r\n");
			out.write("</html>");
		} catch (java.lang.Throwable t) {
			// For any failure, buffered output is thrown away when a buffer exists, and
			// handlePageException then takes over with the error page set above.
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
				_jspx_out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally {
			// Runs on every path, including the early returns on SKIP_PAGE, so the page context is
			// always released when one was obtained.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * Sets up a PagingTag from its pool and runs it without a body. It returns true when doEndTag
	 * asks the page to stop.
	 */
	private boolean renderPagingTag(PageContext pageContext) throws Throwable {
		// Reads the writer from pageContext. By this point the loop's body buffer has been popped,
		// so this is the page writer.
		JspWriter out = pageContext.getOut();
		PagingTag _jspx_th_list_paging_0 = (PagingTag) _jspx_tagPool_list_paging_colSpan_currentPageNumber_listSize_onClick_pageLength_nobody.get(PagingTag.class);
		_jspx_th_list_paging_0.setPageContext(pageContext);
		_jspx_th_list_paging_0.setParent(null);
		// The paging values are passed as the names of the request attributes that hold them, not
		// as the numbers themselves.
		_jspx_th_list_paging_0.setCurrentPageNumber("currentPageNumber");
		_jspx_th_list_paging_0.setPageLength("pageLength");
		_jspx_th_list_paging_0.setColSpan(7);
		_jspx_th_list_paging_0.setListSize("queryResultSize");
		_jspx_th_list_paging_0.setOnClick("goto(#,demandList); return false;");
		int _jspx_eval_list_paging_0 = _jspx_th_list_paging_0.doStartTag();
		// The tag has no body, so the only output here is a newline, written when doStartTag does
		// not skip the body.
		if (_jspx_eval_list_paging_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
			out.write("\r\n");
		}
		// On SKIP_PAGE the handler is not returned to the pool, matching the loop tag's handling
		// above.
		if (_jspx_th_list_paging_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
			return true;
		}
		_jspx_tagPool_list_paging_colSpan_currentPageNumber_listSize_onClick_pageLength_nobody.reuse(_jspx_th_list_paging_0);
		return false;
	}

	// end [merged source]

}
