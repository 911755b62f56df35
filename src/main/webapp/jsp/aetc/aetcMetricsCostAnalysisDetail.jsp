<%--
  The AETC costs behind a supplier's line of the cost analysis (screen
  /jsp/aetc/aetcMetricsCostAnalysisDetail.jsp, filled by AetcPresenter.viewAetcMetricCostDetail from
  the summary's form): each request of the period, newest first, with its shipper, who bears it
  and its costs.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.sc.ScAetcMetricViewBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/aetc/aetcMetricsCostAnalysisDetail.jsp";
    Collection costs = (Collection) request.getAttribute("aetcCostList");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "AETC cost analysis detail") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "AETC cost analysis detail") %></h1>
<%= messages(request) %>
<p><%= h(request.getAttribute("startDate")) %> - <%= h(request.getAttribute("endDate")) %></p>
<table>
<tr><th><%= text(l, pageName, "Shipper", "Shipper") %></th><th><%= text(l, pageName, "Supplier", "Supplier") %></th><th><%= text(l, pageName, "Facility", "Facility") %></th>
<th><%= text(l, pageName, "ShipTo", "Ship-to") %></th><th><%= text(l, pageName, "ShipDate", "Shipped") %></th><th><%= text(l, pageName, "Aetc", "AETC") %></th>
<th><%= text(l, pageName, "Responsibility", "Responsibility") %></th><th><%= text(l, pageName, "SupplierCost", "Excess cost") %></th>
<th><%= text(l, pageName, "ApprovedCost", "Approved cost") %></th><th><%= text(l, pageName, "Updated", "Updated") %></th></tr>
<% for (Iterator it = costs == null ? null : costs.iterator(); it != null && it.hasNext();) {
       ScAetcMetricViewBean c = (ScAetcMetricViewBean) it.next(); %>
<tr><td><%= h(c.getShipperIdTx()) %></td><td><%= h(c.getBuyerSupplierNm()) %></td><td><%= h(c.getFacilityNm()) %></td><td><%= h(c.getShipToNm()) %></td>
<td><%= h(c.getShipTs()) %></td><td><%= h(c.getAetcTx()) %></td><td><%= h(c.getAetcRespSn()) %></td>
<td><%= h(c.getSupplierExcessCostAmt()) %></td><td><%= h(c.getBuyerApprovedCostAmt()) %></td><td><%= h(c.getUpdateTs()) %></td></tr>
<% } %>
</table>
<p><a href="aetcMetricsCostAnalysisFilter"><%= text(l, pageName, "Filter", "Another period") %></a></p>
</body>
</html>
