<%--
  The error page the billing page classes name ("../error.jsp" from /jsp/billing/*/): the global
  error page shows the exception of the failed page.
--%><%@ page isErrorPage="true"
%><jsp:forward page="/jsp/error.jsp"/>
