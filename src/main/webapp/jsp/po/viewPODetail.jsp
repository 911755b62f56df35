<%--
  One purchase order line (screen /jsp/po/viewPODetail.jsp, POEditPresenter.viewPODetail), with
  the form that changes its status and backorder (/po/updatePoDetail).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.po.*, com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean, com.zalvoto.supplyWeb.part.SupplierPart"
%><%@ include file="po.jspf" %><%
    String pageName = "/jsp/po/viewPODetail.jsp";
    PoHeaderBean h = (PoHeaderBean) request.getAttribute("poHeaderBean");
    PoDetailBean d = (PoDetailBean) request.getAttribute("poDetailBean");
    PtBuyerPartMstrBean part = (PtBuyerPartMstrBean) request.getAttribute("buyerPartBean");
    SupplierPart supplierPart = (SupplierPart) request.getAttribute("supplierPart");
    HashMap statusHm = (HashMap) request.getAttribute("poStatusHm");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Purchase Order Line") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Purchase Order Line") %></h1>
<%= messages(request, user) %>
<% if (h != null && d != null) { %>
<table>
<tr><th><%= text(l, pageName, "poNumber", "PO number") %></th><td><%= v(h.getPoNoTx(), user) %></td></tr>
<tr><th><%= text(l, pageName, "line", "Line") %></th><td><%= v(d.getPoLineNoTx(), user) %></td></tr>
<tr><th><%= text(l, pageName, "buyerPart", "Buyer part") %></th><td><%= part == null ? "" : v(part.getBuyerPartNoTx(), user) %> <%= part == null ? "" : v(part.getPartDescrTx(), user) %></td></tr>
<tr><th><%= text(l, pageName, "supplierPart", "Supplier part") %></th><td><%= supplierPart == null || supplierPart.supplierPartMstrBean == null ? "" : v(supplierPart.supplierPartMstrBean.getSupplierPartNoTx(), user) %></td></tr>
<tr><th><%= text(l, pageName, "quantity", "Quantity") %></th><td><%= v(d.getOrderQtyAm(), user) %> <%= v(d.getOrderUnitOfMsrTx(), user) %></td></tr>
<tr><th><%= text(l, pageName, "unitPrice", "Unit price") %></th><td><%= v(d.getUnitPriceAm(), user) %></td></tr>
<tr><th><%= text(l, pageName, "required", "Required") %></th><td><%= v(d.getRequireDt(), user) %></td></tr>
<tr><th><%= text(l, pageName, "status", "Status") %></th><td><%= status(d.getPoStatusId(), statusHm, user) %></td></tr>
<tr><th><%= text(l, pageName, "shipped", "Shipped") %></th><td><%= v(request.getAttribute("shippedQty"), user) %></td></tr>
<tr><th><%= text(l, pageName, "backorder", "Backorder") %></th><td><%= v(d.getBackorderQtyAm(), user) %> <%= v(d.getBackorderDt(), user) %></td></tr>
</table>
<% if (!Boolean.TRUE.equals(request.getAttribute("viewOnly"))) { %>
<form method="post" action="<%= ctx %>/po/updatePoDetail">
<input type="hidden" name="poHeaderId" value="<%= h.getPoHeaderId() %>"><input type="hidden" name="poDetailId" value="<%= d.getPoDetailId() %>">
<p><label><%= text(l, pageName, "status", "Status") %> <select name="statusChange">
<% for (long s = 1; s <= 5; s++) { %><option value="<%= s %>"<%= d.getPoStatusId() != null && d.getPoStatusId().longValue() == s ? " selected" : "" %>><%= status(new Long(s), statusHm, user) %></option><% } %>
</select></label></p>
<p><label><%= text(l, pageName, "backorderQty", "Backorder quantity") %> <input type="text" name="boQty" value="<%= v(d.getBackorderQtyAm(), user) %>"></label>
<label><%= text(l, pageName, "backorderDate", "Backorder date") %> <input type="text" name="boDate" value="<%= v(d.getBackorderDt(), user) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<% } %>
<p><a href="<%= ctx %>/po/loadPoHeader?poHeaderId=<%= h.getPoHeaderId() %>"><%= text(l, pageName, "po", "Purchase order") %></a></p>
<% } %>
<p><a href="<%= ctx %>/po/listPoHeader"><%= text(l, pageName, "list", "Purchase orders") %></a></p>
</body>
</html>
