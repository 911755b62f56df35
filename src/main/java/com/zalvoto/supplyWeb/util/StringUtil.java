/*
 * Literal-text string helpers: splitting on a delimiter, replacing within a range, stripping
 * trailing spaces, removing a grouping separator from a number, and null-aware equality. Most of
 * them return null for null input.
 */
package com.zalvoto.supplyWeb.util;

import java.util.ArrayList;
import java.util.StringTokenizer;

public class StringUtil {

	/**
	 * Keeps empty fields and matches the delimiter as plain text, not as a pattern. For example,
	 * "a,,b" with "," gives ["a","","b"], and "a," gives ["a",""]. A null delimiter returns the
	 * whole string as the only element.
	 */
	public static String[] split(String str, String delim) {
		if (str == null)
			return null;
		if (delim == null) {
			String[] tmp = {str};
			return tmp;
		}
		ArrayList values = new ArrayList();
		int index = str.indexOf(delim);
		while (index >= 0) {
			if (index == 0) 
				values.add("");
			else 
				values.add(str.substring(0, index));
			int newIndex = index + delim.length();
			if (newIndex > str.length()) 
				str = "";
			else
				str = str.substring(index + delim.length());		
			index = str.indexOf(delim);
		}
		values.add(str);
		String[] array = new String[values.size()];
		int j = values.size();		
		for (int i = 0; i < j; i++) {
			array[i] = (String)values.get(i);
		}
		return array;
	}

	public static String replace(String original, String oldString, String newString) {
		if (original == null)
			return original;
		return replace(original, oldString, newString, 0, original.length());
	}

	public static String replace(String original, String oldString, String newString, int fromIndex) {
		if (original == null)
			return original;
		return replace(original, oldString, newString, fromIndex, original.length());
	}


	/**
	 * Replaces each non-overlapping match from left to right, but only inside [fromIndex,
	 * toIndex). A match that crosses either bound is left alone. For example, "aaXaaX" with X to
	 * "-" over 3 to 6 gives "aaXaa-".
	 */
	public static String replace(String original, String oldString, String newString, int fromIndex, int toIndex) {
		if (original == null)
			return original;
		int len = oldString.length();
		StringBuffer tmp = new StringBuffer(original.substring(0, fromIndex));
		String searchString = original.substring(fromIndex, toIndex);
		int index = searchString.indexOf(oldString);
		while (index > -1) {
			int end = index + len;
			tmp.append(searchString.substring(0,index));
			tmp.append(newString);
			if (end <= searchString.length())
				searchString = searchString.substring(end);
			index = searchString.indexOf(oldString);
		}
		tmp.append(searchString);
		tmp.append(original.substring(toIndex));
		return tmp.toString();
	}

	/**
	 * Removes only trailing space characters, not tabs or other whitespace, so "ab  " becomes
	 * "ab".
	 */
	public static String rtrim(String str) {
		if (str == null)
			return str;
		while (str.length() > 0 && str.endsWith(" ")) {
			str = str.substring(0, str.length()-1);
		}
		return str;

	}
	
	/**
	 * s must not be null. Only one separator kind is removed, chosen in the priority order dot,
	 * comma, apostrophe, space. For example, "1.234.567" gives "1234567", while "1,234.50" loses
	 * only its dot and gives "1,23450".
	 */
	public static String convertFormattedNumberStringToUnformattedNumberString(String s) {
		String s1;
		// Pick the first grouping separator found and strip it out.
		if (s.indexOf(".") != -1)
			s1 = ".";
		else if (s.indexOf(",") != -1)
			s1 = ",";
		else if (s.indexOf("'") != -1) 
			s1 = "'";
		else if (s.indexOf(" ") != -1) 
			s1 = " ";
		else 
			return s;

		// With the separator as the tokenizer's delimiter, joining the tokens drops every
		// occurrence of it, including any leading or repeated ones.
		StringTokenizer st = new StringTokenizer(s, s1);
		String newString = "";
		boolean first = true;
		while (st.hasMoreTokens()) {
			String nextWord = st.nextToken();

			if (first) {
				newString = nextWord;
				first = false;
			} else {
				// substring(0, length) is the whole token, so this just appends it.
				newString = newString + nextWord.substring(0, nextWord.length());
			}
		}

		return newString;
	}

	/**
	 * Null Safe String comparison.  Returns true if strings are both null, or equal to each other.
	 * Returns false in all other cases.
	 */
	public static boolean nullSafeStrCompare(String a, String b) {
		if ( null == a && null == b)
			return true;
		if (null == a || null == b)
			return false;
		return a.equals(b);
	}
}
