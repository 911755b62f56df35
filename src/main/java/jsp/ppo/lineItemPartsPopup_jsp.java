/*
 * Renders a popup page that lets the user pick a buyer part for one purchase order line and copies
 * that part's details back into the window that opened it. The service method reads a line id, a
 * facility supplier id, a currency code and a part collection from request attributes. It walks
 * that collection four times to emit parallel JavaScript arrays of supplier part number, unit of
 * measure, description and unit price, and a fifth time to build the select list. All five loops
 * borrow handlers from one tag pool that _jspInit builds and _jspDestroy releases. In the browser,
 * setPartValues maps the chosen option back to its array slot and fills the opener's fields before
 * closing the popup.
 */
package jsp.ppo;

import com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPartDetailViewBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;
import javax.servlet.jsp.tagext.Tag;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

public class lineItemPartsPopup_jsp extends HttpJspBase {

  /**
   * Nothing in this class assigns this field, so getIncludes returns null.
   */
  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }


/**
 * Returns a fixed label for the servlet rather than anything read from the request.
 */
public String getServletInfo()
{
	return "partPopup";
}

  /**
   * Escapes the five characters that can end a quoted attribute or start markup, e.g. a<b"c
   * becomes a&lt;b&quot;c. Null is written as the text "null".
   */
  private static String htmlEncode(Object value) {
    String text = String.valueOf(value);
    // The buffer starts at the input length and grows as each escape adds characters, so an input
    // with no special characters is copied in one pass without resizing.
    StringBuffer buf = new StringBuffer(text.length());
    for (int i = 0; i < text.length(); i++) {
      char c = text.charAt(i);
      switch (c) {
        case '&': buf.append("&amp;"); break;
        case '<': buf.append("&lt;"); break;
        case '>': buf.append("&gt;"); break;
        case '"': buf.append("&quot;"); break;
        case '\'': buf.append("&#39;"); break;
        default: buf.append(c);
      }
    }
    return buf.toString();
  }

  /**
   * One pool serves every loop tag on the page, because all five loops use the same tag with the
   * same three attributes.
   */
  private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();

  /**
   * Releases the pooled loop handlers when the page is taken out of service.
   */
  // the pool gets its handler array from the container's configuration (an empty pool fails)
  public void _jspInit() {
      // Replaces the pool created at field initialisation with one sized from the servlet
      // configuration, so the pool must exist before the first request reaches _jspService.
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Hands every pooled loop handler its release call so no handler keeps page state once the
   * servlet is taken out of service.
   */
  public void _jspDestroy() {
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
  }

  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // The content type is set before the page context is created, so the writer obtained below
      // already encodes in UTF-8.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are the error page that exceptions are forwarded to, whether a session is
      // needed, an 8192 character output buffer and automatic flushing when that buffer fills.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../error.jsp", true, 8192, true);
      pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.print(JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("\r\n\r\n");
      out.write("\r\n\r\n");

    // The result of this call is not kept; only the locale on the next line is used, and it
    // selects the message bundle for every label below.
    JspUtil.getNumberLocale(request);
    Locale locale = JspUtil.getLocale(request);
    String servletPath = request.getServletPath();
    UpdatableResourceBundle msg = UpdatableResourceBundle.getInstance(locale);
    
    //values handed over by the caller through request attributes
    Long ppoDetailId = (Long)request.getAttribute("ppoDetailId");
    Collection ppoPartList = (Collection)request.getAttribute("ppoPartListDetail");
    // The supplier id is echoed back to the browser only so that setPartValues can pass it on to
    // the opener's selectPart call.
    Long ezFacilitySupplierId = (Long)request.getAttribute("ezFacilitySupplierId");
    //currency code shown next to the extended price
    String currencySn = (String)request.getAttribute("currencySn");
    
    
      out.write("\r\n");
      out.write("<HTML>\r\n");
      out.write("<head>\r\n    ");
      out.write("<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n    ");
      out.write("<meta http-equiv=\"Expires\" content=\"-1\">\r\n    ");
      out.write("<link href=\"../css/");
      out.print(JspUtil.getCss(session));
      out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n    ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/textEditorFunctions.js\">");
      out.write("</script>\r\n    ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/global.js\">");
      out.write("</script>\r\n    ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ValidationRoutines.js\">");
      out.write("</script>\r\n    ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ListBoxUtils.js\">");
      out.write("</script>\r\n    ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/CommonFlds.js\">");
      out.write("</script>\r\n    ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/title.js\">");
      out.write("</script>\r\n\r\n    ");
      out.write("<title>");
      // Labels are looked up by servlet path plus key, so the same key can carry different text on
      // another page.
      out.print(msg.getString(servletPath, "PartSelection"));
      out.write("</title>\r\n    ");
      out.write("<script type=\"text/javascript\"> \r\n        var uomArray = new Array();\r\n        var unitPriceArray = new Array();//not used to be checked and removed\r\n        var supplierPartArray = new Array();\r\n        var descriptionArray = new Array();\r\n\r\n        function escapeHtml(s){\r\n            return String(s).replace(/&/g,'&amp;').replace(/</g,'&lt;').replace(/>/g,'&gt;').replace(/\"/g,'&quot;').replace(/'/g,'&#39;');\r\n        }\r\n\r\n        function escapeJs(s){\r\n            return String(s).replace(/\\W/g,function(c){return '\\\\u'+('000'+c.charCodeAt(0).toString(16)).slice(-4);});\r\n        }\r\n\r\n            \r\n    ");
// Each array index starts at zero and goes up by one per item, so slot k of every array belongs to
// the k-th part the loop visits.
int supplierPartIndex = 0;
      out.write("\r\n        ");
// The loop tag protocol runs as follows: doStartTag decides whether the body runs at all, a body
// that is not included directly is written into a pushed BodyContent buffer, and doAfterBody
// returns EVAL_BODY_AGAIN while items remain.
LoopTag _jspx_th_list_loop_4 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
_jspx_th_list_loop_4.setPageContext(pageContext);
_jspx_th_list_loop_4.setParent(null);
_jspx_th_list_loop_4.setCollectionName("ppoPartListDetail");
_jspx_th_list_loop_4.setItemName("ppoMgmtPartDetailViewBean");
_jspx_th_list_loop_4.setClassName("com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPartDetailViewBean");
int _jspx_eval_list_loop_4 = _jspx_th_list_loop_4.doStartTag();
if (_jspx_eval_list_loop_4!=Tag.SKIP_BODY) {
  if (_jspx_eval_list_loop_4!=Tag.EVAL_BODY_INCLUDE) {
    out = pageContext.pushBody();
    _jspx_th_list_loop_4.setBodyContent((BodyContent) out);
    _jspx_th_list_loop_4.doInitBody();
  }
  // The tag publishes the current item as a page attribute, so the bean is read once before the
  // first pass and read again after each doAfterBody picks the next item.
  PpoMgmtPartDetailViewBean ppoMgmtPartDetailViewBean = (PpoMgmtPartDetailViewBean)pageContext.findAttribute("ppoMgmtPartDetailViewBean");
  int evalDoAfterBody;
  do {
      out.write("\r\n            supplierPartArray[");
      out.print(supplierPartIndex);
      out.write("]=\"");
      // String.valueOf turns a missing part number into the text null; setPartValues compares
      // against 'null' so it can blank the opener's field rather than show that word.
      out.print(JspUtil.encodeJavascript(String.valueOf(ppoMgmtPartDetailViewBean.getSupplierPartNoTx())));
      out.write("\";\r\n            ");
      supplierPartIndex++;
      out.write("\r\n        ");
      evalDoAfterBody = _jspx_th_list_loop_4.doAfterBody();
      ppoMgmtPartDetailViewBean = (PpoMgmtPartDetailViewBean)pageContext.findAttribute("ppoMgmtPartDetailViewBean");
  } while (evalDoAfterBody==BodyTag.EVAL_BODY_AGAIN);
  // popBody restores the outer writer only when pushBody ran, so the page never pops a buffer it
  // did not push.
  if (_jspx_eval_list_loop_4!=Tag.EVAL_BODY_INCLUDE)
    out = pageContext.popBody();
}
	// A SKIP_PAGE answer from the tag ends the response here, so no later part of the page is
	// written.
	if ( _jspx_th_list_loop_4.doEndTag()==Tag.SKIP_PAGE )
	    return;
// The handler goes back to the pool here so the next loop can take it.
_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_list_loop_4);
      out.write("\r\n        \r\n        ");
int uomIndex = 0;
      out.write("\r\n         ");
// This loop is the same pattern over the same collection, filling uomArray, and its slots line up
// with the other arrays only because each pass visits the items in the same order.
LoopTag _jspx_th_list_loop_5 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
_jspx_th_list_loop_5.setPageContext(pageContext);
_jspx_th_list_loop_5.setParent(null);
_jspx_th_list_loop_5.setCollectionName("ppoPartListDetail");
_jspx_th_list_loop_5.setItemName("ppoMgmtPartDetailViewBean");
_jspx_th_list_loop_5.setClassName("com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPartDetailViewBean");
int _jspx_eval_list_loop_5 = _jspx_th_list_loop_5.doStartTag();
if (_jspx_eval_list_loop_5!=Tag.SKIP_BODY) {
  if (_jspx_eval_list_loop_5!=Tag.EVAL_BODY_INCLUDE) {
    out = pageContext.pushBody();
    _jspx_th_list_loop_5.setBodyContent((BodyContent) out);
    _jspx_th_list_loop_5.doInitBody();
  }
  PpoMgmtPartDetailViewBean ppoMgmtPartDetailViewBean = (PpoMgmtPartDetailViewBean)pageContext.findAttribute("ppoMgmtPartDetailViewBean");
  int evalDoAfterBody;
  do {
      out.write("\r\n            uomArray[");
      out.print(uomIndex);
      out.write("]=\"");
      out.print(JspUtil.encodeJavascript(String.valueOf(ppoMgmtPartDetailViewBean.getUnitOfMeasureTx())));
      out.write("\";\r\n            ");
      uomIndex++;
      out.write("\r\n        ");
      evalDoAfterBody = _jspx_th_list_loop_5.doAfterBody();
      ppoMgmtPartDetailViewBean = (PpoMgmtPartDetailViewBean)pageContext.findAttribute("ppoMgmtPartDetailViewBean");
  } while (evalDoAfterBody==BodyTag.EVAL_BODY_AGAIN);
  if (_jspx_eval_list_loop_5!=Tag.EVAL_BODY_INCLUDE)
    out = pageContext.popBody();
}
	if ( _jspx_th_list_loop_5.doEndTag()==Tag.SKIP_PAGE )
	    return;
_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_list_loop_5);
      out.write("\r\n            \r\n        ");
int descriptionIndex = 0;
      out.write("\r\n         ");
// This loop fills descriptionArray in the same order, so descriptionArray[k] matches
// supplierPartArray[k].
LoopTag _jspx_th_list_loop_6 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
_jspx_th_list_loop_6.setPageContext(pageContext);
_jspx_th_list_loop_6.setParent(null);
_jspx_th_list_loop_6.setCollectionName("ppoPartListDetail");
_jspx_th_list_loop_6.setItemName("ppoMgmtPartDetailViewBean");
_jspx_th_list_loop_6.setClassName("com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPartDetailViewBean");
int _jspx_eval_list_loop_6 = _jspx_th_list_loop_6.doStartTag();
if (_jspx_eval_list_loop_6!=Tag.SKIP_BODY) {
  if (_jspx_eval_list_loop_6!=Tag.EVAL_BODY_INCLUDE) {
    out = pageContext.pushBody();
    _jspx_th_list_loop_6.setBodyContent((BodyContent) out);
    _jspx_th_list_loop_6.doInitBody();
  }
  PpoMgmtPartDetailViewBean ppoMgmtPartDetailViewBean = (PpoMgmtPartDetailViewBean)pageContext.findAttribute("ppoMgmtPartDetailViewBean");
  int evalDoAfterBody;
  do {
      out.write("\r\n            descriptionArray[");
      out.print(descriptionIndex);
      out.write("]=\"");
      out.print(JspUtil.encodeJavascript(String.valueOf(ppoMgmtPartDetailViewBean.getPartDescrTx())));
      out.write("\";\r\n            ");
      descriptionIndex++;
      out.write("\r\n        ");
      evalDoAfterBody = _jspx_th_list_loop_6.doAfterBody();
      ppoMgmtPartDetailViewBean = (PpoMgmtPartDetailViewBean)pageContext.findAttribute("ppoMgmtPartDetailViewBean");
  } while (evalDoAfterBody==BodyTag.EVAL_BODY_AGAIN);
  if (_jspx_eval_list_loop_6!=Tag.EVAL_BODY_INCLUDE)
    out = pageContext.popBody();
}
	if ( _jspx_th_list_loop_6.doEndTag()==Tag.SKIP_PAGE )
	    return;
_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_list_loop_6);
      out.write("\r\n        \r\n         ");
int unitPriceIndex = 0;
      out.write("\r\n        ");
// This loop fills unitPriceArray, and the price is printed straight into a quoted JavaScript
// string with no encoding call.
LoopTag _jspx_th_list_loop_7 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
_jspx_th_list_loop_7.setPageContext(pageContext);
_jspx_th_list_loop_7.setParent(null);
_jspx_th_list_loop_7.setCollectionName("ppoPartListDetail");
_jspx_th_list_loop_7.setItemName("ppoMgmtPartDetailViewBean");
_jspx_th_list_loop_7.setClassName("com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPartDetailViewBean");
int _jspx_eval_list_loop_7 = _jspx_th_list_loop_7.doStartTag();
if (_jspx_eval_list_loop_7!=Tag.SKIP_BODY) {
  if (_jspx_eval_list_loop_7!=Tag.EVAL_BODY_INCLUDE) {
    out = pageContext.pushBody();
    _jspx_th_list_loop_7.setBodyContent((BodyContent) out);
    _jspx_th_list_loop_7.doInitBody();
  }
  PpoMgmtPartDetailViewBean ppoMgmtPartDetailViewBean = (PpoMgmtPartDetailViewBean)pageContext.findAttribute("ppoMgmtPartDetailViewBean");
  int evalDoAfterBody;
  do {
      out.write("\r\n            unitPriceArray[");
      out.print(unitPriceIndex);
      out.write("]=\"");
      // A missing price prints as null, which lands in the slot as the string 'null' and makes
      // setPartValues clear the opener's unit price and extended price.
      out.print(ppoMgmtPartDetailViewBean.getUnitPriceAm());
      out.write("\";\r\n            ");
      unitPriceIndex++;
      out.write("\r\n        ");
      evalDoAfterBody = _jspx_th_list_loop_7.doAfterBody();
      ppoMgmtPartDetailViewBean = (PpoMgmtPartDetailViewBean)pageContext.findAttribute("ppoMgmtPartDetailViewBean");
  } while (evalDoAfterBody==BodyTag.EVAL_BODY_AGAIN);
  if (_jspx_eval_list_loop_7!=Tag.EVAL_BODY_INCLUDE)
    out = pageContext.popBody();
}
	if ( _jspx_th_list_loop_7.doEndTag()==Tag.SKIP_PAGE )
	    return;
_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_list_loop_7);
      // Option 0 of partSeq is the Select One placeholder, so arrIndex is selectedIndex minus one;
      // choosing the third part gives selectedIndex 3 and arrIndex 2, and leaving the placeholder
      // selected gives -1, which shows the alert instead.
      out.write("\r\n        \r\n        \r\n        \r\n            \r\n        function setPartValues(){\r\n             var arrIndex = document.thisPart.partSeq.selectedIndex - 1;\r\n             if(arrIndex==-1)\r\n             {\r\n                //alert(\"selecte a part\");\r\n                alert (MessageUtil.getMessage(\"");
      // The message is encoded so that quotes in the translated text cannot end the JavaScript
      // string it is written into.
      out.print(JspUtil.encodeJavascript(msg.getString(servletPath, "SelectAPart")));
      out.write("\"));\r\n             }else\r\n             {\r\n                var detailId = document.thisPart.ppoDetailId.value;\r\n                var currencySn = document.thisPart.currencySn.value;                \r\n                var fsid = document.thisPart.ezFacilitySupplierId.value;                \r\n                var customerPart = '");
      // detailId and fsid go into the generated selectPart call unquoted, while the currency code
      // is quoted and passed through escapeJs; the option's visible text is read back and escaped
      // again before it becomes the link text.
      out.write("<a href=\"javascript:selectPart('+detailId+', '+fsid+', \\''+escapeJs(currencySn)+'\\');\" title=\"Click to replace Part\">'+escapeHtml(document.thisPart.partSeq[document.thisPart.partSeq.selectedIndex].text)+'");
      out.write("</a>';\r\n                window.opener.document.getElementById('buyerPart'+detailId).innerHTML = customerPart;\r\n             \r\n                if(supplierPartArray[arrIndex] != 'null'){ \r\n                var supplierPart = supplierPartArray[arrIndex];\r\n                window.opener.document.getElementById('supplierPart').innerHTML = escapeHtml(supplierPart);\r\n                }else{\r\n                window.opener.document.getElementById('supplierPart').innerHTML = \"\";              \r\n                }\r\n                   \r\n                if(uomArray[arrIndex] != 'null'){\r\n                var uom = uomArray[arrIndex];\r\n                window.opener.document.getElementById('uom').innerHTML = escapeHtml(uom);              \r\n                }else{\r\n                window.opener.document.getElementById('uom').innerHTML = \"\";              \r\n                }\r\n             \r\n                if(descriptionArray[arrIndex] != 'null'){\r\n                var description = descriptionArray[arrIndex];\r\n                window.opener.document.getElementById('description').innerHTML = escapeHtml(description);              \r\n");
      // Extended price is the unit price times the opener's quantity followed by two spaces and
      // the currency, for example "2.50" and "4" give 10 then the currency code. The selected
      // option's value, which is the buyer part master id, is copied into the opener's hidden
      // ptBuyerPartmstrId field for this line.
      out.write("                }else{\r\n                window.opener.document.getElementById('description').innerHTML = \"\";              \r\n                }\r\n                   \r\n              \r\n                if(unitPriceArray[arrIndex] != 'null'){\r\n                var unitPric = unitPriceArray[arrIndex];\r\n                var quantit = window.opener.ppoLineItemDetail.qty.value;             \r\n                window.opener.ppoLineItemDetail.unitPrice.value = unitPriceArray[arrIndex];  \r\n                window.opener.document.getElementById('extPrice').innerHTML = parseFloat(unitPric) * parseFloat(quantit)+'  '+escapeHtml(currencySn);              \r\n                }else{\r\n                window.opener.ppoLineItemDetail.unitPrice.value = \"\";   \r\n                window.opener.document.getElementById('extPrice').innerHTML = \"\";                                      \r\n               }\r\n\r\n               \r\n                window.opener.document.getElementById('ptBuyerPartmstrId'+detailId).value = document.thisPart.partSeq.value; \r\n                window.close();\r\n");
      out.write("            }\r\n        }\r\n            \r\n    ");
      out.write("</script>   \r\n");
      out.write("</head>\r\n");
      out.write("<body>\r\n    ");
      // The form is never submitted; its fields only carry values for setPartValues to read.
      out.write("<form action=\"\" name=\"thisPart\" id=\"thisPart\">\r\n        ");
      out.write("<input type=\"hidden\" name=\"ppoDetailId\" value=\"");
      out.print(ppoDetailId);
      out.write("\">\r\n        ");
      out.write("<input type=\"hidden\" name=\"currencySn\" value=\"");
      // The currency code sits inside a double-quoted attribute, so it is HTML-encoded here, and
      // setPartValues escapes it again when it writes it into the opener.
      out.print(htmlEncode(currencySn));
      out.write("\">        \r\n        ");
      out.write("<input type=\"hidden\" name=\"ezFacilitySupplierId\" value=\"");
      out.print(ezFacilitySupplierId);
      out.write("\">        \r\n        ");
      out.write("<h3 class=\"tableheader\">");
      out.print(msg.getString(servletPath, "PartSelection"));
      out.write("</h3>\r\n\r\n        ");
      out.write("<table>\r\n            ");
      out.write("<tr>");
      out.write("<th width=\"15%\" nowrap>");
      out.print(msg.getString(servletPath, "CustomerPart"));
      out.write("</th>\r\n                ");
      out.write("<td width=\"35%\">\r\n                    ");
      out.write("<select name=\"partSeq\" onchange=\"\">\r\n                        ");
      // The placeholder option has value -1 and is preselected, which is why the arrays are
      // indexed from selectedIndex minus one.
      out.write("<option value=\"-1\" selected>&lt;&lt;");
      out.print(msg.getString(servletPath, "SelectOne"));
      out.write("&gt;&gt;");
      out.write("</option>\r\n                        ");
// This fifth pass over the collection writes the options in the same order as the arrays above, so
// option k+1 belongs to array slot k.
LoopTag _jspx_th_list_loop_3 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
_jspx_th_list_loop_3.setPageContext(pageContext);
_jspx_th_list_loop_3.setParent(null);
_jspx_th_list_loop_3.setCollectionName("ppoPartListDetail");
_jspx_th_list_loop_3.setItemName("ppoMgmtPartDetailViewBean");
_jspx_th_list_loop_3.setClassName("com.zalvoto.supplyWeb.dao.ppo.PpoMgmtPartDetailViewBean");
int _jspx_eval_list_loop_3 = _jspx_th_list_loop_3.doStartTag();
if (_jspx_eval_list_loop_3!=Tag.SKIP_BODY) {
  if (_jspx_eval_list_loop_3!=Tag.EVAL_BODY_INCLUDE) {
    out = pageContext.pushBody();
    _jspx_th_list_loop_3.setBodyContent((BodyContent) out);
    _jspx_th_list_loop_3.doInitBody();
  }
  PpoMgmtPartDetailViewBean ppoMgmtPartDetailViewBean = (PpoMgmtPartDetailViewBean)pageContext.findAttribute("ppoMgmtPartDetailViewBean");
  int evalDoAfterBody;
  do {
      out.write("\r\n                        ");
      out.write("<option value=\"");
      // The option value is the buyer part master id, which setPartValues copies into the opener,
      // and the visible text is the encoded buyer part number.
      out.print(ppoMgmtPartDetailViewBean.getPtBuyerPartMstrId());
      out.write("\">");
      out.print(htmlEncode(ppoMgmtPartDetailViewBean.getBuyerPartNoTx()));
      out.write("</option>\r\n                        ");
      evalDoAfterBody = _jspx_th_list_loop_3.doAfterBody();
      ppoMgmtPartDetailViewBean = (PpoMgmtPartDetailViewBean)pageContext.findAttribute("ppoMgmtPartDetailViewBean");
  } while (evalDoAfterBody==BodyTag.EVAL_BODY_AGAIN);
  if (_jspx_eval_list_loop_3!=Tag.EVAL_BODY_INCLUDE)
    out = pageContext.popBody();
}
	if ( _jspx_th_list_loop_3.doEndTag()==Tag.SKIP_PAGE )
	    return;
_jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_list_loop_3);
      out.write("\r\n                    ");
      out.write("</select>\r\n                ");
      out.write("</td>\r\n            ");
      out.write("</tr>\r\n        ");
      out.write("</table>\r\n        ");
      out.write("<table>\r\n            ");
      out.write("<tr>\r\n                ");
      out.write("<td align=\"center\" class=\"header\">\r\n                    ");
      // Button labels are written inside single-quoted attributes without any encoding call.
      out.write("<input type=\"button\" class=\"button\" value='");
      out.print(msg.getString(servletPath, "Select"));
      out.write("' onclick=\"javascript:setPartValues();\" />\r\n                    ");
      out.write("<input type=\"button\" class=\"button\" value='");
      out.print(msg.getString(servletPath, "Cancel"));
      out.write("' onclick=\"window.close()\" />\r\n                ");
      out.write("</td>\r\n            ");
      out.write("</tr>\r\n        ");
      out.write("</table>\r\n    ");
      out.write("</form>\r\n");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch( java.lang.Throwable t) {
      // Any buffered output is discarded before the error is handled, so the error page does not
      // follow half a popup.
      if( _jspx_out != null && _jspx_out.getBufferSize() != 0 )
        _jspx_out.clearBuffer();
      // handlePageException forwards to the error page given when the page context was created.
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    }
    finally {
      // The page context is always handed back to the factory, whether the page finished, stopped
      // early for SKIP_PAGE or failed.
      if( _jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
