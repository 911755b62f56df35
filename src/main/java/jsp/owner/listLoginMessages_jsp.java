/*
 * Renders an HTML page that lists login messages, each row with an edit link and a delete
 * checkbox. `_jspInit` fetches a pool of `LoopTag` handlers that both loops in `_jspService`
 * borrow and return, and `_jspDestroy` releases that pool. `_jspService` writes the head and
 * client scripts first. It then runs one loop that prints the messages in `messageColl` in the
 * session user's locale, and a second loop that turns `uiLoginMessageBeanColl` into table rows.
 * Each label comes from `UpdatableResourceBundle`, keyed by this servlet's path. The client
 * scripts post the form to `showLoginMessage` or `deleteLoginMessages`, carrying the chosen
 * primary keys.
 */
package jsp.owner;

import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

import org.apache.jasper.runtime.HttpJspBase;

public class listLoginMessages_jsp extends HttpJspBase {

    public listLoginMessages_jsp( ) {
    }

    private static java.util.Vector _jspx_includes;

    public String getServletInfo() {
        return "CUM Schedule List";
    }

    public java.util.List getIncludes() {
        return _jspx_includes;
    }


  /**
   * Shared by every request this servlet serves; each loop takes a handler with `get` and hands it
   * back with `reuse`, so handlers are recycled across requests.
   */
  private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new org.apache.jasper.runtime.TagHandlerPool();
  // the pool gets its handler array from the container's configuration (an empty pool fails)
  public void _jspInit() {
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Pairs with `_jspInit`: the pool fetched there is released when the container takes this
   * servlet out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
  }

  /**
   * Builds the whole response in one pass. It writes the head and scripts, prints the messages
   * loop, then the table loop, then the buttons and hidden field; any throwable goes to the error
   * page.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;
    listLoginMessages_jsp page = this;
    JspWriter _jspx_out = null;
    // the page writer, or the loop tag's body content while a loop body is buffered
    JspWriter out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // The arguments give the error page `../error.jsp`, request a session, an 8192-byte buffer
      // and autoflush. Because a session is requested, `session` is expected to be set before
      // `JspUtil.getCss(session)` and the user lookup.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../error.jsp", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      // Kept apart from `out` so that the catch block can return to the page writer even if a loop
      // body buffer is still pushed.
      _jspx_out = pageContext.getOut();
      out = _jspx_out;

      _jspx_out.print(JspUtil.getDocType(request));
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");
      _jspx_out.write("\r\n");

	// The servlet path is the first argument of every bundle lookup, so keys such as `Edit` are
	// resolved for this page only. It is also printed into the body's `onLoad` call.
	final String currentServletName = request.getServletPath();
	UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

      _jspx_out.write("\r\n");
      _jspx_out.write("<html>\r\n");
      _jspx_out.write("<head>\r\n    ");
      _jspx_out.write("<meta HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\">\r\n    ");
      _jspx_out.write("<meta http-equiv=\"expires\" content=\"-1\">\r\n    ");
      _jspx_out.write("<link href=\"../css/");
      _jspx_out.print(com.zalvoto.supplyWeb.util.JspUtil.getCss(session));
      _jspx_out.write("\" rel=\"stylesheet\" >\r\n    ");
      _jspx_out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      _jspx_out.write("</script>\r\n    ");
      _jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
      _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
      _jspx_out.write("/ValidationRoutines.js\">");
      _jspx_out.write("</script>\r\n    ");
      _jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
      _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
      _jspx_out.write("/ListBoxUtils.js\">");
      _jspx_out.write("</script>\r\n    ");
      _jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
      _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
      _jspx_out.write("/CommonFlds.js\">");
      _jspx_out.write("</script>\r\n    ");
      _jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
      _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
      _jspx_out.write("/title.js\">");
      _jspx_out.write("</script>\r\n    ");
      _jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
      _jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
      _jspx_out.write("/validateDates.js\">");
      _jspx_out.write("</script>\r\n    ");
      _jspx_out.write("<script type=\"text/javascript\">\r\n            var titleText='");
      // `encodeJavascript` is needed because these bundle strings land inside quoted JavaScript
      // string literals.
      _jspx_out.print(JspUtil.encodeJavascript(bundle.getString(currentServletName, "LoginScreen")));
      _jspx_out.write("';\r\n            var subTitleText='");
      _jspx_out.print(JspUtil.encodeJavascript(bundle.getString(currentServletName, "Messages")));
      _jspx_out.write("';\r\n            var thisHelpPage='10510';\r\n    ");
      _jspx_out.write("</script>\r\n");
      _jspx_out.write("</head>\r\n");
      // The script text is broken before each '<' across several writes, but the output is one
      // continuous script. `editForm` puts the row key into the hidden `uiLoginMessageId` field
      // and posts to `showLoginMessage`. `toggleAll` sets every checkbox in the form to match
      // `selectall`.
      _jspx_out.write("<script type=\"text/javascript\">\r\nfunction editForm(frm, id){\r\n\r\n\tfrm.uiLoginMessageId.value = id;\r\n\tfrm.action = \"showLoginMessage\";\r\n\tfrm.submit();\r\n}\r\n\r\nfunction toggleAll() {\r\n\tvar o = document.forms[\"loginMessages\"];\r\n\tif (o.elements[\"selectall\"].checked == true) {\r\n\t\tfor (var i=0;i");
      _jspx_out.write("<o.elements.length;i++) {\r\n\t\t\tif (o.elements[i].type == \"checkbox\") {\r\n\t\t\t\to.elements[i].checked = true;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n\telse {\r\n\t\tfor (var i=0;i");
      _jspx_out.write("<o.elements.length;i++) {\r\n\t\t\tif (o.elements[i].type == \"checkbox\") {\r\n\t\t\t\to.elements[i].checked = false;\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n\r\nfunction deleteMessage(frm)\r\n{\r\n\r\n    for (i = 0; i ");
      // `deleteMessage` stops at the first checked box it finds and asks once for confirmation. On
      // yes it posts to `deleteLoginMessages`; on no it returns false. If no box is checked, it
      // alerts and returns false.
      _jspx_out.write("< frm.length; i++)\r\n    {\r\n        if (frm.elements[i].type == \"checkbox\")\r\n        {\r\n            if (frm.elements[i].checked)\r\n            {\r\n                var answer = confirm (\"");
      _jspx_out.print(JspUtil.encodeJavascript(bundle.getString(currentServletName, "Areyousureyouwanttodeletemessages")));
      _jspx_out.write("\");\r\n                if (answer)\r\n                {\r\n                    frm.action = 'deleteLoginMessages';\r\n\t\t\t\t\tfrm.submit();\r\n                    return true;\r\n                }\r\n                else\r\n                {\r\n                    return false;\r\n                } \r\n            }\r\n        }\r\n    }\r\n    alert(\"");
      _jspx_out.print(JspUtil.encodeJavascript(bundle.getString(currentServletName, "Pleaseselectamessagetodelete")));
      _jspx_out.write("\");\r\n    return false;\r\n}\r\n");
      _jspx_out.write("</script>\r\n");
      // Read from the session attribute `user`, which the first loop uses for its locale. If the
      // attribute is missing and that loop body runs, the `NullPointerException` is caught below
      // and passed to the error page.
      com.zalvoto.supplyWeb.account.User user = (com.zalvoto.supplyWeb.account.User) session.getAttribute("user"); 
      _jspx_out.write("\r\n");
      _jspx_out.write("<body onLoad=\"checkHtmlEdit('");
      _jspx_out.print(request.getServletPath());
      _jspx_out.write("');showTitle();\">\r\n");
      //  supplyWeb:loop
      com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
      _jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
      _jspx_th_supplyWeb_loop_0.setParent(null);
      _jspx_th_supplyWeb_loop_0.setItemName("message");
      _jspx_th_supplyWeb_loop_0.setClassName(com.zalvoto.supplyWeb.util.Message.class.getName());
      _jspx_th_supplyWeb_loop_0.setCollectionName("messageColl");
      // `SKIP_BODY` skips the body. `EVAL_BODY_INCLUDE` writes the body straight to the page
      // writer. Any other value buffers the body through `pushBody`, so that `out` becomes the
      // tag's body content.
      int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
      if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.zalvoto.supplyWeb.util.Message message = null;
        if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_supplyWeb_loop_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_supplyWeb_loop_0.doInitBody();
        }
        // `findAttribute` searches page, request, session and application scope in that order. The
        // variable is read again after each `doAfterBody` so that the next pass sees the item the
        // tag exposes then.
        message = (com.zalvoto.supplyWeb.util.Message) pageContext.findAttribute("message");
        do {
          out.write("\r\n");
          out.write("<p class=\"message\">");
          out.print(message.getMessage(user.getLocale()));
          out.write("</p>\r\n");
          int evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
          message = (com.zalvoto.supplyWeb.util.Message) pageContext.findAttribute("message");
          // The body always runs at least once. It repeats only while `doAfterBody` returns
          // `EVAL_BODY_AGAIN`.
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // `popBody` must match the earlier `pushBody`. Without it, the writes after the loop would
        // land in the tag's body content instead of the page.
        if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      // On `SKIP_PAGE` the page ends here and this handler is not handed back to the pool. The
      // finally block still releases the page context.
      if (_jspx_th_supplyWeb_loop_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
      _jspx_out.write("\r\n\r\n");
      _jspx_out.write("<h3 class=\"tableheader\">");
      _jspx_out.print(bundle.getString(currentServletName, "MessageList"));
      _jspx_out.write("</h3>\r\n");
      _jspx_out.write("<form name=\"loginMessages\" method=\"post\">\r\n");
      _jspx_out.write("<table>\r\n\t");
      _jspx_out.write("<thead>\r\n\t\t");
      _jspx_out.write("<tr>\r\n\t\t\t");
      _jspx_out.write("<th width=\"5\">");
      _jspx_out.print(bundle.getString(currentServletName, "Edit"));
      _jspx_out.write("</th>\r\n\t\t\t");
      _jspx_out.write("<th width=\"5\">");
      _jspx_out.write("<input type=\"checkbox\" name=\"selectall\" onclick=\"toggleAll();\" />");
      _jspx_out.write("</th>\r\n\t\t\t");
      _jspx_out.write("<th>");
      _jspx_out.print(bundle.getString(currentServletName, "Message"));
      _jspx_out.write("</th>\r\n\t\t");
      _jspx_out.write("</tr>\r\n\t");
      _jspx_out.write("</thead>\r\n\r\n    ");
      //  supplyWeb:loop
      com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_1 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
      _jspx_th_supplyWeb_loop_1.setPageContext(pageContext);
      _jspx_th_supplyWeb_loop_1.setParent(null);
      _jspx_th_supplyWeb_loop_1.setItemName("uilmbc");
      _jspx_th_supplyWeb_loop_1.setClassName(com.zalvoto.supplyWeb.dao.ui.UiLoginMessageBean.class.getName());
      _jspx_th_supplyWeb_loop_1.setCollectionName("uiLoginMessageBeanColl");
      int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1.doStartTag();
      if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        com.zalvoto.supplyWeb.dao.ui.UiLoginMessageBean uilmbc = null;
        if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_supplyWeb_loop_1.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
          _jspx_th_supplyWeb_loop_1.doInitBody();
        }
        uilmbc = (com.zalvoto.supplyWeb.dao.ui.UiLoginMessageBean) pageContext.findAttribute("uilmbc");
        do {
          out.write("\r\n\t\r\n        ");
          out.write("<tr>\r\n            ");
          // The primary key is printed unquoted into the call; for example, a key of 42 gives
          // `editForm(document.forms.loginMessages, 42)`. The same key becomes the value of the
          // row's checkbox. All the checkboxes share the name `deleteMessages`, so every checked
          // key is posted under that one name.
          out.write("<td class=\"menuTitle\" onclick=\"editForm(document.forms.loginMessages, ");
          out.print(uilmbc.getPk());
          out.write(");\">\r\n                ");
          out.write("<img alt=\"");
          out.print(bundle.getString(currentServletName, "Edit"));
          out.write("\" src=\"../images/edit.gif\" border=\"0\">\r\n            ");
          out.write("</td>\r\n            ");
          out.write("<td>");
          out.write("<input type=\"checkbox\" name=\"deleteMessages\" value=\"");
          out.print(uilmbc.getPk());
          out.write("\" />");
          out.write("</td>\r\n            ");
          out.write("<td>");
          out.print(uilmbc.getMessageTx());
          out.write("</td>\r\n        ");
          out.write("</tr>\r\n    ");
          int evalDoAfterBody = _jspx_th_supplyWeb_loop_1.doAfterBody();
          uilmbc = (com.zalvoto.supplyWeb.dao.ui.UiLoginMessageBean) pageContext.findAttribute("uilmbc");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.popBody();
        }
      }
      if (_jspx_th_supplyWeb_loop_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
        return;
      }
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_1);
      _jspx_out.write("\r\n\r\n\t ");
      _jspx_out.write("<tr>\r\n\t\t");
      _jspx_out.write("<td class=\"header\" align=\"center\" colspan=\"3\" >\r\n\t\t\t");
      // `Add` is a submit button that only changes the action, so `uiLoginMessageId` keeps its
      // default of -1 and `showLoginMessage` receives -1. `Delete` is a plain button, so only
      // `deleteMessage` can submit the form for deletion.
      _jspx_out.write("<input type=\"submit\" class=\"button\" value=\"");
      _jspx_out.print(bundle.getString(currentServletName, "Add"));
      _jspx_out.write("\" onclick=\"this.form.action='showLoginMessage';\" />\r\n\t\t\t");
      _jspx_out.write("<input type=\"button\" class=\"button\" value=\"");
      _jspx_out.print(bundle.getString(currentServletName, "Delete"));
      _jspx_out.write("\" onclick=\"deleteMessage(this.form);\" />\r\n\t\t");
      _jspx_out.write("</td>\r\n\t");
      _jspx_out.write("</tr>\r\n\t");
      // Starts at -1 on every render. Only `editForm` replaces it with a row's key.
      _jspx_out.write("<input type=\"hidden\" name=\"uiLoginMessageId\" value=\"-1\" />\r\n\t");
      _jspx_out.write("</form>\r\n");
      _jspx_out.write("</table>\r\n");
      _jspx_out.write("</body>\r\n");
      _jspx_out.write("</html>\r\n");
    } catch (java.lang.Throwable t) {
      // Resets `out` to the page writer, because a body buffer may still be pushed. The page
      // buffer is cleared, when it has one, so that half-written output is dropped before
      // `handlePageException` sends the error on to the error page.
      out = _jspx_out;
      if (out != null && out.getBufferSize() != 0)
        out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every exit, including the `SKIP_PAGE` returns, so that the page context obtained
      // from the factory is always handed back.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
