/*
 * Renders the HTML form for adding or editing one sale terms record. The form has ship-from,
 * facility and ship-to selects plus fields for discount percent, discount days and net days.
 * Request attributes set before this page runs supply the bean, the option lists and two flags.
 * Field values normally come from the bean, but when refFlag is "Y" they come from separate
 * request attributes, so a page reloaded after a facility change keeps what the user typed.
 * Missing values are held as -1 and shown as an empty field or as the "ALL" option. The embedded
 * script checks the discount fields and posts the form to saveTermsOfSale, to
 * viewSupplierInvoiceProfile, or back to this page.
 */
package jsp.billing.prodInvoice;

import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.controller.ServletUtil;
import com.zalvoto.supplyWeb.dao.bil.BilTermsSaleBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.NumberLocale;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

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

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Servlet whose whole output is produced by _jspService; it keeps no per-request state in fields.
 */
public class addEditTermsOfSale_jsp extends HttpJspBase {


  /**
   * Read only by getIncludes and never assigned in this class, so getIncludes returns null.
   */
  private static Vector _jspx_includes;


  public String getServletInfo() {
    return "addEditTermsOfSale";
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the page head and scripts first, then reads the request attributes, resolves each
   * field's value and writes the form. Any Throwable thrown along the way is handed to the page
   * context's error handling.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    Object page = null;
    Object exception = null;
    HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    addEditTermsOfSale_jsp thisPage = this;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html; charset=UTF-8");
      // Arguments are the error page "../../error.jsp", a required session, an 8192-byte buffer
      // and autoflush. The session is needed because the stylesheet and the user are read from it.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      out.print(JspUtil.getDocType(request));
      out.write("\r\n\r\n");

// Used as the key prefix for every resource bundle lookup below, so each label is looked up for
// this page's path.
String servletPath = request.getServletPath();
NumberLocale numberLocale = JspUtil.getNumberLocale(request);
UpdatableResourceBundle resBundle = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
String tabNumber = (String)request.getAttribute("tabNum");
// Defaults to 10 when no tabNum attribute is set; a value such as "3" gives 3. A non-numeric value
// throws NumberFormatException, which the catch block sends to the error page.
int tabNum = 10;
if(tabNumber != null){ tabNum = (Integer.valueOf(tabNumber)).intValue(); }

      out.write("\r\n<html>\r\n<head>\r\n        ");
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
      // Discount percent and discount days must be both filled or both empty. For example, percent
      // "2" with empty days shows the alert and focuses the days field. The message is
      // JavaScript-encoded so quotes in a translation cannot end the string literal.
      out.write("<script type=\"text/javascript\">\r\n   \tfunction saveTermsOfSale(frm)\r\n        {\r\n            \r\n           if(!validateFrm(frm)) {\r\n                return false;\r\n           }\r\n          \r\n           \r\n          \r\n           if((frm.discountPct.value.length != 0 && frm.discountDaysDue.value.length == 0) || (frm.discountPct.value.length == 0 && frm.discountDaysDue.value.length != 0)) {\r\n             alert('");
      out.print(JspUtil.encodeJavascript(resBundle.getString(servletPath,"PleaseenterbothDiscountPercentandDiscountDays")));
      // Net days are compared with discount days as integers: net 10 with discount 30 is rejected,
      // while net 30 with discount 10 passes.
      out.write("');\r\n             if(frm.discountDaysDue.value.length == 0){\r\n             frm.discountDaysDue.focus();}\r\n             else{\r\n             frm.discountPct.focus();\r\n             }\r\n             return false;\r\n        }\r\n        if(frm.discountDaysDue.value.length != 0 && frm.netDaysDue.value.length != 0) {\r\n            if(parseInt(frm.netDaysDue.value) ");
      out.write("< parseInt(frm.discountDaysDue.value)) {\r\n                alert('");
      out.print(JspUtil.encodeJavascript(resBundle.getString(servletPath,"NetDaysmustbegreaterthanorequaltoDiscountDays")));
      // tabNum is written into the hidden field before posting, so the server can reopen that tab
      // of the profile page.
      out.write("');\r\n                frm.netDaysDue.focus();\r\n                return false;\r\n            }\r\n        }\r\n          \r\n           frm.action=\"../../billing/prodInvoice/saveTermsOfSale\";\r\n           frm.tabNum.value = \"");
      out.print(tabNum);
      out.write("\";\r\n           frm.submit();\r\n        }\r\n        function cancelTermsOfSale(frm)\r\n        {\r\n           frm.action=\"../../billing/prodInvoice/viewSupplierInvoiceProfile\";\r\n           frm.tabNum.value = \"");
      out.print(tabNum);
      // loadShipTo sets refFlag to "Y" and posts back to this page. On the next render, the blocks
      // guarded by refFlag take field values from request attributes instead of the bean.
      out.write("\";          \r\n           frm.submit();\r\n        }\r\n        function loadShipTo(frm){\r\n           frm.refFlag.value =\"Y\";\r\n           frm.action=\"../../billing/prodInvoice/addEditTermsOfSale\";\r\n           frm.submit();\r\n        }\r\n        ");
      out.write("</script>\r\n        \r\n        ");
      out.write("<script type=\"text/javascript\">\r\n         var titleText='");
      out.print(JspUtil.encodeJavascript(resBundle.getString(servletPath,"Billing")));
      out.write("';\r\n         var subTitleText='");
      out.print(JspUtil.encodeJavascript(resBundle.getString(servletPath,"InvoiceProfile")));
      out.write("';\r\n         var thisHelpPage='12241';\r\n        ");
      out.write("</script>\r\n");
      out.write("</head>\r\n");
      // Runs checkHtmlEdit with this page's servlet path, then showTitle, once the page has
      // loaded.
      out.write("<body onload=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');showTitle();\">\r\n");
      out.print(JspUtil.encodedException(request));
      out.write("\r\n");


    User user = (User) session.getAttribute("user");    
    BilTermsSaleBean sale = (BilTermsSaleBean)request.getAttribute("bilTermsSaleBean");
    Collection facilityList = (Collection)request.getAttribute("facilityList");
    Collection shipToList = (Collection)request.getAttribute("shipToList");
    Collection shipFromList = (Collection)request.getAttribute("shipFromList");
    String termsSaleFlag = (String)request.getAttribute("termsSaleFlag");
    String refFlag = (String)request.getAttribute("refFlag");
    
    Long bilTermsSaleId = null;
    Long facilityId = null;
    Long shipToId = null;
    Long shipFromId = null;    
    Double discountPct = null;
    Long discountDaysDue = null;
    Long netDaysDue = null;
    
    // IDs are copied from the bean only when termsSaleFlag equals "Edit", ignoring case. In any
    // other mode they stay -1, so the hidden id is empty and each select starts on "ALL".
    if(sale!=null && termsSaleFlag != null && termsSaleFlag.equalsIgnoreCase("Edit")){
    	bilTermsSaleId = new Long(sale.getBilTermsSaleId());
    }
    // Replacing null with -1 lets the later longValue calls and comparisons run without null
    // checks.
    if(bilTermsSaleId == null) bilTermsSaleId = new Long(-1);

    if(sale!=null && termsSaleFlag != null && termsSaleFlag.equalsIgnoreCase("Edit")){
    	facilityId = sale.getEzFacilityId();
    }
    if(facilityId == null) facilityId = new Long(-1);
    
    if(sale!=null && termsSaleFlag != null && termsSaleFlag.equalsIgnoreCase("Edit")){
    	shipToId = sale.getEzShipToId();
    }
     if(shipToId == null) shipToId = new Long(-1);
     
    if(sale!=null && termsSaleFlag != null && termsSaleFlag.equalsIgnoreCase("Edit")){
    	shipFromId = sale.getEzShipFromId();
    }
     if(shipFromId == null) shipFromId = new Long(-1);
       
           
      // Unlike the IDs, the discount and net day values are copied from the bean whatever
      // termsSaleFlag is, as long as the bean and the value exist.
      if(sale!=null && sale.getDiscountPercent() != null){
   	     discountPct = sale.getDiscountPercent();
      }
      if(discountPct == null) discountPct = new Double(-1);

    if(sale!=null && sale.getDiscountDaysDue() != null){
   	     discountDaysDue = sale.getDiscountDaysDue();
    }
      if(discountDaysDue == null) discountDaysDue = new Long(-1);
            
      if(sale!=null && sale.getNetDaysDue() != null){
   	     netDaysDue = sale.getNetDaysDue();
      }
      if(netDaysDue == null) netDaysDue = new Long(-1);


      out.write("\r\n");
// Read from application scope and passed to the form's onsubmit check along with false. A null
// attribute is printed as the text "null".
String blackListChars = (String) application.getAttribute("blackListChars");
      out.write("\r\n");
      out.write("<form method=\"post\" action=\"\" onsubmit=\"return validateFormForBlackListCharacters(this,'");
      out.print(blackListChars);
      out.write("', false);\">\r\n");
      // Left empty here; saveTermsOfSale and cancelTermsOfSale fill it just before submitting.
      out.write("<input type=\"hidden\" name=\"tabNum\">\r\n");
      out.write("<table style=\"width:400px;\" >\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<td colspan=\"2\" class=\"header\">");
      out.print(resBundle.getString(servletPath, "TermsofSale"));
      out.write("</td>\r\n\t");
      out.write("</tr>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th width=\"40%\">");
      out.print(resBundle.getString(servletPath, "ShipFrom"));
      out.write("</td>\r\n\t\t");
      out.write("<td>\r\n                        ");
 // When refFlag is "Y", the shipFromId attribute must hold a Long. If it is absent, shipFromId
 // becomes null and the longValue call in the option loop throws once the list has any entry.
 if (refFlag != null && refFlag.equalsIgnoreCase("Y")) {
               shipFromId = (Long)request.getAttribute("shipFromId");
        }
      out.write("\r\n\t\t\t");
      out.write("<select name=\"shipFrom\">\r\n                            ");
      // The value -1 matches the sentinel used for the IDs, so "ALL" is what the form posts when
      // no specific entry is chosen.
      out.write("<option value=\"-1\">");
      out.print(resBundle.getString(servletPath, "ALL"));
      out.write("</option>\r\n\t\t\t");

                if(shipFromList != null){
                    for (Iterator i = shipFromList.iterator(); i.hasNext(); ) {
                        EzShipFromBean shipFrm = (EzShipFromBean)i.next();
                        out.print("<option value='" + shipFrm.getPk() + "' ");
                        // An option is marked selected only when the ID is not -1 and equals the
                        // option's key. For example, shipFromId 42 selects the option whose getPk
                        // is 42.
                        if((shipFromId.longValue() != -1) && (shipFromId.longValue() == shipFrm.getPk())){ out.print("selected"); }
                        out.print(">");
                        // The ship-from name is HTML-encoded before it is written into the option
                        // text.
                        out.println(ServletUtil.encodeHTML(shipFrm.getShipFromNm()) + "</option>");
                    }
                }
              
      out.write("\r\n\t\t\t");
      out.write("</select>\r\n\t\t");
      out.write("</td>\r\n\t");
      out.write("</tr>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th width=\"40%\">");
      out.print(resBundle.getString(servletPath, "Facility"));
      out.write("</td>\r\n\t\t");
      out.write("<td>\r\n                        ");
 // Same rule as for ship-from: on a reload the facilityId attribute replaces the bean value and
 // must be a non-null Long before the loop below.
 if (refFlag != null && refFlag.equalsIgnoreCase("Y")) {
               facilityId = (Long)request.getAttribute("facilityId");
        }
      out.write("\t\t\r\n\t\t\t");
      // Changing the facility reposts the form through loadShipTo, so the ship-to list can be
      // rebuilt for the new choice.
      out.write("<select name=\"facility\" onchange=\"loadShipTo(this.form)\">\r\n                            ");
      out.write("<option value=\"-1\">");
      out.print(resBundle.getString(servletPath, "ALL"));
      out.write("</option>\r\n\t\t\t");

                if(facilityList != null){
                    for (Iterator i = facilityList.iterator(); i.hasNext(); ) {
                        Facility fac = (Facility)i.next();
                        out.print("<option value='" + fac.getId() + "' ");
                        if((facilityId.longValue() != -1) && (facilityId.longValue() == fac.getId())){ out.print("selected"); }
                        out.print(">");
                        out.println(fac.getName() + "</option>");
                    }
                }
              
      out.write("\r\n\t\t\t");
      out.write("</select>\r\n\t\t");
      out.write("</td>\r\n\t");
      out.write("</tr>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th>");
      out.print(resBundle.getString(servletPath, "ShipTo"));
      out.write("</td>\r\n\t\t");
      out.write("<td>\r\n\t\t\t");
      out.write("<select name=\"shipTo\">\r\n                            ");
      out.write("<option value=\"-1\">");
      out.print(resBundle.getString(servletPath, "ALL"));
      out.write("</option>\r\n\t\t\t");

                // The ship-to options are whatever the shipToList attribute holds for this
                // request. After a facility reload, that list reflects the reposted form.
                if(shipToList != null){
                    for (Iterator i = shipToList.iterator(); i.hasNext(); ) {
                        EzShipToBean shipTo = (EzShipToBean)i.next();
                        out.print("<option value='" + shipTo.getPk() + "' ");
                        if((shipToId.longValue() != -1) && (shipToId.longValue() == shipTo.getPk())){ out.print("selected"); }
                        out.print(">");
                        out.println(shipTo.getShipToNm() + "</option>");
                    }
                }
              
      out.write("\r\n\t\t\t");
      out.write("</select>\r\n\t\t");
      out.write("</td>\r\n\t");
      out.write("</tr>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th>");
      out.print(resBundle.getString(servletPath, "TermsDiscountPercentage"));
      out.write("</th>\r\n\t\t");
 // On a reload the discPct attribute replaces the bean value; when it is absent, the value resets
 // to -1 and the field shows empty. A non-Double attribute throws ClassCastException here.
 if (refFlag != null && refFlag.equalsIgnoreCase("Y")) {
	       if(request.getAttribute("discPct") != null) {
               discountPct = (Double)request.getAttribute("discPct");
           } else {
               discountPct = new Double(-1);
           }
        }
      out.write("\t\t\r\n\t\t");
      out.write("<td width=\"75%\" align=\"left\">");
      out.write("<input type=\"text\" name=\"discountPct\" value=\"");
// Printed through JspUtil.print with the request's number locale rather than Double.toString.
if (discountPct.doubleValue() != -1) { JspUtil.print(discountPct, numberLocale, out); }
      out.write("\" size=\"10\" maxlength=\"30\" >");
      out.write("</td>\r\n\t");
      out.write("</tr>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th>");
      out.print(resBundle.getString(servletPath, "TermsDiscountDaysDue"));
      out.write("</th>\r\n\t\t");
 // Same reload rule as discPct, using the discDaysDue attribute, which must be a Long.
 if (refFlag != null && refFlag.equalsIgnoreCase("Y")) {
	       if(request.getAttribute("discDaysDue") != null) {
               discountDaysDue = (Long)request.getAttribute("discDaysDue");
           } else {
               discountDaysDue = new Long(-1);
           }
        }
      out.write("\t\t\r\n\t\t");
      out.write("<td width=\"75%\" align=\"left\" >");
      out.write("<input type=\"text\" name=\"discountDaysDue\" value=\"");
if (discountDaysDue.longValue() != -1) { out.print(discountDaysDue); }
      out.write("\" size=\"10\" maxlength=\"30\" >");
      out.write("</td>\r\n\t");
      out.write("</tr>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th class=\"required\">");
      out.print(resBundle.getString(servletPath, "TermsNetDays"));
      out.write("</th>\r\n\t\t");
 // Same reload rule, using the daysDue attribute; when it is absent, net days reset to -1 and show
 // empty.
 if (refFlag != null && refFlag.equalsIgnoreCase("Y")) {
	       if(request.getAttribute("daysDue") != null) {
               netDaysDue = (Long)request.getAttribute("daysDue");
           } else {
               netDaysDue = new Long(-1);
           }
        }
      out.write("\t\t\r\n\t\t");
      out.write("<td width=\"75%\" align=\"left\" >");
      out.write("<input type=\"text\" name=\"netDaysDue\" value=\"");
if (netDaysDue.longValue() != -1) { out.print(netDaysDue); }
      out.write("\" size=\"10\" maxlength=\"30\" >");
      out.write("</td>\r\n\t");
      out.write("</tr>\r\n");
      out.write("</table>\r\n");
      out.write("<table style=\"width:400px;\">\r\n\t");
      out.write("<tr>\r\n                ");
      out.write("<input type=\"hidden\" name=\"biltermsSaleId\" value=\"");
// Left empty unless an ID was taken from the bean in Edit mode.
if (bilTermsSaleId.longValue() != -1) { out.print(bilTermsSaleId); }
      out.write("\">\r\n                ");
      out.write("<input type=\"hidden\" name=\"termsSaleFlag\" value=\"");
      // Printed as is; a null flag is written as the text "null" by JspWriter.print.
      out.print(termsSaleFlag);
      out.write("\">\r\n                ");
      // Starts empty on every render; only loadShipTo sets it to "Y", so Submit and Cancel post
      // with an empty refFlag.
      out.write("<input type=\"hidden\" name=\"refFlag\" value=\"\">\r\n\t\t");
      out.write("<td align=\"center\" class=\"header\">\r\n\t\t\t");
      out.write("<input type=\"button\" value=\"");
      out.print(resBundle.getString(servletPath, "Submit"));
      out.write("\" class=\"button\" onclick=\"saveTermsOfSale(this.form)\">\r\n\t\t\t");
      out.write("<input type=\"button\" value=\"");
      out.print(resBundle.getString(servletPath, "Cancel"));
      out.write("\" class=\"button\" onClick=\"cancelTermsOfSale(this.form);\">\r\n\t\t");
      out.write("</td>\r\n\t");
      out.write("</tr>\r\n");
      out.write("</table>\r\n\r\n");
      out.write("</form>\r\n");
      out.write("</body>\r\n");
      out.write("</html>\r\n\r\n\r\n");
    } catch( Throwable t ) {
      // Clears any output still in the buffer so the error page is not mixed with a partial form.
      // The size check skips this for an unbuffered writer, which cannot be cleared.
      if( out != null && out.getBufferSize() != 0 )
          out.clearBuffer();
      // Forwards the Throwable to the error page given when the page context was created.
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // Runs on success and on failure, so the page context is always given back to the factory.
      if( _jspxFactory != null )
          _jspxFactory.releasePageContext(pageContext);
    }
  }


}
