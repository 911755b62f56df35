<%--
  A new ship-from, or one to update or delete (screen /jsp/account/shipFromNewUpdateDelete.jsp,
  filled by AccountPresenter.showShipFromNewUpdateDelete). Without ezShipFromBean the form adds
  one (/account/insertShipFrom, or /account/registerShipFrom when the login screen sent the
  supplier here); with it the form updates it and a second form deletes it.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle, com.zalvoto.supplyWeb.util.TcdHolder,
            com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.ez.*, java.util.Collection, java.util.Iterator, java.util.Locale"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String value(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
    /** options of a list of beans: id and name text (tcd) by getter name; an empty one first where the choice may stay empty */
    private static String options(Collection list, String idGetter, String tcdGetter, Object selected, Locale locale, boolean optional) throws Exception {
        StringBuffer out = new StringBuffer(optional ? "<option value=\"\"></option>" : "");
        for (Iterator it = (list == null) ? null : list.iterator(); it != null && it.hasNext();) {
            Object bean = it.next();
            Object id = bean.getClass().getMethod(idGetter).invoke(bean);
            Object tcd = bean.getClass().getMethod(tcdGetter).invoke(bean);
            String name = (tcd instanceof Long) ? TcdHolder.getText(((Long) tcd).longValue(), locale) : String.valueOf(tcd);
            out.append("<option value=\"").append(id).append('"').append(String.valueOf(id).equals(String.valueOf(selected)) ? " selected" : "")
               .append('>').append(JspUtil.encodeHtml(name)).append("</option>");
        }
        return out.toString();
    }
%><%
    String pageName = "/jsp/account/shipFromNewUpdateDelete.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    Locale locale = ((User) session.getAttribute("user")).getLocale();
    EzShipFromBean shipFrom = (EzShipFromBean) request.getAttribute("ezShipFromBean");
    EzAddressBean address = (EzAddressBean) request.getAttribute("ezAddressBean");
    boolean existing = shipFrom != null && shipFrom.getPk() > 0;
    if (shipFrom == null) shipFrom = new EzShipFromBean();
    if (address == null) address = new EzAddressBean();
    String from = String.valueOf(request.getAttribute("javax.servlet.forward.request_uri"));
    String action = existing ? "updateShipFrom" : (from.endsWith("RegisterShipFrom") || from.endsWith("registerShipFrom") ? "registerShipFrom" : "insertShipFrom");
    String root = request.getContextPath();
%><%@ include file="states.jspf" %><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Ship-from") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Ship-from") %></h1>
<%= JspUtil.encodedException(request) %>
<form method="post" action="<%= root %>/account/<%= action %>">
<% if (existing) { %><input type="hidden" name="ezShipFromId" value="<%= shipFrom.getPk() %>"><% } %>
<p><label><%= text(l, pageName, "exShipFromIdTx", "Ship-from ID") %> <input type="text" name="exShipFromIdTx" value="<%= value(shipFrom.getExShipFromIdTx()) %>"></label></p>
<p><label><%= text(l, pageName, "shipFromNm", "Name") %> <input type="text" name="shipFromNm" value="<%= value(shipFrom.getShipFromNm()) %>"></label></p>
<p><label><%= text(l, pageName, "ezWeightTypeId", "Weight unit") %> <select name="ezWeightTypeId"><%= options((Collection) request.getAttribute("ezWeightTypeBeanList"), "getEzWeightTypeId", "getWeightNmTcd", shipFrom.getEzWeightTypeId(), locale, false) %></select></label></p>
<p><label><%= text(l, pageName, "ezPrimaryContactId", "Primary contact") %> <select name="ezPrimaryContactId"><%= options((Collection) request.getAttribute("namelist"), "getEzUserContactId", "getUserNm", shipFrom.getEzPrimaryContactId(), locale, true) %></select></label></p>
<p><label><%= text(l, pageName, "ezAltContactId", "Alternate contact") %> <select name="ezAltContactId"><%= options((Collection) request.getAttribute("namelist"), "getEzUserContactId", "getUserNm", shipFrom.getEzAltContactId(), locale, true) %></select></label></p>
<p><label><%= text(l, pageName, "line1Tx", "Address") %> <input type="text" name="line1Tx" value="<%= value(address.getLine1Tx()) %>"></label></p>
<p><input type="text" name="line2Tx" value="<%= value(address.getLine2Tx()) %>"> <input type="text" name="line3Tx" value="<%= value(address.getLine3Tx()) %>"></p>
<p><label><%= text(l, pageName, "cityTx", "City") %> <input type="text" name="cityTx" value="<%= value(address.getCityTx()) %>"></label>
  <label><%= text(l, pageName, "postalCodeTx", "Postal code") %> <input type="text" name="postalCodeTx" value="<%= value(address.getPostalCodeTx()) %>"></label></p>
<p><label><%= text(l, pageName, "ezStateProvinceId", "State or province") %> <select name="ezStateProvinceId"><%= stateOptions(address.getEzStateProvinceId(), locale) %></select></label>
  <label><%= text(l, pageName, "ezCountryId", "Country") %> <select name="ezCountryId"><%= options((Collection) request.getAttribute("ezCountryBeanList"), "getEzCountryId", "getCountryNmTcd", address.getEzCountryId(), locale, false) %></select></label></p>
<p><label><%= text(l, pageName, "ezTimeZoneId", "Time zone") %> <select name="ezTimeZoneId"><%= options((Collection) request.getAttribute("ezTimeZoneBeanList"), "getEzTimeZoneId", "getTimeZoneNmTcd", address.getEzTimeZoneId(), locale, false) %></select></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<% if (existing) { Collection times = (Collection) request.getAttribute("transitTimeColleciton"); %>
<h2><%= text(l, pageName, "transitTimes", "Transit times") %></h2>
<table>
<tr><th><%= text(l, pageName, "facilityNm", "Facility") %></th><th><%= text(l, pageName, "shipToNm", "Ship-to") %></th><th><%= text(l, pageName, "inTransit", "Days, hours, minutes in transit") %></th><th></th></tr>
<% for (Iterator it = (times == null) ? null : times.iterator(); it != null && it.hasNext();) { com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsViewBean time = (com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsViewBean) it.next(); %>
<tr><td><%= value(time.getFacilityNm()) %></td><td><%= value(time.getShipToNm()) %></td>
<td><%= value(time.getInTransitDaysNo()) %> <%= value(time.getInTransitHoursNo()) %> <%= value(time.getInTransitMinutesNo()) %></td>
<td><a href="<%= root %>/account/showTransitTime?formAction=update&amp;ezShipFromId=<%= shipFrom.getPk() %>&amp;shipAssnId=<%= time.getEzShipAssnId() %>"><%= text(l, pageName, "update", "Update") %></a></td></tr>
<% } %>
</table>
<p><a href="<%= root %>/account/showTransitTime?formAction=new&amp;ezShipFromId=<%= shipFrom.getPk() %>"><%= text(l, pageName, "newTransitTime", "New transit time") %></a></p>
<form method="post" action="<%= root %>/account/deleteShipFrom">
<input type="hidden" name="ezShipFromId" value="<%= shipFrom.getPk() %>">
<p><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></p>
</form>
<% } %>
<p><a href="<%= root %>/account/showShipFromFilter"><%= text(l, pageName, "list", "Ship-froms") %></a></p>
</body>
</html>
