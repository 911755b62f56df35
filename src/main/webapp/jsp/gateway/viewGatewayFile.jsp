<%--
  The archived copy of a file the gateway service handled (screen /jsp/gateway/viewGatewayFile.jsp,
  filled by GatewayPresenter.viewGatewayFile: fileName and fileContents, EDI data one segment a line).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../security/common.jspf" %><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %>: <%= request.getAttribute("fileName") == null ? "" : request.getAttribute("fileName") %></h1>
<%= messages(request) %>
<pre><%= request.getAttribute("fileContents") == null ? "" : request.getAttribute("fileContents") %></pre>
<p><a href="<%= request.getContextPath() %>/gateway/listGatewayFileStatus"><%= text(request, "list") %></a></p>
</body>
</html>
