<%--
  The alert subscriptions of a user (screen /jsp/event/alertSubscriptions.jsp, filled by
  AlertSubscriptionPresenter.listAlertSubscriptions): per event category its alert event types,
  ticked where the user subscribes; posts eventType<id> for each ticked type with the user's
  contact id (subscriptionUser) to /event/saveAlertSubscriptions. An administrator picks the user.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.event.*,
            com.zalvoto.supplyWeb.dao.ez.EzUserContactBean, java.util.*"
%><%
    String pageName = "/jsp/event/alertSubscriptions.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null || l.getString(pageName, "title") == null ? "Alerts" : l.getString(pageName, "title");
    User subscriber = (User) request.getAttribute("subscriptionUser");
    Collection subscriptions = (Collection) request.getAttribute("subscriptions");
    Collection users = (Collection) request.getAttribute("users");
    Collection messageList = (Collection) request.getAttribute("messageList");
    User user = (User) session.getAttribute("user");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= JspUtil.encodeHtml(title) %></title>
</head>
<body>
<%= JspUtil.encodedException(request) %>
<h1><%= JspUtil.encodeHtml(title) %></h1>
<% if (messageList != null) for (Iterator i = messageList.iterator(); i.hasNext(); ) { Object m = i.next(); %>
<p class="message"><%= JspUtil.encodeHtml(m instanceof Message ? ((Message) m).getMessage(user.getLocale()) : String.valueOf(m)) %></p>
<% } %>
<% if (users != null) { %>
<form method="get" action="listAlertSubscriptions"><p><select name="subscriptionUser"><%
    for (Iterator i = users.iterator(); i.hasNext(); ) {
        EzUserContactBean c = (EzUserContactBean) i.next();
%><option value="<%= c.getPk() %>"<%= subscriber != null && subscriber.getEzUserContactBean().getPk() == c.getPk() ? " selected" : "" %>><%= JspUtil.encodeHtml(c.getUserNm()) %></option><%
    }
%></select> <input type="submit" value="Show"></p></form>
<% } %>
<% if (subscriber != null && subscriptions != null) { %>
<form method="post" action="saveAlertSubscriptions">
<input type="hidden" name="subscriptionUser" value="<%= subscriber.getEzUserContactBean().getPk() %>">
<%
    for (Iterator i = subscriptions.iterator(); i.hasNext(); ) {
        EventCategory category = (EventCategory) i.next();
%><h2><%= JspUtil.encodeHtml(TcdHolder.getText(category.eventCategoryBean.getEventCatNmTcd().longValue(), user.getLocale())) %></h2>
<table><%
        if (category.eventTypes != null) for (Iterator t = category.eventTypes.iterator(); t.hasNext(); ) {
            EventType type = (EventType) t.next();
            long id = type.eventTypeBean.getEvEventTypeId();
%><tr><td><input type="checkbox" name="eventType<%= id %>" value="Y"<%= type.alertSubscriptionBean != null ? " checked" : "" %>></td>
<td><%= JspUtil.encodeHtml(TcdHolder.getText(type.eventTypeBean.getEventTypeNmTcd().longValue(), user.getLocale())) %></td></tr><%
        }
%></table><%
    }
%>
<p><input type="submit" value="Save"></p>
</form>
<% } %>
</body>
</html>
