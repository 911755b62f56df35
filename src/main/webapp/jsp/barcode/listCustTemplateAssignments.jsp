<%--
  A buyer's label templates per facility (screen /jsp/barcode/listCustTemplateAssignments.jsp,
  BarCodeTemplatePresenter.listCustTemplateAssignments): the template of each label type for all
  facilities and for each facility that has its own, links to change them, and the form to give a
  facility its own templates.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.bc.BcLabelUsageDefViewBean, com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum" %><%
    String pageName = "/jsp/barcode/listCustTemplateAssignments.jsp";
    BcLabelUsageDefViewBean[] rows = (BcLabelUsageDefViewBean[]) request.getAttribute("templateAssignments");
    String addIds = s(request.getAttribute("addScreenFacilityDropDownIds"));
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "facility") %></th><th><%= text(l, pageName, "labelType") %></th><th><%= text(l, pageName, "template") %></th></tr>
<% if (rows != null) for (int i = 0; i < rows.length; i++) { BcLabelUsageDefViewBean r = rows[i]; if (r == null) continue;
     long fac = r.getEzFacilityId() == null ? -1 : r.getEzFacilityId().longValue();
     String facName = fac == -1 ? text(l, pageName, "allFacilities") : v(r.getFacilityNm()); %>
<tr><td><a href="<%= ctx %>/barcode/editFacilityTypeTemplate?transaction=edit&amp;editFacId=<%= fac %>&amp;editFacName=<%= java.net.URLEncoder.encode(fac == -1 ? "" : String.valueOf(r.getFacilityNm()), "UTF-8") %>"><%= facName %></a></td>
<td><%= v(BcLabelTypeEnum.getEnum(r.getBcLabelTypeId().longValue()).getDescr(null)) %></td>
<td><%= r.getTemplateFileTx() == null ? text(l, pageName, "unassigned") : v(r.getTemplateFileTx()) %></td></tr>
<% } %>
</table>
<% if (addIds.length() > 0) { %>
<form method="get" action="<%= ctx %>/barcode/editFacilityTypeTemplate">
<input type="hidden" name="transaction" value="add"><input type="hidden" name="editFacId" value="-1">
<input type="hidden" name="addScreenFacilityDropDownIds" value="<%= addIds %>">
<p><input type="submit" value="<%= text(l, pageName, "add") %>"></p>
</form>
<% } %>
</body></html>
