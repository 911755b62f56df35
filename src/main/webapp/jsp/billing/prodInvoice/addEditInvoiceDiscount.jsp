<%--
  A discount of a production invoice (screen /jsp/billing/prodInvoice/addEditInvoiceDiscount.jsp, filled by
  ProdInvoicePresenter.addEditInvoiceDiscount), posted to saveInvoiceDiscount.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceAdjBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditInvoiceDiscount.jsp";
    BilProdInvoiceAdjBean b = (BilProdInvoiceAdjBean) request.getAttribute("bilProdInvoiceAdjBean");
    if (b == null) b = new BilProdInvoiceAdjBean();
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "A discount") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "A discount") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/saveInvoiceDiscount">
<%@ include file="/jsp/billing/prodInvoice/invoiceKeys.jspf" %>
<input type="hidden" name="bilProdInvoiceAdjId" value="<%= b.getPk() == -1 ? "" : String.valueOf(b.getPk()) %>">
<p><label><%= text(l, pageName, "discountType", "Discount type") %> <select name="discountType">
<option value="1"><%= text(l, pageName, "percent", "Percent") %></option><option value="2"<%= "2".equals(b.getAmountTypeCd()) ? " selected" : "" %>><%= text(l, pageName, "flat", "Net amount") %></option></select></label></p>
<p><label><%= text(l, pageName, "amount", "Percent") %> <input type="text" name="amount" value="<%= h(b.getPercentAm()) %>"></label></p>
<p><label><%= text(l, pageName, "netDiscAmt", "Net discount") %> <input type="text" name="netDiscAmt" value="<%= h(b.getAdjAm()) %>"></label></p>
<p><label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="commentsTx" value="<%= h(b.getCommentTx()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
</body>
</html>
