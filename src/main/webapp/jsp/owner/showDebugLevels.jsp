<%--
  The levels the application logs (screen /jsp/owner/showDebugLevels.jsp, filled by
  OwnerPresenter.showDebugLevels: INFO, WARNING, ERROR, SQL, PROFILE_TIMER, STACK, GATEWAY, EMC
  on or off). Each switches on or off through setDebugLevels (level=<name>_ON or <name>_OFF).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../security/common.jspf" %><%
    String[] levels = {"INFO", "WARNING", "ERROR", "SQL", "PROFILE_TIMER", "STACK", "GATEWAY", "EMC"};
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
<% for (int i = 0; i < levels.length; i++) {
       boolean on = Boolean.TRUE.equals(request.getAttribute(levels[i])); %>
<tr><td><%= levels[i] %></td><td><%= text(request, on ? "on" : "off") %></td>
<td><form method="post" action="<%= request.getContextPath() %>/owner/setDebugLevels"><input type="hidden" name="level" value="<%= levels[i] %>_<%= on ? "OFF" : "ON" %>">
<input type="submit" value="<%= text(request, on ? "switchOff" : "switchOn") %>"></form></td></tr>
<% } %>
</table>
<p><a href="<%= request.getContextPath() %>/log/getFileLogList"><%= text(request, "logFiles") %></a></p>
</body>
</html>
