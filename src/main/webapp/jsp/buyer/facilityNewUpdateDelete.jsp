<%--
  Add, edit or delete a facility (screen /jsp/buyer/facilityNewUpdateDelete.jsp,
  BuyerPresenter.showFacilityAddUpdateDeleteForm): posts to /buyer/insertFacility or
  /buyer/updateFacility, and /buyer/deleteFacility for an existing one.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.*, com.zalvoto.supplyWeb.account.Address" %><%
    String pageName = "/jsp/buyer/facilityNewUpdateDelete.jsp";
    EzFacilityBean f = (EzFacilityBean) request.getAttribute("ezFacilityBean");
    boolean isNew = f == null || f.getPk() <= 0;
    if (f == null) f = new EzFacilityBean();
    Address address = (Address) request.getAttribute("address");
    EzAddressBean a = address == null ? null : address.addressBean;
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/buyer/<%= isNew ? "insertFacility" : "updateFacility" %>">
<% if (!isNew) { %><input type="hidden" name="ezFacilityId" value="<%= f.getEzFacilityId() %>">
<input type="hidden" name="ezAddressId" value="<%= v(f.getEzAddressId()) %>"><% } %>
<p><label><%= text(l, pageName, "exFacilityIdTx") %> <input name="exFacilityIdTx" value="<%= v(f.getExFacilityIdTx()) %>"></label>
<label><%= text(l, pageName, "facilityNm") %> <input name="facilityNm" value="<%= v(f.getFacilityNm()) %>"></label>
<label><input type="checkbox" name="invoiceFacilityYn" value="Y"<%= Boolean.TRUE.equals(f.getInvoiceFacilityYn()) ? " checked" : "" %>> <%= text(l, pageName, "invoiceFacilityYn") %></label></p>
<%@ include file="/jsp/buyer/address.jspf" %>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
<% if (!isNew) { %>
<form method="post" action="<%= ctx %>/buyer/deleteFacility"><input type="hidden" name="ezFacilityId" value="<%= f.getEzFacilityId() %>">
<input type="submit" value="<%= text(l, pageName, "delete") %>"></form>
<% } %>
<p><a href="<%= ctx %>/buyer/showFacilityFilter"><%= text(l, pageName, "list") %></a></p>
</body></html>
