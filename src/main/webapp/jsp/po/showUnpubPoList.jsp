<%--
  The buyer's unpublished purchase orders (screen /jsp/po/showUnpubPoList.jsp,
  UnpublishedPoPresenter.showUnpubPoList): the filter, the POs found with the forms to copy,
  delete and publish the selected ones, and the links to make a new discrete or blanket PO.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.po.PoUnpubHeaderListViewBean, com.branerix.supplyWeb.purchaseOrder.to.UnpubFilterTO"
%><%@ include file="po.jspf" %><%
    String pageName = "/jsp/po/showUnpubPoList.jsp";
    Collection list = (Collection) request.getAttribute("resultList");
    UnpubFilterTO filter = (UnpubFilterTO) request.getAttribute("filterTo");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Unpublished Purchase Orders") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Unpublished Purchase Orders") %></h1>
<%= messages(request, user) %>
<form method="post" action="<%= ctx %>/po/showUnpubPoList">
<input type="hidden" name="ezBuyerSupplierId" value="<%= filter == null ? "-1" : v(filter.getEzBuyerSupplierId(), user) %>">
<input type="hidden" name="ezFacilityId" value="<%= filter == null ? "-1" : v(filter.getEzFacilityId(), user) %>">
<input type="hidden" name="ezShipToId" value="<%= filter == null ? "-1" : v(filter.getEzShipToId(), user) %>">
<p><label><%= text(l, pageName, "type", "Type") %> <select name="ezPoTypeId"><option value="-1"><%= text(l, pageName, "all", "All") %></option>
  <option value="1"><%= text(l, pageName, "discrete", "Discrete") %></option><option value="2"><%= text(l, pageName, "blanket", "Blanket") %></option></select></label>
<label><%= text(l, pageName, "poNumber", "PO number") %> <input type="text" name="ezPoNumber" value="<%= filter == null ? "" : v(filter.getPoNumber(), user) %>"></label>
<label><%= text(l, pageName, "poDate", "PO date") %> <input type="text" name="ezPoDate" value="<%= filter == null ? "" : v(filter.getPoDate(), user) %>"></label>
<input type="submit" value="<%= text(l, pageName, "search", "Search") %>"></p>
</form>
<form method="post" action="<%= ctx %>/po/copyUnpubPoList">
<table>
<tr><th></th><th><%= text(l, pageName, "poNumber", "PO number") %></th><th><%= text(l, pageName, "poDate", "PO date") %></th>
<th><%= text(l, pageName, "supplier", "Supplier") %></th><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shipTo", "Ship-to") %></th>
<th><%= text(l, pageName, "type", "Type") %></th><th><%= text(l, pageName, "published", "Published") %></th></tr>
<% for (Iterator i = list == null ? Collections.EMPTY_LIST.iterator() : list.iterator(); i.hasNext();) { PoUnpubHeaderListViewBean h = (PoUnpubHeaderListViewBean) i.next(); %>
<tr><td><input type="checkbox" name="selectId" value="<%= h.getPoUnpubHeaderId() %>"></td>
<td><a href="<%= ctx %>/po/showUnpubPoHeader?poUnpubHeaderId=<%= h.getPoUnpubHeaderId() %>&amp;formPoTypeId=<%= h.getPoTypeId() %>"><%= v(h.getPoNoTx(), user) %></a></td>
<td><%= v(h.getPoDt(), user) %></td><td><%= v(h.getBuyerSupplierNm(), user) %></td><td><%= v(h.getFacilityNm(), user) %></td><td><%= v(h.getShipToNm(), user) %></td>
<td><%= h.getPoTypeId() != null && h.getPoTypeId().longValue() == 2 ? text(l, pageName, "blanket", "Blanket") : text(l, pageName, "discrete", "Discrete") %></td><td><%= v(h.getPublishedYn(), user) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "copy", "Copy") %>">
<input type="submit" formaction="<%= ctx %>/po/deleteUnpubPoList" value="<%= text(l, pageName, "delete", "Delete") %>">
<input type="submit" formaction="<%= ctx %>/po/publishUnpubPoList" value="<%= text(l, pageName, "publish", "Publish") %>"></p>
</form>
<p><a href="<%= ctx %>/po/showUnpubPoHeader?poUnpubHeaderId=-1&amp;formPoTypeId=1"><%= text(l, pageName, "newDiscrete", "New discrete PO") %></a>
<a href="<%= ctx %>/po/showUnpubPoHeader?poUnpubHeaderId=-1&amp;formPoTypeId=2"><%= text(l, pageName, "newBlanket", "New blanket PO") %></a>
<a href="<%= ctx %>/account/menu"><%= text(l, pageName, "menu", "Menu") %></a></p>
</body>
</html>
