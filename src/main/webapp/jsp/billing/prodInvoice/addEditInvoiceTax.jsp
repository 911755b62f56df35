<%--
  A tax of a production invoice (screen /jsp/billing/prodInvoice/addEditInvoiceTax.jsp, filled by
  ProdInvoicePresenter.addEditInvoiceTax), posted to saveInvoiceTax: the tax code chosen from the
  buyer's active codes the presenter gives, the taxable amount, the percent and a comment.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceTaxBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditInvoiceTax.jsp";
    BilProdInvoiceTaxBean b = (BilProdInvoiceTaxBean) request.getAttribute("bilProdInvoiceTaxBean");
    if (b == null) b = new BilProdInvoiceTaxBean();
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "A tax") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "A tax") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/saveInvoiceTax">
<%@ include file="/jsp/billing/prodInvoice/invoiceKeys.jspf" %>
<input type="hidden" name="bilProdInvoiceTaxId" value="<%= b.getPk() == -1 ? "" : String.valueOf(b.getPk()) %>">
<p><label><%= text(l, pageName, "taxCode", "Tax code") %> <select name="taxCodes">
<% Collection codes = (Collection) request.getAttribute("bilProdInvoiceNonExemptedTaxCodesColl");
   if (codes != null) for (Iterator it = codes.iterator(); it.hasNext();) { com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean c = (com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean) it.next(); %>
<option value="<%= c.getPk() %>"<%= b.getBilTaxCodeId() != null && b.getBilTaxCodeId().longValue() == c.getPk() ? " selected" : "" %>><%= h(c.getTaxCodeIdTx()) %> <%= h(c.getTaxCodeDescrTx()) %> (<%= h(c.getTaxPercentAm()) %> %)</option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "taxableAm", "Taxable amount") %> <input type="text" name="taxableAm" value="<%= h(b.getTaxableAm()) %>"></label></p>
<p><label><%= text(l, pageName, "taxPercent", "Tax percent") %> <input type="text" name="taxPercent" value="<%= h(b.getTaxPercentAm()) %>"></label></p>
<p><label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="commentsTx" value="<%= h(b.getCommentTx()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
</body>
</html>
