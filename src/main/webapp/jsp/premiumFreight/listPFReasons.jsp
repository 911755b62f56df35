<%--
  The buyer's premium freight reasons (screen /jsp/premiumFreight/listPFReasons.jsp, filled by
  PremiumFreightPresenter.listPFReasons): each with the form that saves it and the one that deletes
  it, and the form that adds a reason.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.pf.PfReasonBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/premiumFreight/listPFReasons.jsp";
    Collection reasons = (Collection) request.getAttribute("pfReasonBeanColl");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Premium freight reasons") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Premium freight reasons") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "code", "Code") %></th><th><%= text(l, pageName, "name", "Reason") %></th><th></th></tr>
<% if (reasons != null) for (Iterator it = reasons.iterator(); it.hasNext();) { PfReasonBean r = (PfReasonBean) it.next(); %>
<tr><td colspan="2"><form method="post" action="createEditPfReason"><input type="hidden" name="mode" value="edit"><input type="hidden" name="pfReasonId" value="<%= r.getPfReasonId() %>">
  <input type="text" name="reasonCode" value="<%= h(r.getReasonSn()) %>"> <input type="text" name="reasonName" value="<%= h(r.getReasonNm()) %>">
  <input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></form></td>
  <td><form method="post" action="deletePfReason"><input type="hidden" name="pfReasonId" value="<%= r.getPfReasonId() %>"><input type="hidden" name="pfReasonIdHide" value="<%= r.getPfReasonId() %>">
  <input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></form></td></tr>
<% } %>
</table>
<h2><%= text(l, pageName, "add", "Add a reason") %></h2>
<form method="post" action="createEditPfReason">
<input type="hidden" name="mode" value="create">
<p><label><%= text(l, pageName, "code", "Code") %> <input type="text" name="reasonCode"></label></p>
<p><label><%= text(l, pageName, "name", "Reason") %> <input type="text" name="reasonName"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "create", "Add") %>"></p>
</form>
</body>
</html>
