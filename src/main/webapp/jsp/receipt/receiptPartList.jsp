<%--
  Receipts by part (screen of /receipt/createReceipt and /receipt/receiptPartList,
  ReceiptHistoryPresenter.getReceiptPartList): the part's totals and its receipt lines.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.receipt.to.ReceiptPartSummaryListTO, com.zalvoto.supplyWeb.receipt.to.ReceiptPartListTO, com.zalvoto.supplyWeb.dao.rc.RcPartReceiptSumViewBean, com.zalvoto.supplyWeb.dao.rc.RcPartReceiptViewBean"
%><%@ include file="../shipper/common.jspf" %><%
    String pageName = "/jsp/receipt/receiptPartList.jsp";
    ReceiptPartSummaryListTO sums = (ReceiptPartSummaryListTO) request.getAttribute("receiptPartSummaryListTO");
    ReceiptPartListTO lines = (ReceiptPartListTO) request.getAttribute("receiptPartListTO");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Receipts by Part") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Receipts by Part") %></h1>
<%= messages(request) %>
<table border="1">
<tr><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "supplier", "Supplier") %></th><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><th><%= text(l, pageName, "asnQty", "Shipped") %></th><th><%= text(l, pageName, "receivedQty", "Received") %></th><th><%= text(l, pageName, "discrepancy", "Discrepancy") %></th></tr>
<% for (Iterator it = sums == null || sums.receiptPartSummaryList == null ? null : sums.receiptPartSummaryList.iterator(); it != null && it.hasNext();) { RcPartReceiptSumViewBean s = (RcPartReceiptSumViewBean) it.next(); %>
<tr><td><%= h(s.getBuyerPartNoTx()) %></td><td><%= h(s.getBuyerSupplierNm()) %></td><td><%= h(s.getFacilityNm()) %></td><td><%= h(s.getShipToNm()) %></td><td><%= h(s.getSumAsnQtyAm()) %></td><td><%= h(s.getSumQtyReceivedAm()) %></td><td><%= h(s.getDiscrepancyAm()) %></td></tr>
<% } %>
</table>
<h2><%= text(l, pageName, "lines", "Receipt lines") %></h2>
<table border="1">
<tr><th><%= text(l, pageName, "receiptNo", "Receipt") %></th><th><%= text(l, pageName, "type", "Type") %></th><th><%= text(l, pageName, "shipperNo", "Shipper") %></th><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "asnQty", "Shipped") %></th><th><%= text(l, pageName, "receivedQty", "Received") %></th><th><%= text(l, pageName, "receiptDate", "Received on") %></th></tr>
<% for (Iterator it = lines == null || lines.receiptPartList == null ? null : lines.receiptPartList.iterator(); it != null && it.hasNext();) { RcPartReceiptViewBean r = (RcPartReceiptViewBean) it.next(); %>
<tr><td><%= h(r.getReceiptNoTx()) %></td><td><%= h(r.getReceiptCd()) %></td>
  <td><a href="<%= ctx %>/receipt/receiptHistory?rcReceiptHdrId=<%= r.getRcReceiptHdrId() %>&amp;scShipperId=<%= r.getScShipperHdrId() == null ? "-1" : String.valueOf(r.getScShipperHdrId()) %>"><%= h(r.getShipperIdTx()) %></a></td>
  <td><%= h(r.getBuyerPartNoTx()) %></td><td><%= h(r.getAsnQtyAm()) %></td><td><%= h(r.getQtyReceivedAm()) %></td><td><%= h(r.getReceiptTs()) %></td></tr>
<% } %>
</table>
</body>
</html>
