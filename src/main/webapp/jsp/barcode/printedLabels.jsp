<%--
  Labels sent to the report service (screen /jsp/barcode/printedLabels.jsp, after
  /shipper/printLabels or /barcode/reprintProcess): a link to each label document.
--%><%@ include file="/jsp/buyer/common.jspf" %><%
    String pageName = "/jsp/barcode/printedLabels.jsp";
    long[] reports = (long[]) request.getAttribute("report_id");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<ul>
<% if (reports != null) for (int i = 0; i < reports.length; i++) { %><li><a href="<%= ctx %>/report/<%= reports[i] %>.pdf"><%= text(l, pageName, "labels") %> <%= reports[i] %></a></li><% } %>
</ul>
</body></html>
