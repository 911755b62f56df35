<%--
  The EMC performance of each buyer (screen /jsp/owner/emcPerformance.jsp, filled by
  OwnerPresenter.emcPerformance): per EMC category the runs timed and their average time, each
  leading to its break down (emcPerformanceBreakDown).
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.owner.EmcPerformanceWrapper"
%><%@ include file="../security/common.jspf" %><%
    Collection rows = (Collection) request.getAttribute("emcPerformanceWrapperCollection");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(request, "buyer") %></th><th><%= text(request, "category") %></th><th><%= text(request, "runs") %></th><th><%= text(request, "averageTime") %></th><th></th></tr>
<% for (Iterator it = rows == null ? null : rows.iterator(); it != null && it.hasNext();) {
       EmcPerformanceWrapper w = (EmcPerformanceWrapper) it.next();
       String link = request.getContextPath() + "/owner/emcPerformanceBreakDown?emcCatId=" + w.categoryId + "&buyerId="
           + w.buyerBean.getEzBuyerId() + "&buyerName=" + java.net.URLEncoder.encode(w.buyerBean.getBuyerNm(), "UTF-8"); %>
<tr><td><%= html(w.buyerBean.getBuyerNm()) %></td><td><%= html(w.categoryName) %></td>
<td><%= w.emcTimeCollection == null ? 0 : w.emcTimeCollection.size() %></td><td><%= w.averageTime %></td>
<td><% if (w.emcTimeCollection != null) { %><a href="<%= html(link) %>"><%= text(request, "breakDown") %></a><% } %></td></tr>
<% } %>
</table>
</body>
</html>
