<%--
  The services the application reaches (screen /jsp/owner/rmiMaintenance.jsp, filled by
  OwnerPresenter.rmiMaintenance): gateway, mail, chart, EMC, report, LexiCom and status reporter,
  each with its host, port, name and whether it runs.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.owner.Service"
%><%@ include file="../security/common.jspf" %><%
    Collection services = (Collection) request.getAttribute("serviceList");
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
<tr><th><%= text(request, "remoteName") %></th><th><%= text(request, "host") %></th><th><%= text(request, "port") %></th><th><%= text(request, "running") %></th></tr>
<% for (Iterator it = services == null ? null : services.iterator(); it != null && it.hasNext();) {
       Service s = (Service) it.next(); %>
<tr><td><%= html(s.remoteName) %></td><td><%= html(s.host) %></td><td><%= s.port %></td><td><%= text(request, s.isRunning ? "yes" : "no") %></td></tr>
<% } %>
</table>
</body>
</html>
