<%--
  A supplier's ship-froms whose label forms it sets (screen
  /jsp/barcode/listSupplierShipFromLayoutAssignments.jsp,
  BarCodeTemplatePresenter.listSupplierShipFromLayoutAssignments): a link to each one's forms; before
  the supplier has any, the forms for all its ship-froms.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.account.ShipFrom" %><%
    String pageName = "/jsp/barcode/listSupplierShipFromLayoutAssignments.jsp";
    Collection shipFroms = (Collection) request.getAttribute("shipFroms");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<ul>
<% if (shipFroms == null) { %><li><a href="<%= ctx %>/barcode/editSuppLayoutAssignments?transaction=edit&amp;editShipFromId=-1"><%= text(l, pageName, "allShipFroms") %></a></li><% } %>
<% if (shipFroms != null) for (Iterator i = shipFroms.iterator(); i.hasNext(); ) { ShipFrom s = (ShipFrom) i.next(); long id = s.shipfromBean.getPk(); %>
<li><a href="<%= ctx %>/barcode/editSuppLayoutAssignments?transaction=edit&amp;editShipFromId=<%= id %>"><%= id == -1 ? text(l, pageName, "allShipFroms") : v(s.shipfromBean.getShipFromNm()) %></a></li>
<% } %>
</ul>
</body></html>
