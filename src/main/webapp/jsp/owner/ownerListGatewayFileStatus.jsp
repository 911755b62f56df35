<%--
  The files the gateway service handled (screen /jsp/owner/ownerListGatewayFileStatus.jsp, filled
  by GatewayPresenter.ownerListGatewayFileStatus: fileLogList, FileLogs of the chosen hosts' files
  in the date range with their document type, process state and buyer or supplier; buyerList,
  supplierList, docTypes and the filter's values). The filter (formAction submit) picks the hosts
  (userType: all, Buyer, Supplier, Van or Specific with selectedBuyer/selectedSupplier), the dates,
  the state (docState) and the document type; each file leads to its details and, where the
  service still holds it, to its archived copy (/owner/downloadFile).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.gateway.to.FileLog, com.zalvoto.supplyWeb.dao.ez.EzBuyerBean,
    com.zalvoto.supplyWeb.dao.ez.EzSupplierBean, com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean"
%><%@ include file="../security/common.jspf" %><%!
    private static String options(Collection beans, Object selected) {
        StringBuffer html = new StringBuffer("<option value=\"-1\"></option>");
        for (Iterator it = beans == null ? null : beans.iterator(); it != null && it.hasNext();) {
            Object bean = it.next();
            long id;
            String name;
            if (bean instanceof EzBuyerBean) {
                id = ((EzBuyerBean) bean).getEzBuyerId();
                name = ((EzBuyerBean) bean).getBuyerNm();
            } else if (bean instanceof EzSupplierBean) {
                id = ((EzSupplierBean) bean).getEzSupplierId();
                name = ((EzSupplierBean) bean).getSupplierNm();
            } else {
                id = ((GwDocumentTypeBean) bean).getGwDocumentTypeId();
                name = ((GwDocumentTypeBean) bean).getDocumentTypeSn();
            }
            html.append("<option value=\"").append(id).append('"').append(String.valueOf(id).equals(String.valueOf(selected)) ? " selected" : "")
                .append('>').append(html(name)).append("</option>");
        }
        return html.toString();
    }
%><%
    Collection files = (Collection) request.getAttribute("fileLogList");
    String owner = request.getContextPath() + "/owner/";
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="get" action="<%= owner %>ownerListGatewayFileStatus">
<input type="hidden" name="formAction" value="submit">
<p><%= text(request, "hosts") %> <select name="userType"><option value=""><%= text(request, "all") %></option>
<% String[] types = {"Buyer", "Supplier", "Van", "Specific"};
   for (int i = 0; i < types.length; i++) { %><option value="<%= types[i] %>"<%= types[i].equals(request.getAttribute("userType")) ? " selected" : "" %>><%= text(request, types[i]) %></option><% } %></select>
<%= text(request, "buyer") %> <select name="selectedBuyer"><%= options((Collection) request.getAttribute("buyerList"), request.getAttribute("selectedBuyerId")) %></select>
<%= text(request, "supplier") %> <select name="selectedSupplier"><%= options((Collection) request.getAttribute("supplierList"), request.getAttribute("selectedSupplierId")) %></select></p>
<p><%= text(request, "from") %> <input type="text" name="startingDate" value="<%= html(request.getAttribute("beginningDate")) %>">
<%= text(request, "to") %> <input type="text" name="endingDate" value="<%= html(request.getAttribute("endingDate")) %>">
<%= text(request, "state") %> <select name="docState"><% String[] states = {"Both", "Success", "Failed", "Exception"};
   for (int i = 0; i < states.length; i++) { %><option value="<%= states[i] %>"<%= states[i].equals(request.getAttribute("docState")) ? " selected" : "" %>><%= text(request, states[i]) %></option><% } %></select>
<%= text(request, "document") %> <select name="selectedDocType"><%= options((Collection) request.getAttribute("docTypes"), request.getAttribute("selectedDocType")) %></select>
<input type="submit" value="<%= text(request, "show") %>"></p>
</form>
<table>
<tr><th><%= text(request, "file") %></th><th><%= text(request, "original") %></th><th><%= text(request, "document") %></th><th><%= text(request, "state") %></th><th><%= text(request, "company") %></th><th><%= text(request, "date") %></th></tr>
<% for (Iterator it = files == null ? null : files.iterator(); it != null && it.hasNext();) {
       FileLog f = (FileLog) it.next();
       String name = f.fileLogBean.getSupplyWebFileNm(); %>
<tr><td><a href="<%= owner %>ownerGatewayFileStatusDetail?selectedRecordID=<%= f.fileLogBean.getGwFileLogId() %>"><%= f.fileLogBean.getGwFileLogId() %></a></td>
<td><% if (f.doesSupplyWebFileExist) { %><a href="<%= owner %>downloadFile?filename=<%= html(java.net.URLEncoder.encode(name, "UTF-8")) %>"><%= html(f.fileLogBean.getOriginalFileNm()) %></a><% } else { %><%= html(f.fileLogBean.getOriginalFileNm()) %><% } %></td>
<td><%= f.documentTypeBean == null ? "" : html(f.documentTypeBean.getDocumentTypeSn()) %></td><td><%= f.processStateBean == null ? "" : html(f.processStateBean.getProcessStateSn()) %></td>
<td><%= f.buyerBean != null ? html(f.buyerBean.getBuyerNm()) : f.supplierBean != null ? html(f.supplierBean.getSupplierNm()) : f.protocolBean != null ? html(f.protocolBean.getHostNmSn()) : "" %></td>
<td><%= html(f.fileLogBean.getCreateTs()) %></td></tr>
<% } %>
</table>
</body>
</html>
