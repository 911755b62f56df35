<%--
  The containers of a shipper line item (screen /jsp/shipper/containerList.jsp,
  ShipperContainerPresenter.listContainers): each master container with its detail containers (a
  form to change each and one to delete it), loose containers, and forms for a new master
  container and for the serial numbers.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.shipper.to.ShipperContainerViewTO, com.zalvoto.supplyWeb.dao.sc.*" %><%!
    static final String[] LINE_ITEM = {"shipperHdrId", "lineItemId", "shipQty", "ptBuyerPartMstrId", "facilityId", "shiptoId", "ezWeightTypeId"};
%><%
    String pageName = "/jsp/shipper/containerList.jsp";
    ShipperContainerViewTO to = (ShipperContainerViewTO) request.getAttribute("shipContainerViewTO");
    Collection masters = to == null ? null : to.masterContainerList;
    Collection details = to == null ? new ArrayList() : to.detailContainerList;
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<% if (masters != null) for (Iterator i = masters.iterator(); i.hasNext(); ) { ScMstrContainerListViewBean m = (ScMstrContainerListViewBean) i.next();
     ArrayList mine = new ArrayList();
     for (Iterator j = details.iterator(); j.hasNext(); ) { ScDetailContainerListViewBean d = (ScDetailContainerListViewBean) j.next(); if (m.getScShipperMstrContainerId().equals(d.getScShipperMstrContainerId())) mine.add(d); } %>
<h2><%= text(l, pageName, "master") %> <%= v(m.getContainerCd()) %>: <%= v(m.getUnitsPerContainer()) %> <%= v(m.getSerialNoTx()) %></h2>
<table>
<tr><th><%= text(l, pageName, "detailContainerId") %></th><th><%= text(l, pageName, "detailContainerUnitsPer") %></th><th><%= text(l, pageName, "detailContainerTareWt") %></th><th><%= text(l, pageName, "detailContainerSerialNo") %></th><th></th><th></th></tr>
<% for (Iterator j = mine.iterator(); j.hasNext(); ) { ScDetailContainerListViewBean d = (ScDetailContainerListViewBean) j.next(); %>
<tr><td><form method="post" action="<%= ctx %>/shipper/updateDetailContainer"><%@ include file="/jsp/shipper/lineItem.jspf" %>
<input type="hidden" name="masterShipContainerId" value="<%= m.getScShipperMstrContainerId() %>"><input type="hidden" name="masterContainerTareWt" value="<%= m.getTareWgtNo() == null ? "0" : v(m.getTareWgtNo()) %>">
<input type="hidden" name="detailShipContainerId" value="<%= d.getScShipperDtlContainerId() %>"><input type="hidden" name="detailContainerId" value="<%= v(d.getPtBuyerContainerId()) %>"><%= v(d.getContainerCd()) %></td>
<td><input name="detailContainerUnitsPer" value="<%= v(d.getUnitsPerContainer()) %>" size="6"></td><td><input name="detailContainerTareWt" value="<%= d.getTareWgtNo() == null ? "0" : v(d.getTareWgtNo()) %>" size="6"></td>
<td><input name="detailContainerSerialNo" value="<%= v(d.getSerialNoTx()) %>"></td><td><input type="submit" value="<%= text(l, pageName, "save") %>"></form></td>
<td><form method="post" action="<%= ctx %>/shipper/deleteDetailContainer"><%@ include file="/jsp/shipper/lineItem.jspf" %>
<input type="hidden" name="masterShipContainerId" value="<%= m.getScShipperMstrContainerId() %>"><input type="hidden" name="masterContainerTareWt" value="0">
<input type="hidden" name="deleteDetailId" value="<%= d.getScShipperDtlContainerId() %>"><input type="hidden" name="detailContainerCount" value="<%= mine.size() %>">
<input type="submit" value="<%= text(l, pageName, "delete") %>"></form></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/shipper/addDetailContainer?masterShipContainerId=<%= m.getScShipperMstrContainerId() %>&amp;masterContainerTareWt=0<% for (int p = 0; p < LINE_ITEM.length; p++) { String value = request.getParameter(LINE_ITEM[p]); if (value != null) { %>&amp;<%= LINE_ITEM[p] %>=<%= v(value) %><% } } %>"><%= text(l, pageName, "addDetail") %></a></p>
<% } %>
<form method="post" action="<%= ctx %>/shipper/newMasterContainerFromDefaults"><%@ include file="/jsp/shipper/lineItem.jspf" %>
<input type="hidden" name="masterContainerTareWt" value="0"><input type="submit" value="<%= text(l, pageName, "addMaster") %>"></form>
<p><a href="<%= ctx %>/shipper/listSerialAndLotNumbersForLineItem?<% for (int p = 0; p < LINE_ITEM.length; p++) { String value = request.getParameter(LINE_ITEM[p]); if (value != null) { %><%= LINE_ITEM[p] %>=<%= v(value) %>&amp;<% } } %>allowSerialNo=true"><%= text(l, pageName, "serialNumbers") %></a></p>
</body></html>
