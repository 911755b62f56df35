<%--
  Discount (screen /jsp/billing/prodInvoice/addEditInvDiscount.jsp, filled by InvoiceProfilePresenter.addEditInvDiscount),
  posted to saveInvDiscount.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilDiscountProfileBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditInvDiscount.jsp";
    BilDiscountProfileBean b = (BilDiscountProfileBean) request.getAttribute("bilDiscountProfileBean");
    if (b == null) b = new BilDiscountProfileBean();
    Long shipFromId = b.getEzShipFromId(), shipToId = b.getEzShipToId();
    String redraw = "addEditInvDiscount";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Discount") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Discount") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/saveInvDiscount">
<input type="hidden" name="tabNum" value="5">
<input type="hidden" name="bildiscountProfileId" value="<%= b.getPk() %>">
<input type="hidden" name="invDiscountFlag" value="<%= b.getPk() == -1 ? "add" : "edit" %>">
<%@ include file="/jsp/billing/prodInvoice/parties.jspf" %>
<p><label><%= text(l, pageName, "po", "PO") %> <input type="text" name="PO" value="<%= h(b.getPoNoTx()) %>"></label></p>
<p><label><%= text(l, pageName, "percent", "Discount percent") %> <input type="text" name="invoiceDiscountPct" value="<%= h(b.getDiscountPercentAm()) %>"></label></p>
<p><label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="comments" value="<%= h(b.getCommentTx()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/billing/prodInvoice/viewSupplierInvoiceProfile"><%= text(l, pageName, "profile", "Invoice profile") %></a></p>
</body>
</html>
