<%--
  Rejected requirements (screen /jsp/emc/buyer/requirementsRejected.jsp, filled by EMCBuyerPresenter.listRequirementsRejected): the events of the type.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.emc.*, java.util.*"
%><%
    String pageName = "/jsp/emc/buyer/requirementsRejected.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null ? null : l.getString(pageName, "title");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= JspUtil.encodeHtml(title == null ? "Rejected requirements" : title) %></title>
</head>
<body>
<%= JspUtil.encodedException(request) %>
<h1><%= JspUtil.encodeHtml(title == null ? "Rejected requirements" : title) %></h1>
<%@ include file="../transList.jspf" %>
</body>
</html>
