<%--
  The files waiting to be sent to a host (screen /jsp/communications/receiveFiles.jsp, filled by
  CommunicationPresenter.getReceiveFiles: hostList, the signed-in buyer's or supplier's send hosts;
  host, the chosen host (gwHostProfileId) with its export file logs in exportFiles, or in ftpList
  the message that there are none; gwDocumentTypeBeanHashMap, the document types by id). Sends them
  (receiveFiles: the manual export, gwHostProfileId and numberOfFiles per host).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.gateway.to.Host, com.zalvoto.supplyWeb.dao.gw.GwFileLogBean,
    com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean, java.util.Map"
%><%@ include file="../security/common.jspf" %><%
    Collection hosts = (Collection) request.getAttribute("hostList");
    Host host = (Host) request.getAttribute("host");
    Map types = (Map) request.getAttribute("gwDocumentTypeBeanHashMap");
    String base = request.getContextPath() + "/communications/";
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="get" action="<%= base %>listReceiveFiles">
<p><%= text(request, "host") %> <select name="gwHostProfileId">
<% for (Iterator it = hosts == null ? null : hosts.iterator(); it != null && it.hasNext();) {
       Host h = (Host) it.next(); %>
<option value="<%= h.hostProfileBean.getGwHostProfileId() %>"><%= html(h.hostProfileBean.getHostNm()) %></option>
<% } %>
</select> <input type="submit" value="<%= text(request, "show") %>"></p>
</form>
<% if (host != null) { %>
<h2><%= html(host.hostProfileBean.getHostNm()) %></h2>
<% if (host.ftpList instanceof Message) { %><p class="message"><%= html(((Message) host.ftpList).getMessage(JspUtil.getLocale(request))) %></p><% } %>
<table>
<tr><th><%= text(request, "file") %></th><th><%= text(request, "document") %></th><th><%= text(request, "size") %></th><th><%= text(request, "date") %></th></tr>
<% for (Iterator it = host.exportFiles == null ? null : host.exportFiles.iterator(); it != null && it.hasNext();) {
       GwFileLogBean f = (GwFileLogBean) it.next();
       GwDocumentTypeBean type = types == null ? null : (GwDocumentTypeBean) types.get(f.getGwDocumentTypeId()); %>
<tr><td><%= html(f.getSupplyWebFileNm()) %></td><td><%= type == null ? "" : html(type.getDocumentTypeSn()) %></td>
<td><%= html(f.getFileSizeAm()) %></td><td><%= html(f.getCreateTs()) %></td></tr>
<% } %>
</table>
<form method="post" action="<%= base %>receiveFiles">
<input type="hidden" name="gwHostProfileId" value="<%= host.hostProfileBean.getGwHostProfileId() %>">
<input type="hidden" name="numberOfFiles" value="<%= host.exportFiles == null ? 0 : host.exportFiles.size() %>">
<p><input type="submit" value="<%= text(request, "send") %>"></p>
</form>
<% } %>
</body>
</html>
