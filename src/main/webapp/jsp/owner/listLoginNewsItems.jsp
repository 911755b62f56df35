<%--
  The news of the login screen (screen /jsp/owner/listLoginNewsItems.jsp, filled by
  OwnerPresenter.listLoginNewsItems: uiLoginNewsBeanColl). Leads to a news item, new or for
  editing, and deletes the checked ones (deleteLoginNews).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.ui.UiLoginNewsBean, com.zalvoto.supplyWeb.util.EzDateFormatter"
%><%@ include file="../security/common.jspf" %><%
    Collection news = (Collection) request.getAttribute("uiLoginNewsBeanColl");
    User user = (User) session.getAttribute("user");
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
<p><a href="<%= base %>showLoginNewsItem?uiLoginNewsId=-1"><%= text(request, "add") %></a></p>
<form method="post" action="<%= base %>deleteLoginNews">
<table>
<tr><th></th><th><%= text(request, "date") %></th><th><%= text(request, "news") %></th><th><%= text(request, "url") %></th></tr>
<% for (Iterator it = news == null ? null : news.iterator(); it != null && it.hasNext();) {
       UiLoginNewsBean n = (UiLoginNewsBean) it.next(); %>
<tr><td><input type="checkbox" name="deleteNews" value="<%= n.getUiLoginNewsId() %>"></td>
<td><%= n.getNewsDt() == null ? "" : html(EzDateFormatter.toUserFormatDate(n.getNewsDt(), user)) %></td>
<td><a href="<%= base %>showLoginNewsItem?uiLoginNewsId=<%= n.getUiLoginNewsId() %>"><%= html(n.getNewsTx()) %></a></td>
<td><%= html(n.getNewsUrlTx()) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(request, "delete") %>"></p>
</form>
</body>
</html>
