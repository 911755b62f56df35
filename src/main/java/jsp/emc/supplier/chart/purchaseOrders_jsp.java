/*
 * Renders an HTML page with one chart of six purchase-order counts for a supplier. Unlike pages
 * that choose groups by flag, the entries here are fixed: six counts read from the request's
 * SupplierEvent and six labels resolved in the session user's locale. Both arrays go to
 * ChartDelegate with the request's ChartPropertyBean, and the returned chart id is placed in an
 * img URL that the browser loads from the chart servlet. Any throwable clears buffered output and
 * is handed to the page context's error handling.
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

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

public class purchaseOrders_jsp extends org.apache.jasper.runtime.HttpJspBase {
  
    private static java.util.Vector _jspx_includes;

    public String getServletInfo() {
        return "Supplier Purchase Orders";
    }

    public java.util.List getIncludes() {
        return _jspx_includes;
    }

    /**
     * All steps are in one try block, so a missing attribute or failed cast is routed to the catch
     * block below.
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
            // Uses ../../../error.jsp as error page, requires a session, and buffers 8192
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
    // Headings use the request's locale via this bundle; chart labels use the session user's
    // locale, which may differ.
    UpdatableResourceBundle messages = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            out.write("\r\n");

    // Both attributes are dereferenced unconditionally below, so a missing user or supplierEvent
    // throws NullPointerException straight away.
    User user = (User)session.getAttribute("user");
    SupplierEvent supplierEvent = (SupplierEvent) request.getAttribute("supplierEvent");
    ChartPropertyBean chartPropertyBean = (ChartPropertyBean) request.getAttribute("chartPropertyBean");
    // Always six entries, read directly from the event's fields in this order; no boxing or
    // copying is needed.
    long[] valArray = { 
        supplierEvent.purchaseOrdersWithBackOrders,
        supplierEvent.purchaseOrdersWithRejects,
        supplierEvent.purchaseOrdersUnviewed,
        supplierEvent.purchaseOrdersPastDue,
        supplierEvent.purchaseOrdersDueToday,
        supplierEvent.purchaseOrdersDueWeek
    };
    // The message ids are listed in the same order as the counts above, so labelArray[k] names
    // valArray[k]; reordering one array without the other mislabels the chart.
    String[] labelArray = { 
        MessagesHolder.getMessage(26054, user.getLocale()),
        MessagesHolder.getMessage(26055, user.getLocale()),
        MessagesHolder.getMessage(26056, user.getLocale()),
        MessagesHolder.getMessage(26032, user.getLocale()),
        MessagesHolder.getMessage(26028, user.getLocale()),
        MessagesHolder.getMessage(26057, user.getLocale())
    };

    // Only the returned id is used afterwards, in the img URL.
    long chartId = ChartDelegate.getInstance().generate( chartPropertyBean, valArray, labelArray, null);

            out.write("\r\n");
            out.print( JspUtil.getDocType( request));
            out.write("\r\n<html>\r\n<head>\r\n<title>");
            out.print( messages.getString(servletPath, "PurchaseOrders"));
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
            // Escaped with encodeJavascript because it is placed inside a single-quoted script
            // literal.
            out.print( JspUtil.encodeJavascript( messages.getString( servletPath, "PurchaseOrders"))  );
            out.write("';\r\n\tvar thisHelpPage='10007';\r\n");
            out.write("</script>\r\n");
            out.write("</head>\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();;\">\r\n");
            out.write("<h4>");
            out.print( messages.getString( servletPath, "PurchaseOrderStatistics") );
            out.write("</h4>\r\n");
            out.write("<table>\r\n    ");
            out.write("<tr>\r\n        ");
            // The image cell is centred here, unlike the plain white cell style.
            out.write("<td style=\"background-color:#fff;text-align:center;\">\r\n            ");
            // The browser requests the image separately from ../chart, identified only by chartId.
            out.write("<img src=\"../chart?chartId=");
            out.print(chartId);
            out.write("\" alt=\"\" >\r\n        ");
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // Discards buffered output so the error handling does not follow a partial document; a
            // zero-size buffer leaves nothing to clear.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // Passed on only when a page context exists; a failure before it was obtained goes
            // unreported.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Releases the page context on every path.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
