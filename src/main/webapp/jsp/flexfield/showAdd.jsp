<%--
  A flex field definition, new or for editing (screen /jsp/flexfield/showAdd.jsp, filled by
  FlexFieldMaintenancePresenter.showAdd: mode, selectedLevel, selectedFacility,
  selectedFacilityName, ffDefinitionBean, ffdefnId, descriptionEn). Posts to createDefinition.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean"
%><%@ include file="../security/common.jspf" %><%
    FfDefinitionBean bean = (FfDefinitionBean) request.getAttribute("ffDefinitionBean");
    Object mode = request.getAttribute("mode");
    Object description = request.getAttribute("descriptionEn");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<p><%= text(request, "level") %>: <%= request.getAttribute("selectedLevel") %>, <%= text(request, "facility") %>: <%= request.getAttribute("selectedFacilityName") %></p>
<form method="post" action="<%= request.getContextPath() %>/account/createDefinition">
<input type="hidden" name="mode" value="<%= mode %>">
<input type="hidden" name="selectedLevel" value="<%= request.getAttribute("selectedLevel") %>">
<input type="hidden" name="selectedFacility" value="<%= request.getAttribute("selectedFacility") == null ? "-1" : request.getAttribute("selectedFacility") %>">
<% if (bean != null && !"add".equals(mode)) { %><input type="hidden" name="ffdefnId" value="<%= bean.getFfDefinitionId() %>"><% } %>
<p><label><%= text(request, "code") %> <input type="text" name="code" value="<%= bean == null ? "" : html(bean.getCodeCd()) %>"></label></p>
<p><label><%= text(request, "label") %> <input type="text" name="English" value="<%= description == null ? "" : description %>"></label></p>
<p><label><%= text(request, "minimumLength") %> <input type="text" name="MininmumLength" value="<%= bean == null ? "" : html(bean.getLengthMinNo()) %>"></label>
<label><%= text(request, "maximumLength") %> <input type="text" name="MaximumLength" value="<%= bean == null ? "" : html(bean.getLengthMaxNo()) %>"></label></p>
<p><label><input type="checkbox" name="Mandatory"<%= bean != null && Boolean.TRUE.equals(bean.getMandatoryYn()) ? " checked" : "" %>> <%= text(request, "mandatory") %></label>
<label><input type="checkbox" name="Active"<%= bean == null || Boolean.TRUE.equals(bean.getActiveYn()) ? " checked" : "" %>> <%= text(request, "active") %></label></p>
<p><input type="submit" value="<%= text(request, "save") %>"></p>
</form>
</body>
</html>
