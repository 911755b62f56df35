<%--
  The cum demand of a facility's ship-to by part (screen /jsp/release/cumReceiptParts.jsp, filled
  by CumPresenter.listCumReceiptParts): the supplier, facility and ship-to chosen on
  /release/viewCumReceiptFilter, to which the page leads back; each part leads to its cum
  (/release/viewCumReceipt).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.rl.RlCumDemandViewBean, com.zalvoto.supplyWeb.cum.CumReceiptFilterWrapperObject"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String show(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
%><%
    String pageName = "/jsp/release/cumReceiptParts.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Collection messages = (Collection) request.getAttribute("messageColl");
    Collection demands = (Collection) request.getAttribute("rlCumDemandListViewBeanColl");
    CumReceiptFilterWrapperObject filter = (CumReceiptFilterWrapperObject) request.getAttribute("cumReceiptFilterWO");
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
<% if (filter != null) { %>
<table>
<% if (filter.buyerSupplierName != null) { %><tr><th><%= text(l, pageName, "supplier", "Supplier") %></th><td><%= show(filter.buyerSupplierName) %></td></tr><% } %>
<tr><th><%= text(l, pageName, "facility", "Facility") %></th><td><%= show(filter.facilityName) %></td></tr>
<tr><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><td><%= show(filter.shipToName) %></td></tr>
</table>
<% } %>
<p><a href="viewCumReceiptFilter"><%= text(l, pageName, "choose", "Choose another ship-to") %></a></p>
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
