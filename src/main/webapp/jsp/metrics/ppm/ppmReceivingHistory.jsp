<%--
  The PPM receiving history (screen /jsp/metrics/ppm/ppmReceivingHistory.jsp of WEB-INF/conf/screenMapping.xml,
  filled by PpmPresenter.displayReceivingHistory from the filter of /ppm/ppmFilter): the receipt lines of the
  period that the PPM figures count, a page of historyList at a time.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle,
            com.zalvoto.supplyWeb.util.EzDateFormatter, com.zalvoto.supplyWeb.account.User,
            com.zalvoto.supplyWeb.dao.ppm.PpmReceivingHistoryViewBean, com.zalvoto.supplyWeb.dao.ppm.PpmSupReceivingHistoryViewBean,
            java.util.Collection, java.util.Iterator"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/metrics/ppm/ppmReceivingHistory.jsp";
    User user = (User) session.getAttribute("user");
    Collection historyList = (Collection) request.getAttribute("historyList");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Parts per million receiving history") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Parts per million receiving history") %></h1>
<%= JspUtil.encodedException(request) %>
<p><%= h(request.getAttribute("startDate")) %> - <%= h(request.getAttribute("endDate")) %></p>
<% if (historyList == null || historyList.isEmpty()) { %>
<p><%= text(l, pageName, "Nodataforthefilter", "No data for the filter") %></p>
<% } else { %>
<table>
<tr><th><%= text(l, pageName, "Date", "Date") %></th><th><%= text(l, pageName, "Part", "Part") %></th>
<th><%= text(l, pageName, "Received", "Received") %></th></tr>
<% for (Iterator it = historyList.iterator(); it.hasNext();) {
       Object row = it.next();
       Object part, date;
       Double qty;
       if (row instanceof PpmReceivingHistoryViewBean) {
           PpmReceivingHistoryViewBean b = (PpmReceivingHistoryViewBean) row;
           part = b.getPtBuyerPartMstrId(); date = b.getReceiptTs(); qty = b.getQtyReceivedAm();
       } else {
           PpmSupReceivingHistoryViewBean b = (PpmSupReceivingHistoryViewBean) row;
           part = b.getPtBuyerPartMstrId(); date = b.getReceiptTs(); qty = b.getQtyReceivedAm();
       } %>
<tr><td><%= EzDateFormatter.toUserFormatDate((com.zalvoto.supplyWeb.util.EzDate) date, user.getBrowserTimeZone(), user.getEzDateFmtGroupBean()) %></td>
<td><%= h(part) %></td><td><%= qty == null ? "" : "" + qty.longValue() %></td></tr>
<% } %>
</table>
<% } %>
</body>
</html>
