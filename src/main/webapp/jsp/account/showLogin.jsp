<%--
  The login screen of the welcome page (screen /jsp/account/showLogin.jsp, filled by
  AccountPresenter.showLogin: loginIdTx, messageList, loginMeassageBeanColl, loginNewsBeanColl,
  loginLinkBeanColl): the messages, news and links the owner posts, and the login form, which
  posts to /account/login (jsp/account/login.jsp then leads on).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ui.UiLoginMessageBean, com.zalvoto.supplyWeb.dao.ui.UiLoginNewsBean,
            com.zalvoto.supplyWeb.dao.ui.UiLoginLinkBean"
%><%@ include file="../security/common.jspf" %><%
    Collection loginMessages = (Collection) request.getAttribute("loginMeassageBeanColl");
    Collection news = (Collection) request.getAttribute("loginNewsBeanColl");
    Collection links = (Collection) request.getAttribute("loginLinkBeanColl");
    Object loginIdTx = request.getAttribute("loginIdTx");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<% for (Iterator it = loginMessages == null ? null : loginMessages.iterator(); it != null && it.hasNext();) { %>
<p><%= html(((UiLoginMessageBean) it.next()).getMessageTx()) %></p>
<% } %>
<form method="post" action="<%= request.getContextPath() %>/account/login">
<p><label><%= text(request, "loginId") %>
  <input type="text" name="loginIdTx" value="<%= loginIdTx == null ? "" : loginIdTx %>"></label></p>
<p><label><%= text(request, "password") %>
  <input type="password" name="passwordTx"></label></p>
<p><input type="submit" value="<%= text(request, "login") %>"></p>
</form>
<% if (news != null && !news.isEmpty()) { %>
<h2><%= text(request, "news") %></h2>
<% for (Iterator it = news.iterator(); it.hasNext();) { UiLoginNewsBean n = (UiLoginNewsBean) it.next(); %>
<p><% if (n.getNewsUrlTx() == null) { %><%= html(n.getNewsTx()) %><% } else { %><a href="<%= html(n.getNewsUrlTx()) %>"><%= html(n.getNewsTx()) %></a><% } %></p>
<% } } %>
<% if (links != null && !links.isEmpty()) { %>
<h2><%= text(request, "links") %></h2>
<% for (Iterator it = links.iterator(); it.hasNext();) { UiLoginLinkBean k = (UiLoginLinkBean) it.next(); %>
<p><a href="<%= html(k.getLinkUrlTx()) %>"><%= html(k.getLinkNm()) %></a></p>
<% } } %>
</body>
</html>
