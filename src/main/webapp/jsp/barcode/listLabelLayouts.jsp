<%--
  The label forms (sheet layouts) of a buyer or supplier (screen /jsp/barcode/listLabelLayouts.jsp,
  BarcodeFormPresenter.listLabelLayouts): each form with a delete form, and the form for a new one
  posted to /barcode/saveLayoutData.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.bc.BcLayoutDefinitionBean, com.zalvoto.supplyWeb.util.UnitOfMeasure" %><%!
    private static final String[] NUMBERS = {"width", "height", "numberOfRows", "numberOfColumns", "offsetToRowOne", "offsetToColOne",
        "spaceBtwRow", "spaceBtwCol", "labelsPerSerial"};
%><%
    String pageName = "/jsp/barcode/listLabelLayouts.jsp";
    Collection layouts = (Collection) request.getAttribute("layoutDefinitionList");
    Collection units = (Collection) request.getAttribute("validUnitOfMea");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "layoutName") %></th><th><%= text(l, pageName, "width") %></th><th><%= text(l, pageName, "height") %></th><th><%= text(l, pageName, "numberOfRows") %></th><th><%= text(l, pageName, "numberOfColumns") %></th><th></th></tr>
<% if (layouts != null) for (Iterator i = layouts.iterator(); i.hasNext(); ) { BcLayoutDefinitionBean d = (BcLayoutDefinitionBean) i.next(); %>
<tr><td><%= v(d.getLayoutDescrNm()) %></td><td><%= v(d.getLayoutWidthNo()) %></td><td><%= v(d.getLayoutHeightNo()) %></td><td><%= v(d.getLabelPerColumnNo()) %></td><td><%= v(d.getLabelPerRowNo()) %></td>
<td><form method="post" action="<%= ctx %>/barcode/deleteLayout"><input type="hidden" name="deleteLayout" value="<%= d.getBcLayoutDefinitionId() %>"><input type="submit" value="<%= text(l, pageName, "delete") %>"></form></td></tr>
<% } %>
</table>
<form method="post" action="<%= ctx %>/barcode/saveLayoutData">
<input type="hidden" name="layoutPk" value="-1">
<p><label><%= text(l, pageName, "layoutName") %> <input name="layoutName"></label>
<label><%= text(l, pageName, "uMeaId") %> <select name="uMeaId">
<% if (units != null) for (Iterator i = units.iterator(); i.hasNext(); ) { UnitOfMeasure u = (UnitOfMeasure) i.next(); %><option value="<%= u.getId() %>"><%= v(u.getAbbr()) %></option><% } %>
</select></label></p>
<p><% for (int i = 0; i < NUMBERS.length; i++) { %><label><%= text(l, pageName, NUMBERS[i]) %> <input name="<%= NUMBERS[i] %>" size="6"></label> <% } %></p>
<p><input type="submit" value="<%= text(l, pageName, "add") %>"></p>
</form>
</body></html>
