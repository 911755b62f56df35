package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

 public class CalendarUtility {
 
	/**
	 * Compare 2 dates : in seconds
	 * @param date1 first date to be compared
	 * @param date2 the second date
	 * @return the difference between the 2 dates in seconds
	 */
	public static long compareDates( Date date1, Date date2 ) {
	
		// The result is the absolute difference in whole seconds, truncated, so the order of the
		// arguments does not matter. For example, 2500 ms and 0 ms give 2.
		return Math.abs( date1.getTime() - date2.getTime() ) / 1000;
	}
	
	public static String getTimezoneShortName( EzTimeZoneBean ezTzBean, EzDate ezDt ) {
		// TimeZone.getTimeZone falls back to GMT when the ID is not recognised, so a bad short
		// name produces GMT labels and no error.
		TimeZone tz = TimeZone.getTimeZone( ezTzBean.getTimeZoneSn() );		
		return getTimezoneShortName( tz, ezDt );
	}

	public static String getTimezoneShortName( TimeZone tz, EzDate ezDt ) {
		boolean inDST = false;
		GregorianCalendar _calendar = new GregorianCalendar( tz );
		_calendar.setTime( ezDt.getDate() );
		//re-set the time so the calendar recomputes its fields before checking daylight saving
		_calendar.setTime( _calendar.getTime() );
		// Whether daylight saving applies is checked at the given instant, so the same zone can
		// give, for example, "EST" in winter and "EDT" in summer.
		inDST = _calendar.getTimeZone().inDaylightTime( _calendar.getTime() );
		return _calendar.getTimeZone().getDisplayName( inDST, TimeZone.SHORT );
	}
	

	public static String getTimezoneLongName( EzTimeZoneBean ezTzBean, EzDate ezDt ) {
		
		TimeZone tz = TimeZone.getTimeZone( ezTzBean.getTimeZoneSn() );
		return getTimezoneLongName( tz, ezDt );
		
	}	
	
	public static String getTimezoneLongName( TimeZone tz, EzDate ezDt ) {
		boolean inDST = false;
		GregorianCalendar _calendar = new GregorianCalendar( tz );
		_calendar.setTime( ezDt.getDate() );
		//re-set the time so the calendar recomputes its fields before checking daylight saving
		_calendar.setTime( _calendar.getTime() );
		inDST = _calendar.getTimeZone().inDaylightTime( _calendar.getTime() );
		// This is the long form of the name, chosen by the same daylight-saving rule as
		// getTimezoneShortName.
		return _calendar.getTimeZone().getDisplayName( inDST, TimeZone.LONG );
		
	}
	
 }
