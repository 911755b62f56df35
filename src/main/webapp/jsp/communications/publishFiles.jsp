<%--
  The files a host holds for the gateway to import (screen /jsp/communications/publishFiles.jsp,
  filled by CommunicationPresenter.getPublishFiles: hostList, the signed-in buyer's or supplier's
  send hosts; host, the chosen host (gwHostProfileId) with the FTP listing of its ManualImport
  directory in ftpList, or the message why there is none). Publishes them (publishFiles: the
  manual import of the host's files).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.gateway.to.Host, com.zalvoto.supplyWeb.processor.gateway.FtpListReply,
    java.util.Date"
%><%@ include file="../security/common.jspf" %><%
    Collection hosts = (Collection) request.getAttribute("hostList");
    Host host = (Host) request.getAttribute("host");
    String base = request.getContextPath() + "/communications/";
    FtpListReply list = host != null && host.ftpList instanceof FtpListReply ? (FtpListReply) host.ftpList : null;
    int files = 0;
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="get" action="<%= base %>listPublishFiles">
<p><%= text(request, "host") %> <select name="gwHostProfileId">
<% for (Iterator it = hosts == null ? null : hosts.iterator(); it != null && it.hasNext();) {
       Host h = (Host) it.next(); %>
<option value="<%= h.hostProfileBean.getGwHostProfileId() %>"><%= html(h.hostProfileBean.getHostNm()) %></option>
<% } %>
</select> <input type="submit" value="<%= text(request, "show") %>"></p>
</form>
<% if (host != null) { %>
<h2><%= html(host.hostProfileBean.getHostNm()) %></h2>
<% if (host.message instanceof Message) { %><p class="message"><%= html(((Message) host.message).getMessage(JspUtil.getLocale(request))) %></p><% } %>
<% if (host.ftpList instanceof Message) { %><p class="message"><%= html(((Message) host.ftpList).getMessage(JspUtil.getLocale(request))) %></p><% } %>
<table>
<tr><th><%= text(request, "file") %></th><th><%= text(request, "size") %></th><th><%= text(request, "date") %></th></tr>
<% for (int i = 0; list != null && i < list.name.length; i++) {
       if (list.type[i] != FtpListReply.TYPE_FILE) continue;
       files++; %>
<tr><td><%= html(list.name[i]) %></td><td><%= list.size[i] %></td><td><%= html(new Date(list.timeInMillis[i])) %></td></tr>
<% } %>
</table>
<form method="post" action="<%= base %>publishFiles">
<input type="hidden" name="gwHostProfileId" value="<%= host.hostProfileBean.getGwHostProfileId() %>">
<input type="hidden" name="totalNumberOfFiles" value="<%= files %>">
<p><input type="submit" value="<%= text(request, "publish") %>"></p>
</form>
<% } %>
</body>
</html>
