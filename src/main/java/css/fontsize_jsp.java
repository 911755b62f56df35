/*
 * Serves a one-line stylesheet whose only content is an @import rule, choosing one of two
 * font-size stylesheets from the request's locale. The locale comes from JspUtil.getLocale.
 * Chinese, Japanese and Korean locale constants select the Asian sheet, and every other locale
 * selects the default one. Output goes through the page context's buffered writer. If anything
 * throws, that writer is cleared and the failure goes to the page context's exception handling.
 * The page context is released in every case.
 */
package css;

import com.zalvoto.supplyWeb.util.JspUtil;

import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class fontsize_jsp extends HttpJspBase {


  static private java.util.Vector _jspx_includes; 


  public fontsize_jsp( ) {
  }

  public String getServletInfo() {
    return("fontsize");
  }

 public java.util.List getIncludes() {
 	return _jspx_includes; 
 }

  public void _jspService(HttpServletRequest request,
                HttpServletResponse response)
      throws java.io.IOException, ServletException {

    JspFactory __jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;

    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {

      __jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/css; charset=UTF-8");
      // Arguments are: no error page URL, a session wanted, an 8192-character buffer and autoflush
      // on. The writer taken from this context is the one cleared on failure.
      pageContext = __jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


        java.util.Locale loc = JspUtil.getLocale(request);

        // If user page locale is Asian then import the Asian font size based stylesheet
        if((loc.equals(Locale.CHINA))||(loc.equals(Locale.CHINESE))||(loc.equals(Locale.JAPAN))||(loc.equals(Locale.JAPANESE))||(loc.equals(Locale.KOREA))||(loc.equals(Locale.KOREAN))||(loc.equals(Locale.PRC))||(loc.equals(Locale.SIMPLIFIED_CHINESE))||(loc.equals(Locale.TAIWAN))||(loc.equals(Locale.TRADITIONAL_CHINESE))) {
          // Locale.equals compares language, country and variant exactly. So ja_JP matches JAPAN
          // and plain ja matches JAPANESE, while zh_HK or ko_KP match none of these and fall
          // through to the default sheet. PRC and SIMPLIFIED_CHINESE are the same zh_CN value as
          // CHINA, and TRADITIONAL_CHINESE is the same zh_TW value as TAIWAN.
          out.write("@import \"fontsize_asian.css\";");

        } // otherwise import the default stylesheet
        else {
          out.write("@import \"fontsize_default.css\";");

        }
      
    } catch( Throwable t ) {
          JspWriter ___out = _jspx_out;
          // Drops any stylesheet text still in the buffer before the error is handled. This is
          // skipped when the writer was never obtained or is unbuffered.
          if (___out != null && ___out.getBufferSize() != 0)
             ___out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Runs on success and failure alike, so the page context is always returned to the factory
        // that issued it.
        if (__jspxFactory != null) __jspxFactory.releasePageContext(pageContext);
      }
    }
  }
