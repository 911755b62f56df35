<%--
  The user's product groups (screen /jsp/parts/viewPG.jsp, ProductGroupPresenter.viewPG):
  each group with its number of parts, links to edit and copy it, a delete form, and a link to add
  one.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.productgroup.ProductGroup" %><%
    String pageName = "/jsp/productgroup/viewPG.jsp";
    Collection groups = (Collection) request.getAttribute("prodGroups");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "pgHdrNm") %></th><th><%= text(l, pageName, "pgHdrDesc") %></th><th><%= text(l, pageName, "parts") %></th><th></th><th></th></tr>
<% if (groups != null) for (Iterator i = groups.iterator(); i.hasNext(); ) { ProductGroup g = (ProductGroup) i.next(); long id = g.pgHeaderBean.getPgHeaderId(); %>
<tr><td><a href="<%= ctx %>/parts/editPG?pgHeaderId=<%= id %>"><%= v(g.pgHeaderBean.getProductGroupNm()) %></a></td>
<td><%= v(g.pgHeaderBean.getProductGroupTx()) %></td><td><%= g.pgDetail == null ? 0 : g.pgDetail.size() %></td>
<td><a href="<%= ctx %>/parts/displayPGforCopy?pgHeaderId=<%= id %>&amp;userContact=<%= v(g.pgHeaderBean.getEzUserContactId()) %>"><%= text(l, pageName, "copy") %></a></td>
<td><form method="post" action="<%= ctx %>/parts/deletePG"><input type="hidden" name="pgHeaderId" value="<%= id %>"><input type="submit" value="<%= text(l, pageName, "delete") %>"></form></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/parts/addPG"><%= text(l, pageName, "add") %></a></p>
</body></html>
