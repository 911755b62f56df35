<%--
  The header of a new unpublished schedule (screen /jsp/unpublishedSchedule/header.jsp, filled by
  UnpublishedSchedulePresenter.addSchedule): supplier, facility, ship-to, time zone, type, release
  number and date; posts to /release/saveNewUnpubSchedHdr. The supplier and facility are chosen
  first (/release/addUnpublishedSchedule, editMode=edit): a supplier alone, whose facilities the
  presenter lists with the ship-tos of the first, then one of its facilities, whose ship-tos it lists.
  The purpose code and the replacement code show for the types whose replacement type asks for
  them (the presenter's matRelChars and shipSchedChars: "purpose" or "filetype").
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.rl.*, com.zalvoto.supplyWeb.dao.ez.*"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String show(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
    private static String selected(long id, Object chosen) {
        return String.valueOf(id).equals(String.valueOf(chosen)) ? " selected" : "";
    }
    private static String messages(HttpServletRequest request, User user) {
        StringBuffer out = new StringBuffer();
        Object list = request.getAttribute("messageList");
        for (Iterator i = list instanceof Collection ? ((Collection) list).iterator() : null; i != null && i.hasNext();) {
            Object m = i.next();
            out.append("<p class=\"message\">").append(JspUtil.encodeHtml(m instanceof Message ? ((Message) m).getMessage(user.getLocale()) : String.valueOf(m))).append("</p>\n");
        }
        return out.toString();
    }
    /** The names of the schedule types whose replacement type asks for the field of the cue, or null for none. */
    private static String typesAsking(String cue, HttpServletRequest request, UpdatableResourceBundle l, String page) {
        String mr = cue.equals(request.getAttribute("matRelChars")) ? text(l, page, "materialRelease", "Material release") : null;
        String ss = cue.equals(request.getAttribute("shipSchedChars")) ? text(l, page, "shippingSchedule", "Shipping schedule") : null;
        return mr == null ? ss : ss == null ? mr : mr + ", " + ss;
    }
%><%
    String pageName = "/jsp/unpublishedSchedule/header.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Collection suppliers = (Collection) request.getAttribute("supplierList");
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection shipTos = (Collection) request.getAttribute("shipToList");
    Collection zones = (Collection) request.getAttribute("timezoneList");
    Object supplierId = request.getAttribute("ezBuyerSupplierId");
    Object facilityId = request.getAttribute("ezFacilityId");
    // the ship-tos listed are those of this facility: a facility the supplier does not serve is chosen again
    boolean listed = false;
    for (Iterator i = facilities == null ? null : facilities.iterator(); i != null && i.hasNext();) {
        listed = listed || String.valueOf(((EzFacilityBean) i.next()).getEzFacilityId()).equals(String.valueOf(facilityId));
    }
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "New unpublished schedule") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "New unpublished schedule") %></h1>
<%= JspUtil.encodedException(request) %>
<%= messages(request, user) %>
<form method="post" action="addUnpublishedSchedule">
<input type="hidden" name="editMode" value="edit">
<p><label><%= text(l, pageName, "supplier", "Supplier") %> <select name="ezBuyerSupplierId">
<% for (Iterator i = suppliers == null ? null : suppliers.iterator(); i != null && i.hasNext();) { EzBuyerSupplierBean s = (EzBuyerSupplierBean) i.next(); %>
  <option value="<%= s.getEzBuyerSupplierId() %>"<%= selected(s.getEzBuyerSupplierId(), supplierId) %>><%= show(s.getBuyerSupplierNm()) %></option><% } %></select></label>
  <input type="submit" value="<%= text(l, pageName, "chooseSupplier", "Show its facilities") %>"></p>
</form>
<form method="post" action="addUnpublishedSchedule">
<input type="hidden" name="editMode" value="edit">
<input type="hidden" name="ezBuyerSupplierId" value="<%= show(supplierId) %>">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="ezFacilityId">
<% for (Iterator i = facilities == null ? null : facilities.iterator(); i != null && i.hasNext();) { EzFacilityBean f = (EzFacilityBean) i.next(); %>
  <option value="<%= f.getEzFacilityId() %>"<%= selected(f.getEzFacilityId(), facilityId) %>><%= show(f.getFacilityNm()) %></option><% } %></select></label>
  <input type="submit" value="<%= text(l, pageName, "choose", "Show its ship-tos") %>"></p>
</form>
<% if (listed) { %>
<form method="post" action="saveNewUnpubSchedHdr">
<input type="hidden" name="ezBuyerSupplierId" value="<%= show(supplierId) %>">
<input type="hidden" name="ezFacilityId" value="<%= show(facilityId) %>">
<table>
<tr><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><td><select name="ezShipToId">
<% for (Iterator i = shipTos == null ? null : shipTos.iterator(); i != null && i.hasNext();) { EzShipToBean s = (EzShipToBean) i.next(); %>
  <option value="<%= s.getEzShipToId() %>"><%= show(s.getShipToNm()) %></option><% } %></select></td></tr>
<tr><th><%= text(l, pageName, "timeZone", "Time zone") %></th><td><select name="timeZoneId">
<% for (Iterator i = zones == null ? null : zones.iterator(); i != null && i.hasNext();) { EzTimeZoneBean z = (EzTimeZoneBean) i.next(); %>
  <option value="<%= z.getEzTimeZoneId() %>"><%= show(z.getTimeZoneSn()) %></option><% } %></select></td></tr>
<tr><th><%= text(l, pageName, "type", "Type") %></th><td><select name="schedType">
  <option value="10001"><%= text(l, pageName, "materialRelease", "Material release") %></option>
  <option value="10032"><%= text(l, pageName, "shippingSchedule", "Shipping schedule") %></option></select></td></tr>
<tr><th><%= text(l, pageName, "releaseNumber", "Release number") %></th><td><input type="text" name="releaseNumber"></td></tr>
<tr><th><%= text(l, pageName, "releaseDate", "Release date") %></th><td><input type="text" name="releaseDate"></td></tr>
<tr><th><%= text(l, pageName, "poNumber", "PO number") %></th><td><input type="text" name="poNumber"></td></tr>
<% String purposeFor = typesAsking("purpose", request, l, pageName), replacementFor = typesAsking("filetype", request, l, pageName); %>
<% if (purposeFor != null) { %><tr><th><%= text(l, pageName, "purposeCode", "Purpose code") %></th><td><input type="text" name="purposeCode"> <%= text(l, pageName, "for", "for") %> <%= purposeFor %></td></tr><% } %>
<% if (replacementFor != null) { %><tr><th><%= text(l, pageName, "replacementType", "Replacement code") %></th><td><input type="text" name="replacementType"> <%= text(l, pageName, "for", "for") %> <%= replacementFor %></td></tr><% } %>
<tr><th><%= text(l, pageName, "shipDeliver", "Dates are") %></th><td><select name="shipDeliver">
  <option value="SH"><%= text(l, pageName, "ship", "Ship dates") %></option><option value="DL"><%= text(l, pageName, "deliver", "Delivery dates") %></option></select></td></tr>
<tr><th><%= text(l, pageName, "test", "Test") %></th><td><select name="testOrProd"><option value="N">N</option><option value="Y">Y</option></select></td></tr>
</table>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<% } %>
</body>
</html>
