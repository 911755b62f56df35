<%--
  The DPR filter (screen /jsp/dpr/filterDPR.jsp, no presenter): the facility, ship-to, supplier
  relation and part a new DPR is about (/dpr/showDPR) or whose DPRs are listed (/dpr/showDPRList).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/dpr/filterDPR.jsp";
    String[][] fields = {{"ezFacilityId", "Facility"}, {"ezShipToId", "ShipTo"}, {"ezBuyerSupplierId", "Supplier"},
        {"ptPartMstrId", "Part"}};
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Delivery problem reports") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Delivery problem reports") %></h1>
<%= messages(request) %>
<h2><%= text(l, pageName, "List", "List DPRs") %></h2>
<form method="get" action="showDPRList">
<% for (int i = 0; i < fields.length; i++) { %>
<p><%= text(l, pageName, fields[i][1], fields[i][1]) %> <input name="<%= fields[i][0] %>"></p>
<% } %>
<p><%= text(l, pageName, "Status", "Status") %> <select name="statusId"><option>All</option><option>Open</option><option>Published</option><option>Closed</option></select></p>
<p><input type="submit" value="<%= text(l, pageName, "Show", "Show") %>"></p>
</form>
<h2><%= text(l, pageName, "Summary", "Summary") %></h2>
<form method="get" action="showDprSummary">
<% for (int i = 0; i < fields.length; i++) { %>
<p><%= text(l, pageName, fields[i][1], fields[i][1]) %> <input name="<%= fields[i][0] %>"></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "Show", "Show") %>"></p>
</form>
<% User pageUser = (User) request.getSession().getAttribute("user");
   if (pageUser != null && pageUser.getUserTypeEnum().equals(com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum.BUYER)) { %>
<h2><%= text(l, pageName, "New", "New DPR") %></h2>
<form method="get" action="showDPR">
<input type="hidden" name="prDprHeaderId" value="-1">
<% for (int i = 0; i < fields.length; i++) { %>
<p><%= text(l, pageName, fields[i][1], fields[i][1]) %> <input name="<%= fields[i][0] %>"></p>
<% } %>
<p><%= text(l, pageName, "FacilitySupplier", "Facility supplier") %> <input name="ezFacilitySupplierId"></p>
<p><input type="submit" value="<%= text(l, pageName, "Next", "Next") %>"></p>
</form>
<% } %>
</body>
</html>
