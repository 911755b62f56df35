<%--
  Remittance advice (screen /jsp/billing/remittance/viewRemittanceAdvice.jsp, filled by
  RemittanceAdvicePresenter.viewRemittanceAdvice): the document its builder made (content).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/remittance/viewRemittanceAdvice.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Remittance advice") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Remittance advice") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
<p><a href="<%= ctx %>/billing/remittance/listRemittanceAdvices?syntaxNm=REMITADVLIST"><%= text(l, pageName, "list", "Remittance advices") %></a></p>
</body>
</html>
