<%--
  The production invoices (screen /jsp/billing/prodInvoice/showProdInvoiceMaintList.jsp, filled by
  ProdInvoicePresenter.showProdInvoiceMaintList): the list the builder made (content; each invoice
  links to its page), the form
  that creates an invoice from a shipper (supplier) and those that publish and delete
  invoices.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/showProdInvoiceMaintList.jsp";
    String p = ctx + "/billing/prodInvoice/";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Production invoices") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Production invoices") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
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
<h2><%= text(l, pageName, "publish", "Publish invoices") %></h2>
<form method="post" action="<%= p %>publishInvoice">
<p><label><%= text(l, pageName, "invoiceId", "Invoice id") %> <input type="text" name="prodInvId"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "publishButton", "Publish") %>"></p>
</form>
<h2><%= text(l, pageName, "delete", "Delete invoices") %></h2>
<form method="post" action="<%= p %>deleteInvoice">
<p><label><%= text(l, pageName, "invoiceId", "Invoice id") %> <input type="text" name="prodInvId"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "deleteButton", "Delete") %>"></p>
</form>
</body>
</html>
