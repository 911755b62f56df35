<%--
  The cum demand of a facility's ship-to by part (screen /jsp/release/cumReceiptParts.jsp, filled
  by CumPresenter.listCumReceiptParts); each part leads to its cum (/release/viewCumReceipt). The
  form asks again for a facility and ship-to (-1: none chosen).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.rl.RlCumDemandViewBean"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String show(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
    private static String param(HttpServletRequest request, String name) {
        String value = request.getParameter(name);
        return value == null ? "-1" : JspUtil.encodeHtml(value);
    }
%><%
    String pageName = "/jsp/release/cumReceiptParts.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Collection messages = (Collection) request.getAttribute("messageColl");
    Collection demands = (Collection) request.getAttribute("rlCumDemandListViewBeanColl");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Cum receipts") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Cum receipts") %></h1>
<%= JspUtil.encodedException(request) %>
<% for (Iterator i = messages == null ? null : messages.iterator(); i != null && i.hasNext();) { %>
<p class="message"><%= JspUtil.encodeHtml(((Message) i.next()).getMessage(user.getLocale())) %></p>
<% } %>
<form method="post" action="listCumReceiptParts">
<input type="hidden" name="ezBuyerSupplierId" value="<%= param(request, "ezBuyerSupplierId") %>">
<input type="hidden" name="ptPartMstrId" value="-1">
<p><label><%= text(l, pageName, "facility", "Facility") %> <input type="text" name="ezFacilityId" value="<%= param(request, "ezFacilityId") %>"></label>
  <label><%= text(l, pageName, "shipTo", "Ship-to") %> <input type="text" name="ezShipToId" value="<%= param(request, "ezShipToId") %>"></label>
  <input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
<table>
<tr><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "description", "Description") %></th>
  <th><%= text(l, pageName, "poNumber", "PO number") %></th><th><%= text(l, pageName, "modelYear", "Model year") %></th><th></th></tr>
<% for (Iterator i = demands == null ? null : demands.iterator(); i != null && i.hasNext();) {
       RlCumDemandViewBean d = (RlCumDemandViewBean) i.next(); %>
<tr><td><%= show(d.getBuyerPartNoTx()) %></td><td><%= show(d.getPartDescrTx()) %></td><td><%= show(d.getPoNoKeyTx()) %></td><td><%= show(d.getModelYearKeyTx()) %></td>
  <td><a href="viewCumReceipt?rlDemandId=<%= d.getRlDemandId() %>&amp;ezFacilityId=<%= d.getEzFacilityId() %>&amp;ezShipToId=<%= d.getEzShipToId() %>&amp;ezBuyerSupplierId=<%= d.getEzBuyerSupplierId() %>"><%= text(l, pageName, "view", "View") %></a></td></tr>
<% } %>
</table>
</body>
</html>
