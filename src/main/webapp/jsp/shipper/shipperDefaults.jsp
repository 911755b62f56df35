<%--
  A new shipper, step 2 (screen of /shipper/loadShipperDefaults, ShipperPresenter
  .loadShipperDefaultsParts): the parts due to ship to the chosen ship-to; posts the chosen parts
  and quantities (none: a blank shipper) to /shipper/createShipperFromDemand, or new coverage
  defaults to /shipper/shipperDefaults.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.ez.EzFacilityBean, com.zalvoto.supplyWeb.dao.ez.EzShipToBean, com.zalvoto.supplyWeb.dao.ez.EzShipFromBean, com.zalvoto.supplyWeb.shipper.ShipperDefaults, com.zalvoto.supplyWeb.shipper.to.PartTO"
%><%@ include file="common.jspf" %><%
    String pageName = "/jsp/shipper/shipperDefaults.jsp";
    EzFacilityBean facility = (EzFacilityBean) request.getAttribute("facility");
    EzShipToBean shipto = (EzShipToBean) request.getAttribute("shipto");
    EzShipFromBean shipFrom = (EzShipFromBean) request.getAttribute("shipFrom");
    ShipperDefaults defaults = (ShipperDefaults) request.getAttribute("shipperDefaults");
    Collection parts = (Collection) request.getAttribute("partTOList");
    String ids = facility == null ? "" : "<input type=\"hidden\" name=\"ezFacilityId\" value=\"" + facility.getPk() + "\">"
        + "<input type=\"hidden\" name=\"ezShipToId\" value=\"" + shipto.getPk() + "\">"
        + "<input type=\"hidden\" name=\"ezShipFromId\" value=\"" + shipFrom.getPk() + "\">"
        + "<input type=\"hidden\" name=\"ezShipAssnId\" value=\"" + h(defaults.shipperDefaultsBean.getEzShipAssnId()) + "\">"
        + "<input type=\"hidden\" name=\"shipperNumber\" value=\"" + attr(request, "shipperNumber") + "\">";
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Create Shipper: Parts") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Create Shipper: Parts") %></h1>
<%= messages(request) %>
<% if (facility != null) { %>
<p><%= text(l, pageName, "shipperNumber", "Shipper number") %>: <%= attr(request, "shipperNumber") %>,
  <%= h(facility.getFacilityNm()) %> / <%= h(shipto.getShipToNm()) %> / <%= h(shipFrom.getShipFromNm()) %></p>
<form method="post" action="<%= ctx %>/shipper/shipperDefaults"><%= ids %>
<p><label><%= text(l, pageName, "shipCoverage", "Ship coverage days") %> <input type="text" name="shipCoverage" value="<%= h(defaults.shipperDefaultsBean.getShipCoverageDaysNo()) %>"></label>
<label><%= text(l, pageName, "reqView", "Requirement days shown") %> <input type="text" name="reqView" value="<%= h(defaults.shipperDefaultsBean.getDisplayReqDaysNo()) %>"></label>
<label><input type="checkbox" name="inclWeekendsForCoverageYn" value="Y"<%= Boolean.TRUE.equals(defaults.shipperDefaultsBean.getInclWeekendsForCoverageYn()) ? " checked" : "" %>> <%= text(l, pageName, "inclWeekends", "Include weekends") %></label>
<input type="submit" value="<%= text(l, pageName, "saveDefaults", "Save defaults") %>"></p>
</form>
<form method="post" action="<%= ctx %>/shipper/createShipperFromDemand"><%= ids %>
<p><label><%= text(l, pageName, "testOrProd", "Test or production") %> <select name="test_or_prod"><option value="P"><%= text(l, pageName, "production", "Production") %></option><option value="T"><%= text(l, pageName, "test", "Test") %></option></select></label>
<label><%= text(l, pageName, "poNum", "PO number") %> <input type="text" name="poNum"></label>
<label><%= text(l, pageName, "dock", "Dock") %> <input type="text" name="dock" value="<%= h(defaults.shipperDefaultsBean.getDock()) %>"></label>
<label><%= text(l, pageName, "inTransitDays", "In-transit days") %> <input type="text" name="inTransitDays" value="<%= h(defaults.shipperDefaultsBean.getInTransitDaysNo()) %>"></label></p>
<table border="1">
<tr><th></th><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "description", "Description") %></th><th><%= text(l, pageName, "poNo", "PO") %></th><th><%= text(l, pageName, "suggested", "Suggested") %></th><th><%= text(l, pageName, "shipQty", "Ship quantity") %></th></tr>
<% for (Iterator it = parts == null ? null : parts.iterator(); it != null && it.hasNext();) { PartTO p = (PartTO) it.next(); String key = h(p.getPrefixAndKey()); %>
<tr><td><input type="checkbox" name="selectedDemandList" value="<%= key %>"></td><td><%= h(p.getBuyerPartNoTx()) %></td><td><%= h(p.getPartDescrTx()) %></td>
  <td><%= h(p.getPoNoTx()) %></td><td><%= h(p.getSuggestedShipQty()) %></td><td><input type="text" name="<%= key %>qty" value="<%= h(p.getSuggestedShipQty()) %>"></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "create", "Create shipper") %>"></p>
</form>
<% } %>
<p><a href="<%= ctx %>/shipper/newFilter"><%= text(l, pageName, "back", "Back") %></a></p>
</body>
</html>
