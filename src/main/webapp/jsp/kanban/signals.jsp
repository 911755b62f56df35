<%--
  The kanban signals of a part (screen /jsp/kanban/signals.jsp, filled by
  KanbanPartAndSignalPresenter.viewReports, ezBuyerSupplierId, ezFacilityId, ezShipToId,
  ptPartMstrId chosen): the chosen ones change to sent (/kanban/changeKanbanStatusToSent), and
  pull signals of the part are sent (/kanban/sendSignals).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.kb.*"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String show(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
    private static String messages(HttpServletRequest request, User user) {
        StringBuffer out = new StringBuffer();
        Object list = request.getAttribute("messageColl");
        for (Iterator i = list instanceof Collection ? ((Collection) list).iterator() : null; i != null && i.hasNext();) {
            Object m = i.next();
            out.append("<p class=\"message\">").append(JspUtil.encodeHtml(m instanceof Message ? ((Message) m).getMessage(user.getLocale()) : String.valueOf(m))).append("</p>\n");
        }
        return out.toString();
    }
%><%
    String pageName = "/jsp/kanban/signals.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Collection signals = (Collection) request.getAttribute("signalViewColl");
    Long partId = null;
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Kanban signals") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Kanban signals") %></h1>
<%= JspUtil.encodedException(request) %>
<%= messages(request, user) %>
<form method="post" action="changeKanbanStatusToSent">
<% String[] keys = {"ezBuyerSupplierId", "ezFacilityId", "ezShipToId", "ptPartMstrId"};
   for (int k = 0; k < keys.length; k++) { %><input type="hidden" name="<%= keys[k] %>" value="<%= show(request.getAttribute(keys[k])) %>">
<% } %><table>
<tr><th></th><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "signal", "Signal") %></th>
  <th><%= text(l, pageName, "status", "Status") %></th><th><%= text(l, pageName, "quantity", "Quantity") %></th></tr>
<% int row = 0;
   for (Iterator i = signals == null ? null : signals.iterator(); i != null && i.hasNext(); row++) {
       KbKanbanSignalsViewBean s = (KbKanbanSignalsViewBean) i.next();
       partId = s.getKbKanbanPartId(); %>
<tr><td><input type="checkbox" name="selSignals" value="<%= row %>">
  <input type="hidden" name="pullSignal" value="<%= show(s.getPullSignalNo()) %>"><input type="hidden" name="kanbanPartPk" value="<%= show(s.getKbKanbanPartId()) %>">
  <input type="hidden" name="signalBeanPk" value="<%= show(s.getKbSignalId()) %>"></td>
  <td><%= show(s.getBuyerPartNoTx()) %></td><td><%= show(s.getPullSignalNo()) %></td>
  <td><%= s.getStatusTcd() == null ? "" : JspUtil.encodeHtml(TcdHolder.getText(s.getStatusTcd().longValue(), user.getLocale())) %></td><td><%= show(s.getDueQuantity()) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "toSent", "Change to sent") %>"></p>
</form>
<% if (partId != null) { %>
<form method="post" action="sendSignals">
<input type="hidden" name="kbKanbanPartId" value="<%= partId %>">
<input type="hidden" name="ezBuyerSupplierId" value="<%= show(request.getAttribute("ezBuyerSupplierId")) %>">
<input type="hidden" name="ezFacilityId" value="<%= show(request.getAttribute("ezFacilityId")) %>">
<input type="hidden" name="ezShipToId" value="<%= show(request.getAttribute("ezShipToId")) %>">
<input type="hidden" name="ptPartMstrId" value="<%= show(request.getAttribute("ptPartMstrId")) %>">
<input type="hidden" name="isUniqueSignals" value="No">
<p><label><%= text(l, pageName, "sendCount", "Pull signals to send") %> <input type="text" name="NumberSignalsToSend"></label>
  <input type="submit" value="<%= text(l, pageName, "send", "Send") %>"></p>
</form>
<% } %>
</body>
</html>
