<%--
  The rows of a code table (screen /jsp/codetable/generateCodeScreen.jsp, filled by
  CodeTablePresenter.generateCodeScreen: codeScreen of WEB-INF/conf/codeTable.xml, tableName,
  beans, and the value of each filter argument under its name). Leads to a new or an existing row
  (createEditCodeTable) and deletes the checked ones (deleteCodeTable). Labels are text keys.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.codetable.CodeScreen, com.zalvoto.supplyWeb.codetable.Column, com.zalvoto.supplyWeb.codetable.Filter"
%><%@ include file="../security/common.jspf" %><%!
    /** The value of a bean's property, through its getter. */
    private static Object property(Object bean, String name) throws Exception {
        return bean.getClass().getMethod("get" + name, new Class[0]).invoke(bean, new Object[0]);
    }
%><%
    CodeScreen screen = (CodeScreen) request.getAttribute("codeScreen");
    String table = String.valueOf(request.getAttribute("tableName"));
    Collection beans = (Collection) request.getAttribute("beans");
    StringBuffer filters = new StringBuffer();
    for (Iterator it = screen.getFilterArgs().iterator(); it.hasNext();) {
        String name = ((Filter) it.next()).getFilterTableNm();
        filters.append("&amp;").append(name).append('=').append(request.getAttribute(name));
    }
    String base = "createEditCodeTable?tableName=" + table + filters;
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, screen.getTitle()) %></title>
</head>
<body>
<h1><%= text(request, screen.getTitle()) %></h1>
<%= messages(request) %>
<p><a href="<%= base %>&amp;mode=create"><%= text(request, "add") %></a></p>
<form method="post" action="deleteCodeTable">
<input type="hidden" name="tableName" value="<%= table %>">
<% for (Iterator it = screen.getFilterArgs().iterator(); it.hasNext();) {
       String name = ((Filter) it.next()).getFilterTableNm(); %>
<input type="hidden" name="<%= name %>" value="<%= request.getAttribute(name) %>">
<% } %>
<table>
<tr><th></th><% for (Iterator c = screen.getColumns().iterator(); c.hasNext();) { %><th><%= text(request, ((Column) c.next()).getLabel()) %></th><% } %></tr>
<% for (Iterator it = beans == null ? null : beans.iterator(); it != null && it.hasNext();) {
       Object bean = it.next();
       Object pk = property(bean, table + "Id");
       StringBuffer values = new StringBuffer();
       for (Iterator c = screen.getColumns().iterator(); c.hasNext();) {
           Column column = (Column) c.next();
           Object value = property(bean, column.getFieldNm());
           values.append("&amp;").append(column.getFieldNm()).append('=').append(value == null ? "" : java.net.URLEncoder.encode(String.valueOf(value), "UTF-8"));
       } %>
<tr><td><input type="checkbox" name="delete" value="<%= pk %>"></td>
<% boolean first = true;
   for (Iterator c = screen.getColumns().iterator(); c.hasNext();) {
       Object value = property(bean, ((Column) c.next()).getFieldNm());
       if (first) { first = false; %>
<td><a href="<%= base %>&amp;mode=edit&amp;<%= table %>Id=<%= pk %><%= values %>"><%= html(value) %></a></td>
<%     } else { %><td><%= html(value) %></td><% }
   } %></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(request, "delete") %>"></p>
</form>
</body>
</html>
