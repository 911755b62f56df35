<%--
  A new premium freight authorization: what it is for (screen /jsp/premiumFreight/newAuthorization.jsp,
  filled by ShipperPresenter.displayShipperFilterForRpt, which gives the buyer's facilities, the
  suppliers and ship-tos of the facility chosen and the parts of the supplier chosen). The first form
  chooses the facility and the supplier, the second the ship-to, the part, the quantity and the date
  required, and opens the authorization (/premiumFreight/viewPFAuthorization).
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.account.Facility, com.zalvoto.supplyWeb.account.Shipto,
    com.zalvoto.supplyWeb.account.BuyerSupplier, com.zalvoto.supplyWeb.dao.pt.PtPartViewBean, com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/premiumFreight/newAuthorization.jsp";
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection suppliers = (Collection) request.getAttribute("buyerSupplierList");
    Collection shipTos = (Collection) request.getAttribute("shipToList");
    Collection parts = (Collection) request.getAttribute("buyerPartList");
    Object facilityId = request.getAttribute("facilityId");
    Object supplierId = request.getAttribute("buyerSupplierId");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "New premium freight authorization") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "New premium freight authorization") %></h1>
<%= messages(request) %>
<form method="post" action="newAuthorization">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="facilityId">
<% if (facilities != null) for (Iterator it = facilities.iterator(); it.hasNext();) { Facility f = (Facility) it.next(); %><option value="<%= f.getId() %>"<%= selected(f.getId(), facilityId) %>><%= h(f.facilityBean.getFacilityNm()) %></option>
<% } %></select></label>
  <label><%= text(l, pageName, "supplier", "Supplier") %> <select name="buyerSupplierId">
<% if (suppliers != null) for (Iterator it = suppliers.iterator(); it.hasNext();) { BuyerSupplier s = (BuyerSupplier) it.next(); %><option value="<%= s.buyerSupplierBean.getEzBuyerSupplierId() %>"<%= selected(s.buyerSupplierBean.getEzBuyerSupplierId(), supplierId) %>><%= h(s.buyerSupplierBean.getBuyerSupplierNm()) %></option>
<% } %></select></label>
  <input type="submit" value="<%= text(l, pageName, "choose", "Choose") %>"></p>
</form>
<% if (facilityId != null && supplierId != null) { %>
<form method="post" action="viewPFAuthorization">
<input type="hidden" name="ezFacilityId" value="<%= h(facilityId) %>"><input type="hidden" name="ezBuyerSupplierId" value="<%= h(supplierId) %>">
<p><label><%= text(l, pageName, "shipTo", "Ship-to") %> <select name="ezShipToId">
<% if (shipTos != null) for (Iterator it = shipTos.iterator(); it.hasNext();) { Shipto s = (Shipto) it.next(); %><option value="<%= s.shiptoBean.getEzShipToId() %>"><%= h(s.shiptoBean.getShipToNm()) %></option>
<% } %></select></label>
  <label><%= text(l, pageName, "part", "Part") %> <select name="ptPartMstrId">
<% if (parts != null) for (Iterator it = parts.iterator(); it.hasNext();) { Object p = it.next();
     if (p instanceof PtPartViewBean) { %><option value="<%= ((PtPartViewBean) p).getPtBuyerPartMstrId() %>"><%= h(((PtPartViewBean) p).getBpBuyerPartNoTx()) %></option>
<%   } else { %><option value="<%= ((PtBuyerPartMstrBean) p).getPtBuyerPartMstrId() %>"><%= h(((PtBuyerPartMstrBean) p).getBuyerPartNoTx()) %></option>
<% } } %></select></label></p>
<p><label><%= text(l, pageName, "quantity", "Quantity") %> <input type="text" name="req_qty"></label>
  <label><%= text(l, pageName, "reqDate", "Required date") %> <input type="text" name="reqDate"></label>
  <label><%= text(l, pageName, "reqTime", "time") %> <input type="text" name="reqTime"></label>
  <input type="submit" value="<%= text(l, pageName, "newButton", "New") %>"></p>
</form>
<% } %>
<p><a href="displayCloseAuthorizations?ezBuyerSupplierId=-1&amp;ezFacilityId=-1&amp;ezShipToId=-1&amp;dock=-1&amp;ptPartMstrId=-1&amp;expeditorId=-1&amp;authorizedBy=-1&amp;reasonId=-1"><%= text(l, pageName, "list", "Authorizations") %></a></p>
</body>
</html>
