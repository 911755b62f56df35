<%--
  One purchase order (screen /jsp/po/viewPO.jsp, POEditPresenter.viewPO): the header, its lines
  with links to each line, the forms to accept or reject all pending lines and to negotiate
  the negotiable ones (a proposed PO).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.po.*, com.zalvoto.supplyWeb.po.PoViewPartDescr"
%><%@ include file="po.jspf" %><%
    String pageName = "/jsp/po/viewPO.jsp";
    PoHeaderBean h = (PoHeaderBean) request.getAttribute("poHeaderBean");
    List details = new ArrayList((Collection) (request.getAttribute("poDetailList") == null ? Collections.EMPTY_LIST : request.getAttribute("poDetailList")));
    List parts = new ArrayList((Collection) (request.getAttribute("partDescrList") == null ? Collections.EMPTY_LIST : request.getAttribute("partDescrList")));
    HashMap statusHm = (HashMap) request.getAttribute("poStatusHm");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Purchase Order") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Purchase Order") %> <%= h == null ? "" : v(h.getPoNoTx(), user) %></h1>
<%= messages(request, user) %>
<% if (h != null) { %>
<table>
<tr><th><%= text(l, pageName, "poDate", "PO date") %></th><td><%= v(h.getPoDt(), user) %></td></tr>
<tr><th><%= text(l, pageName, "contact", "Contact") %></th><td><%= v(h.getContactNameTx(), user) %></td></tr>
<tr><th><%= text(l, pageName, "total", "Total") %></th><td><%= v(request.getAttribute("currencySymbol"), user) %> <%= v(h.getTotalCostAm(), user) %></td></tr>
<tr><th><%= text(l, pageName, "closed", "Closed") %></th><td><%= v(h.getClosedYn(), user) %></td></tr>
<tr><th><%= text(l, pageName, "ppo", "Proposed PO") %></th><td><%= v(request.getAttribute("ppoNoTx"), user) %></td></tr>
</table>
<table>
<tr><th><%= text(l, pageName, "line", "Line") %></th><th><%= text(l, pageName, "buyerPart", "Buyer part") %></th>
<th><%= text(l, pageName, "supplierPart", "Supplier part") %></th><th><%= text(l, pageName, "quantity", "Quantity") %></th>
<th><%= text(l, pageName, "unitPrice", "Unit price") %></th><th><%= text(l, pageName, "required", "Required") %></th>
<th><%= text(l, pageName, "status", "Status") %></th><th><%= text(l, pageName, "shipped", "Shipped") %></th>
<th><%= text(l, pageName, "backorder", "Backorder") %></th></tr>
<% for (int i = 0; i < details.size(); i++) {
       PoDetailBean d = (PoDetailBean) details.get(i);
       PoViewPartDescr p = i < parts.size() ? (PoViewPartDescr) parts.get(i) : null; %>
<tr><td><a href="<%= ctx %>/po/loadPoDetails?poHeaderId=<%= h.getPoHeaderId() %>&amp;poDetailId=<%= d.getPoDetailId() %>"><%= v(d.getPoLineNoTx(), user) %></a></td>
<td><%= p == null ? "" : v(p.getBuyerPartDescr(), user) %></td><td><%= p == null ? "" : v(p.getSupplierPartDescr(), user) %></td>
<td><%= v(d.getOrderQtyAm(), user) %></td><td><%= v(d.getUnitPriceAm(), user) %></td><td><%= v(d.getRequireDt(), user) %></td>
<td><%= status(d.getPoStatusId(), statusHm, user) %></td><td><%= p == null ? "" : v(new Double(p.getShippedQty()), user) %></td>
<td><%= v(d.getBackorderQtyAm(), user) %> <%= v(d.getBackorderDt(), user) %></td></tr>
<% } %>
</table>
<% if (Boolean.TRUE.equals(request.getAttribute("negotiateAll"))) { %>
<form method="post" action="<%= ctx %>/ppo/showNegotiateScreen"><input type="hidden" name="poHeaderId" value="<%= h.getPoHeaderId() %>">
<% for (int i = 0; i < parts.size(); i++) { PoViewPartDescr p = (PoViewPartDescr) parts.get(i); %>
<input type="hidden" name="dtlId" value="<%= p.getPoDetailId() %>"><input type="hidden" name="shipQty<%= p.getPoDetailId() %>" value="<%= p.getShippedQty() %>">
<% if (Boolean.TRUE.equals(p.getNegotiateYN())) { %><label><input type="checkbox" name="selectedDtlId" value="<%= p.getPoDetailId() %>"> <%= v(((PoDetailBean) details.get(i)).getPoLineNoTx(), user) %></label><% } %>
<% } %>
<input type="submit" value="<%= text(l, pageName, "negotiate", "Negotiate") %>"></form>
<% } %>
<% if (!Boolean.TRUE.equals(request.getAttribute("viewOnly"))) { %>
<form method="post" action="<%= ctx %>/po/acceptAllPoDetails"><input type="hidden" name="poHeaderId" value="<%= h.getPoHeaderId() %>">
<input type="submit" value="<%= text(l, pageName, "acceptAll", "Accept all") %>"></form>
<form method="post" action="<%= ctx %>/po/rejectAllPoDetails"><input type="hidden" name="poHeaderId" value="<%= h.getPoHeaderId() %>">
<input type="submit" value="<%= text(l, pageName, "rejectAll", "Reject all") %>"></form>
<% } %>
<% } %>
<p><a href="<%= ctx %>/po/listPoHeader"><%= text(l, pageName, "list", "Purchase orders") %></a></p>
</body>
</html>
