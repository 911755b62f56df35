package com.zalvoto.supplyWeb.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class DateUtilities {


		/**
	 * <CODE>isDateValid</CODE> takes a String datestring which adheres to the
	 * pattern passed in by the String patternString, and returns true if the
	 * given date is valid based on the gregorian calendar, leap years, etc...
	 * <P>
	 * For example, see this dateString passed in with pattern:
	 * <CODE>
	 *		String dateStr = "02-29-2004";
	 * 	String pattern = "MM-dd-yyyy"
	 * </CODE>
	 *	The result will be true, but a similar dateStr with a non-leapyear
	 * like "02-29-2005" would return false.
	 * <P>
	 * Note that period and slash chars are literal values, but the other 
	 * letters (like d, M, y) represent the usual meanings in the Java SDK.
	 * @param dateString String
	 * @param patternString String
	 * @return boolean
	 */
	public static boolean isDateValid(String dateString, String patternString) 
	{

		Date workDate = new Date();
		Calendar cal = new GregorianCalendar();
		// Lenient mode lets an impossible date such as 02-30 parse and roll over into the next
		// month; the field comparison below then rejects it.
		cal.setLenient(true);	
		SimpleDateFormat sdf = new SimpleDateFormat(patternString);

		// m is for minutes, M is for month.

		int yearIdx = getPatternIdx(patternString,"yy");
		// The pattern must contain yy, M and dd; otherwise false is returned before any parsing.
		if (yearIdx == -1) return false;

		int monthIdx = getPatternIdx(patternString,"M");
		if (monthIdx == -1) return false;

		int dayIdx = getPatternIdx(patternString,"dd");
		if (dayIdx == -1) return false;

		try {
			workDate = sdf.parse(dateString);
		} catch (ParseException pe){
			return false;
		}

		// If get to this point the date string matched the pattern

		cal.setTime(workDate);

		// Each field is read from dateString at its pattern position, so this only works for
		// fixed-width numeric patterns such as MM-dd-yyyy, where text and pattern positions line
		// up.
		int endIdx = patternString.lastIndexOf("y");

		int inYear = 0;
		try {
	  		// A date string shorter than the pattern throws StringIndexOutOfBoundsException here,
	  		// which is caught and treated as an invalid date.
	  		inYear = Integer.parseInt(dateString.substring(yearIdx,endIdx+1)); 
		} catch(NumberFormatException nfe){return false;} catch(StringIndexOutOfBoundsException sioobe){return false;}

		endIdx = patternString.lastIndexOf("M");
		int inMonth = 0;
		try {
	  		inMonth = Integer.parseInt(dateString.substring(monthIdx,endIdx+1)); 
		} catch(NumberFormatException nfe){return false;} catch(StringIndexOutOfBoundsException sioobe){return false;}

		endIdx = patternString.lastIndexOf("d");
		int inDay = 0;
		try {
			inDay = Integer.parseInt(dateString.substring(dayIdx,endIdx +1)); 
		} catch(NumberFormatException nfe){return false;} catch(StringIndexOutOfBoundsException sioobe){return false;}


		// Lenient parsing rolls invalid dates over, so the parsed fields must
		// match the ones written in the date string.

		if (((cal.get(Calendar.YEAR) != inYear) ||
       (cal.get(Calendar.MONTH) + 1 != inMonth) ||
       (cal.get(Calendar.DATE) != inDay)) ) return false;

		return true;
	}

	private static int getPatternIdx(String patternString, String pattern){
		return patternString.indexOf(pattern);
	}

	public static void main(String args[])
	{
		boolean isDate;
		isDate = isDateValid("02-29-2004",
								"MM-dd-yyyy");
		System.out.println("got back: " + isDate);
	}

}
