<%--
  The buyer's work orders (screen /jsp/op/workOrderList.jsp, filled by
  WorkOrderPresenter.showWorkOrderList): the work orders of the tab the builder lists (content),
  each with its status and tolerance flag and leading to its operations, the tabs, and the forms
  that publish staged work orders and delete staged or completed ones.
--%><%@ page contentType="text/html; charset=UTF-8" import="org.w3c.dom.Element, org.w3c.dom.NodeList"
%><%@ include file="/jsp/shipper/common.jspf" %><%!
    private static String child(Element e, String tag) {
        NodeList n = e.getElementsByTagName(tag);
        return n.getLength() == 0 ? "" : n.item(0).getTextContent();
    }
%><%
    String pageName = "/jsp/op/workOrderList.jsp";
    Object content = request.getAttribute("content");
    NodeList orders = null;
    if (content != null) {
        org.w3c.dom.Document doc = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
            .parse(new org.xml.sax.InputSource(new java.io.StringReader(String.valueOf(content))));
        orders = doc.getElementsByTagName("WorkOrder");
    }
    StringBuffer publish = new StringBuffer(), delete = new StringBuffer();
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Work orders") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Work orders") %></h1>
<%= messages(request) %>
<p><a href="showWorkOrderList?tabId=0"><%= text(l, pageName, "staged", "Staged") %></a>
  <a href="showWorkOrderList?tabId=1"><%= text(l, pageName, "published", "Published") %></a>
  <a href="showWorkOrderList?tabId=2"><%= text(l, pageName, "completed", "Completed") %></a>
  <a href="showWorkOrderHeader"><%= text(l, pageName, "new", "New work order") %></a></p>
<table>
<tr><th><%= text(l, pageName, "workOrder", "Work order") %></th><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "process", "Process") %></th>
  <th><%= text(l, pageName, "status", "Status") %></th><th><%= text(l, pageName, "flag", "Tolerance") %></th></tr>
<% if (orders != null) for (int i = 0; i < orders.getLength(); i++) {
    Element o = (Element) orders.item(i);
    String id = h(child(o, "workOrderHdrId")), no = h(child(o, "workOrderId")), status = child(o, "statusCd");
    String box = "<label><input type=\"checkbox\" name=\"%s\" value=\"" + id + "\"> " + no + "</label>\n";
    if (status.equalsIgnoreCase("Staged")) publish.append(box.replace("%s", "stagedWorkOrderHdrId"));
    if (status.equalsIgnoreCase("Staged")) delete.append(box.replace("%s", "stagedWorkOrderHdrId"));
    if (status.equalsIgnoreCase("Completed")) delete.append(box.replace("%s", "completedWorkOrderHdrId")); %>
<tr><td><a href="editWorkOrderOperations?work_order_hdr_id=<%= id %>"><%= no %></a></td><td><%= h(child(o, "part")) %></td><td><%= h(child(o, "processCode")) %></td><td><%= h(status) %></td>
  <td class="flag"><%= h(child(o, "colorFlag")) %></td></tr>
<% } %>
</table>
<form method="post" action="publishWorkOrder">
<%= publish %><input type="submit" value="<%= text(l, pageName, "publish", "Publish") %>">
</form>
<form method="post" action="deleteWorkOrder">
<%= delete %><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>">
</form>
</body>
</html>
