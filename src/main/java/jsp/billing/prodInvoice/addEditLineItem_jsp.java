/*
 * Renders the page for adding or editing one invoice line item, as a servlet on the Jasper runtime
 * base class. _jspService reads the line item, its tax, discount and surcharge collections, the
 * part and unit lists and the invoice header values from request attributes, then writes one HTML
 * page with an embedded script. That script keeps running totals in hidden fields (HextendedPrice,
 * HtotalTax, HtotalSurcharge, HtotalDiscount, HlineItemAm). It seeds them on load from amounts
 * printed into its functions and redraws the monetary summary when quantity, price, unit or a row
 * changes. Rows are added and edited in popup windows, and deletions are kept as hidden inputs
 * that go out with the form. A viewEditFlag that is null or equals edit in any case gives inputs
 * and buttons; any other value gives read-only text.
 */
package jsp.billing.prodInvoice;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemBuyerSupplierPartsViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemTaxCodeViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean;
import com.zalvoto.supplyWeb.taglib.list.FlexFieldTag;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.SwNumberFormatter;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.branerix.supplyWeb.prodInvoice.swEnum.ProdInvoiceDiscountAmountTypeEnum;
import com.branerix.supplyWeb.prodInvoice.to.ProdInvoiceLineItemTO;

import java.beans.Beans;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.BodyContent;

import org.apache.jasper.runtime.HttpJspBase;
import org.apache.jasper.runtime.TagHandlerPool;

/**
 * One instance answers every request, so all per-request values live in locals of _jspService; the
 * only instance state is the two tag handler pools, which are shared by concurrent requests and
 * handed out one handler per use.
 */
public class addEditLineItem_jsp extends HttpJspBase {
    
    /**
     * Static list shared by all instances of the page; getIncludes hands back this same object
     * rather than a copy.
     */
    private static Vector _jspx_includes;

    /**
     * Pool for the LoopTag handlers that every list on the page borrows: the three total
     * functions, the message list, the part lists, the unit lists and the tax, discount and
     * surcharge tables. Each use takes a handler with get, sets it up, and gives it back with
     * reuse only after doEndTag. _jspInit replaces the pool built by this initializer with one
     * made from the servlet configuration.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();

    /**
     * Pool for the FlexFieldTag handlers used for the flex field rows; exactly one of the eight
     * FlexFieldTag uses runs per request, chosen by invoice type, edit mode and whether a line
     * item exists.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody = new TagHandlerPool();

    public String getServletInfo() {
        return "Edit Line Item";
    }

    /**
     * Returns the static field itself, so every caller sees the same list object, and whatever
     * that field holds, null included, is what the caller gets.
     */
    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Encodes a value for output as HTML text or attribute content.
     */
    private static String escapeHtml(Object value) {
        // A null value gives back null, not an empty string; JspWriter.print writes a null String
        // as the four letters null, so callers that must show nothing on null, such as the comment
        // and notes outputs, test for null before calling.
        if (value == null) {
            return null;
        }
        // String.valueOf lets any object be escaped through its toString, so Long ids and plain
        // strings go through the same path.
        String text = String.valueOf(value);
        // The extra 16 chars of capacity leave room for a few entities before the buffer has to
        // grow; a longer result still works, it only costs a resize.
        StringBuffer sb = new StringBuffer(text.length() + 16);
        // A single left-to-right pass appends each character or its replacement once, so an
        // ampersand that an entity introduces is never escaped again; input that already holds
        // &lt; comes out as &amp;lt;.
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            // Five characters are replaced and all others pass through: for the input a<b & 'c'
            // the result is a&lt;b &amp; &#39;c&#39;. Escaping both quote kinds lets the result
            // sit inside double- or single-quoted attributes as well as in element text.
            switch (c) {
                case '&': sb.append("&amp;"); break;
                case '<': sb.append("&lt;"); break;
                case '>': sb.append("&gt;"); break;
                case '"': sb.append("&quot;"); break;
                case '\'': sb.append("&#39;"); break;
                default: sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Releases the tag handler pools when the servlet is destroyed.
     */
    // the pools get their handler arrays from the container's configuration (an empty pool fails)
    public void _jspInit() {
        // Swaps both pools for ones obtained from the servlet configuration; the base class calls
        // this during servlet initialization, so requests borrow from these pools rather than the
        // ones made by the field initializers.
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
        _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {

        // Releases both pools set up in _jspInit, which frees every handler still pooled; handlers
        // never given back with reuse are not in the pool and are not reached here.
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
        _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody
                .release();

    }

    /**
     * Renders the add/edit line item page.
     */
    public void _jspService(HttpServletRequest request,
            HttpServletResponse response) throws IOException,
            ServletException {

        // The page objects start as null so the catch and finally blocks can tell how far setup
        // got: handlePageException needs a page context, and releasePageContext runs only when the
        // factory was obtained.
        JspFactory factory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        JspWriter out = null;
        Object page = this;
        // Keeps the page's own writer, because out is swapped for a BodyContent writer while a
        // loop tag buffers its body; the catch block puts this writer back before clearing it.
        JspWriter jspw_out = null;

        try {
            factory = JspFactory.getDefaultFactory();
            // The content type and its UTF-8 charset are set before the page context creates the
            // writer, because a charset set after the writer exists no longer changes the encoding
            // of the output.
            response.setContentType("text/html; charset=UTF-8");
            // The arguments name ../error.jsp as the error page, ask for a session, and set an
            // 8192-char buffer with auto-flush; once more than one buffer of output has been
            // flushed, an error can no longer replace what the client already received.
            pageContext = factory.getPageContext(this, request, response,
                    "../error.jsp", true, 8192, true);

            application = pageContext.getServletContext();
            pageContext.getServletConfig();
            // A session is always present here because the page context was created with a session
            // required; the synchronized block below locks on it without a null check.
            session     = pageContext.getSession();
            out         = pageContext.getOut();
            jspw_out    = out;

            out.write("\r\n");
            out.write("\r\n");

    // Set global page variables

    NumberLocale numberLocale     = JspUtil.getNumberLocale(request);
    // The servlet path is the first argument of every bundle lookup below, so labels and confirm
    // texts are looked up per page path and per request locale.
    String       servletPath      = request.getServletPath();
    // The bundle follows the request's locale; numbers shown to the user go through numberLocale,
    // while values in hidden fields and script literals are printed with out.print.
    UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

    out.write("\r\n");

                    // A null prodInvoiceLineItemTO marks a new line item: input fields start
                    // empty, the unit price falls back to the matched part's price, the notes
                    // button reads Add, and the flex field tag is given prodInvoiceLineItemFfTO
                    // instead.
                    ProdInvoiceLineItemTO prodInvoiceLineItemTO            = (ProdInvoiceLineItemTO) request.getAttribute("prodInvoiceLineItemTO");
                    ProdInvoiceLineItemTO prodInvoiceLineItemFfTO          = (ProdInvoiceLineItemTO) request.getAttribute("prodInvoiceLineItemFfTO");
                    // Picks the option to preselect in the customer part list; when it matches a
                    // part, that part's supplier part text and unit price are copied into the two
                    // locals below. A null id preselects nothing.
                    Long buyerPartId                                       = (Long) request.getAttribute("buyerPartId");
                    // Stay empty and null unless a part loop finds the selected buyer part; both
                    // are read later, supplierPartText in the supplier part cell and unitPrice in
                    // the unit price field of a new item.
                    String supplierPartText = "";
                    Double unitPrice = null;
                    // Each collection is also named by string in a loop tag further down, and
                    // these are the same request attribute names; a null collection makes the page
                    // skip that loop and its script additions entirely.
                    Collection bilProdInvoiceLineItemTaxCodeViewBeanColl   = (Collection) request.getAttribute("bilProdInvoiceLineItemTaxCodeViewBeanColl");
                    Collection bilProdInvoiceLiAdjBeanDiscColl             = (Collection) request.getAttribute("bilProdInvoiceLiAdjBeanDiscColl");
                    Collection bilProdInvoiceLiAdjBeanSurchargeColl        = (Collection) request.getAttribute("bilProdInvoiceLiAdjBeanSurchargeColl");
                    Collection bilProdInvoiceLineItemBuyerSupplierPartsViewColl         = (Collection) request.getAttribute("bilProdInvoiceLineItemBuyerSupplierPartsViewColl");
                    Collection bilProdInvoiceLineItemBuyerSupplierAllPartsViewColl      = (Collection) request.getAttribute("bilProdInvoiceLineItemBuyerSupplierAllPartsViewColl");
                    int rowIndex = 1;
                    // A null id marks an item that has no stored row yet; besides being echoed in
                    // a hidden field, it makes the script at the end of the page seed
                    // globalPartFlag.
                    Long bilProdInvoiceLiId                 = (Long)request.getAttribute("bilProdInvoiceLiId");
                    Collection ezOrderMeasureTypeColl       = (Collection) request.getAttribute("ezOrderMeasureTypeColl");
                    // The three location ids go both into the script variables fac, sTo and sFrom
                    // and into hidden fields; a null id is printed as the literal null in both
                    // places.
                    Long ezFacilityId                       = (Long)request.getAttribute("ezFacilityId");
                    Long ezShipToId                         = (Long)request.getAttribute("ezShipToId");
                    Long ezShipFromId                      = (Long)request.getAttribute("ezShipFromId");
                    //invoice header
                    String shipperIdTx                     = (String)request.getAttribute("shipperIdTx");
                    String invoiceIdTx                     = (String)request.getAttribute("invoiceIdTx");
                    String invoiceDtStr                    = (String)request.getAttribute("invoiceDtStr");
                    Long invoiceId                         = (Long)request.getAttribute("invoiceId");
                    // Unboxed with longValue both for the page subtitle and for choosing between
                    // the part-based and the description-based table, with no null test, so the
                    // request must carry it.
                    Long invoiceTypeCd                     = (Long)request.getAttribute("invoiceTypeCd");
                    // modeFlag and userTypeFlag are only echoed into hidden fields so they return
                    // with the next post; viewEditFlag is what switches the page between inputs
                    // and read-only text.
                    String modeFlag                        = (String)request.getAttribute("modeFlag");
                    String userTypeFlag                    = (String)request.getAttribute("userTypeFlag");
                    String viewEditFlag                    = (String)request.getAttribute("viewEditFlag");
                    // When present, the currency text is appended to every displayed amount and
                    // put in a hidden field that the popups read; when null, amounts show without
                    // a suffix.
                    String currencySn                      = (String)request.getAttribute("currencySn");
                    Collection messageList = (Collection) request.getAttribute("messageList");
                    // equals is called on this value whenever the invoice type is 2, so it must be
                    // present for that type; only the exact text true selects the
                    // always-a-dropdown variant of the customer part cell.
                    String ffFlagDisplay      = (String)request.getAttribute("ffFlagDisplay");


            out.write("\r\n\r\n");
            out.write("<html>\r\n    ");
            User user = null;
            // The check for an existing User and the storing of a new one happen under one lock on
            // the session, so two concurrent requests of the same session cannot each create and
            // store a different bean.
            synchronized (session) {
                // User bean kept in session scope
                user = (User) pageContext.getAttribute("user", PageContext.SESSION_SCOPE);
                // A missing User bean is created by Beans.instantiate with this class's loader and
                // stored in session scope, so later requests of the session reuse it; a creation
                // failure is thrown on to the outer catch, which forwards to the error page.
                if (user == null){
                    try {
                        user = (User) Beans.instantiate(getClass().getClassLoader(), "User");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class User", exc);
                    }
                    pageContext.setAttribute("user", user, PageContext.SESSION_SCOPE);
                }
            }


            out.write("\r\n    ");
                    out.write("<head>\r\n        ");
                    out.write("<META http-equiv=\"Content-Type\" content=\"text/html; charset=ISO-8859-1\"> \r\n        ");
                    out.write("<title>Invoice");
                    out.write("</title>\r\n        ");
                    out.write("<link href=\"../../css/");
                    // The stylesheet file name is chosen per session by JspUtil.getCss.
                    out.print(JspUtil.getCss(session));
                    out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n        ");
                    out.write("<script type=\"text/javascript\" src=\"../../js/textEditorFunctions.jsp\" >");
                    out.write("</script>\r\n        ");
                    out.write("<script type=\"text/javascript\" src=\"../../js/goto.jsp\"/>");
                    out.write("</script>\r\n        ");
                    // tabtotal is 4, matching the four tabs tab1 to tab4 and the four table1 to
                    // table4 divs written further down.
                    out.write("<script type=\"text/javascript\">     var tabtotal = 4;   ");
                    out.write("</script>\r\n\r\n        ");

            // Each library script path gets the same prefix from getJavaScriptVersionPrefix, so
            // all six files come from one prefixed folder chosen per request.
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
            out.write("</script> \r\n        ");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\" type=\"text/javascript\">");
            out.write("</script>\r\n        ");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\" type=\"text/javascript\">");
            out.write("</script>\r\n        ");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ListBoxUtils.js\" type=\"text/javascript\">");
            out.write("</script>\r\n        ");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/validateDates.js\" type=\"text/javascript\">");
            out.write("</script>\r\n        ");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/global.js\" type=\"text/javascript\">");
            out.write("</script>  \r\n        ");
            out.write("<script type=\"text/javascript\">\r\n        /**\r\n        Notes: all decimal numbers in hidden values are standard formatted, but in presentation\r\n        such as in text, input, label field, using user locale formatted.\r\n        */    \r\n        var sFrom=");
            // sFrom, fac and sTo are page-wide script variables; the tax popup functions append
            // them to every showTaxPopup address.
            out.print(ezShipFromId);
            out.write(";\r\n        var fac=");
            out.print(ezFacilityId);
            out.write(";\r\n        var sTo=");
            out.print(ezShipToId);
            out.write(";\r\n        function calculateTotalTax(totalTax) {\r\n                ");
            // calculateTotalTax is written with one addition statement per tax row. For tax
            // amounts 1.5 and 2 its body adds them one after the other, so called on load with the
            // hidden value 0 it stores 3.5 in HtotalTax. With a null collection the function body
            // is empty and HtotalTax keeps its initial 0.
            if (  bilProdInvoiceLineItemTaxCodeViewBeanColl != null){  
                out.write("\r\n                    ");
                // The tag life cycle used by every loop on the page: borrow a handler from the
                // pool, give it the page context, no parent, and the collection, item and class
                // names, then call doStartTag. Unless it answers SKIP_BODY, the body is written at
                // least once.
                LoopTag _jspx_th_supplyWeb_loop_0 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_0.setParent(null);
                _jspx_th_supplyWeb_loop_0.setCollectionName("bilProdInvoiceLineItemTaxCodeViewBeanColl");
                _jspx_th_supplyWeb_loop_0.setItemName("bilProdInvoiceLineItemTaxCodeViewBean");
                _jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemTaxCodeViewBean");
                int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
                if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    BilProdInvoiceLineItemTaxCodeViewBean bilProdInvoiceLineItemTaxCodeViewBean = null;
                    // When the tag does not ask for EVAL_BODY_INCLUDE, out is swapped for a
                    // BodyContent writer from pushBody, so the body text collects in the tag's
                    // buffer until popBody restores the outer writer.
                    if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_0.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_0.doInitBody();
                    }
                    // The current element is read back from the page context by its item name
                    // before the first pass and again after every doAfterBody, so the tag must
                    // expose each element under bilProdInvoiceLineItemTaxCodeViewBean.
                    bilProdInvoiceLineItemTaxCodeViewBean = (BilProdInvoiceLineItemTaxCodeViewBean) pageContext
                            .findAttribute("bilProdInvoiceLineItemTaxCodeViewBean");
                    do {
                        out.write("           \r\n                    totalTax = parseFloat(totalTax) + ");
                        // The tax amount is printed with out.print, not through numberLocale, so
                        // the script receives a plain number it can add.
                        out.print(bilProdInvoiceLineItemTaxCodeViewBean.getTaxAm());
                        out.write("\r\n                    ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
                        bilProdInvoiceLineItemTaxCodeViewBean = (BilProdInvoiceLineItemTaxCodeViewBean) pageContext
                                .findAttribute("bilProdInvoiceLineItemTaxCodeViewBean");
                        // Only EVAL_BODY_AGAIN writes the body again; any other answer ends the
                        // loop after the current element.
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    // Restores the outer writer if pushBody replaced it above; without this,
                    // everything after the loop would go into the tag's body buffer.
                    if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                // On SKIP_PAGE the method returns at once: the handler is not given back to the
                // pool, and the finally block still releases the page context.
                if (_jspx_th_supplyWeb_loop_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                // The handler goes back to the pool only after doEndTag, so one handler is never
                // shared by two tags that are running at the same time.
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
                // Emitted after the last addition, so HtotalTax gets the full sum in one
                // assignment at the end of the function.
                out.write("\r\n                    document.lineItem.HtotalTax.value = totalTax;\r\n                ");
            }
            out.write("\r\n        }\r\n            \r\n        function calculateTotalDiscount(totalDiscount) {\r\n                ");
            // calculateTotalDiscount follows the same pattern with each discount's adjustment
            // amount: starting from 0 with amounts 0.5 and 1.25, HtotalDiscount ends at 1.75. A
            // null discount collection leaves it at 0.
            if (  bilProdInvoiceLiAdjBeanDiscColl != null){   
                out.write("\r\n                    ");
                LoopTag _jspx_th_supplyWeb_loop_1 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_1.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_1.setParent(null);
                _jspx_th_supplyWeb_loop_1.setCollectionName("bilProdInvoiceLiAdjBeanDiscColl");
                _jspx_th_supplyWeb_loop_1.setItemName("bilProdInvoiceLiAdjBean");
                _jspx_th_supplyWeb_loop_1.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean");
                int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1.doStartTag();
                if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean = null;
                    if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_1.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_1.doInitBody();
                    }
                    bilProdInvoiceLiAdjBean = (BilProdInvoiceLiAdjBean) pageContext
                            .findAttribute("bilProdInvoiceLiAdjBean");
                    do {
                        out.write("         \r\n                    totalDiscount = parseFloat(totalDiscount) + ");
                        // The adjustment amount printed here is the stored discount amount, for
                        // both percentage and net-amount discounts; updateDiscount recomputes the
                        // percentage ones later when the extended price changes.
                        out.print(bilProdInvoiceLiAdjBean.getAdjAm());
                        out.write("\r\n                    ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_1.doAfterBody();
                        bilProdInvoiceLiAdjBean = (BilProdInvoiceLiAdjBean) pageContext
                                .findAttribute("bilProdInvoiceLiAdjBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_1);
                out.write("\r\n                     document.lineItem.HtotalDiscount.value = totalDiscount;\r\n                 ");
            }
            out.write("\r\n        }\r\n        function calculateTotalSurcharge(totalSurcharge) {\r\n                ");
            // calculateTotalSurcharge sums each surcharge's adjustment amount into HtotalSurcharge
            // the same way; the surcharge and discount loops share one item name, and each sets up
            // its own handler and variable in its own block.
            if (  bilProdInvoiceLiAdjBeanSurchargeColl != null){   
                out.write("\r\n                    ");
                LoopTag _jspx_th_supplyWeb_loop_2 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_2.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_2.setParent(null);
                _jspx_th_supplyWeb_loop_2.setCollectionName("bilProdInvoiceLiAdjBeanSurchargeColl");
                _jspx_th_supplyWeb_loop_2.setItemName("bilProdInvoiceLiAdjBean");
                _jspx_th_supplyWeb_loop_2.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean");
                int _jspx_eval_supplyWeb_loop_2 = _jspx_th_supplyWeb_loop_2.doStartTag();
                if (_jspx_eval_supplyWeb_loop_2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean = null;
                    if (_jspx_eval_supplyWeb_loop_2 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_2.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_2.doInitBody();
                    }
                    bilProdInvoiceLiAdjBean = (BilProdInvoiceLiAdjBean) pageContext
                            .findAttribute("bilProdInvoiceLiAdjBean");
                    do {
                        out.write("            \r\n                     totalSurcharge = parseFloat(totalSurcharge) + ");
                        out.print(bilProdInvoiceLiAdjBean.getAdjAm());
                        out.write("\r\n                    ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_2.doAfterBody();
                        bilProdInvoiceLiAdjBean = (BilProdInvoiceLiAdjBean) pageContext
                                .findAttribute("bilProdInvoiceLiAdjBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_2);
                out.write("\r\n                    document.lineItem.HtotalSurcharge.value = totalSurcharge;\r\n                ");
            }
            out.write("\r\n        }\r\n        function getExtendedPrice(extendedPrice) {\r\n                ");
            // For an existing line item, getExtendedPrice adds the stored extended price to the
            // hidden start value 0; for a new item nothing is added and HextendedPrice stays 0
            // until quantity and price are entered.
            if (  prodInvoiceLineItemTO != null){     
                out.write("\r\n                    extendedPrice = parseFloat(extendedPrice) + ");
                out.print(prodInvoiceLineItemTO.getExtendedPriceAm());
                out.write(";\r\n                    document.lineItem.HextendedPrice.value = extendedPrice;\r\n                ");
            }
            // The notes check sits in getExtendedPrice, which the body onload calls, so the notes
            // Delete button starts disabled whenever the hidden notes field is empty; the null
            // test keeps the read-only page, which has no such button, from failing.
            out.write("\r\n                if(document.getElementById('lineItemNotes').value == ''){\r\n                          if(document.getElementById('addNotesDelete') != null)\r\n                         document.getElementById('addNotesDelete').disabled = true;\r\n                        }\r\n        }\r\n        function getLineItemAm(lineItemAm) {\r\n                ");
            // getLineItemAm adds the stored line item total to the value passed in and writes it
            // to HlineItemAm; a new item leaves the function body without that addition.
            if (  prodInvoiceLineItemTO != null){     
                out.write("\r\n                    lineItemAm = parseFloat(lineItemAm) + ");
                out.print(prodInvoiceLineItemTO.getLineItemTotal());
                out.write(";\r\n                    document.lineItem.HlineItemAm.value = lineItemAm;\r\n                ");
            }
            // The three tax functions differ only in the taxId and rowNumber they send: 0 and 0
            // from addTax, the row's number and stored id from editTax, -1 and a row number from
            // editTaxNew. Each reuses the window named taxwin, so a second call loads into the
            // same popup. The left offset centres the 600-pixel window: on a 1280-pixel wide
            // screen it is 1280/2-300 = 340.
            out.write("\r\n        }\r\n        function addTax(){\r\n                mywin=window.open(\"../../billing/prodInvoice/showTaxPopup?taxId=0&rowNumber=0&ezShipFromId=\"+sFrom+\"&ezFacilityId=\"+fac+\"&ezShipToId=\"+sTo+\"&currencySn=\"+document.lineItem.currencySn.value,\"taxwin\",\"menu=no,status=no,resizable=yes,left=\"+(screen.width/2-300)+\",top=\"+(screen.height/2-60)+\",height=120,width=600\");\r\n                mywin.focus();\r\n        }\r\n    \r\n        function editTax(rowNumber, taxId){\r\n                mywin=window.open(\"../../billing/prodInvoice/showTaxPopup?rowNumber=\"+ rowNumber +\"&taxId=\"+taxId+\"&ezShipFromId=\"+sFrom+\"&ezFacilityId=\"+fac+\"&ezShipToId=\"+sTo+\"&currencySn=\"+document.lineItem.currencySn.value,\"taxwin\",\"menu=no,status=no,resizable=yes,left=\"+(screen.width/2-300)+\",top=\"+(screen.height/2-60)+\",height=120,width=600\");\r\n                mywin.focus();\r\n        }\r\n    \r\n        function editTaxNew(rowNumber){\r\n                mywin=window.open(\"../../billing/prodInvoice/showTaxPopup?taxId=-1&rowNumber=\"+rowNumber+\"&ezShipFromId=\"+sFrom+\"&ezFacilityId=\"+fac+\"&ezShipToId=\"+sTo+\"&currencySn=\"+document.lineItem.currencySn.value,\"taxwin\",\"menu=no,status=no,resizable=yes,left=\"+(screen.width/2-300)+\",top=\"+(screen.height/2-60)+\",height=120,width=600\");\r\n");
            // The discount popups receive the extended price computed from the current quantity
            // and price fields, not from HextendedPrice, together with the current tax total;
            // parseFormatedFloat reads the user-formatted inputs. Quantity 4 and price 2.50 send
            // 10; an empty field gives NaN, which is replaced by 0.0 so the address never carries
            // NaN.
            out.write("                mywin.focus();\r\n        }\r\n    \r\n        function addDiscount(thisElement,rowNumber){\r\n                var extendedPriceAm = parseFormatedFloat(document.lineItem.lineitemqty.value) * parseFormatedFloat(document.lineItem.unitprice.value);\r\n                var totalTax = document.lineItem.HtotalTax.value;\r\n                if( isNaN(extendedPriceAm) ) {\r\n                    extendedPriceAm = 0.0;\r\n                }\r\n                if( isNaN(totalTax) ) {\r\n                    totalTax = 0.0;\r\n                }\r\n                mywin=window.open(\"../../billing/prodInvoice/showDiscountPopup?discountId=0&rowNumber=0&extendedPriceAm=\"+extendedPriceAm+\"&totalTax=\"+totalTax+\"&currencySn=\"+document.lineItem.currencySn.value,\"discountwin\",\"menu=no,status=no,resizable=yes,left=\"+(screen.width/2-300)+\",top=\"+(screen.height/2-60)+\",height=120,width=600\");\r\n                mywin.focus();\r\n        }   \r\n            \r\n        function editDiscount(rowNumber, discountId){\r\n                var extendedPriceAm = parseFormatedFloat(document.lineItem.lineitemqty.value) * parseFormatedFloat(document.lineItem.unitprice.value);\r\n");
            out.write("                var totalTax = document.lineItem.HtotalTax.value;\r\n                if( isNaN(extendedPriceAm) ) {\r\n                    extendedPriceAm = 0.0;\r\n                }\r\n                if( isNaN(totalTax) ) {\r\n                    totalTax = 0.0;\r\n                }\r\n                mywin=window.open(\"../../billing/prodInvoice/showDiscountPopup?rowNumber=\"+rowNumber+\"&discountId=\"+discountId+\"&extendedPriceAm=\"+extendedPriceAm+\"&totalTax=\"+totalTax+\"&currencySn=\"+document.lineItem.currencySn.value,\"discountwin\",\"menu=no,status=no,resizable=yes,left=\"+(screen.width/2-300)+\",top=\"+(screen.height/2-60)+\",height=120,width=600\");\r\n                mywin.focus();\r\n        }   \r\n\r\n        function editDiscountNew(rowNumber){\r\n                var extendedPriceAm = parseFormatedFloat(document.lineItem.lineitemqty.value) * parseFormatedFloat(document.lineItem.unitprice.value);\r\n                var totalTax = document.lineItem.HtotalTax.value;\r\n                if( isNaN(extendedPriceAm) ) {\r\n                    extendedPriceAm = 0.0;\r\n");
            // editDiscountNew sends discountId -1 with the row number, in the same way editTaxNew
            // does for tax; the surcharge functions below send only the surcharge id, the row
            // number and the currency, because no amount enters a surcharge.
            out.write("                }\r\n                if( isNaN(totalTax) ) {\r\n                    totalTax = 0.0;\r\n                }\r\n                mywin=window.open(\"../../billing/prodInvoice/showDiscountPopup?discountId=-1&rowNumber=\"+rowNumber+\"&extendedPriceAm=\"+extendedPriceAm+\"&totalTax=\"+totalTax+\"&currencySn=\"+document.lineItem.currencySn.value,\"discountwin\",\"menu=no,status=no,resizable=yes,left=\"+(screen.width/2-300)+\",top=\"+(screen.height/2-60)+\",height=120,width=600\");\r\n                mywin.focus();\r\n        }   \r\n\r\n        function addSurcharge(thisElement,rowNumber){\r\n                mywin=window.open(\"../../billing/prodInvoice/showSurchargePopup?surchargeId=0&rowNumber=0\"+\"&currencySn=\"+document.lineItem.currencySn.value,\"surchargewin\",\"menu=no,status=no,resizable=yes,left=\"+(screen.width/2-300)+\",top=\"+(screen.height/2-60)+\",height=120,width=600\");\r\n                mywin.focus();\r\n        }\r\n    \r\n        function editSurcharge(rowNumber,surchargeId){\r\n                mywin=window.open(\"../../billing/prodInvoice/showSurchargePopup?rowNumber=\"+rowNumber+\"&surchargeId=\"+surchargeId+\"&currencySn=\"+document.lineItem.currencySn.value,\"surchargewin\",\"menu=no,status=no,resizable=yes,left=\"+(screen.width/2-300)+\",top=\"+(screen.height/2-60)+\",height=120,width=600\");\r\n");
            // addNote hands the current hidden notes text to the notes popup in its address.
            out.write("                mywin.focus();\r\n        }   \r\n\r\n        function editSurchargeNew(rowNumber){\r\n                mywin=window.open(\"../../billing/prodInvoice/showSurchargePopup?surchargeId=-1&rowNumber=\"+rowNumber+\"&currencySn=\"+document.lineItem.currencySn.value,\"surchargewin\",\"menu=no,status=no,resizable=yes,left=\"+(screen.width/2-300)+\",top=\"+(screen.height/2-60)+\",height=120,width=600\");\r\n                mywin.focus();\r\n        }   \r\n\r\n        function addNote(thisElement,rowNumber){\r\n                mywin=window.open(\"../../billing/prodInvoice/showNotesPopup?taxId=0&rowNumber=0&lineItemNotes=\"+document.lineItem.lineItemNotes.value,\"noteswin\",\"menu=no,status=no,resizable=yes,left=\"+(screen.width/2-300)+\",top=\"+(screen.height/2-60)+\",height=120,width=600\");\r\n                mywin.focus();\r\n        }   \r\n\r\n        function deleteNote(){\r\n                if(confirm('");
            // The confirm text comes from the bundle and passes through encodeJavascript because
            // it is placed inside a single-quoted script string.
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "DoYouwanttodeletelineitemnotes")));
            // After confirmation, deleteNote empties both the visible notes cell and the hidden
            // lineItemNotes field, sets the Add label on the notes button and disables Delete
            // until notes are entered again.
            out.write("')){\r\n                    document.getElementById('commentstd1').innerHTML = '';\r\n                    document.getElementById('lineItemNotes').value = '';\r\n                    document.getElementById('addNotesAddEdit').value = label='");
            out.print(bundle.getString(servletPath, "Add"));
            // deleteTaxItems works in two passes over the form's elements; this first pass only
            // checks that some taxIds box is ticked.
            out.write("';\r\n                    document.getElementById('addNotesDelete').disabled = true;\r\n                }\r\n        }   \r\n\r\n        function deleteTaxItems()\r\n        {            \r\n            var checked = false;\r\n            for (k = 0; k ");
            // The first ticked taxIds box triggers a single confirmation for the whole batch;
            // cancelling returns before any row is touched, and accepting breaks out so the
            // question is not repeated for the other boxes.
            out.write("<  document.forms[0].length; k++){\r\n                if ( document.forms[0].elements[k].type == \"checkbox\" \r\n                    && document.forms[0].elements[k].name == \"taxIds\" \r\n                    && document.forms[0].elements[k].checked)\r\n                {\r\n                    checked = true;\r\n                    var answer = confirm ('");
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "DoYouwanttodeletelineitemtax")));
            out.write("');\r\n                    if (!answer)\r\n                    {\r\n                        return;\r\n                    }\r\n                    else\r\n                    {\r\n                        break;\r\n                    }\r\n                }\r\n            }\r\n            if(checked == false){\r\n                alert('");
            // With no box ticked, the user gets this message and nothing changes.
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "PleaseSelectALineItemTaxToDelete")));
            // The second pass walks from the last form element down, because deleting a table row
            // also removes its checkbox from the form; walking downward only shifts elements that
            // have already been visited. rowNumber, stored on the checkbox, names the hidden
            // HtaxAm field that holds the row's amount.
            out.write("');\r\n                return;\r\n            } \r\n            for (j = document.forms[0].length-1; j >= 0  ; j--){\r\n                if ( document.forms[0].elements[j].type == \"checkbox\" \r\n                     && document.forms[0].elements[j].name == \"taxIds\" \r\n                     && document.forms[0].elements[j].checked)\r\n                {\r\n                    var delRow = document.forms[0].elements[j].parentNode.parentNode;\r\n                    var tbl = delRow.parentNode.parentNode;\r\n                    var rIndex = delRow.sectionRowIndex;\r\n                    var delRows = document.getElementById('deletedTaxRows').innerHTML;\r\n                    var taxIdNo = document.forms[0].elements[j].taxIdNo;\r\n                    //calculation to get the total Surcharge decreased of any of the Surcharge row is being deleted\r\n                    var rowNumber = document.forms[0].elements[j].rowNumber;        \r\n                    var amountField = \"HtaxAm\"+ rowNumber;\r\n                    var amount = document.getElementById(amountField).value;\r\n");
            // The row's amount leaves the running total before the summary is redrawn: with
            // HtotalTax at 3.5 and a deleted row of 1.5, the total becomes 2 and the line item
            // total falls by 1.5.
            out.write("                    document.lineItem.HtotalTax.value = parseFloat(document.lineItem.HtotalTax.value) - parseFloat(amount);\r\n                    showLineItemMonetarySummary();\r\n                    //Add it to deleted rows list if discountIdNo != 0\r\n                    //discountIdNo = 0 means this rows was added here dynamically, not yet in the database\r\n                    if(taxIdNo != 0){\r\n                        document.getElementById('deletedTaxRows').innerHTML = delRows + '");
            // A row with a stored id is listed as a hidden deletedTaxRow input inside the
            // deletedTaxRows div, named after its id, so the deletion goes out with the next form
            // post.
            out.write("<input type=\"hidden\" name=\"deletedTaxRow'+taxIdNo+'\" value=\"'+taxIdNo+'\">';\r\n                    }\r\n                    document.getElementById('taxTable').deleteRow(rIndex);\r\n                }\r\n            }//for\r\n         }            \r\n            \r\n\r\n         function deleteDiscountItems()\r\n            {\r\n            var checked = false;\r\n            for (k = 0; k ");
            // deleteDiscountItems follows the same two passes for discountIds boxes, taking each
            // row's amount from its HnetDiscountAmt field and listing stored ids in
            // deletedAdjRows.
            out.write("<  document.forms[0].length; k++){\r\n                if ( document.forms[0].elements[k].type == \"checkbox\" \r\n                    && document.forms[0].elements[k].name == \"discountIds\" \r\n                    && document.forms[0].elements[k].checked)\r\n                {\r\n                    checked = true;\r\n                    var answer = confirm ('");
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "DoYouwanttodeletelineitemdisc")));
            out.write("');\r\n                    if (!answer)\r\n                    {\r\n                        return;\r\n                    }\r\n                    else\r\n                    {\r\n                        break;\r\n                    }\r\n                }\r\n            }\r\n            if(checked == false){\r\n                alert('");
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "PleaseSelectALineItemDiscountToDelete")));
            out.write("');\r\n                return;\r\n            }  \r\n            for (j = document.forms[0].length-1; j >= 0  ; j--){\r\n                if ( document.forms[0].elements[j].type == \"checkbox\" \r\n                     && document.forms[0].elements[j].name == \"discountIds\" \r\n                     && document.forms[0].elements[j].checked)\r\n                {\r\n                    var delRow = document.forms[0].elements[j].parentNode.parentNode;\r\n                    var tbl = delRow.parentNode.parentNode;\r\n                    var rIndex = delRow.sectionRowIndex;\r\n                    var delRows = document.getElementById('deletedAdjRows').innerHTML;\r\n                    var discountIdNo = document.forms[0].elements[j].discountIdNo;\r\n                    //calculation to get the total Surcharge decreased of any of the Surcharge row is being deleted\r\n                    var rowNumber = document.forms[0].elements[j].rowNumber;        \r\n                    var amountField = \"HnetDiscountAmt\"+ rowNumber;\r\n                    var amount = document.getElementById(amountField).value;\r\n");
            // Subtracting the discount lowers HtotalDiscount, which raises the line item total in
            // the summary by the same amount.
            out.write("                    document.lineItem.HtotalDiscount.value = parseFloat(document.lineItem.HtotalDiscount.value) - \r\n                                                            parseFloat(amount);\r\n                    showLineItemMonetarySummary();\r\n                    //Add it to deleted rows list if discountIdNo != 0\r\n                    //discountIdNo = 0 means this rows was added here dynamically, not yet in the database\r\n                    if(discountIdNo != 0){\r\n                        document.getElementById('deletedAdjRows').innerHTML = delRows + '");
            out.write("<input type=\"hidden\" name=\"deletedAdjRow'+discountIdNo+'\" value=\"'+discountIdNo+'\">';\r\n                    }\r\n                    document.getElementById('adjTable').deleteRow(rIndex);\r\n                }\r\n            }//for\r\n         }\r\n\r\n         function deleteSurchargeItems(){            \r\n            var checked = false;\r\n            for (k = 0; k ");
            // deleteSurchargeItems repeats the pattern for surchargeIds boxes, with amounts in
            // HsurchargeAm fields and stored ids listed in deletedSurRows.
            out.write("<  document.forms[0].length; k++){\r\n                if ( document.forms[0].elements[k].type == \"checkbox\" \r\n                    && document.forms[0].elements[k].name == \"surchargeIds\" \r\n                    && document.forms[0].elements[k].checked)\r\n                {\r\n                    checked = true;\r\n                    var answer = confirm ('");
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "DoYouwanttodeletelineitemsurcharge")));
            out.write("');\r\n                    if (!answer)\r\n                    {\r\n                        return;\r\n                    }\r\n                    else\r\n                    {\r\n                        break;\r\n                    }\r\n                }\r\n            }\r\n            if(checked == false){\r\n                alert('");
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "PleaseSelectALineItemSurchargeToDelete")));
            out.write("');\r\n                return;\r\n            }\r\n            for (j = document.forms[0].length-1; j >= 0  ; j--){\r\n                if ( document.forms[0].elements[j].type == \"checkbox\" \r\n                     && document.forms[0].elements[j].name == \"surchargeIds\" \r\n                     && document.forms[0].elements[j].checked)\r\n                {\r\n                    var delRow = document.forms[0].elements[j].parentNode.parentNode;\r\n                    var tbl = delRow.parentNode.parentNode;\r\n                    var rIndex = delRow.sectionRowIndex;\r\n                    var delRows = document.getElementById('deletedSurRows').innerHTML;\r\n                    var surchargeIdNo = document.forms[0].elements[j].surchargeIdNo;\r\n                    //calculation to get the total Surcharge decreased of any of the Surcharge row is being deleted\r\n                    var rowNumber = document.forms[0].elements[j].rowNumber;        \r\n                    var amountField = \"HsurchargeAm\"+ rowNumber;\r\n                    var amount = document.getElementById(amountField).value;\r\n");
            out.write("                    document.lineItem.HtotalSurcharge.value = parseFloat(document.lineItem.HtotalSurcharge.value) - \r\n                                                            parseFloat(amount);\r\n                    showLineItemMonetarySummary();\r\n                    //Add it to deleted rows list if surchargeIdNo != 0\r\n                    //surchargeIdNo = 0 means this rows was added here dynamically, not yet in the database\r\n                    if(surchargeIdNo != 0){\r\n                        document.getElementById('deletedSurRows').innerHTML = delRows + '");
            // getSupplierPart runs on a change of the customer part list. While globalPartFlag is
            // empty or 0 (an empty value equals 0 in the script's loose comparison), the change is
            // accepted without a question and the new selected index is stored; once the flag
            // holds a nonzero index, every change asks for confirmation first.
            out.write("<input type=\"hidden\" name=\"deletedSurRow'+surchargeIdNo+'\" value=\"'+surchargeIdNo+'\">';\r\n                    }\r\n                    document.getElementById('surTable').deleteRow(rIndex);\r\n                }\r\n            }//for\r\n         }\r\n\r\n         function getSupplierPart()\r\n            {\r\n            if(document.lineItem.buyerPart != null){\r\n            var answer;\r\n            if(document.lineItem.globalPartFlag.value == 0){\r\n                answer = true;\r\n                document.lineItem.globalPartFlag.value = document.lineItem.buyerPart.selectedIndex;\r\n            }else{\r\n                answer = confirm ('");
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "DoYouwanttochangetheBuyerPart")));
            // Cancelling puts the list back to the value of a selectedPart field when the form has
            // one, otherwise to -1 (Select One). Accepting posts the form to addEditLineItem, so
            // the page is rendered again for the newly chosen part.
            out.write("');\r\n            }\r\n            if (!answer) {\r\n                if(document.lineItem.selectedPart){\r\n                    document.lineItem.buyerPart.value = document.lineItem.selectedPart.value;\r\n                }else{\r\n                    document.lineItem.buyerPart.value = -1;\r\n                }\r\n                return;\r\n            }else{\r\n                document.lineItem.action = \"addEditLineItem\";\r\n                document.lineItem.submit();\r\n            }\r\n            }\r\n         }\r\n            \r\n         function saveLineItem(frm){\r\n            //here the numeric validation based on User Locale format, so convert standard format to user locale format first.\r\n                var amt =  document.lineItem.HlineItemAm.value;\r\n                document.lineItem.HlineItemAm.value = formatDoublePattern(amt);\r\n                if(!validateFrm(frm)){ \r\n                    return false;\r\n                }\r\n                if (!isValidNumericFloat(frm.HlineItemAm, gbNullable, 0.0, 9999999999.99999, '', '");
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "LineItemTotal")));
            // saveLineItem keeps the standard-formatted total in amt, puts the user-formatted copy
            // into HlineItemAm for the checks, which accept 0 up to 9999999999.99999, and writes
            // amt back before posting to saveLineItem, so the posted value is in standard format
            // again.
            out.write("')) {\r\n                    return false;\r\n                }\r\n                document.lineItem.HlineItemAm.value = amt;\r\n                document.lineItem.action = \"saveLineItem\";\r\n                document.lineItem.submit();\r\n        }\r\n            \r\n        function showLineItemMonetarySummary()\r\n        {\r\n                document.getElementById('valTotalTax').innerHTML = formatDoublePattern(document.lineItem.HtotalTax.value) + '");
            // The currency suffix is written into the script as literal text, so every amount
            // shown in the summary carries it; a null currency leaves the suffix empty.
            if(currencySn != null){
                out.print(currencySn);
            }
            out.write("';\r\n                document.getElementById('valTotalSurcharge').innerHTML = formatDoublePattern(document.lineItem.HtotalSurcharge.value) + '");
            if(currencySn != null){
                out.print(currencySn);
            }
            out.write("';\r\n                document.getElementById('valTotalDiscount').innerHTML = formatDoublePattern(document.lineItem.HtotalDiscount.value) + '");
            if(currencySn != null){
                out.print(currencySn);
            }
            out.write("';\r\n                document.getElementById('valExtendedPrice').innerHTML = formatDoublePattern(document.lineItem.HextendedPrice.value) + '");
            if(currencySn != null){
                out.print(currencySn);
            }
            // The line item total is extended price plus tax plus surcharge minus discount: 10 +
            // 0.8 + 1 - 0.5 gives 11.3. It is stored in standard format, then shown through
            // formatDoublePattern.
            out.write("';\r\n                var lineItemAmount = parseFloat(document.lineItem.HextendedPrice.value) + \r\n                                parseFloat(document.lineItem.HtotalTax.value) + \r\n                                parseFloat(document.lineItem.HtotalSurcharge.value) - \r\n                                parseFloat(document.lineItem.HtotalDiscount.value);\r\n                // validation (in saveLineItem) requires the field (even if it is hidden) to be in the user's number format.\r\n                document.lineItem.HlineItemAm.value = lineItemAmount; \r\n                document.getElementById('valLineItemAm').innerHTML = formatDoublePattern(document.lineItem.HlineItemAm.value) + '");
            if(currencySn != null){
                out.print(currencySn);
            }
            // calculateExtendedPrice does nothing while either the price or the quantity field is
            // empty. Otherwise HextendedPrice becomes price times quantity, as 2.50 and 4 give 10,
            // then updateDiscount runs before the summary so percentage discounts already match
            // the new price when the totals are redrawn.
            out.write("';\r\n        }\r\n\r\n        \r\n        function calculateExtendedPrice(frm) {                \r\n                if(frm.unitprice.value.length ");
            out.write("<= 0 || frm.lineitemqty.value.length ");
            out.write("<= 0){\r\n                    return;\r\n                }else{\r\n                    frm.HextendedPrice.value = parseFormatedFloat(frm.unitprice.value) * parseFormatedFloat(frm.lineitemqty.value);\r\n                    updateDiscount();\r\n                    showLineItemMonetarySummary();\r\n                }\r\n                return;\r\n        }\r\n        \r\n        // When Extended Price or Tax amount change, update those discount lines whose type is percentage instead of Net Discount\r\n        function updateDiscount(){\r\n            var netAmtType = ");
            // The net-amount type id is printed into the script; the loose comparison below
            // matches it against the text value of each discountTypeId field.
            out.print(ProdInvoiceDiscountAmountTypeEnum.NET_AMOUNT.getId());
            // Only names that start with discountId but are not discountIds are taken, so the
            // hidden discountId1, discountId2 fields are found while the checkboxes and the
            // discountTypeId fields are not. The row number is the text after the first 10
            // characters: discountId3 gives 3. A name whose tail is not a number yields NaN and is
            // skipped.
            out.write(";\r\n            var rowNumber = 0;\r\n            var netAmtVal = document.lineItem.HextendedPrice.value; // tax not included when calculate net amount.(+ parseFloat(document.lineItem.HtotalTax.value);)\r\n            for(i=document.forms[0].length -1; i>=0; i--){\r\n                fieldName=document.forms[0].elements[i].name;\r\n                if(fieldName.indexOf(\"discountId\") == 0 && fieldName.indexOf(\"discountIds\") == -1){\r\n                    //Get Discount row\r\n                    rowNumber = parseInt(fieldName.substring(10,fieldName.length));\r\n                    if(isNaN(rowNumber)){\r\n                        continue;\r\n                    }\r\n                    var discountTypeField = document.getElementById('discountTypeId'+ rowNumber);\r\n                    if(discountTypeField.value == netAmtType){ //Skip if is Net Amount Discount\r\n                        continue;\r\n                    }\r\n                    var discountPercentField = document.getElementById('HdiscountPercent' + rowNumber);\r\n                    var discountAmtField = document.getElementById('HnetDiscountAmt' + rowNumber);\r\n");
            // Each percentage row is recomputed in three steps: its old amount leaves
            // HtotalDiscount, the new amount is extended price times percent over 100, and the new
            // amount is added back. For a 10 percent row on an extended price that moves from 5 to
            // 10, the row goes from 0.5 to 1 and the total discount rises by 0.5. Tax is not part
            // of the base.
            out.write("                    document.lineItem.HtotalDiscount.value = parseFloat(document.lineItem.HtotalDiscount.value) - \r\n                                                            parseFloat(discountAmtField.value);\r\n                    discountAmtField.value = parseFloat(netAmtVal) * parseFloat(discountPercentField.value) / 100;\r\n                    document.lineItem.HtotalDiscount.value = parseFloat(document.lineItem.HtotalDiscount.value) + \r\n                                                            parseFloat(discountAmtField.value);\r\n                    //Update discount display\r\n                    document.getElementById('drow'+rowNumber+'td4').innerHTML = formatDoublePattern(discountAmtField.value);\r\n                }\r\n            }\r\n        }\r\n\r\n        ");
            out.write("</script>\r\n        ");
            out.write("<script type=\"text/javascript\">\r\n            var titleText='");
            // Title strings are placed in single-quoted script strings, so they pass through
            // encodeJavascript.
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "Billing")));
            out.write("';\r\n            ");
            // An invoice type of 1 gives the MiscellaneousInvoice subtitle; any other value gives
            // ProductionInvoice, even though the form below only has special layouts for types 2
            // and not 2.
            if(invoiceTypeCd.longValue() == 1){
            out.write("\r\n            var subTitleText='");
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "MiscellaneousInvoice")));
            out.write("';\r\n            ");
            }else{
            out.write("\r\n            var subTitleText='");
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath, "ProductionInvoice")));
            out.write("';\r\n            ");
            }
            out.write("\r\n            var thisHelpPage='12241';\r\n        ");
            out.write("</script>\r\n\r\n    ");
            out.write("</head>\r\n    ");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print( request.getServletPath());
            // The onload order matters: the four seeding calls fill the hidden totals, each
            // starting from its initial value 0, before showLineItemMonetarySummary reads them and
            // fills the summary cells, which are written empty.
            out.write("');showTitle();\r\n                                        getExtendedPrice(document.lineItem.HextendedPrice.value); \r\n                                        calculateTotalTax(document.lineItem.HtotalTax.value);\r\n                                        calculateTotalDiscount(document.lineItem.HtotalDiscount.value);\r\n                                        calculateTotalSurcharge(document.lineItem.HtotalSurcharge.value);showLineItemMonetarySummary();\">\r\n        ");
            // Each message from the request is shown in its own paragraph, in the language of the
            // session user's locale.
            if  ((messageList != null)){      
            out.write("\r\n        ");
                LoopTag _jspx_th_supplyWeb_loop_5 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_5.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_5.setParent(null);
                _jspx_th_supplyWeb_loop_5.setCollectionName("messageList");
                _jspx_th_supplyWeb_loop_5.setItemName("message");
                _jspx_th_supplyWeb_loop_5.setClassName("com.zalvoto.supplyWeb.util.Message");
                int _jspx_eval_supplyWeb_loop_5 = _jspx_th_supplyWeb_loop_5.doStartTag();
                if (_jspx_eval_supplyWeb_loop_5 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    Message message = null;
                    if (_jspx_eval_supplyWeb_loop_5 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_5.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_5.doInitBody();
                    }
                    message = (Message) pageContext.findAttribute("message");
                    do {
                        out.write("\r\n            ");
                        out.write("<p class=\"message\">");
                        // The text goes out through JspUtil.print, not out.print, for every
                        // message in the list.
                        JspUtil.print(message.getMessage(user.getLocale()), out);
                        out.write("</p>\r\n        ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_5.doAfterBody();
                        message = (Message) pageContext.findAttribute("message");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_5 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_5);
            out.write("\r\n        ");
            }
            out.write("\r\n\r\n        ");
            out.write("<h4 class=\"tableheader\">");
            out.print(bundle.getString(servletPath, "LineItemInformation"));
            out.write("</h4>\r\n        ");
            // The blacklist text comes from application scope, shared by all users, and is passed
            // as an argument to validateFormForBlackListCharacters when the form is submitted.
            String blackListChars = (String) application.getAttribute("blackListChars");
            out.write("\r\n        ");
            out.write("<form name=\"lineItem\" method=\"post\" action=\"\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
            out.print(blackListChars);
            out.write("', false);\">\r\n            ");
            // globalPartFlag starts empty, which getSupplierPart treats as 0, so the first part
            // change after a plain load asks no question.
            out.write("<input name=\"globalPartFlag\" type=\"hidden\" value=\"\">\r\n            ");
            // These hidden fields carry the invoice header and location ids back with each post,
            // whether to addEditLineItem or to saveLineItem; ids are printed raw, while the three
            // header texts are escaped because they can hold quotes.
            out.write("<input name=\"bilProdInvoiceLiId\" type=\"hidden\" value=\"");
            out.print(bilProdInvoiceLiId);
            out.write("\">\r\n            ");
            out.write("<input type=\"hidden\" name=\"invoiceId\" value=\"");
            out.print(invoiceId);
            out.write("\" />\r\n            ");
            out.write("<input type=\"hidden\" name=\"ezFacilityId\" value=\"");
            out.print(ezFacilityId);
            out.write("\" />\r\n            ");
            out.write("<input type=\"hidden\" name=\"ezShipToId\" value=\"");
            out.print(ezShipToId);
            out.write("\" />\r\n            ");
            out.write("<input type=\"hidden\" name=\"ezShipFromId\" value=\"");
            out.print(ezShipFromId);
            out.write("\" />\r\n            ");
            out.write("<input type=\"hidden\" name=\"shipperIdTx\" value=\"");
            out.print(escapeHtml(shipperIdTx));
            out.write("\" />\r\n            ");
            out.write("<input type=\"hidden\" name=\"invoiceIdTx\" value=\"");
            out.print(escapeHtml(invoiceIdTx));
            out.write("\" />\r\n            ");
            out.write("<input type=\"hidden\" name=\"invoiceDtStr\" value=\"");
            out.print(escapeHtml(invoiceDtStr));
            out.write("\" />\r\n            ");
            // syntaxNm has the fixed value PRODINVCREATE on every render, for all invoice types.
            out.write("<input type=\"hidden\" name=\"syntaxNm\" value=\"PRODINVCREATE\"/>\r\n            ");
            out.write("<input type=\"hidden\" name=\"invoiceTypeCd\" value=\"");
            out.print(invoiceTypeCd);
            out.write("\"/> \r\n            ");
            // Every running total starts at 0 so the parseFloat calls in the onload functions
            // always have a numeric base to add to.
            out.write("<input type=\"hidden\" name=\"HtotalTax\" value=\"0\"/> \r\n            ");
            out.write("<input type=\"hidden\" name=\"HbaseAmt\" value=\"0\"/> \r\n            ");
            out.write("<input type=\"hidden\" name=\"HtotalDiscount\" value=\"0\"/> \r\n            ");
            out.write("<input type=\"hidden\" name=\"HtotalSurcharge\" value=\"0\"/>\r\n            ");
            out.write("<input type=\"hidden\" name=\"HextendedPrice\" value=\"0\"/>\r\n            ");
            out.write("\r\n            ");
            out.write("<input type=\"hidden\" name=\"HlineItemAm\" value=\"0\"/>\r\n            ");
            out.write("<input type=\"hidden\" name=\"currencySn\" value=\"");
            // The currency field is written with println, so a line separator follows the currency
            // text inside the value.
            if(currencySn != null){out.println(currencySn);}
            out.write("\"/>\r\n            \r\n            ");
            out.write("<input type=\"hidden\" name=\"modeFlag\" value=\"");
            out.print(modeFlag);
            out.write("\"/>\r\n            ");
            out.write("<input type=\"hidden\" name=\"userTypeFlag\" value=\"");
            out.print(userTypeFlag);
            out.write("\"/>\r\n            ");
            out.write("<input type=\"hidden\" name=\"viewEditFlag\" value=\"");
            out.print(viewEditFlag);
            out.write("\"/>\r\n            ");
            // ffFlagDisplay goes back with the next post as false, whatever value this request
            // carried.
            out.write("<input type=\"hidden\" name=\"ffFlagDisplay\" value=\"false\"/>\r\n            \r\n            ");
            // Type 2 gets the table with customer part, supplier part, engineering level, model
            // year, PO, release, unit, quantity and price; any other type gets the shorter table
            // with a free-text item description.
            if(invoiceTypeCd.longValue() == 2){
            out.write("\r\n            ");
            out.write("<table>\r\n                ");
            out.write("<input name=\"txtNewInvoice\" type=\"hidden\" value=\"New\">\r\n                ");
            out.write("<input name=\"txtCurrCode\" type=\"hidden\" value=\"USD\" />\r\n                ");
            out.write("<input name=\"txtNetFlag\" type=\"hidden\" value=\"\" />\r\n                ");
            out.write("<tr>    \r\n\r\n                    ");
            out.write("<th class=\"required\" width=\"25%\">");
            out.print(bundle.getString(servletPath, "CustomerPart"));
            out.write("</th>\r\n                    ");
            // With ffFlagDisplay true the part list is shown even for an existing line item;
            // otherwise an existing item shows its customer part as text and only a new item gets
            // the list.
            if(ffFlagDisplay.equals( "true" ) ){
                        // With both part collections null the list holds only Select One and has
                        // no onchange handler, so nothing can be chosen and no resubmit happens.
                        if((bilProdInvoiceLineItemBuyerSupplierPartsViewColl == null) && (bilProdInvoiceLineItemBuyerSupplierAllPartsViewColl == null)){
                        out.write("\r\n                    ");
out.write("<select name=\"buyerPart\">\r\n                        ");
out.write("<option value=\"-1\">");
out.print(bundle.getString(servletPath, "SelectOne"));
out.write("</option>\r\n                    ");
out.write("</select>\r\n");
                        }else{
                        out.write("\r\n                    ");
                    out.write("<td>\r\n                    ");
out.write("<select name=\"buyerPart\" onchange=\"getSupplierPart();\">\r\n                        ");
out.write("<option value=\"-1\">");
out.print(bundle.getString(servletPath, "SelectOne"));
out.write("</option>\r\n                        ");
// The buyer-supplier part list wins when present; the all-parts list is used only when it is null.
if(bilProdInvoiceLineItemBuyerSupplierPartsViewColl != null){
                        out.write("\r\n                        ");
                LoopTag _jspx_th_supplyWeb_loop_9 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_9.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_9.setParent(null);
                _jspx_th_supplyWeb_loop_9.setCollectionName("bilProdInvoiceLineItemBuyerSupplierPartsViewColl");
                _jspx_th_supplyWeb_loop_9.setItemName("bilProdInvoiceLineItemBuyerSupplierPartsViewBean");
                _jspx_th_supplyWeb_loop_9.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemBuyerSupplierPartsViewBean");
                int _jspx_eval_supplyWeb_loop_9 = _jspx_th_supplyWeb_loop_9.doStartTag();
                if (_jspx_eval_supplyWeb_loop_9 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    BilProdInvoiceLineItemBuyerSupplierPartsViewBean bilProdInvoiceLineItemBuyerSupplierPartsViewBean = null;
                    if (_jspx_eval_supplyWeb_loop_9 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_9.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_9.doInitBody();
                    }
                    bilProdInvoiceLineItemBuyerSupplierPartsViewBean = (BilProdInvoiceLineItemBuyerSupplierPartsViewBean) pageContext
                            .findAttribute("bilProdInvoiceLineItemBuyerSupplierPartsViewBean");
                    do {
                        out.write("          \r\n                            ");
                        // The option whose part id equals buyerPartId is written as selected, and
                        // that part's supplier text and price are captured for the rows further
                        // down. If several parts share the id, each is written as selected and the
                        // last match's values win.
                        if (buyerPartId != null && bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getPtBuyerPartMstrId().longValue() == buyerPartId.longValue()){
                                                // The supplier text joins the supplier part number
                                                // and description: SP-10 and Bracket give SP-10 -
                                                // Bracket, a number alone gives SP-10, a description
                                                // alone gives Bracket, and when both are null the
                                                // text stays empty.
                                                if(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartDescrTx() != null && bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartNoTx() != null){
                                                    supplierPartText = bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartNoTx() + " - "+ bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartDescrTx();
                                                }else if(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartDescrTx() == null && bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartNoTx() != null){
                                                    supplierPartText = bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartNoTx();      
                                                }else if(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartDescrTx() != null && bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartNoTx() == null){
                                                    supplierPartText = bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartDescrTx();     
                                                }
                                                // The price is taken only when the part has one, so
                                                // a matching part without a price leaves unitPrice
                                                // null.
                                                if(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getUnitPriceAm() != null){
                                                    unitPrice = bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getUnitPriceAm();
                                                }


                            out.write("\r\n\r\n                            ");
                            // The option value is the raw part id, the number getSupplierPart
                            // posts back as buyerPart; the label is the buyer part number,
                            // followed by a dash and the description when one exists, both
                            // escaped.
                            out.write("<option selected value=\"");
                            out.print(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getPtBuyerPartMstrId() );
                            out.write("\">");
                            out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getBuyerPartNoTx()));
                            if(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getBuyerPartDescrTx() != null){
                            out.print(" - ");
                            out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getBuyerPartDescrTx()));
                            }
                            out.write("</option>\r\n                            ");
                        }else{
                            out.write("\r\n                            ");
                            out.write("<option value=\"");
                            out.print(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getPtBuyerPartMstrId() );
                            out.write("\">");
                            out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getBuyerPartNoTx()));
                            if(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getBuyerPartDescrTx() != null){
                                    out.print(" - ");
                                    out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getBuyerPartDescrTx()));
                                    }
                                    out.write("</option>\r\n                            ");
                        }
                            out.write("\r\n                        ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_9.doAfterBody();
                        bilProdInvoiceLineItemBuyerSupplierPartsViewBean = (BilProdInvoiceLineItemBuyerSupplierPartsViewBean) pageContext
                                .findAttribute("bilProdInvoiceLineItemBuyerSupplierPartsViewBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_9 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_9.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_9);
                out.write("\r\n                        ");
}else{
                                out.write("\r\n\r\n\r\n\r\n                        ");
                // The all-parts loop matches and labels options exactly as the loop above does,
                // reading the same fields from the all-parts bean.
                LoopTag _jspx_th_supplyWeb_loop_10 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_10.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_10.setParent(null);
                _jspx_th_supplyWeb_loop_10.setCollectionName("bilProdInvoiceLineItemBuyerSupplierAllPartsViewColl");
                _jspx_th_supplyWeb_loop_10.setItemName("bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean");
                _jspx_th_supplyWeb_loop_10.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean");
                int _jspx_eval_supplyWeb_loop_10 = _jspx_th_supplyWeb_loop_10.doStartTag();
                if (_jspx_eval_supplyWeb_loop_10 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean = null;
                    if (_jspx_eval_supplyWeb_loop_10 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_10.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_10.doInitBody();
                    }
                    bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean = (BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean) pageContext
                            .findAttribute("bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean");
                    do {
                        out.write("         \r\n                            ");
                        if (buyerPartId != null && bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getPtBuyerPartMstrId().longValue() == buyerPartId.longValue()){
                                                if(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartDescrTx() != null && bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartNoTx() != null){
                                                    supplierPartText = bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartNoTx() + " - "+ bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartDescrTx();
                                                }else if(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartDescrTx() == null && bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartNoTx() != null){
                                                    supplierPartText = bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartNoTx();      
                                                }else if(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartDescrTx() != null && bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartNoTx() == null){
                                                    supplierPartText = bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartDescrTx();     
                                                }
                                                if(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getUnitPriceAm() != null){
                                                    unitPrice = bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getUnitPriceAm();
                                                }


                            out.write("\r\n\r\n                            ");
                            out.write("<option selected value=\"");
                            out.print(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getPtBuyerPartMstrId() );
                            out.write("\">");
                            out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getBuyerPartNoTx()));
                            if(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getBuyerPartDescrTx() != null){
                            out.print(" - ");
                            out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getBuyerPartDescrTx()));
                            }
                            out.write("</option>\r\n                            ");
                        }else{
                            out.write("\r\n                            ");
                            out.write("<option value=\"");
                            out.print(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getPtBuyerPartMstrId() );
                            out.write("\">");
                            out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getBuyerPartNoTx()));
                            if(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getBuyerPartDescrTx() != null){
                                    out.print(" - ");
                                    out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getBuyerPartDescrTx()));
                                    }
                                    out.write("</option>\r\n                            ");
                        }
                            out.write("\r\n                        ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_10.doAfterBody();
                        bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean = (BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean) pageContext
                                .findAttribute("bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_10 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_10.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_10);
                out.write("\r\n\r\n\r\n                        ");
}
                        out.write("\r\n                    ");
                    out.write("</select>\r\n                    ");
}
                    out.write("\r\n                   \r\n                    ");
                    out.write("</td>\r\n                    ");
                }else{
                    out.write("\r\n                    ");
                    out.write("<td width=\"25%\" colspan=\"3\">");
                    if (prodInvoiceLineItemTO != null){
                        out.print(escapeHtml(prodInvoiceLineItemTO.getCustomerPart()));
                      }else if((bilProdInvoiceLineItemBuyerSupplierPartsViewColl == null) && (bilProdInvoiceLineItemBuyerSupplierAllPartsViewColl == null)){
                        out.write("\r\n\r\n                    ");
                    out.write("<select name=\"buyerPart\">\r\n                        ");
out.write("<option value=\"-1\">");
out.print(bundle.getString(servletPath, "SelectOne"));
out.write("</option>\r\n                    ");
out.write("</select>\r\n                    ");
                        }else{
                        out.write("\r\n                    ");
                    out.write("<select name=\"buyerPart\" onchange=\"getSupplierPart();\">\r\n                        ");
out.write("<option value=\"-1\">");
out.print(bundle.getString(servletPath, "SelectOne"));
out.write("</option>\r\n                        ");
if(bilProdInvoiceLineItemBuyerSupplierPartsViewColl != null){
                        out.write("\r\n                        ");
                LoopTag _jspx_th_supplyWeb_loop_13 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_13.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_13.setParent(null);
                _jspx_th_supplyWeb_loop_13.setCollectionName("bilProdInvoiceLineItemBuyerSupplierPartsViewColl");
                _jspx_th_supplyWeb_loop_13.setItemName("bilProdInvoiceLineItemBuyerSupplierPartsViewBean");
                _jspx_th_supplyWeb_loop_13.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemBuyerSupplierPartsViewBean");
                int _jspx_eval_supplyWeb_loop_13 = _jspx_th_supplyWeb_loop_13.doStartTag();
                if (_jspx_eval_supplyWeb_loop_13 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    BilProdInvoiceLineItemBuyerSupplierPartsViewBean bilProdInvoiceLineItemBuyerSupplierPartsViewBean = null;
                    if (_jspx_eval_supplyWeb_loop_13 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_13.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_13.doInitBody();
                    }
                    bilProdInvoiceLineItemBuyerSupplierPartsViewBean = (BilProdInvoiceLineItemBuyerSupplierPartsViewBean) pageContext
                            .findAttribute("bilProdInvoiceLineItemBuyerSupplierPartsViewBean");
                    do {
                        out.write("          \r\n                            ");
                        if (buyerPartId != null && bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getPtBuyerPartMstrId().longValue() == buyerPartId.longValue()){
                                                if(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartDescrTx() != null && bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartNoTx() != null){
                                                    supplierPartText = bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartNoTx() + " - "+ bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartDescrTx();
                                                }else if(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartDescrTx() == null && bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartNoTx() != null){
                                                    supplierPartText = bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartNoTx();      
                                                }else if(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartDescrTx() != null && bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartNoTx() == null){
                                                    supplierPartText = bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getSupplierPartDescrTx();     
                                                }
                                                if(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getUnitPriceAm() != null){
                                                    unitPrice = bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getUnitPriceAm();
                                                }


                            out.write("\r\n\r\n                            ");
                            out.write("<option selected value=\"");
                            out.print(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getPtBuyerPartMstrId() );
                            out.write("\">");
                            out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getBuyerPartNoTx()));
                            if(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getBuyerPartDescrTx() != null){
                            out.print(" - ");
                            out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getBuyerPartDescrTx()));
                            }
                            out.write("</option>\r\n                            ");
                        }else{
                            out.write("\r\n                            ");
                            out.write("<option value=\"");
                            out.print(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getPtBuyerPartMstrId() );
                            out.write("\">");
                            out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getBuyerPartNoTx()));
                            if(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getBuyerPartDescrTx() != null){
                                    out.print(" - ");
                                    out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierPartsViewBean.getBuyerPartDescrTx()));
                                    }
                                    out.write("</option>\r\n                            ");
                        }
                            out.write("\r\n                        ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_13.doAfterBody();
                        bilProdInvoiceLineItemBuyerSupplierPartsViewBean = (BilProdInvoiceLineItemBuyerSupplierPartsViewBean) pageContext
                                .findAttribute("bilProdInvoiceLineItemBuyerSupplierPartsViewBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_13 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_13.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_13);
                out.write("\r\n                        ");
}else{
                                out.write("\r\n\r\n\r\n\r\n                        ");
                LoopTag _jspx_th_supplyWeb_loop_14 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_14.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_14.setParent(null);
                _jspx_th_supplyWeb_loop_14.setCollectionName("bilProdInvoiceLineItemBuyerSupplierAllPartsViewColl");
                _jspx_th_supplyWeb_loop_14.setItemName("bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean");
                _jspx_th_supplyWeb_loop_14.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean");
                int _jspx_eval_supplyWeb_loop_14 = _jspx_th_supplyWeb_loop_14.doStartTag();
                if (_jspx_eval_supplyWeb_loop_14 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean = null;
                    if (_jspx_eval_supplyWeb_loop_14 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_14.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_14.doInitBody();
                    }
                    bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean = (BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean) pageContext
                            .findAttribute("bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean");
                    do {
                        out.write("         \r\n                            ");
                        if (buyerPartId != null && bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getPtBuyerPartMstrId().longValue() == buyerPartId.longValue()){
                                                if(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartDescrTx() != null && bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartNoTx() != null){
                                                    supplierPartText = bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartNoTx() + " - "+ bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartDescrTx();
                                                }else if(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartDescrTx() == null && bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartNoTx() != null){
                                                    supplierPartText = bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartNoTx();      
                                                }else if(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartDescrTx() != null && bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartNoTx() == null){
                                                    supplierPartText = bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getSupplierPartDescrTx();     
                                                }
                                                if(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getUnitPriceAm() != null){
                                                    unitPrice = bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getUnitPriceAm();
                                                }


                            out.write("\r\n\r\n                            ");
                            out.write("<option selected value=\"");
                            out.print(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getPtBuyerPartMstrId() );
                            out.write("\">");
                            out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getBuyerPartNoTx()));
                            if(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getBuyerPartDescrTx() != null){
                            out.print(" - ");
                            out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getBuyerPartDescrTx()));
                            }
                            out.write("</option>\r\n                            ");
                        }else{
                            out.write("\r\n                            ");
                            out.write("<option value=\"");
                            out.print(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getPtBuyerPartMstrId() );
                            out.write("\">");
                            out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getBuyerPartNoTx()));
                            if(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getBuyerPartDescrTx() != null){
                                    out.print(" - ");
                                    out.print(escapeHtml(bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean.getBuyerPartDescrTx()));
                                    }
                                    out.write("</option>\r\n                            ");
                        }
                            out.write("\r\n                        ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_14.doAfterBody();
                        bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean = (BilProdInvoiceLineItemBuyerSupplierAllPartsViewBean) pageContext
                                .findAttribute("bilProdInvoiceLineItemBuyerSupplierAllPartsViewBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_14 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_14.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_14);
                out.write("\r\n\r\n\r\n                        ");
}
                        out.write("\r\n                    ");
                    out.write("</select>\r\n                    ");
}
                    out.write("</td>\r\n                    ");
                  }    


            out.write("\r\n\r\n\r\n                ");
            out.write("</tr>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th width=\"25%\">");
            out.print(bundle.getString(servletPath, "SupplierPart"));
            out.write("</th>\r\n                    ");
            out.write("<td width=\"25%\" colspan=\"3\" id=\"supplierPart\">");
            // The supplier part cell prefers the stored line item's supplier part; otherwise it
            // shows the text captured from the selected part, which is empty when no part matched.
            if(prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getSupplierPart() != null){
            out.print(escapeHtml(prodInvoiceLineItemTO.getSupplierPart()));
            }else{
            out.print(escapeHtml(supplierPartText));
            }
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "EngineeringLevel"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                    ");
                // The same test recurs for every field: a null viewEditFlag or one equal to edit
                // in any case writes an input holding the stored value, escaped; any other value
                // writes the stored value as text through JspUtil.print.
                if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                    out.write(" \r\n                    ");
                    out.write("<input name=\"englevel\" type=\"text\" size=\"10\" maxlength=\"50\" value=\"");
                    // A new item or a null stored value leaves the input empty rather than showing
                    // null.
                    if(prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getEngineeringLevel() != null){out.print(escapeHtml(prodInvoiceLineItemTO.getEngineeringLevel()));}
                    out.write("\" />\r\n                    ");
                } else {
                    if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getEngineeringLevel() != null){ 
                    JspUtil.print(prodInvoiceLineItemTO.getEngineeringLevel(), out);
                }
                } 

            out.write("\r\n                    ");
            out.write("</td>\r\n                    ");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "ModelYear"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                      ");
                if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                      ");
                out.write("<input name=\"mdlyear\" type=\"text\" size=\"10\" maxlength=\"50\" value=\"");
                if(prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getModelYear() != null){out.print(escapeHtml(prodInvoiceLineItemTO.getModelYear()));}
                out.write("\" />\r\n                      ");
                } else {
                if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getModelYear() != null){
                JspUtil.print(prodInvoiceLineItemTO.getModelYear(), out);
                }
                }  


            out.write(" \r\n                   ");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "PONumber"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                      ");
                if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                      ");
                out.write("<input name=\"ponumber\" type=\"text\" size=\"10\" maxlength=\"40\" value=\"");
                if(prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getPONumber() != null){out.print(escapeHtml(prodInvoiceLineItemTO.getPONumber()));}
                out.write("\" />\r\n                      ");
                } else {
                if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getPONumber() != null){
                JspUtil.print(prodInvoiceLineItemTO.getPONumber(), out);
                }
                }  


            out.write(" \r\n                    ");
            out.write("</td>\r\n                    ");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "POLineNumber"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                      ");
                if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                      ");
                out.write("<input name=\"polinenumber\" type=\"text\" size=\"10\" maxlength=\"40\" value=\"");
                if(prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getPOLineNumber() != null){out.print(escapeHtml(prodInvoiceLineItemTO.getPOLineNumber()));}
                out.write("\" />\r\n                      ");
                } else {
                if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getPOLineNumber() != null){
                JspUtil.print(prodInvoiceLineItemTO.getPOLineNumber(), out);
                }
                }  


            out.write(" \r\n                    ");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "ReleaseNumber"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                      ");
                if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                      ");
                out.write("<input name=\"releaseno\" type=\"text\" size=\"10\" maxlength=\"40\" value=\"");
                if(prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getReleaseNumber() != null){out.print(escapeHtml(prodInvoiceLineItemTO.getReleaseNumber()));}
                out.write("\" />\r\n                      ");
                } else {
                if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getReleaseNumber() != null){
                JspUtil.print(prodInvoiceLineItemTO.getReleaseNumber(), out);
                }
                }  


            out.write(" \r\n                    ");
            out.write("</td>\r\n                    ");
            out.write("<th class=\"required\">");
            out.print(bundle.getString(servletPath, "UnitofMeasure"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                       ");
            // In edit mode the unit list, like the quantity and price fields, calls
            // calculateExtendedPrice on change, so the totals are redrawn after any of the three
            // changes.
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                    out.write(" \r\n                       ");
                    out.write("<select name=\"orderMeasureType\" onChange=\"calculateExtendedPrice(this.form)\">\r\n                        ");
                    out.write("<option value=\"-1\">");
                    out.print(bundle.getString(servletPath, "SelectOne"));
                    out.write("</option>\r\n                        ");
                LoopTag _jspx_th_supplyWeb_loop_16 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_16.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_16.setParent(null);
                _jspx_th_supplyWeb_loop_16.setCollectionName("ezOrderMeasureTypeColl");
                _jspx_th_supplyWeb_loop_16.setItemName("ezOrderMeasureTypeBean");
                _jspx_th_supplyWeb_loop_16.setClassName("com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean");
                int _jspx_eval_supplyWeb_loop_16 = _jspx_th_supplyWeb_loop_16.doStartTag();
                if (_jspx_eval_supplyWeb_loop_16 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    EzOrderMeasureTypeBean ezOrderMeasureTypeBean = null;
                    if (_jspx_eval_supplyWeb_loop_16 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_16.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_16.doInitBody();
                    }
                    ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) pageContext.findAttribute("ezOrderMeasureTypeBean");
                    do {
                        out.write("\r\n                            ");
                        out.write("<option value=\"");
                        out.print(ezOrderMeasureTypeBean.getEzOrderMeasureTypeId());
                        out.write("\" \r\n                            ");
                        // The stored unit id is compared with each listed unit's id with ==, and
                        // the matching option gets SELECTED; for a new item no unit is preselected
                        // and Select One shows.
                        if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getEzOrderMeasureTypeId() == ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()){
                            out.println("SELECTED");
                        }
                        out.write(">");
                        out.print(ezOrderMeasureTypeBean.getUnitOfMeasureTx());
                        out.write("</option>\r\n                        ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_16.doAfterBody();
                        ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) pageContext.findAttribute("ezOrderMeasureTypeBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_16 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_16.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_16);
                    out.write("\r\n                       ");
                    out.write("</select>\r\n                       ");
            } else {
                    // The read-only form walks the same list but writes only the unit text whose
                    // id matches, so nothing shows when no unit matches.
                    out.write("\r\n                        ");
                LoopTag _jspx_th_supplyWeb_loop_15 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_15.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_15.setParent(null);
                _jspx_th_supplyWeb_loop_15.setCollectionName("ezOrderMeasureTypeColl");
                _jspx_th_supplyWeb_loop_15.setItemName("ezOrderMeasureTypeBean");
                _jspx_th_supplyWeb_loop_15.setClassName("com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean");
                int _jspx_eval_supplyWeb_loop_15 = _jspx_th_supplyWeb_loop_15.doStartTag();
                if (_jspx_eval_supplyWeb_loop_15 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    EzOrderMeasureTypeBean ezOrderMeasureTypeBean = null;
                    if (_jspx_eval_supplyWeb_loop_15 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_15.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_15.doInitBody();
                    }
                    ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) pageContext.findAttribute("ezOrderMeasureTypeBean");
                    do {
                        out.write("\r\n                            ");
                        if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getEzOrderMeasureTypeId() == ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()){
                            out.print(ezOrderMeasureTypeBean.getUnitOfMeasureTx());
                        }
                        out.write("\r\n                        ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_15.doAfterBody();
                        ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) pageContext.findAttribute("ezOrderMeasureTypeBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_15 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_15.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_15);
                    out.write(" \r\n                       ");
            }
            out.write("\r\n                    ");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th width=\"25%\" class=\"required\">");
            out.print(bundle.getString(servletPath, "Quantity"));
            out.write("</th>\r\n                    ");
            out.write("<td width=\"25%\">\r\n                      ");
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                      ");
                out.write("<input name=\"lineitemqty\" type=\"text\" size=\"10\" maxlength=\"20\" value=\"");
                if (prodInvoiceLineItemTO != null){
                    // The quantity is written in the request's number format, the format
                    // parseFormatedFloat reads when the totals are recalculated.
                    JspUtil.print(new Double(prodInvoiceLineItemTO.getQuantity()), numberLocale, out, true);
                }
                out.write("\" onChange=\"calculateExtendedPrice(this.form)\"/>\r\n                      ");
            } else {
                if (prodInvoiceLineItemTO != null){
                    JspUtil.print(new Double(prodInvoiceLineItemTO.getQuantity()), numberLocale, out, true);
                }
            }
            out.write("\r\n                    ");
            out.write("</td>\r\n                    ");
            out.write("<th class=\"required\">");
            out.print(bundle.getString(servletPath, "UnitPrice"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                      ");
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                      ");
                out.write("<input name=\"unitprice\" type=\"text\" size=\"11\" maxlength=\"16\" value=\"");
                // An existing item shows its stored price; a new item shows the price captured
                // from the matched part, formatted with the session user's number locale, and
                // nothing matched leaves unitPrice null.
                if (prodInvoiceLineItemTO != null){
                    JspUtil.print(new Double(prodInvoiceLineItemTO.getUnitPrice()), numberLocale, out, 2, 4);
                } else {
                    JspUtil.print(unitPrice, user.getNumberLocale(), out, 2, 4);
                }
                out.write("\" onChange=\"calculateExtendedPrice(this.form)\"/>\r\n                      ");
            } else {
                if (prodInvoiceLineItemTO != null){
                    JspUtil.print(new Double(prodInvoiceLineItemTO.getUnitPrice()), numberLocale, out, 2, 4);
                }
            }
            out.write("\r\n                    ");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n\r\n              \r\n                \r\n                \r\n               ");
            // Exactly one of four flex field tags runs: editable or not by viewEditFlag, and bound
            // to the stored line item or, for a new item, to prodInvoiceLineItemFfTO. totalcolspan
            // 4 matches the four columns of this table.
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write("   \r\n                    ");
                if (prodInvoiceLineItemTO == null){
                    out.write("\r\n                         ");
                    FlexFieldTag _jspx_th_supplyWeb_FlexFields_2 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.get(FlexFieldTag.class);
                    _jspx_th_supplyWeb_FlexFields_2.setPageContext(pageContext);
                    _jspx_th_supplyWeb_FlexFields_2.setParent(null);
                    _jspx_th_supplyWeb_FlexFields_2.setObject(prodInvoiceLineItemFfTO);
                    _jspx_th_supplyWeb_FlexFields_2.setTotalcolspan(4);
                    _jspx_th_supplyWeb_FlexFields_2.setEditable(true);
                    // The tag has no body, so the doStartTag result is not used; only a SKIP_PAGE
                    // answer from doEndTag stops the page.
                    _jspx_th_supplyWeb_FlexFields_2.doStartTag();
                    if (_jspx_th_supplyWeb_FlexFields_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.reuse(_jspx_th_supplyWeb_FlexFields_2);
                    out.write("\r\n                    ");
                } else {
                    out.write("\r\n                         ");
                    FlexFieldTag _jspx_th_supplyWeb_FlexFields_3 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.get(FlexFieldTag.class);
                    _jspx_th_supplyWeb_FlexFields_3.setPageContext(pageContext);
                    _jspx_th_supplyWeb_FlexFields_3.setParent(null);
                    _jspx_th_supplyWeb_FlexFields_3.setObject(prodInvoiceLineItemTO);
                    _jspx_th_supplyWeb_FlexFields_3.setTotalcolspan(4);
                    _jspx_th_supplyWeb_FlexFields_3.setEditable(true);
                    _jspx_th_supplyWeb_FlexFields_3.doStartTag();
                    if (_jspx_th_supplyWeb_FlexFields_3.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.reuse(_jspx_th_supplyWeb_FlexFields_3);
                    out.write("\r\n                    ");
                }
            } else {
                out.write("\r\n                \r\n                    ");
                if (prodInvoiceLineItemTO == null){
                    out.write("\r\n                         ");
                    FlexFieldTag _jspx_th_supplyWeb_FlexFields_0 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.get(FlexFieldTag.class);
                    _jspx_th_supplyWeb_FlexFields_0.setPageContext(pageContext);
                    _jspx_th_supplyWeb_FlexFields_0.setParent(null);
                    _jspx_th_supplyWeb_FlexFields_0.setObject(prodInvoiceLineItemFfTO);
                    _jspx_th_supplyWeb_FlexFields_0.setTotalcolspan(4);
                    _jspx_th_supplyWeb_FlexFields_0.setEditable(false);
                    _jspx_th_supplyWeb_FlexFields_0.doStartTag();
                    if (_jspx_th_supplyWeb_FlexFields_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.reuse(_jspx_th_supplyWeb_FlexFields_0);
                    out.write("\r\n                    ");
                } else {
                    out.write("\r\n                        ");
                    FlexFieldTag _jspx_th_supplyWeb_FlexFields_1 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.get(FlexFieldTag.class);
                    _jspx_th_supplyWeb_FlexFields_1.setPageContext(pageContext);
                    _jspx_th_supplyWeb_FlexFields_1.setParent(null);
                    _jspx_th_supplyWeb_FlexFields_1.setObject(prodInvoiceLineItemTO);
                    _jspx_th_supplyWeb_FlexFields_1.setTotalcolspan(4);
                    _jspx_th_supplyWeb_FlexFields_1.setEditable(false);
                    _jspx_th_supplyWeb_FlexFields_1.doStartTag();
                    if (_jspx_th_supplyWeb_FlexFields_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.reuse(_jspx_th_supplyWeb_FlexFields_1);
                    out.write("\r\n                    ");
                }
            }
            out.write("\r\n\r\n            ");
            out.write("</table>\r\n            ");
            }else{
            out.write("\r\n            ");
            out.write("<table>\r\n                ");
            out.write("<input name=\"txtNewInvoice\" type=\"hidden\" value=\"New\">\r\n                ");
            out.write("<input name=\"txtCurrCode\" type=\"hidden\" value=\"USD\" />\r\n                ");
            out.write("<input name=\"txtNetFlag\" type=\"hidden\" value=\"\" />\r\n                ");
            out.write("<tr>    \r\n                    ");
            out.write("<th class=\"required\" width=\"25%\">");
            out.print(bundle.getString(servletPath, "ItemDescription"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                       ");
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                       ");
                out.write("<input name =\"itemDescrTx\" value= \"");
                // The description is written into the input only when it is present; the last test
                // compares references, so an empty string stored in a different String object is
                // still written, as an empty value.
                if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getItemDescrTx() != null && prodInvoiceLineItemTO.getItemDescrTx() != ""){
                    out.print(escapeHtml(prodInvoiceLineItemTO.getItemDescrTx()));
                }
                out.write("\" maxlength=\"64\" type = \"text\" size = \"10\"/>\r\n                       ");
            } else {
                if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getItemDescrTx() != null){
                    JspUtil.print(prodInvoiceLineItemTO.getItemDescrTx(), out);
                }
            }
            out.write(" \r\n                    ");
            out.write("</td>\r\n                    ");
            out.write("<th width=\"25%\" class=\"required\">");
            out.print(bundle.getString(servletPath, "Quantity"));
            out.write("</th>\r\n                    ");
            out.write("<td width=\"25%\">\r\n                      ");
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                      ");
                out.write("<input name=\"lineitemqty\" type=\"text\" size=\"10\" maxlength=\"20\" value=\"");
                if (prodInvoiceLineItemTO != null){
                    JspUtil.print(new Double(prodInvoiceLineItemTO.getQuantity()), numberLocale, out, true);
                }
                out.write("\" onchange=\"calculateExtendedPrice(this.form);\"/>\r\n                      ");
            } else {
                if (prodInvoiceLineItemTO != null){
                    JspUtil.print(new Double(prodInvoiceLineItemTO.getQuantity()), numberLocale, out, true);
                }
            }
            out.write(" \r\n                    ");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"required\">");
            out.print(bundle.getString(servletPath, "UnitPrice"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                      ");
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                      ");
                out.write("<input name=\"unitprice\" type=\"text\" size=\"11\" maxlength=\"16\" value=\"");
                if (prodInvoiceLineItemTO != null){
                    JspUtil.print(new Double(prodInvoiceLineItemTO.getUnitPrice()), numberLocale, out, 2, 4);
                } else {
                    JspUtil.print(unitPrice, user.getNumberLocale(), out, 2, 4);
                }
                out.write("\" onchange=\"calculateExtendedPrice(this.form);\"/>\r\n                    ");
            } else {
                if (prodInvoiceLineItemTO != null){
                    JspUtil.print(new Double(prodInvoiceLineItemTO.getUnitPrice()), numberLocale, out, 2, 4);
                }
            }
            out.write(" \r\n                    ");
            out.write("</td>\r\n                    ");
            out.write("<th class=\"required\">");
            out.print(bundle.getString(servletPath, "UnitofMeasure"));
            out.write("</th>\r\n                    ");
            out.write("<td>\r\n                    ");
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                    out.write(" \r\n                    ");
                    out.write("<select name=\"orderMeasureType\" onchange=\"calculateExtendedPrice(this.form);\">\r\n                        ");
                    out.write("<option value=\"-1\">");
                    out.print(bundle.getString(servletPath, "SelectOne"));
                    out.write("</option>\r\n                        ");
                LoopTag _jspx_th_supplyWeb_loop_18 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_18.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_18.setParent(null);
                _jspx_th_supplyWeb_loop_18.setCollectionName("ezOrderMeasureTypeColl");
                _jspx_th_supplyWeb_loop_18.setItemName("ezOrderMeasureTypeBean");
                _jspx_th_supplyWeb_loop_18.setClassName("com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean");
                int _jspx_eval_supplyWeb_loop_18 = _jspx_th_supplyWeb_loop_18.doStartTag();
                if (_jspx_eval_supplyWeb_loop_18 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    EzOrderMeasureTypeBean ezOrderMeasureTypeBean = null;
                    if (_jspx_eval_supplyWeb_loop_18 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_18.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_18.doInitBody();
                    }
                    ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) pageContext.findAttribute("ezOrderMeasureTypeBean");
                    do {
                        out.write("\r\n                            ");
                        out.write("<option value=\"");
                        out.print(ezOrderMeasureTypeBean.getEzOrderMeasureTypeId());
                        out.write("\" \r\n                            ");
                        if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getEzOrderMeasureTypeId() == ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()){
                            out.println("SELECTED");
                        }
                        out.write(">");
                        out.print(ezOrderMeasureTypeBean.getUnitOfMeasureTx());
                        out.write("</option>\r\n                        ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_18.doAfterBody();
                        ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) pageContext.findAttribute("ezOrderMeasureTypeBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_18 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_18.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_18);
                    out.write("\r\n                    ");
                    out.write("</select>\r\n                    ");
            } else {
                    out.write("\r\n                        ");
                LoopTag _jspx_th_supplyWeb_loop_17 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_17.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_17.setParent(null);
                _jspx_th_supplyWeb_loop_17.setCollectionName("ezOrderMeasureTypeColl");
                _jspx_th_supplyWeb_loop_17.setItemName("ezOrderMeasureTypeBean");
                _jspx_th_supplyWeb_loop_17.setClassName("com.zalvoto.supplyWeb.dao.ez.EzOrderMeasureTypeBean");
                int _jspx_eval_supplyWeb_loop_17 = _jspx_th_supplyWeb_loop_17.doStartTag();
                if (_jspx_eval_supplyWeb_loop_17 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    EzOrderMeasureTypeBean ezOrderMeasureTypeBean = null;
                    if (_jspx_eval_supplyWeb_loop_17 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_17.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_17.doInitBody();
                    }
                    ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) pageContext.findAttribute("ezOrderMeasureTypeBean");
                    do {
                        out.write("\r\n                            ");
                        if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getEzOrderMeasureTypeId() == ezOrderMeasureTypeBean.getEzOrderMeasureTypeId()){
                            out.print(ezOrderMeasureTypeBean.getUnitOfMeasureTx());
                        }
                        out.write("\r\n                        ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_17.doAfterBody();
                        ezOrderMeasureTypeBean = (EzOrderMeasureTypeBean) pageContext.findAttribute("ezOrderMeasureTypeBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_17 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_17.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_17);
                    out.write(" \r\n                       ");
            }
            out.write("\r\n                    ");
            out.write("</td>\r\n\r\n\r\n                ");
            out.write("</tr>\r\n                ");
            // The flex field rows follow the same four-way choice as in the type-2 table.
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write("   \r\n                    ");
                if (prodInvoiceLineItemTO == null){
                    out.write("\r\n                        ");
                    FlexFieldTag _jspx_th_supplyWeb_FlexFields_6 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.get(FlexFieldTag.class);
                    _jspx_th_supplyWeb_FlexFields_6.setPageContext(pageContext);
                    _jspx_th_supplyWeb_FlexFields_6.setParent(null);
                    _jspx_th_supplyWeb_FlexFields_6.setObject(prodInvoiceLineItemFfTO);
                    _jspx_th_supplyWeb_FlexFields_6.setTotalcolspan(4);
                    _jspx_th_supplyWeb_FlexFields_6.setEditable(true);
                    _jspx_th_supplyWeb_FlexFields_6.doStartTag();
                    if (_jspx_th_supplyWeb_FlexFields_6.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.reuse(_jspx_th_supplyWeb_FlexFields_6);
                    out.write("\r\n                    ");
                } else {
                    out.write("\r\n                        ");
                    FlexFieldTag _jspx_th_supplyWeb_FlexFields_7 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.get(FlexFieldTag.class);
                    _jspx_th_supplyWeb_FlexFields_7.setPageContext(pageContext);
                    _jspx_th_supplyWeb_FlexFields_7.setParent(null);
                    _jspx_th_supplyWeb_FlexFields_7.setObject(prodInvoiceLineItemTO);
                    _jspx_th_supplyWeb_FlexFields_7.setTotalcolspan(4);
                    _jspx_th_supplyWeb_FlexFields_7.setEditable(true);
                    _jspx_th_supplyWeb_FlexFields_7.doStartTag();
                    if (_jspx_th_supplyWeb_FlexFields_7.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.reuse(_jspx_th_supplyWeb_FlexFields_7);
                    out.write("\r\n                    ");
                }
            } else {
                out.write("\r\n                \r\n                    ");
                if (prodInvoiceLineItemTO == null){
                    out.write("\r\n                        ");
                    FlexFieldTag _jspx_th_supplyWeb_FlexFields_4 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.get(FlexFieldTag.class);
                    _jspx_th_supplyWeb_FlexFields_4.setPageContext(pageContext);
                    _jspx_th_supplyWeb_FlexFields_4.setParent(null);
                    _jspx_th_supplyWeb_FlexFields_4.setObject(prodInvoiceLineItemFfTO);
                    _jspx_th_supplyWeb_FlexFields_4.setTotalcolspan(4);
                    _jspx_th_supplyWeb_FlexFields_4.setEditable(false);
                    _jspx_th_supplyWeb_FlexFields_4.doStartTag();
                    if (_jspx_th_supplyWeb_FlexFields_4.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.reuse(_jspx_th_supplyWeb_FlexFields_4);
                    out.write("\r\n                    ");
                } else {
                    out.write("\r\n                        ");
                    FlexFieldTag _jspx_th_supplyWeb_FlexFields_5 = (FlexFieldTag) _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.get(FlexFieldTag.class);
                    _jspx_th_supplyWeb_FlexFields_5.setPageContext(pageContext);
                    _jspx_th_supplyWeb_FlexFields_5.setParent(null);
                    _jspx_th_supplyWeb_FlexFields_5.setObject(prodInvoiceLineItemTO);
                    _jspx_th_supplyWeb_FlexFields_5.setTotalcolspan(4);
                    _jspx_th_supplyWeb_FlexFields_5.setEditable(false);
                    _jspx_th_supplyWeb_FlexFields_5.doStartTag();
                    if (_jspx_th_supplyWeb_FlexFields_5.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                        return;
                    _jspx_tagPool_supplyWeb_FlexFields_totalcolspan_object_editable_nobody.reuse(_jspx_th_supplyWeb_FlexFields_5);
                    out.write("\r\n                    ");
                }
            }
            out.write("\r\n                \r\n            ");
            out.write("</table>\r\n            ");
            }
            out.write("\r\n            ");
            // The summary cells are written empty; their contents come only from
            // showLineItemMonetarySummary, which the onload handler calls after seeding the
            // totals.
            out.write("<h4 class=\"tableheader\">");
            out.print(bundle.getString(servletPath, "LineItemMonetarySummary"));
            out.write("</h4>\r\n            ");
            out.write("<table>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"quantity\">");
            out.print(bundle.getString(servletPath, "ExtendedPrice"));
            out.write("</th>\r\n                    ");
            out.write("<td width=\"25%\" id=\"valExtendedPrice\" class=\"quantity\">");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"quantity\">");
            out.print(bundle.getString(servletPath, "TotalTax"));
            out.write("</th>\r\n                    ");
            out.write("<td id=\"valTotalTax\" class=\"quantity\">");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"quantity\">");
            out.print(bundle.getString(servletPath, "TotalSurcharge"));
            out.write("</th>\r\n                    ");
            out.write("<td id=\"valTotalSurcharge\" class=\"quantity\">");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"quantity\">");
            out.print(bundle.getString(servletPath, "TotalDiscount"));
            out.write("</th>\r\n                    ");
            out.write("<td id=\"valTotalDiscount\" class=\"quantity\">");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n                ");
            out.write("<tr>\r\n                    ");
            out.write("<th class=\"quantity\">");
            out.print(bundle.getString(servletPath, "LineItemTotal"));
            out.write("</th>\r\n                    ");
            out.write("<td id=\"valLineItemAm\" class=\"quantity\">");
            out.write("</td>\r\n                ");
            out.write("</tr>\r\n            ");
            out.write("</table>\r\n\r\n            ");
            // Tab 1 starts with the active class and its div table1 starts visible, while tabs 2
            // to 4 start hidden; each link calls switchTab with its number.
            out.write("<ul class=\"emctabs\">\r\n                ");
            out.write("<li id=\"tab1\" class=\"emctablit\">");
            out.write("<a href=\"javascript:switchTab(1);\">");
            out.print(bundle.getString(servletPath, "LineItemTax"));
            out.write("</a>");
            out.write("</li>\r\n                ");
            out.write("<li id=\"tab2\" class=\"emctab\">");
            out.write("<a href=\"javascript:switchTab(2);\">");
            out.print(bundle.getString(servletPath, "LineItemDiscount"));
            out.write("</a>");
            out.write("</li>\r\n                ");
            out.write("<li id=\"tab3\" class=\"emctab\">");
            out.write("<a href=\"javascript:switchTab(3);\">");
            out.print(bundle.getString(servletPath, "LineItemSurcharge"));
            out.write("</a>");
            out.write("</li>\r\n                ");
            out.write("<li id=\"tab4\" class=\"emctab\">");
            out.write("<a href=\"javascript:switchTab(4);\">");
            out.print(bundle.getString(servletPath, "Notes"));
            out.write("</a>");
            out.write("</li>\r\n            ");
            out.write("</ul>\r\n            ");
            out.write("<div id=\"table1\" class=\"emcDiv\" style=\"display:block;\">\r\n                ");
            out.write("<table id=\"taxTable\">\r\n                    ");
            out.write("<tr id=\"rowHead\">\r\n                        ");
            // The Edit and Delete header columns are written only in edit mode, matching the two
            // cells each row adds in edit mode, so headers and cells line up.
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                        ");
                out.write("<th width=\"25\">");
                out.print(bundle.getString(servletPath, "Edit"));
                out.write("</th>\r\n                        ");
                out.write("<th width=\"25\">");
                out.print(bundle.getString(servletPath, "Delete"));
                out.write("</th>\r\n                        ");
            }
            out.write("\r\n                        ");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "TaxCode"));
            out.write("</th>\r\n                        ");
            out.write("<th width=\"25%\">");
            out.print(bundle.getString(servletPath, "TaxableAmount"));
            out.write("</th>\r\n                        ");
            out.write("<th width=\"25%\">");
            out.print(bundle.getString(servletPath, "TaxRate"));
            out.write("</th>\r\n                        ");
            out.write("<th width=\"25%\">");
            out.print(bundle.getString(servletPath, "Tax"));
            out.write("</th>\r\n                        ");
            out.write("<th width=\"25%\">");
            out.print(bundle.getString(servletPath, "Comments"));
            out.write("</th>\r\n                    ");
            out.write("</tr>\r\n                    ");
            if (  bilProdInvoiceLineItemTaxCodeViewBeanColl != null){  
                out.write("\r\n                    ");
                // taxRow numbers the rows from 1 in collection order; the number is baked into the
                // element ids, field names and the editTax arguments, and links each checkbox to
                // its HtaxAm amount field.
                int taxRow = 0;
                out.write("\r\n                    ");
                LoopTag _jspx_th_supplyWeb_loop_19 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_19.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_19.setParent(null);
                _jspx_th_supplyWeb_loop_19.setCollectionName("bilProdInvoiceLineItemTaxCodeViewBeanColl");
                _jspx_th_supplyWeb_loop_19.setItemName("bilProdInvoiceLineItemTaxCodeViewBean");
                _jspx_th_supplyWeb_loop_19.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLineItemTaxCodeViewBean");
                int _jspx_eval_supplyWeb_loop_19 = _jspx_th_supplyWeb_loop_19.doStartTag();
                if (_jspx_eval_supplyWeb_loop_19 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    BilProdInvoiceLineItemTaxCodeViewBean bilProdInvoiceLineItemTaxCodeViewBean = null;
                    if (_jspx_eval_supplyWeb_loop_19 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_19.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_19.doInitBody();
                    }
                    bilProdInvoiceLineItemTaxCodeViewBean = (BilProdInvoiceLineItemTaxCodeViewBean) pageContext
                            .findAttribute("bilProdInvoiceLineItemTaxCodeViewBean");
                    do {
                        out.write("           \r\n                        ");
                        // The counter is raised before the row is written, so the first row gets 1
                        // and row ids run row1, row2 and so on.
                        taxRow++;
                        out.write("\r\n                        ");
                        out.write("<tr id=\"row");
                        out.print(taxRow);
                        out.write("\">\r\n                           ");
                        if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                            out.write(" \r\n                            ");
                            out.write("<td id =\"row");
                            out.print(taxRow);
                            // Clicking the edit cell passes the row number and the stored tax id
                            // to editTax, which opens the tax popup for that row.
                            out.write("td1\" class=\"menuTitle\" align=\"center\"  onclick=\"editTax('");
                            out.print(taxRow);
                            out.write("','");
                            out.print(bilProdInvoiceLineItemTaxCodeViewBean.getBilProdInvoiceLiTaxId());
                            out.write("');\">");
                            out.write("<img alt=\"Edit\" title=\"Edit\" src=\"../../images/edit.gif\" />");
                            out.write("</td>\r\n                            ");
                            out.write("<td id =\"row");
                            out.print(taxRow);
                            out.write("td2\" align=\"center\">\r\n                                ");
                            // The checkbox carries the stored id twice, as value for the post and
                            // as taxIdNo, and the row number as rowNumber; deleteTaxItems reads
                            // the last two to find the amount and to decide whether a
                            // deletedTaxRow input is needed.
                            out.write("<input type=\"checkbox\" name=\"taxIds\" value=\"");
                            out.print(bilProdInvoiceLineItemTaxCodeViewBean.getBilProdInvoiceLiTaxId());
                            out.write("\" taxIdNo =\"");
                            out.print(bilProdInvoiceLineItemTaxCodeViewBean.getBilProdInvoiceLiTaxId());
                            out.write("\" rowNumber=\"");
                            out.print(taxRow);
                            out.write("\"/>\r\n                                ");
                            // The hidden taxId field with the row number in its name carries the
                            // stored id with the form.
                            out.write("<input type = \"hidden\" name = \"taxId");
                            out.print(taxRow);
                            out.write("\" value=\"");
                            out.print(bilProdInvoiceLineItemTaxCodeViewBean.getBilProdInvoiceLiTaxId());
                            out.write("\">\r\n                            ");
                            out.write("</td>\r\n                            ");
                        }
                        out.write("\r\n                            ");
                        out.write("<td id =\"row");
                        out.print(taxRow);
                        out.write("td3\">");
                        out.print(bilProdInvoiceLineItemTaxCodeViewBean.getTaxCodeIdTx());
                        out.write("\r\n                                ");
                        out.write("<input type=\"hidden\" name=\"taxTypeId");
                        out.print(taxRow);
                        out.write("\" value=\"");
                        out.print(bilProdInvoiceLineItemTaxCodeViewBean.getBilTaxCodeId());
                        out.write("\">\r\n                            ");
                        out.write("</td>\r\n                            ");
                        out.write("<td id =\"row");
                        out.print(taxRow);
                        out.write("td4\">");
                        // The cell shows the taxable amount in the user's number format with the
                        // currency suffix, while the hidden HtaxableAmount field holds the same
                        // amount printed with out.print for the script and the post.
                        JspUtil.print(bilProdInvoiceLineItemTaxCodeViewBean.getTaxableAm(), numberLocale, out, true);
                        if(currencySn != null){
                            out.print(currencySn);
                        }
                        out.write("\r\n                                ");
                        out.write("<input type=\"hidden\" name=\"HtaxableAmount");
                        out.print(taxRow);
                        out.write("\" value=\"");
                        out.print(bilProdInvoiceLineItemTaxCodeViewBean.getTaxableAm());
                        out.write("\">\r\n                            ");
                        out.write("</td>\r\n      \t\t\t\t\t\t");
                        String taxPercentText = new String("");
                        // The tax percent is formatted through SwNumberFormatter in the request's
                        // number locale for display only; the hidden HtaxPercent field keeps the
                        // value as printed by out.print.
                        taxPercentText = SwNumberFormatter.getInstance(numberLocale)
                                .format(new Double(bilProdInvoiceLineItemTaxCodeViewBean.getTaxPercentAm().doubleValue()), 1, 5);
                        // A null result from the formatter becomes an empty string, so the cell
                        // shows nothing instead of null.
                        if (taxPercentText == null) {
                            taxPercentText = "";
                        }
                        out.write("                            \r\n                            ");
                        out.write("<td id =\"row");
                        out.print(taxRow);
                        out.write("td5\">");
                        out.print(taxPercentText);
                        out.write("\r\n                                ");
                        out.write("<input type=\"hidden\" name=\"HtaxPercent");
                        out.print(taxRow);
                        out.write("\" value=\"");
                        out.print(bilProdInvoiceLineItemTaxCodeViewBean.getTaxPercentAm());
                        out.write("\">\r\n                            ");
                        out.write("</td>\r\n                            ");
                        out.write("<td id =\"row");
                        out.print(taxRow);
                        out.write("td6\">");
                        // The tax amount in the hidden HtaxAm field is the figure deleteTaxItems
                        // subtracts from HtotalTax when the row is removed.
                        JspUtil.print(bilProdInvoiceLineItemTaxCodeViewBean.getTaxAm(), numberLocale, out, true);
                        if(currencySn != null){
                            out.print(currencySn);
                        }
                        out.write("\r\n                                ");
                        out.write("<input type=\"hidden\" name=\"HtaxAm");
                        out.print(taxRow);
                        out.write("\" value=\"");
                        out.print(bilProdInvoiceLineItemTaxCodeViewBean.getTaxAm());
                        out.write("\">\r\n                            ");
                        out.write("</td>\r\n                            ");
                        out.write("<td id =\"row");
                        out.print(taxRow);
                        out.write("td7\">");
                        // The comment is escaped both in the cell and in the hidden taxcomments
                        // value, and a null comment leaves both empty.
                        if (bilProdInvoiceLineItemTaxCodeViewBean.getCommentTx() != null){
                            out.print(escapeHtml(bilProdInvoiceLineItemTaxCodeViewBean.getCommentTx()));
                        }
                        out.write("\r\n                                ");
                        out.write("<input type=\"hidden\" name=\"taxcomments");
                        out.print(taxRow);
                        out.write("\" value=\"");
                        if (bilProdInvoiceLineItemTaxCodeViewBean.getCommentTx() != null){
                            out.print(escapeHtml(bilProdInvoiceLineItemTaxCodeViewBean.getCommentTx()));
                        }
                        out.write("\">\r\n                            ");
                        out.write("</td>\r\n\r\n                        ");
                        out.write("</tr>\r\n                    ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_19.doAfterBody();
                        bilProdInvoiceLineItemTaxCodeViewBean = (BilProdInvoiceLineItemTaxCodeViewBean) pageContext
                                .findAttribute("bilProdInvoiceLineItemTaxCodeViewBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_19 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_19.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_19);
            }
            out.write("\r\n                ");
            out.write("</table>\r\n                ");
            // The tax Add and Delete buttons exist only in edit mode; Add always opens the popup
            // for a new row.
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                ");
                out.write("<table>\r\n                    ");
                out.write("<tr>\r\n                        ");
                out.write("<td colspan=\"12\" align=\"center\" class=\"header\">\r\n                            ");
                out.write("<input type=\"button\" class=\"button\" name=\"action-update\" value=\"");
                out.print(bundle.getString(servletPath, "Add"));
                out.write("\" onclick=\"addTax('0');\" />\r\n                            ");
                out.write("<input type=\"button\" class=\"button\" name=\"action-update\" value=\"");
                out.print(bundle.getString(servletPath, "Delete"));
                out.write("\" onclick=\"deleteTaxItems();\" />\r\n                        ");
                out.write("</td>\r\n                    ");
                out.write("</tr>\r\n                ");
                out.write("</table>\r\n                ");
            }
            out.write("\r\n                ");
            // deleteTaxItems appends hidden inputs to this div, so inputs for removed stored rows
            // stay inside the form after the rows themselves are gone.
            out.write("<div id=\"deletedTaxRows\">");
            out.write("</div>\r\n            ");
            out.write("</div>\r\n            ");
            out.write("<div id=\"table2\" class=\"emcDiv\" style=\"display:none;\">\r\n                ");
            out.write("<table id=\"adjTable\">\r\n                    ");
            out.write("<tr>\r\n                        ");
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                        ");
                out.write("<th width=\"25\">");
                out.print(bundle.getString(servletPath, "Edit"));
                out.write("</th>\r\n                        ");
                out.write("<th width=\"25\">");
                out.print(bundle.getString(servletPath, "Delete"));
                out.write("</th>\r\n                        ");
            }
            out.write("\r\n                        ");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "Percentage"));
            out.write("</th>\r\n                        ");
            out.write("<th width=\"25%\">");
            out.print(bundle.getString(servletPath, "NetAmount"));
            out.write("</th>\r\n                        ");
            out.write("<th width=\"50%\">");
            out.print(bundle.getString(servletPath, "Comments"));
            out.write("</th>\r\n                    ");
            out.write("</tr>\r\n                    ");
            if (  bilProdInvoiceLiAdjBeanDiscColl != null){   
                out.write("\r\n                    ");
                // discountRow numbers discount rows from 1 in the same way; updateDiscount uses
                // the number to find discountTypeId, HdiscountPercent, HnetDiscountAmt and the
                // drow cell of each row.
                int discountRow = 0;
                out.write("\r\n                    ");
                LoopTag _jspx_th_supplyWeb_loop_20 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_20.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_20.setParent(null);
                _jspx_th_supplyWeb_loop_20.setCollectionName("bilProdInvoiceLiAdjBeanDiscColl");
                _jspx_th_supplyWeb_loop_20.setItemName("bilProdInvoiceLiAdjBean");
                _jspx_th_supplyWeb_loop_20.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean");
                int _jspx_eval_supplyWeb_loop_20 = _jspx_th_supplyWeb_loop_20.doStartTag();
                if (_jspx_eval_supplyWeb_loop_20 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean = null;
                    if (_jspx_eval_supplyWeb_loop_20 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_20.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_20.doInitBody();
                    }
                    bilProdInvoiceLiAdjBean = (BilProdInvoiceLiAdjBean) pageContext
                            .findAttribute("bilProdInvoiceLiAdjBean");
                    do {
                        out.write("         \r\n                        ");
                        discountRow++;
                        out.write("\r\n                        ");
                        out.write("<tr id=\"drow");
                        out.print(discountRow);
                        out.write("\">\r\n                            ");
                        // The hidden fields sit first in each row and are written in both modes,
                        // so updateDiscount can find them on the read-only page too.
                        out.write("<input type=\"hidden\" name=\"discountId");
                        out.print(discountRow);
                        out.write("\" value=\"");
                        out.print(bilProdInvoiceLiAdjBean.getBilProdInvoiceLiAdjId());
                        out.write("\">\r\n                            ");
                        // The type, percent and amount fields get both id and name; updateDiscount
                        // locates them by id, and the names carry the values with the form.
                        out.write("<input type=\"hidden\" id=\"discountTypeId");
                        out.print(discountRow);
                        out.write("\" name=\"discountTypeId");
                        out.print(discountRow);
                        out.write("\" value=\"");
                        out.print(bilProdInvoiceLiAdjBean.getAmountTypeCd());
                        out.write("\">\r\n                            ");
                        out.write("<input type=\"hidden\" id=\"HdiscountPercent");
                        out.print(discountRow);
                        out.write("\" name=\"HdiscountPercent");
                        out.print(discountRow);
                        out.write("\" value=\"");
                        out.print(bilProdInvoiceLiAdjBean.getPercentAm());
                        out.write("\">\r\n                            ");
                        out.write("<input type=\"hidden\" id=\"HnetDiscountAmt");
                        out.print(discountRow);
                        out.write("\" name=\"HnetDiscountAmt");
                        out.print(discountRow);
                        out.write("\" value=\"");
                        out.print(bilProdInvoiceLiAdjBean.getAdjAm());
                        out.write("\">\r\n                            ");
                        out.write("<input type=\"hidden\" id=\"discountcomments");
                        out.print(discountRow);
                        out.write("\" name=\"discountcomments");
                        out.print(discountRow);
                        out.write("\" value=\"");
                        if (bilProdInvoiceLiAdjBean.getCommentTx() != null){
                            out.print(escapeHtml(bilProdInvoiceLiAdjBean.getCommentTx()));
                        }
                        out.write("\">\r\n                            ");
                        if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                            out.write(" \r\n                            ");
                            out.write("<td id =\"drow");
                            out.print(discountRow);
                            // The edit cell passes the row number and stored discount id to
                            // editDiscount, which also sends the current extended price and tax
                            // total to the popup.
                            out.write("td1\" class=\"menuTitle\" align=\"center\"  onclick=\"editDiscount('");
                            out.print(discountRow);
                            out.write("', '");
                            out.print(bilProdInvoiceLiAdjBean.getBilProdInvoiceLiAdjId());
                            out.write("');\">");
                            out.write("<img alt=\"Edit\" title=\"Edit\" src=\"../../images/edit.gif\" />");
                            out.write("</td>\r\n                            ");
                            out.write("<td id =\"drow");
                            out.print(discountRow);
                            out.write("td2\" align=\"center\">\r\n                                ");
                            // discountIdNo and rowNumber on the checkbox let deleteDiscountItems
                            // find the row's HnetDiscountAmt and decide whether to record a
                            // deletedAdjRow input.
                            out.write("<input type=\"checkbox\" name=\"discountIds\" value=\"");
                            out.print(bilProdInvoiceLiAdjBean.getBilProdInvoiceLiAdjId());
                            out.write("\" discountIdNo =\"");
                            out.print(bilProdInvoiceLiAdjBean.getBilProdInvoiceLiAdjId());
                            out.write("\" rowNumber='");
                            out.print(discountRow);
                            out.write("' />\r\n                            ");
                            out.write("</td>\r\n                            ");
                        }
                        out.write("\r\n                            ");
                        out.write("<td id =\"drow");
                        out.print(discountRow);
                        out.write("td3\">\r\n                                ");
                        // The percent is shown only when the row's amount type code equals the
                        // PERCENT id as text; a net-amount discount leaves this cell empty.
                        if (String.valueOf(ProdInvoiceDiscountAmountTypeEnum.PERCENT.getId()).equals(bilProdInvoiceLiAdjBean.getAmountTypeCd())){
                            out.write("\r\n                                    ");
                            JspUtil.print(bilProdInvoiceLiAdjBean.getPercentAm(), numberLocale, out, true);
                            out.write("\r\n                                ");
                        }
                        out.write("\r\n                            ");
                        out.write("</td>\r\n                            ");
                        out.write("<td id =\"drow");
                        out.print(discountRow);
                        out.write("td4\">");
                        // The amount cell's id is drow plus the row number plus td4, the cell
                        // updateDiscount rewrites after recomputing a percentage discount.
                        JspUtil.print(bilProdInvoiceLiAdjBean.getAdjAm(), numberLocale, out, true);
                        if(currencySn != null){
                            out.print(currencySn);
                        }
                        out.write("\r\n                            ");
                        out.write("</td>\r\n                            ");
                        out.write("<td id =\"drow");
                        out.print(discountRow);
                        out.write("td5\">");
                        if (bilProdInvoiceLiAdjBean.getCommentTx() != null){
                            out.print(escapeHtml(bilProdInvoiceLiAdjBean.getCommentTx()));
                        }
                        out.write("\r\n                            ");
                        out.write("</td>\r\n                        ");
                        out.write("</tr>\r\n                    ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_20.doAfterBody();
                        bilProdInvoiceLiAdjBean = (BilProdInvoiceLiAdjBean) pageContext
                                .findAttribute("bilProdInvoiceLiAdjBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_20 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_20.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_20);
                out.write("\r\n                    ");
            }
            out.write("\r\n                ");
            out.write("</table>\r\n                ");
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                ");
                out.write("<table>\r\n                    ");
                out.write("<tr>\r\n                        ");
                out.write("<td colspan=\"12\" align=\"center\" class=\"header\">\r\n                            ");
                out.write("<input type=\"button\" class=\"button\" name=\"action-update\" value=\"");
                out.print(bundle.getString(servletPath, "Add"));
                out.write("\" onclick=\"addDiscount('0');\" />\r\n                            ");
                out.write("<input type=\"button\" class=\"button\" name=\"action-update\" value=\"");
                out.print(bundle.getString(servletPath, "Delete"));
                out.write("\" onclick=\"deleteDiscountItems();\" />\r\n                        ");
                out.write("</td>\r\n                    ");
                out.write("</tr>\r\n                ");
                out.write("</table>\r\n                ");
            }
            out.write("\r\n                ");
            // deleteDiscountItems appends its deletedAdjRow inputs here.
            out.write("<div id=\"deletedAdjRows\">");
            out.write("</div>\r\n            ");
            out.write("</div>\r\n            ");
            out.write("<div id=\"table3\" class=\"emcDiv\" style=\"display:none;\">\r\n                ");
            out.write("<table id=\"surTable\">\r\n                    ");
            out.write("<tr>\r\n                       ");
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                        ");
                out.write("<th width=\"25\">");
                out.print(bundle.getString(servletPath, "Edit"));
                out.write("</th>\r\n                        ");
                out.write("<th width=\"25\">");
                out.print(bundle.getString(servletPath, "Delete"));
                out.write("</th>\r\n                        ");
            }
            out.write("\r\n                        ");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "Amount"));
            out.write("</th>\r\n                        ");
            out.write("<th width=\"75%\">");
            out.print(bundle.getString(servletPath, "Comments"));
            out.write("</th>\r\n                    ");
            out.write("</tr>\r\n                    ");
            if (  bilProdInvoiceLiAdjBeanSurchargeColl != null){   
                out.write("\r\n                    ");
                // surchargeRow numbers surcharge rows from 1; each row's HsurchargeAm field is
                // what deleteSurchargeItems subtracts from HtotalSurcharge.
                int surchargeRow = 0;
                out.write("\r\n                    ");
                LoopTag _jspx_th_supplyWeb_loop_21 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
                _jspx_th_supplyWeb_loop_21.setPageContext(pageContext);
                _jspx_th_supplyWeb_loop_21.setParent(null);
                _jspx_th_supplyWeb_loop_21.setCollectionName("bilProdInvoiceLiAdjBeanSurchargeColl");
                _jspx_th_supplyWeb_loop_21.setItemName("bilProdInvoiceLiAdjBean");
                _jspx_th_supplyWeb_loop_21.setClassName("com.zalvoto.supplyWeb.dao.bil.BilProdInvoiceLiAdjBean");
                int _jspx_eval_supplyWeb_loop_21 = _jspx_th_supplyWeb_loop_21.doStartTag();
                if (_jspx_eval_supplyWeb_loop_21 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                    BilProdInvoiceLiAdjBean bilProdInvoiceLiAdjBean = null;
                    if (_jspx_eval_supplyWeb_loop_21 != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_INCLUDE) {
                        out = pageContext.pushBody();
                        _jspx_th_supplyWeb_loop_21.setBodyContent((BodyContent) out);
                        _jspx_th_supplyWeb_loop_21.doInitBody();
                    }
                    bilProdInvoiceLiAdjBean = (BilProdInvoiceLiAdjBean) pageContext
                            .findAttribute("bilProdInvoiceLiAdjBean");
                    do {
                        out.write("            \r\n                        ");
                        surchargeRow++;
                        out.write("\r\n                        ");
                        out.write("<tr id=\"srow");
                        out.print(surchargeRow);
                        out.write("\">\r\n                            ");
                        // The surcharge id, amount and comment travel as hidden fields written
                        // ahead of the cells, in both modes.
                        out.write("<input type=\"hidden\" name=\"surchargeId");
                        out.print(surchargeRow);
                        out.write("\" value=\"");
                        out.print(bilProdInvoiceLiAdjBean.getBilProdInvoiceLiAdjId());
                        out.write("\">\r\n                            ");
                        out.write("<input type=\"hidden\" name=\"HsurchargeAm");
                        out.print(surchargeRow);
                        out.write("\" value=\"");
                        out.print(bilProdInvoiceLiAdjBean.getAdjAm());
                        out.write("\">\r\n                            ");
                        out.write("<input type=\"hidden\" name=\"surchargecomments");
                        out.print(surchargeRow);
                        out.write("\" value=\"");
                        if (bilProdInvoiceLiAdjBean.getCommentTx() != null){
                            out.print(escapeHtml(bilProdInvoiceLiAdjBean.getCommentTx()));
                        }
                        out.write("\">\r\n                            ");
                        if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                            out.write(" \r\n                            ");
                            out.write("<td id =\"srow");
                            out.print(surchargeRow);
                            // The edit cell passes the row number and stored id to editSurcharge.
                            out.write("td1\" class=\"menuTitle\" align=\"center\"  onclick=\"editSurcharge('");
                            out.print(surchargeRow);
                            out.write("','");
                            out.print(bilProdInvoiceLiAdjBean.getBilProdInvoiceLiAdjId());
                            out.write("');\">");
                            out.write("<img alt=\"Edit\" title=\"Edit\" src=\"../../images/edit.gif\" />");
                            out.write("</td>\r\n                            ");
                            out.write("<td id =\"srow");
                            out.print(surchargeRow);
                            out.write("td2\" align=\"center\">\r\n                                ");
                            // surchargeIdNo and rowNumber on the checkbox are read by
                            // deleteSurchargeItems, in the same way as for discounts.
                            out.write("<input type=\"checkbox\" name=\"surchargeIds\" value=\"");
                            out.print(bilProdInvoiceLiAdjBean.getBilProdInvoiceLiAdjId());
                            out.write("\" surchargeIdNo =\"");
                            out.print(bilProdInvoiceLiAdjBean.getBilProdInvoiceLiAdjId());
                            out.write("\" rowNumber=\"");
                            out.print(surchargeRow);
                            out.write("\" />\r\n                            ");
                            out.write("</td>\r\n                            ");
                        }
                        out.write("\r\n                            ");
                        out.write("<td id =\"srow");
                        out.print(surchargeRow);
                        out.write("td3\">");
                        // The amount is shown in the user's number format with the currency
                        // suffix; the hidden HsurchargeAm field keeps the out.print form.
                        JspUtil.print(bilProdInvoiceLiAdjBean.getAdjAm(), numberLocale, out, true);
                        if(currencySn != null){
                            out.print(currencySn);
                        }
                        out.write("</td>\r\n                            ");
                        out.write("<td id =\"srow");
                        out.print(surchargeRow);
                        out.write("td4\">");
                        if (bilProdInvoiceLiAdjBean.getCommentTx() != null){
                            out.print(escapeHtml(bilProdInvoiceLiAdjBean.getCommentTx()));
                        }
                        out.write("</td>\r\n                        ");
                        out.write("</tr>\r\n                    ");
                        int evalDoAfterBody = _jspx_th_supplyWeb_loop_21.doAfterBody();
                        bilProdInvoiceLiAdjBean = (BilProdInvoiceLiAdjBean) pageContext
                                .findAttribute("bilProdInvoiceLiAdjBean");
                        if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                            break;
                    } while (true);
                    if (_jspx_eval_supplyWeb_loop_21 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                        out = pageContext.popBody();
                }
                if (_jspx_th_supplyWeb_loop_21.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
                    return;
                _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_21);
                out.write("\r\n                    ");
            }
            out.write("\r\n                ");
            out.write("</table>\r\n                ");
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                ");
                out.write("<table>\r\n                    ");
                out.write("<tr>\r\n                        ");
                out.write("<td colspan=\"12\" align=\"center\" class=\"header\">\r\n                            ");
                out.write("<input type=\"button\" class=\"button\" name=\"action-update\" value=\"");
                out.print(bundle.getString(servletPath, "Add"));
                out.write("\" onclick=\"addSurcharge('0');\" />\r\n                            ");
                out.write("<input type=\"button\" class=\"button\" name=\"action-update\" value=\"");
                out.print(bundle.getString(servletPath, "Delete"));
                out.write("\" onclick=\"deleteSurchargeItems();\" />\r\n                        ");
                out.write("</td>\r\n                    ");
                out.write("</tr>\r\n                ");
                out.write("</table>\r\n                ");
            }
            out.write("\r\n                ");
            // deleteSurchargeItems appends its deletedSurRow inputs here.
            out.write("<div id=\"deletedSurRows\">");
            out.write("</div>\r\n            ");
            out.write("</div>\r\n            ");
            out.write("<div id=\"table4\" class=\"emcDiv\" style=\"display:none;\">\r\n                ");
            out.write("<table>\r\n                    ");
            out.write("<tr id=\"commentsrow1\">\r\n                        ");
            out.write("<td id=\"commentstd1\">");
            // The visible notes cell has the id commentstd1, which deleteNote empties; the notes
            // text is escaped both here and in the hidden field.
            if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getNotes() != null){
                out.print(escapeHtml(prodInvoiceLineItemTO.getNotes()));
            }
            out.write("</td>\r\n                        ");
            out.write("<input type=\"hidden\" name = \"lineItemNotes\" ");
            // The value attribute is left out when there are no notes, so the hidden field's value
            // is empty and the onload check disables the notes Delete button.
            if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getNotes() != null){
                out.write(" value=\"");
                out.print(escapeHtml(prodInvoiceLineItemTO.getNotes()));
                out.write("\"");
            }
            out.write(">\r\n                    ");
            out.write("</tr>\r\n                    ");
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n                    ");
                out.write("<tr>\r\n                        ");
                out.write("<td colspan=\"12\" align=\"center\" class=\"header\">\r\n                            ");
                out.write("<input type=\"button\" class=\"button\" name=\"addNotesAddEdit\" value=\"");
                // The notes button reads Edit when stored notes exist and Add otherwise; a click
                // sets the label to Edit before addNote opens the popup.
                if (prodInvoiceLineItemTO != null && prodInvoiceLineItemTO.getNotes() != null){
                    out.print(bundle.getString(servletPath, "Edit"));
                } else {
                    out.print(bundle.getString(servletPath, "Add"));
                }
                out.write("\" onclick=\"this.value='");
                out.print(bundle.getString(servletPath, "Edit"));
                out.write("';addNote();\" />\r\n                            ");
                out.write("<input type=\"button\" class=\"button\" name=\"addNotesDelete\" value=\"");
                out.print(bundle.getString(servletPath, "Delete"));
                out.write("\" onclick=\"deleteNote();\"/>\r\n                        ");
                out.write("</td>\r\n                    ");
                out.write("</tr>\r\n                    ");
            }
            out.write("\r\n                ");
            out.write("</table>\r\n                ");
            out.write("<input type=\"hidden\" name=\"deleteComments\" value=\"0\">\r\n            ");
            out.write("</div>\r\n            ");
            // Save and Cancel appear only in edit mode, so a read-only page has no way to post the
            // form.
            if ((viewEditFlag == null) || (viewEditFlag != null && viewEditFlag.equalsIgnoreCase("edit"))){ 
                out.write(" \r\n            ");
                out.write("<table>\r\n                ");
                out.write("<tr>\r\n                    ");
                out.write("<td align=\"center\" class=\"header\">\r\n                        ");
                out.write("<input type=\"button\" class=\"button\" name=\"action-update\" value=\"");
                out.print(bundle.getString(servletPath, "Save"));
                // Save goes through saveLineItem, which checks and reformats the total before
                // posting to saveLineItem.
                out.write("\" onClick=\"saveLineItem(this.form)\" />\r\n                        ");
                out.write("<input type=\"button\" class=\"button\" name=\"action-update1\" value=\"");
                out.print(bundle.getString(servletPath, "Cancel"));
                // Cancel steps back in the browser history without posting anything.
                out.write("\" onClick=\"history.go(-1);\" />\r\n                    ");
                out.write("</td>\r\n                ");
                out.write("</tr>\r\n            ");
                out.write("</table>\r\n            ");
            }
            out.write("\r\n        ");
            out.write("</form>\r\n");
            // For an item with no stored row, the selected index of the part list is copied into
            // globalPartFlag once the form exists. With a part already preselected at index 3, the
            // next change asks for confirmation. With Select One at index 0 the flag stays 0 and
            // the first change goes through without asking.
            if (bilProdInvoiceLiId == null){
                out.write("\r\n        ");
                out.write("<script type=\"text/javascript\">\r\n        if(document.lineItem.buyerPart!= null)\r\n        {\r\n            document.lineItem.globalPartFlag.value = document.lineItem.buyerPart.selectedIndex;\r\n        }\r\n        ");
                out.write("</script>\r\n");
            }
            out.write("\r\n    ");
            out.write("</body>\r\n");
            out.write("</html>");
        } catch (Throwable t) {
            // out is set back to the page's own writer because the error may have struck while a
            // loop tag's BodyContent writer was active.
            out = jspw_out;
            // Clearing drops only what is still buffered, so a partial page that still fits the
            // buffer is not sent ahead of the error page.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // handlePageException forwards to the error page named when the page context was
            // created; without a page context there is nothing to forward with, and the error ends
            // here.
            if (pageContext != null)
                pageContext.handlePageException(t);
            return;
        } finally {
            // The page context goes back to the factory on every exit, including the early returns
            // on SKIP_PAGE and the error path.
            if (factory != null)
                factory.releasePageContext(pageContext);
        }
    }
}
