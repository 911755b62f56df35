<%--
  The supplier's published premium freight authorizations to ship (screen
  /jsp/premiumFreight/pfList.jsp, filled by ReleasePresenter.getPFList): each leads to its detail,
  where its AETC shipper is made.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.account.User, com.zalvoto.supplyWeb.util.EzDateFormatter, com.zalvoto.supplyWeb.dao.pf.PfOpenListViewBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/premiumFreight/pfList.jsp";
    Collection list = (Collection) request.getAttribute("pfViewBeanList");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Premium freight authorizations to ship") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Premium freight authorizations to ship") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "aetc", "AETC") %></th><th><%= text(l, pageName, "part", "Part") %></th><th><%= text(l, pageName, "quantity", "Quantity") %></th>
  <th><%= text(l, pageName, "required", "Required") %></th><th><%= text(l, pageName, "facility", "Facility") %></th><th><%= text(l, pageName, "shipTo", "Ship-to") %></th></tr>
<% if (list != null) for (Iterator it = list.iterator(); it.hasNext();) { PfOpenListViewBean a = (PfOpenListViewBean) it.next(); %>
<tr><td><a href="getPFDetail?pfAuthorizationId=<%= a.getPfAuthorizationId() %>"><%= h(a.getAetcIdTx()) %></a></td><td><%= h(a.getBuyerPartNoTx()) %></td>
  <td><%= h(a.getRequiredQty()) %></td><td><%= h(EzDateFormatter.toUserFormatDateFull(a.getRequiredTs(), (User) session.getAttribute("user"))) %></td><td><%= h(a.getFacilityNm()) %></td><td><%= h(a.getShipToNm()) %></td></tr>
<% } %>
</table>
</body>
</html>
