/*
 * Renders an HTML page for editing one host profile: a form with host name, protocol, user ID,
 * password, operating system, IP address, port and time zone, plus Submit, Delete and Cancel
 * buttons. It reads its data from request attributes (the profile bean, protocol list and time
 * zone list) and keeps a per-session User bean for locale lookups. The hostProtocols collection is
 * walked three times: once into a client-side JavaScript table, once into a van-pk to editable map
 * on the server, and once into the protocol drop-down. The IP and port inputs start out enabled or
 * disabled from that map, and the script table switches them when the protocol changes. Any
 * Throwable clears the buffer and is handed to the page context, which routes it to the error
 * page.
 */
package jsp.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.controller.ServletUtil;
import com.zalvoto.supplyWeb.util.GwVanWrapper;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.beans.Beans;
import java.util.Collection;
import java.util.Iterator;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

/**
 * Servlet for the host profile edit page; the container calls _jspInit once, then _jspService for
 * each request, then _jspDestroy.
 */
public class editProfile_jsp extends org.apache.jasper.runtime.HttpJspBase {

	public String getServletInfo() {
		return "edit Host Profile";
	}


  /**
   * Pool of loop tag handlers; all three loops in _jspService borrow from and return to this one
   * pool.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new org.apache.jasper.runtime.TagHandlerPool();
  /**
   * Pool for the single wizard tag used at the bottom of the form.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_wizard = new org.apache.jasper.runtime.TagHandlerPool();

  static private java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Replaces the pools built at field initialisation with ones obtained through the servlet
   * config, so handler reuse is set up per servlet.
   */
  public void _jspInit() {
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    _jspx_tagPool_supplyWeb_wizard = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Releases both pools so pooled tag handlers are released when the servlet is taken out of
   * service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
    _jspx_tagPool_supplyWeb_wizard.release();
  }

  /**
   * Writes the whole page in one pass; any failure after the page context exists is caught at the
   * end and passed to handlePageException.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments give the error page "../error.jsp", session participation, an 8192-character
      // buffer and auto-flush; the buffer is what lets the catch block discard partial output
      // before the error page is shown.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


	out.write('\r');
	out.write('\n');
	out.print(JspUtil.getDocType(request));
	out.write("\r\n");
	
	out.write("\r\n");

	JspUtil.getNumberLocale(request);

	// The servlet path is used as the first argument to every translation.getString call below,
	// together with a message key.
	final String servletPath = request.getServletPath();
	final java.util.Locale locale = JspUtil.getLocale(request);
  final UpdatableResourceBundle translation = UpdatableResourceBundle.getInstance(locale);
	
	out.write("\r\n");


  User user;

	// Locking on the session keeps two concurrent requests in the same session from each creating
	// and storing their own User bean; the second one sees the first one's attribute.
	synchronized(session) {
		user = (User) pageContext.getAttribute("user", PageContext.SESSION_SCOPE);
		if (user == null) {
			try {
				// Only reached when no "user" attribute exists in session scope; the new bean is
				// then stored so later requests in the session reuse it.
				user = (User) Beans.instantiate(this.getClass().getClassLoader(), "User");
			}
			catch (ClassNotFoundException exc) {
				throw new InstantiationException(exc.getMessage());
			}
			catch (Exception exc) {
				throw new ServletException("Cannot create bean of class User", exc);
			}
			pageContext.setAttribute("user", user, PageContext.SESSION_SCOPE);
		}
	}

	out.write("\r\n");
	out.write("<html>\r\n");
	out.write("<head>\r\n");
        out.write("<title>");
        out.print(translation.getString(servletPath, "CommunicationsComputerProfileEdit"));
        out.write("</title>\r\n");

	out.write("<meta http-equiv=\"Pragma\" content=\"cache\">\r\n");
	out.write("<link href=\"../css/");
        out.print(JspUtil.getCss(session));
        out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n");

	out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
        out.write("</script>\r\n");

	out.write("<script src=\"../js/");
	out.print(JspUtil.getJavaScriptVersionPrefix(request));
	out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
        out.write("</script>\r\n");
	out.write("<script src=\"../js/");
	out.print(JspUtil.getJavaScriptVersionPrefix(request));
	out.write("/CommonFlds.js\" type=\"text/javascript\">");
        out.write("</script>\r\n");

	out.write("<script src=\"../js/");
        out.print(JspUtil.getJavaScriptVersionPrefix(request));
        out.write("/title.js\" type=\"text/javascript\">");
        out.write("</script>\r\n");

	out.write("<script src=\"../js/");
	out.print(JspUtil.getJavaScriptVersionPrefix(request));
	out.write("/ListBoxUtils.js\" type=\"text/javascript\">");
        out.write("</script>\r\n");

	
	out.write("<script type=\"text/javascript\">\r\n");
	out.write("\tvar titleText='");
	// Translated text goes through encodeJavascript because it is placed inside a single-quoted
	// JavaScript string literal.
	out.print(JspUtil.encodeJavascript(translation.getString(servletPath, "Communications")));
	out.write("';\r\n");
	out.write("\tvar subTitleText='");
	out.print(JspUtil.encodeJavascript(translation.getString(servletPath, "DefineHosts")));
	out.write("';\r\n");
	out.write("\tvar thisHelpPage='10052';\r\n");
	out.write("</script>\r\n");
	out.write("<script>\r\n");
        // Client-side record for one protocol: its display name, default IP, default port and
        // whether the IP and port inputs must be disabled.
        out.write("    function HostProfile(name,ip,port,disabled){\r\n");
        out.write("        this.name = name;\r\n");
        out.write("        this.ip = ip;\r\n");
        out.write("        this.port = port;\r\n");
        out.write("        this.disabled = disabled;\r\n");
        out.write("    }\r\n");
        out.write("\r\n");
        // Sparse array indexed by van pk, not by position; changeHostType looks entries up with
        // the selected option value, which is that same pk.
        out.write("    var hostProfileList = new Array();\r\n");
        out.write("    ");
	// First pass over hostProtocols: each item becomes one hostProfileList assignment in the
	// script block.
	com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_2 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	_jspx_th_supplyWeb_loop_2.setPageContext(pageContext);
	_jspx_th_supplyWeb_loop_2.setParent(null);
	_jspx_th_supplyWeb_loop_2.setCollectionName("hostProtocols");
	_jspx_th_supplyWeb_loop_2.setItemName("gwVanData");
	_jspx_th_supplyWeb_loop_2.setClassName("com.zalvoto.supplyWeb.util.GwVanWrapper");
	int _jspx_eval_supplyWeb_loop_2 = _jspx_th_supplyWeb_loop_2.doStartTag();
	// Standard tag body protocol: SKIP_BODY writes nothing; any result other than
	// EVAL_BODY_INCLUDE sends the body into a pushed BodyContent, which is popped again after the
	// loop.
	if (_jspx_eval_supplyWeb_loop_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		GwVanWrapper gwVanData = null;
		if (_jspx_eval_supplyWeb_loop_2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
			out = pageContext.pushBody();
			_jspx_th_supplyWeb_loop_2.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
			_jspx_th_supplyWeb_loop_2.doInitBody();
		}
		// The loop tag exposes the current item as a page attribute named by setItemName, so it is
		// read with findAttribute before the first pass and again after each doAfterBody.
		gwVanData = (GwVanWrapper) pageContext.findAttribute("gwVanData");
		do {
			out.write("\r\n");
			out.write("        ");
	// Display name comes from TcdHolder using the numeric code from the item and the session
	// user's locale; getHostNameTcd must be non-null because longValue is called on it.
	String hostName = com.zalvoto.supplyWeb.util.TcdHolder.getText(gwVanData.getHostNameTcd().longValue(), user.getLocale());
			out.write("\r\n");
			out.write("        hostProfileList[");
			JspUtil.print(""+gwVanData.getVanPk(),out);
			out.write("] = new HostProfile(\"");
			JspUtil.print(hostName,out);
			out.write("\",\"");
			JspUtil.print(gwVanData.getIpTx(),out);
			out.write("\",\"");
			JspUtil.print(gwVanData.getPortNo().toString(),out);
			out.write("\",");
			// The flag is inverted: a protocol whose IP is editable gets disabled=false, so for
			// example an editable van writes "false" as the fourth argument.
			JspUtil.print(new Boolean(!gwVanData.IsIpEditable()).toString(),out);
			out.write(");\r\n");
			out.write("    ");
			int evalDoAfterBody = _jspx_th_supplyWeb_loop_2.doAfterBody();
			gwVanData = (GwVanWrapper) pageContext.findAttribute("gwVanData");
			// Any result other than EVAL_BODY_AGAIN ends the loop; the item is re-read first so
			// the variable tracks the tag's current attribute.
			if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
		if (_jspx_eval_supplyWeb_loop_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	// SKIP_PAGE stops the page here, leaving the rest of the HTML unwritten.
	if (_jspx_th_supplyWeb_loop_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	// The handler goes back to the pool only on the normal path, after doEndTag.
	_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_2);
	out.write("\r\n");
	out.write("\r\n");
	// On protocol change, copies that protocol's IP and port into the inputs and applies its
	// disabled state, so switching protocols overwrites anything typed there.
	out.write("    function changeHostType(fld){\r\n");
	out.write("        document.getElementById(\"ipaddresstx\").value = hostProfileList[fld.value].ip;\r\n");
	out.write("        document.getElementById(\"portno\").value = hostProfileList[fld.value].port;\r\n");
	out.write("        document.getElementById(\"ipaddresstx\").disabled = hostProfileList[fld.value].disabled;\r\n");
	out.write("        document.getElementById(\"portno\").disabled = hostProfileList[fld.value].disabled;\r\n");
	out.write("    }\r\n");
	out.write("    \r\n");
	// Like changeHostType but only toggles the disabled state, leaving the current IP and port
	// values as they are.
	out.write("    function enableDisableIp(VanIdFld){\r\n");
	out.write("        document.getElementById(\"ipaddresstx\").disabled = hostProfileList[VanIdFld.value].disabled;\r\n");
	out.write("        document.getElementById(\"portno\").disabled = hostProfileList[VanIdFld.value].disabled;\r\n");
	out.write("    }\r\n");
	out.write("    \r\n");

	out.write("</script>\r\n");

	
	out.write("</head>\r\n");
	// The body onload passes the raw servlet path to checkHtmlEdit and then draws the title from
	// titleText and subTitleText set in the head.
	out.write("<body onload=\"checkHtmlEdit('");
	out.print(request.getServletPath());
	out.write("');showTitle();\" class=\"filter\">\r\n");
	out.write("<h3>");
        out.print(translation.getString(servletPath, "HostProfile"));
        out.write("</h3>\r\n");
	// Writes whatever exception text JspUtil finds on the request, before the message list.
	out.print(JspUtil.encodedException(request));
        out.write("\r\n");
        // Second loop: each Message in the "messageList" collection becomes one paragraph,
        // localised with the session user's locale.
        com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_3 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
        _jspx_th_supplyWeb_loop_3.setPageContext(pageContext);
        _jspx_th_supplyWeb_loop_3.setParent(null);
        _jspx_th_supplyWeb_loop_3.setCollectionName("messageList");
        _jspx_th_supplyWeb_loop_3.setItemName("message");
        _jspx_th_supplyWeb_loop_3.setClassName("com.zalvoto.supplyWeb.util.Message");
        int _jspx_eval_supplyWeb_loop_3 = _jspx_th_supplyWeb_loop_3.doStartTag();
        if (_jspx_eval_supplyWeb_loop_3 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                Message message = null;
                if (_jspx_eval_supplyWeb_loop_3 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_3.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
                        _jspx_th_supplyWeb_loop_3.doInitBody();
                }
                message = (Message) pageContext.findAttribute("message");
                do {
                        out.write("\r\n");
                        out.write("<p class=\"message\">");
        out.print(message.getMessage(user.getLocale()));
        out.write("</p>\r\n");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_3.doAfterBody();
                        message = (Message) pageContext.findAttribute("message");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                                break;
                } while (true);
                if (_jspx_eval_supplyWeb_loop_3 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
        }
        if (_jspx_th_supplyWeb_loop_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                return;
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_3);
        out.write("\r\n");

	// The page relies on HostProfileBean and TimezoneList being set by the caller; both are
	// dereferenced below without a null check.
	com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean hostProfileBean = (com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean) request.getAttribute("HostProfileBean");
	Collection DocumentList = (Collection) request.getAttribute("DocumentList");
	Collection TimezoneList = (Collection) request.getAttribute("TimezoneList");
  // Operating system choices are the four translated labels; the same label is used both as the
  // option value and as the text shown.
  java.lang.String[] OS = new java.lang.String[] {translation.getString(servletPath, "UNIX"), translation.getString(servletPath, "OS400"), translation.getString(servletPath, "DOS"), translation.getString(servletPath, "WINDOWS")};
  com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean ezTimezoneBean = null;
	Collection hostProtocols = (Collection) request.getAttribute("hostProtocols");
	// van pk -> whether the IP address and port may be edited
	java.util.HashMap IsIpEditable = new java.util.HashMap();
	// With a null or empty hostProtocols the map stays empty, and every later lookup misses, which
	// renders IP and port disabled.
	if(hostProtocols!=null && hostProtocols.size()>0){
		for(Iterator it = hostProtocols.iterator();it.hasNext();){
			GwVanWrapper gwVanData = (GwVanWrapper) it.next();
			IsIpEditable.put(new Long(gwVanData.getVanPk()),new Boolean(gwVanData.IsIpEditable()));
		}
	}
	
	out.write("\r\n");

 // Characters read from application scope; the form's onsubmit passes them to
 // validateFormForBlackListCharacters with false as the third argument.
 String blackList= (String) application.getAttribute("blackListChars");

	out.write("\r\n");
	out.write("<form name=\"editProfile\" method=\"post\" autocomplete=\"off\" action=\"\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
	out.print(blackList);
	out.write("', false);\">\r\n");
	out.write("    ");
	// The profile pk travels in a hidden field so the save and delete actions know which profile
	// to act on.
	out.write("<input type=hidden name=\"hostProfileId\" value=\"");
	out.print(hostProfileBean.getPk());
	out.write("\">\r\n");
	out.write("<h4>");
        out.print(translation.getString(servletPath, "ComputerProfile"));
        out.write("</h4>\r\n");
	out.write("<table>\r\n");
	out.write("    ");
	out.write("<tr>\r\n");
	out.write("        ");
	out.write("<th nowrap=\"nowrap\"  class=\"required\">");
        out.print(translation.getString(servletPath, "HostName"));
        out.write("</th>\r\n");
	out.write("        ");
	out.write("<td nowrap=\"nowrap\" >");
	out.write("<input type=\"text\" class=\"inputbox\" size=\"10\" name=\"hostnm\" value=\"");
	// Host name is written only when non-null and non-empty, HTML-encoded; otherwise the value
	// attribute is left empty.
	if(hostProfileBean.getHostNm()!= null && !hostProfileBean.getHostNm().equals("")){
									out.println(ServletUtil.encodeHTML(hostProfileBean.getHostNm()));
							}
	out.write("\"/>");
	out.write("</td>\r\n");
	out.write("    ");
	out.write("</tr>\r\n");
	out.write("    ");
	out.write("<tr>\r\n");
	out.write("        ");
	out.write("<th class=\"required\">");
        out.print(translation.getString(servletPath, "Protocol"));
        out.write("</th>\r\n");
	out.write("        ");
	out.write("<td>\r\n");
	out.write("            ");
	// The onchange handler relies on option values being van pks, matching the indexes in
	// hostProfileList.
	out.write("<select name=\"gwHostProtocolId\" onchange=\"changeHostType(this);\">\r\n");
	out.write("                ");
	// Third pass over hostProtocols, this time producing one option per protocol in the drop-down.
	com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_4 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
	_jspx_th_supplyWeb_loop_4.setPageContext(pageContext);
	_jspx_th_supplyWeb_loop_4.setParent(null);
	_jspx_th_supplyWeb_loop_4.setCollectionName("hostProtocols");
	_jspx_th_supplyWeb_loop_4.setItemName("gwVanData");
	_jspx_th_supplyWeb_loop_4.setClassName("com.zalvoto.supplyWeb.util.GwVanWrapper");
	int _jspx_eval_supplyWeb_loop_4 = _jspx_th_supplyWeb_loop_4.doStartTag();
	if (_jspx_eval_supplyWeb_loop_4 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
		GwVanWrapper gwVanData = null;
		if (_jspx_eval_supplyWeb_loop_4 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
			out = pageContext.pushBody();
			_jspx_th_supplyWeb_loop_4.setBodyContent((javax.servlet.jsp.tagext.BodyContent)out);
			_jspx_th_supplyWeb_loop_4.doInitBody();
		}
		gwVanData = (GwVanWrapper) pageContext.findAttribute("gwVanData");
		do {
			out.write("\r\n");
			out.write("                    ");
	String hostName = com.zalvoto.supplyWeb.util.TcdHolder.getText(gwVanData.getHostNameTcd().longValue(), user.getLocale());
			out.write("\r\n");
			out.write("                    ");
			out.write("<option value=\"");
			JspUtil.print(""+gwVanData.getVanPk(),out);
			out.write("\" ");
			// An option is marked selected when its van pk equals the profile's protocol id; with
			// a null id no option is marked, so the browser shows the first one.
			if(hostProfileBean.getGwHostProtocolId()!=null && gwVanData.getVanPk()== hostProfileBean.getGwHostProtocolId().longValue()){
												out.print("selected");
							}
			out.write(">");
			JspUtil.print(hostName,out);
			out.write("</option>\r\n");
			out.write("                ");
			int evalDoAfterBody = _jspx_th_supplyWeb_loop_4.doAfterBody();
			gwVanData = (GwVanWrapper) pageContext.findAttribute("gwVanData");
			if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
				break;
		} while (true);
		if (_jspx_eval_supplyWeb_loop_4 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
			out = pageContext.popBody();
	}
	if (_jspx_th_supplyWeb_loop_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
		return;
	_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_4);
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
        out.print(translation.getString(servletPath, "BusLogicalIdExtension"));
        out.write("</th>\r\n");
	out.write("        ");
	out.write("<td>");
	out.write("<input type=\"text\" class=\"inputbox\" size=\"20\" name=\"logicalIdExtension\" value=\"");
	// A null extension is turned into an empty string before HTML encoding.
	out.print(ServletUtil.encodeHTML(hostProfileBean.getBusLogicalIdExtension()==null?"":hostProfileBean.getBusLogicalIdExtension()));
	out.write("\" onChange='return validateFld(this);'>");
	out.write("</td>\r\n");
	out.write("    ");
	out.write("</tr>\r\n");
	out.write("    ");
	out.write("<tr>\r\n");
	out.write("        ");
	out.write("<th class=\"required\">");
        out.print(translation.getString(servletPath, "UserID"));
        out.write("</th>\r\n");
	out.write("        ");
	out.write("<td>");
	out.write("<input type=\"text\" class=\"inputbox\" size=\"20\" name=\"userid\" value=\"");
	out.print(ServletUtil.encodeHTML(hostProfileBean.getUserIdTx()));
	out.write("\">");
	out.write("</td>\r\n");
	out.write("    ");
	out.write("</tr>\r\n");
	out.write("    ");
	out.write("<tr>\r\n");
	out.write("        ");
	out.write("<th class=\"required\">");
        out.print(translation.getString(servletPath, "Password"));
        out.write("</th>\r\n");
	out.write("        ");
	out.write("<td>");
	// Both password inputs are always rendered empty; no stored password value is written into the
	// page.
	out.write("<input type=\"password\" class=\"inputbox\" size=\"20\" name=\"FTPPwd\" value=\"\">");
	out.write("</td>\r\n");
	out.write("    ");
	out.write("</tr>\r\n");
	out.write("    ");
	out.write("<tr>\r\n");
	out.write("        ");
	out.write("<th class=\"required\">");
        out.print(translation.getString(servletPath, "ConfirmPassword"));
        out.write("</th>\r\n");
	out.write("        ");
	out.write("<td>");
	out.write("<input type=\"password\" class=\"inputbox\" size=\"20\" name=\"FTPConfirmPwd\" value=\"\">");
	out.write("</td>\r\n");
	out.write("    ");
	out.write("</tr>\r\n");
	out.write("    ");
	out.write("<tr>\r\n");
	out.write("        ");
	out.write("<th class=\"required\">");
        out.print(translation.getString(servletPath, "OperatingSystem"));
        out.write("</th>\r\n");
	out.write("        ");
	out.write("<td>   ");
        out.write("<select name=\"opsyscd\" size=\"1\">\r\n");
        out.write("                                ");
	for(int j=0;j<OS.length;j++) {
                                        out.write("\r\n");
                                        out.write("                                    ");
	out.write("<option value=\"");
        out.print(OS[j]);
        out.write("\" ");
         // Selection is a string match between the stored code and the translated label;
         // getOpSysCd must be non-null, and a code that matches none of the four labels leaves no
         // option marked SELECTED.
         if ((hostProfileBean.getOpSysCd()).equals(OS[j])) { out.print("SELECTED");};
        out.write("> ");
	out.print(OS[j]);
        out.write("</option>\r\n");
                                 }
         out.write("\r\n");
                                 out.write("                                ");
	out.write("</select>\r\n");
	out.write("        ");
	out.write("</td>\r\n");
	out.write("    ");
	out.write("</tr>\r\n");
	out.write("    ");
	out.write("<tr>\r\n");
	out.write("        ");
	out.write("<th class=\"required\">");
        out.print(translation.getString(servletPath, "IPAddress"));
        out.write("</th>\r\n");
	out.write("        ");
	out.write("<td>");
	out.write("<input type=\"text\" class=\"inputbox\" size=\"13\" name=\"ipaddresstx\" id=\"ipaddresstx\" value=\"");
	out.print(ServletUtil.encodeHTML(hostProfileBean.getIpAddressTx()));
	out.write("\" ");
	// A van pk found with true prints nothing; with false, or with no entry, get yields false or
	// null, String.valueOf gives "false" or "null", and new Boolean parses both as false, so
	// "disabled" is written.
	if(!(new Boolean(String.valueOf(IsIpEditable.get(hostProfileBean.getGwHostProtocolId())))).booleanValue()){
											out.print("disabled");
									 }
	out.write(">");
	out.write("</td>\r\n");
	out.write("    ");
	out.write("</tr>\r\n");
	out.write("    ");
	out.write("<tr>\r\n");
	out.write("        ");
	out.write("<th class=\"required\">");
        out.print(translation.getString(servletPath, "Port"));
        out.write("</th>\r\n");
	out.write("        ");
	out.write("<td>");
	out.write("<input type=\"text\" class=\"inputbox\" size=\"5\" name=\"portno\" id=\"portno\" value=\"");
	// When the stored port is null or empty, 21 is printed as the value.
	if(hostProfileBean.getPortNo()!= null && !hostProfileBean.getPortNo().equals("")){
									 out.print(hostProfileBean.getPortNo());
				 		        }
						else{
									 out.print(21);
							}
	out.write("\" ");
	// Same lookup as the IP input, so IP and port are always disabled or enabled together.
	if(!(new Boolean(String.valueOf(IsIpEditable.get(hostProfileBean.getGwHostProtocolId())))).booleanValue()){
											out.print("disabled");
									 }
	out.write(">");
	out.write("</td>\r\n");
	out.write("    ");
	out.write("</tr>\r\n");
	out.write("     ");
	out.write("<tr>\r\n");
	out.write("        ");
	out.write("<th class=\"required\">");
        out.print(translation.getString(servletPath, "TimeZone"));
        out.write("</th>\r\n");
	out.write("        ");
	out.write("<td> ");
        out.write("<select name=\"timeZoneId\">\r\n");

	// Each time zone becomes one option; the profile's time zone id is compared by long value, so
	// getEzTimeZoneId on the profile must be non-null.
	for(Iterator it = TimezoneList.iterator();it.hasNext();){
									ezTimezoneBean = (com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean) it.next();
									String selected = " ";
									if(hostProfileBean.getEzTimeZoneId().longValue() == ezTimezoneBean.getEzTimeZoneId())
											selected = "selected";
										out.write("\r\n");
									out.write("\t\t");
									out.write("<option value=\"");
									out.print(ezTimezoneBean.getEzTimeZoneId());
									out.write("\" ");
									out.print(selected);
									out.write("> ");
									out.print(TcdHolder.getText(ezTimezoneBean.getTimeZoneNmTcd().longValue(), user.getLocale()));
									out.write(" ");
									out.write("</option>\r\n");
									}
									out.write("\r\n");
									out.write("                ");
	out.write("</select>\r\n");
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
	out.print(translation.getString(servletPath, "Submit"));
	// Submit first runs validateFrm and stops on false; otherwise it points the form at
	// saveUpdateProfile and re-enables IP and port, because disabled inputs are left out of a
	// submitted form.
	out.write("\" class=\"button\" onClick=\"if(validateFrm(this.form) == false){return false;}this.form.action='saveUpdateProfile';this.form.ipaddresstx.disabled = false;this.form.portno.disabled = false;\">\r\n");
	out.write("            ");
	out.write("<input type=\"submit\" value=\"");
	out.print(translation.getString(servletPath, "Delete"));
	// Delete points the form at deleteProfile and submits only if the user confirms; the confirm
	// text is JavaScript-encoded for the single-quoted literal.
	out.write("\" class=\"button\" onClick=\"this.form.action='deleteProfile';return confirm('");
	out.print(JspUtil.encodeJavascript(translation.getString(servletPath, "Areyousureyouwanttodeletethisprofile")));
	out.write("');\">\r\n");
	out.write("            ");
	out.write("<input type=\"submit\" value=\"");
	out.print(translation.getString(servletPath, "Cancel"));
	// Cancel only retargets the form at listProfile; it runs no validation of its own, though the
	// form's onsubmit check still applies.
	out.write("\" class=\"button\" onClick=\"this.form.action='listProfile';\">\r\n");
	out.write("            ");
	JspUtil.printRegistrationInput(request, out);
	out.write("\r\n");
	out.write("            ");

// Both flags are placed on the request as false before the wizard tag runs below.
request.setAttribute("nextOn",Boolean.FALSE);
request.setAttribute("previousOn",Boolean.FALSE);

	out.write("\r\n");
	out.write("            ");
  // A true result means the wizard tag returned SKIP_PAGE, so the closing table, form and page
  // markup are not written.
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
	out.write("</html>\r\n");
    } catch (Throwable t) {
      // Buffered output is discarded only when a buffer exists, so the error page does not follow
      // a half-written form.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, so the page context is
      // always given back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }


  /**
   * Runs the wizard tag with no attributes and returns true only when its doEndTag asks to skip
   * the rest of the page; the handler is returned to its pool only when false is returned.
   */
  private boolean _jspx_meth_supplyWeb_wizard_0(PageContext pageContext)
          throws Throwable {
    JspWriter out = pageContext.getOut();
    //  supplyWeb:wizard
    com.zalvoto.supplyWeb.taglib.list.WizardTag _jspx_th_supplyWeb_wizard_0 = (com.zalvoto.supplyWeb.taglib.list.WizardTag) _jspx_tagPool_supplyWeb_wizard.get(com.zalvoto.supplyWeb.taglib.list.WizardTag.class);
    _jspx_th_supplyWeb_wizard_0.setPageContext(pageContext);
    _jspx_th_supplyWeb_wizard_0.setParent(null);
    int _jspx_eval_supplyWeb_wizard_0 = _jspx_th_supplyWeb_wizard_0.doStartTag();
    // The tag body holds only whitespace, so unless the tag returns SKIP_BODY this writes just a
    // line break and indentation.
    if (_jspx_eval_supplyWeb_wizard_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                out.write("\r\n");
                out.write("            ");
    }
    if (_jspx_th_supplyWeb_wizard_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
            return true;
    _jspx_tagPool_supplyWeb_wizard.reuse(_jspx_th_supplyWeb_wizard_0);
    return false;
  }
}
