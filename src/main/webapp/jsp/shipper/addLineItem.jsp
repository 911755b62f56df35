<%--
  A new line item of a shipper (screen of /shipper/showBlankLineItem, ShipperPresenter
  .addLineItem): the parts due to the shipper's ship-to; posts the chosen part and quantity to
  /shipper/addLineItem.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.shipper.to.PartTO"
%><%@ include file="common.jspf" %><%
    String pageName = "/jsp/shipper/addLineItem.jsp";
    Collection parts = (Collection) request.getAttribute("partTOList");
    String shipperHdrId = request.getParameter("shipperHdrId");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Add Line Item") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Add Line Item") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/shipper/addLineItem">
<input type="hidden" name="shipperHdrId" value="<%= h(shipperHdrId) %>">
<input type="hidden" name="facilityId" value="<%= h(request.getParameter("facilityId")) %>">
<p><label><%= text(l, pageName, "part", "Part") %> <select name="selectedDemandList">
<% for (Iterator it = parts == null ? null : parts.iterator(); it != null && it.hasNext();) { PartTO p = (PartTO) it.next(); %>
  <option value="<%= h(p.getPrefixAndKey()) %>"><%= h(p.getBuyerPartNoTx()) %> <%= h(p.getPartDescrTx()) %> (<%= h(p.getSuggestedShipQty()) %>)</option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "shipQty", "Ship quantity") %> <input type="text" name="shipQty"></label></p>
<p><label><%= text(l, pageName, "poNumber", "PO number") %> <input type="text" name="poNumber"></label></p>
<p><label><%= text(l, pageName, "lotNbr", "Lot number") %> <input type="text" name="lotNbrTx"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "add", "Add") %>"></p>
</form>
<p><a href="<%= ctx %>/shipper/loadShipper?shipperHdrId=<%= h(shipperHdrId) %>"><%= text(l, pageName, "back", "Back to the shipper") %></a></p>
</body>
</html>
