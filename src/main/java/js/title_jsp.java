/*
 * Serves, on each request, a script that a framed page loads to update the top window's title bar,
 * back button, PDF button and save buttons, and to format and read numbers with the logged-in
 * user's separators. _jspService gets a page context, loads the "user" from the session and a
 * bundle for the request locale. It writes the title and button script with localized tooltips,
 * then picks one separator set from the user's number format group. Last come the number
 * functions, which read that set through global script variables. The page can set titleText,
 * subTitleText, thisHelpPage, backButtonMethod, reportForm, saveForm and extraFrameName before it
 * calls showTitle.
 */
package js;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzUserContactBean;
import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;

/**
 * A servlet built on HttpJspBase; all of its output comes from the single _jspService call per
 * request.
 */
public class title_jsp extends org.apache.jasper.runtime.HttpJspBase
{
	
		/**
		 * Returned as is by getIncludes; nothing in this class assigns it.
		 */
		private static java.util.Vector _jspx_includes;

	public java.util.List getIncludes() {
		return _jspx_includes;
	}


	/**
	 * The output is one stream of script text. Java code runs between writes only to insert
	 * localized strings and to choose the separator block, so the order of the writes is the order
	 * of the script.
	 */
	public void _jspService(HttpServletRequest request, HttpServletResponse response)
		throws java.io.IOException, ServletException 
	{
		JspFactory _jspxFactory = null;
		javax.servlet.jsp.PageContext pageContext = null;
		HttpSession session = null;
		ServletContext application = null;
		ServletConfig config = null;
		JspWriter out = null;
		Object page = this;
		JspWriter _jspx_out = null;



		try 
		{
			// getPageContext is called with no error page, with a session, with an 8192-character
			// buffer and with autoflush on, so the session below exists even on a first visit.
			_jspxFactory = JspFactory.getDefaultFactory();
			response.setContentType("text/html;charset=ISO-8859-1");
			pageContext = _jspxFactory.getPageContext(this, request, response, null, true, 8192, true);
			application = pageContext.getServletContext();
			config = pageContext.getServletConfig();
			session = pageContext.getSession();
			out = pageContext.getOut();
			// Kept apart from out so the catch block can still reach the writer that holds
			// buffered output.
			_jspx_out = out;

			out.write("\r\n");

    // Passed with every key to appres.getString, so all four tooltip texts come from this one
    // namespace.
    String pkgName = "js.title.js";
    UpdatableResourceBundle appres = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
    // The code dereferences this value at once, so the request must come from a session whose
    // "user" attribute holds a User.
    User user = (User) session.getAttribute("user");
	// The contact bean is read only for its number format group id.
	EzUserContactBean uc = user.getEzUserContactBean();
	// the user's number format group decides which separators the script uses
	long groupId = -1;
	// A null id leaves groupId at -1, which reaches the final else and gets the same separators as
	// group 1.
	if (uc.getEzNumberFmtGroupId() != null)
		groupId = uc.getEzNumberFmtGroupId().longValue();

			// saveFile finds the form by name or index on its first call only and caches it in
			// globalFormReference. showTitle clears that cache, so each new page looks up its own
			// form again. After setting fileFormat and submitting, it hides the top window's
			// "filetype" element. showTitle takes srcpage from form 0's templatename, or from form
			// 1's syntaxNm only when form 0 is missing.
			out.write("\r\n\r\nvar titleText = \"Temporary Title\";\r\nvar subTitleText = \"\" + new Date();\r\nvar thisHelpPage,backButtonMethod,reportForm,saveForm,extraFrameName;\r\nvar globalFormReference = null;\r\nvar srcpage=\"Not init\";\r\nfunction saveFile(which,type) {\r\n\tif(globalFormReference == null) {\r\n\t\tglobalFormReference = document.forms[which];\r\n\t}\r\n\tvar frm = globalFormReference;        \r\n\tif(frm != null && type != null)\r\n\t{        \r\n     \tfrm.elements['fileFormat'].value = type;                        \r\n\t\tfrm.submit();\r\n\t\ttop.document.getElementById(\"filetype\").style.display = \"none\";\t\t\r\n\t}\r\n}\r\nfunction showTitle () {\r\n\tglobalFormReference = null;\r\n\t//alert(titleText + \" | \" + subTitleText);\r\n\tif(document.forms[0]){  \r\n            if(document.forms[0].templatename){\r\n                srcpage = \"xml.\" + document.forms[0].templatename.value;\r\n            }\r\n        }else if(document.forms[1]){\r\n            if(document.forms[1].syntaxNm){\r\n            \talert(\"xsl page\");\r\n            \tsrcpage = \"xsl.html.\" + document.forms[1].syntaxNm.value;\r\n");
      // Without a "titles" frame, the script writes into the top document itself. With one, it
      // writes into that frame, which must then hold srcpagefrm, since only the first path checks
      // that it exists. A null backButtonMethod gives top.defaultBack.
      out.write("\t    }\r\n        }\r\n\t//alert(\"showtitle--\" + srcpage);\r\n\tif (document.getElementById) {\r\n\t\ttop.whichHelpPage = thisHelpPage;\r\n\t\tif (!top.frames[\"titles\"]) {\r\n\t\t\t//new interface\r\n\t\t\ttop.document.getElementById(\"title\").childNodes[0].nodeValue = titleText+\" \";\r\n\t\t\ttop.document.getElementById(\"pagetitle\").childNodes[0].nodeValue = subTitleText;\r\n\t\t\tif( ! ( \"undefined\" == typeof(top.document.srcpagefrm) || null ==top.document.srcpagefrm)){ \r\n\t\t\t\ttop.document.srcpagefrm.srcpage.value = srcpage;\r\n\t\t\t}\r\n\t\t}\r\n\t\telse {\r\n\t\t\t//old interface - wizard, registration\r\n\t\t\ttop.frames[\"titles\"].document.getElementById(\"title\").childNodes[0].nodeValue = titleText+\" \";\r\n\t\t\ttop.frames[\"titles\"].document.getElementById(\"pagetitle\").childNodes[0].nodeValue = subTitleText;\r\n\t\t\ttop.frames[\"titles\"].document.srcpagefrm.srcpage.value = srcpage;\r\n\t\t}\r\n\t\t//Checks for custom back-button function\r\n\t\tif (backButtonMethod!=null) {\r\n\t\t\ttop.backPage = backButtonMethod;\r\n\t\t}\r\n\t\telse {\r\n\t\t\ttop.backPage = top.defaultBack;\r\n\t\t}\r\n\t\t//Checks for PDF generation form\r\n");
      // The report button turns active only when the page has set reportForm. Its link submits
      // that form inside a "lists" subframe of the main frame when one exists, otherwise inside
      // the main frame.
      out.write("\t\tif (top.document.getElementById(\"reportbutton\")) {\r\n\t\t\tif (reportForm!=null) {\r\n\t\t\t\ttop.document.getElementById(\"reportbutton\").className = \"report\";\r\n\t\t\t\ttop.document.getElementById(\"reportbutton\").title = \"");
      // The localized text goes through JspUtil.encodeJavascript because it lands between the
      // double quotes opened by the previous write and closed by the next.
      out.print(JspUtil.encodeJavascript(appres.getString(pkgName,"GeneratePDF")));
      out.write("\";\r\n\t\t\t\tif (top.frames['main'].document.frames['lists']) {\r\n\t\t\t\t\ttop.document.getElementById(\"reportbutton\").href = \"javascript:window.frames['main'].document.frames['lists'].document.forms['\"+reportForm+\"'].submit();\";\r\n\t\t\t\t}\r\n\t\t\t\telse {\r\n\t\t\t\t\ttop.document.getElementById(\"reportbutton\").href = \"javascript:window.frames['main'].document.forms['\"+reportForm+\"'].submit();\";\r\n\t\t\t\t}\r\n\t\t\t}\r\n\t\t\telse {\r\n\t\t\t\ttop.document.getElementById(\"reportbutton\").className = \"reportinactive\";\r\n\t\t\t\ttop.document.getElementById(\"reportbutton\").title = \"");
      out.print(JspUtil.encodeJavascript(appres.getString(pkgName,"PDFUnavailable")));
      out.write("\";\r\n\t\t\t\ttop.document.getElementById(\"reportbutton\").href = \"javascript:void(0);\";\r\n\t\t\t}\r\n\t\t\tif (top.document.getElementById(\"savebutton\")) {\r\n    \t\t\tif (saveForm!=null) {\r\n    \t\t\t\ttop.document.getElementById(\"savebutton\").className = \"save\";\r\n    \t\t\t\ttop.document.getElementById(\"savebutton\").title = \"");
      out.print(JspUtil.encodeJavascript(appres.getString(pkgName,"SaveFile")));
      // The XML, CSV and XLS links all call saveFile in the main frame with the same saveForm and
      // only a different type.
      out.write("\";\r\n    \t\t\t\ttop.document.getElementById(\"savebutton\").href = \"javascript:toggleSave();\";\r\n    \t\t\t\ttop.document.getElementById(\"savexml\").href = \"javascript:top.frames['main'].saveFile('\"+saveForm+\"','XML');\";\r\n    \t\t\t\ttop.document.getElementById(\"savecsv\").href = \"javascript:top.frames['main'].saveFile('\"+saveForm+\"','CSV');\";\r\n    \t\t\t\ttop.document.getElementById(\"savexls\").href = \"javascript:top.frames['main'].saveFile('\"+saveForm+\"','XLS');\";\r\n    \t\t\t}\r\n    \t\t\telse {\r\n    \t\t\t\ttop.document.getElementById(\"savebutton\").className = \"saveinactive\";\r\n    \t\t\t\ttop.document.getElementById(\"savebutton\").title = \"");
      out.print(JspUtil.encodeJavascript(appres.getString(pkgName,"SaveUnavailable")));
      // Inside this second savebutton block, the save links point into the extraFrameName frame
      // only if a frame of that name is found among the parent's frames. Otherwise they fall back
      // to the main frame.
      out.write("\";\r\n    \t\t\t}\r\n    \t    }\r\n\t\t}\r\n\t\tif (top.document.getElementById(\"savebutton\")) {\r\n    \t\tif (saveForm!=null) {\r\n    \t\t\ttop.document.getElementById(\"savebutton\").className = \"save\";\r\n    \t\t\ttop.document.getElementById(\"savebutton\").title = \"");
      out.print(JspUtil.encodeJavascript(appres.getString(pkgName,"SaveFile")));
      // The loop test is split across this write and the next, but the output is one continuous
      // "i<parent.frames.length".
      out.write("\";\r\n    \t\t\ttop.document.getElementById(\"savebutton\").href = \"javascript:toggleSave();\";\r\n\r\n\t\t//Added a safety check to confirm the existence of extraframe\r\n\t\t\tvar frameexists = 0;\r\n\t\t\tfor (var i=0;i");
      out.write("<parent.frames.length;i++) {\r\n\t\t\t if (parent.frames[i].name == extraFrameName)\r\n\t\t\t    frameexists = 1;\r\n\t\t\t}\r\n\t\t// check ends\r\n\r\n    \t\t\tif(extraFrameName != null && frameexists == 1) {\r\n    \t\t\t\ttop.document.getElementById(\"savexml\").href = \t\"javascript:top.frames['main'].frames['\"+extraFrameName+\"'].saveFile('\"+saveForm+\"','XML');\";\r\n    \t\t\t\ttop.document.getElementById(\"savecsv\").href = \t\"javascript:top.frames['main'].frames['\"+extraFrameName+\"'].saveFile('\"+saveForm+\"','CSV');\";\r\n    \t\t\t\ttop.document.getElementById(\"savexls\").href = \"javascript:top.frames['main'].frames['\"+extraFrameName+\"'].saveFile('\"+saveForm+\"','XLS');\";\r\n    \t\t\t} else {\r\n    \t\t\t\ttop.document.getElementById(\"savexml\").href = \"javascript:top.frames['main'].saveFile('\"+saveForm+\"','XML');\";\r\n    \t\t\t\ttop.document.getElementById(\"savecsv\").href = \"javascript:top.frames['main'].saveFile('\"+saveForm+\"','CSV');\";\r\n    \t\t\t\ttop.document.getElementById(\"savexls\").href = \"javascript:top.frames['main'].saveFile('\"+saveForm+\"','XLS');\";\r\n    \t\t\t}\r\n    \t\t}\r\n");
      out.write("    \t\telse {\r\n    \t\t\ttop.document.getElementById(\"savebutton\").className = \"saveinactive\";\r\n    \t\t\ttop.document.getElementById(\"savebutton\").title = \"");
      out.print(JspUtil.encodeJavascript(appres.getString(pkgName,"SaveUnavailable")));
      // Once the save button is inactive, the "filetype" menu is hidden if it was showing.
      // showTitle always returns true.
      out.write("\";\r\n    \t\t\ttop.document.getElementById(\"savebutton\").href = \"javascript:inactivateSave();\";\r\n    \t\t}\r\n    \t}\r\n\t}\r\n\tif (top.document.getElementById(\"savebutton\")) {\r\n\t    if(top.document.getElementById(\"filetype\").style.display == 'block' && top.document.getElementById(\"savebutton\").className == 'saveinactive'){\r\n\t\t    top.document.getElementById(\"filetype\").style.display = \"none\";\r\n\t    }\r\n    }\r\n\treturn true;\r\n}\r\n\r\n");

	// Each branch declares the same four globals: validatepattern, applypattern, thousandseparator
	// and decimalseparator. applypattern is the same everywhere, since grouping always inserts
	// commas first and swaps them afterwards.
	if (groupId == 1) {

		out.write("\r\n\t//Format 1 : 1,234.56\r\n\t   var validatepattern = /(^-?\\d{1,3}(,\\d{3})*(\\.?\\d{1,6})?$)/;\r\n\t   var applypattern = '(-?\\[0-9]+)([0-9]{3})';\r\n\t   var thousandseparator = ',';\r\n\t   var decimalseparator = '.';\r\n\r\n\t");

	} else if (groupId == 2) {

		// Group 2 swaps the roles of the two separators: "1234.5" is shown as "1.234,50".
		out.write("\r\n\t//Format 2 : 1.234,56\r\n\t   var validatepattern = /(^-?\\d{1,3}(\\.\\d{3})*(\\,?\\d{1,6})?$)/;\r\n\t   var applypattern = '(-?\\[0-9]+)([0-9]{3})';\r\n\t   var thousandseparator = '.';\r\n\t   var decimalseparator = ',';\r\n\t");

	} else if (groupId == 4) {

		// Group 4 groups with an apostrophe and keeps '.' for decimals, as in "1'234.56".
		out.write("\r\n\t//Format 3 : 1'234.56\r\n\t   var validatepattern = /(^-?\\d{1,3}('\\d{3})*(\\.?\\d{1,6})?$)/;\r\n\t   var applypattern = '(-?\\[0-9]+)([0-9]{3})';\r\n\t   var thousandseparator = \"'\";\r\n\t   var decimalseparator = '.';\t\r\n\t   ");

	} else if (groupId == 3) {

		// Group 3 groups with a space and uses ',' for decimals. convertToNumber therefore removes
		// spaces and then turns the comma into '.', so "1 234,5" becomes "1234.5".
		out.write("\r\n\t//Format 4 : 1 234,56\r\n\r\n\t   var validatepattern = /(^-?\\d{1,3}(\\s\\d{3})*(\\,?\\d{1,6})?$)/;\r\n\t   var applypattern = '(-?\\[0-9]+)([0-9]{3})';\r\n\t   var thousandseparator = \" \";\r\n\t   var decimalseparator = ',';\t\r\n\t  ");

	} else {

		out.write("\r\n\t//Format 1 : 1,234.56\r\n\t   var validatepattern = /(^-?\\d{1,3}(,\\d{3})*(\\.?\\d{1,6})?$)/;\r\n\t   var applypattern = '(-?\\[0-9]+)([0-9]{3})';\r\n\t   var thousandseparator = ',';\r\n\t   var decimalseparator = '.';\r\n\t  ");

	}

		// validatePattern applies the strict regex only when the string contains the thousand
		// separator. Otherwise it passes if the decimal separator is '.' or if parseInt and
		// parseFloat agree. convertToNumber loops because replace with a string argument changes
		// only the first match. It drops thousand separators and non-breaking spaces before
		// turning commas into '.'. The order matters for group 1, whose commas are separators and
		// must be removed, not turned into points. In displayLongPattern, each pass of the
		// grouping loop puts a comma before the last three digits of the first run of four or
		// more: "1234567" becomes "1234,567" and then "1,234,567".
		out.write("\r\n\r\n\r\nfunction validatePattern(str) {\r\n\r\n\tvar success = true;\r\n\tvar th_sep = str.indexOf(thousandseparator);\t\r\n\tvar dec_sep = str.indexOf(decimalseparator);\t\r\n\r\n\tif(th_sep != -1){\r\n\t\tif (!validatepattern.test(str)) {\r\n\t\t success = false;\r\n\t\t}\r\n\t}\r\n\telse{\r\n\t\tif(decimalseparator == '.' || parseInt(str) == parseFloat(str)){\r\n\t\t\tsuccess = true;\r\n\t\t}\r\n\t\telse{\r\n\t\t\tsuccess = false;\r\n\t\t}\r\n\t}\r\n\treturn success;\r\n\r\n}\r\n\r\nfunction convertToNumber(str) {\r\n        str = str + \"\";\r\n\twhile(str.indexOf(thousandseparator) > -1){\r\n\t\tstr = str.replace(thousandseparator, \"\");\r\n\t}\r\n\r\n\twhile(str.indexOf('\\u00A0') > -1){\r\n\t\tstr = str.replace ('\\u00A0', \"\"); // non-breaking space char\r\n\t}\r\n\t\r\n\twhile(str.indexOf(\",\") > -1){\r\n\t\tstr = str.replace(\",\", \".\");\r\n\t}\r\n\treturn str;\r\n}\r\n\r\nfunction displayLongPattern(fld) {\r\n\r\n\tvar sumapply = convertToNumber(fld.value);\r\n\r\n\tif(validatePattern(sumapply)){\r\n\r\n\t\tvar objRegExp = new RegExp(applypattern);\r\n\t\twhile(objRegExp.test(sumapply)){\r\n\t\tsumapply = sumapply.toString().replace(objRegExp,'$1,$2');\r\n");
      // After grouping, the commas are swapped for the user's separator. For example, with group
      // 3, "1,234,567" becomes "1 234 567". In the fraction part, a single digit is padded, so
      // ".5" becomes ",50". A fraction longer than six characters, counting the separator, is cut
      // to six, so ",123456" becomes ",12345". A value with no fraction part gets the separator
      // followed by "00".
      out.write("\t\t}\r\n\r\n\t\tif(thousandseparator != ','){\r\n\t\t\tdo{\r\n\t\t\t\tsumapply = sumapply.toString().replace(',',thousandseparator);\r\n\t\t\t}\r\n\t\t\twhile(sumapply.indexOf(',') != -1)\r\n\t\t}\r\n\t}\r\n\tfld.value = sumapply;\r\n}\r\n\r\n/** \r\n\tConvert standard double format number into user locale based formatted number\r\n\tinput param: field name\r\n */\r\nfunction displayDoublePattern(fld) \r\n{\r\n\r\n\tvar sumapply = convertToNumber(fld.value);\r\n\r\n\tvar decimalPos = sumapply.indexOf('.');\r\n\tvar full;\r\n\tvar dec;\r\n\r\n\tif(decimalPos != -1)\r\n\t{\r\n\t    full = sumapply.substring(0,decimalPos);\r\n        if(sumapply.substring(decimalPos+1,sumapply.length).length == 1){\r\n            dec = decimalseparator+sumapply.substring(decimalPos+1,sumapply.length)+\"0\";\r\n         }\r\n         else{\r\n            dec = decimalseparator+sumapply.substring(decimalPos+1,sumapply.length);\r\n            if ( dec.length > 6)\r\n            {\r\n            \tdec = dec.substring(0,6);\r\n            }\r\n         }\r\n\t}\r\n    else\r\n    {\r\n\t\tfull = sumapply;\r\n\t\tdec = decimalseparator+\"00\";\r\n\t}\r\n\r\n\tvar objRegExp = new RegExp(applypattern);\r\n");
      // calculatedToDisplayDoublePattern matches displayDoublePattern but skips convertToNumber.
      // It therefore expects a field value that already uses '.' for decimals and has no grouping.
      out.write("\twhile(objRegExp.test(full))\r\n\t{\r\n\t\tfull = full.toString().replace(objRegExp,'$1,$2');\r\n\t}\r\n\r\n\tif(thousandseparator != ',')\r\n\t{\r\n\t\tdo{\r\n\t\t\tfull = full.toString().replace(',',thousandseparator);\r\n\t\t}\r\n\t\twhile(full.indexOf(',') != -1)\r\n\t}\r\n\r\n\r\n\tfld.value = full+dec;\r\n}\r\nfunction calculatedToDisplayDoublePattern(fld) \r\n{\r\n\r\n\tvar sumapply = fld.value;\r\n\r\n\tvar decimalPos = sumapply.indexOf('.');\r\n\tvar full;\r\n\tvar dec;\r\n\r\n\tif(decimalPos != -1)\r\n\t{\r\n\t    full = sumapply.substring(0,decimalPos);\r\n        if(sumapply.substring(decimalPos+1,sumapply.length).length == 1){\r\n            dec = decimalseparator+sumapply.substring(decimalPos+1,sumapply.length)+\"0\";\r\n         }\r\n         else\r\n         {\r\n            dec = decimalseparator+sumapply.substring(decimalPos+1,sumapply.length);\r\n            if ( dec.length > 6)\r\n            {\r\n            \tdec = dec.substring(0,6);\r\n            }\r\n         }\r\n\t}\r\n    else\r\n    {\r\n\t\tfull = sumapply;\r\n\t\tdec = decimalseparator+\"00\";\r\n\t}\r\n\r\n\tvar objRegExp = new RegExp(applypattern);\r\n\twhile(objRegExp.test(full))\r\n");
      out.write("\t{\r\n\t\tfull = full.toString().replace(objRegExp,'$1,$2');\r\n\t}\r\n\r\n\tif(thousandseparator != ',')\r\n\t{\r\n\t\tdo{\r\n\t\t\tfull = full.toString().replace(',',thousandseparator);\r\n\t\t}\r\n\t\twhile(full.indexOf(',') != -1)\r\n\t}\r\n\r\n\r\n\tfld.value = full+dec;\r\n}\r\n\r\nfunction isNumericValue(sText)\r\n{\r\n   var ValidChars = \"0123456789.\";\r\n   var IsNumber=true;\r\n   var Char;\r\n\r\n   for (i = 0; i ");
      // isNumericValue accepts only digits and '.', so an empty string passes and "-5" fails.
      // formatDouble truncates toward zero instead of rounding: with 5 places, 1.234567 gives
      // parseInt(123456.7) = 123456, which divided by 100000 is 1.23456. formatDoublePattern sends
      // any value that is not plain digits through convertToNumber first.
      out.write("< sText.length && IsNumber == true; i++) \r\n      { \r\n      Char = sText.charAt(i); \r\n      if (ValidChars.indexOf(Char) == -1) \r\n         {\r\n         IsNumber = false;\r\n         }\r\n      }\r\n        return IsNumber; \r\n }\r\n \r\nfunction formatDouble(doubleValue, decimalPoint){\r\n    var m = Math.pow(10, decimalPoint);\r\n    return parseInt(doubleValue * m, 10) / m;\r\n}\r\n\r\n/**\r\n\tconvert standard double format number into user locale based formatted number\r\n\tinput param: standard formatted number\r\n*/\r\nfunction formatDoublePattern(doubleValue) {\r\n        var sumapply;\r\n\tif(isNumericValue(doubleValue+\"\") == true ){\r\n            sumapply = formatDouble((doubleValue + \"\"),5) + \"\";\r\n        }else{\r\n            sumapply = formatDouble(convertToNumber(doubleValue + \"\"),5) + \"\";\r\n        }\r\n\t\r\n\t//Replaced the above line with this line for fixing problem with different number formats\r\n\tvar decimalPos = sumapply.indexOf('.');\r\n\t\r\n\tvar full;\r\n\tvar dec;\r\n\tif(decimalPos != -1){\r\n\t\tfull = sumapply.substring(0,decimalPos);\r\n                if(sumapply.substring(decimalPos+1,sumapply.length).length == 1){\r\n");
      // Unlike the display functions, this one never cuts the fraction, since formatDouble has
      // already limited it to five digits. For group 1, 1234.5 comes out as "1,234.50".
      // parseFormatedFloat undoes the format: with group 2, "1.234,56" gives 1234.56.
      out.write("                    dec = decimalseparator+sumapply.substring(decimalPos+1,sumapply.length)+\"0\";\r\n                 }\r\n                 else{\r\n                    dec = decimalseparator+sumapply.substring(decimalPos+1,sumapply.length);\r\n                 }\r\n\t}\r\n    \telse{\r\n\t\tfull = sumapply;\r\n\t\tdec = decimalseparator+\"00\";\r\n\t}\r\n\r\n\tvar objRegExp = new RegExp(applypattern);\r\n\twhile(objRegExp.test(full)){\r\n            full = full.toString().replace(objRegExp,'$1,$2');\r\n\t}\r\n\r\n\tif(thousandseparator != ','){\r\n\t\tdo{\r\n\t\t\tfull = full.toString().replace(',',thousandseparator);\r\n\t\t}\r\n\t\twhile(full.indexOf(',') != -1)\r\n\t}\r\n\treturn full+dec;\r\n}\r\n\r\n\r\n/**\r\n\tconvert user locale based formatted number into standard formatted number\r\n\tinput param: user locale formatted number\r\n*/\r\nfunction parseFormatedFloat(doubleValue){\r\n    return parseFloat(convertToNumber(doubleValue));\r\n}\r\n\r\n\r\n\r\n\r\n");
    } catch (Throwable t) {
    	// Discards any script still in the buffer before the exception is handed on. A zero-size
    	// buffer has nothing to clear.
    	if(_jspx_out != null && _jspx_out.getBufferSize() != 0)
      _jspx_out.clearBuffer();
    // If the failure came before a page context existed, the throwable goes no further.
    if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Runs after both success and failure, so the factory gets the page context back on every
      // request.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
