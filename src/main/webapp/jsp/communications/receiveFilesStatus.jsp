<%--
  The manual export started (screen /jsp/communications/receiveFilesStatus.jsp, after
  CommunicationProcessor.receiveFiles: receiveResults, the hosts whose files the gateway service
  sends, each with its number of files; CommunicationPresenter.getReceiveFilesStatus adds nothing).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.gateway.to.Host"
%><%@ include file="../security/common.jspf" %><%
    Collection results = (Collection) request.getAttribute("receiveResults");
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
<tr><th><%= text(request, "host") %></th><th><%= text(request, "files") %></th></tr>
<% for (Iterator it = results == null ? null : results.iterator(); it != null && it.hasNext();) {
       Host h = (Host) it.next(); %>
<tr><td><a href="<%= request.getContextPath() %>/communications/listReceiveFiles?gwHostProfileId=<%= h.hostProfileBean.getGwHostProfileId() %>"><%= html(h.hostProfileBean.getHostNm()) %></a></td><td><%= h.successFileCount %></td></tr>
<% } %>
</table>
</body>
</html>
