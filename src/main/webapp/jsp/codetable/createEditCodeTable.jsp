<%--
  A row of a code table, new or for editing (screen /jsp/codetable/createEditCodeTable.jsp, filled
  by CodeTablePresenter.createEditCodeTable: codeScreen, tableName, mode, the row key
  <tableName>Id, the value of each column and each filter argument under its name). Posts to
  addModifyCodeTable.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.codetable.CodeScreen, com.zalvoto.supplyWeb.codetable.Column, com.zalvoto.supplyWeb.codetable.Filter"
%><%@ include file="../security/common.jspf" %><%!
    /** A value the presenter gave as text; its "null" is shown empty. */
    private static String value(javax.servlet.http.HttpServletRequest request, String name) {
        Object value = request.getAttribute(name);
        return value == null || "null".equals(value) ? "" : String.valueOf(value);
    }
%><%
    CodeScreen screen = (CodeScreen) request.getAttribute("codeScreen");
    String table = String.valueOf(request.getAttribute("tableName"));
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, screen.getTitle()) %></title>
</head>
<body>
<h1><%= text(request, screen.getTitle()) %></h1>
<%= messages(request) %>
<form method="post" action="addModifyCodeTable">
<input type="hidden" name="tableName" value="<%= table %>">
<input type="hidden" name="mode" value="<%= value(request, "mode") %>">
<input type="hidden" name="<%= table %>Id" value="<%= value(request, table + "Id") %>">
<% for (Iterator it = screen.getFilterArgs().iterator(); it.hasNext();) {
       String name = ((Filter) it.next()).getFilterTableNm(); %>
<input type="hidden" name="<%= name %>" value="<%= value(request, name) %>">
<% }
   for (Iterator it = screen.getColumns().iterator(); it.hasNext();) {
       Column column = (Column) it.next(); %>
<p><label><%= text(request, column.getLabel()) %><%= column.isRequired() ? " *" : "" %>
<input type="text" name="<%= column.getFieldNm() %>" value="<%= value(request, column.getFieldNm()) %>"></label></p>
<% } %>
<p><input type="submit" value="<%= text(request, "save") %>"></p>
</form>
</body>
</html>
