<%--
  The DMN filter (screen /jsp/dmn/filterDmn.jsp, no presenter): the facility, ship-to, supplier
  relation and part a new notice is about (/dpr/showDmn) or whose notices are listed
  (/dpr/showDmnList).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/dmn/filterDmn.jsp";
    String[][] fields = {{"ezFacilityId", "Facility"}, {"ezShipToId", "ShipTo"}, {"ezBuyerSupplierId", "Supplier"},
        {"ptPartMstrId", "Part"}};
    String[][] forms = {{"showDmnList", "DMN_LIST", "List", "List notices"}, {"showDmn", "DMN_ADD", "New", "New notice"}};
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Discrepant material notices") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Discrepant material notices") %></h1>
<%= messages(request) %>
<% for (int f = 0; f < forms.length; f++) { %>
<h2><%= text(l, pageName, forms[f][2], forms[f][3]) %></h2>
<form method="get" action="<%= forms[f][0] %>"><input type="hidden" name="syntaxNm" value="<%= forms[f][1] %>">
<% for (int i = 0; i < fields.length; i++) { %>
<p><%= text(l, pageName, fields[i][1], fields[i][1]) %> <input name="<%= fields[i][0] %>"></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "Show", "Show") %>"></p>
</form>
<% } %>
</body>
</html>
