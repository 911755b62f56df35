<%--
  Label preferences of a buyer (screen /jsp/barcode/listTypesAndTemplates.jsp,
  BuyerLabelPrefPresenter.listTypesAndTemplates): each label type with the templates chosen for
  it and a link to change them.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.EzBuyerBean, com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum" %><%
    String pageName = "/jsp/barcode/listTypesAndTemplates.jsp";
    EzBuyerBean buyer = (EzBuyerBean) request.getAttribute("buyerBean");
    Map types = (Map) request.getAttribute("labelTypeHM");
    Object buyerId = request.getAttribute("buyerId");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<p><%= buyer == null ? text(l, pageName, "allBuyers") : v(buyer.getBuyerNm()) %></p>
<table>
<tr><th><%= text(l, pageName, "labelType") %></th><th><%= text(l, pageName, "templates") %></th></tr>
<% if (types != null) for (Iterator i = types.entrySet().iterator(); i.hasNext(); ) { Map.Entry e = (Map.Entry) i.next(); BcLabelTypeEnum t = (BcLabelTypeEnum) e.getKey(); %>
<tr><td><a href="<%= ctx %>/barcode/editTemplates?buyerId=<%= v(buyerId) %>&amp;selTypeId=<%= t.getId() %>"><%= v(t.getDescr(null)) %></a></td><td><%= v(e.getValue()) %></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/barcode/listCustomers"><%= text(l, pageName, "listCustomers") %></a></p>
</body></html>
