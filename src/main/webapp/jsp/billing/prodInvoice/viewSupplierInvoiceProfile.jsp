<%--
  The supplier's invoice profile (screen /jsp/billing/prodInvoice/viewSupplierInvoiceProfile.jsp,
  filled by InvoiceProfilePresenter.viewSupplierInvoiceProfile): billing information, the buyer's
  tax codes it uses, handling and shipping costs, discounts, surcharges, invoice taxes and terms of
  sale, each with its add link and delete form, the choice of a part and ship-from whose taxes to
  set, and a link to the part discounts.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.*"
%><%@ include file="/jsp/billing/billing.jspf" %><%!
    /* one table of rows (id, cells...) with a delete check box named param, and the add link */
    private static String section(String title, String addText, String p, String addUrl, String delUrl,
            String param, Collection rows, String deleteText) {
        StringBuffer sb = new StringBuffer("<h2>").append(title).append("</h2>\n");
        sb.append("<p><a href=\"").append(p).append(addUrl).append("\">").append(addText).append("</a></p>\n");
        sb.append("<form method=\"post\" action=\"").append(p).append(delUrl).append("\">\n<table>\n");
        if (rows != null)
            for (Iterator it = rows.iterator(); it.hasNext();) {
                Object[] row = (Object[]) it.next();
                sb.append("<tr><td><input type=\"checkbox\" name=\"").append(param).append("\" value=\"").append(row[0]).append("\"></td>");
                for (int i = 1; i < row.length; i++)
                    sb.append("<td>").append(h(row[i])).append("</td>");
                sb.append("</tr>\n");
            }
        sb.append("</table>\n<p><input type=\"submit\" value=\"").append(deleteText).append("\"></p>\n</form>\n");
        return sb.toString();
    }

    private static Collection rows(Collection beans) {
        java.util.ArrayList rows = new java.util.ArrayList();
        if (beans != null)
            for (Iterator it = beans.iterator(); it.hasNext();) {
                Object b = it.next();
                if (b instanceof BilSupplierProfileBean) { BilSupplierProfileBean x = (BilSupplierProfileBean) b;
                    rows.add(new Object[] {new Long(x.getPk()), x.getEzShipFromId(), x.getTaxIdTx(), x.getInCurrencyId()}); }
                else if (b instanceof BilHandlingProfileBean) { BilHandlingProfileBean x = (BilHandlingProfileBean) b;
                    rows.add(new Object[] {new Long(x.getPk()), x.getEzShipFromId(), x.getEzFacilityId(), x.getEzShipToId(), x.getHandlingFeeAm()}); }
                else if (b instanceof BilShippingProfileBean) { BilShippingProfileBean x = (BilShippingProfileBean) b;
                    rows.add(new Object[] {new Long(x.getPk()), x.getEzShipFromId(), x.getEzFacilityId(), x.getEzShipToId(), x.getShippingFeeAm()}); }
                else if (b instanceof BilDiscountProfileBean) { BilDiscountProfileBean x = (BilDiscountProfileBean) b;
                    rows.add(new Object[] {new Long(x.getPk()), x.getEzShipFromId(), x.getEzFacilityId(), x.getEzShipToId(), x.getPoNoTx(), x.getDiscountPercentAm()}); }
                else if (b instanceof BilSurchargeProfileBean) { BilSurchargeProfileBean x = (BilSurchargeProfileBean) b;
                    rows.add(new Object[] {new Long(x.getPk()), x.getEzShipFromId(), x.getEzFacilityId(), x.getEzShipToId(), x.getPoNoTx(), x.getSurchargeAm()}); }
                else if (b instanceof BilTaxProfListViewBean) { BilTaxProfListViewBean x = (BilTaxProfListViewBean) b;
                    rows.add(new Object[] {x.getBilTaxProfileId(), x.getShipFromNm(), x.getFacilityNm(), x.getShipToNm(), x.getTaxCodeIdTx()}); }
                else if (b instanceof BilTermsSaleBean) { BilTermsSaleBean x = (BilTermsSaleBean) b;
                    rows.add(new Object[] {new Long(x.getPk()), x.getEzShipFromId(), x.getEzFacilityId(), x.getEzShipToId(), x.getDiscountPercent(), x.getDiscountDaysDue(), x.getNetDaysDue()}); }
            }
        return rows;
    }
%><%
    String pageName = "/jsp/billing/prodInvoice/viewSupplierInvoiceProfile.jsp";
    String p = ctx + "/billing/prodInvoice/";
    String del = text(l, pageName, "delete", "Delete");
    Collection available = (Collection) request.getAttribute("availableTaxCodesColl");
    Collection valid = (Collection) request.getAttribute("validTaxCodesColl");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Invoice profile") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Invoice profile") %></h1>
<%= messages(request) %>
<%= section(text(l, pageName, "billingInfo", "Billing information"), text(l, pageName, "addBillingInfo", "Add billing information"), p,
        "addEditSupplierBillingInfo?tabNum=1", "deleteSupplierBillingInfo", "bilSupplierProfId", rows((Collection) request.getAttribute("bilSuppBilinfoCollection")), del) %>
<h2><%= text(l, pageName, "taxCodes", "Tax codes used") %></h2>
<form method="post" action="<%= p %>saveSupplierTaxCode">
<% Collection[] lists = {valid, available}; for (int i = 0; i < 2; i++) if (lists[i] != null) for (Iterator it = lists[i].iterator(); it.hasNext();) {
     BilTaxCodeBean c = (BilTaxCodeBean) it.next(); %>
<p><label><input type="checkbox" name="validTaxCodes" value="<%= c.getPk() %>"<%= i == 0 ? " checked" : "" %>> <%= h(c.getTaxCodeIdTx()) %> <%= h(c.getTaxPercentAm()) %></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<%= section(text(l, pageName, "handling", "Handling costs"), text(l, pageName, "addHandling", "Add a handling cost"), p,
        "addEditHandlingCost?tabNum=3", "deleteHandlingCost", "handlingProfileId", rows((Collection) request.getAttribute("bilHandlingProfileCollection")), del) %>
<%= section(text(l, pageName, "shipping", "Shipping costs"), text(l, pageName, "addShipping", "Add a shipping cost"), p,
        "addEditShippingCost?tabNum=4", "deleteShippingCost", "shippingProfileId", rows((Collection) request.getAttribute("bilShippingProfileCollection")), del) %>
<%= section(text(l, pageName, "discounts", "Discounts"), text(l, pageName, "addDiscount", "Add a discount"), p,
        "addEditInvDiscount?tabNum=5", "deleteInvDiscount", "discountProfileId", rows((Collection) request.getAttribute("bilInvDiscountCollection")), del) %>
<%= section(text(l, pageName, "surcharges", "Surcharges"), text(l, pageName, "addSurcharge", "Add a surcharge"), p,
        "addEditInvSurcharge?tabNum=6", "deleteInvSurcharge", "surchargeProfileId", rows((Collection) request.getAttribute("bilInvSurchargeCollection")), del) %>
<%= section(text(l, pageName, "taxes", "Invoice taxes"), text(l, pageName, "addTax", "Add invoice taxes"), p,
        "addEditInvTax?tabNum=7", "deleteInvTax", "taxProfileId", rows((Collection) request.getAttribute("bilTaxProfileCollection")), del) %>
<%= section(text(l, pageName, "terms", "Terms of sale"), text(l, pageName, "addTerms", "Add terms of sale"), p,
        "addEditTermsOfSale?tabNum=8", "deleteTermsOfSale", "termsSaleId", rows((Collection) request.getAttribute("bilInvTermsOfSaleCollection")), del) %>
<h2><%= text(l, pageName, "parts", "Parts") %></h2>
<form method="get" action="<%= p %>addEditPartsTax"><input type="hidden" name="tabNum" value="9">
<p><label><%= text(l, pageName, "part", "Part") %> <select name="buyerPartId1">
<% Collection parts = (Collection) request.getAttribute("ptBuyerPartMstrColl");
   if (parts != null) for (Iterator it = parts.iterator(); it.hasNext();) { BilBuyerSupplierPartViewBean part = (BilBuyerSupplierPartViewBean) it.next(); %>
<option value="<%= part.getPtBuyerPartMstrId() %>"<%= part.getPtBuyerPartMstrId().equals(request.getAttribute("buyerPartId1")) ? " selected" : "" %>><%= h(part.getBuyerPartNoTx()) %> <%= h(part.getBuyerPartDescrTx()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "shipFrom", "Ship from") %> <select name="ezShipFromId1">
<% Collection shipFroms = (Collection) request.getAttribute("ezShipFromColl");
   if (shipFroms != null) for (Iterator it = shipFroms.iterator(); it.hasNext();) { com.zalvoto.supplyWeb.dao.ez.EzShipFromBean sf = (com.zalvoto.supplyWeb.dao.ez.EzShipFromBean) it.next(); %>
<option value="<%= sf.getPk() %>"><%= h(sf.getShipFromNm()) %></option>
<% } %></select></label>
<input type="submit" value="<%= text(l, pageName, "partTaxes", "Part taxes") %>"></p>
</form>
<p><a href="<%= p %>addEditPartsDiscount?tabNum=10"><%= text(l, pageName, "partDiscounts", "Part discounts") %></a></p>
</body>
</html>
