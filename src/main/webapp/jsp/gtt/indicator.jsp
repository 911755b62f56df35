<%--
  An inventory projection indicator (screen /jsp/gtt/indicator.jsp, filled by
  InventoryProjectionPresenter.showAddIndicator): the form that stores a new one, or the one chosen
  (ipIndicator, whose id the form sends back), for all facilities or one of the buyer's facilities
  (colFacilities); and the form that shows the projection of one of those facilities.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.gtt.inventoryProjection.to.InventoryProjectionIndicatorTO,
    com.zalvoto.supplyWeb.account.Facility"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/gtt/indicator.jsp";
    InventoryProjectionIndicatorTO ind = (InventoryProjectionIndicatorTO) request.getAttribute("ipIndicator");
    Collection facilities = (Collection) request.getAttribute("colFacilities");
    StringBuffer options = new StringBuffer();
    if (facilities != null) for (Iterator it = facilities.iterator(); it.hasNext();) {
        Facility f = (Facility) it.next();
        options.append("<option value=\"").append(f.getId()).append('"')
            .append(ind != null && ind.getFacilityId() != null && ind.getFacilityId().longValue() == f.getId() ? " selected" : "")
            .append('>').append(h(f.facilityBean.getFacilityNm())).append("</option>");
    }
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Inventory projection indicator") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Inventory projection indicator") %></h1>
<%= messages(request) %>
<form method="post" action="storeIndicator">
<% if (ind != null) { %><input type="hidden" name="ipIndicatorId" value="<%= ind.getIpIndicatorId() %>"><% } %>
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="selFacility"><option value="-1"><%= text(l, pageName, "all", "All") %></option><%= options %></select></label>
  <label><%= text(l, pageName, "shortage", "Shortage days") %> <input type="text" name="txtShortageDays" size="3" value="<%= ind == null ? "" : String.valueOf(ind.getShortageDays()) %>"></label>
  <label><%= text(l, pageName, "stoppage", "Stoppage days") %> <input type="text" name="txtStoppageDays" size="3" value="<%= ind == null ? "" : String.valueOf(ind.getStoppageDays()) %>"></label>
  <input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<h2><%= text(l, pageName, "console", "Inventory projection") %></h2>
<form method="post" action="showProjectionConsole">
<input type="hidden" name="mode" value="html"><input type="hidden" name="syntaxNm" value="IPLIST_XLS">
<input type="hidden" name="ezShipToId" value="-1"><input type="hidden" name="ptPartMstrId" value="-1"><input type="hidden" name="invStat" value="-1">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="ezFacilityId"><%= options.toString().replace(" selected", "") %></select></label>
  <input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
<p><a href="showIndicators"><%= text(l, pageName, "list", "Indicators") %></a></p>
</body>
</html>
