<%--
  The roles of the signed-in administrator's buyer or supplier (screen /jsp/security/listRoles.jsp,
  filled by SecurityPresenter.listRoles: userRoleCollection of SeBuyerRoleUcViewBean or
  SeSupplierRoleUcViewBean). Leads to the role form, new or for editing, and deletes a role.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.se.SeBuyerRoleUcViewBean, com.zalvoto.supplyWeb.dao.se.SeSupplierRoleUcViewBean"
%><%@ include file="common.jspf" %><%
    Collection roles = (Collection) request.getAttribute("userRoleCollection");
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
<p><a href="<%= base %>showRole?formAction=new&amp;roleId=-1"><%= text(request, "newRole") %></a></p>
<table>
<tr><th><%= text(request, "name") %></th><th><%= text(request, "users") %></th><th></th></tr>
<% for (Iterator it = roles == null ? null : roles.iterator(); it != null && it.hasNext();) {
       Object r = it.next();
       boolean buyer = r instanceof SeBuyerRoleUcViewBean;
       Long id = buyer ? ((SeBuyerRoleUcViewBean) r).getSeRoleId() : ((SeSupplierRoleUcViewBean) r).getSeRoleId();
       String name = buyer ? ((SeBuyerRoleUcViewBean) r).getRoleNm() : ((SeSupplierRoleUcViewBean) r).getRoleNm();
       Long users = buyer ? ((SeBuyerRoleUcViewBean) r).getTotalusers() : ((SeSupplierRoleUcViewBean) r).getTotalusers(); %>
<tr><td><a href="<%= base %>showRole?formAction=edit&amp;roleId=<%= id %>"><%= html(name) %></a></td><td><%= html(users) %></td>
<td><form method="post" action="<%= base %>deleteRole"><input type="hidden" name="roleId" value="<%= id %>">
<input type="hidden" name="deleteType" value="D"><input type="submit" value="<%= text(request, "delete") %>"></form></td></tr>
<% } %>
</table>
</body>
</html>
