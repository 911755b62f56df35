<%--
  Receipt management, the list (screen of /receipt/listMgmtReceipt, ReceiptPresenter.listMgmtReceipt):
  the receipts the builder lists through the RCMGMTSUM stylesheet (content), each leading to its
  lines, and the form that filters them.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../shipper/common.jspf" %><%
    String pageName = "/jsp/receipt/receiptMgmtList.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Receipt Management") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Receipt Management") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/receipt/listMgmtReceipt">
<p><label><%= text(l, pageName, "shipper", "Shipper") %> <input type="text" name="shipperNumber"></label>
  <label><%= text(l, pageName, "startDate", "Received from") %> <input type="text" name="startDate"></label>
  <label><%= text(l, pageName, "endDate", "to") %> <input type="text" name="endDate"></label>
  <input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
<%= content == null ? "" : content %>
</body>
</html>
