<%--
  The database connections in use (screen /jsp/owner/showActiveDbConnections.jsp, filled by
  OwnerPresenter.showActiveDbConnections): rows of process (web, gateway, emc), the method that
  took them and their count.
--%><%@ page contentType="text/html; charset=UTF-8" import="java.util.Map"
%><%@ include file="../security/common.jspf" %><%
    Collection connections = (Collection) request.getAttribute("connections");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(request, "process") %></th><th><%= text(request, "method") %></th><th><%= text(request, "count") %></th></tr>
<% for (Iterator it = connections == null ? null : connections.iterator(); it != null && it.hasNext();) {
       Map row = (Map) it.next(); %>
<tr><td><%= html(row.get("process")) %></td><td><pre><%= html(row.get("method")) %></pre></td><td><%= html(row.get("count")) %></td></tr>
<% } %>
</table>
</body>
</html>
