<%--
  Add or edit a buyer (screen /jsp/account/buyer.jsp, BuyerPresenter.getBuyer): the buyer, its
  address, characteristics, features and external ids; posts to /account/saveBuyer.
--%><%@ include file="/jsp/buyer/common.jspf" %><%@ page import="com.zalvoto.supplyWeb.dao.ez.*, com.zalvoto.supplyWeb.dao.ev.EvEmcSchedulerBean, com.zalvoto.supplyWeb.model.swEnum.AccountEnum" %><%!
    private static final String[][] FLAGS = {
        {"ppoEnabled", "PpoEnabledYn"}, {"enableDPO", "DpoEnabledYn"}, {"enableBPO", "BpoEnabledYn"},
        {"productInvoice", "InvoiceEnabledYn"}, {"Release", "ReleaseEnabledYn"}, {"ship", "ShippingEnabledYn"},
        {"receiptEnabled", "ReceiptEnabledYn"}, {"aetcEnabled", "AetcEnabledYn"}, {"metrics", "MetricsEnabledYn"},
        {"PPM", "PpmEnabledYn"}, {"vanEnabled", "VanEnabledYn"}, {"premFreight", "PfEnabledYn"},
        {"gttEnabled", "GttEnabledYn"}, {"outsideProcessingEnabled", "OutsideProcessingYn"},
        {"kanbanEnabled", "KanbanEnabledYn"}, {"smi", "SmiEnabledYn"}, {"ppap", "PpapEnabledYn"},
        {"dpr", "DprEnabledYn"}, {"dmn", "DmnEnabledYn"}, {"selfBilling", "SelfBillingEnabledYn"},
        {"miscellaneousInvoices", "MiscInvoiceEnabledYn"}, {"remittanceAdvice", "RemittanceEnabledYn"}};

    private static boolean flag(EzBuyerBean b, String getter) {
        try {
            return b != null && Boolean.TRUE.equals(EzBuyerBean.class.getMethod("get" + getter).invoke(b));
        } catch (Exception e) {
            return false;
        }
    }
%><%
    String pageName = "/jsp/account/buyer.jsp";
    EzBuyerBean b = (EzBuyerBean) request.getAttribute("buyerBean");
    EzAddressBean a = (EzAddressBean) request.getAttribute("ezAddressBean");
    EzBuyerCharsBean chars = (EzBuyerCharsBean) request.getAttribute("ezBuyerCharsBean");
    EvEmcSchedulerBean scheduler = (EvEmcSchedulerBean) request.getAttribute("emcSchedulerBean");
    Collection charList = (Collection) request.getAttribute("buyerCharList");
    Collection countries = (Collection) request.getAttribute("ezCountryBeanList");
    Collection timeZones = (Collection) request.getAttribute("ezTimeZoneBeanList");
    Collection exIds = (Collection) request.getAttribute("externalBuyerIds");
%><!DOCTYPE html>
<html><head><title><%= text(l, pageName, "title") %></title></head>
<body>
<h1><%= text(l, pageName, "title") %></h1>
<%= messages(request) %>
<form method="post" action="<%= ctx %>/account/saveBuyer">
<input type="hidden" name="ezBuyerId" value="<%= b == null ? "-1" : "" + b.getEzBuyerId() %>">
<p><label><%= text(l, pageName, "buyerNm") %> <input name="buyerNm" value="<%= b == null ? "" : v(b.getBuyerNm()) %>"></label></p>
<p><label><%= text(l, pageName, "status") %> <select name="status">
<% AccountEnum[] statuses = {AccountEnum.BUYER_IN_IMPLEMENTATION, AccountEnum.BUYER_PRODUCTION_READY, AccountEnum.BUYER_TEST_DEMO, AccountEnum.BUYER_INACTIVE};
   for (int i = 0; i < statuses.length; i++) { %>
<option value="<%= statuses[i].getCode() %>"<%= b != null && statuses[i].getCode().equals(b.getStatusCd()) ? " selected" : "" %>><%= v(statuses[i].getDesc(JspUtil.getLocale(request))) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "buyerChars") %> <select name="ezBuyerCharId">
<% if (charList != null) for (Iterator i = charList.iterator(); i.hasNext(); ) { EzBuyerCharsBean c = (EzBuyerCharsBean) i.next(); %>
<option value="<%= c.getEzBuyerCharsId() %>"<%= chars != null && chars.getPk() == c.getPk() ? " selected" : "" %>><%= v(c.getBuyerCharsNm()) %></option>
<% } %></select></label></p>
<p><label><%= text(l, pageName, "supplierLimit") %> <input name="supplierLimit" value="<%= b == null ? "" : v(b.getSupplierLimitNo()) %>"></label>
<label><%= text(l, pageName, "hrOffsets") %> <input name="hrOffsets" value="<%= scheduler == null ? "" : v(scheduler.getHourOffsetMinNo()) %>"></label></p>
<p><label><%= text(l, pageName, "line1Tx") %> <input name="line1Tx" value="<%= a == null ? "" : v(a.getLine1Tx()) %>"></label>
<label><%= text(l, pageName, "cityTx") %> <input name="cityTx" value="<%= a == null ? "" : v(a.getCityTx()) %>"></label>
<label><%= text(l, pageName, "postalCodeTx") %> <input name="postalCodeTx" value="<%= a == null ? "" : v(a.getPostalCodeTx()) %>"></label></p>
<p><label><%= text(l, pageName, "ezCountryId") %> <select name="ezCountryId">
<% if (countries != null) for (Iterator i = countries.iterator(); i.hasNext(); ) { EzCountryBean c = (EzCountryBean) i.next(); %>
<option value="<%= c.getEzCountryId() %>"<%= a != null && a.getEzCountryId() != null && a.getEzCountryId().longValue() == c.getPk() ? " selected" : "" %>><%= v(c.getCountrySn()) %></option>
<% } %></select></label>
<label><%= text(l, pageName, "ezTimeZoneId") %> <select name="ezTimeZoneId">
<% if (timeZones != null) for (Iterator i = timeZones.iterator(); i.hasNext(); ) { EzTimeZoneBean t = (EzTimeZoneBean) i.next(); %>
<option value="<%= t.getEzTimeZoneId() %>"<%= a != null && a.getEzTimeZoneId() != null && a.getEzTimeZoneId().longValue() == t.getPk() ? " selected" : "" %>><%= v(t.getTimeZoneSn()) %></option>
<% } %></select></label></p>
<p><% for (int i = 0; i < FLAGS.length; i++) { %>
<label><input type="checkbox" name="<%= FLAGS[i][0] %>" value="Y"<%= flag(b, FLAGS[i][1]) ? " checked" : "" %>> <%= text(l, pageName, FLAGS[i][0]) %></label>
<% } %></p>
<p><%= text(l, pageName, "exBuyerId") %>
<% if (exIds != null) for (Iterator i = exIds.iterator(); i.hasNext(); ) { EzBuyerXrefBean x = (EzBuyerXrefBean) i.next(); %>
<input name="exBuyerId" value="<%= v(x.getExBuyerIdTx()) %>">
<% } %><input name="exBuyerId" value=""></p>
<p><input type="submit" value="<%= text(l, pageName, "save") %>"></p>
</form>
<p><a href="<%= ctx %>/account/listBuyer"><%= text(l, pageName, "listBuyer") %></a></p>
</body></html>
