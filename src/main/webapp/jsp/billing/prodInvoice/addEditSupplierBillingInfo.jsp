<%--
  A supplier's billing information (screen /jsp/billing/prodInvoice/addEditSupplierBillingInfo.jsp,
  filled by InvoiceProfilePresenter.addEditSupplierBillingInfo), posted to saveSupplierBillingInfo:
  the ship-from and the currency chosen by name (shipFromList, inCurrencyColl), the tax id and new
  remit-to and inquiry addresses.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilSupplierProfileBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/account/states.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditSupplierBillingInfo.jsp";
    BilSupplierProfileBean b = (BilSupplierProfileBean) request.getAttribute("bilSupplierProfileBean");
    if (b == null) b = new BilSupplierProfileBean();
    String px = "";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Billing information") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Billing information") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/saveSupplierBillingInfo">
<input type="hidden" name="tabNum" value="1">
<input type="hidden" name="bilprofileId" value="<%= b.getPk() %>">
<input type="hidden" name="billingInfoFlag" value="<%= b.getPk() == -1 ? "add" : "edit" %>">
<p><label><%= text(l, pageName, "shipFrom", "Ship from") %> <select name="shipFrom"><%= choices(request.getAttribute("shipFromList"), b.getEzShipFromId(), text(l, pageName, "all", "All")) %></select></label></p>
<p><label><%= text(l, pageName, "taxId", "Tax id") %> <input type="text" name="taxIdTx" value="<%= h(b.getTaxIdTx()) %>"></label></p>
<p><label><%= text(l, pageName, "currency", "Currency") %> <select name="currency"><%= choices(request.getAttribute("inCurrencyColl"), b.getInCurrencyId(), null) %></select></label></p>
<h2><%= text(l, pageName, "remitTo", "Remit to") %></h2>
<% px = "remitTo"; %><%@ include file="/jsp/billing/prodInvoice/address.jspf" %>
<h2><%= text(l, pageName, "inquiry", "Inquiries") %></h2>
<% px = "inquiry"; %><%@ include file="/jsp/billing/prodInvoice/address.jspf" %>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/billing/prodInvoice/viewSupplierInvoiceProfile"><%= text(l, pageName, "profile", "Invoice profile") %></a></p>
</body>
</html>
