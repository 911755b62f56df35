<%--
  The releases chart of the buyer's event console (screen /jsp/emc/buyer/chart/releases.jsp, filled by EMCBuyerPresenter.showReleasesChart).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.emc.*, com.zalvoto.chart.client.ChartDelegate, com.zalvoto.chart.service.ChartPropertyBean"
%><%
    String pageName = "/jsp/emc/buyer/chart/releases.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null || l.getString(pageName, "title") == null ? "Releases" : l.getString(pageName, "title");
    CustomerEvent e = (CustomerEvent) request.getAttribute("customerEvent");
    String[] labels = {"Past due", "Due today", "Due this week", "Unviewed", "Rejected", "Net change", "Emergency"};
    long[] values = {e.releasesPastDue, e.releasesDueToday, e.releasesDueWeek, e.releasesUnviewed, e.releasesRejected, e.releasesExceededNC, e.releasesEmergency};
%><%@ include file="../../chart.jspf" %>
