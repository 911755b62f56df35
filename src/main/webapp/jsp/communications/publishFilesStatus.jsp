<%--
  The outcome of a manual import (screen /jsp/communications/publishFilesStatus.jsp, after
  CommunicationProcessor.publishFiles: host, totalNumberOfFiles, 0 when the service refused, and
  its message; CommunicationPresenter.getPublishFilesStatus adds nothing).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.gateway.to.Host"
%><%@ include file="../security/common.jspf" %><%
    Host host = (Host) request.getAttribute("host");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<p><%= text(request, "host") %> <%= host == null || host.hostProfileBean == null ? "" : html(host.hostProfileBean.getHostNm()) %>:
<%= html(request.getAttribute("totalNumberOfFiles")) %> <%= text(request, "files") %></p>
<p><a href="<%= request.getContextPath() %>/communications/listPublishFiles?gwHostProfileId=<%= html(request.getParameter("gwHostProfileId")) %>"><%= text(request, "list") %></a></p>
</body>
</html>
