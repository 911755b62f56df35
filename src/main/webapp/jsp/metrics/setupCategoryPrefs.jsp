<%--
  The buyer's metrics preferences (screen /jsp/metrics/setupCategoryPrefs.jsp, filled by
  MetricsPreferencesPresenter.setupCategoryPrefs): the rating each metrics test is graded in,
  posted as radio<test id> = rating id to /metrics/saveCategoryPreferences; the custom metrics'
  names and ratings (customCategoryId, <test id> = name, customRatingIds) to
  /metrics/saveCustomCategoryPreferences.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.me.MeTestDefnBean, com.zalvoto.supplyWeb.dao.me.MeTestWeightBean,
            com.zalvoto.supplyWeb.metrics.dao.swEnum.CategoryDefnEnum,
            com.zalvoto.supplyWeb.dao.me.MeMetricsRatingBean, java.util.HashMap"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/metrics/setupCategoryPrefs.jsp";
    Collection tests = (Collection) request.getAttribute("testDefnList");
    Collection ratings = (Collection) request.getAttribute("ratingList");
    Collection weights = (Collection) request.getAttribute("testWeightList");
    HashMap chosen = new HashMap();
    for (Iterator it = (weights == null) ? null : weights.iterator(); it != null && it.hasNext();) {
        MeTestWeightBean w = (MeTestWeightBean) it.next();
        chosen.put(w.getMeTestDefnId(), w.getMeMetricsRatingId());
    }
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Metrics preferences") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Metrics preferences") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/metrics/saveCategoryPreferences">
<table>
<tr><th><%= text(l, pageName, "Test", "Test") %></th><th><%= text(l, pageName, "Rating", "Rating") %></th></tr>
<% for (Iterator it = (tests == null) ? null : tests.iterator(); it != null && it.hasNext();) {
       long testId = ((MeTestDefnBean) it.next()).getMeTestDefnId();
       Object rating = chosen.get(new Long(testId)); %>
<tr><td><%= testId %></td><td>
<% for (Iterator r = (ratings == null) ? null : ratings.iterator(); r != null && r.hasNext();) {
       long ratingId = ((MeMetricsRatingBean) r.next()).getMeMetricsRatingId(); %>
<label><input type="radio" name="radio<%= testId %>" value="<%= ratingId %>"<%= new Long(ratingId).equals(rating) ? " checked" : "" %>><%= ratingId %></label>
<% } %>
</td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "Save", "Save") %>"></p>
</form>
<form method="post" action="<%= ctx %>/metrics/saveCustomCategoryPreferences">
<table>
<tr><th><%= text(l, pageName, "CustomMetric", "Custom metric") %></th><th><%= text(l, pageName, "Rating", "Rating") %></th></tr>
<% for (Iterator it = (tests == null) ? null : tests.iterator(); it != null && it.hasNext();) {
       MeTestDefnBean test = (MeTestDefnBean) it.next();
       if (!CategoryDefnEnum.CUSTOM.getLong().equals(test.getMeCategoryDefnId()))
           continue;
       long testId = test.getMeTestDefnId();
       Object rating = chosen.get(new Long(testId)); %>
<tr><td><input type="hidden" name="customCategoryId" value="<%= testId %>"><input name="<%= testId %>" value="<%= h(test.getTestSn()) %>"></td><td>
<select name="customRatingIds">
<% for (Iterator r = (ratings == null) ? null : ratings.iterator(); r != null && r.hasNext();) {
       long ratingId = ((MeMetricsRatingBean) r.next()).getMeMetricsRatingId(); %>
<option value="<%= ratingId %>"<%= new Long(ratingId).equals(rating) ? " selected" : "" %>><%= ratingId %></option>
<% } %>
</select></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "Save", "Save") %>"></p>
</form>
</body>
</html>
