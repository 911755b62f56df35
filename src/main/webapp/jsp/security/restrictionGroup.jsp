<%--
  A restriction group (screen /jsp/security/restrictionGroup.jsp, filled by
  SecurityPresenter.showRestrictionGroup: rstrctGrpBean, currentUserContactBean and the restricted
  buyer-suppliers, facilities, ship-tos and ship-froms). Saves name and description
  (submitRestrictionGroup); for each kind of restriction leads to its choice (updateRestrictionGroup)
  or takes it away (removeSpecificRestrictionGroup).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ez.EzUserContactBean, com.zalvoto.supplyWeb.dao.se.SeRstrctGrpBean"
%><%@ include file="common.jspf" %><%
    SeRstrctGrpBean group = (SeRstrctGrpBean) request.getAttribute("rstrctGrpBean");
    long groupId = group == null || group.getSeRstrctGrpId() == 0 ? -1 : group.getSeRstrctGrpId();
    EzUserContactBean current = (EzUserContactBean) request.getAttribute("currentUserContactBean");
    boolean supplier = current != null && current.getEzUserTypeId() != null && current.getEzUserTypeId().intValue() == 3;
    // the kinds of restriction (restrictionGroupType) and the presenter's collection of each
    String[][] kinds = supplier
        ? new String[][] {{"Buyers", "buyerSupplierRestrictedCollection"}, {"Facilities", "facilityRestrictedCollection"},
                          {"Ship Tos", "shipToRestrictedCollection"}, {"Ship Froms", "shipFromRestrictedCollection"}}
        : new String[][] {{"Buyer_Suppliers", "buyerSupplierRestrictedCollection"}, {"Facilities", "facilityRestrictedCollection"},
                          {"Ship Tos", "shipToRestrictedCollection"}};
    String base = request.getContextPath() + "/security/";
    String name = group == null ? "" : html(group.getRstrctGrpNm());
    String description = group == null ? "" : html(group.getRstrctGrpTx());
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= base %>submitRestrictionGroup">
<input type="hidden" name="restrictionGroupId" value="<%= groupId %>">
<input type="hidden" name="formAction" value="<%= groupId == -1 ? "new" : "edit" %>">
<p><label><%= text(request, "name") %> <input type="text" name="rgName" value="<%= name %>"></label></p>
<p><label><%= text(request, "description") %> <input type="text" name="description" value="<%= description %>"></label></p>
<p><input type="submit" value="<%= text(request, "save") %>"></p>
</form>
<% if (groupId != -1) { %>
<table>
<tr><th><%= text(request, "restriction") %></th><th><%= text(request, "count") %></th><th></th><th></th></tr>
<% for (int i = 0; i < kinds.length; i++) {
       Collection restricted = (Collection) request.getAttribute(kinds[i][1]); %>
<tr><td><%= text(request, kinds[i][0]) %></td><td><%= restricted == null ? 0 : restricted.size() %></td>
<td><form method="post" action="<%= base %>updateRestrictionGroup"><input type="hidden" name="restrictionGroupId" value="<%= groupId %>">
<input type="hidden" name="rgName" value="<%= name %>"><input type="hidden" name="description" value="<%= description %>">
<input type="hidden" name="restrictionGroupType" value="<%= kinds[i][0] %>"><input type="hidden" name="formAction" value="edit">
<input type="submit" value="<%= text(request, "choose") %>"></form></td>
<td><form method="post" action="<%= base %>removeSpecificRestrictionGroup"><input type="hidden" name="restrictionGroupId" value="<%= groupId %>">
<input type="hidden" name="restrictionGroupType" value="<%= kinds[i][0] %>"><input type="submit" value="<%= text(request, "remove") %>"></form></td></tr>
<% } %>
</table>
<% } %>
<p><a href="<%= base %>listRestrictionGroups"><%= text(request, "groups") %></a></p>
</body>
</html>
