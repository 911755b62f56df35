<%--
  The contractor's containers to receive (screen /jsp/op/workOrderReceiveList.jsp, filled by
  WorkOrderPresenter.showWorkOrderReceiveList): the issued containers of published work orders the
  builder lists (content), each leading to its receipt.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/op/workOrderReceiveList.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Containers to receive") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Containers to receive") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
</body>
</html>
