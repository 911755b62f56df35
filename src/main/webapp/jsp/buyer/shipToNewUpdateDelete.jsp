<%--
  Add, edit or delete a ship-to of a facility (screen /jsp/buyer/shipToNewUpdateDelete.jsp,
  BuyerPresenter.showShipToAddUpdateDeleteForm): posts to /buyer/insertShipTo or
  /buyer/updateShipTo, and /buyer/deleteShipTo for an existing one.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.*, com.zalvoto.supplyWeb.account.Address" %><%
    String pageName = "/jsp/buyer/shipToNewUpdateDelete.jsp";
    EzShipToBean s = (EzShipToBean) request.getAttribute("ezShipToBean");
    boolean isNew = s == null || s.getPk() <= 0;
    if (s == null) s = new EzShipToBean();
    Address address = (Address) request.getAttribute("address");
    EzAddressBean a = address == null ? null : address.addressBean;
    String ezFacilityId = s.getEzFacilityId() != null ? "" + s.getEzFacilityId() : request.getParameter("ezFacilityId");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/buyer/<%= isNew ? "insertShipTo" : "updateShipTo" %>">
<input type="hidden" name="ezFacilityId" value="<%= v(ezFacilityId) %>">
<% if (!isNew) { %><input type="hidden" name="ezShipToId" value="<%= s.getEzShipToId() %>"><% } %>
<p><label><%= text(l, pageName, "exShipToIdTx") %> <input name="exShipToIdTx" value="<%= v(s.getExShipToIdTx()) %>"></label>
<label><%= text(l, pageName, "shipToNm") %> <input name="shipToNm" value="<%= v(s.getShipToNm()) %>"></label></p>
<%@ include file="/jsp/buyer/address.jspf" %>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
<% if (!isNew) { %>
<form method="post" action="<%= ctx %>/buyer/deleteShipTo"><input type="hidden" name="ezFacilityId" value="<%= v(ezFacilityId) %>"><input type="hidden" name="ezShipToId" value="<%= s.getEzShipToId() %>">
<input type="submit" value="<%= text(l, pageName, "delete") %>"></form>
<% } %>
<p><a href="<%= ctx %>/buyer/showShipToFilter?ezFacilityId=<%= v(ezFacilityId) %>"><%= text(l, pageName, "list") %></a></p>
</body></html>
