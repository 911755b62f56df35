/*
 * Renders the add/edit shipping cost form as an HTML page, taking its data from request, session
 * and application attributes that an earlier request handler stores. The service method first
 * writes a script block. That block fills a client-side tax-rate array from the valid tax codes
 * and defines the add-row, delete, validate-and-save, cancel and reload functions. It then writes
 * the ship-from, facility and ship-to selects, the fee field, one editable row per saved shipping
 * tax, and the hidden fields those scripts post back. Pooled loop tag handlers drive both tax-code
 * loops, and escapeHtml escapes names before they go into markup. Any failure clears the buffer
 * and passes the exception to the page context's error page.
 */
package jsp.billing.prodInvoice;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilShippingProfTaxViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilShippingProfileBean;
import com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.taglib.list.LoopTag;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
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
 * Add/Edit New Shipping Cost JSP Showing the Shipping Cost and Tax Code
 */
public class addEditShippingCost_jsp extends HttpJspBase {
    // begin [file attributes] 
    public String getServletInfo() {
        return "Add/Edit Shipping Cost";
    }
    private static Vector _jspx_includes;
    public List getIncludes() {
        return _jspx_includes;
    }
    // end   
    

    // begin [tag handler pools] 
    private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();
    // the pools get their handler arrays from the container's configuration (an empty pool fails)
    public void _jspInit() {
        // Replaces the pool created by the field initializer, so every request served after
        // initialization takes its loop handlers from the configured pool.
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
    }

    public void _jspDestroy() {
        // Releases the handlers still held by the pool when the container takes the page out of
        // service; handlers are returned with reuse only on the normal path of the service method.
        _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
    }
    
    // end  
    // begin [methods] 
	
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {
        // begin [page scope objects] 
        JspFactory _jspxFactory = null;
        PageContext pageContext = null;
        ServletContext application = null;
        javax.servlet.ServletConfig config = null;
        HttpSession session = null;
        Object page = this;
        JspWriter out = null;
        Object exception = null;
        JspWriter _jspx_out = null;
        // end  

        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // Arguments are the error page, session participation on, an 8192-byte output buffer
            // and autoflush on. The error page is where handlePageException in the catch block
            // sends any failure, and the buffer is what the catch block clears first.
            pageContext = _jspxFactory.getPageContext(this, request, response, "../../error.jsp", true, 8192, true);
            application = pageContext.getServletContext();
            config = pageContext.getServletConfig();
            session = pageContext.getSession();
            out = pageContext.getOut();
            
            // Keeps the writer the page context first handed out, because out is later swapped for
            // pushed body content while a loop tag runs and the catch block must write through the
            // original.
            _jspx_out = out;
            out.print(JspUtil.getDocType(request));
            out.write("\r\n" );
            out.write("\r\n" );
            out.write("\r\n" );

                // The servlet path is the first argument to every bundle lookup below, so resource
                // texts are chosen per page path and per request locale.
                String path = request.getServletPath();
                NumberLocale nl = JspUtil.getNumberLocale(request);
                UpdatableResourceBundle bundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
                // The valid tax codes are read here for the plain Java loops that build select
                // options. The first loop tag is given the same attribute name, so the rate array
                // and the option lists are built from one collection in one order.
                Collection validTaxCodesTemp = (Collection) request.getAttribute("validTaxCodesColl");
                Collection selShippingTaxTemp = (Collection) request.getAttribute("selShippingTaxColl");
                String tabNumTemp = (String) request.getAttribute("tabNum");
                // Defaults to tab 4 when no tabNum attribute is set. A non-numeric value makes
                // Integer.valueOf throw NumberFormatException, which the catch block turns into an
                // error-page forward.
                int tabNum = 4;
                if(tabNumTemp != null)
                    tabNum = Integer.valueOf(tabNumTemp).intValue();

            out.write("\r\n" );
            out.write("<html>\r\n" );
            out.write("<head>\r\n        " );
            out.write("<link href=\"" );
            out.write("../../css/");
            out.print(JspUtil.getCss(session));
            out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n        " );
            out.write("<script type=\"text/javascript\" src=\"" );
            out.write("../../js/textEditorFunctions.jsp\" >" );
            out.write("</script>\r\n        " );
            out.write("<script type=\"text/javascript\" src=\"" );
            out.write("../../js/goto.jsp\"/>" );
            out.write("</script>\r\n        " );
            out.write("<script src=\"" );
            out.write("../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\" type=\"text/javascript\">" );
            out.write("</script> \r\n        " );
            out.write("<script src=\"" );
            out.write("../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\" type=\"text/javascript\">" );
            out.write("</script>\r\n        " );
            out.write("<script src=\"" );
            out.write("../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\" type=\"text/javascript\">" );
            out.write("</script>\r\n        " );
            out.write("<script src=\"" );
            out.write("../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ListBoxUtils.js\" type=\"text/javascript\">" );
            out.write("</script>\r\n        " );
            out.write("<script src=\"" );
            out.write("../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/validateDates.js\" type=\"text/javascript\">" );
            out.write("</script>\r\n        " );
            out.write("<script src=\"" );
            out.write("../../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/global.js\" type=\"text/javascript\">" );
            out.write("</script>\t\r\n        " );
            // Opens the inline script whose first statement declares the rate array that the loop
            // below fills, one element per valid tax code.
            out.write("<script type=\"text/javascript\">\r\n        var taxPercentArray = new Array();\r\n        " );

        // Index for the rate array. It counts loop iterations, so element 0 holds the first valid
        // tax code's percent, element 1 the second, and so on.
        int i = 0;

            out.write("\r\n        " );
            //  supplyWeb:loop
            LoopTag _jspx_th_supplyWeb_loop_0 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
            _jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
            _jspx_th_supplyWeb_loop_0.setParent(null);
            _jspx_th_supplyWeb_loop_0.setCollectionName("validTaxCodesColl");
            _jspx_th_supplyWeb_loop_0.setItemName("validBilTaxCodeBean");
            _jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean");
            // Standard tag protocol. SKIP_BODY means no items and no body; any result other than
            // EVAL_BODY_INCLUDE means the body is buffered by pushing a body-content writer that
            // replaces out until popBody.
            int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
            if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                BilTaxCodeBean validBilTaxCodeBean = null;
                if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_supplyWeb_loop_0.setBodyContent((BodyContent) out);
                    _jspx_th_supplyWeb_loop_0.doInitBody();
                }
                // The tag exposes the current item under the page-context attribute named by
                // setItemName, so the bean is looked up before the first pass and again after each
                // doAfterBody.
                validBilTaxCodeBean = (BilTaxCodeBean) pageContext.findAttribute("validBilTaxCodeBean");
                do {
                    out.write("\r\n        taxPercentArray[");
                    out.print( i);
                    out.write("]=");
                    // Writes the percent as a bare value in a script assignment. For three tax
                    // codes the script gets taxPercentArray[0], [1] and [2] in collection order,
                    // matching option positions 1 to 3 after the Select One option.
                    out.print( validBilTaxCodeBean.getTaxPercentAm());
                    out.write(";\r\n        ");
       i++;
            out.write("\r\n        ");
                    int evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
                    validBilTaxCodeBean = (BilTaxCodeBean) pageContext.findAttribute("validBilTaxCodeBean");
                    // The loop ends as soon as doAfterBody returns anything other than
                    // EVAL_BODY_AGAIN, which is how the tag signals that its collection is
                    // exhausted.
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
                // Restores out to the enclosing writer only when a body was pushed, so the rest of
                // the page is written to the same writer as before the tag.
                if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                    out = pageContext.popBody();
            }
            // On SKIP_PAGE the rest of the page is not written and the handler is not returned to
            // the pool, but the finally block still releases the page context.
            if (_jspx_th_supplyWeb_loop_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
            // calculateTax puts the rate of the chosen code into that row's third cell. It
            // subtracts one from selectedIndex because option 0 is Select One; for example, index
            // 2 reads taxPercentArray[1], and index 0 shows 0.0. addTaxData inserts just above the
            // last table row (the Add/Delete row) and uses that insert index as the row number for
            // every generated id.
            out.write("\r\n\t\t\t\r\n        function calculateTax(taxCodeStr,rowNumber)\r\n        {\r\n            var selTaxCode = document.getElementById(taxCodeStr);\r\n            if(selTaxCode.selectedIndex != 0)\r\n            {\r\n                var rowid = \"row\"+rowNumber+\"td3\";\r\n                document.getElementById(rowid).innerHTML = taxPercentArray[selTaxCode.selectedIndex-1];\r\n            }else if(selTaxCode.selectedIndex == 0) {\r\n                var rowid = \"row\"+rowNumber+\"td3\";\r\n                document.getElementById(rowid).innerHTML = \"0.0\";\r\n            }\r\n        }\t\t\r\n\t\r\n        function addTaxData() {\r\n   \t\tvar tbl = document.getElementById('shippingTaxTable');\r\n   \t\tvar lastRow = (tbl.rows.length) -1;\r\n\t\tvar rowNumber = lastRow;\r\n\t\tvar newrow = document.getElementById('shippingTaxTable').insertRow(lastRow);\r\n\t\tvar newcell1 = newrow.insertCell();\r\n\t\tnewcell1.setAttribute(\"align\",\"center\");\r\n\t\tnewcell1.innerHTML = '" );
     // A client-added row gets taxIdNo 0 and an empty checkbox value. The delete script uses
     // taxIdNo 0 to tell rows never saved apart from saved ones.
     out.write("<input type=\"checkbox\" name=\"taxIds\" value=\"\" taxIdNo = \"0\"/>");
     out.write("<input type=\"hidden\" name=\"taxId'+rowNumber+'\" value=\"0\">';\r\n\r\n\t\tvar newcell2 = newrow.insertCell();\r\n\t\tvar rowid2 = \"row\"+rowNumber+\"td2\"\r\n\t\tnewcell2.setAttribute(\"id\",rowid2);\r\n\t\tvar taxDataPrt1 = '" );
     // The select is assembled from two single-quoted script strings around fnStr, so each new
     // row's onChange calls calculateTax with its own taxCode id and row number.
     out.write("<select id=\"taxCode'+rowNumber+'\" name=\"taxCode'+rowNumber+'\" onChange=\"';\r\n\t\tvar fnStr = \"calculateTax(\"+\"'taxCode\"+rowNumber+\"',\"+rowNumber+\");\";\r\n\t\tvar taxDataPrt2 = '\">" );
     out.write("<option value=\"-1\">" );
     out.print( bundle.getString(path,"SelectOne"));
     out.write("</option> " );

       if(validTaxCodesTemp != null) {
           Iterator iter = validTaxCodesTemp.iterator();
           while (iter.hasNext()) {
                BilTaxCodeBean validTaxCode = (BilTaxCodeBean) iter.next();                

            out.write("<option value=\"" );
            out.print( validTaxCode.getBilTaxCodeId());
            out.write("\">" );
            // The tax code text is HTML-escaped first and then passed to JspUtil.encodeJavascript,
            // because it ends up inside a single-quoted script literal that is later assigned to
            // innerHTML.
            out.print(JspUtil.encodeJavascript(escapeHtml(validTaxCode.getTaxCodeIdTx())));
            out.write("</option>");

           }
       }

            // deleteShippingCostTaxCode first scans the form for any checked taxIds box and shows
            // the PleaseselectaShippingTaxtodelete message when none is checked; it returns
            // whether one was found.
            out.write("</select>';\r\n\t\tnewcell2.innerHTML = taxDataPrt1+fnStr+taxDataPrt2;\r\n\r\n\t\tvar newcell3 = newrow.insertCell();\r\n\t\tvar rowid3 = \"row\"+rowNumber+\"td3\";\r\n\t\tnewcell3.setAttribute(\"id\",rowid3);\r\n\t\tvar taxAmountDataCreate = '0.0';\r\n\t\tnewcell3.innerHTML = taxAmountDataCreate;\r\n        }\r\n\r\n        function deleteShippingCostTaxCode(frm)\r\n        {\r\n            var i;\r\n            var found = false;\r\n            for (i=0; i " );
     out.write("< frm.elements.length; i++) {\r\n                var fld = frm.elements[i];\r\n                if(fld.name == 'taxIds') {\r\n                    if(fld.checked) {\r\n                        found = true;\r\n                        break;\r\n                    }\r\n                }\r\n            }\r\n            if(found) {\r\n                if(confirm('" );
     out.print( bundle.getString (path,"DoyouwanttodeletetheselectedShippingTaxes"));
     out.write("') == true ) {\r\n                    for (i = 0; i " );
     out.write("<  document.forms[0].length; i++) {\r\n                        for (j = 0; j " );
     // For each checked row, a saved tax (taxIdNo not 0) gets a hidden deleteThisItem<id> input
     // appended to the deletedRows div so the save request can delete it, and then the table row
     // is removed from the page.
     out.write("<  document.forms[0].length; j++){\r\n                            if ( document.forms[0].elements[j].type == \"checkbox\" && document.forms[0].elements[j].name == \"taxIds\" && document.forms[0].elements[j].checked)\r\n                            {\r\n                                    var delRow = document.forms[0].elements[j].parentNode.parentNode;\r\n                                    var tbl = delRow.parentNode.parentNode;\r\n                                    var rIndex = delRow.sectionRowIndex;\r\n                                    var delRows = document.getElementById('deletedRows').innerHTML;\r\n                                    var taxIdNo = document.forms[0].elements[j].taxIdNo;\r\n\r\n                                    //Add it to deleted rows list if taxIdNo != 0\r\n                                    //taxIdNo = 0 means this rows was added here dynamically, not yet in the database\r\n                                    if(taxIdNo != 0){\r\n                                            document.getElementById('deletedRows').innerHTML = delRows + '" );
     out.write("<input type=\"hidden\" name=\"deleteThisItem'+taxIdNo+'\" value=\"'+taxIdNo+'\">';\r\n                                    }\r\n\r\n                                    document.getElementById('shippingTaxTable').deleteRow(rIndex);\r\n                            }//if\r\n                        }//for\r\n                    }//for\r\n                }\r\n            }else {\r\n                alert('" );
     out.print( bundle.getString (path,"PleaseselectaShippingTaxtodelete"));
     // saveShippingCost accepts a fee only within 0.00001 to 9999999999.99999. It then runs the
     // shared form validation and rejects any row still on Select One (value -1).
     out.write("');\r\n            }\r\n            return found;\r\n        }\r\n                \r\n   \tfunction saveShippingCost(frm)\r\n        {\r\n            if(!isValidNumericFloat(document.getElementById('shippingFee'), false, 0.00001, 9999999999.99999, \"\", \"" );
     out.print( bundle.getString (path,"ShippingFee"));
     out.write("\")) {\r\n                return false;\r\n            }\r\n            if(!validateFrm(frm)) { \r\n                return false;\r\n            }\r\n            var tbl = document.getElementById('shippingTaxTable');\r\n            var lastRow = (tbl.rows.length);\r\n            for(var i = 0; i" );
     out.write("<lastRow; i++){\r\n                var chkRow = document.getElementById('taxCode'+i);\r\n                if(chkRow != null && chkRow.value == -1){\r\n                alert('" );
     out.print( bundle.getString (path,"PleaseselectTaxCode"));
     out.write("');\r\n                return false;\r\n                }\r\n            }\r\n            var tb2 = document.getElementById('shippingTaxTable');\r\n            var lastRow = (tb2.rows.length);\r\n            for(var i = 0; i" );
     out.write("<lastRow; i++){\r\n                for(var j= 0; j" );
     // Pairwise check over every taxCode<i> and taxCode<j> present: two different selects holding
     // the same code id stop the save with the PleaseselectDifferentTaxCode message.
     out.write("<lastRow; j++){\r\n                    var chkRow = document.getElementById('taxCode'+i);\r\n                    var chkRow1 = document.getElementById('taxCode'+j);\r\n                    if(chkRow != chkRow1){\r\n                    if(chkRow != null && chkRow1 != null && chkRow.value != -1 && chkRow1.value != -1 && chkRow.value == chkRow1.value){\r\n                    alert('" );
     out.print( bundle.getString (path,"PleaseselectDifferentTaxCode"));
     out.write("');\r\n                    return false;\r\n                    }\r\n                    }\r\n                }\r\n            }\r\n            \r\n            \r\n           frm.action=\"" );
     out.write("../../billing/prodInvoice/saveShippingCost\";\r\n           frm.tabNum.value = \"" );
     // tabNum is written into the script so both the save and the cancel submissions carry the
     // same tab number back in the hidden tabNum field.
     out.print( tabNum );
     out.write("\";\r\n           frm.submit();\r\n        }\r\n        function cancelShippingCost(frm)\r\n        {\r\n           frm.action=\"" );
     out.write("../../billing/prodInvoice/viewSupplierInvoiceProfile\";\r\n           frm.tabNum.value = \"" );
     out.print( tabNum);
     // loadShipTo marks the post as a refresh with refFlag Y and resubmits to this page's own
     // action. On that request the code below takes the ship-from, facility and fee values from
     // request attributes instead of the profile bean.
     out.write("\";\r\n           frm.submit();\r\n        }\r\n        function loadShipTo(frm){\r\n           frm.refFlag.value =\"Y\";\r\n           frm.action=\"" );
     out.write("../../billing/prodInvoice/addEditShippingCost\";\r\n           frm.submit();\r\n        }\r\n        " );
     out.write("</script>\r\n        \r\n        " );
     out.write("<script type=\"text/javascript\">\r\n         var titleText='" );
     out.print(JspUtil.encodeJavascript(bundle.getString (path,"Billing")));
     out.write("';\r\n         var subTitleText='" );
     out.print(JspUtil.encodeJavascript(bundle.getString (path,"InvoiceProfile")));
     out.write("';\r\n         var thisHelpPage='12241';\r\n        " );
     out.write("</script>\r\n        \r\n" );
     out.write("</head>\r\n" );
     out.write("<body onload=\"checkHtmlEdit('" );
     out.print(request.getServletPath());
     out.write("');showTitle();\">\r\n" );
     out.print(JspUtil.encodedException(request));
     out.write("\r\n" );
    
            User user = (User) session.getAttribute("user");

            BilShippingProfileBean bilShippingProfileBean = (BilShippingProfileBean)request.getAttribute("bilShippingProfileBean");
            Collection facilityList = (Collection)request.getAttribute("facilityList");
            Collection shipToList = (Collection)request.getAttribute("shipToList");
            Collection shipFromList = (Collection)request.getAttribute("shipFromList");
            String shippingProfileFlag = (String)request.getAttribute("shippingProfileFlag");
            String refFlag = (String) request.getAttribute("refFlag");

            Long shippingProfileId = null;
            Long facilityId = null;
            Long shipToId = null;
            Long shipFromId = null;
            Double shippingFeeDouble = null;
            // Ids are taken from the bean only when shippingProfileFlag is Edit (any case);
            // otherwise each stays null and becomes the -1 sentinel below, and -1 matches no list
            // entry.
            if(bilShippingProfileBean != null && shippingProfileFlag != null && shippingProfileFlag.equalsIgnoreCase("Edit"))
                shippingProfileId = new Long(bilShippingProfileBean.getBilShippingProfileId());
            if(shippingProfileId == null)
                shippingProfileId = new Long(-1);
            if(bilShippingProfileBean != null && shippingProfileFlag != null && shippingProfileFlag.equalsIgnoreCase("Edit"))
                facilityId = bilShippingProfileBean.getEzFacilityId();
            if(facilityId == null)
                facilityId = new Long(-1);        
            if(bilShippingProfileBean != null && shippingProfileFlag != null && shippingProfileFlag.equalsIgnoreCase("Edit"))
                shipToId = bilShippingProfileBean.getEzShipToId();
            if(shipToId == null)
                shipToId = new Long(-1);
            if(bilShippingProfileBean != null && shippingProfileFlag != null && shippingProfileFlag.equalsIgnoreCase("Edit"))
                shipFromId = bilShippingProfileBean.getEzShipFromId();
            if(shipFromId == null)
                shipFromId = new Long(-1);
            // The fee, unlike the ids, is read from the bean whatever the flag. For example, flag
            // Add with a bean fee of 12.5 still pre-fills 12.5, while a null fee becomes -1 and
            // leaves the field empty.
            if(bilShippingProfileBean != null && bilShippingProfileBean.getShippingFeeAm() != null)
                shippingFeeDouble = bilShippingProfileBean.getShippingFeeAm();
            if(shippingFeeDouble == null)
                shippingFeeDouble = new Double(-1);

            out.write("\r\n" );
            // The application-scoped character list is printed into the single-quoted onsubmit
            // argument and passed to validateFormForBlackListCharacters.
            String blackListChars = (String) application.getAttribute("blackListChars");
            out.write("\r\n" );
            out.write("<form method=\"post\" action=\"\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
            out.print(blackListChars);
            out.write("', false);\">\r\n" );
            // Left empty here and filled in by saveShippingCost or cancelShippingCost just before
            // they submit.
            out.write("<input type=\"hidden\" name=\"tabNum\">\r\n" );
            out.write("<table style=\"width:400px;\" >\r\n\t" );
            out.write("<tr>\r\n\t\t" );
            out.write("<td colspan=\"2\" class=\"header\">" );
            out.print( bundle.getString (path,"ShippingFee"));
            out.write("</td>\r\n\t" );
            out.write("</tr>\r\n\t" );
            out.write("<tr>\r\n\t\t" );
            out.write("<th width=\"40%\">" );
            out.print( bundle.getString (path,"ShipFrom"));
            out.write("</th>\r\n\t\t" );
            out.write("<td>\r\n                        ");

                // On a refresh request the ship-from choice comes from the shipFromId request
                // attribute, replacing the bean or sentinel value set above.
                if(refFlag != null && refFlag.equalsIgnoreCase("Y"))
                    shipFromId = (Long)request.getAttribute("shipFromId");

            out.write("\r\n\t\t\t" );
            out.write("<select name=\"shipFrom\">\r\n                            " );
            out.write("<option value=\"-1\">" );
            out.print( bundle.getString (path,"ALL"));
            out.write("</option>\r\n\t\t\t" );

			if(shipFromList != null) {
				Iterator iter =shipFromList.iterator();
                                while(iter.hasNext()) {
                                EzShipFromBean ezShipFromBean = (EzShipFromBean) iter.next();
			
            // Each option carries the bean's pk. It is marked selected only when the current id is
            // not -1 and equals that pk, so with shipFromId 7 only the entry with pk 7 is
            // selected, and with -1 the browser shows the ALL option.
            out.print("<option value='" + ezShipFromBean.getPk() + "' ");
	
			if (shipFromId.longValue() != -1 && shipFromId.longValue() == ezShipFromBean.getPk()) 
                            out.print("selected");
			
			out.print(">");
			// println adds a line break after each closing option tag; only the display name is
			// escaped, because the pk is printed as a number.
			out.println(escapeHtml(ezShipFromBean.getShipFromNm()) + "</option>");

		            }
	}

            out.write("\r\n\t\t\t" );
            out.write("</select>\r\n\t\t" );
            out.write("</td>\r\n\t" );
            out.write("</tr>\r\n\t" );
            out.write("<tr>\r\n\t\t" );
            out.write("<th width=\"40%\">" );
            out.print( bundle.getString (path,"Facility"));
            out.write("</th>\r\n\t\t" );
            out.write("<td>\r\n                        ");

                // Same refresh rule as ship-from: on a refFlag Y request the facility id comes
                // from the facilityId request attribute.
                if(refFlag != null && refFlag.equalsIgnoreCase("Y"))
                    facilityId = (Long)request.getAttribute("facilityId");

            out.write("\t\t\r\n\t\t\t" );
            // Changing the facility resubmits the form through loadShipTo, so the page is rebuilt
            // with the controller's lists and the refreshed facility selection.
            out.write("<select name=\"facility\" onchange=\"loadShipTo(this.form)\">\r\n                            " );
            out.write("<option value=\"-1\">" );
            out.print( bundle.getString (path,"ALL"));
            out.write("</option>\r\n\t\t\t" );


			if(facilityList != null) {
				Iterator iter =facilityList.iterator();
                                while(iter.hasNext()) {
                                Facility facility = (Facility) iter.next();
			
            out.print("<option value='" + facility.getId() + "' ");
	
			if (facilityId.longValue() != -1 && facilityId.longValue() == facility.getId()) 
                            out.print("selected");
			
			out.print(">");
			out.println(escapeHtml(facility.getName()) + "</option>");

		            }
	}

            out.write("\r\n\t\t\t" );
            out.write("</select>\r\n\t\t" );
            out.write("</td>\r\n\t" );
            out.write("</tr>\r\n\t" );
            out.write("<tr>\r\n\t\t" );
            out.write("<th>" );
            out.print( bundle.getString (path,"ShipTo"));
            out.write("</th>\r\n\t\t" );
            out.write("<td>\r\n\t\t\t" );
            out.write("<select name=\"shipTo\">\r\n                            " );
            out.write("<option value=\"-1\">" );
            out.print( bundle.getString (path,"ALL"));
            out.write("</option>\r\n\t\t\t" );
                        
			// The ship-to id is not replaced on a refresh request, so it keeps the value from the
			// Edit-mode bean or -1.
			if(shipToList != null) {
                            Iterator iter =shipToList.iterator();
                            while(iter.hasNext()) {
                            EzShipToBean shipTo = (EzShipToBean) iter.next();
			
            out.print("<option value='" + shipTo.getPk() + "' ");
	
			if (shipToId.longValue() != -1 && shipToId.longValue() == shipTo.getPk()) 
                            out.print("selected");
			
			out.print(">");
			out.println(escapeHtml(shipTo.getShipToNm()) + "</option>");
                         }
                        }

            out.write("\r\n\t\t\t" );
            out.write("</select>\r\n\t\t" );
            out.write("</td>\r\n\t" );
            out.write("</tr>\r\n\t" );
            out.write("<tr>\r\n\t\t" );
            out.write("<th class=\"required\">" );
            out.print( bundle.getString (path,"ShippingFee"));
            out.write("</th>\r\n\t\t" );
      
                // On a refresh the fee comes from the shippingFee request attribute; when that
                // attribute is absent the sentinel -1 is used, which renders an empty field.
                if(refFlag != null && refFlag.equalsIgnoreCase("Y")) {
                    if(request.getAttribute("shippingFee") != null)
                    shippingFeeDouble = (Double) request.getAttribute("shippingFee");
                    else
                    shippingFeeDouble = new Double(-1);
                }
	
            out.write("\t\t\r\n                " );
            out.write("<td >" );
            out.write("<input type=\"text\" name=\"shippingFee\" size=\"10\" value=\"" );
            // Any value other than -1 is printed through JspUtil.print with the request's
            // NumberLocale; -1 leaves the value attribute empty, so a stored fee of exactly -1
            // also shows as blank.
            if (shippingFeeDouble.doubleValue() != -1) { 
                    JspUtil.print(shippingFeeDouble, nl, (JspWriter)out);
                }
            out.write("\">" );
            out.write("</td>\t\t\r\n\t" );
            out.write("</tr>\r\n\t\r\n" );
            out.write("</table>\r\n" );
            out.write("<table style=\"width:400px;\" id=\"shippingTaxTable\">\r\n\t" );
            out.write("<tr>\r\n\t\t" );
            out.write("<td colspan=\"3\" class=\"header\">" );
            out.print( bundle.getString (path,"ShippingTax"));
            out.write("</td>\r\n\t" );
            out.write("</tr>\r\n\t" );
            out.write("<tr>\r\n\t\t" );
            out.write("<th width=\"5\" >" );
            out.print( bundle.getString (path,"Delete"));
            out.write("</th>\r\n\t\t" );
            out.write("<th>" );
            out.print( bundle.getString (path,"TaxCode"));
            out.write("</th>\r\n\t\t" );
            out.write("<th>" );
            out.print( bundle.getString (path,"Rate"));
            out.write("</th>\r\n\t" );
            out.write("</tr>\r\n" );

                // The shipping-tax table has two header rows at indexes 0 and 1. Because i2 is
                // incremented before each row is written, saved rows get ids 2, 3 and so on. With
                // two saved taxes the table has 5 rows, and addTaxData then numbers the new row 4,
                // keeping taxCode<n> ids unique on the page.
                int i2 = 1;
                // With no saved-tax collection, the loop tag is skipped entirely and the table
                // shows only its headers and the Add/Delete row.
                if(selShippingTaxTemp != null) {

            out.write("\r\n" );
            out.write("\r\n" );
            //  supplyWeb:loop
            LoopTag _jspx_th_supplyWeb_loop_1 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(LoopTag.class);
            _jspx_th_supplyWeb_loop_1.setPageContext(pageContext);
            _jspx_th_supplyWeb_loop_1.setParent(null);
            _jspx_th_supplyWeb_loop_1.setCollectionName("selShippingTaxColl");
            _jspx_th_supplyWeb_loop_1.setItemName("bilShippingProfTaxViewBean");
            _jspx_th_supplyWeb_loop_1.setClassName("com.zalvoto.supplyWeb.dao.bil.BilShippingProfTaxViewBean");
            int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1.doStartTag();
            if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
                BilShippingProfTaxViewBean bilShippingProfTaxViewBean = null;
                if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
                    out = pageContext.pushBody();
                    _jspx_th_supplyWeb_loop_1.setBodyContent((BodyContent) out);
                    _jspx_th_supplyWeb_loop_1.doInitBody();
                }
                bilShippingProfTaxViewBean = (BilShippingProfTaxViewBean) pageContext.findAttribute("bilShippingProfTaxViewBean");
                do {
                    out.write("\t\r\n" );

        // Incremented at the top of each pass so the row number matches the row's table index at
        // render time; the same i2 names the cells, the hidden taxId field, the select and its
        // calculateTax call.
        i2 += 1;

            out.write("\r\n\t" );
            out.write("<tr>\r\n                " );
            out.write("<td id =\"row" );
            out.print( i2 );
            out.write("td1\" align=\"center\">" );
            out.write("<input type=\"checkbox\" name=\"taxIds\" value=\"" );
            // The saved tax id is written both as the checkbox value and as taxIdNo. A non-zero
            // taxIdNo is what makes the delete script queue a deleteThisItem field for this row.
            out.print( bilShippingProfTaxViewBean.getBilShippingProfileTaxId());
            out.write("\" taxIdNo =\"" );
            out.print( bilShippingProfTaxViewBean.getBilShippingProfileTaxId());
            out.write("\"/> " );
            out.write("<input type=\"hidden\" name=\"taxId" );
            out.print( i2 );
            out.write("\" value=\"" );
            out.print( bilShippingProfTaxViewBean.getBilShippingProfileTaxId());
            out.write("\">" );
            out.write("</td>\t\t\r\n\t\t" );
            out.write("<td id =\"row" );
            out.print( i2 );
            out.write("td2\">\r\n\t\t\t" );
            out.write("<select name=\"taxCode" );
            out.print( i2 );
            out.write("\" onChange=\"calculateTax('taxCode" );
            out.print( i2 );
            out.write("','" );
            out.print( i2 );
            out.write("');\">\r\n                            " );
            out.write("<option value=\"-1\">" );
            out.print( bundle.getString (path,"SelectOne"));
            out.write("</option>\r\n\t\t\t" );

			if(validTaxCodesTemp != null) {
				Iterator iter =validTaxCodesTemp.iterator();
                                while(iter.hasNext()) {
                                   BilTaxCodeBean validTaxCode = (BilTaxCodeBean) iter.next();
			
            out.print("<option value='" + validTaxCode.getBilTaxCodeId() + "' ");
	
			// Preselects the valid code whose id equals the saved row's tax code id, skipping the
			// -1 sentinel. If the saved code is not among the valid codes, nothing is marked
			// selected and the browser shows Select One.
			if (bilShippingProfTaxViewBean.getBilTaxCodeId().longValue() != -1 && bilShippingProfTaxViewBean.getBilTaxCodeId().longValue() == validTaxCode.getBilTaxCodeId()) 
                            out.print("selected");
			
			out.print(">");
			out.println(escapeHtml(validTaxCode.getTaxCodeIdTx()) + "</option>");

		            }
	}

            out.write("\r\n\t\t\t" );
            out.write("</select>\r\n\t\t" );
            out.write("</td>\r\n\t\t" );
            out.write("<td id =\"row" );
            out.print( i2 );
            out.write("td3\">" );
            // Shows the saved percent at render time; calculateTax overwrites this cell from
            // taxPercentArray when the row's select changes.
            out.print( bilShippingProfTaxViewBean.getTaxPercentAm());
            out.write("</td>\r\n\t" );
            out.write("</tr>\r\n" );
                    int evalDoAfterBody = _jspx_th_supplyWeb_loop_1.doAfterBody();
                    bilShippingProfTaxViewBean = (BilShippingProfTaxViewBean) pageContext.findAttribute("bilShippingProfTaxViewBean");
                    if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
                        break;
                } while (true);
                if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
                    out = pageContext.popBody();
            }
            if (_jspx_th_supplyWeb_loop_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE) {
                return;
            }
            _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_1);
            out.write("\r\n" );

                }        

            out.write("\t\t\r\n\t" );
            out.write("<tr>\r\n\t\t" );
            out.write("<td colspan=\"3\" align=\"center\" class=\"header\">\r\n\t\t\t" );
            out.write("<input type=\"button\" value=\"" );
            out.print( bundle.getString (path,"Add"));
            out.write("\" class=\"button\" onClick=\"addTaxData();\">\r\n\t\t\t" );
            out.write("<input type=\"button\" value=\"" );
            out.print( bundle.getString (path,"Delete"));
            out.write("\" class=\"button\" onClick=\"deleteShippingCostTaxCode(this.form);\">\r\n\t\t" );
            out.write("</td>\r\n\t" );
            out.write("</tr>\r\n\t" );
            // Starts empty; the delete script appends one hidden deleteThisItem input per removed
            // saved row so the ids are posted with the save.
            out.write("<div id=\"deletedRows\">" );
            out.write("</div>\r\n" );
            out.write("</table>\r\n" );
            out.write("<table style=\"width:400px;\">\r\n\t" );
            out.write("<tr>\r\n                " );
            out.write("<input type=\"hidden\" name=\"bilshippingProfileId\" value=\"" );
            // Left empty for a new profile (sentinel -1); in Edit mode it carries the profile id
            // that the save request posts back.
            if(shippingProfileId.longValue() != -1) { 
                            out.print(shippingProfileId); }
            out.write("\">\r\n                " );
            out.write("<input type=\"hidden\" name=\"shippingProfileFlag\" value=\"" );
            // escapeHtml turns a null flag into the text null, so the hidden field is never empty
            // when the attribute is missing.
            out.print(escapeHtml(shippingProfileFlag));
            out.write("\">\r\n                " );
            // Always rendered empty; only loadShipTo sets it to Y before submitting.
            out.write("<input type=\"hidden\" name=\"refFlag\" value=\"\">\r\n\t\t" );
            out.write("<td align=\"center\" class=\"header\">\r\n\t\t\t" );
            out.write("<input type=\"button\" value=\"" );
            out.print( bundle.getString (path,"Submit"));
            out.write("\" class=\"button\" onclick=\"saveShippingCost(this.form)\">\r\n\t\t\t" );
            out.write("<input type=\"button\" value=\"" );
            out.print( bundle.getString (path,"Cancel"));
            out.write("\" class=\"button\" onClick=\"cancelShippingCost(this.form);\">\r\n\t\t" );
            out.write("</td>\r\n\t" );
            out.write("</tr>\r\n" );
            out.write("</table>\r\n\r\n" );
            out.write("</form>\r\n" );
            out.write("</body>\r\n" );
            out.write("</html>\r\n" );
        } catch (Throwable t) {
            out = _jspx_out;
            // Discards any page output still in the buffer so the error page starts clean; a zero
            // buffer size means output may already have been sent and nothing is cleared.
            if (out != null && out.getBufferSize() != 0)
                out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // Runs on success, on exception and on the SKIP_PAGE returns, returning the page
            // context to the factory.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }

    /**
     * Replaces the five markup-significant characters with entities and copies all others
     * unchanged; for example a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. String.valueOf turns
     * null into the four-letter text null, which is then returned as is.
     */
    private static String escapeHtml(Object value) {
        String s = String.valueOf(value);
        // Sized to the input length as a starting capacity; each replaced character adds 3 to 5
        // extra characters, which the buffer grows to hold.
        StringBuffer sb = new StringBuffer(s.length());
        for (int k = 0; k < s.length(); k++) {
            char c = s.charAt(k);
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
    
    // end 
}
