<%--
  The DPR filter (screen /jsp/dpr/filterDPR.jsp, filled by ShipperPresenter.displayShipperFilterForRpt,
  see filterChoices.jspf): the facility, ship-to, supplier relation and part whose DPRs are listed
  (/dpr/showDPRList) or summed up (/dpr/showDprSummary), or that a buyer's new DPR is about
  (/dpr/showDPR).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/dpr/filterDPR.jsp";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Delivery problem reports") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Delivery problem reports") %></h1>
<%= messages(request) %><%@ include file="/jsp/dpr/filterChoices.jspf" %>
<h2><%= text(l, pageName, "List", "List DPRs") %></h2>
<form method="get" action="showDPRList">
<%= listChoices %>
<p><%= text(l, pageName, "Status", "Status") %> <select name="statusId"><option>All</option><option>Open</option><option>Published</option><option>Closed</option></select></p>
<p><input type="submit" value="<%= text(l, pageName, "Show", "Show") %>"></p>
</form>
<h2><%= text(l, pageName, "Summary", "Summary") %></h2>
<form method="get" action="showDprSummary">
<%= listChoices %>
<p><input type="submit" value="<%= text(l, pageName, "Show", "Show") %>"></p>
</form>
<% if (buyer && facilityId != null) { %>
<h2><%= text(l, pageName, "New", "New DPR") %></h2>
<form method="get" action="showDPR"><input type="hidden" name="prDprHeaderId" value="-1">
<%= newChoices %>
<p><input type="submit" value="<%= text(l, pageName, "Next", "Next") %>"></p>
</form>
<% } %>
</body>
</html>
