<%--
  A premium freight authorization (screen /jsp/premiumFreight/displayViewAuthorizationDetail.jsp,
  filled by PremiumFreightPresenter.displayViewAuthorizationDetail): its part, supplier, facility,
  ship-to, carrier, reason, costs and comments, and the way back to the authorizations.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.util.EzDateFormatter, com.zalvoto.supplyWeb.dao.pf.PfAuthDetailViewBean,
    com.zalvoto.supplyWeb.account.Facility, com.zalvoto.supplyWeb.account.Shipto, com.zalvoto.supplyWeb.account.Supplier"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/premiumFreight/displayViewAuthorizationDetail.jsp";
    PfAuthDetailViewBean a = (PfAuthDetailViewBean) request.getAttribute("pfAuthDetailViewBean");
    Facility facility = (Facility) request.getAttribute("facility");
    Shipto shipTo = (Shipto) request.getAttribute("shipTo");
    Supplier supplier = (Supplier) request.getAttribute("supplier");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Premium freight authorization") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Premium freight authorization") %></h1>
<%= messages(request) %>
<% if (a != null) { %>
<table>
<tr><th><%= text(l, pageName, "aetc", "AETC") %></th><td><%= h(a.getAetcIdTx()) %></td></tr>
<tr><th><%= text(l, pageName, "status", "Status") %></th><td><%= h(a.getStatusCd()) %></td></tr>
<tr><th><%= text(l, pageName, "part", "Part") %></th><td><%= h(a.getBuyerPartNoTx()) %></td></tr>
<tr><th><%= text(l, pageName, "quantity", "Quantity") %></th><td><%= h(a.getRequiredQty()) %></td></tr>
<tr><th><%= text(l, pageName, "required", "Required") %></th><td><%= h(EzDateFormatter.toUserFormatDateFull(a.getRequiredTs(), (User) session.getAttribute("user"))) %></td></tr>
<tr><th><%= text(l, pageName, "supplier", "Supplier") %></th><td><%= supplier == null || supplier.supplierBean == null ? "" : h(supplier.supplierBean.getSupplierNm()) %></td></tr>
<tr><th><%= text(l, pageName, "facility", "Facility") %></th><td><%= facility == null || facility.facilityBean == null ? "" : h(facility.facilityBean.getFacilityNm()) %></td></tr>
<tr><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><td><%= shipTo == null || shipTo.shiptoBean == null ? "" : h(shipTo.shiptoBean.getShipToNm()) %></td></tr>
<tr><th><%= text(l, pageName, "dock", "Dock") %></th><td><%= h(a.getDockTx()) %></td></tr>
<tr><th><%= text(l, pageName, "carrier", "Carrier") %></th><td><%= h(a.getCarrierNm()) %></td></tr>
<tr><th><%= text(l, pageName, "reason", "Reason") %></th><td><%= h(a.getReasonNm()) %></td></tr>
<tr><th><%= text(l, pageName, "respCode", "Responsibility") %></th><td><%= "B".equals(a.getResponsibilityCd()) ? text(l, pageName, "customer", "Customer") : text(l, pageName, "supplier", "Supplier") %></td></tr>
<tr><th><%= text(l, pageName, "authBy", "Authorized by") %></th><td><%= h(a.getAuthorizedByTx()) %></td></tr>
<tr><th><%= text(l, pageName, "estCost", "Estimated cost") %></th><td><%= h(a.getEstimatedCostNo()) %></td></tr>
<tr><th><%= text(l, pageName, "actualCost", "Actual cost") %></th><td><%= h(a.getActualCostNo()) %></td></tr>
<tr><th><%= text(l, pageName, "comments", "Comments") %></th><td><%= attr(request, "comment") %></td></tr>
</table>
<% } %>
<p><a href="displayViewAuthorizations"><%= text(l, pageName, "list", "Open and published authorizations") %></a></p>
</body>
</html>
