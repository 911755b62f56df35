<%--
  The receipt history of one receipt (screen of /receipt/receiptHistory, ReceiptHistoryPresenter
  .getReceiptAllDetails): its header and every line; chosen lines are deleted through
  /receipt/deleteMgmtReceiptLines.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.receipt.to.ReceiptAllDetailsTO, com.zalvoto.supplyWeb.dao.rc.RcReceiptHdrBean, com.zalvoto.supplyWeb.dao.rc.RcReceiptAllDetailViewBean"
%><%@ include file="../shipper/common.jspf" %><%
    String pageName = "/jsp/receipt/receiptHistory.jsp";
    ReceiptAllDetailsTO to = (ReceiptAllDetailsTO) request.getAttribute("receiptAllDetailsTO");
    RcReceiptHdrBean hdr = to == null ? null : to.rcReceiptHdrBean;
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Receipt History") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Receipt History") %> <%= hdr == null ? "" : h(hdr.getReceiptNoTx()) %></h1>
<%= messages(request) %>
<% if (hdr != null) { %>
<table border="1">
<tr><th><%= text(l, pageName, "shipperNo", "Shipper") %></th><td><%= h(hdr.getShipperIdTx()) %></td></tr>
<tr><th><%= text(l, pageName, "asnId", "ASN") %></th><td><%= h(hdr.getAsnIdTx()) %></td></tr>
<tr><th><%= text(l, pageName, "receiptDate", "Received on") %></th><td><%= h(hdr.getReceiptTs()) %></td></tr>
<tr><th><%= text(l, pageName, "type", "Type") %></th><td><%= h(hdr.getReceiptCd()) %></td></tr>
<tr><th><%= text(l, pageName, "comments", "Comments") %></th><td><%= h(hdr.getAdjReasonTx()) %></td></tr>
</table>
<form method="post" action="<%= ctx %>/receipt/deleteMgmtReceiptLines">
<table border="1">
<tr><th></th><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "asnQty", "Shipped") %></th><th><%= text(l, pageName, "receivedQty", "Received") %></th><th><%= text(l, pageName, "cumReceivedQty", "Cumulative received") %></th><th><%= text(l, pageName, "poNo", "PO") %></th></tr>
<% for (Iterator it = to.receiptDetailList == null ? null : to.receiptDetailList.iterator(); it != null && it.hasNext();) { RcReceiptAllDetailViewBean d = (RcReceiptAllDetailViewBean) it.next(); %>
<tr><td><input type="checkbox" name="detailId" value="<%= h(d.getRcReceiptDtlId()) %>"></td><td><%= h(d.getBuyerPartNoTx()) %></td><td><%= h(d.getAsnQtyAm()) %></td><td><%= h(d.getQtyReceivedAm()) %></td><td><%= h(d.getCumReceivedQty()) %></td><td><%= h(d.getPoNumTx()) %></td></tr>
<% } %>
</table>
<% Object part = to.receiptDetailList == null || to.receiptDetailList.isEmpty() ? null : ((RcReceiptAllDetailViewBean) to.receiptDetailList.iterator().next()).getPtBuyerPartMstrId(); %>
<input type="hidden" name="ptPartMstrId" value="<%= h(part) %>">
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete the chosen lines") %>"></p>
</form>
<% } %>
</body>
</html>
