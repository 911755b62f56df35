<%--
  One supplier's scores in a metrics history (screen /jsp/metrics/metricsScoresList.jsp, filled by
  MetricsPresenter.metricsScoresList): each test's value measured, score and the buyer's own
  score, posted as overrideScore<score id> to /metrics/editTransOverrideScores (empty takes the
  override back).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.me.MeTransMetricsScoreBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/metrics/metrics.jspf" %><%
    String pageName = "/jsp/metrics/metricsScoresList.jsp";
    MeMetricsHistoryBean hist = (MeMetricsHistoryBean) request.getAttribute("historyBean");
    Collection scores = (Collection) request.getAttribute("scoreList");
    Collection tests = (Collection) request.getAttribute("testDefnList");
    Object buySupId = request.getAttribute("ezBuyerSupplierId");
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Scores") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Scores") %></h1>
<%= messages(request) %>
<%= historyHeading(l, hist, (EzTimeZoneBean) request.getAttribute("gmtTimeZone"), user) %>
<p><%= request.getAttribute("supplierNm") == null ? "" : request.getAttribute("supplierNm") %></p>
<% if (hist != null) { %>
<form method="post" action="<%= ctx %>/metrics/editTransOverrideScores">
<input type="hidden" name="metricsHistoryId" value="<%= hist.getPk() %>">
<input type="hidden" name="buySupId" value="<%= h(buySupId) %>">
<table>
<tr><th><%= text(l, pageName, "Test", "Test") %></th><th><%= text(l, pageName, "Measured", "Measured") %></th><th><%= text(l, pageName, "Score", "Score") %></th><th><%= text(l, pageName, "Override", "Override") %></th></tr>
<% for (Iterator it = (scores == null) ? null : scores.iterator(); it != null && it.hasNext();) {
       MeTransMetricsScoreBean score = (MeTransMetricsScoreBean) it.next(); %>
<tr><td><%= testName(l, tests, score.getMeTestDefnId()) %></td><td><%= h(score.getActualNo()) %></td><td><%= h(score.getScoreNo()) %></td>
<td><input name="overrideScore<%= score.getPk() %>" value="<%= h(score.getOverrideScoreNo()) %>"></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "Save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/metrics/viewSingleSupplierReportCard?historyId=<%= hist.getPk() %>&amp;ezBuyerSupplierId=<%= h(buySupId) %>"><%= text(l, pageName, "SupplierCard", "Supplier report card") %></a></p>
<% } %>
</body>
</html>
