<%--
  The global error page: the main servlet and the pages forward here when a request fails. The
  request attribute javax.servlet.jsp.jspException holds the exception; "errorCode=500" in the
  query marks a timed-out session.
--%><%@ page contentType="text/html; charset=UTF-8" isErrorPage="true"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle"
%><%
    String pageName = "/jsp/error.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = (l == null) ? null : l.getString(pageName, "title");
    String timeout = ("500".equals(request.getParameter("errorCode")) && l != null) ? l.getString(pageName, "sessionTimeout") : null;
    String login = (l == null) ? null : l.getString(pageName, "login");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= JspUtil.encodeHtml(title == null ? "Error" : title) %></title>
</head>
<body>
<h1><%= JspUtil.encodeHtml(title == null ? "Error" : title) %></h1>
<% if (timeout != null) { %><p class="message"><%= JspUtil.encodeHtml(timeout) %></p><% } %>
<%= JspUtil.encodedException(request) %>
<p><a href="<%= request.getContextPath() %>/account/showLogin"><%= JspUtil.encodeHtml(login == null ? "Login" : login) %></a></p>
</body>
</html>
