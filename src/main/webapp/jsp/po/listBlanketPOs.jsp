<%--
  The blanket purchase order list (screen /jsp/po/listBlanketPOs.jsp,
  BlanketPOPresenter.listBlanketPOs): the filter (ids of -1: any) and the blanket POs found.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.po.PoBlanketListViewBean"
%><%@ include file="po.jspf" %><%
    String pageName = "/jsp/po/listBlanketPOs.jsp";
    Collection list = (Collection) request.getAttribute("poBlanketListViewBeanColl");
    String[] ids = {"ezBuyerSupplierId", "ezFacilityId", "ezShipToId"};
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Blanket Purchase Orders") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Blanket Purchase Orders") %></h1>
<%= messages(request, user) %>
<form method="post" action="<%= ctx %>/po/listBlanketPOs">
<% for (int i = 0; i < ids.length; i++) { Object id = request.getAttribute(ids[i]); %>
<input type="hidden" name="<%= ids[i] %>" value="<%= id == null ? "-1" : v(id, user) %>">
<% } %>
<p><label><%= text(l, pageName, "poNumber", "PO number") %> <input type="text" name="bpoNumber" value="<%= v(request.getAttribute("poNumber"), user) %>"></label>
<label><%= text(l, pageName, "from", "From") %> <input type="text" name="blanketPOStartDate" value="<%= v(request.getAttribute("blanketPOStartDate"), user) %>"></label>
<label><%= text(l, pageName, "to", "To") %> <input type="text" name="blanketPOEndDate" value="<%= v(request.getAttribute("blanketPOEndDate"), user) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "search", "Search") %>"></p>
</form>
<table>
<tr><th><%= text(l, pageName, "poNumber", "PO number") %></th><th><%= text(l, pageName, "poDate", "PO date") %></th>
<th><%= text(l, pageName, "supplier", "Supplier") %></th><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shipTo", "Ship-to") %></th></tr>
<% for (Iterator i = list == null ? Collections.EMPTY_LIST.iterator() : list.iterator(); i.hasNext();) { PoBlanketListViewBean b = (PoBlanketListViewBean) i.next(); %>
<tr><td><a href="<%= ctx %>/po/viewBlanketPOHeader?poBlanketHeaderId=<%= b.getPoBlanketHeaderId() %>"><%= v(b.getPoNoTx(), user) %></a></td>
<td><%= v(b.getPoDt(), user) %></td><td><%= v(b.getBuyerSupplierNm(), user) %></td><td><%= v(b.getFacilityNm(), user) %></td><td><%= v(b.getShipToNm(), user) %></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/account/menu"><%= text(l, pageName, "menu", "Menu") %></a></p>
</body>
</html>
