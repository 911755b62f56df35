/*
 * Builds the HTML page for adding or editing the tax codes on a part's tax profile, using only
 * request attributes, the session and a locale-specific resource bundle. The service method first
 * writes a script block: a percent table filled by a pooled LoopTag over the valid tax codes, plus
 * client functions that add, delete, check and submit tax rows. It then writes the part details,
 * the facility and ship-to selects, the nontaxable checkbox, and one editable row per saved tax
 * through a second LoopTag. Row numbers, element names and cell ids written on the server must
 * match the ones the script builds, because the client code finds elements by those names. Any
 * exception clears the buffered output and goes to the page context's error handling.
 */
package jsp.billing.prodInvoice;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfTaxViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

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
 * A single servlet instance serves concurrent requests, so all per-request data lives in locals of
 * _jspService; the tag handler pool is the only instance field the requests share.
 */
public class addEditPartsTax_jsp extends HttpJspBase {

    public String getServletInfo() {
        return "Add/Edit Parts Tax";
    }

    private static Vector includes;

    public java.util.List getIncludes() {
        return includes;
    }

    /**
     * Both LoopTag blocks borrow handlers from this pool with get and hand them back with reuse
     * after doEndTag. The initial instance is replaced in _jspInit.
     */
    private TagHandlerPool loopTagPool = new TagHandlerPool();

    /**
     * Releases the pooled LoopTag handlers when the page is destroyed.
     */
    // the pools get their handler arrays from the container's configuration (an empty pool fails)
    public void _jspInit() {
        // Replaces the default pool with one configured from this servlet's ServletConfig; the
        // container calls _jspInit before any request reaches _jspService.
        loopTagPool = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    /**
     * Frees the pooled handlers when the container takes the page out of service.
     */
    public void _jspDestroy() {
        loopTagPool.release();
    }

    /**
     * String.valueOf turns null into the text "null", so an absent value is shown as "null" rather
     * than causing an error. Each of the five markup characters becomes an entity, e.g. a<b"c
     * becomes a&lt;b&quot;c. This lets values go inside double- or single-quoted attributes as
     * well as element text.
     */
    private static String escapeHtml(Object value) {
        String s = String.valueOf(value);
        StringBuffer sb = new StringBuffer(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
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

    public void _jspService(HttpServletRequest request, HttpServletResponse response)
            throws java.io.IOException, ServletException {

        JspFactory factory = null;
        PageContext context = null;
        JspWriter _jspx_out = null;

        try {
            factory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Opens the page context with "../error.jsp" as the error page, session access on, an
            // 8192-character buffer and auto-flush. This buffer is what the catch block clears.
            context = factory.getPageContext(this, request, response, "../error.jsp", true, 8192, true);
            context.getServletContext();
            context.getServletConfig();
            HttpSession session = context.getSession();
            JspWriter out = context.getOut();
            // page writer, kept for clearing the buffer on error
            _jspx_out = out;
            out.print(JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("\r\n");
            out.write("\r\n");
            String servletPath = request.getServletPath();
            // Every message lookup below passes servletPath together with a key, so the texts are
            // chosen per page and per request locale.
            UpdatableResourceBundle rb = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
            // These two attribute names are also given to the LoopTags by name further down, so a
            // controller has to set them under exactly these names.
            Collection selPartTaxes = (Collection) request.getAttribute("selPartTaxColl");
            Collection validTaxCodes = (Collection) request.getAttribute("validTaxCodesColl");
            String tabNumStr = (String) request.getAttribute("tabNum");
            // Falls back to 8 when the controller sets no tabNum. A non-numeric value throws
            // NumberFormatException, which the outer catch routes to the error page. The value is
            // echoed into savePartsTax and cancelPartsTax so the next page opens on the same tab.
            int tabNum = 8;
            if (tabNumStr != null) {
                tabNum = new Integer(tabNumStr).intValue();
            }
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n");
            out.write("<title>");
            out.write("</title>\r\n");
            out.write("<link href=\"../../css/");
            out.print(JspUtil.getCss(session));
            out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n");
            out.write("<script type=\"text/javascript\" src=\"../../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n");
            out.write("<script type=\"text/javascript\" src=\"../../js/goto.jsp\"/>");
            out.write("</script>\r\n");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
            out.write("</script> \r\n");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\" type=\"text/javascript\">");
            out.write("</script>\r\n");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\" type=\"text/javascript\">");
            out.write("</script>\r\n");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ListBoxUtils.js\" type=\"text/javascript\">");
            out.write("</script>\r\n");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/validateDates.js\" type=\"text/javascript\">");
            out.write("</script>\r\n");
            out.write("<script src=\"../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/global.js\" type=\"text/javascript\">");
            out.write("</script>\t\r\n");
            out.write("<script type=\"text/javascript\">\r\n");    //------ Start of JS Block
            out.write("var taxPercentArray = new Array();\r\n");
            // Counts the entries written into taxPercentArray, so position i holds the percent of
            // the i-th valid tax code. The selects list the same codes in the same order after a
            // leading "Select One" option, so option k matches array entry k-1.
            int index = 0;
            out.write("\r\n");
            //add loop to get the tax percent
            {
                // The handler is given the page context, no parent, the collection attribute name,
                // the name under which each item is exposed, and the item class. It then runs the
                // standard JSP tag protocol: doStartTag, body passes, doEndTag.
                LoopTag _jspx_th_loop_0 = (LoopTag) loopTagPool.get(LoopTag.class);
                _jspx_th_loop_0.setPageContext(context);
                _jspx_th_loop_0.setParent(null);
                _jspx_th_loop_0.setCollectionName("validTaxCodesColl");
                _jspx_th_loop_0.setItemName("validBilTaxCodeBean");
                _jspx_th_loop_0.setClassName("com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean");
                int _jspx_eval_loop_0 = _jspx_th_loop_0.doStartTag();
                // A doStartTag result of 0 skips the body. A result of 1 writes the body straight
                // to the page writer, and any other result buffers it: pushBody swaps out for a
                // BodyContent, and popBody afterwards restores the page writer.
                if (_jspx_eval_loop_0 != 0) {
                    if (_jspx_eval_loop_0 != 1) {
                        out = context.pushBody();
                        _jspx_th_loop_0.setBodyContent((BodyContent) out);
                        _jspx_th_loop_0.doInitBody();
                    }
                    // The current item is read from the page context before the first pass and
                    // read again after every doAfterBody, because the tag stores each next item
                    // under the same attribute name.
                    BilTaxCodeBean valBilTaxCodeBean = (BilTaxCodeBean) context.findAttribute("validBilTaxCodeBean");
                    do {
                        out.write("\r\n     taxPercentArray[");
                        out.print(index);
                        out.write("]=");
                        out.print(valBilTaxCodeBean.getTaxPercentAm());
                        out.write(";\r\n     ");
                        index++;
                        out.write("\r\n");
                        int temp = _jspx_th_loop_0.doAfterBody();
                        valBilTaxCodeBean = (BilTaxCodeBean) context.findAttribute("validBilTaxCodeBean");
                        // Only a doAfterBody result of 2 repeats the body; any other value ends
                        // the loop.
                        if (temp != 2) {
                            break;
                        }
                    } while (true);
                    if (_jspx_eval_loop_0 != 1) {
                        out = context.popBody();
                    }
                }
                // A doEndTag result of 5 stops writing the rest of the page. In that case the
                // handler is not returned to the pool.
                if (_jspx_th_loop_0.doEndTag() == 5) {
                    return;
                }
                loopTagPool.reuse(_jspx_th_loop_0);
            }

            // calculateTax writes the rate into the cell whose id is "row"+N+"td3". Index 0
            // ("Select One") shows 0.0, and any other index k shows taxPercentArray[k-1]; for
            // example, picking the second tax code (selectedIndex 2) shows taxPercentArray[1].
            // validateTax unchecks nontaxable and alerts when taxCode2 exists, since 2 is the
            // first row number the server gives a saved tax. addTaxData clears nontaxable and
            // inserts the new row just before the last table row, the Add/Delete button row, using
            // that row's index as the row number.
            out.write("\r\nfunction calculateTax(taxCodeStr,rowNumber)\r\n{\r\n    var selTaxCode = document.getElementById(taxCodeStr);\r\n    if(selTaxCode.selectedIndex != 0)\r\n    {\r\n        var rowid = \"row\"+rowNumber+\"td3\";\r\n        document.getElementById(rowid).innerHTML = taxPercentArray[selTaxCode.selectedIndex-1];\r\n    }else if(selTaxCode.selectedIndex == 0) {\r\n        var rowid = \"row\"+rowNumber+\"td3\";\r\n        document.getElementById(rowid).innerHTML = \"0.0\";\r\n    }\r\n}\t\r\n\r\nfunction validateTax(){\r\n    var noTaxable = document.getElementById('nontaxable');\r\n    if(noTaxable.checked == true){\r\n        //Check whether there are some tax codes assigned.\r\n        taxCodeRow = document.getElementById('taxCode2');\r\n        if(taxCodeRow != undefined && taxCodeRow != null){\r\n            alert('");
            out.print(rb.getString(servletPath, "PleaseRemoveTaxCode"));
            out.write("');\r\n            noTaxable.checked = false;\r\n        }\r\n    }\r\n}\r\n        \r\nfunction addTaxData() {\r\n    //Reset Nontaxable\r\n    var nonTaxable = document.getElementById('nontaxable');\r\n    nonTaxable.checked = false;\r\n    \r\n    var tbl = document.getElementById('partTaxTable');\r\n    var lastRow = (tbl.rows.length) -1;\r\n    var rowNumber = lastRow;\r\n    var newrow = document.getElementById('partTaxTable').insertRow(lastRow);\r\n    var newcell1 = newrow.insertCell();\r\n    newcell1.setAttribute(\"align\",\"center\");\r\n    newcell1.innerHTML = '");
            out.write("<input type=\"checkbox\" name=\"taxIds\" value=\"\" taxIdNo = \"0\"/>"); //taxIdNo=0 for newly inputed tax code
            // Each client-added row gets a hidden taxIdN input with value 0, mirroring the taxIdN
            // input that saved rows carry with their profile id.
            out.write("<input type=\"hidden\" name=\"taxId'+rowNumber+'\" value=\"0\">';\r\n\r\n    var newcell2 = newrow.insertCell();\r\n    var rowid2 = \"row\"+rowNumber+\"td2\"\r\n    newcell2.setAttribute(\"id\",rowid2);\r\n    var taxDataPrt1 = '");
            // The select markup is split into taxDataPrt1, fnStr and taxDataPrt2 so the browser
            // can place the runtime rowNumber inside the onChange call, e.g. row 4 gives
            // calculateTax('taxCode4',4);.
            out.write("<select name=\"taxCode'+rowNumber+'\" id=\"taxCode'+rowNumber+'\" onChange=\"");
            out.write("';\r\n    var fnStr = \"calculateTax(\"+\"'taxCode\"+rowNumber+\"',\"+rowNumber+\");\";\r\n    var taxDataPrt2 = '\">");
            out.write("<option value=\"-1\">");
            out.print(rb.getString(servletPath, "SelectOne"));
            out.write("</option> ");
            // These options are written into a single-quoted JavaScript string that later becomes
            // innerHTML. Each name is therefore HTML-escaped first and then encoded for
            // JavaScript. If validTaxCodes is null, new rows offer only "Select One".
            if (validTaxCodes != null) {
                for (Iterator selTaxCodeIter = validTaxCodes.iterator(); selTaxCodeIter.hasNext();) {
                    BilTaxCodeBean bilCodeBean = (BilTaxCodeBean) selTaxCodeIter.next();
                    out.write("<option value=\"");
                    out.print(bilCodeBean.getBilTaxCodeId());
                    out.write("\">");
                    out.print(JspUtil.encodeJavascript(escapeHtml(bilCodeBean.getTaxCodeIdTx())));
                    out.write("</option>");
                }
            }
            out.write("</select>';\r\n    newcell2.innerHTML = taxDataPrt1+fnStr+taxDataPrt2;\r\n    \r\n    var newcell3 = newrow.insertCell();\r\n    var rowid3 = \"row\"+rowNumber+\"td3\";\r\n    newcell3.setAttribute(\"id\",rowid3);\r\n    var taxAmountDataCreate = '0.0';\r\n    newcell3.innerHTML = taxAmountDataCreate;\r\n}\r\nfunction deletePartTaxCode(frm)\r\n{\r\n    var i;\r\n    var found = false;\r\n    for (i=0; i ");
            out.write("< frm.elements.length; i++) {\r\n        var fld = frm.elements[i];\r\n        if(fld.name == 'taxIds') {\r\n            if(fld.checked) {\r\n                found = true;\r\n                break;\r\n            }\r\n        }\r\n    }\r\n    if(found) {\r\n        if(confirm('");
            out.print(rb.getString(servletPath, "DoyouwanttodeletetheselectedPartTaxes"));
            out.write("') == true ) {\r\n            for (i = 0; i ");
            out.write("<  document.forms[0].length; i++) {\r\n                for (j = 0; j ");
            // For each checked taxIds box, a row with a non-zero taxIdNo adds a hidden
            // deleteThisItemN input to the deletedRows div so the save request carries the saved
            // ids to remove. A row with taxIdNo 0 is only removed from the table. The outer pass
            // repeats the inner scan so that checkboxes whose form index shifted after a row was
            // removed are still reached on a later pass.
            out.write("<  document.forms[0].length; j++){\r\n                    if ( document.forms[0].elements[j].type == \"checkbox\" && document.forms[0].elements[j].name == \"taxIds\" && document.forms[0].elements[j].checked)\r\n                    {\r\n                            var delRow = document.forms[0].elements[j].parentNode.parentNode;\r\n                            var tbl = delRow.parentNode.parentNode;\r\n                            var rIndex = delRow.sectionRowIndex;\r\n                            var delRows = document.getElementById('deletedRows').innerHTML;\r\n                            var taxIdNo = document.forms[0].elements[j].taxIdNo;\r\n\r\n                            //Add it to deleted rows list if taxIdNo != 0\r\n                            //taxIdNo = 0 means this rows was added here dynamically, not yet in the database\r\n                            if(taxIdNo != 0){\r\n                                    document.getElementById('deletedRows').innerHTML = delRows + '");
            out.write("<input type=\"hidden\" name=\"deleteThisItem'+taxIdNo+'\" value=\"'+taxIdNo+'\">';\r\n                            }\r\n\r\n                            document.getElementById('partTaxTable').deleteRow(rIndex);\r\n                    }//if\r\n                }//for\r\n            }//for\r\n        }\r\n    }else {\r\n        alert('");
            out.print(rb.getString(servletPath, "PleaseselectaPartTaxtodelete"));
            // savePartsTax checks every taxCodeN select up to the current row count. It first
            // rejects any select still at -1, then compares each pair of distinct selects and
            // rejects equal values; for example, taxCode2 and taxCode4 both set to the same code
            // alerts and focuses taxCode4. Only then does it set tabNum and post to savePartsTax.
            out.write("');\r\n    }\r\n    return found;\r\n}\r\nfunction savePartsTax(frm)\r\n{   \r\n    var tbl = document.getElementById('partTaxTable');\r\n    var lastRow = (tbl.rows.length);\r\n    for(var i = 0; i");
            out.write("<lastRow; i++){\r\n        var chkRow = document.getElementById('taxCode'+i);\r\n        if(chkRow != null && chkRow.value == -1){\r\n        alert('");
            out.print(rb.getString(servletPath, "PleaseselectTaxCode"));
            out.write("');\r\n        chkRow.focus();\r\n        return false;\r\n        }\r\n    }\r\n    var tb2 = document.getElementById('partTaxTable');\r\n    var lastRow = (tb2.rows.length);\r\n    for(var i = 0; i");
            out.write("<lastRow; i++){\r\n        for(var j= 0; j");
            out.write("<lastRow; j++){\r\n            var chkRow = document.getElementById('taxCode'+i);\r\n            var chkRow1 = document.getElementById('taxCode'+j);\r\n            if(chkRow != chkRow1){\r\n            if(chkRow != null && chkRow1 != null && chkRow.value != -1 && chkRow1.value != -1 && chkRow.value == chkRow1.value){\r\n            alert('");
            out.print(rb.getString(servletPath, "TaxCodecannotbeduplicated"));
            out.write("');\r\n            chkRow1.focus();\r\n            return false;\r\n            }\r\n            }\r\n        }\r\n    }\r\n      \r\n    frm.action=\"../../billing/prodInvoice/savePartsTax\";\r\n    frm.tabNum.value = \"");
            out.print(tabNum);
            // loadShipTo sets refFlag to Y and posts back to this same page, which then takes the
            // facility from the facilityId request attribute. cancelPartsTax posts to
            // viewSupplierInvoiceProfile with the same tabNum.
            out.write("\";\r\n    frm.submit();\r\n}\r\nfunction loadShipTo(frm)\r\n{\r\n    frm.refFlag.value =\"Y\";\r\n    frm.action=\"../../billing/prodInvoice/addEditPartsTax\";\r\n    frm.submit();\r\n}\r\nfunction cancelPartsTax(frm)\r\n{\r\n    frm.action=\"../../billing/prodInvoice/viewSupplierInvoiceProfile\";\r\n    frm.tabNum.value = \"");
            out.print(tabNum);
            out.write("\";\r\n    frm.submit();\r\n}\r\n");    //------ End of JS Block
            out.write("</script>\r\n");
            out.write("<script type=\"text/javascript\">\r\n         var titleText='");
            // The title strings sit inside single-quoted JavaScript literals, so they go through
            // encodeJavascript.
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath, "Billing")));
            out.write("';\r\n         var subTitleText='");
            out.print(JspUtil.encodeJavascript(rb.getString(servletPath, "InvoiceProfile")));
            out.write("';\r\n var thisHelpPage='12241';\r\n");
            out.write("</script>\r\n");
            out.write("</head>\r\n");
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();\">\r\n");
            out.print(JspUtil.encodedException(request));
            out.write("\r\n");
            User user = (User) session.getAttribute("user");
            BilPartTaxProfileBean bilPartTaxProfileBean = (BilPartTaxProfileBean) request.getAttribute("bilPartTaxProfileBean");
            Collection facilityList = (Collection) request.getAttribute("facilityList");
            Collection shipToList = (Collection) request.getAttribute("shipToList");
            Collection shipFromList = (Collection) request.getAttribute("shipFromList");
            String partsTaxFlag = (String) request.getAttribute("partsTaxFlag");
            String refFlag = (String) request.getAttribute("refFlag");
            Long bilPartTaxProfileId = null;
            Long facilityId = null;
            Long ezShipToId = null;
            Long ezShipFromId = (Long) request.getAttribute("ezShipFromId1");
            String taxableYn = null;

            // Only an existing profile in Edit mode supplies the profile, facility, ship-to and
            // ship-from ids. Otherwise each id falls back to -1, the same value as the "All"
            // options, so nothing is preselected. ezShipFromId begins as the ezShipFromId1 request
            // attribute and keeps that value unless Edit mode replaces it.
            if (bilPartTaxProfileBean != null && partsTaxFlag != null && partsTaxFlag.equalsIgnoreCase("Edit")) {
                bilPartTaxProfileId = new Long(bilPartTaxProfileBean.getBilPartTaxProfileId());
            }
            if (bilPartTaxProfileId == null) {
                bilPartTaxProfileId = new Long(-1L);
            }
            if (bilPartTaxProfileBean != null && partsTaxFlag != null && partsTaxFlag.equalsIgnoreCase("Edit")) {
                facilityId = bilPartTaxProfileBean.getEzFacilityId();
            }
            if (facilityId == null) {
                facilityId = new Long(-1L);
            }
            if (bilPartTaxProfileBean != null && partsTaxFlag != null && partsTaxFlag.equalsIgnoreCase("Edit")) {
                ezShipToId = bilPartTaxProfileBean.getEzShipToId();
            }
            if (ezShipToId == null) {
                ezShipToId = new Long(-1L);
            }
            if (bilPartTaxProfileBean != null && partsTaxFlag != null && partsTaxFlag.equalsIgnoreCase("Edit")) {
                ezShipFromId = bilPartTaxProfileBean.getEzShipFromId();
            }
            if (ezShipFromId == null) {
                ezShipFromId = new Long(-1L);
            }
            if (bilPartTaxProfileBean != null && bilPartTaxProfileBean.getTaxableYn() != null) {
                taxableYn = bilPartTaxProfileBean.getTaxableYn();
            }
            if (taxableYn == null) {
                taxableYn = "null";
            }
            String supplierPartDetail = (String) request.getAttribute("supplierPartDetail1");
            String shipFromNm = null;
            // Takes the name of the ship-from entry whose key matches, or "All" when the id is -1.
            // This happens only when the list has at least one entry. If the list is null or
            // empty, or nothing matches, shipFromNm stays null and the page shows "null".
            if (shipFromList != null) {
                EzShipFromBean item = null;
                for (Iterator iter = shipFromList.iterator(); iter.hasNext();) {
                    item = (EzShipFromBean) iter.next();
                    if ((ezShipFromId.longValue() != -1) && (ezShipFromId.longValue() == item.getPk())) {
                        shipFromNm = item.getShipFromNm();
                    } else if (ezShipFromId.longValue() == -1) {
                        shipFromNm = "All";
                    }

                }
            }
            Long buyerPartId = (Long) request.getAttribute("buyerPartId1");
            String buyerPartNo = (String) request.getAttribute("buyerPartNoTx");
            String buyerPartDesc = "";

            // Defaults to an empty string so a missing description prints nothing instead of
            // "null".
            if (request.getAttribute("buyerPartDesc") != null) {
                buyerPartDesc = (String) request.getAttribute("buyerPartDesc");
            }
            out.write("\r\n");
            out.write("<form action=\"\" name=\"partsTax\" method=\"post\">\r\n");
            out.write("<input type=\"hidden\" name=\"tabNum\">\r\n");
            // These hidden fields carry the part and ship-from context into the next post. A null
            // buyerPartId prints as "null", and ezShipFromId prints -1 when no ship-from is set.
            out.write("<input type=\"hidden\" name=\"buyerPartId1\" value=\"");
            out.print(buyerPartId);
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"supplierPartDetail1\" value=\"");
            out.print(escapeHtml(supplierPartDetail));
            out.write("\">\r\n");
            out.write("<input type=\"hidden\" name=\"ezShipFromId1\" value=\"");
            out.print(ezShipFromId);
            out.write("\">\r\n");
            out.write("<table style=\"width:400px;\" >\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td colspan=\"2\" class=\"header\">");
            out.print(rb.getString(servletPath, "PartInformation"));
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"40%\">");
            out.print(rb.getString(servletPath, "CustomerPartNumber"));
            out.write("</td>\r\n                ");
            out.write("<td> ");
            out.print(escapeHtml(buyerPartNo));
            out.write(" ");
            out.print(escapeHtml(buyerPartDesc));
            out.write(" ");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"40%\">");
            out.print(rb.getString(servletPath, "SupplierPartNumber"));
            out.write("</td>\r\n\t\t");
            out.write("<td>");
            if (supplierPartDetail != null) {
                out.print(escapeHtml(supplierPartDetail));
            }
            out.write("</td>\r\n\t");
            out.write("</tr>\t\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"40%\">");
            out.print(rb.getString(servletPath, "ShipFrom"));
            out.write("</td>\r\n\t\t");
            out.write("<td>");
            out.print(escapeHtml(shipFromNm));
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n                ");
            out.write("<th width=\"40%\">");
            out.print(rb.getString(servletPath, "Facility"));
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n                        ");
            // After a loadShipTo postback (refFlag Y), the facility selection comes from the
            // request attribute rather than from the profile bean.
            if (refFlag != null && refFlag.equalsIgnoreCase("Y")) {
                facilityId = (Long) request.getAttribute("facilityId");
            }
            out.write("\t\t\r\n\t\t\t");
            out.write("<select name=\"facility\" onchange=\"loadShipTo(this.form)\">\r\n                            ");
            out.write("<option value=\"-1\">");
            out.print(rb.getString(servletPath, "All"));
            out.write("</option>\r\n\t\t\t");
            // Marks the option whose id equals facilityId as selected, except when facilityId is
            // -1, so "All" stays chosen. Ids are numeric and printed as they are, while names are
            // HTML-escaped.
            if (facilityList != null) {
                Facility item = null;
                for (Iterator iter = facilityList.iterator(); iter.hasNext();) {
                    item = (Facility) iter.next();
                    out.print("<option value='" + item.getId() + "' ");
                    if ((facilityId.longValue() != -1) && (facilityId.longValue() == item.getId())) {
                        out.print("selected");
                    }
                    out.print(">");
                    out.println(escapeHtml(item.getName()) + "</option>");
                }
            }
            out.write("\r\n\t\t\t");
            out.write("</select>\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(servletPath, "ShipTo"));
            out.write("</th>\r\n\t\t");
            out.write("<td>\r\n\t\t\t");
            out.write("<select name=\"shipTo\">\r\n                            ");
            out.write("<option value=\"-1\">");
            out.print(rb.getString(servletPath, "All"));
            out.write("</option>\r\n\t\t\t");
            // Builds the ship-to options the same way, preselecting the entry that matches
            // ezShipToId unless it is -1.
            if (shipToList != null) {
                EzShipToBean item = null;
                for (Iterator iter = shipToList.iterator(); iter.hasNext();) {
                    item = (EzShipToBean) iter.next();
                    out.print("<option value='" + item.getPk() + "' ");
                    if ((ezShipToId.longValue() != -1) && (ezShipToId.longValue() == item.getPk())) {
                        out.print("selected");
                    }
                    out.print(">");
                    out.println(escapeHtml(item.getShipToNm()) + "</option>");
                }
            }
            out.write("\r\n\t\t\t");
            out.write("</select>\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(servletPath, "Nontaxable"));
            out.write("</td>\r\n\t\t");
            // With no profile bean, nontaxable starts checked. A bean with taxable "Y" (any case)
            // renders it unchecked, and "N" renders it checked. Any other taxable value writes no
            // cell for this row.
            if (bilPartTaxProfileBean == null) {
                out.write("<td>\r\n                ");
                out.write("<input type=\"checkbox\" name=\"nontaxable\" value=\"Y\" checked onClick=\"validateTax();\">");
                out.write("</input>");
                out.write("</td>\r\n                ");
            }
            out.write("\r\n\t\t");
            if (bilPartTaxProfileBean != null && "Y".equalsIgnoreCase(bilPartTaxProfileBean.getTaxableYn())) {
                out.write("\r\n\t\t");
                out.write("<td>");
                out.write("<input type=\"checkbox\" name=\"nontaxable\" value=\"Y\"  onClick=\"validateTax();\">");
                out.write("</input>");
                out.write("</td>\r\n                ");
            } else if (bilPartTaxProfileBean != null && "N".equalsIgnoreCase(bilPartTaxProfileBean.getTaxableYn())) {
                out.write("\r\n                ");
                out.write("<td>");
                out.write("<input type=\"checkbox\" name=\"nontaxable\" value=\"Y\" checked onClick=\"validateTax();\" >");
                out.write("</input>");
                out.write("</td>\r\n  \t\t");
            }
            out.write("\r\n\t\t\r\n\t");
            out.write("</tr>\r\n\t\r\n");
            out.write("</table>\r\n");
            out.write("<table style=\"width:400px;\" id=\"partTaxTable\">\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td colspan=\"3\" class=\"header\">");
            out.print(rb.getString(servletPath, "TaxCodes"));
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<th width=\"5\" >");
            out.print(rb.getString(servletPath, "Delete"));
            out.write("</td>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(servletPath, "TaxCode"));
            out.write("</td>\r\n\t\t");
            out.write("<th>");
            out.print(rb.getString(servletPath, "Rate"));
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");
            // rowCount starts at 1 and is increased before each row, so the first saved tax is row
            // 2. That equals its table row index after the title and column-header rows, and it is
            // the taxCode2 that validateTax looks for. The taxCodeN, taxIdN and rowNtdK names
            // written here are the ones calculateTax, savePartsTax and addTaxData rely on.
            if (selPartTaxes != null) {
                out.write("\r\n");
                int rowCount = 1;
                out.write("\r\n");
                {
                    LoopTag _jspx_th_loop_1 = (LoopTag) loopTagPool.get(LoopTag.class);
                    _jspx_th_loop_1.setPageContext(context);
                    _jspx_th_loop_1.setParent(null);
                    _jspx_th_loop_1.setCollectionName("selPartTaxColl");
                    _jspx_th_loop_1.setItemName("bilPartTaxProfTaxViewBean");
                    _jspx_th_loop_1.setClassName("com.zalvoto.supplyWeb.dao.bil.BilPartTaxProfTaxViewBean");
                    int _jspx_eval_loop_1 = _jspx_th_loop_1.doStartTag();
                    if (_jspx_eval_loop_1 != 0) {
                        if (_jspx_eval_loop_1 != 1) {
                            out = context.pushBody();
                            _jspx_th_loop_1.setBodyContent((BodyContent) out);
                            _jspx_th_loop_1.doInitBody();
                        }
                        BilPartTaxProfTaxViewBean bilPartTaxProfTaxViewBean = (BilPartTaxProfTaxViewBean) context.findAttribute("bilPartTaxProfTaxViewBean");
                        do {
                            out.write("\t\r\n");
                            rowCount++;
                            out.write("\r\n\t");
                            out.write("<tr>\r\n\t  ");
                            out.write("<td id =\"row");
                            out.print(rowCount);
                            out.write("td1\" align=\"center\">");
                            out.write("<input type=\"checkbox\" name=\"taxIds\" value=\"");
                            // The checkbox value holds the profile id, while the taxIdNo attribute
                            // holds the profile-tax id. deletePartTaxCode reads taxIdNo to build
                            // its deleteThisItem inputs.
                            out.print(bilPartTaxProfTaxViewBean.getBilPartTaxProfileId());
                            out.write("\" taxIdNo =\"");
                            out.print(bilPartTaxProfTaxViewBean.getBilPartTaxProfileTaxId());
                            out.write("\"/> ");
                            out.write("<input type=\"hidden\" name=\"taxId");
                            out.print(rowCount);
                            out.write("\" value=\"");
                            out.print(bilPartTaxProfTaxViewBean.getBilPartTaxProfileId());
                            out.write("\">");
                            out.write("</td>\t\t\r\n\t\t");
                            out.write("<td id =\"row");
                            out.print(rowCount);
                            out.write("td2\">\r\n\t\t\t");
                            out.write("<select name=\"taxCode");
                            out.print(rowCount);
                            out.write("\" onChange=\"calculateTax('taxCode");
                            out.print(rowCount);
                            out.write("','");
                            out.print(rowCount);
                            out.write("');\">\r\n\r\n                            ");
                            out.write("<option value=\"-1\">");
                            out.print(rb.getString(servletPath, "SelectOne"));
                            out.write("</option>\r\n\t\t\t");
                            if (validTaxCodes != null) {
                                for (Iterator taxCodesIter1 = validTaxCodes.iterator(); taxCodesIter1.hasNext();) {
                                    BilTaxCodeBean bilTaxCode = (BilTaxCodeBean) taxCodesIter1.next();
                                    out.print("<option value='" + bilTaxCode.getBilTaxCodeId() + "' ");
                                    // Preselects the valid code whose id equals this saved row's
                                    // tax code id.
                                    if ((bilPartTaxProfTaxViewBean.getBilTaxCodeId().longValue() != -1) && (bilPartTaxProfTaxViewBean.getBilTaxCodeId().longValue() == bilTaxCode.getBilTaxCodeId())) {
                                        out.print("selected");
                                    }
                                    out.print(">");
                                    out.println(escapeHtml(bilTaxCode.getTaxCodeIdTx()) + "</option>");
                                }
                            }
                            out.write("\r\n\t\t\t");
                            out.write("</select>\r\n\t\t");
                            out.write("</td>\r\n\t\t");
                            out.write("<td id =\"row");
                            out.print(rowCount);
                            out.write("td3\">");
                            // Shows the saved percent; calculateTax overwrites this cell when the
                            // select changes.
                            out.print(bilPartTaxProfTaxViewBean.getTaxPercentAm());
                            out.write("</td>\r\n\t");
                            out.write("</tr>\r\n");
                            int temp = _jspx_th_loop_1.doAfterBody();
                            bilPartTaxProfTaxViewBean = (BilPartTaxProfTaxViewBean) context.findAttribute("bilPartTaxProfTaxViewBean");
                            if (temp != 2) {
                                break;
                            }
                        } while (true);
                        if (_jspx_eval_loop_1 != 1) {
                            out = context.popBody();
                        }
                    }
                    if (_jspx_th_loop_1.doEndTag() == 5) {
                        return;
                    }
                    loopTagPool.reuse(_jspx_th_loop_1);
                }
                out.write("\r\n");
            }
            out.write("\r\n\t");
            out.write("<tr>\r\n\t\t");
            out.write("<td colspan=\"3\" align=\"center\" class=\"header\">\r\n\t\t\t");
            out.write("<input type=\"button\" value=\"");
            out.print(rb.getString(servletPath, "Add"));
            out.write("\" class=\"button\" onClick=\"addTaxData();\">\r\n\t\t\t");
            out.write("<input type=\"button\" value=\"");
            out.print(rb.getString(servletPath, "Delete"));
            out.write("\" class=\"button\" onClick=\"deletePartTaxCode(this.form);\">\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n\t");
            // deletePartTaxCode appends hidden delete inputs to this div; they are sent when the
            // form is saved.
            out.write("<div id=\"deletedRows\">");
            out.write("</div>\r\n");
            out.write("</table>\r\n");
            out.write("<table style=\"width:400px;\">\r\n\t");
            out.write("<tr>\r\n\t    ");
            out.write("<input type=\"hidden\" name=\"bilPartTaxProfileId\" value=\"");
            // Writes an empty value for a new profile (id -1) instead of -1.
            if (bilPartTaxProfileId.longValue() != -1) {
                out.print(bilPartTaxProfileId);
            }
            out.write("\">\r\n            ");
            out.write("<input type=\"hidden\" name=\"partsTaxFlag\" value=\"");
            // partsTaxFlag is echoed so the save request knows whether this was an edit; a null
            // flag is sent as "null". refFlag stays empty unless loadShipTo sets it.
            out.print(escapeHtml(partsTaxFlag));
            out.write("\">\r\n            ");
            out.write("<input type=\"hidden\" name=\"refFlag\" value=\"\">\r\n\t\t");
            out.write("<td align=\"center\" class=\"header\">\r\n\t\t\t");
            out.write("<input type=\"button\" value=\"");
            out.print(rb.getString(servletPath, "Submit"));
            out.write("\" class=\"button\" onclick=\"savePartsTax(this.form)\">\r\n\t\t\t");
            out.write("<input type=\"button\" value=\"");
            out.print(rb.getString(servletPath, "Cancel"));
            out.write("\" class=\"button\" onClick=\"cancelPartsTax(this.form);\">\r\n\t\t");
            out.write("</td>\r\n\t");
            out.write("</tr>\r\n");
            out.write("</table>\r\n\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</html>\r\n");
        } catch (Throwable t) {
            // Discards any partly written page so the error output does not follow half-rendered
            // markup.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
                _jspx_out.clearBuffer();
            }
            if (context != null) {
                context.handlePageException(t);
            }
        } finally {
            // Returns the page context to the factory on every path, including an early return
            // after SKIP_PAGE and the error path.
            if (factory != null) {
                factory.releasePageContext(context);
            }
        }
    }

}
