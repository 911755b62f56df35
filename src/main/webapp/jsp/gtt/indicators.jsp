<%--
  The buyer's inventory projection indicators (screen /jsp/gtt/indicators.jsp, filled by
  InventoryProjectionPresenter.showIndicators): per facility the days of cover under which a part
  shows a shortage or a stoppage, each leading to its edit form, the form that deletes the checked
  ones, and the way to a new one and to the projection of a facility.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.gtt.inventoryProjection.to.InventoryProjectionIndicatorTO"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/gtt/indicators.jsp";
    InventoryProjectionIndicatorTO[] list = (InventoryProjectionIndicatorTO[]) request.getAttribute("indicatorList");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Inventory projection indicators") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Inventory projection indicators") %></h1>
<%= messages(request) %>
<form method="post" action="deleteIndicator">
<table>
<tr><th></th><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shortage", "Shortage days") %></th><th><%= text(l, pageName, "stoppage", "Stoppage days") %></th></tr>
<% if (list != null) for (int i = 0; i < list.length; i++) { if (list[i] == null) continue; %>
<tr><td><input type="checkbox" name="deleteIpIndicators" value="<%= list[i].getIpIndicatorId() %>"></td>
  <td><a href="showAddIndicator?ipIndicatorId=<%= list[i].getIpIndicatorId() %>"><%= h(list[i].getFacilityName()) %></a></td><td><%= list[i].getShortageDays() %></td><td><%= list[i].getStoppageDays() %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>
<p><a href="showAddIndicator?ipIndicatorId=-1"><%= text(l, pageName, "new", "New indicator, or the projection of a facility") %></a></p>
</body>
</html>
