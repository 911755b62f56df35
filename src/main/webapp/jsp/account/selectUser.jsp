<%--
  The owner chooses a company, then a user of it to act as (screen /jsp/account/selectUser.jsp,
  filled by ChangeUserPresenter.onChangeUser); the company goes to /account/showSelectUser
  (COMPANY_SEL), the user to /account/selectUser (ezUserContactId).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle, com.zalvoto.supplyWeb.util.Message,
            com.zalvoto.supplyWeb.account.User, java.util.Collection, java.util.Iterator, com.zalvoto.supplyWeb.presenter.ChangeUserPresenter"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
%><%
    String pageName = "/jsp/account/selectUser.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Collection messageList = (Collection) request.getAttribute("messageList");
    String root = request.getContextPath();
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Select user") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Select user") %></h1>
<%= JspUtil.encodedException(request) %>
<% for (Iterator it = (messageList == null) ? null : messageList.iterator(); it != null && it.hasNext();) { %>
<p><%= JspUtil.encodeHtml(((Message) it.next()).getMessage(user.getLocale())) %></p>
<% } %>
<% String companySel = (String) request.getAttribute("COMPANY_SEL"); String[] lists = {"buyers", "suppliers"}; %>
<form method="get" action="<%= root %>/account/showSelectUser">
<p><select name="COMPANY_SEL">
<% for (int i = 0; i < lists.length; i++) { Collection list = (Collection) request.getAttribute(lists[i]);
     for (Iterator it = (list == null) ? null : list.iterator(); it != null && it.hasNext();) { Object company = it.next();
       String value = ChangeUserPresenter.optionValue(company, lists[i], user.getLocale()); %>
<option value="<%= JspUtil.encodeHtml(value) %>" <%= JspUtil.encodeHtml(value).equals(companySel) ? "selected" : "" %>><%= JspUtil.encodeHtml(ChangeUserPresenter.displayText(company, lists[i], user.getLocale())) %></option>
<% } } %>
</select> <input type="submit" value="<%= text(l, pageName, "company", "Show users") %>"></p>
</form>
<form method="post" action="<%= root %>/account/selectUser">
<p><select name="ezUserContactId">
<% Collection users = (Collection) request.getAttribute("users");
   for (Iterator it = (users == null) ? null : users.iterator(); it != null && it.hasNext();) { Object contact = it.next(); %>
<option value="<%= ChangeUserPresenter.optionValue(contact, "users", user.getLocale()) %>"><%= JspUtil.encodeHtml(ChangeUserPresenter.displayText(contact, "users", user.getLocale())) %></option>
<% } %>
</select> <input type="submit" value="<%= text(l, pageName, "select", "Act as this user") %>"></p>
</form>
</body>
</html>
