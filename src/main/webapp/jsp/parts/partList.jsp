<%--
  A buyer's parts (screen /jsp/parts/partList.jsp, PartPresenter.displayPartList): each part with
  a link to its form, and a link to add one.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean" %><%
    String pageName = "/jsp/parts/partList.jsp";
    Collection parts = (Collection) request.getAttribute("ptBuyerPartMstrBeanColl");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "buyerPartNoTx") %></th><th><%= text(l, pageName, "partDescrTx") %></th></tr>
<% if (parts != null) for (Iterator i = parts.iterator(); i.hasNext(); ) { PtBuyerPartMstrBean p = (PtBuyerPartMstrBean) i.next(); %>
<tr><td><a href="<%= ctx %>/parts/displayPartInformation?ptBuyerPartMstrId=<%= p.getPtBuyerPartMstrId() %>"><%= v(p.getBuyerPartNoTx()) %></a></td><td><%= v(p.getPartDescrTx()) %></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/parts/displayPartInformation"><%= text(l, pageName, "add") %></a></p>
</body></html>
