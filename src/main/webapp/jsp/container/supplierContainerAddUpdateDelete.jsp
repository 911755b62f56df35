<%--
  A supplier's own data for its buyer's containers (screen
  /jsp/container/supplierContainerAddUpdateDelete.jsp, SupplierContainerPresenter.get): the buyer
  container choice and the supplier's EDI code and tare weight for it, with its weight type chosen
  by name (measurementList); posts to
  /suppliercontainer/add or /suppliercontainer/update, and /suppliercontainer/delete.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.part.*, com.zalvoto.supplyWeb.dao.pt.*, com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean" %><%
    String pageName = "/jsp/container/supplierContainerAddUpdateDelete.jsp";
    Collection containers = (Collection) request.getAttribute("buyerContainerList");
    SupplierContainer sc = (SupplierContainer) request.getAttribute("supplierContainer");
    PtSupplierContainerBean s = sc == null ? null : sc.ptSupplierContainerBean;
    long buyerContainerId = sc == null ? -1 : sc.ptBuyerContainerBean.getPtBuyerContainerId();
    Collection weights = (Collection) request.getAttribute("measurementList");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="get" action="<%= ctx %>/suppliercontainer/showAddUpdateDeleteForm">
<p><label><%= text(l, pageName, "buyerContainerId") %> <select name="buyerContainerId">
<% if (containers != null) for (Iterator i = containers.iterator(); i.hasNext(); ) { PtBuyerContainerBean b = ((BuyerContainer) i.next()).ptBuyerContainerBean; %>
<option value="<%= b.getPtBuyerContainerId() %>"<%= b.getPk() == buyerContainerId ? " selected" : "" %>><%= v(b.getContainerCd()) %> <%= v(b.getContainerTx()) %></option>
<% } %></select></label> <input type="submit" value="<%= text(l, pageName, "show") %>"></p>
</form>
<% if (sc != null) { %>
<form method="post" action="<%= ctx %>/suppliercontainer/<%= s == null ? "add" : "update" %>">
<input type="hidden" name="buyerContainerId" value="<%= buyerContainerId %>">
<% if (s != null) { %><input type="hidden" name="supplierContainerId" value="<%= s.getPtSupplierContainerId() %>"><% } %>
<p><label><%= text(l, pageName, "ediCd") %> <input name="ediCd" value="<%= s == null ? "" : v(s.getEdiCd()) %>"></label>
<label><%= text(l, pageName, "tareWgtAm") %> <input name="tareWgtAm" value="<%= s == null ? "" : v(s.getTareWgtAm()) %>"></label>
<label><%= text(l, pageName, "ezWeightTypeId") %> <select name="ezWeightTypeId">
<% if (weights != null) for (Iterator i = weights.iterator(); i.hasNext(); ) { EzWeightTypeBean w = (EzWeightTypeBean) i.next(); %>
<option value="<%= w.getEzWeightTypeId() %>"<%= s != null && s.getEzWeightTypeId() != null && s.getEzWeightTypeId().longValue() == w.getEzWeightTypeId() ? " selected" : "" %>><%= v(w.getWeightSn()) %></option>
<% } %></select></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
<% if (s != null) { %><form method="post" action="<%= ctx %>/suppliercontainer/delete"><input type="hidden" name="buyerContainerId" value="<%= buyerContainerId %>">
<input type="hidden" name="supplierContainerId" value="<%= s.getPtSupplierContainerId() %>"><input type="submit" value="<%= text(l, pageName, "delete") %>"></form><% } %>
<% } %>
</body></html>
