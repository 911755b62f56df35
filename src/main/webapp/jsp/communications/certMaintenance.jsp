<%--
  Client certificates of the hosts that need one (screen /jsp/communications/certMaintenance.jsp,
  filled by CommunicationPresenter.listCertRequiredHostProfiles: buyers, suppliers, COMPANY_SEL,
  certRequiredHosts of the chosen company, LEXICOM_HOME). The form imports a certificate and its
  key for a host (importCertificate); the files are read where the certificate service runs.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.Locale, com.zalvoto.supplyWeb.presenter.CommunicationPresenter"
%><%@ include file="../security/common.jspf" %><%!
    private static String options(Collection items, String attrName, String selected, Locale locale) {
        StringBuffer html = new StringBuffer();
        for (Iterator it = items == null ? null : items.iterator(); it != null && it.hasNext();) {
            Object item = it.next();
            html.append("<option value=\"").append(html(CommunicationPresenter.optionValue(item, attrName, locale))).append("\" ")
                .append(CommunicationPresenter.selected(item, attrName, selected, locale).trim()).append(">")
                .append(html(CommunicationPresenter.displayText(item, attrName, locale))).append("</option>\n");
        }
        return html.toString();
    }
%><%
    Locale locale = JspUtil.getLocale(request);
    // as the presenter made it ("Buyer: <id>" or "Supplier: <id>"), which HTML-encoding leaves as it is
    String company = (String) request.getAttribute("COMPANY_SEL");
    String base = request.getContextPath() + "/communications/";
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<form method="get" action="<%= base %>certMaintenance">
<p><%= text(request, "company") %> <select name="COMPANY_SEL">
<%= options((Collection) request.getAttribute("buyers"), "buyers", company, locale) %><%= options((Collection) request.getAttribute("suppliers"), "suppliers", company, locale) %></select>
<input type="submit" value="<%= text(request, "show") %>"></p>
</form>
<form method="post" action="<%= base %>importCertificate">
<input type="hidden" name="COMPANY_SEL" value="<%= company %>">
<p><%= text(request, "host") %> <select name="HOST_SEL">
<%= options((Collection) request.getAttribute("certRequiredHosts"), "certRequiredHosts", "", locale) %></select></p>
<p><%= text(request, "type") %> <select name="certificateType"><option>PEM</option><option>DER</option></select></p>
<p><%= text(request, "files") %> <%= request.getAttribute("LEXICOM_HOME") %></p>
<p><%= text(request, "certificate") %> <input name="certificateFile" size="60"></p>
<p><%= text(request, "key") %> <input name="keyFile" size="60"></p>
<p><%= text(request, "password") %> <input type="password" name="passwordTx"></p>
<p><input type="submit" value="<%= text(request, "import") %>"></p>
</form>
</body>
</html>
