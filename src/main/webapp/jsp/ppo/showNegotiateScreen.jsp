<%--
  The proposal of changes to lines of a discrete purchase order (screen
  /jsp/ppo/showNegotiateScreen.jsp, PpoPresenter.showNegotiateScreen): the selected lines with
  their proposed date, quantity and price, sent as a proposed PO by /ppo/createPPOfromDPO.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.po.*, com.branerix.supplyWeb.ppo.to.PONegotiateTO"
%><%@ include file="../po/po.jspf" %><%
    String pageName = "/jsp/ppo/showNegotiateScreen.jsp";
    PONegotiateTO negotiate = (PONegotiateTO) request.getAttribute("negotiateTO");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Negotiate Purchase Order") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Negotiate Purchase Order") %> <%= negotiate == null ? "" : v(negotiate.getPoHeaderBean().getPoNoTx(), user) %></h1>
<%= messages(request, user) %>
<% if (negotiate != null) { %>
<form method="post" action="<%= ctx %>/ppo/createPPOfromDPO">
<input type="hidden" name="poHeaderId" value="<%= negotiate.getPoHeaderBean().getPoHeaderId() %>">
<table>
<tr><th><%= text(l, pageName, "line", "Line") %></th><th><%= text(l, pageName, "required", "Required") %></th>
<th><%= text(l, pageName, "quantity", "Quantity") %></th><th><%= text(l, pageName, "unitPrice", "Unit price") %></th><th><%= text(l, pageName, "comment", "Comment") %></th></tr>
<% for (Iterator i = negotiate.getLineItems().iterator(); i.hasNext();) {
       PoDetailBean d = (PoDetailBean) i.next();
       long id = d.getPoDetailId(); %>
<tr><td><%= v(d.getPoLineNoTx(), user) %><input type="hidden" name="poDetailId" value="<%= id %>">
<input type="hidden" name="lineNoTx<%= id %>" value="<%= v(d.getPoLineNoTx(), user) %>"><input type="hidden" name="buyerPartId<%= id %>" value="<%= v(d.getPtBuyerPartMstrId(), user) %>">
<input type="hidden" name="displayOnlyYn<%= id %>" value="<%= Boolean.TRUE.equals(d.getDisplayOnlyYn()) ? "Y" : "N" %>"><input type="hidden" name="parentPoDetailId<%= id %>" value="<%= v(d.getParentPoDetailId(), user) %>">
<input type="hidden" name="poScheduleNoTx<%= id %>" value="<%= v(d.getPoScheduleNoTx(), user) %>"><input type="hidden" name="poStatusId<%= id %>" value="<%= v(d.getPoStatusId(), user) %>">
<input type="hidden" name="OrderUnit<%= id %>" value="<%= v(d.getOrderUnitOfMsrTx(), user) %>"><input type="hidden" name="PriceUnit<%= id %>" value="<%= v(d.getPriceUnitOfMsrTx(), user) %>"></td>
<td><input type="text" name="reqDate<%= id %>" value="<%= v(d.getRequireDt(), user) %>"></td>
<td><input type="text" name="quantity<%= id %>" value="<%= v(d.getOrderQtyAm(), user) %>"></td>
<td><input type="text" name="price<%= id %>" value="<%= v(d.getUnitPriceAm(), user) %>"></td>
<td><input type="text" name="comment<%= id %>" value=""></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "propose", "Propose") %>"></p>
</form>
<p><a href="<%= ctx %>/po/loadPoHeader?poHeaderId=<%= negotiate.getPoHeaderBean().getPoHeaderId() %>"><%= text(l, pageName, "po", "Purchase order") %></a></p>
<% } %>
</body>
</html>
