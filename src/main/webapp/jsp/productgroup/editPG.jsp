<%--
  Edit a product group (screen /jsp/parts/editPG.jsp, ProductGroupPresenter.editPG): its
  name, description, its parts (checked) and the user's available parts; posts to
  /parts/savePG.
--%><%@ include file="/jsp/buyer/common.jspf" %><%
    String pageName = "/jsp/productgroup/editPG.jsp";
    Collection partList = (Collection) request.getAttribute("existingParts");
    boolean checked = true;
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/parts/savePG">
<input type="hidden" name="pgHeaderId" value="<%= v(request.getAttribute("pgHeaderId")) %>">
<p><label><%= text(l, pageName, "pgHdrNm") %> <input name="pgHdrNm" value="<%= s(request.getAttribute("pgHdrNm")) %>"></label>
<label><%= text(l, pageName, "pgHdrDesc") %> <input name="pgHdrDesc" value="<%= s(request.getAttribute("pgHdrDesc")) %>"></label></p>
<%@ include file="/jsp/productgroup/parts.jspf" %>
<% partList = (Collection) request.getAttribute("availableParts"); checked = false; %>
<%@ include file="/jsp/productgroup/parts.jspf" %>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
<p><a href="<%= ctx %>/parts/viewPG"><%= text(l, pageName, "list") %></a></p>
</body></html>
