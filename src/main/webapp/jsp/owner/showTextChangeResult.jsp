<%--
  The result of a text change from the text editor (screen /jsp/owner/showTextChangeResult.jsp,
  filled by OwnerPresenter.showTextChangeResult with the input of
  TextChangeProcessor.processTextChange: srcPage, oldTxt, newTxt, resultTxt).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../security/common.jspf" %><%
    Object result = request.getAttribute("resultTxt");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<p><%= text(request, "page") %>: <%= request.getAttribute("srcPage") %></p>
<p><%= text(request, result == null ? "unchanged" : "result") %>: <%= result == null ? request.getAttribute("oldTxt") : result %></p>
</body>
</html>
