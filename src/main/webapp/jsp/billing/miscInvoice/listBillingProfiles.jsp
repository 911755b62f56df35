<%--
  The billing profiles (screen /jsp/billing/miscInvoice/listBillingProfiles.jsp, filled by
  BillingProfilePresenter.listBillingProfiles): the list, with links to each profile and to a new
  one, and the delete form (/billing/miscInvoice/deleteBillingProfile).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.billing.miscInvoice.to.BillingProfileListTO, com.zalvoto.supplyWeb.dao.bil.BilBillingProfileListViewBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/miscInvoice/listBillingProfiles.jsp";
    BillingProfileListTO listTO = (BillingProfileListTO) request.getAttribute("billingProfileListTO");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Billing profiles") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Billing profiles") %></h1>
<%= messages(request) %>
<p><a href="<%= ctx %>/billing/miscInvoice/getNewBillingProfile"><%= text(l, pageName, "new", "New billing profile") %></a></p>
<form method="post" action="<%= ctx %>/billing/miscInvoice/deleteBillingProfile">
<table>
<tr><th></th><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shipTo", "Ship to") %></th>
<th><%= text(l, pageName, "shipFrom", "Ship from") %></th><th><%= text(l, pageName, "taxCode", "Tax code") %></th></tr>
<% if (listTO != null && listTO.billingProfileList != null) {
     for (Iterator it = listTO.billingProfileList.iterator(); it.hasNext();) {
       BilBillingProfileListViewBean row = (BilBillingProfileListViewBean) it.next(); %>
<tr><td><input type="checkbox" name="deleteProfile" value="<%= row.getBilBillingProfileId() %>"></td>
<td><a href="<%= ctx %>/billing/miscInvoice/getBillingProfile?bilBillingProfileId=<%= row.getBilBillingProfileId() %>"><%= h(row.getFacilityNm()) %></a></td>
<td><%= h(row.getShipToNm()) %></td><td><%= h(row.getShipFromNm()) %></td><td><%= h(row.getTaxCodeIdTx()) %></td></tr>
<% } } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>
</body>
</html>
