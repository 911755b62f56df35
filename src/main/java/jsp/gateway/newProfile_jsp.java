/*
 * Serves an HTML form for adding a host profile, with localised labels and fields for host name,
 * protocol, logical id extension, user id, password, operating system, IP address, port and time
 * zone. _jspService writes the page top to bottom and hands each custom-tag use to a private
 * helper. Each helper borrows a handler from a pool, drives the tag life cycle and returns true if
 * the tag ends the page, which makes _jspService return at once. The "hostProtocols" collection is
 * emitted twice: once as a client-side array keyed by each entry's primary key, and once as select
 * options carrying that same key, so the browser can copy an entry's IP and port into the form
 * when the selection changes. Any throwable is routed through the page context to the configured
 * error page, and the page context is released in a finally block.
 */
package jsp.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.taglib.list.WizardTag;
import com.zalvoto.supplyWeb.util.GwVanWrapper;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * Page servlet on the Jasper runtime. The two tag pools are instance state shared by all requests,
 * while everything else lives in _jspService locals.
 */
public class newProfile_jsp extends HttpJspBase {


    private static java.util.Vector _jspx_includes;
    /**
     * Loop tag handler pool shared by the three loop helpers. The initializer's pool is replaced
     * in _jspInit by one built from the servlet config.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = 
            new TagHandlerPool();
    /**
     * Pool for wizard tag handlers, replaced in _jspInit and released in _jspDestroy the same way
     * as the loop pool.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_wizard = new TagHandlerPool();


  


  /**
   * Short description reported to the container through Servlet.getServletInfo.
   */
  public java.lang.String getServletInfo()
  {
    return "new Host Profile";
  }

  /**
   * Returns the static include list. Nothing in this class assigns it, so it stays null unless set
   * from outside.
   */
  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Runs once before any request and swaps in config-aware pools so tag handlers can be reused
   * across requests.
   */
  public void _jspInit() {
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_supplyWeb_wizard = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Runs when the container takes the servlet out of service and releases the handlers held by
   * both pools.
   */
  public void _jspDestroy() {
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
    _jspx_tagPool_supplyWeb_wizard.release();
  }

  /**
   * Writes the whole page for one request. Output goes to a buffered writer from the page context,
   * so nothing is committed until the buffer fills or the page ends. That buffering is what lets
   * the catch block discard partial output before the error page is shown.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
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
      response.setContentType("text/html; charset=UTF-8");
      // The arguments are the error page path, a required session, an 8192-byte buffer and
      // autoflush on. Because a session is required, session below is non-null and can serve as a
      // lock.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      out.write("\r\n");
      out.print(JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

	JspUtil.getNumberLocale(request);
	String servletPath =  request.getServletPath();
	// Bundle for the request locale. Every label below is fetched with the servlet path plus a
	// key.
	UpdatableResourceBundle rb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

      out.write("\r\n");
      User user = null;
      //  syn:beanReuse
      synchronized (session) {
        user = (User) pageContext.getAttribute("user", PageContext.SESSION_SCOPE);
        if (user == null){
          try {
            // Reached only when the session has no "user" attribute; the new bean is stored so
            // later pages in the session reuse it. A missing class becomes InstantiationException
            // and any other failure a ServletException, and both reach the outer catch.
            user = (User) java.beans.Beans.instantiate(getClass().getClassLoader(), "User");
          }
          catch (ClassNotFoundException exc) {
            throw new InstantiationException(exc.getMessage());
          }
          catch (Exception exc) {
	    throw new ServletException ("Cannot create bean of class "+"User", exc);
          }
          pageContext.setAttribute("user", user, PageContext.SESSION_SCOPE);
        }
      }

      out.write("\r\n");
      out.write("<html>\r\n");
      out.write("<head>\r\n");
      out.write("<title>");
      out.print(rb.getString(servletPath, "CommunicationsComputerProfileAddProfile"));
      out.write("</title>\r\n");
      out.write("<meta http-equiv=\"Pragma\" content=\"cache\">\r\n");
      out.write("<link href=\"../css/");
      out.print( JspUtil.getCss(session));
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" ></script>\r\n");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ValidationRoutines.js\" type=\"text/javascript\"></script>\r\n");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/CommonFlds.js\" type=\"text/javascript\"></script>\r\n");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/title.js\" type=\"text/javascript\"></script>\r\n");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ListBoxUtils.js\" type=\"text/javascript\"></script>\r\n");
      out.write("<script type=\"text/javascript\">\r\n");
      out.write("\tvar titleText='");
      // The title strings are encoded because they land inside single-quoted JavaScript literals.
      out.print(JspUtil.encodeJavascript(rb.getString(servletPath, "Communications")));
      out.write("';\r\n");
      out.write("\tvar subTitleText='");
      out.print(JspUtil.encodeJavascript(rb.getString(servletPath, "DefineHosts")));
      out.write("';\r\n");
      out.write("\tvar thisHelpPage='10052';\r\n");
      out.write("</script>\r\n");
      out.write("<script>\r\n");
      out.write("    function HostProfile(name,ip,port,type,disabled){\r\n");
      out.write("        this.name = name;\r\n");
      out.write("        this.ip = ip;\r\n");
      out.write("        this.port = port;\r\n");
      out.write("        this.type = type;\r\n");
      out.write("        this.disabled = disabled;\r\n");
      out.write("    }\r\n");
      out.write("\r\n");
      out.write("    var hostProfileList = new Array();\r\n");
      out.write("    ");
      // Emits one hostProfileList[vanPk] = new HostProfile(...) statement per protocol entry,
      // inside the script block opened above.
      if (_jspx_meth_supplyWeb_loop_0(pageContext, user))
        return;
      out.write("\r\n");
      out.write("\r\n");
      // changeHostType looks up the array by the select's value. That value is the same vanPk
      // printed as the option value, so each option maps to its entry. The function copies the IP
      // and port and sets both fields' disabled state.
      out.write("    function changeHostType(fld){\r\n");
      out.write("        document.getElementById(\"ipaddresstx\").value = hostProfileList[fld.value].ip;\r\n");
      out.write("        document.getElementById(\"portno\").value = hostProfileList[fld.value].port;\r\n");
      out.write("        document.getElementById(\"ipaddresstx\").disabled = hostProfileList[fld.value].disabled;\r\n");
      out.write("        document.getElementById(\"portno\").disabled = hostProfileList[fld.value].disabled;\r\n");
      out.write("\r\n");
      out.write("    }\r\n");
      out.write("</script>\r\n");
      out.write("</head>\r\n");
 // Both collections come from request scope. timezoneList must be non-null because it is iterated
 // below without a check; otherwise the NullPointerException goes to the error page.
 Collection timezoneList = (Collection)request.getAttribute("TimezoneList");	
 Collection gwVanObjList = (Collection)request.getAttribute("gwVanObjList");

      out.write("\r\n");
      String blackListChars = null;
      // onLoad runs changeHostType on the protocol select, so the IP and port fields start in step
      // with the option selected at load.
      out.write("<body topmargin=\"0\" leftmargin=\"0\" marginheight=\"0\" marginwidth=\"0\" onLoad=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');changeHostType(document.getElementById('gwHostProtocolId'));showTitle();;\">\r\n");
      out.print(JspUtil.encodedException(request));
      out.write("\r\n");
      // Prints each message from "messageList" as a paragraph in the user's locale, above the
      // form.
      if (_jspx_meth_supplyWeb_loop_1(pageContext, user))
        return;
      out.write("\r\n");
 // Read from application scope and printed straight into the onsubmit handler. When the attribute
 // is absent, JspWriter.print writes the text "null".
 blackListChars = (String)application.getAttribute("blackListChars");
      out.write("\r\n");
      // The action is empty here; the submit and cancel buttons set it in their own onClick
      // handlers before the form posts.
      out.write("<form name= \"newProfile\" method=\"post\" autocomplete=\"off\" action = \"\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
      out.print(blackListChars);
      out.write("', false);\">\r\n");
      out.write("<h4>");
      out.print(rb.getString(servletPath, "ComputerProfile"));
      out.write("</h4>\r\n");
      out.write("<table>\r\n");
      out.write("\t");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<th class=\"required\">");
      out.print(rb.getString(servletPath, "HostName"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<td>");
      out.write("<input type=\"text\" name=\"hostnm\" size=\"10\" class=\"inputbox\" onChange=\"return validateFld(this);\">");
      out.write("</td>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<th class=\"required\">");
      out.print(rb.getString(servletPath, "Protocol"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<td>\r\n");
      out.write("            ");
      out.write("<select name=\"gwHostProtocolId\" id=\"gwHostProtocolId\" onchange=\"changeHostType(this);\">\r\n");
      out.write("                ");
      // Fills the protocol select with one option per "hostProtocols" entry. Each option's value
      // is its vanPk and its label is the host name text in the user's locale.
      if (_jspx_meth_supplyWeb_loop_3(pageContext, user))
        return;
      out.write("\r\n");
      out.write("            ");
      out.write("</select>\r\n");
      out.write("        ");
      out.write("</td>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<th>");
      out.print(rb.getString(servletPath, "BusLogicalIdExtension"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<td>");
      out.write("<input type=\"text\" class=\"inputbox\" size=\"20\" name=\"logicalIdExtension\" value=\"\" onChange='return validateFld(this);'>");
      out.write("</td>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<th class=\"required\">");
      out.print(rb.getString(servletPath, "UserID"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<td>");
      out.write("<input type=\"text\" class=\"inputbox\" size=\"20\" name=\"userid\" value=\"\" onChange='return validateFld(this);'>");
      out.write("</td>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<th class=\"required\">");
      out.print(rb.getString(servletPath, "Password"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<td>");
      out.write("<input type=\"password\" class=\"inputbox\" size=\"20\" name=\"FTPPwd\" value=\"\" onChange='return validateFld(this);'>");
      out.write("</td>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<th class=\"required\">");
      out.print(rb.getString(servletPath, "ConfirmPassword"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<td>");
      out.write("<input type=\"password\" class=\"inputbox\" size=\"20\" name=\"FTPConfirmPwd\" value=\"\" onChange='return validateFld(this);'>");
      out.write("</td>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<th class=\"required\">");
      out.print(rb.getString(servletPath, "OperatingSystem"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<td>   ");
      out.write("<select name=\"opsyscd\" size=\"1\">\r\n");
      out.write("                                    ");
      // The OS options use the localised text as both value and label, so the posted opsyscd value
      // depends on the user's locale.
      out.write("<option value=\"");
      out.print(rb.getString(servletPath, "UNIX"));
      out.write("\">");
      out.print(rb.getString(servletPath, "UNIX"));
      out.write("<option value=\"");
      out.print(rb.getString(servletPath, "OS400"));
      out.write("\">");
      out.print(rb.getString(servletPath, "OS400"));
      out.write("<option value=\"");
      out.print(rb.getString(servletPath, "DOS"));
      out.write("\">");
      out.print(rb.getString(servletPath, "DOS"));
      out.write("<option value=\"");
      out.print(rb.getString(servletPath, "WINDOWS"));
      out.write("\">");
      out.print(rb.getString(servletPath, "WINDOWS"));
      out.write("</select>\r\n");
      out.write("        ");
      out.write("</td>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<th class=\"required\">");
      out.print(rb.getString(servletPath, "IPAddress"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<td>");
      out.write("<input type=\"text\" class=\"inputbox\" size=\"13\" name=\"ipaddresstx\" id=\"ipaddresstx\" value=\"\" onChange='return validateFld(this);'>");
      out.write("</td>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<th class=\"required\">");
      out.print(rb.getString(servletPath, "Port"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<td>");
      // Starts at 21 until changeHostType overwrites it on load from the selected entry.
      out.write("<input type=\"text\" class=\"inputbox\" size=\"5\" name=\"portno\" id=\"portno\" value=\"21\" onChange='return validateFld(this);'>");
      out.write("</td>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<th class=\"required\">");
      out.print(rb.getString(servletPath, "TimeZone"));
      out.write("</th>\r\n");
      out.write("        ");
      out.write("<td>");
      out.write("<select name=\"timeZoneId\">\r\n");
      out.write("                                ");
      // The first option has value -1 and is selected by default, so no real time zone is
      // preselected.
      out.write("<option value=\"");
      out.write("-1\" selected >");
      out.write("</option>\r\n");

		// Writes one option per EzTimeZoneBean with its id as the value. The label is resolved
		// from the bean's name code in the user's locale, so a null code would throw.
		Iterator itr = timezoneList.iterator();
		while(itr.hasNext()){
			EzTimeZoneBean ezTimeZone = (EzTimeZoneBean)itr.next();

      out.write("\r\n");
      out.write("\t\t                ");
      out.write("<option value=\"");
      out.print(ezTimeZone.getEzTimeZoneId());
      out.write("\"> ");
      out.print(TcdHolder.getText(ezTimeZone.getTimeZoneNmTcd().longValue(), user.getLocale()));
      out.write(" ");
      out.write("</option>\r\n");

		}

      out.write("\r\n");
      out.write("        ");
      out.write("</td>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("    ");
      out.write("<tr>\r\n");
      out.write("        ");
      out.write("<td colspan=\"2\" align=\"center\" class=\"header\">\r\n");
      out.write("            ");
      out.write("<input type=\"submit\" value=\"");
      out.print(rb.getString(servletPath, "Submit"));
      // Submit validates first and returns false to cancel on failure. Otherwise it points the
      // form at saveNewProfile and re-enables the IP and port fields, because browsers omit
      // disabled controls from submitted form data.
      out.write("\" class=\"button\" onClick=\"if(validateFrm(this.form) == false){return false;}this.form.action='saveNewProfile'; this.form.ipaddresstx.disabled = false;this.form.portno.disabled = false;\">\r\n");
      out.write("            ");
      out.write("<input type=\"submit\" value=\"");
      out.print(rb.getString(servletPath, "Cancel"));
      // Cancel also submits, but to listProfile and without validation.
      out.write("\" class=\"button\" onClick=\"this.form.action='listProfile';\">\r\n");
      out.write("            ");
      JspUtil.printRegistrationInput(request, out);
      out.write("\r\n");
      out.write("            ");

		// Both flags go into request scope before the wizard tag below runs, so any request-scoped
		// lookup it makes sees false.
		request.setAttribute("nextOn",  Boolean.FALSE);
		request.setAttribute("previousOn",  Boolean.FALSE);

      out.write("\r\n");
      out.write("            ");
      // Wizard tag; a true return means the tag asked to skip the rest of the page.
      if (_jspx_meth_supplyWeb_wizard_0(pageContext))
        return;
      out.write("\r\n");
      out.write("        ");
      out.write("</td>\r\n");
      out.write("    ");
      out.write("</tr>\r\n");
      out.write("</table>\r\n");
      out.write("</form>\r\n");
      out.write("\r\n");
      out.write("</body>\r\n");
      out.write("</html>");
    } catch (Throwable t) {
      // Discards buffered output so the error page is not mixed with partial markup. A zero-size
      // buffer has nothing to clear, hence the size check.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      // Hands the throwable to the page context, which forwards to the error page given at
      // creation.
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Returns the page context to the factory on every path, including the early returns after
      // SKIP_PAGE.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }


  /**
   * Drives the loop tag over "hostProtocols", exposing each item as "gwVanData" of the wrapper
   * class, and writes one JavaScript assignment per pass. Returns true only when doEndTag answers
   * SKIP_PAGE, and in that case the handler is not returned to the pool.
   */
  private boolean _jspx_meth_supplyWeb_loop_0(PageContext pageContext, User user)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  supplyWeb:loop
    LoopTag _jspx_th_supplyWeb_loop_0 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
    _jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
    _jspx_th_supplyWeb_loop_0.setParent(null);
    _jspx_th_supplyWeb_loop_0.setCollectionName("hostProtocols");
    _jspx_th_supplyWeb_loop_0.setItemName("gwVanData");
    _jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.util.GwVanWrapper");
    int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
    // SKIP_BODY skips the body entirely and EVAL_BODY_INCLUDE writes straight to the current
    // writer. Any other value pushes a BodyContent, which the tag receives through setBodyContent
    // before doInitBody.
    if (_jspx_eval_supplyWeb_loop_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_supplyWeb_loop_0.setBodyContent((BodyContent) out);
        _jspx_th_supplyWeb_loop_0.doInitBody();
      }
      GwVanWrapper gwVanData = null;
      gwVanData = (GwVanWrapper) pageContext.findAttribute("gwVanData");
      // Once the start tag asks for the body, this do-while runs at least once, so an attribute
      // named gwVanData must be findable by then. The attribute is re-read after doAfterBody so
      // the next pass uses whatever the tag now exposes. The loop stops as soon as doAfterBody
      // returns anything but EVAL_BODY_AGAIN.
      do {
        out.write("\r\n");
        out.write("        ");
 // The host name is resolved per entry from its code in the user's locale, matching the label used
 // for the same entry in the select.
 String hostName = TcdHolder.getText(gwVanData.getHostNameTcd().longValue(),user.getLocale()); 
        out.write("\r\n");
        out.write("        hostProfileList[");
        JspUtil.print("" + gwVanData.getVanPk(), out);
        out.write("] = new HostProfile(\"");
        JspUtil.print(hostName, out);
        out.write("\",\"");
        JspUtil.print(gwVanData.getIpTx(), out);
        out.write("\",\"");
        JspUtil.print("" + gwVanData.getPortNo(), out);
        out.write("\", \"VAN\", ");
        // The disabled flag is the negation of IsIpEditable. For example, an entry whose IP is
        // editable prints false, which leaves the IP and port fields enabled on the client.
        JspUtil.print(new Boolean(!gwVanData.IsIpEditable()).toString(), out);
        out.write(");\r\n");
        out.write("    ");
        int evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
        gwVanData = (GwVanWrapper) pageContext.findAttribute("gwVanData");
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      // Restores the enclosing writer only when a body was pushed, keeping push and pop paired.
      if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    // The handler goes back to the pool only after a normal end.
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
    return false;
  }

  /**
   * Same tag life cycle over "messageList" with the item "message". Each pass writes one message
   * paragraph localised to the user.
   */
  private boolean _jspx_meth_supplyWeb_loop_1(PageContext pageContext, User user)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  supplyWeb:loop
    LoopTag _jspx_th_supplyWeb_loop_1 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
    _jspx_th_supplyWeb_loop_1.setPageContext(pageContext);
    _jspx_th_supplyWeb_loop_1.setParent(null);
    _jspx_th_supplyWeb_loop_1.setCollectionName("messageList");
    _jspx_th_supplyWeb_loop_1.setItemName("message");
    _jspx_th_supplyWeb_loop_1.setClassName("com.zalvoto.supplyWeb.util.Message");
    int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1.doStartTag();
    if (_jspx_eval_supplyWeb_loop_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_supplyWeb_loop_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_supplyWeb_loop_1.setBodyContent((BodyContent) out);
        _jspx_th_supplyWeb_loop_1.doInitBody();
      }
      Message message = null;
      message = (Message) pageContext.findAttribute("message");
      do {
        out.write("\r\n");
        out.write("<p class=\"message\">");
        out.print(message.getMessage(user.getLocale()));
        out.write("</p>\r\n");
        int evalDoAfterBody = _jspx_th_supplyWeb_loop_1.doAfterBody();
        message = (Message) pageContext.findAttribute("message");
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_supplyWeb_loop_1 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_supplyWeb_loop_1.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_1);
    return false;
  }

  /**
   * Same life cycle and collection as the first loop, but this pass writes select options. Option
   * values and array keys both come from getVanPk, so every option has a matching hostProfileList
   * entry as long as the collection is unchanged between the two passes.
   */
  private boolean _jspx_meth_supplyWeb_loop_3(PageContext pageContext, User user)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  supplyWeb:loop
    LoopTag _jspx_th_supplyWeb_loop_3 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
    _jspx_th_supplyWeb_loop_3.setPageContext(pageContext);
    _jspx_th_supplyWeb_loop_3.setParent(null);
    _jspx_th_supplyWeb_loop_3.setCollectionName("hostProtocols");
    _jspx_th_supplyWeb_loop_3.setItemName("gwVanData");
    _jspx_th_supplyWeb_loop_3.setClassName("com.zalvoto.supplyWeb.util.GwVanWrapper");
    int _jspx_eval_supplyWeb_loop_3 = _jspx_th_supplyWeb_loop_3.doStartTag();
    if (_jspx_eval_supplyWeb_loop_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_supplyWeb_loop_3 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.pushBody();
        _jspx_th_supplyWeb_loop_3.setBodyContent((BodyContent) out);
        _jspx_th_supplyWeb_loop_3.doInitBody();
      }
      GwVanWrapper gwVanData = null;
      gwVanData = (GwVanWrapper) pageContext.findAttribute("gwVanData");
      do {
        out.write("\r\n");
        out.write("                    ");
 String hostName = TcdHolder.getText(gwVanData.getHostNameTcd().longValue(),user.getLocale()); 
        out.write("\r\n");
        out.write("                    ");
        out.write("<option value=\"");
        JspUtil.print("" + gwVanData.getVanPk(), out);
        out.write("\">");
        JspUtil.print(hostName, out);
        out.write("</option>\r\n");
        out.write("                ");
        int evalDoAfterBody = _jspx_th_supplyWeb_loop_3.doAfterBody();
        gwVanData = (GwVanWrapper) pageContext.findAttribute("gwVanData");
        if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
          break;
      } while (true);
      if (_jspx_eval_supplyWeb_loop_3 != Tag.EVAL_BODY_INCLUDE)
        out = pageContext.popBody();
    }
    if (_jspx_th_supplyWeb_loop_3.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_3);
    return false;
  }

  /**
   * The wizard tag takes no attributes, and its body is only whitespace, written when doStartTag
   * does not return SKIP_BODY. No body content is pushed, and the handler is pooled again unless
   * doEndTag returns SKIP_PAGE.
   */
  private boolean _jspx_meth_supplyWeb_wizard_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  supplyWeb:wizard
    WizardTag _jspx_th_supplyWeb_wizard_0 = (WizardTag) _jspx_tagPool_supplyWeb_wizard.get(WizardTag.class);
    _jspx_th_supplyWeb_wizard_0.setPageContext(pageContext);
    _jspx_th_supplyWeb_wizard_0.setParent(null);
    int _jspx_eval_supplyWeb_wizard_0 = _jspx_th_supplyWeb_wizard_0.doStartTag();
    if (_jspx_eval_supplyWeb_wizard_0 != Tag.SKIP_BODY) {
      out.write("\r\n");
      out.write("            ");
    }
    if (_jspx_th_supplyWeb_wizard_0.doEndTag() == Tag.SKIP_PAGE) {
      return true;
    }
    _jspx_tagPool_supplyWeb_wizard.reuse(_jspx_th_supplyWeb_wizard_0);
    return false;
  }
}
