<%--
  One message of the message board, marked read on showing (screen
  /jsp/communications/messageView.jsp, filled by MessagePresenter.getMessageView: message with its
  mailBean and maildtlBean lines, buttonSelected). Moves it to the other folder
  (moveOneToInboxOrTrash) or deletes it (deleteOneMessage).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.msg.MsgDetailBean"
%><%@ include file="../security/common.jspf" %><%
    com.zalvoto.supplyWeb.message.Message m = (com.zalvoto.supplyWeb.message.Message) request.getAttribute("message");
    Object folder = request.getAttribute("buttonSelected");
    String base = request.getContextPath() + "/communications/";
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= m == null ? text(request, "title") : html(m.mailBean.getSubject()) %></h1>
<%= messages(request) %>
<% if (m != null) { %>
<p><%= html(m.ezBuyerBean.getBuyerNm()) %>, <%= html(m.ezFacilityBean.getFacilityNm()) %></p>
<% for (Iterator it = m.maildtlBean == null ? null : m.maildtlBean.iterator(); it != null && it.hasNext();) { %>
<p><%= html(((MsgDetailBean) it.next()).getLineTx()) %></p>
<% } %>
<form method="post" action="<%= base %>moveOneToInboxOrTrash">
<input type="hidden" name="mailseq" value="<%= m.mailBean.getMsgHeaderId() %>"><input type="hidden" name="buttonName" value="<%= folder %>">
<input type="submit" value="<%= text(request, "Inbox".equals(folder) ? "toTrash" : "toInbox") %>">
<input type="submit" value="<%= text(request, "delete") %>" onclick="this.form.action='<%= base %>deleteOneMessage';">
</form>
<% } %>
<p><a href="<%= base %>messageList?buttonName=<%= folder %>"><%= text(request, "back") %></a></p>
</body>
</html>
