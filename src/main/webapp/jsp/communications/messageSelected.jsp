<%--
  Asks before moving the checked messages to the other folder (screen
  /jsp/communications/messageSelected.jsp, filled by MessagePresenter.getSelectedMessages: mailseqs,
  buttonSelected). Posts to moveToInboxOrTrash.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../security/common.jspf" %><%
    Object folder = request.getAttribute("buttonSelected");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= request.getContextPath() %>/communications/moveToInboxOrTrash">
<input type="hidden" name="mailseqs" value="<%= request.getAttribute("mailseqs") %>"><input type="hidden" name="buttonName" value="<%= folder %>">
<p><%= text(request, "Inbox".equals(folder) ? "toTrash" : "toInbox") %> <input type="submit" value="<%= text(request, "yes") %>"></p>
</form>
</body>
</html>
