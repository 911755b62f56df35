<%--
  Suppliers not viewing their messages (screen /jsp/emc/buyer/suppliersUnviewedMsg.jsp, filled by EMCBuyerPresenter.listSuppliersUnviewedMsg): the events of the type.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.emc.*, java.util.*"
%><%
    String pageName = "/jsp/emc/buyer/suppliersUnviewedMsg.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null ? null : l.getString(pageName, "title");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= JspUtil.encodeHtml(title == null ? "Suppliers not viewing their messages" : title) %></title>
</head>
<body>
<%= JspUtil.encodedException(request) %>
<h1><%= JspUtil.encodeHtml(title == null ? "Suppliers not viewing their messages" : title) %></h1>
<%@ include file="../transList.jspf" %>
</body>
</html>
