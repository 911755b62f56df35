<%--
  A surcharge of a production invoice (screen /jsp/billing/prodInvoice/addEditInvoiceSurcharge.jsp, filled by
  ProdInvoicePresenter.addEditInvoiceSurcharge), posted to saveInvoiceSurcharge.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceAdjBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditInvoiceSurcharge.jsp";
    BilProdInvoiceAdjBean b = (BilProdInvoiceAdjBean) request.getAttribute("bilProdInvoiceAdjBean");
    if (b == null) b = new BilProdInvoiceAdjBean();
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "A surcharge") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "A surcharge") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/saveInvoiceSurcharge">
<%@ include file="/jsp/billing/prodInvoice/invoiceKeys.jspf" %>
<input type="hidden" name="bilProdInvoiceAdjId" value="<%= b.getPk() == -1 ? "" : String.valueOf(b.getPk()) %>">
<p><label><%= text(l, pageName, "amount", "Amount") %> <input type="text" name="surchargeAmount" value="<%= h(b.getAdjAm()) %>"></label></p>
<p><label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="commentsTx" value="<%= h(b.getCommentTx()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
</body>
</html>
