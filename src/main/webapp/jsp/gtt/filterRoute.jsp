<%--
  The lanes whose model routes the buyer keeps (screen /jsp/gtt/filterRoute.jsp, filled by
  LongDistanceShipmentPresenter.showLongDistShipmentList): each long-distance shipment with its
  supplier, ship-from, facility and ship-to, leading to the model routes of that lane (listRoute),
  where a route is added on it.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.LongDistanceShipment"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/gtt/filterRoute.jsp";
    Collection list = (Collection) request.getAttribute("longDistShipList");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Model routes") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Model routes") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "choose", "Choose the lane whose model routes to show:") %></p>
<table>
<tr><th><%= text(l, pageName, "lane", "Long-distance shipment") %></th><th><%= text(l, pageName, "supplier", "Supplier") %></th>
  <th><%= text(l, pageName, "shipFrom", "Ship from") %></th><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shipTo", "Ship to") %></th></tr>
<% if (list != null) for (Iterator it = list.iterator(); it.hasNext();) { LongDistanceShipment s = (LongDistanceShipment) it.next(); %>
<tr><td><a href="listRoute?ezBuyerSupplierId=<%= s.getBuyerSupplierXrefId() %>&amp;ezShipFromId=<%= s.getShipFromId() %>&amp;ezFacilityId=<%= s.getFacilityId() %>&amp;ezShipToId=<%= s.getShipToId() %>"><%= h(s.getName()) %></a></td>
  <td><%= h(s.getBuyerSupplierNm()) %></td><td><%= h(s.getShipFromName()) %></td><td><%= h(s.getFacilityName()) %></td><td><%= h(s.getShipToName()) %></td></tr>
<% } %>
</table>
<p><a href="showLongDistShipmentList"><%= text(l, pageName, "lanes", "Long-distance shipments") %></a></p>
</body>
</html>
