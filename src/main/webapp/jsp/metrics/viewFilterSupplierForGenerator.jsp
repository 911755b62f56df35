<%--
  The suppliers to generate metrics for (screen /jsp/metrics/viewFilterSupplierForGenerator.jsp,
  filled by MetricsPresenter.viewFilterSupplierForGenerator): the period, type, description and
  facility chosen, and a box per supplier (buyerSupplierIds), posted to /metrics/generateMetrics.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/metrics/viewFilterSupplierForGenerator.jsp";
    Collection suppliers = (Collection) request.getAttribute("supplierList");
    String[] kept = {"startDate", "endDate", "type", "desc", "facilityId"};
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Generate metrics: suppliers") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Generate metrics: suppliers") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/metrics/generateMetrics">
<% for (int i = 0; i < kept.length; i++) { %><input type="hidden" name="<%= kept[i] %>" value="<%= h(request.getAttribute(kept[i])) %>">
<% } %><% if ("on".equals(request.getAttribute("customermetrics"))) { %><input type="hidden" name="customermetrics" value="on">
<% } %><table>
<tr><th></th><th><%= text(l, pageName, "Supplier", "Supplier") %></th></tr>
<% for (Iterator it = (suppliers == null) ? null : suppliers.iterator(); it != null && it.hasNext();) {
       EzBuyerSupplierBean bs = (EzBuyerSupplierBean) it.next(); %>
<tr><td><input type="checkbox" name="buyerSupplierIds" value="<%= bs.getPk() %>" checked></td><td><%= h(bs.getBuyerSupplierNm()) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "Generate", "Generate") %>"></p>
</form>
</body>
</html>
