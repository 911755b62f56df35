<%--
  A role: its name and the module categories it grants (screen /jsp/security/role.jsp, filled by
  SecurityPresenter.showRole: roleBean, allModCatCollection of SeModuleCatBean, moduleCatStack of
  the role's category ids). Saves the name (updateRole), leads to the modules of each category
  (modifyRole), takes a category away (removeCategory) and shows the role's menus (showRoleWindow).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.Stack, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.se.SeModuleCatBean,
        com.zalvoto.supplyWeb.dao.se.SeRoleBean, com.zalvoto.supplyWeb.util.TcdHolder"
%><%@ include file="common.jspf" %><%
    SeRoleBean role = (SeRoleBean) request.getAttribute("roleBean");
    long roleId = role == null ? -1 : role.getSeRoleId();
    Collection categories = (Collection) request.getAttribute("allModCatCollection");
    Stack granted = (Stack) request.getAttribute("moduleCatStack");
    User user = (User) session.getAttribute("user");
    String base = request.getContextPath() + "/security/";
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= base %>updateRole">
<input type="hidden" name="roleId" value="<%= roleId %>">
<p><label><%= text(request, "name") %> <input type="text" name="roleName" value="<%= role == null ? "" : html(role.getRoleNm()) %>"></label>
<input type="submit" value="<%= text(request, "save") %>"></p>
</form>
<% if (roleId != -1) { %>
<table>
<tr><th><%= text(request, "category") %></th><th></th></tr>
<% for (Iterator it = categories == null ? null : categories.iterator(); it != null && it.hasNext();) {
       SeModuleCatBean c = (SeModuleCatBean) it.next();
       String name = TcdHolder.getText(c.getModuleCatNmTcd().longValue(), user.getLocale()); %>
<tr><td><a href="<%= base %>modifyRole?roleId=<%= roleId %>&amp;moduleCatId=<%= c.getSeModuleCatId() %>"><%= html(name) %></a></td>
<td><% if (granted != null && granted.contains(new Long(c.getSeModuleCatId()))) { %>
<form method="post" action="<%= base %>removeCategory"><input type="hidden" name="roleId" value="<%= roleId %>">
<input type="hidden" name="moduleCatId" value="<%= c.getSeModuleCatId() %>"><input type="submit" value="<%= text(request, "remove") %>"></form>
<% } %></td></tr>
<% } %>
</table>
<% } %>
<% if (roleId != -1) { %><p><a href="<%= base %>showRoleWindow?roleId=<%= roleId %>"><%= text(request, "menus") %></a></p><% } %>
<p><a href="<%= base %>listRoles"><%= text(request, "roles") %></a></p>
</body>
</html>
