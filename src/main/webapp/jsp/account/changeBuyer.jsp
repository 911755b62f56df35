<%--
  The buyers the supplier trades with (screen /jsp/account/changeBuyer.jsp, filled by
  AccountPresenter.showBanner); posts the chosen buyer-supplier to /account/changeBuyer.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle, com.zalvoto.supplyWeb.util.Message,
            com.zalvoto.supplyWeb.account.User, java.util.Collection, java.util.Iterator, com.zalvoto.supplyWeb.account.Buyer"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
%><%
    String pageName = "/jsp/account/changeBuyer.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    User user = (User) session.getAttribute("user");
    Collection messageList = (Collection) request.getAttribute("messageList");
    String root = request.getContextPath();
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Change buyer") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Change buyer") %></h1>
<%= JspUtil.encodedException(request) %>
<% for (Iterator it = (messageList == null) ? null : messageList.iterator(); it != null && it.hasNext();) { %>
<p><%= JspUtil.encodeHtml(((Message) it.next()).getMessage(user.getLocale())) %></p>
<% } %>
<% Collection buyerList = (Collection) request.getAttribute("buyerList"); %>
<form method="post" action="<%= root %>/account/changeBuyer">
<% for (Iterator it = (buyerList == null) ? null : buyerList.iterator(); it != null && it.hasNext();) { Buyer buyer = (Buyer) it.next(); %>
<p><label><input type="radio" name="ezBuyerSupplierId" value="<%= buyer.ezBuyerSupplierBean.getEzBuyerSupplierId() %>"
  <%= buyer.ezBuyerSupplierBean.getEzBuyerSupplierId() == user.getEzBuyerSupplierBean().getEzBuyerSupplierId() ? "checked" : "" %>>
  <%= JspUtil.encodeHtml(buyer.buyerBean.getBuyerNm()) %></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "save", "Change buyer") %>"></p>
</form>
</body>
</html>
