<%--
  The inbound containers of a new work order (screen /jsp/op/addEditContainer.jsp, filled by
  WorkOrderPresenter.showAddEditContainer from the detail form): each row offers the buyer's
  containers by code (ptBuyerContainerBeanColl) with its units, lot and label. The form carries the
  detail form's own fields as they were posted and saves the work order with the containers.
--%><%@ page contentType="text/html; charset=UTF-8" import="java.util.TreeMap, java.util.Map, com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/op/addEditContainer.jsp";
    Collection containers = (Collection) request.getAttribute("ptBuyerContainerBeanColl");
    StringBuffer detail = new StringBuffer();
    for (Iterator it = new TreeMap(request.getParameterMap()).entrySet().iterator(); it.hasNext();) {
        Map.Entry e = (Map.Entry) it.next();
        String name = (String) e.getKey();
        if (name.matches("count|(containerId|unitsPerCont|lotNumberCont|serialNumberCont)\\d+")) continue;
        String[] values = (String[]) e.getValue();
        for (int i = 0; i < values.length; i++)
            detail.append("<input type=\"hidden\" name=\"").append(h(name)).append("\" value=\"").append(h(values[i])).append("\">\n");
    }
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Work order containers") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Work order containers") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "workOrder", "Work order") %>: <%= attr(request, "workOrderId") %>, <%= text(l, pageName, "qtyIssued", "Quantity issued") %>: <%= h(request.getAttribute("qtyIssued")) %></p>
<form method="post" action="saveWorkOrderDetail">
<%= detail %>
<p><label><%= text(l, pageName, "count", "Containers") %> <select name="count"><option value="0.0">0</option><option value="1.0">1</option><option value="2.0">2</option><option value="3.0">3</option></select></label></p>
<table>
<tr><th><%= text(l, pageName, "containerId", "Container") %></th><th><%= text(l, pageName, "unitsPerCont", "Units") %></th><th><%= text(l, pageName, "lotNumberCont", "Lot") %></th><th><%= text(l, pageName, "serialNumberCont", "Label") %></th></tr>
<% for (int i = 1; i <= 3; i++) { %>
<tr><td><select name="containerId<%= i %>">
<% if (containers != null) for (Iterator it = containers.iterator(); it.hasNext();) { PtBuyerContainerBean c = (PtBuyerContainerBean) it.next(); %><option value="<%= c.getPtBuyerContainerId() %>"><%= h(c.getContainerCd()) %></option><% } %>
</select></td><td><input type="text" name="unitsPerCont<%= i %>"></td>
  <td><input type="text" name="lotNumberCont<%= i %>"></td><td><input type="text" name="serialNumberCont<%= i %>"></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="showWorkOrderList"><%= text(l, pageName, "list", "Work orders") %></a></p>
</body>
</html>
