/*
 * Renders the buyer shipments statistics page. It reads a CustomerEvent of shipment counts and a
 * ChartPropertyBean from request attributes and passes them, with localized labels, to
 * ChartDelegate to build a chart. It then writes an HTML page whose single image points at the
 * returned chart id. The pfEnabled request attribute decides whether the premium freight counts
 * are charted, which gives eleven bars or eight. The chart is generated before any markup is
 * printed because its id is embedded in the img URL.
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

public class shipments_jsp extends HttpJspBase {
    /**
     * Static, so one value is shared by every instance of this page; it is exposed only through
     * getIncludes.
     */
    private static Vector _jspx_includes;

    public shipments_jsp() {
    }

    public String getServletInfo() {
        return "Buyer shipments";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Handles each request in two phases: first build the chart and keep its id, then stream the
     * page markup. The page context taken at the start is released in finally, whether rendering
     * succeeds or not.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        JspFactory _jspxFactory = null;

        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;

        shipments_jsp _jspx_page = this;
        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Binds this request to the error page ../../../error.jsp, joins the session (true),
            // and uses an 8192-byte buffer with autoflush on. The buffer is what lets the catch
            // block discard partial output.
            _jspx_page_context = _jspxFactory.getPageContext(this, request, response, "../../../error.jsp", true, 8192, true);
            _jspx_page_context.getServletContext();
            _jspx_page_context.getServletConfig();
            // The session is required here: the user is read from it below, and its stylesheet
            // choice is printed into the head.
            HttpSession session = _jspx_page_context.getSession();
            _jspx_out = _jspx_page_context.getOut();
            _jspx_out.write("\r\n");

        String servletPath = request.getServletPath();
// Page text comes from this bundle, keyed by servlet path plus key, in the request's locale. The
// chart labels below use the session user's locale instead, so the two can differ when those
// locales differ.
UpdatableResourceBundle bundle=UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            _jspx_out.write("\r\n");
// The user must be in the session; if it is absent, user.getLocale() below throws and the request
// goes to the error page.
User user = (User)session.getAttribute("user");

// Base variables for the charts
ChartPropertyBean chartPropertyBean = (ChartPropertyBean)request.getAttribute("chartPropertyBean");
// Whatever forwards here must set customerEvent and chartPropertyBean as request attributes.
// customerEvent is dereferenced for its counts, and chartPropertyBean is handed straight to the
// delegate.
CustomerEvent customerEvent = (CustomerEvent)request.getAttribute("customerEvent");
// Each branch below overwrites this with the generated id; it stays 0 only if a branch throws
// first.
long chartId = 0;
// pfEnabled must be a Boolean request attribute; if it is missing, the unboxing throws and the
// page falls to the error handler.
if(((Boolean)request.getAttribute("pfEnabled")).booleanValue()) {
  // Include the premium freight readings
  long[] primeDataReadings = new long[]{customerEvent.aetcPending, customerEvent.overShipped,
    customerEvent.earlyShipments, customerEvent.asnToday, customerEvent.shipmentsInTransit,
    customerEvent.shipmentsPending, customerEvent.underShipped, customerEvent.lateShipments,
    customerEvent.premFreightShippedTodayAuth, customerEvent.premFreightShippedWeekAuth,
    customerEvent.premFreightStagedAuth};
  // Labels pair with the readings by index: 26034 labels aetcPending, 26035 overShipped, and so on
  // to 26044 for premFreightStagedAuth. Both arrays must keep the same order and length (eleven).
  String[] labels = new String[]{MessagesHolder.getMessage(26034, user.getLocale()),
    MessagesHolder.getMessage(26035, user.getLocale()),
    MessagesHolder.getMessage(26036, user.getLocale()),
    MessagesHolder.getMessage(26037, user.getLocale()),
    MessagesHolder.getMessage(26038, user.getLocale()),
    MessagesHolder.getMessage(26039, user.getLocale()),
    MessagesHolder.getMessage(26040, user.getLocale()),
    MessagesHolder.getMessage(26041, user.getLocale()),
    MessagesHolder.getMessage(26042, user.getLocale()),
    MessagesHolder.getMessage(26043, user.getLocale()),
    MessagesHolder.getMessage(26044, user.getLocale())};
  // The returned id is the only link between this chart and the image tag printed later.
  chartId = ChartDelegate.getInstance().generate(chartPropertyBean, primeDataReadings, labels, null);
} else {
  // Without the premium freight readings
  long[] primeDataReadings = new long[]{customerEvent.aetcPending, customerEvent.overShipped,
    customerEvent.earlyShipments, customerEvent.asnToday, customerEvent.shipmentsInTransit,
    customerEvent.shipmentsPending, customerEvent.underShipped, customerEvent.lateShipments};
  // Uses the same first eight message ids as the premium branch, so a shared count keeps its label
  // whichever branch runs.
  String[] labels = new String[]{MessagesHolder.getMessage(26034, user.getLocale()),
    MessagesHolder.getMessage(26035, user.getLocale()),
    MessagesHolder.getMessage(26036, user.getLocale()),
    MessagesHolder.getMessage(26037, user.getLocale()),
    MessagesHolder.getMessage(26038, user.getLocale()),
    MessagesHolder.getMessage(26039, user.getLocale()),
    MessagesHolder.getMessage(26040, user.getLocale()),
    MessagesHolder.getMessage(26041, user.getLocale())};
  chartId = ChartDelegate.getInstance().generate(chartPropertyBean, primeDataReadings, labels, null);
}

            _jspx_out.write("\r\n");
            // The doctype is chosen per request by JspUtil instead of being fixed in the markup.
            _jspx_out.print(JspUtil.getDocType(request));
            _jspx_out.write("\r\n");
            _jspx_out.write("<html>\r\n");
            _jspx_out.write("<head>\r\n");
            _jspx_out.write("<title>");
            _jspx_out.print( bundle.getString(servletPath, "Shipments"));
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
            // Text placed inside single-quoted JavaScript strings goes through encodeJavascript
            // before printing.
            _jspx_out.print( JspUtil.encodeJavascript(bundle.getString(servletPath, "EventManagementConsole")));
            _jspx_out.write("';\r\n\tvar subTitleText='");
            _jspx_out.print( JspUtil.encodeJavascript(bundle.getString(servletPath, "Shipments")));
            _jspx_out.write("';\r\n\tvar thisHelpPage='10007';\r\n");
            _jspx_out.write("</script>\r\n");
            _jspx_out.write("</head>\r\n");
            _jspx_out.write("<body onload=\"checkHtmlEdit('");
            _jspx_out.print( request.getServletPath());
            _jspx_out.write("');showTitle();;\" class=\"filter\">\r\n");
            _jspx_out.write("<h4>");
            _jspx_out.print( bundle.getString(servletPath, "ShipmentStatistics"));
            _jspx_out.write("</h4>\r\n");
            _jspx_out.write("<table>\r\n    ");
            _jspx_out.write("<tr>\r\n        ");
            _jspx_out.write("<td style=\"background-color:#fff;\">\r\n            ");
            // The src is relative. A generated id of 42, for example, yields ../chart?chartId=42,
            // so the browser fetches the chart built above by its id.
            _jspx_out.write("<img src=\"../chart?chartId=");
            _jspx_out.print( chartId);
            _jspx_out.write("\" alt=\"\" >\r\n        ");
            _jspx_out.write("</td>\r\n    ");
            _jspx_out.write("</tr>\r\n");
            _jspx_out.write("</table>\r\n");
            _jspx_out.write("</body>\r\n");
            _jspx_out.write("</html>\r\n");
        } catch( Throwable t) {
            // Discards buffered, unsent output so the error page is not appended to a half-written
            // page; anything already flushed has reached the client.
            if( _jspx_out != null && _jspx_out.getBufferSize() != 0)
                _jspx_out.clearBuffer();
            // Hands the throwable to the configured error page; if the page context was never
            // created, nothing more is done with it.
            if( _jspx_page_context != null) _jspx_page_context.handlePageException( t);
        } finally {
            // Returns the page context to the factory on every path, including after an error.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(_jspx_page_context);
        }
    }
}
