<%--
  A buyer's suppliers (screen /jsp/buyer/buyerSupplierFilter.jsp,
  BuyerPresenter.showBuyerSupplierFilter): the facility choice, the active buyer-suppliers of that
  facility with links to edit or delete them, and a link to add one.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.*" %><%
    String pageName = "/jsp/buyer/buyerSupplierFilter.jsp";
    Collection facilities = (Collection) request.getAttribute("ezFacilityBeanList");
    Collection suppliers = (Collection) request.getAttribute("ezBuyerSupplierBeanList");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="get" action="<%= ctx %>/buyer/showBuyerSupplierFilter">
<p><label><%= text(l, pageName, "ezFacilityId") %> <select name="ezFacilityId">
<% if (facilities != null) for (Iterator i = facilities.iterator(); i.hasNext(); ) { EzFacilityBean f = (EzFacilityBean) i.next(); %>
<option value="<%= f.getEzFacilityId() %>"<%= String.valueOf(f.getEzFacilityId()).equals(request.getParameter("ezFacilityId")) ? " selected" : "" %>><%= v(f.getFacilityNm()) %></option>
<% } %></select></label> <input type="submit" value="<%= text(l, pageName, "show") %>"></p>
</form>
<table>
<tr><th><%= text(l, pageName, "buyerSupplierNm") %></th><th><%= text(l, pageName, "exSupplierIdTx") %></th><th></th></tr>
<% if (suppliers != null) for (Iterator i = suppliers.iterator(); i.hasNext(); ) { EzBuyerSupplierBean s = (EzBuyerSupplierBean) i.next(); %>
<tr><td><a href="<%= ctx %>/buyer/showBuyerSupplierUpdateForm?ezBuyerSupplierId=<%= s.getEzBuyerSupplierId() %>"><%= v(s.getBuyerSupplierNm()) %></a></td>
<td><%= v(s.getExSupplierIdTx()) %></td>
<td><form method="post" action="<%= ctx %>/buyer/deleteBuyerSupplier"><input type="hidden" name="ezBuyerSupplierId" value="<%= s.getEzBuyerSupplierId() %>"><input type="submit" value="<%= text(l, pageName, "delete") %>"></form></td></tr>
<% } %>
</table>
<% if (request.getAttribute("NoNewSupplier") == null) { %>
<p><a href="<%= ctx %>/buyer/showBuyerSupplierNewForm"><%= text(l, pageName, "add") %></a></p>
<% } %>
</body></html>
