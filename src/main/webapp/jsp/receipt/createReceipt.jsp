<%--
  A new receipt line (screen of /receipt/showCreateReceipt, ReceiptPresenter.showCreateReceipt):
  the supplier, then its facility (links), then the facility's ship-to and a part (a form), each
  choice carrying only the choices before it, so the presenter gives the lists and first entries
  that follow (the first part, whose shippers it lists, unless a part was chosen); the shipper it
  receives, and the quantities; posts to /receipt/createReceipt.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean, com.zalvoto.supplyWeb.dao.ez.EzFacilityBean, com.zalvoto.supplyWeb.dao.ez.EzShipToBean, com.zalvoto.supplyWeb.dao.pt.PtPartViewBean, com.zalvoto.supplyWeb.dao.sc.ScPartShipperViewBean"
%><%@ include file="../shipper/common.jspf" %><%
    String pageName = "/jsp/receipt/createReceipt.jsp";
    Collection suppliers = (Collection) request.getAttribute("supplierBeanCollection");
    Collection facilities = (Collection) request.getAttribute("facilityBeanCollection");
    Collection shipTos = (Collection) request.getAttribute("shipToBeanCollection");
    Collection parts = (Collection) request.getAttribute("partBeanCollection");
    Collection shippers = (Collection) request.getAttribute("shipperList");
    Object supplierId = request.getAttribute("supplierSelectedId"), facilityId = request.getAttribute("facilitySelectedId");
    Object shipToId = request.getAttribute("shipToSelectedId"), partId = request.getAttribute("partSelectedId");
    if (partId == null && parts != null && !parts.isEmpty()) {
        partId = ((PtPartViewBean) parts.iterator().next()).getPtBuyerPartMstrId();
    }
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Create Receipt") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Create Receipt") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "supplier", "Supplier") %>:
<% for (Iterator it = suppliers == null ? null : suppliers.iterator(); it != null && it.hasNext();) { EzBuyerSupplierBean b = (EzBuyerSupplierBean) it.next(); %>
  <%= selected(b.getPk(), supplierId).length() > 0 ? "<b>" + h(b.getBuyerSupplierNm()) + "</b>" : "<a href=\"" + ctx + "/receipt/showCreateReceipt?supplierId=" + b.getPk() + "\">" + h(b.getBuyerSupplierNm()) + "</a>" %>
<% } %></p>
<p><%= text(l, pageName, "facility", "Facility") %>:
<% for (Iterator it = facilities == null ? null : facilities.iterator(); it != null && it.hasNext();) { EzFacilityBean f = (EzFacilityBean) it.next(); %>
  <%= selected(f.getPk(), facilityId).length() > 0 ? "<b>" + h(f.getFacilityNm()) + "</b>" : "<a href=\"" + ctx + "/receipt/showCreateReceipt?supplierId=" + h(supplierId) + "&amp;facilityId=" + f.getPk() + "\">" + h(f.getFacilityNm()) + "</a>" %>
<% } %></p>
<form method="get" action="<%= ctx %>/receipt/showCreateReceipt"><input type="hidden" name="supplierId" value="<%= h(supplierId) %>"><input type="hidden" name="facilityId" value="<%= h(facilityId) %>">
<p><label><%= text(l, pageName, "shipTo", "Ship-to") %> <select name="shiptoId">
<% for (Iterator it = shipTos == null ? null : shipTos.iterator(); it != null && it.hasNext();) { EzShipToBean t = (EzShipToBean) it.next(); %>
  <option value="<%= t.getPk() %>"<%= selected(t.getPk(), shipToId) %>><%= h(t.getShipToNm()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "part", "Part") %> <select name="partId">
<% for (Iterator it = parts == null ? null : parts.iterator(); it != null && it.hasNext();) { PtPartViewBean p = (PtPartViewBean) it.next(); %>
  <option value="<%= p.getPtBuyerPartMstrId() %>"<%= selected(p.getPtBuyerPartMstrId(), partId) %>><%= h(p.getBpBuyerPartNoTx()) %></option>
<% } %></select></label>
<input type="hidden" name="refreshAction" value="part">
<input type="submit" value="<%= text(l, pageName, "refresh", "Show shippers") %>"></p>
</form>
<form method="post" action="<%= ctx %>/receipt/createReceipt">
<input type="hidden" name="supplierId" value="<%= h(supplierId) %>"><input type="hidden" name="facilityId" value="<%= h(facilityId) %>">
<input type="hidden" name="shiptoId" value="<%= h(shipToId) %>"><input type="hidden" name="partId" value="<%= h(partId) %>">
<p><label><%= text(l, pageName, "shipper", "Shipper") %> <select name="shipperId"><option value="-1"><%= text(l, pageName, "noShipper", "None (type its number)") %></option>
<% for (Iterator it = shippers == null ? null : shippers.iterator(); it != null && it.hasNext();) { ScPartShipperViewBean s = (ScPartShipperViewBean) it.next(); %>
  <option value="<%= s.getScShipperHdrId() %>"<%= selected(s.getScShipperHdrId(), request.getAttribute("shipperId")) %>><%= h(s.getShipperIdTx()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "shipIdText", "Shipper number") %> <input type="text" name="shipIdText" value="<%= attr(request, "shipIdText") %>"></label></p>
<p><label><%= text(l, pageName, "receiptType", "Receipt type") %> <select name="receiptType"><option value="Original"><%= text(l, pageName, "original", "Original") %></option><option value="Adjustment"<%= selected("Adjustment", request.getAttribute("receiptType")) %>><%= text(l, pageName, "adjustment", "Adjustment") %></option></select></label>
<label><%= text(l, pageName, "receiptIdText", "Receipt number") %> <input type="text" name="receiptIdText" value="<%= attr(request, "receiptIdText") %>"></label></p>
<p><label><%= text(l, pageName, "shipQty", "Shipped quantity") %> <input type="text" name="shipQty" value="<%= h(request.getAttribute("shipQty")) %>"></label>
<label><%= text(l, pageName, "receiptQty", "Received quantity") %> <input type="text" name="receiptQty" value="<%= h(request.getAttribute("receiptQty")) %>"></label>
<label><%= text(l, pageName, "cumReceivedQty", "Cumulative received") %> <input type="text" name="cumReceivedQty" value="<%= h(request.getAttribute("cumReceivedQty")) %>"></label></p>
<p><label><%= text(l, pageName, "receiptDate", "Receipt date") %> <input type="text" name="receiptDate" value="<%= attr(request, "receiptDate") %>"></label>
<label><%= text(l, pageName, "receiptTime", "time") %> <input type="text" name="receiptTime" value="<%= attr(request, "receiptTime") %>"></label>
<select name="receiptTimeAmPm"><option>AM</option><option<%= selected("PM", request.getAttribute("receiptTimeAmPm")) %>>PM</option></select></p>
<p><label><%= text(l, pageName, "poNumber", "PO number") %> <input type="text" name="poNumber" value="<%= attr(request, "poNumber") %>"></label>
<label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="comments" value="<%= attr(request, "comments") %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "create", "Create receipt") %>"></p>
</form>
</body>
</html>
