/*
 * Renders the stylesheet search form as HTML. The form has select lists for category, type (all,
 * original or custom), language, customer, supplier and stylesheet name, and each list preselects
 * the value that request attributes name. _jspService first writes the page head, with its scripts
 * and localized titles. It then reads those attributes and builds each list in turn. The five
 * list-driven selects each borrow a LoopTag from one shared TagHandlerPool and hand it back after
 * doEndTag. The pool is set up in _jspInit and released in _jspDestroy. Any Throwable raised while
 * rendering is handed to the page context's error handling after unflushed output is cleared.
 */
package jsp.owner;

import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.XmlResourceBundleItem;

import java.io.IOException;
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

/**
 * HttpJspBase routes each request to _jspService and calls _jspInit and _jspDestroy at servlet
 * init and destroy, so this class only fills in those hooks.
 */
public class stylesheetFilter_jsp extends HttpJspBase
{

    private static Vector _jspx_includes;

    /**
     * A single pool serves all five loop tags in this page. A handler is borrowed with get and
     * handed back with reuse once its loop ends. A loop whose doEndTag returns SKIP_PAGE returns
     * before reuse, so that handler is not handed back.
     */
    private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();
    // the pool gets its handler array from the container's configuration (an empty pool fails)
    public void _jspInit() {
        // Runs once at servlet init, before any request, and replaces the default pool built by
        // the field initializer with one sized from the servlet config.
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }
    /**
     * Lazily cached Class for LoopTag, filled through class$ the first time any pool lookup finds
     * it null. Two requests racing here both store the Class returned by Class.forName for the
     * same name.
     */
    static Class class$com$zalvoto$supplyWeb$taglib$list$LoopTag;

    public String getServletInfo() {
        // The same text also serves as the bundle key for the page title below.
        return "StylesheetUploadFilter";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    public void _jspDestroy() {
        // Lets the pool release the handlers it still holds when the servlet is taken out of
        // service.
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
    }

    /**
     * Streams the whole page in document order. After the head, the selection state comes from
     * request attributes, and each list body writes an option per item, so the order of writes is
     * the order of the HTML.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException
    {
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // Set before the page context creates its writer, so the writer encodes in UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: errors go to ../error.jsp, a session is required, output is buffered in
            // 8192 characters, and autoflush is on. The catch block can only clear what has not
            // yet been flushed from that buffer.
            pageContext = _jspxFactory.getPageContext(this, request, response,
                        "../error.jsp", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // out is swapped for a BodyContent inside each loop, so the top-level writer is kept
            // here for the catch block.
            _jspx_out = out;


            out.write("\r\n");
            out.write("\r\n");

    String languageSn;
    String category;
    String sheetKey;
    String sheetName;
    String sheetType,buttonText;
    Long selectedBuyerId, selectedSupplierId;

	// The servlet path is the section name for every bundle lookup on this page, so all labels
	// resolve against the same section in the request's locale.
	String servletPath = request.getServletPath();
    Locale locale = JspUtil.getLocale(request);
    UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(locale);

out.write("\r\n");
out.print(JspUtil.getDocType(request));
out.write("\r\n");
out.write("<html>\r\n");
out.write("<head>\r\n   ");
out.write("<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n   ");
out.write("<meta http-equiv=\"Expires\" content=\"-1\">\r\n   ");
out.write("<link href=\"../css/");
out.print( JspUtil.getCss(session));
out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n\r\n   ");
out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
out.write("</script>\r\n   ");
out.write("<script src=\"../js/");
out.print(JspUtil.getJavaScriptVersionPrefix(request));
out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
out.write("</script>\r\n   ");
out.write("<script src=\"../js/");
out.print(JspUtil.getJavaScriptVersionPrefix(request));
out.write("/ListBoxUtils.js\" type=\"text/javascript\">");
out.write("</script>\r\n   ");
out.write("<script src=\"../js/");
out.print(JspUtil.getJavaScriptVersionPrefix(request));
out.write("/CommonFlds.js\" type=\"text/javascript\">");
out.write("</script>\r\n   ");
out.write("<script src=\"../js/");
out.print(JspUtil.getJavaScriptVersionPrefix(request));
out.write("/title.js\" type=\"text/javascript\">");
out.write("</script>\r\n   ");
out.write("<script type=\"text/javascript\">\r\n    var titleText='");
// Both titles are JavaScript-encoded because they are placed inside single-quoted script strings.
out.print(JspUtil.encodeJavascript(bundle.getString(servletPath,"Setup")));
out.write("';\r\n    var subTitleText='");
out.print(JspUtil.encodeJavascript(bundle.getString(servletPath,"Stylesheets")));
// preSubmit sets the form action, then copies the chosen language option's id into languageSn. For
// a chosen stylesheet, the option id is the name plus a trailing digit. For example, id Invoice1
// gives sheetCustomYn Y and sheetName Invoice, while Invoice0 gives N. Index 0 is the All entry,
// and for it sheetName becomes -1.
out.write("';\r\n    var thisHelpPage='12220';\r\n        function preSubmit(formAction)\r\n        {\r\n            stylesheetFilter.action = formAction;\r\n            stylesheetFilter.languageSn.value = stylesheetFilter.languageTcd[stylesheetFilter.languageTcd.selectedIndex].id;\r\n            if ( stylesheetFilter.sheetKey.selectedIndex != 0 )\r\n            {\r\n                var theField = stylesheetFilter.sheetKey[stylesheetFilter.sheetKey.selectedIndex].id;\r\n                var theFlag = theField.charAt(theField.length - 1);\r\n                if ( theFlag == '1' )\r\n                    stylesheetFilter.sheetCustomYn.value = 'Y';\r\n                else\r\n                    stylesheetFilter.sheetCustomYn.value = 'N';\r\n                stylesheetFilter.sheetName.value = theField.substr(0,theField.length-1);\r\n            }\r\n            else // 'All' was selected\r\n            {\r\n                stylesheetFilter.sheetName.value = '-1';\r\n            }\r\n        }\r\n   ");
out.write("</script>\r\n   ");
out.write("<title>");
out.print(bundle.getString(servletPath, "StylesheetUploadFilter" ));
out.write("</title>\r\n\r\n");
out.write("</head>\r\n");
out.write("<body onload=\"checkHtmlEdit('");
out.print(request.getServletPath());
out.write("');showTitle();\">\r\n");

    // These attributes are read after the head is already written. A null category, languageSn or
    // sheetKey simply leaves those lists with nothing marked, while a value of the wrong type
    // fails the cast.
    languageSn					= (String)request.getAttribute("languageSn");
    category					= (String)request.getAttribute("category");
	sheetKey					= (String)request.getAttribute("sheetKey");
	sheetName					= (String)request.getAttribute("sheetName");
	// sheetType must be present, because the type select and the stylesheet loop call
	// equalsIgnoreCase on it directly.
	sheetType					= (String)request.getAttribute("sheetType");
	// A null buyer or supplier id marks no option. The browser then shows the first option, which
	// is the All entry.
	selectedBuyerId				= (Long)request.getAttribute("selectedBuyerId");
	selectedSupplierId			= (Long)request.getAttribute("selectedSupplierId");

out.write("\r\n");
out.write("<form name=\"stylesheetFilter\" method=\"post\">\r\n");
out.print(JspUtil.encodedException(request));
out.write("\r\n");
out.write("<h4>");
out.print(bundle.getString(servletPath, "SearchCriteria"));
out.write("</h4>\r\n");
out.write("<table>\r\n  ");
out.write("<tr>\r\n    ");
out.write("<th width=\"30%\">");
out.print(bundle.getString(servletPath, "Category" ));
out.write("</th>\r\n    ");
out.write("<td>\r\n      ");
// Changing the category re-posts the form to stylesheetUploadFilter, so the page is rebuilt with
// the new filter.
out.write("<select  name=\"category\" onChange=\"preSubmit('stylesheetUploadFilter');this.form.submit();\">\r\n        ");
    //  supplyWeb:loop
    LoopTag _jspx_th_supplyWeb_loop_0 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(class$com$zalvoto$supplyWeb$taglib$list$LoopTag == null ? (class$com$zalvoto$supplyWeb$taglib$list$LoopTag = class$("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : class$com$zalvoto$supplyWeb$taglib$list$LoopTag);
    _jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
    _jspx_th_supplyWeb_loop_0.setParent(null);
    _jspx_th_supplyWeb_loop_0.setCollectionName("categoryList");
    _jspx_th_supplyWeb_loop_0.setItemName("categoryItem");
    _jspx_th_supplyWeb_loop_0.setClassName("String");
    // SKIP_BODY writes no options at all. EVAL_BODY_INCLUDE writes the body straight to out. Any
    // other result pushes a BodyContent, makes it the current out and hands it to the tag before
    // the body starts.
    int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
    if (_jspx_eval_supplyWeb_loop_0 != Tag.SKIP_BODY) {
      if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE) {
        BodyContent bodyContent = pageContext.pushBody();
        out = bodyContent;
        _jspx_th_supplyWeb_loop_0.setBodyContent(bodyContent);
        _jspx_th_supplyWeb_loop_0.doInitBody();
      }
      // findAttribute searches page, request, session and then application scope. The variable is
      // re-read after every doAfterBody so each pass sees the current item.
      String categoryItem = (String)pageContext.findAttribute("categoryItem");
      int evalDoAfterBody;
      do {
out.write("\r\n            ");
out.write("<option value=\"");
JspUtil.print(categoryItem, (JspWriter)out);out.write("\"\r\n                ");
// Case-insensitive match, so a category of INVOICE marks an item invoice as SELECTED.
if (category != null && category.equalsIgnoreCase(categoryItem)) 
                {out.print("SELECTED");
                }out.write(">\r\n                ");
// The raw item is the option value, and the same item used as a bundle key gives the visible
// label.
out.print(bundle.getString(servletPath, categoryItem));
out.write("</option>\r\n        ");
        evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
        categoryItem = (String)pageContext.findAttribute("categoryItem");
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_supplyWeb_loop_0 != Tag.EVAL_BODY_INCLUDE) {
        // popBody must pair with the earlier pushBody, otherwise all later output would go into
        // the tag's body content instead of the page.
        out = pageContext.popBody();
      }
    }
    // SKIP_PAGE ends the page here, and the finally block still releases the page context.
    if (_jspx_th_supplyWeb_loop_0.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
out.write("\r\n      ");
out.write("</select>\r\n    ");
out.write("</td>\r\n  ");
out.write("</tr>\r\n  ");
out.write("<tr>\r\n    ");
out.write("<th width=\"30%\">");
out.print(bundle.getString(servletPath, "Type" ));
out.write("</th>\r\n    ");
out.write("<td>\r\n");

// At most one of the three strings becomes selected. For example, ORIGINAL marks only the Original
// option, and any value other than all, original or custom marks none, so the browser shows ALL.
String all="", original="", custom="";
if ( sheetType.equalsIgnoreCase("all")) {
	all="selected";
} else if ( sheetType.equalsIgnoreCase("original")) {
	original="selected";
}else if ( sheetType.equalsIgnoreCase("custom")) {
	custom="selected";
}

out.write("    \r\n      ");
out.write("<select  name=\"sheetType\" onChange=\"preSubmit('stylesheetUploadFilter');this.form.submit();\">\r\n            ");
out.write("<option ");
out.print(all);
out.write(" value=\"ALL\">&lt;&nbsp;");
out.print(bundle.getString(servletPath, "all"));
out.write("&nbsp;&gt;");
out.write("</option>\r\n            ");
out.write("<option ");
out.print(original);
out.write(" value=\"Original\">");
out.print(bundle.getString(servletPath, "Original" ));
out.write("</option>\r\n            ");
out.write("<option ");
out.print(custom);
out.write(" value=\"Custom\">");
out.print(bundle.getString(servletPath, "Custom" ));
out.write("</option>\r\n      ");
out.write("</select>\r\n    ");
out.write("</td>\r\n  ");
out.write("</tr>\r\n  ");
out.write("<tr>\r\n    ");
out.write("<th width=\"30%\">");
out.print(bundle.getString(servletPath, "Language" ));
out.write("</th>\r\n    ");
out.write("<td>\r\n      ");
// Filled by preSubmit from the id of the chosen language option, not from its value.
out.write("<input type=\"Hidden\" name=\"languageSn\" value=\"\">\r\n      ");
// This select has no change handler, so a new language choice takes effect only on the next
// submit.
out.write("<select  name=\"languageTcd\">\r\n        ");
    //  supplyWeb:loop
    LoopTag _jspx_th_supplyWeb_loop_1 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(class$com$zalvoto$supplyWeb$taglib$list$LoopTag == null ? (class$com$zalvoto$supplyWeb$taglib$list$LoopTag = class$("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : class$com$zalvoto$supplyWeb$taglib$list$LoopTag);
    _jspx_th_supplyWeb_loop_1.setPageContext(pageContext);
    _jspx_th_supplyWeb_loop_1.setParent(null);
    // Iterates locale beans, whose code and serial number give each option's value and id.
    _jspx_th_supplyWeb_loop_1.setCollectionName("localeBeanColl");
    _jspx_th_supplyWeb_loop_1.setItemName("localeBean");
    _jspx_th_supplyWeb_loop_1.setClassName("com.zalvoto.supplyWeb.dao.in.InLocaleBean");
    int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1.doStartTag();
    if (_jspx_eval_supplyWeb_loop_1 != Tag.SKIP_BODY) {
      if (_jspx_eval_supplyWeb_loop_1 != Tag.EVAL_BODY_INCLUDE) {
        BodyContent bodyContent = pageContext.pushBody();
        out = bodyContent;
        _jspx_th_supplyWeb_loop_1.setBodyContent(bodyContent);
        _jspx_th_supplyWeb_loop_1.doInitBody();
      }
      InLocaleBean localeBean = (InLocaleBean)pageContext.findAttribute("localeBean");
      int evalDoAfterBody;
      do {
out.write("\r\n");
// Beans with no locale code produce no option, and the loop moves on to the next bean.
if (localeBean.getLocaleTcd() != null){
out.write("\r\n            ");
out.write("<option value=\"");
// The value is the numeric locale code, while the id carries the serial string that preSubmit
// copies into languageSn.
out.print(localeBean.getLocaleTcd().longValue());
out.write("\" id=\"");
out.print(localeBean.getLocaleSn());
out.write("\" ");
// Selection compares languageSn against the bean's serial string, ignoring case.
if( languageSn != null && languageSn.equalsIgnoreCase(localeBean.getLocaleSn())) {out.print("SELECTED");
}out.write(" > ");
// The label is the text that TcdHolder returns for this code in the viewer's locale.
out.print( TcdHolder.getText(localeBean.getLocaleTcd().longValue(),locale));
out.write("</option>\r\n");
}
out.write("\r\n        ");
        evalDoAfterBody = _jspx_th_supplyWeb_loop_1.doAfterBody();
        localeBean = (InLocaleBean)pageContext.findAttribute("localeBean");
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_supplyWeb_loop_1 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_supplyWeb_loop_1.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_1);
out.write("\r\n      ");
out.write("</select>\r\n    ");
out.write("</td>\r\n  ");
out.write("</tr>\r\n  ");
out.write("<tr>\r\n    ");
out.write("<th width=\"30%\">");
out.print(bundle.getString(servletPath, "Customer" ));
out.write("</th>\r\n    ");
out.write("<td>\r\n      ");
out.write("<select  name=\"ezBuyerId\" onChange=\"preSubmit('stylesheetUploadFilter');this.form.submit();\">\r\n            ");
out.write("<option value=\"-1\" \r\n            ");
// The All option carries -1 and is marked only when the selected buyer id is exactly -1.
if (selectedBuyerId !=null&&selectedBuyerId.longValue()==-1L){
out.print("SELECTED");
}
out.write(">&lt;&nbsp;");
out.print(bundle.getString(servletPath, "all"));
out.write("&nbsp;&gt;");
out.write("</option>\r\n        ");
    //  supplyWeb:loop
    LoopTag _jspx_th_supplyWeb_loop_2 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(class$com$zalvoto$supplyWeb$taglib$list$LoopTag == null ? (class$com$zalvoto$supplyWeb$taglib$list$LoopTag = class$("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : class$com$zalvoto$supplyWeb$taglib$list$LoopTag);
    _jspx_th_supplyWeb_loop_2.setPageContext(pageContext);
    _jspx_th_supplyWeb_loop_2.setParent(null);
    // Iterates buyer beans, giving one option per buyer keyed by its id.
    _jspx_th_supplyWeb_loop_2.setCollectionName("buyerColl");
    _jspx_th_supplyWeb_loop_2.setItemName("buyerBean");
    _jspx_th_supplyWeb_loop_2.setClassName("com.zalvoto.supplyWeb.dao.ez.EzBuyerBean");
    int _jspx_eval_supplyWeb_loop_2 = _jspx_th_supplyWeb_loop_2.doStartTag();
    if (_jspx_eval_supplyWeb_loop_2 != Tag.SKIP_BODY) {
      if (_jspx_eval_supplyWeb_loop_2 != Tag.EVAL_BODY_INCLUDE) {
        BodyContent bodyContent = pageContext.pushBody();
        out = bodyContent;
        _jspx_th_supplyWeb_loop_2.setBodyContent(bodyContent);
        _jspx_th_supplyWeb_loop_2.doInitBody();
      }
      EzBuyerBean buyerBean = (EzBuyerBean)pageContext.findAttribute("buyerBean");
      int evalDoAfterBody;
      do {
out.write("\r\n            ");
out.write("<option value=\"");
out.print(buyerBean.getPk());
out.write("\"\r\n            ");
// Buyer ids are compared numerically through longValue, so a selected id of 42 marks the buyer
// whose getPk is 42.
if ( selectedBuyerId != null && selectedBuyerId.longValue() == buyerBean.getPk() ){
out.print("SELECTED");
           }out.write(">");
JspUtil.print(buyerBean.getBuyerNm(), (JspWriter)out);out.write("</option>\r\n        ");
        evalDoAfterBody = _jspx_th_supplyWeb_loop_2.doAfterBody();
        buyerBean = (EzBuyerBean)pageContext.findAttribute("buyerBean");
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_supplyWeb_loop_2 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_supplyWeb_loop_2.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_2);
out.write("\r\n      ");
out.write("</select>\r\n    ");
out.write("</td>\r\n  ");
out.write("</tr>\r\n  ");
out.write("<tr>\r\n    ");
out.write("<th width=\"30%\">");
out.print(bundle.getString(servletPath, "Supplier" ));
out.write("</th>\r\n    ");
out.write("<td>\r\n      ");
out.write("<select  name=\"ezSupplierId\" onChange=\"preSubmit('stylesheetUploadFilter');this.form.submit();\">\r\n            ");
out.write("<option value=\"-1\" \r\n            ");
// Same rule as for buyers: All is marked only for a selected supplier id of -1.
if (selectedSupplierId !=null && selectedSupplierId.longValue()==-1L){
out.print("SELECTED");
}
out.write(">&lt;&nbsp;");
out.print(bundle.getString(servletPath, "all"));
out.write("&nbsp;&gt;");
out.write("</option>\r\n        ");
    //  supplyWeb:loop
    LoopTag _jspx_th_supplyWeb_loop_3 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(class$com$zalvoto$supplyWeb$taglib$list$LoopTag == null ? (class$com$zalvoto$supplyWeb$taglib$list$LoopTag = class$("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : class$com$zalvoto$supplyWeb$taglib$list$LoopTag);
    _jspx_th_supplyWeb_loop_3.setPageContext(pageContext);
    _jspx_th_supplyWeb_loop_3.setParent(null);
    // Iterates supplier beans, giving one option per supplier keyed by its id.
    _jspx_th_supplyWeb_loop_3.setCollectionName("supplierColl");
    _jspx_th_supplyWeb_loop_3.setItemName("supplierBean");
    _jspx_th_supplyWeb_loop_3.setClassName("com.zalvoto.supplyWeb.dao.ez.EzSupplierBean");
    int _jspx_eval_supplyWeb_loop_3 = _jspx_th_supplyWeb_loop_3.doStartTag();
    if (_jspx_eval_supplyWeb_loop_3 != Tag.SKIP_BODY) {
      if (_jspx_eval_supplyWeb_loop_3 != Tag.EVAL_BODY_INCLUDE) {
        BodyContent bodyContent = pageContext.pushBody();
        out = bodyContent;
        _jspx_th_supplyWeb_loop_3.setBodyContent(bodyContent);
        _jspx_th_supplyWeb_loop_3.doInitBody();
      }
      EzSupplierBean supplierBean = (EzSupplierBean)pageContext.findAttribute("supplierBean");
      int evalDoAfterBody;
      do {
out.write("\r\n            ");
out.write("<option value=\"");
out.print(supplierBean.getPk());
out.write("\"\r\n            ");
// Supplier ids are compared numerically, as for buyers.
if ( selectedSupplierId != null && selectedSupplierId.longValue() == supplierBean.getPk() ) {
out.print("SELECTED");
           }out.write(">");
JspUtil.print(supplierBean.getSupplierNm(), (JspWriter)out);out.write("</option>\r\n        ");
        evalDoAfterBody = _jspx_th_supplyWeb_loop_3.doAfterBody();
        supplierBean = (EzSupplierBean)pageContext.findAttribute("supplierBean");
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_supplyWeb_loop_3 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_supplyWeb_loop_3.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_3);
out.write("\r\n      ");
out.write("</select>\r\n    ");
out.write("</td>\r\n  ");
out.write("</tr>\r\n  ");
out.write("<tr>\r\n    ");
out.write("<th width=\"30%\">");
out.print(bundle.getString(servletPath, "Name" ));
out.write("</th>\r\n    ");
out.write("<td>\r\n      ");
// The two hidden fields are filled by preSubmit from the chosen stylesheet option before posting.
out.write("<input type=\"Hidden\" name=\"sheetName\" value=\"\">\r\n      ");
out.write("<input type=\"Hidden\" name=\"sheetCustomYn\" value=\"\">\r\n      \r\n");

// Declared outside the loop and reset on every pass, so values never carry over from one item to
// the next.
String sheetData = "";
String name = "";
String checked = "";
out.write("\r\n      ");
// Changing the stylesheet does not re-post. It is only read when Continue or another list's change
// handler calls preSubmit.
out.write("<select  name=\"sheetKey\" >\r\n           ");
// This All entry must stay first, since preSubmit treats index 0 as All and sends -1 as the sheet
// name.
out.write("<option id=\"\" value=\"-1\">&lt;&nbsp;");
out.print(bundle.getString(servletPath, "all"));
out.write("&nbsp;&gt;");
out.write("</option>\r\n        ");
    //  supplyWeb:loop
    LoopTag _jspx_th_supplyWeb_loop_4 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(class$com$zalvoto$supplyWeb$taglib$list$LoopTag == null ? (class$com$zalvoto$supplyWeb$taglib$list$LoopTag = class$("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : class$com$zalvoto$supplyWeb$taglib$list$LoopTag);
    _jspx_th_supplyWeb_loop_4.setPageContext(pageContext);
    _jspx_th_supplyWeb_loop_4.setParent(null);
    // Iterates stylesheet bundle items, giving one option per stylesheet.
    _jspx_th_supplyWeb_loop_4.setCollectionName("stylesheetList");
    _jspx_th_supplyWeb_loop_4.setItemName("xslBundleItem");
    _jspx_th_supplyWeb_loop_4.setClassName("XmlResourceBundleItem");
    int _jspx_eval_supplyWeb_loop_4 = _jspx_th_supplyWeb_loop_4.doStartTag();
    if (_jspx_eval_supplyWeb_loop_4 != Tag.SKIP_BODY) {
      if (_jspx_eval_supplyWeb_loop_4 != Tag.EVAL_BODY_INCLUDE) {
        BodyContent bodyContent = pageContext.pushBody();
        out = bodyContent;
        _jspx_th_supplyWeb_loop_4.setBodyContent(bodyContent);
        _jspx_th_supplyWeb_loop_4.doInitBody();
      }
      XmlResourceBundleItem xslBundleItem = (XmlResourceBundleItem)pageContext.findAttribute("xslBundleItem");
      int evalDoAfterBody;
      do {
out.write("\r\n        ");

        // Each item yields the name plus a flag digit for the id, the bundle key for the value,
        // and a label.
        name = xslBundleItem.getName();
        // the trailing flag tells preSubmit whether the sheet is customized
        sheetData = "";
        if(xslBundleItem.isCustomized())
            sheetData = name + "1";
        else
            sheetData = name + "0";

        checked = "";
        // The selected sheet is matched by resource bundle key, ignoring case, not by its display
        // name.
        if( sheetKey != null && sheetKey.equalsIgnoreCase(xslBundleItem.getResourceBundleKey())){
            checked = "SELECTED";
        }
        // buttonText is reassigned from the item's name on every pass before any prefix is added.
        buttonText = xslBundleItem.getName();
        
out.write("\r\n            ");
out.write("<option  id=\"");
JspUtil.print(sheetData, (JspWriter)out);out.write("\" ");
out.print(checked);
out.write(" value=\"");
JspUtil.print(xslBundleItem.getResourceBundleKey(), (JspWriter)out);out.write("\">");
// Only under the all filter is the label prefixed with the localized kind. For example, a
// customized sheet Invoice shows as Custom : Invoice, while other filters show the bare name.
if( sheetType.equalsIgnoreCase("all")){
	if ( xslBundleItem.isCustomized()) {
		buttonText = bundle.getString(servletPath,"Custom")
        			+ " : " + buttonText;
	} else {
		buttonText = bundle.getString(servletPath,"Original") 
			+" : " + buttonText;
	}
}
JspUtil.print(buttonText, (JspWriter)out);out.write("</option>\r\n        ");
        evalDoAfterBody = _jspx_th_supplyWeb_loop_4.doAfterBody();
        xslBundleItem = (XmlResourceBundleItem)pageContext.findAttribute("xslBundleItem");
      } while (evalDoAfterBody == BodyTag.EVAL_BODY_AGAIN);
      if (_jspx_eval_supplyWeb_loop_4 != Tag.EVAL_BODY_INCLUDE) {
        out = pageContext.popBody();
      }
    }
    if (_jspx_th_supplyWeb_loop_4.doEndTag() == Tag.SKIP_PAGE) {
      return;
    }
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_4);
out.write("\r\n      ");
out.write("</select>\r\n    ");
out.write("</td>\r\n  ");
out.write("</tr>\r\n");
out.write("</table>\r\n");
out.write("<table>\r\n  ");
out.write("<tr>\r\n    ");
out.write("<td align=\"center\" class=\"header\">\r\n\t");
// The submit button runs preSubmit first, so the form posts to stylesheetUploadList with the
// hidden fields filled.
out.write("<input type=\"submit\" class=\"button\" value=\"");
out.print(bundle.getString(servletPath,"Continue"));
out.write("\" onclick=\"preSubmit('stylesheetUploadList');\">\r\n    ");
out.write("</td>\r\n  ");
out.write("</tr>\r\n");
out.write("</table>\r\n");
out.write("</form>\r\n");
out.write("</body>\r\n");
out.write("</html>");
    } catch( Throwable t ) {
    	// out may still be a BodyContent if the failure happened inside a loop, so the top-level
    	// writer is restored first.
    	out = _jspx_out;
    	// clearBuffer drops output that has not yet been flushed, so the error handling starts
    	// from an empty buffer. Output already flushed to the client stays sent.
    	if (out != null && out.getBufferSize() != 0)
            out.clearBuffer();
    	// handlePageException passes the Throwable to the page context's error handling, here the
    	// error page named when the context was created.
    	if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs on every path, including the early returns after SKIP_PAGE, and gives the page
      // context back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Resolves a class by name for the lazy LoopTag lookup. It rethrows ClassNotFoundException as
   * NoClassDefFoundError, which needs no throws clause, so the call can sit inside the pool lookup
   * expression.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
