<%--
  The quantity discounts of a part (screen /jsp/billing/prodInvoice/addEditPartsDiscount.jsp, filled
  by InvoiceProfilePresenter.addEditPartsDiscount), posted to savePartsDiscount: the part, the
  ship-from and up to three tiers of quantity and discount percent.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilPartDiscountBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditPartsDiscount.jsp";
    Collection tiers = (Collection) request.getAttribute("billPartDiscountColl");
    Object partId = request.getAttribute("buyerPartId"), shipFromId = request.getAttribute("ezShipFromId");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Part discounts") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Part discounts") %></h1>
<%= messages(request) %>
<table>
<% if (tiers != null) for (Iterator it = tiers.iterator(); it.hasNext();) { BilPartDiscountBean t = (BilPartDiscountBean) it.next(); %>
<tr><td><%= h(t.getTierId()) %></td><td><%= h(t.getTierQty()) %></td><td><%= h(t.getDiscountPercentAm()) %></td></tr>
<% } %>
</table>
<form method="post" action="<%= ctx %>/billing/prodInvoice/savePartsDiscount">
<input type="hidden" name="tabNum" value="10">
<p><label><%= text(l, pageName, "part", "Part id") %> <input type="text" name="buyerPartId" value="<%= h(partId) %>"></label></p>
<p><label><%= text(l, pageName, "shipFrom", "Ship from id") %> <input type="text" name="ezShipFromId" value="<%= shipFromId == null ? "-1" : h(shipFromId) %>"></label></p>
<% for (int i = 1; i <= 3; i++) { %>
<p><label><%= text(l, pageName, "quantity", "Quantity") %> <input type="text" name="tier<%= i %>"></label>
<label><%= text(l, pageName, "percent", "Discount percent") %> <input type="text" name="tierpercent<%= i %>"></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/billing/prodInvoice/viewSupplierInvoiceProfile"><%= text(l, pageName, "profile", "Invoice profile") %></a></p>
</body>
</html>
