<%--
  The registered supplier has users already (AccountPresenter.login direction 200; screen
  /jsp/account/askToSetUpUser.jsp, filled by AccountPresenter.askToSetUpUser): set up another
  user of the supplier (ezSupplierId), or sign in as one of them.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
%><%
    String pageName = "/jsp/account/askToSetUpUser.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    String root = request.getContextPath();
    String ezSupplierId = request.getParameter("ezSupplierId") == null ? "" : JspUtil.encodeHtml(request.getParameter("ezSupplierId"));
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Supplier registration") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Supplier registration") %></h1>
<%= JspUtil.encodedException(request) %>
<p><%= text(l, pageName, "question", "Your company has users already. Do you want to set up another user?") %></p>
<p><a href="<%= root %>/security/showUser?registration=Y&amp;uiWizardId=2&amp;stepNo=3&amp;formAction=new&amp;buyerORsupplier=S&amp;bORsId=<%= ezSupplierId %>"><%= text(l, pageName, "yes", "Set up a user") %></a></p>
<p><a href="<%= root %>/account/showLogin"><%= text(l, pageName, "no", "Sign in") %></a></p>
</body>
</html>
