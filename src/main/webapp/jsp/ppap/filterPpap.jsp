<%--
  The PPAP filter (screen /jsp/ppap/filterPpap.jsp, filled by ShipperPresenter.displayShipperFilterForRpt,
  see /jsp/dpr/filterChoices.jspf): the facility, ship-to, supplier relation and part whose PPAPs
  are listed (/ppap/showList) or that a new PPAP is about (/ppap/create).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/ppap/filterPpap.jsp";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "PPAPs") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "PPAPs") %></h1>
<%= messages(request) %><%@ include file="/jsp/dpr/filterChoices.jspf" %>
<h2><%= text(l, pageName, "List", "List PPAPs") %></h2>
<form method="get" action="showList">
<%= listChoices %>
<p><input type="submit" value="<%= text(l, pageName, "Show", "Show") %>"></p>
</form>
<% if (facilityId != null) { %>
<h2><%= text(l, pageName, "New", "New PPAP") %></h2>
<form method="post" action="create">
<%= newChoices %>
<p><input type="submit" value="<%= text(l, pageName, "Next", "Next") %>"></p>
</form>
<% } %>
</body>
</html>
