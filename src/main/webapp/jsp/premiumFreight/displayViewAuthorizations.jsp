<%--
  The buyer's open and published premium freight authorizations, and the closed ones (screen
  /jsp/premiumFreight/displayViewAuthorizations.jsp, filled by
  PremiumFreightPresenter.displayViewAuthorizations): each leads to its detail; an open one also to
  its edit screen, where it is published, and a published one to its screen, where it is cancelled
  while not shipped.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.pf.PfCloseAuthViewBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%!
    private static String rows(Collection list, String edit, String mode) {
        StringBuffer sb = new StringBuffer();
        if (list != null) for (Iterator it = list.iterator(); it.hasNext();) {
            PfCloseAuthViewBean a = (PfCloseAuthViewBean) it.next();
            sb.append("<tr><td><a href=\"displayViewAuthorizationDetail?pfAuthorizationId=").append(a.getPfAuthorizationId()).append("\">")
              .append(h(a.getAetcIdTx())).append("</a>").append(edit != null ? " <a href=\"editAuthorization?pfAuthorizationId=" + a.getPfAuthorizationId() + "&amp;mode=" + mode + "&amp;close=N\">" + edit + "</a>" : "")
              .append("</td><td>").append(h(a.getBuyerSupplierNm())).append("</td><td>").append(h(a.getBuyerPartNoTx())).append("</td><td>")
              .append(h(a.getFacilityNm())).append("</td><td>").append(h(a.getShipToNm())).append("</td><td>").append(h(a.getStatusCd()))
              .append("</td><td>").append(h(a.getEstimatedCostNo())).append("</td></tr>\n");
        }
        return sb.toString();
    }
%><%
    String pageName = "/jsp/premiumFreight/displayViewAuthorizations.jsp";
    String head = "<tr><th>" + text(l, pageName, "aetc", "AETC") + "</th><th>" + text(l, pageName, "supplier", "Supplier") + "</th><th>"
        + text(l, pageName, "part", "Part") + "</th><th>" + text(l, pageName, "facility", "Facility") + "</th><th>" + text(l, pageName, "shipTo", "Ship-to")
        + "</th><th>" + text(l, pageName, "status", "Status") + "</th><th>" + text(l, pageName, "estCost", "Estimated cost") + "</th></tr>";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Open and published authorizations") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Open and published authorizations") %></h1>
<%= messages(request) %>
<h2><%= text(l, pageName, "opened", "Open") %></h2>
<table><%= head %><%= rows((Collection) request.getAttribute("openedPfAuthBeanColl"), text(l, pageName, "edit", "Edit"), "opened") %></table>
<h2><%= text(l, pageName, "published", "Published") %></h2>
<table><%= head %><%= rows((Collection) request.getAttribute("publishedPfAuthBeanColl"), text(l, pageName, "edit", "Edit"), "published") %></table>
<h2><%= text(l, pageName, "closed", "Closed") %></h2>
<table><%= head %><%= rows((Collection) request.getAttribute("closedPfAuthBeanColl"), null, null) %></table>
<p><a href="displayCloseAuthorizations?ezBuyerSupplierId=-1&amp;ezFacilityId=-1&amp;ezShipToId=-1&amp;dock=-1&amp;ptPartMstrId=-1&amp;expeditorId=-1&amp;authorizedBy=-1&amp;reasonId=-1"><%= text(l, pageName, "list", "Authorizations to close") %></a></p>
</body>
</html>
