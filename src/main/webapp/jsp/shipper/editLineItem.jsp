<%--
  A line item of a shipper (screen of /shipper/editLineItem, ShipperPresenter.editLineItem);
  posts the changes to /shipper/updateLineItem.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.shipper.LineItem, com.zalvoto.supplyWeb.dao.sc.ScShipperLineItemBean"
%><%@ include file="common.jspf" %><%
    String pageName = "/jsp/shipper/editLineItem.jsp";
    LineItem lineItem = (LineItem) request.getAttribute("lineItem");
    ScShipperLineItemBean li = lineItem == null ? null : lineItem.getScShipperLineItemBean();
    String shipperHdrId = h(request.getAttribute("shipperHdrId") != null ? request.getAttribute("shipperHdrId") : request.getParameter("shipperHdrId"));
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Edit Line Item") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Edit Line Item") %></h1>
<%= messages(request) %>
<% if (li != null) { %>
<form method="post" action="<%= ctx %>/shipper/updateLineItem">
<input type="hidden" name="shipperHdrId" value="<%= shipperHdrId %>">
<input type="hidden" name="lineItemId" value="<%= li.getPk() %>">
<input type="hidden" name="partSeq" value="<%= h(li.getPtBuyerPartMstrId()) %>">
<input type="hidden" name="facilityId" value="<%= attr(request, "facilityId") %>">
<input type="hidden" name="shiptoId" value="<%= attr(request, "shiptoId") %>">
<input type="hidden" name="originalShipQty" value="<%= h(li.getShipQtyNo()) %>">
<p><label><%= text(l, pageName, "shipQty", "Ship quantity") %> <input type="text" name="shipQty" value="<%= h(li.getShipQtyNo()) %>"></label></p>
<p><label><%= text(l, pageName, "poNumber", "PO number") %> <input type="text" name="poNumber" value="<%= h(li.getPoNoTx()) %>"></label></p>
<p><label><%= text(l, pageName, "lotNbr", "Lot number") %> <input type="text" name="lotNbrTx" value="<%= h(li.getLotNbrTx()) %>"></label></p>
<p><label><%= text(l, pageName, "netWeight", "Net weight") %> <input type="text" name="netWeight" value="<%= h(li.getNetWgtNo()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<% } %>
<p><a href="<%= ctx %>/shipper/loadShipper?shipperHdrId=<%= shipperHdrId %>"><%= text(l, pageName, "cancel", "Cancel") %></a></p>
</body>
</html>
