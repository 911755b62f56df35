<%--
  One requirement of a schedule (screen /jsp/release/requirement.jsp, filled by
  ReleasePresenter.getRequirement): its quantities and dates; leads to the edit form
  (/release/viewEditRequirement) and back to the schedule (/release/viewSchedule).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.release.Requirement, com.zalvoto.supplyWeb.dao.rl.RlRequirementBean, com.zalvoto.supplyWeb.model.swEnum.*"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String show(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
%><%
    String pageName = "/jsp/release/requirement.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Requirement requirement = (Requirement) request.getAttribute("requirement");
    RlRequirementBean r = requirement == null ? null : requirement.rlRequirementBean;
    Collection messages = (Collection) request.getAttribute("messageList");
    String[] keys = {"buyerpartid", "supplierpartid", "facilityid", "demandid", "scheduleid", "doctypeid", "reqtypeid", "currentScheduleId"};
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Requirement") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Requirement") %></h1>
<%= JspUtil.encodedException(request) %>
<% for (Iterator i = messages == null ? null : messages.iterator(); i != null && i.hasNext();) { %>
<p class="message"><%= JspUtil.encodeHtml(((Message) i.next()).getMessage(user.getLocale())) %></p>
<% } %>
<% if (r != null) { %>
<table>
<tr><th><%= text(l, pageName, "startDate", "Start") %></th><td><%= show(r.getStartTs()) %></td></tr>
<tr><th><%= text(l, pageName, "endDate", "End") %></th><td><%= show(r.getEndTs()) %></td></tr>
<tr><th><%= text(l, pageName, "type", "Type") %></th><td><%= r.getRlRequirementTypeId() == null ? "" : JspUtil.encodeHtml(RequirementTypeEnum.getRequirementTypeEnum(r.getRlRequirementTypeId().longValue()).getDescr(user.getLocale())) %></td></tr>
<tr><th><%= text(l, pageName, "frequency", "Frequency") %></th><td><%= r.getRlRequirementFrequencyId() == null ? "" : JspUtil.encodeHtml(RequirementFrequencyEnum.getRequirementFrequencyEnum(r.getRlRequirementFrequencyId().longValue()).getDescr(user.getLocale())) %></td></tr>
<tr><th><%= text(l, pageName, "quantity", "Quantity") %></th><td><%= show(r.getRequiredQty()) %></td></tr>
<tr><th><%= text(l, pageName, "openQuantity", "Open quantity") %></th><td><%= show(r.getOpenQty()) %></td></tr>
<tr><th><%= text(l, pageName, "cumRequired", "Cum required") %></th><td><%= show(r.getCumRequiredQty()) %></td></tr>
<tr><th><%= text(l, pageName, "pullSignal", "Pull signal") %></th><td><%= show(r.getPullSignalTx()) %></td></tr>
<tr><th><%= text(l, pageName, "accepted", "Accepted") %></th><td><%= show(r.getAcceptedYn()) %></td></tr>
</table>
<% } %>
<form method="post" action="viewSchedule">
<% for (int k = 0; k < keys.length; k++) { %><input type="hidden" name="<%= keys[k] %>" value="<%= show(request.getAttribute(keys[k])) %>">
<% } %><input type="hidden" name="requirementid" value="<%= r == null ? "" : String.valueOf(r.getRlRequirementId()) %>">
<input type="submit" value="<%= text(l, pageName, "schedule", "Back to the schedule") %>">
<input type="submit" value="<%= text(l, pageName, "edit", "Edit") %>" onclick="this.form.action='viewEditRequirement';">
</form>
</body>
</html>
