<%--
  One blanket purchase order (screen /jsp/po/viewBlanketPOHeader.jsp,
  BlanketPOPresenter.viewBlanketPOHeader): the header and its lines with today's price.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.po.*, com.zalvoto.supplyWeb.po.BlanketPOLineItemWrapperObject"
%><%@ include file="po.jspf" %><%
    String pageName = "/jsp/po/viewBlanketPOHeader.jsp";
    PoBlanketInfoViewBean info = (PoBlanketInfoViewBean) request.getAttribute("poBlanketInfoViewBean");
    PoBlanketHeaderBean h = (PoBlanketHeaderBean) request.getAttribute("poBlanketHeaderBean");
    Collection lines = (Collection) request.getAttribute("blanketPoLineItemWOColl");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Blanket Purchase Order") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Blanket Purchase Order") %> <%= info == null ? "" : v(info.getPoNoTx(), user) %></h1>
<%= messages(request, user) %>
<% if (info != null && h != null) { %>
<table>
<tr><th><%= text(l, pageName, "supplier", "Supplier") %></th><td><%= v(info.getBuyerSupplierNm(), user) %></td></tr>
<tr><th><%= text(l, pageName, "facility", "Facility") %></th><td><%= v(info.getFacilityNm(), user) %></td></tr>
<tr><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><td><%= v(info.getShipToNm(), user) %></td></tr>
<tr><th><%= text(l, pageName, "poDate", "PO date") %></th><td><%= v(info.getPoDt(), user) %></td></tr>
<tr><th><%= text(l, pageName, "contract", "Contract") %></th><td><%= v(h.getContractNoTx(), user) %></td></tr>
<tr><th><%= text(l, pageName, "period", "Valid") %></th><td><%= v(h.getStartDt(), user) %> - <%= v(h.getEndDt(), user) %></td></tr>
</table>
<table>
<tr><th><%= text(l, pageName, "line", "Line") %></th><th><%= text(l, pageName, "buyerPart", "Buyer part") %></th>
<th><%= text(l, pageName, "dock", "Dock") %></th><th><%= text(l, pageName, "unitPrice", "Unit price") %></th></tr>
<% for (Iterator i = lines == null ? Collections.EMPTY_LIST.iterator() : lines.iterator(); i.hasNext();) {
       BlanketPOLineItemWrapperObject w = (BlanketPOLineItemWrapperObject) i.next();
       PoBlanketDetailListViewBean d = w.poBlanketDetailListViewBean; %>
<tr><td><a href="<%= ctx %>/po/viewBlanketPODetails?poBlanketHeaderId=<%= info.getPoBlanketHeaderId() %>&amp;poBlanketDetailId=<%= d.getPoBlanketDetailId() %>"><%= v(d.getPoLineNoTx(), user) %></a></td>
<td><%= v(d.getBuyerPartNoTx(), user) %></td><td><%= v(d.getDockTx(), user) %></td><td><%= v(w.unitPrice, user) %></td></tr>
<% } %>
</table>
<% } %>
<p><a href="<%= ctx %>/po/listBlanketPOs?ezBuyerSupplierId=-1&amp;ezFacilityId=-1&amp;ezShipToId=-1"><%= text(l, pageName, "list", "Blanket purchase orders") %></a></p>
</body>
</html>
