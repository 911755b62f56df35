<%--
  One ASN (screen of /asn/showAsn, ASNPresenter.showAsn): the markup its stylesheet made.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../shipper/common.jspf" %><%
    String pageName = "/jsp/asn/showAsn.jsp";
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "ASN") %></title></head>
<body>
<%= messages(request) %>
<%= attr(request, "asnMarkupLanguage") %>
</body>
</html>
