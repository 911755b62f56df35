<%--
  A new outside-processing process (screen /jsp/op/process.jsp, filled by OpPresenter.showProcess):
  the facilities to choose from; the form creates the process with its operations in order (their
  ids as the operation list shows them).
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.account.Facility"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/op/process.jsp";
    Collection facilities = (Collection) request.getAttribute("FacilityList");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Process") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Process") %></h1>
<%= messages(request) %>
<form method="post" action="createNewProcess">
<input type="hidden" name="processId" value="-1"><input type="hidden" name="pageNumber" value="0">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="facilityId"><option value="-1"><%= text(l, pageName, "all", "All") %></option>
<% if (facilities != null) for (Iterator it = facilities.iterator(); it.hasNext();) { Facility f = (Facility) it.next(); %><option value="<%= f.getId() %>"><%= h(f.facilityBean.getFacilityNm()) %></option><% } %>
</select></label></p>
<p><label><%= text(l, pageName, "code", "Code") %> <input type="text" name="processCode"></label>
  <label><%= text(l, pageName, "name", "Name") %> <input type="text" name="processName"></label>
  <label><input type="checkbox" name="trackBy" value="true"> <%= text(l, pageName, "trackBy", "Track by weight") %></label></p>
<table><tr><th><%= text(l, pageName, "order", "Order") %></th><th><%= text(l, pageName, "operation", "Operation id") %></th></tr>
<% for (int i = 1; i <= 2; i++) { %>
<tr><td><input type="text" name="OrderNo" size="3" value="<%= i %>"></td><td><input type="text" name="operationIdArray"><input type="hidden" name="processOperArr" value="-1"></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "create", "Create") %>"></p>
</form>
<p><a href="showProcessList"><%= text(l, pageName, "list", "Processes") %></a> <a href="showOperationList?syntaxNm=OP_LIST"><%= text(l, pageName, "operations", "Operations and their ids") %></a></p>
</body>
</html>
