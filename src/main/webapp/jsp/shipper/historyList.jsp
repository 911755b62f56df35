<%--
  The published shippers (screen of /shipper/historyList, ShipperPresenter.showHistoryList): one
  row per ASN, with its receipt when the buyer received it, and the request of an AETC for it.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.sc.ScAsnHistoryViewBean"
%><%@ include file="common.jspf" %><%
    String pageName = "/jsp/shipper/historyList.jsp";
    Collection asns = (Collection) request.getAttribute("scAsnHistoryViewBeanList");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Shipment History") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Shipment History") %></h1>
<%= messages(request) %>
<table border="1">
<tr><th><%= text(l, pageName, "shipperNo", "Shipper") %></th><th><%= text(l, pageName, "asnId", "ASN") %></th><th><%= text(l, pageName, "status", "Status") %></th><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><th><%= text(l, pageName, "shipFrom", "Ship-from") %></th><th><%= text(l, pageName, "shipDate", "Ship date") %></th><th><%= text(l, pageName, "published", "Published") %></th><th><%= text(l, pageName, "receipt", "Receipt") %></th><th></th></tr>
<% for (Iterator it = asns == null ? null : asns.iterator(); it != null && it.hasNext();) { ScAsnHistoryViewBean a = (ScAsnHistoryViewBean) it.next(); %>
<tr><td><a href="<%= ctx %>/asn/showHistory?shipperHdrId=<%= a.getScShipperHdrId() %>"><%= h(a.getShipperIdTx()) %></a></td><td><a href="<%= ctx %>/asn/showAsn?asnId=<%= a.getScAsnId() %>&amp;shipperHdrId=<%= a.getScShipperHdrId() %>"><%= h(a.getAsnIdTx()) %></a></td><td><%= h(a.getStatusCd()) %></td>
  <td><%= h(a.getFacilityNm()) %></td><td><%= h(a.getShipToNm()) %></td><td><%= h(a.getShipFromNm()) %></td><td><%= h(a.getShipTs()) %></td><td><%= h(a.getPublishTs()) %></td><td><%= h(a.getReceiptNoTx()) %></td>
  <td><a href="<%= ctx %>/aetc/newAetcRequest?shipperHdrId=<%= a.getScShipperHdrId() %>&amp;facilityId=<%= a.getEzFacilityId() %>"><%= text(l, pageName, "aetcRequest", "Request an AETC") %></a></td></tr>
<% } %>
</table>
</body>
</html>
