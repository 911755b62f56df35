package com.zalvoto.supplyWeb.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

/*
 * This is a utility class to do the date/time formatting for OAGIS xml documents.
 */
public class OAGISDateUtil {
	public static DocumentBuilderFactory sw_factory = DocumentBuilderFactory.newInstance();

	/*
	 * Get current time as a string in GMT time zone
	 */
	public static String getCurrentTimeInGMT() {

		Date currentGMTTime =null;
		currentGMTTime = new Date();
		String gmtDate = convertDateObjectToUTCGMT(currentGMTTime);
		return gmtDate;
	}


	/*
	 * Convert from local timezone to GMT timezone
	 */
	public static String convertToGMT(String ldatime, String ltzone) {

		int year=0;
		int month=0;
		int day=0;
		int hour=0;
		int minute=0;
		int second=0;

		try {


			year = new Integer(ldatime.substring(0, 4)).intValue();
			month = new Integer(ldatime.substring(5, 7)).intValue();
		    month--;   //actual  months are 0 to 11
	    	day = new Integer(ldatime.substring(8, 10)).intValue();
	    	hour = new Integer(ldatime.substring(11, 13)).intValue();
	    	minute = new Integer(ldatime.substring(14, 16)).intValue();
	    	second = new Integer(ldatime.substring(17, 19)).intValue();

		}catch(NumberFormatException nfe) {
			//dateTime is not a valid strings in format yyyy-MM-ddThh:mm:ss
	    	return "";

	    }

	    // An unknown zone id silently becomes GMT.
	    TimeZone localTimeZone = TimeZone.getTimeZone(ltzone);

	    //Create a new calendar instance using that TimeZone
	    GregorianCalendar localGregorianCalendar = new GregorianCalendar(localTimeZone);

	    // Set the time in local Time
	    localGregorianCalendar.set(year, month, day, hour, minute,second);
	    localGregorianCalendar.setTime(localGregorianCalendar.getTime());

	    Date localDate = localGregorianCalendar.getTime();

	    String gmtDate = convertDateObjectToUTCGMT(localDate);
		return gmtDate;
	}

/*
 * Convert from GMT timezone to local timezone
 */
	public static String convertFromGMT(String gmtDate, String ltzone) {

		int year=0;
		int month=0;
		int day=0;
		int hour=0;
		int minute=0;
		int second=0;

		try {


			year = new Integer(gmtDate.substring(0, 4)).intValue();
			month = new Integer(gmtDate.substring(5, 7)).intValue();
		    month--;   //actual  months are 0 to 11
	    	day = new Integer(gmtDate.substring(8, 10)).intValue();
	    	hour = new Integer(gmtDate.substring(11, 13)).intValue();
	    	minute = new Integer(gmtDate.substring(14, 16)).intValue();
	    	second = new Integer(gmtDate.substring(17, 19)).intValue();

		}catch(NumberFormatException nfe) {
			//dateTime is not a valid strings in format yyyy-MM-ddThh:mm:ss
	    	return "";

	    }

	    TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
	    //Create a new calendar instance using GMT TimeZone
	    GregorianCalendar gmtGregorianCalendar = new GregorianCalendar(gmtTimeZone);

	    // Set the time in GMT Time
	    gmtGregorianCalendar.set(year, month, day, hour, minute,second);
	    gmtGregorianCalendar.setTime(gmtGregorianCalendar.getTime());

	    Date gmtDateObj = gmtGregorianCalendar.getTime();

	    String ldatime = convertDateObjectFromGMT(gmtDateObj, ltzone);
		return ldatime;
	}

	/*
	 * return time as a string in GMT time zone in the OAGIS format
	 */
	public static String convertDateObjectToUTCGMT(Date localDate) {
		SimpleDateFormat oagisDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");

		TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
		GregorianCalendar gregorianCalendar = new GregorianCalendar(gmtTimeZone);

	    // Set the time in GMT
	    gregorianCalendar.setTime(localDate);
	    gregorianCalendar.setTime(gregorianCalendar.getTime());

	    //Format in the calendar's time zone
	    oagisDateFormat.setTimeZone(gregorianCalendar.getTimeZone());
	    // The first 19 characters hold the date and time, so the zone name is dropped and the
	    // space becomes 'T'. For example, "2020-01-02 03:04:05 GMT" becomes "2020-01-02T03:04:05".
	    String tempDate = oagisDateFormat.format(gregorianCalendar.getTime());
	    String tempDate1 = tempDate.substring(0, 19);
	    String gmtDate = tempDate1.replace(' ','T');
	    return gmtDate;
	}

	/*
	 * return time as a string in the local time zone in the OAGIS format
	 */
	public static String convertDateObjectFromGMT(Date gmtDate, String ltzone) {
		SimpleDateFormat oagisDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");

		TimeZone localTimeZone = TimeZone.getTimeZone(ltzone);
		GregorianCalendar gregorianCalendar = new GregorianCalendar(localTimeZone);

	    // Set the time in local time zone
	    gregorianCalendar.setTime(gmtDate);
	    gregorianCalendar.setTime(gregorianCalendar.getTime());

	    //Format in the calendar's time zone
	    oagisDateFormat.setTimeZone(gregorianCalendar.getTimeZone());
	    String tempDate = oagisDateFormat.format(gregorianCalendar.getTime());
	    String tempDate1 = tempDate.substring(0, 19);
	    // Local wall time carries no zone designator.
	    String localDate = tempDate1.replace(' ','T');
	    return localDate;
	}
}
