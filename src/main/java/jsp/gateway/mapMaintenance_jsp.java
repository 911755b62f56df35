/*
 * Renders the gateway map maintenance screen as HTML. The user picks a buyer or a supplier, and
 * the page then lists that party's maps in an editable table. The only entry point is _jspService.
 * It reads the selection state and collections from request attributes and gets the session's User
 * bean. It localizes labels through a resource bundle and drives a pooled LoopTag over the
 * messages, the maps and, inside each map row, the file formats and document types. Client-side
 * script in the page validates the rows and switches the form action between saving and deleting
 * before it posts.
 */
package jsp.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileFmtBean;
import com.zalvoto.supplyWeb.gateway.to.GwMap;
import com.zalvoto.supplyWeb.processor.MapMaintenanceProcessor;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.beans.Beans;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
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
 * Servlet on Jasper's HttpJspBase that writes the whole page from _jspService, with LoopTag
 * handlers borrowed from one shared pool.
 */
public class mapMaintenance_jsp extends HttpJspBase {
    /**
     * Pool of LoopTag handlers. Every loop on the page, nested ones included, takes a handler from
     * it and returns it once that loop's doEndTag has run.
     */
    private TagHandlerPool loopTagPool;

    /**
     * Starts with a default pool so the field is not null before _jspInit replaces it with one
     * built from the servlet configuration.
     */
    public mapMaintenance_jsp() {
        loopTagPool = new TagHandlerPool();
    }

    /**
     * Returns the static includes vector. Nothing in this class assigns it, so the value is
     * whatever the field holds, null by default.
     */
    public List getIncludes() {
        return includes;
    }

    /**
     * Swaps in a pool configured from the servlet config. It runs after construction and before
     * any request is served.
     */
    public void _jspInit() {
        loopTagPool = TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Releases the pooled tag handlers when the servlet is taken out of service.
     */
    public void _jspDestroy() {
        loopTagPool.release();
    }

    /**
     * Writes the page in order: head and scripts, buyer and supplier selectors, any messages, the
     * map table, then the Save and Cancel row. Any Throwable is sent to the configured error page.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        JspFactory jspxFactory = null;
        PageContext pageContext = null;
        HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;
        try {
            jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The arguments name the error page, require a session (so session below is set), and
            // ask for an 8192-character output buffer that auto-flushes.
            pageContext = jspxFactory.getPageContext(this, request, response,
                    "../error.jsp", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            _jspx_out = out;
            // The doctype depends on the request and is written before any markup.
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("\r\n");
            
    // The servlet path serves as the section name for every rbWeb.getString lookup, so the labels
    // are keyed per page path.
    String servletName = request.getServletPath();
    // Page labels follow the request's locale, while messages and format names further down follow
    // user.getLocale(); the two can differ.
    UpdatableResourceBundle rbWeb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

            out.write("\r\n");
            out.write("\r\n");
            com.zalvoto.supplyWeb.account.User user = null;
            // Locks the session so that two concurrent requests in the same session cannot each
            // find no user and each create and store a separate one.
            synchronized (session) {
                user = (com.zalvoto.supplyWeb.account.User) pageContext.getAttribute("user", PageContext.SESSION_SCOPE);
                if (user == null){
                    try {
                        // No user in session scope yet, so a new bean is instantiated through
                        // java.beans.Beans; a failure becomes an InstantiationException or a
                        // ServletException.
                        user = (com.zalvoto.supplyWeb.account.User) Beans.instantiate(this.getClass().getClassLoader(), "User");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class User", exc);
                    }
                    // Stores the new bean so later requests in this session reuse it rather than
                    // creating another.
                    pageContext.setAttribute("user", user, PageContext.SESSION_SCOPE);
                }
            }
            out.write("\r\n");
            out.write("<HTML>\r\n");
            out.write("<head>\r\n    ");
            out.write("<TITLE>");
            // Title text comes from the bundle under this page's section.
            out.print( rbWeb.getString(servletName, "SetupMapMaintenance") );
            out.write("</TITLE>\r\n    ");
            out.write("<link href=\"../css/");
            out.print( JspUtil.getCss(session) );
            out.write("\" rel=\"stylesheet\" type=\"text/css\"/>\r\n    ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n    ");
            out.write("<script src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
            out.write("</script>\r\n    ");
            out.write("<script src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/CommonFlds.js\" type=\"text/javascript\">");
            out.write("</script>\r\n    ");
            out.write("<script src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/title.js\" type=\"text/javascript\">");
            out.write("</script>\r\n    ");
            out.write("<script src=\"../js/");
            out.print( JspUtil.getJavaScriptVersionPrefix(request) );
            out.write("/validateField.js\" type=\"text/javascript\">");
            out.write("</script>\r\n\t");
            out.write("<script type=\"text/javascript\">\r\n\t\tvar titleText='");
            // These values sit inside single-quoted JavaScript strings, so they pass through
            // encodeJavascript before being printed.
            out.print( JspUtil.encodeJavascript (rbWeb.getString(servletName, "Setup")) );
            out.write("';\r\n\t\tvar subTitleText='");
            out.print( JspUtil.encodeJavascript (rbWeb.getString(servletName, "MapMaintenance")) );
            out.write("';\r\n\t\tvar thisHelpPage='HELP_URL.htm';\r\n\t");
            out.write("</script>\r\n");
            out.write("</head>\r\n");
            // The servlet path is handed to the checkHtmlEdit script on load, and then showTitle
            // draws the title from titleText and subTitleText.
            out.write("<body onLoad=\"checkHtmlEdit('");
            out.print( request.getServletPath() );
            out.write("');showTitle();;\">  \r\n");
            // Selecting a buyer resets the supplier list to its first option, "none" (-1), and
            // posts the form; selecting a supplier does the reverse. Only one of the two is ever
            // sent as chosen. Picking -1 itself does not submit.
            out.write("<script>\r\nfunction selectCustomer ()\r\n{\r\n    var customerSeq = document.mapForm.customer.value;\r\n    var supplier = document.mapForm.supplier;\r\n\r\n    if (customerSeq == -1) {\r\n        return;\r\n    }\r\n\r\n    document.mapForm.supplier.selectedIndex = 0;\r\n    return document.mapForm.submit ();\r\n    \r\n}\r\nfunction selectSupplier ()\r\n{\r\n    var dunsListId = document.mapForm.supplier.value;\r\n    var customer = document.mapForm.customer;\r\n\r\n    if (dunsListId == -1)\r\n        return;\r\n\r\n    document.mapForm.customer.selectedIndex = 0;\r\n\r\n    return document.mapForm.submit ();\r\n}\r\n");
            out.write("</script>\r\n");


    // Preconditions: selectedCustomer and selectedSupplier must be set as Long request attributes.
    // A missing one throws NullPointerException while unboxing, and the catch below routes that to
    // the error page.
    long selectedCustomer = ((Long) request.getAttribute("selectedCustomer")).longValue();
    long selectedSupplier = ((Long) request.getAttribute("selectedSupplier")).longValue();
    
    // Buyers for the first drop-down. A null or empty collection leaves only the "none selected"
    // option.
    Collection<EzBuyerBean> customerBeans = (Collection<EzBuyerBean>) request.getAttribute("customerBeans");
    
    // Raw collection whose elements are cast to EzBuyerSupplierBean when the supplier options are
    // built.
    Collection buyerSupplierBeans = (Collection) request.getAttribute("buyerSupplierBeans");

            out.write("\r\n\r\n");


    // The LoopTag reads messageList by name itself; this null check only decides whether the tag
    // runs at all.
    Collection messages = (Collection)request.getAttribute("messageList");
    if(messages != null) {
        
            out.write("\r\n");
            // Borrowed from the pool, given the page context and no parent, then configured by
            // collection, item and class name before doStartTag.
            LoopTag _jspx_th_com_zalvoto_msgs_0 = (LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_com_zalvoto_msgs_0.setPageContext(pageContext);
            _jspx_th_com_zalvoto_msgs_0.setParent(null);
            _jspx_th_com_zalvoto_msgs_0.setCollectionName( "messageList" );
            _jspx_th_com_zalvoto_msgs_0.setItemName( "message" );
            _jspx_th_com_zalvoto_msgs_0.setClassName( "com.zalvoto.supplyWeb.util.Message" );
            // Body-tag protocol: SKIP_BODY skips the loop; any result other than EVAL_BODY_INCLUDE
            // buffers the body into a pushed BodyContent that the tag receives.
            int _jspx_eval_com_zalvoto_msgs_0 = _jspx_th_com_zalvoto_msgs_0.doStartTag();
            if (_jspx_eval_com_zalvoto_msgs_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_com_zalvoto_msgs_0 != Tag.EVAL_BODY_INCLUDE) {
              // From here out writes into the tag's body buffer, so the text of each iteration
              // reaches the tag, not the response directly.
              out = pageContext.pushBody();
              _jspx_th_com_zalvoto_msgs_0.setBodyContent((BodyContent) out);
              _jspx_th_com_zalvoto_msgs_0.doInitBody();
            }
            // The current item is read back from the page context under the item name, so the tag
            // must publish each element there before the body runs.
            Message message = (Message)pageContext.findAttribute("message");
            do {
                
            
            out.write("\r\n        ");
            out.write("<p class=\"message\">");
            // Each message is rendered in the session user's locale, one paragraph per message.
            out.print( message.getMessage(user.getLocale()) );
            out.write("</p>\r\n");
     
                // The tag moves to the next element in doAfterBody, so the item is re-read right
                // after; any result other than EVAL_BODY_AGAIN ends the loop.
                int evalDoAfterBody = _jspx_th_com_zalvoto_msgs_0.doAfterBody();
                message = (Message)pageContext.findAttribute("message");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            // Restores the enclosing writer; it must pair with the pushBody above or later output
            // would land in the tag's buffer.
            if (_jspx_eval_com_zalvoto_msgs_0 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
            }
            // SKIP_PAGE ends the service method at once, so nothing after this point is written.
            if (_jspx_th_com_zalvoto_msgs_0.doEndTag() == Tag.SKIP_PAGE)
                return;
            // Returns the handler to the pool, which lets the next loop on the page get it again.
            loopTagPool.reuse(_jspx_th_com_zalvoto_msgs_0);
            out.write("\r\n");
     }
        
            out.write("\r\n");
            // doSave switches the action to saveMaps only when validateForm passes. Returning
            // false from the submit button's onClick cancels the post.
            out.write("<script>\r\nfunction doSave()\r\n{  \r\n   if (validateForm(mapForm) ) \r\n   { \r\n      document.mapForm.action='saveMaps'; \r\n      return true;\r\n   } \r\n   else \r\n      return false;\r\n}\r\nfunction doDelete(theIndex)\r\n{\r\n    if ( deleteWarning(document.mapForm, theIndex) )\r\n    {\r\n        document.mapForm.submit();\r\n        return true;\r\n    }\r\n    else\r\n    {\r\n        return false;\r\n    }\r\n}\r\nfunction updateFormat (fieldDest, originField, value)\r\n{\r\n    if(originField.options[originField.selectedIndex].innerHTML.toString() != \"XML Format\" ){\r\n        fieldDest.value = value;\r\n    }\r\n}\r\n\r\n\r\n\r\nfunction validateForm (form)\r\n{\r\n    if (document.mapForm.customer.value == -1 && document.mapForm.supplier.value == -1)\r\n    {\r\n        var msg = \"");
            out.print( rbWeb.getString(servletName, "Youmustfirstselectabuyerorasupplier") );
            // validateForm first requires a buyer or a supplier. It then walks mapId0, mapId1 and
            // so on until one is missing. An existing map (id other than -1) needs both name and
            // description. A new row needs both or neither: a name "A" with an empty description
            // fails, and two empty fields pass.
            out.write("\";\r\n        alert (msg);\r\n        return false;\r\n    }\r\n\r\n    var i = 0;\r\n\r\n    var id = eval (\"form.mapId\" + i);\r\n\r\n    while (id != null)\r\n    {\r\n        var name = eval (\"form.mapName\" + i + \".value\");\r\n        var descr = eval (\"form.mapDescription\" + i + \".value\");\r\n\r\n        //  Name & description must be filled in for existing maps.\r\n        //\r\n        //  A new map must have either name & description both filled in,\r\n        //  or neither filled in.\r\n\r\n        if ((id.value != -1 && (name == \"\" || descr == \"\")) || ((name != \"\" && descr == \"\") || (name == \"\" && descr != \"\")))\r\n        {\r\n            var msg = MessageUtil.getMessage(\"");
            out.print( rbWeb.getString(servletName, "Youmustfillinanameanddescriptionformapno") );
            out.write("\",new Array(\"\"+i+1));\r\n            alert (msg);\r\n\r\n            return false;\r\n        }\r\n\r\n        i++;\r\n        id = eval (\"form.mapId\" + i);\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\nfunction deleteWarning (form, index)\r\n{\r\n    if (confirm(\"");
            out.print( rbWeb.getString(servletName, "Youshouldsaveyourworkbeforedeletingthismap") );
            // deleteWarning asks for confirmation, resets the form so unsaved edits are dropped,
            // records the row in deleteIndex, and posts to deleteMap.
            out.write("\") == false)\r\n        return false;\r\n\r\n    document.mapForm.reset ();\r\n    document.mapForm.deleteIndex.value = index;\r\n    document.mapForm.action = 'deleteMap';\r\n    document.mapForm.submit();\r\n    return true;\r\n}\r\n");
            out.write("</script>     \r\n");
            // The empty action posts back to the current URL; the selector scripts rely on this,
            // and doSave and deleteWarning overwrite the action first.
            out.write("<form action=\"\" method=\"post\" name=\"mapForm\" >\r\n\r\n");
            out.write("<h4>");
            out.print( rbWeb.getString(servletName, "Userselection") );
            out.write("</h4>\r\n");
            out.write("<table>\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<th name=\"85\">");
            out.print( rbWeb.getString(servletName, "Buyer") );
            out.write("</th>\r\n        ");
            out.write("<td name=\"215\">\r\n            ");
            // Filled with the row index by deleteWarning so the deleteMap request knows which row
            // to remove.
            out.write("<input type=\"hidden\" name=\"deleteIndex\"/>\r\n            ");
            out.write("<select class=\"inputbox\" name=\"customer\" onChange=\"selectCustomer();\">\r\n                ");
            // -1 is the "none" value that both the selector scripts and validateForm test for.
            out.write("<option value=\"-1\">&lt;");
            out.print( rbWeb.getString(servletName, "NoneSelected") );
            out.write("&gt;");
            out.write("</option>\r\n");
            // One option per buyer, with the buyer id as its value.
            if (customerBeans != null && customerBeans.size() > 0) {
                Iterator<EzBuyerBean> it = customerBeans.iterator();
                while (it.hasNext()) {
                    EzBuyerBean buyerBean = it.next();
                    
            out.write("\r\n               ");
            out.write("<option value=\"");
            out.print( buyerBean.getEzBuyerId() );
            out.write("\" ");
            // The buyer matching selectedCustomer is preselected; with -1 selected, no buyer
            // option matches and "none" stays shown.
            out.print( buyerBean.getEzBuyerId() == selectedCustomer ? "selected" : "" );
            out.write(" >");
            JspUtil.print( new StringBuffer().append(buyerBean.getBuyerNm()).append(" (").append(buyerBean.getBuyerNm()).append(")").toString(), out );
            out.write("</option>\r\n");
                }
            }
            out.write("\r\n            ");
            out.write("</select>\r\n        ");
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<th width=\"70\">");
            out.print( rbWeb.getString(servletName, "Supplier") );
            out.write("</td>\r\n        ");
            out.write("<td width=\"255\">\r\n            ");
            out.write("<select class=\"inputbox\" name=\"supplier\" onChange=\"selectSupplier();\">\r\n                ");
            out.write("<option value=\"-1\">&lt;");
            out.print( rbWeb.getString(servletName, "NoneSelected") );
            out.write("&gt;");
            out.write("</option>\r\n");

            // One option per buyer-supplier entry, valued by its supplier id. selected is reset on
            // every pass so a match does not carry over to the next option.
            if (buyerSupplierBeans != null && buyerSupplierBeans.size() > 0) {
                String selected = "";
                for (Iterator it = buyerSupplierBeans.iterator(); it.hasNext();) {
                    selected = "";
                    EzBuyerSupplierBean buyerSupplierBean = (EzBuyerSupplierBean)it.next();
                    // Entries with a null supplier id produce no option at all, because the whole
                    // option sits inside this check.
                    if (buyerSupplierBean.getEzSupplierId() != null) {
                        if (buyerSupplierBean.getEzSupplierId().longValue() == selectedSupplier)
                            selected = "selected";
                    
            out.write("\r\n                      ");
            out.write("<option value=\"");
            out.print( buyerSupplierBean.getEzSupplierId().longValue() );
            out.write("\" ");
            out.print( selected );
            out.write(" >");
            // The label is the buyer-supplier name followed by the external supplier id in
            // parentheses, for example "Acme (S-100)".
            JspUtil.print( new StringBuffer().append(buyerSupplierBean.getBuyerSupplierNm()).append(" (").append(buyerSupplierBean.getExSupplierIdTx()).append(")").toString(), out );
            out.write("</option>\r\n");
                    }
                }
            }
            out.write("\r\n            ");
            out.write("</select>\r\n        ");
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<td colspan=\"2\">");
            out.write("<strong>");
            out.print( rbWeb.getString(servletName, "Note") );
            out.write("</strong> ");
            // The note says that mapping is by supplier id, so another buyer-supplier entry with
            // the same supplier id may show the same maps.
            out.print( rbWeb.getString(servletName, "SuppliersareselectedmappedaccordingtoSupplierIdnotbuyersupplierIdIfyouselectasupplierandanothersuppliersmappingsareshownthatsokItsabuyersupplierwiththesamebuyerSupplieridastheoneyouselectedUnregisteredsupplierswillnotbelistedatall") );
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("<h4>");
            out.print( rbWeb.getString(servletName, "MapFiles") );
            out.write("</h4>\r\n");
            out.write("<table>\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<th>");
            out.print( rbWeb.getString(servletName, "MapFileName") );
            out.write("</th>\r\n        ");
            out.write("<th>");
            out.print( rbWeb.getString(servletName, "Description") );
            out.write("</th>\r\n        ");
            out.write("<th>");
            out.print( rbWeb.getString(servletName, "SourceFormat") );
            out.write("</th>\r\n        ");
            out.write("<th>");
            out.print( rbWeb.getString(servletName, "DestinationFormat") );
            out.write("</th>\r\n        ");
            out.write("<th>");
            out.print( rbWeb.getString(servletName, "DocumentType") );
            out.write("</th>\r\n        ");
            out.write("<th>");
            out.print( rbWeb.getString(servletName, "Delete") );
            out.write("</th>\r\n    ");
            out.write("</tr>\t\t\r\n    ");
     // Row counter that suffixes every field name (mapId0, mapName0 …) and is passed to doDelete.
     // It starts at 0 and grows by one per row so that validateForm's walk finds each row without
     // gaps.
     int index = 0; 
            out.write("\r\n    ");
            // Outer loop over the maps collection, one table row per GwMap. The three select loops
            // below are nested inside it.
            LoopTag _jspx_th_com_zalvoto_loop_0 = (LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_com_zalvoto_loop_0.setPageContext(pageContext);
            _jspx_th_com_zalvoto_loop_0.setParent(null);
            _jspx_th_com_zalvoto_loop_0.setCollectionName( "maps" );
            _jspx_th_com_zalvoto_loop_0.setItemName( "map" );
            _jspx_th_com_zalvoto_loop_0.setClassName( "GwMap" );
            int _jspx_eval_com_zalvoto_loop_0 = _jspx_th_com_zalvoto_loop_0.doStartTag();
            if (_jspx_eval_com_zalvoto_loop_0 != Tag.SKIP_BODY) {
            if (_jspx_eval_com_zalvoto_loop_0 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_com_zalvoto_loop_0.setBodyContent((BodyContent) out);
              _jspx_th_com_zalvoto_loop_0.doInitBody();
            }
            // Current map; its mapBean may be null, which marks a blank row for entering a new
            // map.
            GwMap map = (GwMap)pageContext.findAttribute("map");
            do {
                
            
            out.write("\r\n    ");
             // A blank row gets id -1 and empty name and description, so validateForm treats it as
             // new and lets it stay empty.
             long mapId = (map.mapBean != null) ? map.mapBean.getGwMapId() : -1;
                           String mapName = "";
                           if (map.mapBean != null)
                               mapName = map.mapBean.getMapNm();
                           String mapDescription = "";
                           if (map.mapBean != null)
                               mapDescription = map.mapBean.getMapDescTx(); 
            out.write("\r\n    ");
            out.write("<tr>\r\n        ");
            out.write("<td>\r\n            ");
            out.write("<input type=\"hidden\" name=\"mapId");
            out.print( index );
            out.write("\" value=\"");
            out.print( mapId );
            out.write("\"/>\r\n            ");
            out.write("<input class=\"inputbox\" size=\"12\" name=\"mapName");
            out.print( index );
            out.write("\" value=\"");
            JspUtil.print( mapName, out );
            out.write("\"/>\r\n        ");
            out.write("</td>\r\n        ");
            out.write("<td>");
            out.write("<input class=\"inputbox\" size=\"12\" name=\"mapDescription");
            out.print( index );
            out.write("\" value=\"");
            JspUtil.print( mapDescription, out );
            out.write("\"/>");
            out.write("</td>\r\n        ");
 
            // -1 matches no format or document type id, so a blank row shows each select on its
            // first option.
            long sourceFormatId = -1;
            long destinationFormatId = -1;
            long docmentTypeId = -1;
                       
                           // One side of an existing map is the fixed XML format and the other is
                           // the map's own document format. When XML comes in, XML is the source;
                           // otherwise XML is the destination. docFormat is read only when mapBean
                           // exists, so a blank row needs none.
                           if (map.mapBean != null && map.mapBean.getSupplyWebXmlInYn()) {
                               sourceFormatId = MapMaintenanceProcessor.ECLIPZ_XML_FORMAT_ID;
                               destinationFormatId = map.docFormat.docFmtBean.getGwFileFmtId();
                           } else if (map.mapBean != null) {
                               // Map not flagged as XML-in: the document format is the source and
                               // the XML format the destination.
                               sourceFormatId = map.docFormat.docFmtBean.getGwFileFmtId();
                               destinationFormatId = MapMaintenanceProcessor.ECLIPZ_XML_FORMAT_ID;
                           }
                            
                           // The document type comes from the map's document format; blank rows
                           // keep -1.
                           if (map.mapBean != null) {
                               docmentTypeId = map.docFormat.docFmtBean.getGwDocumentTypeId();
                           } 
            out.write("\r\n        ");
            out.write("<td>");
            // When a source format other than the one shown as "XML Format" is chosen,
            // updateFormat sets the destination select to the XML format id. The destination
            // select does the same for the source, which keeps XML on one side.
            out.write("<select class=\"inputbox\" name=\"sourceFormat");
            out.print( index );
            out.write("\" onChange=\"updateFormat(this.form.destinationFormat");
            out.print( index );
            out.write(", this, ");
            out.print( MapMaintenanceProcessor.ECLIPZ_XML_FORMAT_ID );
            out.write(");\">\r\n            ");
            // Nested inside the map loop; setting that loop as parent records the nesting. It
            // walks the same fileFormatBeans collection for every row.
            LoopTag _jspx_th_com_zalvoto_loop_1 = (LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_com_zalvoto_loop_1.setPageContext(pageContext);
            _jspx_th_com_zalvoto_loop_1.setParent(_jspx_th_com_zalvoto_loop_0);
            _jspx_th_com_zalvoto_loop_1.setCollectionName( "fileFormatBeans" );
            _jspx_th_com_zalvoto_loop_1.setItemName( "fileFormatBean" );
            _jspx_th_com_zalvoto_loop_1.setClassName( "com.zalvoto.supplyWeb.dao.gw.GwFileFmtBean" );
            int _jspx_eval_com_zalvoto_loop_1 = _jspx_th_com_zalvoto_loop_1.doStartTag();
            if (_jspx_eval_com_zalvoto_loop_1 != Tag.SKIP_BODY) {
            if (_jspx_eval_com_zalvoto_loop_1 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_com_zalvoto_loop_1.setBodyContent((BodyContent) out);
              _jspx_th_com_zalvoto_loop_1.doInitBody();
            }
            GwFileFmtBean fileFormatBean = (GwFileFmtBean)pageContext.findAttribute("fileFormatBean");
            do {
                
            
            out.write("\r\n            ");
            out.write("<option ");
            // Preselects the option whose id equals the sourceFormatId worked out above.
            out.print( (sourceFormatId == fileFormatBean.getGwFileFmtId()) ? "selected" : "" );
            out.write(" value=\"");
            out.print( fileFormatBean.getGwFileFmtId() );
            out.write("\">");
            // The option text is looked up by the format's name code in the user's locale.
            JspUtil.print( TcdHolder.getText(fileFormatBean.getFileFormatNmTcd().longValue(), user.getLocale()), out );
            out.write("</option>\r\n            ");
     
                int evalDoAfterBody = _jspx_th_com_zalvoto_loop_1.doAfterBody();
                fileFormatBean = (GwFileFmtBean)pageContext.findAttribute("fileFormatBean");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (_jspx_eval_com_zalvoto_loop_1 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
            }
            if (_jspx_th_com_zalvoto_loop_1.doEndTag() == Tag.SKIP_PAGE)
                return;
            loopTagPool.reuse(_jspx_th_com_zalvoto_loop_1);
            out.write("\r\n        ");
            out.write("</select>");
            out.write("</td>\r\n        ");
            out.write("<td>");
            // Same options as the source select, but preselected by destinationFormatId.
            out.write("<select class=\"inputbox\" name=\"destinationFormat");
            out.print( index );
            out.write("\" onChange=\"updateFormat(this.form.sourceFormat");
            out.print( index );
            out.write(", this, ");
            out.print( MapMaintenanceProcessor.ECLIPZ_XML_FORMAT_ID );
            out.write(");\">\r\n            ");
            LoopTag _jspx_th_com_zalvoto_loop_2 = (LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_com_zalvoto_loop_2.setPageContext(pageContext);
            _jspx_th_com_zalvoto_loop_2.setParent(_jspx_th_com_zalvoto_loop_0);
            _jspx_th_com_zalvoto_loop_2.setCollectionName( "fileFormatBeans" );
            _jspx_th_com_zalvoto_loop_2.setItemName( "fileFormatBean" );
            _jspx_th_com_zalvoto_loop_2.setClassName( "com.zalvoto.supplyWeb.dao.gw.GwFileFmtBean" );
            int _jspx_eval_com_zalvoto_loop_2 = _jspx_th_com_zalvoto_loop_2.doStartTag();
            if (_jspx_eval_com_zalvoto_loop_2 != Tag.SKIP_BODY) {
            if (_jspx_eval_com_zalvoto_loop_2 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_com_zalvoto_loop_2.setBodyContent((BodyContent) out);
              _jspx_th_com_zalvoto_loop_2.doInitBody();
            }
            // Declared again because each loop's variables live in their own block, so this does
            // not clash with the source loop's fileFormatBean.
            GwFileFmtBean fileFormatBean = (GwFileFmtBean)pageContext.findAttribute("fileFormatBean");
            do {
                
            
            out.write("\r\n            ");
            out.write("<option ");
            out.print( (destinationFormatId == fileFormatBean.getGwFileFmtId()) ? "selected" : "" );
            out.write(" value=\"");
            out.print( fileFormatBean.getGwFileFmtId() );
            out.write("\">");
            JspUtil.print( TcdHolder.getText(fileFormatBean.getFileFormatNmTcd().longValue(), user.getLocale()), out );
            out.write("</option>\r\n            ");
     
                int evalDoAfterBody = _jspx_th_com_zalvoto_loop_2.doAfterBody();
                fileFormatBean = (GwFileFmtBean)pageContext.findAttribute("fileFormatBean");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (_jspx_eval_com_zalvoto_loop_2 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
            }
            if (_jspx_th_com_zalvoto_loop_2.doEndTag() == Tag.SKIP_PAGE)
                return;
            loopTagPool.reuse(_jspx_th_com_zalvoto_loop_2);
            out.write("\r\n        ");
            out.write("</select>");
            out.write("</td>\r\n        ");
            out.write("<td>");
            // The document type select is not linked to the format selects by script; it is
            // preselected from docmentTypeId.
            out.write("<select class=\"inputbox\" name=\"documentType");
            out.print( index );
            out.write("\">\r\n            ");
            LoopTag _jspx_th_com_zalvoto_loop_3 = (LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_com_zalvoto_loop_3.setPageContext(pageContext);
            _jspx_th_com_zalvoto_loop_3.setParent(_jspx_th_com_zalvoto_loop_0);
            _jspx_th_com_zalvoto_loop_3.setCollectionName( "documentTypeBeans" );
            _jspx_th_com_zalvoto_loop_3.setItemName( "documentTypeBean" );
            _jspx_th_com_zalvoto_loop_3.setClassName( "com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean" );
            int _jspx_eval_com_zalvoto_loop_3 = _jspx_th_com_zalvoto_loop_3.doStartTag();
            if (_jspx_eval_com_zalvoto_loop_3 != Tag.SKIP_BODY) {
            if (_jspx_eval_com_zalvoto_loop_3 != Tag.EVAL_BODY_INCLUDE) {
              out = pageContext.pushBody();
              _jspx_th_com_zalvoto_loop_3.setBodyContent((BodyContent) out);
              _jspx_th_com_zalvoto_loop_3.doInitBody();
            }
            GwDocumentTypeBean documentTypeBean = (GwDocumentTypeBean)pageContext.findAttribute("documentTypeBean");
            do {
                
            
            out.write("\r\n            ");
            out.write("<option ");
            out.print( (docmentTypeId == documentTypeBean.getGwDocumentTypeId()) ? "selected" : "" );
            out.write(" value=\"");
            out.print( documentTypeBean.getGwDocumentTypeId() );
            out.write("\">");
            JspUtil.print( TcdHolder.getText(documentTypeBean.getDocumentTypeNmTcd().longValue(), user.getLocale()), out );
            out.write("</option>\r\n            ");
     
                int evalDoAfterBody = _jspx_th_com_zalvoto_loop_3.doAfterBody();
                documentTypeBean = (GwDocumentTypeBean)pageContext.findAttribute("documentTypeBean");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (_jspx_eval_com_zalvoto_loop_3 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
            }
            if (_jspx_th_com_zalvoto_loop_3.doEndTag() == Tag.SKIP_PAGE)
                return;
            loopTagPool.reuse(_jspx_th_com_zalvoto_loop_3);
            out.write("\r\n        ");
            out.write("</select>");
            out.write("</td>\r\n        ");
            // Only saved maps get a Delete button; a blank row shows an empty non-editable cell.
            if (map.mapBean != null) {
            
            out.write("\r\n        ");
            out.write("<td>");
            out.write("<input type=\"submit\" value=\"");
            out.print( rbWeb.getString(servletName, "Delete") );
            // Passes this row's index; doDelete leaves the post to deleteWarning and returns false
            // if the user cancels.
            out.write("\" class=\"button\" onClick=\"return doDelete(");
            out.print( index );
            out.write(");\"/>");
            out.write("</td>\r\n        ");
            } else {
            
            out.write("\r\n        \t");
            // Placeholder cell that keeps the six-column layout for rows without a Delete button.
            out.write("<td class=\"noeditcell\">&nbsp;");
            out.write("</td>\r\n        ");
            }
            
            out.write("\r\n    ");
            out.write("</tr>\r\n    ");
     // Increments after the row is finished, so every field and the Delete button in one row share
     // the same index.
     index++; 
            out.write("\r\n    ");
     
                // Moves the outer loop to the next map and re-reads it; the inner loops have
                // already put their handlers back in the pool during this row.
                int evalDoAfterBody = _jspx_th_com_zalvoto_loop_0.doAfterBody();
                map = (GwMap)pageContext.findAttribute("map");
                if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN) break;
            } while (true);
            if (_jspx_eval_com_zalvoto_loop_0 != Tag.EVAL_BODY_INCLUDE)
              out = pageContext.popBody();
            }
            if (_jspx_th_com_zalvoto_loop_0.doEndTag() == Tag.SKIP_PAGE)
                return;
            loopTagPool.reuse(_jspx_th_com_zalvoto_loop_0);
            out.write("\r\n    ");
            out.write("<tr>\r\n        ");
            // Save and Cancel span all six columns below the map rows.
            out.write("<td colspan=\"6\" align=\"center\" class=\"header\">\r\n\t\t  ");
            out.write("<input type=\"submit\" value=\"");
            out.print( rbWeb.getString(servletName, "Save") );
            out.write("\" class=\"button\" onClick=\"return doSave();\" onMouseLeave=\"this.src='../images/save.gif'\"/>   \r\n        ");
            out.write("<input type=\"submit\" value=\"");
            out.print( rbWeb.getString(servletName, "Cancel") );
            // Cancel restores the form's initial values and returns false so nothing is submitted.
            out.write("\" class=\"button\" onClick=\"this.form.reset(); return false;\" onMouseLeave=\"this.src='../images/cancel.gif'\"/>\r\n        ");
            out.write("</td>\r\n    ");
            out.write("</tr>\r\n");
            out.write("</table>\r\n\r\n");
            out.write("</form>\r\n\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // Goes back to the response writer, since out may still point at a pushed body buffer
            // if the failure happened inside a tag.
            out = _jspx_out;
            // Drops any buffered, unsent page output so the error page does not follow partial
            // markup; a buffer size of 0 means nothing is held back.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // Forwards the failure to the error page given to getPageContext.
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success and failure alike, returning the page context to the factory.
            if (jspxFactory != null) jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Loads a class by name and rethrows a ClassNotFoundException as NoClassDefFoundError, an
     * unchecked error.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    /**
     * Static list handed out by getIncludes.
     */
    private static Vector includes;

    /**
     * Static slot for a Class reference to LoopTag, of the kind class$ returns.
     */
    static Class class$com$zalvoto$supplyWeb$taglib$list$LoopTag;
}
