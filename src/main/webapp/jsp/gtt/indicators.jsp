<%--
  The buyer's inventory projection indicators (screen /jsp/gtt/indicators.jsp, filled by
  InventoryProjectionPresenter.showIndicators): per facility the days of cover under which a part
  shows a shortage or a stoppage, the form that adds one, and the one that shows the projection of a
  facility.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.gtt.inventoryProjection.to.InventoryProjectionIndicatorTO,
    com.zalvoto.supplyWeb.account.Facility"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/gtt/indicators.jsp";
    InventoryProjectionIndicatorTO[] list = (InventoryProjectionIndicatorTO[]) request.getAttribute("indicatorList");
    Collection facilities = (Collection) request.getAttribute("colFacilities");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Inventory projection indicators") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Inventory projection indicators") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shortage", "Shortage days") %></th><th><%= text(l, pageName, "stoppage", "Stoppage days") %></th></tr>
<% if (list != null) for (int i = 0; i < list.length; i++) { if (list[i] == null) continue; %>
<tr><td><%= h(list[i].getFacilityName()) %></td><td><%= list[i].getShortageDays() %></td><td><%= list[i].getStoppageDays() %></td></tr>
<% } %>
</table>
<form method="post" action="storeIndicator">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="selFacility"><option value="-1"><%= text(l, pageName, "all", "All") %></option>
<% if (facilities != null) for (Iterator it = facilities.iterator(); it.hasNext();) { Object f = it.next(); if (f instanceof Facility) { %><option value="<%= ((Facility) f).getId() %>"><%= h(((Facility) f).facilityBean.getFacilityNm()) %></option><% } } %>
</select></label>
  <label><%= text(l, pageName, "shortage", "Shortage days") %> <input type="text" name="txtShortageDays" size="3"></label>
  <label><%= text(l, pageName, "stoppage", "Stoppage days") %> <input type="text" name="txtStoppageDays" size="3"></label>
  <input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<h2><%= text(l, pageName, "console", "Inventory projection") %></h2>
<form method="post" action="showProjectionConsole">
<input type="hidden" name="mode" value="html"><input type="hidden" name="syntaxNm" value="IPLIST_XLS">
<input type="hidden" name="ezShipToId" value="-1"><input type="hidden" name="ptPartMstrId" value="-1"><input type="hidden" name="invStat" value="-1">
<p><label><%= text(l, pageName, "facilityId", "Facility id") %> <input type="text" name="ezFacilityId"></label>
  <input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
</body>
</html>
