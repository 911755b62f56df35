<%--
  The owner's list of buyer characteristics (screen /jsp/account/listBuyerChars.jsp,
  BuyerCharsPresenter.listBuyerChars): each with the number of buyers and facilities using it,
  links to edit and copy it, a delete form for unused ones, and a link to add one.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean" %><%
    String pageName = "/jsp/account/listBuyerChars.jsp";
    Collection list = (Collection) request.getAttribute("buyerCharsList");
    Map usage = (Map) request.getAttribute("bcUsageCount");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "buyerCharNm") %></th><th><%= text(l, pageName, "usage") %></th><th></th><th></th></tr>
<% if (list != null) for (Iterator i = list.iterator(); i.hasNext(); ) { EzBuyerCharsBean c = (EzBuyerCharsBean) i.next(); Object used = usage.get(new Long(c.getPk())); %>
<tr><td><a href="<%= ctx %>/account/getBuyerChars?ezBuyerCharId=<%= c.getEzBuyerCharsId() %>"><%= v(c.getBuyerCharsNm()) %></a></td><td><%= v(used) %></td>
<td><form method="post" action="<%= ctx %>/account/copyBuyerChars"><input type="hidden" name="ezBuyerCharId" value="<%= c.getEzBuyerCharsId() %>"><input type="submit" value="<%= text(l, pageName, "copy") %>"></form></td>
<td><% if (new Long(0).equals(used)) { %><form method="post" action="<%= ctx %>/account/deleteBuyerChars"><input type="hidden" name="ezBuyerCharId" value="<%= c.getEzBuyerCharsId() %>"><input type="submit" value="<%= text(l, pageName, "delete") %>"></form><% } %></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/account/addBuyerChars?ezBuyerCharId=-1"><%= text(l, pageName, "add") %></a></p>
</body></html>
