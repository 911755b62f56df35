<%--
  The open shippers' filter (screen of /shipper/openFilter, ShipperPresenter.showOpenFilter);
  posts to /shipper/displayShipperList.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.account.Facility, com.zalvoto.supplyWeb.dao.ez.EzShipToBean"
%><%@ include file="common.jspf" %><%
    String pageName = "/jsp/shipper/openFilter.jsp";
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection shipTos = (Collection) request.getAttribute("ezShipToBeanList");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Open Shippers") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Open Shippers") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/shipper/displayShipperList">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="ezFacilityId"><option value="-1"><%= text(l, pageName, "all", "All") %></option>
<% for (Iterator it = facilities == null ? null : facilities.iterator(); it != null && it.hasNext();) { Facility f = (Facility) it.next(); %>
  <option value="<%= f.facilityBean.getPk() %>"><%= h(f.facilityBean.getFacilityNm()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "shipTo", "Ship-to") %> <select name="ezShipToId"><option value="-1"><%= text(l, pageName, "all", "All") %></option>
<% for (Iterator it = shipTos == null ? null : shipTos.iterator(); it != null && it.hasNext();) { EzShipToBean t = (EzShipToBean) it.next(); %>
  <option value="<%= t.getPk() %>"><%= h(t.getShipToNm()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "sdate", "Created from") %> <input type="text" name="sdate"></label>
<label><%= text(l, pageName, "edate", "to") %> <input type="text" name="edate"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
</body>
</html>
