<%--
  Receipts by part (screen of /receipt/createReceipt and /receipt/receiptPartList,
  ReceiptHistoryPresenter.getReceiptPartList): the totals of each part received and the receipt
  lines, each part leading to its own lines, and the form that narrows them (posts to
  /receipt/receiptPartList with the part chosen).
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.receipt.to.ReceiptHistoryFilterTO, com.zalvoto.supplyWeb.receipt.to.ReceiptPartSummaryListTO, com.zalvoto.supplyWeb.receipt.to.ReceiptPartListTO, com.zalvoto.supplyWeb.dao.rc.RcPartReceiptSumViewBean, com.zalvoto.supplyWeb.dao.rc.RcPartReceiptViewBean"
%><%@ include file="../shipper/common.jspf" %><%
    String pageName = "/jsp/receipt/receiptPartList.jsp";
    ReceiptPartSummaryListTO sums = (ReceiptPartSummaryListTO) request.getAttribute("receiptPartSummaryListTO");
    ReceiptPartListTO lines = (ReceiptPartListTO) request.getAttribute("receiptPartListTO");
    ReceiptHistoryFilterTO filter = (ReceiptHistoryFilterTO) request.getAttribute("receiptHistoryFilterTO");
    if (filter == null) {
        filter = new ReceiptHistoryFilterTO();
    }
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Receipts by Part") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Receipts by Part") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/receipt/receiptPartList">
<input type="hidden" name="ezBuyerSupplierId" value="<%= h(filter.isBuyer ? filter.supplierSelectedId : null) %>"><input type="hidden" name="ezFacilityId" value="<%= h(filter.facilitySelectedId) %>">
<input type="hidden" name="ezShipToId" value="<%= h(filter.shipToSelectedId) %>"><input type="hidden" name="ptPartMstrId" value="<%= h(filter.partSelectedId) %>">
<p><label><%= text(l, pageName, "receiptType", "Receipt type") %> <select name="receiptType"><option value="All"><%= text(l, pageName, "all", "All") %></option><option value="Original"<%= selected("Original", filter.receiptType) %>><%= text(l, pageName, "original", "Original") %></option><option value="Adjustment"<%= selected("Adjustment", filter.receiptType) %>><%= text(l, pageName, "adjustment", "Adjustment") %></option></select></label>
<label><%= text(l, pageName, "discrepancy", "Discrepancy") %> <select name="discrepancy"><option value="All"><%= text(l, pageName, "all", "All") %></option><option value="Discrepancy"<%= selected("Discrepancy", filter.discrepancy) %>><%= text(l, pageName, "withDiscrepancy", "Discrepancy") %></option><option value="No Discrepancy"<%= selected("No Discrepancy", filter.discrepancy) %>><%= text(l, pageName, "noDiscrepancy", "No discrepancy") %></option></select></label>
<label><%= text(l, pageName, "poNumber", "PO number") %> <input type="text" name="poNumber" value="<%= h(filter.poNumber) %>"></label></p>
<p><label><%= text(l, pageName, "startDate", "Received from") %> <input type="text" name="startDate" value="<%= h(request.getParameter("startDate")) %>"></label>
<label><%= text(l, pageName, "endDate", "to") %> <input type="text" name="endDate" value="<%= h(request.getParameter("endDate")) %>"></label>
<input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
<p><a href="<%= ctx %>/receipt/receiptPartList"><%= text(l, pageName, "allParts", "All parts") %></a></p>
<table border="1">
<tr><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "supplier", "Supplier") %></th><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><th><%= text(l, pageName, "asnQty", "Shipped") %></th><th><%= text(l, pageName, "receivedQty", "Received") %></th><th><%= text(l, pageName, "discrepancy", "Discrepancy") %></th></tr>
<% for (Iterator it = sums == null || sums.receiptPartSummaryList == null ? null : sums.receiptPartSummaryList.iterator(); it != null && it.hasNext();) { RcPartReceiptSumViewBean s = (RcPartReceiptSumViewBean) it.next(); %>
<tr><td><a href="<%= ctx %>/receipt/receiptPartList?ezBuyerSupplierId=<%= h(s.getEzBuyerSupplierId()) %>&amp;ezFacilityId=<%= h(s.getEzFacilityId()) %>&amp;ezShipToId=<%= h(s.getEzShipToId()) %>&amp;ptPartMstrId=<%= h(s.getPtBuyerPartMstrId()) %>"><%= h(s.getBuyerPartNoTx()) %></a></td><td><%= h(s.getBuyerSupplierNm()) %></td><td><%= h(s.getFacilityNm()) %></td><td><%= h(s.getShipToNm()) %></td><td><%= h(s.getSumAsnQtyAm()) %></td><td><%= h(s.getSumQtyReceivedAm()) %></td><td><%= h(s.getDiscrepancyAm()) %></td></tr>
<% } %>
</table>
<h2><%= text(l, pageName, "lines", "Receipt lines") %></h2>
<table border="1">
<tr><th><%= text(l, pageName, "receiptNo", "Receipt") %></th><th><%= text(l, pageName, "type", "Type") %></th><th><%= text(l, pageName, "shipperNo", "Shipper") %></th><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "asnQty", "Shipped") %></th><th><%= text(l, pageName, "receivedQty", "Received") %></th><th><%= text(l, pageName, "receiptDate", "Received on") %></th></tr>
<% for (Iterator it = lines == null || lines.receiptPartList == null ? null : lines.receiptPartList.iterator(); it != null && it.hasNext();) { RcPartReceiptViewBean r = (RcPartReceiptViewBean) it.next(); %>
<tr><td><a href="<%= ctx %>/receipt/receiptHistory?rcReceiptHdrId=<%= r.getRcReceiptHdrId() %>&amp;scShipperId=<%= r.getScShipperHdrId() == null ? "-1" : String.valueOf(r.getScShipperHdrId()) %>&amp;ezBuyerSupplierId=<%= h(r.getEzBuyerSupplierId()) %>&amp;ezFacilityId=<%= h(r.getEzFacilityId()) %>&amp;ezShipToId=<%= h(r.getEzShipToId()) %>"><%= h(r.getReceiptNoTx()) %></a></td><td><%= h(r.getReceiptCd()) %></td>
  <td><%= h(r.getShipperIdTx()) %></td>
  <td><%= h(r.getBuyerPartNoTx()) %></td><td><%= h(r.getAsnQtyAm()) %></td><td><%= h(r.getQtyReceivedAm()) %></td><td><%= h(r.getReceiptTs()) %></td></tr>
<% } %>
</table>
</body>
</html>
