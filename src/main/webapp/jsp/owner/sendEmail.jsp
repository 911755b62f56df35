<%--
  An e-mail from the owner (screen /jsp/owner/sendEmail.jsp, OwnerPresenter.sendEmail): the form
  posts to, subject and message to sendEmail (OwnerProcessor.sendEmail queues it with the mail
  service and puts its confirmationMessage in the request).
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
<% if (request.getAttribute("confirmationMessage") != null) { %><p class="message"><%= html(request.getAttribute("confirmationMessage")) %></p><% } %>
<form method="post" action="<%= request.getContextPath() %>/owner/sendEmail">
<table>
<tr><td><%= text(request, "to") %></td><td><input type="text" name="to" size="60"></td></tr>
<tr><td><%= text(request, "subject") %></td><td><input type="text" name="subject" size="60"></td></tr>
<tr><td><%= text(request, "message") %></td><td><textarea name="message" rows="8" cols="60"></textarea></td></tr>
</table>
<input type="submit" value="<%= text(request, "send") %>">
</form>
</body>
</html>
