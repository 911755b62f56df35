<%--
  One kanban part (screen /jsp/kanban/part.jsp, filled by KanbanPartMaintenancePresenter.showKanbanPart):
  its settings and signal count; the form changes them and creates signals in a status
  (/kanban/addEditKanbanPart).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.kb.*"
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
<tr><th><%= text(l, pageName, "planner", "Planner") %></th><td><input type="text" name="planner" value="<%= show(p.getPlannerTx()) %>"></td></tr>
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
<% } %>
<p><a href="listKanbanParts?ezBuyerSupplierId=-1&amp;ezFacilityId=-1&amp;ezShipToId=-1&amp;ptPartMstrId=-1&amp;planner=-1"><%= text(l, pageName, "list", "Kanban parts") %></a></p>
</body>
</html>
