<%--
  The shipment status console (screen /jsp/gtt/shipmentStatusConsole.jsp, filled by
  ShipmentStatusPresenter.listShipmentDetails): the tracked shipments the builder lists (content),
  each leading to its checkpoints, and the form that filters them.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/gtt/shipmentStatusConsole.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Shipment status") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Shipment status") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
<form method="post" action="listShipmentDetails">
<input type="hidden" name="syntaxNm" value="gtt_console">
<p><label><%= text(l, pageName, "supplier", "Buyer-supplier id") %> <input type="text" name="ezBuyerSupplierId"></label></p>
<p><label><%= text(l, pageName, "startDate", "Shipped from") %> <input type="text" name="startDate"></label>
  <label><%= text(l, pageName, "endDate", "to") %> <input type="text" name="endDate"></label></p>
<p><label><input type="checkbox" name="includeCompletedShipments" value="Y"> <%= text(l, pageName, "completed", "Include delivered shipments") %></label></p>
<p><input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
</body>
</html>
