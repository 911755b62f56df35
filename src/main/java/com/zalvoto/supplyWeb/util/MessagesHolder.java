package com.zalvoto.supplyWeb.util;

import com.branerix.supplyWeb.factory.AbstractFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;

/**
 *	This class is just a holder of IDs for error messages. The error messages
 * themselves are defined in UpdatableResourceBundle.
 */
public class MessagesHolder {
	public static final int DFLT_IS_IMPLICIT_PURP_CODE_NOT_NULL = 16000;
	public static final int DFLT_IS_EXPLICIT_REPL_CODE_NOT_NULL = 16001;
	public static final int DFLT_IS_EXPLICIT_PURP_CODE_REQD = 16002;
	public static final int START_CLEAR = 16003;
	public static final int CLEAR_OK = 16004;
	public static final int DUP_CLEAR = 16005;
	public static final int DFLT_REPL_TYPE_IS_NONE = 16006;

	/**
	 * 	The second argument is currently ignored.
	 */
	public static String getMessage(int msgId, String repCd) {
		return getMessage(msgId);
	}

	public static String getMessage(int msgId) {
		return getMessage(msgId, Locale.getDefault());
	}

	/**
	 * The bundle key is the message id in decimal, under the fixed section name
	 * "util.MessagesHolder.java". A missing key yields a placeholder text rather than null.
	 */
	public static String getMessage(int msgId, Locale locale) {
		AbstractUpdatableResourceBundle urb =
			AbstractFactory.getFactory().getUpdatableResourceBundle(locale);
		String message = urb.getString("util.MessagesHolder.java", String.valueOf(msgId));
		if (message == null) {
			Debug.println(Debug.ERROR, "Missing msgId="+msgId);
			return "Error Message: "+msgId+" not found";
		}
		return message;
	}

	/*
	 *	This is like below, but for N params.
	 *	Don't use ## hashes, just put N values for N hash tokens.  i.e. a,b,c would be substituted for the 3 hash tokens in a sentence
	 */
	public static String getMessage(int msgId, String[] paramList, Locale locale) {
		String temp = getMessage(msgId, locale);
		if (paramList == null)
			return temp;
		// Consecutive '#' characters yield no empty token, so "a##b" takes one parameter, not two.
		StringTokenizer st = new StringTokenizer(temp,"#");
		int i=0;
		StringBuffer newMessage;

		// A leading '#' is skipped by the tokenizer, so the first parameter is placed before the
		// first token here. An empty message would throw at charAt(0).
		if (temp.charAt(0) == '#') {
			newMessage = new StringBuffer(paramList[i++]);
		} else
			newMessage = new StringBuffer();
		while (st.hasMoreTokens()) {
			newMessage.append(st.nextToken());

			// Extra parameters are dropped silently. A missing one is replaced by "?" only when
			// more text follows.
			if (i < paramList.length)
				newMessage.append(paramList[i++]);
			else if (st.hasMoreTokens()) {
				Debug.println(Debug.ERROR, "missing param in string="+temp+", paramList.length="+paramList.length);
				newMessage.append("?");
			}
		}
		return newMessage.toString();
	}

	/*
	 *	This replaces "#" in the message with parm.  #'s are significant!  If used, they must appear the same number of times as params.
	 * If a # appears as the 1st char in the message, it is assumed to be directly after the parm (you probably don't know or care that this
	 * matters).
	 */
	public static String getMessage(int msgId, String param1, Locale locale) {
		String[] paramList = new String[1];
		paramList[0] = param1;
		return getMessage(msgId, paramList, locale);
	}

	/**
	 * Take a list of strings and convert this into a comma delimited list of strings to display on the UI. Example:
	 * [B, C, D] -> B, C and D
	 * [E, T] -> E and T
	 * [E] -> E
	 * [] -> null
	 *
	 * @param stringList Collection of strings to include in comma list.
	 * @param locale Locale according to which the comma list will be formatted
	 * @return Comma delimited list of strings according to the format specified by locale.
	 */
	public static String createCommaDelimitedList(Collection stringList, Locale locale) {
		// The comma and final-conjunction words come from bundle keys "1600" and "1601". With [B,
		// C, D], only C gets a comma after it, so the separator goes between non-final items.
		if ((stringList == null) || (stringList.isEmpty())) {
			return null;
		}

		if (stringList.size() == 1) {
			return (String)stringList.iterator().next();
		}

		AbstractUpdatableResourceBundle urb = AbstractFactory.getFactory().getUpdatableResourceBundle(locale);
		StringBuffer commaDelimitedList = new StringBuffer();
		Iterator stringListIter;
		String token;
		boolean isFirst = true;
		for (stringListIter = stringList.iterator(); stringListIter.hasNext(); ) {
			token = (String)stringListIter.next();
			if (isFirst) {
				isFirst = false;
			} else {
				if (stringListIter.hasNext()) { // add a comma
					commaDelimitedList.append(urb.getString("util.MessagesHolder.java", "1600"));
				}
				commaDelimitedList.append(" ");
			}

			if (!stringListIter.hasNext()) {
			    // This is last token in list.
				commaDelimitedList.append(urb.getString("util.MessagesHolder.java", "1601"));
				commaDelimitedList.append(" ");
			}

			commaDelimitedList.append(token);
		}

		return commaDelimitedList.toString();
	}

}
