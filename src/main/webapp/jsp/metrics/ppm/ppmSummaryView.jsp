<%--
  The PPM summary (screen /jsp/metrics/ppm/ppmSummaryView.jsp of WEB-INF/conf/screenMapping.xml, filled by
  PpmPresenter.displayPPMSummaryView from the filter of /ppm/ppmFilter): per buyer supplier, part, facility
  and ship-to the quantity received in the period, the defects found and the defective parts per million.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle,
            com.zalvoto.supplyWeb.metrics.dao.PpmBuyerSummaryBean, com.zalvoto.supplyWeb.metrics.dao.PpmSupplierSummaryBean,
            java.util.Collection, java.util.Iterator"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/metrics/ppm/ppmSummaryView.jsp";
    Collection summaryList = (Collection) request.getAttribute("summaryList");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Parts per million summary") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Parts per million summary") %></h1>
<%= JspUtil.encodedException(request) %>
<p><%= h(request.getAttribute("startDate")) %> - <%= h(request.getAttribute("endDate")) %></p>
<% if (summaryList == null || summaryList.isEmpty()) { %>
<p><%= text(l, pageName, "Nodataforthefilter", "No data for the filter") %></p>
<% } else { %>
<table>
<tr><th><%= text(l, pageName, "Supplier", "Supplier") %></th><th><%= text(l, pageName, "PartNo", "Part number") %></th>
<th><%= text(l, pageName, "Facility", "Facility") %></th><th><%= text(l, pageName, "ShipTo", "Ship to") %></th>
<th><%= text(l, pageName, "Received", "Received") %></th><th><%= text(l, pageName, "Defects", "Defects") %></th>
<th><%= text(l, pageName, "PPM", "PPM") %></th></tr>
<% for (Iterator it = summaryList.iterator(); it.hasNext();) {
       Object row = it.next();
       String supplier, part, facility, shipTo;
       double received, defects;
       if (row instanceof PpmBuyerSummaryBean) {
           PpmBuyerSummaryBean b = (PpmBuyerSummaryBean) row;
           supplier = b.getBuyerSupplierNm(); part = b.getBuyerPartNoTx(); facility = b.getFacilityNm(); shipTo = b.getShipToNm();
           received = b.getReceivedQty(); defects = b.getDefectCount();
       } else {
           PpmSupplierSummaryBean b = (PpmSupplierSummaryBean) row;
           supplier = null; part = b.getBuyerPartNoTx(); facility = b.getFacilityNm(); shipTo = b.getShipToNm();
           received = b.getReceivedQty(); defects = b.getDefectCount();
       } %>
<tr><td><%= h(supplier) %></td><td><%= h(part) %></td><td><%= h(facility) %></td><td><%= h(shipTo) %></td>
<td><%= (long) received %></td><td><%= (long) defects %></td><td><%= received == 0 ? "" : "" + (long) (defects / received * 1E06) %></td></tr>
<% } %>
</table>
<% } %>
</body>
</html>
