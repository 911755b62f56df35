<%--
  The stylesheets of a category (screen /jsp/owner/stylesheetList.jsp, filled by
  StylesheetPresenter.showList: stylesheetList of XmlResourceBundleItem, category, languageSn,
  sheetType, ezBuyerId, ezSupplierId), for the owner under /owner and for a buyer under /buyer.
  Leads to the detail of each stylesheet and to a new one (stylesheetDetail).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.XmlResourceBundleItem"
%><%@ include file="../security/common.jspf" %><%
    Collection sheets = (Collection) request.getAttribute("stylesheetList");
    Object buyer = request.getAttribute("ezBuyerId");
    Object supplier = request.getAttribute("ezSupplierId");
    String common = "category=" + html(request.getAttribute("category")) + "&amp;languageSn=" + html(request.getAttribute("languageSn"))
        + "&amp;languageTcd=" + request.getAttribute("languageTcd") + "&amp;sheetType=" + html(request.getAttribute("sheetType"));
    String owners = "&amp;ezBuyerId=" + (buyer == null ? "-1" : buyer) + "&amp;ezSupplierId=" + (supplier == null ? "-1" : supplier)
        + "&amp;selectedBuyerId=" + (buyer == null ? "-1" : buyer) + "&amp;selectedSupplierId=" + (supplier == null ? "-1" : supplier);
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %>: <%= html(request.getAttribute("category")) %></h1>
<%= messages(request) %>
<p><a href="stylesheetDetail?mode=add&amp;sheetKey=-1&amp;<%= common + owners %>"><%= text(request, "add") %></a></p>
<table>
<tr><th><%= text(request, "name") %></th><th><%= text(request, "key") %></th><th><%= text(request, "customized") %></th></tr>
<% for (Iterator it = sheets == null ? null : sheets.iterator(); it != null && it.hasNext();) {
       XmlResourceBundleItem s = (XmlResourceBundleItem) it.next(); %>
<tr><td><a href="stylesheetDetail?mode=edit&amp;sheetKey=<%= html(s.getResourceBundleKey()) %>&amp;selectedSheetKey=<%= html(s.getResourceBundleKey())
    %>&amp;sheetName=<%= html(s.getName()) %>&amp;isCustomized=<%= s.isCustomized() %>&amp;<%= common
    %>&amp;ezBuyerId=<%= s.getCustomerId() %>&amp;ezSupplierId=<%= s.getSupplierId() %>&amp;selectedBuyerId=<%= s.getCustomerId()
    %>&amp;selectedSupplierId=<%= s.getSupplierId() %>"><%= html(s.getName()) %></a></td>
<td><%= html(s.getResourceBundleKey()) %></td><td><%= s.isCustomized() %></td></tr>
<% } %>
</table>
<p><a href="stylesheetUploadFilter"><%= text(request, "filter") %></a></p>
</body>
</html>
