<%--
  Labels printed before (screen /jsp/barcode/reprintResults.jsp, BarCodePrintPresenter.getResults):
  each label with its shipper, serial number, buyer, supplier and part, a check box to print it
  again; posts to /barcode/reprintProcess.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.bc.BcLabelDataViewBean, com.zalvoto.supplyWeb.barcode.BcLabelTypeEnum" %><%
    String pageName = "/jsp/barcode/reprintResults.jsp";
    Collection labels = (Collection) request.getAttribute("labels");
    Map parts = (Map) request.getAttribute("buyerPartHm");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/barcode/reprintProcess">
<table>
<tr><th></th><th><%= text(l, pageName, "shipper") %></th><th><%= text(l, pageName, "labelType") %></th><th><%= text(l, pageName, "serialNo") %></th><th><%= text(l, pageName, "buyer") %></th><th><%= text(l, pageName, "supplier") %></th><th><%= text(l, pageName, "part") %></th></tr>
<% if (labels != null) for (Iterator i = labels.iterator(); i.hasNext(); ) { BcLabelDataViewBean b = (BcLabelDataViewBean) i.next(); %>
<tr><td><input type="checkbox" name="print" value="<%= v(b.getBcLabelDataId()) %>"></td><td><%= v(b.getShipperIdTx()) %></td>
<td><%= v(BcLabelTypeEnum.getEnum(b.getBcLabelTypeId().longValue()).getDescr(null)) %></td><td><%= v(b.getSerialNo()) %></td>
<td><%= v(b.getBuyerNm()) %></td><td><%= v(b.getSupplierNm()) %></td><td><%= v(parts == null ? null : parts.get(b.getBcLabelDataId())) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "print") %>"></p>
</form>
<p><a href="<%= ctx %>/barcode/reprintFilterOwner"><%= text(l, pageName, "filter") %></a></p>
</body></html>
