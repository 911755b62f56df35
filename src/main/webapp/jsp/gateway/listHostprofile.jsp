<%--
  The schedules of a host profile (screen /jsp/gateway/listHostprofile.jsp, filled by
  SchedulePresenter.listHostprofile: HostList, ScheduleList of the chosen gw_host_profile_id, in
  the host's TimeZone; an action shows its text, ACTION_CD_TCD). Adds a schedule (addScheduleList:
  activity, day of week, time: an interval (eHour, eHalfhour, eFifteenmins) or a quarter hour
  hh:mm, the GW_SCHEDULE_TIME slots, effective date; each schedule shows its
  effective date in the user's date format), deletes the checked ones
  (deleteSchedule: hour = time id:action id) and gives all of them a new effective date
  (updateSchedule: effdate).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean, com.zalvoto.supplyWeb.dao.gw.GwHostProfileScheduleViewBean,
    com.zalvoto.supplyWeb.gateway.to.Schedule, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.util.TcdHolder,
    com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean, com.zalvoto.supplyWeb.util.EzDateFormatter"
%><%@ include file="../security/common.jspf" %><%
    Collection hosts = (Collection) request.getAttribute("HostList");
    Collection schedules = (Collection) request.getAttribute("ScheduleList");
    String host = request.getParameter("gw_host_profile_id");
    String base = request.getContextPath() + "/gateway/";
    User user = (User) session.getAttribute("user");
    EzTimeZoneBean zone = (EzTimeZoneBean) request.getAttribute("TimeZone");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="get" action="<%= base %>listHostprofile">
<p><%= text(request, "host") %> <select name="gw_host_profile_id">
<% for (Iterator it = hosts == null ? null : hosts.iterator(); it != null && it.hasNext();) {
       GwHostProfileBean h = (GwHostProfileBean) it.next(); %>
<option value="<%= h.getGwHostProfileId() %>"<%= String.valueOf(h.getGwHostProfileId()).equals(host) ? " selected" : "" %>><%= html(h.getHostNm()) %></option>
<% } %>
</select> <input type="submit" value="<%= text(request, "show") %>"></p>
</form>
<form method="post" action="<%= base %>deleteSchedule">
<input type="hidden" name="gw_host_profile_id" value="<%= html(host) %>">
<table>
<tr><th></th><th><%= text(request, "action") %></th><th><%= text(request, "document") %></th><th><%= text(request, "day") %></th><th><%= text(request, "time") %></th><th><%= text(request, "effdate") %></th></tr>
<% for (Iterator it = schedules == null ? null : schedules.iterator(); it != null && it.hasNext();) {
       GwHostProfileScheduleViewBean s = ((Schedule) it.next()).hostScheduleViewBean; %>
<tr><td><input type="checkbox" name="hour" value="<%= s.getGwScheduleTimeId() %>:<%= s.getGwFileActionId() %>"></td>
<td><%= html(TcdHolder.getText(s.getActionCdTcd().longValue(), user.getLocale())) %></td><td><%= html(s.getDocumentTypeSn()) %> <%= html(s.getFileFormatCd()) %></td>
<td><%= text(request, "day" + s.getDowNo()) %></td><td><%= s.getHourNo() %>:<%= s.getMinNo().longValue() < 10 ? "0" : "" %><%= s.getMinNo() %></td>
<td><%= s.getEffectiveDt() == null ? "" : html(EzDateFormatter.toUserFormatDate(s.getEffectiveDt(), zone, user)) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(request, "delete") %>"></p>
</form>
<form method="post" action="<%= base %>updateSchedule">
<input type="hidden" name="gw_host_profile_id" value="<%= html(host) %>">
<p><%= text(request, "effdate") %> <input type="text" name="effdate" size="10"> <input type="submit" value="<%= text(request, "update") %>"></p>
</form>
<form method="post" action="<%= base %>addScheduleList">
<input type="hidden" name="gw_host_profile_id" value="<%= html(host) %>">
<p><%= text(request, "action") %> <select name="activity"><option value="12301"><%= text(request, "receive") %></option><option value="12302"><%= text(request, "send") %></option></select>
<%= text(request, "day") %> <select name="dayofweek"><option value="everyday"><%= text(request, "everyday") %></option>
<% for (int d = 0; d < 7; d++) { %><option value="<%= d %>"><%= text(request, "day" + d) %></option><% } %></select>
<%= text(request, "time") %> <select name="time"><% String[] intervals = {"eHour", "eHalfhour", "eFifteenmins"};
for (int i = 0; i < intervals.length; i++) { %><option value="<%= intervals[i] %>"><%= text(request, intervals[i]) %></option><% }
for (int q = 0; q < 96; q++) { String hhmm = String.format("%02d:%02d", q / 4, q % 4 * 15); %><option value="<%= hhmm %>"><%= hhmm %></option><% } %></select>
<%= text(request, "effdate") %> <input type="text" name="effdate" size="10"></p>
<p><input type="submit" value="<%= text(request, "add") %>"></p>
</form>
</body>
</html>
