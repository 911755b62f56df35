<%--
  The reasons that can be added to a DPR (screen /jsp/dpr/listDprReasonCodes.jsp, filled by
  DPRPresenter.listDprReasonCodes); the chosen ones go to /dpr/attachReasonCode.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.pr.PrDprReasonBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/dpr/listDprReasonCodes.jsp";
    Collection reasons = (Collection) request.getAttribute("prDprReasonBeanColl");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "DPR reasons") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "DPR reasons") %></h1>
<%= messages(request) %>
<form method="post" action="attachReasonCode">
<%@ include file="dprKeys.jspf" %>
<table>
<% for (Iterator it = reasons == null ? null : reasons.iterator(); it != null && it.hasNext();) {
       PrDprReasonBean r = (PrDprReasonBean) it.next(); %>
<tr><td><input type="checkbox" name="chosen" value="<%= r.getPk() %>"></td><td><%= h(r.getReasonCd()) %></td><td><%= h(r.getReasonDescTx()) %></td><td><%= h(r.getDemeritsNo()) %></td></tr>
<% } %>
</table>
<input type="submit" value="<%= text(l, pageName, "Attach", "Attach") %>">
</form>
</body>
</html>
