<%--
  The content of one stylesheet as a file (screen /jsp/owner/stylesheetDownload.jsp, filled by
  StylesheetPresenter.retrieveStylesheet: stylesheet, stylesheetName, fileExtension).
--%><%@ page contentType="text/xml; charset=UTF-8" trimDirectiveWhitespaces="true"
%><%
    response.setHeader("Content-Disposition", "attachment; filename=\"" + request.getAttribute("stylesheetName") + "." + request.getAttribute("fileExtension") + "\"");
    Object stylesheet = request.getAttribute("stylesheet");
%><%= stylesheet == null ? "" : stylesheet %>
