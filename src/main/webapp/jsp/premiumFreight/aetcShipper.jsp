<%--
  The AETC shipper of a premium freight authorization (screen /jsp/premiumFreight/aetcShipper.jsp,
  filled by ShipperPresenter.showNewFilter, which gives the supplier's ship-froms): the form that
  makes it (/premiumFreight/createAetcShipper) for the authorization, facility, ship-to and demand
  the authorization's page passed, from the ship-from chosen, under a shipper number of the
  supplier's own.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.ez.EzShipFromBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/premiumFreight/aetcShipper.jsp";
    Collection shipFroms = (Collection) request.getAttribute("ezShipFromBeanList");
    String[] keys = {"pfAuthorizationId", "ezFacilityId", "ezShipToId", "selectedDemandList"};
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "AETC shipper") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "AETC shipper") %></h1>
<%= messages(request) %>
<form method="post" action="createAetcShipper">
<% for (int i = 0; i < keys.length; i++) { %><input type="hidden" name="<%= keys[i] %>" value="<%= h(request.getParameter(keys[i])) %>">
<% } %>
<p><label><%= text(l, pageName, "shipFrom", "Ship-from") %> <select name="ezShipFromId">
<% for (Iterator it = shipFroms == null ? null : shipFroms.iterator(); it != null && it.hasNext();) { EzShipFromBean f = (EzShipFromBean) it.next(); %><option value="<%= f.getPk() %>"><%= h(f.getShipFromNm()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "shipperNumber", "Shipper number") %> <input type="text" name="shipperNumber" value="<%= h(request.getParameter("shipperNumber")) %>"></label>
  <label><%= text(l, pageName, "poNum", "PO number") %> <input type="text" name="poNum"></label>
  <label><%= text(l, pageName, "testOrProd", "Test or production") %> <select name="test_or_prod"><option value="P"><%= text(l, pageName, "production", "Production") %></option><option value="T"><%= text(l, pageName, "test", "Test") %></option></select></label></p>
<p><input type="submit" value="<%= text(l, pageName, "create", "Make the shipper") %>"></p>
</form>
<p><a href="getPFDetail?pfAuthorizationId=<%= h(request.getParameter("pfAuthorizationId")) %>"><%= text(l, pageName, "authorization", "Authorization") %></a></p>
</body>
</html>
