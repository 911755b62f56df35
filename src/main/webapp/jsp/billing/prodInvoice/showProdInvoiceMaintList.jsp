<%--
  The production invoices (screen /jsp/billing/prodInvoice/showProdInvoiceMaintList.jsp, filled by
  ProdInvoicePresenter.showProdInvoiceMaintList): the list the builder made (content; its status
  tabs, each invoice linked to its page, where the supplier publishes or deletes it and the buyer
  accepts or rejects it) and, for the supplier, the form that creates an invoice from a shipper.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/showProdInvoiceMaintList.jsp";
    String p = ctx + "/billing/prodInvoice/";
    Object content = request.getAttribute("content");
    boolean supplier = com.zalvoto.supplyWeb.securityvalidate.account.UserUtil.isSupplier((User) session.getAttribute("user"));
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Production invoices") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Production invoices") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
<% if (supplier) { %>
<h2><%= text(l, pageName, "create", "Create an invoice") %></h2>
<form method="post" action="<%= p %>createInvoice">
<input type="hidden" name="invoiceType" value="1"><input type="hidden" name="syntaxNm" value="PRODINVCREATE">
<p><label><%= text(l, pageName, "invoiceNo", "Invoice number") %> <input type="text" name="billProdInvoiceNo"></label></p>
<p><label><%= text(l, pageName, "invoiceDate", "Invoice date") %> <input type="text" name="invoiceDate"></label></p>
<p><label><%= text(l, pageName, "shipper", "Shipper") %> <input type="text" name="shipperIdTx"></label></p>
<p><label><%= text(l, pageName, "facility", "Facility id") %> <input type="text" name="ezFacilityId"></label></p>
<p><label><%= text(l, pageName, "shipTo", "Ship to id") %> <input type="text" name="ezShipToId"></label></p>
<p><label><%= text(l, pageName, "shipFrom", "Ship from id") %> <input type="text" name="ezShipFromId"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "createButton", "Create") %>"></p>
</form>
<% } %>
</body>
</html>
