<%--
  A new work order's detail (screen /jsp/op/workOrderDetail.jsp, filled by
  WorkOrderPresenter.showWorkOrderDetail): the locations and process chosen on the header, the
  process's operations (opWrkOrdrOprViewColl), and the form that saves the work order with its
  line item and one line operation per operation; the same form leads to the inbound containers
  (showAddEditContainer), where they are chosen among the buyer's and the work order is saved.
  The presenter gives each address as lines ended by "~~"; they show as lines.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.outsideProcessing.to.ProcessOpTO"
%><%@ include file="/jsp/shipper/common.jspf" %><%!
    private static String hidden(HttpServletRequest request, String name) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + h(request.getAttribute(name)) + "\">";
    }
    private static String lines(HttpServletRequest request, String name) {
        return attr(request, name).replaceAll("(~~)+$", "").replace("~~", "<br>\n");
    }
%><%
    String pageName = "/jsp/op/workOrderDetail.jsp";
    Collection ops = (Collection) request.getAttribute("opWrkOrdrOprViewColl");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Work order detail") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Work order detail") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "workOrder", "Work order") %>: <%= h(request.getAttribute("workOrderId")) %>,
  <%= text(l, pageName, "process", "Process") %>: <%= h(request.getAttribute("processCd")) %> <%= h(request.getAttribute("processTx")) %></p>
<table><tr><th><%= text(l, pageName, "issuing", "Issued from") %></th><td><%= lines(request, "issuingFacilityAddress") %></td><td><%= lines(request, "issuingShipFromAddress") %></td></tr>
<tr><th><%= text(l, pageName, "destination", "Returned to") %></th><td><%= lines(request, "destFacilityAddress") %></td><td><%= lines(request, "destShipToAddress") %></td></tr></table>
<form method="post" action="saveWorkOrderDetail">
<%= hidden(request, "issuingFacility") %><%= hidden(request, "issuingShipFrom") %><%= hidden(request, "destFacility") %>
<%= hidden(request, "destShipTo") %><%= hidden(request, "part") %><%= hidden(request, "process") %><%= hidden(request, "workOrderId") %>
<%= hidden(request, "issueDate") %><%= hidden(request, "shipperId") %><%= hidden(request, "ezOrderMeasureTypeId") %>
<%= hidden(request, "trackByWeightYn") %><%= hidden(request, "processCd") %><%= hidden(request, "processTx") %>
<p><label><%= text(l, pageName, "qtyIssued", "Quantity issued") %> <input type="text" name="qtyIssued" value="<%= h(request.getAttribute("qtyIssued")) %>"></label>
  <label><%= text(l, pageName, "grossWeight", "Gross weight") %> <input type="text" name="grossWeight"></label>
  <label><%= text(l, pageName, "netWeight", "Net weight") %> <input type="text" name="netWeight"></label></p>
<p><label><%= text(l, pageName, "lotNumber", "Lot number") %> <input type="text" name="lotNumber"></label>
  <label><%= text(l, pageName, "poNumber", "PO number") %> <input type="text" name="poNumber"></label>
  <label><%= text(l, pageName, "expectedArrivalDate", "Expected arrival") %> <input type="text" name="expectedArrivalDate"></label>
  <label><%= text(l, pageName, "freight", "Freight") %> <input type="text" name="freight"></label></p>
<p><label><%= text(l, pageName, "vehicleNo", "Vehicle") %> <input type="text" name="vehicleNo"></label>
  <label><%= text(l, pageName, "transportation", "Transport mode id") %> <input type="text" name="transportation"></label>
  <label><%= text(l, pageName, "carrierId", "Carrier") %> <input type="text" name="carrierId"></label>
  <label><%= text(l, pageName, "dock", "Dock") %> <input type="text" name="dock"></label>
  <label><%= text(l, pageName, "scac", "SCAC") %> <input type="text" name="scac"></label>
  <label><%= text(l, pageName, "billOfLoading", "Bill of lading") %> <input type="text" name="billOfLoading"></label>
  <label><%= text(l, pageName, "proNo", "PRO number") %> <input type="text" name="proNo"></label></p>
<p><label><%= text(l, pageName, "remarks", "Remarks") %> <input type="text" name="remarks"></label></p>
<table>
<tr><th><%= text(l, pageName, "order", "Order") %></th><th><%= text(l, pageName, "operation", "Operation") %></th><th><%= text(l, pageName, "comments", "Comments") %></th></tr>
<% int n = 0; if (ops != null) for (Iterator it = ops.iterator(); it.hasNext();) { ProcessOpTO op = (ProcessOpTO) it.next(); n++; %>
<tr><td><%= h(op.getOrderNo()) %></td><td><%= h(op.getOperationCd()) %> <%= h(op.getProcessTx()) %>
  <input type="hidden" name="opOperationId" value="<%= h(op.getOperationId()) %>"><input type="hidden" name="opProcessOperationId" value="<%= h(op.getProcessOpId()) %>">
  <input type="hidden" name="contractor" value="-1"><input type="hidden" name="activeYnHidden" value="<%= Boolean.FALSE.equals(op.getEnabledYn()) ? "N" : "Y" %>"></td>
  <td><input type="text" name="comments<%= n %>"></td></tr>
<% } %>
</table>
<input type="hidden" name="opCount" value="<%= n %>"><input type="hidden" name="count" value="0.0">
<p><input type="submit" formaction="showAddEditContainer" value="<%= text(l, pageName, "count", "Containers") %>">
  <input type="submit" value="<%= text(l, pageName, "save", "Save without containers") %>"></p>
</form>
<p><a href="showWorkOrderList"><%= text(l, pageName, "list", "Work orders") %></a></p>
</body>
</html>
