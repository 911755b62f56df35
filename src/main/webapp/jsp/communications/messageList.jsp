<%--
  The messages of one folder of the message board (screen /jsp/communications/messageList.jsp,
  filled by MessagePresenter.getMessageList: buttonSelected (Inbox or Trash), mailList of
  message.Message, loadQueryCount). Leads to each message (messageView) and, for the checked ones,
  to moving them (messageSelected) or deleting them (getDeleteMessages).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.util.EzDateFormatter"
%><%@ include file="../security/common.jspf" %><%
    Collection mails = (Collection) request.getAttribute("mailList");
    Object folder = request.getAttribute("buttonSelected");
    User user = (User) session.getAttribute("user");
    String base = request.getContextPath() + "/communications/";
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %>: <%= text(request, String.valueOf(folder)) %> (<%= request.getAttribute("loadQueryCount") %>)</h1>
<%= messages(request) %>
<form method="post" action="<%= base %>messageSelected">
<input type="hidden" name="buttonSelected" value="<%= folder %>">
<table>
<tr><th></th><th><%= text(request, "subject") %></th><th><%= text(request, "facility") %></th><th><%= text(request, "date") %></th><th><%= text(request, "read") %></th></tr>
<% for (Iterator it = mails == null ? null : mails.iterator(); it != null && it.hasNext();) {
       com.zalvoto.supplyWeb.message.Message m = (com.zalvoto.supplyWeb.message.Message) it.next(); %>
<tr><td><input type="checkbox" name="messageseq" value="<%= m.mailBean.getMsgHeaderId() %>"></td>
<td><a href="<%= base %>messageView?mailseq=<%= m.mailBean.getMsgHeaderId() %>&amp;facilityid=<%= m.ezFacilityBean.getEzFacilityId()
    %>&amp;buyerid=<%= m.ezBuyerBean.getEzBuyerId() %>&amp;buttonSelected=<%= folder %>"><%= html(m.mailBean.getSubject()) %></a></td>
<td><%= html(m.ezFacilityBean.getFacilityNm()) %></td>
<td><%= m.mailBean.getCreationDate() == null ? "" : html(EzDateFormatter.toUserFormatDate(m.mailBean.getCreationDate(), user)) %></td>
<td><%= Boolean.TRUE.equals(m.mailBean.getMailRead()) ? text(request, "yes") : "" %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(request, "Inbox".equals(folder) ? "toTrash" : "toInbox") %>">
<input type="submit" value="<%= text(request, "delete") %>" onclick="this.form.action='<%= base %>getDeleteMessages';"></p>
</form>
<p><a href="<%= base %>messageFilter"><%= text(request, "folders") %></a></p>
</body>
</html>
