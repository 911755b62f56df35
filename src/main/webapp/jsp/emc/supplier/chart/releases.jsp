<%--
  The releases chart of the supplier's event console (screen /jsp/emc/supplier/chart/releases.jsp, filled by EMCSupplierPresenter.showReleasesChart).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.emc.*, com.zalvoto.chart.client.ChartDelegate, com.zalvoto.chart.service.ChartPropertyBean"
%><%
    String pageName = "/jsp/emc/supplier/chart/releases.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null || l.getString(pageName, "title") == null ? "Releases" : l.getString(pageName, "title");
    SupplierEvent e = (SupplierEvent) request.getAttribute("supplierEvent");
    String[] labels = {"Past due", "Due today", "Due this week", "Unviewed", "Net change", "Emergency"};
    long[] values = {e.releasesPastDue, e.releasesDueToday, e.releasesDueWeek, e.releasesUnviewed, e.releasesExceededNC, e.releasesEmergency};
%><%@ include file="../../chart.jspf" %>
