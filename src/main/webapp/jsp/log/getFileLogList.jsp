<%--
  The log files the application writes (screen /jsp/log/getFileLogList.jsp, filled by
  LogPresenter.getFileLogList: fileLogList, newest first, and fileLogDir). Each leads to its lines
  (viewLog).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../security/common.jspf" %><%
    Collection files = (Collection) request.getAttribute("fileLogList");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<p><%= text(request, "folder") %>: <%= request.getAttribute("fileLogDir") %></p>
<ul>
<% for (Iterator it = files == null ? null : files.iterator(); it != null && it.hasNext();) {
       String name = (String) it.next(); %>
<li><a href="<%= request.getContextPath() %>/log/viewLog?logFile=<%= java.net.URLEncoder.encode(name, "UTF-8") %>"><%= html(name) %></a></li>
<% } %>
</ul>
</body>
</html>
