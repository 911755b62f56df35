/*
 * Serves JavaScript that keeps a language drop-down in step with a cookie holding the chosen
 * language. needReloadLanguage returns false when the field has no options. When there is no
 * cookie, it selects the option valued -1 and returns false. When the cookie differs from the
 * current selection, it selects the cookie's language and returns true. saveLanguageToCookie
 * stores the current selection for one year, unless it is the -1 option.
 */
package js;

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

public class languageSelect_jsp extends HttpJspBase {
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

//  javascript to support language selection functionality

out.write("\tvar languageKey = \"SupplyWEBLanguage\";\r\n\tfunction needReloadLanguage(fld){\r\n\t    if(! isValidObject(fld.options)){\r\n\t\t    return false;\r\n\t    }\r\n\t    var cookieLan = getLanguageCookie();\r\n\t    if(cookieLan == null){\r\n\t\tsetLanguage(fld, \"-1\");\r\n\t\treturn false;\r\n\t    }\r\n\t    var currentLan = getFormLanguage(fld);\r\n\t    if(cookieLan == currentLan){\r\n\t\treturn false;\r\n\t    }\r\n\t    setLanguage(fld, cookieLan);\r\n\t    return true;\r\n        }\r\n\r\n\tfunction getLanguageCookie(){\r\n\t    var lc = document.cookie;\r\n\t    var begin = lc.indexOf(\"; \" + languageKey + \"=\");\r\n\t    if(begin == -1){\r\n\t\tbegin = lc.indexOf(languageKey + \"=\");\r\n\t\tif(begin != 0){\r\n\t\t\treturn null;\r\n\t\t}\r\n\t    }else{\r\n\t\tbegin = begin + 2;\r\n\t    }\r\n\t    var end = lc.indexOf(\"; \" , begin);\r\n\t    if(end == -1){\r\n\t\tend = lc.length;\r\n\t    }\r\n\t    lan = lc.substring(begin + languageKey.length + 1, end);\r\n\t    return lan;\r\n\t}\r\n\r\n\tfunction getFormLanguage(fld){\r\n\t    lanIdx = fld.options.selectedIndex;\r\n\t    lan = fld.options[lanIdx].value;\r\n\t    return lan;\r\n\t}\r\n");
// getLanguageCookie, written just above, first looks for "; " plus the key and "=". This stops a
// cookie whose name only ends with the key from matching. Without that prefix, the key must sit at
// position 0. For the cookie text "a=1; K=fr" with key K, begin is 3 and then 5 after skipping ";
// ". end falls back to the length, 9, and the value is substring(7, 9), "fr". getFormLanguage
// expects an option to be selected.
out.write("\r\n\tfunction setLanguage(fld, lan){\r\n\t    if(lan == null){\r\n\t\treturn;\r\n\t    }\r\n\t    len = fld.options.length;\r\n\t    for(i = 0; i");
// setLanguage selects the first option whose value matches and leaves the selection as it was when
// none matches. In saveLanguageToCookie, the loose comparison lan == -1 also matches the string
// "-1". The expiry adds 365 days, which is 31,536,000,000 ms. isValidObject is false only for
// undefined or null.
out.write("< len; i++){\r\n\t\tif(fld.options[i].value == lan){\r\n\t\t\tfld.options[i].selected = true;\r\n\t\t\tbreak;\r\n\t\t}\r\n    \t    }\r\n\t}\r\n\r\n\tfunction saveLanguageToCookie( fld ){\r\n\t    lan = getFormLanguage(fld);\r\n            if(lan == -1 ){\r\n\t\treturn false;\r\n\t    }\r\n            // create an instance of the Date object\r\n            var expires = new Date();\r\n\t    // expire in one year\r\n            expires.setTime(expires.getTime() + 365 * 24 * 60 * 60 * 1000);\r\n            //expires.setTime(expires.getTime() + 5* 60 * 1000);\r\n\t    \r\n\t    document.cookie = languageKey + \"=\" + lan + \"; expires=\" + expires.toGMTString(); \r\n\t    return true;\r\n\t}\t\r\n\r\n\tfunction isValidObject(objToTest) {\r\n\t\tif (\"undefined\" == typeof(objToTest) ) {\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\tif (null == objToTest) {\r\n\t\t\treturn false;\r\n\t\t}\r\n\t\treturn true;\r\n\t}\r\n"); 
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
