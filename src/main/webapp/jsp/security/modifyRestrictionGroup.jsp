<%--
  The choice of one kind of restriction for a group (screen /jsp/security/modifyRestrictionGroup.jsp,
  filled by SecurityPresenter.modifyRestrictionGroup: rstrctGrpBean, restrictionGroupType,
  rgCollectionSelected and rgCollectionAvailable of buyer-supplier, buyer, facility, ship-to or
  ship-from beans). Posts the checked ones (selectedRG) to updateSpecificRestrictionGroup.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.ArrayList, com.zalvoto.supplyWeb.dao.ez.*, com.zalvoto.supplyWeb.dao.se.SeRstrctGrpBean"
%><%@ include file="common.jspf" %><%!
    /** The id and the name of a bean the choice lists. */
    private static String[] idAndName(Object bean) {
        if (bean instanceof EzBuyerSupplierBean) {
            EzBuyerSupplierBean b = (EzBuyerSupplierBean) bean;
            return new String[] {String.valueOf(b.getEzBuyerSupplierId()), b.getBuyerSupplierNm()};
        } else if (bean instanceof EzBuyerBean) {
            return new String[] {String.valueOf(((EzBuyerBean) bean).getEzBuyerId()), ((EzBuyerBean) bean).getBuyerNm()};
        } else if (bean instanceof EzFacilityBean) {
            return new String[] {String.valueOf(((EzFacilityBean) bean).getEzFacilityId()), ((EzFacilityBean) bean).getFacilityNm()};
        } else if (bean instanceof EzShipToBean) {
            return new String[] {String.valueOf(((EzShipToBean) bean).getEzShipToId()), ((EzShipToBean) bean).getShipToNm()};
        } else if (bean instanceof EzShipFromBean) {
            return new String[] {String.valueOf(((EzShipFromBean) bean).getEzShipFromId()), ((EzShipFromBean) bean).getShipFromNm()};
        }
        return new String[] {"", String.valueOf(bean)};
    }
%><%
    SeRstrctGrpBean group = (SeRstrctGrpBean) request.getAttribute("rstrctGrpBean");
    Collection selected = (Collection) request.getAttribute("rgCollectionSelected");
    Collection available = (Collection) request.getAttribute("rgCollectionAvailable");
    ArrayList selectedIds = new ArrayList();
    for (Iterator it = selected == null ? null : selected.iterator(); it != null && it.hasNext();) {
        selectedIds.add(idAndName(it.next())[0]);
    }
    ArrayList all = new ArrayList();
    if (selected != null) all.addAll(selected);
    if (available != null) all.addAll(available);
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %>: <%= group == null ? "" : html(group.getRstrctGrpNm()) %></h1>
<%= messages(request) %>
<form method="post" action="<%= request.getContextPath() %>/security/updateSpecificRestrictionGroup">
<input type="hidden" name="restrictionGroupId" value="<%= group == null ? -1 : group.getSeRstrctGrpId() %>">
<input type="hidden" name="restrictionGroupType" value="<%= request.getAttribute("restrictionGroupType") %>">
<input type="hidden" name="formAction" value="edit">
<% ArrayList shown = new ArrayList();
   for (Iterator it = all.iterator(); it.hasNext();) {
       String[] bean = idAndName(it.next());
       if (shown.contains(bean[0])) continue;
       shown.add(bean[0]); %>
<p><label><input type="checkbox" name="selectedRG" value="<%= bean[0] %>"<%= selectedIds.contains(bean[0]) ? " checked" : "" %>> <%= html(bean[1]) %></label></p>
<% } %>
<p><input type="submit" value="<%= text(request, "save") %>"></p>
</form>
</body>
</html>
