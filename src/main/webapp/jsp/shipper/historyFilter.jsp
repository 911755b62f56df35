<%--
  The closed shippers' and shipment history filter (screen of /shipper/closedFilter and
  /shipper/historyFilter, ShipperPresenter.showClosedFilter); posts to /shipper/historyList.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.account.Facility, com.zalvoto.supplyWeb.dao.ez.EzShipToBean, com.zalvoto.supplyWeb.dao.ez.EzShipFromBean"
%><%@ include file="common.jspf" %><%
    String pageName = "/jsp/shipper/historyFilter.jsp";
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection shipTos = (Collection) request.getAttribute("ezShipToBeanList");
    Collection shipFroms = (Collection) request.getAttribute("ezShipFromBeanList");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Shipment History") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Shipment History") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/shipper/historyList">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="ezFacilityId"><option value=""><%= text(l, pageName, "all", "All") %></option>
<% for (Iterator it = facilities == null ? null : facilities.iterator(); it != null && it.hasNext();) { Facility f = (Facility) it.next(); %>
  <option value="<%= f.facilityBean.getPk() %>"><%= h(f.facilityBean.getFacilityNm()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "shipTo", "Ship-to") %> <select name="ezShipToId"><option value=""><%= text(l, pageName, "all", "All") %></option>
<% for (Iterator it = shipTos == null ? null : shipTos.iterator(); it != null && it.hasNext();) { EzShipToBean t = (EzShipToBean) it.next(); %>
  <option value="<%= t.getPk() %>"><%= h(t.getShipToNm()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "shipFrom", "Ship-from") %> <select name="ezShipFromId"><option value=""><%= text(l, pageName, "all", "All") %></option>
<% for (Iterator it = shipFroms == null ? null : shipFroms.iterator(); it != null && it.hasNext();) { EzShipFromBean f = (EzShipFromBean) it.next(); %>
  <option value="<%= f.getPk() %>"><%= h(f.getShipFromNm()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "startPublishTs", "Published from") %> <input type="text" name="startPublishTs"></label>
<label><%= text(l, pageName, "endPublishTs", "to") %> <input type="text" name="endPublishTs"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
</body>
</html>
