<%--
  Add or edit a buyer's part (screen /jsp/parts/part.jsp, PartPresenter.displayPartInformation):
  posts to /parts/saveBuyerPart.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.pt.*, com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean" %><%
    String pageName = "/jsp/parts/part.jsp";
    PtBuyerPartMstrBean p = (PtBuyerPartMstrBean) request.getAttribute("ptBuyerPartMstrBean");
    if (p == null) p = new PtBuyerPartMstrBean();
    EzOrderMeasureTypeBean measure = (EzOrderMeasureTypeBean) request.getAttribute("ezOrderMeasureTypeBean");
    Collection codes = (Collection) request.getAttribute("ptCommodityCodeBeanColl");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/parts/saveBuyerPart">
<% if (p.getPk() > 0) { %><input type="hidden" name="ptBuyerPartMstrId" value="<%= p.getPtBuyerPartMstrId() %>"><% } %>
<p><label><%= text(l, pageName, "buyerPartNoTx") %> <input name="buyerPartNoTx" value="<%= v(p.getBuyerPartNoTx()) %>"></label>
<label><%= text(l, pageName, "partDescrTx") %> <input name="partDescrTx" value="<%= v(p.getPartDescrTx()) %>"></label>
<label><%= text(l, pageName, "orderMeasureTypeCd") %> <input name="orderMeasureTypeCd" value="<%= measure == null ? "" : v(measure.getOrderMeasureTypeCd()) %>"></label></p>
<p><label><%= text(l, pageName, "ptCommodityCodeId") %> <select name="ptCommodityCodeId"><option value=""></option>
<% if (codes != null) for (Iterator i = codes.iterator(); i.hasNext(); ) { PtCommodityCodeBean c = (PtCommodityCodeBean) i.next(); %>
<option value="<%= c.getPtCommodityCodeId() %>"<%= p.getPtCommodityCodeId() != null && p.getPtCommodityCodeId().longValue() == c.getPk() ? " selected" : "" %>><%= v(c.getCommodityCodeCd()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "weightAm") %> <input name="weightAm" value="<%= v(p.getWeightAm()) %>"></label>
<label><%= text(l, pageName, "unitsPerContainer") %> <input name="unitsPerContainer" value="<%= v(p.getUnitsPerContainer()) %>"></label></p>
<p><label><input type="checkbox" name="partProductionYn" value="Y"<%= Boolean.TRUE.equals(p.getProductionYn()) ? " checked" : "" %>> <%= text(l, pageName, "partProductionYn") %></label>
<label><input type="checkbox" name="partSafetyItemYn" value="Y"<%= Boolean.TRUE.equals(p.getSafetyItemYn()) ? " checked" : "" %>> <%= text(l, pageName, "partSafetyItemYn") %></label>
<label><input type="checkbox" name="partLotControlledYn" value="Y"<%= Boolean.TRUE.equals(p.getLotControlledYn()) ? " checked" : "" %>> <%= text(l, pageName, "partLotControlledYn") %></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
<p><a href="<%= ctx %>/parts/displayPartList"><%= text(l, pageName, "list") %></a></p>
</body></html>
