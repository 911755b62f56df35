<%--
  Receipts by shipment, the filter (screen of /receipt/showReceiptFilter, ReceiptPresenter
  .showReceiptFilter); posts to /receipt/showReceiptList.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.ez.EzSupplierBean, com.zalvoto.supplyWeb.dao.ez.EzFacilityBean, com.zalvoto.supplyWeb.dao.ez.EzShipToBean"
%><%@ include file="../shipper/common.jspf" %><%
    String pageName = "/jsp/receipt/receiptFilter.jsp";
    Collection suppliers = (Collection) request.getAttribute("supplierBeanCollection");
    Collection facilities = (Collection) request.getAttribute("facilityBeanCollection");
    Collection shipTos = (Collection) request.getAttribute("shipToBeanCollection");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Receipts by Shipment") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Receipts by Shipment") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/receipt/showReceiptList">
<p><label><%= text(l, pageName, "supplier", "Supplier") %> <select name="supplier">
<% for (Iterator it = suppliers == null ? null : suppliers.iterator(); it != null && it.hasNext();) { EzSupplierBean b = (EzSupplierBean) it.next(); %>
  <option value="<%= b.getPk() %>"<%= selected(b.getPk(), request.getAttribute("supplierSelectedId")) %>><%= h(b.getSupplierNm()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "facility", "Facility") %> <select name="facility">
<% for (Iterator it = facilities == null ? null : facilities.iterator(); it != null && it.hasNext();) { EzFacilityBean f = (EzFacilityBean) it.next(); %>
  <option value="<%= f.getPk() %>"<%= selected(f.getPk(), request.getAttribute("facilitySelectedId")) %>><%= h(f.getFacilityNm()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "shipTo", "Ship-to") %> <select name="shipTo">
<% for (Iterator it = shipTos == null ? null : shipTos.iterator(); it != null && it.hasNext();) { EzShipToBean t = (EzShipToBean) it.next(); %>
  <option value="<%= t.getPk() %>"<%= selected(t.getPk(), request.getAttribute("shipToSelectedId")) %>><%= h(t.getShipToNm()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "shipperId", "Shipper number") %> <input type="text" name="shipperId"></label>
<label><%= text(l, pageName, "discrepancy", "Discrepancy") %> <select name="discrepancy"><option value="all"><%= text(l, pageName, "all", "All") %></option><option value="yes"><%= text(l, pageName, "withDiscrepancy", "Discrepancy") %></option><option value="no"><%= text(l, pageName, "noDiscrepancy", "No discrepancy") %></option></select></label>
<label><%= text(l, pageName, "startReceiptDate", "Received from") %> <input type="text" name="startReceiptDate"></label>
<label><%= text(l, pageName, "endReceiptDate", "to") %> <input type="text" name="endReceiptDate"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
</body>
</html>
