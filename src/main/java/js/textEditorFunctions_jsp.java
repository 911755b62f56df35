/*
 * Writes the JavaScript for an in-page text editor. When editing is on for the session, headings,
 * table headers, links and button inputs get a click handler that opens a popup editor on
 * Ctrl-click. Session attributes decide the bodies of the emitted check functions:
 * enableTextUpdates equal to Y adds traverseDoc calls, and syntaxNm is written into checkXslEdit.
 * A page calls one check function, which sets the shared srcpage and srcpagetype variables and
 * walks document.body; editText later reads srcpage when it builds the popup URL.
 */
package js;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class textEditorFunctions_jsp extends org.apache.jasper.runtime.HttpJspBase  {

   private static java.util.Vector _jspx_includes;
   public java.util.List getIncludes() {
      return _jspx_includes;
   }

   public void _jspService(HttpServletRequest request, HttpServletResponse response)
         throws java.io.IOException, ServletException{
      JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      // Declared because this page reads session attributes below; it is filled from the page
      // context.
      HttpSession session = null;
      Object page = this;
      JspWriter _jspx_out = null;

      try {
         _jspxFactory = JspFactory.getDefaultFactory();
         response.setContentType("text/html;charset=ISO-8859-1");
         pageContext = _jspxFactory.getPageContext(this, request, response,
         		  null, true, 8192, true);
         pageContext.getServletContext();
         pageContext.getServletConfig();
         session = pageContext.getSession();
         JspWriter out = pageContext.getOut();
         _jspx_out = out;
      // The script tags are written after //, so to a JavaScript parser both tag lines are line
      // comments, while in HTML they still open and close a script element.
      out.write("//");
      // prepText passes node lists to applyEditMode; the INPUT loop first collects only button and
      // submit types into a plain array.
      out.write("<script type=\"text/javascript\">\r\nvar obj\r\nvar srcpage\r\nvar srcpagetype\r\n// this function is used when changing from normal mode to edit mode\r\nfunction prepText() {\r\n    if (document.getElementsByTagName) {\r\n        applyEditMode(document.getElementsByTagName(\"TH\"));\r\n        applyEditMode(document.getElementsByTagName(\"H1\"));\r\n        applyEditMode(document.getElementsByTagName(\"H2\"));\r\n        applyEditMode(document.getElementsByTagName(\"H3\"));\r\n        applyEditMode(document.getElementsByTagName(\"A\"));\r\n        var buttons = new Array;\r\n        var bsrc = document.getElementsByTagName(\"INPUT\");\r\n        for (i=0;i");
      // traverseDoc recurses through every child and returns at text nodes (nodeType 3). The xml
      // and xsl branches accept the same tags, and the html branch also accepts SPAN.
      out.write("<bsrc.length;i++) {\r\n            if (bsrc[i].type == \"button\" || bsrc[i].type == \"submit\") {\r\n                buttons.push(bsrc[i]);\r\n            }\r\n        }\r\n        applyEditMode(buttons);\r\n    }\r\n}\r\n\r\nfunction traverseDoc(mynode, srctype){\r\n    if (mynode.nodeType == 3 ){\r\n         return;\r\n    }else{\r\n        if(srctype == \"xml\"){\r\n            nodeName = mynode.nodeName; \r\n            nodeType = mynode.type;\r\n            if(nodeName == \"TH\" \r\n                || nodeName ==\"H1\"\r\n                || nodeName ==\"H2\"\r\n                || nodeName ==\"H3\"\r\n                || nodeName ==\"H4\"\r\n                || nodeName ==\"H5\"\r\n                || nodeName ==\"A\"\r\n                || ( nodeName ==\"INPUT\" && (nodeType == \"button\" || nodeType == \"submit\"))){\r\n                \r\n                applyEditFunction(mynode);\r\n            }\r\n         }else if(srctype == \"xsl\"){\r\n            nodeName = mynode.nodeName; \r\n            nodeType = mynode.type;\r\n            //alert(nodeName + \"|\" + nodeType);\r\n            if(nodeName == \"TH\" \r\n");
      out.write("                || nodeName ==\"H1\"\r\n                || nodeName ==\"H2\"\r\n                || nodeName ==\"H3\"\r\n                || nodeName ==\"H4\"\r\n                || nodeName ==\"H5\"\r\n                || nodeName ==\"A\"\r\n                || ( nodeName ==\"INPUT\" && (nodeType == \"button\" || nodeType == \"submit\"))){\r\n                \r\n                applyEditFunction(mynode);\r\n            }\r\n         }else{\r\n            nodeName = mynode.nodeName; \r\n            nodeType = mynode.type;\r\n            //alert(nodeName + \"|\" + nodeType);\r\n            if(nodeName == \"TH\" \r\n                || nodeName ==\"H1\"\r\n                || nodeName ==\"H2\"\r\n                || nodeName ==\"H3\"\r\n                || nodeName ==\"H4\"\r\n                || nodeName ==\"H5\"\r\n                || nodeName ==\"A\"\r\n                || nodeName ==\"SPAN\"\r\n                || ( nodeName ==\"INPUT\" && (nodeType == \"button\" || nodeType == \"submit\"))){\r\n                \r\n                applyEditFunction(mynode);\r\n\t    }\r\n         }\r\n         for(var child = mynode.firstChild; child != null; child = child.nextSibling) {\r\n");
      // editText stores the clicked element in obj and takes srcpage from the srcpagefrm form when
      // the page has one; otherwise it keeps the value a check function set.
      out.write("            traverseDoc(child, srctype); \r\n        }\r\n    }\r\n    return;\r\n}\r\n\r\n\r\nfunction editText(val,y) {\r\n    obj = y;\r\n    if(document.srcpagefrm){\r\n\t    srcpage = document.srcpagefrm.srcpage.value;\r\n    }\r\n    unicodeVal=getUnicode(val);\r\n    z = window.open(\"");
      out.print(request.getContextPath());
      // The popup is 550 by 120, placed at half the screen width minus 300 and half the height
      // minus 60; on a 1920 by 1080 screen that gives left 660 and top 480. applyEditFunction
      // saves any existing onclick, or a no-op, as oldclick. On Ctrl-click it edits the element's
      // value, or else its first text child that is not blank after trimString, and then stops the
      // event. Other clicks go to oldclick.
      out.write("/js/textEditorPopUp.jsp?srcPage=\" + srcpage + \"&text=\"+ unicodeVal,\"textwin\",\"menu=no,status=no,resizable=yes,left=\"+(screen.width/2-300)+\",top=\"+(screen.height/2-60)+\",height=120,width=550\");  \r\n    z.focus(); \r\n}\r\n\r\nfunction applyEditFunction(mynode) {\r\n        //alert(mynode.nodeType + \"|\" + mynode.nodeName + \"|\" + mynode.nodeValue);\r\n        mynode.oldclick = (mynode.onclick) ? mynode.onclick : function() {};\r\n    \r\n        mynode.onclick = function(e){\r\n            if(!e) {\r\n                e = event;\r\n            }\r\n            if(e.ctrlKey==true) {\r\n               if (mynode.value) {\r\n                 editText(this.value,this);\r\n               }else{\r\n         \t   for(var child = mynode.firstChild; child != null; child = child.nextSibling) {\r\n\t\t      if(child.nodeValue && trimString(child.nodeValue) != \"\"){\r\n                          editText(child.nodeValue,this);\r\n\t\t\t  break;\r\n                      }\r\n                   }\r\n\t       } \r\n               e.cancelBubble = true;\r\n               if (e.stopPropagation) {\r\n");
      out.write("                  e.stopPropagation();\r\n\t       }\r\n               return false;\r\n            }else {\r\n               return(this.oldclick());\r\n            }\r\n        }\r\n        mynode.onmouseover = function() { this.style.cursor = \"auto\"; }\r\n        mynode.onmouseout = function() { this.style.cursor = \"auto\"; }\r\n}\r\n\r\nfunction getUnicode(val){\r\n    myvalue=val.charCodeAt(0);\r\n    for(i=1; i");
      // getUnicode joins decimal character codes with commas, so "Hi" becomes "72,105", and an
      // empty string yields NaN. trimString removes every character with code 160 anywhere in the
      // text, then strips leading and trailing whitespace.
      out.write("<val.length; i++){\r\n        //myvalue = myvalue + '\\\\' + \"u\" + val.charCodeAt(i).toString(16);\r\n        myvalue = myvalue + ',' +  val.charCodeAt(i);\r\n    }\r\n    return myvalue;\r\n}\r\n\r\n\r\nfunction isValidObject(objToTest) {\r\n\tif (\"undefined\" == typeof(objToTest) ) {\r\n\t\treturn false;\r\n\t}\r\n\tif (null == objToTest) {\r\n\t\treturn false;\r\n\t}\r\n\treturn true;\r\n}\r\n\r\nfunction trimString(inString) {\r\n\tvar re = new RegExp( String.fromCharCode(160), \"gi\" );\r\n  \tinString = inString.replace( re, \"\" );\r\n  \tinString = inString.replace( /^[\\s]+/g, \"\" );// strip leading\r\n  \treturn inString.replace( /[\\s]+$/g, \"\" );// strip trailing\r\n}\r\n\r\n\r\nfunction checkXmlEdit(){\r\n");

          	// A non-string attribute makes this cast throw, and the catch block below handles it.
          	// Only the exact value Y enables editing, and the same test guards each traversal
          	// emitted later.
          	String enableTextUpdates = (String) session.getAttribute ("enableTextUpdates");
          	if(enableTextUpdates != null && enableTextUpdates.equals ("Y"))
          	{

      // When templatename.value is defined, it names the template; otherwise the first element of
      // templatename supplies it. With editing off, checkXmlEdit is emitted empty and leaves
      // srcpage unchanged.
      out.write("\r\n\tsrcpagetype=\"xml\";\r\n\tif(isValidObject(document.forms[0].templatename.value)){\r\n        \tsrcpage  = \"ui.xml.\" + document.forms[0].templatename.value;\r\n\t}else{\r\n        \tsrcpage  = \"ui.xml.\" + document.forms[0].templatename[0].value;\r\n\t}\r\n\t//alert(srcpage);\r\n        traverseDoc(document.body, \"xml\");\r\n");

          }

      out.write("\r\n }\r\n\r\nfunction checkXslEdit(){\r\n");

        String syntaxNm = (String) session.getAttribute("syntaxNm");
        // When the attribute is absent, the JavaScript variable is set to null, so the
        // concatenation below yields ui.xsl.html.null.
        if(syntaxNm!=null){

      out.write("\r\n\t\tsyntaxNm = \"");
      out.print( syntaxNm );
      out.write("\";\r\n");
      } else {
      out.write("\r\n\t\tsyntaxNm = null;\r\n");
      }

      out.write("\r\n\r\n        srcpage = \"ui.xsl.html.\" + syntaxNm;\r\n\tsrcpagetype=\"xsl\";\r\n\t//alert(\"xsl -- \" + srcpage);\r\n");

          if(enableTextUpdates != null && enableTextUpdates.equals ("Y"))
          {

      out.write("\r\n        traverseDoc(document.body, \"xsl\");\r\n");

          }

      out.write("\r\n }\r\n\r\nfunction checkHtmlEdit(thispage ) {\r\n        srcpage = thispage;\r\n\tsrcpagetype=\"html\";\r\n\t//alert(\"html -- \" + thispage);\r\n ");

          if(enableTextUpdates != null && enableTextUpdates.equals ("Y"))
          {

      out.write("\r\n \ttraverseDoc(document.body, \"html\");\r\n ");

          }

      out.write("\r\n}\r\n\r\nfunction checkEdit( ) {\r\n\tsrcpage = \"No page\";\r\n ");

          if(enableTextUpdates != null && enableTextUpdates.equals ("Y"))
          {

      // checkEdit first sets srcpage to No page; with editing on it clears srcpage to null before
      // walking the body, so editText then gets the page name only from srcpagefrm.
      out.write("\r\n        srcpage = null;\r\n \ttraverseDoc(document.body, \"html\");\r\n ");

          }

      out.write("\r\n}\r\n//");
      out.write("</script >\r\n\r\n");
      } catch( Throwable t ) {
         JspWriter out = _jspx_out;
         if (out != null && out.getBufferSize() != 0) {
            out.clearBuffer();
         }
         if (pageContext != null) {
             pageContext.handlePageException( t );
         }
      } finally {
         if (_jspxFactory != null) {
             // Runs on success and on failure, so the page context and its writer go back to the
             // factory whenever the factory was obtained.
             _jspxFactory.releasePageContext(pageContext);
         }
      }
   }
}
