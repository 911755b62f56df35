<%--
  Step 2 of the supplier registration (screen /jsp/account/buyerSupplierInfo.jsp, filled by
  AccountPresenter.showBuyerSupplierInfo): the inviting buyer, and the supplier's name, DUNS
  number and address as the buyer set them up; posts them with the registration ID and key to
  /account/createSupplier.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle, com.zalvoto.supplyWeb.util.TcdHolder,
            com.zalvoto.supplyWeb.dao.ez.*, java.util.Collection, java.util.Iterator, java.util.Locale"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String value(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
    /** options of a list of beans: id and name text (tcd) by getter name */
    private static String options(Collection list, String idGetter, String tcdGetter, Object selected, Locale locale) throws Exception {
        StringBuffer out = new StringBuffer();
        for (Iterator it = (list == null) ? null : list.iterator(); it != null && it.hasNext();) {
            Object bean = it.next();
            Object id = bean.getClass().getMethod(idGetter).invoke(bean);
            Long tcd = (Long) bean.getClass().getMethod(tcdGetter).invoke(bean);
            out.append("<option value=\"").append(id).append('"').append(String.valueOf(id).equals(String.valueOf(selected)) ? " selected" : "")
               .append('>').append(JspUtil.encodeHtml(TcdHolder.getText(tcd.longValue(), locale))).append("</option>");
        }
        return out.toString();
    }
%><%
    String pageName = "/jsp/account/buyerSupplierInfo.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    Locale locale = JspUtil.getLocale(request);
    String root = request.getContextPath();
    EzBuyerBean buyer = (EzBuyerBean) request.getAttribute("ezBuyerBean");
    EzBuyerSupplierBean buyerSupplier = (EzBuyerSupplierBean) request.getAttribute("ezBuyerSupplierBean");
    EzSupplierBean supplier = (EzSupplierBean) request.getAttribute("ezSupplierBean");
    EzAddressBean address = (EzAddressBean) request.getAttribute("ezAddressBean");
    if (supplier == null) supplier = new EzSupplierBean();
    if (address == null) address = new EzAddressBean();
    String[][] fields = {{"supplierNm", "Name"}, {"exDunsNoTx", "DUNS number"}, {"line1Tx", "Address"}, {"line2Tx", ""}, {"line3Tx", ""},
        {"cityTx", "City"}, {"postalCodeTx", "Postal code"}};
    Object[] values = {supplier.getSupplierNm(), supplier.getExDunsNoTx(), address.getLine1Tx(), address.getLine2Tx(), address.getLine3Tx(),
        address.getCityTx(), address.getPostalCodeTx()};
%><%@ include file="states.jspf" %><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Supplier registration") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Supplier registration") %></h1>
<%= JspUtil.encodedException(request) %>
<p><%= text(l, pageName, "buyer", "Invited by") %> <%= buyer == null ? "" : value(buyer.getBuyerNm()) %></p>
<form method="post" action="<%= root %>/account/createSupplier">
<input type="hidden" name="uiWizardId" value="2"><input type="hidden" name="stepNo" value="2">
<input type="hidden" name="ezBuyerId" value="<%= buyer == null ? "" : String.valueOf(buyer.getPk()) %>">
<input type="hidden" name="ezBuyerSupplierId" value="<%= buyerSupplier == null ? "" : String.valueOf(buyerSupplier.getPk()) %>">
<input type="hidden" name="registrationIdTx" value="<%= value(request.getAttribute("registrationIdTx")) %>">
<input type="hidden" name="registrationKeyTx" value="<%= value(request.getAttribute("registrationKeyTx")) %>">
<% for (int i = 0; i < fields.length; i++) { %>
<p><label><%= text(l, pageName, fields[i][0], fields[i][1]) %> <input type="text" name="<%= fields[i][0] %>" value="<%= value(values[i]) %>"></label></p>
<% } %>
<p><label><%= text(l, pageName, "ezStateProvinceId", "State or province") %> <select name="ezStateProvinceId"><%= stateOptions(address.getEzStateProvinceId(), locale) %></select></label></p>
<p><label><%= text(l, pageName, "ezCountryId", "Country") %> <select name="ezCountryId"><%= options((Collection) request.getAttribute("ezCountryBeanList"), "getEzCountryId", "getCountryNmTcd", address.getEzCountryId(), locale) %></select></label></p>
<p><label><%= text(l, pageName, "ezTimeZoneId", "Time zone") %> <select name="ezTimeZoneId"><%= options((Collection) request.getAttribute("ezTimeZoneBeanList"), "getEzTimeZoneId", "getTimeZoneNmTcd", address.getEzTimeZoneId(), locale) %></select></label></p>
<p><input type="submit" value="<%= text(l, pageName, "next", "Next") %>"></p>
</form>
</body>
</html>
