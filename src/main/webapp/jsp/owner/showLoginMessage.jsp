<%--
  A message of the login screen, new or for editing (screen /jsp/owner/showLoginMessage.jsp, filled
  by OwnerPresenter.showLoginMessage: uiLoginMessageId, uiLoginMessageBean). Posts to
  saveLoginMessage.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ui.UiLoginMessageBean"
%><%@ include file="../security/common.jspf" %><%
    UiLoginMessageBean bean = (UiLoginMessageBean) request.getAttribute("uiLoginMessageBean");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= request.getContextPath() %>/owner/saveLoginMessage">
<input type="hidden" name="uiLoginMessageId" value="<%= bean == null ? -1 : bean.getUiLoginMessageId() %>">
<p><label><%= text(request, "message") %><br><textarea name="message" rows="5" cols="60"><%= bean == null ? "" : html(bean.getMessageTx()) %></textarea></label></p>
<p><input type="submit" value="<%= text(request, "save") %>"></p>
</form>
<p><a href="<%= request.getContextPath() %>/owner/listLoginMessages"><%= text(request, "messages") %></a></p>
</body>
</html>
