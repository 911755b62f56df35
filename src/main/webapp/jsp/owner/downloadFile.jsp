<%--
  A file of the gateway service as text (screen /jsp/owner/downloadFile.jsp, filled by
  GatewayPresenter.downloadFile: fileStringBuffer, the archived file; fileName).
--%><%@ page contentType="text/plain; charset=UTF-8" trimDirectiveWhitespaces="true"
%><%
    Object content = request.getAttribute("fileStringBuffer");
    response.setHeader("Content-Disposition", "attachment; filename=\"" + String.valueOf(request.getAttribute("fileName")).replace("\"", "") + "\"");
    if (content != null) {
        out.print(content);
    }
%>
