<%--
  The files the gateway service handled for the signed-in buyer's or supplier's hosts (screen
  /jsp/gateway/listGatewayFileStatus.jsp, filled by GatewayPresenter.listGatewayFileStatus:
  fileLogList, FileLogs in the date range with their document type and process state; docTypes and
  the filter's values; isHostProfile false, with its message, when the company has no host). The
  filter (formAction submit) takes the dates, the state (docState) and the document type; each file
  leads to its details and, where the service still holds it, to its archived copy.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.gateway.to.FileLog, com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean"
%><%@ include file="../security/common.jspf" %><%
    Collection files = (Collection) request.getAttribute("fileLogList");
    Collection types = (Collection) request.getAttribute("docTypes");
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
<form method="get" action="<%= base %>listGatewayFileStatus">
<input type="hidden" name="formAction" value="submit">
<p><%= text(request, "from") %> <input type="text" name="startingDate" value="<%= html(request.getAttribute("beginningDate")) %>">
<%= text(request, "to") %> <input type="text" name="endingDate" value="<%= html(request.getAttribute("endingDate")) %>">
<%= text(request, "state") %> <select name="docState"><% String[] states = {"Both", "Success", "Failed", "Exception"};
   for (int i = 0; i < states.length; i++) { %><option value="<%= states[i] %>"<%= states[i].equals(request.getAttribute("docState")) ? " selected" : "" %>><%= text(request, states[i]) %></option><% } %></select>
<%= text(request, "document") %> <select name="selectedDocType"><option value="-1"></option>
<% for (Iterator it = types == null ? null : types.iterator(); it != null && it.hasNext();) {
       GwDocumentTypeBean t = (GwDocumentTypeBean) it.next(); %><option value="<%= t.getGwDocumentTypeId() %>"<%= String.valueOf(t.getGwDocumentTypeId()).equals(String.valueOf(request.getAttribute("selectedDocType"))) ? " selected" : "" %>><%= html(t.getDocumentTypeSn()) %></option><% } %></select>
<input type="submit" value="<%= text(request, "show") %>"></p>
</form>
<table>
<tr><th><%= text(request, "file") %></th><th><%= text(request, "original") %></th><th><%= text(request, "document") %></th><th><%= text(request, "state") %></th><th><%= text(request, "date") %></th></tr>
<% for (Iterator it = files == null ? null : files.iterator(); it != null && it.hasNext();) {
       FileLog f = (FileLog) it.next(); %>
<tr><td><a href="<%= base %>loadGatewayFileStatusDetails?selectedRecordID=<%= f.fileLogBean.getGwFileLogId() %>"><%= f.fileLogBean.getGwFileLogId() %></a></td>
<td><% if (f.doesSupplyWebFileExist) { %><a href="<%= base %>viewGatewayFile?selectedRecordID=<%= f.fileLogBean.getGwFileLogId() %>"><%= html(f.fileLogBean.getOriginalFileNm()) %></a><% } else { %><%= html(f.fileLogBean.getOriginalFileNm()) %><% } %></td>
<td><%= f.documentTypeBean == null ? "" : html(f.documentTypeBean.getDocumentTypeSn()) %></td><td><%= f.processStateBean == null ? "" : html(f.processStateBean.getProcessStateSn()) %></td>
<td><%= html(f.fileLogBean.getCreateTs()) %></td></tr>
<% } %>
</table>
</body>
</html>
