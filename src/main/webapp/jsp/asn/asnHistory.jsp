<%--
  The ASNs of a shipper (screen of /asn/showHistory, ASNPresenter.showHistory), with the links
  to resend the last one and to cancel it.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.shipper.asn.History"
%><%@ include file="../shipper/common.jspf" %><%
    String pageName = "/jsp/asn/asnHistory.jsp";
    Collection histories = (Collection) request.getAttribute("histories");
    String shipperHdrId = attr(request, "scShipperHdrId");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "ASN History") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "ASN History") %> <%= attr(request, "shipperIdTx") %></h1>
<%= messages(request) %>
<p><%= attr(request, "facilityName") %> / <%= attr(request, "shiptoName") %> / <%= attr(request, "shipfromName") %></p>
<table border="1">
<tr><th><%= text(l, pageName, "asnNumber", "ASN") %></th><th><%= text(l, pageName, "purpose", "Purpose") %></th><th><%= text(l, pageName, "created", "Created") %></th></tr>
<% for (Iterator it = histories == null ? null : histories.iterator(); it != null && it.hasNext();) { History a = (History) it.next(); %>
<tr><td><a href="<%= ctx %>/asn/showAsn?asnId=<%= h(a.asnId) %>&amp;shipperHdrId=<%= shipperHdrId %>"><%= h(a.asnNumber) %></a></td><td><%= h(a.purposeCode) %></td><td><%= h(a.createDate) %></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/asn/showSendAsn?shipperHdrId=<%= shipperHdrId %>"><%= text(l, pageName, "resend", "Resend the ASN") %></a>
 <a href="<%= ctx %>/asn/showCancelAsn?shipperHdrId=<%= shipperHdrId %>"><%= text(l, pageName, "cancel", "Cancel the ASN") %></a></p>
</body>
</html>
