<%--
  A premium freight authorization to ship, as the supplier sees it (screen
  /jsp/premiumFreight/pfDetail.jsp, filled by ReleasePresenter.getPFDetail): its part, quantity,
  date, facility, ship-to, dock, carrier and note, and the way to its AETC shipper (the facility,
  ship-to and demand it ships against go along).
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.util.EzDateFormatter, com.zalvoto.supplyWeb.dao.pf.PfAuthDetailViewBean, com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean,
    com.zalvoto.supplyWeb.account.Facility, com.zalvoto.supplyWeb.account.Shipto, com.zalvoto.supplyWeb.shipper.LineItemType"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/premiumFreight/pfDetail.jsp";
    PfAuthDetailViewBean a = (PfAuthDetailViewBean) request.getAttribute("pfAuthDetailViewBean");
    Facility facility = (Facility) request.getAttribute("facility");
    Shipto shipTo = (Shipto) request.getAttribute("shipTo");
    EzNoteLineBean note = (EzNoteLineBean) request.getAttribute("ezNoteLineBean");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Premium freight authorization") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Premium freight authorization") %></h1>
<%= messages(request) %>
<% if (a != null) { %>
<table>
<tr><th><%= text(l, pageName, "aetc", "AETC") %></th><td><%= h(a.getAetcIdTx()) %></td></tr>
<tr><th><%= text(l, pageName, "part", "Part") %></th><td><%= h(a.getBuyerPartNoTx()) %></td></tr>
<tr><th><%= text(l, pageName, "quantity", "Quantity") %></th><td><%= h(a.getRequiredQty()) %></td></tr>
<tr><th><%= text(l, pageName, "required", "Required") %></th><td><%= h(EzDateFormatter.toUserFormatDateFull(a.getRequiredTs(), (User) session.getAttribute("user"))) %></td></tr>
<tr><th><%= text(l, pageName, "facility", "Facility") %></th><td><%= facility == null || facility.facilityBean == null ? "" : h(facility.facilityBean.getFacilityNm()) %></td></tr>
<tr><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><td><%= shipTo == null || shipTo.shiptoBean == null ? "" : h(shipTo.shiptoBean.getShipToNm()) %></td></tr>
<tr><th><%= text(l, pageName, "dock", "Dock") %></th><td><%= h(a.getDockTx()) %></td></tr>
<tr><th><%= text(l, pageName, "carrier", "Carrier") %></th><td><%= h(a.getCarrierNm()) %></td></tr>
<tr><th><%= text(l, pageName, "comments", "Comments") %></th><td><%= note == null ? "" : h(note.getNoteTx()) %></td></tr>
</table>
<p><a href="newAetcShipper?pfAuthorizationId=<%= a.getPfAuthorizationId() %>&amp;ezFacilityId=<%= h(a.getEzFacilityId()) %>&amp;ezShipToId=<%= h(a.getEzShipToId()) %>&amp;selectedDemandList=<%= LineItemType.DEMAND.getPrefix() %><%= h(a.getRlDemandId()) %>"><%= text(l, pageName, "ship", "Make its AETC shipper") %></a></p>
<% } %>
<p><a href="getPFList?ezBuyerSupplierSelectedId=-1&amp;ezFacilityId=-1&amp;ezShipToId=-1&amp;ptPartMstrId=-1"><%= text(l, pageName, "list", "Authorizations to ship") %></a></p>
</body>
</html>
