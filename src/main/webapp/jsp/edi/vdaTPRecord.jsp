<%--
  A VDA trading partner record, new or for editing (screen /jsp/edi/vdaTPRecord.jsp, filled by
  EdiPresenter.getVdaTPRecord: tpBean, docTypeList, mode, edTradingPartnerId, the selection);
  saved by newUpdateVdaRecord.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean, com.zalvoto.supplyWeb.dao.ed.EdMessageTypeBean,
    com.zalvoto.supplyWeb.util.TcdHolder"
%><%@ include file="../security/common.jspf" %><%@ include file="edi.jspf" %><%
    String ediForm = "VDA", action = "newUpdateVdaRecord";
%><%@ include file="tpForm.jspf" %>
<p><%= text(request, "name") %> <input name="vdatpname" value="<%= nbsp(tp.getDescTx()) %>"></p>
<p><%= text(request, "transmission") %> <input name="transmissionnumber" value="<%= nbsp(tp.getInterCtlNoTx()) %>"></p>
<p><%= text(request, "customer") %> <input name="customercode" value="<%= nbsp(tp.getInterSenderNm()) %>">
<%= text(request, "supplier") %> <input name="suppliercode" value="<%= nbsp(tp.getInterRecNm()) %>"></p>
<p><input type="submit" value="<%= text(request, "save") %>"></p>
</form>
<% } %>
</body>
</html>
