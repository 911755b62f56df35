<%--
  Self billing invoice (screen /jsp/billing/selfBilling/viewSelfBilling.jsp, filled by
  SelfBillingPresenter.viewSelfBilling): the document its builder made (content).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/selfBilling/viewSelfBilling.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Self billing invoice") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Self billing invoice") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
<p><a href="<%= ctx %>/billing/selfBilling/listSelfBilling"><%= text(l, pageName, "list", "Self billing invoices") %></a></p>
</body>
</html>
