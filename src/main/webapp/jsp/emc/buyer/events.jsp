<%--
  The buyer's event console (screen /jsp/emc/buyer/events.jsp, filled by EMCBuyerPresenter.listBuyerEvents):
  per display area (AREA1..AREA10) the category of EmcBuyerManager.listEmcConfigurableEvents with its
  events and their counts, each linked to its list; the priority events first; the last run.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.emc.*, java.util.*"
%><%
    String pageName = "/jsp/emc/buyer/events.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null ? null : l.getString(pageName, "title");
    HashMap events = (HashMap) request.getAttribute("Event");
    CustomerEvent customerEvent = (CustomerEvent) request.getAttribute("CustomerEvent");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= JspUtil.encodeHtml(title == null ? "Event console" : title) %></title>
</head>
<body>
<%= JspUtil.encodedException(request) %>
<h1><%= JspUtil.encodeHtml(title == null ? "Event console" : title) %></h1>
<p><%= customerEvent == null || customerEvent.lastRun == null ? "" : JspUtil.encodeHtml(customerEvent.lastRun) %></p>
<%@ include file="../events.jspf" %>
<p><a href="../emc/listEmcConfiguration">Configure</a></p>
</body>
</html>
