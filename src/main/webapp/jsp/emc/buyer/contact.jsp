<%--
  The primary contact of the supplier of a console event (screen /jsp/emc/buyer/contact.jsp, filled by
  EMCBuyerPresenter.getContact from the event's ids): name, e-mail, phone, fax and mobile.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.*, com.zalvoto.supplyWeb.dao.ez.EzSupplierContactViewBean"
%><%
    String pageName = "/jsp/emc/buyer/contact.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String title = l == null || l.getString(pageName, "title") == null ? "Contact" : l.getString(pageName, "title");
    EzSupplierContactViewBean c = (EzSupplierContactViewBean) request.getAttribute("contact");
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= JspUtil.encodeHtml(title) %></title>
</head>
<body>
<%= JspUtil.encodedException(request) %>
<h1><%= JspUtil.encodeHtml(title) %></h1>
<% if (c != null) { %>
<table>
<tr><th>Supplier</th><td><%= JspUtil.encodeHtml(c.getSupplierNm()) %></td></tr>
<tr><th>Contact</th><td><%= JspUtil.encodeHtml(c.getUserNm()) %></td></tr>
<tr><th>E-mail</th><td><%= JspUtil.encodeHtml(c.getSupplierPrimContEmail()) %></td></tr>
<tr><th>Phone</th><td><%= JspUtil.encodeHtml(c.getSupplierPrimContPhone()) %></td></tr>
<tr><th>Fax</th><td><%= JspUtil.encodeHtml(c.getSupplierPrimContFax()) %></td></tr>
<tr><th>Mobile</th><td><%= JspUtil.encodeHtml(c.getSupplierPrimContMobile()) %></td></tr>
</table>
<% } %>
<p><a href="listEvents">Event console</a></p>
</body>
</html>
