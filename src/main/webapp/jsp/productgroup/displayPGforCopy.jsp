<%--
  Copy a product group (screen /jsp/parts/displayPGforCopy.jsp,
  ProductGroupPresenter.displayPGforCopy): the user and group to copy from, the parts of that
  group, and the new group's name; posts to /parts/copyPG.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.EzUserContactBean, com.zalvoto.supplyWeb.dao.pg.PgHeaderBean" %><%
    String pageName = "/jsp/productgroup/displayPGforCopy.jsp";
    Collection users = (Collection) request.getAttribute("userContactBeans");
    Collection headers = (Collection) request.getAttribute("productHdrBeans");
    Collection partList = (Collection) request.getAttribute("availableParts");
    boolean checked = true;
    String userContact = String.valueOf(request.getAttribute("ezUserContactId"));
    String pgHeaderId = String.valueOf(request.getAttribute("pgHeaderId"));
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="get" action="<%= ctx %>/parts/displayPGforCopy">
<p><label><%= text(l, pageName, "userContact") %> <select name="userContact">
<% if (users != null) for (Iterator i = users.iterator(); i.hasNext(); ) { EzUserContactBean u = (EzUserContactBean) i.next(); %>
<option value="<%= u.getEzUserContactId() %>"<%= String.valueOf(u.getEzUserContactId()).equals(userContact) ? " selected" : "" %>><%= v(u.getUserNm()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "pgHeaderId") %> <select name="pgHeaderId">
<% if (headers != null) for (Iterator i = headers.iterator(); i.hasNext(); ) { PgHeaderBean h = (PgHeaderBean) i.next(); %>
<option value="<%= h.getPgHeaderId() %>"<%= String.valueOf(h.getPgHeaderId()).equals(pgHeaderId) ? " selected" : "" %>><%= v(h.getProductGroupNm()) %></option>
<% } %></select></label> <input type="submit" value="<%= text(l, pageName, "show") %>"></p>
</form>
<form method="post" action="<%= ctx %>/parts/copyPG">
<p><label><%= text(l, pageName, "pgHdrNm") %> <input name="pgHdrNm"></label>
<label><%= text(l, pageName, "pgHdrDesc") %> <input name="pgHdrDesc"></label></p>
<%@ include file="/jsp/productgroup/parts.jspf" %>
<p><input type="submit" value="<%= text(l, pageName, "copy") %>"></p>
</form>
<p><a href="<%= ctx %>/parts/viewPG"><%= text(l, pageName, "list") %></a></p>
</body></html>
