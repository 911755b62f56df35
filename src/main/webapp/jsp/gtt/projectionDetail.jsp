<%--
  The inventory projection of one part (screen /jsp/gtt/projectionDetail.jsp, filled by
  InventoryProjectionPresenter.showDetailedProjection): its transactions and the projected
  quantity after each, as the builder lists them (content).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/gtt/projectionDetail.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Projected inventory of a part") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Projected inventory of a part") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
</body>
</html>
