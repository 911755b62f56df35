<%--
  The instructions of a wizard at one step (screen /jsp/wizard/showWizard.jsp, filled by
  WizardPresenter.showWizard: uiWizardBean, uiWizardStepBeanList with the steps before, at and
  after the current one). Opens the step's screen and leads to the previous and the next step.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ui.UiWizardBean, com.zalvoto.supplyWeb.dao.ui.UiWizardStepBean, com.zalvoto.supplyWeb.util.TcdHolder"
%><%@ include file="../security/common.jspf" %><%
    UiWizardBean wizard = (UiWizardBean) request.getAttribute("uiWizardBean");
    Collection steps = (Collection) request.getAttribute("uiWizardStepBeanList");
    String current = request.getParameter("stepNo") == null ? "1" : request.getParameter("stepNo");
    java.util.Locale locale = JspUtil.getLocale(request);
    String base = request.getContextPath() + "/wizard/showWizard?uiWizardId=" + (wizard == null ? "" : String.valueOf(wizard.getUiWizardId())) + "&amp;stepNo=";
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= wizard == null ? text(request, "title") : html(TcdHolder.getText(wizard.getWizardNmTcd().longValue(), locale)) %></h1>
<%= messages(request) %>
<% for (Iterator it = steps == null ? null : steps.iterator(); it != null && it.hasNext();) {
       UiWizardStepBean step = (UiWizardStepBean) it.next();
       long no = step.getStepNo().longValue();
       String name = html(TcdHolder.getText(step.getScreenNmTcd().longValue(), locale));
       if (String.valueOf(no).equals(current)) { %>
<h2><%= text(request, "step") %> <%= no %> / <%= wizard.getTotalStepNo() %>: <a href="<%= html(step.getUrlNm()) %>" target="main"><%= name %></a></h2>
<p><%= html(TcdHolder.getText(step.getInstructionTxTcd().longValue(), locale)) %></p>
<%     } else { %>
<p><a href="<%= base %><%= no %>"><%= text(request, no < Long.parseLong(current) ? "previous" : "next") %>: <%= name %></a></p>
<%     }
   } %>
</body>
</html>
