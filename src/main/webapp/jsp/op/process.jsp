<%--
  A process (screen /jsp/op/process.jsp, filled by OpPresenter.showProcess): a new one (no processId:
  the facilities to choose from), one opened from the list (processId with editProcess 2) or one
  whose operations were just attached or removed (addedOperation 2 for a new one). Its operations
  (availableOperations) are rows of the form that stores the process (createNewProcess), one row
  per operation, in order; the same form leads to the operations that can be added
  (showAvailableOperationList) and removes the checked ones (showProcess).
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.account.Facility, com.branerix.supplyWeb.outsideProcessing.to.ProcessOpTO"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/op/process.jsp";
    Collection facilities = (Collection) request.getAttribute("FacilityList");
    Collection ops = (Collection) request.getAttribute("availableOperations");
    Object processId = request.getAttribute("processId");
    Object facilityId = request.getAttribute("facilityId");
    boolean edit = "2".equals(String.valueOf(request.getAttribute("editProcess")));
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Process") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Process") %></h1>
<%= messages(request) %>
<form method="post" action="createNewProcess">
<input type="hidden" name="processId" value="<%= processId == null ? "-1" : h(processId) %>"><input type="hidden" name="pageNumber" value="0">
<input type="hidden" name="addedOperation" value="<%= edit ? "1" : "2" %>"><% if (edit) { %><input type="hidden" name="editProcess" value="2"><% } %>
<% if (facilities != null) { %>
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="facilityId"><option value="-1"><%= text(l, pageName, "all", "All") %></option>
<% for (Iterator it = facilities.iterator(); it.hasNext();) { Facility f = (Facility) it.next(); %><option value="<%= f.getId() %>"<%= selected(f.getId(), facilityId) %>><%= h(f.facilityBean.getFacilityNm()) %></option><% } %>
</select></label></p>
<% } else { %>
<p><%= text(l, pageName, "facility", "Facility") %>: <%= attr(request, "facilityName") %><input type="hidden" name="facilityId" value="<%= facilityId == null ? "-1" : h(facilityId) %>"></p>
<% } %>
<p><label><%= text(l, pageName, "code", "Code") %> <input type="text" name="processCode" value="<%= attr(request, "processCode") %>"></label>
  <label><%= text(l, pageName, "name", "Name") %> <input type="text" name="processName" value="<%= attr(request, "processName") %>"></label>
  <label><%= text(l, pageName, "trackBy", "Track by weight") %> <select name="trackBy"><option value="false"><%= text(l, pageName, "no", "No") %></option>
  <option value="true"<%= selected("true", request.getAttribute("trackBy")) %>><%= text(l, pageName, "yes", "Yes") %></option></select></label></p>
<table><tr><th></th><th><%= text(l, pageName, "order", "Order") %></th><th><%= text(l, pageName, "operation", "Operation") %></th></tr>
<% if (ops != null) for (Iterator it = ops.iterator(); it.hasNext();) { ProcessOpTO op = (ProcessOpTO) it.next(); Long poId = op.getProcessOpId(); %>
<tr><td><input type="checkbox" name="OpProcessOperationList" value="<%= op.getOperationId() %>"></td>
  <td><input type="text" name="OrderNo" size="3" value="<%= h(op.getOrderNo()) %>"></td>
  <td><%= h(op.getOperationCd()) %><input type="hidden" name="operationIdArray" value="<%= op.getOperationId() %>"><input type="hidden" name="processOperArr" value="<%= poId == null || poId.longValue() <= 0 ? "-1" : String.valueOf(poId) %>"></td></tr>
<% } %>
</table>
<p><input type="submit" formaction="showAvailableOperationList" value="<%= text(l, pageName, "add", "Add operations") %>">
  <input type="submit" formaction="showProcess" value="<%= text(l, pageName, "remove", "Remove the checked operations") %>"></p>
<p><input type="submit" value="<%= text(l, pageName, edit ? "save" : "create", edit ? "Save" : "Create") %>"></p>
</form>
<p><a href="showProcessList"><%= text(l, pageName, "list", "Processes") %></a> <a href="showOperationList?syntaxNm=OP_LIST"><%= text(l, pageName, "operations", "Operations") %></a></p>
</body>
</html>
