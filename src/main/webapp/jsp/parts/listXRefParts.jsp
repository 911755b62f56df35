<%--
  A supplier's part cross-references with its buyer (screen /jsp/parts/listXRefParts.jsp,
  PartPresenter.listXRefParts): each buyer part with the supplier's part, linked to its form.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.part.PartView, com.zalvoto.supplyWeb.dao.pt.PtPartViewBean" %><%
    String pageName = "/jsp/parts/listXRefParts.jsp";
    Collection parts = (Collection) request.getAttribute("partList");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "buyerPartNoTx") %></th><th><%= text(l, pageName, "partDescrTx") %></th><th><%= text(l, pageName, "partNo") %></th></tr>
<% if (parts != null) for (Iterator i = parts.iterator(); i.hasNext(); ) { PtPartViewBean p = ((PartView) i.next()).partViewBean; %>
<tr><td><a href="<%= ctx %>/parts/getXRefPart?xrefID=<%= v(p.getPtPartXrefId()) %>&amp;buyerPartID=<%= v(p.getPtBuyerPartMstrId()) %>&amp;supplierPartID=<%= p.getPtSupplierPartMstrId() == null ? "-1" : v(p.getPtSupplierPartMstrId()) %>"><%= v(p.getBpBuyerPartNoTx()) %></a></td>
<td><%= v(p.getBpPartDescrTx()) %></td><td><%= v(p.getSpSupplierPartNoTx()) %></td></tr>
<% } %>
</table>
</body></html>
