<%--
  The purchase order list (screen /jsp/po/searchPO.jsp, POEditPresenter.searchPO): the filter,
  the PO headers found, and for a supplier the accept/reject form of its pending POs
  (/po/updatePoHeaderStatus).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ez.*, com.zalvoto.supplyWeb.dao.po.*, com.zalvoto.supplyWeb.account.Facility"
%><%@ include file="po.jspf" %><%
    String pageName = "/jsp/po/searchPO.jsp";
    Collection suppliers = (Collection) request.getAttribute("ezBuyerSupplierList");
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection shipTos = (Collection) request.getAttribute("ezShipToBeanList");
    Collection statuses = (Collection) request.getAttribute("statusList");
    Collection headers = (Collection) request.getAttribute("poHeaderList");
    HashMap statusHm = (HashMap) request.getAttribute("poStatusHm");
    boolean isBuyer = user.getUserTypeEnum().getId() == 2;
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Purchase Orders") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Purchase Orders") %></h1>
<%= messages(request, user) %>
<form method="post" action="<%= ctx %>/po/listPoHeader">
<% if (suppliers != null) { %>
<p><label><%= text(l, pageName, "supplier", "Supplier") %> <select name="supplierSelect">
  <option value="0"><%= text(l, pageName, "all", "All") %></option>
<% for (Iterator i = suppliers.iterator(); i.hasNext();) { EzBuyerSupplierBean b = (EzBuyerSupplierBean) i.next(); %>
  <option value="<%= b.getPk() %>"<%= String.valueOf(b.getPk()).equals(v(request.getAttribute("selectedSupplierId"), user)) ? " selected" : "" %>><%= v(b.getBuyerSupplierNm(), user) %></option>
<% } %></select></label></p>
<% } %>
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="facilitySelect">
<% for (Iterator i = facilities == null ? Collections.EMPTY_LIST.iterator() : facilities.iterator(); i.hasNext();) { EzFacilityBean f = ((Facility) i.next()).facilityBean; %>
  <option value="<%= f.getPk() %>"<%= String.valueOf(f.getPk()).equals(v(request.getAttribute("selectedFacilityId"), user)) ? " selected" : "" %>><%= v(f.getFacilityNm(), user) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "shipTo", "Ship-to") %> <select name="shipToSelect">
  <option value="0"><%= text(l, pageName, "all", "All") %></option>
<% for (Iterator i = shipTos == null ? Collections.EMPTY_LIST.iterator() : shipTos.iterator(); i.hasNext();) { EzShipToBean s = (EzShipToBean) i.next(); %>
  <option value="<%= s.getPk() %>"<%= String.valueOf(s.getPk()).equals(v(request.getAttribute("selectedShipToId"), user)) ? " selected" : "" %>><%= v(s.getShipToNm(), user) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "status", "Status") %> <select name="statusSelect">
  <option value="0"><%= text(l, pageName, "all", "All") %></option>
<% for (Iterator i = statuses == null ? Collections.EMPTY_LIST.iterator() : statuses.iterator(); i.hasNext();) { PoStatusBean s = (PoStatusBean) i.next(); %>
  <option value="<%= s.getPk() %>"<%= String.valueOf(s.getPk()).equals(v(request.getAttribute("selectedStatusId"), user)) ? " selected" : "" %>><%= v(TcdHolder.getText(s.getStatusTxTcd().longValue(), user.getLocale()), user) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "poNumber", "PO number") %> <input type="text" name="poNumber" value="<%= v(request.getAttribute("poNumber"), user) %>"></label>
<label><%= text(l, pageName, "from", "From") %> <input type="text" name="poBeginDate" value="<%= v(request.getAttribute("poBeginDate"), user) %>"></label>
<label><%= text(l, pageName, "to", "To") %> <input type="text" name="poEndDate" value="<%= v(request.getAttribute("poEndDate"), user) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "search", "Search") %>"></p>
</form>
<form method="post" action="<%= ctx %>/po/updatePoHeaderStatus">
<table>
<tr><th><%= text(l, pageName, "poNumber", "PO number") %></th><th><%= text(l, pageName, "poDate", "PO date") %></th>
<th><%= text(l, pageName, "supplier", "Supplier") %></th><th><%= text(l, pageName, "shipTo", "Ship-to") %></th>
<th><%= text(l, pageName, "status", "Status") %></th><th><%= text(l, pageName, "total", "Total") %></th><th></th></tr>
<% int pending = 0;
   for (Iterator i = headers == null ? Collections.EMPTY_LIST.iterator() : headers.iterator(); i.hasNext();) {
       PoOpenHdrViewBean h = (PoOpenHdrViewBean) i.next();
 %>
<tr><td><a href="<%= ctx %>/po/loadPoHeader?poHeaderId=<%= h.getPoHeaderId() %>"><%= v(h.getPoNoTx(), user) %></a></td>
<td><%= v(h.getPoDt(), user) %></td><td><%= v(h.getBuyerSupplierNm(), user) %></td><td><%= v(h.getShipToNm(), user) %></td>
<td><%= status(h.getStatus(), statusHm, user) %></td><td><%= v(h.getTotalCostAm(), user) %></td>
<td><% if (!isBuyer && h.getStatus() != null && h.getStatus().longValue() == 1) { %>
  <input type="hidden" name="supplierPOHeaderId_<%= pending %>" value="<%= h.getPoHeaderId() %>">
  <select name="statusChange_<%= pending++ %>"><option value="1"></option>
  <option value="2"><%= text(l, pageName, "accept", "Accept") %></option><option value="3"><%= text(l, pageName, "reject", "Reject") %></option></select>
<% } %></td></tr>
<% } %>
</table>
<% if (pending > 0) { %>
<input type="hidden" name="supplierPendingRows" value="<%= pending %>">
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
<% } %>
</form>
<p><a href="<%= ctx %>/account/menu"><%= text(l, pageName, "menu", "Menu") %></a></p>
</body>
</html>
