<%--
  The report card of a metrics history (screen /jsp/metrics/listReportCard.jsp, filled by
  MetricsPresenter.listReportCard): per supplier its score in each category and overall, leading
  to the supplier's card and to its scores, each category to its report card, to the scores
  and the overridden scores of the history, and, while it is only generated, to its publishing.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.metrics.facade.WebBrowseMetricsFacade.ReportCardInfo,
            com.zalvoto.supplyWeb.metrics.dao.swEnum.StatusEnum"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/metrics/metrics.jspf" %><%
    String pageName = "/jsp/metrics/listReportCard.jsp";
    MeMetricsHistoryBean hist = (MeMetricsHistoryBean) request.getAttribute("historyBean");
    Collection cards = (Collection) request.getAttribute("reportCardList");
    CategoryDefnEnum[] categories = CategoryDefnEnum.getList();
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Report card") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Report card") %></h1>
<%= messages(request) %>
<%= historyHeading(l, hist, (EzTimeZoneBean) request.getAttribute("gmtTimeZone"), user) %>
<table>
<tr><th><%= text(l, pageName, "Supplier", "Supplier") %></th>
<% for (int i = 0; i < categories.length; i++) { %><th><a href="<%= ctx %>/metrics/viewCategorySuppReportCard?historyId=<%= hist == null ? "" : String.valueOf(hist.getPk()) %>&amp;categoryId=<%= categories[i].getId() %>"><%= categoryName(l, categories[i]) %></a></th><% } %>
<th><%= text(l, pageName, "Overall", "Overall") %></th><th></th></tr>
<% for (Iterator it = (cards == null) ? null : cards.iterator(); it != null && it.hasNext();) {
       ReportCardInfo card = (ReportCardInfo) it.next(); %>
<tr><td><a href="<%= ctx %>/metrics/viewSingleSupplierReportCard?historyId=<%= hist.getPk() %>&amp;ezBuyerSupplierId=<%= card.ezBuyerSupplierId %>"><%= h(card.supplierNm) %></a></td>
<% for (int i = 0; i < categories.length; i++) { %><td><%= h(card.categoryScores.get(categories[i].getLong())) %></td><% } %>
<td><%= h(card.overallScore) %></td>
<td><a href="<%= ctx %>/metrics/metricsScoresList?metricsHistoryId=<%= hist.getPk() %>&amp;buySupId=<%= card.ezBuyerSupplierId %>"><%= text(l, pageName, "Scores", "Scores") %></a></td></tr>
<% } %>
</table>
<% if (hist != null) { %><p><a href="<%= ctx %>/metrics/viewTransMetricsScoresList?historyId=<%= hist.getPk() %>"><%= text(l, pageName, "AllScores", "All scores") %></a>
<a href="<%= ctx %>/metrics/overrideView?historyId=<%= hist.getPk() %>"><%= text(l, pageName, "Overrides", "Overridden scores") %></a></p><% } %>
<% if (hist != null && StatusEnum.GENERATED.getLong().equals(hist.getMeStatusId())) { %><form method="post" action="<%= ctx %>/metrics/pubMetrics">
<p><input type="hidden" name="meMetricsHistoryId" value="<%= hist.getPk() %>"><input type="submit" value="<%= text(l, pageName, "Publish", "Publish to the suppliers") %>"></p>
</form><% } %>
<p><a href="<%= ctx %>/metrics/metricsScoresFilter"><%= text(l, pageName, "ScoresFilter", "Scores of a supplier") %></a></p>
<p><a href="<%= ctx %>/metrics/viewFilterMetrics"><%= text(l, pageName, "Generate", "Generate metrics") %></a></p>
</body>
</html>
