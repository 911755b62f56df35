<%--
  The signed-in user's new password (screen /jsp/account/changePassword.jsp, filled by
  AccountPresenter.showChangePassword); posts to /account/changePassword.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle, com.zalvoto.supplyWeb.util.Message,
            com.zalvoto.supplyWeb.account.User, java.util.Collection, java.util.Iterator"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
%><%
    String pageName = "/jsp/account/changePassword.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Collection messageList = (Collection) request.getAttribute("messageList");
    String root = request.getContextPath();
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Change password") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Change password") %></h1>
<%= JspUtil.encodedException(request) %>
<% for (Iterator it = (messageList == null) ? null : messageList.iterator(); it != null && it.hasNext();) { %>
<p><%= JspUtil.encodeHtml(((Message) it.next()).getMessage(user.getLocale())) %></p>
<% } %>
<form method="post" action="<%= root %>/account/changePassword">
<p><label><%= text(l, pageName, "currentPasswordTx", "Current password") %> <input type="password" name="currentPasswordTx"></label></p>
<p><label><%= text(l, pageName, "newPasswordTx", "New password") %> <input type="password" name="newPasswordTx"></label></p>
<p><label><%= text(l, pageName, "confirmPasswordTx", "New password again") %> <input type="password" name="confirmPasswordTx"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Change password") %>"></p>
</form>
<p><a href="<%= root %>/account/menu"><%= text(l, pageName, "menu", "Menu") %></a></p>
</body>
</html>
