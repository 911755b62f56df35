<%--
  One supplier's scores in a metrics history (screen /jsp/metrics/metricsScoresList.jsp, filled by
  MetricsPresenter.metricsScoresList): each test's value measured, score and the buyer's own
  score, posted as overrideScore<score id> to /metrics/editTransOverrideScores (empty takes the
  override back); the custom metrics' scores to /metrics/editCustomMetricsOverrideScores.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.me.MeTransMetricsScoreBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/metrics/metrics.jspf" %><%
    String pageName = "/jsp/metrics/metricsScoresList.jsp";
    MeMetricsHistoryBean hist = (MeMetricsHistoryBean) request.getAttribute("historyBean");
    Collection scores = (Collection) request.getAttribute("scoreList");
    Collection tests = (Collection) request.getAttribute("testDefnList");
    Object buySupId = request.getAttribute("ezBuyerSupplierId");
    User user = (User) session.getAttribute("user");
    Collection customTests = new java.util.ArrayList();
    for (Iterator it = (tests == null) ? null : tests.iterator(); it != null && it.hasNext();) {
        MeTestDefnBean test = (MeTestDefnBean) it.next();
        if (CategoryDefnEnum.CUSTOM.getLong().equals(test.getMeCategoryDefnId()))
            customTests.add(new Long(test.getMeTestDefnId()));
    }
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Scores") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Scores") %></h1>
<%= messages(request) %>
<%= historyHeading(l, hist, (EzTimeZoneBean) request.getAttribute("gmtTimeZone"), user) %>
<p><%= request.getAttribute("supplierNm") == null ? "" : request.getAttribute("supplierNm") %></p>
<% if (hist != null) { %>
<% for (int custom = 0; custom < 2; custom++) {
       String action = custom == 0 ? "editTransOverrideScores" : "editCustomMetricsOverrideScores";
       StringBuffer rows = new StringBuffer();
       for (Iterator it = (scores == null) ? null : scores.iterator(); it != null && it.hasNext();) {
           MeTransMetricsScoreBean score = (MeTransMetricsScoreBean) it.next();
           if (customTests.contains(score.getMeTestDefnId()) != (custom == 1))
               continue;
           rows.append("<tr><td>").append(testName(l, tests, score.getMeTestDefnId())).append("</td><td>").append(h(score.getActualNo()))
               .append("</td><td>").append(h(score.getScoreNo())).append("</td>\n<td><input name=\"overrideScore").append(score.getPk())
               .append("\" value=\"").append(h(score.getOverrideScoreNo())).append("\"></td></tr>\n");
       }
       if (custom == 1 && rows.length() == 0)
           continue; %>
<form method="post" action="<%= ctx %>/metrics/<%= action %>">
<input type="hidden" name="metricsHistoryId" value="<%= hist.getPk() %>">
<input type="hidden" name="buySupId" value="<%= h(buySupId) %>">
<table>
<tr><th><%= text(l, pageName, custom == 0 ? "Test" : "CustomMetric", custom == 0 ? "Test" : "Custom metric") %></th><th><%= text(l, pageName, "Measured", "Measured") %></th><th><%= text(l, pageName, "Score", "Score") %></th><th><%= text(l, pageName, "Override", "Override") %></th></tr>
<%= rows %></table>
<p><input type="submit" value="<%= text(l, pageName, "Save", "Save") %>"></p>
</form>
<% } %>
<p><a href="<%= ctx %>/metrics/viewSingleSupplierReportCard?historyId=<%= hist.getPk() %>&amp;ezBuyerSupplierId=<%= h(buySupId) %>"><%= text(l, pageName, "SupplierCard", "Supplier report card") %></a></p>
<% } %>
</body>
</html>
