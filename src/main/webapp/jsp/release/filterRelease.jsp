<%--
  The release search (screen /jsp/release/filterRelease.jsp, filled by
  ReleasePresenter.getFilterRelease): the lists of the user's facilities, ship-tos, ship-froms
  (supplier), suppliers (buyer) and parts; posts the chosen ids to /release/viewDemandList.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.User"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    /** One option per row: the id and the name read by the named getters ("id#name" strings split). */
    private static String options(Object rows, String idGetter, String nameGetter) {
        StringBuffer out = new StringBuffer("<option value=\"-1\">*</option>");
        if (!(rows instanceof Collection)) {
            return out.toString();
        }
        for (Iterator i = ((Collection) rows).iterator(); i.hasNext();) {
            Object row = i.next();
            String id;
            String name;
            try {
                if (row instanceof String) {
                    name = ((String) row).substring(0, ((String) row).lastIndexOf('#'));
                    id = ((String) row).substring(((String) row).lastIndexOf('#') + 1);
                } else {
                    id = String.valueOf(row.getClass().getMethod(idGetter, new Class[0]).invoke(row, new Object[0]));
                    name = String.valueOf(row.getClass().getMethod(nameGetter, new Class[0]).invoke(row, new Object[0]));
                }
            } catch (Exception e) {
                continue;
            }
            out.append("<option value=\"").append(JspUtil.encodeHtml(id)).append("\">")
               .append(JspUtil.encodeHtml(name)).append("</option>");
        }
        return out.toString();
    }
%><%
    String pageName = "/jsp/release/filterRelease.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Collection messages = (Collection) request.getAttribute("messageList");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Releases") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Releases") %></h1>
<%= JspUtil.encodedException(request) %>
<% for (Iterator i = messages == null ? null : messages.iterator(); i != null && i.hasNext();) { %>
<p class="message"><%= JspUtil.encodeHtml(((Message) i.next()).getMessage(user.getLocale())) %></p>
<% } %>
<form method="post" action="viewDemandList">
<table>
<tr><th><%= text(l, pageName, "facility", "Facility") %></th>
  <td><select name="facilityid"><%= options(request.getAttribute("facilitylist"), "getEzFacilityId", "getFacilityNm") %></select></td></tr>
<tr><th><%= text(l, pageName, "shipTo", "Ship-to") %></th>
  <td><select name="shiptoid"><%= options(request.getAttribute("shiptolist"), "getEzShipToId", "getShipToNm") %></select></td></tr>
<% if (request.getAttribute("shipfromlist") != null) { %>
<tr><th><%= text(l, pageName, "shipFrom", "Ship-from") %></th>
  <td><select name="shipfromid"><%= options(request.getAttribute("shipfromlist"), "getEzShipFromId", "getShipFromNm") %></select></td></tr>
<% } %>
<% if (request.getAttribute("buyersupplierlist") != null) { %>
<tr><th><%= text(l, pageName, "supplier", "Supplier") %></th>
  <td><select name="buyersupplierid"><%= options(request.getAttribute("buyersupplierlist"), "getEzBuyerSupplierId", "getBuyerSupplierNm") %></select></td></tr>
<% } %>
<tr><th><%= text(l, pageName, "part", "Part") %></th>
  <td><select name="buyerpartid"><%= options(request.getAttribute("partlist"), "getPtBuyerPartMstrId", request.getAttribute("shipfromlist") != null ? "getBpBuyerPartNoTx" : "getBuyerPartNoTx") %></select></td></tr>
<tr><th><%= text(l, pageName, "publishDate", "Published since") %></th>
  <td><input type="text" name="publishdate"></td></tr>
<tr><th><%= text(l, pageName, "netChange", "Net change of at least (%)") %></th>
  <td><input type="text" name="netchange"></td></tr>
</table>
<p><input type="submit" value="<%= text(l, pageName, "search", "Search") %>"></p>
</form>
</body>
</html>
