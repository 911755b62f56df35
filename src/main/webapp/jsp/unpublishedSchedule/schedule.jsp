<%--
  One unpublished schedule (screen /jsp/unpublishedSchedule/schedule.jsp, filled by
  UnpublishedSchedulePresenter.editSchedule): its header and detail lines (parts), each with
  edit, copy and delete; a new line starts at /release/addUnpublishedScheduleDetail, and
  /release/publishUnpublishedSchedule publishes it.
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
    private static String messages(HttpServletRequest request, User user) {
        StringBuffer out = new StringBuffer();
        Object list = request.getAttribute("messageList");
        for (Iterator i = list instanceof Collection ? ((Collection) list).iterator() : null; i != null && i.hasNext();) {
            Object m = i.next();
            out.append("<p class=\"message\">").append(JspUtil.encodeHtml(m instanceof Message ? ((Message) m).getMessage(user.getLocale()) : String.valueOf(m))).append("</p>\n");
        }
        return out.toString();
    }
%><%
    String pageName = "/jsp/unpublishedSchedule/schedule.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    RlUnpubScheduleBean s = (RlUnpubScheduleBean) request.getAttribute("scheduleBean");
    Collection lines = (Collection) request.getAttribute("partViewList");
    String id = s == null ? "" : String.valueOf(s.getRlUnpubScheduleId());
    String keys = s == null ? "" : "rlUnpubScheduleId=" + id + "&amp;ezFacilitySelectedId=" + s.getEzFacilityId() + "&amp;ezBuyerSupplierSelectedId=" + s.getEzBuyerSupplierId()
        + "&amp;schedType=" + s.getGwDocumentTypeId();
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Unpublished schedule") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Unpublished schedule") %></h1>
<%= JspUtil.encodedException(request) %>
<%= messages(request, user) %>
<% if (s != null) { %>
<p><%= text(l, pageName, "release", "Release") %> <%= show(s.getReleaseNoTx()) %>, <%= text(l, pageName, "poNumber", "PO number") %> <%= show(s.getPoNoTx()) %></p>
<table>
<tr><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "poNumber", "PO number") %></th><th><%= text(l, pageName, "modelYear", "Model year") %></th><th></th></tr>
<% for (Iterator i = lines == null ? null : lines.iterator(); i != null && i.hasNext();) {
       RlUnpubSchedPartViewBean p = (RlUnpubSchedPartViewBean) i.next(); %>
<tr><td><%= show(p.getPtBuyerPartNoTx() == null ? p.getRlUnpubPartNoTx() : p.getPtBuyerPartNoTx()) %></td><td><%= show(p.getPoNoTx()) %></td><td><%= show(p.getModelYearTx()) %></td>
  <td><a href="editUnpublishedScheduleDetail?<%= keys %>&amp;rlUnpubSchedulePartId=<%= p.getRlUnpubSchedulePartId() %>"><%= text(l, pageName, "edit", "Edit") %></a>
  <a href="copyUnpublishedScheduleDetail?<%= keys %>&amp;checkPart=<%= p.getRlUnpubSchedulePartId() %>"><%= text(l, pageName, "copy", "Copy") %></a>
  <a href="deleteUnpublishedScheduleDetail?<%= keys %>&amp;rlUnpubSchedulePartId=<%= p.getRlUnpubSchedulePartId() %>"><%= text(l, pageName, "delete", "Delete") %></a></td></tr>
<% } %>
</table>
<p><a href="addUnpublishedScheduleDetail?<%= keys %>&amp;rowCount=4"><%= text(l, pageName, "addLine", "Add a line") %></a>
  <a href="publishUnpublishedSchedule?<%= keys %>"><%= text(l, pageName, "publish", "Publish") %></a>
  <a href="listUnpublishedSchedules?ezBuyerSupplierSelectedId=<%= s.getEzBuyerSupplierId() %>"><%= text(l, pageName, "list", "All unpublished schedules") %></a></p>
<% } %>
</body>
</html>
