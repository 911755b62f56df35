<%--
  The schedules of every host profile (screen /jsp/owner/gatewayScheduleViewer.jsp, filled by
  OwnerPresenter.gatewayScheduleViewer: scheduleCollection, each a Schedule with its host, time in
  the browser's time zone, scheduled action and the host's buyer or supplier). The action shows
  its text (GW_FILE_ACTION.ACTION_CD_TCD).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.gateway.to.Schedule, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.gw.GwDaoFactory,
        com.zalvoto.supplyWeb.datastore.ConnectionPool, com.zalvoto.supplyWeb.util.TcdHolder, java.sql.Connection, java.util.HashMap, java.util.Map"
%><%@ include file="../security/common.jspf" %><%
    Collection schedules = (Collection) request.getAttribute("scheduleCollection");
    User user = (User) session.getAttribute("user");
    // the file actions' texts (GW_FILE_ACTION.ACTION_CD_TCD), by action id
    Map actions = new HashMap();
    Connection conn = ConnectionPool.getConnection();
    try {
        for (Iterator it = GwDaoFactory.getGwFileActionDao().load(conn).iterator(); it.hasNext();) {
            com.zalvoto.supplyWeb.dao.gw.GwFileActionBean a = (com.zalvoto.supplyWeb.dao.gw.GwFileActionBean) it.next();
            actions.put(new Long(a.getGwFileActionId()), TcdHolder.getText(a.getActionCdTcd().longValue(), user.getLocale()));
        }
    } catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException none) {
        // no file actions: nothing to name
    } finally {
        ConnectionPool.returnConnection(conn);
    }
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(request, "owner") %></th><th><%= text(request, "host") %></th><th><%= text(request, "action") %></th><th><%= text(request, "day") %></th><th><%= text(request, "time") %></th></tr>
<% for (Iterator it = schedules == null ? null : schedules.iterator(); it != null && it.hasNext();) {
       Schedule s = (Schedule) it.next(); %>
<tr><td><%= html(s.buyerBean != null ? s.buyerBean.getBuyerNm() : s.supplierBean != null ? s.supplierBean.getSupplierNm() : "") %></td>
<td><%= html(s.hostProfileBean.getHostNm()) %></td><td><%= html(s.docFmtAction == null ? null : actions.get(s.docFmtAction.getGwFileActionId())) %></td>
<% if (s.scheduleTimeBean != null) { %><td><%= text(request, "day" + s.scheduleTimeBean.getDowNo()) %></td>
<td><%= s.scheduleTimeBean.getHourNo() %>:<%= s.scheduleTimeBean.getMinNo().longValue() < 10 ? "0" : "" %><%= s.scheduleTimeBean.getMinNo() %></td><% } %></tr>
<% } %>
</table>
</body>
</html>
