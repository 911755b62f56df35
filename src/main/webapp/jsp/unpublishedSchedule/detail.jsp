<%--
  A detail line (a part and its requirements) of an unpublished schedule, new (screen
  /jsp/unpublishedSchedule/detail.jsp, UnpublishedSchedulePresenter.addScheduleDetail, posting to
  /release/saveNewUnpubSchedDetail) or edited (screen /jsp/unpublishedSchedule/detailEdit.jsp,
  editScheduleDetail, posting to /release/saveUnpublishedScheduleDetail).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.*, com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.dao.rl.*, com.zalvoto.supplyWeb.dao.ez.*"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String show(Object o) {
        return o == null ? "" : JspUtil.encodeHtml(String.valueOf(o));
    }
    private static String messages(HttpServletRequest request, User user) {
        StringBuffer out = new StringBuffer();
        Object list = request.getAttribute("messageList");
        for (Iterator i = list instanceof Collection ? ((Collection) list).iterator() : null; i != null && i.hasNext();) {
            Object m = i.next();
            out.append("<p class=\"message\">").append(JspUtil.encodeHtml(m instanceof Message ? ((Message) m).getMessage(user.getLocale()) : String.valueOf(m))).append("</p>\n");
        }
        return out.toString();
    }
%><%
    String pageName = request.getServletPath();
    boolean edit = pageName.endsWith("detailEdit.jsp");
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    RlUnpubScheduleBean s = (RlUnpubScheduleBean) request.getAttribute("rlUnpubScheduleBean");
    com.branerix.supplyWeb.release.TO.UnpublishedSchedulePartTO part = (com.branerix.supplyWeb.release.TO.UnpublishedSchedulePartTO) request.getAttribute("partTO");
    RlUnpubSchedulePartBean p = part == null ? null : part.rlUnpubSchedulePartBean;
    List reqs = part == null || part.requirements == null ? new ArrayList() : new ArrayList(part.requirements);
    int rows = Math.max(reqs.size(), 4);
    java.text.SimpleDateFormat dates = new java.text.SimpleDateFormat(user.getEzDateFmtGroupBean().getDateFmtTx());
    dates.setTimeZone(TimeZone.getTimeZone(user.getBrowserTimeZone().getTimeZoneSn()));
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Schedule line") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Schedule line") %></h1>
<%= JspUtil.encodedException(request) %>
<%= messages(request, user) %>
<form method="post" action="<%= edit ? "saveUnpublishedScheduleDetail" : "saveNewUnpubSchedDetail" %>">
<input type="hidden" name="rlUnpubScheduleId" value="<%= s == null ? show(request.getParameter("rlUnpubScheduleId")) : String.valueOf(s.getRlUnpubScheduleId()) %>">
<input type="hidden" name="ezFacilitySelectedId" value="<%= s == null ? show(request.getParameter("ezFacilitySelectedId")) : show(s.getEzFacilityId()) %>">
<input type="hidden" name="ezBuyerSupplierSelectedId" value="<%= s == null ? show(request.getParameter("ezBuyerSupplierSelectedId")) : show(s.getEzBuyerSupplierId()) %>">
<input type="hidden" name="isMaterialRelease" value="<%= s != null && s.getGwDocumentTypeId() != null && s.getGwDocumentTypeId().longValue() == 10001L ? "Y" : "N" %>">
<% if (edit && part != null) { %><input type="hidden" name="rlUnpubSchedulePartId" value="<%= show(part.rlUnpubSchedulePartId) %>"><% } %>
<input type="hidden" name="rowCount" value="<%= rows - 1 %>">
<table>
<tr><th><%= text(l, pageName, "part", "Part") %></th><td><select name="partId">
<% Collection parts = (Collection) request.getAttribute("partList");
   for (Iterator i = parts == null ? null : parts.iterator(); i != null && i.hasNext();) {
       com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean b = (com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean) i.next(); %>
  <option value="<%= b.getPtBuyerPartMstrId() %>"<%= p != null && p.getPtBuyerPartMstrId() != null && p.getPtBuyerPartMstrId().longValue() == b.getPtBuyerPartMstrId() ? " selected" : "" %>><%= show(b.getBuyerPartNoTx()) %></option><% } %></select></td></tr>
<tr><th><%= text(l, pageName, "unitOfMeasure", "Unit of measure") %></th><td><input type="text" name="unitOfMeasure" value="<%= p == null ? "" : show(p.getUnitOfMeasureTx()) %>"></td></tr>
<tr><th><%= text(l, pageName, "poNumber", "PO number") %></th><td><input type="text" name="partPoNum" value="<%= p == null ? "" : show(p.getPoNoTx()) %>"></td></tr>
<tr><th><%= text(l, pageName, "modelYear", "Model year") %></th><td><input type="text" name="partModelYr" value="<%= p == null ? "" : show(p.getModelYearTx()) %>"></td></tr>
<tr><th><%= text(l, pageName, "cumReceivedPrior", "Cum received prior") %></th><td><input type="text" name="cumReceivedPriorQty" value="<%= p == null ? "" : show(p.getCumPriorQty()) %>"></td></tr>
<tr><th><%= text(l, pageName, "cumStartDate", "Cum start date") %></th><td><input type="text" name="cumStartDate" value=""></td></tr>
<tr><th><%= text(l, pageName, "lastShipDate", "Last shipment date") %></th><td><input type="text" name="lastShipDate" value=""></td></tr>
<tr><th><%= text(l, pageName, "lastShipQty", "Last shipment quantity") %></th><td><input type="text" name="lastShipQty" value="<%= p == null ? "" : show(p.getLastShipQty()) %>"></td></tr>
<tr><th><%= text(l, pageName, "lastShipNotice", "Last ship notice") %></th><td><input type="text" name="lastShipNotice" value="<%= p == null ? "" : show(p.getLastShipperIdTx()) %>"></td></tr>
<tr><th><%= text(l, pageName, "cumRequiredQty", "Cum required (material release)") %></th><td><input type="text" name="cumRequiredQty" value="<%= p == null ? "" : show(p.getCumReqQty()) %>"></td></tr>
<tr><th><%= text(l, pageName, "cumShippedQty", "Cum shipped (material release)") %></th><td><input type="text" name="cumShippedQty" value="<%= p == null ? "" : show(p.getCumShipQty()) %>"></td></tr>
<tr><th><%= text(l, pageName, "fabStartDate", "Fabrication start (material release)") %></th><td><input type="text" name="fabStartDate" value=""></td></tr>
<tr><th><%= text(l, pageName, "fabCumQty", "Fabrication cum (material release)") %></th><td><input type="text" name="fabCumQty" value="<%= p == null ? "" : show(p.getFabCumQty()) %>"></td></tr>
<tr><th><%= text(l, pageName, "materialStartDate", "Material start (material release)") %></th><td><input type="text" name="materialStartDate" value=""></td></tr>
<tr><th><%= text(l, pageName, "materialCumQty", "Material cum (material release)") %></th><td><input type="text" name="materialCumQty" value="<%= p == null ? "" : show(p.getMatCumQty()) %>"></td></tr>
<tr><th><%= text(l, pageName, "dock", "Dock") %></th><td><input type="text" name="dock" value="<%= p == null ? "" : show(p.getDockTx()) %>"></td></tr>
</table>
<table>
<tr><th><%= text(l, pageName, "date", "Date") %></th><th><%= text(l, pageName, "quantity", "Quantity") %></th><th><%= text(l, pageName, "type", "Type (F/P)") %></th><th><%= text(l, pageName, "frequency", "Frequency (D/W/M)") %></th></tr>
<% for (int r = 0; r < rows; r++) {
       RlUnpubScheduleReqBean q = r < reqs.size() ? ((com.branerix.supplyWeb.release.TO.UnpublishedScheduleRequirementTO) reqs.get(r)).rlUnpubScheduleReqBean : null; %>
<tr><td><input type="text" name="reqDate<%= r %>" value="<%= q == null || q.getRequirementDt() == null ? "" : show(dates.format(q.getRequirementDt().getDate())) %>"></td>
  <td><input type="text" name="reqQty<%= r %>" value="<%= q == null ? "" : show(q.getRequirementQty()) %>"></td>
  <td><input type="text" name="reqType<%= r %>" value="<%= q == null ? "F" : show(q.getRlRequirementTypeCd()) %>"></td>
  <td><input type="text" name="reqFreq<%= r %>" value="<%= q == null ? "D" : show(q.getRlRequirementFrequencyCd()) %>"></td></tr>
<% } %>
</table>
<p><input type="submit" value="<%= text(l, pageName, "save", "Save") %>"></p>
</form>
</body>
</html>
