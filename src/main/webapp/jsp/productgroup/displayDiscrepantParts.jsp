<%--
  Parts of a copy that belong to another group already (screen
  /jsp/productgroup/displayDiscrepantParts.jsp, ProductGroupPresenter.displayDiscrepantParts): for
  each, the group that is to keep it; posts to /parts/saveCopy.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.productgroup.*" %><%
    String pageName = "/jsp/productgroup/displayDiscrepantParts.jsp";
    Collection groups = (Collection) request.getAttribute("discrepantColl");
    String[] selected = (String[]) request.getAttribute("selectedParts");
    String name = s(request.getAttribute("pgHdrNm"));
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/parts/saveCopy">
<input type="hidden" name="pgHdrNm" value="<%= name %>"><input type="hidden" name="pgHdrDesc" value="<%= s(request.getAttribute("pgHdrDesc")) %>">
<% if (selected != null) for (int i = 0; i < selected.length; i++) { %><input type="hidden" name="selectedpartseq" value="<%= v(selected[i]) %>"><% } %>
<table>
<tr><th><%= text(l, pageName, "part") %></th><th><%= text(l, pageName, "keepIn") %></th></tr>
<% if (groups != null) for (Iterator i = groups.iterator(); i.hasNext(); ) { ProductGroup g = (ProductGroup) i.next();
     for (Iterator j = g.pgDetail.iterator(); j.hasNext(); ) { PgDetail d = (PgDetail) j.next(); String seq = String.valueOf(d.pgDetailBean.getPtBuyerPartMstrId()); %>
<tr><td><input type="hidden" name="descrepantpartseq" value="<%= seq %>"><%= d.partViewBean == null ? seq : v(d.partViewBean.getBpBuyerPartNoTx()) %></td>
<td><label><input type="radio" name="<%= seq %>" value="<%= v(g.pgHeaderBean.getProductGroupNm()) %>" checked> <%= v(g.pgHeaderBean.getProductGroupNm()) %></label>
<label><input type="radio" name="<%= seq %>" value="<%= name %>"> <%= name %></label></td></tr>
<% } } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
</body></html>
