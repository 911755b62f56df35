<%--
  The administrators of one buyer or supplier, for the owner (screen /jsp/owner/listAdminUsers.jsp,
  filled by OwnerPresenter.listAdminUsers: adminUserCollection of EzUserContactBean, bORsId,
  buyerORsupplier, buyerSupplierName). Leads to the user form, new or for editing.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ez.EzUserContactBean"
%><%@ include file="../security/common.jspf" %><%
    Collection admins = (Collection) request.getAttribute("adminUserCollection");
    String form = request.getContextPath() + "/security/showAdminUser?buyerORsupplier=" + request.getAttribute("buyerORsupplier")
        + "&amp;bORsId=" + request.getAttribute("bORsId");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %>: <%= request.getAttribute("buyerSupplierName") %></h1>
<%= messages(request) %>
<p><a href="<%= form %>&amp;formAction=new"><%= text(request, "newAdmin") %></a></p>
<table>
<tr><th><%= text(request, "name") %></th><th><%= text(request, "loginId") %></th></tr>
<% for (Iterator it = admins == null ? null : admins.iterator(); it != null && it.hasNext();) {
       EzUserContactBean u = (EzUserContactBean) it.next(); %>
<tr><td><a href="<%= form %>&amp;formAction=edit&amp;userContactId=<%= u.getEzUserContactId() %>"><%= html(u.getUserNm()) %></a></td>
<td><%= html(u.getLoginIdTx()) %></td></tr>
<% } %>
</table>
</body>
</html>
