<%--
  The transit time from a ship-from to a ship-to of the buyer (screen /jsp/account/transitTime.jsp,
  filled by AccountPresenter.showTransitTime). formAction "new" chooses the facility (this page
  again) and the ship-to; otherwise the times of the shipping association shipAssnId are changed.
  Posts to /account/submitTransitTime.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle,
            com.zalvoto.supplyWeb.dao.ez.EzFacilityBean, com.zalvoto.supplyWeb.dao.ez.EzShipToBean, com.zalvoto.supplyWeb.dao.sc.ScShipperDefaultsBean,
            java.util.Collection, java.util.Iterator"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String value(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
%><%
    String pageName = "/jsp/account/transitTime.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String root = request.getContextPath();
    String formAction = (String) request.getAttribute("formAction");
    boolean isNew = "new".equals(formAction);
    Object shipFromId = request.getAttribute("shipFromId");
    Object facilityId = request.getAttribute("facilityId");
    ScShipperDefaultsBean times = (ScShipperDefaultsBean) request.getAttribute("shipperDefaultsBean");
    if (times == null) times = new ScShipperDefaultsBean();
    Collection facilities = (Collection) request.getAttribute("facilityCollection");
    Collection shipTos = (Collection) request.getAttribute("shiptoCollection");
    String[][] fields = {{"inTransitDaysNo", "Days in transit"}, {"inTransitHoursNo", "Hours in transit"}, {"inTransitMinutesNo", "Minutes in transit"},
        {"shipCoverageDaysNo", "Days of coverage"}, {"displayReqDaysNo", "Days of requirements shown"}, {"scScacTx", "Carrier (SCAC)"},
        {"freightTx", "Freight"}, {"routeCodeTx", "Route code"}, {"reqFrequencyTx", "Frequency"}, {"dock", "Dock"}};
    Object[] values = {times.getInTransitDaysNo(), times.getInTransitHoursNo(), times.getInTransitMinutesNo(), times.getShipCoverageDaysNo(),
        times.getDisplayReqDaysNo(), times.getScScacTx(), times.getFreightTx(), times.getRouteCodeTx(), times.getReqFrequencyTx(), times.getDock()};
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Transit time") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Transit time") %></h1>
<%= JspUtil.encodedException(request) %>
<% if (isNew) { %>
<form method="get" action="<%= root %>/account/showTransitTime">
<input type="hidden" name="formAction" value="new"><input type="hidden" name="ezShipFromId" value="<%= value(shipFromId) %>">
<p><label><%= text(l, pageName, "facility", "Facility") %> <select name="facility">
<% for (Iterator it = (facilities == null) ? null : facilities.iterator(); it != null && it.hasNext();) { EzFacilityBean facility = (EzFacilityBean) it.next(); %>
<option value="<%= facility.getPk() %>" <%= String.valueOf(facility.getPk()).equals(String.valueOf(facilityId)) ? "selected" : "" %>><%= value(facility.getFacilityNm()) %></option>
<% } %>
</select></label> <input type="submit" value="<%= text(l, pageName, "showShipTos", "Show ship-tos") %>"></p>
</form>
<% } %>
<form method="post" action="<%= root %>/account/submitTransitTime">
<input type="hidden" name="formAction" value="<%= value(formAction) %>">
<input type="hidden" name="ezShipFromId" value="<%= value(shipFromId) %>">
<input type="hidden" name="shipAssnId" value="<%= value(request.getAttribute("shipAssnId")) %>">
<% if (isNew) { %>
<p><label><%= text(l, pageName, "ezShipToId", "Ship-to") %> <select name="ezShipToId">
<% for (Iterator it = shipTos.iterator(); it.hasNext();) { EzShipToBean shipTo = (EzShipToBean) it.next(); %>
<option value="<%= shipTo.getPk() %>"><%= value(shipTo.getShipToNm()) %></option>
<% } %>
</select></label><input type="hidden" name="facility" value="<%= shipTos.isEmpty() ? "" : value(((EzShipToBean) shipTos.iterator().next()).getEzFacilityId()) %>"></p>
<% } %>
<% for (int i = 0; i < fields.length; i++) { %>
<p><label><%= text(l, pageName, fields[i][0], fields[i][1]) %> <input type="text" name="<%= fields[i][0] %>" value="<%= value(values[i]) %>"></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
<p><a href="<%= root %>/account/showShipFromUpdate?ezShipFromId=<%= value(shipFromId) %>"><%= text(l, pageName, "shipFrom", "Ship-from") %></a></p>
</body>
</html>
