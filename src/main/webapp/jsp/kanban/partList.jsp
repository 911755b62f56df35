<%--
  The buyer's kanban parts (screen /jsp/kanban/partList.jsp, filled by
  KanbanPartMaintenancePresenter.listKanbanParts); each leads to its page
  (/kanban/showKanbanPart), where a part is added too.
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
    String pageName = "/jsp/kanban/partList.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Collection parts = (Collection) request.getAttribute("kanbanPartColl");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Kanban parts") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Kanban parts") %></h1>
<%= JspUtil.encodedException(request) %>
<%= messages(request, user) %>
<table>
<tr><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "supplier", "Supplier") %></th><th><%= text(l, pageName, "shipTo", "Ship-to") %></th>
  <th><%= text(l, pageName, "loopSize", "Loop size") %></th><th><%= text(l, pageName, "standardPack", "Standard pack") %></th><th><%= text(l, pageName, "planner", "Planner") %></th><th></th></tr>
<% for (Iterator i = parts == null ? null : parts.iterator(); i != null && i.hasNext();) {
       KbKanbanPartListViewBean p = (KbKanbanPartListViewBean) i.next(); %>
<tr><td><%= show(p.getBuyerPartNoTx()) %></td><td><%= show(p.getBuyerSupplierNm()) %></td><td><%= show(p.getShipToNm()) %></td>
  <td><%= show(p.getPullLoopSizeAm()) %></td><td><%= show(p.getStandardPackAm()) %></td><td><%= show(p.getPlannerTx()) %></td>
  <td><a href="showKanbanPart?kbKanbanPartId=<%= p.getKbKanbanPartId() %>&amp;ezBuyerSupplierId=<%= p.getEzBuyerSupplierId() %>&amp;ezFacilityId=<%= p.getEzFacilityId() %>&amp;ezShipToId=<%= p.getEzShipToId() %>&amp;ptPartMstrId=<%= p.getPtBuyerPartMstrId() %>"><%= text(l, pageName, "open", "Open") %></a></td></tr>
<% } %>
</table>
<p><a href="showKanbanPart"><%= text(l, pageName, "add", "Add a kanban part") %></a></p>
</body>
</html>
