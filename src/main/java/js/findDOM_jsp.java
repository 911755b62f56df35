/*
 * Serves a JavaScript snippet that works out once, on load, how the browser exposes page elements
 * and defines findDOM to return an element, or its style, by id. The checks run in priority order:
 * getElementById first, then document.all, then Netscape 4 layers. Only the first match sets its
 * flag, and isDHTML is set to 1 along with it.
 */
package js;

import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.List;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class findDOM_jsp extends HttpJspBase {
    public List getIncludes() {
        return _jspx_includes;
    }
    private static java.util.Vector _jspx_includes;
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before any output, because it can no longer change once the
            // response is committed.
            response.setContentType("text/html;charset=ISO-8859-1");
            // The arguments mean no error page, session participation on, an 8192-character buffer
            // and auto-flush on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

final String BUNDLE_NAME = "js.findDOM.js";
UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

out.write("\r\n\r\nvar isDHTML = 0;\r\nvar isLayers = 0;\r\nvar isAll = 0;\r\nvar isID = 0;\r\n\r\nif (document.getElementById) {isID = 1; isDHTML = 1;}\r\n\telse {\r\n\t\tif (document.all) {isAll = 1; isDHTML = 1;}\r\n\t\telse {\r\n\t\t\tbrowserVersion = parseInt(navigator.appVersion);\r\n\t\t\tif ((navigator.appName.indexOf('Netscape') != -1) && (browserVersion == 4)) {isLayers = 1; isDHTML = 1;}\r\n\t\t}\r\n\t}\r\n\r\nfunction findDOM(objectID,withStyle) {\r\n\tif (withStyle == 1) {\r\n\t\tif (isID) { return (document.getElementById(objectID).style) ; }\r\n\t\telse { \r\n\t\t\tif (isAll) { return (document.all[objectID].style); }\r\n\t\telse {\r\n\t\t\tif (isLayers) { return (document.layers[objectID]); }\r\n\t\t};}\r\n\t}\r\n\telse {\r\n\t\tif (isID) { return (document.getElementById(objectID)) ; }\r\n\t\telse { \r\n\t\t\tif (isAll) { return (document.all[objectID]); }\r\n\t\telse {\r\n\t\t\tif (isLayers) { return (document.layers[objectID]); }\r\n\t\t};}\r\n\t}\r\n}\r\n"); 
        } catch (Throwable t) {
            // On failure, whatever is still buffered is cleared so that the error handling does
            // not follow part of a script.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The null check covers a failure in getDefaultFactory itself, because there is then
            // no context to release.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
