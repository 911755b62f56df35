<%--
  The net change of a schedule as text (screen /jsp/release/netChange.jsp, filled by
  ReleasePresenter.getNetChange): the release, then one row per requirement date with the
  previous and current quantities; the filter posts a minimum change to /release/viewNetChangeText.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.release.NetChange, com.zalvoto.supplyWeb.dao.rl.RlScheduleDetailViewBean"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String show(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
%><%
    String pageName = "/jsp/release/netChange.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    RlScheduleDetailViewBean release = (RlScheduleDetailViewBean) request.getAttribute("release");
    Collection changes = (Collection) request.getAttribute("netchangecol");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Net change") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Net change") %></h1>
<%= JspUtil.encodedException(request) %>
<% if (release != null) { %>
<p><%= text(l, pageName, "release", "Release") %> <%= show(release.getReleaseNoTx()) %>,
  <%= text(l, pageName, "part", "Part") %> <%= show(release.getBuyerPartNoTx()) %>,
  <%= text(l, pageName, "shipTo", "Ship-to") %> <%= show(release.getShipToNm()) %></p>
<% } %>
<form method="post" action="viewNetChangeText">
<input type="hidden" name="scheduleid" value="<%= show(request.getAttribute("scheduleid")) %>">
<input type="hidden" name="demandid" value="<%= show(request.getAttribute("demandid")) %>">
<input type="hidden" name="buyerpartid" value="<%= show(request.getAttribute("buyerpartid")) %>">
<p><label><%= text(l, pageName, "minimumChange", "Changes of at least (%)") %>
  <input type="text" name="ncfilter" value="<%= show(request.getAttribute("ncfilter")) %>"></label>
  <input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
<table>
<tr><th><%= text(l, pageName, "date", "Date") %></th><th><%= text(l, pageName, "type", "Type") %></th>
  <th><%= text(l, pageName, "previousQty", "Previous") %></th><th><%= text(l, pageName, "currentQty", "Current") %></th>
  <th><%= text(l, pageName, "change", "Change") %></th><th><%= text(l, pageName, "changePct", "Change %") %></th></tr>
<% for (Iterator i = changes == null ? null : changes.iterator(); i != null && i.hasNext();) {
       NetChange nc = (NetChange) i.next(); %>
<tr><td><%= show(nc.getReqStartDate()) %></td><td><%= show(nc.getReqTypeNm()) %></td>
  <td><%= nc.getPQty() %></td><td><%= nc.getCQty() %></td><td><%= nc.getNchange() %></td><td><%= show(nc.getNcpct(1)) %></td></tr>
<% } %>
</table>
<% if (changes == null || changes.isEmpty()) { %><p><%= text(l, pageName, "none", "There is no net change.") %></p><% } %>
</body>
</html>
