<%--
  The scores to list (screen /jsp/metrics/metricsScoresFilter.jsp, filled by
  MetricsPresenter.metricsScoresFilter): a metrics history and one of the buyer's suppliers,
  shown by /metrics/metricsScoresList.
--%><%@ page contentType="text/html; charset=UTF-8" import="java.util.Map"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/metrics/metrics.jspf" %><%
    String pageName = "/jsp/metrics/metricsScoresFilter.jsp";
    Collection histories = (Collection) request.getAttribute("historyList");
    Map names = (Map) request.getAttribute("supplierNames");
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Scores") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Scores") %></h1>
<%= messages(request) %>
<form method="get" action="<%= ctx %>/metrics/metricsScoresList">
<p><label><%= text(l, pageName, "History", "Metrics") %> <select name="metricsHistoryId">
<% for (Iterator it = (histories == null) ? null : histories.iterator(); it != null && it.hasNext();) {
       MeMetricsHistoryBean hist = (MeMetricsHistoryBean) it.next(); %>
<option value="<%= hist.getPk() %>"><%= h(hist.getDescrTx()) %>: <%= period(hist, (EzTimeZoneBean) request.getAttribute("gmtTimeZone"), user) %></option>
<% } %>
</select></label>
<label><%= text(l, pageName, "Supplier", "Supplier") %> <select name="buySupId">
<% for (Iterator it = (names == null) ? null : names.entrySet().iterator(); it != null && it.hasNext();) {
       Map.Entry e = (Map.Entry) it.next(); %>
<option value="<%= e.getKey() %>"><%= h(e.getValue()) %></option>
<% } %>
</select></label></p>
<p><input type="submit" value="<%= text(l, pageName, "Continue", "Continue") %>"></p>
</form>
</body>
</html>
