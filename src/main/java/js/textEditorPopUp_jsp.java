/*
 * Renders an HTML pop-up where a user replaces a piece of displayed text with new wording and
 * posts it to processTextChange. The service method writes the whole page to the JspWriter. It
 * fills in localized labels from the resource bundle and rebuilds the current text in the browser
 * from the numeric character codes in the "text" parameter. Its form carries the old text, source
 * page, bundle paths and chosen action in hidden fields. Request parameters are filtered by
 * charCodesOnly or escapeHtmlAttribute before printing, and any failure is routed to the page
 * context's error handling.
 */
package js;

import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class textEditorPopUp_jsp extends HttpJspBase {

  /**
   * Fixed description string reported to the servlet container.
   */
  public String getServletInfo() {
    return "Welcome";
  }

  /**
   * Writes the page in document order. Nothing is sent to the browser if a Throwable is raised
   * before the buffer flushes, because the catch block clears it.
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
      // Arguments are the error page, needsSession=true, an 8192-character output buffer and
      // autoflush=true, so exceptions forward to "../../error.jsp".
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept in a separate variable so the catch block can clear the buffer even though out is
      // reassigned nowhere else.
      _jspx_out = out;

      out.write("\r\n\r\n");
      // Every rb.getString call below looks up its key inside this bundle name.
      String bundleNm = "js.textEditorPopUp.js";
      UpdatableResourceBundle rb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
      out.write("\r\n");
      out.write("<!-- Acme Widgets Corp -->\r\n");
      out.write("<!--");
      out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" lang=\"en\" xml:lang=\"en\">-->\r\n");
      out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" >\r\n ");
      out.write("<head>\r\n \t ");
      out.write("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-16\" />\r\n \t ");
      out.write("<meta http-equiv=\"imagetoolbar\" content=\"no\" />\r\n \t ");
      out.write("<meta name=\"MSSmartTagsPreventParsing\" content=\"true\" />\r\n         ");
      out.write("<script src=\"../js/");
      // The version prefix becomes a path segment, so the script URL changes when the prefix
      // changes.
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/CommonFlds.js\" type=\"text/javascript\">");
      out.write("</script>\r\n \t ");
      out.write("<title>");
      out.print(rb.getString(bundleNm, "TextCorrection"));
      out.write("</title>\r\n \t ");
      out.write("<script type=\"text/javascript\">\r\n\t\t//");
      // On save or saveGlobally, postText alerts and stops when the trimmed text is empty.
      // Otherwise it writes the unescaped text into the opener's obj, either into its value or
      // into its first child node with non-blank text. The revert actions skip both steps and go
      // straight to form submission.
      out.write("<![CDATA[\r\n\t\tfunction getText() {\r\n\t\t\tvar url = window.location.href;\r\n\t\t\tvar parts = url.split(\"?\");\r\n\t\t\tvar query = parts[1];\r\n\t\t\tvar pass = query.split(\"=\");\r\n\t\t\tvar txt = pass[1];\r\n\t\t}\r\n\t\tfunction trimString(inString) {\r\n                    var re = new RegExp( String.fromCharCode(160), \"gi\" );\r\n                    //alert(\"here\" + inString);\r\n                    inString = inString.replace( re, \"\" );\r\n                    inString = inString.replace( /^[\\s]+/g, \"\" );// strip leading\r\n                    return inString.replace( /[\\s]+$/g, \"\" );// strip trailing\r\n                }\r\n\r\n\t\tfunction postText(txt) {\r\n                        txt = trimString(txt);\r\n                        buttonSelected = document.forms[0].buttonSelected.value;\r\n                        if(buttonSelected == \"save\" || buttonSelected == \"saveGlobally\"){\r\n                            if((txt == null || txt == \"\") && (buttonSelected == \"save\" || buttonSelected == \"saveGlobally\")){\r\n                                alert(\"");
      // Encoded for JavaScript because the message lands inside a double-quoted alert string
      // literal.
      out.print(JspUtil.encodeJavascript(rb.getString(bundleNm, "PleaseInputNewText")));
      out.write("\");\r\n                                return;\r\n                            }\r\n                            editobj=opener.obj;\r\n                            if (editobj) {\r\n\t\t\t\tif (editobj.value) {\r\n                                    editobj.value = unescape(txt);\r\n\t\t\t\t}else{\r\n                                    for(var child = editobj.firstChild; child != null; child = child.nextSibling) {\r\n                                        if(child.nodeValue && trimString(child.nodeValue) != \"\"){\r\n                                            child.nodeValue = unescape(txt);\r\n                                            break;\r\n                                        }\r\n                                    }\r\n                                }\r\n                            }\r\n \t\t\t}\r\n\t\t\tdocument.forms[\"newtext\"].submit();\r\n\t\t}\r\n\t\twindow.onload = getText;\r\n\t\t//]]>\r\n \t ");
      out.write("</script>\r\n \t ");
      out.write("<style type=\"text/css\">\r\n \t \t body { margin:0;padding:0;font-family:arial,sans-serif;color:#333;background-color:#e2e2e2; }\r\n \t \t h1 { display:block;margin:0;padding:5px;font-size:14px; }\r\n \t \t p { display:block;margin:0;padding:5px;font-size:11px; }\r\n \t \t form { margin:0 5px;padding:0; }\r\n \t ");
      out.write("</style>\r\n    \r\n ");
      out.write("</head>\r\n ");
      out.write("<body>\r\n ");
      out.write("<h1>");
      out.write("<script>document.write(eval('String.fromCharCode(");
      // Only digits, commas and spaces reach the script. A text of "72,105" becomes
      // String.fromCharCode(72,105), which is "Hi", and the replace turns & < > " ' into numeric
      // entities before document.write.
      out.print(charCodesOnly(request.getParameter("text")));
      out.write(")').replace(/[&<>\"']/g,function(c){return '&#'+c.charCodeAt(0)+';';}))");
      out.write("</script>");
      out.write("</h1>\r\n ");
      out.write("<p>");
      out.print(rb.getString(bundleNm, "ShouldBe"));
      out.write(":");
      out.write("</p>\r\n ");
      		
                                        // Read from application scope on each request and printed
                                        // unchanged into the onsubmit handler as the pattern
                                        // argument.
                                        String supplywebBlackListCharactersRE = (String)application.getAttribute("blackListChars");
                                    
      out.write("\r\n ");
      out.write("<form action=\"../owner/processTextChange\" method=\"POST\" name=\"newtext\"  onsubmit=\"return validateFormForBlackListCharacters(this,'");
      out.print( supplywebBlackListCharactersRE );
      out.write("', false);\" >\r\n \t ");
      out.write("<input type=\"text\" name=\"newTxt\" value=\"\" size=\"55\" maxlength=\"100\"/>\r\n \t ");
      out.write("<script> document.write(\"");
      // Rebuilds the same text as the heading for the hidden oldTxt field. The entity replace
      // keeps a double quote in the text from closing the value attribute.
      out.write("<input type=\\\"hidden\\\" name=\\\"oldTxt\\\" value=\\\"\" + eval('String.fromCharCode(");
      out.print(charCodesOnly(request.getParameter("text")));
      out.write(")').replace(/[&<>\"']/g,function(c){return '&#'+c.charCodeAt(0)+';';}) + \"\\\"/>\" )");
      out.write("</script>\r\n \t ");
      out.write("<input type=\"hidden\" name=\"srcPage\" value=\"");
      // srcPage is echoed back through escapeHtmlAttribute, so quotes or angle brackets in it
      // cannot break out of the value attribute.
      out.print(escapeHtmlAttribute(request.getParameter("srcPage")));
      out.write("\" />\r\n \t ");
      out.write("<input type=\"hidden\" name=\"mainBundleNm\" value=\"");
      // The init parameter is concatenated directly with "../resourceBundle/text". A root of
      // "/srv/app/" therefore yields "/srv/app/../resourceBundle/text", so the parameter needs its
      // trailing separator.
      out.print(getServletConfig().getServletContext().getInitParameter("serverRootDirectory"));
      out.write("../resourceBundle/text\" />\r\n\t ");
      out.write("<input type=\"hidden\" name=\"customBundleNm\" value=\"");
      out.print(getServletConfig().getServletContext().getInitParameter("serverRootDirectory"));
      out.write("../resourceBundle/customText\" />\r\n  \t ");
      // Defaults to "save". Each button overwrites it before calling postText, so the server sees
      // which action was chosen.
      out.write("<input type=\"hidden\" name=\"buttonSelected\" value=\"save\" />\r\n \t ");
      out.write("<br/>\r\n \t ");
      out.write("<input type=\"button\" class=\"button\" value=\"");
      out.print(rb.getString(bundleNm, "Save"));
      out.write("\" onclick=\"this.form.buttonSelected.value='save'; postText(escape(this.form.newTxt.value));\" />\r\n \t ");
      out.write("<input type=\"button\" class=\"button\" value=\"");
      out.print(rb.getString(bundleNm, "SaveGlobally"));
      out.write("\"  onclick=\"this.form.buttonSelected.value='saveGlobally'; postText(escape(this.form.newTxt.value));\" />\r\n \t ");
      out.write("<input type=\"button\" class=\"button\" value=\"");
      out.print(rb.getString(bundleNm, "RevertToOriginal"));
      // Passes an empty string, which postText accepts because the empty-text check applies only
      // to save and saveGlobally.
      out.write("\" onclick=\"this.form.buttonSelected.value='revert';postText('');\" />\r\n \t ");
      out.write("<input type=\"button\" class=\"button\" value=\"");
      out.print(rb.getString(bundleNm, "RevertGlobally"));
      out.write("\" onclick=\"this.form.buttonSelected.value='revertGlobally';postText('');\" />\r\n \t ");
      out.write("<input type=\"button\" class=\"button\" value=\"");
      out.print(rb.getString(bundleNm, "Cancel"));
      // Closes the pop-up without submitting anything or touching the opener.
      out.write("\" onclick=\"window.close();\" />\r\n ");
      out.write("</form>\r\n ");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      // Discards partially written HTML so the error page does not follow half a page.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      // Forwards to the error page configured in getPageContext.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on success and failure so the page context is always returned to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  // Keeps only the digits, commas and spaces that String.fromCharCode expects inside the eval'd script
  private static String charCodesOnly(String value) {
    // Null is passed through unchanged rather than becoming an empty string.
    if (value == null) return null;
    // For example, "72, 105x" becomes "72, 105".
    return value.replaceAll("[^0-9, ]", "");
  }

  /**
   * Replaces the five HTML-significant characters with entities and copies every other character
   * as is; for example a"b<c becomes a&quot;b&lt;c. Returns null for null input.
   */
  private static String escapeHtmlAttribute(String value) {
    if (value == null) return null;
    // Initial capacity is the input length; the buffer grows when entities expand the text.
    StringBuffer sb = new StringBuffer(value.length());
    for (int i = 0; i < value.length(); i++) {
      char c = value.charAt(i);
      switch (c) {
        case '&': sb.append("&amp;"); break;
        case '<': sb.append("&lt;"); break;
        case '>': sb.append("&gt;"); break;
        case '"': sb.append("&quot;"); break;
        case '\'': sb.append("&#39;"); break;
        default: sb.append(c);
      }
    }
    return sb.toString();
  }

  /**
   * Returns the static _jspx_includes field, which is shared by every instance of the page.
   */
  public List getIncludes() { return _jspx_includes; }
  private static Vector _jspx_includes;
  

}
