<%--
  A buyer's tax qualifier (screen /jsp/billing/prodInvoice/addEditCustomerTaxQualifier.jsp, filled by
  InvoiceProfilePresenter.addEditCustomerTaxQualifier), posted to saveCustomerTaxQualifier.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditCustomerTaxQualifier.jsp";
    BilTaxQualifierBean b = (BilTaxQualifierBean) request.getAttribute("bilTaxQualifierBean");
    if (b == null) b = new BilTaxQualifierBean();
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Tax qualifier") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Tax qualifier") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/saveCustomerTaxQualifier">
<input type="hidden" name="tabNum" value="1">
<input type="hidden" name="taxQualifierId" value="<%= b.getPk() %>">
<input type="hidden" name="taxQualifierFlag" value="<%= b.getPk() == -1 ? "add" : "edit" %>">
<p><label><%= text(l, pageName, "qualifier", "Qualifier") %>
  <input type="text" name="taxQualifierTx" value="<%= h(b.getTaxQualifierIdTx()) %>"></label></p>
<p><label><%= text(l, pageName, "description", "Description") %>
  <input type="text" name="taxDesc" value="<%= h(b.getTaxQualifierDescrTx()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/billing/prodInvoice/viewCustomerInvoiceProfile"><%= text(l, pageName, "profile", "Invoice profile") %></a></p>
</body>
</html>
