/*
 * Static helpers that JSP pages call to write values into the response: text is HTML-escaped,
 * numbers are formatted through SwNumberFormatter with a NumberLocale, and nothing is written when
 * the result is null, empty or the text "null". The public print and println overloads hand off to
 * private printers, which call encodeHtml or encodeHTML and then write to the JspWriter. Any
 * IOException from the writer is logged at WARNING level and not rethrown. Several helpers use the
 * "user" session attribute, or a User passed in, to choose the locale, number locale, CSS file
 * name and JavaScript path prefix, falling back to defaults. encodedException turns the request's
 * JSP exception into paragraphs that use the "message" class.
 */
package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import javax.servlet.jsp.JspWriter;

public class JspUtil {
	/**
	 * PREFIX and SUFFIX wrap each message that encodedException and handleSupplyWebException emit,
	 * so every message becomes its own paragraph.
	 */
	private static final String PREFIX = "<p class=\"message\">";
	private static final String SUFFIX = "</p>";

	/**
	 * A primitive long is written as is, with no NumberLocale formatting and no escaping.
	 */
	public static void print(long l, JspWriter out){		
		try {
			out.print(l);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	public static void println(long l, JspWriter out){
		try {
			out.println(l);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	public static void println(String obj, JspWriter out){
		println((Object)obj, out);
	}
	
	/**
	 * Unlike the NumberLocale overloads, no formatting is applied, so the raw value is written.
	 */
	public static void printId(long l, JspWriter out){		
		try {
			out.print(l);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	/**
	 * A null id writes nothing instead of the text "null".
	 */
	public static void printId(Long l, JspWriter out){
		if (l == null) {
			return;
		}
		
		try {
			out.print(l);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	public static void println(Integer obj, NumberLocale numberLocale, JspWriter out){
		printlnNumberFormat(obj, numberLocale, out);
	}
	public static void println(Long obj, NumberLocale numberLocale, JspWriter out){
		printlnNumberFormat(obj, numberLocale, out);
	}
	public static void println(Double obj, NumberLocale numberLocale, JspWriter out){
		printlnNumberFormat(obj, numberLocale, out);
	}

	public static void print(String obj, JspWriter out){		
		print((Object)obj, out);
	}
	public static void print(StringBuffer obj, JspWriter out){
		print((Object)obj, out);
	}

	public static void print(Integer obj, NumberLocale numberLocale, JspWriter out){
		printNumberFormat(obj, numberLocale, out);
	}
	public static void print(Long obj, NumberLocale numberLocale, JspWriter out){
		printNumberFormat(obj, numberLocale, out);
	}
	public static void print(Double obj, NumberLocale numberLocale, JspWriter out){
		printNumberFormat(obj, numberLocale, out);
	}
	/**
	 * The isQuantity flag picks between the quantity path and the plain Double path, and both take
	 * the same number locale.
	 */
	public static void print(Double obj, NumberLocale numberLocale, JspWriter out, boolean isQuantity){
		if(isQuantity)printQtyNumberFormat(obj, numberLocale, out);
		else
			printNumberFormat(obj, numberLocale, out);
	}
	private static void printQtyNumberFormat(Double obj, NumberLocale numberLocale, JspWriter out){
		try {
			String temp ="";
			// Zero is written as a plain "0" without calling the formatter. A null value goes to
			// encodeQtyHtml, which returns "", so nothing is written.
			if(obj!=null && !obj.equals("") && !obj.equals("null") && obj.doubleValue()==0){
				out.print("0");
			}else{
				temp = encodeQtyHtml(obj, numberLocale);
				if(temp==null || temp.equals("") || temp.equals("null")) return;
				out.print(temp);
			}
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	public static String encodeQtyHtml(Double obj, NumberLocale numberLocale) {
	String encodedString = "";
	if (obj == null) return "";
	// The result goes through encodeHTML, not encodeQtyHTML, so spaces the formatter produces are
	// not turned into &nbsp;.
	encodedString = encodeHTML(SwNumberFormatter.getInstance(numberLocale).format(obj.doubleValue(), true));
	
	return encodedString;
	}
	public static void print(Double obj, NumberLocale numberLocale, JspWriter out, int minDecimal, int maxDecimal){
		printNumberFormat(obj, numberLocale, out, minDecimal, maxDecimal);
	}
	
	/**
	 * objectToString turns null into "", so null input, empty text and the exact text "null" all
	 * write nothing. The check is case-sensitive, so "NULL" is still printed.
	 */
	private static void print(Object obj, JspWriter out){		
		try {
			String temp = encodeHTML(obj);
			if(temp==null || temp.equals("") || temp.equals("null")) return;
			out.print(temp);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	private static void println(Object obj, JspWriter out){
		try {
			String temp = encodeHTML(obj);
			if(temp==null || temp.equals("") || temp.equals("null")) return;
			out.println(temp);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}

	/**
	 * Each number printer follows the same steps: format and escape through encodeHtml, skip empty
	 * or "null" results, then write. The println variants differ only in ending the line.
	 */
	private static void printNumberFormat(Long obj, NumberLocale numberLocale, JspWriter out){
		try {
			String temp = encodeHtml(obj, numberLocale);
			if(temp==null || temp.equals("") || temp.equals("null")) return;
			out.print(temp);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	private static void printNumberFormat(Double obj, NumberLocale numberLocale, JspWriter out){
		try {
			String temp = encodeHtml(obj, numberLocale);
			if(temp==null || temp.equals("") || temp.equals("null")) return;
			out.print(temp);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	private static void printNumberFormat(Double obj, NumberLocale numberLocale, JspWriter out, int minDecimal, int maxDecimal){
		try {
			String temp = encodeHtml(obj, numberLocale, minDecimal, maxDecimal);
			if(temp==null || temp.equals("") || temp.equals("null")) return;
			out.print(temp);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	private static void printNumberFormat(Integer obj, NumberLocale numberLocale, JspWriter out){
		try {
			String temp = encodeHtml(obj, numberLocale);
			if(temp==null || temp.equals("") || temp.equals("null")) return;
			out.print(temp);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	private static void printlnNumberFormat(Long obj, NumberLocale numberLocale, JspWriter out){
		try {
			String temp = encodeHtml(obj, numberLocale);
			if(temp==null || temp.equals("") || temp.equals("null")) return;
			out.println(temp);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	private static void printlnNumberFormat(Double obj, NumberLocale numberLocale, JspWriter out){
		try {
			String temp = encodeHtml(obj, numberLocale);
			if(temp==null || temp.equals("") || temp.equals("null")) return;
			out.println(temp);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	private static void printlnNumberFormat(Integer obj, NumberLocale numberLocale, JspWriter out){
		try {
			String temp = encodeHtml(obj, numberLocale);
			if(temp==null || temp.equals("") || temp.equals("null")) return;
			out.println(temp);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}

	/**
	 * The exception is read from the standard JSP error-page attribute, and the method returns ""
	 * when that attribute is absent. getSession() creates a session if none exists. The user's
	 * locale is used, or the default locale when no user is stored.
	 */
	public static String encodedException(HttpServletRequest request) {
		Throwable exception = (Throwable)request.getAttribute("javax.servlet.jsp.jspException");
		if (exception == null) {
			return "";
		}
		
		User user = (User)(request.getSession().getAttribute("user"));
		
		Locale locale;
		if (user == null) {
			locale = LocaleManager.getDefaultLocale();
		}
		else {
			locale = user.getLocale();
		}

		user = null;
		
		StringBuffer content = new StringBuffer();
		// A SupplyWebException may hold a list of messages, each becoming its own paragraph. A
		// SupplyWebError or any other Throwable gives a single escaped paragraph from
		// ExceptionUtil.getMessage.
		if (exception instanceof SupplyWebException) {
			handleSupplyWebException ((SupplyWebException)exception, content, locale);
		}
		else if (exception instanceof SupplyWebError) {
			SupplyWebError ee = (SupplyWebError)exception;
			String text = new StringBuffer()
					.append(PREFIX)
					.append(encodeHtml(ExceptionUtil.getMessage(ee, locale)))
					.append(SUFFIX)
				.toString();
			content.append(text);
		}
		else {
			String text = new StringBuffer()
					.append(PREFIX)
					.append(encodeHtml(ExceptionUtil.getMessage(exception,locale)))
					.append(SUFFIX)
				.toString();
			content.append(text);
		}
		
		return content.toString();
	}
	
	/**
	 * Writes the bare word "checked" for use inside an input tag, and writes nothing when the flag
	 * is false.
	 */
	public static void isChecked(boolean printChecked, JspWriter out){		
		try {
			if (printChecked){
				out.print("checked");
			}
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}	
	}	
	
	/**
	 * A null Boolean writes nothing, the same as false.
	 */
	public static void isChecked(Boolean printChecked, JspWriter out){		
		if (printChecked != null){
			isChecked(printChecked.booleanValue(), out);
		}	
	}		
	
	/**
	 * Null becomes "", which lets both encoders loop over the result without a null check.
	 */
	private static String objectToString(Object o) {
		if (o == null) return "";
		
		if(o instanceof String)return (String)o;
		else return o.toString();
	}
	/**
	 * Escapes every character of a String as a Unicode escape sequence; other objects are returned unchanged.
	 * @param object
	 * @return
	 */
	public static Object encodeJavascript(Object object)
	{
		// Null gives an empty String, and any non-String object is returned unchanged. A String
		// comes back as a StringBuffer, so callers get an Object whose toString holds the escapes.
		if(object==null) return "";
		if(!(object instanceof String))
		{
			return object;
		}	
		StringBuffer inputStringBuffer = new StringBuffer((String)object);
		StringBuffer outputStringBuffer = new StringBuffer();
		String tempString;
		for(int index =0; index<inputStringBuffer.length();index++)
		{

			tempString = inputStringBuffer.substring(index, index+1);
		    tempString = encodeUnicodeEscape(tempString);
			outputStringBuffer.append(tempString);
			
	
		}
		return outputStringBuffer;
	}
	
	private static String encodeUnicodeEscape(String tempString)
	{
		StringBuffer tempStringBuffer = new StringBuffer();
		char ch = tempString.charAt(0);
		tempStringBuffer.append("\\u");
		tempStringBuffer.append(toHex((ch>>12) & 0x0F));
		tempStringBuffer.append(toHex((ch>>8)  & 0x0F));
		tempStringBuffer.append(toHex((ch>>4)  & 0x0F));
		tempStringBuffer.append(toHex((ch>>0)  & 0x0F));
		return tempStringBuffer.toString();		

	}
	
	private static char toHex(int nibble)
	{
		// The mask keeps the index within 0..15 even when a wider value is passed.
		return hexDigit[(nibble & 0xF)];
	}
	
	
	private static char[] hexDigit =
	{
		'0', '1', '2', '3', '4', '5', '6', '7',
		'8', '9', 'a', 'b', 'c', 'd', 'e', 'f'
	};
	
	/**
	 * Do Html encode, only used for String!,
	 * @param o
	 * @return string
	 */
	public static String encodeHtml(String o) {
		return encodeHTML(o);
	}
	/**
	 * Formats the number with the given number locale and HTML-encodes the result.
	 * @param o
	 * @return string
	 */
	public static String encodeHtml(Long o, NumberLocale numberLocale) {
		if (o == null) return "";
		
		// The Long and Integer overloads use the one-argument getInstance. Null returns "" before
		// any formatting.
		return encodeHTML(SwNumberFormatter.getInstance(numberLocale).format(o.longValue()));
	}
	/**
	 * Formats the number with the given number locale and HTML-encodes the result.
	 * @param o
	 * @return string
	 */
	public static String encodeHtml(Double o, NumberLocale numberLocale) {
		if (o == null) return "";
		
		// Only this Double overload passes 6 as a second argument to getInstance. The other number
		// overloads use the one-argument form.
		return encodeHTML(SwNumberFormatter.getInstance(numberLocale, 6).format(o.doubleValue()));
	}
	/**
	 * Formats the number with the given number locale and decimal limits and HTML-encodes the result.
	 * @param o
	 * @return string
	 */
	public static String encodeHtml(Double o, NumberLocale numberLocale, int minDecimal, int maxDecimal) {
		if (o == null) return "";
		
		// The caller's decimal bounds go directly to the formatter together with the boxed Double.
		return encodeHTML(SwNumberFormatter.getInstance(numberLocale).format(o, minDecimal, maxDecimal));
	}
	/**
	 * Formats the number with the given number locale and HTML-encodes the result.
	 * @param o
	 * @return string
	 */
	public static String encodeHtml(Integer o, NumberLocale numberLocale) {
		if (o == null) return "";
	
		return encodeHTML(SwNumberFormatter.getInstance(numberLocale).format(o.intValue()));
	}
	
	/**
	 * The four markup-sensitive characters become entities, and other characters below 0x7f are
	 * copied. Everything from 0x7f up becomes a decimal reference. For example "a<b" becomes
	 * "a&lt;b".
	 */
	private static String encodeHTML(Object o) {
		
		String str = objectToString(o);
		
		StringBuffer encoded = new StringBuffer(str.length());

		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			switch (ch) {
				case '<':
					encoded.append("&lt;");
					break;
				case '>':
					encoded.append("&gt;");
					break;
				case '\'':
					encoded.append("&#39;");
					break;
				case '\"':
					encoded.append("&quot;");
					break;
				default:
					// DEL (0x7f) fails this test, so it is written as "&#127;".
					if (ch < 0x7f) {
						encoded.append(ch);
					} 
					else {
						// Each UTF-16 char is encoded on its own, so a surrogate pair becomes two
						// references; for example 'é' (233) becomes "&#233;".
						encoded.append("&#").append((int) ch).append(";");
					}
			}
		}
		return encoded.toString();

	}
	
	/**
	 * Same escaping as encodeHTML, but a plain space also becomes "&nbsp;", which keeps a
	 * formatted quantity such as "1 000" on one line.
	 */
	public static String encodeQtyHTML(Object o) {
		
		String str = objectToString(o);
		StringBuffer encoded = new StringBuffer(str.length());

		for (int i = 0; i < str.length(); i++) {
			char ch = str.charAt(i);
			switch (ch) {
				case '<':
					encoded.append("&lt;");
					break;
				case '>':
					encoded.append("&gt;");
					break;
				case '\'':
					encoded.append("&#39;");
					break;
				case '\"':
					encoded.append("&quot;");
					break;
				case ' ':
					encoded.append("&nbsp;");
					break;
				default:
					if (ch < 0x7f) {
						encoded.append(ch);
					} 
					else {
						encoded.append("&#").append((int) ch).append(";");
					}
			}
		}
		return encoded.toString();

	}
	
	/**
	 * Each test is an exact, case-sensitive match on the bean's date format text. Known patterns
	 * map to 1 through 6 and anything else maps to 0. If getDateFmtTx returns null, the first
	 * equals call throws a NullPointerException.
	 */
	public static int getDateFormatFlag(EzDateFmtGroupBean dateBean)
	{
		if(dateBean.getDateFmtTx().equals("MM-dd-yyyy")) return 1;
		else if(dateBean.getDateFmtTx().equals("MMM-dd-yyyy")) return 2;
		else if(dateBean.getDateFmtTx().equals("dd-MMM-yyyy")) return 3;
		else if(dateBean.getDateFmtTx().equals("yyyy-MM-dd")) return 4;
		else if(dateBean.getDateFmtTx().equals("yyyy年MM月dd日")) return 5;
		else if(dateBean.getDateFmtTx().equals("dd.MM.yyyy")) return 6;
		else return 0;
	}
	
	/**
	 * "HH:mm" maps to 1 and "hh:mm" maps to 2, using exact matching. Any other text maps to 0.
	 */
	public static int getTimeFormatFlag(EzDateFmtGroupBean dateBean)
	{
		if(dateBean.getTimeFmtTx().equals("HH:mm")) return 1;
		else if(dateBean.getTimeFmtTx().equals("hh:mm")) return 2;
		else return 0;
	}
	
	
	/**
	 * The theme's getThemeSn value gets ".css" appended, so a value of 3 gives "3.css". Without a
	 * user or a theme bean the result is "default.css", the same rule as the User overload below.
	 */
	public static String getCss(HttpSession session){
		
		User user = (User)session.getAttribute("user");
		String r = null;
		if(user!=null && user.getEzThemeBean()!= null){
			
			r =  new StringBuffer()
						.append(user.getEzThemeBean().getThemeSn())
						.append(".css")
						.toString();
		}else{
			r = "default.css";
		}
		return r;
		
		
	}

	public static String getCss(User user){
		if(user!=null && user.getEzThemeBean()!= null){
			
			return new StringBuffer()
						.append(user.getEzThemeBean().getThemeSn())
						.append(".css")
						.toString();
		}
		return "default.css";
	}
	
	/**
	 * The directory name is the plain Locale string, for example "en_US".
	 */
	public static String getLocaleImageDirectory(HttpServletRequest request) {
		Locale locale = getLocale (request);

		String result = locale.toString();

		return result;
	}
	
	/**
	 * getSession(true) creates a session if needed. The default locale is used both when there is
	 * no user and when the user's locale is null.
	 */
	public static Locale getLocale (HttpServletRequest request) {
		HttpSession session = request.getSession (true);
		
		User user = (User)session.getAttribute("user");
		Locale locale = null;
		if (user != null) {
			locale = user.getLocale();
		}

		if (locale == null) {
			locale = LocaleManager.getDefaultLocale();
		}
		
		return locale;
	}
	
	
	public static NumberLocale getNumberLocale (HttpServletRequest request) {
		HttpSession session = request.getSession (true);

		User user = (User)session.getAttribute("user");
		return getNumberLocale(user);
	}
	
	/**
	 * The number locale falls back to NumberLocaleManager's default when there is no user or the
	 * user has none.
	 */
	public static NumberLocale getNumberLocale (User user) {
		NumberLocale numberLocale = null;
		if (user != null) {
			numberLocale = user.getNumberLocale();
		}

		if (numberLocale == null) {
			numberLocale = NumberLocaleManager.getInstance().getDefaultNumberLocale();
		}
		
		return numberLocale;
	}

	/**
	 * The first call stores 1 in the session. This method never increments the value, so later
	 * calls return whatever is stored.
	 */
	public static Long getTransactionId(HttpSession session){
		Long transactionId = (Long)session.getAttribute("transactionId");
		if(transactionId == null){
			transactionId = new Long(1);
			session.setAttribute("transactionId", transactionId);
		}
		return transactionId;
		
	}
	
	/**
	 * The request attribute is checked first, and the request parameter only when the attribute is
	 * absent.
	 */
	public static void printRegistrationInput(HttpServletRequest request, JspWriter out) {
		Object valObject = null;
		String value = null;
			
		valObject = request.getAttribute("registration");
		if (valObject == null) {
			valObject = request.getParameter("registration");
			if (valObject == null) {
				// nothing to print
				return;
			}
		}
		
		Class valClass = valObject.getClass();
		String className = valClass.getName();
		// A class name starting with "[" marks an array. It is cast to String[] and only its first
		// element is used.
		if (className.startsWith("[")) {
			value = ((String[])valObject)[0];
			value = value.trim();
			if (value.equalsIgnoreCase("null")) {
				// nothing to print
				return;
			}
			else {
				if (value.trim().equals("")) {
					return;
				}
			}
		}
		else {
			value = (String)valObject;
			value = value.trim();
			if (value.equalsIgnoreCase("null")) {
				// nothing to print
				return;
			}
			else {
				if (value.equals("")) {
					return;
				}
			}
		}
		
		if (value != null){
			// Only "Y" or "y" (after trimming) writes the hidden field, which always carries value
			// 'Y'. Any other value writes nothing.
			if (value.equalsIgnoreCase("Y")) {
				try {
					out.println("<input type='hidden' name='registration' value='Y'>");
				} 
				catch (IOException ioe) { 
					// ignore
					Debug.println(Debug.INFO, "ignore");
				}
			}
		}
	}
	
	/**
	 * A null amount writes nothing. The text from SwCurrency is written directly, without
	 * encodeHTML.
	 */
	public static void printCurrency(Number amt, long inCurrencyId, NumberLocale numberLocale, JspWriter out) {
		if (amt == null) {
			return;
		}
		
		try {
			SwCurrency swCurrency = new SwCurrency(amt, inCurrencyId);
			String formattedCurrencyString = swCurrency.formatCurrencyWithSymbol(numberLocale);
			out.print(formattedCurrencyString);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	
	/**
	 * The number is formatted as given. This method adds no percent sign and does no scaling.
	 */
	public static void printPercentageNoSymbol(double num, NumberLocale numberLocale, JspWriter out) {
		try {
			SwNumberFormatter swFormatter = SwNumberFormatter.getInstance(numberLocale);
			
			out.print(swFormatter.format(num));
		}
		catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}
	}
	
	/**
	 * Same as printCurrency, except that formatCurrencyWithoutSymbol is used.
	 */
	public static void printCurrencyNoSymbol(Number amt, long inCurrencyId, NumberLocale numberLocale, JspWriter out) {
		
		if (amt == null) {
			return;
		}
		
		try {
			SwCurrency swCurrency = new SwCurrency(amt, inCurrencyId);
			String formattedCurrencyString = swCurrency.formatCurrencyWithoutSymbol(numberLocale);
			out.print(formattedCurrencyString);
		} catch (IOException ioe) {
			Debug.println(Debug.WARNING, ioe.getMessage());
		}		
	}		
	
	/**
	 * Returns a fixed HTML 4.01 Transitional doctype, and the request is not read.
	 */
	public static String getDocType(HttpServletRequest request) {
		String result = "<!DOCTYPE HTML PUBLIC \"-//W3C//DTD HTML 4.01 Transitional//EN\">";
		return result;
	}

	/**
	 * Nested SupplyWebExceptions in the message list are expanded depth-first, in list order, into
	 * the same buffer. Every other item is cast to Message. A null or empty list falls back to a
	 * single paragraph built from ExceptionUtil.getMessage.
	 */
	private static void handleSupplyWebException (SupplyWebException ee, StringBuffer content, Locale locale) {
		String text;
		
		Collection msgList = ee.getMessageList();
		if ((msgList != null) && (msgList.size() > 0)) {
			Iterator i = msgList.iterator();
			
			while (i.hasNext()) {
				Object listItem = i.next();
				text = null;
				
				if (listItem instanceof SupplyWebException) {
					Debug.println(Debug.INFO, "MessageList contains SupplyWebException.");
					handleSupplyWebException ((SupplyWebException)listItem, content, locale);
				}
				else {
					Debug.println(Debug.INFO, "MessageList contains Message.");
					Message msg = (Message)listItem;
					
					// Message text from the list is HTML-encoded, like the fallback message and
					// the other exception branches.
					text = new StringBuffer()
						.append(PREFIX)
						.append(encodeHTML(msg.getMessage(locale)))
						.append(SUFFIX)
					.toString();
				}
				
				// text stays null for a nested exception, because the recursive call has already
				// appended its paragraphs.
				if (text != null) {
					content.append(text);
				}
			}
		}
		else {
			text = new StringBuffer()
				.append(PREFIX)
				.append(encodeHtml(ExceptionUtil.getMessage(ee, locale)))
				.append(SUFFIX)
			.toString();
		content.append(text);
		}
	}

	/**
	 * The result joins the UI locale and the number locale's Locale, for example "en_US/de_DE".
	 */
	public static String getLocaleJsDirectory(HttpServletRequest request) {
		Locale locale = getLocale (request);

		StringBuffer result = new StringBuffer()
				.append(locale.toString())
				.append("/")
				.append(getNumberLocale(request).getLocale().toString());
	
		return result.toString();
	}
	
	/**
	 * Adds a third segment from the resource bundle key "js.version.js", giving "<locale>/<number
	 * locale>/<version>".
	 */
	public static String getJavaScriptVersionPrefix(HttpServletRequest request) {
		Locale locale = getLocale(request);
		String lang = locale.toString();
		String numberLocale = getNumberLocale(request).getLocale().toString();
		UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(locale);
		String version = urb.getString("js.version.js", "Version");
		return new StringBuffer(lang).append("/").append(numberLocale).append("/").append(version).toString();
	}
	
	/**
	 * user must be non-null, and its getLocale() is used without the default-locale fallback of
	 * the request overload.
	 */
	public static String getJavaScriptVersionPrefix(User user) {
		Locale locale = user.getLocale();
		String lang = locale.toString();
		String numberLocale = getNumberLocale(user).getLocale().toString();
		UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(locale);
		String version = urb.getString("js.version.js", "Version");
		return new StringBuffer(lang).append("/").append(numberLocale).append("/").append(version).toString();
	}
	
	/**
	 * Sources containing "textEditorFunction" are returned unchanged. For "js/order.jsp" with
	 * prefix "en_US/de_DE/V1": idx1 is 2, idx2 is 8, and the result is
	 * "js/en_US/de_DE/V1/order.js". A source without ".jsp" keeps its file name, so "js/util.js"
	 * becomes "js/en_US/de_DE/V1/util.js".
	 */
	public static String addJavaScriptVersionPrefix(String src, User user) {
		if (src.indexOf("textEditorFunction") >= 0) {
			return src;
		}
		int idx1 = src.lastIndexOf('/');
		StringBuffer srcBuffer = new StringBuffer(src.substring(0, idx1 + 1));
		srcBuffer.append(JspUtil.getJavaScriptVersionPrefix(user));
		int idx2 = src.indexOf(".jsp", idx1);
		if (idx2 > 0) {
			srcBuffer.append( src.substring(idx1, idx2) );
			srcBuffer.append(".js");
		} else {
			srcBuffer.append(src.substring(idx1));
		}
		return srcBuffer.toString();
	}
	
}
