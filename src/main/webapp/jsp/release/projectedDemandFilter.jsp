<%--
  The choice of the projected demand to show (screen /jsp/release/projectedDemandFilter.jsp,
  filled by DemandPresenter.getProjectedDemandFilter): facility, ship-to, ship-from (supplier) or
  supplier (buyer); posts them to /release/viewProjectedDemand. A buyer first chooses the supplier,
  whose facilities and ship-tos the presenter lists again (refreshList=supplier).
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
    String pageName = "/jsp/release/projectedDemandFilter.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection shipTos = (Collection) request.getAttribute("ezShipToBeanList");
    Collection shipFroms = (Collection) request.getAttribute("ezShipFromBeanList");
    Collection suppliers = (Collection) request.getAttribute("ezBuyerSupplierList");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Projected demand") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Projected demand") %></h1>
<%= JspUtil.encodedException(request) %>
<% Object supplierId = request.getAttribute("selectedSupplierId");
   if (suppliers != null) {
       if (supplierId == null && !suppliers.isEmpty()) supplierId = new Long(((EzBuyerSupplierBean) suppliers.iterator().next()).getEzBuyerSupplierId()); %>
<form method="post" action="viewProjectedDemandFilter">
<input type="hidden" name="refreshList" value="supplier">
<p><label><%= text(l, pageName, "supplier", "Supplier") %> <select name="selectedSupplierId">
<% for (Iterator i = suppliers.iterator(); i.hasNext();) { EzBuyerSupplierBean s = (EzBuyerSupplierBean) i.next(); %>
  <%= option(s.getEzBuyerSupplierId(), s.getBuyerSupplierNm(), supplierId) %><% } %></select></label>
  <input type="submit" value="<%= text(l, pageName, "chooseSupplier", "Show its facilities") %>"></p>
</form>
<% } %>
<form method="post" action="viewProjectedDemand">
<% if (supplierId != null) { %><input type="hidden" name="selectedSupplierId" value="<%= supplierId %>"><% } %>
<table>
<tr><th><%= text(l, pageName, "facility", "Facility") %></th><td><select name="facilityId">
<% for (Iterator i = facilities == null ? null : facilities.iterator(); i != null && i.hasNext();) { EzFacilityBean f = ((Facility) i.next()).facilityBean; %>
  <%= option(f.getEzFacilityId(), f.getFacilityNm(), request.getAttribute("selectedFacilityId")) %><% } %></select></td></tr>
<tr><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><td><select name="shipToId">
<% for (Iterator i = shipTos == null ? null : shipTos.iterator(); i != null && i.hasNext();) { EzShipToBean s = (EzShipToBean) i.next(); %>
  <%= option(s.getEzShipToId(), s.getShipToNm(), request.getAttribute("selectedShipToId")) %><% } %></select></td></tr>
<% if (shipFroms != null) { %>
<tr><th><%= text(l, pageName, "shipFrom", "Ship-from") %></th><td><select name="shipFromId">
<% for (Iterator i = shipFroms.iterator(); i.hasNext();) { EzShipFromBean s = ((ShipFrom) i.next()).shipfromBean; %>
  <%= option(s.getEzShipFromId(), s.getShipFromNm(), request.getAttribute("selectedShipFromId")) %><% } %></select></td></tr>
<% } %>
<tr><th><%= text(l, pageName, "pastDue", "With past due demand") %></th><td><input type="checkbox" name="usePastDue" value="Y"></td></tr>
</table>
<p><input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
</body>
</html>
