<%--
  A buyer's billing information (screen /jsp/billing/prodInvoice/addEditCustomerBillingInfo.jsp,
  filled by InvoiceProfilePresenter.addEditCustomerBillingInfo), posted to saveCustomerBillingInfo:
  the facility and ship-to, the tax id and a new bill-to address.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilBuyerProfileBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditCustomerBillingInfo.jsp";
    BilBuyerProfileBean b = (BilBuyerProfileBean) request.getAttribute("bilBuyerProfileBean");
    if (b == null) b = new BilBuyerProfileBean();
    String px = "";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Billing information") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Billing information") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/saveCustomerBillingInfo">
<input type="hidden" name="tabNum" value="4">
<input type="hidden" name="bilprofileId" value="<%= b.getPk() %>">
<input type="hidden" name="billingInfoFlag" value="<%= b.getPk() == -1 ? "add" : "edit" %>">
<p><label><%= text(l, pageName, "facility", "Facility id") %> <input type="text" name="facility" value="<%= b.getEzFacilityId() == null ? "-1" : h(b.getEzFacilityId()) %>"></label></p>
<p><label><%= text(l, pageName, "shipTo", "Ship to id") %> <input type="text" name="shipTo" value="<%= b.getEzShipToId() == null ? "-1" : h(b.getEzShipToId()) %>"></label></p>
<p><label><%= text(l, pageName, "taxId", "Tax id") %> <input type="text" name="taxIdTx" value="<%= h(b.getTaxIdTx()) %>"></label></p>
<%@ include file="/jsp/billing/prodInvoice/address.jspf" %>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/billing/prodInvoice/viewCustomerInvoiceProfile"><%= text(l, pageName, "profile", "Invoice profile") %></a></p>
</body>
</html>
