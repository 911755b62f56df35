/*
 * Writes client-side JavaScript for a map-editing form, with user-facing messages looked up for
 * the request locale and spliced into the script text. The emitted updateFormat copies a value
 * into a field unless the selected option reads XML Format. validateForm checks the buyer/supplier
 * choice and each numbered map row, and deleteWarning asks for confirmation before pointing the
 * form at the delete action. Errors clear buffered output before the page context handles them.
 */
package js;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class owmap_jsp extends org.apache.jasper.runtime.HttpJspBase  {

   private static java.util.Vector _jspx_includes;
   public java.util.List getIncludes() {
      return _jspx_includes;
   }

   public void _jspService(HttpServletRequest request, HttpServletResponse response)
         throws java.io.IOException, ServletException{
      JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      Object page = this;
      JspWriter _jspx_out = null;

      try {
         _jspxFactory = JspFactory.getDefaultFactory();
         response.setContentType("text/html;charset=ISO-8859-1");
         // No error page, a session is required, and output goes through an 8192-character buffer
         // with auto-flush; this context is handed back in the finally block.
         pageContext = _jspxFactory.getPageContext(this, request, response,
         		  null, true, 8192, true);
         pageContext.getServletContext();
         pageContext.getServletConfig();
         pageContext.getSession();
         JspWriter out = pageContext.getOut();
         // Kept outside the try body so the catch block can reach the writer and discard partial
         // output.
         _jspx_out = out;
 String bundleName="js.owmap.js"; 
// Each message is fetched by bundleName plus a key, using the locale that JspUtil derives from
// this request.
com.zalvoto.supplyWeb.util.UpdatableResourceBundle  rb=com.zalvoto.supplyWeb.util.UpdatableResourceBundle.getInstance
		(com.zalvoto.supplyWeb.util.JspUtil.getLocale(request)); 

      out.write("\r\n\r\n\r\n\r\nfunction updateFormat (fieldDest, originField, value)\r\n{\r\n    if(originField.options[originField.selectedIndex].innerHTML.toString() != \"XML Format\" ){\r\n        fieldDest.value = value;\r\n    }\r\n}\r\n\r\n\r\n\r\nfunction validateForm (form)\r\n{\r\n    if (form.customer.value == -1 && form.supplier.value == -1)\r\n    {\r\n        var msg = \"");
      out.print( rb.getString(bundleName, "Youmustfirstselectabuyerorasupplier"));
      // Rows are probed as mapId0, mapId1 and so on until a missing field ends the loop. Example:
      // a row with id -1, name A and an empty description is rejected, and the message is built
      // with the one-based row number i+1.
      out.write("\";\r\n        alert (msg);\r\n        return false;\r\n    }\r\n\r\n    var i = 0;\r\n\r\n    var id = eval (\"form.mapId\" + i);\r\n\r\n    while (id != null)\r\n    {\r\n        var name = eval (\"form.mapName\" + i + \".value\");\r\n        var descr = eval (\"form.mapDescription\" + i + \".value\");\r\n\r\n        //  Name & description must be filled in for existing maps.\r\n        //\r\n        //  A new map must have either name & description both filled in,\r\n        //  or neither filled in.\r\n\r\n        if ((id.value != -1 && (name == \"\" || descr == \"\")) || ((name != \"\" && descr == \"\") || (name == \"\" && descr != \"\")))\r\n        {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( rb.getString(bundleName, "Youmustfillinanameanddescriptionformapno"));
      out.write("\",new Array(\"\"+(i+1)));\r\n            alert (msg);\r\n\r\n            return false;\r\n        }\r\n\r\n        i++;\r\n        id = eval (\"form.mapId\" + i);\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\n\r\n\r\nfunction deleteWarning (form, index)\r\n{\r\n    if (confirm(\"");
      out.print( rb.getString(bundleName, "Youshouldsaveyourworkbeforedeletingthismap"));
      // Resetting first discards unsaved edits, then deleteIndex carries the row and the action is
      // redirected; returning true lets the submission go ahead.
      out.write("\") == false)\r\n        return false;\r\n\r\n    form.reset ();\r\n    form.deleteIndex.value = index;\r\n    form.action = \"../gateway/deleteMap\";\r\n\r\n    return true;\r\n}\r\n");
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
             _jspxFactory.releasePageContext(pageContext);
         }
      }
   }
}
