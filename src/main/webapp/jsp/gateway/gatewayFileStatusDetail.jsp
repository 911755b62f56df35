<%--
  One file the gateway service handled for the buyer's or supplier's hosts (screen
  /jsp/gateway/gatewayFileStatusDetail.jsp, filled by GatewayPresenter.loadGatewayFileStatusDetails:
  fileLog with its document type and process state; messages, the file's status log in words).
  Leads to its archived copy.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.gateway.to.FileLog"
%><%@ include file="../security/common.jspf" %><%
    FileLog f = (FileLog) request.getAttribute("fileLog");
    Collection details = (Collection) request.getAttribute("messages");
    String base = request.getContextPath() + "/gateway/";
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<% if (f != null) { %>
<table>
<tr><th><%= text(request, "file") %></th><td><a href="<%= base %>viewGatewayFile?selectedRecordID=<%= f.fileLogBean.getGwFileLogId() %>"><%= f.fileLogBean.getGwFileLogId() %></a></td></tr>
<tr><th><%= text(request, "original") %></th><td><%= html(f.fileLogBean.getOriginalFileNm()) %></td></tr>
<tr><th><%= text(request, "document") %></th><td><%= f.documentTypeBean == null ? "" : html(f.documentTypeBean.getDocumentTypeSn()) %></td></tr>
<tr><th><%= text(request, "state") %></th><td><%= f.processStateBean == null ? "" : html(f.processStateBean.getProcessStateSn()) %></td></tr>
<tr><th><%= text(request, "date") %></th><td><%= html(f.fileLogBean.getCreateTs()) %></td></tr>
</table>
<h2><%= text(request, "status") %></h2>
<% for (Iterator it = details == null ? null : details.iterator(); it != null && it.hasNext();) { %>
<p><%= html(it.next()) %></p>
<% } %>
<% } %>
<p><a href="<%= base %>listGatewayFileStatus"><%= text(request, "list") %></a></p>
</body>
</html>
