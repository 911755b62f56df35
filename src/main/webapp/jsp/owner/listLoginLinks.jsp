<%--
  The links of the login screen (screen /jsp/owner/listLoginLinks.jsp, filled by
  OwnerPresenter.listLoginLinks: uiLoginLinkBeanColl). Leads to a link, new or for editing, and
  deletes the checked ones (deleteLoginLinks).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ui.UiLoginLinkBean"
%><%@ include file="../security/common.jspf" %><%
    Collection links = (Collection) request.getAttribute("uiLoginLinkBeanColl");
    String base = request.getContextPath() + "/owner/";
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<p><a href="<%= base %>showLoginLink?uiLoginLinkId=-1"><%= text(request, "add") %></a></p>
<form method="post" action="<%= base %>deleteLoginLinks">
<table>
<tr><th></th><th><%= text(request, "name") %></th><th><%= text(request, "url") %></th></tr>
<% for (Iterator it = links == null ? null : links.iterator(); it != null && it.hasNext();) {
       UiLoginLinkBean l = (UiLoginLinkBean) it.next(); %>
<tr><td><input type="checkbox" name="deleteLinks" value="<%= l.getUiLoginLinkId() %>"></td>
<td><a href="<%= base %>showLoginLink?uiLoginLinkId=<%= l.getUiLoginLinkId() %>"><%= html(l.getLinkNm()) %></a></td>
<td><%= html(l.getLinkUrlTx()) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(request, "delete") %>"></p>
</form>
</body>
</html>
