<%--
  A supplier's label forms for its buyer's label templates, per ship-from (screen
  /jsp/barcode/editSuppLayoutAssignments.jsp, BarCodeTemplatePresenter.editSuppLayoutAssignments):
  for each facility's template of each label type the form to print it on; posts to
  /barcode/storeSupplierLabelLayoutAssignment.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.bc.*, com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum" %><%
    String pageName = "/jsp/barcode/editSuppLayoutAssignments.jsp";
    Map usageHm = (Map) request.getAttribute("usageHm");
    BcLayoutDefinitionBean[] layouts = (BcLayoutDefinitionBean[]) request.getAttribute("layoutDefs");
    Map xrefs = (Map) request.getAttribute("supXrefHmByUsage");
    Object shipFrom = request.getAttribute("editShipFromId");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/barcode/storeSupplierLabelLayoutAssignment">
<input type="hidden" name="transaction" value="edit"><input type="hidden" name="shipFromId" value="<%= v(shipFrom) %>"><input type="hidden" name="editShipFromId" value="<%= v(shipFrom) %>">
<table>
<tr><th><%= text(l, pageName, "labelType") %></th><th><%= text(l, pageName, "template") %></th><th><%= text(l, pageName, "layout") %></th></tr>
<% if (usageHm != null) for (Iterator i = usageHm.values().iterator(); i.hasNext(); ) { Map byType = (Map) i.next();
     for (Iterator j = byType.entrySet().iterator(); j.hasNext(); ) { Map.Entry e = (Map.Entry) j.next(); BcLabelUsageDefViewBean u = (BcLabelUsageDefViewBean) e.getValue();
       BcSuppTmpltLayoutXrefBean x = xrefs == null ? null : (BcSuppTmpltLayoutXrefBean) xrefs.get(u.getBcLabelUsageDefinitionId()); %>
<tr><td><%= v(((BcLabelTypeEnum) e.getKey()).getDescr(null)) %> <%= v(u.getFacilityNm()) %></td><td><%= v(u.getTemplateFileTx()) %></td>
<td><input type="hidden" name="usageDefId" value="<%= v(u.getBcLabelUsageDefinitionId()) %>"><input type="hidden" name="xrefPk" value="<%= x == null ? "-1" : "" + x.getPk() %>">
<select name="layout"><option value="-1"></option>
<% if (layouts != null) for (int k = 0; k < layouts.length; k++) { %><option value="<%= layouts[k].getBcLayoutDefinitionId() %>"<%= x != null && x.getBcLayoutDefinitionId() != null && x.getBcLayoutDefinitionId().longValue() == layouts[k].getPk() ? " selected" : "" %>><%= v(layouts[k].getLayoutDescrNm()) %></option><% } %>
</select></td></tr>
<% } } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
</body></html>
