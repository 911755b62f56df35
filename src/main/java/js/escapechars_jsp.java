/*
 * Holds two string helpers for escaping text to sit inside a JavaScript string literal, while the
 * page itself writes only two blank lines. convJS turns a value into an escaped string by chaining
 * five literal replacements through replace. replace rebuilds the string around each
 * non-overlapping match.
 */
package js;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class escapechars_jsp extends HttpJspBase {


        /**
         * A null argument yields an empty string, and a non-String argument fails the cast with
         * ClassCastException.
         */
        String convJS( Object oldStr ) {
		if( oldStr == null ) {
			return( "" );
		}
		String newStr = (String)oldStr;
		// Backslashes must be doubled first, because doing it later would also double the
		// backslashes added for quotes and line breaks. For example, a'b becomes a\'b, whereas
		// doubling last would give a\\'b.
		newStr = replace( newStr, "\\", "\\\\" );
		newStr = replace( newStr, "'", "\\'" );
		newStr = replace( newStr, "\"", "\\\"" );
		newStr = replace( newStr, "\r", "\\r" );
		newStr = replace( newStr, "\n", "\\n" );
		return( newStr );
	}

	String replace( String str1, String str2, String str3 ) {
		String str10 = "";
		// Empty input returns at once without searching.
		if( str1.equals( "" ) ) {
			return( "" );
		}
		int li = 0,i = 0;
		int len = str2.length();
		// The search resumes just past each match, so inserted text is never scanned again. For
		// example, replacing ' with \' in it's builds it\'s.
		while( (i = str1.indexOf( str2, li )) != -1 ) {
			str10 += str1.substring( li, i ) + str3;
			li = i + len;
		}
		// Appends the tail after the last match, or the whole string when nothing matched.
		str10+=str1.substring( li );
		return str10;
	}

  static private java.util.Vector _jspx_includes; 


  public java.util.List getIncludes() {
 	return _jspx_includes; 
 }

  public void _jspService(HttpServletRequest request,
                HttpServletResponse response)
      throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;

    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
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


      // The entire response body is these two CRLF pairs.
      out.write("\r\n\r\n");
      
    } catch( Throwable t ) {
          JspWriter ___out = _jspx_out;
          if (___out != null && ___out.getBufferSize() != 0)
             ___out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
