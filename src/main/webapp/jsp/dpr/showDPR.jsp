<%--
  A DPR being created or edited (screen /jsp/dpr/showDPR.jsp, filled by DPRPresenter.showDPR):
  its fields, its reasons and claim codes (kept in the page as reasonCodeList "id~" and
  claimCodeList "id:amount~"), its files; save, publish, attach and detach. Every form sends
  the amount of each claim (claimAmount<id>, which DPRProcessor reads for each claim of the
  list) and the details (the fields of DPRProcessor.storeToString, from which the detach
  actions rebuild the page): the save form as fields to edit, the others as they stand. Add
  reasons and Add claim codes post the save form to DPRProcessor.showDPRReasonCodes and
  showDPRClaimCodes, which keep its details as dprEditParms for the list page, whose attach
  leads back to the DPR as typed. The issue date (IssuedDate, the DPR's entry date) is the
  create date the publish exports, with the names of the parties and the part that the
  presenter gives (facilityName, shipToName, supplierName, partNumber). A facility without
  claim codes (claimMode SINGLE) takes one claim amount, singleClaimAmount.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.problemReporting.dpr.bo.DPR, com.zalvoto.supplyWeb.dao.pr.*,
    com.zalvoto.supplyWeb.util.EzDate, com.zalvoto.supplyWeb.util.EzDateFormatter"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/dpr/showDPR.jsp";
    DPR dpr = (DPR) request.getAttribute("dprBO");
    PrDprHeaderBean hdr = dpr == null ? new PrDprHeaderBean() : dpr.getDprHeaderBean();
    User dprUser = (User) request.getSession().getAttribute("user");
    EzDate[] dates = {hdr.getDprEntryTs(), hdr.getExpectedTs(), hdr.getCorrRespDueTs()};
    String[] dateText = new String[dates.length];
    for (int i = 0; i < dates.length; i++)
        dateText[i] = dates[i] == null || dprUser == null ? "" : EzDateFormatter.toUserFormatDate(dates[i], dprUser);
    Object[][] details = {{"DprIdTx", hdr.getDprIdTx()}, {"IssuedDate", dateText[0]}, {"PoId", hdr.getPoNoTx()},
        {"RequiredDate", dateText[1]}, {"RequiredQuantity", hdr.getExpectedQty()}, {"ReceivedQuantity", hdr.getReceivedQty()},
        {"ReceiptNo", hdr.getReceiptNoTx()}, {"ContactName", hdr.getSupplierContactNmTx()},
        {"ContactPhone", hdr.getSupplierContactPhoneTx()}, {"DprNotes", hdr.getCustomerRemarksTx()},
        {"ResponseRequired", Boolean.TRUE.equals(hdr.getResponseReqYn()) ? "Yes" : null}, {"ResponseDueDate", dateText[2]},
        {"singleClaimAmount", request.getAttribute("singleClaimAmount")}};
    StringBuffer detailFields = new StringBuffer();
    for (int i = 0; i < details.length; i++) {
        if (details[i][1] != null)
            detailFields.append("<input type=\"hidden\" name=\"").append(details[i][0]).append("\" value=\"").append(h(details[i][1])).append("\">");
    }
    Long headerId = dpr == null || dpr.getPrDprHeaderId() == null ? new Long(-1) : dpr.getPrDprHeaderId();
    StringBuffer reasons = new StringBuffer();
    for (Iterator it = dpr == null || dpr.getDprReason() == null ? null : dpr.getDprReason().iterator(); it != null && it.hasNext();)
        reasons.append(((PrDprReasonBean) it.next()).getPk()).append('~');
    StringBuffer claims = new StringBuffer();
    StringBuffer amounts = new StringBuffer();
    for (Iterator it = dpr == null || dpr.getDprClaims() == null ? null : dpr.getDprClaims().iterator(); it != null && it.hasNext();) {
        PrDprClaimBean c = (PrDprClaimBean) it.next();
        String amount = c.getClaimAmt() == null ? "0.0" : c.getClaimAmt().toString();
        claims.append(c.getPk()).append(':').append(amount).append('~');
        amounts.append("<input type=\"hidden\" name=\"claimAmount").append(c.getPk()).append("\" value=\"").append(h(amount)).append("\">");
    }
    String saveKeys = "<input type=\"hidden\" name=\"prDprHeaderId\" value=\"" + headerId + "\">"
        + "<input type=\"hidden\" name=\"ezFacilityId\" value=\"" + h(hdr.getEzFacilityId()) + "\">"
        + "<input type=\"hidden\" name=\"ezShipToId\" value=\"" + h(hdr.getEzShipToId()) + "\">"
        + "<input type=\"hidden\" name=\"ezBuyerSupplierId\" value=\"" + h(hdr.getEzBuyerSupplierId()) + "\">"
        + "<input type=\"hidden\" name=\"ptPartMstrId\" value=\"" + h(hdr.getPtBuyerPartMstrId()) + "\">"
        + "<input type=\"hidden\" name=\"ezFacilitySupplierId\" value=\"" + h(hdr.getEzFacilitySupplierId() != null ? hdr.getEzFacilitySupplierId() : request.getParameter("ezFacilitySupplierId")) + "\">"
        + "<input type=\"hidden\" name=\"reasonCodeList\" value=\"" + h(reasons) + "\">"
        + "<input type=\"hidden\" name=\"claimCodeList\" value=\"" + h(claims) + "\">"
        + "<input type=\"hidden\" name=\"claimMode\" value=\"" + h(request.getAttribute("claimMode")) + "\">"
        + "<input type=\"hidden\" name=\"currencySn\" value=\"" + h(request.getAttribute("currencySn")) + "\">";
    String[] names = {"facilityName", "shipToName", "supplierName", "partNumber"};
    for (int i = 0; i < names.length; i++)
        saveKeys += "<input type=\"hidden\" name=\"" + names[i] + "\" value=\"" + h(request.getAttribute(names[i])) + "\">";
    String keys = saveKeys + detailFields + amounts;
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Delivery problem report") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Delivery problem report") %> <%= h(hdr.getDprIdTx()) %></h1>
<%= messages(request) %>
<% if (dpr != null) { %>
<p><%= text(l, pageName, "Facility", "Facility") %>: <%= h(dpr.getFacilityName()) %>,
 <%= text(l, pageName, "ShipTo", "Ship-to") %>: <%= h(dpr.getShipToName()) %>,
 <%= text(l, pageName, "Supplier", "Supplier") %>: <%= h(dpr.getSupplierName()) %>,
 <%= text(l, pageName, "Part", "Part") %>: <%= h(dpr.getPartNumber()) %>,
 <%= text(l, pageName, "Status", "Status") %>: <%= h(dpr.getStatus()) %></p>

<h2><%= text(l, pageName, "Reasons", "Reasons") %></h2>
<table>
<% for (Iterator it = dpr.getDprReason() == null ? null : dpr.getDprReason().iterator(); it != null && it.hasNext();) {
       PrDprReasonBean r = (PrDprReasonBean) it.next(); %>
<tr><td><%= h(r.getReasonCd()) %></td><td><%= h(r.getReasonDescTx()) %></td>
<td><form method="post" action="detachReasonCode"><%= keys %><input type="hidden" name="prDprReasonId" value="<%= r.getPk() %>"><input type="submit" value="<%= text(l, pageName, "Detach", "Detach") %>"></form></td></tr>
<% } %>
</table>
<input type="submit" form="dprDetails" formaction="showDPRReasonCodes" value="<%= text(l, pageName, "AddReasons", "Add reasons") %>">

<h2><%= text(l, pageName, "Claims", "Claim codes") %></h2>
<table>
<% for (Iterator it = dpr.getDprClaims() == null ? null : dpr.getDprClaims().iterator(); it != null && it.hasNext();) {
       PrDprClaimBean c = (PrDprClaimBean) it.next(); %>
<tr><td><%= h(c.getClaimCd()) %></td><td><%= h(c.getClaimCdDesc()) %></td><td><%= h(c.getClaimAmt()) %></td>
<td><form method="post" action="detachClaimCode"><%= keys %><input type="hidden" name="prDprClaimId" value="<%= c.getPk() %>"><input type="submit" value="<%= text(l, pageName, "Detach", "Detach") %>"></form></td></tr>
<% } %>
</table>
<input type="submit" form="dprDetails" formaction="showDPRClaimCodes" value="<%= text(l, pageName, "AddClaims", "Add claim codes") %>">

<h2><%= text(l, pageName, "Details", "Details") %></h2>
<form method="post" action="saveDPR" id="dprDetails"><%= saveKeys %>
<p><%= text(l, pageName, "DprIdTx", "DPR number") %> <input name="DprIdTx" value="<%= h(hdr.getDprIdTx()) %>"></p>
<p><%= text(l, pageName, "IssuedDate", "Issue date") %> <input name="IssuedDate" value="<%= h(dateText[0]) %>"></p>
<p><%= text(l, pageName, "PoId", "Purchase order") %> <input name="PoId" value="<%= h(hdr.getPoNoTx()) %>"></p>
<p><%= text(l, pageName, "RequiredDate", "Required date") %> <input name="RequiredDate" value="<%= h(dateText[1]) %>"></p>
<p><%= text(l, pageName, "RequiredQuantity", "Required quantity") %> <input name="RequiredQuantity" value="<%= h(hdr.getExpectedQty()) %>"></p>
<p><%= text(l, pageName, "ReceivedQuantity", "Received quantity") %> <input name="ReceivedQuantity" value="<%= h(hdr.getReceivedQty()) %>"></p>
<p><%= text(l, pageName, "ReceiptNo", "Receipt number") %> <input name="ReceiptNo" value="<%= h(hdr.getReceiptNoTx()) %>"></p>
<p><%= text(l, pageName, "ContactName", "Supplier contact") %> <input name="ContactName" value="<%= h(hdr.getSupplierContactNmTx()) %>"></p>
<p><%= text(l, pageName, "ContactPhone", "Contact phone") %> <input name="ContactPhone" value="<%= h(hdr.getSupplierContactPhoneTx()) %>"></p>
<p><%= text(l, pageName, "ResponseRequired", "Response required") %> <input type="checkbox" name="ResponseRequired" value="Yes"<%= Boolean.TRUE.equals(hdr.getResponseReqYn()) ? " checked" : "" %>></p>
<p><%= text(l, pageName, "ResponseDueDate", "Response due date") %> <input name="ResponseDueDate" value="<%= h(dateText[2]) %>"></p>
<p><%= text(l, pageName, "DprNotes", "Notes") %> <textarea name="DprNotes"><%= h(hdr.getCustomerRemarksTx()) %></textarea></p>
<% for (Iterator it = dpr.getDprClaims() == null ? null : dpr.getDprClaims().iterator(); it != null && it.hasNext();) {
       PrDprClaimBean c = (PrDprClaimBean) it.next(); %>
<p><%= h(c.getClaimCd()) %> <input name="claimAmount<%= c.getPk() %>" value="<%= h(c.getClaimAmt()) %>"></p>
<% } %>
<% if ("SINGLE".equals(request.getAttribute("claimMode"))) { %>
<p><%= text(l, pageName, "singleClaimAmount", "Claim amount") %> <input name="singleClaimAmount" value="<%= h(request.getAttribute("singleClaimAmount")) %>"> <%= h(request.getAttribute("currencySn")) %></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "Save", "Save") %>">
<input type="submit" name="publishDpr" value="<%= text(l, pageName, "Publish", "Publish") %>"></p>
</form>

<h2><%= text(l, pageName, "Files", "Attached files") %></h2>
<% if (headerId.longValue() > 0) { %>
<form method="post" action="deleteAttachedFileDPR"><%= keys %>
<table>
<% for (Iterator it = dpr.getFileUpload() == null ? null : dpr.getFileUpload().iterator(); it != null && it.hasNext();) {
       PrFileUploadBean f = (PrFileUploadBean) it.next(); %>
<tr><td><input type="checkbox" name="selectedAttachFile" value="<%= f.getPk() %>"></td>
<td><a href="../download/<%= h(f.getFileNm()) %>?t=prFileUpload&amp;c=fileContentBt&amp;pk=<%= f.getPk() %>"><%= h(f.getFileNm()) %></a></td><td><%= h(f.getFileSizeAm()) %></td></tr>
<% } %>
</table>
<input type="submit" value="<%= text(l, pageName, "DeleteFiles", "Delete selected files") %>">
</form>
<form method="post" action="attachFileDPR" enctype="multipart/form-data"><%= keys %>
<input type="file" name="DprAttachFile"> <input type="submit" value="<%= text(l, pageName, "Attach", "Attach") %>">
</form>
<% } %>
<% } %>
<p><a href="showDPRList"><%= text(l, pageName, "List", "DPR list") %></a></p>
</body>
</html>
