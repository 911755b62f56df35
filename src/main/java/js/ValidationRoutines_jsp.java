/*
 * Serves one HTTP response whose body is a browser-side JavaScript library of form validators and
 * form-action helpers. _jspService obtains a PageContext, looks up a locale-specific
 * UpdatableResourceBundle for the request, and reads password-length and password-policy settings
 * from servlet-context attributes. It then streams fixed script text interleaved with localized
 * strings, each passed through JspUtil.encodeJavascript before it lands inside a quoted script
 * literal. The password settings decide which body the emitted isValidPwd function receives. A
 * Throwable raised while writing clears the buffered output and goes to the page context's
 * exception handling, and the page context is released in the finally block.
 */
package js;

import com.zalvoto.supplyWeb.util.JspUtil;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.IOException;
import java.util.List;
import java.util.Vector;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspFactory;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.PageContext;

import org.apache.jasper.runtime.HttpJspBase;

/**
 * HttpJspBase routes each request to _jspService; the class keeps no per-request state in fields,
 * so everything the output depends on lives in locals of that method.
 */
public class ValidationRoutines_jsp extends HttpJspBase {

  private static Vector _jspx_includes;

  public List getIncludes() {
    return _jspx_includes;
  }


  /**
   * Descriptive text the container reports for this servlet.
   */
  public String getServletInfo()
  {
    // Fixed label only; nothing else reads it to configure behavior.
    return "ValidationRoutines";
  }

  /**
   * Builds the whole script for one request in strict sequence: page context set-up, bundle and
   * settings lookup, then the writes. The written order matters for top-level script initializers
   * such as gValAllSpecial, which reads variables that must already be assigned earlier in the
   * same output. Functions in the output refer to each other by name when called, so their
   * relative order matters less.
   */
  public void _jspService(HttpServletRequest request, 
                          HttpServletResponse response)
        throws IOException, 
               ServletException
  {
    // Every page object starts as null so the catch and finally blocks can tell which ones were
    // created before a failure.
    JspFactory _jspxFactory = null;
    PageContext pageContext = null;
    HttpSession session = null;
    ServletContext application = null;
    ServletConfig config = null;
    JspWriter out = null;
    Object page = this;
    JspWriter _jspx_out = null;


    try {
      // The default factory both hands out the PageContext and takes it back; releasePageContext
      // in the finally block pairs with getPageContext below.
      _jspxFactory = JspFactory.getDefaultFactory();
      // Set before getPageContext creates the writer, so the UTF-8 charset applies to all the text
      // written, including the non-ASCII letters in the alphabet strings; the body is labelled
      // text/html even though it is script.
      response.setContentType("text/html; charset=UTF-8");
      // Arguments in order: this servlet, the request and response, the error page that
      // handlePageException forwards to, session participation on, a buffer of 8192, and autoflush
      // on. With autoflush, a script longer than the buffer is sent in pieces, so a failure late
      // in the output can leave the client with part of the script already delivered.
      pageContext = _jspxFactory.getPageContext(this, request, response,
			"../jsp/error.jsp", true, 8192, true);
      // application is the ServletContext; its attributes supply the password-length and
      // password-policy settings read further down.
      application = pageContext.getServletContext();
      config = pageContext.getServletConfig();
      session = pageContext.getSession();
      out = pageContext.getOut();
      // Kept for the catch block, which discards buffered output through this reference only when
      // the writer has a buffer.
      _jspx_out = out;

      // Writes a block comment at the top of the script; it only annotates the output and changes
      // no browser behavior.
      out.write("/* Jordan Fielding -- 4/22/2008\r\n   ERP-00000-33507 -- Added condition so that page number are not converted to the particular number format hence avoiding the number format exception  \r\n   NOTE: This is a generic fix so this works for all the page where a page number column in included.\r\n\r\n   Added new method isValidConfirm_Set_Password_login    and   isValidConfirm_Set_Password_security    for SW10.1 req10\r\n*/\r\n");
      out.write("\r\n");

  // Key namespace passed with every getString call in this method, so all message and label
  // lookups share the same bundle section.
  String bundleName = "js.ValidationRoutines.js";
  // The bundle follows the locale that JspUtil.getLocale derives from the request, so messages,
  // the special-character sets and the field labels printed into the script differ per client
  // locale.
  UpdatableResourceBundle bundleValidation = UpdatableResourceBundle.getInstance(JspUtil.getLocale(request));

      out.write("\r\n");

                // Both attributes must hold decimal text. A missing or non-numeric attribute makes
                // Long.valueOf throw NumberFormatException, which the catch block hands to the
                // error page. This parsing runs on every request, before the policy flags decide
                // whether these bounds are printed at all.
                Long minLengthVal = Long.valueOf((String)application.getAttribute("passwordMinLength"));
                Long maxLengthVal = Long.valueOf((String)application.getAttribute("passwordMaxLength"));
                // intValue narrows the Long; configured values outside the int range wrap around,
                // so keep the bounds small positive numbers, e.g. 8 and 20.
                int minLengthValue = minLengthVal.intValue();
                int maxLengthValue = maxLengthVal.intValue();

      // getMessages fills a template left to right: for each paramList entry it finds the first
      // remaining # and replaces it with that entry. Example: "# must be between # and #" with
      // [Qty, 1, 10] yields "Qty must be between 1 and 10". Surplus parameters are dropped once no
      // # remains, surplus # marks stay as written, and a null paramList returns the template
      // unchanged. MessageUtil exposes this as getMessage, which every validator below uses to
      // build its alert text.
      out.write("\r\nfunction getMessages(message, paramList) {\r\n\r\n    if (paramList != null) {\r\n        for(var i = 0; i < paramList.length; i++) {\r\n            var index = message.indexOf(\"#\");\r\n            if (index != -1) {\r\n                message = message.substring(0, index) + paramList[i] + message.substring(index + 1, message.length);\r\n            }\r\n        }\r\n    }\r\n\r\n    return message;\r\n}\r\n\r\nfunction messageUtilImpl () {\r\n    this.getMessage = getMessages;\r\n}\r\n\r\nvar MessageUtil = new messageUtilImpl();\r\n\r\n/**\r\n * Constants\r\n */\r\nvar gDateFormatMMDDYYYY = 1;\r\nvar gDateFormatDDMMYYYY = 2;\r\nvar gDateFormatType = gDateFormatMMDDYYYY;\r\n\r\n\r\nvar gValSpace         = \" \";\r\nvar gValUnderscore    = \"");
      // gValUnderscore through gValOtherSpChars come from the bundle, so which characters count as
      // separators, currency signs, quotes or braces depends on the request locale. Each value is
      // encoded with JspUtil.encodeJavascript and printed between the double quotes that the
      // surrounding writes open and close.
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"gValUnderscore")));
      out.write("\";\r\nvar gValComma         = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"gValComma")));
      out.write("\";\r\nvar gValPeriod        = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"gValPeriod")));
      out.write("\";\r\nvar gValCurrency      = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"gValCurrency")));
      out.write("\";\r\nvar gValSeperators    = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"gValSeperators")));
      out.write("\";\r\nvar gValSupplierPartSpecialChars = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"gValSupplierPartSpecialChars")));
      out.write("\";\r\nvar gValMinus         = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"gValMinus")));
      out.write("\";\r\nvar gValQuotes        = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"gValQuotes")));
      out.write("\";\r\nvar gValBraces        = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"gValBraces")));
      out.write("\";\r\nvar gValOtherSpChars  = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"gValOtherSpChars")));
      // gValAllSpecial is a top-level initializer, so every gVal string it joins must be assigned
      // above it in the output. The two alphabet strings include accented letters beyond A-Z,
      // which isValidAlphaNumeric counts as letters. gbNullable and gbNotNullable are the values
      // callers pass as isNullable. isValidSpecialIncluded is a whitelist: it trims the field in
      // place, then checks presence, length bounds, and finally that every character appears in
      // includedChars. The first character outside the list triggers the alert naming it.
      out.write("\";\r\nvar gValAllSpecial    = gValSpace + gValUnderscore + gValComma + gValPeriod + gValCurrency + gValSeperators +\r\n                        gValQuotes +  gValBraces + gValOtherSpChars + gValMinus;\r\nvar gValAlphaCaps     = \"ABCDEFGHIJKLMNOPQRSTUVWXYZ\u00c3\u20ac??\u00c3\u201a\u00c3\u0192\u00c3\u201e\u00c3\u2026\u00c3\u2020\u00c3\u2021\u00c3\u02c6\u00c3\u2030\u00c3\u0160\u00c3\u2039\u00c3\u0152??\u00c3\u017d????\u00c3\u2018\u00c3\u2019\u00c3\u201c\u00c3\u201d\u00c3\u2022\u00c3\u2013\u00c3\u2014\u00c3\u02dc\u00c3\u2122\u00c3\u0161\u00c3\u203a\u00c3\u0153??\u00c3\u017e?\u00c3\u0178???\";\r\nvar gValAlphaSmall    = \"abcdefghijklmnopqrstuvwxyz\u00c3\u00a0\u00c3\u00a1\u00c3\u00a2\u00c3\u00a3\u00c3\u00a4\u00c3\u00a5\u00c3\u00a6\u00c3\u00a7\u00c3\u00a8\u00c3\u00a9\u00c3\u00aa\u00c3\u00ab\u00c3\u00ac\u00c3\u00ad\u00c3\u00ae\u00c3\u00af\u00c3\u00b0\u00c3\u00b1\u00c3\u00b2\u00c3\u00b3\u00c3\u00b4\u00c3\u00b5\u00c3\u00b6\u00c3\u00b7\u00c3\u00b8\u00c3\u00b9\u00c3\u00ba\u00c3\u00bb\u00c3\u00bc\u00c3\u00bd\u00c3\u00be\u00c3\u00bf???\";\r\nvar gValNumbers       = \"0123456789\";\r\nvar gbFwdSlashChars   = \"/\";\r\nvar gbBwdSlashChars   = \"\\\\\";\r\nvar gbNotNullable     = false;\r\nvar gbNullable        = true;\r\n\r\n/**\r\n * Validation functions.\r\n */\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\n\r\nfunction isValidSpecialIncluded( fld,           // the field that needs to be validated\r\n                                 isNullable,    // can the field be null\r\n                                 minLen,        // what is the Min Length of the text, assuming its not null\r\n                                 maxLen,        // what is the max length of the text\r\n                                 includedChars, // what chars to exclude from the text\r\n");
      // Length is checked before characters, so a value that is both too long and holds a
      // forbidden character reports the length. Example: includedChars "0123456789" and value
      // "12a" alerts on a.
      out.write("                                 fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        var temp = trim(fld);\r\n\r\n\r\n        if ( isNull ( fld, isNullable, \"\", fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n\r\n        if ( isCorrectLength (fld, minLen, maxLen, fldName) == false )\r\n        {\r\n            return false;\r\n        }\r\n\r\n        for ( var i = 0 ; i < fld.value.length; i++) {\r\n            if( (includedChars.indexOf(fld.value.charAt(i)) > -1) == false) {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"InXthecharacterXisnotallowed")));
      // isValidSpecialIncludedNoTrim hands the field, nullability, bounds and name to
      // isValidAnyChar and returns that function's result.
      out.write("\", new Array(fldName, fld.value.charAt(i)));\r\n                return validateAlert ( fld, \"\", msg);\r\n            }\r\n        }\r\n\r\n        return true;\r\n}\r\nfunction isValidSpecialIncludedNoTrim( fld,           // the field that needs to be validated\r\n                                 isNullable,    // can the field be null\r\n                                 minLen,        // what is the Min Length of the text, assuming its not null\r\n                                 maxLen,        // what is the max length of the text\r\n                                 includedChars, // what chars to exclude from the text\r\n                                 fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n\r\n        return isValidAnyChar (fld, isNullable,minLen,maxLen,fldName);\r\n\t\tif ( isNull ( fld, isNullable, \"\", fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n");
      out.write("        }\r\n\r\n    if(isNullable == false && (isNull ( fld, isNullable, \"\", fldName) == true ) && (fld.value.toLowerCase()==\"null\"))\r\n    {\r\n           //If \"NULL\" or \"null\" string is entered\r\n       var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"ThevalueofXcannotbenull")));
      out.write("\", new Array( fldName));\r\n       return validateAlert ( fld, \"\", msg );\r\n    }\r\n\r\n        if ( isCorrectLength (fld, minLen, maxLen, fldName) == false )\r\n        {\r\n            return false;\r\n        }\r\n\r\n        for ( var i = 0 ; i < fld.value.length; i++) {\r\n            if( (includedChars.indexOf(fld.value.charAt(i)) > -1) == false) {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"InXthecharacterXisnotallowed")));
      // isValidSpecialExcludedNoTrim is a blacklist that leaves fld.value as typed: no trim runs,
      // so leading or trailing spaces count toward minLen and maxLen and are rejected themselves
      // when excludedChars contains a space. Example: excludedChars "<>" with "a<b" alerts on <,
      // while " ab" passes unless a space is excluded.
      out.write("\", new Array(fldName, fld.value.charAt(i)));\r\n                return validateAlert ( fld, \"\", msg);\r\n            }\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\nfunction isValidSpecialExcludedNoTrim( fld,           // the field that needs to be validated\r\n                                 isNullable,    // can the field be null\r\n                                 minLen,        // what is the Min Length of the text, assuming its not null\r\n                                 maxLen,        // what is the max length of the text\r\n                                 excludedChars, // what chars to exclude from the text\r\n                                 fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        var temp = fld.value;\r\n\r\n        if ( isNull ( fld, isNullable, \"\", fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n");
      out.write("\r\n        if ( isCorrectLength (fld, minLen, maxLen, fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        for ( var i = 0 ; i < fld.value.length; i++) {\r\n            if(excludedChars.indexOf(fld.value.charAt(i)) > -1) {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"InXthecharacterXisnotallowed")));
      // isValidTextArea measures innerHTML rather than value. It alerts directly instead of
      // through validateAlert, so no focus moves, no text is selected and window.event is left
      // alone. Example: maxLen 10 with an 11-character body fails with the more-than message
      // naming 10.
      out.write("\", new Array(fldName, fld.value.charAt(i)));\r\n                return validateAlert ( fld, \"\", msg );\r\n            }\r\n    }\r\n\r\n        return true;\r\n}\r\n\r\nfunction isValidTextArea        ( fld,           // the field that needs to be validated\r\n                                 isNullable,    // can the field be null\r\n                                 maxLen,        // what is the max length of the text\r\n                                 fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        if ( isNullable == false && (fld.innerHTML.length == 0) )\r\n        {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"TheXcannotbeempty")));
      out.write("\", new Array( fldName));\r\n            alert(msg);\r\n            return false;\r\n        }\r\n\r\n        if (fld.innerHTML.length == 0) {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n\r\n        if ( fld.innerHTML.length > maxLen)\r\n        {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"TheXcannotbemorethanXcharacterslong")));
      // isValidSpecialExcluded trims before checking, and the trimmed text stays in the field even
      // when a later check fails. It otherwise follows the same order as the NoTrim blacklist:
      // presence, length, then forbidden characters.
      out.write("\", new Array(fldName, maxLen));\r\n            alert(msg);\r\n            return false;\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidSpecialExcluded( fld,           // the field that needs to be validated\r\n                                 isNullable,    // can the field be null\r\n                                 minLen,        // what is the Min Length of the text, assuming its not null\r\n                                 maxLen,        // what is the max length of the text\r\n                                 excludedChars, // what chars to exclude from the text\r\n                                 fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        var temp = trim(fld);\r\n\r\n        if ( isNull ( fld, isNullable, \"\", fldName) == false )\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n");
      out.write("\r\n        if ( isCorrectLength (fld, minLen, maxLen, fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        for ( var i = 0 ; i < fld.value.length; i++) {\r\n            if(excludedChars.indexOf(fld.value.charAt(i)) > -1)\r\n            {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"InXthecharacterXisnotallowed")));
      // determineFldName lets an element carry its own label in a fldName property; a non-empty
      // one replaces the caller's name in every message. In this script only isValidAlphaNumeric
      // calls it.
      out.write("\", new Array(fldName, fld.value.charAt(i)));\r\n                return validateAlert ( fld, \"\", msg);\r\n            }\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\nfunction determineFldName(fld, fldName){\r\n    if(fld.fldName != null && fld.fldName != \"\")\r\n    {\r\n        fldName = fld.fldName;\r\n    }\r\n\r\n    return fldName;\r\n}\r\n\r\n\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidAlphaNumeric( fld,           // the field that needs to be validated\r\n                              isNullable,    // can the field be null\r\n                              minLen,        // what is the Min Length of the text, assuming its not null\r\n                              maxLen,        // what is the max length of the text\r\n                              fldName)       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        var temp = trim(fld);\r\n        fldName = determineFldName(fld,fldName);\r\n\r\n        if ( isNull ( fld, isNullable, \"\", fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n");
      // A character fails only when it is below U+0100 and appears in none of the letter or digit
      // strings; anything at or above U+0100 passes unchecked. The comparison with the
      // one-character string is by code unit. Examples: "AB-1" fails on -, "AB1" passes, and a CJK
      // character passes because it lies above the cut-off.
      out.write("\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n\r\n        if ( isCorrectLength (fld, minLen, maxLen, fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n        for ( var i = 0 ; i < fld.value.length; i++)\r\n        {\r\n            var individualChar = fld.value.charAt(i);\r\n\r\n            // check to see if the char is not in the caps, small, numbers, and that it's still within ASCII (255) range\r\n            // then, if all this is correct, then fail.\r\n            if( gValAlphaCaps.indexOf(individualChar) == -1 &&\r\n                gValAlphaSmall.indexOf(individualChar) == -1 &&\r\n                gValNumbers.indexOf(individualChar) == -1 &&\r\n                individualChar<'\\u0100')\r\n            {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"NospecialcharactersallowedinX")));
      // isValidAnyChar accepts any characters and checks only presence, length and the literal
      // text null. After trimming, a non-nullable field holding null in any letter case is
      // rejected. In that condition the second isNull call returns true here, since the value is
      // already known to be non-empty. Length bounds are skipped when the field's form is named
      // importCertificate, and frm.name is read for every non-empty value, so the field must
      // belong to a form.
      out.write("\", new Array(fldName));\r\n                return validateAlert ( fld, \"\", msg);\r\n            }\r\n         }\r\n        return true;\r\n}\r\n\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidAnyChar( fld,           // the field that needs to be validated\r\n                         isNullable,    // can the field be null\r\n                         minLen,        // what is the Min Length of the text, assuming its not null\r\n                         maxLen,        // what is the max length of the text\r\n                         fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n       \r\n        var frm = fld.form;\r\n        var temp = trim(fld);\r\n\r\n        if ( isNull ( fld, isNullable, \"\", fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n\r\n    if(isNullable == false && (isNull ( fld, isNullable, \"\", fldName) == true ) && (fld.value.toLowerCase()==\"null\"))\r\n");
      out.write("    {\r\n           //If \"NULL\" or \"null\" string is entered\r\n       var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"ThevalueofXcannotbenull")));
      // isValidNumericInt forwards with an empty customMsg, which the callee treats as a request
      // for the bundle range message.
      out.write("\", new Array( fldName));\r\n       return validateAlert ( fld, \"\", msg );\r\n    }\r\n        if(frm.name != \"importCertificate\")\r\n        {\r\n          if ( isCorrectLength (fld, minLen, maxLen, fldName) == false )\r\n          {\r\n            return false;\r\n          }\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\n\r\n/**\r\n * This function is used if the field on the form you want to validate\r\n * should be an Int.\r\n *\r\n * @param fld,  the field that needs to be validated\r\n * @param isNullable,  can the field be null\r\n * @param minVal, what is the Min Value of the number\r\n * @param maxVal, what is the Max Value of the number\r\n * @param DefaultValue, if lefy blank, this will be put in\r\n * @param fldName,  a generic error message for the field, messages will be tacked on for uniform error messages.\r\n */\r\nfunction isValidNumericInt( fld, isNullable, minVal, maxVal, DefaultValue, fldName )\r\n{\r\n        return isValidNumericIntCustomMsg   ( fld, isNullable, minVal, maxVal, DefaultValue, fldName, \"\");\r\n}\r\n\r\n\r\n\r\n/**\r\n * This function allows use to customize messages when needed.\r\n");
      // isValidNumericIntCustomMsg runs its steps in order: trim; presence, with DefaultValue
      // refilled into an empty required field; validatePattern on the raw text; then
      // convertToNumber and the numeric checks. Every failure returns false through validateAlert,
      // which puts DefaultValue back into text and password inputs when it is non-empty.
      out.write(" * One should usually call isValidNumericInt instead of this function.\r\n *\r\n * Note: customerMsg == \"\" will run the default message.\r\n *\r\n * @param fld,  the field that needs to be validated\r\n * @param isNullable,  can the field be null\r\n * @param minVal, what is the Min Value of the number\r\n * @param maxVal, what is the Max Value of the number\r\n * @param DefaultValue, if lefy blank, this will be put in\r\n * @param fldName,  a generic error message for the field, messages will be tacked on for uniform error messages.\r\n * @param customMsg, a custom message that is needed very very rarely.\r\n */\r\nfunction isValidNumericIntCustomMsg   ( fld, isNullable, minVal, maxVal, DefaultValue, fldName, customMsg){\r\n        var temp = trim(fld);\r\n\r\n        if ( isNull ( fld, isNullable, DefaultValue, fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n\r\n        var testNum = fld.value;        \r\n");
      out.write("\r\n    if(!validatePattern(testNum)){\r\n        //displayPattern(fld);\r\n    \r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"InvalidNumberFormat")));
      // testNum.indexOf relies on convertToNumber returning text. Integer test: "12.5" fails
      // because parseInt gives 12 and parseFloat 12.5; "12.0" fails because of the dot even though
      // both parse to 12; "12" passes.
      out.write("\", new Array(fldName,\",\"));\r\n            return validateAlert ( fld, DefaultValue, msg);\r\n    }\r\n    else{\r\n        \r\n        testNum = convertToNumber(testNum);\r\n         if ( isNaN ( testNum ) == false) // it is a number\r\n        {\r\n            var testInt   = parseInt (testNum);\r\n            var testDouble = parseFloat (testNum);\r\n            //alert(testNum);\r\n\r\n            if (testInt != testDouble || testNum.indexOf(\".\") != -1 )\r\n            {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xmustbeanintegernodecimal")));
      out.write("\", new Array(fldName));\r\n            return validateAlert ( fld, DefaultValue, msg);\r\n            }\r\n            else\r\n            {\r\n            if ( testNum ");
      // Bounds are inclusive: a value equal to minVal or maxVal passes. testNum is still text, and
      // the relational operators convert it to a number against numeric bounds, so "7" with bounds
      // 1 and 5 fails. A non-empty customMsg replaces only this range message; the format and
      // integer failures keep their bundle messages.
      out.write("< minVal || testNum > maxVal)\r\n            {\r\n                if(customMsg != \"\")\r\n                {\r\n                return validateAlert ( fld, DefaultValue, customMsg );\r\n                }\r\n                else\r\n                {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      // A value that convertToNumber leaves non-numeric ends here with the must-be-an-integer
      // message and DefaultValue restored.
      out.write("\", new Array(fldName, minVal, maxVal));\r\n                return validateAlert ( fld, DefaultValue, msg );\r\n                }\r\n            }\r\n            }\r\n\r\n        }\r\n        else\r\n        {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xmustbeaninteger")));
      // On success, displayLongPattern reformats the field unless fldName equals the literal text
      // Page Number; in that case the field receives convertToNumber's result instead. The
      // comparison uses that fixed English text rather than a bundle label, so a caller passing a
      // translated name goes through displayLongPattern. isValidNumericQtyFloatCustomMsg differs
      // in one respect: input that convertToNumber cannot make numeric is reported with the range
      // message, or customMsg, before validatePattern runs.
      out.write("\", new Array(fldName));\r\n            return validateAlert ( fld, DefaultValue, msg);\r\n        }\r\n    }\r\n\t    // ERP-00000-33507.sn  \r\n\t\t\r\n\t\tif(fldName != \"Page Number\"){\r\n        displayLongPattern(fld);\r\n\t\t}else{\r\n\t\t\tfld.value = convertToNumber(fld.value);\t\t\t\r\n\t\t}\r\n        return true;\r\n\r\n\t\t//ERP-00000-33507.en\r\n}\r\n\r\nfunction isValidNumericQtyFloat( fld, isNullable, minVal, maxVal, DefaultValue, fldName)\r\n{\r\n        return isValidNumericQtyFloatCustomMsg ( fld, isNullable, minVal, maxVal, DefaultValue, fldName, \"\");\r\n}\r\n\r\nfunction isValidNumericQtyFloatCustomMsg ( fld, isNullable, minVal, maxVal, DefaultValue, fldName, customMsg){\r\n        var temp = trim(fld);\r\n\r\n        if ( isNull ( fld, isNullable, DefaultValue, fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n\r\n        var testNum = fld.value;\r\n        if(isNaN(convertToNumber(testNum))) {\r\n            if(customMsg != \"\")\r\n");
      out.write("            {\r\n                return validateAlert ( fld, DefaultValue, customMsg );\r\n            }\r\n            else\r\n            {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      out.write("\", new Array(fldName, minVal, maxVal));\r\n                return validateAlert ( fld, DefaultValue, msg);\r\n            }\r\n        }\r\n\r\n    if(!validatePattern(testNum)){\r\n        var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"InvalidNumberFormat")));
      out.write("\", new Array(fldName,\",\"));\r\n        return validateAlert ( fld, DefaultValue, msg);\r\n    }\r\n    else{\r\n        \r\n        testNum = convertToNumber(testNum);\r\n\r\n        if ( isNaN ( testNum ) == false) // it is a number\r\n        {\r\n            var testDouble = parseFloat (testNum);\r\n            var str=testDouble.toString();\r\n            if ( testNum ");
      // Same inclusive bounds as the integer check. The range is tested before the decimal count,
      // so an out-of-range value with too many decimals reports the range.
      out.write("< minVal || testNum > maxVal)\r\n            {\r\n            if(customMsg != \"\"){\r\n                return validateAlert ( fld, DefaultValue, customMsg );\r\n            } else {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      out.write("\", new Array(fldName, minVal, maxVal));\r\n                return validateAlert ( fld, DefaultValue, msg );\r\n            }\r\n            }\r\n            //if((fldName==\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Quantity")));
      // str is parseFloat's result written back by toString, and sub holds up to nine characters
      // after the dot. More than five fails: 1.234567 gives sub "234567", length 6, and is
      // rejected, while 1.23456 passes. Without a dot, pos is -1 and sub holds leading digits,
      // which is why the test also requires a dot: 1234567 passes although sub is seven characters
      // long. Trailing zeros vanish in toString, so 1.5000000 counts as one decimal.
      out.write("\") && (str.indexOf(\".\") != -1)){\r\n            var pos=str.indexOf(\".\")\r\n            var sub=str.substring(pos+1,pos+10)\r\n            var len=sub.length;\r\n            if(len > 5 && (str.indexOf(\".\") != -1)){ \r\n\t\t\t   var msg;\r\n               if(fld.name == \"totalClaimAmount\") {\r\n\t\t\t       msg =MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"TotalClaimAmountshouldnotexceed5decimalplaces")));
      // The message depends on the element name: totalClaimAmount and ClaimAmt get their own
      // texts, and every other field gets the quantity text.
      out.write("\", new Array(fldName, minVal, maxVal));\r\n\t\t\t\t   return validateAlert ( fld, DefaultValue, msg ); \r\n               }\r\n               else if(fld.name == \"ClaimAmt\") {\r\n                     msg =MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Amountshouldnotexceed5decimalplaces")));
      out.write("\", new Array(fldName, minVal, maxVal));\r\n\t\t\t\t   return validateAlert ( fld, DefaultValue, msg ); \r\n               }\r\n               else {\r\n                    msg =MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Quantityshouldnotexceed5decimalplaces")));
      out.write("\", new Array(fldName, minVal, maxVal));\r\n\t\t\t\t   return validateAlert ( fld, DefaultValue, msg ); \t\r\n\t       }             \r\n              }\r\n            //}\r\n\r\n        }\r\n        else\r\n        {\r\n             if(customMsg != \"\")\r\n             {\r\n            return validateAlert ( fld, DefaultValue, customMsg );\r\n             }\r\n             else\r\n             {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      // A value that passes every check is reformatted by displayDoublePattern.
      // isValidNumericUnitPriceFloat takes customMsg directly rather than through a wrapper, so
      // callers must pass a string, with "" selecting the bundle messages; its checks mirror the
      // quantity version.
      out.write("\", new Array(fldName, minVal, maxVal));\r\n            return validateAlert ( fld, DefaultValue, msg);\r\n             }\r\n        }\r\n\r\n    }   \r\n        displayDoublePattern(fld);\r\n        return true;\r\n}\r\n\r\nfunction isValidNumericUnitPriceFloat ( fld, isNullable, minVal, maxVal, DefaultValue, fldName, customMsg){\r\n        var temp = trim(fld);\r\n\r\n        if ( isNull ( fld, isNullable, DefaultValue, fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n\r\n        var testNum = fld.value;\r\n        if(isNaN(convertToNumber(testNum))) {\r\n            if(customMsg != \"\")\r\n            {\r\n                return validateAlert ( fld, DefaultValue, customMsg );\r\n            }\r\n            else\r\n            {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      out.write("\", new Array(fldName, minVal, maxVal));\r\n                return validateAlert ( fld, DefaultValue, msg);\r\n            }\r\n        }\r\n\r\n    if(!validatePattern(testNum)){\r\n        var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"InvalidNumberFormat")));
      out.write("\", new Array(fldName,\",\"));\r\n        return validateAlert ( fld, DefaultValue, msg);\r\n    }\r\n    else{\r\n        \r\n        testNum = convertToNumber(testNum);\r\n\r\n        if ( isNaN ( testNum ) == false) // it is a number\r\n        {\r\n            var testDouble = parseFloat (testNum);\r\n            var str=testDouble.toString();\r\n            if ( testNum ");
      out.write("< minVal || testNum > maxVal)\r\n            {\r\n            if(customMsg != \"\"){\r\n                return validateAlert ( fld, DefaultValue, customMsg );\r\n            } else {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      // Unit prices obey the same five-decimal limit, checked after the range, with a single
      // unit-price message whatever the field name. Example: 0.123456 is rejected and 0.12345
      // passes.
      out.write("\", new Array(fldName, minVal, maxVal));\r\n                return validateAlert ( fld, DefaultValue, msg );\r\n            }\r\n            }\r\n            \r\n            var pos=str.indexOf(\".\")\r\n            var sub=str.substring(pos+1,pos+10)\r\n            var len=sub.length;\r\n            if(len > 5 && (str.indexOf(\".\") != -1)){\r\n             \t\t\t   \r\n                    msg =MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"UnitPriceshouldnotexceed5decimalplaces")));
      out.write("\", new Array(fldName, minVal, maxVal));\r\n\t\t\t\t   return validateAlert ( fld, DefaultValue, msg );\t       \t                \r\n             } \r\n        }\r\n        else\r\n        {\r\n             if(customMsg != \"\")\r\n             {\r\n            return validateAlert ( fld, DefaultValue, customMsg );\r\n             }\r\n             else\r\n             {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      // isValidNumericFloat forwards with an empty customMsg so the bundle messages are used.
      out.write("\", new Array(fldName, minVal, maxVal));\r\n            return validateAlert ( fld, DefaultValue, msg);\r\n             }\r\n        }\r\n\r\n    }   \r\n        displayDoublePattern(fld);\r\n        return true;\r\n}\r\n\r\n/**\r\n * @param fld,  the field that needs to be validated\r\n * @param isNullable,  can the field be null\r\n * @param minVal, what is the Min Value of the number\r\n * @param maxVal, what is the Max Value of the number\r\n * @param DefaultValue, if lefy blank, this will be put in\r\n * @param fldName,  a generic error message for the field, messages will be tacked on for uniform error messages.\r\n */\r\nfunction isValidNumericFloat( fld, isNullable, minVal, maxVal, DefaultValue, fldName )\r\n{\r\n        return isValidNumericFloatCustomMsg ( fld, isNullable, minVal, maxVal, DefaultValue, fldName, \"\");\r\n}\r\n\r\n\r\n/**\r\n * This function allows use to customize messages when needed.\r\n * One should usually call isValidNumericFloat instead of this function.\r\n *\r\n * Note: customMsg == \"\" will run the default message.\r\n *\r\n * @param fld,  the field that needs to be validated\r\n");
      // isValidNumericFloatCustomMsg has no general decimal limit; it only enforces one for a
      // single labelled field, and that check runs before the range test.
      out.write(" * @param isNullable,  can the field be null\r\n * @param minVal, what is the Min Value of the number\r\n * @param maxVal, what is the Max Value of the number\r\n * @param DefaultValue, if lefy blank, this will be put in\r\n * @param fldName,  a generic error message for the field, messages will be tacked on for uniform error messages.\r\n * @param customMsg, a custom message that is needed very very rarely.\r\n */\r\nfunction isValidNumericFloatCustomMsg ( fld, isNullable, minVal, maxVal, DefaultValue, fldName, customMsg){\r\n        var temp = trim(fld);\r\n\r\n        if ( isNull ( fld, isNullable, DefaultValue, fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n\r\n        var testNum = fld.value;\r\n        if(isNaN(convertToNumber(testNum))) {\r\n            if(customMsg != \"\")\r\n            {\r\n                return validateAlert ( fld, DefaultValue, customMsg );\r\n            }\r\n");
      out.write("            else\r\n            {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      out.write("\", new Array(fldName, minVal, maxVal));\r\n                return validateAlert ( fld, DefaultValue, msg);\r\n            }\r\n        }\r\n    if(!validatePattern(testNum)){\r\n        var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"InvalidNumberFormat")));
      // The six-decimal limit applies only when fldName equals the localized PartWeight label
      // printed here, so callers must pass exactly that bundle text. Example: 0.1234567 has seven
      // decimals and is rejected, while 0.123456 passes. This failure alerts and focuses directly
      // rather than through validateAlert, so DefaultValue is not restored and the text is not
      // selected.
      out.write("\", new Array(fldName,\",\"));\r\n        return validateAlert ( fld, DefaultValue, msg);\r\n    }\r\n    else{\r\n        \r\n        testNum = convertToNumber(testNum);\r\n\r\n        if ( isNaN ( testNum ) == false) // it is a number\r\n        {\r\n            var testDouble = parseFloat (testNum);\r\n            var str=testDouble.toString();\r\n            if((fldName==\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PartWeight")));
      out.write("\") && (str.indexOf(\".\") != -1)){\r\n            var pos=str.indexOf(\".\")\r\n            var sub=str.substring(pos+1,pos+10)\r\n            var len=sub.length;\r\n            if(len > 6){ \r\n               alert(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PartWeightshouldnotexceed6decimalplaces")));
      out.write("\");\r\n               fld.focus();\r\n               return false;\r\n              }\r\n            }\r\n            if ( testNum ");
      // Range failures here honor customMsg the same way as in the integer and quantity
      // validators, and the bounds are inclusive.
      out.write("< minVal || testNum > maxVal)\r\n            {\r\n            if(customMsg != \"\"){\r\n                return validateAlert ( fld, DefaultValue, customMsg );\r\n            } else {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      out.write("\", new Array(fldName, minVal, maxVal));\r\n                return validateAlert ( fld, DefaultValue, msg );\r\n            }\r\n            }\r\n\r\n        }\r\n        else\r\n        {\r\n             if(customMsg != \"\")\r\n             {\r\n            return validateAlert ( fld, DefaultValue, customMsg );\r\n             }\r\n             else\r\n             {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      // isValidNumericCustomFloat places decimalPlaces between maxVal and DefaultValue, so its
      // argument order differs from the other numeric validators; mixing them up shifts
      // DefaultValue and fldName by one.
      out.write("\", new Array(fldName, minVal, maxVal));\r\n            return validateAlert ( fld, DefaultValue, msg);\r\n             }\r\n        }\r\n\r\n    }   \r\n        displayDoublePattern(fld);\r\n        return true;\r\n}\r\n\r\n/**\r\n * @param fld,  the field that needs to be validated\r\n * @param isNullable,  can the field be null\r\n * @param minVal, what is the Min Value of the number\r\n * @param maxVal, what is the Max Value of the number\r\n * @param decimalPlaces, what is the Max number of decimal places\r\n * @param DefaultValue, if lefy blank, this will be put in\r\n * @param fldName,  a generic error message for the field, messages will be tacked on for uniform error messages.\r\n */\r\nfunction isValidNumericCustomFloat( fld, isNullable, minVal, maxVal, decimalPlaces ,DefaultValue, fldName )\r\n{\r\n\r\n        return isValidNumericCustomFloatCustomMsg ( fld, isNullable, minVal, maxVal, decimalPlaces , DefaultValue, fldName);\r\n}\r\n\r\n\r\n/**\r\n * This function allows use to customize messages when needed.\r\n * One should usually call isValidNumericFloat instead of this function.\r\n");
      out.write(" *\r\n * Note: customMsg == \"\" will run the default message.\r\n *\r\n * @param fld,  the field that needs to be validated\r\n * @param isNullable,  can the field be null\r\n * @param minVal, what is the Min Value of the number\r\n * @param maxVal, what is the Max Value of the number\r\n * @param decimalPlaces, what is the Max number of decimal places\r\n * @param DefaultValue, if lefy blank, this will be put in\r\n * @param fldName,  a generic error message for the field, messages will be tacked on for uniform error messages.\r\n * @param customMsg, a custom message that is needed very very rarely.\r\n */\r\nfunction isValidNumericCustomFloatCustomMsg ( fld, isNullable, minVal, maxVal, decimalPlaces ,DefaultValue, fldName, customMsg){\r\n        var temp = trim(fld);\r\n\r\n        if ( isNull ( fld, isNullable, DefaultValue, fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n\r\n        var testNum = fld.value;\r\n");
      out.write("\r\n    if(!validatePattern(testNum)){\r\n        var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"InvalidNumberFormat")));
      // parseInt turns decimalPlaces into a number, so text such as "2" works. Only a dot found
      // past the first character counts. Example: decimalPlaces 2 with 3.145 gives sub "145",
      // length 3 > 2, and is rejected; 3.14 passes. The message takes decimalPlaces as its only
      // parameter, and the alert focuses the field without restoring DefaultValue.
      out.write("\", new Array(fldName,\",\"));\r\n        return validateAlert ( fld, DefaultValue, msg);\r\n    }\r\n    else{\r\n        \r\n        testNum = convertToNumber(testNum);\r\n\r\n        if ( isNaN ( testNum ) == false) // it is a number\r\n        {\r\n            var testDouble = parseFloat (testNum);\r\n            var str=testDouble.toString();\r\n\r\n            var pos=str.indexOf(\".\")\r\n\r\n            if(pos > 0){\r\n\t\t    var sub=str.substring(pos+1,pos+10)\r\n\t\t    var len=sub.length;\r\n\r\n\t\t    if(len > parseInt(decimalPlaces)){ \r\n\t\t       var customMsg  = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Numberexceedsmaximumallloweddecimalplaces")));
      out.write("\", new Array(\"\"+decimalPlaces+\"\"));\r\n\t\t       alert(customMsg);\r\n\t\t       fld.focus();\r\n\t\t       return false;\r\n\t\t      }\r\n\t\t}\r\n\t\t      \r\n            if ( testNum ");
      out.write("< minVal || testNum > maxVal)\r\n            {\r\n\r\n\t\tvar msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      // Range failures here always use the bundle range message.
      out.write("\", new Array(fldName, minVal, maxVal));\r\n\t\treturn validateAlert ( fld, DefaultValue, msg );\r\n\r\n            }\r\n\r\n        }\r\n        else\r\n        {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      // isValidTextNumericInt captures fldValue from convertToNumber before trim runs. The digit
      // loop therefore walks the converted untrimmed text, while isCorrectLength reads the trimmed
      // field. Only the ten ASCII digits pass the loop, so a sign, dot or separator left in
      // fldValue fails.
      out.write("\", new Array(fldName, minVal, maxVal));\r\n            return validateAlert ( fld, DefaultValue, msg);\r\n        }\r\n\r\n    }   \r\n        displayDoublePattern(fld);\r\n        return true;\r\n}\r\n\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidTextNumericInt( fld,           // the field that needs to be validated\r\n                                isNullable,    // can the field be null\r\n                                minLen,        // what is the Min Length of the text, assuming its not null\r\n                                maxLen,        // what is the max length of the text\r\n                                fldName )      // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        var fldValue = convertToNumber(fld.value);   \r\n\r\n        var temp = trim(fld);\r\n\r\n        if ( isNull ( fld, isNullable,\"\", fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fldValue.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n");
      out.write("        }\r\n\r\n        if ( isCorrectLength (fld, minLen, maxLen, fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        for ( var i = 0 ; i < fldValue.length; i++)\r\n        {\r\n\r\n            var individualChar = fldValue.charAt(i);\r\n            \r\n            if ( gValNumbers.indexOf(individualChar) == -1)\r\n            {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbenumericNolettersorspecialcharacters")));
      // isValidDUNS compares the trimmed text with 00-000-0000 before the presence check, so that
      // exact value is refused even in a nullable field.
      out.write("\" , new Array(fldName));\r\n                return validateAlert ( fld, \"\", msg );\r\n            }\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\n\r\n\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidDUNS( fld,           // the field that needs to be validated\r\n                      isNullable,    // can the field be null\r\n                      fldName )      // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        var intDigitSum;\r\n        var intTransform;\r\n\r\n        intDigitSum = 0;\r\n\r\n        var temp = trim(fld);\r\n\r\n    if (temp == \"00-000-0000\")\r\n    {\r\n         var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XisnotavalidDUNSfailscheckdigittest")));
      // A value that starts with #, is exactly eleven characters long and has digits in positions
      // 1 to 10 returns true at once. It skips hyphen removal, the check-digit test and
      // reformatting. Any other value starting with # continues to the normal checks, where the #
      // fails the digit test or the length test.
      out.write("\", new Array(fldName));\r\n             return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        if ( isNull ( fld, isNullable,\"\", fldName) == false)\r\n        {\r\n              return false;\r\n        }\r\n\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n\r\n        var DUNS = fld.value;\r\n\r\n        if ('#' == DUNS.charAt(0))\r\n        {\r\n           // enter secret validation routine for companies who refuse to use DUNS\r\n           if (11 == DUNS.length)\r\n           {\r\n              var bIsNum = true;\r\n              for (var i = 1; i ");
      out.write("< 11; ++i)\r\n              {\r\n                 if (DUNS.charAt(i) ");
      // Hyphens are stripped before counting, so 12-345-6789 and 123456789 are treated alike; any
      // other separator, such as a space, counts toward the nine and then fails the digit test.
      out.write("< \"0\" || DUNS.charAt(i) > \"9\")\r\n                 {\r\n                       bIsNum = false;\r\n                 }\r\n              }\r\n\r\n              if (bIsNum) {\r\n                  return true;  // passed back-door validation\r\n              }\r\n           }\r\n        }\r\n\r\n        DUNS = DUNS.replace(/-/g,'');\r\n\r\n        if ( DUNS.length != 9 ) {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xnumbermustbeexactly9charactersinlengthexcludinganyhyphens")));
      out.write("\", new Array(fldName));\r\n            return validateAlert ( fld, \"\", msg );\r\n        }\r\n\r\n        for (var i = 0; i ");
      out.write("< 9; i++)\r\n        {\r\n            if (DUNS.charAt(i) ");
      // On the first non-digit, the field keeps the hyphen-free text and the alert names the
      // offending character.
      out.write("< \"0\" || DUNS.charAt(i) > \"9\")\r\n            {\r\n                fld.value = DUNS;\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbenumericnolettersorspecialcharactersX")));
      // Check-digit scheme: digits at positions 0, 2, 4, 6 and 8 are added as they are; digits at
      // odd positions are doubled, with 9 subtracted when the double exceeds 9. The sum must leave
      // remainder 0 or 1 on division by 5. Example: 123456789 gives 1+3+5+7+9 = 25 plus 4+8+3+7 =
      // 22, total 47, remainder 2, rejected; 100000000 sums to 1 and passes.
      out.write("\", new Array(fldName , DUNS.charAt(i)));\r\n                return validateAlert ( fld, \"\", msg );\r\n            }\r\n\r\n            if (i % 2 == 0)\r\n            {\r\n                intDigitSum += parseInt(convertToNumber(DUNS.charAt(i)))\r\n            }\r\n            else\r\n            {\r\n                intTransform = parseInt(convertToNumber(DUNS.charAt(i))) * 2;\r\n                if (intTransform > 9)\r\n                {\r\n                    intTransform -= 9;\r\n                }\r\n\r\n                intDigitSum += intTransform;\r\n            }\r\n        }\r\n\r\n        if (intDigitSum % 5 != 0 && intDigitSum % 5 != 1)\r\n        {\r\n            fld.value = DUNS;\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XisnotavalidDUNSfailscheckdigittest")));
      // Passing values are rewritten as two, three and four digits joined by hyphens, so 100000000
      // becomes 10-000-0000. The final comparison catches 000000000, whose sum of 0 passes the
      // check-digit test but formats to the refused all-zero pattern.
      out.write("\", new Array(fldName));\r\n            return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        var temp = DUNS.charAt (0) +\r\n                   DUNS.charAt (1) + \"-\" +\r\n                   DUNS.charAt (2) +\r\n                   DUNS.charAt (3) +\r\n                   DUNS.charAt (4) + \"-\" +\r\n                   DUNS.charAt (5) +\r\n                   DUNS.charAt (6) +\r\n                   DUNS.charAt (7) +\r\n                   DUNS.charAt (8);\r\n\r\n        fld.value = temp;\r\n\r\n    if (fld.value == \"00-000-0000\")\r\n    {\r\n        var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XisnotavalidDUNSfailscheckdigittest")));
      // Registration IDs use the alphanumeric rules with 6 to 30 characters, and registration keys
      // use whatever isValidPwd enforces. isValidUserID and isValidUserId differ only in the case
      // of one letter and in maximum length, 30 versus 13. Script names are case-sensitive, so
      // both exist side by side and the caller's spelling picks the limit.
      out.write("\", new Array(fldName));\r\n        return validateAlert ( fld, \"\", msg);\r\n    }\r\n\r\n        return true;\r\n}\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidRegistrationId( fld,   // The first password feild\r\n                          isNullable,  // can the field be null\r\n                          fldName )    // the name of the field\r\n{\r\n        return isValidAlphaNumeric( fld, isNullable,6,30,fldName);\r\n}\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidRegistrationKey( fld,    // The first password feild\r\n                           isNullable,    // can the field be null\r\n                           fldName )      // the name of the field\r\n{\r\n        return isValidPwd( fld, isNullable, fldName);\r\n}\r\n\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidUserID( fld,         // The field itself\r\n                        isNullable,  // can the field be null\r\n                        fldName )    // the name of the field\r\n{\r\n        return isValidAnyChar( fld, isNullable, 6, 30,fldName);\r\n}\r\n\r\n/**\r\n * No documentation yet.\r\n");
      // The body of isValidPwd is chosen on the server for each request by the branches below, so
      // deployments with different context attributes emit different password rules.
      out.write(" */\r\nfunction isValidUserId( fld,         // The field\r\n                        isNullable,  // can the field be null\r\n                        fldName )    // the name of the field\r\n{\r\n        return isValidAnyChar( fld, isNullable, 6, 13,fldName);\r\n}\r\n\r\n\r\n\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidPwd( fld,         // The first password feild\r\n                     isNullable,  // can the field be null\r\n                     fldName )    // the name of the field\r\n{\r\n\t");
// Boolean.valueOf is true only for the text true in any case, and a missing attribute reads as
// false. Three outcomes follow. With policy and syntax checking both on, the configured bounds are
// used. With the policy on and syntax checking off, no statement is written, so isValidPwd returns
// undefined, which callers comparing with false treat as passing. With the policy off, fixed
// bounds of 6 and 13 apply.
if(Boolean.valueOf((String)application.getAttribute("passwordPolicyEnabled"))){
	if(Boolean.valueOf((String)application.getAttribute("passwordCheckSyntax"))){

      out.write("\r\n\t\t\treturn isValidAnyChar( fld, isNullable, ");
      // The narrowed bounds are printed as numeric literals; with 8 and 20 the output reads return
      // isValidAnyChar( fld, isNullable, 8, 20 ,fldName);.
      out.print( minLengthValue);
      out.write(", ");
      out.print( maxLengthValue);
      out.write(" ,fldName);\r\n\t");
}
}else{
	

      // Fixed bounds used whenever passwordPolicyEnabled is not true, whatever passwordCheckSyntax
      // holds.
      out.write("\r\n\t\treturn isValidAnyChar( fld, isNullable, 6, 13,fldName);\r\n\t");
}

      // FTP passwords accept any characters, 1 to 100 long. In the confirm pair, both fields empty
      // passes, which makes the pair optional. A failing first field clears both fields, a failing
      // second clears only the confirmation, and a mismatch clears the confirmation and focuses
      // the first field.
      out.write("\r\n}\r\n\r\n\r\n\r\n\r\n\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidFTPPwd( fld,    // The first password feild\r\n                        isNullable,    // can the field be null\r\n                        fldName )      // the name of the field\r\n{\r\n        return isValidAnyChar( fld, isNullable, 1, 100, fldName);\r\n}\r\n\r\n\r\n\r\n\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidConfirm_FTP_Password( fld1,    // The first password feild\r\n                                      fld2,    // The second or confirm password feild\r\n                                      fldName1,// the name of the first password\r\n                                      fldName2)// the name of the Second passwrod\r\n{\r\n        if ( fld1.value == \"\" && fld2.value ==\"\")\r\n        {\r\n            return true;\r\n        }\r\n\r\n\r\n        if ( isValidFTPPwd (fld1, gbNotNullable, fldName1) == false)\r\n        {\r\n            fld1.value = \"\";\r\n            fld2.value = \"\";\r\n            return false;\r\n        }\r\n\r\n\r\n        if ( isValidFTPPwd (fld2, gbNotNullable, fldName2) == false)\r\n");
      out.write("        {\r\n            fld2.value = \"\";\r\n            return false;\r\n        }\r\n\r\n        if ( fld1.value != fld2.value)\r\n        {\r\n            fld2.value = \"\";\r\n\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XandXmustbethesame")));
      // isGreaterNextSerialNum fails only when the last number is smaller than the next one, so
      // equal values pass. Example: next 100 and last 99 fails; next 100 and last 100 passes. When
      // either side parses to NaN the comparison is false and the check passes.
      out.write("\", new Array(fldName1, fldName2));\r\n            return validateAlert (  fld1, \"\", msg );\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isGreaterNextSerialNum       ( fld1,   // The nex serial number\r\n                                      fld2,    //  Tha last serial number\r\n                                      fldName1,// the name of the first field\r\n                                      fldName2)// the name of the Second fields\r\n{\r\n        var nNext = parseFloat(convertToNumber(fld1.value));\r\n        var nLast = parseFloat(convertToNumber(fld2.value));\r\n\r\n        if ( nLast ");
      out.write("< nNext )\r\n        {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbegreaterthanX")));
      // All three fields empty passes. Otherwise the original, new and confirmation fields are
      // checked in that order through isValidPwd as required fields, stopping at the first failure
      // and blanking it; a failing new password also blanks the confirmation. Only then are new
      // and confirmation compared. The original is never compared with the new value.
      out.write("\", new Array(fldName2, fldName1));\r\n            validateAlert( fld1,\"\",msg );\r\n            return false;\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidConfirm_Password( fld_Orig,        // The origanal password\r\n                                  fld_New,         // The new password\r\n                                  fld_Confirm,     // The conformation password\r\n                                  fld_Name_Orig,   // the name of the field\r\n                                  fld_Name_New,    // the name of the field\r\n                                  fld_Name_Confirm)// the name of the field\r\n{\r\n        if ( fld_Orig.value == \"\" && fld_New.value ==\"\" && fld_Confirm.value ==\"\")\r\n        {\r\n            return true;\r\n        }\r\n\r\n\r\n        if ( isValidPwd (fld_Orig, gbNotNullable, fld_Name_Orig) == false)\r\n        {\r\n            fld_Orig.value = \"\";\r\n            return false;\r\n        }\r\n\r\n\r\n        if ( isValidPwd (fld_New, gbNotNullable, fld_Name_New) == false)\r\n");
      out.write("        {\r\n            fld_New.value = \"\";\r\n            fld_Confirm.value = \"\";\r\n            return false;\r\n        }\r\n\r\n        if ( isValidPwd (fld_Confirm, gbNotNullable, fld_Name_Confirm) == false)\r\n        {\r\n            fld_Confirm.value = \"\";\r\n            return false;\r\n        }\r\n\r\n        if ( fld_New.value != fld_Confirm.value)\r\n        {\r\n            fld_Confirm.value = \"\";\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XandXmustbethesame")));
      // isValidConfirm_Set_Password checks only equality, with no isValidPwd rules; one field
      // filled and the other empty fails as a mismatch.
      out.write("\", new Array(fld_Name_New, fld_Name_Confirm));\r\n            return validateAlert ( fld_New, \"\", msg );\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\n\r\n\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidConfirm_Set_Password( fld_New,         // The new password\r\n                                  fld_Confirm,     // The conformation password\r\n                                  fld_Name_New,    // the name of the field\r\n                                  fld_Name_Confirm)// the name of the field\r\n{\r\n        if (fld_New.value == \"\" && fld_Confirm.value ==\"\")\r\n        {\r\n            return true;\r\n        }\r\n\r\n\r\n        if ( fld_New.value != fld_Confirm.value)\r\n        {\r\n            fld_Confirm.value = \"\";\r\n            var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XandXmustbethesame")));
      // isValidConfirm_Set_Password_login fails first on an empty current password, even when new
      // and confirmation are empty too, so this trio cannot be left blank. Past that branch the
      // current value is known to be non-empty. New without confirmation then demands the
      // confirmation, an empty new demands the new one whatever the confirmation holds, and a
      // mismatch blanks the confirmation. Only after all of these does the new value go through
      // isValidPwd under the localized NewPassword label, and that result is returned.
      out.write("\", new Array(fld_Name_New, fld_Name_Confirm));\r\n            return validateAlert ( fld_New, \"\", msg );\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\n//jordan.sn\r\n\r\nfunction isValidConfirm_Set_Password_login( fld_New,         // The new password\r\n                                  fld_Confirm,     // The conformation password\r\n\t\t\t\t  fld_Current,      // The current password\r\n                                  fld_Name_New,    // the name of the field\r\n                                  fld_Name_Confirm, // the name of the field\r\n\t\t\t\t  fld_Name_Current) //the name of the field\r\n{\r\n    \r\n    if(fld_Current.value == \"\")\r\n    {\r\n        var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XismandatorywhenprovidingY")));
      out.write("\", new Array(fld_Name_Current, fld_Name_New));\r\n        return validateAlert ( fld_Current, \"\", msg );\r\n    }  \r\n    else if(fld_Current.value != \"\" && fld_New.value != \"\" &&  fld_Confirm.value == \"\"){\r\n                            var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XismandatorywhenprovidingY")));
      out.write("\", new Array(fld_Name_Confirm, fld_Name_New));\r\n                return validateAlert ( fld_Confirm, \"\", msg );\r\n    } else  if((fld_Current.value != \"\" && fld_New.value == \"\"  && fld_Confirm.value != \"\") || (fld_Current.value != \"\" &&  fld_New.value == \"\" && fld_Confirm.value == \"\")){\r\n                            var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XismandatorywhenprovidingY")));
      out.write("\", new Array( fld_Name_New,fld_Name_Current));\r\n                return validateAlert ( fld_New, \"\", msg );\r\n    } else  if ( fld_New.value != fld_Confirm.value){\r\n                fld_Confirm.value = \"\";\r\n                var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XdoesnotmatchtheY")));
      out.write("\", new Array(fld_Name_Confirm,fld_Name_New ));\r\n                return validateAlert ( fld_Confirm, \"\", msg );\r\n     }\r\n\r\n    return isValidPwd( fld_New, gbNotNullable,   \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"NewPassword")));
      // This branch runs only when userType is null. A current password is demanded only when new
      // or confirmation holds text. New and confirmation must then be present together and equal,
      // and all three empty passes. On this path the new value is not passed through isValidPwd.
      out.write("\");    \r\n}\r\n\r\n\r\nfunction isValidConfirm_Set_Password_security( fld_New,         // The new password\r\n                                  fld_Confirm,     // The conformation password\r\n\t\t\t\t  fld_Current,      // The current password\r\n                                  fld_Name_New,    // the name of the field\r\n                                  fld_Name_Confirm, // the name of the field\r\n\t\t\t\t  fld_Name_Current,\r\n\t\t\t\t  userType,userTypefromDB) //the name of the field\r\n{    \r\n\t\r\nif(userType == null){    // this if loop is written for the Edit user profile because it doesnt have the userType.\r\n   \r\n   // only validate confirm field exists if the user is trying to update password. \r\n   if((fld_New.value.length != 0 || fld_Confirm.value.length != 0) && (fld_Current.value.length == 0)){\r\n                            var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xismandatory")));
      out.write("\", new Array(fld_Name_Current));\r\n                return validateAlert ( fld_Current, \"\", msg );\r\n    } else if(fld_New.value.length == 0 && fld_Confirm.value.length != 0){\r\n                            var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XismandatorywhenprovidingY")));
      out.write("\", new Array( fld_Name_New,fld_Name_Confirm));\r\n                return validateAlert ( fld_New, \"\", msg );\r\n    } else if(fld_New.value.length != 0 && fld_Confirm.value.length == 0){\r\n                            var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XismandatorywhenprovidingY")));
      out.write("\", new Array( fld_Name_Confirm,fld_Name_New));\r\n                return validateAlert ( fld_Confirm, \"\", msg );\r\n    } else if ( fld_New.value != fld_Confirm.value){\r\n                fld_Confirm.value = \"\";\r\n                var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XdoesnotmatchtheY")));
      // This branch runs when userType exists and its value is not contact. It repeats the four
      // checks, but the current-password check also requires fld_Current to exist, so forms
      // without that field skip it. When userType.value is contact, neither branch runs and the
      // function returns undefined.
      out.write("\", new Array(fld_Name_Confirm,fld_Name_New ));\r\n                return validateAlert ( fld_Confirm, \"\", msg );\r\n     } \r\nreturn true;\r\n\r\n} // end  if(userTpe==null)\r\n\r\nelse  \r\n\r\nif(userType.value != \"contact\"){ \r\n\r\n//else condition is for the other cases except the userType as contact where there will be no validations for password\r\n    \r\n    // only validate confirm field exists if the user is trying to update password. \r\n    if((fld_New.value.length != 0 || fld_Confirm.value.length != 0) && fld_Current != null && fld_Current.value.length == 0){    \t\r\n                            var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xismandatory")));
      out.write("\", new Array(fld_Name_Current));\r\n                            return validateAlert ( fld_Current, \"\", msg );\r\n    } else if(fld_New.value.length == 0 && fld_Confirm.value.length != 0){\r\n                            var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XismandatorywhenprovidingY")));
      out.write("\", new Array( fld_Name_New,fld_Name_Confirm));\r\n                            return validateAlert ( fld_New, \"\", msg );\r\n    } else if(fld_New.value.length != 0 && fld_Confirm.value.length == 0){\r\n                            var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XismandatorywhenprovidingY")));
      out.write("\", new Array( fld_Name_Confirm,fld_Name_New));\r\n                            return validateAlert ( fld_Confirm, \"\", msg );\r\n    } else if ( fld_New.value != fld_Confirm.value){\r\n\t\t\t\t\t\t\tfld_Confirm.value = \"\";\r\n\t\t\t\t\t\t\tvar msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XdoesnotmatchtheY")));
      // Past the pairing checks, an empty new password with no userTypefromDB goes to isValidPwd
      // as a required field. That raises the please-enter alert with the NewPassword label, so a
      // user without a stored type must set a password.
      out.write("\", new Array(fld_Name_Confirm,fld_Name_New ));\r\n\t\t\t\t\t\t\treturn validateAlert ( fld_Confirm, \"\", msg );\r\n     } else if(fld_New.value.length == 0 && userTypefromDB == null){\r\n                            return isValidPwd(fld_New, gbNotNullable, \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"NewPassword")));
      // When the stored type is contact and the chosen type is user or both, an empty new password
      // is likewise demanded and the confirmation rules are repeated. Any other combination
      // reaching this point returns true.
      out.write("\");\r\n     } else if(userTypefromDB != null && userTypefromDB.value == \"contact\" && (userType.value == \"user\" || userType.value == \"both\"))   {\r\n\r\n\t\t\t\t\t\t\tif(fld_New.value.length == 0)\t{\r\n\t\t\t\t\t\t\t   return isValidPwd(fld_New, gbNotNullable, \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"NewPassword")));
      out.write("\");\r\n\t\t\t\t\t\t\t} \telse if (fld_New.value.length != 0 && fld_Confirm.value.length == 0)\t{\r\n\t\t\t\t\t\t\t\t\t  var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XismandatorywhenprovidingY")));
      out.write("\", new Array( fld_Name_Confirm,fld_Name_New));\r\n\t\t\t\t\t\t\t\t\t  return validateAlert ( fld_Confirm, \"\", msg );\r\n\t\t\t\t\t\t\t} \telse if(fld_New.value != fld_Confirm.value)\t{\r\n\t\t\t\t\t\t\t\t\t  fld_Confirm.value = \"\";\r\n\t\t\t\t\t\t\t\t\t  var msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XdoesnotmatchtheY")));
      // The current password is required only when adminYn exists with value true and userType is
      // absent or not contact. A missing fld_Current passes, and every other combination returns
      // true.
      out.write("\", new Array(fld_Name_Confirm,fld_Name_New ));\r\n\t\t\t\t\t\t\t\t\t  return validateAlert ( fld_Confirm, \"\", msg );\r\n\t\t\t\t\t\t\t}\r\n    } \r\n\r\n    return true;\r\n} // end if(userType!=contact)\r\n\r\n}\r\n\r\nfunction isValidConfirm_Delete_Password_security(  fld_Current, fld_Name_Current,userType,adminYn) \r\n{\r\n   if(adminYn != null && adminYn.value == \"true\") {\r\n\t\t\t\t\tif(userType == null || userType.value != \"contact\")\r\n\t\t\t\t\t{\r\n\t\t\t\t\t\tif(fld_Current != null && fld_Current.value == \"\")\r\n\t\t\t\t\t\t{\r\n\t\t\t\t\t\t\tvar msg = MessageUtil.getMessage( \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xismandatorywhendeletinguser")));
      // Unlike the FTP pair there is no empty shortcut: key and confirmation must both pass
      // isValidPwd as required fields. A failing key blanks both fields, a failing confirmation
      // blanks itself, and a mismatch blanks the confirmation and focuses the key.
      out.write("\", new Array(fld_Name_Current));\r\n\t\t\t\t\t\t\treturn validateAlert ( fld_Current, \"\", msg );\r\n\t\t\t\t\t\t}\r\n\t\t\t\t\t\treturn true;\r\n\t\t\t\t\t}\r\n\t\t\t\t\treturn true;\r\n\t\t\t\t}\r\n return true;\r\n}\r\n//jordan.en\r\n\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidConfirm_Registration_Key( fld_Key,   // The registration Key\r\n                                    fld_Confirm,     // The conformation registration key\r\n                                    fld_Name_Key,    // the name of the field\r\n                                    fld_Name_Confirm)// the name of the field\r\n{\r\n        if ( isValidPwd (fld_Key, gbNotNullable, fld_Name_Key) == false)\r\n        {\r\n            fld_Key.value = \"\";\r\n            fld_Confirm.value = \"\";\r\n            return false;\r\n        }\r\n\r\n        if ( isValidPwd (fld_Confirm, gbNotNullable, fld_Name_Confirm) == false)\r\n        {\r\n            fld_Confirm.value = \"\";\r\n            return false;\r\n        }\r\n\r\n        if ( fld_Key.value != fld_Confirm.value)\r\n        {\r\n            fld_Confirm.value = \"\";\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XandXmustbethesame")));
      // isValidIPAddress trims, checks presence, and then refuses a space anywhere in the value
      // before looking at segments.
      out.write("\", new Array(fld_Name_Key, fld_Name_Confirm));\r\n            return validateAlert ( fld_Key, \"\", msg );\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\n\r\n\r\n/**\r\n * No documentation yet.\r\n */\r\nfunction isValidIPAddress( fld,           // the field that needs to be validated\r\n                           isNullable,    // can the field be null\r\n                           fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        var temp = trim(fld);\r\n\r\n        if ( isNull ( fld, isNullable,\"\", fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fld.value.length == 0) {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n\r\n        var tempStr = fld.value;\r\n        var count = 0;\r\n        var tempNumber;\r\n        var endIndex =0;\r\n\r\n        if (tempStr.indexOf (\" \") >= 0)\r\n        {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XisnotavalidIPAddressspacesarenotallowed")));
      out.write("\", new Array(fldName));\r\n            return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n\r\n\r\n        while (endIndex ");
      out.write("< tempStr.length)\r\n        {\r\n            tempStr = tempStr.substr (endIndex);\r\n            endIndex = tempStr.indexOf (\".\");\r\n\r\n            if ( endIndex == -1)\r\n            {\r\n                endIndex = tempStr.length;\r\n            }\r\n\r\n            tempNumber = tempStr.substring (0, endIndex);\r\n            \r\n        \t//Not a valid validation, it works if it is ip address, what if it is a domain name.\r\n            //if (isNaN ( tempNumber ))\r\n            //{\r\n            //    var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XisnotavalidIPAddress")));
      out.write("\", new Array(fldName));\r\n            //    return validateAlert ( fld, \"\", msg);\r\n            //}\r\n\r\n            if  (Number (tempNumber) ");
      out.write("< 0 || Number (tempNumber) > 255)\r\n            {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XisnotavalidIPAddress")));
      out.write("\", new Array(fldName));\r\n                return validateAlert ( fld, \"\", msg);\r\n            }\r\n\r\n            count    = count + 1;\r\n            endIndex = endIndex +1;\r\n        }\r\n        //Not a valid validation, it works if it is ip address, what if it is a domain name.\r\n        //if (count != 4 )\r\n        //{\r\n        //    var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XisnotavalidIPAddress")));
      // isValidDateRange_old with bInclusive true allows equal dates and uses the bundle message.
      // With false it refuses equal dates too, and its message is built from fixed English words
      // plus the two names. Both dates go through toDate_old, which also reformats each field.
      out.write("\", new Array(fldName));\r\n        //    return validateAlert ( fld, \"\", msg);\r\n        //}\r\n\r\n        return true;\r\n}\r\n\r\n\r\n/**\r\n * this should be called After the \"isValidDate\" function\r\n */\r\nfunction isValidDateRange_old( fld_Early,      // The early date\r\n                           fld_Late,       // the later date\r\n                           fld_Early_Name, // the early dates name\r\n                           fld_Late_Name,  // the late dates name\r\n                           bInclusive )    // true means the dates can be the same\r\n{\r\n        var dEarly = toDate_old (fld_Early, fld_Early_Name);\r\n        var dLate  = toDate_old (fld_Late,  fld_Late_Name);\r\n\r\n        if (bInclusive)\r\n        {\r\n            if (dEarly > dLate)\r\n            {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"TheXmustbeearlierthanX")));
      out.write("\", new Array(fld_Early_Name, fld_Late_Name));\r\n                return validateAlert ( fld_Early,\"\",msg);\r\n            }\r\n        }\r\n        else\r\n        {\r\n            if (dEarly >= dLate)\r\n                return validateAlert ( fld_Early,\"\",\"The \" + fld_Early_Name + \" must be earlier than \" + fld_Late_Name);\r\n        }\r\n        return true;\r\n}\r\n\r\n\r\n\r\n\r\n\r\n/**\r\n * Documentation not yet available.\r\n */\r\nfunction isValidDate_old( fld,           // the field that needs to be validated\r\n                      isNullable,    // can the field be null\r\n                      fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n\r\n        if ( isNull ( fld, isNullable, \"\", fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (fld.value.length == 0)\r\n        {\r\n            return true; // if nulls are allowed and it is null then just return\r\n        }\r\n\r\n        var dDate = toDate_old (fld, fldName);\r\n\r\n        if (dDate == false)\r\n        {\r\n            return false;\r\n");
      // isValidDate_old treats a false result from toDate_old as failure; on success toDate_old
      // returns a Date object, which is not equal to false.
      out.write("        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\n\r\n\r\n\r\n/**\r\n * Documentation not yet available.\r\n */\r\nfunction isValidTime_old( fld,           // the field that needs to be validated\r\n                      isNullable,    // can the field be null\r\n                      fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n    // Valid format is \"hh:mm\"  0 >= hh ");
      out.write("<= 12,  0>= mm ");
      // isValidTime_old requires exactly five characters with a colon at index 2, so 9:30 fails
      // while 09:30 passes. The split test still rejects text such as 12:3:, which has length 5
      // and a colon at index 2 but splits into three parts. Hours 0 to 12 and minutes 0 to 59 are
      // accepted, so 13:00 fails on the hour.
      out.write("<= 59\r\n    if ( isNull ( fld, isNullable, \"\", fldName) == false) {\r\n        return false;\r\n    }\r\n\r\n    if (fld.value.length == 0)\r\n    {\r\n        return true; // if nulls are allowed and it is null then just return\r\n    }\r\n\r\n    if ( fld.value.charAt(2) != ':' ||\r\n         fld.value.length != 5\r\n    ) {\r\n        var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XhasinvalidtimeformatvalidtimeformatisHHMM")));
      out.write("\", new Array(fldName));\r\n        return validateAlert ( fld, \"\", msg );\r\n    }\r\n\r\n    var arr = fld.value.split(':');\r\n    if (arr.length != 2)\r\n    {\r\n        var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xhasinvalidtimeformatvalidtimeformatishhmm")));
      out.write("\", new Array(fldName));\r\n        return validateAlert ( fld, \"\", msg);\r\n    }\r\n\r\n    var numhr = parseInt(convertToNumber(arr[0]));\r\n    if (isNaN(numhr) ||\r\n        numhr ");
      out.write("< 0 ||\r\n        numhr > 12\r\n    ) {\r\n        // the hour is not a number\r\n        var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xhourisnotavalidvalue")));
      out.write("\", new Array(fldName));\r\n        return validateAlert ( fld, \"\", msg);\r\n    }\r\n\r\n    var nummin = parseInt(convertToNumber(arr[1]));\r\n    if (isNaN(nummin) ||\r\n        nummin ");
      out.write("< 0 ||\r\n        nummin > 59\r\n    ) {\r\n        var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xminuteisnotavalidvalue")));
      // toDate_old reads a first and a second part of one or two digits each, each optionally
      // followed by one delimiter, meaning a character for which isNaN is true. The rest of the
      // text is the year. gDateFormatType, fixed to month-first above, decides which part is the
      // month. Examples: 1/5/07 yields parts 1 and 5 with year text 07, and 12122000 yields parts
      // 12 and 12 with year text 2000. A value that ends too early fails with the not-a-valid-date
      // message.
      out.write("\", new Array(fldName));\r\n        return validateAlert ( fld, \"\", msg );\r\n    }\r\n\r\n    return true;\r\n}\r\n\r\n/**\r\n * Documentation not yet available.\r\n */\r\nfunction toDate_old( fld,           // the field that needs to be validated\r\n                 fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        var temp = trim(fld);\r\n        var month = 0;\r\n        var day;\r\n        var year;\r\n\r\n\r\n        var temp1    = 0;\r\n        var temp2    = 0;\r\n        var tempChar = \"\";\r\n        var tempYear;\r\n\r\n        var tempInputDate = fld.value\r\n\r\n        var index = 0;\r\n\r\n        // the positions look like\r\n        //        |           |             |\r\n        //        1/1/2000    12/12/2000    12122000\r\n\r\n        // first get the first value, can be day or month depending on format\r\n\r\n        // first char Must be a number\r\n\r\n        tempChar = tempInputDate.charAt (index);\r\n        if ( tempChar == \"\")\r\n        {\r\n             var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      out.write("\", new Array(fldName));\r\n             return validateAlert ( fld, \"\", msg);\r\n        }\r\n        index = index + 1;\r\n\r\n        if (isNaN(tempChar))\r\n        {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      out.write("\", new Array(fldName));\r\n            return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        temp1 = tempChar;\r\n\r\n        // the positions look like\r\n        //         |           |             |\r\n        //         1/1/2000    12/12/2000    12122000\r\n\r\n        // second char can be a number or a delemeter  (12120000 or 1/1/2000)\r\n\r\n        tempChar = tempInputDate.charAt (index);\r\n        if ( tempChar == \"\")\r\n        {\r\n             var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      out.write("\", new Array(fldName));\r\n             return validateAlert ( fld, \"\", msg);\r\n        }\r\n        index = index + 1;\r\n\r\n        if (isNaN(tempChar) == false)  // it is a number\r\n        {\r\n            temp1 = temp1 + tempChar;\r\n            tempChar = tempInputDate.charAt (index);\r\n            if ( tempChar == \"\")\r\n            {\r\n                 var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      out.write("\", new Array(fldName));\r\n                 return validateAlert ( fld, \"\", msg);\r\n            }\r\n\r\n            // if the next char is not a number its a delimeter and should be ignored\r\n            if (isNaN(tempChar))\r\n            {\r\n                index = index + 1;\r\n            }\r\n\r\n        }\r\n\r\n        // at this point the first part it finished\r\n        // the positions look like\r\n        //          |            |            |\r\n        //        1/1/2000    12/12/2000    12122000\r\n\r\n\r\n        // now parse the second value\r\n\r\n        tempChar = tempInputDate.charAt (index);\r\n        if ( tempChar == \"\")\r\n        {\r\n             var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      out.write("\", new Array(fldName));\r\n             return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n    // the first value of must be a number\r\n        if (isNaN(tempChar))\r\n        {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      out.write("\", new Array(fldName));\r\n            return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        temp2 = tempChar;\r\n        index = index + 1;\r\n\r\n        tempChar = tempInputDate.charAt (index);\r\n\r\n        if ( tempChar == \"\")\r\n        {\r\n             var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      out.write("\", new Array(fldName));\r\n             return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        index = index + 1;\r\n\r\n        // the positions look like\r\n        //           |            |            |\r\n        //        1/1/2000    12/12/2000    12122000\r\n\r\n        // second char can be a number or a delemeter  (12120000 or 1/1/2000)\r\n\r\n        if (isNaN(tempChar) == false)  // it is a number\r\n        {\r\n            temp2 = temp2 + tempChar;\r\n            tempChar = tempInputDate.charAt (index);\r\n\r\n            if ( tempChar == \"\")\r\n            {\r\n                 var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      out.write("\", new Array(fldName));\r\n                 return validateAlert ( fld, \"\", msg);\r\n            }\r\n\r\n            if (isNaN(tempChar))\r\n            {\r\n                // if the next char is not a number its a delimeter and should be ignored\r\n                index = index + 1;\r\n            }\r\n        }\r\n\r\n        // now the second char is someplete\r\n\r\n        // the positions look like\r\n        //            |             |           |\r\n        //        1/1/2000    12/12/2000    12122000\r\n\r\n        tempYear = tempInputDate.substr (index);// gets from that point to the  end\r\n\r\n        if (isNaN(tempYear))\r\n        {\r\n            // the first value of must be a number\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      out.write("\", new Array(fldName));\r\n            return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        if (tempYear >= 0 && tempYear ");
      // Year mapping: 0 to 49 becomes 2000 to 2049, 50 to 99 becomes 1950 to 1999, and 1900 to
      // 2049 is kept as typed. Anything else, such as 150 or 2050, is refused. Examples: 07
      // becomes 2007 and 75 becomes 1975.
      out.write("< 50)\r\n        {\r\n            year = Number (tempYear) + 2000;\r\n        }\r\n        else\r\n        {\r\n            if (tempYear >=50 && tempYear ");
      out.write("< 100)\r\n            {\r\n                year = Number (tempYear) + 1900;\r\n            }\r\n            else\r\n            {\r\n                if (tempYear >=1900 && tempYear ");
      out.write("<2050)\r\n                {\r\n                    year = tempYear;\r\n                }\r\n                else\r\n                {\r\n                    var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XisnotavalidYear")));
      out.write("\", new Array(fldName));\r\n                    return validateAlert ( fld, \"\", msg);\r\n                }\r\n            }\r\n        }\r\n\r\n\r\n\r\n        // ok, the year is done, now for the dates\r\n\r\n\r\n        switch(gDateFormatType)\r\n        {\r\n            case gDateFormatMMDDYYYY:\r\n                month = temp1;\r\n                day   = temp2;\r\n                break;\r\n\r\n            case gDateFormatDDMMYYYY:\r\n                month = temp2;\r\n                day   = temp1;\r\n                break;\r\n            default:\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavalidglobaldateformat")));
      // The Date constructor rolls impossible dates forward, so 2/30/2001 becomes March 2.
      // Comparing month and day back against the parsed parts catches that roll-over. month and
      // day are still text here, and the subtraction and != operators convert them to numbers.
      out.write("\", new Array(fldName));\r\n                return validateAlert ( fld, \"\", msg );\r\n        }\r\n\r\n\r\n        // now that we have all of the parts, lets check the date itself\r\n\r\n\r\n        var testDate = new Date ( year, month-1, day);// the date control will accept any close to valid date but will\r\n                                                    // convert the date to make it work so 13/1/1999 will be converted\r\n                                                    // to 1/1/2000\r\n\r\n        var d = testDate.getDate  ();\r\n        var m = testDate.getMonth () +1;\r\n\r\n        //   if ( year ");
      out.write("< 2000)\r\n        //       var y = testDate.getYear() + 1900;\r\n        //   else\r\n        //       var y = testDate.getYear();\r\n        //\r\n        //   alert (\"number 2 year \"  + year  + \" - \" + y);\r\n        //   alert (\"number 3 month \" + month + \" - \" + m);\r\n        //   alert (\"number 4 day \"   + day   + \" - \" + d);\r\n\r\n        if (year ");
      // getYear returns the year minus 1900 for years below 2000 in older browsers, hence the two
      // branches. Years from 2000 on are compared with getFullYear, which always gives all four
      // digits.
      out.write("< 2000)\r\n        {\r\n            if (year != (testDate.getYear () + 1900))\r\n            {\r\n                // getYear returns 2 digits for 1999 and under\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      out.write("\", new Array(fldName));\r\n                return validateAlert ( fld, \"\", msg);\r\n            }\r\n        }\r\n        else\r\n        {\r\n            if (year != (testDate.getFullYear ()))\r\n            {\r\n                // getFullYear returns 4 digits for 2000 and over\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      out.write("\", new Array(fldName));\r\n                return validateAlert ( fld, \"\", msg);\r\n            }\r\n        }\r\n\r\n\r\n        if (month != (testDate.getMonth () + 1))\r\n        {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      out.write("\", new Array(fldName));\r\n                return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        if (day != testDate.getDate ())\r\n        {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavaliddate")));
      // On success the field is rewritten with hyphens, keeping month and day exactly as typed and
      // the year expanded to four digits; 01/05/07 becomes 01-05-2007 in month-first order. The
      // Date itself is returned.
      out.write("\", new Array(fldName));\r\n                return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        // ok the date it correct, lets put it back out in the correct format\r\n\r\n        switch(gDateFormatType)\r\n        {\r\n            case gDateFormatMMDDYYYY:\r\n                fld.value = month + \"-\" + day + \"-\" + year;\r\n                break;\r\n\r\n            case gDateFormatDDMMYYYY:\r\n                fld.value = day + \"-\" + month + \"-\" + year;\r\n                break;\r\n\r\n            default:\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xisnotavalidglobaldateformat")));
      out.write("\", new Array(fldName));\r\n                return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        return testDate;\r\n}\r\n\r\n\r\n\r\n\r\n\r\n\r\n/**\r\n * E-Mail - all characters allowed. No Spaces. Must have a @ with text on either side.\r\n * Must have a \".\" on the right side of the @ with text on either side of it.\r\n */\r\nfunction isValidEmail( fld,           // the field that needs to be validated\r\n                       isNullable,    // can the field be null\r\n                       fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        var index;\r\n        var inputVal = fld.value;\r\n\r\n        if ( isNull ( fld, isNullable,\"\", fldName) == false)\r\n        {\r\n            return false;\r\n        }\r\n\r\n        if (inputVal.length == 0)\r\n        {\r\n            return true;\r\n        }\r\n\r\n        if ( inputVal.indexOf (\"@\") == inputVal.length-1 ||\r\n             inputVal.indexOf (\"@\") == 0 ||\r\n             inputVal.indexOf (\"@\") ");
      out.write("< 1 ||\r\n             inputVal.indexOf (\"@\") != inputVal.lastIndexOf (\"@\") ||\r\n             inputVal.length ");
      out.write("< 4 || // a@.b\r\n             inputVal.indexOf(\".\") == -1 ||\r\n             inputVal.indexOf(\".\") ");
      out.write("< 1 || // its not the first char\r\n             inputVal.lastIndexOf(\".\") > inputVal.length-2 || // its the last char or beyond\r\n             inputVal.indexOf (\"@\") > inputVal.lastIndexOf (\".\") ||\r\n             inputVal.indexOf(\" \") != -1\r\n        )\r\n        {\r\n           var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XAddressformatisinvalid")));
      out.write("\", new Array(fldName));\r\n           return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n/**\r\n * No documentation yet available.\r\n */\r\nfunction isValidComboSel( fld,           // the field that needs to be validated\r\n                          fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        // check for select of less than zero\r\n\r\n        if (fld.length ");
      out.write("< 0 )\r\n        {\r\n             var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xmusthaveatleast1selection")));
      out.write("\", new Array(fldName));\r\n             return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n/**\r\n * No documentation yet available.\r\n */\r\nfunction isValidComboSelFirstBlank( fld,           // the field that needs to be validated\r\n                                    fldName )       // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        // check for select of less than zero\r\n\r\n        var atLeastOneValueValid = false;\r\n\r\n        for ( var i = 0 ; i ");
      // isValidComboSelFirstBlank inspects every option, not the selected one. It passes when the
      // list contains at least one option whose value is not -1, whichever is selected. Values
      // compare loosely, so the text -1 equals -1. An empty list fails.
      out.write("< fld.length; i++)\r\n        {\r\n                if (fld.options[i].value != -1)\r\n                {\r\n                        atLeastOneValueValid = true;\r\n                }\r\n        }\r\n\r\n        if(atLeastOneValueValid == false)\r\n        {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Xmusthaveatleast1selection")));
      out.write("\", new Array(fldName));\r\n            return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        return atLeastOneValueValid;\r\n}\r\n\r\n\r\n\r\n/**\r\n * No documentation yet available.\r\n */\r\nfunction isValidComboSelection (fld, fldName)\r\n{\r\n        if (fld.selectedIndex ");
      // selectedIndex is -1 when nothing is selected; any selection passes, including a
      // placeholder option.
      out.write("< 0 )\r\n        {\r\n            var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PleaseselectaX")));
      // validateAlert is the shared failure path for most validators. It first sets
      // window.event.returnValue to false, so it expects to run while an event is being handled
      // and window.event exists. It then focuses any non-hidden field, swallowing focus errors,
      // and shows the message. For text and password inputs it also restores a non-empty
      // defaultValue and selects the text. It returns false in every case, which is why callers
      // write return validateAlert(...).
      out.write("\", new Array(fldName));\r\n            return validateAlert ( fld, \"\", msg);\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\n\r\n\r\n\r\n\r\n\r\n/**\r\n* Helper functions for the validation\r\n*/\r\n\r\n\r\n/**\r\n * No documentation yet available.\r\n */\r\nfunction validateAlert( fld,           // the field that needs to be validated\r\n                        defaultValue,  // can the field be null\r\n                        alertmsg )     // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        window.event.returnValue = false;\r\n        if(fld.type != 'hidden'){\r\n            try {\r\n                fld.focus();\r\n            } catch(e) {\r\n            }\r\n        }\r\n\r\n        alert(alertmsg);\r\n        if ((fld.type == \"text\") || (fld.type == \"password\"))\r\n        {\r\n            if  (defaultValue != \"\")\r\n            {\r\n                fld.value = defaultValue;\r\n            }\r\n        fld.select();            \r\n        }\r\n\r\n        return false;\r\n}\r\n\r\n\r\n/**\r\n * No documentation yet available.\r\n */\r\nfunction isNull( fld,          // the field that needs to be validated\r\n");
      // isNull returns true when the field is acceptable, meaning it has text or may be empty. It
      // returns false only for an empty non-nullable field, after alerting and refilling a
      // non-empty DefaultValue. Callers therefore test == false to detect failure.
      out.write("                 isNullable,   // can the field be null\r\n                 DefaultValue, // if lefy blank, this will be put in\r\n                 fldName )      // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        if ( isNullable == false &&  fld.value.length == 0)\r\n        {\r\n             var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PleaseentertheX")));
      // isCorrectLength lets empty values pass, so presence must be checked first. Bounds are
      // inclusive: with minLen 6 and maxLen 13, lengths 6 and 13 pass, while 5 and 14 fail.
      out.write("\", new Array(fldName));\r\n             return validateAlert ( fld, DefaultValue, msg );\r\n        }\r\n        else\r\n        {\r\n            return true;\r\n        }\r\n}\r\n\r\n\r\n\r\n/**\r\n * This assumes that the nullablility has already been tested for\r\n */\r\nfunction isCorrectLength( fld,     // the field that needs to be validated\r\n                          minLen,  // Min Length\r\n                          maxLen,  // Max Length\r\n                          fldName ) // a generic error message for the field, Other messages will be tacked on\r\n{\r\n        if(fld.value.length > 0)\r\n        {\r\n            if(fld.value.length ");
      out.write("< minLen)\r\n            {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"TheXcannotbelessthanXcharacterslong")));
      out.write("\", new Array(fldName, minLen));\r\n                return validateAlert ( fld, \"\", msg );\r\n            }\r\n\r\n            if(fld.value.length > maxLen)\r\n            {\r\n                var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"TheXcannotbemorethanXcharacterslong")));
      // trim strips space, backspace, tab, newline, carriage return and form feed from both ends,
      // writes the result back into fld.value and returns it. The field therefore changes even
      // when a later check fails. Other whitespace characters stay. It also assigns a global named
      // ok.
      out.write("\", new Array(fldName, maxLen));\r\n                return validateAlert ( fld, \"\",  msg );\r\n            }\r\n        }\r\n\r\n        return true;\r\n}\r\n\r\n\r\n\r\n\r\n\r\n/**\r\n * This should be in java script lib, but its not\r\n */\r\nfunction trim(fld)\r\n{\r\n        var t = fld.value;\r\n        ok = true;\r\n\r\n        while ((t.length >0) && (t.charAt(0) == \" \" ||    // space\r\n                                 t.charAt(0) == \"\\b\"||    // backspace\r\n                                 t.charAt(0) == \"\\t\"||    // tab\r\n                                 t.charAt(0) == \"\\n\"||    // newline\r\n                                 t.charAt(0) == \"\\r\"||    // return\r\n                                 t.charAt(0) == \"\\f\"  ) ) // formfeed\r\n        {\r\n           t = t.substring(1, t.length);\r\n        }\r\n        while ( t.length >0 && (t.charAt(t.length-1) == \" \" || // space\r\n                                t.charAt(t.length-1) == \"\\b\"|| // backspace\r\n                                t.charAt(t.length-1) == \"\\t\"|| // tab\r\n                                t.charAt(t.length-1) == \"\\n\"|| // newline\r\n");
      out.write("                                t.charAt(t.length-1) == \"\\r\"|| // return\r\n                                t.charAt(t.length-1) == \"\\f\")) // formfeed\r\n        {\r\n           t = t.substring(0, t.length-1);\r\n        }\r\n        fld.value = t;\r\n        return t;\r\n}\r\n\r\n\r\n\r\n\r\n/**\r\n *\r\n */\r\nfunction isValidOptionalAddress(form){\r\n        if(form.line1Tx.value == \"\" ||  form.line1Tx.value.length == 0)\r\n        {\r\n                return true;\r\n        }\r\n\r\n        if( isValidAnyChar (form.line1Tx, gbNotNullable, 1,  30, \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"AddressLine1")));
      out.write("\") &&\r\n                            isValidAnyChar (form.line2Tx, gbNullable, 1,  30, \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"AddressLine2")));
      out.write("\") &&\r\n                            isValidAnyChar (form.line3Tx, gbNullable, 1,  30, \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"AddressLine3")));
      out.write("\") &&\r\n                            isValidAnyChar (form.cityTx, gbNotNullable, 1,  25, \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"City")));
      out.write("\") &&\r\n                            isValidAnyChar (form.postalCodeTx, gbNotNullable, 1,  10, \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PostalCode")));
      out.write("\") &&\r\n                            isValidComboSel ( form.ezCountryId, \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"CountryDescription")));
      out.write("\") &&\r\n                            isValidComboSel ( form.ezStateProvinceId, \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"StateorProvince")));
      out.write("\") &&\r\n                            isValidComboSel ( form.ezTimeZoneId, \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"TimeZone")));
      // isValidAdminRole fails only when the admin box is unchecked, the role control is enabled
      // and its value is -1. The alert is anchored on the admin checkbox, and the message is used
      // as printed, not through getMessage.
      out.write("\")\r\n        ) {\r\n                return true;\r\n        }\r\n\r\n        return false;\r\n}\r\n\r\n/**\r\n * Used on the user screen.\r\n */\r\nfunction isValidAdminRole(admin, role){\r\n\r\n    if((admin.checked == false) && (role.disabled == false) && (role.value == -1))\r\n    {\r\n            var msg = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Arolemustbeselected")));
      // isAddressNullable is a page-wide global that setAddressNullablity can change;
      // validateAddressFrm reads it when checking the first line. After that line, the required
      // set depends on whether ezStateProvinceId has an empty value.
      out.write("\";\r\n        return validateAlert ( admin, \"\", msg);\r\n    } else {\r\n        return true;\r\n    }\r\n}\r\n\r\n\r\nvar isAddressNullable = gbNotNullable;\r\n\r\n/**\r\n * This method is used to validate the address.\r\n */\r\nfunction validateAddressFrm(frm)\r\n{\r\n\r\n    if( isValidAnyChar(frm.line1Tx, isAddressNullable, 1,  30, \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Address")));
      // With an empty state value the rule covers first line, city, country and time zone: if any
      // of them is filled, all of them must be.
      out.write("\") == false )\r\n    {\r\n        return false;\r\n    }\r\n\r\n    if (frm.ezStateProvinceId.value == \"\")\r\n    {\r\n\r\n        // now, if any required flds are non- blank then they must all be non- blank\r\n        if (( frm.line1Tx.value.length > 0 ) ||\r\n            ( frm.cityTx.value.length > 0 ) ||\r\n            ( frm.ezCountryId.value != -1 ) ||\r\n            ( frm.ezTimeZoneId.value != -1 ))\r\n        {\r\n            if (( frm.line1Tx.value.length > 0 ) &&\r\n                ( frm.cityTx.value.length > 0 ) &&\r\n                ( frm.ezCountryId.value != -1 ) &&\r\n                ( frm.ezTimeZoneId.value != -1 ))\r\n            {\r\n                return true;\r\n            }\r\n            else\r\n            {\r\n        if(frm.line1Tx.value.length == 0)\r\n                {\r\n                    var msg = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Pleaseenteranaddress")));
      out.write("\";\r\n                    return validateAlert(frm.line1Tx, \"\", msg);\r\n                }\r\n                if(frm.cityTx.value.length == 0)\r\n                {\r\n                    var msg = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Pleaseenterancity")));
      // With a state value present, postal code and state join the set. If any of the six is
      // filled, all must be, and a select value of -1 counts as unset. Missing ones are reported
      // in this order: line, city, country, state, postal code, time zone.
      out.write("\";\r\n                    return validateAlert(frm.cityTx, \"\", msg);\r\n                }\r\n                return false;\r\n            }\r\n        }\r\n    }\r\n    else\r\n    {\r\n\r\n    // If any required flds are non- blank then they must all be non- blank\r\n        if (frm.line1Tx.value.length > 0 ||\r\n            frm.cityTx.value.length > 0 ||\r\n        frm.postalCodeTx.value.length > 0 ||\r\n            frm.ezCountryId.value != -1  ||\r\n            frm.ezTimeZoneId.value != -1  ||\r\n            frm.ezStateProvinceId.value != -1\r\n        )\r\n        {\r\n\r\n            if ( frm.line1Tx.value.length > 0  &&\r\n                 frm.postalCodeTx.value.length > 0  &&\r\n                 frm.cityTx.value.length > 0  &&\r\n                 frm.ezCountryId.value != -1 &&\r\n                 frm.ezTimeZoneId.value != -1 &&\r\n                 frm.ezStateProvinceId.value != -1\r\n            )\r\n            {\r\n                return true;\r\n            }\r\n            else\r\n            {\r\n        if(frm.line1Tx.value.length == 0)\r\n                {\r\n                    var msg = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Pleaseenteranaddress")));
      out.write("\";\r\n                    return validateAlert(frm.line1Tx, \"\", msg);\r\n                }\r\n                if(frm.cityTx.value.length == 0)\r\n                {\r\n                    var msg = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"Pleaseenterancity")));
      out.write("\";\r\n                    return validateAlert(frm.cityTx, \"\", msg);\r\n                }\r\n                if(frm.ezCountryId.value ");
      out.write("< 0)\r\n                {\r\n                    var msg = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PleaseselectaCountry")));
      out.write("\";\r\n                    return validateAlert(frm.ezCountryId, \"\", msg);\r\n                }\r\n                if(frm.ezStateProvinceId != null && frm.ezStateProvinceId.value ");
      out.write("< 0)\r\n                {\r\n                    var msg = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PleaseselectaStateorProvince")));
      out.write("\";\r\n                    return validateAlert(frm.ezStateProvinceId, \"\", msg);\r\n                }\r\n            if(frm.postalCodeTx.value.length == 0)\r\n                {\r\n                    var msg = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PleaseenteraPostalCode")));
      out.write("\";\r\n                    return validateAlert(frm.postalCodeTx, \"\", msg);\r\n                }\r\n                if(frm.ezTimeZoneId.value ");
      out.write("< 0)\r\n                {\r\n                    var msg = \"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PleaseselectaTimeZone")));
      // isCheckPointSelected only sets the action: value -1 goes to ../gtt/shipmentDetailsUpdate
      // and any other value to ../gtt/checkpointsedit, with no submit. In
      // receiptHistoryPartSelect, part -1 means all parts. Coming from the part list, the pull
      // signal, model year and change-level inputs are then disabled, which leaves them out of the
      // submitted form. For a single part they are cleared and re-enabled. The action comes from
      // the allPartAction or singlePartAction field.
      out.write("\";\r\n                    return validateAlert(frm.ezTimeZoneId, \"\", msg);\r\n                }\r\n\r\n            return false;\r\n            }\r\n        }\r\n    }\r\n    return true;\r\n}\r\n\r\n\r\n/**\r\n * This sets whether or not the address is required on this page\r\n */\r\nfunction setAddressNullablity(isNullable){\r\n    if(isNullable != null){\r\n        isAddressNullable = isNullable;\r\n    }\r\n}\r\n\r\n\r\n/**\r\n * Used in shipment status console filter screen\r\n */\r\nfunction isCheckPointSelected(frm){\r\n    if (frm.gttCheckpointId.options[frm.gttCheckpointId.selectedIndex].value == -1){\r\n        frm.action = \"../gtt/shipmentDetailsUpdate\";\r\n    }\r\n    else{\r\n        frm.action = \"../gtt/checkpointsedit\";\r\n    }\r\n    \r\n}\r\n\r\nfunction receiptHistoryPartSelect(frm,fromWhere)\r\n{\r\n    if ( frm.ptPartMstrId[frm.ptPartMstrId.selectedIndex].value == '-1' ) \r\n    { \r\n        if ( fromWhere == 'fromPartList' )\r\n        {\r\n            frm.pullSignal.disabled = true; \r\n            frm.modelYear.disabled = true;\r\n            frm.engChgLvl.disabled = true; \r\n");
      // The reset clears the three filter inputs and puts the part select back to -1.
      // shipHistoryPartSelect compares the two dates as text, character by character, before
      // calling isValidDateRange with the form's dateFormat field. For example, 9/1/2020 >
      // 10/1/2020 is true as text because 9 sorts after 1.
      out.write("        }\r\n        frm.action = frm.allPartAction.value; \r\n    } \r\n    else \r\n    {\r\n        if ( fromWhere == 'fromPartList' )\r\n        {\r\n            frm.pullSignal.value = ''; \r\n            frm.pullSignal.disabled = false; \r\n            frm.modelYear.value = ''; \r\n            frm.modelYear.disabled = false; \r\n            frm.engChgLvl.value = ''; \r\n            frm.engChgLvl.disabled = false; \r\n        }\r\n        frm.action = frm.singlePartAction.value; \r\n    }\r\n}\r\nfunction receiptAndShipHistoryResetFields(frm)\r\n{\r\n    frm.pullSignal.value = ''; \r\n    frm.modelYear.value = ''; \r\n    frm.engChgLvl.value = ''; \r\n    frm.ptPartMstrId.value = '-1';\r\n}\r\n/*\r\n * Used in Shipment History Filter screen\r\n */\r\nfunction shipHistoryPartSelect(frm,fromWhere)\r\n{   \r\n    if ( frm.startDate.value != '' && frm.endDate.value != '') {            \r\n        if (frm.startDate.value > frm.endDate.value){ \r\n\t\t\t/* ERP-00000-33355 s.o\r\n\t\t\t isValidDateRange(frm.startDate, frm.endDate, 'Ship Date From', 'Ship Date To', false, 3);\r\n\t\t\t\t ERP-00000-33355 e.o\r\n");
      out.write("\t\t\t */\r\n\t\t\t//ERP-00000-33355 s.n\r\n            isValidDateRange(frm.startDate, frm.endDate, 'Ship Date From', 'Ship Date To', false, frm.dateFormat);\r\n\t\t\t//ERP-00000-33355 e.n\r\n        }       \r\n    }\r\n\r\n    if ( frm.ptPartMstrId[frm.ptPartMstrId.selectedIndex].value == '-1' ) \r\n    { \r\n        if ( fromWhere == 'fromPartList' )\r\n        {\r\n            frm.pullSignal.disabled = true; \r\n            frm.modelYear.disabled = true;\r\n            frm.engChgLvl.disabled = true; \r\n        }\r\n        frm.action ='../shipper/listShipPartSummary'; \r\n    } \r\n    else \r\n    {\r\n        if ( fromWhere == 'fromPartList' )\r\n        {\r\n            frm.pullSignal.value = ''; \r\n            frm.pullSignal.disabled = false; \r\n            frm.modelYear.value = ''; \r\n            frm.modelYear.disabled = false; \r\n            frm.engChgLvl.value = ''; \r\n            frm.engChgLvl.disabled = false; \r\n        }\r\n        frm.action ='../shipper/listShipPartDetail'; \r\n    }   \r\n}\r\nfunction validateShipper(frm,shipperIdSelected,shipperIdText)\r\n");
      // shipperIdSelected -1 means no shipper was picked from the list, so the typed text is
      // checked. The 40-character limit is tested before emptiness. On failure the typed field
      // gets focus and the form action is blanked. When a shipper is picked, the typed text is not
      // examined.
      out.write("  {\r\n    \r\n\tif(shipperIdSelected == -1 && shipperIdText.length > 40 )//when shipper number has been entered but its length has to checked\r\n\t    {\r\n\t\t    alert('");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"TheShipperIDcannotbemorethan40characterslong")));
      out.write("');\r\n\t\t    \tfrm.shipperIdText.focus();\r\n\t\t\tfrm.action='';\r\n\t\t\treturn false;\r\n\t    }\r\n\tif(shipperIdSelected == -1 && shipperIdText == '')\r\n      {\r\n        alert('");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PleaseenteraShipperID")));
      // validateDeleteInvoiceDiscount scans every form element for a checked checkbox named
      // bilProdInvoiceAdj and stops at the first. With one found, a confirmation is asked and the
      // form posts to deleteInvoiceDiscountSurcharge; cancelling returns without submitting. With
      // none, an alert asks for a selection. Every path returns undefined rather than false.
      out.write("');\r\n        \tfrm.shipperIdText.focus();\r\n\t\tfrm.action='';\r\n\t\treturn false;  \r\n      } \r\n    else\r\n      {\r\n       return true;\r\n      } \r\n  }\r\n  function validateDeleteInvoiceDiscount(frm)\r\n  {\r\n   \r\n\tvar notSelected = true;\r\n\tfor (k = 0; k ");
      out.write("<  frm.length; k++){\r\n        if(frm.elements[k].type == \"checkbox\" && frm.elements[k].name == \"bilProdInvoiceAdj\")\r\n\t\t{\r\n\t\t  if(frm.elements[k].checked)\r\n\t\t   {\r\n\t\t    notSelected = false;\r\n\t\t\tbreak; \r\n\t\t   }\r\n\t\t}\r\n\t\t\r\n\t  }\r\n\t  if(notSelected == false)\r\n       {\r\n\t    var answer = confirm ('");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"DoYouwanttoDeleteDiscount")));
      out.write("');\r\n\t\t   if (!answer)\r\n\t\t    {\r\n\t\t      return;\r\n\t\t    }\r\n\t\t   else{\r\n\t\t\tfrm.action = 'deleteInvoiceDiscountSurcharge';\r\n            frm.submit(); \r\n\t\t\t\r\n\t\t     }\r\n\t   }\r\n\t   else{\r\n\t   alert('");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PleaseSelectAnInvoiceDiscountToDelete")));
      // Surcharge deletion uses the same checkbox name and the same server action as discount
      // deletion; only the confirmation and alert texts differ.
      out.write("');\r\n\t   return;\r\n\t   }\r\n\r\n\t\r\n\t\r\n  }\r\nfunction validateDeleteInvoiceSurcharge(frm)\r\n  {\r\n    \r\n\t\r\n\tvar notSelected = true;\r\n\tfor (k = 0; k ");
      out.write("<  frm.length; k++){\r\n        if(frm.elements[k].type == \"checkbox\" && frm.elements[k].name == \"bilProdInvoiceAdj\")\r\n\t\t{\r\n\t\t  if(frm.elements[k].checked)\r\n\t\t   {\r\n\t\t    notSelected = false;\r\n\t\t\tbreak; \r\n\t\t   }\r\n\t\t}\r\n\t\t\r\n\t  }\r\n\t  if(notSelected == false)\r\n       {\r\n\t    var answer = confirm ('");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"DoYouwanttoDeleteSurcharge")));
      out.write("');\r\n\t\t   if (!answer)\r\n\t\t    {\r\n\t\t      return;\r\n\t\t    }\r\n\t\t   else{\r\n\t\t\tfrm.action = 'deleteInvoiceDiscountSurcharge';\r\n            frm.submit(); \r\n\t\t\t\r\n\t\t     }\r\n\t   }\r\n\t   else{\r\n\t   alert('");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PleaseSelectAnInvoiceSurchargeToDelete")));
      // Line-item deletion looks for checked bilProdInvoiceLi boxes and posts to
      // deleteInvoiceLineItem.
      out.write("');\r\n\t   return;\r\n\t   }\r\n\r\n\t\r\n  }\r\n\r\n function validateDeleteInvoiceLineItem(frm)\r\n  {\r\n    \r\n\t\r\n\t\r\n\tvar notSelected = true;\r\n\tfor (k = 0; k ");
      out.write("<  frm.length; k++){\r\n        if(frm.elements[k].type == \"checkbox\" && frm.elements[k].name == \"bilProdInvoiceLi\")\r\n\t\t{\r\n\t\t  if(frm.elements[k].checked)\r\n\t\t   {\r\n\t\t    notSelected = false;\r\n\t\t\tbreak; \r\n\t\t   }\r\n\t\t}\r\n\t\t\r\n\t  }\r\n\t  if(notSelected == false)\r\n       {\r\n\t    var answer = confirm ('");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"DoYouwanttoDeleteLineItem")));
      out.write("');\r\n\t\t   if (!answer)\r\n\t\t    {\r\n\t\t      return;\r\n\t\t    }\r\n\t\t   else{\r\n\t\t\tfrm.action = 'deleteInvoiceLineItem';\r\n            frm.submit(); \r\n\t\t\t\r\n\t\t     }\r\n\t   }\r\n\t   else{\r\n\t   alert('");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PleaseSelectALineItemToDelete")));
      // Supplier-note and transportation-cost deletion only ask for confirmation; no selection is
      // checked before submitting.
      out.write("');\r\n\t   return;\r\n\t   }\r\n\t\r\n  }\r\n/**\r\n * This function is used to delete Supplier Note\r\n */\r\nfunction validateDeleteSupplierNote(frm)\r\n{\r\n    var answer = confirm ('");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"DoYouwanttoDeleteSupplierNote")));
      out.write("');\r\n    if (!answer)\r\n\t{\r\n\t\treturn;\r\n\t}\r\n    else{\r\n                frm.action = 'deleteSupplierNote';\r\n                frm.submit(); \r\n        }\r\n}\r\n/**\r\n * This function is used to delete Transportation cost\r\n */\r\nfunction validateDeleteTransCost(frm)\r\n{\r\n    var answer = confirm ('");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"DoYouwanttoDeleteTransCost")));
      // viewInvoice opens an invoice read-only when its status is 7 or 5, or when status 2 meets
      // userType 2; every other combination opens it for editing. It copies the arguments into
      // fields of a form named PartBilHistInvListForm, which must exist on the page, sets syntaxNm
      // to PRODINVCREATE and submits.
      out.write("');\r\n    if (!answer)\r\n\t{\r\n\t\treturn;\r\n\t}\r\n    else{\r\n                frm.action = 'deleteTransCost ';\r\n                frm.submit(); \r\n        }\r\n}\r\n\r\n/*\r\n*this function is use for viewInvoice from ui.xsl.html.PARTBILHISTINVLIST\r\n*/\r\nfunction viewInvoice( facility, shipTo, shipFrom,shipper, invoiceNoTx, invoiceNo,invoiceDtStr,invoiceStatusId, modeFlag, userType) {\r\n\t\t\t\t\r\nif(invoiceStatusId == 7 ||  invoiceStatusId == 5 || (invoiceStatusId == 2 && userType == 2 ) ){\r\n\t\tdocument.PartBilHistInvListForm.viewEditFlag.value = 'view';\r\n\t}\r\n\telse{\r\n\t\tdocument.PartBilHistInvListForm.viewEditFlag.value = 'edit';\r\n\t}\r\n\tdocument.PartBilHistInvListForm.syntaxNm.value = 'PRODINVCREATE';\r\n\tdocument.PartBilHistInvListForm.ezFacilityId.value = facility;\r\n\tdocument.PartBilHistInvListForm.ezShipToId.value = shipTo;\r\n\tdocument.PartBilHistInvListForm.ezShipFromId.value = shipFrom;\r\n\tdocument.PartBilHistInvListForm.shipperIdTx.value = shipper;\r\n\tdocument.PartBilHistInvListForm.invoiceId.value = invoiceNo;\r\n\tdocument.PartBilHistInvListForm.invoiceIdTx.value = invoiceNoTx;\r\n");
      // Tax deletion looks for checked bilProdInvoiceTax boxes and posts to deleteInvoiceTax after
      // confirmation.
      out.write("\tdocument.PartBilHistInvListForm.invoiceDtStr.value = invoiceDtStr;\r\n\tdocument.PartBilHistInvListForm.modeFlag.value = modeFlag;\r\n\tdocument.PartBilHistInvListForm.action='../../billing/prodInvoice/showProdInv';\r\n\tdocument.PartBilHistInvListForm.submit();\r\n}\r\n\r\nfunction validateDeleteInvoiceTax(frm)\r\n  {\r\n    var notSelected = true;\r\n\tfor (k = 0; k ");
      out.write("<  frm.length; k++){\r\n        if(frm.elements[k].type == \"checkbox\" && frm.elements[k].name == \"bilProdInvoiceTax\")\r\n\t\t{\r\n\t\t  if(frm.elements[k].checked)\r\n\t\t   {\r\n\t\t    notSelected = false;\r\n\t\t\tbreak; \r\n\t\t   }\r\n\t\t}\r\n\t\t\r\n\t  }\r\n\t  if(notSelected == false)\r\n       {\r\n\t    var answer = confirm ('");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"DoYouwanttoDeleteInvoiceTax")));
      out.write("');\r\n\t\t   if (!answer)\r\n\t\t    {\r\n\t\t      return;\r\n\t\t    }\r\n\t\t   else{\r\n\t\t\tfrm.action = 'deleteInvoiceTax';\r\n            frm.submit(); \r\n\t\t\t\r\n\t\t     }\r\n\t   }\r\n\t   else{\r\n\t   alert('");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"PleaseSelectAnInvoiceTaxToDelete")));
      // checkInvoiceType: invoice type 1 resets the shipper select to -1 and the text to empty and
      // disables both; other types re-enable them without restoring earlier values.
      // adjustment_amount_message performs no check itself: it raises the range message through
      // validateAlert and returns false.
      out.write("');\r\n\t   return;\r\n\t   }\r\n\r\n\r\n\t\t\r\n  }\r\n\r\n  \r\n  \r\n\r\nfunction checkInvoiceType(frm){\r\nif(frm.invoiceType.value == 1)\r\n {\r\n   frm.shipperId.value = -1; \r\n   frm.shipperId.disabled = true;\r\n   frm.shipperIdText.value = \"\";\r\n   frm.shipperIdText.disabled = true;\r\n }\r\n else\r\n  {\r\n   frm.shipperIdText.disabled = false;\r\n   frm.shipperId.disabled = false;\r\n  }\r\n}\r\n\r\nfunction adjustment_amount_message ( fld, minVal, maxVal, DefaultValue, fldName){\r\n    var msg = MessageUtil.getMessage(\"");
      out.print( JspUtil.encodeJavascript(bundleValidation.getString(bundleName,"XmustbebetweenXandX")));
      out.write("\", new Array(fldName, minVal, maxVal));\r\n    return validateAlert ( fld, DefaultValue, msg);\r\n}\r\n\r\n");
    } catch (Throwable t) {
      // Any Throwable from a write or a settings lookup lands here. When the writer is buffered,
      // its unsent content is discarded, but output already flushed by autoflush stays with the
      // client. handlePageException then routes to the error page named in getPageContext.
      if (_jspx_out != null && _jspx_out.getBufferSize() != 0)
        _jspx_out.clearBuffer();
      if (pageContext != null) pageContext.handlePageException(t);
    } finally {
      // Returns the PageContext to the factory after success or failure; it is skipped only when
      // no factory was obtained.
      if (_jspxFactory != null) _jspxFactory.releasePageContext(pageContext);
    }
  }
}
