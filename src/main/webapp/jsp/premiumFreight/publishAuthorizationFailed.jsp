<%--
  A premium freight authorization that could not be saved or published (error screen of
  /premiumFreight/publishAuthorization, no presenter data): why, and the way back to the
  authorizations, where a new one starts, and to the reasons an authorization names.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/premiumFreight/publishAuthorizationFailed.jsp";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "The authorization was not saved") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "The authorization was not saved") %></h1>
<%= messages(request) %>
<p><a href="displayCloseAuthorizations?ezBuyerSupplierId=-1&amp;ezFacilityId=-1&amp;ezShipToId=-1&amp;dock=-1&amp;ptPartMstrId=-1&amp;expeditorId=-1&amp;authorizedBy=-1&amp;reasonId=-1"><%= text(l, pageName, "list", "Authorizations") %></a>
  <a href="listPFReasons"><%= text(l, pageName, "reasons", "Reasons") %></a></p>
</body>
</html>
