<%--
  A new miscellaneous invoice (screen /jsp/billing/miscInvoice/newInvoice.jsp, served by
  InvoiceProfilePresenter.addEditTermsOfSale, which gives the buyer's facilities, the ship-tos of the
  facility chosen (facility) and the supplier's ship-froms): the facility, then its ship-to and the
  ship-from, chosen by name, from which getNewInvoice opens the invoice form; and a link to the
  invoice list.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.account.Facility, com.zalvoto.supplyWeb.dao.ez.EzShipToBean, com.zalvoto.supplyWeb.dao.ez.EzShipFromBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/miscInvoice/newInvoice.jsp";
    String p = ctx + "/billing/miscInvoice/";
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection shipTos = (Collection) request.getAttribute("shipToList");
    Collection shipFroms = (Collection) request.getAttribute("shipFromList");
    Long facilityId = (Long) request.getAttribute("facilityId");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "New miscellaneous invoice") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "New miscellaneous invoice") %></h1>
<%= messages(request) %>
<form method="get" action="<%= p %>newInvoice">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="facility">
<% if (facilities != null) for (Iterator it = facilities.iterator(); it.hasNext();) { Facility f = (Facility) it.next(); %>
<option value="<%= f.getId() %>"<%= facilityId != null && facilityId.longValue() == f.getId() ? " selected" : "" %>><%= h(f.getName()) %></option>
<% } %></select></label>
<input type="submit" value="<%= text(l, pageName, "choose", "Show its ship-tos") %>"></p>
</form>
<% if (facilityId != null) { %>
<form method="get" action="<%= p %>getNewInvoice">
<input type="hidden" name="ezFacilityId" value="<%= facilityId %>">
<p><label><%= text(l, pageName, "shipTo", "Ship to") %> <select name="ezShipToId">
<% if (shipTos != null) for (Iterator it = shipTos.iterator(); it.hasNext();) { EzShipToBean st = (EzShipToBean) it.next(); %>
<option value="<%= st.getPk() %>"><%= h(st.getShipToNm()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "shipFrom", "Ship from") %> <select name="ezShipFromId">
<% if (shipFroms != null) for (Iterator it = shipFroms.iterator(); it.hasNext();) { EzShipFromBean sf = (EzShipFromBean) it.next(); %>
<option value="<%= sf.getPk() %>"><%= h(sf.getShipFromNm()) %></option>
<% } %></select></label></p>
<p><input type="submit" value="<%= text(l, pageName, "open", "New invoice") %>"></p>
</form>
<% } %>
<p><a href="<%= p %>listInvoicesForScreen"><%= text(l, pageName, "list", "Miscellaneous invoices") %></a></p>
</body>
</html>
