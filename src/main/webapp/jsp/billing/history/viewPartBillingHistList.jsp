<%--
  Invoices of a part (screen /jsp/billing/history/viewPartBillingHistList.jsp, filled by
  BillingHistoryPresenter.viewPartBillingHistList): the document its builder made (content).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/history/viewPartBillingHistList.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Invoices of a part") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Invoices of a part") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
</body>
</html>
