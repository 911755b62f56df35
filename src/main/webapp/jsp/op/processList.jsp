<%--
  The buyer's outside-processing processes (screen /jsp/op/processList.jsp, filled by
  OpPresenter.showProcessList): their names, and the link to a new process.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.op.OpPrcsLstViewBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%
    String pageName = "/jsp/op/processList.jsp";
    Collection list = (Collection) request.getAttribute("processList1");
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Processes") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Processes") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "facility", "Facility") %>: <%= h(request.getAttribute("facilityName")) %></p>
<ul>
<% if (list != null) for (Iterator it = list.iterator(); it.hasNext();) { OpPrcsLstViewBean p = (OpPrcsLstViewBean) it.next(); %>
<li><%= h(p.getProcessTx()) %></li>
<% } %>
</ul>
<p><a href="showProcess"><%= text(l, pageName, "new", "New process") %></a> <a href="showOperation"><%= text(l, pageName, "operation", "New operation") %></a></p>
</body>
</html>
