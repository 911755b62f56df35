<%--
  A discrepant material notice or the list of notices (screens /jsp/dmn/showDmn.jsp and
  /jsp/dmn/showDmnList.jsp, filled by DmnPresenter.showDmn and showDmnList): the presenter's
  content is HTML made from its XML by the XSL of text_en.properties (ui.xsl.html.DMN_*).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*"
%><%
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title>DMN</title>
</head>
<body>
<%= JspUtil.encodedException(request) %>
<%= content == null ? "" : content %>
</body>
</html>
