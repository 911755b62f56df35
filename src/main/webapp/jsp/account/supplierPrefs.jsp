<%--
  The supplier's account (screen /jsp/account/supplierPrefs.jsp, filled by
  AccountPresenter.getSupplierPrefs): name, DUNS number, address, preferences and label serial
  numbers with the current buyer; posts to /account/saveSupplierPrefs.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle, com.zalvoto.supplyWeb.util.Message,
            com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.ez.*, java.util.Collection, java.util.Iterator"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    /** options of a list of beans: id and name text (tcd) by getter name */
    private static String options(Collection list, String idGetter, String tcdGetter, Object selected, java.util.Locale locale) throws Exception {
        StringBuffer out = new StringBuffer();
        for (Iterator it = (list == null) ? null : list.iterator(); it != null && it.hasNext();) {
            Object bean = it.next();
            Object id = bean.getClass().getMethod(idGetter).invoke(bean);
            Long tcd = (Long) bean.getClass().getMethod(tcdGetter).invoke(bean);
            out.append("<option value=\"").append(id).append('"').append(String.valueOf(id).equals(String.valueOf(selected)) ? " selected" : "")
               .append('>').append(JspUtil.encodeHtml(com.zalvoto.supplyWeb.util.TcdHolder.getText(tcd.longValue(), locale))).append("</option>");
        }
        return out.toString();
    }
    private static String value(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
%><%
    String pageName = "/jsp/account/supplierPrefs.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    String root = request.getContextPath();
    Collection messageList = (Collection) request.getAttribute("messageList");
    EzSupplierBean supplier = (EzSupplierBean) request.getAttribute("supplierBean");
    EzSupplierPrefsBean prefs = (EzSupplierPrefsBean) request.getAttribute("supplierPrefsBean");
    EzAddressBean address = (EzAddressBean) request.getAttribute("ezAddressBean");
    if (supplier == null) supplier = new EzSupplierBean();
    if (prefs == null) prefs = new EzSupplierPrefsBean();
    if (address == null) address = new EzAddressBean();
    String[][] fields = {{"supplierNm", "Name"}, {"exDunsNoTx", "DUNS number"}, {"line1Tx", "Address"}, {"line2Tx", ""}, {"line3Tx", ""},
        {"cityTx", "City"}, {"postalCodeTx", "Postal code"}, {"lastShipperNo", "Last shipper number"}, {"lastInvoiceNo", "Last invoice number"},
        {"psswdExpDaysNo", "Days until a password expires"}, {"nextLabelSerial", "Next label serial number"}, {"maxLabelSerial", "Last label serial number"}};
    Object[] values = {supplier.getSupplierNm(), supplier.getExDunsNoTx(), address.getLine1Tx(), address.getLine2Tx(), address.getLine3Tx(),
        address.getCityTx(), address.getPostalCodeTx(),
        prefs.getLastShipperNo(), prefs.getLastInvoiceNo(), prefs.getPsswdExpDaysNo(), request.getAttribute("nextLabelSerial"), request.getAttribute("maxLabelSerial")};
%><%@ include file="states.jspf" %><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Supplier preferences") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Supplier preferences") %></h1>
<%= JspUtil.encodedException(request) %>
<% for (Iterator it = (messageList == null) ? null : messageList.iterator(); it != null && it.hasNext();) { %>
<p><%= JspUtil.encodeHtml(((Message) it.next()).getMessage(user.getLocale())) %></p>
<% } %>
<form method="post" action="<%= root %>/account/saveSupplierPrefs">
<% for (int i = 0; i < fields.length; i++) { %>
<p><label><%= text(l, pageName, fields[i][0], fields[i][1]) %> <input type="text" name="<%= fields[i][0] %>" value="<%= value(values[i]) %>"></label></p>
<% } %>
<p><label><%= text(l, pageName, "ezStateProvinceId", "State or province") %> <select name="ezStateProvinceId"><%= stateOptions(address.getEzStateProvinceId(), user.getLocale()) %></select></label></p>
<p><label><%= text(l, pageName, "ezCountryId", "Country") %> <select name="ezCountryId"><%= options((Collection) request.getAttribute("ezCountryBeanList"), "getEzCountryId", "getCountryNmTcd", address.getEzCountryId(), user.getLocale()) %></select></label></p>
<p><label><%= text(l, pageName, "ezTimeZoneId", "Time zone") %> <select name="ezTimeZoneId"><%= options((Collection) request.getAttribute("ezTimeZoneBeanList"), "getEzTimeZoneId", "getTimeZoneNmTcd", address.getEzTimeZoneId(), user.getLocale()) %></select></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= root %>/account/menu"><%= text(l, pageName, "menu", "Menu") %></a></p>
</body>
</html>
