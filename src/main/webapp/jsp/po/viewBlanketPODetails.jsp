<%--
  One blanket purchase order line (screen /jsp/po/viewBlanketPODetails.jsp,
  BlanketPOPresenter.viewBlanketPODetails): the line, its prices and levels.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.po.*"
%><%@ include file="po.jspf" %><%
    String pageName = "/jsp/po/viewBlanketPODetails.jsp";
    PoBlanketInfoViewBean info = (PoBlanketInfoViewBean) request.getAttribute("poBlanketInfoViewBean");
    PoBlanketDetailViewBean d = (PoBlanketDetailViewBean) request.getAttribute("poBlanketDetailViewBean");
    Collection prices = (Collection) request.getAttribute("poBlanketPriceBeanColl");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Blanket Purchase Order Line") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Blanket Purchase Order Line") %></h1>
<%= messages(request, user) %>
<% if (info != null && d != null) { %>
<table>
<tr><th><%= text(l, pageName, "poNumber", "PO number") %></th><td><%= v(info.getPoNoTx(), user) %></td></tr>
<tr><th><%= text(l, pageName, "buyerPart", "Buyer part") %></th><td><%= v(d.getBuyerPartNoTx(), user) %> <%= v(d.getPartDescrTx(), user) %></td></tr>
<tr><th><%= text(l, pageName, "supplierPart", "Supplier part") %></th><td><%= v(d.getSupplierPartNoTx(), user) %></td></tr>
<tr><th><%= text(l, pageName, "contractQuantity", "Contract quantity") %></th><td><%= v(d.getContractQuantityAm(), user) %> <%= v(d.getOrderUnitOfMsrTx(), user) %></td></tr>
<tr><th><%= text(l, pageName, "dock", "Dock") %></th><td><%= v(d.getDockTx(), user) %></td></tr>
<tr><th><%= text(l, pageName, "status", "Status") %></th><td><%= d.getStatusTxTcd() == null ? "" : v(TcdHolder.getText(d.getStatusTxTcd().longValue(), user.getLocale()), user) %></td></tr>
</table>
<table>
<tr><th><%= text(l, pageName, "unitPrice", "Unit price") %></th><th><%= text(l, pageName, "effective", "Effective") %></th><th><%= text(l, pageName, "expires", "Expires") %></th></tr>
<% for (Iterator i = prices == null ? Collections.EMPTY_LIST.iterator() : prices.iterator(); i.hasNext();) { PoBlanketPriceBean p = (PoBlanketPriceBean) i.next(); %>
<tr><td><%= v(p.getUnitPriceAm(), user) %></td><td><%= v(p.getEffectiveDt(), user) %></td><td><%= v(p.getExpirationDt(), user) %></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/po/viewBlanketPOHeader?poBlanketHeaderId=<%= info.getPoBlanketHeaderId() %>"><%= text(l, pageName, "po", "Blanket purchase order") %></a></p>
<% } %>
</body>
</html>
