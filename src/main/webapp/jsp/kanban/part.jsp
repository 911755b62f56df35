<%--
  One kanban part (screen /jsp/kanban/part.jsp, filled by KanbanPartMaintenancePresenter.showKanbanPart):
  its settings and signal count; the form changes them and creates signals in a status
  (/kanban/addEditKanbanPart), its planner chosen as a new part's is. Without a part, the form adds
  one: the supplier, then one of its facilities, then a ship-to of that facility and a part, each
  chosen by name from the presenter's lists; until a supplier is chosen, the presenter lists the
  facilities of every supplier, so only the supplier is offered.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.kb.*, com.zalvoto.supplyWeb.dao.ez.*, com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String show(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
    private static String messages(HttpServletRequest request, User user) {
        StringBuffer out = new StringBuffer();
        Object list = request.getAttribute("messageColl");
        for (Iterator i = list instanceof Collection ? ((Collection) list).iterator() : null; i != null && i.hasNext();) {
            Object m = i.next();
            out.append("<p class=\"message\">").append(JspUtil.encodeHtml(m instanceof Message ? ((Message) m).getMessage(user.getLocale()) : String.valueOf(m))).append("</p>\n");
        }
        return out.toString();
    }
    /**
     * The planner choice of both forms: none, the buyer's planners (plannerCollection), or a new one
     * typed beside it, which holds the part's planner when it is none of those listed.
     */
    private static String planners(HttpServletRequest request, UpdatableResourceBundle l, String page, String chosen) {
        StringBuffer out = new StringBuffer("<select name=\"planner\"><option value=\"-1\">").append(text(l, page, "noPlanner", "None")).append("</option>\n");
        Collection planners = (Collection) request.getAttribute("plannerCollection");
        boolean listed = chosen == null;
        for (Iterator i = planners == null ? null : planners.iterator(); i != null && i.hasNext();) {
            Object n = i.next();
            listed = listed || n.equals(chosen);
            out.append("  <option value=\"").append(show(n)).append("\"").append(n.equals(chosen) ? " selected" : "").append(">").append(show(n)).append("</option>\n");
        }
        return out.append("  <option value=\"-2\"").append(listed ? "" : " selected").append(">").append(text(l, page, "newPlanner", "New planner"))
            .append("</option></select> <input type=\"text\" name=\"newPlannerName\" value=\"").append(listed ? "" : show(chosen)).append("\">").toString();
    }
%><%
    String pageName = "/jsp/kanban/part.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    KbKanbanPartListViewBean p = (KbKanbanPartListViewBean) request.getAttribute("kbKanbanPartListViewBean");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Kanban part") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Kanban part") %></h1>
<%= JspUtil.encodedException(request) %>
<%= messages(request, user) %>
<% if (p != null) { %>
<p><%= show(p.getBuyerPartNoTx()) %>, <%= show(p.getShipToNm()) %>, <%= show(p.getBuyerSupplierNm()) %>;
  <%= text(l, pageName, "signals", "signals") %>: <%= show(request.getAttribute("signalCount")) %></p>
<form method="post" action="addEditKanbanPart">
<input type="hidden" name="kbKanbanPartId" value="<%= p.getKbKanbanPartId() %>">
<input type="hidden" name="ezBuyerSupplierId" value="<%= show(p.getEzBuyerSupplierId()) %>">
<input type="hidden" name="ezFacilityId" value="<%= show(p.getEzFacilityId()) %>">
<input type="hidden" name="ezShipToId" value="<%= show(p.getEzShipToId()) %>">
<input type="hidden" name="partId" value="<%= show(p.getPtBuyerPartMstrId()) %>">
<table>
<tr><th><%= text(l, pageName, "planner", "Planner") %></th><td><%= planners(request, l, pageName, p.getPlannerTx()) %></td></tr>
<tr><th><%= text(l, pageName, "loopSize", "Loop size") %></th><td><input type="text" name="loopsize" value="<%= show(p.getPullLoopSizeAm()) %>"></td></tr>
<tr><th><%= text(l, pageName, "minimum", "Minimum signals") %></th><td><input type="text" name="psminimum" value="<%= show(p.getMinimumSignalAm()) %>"></td></tr>
<tr><th><%= text(l, pageName, "standardPack", "Standard pack") %></th><td><input type="text" name="stdpack" value="<%= show(p.getStandardPackAm()) %>"></td></tr>
<tr><th><%= text(l, pageName, "leadTime", "Lead time (days, hours, minutes)") %></th><td><input type="text" name="leadTimeDays" value="<%= show(p.getLeadTimeDaysNo()) %>">
  <input type="text" name="leadTimeHrs" value="<%= show(p.getLeadTimeHoursNo()) %>"> <input type="text" name="leadTimeMins" value="<%= show(p.getLeadTimeMinutesNo()) %>"></td></tr>
<tr><th><%= text(l, pageName, "poNumber", "PO number") %></th><td><input type="text" name="ponum" value="<%= show(p.getPoNoTx()) %>"></td></tr>
<tr><th><%= text(l, pageName, "newSignals", "New signals: created, sent, in transit, received") %></th><td><input type="text" name="createdSignals" value="0">
  <input type="text" name="sentSignals" value="0"> <input type="text" name="intransSignals" value="0"> <input type="text" name="recSignals" value="0"></td></tr>
</table>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<% } else if (request.getAttribute("kbKanbanPartId") == null) {
    Collection suppliers = (Collection) request.getAttribute("buyerSupplierBeanCollection");
    Collection facilities = (Collection) request.getAttribute("facilityBeanCollection");
    Collection shipTos = (Collection) request.getAttribute("shipToBeanCollection");
    Collection parts = (Collection) request.getAttribute("ptBuyerPartMstrBeanCollection");
    Object supplierId = request.getAttribute("ezBuyerSupplierId");
    Object facilityId = request.getAttribute("ezFacilityId");
    // no facility chosen yet: the first of the supplier's, as the presenter takes it
    if (facilityId == null && facilities != null && !facilities.isEmpty()) facilityId = new Long(((EzFacilityBean) facilities.iterator().next()).getEzFacilityId()); %>
<h2><%= text(l, pageName, "add", "Add a kanban part") %></h2>
<form method="get" action="showKanbanPart">
<p><label><%= text(l, pageName, "supplier", "Supplier") %> <select name="ezBuyerSupplierId">
<% for (Iterator i = suppliers == null ? null : suppliers.iterator(); i != null && i.hasNext();) { EzBuyerSupplierBean b = (EzBuyerSupplierBean) i.next(); %>
  <option value="<%= b.getEzBuyerSupplierId() %>"<%= String.valueOf(b.getEzBuyerSupplierId()).equals(String.valueOf(supplierId)) ? " selected" : "" %>><%= show(b.getBuyerSupplierNm()) %></option><% } %></select></label>
  <input type="submit" value="<%= text(l, pageName, "chooseSupplier", "Show its facilities") %>"></p>
</form>
<% if (supplierId != null) { %>
<form method="get" action="showKanbanPart">
<input type="hidden" name="ezBuyerSupplierId" value="<%= show(supplierId) %>">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="ezFacilityId">
<% for (Iterator i = facilities == null ? null : facilities.iterator(); i != null && i.hasNext();) { EzFacilityBean f = (EzFacilityBean) i.next(); %>
  <option value="<%= f.getEzFacilityId() %>"<%= String.valueOf(f.getEzFacilityId()).equals(String.valueOf(facilityId)) ? " selected" : "" %>><%= show(f.getFacilityNm()) %></option><% } %></select></label>
  <input type="submit" value="<%= text(l, pageName, "chooseFacility", "Show its ship-tos") %>"></p>
</form>
<form method="post" action="addEditKanbanPart">
<input type="hidden" name="ezBuyerSupplierId" value="<%= show(supplierId) %>">
<input type="hidden" name="ezFacilityId" value="<%= show(facilityId) %>">
<table>
<tr><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><td><select name="ezShipToId">
<% for (Iterator i = shipTos == null ? null : shipTos.iterator(); i != null && i.hasNext();) { EzShipToBean t = (EzShipToBean) i.next(); %>
  <option value="<%= t.getEzShipToId() %>"><%= show(t.getShipToNm()) %></option><% } %></select></td></tr>
<tr><th><%= text(l, pageName, "part", "Part") %></th><td><select name="partId">
<% for (Iterator i = parts == null ? null : parts.iterator(); i != null && i.hasNext();) { PtBuyerPartMstrBean b = (PtBuyerPartMstrBean) i.next(); %>
  <option value="<%= b.getPtBuyerPartMstrId() %>"><%= show(b.getBuyerPartNoTx()) %></option><% } %></select></td></tr>
<tr><th><%= text(l, pageName, "planner", "Planner") %></th><td><%= planners(request, l, pageName, null) %></td></tr>
<tr><th><%= text(l, pageName, "loopSize", "Loop size") %></th><td><input type="text" name="loopsize"></td></tr>
<tr><th><%= text(l, pageName, "minimum", "Minimum signals") %></th><td><input type="text" name="psminimum"></td></tr>
<tr><th><%= text(l, pageName, "standardPack", "Standard pack") %></th><td><input type="text" name="stdpack"></td></tr>
<tr><th><%= text(l, pageName, "leadTime", "Lead time (days, hours, minutes)") %></th><td><input type="text" name="leadTimeDays"> <input type="text" name="leadTimeHrs"> <input type="text" name="leadTimeMins"></td></tr>
<tr><th><%= text(l, pageName, "poNumber", "PO number") %></th><td><input type="text" name="ponum"></td></tr>
</table>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<% } } %>
<p><a href="listKanbanParts?ezBuyerSupplierId=-1&amp;ezFacilityId=-1&amp;ezShipToId=-1&amp;ptPartMstrId=-1&amp;planner=-1"><%= text(l, pageName, "list", "Kanban parts") %></a></p>
</body>
</html>
