<%--
  Resending an ASN (screen of /asn/showSendAsn, ASNPresenter.showSendAsn): the host profiles that
  want a copy; posts the chosen ones to /asn/send.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.gateway.to.Host"
%><%@ include file="../shipper/common.jspf" %><%
    String pageName = "/jsp/asn/sendAsn.jsp";
    Collection hosts = (Collection) request.getAttribute("hosts");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Resend ASN") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Resend ASN") %> <%= attr(request, "asnIdTx") %></h1>
<%= messages(request) %>
<p><%= attr(request, "shipperIdTx") %>: <%= attr(request, "facilityName") %> / <%= attr(request, "shiptoName") %> / <%= attr(request, "shipfromName") %></p>
<form method="post" action="<%= ctx %>/asn/send">
<input type="hidden" name="asnId" value="<%= attr(request, "scAsnId") %>">
<input type="hidden" name="shipperHdrId" value="<%= attr(request, "scShipperHdrId") %>">
<% for (Iterator it = hosts == null ? null : hosts.iterator(); it != null && it.hasNext();) { Host host = (Host) it.next(); if (host.hostProfileBean == null) continue; %>
<p><label><input type="checkbox" name="profile" value="<%= host.hostProfileBean.getPk() %>"> <%= h(host.companyName) %></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "send", "Send") %>"></p>
</form>
</body>
</html>
