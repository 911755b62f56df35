<%--
  An outside-processing operation (screen /jsp/op/operation.jsp, filled by OpPresenter.showOperation
  and by the attach and detach actions): its code, name and its flex fields, parts and contractors
  as the form carries them (numbered from 1, with their counts); the form that stores it, the ones
  that attach a flex field, a part or a contractor, and the ones that detach the checked ones.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.branerix.supplyWeb.outsideProcessing.to.*, java.util.ArrayList"
%><%@ include file="/jsp/shipper/common.jspf" %><%!
    private static String hidden(String name, Object value) {
        return "<input type=\"hidden\" name=\"" + name + "\" value=\"" + (value == null ? "" : h(value instanceof Boolean ? (((Boolean) value).booleanValue() ? "Y" : "N") : value)) + "\">";
    }
    private static Collection list(Object o) {
        return o == null ? new ArrayList() : (Collection) o;
    }
%><%
    String pageName = "/jsp/op/operation.jsp";
    OperationTO op = (OperationTO) request.getAttribute("operation");
    if (op == null) op = new OperationTO();
    Collection flex = list(request.getAttribute("flexField")), parts = list(request.getAttribute("opPart")), cons = list(request.getAttribute("opContractor"));
    StringBuffer items = new StringBuffer();
    int i = 0;
    for (Iterator it = flex.iterator(); it.hasNext();) { OpFlexFieldTO f = (OpFlexFieldTO) it.next(); i++;
        items.append(hidden("opFlexFieldId" + i, f.getOpFlexFieldId())).append(hidden("orderNo" + i, f.getOrderNo())).append(hidden("nameTx" + i, f.getNameTx()))
             .append(hidden("minLengthNo" + i, f.getMinLengthNo())).append(hidden("maxLengthNo" + i, f.getMaxLengthNo())).append(hidden("requiredYn" + i, f.getRequiredYn()))
             .append(hidden("flexToBeDeletedYn" + i, f.getToBeDeletedYn())); }
    items.append(hidden("flexFieldLength", new Integer(i)));
    i = 0;
    for (Iterator it = parts.iterator(); it.hasNext();) { OpPartTO p = (OpPartTO) it.next(); i++;
        items.append(hidden("opPartId" + i, p.getOpPartId())).append(hidden("srcPartId" + i, p.getSrcPartId())).append(hidden("srcPartNo" + i, p.getSrcPartNo()))
             .append(hidden("srcPartDescTx" + i, p.getSrcPartDescTx())).append(hidden("prodPartId" + i, p.getProdPartId())).append(hidden("prodPartNo" + i, p.getProdPartNo()))
             .append(hidden("prodPartDescTx" + i, p.getProdPartDescTx())).append(hidden("defectToleranceWarningNo" + i, p.getDefectToleranceWarningNo()))
             .append(hidden("defectToleranceSevereNo" + i, p.getDefectToleranceSevereNo())).append(hidden("scrapToleranceWarningNo" + i, p.getScrapToleranceWarningNo()))
             .append(hidden("scrapToleranceSevereNo" + i, p.getScrapToleranceSevereNo())).append(hidden("receiptDiscrepancyWarningNo" + i, p.getReceiptDiscrepancyWarningNo()))
             .append(hidden("receiptDiscrepancySevereNo" + i, p.getReceiptDiscrepancySevereNo())).append(hidden("timelinessWarningDaysNo" + i, p.getTimelinessWarningDaysNo()))
             .append(hidden("timelinessSevereDaysNo" + i, p.getTimelinessSevereDaysNo())).append(hidden("commentsTx" + i, p.getCommentsTx()))
             .append(hidden("partToBeDeletedYn" + i, p.getToBeDeletedYn())); }
    items.append(hidden("opPartLength", new Integer(i)));
    i = 0;
    for (Iterator it = cons.iterator(); it.hasNext();) { OpContractorTO c = (OpContractorTO) it.next(); i++;
        items.append(hidden("opContractorId" + i, c.getOpContractorId())).append(hidden("ezBuyerSupplierId" + i, c.getEzBuyerSupplierId()))
             .append(hidden("supplierNm" + i, c.getSupplierNm())).append(hidden("durationNo" + i, c.getDurationNo())).append(hidden("activeYn" + i, c.getActiveYn()))
             .append(hidden("primaryYn" + i, c.getPrimaryYn())).append(hidden("conToBeDeletedYn" + i, c.getToBeDeletedYn())); }
    items.append(hidden("opContractorLength", new Integer(i)));
    String tab = (String) request.getAttribute("tabNum");
    String state = hidden("operationId", op.getOperationId()) + hidden("tabNum", tab == null ? "1" : tab) + items;
    String opFields = hidden("operationCd", op.getOperationCd()) + hidden("operationNm", op.getOperationTx()) + hidden("activeYn", op.getActiveYn());
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Operation") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Operation") %></h1>
<%= messages(request) %>
<form method="post" action="storeOperation">
<%= state %>
<p><label><%= text(l, pageName, "code", "Code") %> <input type="text" name="operationCd" value="<%= h(op.getOperationCd()) %>"></label>
  <label><%= text(l, pageName, "name", "Name") %> <input type="text" name="operationNm" value="<%= h(op.getOperationTx()) %>"></label>
  <label><input type="checkbox" name="activeYn" value="Y"<%= Boolean.FALSE.equals(op.getActiveYn()) ? "" : " checked" %>> <%= text(l, pageName, "active", "Active") %></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save the operation") %>"></p>
</form>
<h2><%= text(l, pageName, "flexFields", "Flex fields") %></h2>
<form method="post" action="detachOpFlexField">
<%= state %><%= opFields %>
<% i = 0; for (Iterator it = flex.iterator(); it.hasNext();) { OpFlexFieldTO f = (OpFlexFieldTO) it.next(); i++; if (Boolean.TRUE.equals(f.getToBeDeletedYn())) continue; %>
<p><label><input type="checkbox" name="opDelFlexFieldId<%= i %>" value="Y"> <%= h(f.getOrderNo()) %> <%= h(f.getNameTx()) %> (<%= h(f.getMinLengthNo()) %>-<%= h(f.getMaxLengthNo()) %>)</label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "detach", "Detach the checked ones") %>"></p>
</form>
<form method="post" action="attachOpFlexField">
<%= state %><%= opFields %>
<p><label><%= text(l, pageName, "order", "Order") %> <input type="text" name="orderNo" size="3"></label>
  <label><%= text(l, pageName, "flexName", "Name") %> <input type="text" name="nameTx"></label>
  <label><%= text(l, pageName, "minLength", "Minimum length") %> <input type="text" name="minLengthNo" size="3"></label>
  <label><%= text(l, pageName, "maxLength", "Maximum length") %> <input type="text" name="maxLengthNo" size="3"></label>
  <label><input type="checkbox" name="requiredYn" value="Y"> <%= text(l, pageName, "required", "Required") %></label>
  <input type="submit" value="<%= text(l, pageName, "attach", "Attach") %>"></p>
</form>
<h2><%= text(l, pageName, "parts", "Parts") %></h2>
<form method="post" action="detachOpPart">
<%= state %><%= opFields %>
<% i = 0; for (Iterator it = parts.iterator(); it.hasNext();) { OpPartTO p = (OpPartTO) it.next(); i++; if (Boolean.TRUE.equals(p.getToBeDeletedYn())) continue; %>
<p><label><input type="checkbox" name="opDelPartId<%= i %>" value="Y"> <%= h(p.getSrcPartNo()) %> &rarr; <%= h(p.getProdPartNo()) %></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "detach", "Detach the checked ones") %>"></p>
</form>
<form method="post" action="attachOpPart">
<%= state %><%= opFields %>
<p><label><%= text(l, pageName, "srcPart", "Part sent (id)") %> <input type="text" name="srcPartId"></label>
  <label><%= text(l, pageName, "prodPart", "Part returned (id)") %> <input type="text" name="prodPartId"></label></p>
<p><label><%= text(l, pageName, "defect", "Defect tolerance, warning/severe") %> <input type="text" name="defectToleranceWarningNo" size="3"><input type="text" name="defectToleranceSevereNo" size="3"></label>
  <label><%= text(l, pageName, "scrap", "Scrap tolerance, warning/severe") %> <input type="text" name="scrapToleranceWarningNo" size="3"><input type="text" name="scrapToleranceSevereNo" size="3"></label>
  <label><%= text(l, pageName, "receipt", "Receipt discrepancy, warning/severe") %> <input type="text" name="receiptDiscrepancyWarningNo" size="3"><input type="text" name="receiptDiscrepancySevereNo" size="3"></label>
  <label><%= text(l, pageName, "timeliness", "Timeliness days, warning/severe") %> <input type="text" name="timelinessWarningDaysNo" size="3"><input type="text" name="timelinessSevereDaysNo" size="3"></label></p>
<p><label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="commentsTx"></label>
  <input type="submit" value="<%= text(l, pageName, "attach", "Attach") %>"></p>
</form>
<h2><%= text(l, pageName, "contractors", "Contractors") %></h2>
<form method="post" action="detachOpContractor">
<%= state %><%= opFields %>
<% i = 0; for (Iterator it = cons.iterator(); it.hasNext();) { OpContractorTO c = (OpContractorTO) it.next(); i++; if (Boolean.TRUE.equals(c.getToBeDeletedYn())) continue; %>
<p><label><input type="checkbox" name="opDelContractorId<%= i %>" value="Y"> <%= h(c.getSupplierNm()) %>, <%= h(c.getDurationNo()) %> <%= text(l, pageName, "days", "days") %></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "detach", "Detach the checked ones") %>"></p>
</form>
<form method="post" action="attachOpContractor">
<%= state %><%= opFields %>
<p><label><%= text(l, pageName, "contractor", "Buyer-supplier (id)") %> <input type="text" name="ezBuyerSupplierId"></label>
  <label><%= text(l, pageName, "duration", "Duration (days)") %> <input type="text" name="durationNo" size="3"></label>
  <label><input type="checkbox" name="primaryYn" value="Y"> <%= text(l, pageName, "primary", "Primary") %></label>
  <input type="submit" value="<%= text(l, pageName, "attach", "Attach") %>"></p>
</form>
<p><a href="showOperationList?syntaxNm=OP_LIST"><%= text(l, pageName, "list", "Operations") %></a></p>
</body>
</html>
