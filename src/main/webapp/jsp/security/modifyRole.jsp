<%--
  The modules of one category for a role (screen /jsp/security/modifyRole.jsp, filled by
  SecurityPresenter.modifyRole: modulesSelectedCollection and modulesAvailableCollection of
  SeModuleBean). Posts to updateRoleModule the modules to add (selectedModules) and the ones to
  take away (availableModules).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.se.SeModuleBean, com.zalvoto.supplyWeb.util.TcdHolder"
%><%@ include file="common.jspf" %><%
    Collection selected = (Collection) request.getAttribute("modulesSelectedCollection");
    Collection available = (Collection) request.getAttribute("modulesAvailableCollection");
    User user = (User) session.getAttribute("user");
    Object roleId = request.getAttribute("roleId");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= request.getContextPath() %>/security/updateRoleModule">
<input type="hidden" name="roleId" value="<%= roleId %>">
<h2><%= text(request, "granted") %></h2>
<% for (Iterator it = selected == null ? null : selected.iterator(); it != null && it.hasNext();) {
       SeModuleBean m = (SeModuleBean) it.next(); %>
<p><label><input type="checkbox" name="availableModules" value="<%= m.getSeModuleId() %>"> <%= text(request, "remove") %>:
<%= html(TcdHolder.getText(m.getModuleNmTcd().longValue(), user.getLocale())) %></label></p>
<% } %>
<h2><%= text(request, "available") %></h2>
<% for (Iterator it = available == null ? null : available.iterator(); it != null && it.hasNext();) {
       SeModuleBean m = (SeModuleBean) it.next(); %>
<p><label><input type="checkbox" name="selectedModules" value="<%= m.getSeModuleId() %>"> <%= text(request, "add") %>:
<%= html(TcdHolder.getText(m.getModuleNmTcd().longValue(), user.getLocale())) %></label></p>
<% } %>
<p><input type="submit" value="<%= text(request, "save") %>"></p>
</form>
</body>
</html>
