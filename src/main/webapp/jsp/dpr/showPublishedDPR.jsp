<%--
  A published DPR (screen /jsp/dpr/showPublishedDPR.jsp, filled by DPRPresenter.showPublishedDPR):
  its fields, reasons, claim total (PR_DPR_HEADER.TOTAL_AMT, in currencySn; the claims
  themselves are not stored with the DPR) and files, and the response form (/dpr/updateDPR).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.problemReporting.dpr.bo.DPR, com.zalvoto.supplyWeb.dao.pr.*"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/dpr/showPublishedDPR.jsp";
    DPR dpr = (DPR) request.getAttribute("dprBO");
    PrDprHeaderBean hdr = dpr == null ? new PrDprHeaderBean() : dpr.getDprHeaderBean();
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Published DPR") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Published DPR") %> <%= h(hdr.getDprIdTx()) %></h1>
<%= messages(request) %>
<% if (dpr != null) { %>
<p><%= text(l, pageName, "Facility", "Facility") %>: <%= h(dpr.getFacilityName()) %>,
 <%= text(l, pageName, "Supplier", "Supplier") %>: <%= h(dpr.getSupplierName()) %>,
 <%= text(l, pageName, "Part", "Part") %>: <%= h(dpr.getPartNumber()) %>,
 <%= text(l, pageName, "Status", "Status") %>: <%= h(dpr.getStatus()) %></p>
<p><%= text(l, pageName, "DprNotes", "Notes") %>: <%= h(hdr.getCustomerRemarksTx()) %></p>
<p><%= text(l, pageName, "TotalAmt", "Claim total") %>: <%= h(hdr.getTotalAmt()) %> <%= h(request.getAttribute("currencySn")) %></p>
<table>
<% for (Iterator it = dpr.getDprReason() == null ? null : dpr.getDprReason().iterator(); it != null && it.hasNext();) {
       PrDprReasonBean r = (PrDprReasonBean) it.next(); %>
<tr><td><%= h(r.getReasonCd()) %></td><td><%= h(r.getReasonDescTx()) %></td></tr>
<% } %>
</table>
<ul>
<% for (Iterator it = dpr.getFileUpload() == null ? null : dpr.getFileUpload().iterator(); it != null && it.hasNext();) {
       PrFileUploadBean f = (PrFileUploadBean) it.next(); %>
<li><a href="../download/<%= h(f.getFileNm()) %>?t=prFileUpload&amp;c=fileContentBt&amp;pk=<%= f.getPk() %>"><%= h(f.getFileNm()) %></a></li>
<% } %>
</ul>
<form method="post" action="updateDPR" enctype="multipart/form-data">
<input type="hidden" name="prDprHeaderId" value="<%= h(dpr.getPrDprHeaderId()) %>">
<input type="hidden" name="ezFacilityId" value="<%= h(dpr.getEzFacilityId()) %>">
<p><%= text(l, pageName, "supplierNotes", "Response") %> <textarea name="supplierNotes"><%= h(hdr.getCorrectiveRemarksTx()) %></textarea></p>
<p><input type="file" name="DprAttachFile"> <input type="submit" value="<%= text(l, pageName, "Update", "Update") %>"></p>
</form>
<% } %>
<p><a href="showDPRList"><%= text(l, pageName, "List", "DPR list") %></a></p>
</body>
</html>
