<%--
  Label preferences, choice of buyer (screen /jsp/barcode/listCustomers.jsp,
  BuyerLabelPrefPresenter.listCustomers): all buyers, or one, whose label types and templates to
  show.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.EzBuyerBean" %><%
    String pageName = "/jsp/barcode/listCustomers.jsp";
    Collection buyers = (Collection) request.getAttribute("customerList");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="get" action="<%= ctx %>/barcode/listTypesAndTemplates">
<p><label><%= text(l, pageName, "buyerId") %> <select name="buyerId"><option value="-1"><%= text(l, pageName, "allBuyers") %></option>
<% if (buyers != null) for (Iterator i = buyers.iterator(); i.hasNext(); ) { EzBuyerBean b = (EzBuyerBean) i.next(); %>
<option value="<%= b.getEzBuyerId() %>"><%= v(b.getBuyerNm()) %></option>
<% } %></select></label> <input type="submit" value="<%= text(l, pageName, "show") %>"></p>
</form>
</body></html>
