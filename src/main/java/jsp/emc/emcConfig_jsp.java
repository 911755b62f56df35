/*
 * Renders the event-module configuration page for the session user. One tab and one panel are
 * built per entry of the "configuration" request attribute. Each panel lists the entry's events
 * with Show and Priority checkboxes, and an optional edit cell that reposts the form to
 * editToleranceEMC. Dropdowns below pair each display area with a category. The form posts to
 * saveEmcConfig, and the client-side checkboxValidate and validate() scripts are checked against
 * the same category list (emcCats) that the panels fill. The static tabCounter decides whether
 * setTabs opens the first tab or the one given by the temptab attribute.
 */
package jsp.emc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcCatDisplayBean;
import com.zalvoto.supplyWeb.dao.ev.EvEmcDisplayAreaBean;
import com.zalvoto.supplyWeb.emc.EmcJspUtil;
import com.zalvoto.supplyWeb.emc.EmcTrans;
import com.zalvoto.supplyWeb.emc.EmcTransType;
import com.zalvoto.supplyWeb.model.swEnum.EmcCatEnum;
import com.zalvoto.supplyWeb.model.swEnum.EmcTransTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.TcdHolder;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

public class emcConfig_jsp extends org.apache.jasper.runtime.HttpJspBase {
/**
 * Shared by every request and thread using this class. Its value is printed into setTabs as g and
 * then incremented on every render, so only the first render after the class loads has g equal to
 * 0.
 */
static int tabCounter=0;


  public String getServletInfo() {
    return "Welcome";
  }

  private static java.util.Vector _jspx_includes;

  public java.util.List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the whole page in one pass. Any Throwable is caught below and given to the page
   * context, whose error page is set to ../error.jsp at the getPageContext call.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse  response)
	throws java.io.IOException, ServletException {

	JspFactory _jspxFactory = null;
	javax.servlet.jsp.PageContext pageContext = null;
	HttpSession session = null;
        Object page = this;
	JspWriter out = null;
    String servletPath;
    UpdatableResourceBundle bundle;

    try {
	  _jspxFactory = JspFactory.getDefaultFactory();
	  response.setContentType("text/html; charset=UTF-8");
	  // The arguments are: error page, session required, an 8192-byte buffer, and autoflush on.
	  // With autoflush, output past the buffer size may already be sent before an exception, so
	  // the catch block can only clear what is still buffered.
	  pageContext = _jspxFactory.getPageContext(this, request, response,
			"../error.jsp", true, 8192, true);
	  pageContext.getServletContext();
	  pageContext.getServletConfig();
	  session = pageContext.getSession();
	  out = pageContext.getOut();
      out.write("\r\n");
// The servlet path is the first argument of every bundle lookup below, so each label is looked up
// for this page's path in the request's locale.
servletPath=request.getServletPath();
bundle=UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
      out.write("\r\n");
		// These are the rendering inputs. "configuration" holds EmcTrans entries, each with a
		// category bean and its EmcTransType collection, and it is iterated in order for the tabs,
		// the panels and the dropdowns. "displayArea" is paired with it entry by entry.
		// "CatDisplayMap" is keyed by Long display area id. configuration, displayArea,
		// CatDisplayMap, showPremiumFreight and the session user are all dereferenced without null
		// checks.
		Collection configuration = (Collection) request.getAttribute("configuration");
                Collection emcDisplayAreaCol = (Collection) request.getAttribute("displayArea");
		String msg = (String)request.getAttribute("message");
                HashMap catDisplayMap = (HashMap) request.getAttribute("CatDisplayMap");
                // Collects each display area that gets a dropdown, in output order. The selection
                // array in validate() is built from this list, so it must hold exactly the selects
                // written to the form.
                Collection displayAreaToEmcProvidedByClient = new ArrayList();
                User buyer = (User) session.getAttribute("user");
                String showPremiumFreight =(String)request.getAttribute("showPremiumFreight");
                // May be null. out.print then writes the text null into setTabs, and the script's
                // k==null branch opens the first tab.
                Long tempTab = (Long)request.getAttribute("temptab");

                boolean isBuyer = false;
                if( buyer.getUserTypeEnum().equals(UserTypeEnum.BUYER))
                {
                    isBuyer = true;
                }
      out.write("\r\n");
      out.write("\r\n");
      out.write("<html>\r\n    ");
      out.write("<head>\r\n        ");
      out.write("<meta http-equiv=\"Pragma\" content=\"no-cache\">\r\n        ");
      out.write("<meta http-equiv=\"Expires\" content=\"-1\">\r\n        ");
      out.write("<meta http-equiv=\"content-type\" content=\"text/html; charset=utf-8\" />\r\n        ");
      out.write("<title>");
      out.print(bundle.getString(servletPath,"SetupEMCConfigurationBuyer"));
      out.write("</title>\r\n        ");
      out.write("<link href=\"../css/");
      out.print(JspUtil.getCss(session));
      out.write("\" type=\"text/css\" rel=\"stylesheet\">\r\n        ");
      out.write("<style type=\"text/css\">\r\n            .emcmenu {\r\n            display:none;\r\n            }\r\n            .emcmenu table {\r\n            margin:0;\r\n            }\r\n        ");
      out.write("</style>\r\n        ");
      out.write("<script type=\"text/javascript\" src=\"../js/textEditorFunctions.jsp\" >");
      out.write("</script>\r\n        ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ValidationRoutines.js\" type=\"text/javascript\">");
      out.write("</script>\r\n        ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/findDOM.js\" type=\"text/javascript\">");
      out.write("</script>\r\n        ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/menus.js\" type=\"text/javascript\">");
      out.write("</script>\r\n        ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/title.js\" type=\"text/javascript\">");
      out.write("</script>\r\n        ");
      out.write("<script src=\"../js/");
      out.print(JspUtil.getJavaScriptVersionPrefix(request));
      out.write("/ListBoxUtils.js\" type=\"text/javascript\">");
      out.write("</script>\r\n        ");
      // Translated text is passed through encodeJavascript because it lands inside single- or
      // double-quoted script literals, where an unescaped quote would end the string early.
      out.write("<script type=\"text/javascript\">\r\n            var titleText='");
      out.print(JspUtil.encodeJavascript(bundle.getString(servletPath,"Preferences")));
      out.write("';\r\n            var subTitleText='");
      out.print(JspUtil.encodeJavascript(bundle.getString(servletPath,"ConfigureEMC")));
      out.write("';\r\n            var thisHelpPage='10007';\r\n        ");
      out.write("</script>\r\n        ");
      // viewEditToleranceEMC changes the form action to editToleranceEMC, fills the two hidden
      // fields and calls form.submit(), which does not fire the onSubmit validation. doSubmit,
      // used by the Reset button, posts to listEmcConfiguration the same way. checkboxValidate
      // blocks submission when any checked checkbox has toleranceSetup 'N', then defers to
      // validate().
      out.write("<script type=\"text/javascript\">\r\n               \r\n            function viewEditToleranceEMC(elem, emcTransTypeId,display) {\r\n            elem.action='editToleranceEMC';\r\n            elem.emcTransTypeId.value = emcTransTypeId;\r\n            elem.displayNm.value = display;\r\n\r\n            elem.submit();\r\n            }\r\n            function doSubmit()\r\n            {\r\n            emcLayoutForm.action ='listEmcConfiguration';\r\n            emcLayoutForm.submit();\r\n            }\r\n\r\n            function checkboxValidate(form)\r\n            {\r\n            for (var i=0; i ");
      out.write("< form.elements.length; i++)\r\n            {\r\n            var elem = form.elements[i];\r\n            if (elem.type != 'checkbox' ) {\r\n            continue;\r\n            }\r\n\r\n            if (elem.checked == true)\r\n            { \r\n            if(elem.toleranceSetup != null && elem.toleranceSetup == 'N' ){\r\n            var msg = MessageUtil.getMessage(\"");
      out.print(JspUtil.encodeJavascript(bundle.getString(servletPath,"PleasesetupatoleranceorselectaproductgroupforX")));
      // switchTab stores the chosen id in the hidden ttab field so the next request can return it
      // as temptab. It then lights "tab"+id and shows the div whose id is the bare number. The
      // loop only covers ids 0 to 10, so a category with an id outside that range never toggles.
      out.write("\", new Array(elem.display));\r\n            alert(msg);\r\n            return false;\r\n            }\r\n            }\r\n            }\r\n\r\n            if (validate()== false){\r\n            return false;\r\n            }\r\n\r\n            return true;\r\n            }\r\n\r\n            function switchTab(which) {\r\n            tempTabId=which;\r\n            \r\n            \r\n            document.getElementById(\"ttab\").value = tempTabId;\r\n            if (document.getElementById) {\r\n            for (i=0;i");
      out.write("<=10;i++) {\r\n            if (document.getElementById(\"tab\"+i)) {\r\n            if (i==which) {\r\n            document.getElementById(\"tab\"+i).className=\"emctablit\";\r\n            document.getElementById(i).style.display=\"block\";\r\n            }\r\n            else {\r\n            document.getElementById(\"tab\"+i).className=\"emctab\";\r\n            document.getElementById(i).style.display=\"none\";\r\n                                \r\n            }\r\n            }\r\n            }\t\t\t\t\r\n            }\r\n            }\r\n            function setTabs() \r\n            {\r\n                  \r\n            g=");
      out.print(tabCounter);
      // With g equal to 0, the first LI of emctabs is lit and the first DIV of the document is
      // shown. No div comes before the category panels, so that div is the first panel.
      out.write("\r\n            if(g==0)\r\n            {\r\n            if ( document.getElementById(\"emctabs\").getElementsByTagName(\"LI\")[0] == null)\r\n            {\r\n            return;\r\n            }\r\n            else{\r\n            //set first tab\r\n            document.getElementById(\"emctabs\").getElementsByTagName(\"LI\")[0].className=\"emctablit\";\r\n            //set first table to block\r\n            document.getElementsByTagName(\"DIV\")[0].style.display=\"block\";\r\n            ");
      // This is server-side code inside the script text, so it runs on every render whichever
      // branch the browser later takes.
      tabCounter++;
      out.write("\r\n            }\r\n            }\r\n            else\r\n            {\r\n            k=");
      // For example, a temptab of 3 writes k=3, and setTabs then lights "tab3" and shows the div
      // with id 3.
      out.print(tempTab);
      out.write("\r\n            if(k==null)\r\n            { if ( document.getElementById(\"emctabs\").getElementsByTagName(\"LI\")[0] == null)\r\n            {\r\n            return;\r\n            }\r\n            else{\r\n                        \r\n            document.getElementById(\"emctabs\").getElementsByTagName(\"LI\")[0].className=\"emctablit\";\r\n            document.getElementsByTagName(\"DIV\")[0].style.display=\"block\";\r\n            }\r\n            }\r\n            else{\r\n            document.getElementById(\"tab\"+k).className=\"emctablit\";\r\n            document.getElementById(k).style.display=\"block\";}\r\n            }\r\n            }\r\n        ");
      out.write("</script>\r\n    ");
      out.write("</head>\r\n    ");
      out.write("<body onload=\"checkHtmlEdit('");
      out.print(request.getServletPath());
      out.write("');showTitle();setTabs();\">\r\n    \r\n        ");
      out.write("<h3 style=\"margin-bottom:10px;\">");
      out.print(bundle.getString(servletPath,"EventModules"));
      out.write("</h3>\r\n        ");
      out.write("<!--For  to get the Display in a Tab Manner-->      \r\n        ");
      out.write("<ul id=\"emctabs\" class=\"emctabs\">\r\n\r\n            ");

    	// Only the first configuration entry gets the lit class emctablit. For three categories,
    	// the first tab is lit and the other two get emctab.
    	int id = 1;
		for (Iterator iterator = configuration.iterator(); iterator.hasNext();) {
			EmcTrans emcTrans = (EmcTrans) iterator.next();
                        if ( id == 1){
      out.write("\r\n            ");
      out.write("<li id=\"tab");
      out.print(emcTrans.emcCatBean.getEvEmcCatId());
      out.write("\" class=\"emctablit\">");
      out.write("<a href=\"javascript:switchTab(");
      out.print(emcTrans.emcCatBean.getEvEmcCatId());
      out.write(");\"> ");
       // Category labels are looked up by text code in the user's locale. A null name code would
       // fail on longValue().
       out.print(TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(), buyer.getLocale()));
      out.write(" ");
      out.write("</a>\r\n            ");
      out.write("</li>\r\n            ");

			}
			else{
      out.write("\r\n            ");
      out.write("<li id=\"tab");
      out.print(emcTrans.emcCatBean.getEvEmcCatId());
      out.write("\" class=\"emctab\">");
      out.write("<a href=\"javascript:switchTab(");
      out.print(emcTrans.emcCatBean.getEvEmcCatId());
      out.write(");\"> ");
       out.print(TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(), buyer.getLocale()));
      out.write(" ");
      out.write("</a>\r\n            ");
      out.write("</li>\r\n            ");

			}id++;
                }

      out.write("\r\n            \r\n        ");
      out.write("</ul>\r\n        ");

// A fresh iterator tests whether configuration is empty. If it is, no form, dropdowns or
// validation script are written, only the message in the else branch.
if (configuration.iterator().hasNext() == true){
      out.write("\r\n\r\n        ");
      // onSubmit calls checkboxValidate, which calls validate(). That function is defined in a
      // script written after the form, so it exists by the time the user submits.
      out.write("<form action=\"../emc/saveEmcConfig\" method=\"post\" name=\"emcLayoutForm\" onSubmit=\"return checkboxValidate(this); \">\r\n            ");
      out.write("<input type=\"hidden\" name=\"emcTransTypeId\" value=\"\" />\r\n            ");
      out.write("<input type=\"hidden\" name=\"displayNm\" value=\"\" />\r\n            ");
      // Stays empty until switchTab runs, because setTabs never sets it. A submit made without
      // clicking a tab posts an empty temptab.
      out.write("<input type=\"hidden\" name=\"temptab\" id=\"ttab\"/>\r\n            \r\n            ");
if (msg != null){
      out.write("\r\n            ");
      out.write("<p class=\"message\" style=\"margin-top:10px;\">");
      out.print(msg);
      out.write("</p>\r\n            ");

}
      out.write("\r\n            ");

        String panelClass = "";
        // Holds the category beans in configuration order. This order sets the dropdown options
        // and the categoryCheckList indexes in validate().
        Collection emcCats = new ArrayList();
        for (Iterator iterator = configuration.iterator(); iterator.hasNext();) {
        EmcTrans emcTrans = (EmcTrans) iterator.next();
        Collection transTypes = emcTrans.EmcTransType;
        emcCats.add(emcTrans.emcCatBean);
        // put the Show all box on the page for the categories that check by default.
        boolean checkCategoryForSelectAll = EmcJspUtil.checkCategoryForSelectAll(transTypes);
        // categoryChecked drives both the Show All checkbox's checked attribute and the initial
        // value of the per-category script flag below.
        String categoryChecked = "";
        boolean showEditableColumn = true;
        if (checkCategoryForSelectAll){
        categoryChecked = "checked";
        }
        // Suppliers and messages categories need to be read only
        // So they do not get the edit icon displayed.
        if(emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.SUPPLIERS.getEmcCatId() ||
           emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.MESSAGES.getEmcCatId()){
        showEditableColumn = false;
        }
        // open event and messages categories do not get the edit column either
        if(emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.OP.getEmcCatId() ||
           emcTrans.emcCatBean.getEvEmcCatId() == EmcCatEnum.MESSAGES.getEmcCatId()){
        showEditableColumn = false;
        }

// Each Category need to be enclosed in a checkboxlist.
// the div id and the checkbox name should be same
// So that on selection of checkbox all the event in that category
// will get checked
      out.write("\r\n\r\n\r\n            ");
      // A script flag named checked plus the category id tracks the Show All state. For example,
      // category 4 starting checked writes "var checked4 = true;". A click flips the flag to false
      // and calls selectCheckboxList(form,'4',false), and '4' matches the name of that category's
      // Show checkboxes.
      out.write("<script type=\"text/javascript\">\r\n                var checked");
      out.print(emcTrans.emcCatBean.getEvEmcCatId());
      out.write(" = ");
       // categoryChecked is never null here. It is non-empty only when it was set to "checked".
       if (categoryChecked !=null && !categoryChecked.equals("")){
     out.print("true");
     } else{
     out.print("false");
     }
      out.write(";\r\n            ");
      out.write("</script>\r\n\r\n  \r\n\r\n            ");
      out.write("<div id=\"");
      out.print(emcTrans.emcCatBean.getEvEmcCatId());
      // The div id is the category id so that switchTab and setTabs can find the panel by id. The
      // emcmenu class keeps it hidden until one of them sets display to block.
      out.write("\"class =\"emcmenu\" >\r\n            \r\n                ");
// The categories Checkbox is displayed along with the SHow All text
      out.write("<input type=\"checkbox\" name=\"showall\" category=\"\" onclick=\"checked");
      out.print(emcTrans.emcCatBean.getEvEmcCatId());
      out.write(" = !checked");
      out.print(emcTrans.emcCatBean.getEvEmcCatId());
      out.write("; selectCheckboxList(this.form,'");
      out.print(emcTrans.emcCatBean.getEvEmcCatId());
      out.write("',checked");
      out.print(emcTrans.emcCatBean.getEvEmcCatId());
      out.write(");\" ");
      out.print(categoryChecked);
      out.write(" style=\"float:right;\" />\r\n                ");
      out.write("<label for=\"showall\" style=\"float:right;\">");
      out.print(bundle.getString(servletPath,"ShowAll"));
      out.write("</label> \r\n                ");
      out.write("<table>\r\n                    ");
      out.write("<tr>\r\n                        ");
              // An each event within  this category are populated with a label and
              // a checkbox to determine if it is checked
              // By default if there is a display column in EVEmcDisplayEventTypeBean
              // the checkbox is selected
                if(showEditableColumn)
                { 
      out.write("                                      \r\n                        ");
      out.write("<th class=\"formlabel\" width=\"30\">");
      out.print(bundle.getString(servletPath,"Edit"));
      out.write("</th>\r\n                        ");

                }
      out.write("\r\n                        ");
      out.write("<th class=\"formlabelleft\">");
      out.print(bundle.getString(servletPath,"Events"));
      out.write("</th>\r\n                        ");
      out.write("<th class=\"formlabelcen\" width=\"7%\">");
      out.print(bundle.getString(servletPath,"Show"));
      out.write("</th>\r\n                        ");
      out.write("<th class=\"formlabelcen\" width=\"7%\">");
      out.print(bundle.getString(servletPath,"Priority"));
      out.write("</th>\r\n                    ");
      out.write("</tr>\r\n                    ");
      for (Iterator iterator2 = transTypes.iterator(); iterator2.hasNext();) {
   //Check if it is show or Priority checkbox is to be displayed
    // Check if the cobox is to be checked or not
	EmcTransType emcTransType = (EmcTransType) iterator2.next();
        // An event counts as shown when its emcTransTypeDisplay exists. Priority is checked only
        // when that display record also has its priority flag set; otherwise priority stays null.
        String checked = "";
        String emcCatNm = "";
        boolean canEdit = true;
        boolean showEvent = true;
        String priority = null;
        if (emcTransType.emcTransTypeDisplay != null) {
            checked = "checked";
                   if(emcTransType.emcTransTypeDisplay.getPriorityYn()){
                        priority = "checked"; 
                    }
        }

        
        // Read-only categories and the shipment and AETC pending events
        // do not get the edit icon displayed.
        if(!showEditableColumn ||
           emcTransType.transTypeBean.getEvEmcTransTypeId() == EmcTransTypeEnum.SHP_PENDING.getId() ||
           emcTransType.transTypeBean.getEvEmcTransTypeId() == EmcTransTypeEnum.SHP_ASN_TODAY.getId() ||
           emcTransType.transTypeBean.getEvEmcTransTypeId() == EmcTransTypeEnum.SHP_IN_TRANSIT.getId()    ||
           emcTransType.transTypeBean.getEvEmcTransTypeId() == EmcTransTypeEnum.AETC_PENDING.getId() ){
        canEdit = false;
        }
        
        // "Y" exempts the checkbox from checkboxValidate. It stays "N" only for an editable event
        // with no tolerance or product group set up. For example, checking Show on such an event
        // blocks the submit with a message naming its display text.
        String toleranceNPGExist = "N";
        if (emcTransType.isToleranceOrPgSetUp || !showEditableColumn || !canEdit){
           toleranceNPGExist = "Y";
        }
        //Premium freight events are hidden when showPremiumFreight is N
        if(showPremiumFreight.equals("N") &&
         ( emcTransType.transTypeBean.getEvEmcTransTypeId() == EmcTransTypeEnum.PF_SHIP_TODAY.getId() ||
                       emcTransType.transTypeBean.getEvEmcTransTypeId() == EmcTransTypeEnum.PF_SHIP_WEEK.getId() || 
                       emcTransType.transTypeBean.getEvEmcTransTypeId() == EmcTransTypeEnum.PF_STAGED.getId() ||
                       emcTransType.transTypeBean.getEvEmcTransTypeId() == EmcTransTypeEnum.PF_OPEN.getId() )){
             showEvent = false;
        }
        // Display name as "category: event"
        emcCatNm = new StringBuffer().append(TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(), buyer.getLocale())).append(": ").append(TcdHolder.getText(emcTransType.transTypeBean.getEmcTransNmTcd().longValue(), buyer.getLocale())).toString();
      out.write("\r\n                    ");
if( showEvent){
      out.write("\r\n                    ");
      out.write("<tr>\r\n                        ");
if (canEdit){
      out.write("\r\n                        ");
      out.write("<td class=\"menuTitle\"  align=\"center\" onmouseover=\"this.className='menuTitleLit';\" onmousedown=\"this.className='menuTitlePress';\" onmouseup=\"this.className='menuTitleLit';\" onmouseout=\"this.className='menuTitle';\"\r\n                        onclick=\"return viewEditToleranceEMC(document.forms.emcLayoutForm,");
      out.print(emcTransType.transTypeBean.getEvEmcTransTypeId());
      out.write(",'");
      // Encoded because it is placed inside a single-quoted argument of an onclick call.
      out.print(JspUtil.encodeJavascript(emcCatNm));
      out.write("');\">");
      out.write("<img alt=\"");
      out.print(bundle.getString(servletPath,"Edit"));
      out.write("\" src=\"../images/edit.gif\" border=\"0\">");
      out.write("</td>\r\n                        ");

}
else if(showEditableColumn){
      out.write("\r\n                        ");
      out.write("<td>");
      out.write("</td>\r\n                        ");

}
      out.write("\r\n                        ");
      out.write("<td class=\"noeditcell\" style=\"padding-left:5px;\">");
      out.print(TcdHolder.getText(emcTransType.transTypeBean.getEmcTransNmTcd().longValue(), buyer.getLocale()));
      out.write("</td>\r\n                        ");
      out.write("<td class=\"editcellcen\" width=\"7%\">");
      // The Show checkbox is named by category id and valued by transaction type id, so the posted
      // form lists the shown events per category. The Priority checkbox below is named "priority"
      // and the transaction type id, apart from the category names.
      out.write("<input type=\"checkbox\" category=\"");
      // The category attribute is the same localized name used for categoryCheckList and for the
      // dropdown option text. validate() links checkboxes and dropdowns only by these strings
      // matching.
      out.print(TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(), buyer.getLocale()));
      out.write("\" name=\"");
      out.print(emcTrans.emcCatBean.getEvEmcCatId());
      out.write("\" ");
      out.print(checked);
      out.write(" value=\"");
      out.print(emcTransType.transTypeBean.getEvEmcTransTypeId());
      out.write("\"  toleranceSetup=\"");
      out.print(toleranceNPGExist);
      out.write("\" display=\"");
      out.print(emcCatNm);
      out.write("\" onclick=\"unCheckShowBox(this,'");
      out.print(emcTransType.transTypeBean.getEvEmcTransTypeId());
      out.write("' );\" >");
      out.write("</td>\r\n                        ");
      out.write("<td class=\"editcellcen\" width=\"7%\">");
      out.write("<input type=\"checkbox\" category=\"");
      out.print(TcdHolder.getText(emcTrans.emcCatBean.getEmcCatNmTcd().longValue(), buyer.getLocale()));
      // Named "priority" plus the event id. Because it also carries the category attribute, a
      // checked Priority box alone marks the category as checked in validate().
      out.write("\" name=\"priority");
      out.print(emcTransType.transTypeBean.getEvEmcTransTypeId());
      out.write("\" ");
      JspUtil.print(priority, out);
      out.write(" value=\"");
      out.print(emcTransType.transTypeBean.getEvEmcTransTypeId());
      out.write("\"  toleranceSetup=\"");
      out.print(toleranceNPGExist);
      out.write("\" display=\"");
      out.print(emcCatNm);
      out.write("\" onclick=\"selectCheckBox(this,'");
      out.print(emcTransType.transTypeBean.getEvEmcTransTypeId());
      out.write("' );\">");
      out.write("</td>\r\n                    ");
      out.write("</tr>\r\n                    ");
}
      }
      out.write("\r\n                    \r\n                ");
      out.write("</table>\r\n            ");
      out.write("</div>\r\n\r\n     \r\n           \r\n            ");
 } 

      out.write("\r\n            ");
      out.write("<h4>");
      out.print(bundle.getString(servletPath,"Positioning"));
      out.write("</h4>\r\n            ");
      out.write("<table>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<th>\r\n                        ");
      out.print(bundle.getString(servletPath,"AdjusttheEMClayoutbyselectingthemoduleyoudliketoappearineachsectionofthepage"));
      out.write("\r\n                    ");
      out.write("</th>\r\n                ");
      out.write("</tr>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<td>\r\n                        ");
 String dropDownSelection = null;
         String nullAttributeValue=null;
    
        // Each pass takes one configuration entry and, while display areas remain, writes a select
        // for the next area. If another entry remains, it takes that entry and the next area as
        // well. The entries only pace the loop; their content is not read here. Each select is
        // named by the display area's short name.
        for(Iterator i = emcDisplayAreaCol.iterator(), trans=configuration.iterator(); trans.hasNext(); ){
            EmcTrans emcTrans = (EmcTrans)trans.next();
           if (  i.hasNext()){
            EvEmcDisplayAreaBean emcDisplayAreaBean = (EvEmcDisplayAreaBean)i.next();
            displayAreaToEmcProvidedByClient.add(emcDisplayAreaBean);
      out.write("\r\n                        ");
      out.write("<select name=\"");
      out.print(emcDisplayAreaBean.getDisplayAreaSn());
      out.write("\">\r\n                            ");

       for(Iterator j= emcCats.iterator(); j.hasNext();){
       EvEmcCatBean emcCatBean = (EvEmcCatBean) j.next();
  
      String selected ="";
      // Reset for every option and set to "selected" only when CatDisplayMap has no entry for this
      // area. The None option is therefore preselected exactly for areas with no stored category.
      nullAttributeValue="";
      if(catDisplayMap.containsKey(new Long(emcDisplayAreaBean.getEvEmcDisplayAreaId()))){
      EvEmcCatDisplayBean catDisplayBean = (EvEmcCatDisplayBean)catDisplayMap.get(new Long(emcDisplayAreaBean.getEvEmcDisplayAreaId()));;
      // For example, if area 2 maps to category 5 in CatDisplayMap, the option valued "2:5" is
      // written with selected.
      if( emcCatBean.getEvEmcCatId() == catDisplayBean.getEvEmcCatId().longValue()){
      selected = "selected";
      
      }
      }
      else{
           nullAttributeValue="selected"  ;

      }
      out.write("\r\n                            ");
      out.write("<option value=\"");
      // Option values have the form areaId:categoryId. The None option uses areaId:None, so the
      // server can tell which area each choice belongs to.
      out.print(new StringBuffer().append(emcDisplayAreaBean.getEvEmcDisplayAreaId()).append(":").append(emcCatBean.getEvEmcCatId()).toString());
      out.write("\" ");
       out.print(selected);
      out.write(" >");
       out.print(TcdHolder.getText(emcCatBean.getEmcCatNmTcd().longValue(), buyer.getLocale()));
      out.write("</option>\r\n                            ");

     }// end of for loop
      out.write("\r\n                            ");
      out.write("<option value=\"");
      out.print(new StringBuffer().append(emcDisplayAreaBean.getEvEmcDisplayAreaId()).append(":").append("None").toString());
      out.write("\" ");
      out.print(nullAttributeValue);
      out.write(" >");
       out.print(bundle.getString(servletPath,"None"));
      out.write("</option>\r\n                        ");
      out.write("</select>\r\n                        ");

   }
            
           // This repeats the select-building block above for the second entry of the pass, with
           // the same option values and the same preselection rules.
           if (trans.hasNext() ){
            emcTrans = (EmcTrans)trans.next();
            EvEmcDisplayAreaBean emcDisplayAreaBean = (EvEmcDisplayAreaBean)i.next(); 
            displayAreaToEmcProvidedByClient.add(emcDisplayAreaBean);
      out.write("\r\n                        ");
      out.write("<select name=\"");
      out.print(emcDisplayAreaBean.getDisplayAreaSn());
      out.write("\">\r\n                            ");

       for(Iterator j= emcCats.iterator(); j.hasNext();){
      EvEmcCatBean emcCatBean = (EvEmcCatBean) j.next();
  
      String selected ="";
      nullAttributeValue="";
      if(catDisplayMap.containsKey(new Long(emcDisplayAreaBean.getEvEmcDisplayAreaId()))){
      EvEmcCatDisplayBean catDisplayBean = (EvEmcCatDisplayBean)catDisplayMap.get(new Long(emcDisplayAreaBean.getEvEmcDisplayAreaId()));;
      if( emcCatBean.getEvEmcCatId() == catDisplayBean.getEvEmcCatId().longValue()){
      selected = "selected";
      
      }
      }
      else{
           nullAttributeValue="selected"  ;

      }
      out.write("\r\n                            ");
      out.write("<option value=\"");
      out.print(new StringBuffer().append(emcDisplayAreaBean.getEvEmcDisplayAreaId()).append(":").append(emcCatBean.getEvEmcCatId()).toString());
      out.write("\"  ");
       out.print(selected);
      out.write(">");
       out.print(TcdHolder.getText(emcCatBean.getEmcCatNmTcd().longValue(), buyer.getLocale()));
      out.write("</option>\r\n                            ");

     }// end of for loop
      out.write("\r\n                            ");
      out.write("<option value=\"");
      out.print(new StringBuffer().append(emcDisplayAreaBean.getEvEmcDisplayAreaId()).append(":").append("None").toString());
      out.write("\"  ");
      out.print(nullAttributeValue);
      out.write(" >");
       out.print(bundle.getString(servletPath,"None"));
      out.write("</option>\r\n                        ");
      out.write("</select>\r\n                        ");
}}  

      out.write("\r\n                    ");
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n            ");
      out.write("</table>\r\n            ");
      out.write("<table>\r\n                ");
      out.write("<tr>\r\n                    ");
      out.write("<td class=\"header\" align=\"center\">\r\n                        ");
      out.write("<input type=\"submit\" class=\"button\" value=\"");
      out.print(bundle.getString(servletPath,"Submit"));
      out.write("\">\r\n                        ");
      out.write("<input type=\"button\" class=\"button\" value=\"");
      out.print(bundle.getString(servletPath,"Reset"));
      out.write("\" onclick=\"doSubmit();\">\r\n                    ");
      out.write("</td>\r\n                ");
      out.write("</tr>\r\n            ");
      out.write("</table>\r\n        ");
      out.write("</form>\r\n\r\n        ");
 // The validate() script checks that no module is chosen twice,
 // that a module chosen in a dropdown has events selected, and
 // that a module with selected events is placed in a dropdown.
      out.write("<script type=\"text/javascript\">\r\n\r\n            function categoryCheck(category, isChecked){\r\n            this.category = category;\r\n            this.isChecked = isChecked;\r\n            this.isInDropDown = false;\r\n            }\r\n\r\n            function validate(){\r\n            var categoryCheckList = new Array();\r\n\r\n            ");
 int index = 0; 

// One categoryCheckList entry is written per category, in emcCats order, with indexes starting at
// 0.
for(Iterator eachEmcCat = emcCats.iterator(); eachEmcCat.hasNext();){
EvEmcCatBean catBean = (EvEmcCatBean)eachEmcCat.next();

      out.write("\r\n            categoryCheckList[");
      out.print(index);
      out.write("] = new categoryCheck(\"");
      out.print(TcdHolder.getText(catBean.getEmcCatNmTcd().longValue(), buyer.getLocale()));
      out.write("\", false);\r\n            ");
 index++; 

}

      // First pass: a category is marked checked when any checkbox whose category attribute equals
      // its name is checked. Both Show and Priority boxes count.
      out.write("\r\n            var frm = emcLayoutForm;\r\n            //There are two sections the drop down and the list of\r\n            //check boxes.\r\n            \r\n            // This method is going through the list of categories and seeing if\r\n            // one of the checkboxes has been selected for that category.\r\n            //\r\n            // Note: That means that the categoryCheckList should have\r\n            // isChecked on and therefore should be in a drop down\r\n            // list.\r\n            for(var i=0; i ");
      out.write("< frm.elements.length ; i++)\r\n            {\r\n            if(frm.elements[i].type == \"checkbox\"){\r\n            for( var j = 0; j ");
      out.write("< categoryCheckList.length; j++){\r\n            if (frm.elements[i].category != null && frm.elements[i].category == categoryCheckList[j].category && frm.elements[i].checked == true)\r\n            {\r\n            categoryCheckList[j].isChecked = true;\r\n            }\r\n            }\r\n            }\r\n            }\r\n\r\n            // the selection array is the list of dropdowns.\r\n            // therefore selection[0] is the first dropdown.\r\n            // The selection is used to see what value of the dropdown\r\n            // has been selected.\r\n            var selection = new Array(\r\n            ");
      // The selection array holds the visible text of each dropdown's chosen option, one entry per
      // select in displayAreaToEmcProvidedByClient. That text is either a category name or the
      // None label.
      Object[] selectedCatEmcDisplayAreaBeans = displayAreaToEmcProvidedByClient.toArray(); 
  
      for(int e = 0; e < selectedCatEmcDisplayAreaBeans.length; e++){
      EvEmcDisplayAreaBean emcDisplayAreaBean = (EvEmcDisplayAreaBean)selectedCatEmcDisplayAreaBeans[e];
      out.write("\r\n            \"\" + emcLayoutForm.");
       JspUtil.print(emcDisplayAreaBean.getDisplayAreaSn(), out);
      out.write(".options[emcLayoutForm.");
       JspUtil.print(emcDisplayAreaBean.getDisplayAreaSn(), out);
      out.write(".selectedIndex].innerHTML.toString()");
 // A comma goes after every entry except the last. For two dropdowns, this gives two
 // comma-separated expressions inside new Array(...).
 if(e+1 < selectedCatEmcDisplayAreaBeans.length){out.print(",");}
      out.write("\r\n            ");
      }
      out.write("\r\n            );\r\n\r\n            //  This loop goes through each of the dropdowns\r\n            for(var i=0; i ");
      out.write("< selection.length; i++){\r\n\r\n            for(var k = 0; k ");
      // For each dropdown, a chosen category with checked events is marked as placed. A chosen
      // category with no checked events stops the submit with an alert.
      out.write("< categoryCheckList.length; k++){\r\n            // This sets the value that the category is in a dropdown.\r\n            if(categoryCheckList[k].category == selection[i] && categoryCheckList[k].isChecked == true){\r\n            categoryCheckList[k].isInDropDown = true;\r\n            }\r\n\r\n            // This checks to see if a category was selected in the\r\n            // drop down, but none of the check boxes were selected.\r\n            if(categoryCheckList[k].category == selection[i] && categoryCheckList[k].isChecked == false){\r\n            var msg = MessageUtil.getMessage(\"");
      out.print(JspUtil.encodeJavascript(bundle.getString(servletPath,"PleaseselectoneormoreeventstoshowfromtheXlistabovebeforechoosingitfromthedropdownmenu")));
      out.write("\", new Array(categoryCheckList[k].category));\r\n            alert(msg);\r\n            return false;\r\n            }\r\n            }\r\n\r\n            // This checks to see if there are duplicates of\r\n            // a category.  IE if releases is selected twice, one for\r\n            // the upper left and the upper right.\r\n            for(var j=i+1; j ");
      // Duplicate choices are rejected unless the repeated text is the None label, so several
      // areas may be left empty.
      out.write("< selection.length; j++){\r\n            if(selection[i] == selection[j] && selection[i] != \"");
      out.print(bundle.getString(servletPath,"None"));
      out.write("\" ) {\r\n            var msg = \"");
      out.print(bundle.getString(servletPath,"Pleaseensurethateachpositioncontainsauniquemodule"));
      out.write("\";\r\n            alert (msg);\r\n            return false;\r\n            }\r\n            }\r\n            }\r\n\r\n            // loops through each of the categories and finds out if\r\n            // a category had options selected, but wasn't put into a drop down.\r\n            for(var k = 0; k ");
      // Last check: any category with checked events that no dropdown selects stops the submit.
      out.write("< categoryCheckList.length; k++){\r\n            if(categoryCheckList[k].isInDropDown == false && categoryCheckList[k].isChecked == true){\r\n            var msg = MessageUtil.getMessage(\"");
      out.print(JspUtil.encodeJavascript(bundle.getString(servletPath,"Xhasoptionsselectedsopleaseselectapositiononscreen")));
      out.write("\", new Array(categoryCheckList[k].category));\r\n            alert( msg);\r\n            return false;\r\n            }\r\n            }\r\n\r\n\r\n            return true;\r\n            }\r\n\r\n        ");
      out.write("</script>\r\n        ");
}else{
      out.write("\r\n        ");
      // Shown only when configuration is empty. In that case no form is written.
      out.write("<p class=\"message\">");
      out.print(bundle.getString(servletPath,"YourroledoesnothaveanyconfigurableEMCevents"));
      out.write("</p>\r\n        ");

}

      out.write("\r\n    ");
      out.write("</body>\r\n");
      out.write("</html>");
      } catch( Throwable t ) {
        // Output that is still buffered is discarded so the error page is not mixed with partial
        // markup. The page context is released in the finally block on both paths.
        if (out != null && out.getBufferSize() != 0)
          out.clearBuffer();
        if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
  }
}
