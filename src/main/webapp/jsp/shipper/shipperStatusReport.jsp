<%--
  The shipper status report (screen of /shipper/viewShipperAsPdf, ShipperStatusRptPresenter
  .LoadShipperStatus): a link to the report the report service makes, or why there is none.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="common.jspf" %><%
    String pageName = "/jsp/shipper/shipperStatusReport.jsp";
    Object reportId = request.getAttribute("report_id");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Shipper Status Report") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Shipper Status Report") %></h1>
<%= messages(request) %>
<p class="message"><%= attr(request, "msg") %></p>
<% if (reportId != null) { %><p><a href="<%= ctx %>/report/<%= reportId %>"><%= text(l, pageName, "report", "The report") %> <%= reportId %></a></p><% } %>
<p><a href="<%= ctx %>/shipper/filterShipperForRpt"><%= text(l, pageName, "back", "Back") %></a></p>
</body>
</html>
