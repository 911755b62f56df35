<%--
  The metrics to choose from (screen /jsp/metrics/viewSupplierMetricsFilter.jsp, filled by
  MetricsPresenter.viewSupplierMetricsFilter): for a supplier the published metrics of its buyer,
  each leading to its own report card.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/metrics/metrics.jspf" %><%
    String pageName = "/jsp/metrics/viewSupplierMetricsFilter.jsp";
    Collection histories = (Collection) request.getAttribute("historyList");
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Metrics") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Metrics") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "Description", "Description") %></th><th><%= text(l, pageName, "Period", "Period") %></th></tr>
<% for (Iterator it = (histories == null) ? null : histories.iterator(); it != null && it.hasNext();) {
       MeMetricsHistoryBean hist = (MeMetricsHistoryBean) it.next(); %>
<tr><td><a href="<%= ctx %>/metrics/viewSingleSupplierSummary?historyId=<%= hist.getPk() %>"><%= h(hist.getDescrTx()) %></a></td>
<td><%= period(hist, (EzTimeZoneBean) request.getAttribute("gmtTimeZone"), user) %></td></tr>
<% } %>
</table>
</body>
</html>
