/*
 * Renders the search form a user fills in before asking for a shipment history report as a PDF.
 * _jspService finds or creates the session's user, prints any queued messages, and reads option
 * lists and earlier chosen ids from request attributes. It then writes one select per filter
 * (facility, ship-to, supplier or ship-from by user type, buyer part), date-range inputs and
 * hidden id and name fields. Changing the facility or supplier runs client script doSubmit(1),
 * which copies each selection into the hidden fields and posts back to shipperFilter; the submit
 * button runs doSubmit(2), which checks the dates and posts to viewShipperAsPdf. One LoopTag
 * handler pool, set up in _jspInit and released in _jspDestroy, serves all seven list loops.
 */
package jsp.shipper;

import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.ShipFrom;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtPartViewBean;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.beans.Beans;
import java.io.IOException;
import java.util.Collection;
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
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * <p>
 * Description: [allow a user to perform a filter operation. When a change in the user's selection
 *                  occurs submit the changes so a new set of filter options can be applied]
 * </p>
 */

public class filterShipperForRpt_jsp  extends HttpJspBase
    {

	private static Vector _jspx_includes;
    /**
     * Pool of LoopTag handlers shared by all requests to this page. Each of the seven loops in
     * _jspService takes a handler with get and hands it back with reuse after doEndTag, except
     * when doEndTag returns SKIP_PAGE and the request returns at once. The instance created here
     * is replaced in _jspInit before any request is served.
     */
    private TagHandlerPool    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();

    public String getServletInfo()
    {
        return "Login";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    // the pool gets its handler array from the container's configuration (an empty pool fails)
    public void _jspInit() {
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the handlers the pool still holds when the container takes the page out of service,
     * pairing with the pool set up in _jspInit.
     */
    public void _jspDestroy() {
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
    }

    /**
     * Escapes the five characters that can end an attribute value or start markup. For example,
     * Tom's "A&B" <x> becomes Tom&#39;s &quot;A&amp;B&quot; &lt;x&gt;. A null value is printed as
     * the text "null", following String.valueOf.
     */
    private static String htmlEncode(Object value) {
        String s = String.valueOf(value);
        // The buffer starts at the input length and grows as entities are added; each escaped
        // character adds three to five characters, so "A&B" of length 3 comes out as A&amp;B of
        // length 7.
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Writes the whole filter page for one request. Output goes through out, which is switched to
     * a pushed body buffer inside any loop whose start tag asks for buffering and switched back
     * afterwards, while _jspx_out keeps the page writer. Any Throwable is caught and passed to the
     * page context so the error page can handle it, and the page context is released in finally.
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
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before the page context is created, so the writer it opens
            // uses UTF-8. The page context asks for ../error.jsp as error page, a session, an
            // 8192-byte buffer and auto-flush.
            response.setContentType("text/html; charset=UTF-8");
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // _jspx_out stays fixed on the page writer while out may later point at a pushed body
            // buffer; the catch block relies on this to reach the real writer.
            _jspx_out = out;

            out.write("\r\n");
            out.print(JspUtil.getDocType(request));
            out.write("\r\n\r\n");

String servletPath = request.getServletPath();
// Every localized string below is looked up by this page's servlet path plus a key, in the bundle
// for the request's locale.
UpdatableResourceBundle rb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            out.write("\r\n");
			User user = null;
// Lookup and creation of the session's user bean run under the session lock, so two concurrent
// requests in one session cannot each create and store a separate User.
synchronized(session) {
			  user = (User) pageContext.getAttribute("user", PageContext.SESSION_SCOPE);
			  if (user == null){
				try {
				  // With no user stored yet, a fresh one is built through Beans.instantiate under
				  // the name User with this class's loader. A class-lookup failure is rethrown as
				  // InstantiationException and any other failure as ServletException; both reach
				  // the outer catch and so the error page.
				  user = (User) Beans.instantiate(this.getClass().getClassLoader(), "User");
				}
				catch (ClassNotFoundException exc) {
				  throw new InstantiationException(exc.getMessage());
				}
				catch (Exception exc) {
				  throw new ServletException("Cannot create bean of class "+"User", exc);
				}
				// Storing the new bean in session scope means later requests in the same session
				// find it here instead of building another.
				pageContext.setAttribute("user", user, PageContext.SESSION_SCOPE);
			  }
}
            out.write("\r\n<html>\r\n<head>\r\n");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" ></");
            out.write("script>\r\n");
            out.write("<script type=\"text/javascript\">//window.history.forward();");
            out.write("</script>\r\n");
            out.write("<link href=\"../css/");
            // The stylesheet file name is chosen by JspUtil from the session, so it can differ per
            // user.
            out.print(JspUtil.getCss(session));
            out.write("\" rel=\"stylesheet\">\r\n");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            // Each script path below is prefixed with a folder name that JspUtil picks per
            // request.
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\"></");
            out.write("script>\r\n");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ListBoxUtils.js\"></");
            out.write("script>\r\n");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\"></");
            out.write("script>\r\n");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\"></");
            out.write("script>\r\n");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/validateDates.js\"></");
            out.write("script>\r\n");
            // Three page-wide script variables are set: the title and subtitle, each localized and
            // escaped for a single-quoted JavaScript literal, and a fixed help page value.
            out.write("<script type=\"text/javascript\">\r\n\tvar titleText='");
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath,"Reports")));
            out.write("';\r\n\tvar subTitleText='");
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath,"ViewShipmentHistory")));
            out.write("';\r\n\tvar thisHelpPage='");
            out.print("10081");
            out.write("';\r\n");
            out.write("</");
            out.write("script>\r\n");
            out.write("<title>");
            out.print(rb.getString(servletPath,"FilterRelease"));
            out.write("</title>\r\n");
            // Client function doSubmit(flag) runs with 1 on a select change and with 2 from the
            // submit button. For facility, ship-to, supplier or ship-from, and part it copies the
            // chosen option's id into the hidden ...Id field and its value into the hidden ...Nm
            // field. Flag 1 then points the form at shipperFilter and submits at once; flag 2
            // validates the dates and points the form at viewShipperAsPdf, returning true so the
            // button's own submission goes ahead.
            out.write("<script type=\"text/javascript\">\r\nfunction doSubmit(");
            out.write("flag");
            out.write(")\r\n{\r\n    var theForm =  ");
            out.write("filterShipper");
            // parseInt turns the flag into a number, so doSubmit(1) and doSubmit('1') take the
            // same branch.
            out.write(";\r\n    var flagValue = parseInt(flag);\r\n\r\n    var listChoice = theForm.");
            out.print("facility");
            out.write(".selectedIndex;\r\n    theForm.");
            out.print("facilityId");
            out.write(".value = theForm.");
            out.print("facility");
            out.write("[listChoice].id;\r\n    theForm.");
            out.print("facilityNm");
            out.write(".value = theForm.");
            out.print("facility");
            // Example: with the All option chosen, facilityNm first receives that option's value
            // -1 and is then replaced by the localized All text, so the posted name is never -1.
            out.write("[listChoice].value;\r\n    if (theForm.");
            out.print("facilityNm");
            out.write(".value == \"-1\")\r\n    \ttheForm.");
            out.print("facilityNm");
            out.write(".value = \"");
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath,"ALL"))); 
            out.write("\";\r\n\r\n    listChoice = theForm.");
            out.print("shipTo");
            out.write(".selectedIndex;\r\n    theForm.");
            out.print("shipToId");
            out.write(".value = theForm.");
            out.print("shipTo");
            out.write("[listChoice].id;\r\n    theForm.");
            out.print("shipToNm");
            out.write(".value = theForm.");
            out.print("shipTo");
            out.write("[listChoice].value;\r\n    if (theForm.");
            out.print("shipToNm");
            out.write(".value == \"-1\")\r\n    \ttheForm.");
            out.print("shipToNm");
            out.write(".value = \"");
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath,"ALL"))); 
            // Only one of the supplier and ship-from selects is written, depending on user type,
            // so the script tests which form field exists before reading it; if both existed, the
            // supplier branch would win and ship-from would be left untouched.
            out.write("\";\r\n\r\n    if ( theForm.");
            out.print("buyerSupplier");
            out.write(" != null )\r\n    {\r\n        listChoice = theForm.");
            out.print("buyerSupplier");
            out.write(".selectedIndex;\r\n        theForm.");
            out.print("buyerSupplierId");
            out.write(".value = theForm.");
            out.print("buyerSupplier");
            out.write("[listChoice].id;\r\n        theForm.");
            out.print("buyerSupplierNm");
            out.write(".value = theForm.");
            out.print("buyerSupplier");
            out.write("[listChoice].value;\r\n    \tif (theForm.");
            out.print("buyerSupplierNm");
            out.write(".value == \"-1\") {\r\n    \t\ttheForm.");
            out.print("buyerSupplierNm");
            out.write(".value = \"");
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath,"ALL"))); 
            out.write("\";\r\n        }\r\n    }\r\n    else if ( theForm.");
            out.print("shipFrom");
            out.write(" != null )\r\n    {\r\n        listChoice = theForm.");
            out.print("shipFrom");
            out.write(".selectedIndex;\r\n        theForm.");
            out.print("shipFromId");
            out.write(".value = theForm.");
            out.print("shipFrom");
            out.write("[listChoice].id;\r\n\t\ttheForm.");
            out.print("shipFromNm");
            out.write(".value = theForm.");
            out.print("shipFrom");
            out.write("[listChoice].value;\r\n    \tif (theForm.");
            out.print("shipFromNm");
            out.write(".value == \"-1\")\r\n    \t\ttheForm.");
            out.print("shipFromNm");
            out.write(".value = \"");
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath,"ALL"))); 
            // The part select is always written, so unlike supplier and ship-from it is read
            // without a presence test.
            out.write("\";\r\n    }\r\n\r\n    listChoice = theForm.");
            out.print("partNo");
            out.write(".selectedIndex;\r\n    theForm.");
            out.print("partId");
            out.write(".value = theForm.");
            out.print("partNo");
            out.write("[listChoice].id;\r\n    theForm.");
            out.print("partNm");
            out.write(".value = theForm.");
            out.print("partNo");
            out.write("[listChoice].value;\r\n    if (theForm.");
            out.print("partNm");
            out.write(".value == \"-1\") {\r\n    \ttheForm.");
            out.print("partNm");
            out.write(".value = \"");
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath,"ALL"))); 
            out.write("\";\r\n    }\r\n\r\n    if ( flagValue == 1 )\r\n    {\r\n        theForm.action = 'shipperFilter';\r\n        theForm.submit();\r\n    }\r\n    else if ( flagValue == 2 )\r\n    {\r\n    \tif ( theForm.");
            out.print("fromDate");
            // Dates are checked only while fromDate is enabled; once the in-transit checkbox has
            // disabled both date fields, flag 2 goes straight to setting the PDF action.
            out.write(".disabled == false) {\r\n\r\n            if(isValidDate(theForm.");
            out.print("fromDate");
            out.write(",gbNullable,theForm.");
            out.print("dateFormat");
            out.write(",'");
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath,"FromDate")));
            // A false return here reaches the button's onclick, which returns it and so cancels
            // the form submission.
            out.write("') == false){\r\n                return false;\r\n            }\r\n\r\n\r\n            if ( isValidDate(theForm.");
            out.print("toDate");
            out.write(",gbNullable,theForm.");
            out.print("dateFormat");
            out.write(",'");
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath,"ToDate")));
            // The range check runs only when both dates are filled in; one date alone or none
            // passes, as long as each field has passed isValidDate with gbNullable and the format
            // flag from the hidden dateFormat field.
            out.write("') == false ) {\r\n                return false;\r\n            }\r\n\r\n            if(theForm.");
            out.print("fromDate");
            out.write(".value != \"\" && theForm.");
            out.print("toDate");
            out.write(".value != \"\"){\r\n                if (isValidDateRange(theForm.");
            out.print("fromDate");
            out.write(", theForm.");
            out.print("toDate");
            out.write(",'");
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath,"FromDate")));
            out.write("','");
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath,"ToDate")));
            out.write("', true, theForm.");
            out.print("dateFormat");
            // toggleDateRanges flips both date inputs between enabled and disabled and sets the
            // inTransitOnly checkbox value to match. Trace: the dates start enabled, so the first
            // click disables them and sets the value to Y while the box becomes checked, so Y is
            // posted and the disabled date fields are left out of the post. A second click enables
            // the dates again, sets N and unchecks the box, so no inTransitOnly value is posted.
            out.write(") == false) {\r\n                    return false;\r\n                }\r\n            }\r\n        }\r\n\r\n        theForm.action = 'viewShipperAsPdf';\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\nfunction toggleDateRanges()\r\n{\r\n    var theForm =  ");
            out.write("filterShipper");
            out.write(";\r\n\r\n\tif ( theForm.");
            out.print("fromDate");
            out.write(".disabled == true ) {\r\n\t\ttheForm.");
            out.print("fromDate");
            out.write(".disabled = false ;\r\n\t\ttheForm.");
            out.print("toDate");
            out.write(".disabled = false;\r\n\t\ttheForm.");
            out.print("inTransitOnly");
            out.write(".value=\"N\";\r\n\t}\r\n\telse {\r\n\t\ttheForm.");
            out.print("fromDate");
            out.write(".disabled = true ;\r\n\t\ttheForm.");
            out.print("toDate");
            out.write(".disabled = true;\r\n\t\ttheForm.");
            out.print("inTransitOnly");
            out.write(".value=\"Y\";\r\n\t}\r\n\r\n\treturn true;\r\n}\r\n");
            out.write("</");
            out.write("script>\r\n");
            out.write("</head>\r\n\r\n");
            // After load the body runs checkHtmlEdit with this page's servlet path and then
            // showTitle.
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();;\" class=\"filter\">\r\n");
            // Any exception text JspUtil finds on the request is printed ahead of the message
            // list.
            out.print(JspUtil.encodedException(request));
            out.write("\r\n");
            {
                // Every list loop follows the same tag protocol: take a LoopTag from the pool,
                // give it the page context, the attribute name of the collection, the name under
                // which each element is published, and the element class, then call doStartTag.
                // This one walks messageList and publishes each entry as message.
                LoopTag _jspx_th_supplyWeb_loop_0 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_0.setParent(null);
                _jspx_th_supplyWeb_loop_0.setCollectionName("messageList");
                _jspx_th_supplyWeb_loop_0.setItemName("message");
                _jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.util.Message");
                int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
                // On SKIP_BODY no body is written at all and control goes straight to doEndTag.
                if (_jspx_eval_supplyWeb_loop_0 != Tag.SKIP_BODY) {
                    BodyContent _jspx_bodyOut = null;
                    // Any result other than EVAL_BODY_INCLUDE means buffered output: a BodyContent
                    // is pushed, out is switched to it and given to the tag, and doInitBody runs
                    // before the first pass.
                    if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE) {
                        pageContext.pushBody();
                        out = pageContext.getOut();
                        _jspx_th_supplyWeb_loop_0.setBodyContent(_jspx_bodyOut = (BodyContent) out);
                        _jspx_th_supplyWeb_loop_0.doInitBody();
                    }
                    Message message = null;
                    // The current element is read back from the page attributes under the item
                    // name, once before the first pass and again after each doAfterBody, so each
                    // pass sees the element the tag has published for it.
                    message = (Message) pageContext.findAttribute("message");
                    do {
                        out.write("\r\n\t");
                        out.write("<p class=\"message\">");
                        // Each message is rendered in the session user's locale, which is why the
                        // user bean is settled before this loop.
                        JspUtil.print(message.getMessage(user.getLocale()),out);
                        out.write("</p>\r\n");
                        {
                            int item = _jspx_th_supplyWeb_loop_0.doAfterBody();
                            message = (Message) pageContext.findAttribute("message");
                            // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN; any
                            // other value ends the loop.
                            if (item != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        }
                    } while (true);
                    // popBody restores out to the enclosing writer; without it, all later markup
                    // would be written into the tag's buffer.
                    if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                // SKIP_PAGE from doEndTag ends the request at once without handing the handler
                // back to the pool; otherwise the handler goes back for reuse and rendering
                // continues.
                if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                } else {
                    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
                    out.write("\r\n");
                }
            }
            out.write("\r\n");

	// The date format flag comes from the user's date format group and is written into the hidden
	// dateFormat field that every client date check reads.
	int               dateFormatFlag = JspUtil.getDateFormatFlag(user.getEzDateFmtGroupBean());
	String            formatTx       = user.getEzDateFmtGroupBean().getDateFmtTx();
	Collection        buyerPartList     = null;
	Collection        buyerSupplierList = null;
	Collection        facilityList      = null;
	Collection        shipToList        = null;
	Collection        shipFromList      = null;
	Long              buyerSupplierId = null;
	Long              partId = null;
	Long              facilityId = null;
	Long              shipFromId = null;
	Long              shipToId = null;
	EzBuyerCharsBean    ezBuyerCharsBean   = null;
	int                inTransitFl = 0;

	// Each display name starts as the localized All text and changes only inside a list loop whose
	// entry matches the earlier chosen id. With no id, no list or no match it stays All and is
	// written as such into its hidden name field.
	String buyerSupplierNm = rb.getString(servletPath,"ALL");
	String facilityNm = rb.getString(servletPath,"ALL");
	String shipToNm = rb.getString(servletPath,"ALL");
	String shipFromNm = rb.getString(servletPath,"ALL");
	String partNm = rb.getString(servletPath,"ALL");
	// The To date defaults to today, shown in the user's browser time zone and date pattern, while
	// From starts empty.
	String toDate = EzDateFormatter.toUserFormatDate(EzDate.getCurrentDate(), user.getBrowserTimeZone(), user.getEzDateFmtGroupBean());
	String fromDate = "";

	// Each option list is taken from the request only when present; a list left null means its
	// select shows just the All option.
	if ( request.getAttribute("buyerPartList") != null )
	{
		buyerPartList = (Collection)request.getAttribute("buyerPartList");
	}
	if ( request.getAttribute("buyerSupplierList") != null )
	{
		buyerSupplierList = (Collection)request.getAttribute("buyerSupplierList");
	}
	if ( request.getAttribute("facilityList") != null )
	{
		facilityList = (Collection)request.getAttribute("facilityList");
	}
	if ( request.getAttribute("shipToList") != null )
	{
		shipToList = (Collection)request.getAttribute("shipToList");
	}
	if ( request.getAttribute("shipFromList") != null )
	{
		shipFromList = (Collection)request.getAttribute("shipFromList");
	}
	// The earlier chosen ids come back as Long request attributes and may be null, in which case
	// no option in that select is marked SELECTED. A value stored under one of these names as
	// another type would fail the cast with ClassCastException.
	buyerSupplierId = (Long)request.getAttribute("buyerSupplierId");
	partId = (Long)request.getAttribute("partId");
	facilityId = (Long)request.getAttribute("facilityId");
	shipFromId = (Long)request.getAttribute("shipFromId");
	shipToId = (Long)request.getAttribute("shipToId");

	// The request must carry ezBuyerCharsBean with a fulfillment strategy code. A code equal to
	// the string "2" sets inTransitFl to 1, which adds the in-transit checkbox and writes
	// showInTransitOnly as Y; any other code keeps 0 and writes N.
	ezBuyerCharsBean   = (EzBuyerCharsBean)request.getAttribute("ezBuyerCharsBean");
	if ( ezBuyerCharsBean.getFulfillmentStrategyCd().compareTo("2") == 0 )
	{
		inTransitFl   = 1;
	}

// A character list kept in application scope is passed to validateFormForBlackListCharacters when
// the form submits; a false result from that check cancels the post.
String blackListChars = (String)application.getAttribute("blackListChars");

            out.write("\r\n");
            out.write("<form  name=\"");
            out.print("filterShipper");
            // Posts go to the window or frame named main. The onsubmit check runs after the
            // button's onclick has returned true, so both must pass for the form to be sent.
            out.write("\" method=\"post\" target=\"main\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
            out.print(blackListChars);
            out.write("', false);\">\r\n");
if (inTransitFl != 0) {
            out.write("\r\n");
            out.write("<input name=\"showInTransitOnly\" type=\"hidden\" value=\"Y\">\r\n");
} else {
            out.write("\r\n");
            out.write("<input name=\"showInTransitOnly\" type=\"hidden\" value=\"N\">\r\n");
}
            out.write("\r\n");
            // The hidden dateFormat field carries the numeric format flag that isValidDate and
            // isValidDateRange receive on the client.
            out.write("<input name=\"dateFormat\" type=\"hidden\" value=\"");
            out.print(dateFormatFlag);
            out.write("\" >\r\n");
            out.write("<h4>");
            out.print(rb.getString(servletPath,"SearchCriteria"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n\t");
            out.write("<tr>\r\n            ");
            out.write("<th width=\"30%\">");
            out.print(rb.getString(servletPath,"Facility"));
            out.write("</th>\r\n            ");
            out.write("<td>\r\n                ");
            out.write("<select name=\"");
            out.print("facility");
            // Choosing a facility resubmits the form at once through doSubmit(1), so a fresh set
            // of filter options can be applied to the page.
            out.write("\" onChange=\"return doSubmit(1); \">\r\n                    ");
            out.write("<option value=\"-1\" selected>&lt; ");
            out.print(rb.getString(servletPath,"ALL"));
            out.write(" &gt;");
            out.write("</option>\r\n                    ");
// The facility loop is set up only when facilityList is present; otherwise the select holds just
// the All option.
if ( facilityList != null )
                    {
            	
            out.write("\r\n                    ");
            {
                LoopTag _jspx_th_supplyWeb_loop_1 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_1.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_1.setParent(null);
                _jspx_th_supplyWeb_loop_1.setCollectionName("facilityList");
                _jspx_th_supplyWeb_loop_1.setItemName("facility");
                _jspx_th_supplyWeb_loop_1.setClassName("com.zalvoto.supplyWeb.account.Facility");
                int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1.doStartTag();
                if (_jspx_eval_supplyWeb_loop_1 != Tag.SKIP_BODY) {
                    BodyContent _jspx_bodyOut = null;
                    if (_jspx_eval_supplyWeb_loop_1 != Tag.EVAL_BODY_INCLUDE) {
                        pageContext.pushBody();
                        out = pageContext.getOut();
                        _jspx_th_supplyWeb_loop_1.setBodyContent(_jspx_bodyOut = (BodyContent) out);
                        _jspx_th_supplyWeb_loop_1.doInitBody();
                    }
                    Facility facility = null;
                    facility = (Facility) pageContext.findAttribute("facility");
                    do {
                        out.write("\r\n                        ");
                        out.write("<option id=\"");
                        // Each option carries the facility's primary key as its id and the
                        // HTML-escaped name as value and text; doSubmit later copies these into
                        // facilityId and facilityNm.
                        out.print(facility.facilityBean.getPk());
                        out.write("\" value=\"");
                        out.print(htmlEncode(facility.facilityBean.getFacilityNm()));
                        out.write("\" ");
                        
               								// Example: with facilityId 42 and options whose keys
               								// are 7 and 42, only the second prints SELECTED and
               								// facilityNm takes its name, which htmlEncode escapes
               								// when the hidden field is written.
               								if ( facilityId != null )
               								{
               									if ( facility.facilityBean.getPk() == facilityId.longValue() )
               									{
               										out.print("SELECTED");
           									facilityNm = facility.facilityBean.getFacilityNm();
               									}
               								}
               							
                        out.write(">\r\n                            ");
                        out.print(htmlEncode(facility.facilityBean.getFacilityNm()));
                        out.write("\r\n                        ");
                        out.write("</option>\r\n                    ");
                        {
                            int item = _jspx_th_supplyWeb_loop_1.doAfterBody();
                            facility = (Facility) pageContext.findAttribute("facility");
                            if (item != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        }
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_1 != Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_1.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                } else {
                    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_1);
                    out.write("\r\n                    ");
                }
            }

            								} // end if
            							
            out.write("\r\n                 ");
            out.write("</select>\r\n            ");
            out.write("</td>\r\n  \t");
            out.write("</tr>\r\n\r\n    ");
            out.write("<tr>\r\n    \t");
            out.write("<th>");
            out.print(rb.getString(servletPath,"ShipTo"));
            out.write("</th>\r\n        ");
            out.write("<td>\r\n\t\t\t");
            out.write("<select name=\"");
            out.print("shipTo");
            // Unlike facility, the ship-to select has no change handler, so a new choice here is
            // posted only with the next resubmit or report request.
            out.write("\">\r\n\t\t    \t");
            out.write("<option value=\"-1\">&lt; ");
            out.print(rb.getString(servletPath,"ALL"));
            out.write(" &gt;");
            out.write("</option>\r\n\t\t        ");
if (shipToList != null)
					{
						
            out.write("\r\n\t\t        ");
            {
                LoopTag _jspx_th_supplyWeb_loop_2 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_2.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_2.setParent(null);
                _jspx_th_supplyWeb_loop_2.setCollectionName("shipToList");
                _jspx_th_supplyWeb_loop_2.setItemName("shipTo");
                _jspx_th_supplyWeb_loop_2.setClassName("com.zalvoto.supplyWeb.account.Shipto");
                int _jspx_eval_supplyWeb_loop_2 = _jspx_th_supplyWeb_loop_2.doStartTag();
                if (_jspx_eval_supplyWeb_loop_2 != Tag.SKIP_BODY) {
                    BodyContent _jspx_bodyOut = null;
                    if (_jspx_eval_supplyWeb_loop_2 != Tag.EVAL_BODY_INCLUDE) {
                        pageContext.pushBody();
                        out = pageContext.getOut();
                        _jspx_th_supplyWeb_loop_2.setBodyContent(_jspx_bodyOut = (BodyContent) out);
                        _jspx_th_supplyWeb_loop_2.doInitBody();
                    }
                    Shipto shipTo = null;
                    shipTo = (Shipto) pageContext.findAttribute("shipTo");
                    do {
                        out.write("\r\n\t\t            ");
                        out.write("<option id=\"");
                        out.print( shipTo.shiptoBean.getPk() );
                        out.write("\" value=\"");
                        out.print( htmlEncode(shipTo.shiptoBean.getShipToNm()) );
                        out.write("\" ");

					// The ship-to whose key equals shipToId is marked SELECTED and its name kept
					// in shipToNm for the hidden name field, as in the facility loop.
					if ( shipToId != null )
					{
						if ( shipTo.shiptoBean.getPk() == shipToId.longValue() )
						{
							out.print("SELECTED");
						shipToNm = shipTo.shiptoBean.getShipToNm();
						}
					}

                        out.write(">");
                        out.print( htmlEncode(shipTo.shiptoBean.getShipToNm()) );
                        out.write("</option>\r\n\t\t        ");
                        {
                            int item = _jspx_th_supplyWeb_loop_2.doAfterBody();
                            shipTo = (Shipto) pageContext.findAttribute("shipTo");
                            if (item != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        }
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_2 != Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_2.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                } else {
                    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_2);
                    out.write("\r\n\t\t        ");
                }
            }
} 
            out.write("\r\n\t\t      ");
            out.write("</select>\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\r\n\t");
// Buyers get a supplier select that resubmits on change; every other user type gets a ship-from
// select instead. Exactly one of the two is written, and doSubmit's supplier or ship-from branch
// depends on that.
if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) )
			{
            out.write("\r\n\t");
            out.write("<tr>\r\n            ");
            out.write("<th>");
            out.print(rb.getString(servletPath,"Supplier"));
            out.write("</th>\r\n            ");
            out.write("<td>\r\n                ");
            out.write("<select name=\"");
            out.print("buyerSupplier");
            out.write("\" onchange='return doSubmit(1);'>\r\n                ");
            out.write("<option value=\"-1\" selected>&lt; ");
            out.print(rb.getString(servletPath,"ALL"));
            out.write(" &gt;");
            out.write("</option>\r\n                ");
if ( buyerSupplierList != null )
                    {
            	
            out.write("\r\n                    ");
            {
                LoopTag _jspx_th_supplyWeb_loop_3 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_3.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_3.setParent(null);
                _jspx_th_supplyWeb_loop_3.setCollectionName("buyerSupplierList");
                _jspx_th_supplyWeb_loop_3.setItemName("buyerSupplier");
                _jspx_th_supplyWeb_loop_3.setClassName("com.zalvoto.supplyWeb.account.BuyerSupplier");
                int _jspx_eval_supplyWeb_loop_3 = _jspx_th_supplyWeb_loop_3.doStartTag();
                if (_jspx_eval_supplyWeb_loop_3 != Tag.SKIP_BODY) {
                    BodyContent _jspx_bodyOut = null;
                    if (_jspx_eval_supplyWeb_loop_3 != Tag.EVAL_BODY_INCLUDE) {
                        pageContext.pushBody();
                        out = pageContext.getOut();
                        _jspx_th_supplyWeb_loop_3.setBodyContent(_jspx_bodyOut = (BodyContent) out);
                        _jspx_th_supplyWeb_loop_3.doInitBody();
                    }
                    BuyerSupplier buyerSupplier = null;
                    buyerSupplier = (BuyerSupplier) pageContext.findAttribute("buyerSupplier");
                    do {
                        out.write("\r\n                    ");
                        out.write("<option id=\"");
                        out.print( buyerSupplier.buyerSupplierBean.getPk() );
                        out.write("\" value=\"");
                        out.print( htmlEncode(buyerSupplier.buyerSupplierBean.getBuyerSupplierNm()) );
                        out.write("\"\r\n                    ");
// Only the SELECTED mark depends on buyerSupplierId here; buyerSupplierNm keeps its starting value
// on the server and the hidden name field is filled by doSubmit from the chosen option.
if ( buyerSupplierId != null )
                    								{
                    									if ( buyerSupplier.buyerSupplierBean.getPk() == buyerSupplierId.longValue() )
                    									{
                    										out.print("SELECTED");
                    									}
                    								}
                    							
                        out.write(">\r\n                    ");
                        out.print( htmlEncode(buyerSupplier.buyerSupplierBean.getBuyerSupplierNm()) );
                        out.write("</option>\r\n                ");
                        {
                            int item = _jspx_th_supplyWeb_loop_3.doAfterBody();
                            buyerSupplier = (BuyerSupplier) pageContext.findAttribute("buyerSupplier");
                            if (item != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        }
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_3 != Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_3.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                } else {
                    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_3);
                    out.write("\r\n                    ");
                }
            }

                    }
            out.write("\r\n                ");
            out.write("</select>\r\n            ");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n   \t");
} else { 
            out.write("\r\n\t");
            out.write("<tr>\r\n            ");
            out.write("<th>");
            out.print(rb.getString(servletPath,"ShipFrom"));
            out.write("</th>\r\n            ");
            out.write("<td>\r\n                ");
            out.write("<select name=\"");
            out.print("shipFrom");
            out.write("\">\r\n                        ");
            out.write("<option value=\"-1\">&lt; ");
            out.print(rb.getString(servletPath,"ALL"));
            out.write(" &gt;");
            out.write("</option>\r\n                        ");
// The ship-from loop runs only when shipFromList is present and writes options in the same id,
// value and text layout as the other selects.
if (shipFromList != null)
					{
						
            out.write("\r\n                        ");
            {
                LoopTag _jspx_th_supplyWeb_loop_4 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_4.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_4.setParent(null);
                _jspx_th_supplyWeb_loop_4.setCollectionName("shipFromList");
                _jspx_th_supplyWeb_loop_4.setItemName("shipFrom");
                _jspx_th_supplyWeb_loop_4.setClassName("com.zalvoto.supplyWeb.account.ShipFrom");
                int _jspx_eval_supplyWeb_loop_4 = _jspx_th_supplyWeb_loop_4.doStartTag();
                if (_jspx_eval_supplyWeb_loop_4 != Tag.SKIP_BODY) {
                    BodyContent _jspx_bodyOut = null;
                    if (_jspx_eval_supplyWeb_loop_4 != Tag.EVAL_BODY_INCLUDE) {
                        pageContext.pushBody();
                        out = pageContext.getOut();
                        _jspx_th_supplyWeb_loop_4.setBodyContent(_jspx_bodyOut = (BodyContent) out);
                        _jspx_th_supplyWeb_loop_4.doInitBody();
                    }
                    ShipFrom shipFrom = null;
                    shipFrom = (ShipFrom) pageContext.findAttribute("shipFrom");
                    do {
                        out.write("\r\n                        ");
                        out.write("<option id=\"");
                        out.print( shipFrom.shipfromBean.getPk() );
                        out.write("\" value=\"");
                        out.print( htmlEncode(shipFrom.shipfromBean.getShipFromNm()) );
                        out.write("\" ");

					// The ship-from whose key equals shipFromId is marked SELECTED and its name
					// kept in shipFromNm for the hidden name field.
					if ( shipFromId != null )
					{
						if ( shipFrom.shipfromBean.getPk() == shipFromId.longValue() )
						{
							out.print("SELECTED");
							shipFromNm = shipFrom.shipfromBean.getShipFromNm();
						}
					}

                        out.write(">");
                        out.print( htmlEncode(shipFrom.shipfromBean.getShipFromNm()) );
                        out.write("</option>\r\n                        ");
                        {
                            int item = _jspx_th_supplyWeb_loop_4.doAfterBody();
                            shipFrom = (ShipFrom) pageContext.findAttribute("shipFrom");
                            if (item != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        }
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_4 != Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_4.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                } else {
                    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_4);
                    out.write("\r\n                        ");
                }
            }
} 
            out.write("\r\n                ");
            out.write("</select>\r\n            ");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n  \t");
} 
            // The part select is written for every user type and has no change handler, so only
            // the report request or another resubmit carries its choice.
            out.write("\r\n\t");
            out.write("<tr>\r\n            ");
            out.write("<th>");
            out.print(rb.getString(servletPath,"BuyerPart"));
            out.write("</th>\r\n            ");
            out.write("<td >\r\n                ");
            out.write("<select name=\"");
            out.print("partNo");
            out.write("\" >\r\n                    ");
            out.write("<option value=\"-1\" selected>&lt; ");
            out.print(rb.getString(servletPath,"ALL"));
            out.write(" &gt;");
            out.write("</option>\r\n                        ");
// the element type of the part list decides which bean the loop reads
if ( buyerPartList != null && !buyerPartList.isEmpty() && buyerPartList.iterator().next() instanceof PtPartViewBean )
					{
						
            out.write("\r\n                        ");
            {
                // Only the first element's class is inspected, so the whole list is read as that
                // one bean type; an empty list, or one whose first element is neither bean type,
                // leaves just the All option.
                LoopTag _jspx_th_supplyWeb_loop_5 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_5.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_5.setParent(null);
                _jspx_th_supplyWeb_loop_5.setCollectionName("buyerPartList");
                _jspx_th_supplyWeb_loop_5.setItemName("partBean");
                _jspx_th_supplyWeb_loop_5.setClassName("com.zalvoto.supplyWeb.dao.pt.PtPartViewBean");
                int _jspx_eval_supplyWeb_loop_5 = _jspx_th_supplyWeb_loop_5.doStartTag();
                if (_jspx_eval_supplyWeb_loop_5 != Tag.SKIP_BODY) {
                    BodyContent _jspx_bodyOut = null;
                    if (_jspx_eval_supplyWeb_loop_5 != Tag.EVAL_BODY_INCLUDE) {
                        pageContext.pushBody();
                        out = pageContext.getOut();
                        _jspx_th_supplyWeb_loop_5.setBodyContent(_jspx_bodyOut = (BodyContent) out);
                        _jspx_th_supplyWeb_loop_5.doInitBody();
                    }
                    PtPartViewBean partBean = null;
                    partBean = (PtPartViewBean) pageContext.findAttribute("partBean");
                    do {
                        out.write("\r\n                            ");
                        out.write("<option id=\"");
                        // View beans return the part key as a Long, which is unboxed with
                        // longValue both for the id attribute and for the comparison with partId.
                        out.print( partBean.getPtBuyerPartMstrId().longValue() );
                        out.write("\" value=\"");
                        out.print( htmlEncode(partBean.getBpBuyerPartNoTx()) );
                        out.write("\" ");
// The part whose key equals partId is marked SELECTED and its part number kept in partNm for the
// hidden name field.
if (partId != null)
									{
										if ( partBean.getPtBuyerPartMstrId().longValue() == partId.longValue() )
										{
											out.print("SELECTED");
											partNm = partBean.getBpBuyerPartNoTx();
										}
									}
								
                        out.write(">");
                        out.print( htmlEncode(partBean.getBpBuyerPartNoTx()) );
                        out.write("</option>\r\n                        ");
                        {
                            int item = _jspx_th_supplyWeb_loop_5.doAfterBody();
                            partBean = (PtPartViewBean) pageContext.findAttribute("partBean");
                            if (item != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        }
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_5 != Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_5.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                } else {
                    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_5);
                    out.write("\r\n                   ");
                }
            }
}
					else  if ( buyerPartList != null && !buyerPartList.isEmpty() && buyerPartList.iterator().next() instanceof PtBuyerPartMstrBean){ 
					
            out.write("\r\n                                ");
            {
                // Master beans are listed the same way; their SELECTED match leaves partNm
                // unchanged, and doSubmit fills the hidden partNm from the chosen option before
                // any post.
                LoopTag _jspx_th_supplyWeb_loop_6 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_6.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_6.setParent(null);
                _jspx_th_supplyWeb_loop_6.setCollectionName("buyerPartList");
                _jspx_th_supplyWeb_loop_6.setItemName("partBean");
                _jspx_th_supplyWeb_loop_6.setClassName("com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean");
                int _jspx_eval_supplyWeb_loop_6 = _jspx_th_supplyWeb_loop_6.doStartTag();
                if (_jspx_eval_supplyWeb_loop_6 != Tag.SKIP_BODY) {
                    BodyContent _jspx_bodyOut = null;
                    if (_jspx_eval_supplyWeb_loop_6 != Tag.EVAL_BODY_INCLUDE) {
                        pageContext.pushBody();
                        out = pageContext.getOut();
                        _jspx_th_supplyWeb_loop_6.setBodyContent(_jspx_bodyOut = (BodyContent) out);
                        _jspx_th_supplyWeb_loop_6.doInitBody();
                    }
                    PtBuyerPartMstrBean partBean = null;
                    partBean = (PtBuyerPartMstrBean) pageContext.findAttribute("partBean");
                    do {
                        out.write("\r\n                                ");
                        out.write("<option id=");
                        out.print( partBean.getPtBuyerPartMstrId() );
                        out.write(" value=\"");
                        out.print( htmlEncode(partBean.getBuyerPartNoTx()) );
                        out.write("\" ");
if (partId != null)
                    								{
                    									if ( partBean.getPtBuyerPartMstrId() == partId.longValue() )
                    									{
                    										out.print("SELECTED");
                    									}
                    								}
                    							
                        out.write(">");
                        out.print( htmlEncode(partBean.getBuyerPartNoTx()) );
                        out.write("</option>\r\n                                ");
                        {
                            int item = _jspx_th_supplyWeb_loop_6.doAfterBody();
                            partBean = (PtBuyerPartMstrBean) pageContext.findAttribute("partBean");
                            if (item != BodyTag.EVAL_BODY_AGAIN)
                                break;
                        }
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_6 != Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_6.doEndTag() == Tag.SKIP_PAGE) {
                    return;
                } else {
                    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_6);
                    out.write("\r\n                        ");
                }
            }
} 
            out.write("\r\n                ");
            out.write("</select>\r\n            ");
            out.write("</td>\r\n  \t");
            out.write("</tr>\r\n\r\n  \t");
// The in-transit checkbox appears only when inTransitFl is set; it starts unchecked with value N,
// and toggleDateRanges changes that value on each click.
if (inTransitFl != 0)
			{
            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(servletPath,"InTransitOnly"));
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n\t\t\t");
            out.write("<input type=\"checkbox\" name=\"");
            out.print("inTransitOnly");
            out.write("\" value=\"N\" onClick=\"return toggleDateRanges()\">\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
}
            out.write("\r\n\r\n  \t");
// Only buyers get the pending-shipments box; a checked box posts includeOpen as Y and an unchecked
// one posts nothing under that name.
if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER))
			{
            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(servletPath,"IncludePendingShipments"));
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n\t\t\t");
            out.write("<input type=\"checkbox\" name=\"");
            out.print("includeOpen");
            out.write("\" value=\"Y\">\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
}
            out.write("\r\n\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th class=\"header\" colspan=\"2\">");
            out.print(rb.getString(servletPath,"DateRange"));
            out.write("</th>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t    ");
            out.write("<th>");
            out.print(rb.getString(servletPath,"From"));
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n         \t");
            out.write("<input type=\"text\" size=\"12\" name=\"");
            out.print("fromDate");
            out.write("\" value=\"");
            // fromDate starts empty, and each edit of either date runs isValidDate with the form's
            // dateFormat flag so a bad value is reported as soon as the field changes.
            out.print(fromDate);
            out.write("\" onChange=\"return isValidDate(this,gbNullable,");
            out.print("filterShipper");
            out.write(".dateFormat,'From Date');\">\r\n         ");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t    ");
            out.write("<th>");
            out.print(rb.getString(servletPath,"To"));
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n            ");
            out.write("<input type=\"text\" size=\"12\" name=\"");
            out.print("toDate");
            out.write("\" value=\"");
            // toDate holds today's date in the user's own format, so it passes the same
            // isValidDate check unchanged.
            out.print(toDate);
            out.write("\" onChange=\"return isValidDate(this,gbNullable,");
            out.print("filterShipper");
            out.write(".dateFormat,'To Date');\">\r\n            ");
            out.write("</td>\r\n        ");
            out.write("</tr>\r\n        ");
            out.write("<tr>\r\n            ");
            out.write("<td colspan=\"2\" class=\"header\" align=\"center\">\r\n                ");
            out.write("<input type=\"submit\" class=\"button\" value=\"");
            out.print(rb.getString(servletPath,"Submit"));
            // The submit button returns doSubmit(2), so a failed date check stops the post and a
            // passing one sends the form to viewShipperAsPdf.
            out.write("\" onclick=\"return doSubmit(2);\">\r\n            ");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            // Each hidden id starts at -1 and each hidden name at the escaped server-side name;
            // doSubmit overwrites all of these from the current selections before it returns.
            out.write("<input name=\"");
            out.print("buyerSupplierId");
            out.write("\" type=\"hidden\" value=\"-1\">\r\n");
            out.write("<input name=\"");
            out.print("buyerSupplierNm");
            out.write("\" type=\"hidden\" value=\"");
            out.print(htmlEncode(buyerSupplierNm));
            out.write("\">\r\n");
            out.write("<input name=\"");
            out.print("partId");
            out.write("\" type=\"hidden\" value=\"-1\">\r\n");
            out.write("<input name=\"");
            out.print("partNm");
            out.write("\" type=\"hidden\" value=\"");
            out.print(htmlEncode(partNm));
            out.write("\">\r\n");
            out.write("<input name=\"");
            out.print("facilityId");
            out.write("\" type=\"hidden\" value=\"-1\">\r\n");
            out.write("<input name=\"");
            out.print("facilityNm");
            out.write("\" type=\"hidden\" value=\"");
            out.print(htmlEncode(facilityNm));
            out.write("\">\r\n");
            out.write("<input name=\"");
            out.print("shipFromId");
            out.write("\" type=\"hidden\" value=\"-1\">\r\n");
            out.write("<input name=\"");
            out.print("shipFromNm");
            out.write("\" type=\"hidden\" value=\"");
            out.print(htmlEncode(shipFromNm));
            out.write("\">\r\n");
            out.write("<input name=\"");
            out.print("shipToId");
            out.write("\" type=\"hidden\" value=\"-1\">\r\n");
            out.write("<input name=\"");
            out.print("shipToNm");
            out.write("\" type=\"hidden\" value=\"");
            out.print(htmlEncode(shipToNm));
            out.write("\">\r\n");
            out.write("</form>\r\n");
            // A localized note below the form says the report opens in a new window and needs a
            // PDF reader, followed by a download link image and a short caption.
            out.write("<p class=\"message\">\r\n\t");
            out.print(rb.getString(servletPath,"YourreportwillappearinanewbrowserwindowYouwillneedtohaveAdobesAcrobatReaderinstalledinordertoviewit"));
            out.write("\r\n\t");
            out.write("<br>");
            out.write("<br>\r\n\t");
            out.write("<a href=\"http://www.adobe.com/products/acrobat/readstep.html\" target=\"_blank\">");
            out.write("<img src=\"../images/getacro.gif\" alt=\"");
            out.print(rb.getString(servletPath,"DownloadAcrobatReader"));
            out.write("\" border=\"0\" height=\"31\" width=\"88\">");
            out.write("</a>\r\n\t");
            out.write("<br>\r\n\t");
            out.write("<span style=\"font-size:9px;\">");
            out.print(rb.getString(servletPath,"UsethislinktodownloadandinstallthelatestcopyofAcrobatReader"));
            out.write("</span>\r\n");
            out.write("</p>\r\n");
            out.write("</body>\r\n");
            out.write("</html>");
        } catch (Throwable t) {
            // out may still point at a pushed body buffer if the failure happened inside a loop,
            // so it is reset to the page writer before its buffer is cleared; clearing drops the
            // partial page that is still buffered.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // handlePageException passes the failure to ../error.jsp, named when the page context
            // was created; pageContext is null only if the failure came before it existed.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context goes back to the factory whenever the factory was obtained,
            // including after an error and after the SKIP_PAGE returns inside the loops.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
