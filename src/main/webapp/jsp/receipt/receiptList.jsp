<%--
  Receipts by shipment (screen of /receipt/showReceiptList, ReceiptPresenter.showReceiptList): the
  receipts of each shipper, with a link to each receipt's history.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.receipt.to.ReceiptListTO, com.zalvoto.supplyWeb.receipt.to.ReceiptHeaderTO"
%><%@ include file="../shipper/common.jspf" %><%
    String pageName = "/jsp/receipt/receiptList.jsp";
    Collection lists = (Collection) request.getAttribute("listTo");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Receipts by Shipment") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Receipts by Shipment") %></h1>
<%= messages(request) %>
<table border="1">
<tr><th><%= text(l, pageName, "shipperNo", "Shipper") %></th><th><%= text(l, pageName, "receiptNo", "Receipt") %></th><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "receiptDate", "Received on") %></th><th><%= text(l, pageName, "shipDate", "Shipped on") %></th></tr>
<% for (Iterator it = lists == null ? null : lists.iterator(); it != null && it.hasNext();) { ReceiptListTO list = (ReceiptListTO) it.next();
     for (Iterator r = list.getReceipts() == null ? null : list.getReceipts().iterator(); r != null && r.hasNext();) { ReceiptHeaderTO rh = (ReceiptHeaderTO) r.next(); %>
<tr><td><%= h(list.getShipperNoTx()) %></td><td><a href="<%= ctx %>/receipt/receiptHistory?rcReceiptHdrId=<%= rh.getReceiptHdrId() %>&amp;scShipperId=<%= rh.getScShipperHdrId() == null ? "-1" : String.valueOf(rh.getScShipperHdrId()) %>&amp;ezBuyerSupplierId=<%= h(rh.getSupplierId()) %>&amp;ezFacilityId=<%= h(rh.getFacilityId()) %>&amp;ezShipToId=<%= h(rh.getShipToId()) %>"><%= h(rh.getReceiptId()) %></a></td>
  <td><%= h(rh.getFacilityName()) %></td><td><%= h(rh.getReceiptDate()) %></td><td><%= h(rh.getShipDate()) %></td></tr>
<% } } %>
</table>
</body>
</html>
