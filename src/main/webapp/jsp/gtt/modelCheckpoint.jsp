<%--
  A checkpoint of a model route (screen /jsp/gtt/modelCheckpoint.jsp, filled by
  ModelRoutePresenter.retrieveModelCheckpoint): the form that changes its short name, name and
  transit time from the checkpoint before it (/gtt/updateCheckPoint), which leads back to the route
  by the route's keys.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelCheckpoint"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/gtt/modelCheckpoint.jsp";
    ModelCheckpoint c = (ModelCheckpoint) request.getAttribute("modelCheckpoint");
    String[] keys = {"gttStModelRouteId", "ezBuyerSupplierId", "ezShipFromId", "ezFacilityId", "ezShipToId"};
    String[] names = request.getParameterValues("existingChkPointIds");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Checkpoint of a model route") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Checkpoint of a model route") %></h1>
<%= messages(request) %>
<% if (c != null) { %>
<form method="post" action="updateCheckPoint">
<input type="hidden" name="gttCheckpointId" value="<%= h(c.getPk()) %>">
<% for (int i = 0; i < keys.length; i++) { %><input type="hidden" name="<%= keys[i] %>" value="<%= h(request.getAttribute(keys[i])) %>">
<% } for (int i = 0; names != null && i < names.length; i++) { %><input type="hidden" name="existingChkPointIds" value="<%= h(names[i]) %>">
<% } %>
<p><label><%= text(l, pageName, "checkpoint", "Checkpoint") %> <input type="text" name="checkpointid" value="<%= h(c.getShortName()) %>"></label></p>
<p><label><%= text(l, pageName, "name", "Name") %> <input type="text" name="descriptionTx" value="<%= h(c.getName()) %>"></label></p>
<p><label><%= text(l, pageName, "days", "Transit days") %> <input type="text" name="ttdays" value="<%= h(c.getTransitDays()) %>"></label></p>
<p><label><%= text(l, pageName, "hours", "Transit hours") %> <input type="text" name="tthours" value="<%= h(c.getTransitHours()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<% } %>
<p><a href="modelRouteEdit?<%= "gttStModelRouteId=" + h(request.getAttribute("gttStModelRouteId")) + "&amp;ezBuyerSupplierId=" + h(request.getAttribute("ezBuyerSupplierId")) + "&amp;ezShipFromId=" + h(request.getAttribute("ezShipFromId")) + "&amp;ezFacilityId=" + h(request.getAttribute("ezFacilityId")) + "&amp;ezShipToId=" + h(request.getAttribute("ezShipToId")) %>"><%= text(l, pageName, "route", "Model route") %></a></p>
</body>
</html>
