<%--
  The edit form of a requirement (screen /jsp/release/editRequirement.jsp, filled by
  ReleasePresenter.getEditRequirement): posts the new quantity to /release/editRequirement.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.dao.rl.RlScheduleDetailViewBean"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String show(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
%><%
    String pageName = "/jsp/release/editRequirement.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    RlScheduleDetailViewBean r = (RlScheduleDetailViewBean) request.getAttribute("rlNetChangeViewBean");
    String[] keys = {"buyerpartid", "supplierpartid", "facilityid", "demandid", "scheduleid", "doctypeid", "reqtypeid", "currentScheduleId"};
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Edit requirement") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Edit requirement") %></h1>
<%= JspUtil.encodedException(request) %>
<form method="post" action="editRequirement">
<% for (int k = 0; k < keys.length; k++) { %><input type="hidden" name="<%= keys[k] %>" value="<%= show(request.getAttribute(keys[k])) %>">
<% } %><input type="hidden" name="requirementid" value="<%= r == null ? "" : show(r.getRlRequirementId()) %>">
<% if (r != null) { %>
<p><%= text(l, pageName, "part", "Part") %> <%= show(r.getBuyerPartNoTx()) %>,
  <%= text(l, pageName, "release", "Release") %> <%= show(r.getReleaseNoTx()) %></p>
<% } %>
<p><label><%= text(l, pageName, "quantity", "Quantity") %>
  <input type="text" name="quantity" value="<%= r == null ? "" : show(r.getOpenQty()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>">
  <input type="submit" value="<%= text(l, pageName, "cancel", "Cancel") %>" onclick="this.form.action='viewSchedule';"></p>
</form>
</body>
</html>
