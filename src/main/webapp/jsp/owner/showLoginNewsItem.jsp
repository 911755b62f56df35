<%--
  A news item of the login screen, new or for editing (screen /jsp/owner/showLoginNewsItem.jsp,
  filled by OwnerPresenter.showLoginNewsItem: uiLoginNewsId, uiLoginNewsBean). Posts to
  saveLoginNews; the date in the owner's date format.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.ui.UiLoginNewsBean, com.zalvoto.supplyWeb.util.EzDateFormatter"
%><%@ include file="../security/common.jspf" %><%
    UiLoginNewsBean bean = (UiLoginNewsBean) request.getAttribute("uiLoginNewsBean");
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= request.getContextPath() %>/owner/saveLoginNews">
<input type="hidden" name="uiLoginNewsId" value="<%= bean == null ? -1 : bean.getUiLoginNewsId() %>">
<p><label><%= text(request, "date") %> (<%= html(user.getEzDateFmtGroupBean().getDateFmtTx()) %>)
<input type="text" name="newsDate" value="<%= bean == null || bean.getNewsDt() == null ? "" : html(EzDateFormatter.toUserFormatDate(bean.getNewsDt(), user)) %>"></label></p>
<p><label><%= text(request, "news") %> <input type="text" name="titleNews" value="<%= bean == null ? "" : html(bean.getNewsTx()) %>"></label></p>
<p><label><%= text(request, "url") %> <input type="text" name="newsUrl" value="<%= bean == null ? "" : html(bean.getNewsUrlTx()) %>"></label></p>
<p><input type="submit" value="<%= text(request, "save") %>"></p>
</form>
<p><a href="<%= request.getContextPath() %>/owner/listLoginNewsItems"><%= text(request, "newsList") %></a></p>
</body>
</html>
