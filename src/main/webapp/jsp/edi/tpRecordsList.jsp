<%--
  The trading partner records of a buyer-supplier for a facility and ship-to, by standard, to
  print (screen /jsp/edi/tpRecordsList.jsp, filled by EdiPresenter.getTPRecordsList: x12TPList,
  edifactTPList, vdaTPList, edMsgTypeMap: message type id to its name).
--%><%@ page contentType="text/html; charset=UTF-8"
    import="java.util.Map, com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean"
%><%@ include file="../security/common.jspf" %><%@ include file="edi.jspf" %><%
    Map types = (Map) request.getAttribute("edMsgTypeMap");
    String[] lists = { "x12TPList", "edifactTPList", "vdaTPList" };
%><!DOCTYPE html>
<html>
<head>
<meta http-equiv="Content-Type" content="text/html; charset=UTF-8">
<title><%= text(request, "title") %></title>
</head>
<body>
<h1><%= text(request, "title") %></h1>
<%= messages(request) %>
<% for (int l = 0; l < lists.length; l++) {
       Collection partners = (Collection) request.getAttribute(lists[l]); %>
<h2><%= text(request, lists[l]) %></h2>
<table>
<tr><th><%= text(request, "description") %></th><th><%= text(request, "docType") %></th><th><%= text(request, "control") %></th>
<th><%= text(request, "sender") %></th><th><%= text(request, "receiver") %></th></tr>
<% for (Iterator it = partners == null ? null : partners.iterator(); it != null && it.hasNext();) {
       EdTradingPartnerBean tp = (EdTradingPartnerBean) it.next(); %>
<tr><td><%= nbsp(tp.getDescTx()) %></td><td><%= html(types == null ? null : types.get(tp.getEdMessageTypeId())) %></td>
<td><%= html(tp.getInterCtlNoTx()) %></td><td><%= html(tp.getInterSenderNm()) %></td><td><%= html(tp.getInterRecNm()) %></td></tr>
<% } %>
</table>
<% } %>
</body>
</html>
