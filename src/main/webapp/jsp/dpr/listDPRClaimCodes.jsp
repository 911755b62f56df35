<%--
  The claim codes that can be added to a DPR (screen /jsp/dpr/listDPRClaimCodes.jsp, filled by
  DPRPresenter.listDPRClaimCodes); the chosen ones go to /dpr/attachClaimCode.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.pr.PrDprClaimBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/dpr/listDPRClaimCodes.jsp";
    Collection claims = (Collection) request.getAttribute("prDprClaimBeanColl");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "DPR claim codes") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "DPR claim codes") %></h1>
<%= messages(request) %>
<form method="post" action="attachClaimCode">
<%@ include file="dprKeys.jspf" %>
<table>
<% for (Iterator it = claims == null ? null : claims.iterator(); it != null && it.hasNext();) {
       PrDprClaimBean c = (PrDprClaimBean) it.next(); %>
<tr><td><input type="checkbox" name="chosen" value="<%= c.getPk() %>"></td><td><%= h(c.getClaimCd()) %></td><td><%= h(c.getClaimCdDesc()) %></td></tr>
<% } %>
</table>
<input type="submit" value="<%= text(l, pageName, "Attach", "Attach") %>">
</form>
</body>
</html>
