<%--
  One supplier's report card in a metrics history (screen /jsp/metrics/viewSupplierReportCard.jsp,
  filled by MetricsPresenter.viewSupplierReportCard): its score in each test (the value measured,
  the score and the buyer's override), in each category and overall.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.metrics.facade.WebBrowseMetricsFacade.ReportCardInfo,
            com.zalvoto.supplyWeb.dao.me.MeTransMetricsScoreBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/metrics/metrics.jspf" %><%
    String pageName = "/jsp/metrics/viewSupplierReportCard.jsp";
    MeMetricsHistoryBean hist = (MeMetricsHistoryBean) request.getAttribute("historyBean");
    Collection cards = (Collection) request.getAttribute("reportCardList");
    Collection tests = (Collection) request.getAttribute("testDefnList");
    CategoryDefnEnum[] categories = CategoryDefnEnum.getList();
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Supplier report card") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Supplier report card") %></h1>
<%= messages(request) %>
<%= historyHeading(l, hist, (EzTimeZoneBean) request.getAttribute("gmtTimeZone"), user) %>
<% for (Iterator it = (cards == null) ? null : cards.iterator(); it != null && it.hasNext();) {
       ReportCardInfo card = (ReportCardInfo) it.next(); %>
<h2><%= h(card.supplierNm) %></h2>
<table>
<tr><th><%= text(l, pageName, "Test", "Test") %></th><th><%= text(l, pageName, "Measured", "Measured") %></th><th><%= text(l, pageName, "Score", "Score") %></th><th><%= text(l, pageName, "Override", "Override") %></th></tr>
<% for (Iterator s = card.scores.iterator(); s.hasNext();) {
       MeTransMetricsScoreBean score = (MeTransMetricsScoreBean) s.next(); %>
<tr><td><%= testName(l, tests, score.getMeTestDefnId()) %></td><td><%= h(score.getActualNo()) %></td><td><%= h(score.getScoreNo()) %></td><td><%= h(score.getOverrideScoreNo()) %></td></tr>
<% } %>
</table>
<table>
<% for (int i = 0; i < categories.length; i++) { %><tr><th><%= categoryName(l, categories[i]) %></th><td><%= h(card.categoryScores.get(categories[i].getLong())) %></td></tr><% } %>
<tr><th><%= text(l, pageName, "Overall", "Overall") %></th><td><%= h(card.overallScore) %></td></tr>
</table>
<p><a href="<%= ctx %>/metrics/viewOverrideScoresEdit?historyId=<%= hist.getPk() %>&amp;ezBuyerSupplierId=<%= card.ezBuyerSupplierId %>"><%= text(l, pageName, "Scores", "Override the scores") %></a></p>
<% } %>
<p><a href="<%= ctx %>/metrics/viewReportCard?historyId=<%= hist == null ? "" : String.valueOf(hist.getPk()) %>"><%= text(l, pageName, "ReportCard", "Report card") %></a></p>
</body>
</html>
