<%--
  The receipts chart of the supplier's event console (screen /jsp/emc/supplier/chart/receipts.jsp, filled by EMCSupplierPresenter.showReceiptChart).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.emc.*, com.zalvoto.chart.client.ChartDelegate, com.zalvoto.chart.service.ChartPropertyBean"
%><%
    String pageName = "/jsp/emc/supplier/chart/receipts.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null || l.getString(pageName, "title") == null ? "Receipts" : l.getString(pageName, "title");
    SupplierEvent e = (SupplierEvent) request.getAttribute("supplierEvent");
    String[] labels = {"Received today", "Published this week", "With discrepancies", "With rejects"};
    long[] values = {e.receiptsReceivedToday, e.receiptsWeek, e.receiptsDiscrepant, e.receiptsRejected};
%><%@ include file="../../chart.jspf" %>
