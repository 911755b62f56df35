<%--
  A work order's line operations (screen /jsp/op/workOrderOperations.jsp, filled by
  WorkOrderPresenter.editWorkOrderOperations): each operation leading to its detail (the containers
  received, processed, scrapped and shipped), and the form that keeps, per operation, whether it is
  active, its contractor (operation contractor id) and its comments.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.outsideProcessing.to.WorkOrderOperationTO,
    com.branerix.supplyWeb.outsideProcessing.to.WorkOrderHeaderTO"
%><%@ include file="/jsp/shipper/common.jspf" %><%!
    private static String id(Long value) {
        return value == null ? "-1" : String.valueOf(value);
    }
%><%
    String pageName = "/jsp/op/workOrderOperations.jsp";
    WorkOrderHeaderTO header = (WorkOrderHeaderTO) request.getAttribute("WorkOrderHeaderTO");
    Collection ops = (Collection) request.getAttribute("workOrderOperationTOColl");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Work order operations") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Work order operations") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "workOrder", "Work order") %>: <%= header == null ? "" : h(header.getWorkOrderNumber()) %></p>
<form method="post" action="updateWorkOrderOperations">
<table>
<tr><th><%= text(l, pageName, "operation", "Operation") %></th><th><%= text(l, pageName, "status", "Status") %></th><th><%= text(l, pageName, "active", "Active") %></th>
  <th><%= text(l, pageName, "contractor", "Contractor (operation contractor id)") %></th><th><%= text(l, pageName, "comments", "Comments") %></th></tr>
<% if (ops != null) for (Iterator it = ops.iterator(); it.hasNext();) { WorkOrderOperationTO o = (WorkOrderOperationTO) it.next(); %>
<tr><td><input type="hidden" name="opLineOperationId" value="<%= id(o.getOpLineOperationId()) %>"><input type="hidden" name="ezNoteId" value="<%= id(o.getEzNoteId()) %>">
    <a href="showWorkOrderOpDetail?opLineOperationId=<%= id(o.getOpLineOperationId()) %>"><%= h(o.getOperationCd()) %></a> <%= h(o.getOperationTx()) %></td>
  <td><%= h(o.getStatus()) %></td>
  <td><input type="checkbox" name="activeYn" value="<%= id(o.getOpLineOperationId()) %>"<%= o.isActiveYn() ? " checked" : "" %>></td>
  <td><input type="text" name="contractor" value="<%= id(o.getOpOperationContractorId()) %>"></td>
  <td><textarea name="comments"><%= h(o.getComments()) %></textarea></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="showWorkOrderList?tabId=1"><%= text(l, pageName, "list", "Work orders") %></a></p>
</body>
</html>
