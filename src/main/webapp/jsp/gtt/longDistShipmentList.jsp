<%--
  The long-distance shipments (screen /jsp/gtt/longDistShipmentList.jsp, filled by
  LongDistanceShipmentPresenter.showLongDistShipmentList): each with its lane and arrival
  thresholds, a link to edit it, the link to a new one and the form that deletes the checked ones.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.LongDistanceShipment"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/gtt/longDistShipmentList.jsp";
    Collection list = (Collection) request.getAttribute("longDistShipList");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Long-distance shipments") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Long-distance shipments") %></h1>
<%= messages(request) %>
<form method="post" action="deleteLongDistanceShipment">
<table>
<tr><th></th><th><%= text(l, pageName, "name", "Name") %></th><th><%= text(l, pageName, "supplier", "Supplier") %></th>
  <th><%= text(l, pageName, "shipFrom", "Ship from") %></th><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shipTo", "Ship to") %></th>
  <th><%= text(l, pageName, "early", "Early (medium/high days)") %></th><th><%= text(l, pageName, "late", "Late (medium/high days)") %></th></tr>
<% if (list != null) for (Iterator it = list.iterator(); it.hasNext();) { LongDistanceShipment s = (LongDistanceShipment) it.next(); %>
<tr><td><input type="checkbox" name="deletePk" value="<%= s.getLongDistanceShipmentId() %>"></td>
  <td><a href="showLongDistShipment?shipId=<%= s.getLongDistanceShipmentId() %>&amp;mode=edit"><%= h(s.getName()) %></a></td>
  <td><%= h(s.getBuyerSupplierNm()) %></td><td><%= h(s.getShipFromName()) %></td><td><%= h(s.getFacilityName()) %></td><td><%= h(s.getShipToName()) %></td>
  <td><%= s.getEarlyArrivalTolerance().getMediumLevel() %>/<%= s.getEarlyArrivalTolerance().getHighLevel() %></td>
  <td><%= s.getLateArrivalTolerance().getMediumLevel() %>/<%= s.getLateArrivalTolerance().getHighLevel() %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>
<p><a href="showLongDistShipment"><%= text(l, pageName, "new", "New long-distance shipment") %></a></p>
</body>
</html>
