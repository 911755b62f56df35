<%--
  Cancelling an ASN (screen of /asn/showCancelAsn, ASNPresenter.showCancelAsn); posts to
  /asn/cancelAsn.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../shipper/common.jspf" %><%
    String pageName = "/jsp/asn/cancelAsn.jsp";
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Cancel ASN") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Cancel ASN") %> <%= attr(request, "asnIdTx") %></h1>
<%= messages(request) %>
<p><%= attr(request, "shipperIdTx") %>: <%= attr(request, "facilityName") %> / <%= attr(request, "shiptoName") %> / <%= attr(request, "shipfromName") %></p>
<form method="post" action="<%= ctx %>/asn/cancelAsn">
<input type="hidden" name="asnId" value="<%= attr(request, "scAsnId") %>">
<input type="hidden" name="shipperHdrId" value="<%= attr(request, "scShipperHdrId") %>">
<p><input type="submit" value="<%= text(l, pageName, "cancel", "Cancel the ASN") %>"></p>
</form>
</body>
</html>
