<%--
  The transportation costs of a production invoice (screen
  /jsp/billing/prodInvoice/addEditTransportationCost.jsp, filled by
  ProdInvoicePresenter.addEditTransportationCost, opened from the invoice page): the stored shipping
  and handling fees and AETC (prodInvoiceTransCostTO), posted to saveTransCost, which stores all three;
  deleteTransCost clears them. Both lead back to the invoice page.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceTransCostTO"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/addEditTransportationCost.jsp";
    String p = ctx + "/billing/prodInvoice/";
    ProdInvoiceTransCostTO to = (ProdInvoiceTransCostTO) request.getAttribute("prodInvoiceTransCostTO");
    if (to == null) to = new ProdInvoiceTransCostTO();
    StringBuffer keys = new StringBuffer();
    String[] names = {"invoiceId", "ezFacilityId", "ezShipToId", "ezShipFromId", "invoiceIdTx", "shipperIdTx", "invoiceDtStr", "invoiceTypeCd"};
    for (int i = 0; i < names.length; i++) {
        Object v = request.getAttribute(names[i]);
        keys.append("<input type=\"hidden\" name=\"").append(names[i]).append("\" value=\"").append(v == null ? "" : h(v)).append("\">\n");
    }
    keys.append("<input type=\"hidden\" name=\"syntaxNm\" value=\"PRODINVCREATE\">\n");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Transportation costs") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Transportation costs") %></h1>
<%= messages(request) %>
<form method="post" action="<%= p %>saveTransCost"><%= keys %>
<p><label><%= text(l, pageName, "shippingFee", "Shipping fee") %> <input type="text" name="shippingFee" value="<%= to.getShippingFee() %>"></label></p>
<p><label><%= text(l, pageName, "handlingFee", "Handling fee") %> <input type="text" name="handlingFee" value="<%= to.getHandlingFee() %>"></label></p>
<p><label><%= text(l, pageName, "aetc", "AETC") %> <input type="text" name="aetcTx" value="<%= h(to.getAETC()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<form method="post" action="<%= p %>deleteTransCost"><%= keys %>
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete the transportation costs") %>"></p>
</form>
</body>
</html>
