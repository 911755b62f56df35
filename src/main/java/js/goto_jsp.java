/*
 * Serves localized page-navigation JavaScript. goto puts the requested page into the form's
 * pageToDisplay field and submits the form, unless its onsubmit handler vetoes. validatePageNumber
 * and trap check a typed page number against a range before it is accepted. The range error text
 * comes from the resource bundle for the request's locale and is embedded in the script, so the
 * script sent differs by locale.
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

public class goto_jsp extends HttpJspBase {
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
            response.setContentType("text/html;charset=ISO-8859-1");
            pageContext = _jspxFactory.getPageContext(this, request, response,
			null, true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;


//
// Validation & goto page functionality javascript. 
//

final String BUNDLE_NAME = "js.goto.js";
// The bundle is chosen per request from its locale, and its PageNumbermustbebetweenXandX entry is
// later printed inside the script.
UpdatableResourceBundle uBundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

// goto treats a null result from onsubmit as approval, so only a falsy non-null result stops the
// submit. validatePageRange compares the field's string value with numbers, which makes JavaScript
// convert it to a number. With a range of 1 to 10, "12" fails and "7" passes. validateFld is not
// declared in this script, so it must exist when validatePageNumber runs.
out.write("\r\n\r\n\r\nfunction goto(page, frm){\r\n\tfrm.pageToDisplay.value = page;\r\n    if(frm.onsubmit == null){\r\n       \tfrm.submit();\r\n\t\treturn;\r\n\t}\r\n\tvar test = frm.onsubmit();\r\n\tif(test == null || test){\r\n\t\tfrm.submit();\r\n\t\treturn;\r\n\t}\r\n}\r\n\r\nfunction validatePageNumber(pageNumber, minVal, maxVal) {\r\n\tif (validateFld(pageNumber)) {\r\n\t   return validatePageRange(pageNumber,minVal,maxVal);\r\n\t }\r\n\telse {\r\n\t   return false;\r\n\t }\r\n}\r\n\r\n\r\nfunction validatePageRange(pageNumber, minVal, maxVal) {\r\n     if ( pageNumber.value "); 
out.write("< minVal || pageNumber.value > maxVal){\r\n        alert(MessageUtil.getMessage(\""); 
// The translated text lands unescaped inside a double-quoted JavaScript string, so this key's
// translations must not contain a double quote, backslash or line break. minVal and maxVal are
// passed along as an array.
out.print(uBundle.getString(BUNDLE_NAME, "PageNumbermustbebetweenXandX"));
// trap reacts only to key code 13, which is Enter, or to code 0, and it reads window.event. It
// copies the typed number into pageToDisplay only when the number validates, and it never submits
// the form itself.
out.write("\", new Array(minVal, maxVal)));\r\n        return false;\r\n     }\r\n     return true;\r\n}\r\n\r\nfunction trap(frm, minVal, maxVal){\r\n        if(window.event.keyCode != null && (window.event.keyCode == 13 || window.event.keyCode == 0)){\r\n           if (validatePageNumber(frm.pageNumber, minVal, maxVal)) {\r\n   \t        frm.pageToDisplay.value = frm.pageNumber.value;\r\n           } \r\n\t}\r\n}\r\n"); 
        } catch (Throwable t) {
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
}
