/*
 * Writes client-side JavaScript that keeps an in-page registry of facilities and their ship-to
 * entries, and uses it to refill a ship-to select list when a facility is chosen. Pages call
 * addFacility and then addShipTo to fill facilityList before changeShipToSelect runs.
 * changeShipToSelect clears the target list, adds an All entry and then adds the matching
 * ship-tos.
 */
package js;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class reportCardUtil_jsp extends org.apache.jasper.runtime.HttpJspBase  {

   private static java.util.Vector _jspx_includes;
   public java.util.List getIncludes() {
      return _jspx_includes;
   }

   public void _jspService(HttpServletRequest request, HttpServletResponse response)
         throws java.io.IOException, ServletException{
      JspFactory _jspxFactory = null;
      javax.servlet.jsp.PageContext pageContext = null;
      Object page = this;
      JspWriter _jspx_out = null;

      try {
         _jspxFactory = JspFactory.getDefaultFactory();
         response.setContentType("text/html;charset=ISO-8859-1");
         pageContext = _jspxFactory.getPageContext(this, request, response,
         		  null, true, 8192, true);
         pageContext.getServletContext();
         pageContext.getServletConfig();
         pageContext.getSession();
         JspWriter out = pageContext.getOut();
         // _jspx_out outlives the try body so the catch block can clear a partially written
         // script.
         _jspx_out = out;
 String bundleName="js.reportCardUtil.js"; 
com.zalvoto.supplyWeb.util.UpdatableResourceBundle  rb=com.zalvoto.supplyWeb.util.UpdatableResourceBundle.getInstance
		(com.zalvoto.supplyWeb.util.JspUtil.getLocale(request)); 

      // addShipTo attaches only to facilities already registered, and to every one whose id
      // matches, so a ship-to sent before its facility is dropped. clearList2 removes option 0
      // once per original length, because each removal shifts the remaining options down.
      // addOptionToList appends and calls sortList after every single addition.
      out.write("\r\n\r\nfunction addShipToInFacility(id,name) {\r\n\tthis.shipToList[this.numberOfShipTo++] = new shipTo(id,name);\r\n}\r\n\r\nfunction shipTo(shipToId,shipToName){\r\n\tthis.shipToId = shipToId;\r\n\tthis.shipToName = shipToName;\r\n}\r\n\r\nfunction Facility(facilityId){\r\n\tthis.facilityId = facilityId;\r\n\tthis.addShipToInFacility = addShipToInFacility;\r\n\tthis.shipToList = new Array();\r\n\tthis.numberOfShipTo = 0;\r\n}\r\n\r\nvar facilityList = new Array();\r\nvar facilityNumber = 0;\r\n\r\nfunction addFacility(facilityId){\r\n\tfacilityList[facilityNumber++] = new Facility(facilityId);\r\n}\r\n\r\nfunction addShipTo(facilityId, shipToId, shipToName){\r\n\r\n\tfor(var i = 0 ; i < facilityNumber; i++){\r\n\t\tif(facilityList[i].facilityId == facilityId){\r\n\t\t\tfacilityList[i].addShipToInFacility(shipToId, shipToName);\r\n\t\t}\r\n\t}\r\n\r\n}\r\n\r\nfunction clearList2(list)\r\n{\r\n    var listLength = list.options.length;\r\n    if ( listLength > 0 )\r\n    {\r\n        for(var i = 0; i < listLength; i++){\r\n\t        list.options[0] = null;\r\n\t\t}\r\n    }\r\n}\r\n\r\nfunction addOptionToList(dest,id,name)\r\n{\r\n\tvar no = new Option();\r\n\tno.value=id;\r\n\tno.text=name;\r\n\tdest.options[dest.options.length] = no;\r\n    sortList(dest);\r\n}\r\n\r\nfunction changeShipToSelect(facilityFld, shipToFld){\r\n\r\n\r\n\tvar fillInAll = false;\r\n\tif(parseInt(facilityFld.value) == -1){\r\n\t\tfillInAll = true;\r\n\t}\r\n\r\n\tclearList2(shipToFld);\r\n\r\n\taddOptionToList(shipToFld,-1, \"");
      // The All entry has value -1, and a facility value of -1 also means all: in that case
      // ship-tos from every facility are added. Otherwise ids are compared with parseInt on both
      // sides, so facility value "5" matches facilityId 5, and that facility's entries, say A and
      // B, are added after All.
      out.write("<All>\");\r\n\t\r\n\tfor(var j = 0; j < facilityNumber; j++){\r\n\t\tvar facility = facilityList[j];\r\n\r\n\t\tif(fillInAll == false && parseInt(facilityFld.value) == parseInt(facility.facilityId)){\r\n\t\t\tfor(var i = 0; i < facility.numberOfShipTo; i ++){\r\n\t\t\t\taddOptionToList(shipToFld,facility.shipToList[i].shipToId, facility.shipToList[i].shipToName);\r\n\t\t\t}\r\n\t\t}\r\n\r\n\t\tif(fillInAll){\r\n\t\t\tfor(var i = 0; i < facility.numberOfShipTo; i ++){\r\n\t\t\t\taddOptionToList(shipToFld,facility.shipToList[i].shipToId, facility.shipToList[i].shipToName);\r\n\t\t\t}\r\n\t\t}\r\n\t}\r\n}\r\n");
      } catch( Throwable t ) {
         JspWriter out = _jspx_out;
         if (out != null && out.getBufferSize() != 0) {
            out.clearBuffer();
         }
         if (pageContext != null) {
             // Buffered output is dropped before this call so a failed request does not send a
             // half-written script ahead of the error response.
             pageContext.handlePageException( t );
         }
      } finally {
         if (_jspxFactory != null) {
             _jspxFactory.releasePageContext(pageContext);
         }
      }
   }
}
