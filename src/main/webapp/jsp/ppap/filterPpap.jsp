<%--
  The DMN filter (screen /jsp/ppap/filterPpap.jsp, no presenter): the facility, ship-to, supplier
  relation and part a new PPAP is about (/ppap/create) or whose PPAPs are listed
  (/ppap/showList).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/ppap/filterPpap.jsp";
    String[][] fields = {{"ezFacilityId", "Facility"}, {"ezShipToId", "ShipTo"}, {"ezBuyerSupplierId", "Supplier"},
        {"ptPartMstrId", "Part"}};
    String[][] forms = {{"showList", "get", "List", "List PPAPs"}, {"create", "post", "New", "New PPAP"}};
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "PPAPs") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "PPAPs") %></h1>
<%= messages(request) %>
<% for (int f = 0; f < forms.length; f++) { %>
<h2><%= text(l, pageName, forms[f][2], forms[f][3]) %></h2>
<form method="<%= forms[f][1] %>" action="<%= forms[f][0] %>">
<% for (int i = 0; i < fields.length; i++) { %>
<p><%= text(l, pageName, fields[i][1], fields[i][1]) %> <input name="<%= fields[i][0] %>"></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "Show", "Show") %>"></p>
</form>
<% } %>
</body>
</html>
