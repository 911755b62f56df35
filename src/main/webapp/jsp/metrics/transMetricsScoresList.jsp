<%--
  The scores of a metrics history (screen /jsp/metrics/transMetricsScoresList.jsp, filled by
  MetricsPresenter.transMetricsScoresList; the overridden ones alone by viewOverride through
  viewOverride.jsp): per supplier and test the quantity measured, the score and the override.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.me.MeTransMetricsScoreBean, java.util.Map"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/metrics/metrics.jspf" %><%
    String pageName = "/jsp/metrics/transMetricsScoresList.jsp";
    MeMetricsHistoryBean hist = (MeMetricsHistoryBean) request.getAttribute("historyBean");
    Collection scores = (Collection) request.getAttribute("scoreList");
    Collection tests = (Collection) request.getAttribute("testDefnList");
    Map names = (Map) request.getAttribute("supplierNames");
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Scores") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Scores") %></h1>
<%= messages(request) %>
<%= historyHeading(l, hist, (EzTimeZoneBean) request.getAttribute("gmtTimeZone"), user) %>
<table>
<tr><th><%= text(l, pageName, "Supplier", "Supplier") %></th><th><%= text(l, pageName, "Test", "Test") %></th><th><%= text(l, pageName, "Measured", "Measured") %></th><th><%= text(l, pageName, "Score", "Score") %></th><th><%= text(l, pageName, "Override", "Override") %></th></tr>
<% for (Iterator it = (scores == null) ? null : scores.iterator(); it != null && it.hasNext();) {
       MeTransMetricsScoreBean score = (MeTransMetricsScoreBean) it.next(); %>
<tr><td><%= h(names == null ? null : names.get(score.getEzBuyerSupplierId())) %></td><td><%= testName(l, tests, score.getMeTestDefnId()) %></td><td><%= h(score.getActualNo()) %></td><td><%= h(score.getScoreNo()) %></td><td><%= h(score.getOverrideScoreNo()) %></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/metrics/viewReportCard?historyId=<%= hist == null ? "" : String.valueOf(hist.getPk()) %>"><%= text(l, pageName, "ReportCard", "Report card") %></a></p>
</body>
</html>
