<%--
  An outside-processing operation (screen /jsp/op/operation.jsp, filled by OpPresenter.showOperation
  and by the attach and detach actions): its code, name and its flex fields, parts and contractors
  as the form carries them (operationState.jspf); the form that stores it, whose buttons under the
  parts and the contractors lead with it, as typed, to the part and the contractor to attach
  (opPart.jsp, opContractor.jsp); the one that attaches a flex field, and the ones that detach the
  checked ones.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/shipper/common.jspf" %><%@ include file="operationState.jspf" %><%
    String pageName = "/jsp/op/operation.jsp";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Operation") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Operation") %></h1>
<%= messages(request) %>
<form method="post" action="storeOperation" id="operation">
<%= state %><%= primary %>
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
<p><label><input type="checkbox" name="opDelPartId<%= i %>" value="Y"> <%= h(p.getSrcPartNo()) %> &rarr; <%= h(p.getProdPartNo()) %> <%= h(p.getCommentsTx()) %></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "detach", "Detach the checked ones") %>"></p>
</form>
<p><input type="submit" form="operation" formaction="showOpPart" value="<%= text(l, pageName, "attachPart", "Attach a part") %>"></p>
<h2><%= text(l, pageName, "contractors", "Contractors") %></h2>
<form method="post" action="detachOpContractor">
<%= state %><%= opFields %>
<% i = 0; for (Iterator it = cons.iterator(); it.hasNext();) { OpContractorTO c = (OpContractorTO) it.next(); i++; if (Boolean.TRUE.equals(c.getToBeDeletedYn())) continue; %>
<p><label><input type="checkbox" name="opDelContractorId<%= i %>" value="Y"> <%= h(c.getSupplierNm()) %>, <%= h(c.getDurationNo()) %> <%= text(l, pageName, "days", "days") %></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "detach", "Detach the checked ones") %>"></p>
</form>
<p><input type="submit" form="operation" formaction="showOpContractor" value="<%= text(l, pageName, "attachContractor", "Attach a contractor") %>"></p>
<p><a href="showOperationList?syntaxNm=OP_LIST"><%= text(l, pageName, "list", "Operations") %></a></p>
</body>
</html>
