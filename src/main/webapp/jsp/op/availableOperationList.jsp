<%--
  The operations that can be added to a process (screen /jsp/op/availableOperationList.jsp, filled
  by OpPresenter.showAvailableOperationList): the buyer's active operations not yet in it. The form
  attaches the checked ones after the process's own (operationIdArray) and goes back to the process
  with its code, name, facility and tracking as they were entered.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.outsideProcessing.to.ProcessOpTO"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/op/availableOperationList.jsp";
    Collection ops = (Collection) request.getAttribute("AvailableOperations");
    Collection current = (Collection) request.getAttribute("operationIdArray");
    Object processId = request.getAttribute("processId");
    boolean edit = "2".equals(String.valueOf(request.getAttribute("editProcess")));
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Operations to add") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Operations to add") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "process", "Process") %>: <%= attr(request, "processCode") %> <%= attr(request, "processName") %>, <%= text(l, pageName, "facility", "Facility") %>: <%= attr(request, "facilityName") %></p>
<form method="post" action="attachOperation">
<input type="hidden" name="processId" value="<%= processId == null ? "-1" : h(processId) %>"><input type="hidden" name="facilityId" value="<%= h(request.getAttribute("facilityId")) %>">
<input type="hidden" name="processCode" value="<%= attr(request, "processCode") %>"><input type="hidden" name="processName" value="<%= attr(request, "processName") %>">
<input type="hidden" name="trackBy" value="<%= "YES".equals(request.getAttribute("trackBy")) ? "true" : "false" %>">
<input type="hidden" name="addedOperation" value="<%= edit ? "1" : "2" %>"><% if (edit) { %><input type="hidden" name="editProcess" value="2"><% } %>
<% if (current != null) for (Iterator it = current.iterator(); it.hasNext();) { %><input type="hidden" name="operationIdArray" value="<%= it.next() %>">
<% } %>
<% if (ops != null) for (Iterator it = ops.iterator(); it.hasNext();) { ProcessOpTO op = (ProcessOpTO) it.next(); %>
<p><label><input type="checkbox" name="operationIdArray" value="<%= op.getOperationId() %>"> <%= h(op.getOperationCd()) %> <%= h(op.getProcessTx()) %></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "attach", "Attach the checked operations") %>"></p>
</form>
</body>
</html>
