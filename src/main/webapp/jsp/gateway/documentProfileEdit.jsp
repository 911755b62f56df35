<%--
  A document profile, new or for editing (screen /jsp/gateway/documentProfileEdit.jsp, filled by
  ComputerProfilePresenter.showDocumentProfileEdit: documentFormat when one is edited,
  gwHostProfileColl, gwDocumentTypeColl, gwFileFmtColl, vanhost). The form adds the document
  format to a host (addDocumentProfile) or saves the edited one (updateDocumentProfile).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean, com.zalvoto.supplyWeb.dao.gw.GwFileFmtBean,
    com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean, com.zalvoto.supplyWeb.gateway.to.DocumentFormat"
%><%@ include file="../security/common.jspf" %><%!
    private static String option(long value, String label, String selected) {
        return "<option value=\"" + value + "\"" + (String.valueOf(value).equals(selected) ? " selected" : "") + ">"
            + html(label) + "</option>\n";
    }
%><%
    DocumentFormat format = (DocumentFormat) request.getAttribute("documentFormat");
    Collection hosts = (Collection) request.getAttribute("gwHostProfileColl");
    Collection types = (Collection) request.getAttribute("gwDocumentTypeColl");
    Collection fileFmts = (Collection) request.getAttribute("gwFileFmtColl");
    String base = request.getContextPath() + "/gateway/";
    String type = format == null ? request.getParameter("gwDocumentTypeId") : String.valueOf(format.docTypeBean.getGwDocumentTypeId());
    String fileFmt = format == null ? request.getParameter("gwFileFmtId") : String.valueOf(format.fileFmtBean.getGwFileFmtId());
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= base %><%= format == null ? "addDocumentProfile" : "updateDocumentProfile" %>">
<input type="hidden" name="vanhost" value="<%= html(request.getAttribute("vanhost")) %>">
<% if (format != null) { %>
<input type="hidden" name="gwHostDocFmtId" value="<%= html(request.getParameter("gwHostDocFmtId")) %>">
<input type="hidden" name="gwDocFmtId" value="<%= format.docFmtBean.getGwDocFmtId() %>">
<% } %>
<p><%= text(request, "host") %> <select name="gwHostProfileId">
<%= option(-1, "", request.getParameter("gwHostProfileId")) %>
<% for (Iterator it = hosts == null ? null : hosts.iterator(); it != null && it.hasNext();) {
       GwHostProfileBean h = (GwHostProfileBean) it.next(); %><%= option(h.getGwHostProfileId(), h.getHostNm(), request.getParameter("gwHostProfileId")) %><% } %>
</select></p>
<p><%= text(request, "documentType") %> <select name="gwDocumentTypeId">
<% for (Iterator it = types == null ? null : types.iterator(); it != null && it.hasNext();) {
       GwDocumentTypeBean t = (GwDocumentTypeBean) it.next(); %><%= option(t.getGwDocumentTypeId(), t.getDocumentTypeSn(), type) %><% } %>
</select></p>
<p><%= text(request, "fileFormat") %> <select name="gwFileFmtId">
<% for (Iterator it = fileFmts == null ? null : fileFmts.iterator(); it != null && it.hasNext();) {
       GwFileFmtBean f = (GwFileFmtBean) it.next(); %><%= option(f.getGwFileFmtId(), f.getFileFormatCd(), fileFmt) %><% } %>
</select></p>
<p><input type="submit" value="<%= text(request, "save") %>"></p>
</form>
<p><a href="<%= base %>showDocumentProfileList"><%= text(request, "list") %></a></p>
</body>
</html>
