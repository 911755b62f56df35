<%--
  The cum of one demand (screen /jsp/release/cumReceipt.jsp, filled by CumPresenter.viewCumReceipt):
  cum received and shipped, the current schedule's cums; the form posts a shipped quantity
  adjustment to /release/CUMShippedQtyAdjustment.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.rl.*, com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String show(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
%><%
    String pageName = "/jsp/release/cumReceipt.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Collection messages = (Collection) request.getAttribute("messageColl");
    RlDemandBean demand = (RlDemandBean) request.getAttribute("rlDemandBean");
    PtBuyerPartMstrBean part = (PtBuyerPartMstrBean) request.getAttribute("ptBuyerPartMstrBean");
    RlScheduleBean schedule = (RlScheduleBean) request.getAttribute("rlScheduleBean");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Cum") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Cum") %></h1>
<%= JspUtil.encodedException(request) %>
<% for (Iterator i = messages == null ? null : messages.iterator(); i != null && i.hasNext();) { %>
<p class="message"><%= JspUtil.encodeHtml(((Message) i.next()).getMessage(user.getLocale())) %></p>
<% } %>
<% if (demand != null) { %>
<table>
<tr><th><%= text(l, pageName, "part", "Part") %></th><td><%= part == null ? "" : show(part.getBuyerPartNoTx()) %></td></tr>
<tr><th><%= text(l, pageName, "poNumber", "PO number") %></th><td><%= show(demand.getPoNoKeyTx()) %></td></tr>
<tr><th><%= text(l, pageName, "cumStart", "Cum start") %></th><td><%= show(demand.getCumStartDt()) %></td></tr>
<tr><th><%= text(l, pageName, "cumReceived", "Cum received") %></th><td><%= show(demand.getCumReceivedQty()) %></td></tr>
<tr><th><%= text(l, pageName, "cumShipped", "Cum shipped") %></th><td><%= show(demand.getCumShippedQty()) %></td></tr>
<tr><th><%= text(l, pageName, "lastReceipt", "Last receipt") %></th><td><%= show(demand.getLastReceiptNoTx()) %> <%= show(demand.getLastReceiptQty()) %></td></tr>
<% if (schedule != null) { %>
<tr><th><%= text(l, pageName, "release", "Release") %></th><td><%= show(schedule.getReleaseNoTx()) %></td></tr>
<tr><th><%= text(l, pageName, "buyerCum", "Buyer's cum") %></th><td><%= show(schedule.getBuyerCumYtdNo()) %></td></tr>
<% } %>
</table>
<form method="post" action="CUMShippedQtyAdjustment">
<input type="hidden" name="rlDemandId" value="<%= demand.getRlDemandId() %>">
<input type="hidden" name="ezFacilityId" value="<%= show(demand.getEzFacilityId()) %>">
<input type="hidden" name="ezShipToId" value="<%= show(demand.getEzShipToId()) %>">
<input type="hidden" name="ezBuyerSupplierId" value="<%= show(demand.getEzBuyerSupplierId()) %>">
<input type="hidden" name="ptPartMstrId" value="<%= show(demand.getPtBuyerPartMstrId()) %>">
<input type="hidden" name="modelYear" value="<%= show(demand.getModelYearKeyTx()) %>">
<input type="hidden" name="poNumber" value="<%= show(demand.getPoNoKeyTx()) %>">
<input type="hidden" name="engineeringLevel" value="<%= show(demand.getEngLevelKeyTx()) %>">
<h2><%= text(l, pageName, "adjustment", "Shipped quantity adjustment") %></h2>
<p><label><%= text(l, pageName, "shipper", "Shipper") %> <input type="text" name="shipperId"></label></p>
<p><label><%= text(l, pageName, "amount", "Quantity (+/-)") %> <input type="text" name="adjustment_amount"></label></p>
<p><label><%= text(l, pageName, "reason", "Reason") %> <input type="text" name="adjustment_desc"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "adjust", "Adjust") %>"></p>
</form>
<% } %>
</body>
</html>
