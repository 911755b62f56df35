<%--
  The shipping documents of a shipper (screen of /shipper/getShippingDocumentSelection,
  ShippingDocumentPresenter.getShippingDocumentSelection): forms for the bill of lading, the
  packing list, the VDA shipper record and the VDA export document.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.sc.ScDisplayShipperViewBean, com.zalvoto.supplyWeb.dao.sc.ScShipperVdaItemsBean"
%><%@ include file="common.jspf" %><%
    String pageName = "/jsp/shipper/shippingDocuments.jsp";
    ScDisplayShipperViewBean hdr = (ScDisplayShipperViewBean) request.getAttribute("scDisplayShipperViewBean");
    ScShipperVdaItemsBean vda = (ScShipperVdaItemsBean) request.getAttribute("vdaDefaults");
    String shipper = hdr == null ? "" : "<input type=\"hidden\" name=\"shipperHdrId\" value=\"" + hdr.getScShipperHdrId() + "\">";
    String vdaFields = hdr == null ? "" : shipper + "<input type=\"hidden\" name=\"vdaDataPK\" value=\"" + attr(request, "vdaDataPK") + "\">"
        + "<input type=\"hidden\" name=\"shipAssnId\" value=\"" + hdr.getEzShipAssnId() + "\">"
        + "<input type=\"hidden\" name=\"supplierPk\" value=\"" + attr(request, "suppPk") + "\">";
    String[][] fields = {{"CustomerID", "Customer", vda == null ? attr(request, "custId") : h(vda.getCustomerIdTx())},
        {"SupplierID", "Supplier", vda == null ? attr(request, "suppId") : h(vda.getControllingSupplierTx())},
        {"CustOrdNbr", "Customer order", vda == null ? "" : h(vda.getCustomerOrderNbrTx())},
        {"ConveyanceType", "Conveyance", vda == null ? "" : h(vda.getConveyanceTypeTx())},
        {"Account", "Account", vda == null ? "" : h(vda.getAccountTx())},
        {"ExportNote", "Export note", vda == null ? "" : h(vda.getExportNoteTx())}};
%><!DOCTYPE html>
<html>
<head><meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Shipping Documents") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Shipping Documents") %> <%= hdr == null ? "" : h(hdr.getShipperIdTx()) %></h1>
<%= messages(request) %>
<% if (hdr != null) { %>
<form method="post" action="<%= ctx %>/shipper/billLadingNorthAmerica"><%= shipper %>
<p><label><input type="checkbox" name="localCopy" value="Y"> <%= text(l, pageName, "localCopy", "Also in my language") %></label>
<input type="submit" value="<%= text(l, pageName, "billOfLading", "Bill of lading") %>"></p></form>
<form method="post" action="<%= ctx %>/shipper/shipperPackingList"><%= shipper %>
<p><input type="submit" value="<%= text(l, pageName, "packingList", "Packing list") %>"></p></form>
<% String[][] docs = {{"shipperVDA", "VDAShipper", "VDA shipper record"}, {"generateXmlForPdf", "VDAExport", "Export document"}};
   for (int d = 0; d < docs.length; d++) { %>
<form method="post" action="<%= ctx %>/shipper/<%= docs[d][0] %>"><%= vdaFields %><input type="hidden" name="docToPrint" value="<%= docs[d][1] %>">
<% for (int i = 0; i < fields.length; i++) { %><label><%= text(l, pageName, fields[i][0], fields[i][1]) %> <input type="text" name="<%= fields[i][0] %>" value="<%= fields[i][2] %>"></label> <% } %>
<p><input type="submit" value="<%= text(l, pageName, docs[d][1], docs[d][2]) %>"></p></form>
<% } %>
<% } %>
</body>
</html>
