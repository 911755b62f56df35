/*
 * Renders an XHTML navigation page as a servlet. The head links a session-chosen stylesheet, sets
 * a localized title and writes JavaScript help functions that depend on the session user's type.
 * The body is a nested list of menus and submenus, built by a pooled loop tag over the "menuList"
 * collection. The tag handler pool is set up in _jspInit, borrowed and returned once per request
 * in _jspService, and released in _jspDestroy. Any throwable during rendering is passed to
 * "../error.jsp", and the page context is always released afterwards.
 */
package jsp.account;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.security.SubMenu;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class menu_jsp extends HttpJspBase {


    /**
     * getIncludes returns this field as it stands.
     */
    private static java.util.Vector        includes;

    /**
     * The starting value is replaced in _jspInit. Handlers are taken with get and given back with
     * reuse in _jspService, and the pool is emptied by release in _jspDestroy.
     */
    private TagHandlerPool  loopTagPool = new TagHandlerPool();  

    /**
     * Static, so every instance shares it. It is filled on the first request through loadClass and
     * reused after that.
     */
    static Class loopTagClass;


    public java.lang.String getServletInfo()
    {
        return "menu.jsp";
    }

    public java.util.List getIncludes() {
        return includes;
    }

    // the pool gets its handler array from the container's configuration (an empty pool fails)
    public void _jspInit() {
        loopTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy()
    {
        // Gives up the pooled tag handlers when the container takes the servlet out of service.
        loopTagPool.release();
    }

    /**
     * Writes the whole page in one pass: head, user-type scripts, then the menu loop.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse  response)
          throws java.io.IOException, ServletException
    {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        javax.servlet.ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        javax.servlet.jsp.JspWriter out = null;
        Object page = this;
        javax.servlet.jsp.JspWriter _jspx_out = null;


        try {
            _jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
            // Set before the page context creates its writer, so the UTF-8 charset applies to all
            // output.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are the error page URL, session required, a buffer of 8192 bytes and
            // autoflush on. Until 8192 bytes have been written, output can still be discarded in
            // the catch block.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;

    out.write("\r\n\r\n"); 
   


							// The servlet path is the lookup key for the localized title, which
							// falls back to the given default when the key is missing.
							String pageName = request.getServletPath();
							UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
							User u = ((User)session.getAttribute("user"));

							// When no user is in the session, user and locale are both null. Every
							// branch that prints locale into a help URL first checks user != null,
							// so a null locale is never written there.
							User user = (User)session.getAttribute("user");
							String locale = (user != null) ? user.getLocale().toString() : null;

						
 
    out.write("\r\n\r\n\r\n\r\n<!DOCTYPE html PUBLIC \"-//W3C//DTD Xhtml 1.0 Transitional//EN\"\r\n        \"http://www.w3.org/TR/xhtml1/DTD/xhtml1-transitional.dtd\">\r\n");
    out.write("<html xmlns=\"http://www.w3.org/1999/xhtml\" lang=\"en\" xml:lang=\"en\">\r\n");
    out.write("<head>\r\n");
    out.write("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />\r\n");
    out.write("<meta http-equiv=\"Pragma\" content=\"no-cache\" />\r\n");
    out.write("<meta http-equiv=\"Expires\" content=\"-1\" />\r\n");
    out.write("<link href=\"../css/");
    out.print( JspUtil.getCss(session) );
    out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n");
    out.write("<title>");
    out.print( l.getString(pageName, "SupplyWebNavigation") );
    out.write("</title>\r\n");
    out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
    out.write("</script>\r\n");
    out.write("<script type=\"text/javascript\" src=\"../js/");
    out.print( JspUtil.getJavaScriptVersionPrefix(request) );
    out.write("/global.js\">");
    out.write("</script>\r\n");
    out.write("<script type=\"text/javascript\">\r\n\t");

		// The user type decides which help functions exist. A buyer gets five (buyer help,
		// support, tutorial, supplier help and supplier tutorial), a supplier gets three and an
		// owner gets only displayHelpSupport. Any other type, or no user, gets none of them.
		if (user != null && user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {

	
    // Each help window is 580 wide and screen.height-120 tall at top 30. Its left edge is
    // screen.width-603, so on a 1280-wide screen it starts at 677 and its right edge sits 23 px
    // from the screen's edge.
    out.write("\r\n\tfunction displayHelpMain() {\r\n\t\tbuyer_help_window=window.open(\"/supplyWebHelp/help/loadFrameSet?locale=");
    out.print(locale);
    out.write("&userType=buyer\", \"buyerhelp\", \"toolbar=0,location=0,directories=0,status=0,menubar=0,scrollbars=0,resizable=1,width=580,height=\"+(screen.height-120)+\",top=30,left=\"+(screen.width-603));\r\n\t\tbuyer_help_window.focus();\r\n\t}\r\n\tfunction displayHelpSupport() {\r\n\t\tbuyer_help_window=window.open(\"/supplyWebHelp/help/loadFrameSet?locale=");
    out.print(locale);
    out.write("&userType=buyer&topicId=10350\", \"buyerhelp\", \"toolbar=0,location=0,directories=0,status=0,menubar=0,scrollbars=0,resizable=1,width=580,height=\"+(screen.height-120)+\",top=30,left=\"+(screen.width-603));\r\n\t\tbuyer_help_window.focus();\r\n\t}\r\n\tfunction displayTutorial(){\r\n\t\tvar xOffset = 0;\r\n\t    var yOffset = 0;\r\n\t\tvar xWidth = (screen.width) - 10;\r\n\t\tvar yHeight = (screen.height) - 55;\r\n\t\tvu_tutorial_window=window.open(\"../tutorial/index.html\", \"buyertutorial\",\"toolbar=0,location=0,directories=0,status=0,menubar=0,resizable=1,scrollbars=0,width=\"+ xWidth +\",height=\" + yHeight + \",left=\" + xOffset + \",top=\" + yOffset);\r\n\t\tvu_tutorial_window.focus();\r\n\t\t}\r\n\tfunction displayHelpSupplier() {\r\n\t\tsupplier_help_window=window.open(\"/supplyWebHelp/help/loadFrameSet?locale=");
    out.print(locale);
    out.write("&userType=supplier\", \"supplierhelp\", \"toolbar=0,location=0,directories=0,status=0,menubar=0,scrollbars=0,resizable=1,width=580,height=\"+(screen.height-120)+\",top=30,left=\"+(screen.width-603));\r\n\t\tsupplier_help_window.focus();\r\n\t}\r\n\tfunction displaySupplierTutorial(){\r\n\t\tvar xOffset = 0;\r\n\t    var yOffset = 0;\r\n\t\tvar xWidth = (screen.width) - 10;\r\n\t\tvar yHeight = (screen.height) - 55;\r\n\t\tvu_tutorial_window=window.open(\"../help/supplier_tutorial/index.html\", \"suppliertutorial\",\"toolbar=0,location=0,directories=0,status=0,menubar=0,resizable=1,scrollbars=0,width=\"+ xWidth +\",height=\" + yHeight + \",left=\" + xOffset + \",top=\" + yOffset);\r\n\t\tvu_tutorial_window.focus();\r\n\t\t}\r\n\t\t");
 
      }    else if (user != null && user.getUserTypeEnum().equals(UserTypeEnum.SUPPLIER)) {
      
    out.write("\r\n\tfunction displayHelpMain() {\r\n\t\tsupplier_help_window=window.open(\"/supplyWebHelp/help/loadFrameSet?locale=");
    out.print(locale);
    out.write("&userType=supplier\", \"supplierhelp\", \"toolbar=0,location=0,directories=0,status=0,menubar=0,scrollbars=0,resizable=1,width=580,height=\"+(screen.height-120)+\",top=30,left=\"+(screen.width-603));\r\n\t\tsupplier_help_window.focus();\r\n\t}\r\n\tfunction displayHelpSupport() {\r\n\t\tsupplier_help_window=window.open(\"/supplyWebHelp/help/loadFrameSet?locale=");
    out.print(locale);
    out.write("&userType=supplier&topicId=10085\", \"supplierhelp\", \"toolbar=0,location=0,directories=0,status=0,menubar=0,scrollbars=0,resizable=1,width=580,height=\"+(screen.height-120)+\",top=30,left=\"+(screen.width-603));\r\n\t\tsupplier_help_window.focus();\r\n\t}\r\n\tfunction displayTutorial(){\r\n\t\tvar xOffset = 0;\r\n\t    var yOffset = 0;\r\n\t\tvar xWidth = (screen.width) - 10;\r\n\t\tvar yHeight = (screen.height) - 55;\r\n\t\tvu_tutorial_window=window.open(\"../tutorial/index.html\", \"suppliertutorial\",\"toolbar=0,location=0,directories=0,status=0,menubar=0,resizable=1,scrollbars=0,width=\"+ xWidth +\",height=\" + yHeight + \",left=\" + xOffset + \",top=\" + yOffset);\r\n\t\tvu_tutorial_window.focus();\r\n\t\t}\r\n\t\t");

         }    // end if
         else if (user != null && user.getUserTypeEnum().equals(UserTypeEnum.OWNER)) {
          
    out.write("\r\n\tfunction displayHelpSupport() {\r\n\t\tsupplier_help_window=window.open(\"/supplyWebHelp/help/loadFrameSet?locale=");
    out.print(locale);
    out.write("&userType=owner\", \"ownerhelp\", \"toolbar=0,location=0,directories=0,status=0,menubar=0,scrollbars=0,resizable=1,width=580,height=\"+(screen.height-120)+\",top=30,left=\"+(screen.width-603));\r\n\t\tsupplier_help_window.focus();\r\n\t}\r\n\t");
  
         }
 
    // Written for every user. For a 1280x1024 screen the 310x280 box opens at left 330 and top
    // 232, so its right edge lands on the horizontal centre.
    out.write("\r\n\r\n\tfunction displayAbout(){\r\n\t\tabout_box=window.open(\"../jsp/aboutbox.jsp\", \"aboutbox\",\"toolbar=0,location=0,directories=0,status=0,menubar=0,resizable=0,scrollbars=0,left=\"+((screen.width/2)-310)+\",top=\"+((screen.height/2)-280)+\",width=310,height=280\");\r\n\t\tabout_box.focus();\r\n\r\n\t}\r\n\t");
    out.write("</script>\r\n");
    out.write("</head>\r\n");
    out.write("<body class=\"ui\">\r\n");
    out.write("<ul class=\"nav\">\r\n");

							// Counts menus across all loop iterations, so each menu gets its own
							// numbered ids.
							int i=0;

							
 
    out.write("\r\n");
// Borrows a handler from the pool. The class is loaded by name once and cached in the static
// field.
com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_list_loop_309 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) loopTagPool.get( (loopTagClass == null) ? (loopTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
_jspx_th_list_loop_309.setPageContext(pageContext);
_jspx_th_list_loop_309.setParent(null);
// The tag is told which collection to walk, the attribute name under which each item is exposed,
// and the item class.
_jspx_th_list_loop_309.setCollectionName("menuList" );
_jspx_th_list_loop_309.setItemName("menu" );
_jspx_th_list_loop_309.setClassName("com.zalvoto.supplyWeb.security.Menu" );
// SKIP_BODY skips the loop entirely. EVAL_BODY_INCLUDE writes straight to out, and any other
// result sends the body into a pushed buffer.
int _jspx_eval_list_loop_309 = _jspx_th_list_loop_309.doStartTag();
if (_jspx_eval_list_loop_309 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
  if (_jspx_eval_list_loop_309 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
    out = pageContext.pushBody();
    _jspx_th_list_loop_309.setBodyContent( (javax.servlet.jsp.tagext.BodyContent) out );
    _jspx_th_list_loop_309.doInitBody();
  }
  com.zalvoto.supplyWeb.security.Menu menu = (com.zalvoto.supplyWeb.security.Menu) pageContext.findAttribute("menu");
  do {
  

    out.write("\r\n\t");
    out.write("<li>\r\n\t\t");
    out.write("<a id=\"menu");
    // Increments before printing, so the first menu gets ids menu1 and sub1. The later prints in
    // this iteration reuse that same value, which keeps each link's toggle arguments paired with
    // its own list.
    out.print(i=i+1);
    out.write("\" href=\"javascript:toggle('menu");
    out.print(i);
    out.write("','sub");
    out.print(i);
    out.write("');\">");
    out.print(menu.menuTitle);
    out.write("</a>\r\n\t\t");
    out.write("<ul id=\"sub");
    out.print(i);
    out.write("\" class=\"sub\">\r\n               ");
        java.util.Iterator it = menu.subMenuList.iterator(); 
        	
				while (it.hasNext() ) {
					
				SubMenu submenu = (SubMenu) it.next();
			
    out.write("\r\n\t\t\t\t\t\t");
    out.write("<li>");
    out.write("<a href=\"");
    out.print(submenu.subMenuUrl);
    out.write("\" ");
    // A URL containing "javascript" anywhere runs in the current page. Any other URL opens in the
    // frame named "main".
    if (submenu.subMenuUrl.indexOf("javascript") == -1) { 
    out.print("target=\"main\"");
     } 
    out.write(">");
    out.print(submenu.subMenuTitle);
    out.write("</a>");
    out.write("</li>\r\n                    ");
        // end of while loop
        } 
        
                    
    out.write("\r\n    \t");
    out.write("</ul>\r\n\t");
    out.write("</li>\r\n");
  // The body runs again only while doAfterBody returns EVAL_BODY_AGAIN.
  int evalDoAfterBody = _jspx_th_list_loop_309.doAfterBody();
  menu = (com.zalvoto.supplyWeb.security.Menu) pageContext.findAttribute("menu");
  if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
    break;
  } while (true);
  if (_jspx_eval_list_loop_309 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) out = pageContext.popBody();
}
// SKIP_PAGE returns at once, so the closing list, body and html tags are not written. The finally
// block still runs.
if (_jspx_th_list_loop_309.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) return;
// Gives the handler back for the next request, after doEndTag has finished with it.
loopTagPool.reuse(_jspx_th_list_loop_309);
out.write("\r\n");
    out.write("</ul>\r\n");
    out.write("</body>\r\n");
    out.write("</html>");
  } catch( java.lang.Throwable t ) {
  // Drops output still in the buffer so the error page starts from empty. A zero-size buffer has
  // nothing to clear.
  if( _jspx_out != null && _jspx_out.getBufferSize() != 0 )
    _jspx_out.clearBuffer();
  // Hands the throwable to the error page configured in getPageContext.
  if( pageContext != null ) pageContext.handlePageException(t);
  } finally {
  if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
  }
}

/**
 * The NoClassDefFoundError thrown here is caught by the Throwable handler in _jspService and sent
 * to the error page.
 */
static Class loadClass(String name) {
	try {
		return Class.forName(name);	
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}
}
