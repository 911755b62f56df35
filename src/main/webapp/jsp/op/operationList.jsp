<%--
  The buyer's outside-processing operations (screen /jsp/op/operationList.jsp, filled by
  OpPresenter.showOperationList, syntaxNm OP_LIST): each with its id, leading to the operation, and
  with a box of the form that deletes the checked ones; the links to a new operation and to a new
  process.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/op/operationList.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Operations") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Operations") %></h1>
<%= messages(request) %>
<form method="post" action="deleteOperation"><input type="hidden" name="syntaxNm" value="OP_LIST">
<%= content == null ? "" : content %>
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete the checked operations") %>"></p>
</form>
<p><a href="showOperation"><%= text(l, pageName, "new", "New operation") %></a> <a href="showProcess"><%= text(l, pageName, "process", "New process") %></a></p>
</body>
</html>
