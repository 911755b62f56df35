<%--
  The AETC requests (screen /jsp/aetc/listAetcRequests.jsp, filled by AetcPresenter.listAetcRequests):
  each request with its shipper, state and costs; a buyer answers one (/aetc/updateAetcRequest)
  with its state, responsibility and AETC number.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.sc.ScAetcRequestViewBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/aetc/listAetcRequests.jsp";
    Collection requests = (Collection) request.getAttribute("aetcViewBeanList");
    User pageUser = (User) request.getSession().getAttribute("user");
    boolean buyer = pageUser != null && pageUser.getUserTypeEnum().equals(com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum.BUYER);
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "AETC requests") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "AETC requests") %></h1>
<%= messages(request) %>
<table>
<tr><th>Shipper</th><th>Supplier</th><th>Facility</th><th>Ship-to</th><th>State</th><th>AETC</th><th>Excess cost</th><th>Approved cost</th><th></th></tr>
<% for (Iterator it = requests == null ? null : requests.iterator(); it != null && it.hasNext();) {
       ScAetcRequestViewBean r = (ScAetcRequestViewBean) it.next(); %>
<tr><td><%= h(r.getShipperIdTx()) %></td><td><%= h(r.getBuyerSupplierNm()) %></td><td><%= h(r.getFacilityNm()) %></td><td><%= h(r.getShipToNm()) %></td>
<td><%= h(r.getAetcStatusSn()) %></td><td><%= h(r.getAetcTx()) %></td><td><%= h(r.getSupplierExcessCostAmt()) %></td><td><%= h(r.getBuyerApprovedCostAmt()) %></td>
<td><% if (buyer) { %><form method="post" action="updateAetcRequest">
<input type="hidden" name="aetcRequestId" value="<%= h(r.getScAetcId()) %>"><input type="hidden" name="facilityId" value="<%= h(r.getEzFacilityId()) %>">
<input type="hidden" name="shipToId" value="<%= h(r.getEzShipToId()) %>"><input type="hidden" name="supplierCostAmt" value="<%= h(r.getSupplierExcessCostAmt()) %>">
<select name="selectedStatus"><option value="2">Approved</option><option value="3">Rejected</option></select>
<select name="selectedResponsibility"><option value="1">Buyer</option><option value="2">Supplier</option></select>
AETC <input name="aetcNumber"> <input type="submit" value="Answer"></form><% } %></td></tr>
<% } %>
</table>
</body>
</html>
