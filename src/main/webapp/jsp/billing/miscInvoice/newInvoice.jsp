<%--
  A new miscellaneous invoice (screen /jsp/billing/miscInvoice/newInvoice.jsp, served by
  AccountPresenter.showBanner): the facility, ship-to and ship-from it is for, from which
  getNewInvoice opens the invoice form; and a link to the invoice list.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/miscInvoice/newInvoice.jsp";
    String p = ctx + "/billing/miscInvoice/";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "New miscellaneous invoice") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "New miscellaneous invoice") %></h1>
<%= messages(request) %>
<form method="get" action="<%= p %>getNewInvoice">
<p><label><%= text(l, pageName, "facility", "Facility id") %> <input type="text" name="ezFacilityId"></label></p>
<p><label><%= text(l, pageName, "shipTo", "Ship to id") %> <input type="text" name="ezShipToId"></label></p>
<p><label><%= text(l, pageName, "shipFrom", "Ship from id") %> <input type="text" name="ezShipFromId"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "open", "New invoice") %>"></p>
</form>
<p><a href="<%= p %>listInvoicesForScreen"><%= text(l, pageName, "list", "Miscellaneous invoices") %></a></p>
</body>
</html>
