<%--
  A buyer's containers (screen /jsp/container/buyerContainerAdd.jsp, BuyerContainerPresenter.get
  without a container): the choice of a container to change (its form is
  /jsp/container/buyerContainerUpdateDelete.jsp) and the form for a new one, posted to
  /buyercontainer/add.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.part.BuyerContainer, com.zalvoto.supplyWeb.dao.pt.PtBuyerContainerBean, com.zalvoto.supplyWeb.dao.ez.EzWeightTypeBean" %><%
    String pageName = "/jsp/container/buyerContainerAdd.jsp";
    Collection containers = (Collection) request.getAttribute("buyerContainerList");
    Collection weights = (Collection) request.getAttribute("ezWeightTypeColl");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<table>
<tr><th><%= text(l, pageName, "containerCd") %></th><th><%= text(l, pageName, "containerTx") %></th></tr>
<% if (containers != null) for (Iterator i = containers.iterator(); i.hasNext(); ) { PtBuyerContainerBean b = ((BuyerContainer) i.next()).ptBuyerContainerBean; %>
<tr><td><a href="<%= ctx %>/buyercontainer/showUpdateDeleteForm?containerSeq=<%= b.getPtBuyerContainerId() %>"><%= v(b.getContainerCd()) %></a></td><td><%= v(b.getContainerTx()) %></td></tr>
<% } %>
</table>
<form method="post" action="<%= ctx %>/buyercontainer/add">
<p><label><%= text(l, pageName, "containerCd") %> <input name="containerCd"></label>
<label><%= text(l, pageName, "containerTx") %> <input name="containerTx"></label>
<label><%= text(l, pageName, "ediCodeTx") %> <input name="ediCodeTx"></label></p>
<p><label><%= text(l, pageName, "returnable") %> <select name="returnable"><option value="N"><%= text(l, pageName, "no") %></option><option value="Y"><%= text(l, pageName, "yes") %></option></select></label>
<label><%= text(l, pageName, "tareWeightAm") %> <input name="tareWeightAm"></label>
<label><%= text(l, pageName, "ezWeightTypeId") %> <select name="ezWeightTypeId">
<% if (weights != null) for (Iterator i = weights.iterator(); i.hasNext(); ) { EzWeightTypeBean w = (EzWeightTypeBean) i.next(); %>
<option value="<%= w.getEzWeightTypeId() %>"><%= v(w.getWeightSn()) %></option>
<% } %></select></label></p>
<p><input type="submit" value="<%= text(l, pageName, "add") %>"></p>
</form>
</body></html>
