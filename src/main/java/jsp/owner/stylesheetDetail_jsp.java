/*
 * Renders the owner's stylesheet detail page, used both to upload a new stylesheet
 * (isNewStylesheet true) and to view, download, save or delete an existing one. _jspService reads
 * everything it shows from request attributes set before it runs. It keeps a per-session User bean
 * for message locale, and writes the HTML plus the inline JavaScript that validates and routes the
 * single multipart form. Three LoopTag handlers iterate messageList, buyerColl and supplierColl;
 * each is taken from loopTagPool, driven through the tag protocol, and handed back. loopTagPool is
 * replaced in _jspInit and released in _jspDestroy, and any failure clears the buffered output and
 * goes to the error page.
 */
package jsp.owner;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;
import com.zalvoto.supplyWeb.util.XmlResourceBundleItem;

import java.beans.Beans;
import java.io.IOException;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

import javax.servlet.ServletConfig;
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

public class stylesheetDetail_jsp extends HttpJspBase {

    private static Vector _jspx_includes;

    /**
     * One pool is shared by every request to this servlet instance; each loop below checks a
     * handler out and returns it with reuse once its tag has ended normally.
     */
    private TagHandlerPool loopTagPool = new TagHandlerPool();
    // the pool gets its handler array from the container's configuration (an empty pool fails)
    public void _jspInit() {
        loopTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public String getServletInfo() {
        return "StylesheetUploadDetail";
    }

    public List getIncludes() {
        return _jspx_includes;
    }

    /**
     * Runs when the container takes the servlet out of service, so pooled handlers are released
     * once rather than per request.
     */
    public void _jspDestroy() {
        loopTagPool.release();
    }

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        ServletContext application = null;
        ServletConfig config = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;
        PageContext _jspx_page_context = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            // The content type is set before any output is written, so the page is sent as UTF-8.
            response.setContentType("text/html; charset=UTF-8");
            // Arguments: error page ../error.jsp (used by handlePageException below), session
            // required (so session is never null here), an 8192-character buffer, and autoflush
            // on.
            pageContext = _jspxFactory.getPageContext(this, request, response,
            			"../error.jsp", true, 8192, true);
            _jspx_page_context = pageContext;
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // _jspx_out keeps the top-level writer, because out is swapped for a body-content
            // writer while a loop tag runs; the catch block restores out from this copy.
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");

    // Every label lookup on this page passes this servlet path plus a label name to urb.getString,
    // together with the request locale chosen just below.
    String  srcPage = request.getServletPath();
    Locale     locale = JspUtil.getLocale(request);
    UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(locale);

	String category = (String)request.getAttribute("category");

	XmlResourceBundleItem stylesheetItem = null;
	// When the item is absent, sheetName stays empty and xslOrXmlType keeps its default. The
	// edit-mode branches further down read the item's customer, supplier and bundle key, so edit
	// mode needs it present.
	if(request.getAttribute("xslStylesheetItem") != null) {
		stylesheetItem = (XmlResourceBundleItem)request.getAttribute("xslStylesheetItem");
	}
	String sheetName ="";
	if(stylesheetItem != null && stylesheetItem.getName() != null)
		sheetName = stylesheetItem.getName();
	// these label stylesheets carry no selectable barcode label types
	boolean disableBnaType = false;
	// The match ignores case, so a sheet named "bnabcml" also sets disableBnaType. That drops both
	// the label-type checkboxes and their JavaScript check.
	if(sheetName.equalsIgnoreCase("BnaBc3of9") || sheetName.equalsIgnoreCase("BnaBCML"))
		disableBnaType = true;

    out.write("\r\n");
    out.print(JspUtil.getDocType(request));
    out.write("\r\n");
        User user = null;
// Several requests of one session can run at once; locking the session makes the
// lookup-then-create atomic, so only one User bean is stored under "user".
synchronized (session) {
        user = (User) pageContext.getAttribute("user", PageContext.SESSION_SCOPE);
        if (user == null){
            try {
                // Any failure to create the bean is turned into an exception that the outer catch
                // hands to the error page.
                user = (User) Beans.instantiate(this.getClass().getClassLoader(), "User");
            }
            catch (ClassNotFoundException exc) {
                throw new InstantiationException(exc.getMessage());
            } catch (Exception exc) {
                throw new ServletException("Cannot create bean of class User", exc);
            }
            pageContext.setAttribute("user", user, PageContext.SESSION_SCOPE);
        }
}
        out.write("\r\n");
        out.write("<html>\r\n");
        out.write("<head>\r\n   ");
        out.write("<link href=\"../css/");
        out.print(JspUtil.getCss(session));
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
        out.write("<script type=\"text/javascript\">\r\n" +
"\t\tvar titleText='");
        // The localized title and subtitle become single-quoted JavaScript string values, so they
        // pass through JspUtil.encodeJavascript first.
        out.print(JspUtil.encodeJavascript(urb.getString(srcPage, "Setup")));
        out.write("';\r\n" +
"\t\tvar subTitleText='");
        out.print(JspUtil.encodeJavascript(urb.getString(srcPage, "Stylesheets")));
 /* The function below checks if there is atleast one value from bar code label selected before submitting the form */
        out.write("';\r\n" +
"\t\tvar thisHelpPage='12220';\r\n" +
"\t\t\r\n" +
"\t\t\r\n" +
"  function checkLabelTypeSelection(frm)\r\n" +
"    {\r\n" +
"\r\n" +
"\t var i;\r\n" +
"\t var found = false;\r\n" +
"         for(i=0; i");
 	// The form's only checkboxes are the five label-type boxes rendered in the barcode branch, so
 	// one checked box is enough to pass. With none checked, the localized alert appears and false
 	// cancels the submit.
 	out.write("< frm.elements.length ; i++)\r\n" +
"\t  {\r\n" +
"\t  \r\n" +
"\t   if(frm.elements[i].type == \"checkbox\")\r\n" +
"\t     {\r\n" +
"\t      if(frm.elements[i].checked)\r\n" +
"\t\t{\r\n" +
"\t\t      //found = true;\r\n" +
"\t\t      return true;\r\n" +
"\t\t      break;\r\n" +
"\t\t }\r\n" +
"\t      }\r\n" +
"\t\t   \r\n" +
"\t\t   \r\n" +
"\t     }\r\n" +
"\t\t  alert('");
 	out.print(JspUtil.encodeJavascript(urb.getString(srcPage, "LabelTypeMustBeSelected")));
 // doCancel copies the hidden selectedBuyerId and selectedSupplierId into ezBuyerId and
 // ezSupplierId, or -1 when a hidden field is absent, then points the form at
 // stylesheetUploadList. Because Cancel is a submit button, the form then posts there.
 out.write("');\r\n" +
"\t\t  return false;\r\n" +
"\t}\r\n" +
"   function doCancel()\r\n" +
"   {\r\n" +
"       if ( stylesheetList.selectedBuyerId )\r\n" +
"            stylesheetList.ezBuyerId.value = stylesheetList.selectedBuyerId.value;\r\n" +
"       else\r\n" +
"            stylesheetList.ezBuyerId.value = \"-1\";\r\n" +
"\r\n" +
"       if ( stylesheetList.selectedSupplierId )\r\n" +
"            stylesheetList.ezSupplierId.value = stylesheetList.selectedSupplierId.value;\r\n" +
"       else\r\n" +
"            stylesheetList.ezSupplierId.value = \"-1\";\r\n" +
"\r\n" +
"       stylesheetList.action = 'stylesheetUploadList';\r\n" +
"   }\r\n" +
"   function onSubmit(formAction)\r\n" +
"   {\r\n" +
"       trim(stylesheetList.customName);\r\n" +
"       if ( stylesheetList.customName.disabled == false)\r\n" +
"       {\r\n" +
"           if ( !isValidSpecialExcluded(stylesheetList.customName,gbNotNullable,1,40,\" .:;,/\\\\\"+gValCurrency+gValQuotes,'");
 // customName is checked only while enabled: it is required, 1 to 40 characters, and may not
 // contain the listed punctuation, currency or quote characters; the localized "name" label goes
 // into the validation message.
 out.print(JspUtil.encodeJavascript(urb.getString(srcPage, "name")));
 out.write("') )\r\n" +
"           {\r\n" +
"              return false;\r\n" +
"           }\r\n" +
"       }\r\n" +
"         \r\n" +
"       if ( stylesheetList.isNewStylesheet.value == \"Y\" )\r\n" +
"        {\r\n" +
"        // validate a stylesheet was selected to upload\r\n" +
"   \t        if ( !isValidAnyChar(stylesheetList.fileName, false, 1, 200, '");
 // A file is required only when the hidden isNewStylesheet is "Y", so an existing stylesheet can
 // be saved without uploading a new file.
 out.print(JspUtil.encodeJavascript(urb.getString(srcPage, "filename")));
 out.write("'))\r\n" +
"            {\r\n" +
"                return false;\r\n" +
"            }\r\n" +
"        }\r\n" +
"          ");
 // This Java condition decides whether the label-type check is written into onSubmit at all. It is
 // the same condition that renders the checkboxes, so the check never runs on a form that has
 // none.
 if (category.equalsIgnoreCase("barcode") && !disableBnaType)
 {
 	out.write("         \r\n" +
"         if(!checkLabelTypeSelection(stylesheetList)){\r\n" +
"           return false;\r\n" +
"          } \r\n" +
"       ");
 }

 // After every check passes, onSubmit sets the form action to the name passed by the button, and
 // the submit goes ahead.
 out.write("  \r\n" +
"\t\r\n" +
"       stylesheetList.action = formAction;\r\n" +
"      \r\n" +
"   }\r\n" +
"   function changeOrigOrCustom(thisObj)\r\n" +
"   {\r\n" +
"        if ( thisObj.name == \"ezBuyerId\" ) \r\n" +
"        {\r\n" +
"            if ( thisObj.selectedIndex == 0 ) // All buyers == original\r\n" +
"            {\r\n" +
"                stylesheetList.sheetType[0].selected = true;\r\n" +
"                stylesheetList.ezSupplierId.disabled = false;\r\n" +
"                stylesheetList.ezSupplierId[0].selected = true;\r\n" +
"            }\r\n" +
"            else\r\n" +
"            {\r\n" +
"                stylesheetList.sheetType[1].selected = true;\r\n" +
"                stylesheetList.ezSupplierId[0].selected = true;\r\n" +
"                stylesheetList.ezSupplierId.disabled = true;\r\n" +
"            }\r\n" +
"        }\r\n" +
"        else if ( thisObj.name == \"ezSupplierId\")\r\n" +
"        {\r\n" +
"            if ( thisObj.selectedIndex == 0 ) // All suppliers == original\r\n" +
"            {\r\n" +
"                stylesheetList.sheetType[0].selected = true;\r\n" +
"                stylesheetList.ezBuyerId.disabled = false;\r\n" +
"                stylesheetList.ezBuyerId[0].selected = true;\r\n" +
"");
 // changeOrigOrCustom keeps the three selects consistent. Example: picking the second buyer (index
 // 2) switches sheetType to Custom, resets supplier to "all" and disables it. Picking "all" (index
 // 0) switches back to Original and re-enables supplier. Supplier changes mirror this for buyer.
 // Choosing Custom in sheetType selects buyer index 1 and disables supplier. Disabled selects are
 // not posted with the form.
 out.write("            }\r\n" +
"            else\r\n" +
"            {\r\n" +
"                stylesheetList.sheetType[1].selected = true;\r\n" +
"                stylesheetList.ezBuyerId[0].selected = true;\r\n" +
"                stylesheetList.ezBuyerId.disabled = true;\r\n" +
"            }\r\n" +
"        }\r\n" +
"        else // sheetType\r\n" +
"        {\r\n" +
"            if ( stylesheetList.sheetType.selectedIndex == 0 ) // Original\r\n" +
"            {\r\n" +
"                stylesheetList.ezBuyerId.selectedIndex = 0;\r\n" +
"                stylesheetList.ezBuyerId.disabled = false;\r\n" +
"                stylesheetList.ezBuyerId[0].selected = true;\r\n" +
"                stylesheetList.ezSupplierId.disabled = false;\r\n" +
"                stylesheetList.ezSupplierId[0].selected = true;\r\n" +
"            }\r\n" +
"            else\r\n" +
"            {\r\n" +
"                stylesheetList.ezBuyerId.selectedIndex = 1;\r\n" +
"                stylesheetList.ezBuyerId.disabled = false;\r\n" +
"                stylesheetList.ezBuyerId[0].selected = true;\r\n" +
"                stylesheetList.ezSupplierId[0].selected = true;\r\n" +
"                stylesheetList.ezSupplierId.disabled = true;\r\n" +
"");
 out.write("            }\r\n" +
"        }\r\n" +
"   }\r\n" +
"\r\n" +
"\r\n" +
"\r\n" +
"   ");
 out.write("</script>\r\n   ");
 out.write("<title>");
 out.print(urb.getString(srcPage, "SetupStylesheet"));
 out.write("</title>\r\n" +
"\r\n" +
"");
 out.write("</head>\r\n" +
"\r\n" +
"");
 out.write("<body onload=\"checkHtmlEdit('");
 out.print(request.getServletPath());
 out.write("');showTitle();\">\r\n" +
"");
 out.print(JspUtil.encodedException(request));
 out.write("\r\n" +
"");

      // The block runs only when the messageList attribute exists; the loop tag then finds the
      // same collection again by its attribute name.
      Collection<?> messages = (Collection<?>) request.getAttribute("messageList");
      if (messages != null) {

 out.write("\r\n" +
"");
  // Tag protocol: the handler gets the page context and a null parent (it is not nested). It is
  // told which collection to walk and the name and class under which each item is exposed, and
  // only then is doStartTag called.
  LoopTag _jspx_th_ezlist_005floop_005f0 = (LoopTag) loopTagPool.get(LoopTag.class);
  _jspx_th_ezlist_005floop_005f0.setPageContext(_jspx_page_context);
  _jspx_th_ezlist_005floop_005f0.setParent(null);
  _jspx_th_ezlist_005floop_005f0.setCollectionName( "messageList" );
  _jspx_th_ezlist_005floop_005f0.setItemName( "message" );
  _jspx_th_ezlist_005floop_005f0.setClassName( "com.zalvoto.supplyWeb.util.Message" );
  // SKIP_BODY renders nothing. EVAL_BODY_INCLUDE writes straight to out. Any other result pushes a
  // body-content writer, which the tag receives before doInitBody.
  int _jspx_eval_ezlist_005floop_005f0 = _jspx_th_ezlist_005floop_005f0.doStartTag();
  if (_jspx_eval_ezlist_005floop_005f0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
if (_jspx_eval_ezlist_005floop_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.pushBody();
 _jspx_th_ezlist_005floop_005f0.setBodyContent((BodyContent) out);
 _jspx_th_ezlist_005floop_005f0.doInitBody();
}
  // The tag exposes the current item under "message"; it is read again after every doAfterBody, so
  // each pass prints the next item.
  Message message = (Message) _jspx_page_context.findAttribute("message");
  int _jspx_after_ezlist_005floop_005f0;
do {
 out.write("\r\n" +
"\t");
 out.write("<p class=\"message\">");
 // Messages use the session user's locale rather than the request locale; user is set by the
 // synchronized block above, so it is not null here.
 out.print(message.getMessage(user.getLocale()));
 out.write("</p>\r\n" +
"");
  _jspx_after_ezlist_005floop_005f0 = _jspx_th_ezlist_005floop_005f0.doAfterBody();
  message = (Message) _jspx_page_context.findAttribute("message");
} while (_jspx_after_ezlist_005floop_005f0 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
if (_jspx_eval_ezlist_005floop_005f0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
// popBody restores the enclosing writer, so the rest of the page is not written into the tag's
// body content.
out = _jspx_page_context.popBody();
}
  }
// SKIP_PAGE ends the request at once, and the handler is then not returned to the pool.
if (_jspx_th_ezlist_005floop_005f0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
return;
}
loopTagPool.reuse(_jspx_th_ezlist_005floop_005f0);

 out.write("\r\n" +
"");
      }

 out.write("\r\n" +
"");

    // isNewStylesheet and languageTcd are unboxed or read through longValue below, so the request
    // must carry both attributes. The request must also carry category, because it is compared
    // with equalsIgnoreCase.
    Long ezBuyerId = (Long) request.getAttribute("ezBuyerId");
	Long languageTcd = (Long) request.getAttribute("languageTcd");
 	String sheetType = (String) request.getAttribute("sheetType");
 	String sheetKey = "";
 	if(request.getAttribute("sheetKey") != null)
 		sheetKey = (String) request.getAttribute("sheetKey");
 	String selectedSheetKey = "";
 	if(request.getAttribute("selectedSheetKey") != null)
 		selectedSheetKey = (String) request.getAttribute("selectedSheetKey");
 	Boolean isNewStylesheet = (Boolean) request.getAttribute("isNewStylesheet");
 	String languageSn = (String) request.getAttribute("languageSn");
	String isCustomized = (String) request.getAttribute("isCustomized");
	String customerName = (String) request.getAttribute("customerName");
	String supplierName = (String) request.getAttribute("supplierName");

	boolean isCustom = false;
	// Only the text "true", in any case, marks the stylesheet as custom; null or any other value
	// means original.
	if(isCustomized != null && isCustomized.equalsIgnoreCase("true")) {
		isCustom = true;
	}
	// The default of 2 is posted only when no stylesheet item was supplied; otherwise the item's
	// own type replaces it.
	int xslOrXmlType = 2;
	if(stylesheetItem != null && stylesheetItem.getName() != null) {
		sheetName = stylesheetItem.getName();
		xslOrXmlType = stylesheetItem.getType();
	}

    Long selectedBuyerId = null;
    if (request.getAttribute("selectedBuyerId") != null)
    {
        selectedBuyerId = (Long) request.getAttribute("selectedBuyerId");
    }
    Long selectedSupplierId = null;
    if (request.getAttribute("selectedSupplierId") != null)
    {
        selectedSupplierId = (Long) request.getAttribute("selectedSupplierId");
    }

 out.write("\r\n" +
"");
 // multipart/form-data is needed because the form carries the file upload field.
 out.write("<form name=\"stylesheetList\" enctype=\"multipart/form-data\" method=\"POST\">\r\n" +
"\r\n" +
"");
 out.write("<!-- used to indicate New or Edit mode -->\r\n" +
"");
 // onSubmit reads this hidden Y/N flag to decide whether a file must be chosen.
 if (isNewStylesheet.booleanValue()) {
 out.write("\r\n" +
"    ");
 out.write("<input type=\"Hidden\" name=\"isNewStylesheet\" value=\"Y\">\r\n" +
"");
 } else { 
 out.write("\r\n" +
"    ");
 out.write("<input type=\"Hidden\" name=\"isNewStylesheet\" value=\"N\">\r\n" +
"");
 }
 out.write("\r\n" +
"\r\n" +
"");
 // The incoming list filter is kept in hidden fields so doCancel can send the user back to the
 // same buyer and supplier selection.
 if (selectedBuyerId != null) { 
 out.write("\r\n" +
"    ");
 out.write("<input type=\"Hidden\" name=\"selectedBuyerId\" value=\"");
 out.print(selectedBuyerId.longValue() );
 out.write("\">\r\n" +
"");
} 
 out.write("\r\n" +
"");
 if (selectedSupplierId != null) { 
 out.write("\r\n" +
"    ");
 out.write("<input type=\"Hidden\" name=\"selectedSupplierId\" value=\"");
 out.print(selectedSupplierId.longValue() );
 out.write("\">\r\n" +
"");
} 
 out.write("\r\n" +
"\r\n" +
"");
 // isCustomized is written as it arrived, so a missing attribute posts back the text "null".
 out.write("<input type=\"Hidden\" name=\"isCustomized\" value=\"");
 out.print(isCustomized );
 out.write("\">\r\n" +
"");
 out.write("<input type=\"Hidden\" name=\"xslOrXmlType\" value=\"");
 out.print(xslOrXmlType );
 out.write("\">\r\n" +
"");
 out.write("<input type=\"Hidden\" name=\"sheetName\" value=\"");
 // sheetName, sheetKey and selectedSheetKey default to empty strings, so a missing attribute
 // yields an empty hidden value rather than "null".
 JspUtil.print(sheetName, out); 
 out.write("\">\r\n" + 
"");
 out.write("<input type=\"Hidden\" name=\"sheetKey\" value=\"");
 JspUtil.print(sheetKey, out); 
 out.write("\">\r\n" +
"");
 out.write("<input type=\"Hidden\" name=\"selectedSheetKey\" value=\"");
 JspUtil.print(selectedSheetKey, out); 
 out.write("\">\r\n" +
"");
 // In new mode the sheetType select posts this value, so the hidden copy is written only in edit
 // mode, avoiding two fields of the same name.
 if (!isNewStylesheet) { 
 out.write("\r\n" +
"    ");
 out.write("<input type=\"Hidden\" name=\"sheetType\" value=\"");
 out.print(sheetType );
 out.write("\">\r\n" +
"");
 } 
 out.write("\r\n" +
"\r\n" +
"");
 out.print(JspUtil.encodedException(request));
 out.write("\r\n" +
"\r\n" +
"");
 out.write("<h4>");
 out.print(urb.getString(srcPage, "StylesheetInfo"));
 out.write("</h4>\r\n" +
"");
 out.write("<table>\r\n" +
"  ");
 out.write("<tr>\r\n" +
"    ");
 out.write("<th width=\"20\">");
 out.print(urb.getString(srcPage, "Category"));
 out.write("</th>\r\n" +
"    ");
 out.write("<td>\r\n" +
"");
 out.write("<!--  ");
 out.write("<option ");
 out.write("<=selectedCategory> value=\"");
 out.write("<JspUtil.print(categoryItem, out);>\">");
 out.write("<=urb.getString(srcPage, categoryItem)>");
 out.write("</option> -->\r\n" +
"    ");
 // The category's own value serves as the label key for its localized display text, while the
 // hidden field posts the raw value back.
 JspUtil.print(urb.getString(srcPage, category), out);
 out.write("\r\n" +
"    ");
 out.write("<input type=\"Hidden\" name=\"category\" value=\"");
 out.print(category );
 out.write("\">\r\n" +
"    ");
 out.write("</td>\r\n" +
"  ");
 out.write("</tr>\r\n" +
"  ");
 out.write("<tr>\r\n" +
"    ");
 out.write("<th>");
 out.print(urb.getString(srcPage, "Language"));
 out.write("</th>\r\n" +
"    ");
 out.write("<td>\r\n" +
"");
 out.write("<!--  ");
 out.write("<option ");
 out.write("<=selectedLanguage%> value=\"");
 out.write("<=localeBean.getLocaleTcd().longValue()%>\" id=\"");
 out.write("<=localeBean.getLocaleSn()%>\" > \r\n" +
"        ");
 out.write("<=TcdHolder.getText(localeBean.getLocaleTcd().longValue(), locale )%>");
 out.write("</option> -->\r\n" +
"");
 // The language is shown as text looked up from its code in the request locale; both the code and
 // the short name go back in hidden fields.
 JspUtil.print(TcdHolder.getText(languageTcd.longValue(), locale), out);
 out.write("\r\n" +
"        ");
 out.write("<input type=\"Hidden\" name=\"languageTcd\" value=\"");
 out.print(languageTcd.longValue() );
 out.write("\">     \r\n" +
"        ");
 out.write("<input type=\"Hidden\" name=\"languageSn\" value=\"");
 out.print(languageSn );
 out.write("\">\r\n" +
"    ");
 out.write("</td>\r\n" +
"  ");
 out.write("</tr>\r\n" +
"  ");
 out.write("<tr>\r\n" +
"    ");
 out.write("<th width=\"30%\">");
 out.print(urb.getString(srcPage, "Customer"));
 out.write("</th>\r\n" +
"    ");
 out.write("<td>\r\n" +
"");
 // New mode offers a buyer select wired to changeOrigOrCustom; edit mode shows the stored customer
 // read-only.
 if (isNewStylesheet.booleanValue()) { 
 out.write("\r\n" +
"      ");
 out.write("<select  name=\"ezBuyerId\" onchange=\"changeOrigOrCustom(this);\" >\r\n" +
"            ");
 // -1 stands for all buyers and is preselected; doCancel uses the same value when no earlier
 // selection exists.
 out.write("<option value=\"-1\" selected=\"selected\" >&lt;&nbsp;");
 out.print(urb.getString(srcPage, "all"));
 out.write("&nbsp;&gt;");
 out.write("</option>\r\n" +
"        ");
  // One option is emitted per EzBuyerBean in buyerColl, with its primary key as the value and the
  // buyer name as the text.
  LoopTag _jspx_th_ezlist_005floop_005f1 = (LoopTag) loopTagPool.get(LoopTag.class);
  _jspx_th_ezlist_005floop_005f1.setPageContext(_jspx_page_context);
  _jspx_th_ezlist_005floop_005f1.setParent(null);
  _jspx_th_ezlist_005floop_005f1.setCollectionName( "buyerColl" );
  _jspx_th_ezlist_005floop_005f1.setItemName( "buyerBean" );
  _jspx_th_ezlist_005floop_005f1.setClassName( "com.zalvoto.supplyWeb.dao.ez.EzBuyerBean" );
  int _jspx_eval_ezlist_005floop_005f1 = _jspx_th_ezlist_005floop_005f1.doStartTag();
  if (_jspx_eval_ezlist_005floop_005f1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
if (_jspx_eval_ezlist_005floop_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.pushBody();
 _jspx_th_ezlist_005floop_005f1.setBodyContent((BodyContent) out);
 _jspx_th_ezlist_005floop_005f1.doInitBody();
}
  EzBuyerBean buyerBean = (EzBuyerBean) _jspx_page_context.findAttribute("buyerBean");
  int _jspx_after_ezlist_005floop_005f1;
do {
 out.write("\r\n" +
"            ");
 out.write("<option value=\"");
 out.print(buyerBean.getPk() );
 out.write("\">");
 JspUtil.print(buyerBean.getBuyerNm(), out);
 out.write("</option>\r\n" +
"        ");
  _jspx_after_ezlist_005floop_005f1 = _jspx_th_ezlist_005floop_005f1.doAfterBody();
  buyerBean = (EzBuyerBean) _jspx_page_context.findAttribute("buyerBean");
} while (_jspx_after_ezlist_005floop_005f1 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
if (_jspx_eval_ezlist_005floop_005f1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.popBody();
}
  }
if (_jspx_th_ezlist_005floop_005f1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
return;
}
loopTagPool.reuse(_jspx_th_ezlist_005floop_005f1);

 out.write("\r\n" +
"      ");
 out.write("</select>\r\n" +
"");
 } else { 
 // In edit mode the id comes from stylesheetItem, which must therefore be present.
 JspUtil.print(customerName, out);
 out.write("\r\n" +
"        ");
 out.write("<input type=\"hidden\" name=\"ezBuyerId\" value=\"");
 out.print(stylesheetItem.getCustomerId());
 out.write("\">\r\n" +
"");
 }
 out.write("\r\n" +
"    ");
 out.write("</td>\r\n" +
"  ");
 out.write("</tr>\r\n" +
"  ");
 out.write("<tr>\r\n" +
"    ");
 out.write("<th width=\"30%\">");
 out.print(urb.getString(srcPage, "Supplier"));
 out.write("</th>\r\n" +
"    ");
 out.write("<td>\r\n" +
"");
 // The supplier row follows the buyer row exactly, using supplierColl, EzSupplierBean and the
 // item's supplier id.
 if (isNewStylesheet.booleanValue()) { 
 out.write("\r\n" +
"      ");
 out.write("<select  name=\"ezSupplierId\" onchange=\"changeOrigOrCustom(this);\" >\r\n" +
"            ");
 out.write("<option value=\"-1\" selected=\"selected\" >&lt;&nbsp;");
 out.print(urb.getString(srcPage, "all"));
 out.write("&nbsp;&gt;");
 out.write("</option>\r\n" +
"        ");
  LoopTag _jspx_th_ezlist_005floop_005f2 = (LoopTag) loopTagPool.get(LoopTag.class);
  _jspx_th_ezlist_005floop_005f2.setPageContext(_jspx_page_context);
  _jspx_th_ezlist_005floop_005f2.setParent(null);
  _jspx_th_ezlist_005floop_005f2.setCollectionName( "supplierColl" );
  _jspx_th_ezlist_005floop_005f2.setItemName( "supplierBean" );
  _jspx_th_ezlist_005floop_005f2.setClassName( "com.zalvoto.supplyWeb.dao.ez.EzSupplierBean" );
  int _jspx_eval_ezlist_005floop_005f2 = _jspx_th_ezlist_005floop_005f2.doStartTag();
  if (_jspx_eval_ezlist_005floop_005f2 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
if (_jspx_eval_ezlist_005floop_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.pushBody();
 _jspx_th_ezlist_005floop_005f2.setBodyContent((BodyContent) out);
 _jspx_th_ezlist_005floop_005f2.doInitBody();
}
  EzSupplierBean supplierBean = (EzSupplierBean) _jspx_page_context.findAttribute("supplierBean");
  int _jspx_after_ezlist_005floop_005f2;
do {
 out.write("\r\n" +
"            ");
 out.write("<option value=\"");
 out.print(supplierBean.getPk() );
 out.write("\">");
 JspUtil.print(supplierBean.getSupplierNm(), out);
 out.write("</option>\r\n" +
"        ");
  _jspx_after_ezlist_005floop_005f2 = _jspx_th_ezlist_005floop_005f2.doAfterBody();
  supplierBean = (EzSupplierBean) _jspx_page_context.findAttribute("supplierBean");
} while (_jspx_after_ezlist_005floop_005f2 == javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN);
if (_jspx_eval_ezlist_005floop_005f2 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
out = _jspx_page_context.popBody();
}
  }
if (_jspx_th_ezlist_005floop_005f2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
return;
}
loopTagPool.reuse(_jspx_th_ezlist_005floop_005f2);

 out.write("\r\n" +
"      ");
 out.write("</select>\r\n" +
"");
 } else { 
 JspUtil.print(supplierName, out);
 out.write("\r\n" +
"        ");
 out.write("<input type=\"hidden\" name=\"ezSupplierId\" value=\"");
 out.print(stylesheetItem.getSupplierId());
 out.write("\">\r\n" +
"");
 }
 out.write("\r\n" +
"    ");
 out.write("</td>\r\n" +
"  ");
 out.write("</tr>\r\n" +
"  ");
 out.write("<tr>\r\n" +
"    ");
 out.write("<th width=\"30%\">");
 out.print(urb.getString(srcPage, "Type"));
 out.write("</th>\r\n" +
"    ");
 out.write("<td>\r\n" +
"");
 // Original comes first and is preselected; changeOrigOrCustom relies on Original at index 0 and
 // Custom at index 1.
 if (isNewStylesheet) { 
 out.write("\r\n" +
"      ");
 out.write("<select  name=\"sheetType\" onchange=\"changeOrigOrCustom(this);\">\r\n" +
"            ");
 out.write("<option value=\"Original\" selected=\"selected\">");
 out.print(urb.getString(srcPage, "Original"));
 out.write("</option>\r\n" +
"            ");
 out.write("<option value=\"Custom\">");
 out.print(urb.getString(srcPage, "Custom"));
 out.write("</option>\r\n" +
"      ");
 out.write("</select>\r\n" +
"");
 } else if (isCustom) { 
 JspUtil.print(urb.getString(srcPage, "Custom"), out);
 } else { 
 JspUtil.print(urb.getString(srcPage, "Original"), out);
 }
 out.write("\r\n" +
"    ");
 out.write("</td>\r\n" +
"  ");
 out.write("</tr>\r\n" +
"");


	if(sheetName.equalsIgnoreCase("BnaBc3of9") || sheetName.equalsIgnoreCase("BnaBCML"))
		disableBnaType = true;


 out.write("\r\n" +
"  ");
 out.write("<tr>\r\n" +
"    ");
 out.write("<th>");
 out.print(urb.getString(srcPage, "name"));
 out.write("</th>\r\n" +
"    ");
 out.write("<td>");
 // maxlength 40 matches the upper bound that onSubmit enforces on customName.
 out.write("<input name=\"customName\" size=\"40\" maxlength=\"40\" value=\"");
 JspUtil.print(sheetName, out); 
 out.write("\">");
 out.write("</td>\r\n" +
"  ");
 out.write("</tr>\r\n" +
"  ");
 out.write("<tr>\r\n" +
"     ");
 out.write("<th>");
 out.print(urb.getString(srcPage, "filename"));
 out.write("</th>\r\n" +
"     ");
 out.write("<td>");
 out.write("<input name=\"fileName\" size=\"80\" maxlength=\"200\" type=\"file\">\r\n" +
"     ");
 out.write("</td>\r\n" +
"  ");
 out.write("</tr>\r\n" +
"");


  // This must stay identical to the condition that emits the label-type check in onSubmit;
  // otherwise that check would find no checkboxes and always block saving.
  if ( category.equalsIgnoreCase("barcode") && !disableBnaType)
 {

   // a label type is pre-checked when its key attribute is present
   final String keyText = "checked";
  	// Each box's attribute text is "checked" when its key attribute is present and empty
  	// otherwise. Example: only barcodeMasterKey set renders Master checked and the other four
  	// unchecked.
  	String enableBarcodeDetail = "";
  	if(request.getAttribute("barcodeDetailKey") != null)
  	{
  		enableBarcodeDetail= keyText;
  	}
  	String enableBarcodeMaster = "";
  	if(request.getAttribute("barcodeMasterKey") != null)
  	{
  		enableBarcodeMaster = keyText;
  	}
   	String enableBarcodeMixed = "";
  	if(request.getAttribute("barcodeMixedKey") != null)
  	{
  		enableBarcodeMixed = keyText;
  	}
  	String enableBarcodeKanban = "";
  	if(request.getAttribute("barcodeKanbanKey") != null)
  	{
  		enableBarcodeKanban = keyText;
  	}
   	String enableBarcodeContSpec = "";
  	if(request.getAttribute("barcodeContSpecKey") != null)
  	{
  		enableBarcodeContSpec = keyText;
  	}

 out.write("\r\n" +
"  ");
 out.write("<tr>\r\n" +
"    ");
 out.write("<th >");
 out.print(urb.getString(srcPage, "enableBarCodeStylesheet"));
 out.write("</th>\r\n" +
"    ");
 out.write("<td >\r\n" +
"    ");
 out.print(urb.getString(srcPage, "detail"));
 out.write("&nbsp;");
 out.write("<input type=\"Checkbox\" name=\"enableBarcodeDetail\"  ");
 out.print(enableBarcodeDetail);
 out.write(">&nbsp;&nbsp;\r\n" +
"    ");
 out.print(urb.getString(srcPage, "master"));
 out.write("&nbsp;");
 out.write("<input type=\"Checkbox\" name=\"enableBarcodeMaster\"  ");
 out.print(enableBarcodeMaster);
 out.write(">&nbsp;&nbsp;\r\n" +
"    ");
 out.print(urb.getString(srcPage, "mixed"));
 out.write("&nbsp;");
 out.write("<input type=\"Checkbox\" name=\"enableBarcodeMixed\"   ");
 out.print(enableBarcodeMixed);
 out.write(">&nbsp;&nbsp;\r\n" +
"    ");
 out.print(urb.getString(srcPage, "kanban"));
 out.write("&nbsp;");
 out.write("<input type=\"Checkbox\" name=\"enableBarcodeKanban\"  ");
 out.print(enableBarcodeKanban);
 out.write(">&nbsp;&nbsp;\r\n" +
"    ");
 out.print(urb.getString(srcPage, "contSpec"));
 out.write("&nbsp;");
 out.write("<input type=\"Checkbox\" name=\"enableBarcodeContSpec\" ");
 out.print(enableBarcodeContSpec);
 out.write(">&nbsp;&nbsp;\r\n" +
"    ");
 out.write("</td>\r\n" +
"  ");
 out.write("</tr>\r\n");
 }
 out.write("\r\n" +
"");
 out.write("</table>\r\n" +
"");
 out.write("<table>\r\n" +
"  ");
 out.write("<tr>\r\n" +
"    ");
 out.write("<td align=\"center\" class=\"header\">\r\n" +
"");
 // Download and the hidden toDelete key appear only for an existing stylesheet.
 if (isNewStylesheet != null && isNewStylesheet.booleanValue() == false) { 
 out.write("\r\n" +
"\t");
 out.write("<!-- TR 011979.sn included the attribute this.form.taget for all the four input tags -->\r\n" +
"\t    ");
 out.write("<input type=\"Submit\" class=\"button\" value=\"");
 out.print(urb.getString(srcPage, "Download"));
 // Download posts to stylesheetDownload in a new window. The form keeps target _blank after that
 // click, so Delete and Cancel set _self again.
 out.write("\" onClick=\"this.form.action='stylesheetDownload';this.form.target='_blank';\" >&nbsp;&nbsp;&nbsp;&nbsp;\r\n" +
"        ");
 out.write("<input type=\"hidden\" name=\"toDelete\" value=\"");
 // toDelete carries the item's resource bundle key for deleteOwnerStylesheet; it needs
 // stylesheetItem present.
 JspUtil.print(stylesheetItem.getResourceBundleKey(), out); 
 out.write("\" >\r\n" +
"");
 } 
 out.write("\r\n" +
"\t    ");
 out.write("<input type=\"Submit\" class=\"button\" value=\"");
 out.print(urb.getString(srcPage, "Save"));
 // Save returns onSubmit's result, so a failed check returns false and the browser cancels the
 // submit.
 out.write("\" onClick=\"return onSubmit('saveOwnerStylesheet');this.form.target='_self';\" >&nbsp;&nbsp;&nbsp;&nbsp;\r\n" +
"");
 if ( isNewStylesheet != null && isNewStylesheet.booleanValue() == false) { 
 out.write("\r\n" +
"    \t");
 out.write("<input type=\"submit\" class=\"button\" value=\"");
 out.print(urb.getString(srcPage, "Delete"));
 out.write("\" onclick=\"this.form.action='deleteOwnerStylesheet';this.form.target='_self';\">&nbsp;&nbsp;&nbsp;&nbsp;\r\n" +
"");
} 
 out.write("\r\n" +
"\t    ");
 out.write("<input type=\"submit\" class=\"button\" value=\"");
 out.print(urb.getString(srcPage, "Cancel"));
 out.write("\" onclick=\"doCancel();this.form.target='_self';\"> ");
 out.write("<!-- history.go(-1); -->\r\n" +
"    ");
 out.write("</td>\r\n" +
"  ");
 out.write("</tr>\r\n" +
"");
 out.write("</table>\r\n" +
"");
 out.write("</form>\r\n" +
"");
 out.write("</body>\r\n" +
"");
 out.write("</html>");
        } catch (Throwable t) {
            // A failure inside a loop tag can leave out pointing at a pushed body-content writer,
            // so the top-level writer is restored first.
            out = _jspx_out;
            // Clearing the buffer drops the half-written page so the error page output is not
            // appended to it; a buffer size of 0 means nothing is held to clear.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // handlePageException passes the Throwable to the ../error.jsp page set when the page
            // context was created.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released on success and on failure alike, so it can be reused.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

}
