<%--
  Remittance advices (screen /jsp/billing/remittance/listRemittanceAdvices.jsp, filled by
  RemittanceAdvicePresenter.listRemittanceAdvices): the document its builder made (content; through
  REMITADVLIST, the syntax name the menu's link gives, each advice links to its page and its facility to
  the facility's remittance summary, and the chosen advices are deleted from its form).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/remittance/listRemittanceAdvices.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Remittance advices") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Remittance advices") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
</body>
</html>
