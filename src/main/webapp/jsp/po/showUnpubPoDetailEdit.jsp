<%--
  One line of an unpublished purchase order (screen /jsp/po/showUnpubPoDetailEdit.jsp,
  UnpublishedPoPresenter.showUnpubPoDetailEdit): the line form, for a blanket PO with its price,
  saved by /po/saveUnpubPoDetail (blanket: /po/saveUnpubPoDetailBlanket).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.po.*, com.branerix.supplyWeb.purchaseOrder.to.*"
%><%@ include file="po.jspf" %><%
    String pageName = "/jsp/po/showUnpubPoDetailEdit.jsp";
    UnpubPoDtlTO dtl = (UnpubPoDtlTO) request.getAttribute("poDtlTo");
    PoUnpubDetailBean d = dtl == null || dtl.getDetailBean() == null ? new PoUnpubDetailBean() : dtl.getDetailBean();
    PoUnpubPriceBean price = dtl == null || dtl.getPriceColl() == null || dtl.getPriceColl().isEmpty() ? new PoUnpubPriceBean() : (PoUnpubPriceBean) dtl.getPriceColl().iterator().next();
    boolean blanket = "2".equals(request.getParameter("formPoTypeId"));
    String[] header = {"poUnpubHeaderId", "formPoTypeId", "formFacilityId", "formShipToId", "formBuyerSupplierId"};
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Unpublished Purchase Order Line") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Unpublished Purchase Order Line") %></h1>
<%= messages(request, user) %>
<form method="post" action="<%= ctx %>/po/<%= blanket ? "saveUnpubPoDetailBlanket" : "saveUnpubPoDetail" %>">
<% for (int i = 0; i < header.length; i++) {
       Object value = "poUnpubHeaderId".equals(header[i]) && request.getAttribute(header[i]) != null ? request.getAttribute(header[i]) : request.getParameter(header[i]); %>
<input type="hidden" name="<%= header[i] %>" value="<%= v(value, user) %>">
<% } %>
<input type="hidden" name="poUnpubDetailId" value="<%= d.getPoUnpubDetailId() %>">
<p><label><%= text(l, pageName, "line", "Line") %> <input type="text" name="poLineNumber" value="<%= v(d.getPoLineNoTx(), user) %>"></label></p>
<p><label><%= text(l, pageName, "part", "Part") %> <select name="partId"><option value="-1"><%= text(l, pageName, "newPart", "New part") %></option>
<%= options((Collection) request.getAttribute("partList"), "getPtBuyerPartMstrId", "getBuyerPartNoTx", d.getPtBuyerPartMstrId(), user) %></select></label>
<label><%= text(l, pageName, "newPartNumber", "New part number") %> <input type="text" name="newPartNumber" value="<%= v(d.getNewPartNoTx(), user) %>"></label>
<label><%= text(l, pageName, "newPartDescr", "New part description") %> <input type="text" name="newPartDescr" value="<%= v(d.getNewPartDescTx(), user) %>"></label></p>
<p><label><%= text(l, pageName, "quantity", "Quantity") %> <input type="text" name="orderQty" value="<%= v(d.getOrderQtyAm(), user) %>"></label>
<label><%= text(l, pageName, "orderUofM", "Order unit") %> <input type="text" name="orderUofM" value="<%= v(d.getOrderUnitOfMsrTx(), user) %>"></label>
<label><%= text(l, pageName, "unitPrice", "Unit price") %> <input type="text" name="unitPrice" value="<%= v(d.getUnitPriceAm(), user) %>"></label>
<label><%= text(l, pageName, "priceUofM", "Price unit") %> <input type="text" name="priceUofM" value="<%= v(d.getPriceUnitOfMsrTx(), user) %>"></label></p>
<p><label><%= text(l, pageName, "required", "Required") %> <input type="text" name="reqDate" value="<%= v(d.getRequireDt(), user) %>"></label>
<label><%= text(l, pageName, "dock", "Dock") %> <input type="text" name="dock" value="<%= v(d.getDockTx(), user) %>"></label>
<label><%= text(l, pageName, "taxExempt", "Tax exempt") %> <select name="taxExemptYn"><option value="N">N</option><option value="Y"<%= Boolean.TRUE.equals(d.getTaxExemptYn()) ? " selected" : "" %>>Y</option></select></label></p>
<% if (blanket) { %>
<input type="hidden" name="pricingRowCount" value="1">
<p><label><%= text(l, pageName, "price", "Price") %> <input type="text" name="unitPrice1" value="<%= v(price.getUnitPriceAm(), user) %>"></label>
<label><%= text(l, pageName, "effective", "Effective") %> <input type="text" name="priceEffDate1" value="<%= v(price.getEffectiveDt(), user) %>"></label>
<label><%= text(l, pageName, "expires", "Expires") %> <input type="text" name="priceExpDate1" value="<%= v(price.getExpirationDt(), user) %>"></label></p>
<% } %>
<p><label><%= text(l, pageName, "notes", "Notes") %> <input type="text" name="Notes"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>">
<input type="submit" formaction="<%= ctx %>/po/CancelUnpubPoDetailEdit" value="<%= text(l, pageName, "cancel", "Cancel") %>"></p>
</form>
</body>
</html>
