<%--
  The metrics tests, by category, and the buyer's weight of each (screen
  /jsp/metrics/listMetricsCategory.jsp, filled by MetricsSetupPresenter.listMetricsCategory, and of
  one category by viewEditSubcategory), posted as weight<test id> to
  /metrics/saveSubcategoryWeights.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.me.MeTestDefnBean, com.zalvoto.supplyWeb.dao.me.MeTestWeightBean, java.util.Map"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/metrics/listMetricsCategory.jsp";
    Collection tests = (Collection) request.getAttribute("testDefnList");
    Map weights = (Map) request.getAttribute("testWeightMap");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Metrics weights") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Metrics weights") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/metrics/saveSubcategoryWeights">
<table>
<tr><th><%= text(l, pageName, "Category", "Category") %></th><th><%= text(l, pageName, "Test", "Test") %></th><th><%= text(l, pageName, "Weight", "Weight") %></th></tr>
<% for (Iterator it = (tests == null) ? null : tests.iterator(); it != null && it.hasNext();) {
       MeTestDefnBean test = (MeTestDefnBean) it.next();
       long testId = test.getMeTestDefnId();
       MeTestWeightBean w = (weights == null) ? null : (MeTestWeightBean) weights.get(new Long(testId)); %>
<tr><td><%= h(test.getMeCategoryDefnId()) %></td><td><%= text(l, pageName, String.valueOf(test.getTestSn()), String.valueOf(testId)) %></td><td><input name="weight<%= testId %>" value="<%= w == null ? "" : h(w.getWeightNo()) %>"></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "Save", "Save") %>"></p>
</form>
</body>
</html>
