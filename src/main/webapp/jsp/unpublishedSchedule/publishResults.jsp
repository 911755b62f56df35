<%--
  The result of publishing an unpublished schedule through the gateway service (screen
  /jsp/unpublishedSchedule/publishResults.jsp, filled by UnpublishedSchedulePresenter.showPublishResults).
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
    String pageName = "/jsp/unpublishedSchedule/publishResults.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Publish") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Publish") %></h1>
<%= JspUtil.encodedException(request) %>
<%= messages(request, user) %>
<p><a href="listUnpublishedSchedules?ezBuyerSupplierSelectedId=<%= show(request.getAttribute("ezBuyerSupplierSelectedId")) %>"><%= text(l, pageName, "list", "Unpublished schedules") %></a></p>
</body>
</html>
