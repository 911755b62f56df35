<%--
  The buyer's premium freight authorizations (screen
  /jsp/premiumFreight/displayCloseAuthorizations.jsp, filled by
  PremiumFreightPresenter.displayCloseAuthorizations): the published ones, with the form that
  closes the checked ones (the presenter lists a published one once it is shipped), and the closed
  ones; each leads to its edit screen, and a link leads to a new one; the open and published ones
  are listed on a page of their own, where a published one not yet shipped leads to its edit
  screen, which cancels it.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.pf.PfCloseAuthViewBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%!
    private static String rows(Collection list, boolean published) {
        StringBuffer sb = new StringBuffer();
        if (list != null) for (Iterator it = list.iterator(); it.hasNext();) {
            PfCloseAuthViewBean a = (PfCloseAuthViewBean) it.next();
            sb.append("<tr><td>").append(published ? "<input type=\"checkbox\" name=\"closePF\" value=\"" + a.getPfAuthorizationId() + "\">" : "")
              .append("</td><td><a href=\"editAuthorization?pfAuthorizationId=").append(a.getPfAuthorizationId()).append(published ? "&amp;mode=published" : "&amp;mode=closed").append("&amp;close=Y\">").append(h(a.getAetcIdTx())).append("</a></td><td>")
              .append(h(a.getBuyerSupplierNm())).append("</td><td>").append(h(a.getBuyerPartNoTx())).append("</td><td>").append(h(a.getFacilityNm()))
              .append("</td><td>").append(h(a.getStatusCd())).append("</td><td>").append(h(a.getEstimatedCostNo())).append("</td></tr>\n");
        }
        return sb.toString();
    }
%><%
    String pageName = "/jsp/premiumFreight/displayCloseAuthorizations.jsp";
    String head = "<tr><th></th><th>" + text(l, pageName, "aetc", "AETC") + "</th><th>" + text(l, pageName, "supplier", "Supplier") + "</th><th>"
        + text(l, pageName, "part", "Part") + "</th><th>" + text(l, pageName, "facility", "Facility") + "</th><th>" + text(l, pageName, "status", "Status")
        + "</th><th>" + text(l, pageName, "estCost", "Estimated cost") + "</th></tr>";
    String filter = "<input type=\"hidden\" name=\"ezBuyerSupplierId\" value=\"-1\"><input type=\"hidden\" name=\"ezFacilityId\" value=\"-1\">"
        + "<input type=\"hidden\" name=\"ezShipToId\" value=\"-1\"><input type=\"hidden\" name=\"dock\" value=\"-1\"><input type=\"hidden\" name=\"ptPartMstrId\" value=\"-1\">"
        + "<input type=\"hidden\" name=\"expeditorId\" value=\"-1\"><input type=\"hidden\" name=\"authorizedBy\" value=\"-1\"><input type=\"hidden\" name=\"reasonId\" value=\"-1\">";
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Premium freight authorizations") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Premium freight authorizations") %></h1>
<%= messages(request) %>
<h2><%= text(l, pageName, "published", "Published") %></h2>
<form method="post" action="closePfAuthorizations">
<%= filter %>
<table><%= head %><%= rows((Collection) request.getAttribute("publishedPfAuthBeanColl"), true) %></table>
<p><input type="submit" value="<%= text(l, pageName, "close", "Close") %>"></p>
</form>
<h2><%= text(l, pageName, "new", "New authorization") %></h2>
<p><a href="newAuthorization"><%= text(l, pageName, "newButton", "New") %></a></p>
<h2><%= text(l, pageName, "closed", "Closed") %></h2>
<table><%= head %><%= rows((Collection) request.getAttribute("closedPfAuthBeanColl"), false) %></table>
<p><a href="displayViewAuthorizations"><%= text(l, pageName, "viewList", "Open and published authorizations") %></a></p>
</body>
</html>
