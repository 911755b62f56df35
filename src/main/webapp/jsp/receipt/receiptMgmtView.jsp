<%--
  Receipt management, one receipt (screen of /receipt/viewMgmtReceipt, ReceiptPresenter
  .viewMgmtReceipt): its header and lines through the RCMGMTDTL stylesheet (content); chosen lines
  are deleted through /receipt/deleteMgmtReceiptLines.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="../shipper/common.jspf" %><%
    String pageName = "/jsp/receipt/receiptMgmtView.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Receipt Management") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Receipt Management") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
<p><a href="<%= ctx %>/receipt/listMgmtReceipt"><%= text(l, pageName, "list", "Receipts") %></a></p>
</body>
</html>
