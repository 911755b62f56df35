<%--
  The host (computer) profiles (screen /jsp/gateway/listProfile.jsp, filled by
  ComputerProfilePresenter.listProfile: ProfileList). Leads to a new profile, to each profile's
  edit screen and to the host's files to import and to send.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean"
%><%@ include file="../security/common.jspf" %><%
    Collection profiles = (Collection) request.getAttribute("ProfileList");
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
<p><a href="<%= base %>newProfile"><%= text(request, "add") %></a></p>
<table>
<tr><th><%= text(request, "host") %></th><th><%= text(request, "address") %></th><th><%= text(request, "port") %></th><th><%= text(request, "user") %></th><th></th></tr>
<% for (Iterator it = profiles == null ? null : profiles.iterator(); it != null && it.hasNext();) {
       GwHostProfileBean p = (GwHostProfileBean) it.next(); %>
<tr><td><a href="<%= base %>editProfile?hostProfileId=<%= p.getGwHostProfileId() %>"><%= html(p.getHostNm()) %></a></td>
<td><%= html(p.getIpAddressTx()) %></td><td><%= html(p.getPortNo()) %></td><td><%= html(p.getUserIdTx()) %></td>
<td><a href="<%= request.getContextPath() %>/communications/listPublishFiles?gwHostProfileId=<%= p.getGwHostProfileId() %>"><%= text(request, "publishFiles") %></a>
<a href="<%= request.getContextPath() %>/communications/listReceiveFiles?gwHostProfileId=<%= p.getGwHostProfileId() %>"><%= text(request, "receiveFiles") %></a></td></tr>
<% } %>
</table>
</body>
</html>
