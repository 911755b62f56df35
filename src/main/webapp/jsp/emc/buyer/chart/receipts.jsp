<%--
  The receipts chart of the buyer's event console (screen /jsp/emc/buyer/chart/receipts.jsp, filled by EMCBuyerPresenter.showReceiptChart).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.emc.*, com.zalvoto.chart.client.ChartDelegate, com.zalvoto.chart.service.ChartPropertyBean"
%><%
    String pageName = "/jsp/emc/buyer/chart/receipts.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null || l.getString(pageName, "title") == null ? "Receipts" : l.getString(pageName, "title");
    CustomerEvent e = (CustomerEvent) request.getAttribute("customerEvent");
    String[] labels = {"Published today", "Published this week", "With discrepancies", "With rejects", "Invalid serial numbers"};
    long[] values = {e.receiptsToday, e.receiptsWeek, e.receiptsDiscrepant, e.receiptsRejected, e.invalidreceipt};
%><%@ include file="../../chart.jspf" %>
