<%--
  A received container's processing (screen /jsp/op/workOrderProcessEdit.jsp, filled by
  WorkOrderPresenter.showWorkOrderProcessEdit): the container with what is still available, the
  outbound containers made from it (outgoingContainerTOHm), the form that records what was
  processed, scrapped and defective, and the forms that add, change and delete an outbound
  container with the operation's flex fields (flexField).
--%><%@ page contentType="text/html; charset=UTF-8" import="java.util.HashMap, com.zalvoto.supplyWeb.dao.op.OpCodeBean,
    com.branerix.supplyWeb.outsideProcessing.to.OutgoingContainerTO, com.branerix.supplyWeb.outsideProcessing.to.SkidFlexFieldListTO"
%><%@ include file="/jsp/shipper/common.jspf" %><%!
    private static final String[] KEYS = {"opLineOperSkidId", "opLineOperationId", "opWorkOrderHdrId", "trackByWeightYn", "opPartId",
        "receivingFacilityId", "receivingShipToId", "receivingWorkorderId", "weightAm", "opWorkOrderTx", "opPartTx"};

    private static String hiddens(HttpServletRequest request) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < KEYS.length; i++)
            sb.append("<input type=\"hidden\" name=\"").append(KEYS[i]).append("\" value=\"").append(h(request.getAttribute(KEYS[i]))).append("\">\n");
        return sb.toString();
    }

    private static String reasons(Collection reasons, String name) {
        StringBuffer sb = new StringBuffer("<select name=\"" + name + "\"><option value=\"-1\"></option>");
        if (reasons != null) for (Iterator it = reasons.iterator(); it.hasNext();) {
            OpCodeBean r = (OpCodeBean) it.next();
            sb.append("<option value=\"").append(r.getOpCodeId()).append("\">").append(h(r.getReasonTx())).append("</option>");
        }
        return sb.append("</select>").toString();
    }
%><%
    String pageName = "/jsp/op/workOrderProcessEdit.jsp";
    HashMap outgoing = (HashMap) request.getAttribute("outgoingContainerTOHm");
    Collection flex = (Collection) request.getAttribute("flexField");
    Collection reasons = (Collection) request.getAttribute("rejectReasonColl");
    int flexSize = flex == null ? 0 : flex.size();
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Process container") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Process container") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "workOrder", "Work order") %>: <%= h(request.getAttribute("opWorkOrderTx")) %>, <%= text(l, pageName, "part", "Part") %>: <%= h(request.getAttribute("opPartTx")) %>,
  <%= text(l, pageName, "container", "Container") %>: <%= h(request.getAttribute("opContainerTx")) %></p>
<p><%= text(l, pageName, "received", "Received") %>: <%= h(request.getAttribute("receivedQty")) %>,
  <%= text(l, pageName, "available", "Available") %>: <span class="available"><%= h(request.getAttribute("opQuantityAvailable")) %></span></p>
<p><%= text(l, pageName, "remarks", "Remarks") %>: <%= h(request.getAttribute("remark")) %> <%= h(request.getAttribute("lineOperRemark")) %></p>
<form method="post" action="saveProcessingDetails">
<%= hiddens(request) %><input type="hidden" name="saved" value="saved">
<p><label><%= text(l, pageName, "processQuantity", "Processed quantity") %> <input type="text" name="processQuantity"></label>
  <label><%= text(l, pageName, "processWeight", "Processed weight") %> <input type="text" name="processWeight"></label></p>
<p><label><%= text(l, pageName, "scrapQuantity", "Scrapped quantity") %> <input type="text" name="scrapQuantity"></label>
  <label><%= text(l, pageName, "scrapWeight", "Scrapped weight") %> <input type="text" name="scrapWeight"></label>
  <label><%= text(l, pageName, "scrapReason", "Scrap reason") %> <%= reasons(reasons, "scrapReason") %></label></p>
<p><label><%= text(l, pageName, "defectiveQuantity", "Defective quantity") %> <input type="text" name="defectiveQuantity"></label>
  <label><%= text(l, pageName, "defectiveWeight", "Defective weight") %> <input type="text" name="defectiveWeight"></label>
  <label><%= text(l, pageName, "defectReason", "Defect reason") %> <%= reasons(reasons, "defectReason") %></label></p>
<p><label><%= text(l, pageName, "lotNoTx", "New lot") %> <input type="text" name="lotNoTx"></label></p>
<% int n = 0; if (flex != null) for (Iterator it = flex.iterator(); it.hasNext();) { SkidFlexFieldListTO f = (SkidFlexFieldListTO) it.next(); n++; %>
<p><label><%= h(f.getOriginalFlexFieldName()) %> <input type="text" name="flexFieldH<%= n %>" value="<%= h(f.getFlexFieldDescrTx()) %>"></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<h2><%= text(l, pageName, "outbound", "Outbound containers") %></h2>
<table>
<tr><th><%= text(l, pageName, "containerLabel", "Label") %></th><th><%= text(l, pageName, "quantity", "Quantity") %></th><th><%= text(l, pageName, "lotNumber", "Lot") %></th><th></th><th></th></tr>
<% if (outgoing != null) for (Iterator it = new java.util.TreeMap(outgoing).values().iterator(); it.hasNext();) { OutgoingContainerTO c = (OutgoingContainerTO) it.next(); %>
<tr><td><%= h(c.getContainerLabel()) %></td><td><%= h(c.getQuantity()) %></td><td><%= h(c.getLotNoTx()) %></td>
  <td><form method="post" action="updateProcessingContainer"><%= hiddens(request) %>
  <input type="hidden" name="outboundOpLineOperSkidId" value="<%= c.getOpLineOperSkidId() %>"><input type="hidden" name="flexFieldSize" value="0">
  <input type="hidden" name="count" value="<%= h(request.getAttribute("count")) %>"><input type="hidden" name="containerId" value="<%= h(c.getContainerId()) %>">
  <input type="text" name="containerLabel" value="<%= h(c.getContainerLabel()) %>"> <input type="text" name="quantity" value="<%= h(c.getQuantity()) %>">
  <input type="text" name="lotNumber" value="<%= h(c.getLotNoTx()) %>"> <input type="submit" value="<%= text(l, pageName, "change", "Change") %>"></form></td>
  <td><form method="post" action="deleteProcessingContainer"><%= hiddens(request) %>
  <input type="hidden" name="countList" value="<%= c.getOpLineOperSkidId() %>"><input type="hidden" name="flexFieldSize" value="0">
  <input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></form></td></tr>
<% } %>
</table>
<form method="post" action="saveProcessingContainer">
<%= hiddens(request) %><input type="hidden" name="flexFieldSize" value="<%= flexSize %>">
<p><label><%= text(l, pageName, "containerId", "Container id") %> <input type="text" name="containerId"></label>
  <label><%= text(l, pageName, "containerLabel", "Label") %> <input type="text" name="containerLabel"></label>
  <label><%= text(l, pageName, "quantity", "Quantity") %> <input type="text" name="quantity"></label>
  <label><%= text(l, pageName, "weight", "Weight") %> <input type="text" name="weight"></label>
  <label><%= text(l, pageName, "lotNumber", "Lot") %> <input type="text" name="lotNumber"></label></p>
<% n = 0; if (flex != null) for (Iterator it = flex.iterator(); it.hasNext();) { SkidFlexFieldListTO f = (SkidFlexFieldListTO) it.next(); n++; %>
<p><label><%= h(f.getOriginalFlexFieldName()) %> <input type="text" name="heatCode<%= n %>"></label>
  <input type="hidden" name="opFlexFieldDefnId<%= n %>" value="<%= f.getOpFlexFieldDefnId() %>"><input type="hidden" name="originalFlexFieldName<%= n %>" value="<%= h(f.getOriginalFlexFieldName()) %>">
  <input type="hidden" name="flexFieldMinimumLengthNo<%= n %>" value="<%= h(f.getFlexFieldMinimumLengthNo()) %>"><input type="hidden" name="flexFieldMaximumLengthNo<%= n %>" value="<%= h(f.getFlexFieldMaximumLengthNo()) %>"></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "add", "Add container") %>"></p>
</form>
<p><a href="showWorkOrderProcessList"><%= text(l, pageName, "list", "Containers to process") %></a></p>
</body>
</html>
