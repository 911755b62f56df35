<%--
  An X12 trading partner record, new or for editing (screen /jsp/edi/x12TPRecord.jsp, filled by
  EdiPresenter.getX12TPRecord: tpBean, docTypeList, mode, edTradingPartnerId, the selection);
  saved by newUpdateX12Record.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean, com.zalvoto.supplyWeb.dao.ed.EdMessageTypeBean,
    com.zalvoto.supplyWeb.util.TcdHolder"
%><%@ include file="../security/common.jspf" %><%@ include file="edi.jspf" %><%
    String ediForm = "X12", action = "newUpdateX12Record";
%><%@ include file="tpForm.jspf" %>
<p><%= text(request, "isaControl") %> <input name="ISAControlNumber" value="<%= nbsp(tp.getInterCtlNoTx()) %>"></p>
<p><%= text(request, "isaSender") %> <input name="ISASenderIDQual" value="<%= html(tp.getInterSenderId()) %>">
<input name="ISASenderID" value="<%= nbsp(tp.getInterSenderNm()) %>"></p>
<p><%= text(request, "isaReceiver") %> <input name="ISAReceiverIDQual" value="<%= html(tp.getInterRecId()) %>">
<input name="ISAReceiverID" value="<%= nbsp(tp.getInterRecNm()) %>"></p>
<p><%= text(request, "gsControl") %> <input name="GSControlNumber" value="<%= nbsp(tp.getGsCtlNoTx()) %>">
<%= text(request, "gsVersion") %> <input name="GSVersion" value="<%= html(tp.getGsStdVerTx()) %>"></p>
<p><%= text(request, "gsSender") %> <input name="GSSenderID" value="<%= nbsp(tp.getGsSenderNm()) %>">
<%= text(request, "gsReceiver") %> <input name="GSReceiverID" value="<%= nbsp(tp.getGsRecNm()) %>"></p>
<p><input type="submit" value="<%= text(request, "save") %>"></p>
</form>
<% } %>
</body>
</html>
