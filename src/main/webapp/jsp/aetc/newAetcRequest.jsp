<%--
  A supplier's AETC request for a shipper (screen /jsp/aetc/newAetcRequest.jsp, filled by
  AetcPresenter.newAetcRequestForm): the shipper and its ship date, the excess cost and comments
  sent to /aetc/createAetcRequest.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/aetc/newAetcRequest.jsp";
    ScShipperHdrBean shipper = (ScShipperHdrBean) request.getAttribute("scShipperHdrBean");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "New AETC request") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "New AETC request") %></h1>
<%= messages(request) %>
<% if (shipper != null) { %>
<p><%= text(l, pageName, "Shipper", "Shipper") %>: <%= h(shipper.getShipperIdTx()) %>, <%= text(l, pageName, "ShipDate", "shipped") %> <%= h(request.getAttribute("shipDate")) %></p>
<form method="post" action="createAetcRequest">
<input type="hidden" name="shipperHdrId" value="<%= shipper.getPk() %>">
<input type="hidden" name="facilityId" value="<%= h(request.getAttribute("facilityId")) %>">
<p><%= text(l, pageName, "supplierCost", "Excess cost") %> <input name="supplierCost"></p>
<p><%= text(l, pageName, "comments", "Comments") %> <textarea name="comments"></textarea></p>
<p><input type="submit" value="<%= text(l, pageName, "Request", "Request") %>"></p>
</form>
<% } %>
</body>
</html>
