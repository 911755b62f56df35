<%--
  Surcharge (screen /jsp/billing/prodInvoice/addEditInvSurcharge.jsp, filled by InvoiceProfilePresenter.addEditInvSurcharge),
  posted to saveInvSurcharge.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilSurchargeProfileBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditInvSurcharge.jsp";
    BilSurchargeProfileBean b = (BilSurchargeProfileBean) request.getAttribute("bilSurchargeProfileBean");
    if (b == null) b = new BilSurchargeProfileBean();
    Long shipFromId = b.getEzShipFromId(), shipToId = b.getEzShipToId();
    String redraw = "addEditInvSurcharge";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Surcharge") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Surcharge") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/saveInvSurcharge">
<input type="hidden" name="tabNum" value="6">
<input type="hidden" name="bilsurchargeProfileId" value="<%= b.getPk() %>">
<input type="hidden" name="invSurchargeFlag" value="<%= b.getPk() == -1 ? "add" : "edit" %>">
<%@ include file="/jsp/billing/prodInvoice/parties.jspf" %>
<p><label><%= text(l, pageName, "po", "PO") %> <input type="text" name="PO" value="<%= h(b.getPoNoTx()) %>"></label></p>
<p><label><%= text(l, pageName, "amount", "Surcharge amount") %> <input type="text" name="surchargeAmt" value="<%= h(b.getSurchargeAm()) %>"></label></p>
<p><label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="comments" value="<%= h(b.getCommentTx()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/billing/prodInvoice/viewSupplierInvoiceProfile"><%= text(l, pageName, "profile", "Invoice profile") %></a></p>
</body>
</html>
