/*
 * Renders the add/edit form for a handling cost profile: a fee with optional ship-from, facility
 * and ship-to choices, plus a table of tax codes applied to that fee. _jspService reads the
 * collections and beans that the request handler left as request attributes. It then writes client
 * script that knows each valid tax rate, and writes the form prefilled either from the stored
 * profile (Edit flag) or from request values echoed back after a facility-change reload. Both tax
 * loops borrow LoopTag handlers from one shared pool, which _jspInit sets up and _jspDestroy
 * releases. The client script posts the form to saveHandlingCost, viewSupplierInvoiceProfile or
 * back to addEditHandlingCost, carrying the tab number and deleted tax ids in hidden fields.
 */
package jsp.billing.prodInvoice;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.bil.BilHandlingProfTaxViewBean;
import com.zalvoto.supplyWeb.dao.bil.BilHandlingProfileBean;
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
 * JSP page for adding or editing a handling cost profile and its taxes.
 */
public class addEditHandlingCost_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  /**
   * Pool of LoopTag handlers shared by both loops in _jspService; each loop takes one with get and
   * hands it back with reuse only once its end tag lets the page continue.
   */
  private TagHandlerPool _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = new TagHandlerPool();

  public java.lang.String getServletInfo() {
    return "Add/Edit Handling Cost";
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  // the pools get their handler arrays from the container's configuration (an empty pool fails)
  public void _jspInit() {
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className = org.apache.jasper.runtime.TagHandlerPool.getTagHandlerPool(getServletConfig());
  }

  /**
   * Frees the pooled tag handlers when the container takes the page out of service; _jspService
   * relies on the pool, so it must not run after this.
   */
  public void _jspDestroy() {
    _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.release();
  }

  /**
   * Builds the whole response in one pass: page setup, then a head whose scripts depend on the
   * valid tax codes and tabNum, then the form body. Any Throwable thrown along the way is routed
   * to the error page by the catch, and the page context is released in finally on every path.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are the error page relative to this servlet path, a required session, an
      // 8192-byte buffer and auto flush on; the buffer lets the catch block discard partial output
      // before the error page runs, as long as it has not yet been flushed.
      pageContext = _jspxFactory.getPageContext(this, request, response, "../../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      out.print(JspUtil.getDocType(request));
      out.write("\r\n");
      out.write("\r\n");
      out.write("\r\n");

            String servletPath = request.getServletPath();
            // Number locale for formatting the fee and tax rates, and the bundle for every visible
            // label, looked up by servletPath plus a message key.
            NumberLocale _numberLocale = JspUtil.getNumberLocale(request);
            UpdatableResourceBundle _resourceBundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
            // Both collections may be null; validTaxCodes feeds the rate array, the option list of
            // newly added rows and the options of stored rows, so all three follow its iteration
            // order.
            Collection validTaxCodes = (Collection)request.getAttribute("validTaxCodesColl");
            Collection selHandlingTaxes = (Collection)request.getAttribute("selHandlingTaxColl");
            String tabNumText = (String)request.getAttribute("tabNum");
            // Tab 3 is the default unless the request supplies one; a non-numeric tabNum makes
            // Integer.valueOf throw NumberFormatException, which lands in the catch below and goes
            // to the error page.
            int tabNum = 3;
            if(tabNumText != null)
                tabNum = Integer.valueOf(tabNumText).intValue();
        
      out.write("\r\n");
      out.write("<html>\r\n    ");
      out.write("<head>\r\n        ");
      // The stylesheet file name is taken from the session, so each user can get a different
      // stylesheet.
      out.write("<link href=\"../../css/");
      out.print(JspUtil.getCss(session));
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n        ");
      out.write("<script type=\"text/javascript\" src=\"../../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n        ");
      out.write("<script type=\"text/javascript\" src=\"../../js/goto.jsp\"/>");
      out.write("</script>\r\n        ");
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
      out.write("</script>\t\r\n        ");
      out.write("<script type=\"text/javascript\">\r\n            var taxPercentArray = new Array();\r\n            ");
 // Running index for taxPercentArray, so entry k holds the rate of the k-th valid tax code; for
 // example, three codes with 5, 7.5 and 10 give taxPercentArray[0]=5, [1]=7.5 and [2]=10.
 int taxLoopIndex=0;
      out.write("\r\n            ");
      //  supplyWeb:loop
      LoopTag _jspx_th_supplyWeb_loop_0 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(loopTagClass == null ? (loopTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
      // Sets up the loop tag: it is told which attribute holds the collection, the attribute name
      // under which it exposes each item, and the item class; parent is null because the tag is
      // not nested.
      _jspx_th_supplyWeb_loop_0.setPageContext(pageContext);
      _jspx_th_supplyWeb_loop_0.setParent(null);
      _jspx_th_supplyWeb_loop_0.setCollectionName("validTaxCodesColl");
      _jspx_th_supplyWeb_loop_0.setItemName("validBilTaxCodeBean");
      _jspx_th_supplyWeb_loop_0.setClassName("com.zalvoto.supplyWeb.dao.bil.BilTaxCodeBean");
      // The value returned by doStartTag decides how the body below runs: not at all, written
      // straight through, or buffered.
      int _jspx_eval_supplyWeb_loop_0 = _jspx_th_supplyWeb_loop_0.doStartTag();
      // SKIP_BODY means no iteration at all, which leaves taxPercentArray empty; EVAL_BODY_INCLUDE
      // writes straight to out, and any other value buffers the body in a pushed BodyContent.
      if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        java.lang.Object validBilTaxCodeBean = null;
        if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_supplyWeb_loop_0.setBodyContent((BodyContent) out);
          _jspx_th_supplyWeb_loop_0.doInitBody();
        }
        // The item is read from the page scopes after doStartTag and again after each doAfterBody,
        // so each pass of the body sees the item the tag stored for that pass.
        validBilTaxCodeBean = (BilTaxCodeBean)pageContext.findAttribute("validBilTaxCodeBean");
        do {
          out.write("\r\n                taxPercentArray[");
          out.print(taxLoopIndex);
          out.write("]=");
          // The rate is printed with out.print rather than JspUtil.print with the number locale,
          // so no locale-specific formatting is applied inside the script.
          out.print(((BilTaxCodeBean)validBilTaxCodeBean).getTaxPercentAm());
          out.write(";\r\n                ");
 taxLoopIndex++; 
          out.write("\r\n            ");
          // EVAL_BODY_AGAIN repeats the body; any other result ends the loop.
          int evalDoAfterBody = _jspx_th_supplyWeb_loop_0.doAfterBody();
          validBilTaxCodeBean = (BilTaxCodeBean)pageContext.findAttribute("validBilTaxCodeBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        // Restores the outer writer only if a body was pushed, which keeps every push and pop
        // paired.
        if (_jspx_eval_supplyWeb_loop_0 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      // SKIP_PAGE stops the rest of the page; the handler is then not handed back with reuse,
      // while finally still releases the page context.
      if (_jspx_th_supplyWeb_loop_0.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      // Returns the handler to the pool so the second loop, or a later request, can take it.
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_0);
      // calculateTax maps a select's chosen index to a rate: index 0 is the Select One option, so
      // index i shows taxPercentArray[i-1]; for example, the second real code (index 2) shows
      // taxPercentArray[1]. addTaxData inserts a new row just above the button row and uses
      // rows.length-1 as its row number, which continues the server numbering: with stored rows 2
      // and 3, the table has 5 rows, so the new row becomes number 4.
      out.write("\r\n\t\t\t\r\n            function calculateTax(taxCodeStr,rowNumber)\r\n            {\r\n                var selTaxCode = document.getElementById(taxCodeStr);\r\n                if(selTaxCode.selectedIndex != 0)\r\n                {\r\n                    var rowid = \"row\"+rowNumber+\"td3\";\r\n                    document.getElementById(rowid).innerHTML = taxPercentArray[selTaxCode.selectedIndex-1];\r\n                }else if(selTaxCode.selectedIndex == 0) {\r\n                    var rowid = \"row\"+rowNumber+\"td3\";\r\n                    document.getElementById(rowid).innerHTML = \"0.0\";\r\n                }\r\n            }\t\t\r\n\t\r\n            function addTaxData() {\r\n                var tbl = document.getElementById('handlingTaxTable');\r\n                var lastRow = (tbl.rows.length) -1;\r\n                var rowNumber = lastRow;\r\n                var newrow = document.getElementById('handlingTaxTable').insertRow(lastRow);\r\n                var newcell1 = newrow.insertCell();\r\n                newcell1.setAttribute(\"align\",\"center\");\r\n                newcell1.innerHTML = ");
      // New rows carry an empty checkbox value and taxIdNo 0, which marks them as not yet stored,
      // so deleting them adds no deleteThisItem field; their hidden taxId field is 0 as well.
      out.write("'<input type=\"checkbox\" name=\"taxIds\" value=\"\" taxIdNo = \"0\"/>");
      out.write("<input type=\"hidden\" name=\"taxId'+rowNumber+'\" value=\"0\">';\r\n\r\n                var newcell2 = newrow.insertCell();\r\n                var rowid2 = \"row\"+rowNumber+\"td2\"\r\n                newcell2.setAttribute(\"id\",rowid2);\r\n                var taxDataPrt1 = ");
      // The select's onChange calls calculateTax with this row's id and number, so the third cell,
      // rowNtd3, tracks the chosen code; the option markup written next is embedded in this
      // single-quoted script string.
      out.write("'<select id=\"taxCode'+rowNumber+'\" name=\"taxCode'+rowNumber+'\" onChange=\"';\r\n                var fnStr = \"calculateTax(\"+\"'taxCode\"+rowNumber+\"',\"+rowNumber+\");\";\r\n                var taxDataPrt2 = '\">");
      out.write("<option value=\"-1\">");
      out.print(_resourceBundle.getString(servletPath,"SelectOne"));
      out.write("</option> ");
 // Options are written in the same order as taxPercentArray, which calculateTax's index arithmetic
 // relies on; with no valid tax codes, only Select One appears.
 if(validTaxCodes!=null) { 
          for(Iterator it = validTaxCodes.iterator(); it.hasNext();){
            BilTaxCodeBean code = (BilTaxCodeBean)it.next();
      out.write("<option value=\"");
      out.print(code.getBilTaxCodeId());
      out.write("\">");
      // The code text is HTML-escaped and then passed through JspUtil.encodeJavascript, because it
      // sits inside a quoted script string that later becomes innerHTML.
      out.print(JspUtil.encodeJavascript(escapeHtml(code.getTaxCodeIdTx())));
      out.write("</option>");
 }
          } 
      // deleteHandlingCostTaxCode first checks whether any taxIds checkbox is checked; if none is,
      // it shows a message and returns false without touching the table.
      out.write("</select>';\r\n                newcell2.innerHTML = taxDataPrt1+fnStr+taxDataPrt2;\r\n\r\n                var newcell3 = newrow.insertCell();\r\n                var rowid3 = \"row\"+rowNumber+\"td3\";\r\n                newcell3.setAttribute(\"id\",rowid3);\r\n                var taxAmountDataCreate = '0.0';\r\n                newcell3.innerHTML = taxAmountDataCreate;\r\n            }\r\n\r\n            function deleteHandlingCostTaxCode(frm)\r\n            {\r\n                var i;\r\n                var found = false;\r\n                for (i=0; i ");
      out.write("< frm.elements.length; i++) {\r\n                    var fld = frm.elements[i];\r\n                    if(fld.name == 'taxIds') {\r\n                        if(fld.checked) {\r\n                            found = true;\r\n                            break;\r\n                        }\r\n                    }\r\n                }\r\n                if(found) {\r\n                    if(confirm('");
      out.print(_resourceBundle.getString(servletPath,"DoyouwanttodeletetheselectedHandlingTaxes"));
      out.write("') == true ) {\r\n                        for (i = 0; i ");
      out.write("<  document.forms[0].length; i++) {\r\n                            for (j = 0; j ");
      // Each checked row is removed by its sectionRowIndex; for stored rows, a hidden
      // deleteThisItem input carrying the row's id is appended to the deletedRows div, so the
      // deletion travels with the next form post.
      out.write("<  document.forms[0].length; j++){\r\n                                if ( document.forms[0].elements[j].type == \"checkbox\" && document.forms[0].elements[j].name == \"taxIds\" && document.forms[0].elements[j].checked)\r\n                                {\r\n                                    var delRow = document.forms[0].elements[j].parentNode.parentNode;\r\n                                    var tbl = delRow.parentNode.parentNode;\r\n                                    var rIndex = delRow.sectionRowIndex;\r\n                                    var delRows = document.getElementById('deletedRows').innerHTML;\r\n                                    var taxIdNo = document.forms[0].elements[j].taxIdNo;\r\n\r\n                                    //Add it to deleted rows list if taxIdNo != 0\r\n                                    //taxIdNo = 0 means this rows was added here dynamically, not yet in the database\r\n                                    if(taxIdNo != 0){\r\n                                        document.getElementById('deletedRows').innerHTML = delRows + ");
      out.write("'<input type=\"hidden\" name=\"deleteThisItem'+taxIdNo+'\" value=\"'+taxIdNo+'\">';\r\n                                    }\r\n\r\n                                    document.getElementById('handlingTaxTable').deleteRow(rIndex);\r\n                                }//if\r\n                            }//for\r\n                        }//for\r\n                    }\r\n                }else {\r\n                alert('");
      out.print(_resourceBundle.getString(servletPath,"PleaseselectaHandlingTaxtodelete"));
      // saveHandlingCost validates in order and stops at the first failure: the fee field with
      // bounds 0.00001 to 9999999999.99999, then validateFrm, then that every tax select has a
      // code other than -1, then that no two selects share a code. Only after all of these pass
      // does it set action and tabNum and submit.
      out.write("');\r\n                }\r\n                return found;\r\n            }\r\n                \r\n            function saveHandlingCost(frm)\r\n            {\r\n                if(!isValidNumericFloat(document.getElementById('handlingFee'), false, 0.00001, 9999999999.99999, \"\", \"");
      out.print(_resourceBundle.getString(servletPath,"HandlingFee"));
      out.write("\")) {\r\n                    return false;\r\n                }\r\n            \r\n                if(!validateFrm(frm)) { \r\n                    return false;\r\n                }\r\n                var tbl = document.getElementById('handlingTaxTable');\r\n                var lastRow = (tbl.rows.length);\r\n                for(var i = 0; i");
      out.write("<lastRow; i++){\r\n                    var chkRow = document.getElementById('taxCode'+i);\r\n                    if(chkRow != null && chkRow.value == -1){\r\n                        alert('");
      out.print(_resourceBundle.getString(servletPath,"PleaseselectTaxCode"));
      // The duplicate test compares every pair of distinct selects found by id taxCode0 up to one
      // below the row count; for example, rows with codes 11, 12 and 11 fail on the first and
      // third.
      out.write("');\r\n                        return false;\r\n                    }\r\n                }\r\n                var tb2 = document.getElementById('handlingTaxTable');\r\n                var lastRow = (tb2.rows.length);\r\n                for(var i = 0; i");
      out.write("<lastRow; i++){\r\n                    for(var j= 0; j");
      out.write("<lastRow; j++){\r\n                        var chkRow = document.getElementById('taxCode'+i);\r\n                        var chkRow1 = document.getElementById('taxCode'+j);\r\n                        if(chkRow != chkRow1){\r\n                            if(chkRow != null && chkRow1 != null && chkRow.value != -1 && chkRow1.value != -1 && chkRow.value == chkRow1.value){\r\n                                alert('");
      out.print(_resourceBundle.getString(servletPath,"PleaseselectDifferentTaxCode"));
      // tabNum from the request is written into both the save and cancel handlers, so either post
      // carries it forward.
      out.write("');           \r\n                                return false;\r\n                            }\r\n                        }\r\n                    }\r\n                }\r\n                frm.action=\"../../billing/prodInvoice/saveHandlingCost\";\r\n                frm.tabNum.value = \"");
      out.print(tabNum);
      out.write("\";\r\n                frm.submit();\r\n            }\r\n            function cancelHandlingCost(frm)\r\n            {\r\n                frm.action=\"../../billing/prodInvoice/viewSupplierInvoiceProfile\";\r\n                frm.tabNum.value = \"");
      out.print(tabNum);
      // loadShipTo posts the form back to addEditHandlingCost with refFlag set to Y; the page is
      // then redrawn with ship-from, facility and fee taken from request attributes instead of the
      // stored profile.
      out.write("\";\r\n                frm.submit();\r\n            }\r\n            function loadShipTo(frm){\r\n                frm.refFlag.value =\"Y\";\r\n                frm.action=\"../../billing/prodInvoice/addEditHandlingCost\";\r\n                frm.submit();\r\n            }\r\n        ");
      out.write("</script>\r\n        \r\n        ");
      out.write("<script type=\"text/javascript\">\r\n            var titleText='");
      out.print(JspUtil.encodeJavascript(_resourceBundle.getString(servletPath,"Billing")));
      out.write("';\r\n            var subTitleText='");
      out.print(JspUtil.encodeJavascript(_resourceBundle.getString(servletPath,"InvoiceProfile")));
      out.write("';\r\n            var thisHelpPage='12241';\r\n        ");
      out.write("</script>\r\n    ");
      out.write("</head>\r\n    ");
      out.write("<body onload=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');showTitle();\">\r\n        ");
      out.print(JspUtil.encodedException(request));
      out.write("\r\n        ");
      User u = (User) session.getAttribute("user");
      // The profile bean and each list come from request attributes and may be null; every select
      // below falls back to just its ALL option when its list is null.
      BilHandlingProfileBean profileBean = (BilHandlingProfileBean)request.getAttribute("bilHandlingProfileBean");
            Collection facilityList = (Collection)request.getAttribute("facilityList");
            Collection shipToList = (Collection)request.getAttribute("shipToList");
            Collection shipFromList= (Collection)request.getAttribute("shipFromList");
            String handlingProfileAction = (String)request.getAttribute("handlingProfileFlag");
            String refFlag= (String)request.getAttribute("refFlag");
            Long bilHandlingProfileId=null;
            Long ezFacilityId=null,ezShipToId=null,ezShipFromId=null;
            Double handlingFeeAm=null;
            // IDs come from the stored profile only when the flag says Edit (case ignored);
            // otherwise, or when a getter returns null, each ID becomes -1, the sentinel meaning
            // no selection or a new profile.
            if(profileBean !=null && handlingProfileAction!=null && handlingProfileAction.equalsIgnoreCase("Edit"))
                bilHandlingProfileId=new Long(profileBean.getBilHandlingProfileId());
            if(bilHandlingProfileId==null)
                bilHandlingProfileId=new Long(-1);
            if(profileBean !=null && handlingProfileAction!=null && handlingProfileAction.equalsIgnoreCase("Edit"))
                ezFacilityId=profileBean.getEzFacilityId();
            if(ezFacilityId==null)
                ezFacilityId=new Long(-1);
            if(profileBean !=null && handlingProfileAction!=null && handlingProfileAction.equalsIgnoreCase("Edit"))
                ezShipToId=profileBean.getEzShipToId();
            if(ezShipToId==null)
                ezShipToId=new Long(-1);
            if(profileBean !=null && handlingProfileAction!=null && handlingProfileAction.equalsIgnoreCase("Edit"))
                ezShipFromId=profileBean.getEzShipFromId();
            if(ezShipFromId==null)
                ezShipFromId=new Long(-1);
            // Unlike the IDs, the fee is taken from any bean whose fee is non-null, whatever the
            // flag says; -1 again means none and leaves the fee input empty.
            if(profileBean !=null && profileBean.getHandlingFeeAm()!=null)
                handlingFeeAm=profileBean.getHandlingFeeAm();
            if(handlingFeeAm==null)
                handlingFeeAm=new Double(-1);
        
      out.write("\r\n        ");

            // Application-scope character list handed to the client-side check in the form's
            // onsubmit handler.
            String legalCharsStr= (String) application.getAttribute( "blackListChars" );
        
      out.write("\r\n        ");
      out.write("<form action=\"\" name=\"handlingCost\" method=\"post\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
      out.print(legalCharsStr);
      out.write("', false);\">\r\n            ");
      // tabNum stays empty until saveHandlingCost or cancelHandlingCost fills it just before
      // submitting.
      out.write("<input type=\"hidden\" name=\"tabNum\">\r\n            ");
      out.write("<table style=\"width:400px;\" >\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<td colspan=\"2\" class=\"header\">");
      out.print(_resourceBundle.getString(servletPath,"HandlingFee"));
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<th width=\"40%\">");
      out.print(_resourceBundle.getString(servletPath,"ShipFrom"));
      out.write("</th>\r\n                    ");
      out.write("<td>\r\n                        ");
 // A refFlag of Y marks a reload from loadShipTo; the ship-from choice is then taken from the
 // shipFromId request attribute instead of the profile.
 if(refFlag!=null && refFlag.equalsIgnoreCase("Y")){ ezShipFromId=(Long)request.getAttribute("shipFromId");}
      out.write("\r\n                        ");
      out.write("<select name=\"shipFrom\">\r\n                            ");
      out.write("<option value=\"-1\">");
      out.print(_resourceBundle.getString(servletPath,"ALL"));
      out.write("</option>\r\n                            ");
 if(shipFromList!=null) { 
                            EzShipFromBean fromBean;
                            for(Iterator it = shipFromList.iterator(); it.hasNext();){
                                fromBean= (EzShipFromBean)it.next();;
                                out.print("<option value='"+fromBean.getPk()+"' ");
                                // An option is marked selected only when a real ID (not -1)
                                // matches its key, so with -1 the ALL option stays the default.
                                if(ezShipFromId.longValue()!=-1 && ezShipFromId.longValue()==fromBean.getPk())out.print("selected");
                                out.print(">");
                                out.println(escapeHtml(fromBean.getShipFromNm())+"</option>");
                            }
                        } 
      out.write("\r\n                        ");
      out.write("</select>\r\n                    ");
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<th width=\"40%\">");
      out.print(_resourceBundle.getString(servletPath,"Facility"));
      out.write("</th>\r\n                    ");
      out.write("<td>\r\n                        ");
 // Same reload override for the facility; changing this select calls loadShipTo, which reposts the
 // whole form.
 if(refFlag!=null && refFlag.equalsIgnoreCase("Y")){ ezFacilityId=(Long)request.getAttribute("facilityId");}
      out.write("\t\t\r\n                        ");
      out.write("<select name=\"facility\" onchange=\"loadShipTo(this.form)\">\r\n                            ");
      out.write("<option value=\"-1\">");
      out.print(_resourceBundle.getString(servletPath,"ALL"));
      out.write("</option>\r\n                            ");
 if(facilityList!=null) { 
                            Facility fac;
                            for(Iterator it = facilityList.iterator(); it.hasNext();){
                                fac= (Facility)it.next();;
                                out.print("<option value='"+fac.getId()+"' ");
                                if(ezFacilityId.longValue()!=-1 && ezFacilityId.longValue()==fac.getId())out.print("selected");
                                out.print(">");
                                out.println(escapeHtml(fac.getName())+"</option>");
                            }
                        } 
      out.write("\r\n                        ");
      out.write("</select>\r\n                    ");
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<th>");
      out.print(_resourceBundle.getString(servletPath,"ShipTo"));
      out.write("</th>\r\n                    ");
      out.write("<td>\r\n                        ");
      // Ship-to has no reload override, so its preselection always comes from the profile under
      // Edit, or is -1.
      out.write("<select name=\"shipTo\">\r\n                            ");
      out.write("<option value=\"-1\">");
      out.print(_resourceBundle.getString(servletPath,"ALL"));
      out.write("</option>\r\n                            ");
 if(shipToList!=null) { 
                             EzShipToBean shipTo;
                             for(Iterator it = shipToList.iterator(); it.hasNext();){
                                 shipTo= (EzShipToBean)it.next();;
                                 out.print("<option value='"+shipTo.getPk()+"' ");
                                 if(ezShipToId.longValue()!=-1 && ezShipToId.longValue()==shipTo.getPk())out.print("selected");
                                 out.print(">");
                                 out.println(escapeHtml(shipTo.getShipToNm())+"</option>");
                             }
                         } 
      out.write("\r\n                        ");
      out.write("</select>\r\n                    ");
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<th class=\"required\">");
      out.print(_resourceBundle.getString(servletPath,"HandlingFee"));
      out.write("</th>\r\n                    ");
 // On a reload, the fee shown is the handlingFee request attribute, or empty when that attribute
 // is absent.
 if(refFlag!=null && refFlag.equalsIgnoreCase("Y")){
                     if(request.getAttribute("handlingFee")!=null)
                         handlingFeeAm=(Double)request.getAttribute("handlingFee");
                     else
                         handlingFeeAm=new Double(-1);
              } 
      out.write("\t\t\r\n                    ");
      out.write("<td>");
      out.write("<input type=\"text\" name=\"handlingFee\" size=\"10\" value=\"");
// Formatted with the request's number locale; the -1 sentinel prints nothing, so a new profile
// shows an empty required field.
if(handlingFeeAm.doubleValue()!=-1) JspUtil.print(handlingFeeAm, _numberLocale, out);
      out.write("\">");
      out.write("</td>\t\t\r\n                ");
      out.write("</tr>\r\n\t\r\n            ");
      out.write("</table>\r\n            ");
      // The scripts depend on this table's row layout: a title row, a column header row, one row
      // per stored tax, then the button row; addTaxData inserts before the last row.
      out.write("<table style=\"width:400px;\" id=\"handlingTaxTable\">\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<td colspan=\"3\" class=\"header\">");
      out.print(_resourceBundle.getString(servletPath,"HandlingTax"));
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<th width=\"5\" >");
      out.print(_resourceBundle.getString(servletPath,"Delete"));
      out.write("</th>\r\n                    ");
      out.write("<th>");
      out.print(_resourceBundle.getString(servletPath,"TaxCode"));
      out.write("</th>\r\n                    ");
      out.write("<th>");
      out.print(_resourceBundle.getString(servletPath,"Rate"));
      out.write("</th>\r\n                ");
      out.write("</tr>\r\n                ");
 // With no stored taxes there are no data rows, so the first row added by addTaxData gets number
 // 2.
 if(selHandlingTaxes!=null){ 
      out.write("\r\n                ");
 // row starts at 1 and is incremented before each use, so stored rows are numbered from 2, which
 // matches the two rows above them.
 int row=1; 
      out.write("\r\n                ");
      //  supplyWeb:loop
      LoopTag _jspx_th_supplyWeb_loop_1 = (LoopTag) _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.get(loopTagClass == null ? (loopTagClass = loadClass("com.zalvoto.supplyWeb.taglib.list.LoopTag")) : loopTagClass);
      _jspx_th_supplyWeb_loop_1.setPageContext(pageContext);
      _jspx_th_supplyWeb_loop_1.setParent(null);
      _jspx_th_supplyWeb_loop_1.setCollectionName("selHandlingTaxColl");
      _jspx_th_supplyWeb_loop_1.setItemName("bilHandlingProfTaxViewBean");
      _jspx_th_supplyWeb_loop_1.setClassName("com.zalvoto.supplyWeb.dao.bil.BilHandlingProfTaxViewBean");
      int _jspx_eval_supplyWeb_loop_1 = _jspx_th_supplyWeb_loop_1.doStartTag();
      if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.SKIP_BODY) {
        java.lang.Object bilHandlingProfTaxViewBean = null;
        if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE) {
          out = pageContext.pushBody();
          _jspx_th_supplyWeb_loop_1.setBodyContent((BodyContent) out);
          _jspx_th_supplyWeb_loop_1.doInitBody();
        }
        bilHandlingProfTaxViewBean = (BilHandlingProfTaxViewBean)pageContext.findAttribute("bilHandlingProfTaxViewBean");
        do {
          out.write("\t\r\n                    ");
 row++; 
          out.write("\r\n                    ");
          out.write("<tr>\r\n                        ");
          out.write("<td id =\"row");
          out.print(row);
          out.write("td1\" align=\"center\">");
          // Stored rows carry their profile tax ID both as the checkbox value and as taxIdNo,
          // which the delete script reads to decide whether to post a deleteThisItem field; the
          // hidden taxId field repeats it.
          out.write("<input type=\"checkbox\" name=\"taxIds\" value=\"");
          out.print(((BilHandlingProfTaxViewBean)bilHandlingProfTaxViewBean).getBilHandlingProfileTaxId());
          out.write("\" taxIdNo =\"");
          out.print(((BilHandlingProfTaxViewBean)bilHandlingProfTaxViewBean).getBilHandlingProfileTaxId());
          out.write("\"/> ");
          out.write("<input type=\"hidden\" name=\"taxId");
          out.print(row);
          out.write("\" value=\"");
          out.print(((BilHandlingProfTaxViewBean)bilHandlingProfTaxViewBean).getBilHandlingProfileTaxId());
          out.write("\">");
          out.write("</td>\t\t\r\n                        ");
          out.write("<td id =\"row");
          out.print(row);
          out.write("td2\">\r\n                            ");
          // The taxCode name and the row-numbered cell ids tie each select to calculateTax and to
          // the rate cell it rewrites.
          out.write("<select name=\"taxCode");
          out.print(row);
          out.write("\" onChange=\"calculateTax('taxCode");
          out.print(row);
          out.write("','");
          out.print(row);
          out.write("');\">\r\n                                ");
          out.write("<option value=\"-1\">");
          out.print(_resourceBundle.getString(servletPath,"SelectOne"));
          out.write("</option>\r\n                                ");
 if(validTaxCodes!=null) {
                                          for(Iterator it = validTaxCodes.iterator(); it.hasNext();){
                                              BilTaxCodeBean bilStorageLocationBean= (BilTaxCodeBean)it.next();
                                              out.print("<option value='"+bilStorageLocationBean.getBilTaxCodeId()+"' ");
                                              // The stored tax code is preselected when it is not
                                              // -1 and equals an option's ID; the code text here
                                              // is only HTML-escaped, since it goes straight into
                                              // markup rather than into a script string.
                                              if(((BilHandlingProfTaxViewBean)bilHandlingProfTaxViewBean).getBilTaxCodeId().longValue()!=-1 && ((BilHandlingProfTaxViewBean)bilHandlingProfTaxViewBean).getBilTaxCodeId().longValue()==bilStorageLocationBean.getBilTaxCodeId())out.print("selected");
                                              out.print(">");
                                              out.println(escapeHtml(bilStorageLocationBean.getTaxCodeIdTx())+"</option>");
                                          }
                                          } 
          out.write("\r\n                            ");
          out.write("</select>\r\n                        ");
          out.write("</td>\r\n                        ");
          out.write("<td id =\"row");
          out.print(row);
          out.write("td3\">");
 // Shows the stored percentage through the number locale; calculateTax replaces it with a raw
 // array value once the select changes.
 JspUtil.print(((BilHandlingProfTaxViewBean)bilHandlingProfTaxViewBean).getTaxPercentAm(),_numberLocale, out); 
          out.write("</td>\r\n                    ");
          out.write("</tr>\r\n                ");
          int evalDoAfterBody = _jspx_th_supplyWeb_loop_1.doAfterBody();
          bilHandlingProfTaxViewBean = (BilHandlingProfTaxViewBean)pageContext.findAttribute("bilHandlingProfTaxViewBean");
          if (evalDoAfterBody != javax.servlet.jsp.tagext.BodyTag.EVAL_BODY_AGAIN)
            break;
        } while (true);
        if (_jspx_eval_supplyWeb_loop_1 != javax.servlet.jsp.tagext.Tag.EVAL_BODY_INCLUDE)
          out = pageContext.popBody();
      }
      if (_jspx_th_supplyWeb_loop_1.doEndTag() == javax.servlet.jsp.tagext.Tag.SKIP_PAGE)
        return;
      _jspx_tagPool_supplyWeb_loop_itemName_collectionName_className.reuse(_jspx_th_supplyWeb_loop_1);
      out.write("\r\n                ");
 } 
      out.write("\t\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<td colspan=\"3\" align=\"center\" class=\"header\">\r\n                        ");
      out.write("<input type=\"button\" value=\"");
      out.print(_resourceBundle.getString(servletPath,"Add"));
      out.write("\" class=\"button\" onClick=\"addTaxData();\">\r\n                        ");
      out.write("<input type=\"button\" value=\"");
      out.print(_resourceBundle.getString(servletPath,"Delete"));
      out.write("\" class=\"button\" onClick=\"deleteHandlingCostTaxCode(this.form);\">\r\n                    ");
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n                ");
      // Holder that deleteHandlingCostTaxCode fills with hidden deleteThisItem inputs; it starts
      // empty each time the page is drawn.
      out.write("<div id=\"deletedRows\">");
      out.write("</div>\r\n            ");
      out.write("</table>\r\n            ");
      out.write("<table style=\"width:400px;\">\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<input type=\"hidden\" name=\"bilhandlingProfileId\" value=\"");
// Empty for a new profile (-1); otherwise the stored profile ID.
if(bilHandlingProfileId.longValue()!=-1) out.print(bilHandlingProfileId);
      out.write("\">\r\n                    ");
      out.write("<input type=\"hidden\" name=\"handlingProfileFlag\" value=\"");
      // Echoes the flag back so the next request keeps Edit or add mode; escapeHtml turns a null
      // flag into the text null.
      out.print(escapeHtml(handlingProfileAction));
      out.write("\">\r\n                    ");
      // Empty by default; only loadShipTo sets it to Y before posting.
      out.write("<input type=\"hidden\" name=\"refFlag\" value=\"\">\r\n                    ");
      out.write("<td align=\"center\" class=\"header\">\r\n                        ");
      out.write("<input type=\"button\" value=\"");
      out.print(_resourceBundle.getString(servletPath,"Submit"));
      out.write("\" class=\"button\" onclick=\"saveHandlingCost(this.form)\">\r\n                        ");
      out.write("<input type=\"button\" value=\"");
      out.print(_resourceBundle.getString(servletPath,"Cancel"));
      out.write("\" class=\"button\" onClick=\"cancelHandlingCost(this.form);\">\r\n                    ");
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n            ");
      out.write("</table>\r\n\r\n        ");
      out.write("</form>\r\n    ");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch (Throwable t) {
      // Discards any unflushed output so the error page starts from a clean buffer.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
      return;
    } finally {
      // Runs on success, on error and on the early SKIP_PAGE returns, handing the page context
      // back to the factory.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }

  /**
   * Replaces the five HTML-special characters with entities and copies every other character
   * unchanged; for example, Tom's <b> becomes Tom&#39;s &lt;b&gt;. A null value becomes the text
   * null through String.valueOf.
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

  /**
   * Resolves a class by name for the tag pool, turning ClassNotFoundException into
   * NoClassDefFoundError so callers need no checked exception handling.
   */
  static java.lang.Class loadClass(java.lang.String name) {
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  /**
   * Cached LoopTag class, loaded on first use by either loop and kept for later requests.
   */
  static java.lang.Class loopTagClass;
}
