<%--
  The buyer's invoice profile (screen /jsp/billing/prodInvoice/viewCustomerInvoiceProfile.jsp, filled
  by InvoiceProfilePresenter.viewCustomerInvoiceProfile): tax qualifiers, tax codes, tax
  exemptions and billing information, each with its add link and delete form.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.*"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/viewCustomerInvoiceProfile.jsp";
    String p = ctx + "/billing/prodInvoice/";
    Collection qualifiers = (Collection) request.getAttribute("bilTaxQualifierCollection");
    Collection codes = (Collection) request.getAttribute("bilTaxCodeCollection");
    Collection exempts = (Collection) request.getAttribute("bilTaxExemptCollection");
    Collection infos = (Collection) request.getAttribute("bilCustBilinfoCollection");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Invoice profile") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Invoice profile") %></h1>
<%= messages(request) %>

<h2><%= text(l, pageName, "qualifiers", "Tax qualifiers") %></h2>
<p><a href="<%= p %>addEditCustomerTaxQualifier?tabNum=1"><%= text(l, pageName, "addQualifier", "Add a tax qualifier") %></a></p>
<form method="post" action="<%= p %>deleteCustomerTaxQualifier"><input type="hidden" name="tabNum" value="1">
<table>
<% if (qualifiers != null) for (Iterator it = qualifiers.iterator(); it.hasNext();) { BilTaxQualifierBean b = (BilTaxQualifierBean) it.next(); %>
<tr><td><input type="checkbox" name="taxQualifierId" value="<%= b.getPk() %>"></td>
<td><a href="<%= p %>addEditCustomerTaxQualifier?tabNum=1&amp;biltaxQualifierId=<%= b.getPk() %>"><%= h(b.getTaxQualifierIdTx()) %></a></td>
<td><%= h(b.getTaxQualifierDescrTx()) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>

<h2><%= text(l, pageName, "codes", "Tax codes") %></h2>
<p><a href="<%= p %>addEditCustomerTaxCode?tabNum=2"><%= text(l, pageName, "addCode", "Add a tax code") %></a></p>
<form method="post" action="<%= p %>deleteCustomerTaxCode"><input type="hidden" name="tabNum" value="2">
<table>
<% if (codes != null) for (Iterator it = codes.iterator(); it.hasNext();) { BilTaxCodeBean b = (BilTaxCodeBean) it.next(); %>
<tr><td><input type="checkbox" name="taxCodeId" value="<%= b.getPk() %>"></td>
<td><a href="<%= p %>addEditCustomerTaxCode?tabNum=2&amp;biltaxCodeId=<%= b.getPk() %>"><%= h(b.getTaxCodeIdTx()) %></a></td>
<td><%= h(b.getTaxCodeDescrTx()) %></td><td><%= h(b.getTaxPercentAm()) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>

<h2><%= text(l, pageName, "exempts", "Tax exemptions") %></h2>
<p><a href="<%= p %>addEditCustomerTaxExempt?tabNum=3"><%= text(l, pageName, "addExempt", "Add a tax exemption") %></a></p>
<form method="post" action="<%= p %>deleteCustomerTaxExempt"><input type="hidden" name="tabNum" value="3">
<table>
<% if (exempts != null) for (Iterator it = exempts.iterator(); it.hasNext();) { BilTaxExemptBean b = (BilTaxExemptBean) it.next(); %>
<tr><td><input type="checkbox" name="taxExemptId" value="<%= b.getPk() %>"></td>
<td><a href="<%= p %>addEditCustomerTaxExempt?tabNum=3&amp;biltaxExemptId=<%= b.getPk() %>"><%= h(b.getTaxExemptIdTx()) %></a></td>
<td><%= h(b.getCommentTx()) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>

<h2><%= text(l, pageName, "billingInfo", "Billing information") %></h2>
<p><a href="<%= p %>addEditCustomerBillingInfo?tabNum=4"><%= text(l, pageName, "addBillingInfo", "Add billing information") %></a></p>
<form method="post" action="<%= p %>deleteCustomerBillingInfo"><input type="hidden" name="tabNum" value="4">
<table>
<% if (infos != null) for (Iterator it = infos.iterator(); it.hasNext();) { BilBuyerProfileBean b = (BilBuyerProfileBean) it.next(); %>
<tr><td><input type="checkbox" name="bilBuyerProfId" value="<%= b.getPk() %>"></td>
<td><a href="<%= p %>addEditCustomerBillingInfo?tabNum=4&amp;bilprofileId=<%= b.getPk() %>"><%= h(b.getTaxIdTx()) %></a></td>
<td><%= h(b.getEzFacilityId()) %></td><td><%= h(b.getEzShipToId()) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>
</body>
</html>
