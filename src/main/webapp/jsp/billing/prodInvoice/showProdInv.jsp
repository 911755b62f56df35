<%--
  A production invoice (screen /jsp/billing/prodInvoice/showProdInv.jsp, filled by
  ProdInvoicePresenter.showProdInv): the invoice the builder made (content), its line items; for
  the supplier their links to their page and one to add a line, and the forms that add
  a surcharge, a discount and a note and its link to its transportation costs (supplier; the invoice's own links
  open its taxes and the tax page, which offers the tax codes by name), publish and delete it; for
  the buyer the form that accepts or rejects it.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/showProdInv.jsp";
    String p = ctx + "/billing/prodInvoice/";
    Object content = request.getAttribute("content");
    StringBuffer keys = new StringBuffer();
    String[] names = {"invoiceId", "ezFacilityId", "ezShipToId", "ezShipFromId", "invoiceIdTx", "shipperIdTx", "invoiceDtStr", "invoiceTypeCd"};
    for (int i = 0; i < names.length; i++) {
        Object v = request.getAttribute(names[i]);
        keys.append("<input type=\"hidden\" name=\"").append(names[i]).append("\" value=\"").append(v == null ? "" : v).append("\">\n");
    }
    keys.append("<input type=\"hidden\" name=\"syntaxNm\" value=\"PRODINVCREATE\">\n");
    String lineKeys = "&amp;ezFacilityId=" + h(request.getAttribute("ezFacilityId")) + "&amp;ezShipToId=" + h(request.getAttribute("ezShipToId"))
        + "&amp;ezShipFromId=" + h(request.getAttribute("ezShipFromId")) + "&amp;invoiceTypeCd=" + h(request.getAttribute("invoiceTypeCd"));
    StringBuffer headerKeys = new StringBuffer();
    for (int i = 4; i < 7; i++) {
        headerKeys.append("&amp;").append(names[i]).append('=').append(h(java.net.URLEncoder.encode(request.getAttribute(names[i]) == null ? "" : "" + request.getAttribute(names[i]), "UTF-8")));
    }
    Collection lines = (Collection) request.getAttribute("prodInvoiceLineItemTOCollection");
    Object invoiceId = request.getAttribute("invoiceId");
    boolean supplier = com.zalvoto.supplyWeb.securityvalidate.account.UserUtil.isSupplier((User) session.getAttribute("user"));
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Production invoice") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Production invoice") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
<h2><%= text(l, pageName, "lines", "Line items") %></h2>
<table>
<% if (lines != null) for (Iterator it = lines.iterator(); it.hasNext();) {
     com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceLineItemTO li = (com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceLineItemTO) it.next(); %>
<tr><td><% if (supplier) { %><a href="<%= p %>addEditLineItem?invoiceId=<%= invoiceId %>&amp;bilProdInvoiceLiId=<%= li.getBilProdInvoiceLiId() %><%= lineKeys %>"><%= h(li.getCustomerPart()) %></a><% } else { %><%= h(li.getCustomerPart()) %><% } %></td>
<td><%= h(li.getItemDescrTx()) %></td><td><%= h(li.getPONumber()) %></td><td><%= h(li.getLineItemQty()) %></td><td><%= h(li.getUnitPrice()) %></td><td><%= h(li.getLineItemTotal()) %></td></tr>
<% } %>
</table>
<% if (supplier) { %>
<p><a href="<%= p %>addEditLineItem?invoiceId=<%= invoiceId == null ? "" : invoiceId %><%= lineKeys %>"><%= text(l, pageName, "addLine", "Add a line item") %></a></p>
<h2><%= text(l, pageName, "surcharge", "Add a surcharge") %></h2>
<form method="post" action="<%= p %>saveInvoiceSurcharge"><%= keys %>
<p><label><%= text(l, pageName, "amount", "Amount") %> <input type="text" name="surchargeAmount"></label></p>
<p><label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="commentsTx"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<h2><%= text(l, pageName, "discount", "Add a discount") %></h2>
<form method="post" action="<%= p %>saveInvoiceDiscount"><%= keys %>
<p><label><%= text(l, pageName, "discountType", "Discount type") %> <select name="discountType">
<option value="1"><%= text(l, pageName, "percent", "Percent") %></option><option value="2"><%= text(l, pageName, "flat", "Net amount") %></option></select></label></p>
<p><label><%= text(l, pageName, "amount", "Amount") %> <input type="text" name="amount"></label></p>
<p><label><%= text(l, pageName, "netDiscAmt", "Net discount") %> <input type="text" name="netDiscAmt"></label></p>
<p><label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="commentsTx"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= p %>addEditTransportationCost?invoiceId=<%= invoiceId == null ? "" : invoiceId %><%= lineKeys %><%= headerKeys %>"><%= text(l, pageName, "transport", "Transportation costs") %></a></p>
<h2><%= text(l, pageName, "note", "Note to the customer") %></h2>
<form method="post" action="<%= p %>saveSupplierNote"><%= keys %>
<p><label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="commentsTx"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<form method="post" action="<%= p %>publishInvoice"><input type="hidden" name="prodInvId" value="<%= invoiceId == null ? "" : invoiceId %>">
<p><input type="submit" value="<%= text(l, pageName, "publish", "Publish") %>"></p>
</form>
<form method="post" action="<%= p %>deleteInvoice"><input type="hidden" name="prodInvId" value="<%= invoiceId == null ? "" : invoiceId %>">
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>
<% } else { %>
<h2><%= text(l, pageName, "customer", "Accept or reject") %></h2>
<form method="post" action="<%= p %>acceptRejectInvoiceMnt"><%= keys %>
<input type="hidden" name="userTypeFlag" value="2">
<p><label><%= text(l, pageName, "customerNote", "Note") %> <input type="text" name="customerNote"></label></p>
<p><label><input type="radio" name="customerAction" value="accept"> <%= text(l, pageName, "accept", "Accept") %></label>
<label><input type="radio" name="customerAction" value="reject"> <%= text(l, pageName, "reject", "Reject") %></label></p>
<p><input type="submit" value="<%= text(l, pageName, "send", "Send") %>"></p>
</form>
<% } %>
<p><a href="<%= p %>showProdInvoiceMaintList"><%= text(l, pageName, "list", "Production invoices") %></a></p>
</body>
</html>
