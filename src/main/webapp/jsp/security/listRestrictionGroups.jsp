<%--
  The restriction groups of the signed-in administrator's buyer or supplier (screen
  /jsp/security/listRestrictionGroups.jsp, filled by SecurityPresenter.listRestrictionGroups:
  restrictionGroupCollection of SeRstrctUcViewBean). Leads to a group, new or for editing, and
  deletes one.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.se.SeRstrctUcViewBean"
%><%@ include file="common.jspf" %><%
    Collection groups = (Collection) request.getAttribute("restrictionGroupCollection");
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
<p><a href="<%= base %>showRestrictionGroup?formAction=new&amp;restrictionGroupId=-1"><%= text(request, "newGroup") %></a></p>
<table>
<tr><th><%= text(request, "name") %></th><th><%= text(request, "users") %></th><th></th></tr>
<% for (Iterator it = groups == null ? null : groups.iterator(); it != null && it.hasNext();) {
       SeRstrctUcViewBean g = (SeRstrctUcViewBean) it.next(); %>
<tr><td><a href="<%= base %>showRestrictionGroup?formAction=edit&amp;restrictionGroupId=<%= g.getSeRstrctGrpId() %>"><%= html(g.getRstrctGrpNm()) %></a></td>
<td><%= html(g.getTotalusers()) %></td>
<td><form method="post" action="<%= base %>deleteRestrictionGroup"><input type="hidden" name="restrictionGroupId" value="<%= g.getSeRstrctGrpId() %>">
<input type="hidden" name="deleteType" value="D"><input type="submit" value="<%= text(request, "delete") %>"></form></td></tr>
<% } %>
</table>
</body>
</html>
