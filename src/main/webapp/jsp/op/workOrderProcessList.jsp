<%--
  The contractor's containers to process (screen /jsp/op/workOrderProcessList.jsp, filled by
  WorkOrderPresenter.showWorkOrderProcessList): the received containers not yet processed the
  builder lists (content), each leading to its processing.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/op/workOrderProcessList.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Containers to process") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Containers to process") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
</body>
</html>
