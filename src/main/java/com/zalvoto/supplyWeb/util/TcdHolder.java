package com.zalvoto.supplyWeb.util;

import java.util.Locale;

/**
 * Holds the text for a code based on the tcd number 
 */
public class TcdHolder {

	/**
	 * Looks up the English text for a tcd code
	 * 
	 * @param tcd
	 *            The locale code to be translated
	 * @return The text of the tcd number for the English locale
	 */
	public static String getText(long tcd) {
		// English is the default locale when none is given.
		return getText(tcd, Locale.ENGLISH);

	}

	/**
	 * Looks up the text for a tcd code in the given locale
	 * 
	 * @param tcd
	 *            The locale code to be translated
	 * @param locale
	 *            The local for the wanted translation
	 * @return The text of the tcd number for the passed locale
	 */
	public static String getText(long tcd, Locale locale) {
		UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(locale);
		// Entries are keyed by the decimal text of the code in the "util.TcdHolder.java" section.
		String text = urb.getString("util.TcdHolder.java", String.valueOf(tcd));
		if (text == null) {
			// A missing entry is logged and its marker text returned instead of null, so callers
			// always get a String.
			String message = "!!!Missing TEXT for tcd " + tcd + "!!!";
			Debug.println(Debug.ERROR, message);
			return message;
		} else {
			return text;
		}
	}

	/**
	 * Same lookup with the locale given as a short name string.
	 */
	public static String getText(long tcd, String localeSn) {
		UpdatableResourceBundle urb = UpdatableResourceBundle.getInstance(localeSn);
		String text = urb.getString("util.TcdHolder.java", String.valueOf(tcd));
		if (text == null) {
			String message = "!!!Missing TEXT for tcd " + tcd + "!!!";
			Debug.println(Debug.ERROR, message);
			return message;
		} else {
			return text;
		}
	}

}
