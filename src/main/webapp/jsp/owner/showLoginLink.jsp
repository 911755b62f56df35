<%--
  A link of the login screen, new or for editing (screen /jsp/owner/showLoginLink.jsp, filled by
  OwnerPresenter.showLoginLink: uiLoginLinkId, uiLoginLinkBean). Posts to saveLoginLink.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ui.UiLoginLinkBean"
%><%@ include file="../security/common.jspf" %><%
    UiLoginLinkBean bean = (UiLoginLinkBean) request.getAttribute("uiLoginLinkBean");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= request.getContextPath() %>/owner/saveLoginLink">
<input type="hidden" name="uiLoginLinkId" value="<%= bean == null ? -1 : bean.getUiLoginLinkId() %>">
<p><label><%= text(request, "name") %> <input type="text" name="titleLink" value="<%= bean == null ? "" : html(bean.getLinkNm()) %>"></label></p>
<p><label><%= text(request, "url") %> <input type="text" name="linkUrl" value="<%= bean == null ? "" : html(bean.getLinkUrlTx()) %>"></label></p>
<p><input type="submit" value="<%= text(request, "save") %>"></p>
</form>
<p><a href="<%= request.getContextPath() %>/owner/listLoginLinks"><%= text(request, "links") %></a></p>
</body>
</html>
