<%--
  One file the gateway service handled (screen /jsp/owner/ownerGatewayFileStatusDetail.jsp, filled
  by GatewayPresenter.loadOwnerGatewayFileStatusDetails: fileLog with its document type and process
  state; messages, the file's status log in words). Leads to its archived copy.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.gateway.to.FileLog"
%><%@ include file="../security/common.jspf" %><%
    FileLog f = (FileLog) request.getAttribute("fileLog");
    Collection details = (Collection) request.getAttribute("messages");
    String owner = request.getContextPath() + "/owner/";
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
<tr><th><%= text(request, "file") %></th><td><%= f.fileLogBean.getGwFileLogId() %></td></tr>
<tr><th><%= text(request, "original") %></th><td><%= html(f.fileLogBean.getOriginalFileNm()) %></td></tr>
<tr><th><%= text(request, "archived") %></th><td><a href="<%= owner %>downloadFile?filename=<%= html(java.net.URLEncoder.encode(String.valueOf(f.fileLogBean.getSupplyWebFileNm()), "UTF-8")) %>"><%= html(f.fileLogBean.getSupplyWebFileNm()) %></a></td></tr>
<tr><th><%= text(request, "document") %></th><td><%= f.documentTypeBean == null ? "" : html(f.documentTypeBean.getDocumentTypeSn()) %></td></tr>
<tr><th><%= text(request, "state") %></th><td><%= f.processStateBean == null ? "" : html(f.processStateBean.getProcessStateSn()) %></td></tr>
<tr><th><%= text(request, "date") %></th><td><%= html(f.fileLogBean.getCreateTs()) %></td></tr>
</table>
<h2><%= text(request, "status") %></h2>
<% for (Iterator it = details == null ? null : details.iterator(); it != null && it.hasNext();) { %>
<p><%= html(it.next()) %></p>
<% } %>
<% } %>
<p><a href="<%= owner %>ownerListGatewayFileStatus"><%= text(request, "list") %></a></p>
</body>
</html>
