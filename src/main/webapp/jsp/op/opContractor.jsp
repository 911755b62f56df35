<%--
  A contractor to attach to an operation (screen /jsp/op/opContractor.jsp, filled by
  OpPresenter.showOpContractor from the rows the operation page posts): chosen by name among the
  buyer's outside-processing suppliers not yet on the operation (contractorList), with its duration
  and whether it is the primary one. The form posts the operation's rows and the chosen supplier's id
  and name (the option's text, which the choice puts into the hidden field) to attachOpContractor,
  which leads back to the operation; the other form goes back to it as it was.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%@ include file="operationState.jspf" %><%
    String pageName = "/jsp/op/opContractor.jsp";
    Collection suppliers = list(request.getAttribute("contractorList"));
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Contractor to attach") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Contractor to attach") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "operation", "Operation") %>: <%= h(op.getOperationCd()) %> <%= h(op.getOperationTx()) %></p>
<% if (suppliers.isEmpty()) { %>
<p><%= text(l, pageName, "none", "No contractor is left to attach.") %></p>
<% } else { %>
<form method="post" action="attachOpContractor">
<%= state %><%= opFields %><%= hidden("supplierNm", ((EzBuyerSupplierBean) suppliers.iterator().next()).getBuyerSupplierNm()) %>
<p><label><%= text(l, pageName, "contractor", "Contractor") %> <select name="ezBuyerSupplierId" onchange="this.form.supplierNm.value = this.options[this.selectedIndex].text;">
<% for (Iterator it = suppliers.iterator(); it.hasNext();) { EzBuyerSupplierBean s = (EzBuyerSupplierBean) it.next(); %><option value="<%= s.getEzBuyerSupplierId() %>"><%= h(s.getBuyerSupplierNm()) %></option><% } %>
</select></label>
  <label><%= text(l, pageName, "duration", "Duration (days)") %> <input type="text" name="durationNo" size="3"></label>
  <label><input type="checkbox" name="primaryYn" value="Y"> <%= text(l, pageName, "primary", "Primary") %></label>
  <input type="submit" value="<%= text(l, pageName, "attach", "Attach") %>"></p>
</form>
<% } %>
<form method="post" action="showOperation">
<%= state %><%= opFields %><%= primary %><input type="hidden" name="cancel" value="Y">
<p><input type="submit" value="<%= text(l, pageName, "back", "Back to the operation") %>"></p>
</form>
</body>
</html>
