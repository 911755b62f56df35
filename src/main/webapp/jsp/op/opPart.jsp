<%--
  A part to attach to an operation (screen /jsp/op/opPart.jsp, filled by OpPresenter.showOpPart from
  the rows the operation page posts): the part sent out and the part that comes back, each chosen by
  number among the buyer's parts not yet on the operation (srcPartList, proPartList), with its
  tolerances and comments. The form posts the operation's rows and the chosen parts' ids, numbers and
  descriptions (the options' text and title, which the choice puts into the hidden fields) to
  attachOpPart, which leads back to the operation; the other form goes back to it as it was.
--%><%@ page contentType="text/html; charset=UTF-8" import="com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean"
%><%@ include file="/jsp/shipper/common.jspf" %><%@ include file="operationState.jspf" %><%!
    /** The parts as options valued by id, labelled by number, with the description as title. */
    private static String partOptions(Collection parts) {
        StringBuffer out = new StringBuffer();
        for (Iterator it = parts.iterator(); it.hasNext();) { PtBuyerPartMstrBean p = (PtBuyerPartMstrBean) it.next();
            out.append("<option value=\"").append(p.getPtBuyerPartMstrId()).append("\" title=\"").append(h(p.getPartDescrTx())).append("\">")
               .append(h(p.getBuyerPartNoTx())).append("</option>"); }
        return out.toString();
    }
    /** The number and description fields of a part choice, holding those of its first option (the one chosen until another is). */
    private static String partFields(String prefix, Collection parts) {
        PtBuyerPartMstrBean first = (PtBuyerPartMstrBean) parts.iterator().next();
        return hidden(prefix + "PartNo", first.getBuyerPartNoTx()) + hidden(prefix + "PartDescTx", first.getPartDescrTx());
    }
    private static String choice(String prefix) {
        return " onchange=\"var o = this.options[this.selectedIndex]; this.form." + prefix + "PartNo.value = o.text; this.form." + prefix + "PartDescTx.value = o.title;\"";
    }
%><%
    String pageName = "/jsp/op/opPart.jsp";
    Collection src = list(request.getAttribute("srcPartList")), prod = list(request.getAttribute("proPartList"));
%><!DOCTYPE html>
<html>
<head><title><%= text(l, pageName, "title", "Part to attach") %></title></head>
<body>
<h1><%= text(l, pageName, "title", "Part to attach") %></h1>
<%= messages(request) %>
<p><%= text(l, pageName, "operation", "Operation") %>: <%= h(op.getOperationCd()) %> <%= h(op.getOperationTx()) %></p>
<% if (src.isEmpty() || prod.isEmpty()) { %>
<p><%= text(l, pageName, "none", "No part is left to attach.") %></p>
<% } else { %>
<form method="post" action="attachOpPart">
<%= state %><%= opFields %><%= partFields("src", src) %><%= partFields("prod", prod) %>
<p><label><%= text(l, pageName, "srcPart", "Part sent") %> <select name="srcPartId"<%= choice("src") %>><%= partOptions(src) %></select></label>
  <label><%= text(l, pageName, "prodPart", "Part returned") %> <select name="prodPartId"<%= choice("prod") %>><%= partOptions(prod) %></select></label></p>
<p><label><%= text(l, pageName, "defect", "Defect tolerance, warning/severe") %> <input type="text" name="defectToleranceWarningNo" size="3"><input type="text" name="defectToleranceSevereNo" size="3"></label>
  <label><%= text(l, pageName, "scrap", "Scrap tolerance, warning/severe") %> <input type="text" name="scrapToleranceWarningNo" size="3"><input type="text" name="scrapToleranceSevereNo" size="3"></label>
  <label><%= text(l, pageName, "receipt", "Receipt discrepancy, warning/severe") %> <input type="text" name="receiptDiscrepancyWarningNo" size="3"><input type="text" name="receiptDiscrepancySevereNo" size="3"></label>
  <label><%= text(l, pageName, "timeliness", "Timeliness days, warning/severe") %> <input type="text" name="timelinessWarningDaysNo" size="3"><input type="text" name="timelinessSevereDaysNo" size="3"></label></p>
<p><label><%= text(l, pageName, "comments", "Comments") %> <input type="text" name="commentsTx"></label>
  <input type="submit" value="<%= text(l, pageName, "attach", "Attach") %>"></p>
</form>
<% } %>
<form method="post" action="showOperation">
<%= state %><%= opFields %><%= primary %><input type="hidden" name="cancel" value="Y">
<p><input type="submit" value="<%= text(l, pageName, "back", "Back to the operation") %>"></p>
</form>
</body>
</html>
