<%--
  A tracked shipment (screen /jsp/gtt/shipmentDetails.jsp, filled by
  ShipmentStatusPresenter.getShipmentStatusDetails): the shipment and its checkpoints as the
  builder lists them (content), each checkpoint leading to its status.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/gtt/shipmentDetails.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Shipment details") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Shipment details") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
<p><a href="listShipmentDetails?syntaxNm=gtt_console"><%= text(l, pageName, "console", "Shipment status") %></a></p>
</body>
</html>
