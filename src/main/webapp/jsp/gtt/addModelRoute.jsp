<%--
  A new model route (screen /jsp/gtt/addModelRoute.jsp, filled by
  ModelRoutePresenter.retrieveLongDistanceShipment): the long-distance shipment it runs on and the
  form that creates it (its first and last checkpoints are the ship-from and the ship-to).
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelRoute,
    com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/gtt/addModelRoute.jsp";
    ModelRoute route = (ModelRoute) request.getAttribute("modelRoute");
    GttLongDistanceShipViewBean lane = (GttLongDistanceShipViewBean) request.getAttribute("gttLongDistanceShipViewBean");
    Object laneId = route == null ? null : route.getGttStShipmentDefinitionId();
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "New model route") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "New model route") %></h1>
<%= messages(request) %>
<% if (lane != null) { %>
<p><%= text(l, pageName, "lane", "Long-distance shipment") %>: <%= h(lane.getShipmentDefinitionNm()) %>,
  <%= h(lane.getShipFromNm()) %> - <%= h(lane.getFacilityNm()) %> <%= h(lane.getShipToNm()) %></p>
<% } %>
<form method="post" action="createNewModelRoute">
<input type="hidden" name="modelRouteId" value="new">
<input type="hidden" name="ezBuyerSupplierId" value="<%= h(request.getAttribute("ezBuyerSupplierId")) %>">
<input type="hidden" name="ezShipFromId" value="<%= h(request.getAttribute("ezShipFromId")) %>">
<input type="hidden" name="ezFacilityId" value="<%= h(request.getAttribute("ezFacilityId")) %>">
<input type="hidden" name="ezShipToId" value="<%= h(request.getAttribute("ezShipToId")) %>">
<p><label><%= text(l, pageName, "lane", "Long-distance shipment") %> <input type="text" name="gttStShipmentDefinitionId" value="<%= h(laneId) %>"></label></p>
<p><label><%= text(l, pageName, "name", "Name") %> <input type="text" name="modelRouteNm"></label></p>
<p><label><%= text(l, pageName, "description", "Description") %> <input type="text" name="modelRouteDesc"></label></p>
<p><label><%= text(l, pageName, "shipFrom", "First checkpoint (ship-from)") %> <input type="text" name="shipFromName" value="<%= lane == null ? "" : h(lane.getShipFromNm()) %>"></label></p>
<p><label><%= text(l, pageName, "shipTo", "Last checkpoint (ship-to)") %> <input type="text" name="shipToName" value="<%= lane == null ? "" : h(lane.getShipToNm()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "create", "Create") %>"></p>
</form>
<p><a href="listRoute"><%= text(l, pageName, "list", "Model routes") %></a></p>
</body>
</html>
