/*
 * Renders an HTML page embedding one chart of supplier problem-reporting counts, built only from
 * the groups whose flags are set on the request. The request supplies a SupplierEvent, a
 * ChartPropertyBean and three Boolean flags, and the session a User. Enabled groups append counts
 * and labels to two parallel lists in block order; the lists are copied into arrays and given to
 * ChartDelegate. The returned chart id is written into an img URL so the browser loads the picture
 * in a second request, and any throwable clears the buffer and goes to the page context's error
 * handling.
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

public class problemReporting_jsp extends org.apache.jasper.runtime.HttpJspBase {
  
    private static java.util.Vector _jspx_includes;

    public String getServletInfo() {
        return "Buyer releases";
    }

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Every step sits in one try block, so a missing attribute or bad cast ends in the catch block
     * below rather than in half-written output.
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
            // Sets ../../../error.jsp as error page, requires a session, and buffers 8192
            // characters with autoflush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "../../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

            out.write("\r\n");
                
    String servletPath = request.getServletPath();
    // Headings use this bundle in the request's locale; chart labels below use the session user's
    // locale instead.
    UpdatableResourceBundle messages = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            out.write("\r\n");

    User user = (User)session.getAttribute("user");
    SupplierEvent supplierEvent = (SupplierEvent) request.getAttribute("supplierEvent");
    ChartPropertyBean chartPropertyBean = (ChartPropertyBean) request.getAttribute("chartPropertyBean");
    // The flags are read in dmn, dpr, ppap order, but chart order follows the if blocks below:
    // dpr, then dmn, then ppap.
    Boolean dmnEnabled = (Boolean)request.getAttribute("dmnEnabled");
    Boolean dprEnabled= (Boolean)request.getAttribute("dprEnabled");
    Boolean ppapEnabled= (Boolean)request.getAttribute("ppapEnabled");
    long total = 0;
    Collection values = new ArrayList();
    Collection labels = new ArrayList();
    // Unboxing makes a missing dprEnabled attribute throw NullPointerException, as with the other
    // two flags. This group always comes first, at positions 0 to 2.
    if ( dprEnabled)
    {
        values.add( new Long(supplierEvent.dprsReqResp));
        values.add( new Long(supplierEvent.dprsWithRespPastDue));
        values.add( new Long(supplierEvent.dprsRejected));
        labels.add(MessagesHolder.getMessage(26082, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26083, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26084, user.getLocale()));
    }
    // Example: with all flags on, these six sit at 3..8; with dpr off they move to 0..5. Values
    // and labels are added pairwise so position k matches in both lists.
    if ( dmnEnabled)
    {
        values.add( new Long(supplierEvent.dmnsWithContRespPastDue));
        values.add( new Long(supplierEvent.dmnsWithCorrRespPastDue));
        values.add( new Long(supplierEvent.dmnsReqContResp));
        values.add( new Long(supplierEvent.dmnsReqCorrResp));
        values.add( new Long(supplierEvent.dmnsWithContRespRej));
        values.add( new Long(supplierEvent.dmnsWithCorrRespRej));
        labels.add(MessagesHolder.getMessage(26085, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26086, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26087, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26088, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26089, user.getLocale()));
        labels.add(MessagesHolder.getMessage(26090, user.getLocale()));
    }
    // A single entry; with all groups on it lands at index 9, the last of 10. With every flag
    // false both arrays are empty when passed to generate.
    if ( ppapEnabled)
    {
        values.add( new Long(supplierEvent.ppapsPublished));
        labels.add(MessagesHolder.getMessage(26091, user.getLocale()));
    }

    // Both lengths are equal because each block adds as many labels as values.
    long[] valArray = new long[values.size()];     
    String[] labelArray = new String[labels.size()];

    int index = 0;
    int ind = 1;

    for (Iterator i = values.iterator(); i.hasNext(); ) {
        Long o = (Long) i.next();
        // The half-open range [index, ind) covers one slot, so this is a plain copy of the k-th
        // count into valArray[k]; the fourth value fills [3,4).
        Arrays.fill((long [])valArray, index, ind, o.longValue());
        ++index; ++ind;
    }

    // Counters are reset so labels are copied from slot 0, keeping labelArray[k] paired with
    // valArray[k].
    index = 0;
    ind = 1;
    for (Iterator i = labels.iterator(); i.hasNext(); ) {
        String o = (String) i.next();
        Arrays.fill((String [])labelArray, index, ind, o);
        ++index; ++ind;
    }

    // The chart is built from the bean's settings and both arrays; only the returned id leaves
    // this method.
    long chartId = ChartDelegate.getInstance().generate( chartPropertyBean, (long[])valArray, (String[])labelArray, null);

            out.write("\r\n");
            out.print( JspUtil.getDocType( request));
            out.write("\r\n<html>\r\n<head>\r\n<title>");
            out.print( messages.getString(servletPath, "ProblemReporting"));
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
            out.print( JspUtil.encodeJavascript( messages.getString( servletPath, "EventManagementConsole"))  );
            out.write("';\r\n\tvar subTitleText='");
            // Bundle text is escaped with encodeJavascript because it sits inside a single-quoted
            // script literal.
            out.print( JspUtil.encodeJavascript( messages.getString( servletPath, "ProblemReporting"))  );
            out.write("';\r\n\tvar thisHelpPage='10007';\r\n");
            out.write("</script>\r\n");
            out.write("</head>\r\n<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();;\" class=\"filter\">\r\n");
            out.write("<h4>");
            out.print( messages.getString( servletPath, "ProblemReportingStatistics") );
            out.write("</h4>\r\n");
            out.write("<table>\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<td style=\"background-color:#fff;\">\r\n            ");
            // The browser fetches the image from ../chart using this id alone.
            out.write("<img src=\"../chart?chartId=");
            out.print(chartId);
            out.write("\" alt=\"\" >\r\n        ");
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("</body>\r\n</html>");
        } catch (Throwable t) {
            // Clears any buffered output before handing off, so partial HTML is not sent ahead of
            // the error handling.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // Only reached with a page context; a failure before it was obtained is not passed on.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and failure alike, returning the page context to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
