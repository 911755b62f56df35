<%--
  The choice of the cums to list (screen /jsp/release/cumReceiptFilter.jsp, filled by
  DemandPresenter.getProjectedDemandFilter): a buyer first chooses the supplier, whose facilities
  the presenter lists again (refreshList=supplier); the chosen facility's ship-tos are listed again
  in the same way; the ship-to is posted with them to /release/listCumReceiptParts.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.*, com.zalvoto.supplyWeb.dao.ez.*"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String option(long id, String name, Object selected) {
        return "<option value=\"" + id + "\"" + (String.valueOf(id).equals(String.valueOf(selected)) ? " selected" : "") + ">"
            + JspUtil.encodeHtml(name) + "</option>";
    }
%><%
    String pageName = "/jsp/release/cumReceiptFilter.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection shipTos = (Collection) request.getAttribute("ezShipToBeanList");
    Collection suppliers = (Collection) request.getAttribute("ezBuyerSupplierList");
    Object supplierId = request.getAttribute("selectedSupplierId");
    Object facilityId = request.getAttribute("selectedFacilityId");
    if (suppliers != null && supplierId == null && !suppliers.isEmpty()) {
        supplierId = new Long(((EzBuyerSupplierBean) suppliers.iterator().next()).getEzBuyerSupplierId());
    }
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Cum receipts") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Cum receipts") %></h1>
<%= JspUtil.encodedException(request) %>
<% if (suppliers != null) { %>
<form method="post" action="viewCumReceiptFilter">
<input type="hidden" name="refreshList" value="supplier">
<p><label><%= text(l, pageName, "supplier", "Supplier") %> <select name="selectedSupplierId">
<% for (Iterator i = suppliers.iterator(); i.hasNext();) { EzBuyerSupplierBean s = (EzBuyerSupplierBean) i.next(); %>
  <%= option(s.getEzBuyerSupplierId(), s.getBuyerSupplierNm(), supplierId) %><% } %></select></label>
  <input type="submit" value="<%= text(l, pageName, "chooseSupplier", "Show its facilities") %>"></p>
</form>
<% } %>
<form method="post" action="viewCumReceiptFilter">
<% if (supplierId != null) { %><input type="hidden" name="selectedSupplierId" value="<%= supplierId %>"><% } %>
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="facilityId">
<% for (Iterator i = facilities == null ? null : facilities.iterator(); i != null && i.hasNext();) { EzFacilityBean f = ((Facility) i.next()).facilityBean; %>
  <%= option(f.getEzFacilityId(), f.getFacilityNm(), facilityId) %><% } %></select></label>
  <input type="submit" value="<%= text(l, pageName, "chooseFacility", "Show its ship-tos") %>"></p>
</form>
<% if (facilityId != null) { %>
<form method="post" action="listCumReceiptParts">
<% if (supplierId != null) { %><input type="hidden" name="ezBuyerSupplierId" value="<%= supplierId %>"><% } %>
<input type="hidden" name="ezFacilityId" value="<%= facilityId %>">
<input type="hidden" name="ptPartMstrId" value="-1">
<p><label><%= text(l, pageName, "shipTo", "Ship-to") %> <select name="ezShipToId">
<% for (Iterator i = shipTos == null ? null : shipTos.iterator(); i != null && i.hasNext();) { EzShipToBean s = (EzShipToBean) i.next(); %>
  <%= option(s.getEzShipToId(), s.getShipToNm(), request.getAttribute("selectedShipToId")) %><% } %></select></label>
  <input type="submit" value="<%= text(l, pageName, "show", "Show the cums") %>"></p>
</form>
<% } %>
</body>
</html>
