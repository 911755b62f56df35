package com.zalvoto.supplyWeb.util;

import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;

import java.io.Serializable;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;

import org.apache.commons.lang.StringUtils;

/**
 * The <i>EzDate</i> object represents a customized java.util.Date object.
 * Its main purpose is to provide additional <code>add/subtract</code> functionality
 * and to make sure dates are using the same timezone.
 *
 */
public class EzDate implements Comparable,Cloneable, Serializable {
	/**
	 * Fixed millisecond lengths used by the add methods and the difference methods; the int
	 * products stay within range and are widened to long.
	 */
	public static final long DAY_IN_MILLISECONDS = 24*60*60*1000;
	public static final long HOUR_IN_MILLISECONDS = 60*60*1000;
	public static final long MINUTE_IN_MILLISECONDS = 60*1000;
	public static final long SECOND_IN_MILLISECONDS = 1000;

	private Date dt = null;
	// Number of days in the three-month period starting with the keyed month (non-leap year)
	private static Map quarterLength = new HashMap();
	static {
		// The map is filled before it is wrapped, so it is read-only from then on.
		initQuarterLengths();
		quarterLength = Collections.unmodifiableMap(quarterLength);
	}

	/**
	 * The constructor for the object requires a valid java <i>Timestamp</i> object
	 * and an EzTimeZone object.  It assumes the tine in hte timestamp is the local timezone time.
	 * If it is GMT, a different constructor should be used.
	 * @param ts The java <i>Timestamp</i> object to convert
	 * @param tzb The EzTimeZone object indicating which timezone the dates are in
	 */
	public EzDate(Timestamp ts, EzTimeZoneBean tzb) {
		// The zone short name must not be null here, and it is compared to "GMT" without case; any
		// other ID goes through construct.
		if (ts != null && tzb != null) {
			if (tzb.getTimeZoneSn().equalsIgnoreCase("GMT")){
				constructGMT(ts.getTime());
			} else {
				construct(ts.getTime(), tzb.getTimeZoneSn());				
			}
		}
	}

	/**
	 * The constructor for the object requires a valid java <i>Date</i> object
	 * and an EzTimeZone object.  It assumes the tine in hte date object is the local timezone time.
	 * If it is GMT, a different constructor should be used.
	 * @param dt The java <i>Date</i> object to convert
	 * @param tzb The EzTimeZone object indicating which timezone the dates are in
	 */
	public EzDate(Date dt, EzTimeZoneBean tzb) {
		if (dt != null && tzb != null) {
			if (tzb.getTimeZoneSn().equalsIgnoreCase("GMT")){
				constructGMT(dt.getTime());
			} else {
				construct(dt.getTime(), tzb.getTimeZoneSn());				
			}
		}
	}

	/**
	 * The constructor for the object requires a valid java <i>Timestamp</i> object
	 * and a java TimeZone object.  It assumes the tine in hte timestamp is the local timezone time.
	 * If it is GMT, a different constructor should be used.
	 * @param ts The java <i>Timestamp</i> object to convert
	 * @param tz The java TimeZone object indicating which timezone the dates are in
	 */
	public EzDate(Timestamp ts, TimeZone tz) {
		if (ts != null && tz != null) {
			if (tz.getID().equalsIgnoreCase("GMT")){
				constructGMT(ts.getTime());
			} else {
				construct(ts.getTime(), tz.getID());				
			}
		}
	}

	/**
	 * The constructor for the object requires a valid java <i>Date</i> object
	 * and a java TimeZone object.  It assumes the tine in hte date object is the local timezone time.
	 * If it is GMT, a different constructor should be used.
	 * @param dt The java Date object to convert
	 * @param tz The java TimeZone object indicating which timezone the dates are in.
	 */
	public EzDate(Date dt, TimeZone tz) {
		if (dt != null && tz != null) {
			if (tz.getID().equalsIgnoreCase("GMT")){
				constructGMT(dt.getTime());
			} else {
				construct(dt.getTime(), tz.getID());				
			}
		}
	}

	/**
	 * Builds the date for a time zone whose ID is "GMT" (compared without case); the result
	 * depends on the JVM default time zone and on whether it is in daylight time at the given
	 * instant.
	 */
	private void constructGMT(long localTimeAmount){
	    GregorianCalendar cal = new GregorianCalendar(TimeZone.getDefault());
		
		// First make the date in the default time zone
		cal.setTime(new Date(localTimeAmount));
		
		//Check time offset
		cal.setTime(cal.getTime());
		// ZONE_OFFSET is the raw offset of the JVM default zone without daylight saving; the DST
		// part is added below only when that zone is in daylight time at this instant.
		int timeOffset = cal.get(Calendar.ZONE_OFFSET);
		
		boolean doWeUseDST = false;
		boolean areWeInDSTRightNow = false;
		doWeUseDST = TimeZone.getDefault().useDaylightTime();
		areWeInDSTRightNow = TimeZone.getDefault().inDaylightTime(new Date(localTimeAmount));
		if (doWeUseDST && areWeInDSTRightNow){
			int dstOffset = cal.get(Calendar.DST_OFFSET);
			timeOffset += dstOffset;
		}
		// Integer division truncates toward zero, so an offset of +5:30 (19,800,000 ms) gives 5
		// hours and the 1,800,000 ms remainder becomes 30 minutes below; a negative offset gives a
		// negative hour and a negative minute part, e.g. -3:30 gives -3 and -30.
		int hoursOffset = timeOffset / (1000*60*60);
		
		int minutesOffset = 0;
		if (timeOffset - (1000 * 60 * 60 * hoursOffset) != 0){
			minutesOffset = (timeOffset - (1000 * 60 * 60 * hoursOffset)) / (1000 * 60);
		}
		//Recreate Calendar without timezone
		cal.setTime(new Date(localTimeAmount));
		
		//Set timezone in Calendar, this will cause relocating of time
		cal.setTimeZone(TimeZone.getTimeZone("GMT"));
		cal.setTime(cal.getTime());

		//Set time of EzDate to time in original time
		dt = cal.getTime();
		// The default zone's offset is added to the raw instant, so the stored value is shifted by
		// that offset rather than being the same instant as the input; e.g. with a +2:00 default
		// zone, 10:00 GMT is stored as 12:00 GMT.
		this.addHours(hoursOffset);
		this.addMinutes(minutesOffset);
	}

	
	
	/**
	 * Helper Constructor for the EzDate object that makes sure the dates passed into it 
	 * are constructed properly.
	 * @param localTimeAmount The time to be constructed.  This is a <i> long </i> value of 
	 * milliseconds since January 1, 1970
	 * @param tzId The timezone sn that the time should be constructed in.
	 */
	private void construct(long localTimeAmount, String tzId){
		GregorianCalendar cal = new GregorianCalendar(TimeZone.getTimeZone(tzId));
		Date tempDt = new Date(localTimeAmount);

		cal.setTime(tempDt);
		cal.setTime(cal.getTime());

		tempDt = cal.getTime();

		// The instant is formatted with the zone name and parsed back with the same formatter and
		// zone, so for most inputs the round trip gives the same instant with seconds precision;
		// milliseconds are lost because the pattern has none.
		SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy HH:mm:ss z");
		sdf.setTimeZone(TimeZone.getTimeZone(cal.getTimeZone().getID()));
		String dateStr = sdf.format(tempDt);
		if (dateStr != null && dateStr.trim().length() > 0) {
			cal.setTimeZone(TimeZone.getTimeZone(cal.getTimeZone().getID()));
			// A parse through ParsePosition returns null instead of throwing on failure;
			// setTime(null) would then fail.
			tempDt = sdf.parse (dateStr, new ParsePosition(0));
			cal.setTime(tempDt);
			cal.setTime(cal.getTime());
		}
		dt = cal.getTime();

	}
	   
	/**
	 * Getter for the <i> Date </i> object that this EzDate represents.
	 */
	public Date getDate() {
		return dt;
	}

	/**
	 * This method will return a EzDate object representing the 
	 * 'current' date and time in the default timezone set in the machine.
	 */
	public static EzDate getCurrentDate() {
		return new EzDate(new Date(), TimeZone.getDefault());
	}
	
	public static EzDate getCurrentDate(EzTimeZoneBean tzBean){
		return new EzDate(new Date(), tzBean);
	}
	
	/**
	 * Gets the beginning of the week (first day of the week, midnight) of the given date,
	 * using the gregorian calendar in the default timezone.
	 * @param ezDate The date you want to get the beginning of the week for. 
	 * @param tzBean The timezone the returned date is constructed in.
	 * @return the beginning of the week
	 */
	public static EzDate getStartOfWeek(EzDate ezDate, EzTimeZoneBean tzBean){
	    GregorianCalendar gc = new GregorianCalendar(TimeZone.getDefault());
	    gc.setTime(ezDate.getDate());	

	    gc.setTime(gc.getTime());
		
		// This steps back to DAY_OF_WEEK 1, which is Sunday in GregorianCalendar numbering,
		// whatever the locale's first day of the week; milliseconds are not cleared.
		gc.add(Calendar.DAY_OF_WEEK, (-1 * gc.get(Calendar.DAY_OF_WEEK)) + 1);
		gc.set(Calendar.HOUR_OF_DAY, 0);
		gc.set(Calendar.MINUTE, 0);
		gc.set(Calendar.SECOND, 0);
	    
		return new EzDate(gc.getTime(), tzBean);
	}
	
	/**
	 * Gets the beginning of the month (first day of the month, midnight) of the given date,
	 * using the gregorian calendar in the default timezone.
	 * @param ezDate The date you want to get the beginning of the month for.
	 * @param tzBean The timezone the returned date is constructed in.
	 * @return the beginning of the month
	 */
	public static EzDate getStartOfMonth(EzDate ezDate, EzTimeZoneBean tzBean){
	    GregorianCalendar gc = new GregorianCalendar(TimeZone.getDefault());
	    gc.setTime(ezDate.getDate());	

	    gc.setTime(gc.getTime());
	    
		// This steps back (day of month - 1) days to day 1, e.g. the 17th goes back 16 days.
		gc.add(Calendar.DAY_OF_MONTH, (gc.get(Calendar.DAY_OF_MONTH) * -1) + 1);
		gc.set(Calendar.HOUR_OF_DAY, 0);
		gc.set(Calendar.MINUTE, 0);
		gc.set(Calendar.SECOND, 0);
		
		return new EzDate(gc.getTime(), tzBean);
	}

	/**
	 * This method will return a EzDate object representing the 
	 * start (00:00:00) of the current day in the given timezone.
	 */
	public static EzDate getNewUserStartOfDayDate(EzTimeZoneBean tzBean) {
		GregorianCalendar gc = new GregorianCalendar(TimeZone.getDefault());
	    // Switching the zone before the fields are read makes HOUR_OF_DAY and the others apply to
	    // the wall clock in the user's zone.
	    gc.setTimeZone(TimeZone.getTimeZone(tzBean.getTimeZoneSn()));

	    // This call forces the current time to be recomputed in the new zone before the fields are
	    // set.
	    gc.setTime(gc.getTime());
	    
	    gc.set(Calendar.HOUR_OF_DAY, 0);
		gc.set(Calendar.MINUTE, 0);
		gc.set(Calendar.SECOND, 0);
	    
	    gc.setTime(gc.getTime());
	    
	    return new EzDate(gc.getTime(), tzBean);
	}
	
	/**
	 * This method will return a EzDate object representing the 
	 * end (23:59:59) of the current day in the given timezone.
	 */
	public static EzDate getNewUserEndOfDayDate(EzTimeZoneBean tzBean) {
		GregorianCalendar gc = new GregorianCalendar(TimeZone.getDefault());
	    gc.setTimeZone(TimeZone.getTimeZone(tzBean.getTimeZoneSn()));

	    gc.setTime(gc.getTime());
	    
	    gc.set(Calendar.HOUR_OF_DAY, 23);
		gc.set(Calendar.MINUTE, 59);
		gc.set(Calendar.SECOND, 59);
		
	    gc.setTime(gc.getTime());
	    
	    return new EzDate(gc.getTime(), tzBean);
	}
	
	/**
	 * Add on the number of months to this date.
	 * @param months The number of months to add.  This can be a negative value to subtract months.
	 */
	public void addMonths(int months) {
		// Month arithmetic uses the JVM default zone and locale calendar; when the target month is
		// shorter the day is clamped, e.g. Jan 31 plus 1 month gives Feb 28 or 29.
		Calendar cal = Calendar.getInstance();
		cal.setTime(dt);
		cal.add(Calendar.MONTH, months);
		dt = cal.getTime();
	}

	public void subtractMonths(int months) {
		addMonths(months * -1);
	}
	/**
	 * Add on the number of days to this date.
	 * @param days The number of days to add.  This can be a negative value to subtract days.
	 */
	public void addDays(int days) {

		if(days!=0) {
			// days is widened to long before the multiply, so large day counts do not overflow
			// int; a day is always exactly 86,400,000 ms here, so across a DST change the
			// wall-clock hour shifts by one.
			long tempMs = dt.getTime()+(days*DAY_IN_MILLISECONDS);
			dt.setTime(tempMs);
		}
	}

	/**
	 * Add on the number of business days to this date.
	 * @param days The number of business days to add.
	 * @param includeWeekends If true, weekend days are counted as well.
	 */
	public void addDays(int days, boolean includeWeekends,
			EzTimeZoneBean ezTimeZoneBean) throws SupplyWebError {
		// Negative counts are rejected with error 119; only forward moves are supported.
		if (days < 0)
			throw new SupplyWebError(119);

		if (includeWeekends) {
			addDays(days);
		} else {
			// Each step first moves one calendar day; landing on Saturday (7) skips to Monday, and
			// landing on Sunday (1) skips one day. E.g. Friday plus 1 business day gives Monday.
			for (int i = 0; i < days; i++) {
				addDays(1);
				// The day of week is taken in the given zone, so the weekend check can differ from
				// getDayOfWeek, which uses GMT.
				if (EzDateFormatter.getDayOfWeekInt(this, ezTimeZoneBean) == 7) {
					addDays(2);
				} else if (EzDateFormatter.getDayOfWeekInt(this,
						ezTimeZoneBean) == 1) {
					addDays(1);
				}
			}
		}
	}

	public void addDays(int days, boolean includeSaturday, boolean includeSunday,
			EzTimeZoneBean ezTimeZoneBean) throws SupplyWebError {
		if (days < 0)
			throw new SupplyWebError(119);

		if (includeSaturday && includeSunday) {
			addDays(days);
		} else {
			for (int i = 0; i < days; i++) {
				// Saturday is checked before Sunday, so when both are excluded a landing on
				// Saturday moves to Sunday and then on to Monday within the same step.
				addDays(1);
				if (!includeSaturday
						&& EzDateFormatter.getDayOfWeekInt(this, ezTimeZoneBean) == 7) {
					addDays(1);
				}
				
				if (!includeSunday
						&& EzDateFormatter.getDayOfWeekInt(this,
						ezTimeZoneBean) == 1) {
					addDays(1);
				}
			}
		}
	}

	
	/**
	 * Subtract number of days from this date.
	 * @param days The number of days to subtract from this date.
	 */
	public void subtractDays(int days) {
		addDays(days * -1);
	}

	/**
	 * Gets the difference in days between the two dates being compared.
	 * @param ezDt The second date to compare to to get the difference
	 * @return The absolute difference in whole days.
	 */
	public int getDayDifference(EzDate ezDt) {
		// Both instants are turned into fractional days before the subtraction; the floor of the
		// absolute gap gives whole days. E.g. a gap of 36 hours is 1.5 days, which gives 1.
		double date1 = ezDt.getDate().getTime();
		date1/=DAY_IN_MILLISECONDS;
		double date2 = getDate().getTime();
		date2/=DAY_IN_MILLISECONDS;
		double diff = 0;
		if (date1 > date2) {
			diff = date1 - date2;
		} else {
			diff = date2 - date1;
		}
		// The cast to int overflows silently only for gaps beyond about 5.8 million years.
		return (int)Math.floor(diff);
	}

	public int getHourDifference(EzDate compareDate) {
		double date1 = compareDate.getDate().getTime();
		date1/=HOUR_IN_MILLISECONDS;
		double date2 = getDate().getTime();
		date2/=HOUR_IN_MILLISECONDS;
		double diff = 0;
		if (date1 > date2) {
			diff = date1 - date2;
		} else {
			diff = date2 - date1;
		}
		return (int)Math.floor(diff);
	}
	

	/**
	 * Gets the difference in minutes between the two dates being compared.
	 * @param ezDt The second date to compare to to get the difference
	 * @return The absolute difference in whole minutes.
	 */
	public int getMinuteDifference(EzDate ezDt) {
		double date1 = ezDt.getDate().getTime();
		date1/=MINUTE_IN_MILLISECONDS;
		double date2 = getDate().getTime();
		date2/=MINUTE_IN_MILLISECONDS;
		double diff = 0;
		if (date1 > date2) {
			diff = date1 - date2;
		} else {
			diff = date2 - date1;
		}
		return (int)Math.floor(diff);
	}
	
	
	
	/**
	 * Add on the number of hours to this date.
	 * @param hours The number of hours to add.  This can be a negative value to subtract hours.
	 */
	public void addHours(int hours) {
		if(hours!=0) {
			// Widened to long before the multiply; every hour is a fixed 3,600,000 ms, with no
			// calendar or DST adjustment.
			long tempMs = dt.getTime()+(hours*HOUR_IN_MILLISECONDS);
			dt.setTime(tempMs);
		}
	}

	/**
	 * Subtract number of hours from this date.
	 * @param hours The number of hours to subtract from this date.
	 */
	public void subtractHours(int hours) {
		addHours(hours * -1);
	}

	/**
	 * Gets the day of week integer (in GMT) we are currently at.  1 would be 
	 * Sunday, 2 is Monday, 3 is Tuesday, 4 is Wednesday, 5 is Thursday,
	 * 6 is Friday and 7 is Saturday.
	 * @return the day of week for the current EzDate.
	 */
	public int getDayOfWeek() {
		int dow = 0;
		// All the field getters read in GMT, not in the zone given at construction.
		GregorianCalendar gc = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
		gc.setTime(dt);
		
		//Set time in GMT, this will be the time in gc when running GC initialized with time zone
		gc.setTime(gc.getTime());
		
		dow= gc.get(Calendar.DAY_OF_WEEK);
		gc = null;
		return dow;
	}

	/**
	 * Gets the hour of day (0-23, in GMT) we are currently at.
	 * @return the hours for the current EzDate.
	 */
	public int getHours() {
		int hours = 0;
		GregorianCalendar gc = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
		gc.setTime(dt);
		
		//Set time in GMT, this will be the time in gc when running GC initialized with time zone
		gc.setTime(gc.getTime());
		
		hours= gc.get(Calendar.HOUR_OF_DAY);
		gc = null;
		return hours;
	}

	/**
	 * Add on the number of minutes to this date.
	 * @param mins The number of minutes to add.  This can be a negative value to subtract minutes.
	 */
	public void addMinutes(int mins) {

        if(mins!=0) {
        	long tempMs = dt.getTime()+(mins*MINUTE_IN_MILLISECONDS);
        	dt.setTime(tempMs);
        }
	}

	/**
	 * Subtract number of minutes from this date.  
	 * @param mins The number of minutes to subtract.
	 */
	public void subtractMinutes(int mins) {
		addMinutes(mins * -1);
	}

	public EzDate add(EzDate ezDate2) {
		long time1 = this.getDate().getTime();
		long time2 = ezDate2.getDate().getTime();
		long time3 = time1 + time2;
		Date date = new Date(time3);
		// The two instants are added as millisecond counts and the result is built in the "EST"
		// zone whatever zones the inputs came from.
		EzDate ezDate = new EzDate(date, TimeZone.getTimeZone("EST"));
		return ezDate;
	}
	
	/**
	 * Gets the get minutes we are currently at.
	 * @return the minutes for the current EzDate.
	 */
	public int getMinutes() {
		int minutes = 0;
		GregorianCalendar gc = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
		gc.setTime(dt);
		
		//Set time in GMT, this will be the time in gc when running GC initialized with time zone
		gc.setTime(gc.getTime());
		
		minutes = gc.get(Calendar.MINUTE);
		gc = null;
		return minutes;
	}

	/**
	 * Add on the number of seconds to this date.
	 * @param secs The number of seconds to add.  This can be a negative value to subtract seconds.
	 */
	public void addSeconds(int secs) {
		if(secs!=0) {
			long tempMs = dt.getTime()+(secs*SECOND_IN_MILLISECONDS);
			dt.setTime(tempMs);
		}
	}

	/**
	 * Add hours and minutes to the EzDate passed in.
	 * @param in The EzDate object to modify
	 * @param hrs The number of hours to add to the EzDate
	 * @param mins The number of minutes to add to the EzDate
	 * @return The <i>in</i> object after hours and minutes have been added to it.
	 */
	public static EzDate addHoursAndMinutes(EzDate in, int hrs, int mins){
		if (in != null){
			// The GMT hour and minute are read again after each set, so a minute total of 60 or
			// more carries into the next hour through addMinutes.
			in.setHour(in.getHours() + hrs);
			in.setMinute(in.getMinutes() + mins);
		}
		return in;
	}
	
	/**
	 * Subtract number of seconds from this date.
	 * @param secs The number of seconds to subtract.
	 */
	public void subtractSeconds(int secs) {
		addSeconds(secs * -1);
	}

	/**
	 * Gets the seconds we are currently at.
	 * @return the seconds for the current EzDate.
	 */
	public int getSeconds() {
		int seconds = 0;
		GregorianCalendar gc = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
		gc.setTime(dt);
		
		//Set time in GMT, this will be the time in gc when running GC initialized with time zone
		gc.setTime(gc.getTime());
		
		seconds = gc.get(Calendar.SECOND);
		gc = null;
		return seconds;
	}

	/**
	 * A helper function to determine if two EzDate objects are equal.  The full date and
	 * time, including milliseconds, must be the same.
	 * @param date the second EzDate object to use in the comparison
	 * @return boolean if the two objects are equal
	 */
	public boolean isEqual(EzDate date){
		return isEqual(date, false);
	}
	
	/**
	 * A helper function to determine if two EzDate objects are equal.  The full date and
	 * time, including milliseconds, must be the same.
	 * @param date the second EzDate object to use in the comparison
	 * @param ignoreTime will compare just the day month year and will not compare
	 * time if this variable is true.
	 * @return boolean if the two objects are equal
	 */
	public boolean isEqual(EzDate date, boolean ignoreTime){
		// The comparison works on clones, so truncating the time never changes this object or the
		// argument.
		EzDate thisDate = (EzDate) this.clone();
		EzDate compareDate = (EzDate) date.clone();
		if (ignoreTime){
			// The time is cut back to midnight GMT by removing the GMT hours, minutes, seconds and
			// milliseconds.
			thisDate.subtractHours(thisDate.getHours());
			thisDate.subtractMinutes(thisDate.getMinutes());
			thisDate.subtractSeconds(thisDate.getSeconds());
	
			compareDate.subtractHours(compareDate.getHours());
			compareDate.subtractMinutes(compareDate.getMinutes());
			compareDate.subtractSeconds(compareDate.getSeconds());
			thisDate.clearMilliseconds();
			compareDate.clearMilliseconds();
		}
		return (thisDate.getDate().compareTo(compareDate.getDate()) == 0);
	}

	/**
	 * A helper function to determine if one EzDate object is before another EzDate.
	 * @param date the second EzDate object to use in the comparison
	 * @return boolean if this object is before the given one
	 */
	public boolean isBefore(EzDate date){
		return isBefore(date, false);
	}

	/**
	 * A helper function to determine if one EzDate object is before another EzDate.
	 * @param date the second EzDate object to use in the comparison
	 * @param ignoreTime will compare just the day month year and will not compare
	 * time if this variable is true.
	 * @return boolean if this object is before the given one
	 */
	public boolean isBefore(EzDate date, boolean ignoreTime){
		EzDate thisDate = (EzDate) this.clone();
		EzDate compareDate = (EzDate) date.clone();
		if (ignoreTime){
			thisDate.subtractHours(thisDate.getHours());
			thisDate.subtractMinutes(thisDate.getMinutes());
			thisDate.subtractSeconds(thisDate.getSeconds());
	
			compareDate.subtractHours(compareDate.getHours());
			compareDate.subtractMinutes(compareDate.getMinutes());
			compareDate.subtractSeconds(compareDate.getSeconds());
			thisDate.clearMilliseconds();
			compareDate.clearMilliseconds();
		}
		return (thisDate.getDate().compareTo(compareDate.getDate()) < 0);
	}
	
	/**
	 * A helper function to determine if one EzDate object is after another EzDate.
	 * @param date the second EzDate object to use in the comparison
	 * @return boolean if this object is after the given one
	 */
	public boolean isAfter(EzDate date){
		return isAfter(date, false);
	}

	
	/**
	 * The hour is replaced in GMT by moving whole hours, so values outside 0 to 23 roll into other
	 * days, e.g. setHour(25) gives 01:00 on the next GMT day.
	 */
	public void setHour(int hour){
		this.subtractHours(getHours());
		this.addHours(hour);
	}
	public void setMinute(int minutes){
		this.subtractMinutes(getMinutes());
		this.addMinutes(minutes);
	}
	public void setSecond(int seconds){
		this.subtractSeconds(getSeconds());
		this.addSeconds(seconds);
	}

	private void clearMilliseconds(){
		long ms = dt.getTime();
		dt.setTime(ms - (((ms % 1000) + 1000) % 1000));
	}
	
	/**
	 * A helper function to determine if one EzDate object is after another EzDate.
	 * @param date the second EzDate object to use in the comparison
	 * @param ignoreTime will compare just the day month year and will not compare
	 * time if thi svariable is true.
	 * @return boolean if this object is after the given one
	 */
	public boolean isAfter(EzDate date, boolean ignoreTime){
		EzDate thisDate = (EzDate) this.clone();
		EzDate compareDate = (EzDate) date.clone();
		if (ignoreTime){
			thisDate.subtractHours(thisDate.getHours());
			thisDate.subtractMinutes(thisDate.getMinutes());
			thisDate.subtractSeconds(thisDate.getSeconds());
	
			compareDate.subtractHours(compareDate.getHours());
			compareDate.subtractMinutes(compareDate.getMinutes());
			compareDate.subtractSeconds(compareDate.getSeconds());
			thisDate.clearMilliseconds();
			compareDate.clearMilliseconds();
		}
		return (thisDate.getDate().compareTo(compareDate.getDate()) > 0);
	}
	
	/**
	 * Tells how this date is ordered with respect to another date. 
	 * @param o The object which should be a second EzDate object to use in the comparison
	 */
	public int compareTo(Object o) {
		// A non-EzDate argument throws ClassCastException, and null throws NullPointerException
		// when ezd.dt is read.
		return compareTo((EzDate)o);
	}

	/**
	 * Tells how this date is ordered with respect to another date.  This method
	 * will not compare milliseconds.  
	 * @param ezd The second EzDate object to compare to.
	 */
	public int compareTo(EzDate ezd) {
		// Whole seconds are compared, so two dates that differ only in milliseconds compare as
		// equal; equals and hashCode follow this.
		long ticks1 = dt.getTime()/1000;
		long ticks2 = ezd.dt.getTime()/1000;
		if (ticks1>ticks2) 
			return 1;
		else if (ticks1<ticks2) 
			return -1;
		else 
			return 0;
	}

	/**
	 * Tells if this EzDate is equal to another object
	 * @param o The other object to compare to this one.  It is assumed to be of type EzDate
	 * @return boolean indication of whether or not the two objects are equal
	 */
	public boolean equals(Object o){
		// This inherits the casts in compareTo, so equals with a non-EzDate or null throws instead
		// of returning false.
		return (this.compareTo(o)==0);
	}

	/**
	 * Gets an integer representing the hashCode of this object.
	 */
	public int hashCode() {
		long ticks = dt.getTime()/1000;
		return (int)(ticks ^ (ticks >>> 32));
	}

	/**
	 * Clones this object and returns the clone.  The cloned object is the same, 
	 * but holds its own copy of the underlying Date.
	 */
	public Object clone() {
		try{
			EzDate cloned = null;
			cloned = (EzDate) super.clone();
			// The Date is copied too, because the add methods change dt in place through setTime
			// and would otherwise alter both objects.
			cloned.dt = (Date) dt.clone(); // clone Date in the same way as EZDate is cloned.
			return cloned;
		}catch(CloneNotSupportedException cnse){
			// This class implements Cloneable, so in practice this branch is not reached; error
			// 120 is thrown unchecked.
			Debug.printStack("cloning not supported", cnse);
			SupplyWebError swe = new SupplyWebError(120);
			throw swe;
		}
	}

	/**
	 * A static helper function that determines if a given <i>EzDate</i> object represents
	 * a time that is in 'AM' for a particular timezone.
	 * @param ezDate The EzDate object that represents the date we want to check the AM/PM time
	 * @param ezTimeZoneBean The timeZonebean representing which timezone we want to use for the check.
	 * @return An Indication of if the date given represents a time in the morning (AM)
	 */
	public static boolean isAm(EzDate ezDate, EzTimeZoneBean ezTimeZoneBean){
		boolean isAm = false;
		if (ezDate != null){
		    // A null ezTimeZoneBean throws here, but a null ezDate returns false.
		    GregorianCalendar gc = new GregorianCalendar(TimeZone.getTimeZone(ezTimeZoneBean.getTimeZoneSn()));
		    gc .setTime(ezDate.getDate());
		    int amPm = gc.get(Calendar.AM_PM);
			if (amPm == GregorianCalendar.AM){
				isAm = true;
			}
		}
		return isAm;
	}

	/**
	 * A static helper function that determines if a given <i>EzDate</i> object represents
	 * a time that is in 'PM' for a particular timezone.
	 * @param ezDate The EzDate object that represents the date we want to check the AM/PM time
	 * @param ezTimeZoneBean The timeZonebean representing which timezone we want to use for the check.
	 * @return An Indication of if the date given represents a time in the afternoon (PM)
	 */
	public static boolean isPm(EzDate ezDate, EzTimeZoneBean ezTimeZoneBean){
		boolean isPm = false;
		if (ezDate != null){
		    GregorianCalendar gc = new GregorianCalendar(TimeZone.getTimeZone(ezTimeZoneBean.getTimeZoneSn()));
		    gc .setTime(ezDate.getDate());
		    int amPm = gc.get(Calendar.AM_PM);
			if (amPm == GregorianCalendar.PM){
				isPm = true;
			}
		}
		return isPm;
	}
	
	/**
	 * Returns a timestamp string representation of the EzDate object in GMT. This
	 * string will have a format like: 2003-04-30 13:30:00 GMT
	 */
	public String toString() {
		GregorianCalendar gregorianCalendar = new GregorianCalendar(TimeZone.getTimeZone("GMT"));
		gregorianCalendar.setTime(this.getDate());
		// First we're going to set the time to be in GMT
		gregorianCalendar.setTime(gregorianCalendar.getTime());
		
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss zzz");
		simpleDateFormat.setTimeZone(gregorianCalendar.getTimeZone());
		
		return simpleDateFormat.format(gregorianCalendar.getTime());
	}

	/**
	 * Converts a timestamp string into an <i> EzDate </i> object. The string is assumed to
	 * be in a format like: 2003-04-30 13:30:00
	 * @param datim The string representation of the date/time to convert.
	 * @param tzone The <i> EzTimeZone </i> object which represents the locale to represent the date in
	 * @param addTime This indicates if the default time should be put in if the String
	 * passed in does not have a time.
	 * @return The EzDate object representing the datim date/time with the specified locale.
	 */
	public static EzDate stringToEzDate(String datim, EzTimeZoneBean tzone,
										boolean addTime)
			throws SupplyWebMessageException
	{
		String subTime = null;
		if ( datim != null ) {		
			// datim must have at least 10 characters; shorter input throws
			// StringIndexOutOfBoundsException. Exactly 19 characters means the "yyyy-MM-dd
			// HH:mm:ss" form, whose time starts at index 11.
			String subDate = datim.substring(0,10);
			if ( datim.length() == 19 )
				subTime = datim.substring(11);
			else if (addTime)
				subTime="12:00:00";
			
			return getEzDate( subDate, subTime, tzone );					
		}
		// A null string gives the current time in the JVM default zone, not in tzone.
		return getCurrentDate();
	}	

	public static EzDate xmlStringToEzDate(String datim, EzTimeZoneBean tzone,
			boolean addTime)
	throws SupplyWebMessageException
	{
		String subTime = null;
		if ( datim != null ) {		
			String subDate = null;
			// A trailing 'Z' marks a GMT time; convert it to the given timezone
			if (StringUtils.contains(datim, 'Z')) {
				datim = StringUtils.remove(datim,'Z');
				datim = OAGISDateUtil.convertFromGMT(datim, tzone.getTimeZoneSn());
			}

			subDate = datim.substring(0,10);
			if ( datim.length() == 19 )
				subTime = datim.substring(11);
			else if (addTime)
				subTime="12:00:00";
			
			return getXmlEzDate( subDate, subTime, tzone );					
		}
		return getCurrentDate();
	}	
	
	/**
	 * Converts a timestamp string into a EzDate object. The string is assumed to
	 * be in a format like: 2003-04-30 13:30:00
	 * @param datim The string representation of the date/time to convert.
	 * @param tzone The EzTimeZone object which represents the locale to represent the date in
	 * @return The EzDate object representing the datim date/time with the specified locale.
	 */
	public static EzDate stringToEzDate(String datim, EzTimeZoneBean tzone)
			throws SupplyWebMessageException
	{

		return stringToEzDate( datim, tzone, true);		

	}	

	public static EzDate xmlStringToEzDate(String datim, EzTimeZoneBean tzone)
	throws SupplyWebMessageException
	{
	
		return xmlStringToEzDate( datim, tzone, true);		
	
	}	
	/**
	 * Converts the date and time strings into a single EzDate object.
	 * The date string is assumed to be in the format "yyyy-mm-dd" and the
	 * time string "hh:mm:ss" or "hh:mm", where the hours are in 24-hr format.
	 * The <code>timezone</code> argument states the time zone of the date/time.
   * @param date String with the format "yyyy-mm-dd"
   * @param time String with the format "hh:mm" or "hh:mm:ss" ; if
   *  "hh:mm" then "00" is appended automatically.
   * <b>Note:</b> if time is null, noon (12 PM) is assumed.
   * @param timezone EzTimeZoneBean object containing the time zone settings.
	 */

	public static EzDate getEzDate (String date, String time,EzTimeZoneBean timezone)
		 throws SupplyWebMessageException {
		  if (date == null || date.trim().equals(""))
			return null;
		  Date javaDate;
		  try {
			if ( time == null ){

			  SimpleDateFormat DATE_FMT = new SimpleDateFormat ("yyyy-MM-dd");
			  // SimpleDateFormat is lenient by default, so out-of-range values such as month 13
			  // roll over instead of failing.
			  javaDate = DATE_FMT.parse(date);
			}else {
				// A single colon means "HH:mm", so ":00" is added for the seconds.
				if( time.indexOf(':') == time.lastIndexOf(':')  )
			  		time = time + ":00";
			  SimpleDateFormat DATE_FMT = new SimpleDateFormat ("yyyy-MM-dd,HH:mm:ss");

			  javaDate = DATE_FMT.parse(date + "," + time);
			}
		 }
		 catch (ParseException pe) {
			Debug.println(Debug.ERROR,"ParseException in getEzDate");
			throw new SupplyWebMessageException(1017, date + ","+time);
		 }

		 EzDate ezDate = new EzDate ( javaDate, timezone );
		  // A date with no time parses to midnight, so 12 hours are added to give noon.
		  if ( time == null )
			ezDate.addHours(12);
		  return ezDate;
		}
	

	/**
	 * Converts the date and time strings into a single EzDate object.
	 * The date string is assumed to be in the format "yyyy-mm-dd" and the
	 * time string "hh:mm:ss" or "hh:mm", where the hours are in 24-hr format.
	 * The <code>timezone</code> argument states the time zone of the date/time.
   * @param date String with the format "yyyy-mm-dd"
   * @param time String with the format "hh:mm" or "hh:mm:ss" ; if
   *  "hh:mm" then "00" is appended automatically.
   * <b>Note:</b> if time is null, noon (12 PM) is assumed.
   * @param timezone EzTimeZoneBean object containing the time zone settings.
	 */

	public static EzDate getXmlEzDate (String date, String time,EzTimeZoneBean timezone)
		 throws SupplyWebMessageException {
		  if (date == null || date.trim().equals(""))
			return null;
		  Date javaDate;
		  try {
			if ( time == null ){

			  SimpleDateFormat DATE_FMT = new SimpleDateFormat ("yyyy-MM-dd");
			  javaDate = DATE_FMT.parse(date);
			}else {
				if( time.indexOf(':') == time.lastIndexOf(':')  )
			  		time = time + ":00";
			  SimpleDateFormat DATE_FMT = new SimpleDateFormat ("yyyy-MM-dd,HH:mm:ss");

			  javaDate = DATE_FMT.parse(date + "," + time);
			}
		 }
		 catch (ParseException pe) {
			Debug.println(Debug.ERROR,"ParseException in getEzDate");
			throw new SupplyWebMessageException(1017, date + ","+time);
		 }

		 EzDate ezDate = new EzDate ( javaDate, timezone );
		  if ( time == null )
			ezDate.addHours(12);
		  return ezDate;
		}
	
	
	public double getMonthLength(){
		double monLength = 31;
		Date dt = this.getDate();
		if (dt == null) return monLength;
		// Date.toString() starts with "EEE MMM", so this is the month abbreviation
		String smonth = dt.toString().substring(4,7);

		if (smonth.equals("Feb")) {
			monLength = 28;
			if (isLeapYear(dt))
				monLength = 29;
		}  else if (smonth.equals("Apr") || smonth.equals("Jun") || smonth.equals("Sep") ||
					 smonth.equals("Nov"))
			monLength = 30;
		return monLength;
	}

	/**
	 * Returns the length of the three months starting with this date's month; e.g. starting in
	 * March gives 31+30+31 = 92.
	 */
	public double getQuarterLength(){
		double retval = 91;
		Date dt = this.getDate();
		if (dt == null) return retval;
		String smonth = dt.toString().substring(4,7);
		// The map has an entry for every month Date.toString() can produce, so qlen is not null.
		Double qlen = (Double)quarterLength.get(smonth);
		retval=qlen.doubleValue();
		// Quarters starting in Dec, Jan or Feb contain February; for Dec it is next year's
		Date febDate = dt;
		if (smonth.equals("Dec")) {
			Calendar cal = Calendar.getInstance();
			cal.setTime(dt);
			cal.add(Calendar.MONTH, 1);
			febDate = cal.getTime();
		}
		if (isLeapYear(febDate)) {
			if (smonth.equals("Dec") || smonth.equals("Jan") ||
				smonth.equals("Feb"))
				retval++;
		}
		return retval;
	}


	public boolean isLeapYear(Date dt){
		if (dt == null) return false;
		int iyear=0;
		try {
			// Date.toString() ends with the year after the last space ("EEE MMM dd HH:mm:ss zzz
			// yyyy"), whatever the length of the zone abbreviation.
			String sdate = dt.toString();
			iyear = Integer.parseInt(sdate.substring(sdate.lastIndexOf(' ') + 1));
		}
		catch (NumberFormatException nfe) {
			return false;
		}
		// The Gregorian rule: 2000 is a leap year, 1900 is not, and 2024 is.
		return (iyear % 4 == 0 && ((iyear % 400 == 0) || (iyear % 100 != 0)) );
	}


	private static void initQuarterLengths(){
		// Each value sums three months of a non-leap year, e.g. Jan + Feb + Mar = 31+28+31 = 90.
		quarterLength.put("Jan", new Double(90));
		quarterLength.put("Feb", new Double(89));
		quarterLength.put("Mar", new Double(92));
		quarterLength.put("Apr", new Double(91));
		quarterLength.put("May", new Double(92));
		quarterLength.put("Jun", new Double(92));
		quarterLength.put("Jul", new Double(92));
		quarterLength.put("Aug", new Double(92));
		quarterLength.put("Sep", new Double(91));
		quarterLength.put("Oct", new Double(92));
		quarterLength.put("Nov", new Double(92));
		quarterLength.put("Dec", new Double(90));
	}

}
