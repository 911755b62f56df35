<%--
  The owner's list of buyers (screen /jsp/account/listBuyer.jsp, BuyerPresenter.listBuyers):
  each buyer with its characteristics and status, a link to edit it and one to add a buyer.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.EzBuyerBean" %><%
    String pageName = "/jsp/account/listBuyer.jsp";
    Collection buyerList = (Collection) request.getAttribute("buyerList");
    Map buyerCharMap = (Map) request.getAttribute("buyerCharMap");
    Map buyerStatusMap = (Map) request.getAttribute("buyerStatusMap");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "buyerNm") %></th><th><%= text(l, pageName, "buyerChars") %></th><th><%= text(l, pageName, "status") %></th></tr>
<% if (buyerList != null) for (Iterator i = buyerList.iterator(); i.hasNext(); ) { EzBuyerBean b = (EzBuyerBean) i.next(); %>
<tr><td><a href="<%= ctx %>/account/getBuyer?ezBuyerId=<%= b.getEzBuyerId() %>"><%= v(b.getBuyerNm()) %></a></td>
<td><%= v(buyerCharMap.get("" + b.getPk())) %></td><td><%= v(buyerStatusMap.get(b.getStatusCd())) %></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/account/addBuyer?ezBuyerId=-1"><%= text(l, pageName, "addBuyer") %></a></p>
</body></html>
