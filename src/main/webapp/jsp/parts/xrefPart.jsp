<%--
  The supplier's part for a buyer part (screen /jsp/parts/xrefPart.jsp, PartPresenter.getXRefPart):
  shows it and leads to /parts/getSupplierPart, where it is added or changed; lists the part's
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
<% if (!isNew) { %><table>
<tr><th><%= text(l, pageName, "partNo") %></th><td><%= v(s.getSupplierPartNoTx()) %></td></tr>
<tr><th><%= text(l, pageName, "supplierPartDescription") %></th><td><%= v(s.getPartDescrTx()) %></td></tr>
<tr><th><%= text(l, pageName, "netWt") %></th><td><%= v(s.getNetWgtAm()) %> <%= sp.weightTypeBean == null ? "" : v(sp.weightTypeBean.getWeightSn()) %></td></tr>
<tr><th><%= text(l, pageName, "price") %></th><td><%= x == null ? "" : v(x.getUnitPriceAm()) %> <%= sp.inCurrencyBean == null ? "" : v(sp.inCurrencyBean.getCurrencySn()) %></td></tr>
<tr><th><%= text(l, pageName, "aqpYn") %></th><td><%= x == null ? "" : v(x.getAqpYn()) %></td></tr>
</table><% } %>
<p><a href="<%= ctx %>/parts/getSupplierPart?xrefID=<%= s(request.getAttribute("xrefID")) %>&amp;buyerPartID=<%= bp == null ? "" : "" + bp.buyerPartMstrBean.getPtBuyerPartMstrId() %>&amp;supplierPartID=<%= isNew ? -1 : s.getPtSupplierPartMstrId() %>"><%= text(l, pageName, isNew ? "add" : "edit") %></a></p>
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
