<%--
  The EDI trading partner records of a buyer-supplier, for a facility and ship-to or for all
  (screen /jsp/edi/listTPRecords.jsp, filled by EdiPresenter.listTPRecords: buyerSupplierList (a
  buyer's suppliers), selectedBuyerSupplierId, facilityList, selectedFacilityId, shipToList,
  selectedShipToId, tradingPartnerList). Leads to a new X12, EDIFACT or VDA record, to each
  record's screen, to the printable list, and deletes the checked records (deleteTpRecord).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean, com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean,
    com.zalvoto.supplyWeb.dao.ez.EzFacilityBean, com.zalvoto.supplyWeb.dao.ez.EzShipToBean, com.zalvoto.supplyWeb.util.Message"
%><%@ include file="../security/common.jspf" %><%@ include file="edi.jspf" %><%
    Collection suppliers = (Collection) request.getAttribute("buyerSupplierList");
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection shipTos = (Collection) request.getAttribute("shipToList");
    Collection partners = (Collection) request.getAttribute("tradingPartnerList");
    Message notFound = (Message) request.getAttribute("buyerSupplierNotFoundMessage");
    Object supplier = request.getAttribute("selectedBuyerSupplierId");
    Object facility = request.getAttribute("selectedFacilityId") == null ? "-1" : request.getAttribute("selectedFacilityId");
    Object shipTo = request.getAttribute("selectedShipToId") == null ? "-1" : request.getAttribute("selectedShipToId");
    String selection = "selectedBuyerSupplierId=" + html(supplier) + "&amp;ezFacilityId=" + html(facility) + "&amp;ezShipToId=" + html(shipTo);
    String base = request.getContextPath() + "/edi/";
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<% if (notFound != null) { %><p class="message"><%= html(notFound.getMessage(JspUtil.getLocale(request))) %></p><% } %>
<form method="get" action="<%= base %>listTPRecords">
<% if (suppliers != null) { %><p><%= text(request, "supplier") %> <select name="selectedBuyerSupplierId">
<% for (Iterator it = suppliers.iterator(); it.hasNext();) {
       EzBuyerSupplierBean s = (EzBuyerSupplierBean) it.next(); %><%= option(s.getEzBuyerSupplierId(), s.getBuyerSupplierNm(), supplier) %><% } %>
</select></p><% } %>
<p><%= text(request, "facility") %> <select name="ezFacilityId">
<%= option("-1", text(request, "all"), facility) %><% for (Iterator it = facilities == null ? null : facilities.iterator(); it != null && it.hasNext();) {
       EzFacilityBean f = (EzFacilityBean) it.next(); %><%= option(f.getEzFacilityId(), f.getFacilityNm(), facility) %><% } %>
</select>
<%= text(request, "shipTo") %> <select name="ezShipToId">
<%= option("-1", text(request, "all"), shipTo) %><% for (Iterator it = shipTos == null ? null : shipTos.iterator(); it != null && it.hasNext();) {
       EzShipToBean s = (EzShipToBean) it.next(); %><%= option(s.getEzShipToId(), s.getShipToNm(), shipTo) %><% } %>
</select>
<input type="submit" value="<%= text(request, "show") %>"></p>
</form>
<p><a href="<%= base %>getX12TPRecord?mode=new&amp;<%= selection %>"><%= text(request, "newX12") %></a>
<a href="<%= base %>getEdifactTPRecord?mode=new&amp;<%= selection %>"><%= text(request, "newEdifact") %></a>
<a href="<%= base %>getVdaTPRecord?mode=new&amp;<%= selection %>"><%= text(request, "newVda") %></a>
<a href="<%= base %>getTPRecordsList?<%= selection %>"><%= text(request, "print") %></a></p>
<form method="post" action="<%= base %>deleteTpRecord">
<input type="hidden" name="selectedBuyerSupplierId" value="<%= html(supplier) %>">
<input type="hidden" name="ezFacilityId" value="<%= html(facility) %>">
<input type="hidden" name="ezShipToId" value="<%= html(shipTo) %>">
<table>
<tr><th></th><th><%= text(request, "description") %></th><th><%= text(request, "standard") %></th><th><%= text(request, "sender") %></th>
<th><%= text(request, "receiver") %></th><th><%= text(request, "facilityCd") %></th><th><%= text(request, "shipToCd") %></th><th><%= text(request, "supplierCd") %></th></tr>
<% for (Iterator it = partners == null ? null : partners.iterator(); it != null && it.hasNext();) {
       EdTradingPartnerBean tp = (EdTradingPartnerBean) it.next(); %>
<tr><td><input type="checkbox" name="deleteTp" value="<%= tp.getEdTradingPartnerId() %>"></td>
<td><a href="<%= base %><%= recordScreen(tp.getEdiDocTypeCd()) %>?mode=edit&amp;selectedTpId=<%= tp.getEdTradingPartnerId() %>&amp;<%= selection %>"><%= nbsp(tp.getDescTx()) %></a></td>
<td><%= html(tp.getEdiDocTypeCd()) %></td><td><%= html(tp.getInterSenderNm()) %></td><td><%= html(tp.getInterRecNm()) %></td>
<td><%= html(tp.getFacilityCd()) %></td><td><%= html(tp.getShipToCd()) %></td><td><%= html(tp.getSupplierCd()) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(request, "delete") %>"></p>
</form>
</body>
</html>
