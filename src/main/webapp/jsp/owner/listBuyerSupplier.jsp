<%--
  The buyers and suppliers, for the owner (screen /jsp/owner/listBuyerSupplier.jsp, filled by
  OwnerPresenter.listBuyerSupplier). Each leads to the administrators of that buyer or supplier.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ez.EzBuyerBean, com.zalvoto.supplyWeb.dao.ez.EzSupplierBean"
%><%@ include file="../security/common.jspf" %><%
    Collection buyers = (Collection) request.getAttribute("buyerCollection");
    Collection suppliers = (Collection) request.getAttribute("supplierCollection");
    String base = request.getContextPath() + "/owner/listAdminUsers?buyerSupplier=";
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<h2><%= text(request, "buyers") %></h2>
<ul>
<% for (Iterator it = buyers == null ? null : buyers.iterator(); it != null && it.hasNext();) {
       EzBuyerBean b = (EzBuyerBean) it.next(); %>
<li><a href="<%= base %>B<%= b.getEzBuyerId() %>"><%= html(b.getBuyerNm()) %></a></li>
<% } %>
</ul>
<h2><%= text(request, "suppliers") %></h2>
<ul>
<% for (Iterator it = suppliers == null ? null : suppliers.iterator(); it != null && it.hasNext();) {
       EzSupplierBean s = (EzSupplierBean) it.next(); %>
<li><a href="<%= base %>S<%= s.getEzSupplierId() %>"><%= html(s.getSupplierNm()) %></a></li>
<% } %>
</ul>
</body>
</html>
