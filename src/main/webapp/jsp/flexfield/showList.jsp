<%--
  The flex field definitions of a level and facility (screen /jsp/flexfield/showList.jsp, filled by
  FlexFieldMaintenancePresenter.showList: ezFlexFieldTypeBeanCollection, facilityList of Facility, level,
  FacilityId, ffDefnFilterBeanCollection of FfDefinitionBean). Chooses the level and facility,
  leads to a new or an existing definition, deletes the checked ones (deleteDefinition) and swaps
  the places of two in the order (swapRows: selectName, the definition, takes the display order
  dispOrder of another, which takes its own).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.branerix.supplyWeb.flexfield.FlexFieldRelatedElementEnum, com.zalvoto.supplyWeb.account.Facility,
        com.zalvoto.supplyWeb.dao.ff.FfDefinitionBean, com.zalvoto.supplyWeb.util.FlexFieldUpdatableResourceBundle"
%><%@ include file="../security/common.jspf" %><%
    Collection levels = (Collection) request.getAttribute("ezFlexFieldTypeBeanCollection");
    Collection facilities = (Collection) request.getAttribute("facilityList");
    Collection definitions = (Collection) request.getAttribute("ffDefnFilterBeanCollection");
    Object level = request.getAttribute("level");
    Object facility = request.getAttribute("FacilityId");
    String selection = "selectedLevel=" + (level == null ? "" : level) + "&amp;selectedFacility=" + (facility == null ? "-1" : facility);
    String base = request.getContextPath() + "/account/";
    FlexFieldUpdatableResourceBundle labels = new FlexFieldUpdatableResourceBundle();
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="get" action="<%= base %>getFlexFieldList">
<p><label><%= text(request, "level") %> <select name="selectedLevel">
<% for (Iterator it = levels == null ? null : levels.iterator(); it != null && it.hasNext();) {
       FlexFieldRelatedElementEnum e = (FlexFieldRelatedElementEnum) it.next(); %>
<option value="<%= e.getCodeTx() %>"<%= e.getCodeTx().equals(level) ? " selected" : "" %>><%= html(e.getName()) %></option>
<% } %></select></label>
<label><%= text(request, "facility") %> <select name="selectedFacility"><option value="-1"><%= text(request, "all") %></option>
<% for (Iterator it = facilities == null ? null : facilities.iterator(); it != null && it.hasNext();) {
       Facility f = (Facility) it.next(); %>
<option value="<%= f.getId() %>"<%= String.valueOf(f.getId()).equals(String.valueOf(facility)) ? " selected" : "" %>><%= html(f.getName()) %></option>
<% } %></select></label>
<input type="submit" value="<%= text(request, "search") %>"></p>
</form>
<% if (level != null) { %>
<p><a href="<%= base %>addFlexField?mode=add&amp;<%= selection %>"><%= text(request, "add") %></a></p>
<form method="post" action="<%= base %>deleteDefinition">
<input type="hidden" name="selectedLevel" value="<%= level %>"><input type="hidden" name="selectedFacility" value="<%= facility == null ? "-1" : facility %>">
<table>
<tr><th></th><th><%= text(request, "code") %></th><th><%= text(request, "label") %></th><th><%= text(request, "order") %></th></tr>
<% for (Iterator it = definitions == null ? null : definitions.iterator(); it != null && it.hasNext();) {
       FfDefinitionBean d = (FfDefinitionBean) it.next(); %>
<tr><td><input type="checkbox" name="toDelete" value="<%= d.getFfDefinitionId() %>"></td>
<td><a href="<%= base %>getFlexField?mode=edit&amp;ffdefnId=<%= d.getFfDefinitionId() %>&amp;<%= selection %>"><%= html(d.getCodeCd()) %></a></td>
<td><%= html(labels.fetchLabel(String.valueOf(d.getFfDefinitionId()), "en")) %></td><td><%= html(d.getDisplayOrderNo()) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(request, "delete") %>"></p>
</form>
<% if (definitions != null && definitions.size() > 1) { %>
<form method="post" action="<%= base %>swapRows">
<input type="hidden" name="selectedLevel" value="<%= level %>"><input type="hidden" name="selectedFacility" value="<%= facility == null ? "-1" : facility %>">
<p><label><%= text(request, "move") %> <select name="selectName">
<% for (Iterator it = definitions.iterator(); it.hasNext();) {
       FfDefinitionBean d = (FfDefinitionBean) it.next(); %>
<option value="<%= d.getFfDefinitionId() %>"><%= html(d.getCodeCd()) %></option>
<% } %></select></label>
<label><%= text(request, "swapWith") %> <select name="dispOrder">
<% for (Iterator it = definitions.iterator(); it.hasNext();) {
       FfDefinitionBean d = (FfDefinitionBean) it.next(); %>
<option value="<%= d.getDisplayOrderNo() %>"><%= html(d.getCodeCd()) %> (<%= html(d.getDisplayOrderNo()) %>)</option>
<% } %></select></label>
<input type="submit" value="<%= text(request, "swap") %>"></p>
</form>
<% } %>
<% } %>
</body>
</html>
