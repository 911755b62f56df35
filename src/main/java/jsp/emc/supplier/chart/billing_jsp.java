/*
 * Renders an HTML page that embeds one chart of supplier event counts, drawn only from the event
 * groups switched on by request attributes. The request must carry a SupplierEvent, a
 * ChartPropertyBean and three Boolean flags, and the session a User. Each enabled group appends
 * its counts and matching labels to two parallel lists in a fixed order. The lists are copied into
 * arrays and passed to ChartDelegate, and the returned chart id goes into an img URL, so the
 * browser fetches the picture in a second request. Any throwable clears buffered output and is
 * handed to the page context.
 */
package jsp.emc.supplier.chart;

import com.zalvoto.chart.client.ChartDelegate;
import com.zalvoto.chart.service.ChartPropertyBean;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.emc.SupplierEvent;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class billing_jsp extends org.apache.jasper.runtime.HttpJspBase {
  
    private static java.util.Vector _jspx_includes;

    public String getServletInfo() {
        return "Buyer releases";
    }

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * All work runs inside one try block, so a failure at any step, including a missing or
     * mistyped attribute, reaches the catch block below.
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
            // The arguments set ../../../error.jsp as the error page, require a session, and give
            // an 8192-character buffer with autoflush on; that buffer is what the catch block can
            // discard.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "../../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");
                
    String servletPath = request.getServletPath();
    // Page text comes from this bundle in the request's locale, while chart labels below use the
    // session user's locale, so the two can differ.
    UpdatableResourceBundle messages = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            out.write("\r\n");

    // The casts are unchecked; a value of another type throws ClassCastException, which the catch
    // block passes on.
    User user = (User)session.getAttribute("user");
    SupplierEvent supplierEvent = (SupplierEvent) request.getAttribute("supplierEvent");
    ChartPropertyBean chartPropertyBean = (ChartPropertyBean) request.getAttribute("chartPropertyBean");
    Boolean billingEnabled = (Boolean)request.getAttribute("billingEnabled");
    Boolean remitEnabled= (Boolean)request.getAttribute("remitEnabled");
    Boolean productionInvoiceEnabled= (Boolean)request.getAttribute("productionInvoiceEnabled");
    long total = 0;
    Collection values = new ArrayList();
    Collection labels = new ArrayList();

    // Unboxing the flag means a missing billingEnabled attribute throws NullPointerException here.
    // Each block adds values and labels pairwise in the same order, so index k of both arrays
    // describes the same chart entry.
    if ( billingEnabled)
    {
        values.add( new Long(supplierEvent.selfBilledInvPubToday));
        values.add( new Long(supplierEvent.selfBilledInvPubWeek));
        values.add( new Long(supplierEvent.selfBilledInvUpdToday));
        values.add( new Long(supplierEvent.selfBilledInvUpdWeek));
        values.add( new Long(supplierEvent.selfBilledInvCancToday));
        values.add( new Long(supplierEvent.selfBilledInvCancWeek));

        // Labels are resolved by message id in the user's locale, in the same order as the six
        // counts above, so the id at position k names the count at position k.
        labels.add(MessagesHolder.getMessage(26092, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26093, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26094, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26095, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26096, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26097, user.getLocale()));
    }

    // This group follows billing, so with both on its counts sit at positions 6 to 11; with
    // billing off they start at 0.
    if ( remitEnabled)
    {
        values.add( new Long(supplierEvent.remAdvPubToday));
        values.add( new Long(supplierEvent.remAdvPubWeek));
        values.add( new Long(supplierEvent.remAdvUpdToday));
        values.add( new Long(supplierEvent.remAdvUpdWeek));
        values.add( new Long(supplierEvent.remAdvCancToday));
        values.add( new Long(supplierEvent.remAdvCancWeek));

        labels.add(MessagesHolder.getMessage(26098, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26099, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26100, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26101, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26102, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26103, user.getLocale()));
    }

    // Example: with only remit and production invoice enabled the lists hold 10 entries, remit at
    // 0..5 and these at 6..9. With all three flags false both arrays are empty and generate
    // receives zero-length arrays.
    if ( productionInvoiceEnabled)
    {
        values.add( new Long(supplierEvent.prodInvAcceptedToday));
        values.add( new Long(supplierEvent.prodInvAcceptedWeek));
        values.add( new Long(supplierEvent.prodInvRejectedToday));
        values.add( new Long(supplierEvent.prodInvRejectedWeek));
        labels.add(MessagesHolder.getMessage(23008, user.getLocale()));
        labels.add(MessagesHolder.getMessage(23009, user.getLocale()));
        labels.add(MessagesHolder.getMessage(23010, user.getLocale()));
        labels.add(MessagesHolder.getMessage(23011, user.getLocale()));
    }

    // The sizes match because every block adds as many labels as values.
    long[] valArray = new long[values.size()];     
    String[] labelArray = new String[labels.size()];

    int index = 0;
    int ind = 1;

    // Arrays.fill over the half-open range [index, ind) writes exactly one slot, so this copies
    // the k-th Long, unboxed, into valArray[k]; the third value fills range [2,3).
    for (Iterator i = values.iterator(); i.hasNext(); ) {
        Long o = (Long) i.next();
        Arrays.fill((long [])valArray, index, ind, o.longValue());
        ++index; ++ind;
    }

    index = 0;
    ind = 1;
    // Same one-slot copy for labels, with both counters reset so labelArray[k] lines up with
    // valArray[k].
    for (Iterator i = labels.iterator(); i.hasNext(); ) {
        String o = (String) i.next();
        Arrays.fill((String [])labelArray, index, ind, o);
        ++index; ++ind;
    }

    // Only the returned id reaches the browser, through the img URL written further down.
    long chartId = ChartDelegate.getInstance().generate( chartPropertyBean, (long[])valArray, (String[])labelArray, null);

            out.write("\r\n");
            out.print( JspUtil.getDocType( request));
            out.write("\r\n<html>\r\n<head>\r\n<title>");
            // Looked up in the bundle under this page's servlet path, key Billing.
            out.print( messages.getString(servletPath, "Billing"));
            out.write("</title>\r\n\t");
            out.write("<link href=\"../css/");
            out.print( JspUtil.getCss(session) );
            out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n\t");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n\t");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/title.js\">");
            out.write("</script>\r\n\t");
            out.write("<script type=\"text/javascript\">\r\n\tvar titleText='");
            // Bundle strings go through encodeJavascript because they land inside single-quoted
            // script literals rather than HTML text.
            out.print( JspUtil.encodeJavascript( messages.getString( servletPath, "EventManagementConsole"))  );
            out.write("';\r\n\tvar subTitleText='");
            out.print( JspUtil.encodeJavascript( messages.getString( servletPath, "Billing"))  );
            out.write("';\r\n\tvar thisHelpPage='10007';\r\n");
            out.write("</script>\r\n");
            out.write("</head>\r\n<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();;\" class=\"filter\">\r\n");
            out.write("<h4>");
            out.print( messages.getString( servletPath, "BillingStatistics") );
            out.write("</h4>\r\n");
            out.write("<table>\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<td style=\"background-color:#fff;\">\r\n            ");
            // The image is requested separately from ../chart, identified only by chartId.
            out.write("<img src=\"../chart?chartId=");
            out.print(chartId);
            out.write("\" alt=\"\" >\r\n        ");
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("</body>\r\n</html>");
        } catch (Throwable t) {
            // Discards buffered output so the error handling does not follow a half-written
            // document; a zero-size buffer holds nothing to clear.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // The throwable is only passed on when a page context exists; a failure before it was
            // obtained is not reported here.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases the page context on every path, success or failure.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
