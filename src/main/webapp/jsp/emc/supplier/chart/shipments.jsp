<%--
  The shipments chart of the supplier's event console (screen /jsp/emc/supplier/chart/shipments.jsp, filled by EMCSupplierPresenter.showShipmentChart).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.emc.*, com.zalvoto.chart.client.ChartDelegate, com.zalvoto.chart.service.ChartPropertyBean"
%><%
    String pageName = "/jsp/emc/supplier/chart/shipments.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null || l.getString(pageName, "title") == null ? "Shipments" : l.getString(pageName, "title");
    SupplierEvent e = (SupplierEvent) request.getAttribute("supplierEvent");
    String[] labels = {"Ready to publish", "ASNs published today", "ASNs published this week"};
    long[] values = {e.shipmentsReadyToPub, e.asnPubToday, e.asnPubThisWeek};
%><%@ include file="../../chart.jspf" %>
