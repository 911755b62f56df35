<%--
  A new premium freight authorization (screen /jsp/premiumFreight/viewPFAuthorization.jsp, filled
  by PremiumFreightPresenter.viewPFAuthorization): the part, supplier, facility and ship-to it is
  for, the buyer's carriers and reasons, the next AETC number; the form saves it (saveYn Y) or
  publishes it (saveYn N), and shows again what was saved (the carrier, reason, responsibility,
  costs and comments chosen).
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.pf.PfCarrierBean, com.zalvoto.supplyWeb.dao.pf.PfReasonBean,
    com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/premiumFreight/viewPFAuthorization.jsp";
    Collection carriers = (Collection) request.getAttribute("pfCarrierColl");
    Collection reasons = (Collection) request.getAttribute("pfReasonColl");
    PtBuyerPartMstrBean part = (PtBuyerPartMstrBean) request.getAttribute("ptBuyerPartMstrbean");
    Object id = request.getAttribute("pfAuthorizationId");
    String[] carry = {"ezFacilityId", "ezShipToId", "ezBuyerSupplierId", "ptPartMstrId", "req_qty", "reqDate", "reqTime", "ampm", "newReq"};
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Premium freight authorization") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Premium freight authorization") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "part", "Part") %>: <%= part == null ? "" : h(part.getBuyerPartNoTx()) %>,
  <%= text(l, pageName, "quantity", "quantity") %> <%= h(request.getAttribute("req_qty")) %>,
  <%= text(l, pageName, "required", "required") %> <%= h(request.getAttribute("reqDate")) %> <%= h(request.getAttribute("reqTime")) %></p>
<form method="post" action="publishAuthorization">
<input type="hidden" name="pfAuthorizationId" value="<%= id == null ? "-1" : h(id) %>">
<% for (int i = 0; i < carry.length; i++) { %><input type="hidden" name="<%= carry[i] %>" value="<%= h(request.getParameter(carry[i])) %>">
<% } %>
<p><label><%= text(l, pageName, "carrier", "Carrier") %> <select name="carrierId">
<% if (carriers != null) for (Iterator it = carriers.iterator(); it.hasNext();) { PfCarrierBean c = (PfCarrierBean) it.next(); %><option value="<%= c.getPfCarrierId() %>"<%= selected(c.getPfCarrierId(), request.getAttribute("carrierId")) %>><%= h(c.getCarrierNm()) %></option><% } %>
</select></label></p>
<p><label><%= text(l, pageName, "reason", "Reason") %> <select name="reasonCode">
<% if (reasons != null) for (Iterator it = reasons.iterator(); it.hasNext();) { PfReasonBean r = (PfReasonBean) it.next(); %><option value="<%= r.getPfReasonId() %>"<%= selected(r.getPfReasonId(), request.getAttribute("reasonCode")) %>><%= h(r.getReasonSn()) %> <%= h(r.getReasonNm()) %></option><% } %>
</select></label></p>
<p><label><%= text(l, pageName, "aetcNo", "AETC number") %> <input type="text" name="aetcNo" value="<%= h(request.getAttribute("aetcNo")) %>"></label></p>
<p><label><%= text(l, pageName, "estCost", "Estimated cost") %> <input type="text" name="estCost" value="<%= h(request.getAttribute("estCost")) %>"></label>
  <label><%= text(l, pageName, "actualCost", "Actual cost") %> <input type="text" name="actualCost" value="<%= h(request.getAttribute("actualCost")) %>"></label></p>
<p><label><%= text(l, pageName, "authBy", "Authorized by") %> <input type="text" name="authBy" value="<%= h(request.getAttribute("authBy")) %>"></label>
  <label><%= text(l, pageName, "respCode", "Responsibility") %> <select name="respCode"><option value="B"<%= selected("B", request.getAttribute("respCode")) %>><%= text(l, pageName, "customer", "Customer") %></option>
    <option value="S"<%= selected("S", request.getAttribute("respCode")) %>><%= text(l, pageName, "supplier", "Supplier") %></option></select></label></p>
<p><label><%= text(l, pageName, "dock", "Dock") %> <input type="text" name="dock" value="<%= h(request.getAttribute("dock")) %>"></label>
  <label><%= text(l, pageName, "pullSignal", "Pull signal") %> <input type="text" name="pullSignal" value="<%= h(request.getAttribute("pullSignal")) %>"></label>
  <label><%= text(l, pageName, "entryDate", "Entry date") %> <input type="text" name="entryDate"></label></p>
<p><label><%= text(l, pageName, "comments", "Comments") %> <textarea name="comments"><%= attr(request, "comments") %></textarea></label></p>
<p><label><input type="radio" name="saveYn" value="Y" checked> <%= text(l, pageName, "save", "Save") %></label>
  <label><input type="radio" name="saveYn" value="N"> <%= text(l, pageName, "publish", "Publish") %></label>
  <input type="submit" value="<%= text(l, pageName, "submit", "Submit") %>"></p>
</form>
<p><a href="displayCloseAuthorizations"><%= text(l, pageName, "list", "Authorizations") %></a></p>
</body>
</html>
