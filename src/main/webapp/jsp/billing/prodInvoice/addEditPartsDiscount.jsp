<%--
  The quantity discounts of a part (screen /jsp/billing/prodInvoice/addEditPartsDiscount.jsp, filled
  by InvoiceProfilePresenter.addEditPartsDiscount), posted to savePartsDiscount: the part and the
  ship-from chosen by name (for a part without tiers, for which the presenter gives no lists, those the
  profile page's link names), and the tiers the presenter gives (the stored ones filled in) of
  quantity and discount percent; a tier left empty is taken off.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilPartDiscountBean, com.zalvoto.supplyWeb.dao.bil.BilBuyerSupplierPartViewBean, com.zalvoto.supplyWeb.dao.ez.EzShipFromBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditPartsDiscount.jsp";
    Collection tiers = (Collection) request.getAttribute("billPartDiscountColl");
    if (tiers == null) {
        tiers = new java.util.ArrayList();
        for (long i = 1; i <= 5; i++) { BilPartDiscountBean t = new BilPartDiscountBean(); t.setTierId(new Long(i)); tiers.add(t); }
    }
    Object partId = request.getAttribute("buyerPartId"), shipFromId = request.getAttribute("ezShipFromId");
    Collection parts = (Collection) request.getAttribute("ptBuyerPartMstrColl");
    Collection shipFroms = (Collection) request.getAttribute("ezShipFromColl");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Part discounts") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Part discounts") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/savePartsDiscount">
<input type="hidden" name="tabNum" value="10">
<% if (parts == null || shipFroms == null) { %>
<input type="hidden" name="buyerPartId" value="<%= h(partId) %>"><input type="hidden" name="ezShipFromId" value="<%= h(shipFromId) %>">
<p><%= text(l, pageName, "part", "Part") %> <%= h(request.getAttribute("buyerPartDetail")) %></p>
<p><%= text(l, pageName, "shipFrom", "Ship from") %> <%= h(request.getAttribute("shipFromDetail")) %></p>
<% } else { %>
<p><label><%= text(l, pageName, "part", "Part") %> <select name="buyerPartId">
<% for (Iterator it = parts.iterator(); it.hasNext();) { BilBuyerSupplierPartViewBean part = (BilBuyerSupplierPartViewBean) it.next(); %>
<option value="<%= part.getPtBuyerPartMstrId() %>"<%= part.getPtBuyerPartMstrId().equals(partId) ? " selected" : "" %>><%= h(part.getBuyerPartNoTx()) %> <%= h(part.getBuyerPartDescrTx()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "shipFrom", "Ship from") %> <select name="ezShipFromId">
<% for (Iterator it = shipFroms.iterator(); it.hasNext();) { EzShipFromBean sf = (EzShipFromBean) it.next(); %>
<option value="<%= sf.getPk() %>"<%= new Long(sf.getPk()).equals(shipFromId) ? " selected" : "" %>><%= h(sf.getShipFromNm()) %></option>
<% } %></select></label></p>
<% } %>
<% for (Iterator it = tiers.iterator(); it.hasNext();) { BilPartDiscountBean t = (BilPartDiscountBean) it.next(); %>
<p><label><%= text(l, pageName, "quantity", "Quantity") %> <input type="text" name="tier<%= t.getTierId() %>" value="<%= h(t.getTierQty()) %>"></label>
<label><%= text(l, pageName, "percent", "Discount percent") %> <input type="text" name="tierpercent<%= t.getTierId() %>" value="<%= h(t.getDiscountPercentAm()) %>"></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/billing/prodInvoice/viewSupplierInvoiceProfile?buyerPartId=<%= h(partId) %>&amp;ezShipFromId=<%= h(shipFromId) %>"><%= text(l, pageName, "profile", "Invoice profile") %></a></p>
</body>
</html>
