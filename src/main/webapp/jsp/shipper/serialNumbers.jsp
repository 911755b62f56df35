<%--
  Serial numbers of the containers of a shipper line item (screen /jsp/shipper/serialNumbers.jsp,
  ShipperContainerPresenter.listSerialAndLotNumbersForLineItem): one field per master and detail
  container; posts to /shipper/updateSerialAndLotNumbersForLineItem.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.shipper.to.ShipperContainerViewTO, com.zalvoto.supplyWeb.dao.sc.*" %><%!
    static final String[] LINE_ITEM = {"shipperHdrId", "lineItemId", "shipQty", "ptBuyerPartMstrId", "facilityId", "shiptoId", "ezWeightTypeId", "allowSerialNo"};
%><%
    String pageName = "/jsp/shipper/serialNumbers.jsp";
    ShipperContainerViewTO to = (ShipperContainerViewTO) request.getAttribute("shipContainerViewTO");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/shipper/updateSerialAndLotNumbersForLineItem"><%@ include file="/jsp/shipper/lineItem.jspf" %>
<table>
<% if (to != null && to.masterContainerList != null) for (Iterator i = to.masterContainerList.iterator(); i.hasNext(); ) { ScMstrContainerListViewBean m = (ScMstrContainerListViewBean) i.next(); %>
<tr><td><%= text(l, pageName, "master") %> <%= v(m.getContainerCd()) %></td><td><input name="masterSerialNo_<%= m.getScShipperMstrContainerId() %>" value="<%= v(m.getSerialNoTx()) %>"></td></tr>
<% } %>
<% if (to != null) for (int k = 0; k < 2; k++) { Collection list = k == 0 ? to.detailContainerList : to.looseContainerList; if (list != null) for (Iterator i = list.iterator(); i.hasNext(); ) { ScDetailContainerListViewBean d = (ScDetailContainerListViewBean) i.next(); %>
<tr><td><%= text(l, pageName, "detail") %> <%= v(d.getContainerCd()) %> (<%= v(d.getUnitsPerContainer()) %>)</td><td><input name="detailSerialNo_<%= d.getScShipperDtlContainerId() %>" value="<%= v(d.getSerialNoTx()) %>"></td></tr>
<% } } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
</body></html>
