<%--
  The supplier's packaging of a buyer part at a facility and ship-to (screen
  /jsp/parts/supplierPackaging.jsp, PartPresenter.getSupplierPackaging): a new one's facility
  form shows the page again with that facility's ship-tos; the packaging form posts to
  /parts/saveSupplierPackaging, and /parts/deleteSupplierPackaging removes an existing one.
  Container type -1 is none.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.part.*, com.zalvoto.supplyWeb.dao.pt.*, com.zalvoto.supplyWeb.dao.ez.EzShipToBean, com.zalvoto.supplyWeb.account.Facility" %><%!
    /** The options of the buyer's container types, the given one selected; -1 for none. */
    private static String containerOptions(Collection types, Long selected) {
        StringBuffer html = new StringBuffer("<option value=\"-1\"></option>");
        if (types != null) for (Iterator i = types.iterator(); i.hasNext(); ) {
            PtBuyerContainerBean c = ((BuyerContainer) i.next()).ptBuyerContainerBean;
            html.append("<option value=\"").append(c.getPtBuyerContainerId()).append("\"")
                .append(selected != null && selected.longValue() == c.getPk() ? " selected" : "").append(">")
                .append(v(c.getContainerCd())).append(" ").append(v(c.getContainerTx())).append("</option>");
        }
        return html.toString();
    }
%><%
    String pageName = "/jsp/parts/supplierPackaging.jsp";
    Packaging packaging = (Packaging) request.getAttribute("packaging");
    PtPackagingBean p = packaging == null ? new PtPackagingBean() : packaging.packagingBean;
    BuyerPart bp = (BuyerPart) request.getAttribute("buyerPart");
    boolean isNew = !"edit".equals(request.getAttribute("mode"));
    String facilityId = p.getEzFacilityId() != null ? "" + p.getEzFacilityId() : s(request.getAttribute("facilityID"));
    Collection facilities = (Collection) request.getAttribute("facilities");
    Collection shipTos = (Collection) request.getAttribute("shiptos");
    Collection types = (Collection) request.getAttribute("containerTypes");
    String ids = "<input type=\"hidden\" name=\"buyerPartID\" value=\"" + s(request.getAttribute("buyerPartID")) + "\">"
        + "<input type=\"hidden\" name=\"xrefID\" value=\"" + s(request.getAttribute("xrefID")) + "\">"
        + "<input type=\"hidden\" name=\"supplierPartID\" value=\"" + s(request.getAttribute("supplierPartID")) + "\">"
        + (isNew ? "" : "<input type=\"hidden\" name=\"packageID\" value=\"" + p.getPtPackagingId() + "\">");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "buyerPartNoTx") %>: <%= bp == null ? "" : v(bp.buyerPartMstrBean.getBuyerPartNoTx()) %> <%= bp == null ? "" : v(bp.buyerPartMstrBean.getPartDescrTx()) %></p>
<% if (isNew) { %>
<form method="post" action="<%= ctx %>/parts/getSupplierPackaging"><%= ids %>
<p><label><%= text(l, pageName, "selectedFacility") %> <select name="selectedFacility"><option value="-1"></option>
<% if (facilities != null) for (Iterator i = facilities.iterator(); i.hasNext(); ) { Facility f = (Facility) i.next(); %>
<option value="<%= f.getId() %>"<%= facilityId.equals("" + f.getId()) ? " selected" : "" %>><%= v(f.getName()) %></option>
<% } %></select></label>
<input type="submit" value="<%= text(l, pageName, "shipTos") %>"></p>
</form>
<% } %>
<form method="post" action="<%= ctx %>/parts/saveSupplierPackaging"><%= ids %>
<input type="hidden" name="mode" value="<%= isNew ? "add" : "edit" %>">
<input type="hidden" name="selectedFacility" value="<%= v(facilityId) %>">
<p><label><%= text(l, pageName, "selectedShipto") %> <select name="selectedShipto">
<% if (shipTos != null) for (Iterator i = shipTos.iterator(); i.hasNext(); ) { EzShipToBean t = (EzShipToBean) i.next(); %>
<option value="<%= t.getEzShipToId() %>"<%= p.getEzShipToId() != null && p.getEzShipToId().longValue() == t.getPk() ? " selected" : "" %>><%= v(t.getExShipToIdTx()) %> <%= v(t.getShipToNm()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "stdQty") %> <input name="stdQty" value="<%= v(p.getStdShipAm()) %>"></label></p>
<p><label><%= text(l, pageName, "selectedMstrType") %> <select name="selectedMstrType"><%= containerOptions(types, p.getPtMstrContainerId()) %></select></label>
<label><%= text(l, pageName, "mstrUnitsPer") %> <input name="mstrUnitsPer" value="<%= v(p.getMstrUnitsContainerAm()) %>"></label></p>
<p><label><%= text(l, pageName, "selectedDtlType") %> <select name="selectedDtlType"><%= containerOptions(types, p.getPtDtlContainerId()) %></select></label>
<label><%= text(l, pageName, "dtlUnitsPer") %> <input name="dtlUnitsPer" value="<%= v(p.getDtlUnitsContainerAm()) %>"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
<% if (!isNew) { %>
<form method="post" action="<%= ctx %>/parts/deleteSupplierPackaging"><%= ids %>
<input type="submit" value="<%= text(l, pageName, "delete") %>"></form>
<% } %>
<p><a href="<%= ctx %>/parts/getXRefPart?xrefID=<%= s(request.getAttribute("xrefID")) %>&amp;buyerPartID=<%= s(request.getAttribute("buyerPartID")) %>&amp;supplierPartID=<%= s(request.getAttribute("supplierPartID")) %>"><%= text(l, pageName, "part") %></a></p>
</body></html>
