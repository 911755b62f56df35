<%--
  The SMI console (screen /jsp/smi/console.jsp, filled by SMIPresenter.showConsole): the supplier's SMI parts with their levels, on-hand and in-transit quantities; each part can be released from SMI (/smi/releaseSMIParts). The
  presenter's content is HTML made from its XML by the XSL of text_en.properties.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*"
%><%
    String pageName = "/jsp/smi/console.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null ? null : l.getString(pageName, "title");
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= JspUtil.encodeHtml(title == null ? "SMI console" : title) %></title>
</head>
<body>
<%= JspUtil.encodedException(request) %>
<%= content == null ? "" : content %>
</body>
</html>
