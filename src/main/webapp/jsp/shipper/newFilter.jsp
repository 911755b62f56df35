<%--
  A new shipper, step 1 (screen of /shipper/newFilter, ShipperPresenter.showNewFilter): the
  facility, ship-to, ship-from and shipper number; posts to /shipper/loadShipperDefaults.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.account.Facility, com.zalvoto.supplyWeb.dao.ez.EzShipToBean, com.zalvoto.supplyWeb.dao.ez.EzShipFromBean"
%><%@ include file="common.jspf" %><%
    String pageName = "/jsp/shipper/newFilter.jsp";
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection shipTos = (Collection) request.getAttribute("ezShipToBeanList");
    Collection shipFroms = (Collection) request.getAttribute("ezShipFromBeanList");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Create Shipper") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Create Shipper") %></h1>
<%= messages(request) %>
<form method="get" action="<%= ctx %>/shipper/newFilter">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="ezFacilityId">
<% for (Iterator it = facilities == null ? null : facilities.iterator(); it != null && it.hasNext();) { Facility f = (Facility) it.next(); %>
  <option value="<%= f.facilityBean.getPk() %>"<%= selected(f.facilityBean.getPk(), request.getAttribute("ezFacilityId")) %>><%= h(f.facilityBean.getFacilityNm()) %></option>
<% } %></select></label>
<input type="hidden" name="shipperNumber" value="<%= attr(request, "shipperNumber") %>">
<input type="submit" value="<%= text(l, pageName, "changeFacility", "Show ship-tos") %>"></p>
</form>
<form method="post" action="<%= ctx %>/shipper/loadShipperDefaults">
<input type="hidden" name="ezFacilityId" value="<%= request.getAttribute("ezFacilityId") != null ? attr(request, "ezFacilityId") : (facilities == null || facilities.isEmpty() ? "" : String.valueOf(((Facility) facilities.iterator().next()).facilityBean.getPk())) %>">
<p><label><%= text(l, pageName, "shipTo", "Ship-to") %> <select name="ezShipToId">
<% for (Iterator it = shipTos == null ? null : shipTos.iterator(); it != null && it.hasNext();) { EzShipToBean t = (EzShipToBean) it.next(); %>
  <option value="<%= t.getPk() %>"><%= h(t.getShipToNm()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "shipFrom", "Ship-from") %> <select name="ezShipFromId">
<% for (Iterator it = shipFroms == null ? null : shipFroms.iterator(); it != null && it.hasNext();) { EzShipFromBean f = (EzShipFromBean) it.next(); %>
  <option value="<%= f.getPk() %>"<%= selected(f.getPk(), request.getAttribute("ezShipFromId")) %>><%= h(f.getShipFromNm()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "shipperNumber", "Shipper number") %>
  <input type="text" name="shipperNumber" value="<%= attr(request, "shipperNumber") %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "next", "Next") %>"></p>
</form>
</body>
</html>
