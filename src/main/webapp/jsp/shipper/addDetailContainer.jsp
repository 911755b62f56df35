<%--
  A new detail container in a master container (screen /jsp/shipper/addDetailContainer.jsp,
  ShipperContainerPresenter.addDetailContainer): its container, units and tare weight, filled from
  the part's packaging; posts to /shipper/saveNewDetailContainer.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.shipper.to.ShipperContainerViewTO, com.zalvoto.supplyWeb.dao.sc.*" %><%!
    static final String[] LINE_ITEM = {"shipperHdrId", "lineItemId", "shipQty", "ptBuyerPartMstrId", "facilityId", "shiptoId", "ezWeightTypeId"};
%><%
    String pageName = "/jsp/shipper/addDetailContainer.jsp";
    ShipperContainerViewTO to = (ShipperContainerViewTO) request.getAttribute("shipContainerViewTO");
    ScDetailContainerListViewBean d = to == null || to.detailBean == null ? new ScDetailContainerListViewBean() : to.detailBean;
    Object master = request.getAttribute("masterShipContainerId");
    if (master == null) master = request.getParameter("masterShipContainerId");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/shipper/saveNewDetailContainer"><%@ include file="/jsp/shipper/lineItem.jspf" %>
<input type="hidden" name="masterShipContainerId" value="<%= v(master) %>"><input type="hidden" name="masterContainerTareWt" value="0">
<p><label><%= text(l, pageName, "detailContainerId") %> <input name="detailContainerId" value="<%= v(d.getPtBuyerContainerId()) %>"></label>
<label><%= text(l, pageName, "detailContainerUnitsPer") %> <input name="detailContainerUnitsPer" value="<%= v(d.getUnitsPerContainer()) %>"></label>
<label><%= text(l, pageName, "detailContainerTareWt") %> <input name="detailContainerTareWt" value="<%= d.getTareWgtNo() == null ? "0" : v(d.getTareWgtNo()) %>"></label>
<label><%= text(l, pageName, "detailContainerSerialNo") %> <input name="detailContainerSerialNo"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
</body></html>
