<%--
  A long-distance shipment, new or to edit (screen /jsp/gtt/longDistShipment.jsp, filled by
  LongDistanceShipmentPresenter.showList): the buyer-suppliers, ship-froms, facilities and ship-tos
  to choose from and the arrival thresholds; for a new one, the first form shows the ship-froms and
  facilities of the chosen supplier and the ship-tos of the chosen facility; the form creates it, or
  saves it when editing.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.LongDistanceShipment,
    com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean, com.zalvoto.supplyWeb.dao.ez.EzShipFromBean, com.zalvoto.supplyWeb.dao.ez.EzFacilityBean,
    com.zalvoto.supplyWeb.dao.ez.EzShipToBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%!
    private static String option(long id, String name, long chosen) {
        return "<option value=\"" + id + "\"" + (id == chosen ? " selected" : "") + ">" + h(name) + "</option>";
    }
    /** The id the presenter echoes under key (the value chosen before), else the stored one. */
    private static long chosen(javax.servlet.http.HttpServletRequest request, String key, long stored) {
        Object v = request.getAttribute(key);
        return v instanceof Number ? ((Number) v).longValue() : stored;
    }
%><%
    String pageName = "/jsp/gtt/longDistShipment.jsp";
    LongDistanceShipment s = (LongDistanceShipment) request.getAttribute("longDistanceShipment");
    boolean edit = "edit".equals(request.getAttribute("mode")) && s != null;
    if (s == null) s = new LongDistanceShipment();
    Collection sups = (Collection) request.getAttribute("ezBuyerSupplierBeanColl");
    Collection sfs = (Collection) request.getAttribute("ezShipFromBeanColl");
    Collection facs = (Collection) request.getAttribute("ezFacilityBeanColl");
    Collection sts = (Collection) request.getAttribute("ezShipToBeanColl");
    long sup = edit ? s.getBuyerSupplierXrefId() : chosen(request, "sup_pre", s.getBuyerSupplierXrefId());
    long fac = edit ? s.getFacilityId() : chosen(request, "fac_pre", s.getFacilityId());
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Long-distance shipment") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Long-distance shipment") %></h1>
<%= messages(request) %>
<% if (!edit) { %>
<form method="post" action="showLongDistShipment">
<p><label><%= text(l, pageName, "supplier", "Supplier") %> <select name="sup">
<% if (sups != null) for (Iterator it = sups.iterator(); it.hasNext();) { EzBuyerSupplierBean b = (EzBuyerSupplierBean) it.next(); %><%= option(b.getEzBuyerSupplierId(), b.getBuyerSupplierNm(), sup) %><% } %>
</select></label>
  <label><%= text(l, pageName, "facility", "Facility") %> <select name="fac">
<% if (facs != null) for (Iterator it = facs.iterator(); it.hasNext();) { EzFacilityBean b = (EzFacilityBean) it.next(); %><%= option(b.getEzFacilityId(), b.getFacilityNm(), fac) %><% } %>
</select></label>
  <input type="submit" value="<%= text(l, pageName, "choose", "Show the ship-froms, facilities and ship-tos") %>"></p>
</form>
<% } %>
<form method="post" action="<%= edit ? "editLongDistanceShipment" : "createLongDistanceShipment" %>">
<% if (edit) { %><input type="hidden" name="shipId" value="<%= s.getLongDistanceShipmentId() %>"><% } %>
<p><label><%= text(l, pageName, "name", "Name") %> <input type="text" name="name" value="<%= h(s.getName()) %>"></label></p>
<p><label><%= text(l, pageName, "supplier", "Supplier") %> <select name="sup">
<% if (sups != null) for (Iterator it = sups.iterator(); it.hasNext();) { EzBuyerSupplierBean b = (EzBuyerSupplierBean) it.next(); %><%= option(b.getEzBuyerSupplierId(), b.getBuyerSupplierNm(), sup) %><% } %>
</select></label></p>
<p><label><%= text(l, pageName, "shipFrom", "Ship from") %> <select name="sf">
<% if (sfs != null) for (Iterator it = sfs.iterator(); it.hasNext();) { EzShipFromBean b = (EzShipFromBean) it.next(); %><%= option(b.getEzShipFromId(), b.getShipFromNm(), s.getShipFromId()) %><% } %>
</select></label></p>
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="fac">
<% if (facs != null) for (Iterator it = facs.iterator(); it.hasNext();) { EzFacilityBean b = (EzFacilityBean) it.next(); %><%= option(b.getEzFacilityId(), b.getFacilityNm(), fac) %><% } %>
</select></label></p>
<p><label><%= text(l, pageName, "shipTo", "Ship to") %> <select name="st">
<% if (sts != null) for (Iterator it = sts.iterator(); it.hasNext();) { EzShipToBean b = (EzShipToBean) it.next(); %><%= option(b.getEzShipToId(), b.getShipToNm(), s.getShipToId()) %><% } %>
</select></label></p>
<% Object[][] levels = { {"earlymedium", "Early, medium (days)", s.getEarlyArrivalTolerance()}, {"earlyhigh", "Early, high (days)", s.getEarlyArrivalTolerance()},
        {"latemedium", "Late, medium (days)", s.getLateArrivalTolerance()}, {"latehigh", "Late, high (days)", s.getLateArrivalTolerance()} };
   for (int i = 0; i < levels.length; i++) {
       com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.Tolerance t = (com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.Tolerance) levels[i][2];
       String v = t == null ? "" : String.valueOf(((String) levels[i][0]).endsWith("medium") ? t.getMediumLevel() : t.getHighLevel()); %>
<p><label><%= text(l, pageName, (String) levels[i][0], (String) levels[i][1]) %> <input type="text" name="<%= levels[i][0] %>" value="<%= v %>"></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="showLongDistShipmentList"><%= text(l, pageName, "list", "Long-distance shipments") %></a></p>
</body>
</html>
