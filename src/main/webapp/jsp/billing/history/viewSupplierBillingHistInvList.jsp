<%--
  Invoices of a supplier (screen /jsp/billing/history/viewSupplierBillingHistInvList.jsp, filled by
  BillingHistoryPresenter.viewSupplierBillingHistInvList): the document its builder made (content).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/history/viewSupplierBillingHistInvList.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Invoices of a supplier") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Invoices of a supplier") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
</body>
</html>
