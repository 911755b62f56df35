<%--
  A buyer's tax code (screen /jsp/billing/prodInvoice/addEditCustomerTaxCode.jsp, filled by
  InvoiceProfilePresenter.addEditCustomerTaxCode), posted to saveCustomerTaxCode.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean, com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierBean, com.zalvoto.supplyWeb.account.Facility"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditCustomerTaxCode.jsp";
    BilTaxCodeBean b = (BilTaxCodeBean) request.getAttribute("bilTaxCodeBean");
    if (b == null) b = new BilTaxCodeBean();
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection qualifiers = (Collection) request.getAttribute("taxQualifierList");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Tax code") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Tax code") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/saveCustomerTaxCode">
<input type="hidden" name="tabNum" value="2">
<input type="hidden" name="taxCodeId" value="<%= b.getPk() %>">
<input type="hidden" name="taxCodeFlag" value="<%= b.getPk() == -1 ? "add" : "edit" %>">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="facility">
<% if (facilities != null) for (Iterator it = facilities.iterator(); it.hasNext();) { Facility f = (Facility) it.next(); %>
<option value="<%= f.getId() %>"<%= b.getEzFacilityId() != null && b.getEzFacilityId().longValue() == f.getId() ? " selected" : "" %>><%= h(f.getName()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "qualifier", "Qualifier") %> <select name="qualifier">
<% if (qualifiers != null) for (Iterator it = qualifiers.iterator(); it.hasNext();) { BilTaxQualifierBean q = (BilTaxQualifierBean) it.next(); %>
<option value="<%= q.getPk() %>"<%= b.getBilTaxQualifierId() != null && b.getBilTaxQualifierId().longValue() == q.getPk() ? " selected" : "" %>><%= h(q.getTaxQualifierIdTx()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "code", "Tax code") %>
  <input type="text" name="taxCodeIdTx" value="<%= h(b.getTaxCodeIdTx()) %>"></label></p>
<p><label><%= text(l, pageName, "description", "Description") %>
  <input type="text" name="taxCodeDescrTx" value="<%= h(b.getTaxCodeDescrTx()) %>"></label></p>
<p><label><%= text(l, pageName, "account", "Tax account") %>
  <input type="text" name="taxAccountNoId" value="<%= h(b.getTaxAccountNoId()) %>"></label></p>
<p><label><%= text(l, pageName, "percent", "Tax percent") %>
  <input type="text" name="taxPercentAm" value="<%= h(b.getTaxPercentAm()) %>"></label></p>
<p><label><%= text(l, pageName, "status", "Status") %> <select name="status">
<option value="0"><%= text(l, pageName, "active", "Active") %></option>
<option value="1"<%= Boolean.FALSE.equals(b.getActiveYn()) ? " selected" : "" %>><%= text(l, pageName, "inactive", "Inactive") %></option>
</select></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/billing/prodInvoice/viewCustomerInvoiceProfile"><%= text(l, pageName, "profile", "Invoice profile") %></a></p>
</body>
</html>
