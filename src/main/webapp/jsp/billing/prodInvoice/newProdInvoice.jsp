<%--
  A new production invoice (screen /jsp/billing/prodInvoice/newProdInvoice.jsp, served by
  InvoiceProfilePresenter.addEditTermsOfSale, which gives the buyer's facilities, the ship-tos of the
  facility chosen (facility) and the supplier's ship-froms, as for a new miscellaneous invoice): the
  facility, then its ship-to and the ship-from chosen by name, with the invoice number, its date and
  the shipper it bills, posted to createInvoice; and a link to the invoice list.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.account.Facility, com.zalvoto.supplyWeb.dao.ez.EzShipToBean, com.zalvoto.supplyWeb.dao.ez.EzShipFromBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/prodInvoice/newProdInvoice.jsp";
    String p = ctx + "/billing/prodInvoice/";
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection shipTos = (Collection) request.getAttribute("shipToList");
    Collection shipFroms = (Collection) request.getAttribute("shipFromList");
    Long facilityId = (Long) request.getAttribute("facilityId");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "New production invoice") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "New production invoice") %></h1>
<%= messages(request) %>
<form method="get" action="<%= p %>newProdInvoice">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="facility">
<% if (facilities != null) for (Iterator it = facilities.iterator(); it.hasNext();) { Facility f = (Facility) it.next(); %>
<option value="<%= f.getId() %>"<%= facilityId != null && facilityId.longValue() == f.getId() ? " selected" : "" %>><%= h(f.getName()) %></option>
<% } %></select></label>
<input type="submit" value="<%= text(l, pageName, "choose", "Show its ship-tos") %>"></p>
</form>
<% if (facilityId != null) { %>
<form method="post" action="<%= p %>createInvoice">
<input type="hidden" name="invoiceType" value="1"><input type="hidden" name="syntaxNm" value="PRODINVCREATE">
<input type="hidden" name="ezFacilityId" value="<%= facilityId %>">
<p><label><%= text(l, pageName, "shipTo", "Ship to") %> <select name="ezShipToId">
<% if (shipTos != null) for (Iterator it = shipTos.iterator(); it.hasNext();) { EzShipToBean st = (EzShipToBean) it.next(); %>
<option value="<%= st.getPk() %>"><%= h(st.getShipToNm()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "shipFrom", "Ship from") %> <select name="ezShipFromId">
<% if (shipFroms != null) for (Iterator it = shipFroms.iterator(); it.hasNext();) { EzShipFromBean sf = (EzShipFromBean) it.next(); %>
<option value="<%= sf.getPk() %>"><%= h(sf.getShipFromNm()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "invoiceNo", "Invoice number") %> <input type="text" name="billProdInvoiceNo"></label></p>
<p><label><%= text(l, pageName, "invoiceDate", "Invoice date") %> <input type="text" name="invoiceDate"></label></p>
<p><label><%= text(l, pageName, "shipper", "Shipper") %> <input type="text" name="shipperIdTx"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "create", "Create") %>"></p>
</form>
<% } %>
<p><a href="<%= p %>showProdInvoiceMaintList"><%= text(l, pageName, "list", "Production invoices") %></a></p>
</body>
</html>
