<%--
  The message board: the choice of folder (screen /jsp/communications/messageFilter.jsp, filled by
  MessagePresenter.getMessageFilter). Leads to the list of the inbox or the trash (messageList).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../security/common.jspf" %><%
    String base = request.getContextPath() + "/communications/messageList?buttonName=";
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<ul>
<li><a href="<%= base %>Inbox"><%= text(request, "inbox") %></a></li>
<li><a href="<%= base %>Trash"><%= text(request, "trash") %></a></li>
</ul>
</body>
</html>
