<%--
  A model route (screen /jsp/gtt/modelRouteEdit.jsp, filled by
  ModelRoutePresenter.retrieveSpecificModelRoute): its name, description and checkpoints in order,
  the form that saves the route (name, description, order of the checkpoints), the one that adds a
  checkpoint, the one that deletes the checked checkpoints and the one that copies the route; each
  checkpoint leads to its edit form (its name and transit time).
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelRoute,
    com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelCheckpoint"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/gtt/modelRouteEdit.jsp";
    ModelRoute route = (ModelRoute) request.getAttribute("modelRoute");
    Object routeId = request.getAttribute("gttStModelRouteId");
    String ids = "<input type=\"hidden\" name=\"gttStModelRouteId\" value=\"" + h(routeId) + "\">"
        + "<input type=\"hidden\" name=\"ezBuyerSupplierId\" value=\"" + h(request.getAttribute("ezBuyerSupplierId")) + "\">"
        + "<input type=\"hidden\" name=\"ezShipFromId\" value=\"" + h(request.getAttribute("ezShipFromId")) + "\">"
        + "<input type=\"hidden\" name=\"ezFacilityId\" value=\"" + h(request.getAttribute("ezFacilityId")) + "\">"
        + "<input type=\"hidden\" name=\"ezShipToId\" value=\"" + h(request.getAttribute("ezShipToId")) + "\">";
    // a checkpoint leads to its edit form by the route's keys and the short names on the route
    String keys = "gttStModelRouteId=" + h(routeId) + "&amp;ezBuyerSupplierId=" + h(request.getAttribute("ezBuyerSupplierId"))
        + "&amp;ezShipFromId=" + h(request.getAttribute("ezShipFromId")) + "&amp;ezFacilityId=" + h(request.getAttribute("ezFacilityId"))
        + "&amp;ezShipToId=" + h(request.getAttribute("ezShipToId"));
    if (route != null && route.getCheckpointList() != null) for (Iterator it = route.getCheckpointList().iterator(); it.hasNext();) {
        keys += "&amp;existingChkPointIds=" + JspUtil.encodeHtml(java.net.URLEncoder.encode(String.valueOf(((ModelCheckpoint) it.next()).getShortName()), "UTF-8"));
    }
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Model route") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Model route") %></h1>
<%= messages(request) %>
<% if (route != null) { %>
<form method="post" action="updateModelRoute">
<%= ids %>
<input type="hidden" name="longdistanceshipment" value="<%= h(route.getGttStShipmentDefinitionId()) %>">
<p><label><%= text(l, pageName, "name", "Name") %> <input type="text" name="modelRouteId" value="<%= h(route.getName()) %>"></label></p>
<p><label><%= text(l, pageName, "description", "Description") %> <input type="text" name="routedesc" value="<%= h(route.getDescriptionTx()) %>"></label></p>
<table>
<tr><th><%= text(l, pageName, "order", "Order") %></th><th><%= text(l, pageName, "checkpoint", "Checkpoint") %></th><th><%= text(l, pageName, "checkpointName", "Name") %></th>
  <th><%= text(l, pageName, "days", "Transit days") %></th><th><%= text(l, pageName, "hours", "Transit hours") %></th></tr>
<% if (route.getCheckpointList() != null) for (Iterator it = route.getCheckpointList().iterator(); it.hasNext();) { ModelCheckpoint c = (ModelCheckpoint) it.next(); %>
<tr><td><input type="hidden" name="gttStModelCheckpointIdArray" value="<%= h(c.getPk()) %>"><input type="text" name="gttStModelSequenceNoArray" size="3" value="<%= h(c.getOrderNo()) %>"></td>
  <td><a href="retrieveModelCheckpoint?<%= keys %>&amp;gttCheckpointId=<%= h(c.getPk()) %>"><%= h(c.getShortName()) %></a></td>
  <td><%= h(c.getName()) %></td><td><%= h(c.getTransitDays()) %></td><td><%= h(c.getTransitHours()) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<h2><%= text(l, pageName, "addCheckpoint", "Add a checkpoint") %></h2>
<form method="post" action="addCheckPoint">
<%= ids %>
<input type="hidden" name="modelRouteId" value="<%= h(route.getName()) %>">
<input type="hidden" name="routedesc" value="<%= h(route.getDescriptionTx()) %>">
<% if (route.getCheckpointList() != null) for (Iterator it = route.getCheckpointList().iterator(); it.hasNext();) { ModelCheckpoint c = (ModelCheckpoint) it.next(); %>
<input type="hidden" name="existingChkPointIds" value="<%= h(c.getShortName()) %>"><input type="hidden" name="gttStModelSequenceNoArray" value="<%= h(c.getOrderNo()) %>">
<% } %>
<p><label><%= text(l, pageName, "checkpoint", "Checkpoint") %> <input type="text" name="checkpointid"></label></p>
<p><label><%= text(l, pageName, "checkpointName", "Name") %> <input type="text" name="descriptionTx"></label></p>
<p><label><%= text(l, pageName, "days", "Transit days") %> <input type="text" name="ttdays"></label></p>
<p><label><%= text(l, pageName, "hours", "Transit hours") %> <input type="text" name="tthours"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "add", "Add") %>"></p>
</form>
<h2><%= text(l, pageName, "deleteCheckpoints", "Delete checkpoints") %></h2>
<form method="post" action="deleteCheckpoints">
<%= ids %>
<% if (route.getCheckpointList() != null) for (Iterator it = route.getCheckpointList().iterator(); it.hasNext();) { ModelCheckpoint c = (ModelCheckpoint) it.next(); %>
<label><input type="checkbox" name="gttModelCheckpointIdList" value="<%= h(c.getPk()) %>"> <%= h(c.getShortName()) %></label>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>
<form method="post" action="copyModelRoute">
<%= ids %>
<input type="hidden" name="gttCopyRouteYn" value="Y">
<p><input type="submit" value="<%= text(l, pageName, "copy", "Copy the route") %>"></p>
</form>
<% } %>
<p><a href="listRoute"><%= text(l, pageName, "list", "Model routes") %></a></p>
</body>
</html>
