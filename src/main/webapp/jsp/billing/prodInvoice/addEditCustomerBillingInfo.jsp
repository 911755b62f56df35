<%--
  A buyer's billing information (screen /jsp/billing/prodInvoice/addEditCustomerBillingInfo.jsp,
  filled by InvoiceProfilePresenter.addEditCustomerBillingInfo), posted to saveCustomerBillingInfo:
  the facility and ship-to chosen by name (the ship-tos of the facility chosen, which the presenter
  gives at redraw, refFlag, with the ship-to posted), the tax id and a new bill-to address.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilBuyerProfileBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/account/states.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditCustomerBillingInfo.jsp";
    BilBuyerProfileBean b = (BilBuyerProfileBean) request.getAttribute("bilBuyerProfileBean");
    if (b == null) b = new BilBuyerProfileBean();
    String px = "";
    Long shipToId = request.getAttribute("refFlag") != null ? (Long) request.getAttribute("shipToId") : b.getEzShipToId();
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
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="facility"><%= choices(request.getAttribute("facilityList"), (Long) request.getAttribute("facilityId"), text(l, pageName, "all", "All")) %></select></label>
<button type="submit" formaction="<%= ctx %>/billing/prodInvoice/addEditCustomerBillingInfo" name="refFlag" value="Y"><%= text(l, pageName, "choose", "Show its ship-tos") %></button></p>
<p><label><%= text(l, pageName, "shipTo", "Ship to") %> <select name="shipTo"><%= choices(request.getAttribute("shipToList"), shipToId, text(l, pageName, "all", "All")) %></select></label></p>
<p><label><%= text(l, pageName, "taxId", "Tax id") %> <input type="text" name="taxIdTx" value="<%= h(b.getTaxIdTx()) %>"></label></p>
<%@ include file="/jsp/billing/prodInvoice/address.jspf" %>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/billing/prodInvoice/viewCustomerInvoiceProfile"><%= text(l, pageName, "profile", "Invoice profile") %></a></p>
</body>
</html>
