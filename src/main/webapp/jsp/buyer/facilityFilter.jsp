<%--
  A buyer's facilities (screen /jsp/buyer/facilityFilter.jsp, BuyerPresenter.showFacilityFilter):
  each facility with a link to its form, and a link to add one.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.*" %><%
    String pageName = "/jsp/buyer/facilityFilter.jsp";
    Collection facilities = (Collection) request.getAttribute("ezFacilityBeanList");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "exFacilityIdTx") %></th><th><%= text(l, pageName, "facilityNm") %></th></tr>
<% if (facilities != null) for (Iterator i = facilities.iterator(); i.hasNext(); ) { EzFacilityBean f = (EzFacilityBean) i.next(); %>
<tr><td><a href="<%= ctx %>/buyer/showFacilityUpdateForm?ezFacilityId=<%= f.getEzFacilityId() %>"><%= v(f.getExFacilityIdTx()) %></a></td><td><%= v(f.getFacilityNm()) %></td></tr>
<% } %>
</table>
<p><a href="<%= ctx %>/buyer/showFacilityNewForm"><%= text(l, pageName, "add") %></a></p>
</body></html>
