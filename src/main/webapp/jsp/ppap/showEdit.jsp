<%--
  A PPAP or the list of PPAPs (screens /jsp/ppap/showEdit.jsp and /jsp/ppap/showList.jsp, filled
  by PpapPresenter.showEdit and showList): the presenter's content is HTML made from its XML by the
  XSL of text_en.properties (ui.xsl.html.PPAP_VIEW, PPAP_VIEW_LIST).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*"
%><%
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title>PPAP</title>
</head>
<body>
<%= JspUtil.encodedException(request) %>
<%= content == null ? "" : content %>
</body>
</html>
