<%--
  The supplier's part for a buyer part (screen /jsp/parts/xrefPart.jsp, PartPresenter.getXRefPart):
  posts to /parts/saveSupplierPart, adding the supplier part or changing it.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.part.*, com.zalvoto.supplyWeb.dao.pt.*" %><%
    String pageName = "/jsp/parts/xrefPart.jsp";
    SupplierPart sp = (SupplierPart) request.getAttribute("SupplierPart");
    BuyerPart bp = (BuyerPart) request.getAttribute("BuyerPart");
    PtSupplierPartMstrBean s = sp == null ? new PtSupplierPartMstrBean() : sp.supplierPartMstrBean;
    PtPartXrefBean x = sp == null ? null : sp.partXrefBean;
    boolean isNew = s.getPk() <= 0;
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "buyerPartNoTx") %>: <%= bp == null ? "" : v(bp.buyerPartMstrBean.getBuyerPartNoTx()) %> <%= bp == null ? "" : v(bp.buyerPartMstrBean.getPartDescrTx()) %></p>
<form method="post" action="<%= ctx %>/parts/saveSupplierPart">
<input type="hidden" name="xrefID" value="<%= s(request.getAttribute("xrefID")) %>">
<input type="hidden" name="buyerPartID" value="<%= bp == null ? "" : "" + bp.buyerPartMstrBean.getPtBuyerPartMstrId() %>">
<input type="hidden" name="mode" value="<%= isNew ? "add" : "edit" %>">
<% if (!isNew) { %><input type="hidden" name="recordID" value="<%= s.getPtSupplierPartMstrId() %>"><% } %>
<p><label><%= text(l, pageName, "partNo") %> <input name="partNo" value="<%= v(s.getSupplierPartNoTx()) %>"></label>
<label><%= text(l, pageName, "supplierPartDescription") %> <input name="supplierPartDescription" value="<%= v(s.getPartDescrTx()) %>"></label></p>
<p><label><%= text(l, pageName, "netWt") %> <input name="netWt" value="<%= v(s.getNetWgtAm()) %>"></label>
<label><%= text(l, pageName, "weightID") %> <input name="weightID" value="<%= v(s.getEzWeightTypeId()) %>"></label>
<label><%= text(l, pageName, "price") %> <input name="price" value="<%= x == null ? "" : v(x.getUnitPriceAm()) %>"></label>
<label><input type="checkbox" name="aqpYn" value="Y"<%= x != null && Boolean.TRUE.equals(x.getAqpYn()) ? " checked" : "" %>> <%= text(l, pageName, "aqpYn") %></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
<p><a href="<%= ctx %>/parts/listXRefParts"><%= text(l, pageName, "list") %></a></p>
</body></html>
