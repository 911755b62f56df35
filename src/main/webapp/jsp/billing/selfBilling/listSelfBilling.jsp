<%--
  Self billing invoices (screen /jsp/billing/selfBilling/listSelfBilling.jsp, filled by
  SelfBillingPresenter.listSelfBilling): the list its builder made through BIL_SELF_BILL_LIST
  (content), each invoice linked to its page and, for the buyer, chosen for deletion.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/selfBilling/listSelfBilling.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Self billing invoices") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Self billing invoices") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
</body>
</html>
