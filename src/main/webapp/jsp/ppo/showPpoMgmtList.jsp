<%--
  The proposed purchase orders of the user (screen /jsp/ppo/showPpoMgmtList.jsp,
  PpoPresenter.showPpoMgmtList): the list its builder made, as the stylesheet its syntaxNm
  (PPO_MGMT_LIST) names renders it, and the form deleting a PPO (/ppo/deletePPO).
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../po/po.jspf" %><%
    String pageName = "/jsp/ppo/showPpoMgmtList.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Proposed Purchase Orders") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Proposed Purchase Orders") %></h1>
<%= messages(request, user) %>
<%= content == null ? "" : content %>
<form method="post" action="<%= ctx %>/ppo/deletePPO"><input type="hidden" name="syntaxNm" value="PPO_MGMT_LIST">
<p><label><%= text(l, pageName, "ppoId", "Proposed PO id") %> <input type="text" name="toDelete"></label>
<input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>
<p><a href="<%= ctx %>/account/menu"><%= text(l, pageName, "menu", "Menu") %></a></p>
</body>
</html>
