<%--
  A tax of a production invoice (screen /jsp/billing/prodInvoice/addEditInvoiceTax.jsp, filled by
  ProdInvoicePresenter.addEditInvoiceTax), posted to saveInvoiceTax.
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
<p><label><%= text(l, pageName, "taxCode", "Tax code id") %> <input type="text" name="taxCodes" value="<%= h(b.getBilTaxCodeId()) %>"></label></p>
<p><label><%= text(l, pageName, "taxableAm", "Taxable amount") %> <input type="text" name="taxableAm" value="<%= h(b.getTaxableAm()) %>"></label></p>
<p><label><%= text(l, pageName, "taxPercent", "Tax percent") %> <input type="text" name="taxPercent" value="<%= h(b.getTaxPercentAm()) %>"></label></p>
<p><label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="commentsTx" value="<%= h(b.getCommentTx()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
</body>
</html>
