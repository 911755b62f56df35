<%--
  Remittance advices (screen /jsp/billing/remittance/listRemittanceAdvices.jsp, filled by RemittanceAdvicePresenter.listRemittanceAdvices): the document its builder made (content), the forms that open and delete advices and
  the one that shows a facility's remittance summary.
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
<form method="get" action="<%= ctx %>/billing/remittance/viewRemittanceAdvice">
<p><label><%= text(l, pageName, "remitHdrId", "Advice id") %> <input type="text" name="remitHdrId"></label>
<input type="submit" value="<%= text(l, pageName, "view", "View") %>"></p>
</form>
<form method="post" action="<%= ctx %>/billing/remittance/deleteRemittanceAdvices">
<p><label><%= text(l, pageName, "remitHdrId", "Advice id") %> <input type="text" name="delRemitHdrId"></label>
<input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>
<form method="get" action="<%= ctx %>/billing/remittance/listRemittanceSummary">
<p><label><%= text(l, pageName, "facility", "Facility id") %> <input type="text" name="ezFacilityId"></label>
<input type="submit" value="<%= text(l, pageName, "summary", "Remittance summary") %>"></p>
</form>
</body>
</html>
