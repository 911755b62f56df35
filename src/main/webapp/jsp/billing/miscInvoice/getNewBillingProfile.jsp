<%--
  New billing profile (screen /jsp/billing/miscInvoice/getNewBillingProfile.jsp, filled by BillingProfilePresenter.getNewBillingProfile):
  the profile form, posted to /billing/miscInvoice/saveNewBillingProfile.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/miscInvoice/getNewBillingProfile.jsp";
    String action = "saveNewBillingProfile";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "New billing profile") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "New billing profile") %></h1>
<%= messages(request) %>
<%@ include file="/jsp/billing/miscInvoice/billingProfileForm.jspf" %>
</body>
</html>
