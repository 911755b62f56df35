<%--
  The report card of a metrics history for one category (screen /jsp/metrics/viewCatReportCard.jsp,
  filled by MetricsPresenter.viewCatReportCard): per supplier its score in the category and its
  tests' scores there.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.metrics.facade.WebBrowseMetricsFacade, com.zalvoto.supplyWeb.metrics.facade.WebBrowseMetricsFacade.ReportCardInfo,
            com.zalvoto.supplyWeb.dao.me.MeTransMetricsScoreBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/metrics/metrics.jspf" %><%!
    /** Whether the test (by id) is one of the category's. */
    private static boolean inCategory(Collection tests, Long testId, Object categoryId) {
        for (Iterator it = tests.iterator(); it.hasNext();) {
            MeTestDefnBean test = (MeTestDefnBean) it.next();
            if (testId != null && test.getMeTestDefnId() == testId.longValue())
                return categoryId != null && categoryId.equals(test.getMeCategoryDefnId());
        }
        return false;
    }
%><%
    String pageName = "/jsp/metrics/viewCatReportCard.jsp";
    MeMetricsHistoryBean hist = (MeMetricsHistoryBean) request.getAttribute("historyBean");
    Collection cards = (Collection) request.getAttribute("reportCardList");
    Collection tests = (Collection) request.getAttribute("testDefnList");
    Object categoryId = request.getAttribute("categoryId");
    CategoryDefnEnum[] categories = CategoryDefnEnum.getList();
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Category report card") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Category report card") %></h1>
<%= messages(request) %>
<%= historyHeading(l, hist, (EzTimeZoneBean) request.getAttribute("gmtTimeZone"), user) %>
<% for (int i = 0; i < categories.length; i++) { if (categories[i].getLong().equals(categoryId)) { %><h2><%= categoryName(l, categories[i]) %></h2><% } } %>
<table>
<tr><th><%= text(l, pageName, "Supplier", "Supplier") %></th><th><%= text(l, pageName, "Score", "Score") %></th><th><%= text(l, pageName, "Tests", "Tests") %></th></tr>
<% for (Iterator it = (cards == null) ? null : cards.iterator(); it != null && it.hasNext();) {
       ReportCardInfo card = (ReportCardInfo) it.next();
       if (!card.categoryScores.containsKey(categoryId))
           continue; %>
<tr><td><%= h(card.supplierNm) %></td><td><%= h(card.categoryScores.get(categoryId)) %></td><td>
<% for (Iterator s = card.scores.iterator(); s.hasNext();) {
       MeTransMetricsScoreBean score = (MeTransMetricsScoreBean) s.next();
       if (!inCategory(tests, score.getMeTestDefnId(), categoryId))
           continue; %><%= testName(l, tests, score.getMeTestDefnId()) %> <%= h(WebBrowseMetricsFacade.effectiveScore(score)) %>; <% } %></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/metrics/viewReportCard?historyId=<%= hist == null ? "" : String.valueOf(hist.getPk()) %>"><%= text(l, pageName, "ReportCard", "Report card") %></a></p>
</body>
</html>
