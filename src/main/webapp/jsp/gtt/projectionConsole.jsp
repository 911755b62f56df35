<%--
  The inventory projection console (screen /jsp/gtt/projectionConsole.jsp, filled by
  InventoryProjectionPresenter.showProjectionConsole): the parts the builder lists (content), each
  leading to its detail, and the form that shows them again by status, for the facility, ship-to and
  part the console was opened with.
--%><%@ page contentType="text/html; charset=UTF-8"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/gtt/projectionConsole.jsp";
    Object content = request.getAttribute("content");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Inventory projection") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Inventory projection") %></h1>
<%= messages(request) %>
<%= content == null ? "" : content %>
<form method="post" action="showProjectionConsole">
<input type="hidden" name="mode" value="html"><input type="hidden" name="syntaxNm" value="IPLIST_XLS">
<input type="hidden" name="ezFacilityId" value="<%= h(request.getParameter("ezFacilityId")) %>">
<input type="hidden" name="ezShipToId" value="<%= h(request.getParameter("ezShipToId")) %>">
<input type="hidden" name="ptPartMstrId" value="<%= h(request.getParameter("ptPartMstrId")) %>">
<p><label><%= text(l, pageName, "status", "Status") %> <select name="invStat"><option value="-1"><%= text(l, pageName, "all", "All") %></option>
    <option value="1"<%= selected("1", request.getParameter("invStat")) %>><%= text(l, pageName, "shortage", "Shortage") %></option><option value="0"<%= selected("0", request.getParameter("invStat")) %>><%= text(l, pageName, "stoppage", "Stoppage") %></option></select></label>
  <input type="submit" value="<%= text(l, pageName, "show", "Show") %>"></p>
</form>
<p><a href="showIndicators"><%= text(l, pageName, "indicators", "Indicators") %></a></p>
</body>
</html>
