<%--
  The DMN filter (screen /jsp/dmn/filterDmn.jsp, filled by ShipperPresenter.displayShipperFilterForRpt,
  see /jsp/dpr/filterChoices.jspf): the facility, ship-to, supplier relation and part whose notices
  are listed (/dpr/showDmnList) or that a new notice is about (/dpr/showDmn).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/dmn/filterDmn.jsp";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Discrepant material notices") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Discrepant material notices") %></h1>
<%= messages(request) %><%@ include file="/jsp/dpr/filterChoices.jspf" %>
<h2><%= text(l, pageName, "List", "List notices") %></h2>
<form method="get" action="showDmnList"><input type="hidden" name="syntaxNm" value="DMN_LIST">
<%= listChoices %>
<p><input type="submit" value="<%= text(l, pageName, "Show", "Show") %>"></p>
</form>
<% if (facilityId != null) { %>
<h2><%= text(l, pageName, "New", "New notice") %></h2>
<form method="get" action="showDmn"><input type="hidden" name="syntaxNm" value="DMN_ADD">
<%= newChoices %>
<p><input type="submit" value="<%= text(l, pageName, "Next", "Next") %>"></p>
</form>
<% } %>
</body>
</html>
