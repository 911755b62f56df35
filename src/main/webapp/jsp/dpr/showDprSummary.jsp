<%--
  The DPR summary (screen /jsp/dpr/showDprSummary.jsp, filled by DPRPresenter.showDprSummary): the
  reports issued, late and rejected for the parties, part and period chosen, and how often each
  reason was given, each count leading to its reports (/dpr/showIssuedDprs, showLateDprs,
  showRejectedDprs, showReasonDprs).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.problemReporting.dpr.bo.*"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/dpr/showDprSummary.jsp";
    DprSummary summary = (DprSummary) request.getAttribute("dprSummaryBO");
    String keys = "ezFacilityId=" + h(request.getAttribute("ezFacilityId")) + "&amp;ezShipToId=" + h(request.getAttribute("ezShipToId"))
        + "&amp;ezBuyerSupplierId=" + h(request.getAttribute("ezBuyerSupplierId")) + "&amp;ptPartMstrId=" + h(request.getAttribute("ptPartMstrId"));
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "DPR summary") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "DPR summary") %></h1>
<%= messages(request) %>
<% if (summary != null) { %>
<table>
<tr><td><%= text(l, pageName, "Issued", "Issued") %></td><td><a href="showIssuedDprs?<%= keys %>"><%= h(summary.getTotalIssuedDprs()) %></a></td></tr>
<tr><td><%= text(l, pageName, "Late", "Late") %></td><td><a href="showLateDprs?<%= keys %>"><%= h(summary.getTotalLateDprs()) %></a></td></tr>
<tr><td><%= text(l, pageName, "Rejected", "Rejected") %></td><td><a href="showRejectedDprs?<%= keys %>"><%= h(summary.getTotalRejectedDprs()) %></a></td></tr>
</table>
<h2><%= text(l, pageName, "Reasons", "Reasons") %></h2>
<table>
<% for (Iterator it = summary.getDprReasonCounts() == null ? null : summary.getDprReasonCounts().iterator(); it != null && it.hasNext();) {
       DprReasonCount c = (DprReasonCount) it.next(); %>
<tr><td><%= h(c.getDprReasonCodeDescription()) %></td><td><%= h(c.getDemerits()) %></td>
<td><a href="showReasonDprs?<%= keys %>&amp;prDprReasonId=<%= h(c.getDprReasonCodeId()) %>"><%= h(c.getTotalCount()) %></a></td></tr>
<% } %>
</table>
<% } %>
</body>
</html>
