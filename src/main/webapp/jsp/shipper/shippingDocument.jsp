<%--
  A shipping document (screen of the document actions, ShippingDocumentPresenter
  .generateXmlForPdf): links to the reports the report service makes, or the messages of a
  shipper that is not ready.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="common.jspf" %><%
    String pageName = "/jsp/shipper/shippingDocument.jsp";
    Object reportId = request.getAttribute("report_id"), localId = request.getAttribute("local.report_id");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Shipping Document") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Shipping Document") %> <%= h(request.getAttribute("docToPrint") instanceof String ? request.getAttribute("docToPrint") : request.getParameter("docToPrint")) %></h1>
<%= messages(request) %>
<% if (reportId != null) { %><p><a href="<%= ctx %>/report/<%= reportId %>"><%= text(l, pageName, "report", "The report") %> <%= reportId %></a></p><% } %>
<% if (localId != null) { %><p><a href="<%= ctx %>/report/<%= localId %>"><%= text(l, pageName, "localReport", "The report in my language") %> <%= localId %></a></p><% } %>
<p><a href="<%= ctx %>/shipper/getShippingDocumentSelection?shipperHdrId=<%= h(request.getParameter("shipperHdrId")) %>"><%= text(l, pageName, "back", "Back") %></a></p>
</body>
</html>
