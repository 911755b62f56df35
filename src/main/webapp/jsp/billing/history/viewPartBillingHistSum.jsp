<%--
  Billing history by part (screen /jsp/billing/history/viewPartBillingHistSum.jsp, filled by
  BillingHistoryPresenter.viewPartBillingHistSum): the document its builder made (content;
  each part links to its invoices).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/history/viewPartBillingHistSum.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Billing history by part") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Billing history by part") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
</body>
</html>
