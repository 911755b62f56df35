<%--
  The AETC cost analysis filter (screen /jsp/aetc/aetcMetricsCostAnalysisFilter.jsp, no presenter):
  the period, in the user's date and time pattern, and the costs to sum (all, the buyer's or the
  supplier's) of /aetc/aetcMetricsCostAnalysisSummary.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/aetc/aetcMetricsCostAnalysisFilter.jsp";
    User pageUser = (User) request.getSession().getAttribute("user");
    String pattern = pageUser == null ? "" : pageUser.getEzDateFmtGroupBean().getDateTimeFmtTx();
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "AETC cost analysis") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "AETC cost analysis") %></h1>
<%= messages(request) %>
<form method="post" action="aetcMetricsCostAnalysisSummary">
<p><%= text(l, pageName, "StartDate", "From") %> <input name="startDate"> <%= text(l, pageName, "EndDate", "to") %> <input name="endDate"> (<%= h(pattern) %>)</p>
<p><%= text(l, pageName, "Costs", "Costs") %> <select name="formAction"><option value="ALL"><%= text(l, pageName, "ALL", "All") %></option>
<option value="BUYER"><%= text(l, pageName, "BUYER", "The buyer's") %></option><option value="SUPPLIER"><%= text(l, pageName, "SUPPLIER", "The supplier's") %></option></select></p>
<p><input type="submit" value="<%= text(l, pageName, "Show", "Show") %>"></p>
</form>
</body>
</html>
