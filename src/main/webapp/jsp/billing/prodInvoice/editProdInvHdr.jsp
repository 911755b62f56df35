<%--
  The header of a production invoice (screen /jsp/billing/prodInvoice/editProdInvHdr.jsp, filled by
  ProdInvoicePresenter.editProdInvHdr), posted to saveInvoiceHeader: number, dates (as the invoice
  page's link gives them), bill of lading, freight, currency and terms; the invoice page it leads back
  to is shown through PRODINVCREATE.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceHeaderTO, com.zalvoto.supplyWeb.dao.in.InCurrencyBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/editProdInvHdr.jsp";
    ProdInvoiceHeaderTO to = (ProdInvoiceHeaderTO) request.getAttribute("prodInvoiceHeaderTO");
    if (to == null) to = new ProdInvoiceHeaderTO();
    Collection currencies = (Collection) request.getAttribute("inCurrencyColl");
    String[] names = {"invoiceId", "ezFacilityId", "ezShipToId", "ezShipFromId", "shipperIdTx", "invoiceTypeCd"};
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Invoice header") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Invoice header") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/saveInvoiceHeader">
<% for (int i = 0; i < names.length; i++) { Object v = request.getAttribute(names[i]); %>
<input type="hidden" name="<%= names[i] %>" value="<%= v == null ? "" : v %>">
<% } %>
<input type="hidden" name="syntaxNm" value="PRODINVCREATE">
<p><label><%= text(l, pageName, "number", "Invoice number") %> <input type="text" name="invoiceNumberTx" value="<%= h(to.getInvoiceNumber()) %>"></label></p>
<p><label><%= text(l, pageName, "date", "Invoice date") %> <input type="text" name="invoiceDtStr" value="<%= h(request.getAttribute("invoiceDtStr")) %>"></label></p>
<p><label><%= text(l, pageName, "shipperDate", "Shipper date") %> <input type="text" name="shipperDtStr" value="<%= h(request.getAttribute("shipperDateStr")) %>"></label></p>
<p><label><%= text(l, pageName, "billOfLading", "Bill of lading") %> <input type="text" name="BillLading" value="<%= h(to.getBillOfLading()) %>"></label></p>
<p><label><%= text(l, pageName, "freight", "Freight") %> <input type="text" name="freight" value="<%= h(to.getFreight()) %>"></label></p>
<p><label><%= text(l, pageName, "currency", "Currency") %> <select name="currencySn">
<% if (currencies != null) for (Iterator it = currencies.iterator(); it.hasNext();) { InCurrencyBean c = (InCurrencyBean) it.next(); %>
<option value="<%= c.getPk() %>"<%= to.getInCurrencyId() != null && to.getInCurrencyId().longValue() == c.getPk() ? " selected" : "" %>><%= h(c.getCurrencySn()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "discountPercent", "Discount percent") %> <input type="text" name="discountPercent" value="<%= h(to.getTermsDiscountPercentAm()) %>"></label></p>
<p><label><%= text(l, pageName, "discountDays", "Discount days") %> <input type="text" name="discountDays" value="<%= h(to.getTermsDiscountDaysAm()) %>"></label></p>
<p><label><%= text(l, pageName, "netDays", "Net days") %> <input type="text" name="netDays" value="<%= h(to.getTermsNetDaysAm()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
</body>
</html>
