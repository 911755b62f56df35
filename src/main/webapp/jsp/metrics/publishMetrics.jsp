<%--
  The buyer's published metrics (screen /jsp/metrics/publishMetrics.jsp, filled by
  MetricsPresenter.publishMetrics, also after /metrics/pubMetrics): the histories its suppliers
  see, each leading to its report card.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/metrics/metrics.jspf" %><%
    String pageName = "/jsp/metrics/publishMetrics.jsp";
    Collection histories = (Collection) request.getAttribute("historyList");
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Published metrics") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Published metrics") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "Description", "Description") %></th><th><%= text(l, pageName, "Period", "Period") %></th></tr>
<% for (Iterator it = (histories == null) ? null : histories.iterator(); it != null && it.hasNext();) {
       MeMetricsHistoryBean hist = (MeMetricsHistoryBean) it.next(); %>
<tr><td><a href="<%= ctx %>/metrics/viewReportCard?historyId=<%= hist.getPk() %>"><%= h(hist.getDescrTx()) %></a></td>
<td><%= period(hist, (EzTimeZoneBean) request.getAttribute("gmtTimeZone"), user) %></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/metrics/viewFilterMetrics"><%= text(l, pageName, "Generate", "Generate metrics") %></a></p>
</body>
</html>
