/*
 * Serves a JavaScript library of client-side time and date checks, with each user-facing message
 * taken from a locale-specific resource bundle and escaped for a JavaScript string literal before
 * it is written. Each request gets a page context and writes the script text to that context's
 * buffered writer. The context is released in a finally block. In the script, isValidTime and
 * isValidDate handle blank input and hand the rest to parseTime and parseDate. Those split the
 * field value, convert each part, reject out-of-range parts and rewrite the field in a padded
 * canonical form. The range and today checks call parseDate again and report failures through
 * validateAlert.
 */
package js;

import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * Every request gets the same script text except for the messages, whose wording depends on the
 * request's locale.
 */
public class validateDates_jsp  extends HttpJspBase {

  private static Vector _jspx_includes;

  /**
   * Returns the shared static include list directly, not a copy.
   */
  public List getIncludes() {
    return _jspx_includes;
  }

  /**
   * Writes the whole script in one pass. It gets a page context, looks up the locale bundle, emits
   * the script text with localized messages spliced into its string literals, then releases the
   * context whether or not writing failed.
   */
  public void _jspService(HttpServletRequest request, HttpServletResponse response)
        throws IOException, ServletException {

    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    Object page = this;
    JspWriter xchg = null;

    try {
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before the page context creates its writer, because a response's character encoding
      // cannot change once its writer has been obtained.
      response.setContentType("text/html;charset=ISO-8859-1");
      // Asks for a session, an 8192-character buffer and auto-flush, with no error page URL. The
      // context supplies the writer and the application, config and session objects read below.
      pageContext = _jspxFactory.getPageContext(this, request, response,
      			null, true, 8192, true);
      JspWriter out = pageContext.getOut();
      
      javax.servlet.ServletContext application = pageContext.getServletContext();
      javax.servlet.ServletConfig config = pageContext.getServletConfig();
      javax.servlet.http.HttpSession session = pageContext.getSession();
      
      // Copied to a variable declared outside the try, so the catch block can still reach the
      // writer and discard buffered output after a failure.
      xchg = out;
      out.write("\r\n");
  
    
  
    // Each message lookup passes this name together with a key, so all keys below are read from
    // one message group.
    String __bundle="js.validateDates.js";
    // The bundle instance is chosen by the request's locale, so requests from different locales
    // get the same script with differently worded messages.
    UpdatableResourceBundle _r = UpdatableResourceBundle.getInstance(
          JspUtil.getLocale(request));    
    
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Validates and formats a time\r\n");
      out.write(" *\r\n");
      out.write(" * fld\r\n");
      out.write(" *\tthe field that needs to be validated\r\n");
      out.write(" * isNullable\r\n");
      out.write(" *\tcan the field be null\r\n");
      out.write(" * timeFmtFlag\r\n");
      out.write(" *\tflag to indicate the time format to validate\r\n");
      out.write(" * fieldName\r\n");
      out.write(" *\ta generic error message for the field, Other messages will be tacked on\r\n");
      out.write(" */\r\n");
      // Blank input passes at once when the field is nullable; otherwise the please-enter message
      // is kept in errMsg. Non-blank input goes to parseTime, and a null result makes the function
      // return false right away. In that case parseTime's own alerts are the only report. The
      // format comes from the value of timeFmtField, so callers pass the format field, not a
      // number.
      out.write("function isValidTime(timeField, isNullable, timeFmtField, fieldName) {\r\n");
      out.write("\tvar timeVal = trim(timeField);\r\n");
      // parseNumInt turns the flag text into a number. 1 selects the 24-hour check and 2 the
      // 12-hour check, as the HH:mm and hh:mm message arguments show. Any other number makes
      // parseTime return null.
      out.write("\tvar timeFormat = parseNumInt(timeFmtField.value);\r\n");
      out.write("\tvar isValid = true;\r\n");
      out.write("\tvar errMsg = null;\r\n");
      out.write("\r\n");
      out.write("\tif(timeVal == \"\"){\r\n");
      out.write("\t\tif (!isNullable) {\r\n");
      out.write("\t\t\tisValid = false;\r\n");
      out.write("\t\t\terrMsg = MessageUtil.getMessage(\"");
      // encodeJavascript escapes the bundle text because it is placed inside a double-quoted
      // script literal. MessageUtil.getMessage then receives that text along with an array of
      // arguments, here just the field name.
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"PleaseentertheX")) );
      out.write("\", new Array(fieldName));\r\n");
      out.write("\t\t}\r\n");
      out.write("\t\telse{\r\n");
      out.write("\t\t\treturn true;\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n");
      out.write("\tif (isValid) {\r\n");
      out.write("\t\tif (parseTime(timeField, timeFormat, fieldName) == null) \r\n");
      out.write("                {\r\n");
      out.write("                    isValid = false;\r\n");
      out.write("                    return isValid;\r\n");
      out.write("                }\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      // isValid is false here after the blank, non-nullable case, where errMsg already holds the
      // please-enter text. The format-specific branches pick a message only while errMsg is still
      // null.
      out.write("\tif (!isValid) {\r\n");
      out.write("\t\tif (errMsg == null) {\r\n");
      out.write("\t\t\tif (timeFormat == 1) {\r\n");
      out.write("\t\t\t\terrMsg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"XhasinvalidtimeformatvalidtimeformatisX")) );
      out.write("\", new Array(fieldName, \"HH:mm\"));\r\n");
      out.write("\t\t\t} else if (timeFormat == 2) {\r\n");
      out.write("\t\t\t\terrMsg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"XhasinvalidtimeformatvalidtimeformatisX")) );
      out.write("\", new Array(fieldName, \"hh:mm\"));\r\n");
      out.write("\t\t\t} else {\r\n");
      out.write("\t\t\t\terrMsg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"XinvalidtimeformattovalidateTimeformatisX")) );
      out.write("\", new Array(fieldName, timeFormat));\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n");
      // The return value of validateAlert is not used here; isValidTime returns isValid, which is
      // false on this path.
      out.write("\t\tvalidateAlert(timeField, \"\", errMsg);\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\treturn isValid;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      // Returns the rewritten field text on success and null on failure. The hour and minute range
      // failures show a message first; an unknown format returns null silently.
      out.write("function parseTime(timeField, timeFormat, fieldName) {\r\n");
      out.write("\tvar parts;\r\n");
      out.write("\tvar hour = 0;\r\n");
      out.write("\tvar min = 0;\r\n");
      out.write("\tvar theTime = null;\r\n");
      out.write("\r\n");
      out.write("\t// parse out the hour/minute parts\r\n");
      // Splits only on colons. With no colon, parts[1] is undefined, parseNumInt yields NaN and
      // parseMinute returns -1, so input "9" fails the minute check. Parts after a second colon
      // are ignored: "7:05:30" is read as hour 7, minute 5.
      out.write("\tparts = parseParts(timeField.value, \":\");\r\n");
      out.write("\tmin = parseMinute(parts[1]);\r\n");
      out.write("\r\n");
      out.write("\tif (timeFormat == 1) {\r\n");
      out.write("\r\n");
      out.write("\t\thour = parseHour24(parts[0]);\r\n");
      out.write("\t} else if (timeFormat == 2) {\r\n");
      out.write("\t\thour = parseHour12(parts[0]);\r\n");
      out.write("\t} else {\r\n");
      out.write("\t\treturn null;\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      // The hour is checked before the minute, so when both are bad only the hour message appears.
      out.write("\tif (hour ");
      out.write("< 0) {\r\n");
      out.write("\t\t/*alert(MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"Xhourisnotavalidvalue")) );
      out.write("\", new Array(fieldName)));*/\r\n");
      out.write("\t\tvalidateAlert(timeField, \"\", MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"Xhourisnotavalidvalue")) );
      out.write("\", new Array(fieldName)));\r\n");
      out.write("\t\treturn null;\r\n");
      out.write("\t} else if (min ");
      out.write("< 0) {\r\n");
      out.write("\t\t/*alert(MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"Xminuteisnotavalidvalue")) );
      out.write("\", new Array(fieldName)));*/\r\n");
      out.write("\t\tvalidateAlert(timeField, \"\", MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"Xminuteisnotavalidvalue")) );
      out.write("\", new Array(fieldName)));\r\n");
      out.write("\t\treturn null;\r\n");
      out.write("\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\t// format the field to match the intended format\r\n");
      // Rewrites the field in canonical form: in 24-hour mode "7:5" becomes "07:05". In 12-hour
      // mode the value is padded the same way and carries no AM/PM marker.
      out.write("\ttimeField.value = formatHour(hour) + \":\" + formatMinute(min);\r\n");
      out.write("\r\n");
      // Returns the rewritten text, so any non-null result counts as success in isValidTime.
      out.write("\treturn timeField.value;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Returns the hours for 24:00 hour format\r\n");
      out.write(" */\r\n");
      // Accepts 0 through 23: "00" gives 0 and "23" gives 23. "24", "-1" and non-numbers give -1,
      // which parseTime treats as invalid.
      out.write("function parseHour24(hour) {\r\n");
      out.write("   var val = parseNumInt(hour);\r\n");
      out.write("\r\n");
      out.write("   if (isNaN(val)) return -1;\r\n");
      out.write("   if (val ");
      out.write("< 0) return -1;\r\n");
      out.write("   if (val ");
      out.write("< 24) return val;\r\n");
      out.write("   return -1;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Returns the hours for 12:00 hour format\r\n");
      out.write(" */\r\n");
      // Accepts 1 through 12 only; "0" and "13" both give -1.
      out.write("function parseHour12(hour) {\r\n");
      out.write("   var val = parseNumInt(hour);\r\n");
      out.write("\r\n");
      out.write("   if (isNaN(val)) return -1;\r\n");
      out.write("   if (val ");
      out.write("<= 0) return -1;\r\n");
      out.write("   if (val ");
      out.write("<= 12) return val;\r\n");
      out.write("   return -1;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Formats the year\r\n");
      out.write(" */\r\n");
      // Pads to two digits, so 7 becomes "07" and 12 stays "12"; parseTime uses it for both hour
      // modes.
      out.write("function formatHour(hour) {\r\n");
      out.write("\tif (hour ");
      out.write("< 10) return \"0\" + hour.toString();\r\n");
      out.write("\treturn hour.toString();\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Returns the minutes\r\n");
      out.write(" */\r\n");
      // Accepts 0 through 59; "60" and a missing part give -1.
      out.write("function parseMinute(minute) {\r\n");
      out.write("   var val = parseNumInt(minute);\r\n");
      out.write("\r\n");
      out.write("   if (isNaN(val)) return -1;\r\n");
      out.write("   if (val ");
      out.write("< 0) return -1;\r\n");
      out.write("   if (val ");
      out.write("< 60) return val;\r\n");
      out.write("   return -1;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Formats the year\r\n");
      out.write(" */\r\n");
      // Pads minutes to two digits, so 5 becomes "05".
      out.write("function formatMinute(minute) {\r\n");
      out.write("\tif (minute ");
      out.write("< 10) return \"0\" + minute.toString();\r\n");
      out.write("\treturn minute.toString();\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Validates and formats a date\r\n");
      out.write(" *\r\n");
      out.write(" * dateField\r\n");
      out.write(" *\tthe field that needs to be validated\r\n");
      out.write(" * isNullable\r\n");
      out.write(" *\tcan the field be null\r\n");
      out.write(" * dateFmtField\r\n");
      out.write(" *\tflag to indicate the date format to validate\r\n");
      out.write(" * fieldName\r\n");
      out.write(" *\ta generic error message for the field, Other messages will be tacked on\r\n");
      out.write(" */\r\n");
      // Has the same shape as isValidTime, but a parse failure falls through to the message
      // selection. On failure the function returns whatever validateAlert returns, and it returns
      // true otherwise.
      out.write("function isValidDate(dateField, isNullable, dateFmtField, fieldName) {\r\n");
      out.write("\tvar dateVal = trim(dateField);\r\n");
      out.write("\tvar dateFormat = parseNumInt(dateFmtField.value);\r\n");
      out.write("\tvar isValid = true;\r\n");
      out.write("\tvar errMsg = null;\r\n");
      out.write("\t\r\n");
      out.write("\tif (dateVal == \"\") {\r\n");
      out.write("\t\tif (!isNullable) {\r\n");
      out.write("\t\t\tisValid = false;\r\n");
      out.write("\t\t\terrMsg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"PleaseentertheX")) );
      out.write("\", new Array(fieldName));\r\n");
      out.write("\t\t} else {\r\n");
      out.write("\t\t\treturn true;\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\tif (isValid) {\r\n");
      // parseDate alerts for bad parts itself and, on success, rewrites the field. A valid date
      // therefore leaves canonical text in the field for later range and today checks.
      out.write("\t\tif (parseDate(dateField, dateFormat, fieldName) == null) isValid = false;\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      // Formats 1 to 6 each have a fixed message naming the expected layout. Any other format
      // number gets a message built from the field name and the number itself.
      out.write("\tif (!isValid) {\r\n");
      out.write("\t\tif (errMsg == null) {\r\n");
      out.write("\t\t\tif (dateFormat == 1) {\r\n");
      out.write("\t\t\t\terrMsg = \"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"ValiddateformatisMMddyyyy")) );
      out.write("\";\r\n");
      out.write("\t\t\t} else if (dateFormat == 2) {\r\n");
      out.write("\t\t\t\terrMsg = \"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"ValiddateformatisMMMddyyyy")) );
      out.write("\";\r\n");
      out.write("\t\t\t} else if (dateFormat == 3) {\r\n");
      out.write("\t\t\t\terrMsg = \"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"ValiddateformatisddMMMyyyy")) );
      out.write("\";\r\n");
      out.write("\t\t\t} else if (dateFormat == 4) {\r\n");
      out.write("\t\t\t\terrMsg = \"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"ValiddateformatisyyyyMMdd")) );
      out.write("\";\r\n");
      out.write("\t\t\t} else if (dateFormat == 5) {\r\n");
      out.write("\t\t\t\terrMsg = \"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"ValiddateformatisyyyyMMdd_zh")) );
      out.write("\";\r\n");
      out.write("\t\t\t} else if (dateFormat == 6) {\r\n");
      out.write("\t\t\t\terrMsg = \"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"ValiddateformatisddMMyyyy")) );
      out.write("\";\r\n");
      out.write("\t\t\t} else {\r\n");
      out.write("\t\t\t\terrMsg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"XinvaliddateformattovalidateDateformatisX")) );
      out.write("\", new Array(fieldName, dateFormat));\r\n");
      out.write("\t\t\t}\r\n");
      out.write("\t\t}\r\n");
      out.write("\t\treturn validateAlert(dateField, \"\", errMsg);\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\treturn true;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Validates a date range.\r\n");
      out.write(" * It does not require isValidDate to have run prior\r\n");
      out.write(" *\r\n");
      out.write(" * startDateFld\r\n");
      out.write(" *\t\tThe start date\r\n");
      out.write(" * startDateIsNullable\r\n");
      out.write(" *\t\tCan the startDate be blank\r\n");
      out.write(" * startDateFldName\r\n");
      out.write(" *\t\tthe start dates name\r\n");
      out.write(" * endDateFld\r\n");
      out.write(" *\t\tthe later date\r\n");
      out.write(" * endDateIsNullable\r\n");
      out.write(" *\t\tCan the endDate be blank\r\n");
      out.write(" * endDateFldName\r\n");
      out.write(" *\t\tthe late dates name\r\n");
      out.write(" * dateFmtFlag\r\n");
      out.write(" *\t\tflag to indicate the date format to validate\r\n");
      out.write(" */\r\n");
      // Checks each field on its own first, so blank but nullable fields pass. The ordering check
      // runs only when both trimmed values are non-empty, because parseDate on blank text finds
      // one part and returns null. Since isValidDate has already run, the values compared are the
      // rewritten canonical text.
      out.write("function isValidDateRangeFullComparisions(startDateFld, startDateIsNullable,\r\n");
      out.write("\t\tstartDateFldName, endDateFld, endDateIsNullable, endDateFldName, dateFmtFlag) {\r\n");
      out.write("\r\n");
      out.write("   if (!isValidDate(startDateFld, startDateIsNullable, dateFmtFlag, startDateFldName)) return false;\r\n");
      out.write("   if (!isValidDate(endDateFld, endDateIsNullable, dateFmtFlag, endDateFldName)) return false;\r\n");
      out.write("\r\n");
      out.write("   var startValue = trim(startDateFld);\r\n");
      out.write("   var endValue = trim(endDateFld);\r\n");
      out.write("\r\n");
      out.write("   if ( startValue.length > 0 && endValue.length > 0) {\r\n");
      // Passes true for isInclusive, so equal start and end dates are allowed.
      out.write("      if (!isValidDateRange(startDateFld,endDateFld,startDateFldName,endDateFldName,true, dateFmtFlag)) return false;\r\n");
      out.write("   }\r\n");
      out.write("\r\n");
      out.write("   return true;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * This should be called After the \"isValidDate\" function\r\n");
      out.write(" *\r\n");
      out.write(" * startDateFld\r\n");
      out.write(" *\t\tThe early date\r\n");
      out.write(" * endDateFld\r\n");
      out.write(" *\t\tthe later date\r\n");
      out.write(" * startDateFldName\r\n");
      out.write(" *\t\tthe early dates name\r\n");
      out.write(" * endDateFldName\r\n");
      out.write(" *\t\tthe late dates name\r\n");
      out.write(" * isInclusive\r\n");
      out.write(" *\t\ttrue means the dates can be the same\r\n");
      out.write(" * dateFmtFlag\r\n");
      out.write(" *\t\tflag to indicate the date format to validate\r\n");
      out.write(" */\r\n");
      // Parses both fields again and compares the Date objects; relational operators compare their
      // millisecond values. Two fields holding the same day both parse to that day's local
      // midnight, which passes in inclusive mode and fails in exclusive mode. The failure message
      // is raised against the start field.
      out.write("function isValidDateRange(startDateFld, endDateFld, startDateFldName, endDateFldName, isInclusive, dateFmtFlag) {\r\n");
      out.write("\r\n");
      // Reads dateFmtFlag.value here, so the caller passes the format field, the same argument
      // isValidDate expects.
      out.write("\tvar dEarly = parseDate(startDateFld, dateFmtFlag.value, startDateFldName);\r\n");
      out.write("\tvar dLate = parseDate(endDateFld, dateFmtFlag.value, endDateFldName);\r\n");
      out.write("\r\n");
      out.write("\tif (isInclusive) {\r\n");
      out.write("\t\tif (dEarly > dLate) {\r\n");
      out.write("\t\t\tvar msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"TheXmustbeearlierthanX")) );
      out.write("\", new Array(startDateFldName, endDateFldName));\r\n");
      out.write("\t\t\treturn validateAlert(startDateFld, \"\", msg);\r\n");
      out.write("\t\t}\r\n");
      out.write("\t} else {\r\n");
      out.write("\t\tif (dEarly >= dLate) {\r\n");
      out.write("\t\t\tvar msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"TheXmustbeearlierthanX")) );
      out.write("\", new Array(startDateFldName, endDateFldName));\r\n");
      out.write("\t\t\treturn validateAlert(startDateFld, \"\", msg);\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\treturn true;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * this should be called After the \"isValidDate\" function\r\n");
      out.write(" * This date checks to see if the date is equal or greater than today\r\n");
      out.write(" *\r\n");
      out.write(" * startDateFld\r\n");
      out.write(" *\t\tThe early date\r\n");
      out.write(" * startDateFldName\r\n");
      out.write(" *\t\tthe early dates name\r\n");
      out.write(" * dateFmtFlag\r\n");
      out.write(" *\t\tflag to indicate the date format to validate\r\n");
      out.write(" */\r\n");
      // Accepts today or later, judged against an instant one day before now rather than against
      // today's midnight.
      out.write("function isDateGreaterOrEqualtoToday(startDateFld, startDateFldName, dateFmtFlag) {\r\n");
      out.write("\r\n");
      out.write("\tvar today = new Date();\r\n");
      out.write("\tvar dEarly = parseDate(startDateFld, dateFmtFlag.value, startDateFldName);\r\n");
      out.write("\r\n");
      // today becomes a number: the current time minus 86,400,000 ms (24*60*60*1000). A date of
      // today parses to local midnight, which is later than that instant, so it passes. For any
      // clock time after midnight, yesterday's midnight is earlier than that instant, so yesterday
      // fails.
      out.write("\ttoday = today - 24*60*60*1000;\r\n");
      out.write("\tif (dEarly ");
      out.write("< today) {\r\n");
      out.write("\t\tvar msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"TheXmustequalorlaterthantoday")) );
      out.write("\", new Array(startDateFldName));\r\n");
      out.write("\t\treturn validateAlert(startDateFld, \"\", msg);\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\treturn true;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/** \r\n");
      out.write(" * added this method for PPOcreation RequiredDate field validation - Jordan\r\n");
      out.write(" *\r\n");
      out.write(" * this should be called After the \"isValidDate\" function\r\n");
      out.write(" * This date checks to see if the date is greater than today\r\n");
      out.write(" *\r\n");
      out.write(" * startDateFld\r\n");
      out.write(" *\t\tThe early date\r\n");
      out.write(" * startDateFldName\r\n");
      out.write(" *\t\tthe early dates name\r\n");
      out.write(" * dateFmtFlag\r\n");
      out.write(" *\t\tflag to indicate the date format to validate\r\n");
      out.write(" */\r\n");
      // Compares against the current instant, not midnight. A date of today parses to its
      // midnight, which is at or before now, so it fails; only tomorrow or later passes.
      out.write("function isDateGreaterThanToday(startDateFld, startDateFldName, dateFmtFlag) {\r\n");
      out.write("\r\n");
      out.write("\tvar today = new Date();\r\n");
      out.write("\tvar dEarly = parseDate(startDateFld, dateFmtFlag.value, startDateFldName);\r\n");
      out.write("\t\r\n");
      out.write("\tif (dEarly ");
      out.write("<= today) {\r\n");
      out.write("\t\tvar msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"TheXmustlaterthantoday")) );
      out.write("\", new Array(startDateFldName));\r\n");
      out.write("\t\treturn validateAlert(startDateFld, \"\", msg);\r\n");
      out.write("\t}\r\n");
      out.write("        return true;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * this should be called After the \"isValidDate\" function\r\n");
      out.write(" * This date checks to see if the date is equal or greater than today\r\n");
      out.write(" *\r\n");
      out.write(" * startDateFld\r\n");
      out.write(" *\t\tThe early date\r\n");
      out.write(" * startDateFldName\r\n");
      out.write(" *\t\tthe early dates name\r\n");
      out.write(" * dateFmtFlag\r\n");
      out.write(" *\t\tflag to indicate the date format to validate\r\n");
      out.write(" */\r\n");
      // Compares against the current instant: today's midnight is not after now, so today passes
      // and any later day fails.
      out.write("function isDateLessOrEqualtoToday(startDateFld, startDateFldName, dateFmtFlag) {\r\n");
      out.write("\r\n");
      out.write("\tvar today = new Date();\r\n");
      out.write("\tvar dEarly = parseDate(startDateFld, dateFmtFlag.value, startDateFldName);\r\n");
      out.write("\t//today = today - 24*60*60*1000;\r\n");
      out.write("\tif (dEarly > today) {\r\n");
      out.write("\t\tvar msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"TheXmustequalorlessthantoday")) );
      out.write("\", new Array(startDateFldName));\r\n");
      out.write("\t\treturn validateAlert(startDateFld, \"\", msg);\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\treturn true;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * this should be called After the \"isValidDate\" function\r\n");
      out.write(" * This date checks to see if the date is equal or greater than today\r\n");
      out.write(" *\r\n");
      out.write(" * startDateFld\r\n");
      out.write(" *\t\tThe early date\r\n");
      out.write(" * startDateFldName\r\n");
      out.write(" *\t\tthe early dates name\r\n");
      out.write(" * dateFmtFlag\r\n");
      out.write(" *\t\tflag to indicate the date format to validate\r\n");
      out.write(" */\r\n");
      // Works like isDateLessOrEqualtoToday, but today is cut with setHours before comparing, so
      // it compares day against day rather than day against the current instant.
      out.write("function isDateLessThanToday(startDateFld, startDateFldName, dateFmtFlag) {\r\n");
      out.write("\r\n");
      out.write("\tvar today = new Date();\r\n");
      out.write("\tvar dEarly = parseDate(startDateFld, dateFmtFlag.value, startDateFldName);\r\n");
      out.write("\t//today = today - 24*60*60*1000;\r\n");
      out.write("\ttoday.setHours(0, 0, 0, 0);\r\n");
      // Today is cut to midnight, so an entry of today fails this strict check and only past
      // dates pass.
      out.write("\tif (dEarly >= today) {\r\n");
      out.write("\t\tvar msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"TheXmustlessthantoday")) );
      out.write("\", new Array(startDateFldName));\r\n");
      out.write("\t\treturn validateAlert(startDateFld, \"\", msg);\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\treturn true;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * this should be called After the \"isValidDate\" function\r\n");
      out.write(" * This date checks to see if the date is equal or greater than today\r\n");
      out.write(" *\r\n");
      out.write(" * startDateFld\r\n");
      out.write(" *\t\tThe early date\r\n");
      out.write(" * startDateFldName\r\n");
      out.write(" *\t\tthe early dates name\r\n");
      out.write(" * dateFmtFlag\r\n");
      out.write(" *\t\tflag to indicate the date format to validate\r\n");
      out.write(" */\r\n");
      out.write("function isDateLessOrEqualtoToday(startDateFld, startDateFldName, dateFmtFlag) {\r\n");
      out.write("\r\n");
      out.write("\tvar today = new Date();\r\n");
      out.write("\tvar dEarly = parseDate(startDateFld, dateFmtFlag.value, startDateFldName);\r\n");
      out.write("\t//today = today - 24*60*60*1000;\r\n");
      out.write("\tif (dEarly > today) {\r\n");
      out.write("\t\tvar msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"TheXmustequalorlessthantoday")) );
      out.write("\", new Array(startDateFldName));\r\n");
      out.write("\t\treturn validateAlert(startDateFld, \"\", msg);\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\treturn true;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Returns a javascript date, given the html field and format.\r\n");
      out.write(" */\r\n");
      // Returns a local-midnight Date for valid input and null otherwise, and on success it also
      // rewrites the field's value. It returns null silently when the format number is unknown or
      // fewer than three parts are found. It alerts for each other failure.
      out.write("function parseDate(dateField, dateFormat, fieldName) {\r\n");
      out.write("\tvar parts;\r\n");
      out.write("\tvar year = 0;\r\n");
      out.write("\tvar month = 0;\r\n");
      out.write("\tvar day = 0;\r\n");
      out.write("\tvar theDate = null;\r\n");
      out.write("\t// parse out the month/day/year parts\r\n");
      // Formats 1 to 4 split on "/" or "-". They differ only in part order and in whether the
      // month is a number or a name. Format 1 is month-day-year, 2 is monthname-day-year, 3 is
      // day-monthname-year and 4 is year-month-day. Parts past the third are ignored.
      out.write("\tif (dateFormat == 1) {\r\n");
      out.write("\t\tparts = parseParts(dateField.value, \"/-\");\r\n");
      out.write("\t\tif( parts.length ");
      out.write("< 3 ) return null;\r\n");
      out.write("\t\tyear = parseYear(parts[2]);\r\n");
      out.write("\t\tmonth = parseMonth(parts[0]);\r\n");
      out.write("\t\tday = parseDay(parts[1]);\r\n");
      out.write("\r\n");
      out.write("\t} else if (dateFormat == 2) {\r\n");
      out.write("\t\tparts = parseParts(dateField.value, \"/-\");\r\n");
      out.write("\t\tif( parts.length ");
      out.write("< 3 ) return null;\r\n");
      out.write("\t\tyear = parseYear(parts[2]);\r\n");
      out.write("\t\tmonth = parseMonthName(parts[0]);\r\n");
      out.write("\t\tday = parseDay(parts[1]);\r\n");
      out.write("\r\n");
      out.write("\t} else if (dateFormat == 3) {\r\n");
      out.write("\t\tparts = parseParts(dateField.value, \"/-\");\r\n");
      out.write("\t\tif( parts.length ");
      out.write("< 3 ) return null;\r\n");
      out.write("\t\tyear = parseYear(parts[2]);\r\n");
      out.write("\t\tmonth = parseMonthName(parts[1]);\r\n");
      out.write("\t\tday = parseDay(parts[0]);\r\n");
      out.write("\r\n");
      out.write("\t} else if (dateFormat == 4) {\r\n");
      out.write("\t\tparts = parseParts(dateField.value, \"/-\");\r\n");
      out.write("\t\tif( parts.length ");
      out.write("< 3 ) return null;\r\n");
      out.write("\t\tyear = parseYear(parts[0]);\r\n");
      out.write("\t\tmonth = parseMonth(parts[1]);\r\n");
      out.write("\t\tday = parseDay(parts[2]);\r\n");
      out.write("\r\n");
      out.write("\t} else if (dateFormat == 5) {\r\n");
      // Format 5 reads year, month and day in that order. It splits on "/", "-" and three further
      // separator characters, so either kind of separator can be typed.
      out.write("\t\tparts = parseParts(dateField.value, \"/-\\u5e74\\u6708\\u65e5\");\r\n");
      out.write("\t\tif( parts.length ");
      out.write("< 3 ) return null;\r\n");
      out.write("\t\tyear = parseYear(parts[0]);\r\n");
      out.write("\t\tmonth = parseMonth(parts[1]);\r\n");
      out.write("\t\tday = parseDay(parts[2]);\r\n");
      out.write("\t} else if (dateFormat == 6) {\r\n");
      // Format 6 is day.month.year and splits only on dots, so slash- or dash-separated input
      // yields one part and returns null.
      out.write("\t\tparts = parseParts(dateField.value, \".\");\r\n");
      out.write("\t\tif( parts.length ");
      out.write("< 3 ) return null;\r\n");
      out.write("\t\tyear = parseYear(parts[2]);\r\n");
      out.write("\t\tmonth = parseMonth(parts[1]);\r\n");
      out.write("\t\tday = parseDay(parts[0]);\t\r\n");
      out.write("\t} else {\r\n");
      out.write("\t\treturn null;\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      // Zero means a part failed its parser, since parseYear, parseMonth and parseDay return 0 for
      // bad input. The checks run day, month, year, so only the first bad part is reported.
      out.write("\tif (day ");
      out.write("<= 0) {\r\n");
      out.write("\t\talert(MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"XisnotavaliddateInvalidday")) );
      out.write("\", new Array(fieldName)));\r\n");
      out.write("\t\treturn null;\r\n");
      out.write("\t} else if (month ");
      out.write("<= 0) {\r\n");
      out.write("\t\talert(MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"XisnotavaliddateInvalidmonth")) );
      out.write("\", new Array(fieldName)));\r\n");
      out.write("\t\treturn null;\r\n");
      out.write("\t} else if (year ");
      out.write("<= 0) {\r\n");
      out.write("\t\talert(MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"XisnotavaliddateInvalidyear")) );
      out.write("\", new Array(fieldName)));\r\n");
      out.write("\t\treturn null;\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      // Passes month - 1 because Date months count from 0. The constructor rolls out-of-range days
      // forward, so day 31 with month 4 becomes day 1 of month 5.
      out.write("\ttheDate = new Date(year, month - 1, day);\r\n");
      out.write("\r\n");
      out.write("\t// validate that the parts are the same as entered\r\n");
      // Compares each part with what the Date actually holds. A rollover changes the day, so day
      // 31 in a 30-day month, or day 29 of month 2 in a non-leap year, is reported here as an
      // invalid day.
      out.write("\tif (day != theDate.getDate()) {\r\n");
      out.write("\t\talert(MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"XisnotavaliddateInvalidday")) );
      out.write("\", new Array(fieldName)));\r\n");
      out.write("\t\treturn null;\r\n");
      out.write("\t} else if (month != theDate.getMonth() + 1) {\r\n");
      out.write("\t\talert(MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"XisnotavaliddateInvalidmonth")) );
      out.write("\", new Array(fieldName)));\r\n");
      out.write("\t\treturn null;\r\n");
      // parseYear returns 0 or a value of 100 and up, and 0 is rejected above. Date's mapping of
      // years 0 to 99 into the 1900s therefore does not apply, and getFullYear matches the typed
      // year.
      out.write("\t} else if (year != theDate.getFullYear()) {\r\n");
      out.write("\t\talert(MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(_r.getString( __bundle,"XisnotavaliddateInvalidyear")) );
      out.write("\", new Array(fieldName)));\r\n");
      out.write("\t\treturn null;\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\t// format the field to match the intended format\r\n");
      // Formats 1 to 4 always write "-" even if "/" was typed, so format 1 input "1/5/24" becomes
      // "01-05-2024". Month names are written in upper case.
      out.write("\tif (dateFormat == 1) {\r\n");
      out.write("\t\tdateField.value = formatMonth(month) + \"-\" + formatDay(day) + \"-\" + formatYear(year);\r\n");
      out.write("\t} else if (dateFormat == 2) {\r\n");
      out.write("\t\tdateField.value = formatMonthName(month) + \"-\" + formatDay(day) + \"-\" + formatYear(year);\r\n");
      out.write("\t} else if (dateFormat == 3) {\r\n");
      out.write("\t\tdateField.value = formatDay(day) + \"-\" + formatMonthName(month) + \"-\" + formatYear(year);\r\n");
      out.write("\t} else if (dateFormat == 4) {\r\n");
      out.write("\t\tdateField.value = formatYear(year) + \"-\" + formatMonth(month) + \"-\" + formatDay(day);\r\n");
      out.write("\t} else if (dateFormat == 5) {\r\n");
      // Format 5 writes its three extra separator characters after the year, the month and the day
      // in turn.
      out.write("\t\tdateField.value = formatYear(year) + \"\\u5e74\" + formatMonth(month) + \"\\u6708\" + formatDay(day) + \"\\u65e5\";\r\n");
      out.write("\t} else if (dateFormat == 6) {\r\n");
      out.write("\t\tdateField.value = formatDay(day)+ \".\" + formatMonth(month) + \".\" + formatYear(year);\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\treturn theDate;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Returns the full year\r\n");
      out.write(" */\r\n");
      // Rejects non-digits and three-digit years. One or two digits become 2000 plus the value:
      // "24" gives 2024 and "0" gives 2000. Four digits pass as typed, and "12345" gives 0. An
      // empty part passes isNumeric and isNaN, but parseInt yields NaN, which fails each
      // comparison and ends at return 0.
      out.write("function parseYear(year) {\r\n");
      out.write("   var yearVal = parseNumInt(year);\r\n");
      out.write("\r\n");
      out.write("   if(!isNumeric(year)) return 0;\r\n");
      out.write("   if(year.length == 3) return 0;\r\n");
      out.write("   if (isNaN(year)) return 0;\r\n");
      out.write("   if (yearVal ");
      out.write("< 0) return 0;\r\n");
      out.write("   if (yearVal ");
      out.write("< 100) return 2000 + yearVal;\r\n");
      out.write("   if (yearVal ");
      out.write("<= 9999) return yearVal;\r\n");
      out.write("   return 0;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Formats the year\r\n");
      out.write(" */\r\n");
      // Pads to four digits: 100 becomes "0100". parseYear caps years at 9999, so no longer values
      // arrive from parseDate.
      out.write("function formatYear(year) {\r\n");
      out.write("\tif (year ");
      out.write("< 10) return \"000\" + year.toString();\r\n");
      out.write("\tif (year ");
      out.write("< 100) return \"00\" + year.toString();\r\n");
      out.write("\tif (year ");
      out.write("< 1000) return \"0\" + year.toString();\r\n");
      out.write("\treturn year.toString();\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Returns the month number for a month name\r\n");
      out.write(" */\r\n");
      // Accepts only digits from 1 to 12: "08" gives 8 once parseNumInt strips the zero, and "13"
      // gives 0.
      out.write("function parseMonth(month) {\r\n");
      out.write("\tvar monthVal = parseNumInt(month);\r\n");
      out.write("\r\n");
      out.write("\tif(!isNumeric(month)) return 0;\r\n");
      out.write("\tif (isNaN(month)) return 0;\r\n");
      out.write("\tif (monthVal ");
      out.write("< 1 || monthVal > 12) return 0;\r\n");
      out.write("\treturn monthVal;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Returns the month number for a month name\r\n");
      out.write(" */\r\n");
      // Matches three-letter English abbreviations case-insensitively, so "jan" gives 1. Anything
      // else falls through to parseMonth, so a numeric month such as "3" also works in formats 2
      // and 3.
      out.write("function parseMonthName(month) \r\n");
      out.write("{\r\n");
      out.write("\tif (month.toUpperCase() == \"JAN\") return 1;\r\n");
      out.write("\tif (month.toUpperCase() == \"FEB\") return 2;\r\n");
      out.write("\tif (month.toUpperCase() == \"MAR\") return 3;\r\n");
      out.write("\tif (month.toUpperCase() == \"APR\") return 4;\r\n");
      out.write("\tif (month.toUpperCase() == \"MAY\") return 5;\r\n");
      out.write("\tif (month.toUpperCase() == \"JUN\") return 6;\r\n");
      out.write("\tif (month.toUpperCase() == \"JUL\") return 7;\r\n");
      out.write("\tif (month.toUpperCase() == \"AUG\") return 8;\r\n");
      out.write("\tif (month.toUpperCase() == \"SEP\") return 9;\r\n");
      out.write("\tif (month.toUpperCase() == \"OCT\") return 10;\r\n");
      out.write("\tif (month.toUpperCase() == \"NOV\") return 11;\r\n");
      out.write("\tif (month.toUpperCase() == \"DEC\") return 12;\r\n");
      out.write("    \r\n");
      out.write("\treturn parseMonth(month);\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Formats the month\r\n");
      out.write(" */\r\n");
      // Pads to two digits, so 3 becomes "03".
      out.write("function formatMonth(month) {\r\n");
      out.write("\tif (month ");
      out.write("< 10) return \"0\" + month.toString();\r\n");
      out.write("\treturn month.toString();\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Returns the month name for a month number\r\n");
      out.write(" */\r\n");
      // Reverses the name table in parseMonthName. parseDate calls it only after the month has
      // passed its 1-to-12 checks.
      out.write("function formatMonthName(month) {\r\n");
      out.write("\tswitch (month) {\r\n");
      out.write("\t\tcase 1:  return \"JAN\";\r\n");
      out.write("\t\tcase 2:  return \"FEB\";\r\n");
      out.write("\t\tcase 3:  return \"MAR\";\r\n");
      out.write("\t\tcase 4:  return \"APR\";\r\n");
      out.write("\t\tcase 5:  return \"MAY\";\r\n");
      out.write("\t\tcase 6:  return \"JUN\";\r\n");
      out.write("\t\tcase 7:  return \"JUL\";\r\n");
      out.write("\t\tcase 8:  return \"AUG\";\r\n");
      out.write("\t\tcase 9:  return \"SEP\";\r\n");
      out.write("\t\tcase 10: return \"OCT\";\r\n");
      out.write("\t\tcase 11: return \"NOV\";\r\n");
      out.write("\t\tcase 12: return \"DEC\";\r\n");
      out.write("\t}\r\n");
      out.write("\treturn \" \";\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Returns the day of the month\r\n");
      out.write(" */\r\n");
      // Accepts 0 to 31 for any month. A 0 then fails parseDate's day <= 0 check, and month
      // lengths are enforced by the rollover comparison in parseDate.
      out.write("function parseDay(day) {\r\n");
      out.write("   var dayVal = parseNumInt(day);\r\n");
      out.write("\r\n");
      out.write("   if(!isNumeric(day)) return 0;\r\n");
      out.write("   if (isNaN(day)) return 0;\r\n");
      out.write("   if (dayVal ");
      out.write("< 0) return 0;\r\n");
      out.write("   if (dayVal ");
      out.write("<= 31) return dayVal;\r\n");
      out.write("   return 0;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Formats the day\r\n");
      out.write(" */\r\n");
      // Pads to two digits, so 5 becomes "05".
      out.write("function formatDay(day) {\r\n");
      out.write("\tif (day ");
      out.write("< 10) return \"0\" + day.toString();\r\n");
      out.write("\treturn day.toString();\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      out.write("/**\r\n");
      out.write(" * Parses a string into individual parts, separated by delim\r\n");
      out.write(" */\r\n");
      // Returns at least one element. A value with n separator characters gives n + 1 parts.
      out.write("function parseParts(data, delim) {\r\n");
      out.write("\tvar parts = new Array();\r\n");
      out.write("\tvar pos = 0;\r\n");
      out.write("\tvar cnt = 0;\r\n");
      out.write("\r\n");
      out.write("\tfor (var i = 0; i ");
      out.write("< data.length; i++) {\r\n");
      // Each character of delim is a separator on its own, so "/-" splits on either one. Adjacent
      // separators produce empty parts: "12--5" gives "12", "", "5".
      out.write("\t\tif (delim.indexOf(data.substring(i, i + 1)) >= 0) {\r\n");
      out.write("\t\t\tparts[cnt++] = data.substring(pos, i);\r\n");
      out.write("\t\t\tpos = i + 1;\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      // Adds the last part. A trailing separator or empty input yields a final "", so "" gives one
      // empty part and "1/2/" gives three parts.
      out.write("\tif (pos >= data.length) {\r\n");
      out.write("\t\tparts[cnt] = \"\";\r\n");
      out.write("\t} else {\r\n");
      out.write("\t\tparts[cnt] = data.substring(pos);\r\n");
      out.write("\t}\r\n");
      out.write("\r\n");
      out.write("\treturn parts;\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      // Strips leading zeros, keeping at least one character, before calling parseInt without a
      // radix; some older script engines read a leading zero as octal. "08" becomes "8" and gives
      // 8, and "000" becomes "0" and gives 0. An undefined argument skips the loop and parseInt
      // yields NaN, which callers test for.
      out.write("function parseNumInt(data) {\r\n");
      out.write("\tif (typeof data != 'undefined') {\r\n");
      out.write("\t\twhile (data.charAt(0) == \"0\" && data.length > 1) {\r\n");
      out.write("\t\t\tdata = data.substring(1);\r\n");
      out.write("\t\t}\r\n");
      out.write("\t}\r\n");
      out.write("\treturn parseInt(data);\r\n");
      out.write("}\r\n");
      out.write("\r\n");
      // Returns true only if each character is an ASCII digit. An empty string has no character to
      // fail, so it returns true.
      out.write("function isNumeric(data) {\r\n");
      out.write("        var i;\r\n");
      out.write("        for(i = 0; i ");
      out.write("< data.length; i++) {\r\n");
      out.write("            if(!(data.charAt(i) >= '0' && data.charAt(i) ");
      out.write("<= '9')) {\r\n");
      out.write("                return false;\r\n");
      out.write("            }\r\n");
      out.write("        }\r\n");
      out.write("        return true;\r\n");
      out.write("}\r\n");
    } catch( Throwable t ) {
      // Drops output still held in the buffer, so a half-written script is not sent ahead of the
      // error handling.
      if( xchg != null && xchg.getBufferSize() != 0 )
        xchg.clearBuffer();
      // Hands the failure to the page context for error handling. A null context means the failure
      // came before or during context setup.
      if( pageContext != null ) pageContext.handlePageException( t );
    } finally {
      // Runs on success and failure alike, so the page context is returned to the factory after
      // each request.
      if( _jspxFactory != null ) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
