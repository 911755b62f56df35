<%--
  The login screen (screen /jsp/account/login.jsp of WEB-INF/conf/screenMapping.xml, filled by
  AccountPresenter.login). Posts the login id and password to /account/login.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
%><%
    String pageName = "/jsp/account/login.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    // request attributes of the presenter arrive HTML-encoded (MainServlet.present)
    Object loginIdTx = request.getAttribute("loginIdTx");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Login") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Login") %></h1>
<%= JspUtil.encodedException(request) %>
<form method="post" action="<%= request.getContextPath() %>/account/login">
<p><label><%= text(l, pageName, "loginId", "Login ID") %>
  <input type="text" name="loginIdTx" value="<%= loginIdTx == null ? "" : loginIdTx %>"></label></p>
<p><label><%= text(l, pageName, "password", "Password") %>
  <input type="password" name="passwordTx"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "login", "Login") %>"></p>
</form>
</body>
</html>
