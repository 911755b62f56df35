<%--
  The metrics categories and the buyer's weight of each in the overall score (screen
  /jsp/metrics/viewEditOverallRating.jsp, filled by MetricsSetupPresenter.viewEditOverallRating),
  posted as categoryWeight<category id> to /metrics/saveOverallWeights.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.me.MeTestWeightBean, com.zalvoto.supplyWeb.metrics.dao.swEnum.CategoryDefnEnum, java.util.Map"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/metrics/viewEditOverallRating.jsp";
    CategoryDefnEnum[] categories = (CategoryDefnEnum[]) request.getAttribute("categoryList");
    Map weights = (Map) request.getAttribute("categoryWeightMap");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Overall weights") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Overall weights") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/metrics/saveOverallWeights">
<table>
<tr><th><%= text(l, pageName, "Category", "Category") %></th><th><%= text(l, pageName, "Weight", "Weight") %></th></tr>
<% for (int i = 0; categories != null && i < categories.length; i++) {
       MeTestWeightBean w = (weights == null) ? null : (MeTestWeightBean) weights.get(categories[i].getLong()); %>
<tr><td><a href="<%= ctx %>/metrics/viewMetricsCatTransList?meCategoryDefnId=<%= categories[i].getId() %>"><%= text(l, pageName, categories[i].getCode(), categories[i].getCode()) %></a></td>
<td><input name="categoryWeight<%= categories[i].getId() %>" value="<%= w == null ? "" : h(w.getWeightNo()) %>"></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "Save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/metrics/viewMetricsCatgList"><%= text(l, pageName, "TestWeights", "Weights of the tests") %></a></p>
</body>
</html>
