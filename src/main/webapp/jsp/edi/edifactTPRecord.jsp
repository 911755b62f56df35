<%--
  An EDIFACT trading partner record, new or for editing (screen /jsp/edi/edifactTPRecord.jsp,
  filled by EdiPresenter.getEdifactTPRecord: tpBean, docTypeList, mode, edTradingPartnerId, the
  selection); saved by newUpdateEdifactRecord.
--%><%@ page contentType="text/html; charset=UTF-8"
    import="com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean, com.zalvoto.supplyWeb.dao.ed.EdMessageTypeBean,
    com.zalvoto.supplyWeb.util.TcdHolder"
%><%@ include file="../security/common.jspf" %><%@ include file="edi.jspf" %><%
    String ediForm = "Edifact", action = "newUpdateEdifactRecord";
%><%@ include file="tpForm.jspf" %>
<p><%= text(request, "unbControl") %> <input name="UNBControlNumber" value="<%= nbsp(tp.getInterCtlNoTx()) %>"></p>
<p><%= text(request, "unbSender") %> <input name="UNBSenderID" value="<%= nbsp(tp.getInterSenderNm()) %>">
<%= text(request, "qualifier") %> <input name="SenderIDQual" value="<%= html(tp.getInterSenderId()) %>">
<%= text(request, "route") %> <input name="SenderRRAddr" value="<%= html(tp.getUnbSenderRevRouteNm()) %>"></p>
<p><%= text(request, "unbReceiver") %> <input name="UNBReceiverID" value="<%= nbsp(tp.getInterRecNm()) %>">
<%= text(request, "qualifier") %> <input name="ReceiverIDQual" value="<%= html(tp.getInterRecId()) %>">
<%= text(request, "route") %> <input name="ReceiverRouteAddr" value="<%= html(tp.getUnbRecRouteNm()) %>"></p>
<p><%= text(request, "password") %> <input name="ReceiverPwd" value="<%= html(tp.getUnbRecPwdTx()) %>">
<%= text(request, "qualifier") %> <input name="ReceiverPwdQual" value="<%= html(tp.getUnbRecPwdId()) %>"></p>
<p><%= text(request, "appRef") %> <input name="AppRef" value="<%= html(tp.getUnbAppReferenceTx()) %>">
<%= text(request, "commId") %> <input name="CommID" value="<%= html(tp.getUnbCommAgreementTx()) %>"></p>
<p><input type="submit" value="<%= text(request, "save") %>"></p>
</form>
<% } %>
</body>
</html>
