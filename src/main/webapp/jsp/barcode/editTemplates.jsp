<%--
  The templates of one label type for a buyer (screen /jsp/barcode/editTemplates.jsp,
  BuyerLabelPrefPresenter.editTemplates): the available templates, the chosen ones checked;
  posts to /barcode/updateCustLabelTypes.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.EzBuyerBean, com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum" %><%
    String pageName = "/jsp/barcode/editTemplates.jsp";
    EzBuyerBean buyer = (EzBuyerBean) request.getAttribute("buyerBean");
    BcLabelTypeEnum type = (BcLabelTypeEnum) request.getAttribute("selTypeEnum");
    Collection all = (Collection) request.getAttribute("allTemplateList");
    Collection chosen = (Collection) request.getAttribute("initTemplateList");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<p><%= buyer == null ? text(l, pageName, "allBuyers") : v(buyer.getBuyerNm()) %>: <%= v(type.getDescr(null)) %></p>
<form method="post" action="<%= ctx %>/barcode/updateCustLabelTypes">
<input type="hidden" name="buyerId" value="<%= v(request.getAttribute("buyerId")) %>">
<input type="hidden" name="labelTypeId" value="<%= type.getId() %>">
<% if (all != null) for (Iterator i = all.iterator(); i.hasNext(); ) { String name = (String) i.next(); %>
<p><label><input type="checkbox" name="selCheckBox" value="<%= v(name) %>"<%= chosen != null && chosen.contains(name) ? " checked" : "" %>> <%= v(name) %></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
</body></html>
