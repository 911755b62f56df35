<%--
  A supplier's report card in metrics of its buyer (screen /jsp/metrics/viewSingleSupplierSummary.jsp,
  filled by MetricsPresenter.viewSingleSupplierSummary): the score that counts in each test (the
  buyer's override where there is one) with the value measured, in each category and overall.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.metrics.facade.WebBrowseMetricsFacade,
            com.zalvoto.supplyWeb.metrics.facade.WebBrowseMetricsFacade.ReportCardInfo,
            com.zalvoto.supplyWeb.dao.me.MeTransMetricsScoreBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/metrics/metrics.jspf" %><%
    String pageName = "/jsp/metrics/viewSingleSupplierSummary.jsp";
    MeMetricsHistoryBean hist = (MeMetricsHistoryBean) request.getAttribute("historyBean");
    Collection cards = (Collection) request.getAttribute("reportCardList");
    Collection tests = (Collection) request.getAttribute("testDefnList");
    CategoryDefnEnum[] categories = CategoryDefnEnum.getList();
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Report card") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Report card") %></h1>
<%= messages(request) %>
<%= historyHeading(l, hist, (EzTimeZoneBean) request.getAttribute("gmtTimeZone"), user) %>
<% for (Iterator it = (cards == null) ? null : cards.iterator(); it != null && it.hasNext();) {
       ReportCardInfo card = (ReportCardInfo) it.next(); %>
<h2><%= h(card.supplierNm) %></h2>
<table>
<tr><th><%= text(l, pageName, "Test", "Test") %></th><th><%= text(l, pageName, "Measured", "Measured") %></th><th><%= text(l, pageName, "Score", "Score") %></th></tr>
<% for (Iterator s = card.scores.iterator(); s.hasNext();) {
       MeTransMetricsScoreBean score = (MeTransMetricsScoreBean) s.next(); %>
<tr><td><%= testName(l, tests, score.getMeTestDefnId()) %></td><td><%= h(score.getActualNo()) %></td><td><%= h(WebBrowseMetricsFacade.effectiveScore(score)) %></td></tr>
<% } %>
</table>
<table>
<% for (int i = 0; i < categories.length; i++) { %><tr><th><%= categoryName(l, categories[i]) %></th><td><%= h(card.categoryScores.get(categories[i].getLong())) %></td></tr><% } %>
<tr><th><%= text(l, pageName, "Overall", "Overall") %></th><td><%= h(card.overallScore) %></td></tr>
</table>
<% } %>
<p><a href="<%= ctx %>/metrics/viewSupplierFilter"><%= text(l, pageName, "Metrics", "Metrics") %></a></p>
</body>
</html>
