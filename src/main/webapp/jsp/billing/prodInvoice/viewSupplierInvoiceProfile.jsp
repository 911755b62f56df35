<%--
  The supplier's invoice profile (screen /jsp/billing/prodInvoice/viewSupplierInvoiceProfile.jsp,
  filled by InvoiceProfilePresenter.viewSupplierInvoiceProfile): billing information, the buyer's
  tax codes it uses, handling and shipping costs, discounts, surcharges, invoice taxes and terms of
  sale, each row linked to its page and with its delete box, the add links; ship-froms and parts
  by name; a part's taxes and its discount tiers, listed for the part and ship-from chosen, each
  opened from its row or deleted, or for a part without tiers the link that adds them.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.bil.*"
%><%@ include file="/jsp/billing/billing.jspf" %><%!
    /* one table of rows (id, cells...) with a delete check box named param, the first cell linked to
       editUrl with the row's id, and the add link */
    private static String section(String title, String addText, String p, String addUrl, String editUrl, String delUrl,
            String param, Collection rows, String deleteText) {
        StringBuffer sb = new StringBuffer("<h2>").append(title).append("</h2>\n");
        sb.append("<p><a href=\"").append(p).append(addUrl).append("\">").append(addText).append("</a></p>\n");
        sb.append("<form method=\"post\" action=\"").append(p).append(delUrl).append("\">\n<table>\n");
        if (rows != null)
            for (Iterator it = rows.iterator(); it.hasNext();) {
                Object[] row = (Object[]) it.next();
                sb.append("<tr><td><input type=\"checkbox\" name=\"").append(param).append("\" value=\"").append(row[0]).append("\"></td>");
                sb.append("<td><a href=\"").append(p).append(editUrl).append(row[0]).append("\">").append(h(row[1])).append("</a></td>");
                for (int i = 2; i < row.length; i++)
                    sb.append("<td>").append(h(row[i])).append("</td>");
                sb.append("</tr>\n");
            }
        sb.append("</table>\n<p><input type=\"submit\" value=\"").append(deleteText).append("\"></p>\n</form>\n");
        return sb.toString();
    }

    private static Collection rows(Collection beans, java.util.Map names) {
        java.util.ArrayList rows = new java.util.ArrayList();
        if (beans != null)
            for (Iterator it = beans.iterator(); it.hasNext();) {
                Object b = it.next();
                if (b instanceof BilSupplierProfileBean) { BilSupplierProfileBean x = (BilSupplierProfileBean) b;
                    rows.add(new Object[] {new Long(x.getPk()), name(names, x.getEzShipFromId()), x.getTaxIdTx(), x.getInCurrencyId()}); }
                else if (b instanceof BilHandlingProfileBean) { BilHandlingProfileBean x = (BilHandlingProfileBean) b;
                    rows.add(new Object[] {new Long(x.getPk()), name(names, x.getEzShipFromId()), x.getEzFacilityId(), x.getEzShipToId(), x.getHandlingFeeAm()}); }
                else if (b instanceof BilShippingProfileBean) { BilShippingProfileBean x = (BilShippingProfileBean) b;
                    rows.add(new Object[] {new Long(x.getPk()), name(names, x.getEzShipFromId()), x.getEzFacilityId(), x.getEzShipToId(), x.getShippingFeeAm()}); }
                else if (b instanceof BilDiscountProfileBean) { BilDiscountProfileBean x = (BilDiscountProfileBean) b;
                    rows.add(new Object[] {new Long(x.getPk()), name(names, x.getEzShipFromId()), x.getEzFacilityId(), x.getEzShipToId(), x.getPoNoTx(), x.getDiscountPercentAm()}); }
                else if (b instanceof BilSurchargeProfileBean) { BilSurchargeProfileBean x = (BilSurchargeProfileBean) b;
                    rows.add(new Object[] {new Long(x.getPk()), name(names, x.getEzShipFromId()), x.getEzFacilityId(), x.getEzShipToId(), x.getPoNoTx(), x.getSurchargeAm()}); }
                else if (b instanceof BilTaxProfListViewBean) { BilTaxProfListViewBean x = (BilTaxProfListViewBean) b;
                    rows.add(new Object[] {x.getBilTaxProfileId(), x.getShipFromNm(), x.getFacilityNm(), x.getShipToNm(), x.getTaxCodeIdTx()}); }
                else if (b instanceof BilTermsSaleBean) { BilTermsSaleBean x = (BilTermsSaleBean) b;
                    rows.add(new Object[] {new Long(x.getPk()), name(names, x.getEzShipFromId()), x.getEzFacilityId(), x.getEzShipToId(), x.getDiscountPercent(), x.getDiscountDaysDue(), x.getNetDaysDue()}); }
            }
        return rows;
    }

    /* the name of an id in a map of id to name, else the id */
    private static Object name(java.util.Map names, Object id) {
        return names.containsKey(id) ? names.get(id) : id;
    }

    /* the options of the presenter's ship-from or part list by name (and the names by id), the given id selected */
    private static String options(Collection beans, Object selected, java.util.Map names) {
        StringBuffer sb = new StringBuffer();
        if (beans != null)
            for (Iterator it = beans.iterator(); it.hasNext();) {
                Object b = it.next();
                Object id; String name;
                if (b instanceof BilBuyerSupplierPartViewBean) { BilBuyerSupplierPartViewBean x = (BilBuyerSupplierPartViewBean) b;
                    id = x.getPtBuyerPartMstrId(); name = x.getBuyerPartNoTx() + " " + (x.getBuyerPartDescrTx() == null ? "" : x.getBuyerPartDescrTx()); }
                else { com.zalvoto.supplyWeb.dao.ez.EzShipFromBean x = (com.zalvoto.supplyWeb.dao.ez.EzShipFromBean) b;
                    id = new Long(x.getPk()); name = x.getShipFromNm(); }
                names.put(id, name);
                sb.append("<option value=\"").append(id).append("\"").append(id.equals(selected) ? " selected" : "").append(">").append(h(name)).append("</option>\n");
            }
        return sb.toString();
    }
%><%
    String pageName = "/jsp/billing/prodInvoice/viewSupplierInvoiceProfile.jsp";
    String p = ctx + "/billing/prodInvoice/";
    String del = text(l, pageName, "delete", "Delete");
    Collection available = (Collection) request.getAttribute("availableTaxCodesColl");
    Collection valid = (Collection) request.getAttribute("validTaxCodesColl");
    Collection parts = (Collection) request.getAttribute("ptBuyerPartMstrColl");
    Collection shipFroms = (Collection) request.getAttribute("ezShipFromColl");
    java.util.Map names = new java.util.HashMap();
    options(parts, null, names);
    options(shipFroms, null, names);
    Object taxPart = request.getAttribute("buyerPartId1"), taxShipFrom = request.getAttribute("ezShipFromId1");
    Object discountPart = request.getAttribute("buyerPartId"), discountShipFrom = request.getAttribute("ezShipFromId");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Invoice profile") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Invoice profile") %></h1>
<%= messages(request) %>
<%= section(text(l, pageName, "billingInfo", "Billing information"), text(l, pageName, "addBillingInfo", "Add billing information"), p,
        "addEditSupplierBillingInfo?tabNum=1", "addEditSupplierBillingInfo?tabNum=1&amp;billingInfoFlag=edit&amp;bilprofileId=", "deleteSupplierBillingInfo", "bilSupplierProfId", rows((Collection) request.getAttribute("bilSuppBilinfoCollection"), names), del) %>
<h2><%= text(l, pageName, "taxCodes", "Tax codes used") %></h2>
<form method="post" action="<%= p %>saveSupplierTaxCode">
<% Collection[] lists = {valid, available}; for (int i = 0; i < 2; i++) if (lists[i] != null) for (Iterator it = lists[i].iterator(); it.hasNext();) {
     BilTaxCodeBean c = (BilTaxCodeBean) it.next(); %>
<p><label><input type="checkbox" name="validTaxCodes" value="<%= c.getPk() %>"<%= i == 0 ? " checked" : "" %>> <%= h(c.getTaxCodeIdTx()) %> <%= h(c.getTaxPercentAm()) %></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<%= section(text(l, pageName, "handling", "Handling costs"), text(l, pageName, "addHandling", "Add a handling cost"), p,
        "addEditHandlingCost?tabNum=3", "addEditHandlingCost?tabNum=3&amp;handlingProfileFlag=Edit&amp;bilhandlingProfileId=", "deleteHandlingCost", "handlingProfileId", rows((Collection) request.getAttribute("bilHandlingProfileCollection"), names), del) %>
<%= section(text(l, pageName, "shipping", "Shipping costs"), text(l, pageName, "addShipping", "Add a shipping cost"), p,
        "addEditShippingCost?tabNum=4", "addEditShippingCost?tabNum=4&amp;shippingProfileFlag=Edit&amp;bilshippingProfileId=", "deleteShippingCost", "shippingProfileId", rows((Collection) request.getAttribute("bilShippingProfileCollection"), names), del) %>
<%= section(text(l, pageName, "discounts", "Discounts"), text(l, pageName, "addDiscount", "Add a discount"), p,
        "addEditInvDiscount?tabNum=5", "addEditInvDiscount?tabNum=5&amp;invDiscountFlag=edit&amp;bildiscountProfileId=", "deleteInvDiscount", "discountProfileId", rows((Collection) request.getAttribute("bilInvDiscountCollection"), names), del) %>
<%= section(text(l, pageName, "surcharges", "Surcharges"), text(l, pageName, "addSurcharge", "Add a surcharge"), p,
        "addEditInvSurcharge?tabNum=6", "addEditInvSurcharge?tabNum=6&amp;invSurchargeFlag=edit&amp;bilsurchargeProfileId=", "deleteInvSurcharge", "surchargeProfileId", rows((Collection) request.getAttribute("bilInvSurchargeCollection"), names), del) %>
<%= section(text(l, pageName, "taxes", "Invoice taxes"), text(l, pageName, "addTax", "Add invoice taxes"), p,
        "addEditInvTax?tabNum=7", "addEditInvTax?tabNum=7&amp;invTaxProfileFlag=edit&amp;bilTaxProfileId=", "deleteInvTax", "taxProfileId", rows((Collection) request.getAttribute("bilTaxProfileCollection"), names), del) %>
<%= section(text(l, pageName, "terms", "Terms of sale"), text(l, pageName, "addTerms", "Add terms of sale"), p,
        "addEditTermsOfSale?tabNum=8", "addEditTermsOfSale?tabNum=8&amp;termsSaleFlag=Edit&amp;biltermsSaleId=", "deleteTermsOfSale", "termsSaleId", rows((Collection) request.getAttribute("bilInvTermsOfSaleCollection"), names), del) %>
<h2><%= text(l, pageName, "partTaxes", "Part taxes") %></h2>
<form method="get" action="<%= p %>viewSupplierInvoiceProfile"><input type="hidden" name="buyerPartId" value="<%= h(discountPart) %>"><input type="hidden" name="ezShipFromId" value="<%= h(discountShipFrom) %>">
<p><label><%= text(l, pageName, "part", "Part") %> <select name="buyerPartId1"><%= options(parts, taxPart, names) %></select></label>
<label><%= text(l, pageName, "shipFrom", "Ship from") %> <select name="ezShipFromId1"><option value=""><%= text(l, pageName, "all", "All") %></option><%= options(shipFroms, taxShipFrom, names) %></select></label>
<input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
<form method="post" action="<%= p %>deletePartsTax"><input type="hidden" name="tabNum" value="9"><input type="hidden" name="buyerPartId1" value="<%= h(taxPart) %>">
<table>
<% Collection partTaxes = (Collection) request.getAttribute("billPartTaxColl");
   if (partTaxes != null) for (Iterator it = partTaxes.iterator(); it.hasNext();) { BilPartTaxProfileBean t = (BilPartTaxProfileBean) it.next(); %>
<tr><td><input type="checkbox" name="partTaxProfileId" value="<%= t.getPk() %>"></td>
<td><a href="<%= p %>addEditPartsTax?tabNum=9&amp;partsTaxFlag=Edit&amp;bilPartTaxProfileId=<%= t.getPk() %>&amp;buyerPartId1=<%= h(t.getPtBuyerPartMstrId()) %>&amp;ezShipFromId1=<%= h(t.getEzShipFromId()) %>"><%= h(name(names, t.getPtBuyerPartMstrId())) %></a></td>
<td><%= h(name(names, t.getEzShipFromId())) %></td><td><%= h(t.getEzFacilityId()) %></td><td><%= h(t.getEzShipToId()) %></td><td><%= h(t.getTaxableYn()) %></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= del %>"></p>
</form>
<form method="get" action="<%= p %>addEditPartsTax"><input type="hidden" name="tabNum" value="9">
<p><label><%= text(l, pageName, "part", "Part") %> <select name="buyerPartId1"><%= options(parts, taxPart, names) %></select></label>
<label><%= text(l, pageName, "shipFrom", "Ship from") %> <select name="ezShipFromId1"><%= options(shipFroms, taxShipFrom, names) %></select></label>
<input type="submit" value="<%= text(l, pageName, "addPartTaxes", "Add part taxes") %>"></p>
</form>
<h2 id="partDiscounts"><%= text(l, pageName, "partDiscounts", "Part discounts") %></h2>
<form method="get" action="<%= p %>viewSupplierInvoiceProfile#partDiscounts"><input type="hidden" name="buyerPartId1" value="<%= h(taxPart) %>"><input type="hidden" name="ezShipFromId1" value="<%= h(taxShipFrom) %>">
<p><label><%= text(l, pageName, "part", "Part") %> <select name="buyerPartId"><%= options(parts, discountPart, names) %></select></label>
<label><%= text(l, pageName, "shipFrom", "Ship from") %> <select name="ezShipFromId"><%= options(shipFroms, discountShipFrom, names) %></select></label>
<input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
<% Collection tiers = (Collection) request.getAttribute("billPartDiscountColl");
   if (tiers != null && !tiers.isEmpty()) { %>
<table>
<% for (Iterator it = tiers.iterator(); it.hasNext();) { BilPartDiscountBean t = (BilPartDiscountBean) it.next(); %>
<tr><td><%= h(t.getTierId()) %></td><td><%= h(t.getTierQty()) %></td><td><%= h(t.getDiscountPercentAm()) %></td></tr>
<% } %>
</table>
<p><a href="<%= p %>addEditPartsDiscount?tabNum=10&amp;buyerPartId=<%= h(discountPart) %>&amp;ezShipFromId=<%= h(discountShipFrom) %>"><%= text(l, pageName, "changeTiers", "Change the tiers") %></a></p>
<form method="post" action="<%= p %>deletePartsDiscount"><input type="hidden" name="tabNum" value="10"><input type="hidden" name="buyerPartId" value="<%= h(discountPart) %>"><input type="hidden" name="ezShipFromId" value="<%= h(discountShipFrom) %>">
<p><input type="submit" value="<%= del %>"></p>
</form>
<% } else if (discountPart != null) { %>
<p><a href="<%= p %>addEditPartsDiscount?tabNum=10&amp;buyerPartId=<%= h(discountPart) %>&amp;ezShipFromId=<%= h(discountShipFrom) %>&amp;buyerPartDetail=<%= h(java.net.URLEncoder.encode(String.valueOf(name(names, discountPart)), "UTF-8")) %>&amp;shipFromDetail=<%= h(java.net.URLEncoder.encode(String.valueOf(name(names, discountShipFrom)), "UTF-8")) %>"><%= text(l, pageName, "addPartDiscounts", "Add part discounts") %></a></p>
<% } %>
</body>
</html>
