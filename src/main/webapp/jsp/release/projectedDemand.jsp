<%--
  The projected demand of the coming days by part (screen /jsp/release/projectedDemand.jsp,
  filled by DemandPresenter.getProjectedDemand): one row per part, one cell per demand bucket
  (its first day from today, its span in days, its quantity).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.release.*"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String show(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
%><%
    String pageName = "/jsp/release/projectedDemand.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    Collection parts = (Collection) request.getAttribute("listDemandProjection");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Projected demand") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Projected demand") %></h1>
<%= JspUtil.encodedException(request) %>
<p><%= show(request.getAttribute("facilityName")) %> <%= show(request.getAttribute("shipToName")) %> <%= show(request.getAttribute("shipFromName")) %></p>
<table>
<tr><th><%= text(l, pageName, "buyerPart", "Buyer part") %></th><th><%= text(l, pageName, "supplierPart", "Supplier part") %></th>
  <th><%= text(l, pageName, "demand", "Demand (from day, days: quantity)") %></th></tr>
<% for (Iterator i = parts == null ? null : parts.iterator(); i != null && i.hasNext();) {
       PartDemandProjectionList part = (PartDemandProjectionList) i.next(); %>
<tr><td><%= show(part.buyerPartName) %></td><td><%= show(part.supplierPartName) %></td><td>
<% for (Iterator j = part.weeklyPartList == null ? null : part.weeklyPartList.iterator(); j != null && j.hasNext();) {
       PartDemandProjection d = (PartDemandProjection) j.next(); %>
  <span><%= d.isPastDue() ? text(l, pageName, "pastDueMark", "past due") + " " : "" %><%= d.getStartDay() %>, <%= d.getDaySpan() %>: <%= d.getDemandAmount() %></span>;
<% } %></td></tr>
<% } %>
</table>
<% if (parts == null || parts.isEmpty()) { %><p><%= text(l, pageName, "none", "There is no demand.") %></p><% } %>
<p><a href="viewProjectedDemandFilter"><%= text(l, pageName, "filter", "Choose another") %></a></p>
</body>
</html>
