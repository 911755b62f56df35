<%--
  The buyer's outside-processing processes (screen /jsp/op/processList.jsp, filled by
  OpPresenter.showProcessList): their names, each leading to the process (showProcess with its
  processId) and deleted by its own form, and the link to a new process.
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
<li><a href="showProcess?processId=<%= p.getOpProcessId() %>&amp;addedOperation=1&amp;editProcess=2"><%= h(p.getProcessTx()) %></a>
  <form method="post" action="deleteProcess"><input type="hidden" name="OpProcessList" value="<%= p.getOpProcessId() %>"><input type="submit" value="<%= text(l, pageName, "delete", "Delete") %>"></form></li>
<% } %>
</ul>
<p><a href="showProcess"><%= text(l, pageName, "new", "New process") %></a> <a href="showOperation"><%= text(l, pageName, "operation", "New operation") %></a></p>
</body>
</html>
