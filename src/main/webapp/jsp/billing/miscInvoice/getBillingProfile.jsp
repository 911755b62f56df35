<%--
  Billing profile (screen /jsp/billing/miscInvoice/getBillingProfile.jsp, filled by BillingProfilePresenter.getBillingProfile):
  the profile form, posted to /billing/miscInvoice/saveBillingProfile.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/miscInvoice/getBillingProfile.jsp";
    String action = "saveBillingProfile";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Billing profile") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Billing profile") %></h1>
<%= messages(request) %>
<%@ include file="/jsp/billing/miscInvoice/billingProfileForm.jspf" %>
</body>
</html>
