<%--
  One unpublished purchase order (screen /jsp/po/showUnpubPoHeader.jsp,
  UnpublishedPoPresenter.showUnpubPoHeader): the header form, its lines, and the buttons of the
  actions on the PO and on the selected lines. The supplier and facility are chosen first
  (/po/reloadUnpubPoHeader, with the header's values): a supplier alone, for which the processor
  takes its first facility and that facility's first ship-to, then one of its facilities, whose
  ship-tos the header offers.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.po.*, com.branerix.supplyWeb.purchaseOrder.to.*"
%><%@ include file="po.jspf" %><%
    String pageName = "/jsp/po/showUnpubPoHeader.jsp";
    UnpubPoTO po = (UnpubPoTO) request.getAttribute("poTo");
    PoUnpubHeaderBean h = po == null || po.getHeaderBean() == null ? new PoUnpubHeaderBean() : po.getHeaderBean();
    Object id = h.getPoUnpubHeaderId() > 0 ? (Object) new Long(h.getPoUnpubHeaderId()) : request.getAttribute("poUnpubHeaderId");
    Object type = h.getPoTypeId() != null ? (Object) h.getPoTypeId() : (po != null && po.getPoTypeId() != null ? (Object) po.getPoTypeId() : request.getAttribute("poTypeId"));
    boolean blanket = "2".equals(String.valueOf(type));
    String notes = po == null || po.getNoteTo() == null || po.getNoteTo().noteLineBeans == null || po.getNoteTo().noteLineBeans.isEmpty() ? null
        : ((com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean) po.getNoteTo().noteLineBeans.iterator().next()).getNoteTx();
    Object supplierId = po == null ? null : po.getEzBuyerSupplierId(), facilityId = po == null ? null : po.getEzFacilityId();
    // the ship-tos listed are those of this facility: a facility of another supplier is chosen again
    boolean listed = false;
    for (Iterator i = supplierId == null || request.getAttribute("facilityColl") == null ? Collections.EMPTY_LIST.iterator() : ((Collection) request.getAttribute("facilityColl")).iterator(); i.hasNext();) {
        listed = listed || String.valueOf(((com.zalvoto.supplyWeb.dao.ez.EzFacilityBean) i.next()).getEzFacilityId()).equals(String.valueOf(facilityId));
    }
    String keys = "<input type=\"hidden\" name=\"poUnpubHeaderId\" value=\"" + (id == null ? "-1" : v(id, user)) + "\">\n"
        + "<input type=\"hidden\" name=\"formPoTypeId\" value=\"" + (blanket ? "2" : "1") + "\">\n";
    // a supplier or facility chosen is shown as chosen (reloadFlag Y; missing or N loads a saved PO again), with the
    // header's values as they are, which the reload reads
    String reload = "<input type=\"hidden\" name=\"reloadFlag\" value=\"Y\">\n";
    Object[][] kept = {{"poNumber", h.getPoNoTx()}, {"poDate", h.getPoDt()}, {"currencyId", h.getInCurrencyId()}, {"purposeCd", h.getPurposeCd()},
        {"contactName", h.getContactNameTx()}, {"releaseNo", h.getReleaseTx()}, {"taxExemptYn", h.getTaxExemptYn()}, {"testProdYn", h.getTestYn()},
        {"contractNumber", h.getContractNoTx()}, {"startDate", h.getStartDt()}, {"endDate", h.getEndDt()}, {"poNotes", notes}};
    for (int k = 0; k < kept.length; k++) {
        reload += "<input type=\"hidden\" name=\"" + kept[k][0] + "\" value=\"" + v(kept[k][1], user) + "\">\n";
    }
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Unpublished Purchase Order") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Unpublished Purchase Order") %> <%= v(h.getPoNoTx(), user) %></h1>
<%= messages(request, user) %>
<p><%= blanket ? text(l, pageName, "blanket", "Blanket PO") : text(l, pageName, "discrete", "Discrete PO") %></p>
<form method="post" action="<%= ctx %>/po/reloadUnpubPoHeader">
<%= keys %><%= reload %><p><label><%= text(l, pageName, "supplier", "Supplier") %> <select name="formBuyerSupplierId"><%= options((Collection) request.getAttribute("buyerSupplierColl"), "getEzBuyerSupplierId", "getBuyerSupplierNm", supplierId, user) %></select></label>
<input type="submit" value="<%= text(l, pageName, "chooseSupplier", "Show its facilities") %>"></p>
</form>
<% if (supplierId != null) { %>
<form method="post" action="<%= ctx %>/po/reloadUnpubPoHeader">
<%= keys %><%= reload %><input type="hidden" name="formBuyerSupplierId" value="<%= v(supplierId, user) %>">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="formFacilityId"><%= options((Collection) request.getAttribute("facilityColl"), "getEzFacilityId", "getFacilityNm", facilityId, user) %></select></label>
<input type="submit" value="<%= text(l, pageName, "chooseFacility", "Show its ship-tos") %>"></p>
</form>
<% } %>
<% if (listed) { %>
<form method="post" action="<%= ctx %>/po/saveUnpubPoHdr">
<%= keys %><input type="hidden" name="formBuyerSupplierId" value="<%= v(supplierId, user) %>">
<input type="hidden" name="formFacilityId" value="<%= v(facilityId, user) %>">
<p><label><%= text(l, pageName, "shipTo", "Ship-to") %> <select name="formShipToId"><%= options((Collection) request.getAttribute("shipToColl"), "getEzShipToId", "getShipToNm", h.getEzShipToId(), user) %></select></label></p>
<p><label><%= text(l, pageName, "poNumber", "PO number") %> <input type="text" name="poNumber" value="<%= v(h.getPoNoTx(), user) %>"></label>
<label><%= text(l, pageName, "poDate", "PO date") %> <input type="text" name="poDate" value="<%= v(h.getPoDt(), user) %>"></label>
<label><%= text(l, pageName, "currency", "Currency") %> <select name="currencyId"><%= options((Collection) request.getAttribute("currencyColl"), "getInCurrencyId", "getCurrencySn", h.getInCurrencyId(), user) %></select></label></p>
<p><label><%= text(l, pageName, "purpose", "Purpose") %> <select name="purposeCd">
<% String[][] purposes = {{"00", "Original"}, {"01", "Cancel"}, {"04", "Change"}, {"05", "Replace"}};
   for (int i = 0; i < purposes.length; i++) { %><option value="<%= purposes[i][0] %>"<%= purposes[i][0].equals(h.getPurposeCd()) ? " selected" : "" %>><%= text(l, pageName, "purpose" + purposes[i][0], purposes[i][1]) %></option><% } %>
</select></label>
<label><%= text(l, pageName, "contact", "Contact") %> <input type="text" name="contactName" value="<%= v(h.getContactNameTx(), user) %>"></label>
<label><%= text(l, pageName, "release", "Release") %> <input type="text" name="releaseNo" value="<%= v(h.getReleaseTx(), user) %>"></label>
<label><%= text(l, pageName, "taxExempt", "Tax exempt") %> <input type="checkbox" name="taxExemptYn" value="true"<%= Boolean.TRUE.equals(h.getTaxExemptYn()) ? " checked" : "" %>></label>
<label><%= text(l, pageName, "test", "Test") %> <input type="checkbox" name="testProdYn" value="true"<%= Boolean.TRUE.equals(h.getTestYn()) ? " checked" : "" %>></label></p>
<% if (blanket) { %>
<p><label><%= text(l, pageName, "contract", "Contract") %> <input type="text" name="contractNumber" value="<%= v(h.getContractNoTx(), user) %>"></label>
<label><%= text(l, pageName, "start", "Start") %> <input type="text" name="startDate" value="<%= v(h.getStartDt(), user) %>"></label>
<label><%= text(l, pageName, "end", "End") %> <input type="text" name="endDate" value="<%= v(h.getEndDt(), user) %>"></label></p>
<% } %>
<p><label><%= text(l, pageName, "notes", "Notes") %> <input type="text" name="poNotes" value="<%= v(notes, user) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>">
<input type="submit" formaction="<%= ctx %>/po/<%= blanket ? "createUnpubPoBlanketDetail" : "createUnpubPoDetail" %>" value="<%= text(l, pageName, "addLine", "Add line") %>">
<input type="submit" formaction="<%= ctx %>/po/publishUnpublishedPO" value="<%= text(l, pageName, "publish", "Publish") %>">
<input type="submit" formaction="<%= ctx %>/po/deleteUnpubPo" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
<table>
<tr><th></th><th><%= text(l, pageName, "line", "Line") %></th><th><%= text(l, pageName, "part", "Part") %></th>
<th><%= text(l, pageName, "quantity", "Quantity") %></th><th><%= text(l, pageName, "unitPrice", "Unit price") %></th><th><%= text(l, pageName, "required", "Required") %></th></tr>
<% for (Iterator i = po == null || po.getDetailColl() == null ? Collections.EMPTY_LIST.iterator() : po.getDetailColl().iterator(); i.hasNext();) {
       UnpubPoDtlTO dto = (UnpubPoDtlTO) i.next(); PoUnpubDetailBean d = dto.getDetailBean(); %>
<tr><td><input type="checkbox" name="dtlSelectId" value="<%= d.getPoUnpubDetailId() %>"></td>
<td><a href="<%= ctx %>/po/editUnpubPoDetailEdit?poUnpubHeaderId=<%= v(id, user) %>&amp;poUnpubDetailId=<%= d.getPoUnpubDetailId() %>&amp;formPoTypeId=<%= blanket ? "2" : "1" %>&amp;formFacilityId=<%= v(po.getEzFacilityId(), user) %>&amp;formShipToId=<%= v(po.getEzShipToId(), user) %>&amp;formBuyerSupplierId=<%= v(po.getEzBuyerSupplierId(), user) %>"><%= v(d.getPoLineNoTx(), user) %></a></td>
<td><%= v(d.getPtBuyerPartMstrId() == null ? d.getNewPartNoTx() : dto.getBuyerPartNoTx(), user) %></td>
<td><%= v(d.getOrderQtyAm(), user) %></td><td><%= v(d.getUnitPriceAm(), user) %></td><td><%= v(d.getRequireDt(), user) %></td></tr>
<% } %>
</table>
<p><input type="submit" formaction="<%= ctx %>/po/copyUnpubPoDetail" value="<%= text(l, pageName, "copyLines", "Copy lines") %>">
<input type="submit" formaction="<%= ctx %>/po/deleteUnpubPoDetailList" value="<%= text(l, pageName, "deleteLines", "Delete lines") %>"></p>
</form>
<% } %>
<p><a href="<%= ctx %>/po/showUnpubPoList"><%= text(l, pageName, "list", "Unpublished purchase orders") %></a></p>
</body>
</html>
