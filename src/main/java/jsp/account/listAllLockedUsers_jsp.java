/*
 * Renders an HTML page that lists locked user accounts. It reads localized labels from a resource
 * bundle keyed by the request's servlet path and prints any messages from the "messageList" page
 * attribute. It then walks "lockedUserCollection" and writes one table row per user, each wrapped
 * in its own form with hidden id fields that an unlock click submits. Both loops borrow a LoopTag
 * handler from loopTagPool, which _jspInit sets up and _jspDestroy releases. Any throwable clears
 * the buffered output and hands off to the error page, and the page context is released in the
 * finally block.
 */
package jsp.account;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class listAllLockedUsers_jsp extends HttpJspBase {

	/**
	 * Replaced in _jspInit by a pool built from the servlet config; both loops in _jspService take
	 * LoopTag handlers from it and hand them back with reuse once their end tag has run.
	 */
	private TagHandlerPool loopTagPool = new TagHandlerPool();

	public listAllLockedUsers_jsp() {
	}
	
	private static Vector includes;

	public String getServletInfo() {
		return "lockedUserList";
	}

	public List getIncludes() {
		return includes;
	}

	
	
	/**
	 * Releases the pooled tag handlers when the servlet is taken out of service.
	 */
	// the pool gets its handler array from the container's configuration (an empty pool fails)
	public void _jspInit() {
		loopTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
	}

	/**
	 * Releases every handler held by the pool; it pairs with _jspInit, which created the pool.
	 */
	public void _jspDestroy() {
		loopTagPool.release();
	}

	/**
	 * Writes the whole page in one pass: head and scripts, then the message loop, then the header
	 * row, then the locked-user loop. Each loop switches _jspx_out to a pushed body writer and
	 * restores it before the next static output.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response) throws IOException, ServletException {
		JspFactory _jspxFactory = null;
		PageContext _jspx_page_context = null;
		HttpSession session = null;
		Object page = null;
		Object _jspx_page = null;
		JspWriter _jspx_out = null;
		// the page's own writer, kept apart from any pushed body content
		JspWriter pageOut = null;
		listAllLockedUsers_jsp config = this;
		try {
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html; charset=UTF-8");
			// The arguments name "../error.jsp" as the error page, request a session, and set an
			// 8192-byte buffer with autoflush. Output beyond that buffer may already be sent
			// before the catch block clears what remains.
			_jspx_page_context = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
			_jspx_page_context.getServletContext();
			_jspx_page_context.getServletConfig();
			session = _jspx_page_context.getSession();
			_jspx_out = _jspx_page_context.getOut();
			pageOut = _jspx_out;
			_jspx_out.write("\r\n");
			_jspx_out.write("\r\n");
			
// The servlet path is the first key of every labels lookup below, so the labels are grouped per
// page; the bundle itself is picked by the request locale.
String pageID = (request.getServletPath());
 			UpdatableResourceBundle labels = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request)); 
			
			_jspx_out.write("\r\n");
			
// Read once and used only in the message loop for the message locale. If the session has no "user"
// attribute and that loop body runs, the call throws, and the catch block routes the throwable to
// the error page.
User user = (User) session.getAttribute("user"); 
			
			_jspx_out.write("\r\n");
			_jspx_out.write("<html>\r\n");
			_jspx_out.write("<head>\r\n");
			_jspx_out.write("<title>");
			_jspx_out.print(labels.getString(pageID, "SupplyWebLockedUsers"));
			_jspx_out.write("</title>\r\n");
			_jspx_out.write("<META HTTP-EQUIV=\"Pragma\" CONTENT=\"no-cache\"> \r\n");
			_jspx_out.write("<META HTTP-EQUIV=\"Expires\" CONTENT=\"-1\">\r\n\t");
			_jspx_out.write("<link href=\"../css/");
			_jspx_out.print(JspUtil.getCss(session));
			_jspx_out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n\t");
			_jspx_out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
			_jspx_out.write("</script>\r\n\t");
			_jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
			_jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
			_jspx_out.write("/ValidationRoutines.js\">");
			_jspx_out.write("</script> \r\n\t");
			_jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
			_jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
			_jspx_out.write("/CommonFlds.js\">");
			_jspx_out.write("</script>\r\n\t");
			_jspx_out.write("<script type=\"text/javascript\" src=\"../js/");
			_jspx_out.print(JspUtil.getJavaScriptVersionPrefix(request));
			_jspx_out.write("/title.js\">");
			_jspx_out.write("</script>\r\n\t");
			_jspx_out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
			// The labels are printed inside single-quoted JavaScript string literals, so they go
			// through encodeJavascript rather than plain print.
			_jspx_out.print(JspUtil.encodeJavascript(labels.getString(pageID, "SupplyWEB")));
			_jspx_out.write("';\r\n\t\tvar subTitleText='");
			_jspx_out.print(JspUtil.encodeJavascript(labels.getString(pageID, "LockedUsers")));
			_jspx_out.write("';\t\t\r\n\t");
			_jspx_out.write("</script>\r\n");
			_jspx_out.write("<style type=\"text/css\">\r\n\tth a { font-size:xx-small; }\r\n");
			_jspx_out.write("</style>\r\n");
			_jspx_out.write("</head>\r\n");
			_jspx_out.write("<body onload=\"checkHtmlEdit('");
			_jspx_out.print(request.getServletPath());
			_jspx_out.write("');showTitle();\">\r\n\r\n");
			// message list loop
			{
				// loopTagClass is resolved through class$ on first use and cached in the static
				// field. The setters name the collection attribute and the item attribute, and the
				// body reads the current item back through findAttribute under that same name.
				LoopTag _jspx_th_siwebtaglib_Loop_0 = (LoopTag) loopTagPool.get(loopTagClass == null ? loopTagClass = class$("com.zalvoto.supplyWeb.taglib.list.LoopTag") : loopTagClass);
				_jspx_th_siwebtaglib_Loop_0.setPageContext(_jspx_page_context);
				_jspx_th_siwebtaglib_Loop_0.setParent(null);
				_jspx_th_siwebtaglib_Loop_0.setCollectionName("messageList");
				_jspx_th_siwebtaglib_Loop_0.setItemName("message");
				_jspx_th_siwebtaglib_Loop_0.setClassName("com.zalvoto.supplyWeb.util.Message");
				int _jspx_eval_siwebtaglib_Loop_0 = _jspx_th_siwebtaglib_Loop_0.doStartTag();
				// SKIP_BODY skips the body entirely. EVAL_BODY_INCLUDE writes the body straight to
				// the current writer. Any other result pushes a BodyContent, so body output is
				// buffered for the tag until popBody at the end.
				if (_jspx_eval_siwebtaglib_Loop_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					Object var_message = null;
					if (_jspx_eval_siwebtaglib_Loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
						BodyContent out = _jspx_page_context.pushBody();
						_jspx_out = out;
						_jspx_th_siwebtaglib_Loop_0.setBodyContent(out);
						// setBodyContent has to come before doInitBody so the tag already holds
						// its buffer when initialization runs.
						_jspx_th_siwebtaglib_Loop_0.doInitBody();
					}
					var_message = (Message) _jspx_page_context.findAttribute("message");
					do
				{
						_jspx_out.write("\r\n");
						_jspx_out.write("<p class=\"message\">");
						_jspx_out.print(((Message) var_message).getMessage(user.getLocale()));
						_jspx_out.write("</p>\r\n");
						// Only EVAL_BODY_AGAIN repeats the body. The item is looked up again after
						// each pass because the tag exposes the next element under the same
						// attribute name.
						int evalDoAfterBody = _jspx_th_siwebtaglib_Loop_0.doAfterBody();
						if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
							break;
						}
						var_message = (Message) _jspx_page_context.findAttribute("message");
					}
				while (true);
					// This mirrors the push above: without popBody, the rest of the page would be
					// written into the tag's body buffer instead of the page writer.
					if (_jspx_eval_siwebtaglib_Loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
						_jspx_out = _jspx_page_context.popBody();
					}
				}
				if (_jspx_th_siwebtaglib_Loop_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
					return;
				}
				loopTagPool.reuse(_jspx_th_siwebtaglib_Loop_0);
			}
			_jspx_out.write("\t\r\n");
			_jspx_out.write("<h4>");
			_jspx_out.print(labels.getString(pageID, "UserList"));
			_jspx_out.write("</h4>\r\n");
			_jspx_out.write("<table>\r\n\t");
			_jspx_out.write("</tr>\r\n\t");
			_jspx_out.write("<tr>\r\n\t\t");
			_jspx_out.write("<th width=\"20\">");
			_jspx_out.print(labels.getString(pageID, "Unlock"));
			_jspx_out.write("</th>\r\n\t\t");
			_jspx_out.write("<th>");
			_jspx_out.print(labels.getString(pageID, "UserName"));
			_jspx_out.write("</th>\t\r\n\t\t");
			_jspx_out.write("<th>");
			_jspx_out.print(labels.getString(pageID, "LoginId"));
			_jspx_out.write("</th>\r\n\t\t");
			_jspx_out.write("<th>");
			_jspx_out.print(labels.getString(pageID, "Admin"));
			_jspx_out.write("</th>\r\n\t\t");
			_jspx_out.write("<th>");
			_jspx_out.print(labels.getString(pageID, "Locked"));
			_jspx_out.write("</th>\r\n\t");
			_jspx_out.write("</tr>\r\n\t ");
			// This counter numbers the per-user forms. The first user gets form id "m0", the
			// second "m1", and so on, and it is incremented only after the row's onclick
			// references are written, so they name their own form.
			int count = 0;
			_jspx_out.write("\r\n");
			// locked user loop, one form per user
			{
				// This is the same handler lifecycle as the message loop, now over
				// "lockedUserCollection", with each element exposed as "uc".
				LoopTag _jspx_th_siwebtaglib_Loop_2 = (LoopTag) loopTagPool.get(loopTagClass == null ? loopTagClass = class$("com.zalvoto.supplyWeb.taglib.list.LoopTag") : loopTagClass);
				_jspx_th_siwebtaglib_Loop_2.setPageContext(_jspx_page_context);
				_jspx_th_siwebtaglib_Loop_2.setParent(null);
				_jspx_th_siwebtaglib_Loop_2.setCollectionName("lockedUserCollection");
				_jspx_th_siwebtaglib_Loop_2.setItemName("uc");
				_jspx_th_siwebtaglib_Loop_2.setClassName("com.zalvoto.supplyWeb.dao.ez.EzUserContactBean");
				int _jspx_eval_siwebtaglib_Loop_2 = _jspx_th_siwebtaglib_Loop_2.doStartTag();
				if (_jspx_eval_siwebtaglib_Loop_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
					Object uc = null;
					if (_jspx_eval_siwebtaglib_Loop_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
						BodyContent out = _jspx_page_context.pushBody();
						_jspx_out = out;
						_jspx_th_siwebtaglib_Loop_2.setBodyContent(out);
						_jspx_th_siwebtaglib_Loop_2.doInitBody();
					}
					uc = (EzUserContactBean) _jspx_page_context.findAttribute("uc");
					do
				{
						_jspx_out.write("\r\n\r\n");
						_jspx_out.write("<form action=\"\" id=\"");
						_jspx_out.print("m" + count);
						_jspx_out.write("\">\r\n\t");
						_jspx_out.write("<tr>\r\n\t\t");
						// The form's action starts empty. Clicking the cell sets it to
						// showUnlockUser and submits, which sends the hidden fields written after
						// the row.
						_jspx_out.write("<td align=\"center\" class=\"menuTitle\" onClick=\"document.forms['");
						_jspx_out.print("m" + count);
						_jspx_out.write("'].action='showUnlockUser';document.forms['");
						_jspx_out.print("m" + count);
						_jspx_out.write("'].submit();\">");
						_jspx_out.write("<img alt=\"");
						_jspx_out.print(labels.getString(pageID, "Unlock"));
						_jspx_out.write("\" src=\"../images/edit.gif\" border=\"0\">");
						_jspx_out.write("</td>\r\n\t\t");
						_jspx_out.write("<td>");
						JspUtil.print(((EzUserContactBean) uc).getUserNm(), _jspx_out);
						_jspx_out.write("</td>\r\n\t\t");
						_jspx_out.write("<td>");
						JspUtil.print(((EzUserContactBean) uc).getLoginIdTx(), _jspx_out);
						_jspx_out.write("</td>\r\n\t\t\t\t\t");
						// Both branches write one cell, so each row keeps five cells to match the
						// five header columns.
						if (((EzUserContactBean) uc).getAdminYn()) {
							_jspx_out.write("\r\n\t\t");
							_jspx_out.write("<td>");
							_jspx_out.write("<img src=\"../images/check.gif\" width=\"12\" height=\"9\" border=\"0\" alt=\"\">");
							_jspx_out.write("</td>\r\n\t\t\t\t\t");
						} else {
							_jspx_out.write("\t\r\n\t\t");
							_jspx_out.write("<td>");
							_jspx_out.write("</td>\r\n\t\t\t\t\t");
						}
						_jspx_out.write("\r\n\t\t\t\t\t");
						// The Locked column shows the update timestamp when one is set and stays
						// empty when it is null.
						if (((EzUserContactBean) uc).getUpdateTs() != null) {
							_jspx_out.write("\r\n\t\t");
							_jspx_out.write("<td>");
							_jspx_out.print(((EzUserContactBean) uc).getUpdateTs());
							_jspx_out.write("</td>\r\n\t\t\t\t\t");
						} else {
							_jspx_out.write("\t\r\n\t\t");
							_jspx_out.write("<td>");
							_jspx_out.write("</td>\r\n\t\t\t\t\t");
						}
						_jspx_out.write("\r\n\t\t\r\n\t");
						_jspx_out.write("</tr>\r\n\t");
						// These hidden fields carry the contact, buyer and supplier ids and the
						// user name to showUnlockUser; only the form for the clicked row is
						// submitted.
						_jspx_out.write("<input type=\"hidden\" name=\"userContactId\" value=\"");
						_jspx_out.print(((EzUserContactBean) uc).getEzUserContactId());
						_jspx_out.write("\">\t\r\n\t");
						_jspx_out.write("<input type=\"hidden\" name=\"buyerId\" value=\"");
						_jspx_out.print(((EzUserContactBean) uc).getEzBuyerId());
						_jspx_out.write("\">\t\r\n\t");
						_jspx_out.write("<input type=\"hidden\" name=\"supplierId\" value=\"");
						_jspx_out.print(((EzUserContactBean) uc).getEzSupplierId());
						_jspx_out.write("\">\t\r\n\t");
						_jspx_out.write("<input type=\"hidden\" name=\"userName\" value=\"");
						JspUtil.print(((EzUserContactBean) uc).getUserNm(), _jspx_out);
						_jspx_out.write("\">\r\n");
						_jspx_out.write("</form>\r\n");
						// The increment follows the last use of count in this row, so the next
						// pass builds the ids for the next form.
						++count;
						_jspx_out.write("\r\n");
						int evalDoAfterBody = _jspx_th_siwebtaglib_Loop_2.doAfterBody();
						if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN) {
							break;
						}
						uc = (EzUserContactBean) _jspx_page_context.findAttribute("uc");
					}
				while (true);
					if (_jspx_eval_siwebtaglib_Loop_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
					{
						_jspx_out = _jspx_page_context.popBody();
					}
				}
				if (_jspx_th_siwebtaglib_Loop_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
					return;
				}
				// The handler goes back to the pool only after doEndTag, so the next request can
				// take it again.
				loopTagPool.reuse(_jspx_th_siwebtaglib_Loop_2);
			}
			_jspx_out.write("\r\n");
			_jspx_out.write("</table>\r\n");
			_jspx_out.write("</body>\r\n");
			_jspx_out.write("</html>");
		} catch (Throwable t) {
			// _jspx_out may still point at a pushed BodyContent if the throwable came from inside
			// a loop body. Switching back to the page writer makes the clear act on the page's own
			// buffer, and a buffer size of 0 means there is nothing to clear.
			_jspx_out = pageOut;
			if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
				_jspx_out.clearBuffer();
			}
			if (_jspx_page_context != null) {
				// This hands the throwable to the error page named when the page context was
				// created.
				_jspx_page_context.handlePageException(t);
			}
			return;
		} finally {
			// It runs on every exit, including the SKIP_PAGE returns and the catch path, so each
			// page context obtained from the factory is released.
			if (_jspxFactory != null) {
				_jspxFactory.releasePageContext(_jspx_page_context);
			}
		}
	}

	
	
	
	/**
	 * Loads a class by name and rethrows a missing class as NoClassDefFoundError, an Error rather
	 * than a checked exception. The loops use it only to fill loopTagClass.
	 */
	static Class class$(String s) {
		Class class1;
		try {
			class1 = Class.forName(s);
		} catch (ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
		return class1;
	}
	/**
	 * Stays null until the first loop resolves it; later requests reuse the cached Class without
	 * another lookup.
	 */
	static Class loopTagClass;

}
