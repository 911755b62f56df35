<%--
  The buyer's unpublished schedules (screen /jsp/unpublishedSchedule/list.jsp, filled by
  UnpublishedSchedulePresenter.listSchedules); each leads to its page, and a new one starts at
  /release/addUnpublishedSchedule.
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
    String pageName = "/jsp/unpublishedSchedule/list.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Collection schedules = (Collection) request.getAttribute("scheduleList");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Unpublished schedules") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Unpublished schedules") %></h1>
<%= JspUtil.encodedException(request) %>
<%= messages(request, user) %>
<table>
<tr><th><%= text(l, pageName, "release", "Release") %></th><th><%= text(l, pageName, "supplier", "Supplier") %></th>
  <th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><th></th></tr>
<% for (Iterator i = schedules == null ? null : schedules.iterator(); i != null && i.hasNext();) {
       RlUnpubScheduleListViewBean s = (RlUnpubScheduleListViewBean) i.next(); %>
<tr><td><%= show(s.getReleaseNoTx()) %></td><td><%= show(s.getBuyerSupplierNm()) %></td><td><%= show(s.getFacilityNm()) %></td><td><%= show(s.getShipToNm()) %></td>
  <td><a href="editUnpublishedSchedule?rlUnpubScheduleId=<%= s.getRlUnpubScheduleId() %>&amp;ezFacilitySelectedId=<%= s.getEzFacilityId() %>"><%= text(l, pageName, "open", "Open") %></a></td></tr>
<% } %>
</table>
<p><a href="addUnpublishedSchedule"><%= text(l, pageName, "new", "New schedule") %></a></p>
</body>
</html>
