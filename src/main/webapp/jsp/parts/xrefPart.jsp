<%--
  The supplier's part for a buyer part (screen /jsp/parts/xrefPart.jsp, PartPresenter.getXRefPart):
  posts to /parts/saveSupplierPart, adding the supplier part or changing it; lists the part's
  packaging, each leading to /parts/getSupplierPackaging, where new packaging is added too.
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
<% if (!isNew) {
    String partIds = "buyerPartID=" + bp.buyerPartMstrBean.getPtBuyerPartMstrId() + "&amp;xrefID=" + s(request.getAttribute("xrefID"))
        + "&amp;supplierPartID=" + s.getPtSupplierPartMstrId();
    Collection packages = (Collection) request.getAttribute("listOfPackages"); %>
<h2><%= text(l, pageName, "packaging") %></h2>
<table>
<tr><th><%= text(l, pageName, "facility") %></th><th><%= text(l, pageName, "shipTo") %></th><th><%= text(l, pageName, "masterContainer") %></th><th><%= text(l, pageName, "detailContainer") %></th><th></th></tr>
<% if (packages != null) for (Iterator i = packages.iterator(); i.hasNext(); ) { Packaging pk = (Packaging) i.next(); %>
<tr><td><%= pk.facility == null ? "" : v(pk.facility.getFacilityNm()) %></td>
<td><%= pk.shipto == null ? "" : v(pk.shipto.getShipToNm()) %></td>
<td><%= pk.masterContainer == null ? "" : v(pk.masterContainer.ptBuyerContainerBean.getContainerCd()) + " " + v(pk.packagingBean.getMstrUnitsContainerAm()) %></td>
<td><%= pk.detailContainer == null ? "" : v(pk.detailContainer.ptBuyerContainerBean.getContainerCd()) + " " + v(pk.packagingBean.getDtlUnitsContainerAm()) %></td>
<td><a href="<%= ctx %>/parts/getSupplierPackaging?<%= partIds %>&amp;packageID=<%= pk.packagingBean.getPtPackagingId() %>"><%= text(l, pageName, "edit") %></a></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/parts/getSupplierPackaging?<%= partIds %>"><%= text(l, pageName, "addPackaging") %></a></p>
<% } %>
<p><a href="<%= ctx %>/parts/listXRefParts"><%= text(l, pageName, "list") %></a></p>
</body></html>
