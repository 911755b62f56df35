/*
 * Serves a block of browser-side JavaScript helpers for select lists, country and state dropdowns,
 * and checkbox groups. A few user-facing messages are filled in from a resource bundle chosen by
 * the request's locale. The script text is written verbatim. Each localized message is read under
 * the js.ListBoxUtils.js bundle name and passed through JspUtil.encodeJavascript before being
 * placed between the double quotes of a script string. Within the script, options valued -1 (and
 * in places 0 or 00) are treated as placeholders. The state loader keeps shared globals that act
 * as a pending-request flag between loadStateProvince, fillInStateProvinceList and
 * initializeStateProvinceCountry.
 */
package js;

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

import org.apache.jasper.runtime.HttpJspBase;

public class ListBoxUtils_jsp extends HttpJspBase {


  static private java.util.Vector _jspx_includes; 


  public java.util.List getIncludes() {
 	return _jspx_includes; 
 }

  public void _jspService(HttpServletRequest request,
                HttpServletResponse response)
      throws java.io.IOException, ServletException {

    JspFactory _jspxFactory = null;
    javax.servlet.jsp.PageContext pageContext = null;
    HttpSession session = null;

    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {

      _jspxFactory = JspFactory.getDefaultFactory();
      response.setContentType("text/html;charset=ISO-8859-1");
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      _jspx_out = out;

      
	String bundleName="js.ListBoxUtils.js";
        // Every bundle lookup below goes through this one instance for the request's locale, and
        // each getString call pairs bundleName with a message key.
        UpdatableResourceBundle resmsg = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));
      

      // Emits addSelectedToList and moveOptions. moveOptions copies each selected option whose
      // value is not "-1" or "00" onto the end of dest, then nulls it out of src and steps i back
      // by one. Removing an option shifts the next one into index i, so without the decrement
      // every second adjacent selected option would be skipped. The text is split just before each
      // '<', and the consecutive writes join into one script.
      out.write("\r\n\r\n/**\r\n * This method is used to move options from one list to another.\r\n */\r\nfunction addSelectedToList(src,dest)\r\n{\r\n    moveOptions(src,dest);\r\n    sortList(dest);\r\n}\r\n\r\n/**\r\n *\r\n */\r\nfunction moveOptions(src, dest){\r\n    for(var i=0; i ");
      // clearList returns quietly for a null list or one without options. Otherwise it removes
      // every option except index 0 by deleting index 1 len-1 times, and callers then overwrite
      // index 0 themselves.
      out.write("< src.options.length;i++)\r\n\t{\tif(src.options[i].selected && src.options[i].value != \"-1\" && src.options[i].value != \"00\"){\r\n\t\t\tvar no = new Option();\r\n\t\t\tno.value = src.options[i].value;\r\n\t\t\tno.text = src.options[i].text;\r\n\t\t\tdest.options[dest.options.length] = no;\r\n\t\t\tsrc.options[i] = null;\r\n\t\t\ti--;\r\n\t\t}\r\n\r\n\t}\r\n}\r\n\r\n/**\r\n * This is a helper method to methods in this file.\r\n */\r\nfunction clearList(list1)\r\n{\r\n    if(list1 == null ||  typeof(list1) == \"undefined\" || typeof(list1.options) == \"undefined\" ){\r\n        return;\r\n    }\r\n    len = list1.options.length;\r\n    if ( len > 0 )\r\n    {\r\n        for(i=1;i ");
      // addAllToList selects every source option first so that moveOptions takes them all. compare
      // treats option1 as greater only on text order, and only when its value is not "-1", "0" or
      // "00", so a placeholder never counts as greater than anything. partition takes the middle
      // index as pivot, keeps a copy of it, and copies the element at lowerBound into the pivot's
      // slot.
      out.write("< len;i++)\r\n        list1.options[1] = null;\r\n    }\r\n}\r\n\r\n/**\r\n * This moves all options from one list to the other list.\r\n */\r\nfunction addAllToList(src,dest)\r\n{   selectAll(src);\r\n    moveOptions(src,dest);\r\n\tsortList(dest);\r\n}\r\n\r\n/**\r\n * This uses the quickSort.  I don't know of any possible fast method\r\n * to fix this.\r\n */\r\nfunction sortList (optionList)\r\n{\r\n var maxNum = optionList.length;\r\n var lowerBound = 0;\r\n var upperBound = maxNum - 1;\r\n quickSort(optionList, lowerBound, upperBound);\r\n\r\n}\r\n\r\nfunction compare(option1, option2)\r\n{\r\n return  option1.text > option2.text && option1.value != \"-1\"  && option1.value != \"0\" && option1.value != \"00\";\r\n}\r\n\r\nfunction partition(optionList, lowerBound, upperBound)\r\n{\r\n var i = lowerBound + 1;\r\n var j = upperBound;\r\n\r\n var p = lowerBound + parseInt((upperBound - lowerBound) / 2);\r\n var pivot = createOption(optionList[p].text, optionList[p].value);\r\n\r\n copyOption(optionList[p], optionList[lowerBound]);\r\n\r\n  while (true) {\r\n\r\n    while (i ");
      // partition moves i up past elements the pivot is greater than, and moves j down past
      // elements greater than the pivot. When both stop, it swaps their text and value through a
      // temporary Option. At the end the pivot is written at j and j is returned. Sorting copies
      // text and value between existing options rather than moving Option objects, so each
      // option's selected flag stays with its position.
      out.write("< j && compare(pivot, optionList[i]))\r\n    {\r\n     i++;\r\n    }\r\n\r\n    while (j >= i && compare(optionList[j], pivot))\r\n    {\r\n     j--;\r\n    }\r\n\r\n    if (i >= j)\r\n    {\r\n     break;\r\n    }\r\n\r\n    var temp = createOption(optionList[i].text, optionList[i].value);\r\n    copyOption(optionList[i], optionList[j]);\r\n    copyOption(optionList[j], temp);\r\n\r\n    j--;\r\n    i++;\r\n  }\r\n\r\n  // pivot belongs in optionList[j]\r\n  copyOption(optionList[lowerBound], optionList[j]);\r\n  copyOption(optionList[j], pivot);\r\n\r\n  return j;\r\n}\r\n\r\n\r\nfunction createOption(text, value)\r\n{\r\n var no = new Option();\r\n no.text = text;\r\n no.value = value;\r\n return no;\r\n}\r\n\r\nfunction copyOption(option1, option2)\r\n{\r\n option1.text = option2.text;\r\n option1.value = option2.value;\r\n}\r\n\r\nfunction quickSort(optionList, lowerBound, upperBound){\r\n  if (lowerBound ");
      // quickSort recurses on each side of the returned index and stops on ranges of one or no
      // element. loadStateProvince does nothing while stateSelectGlobal is set, so only one
      // state-list request is pending at a time; otherwise it cancels any retry interval. A
      // country value of "-1" empties and disables the state list, leaving one blank option valued
      // "-1". Any other value stores the target select and the wanted state id in the globals,
      // then loads ../util/stateList.jsp with the country id.
      out.write("< upperBound)\r\n  {\r\n    var middle = partition (optionList, lowerBound, upperBound);\r\n    quickSort(optionList, lowerBound, middle - 1);\r\n    lowerBound = middle + 1;\r\n    quickSort(optionList, middle + 1, upperBound);\r\n    upperBound = middle - 1;\r\n  }\r\n}\r\n\r\n\r\n\r\nvar stateSelectGlobal = null;\r\nvar ezStateProvinceIdGlobal = null;\r\nvar intervalGlobal = null;\r\n/**\r\n *\r\n */\r\nfunction loadStateProvince(countrySelect, stateSelect, stateProvince) {\r\n    if(stateSelectGlobal != null){\r\n        return;\r\n    }\r\n    if(intervalGlobal != null){\r\n        clearInterval(intervalGlobal);\r\n    }\r\n    var countryIndex = countrySelect.selectedIndex;\r\n    var countrySelectValue = countrySelect.options[countryIndex].value;\r\n    if(countrySelectValue == \"-1\")\r\n    {\r\n        clearList(stateSelect);\r\n        stateSelect.options[0] = new Option(\"\",\"-1\");\r\n        stateSelect.disabled=true;\r\n    } else {\r\n        stateSelectGlobal = stateSelect;\r\n        ezStateProvinceIdGlobal = stateProvince;\r\n        var url = \"../util/stateList.jsp?ezCountryId=\" + countrySelectValue;\r\n");
      // loadIFrame points the top window's element with id actionIFrame at the URL, assigning src
      // when that property is truthy and location otherwise. fillInStateProvinceList reads the
      // globals saved by loadStateProvince and returns at once when none is pending.
      out.write("        loadIFrame(url);\r\n    }\r\n}\r\n\r\nfunction loadIFrame(url) {\r\n    var actionIFrame = top.document.getElementById('actionIFrame');\r\n    if (actionIFrame.src) {\r\n        // W3C method\r\n        actionIFrame.src = url;\r\n    } else {\r\n        // assume MSIE-style\r\n        actionIFrame.location = url;\r\n    }\r\n}\r\n\r\n/**\r\n * This is used when the address needs to be loaded on an address page.\r\n */\r\nfunction fillInStateProvinceList(SectAr)\r\n{\r\n    var stateSelect = stateSelectGlobal;\r\n    if(stateSelect == null){\r\n        return;\r\n    }\r\n    clearList(stateSelect);\r\n\r\n    var j = 1;\r\n    var choose = \"");
      // Localized label for the placeholder option (value "-1") at the top of the rebuilt state
      // list.
      out.print(JspUtil.encodeJavascript(resmsg.getString(bundleName, "ChooseOne")));
      out.write("\";\r\n    var option1 = new Option(choose,\"-1\");\r\n    stateSelect.options[0] = option1;\r\n    stateSelect.disabled=false;\r\n    for(var i = 1; i ");
      // Rows of SectAr are read from index 1, each as [value, text], so row 0 is skipped. Options
      // are placed from index 1 after the placeholder, and the one whose value equals the saved
      // state id is selected. For example, a three-row SectAr yields the placeholder plus two
      // states. Clearing stateSelectGlobal at the end lets the next loadStateProvince call go
      // ahead.
      out.write("< SectAr.length; i++)\r\n    {\r\n        var seltext = SectAr[i][1];\r\n        var selval = SectAr[i][0];\r\n        option1 = new Option(seltext,selval);\r\n        stateSelect.options[j] = option1;\r\n        if(ezStateProvinceIdGlobal != null && ezStateProvinceIdGlobal == selval) {\r\n             stateSelect.options[j].selected = true;\r\n        }\r\n        j++;\r\n    }\r\n    stateSelectGlobal = null;\r\n}\r\n\r\n\r\n/**\r\n * This is a helper method to methods in this file.\r\n */\r\nfunction isListEmpty(list1){\r\n    if(list1.length ");
      out.write("<= 0)\r\n       return true;\r\n    return false;\r\n}\r\n\r\n\r\n/**\r\n * This selects all the options in a select,\r\n * where you can select multiple options.\r\n * ie when you have ");
      out.write("<select multiple>");
      out.write("</select>\r\n */\r\nfunction selectAll(listBox){\r\n\tfor ( var i = 0 ; i ");
      // selectAll marks every option selected. containsValidOption is true when any option,
      // selected or not, has a value other than -1 (a loose comparison against the number), and
      // shows an alert otherwise.
      out.write("< listBox.length; i++)\r\n\t{\tlistBox.options[i].selected=true;\r\n\t}\r\n}\r\n\r\n\r\n/**\r\n * This is used when you have a select\r\n * and are adding options.\r\n *\r\n * This checks to see that there is at least\r\n * one valid option in the list.\r\n */\r\nfunction containsValidOption(listBox,fieldName1, fieldName2){\r\n\tvar atLeastOneValueValid = false;\r\n\r\n\tfor ( var i = 0 ; i ");
      out.write("< listBox.length; i++)\r\n\t{\tif (listBox.options[i].value != -1){\r\n\t\t\tatLeastOneValueValid = true;\r\n\t\t}\r\n\t}\r\n\r\n\tif(atLeastOneValueValid == false){\r\n                // if you need to add and 's, add it to the fieldName2 param when calling this method.\r\n                var msg = MessageUtil.getMessage(\"");
      // Message template filled with fieldName1 and fieldName2 through MessageUtil.getMessage.
      out.print(JspUtil.encodeJavascript(resmsg.getString(bundleName, "TheremustbeatleastoneXaddedtotheXlist")));
      // selectedValidOption needs at least one selected option that either has a value other than
      // -1 or has text equal to the localized "All" label, so an All entry valued -1 still counts.
      // The focus call is wrapped in try so that a failing focus does not stop the return.
      out.write("\", new Array(fieldName1, fieldName2));\r\n\t\talert(msg);\r\n\t}\r\n\treturn atLeastOneValueValid;\r\n}\r\n\r\n\r\n/**\r\n * This is used when you have a select\r\n * and want to make sure that at least\r\n * one option is selected\r\n */\r\nfunction selectedValidOption(listBox,fieldName){\r\n\tvar selectedValidOption = false;\r\n    var val = MessageUtil.getMessage(\"");
      out.print(JspUtil.encodeJavascript(resmsg.getString(bundleName, "All")));
      out.write("\");\r\n    for ( var i = 0 ; i ");
      out.write("< listBox.length; i++)\r\n\t{\r\n\r\n\tif (listBox.options[i].selected && (listBox.options[i].value != -1 || listBox.options[i].text == val ))\r\n\t    {\r\n\t\t\tselectedValidOption = true;\r\n\t\t}\r\n\t}\r\n\r\n\tif(selectedValidOption == false){\r\n\t\tvar msg = MessageUtil.getMessage(\"");
      out.print(JspUtil.encodeJavascript(resmsg.getString(bundleName, "PleaseselectaX")));
      // selectedValidOptionVowel runs the same test and differs only in the message key used for
      // the alert.
      out.write("\", new Array(fieldName));\r\n\t\talert(msg);\r\n\t}\r\n        \r\n\ttry{\r\n            listBox.focus();\r\n\t}catch(e){\r\n\t}\r\n\r\n\treturn selectedValidOption;\r\n}\r\nfunction selectedValidOptionVowel(listBox,fieldName){\r\n\tvar selectedValidOption = false;\r\n    var val = MessageUtil.getMessage(\"");
      out.print(JspUtil.encodeJavascript(resmsg.getString(bundleName, "All")));
      out.write("\");\r\n\tfor ( var i = 0 ; i ");
      out.write("< listBox.length; i++)\r\n\t{\r\n\r\n\tif (listBox.options[i].selected && (listBox.options[i].value != -1 || listBox.options[i].text == val )){\r\n\t\t\tselectedValidOption = true;\r\n\t\t}\r\n\t}\r\n\r\n\tif(selectedValidOption == false){\r\n\t\tvar msg = MessageUtil.getMessage(\"");
      out.print(JspUtil.encodeJavascript(resmsg.getString(bundleName, "PleaseselectanX")));
      // selectedValidOptionVowelUnlocalized compares option text with the fixed string <All>
      // instead of the bundle label, and calls focus without a try.
      out.write("\", new Array(fieldName));\r\n\t\talert(msg);\r\n\t}\r\n\r\n        try {\r\n            listBox.focus();\r\n        } catch(e) {\r\n            // This failed so don't do anything.  Just don't throw the exception.\r\n            // can we write something to the javascript console?\r\n        }\r\n\r\n\treturn selectedValidOption;\r\n}\r\n\r\nfunction selectedValidOptionVowelUnlocalized(listBox,fieldName){\r\n\tvar selectedValidOption = false;\r\n\r\n\tfor ( var i = 0 ; i ");
      out.write("< listBox.length; i++)\r\n\t{\tif (listBox.options[i].selected && (listBox.options[i].value != -1 || listBox.options[i].text == '");
      out.write("<All>' )){\r\n\t\t\tselectedValidOption = true;\r\n\t\t}\r\n\t}\r\n\r\n\tif(selectedValidOption == false){\r\n\t\tvar msg = MessageUtil.getMessage(\"");
      out.print(JspUtil.encodeJavascript(resmsg.getString(bundleName, "PleaseselectanX")));
      // selectedDeleteValidOption shows an alert when no valid option is selected. Separately, a
      // list of exactly one option gets a second alert and the function returns no value, while
      // longer lists get focus and the selection result.
      out.write("\", new Array(fieldName));\r\n\t\talert(msg);\r\n\t}\r\n\r\n\tlistBox.focus();\r\n\r\n\treturn selectedValidOption;\r\n}\r\n\r\n/**\r\n * This is used when there is only one facility in the\r\n * table and you want to delect it\r\n */\r\nfunction selectedDeleteValidOption(listBox,fieldName){\r\n\tvar selectedValidOption = false;\r\n\tvar len=listBox.length;\r\n\r\n\tfor ( var i = 0 ; i ");
      out.write("< listBox.length; i++)\r\n\t{\tif (listBox.options[i].selected && listBox.options[i].value != -1){\r\n\t\t\tselectedValidOption = true;\r\n\t\t}\r\n\t}\r\n\r\n\tif(selectedValidOption == false){\r\n\t\tvar msg = MessageUtil.getMessage(\"");
      out.print(JspUtil.encodeJavascript(resmsg.getString(bundleName, "TheremustbeatleastoneXselected")));
      out.write("\", new Array(fieldName));\r\n\t\talert( msg);\r\n\t}\r\n\r\n        if(len == 1)\r\n        {\r\n            var msg = \"");
      out.print(JspUtil.encodeJavascript(resmsg.getString(bundleName, "Theremustbeatleastonefacilitysoyoucannotdeleteit")));
      // initializeStateProvinceCountry sets the country select's value, then loads states at once
      // when no request is pending. Otherwise it retries loadStateProvince every 100 ms, and
      // loadStateProvince clears that interval once the pending request has finished.
      // checkboxListValidate returns true at the first checked element named fieldName.
      out.write("\";\r\n            alert(msg);\r\n        }\r\n\r\n\r\n\telse\r\n        {\r\n            listBox.focus();\r\n\t    return selectedValidOption;\r\n        }\r\n}\r\n\r\n\r\n/**\r\n * When dealing with country and stateProvinces you can use this\r\n * function to when doing a reset on the form or for\r\n * initializing what the country and stateProvince should be\r\n * set to.  See BuyerFacilityUpdate for an example.\r\n */\r\nfunction initializeStateProvinceCountry(countrySelect, stateProvinceSelect, country,stateProvince){\r\n\tcountrySelect.value=country;\r\n        var callLoadStateProvinceFunction= function(){loadStateProvince(countrySelect, stateProvinceSelect, stateProvince);};\r\n        if(stateSelectGlobal == null){\r\n            loadStateProvince(countrySelect,stateProvinceSelect, stateProvince);\r\n        }else{\r\n            var intervalTime = 100;\r\n            intervalGlobal = window.setInterval(callLoadStateProvinceFunction, intervalTime);\r\n        }\r\n}\r\n\r\n/**\r\n * Checks to make sure that at least one check box\r\n * named fieldName has been checked on the form frm.\r\n");
      out.write(" */\r\nfunction checkboxListValidate(frm,fieldName)\r\n{\r\n    for(i=0; i ");
      out.write("< frm.elements.length ; i++)\r\n    {    if (frm.elements[i].name==fieldName && frm.elements[i].checked == true)\r\n        {  return true;\r\n        }\r\n   }\r\n    return false;\r\n}\r\n\r\n\r\n/**\r\n * If user checks the main category check box\r\n * then all sub category checkboxes will be selected\r\n */\r\nfunction selectCheckboxList(frm,categoryId,isChecked)\r\n{\r\n    for(i=0; i ");
      // selectCheckboxList sets every checkbox named categoryId to isChecked. When fld is checked,
      // selectCheckBox checks the first checkbox whose value equals subCategoryId and stops; when
      // fld is unchecked it changes nothing.
      out.write("< frm.elements.length ; i++)\r\n    {   if (frm.elements[i].type== \"checkbox\" && frm.elements[i].name == categoryId)\r\n        {\r\n            frm.elements[i].checked = isChecked;\r\n        }\r\n   }\r\n\r\n}\r\n\r\n/**\r\n * If user checks the priority check box\r\n * then show checkbox will be selected\r\n */\r\nfunction selectCheckBox(fld,subCategoryId)\r\n{\r\n    for(i=0; i ");
      out.write("< fld.form.elements.length ; i++)\r\n    {   if (fld.form.elements[i].type== \"checkbox\" && fld.form.elements[i].value == subCategoryId)\r\n        {\r\n            if(fld.checked){\r\n                fld.form.elements[i].checked = true;\r\n                return;\r\n            } else {\r\n                //fld.form.elements[i].checked = false;\r\n            }\r\n        }\r\n   }\r\n\r\n}\r\n\r\n\r\n/**\r\n * If the priority check box\r\n * is selected then show checkbox cannot be unchecked\r\n */\r\nfunction unCheckShowBox(fld,subCategoryId)\r\n{\r\n    for(i=0; i ");
      // unCheckShowBox leaves everything alone while fld is checked. When fld is unchecked, it
      // unchecks every checkbox whose value equals subCategoryId.
      out.write("< fld.form.elements.length ; i++)\r\n    {   if (fld.form.elements[i].type== \"checkbox\" && fld.form.elements[i].value == subCategoryId)\r\n        {\r\n            if(fld.checked){\r\n                return;\r\n            } else {\r\n                fld.form.elements[i].checked = false;\r\n            }\r\n        }\r\n   }\r\n\r\n}\r\n");
      
    } catch( Throwable t ) {
          JspWriter ___out = _jspx_out;
          // Partly written script is dropped from the buffer before the exception goes to the page
          // context's handler.
          if (___out != null && ___out.getBufferSize() != 0)
             ___out.clearBuffer();
          if (pageContext != null) pageContext.handlePageException(t);
      } finally {
        // Releases the page context whether the script was written fully or not.
        if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
      }
    }
  }
