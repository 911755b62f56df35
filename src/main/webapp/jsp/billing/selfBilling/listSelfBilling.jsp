<%--
  Self billing invoices (screen /jsp/billing/selfBilling/listSelfBilling.jsp, filled by
  SelfBillingPresenter.listSelfBilling): the document its builder made (content), the form that opens
  an invoice and the one that deletes invoices.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/selfBilling/listSelfBilling.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Self billing invoices") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Self billing invoices") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
<form method="get" action="<%= ctx %>/billing/selfBilling/viewSelfBilling">
<p><label><%= text(l, pageName, "selfBillId", "Invoice id") %> <input type="text" name="selfBillHeaderId"></label>
<input type="submit" value="<%= text(l, pageName, "view", "View") %>"></p>
</form>
<form method="post" action="<%= ctx %>/billing/selfBilling/deleteSelfBilling">
<p><label><%= text(l, pageName, "selfBillId", "Invoice id") %> <input type="text" name="selfBillId"></label>
<input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>
</body>
</html>
