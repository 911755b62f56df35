<%--
  The form for a new requirement of a schedule (screen /jsp/release/addRequirement.jsp, filled by
  ReleasePresenter.getAddRequirement): posts date, quantity, type and frequency to
  /release/addRequirement.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.model.swEnum.*, com.zalvoto.supplyWeb.dao.rl.RlScheduleDetailViewBean"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String show(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
%><%
    String pageName = "/jsp/release/addRequirement.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    RlScheduleDetailViewBean r = (RlScheduleDetailViewBean) request.getAttribute("rlNetChangeViewBean");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Add requirement") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Add requirement") %></h1>
<%= JspUtil.encodedException(request) %>
<form method="post" action="addRequirement">
<input type="hidden" name="facilityid" value="<%= show(request.getAttribute("facilityid")) %>">
<input type="hidden" name="reqtypeid" value="<%= show(request.getParameter("reqtypeid")) %>">
<% if (r != null) { %>
<input type="hidden" name="scheduleid" value="<%= show(r.getRlScheduleId()) %>">
<input type="hidden" name="demandid" value="<%= show(r.getRlDemandId()) %>">
<input type="hidden" name="buyerpartid" value="<%= show(r.getPtBuyerPartMstrId()) %>">
<input type="hidden" name="supplierpartid" value="<%= show(r.getPtSupplierPartMstrId()) %>">
<input type="hidden" name="doctypeid" value="<%= show(r.getGwDocumentTypeId()) %>">
<p><%= text(l, pageName, "part", "Part") %> <%= show(r.getBuyerPartNoTx()) %>,
  <%= text(l, pageName, "release", "Release") %> <%= show(r.getReleaseNoTx()) %></p>
<% } %>
<input type="hidden" name="timezone" value="<%= user == null || user.getBrowserTimeZone() == null ? "America/New_York" : show(user.getBrowserTimeZone().getTimeZoneSn()) %>">
<table>
<tr><th><%= text(l, pageName, "date", "Date") %></th><td><input type="text" name="reqdate"></td></tr>
<tr><th><%= text(l, pageName, "time", "Time") %></th><td><input type="text" name="reqtime">
  <select name="reqampm"><option value="am">AM</option><option value="pm">PM</option></select></td></tr>
<tr><th><%= text(l, pageName, "quantity", "Quantity") %></th><td><input type="text" name="reqqty"></td></tr>
<tr><th><%= text(l, pageName, "type", "Type") %></th><td><select name="typeid">
  <option value="<%= RequirementTypeEnum.FIRM.getId() %>"><%= text(l, pageName, "firm", "Firm") %></option>
  <option value="<%= RequirementTypeEnum.PLAN.getId() %>"><%= text(l, pageName, "plan", "Plan") %></option></select></td></tr>
<tr><th><%= text(l, pageName, "frequency", "Frequency") %></th><td><select name="frequencyid">
  <option value="<%= RequirementFrequencyEnum.DAILY.getId() %>"><%= text(l, pageName, "daily", "Daily") %></option>
  <option value="<%= RequirementFrequencyEnum.WEEKLY.getId() %>"><%= text(l, pageName, "weekly", "Weekly") %></option>
  <option value="<%= RequirementFrequencyEnum.MONTHLY.getId() %>"><%= text(l, pageName, "monthly", "Monthly") %></option></select></td></tr>
<tr><th><%= text(l, pageName, "pullSignal", "Pull signal") %></th><td><input type="text" name="pullsignal"></td></tr>
</table>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
</body>
</html>
