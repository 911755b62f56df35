<%--
  The demand the demand list or a schedule downloads (screen /jsp/release/downloadDemand.jsp, filled
  by DemandPresenter.downloadDemand: content, the demand through the stylesheet of its syntaxNm,
  DEMAND_CSV, DEMAND_XML or DEMAND_XLS), as a file of that format.
--%><%@ page contentType="text/plain; charset=UTF-8" trimDirectiveWhitespaces="true"
%><%
    String syntaxNm = String.valueOf(request.getAttribute("syntaxNm"));
    String format = syntaxNm.substring(syntaxNm.indexOf('_') + 1).toLowerCase();
    response.setContentType(format.equals("xml") ? "text/xml; charset=UTF-8" : format.equals("xls") ? "application/vnd.ms-excel; charset=UTF-8" : "text/csv; charset=UTF-8");
    response.setHeader("Content-Disposition", "attachment; filename=\"demand." + format.replaceAll("[^a-z]", "") + "\"");
    Object content = request.getAttribute("content");
    if (content != null) {
        out.print(content);
    }
%>
