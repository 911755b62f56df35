<%--
  The open shippers (screen of /shipper/displayShipperList, ShipperPresenter.getShipperList), with
  a link to each and a form to delete the chosen ones (/shipper/deleteShippers).
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.shipper.Shipper"
%><%@ include file="common.jspf" %><%
    String pageName = "/jsp/shipper/shipperList.jsp";
    Collection shippers = (Collection) request.getAttribute("ShipperList");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Open Shippers") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Open Shippers") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/shipper/deleteShippers">
<table border="1">
<tr><th></th><th><%= text(l, pageName, "shipperNo", "Shipper") %></th><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><th><%= text(l, pageName, "shipDate", "Ship date") %></th><th><%= text(l, pageName, "lineItems", "Line items") %></th></tr>
<% for (Iterator it = shippers == null ? null : shippers.iterator(); it != null && it.hasNext();) { Shipper s = (Shipper) it.next(); %>
<tr><td><input type="checkbox" name="selectedShipperHdrId" value="<%= s.header.getPk() %>"></td>
  <td><a href="<%= ctx %>/shipper/loadShipper?shipperHdrId=<%= s.header.getPk() %>"><%= h(s.header.getShipperIdTx()) %></a></td>
  <td><%= s.facility == null ? "" : h(s.facility.getFacilityNm()) %></td><td><%= s.shipto == null ? "" : h(s.shipto.getShipToNm()) %></td>
  <td><%= h(s.header.getShipTs()) %></td><td><%= s.lineItem == null ? 0 : s.lineItem.size() %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete the chosen shippers") %>"></p>
</form>
<p><a href="<%= ctx %>/shipper/openFilter"><%= text(l, pageName, "back", "Back") %></a></p>
</body>
</html>
