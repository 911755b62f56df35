/*
 * Renders an HTML search form that filters stylesheets by category, type, language and name.
 * Request attributes set before the page runs decide which options come out marked as selected.
 * The category, language and stylesheet option rows come from collections that a pooled loop tag
 * looks up by name. Every label is fetched from a resource bundle for the request locale, keyed by
 * the servlet path. The client-side function preSubmit copies the chosen language and sheet into
 * hidden fields and sets the form action before each post.
 */
package jsp.buyer;

import com.zalvoto.supplyWeb.dao.in.InLocaleBean;
import com.zalvoto.supplyWeb.util.XmlResourceBundleItem;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.BodyContent;
import javax.servlet.jsp.tagext.BodyTag;

/**
 * The container calls _jspInit once, then _jspService for each request, then _jspDestroy, so the
 * tag pool lives as long as the servlet instance.
 */
public class stylesheetFilter_jsp extends org.apache.jasper.runtime.HttpJspBase {


    private static java.util.Vector includes;

    /**
     * One pool serves all three loop tags in _jspService. Each use borrows a handler, sets its
     * attributes, runs it, and returns it with reuse only after doEndTag.
     */
    private org.apache.jasper.runtime.TagHandlerPool _jspx_tagPool_list_loop_collectionName_itemName_className_nobody = new org.apache.jasper.runtime.TagHandlerPool();
    // the pool gets its handler array from the container's configuration (an empty pool fails)
    public void _jspInit() {
        // Replaces the field's initial pool with one built from the servlet configuration. This
        // must happen before the first _jspService call, because every loop tag borrows from this
        // field.
        _jspx_tagPool_list_loop_collectionName_itemName_className_nobody = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public java.lang.String getServletInfo() {
        // The same string is used as the resource key for the page title further down.
        return "StylesheetUploadFilter";
    }

    public java.util.List getIncludes() {
        return includes;
    }

    public void _jspDestroy() {
        // Releases every handler the pool still holds once the servlet is taken out of service, so
        // no request may borrow from the pool after this.
        _jspx_tagPool_list_loop_collectionName_itemName_className_nobody.release();
    }

    /**
     * Writes the whole page to out in document order in a single pass. Any Throwable is caught and
     * handed to the page context's error handling, and the page context is always released in
     * finally.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        javax.servlet.http.HttpSession session = null;
        JspWriter out = null;
        JspWriter _jspx_out = null;

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Passes the error page, says the page needs a session, and asks for an 8192-byte
            // buffer with autoflush on. Until that buffer fills, the catch block can still discard
            // partial output before the error page renders.
            pageContext = _jspxFactory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
            pageContext.getServletContext();
            pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            // out is swapped for a body writer inside each loop tag, so the top-level writer is
            // kept here for the catch block to restore.
            _jspx_out = out;

            out.write("\r\n");
            out.write("\r\n");

            String servletPath = request.getServletPath();
            java.util.Locale theLocale = com.zalvoto.supplyWeb.util.JspUtil.getLocale(request); //get locale from request
            // Every label lookup below goes through rb.getString(servletPath, key), so the same
            // key can resolve to different text depending on the page path as well as the locale.
            com.zalvoto.supplyWeb.util.UpdatableResourceBundle rb = com.zalvoto.supplyWeb.util.UpdatableResourceBundle.getInstance(theLocale);

            out.write("\r\n");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n   ");
            out.write("<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n   ");
            out.write("<meta http-equiv=\"Expires\" content=\"-1\">\r\n   ");
            out.write("<link href=\"../css/");
            // The stylesheet file name is chosen from the session, so it can differ per user.
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getCss(session));
            out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n\r\n   ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n   ");
            out.write("<script src=\"../js/");
            // The version prefix becomes a directory in each script path, for example
            // ../js/<prefix>/ValidationRoutines.js, and the same call repeats for each script
            // below.
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
            out.write("</script>\r\n   ");
            out.write("<script src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ListBoxUtils.js\" type=\"text/javascript\">");
            out.write("</script>\r\n   ");
            out.write("<script src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\" type=\"text/javascript\">");
            out.write("</script>\r\n   ");
            out.write("<script src=\"../js/");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\" type=\"text/javascript\">");
            out.write("</script>\r\n   ");
            out.write("<script type=\"text/javascript\">\r\n    var titleText='");
            // encodeJavascript is applied because these bundle strings are placed inside
            // single-quoted JavaScript literals.
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(servletPath, "Setup")));
            out.write("';\r\n    var subTitleText='");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodeJavascript(rb.getString(servletPath, "Stylesheets")));
            // preSubmit copies the selected language option's id into languageSn. For the sheet
            // list, index 0 is the All option and sets sheetName to '-1'. Otherwise it strips the
            // trailing flag digit from the option id: an id of "Invoice1" gives sheetName
            // "Invoice" and sheetCustomYn 'Y', and "Invoice0" gives 'N'.
            out.write("';\r\n    var thisHelpPage='12220';\r\n        function preSubmit(formAction)\r\n        {\r\n            stylesheetFilter.action = formAction;\r\n            stylesheetFilter.languageSn.value = stylesheetFilter.languageTcd[stylesheetFilter.languageTcd.selectedIndex].id;\r\n            if ( stylesheetFilter.sheetKey.selectedIndex != 0 )\r\n            {\r\n                var theField = stylesheetFilter.sheetKey[stylesheetFilter.sheetKey.selectedIndex].id;\r\n                var theFlag = theField.charAt(theField.length - 1);\r\n                if ( theFlag == '1' )\r\n                    stylesheetFilter.sheetCustomYn.value = 'Y';\r\n                else\r\n                    stylesheetFilter.sheetCustomYn.value = 'N';\r\n                stylesheetFilter.sheetName.value = theField.substr(0,theField.length-1);\r\n            }\r\n            else // 'All' was selected\r\n            {\r\n                stylesheetFilter.sheetName.value = '-1';\r\n            }\r\n        }\r\n   ");
            out.write("</script>\r\n   ");
            out.write("<title>");
            out.print(rb.getString(servletPath, "StylesheetUploadFilter"));
            out.write("</title>\r\n");
            out.write("\r\n</head>\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n");

            // These values are request attributes, not form parameters, so whatever forwards to
            // this page must set them. A null languageSn, category or sheetKey just leaves its
            // list without a preselected option, but sheetType is used below without a null check
            // and so must be set.
            String languageSn = (String) request.getAttribute("languageSn");
            String category = (String) request.getAttribute("category");
            String sheetKey = (String) request.getAttribute("sheetKey");
            String sheetName = (String) request.getAttribute("sheetName");
            String sheetType = (String) request.getAttribute("sheetType");

            out.write("\r\n");

            // The form has no action of its own; preSubmit sets it before every submit.
            out.write("<form name=\"stylesheetFilter\" method=\"post\">\r\n");
            out.print(com.zalvoto.supplyWeb.util.JspUtil.encodedException(request));
            out.write("\r\n");
            out.write("<h4>");
            out.print(rb.getString(servletPath, "SearchCriteria"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n  ");
            out.write("<tr>\r\n    ");
            out.write("<th width=\"30%\">");
            out.print(rb.getString(servletPath, "Category"));
            out.write("</th>\r\n    ");
            out.write("<td>\r\n      ");
            // Changing the category posts straight back to the filter action, so the page is
            // rebuilt with the new choice.
            out.write("<select  name=\"category\" onChange=\"preSubmit('stylesheetUploadFilter');this.form.submit();\">\r\n        ");

            // A handler is borrowed from the shared pool. setPageContext and setParent must come
            // before the attributes; a null parent marks it as a top-level tag.
            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_list_loop_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_list_loop_collectionName_itemName_className_nobody
                    .get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_list_loop_0.setPageContext(pageContext);
            _jspx_th_list_loop_0.setParent(null);
            _jspx_th_list_loop_0.setCollectionName("categoryList");
            _jspx_th_list_loop_0.setItemName("categoryItem");
            _jspx_th_list_loop_0.setClassName("String");
            // doStartTag chooses the path. SKIP_BODY writes no options at all. EVAL_BODY_INCLUDE
            // writes the body straight to out. Any other result buffers the body through pushBody
            // and doInitBody.
            int _jspx_eval_list_loop_0 = _jspx_th_list_loop_0.doStartTag();
            if (_jspx_eval_list_loop_0 !=
                    javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                java.lang.String categoryItem = null;
                if (_jspx_eval_list_loop_0 != BodyTag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_list_loop_0.setBodyContent((BodyContent) out);
                    _jspx_th_list_loop_0.doInitBody();
                }
                // The tag publishes each element under the item name, so the local variable is
                // refreshed with findAttribute after init and after every doAfterBody.
                categoryItem = (java.lang.String) pageContext.findAttribute("categoryItem");
                do {
                    out.write("\r\n            ");
                    out.write("<option value=\"");
                    com.zalvoto.supplyWeb.util.JspUtil.print(categoryItem, out);
                    out.write("\"\r\n                ");
                    // The match ignores case. When category is null or matches nothing, no option
                    // is marked and the browser shows the first one.
                    if (category != null && category.equalsIgnoreCase(categoryItem)) {
                        out.print("SELECTED");
                    }
                    out.write(">\r\n                ");
                    // The submitted value is the raw category, while the visible text is that
                    // category looked up as a resource key.
                    out.print(rb.getString(servletPath, categoryItem));
                    out.write("</option>\r\n        ");
                    // The body repeats only while doAfterBody returns EVAL_BODY_AGAIN.
                    int evalDoAfterBody = _jspx_th_list_loop_0.doAfterBody();
                    categoryItem = (java.lang.String) pageContext.findAttribute("categoryItem");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
                // popBody must pair with the earlier pushBody so that out points back at the
                // enclosing writer.
                if (_jspx_eval_list_loop_0 != BodyTag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            // SKIP_PAGE ends the request here: the rest of the page is not written and the handler
            // is not passed to reuse.
            if (_jspx_th_list_loop_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_list_loop_collectionName_itemName_className_nobody.reuse(_jspx_th_list_loop_0);
            out.write("\r\n      ");
            out.write("</select>\r\n    ");
            out.write("</td>\r\n  ");
            out.write("</tr>\r\n  ");
            out.write("<tr>\r\n    ");
            out.write("<th width=\"30%\">");
            out.print(rb.getString(servletPath, "Type"));
            out.write("</th>\r\n    ");
            out.write("<td>\r\n");

            // At most one of these three strings becomes "selected". For example, sheetType
            // "CUSTOM" sets only customSelected. A value matching none of them leaves all three
            // empty, so the browser shows the first option, ALL.
            String allSelected = "";
            String originalSelected = "";
            String customSelected = "";

            if (sheetType.equalsIgnoreCase("all")) {
                allSelected = "selected";
            } else if (sheetType.equalsIgnoreCase("original")) {
                originalSelected = "selected";
            } else if (sheetType.equalsIgnoreCase("custom")) {
                customSelected = "selected";
            }

            out.write("    \r\n      ");
            // The option values ALL, Original and Custom are spelled to match the case-insensitive
            // checks above.
            out.write("<select  name=\"sheetType\" onChange=\"preSubmit('stylesheetUploadFilter');this.form.submit();\">\r\n            ");
            out.write("<option ");
            out.print(allSelected);
            out.write(" value=\"ALL\">&lt;&nbsp;");
            out.print(rb.getString(servletPath, "all"));
            out.write("&nbsp;&gt;");
            out.write("</option>\r\n            ");
            out.write("<option ");
            out.print(originalSelected);
            out.write(" value=\"Original\">");
            out.print(rb.getString(servletPath, "Original"));
            out.write("</option>\r\n            ");
            out.write("<option ");
            out.print(customSelected);
            out.write(" value=\"Custom\">");
            out.print(rb.getString(servletPath, "Custom"));
            out.write("</option>\r\n      ");
            out.write("</select>\r\n    ");
            out.write("</td>\r\n  ");
            out.write("</tr>\r\n  ");
            out.write("<tr>\r\n    ");
            out.write("<th width=\"30%\">");
            out.print(rb.getString(servletPath, "Language"));
            out.write("</th>\r\n    ");
            out.write("<td>\r\n      ");
            // preSubmit fills this hidden field from the selected languageTcd option's id.
            out.write("<input type=\"Hidden\" name=\"languageSn\" value=\"\">\r\n      ");
            // This select has no onChange, so a new language is only sent with the next submit.
            out.write("<select  name=\"languageTcd\">\r\n        ");

            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_list_loop_1 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_list_loop_collectionName_itemName_className_nobody
                    .get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_list_loop_1.setPageContext(pageContext);
            _jspx_th_list_loop_1.setParent(null);
            _jspx_th_list_loop_1.setCollectionName("localeBeanColl");
            _jspx_th_list_loop_1.setItemName("localeBean");
            _jspx_th_list_loop_1.setClassName("com.zalvoto.supplyWeb.dao.in.InLocaleBean");
            int _jspx_eval_list_loop_1 = _jspx_th_list_loop_1.doStartTag();
            if (_jspx_eval_list_loop_1 !=
                    javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                InLocaleBean localeBean = null;
                if (_jspx_eval_list_loop_1 != BodyTag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_list_loop_1.setBodyContent((BodyContent) out);
                    _jspx_th_list_loop_1.doInitBody();
                }
                localeBean = (InLocaleBean) pageContext.findAttribute("localeBean");
                do {
                    out.write("\r\n");

                    // Beans with a null locale code are skipped entirely and get no option.
                    if (localeBean.getLocaleTcd() != null) {

                        out.write("\r\n            ");
                        out.write("<option value=\"");
                        // The option value is the locale code, but its id is getLocaleSn().
                        // Preselection compares languageSn with that serial number, not with the
                        // code.
                        out.print(localeBean.getLocaleTcd().longValue());
                        out.write("\" id=\"");
                        out.print(localeBean.getLocaleSn());
                        out.write("\" ");
                        if (languageSn != null && languageSn.equalsIgnoreCase(localeBean.getLocaleSn())) {
                            out.print("SELECTED");
                        }
                        out.write(" > ");
                        // The visible text is whatever TcdHolder returns for the code in the page
                        // locale, so each language name follows the viewer's locale.
                        out.print(com.zalvoto.supplyWeb.util.TcdHolder.getText(localeBean.getLocaleTcd().longValue(), theLocale));
                        out.write("</option>\r\n");

                    }
                    out.write("\r\n        ");
                    int evalDoAfterBody = _jspx_th_list_loop_1.doAfterBody();
                    localeBean = (InLocaleBean) pageContext.findAttribute("localeBean");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
                if (_jspx_eval_list_loop_1 != BodyTag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            if (_jspx_th_list_loop_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_list_loop_collectionName_itemName_className_nobody.reuse(_jspx_th_list_loop_1);
            out.write("\r\n      ");
            out.write("</select>\r\n    ");
            out.write("</td>\r\n  ");
            out.write("</tr>\r\n  ");
            out.write("<tr>\r\n    ");
            out.write("<th width=\"30%\">");
            out.print(rb.getString(servletPath, "Name"));
            out.write("</th>\r\n    ");
            out.write("<td>\r\n      ");
            // Both hidden fields are filled by preSubmit from the selected sheetKey option's id.
            out.write("<input type=\"Hidden\" name=\"sheetName\" value=\"\">\r\n      ");
            out.write("<input type=\"Hidden\" name=\"sheetCustomYn\" value=\"\">\r\n      \r\n");

            // Declared outside the loop and rewritten on every pass: itemID when the item name is
            // read, and itemSelected just before the key comparison.
            String itemID = "";
            String itemSelected = "";

            out.write("\r\n      ");
            out.write("<select  name=\"sheetKey\" >\r\n           ");
            // This All option must stay first, because preSubmit treats selectedIndex 0 as All and
            // never reads its empty id.
            out.write("<option id=\"\" value=\"-1\">&lt;&nbsp;");
            out.print(rb.getString(servletPath, "all"));
            out.write("&nbsp;&gt;");
            out.write("</option>\r\n        ");

            com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_list_loop_2 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) _jspx_tagPool_list_loop_collectionName_itemName_className_nobody
                    .get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class);
            _jspx_th_list_loop_2.setPageContext(pageContext);
            _jspx_th_list_loop_2.setParent(null);
            _jspx_th_list_loop_2.setCollectionName("stylesheetList");
            _jspx_th_list_loop_2.setItemName("xslBundleItem");
            _jspx_th_list_loop_2.setClassName("XmlResourceBundleItem");
            int _jspx_eval_list_loop_2 = _jspx_th_list_loop_2.doStartTag();
            if (_jspx_eval_list_loop_2 !=
                    javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                XmlResourceBundleItem xslBundleItem = null;
                if (_jspx_eval_list_loop_2 != BodyTag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_list_loop_2.setBodyContent((BodyContent) out);
                    _jspx_th_list_loop_2.doInitBody();
                }
                xslBundleItem = (XmlResourceBundleItem) pageContext.findAttribute("xslBundleItem");
                do {
                    out.write("\r\n        ");

                    // option id is the sheet name followed by 1 (custom) or 0 (original)
                    itemID = xslBundleItem.getName();
                    // For example, a customized sheet named "PurchaseOrder" gets the id
                    // "PurchaseOrder1".
                    if (xslBundleItem.isCustomized()) {
                        itemID += "1";
                    } else {
                        itemID += "0";
                    }

                    itemSelected = "";
                    // Preselection compares sheetKey with the resource bundle key, which is also
                    // the value the option submits.
                    if (sheetKey != null && sheetKey.equalsIgnoreCase(xslBundleItem.getResourceBundleKey())) {
                        itemSelected = "SELECTED";
                    }

                    // the BnaBCML and BnaBc3of9 barcode stylesheets are not offered
                    if (!(xslBundleItem.getCategory().equalsIgnoreCase("barcode") &&
                            (xslBundleItem.getName().equalsIgnoreCase("BnaBCML") ||
                                    xslBundleItem.getName().equalsIgnoreCase("BnaBc3of9")))) {

                        // By default the visible text is just the sheet name.
                        String itemMessage = xslBundleItem.getName();

                        out.write("\r\n            ");
                        out.write("<option  id=\"");
                        com.zalvoto.supplyWeb.util.JspUtil.print(itemID, out);
                        out.write("\" ");
                        out.print(itemSelected);
                        out.write(" value=\"");
                        com.zalvoto.supplyWeb.util.JspUtil.print(xslBundleItem.getResourceBundleKey(), out);
                        out.write("\">");

                        // Only under the ALL type filter are original and custom sheets listed
                        // together, so each gets a prefix, for example "Custom : PurchaseOrder".
                        if (sheetType.equalsIgnoreCase("all")) {
                            if (xslBundleItem.isCustomized()) {
                                itemMessage = rb.getString(servletPath, "Custom") + " : " + itemMessage;
                            } else {
                                itemMessage = rb.getString(servletPath, "Original") + " : " + itemMessage;
                            }
                        }

                        com.zalvoto.supplyWeb.util.JspUtil.print(itemMessage, out);
                        out.write("</option>\r\n");
                    }

                    out.write("\r\n        ");
                    int evalDoAfterBody = _jspx_th_list_loop_2.doAfterBody();
                    xslBundleItem = (XmlResourceBundleItem) pageContext.findAttribute("xslBundleItem");
                    if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
                if (_jspx_eval_list_loop_2 != BodyTag.EVAL_BODY_INCLUDE) {
                    out = pageContext.popBody();
                }
            }
            if (_jspx_th_list_loop_2.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_list_loop_collectionName_itemName_className_nobody.reuse(_jspx_th_list_loop_2);
            out.write("\r\n      ");
            out.write("</select>\r\n    ");
            out.write("</td>\r\n  ");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("<table>\r\n  ");
            out.write("<tr>\r\n    ");
            out.write("<td align=\"center\" class=\"header\">\r\n\t");
            out.write("<input type=\"submit\" class=\"button\" value=\"");
            out.print(rb.getString(servletPath, "Continue"));
            // Continue switches the action to the list page, then the button's normal submit posts
            // the form. Category and type changes post to the filter action instead.
            out.write("\" onclick=\"preSubmit('stylesheetUploadList');\">\r\n    ");
            out.write("</td>\r\n  ");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // out may still be a pushed body writer, so the top-level writer is restored. Its
            // buffer is cleared so that partial HTML is not sent ahead of the error page.
            out = _jspx_out;
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            // handlePageException sends the request on to the error page given to getPageContext.
            if (pageContext != null)
                pageContext.handlePageException(t);
        } finally {
            // The page context is released on every exit path, including the early SKIP_PAGE
            // returns.
            if (_jspxFactory != null)
                _jspxFactory.releasePageContext(pageContext);
        }
    }

}
