/*
 * Renders the buyer supplier statistics page. It takes nine supplier counts from the CustomerEvent
 * request attribute and pairs them with nine localized labels. It has ChartDelegate build one
 * chart from them using the ChartPropertyBean attribute, then writes an HTML page whose image
 * refers to that chart by id. Unlike the shipments page, this one has no optional series, so the
 * chart always has the same nine entries.
 */
package jsp.emc.buyer.chart;

import com.zalvoto.chart.client.ChartDelegate;
import com.zalvoto.chart.service.ChartPropertyBean;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.emc.CustomerEvent;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class suppliers_jsp extends HttpJspBase {
    /**
     * Static, so it is shared by every instance of this page; getIncludes simply returns it.
     */
    private static Vector _jspx_includes;

    public suppliers_jsp() {
    }

    public String getServletInfo() {
        return "Buyer Suppliers";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Builds the chart before writing any markup, because the generated id is embedded in the
     * image URL. The page context is released in finally on every path.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        JspFactory _jspxFactory = null;

        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        suppliers_jsp _jspx_page = this;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Same page-context setup as the shipments page: the error page is ../../../error.jsp,
            // a session is required, and an 8192-byte buffer with autoflush is used, so errors
            // before a flush can still be cleared.
            _jspx_page_context = _jspxFactory.getPageContext(this, request, response, "../../../error.jsp", true, 8192, true);
            _jspx_page_context.getServletContext();
            _jspx_page_context.getServletConfig();
            HttpSession session = _jspx_page_context.getSession();
            _jspx_out = _jspx_page_context.getOut();
            _jspx_out.write("\r\n");

        String servletPath = request.getServletPath();
UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            _jspx_out.write("\r\n");
// The user must be in the session; without it, the user.getLocale() calls below throw and the
// request goes to the error page.
User user = (User)session.getAttribute("user");

// Must be set as a request attribute by whatever forwards here; every reading below dereferences
// it.
CustomerEvent customerEvent = (CustomerEvent)request.getAttribute("customerEvent");

// Base variables for the charts

ChartPropertyBean chartPropertyBean = (ChartPropertyBean)request.getAttribute("chartPropertyBean");
// Order matters: each count is labelled by the message at the same index below, from withoutASNs
// with 26045 to supplierTotal with 26053.
long[] dataReadings = {customerEvent.withoutASNs,
  customerEvent.withASNs, customerEvent.messagesUnviewed, customerEvent.supplierNotlogged,
  customerEvent.supplierLogged, customerEvent.nonSupplyWebSupplier, customerEvent.supplierUnregistered,
  customerEvent.supplierRegistered, customerEvent.supplierTotal};
// Nine labels for nine readings; adding a reading without a matching label here would misalign
// every label after it.
String[] labels = {MessagesHolder.getMessage(26045, user.getLocale()),
  MessagesHolder.getMessage(26046, user.getLocale()),
  MessagesHolder.getMessage(26047, user.getLocale()),
  MessagesHolder.getMessage(26048, user.getLocale()),
  MessagesHolder.getMessage(26049, user.getLocale()),
  MessagesHolder.getMessage(26050, user.getLocale()),
  MessagesHolder.getMessage(26051, user.getLocale()),
  MessagesHolder.getMessage(26052, user.getLocale()),
  MessagesHolder.getMessage(26053, user.getLocale())};
// The returned id is the only thing the page keeps from the chart; it is printed into the img src
// below.
long chartId = ChartDelegate.getInstance().generate(chartPropertyBean, dataReadings, labels, null);

            _jspx_out.write("\r\n");
            // The doctype is chosen per request by JspUtil rather than fixed in the markup.
            _jspx_out.print(JspUtil.getDocType(request));
            _jspx_out.write("\r\n");
            _jspx_out.write("<html>\r\n");
            _jspx_out.write("<head>\r\n");
            _jspx_out.write("<title>");
            _jspx_out.print( bundle.getString(servletPath, "Suppliers"));
            _jspx_out.write("</title>\r\n\t");
            _jspx_out.write("<link href=\"../css/");
            _jspx_out.print( JspUtil.getCss(session));
            _jspx_out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n\t");
            _jspx_out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            _jspx_out.write("</script>\r\n\t");
            _jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
            _jspx_out.print( JspUtil.getJavaScriptVersionPrefix(request));
            _jspx_out.write("/title.js\">");
            _jspx_out.write("</script>\r\n\t");
            _jspx_out.write("<script type=\"text/javascript\">\r\n\tvar titleText='");
            // Title strings embedded in single-quoted JavaScript are passed through
            // encodeJavascript before printing.
            _jspx_out.print( JspUtil.encodeJavascript(bundle.getString(servletPath, "EventManagementConsole")));
            _jspx_out.write("';\r\n\tvar subTitleText='");
            _jspx_out.print( JspUtil.encodeJavascript(bundle.getString(servletPath, "Suppliers")));
            _jspx_out.write("';\r\n\tvar thisHelpPage='10007';\r\n");
            _jspx_out.write("</script>\r\n");
            _jspx_out.write("</head>\r\n");
            _jspx_out.write("<body onload=\"checkHtmlEdit('");
            _jspx_out.print( request.getServletPath());
            _jspx_out.write("');showTitle();;\" class=\"filter\">\r\n");
            _jspx_out.write("<h4>");
            _jspx_out.print( bundle.getString(servletPath, "SupplierStatistics"));
            _jspx_out.write("</h4>\r\n");
            _jspx_out.write("<table>\r\n    ");
            _jspx_out.write("<tr>\r\n        ");
            _jspx_out.write("<td style=\"background-color:#fff;\">\r\n            ");
            // A generated id of 7, for example, gives ../chart?chartId=7, and the browser loads
            // the chart image from that relative URL.
            _jspx_out.write("<img src=\"../chart?chartId=");
            _jspx_out.print( chartId);
            _jspx_out.write("\" alt=\"\" >\r\n        ");
            _jspx_out.write("</td>\r\n    ");
            _jspx_out.write("</tr>\r\n");
            _jspx_out.write("</table>\r\n");
            _jspx_out.write("</body>\r\n");
            _jspx_out.write("</html>\r\n");
        } catch( Throwable t) {
            // Clears unsent buffered output so the error page does not follow a partly written
            // page.
            if( _jspx_out != null && _jspx_out.getBufferSize() != 0)
                _jspx_out.clearBuffer();
            // Forwards the throwable to the configured error page, but only if the page context
            // exists.
            if( _jspx_page_context != null) _jspx_page_context.handlePageException( t);
        } finally {
            // Releases the page context whether rendering succeeded or failed.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
