<%--
  The gateway scheduler's jobs (screen /jsp/owner/schedulerMaintenance.jsp, filled by
  OwnerPresenter.showSchedulerState: schedulerState, the service's ScheduledProcessor state, one
  SchedulerJobView per host whose due schedules it runs or ran, with its state and run time).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.gateway.scheduler.to.SchedulerState, com.zalvoto.supplyWeb.gateway.scheduler.to.SchedulerJobView"
%><%@ include file="../security/common.jspf" %><%
    SchedulerState state = (SchedulerState) request.getAttribute("schedulerState");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(request, "job") %></th><th><%= text(request, "host") %></th><th><%= text(request, "state") %></th><th><%= text(request, "time") %></th></tr>
<% for (Iterator it = state == null ? null : state.getJobs().iterator(); it != null && it.hasNext();) {
       SchedulerJobView job = (SchedulerJobView) it.next(); %>
<tr><td><%= job.getSequenceNumber() %></td><td><%= html(job.getHost().hostProfileBean.getHostNm()) %></td>
<td><%= job.getState() == null ? "" : html(job.getState().getName()) %></td><td><%= html(job.getScheduledTime()) %></td></tr>
<% } %>
</table>
</body>
</html>
