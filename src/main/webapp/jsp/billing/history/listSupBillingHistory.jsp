<%--
  Billing history by supplier (screen /jsp/billing/history/listSupBillingHistory.jsp, filled by
  BillingHistoryPresenter.listSupBillingHistory): the document its builder made (content; through
  SUPBILHIST, the syntax name the menu's link gives, each supplier links to its invoices of each tab).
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
</body>
</html>
