<%--
  The average times of one buyer's EMC category (screen /jsp/owner/emcPerformanceBreakDown.jsp,
  filled by OwnerPresenter.emcPerformanceBreakDown): gathering, inserting, deleting, the rest
  and the total.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../security/common.jspf" %><%
    String[] times = {"gatherTime", "insertTime", "deleteTime", "miscTime", "totalTime"};
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<h2><%= request.getAttribute("buyerName") == null ? "" : request.getAttribute("buyerName") %>: <%= request.getAttribute("emcCatName") == null ? "" : request.getAttribute("emcCatName") %></h2>
<table>
<% for (int i = 0; i < times.length; i++) { %>
<tr><td><%= text(request, times[i]) %></td><td><%= html(request.getAttribute(times[i])) %></td></tr>
<% } %>
</table>
</body>
</html>
