<%--
  Asks before deleting the checked messages (screen /jsp/communications/deleteMessages.jsp, filled by
  MessagePresenter.getDeleteMessages: mailseqs, buttonSelected). Posts to deleteMessages.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../security/common.jspf" %><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= request.getContextPath() %>/communications/deleteMessages">
<input type="hidden" name="mailseqs" value="<%= request.getAttribute("mailseqs") %>">
<input type="hidden" name="buttonName" value="<%= request.getAttribute("buttonSelected") %>">
<p><%= text(request, "question") %> <input type="submit" value="<%= text(request, "yes") %>"></p>
</form>
</body>
</html>
