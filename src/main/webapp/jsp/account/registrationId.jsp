<%--
  Step 1 of the supplier registration (wizard 2; screen /jsp/account/registrationId.jsp, filled by
  AccountPresenter.showRegistrationId): the registration ID and key the buyer gave the supplier,
  for the buyer-supplier of the invitation (ezBuyerId, ezBuyerSupplierId); goes on to step 2,
  /account/showBuyerSupplierInfo.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.util.JspUtil, com.zalvoto.supplyWeb.util.UpdatableResourceBundle, com.zalvoto.supplyWeb.util.TcdHolder,
            com.zalvoto.supplyWeb.dao.ui.UiWizardStepBean, java.util.Collection, java.util.Iterator"
%><%!
    private static String text(UpdatableResourceBundle l, String page, String key, String fallback) {
        String value = (l == null) ? null : l.getString(page, key);
        return JspUtil.encodeHtml(value == null ? fallback : value);
    }
    private static String param(javax.servlet.http.HttpServletRequest request, String name) {
        String value = request.getParameter(name);
        return value == null ? "" : JspUtil.encodeHtml(value);
    }
%><%
    String pageName = "/jsp/account/registrationId.jsp";
    UpdatableResourceBundle l = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    Collection steps = (Collection) request.getAttribute("uiWizardStepBeanList");
    String root = request.getContextPath();
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(l, pageName, "title", "Supplier registration") %></title>
</head>
<body>
<h1><%= text(l, pageName, "title", "Supplier registration") %></h1>
<%= JspUtil.encodedException(request) %>
<ol>
<% for (Iterator it = (steps == null) ? null : steps.iterator(); it != null && it.hasNext();) { UiWizardStepBean step = (UiWizardStepBean) it.next(); %>
<li value="<%= step.getStepNo() %>"><%= JspUtil.encodeHtml(TcdHolder.getText(step.getScreenNmTcd().longValue(), JspUtil.getLocale(request))) %></li>
<% } %>
</ol>
<form method="post" action="<%= root %>/account/showBuyerSupplierInfo">
<input type="hidden" name="uiWizardId" value="2"><input type="hidden" name="stepNo" value="2">
<input type="hidden" name="ezBuyerId" value="<%= param(request, "ezBuyerId") %>">
<input type="hidden" name="ezBuyerSupplierId" value="<%= param(request, "ezBuyerSupplierId") %>">
<p><label><%= text(l, pageName, "registrationIdTx", "Registration ID") %> <input type="text" name="registrationIdTx"></label></p>
<p><label><%= text(l, pageName, "registrationKeyTx", "Registration key") %> <input type="password" name="registrationKeyTx"></label></p>
<p><input type="submit" value="<%= text(l, pageName, "next", "Next") %>"></p>
</form>
</body>
</html>
