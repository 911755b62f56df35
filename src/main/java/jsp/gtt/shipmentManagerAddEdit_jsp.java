/*
 * Renders the add/edit form for a shipment manager: contact fields, a host profile dropdown, a
 * role-filtered pair of user lists and a pair of facility lists. _jspService reads the session
 * user and several request attributes: shipmentManager, profileList, userRoleCollection,
 * userCollection, ezNonAssignedFacilityBeanList and ezFacilityBeanList. It then writes the HTML
 * through the page context's writer. When shipmentManager is present, its values prefill the
 * fields and decide which users and facilities start in the Selected lists; otherwise the form
 * starts empty with id 0. Text placed in HTML goes through escapeHtml, while text placed inside
 * script string literals goes through JspUtil.encodeJavascript.
 */
package jsp.gtt;

import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.se.SeUserRoleRstrctViewBean;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * Servlet page whose container calls _jspService once per request; the tag handler pool field is
 * shared by every request served by this instance.
 */
public class shipmentManagerAddEdit_jsp extends org.apache.jasper.runtime.HttpJspBase
{

	public String getServletInfo()
	{
		return "Inventory Projection Indicator Add Edit page";
	}

	public java.util.List getIncludes()
	{
		return _jspx_includes;
	}

	/**
	 * Releases the pooled loop tag handlers when the page is taken out of service, so no request
	 * may run after this.
	 */
	public void _jspDestroy()
	{
		_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
				.release();
	}

	/**
	 * Builds the whole response in one pass, top to bottom; any Throwable is caught and passed to
	 * handlePageException, which uses the ../error.jsp page registered below.
	 */
	public void _jspService(javax.servlet.http.HttpServletRequest request,
			javax.servlet.http.HttpServletResponse response)
			throws java.io.IOException, javax.servlet.ServletException
	{
		javax.servlet.jsp.JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		javax.servlet.http.HttpSession session = null;
		javax.servlet.ServletContext application = null;
		javax.servlet.ServletConfig config = null;
		javax.servlet.jsp.JspWriter out = null;
		Object page = this;
		javax.servlet.jsp.JspWriter _jspx_out = null;
		try
		{
			_jspxFactory = javax.servlet.jsp.JspFactory.getDefaultFactory();
			// The content type and charset are set before the page context is created, so the
			// writer obtained from it encodes in UTF-8.
			response.setContentType("text/html; charset=UTF-8");
			// Page context arguments: error page ../error.jsp, session required, an 8192-byte
			// output buffer and autoflush on.
			pageContext = _jspxFactory.getPageContext(this, request, response,
					"../error.jsp", true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Keeps the top-level writer so the catch block can restore it, even if pushBody left
			// out pointing at a body buffer.
			_jspx_out = out;

			//Variable definitions
			out.print(JspUtil.getDocType(request));
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");
			out.write("\r\n");

			// The servlet path is the key namespace for every hrb.getString lookup, so all labels
			// on this page come from the same page-specific set.
			String url = request.getServletPath();

			UpdatableResourceBundle hrb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

			out.write("\r\n");

			// The page expects a logged-in user in the session, because user.getLocale() is called
			// below without a null check.
			com.zalvoto.supplyWeb.account.User user = (com.zalvoto.supplyWeb.account.User) session.getAttribute("user");

			out.write("\r\n");
			out.write("<html>\r\n");
			out.write("<head>\r\n\t");
			out
					.write("<meta http-equiv=\"Pragma\" content=\"no-cache\" />\r\n\t");
			out.write("<meta http-equiv=\"Expires\" content=\"-1\" />\r\n    ");
			out.write("<link href=\"../css/");
			out.print(JspUtil.getCss(session));
			out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n    ");
			out
					.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
			out.write("</script>\r\n    ");
			out.write("<script type=\"text/javascript\" src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/ValidationRoutines.js\">");
			out.write("</script>\r\n    ");
			out.write("<script type=\"text/javascript\" src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/ListBoxUtils.js\">");
			out.write("</script>\r\n    ");
			out.write("<script type=\"text/javascript\" src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/CommonFlds.js\">");
			out.write("</script>\r\n    ");
			out.write("<script type=\"text/javascript\" src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/title.js\">");
			out.write("</script>\r\n    ");
			out.write("<script type=\"text/javascript\" src=\"../js/");
			out.print(JspUtil.getJavaScriptVersionPrefix(request));
			out.write("/goto.js\">");
			out.write("</script>\r\n    ");
			// Localized titles are JavaScript-encoded because they are inserted inside
			// single-quoted script literals.
			out.write("<script type=\"text/javascript\">\r\n        var titleText = '");
			out
					.print(JspUtil.encodeJavascript(hrb.getString(url,
							"GlobalTrackTrace")));
			out.write("';\r\n        var subTitleText = '");
			out
					.print(JspUtil.encodeJavascript(hrb.getString(url,
							"SetUpShipmentManagers")));
			// setUsers finds the index i where roleNames[i] equals the chosen role value. It
			// clears shipmentUsersList by removing option 0 once per original option, then refills
			// it from roles[i], skipping any id already present in selectedUsersList. The roles
			// and roleNames arrays are written later in the body, so this only works once the page
			// has loaded.
			out
					.write("';\r\n\tvar thisHelpPage='12030';\t\r\n        function setUsers(which) {\r\n            for(var i = 0; i ");
			out
					.write("< roleNames.length; i++){\r\n                if(roleNames[i] == which){\r\n                    var len = document.forms[0].shipmentUsersList.options.length;\r\n                    for(var j = 0; j");
			out
					.write("< len; j++){\r\n                        document.forms[0].shipmentUsersList.options.remove(0);\r\n                    }\r\n                    for(var j = 0; j ");
			out
					.write("< roles[i].length; j++){\r\n                        var flag = true;\r\n                        for(var k = 0; k ");
			// validateAll runs validateFrm first, then requires at least one entry in each of the
			// Selected users and Selected facilities lists. It alerts and focuses the empty list,
			// returning false so the submit is blocked.
			out
					.write("< document.forms[0].selectedUsersList.length; k++){\r\n                            if(document.forms[0].selectedUsersList.options[k].value == roles[i][j][0]){\r\n                                flag = false;\r\n                            }\r\n                        }\r\n                        if(flag){\r\n                            var option = new Option(roles[i][j][1],roles[i][j][0]);\r\n                            document.forms[0].shipmentUsersList.options.add(option,document.forms[0].shipmentUsersList.options.length);\r\n                        }\r\n                    }\r\n                }\r\n            }\r\n\t}\r\n\t\t\r\n\tfunction validateAll(frmThis){\r\n            if(validateFrm(frmThis)){\r\n                if(isListEmpty(frmThis.selectedUsersList)){\r\n                    alert('");
			out
					.print(JspUtil.encodeJavascript(hrb.getString(url,
							"Pleaseselectauser")));
			out
					.write("');\r\n                    frmThis.selectedUsersList.focus();\r\n                    return false;\r\n                }\r\n\t\tif(isListEmpty(frmThis.selectedFacilities)){\r\n                    alert('");
			out
					.print(JspUtil.encodeJavascript(hrb.getString(url,
							"Pleaseselectafacility")));
			// alertSelection returns false and shows "Pleaseselecta + option + tomove" when
			// nothing in selectBox is highlighted (selectedIndex below 0); otherwise it returns
			// true.
			out
					.write("');\r\n                    frmThis.selectedFacilities.focus();\r\n                    return false;\r\n                }                \r\n            }else{\r\n                return false;\r\n            }\r\n\t}\r\n\tfunction alertSelection(selectBox, option){\r\n            \r\n            if(selectBox.selectedIndex ");
			out.write("< 0){\r\n                alert(\"");
			out.print(JspUtil.encodeJavascript(hrb.getString(url,
					"Pleaseselecta")));
			out.write("\" + option + \" ");
			out.print(JspUtil.encodeJavascript(hrb.getString(url, "tomove")));
			out
					.write("\");\r\n                selectBox.focus();\r\n                return false;\r\n            }else{\r\n                return true;\r\n            }\r\n        }\r\n     ");
			out.write("</script>\r\n");
			out.write("</head>\r\n");
			// On load, checkHtmlEdit receives the servlet path, and then showTitle runs.
			out
					.write("<body class=\"filter\" onload=\"checkHtmlEdit('");
			out.print(request.getServletPath());
			out.write("');showTitle();\">\r\n\r\n");
			//  supplyWeb:loop
			com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_supplyWeb_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
					.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
			// The loop tag walks the request-scoped messageList and exposes each item as the page
			// attribute "message" of type Message; the handler came from the pool and is returned
			// to it after doEndTag.
			_jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
			_jspx_th_supplyWeb_loop_0.setParent(null);
			_jspx_th_supplyWeb_loop_0.setCollectionName("messageList");
			_jspx_th_supplyWeb_loop_0.setItemName("message");
			_jspx_th_supplyWeb_loop_0
					.setClassName("com.zalvoto.supplyWeb.util.Message");
			int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0
					.doStartTag();
			// SKIP_BODY means the body is not rendered at all. Any result other than
			// EVAL_BODY_INCLUDE means the body is buffered through pushBody, and that buffer must
			// be popped after the loop so out points at the page writer again.
			if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY)
			{
				com.zalvoto.supplyWeb.util.Message message = null;
				if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
				{
					out = pageContext.pushBody();
					_jspx_th_supplyWeb_loop_0.setBodyContent((javax.servlet.jsp.tagext.BodyContent) out);
					_jspx_th_supplyWeb_loop_0.doInitBody();
				}
				// The current message is read before the first pass and again after each
				// doAfterBody, because the tag replaces the attribute for each item.
				message = (com.zalvoto.supplyWeb.util.Message) pageContext.findAttribute("message");
				do
				{
					out.write("\r\n");
					out.write("<p class=\"message\">");
					// Each message is printed in the session user's locale.
					JspUtil.print(message.getMessage(user.getLocale()), out);
					out.write("</p>\r\n");
					int evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
					message = (com.zalvoto.supplyWeb.util.Message) pageContext.findAttribute("message");
					// The body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
					if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
						break;
				} while (true);
				if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
					out = pageContext.popBody();
			}
			// SKIP_PAGE stops the rest of the page from being written; the finally block still
			// releases the page context.
			if (_jspx_th_supplyWeb_loop_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
				return;
			// Returns the handler to the pool so a later request can reuse it.
			_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className
					.reuse(_jspx_th_supplyWeb_loop_0);
			out.write("\r\n\r\n");

			// Defaults for adding a manager: id 0, empty text, no associated users and an empty
			// facility map. These produce a blank form with nothing preselected.
			long ShipManagerId = 0;
			String txtShipManagerName = "";
			String txtShipManagerEmail = "";
			String txtShipManagerPhone = "";
			String txtShipManagerFax = "";
			long HostProfileId = 0;
			long[] associatedUserList = new long[0];
			HashMap buyerFacilityMap = new HashMap(); // buyers and their facilities

			// A shipmentManager request attribute means the page is editing an existing manager.
			com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ShipmentManager shipMgr = (com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ShipmentManager) request.getAttribute("shipmentManager");

			if (shipMgr != null)
			{
				ShipManagerId = shipMgr.getId();
				// Null fields become "" because escapeHtml turns null into the text "null".
				txtShipManagerName = (shipMgr.getName() != null ? shipMgr.getName() : "");
				txtShipManagerEmail = (shipMgr.getEmailAddress() != null ? shipMgr.getEmailAddress() : "");
				txtShipManagerPhone = (shipMgr.getPhoneNumber() != null ? shipMgr.getPhoneNumber() : "");
				txtShipManagerFax = (shipMgr.getFaxNumber() != null ? shipMgr.getFaxNumber() : "");
			    HostProfileId = shipMgr.getHostProfileId();
				associatedUserList = (shipMgr.getAssociatedUserList() != null ? shipMgr.getAssociatedUserList() : new long[0]);
				// Later code reads the map's keys as Long and its values as Long[] facility ids;
				// the 10L argument is passed through unchanged.
				buyerFacilityMap = shipMgr.getBuyerFacilityList(10L);
			}

			// The whole form is rendered only when profileList is non-null; otherwise the body
			// holds just the messages.
			java.util.Collection profileList = (java.util.Collection) request.getAttribute("profileList");
			
			if (profileList != null)
			{

				out.write("\r\n");
				out.write("<h3>");
				out.print(hrb.getString(url, "ShipmentManager"));
				out.write("</h3>\r\n");
				out.write("<h4>");
				out.print(hrb.getString(url, "ContactInformation"));
				out.write("</h4>\r\n");
				out
						.write("<form method=\"post\" action='createProfile' onsubmit='selectAll(this.selectedUsersList);selectAll(this.selectedFacilities);return validateAll(this);'>\r\n");

				// Posts 0 when adding and the existing manager id when editing.
				out.write("<input type=\"hidden\" name=\"hidShipManagerId\" value=\"");
				out.print(ShipManagerId);
				out.write("\">\r\n");
				
				out.write("<table>\r\n\t");
				out.write("<tr>\r\n\t\t");
				out
						.write("<th class=\"required\">");
				out.print(hrb.getString(url, "Name"));
				out.write("</th>\r\n\t\t");
				out.write("<td>");
				out.write("<input type=\"text\" name=\"txtShipManagerName\" value='");
				// This value sits in a single-quoted attribute, and escapeHtml encodes ' as &#39;,
				// so an apostrophe in the name cannot end the attribute early.
				out.print(escapeHtml(txtShipManagerName));
				out.write("' maxlength=\"20\">");
				out.write("</td>\r\n\t");
				out.write("</tr>\r\n        ");
				// Focuses the name field as soon as it exists; forms[0] assumes this form is the
				// first on the page.
				out
						.write("<Script language='JavaScript'>\r\n            document.forms[0].txtShipManagerName.focus();\r\n        ");
				out.write("</script>\r\n\t");
				out.write("<tr>\r\n\t\t");
				out.write("<th width=\"25%\" class=\"required\">");
				out.print(hrb.getString(url, "Email"));
				out.write("</th>\r\n\t\t");
				out.write("<td width=\"75%\">");
				out
						.write("<INPUT TYPE=\"text\" name=\"txtEmail\" value=\"");
				out.print(escapeHtml(txtShipManagerEmail));
				out.write("\" size=\"20\">");
				out.write("</td>\r\n\t");
				out.write("</tr>\r\n\t");
				out.write("<tr>\r\n\t\t");
				out.write("<th>");
				out.print(hrb.getString(url, "Phone"));
				out.write("</th>\r\n\t\t");
				out.write("<td>");
				out
						.write("<INPUT TYPE=\"text\" name=\"txtPhone\" value=\"");
				out.print(escapeHtml(txtShipManagerPhone));
				out.write("\" size=\"20\">");
				out.write("</td>\r\n\t");
				out.write("</tr>\r\n\t");
				out.write("<tr>\r\n\t\t");
				out.write("<th>");
				out.print(hrb.getString(url, "Fax"));
				out.write("</th>\r\n\t\t");
				out.write("<td>");
				out
						.write("<INPUT TYPE=\"text\" NAME=\"txtFax\" value=\"");
				out.print(escapeHtml(txtShipManagerFax));
				out.write("\" size=\"20\">");
				out.write("</td>\t\t\t\r\n\t");
				out.write("</tr>\r\n\t");
				out.write("<tr>\r\n\t\t");
				out.write("<th class=\"required\">");
				out.print(hrb.getString(url, "HostProfile"));
				out.write("</th>\r\n\t\t");
				out.write("<td>\r\n\t\t\t");
				out.write("<select name=\"selHost\">\r\n\t\t\t\t");
				// -1 is the "choose one" entry, used when no host profile is picked.
				out.write("<option value=\"-1\">");
				out.print(hrb.getString(url, "ChooseOne"));
				out.write("</option>\r\n");
				if (profileList != null)
				{
					Iterator it = profileList.iterator();
					com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean profileBean = null;
					while (it.hasNext())
					{
						profileBean = (com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean) it.next();
						out.print("<option value='" + profileBean.getGwHostProfileId() + "' ");
						// The HostProfileId > 0 guard means a new manager (id 0) preselects
						// nothing. For example, HostProfileId 7 marks only the option whose
						// profile id is 7 as selected.
						if ((HostProfileId > 0) && (HostProfileId == profileBean.getGwHostProfileId()))
							out.print("selected");
						out.print(">");
						out.println(escapeHtml(profileBean.getHostNm()) + "</option>");

					}
				}
				out.write("\t\t\r\n\t\t\t");
				out.write("</select>\r\n\t\t");
				out.write("</td>\r\n\t");
				out.write("</tr>\r\n");
				out.write("</table>\r\n");
				out.write("<h4>");
				out.print(hrb.getString(url, "Users"));
				out.write("</h4>\r\n");
				out.write("<table>\r\n\t");
				out.write("<tbody>\r\n\t\t");
				out.write("<tr>\r\n\t\t\t");
				out.write("<th>");
				out.print(hrb.getString(url, "Role"));
				out.write("</th>\r\n\t\t\t");
				out.write("<td colspan=\"2\">\r\n\t\t\t\t");
				out
						.write("<select name=\"roles\" onchange=\"setUsers(this.value);\">\r\n\t\t\t\t\t");
				// The All option's value -1 matches roleNames[0] = '-1' below, so choosing All
				// makes setUsers list every user.
				out.write("<option value=\"-1\">");
				out.print(hrb.getString(url, "All"));
				out.write("</option>\r\n");
				Collection seRoleViewList = (Collection) request.getAttribute("userRoleCollection");

				if (seRoleViewList != null)
				{

					Iterator it = seRoleViewList.iterator();
					com.zalvoto.supplyWeb.dao.se.SeBuyerRoleUcViewBean seRoleViewBean = null;
					while (it.hasNext())
					{
						seRoleViewBean = (com.zalvoto.supplyWeb.dao.se.SeBuyerRoleUcViewBean) it.next();
						out.print("<option value='" + seRoleViewBean.getSeRoleId() + "'>");
						// A role label is translated text looked up by its RoleNmTcd code in the
						// user's locale when that code is set, and the raw RoleNm otherwise.
						if (seRoleViewBean.getRoleNmTcd() != null)
						{
							out.println(escapeHtml(com.zalvoto.supplyWeb.util.TcdHolder.getText(seRoleViewBean.getRoleNmTcd().longValue(), user.getLocale())) + "</option>");
						} else
						{
							out.println(escapeHtml(seRoleViewBean.getRoleNm()) + "</option>");
						}

					}
				}
				out.write("\r\n\t\t\t\t");
				out.write("</select>\r\n\t\t\t");
				out.write("</td>\t\r\n\t\t");
				out.write("</tr>\r\n\t\t");
				out.write("<tr>\r\n\t\t\t");
				out.write("<th>");
				out.print(hrb.getString(url, "Available"));
				out.write("</th>\r\n\t\t\t");
				out.write("<th width=\"5\">");
				out.write("</th>\r\n\t\t\t");
				out.write("<th>");
				out.print(hrb.getString(url, "Selected"));
				out.write("</th>\r\n\t\t");
				out.write("</tr>\r\n\t\t");
				out.write("<tr>\r\n\t\t\t");
				out.write("<td>\r\n\t\t\t\t");
				// Available users are those in userCollection that are not already associated with
				// this manager.
				out
						.write("<select name=\"shipmentUsersList\" id=\"userRole-1\" size=\"8\" multiple style=\"width:150px;\">\r\n");

				Collection seUserViewList = (Collection) request.getAttribute("userCollection");

				if (seUserViewList != null)
				{
					Iterator it = seUserViewList.iterator();
					SeUserRoleRstrctViewBean seUserViewBean = null;
					while (it.hasNext())
					{
						seUserViewBean = (SeUserRoleRstrctViewBean) it.next();
						boolean bFlag = false;
						// Each user is checked against the whole associatedUserList. For example,
						// with associated ids [5, 9], user 9 sets bFlag, is left out here and
						// appears in the Selected list instead.
						for (int i = 0; i < associatedUserList.length; i++)
						{
							if (seUserViewBean != null && seUserViewBean.getEzUserContactId().longValue() == associatedUserList[i])
								bFlag = true;
						}

						if ((bFlag == false) && (seUserViewBean != null))
						{
							out.print("<option value='" + seUserViewBean.getEzUserContactId() + "'>");
							out.println(escapeHtml(seUserViewBean.getLoginIdTx()) + "</option>");
						}

					}
				}
				out.write("\r\n\t\t\t\t");
				out.write("</select>\r\n\t\t\t\t");
				// Builds client-side arrays: roles[i][j] holds [contact id, login id] and
				// roleNames[i] holds a role id. Index 0 is All and indexes from 1 follow the order
				// of userRoleCollection.
				out
						.write("<script language='JavaScript'>\r\n                                    var roles = new Array();\r\n                                    var roleNames = new Array(); \r\n");

				if (seUserViewList != null)
				{
					Iterator it = seUserViewList.iterator();
					SeUserRoleRstrctViewBean seUserViewBean = null;
					int k = 0;
					// The All bucket lists every user, associated ones included; setUsers removes
					// those already selected when it rebuilds the list.
					out.println("roles[0] = new Array();");
					out.println("roleNames[0] = '-1';");

					while (it.hasNext())
					{
						seUserViewBean = (SeUserRoleRstrctViewBean) it.next();
						if (seUserViewBean != null)
						{
							out.println("roles[0][" + k + "] = new Array();");
							// Each println ends its line, and that newline is what ends these
							// script statements that have no semicolon.
							out.println("roles[0][" + k + "][0] = '" + seUserViewBean.getEzUserContactId() + "'");
							out.println("roles[0][" + k + "][1] = '" + JspUtil.encodeJavascript(String.valueOf(seUserViewBean.getLoginIdTx())) + "'");
							k++;

						}
					}
				}

				if (seRoleViewList != null)
				{
					// Role buckets start at 1 because index 0 is reserved for All.
					int k = 1;
					Iterator it = seRoleViewList.iterator();
					com.zalvoto.supplyWeb.dao.se.SeBuyerRoleUcViewBean seRoleViewBean = null;
					while (it.hasNext())
					{
						seRoleViewBean = (com.zalvoto.supplyWeb.dao.se.SeBuyerRoleUcViewBean) it.next();
						out.println("roles[" + k + "] = new Array();");
						out.println("roleNames[" + k + "] = '" + seRoleViewBean.getSeRoleId() + "';");

						if (seUserViewList != null)
						{
							Iterator it1 = seUserViewList.iterator();
							SeUserRoleRstrctViewBean seUserViewBean = null;
							int l = 0;
							while (it1.hasNext())
							{
								seUserViewBean = (SeUserRoleRstrctViewBean) it1.next();
								if (seUserViewBean != null && seUserViewBean.getRoleNm() != null)
									if (seRoleViewBean != null && (seRoleViewBean.getRoleNm().intern() == seUserViewBean.getRoleNm().intern()))
									{
										out.println("roles[" + k + "][" + l + "] = new Array();");
										out.println("roles[" + k + "][" + l + "][0] = '" + seUserViewBean.getEzUserContactId() + "';");
										out.println("roles[" + k + "][" + l + "][1] = '" + JspUtil.encodeJavascript(String.valueOf(seUserViewBean.getLoginIdTx())) + "';");
										l++;

									}

							}
						}
						// k advances for every role, even one with no matching users, so roles[k]
						// and roleNames[k] stay aligned with the dropdown order.
						k++;
					}
				}
				out.write("\r\n\t\t\t\t");
				out.write("</script>\r\n\t\t\t");
				out.write("</td>\r\n\t\t\t");
				out.write("<td>\r\n\t\t\t\t");
				// addSelectedToList runs only when alertSelection confirms a user is highlighted.
				out
						.write("<img src=\"../images/move_right.gif\" alt=\"\" vspace=\"1\" border=\"0\" onclick=\"if(alertSelection(document.forms[0].shipmentUsersList, ' ");
				out.print(JspUtil.encodeJavascript(hrb.getString(url, "user")));
				out
						.write("')){addSelectedToList(shipmentUsersList, selectedUsersList);}\">");
				out.write("<br>\r\n\t\t\t\t");
				// Before moving users back, the role filter is reset to All and the Available list
				// is rebuilt, so returned users join the full list rather than a filtered one.
				out
						.write("<img src=\"../images/move_left.gif\" alt=\"\" vspace=\"1\" border=\"0\" onclick=\"document.forms[0].roles.options[0].selected=true;setUsers(document.forms[0].roles.value);if(alertSelection(document.forms[0].selectedUsersList, ' ");
				out.print(JspUtil.encodeJavascript(hrb.getString(url, "user")));
				out
						.write("')){addSelectedToList(selectedUsersList, shipmentUsersList);}\">");
				out.write("<br>\r\n\t\t\t\t");
				out
						.write("<img src=\"../images/move_all_right.gif\" alt=\"\" vspace=\"1\" border=\"0\" onclick=\"addAllToList(shipmentUsersList, selectedUsersList);\">");
				out.write("<br>\r\n\t\t\t\t");
				// Move-all-left does the same reset before moving every selected user back.
				out
						.write("<img src=\"../images/move_all_left.gif\" alt=\"\" vspace=\"1\" border=\"0\" onclick=\"document.forms[0].roles.options[0].selected=true;setUsers(document.forms[0].roles.value);addAllToList(selectedUsersList, shipmentUsersList);\">\r\n\t\t\t");
				out.write("</td>\r\n\t\t\t");
				out.write("<td>\r\n\t\t\t\t");
				out
						.write("<select name=\"selectedUsersList\" size=\"8\" multiple class=\"selectbox\" style=\"width:150px;\">\r\n");
				// Reads the same userCollection again with the opposite test, so the Selected list
				// holds exactly the associated users left out of Available.
				Collection seUserViewList1 = (Collection) request.getAttribute("userCollection");
				if (seUserViewList1 != null)
				{
					Iterator it = seUserViewList1.iterator();
					SeUserRoleRstrctViewBean seUserViewBean = null;
					while (it.hasNext())
					{
						seUserViewBean = (SeUserRoleRstrctViewBean) it.next();
						boolean bFlag = false;
						for (int i = 0; i < associatedUserList.length; i++)
						{
							if (seUserViewBean != null && seUserViewBean.getEzUserContactId().longValue() == associatedUserList[i])
								bFlag = true;
						}

						if ((bFlag == true) && (seUserViewBean != null))
						{
							out.print("<option value='" + seUserViewBean.getEzUserContactId() + "'>");
							out.println(escapeHtml(seUserViewBean.getLoginIdTx()) + "</option>");
						}

					}
				}
				out.write("\r\n\t\t\t\t");
				out.write("</select>\r\n\t\t\t");
				out.write("</td>\r\n\t\t");
				out.write("</tr>\r\n\t");
				out.write("</tbody>\r\n");

				out.write("</table>\r\n");
				out.write("<h4>");
				out.print(hrb.getString(url, "Facilities"));
				out.write("</h4>\r\n");
				out.write("<table>\r\n\t");
				out.write("<thead>\r\n\t\t");
				out.write("<tr>\r\n\t\t\t");
				out.write("<th>");
				out.print(hrb.getString(url, "Available"));
				out.write("</th>\r\n\t\t\t");
				out.write("<th width=\"5\">");
				out.write("</th>\r\n\t\t\t");
				out.write("<th>");
				out.print(hrb.getString(url, "Selected"));
				out.write("</th>\r\n\t\t");
				out.write("</tr>\r\n\t");
				out.write("</thead>\r\n\t");
				out.write("<tbody>\r\n\t\t");
				out.write("<tr>\r\n\t\t\t");
				out.write("<td>\r\n\t\t\t\t");
				out
						.write("<select name=\"availableFacilities\" size=\"8\" multiple style=\"width:150px;\">\r\n\r\n");

//static list using buyerFacilityMap
				Long[] longFacilityArray = new Long[0];
				Iterator it = null;
				if ((buyerFacilityMap != null) && (buyerFacilityMap.size() > 0))
				{
					it = buyerFacilityMap.keySet().iterator();
					if (it.hasNext())
					{
						longFacilityArray = (Long[]) (buyerFacilityMap.get((Long) it.next()));
					}
				}

				// Available facilities come straight from ezNonAssignedFacilityBeanList, with no
				// filtering against longFacilityArray.
				Collection ezFacilityList1 = (Collection) request.getAttribute("ezNonAssignedFacilityBeanList");
				if (ezFacilityList1 != null)
				{
					it = ezFacilityList1.iterator();
					EzFacilityBean ezFacilityBean = null;
					while (it.hasNext())
					{
						ezFacilityBean = (EzFacilityBean) it.next();

						out.print("<option value='" + ezFacilityBean.getEzFacilityId() + "'>");
						out.println(escapeHtml(ezFacilityBean.getFacilityNm()) + "</option>");

					}
				}

				out.write("\r\n\t\t\t\t");
				out.write("</select>\r\n\t\t\t");
				out.write("</td>\r\n\t\t\t");
				out.write("<td>\r\n\t\t\t\t");
				out
						.write("<img src=\"../images/move_right.gif\" alt=\"\" vspace=\"1\" border=\"0\" onclick=\"if(alertSelection(document.forms[0].availableFacilities, ' ");
				out.print(JspUtil.encodeJavascript(hrb.getString(url, "facility")));
				out
						.write("')){addSelectedToList(availableFacilities, selectedFacilities);}\">");
				out.write("<br>\r\n\t\t\t\t");
				out
						.write("<img src=\"../images/move_left.gif\" alt=\"\" vspace=\"1\" border=\"0\" onclick=\"if(alertSelection(document.forms[0].selectedFacilities, ' ");
				out.print(JspUtil.encodeJavascript(hrb.getString(url, "facility")));
				out
						.write("')){addSelectedToList(selectedFacilities, availableFacilities);}\">");
				out.write("<br>\r\n\t\t\t\t");
				out
						.write("<img src=\"../images/move_all_right.gif\" alt=\"\" vspace=\"1\" border=\"0\" onclick=\"addAllToList(availableFacilities, selectedFacilities);\">");
				out.write("<br>\r\n\t\t\t\t");
				out
						.write("<img src=\"../images/move_all_left.gif\" alt=\"\" vspace=\"1\" border=\"0\" onclick=\"addAllToList(selectedFacilities, availableFacilities);\">\r\n\t\t\t");
				out.write("</td>\r\n\t\t\t");
				out.write("<td>\r\n\t\t\t\t");
				out
						.write("<select name=\"selectedFacilities\" size=\"8\" multiple class=\"selectbox\" style=\"width:150px;\">\r\n");
				// Selected facilities are the beans from ezFacilityBeanList whose ids appear in
				// longFacilityArray. For example, an array [3, 8] with beans 3, 4 and 8 shows only
				// 3 and 8.
				Collection ezFacilityList = (Collection) request.getAttribute("ezFacilityBeanList");
				if (ezFacilityList != null)
				{
					Iterator it1 = ezFacilityList.iterator();
					EzFacilityBean ezFacilityBean = null;
					while (it1.hasNext())
					{
						ezFacilityBean = (EzFacilityBean) it1.next();
						//static list is fed from longFacilityArray
						boolean bFlag = false;
						// Each bean is compared against every entry in the array, giving a linear
						// scan per facility.
						for (int i = 0; i < longFacilityArray.length; i++)
						{
							if (((Long) longFacilityArray[i]).longValue() == ezFacilityBean.getEzFacilityId())
								bFlag = true;
						}

						if (bFlag == true)
						{
							out.print("<option value='" + ezFacilityBean.getEzFacilityId() + "'>");
							out.println(escapeHtml(ezFacilityBean.getFacilityNm()) + "</option>");
						}

					}
				}
				out.write("\r\n\t\t\t\t");
				out.write("</select>\r\n\t\t\t");
				out.write("</td>\r\n\t\t");
				out.write("</tr>\r\n\t");
				out.write("</tbody>\r\n");
				out.write("</table>\r\n");

				out.write("<table>\r\n\t");
				out.write("<tr>\r\n\t\t");
				out
						.write("<td align=\"center\" class=\"header\">\r\n\t\t\t");
				out
						.write("<input type=\"submit\" class=\"button\" value=\"");
				out.print(hrb.getString(url, "Save"));
				out.write("\">\r\n\t\t\t");
				out
						.write("<input type=\"button\" class=\"button\" value=\"");
				out.print(hrb.getString(url, "Cancel"));
				// Cancel navigates to stSetupShipmentManagers without submitting the form.
				out
						.write("\" onclick=\"window.location.href='stSetupShipmentManagers'\">\r\n\t\t");
				out.write("</td>\r\n\t");
				out.write("</tr>\r\n");
				out.write("</table>\r\n");
				out.write("</form>\r\n");
			}
			out.write("\r\n");

			out.write("</body>\r\n");
			out.write("</html>\r\n");
		} catch (Throwable t)
		{
			// Restores the top-level writer and discards any buffered output, so the error page
			// starts with an empty response; unbuffered writers are left alone.
			out = _jspx_out;
			if (out != null && out.getBufferSize() != 0)
				out.clearBuffer();
			if (pageContext != null)
				pageContext.handlePageException(t);
		} finally
		{
			// Runs on both success and failure, so the page context is always handed back to the
			// factory.
			if (_jspxFactory != null)
				_jspxFactory.releasePageContext(pageContext);
		}
	}

	/**
	 * String.valueOf turns null into "null", then &, <, >, double quotes and apostrophes are
	 * replaced with entities. For example, A&B's becomes A&amp;B&#39;s. The buffer starts at the
	 * input length and grows as entities lengthen the output.
	 */
	private static String escapeHtml(Object value)
	{
		String s = String.valueOf(value);
		StringBuffer sb = new StringBuffer(s.length());
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			switch (c)
			{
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
	 * One pool per page instance, shared by all requests and released in _jspDestroy.
	 */
	private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new org.apache.jasper.runtime.TagHandlerPool();
	private static java.util.Vector _jspx_includes;
}
