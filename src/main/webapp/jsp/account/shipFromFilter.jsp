<%--
  The supplier's ship-froms (screen /jsp/account/shipFromFilter.jsp, filled by
  AccountPresenter.showShipFromFilter): the active ones, each leading to its update and delete
  screen, and the way to a new one.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle,
            com.zalvoto.supplyWeb.dao.ez.EzShipFromBean, java.util.Collection, java.util.Iterator"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
%><%
    String pageName = "/jsp/account/shipFromFilter.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    Collection list = (Collection) request.getAttribute("ezShipFromBeanList");
    String root = request.getContextPath();
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Ship-froms") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Ship-froms") %></h1>
<%= JspUtil.encodedException(request) %>
<table>
<tr><th><%= text(l, pageName, "exShipFromIdTx", "Ship-from ID") %></th><th><%= text(l, pageName, "shipFromNm", "Name") %></th><th></th></tr>
<% for (Iterator it = (list == null) ? null : list.iterator(); it != null && it.hasNext();) { EzShipFromBean shipFrom = (EzShipFromBean) it.next(); %>
<tr><td><%= JspUtil.encodeHtml(shipFrom.getExShipFromIdTx()) %></td><td><%= JspUtil.encodeHtml(shipFrom.getShipFromNm()) %></td>
<td><a href="<%= root %>/account/showShipFromUpdate?ezShipFromId=<%= shipFrom.getPk() %>"><%= text(l, pageName, "update", "Update") %></a>
  <a href="<%= root %>/account/showShipFromDelete?ezShipFromId=<%= shipFrom.getPk() %>"><%= text(l, pageName, "delete", "Delete") %></a></td></tr>
<% } %>
</table>
<p><a href="<%= root %>/account/showShipFromNew"><%= text(l, pageName, "new", "New ship-from") %></a></p>
</body>
</html>
