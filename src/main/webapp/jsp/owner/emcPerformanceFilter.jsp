<%--
  The choice of buyer for the EMC performance (screen /jsp/owner/emcPerformanceFilter.jsp, filled
  by OwnerPresenter.emcPerformanceFilter); emcPerformance reads buyerId, -1 for all buyers.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.ez.EzBuyerBean"
%><%@ include file="../security/common.jspf" %><%
    Collection buyers = (Collection) request.getAttribute("buyerCollection");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="get" action="<%= request.getContextPath() %>/owner/emcPerformance">
<%= text(request, "buyer") %> <select name="buyerId">
<option value="-1"><%= text(request, "allBuyers") %></option>
<% for (Iterator it = buyers == null ? null : buyers.iterator(); it != null && it.hasNext();) {
       EzBuyerBean b = (EzBuyerBean) it.next(); %>
<option value="<%= b.getEzBuyerId() %>"><%= html(b.getBuyerNm()) %></option>
<% } %>
</select>
<input type="submit" value="<%= text(request, "show") %>">
</form>
</body>
</html>
