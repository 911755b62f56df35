<%--
  A locked user to unlock (screen /jsp/account/unlockUser.jsp, filled by
  AccountPresenter.showUnlockUser); posts to /account/unlockUser.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle, com.zalvoto.supplyWeb.util.Message,
            com.zalvoto.supplyWeb.account.User, java.util.Collection, java.util.Iterator"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
%><%
    String pageName = "/jsp/account/unlockUser.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Collection messageList = (Collection) request.getAttribute("messageList");
    String root = request.getContextPath();
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Unlock user") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Unlock user") %></h1>
<%= JspUtil.encodedException(request) %>
<% for (Iterator it = (messageList == null) ? null : messageList.iterator(); it != null && it.hasNext();) { %>
<p><%= JspUtil.encodeHtml(((Message) it.next()).getMessage(user.getLocale())) %></p>
<% } %>
<form method="post" action="<%= root %>/account/unlockUser">
<input type="hidden" name="userContactId" value="<%= request.getAttribute("userContactId") == null ? "" : request.getAttribute("userContactId") %>">
<p><%= request.getAttribute("userName") == null ? "" : request.getAttribute("userName") %>
  (<%= request.getAttribute("buyerSupplierName") == null ? "" : request.getAttribute("buyerSupplierName") %>)</p>
<p><input type="submit" value="<%= text(l, pageName, "unlock", "Unlock") %>"></p>
</form>
<p><a href="<%= root %>/account/listLockedUsers"><%= text(l, pageName, "list", "Locked users") %></a></p>
</body>
</html>
