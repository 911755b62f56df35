/*
 * Renders the page where containers on one shipper are grouped or separated. It reads attributes
 * placed on the request: header fields such as shipperHdrId and facilityName, a map of
 * mixed-container groups, and a collection of separated containers. Rows go into the form named
 * groupContainer, and the hidden fields echo the header values back. The inline script doSubmit
 * sends that form to separateContainer, groupContainer or loadShipper depending on its flag. A
 * session-scoped User bean, created on first use, supplies the locale for the message list. That
 * list is drawn by a pooled loop tag before the form is written.
 */
package jsp.shipper;

import com.zalvoto.supplyWeb.shipper.MasterContainer;
import com.zalvoto.supplyWeb.util.JspUtil;

import java.util.Collection;
import java.util.HashMap;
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

/**
 * Servlet for the container grouping page; its loop-tag pool is an instance field, so tag handlers
 * are reused across requests and freed in _jspDestroy.
 */
public class groupContainer_jsp extends org.apache.jasper.runtime.HttpJspBase {

    public String getServletInfo() {
        return "List Cross-Reference Parts";
    }

    /**
     * Writes the whole page in one pass: prologue and user bean, head and scripts, message list,
     * header table, mixed groups, separated containers, then the Continue button. Any Throwable
     * clears the buffer and goes to the page context's error handling.
     */
    public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws java.io.IOException, ServletException {

        JspFactory _jspxFactory = null;
        javax.servlet.jsp.PageContext pageContext = null;
        JspWriter out = null;
        Object page = this;
        JspWriter _jspx_out = null;


        try {
            _jspxFactory = JspFactory.getDefaultFactory();
            response.setContentType("text/html; charset=UTF-8");
            // The page context routes errors to ../error.jsp, joins the session, and uses an
            // 8192-character buffer with autoflush; clearBuffer in the catch block relies on this
            // buffer.
            pageContext = _jspxFactory.getPageContext(this, request, response,
			"../error.jsp", true, 8192, true);
            HttpSession session = pageContext.getSession();
            _jspx_out = pageContext.getOut();
            out = _jspx_out;
            out.write("\r\n");
            out.print( JspUtil.getDocType(request));
            out.write("\r\n");
            out.write("\r\n");
     // numberLocale formats the quantity cells further down. bundle looks up each label by
     // servletPath plus key, so every getString below reads this page's entries for the request
     // locale.
     com.zalvoto.supplyWeb.util.NumberLocale numberLocale 
     	= JspUtil.getNumberLocale(request);
        String servletPath = request.getServletPath();
        com.zalvoto.supplyWeb.util.UpdatableResourceBundle bundle = com.zalvoto.supplyWeb.util.UpdatableResourceBundle
      												.getInstance(JspUtil.getLocale(request));
            out.write("\r\n");
		com.zalvoto.supplyWeb.account.User user = null;
            // Locking the session means two concurrent requests in one session cannot both see no
            // user and each create and store a separate bean.
            synchronized (session) {
                user = (com.zalvoto.supplyWeb.account.User) pageContext.getAttribute("user", PageContext.SESSION_SCOPE);
                if (user == null){
                    try {
                        // Beans.instantiate loads the name "User" through this page's class
                        // loader. A missing class becomes an InstantiationException and any other
                        // failure a ServletException, and both reach the outer catch block.
                        user = (com.zalvoto.supplyWeb.account.User) java.beans.Beans.instantiate(getClass().getClassLoader(), "User");
                    } catch (ClassNotFoundException exc) {
                        throw new InstantiationException(exc.getMessage());
                    } catch (Exception exc) {
                        throw new ServletException("Cannot create bean of class " + "User", exc);
                    }
                    // Storing the bean in session scope lets later requests in the session find it
                    // instead of creating a new one.
                    pageContext.setAttribute("user", user, PageContext.SESSION_SCOPE);
                }
            }
            out.write("\r\n");
            out.write("<html>\r\n");
            out.write("<head>\r\n");
            out.write("<meta http-equiv=\"pragma\" content=\"no-cache\">\r\n");
            out.write("<meta http-equiv=\"expires\" content=\"-1\">\r\n");
            out.write("<link href='../css/");
            out.print(JspUtil.getCss(session));
            out.write("' rel='stylesheet' >\r\n   ");
            out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
            out.write("</script>\r\n   ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            // Each of the following script URLs is built as ../js/ followed by the same version
            // prefix from JspUtil and then the file name.
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ValidationRoutines.js\">");
            out.write("</script>\r\n   ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/ListBoxUtils.js\">");
            out.write("</script>\r\n   ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/CommonFlds.js\">");
            out.write("</script>\r\n   ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/title.js\">");
            out.write("</script>\r\n   ");
            out.write("<script type=\"text/javascript\" src=\"../js/");
            out.print(JspUtil.getJavaScriptVersionPrefix(request));
            out.write("/goto.js\">");
            out.write("</script>\r\n   ");
            // doSubmit copies groupID into the hidden field and then picks the action. Flag 1 goes
            // to separateContainer and flag 3 to loadShipper. Flag 2 goes to groupContainer only
            // if checkGroupCount passes, and returns false otherwise. Any other flag submits with
            // no action set here.
            out.write("<script type=\"text/javascript\">\r\n" +
"function doSubmit(flag,groupID)\r\n" +
"{\r\n" +
"   var formAction = parseInt(flag);\r\n" +
"   var theForm =  this.document.groupContainer;\r\n" +
"\r\n" +
"   theForm.groupID.value = groupID;\r\n" +
"\r\n" +
"   if ( formAction == 1)\r\n" +
"      theForm.action = \"separateContainer\";\r\n" +
"   if ( formAction == 2) {\r\n" +
"      if (checkGroupCount())\r\n" +
"        theForm.action = \"groupContainer\";\r\n" +
"      else\r\n" +
"        return false;\r\n" +
"   }\r\n" +
"   if ( formAction == 3)\r\n" +
"      theForm.action = \"loadShipper\";\r\n" +
"   theForm.submit();\r\n" +
"}\r\n" +
"\r\n" +
"function checkGroupCount() {\r\n" +
"   var theForm =  this.document.groupContainer;\r\n" +
"   var k=0;\r\n" +
"   for (count = 0; count ");
            // The loop text is split across two writes but reaches the browser as one statement.
            // With numSeparated 3 it checks groupBox0 to groupBox2. If only one is ticked, k is 1,
            // so the alert shows and the group submit is stopped.
            out.write("< theForm.numSeparated.value; count++) {\r\n" +
"       var str = document.getElementById(\"groupBox\" + count);\r\n" +
"       if (str.checked) k++;\r\n" +
"   }\r\n" +
"   if (k ");
            out.write("< 2) {\r\n" +
"       alert(\"");
            // The alert text goes inside a JavaScript string literal, so it is passed through
            // encodeJavascript, like the other title strings below.
            out.print(
  JspUtil.encodeJavascript(bundle.getString(servletPath,"Atleasttwocontainersshouldbegroupedtogether")));
            out.write("\");\r\n" +
"       return false;\r\n" +
"   }\r\n" +
"   return true;\r\n" +
"}\r\n" +
"function goBack()\r\n" +
"{\r\n" +
"    doSubmit(3,-1);\r\n" +
"    return false;\r\n" +
"}\r\n");
            out.write("</script>\r\n");
            // titleText, subTitleText, thisHelpPage and backButtonMethod are globals read by the
            // included scripts; the back button calls goBack, which is the same as Continue.
            out.write("<script type=\"text/javascript\">\r\n" +
"	var titleText='");
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath,"Shipments")));
            out.write("';\r\n" +
"	var subTitleText='");
            out.print(JspUtil.encodeJavascript(bundle.getString(servletPath,"ViewOpenShippers")));
            out.write("';\r\n" +
"	var thisHelpPage='10026';\r\n" +
"        var backButtonMethod = goBack;\r\n");
            out.write("</script>\r\n   ");
            out.write("<title>");
            out.print( bundle.getString(servletPath,"SupplyWebShipmentsGroupungroupContainers"));
            out.write("</title>\r\n");
            out.write("</head>\r\n");
            // The body's onload calls checkHtmlEdit with the servlet path and then showTitle, both
            // defined in the included scripts.
            out.write("<body onload=\"checkHtmlEdit('");
            out.print(request.getServletPath());
            out.write("');showTitle();;\">\r\n");
            out.write("<h3>");
            out.print( bundle.getString(servletPath,"Containers"));
            out.write("</h3>\r\n");
   int sectionFlag = 0;
            out.write("\r\n");
            // Writes whatever JspUtil.encodedException returns for this request before the message
            // list.
            out.print(JspUtil.encodedException(request));
            out.write("\r\n");
	// The loop tag iterates the collection found under messageList. Each item is exposed as the
	// attribute message and cast to Message.
	com.zalvoto.supplyWeb.taglib.list.LoopTag _jspx_th_logic_messageList_0 = (com.zalvoto.supplyWeb.taglib.list.LoopTag) loopTagPool.get(com.zalvoto.supplyWeb.taglib.list.LoopTag.class); _jspx_th_logic_messageList_0.setPageContext(pageContext);
	_jspx_th_logic_messageList_0.setParent(null);
	_jspx_th_logic_messageList_0.setCollectionName("messageList");
	_jspx_th_logic_messageList_0.setItemName("message");
	_jspx_th_logic_messageList_0.setClassName("com.zalvoto.supplyWeb.util.Message");
		int _jspx_eval_logic_messageList_0 = _jspx_th_logic_messageList_0.doStartTag();
		// SKIP_BODY means no messages are drawn. Any value other than EVAL_BODY_INCLUDE makes the
		// body write into a pushed BodyContent instead of straight to the page.
		if (_jspx_eval_logic_messageList_0 != Tag.SKIP_BODY) {
				if (_jspx_eval_logic_messageList_0 != Tag.EVAL_BODY_INCLUDE) {
					out = pageContext.pushBody();
					_jspx_th_logic_messageList_0.setBodyContent((BodyContent)out);
					_jspx_th_logic_messageList_0.doInitBody();
				}
				com.zalvoto.supplyWeb.util.Message message = null;
				// The current item is read back from the page attributes, because the tag stores
				// each element there instead of handing it over directly.
				message = (com.zalvoto.supplyWeb.util.Message) pageContext.findAttribute("message");
			do {
            out.write("\r\n" +
"	");
            out.write("<p class=\"message\">");
            // Each message is rendered in the session user's locale, which is why the user bean
            // must exist before this loop.
            out.print(message.getMessage(user.getLocale()));
            out.write("</p>\r\n");
				// The loop repeats only while doAfterBody returns EVAL_BODY_AGAIN. message is
				// re-read each time so the next pass prints the next element.
				int evalDoAfterBody = _jspx_th_logic_messageList_0.doAfterBody();
				message = (com.zalvoto.supplyWeb.util.Message) pageContext.findAttribute("message");

				if (evalDoAfterBody != BodyTag.EVAL_BODY_AGAIN)
					break;
			} while (true);
			// popBody restores the page writer that pushBody replaced; it runs only when a body
			// buffer was pushed.
			if (_jspx_eval_logic_messageList_0 != Tag.EVAL_BODY_INCLUDE)
				out = pageContext.popBody();
		}
		// If the tag asks to skip the rest of the page, rendering stops here and the handler is
		// not returned to the pool.
		if (_jspx_th_logic_messageList_0.doEndTag() == Tag.SKIP_PAGE)
			return;
		// Returns the handler to the pool so a later request can reuse it.
		loopTagPool.reuse(_jspx_th_logic_messageList_0);
            out.write("\r\n");
    // shipperHdrId defaults to an empty string when the request lacks it, so the hidden field is
    // always written.
    String shipperHdrId = new String("");
    if ( request.getAttribute("shipperHdrId") != null) {
        shipperHdrId = (String) request.getAttribute("shipperHdrId");
     }
            out.write("\r\n");
            out.write("<form name=\"groupContainer\" method=\"post\">\r\n");
            // groupID starts at 0; doSubmit overwrites it with the line number for Separate, or
            // with -1 for Group and Continue.
            out.write("<input type=\"hidden\" name=\"groupID\" value=\"0\" >\r\n");
            out.write("<input type=\"hidden\" name=\"shipperHdrId\" value=\"");
            com.zalvoto.supplyWeb.util.JspUtil.print(shipperHdrId, out);
            out.write("\" >\r\n");
    // sectionFlag is set to 0 above and not changed in between, so this block always runs.
    if ( sectionFlag == 0) {
        java.util.Collection listCollection = null;
        HashMap hmapMixedContainer =null;
        // UngroupedContainers feeds the separated table and hmapMixedContainers the mixed table;
        // either may be absent, and each table then shows only its header row.
        listCollection = (Collection) request.getAttribute("UngroupedContainers");

         hmapMixedContainer = (HashMap) request.getAttribute("hmapMixedContainers");

         String facilityName = new String("");
         String shiptoName = new String("");
         String shipperNo = new String("");
         String shipDate = new String("");

		// Each header value stays an empty string unless the request carries it, so the hidden
		// fields and cells never print null.
		if ( request.getAttribute("facilityName") != null) {
            facilityName = (String) request.getAttribute("facilityName");
		}
		if ( request.getAttribute("shiptoName") != null) {
            shiptoName = (String) request.getAttribute("shiptoName");
		}
		if ( request.getAttribute("shipperNo") != null) {
            shipperNo = (String) request.getAttribute("shipperNo");
		}
		if ( request.getAttribute("shipDate") != null) {
            shipDate = (String) request.getAttribute("shipDate");
		}
            out.write("\r\n");
            // The header values are echoed into hidden fields so the next submit carries them to
            // whichever action doSubmit chooses.
            out.write("<input type=\"hidden\" name=\"facilityName\" value=\"");
            com.zalvoto.supplyWeb.util.JspUtil.print(facilityName, out);
            out.write("\" >\r\n");
            out.write("<input type=\"hidden\" name=\"shiptoName\" value=\"");
            com.zalvoto.supplyWeb.util.JspUtil.print(shiptoName, out);
            out.write("\" >\r\n");
            out.write("<input type=\"hidden\" name=\"shipperNo\" value=\"");
            com.zalvoto.supplyWeb.util.JspUtil.print(shipperNo, out);
            out.write("\" >\r\n");
            out.write("<input type=\"hidden\" name=\"shipDate\" value=\"");
            com.zalvoto.supplyWeb.util.JspUtil.print(shipDate, out);
            out.write("\" >\r\n");
            out.write("<h4>");
            out.print(bundle.getString(servletPath, "ShipperHeader"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n" +
" \t");
            out.write("<tr>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "Facility"));
            out.write("</th>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "ShipTo"));
            out.write("</th>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "ShipperNo"));
            out.write("</th>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "ShipDate"));
            out.write("</th>\r\n" +
"	");
            out.write("</tr>\r\n" +
"	");
            out.write("<tr>\r\n" +
"		");
            out.write("<td>");
            com.zalvoto.supplyWeb.util.JspUtil.print(facilityName, out);
            out.write("</td>\r\n" +
"		");
            out.write("<td>");
            com.zalvoto.supplyWeb.util.JspUtil.print(shiptoName, out);
            out.write("</td>\r\n" +
"		");
            out.write("<td>");
            com.zalvoto.supplyWeb.util.JspUtil.print(shipperNo, out);
            out.write("</td>\r\n" +
"		");
            out.write("<td>");
            com.zalvoto.supplyWeb.util.JspUtil.print(shipDate, out);
            out.write("</td>\r\n" +
"	");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("<h4>");
            out.print(bundle.getString(servletPath, "MixedContainers"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n" +
"	");
            out.write("<tr>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "LineNo"));
            out.write("</th>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "SerialNo"));
            out.write("</th>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "ContainerType"));
            out.write("</th>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "Part"));
            out.write("</th>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "TotalQty"));
            out.write("</th>\r\n" +
"");
            out.write("<!--		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "SingleQty"));
            out.write("</th>  -->\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "Separate"));
            out.write("</th>\r\n" +
"	");
            out.write("</tr>\r\n");
    // A null or empty map skips every mixed row and writes only the header row of that table.
    if ( !(hmapMixedContainer == null) && !hmapMixedContainer.isEmpty()) {
        int numContainers = 0;
        int separateRow =0;
        MasterContainer masterContainer = null;
        String buyerContainerCd = new String("");
        String buyerPartNo = new String("");

        double dbTot = 0;
        double dbSingle =0;
        long mixedIsValue=-1;
        // Groups appear in the map's iteration order, so line numbers follow that order and not
        // any order of the keys.
        java.util.Collection mixedContainers = hmapMixedContainer.values();  
        java.util.Iterator it = null;
        int separateCount =0;

        Iterator childIterator = null;
        MasterContainer mixedContainer = null;


        // separateCount is the line number of the current group; separateRow counts its rows,
        // so only the first row of a group shows the line number and the Separate button
        for (it = mixedContainers.iterator(), separateCount = 1 , separateRow =1;
             it.hasNext();
             ) {
            // Each map value is a collection of MasterContainer forming one group. A null or empty
            // group writes no rows and does not advance separateCount, so line numbers stay
            // gapless.
            Collection groupTemp = (Collection) it.next();
            if ( groupTemp != null && groupTemp.size() > 0) {
                for (childIterator = groupTemp.iterator();
                     childIterator.hasNext();
                     )
                {
                    mixedContainer = (MasterContainer) childIterator.next();
                    // These values are declared outside the loops and set only when the matching
                    // bean is present, so a row with a missing bean shows the previous row's
                    // value.
                    if ( mixedContainer.masterContainerBean != null) {
                        dbSingle = mixedContainer.masterContainerBean.getUnitsPerContainer().doubleValue();
                        mixedIsValue =  mixedContainer.masterContainerBean.getScMasterMixId();
                    }
                    if ( mixedContainer.buyerContainerBean != null) {
                        buyerContainerCd =  mixedContainer.buyerContainerBean.getContainerCd();
                    }
                    if ( mixedContainer.buyerPartMstrBean != null) {
                        buyerPartNo =  mixedContainer.buyerPartMstrBean.getBuyerPartNoTx();
                    }
            out.write("\r\n" +
"            \t   ");
            out.write("<tr>\r\n");
                    if (separateCount == separateRow) {
            out.write("\r\n" +
"                \t  ");
            out.write("<td width=\"10%\">");
            out.print(separateCount);
            out.write("</td>\r\n" +
"                      ");
            out.write("<td >");

// The serial number comes from the nested mix bean, not from masterContainerBean, and only the
// group's first row shows it.
com.zalvoto.supplyWeb.util.JspUtil.print(mixedContainer.mixedContainer.masterMixBean
    .getSerialNoTx(), out);
            out.write("</td>\r\n");

                    } else {
            out.write("\r\n" +
"                      ");
            out.write("<td >&nbsp;");
            out.write("</td>\r\n" +
"                      ");
            out.write("<td >&nbsp;");
            out.write("</td>\r\n");

                    }
            out.write("\r\n" +
"                    ");
            // masterID carries the group's line number as its suffix. Every row of a group writes
            // it, so a three-row group 1 yields three fields named masterID1, each holding that
            // row's primary key.
            out.write("<input type=\"hidden\" name=\"masterID");
            out.print(separateCount);
            out.write("\"\r\n" +
"                            value=\"");
            out.print(mixedContainer.masterContainerBean.getPk());
            out.write("\" >\r\n" +
"            \t\t");
            out.write("<td>");
            com.zalvoto.supplyWeb.util.JspUtil.print(buyerContainerCd, out);
            out.write("</td>\r\n" +
"            \t\t");
            out.write("<td>");
            com.zalvoto.supplyWeb.util.JspUtil.print(buyerPartNo, out);
            out.write("</td>\r\n" +
"            \t\t");
            out.write("<td>");
            // The quantity cell shows units per container formatted with numberLocale; if
            // masterContainerBean is null the cell shows "0".
            if (mixedContainer.masterContainerBean != null ) {

            com.zalvoto.supplyWeb.util.JspUtil.print(mixedContainer.masterContainerBean.getUnitsPerContainer(), 
            		numberLocale, out);
            } else {
                com.zalvoto.supplyWeb.util.JspUtil.print("0", out);
            }
            out.write("</td>\r\n");
            out.write("<!--            \t\t");
            out.write("<td>");
            out.print(bundle.getString(servletPath, "mixedSingleQty"));
            out.write("</td> -->\r\n" +
"            \t\t");
            out.write("<td>\r\n");
                    // The Separate button appears only on a group's first row. It calls
                    // doSubmit(1, line number), which puts that number in groupID.
                    if (separateCount == separateRow) {
            out.write("\r\n" +
"						");
            out.write("<input type=\"submit\" class=\"button\" value=\"");
            out.print(bundle.getString(servletPath,"Separate"));
            out.write("\" onclick=\"doSubmit(1,");
            out.print(separateCount);
            out.write(");return false;\">\r\n");
                    }
            out.write("\r\n" +
"            \t\t");
            out.write("</td>\r\n" +
"                  ");
            // separateMixID holds the scMasterMixId of the group's current row. Like masterID, it
            // repeats per row under the same line-number suffix.
            out.write("<input type=\"hidden\" name=\"separateMixID");
            out.print(separateCount);
            out.write("\" value=\"");
            out.print(mixedIsValue);
            out.write("\" >\r\n" +
"            \t");
            out.write("</tr>\r\n");

                    // separateRow counts rows within the group so that the first-row test fails
                    // after one row.
                    separateRow++;
                }
                separateCount++;
                // Resetting separateRow to the new line number makes the next group's first row
                // pass the equality test.
                separateRow = separateCount;
             }
         }
    }
            out.write("\r\n" +
"\r\n" +
"");
            out.write("</table>\r\n");
            out.write("<h4>");
            out.print(bundle.getString(servletPath, "SeparatedMixedContainers"));
            out.write("</h4>\r\n");
            out.write("<table>\r\n" +
"	");
            out.write("<tr>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "ContainerType"));
            out.write("</th>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "SerialNo"));
            out.write("</th>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "Part"));
            out.write("</th>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "TotalQty"));
            out.write("</th>\r\n" +
"		");
            out.write("<th>");
            out.print(bundle.getString(servletPath, "Group"));
            out.write("</th>\r\n" +
"	");
            out.write("</tr>\r\n");
    // groupCount numbers the separated containers from 0. It names their checkboxes and hidden ids
    // and becomes numSeparated for the script.
    int groupCount = 0;
    if (listCollection != null) {
         MasterContainer masterContainer = null;
         String buyerContainerCd = new String("");
         String buyerPartNo = new String("");

         double dbTot = 0;
         double dbSingle =0;
        long mixedIsValue=-1;
        String separateSerialNo = new String("");

        for (Iterator it = listCollection.iterator(); it.hasNext();) {
            masterContainer = (MasterContainer) it.next();
            if ( masterContainer.masterContainerBean != null) {
                dbSingle = masterContainer.masterContainerBean.getUnitsPerContainer().doubleValue();
                // In this table mixedIsValue is the container's primary key, not a mix id. The
                // serial number comes straight from masterContainerBean.
                mixedIsValue =  masterContainer.masterContainerBean.getPk();
                separateSerialNo = masterContainer.masterContainerBean.getSerialNoTx();
            }
            if ( masterContainer.buyerContainerBean != null) {
                buyerContainerCd =  masterContainer.buyerContainerBean.getContainerCd();
            }
            if ( masterContainer.buyerPartMstrBean != null) {
                buyerPartNo =  masterContainer.buyerPartMstrBean.getBuyerPartNoTx();
            }
            out.write("\r\n" +
"      \t");
            out.write("<tr>\r\n" +
"      \t\t");
            out.write("<td>");
            com.zalvoto.supplyWeb.util.JspUtil.print(buyerContainerCd, out);
            out.write("</td>\r\n" +
"            ");
            out.write("<td>");
            com.zalvoto.supplyWeb.util.JspUtil.print(separateSerialNo, out);
            out.write("</td>            \r\n" +
"      \t\t");
            out.write("<td>");
            com.zalvoto.supplyWeb.util.JspUtil.print(buyerPartNo, out);
            out.write("</td>\r\n" +
"      \t\t");
            out.write("<td>");
            if (masterContainer.masterContainerBean != null ) {

            com.zalvoto.supplyWeb.util.JspUtil.print(masterContainer.masterContainerBean.getUnitsPerContainer(), 
            		numberLocale, out);
            } else {
                com.zalvoto.supplyWeb.util.JspUtil.print("0", out);
            }
            out.write("</td>\r\n" +
"      \t\t");
            out.write("<td align=\"center\">\r\n" +
"            ");
            // Name and id are both groupBox plus the index, because checkGroupCount finds each box
            // with getElementById.
            out.write("<input name=\"groupBox");
            out.print(groupCount);
            out.write("\" id=\"groupBox");
            out.print(groupCount);
            out.write("\" type=\"checkbox\" class=\"inputbox\" >");
            out.write("</td>\r\n" +
"            ");
            // groupMasterID pairs each checkbox index with the container's key so the grouping
            // action can tell which boxes were ticked.
            out.write("<input type=\"hidden\" name=\"groupMasterID");
            out.print(groupCount);
            out.write("\" value=\"");
            out.print(mixedIsValue);
            out.write("\" >\r\n" +
"      \t");
            out.write("</tr>\r\n");


            groupCount++;
        }

            // The Group button is written only when the separated collection exists, even if it
            // holds no rows; it calls doSubmit(2,-1).
            out.write("\r\n" +
"	");
            out.write("<tr>\r\n" +
"		");
            out.write("<td align=\"center\" colspan=\"6\">\r\n" +
"			");
            out.write("<input type=\"submit\" class=\"button\" value=\"");
            out.print(bundle.getString(servletPath,"Group"));
            out.write("\" onclick=\"doSubmit(2,-1);return false;\">\r\n" +
"        ");
            out.write("</td>\r\n" +
"	");
            out.write("</tr>\r\n" +
"\r\n");
    }
            out.write("\r\n");
            out.write("</table>\r\n");
            // numSeparated bounds the script's checkbox loop; when there are no separated
            // containers it is 0, so the count check always fails.
            out.write("<input type=\"hidden\" name=\"numSeparated\" value=\"");
            out.print(groupCount);
            out.write("\" >\r\n");
    }
            out.write("\r\n");
            out.write("<table>\r\n" +
"	");
            out.write("<tr>\r\n" +
"		");
            out.write("<td align=\"center\" class=\"header\">\r\n" +
"			");
            // Continue calls doSubmit(3,-1), which submits to loadShipper with groupID -1.
            out.write("<input type=\"submit\" class=\"button\" value=\"");
            out.print(bundle.getString(servletPath,"Continue"));
            out.write("\" onclick=\"doSubmit(3,-1);return false;\">\r\n" +
"		");
            out.write("</td>\r\n" +
"	");
            out.write("</tr>\r\n");
            out.write("</table>\r\n");
            out.write("</form>\r\n");
            out.write("</body>\r\n");
            out.write("</head>\r\n");
            out.write("</html>");
        } catch (Throwable t) {
            // Buffered output is discarded first so the error handling starts from a clean buffer.
            if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
                _jspx_out.clearBuffer();
            if (pageContext != null) pageContext.handlePageException(t);
        } finally {
            // The page context is released on every path, including the early return after the
            // loop tag.
            if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
        }
    }
    /**
     * Shared by all requests to this page; handlers taken in _jspService go back here after
     * doEndTag.
     */
    private org.apache.jasper.runtime.TagHandlerPool loopTagPool =
     new org.apache.jasper.runtime.TagHandlerPool();
    public List getIncludes() {
        return includes;
    }
    /**
     * Frees every pooled loop-tag handler when the page is taken out of service.
     */
    public void _jspDestroy() {
        loopTagPool.release();
    }
  private static Vector includes;
}
