<%--
  The production invoices (screen /jsp/billing/prodInvoice/showProdInvoiceMaintList.jsp, filled by
  ProdInvoicePresenter.showProdInvoiceMaintList): the list the builder made (content; its status
  tabs, each invoice linked to its page, where the supplier publishes or deletes it and the buyer
  accepts or rejects it) and, for the supplier, the link to a new invoice (newProdInvoice).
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
<p><a href="<%= p %>newProdInvoice"><%= text(l, pageName, "create", "Create an invoice") %></a></p>
<% } %>
</body>
</html>
