<%--
  Billing history by supplier (screen /jsp/billing/history/listSupBillingHistory.jsp, filled by
  BillingHistoryPresenter.listSupBillingHistory): the document its builder made (content), and the
  form that opens the invoices of a supplier.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/history/listSupBillingHistory.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Billing history by supplier") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Billing history by supplier") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
<form method="get" action="<%= ctx %>/billing/history/viewSupplierBillingHistInvList"><input type="hidden" name="mode" value="html">
<p><label><%= text(l, pageName, "supplier", "Supplier id") %> <input type="text" name="ezBuyerSupplierId"></label>
<label><%= text(l, pageName, "tab", "Invoices") %> <select name="selectedTab">
<% String[] tabs = {"Received", "Accepted", "Rejected", "Paid", "Cancelled"}; for (int i = 0; i < tabs.length; i++) { %>
<option value="<%= tabs[i] %>"><%= text(l, pageName, "tab" + tabs[i], tabs[i]) %></option>
<% } %></select></label>
<input type="submit" value="<%= text(l, pageName, "invoices", "Invoices") %>"></p>
</form>
</body>
</html>
