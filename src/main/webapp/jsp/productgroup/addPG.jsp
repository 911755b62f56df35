<%--
  A new product group (screen /jsp/parts/addPG.jsp, ProductGroupPresenter.addPG): its name,
  description and parts from the user's available parts; posts to /parts/createPG.
--%><%@ include file="/jsp/buyer/common.jspf" %><%
    String pageName = "/jsp/productgroup/addPG.jsp";
    Collection partList = (Collection) request.getAttribute("availableParts");
    boolean checked = false;
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/parts/createPG">
<p><label><%= text(l, pageName, "pgHdrNm") %> <input name="pgHdrNm"></label>
<label><%= text(l, pageName, "pgHdrDesc") %> <input name="pgHdrDesc"></label></p>
<%@ include file="/jsp/productgroup/parts.jspf" %>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
<p><a href="<%= ctx %>/parts/viewPG"><%= text(l, pageName, "list") %></a></p>
</body></html>
