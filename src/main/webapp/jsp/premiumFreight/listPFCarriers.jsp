<%--
  The buyer's premium freight carriers (screen /jsp/premiumFreight/listPFCarriers.jsp, filled by
  PremiumFreightPresenter.listPFCarriers): each with the form that saves it and the one that
  deletes it, and the form that adds a carrier.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.pf.PfCarrierBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/premiumFreight/listPFCarriers.jsp";
    Collection carriers = (Collection) request.getAttribute("pfCarrierBeanColl");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Premium freight carriers") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Premium freight carriers") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "name", "Carrier") %></th><th><%= text(l, pageName, "shipMethod", "Ship method") %></th><th><%= text(l, pageName, "email", "E-mail") %></th><th></th></tr>
<% if (carriers != null) for (Iterator it = carriers.iterator(); it.hasNext();) { PfCarrierBean c = (PfCarrierBean) it.next(); %>
<tr><td colspan="3"><form method="post" action="createEditPfCarrier"><input type="hidden" name="mode" value="edit"><input type="hidden" name="pfCarrierId" value="<%= c.getPfCarrierId() %>">
  <input type="text" name="carrierName" value="<%= h(c.getCarrierNm()) %>"> <input type="text" name="shipMethod" value="<%= h(c.getShipMethodTx()) %>">
  <input type="text" name="carrierEmail" value="<%= h(c.getEmailAddressTx()) %>"> <input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></form></td>
  <td><form method="post" action="deletePfCarrier"><input type="hidden" name="pfCarrierId" value="<%= c.getPfCarrierId() %>"><input type="hidden" name="pfCarrierIdHide" value="<%= c.getPfCarrierId() %>">
  <input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></form></td></tr>
<% } %>
</table>
<h2><%= text(l, pageName, "add", "Add a carrier") %></h2>
<form method="post" action="createEditPfCarrier">
<input type="hidden" name="mode" value="create">
<p><label><%= text(l, pageName, "name", "Carrier") %> <input type="text" name="carrierName"></label></p>
<p><label><%= text(l, pageName, "shipMethod", "Ship method") %> <input type="text" name="shipMethod"></label></p>
<p><label><%= text(l, pageName, "email", "E-mail") %> <input type="text" name="carrierEmail"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "create", "Add") %>"></p>
</form>
</body>
</html>
