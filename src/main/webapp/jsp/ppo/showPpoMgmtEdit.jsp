<%--
  One proposed purchase order (screen /jsp/ppo/showPpoMgmtEdit.jsp, PpoPresenter.showPpoMgmtEdit):
  the header (its status by its text, PPO_STATUS.STATUS_TCD) and its lines (the presenter's
  ppoTO, which holds them however the PPO was opened), with the forms to approve or cancel the
  selected lines (/ppo/approvePpoLineItem) and to approve or cancel all (/ppo/approveAllPpoLineItems).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ppo.*, com.branerix.supplyWeb.ppo.to.PpoTO, com.branerix.supplyWeb.ppo.to.PpoDetailTO,
        com.zalvoto.supplyWeb.datastore.ConnectionPool, java.sql.Connection"
%><%@ include file="../po/po.jspf" %><%
    String pageName = "/jsp/ppo/showPpoMgmtEdit.jsp";
    PpoTO ppo = (PpoTO) request.getAttribute("ppoTO");
    PpoHeaderBean h = ppo == null ? null : ppo.getHeaderBean();
    String statusName = null;
    if (h != null && h.getPpoStatusId() != null) {
        Connection conn = ConnectionPool.getConnection();
        try {
            Long tcd = PpoDaoFactory.getPpoStatusDao().load(h.getPpoStatusId().longValue(), conn).getStatusTcd();
            statusName = tcd == null ? null : TcdHolder.getText(tcd.longValue(), user.getLocale());
        } catch (com.zalvoto.supplyWeb.datastore.ItemNotFoundException none) {
            // an unknown status: shown by its id
        } finally {
            ConnectionPool.returnConnection(conn);
        }
    }
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Proposed Purchase Order") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Proposed Purchase Order") %> <%= h == null ? "" : v(h.getPpoNoTx(), user) %></h1>
<%= messages(request, user) %>
<% if (h != null) { %>
<table>
<tr><th><%= text(l, pageName, "supplier", "Supplier") %></th><td><%= v(ppo.getSupplierName(), user) %></td></tr>
<tr><th><%= text(l, pageName, "facility", "Facility") %></th><td><%= v(ppo.getFacilityName(), user) %></td></tr>
<tr><th><%= text(l, pageName, "shipTo", "Ship-to") %></th><td><%= v(ppo.getShipToName(), user) %></td></tr>
<tr><th><%= text(l, pageName, "ppoDate", "PPO date") %></th><td><%= v(h.getPpoDt(), user) %></td></tr>
<tr><th><%= text(l, pageName, "status", "Status") %></th><td><%= v(statusName == null ? h.getPpoStatusId() : statusName, user) %></td></tr>
<tr><th><%= text(l, pageName, "total", "Total") %></th><td><%= v(h.getTotalCostAm(), user) %></td></tr>
<tr><th><%= text(l, pageName, "po", "Purchase order") %></th><td><%= v(request.getAttribute("poNumber"), user) %></td></tr>
</table>
<form method="post" action="<%= ctx %>/ppo/approvePpoLineItem">
<input type="hidden" name="ppoHeader" value="<%= h.getPpoHeaderId() %>">
<input type="hidden" name="ppoHeaderId" value="<%= h.getPpoHeaderId() %>">
<table>
<tr><th></th><th><%= text(l, pageName, "line", "Line") %></th><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "quantity", "Quantity") %></th>
<th><%= text(l, pageName, "unitPrice", "Unit price") %></th><th><%= text(l, pageName, "required", "Required") %></th>
<th><%= text(l, pageName, "activity", "Activity") %></th><th><%= text(l, pageName, "schedules", "Schedules") %></th></tr>
<% int n = 0;
   for (Iterator i = ppo.getLineItems().iterator(); i.hasNext();) {
       PpoDetailTO t = (PpoDetailTO) i.next();
       PpoDetailBean d = t.getDetailBean();
       n++; %>
<tr><td><input type="checkbox" name="dtlCheck<%= n %>" value="Y"></td>
<td><%= v(d.getPpoLineNoTx(), user) %><input type="hidden" name="ppoDetailId<%= n %>" value="<%= d.getPpoDetailId() %>">
  <input type="hidden" name="ppoActivityId<%= n %>" value="<%= v(d.getPpoActivityId(), user) %>"></td>
<td><%= v(d.getPtBuyerPartMstrId(), user) %><input type="hidden" name="ptBuyerPartmstrId<%= d.getPpoDetailId() %>" value="<%= v(d.getPtBuyerPartMstrId(), user) %>"></td>
<td><input type="text" name="qty<%= n %>" value="<%= v(d.getOrderQtyAm(), user) %>"></td>
<td><input type="text" name="unitPrice<%= n %>" value="<%= v(d.getUnitPriceAm(), user) %>"></td>
<td><input type="text" name="requiredDate<%= n %>" value="<%= v(d.getOrderRequireDt(), user) %>"></td>
<td><%= v(d.getPpoActivityId(), user) %></td><td><%= t.getSchedules().size() %></td></tr>
<% } %>
</table>
<input type="hidden" name="saveCounter" value="<%= n %>">
<% if (!Boolean.TRUE.equals(request.getAttribute("viewOnly"))) { %>
<p><button type="submit" name="ppoApproveLineItem" value="approve"><%= text(l, pageName, "approve", "Approve selected") %></button>
<button type="submit" name="ppoApproveLineItem" value="cancel"><%= text(l, pageName, "cancel", "Cancel selected") %></button>
<button type="submit" formaction="<%= ctx %>/ppo/approveAllPpoLineItems" name="ppoApproveAll" value="approveAll"><%= text(l, pageName, "approveAll", "Approve all") %></button>
<button type="submit" formaction="<%= ctx %>/ppo/approveAllPpoLineItems" name="ppoApproveAll" value="cancelAll"><%= text(l, pageName, "cancelAll", "Cancel all") %></button></p>
<% } %>
</form>
<% } %>
<p><a href="<%= ctx %>/ppo/showPpoMgmtList?syntaxNm=PPO_MGMT_LIST"><%= text(l, pageName, "list", "Proposed purchase orders") %></a></p>
</body>
</html>
