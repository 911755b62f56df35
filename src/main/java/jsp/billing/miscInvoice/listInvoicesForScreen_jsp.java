/*
 * Renders the screen that lists miscellaneous invoices for the user in the session, using a
 * MiscInvoiceListTO and an optional message list that the request carries. The page first echoes
 * the search criteria as read-only text plus hidden inputs, then writes up to three tables (open,
 * unpaid, paid), chosen by the user's type and a one-letter state. Edit and view cells, and the
 * embedded delete script, all submit the single listMiscInvoicesForm after pointing its action at
 * another billing URL and setting invoiceHdrId or checkbox values. When any table had a list, a
 * second form repeats the criteria so it can be posted to listInvoicesForPDF. Any exception clears
 * the buffered output and goes to the error page.
 */
package jsp.billing.miscInvoice;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.billing.miscInvoice.to.MiscInvoiceListTO;
import com.zalvoto.supplyWeb.dao.bil.BilMiscInvoiceListViewBean;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.Message;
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
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

public class listInvoicesForScreen_jsp
  extends HttpJspBase
{


  /**
   * Static list that getIncludes hands out; this class only reads it and never assigns it.
   */
  private static Vector _jspx_includes;


  public String getServletInfo()
  {
    return "Add Miscellaneous Invoice";
  }

  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the whole page for one request in document order. The page context must be set up
   * before anything is written, and the user and list objects are read partway through, after the
   * head section has been written.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    javax.servlet.ServletContext application = null;
    javax.servlet.ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context and writer are created, so the UTF-8 charset applies to
      // everything the writer emits.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments: the error page used by handlePageException, a session is required, an 8192-byte
      // buffer, and autoflush. Output stays in the buffer until it fills, which lets the catch
      // block discard a partly written page.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			"../../error.jsp", true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;


      // The doctype must come before any other markup, so it is printed ahead of the blank lines
      // and the HTML element.
      out.print( JspUtil.getDocType( request ) );

      out.write("\r\n");
      out.write("\r\n\r\n");


// Locale-specific number settings, used only when the Amount cells are formatted.
NumberLocale numberLocale = JspUtil.getNumberLocale(request);


// Every localized label is looked up with this path as the first key, so the labels belong to this
// page's entries in the bundle.
String servletPath = request.getServletPath();
UpdatableResourceBundle resourceBundle
      = UpdatableResourceBundle.getInstance( JspUtil.getLocale ( request )); 

      out.write("\r\n");
      out.write("<HTML>\r\n");
      out.write("<head>\r\n   ");
      out.write("<link href=\"../../css/");
      out.print( JspUtil.getCss(session));
      out.write("\" rel=\"stylesheet\" type=\"text/css\">\r\n   ");
      out.write("<script type=\"text/javascript\" src=\"../../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n   ");
      out.write("<script src=\"../../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/title.js\" type=\"text/javascript\">");
      out.write("</script>\r\n   ");
      out.write("<script src=\"../../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
      out.write("</script>\r\n   ");
      out.write("<script src=\"../../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/CommonFlds.js\" type=\"text/javascript\">");
      out.write("</script>\r\n   ");
      // The localized titles go inside single-quoted JavaScript literals, so they pass through
      // encodeJavascript instead of being printed raw.
      out.write("<script type=\"text/javascript\">\r\n   \tvar titleText='");
      out.print(JspUtil.encodeJavascript(resourceBundle.getString(servletPath, "Billing")));
      out.write("';\r\n   \tvar subTitleText='");
      out.print(JspUtil.encodeJavascript(resourceBundle.getString(servletPath, "ListMiscInvoices")));
      // checkAllOpen and checkAllPaid set every checkbox named deleteOpen or deletePaid to the
      // state of the matching header box, markOpenChecked or markPaidChecked. deleteOpenOrPaid
      // counts the checked boxes of the group it is asked for. If the count is above zero, it
      // points the form at deleteInvoices and submits. With zero it shows the localized alert and
      // returns false.
      out.write("';\r\n   \tvar thisHelpPage='10073';\r\n   function checkAllOpen()\r\n   {\r\n      var form = document.forms[\"listMiscInvoicesForm\"];\r\n      if (form.elements[\"markOpenChecked\"].checked == true) {\r\n          for ( var i = 0; i ");
      out.write("< form.length; i++) { \r\n              if ( form.elements[i].name == \"deleteOpen\" ){\r\n                  form.elements[i].checked = true;\r\n              }  \r\n          }    \r\n      } else {\r\n          for ( var i = 0; i ");
      out.write("< form.length; i++) { \r\n              if ( form.elements[i].name == \"deleteOpen\" ){\r\n                  form.elements[i].checked = false;\r\n              }  \r\n          } \r\n      }    \r\n   }\r\n   function checkAllPaid()\r\n   {\r\n      var form = document.forms[\"listMiscInvoicesForm\"];\r\n      if (form.elements[\"markPaidChecked\"].checked == true) {\r\n          for ( var i = 0; i ");
      out.write("< form.length; i++) { \r\n              if ( form.elements[i].name == \"deletePaid\" ){\r\n                  form.elements[i].checked = true;\r\n              }  \r\n          }    \r\n      } else {\r\n          for ( var i = 0; i ");
      out.write("< form.length; i++) { \r\n              if ( form.elements[i].name == \"deletePaid\" ){\r\n                  form.elements[i].checked = false;\r\n              }  \r\n          } \r\n      }    \r\n   }\r\n   function deleteOpenOrPaid(invoiceStatusType)\r\n   {\r\n      var theForm =  document.forms.listMiscInvoicesForm;\r\n      var selectedCount = 0;  // how many the user chose to delete\r\n      var totalCount = 0;     // total detail records on the screen\r\n      var containerIdObject;\r\n      \r\n      if ( invoiceStatusType == 'open' )\r\n      {\r\n         containerIdObject = theForm.deleteOpen;\r\n         for( var i = 0; i ");
      out.write("< theForm.elements.length; i++ ) {\r\n            if( theForm.elements[i].name == \"deleteOpen\" && theForm.elements[i].checked == true ) {\r\n                selectedCount++;\r\n            }\r\n         }\r\n      }\r\n      else if ( invoiceStatusType == 'paid')\r\n      {\r\n         containerIdObject = theForm.deletePaid;\r\n         for( var i = 0; i ");
      out.write("< theForm.elements.length; i++ ) {\r\n            if( theForm.elements[i].name == \"deletePaid\" && theForm.elements[i].checked == true ) {\r\n                selectedCount++;\r\n            }\r\n         }\r\n      }\r\n    \r\n      if ( selectedCount > 0 )\r\n      {\r\n         theForm.action = \"../../billing/miscInvoice/deleteInvoices\";\r\n         theForm.submit();\r\n         return true;\r\n      }\r\n      else // user chose nothing and hit 'delete'\r\n      {\r\n         alert(\"");
      // The alert text sits inside a double-quoted JavaScript string, hence the encoding.
      out.print(JspUtil.encodeJavascript(resourceBundle.getString(servletPath, "PleaseSelectOneInvoiceToDelete")));
      out.write("\" );\r\n         return false;\r\n      }\r\n   }\r\n\r\n\r\n   ");
      out.write("</script>\r\n");
      out.write("<!--         ");
      out.write("<title>");
      out.write("</title> -->\r\n");
      out.write("</head>\r\n");
      // After load, the body calls checkHtmlEdit with this page's servlet path, then showTitle.
      out.write("<body onLoad=\"checkHtmlEdit('");
      out.print( request.getServletPath() );
      out.write("');showTitle();;\">\r\n");
      out.print( JspUtil.encodedException(request) );
      out.write("\r\n");

// The session must hold a user. Its type decides which columns, links and delete controls appear,
// and it also supplies the locale, browser time zone and date format used below.
User user = (User) session.getAttribute("user");
// Kept as an int flag: 1 for BUYER, 0 for any other type. Buyers get supplier columns, view links
// and paid-invoice deletes. Other users get the open-invoice table and edit links.
int isBuyer = (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) ? 1 : 0;

// The request must carry this attribute, because its fields are read without a null check from
// here on.
MiscInvoiceListTO miscInvoiceListTO = (MiscInvoiceListTO) request.getAttribute("miscInvoiceListTO");
// Optional. When it is absent no message paragraphs are written. Each entry is rendered in the
// user's locale.
Collection messageList = (Collection) request.getAttribute("messageList");
if (messageList!=null)
   {
	   for (Iterator ite = messageList.iterator();ite.hasNext();)
	   {
		   Message msg = (Message) ite.next();

      out.write("\r\n      ");
      out.write("<p class=\"message\">");
      out.print( msg.getMessage( user.getLocale() ) );
      out.write("</p>\r\n");
}
    }

      out.write("\r\n");
      // The form has no action of its own. Each click handler sets the action before it calls
      // submit, so the same criteria and checkbox values reach whichever page is chosen.
      out.write("<form name=\"listMiscInvoicesForm\" method=\"post\">\r\n");
      // Filled in by an edit or view cell's onclick just before submit, so the target page
      // receives the id of the clicked invoice.
      out.write("<input type=\"Hidden\" name=\"invoiceHdrId\" value=\"\" >\r\n");
      // ShipFromName is written even when no ship-from filter is set. Its id goes in only when
      // present, because longValue needs a non-null value.
      out.write("<input name=\"ShipFromName\" type=\"hidden\" value=\"");
      JspUtil.print( miscInvoiceListTO.shipFromName, out );
      out.write("\" />\r\n");

if (miscInvoiceListTO.ezShipFromId!=null)
{

      out.write("\r\n");
      out.write("<input name=\"ezShipFromId\" type=\"hidden\" value=\"");
      out.print( miscInvoiceListTO.ezShipFromId.longValue() );
      out.write("\" />\r\n");
}

      out.write("\r\n\r\n");
      out.write("<h3>");
      out.print( resourceBundle.getString(servletPath, "Invoices") );
      out.write("</h3>\r\n");
      out.write("<h4>");
      out.print( resourceBundle.getString(servletPath, "SearchCriteria") );
      out.write("</h4>\r\n");
      // Holds two rows, labels and values. The optional Supplier column is guarded by the same
      // isBuyer test in both rows, so the columns line up.
      out.write("<table>\r\n\t");
      out.write("<tr>\r\n");

if (isBuyer!=0)
{

      out.write("\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Supplier") );
      out.write("</th>\r\n");
}

      out.write("\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Facility") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "ShipTo") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "InvoiceNumber") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "State") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "StartDate") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "EndDate") );
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n\t");
      out.write("<tr>\r\n");

if (isBuyer!=0)
{

      out.write("\r\n         ");
      out.write("<td>\r\n");
 // With a supplier filter, its name is shown and both the name and the id are carried in hidden
 // fields. Without one, the localized ALL is shown and no hidden fields are written, so a later
 // submit applies no supplier filter.
 if (miscInvoiceListTO.ezBuyerSupplierId!=null) { 

      out.write("<input name=\"BuyerSupplierName\" type=\"hidden\" value=\"");
      JspUtil.print( miscInvoiceListTO.buyerSupplierName, out );
      out.write("\" />\r\n         ");
      out.write("<input name=\"ezBuyerSupplierId\" type=\"hidden\" value=\"");
      out.print( miscInvoiceListTO.ezBuyerSupplierId.longValue() );
      out.write("\" />");
      JspUtil.print( miscInvoiceListTO.buyerSupplierName, out );
 } else { 

      out.write("\r\n            ");
      out.print( resourceBundle.getString(servletPath, "ALL") );
      out.write("\r\n");
 } 

      out.write("</td>\r\n");
}

      out.write("\r\n      ");
      out.write("<td>\r\n");
 // Same pattern for facility: a filtered value is shown and carried in hidden fields, and no
 // filter shows ALL with no fields.
 if (miscInvoiceListTO.ezFacilityId!=null) { 
      JspUtil.print( miscInvoiceListTO.facilityName, out );

      out.write("<input name=\"FacilityName\" type=\"hidden\" value=\"");
      JspUtil.print( miscInvoiceListTO.facilityName, out );
      out.write("\" />\r\n         ");
      out.write("<input name=\"ezFacilityId\" type=\"hidden\" value=\"");
      out.print( miscInvoiceListTO.ezFacilityId.longValue() );
      out.write("\" />");
 } else { 

      out.write("\r\n         ");
      out.print( resourceBundle.getString(servletPath, "ALL") );
      out.write("\r\n");
 } 

      out.write("</td>\r\n      ");
      out.write("<td>\r\n");
 // Same pattern for ship-to.
 if (miscInvoiceListTO.ezShipToId!=null) { 
      JspUtil.print( miscInvoiceListTO.shipToName, out );

      out.write("<input name=\"ShipToName\" type=\"hidden\" value=\"");
      JspUtil.print( miscInvoiceListTO.shipToName, out );
      out.write("\" />\r\n         ");
      out.write("<input name=\"ezShipToId\" type=\"hidden\" value=\"");
      out.print( miscInvoiceListTO.ezShipToId.longValue() );
      out.write("\" />");
 } else { 

      out.write("\r\n         ");
      out.print( resourceBundle.getString(servletPath, "ALL") );
      out.write("\r\n");
 } 

      out.write("\r\n      ");
      out.write("</td>\r\n           \r\n      ");
      out.write("<td>\r\n");
 // The invoice number is carried only when it is set. Otherwise ALL is shown.
 if (miscInvoiceListTO.invoiceNumber!=null) { 
      JspUtil.print( miscInvoiceListTO.invoiceNumber, out );

      out.write("\r\n         ");
      out.write("<input name=\"invoiceNumber\" type=\"hidden\" value=\"");
      JspUtil.print( miscInvoiceListTO.invoiceNumber, out );
      out.write("\" />");
 } else { 

      out.write("\r\n            ");
      out.print( resourceBundle.getString(servletPath, "ALL") );
      out.write("\r\n");
 } 

      out.write("</td>\r\n\t\t");
      out.write("<td nowrap>\r\n");

// 'L' (all) unless a state was chosen; only its first letter counts
char state = 'L';
// Example: invoiceState "Paid" gives 'P', while null or "" leaves 'L'. Any other first letter is
// kept as it is.
if (miscInvoiceListTO.invoiceState != null && miscInvoiceListTO.invoiceState.length() > 0)
{
	state = miscInvoiceListTO.invoiceState.charAt(0);
}

      out.write("\r\n         ");
      // This hidden field carries the single normalized character, not the raw invoiceState
      // string.
      out.write("<input name=\"invoiceState\" type=\"hidden\" value=\"");
      out.print( state );
      out.write("\" />\r\n");

// Letters other than O, P, U and A show ALL. Example: 'X' shows ALL here, but no invoice table
// follows, because the sections below test for 'L' itself and not for the default case. 'A'
// likewise shows Approved with no table.
switch (state)
{
case 'O':
   JspUtil.print( resourceBundle.getString(servletPath, "Open"), out );
   break;
case 'P':
   JspUtil.print( resourceBundle.getString(servletPath, "Paid"), out );
   break;
case 'U':
   JspUtil.print( resourceBundle.getString(servletPath, "Unpaid"), out );
   break;
case 'A':
   JspUtil.print( resourceBundle.getString(servletPath, "Approved"), out );
   break;
case 'L':
default:
   JspUtil.print( resourceBundle.getString(servletPath, "ALL"), out );
   break;
}

      out.write("</td>\r\n\t\t");
      out.write("<td>\r\n");
 // Dates are formatted in the user's browser time zone and date format group. The same text is
 // used for display and for the hidden field, so a resubmitted date is in the user's own format.
 // With no date, a non-breaking space keeps the cell from collapsing.
 if (miscInvoiceListTO.startDate!=null) { 
      JspUtil.print( EzDateFormatter.toUserFormatDate( miscInvoiceListTO.startDate, 
   user.getBrowserTimeZone(), 
   user.getEzDateFmtGroupBean() ), out );

      out.write("\r\n         ");
      out.write("<input name=\"startDate\" type=\"hidden\" value=\"");
      JspUtil.print( EzDateFormatter.toUserFormatDate( miscInvoiceListTO.startDate, 
   user.getBrowserTimeZone(), 
   user.getEzDateFmtGroupBean() ), out );
      out.write("\" />");
 } else { 

      out.write("&nbsp;");
 } 

      out.write("</td>\r\n\t\t");
      out.write("<td>\r\n");
 if (miscInvoiceListTO.endDate!=null) { 
      JspUtil.print( EzDateFormatter.toUserFormatDate( miscInvoiceListTO.endDate, 
   user.getBrowserTimeZone(), 
   user.getEzDateFmtGroupBean() ), out );

      out.write("\r\n         ");
      out.write("<input name=\"endDate\" type=\"hidden\" value=\"");
      JspUtil.print( EzDateFormatter.toUserFormatDate( miscInvoiceListTO.endDate, 
   user.getBrowserTimeZone(), 
   user.getEzDateFmtGroupBean() ), out );
      out.write("\" />");
 } else { 

      out.write("&nbsp;");
 } 

      out.write("</td>\r\n\t");
      out.write("</tr>\r\n");
      out.write("</table>\r\n");
      out.write("<!--  Output table list of open invoices -->\r\n");
// Set when any section that is written has a non-null list, even an empty one. It decides whether
// the PDF form is emitted.
boolean hasDetails = false;

// Open invoices appear only for non-buyers, and only when the state is 'L' or 'O'.
if (isBuyer == 0 && (state == 'L' || state == 'O'))
{

      out.write("\r\n");
      out.write("<h4>");
      out.print( resourceBundle.getString(servletPath, "OpenInvoices") );
      out.write("</h4>\r\n");
      out.write("<table>\r\n\t");
      out.write("<tr>\r\n\t\t");
      // The Edit header and the select-all checkbox header come before the data headers, matching
      // the edit cell and checkbox cell that begin each row.
      out.write("<th width=\"20\">");
      out.print( resourceBundle.getString(servletPath, "Edit") );
      out.write("</td>\r\n\t\t");
      out.write("<th width=\"15\">");
      out.write("<input name=\"markOpenChecked\" type=\"checkbox\" onclick=\"checkAllOpen();\"/>");
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Facility") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "ShipTo") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "ShipFrom") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "InvoiceNumber") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Date") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Amount") );
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n");
// The header row is written even when the list is null. In that case there are no rows and no
// Delete button.
if (miscInvoiceListTO.openInvoiceList != null)
{
   hasDetails = true;

   for (Iterator iterator = miscInvoiceListTO.openInvoiceList.iterator();iterator.hasNext();)
   {
	   // Every element is cast to BilMiscInvoiceListViewBean. Its header id must be non-null,
	   // because longValue is called on it for the link and for the checkbox.
	   BilMiscInvoiceListViewBean detail = (BilMiscInvoiceListViewBean)iterator.next();

      out.write("\r\n         \t");
      out.write("<tr>\r\n         \t\t");
      // The click stores this row's header id in invoiceHdrId, switches the action to editInvoice
      // and submits the shared form.
      out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"listMiscInvoicesForm.invoiceHdrId.value='");
      out.print( detail.getBilMiscInvoiceHdrId().longValue() );
      out.write("'; listMiscInvoicesForm.action='../../billing/miscInvoice/editInvoice'; listMiscInvoicesForm.submit(); return true;\">\r\n                  ");
      out.write("<img alt=\"");
      out.print( resourceBundle.getString(servletPath, "Edit")  );
      out.write("\" title=\"");
      out.print( resourceBundle.getString(servletPath, "Edit") );
      out.write("\" src=\"../../images/edit.gif\" />");
      out.write("</td>\r\n         \t\t");
      out.write("<td>");
      // Each checked box adds its header id to the multi-valued deleteOpen parameter that
      // deleteOpenOrPaid('open') posts to deleteInvoices.
      out.write("<input name=\"deleteOpen\" type=\"checkbox\" value=\"");
      out.print( detail.getBilMiscInvoiceHdrId().longValue() );
      out.write("\" />");
      out.write("</td>\r\n         \t\t");
      out.write("<td>");
      JspUtil.print( detail.getFacilityNm(), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td>");
      JspUtil.print( detail.getShipToNm(), out);
      out.write("</td>\r\n");

   // In this section isBuyer is always 0, so this cell is always written, which matches the
   // ShipFrom header.
   if( isBuyer == 0 )
   {

      out.write("\r\n         \t\t   ");
      out.write("<td>");
      JspUtil.print( detail.getShipFromNm(), out);
      out.write("</td>\r\n");
   }

      out.write("\r\n         \t\t");
      out.write("<td>");
      JspUtil.print( detail.getInvoiceNumberTx(), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td>");
      // The invoice timestamp is formatted with the same user time zone and date format group as
      // the criteria dates.
      JspUtil.print( EzDateFormatter.toUserFormatDate( detail.getInvoiceTs(), 
      user.getBrowserTimeZone(), 
      user.getEzDateFmtGroupBean() ), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td class=\"quantity\" nowrap >\r\n\r\n\r\n\r\n");
      // The amount is formatted for its own currency id and the request's number locale, without a
      // symbol. A non-breaking space and the currency's short name follow it.
      JspUtil.printCurrencyNoSymbol(detail.getInvoiceAm(), detail.getInCurrencyId(), numberLocale, out);
      out.write("&nbsp;\r\n");
      out.print( detail.getCurrencySn() );
      out.write("</td>\r\n         \t");
      out.write("</tr>\r\n");
   }

      out.write("\r\n      \t");
      out.write("<tr>\r\n      \t\t");
      // Spans the whole table width for the button that calls deleteOpenOrPaid('open'). It is
      // written only when the open list is non-null.
      out.write("<td colspan=\"9\" align=\"center\" class=\"header\">\r\n      \t\t\t");
      out.write("<input name=\"DeleteOpenInvoices\" type=\"submit\" value=\"");
      out.print( resourceBundle.getString(servletPath, "Delete") );
      out.write("\" class=\"button\" onclick=\"return deleteOpenOrPaid('open');\">\r\n      \t\t");
      out.write("</td>\r\n      \t");
      out.write("</tr>\r\n");
}

      out.write("\r\n");
      out.write("</table>\r\n");
}

      out.write(" \r\n\r\n");
      out.write("<!--  Output table list of published unpaid invoices -->\r\n");
// Unpaid invoices are shown to both user types when the state is 'L' or 'U'. This table has no
// delete controls.
if (state == 'L' || state == 'U')
{

      out.write("\r\n");
      out.write("<h4>");
      out.print( resourceBundle.getString(servletPath, "UnpaidInvoices") );
      out.write("</h4>\r\n");
      out.write("<table>\r\n\t");
      out.write("<tr>\r\n");

// Buyers get a View column and, when no supplier filter is set, a Supplier column. Other users get
// an Edit column. The rows below make the same choices, so the cells line up with the headers.
if (isBuyer!=0)
{

      out.write("\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print( resourceBundle.getString(servletPath, "View") );
      out.write("</td>\r\n                ");
 // With a supplier filter the single supplier already shows in the criteria, so the column is
 // dropped both here and in each row.
 if (miscInvoiceListTO.ezBuyerSupplierId==null) { 

      out.write("\r\n                ");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Supplier") );
      out.write("</th>  \r\n                ");
 } 

      out.write("                \r\n");
}
else
{

      out.write("\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print( resourceBundle.getString(servletPath, "Edit") );
      out.write("</td>\r\n");
}

      out.write("\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Facility") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "ShipTo") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "ShipFrom") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "InvoiceNumber") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Date") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Amount") );
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n");
if (miscInvoiceListTO.unpaidInvoiceList != null)
{
   hasDetails = true;

   for (Iterator iterator = miscInvoiceListTO.unpaidInvoiceList.iterator();iterator.hasNext();)
   {
	   BilMiscInvoiceListViewBean detail = (BilMiscInvoiceListViewBean)iterator.next();

      out.write("\r\n         \t");
      out.write("<tr>\r\n");

   if( isBuyer!=0 )
   {

      out.write("\r\n         \t\t");
      // Buyers open the invoice read-only: the click sets invoiceHdrId and submits to viewInvoice.
      out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"listMiscInvoicesForm.invoiceHdrId.value='");
      out.print( detail.getBilMiscInvoiceHdrId().longValue() );
      out.write("'; listMiscInvoicesForm.action='../../billing/miscInvoice/viewInvoice'; listMiscInvoicesForm.submit(); return true;\">\r\n                  ");
      out.write("<img alt=\"");
      out.print( resourceBundle.getString(servletPath, "View") );
      out.write("\" title=\"");
      out.print( resourceBundle.getString(servletPath, "View") );
      out.write("\" src=\"../../images/view.gif\" />");
      out.write("</td>\r\n                  ");
       if (miscInvoiceListTO.ezBuyerSupplierId==null) { 

      out.write("\r\n                     ");
      out.write("<td>");
      JspUtil.print( detail.getBuyerSupplierNm(), out);
      out.write("</td>\r\n                 ");
 } 

      out.write("                 \r\n");
   }
   else
   {

      out.write("\r\n         \t\t");
      // Non-buyers go to editInvoice with the row's header id instead.
      out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"listMiscInvoicesForm.invoiceHdrId.value='");
      out.print( detail.getBilMiscInvoiceHdrId().longValue() );
      out.write("'; listMiscInvoicesForm.action='../../billing/miscInvoice/editInvoice'; listMiscInvoicesForm.submit(); return true;\">\r\n                  ");
      out.write("<img alt=\"");
      out.print( resourceBundle.getString(servletPath, "Edit")  );
      out.write("\" title=\"");
      out.print( resourceBundle.getString(servletPath, "Edit") );
      out.write("\" src=\"../../images/edit.gif\" />");
      out.write("</td>\r\n");
   }

      out.write("\r\n                  \r\n         \t\t");
      out.write("<td>");
      JspUtil.print( detail.getFacilityNm(), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td>");
      JspUtil.print( detail.getShipToNm(), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td>");
      JspUtil.print( detail.getShipFromNm(), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td>");
      JspUtil.print( detail.getInvoiceNumberTx(), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td>");
      JspUtil.print( EzDateFormatter.toUserFormatDate( detail.getInvoiceTs(), 
      user.getBrowserTimeZone(), 
      user.getEzDateFmtGroupBean() ), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td class=\"quantity\" nowrap >\r\n\r\n");
      // Same amount formatting as in the open table: the digits for the invoice currency, then its
      // short name.
      JspUtil.printCurrencyNoSymbol(detail.getInvoiceAm(), detail.getInCurrencyId(), numberLocale, out);
      out.write("&nbsp;\r\n");
      out.print( detail.getCurrencySn() );
      out.write("</td>\r\n         \t");
      out.write("</tr>\r\n");
   }
}

      out.write("\r\n");
      out.write("</table>\r\n");
}

      out.write(" \r\n\r\n");
      out.write("<!--  Output table list of published 'check is in the mail' approved invoices -->\r\n\r\n");
      out.write("<!--  Output table list of published and paid invoices -->\r\n");
// Paid invoices are shown for state 'L' or 'P'. Every user gets a View link. Only buyers get the
// select-all box, the per-row deletePaid checkboxes and the Delete button.
if (state == 'L' || state == 'P')
{

      out.write("\r\n");
      out.write("<h4>");
      out.print( resourceBundle.getString(servletPath, "PaidInvoices") );
      out.write("</h4>\r\n");
      out.write("<table>\r\n\t");
      out.write("<tr>\r\n\t\t");
      out.write("<th width=\"20\">");
      out.print( resourceBundle.getString(servletPath, "View") );
      out.write("</th>\r\n");

// For buyers, the select-all checkbox column and the optional Supplier column are added after
// View, in the same order as the row cells.
if (isBuyer!=0)
{

      out.write("\r\n\t\t");
      out.write("<th width=\"15\">");
      out.write("<input name=\"markPaidChecked\" type=\"checkbox\" onclick=\"checkAllPaid();\"  />");
      out.write("</th>\r\n                ");
 if (miscInvoiceListTO.ezBuyerSupplierId==null) { 

      out.write("\r\n                ");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Supplier") );
      out.write("</th>\r\n                ");
 } 

      out.write("                \r\n");
}

      out.write("\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Facility") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "ShipTo") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "ShipFrom") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "InvoiceNumber") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Date") );
      out.write("</th>\r\n\t\t");
      out.write("<th>");
      out.print( resourceBundle.getString(servletPath, "Amount") );
      out.write("</th>\r\n\t");
      out.write("</tr>\r\n");
if (miscInvoiceListTO.paidInvoiceList != null)
{
   hasDetails = true;

   for (Iterator iterator = miscInvoiceListTO.paidInvoiceList.iterator();iterator.hasNext();)
   {
	   BilMiscInvoiceListViewBean detail = (BilMiscInvoiceListViewBean)iterator.next();

      out.write("\r\n         \t");
      out.write("<tr>\r\n         \t\t");
      // Paid invoices always open through viewInvoice, for both user types.
      out.write("<td class=\"menuTitle\" align=\"center\" onclick=\"listMiscInvoicesForm.invoiceHdrId.value='");
      out.print( detail.getBilMiscInvoiceHdrId().longValue() );
      out.write("'; listMiscInvoicesForm.action='../../billing/miscInvoice/viewInvoice'; listMiscInvoicesForm.submit(); return true;\">\r\n                  ");
      out.write("<img alt=\"");
      out.print( resourceBundle.getString(servletPath, "View") );
      out.write("\" title=\"");
      out.print( resourceBundle.getString(servletPath, "View") );
      out.write("\" src=\"../../images/view.gif\" />");
      out.write("</td>\r\n");

   if( isBuyer!=0 )
   {

      out.write("\r\n         \t\t");
      out.write("<td>");
      // The value is the header id, so deleteOpenOrPaid('paid') posts the checked ids as the
      // deletePaid parameter.
      out.write("<input name=\"deletePaid\" type=\"checkbox\"  value=\"");
      out.print( detail.getBilMiscInvoiceHdrId().longValue() );
      out.write("\"/>");
      out.write("</td>\r\n                        ");
 // Written under the same no-supplier-filter condition as the Supplier header above.
 if (miscInvoiceListTO.ezBuyerSupplierId==null) { 

      out.write("\r\n                        ");
      out.write("<td>");
      JspUtil.print( detail.getBuyerSupplierNm(), out);
      out.write("</td>\r\n                        ");
 } 

      out.write("\r\n                        \r\n");
   }

      out.write("\r\n         \t\t");
      out.write("<td>");
      JspUtil.print( detail.getFacilityNm(), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td>");
      JspUtil.print( detail.getShipToNm(), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td>");
      JspUtil.print( detail.getShipFromNm(), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td>");
      JspUtil.print( detail.getInvoiceNumberTx(), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td>");
      JspUtil.print( EzDateFormatter.toUserFormatDate( detail.getInvoiceTs(), 
      user.getBrowserTimeZone(), 
      user.getEzDateFmtGroupBean() ), out);
      out.write("</td>\r\n         \t\t");
      out.write("<td class=\"quantity\" nowrap>\r\n\r\n");
      // Same amount formatting as the other tables.
      JspUtil.printCurrencyNoSymbol(detail.getInvoiceAm(), detail.getInCurrencyId(), numberLocale, out);
      out.write("&nbsp;\r\n");
      out.print( detail.getCurrencySn() );
      out.write("</td>\r\n         \t");
      out.write("</tr>\r\n");
   }
   // The Delete button is written only for buyers, only when the paid list is non-null, and it
   // checks the deletePaid group.
   if( isBuyer!= 0 )
   {

      out.write("\r\n      \t");
      out.write("<tr>\r\n      \t\t");
      out.write("<td colspan=\"9\" align=\"center\" class=\"header\">\r\n      \t\t\t");
      out.write("<input name=\"DeletePaidInvoices\" type=\"submit\" value=\"");
      out.print( resourceBundle.getString(servletPath, "Delete") );
      out.write("\" class=\"button\" onclick=\"return deleteOpenOrPaid('paid');\">\r\n      \t\t");
      out.write("</td>\r\n      \t");
      out.write("</tr>\r\n");
   }

      out.write("\r\n");
}

      out.write("\r\n");
      out.write("</table>\r\n");
}

      out.write(" \r\n\r\n");
      out.write("</form>\r\n");
// The report form exists only when at least one written section had a non-null list. Example: a
// buyer with state 'O' writes no section, so hasDetails stays false and no report form is emitted.
if (hasDetails)
{

      out.write("\r\n   ");
      // Sets the page variable reportForm to this second form's name.
      out.write("<script type=\"text/javascript\">\r\n   var reportForm = \"createpdf\";\r\n   ");
      out.write("</script>\r\n   ");
      // Posts to listInvoicesForPDF relative to this page's path. It carries the same criteria as
      // the list form, because the PDF request is a separate submission.
      out.write("<form name=\"createpdf\" method=\"post\" action=\"listInvoicesForPDF\">\r\n   ");
// The supplier filter is repeated only for buyers who have one.
if (isBuyer!=0 && miscInvoiceListTO.ezBuyerSupplierId!=null) 
{ 

      out.write("\r\n         ");
      out.write("<input name=\"ezBuyerSupplierId\" type=\"hidden\" value=\"");
      out.print( miscInvoiceListTO.ezBuyerSupplierId.longValue() );
      out.write("\" />\r\n         ");
      out.write("<input name=\"BuyerSupplierName\" type=\"hidden\" value=\"");
      JspUtil.print( miscInvoiceListTO.buyerSupplierName, out );
      out.write("\" />\r\n   ");
 } 

      out.write("\r\n   ");
 if (miscInvoiceListTO.ezFacilityId!=null) { 
      out.write("<input name=\"ezFacilityId\" type=\"hidden\" value=\"");
      out.print( miscInvoiceListTO.ezFacilityId.longValue() );
      out.write("\" />\r\n   ");
 } 
      // FacilityName and ShipToName are written even without their ids, and hold whatever text the
      // transfer object has for them.
      out.write("<input name=\"FacilityName\" type=\"hidden\" value=\"");
      JspUtil.print( miscInvoiceListTO.facilityName, out );
      out.write("\" />\r\n   ");
 if (miscInvoiceListTO.ezShipToId!=null) { 
      out.write("<input name=\"ezShipToId\"   type=\"hidden\" value=\"");
      out.print( miscInvoiceListTO.ezShipToId.longValue() );
      out.write("\" />\r\n   ");
 } 
      out.write("<input name=\"ShipToName\" type=\"hidden\" value=\"");
      JspUtil.print( miscInvoiceListTO.shipToName, out );
      out.write("\" />\r\n   ");
 // Unlike the list form, ShipFromName is written here only when a ship-from id exists.
 if (miscInvoiceListTO.ezShipFromId!=null) { 

      out.write("<input name=\"ezShipFromId\" type=\"hidden\" value=\"");
      out.print( miscInvoiceListTO.ezShipFromId.longValue() );
      out.write("\" />\r\n         ");
      out.write("<input name=\"ShipFromName\" type=\"hidden\" value=\"");
      JspUtil.print( miscInvoiceListTO.shipFromName, out );
      out.write("\" />");
 } 

      out.write("\r\n   ");
 if (miscInvoiceListTO.invoiceNumber!=null) { 

      out.write("<input name=\"invoiceNumber\" type=\"hidden\" value=\"");
      JspUtil.print( miscInvoiceListTO.invoiceNumber, out );
      out.write("\" />");
 } 

      out.write("\r\n   ");
      // This field carries the raw invoiceState string, whereas the list form carries the single
      // normalized character.
      out.write("<input name=\"invoiceState\" type=\"hidden\" value=\"");
      JspUtil.print( miscInvoiceListTO.invoiceState, out );
      out.write("\" />\r\n   ");
 if (miscInvoiceListTO.startDate!=null) { 

      out.write("<input name=\"startDate\" type=\"hidden\" value=\"");
      // The dates are formatted exactly as they are in the criteria row, so both forms send the
      // same text.
      JspUtil.print( EzDateFormatter.toUserFormatDate( miscInvoiceListTO.startDate, 
     user.getBrowserTimeZone(), 
     user.getEzDateFmtGroupBean() ), out );
      out.write("\" />");
 } 

      out.write("\r\n   ");
 if (miscInvoiceListTO.endDate!=null) { 

      out.write("<input name=\"endDate\" type=\"hidden\" value=\"");
      JspUtil.print( EzDateFormatter.toUserFormatDate( miscInvoiceListTO.endDate, 
      user.getBrowserTimeZone(), 
      user.getEzDateFmtGroupBean() ), out );
      out.write("\" />");
 } 

      out.write("\r\n   ");
      out.write("</form>\r\n");
}

      out.write("\r\n");
      out.write("</body>\r\n");
      out.write("</html>\r\n");
    } catch( Throwable t )  {
      // Throws away buffered output, so that the error page is not appended to a half-written
      // invoice list. Output already flushed past the 8192-byte buffer cannot be taken back.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0) {
        _jspx_out.clearBuffer();
      }
      if( pageContext != null ) {
        // Passes the failure to the page context, which uses the error page given when the context
        // was created.
        pageContext.handlePageException( t );
      }
    } finally {
      // Runs on every exit path and returns the page context obtained at the start to the factory.
      // The null check covers a failure before the factory was obtained.
      if( _jspxFactory != null) {
        _jspxFactory.releasePageContext( pageContext );
      }
    }
  }
}
