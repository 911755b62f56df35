<%--
  The login screen (screen /jsp/account/login.jsp of WEB-INF/conf/screenMapping.xml, filled by
  AccountPresenter.login). Posts the login id and password to /account/login. Once signed in it
  leads where AccountPresenter.login's directionIdentifier points: 1 the menu (a supplier of
  several buyers first chooses one, /account/completeLogin), 10 change the expired password,
  230 the password expires soon, 100 register a facility, 220 register a ship-from. Before
  sign-in, an invitation (ezBuyerId, ezBuyerSupplierId) leads to the supplier registration
  (wizard 2), and once the company is registered (ezSupplierId) to setting up its user (200:
  the company has users already, and is asked first).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle,
            com.zalvoto.supplyWeb.util.Message, com.zalvoto.supplyWeb.account.Buyer, com.zalvoto.supplyWeb.account.User,
            java.util.Collection, java.util.Iterator"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
%><%
    String pageName = "/jsp/account/login.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    // request attributes of the presenter arrive HTML-encoded (MainServlet.present)
    Object loginIdTx = request.getAttribute("loginIdTx");
    Integer direction = (Integer) request.getAttribute("directionIdentifier");
    int to = (direction == null) ? 210 : direction.intValue();
    Collection buyerList = (Collection) request.getAttribute("buyerList");
    Collection messageList = (Collection) request.getAttribute("messageList");
    User user = (User) session.getAttribute("user");
    String root = request.getContextPath();
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Login") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Login") %></h1>
<%= JspUtil.encodedException(request) %>
<% for (Iterator it = (messageList == null) ? null : messageList.iterator(); it != null && it.hasNext();) { %>
<p><%= JspUtil.encodeHtml(((Message) it.next()).getMessage(user.getLocale())) %></p>
<% } %>
<% if (to == 1 && buyerList != null && buyerList.size() > 1) { %>
<form method="post" action="<%= root %>/account/completeLogin">
<p><%= text(l, pageName, "chooseBuyer", "Choose the buyer to work with") %></p>
<% for (Iterator it = buyerList.iterator(); it.hasNext();) { Buyer buyer = (Buyer) it.next(); %>
<p><label><input type="radio" name="ezBuyerSupplierId" value="<%= buyer.ezBuyerSupplierBean.getEzBuyerSupplierId() %>"
  <%= buyer.ezBuyerSupplierBean.getEzBuyerSupplierId() == user.getEzBuyerSupplierBean().getEzBuyerSupplierId() ? "checked" : "" %>>
  <%= JspUtil.encodeHtml(buyer.buyerBean.getBuyerNm()) %></label></p>
<% } %>
<p><input type="submit" value="<%= text(l, pageName, "continue", "Continue") %>"></p>
</form>
<% } else if (to == 1 || to == 230) { %>
<p><a href="<%= root %>/account/menu"><%= text(l, pageName, "menu", "Continue to the menu") %></a></p>
<% } %>
<% if (to == 10 || to == 230) { %>
<p><a href="<%= root %>/account/showChangePassword"><%= text(l, pageName, "changePassword", "Change password") %></a></p>
<% } else if (to == 100) { %>
<p><a href="<%= root %>/account/showRegisterFacility"><%= text(l, pageName, "registerFacility", "Register a facility") %></a></p>
<% } else if (to == 220) { %>
<p><a href="<%= root %>/account/showRegisterShipFrom"><%= text(l, pageName, "registerShipFrom", "Register a ship-from") %></a></p>
<% } %>
<% if (to == 200) { %>
<p><a href="<%= root %>/account/showAskToShowUser?ezSupplierId=<%= JspUtil.encodeHtml(String.valueOf(request.getAttribute("ezSupplierId"))) %>"><%= text(l, pageName, "registerUser", "Set up your user") %></a></p>
<% } else if (to == 210 && request.getAttribute("ezBuyerSupplierId") != null) {
     String ids = "&amp;ezBuyerId=" + JspUtil.encodeHtml(String.valueOf(request.getAttribute("ezBuyerId")))
         + "&amp;ezBuyerSupplierId=" + JspUtil.encodeHtml(String.valueOf(request.getAttribute("ezBuyerSupplierId")));
     if (request.getAttribute("ezSupplierId") == null) { %>
<p><a href="<%= root %>/account/showSupplierRegistration?uiWizardId=2&amp;stepNo=1<%= ids %>"><%= text(l, pageName, "register", "Register your company") %></a></p>
<%   } else { %>
<p><a href="<%= root %>/security/showUser?registration=Y&amp;uiWizardId=2&amp;stepNo=3&amp;formAction=new&amp;buyerORsupplier=S&amp;bORsId=<%= JspUtil.encodeHtml(String.valueOf(request.getAttribute("ezSupplierId"))) %><%= ids %>"><%= text(l, pageName, "registerUser", "Set up your user") %></a></p>
<%   }
   } %>
<% if (to == 200 || to == 210) { %>
<form method="post" action="<%= request.getContextPath() %>/account/login">
<p><label><%= text(l, pageName, "loginId", "Login ID") %>
  <input type="text" name="loginIdTx" value="<%= loginIdTx == null ? "" : loginIdTx %>"></label></p>
<p><label><%= text(l, pageName, "password", "Password") %>
  <input type="password" name="passwordTx"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "login", "Login") %>"></p>
</form>
<% } %>
</body>
</html>
