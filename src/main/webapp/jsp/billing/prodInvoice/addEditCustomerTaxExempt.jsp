<%--
  A buyer's tax exemption (screen /jsp/billing/prodInvoice/addEditCustomerTaxExempt.jsp, filled by
  InvoiceProfilePresenter.addEditCustomerTaxExempt), posted to saveCustomerTaxExempt: the facility
  and ship-to it covers, chosen by name (the ship-tos of the facility chosen, which the presenter
  gives at redraw, refFlag, with the boxes chosen), and the tax qualifiers and tax codes it exempts.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.BilTaxExemptBean, com.zalvoto.supplyWeb.dao.bil.BilTaxQualifierBean, com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean"
%><%@ include file="/jsp/billing/billing.jspf" %><%!
    private static String boxes(String name, Collection beans, boolean checked) {
        StringBuffer sb = new StringBuffer();
        if (beans != null)
            for (Iterator it = beans.iterator(); it.hasNext();) {
                Object o = it.next();
                long id = o instanceof BilTaxQualifierBean ? ((BilTaxQualifierBean) o).getPk() : ((BilTaxCodeBean) o).getPk();
                String label = o instanceof BilTaxQualifierBean ? ((BilTaxQualifierBean) o).getTaxQualifierIdTx() : ((BilTaxCodeBean) o).getTaxCodeIdTx();
                sb.append("<p><label><input type=\"checkbox\" name=\"").append(name).append("\" value=\"").append(id).append("\"")
                  .append(checked ? " checked" : "").append("> ").append(h(label)).append("</label></p>\n");
            }
        return sb.toString();
    }
%><%
    String pageName = "/jsp/billing/prodInvoice/addEditCustomerTaxExempt.jsp";
    BilTaxExemptBean b = (BilTaxExemptBean) request.getAttribute("bilTaxExemptBean");
    if (b == null) b = new BilTaxExemptBean();
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Tax exemption") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Tax exemption") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/billing/prodInvoice/saveCustomerTaxExempt">
<input type="hidden" name="tabNum" value="3">
<input type="hidden" name="biltaxExemptId" value="<%= b.getPk() %>">
<input type="hidden" name="taxExemptFlag" value="<%= b.getPk() == -1 ? "add" : "edit" %>">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="facility"><%= choices(request.getAttribute("facilityList"), (Long) request.getAttribute("facilityId"), text(l, pageName, "allChoice", "All")) %></select></label>
<button type="submit" formaction="<%= ctx %>/billing/prodInvoice/addEditCustomerTaxExempt" name="refFlag" value="Y"><%= text(l, pageName, "choose", "Show its ship-tos") %></button></p>
<p><label><%= text(l, pageName, "shipTo", "Ship to") %> <select name="shipTo"><%= choices(request.getAttribute("shipToList"), b.getEzShipToId(), text(l, pageName, "allChoice", "All")) %></select></label></p>
<p><label><%= text(l, pageName, "exemption", "Exemption") %> <input type="text" name="taxExemptIdTx" value="<%= h(b.getTaxExemptIdTx()) %>"></label></p>
<p><label><input type="checkbox" name="exemptall" value="Y"<%= "Y".equals(b.getExemptAllYn()) ? " checked" : "" %>> <%= text(l, pageName, "all", "Exempt from all taxes") %></label></p>
<h2><%= text(l, pageName, "qualifiers", "Exempted tax qualifiers") %></h2>
<%= boxes("exemptedTaxQualifiers", (Collection) request.getAttribute("exemptedTaxQualifiersColl"), true) %>
<%= boxes("exemptedTaxQualifiers", (Collection) request.getAttribute("availableTaxQualifiersColl"), false) %>
<h2><%= text(l, pageName, "codes", "Exempted tax codes") %></h2>
<%= boxes("exemptedTaxCodes", (Collection) request.getAttribute("exemptedTaxCodesColl"), true) %>
<%= boxes("exemptedTaxCodes", (Collection) request.getAttribute("availableTaxCodesColl"), false) %>
<p><label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="comments" value="<%= h(b.getCommentTx()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= ctx %>/billing/prodInvoice/viewCustomerInvoiceProfile"><%= text(l, pageName, "profile", "Invoice profile") %></a></p>
</body>
</html>
