<%--
  Invoice taxes (screen /jsp/billing/prodInvoice/addEditInvTax.jsp, filled by InvoiceProfilePresenter.addEditInvTax),
  posted to saveInvTax.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilTaxProfileBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditInvTax.jsp";
    BilTaxProfileBean b = (BilTaxProfileBean) request.getAttribute("bilTaxProfileBean");
    if (b == null) b = new BilTaxProfileBean();
    Long shipFromId = b.getEzShipFromId(), shipToId = b.getEzShipToId();
    String redraw = "addEditInvTax";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Invoice taxes") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Invoice taxes") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/saveInvTax">
<input type="hidden" name="tabNum" value="7">
<input type="hidden" name="bilTaxProfileId" value="<%= b.getPk() %>">
<input type="hidden" name="invTaxProfileFlag" value="<%= b.getPk() == -1 ? "add" : "edit" %>">
<%@ include file="/jsp/billing/prodInvoice/parties.jspf" %>
<input type="hidden" name="taxId1" value="0">
<p><label><%= text(l, pageName, "taxCode", "Tax code") %> <select name="taxCode1">
<% Collection codes = (Collection) request.getAttribute("validTaxCodesColl"); if (codes != null) for (Iterator it = codes.iterator(); it.hasNext();) {
     com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean c = (com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean) it.next(); %>
<option value="<%= c.getPk() %>"><%= h(c.getTaxCodeIdTx()) %> <%= h(c.getTaxPercentAm()) %></option>
<% } %></select></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/billing/prodInvoice/viewSupplierInvoiceProfile"><%= text(l, pageName, "profile", "Invoice profile") %></a></p>
</body>
</html>
