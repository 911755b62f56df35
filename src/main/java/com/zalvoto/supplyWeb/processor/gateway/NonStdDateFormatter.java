/*
 * Builds six-character yyMMdd strings from a two-digit year plus a month, or plus a week number.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.util.Debug;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class NonStdDateFormatter {
	/**
	 * 24 × 60 × 60 × 1000 = 86,400,000 milliseconds.
	 */
	public static final 	long DAY_IN_MILLISECONDS = 86400000L;
	
	/*
	 * The day is always returned as 01.
	 */
	public static String getDateFromMonth(String nonStdYear, String nonStdMonth) {
		Debug.println(Debug.INFO, "nonStdYear passed in is - " + nonStdYear);
		Debug.println(Debug.INFO, "nonStdMonth passed in is - " + nonStdMonth);
		String day = "01";
		Debug.println(Debug.INFO, "day - " + day);
		
		// Plain concatenation with no padding or checks, so "07" and "03" give "070301".
		return nonStdYear + "" + nonStdMonth + "" + day;
	}
	
	/**
	 * Worked example: year "07", week "1" starts at Thursday 4 January 2007, where DAY_OF_WEEK is
	 * 5. "Y" moves 2−5 = −3 days and gives "070101"; any other value moves 8−5 = +3 days and gives
	 * "070107".
	 */
	public static String getDateFromWeek(String nonStdYear, String nonStdWeek, String isStart) {
		Debug.println(Debug.INFO, "nonStdYear passed in is - " + nonStdYear);
		Debug.println(Debug.INFO, "nonStdWeek passed in is - " + nonStdWeek);
		int week = 0;
		try {
			week = Integer.parseInt(nonStdWeek);
		} catch (NumberFormatException nfe) {
			Debug.println(Debug.INFO, "Problem in the week.");
		}
		
		Calendar stCal = Calendar.getInstance();
		// 	January 4th always falls in the 1st week of the year
		Date date = new Date("01/04/20" + nonStdYear);
		stCal.setTime(date);
		Debug.println(Debug.INFO, "2006 - BEFORE = " + stCal.getTime());
				
		stCal.add(Calendar.WEEK_OF_YEAR, (week-1));
				
		if (isStart.equals("Y")) {
			// calendar w/ Sunday as week start day system
			stCal.add(Calendar.DAY_OF_WEEK, (2 - (stCal.get(Calendar.DAY_OF_WEEK))));
			Debug.println(Debug.INFO, "2006 - AFTER = " + stCal.getTime());
		} else {
			// calendar w/ Sunday as week start day system
			stCal.add(Calendar.DAY_OF_WEEK, (8 - (stCal.get(Calendar.DAY_OF_WEEK))));
			Debug.println(Debug.INFO, "2006 - AFTER = " + stCal.getTime());
		}
			       		
		// get value of date
		SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd");
		Debug.println(Debug.INFO, "sdf" + sdf.format(stCal.getTime()));
		
		String fullDate = sdf.format(stCal.getTime());
		
		// The fixed offsets cut yy, MM and dd out of the "yy-MM-dd" text.
		String year = fullDate.substring(0, 2);
		String month = fullDate.substring(3, 5);
		String day = fullDate.substring(6, fullDate.length());
	
		return year + "" + month + "" + day;
	}
}
