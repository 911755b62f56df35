<%--
  What to generate metrics for (screen /jsp/metrics/viewGenerateFilter.jsp, filled by
  MetricsPresenter.viewGenerateFilter): the period, type, description and facility, posted to
  /metrics/listSuppliers to choose the suppliers; and the buyer's metrics histories, each leading
  to its report card.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ez.EzFacilityBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%@ include file="/jsp/metrics/metrics.jspf" %><%
    String pageName = "/jsp/metrics/viewGenerateFilter.jsp";
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection histories = (Collection) request.getAttribute("historyList");
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Generate metrics") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Generate metrics") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/metrics/listSuppliers">
<p><label><%= text(l, pageName, "StartDate", "Start date") %> <input name="startDate"></label>
<label><%= text(l, pageName, "EndDate", "End date") %> <input name="endDate"></label></p>
<p><label><%= text(l, pageName, "Type", "Type") %> <input name="type" value="1"></label>
<label><%= text(l, pageName, "Description", "Description") %> <input name="desc"></label></p>
<p><label><%= text(l, pageName, "Facility", "Facility") %> <select name="facilityId">
<option value="-1"><%= text(l, pageName, "All", "All") %></option>
<% for (Iterator it = (facilities == null) ? null : facilities.iterator(); it != null && it.hasNext();) {
       EzFacilityBean f = (EzFacilityBean) it.next(); %>
<option value="<%= f.getPk() %>"><%= h(f.getFacilityNm()) %></option>
<% } %>
</select></label>
<label><input type="checkbox" name="customermetrics"> <%= text(l, pageName, "CustomMetrics", "Use the previous custom metrics") %></label></p>
<p><input type="submit" value="<%= text(l, pageName, "Continue", "Continue") %>"></p>
</form>
<h2><%= text(l, pageName, "Histories", "Metrics generated") %></h2>
<table>
<tr><th><%= text(l, pageName, "Description", "Description") %></th><th><%= text(l, pageName, "Period", "Period") %></th><th><%= text(l, pageName, "Status", "Status") %></th></tr>
<% for (Iterator it = (histories == null) ? null : histories.iterator(); it != null && it.hasNext();) {
       MeMetricsHistoryBean hist = (MeMetricsHistoryBean) it.next(); %>
<tr><td><a href="<%= ctx %>/metrics/viewReportCard?historyId=<%= hist.getPk() %>"><%= h(hist.getDescrTx()) %></a></td>
<td><%= period(hist, (EzTimeZoneBean) request.getAttribute("gmtTimeZone"), user) %></td>
<td><%= text(l, pageName, "Status" + hist.getMeStatusId(), String.valueOf(hist.getMeStatusId())) %></td></tr>
<% } %>
</table>
</body>
</html>
