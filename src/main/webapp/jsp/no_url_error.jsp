<%--
  Shown by the main servlet for a request whose URL has no url-mapping (WEB-INF/conf/urlMapping.xml).
  The request attribute javax.servlet.jsp.jspException holds message 101.
--%><%@ page contentType="text/html; charset=UTF-8" isErrorPage="true"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle"
%><%
    response.setStatus(HttpServletResponse.SC_NOT_FOUND);
    String pageName = "/jsp/no_url_error.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = (l == null) ? null : l.getString(pageName, "title");
    String text = (l == null) ? null : l.getString(pageName, "text");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= JspUtil.encodeHtml(title == null ? "Page not found" : title) %></title>
</head>
<body>
<h1><%= JspUtil.encodeHtml(title == null ? "Page not found" : title) %></h1>
<%= JspUtil.encodedException(request) %>
<p><%= JspUtil.encodeHtml(text == null ? "" : text) %></p>
<p><a href="<%= request.getContextPath() %>/account/showLogin"><%= JspUtil.encodeHtml(l == null || l.getString(pageName, "login") == null ? "Login" : l.getString(pageName, "login")) %></a></p>
</body>
</html>
