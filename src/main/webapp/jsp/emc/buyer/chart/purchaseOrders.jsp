<%--
  The purchase orders chart of the buyer's event console (screen /jsp/emc/buyer/chart/purchaseOrders.jsp, filled by EMCBuyerPresenter.showPurchaseOrderChart).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.emc.*, com.zalvoto.chart.client.ChartDelegate, com.zalvoto.chart.service.ChartPropertyBean"
%><%
    String pageName = "/jsp/emc/buyer/chart/purchaseOrders.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null || l.getString(pageName, "title") == null ? "Purchase orders" : l.getString(pageName, "title");
    CustomerEvent e = (CustomerEvent) request.getAttribute("customerEvent");
    String[] labels = {"Past due", "Unviewed", "Rejected", "Backordered"};
    long[] values = {e.purchaseOrdersPastDue, e.purchaseOrdersUnviewed, e.purchaseOrdersWithRejected, e.purchaseOrdersWithBackOrders};
%><%@ include file="../../chart.jspf" %>
