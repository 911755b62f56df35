<%--
  Add, edit or copy buyer characteristics (screen /jsp/account/buyerChars.jsp,
  BuyerCharsPresenter.getBuyerChars): posts to /account/saveBuyerChars; a copy is saved as a new
  one (id -1) with the values of the one copied.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.*, com.zalvoto.supplyWeb.dao.sc.ScLineItemIndexBean, com.zalvoto.supplyWeb.util.TcdHolder" %><%!
    private static final String[][] FLAGS = {
        {"partialShipComplete", "PartialShipCompleteYn"}, {"mixedCon", "AllowMixedContainerYn"}, {"backOrder", "BackorderAllowYn"},
        {"listPO", "AsnPoSummaryYn"}, {"listPS", "AsnPullSignalSummaryYn"}, {"addPONumber", "DemandKeyPoNoYn"}};

    private static boolean flag(EzBuyerCharsBean b, String getter) {
        try {
            return b != null && Boolean.TRUE.equals(EzBuyerCharsBean.class.getMethod("get" + getter).invoke(b));
        } catch (Exception e) {
            return false;
        }
    }

    private static String options(Collection beans, Object selected, Locale locale) {
        StringBuffer html = new StringBuffer("<option value=\"\"></option>");
        if (beans != null) for (Iterator i = beans.iterator(); i.hasNext(); ) {
            Object bean = i.next();
            long id;
            Long tcd;
            if (bean instanceof ScLineItemIndexBean) {
                id = ((ScLineItemIndexBean) bean).getPk();
                tcd = ((ScLineItemIndexBean) bean).getLineItemIndexTxTcd();
            } else {
                id = ((EzReplacementTypeBean) bean).getPk();
                tcd = ((EzReplacementTypeBean) bean).getReplStrategyTxTcd();
            }
            html.append("<option value=\"").append(id).append('"').append(String.valueOf(id).equals(String.valueOf(selected)) ? " selected" : "")
                .append('>').append(JspUtil.encodeHtml(tcd == null ? "" + id : TcdHolder.getText(tcd.longValue(), locale))).append("</option>");
        }
        return html.toString();
    }
%><%
    String pageName = "/jsp/account/buyerChars.jsp";
    Locale locale = JspUtil.getLocale(request);
    EzBuyerCharsBean c = (EzBuyerCharsBean) request.getAttribute("buyerCharsBean");
    String mode = (String) request.getAttribute("mode");
    boolean isNew = c == null || "copy".equals(mode);
    Collection usedBy = (Collection) request.getAttribute("usedByList");
    Collection replTypes = (Collection) request.getAttribute("replacementTypeList");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/account/saveBuyerChars">
<input type="hidden" name="ezBuyerCharId" value="<%= isNew ? "-1" : "" + c.getEzBuyerCharsId() %>">
<p><label><%= text(l, pageName, "buyerCharNm") %> <input name="buyerCharNm" value="<%= c == null || isNew ? "" : v(c.getBuyerCharsNm()) %>"></label></p>
<p><label><%= text(l, pageName, "lineItemKey") %> <select name="lineItemKey"><%= options((Collection) request.getAttribute("lineItemKeyList"), c == null ? null : c.getScLineItemIndexId(), locale) %></select></label>
<label><%= text(l, pageName, "containerLevel") %> <input name="containerLevel" value="<%= c == null ? "" : v(c.getScContainerLevelId()) %>"></label>
<label><%= text(l, pageName, "ASNSNReqSelection") %> <input name="ASNSNReqSelection" value="<%= c == null ? "" : v(c.getScAsnSerialNoLevelId()) %>"></label>
<label><%= text(l, pageName, "pullSignalUiLabelTx") %> <input name="pullSignalUiLabelTx" value="<%= c == null ? "" : v(c.getPullSignalUiLabelTx()) %>"></label></p>
<p><% for (int i = 0; i < FLAGS.length; i++) { %>
<label><input type="checkbox" name="<%= FLAGS[i][0] %>" value="Y"<%= flag(c, FLAGS[i][1]) ? " checked" : "" %>> <%= text(l, pageName, FLAGS[i][0]) %></label>
<% } %></p>
<p><label><%= text(l, pageName, "MaterialRelease") %> <select name="MaterialRelease"><%= options(replTypes, request.getAttribute("MaterialRelease"), locale) %></select></label>
<label><input type="checkbox" name="trackMaterialReleaseCUMsYn" value="Y"<%= "Y".equals(request.getAttribute("materialReleaseCumYn")) ? " checked" : "" %>> <%= text(l, pageName, "trackMaterialReleaseCUMsYn") %></label>
<label><%= text(l, pageName, "shipSchedule") %> <select name="shipSchedule"><%= options(replTypes, request.getAttribute("shipSchedule"), locale) %></select></label></p>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
<% if (usedBy != null && !isNew) { %><p><%= text(l, pageName, "usedBy") %></p><ul>
<% for (Iterator i = usedBy.iterator(); i.hasNext(); ) { %><li><%= v(i.next()) %></li><% } %></ul><% } %>
<p><a href="<%= ctx %>/account/listBuyerChars"><%= text(l, pageName, "list") %></a></p>
</body></html>
