<%--
  A shipper (screen /jsp/shipper/loadShipper.jsp, ShipperPresenter.loadShipper): its header and
  line items, with the links to add, edit and delete line items, to each line item's containers
  and, unless the buyer ships without containers, the form that prints the shipper's labels.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewBean, com.zalvoto.supplyWeb.dao.sc.ScDisplaySliViewBean, com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean, com.zalvoto.supplyWeb.model.swEnum.ShipperEnum"
%><%@ include file="common.jspf" %><%
    String pageName = "/jsp/shipper/loadShipper.jsp";
    ScDisplayShipperViewBean hdr = (ScDisplayShipperViewBean) request.getAttribute("scDisplayShipperViewBean");
    Collection items = (Collection) request.getAttribute("scDisplaySliViewBeanList");
    EzBuyerCharsBean chars = (EzBuyerCharsBean) request.getAttribute("ezBuyerCharsBean");
    boolean containers = chars != null && chars.getScContainerLevelId().longValue() != ShipperEnum.NO_CONTAINERS.getId();
    String ids = hdr == null ? "" : "shipperHdrId=" + hdr.getScShipperHdrId() + "&facilityId=" + hdr.getEzFacilityId() + "&shiptoId=" + hdr.getEzShipToId();
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Shipper") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Shipper") %> <%= hdr == null ? "" : h(hdr.getShipperIdTx()) %></h1>
<%= messages(request) %>
<% if (hdr != null) { %>
<table border="1">
<tr><th><%= text(l, pageName, "facility", "Facility") %></th><td><%= h(hdr.getFacilityNm()) %></td></tr>
<tr><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><td><%= h(hdr.getShipToNm()) %></td></tr>
<tr><th><%= text(l, pageName, "shipFrom", "Ship-from") %></th><td><%= h(hdr.getShipFromNm()) %></td></tr>
<tr><th><%= text(l, pageName, "shipDate", "Ship date") %></th><td><%= h(hdr.getShipTs()) %></td></tr>
<tr><th><%= text(l, pageName, "arrivalDate", "Expected arrival") %></th><td><%= h(hdr.getShipArrivalTs()) %></td></tr>
</table>
<h2><%= text(l, pageName, "lineItems", "Line items") %></h2>
<table border="1">
<tr><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "description", "Description") %></th><th><%= text(l, pageName, "shipQty", "Ship quantity") %></th><th><%= text(l, pageName, "poNo", "PO") %></th><th><%= text(l, pageName, "lotNo", "Lot") %></th><th></th><th></th><th></th></tr>
<% for (Iterator it = items == null ? null : items.iterator(); it != null && it.hasNext();) { ScDisplaySliViewBean li = (ScDisplaySliViewBean) it.next(); %>
<tr><td><%= h(li.getBuyerPartNoTx()) %></td><td><%= h(li.getPartDescrTx()) %></td><td><%= h(li.getShipQtyNo()) %></td><td><%= h(li.getPoNoTx()) %></td><td><%= h(li.getLotNbrTx()) %></td>
  <td><a href="<%= ctx %>/shipper/editLineItem?<%= ids %>&amp;lineItemId=<%= li.getScShipperLineItemId() %>"><%= text(l, pageName, "edit", "Edit") %></a></td>
  <td><% if (containers) { %><a href="<%= ctx %>/shipper/listContainers?<%= ids %>&amp;lineItemId=<%= li.getScShipperLineItemId() %>&amp;ptBuyerPartMstrId=<%= li.getPtBuyerPartMstrId() %>&amp;shipQty=<%= h(li.getShipQtyNo()) %>&amp;ezWeightTypeId=<%= h(li.getEzWeightTypeId()) %>"><%= text(l, pageName, "containers", "Containers") %></a><% } %></td>
  <td><form method="post" action="<%= ctx %>/shipper/deleteLineItem"><input type="hidden" name="shipperHdrId" value="<%= hdr.getScShipperHdrId() %>"><input type="hidden" name="lineItemId" value="<%= li.getScShipperLineItemId() %>"><input type="hidden" name="originalShipQty" value="<%= h(li.getShipQtyNo()) %>"><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></form></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/shipper/showBlankLineItem?<%= ids %>"><%= text(l, pageName, "addLineItem", "Add line item") %></a>
 <a href="<%= ctx %>/asn/showHistory?shipperHdrId=<%= hdr.getScShipperHdrId() %>"><%= text(l, pageName, "asnHistory", "ASN history") %></a>
 <a href="<%= ctx %>/shipper/getShippingDocumentSelection?shipperHdrId=<%= hdr.getScShipperHdrId() %>"><%= text(l, pageName, "documents", "Shipping documents") %></a></p>
<% if (Boolean.TRUE.equals(request.getAttribute("isPrintLabelOn"))) { %><form method="post" action="<%= ctx %>/shipper/printLabels"><input type="hidden" name="shipperHdrId" value="<%= hdr.getScShipperHdrId() %>"><input type="submit" value="<%= text(l, pageName, "printLabels", "Print labels") %>"></form><% } %>
<form method="post" action="<%= ctx %>/shipper/validateShipper"><input type="hidden" name="shipperHdrId" value="<%= hdr.getScShipperHdrId() %>"><input type="submit" value="<%= text(l, pageName, "validate", "Check") %>"></form>
<form method="post" action="<%= ctx %>/shipper/publishShipper"><input type="hidden" name="shipperHdrId" value="<%= hdr.getScShipperHdrId() %>"><input type="submit" value="<%= text(l, pageName, "publish", "Publish the ASN") %>"></form>
<% } %>
</body>
</html>
