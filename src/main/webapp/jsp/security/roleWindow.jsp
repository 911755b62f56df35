<%--
  The menus a role gives its users (screen /jsp/security/roleWindow.jsp, filled by
  SecurityPresenter.showRoleWindow: roleBean, role whose module list holds security.Menu objects
  with the text codes of the menu and its entries).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.se.SeRoleBean, com.zalvoto.supplyWeb.security.Menu, com.zalvoto.supplyWeb.security.Role,
        com.zalvoto.supplyWeb.util.TcdHolder"
%><%@ include file="common.jspf" %><%
    SeRoleBean bean = (SeRoleBean) request.getAttribute("roleBean");
    Role role = (Role) request.getAttribute("role");
    java.util.Locale locale = JspUtil.getLocale(request);
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %>: <%= bean == null ? "" : html(bean.getRoleNm()) %></h1>
<%= messages(request) %>
<% for (Iterator it = role == null ? null : role.module.iterator(); it != null && it.hasNext();) {
       Menu menu = (Menu) it.next(); %>
<h2><%= html(TcdHolder.getText(Long.parseLong(menu.menuTitle), locale)) %></h2>
<ul>
<% for (Iterator s = menu.subMenuList.iterator(); s.hasNext();) { %>
<li><%= html(TcdHolder.getText(Long.parseLong((String) s.next()), locale)) %></li>
<% } %>
</ul>
<% } %>
</body>
</html>
