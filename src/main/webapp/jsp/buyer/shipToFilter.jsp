<%--
  The ship-tos of a buyer's facility (screen /jsp/buyer/shipToFilter.jsp,
  BuyerPresenter.showShipToFilter): the facility choice, each ship-to with a link to its form,
  and a link to add one.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.*" %><%
    String pageName = "/jsp/buyer/shipToFilter.jsp";
    Collection facilities = (Collection) request.getAttribute("ezFacilityBeanList");
    Collection shipTos = (Collection) request.getAttribute("ezShipToBeanList");
    String ezFacilityId = request.getParameter("ezFacilityId");
    if (ezFacilityId == null && facilities != null && !facilities.isEmpty()) {
        ezFacilityId = "" + ((EzFacilityBean) facilities.iterator().next()).getEzFacilityId();
    }
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="get" action="<%= ctx %>/buyer/showShipToFilter">
<p><label><%= text(l, pageName, "ezFacilityId") %> <select name="ezFacilityId">
<% if (facilities != null) for (Iterator i = facilities.iterator(); i.hasNext(); ) { EzFacilityBean f = (EzFacilityBean) i.next(); %>
<option value="<%= f.getEzFacilityId() %>"<%= String.valueOf(f.getEzFacilityId()).equals(ezFacilityId) ? " selected" : "" %>><%= v(f.getFacilityNm()) %></option>
<% } %></select></label> <input type="submit" value="<%= text(l, pageName, "show") %>"></p>
</form>
<table>
<tr><th><%= text(l, pageName, "exShipToIdTx") %></th><th><%= text(l, pageName, "shipToNm") %></th></tr>
<% if (shipTos != null) for (Iterator i = shipTos.iterator(); i.hasNext(); ) { EzShipToBean s = (EzShipToBean) i.next(); %>
<tr><td><a href="<%= ctx %>/buyer/showShipToUpdateForm?ezFacilityId=<%= v(s.getEzFacilityId()) %>&amp;ezShipToId=<%= s.getEzShipToId() %>"><%= v(s.getExShipToIdTx()) %></a></td><td><%= v(s.getShipToNm()) %></td></tr>
<% } %>
</table>
<% if (ezFacilityId != null) { %><p><a href="<%= ctx %>/buyer/showShipToNewForm?ezFacilityId=<%= v(ezFacilityId) %>"><%= text(l, pageName, "add") %></a></p><% } %>
</body></html>
