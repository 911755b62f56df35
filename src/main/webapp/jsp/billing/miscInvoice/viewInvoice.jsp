<%--
  A miscellaneous invoice (screen /jsp/billing/miscInvoice/viewInvoice.jsp, filled by
  MiscInvoicePresenter.viewInvoice): its header with its note and its distribution lines.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceViewTO, com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceHdrBean,
            com.zalvoto.supplyWeb.dao.bil.BilMiscInvDtlDistViewBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%
    String pageName = "/jsp/billing/miscInvoice/viewInvoice.jsp";
    MiscInvoiceViewTO to = (MiscInvoiceViewTO) request.getAttribute("miscInvoiceViewTO");
    BilMiscInvoiceHdrBean hdr = (to == null || to.miscInvoice == null) ? null : to.miscInvoice.invoiceHdrBean;
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Miscellaneous invoice") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Miscellaneous invoice") %></h1>
<%= messages(request) %>
<% if (hdr != null) { %>
<table>
<tr><th><%= text(l, pageName, "number", "Invoice number") %></th><td><%= h(hdr.getInvoiceNumberTx()) %></td></tr>
<% String state = hdr.getInvoiceStateIdTx(); /* named as the supplier's list names its sections (WebMiscInvoiceFacade.fillLists) */
   state = "P".equals(state) ? "Paid" : "A".equals(state) ? "Approved" : "U".equals(state) || "R".equals(state) ? "Unpaid" : "Open"; %>
<tr><th><%= text(l, pageName, "state", "State") %></th><td><%= text(l, "/jsp/billing/miscInvoice/listInvoicesForScreen.jsp", state, state) %></td></tr>
<tr><th><%= text(l, pageName, "facility", "Facility") %></th><td><%= h(to.facilityName) %></td></tr>
<tr><th><%= text(l, pageName, "shipTo", "Ship to") %></th><td><%= h(to.shipToName) %></td></tr>
<tr><th><%= text(l, pageName, "shipFrom", "Ship from") %></th><td><%= h(to.shipFromName) %></td></tr>
<tr><th><%= text(l, pageName, "amount", "Amount") %></th><td><%= h(hdr.getInvoiceAm()) %> <%= h(to.miscInvoice.currencyCodeTx) %></td></tr>
<tr><th><%= text(l, pageName, "tax", "Tax") %></th><td><%= h(hdr.getTaxAm()) %></td></tr>
<tr><th><%= text(l, pageName, "notes", "Notes") %></th><td><%= h(to.miscInvoice.noteStr) %></td></tr>
</table>
<h2><%= text(l, pageName, "lines", "Distribution") %></h2>
<table>
<% if (to.miscInvoice.detailDistributionViewBeans != null) for (Iterator it = to.miscInvoice.detailDistributionViewBeans.iterator(); it.hasNext();) {
     BilMiscInvDtlDistViewBean d = (BilMiscInvDtlDistViewBean) it.next(); %>
<tr><td><%= h(d.getDistributionCodeIdTx()) %></td><td><%= h(d.getAccountNoId()) %></td><td><%= h(d.getDistributionAm()) %></td></tr>
<% } %>
</table>
<% } %>
<p><a href="<%= ctx %>/billing/miscInvoice/listInvoicesForScreen"><%= text(l, pageName, "list", "Miscellaneous invoices") %></a></p>
</body>
</html>
