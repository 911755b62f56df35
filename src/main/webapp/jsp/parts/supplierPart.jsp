<%--
  The supplier's part for a buyer part, to add or change (screen /jsp/parts/supplierPart.jsp,
  PartPresenter.getSupplierPart): posts to /parts/saveSupplierPart; the weight types and currencies
  are offered by name.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.part.*, com.zalvoto.supplyWeb.dao.pt.*, com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean, com.zalvoto.supplyWeb.dao.in.InCurrencyBean" %><%
    String pageName = "/jsp/parts/supplierPart.jsp";
    SupplierPart sp = (SupplierPart) request.getAttribute("supplierPart");
    BuyerPart bp = (BuyerPart) request.getAttribute("buyerPart");
    PtSupplierPartMstrBean s = sp == null ? new PtSupplierPartMstrBean() : sp.supplierPartMstrBean;
    PtPartXrefBean x = sp == null ? null : sp.partXrefBean;
    boolean isNew = !"edit".equals(request.getAttribute("mode"));
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "buyerPartNoTx") %>: <%= bp == null ? "" : v(bp.buyerPartMstrBean.getBuyerPartNoTx()) %> <%= bp == null ? "" : v(bp.buyerPartMstrBean.getPartDescrTx()) %></p>
<form method="post" action="<%= ctx %>/parts/saveSupplierPart">
<input type="hidden" name="xrefID" value="<%= s(request.getAttribute("xrefID")) %>">
<input type="hidden" name="buyerPartID" value="<%= s(request.getAttribute("buyerPartID")) %>">
<input type="hidden" name="mode" value="<%= isNew ? "add" : "edit" %>">
<% if (!isNew) { %><input type="hidden" name="recordID" value="<%= s.getPtSupplierPartMstrId() %>"><% } %>
<p><label><%= text(l, pageName, "partNo") %> <input name="partNo" value="<%= v(s.getSupplierPartNoTx()) %>"></label>
<label><%= text(l, pageName, "supplierPartDescription") %> <input name="supplierPartDescription" value="<%= v(s.getPartDescrTx()) %>"></label></p>
<p><label><%= text(l, pageName, "netWt") %> <input name="netWt" value="<%= v(s.getNetWgtAm()) %>"></label>
<label><%= text(l, pageName, "weightID") %> <select name="weightID">
<% if (sp != null && sp.uOfMList != null) for (Iterator i = sp.uOfMList.iterator(); i.hasNext(); ) { EzWeightTypeBean w = (EzWeightTypeBean) i.next(); %>
<option value="<%= w.getEzWeightTypeId() %>"<%= s.getEzWeightTypeId() != null && s.getEzWeightTypeId().longValue() == w.getEzWeightTypeId() ? " selected" : "" %>><%= v(w.getWeightSn()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "price") %> <input name="price" value="<%= x == null ? "" : v(x.getUnitPriceAm()) %>"></label>
<label><%= text(l, pageName, "currID") %> <select name="currID">
<% if (sp != null && sp.inCurrencyColl != null) for (Iterator i = sp.inCurrencyColl.iterator(); i.hasNext(); ) { InCurrencyBean c = (InCurrencyBean) i.next(); %>
<option value="<%= c.getInCurrencyId() %>"<%= x != null && x.getInCurrencyId() != null && x.getInCurrencyId().longValue() == c.getInCurrencyId() ? " selected" : "" %>><%= v(c.getCurrencySn()) %></option>
<% } %></select></label>
<label><input type="checkbox" name="aqpYn" value="Y"<%= x != null && Boolean.TRUE.equals(x.getAqpYn()) ? " checked" : "" %>> <%= text(l, pageName, "aqpYn") %></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
<p><a href="<%= ctx %>/parts/listXRefParts"><%= text(l, pageName, "list") %></a></p>
</body></html>
