/*
 * Serves the shared menu and layout JavaScript. It toggles expandable sections with more/less
 * arrow images, slides the side navigation in and out, sizes the content frames to the window,
 * prints the main frame, shows the current location in the top document's titles, switches
 * numbered tabs and opens or closes table rows recursively. The functions share the globals
 * homeMain and homeSub. getHome must run before showLocation is called without arguments, or the
 * titles show undefined. The Java side writes only fixed text and splits it over several write
 * calls.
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

public class global_jsp extends HttpJspBase {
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
// Global menu functionality javascript.
//

out.write("\r\nvar frameWidth,frameHeight,homeMain,homeSub;\r\nvar srcpage=\"Not init\";\r\nfunction toggle(tab,which) {\r\n\tif (document.getElementById) {\r\n\t\tvar a = document.getElementById(which);\r\n\t\tvar b = document.getElementById(tab);\r\n\t\tif (a.style.display != \"block\") {\r\n\t\t\ta.style.display = \"block\";\r\n\t\t\tb.style.backgroundImage = \"url(../images/less.gif)\";\r\n\t\t}\r\n\t\telse {\r\n\t\t\ta.style.display = \"none\";\r\n\t\t\tb.style.backgroundImage = \"url(../images/more.gif)\";\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction reloaded() {\r\n\tif (document.getElementById) {\r\n\t\tvar x = window.frames[\"main\"];\r\n\t\tvar y = x.document.location;\r\n\t\tx.document.location = y;\r\n\t}\r\n}\r\n\r\nfunction logout() {\r\n\twindow.opener.location.href=\"../account/logout\";\r\n\twindow.close();\r\n}\r\n\r\nfunction hideMenu() {\r\n\tif (document.getElementById) {\r\n\t\tvar m = document.getElementById(\"mainnav\");\r\n\t\tvar c = document.getElementById(\"content\");\r\n\t\tif (m.style.left!=\"-153px\") {\r\n\t\t\tm.style.left=\"-153px\";\r\n\t\t\tc.style.marginLeft=\"5px\";\r\n\t\t\tif (document.all) {\r\n\t\t\t\tdocument.getElementById(\"content\").style.width = \"98%\";\r\n");
// In hideMenu, a left offset of -153px means the menu is hidden. Hiding it moves the content to a
// 5px margin at 98% width; the branch without document.all also widens main to 100%. Showing it
// restores a 0px offset and a 157px margin, then calls sizeFrame. printFrame prints the nested
// lists frame when the main frame contains one, and otherwise the main frame.
out.write("\t\t\t}\r\n\t\t\telse if (!document.all) {\r\n\t\t\t\tdocument.getElementById(\"content\").style.width = \"98%\";\r\n\t\t\t\tdocument.getElementById(\"main\").style.width = \"100%\";\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\tm.style.left=\"0px\";\r\n\t\t\tc.style.marginLeft=\"157px\";\r\n\t\t\tsizeFrame();\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction printFrame() {\r\n\tif (window.frames[\"main\"].document.frames[\"lists\"]) {\r\n\t\twindow.frames[\"main\"].document.frames[\"lists\"].focus();\r\n\t\twindow.frames[\"main\"].document.frames[\"lists\"].print();\r\n\t}\r\n\telse {\r\n\t\twindow.frames[\"main\"].focus(); \r\n\t\twindow.frames[\"main\"].print();\r\n\t}\r\n}\r\n\r\nfunction hideDiv(which) {\r\n\tif (document.getElementById) {\r\n\t\tvar q = document.getElementById(which);\r\n\t\tif (q.style.display != \"block\") {\r\n\t\t\tq.style.display = \"block\";\r\n\t\t}\r\n\t\telse {\r\n\t\t\tq.style.display = \"none\";\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction sizeFrame() {\r\n\tif (document.getElementById && !document.all){\r\n\t\tvar frameWidth = window.innerWidth - 60;\r\n\t\tvar frameHeight = window.innerHeight - 42;\r\n\t\tdocument.getElementById(\"main\").style.height = parseInt(frameHeight - 75)+\"px\";\r\n");
// sizeFrame's first branch uses local variables, so it leaves the global frameWidth and
// frameHeight untouched. For a 1024 by 768 inner window, frameWidth is 964 and frameHeight is 726,
// so main becomes 651px high and 834px wide and menuIframe 747px high. The document.all branch
// does update the globals from the client size. It sets content to width minus 185 and height
// minus 50, main to height minus 135, mainnav to the full height and menuIframe to height minus 5.
out.write("\t\tdocument.getElementById(\"main\").style.width = parseInt(frameWidth - 130)+\"px\";\r\n\t\tdocument.getElementById(\"menuIframe\").style.height = parseInt(frameHeight+21)+\"px\";\r\n\t}\r\n\telse {\r\n\t\tframeWidth = document.documentElement.clientWidth;\r\n\t\tframeHeight = document.documentElement.clientHeight;\r\n\t\tdocument.getElementById(\"content\").style.width = parseInt(frameWidth-185)+\"px\";\r\n\t\tdocument.getElementById(\"content\").style.height = parseInt(frameHeight-50)+\"px\";\r\n\t\tdocument.getElementById(\"main\").style.height = parseInt(frameHeight-135)+\"px\";\r\n\t\tdocument.getElementById(\"mainnav\").style.height = parseInt(frameHeight)+\"px\";\r\n\t\tdocument.getElementById(\"menuIframe\").style.height = parseInt(frameHeight-5)+\"px\";\r\n\t}\r\n}\r\n\r\nfunction getHome() {\r\n\tif (document.getElementById) {\r\n\t\thomeMain = document.getElementById(\"title\").childNodes[0].nodeValue;\r\n\t\thomeSub = document.getElementById(\"pagetitle\").childNodes[0].nodeValue;\r\n\t}\r\n}\r\n\r\nfunction showLocation (menu,where) {\r\n\tif (document.getElementById) {\r\n\t\tvar m = top.document.getElementById(\"title\");\r\n");
// showLocation writes into the text nodes of the top document's title and pagetitle elements. With
// both arguments, it shows the menu element's text plus a trailing space and the text of the where
// element. Otherwise it restores the values saved by getHome.
out.write("\t\tvar s = top.document.getElementById(\"pagetitle\");\r\n\t\tif (menu && where) {\r\n\t\t\tm.childNodes[0].nodeValue = document.getElementById(menu).childNodes[0].nodeValue+\" \";\r\n\t\t\ts.childNodes[0].nodeValue = where.childNodes[0].nodeValue;\r\n\t\t}\r\n\t\telse {\r\n\t\t\tm.childNodes[0].nodeValue = homeMain+\" \";\r\n\t\t\ts.childNodes[0].nodeValue = homeSub;\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction switchTab(which) {\r\n\tif (document.getElementById) {\r\n\t\tfor (i=1;i"); 
// The loop condition continues straight on from the previous write, so the browser receives
// i<=tabtotal unbroken. tabtotal is not declared in this script, so it has to exist as a global
// when switchTab runs. Tab ids run tab1..tabN and table1..tableN. The chosen tab gets class
// emctablit and its table is shown. Every other tab gets emctab and its table is hidden.
out.write("<=tabtotal;i++) {\r\n\t\t\tif (i==which) {\r\n\t\t\t\tdocument.getElementById(\"tab\"+i).className=\"emctablit\";\r\n\t\t\t\tdocument.getElementById(\"table\"+i).style.display=\"block\";\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\tdocument.getElementById(\"tab\"+i).className=\"emctab\";\r\n\t\t\t\tdocument.getElementById(\"table\"+i).style.display=\"none\";\r\n\t\t\t}\r\n\t\t}\t\t\t\t\r\n\t}\r\n}\r\n\r\nfunction detailtoggle(tab,which) {\r\n\tif (document.getElementById) {\r\n\t\tvar a = document.getElementById(which);\r\n\t\tvar b = document.getElementById(tab);\r\n\t\tif (a.style.display != \"block\") {\r\n\t\t\ta.style.display = \"block\";\r\n\t\t\tb.style.backgroundImage = \"url(../images/less.gif)\";\r\n\t\t}\r\n\t\telse {\r\n\t\t\ta.style.display = \"none\";\r\n\t\t\tb.style.backgroundImage = \"url(../images/more.gif)\";\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction openAll(mynode){\r\n    toggleIt(mynode, -1);\r\n    return;\r\n}\r\nfunction toggleIt(mynode, mode){\r\n    nodeName = mynode.nodeName; \r\n    nodeId =mynode.id;\r\n    var className;\r\n       if(nodeName == \"TD\" || nodeName == \"TH\"){\r\n\t    try{\r\n\t    \tvar b = document.getElementById(nodeId);\r\n\t    \tnodePic =  b.style.backgroundImage;\r\n");
// When toggleIt starts with mode -1, the first viewrow cell it meets decides the direction. If
// that cell's image is not less.gif, the mode becomes 0, which means open, and the image switches
// to less; otherwise the mode becomes 1 and the image switches to more. That cell returns at once
// without descending into its children. The returned mode is passed on through the sibling loop,
// so every later viewrow1 cell with a non-empty id is set to display block for 0 or none for 1.
// The loose comparison with "0" also matches the number 0. Errors from the lookup are swallowed.
out.write("\t    \tclassName = b.className;\r\n\t    \tif(className == \"viewrow\"){\r\n\t\t\tif(mode == -1){\r\n\t\t\t\tif(b.style.backgroundImage != \"url(../images/less.gif)\"){\r\n\t\t\t\t\tmode = 0;\r\n\t\t\t\t}else{\r\n\t\t\t\t\tmode = 1;\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\tif(mode == 0){\r\n\t\t\t\tb.style.backgroundImage = \"url(../images/less.gif)\";\r\n\t\t\t}else{\r\n\t\t\t\tb.style.backgroundImage = \"url(../images/more.gif)\";\r\n\t\t\t}\r\n\t\t\treturn mode;\r\n\r\n            \t}\r\n\t    }catch(error){\r\n            }\r\n       }\r\n       if(nodeName ==\"TD\" && className == \"viewrow1\" && nodeId != null && nodeId != \"\"){\r\n\t    if(mode == \"0\"){\r\n\t        mynode.style.display = \"block\";\r\n            }else{\r\n\t\tmynode.style.display = \"none\";\r\n\t    }\r\n       }\r\n       for(var child = mynode.firstChild; child != null; child = child.nextSibling) {\r\n                mode= toggleIt(child, mode); \r\n       }\r\n       return mode;\r\n}\r\n"); 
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
