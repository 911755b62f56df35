<%--
  The users of the signed-in administrator's buyer or supplier (screen /jsp/security/listUsers.jsp,
  filled by SecurityPresenter.listUsers: userCollection of SeUserRoleRstrctViewBean). Leads to the
  user form, new or for editing.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.se.SeUserRoleRstrctViewBean"
%><%@ include file="common.jspf" %><%
    Collection users = (Collection) request.getAttribute("userCollection");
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
<p><a href="<%= base %>showAdminUser?formAction=new"><%= text(request, "newUser") %></a></p>
<table>
<tr><th><%= text(request, "name") %></th><th><%= text(request, "loginId") %></th><th><%= text(request, "admin") %></th>
<th><%= text(request, "role") %></th><th><%= text(request, "restrictionGroup") %></th></tr>
<% for (Iterator it = users == null ? null : users.iterator(); it != null && it.hasNext();) {
       SeUserRoleRstrctViewBean u = (SeUserRoleRstrctViewBean) it.next(); %>
<tr><td><a href="<%= base %>showAdminUser?formAction=edit&amp;userContactId=<%= u.getEzUserContactId() %>"><%= html(u.getUserNm()) %></a></td>
<td><%= html(u.getLoginIdTx()) %></td><td><%= html(u.getAdminYn()) %></td>
<td><%= html(u.getRoleNm()) %></td><td><%= html(u.getRstrctGrpNm()) %></td></tr>
<% } %>
</table>
</body>
</html>
