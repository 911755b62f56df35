<%--
  The supplier's event console (screen /jsp/emc/supplier/events.jsp, filled by EMCSupplierPresenter.listSupplierEvents):
  per display area (AREA1..AREA10) the category of EmcSupplierManager.listEmcConfigurableEvents with its
  events and their counts, each linked to its list; the priority events first; the last run.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.emc.*, java.util.*"
%><%
    String pageName = "/jsp/emc/supplier/events.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null ? null : l.getString(pageName, "title");
    HashMap events = (HashMap) request.getAttribute("Event");
    SupplierEvent supplierEvent = (SupplierEvent) request.getAttribute("SupplierEvent");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= JspUtil.encodeHtml(title == null ? "Event console" : title) %></title>
</head>
<body>
<%= JspUtil.encodedException(request) %>
<h1><%= JspUtil.encodeHtml(title == null ? "Event console" : title) %></h1>
<p><%= supplierEvent == null || supplierEvent.lastRun == null ? "" : JspUtil.encodeHtml(supplierEvent.lastRun) %></p>
<%@ include file="../events.jspf" %>
<p><a href="../emc/listEmcConfiguration">Configure</a></p>
</body>
</html>
