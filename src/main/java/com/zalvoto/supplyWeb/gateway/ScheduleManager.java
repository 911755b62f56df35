/*
 * Provides static database operations for gateway schedules. It loads schedule and host-profile
 * schedule view rows through DAOs obtained from GwDaoFactory, creates and stores schedule beans,
 * and finds unprocessed file logs for a schedule. Every method takes the caller's Connection and
 * keeps no state between calls. The time helpers shift a day of week and hour between two time
 * zones, either returning a new ScheduleTime or rewriting a GwScheduleTimeBean in place. A sort
 * helper orders Schedule objects by hour, then minute, then day.
 */
package com.zalvoto.supplyWeb.gateway;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileScheduleViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileScheduleViewDao;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileScheduleViewFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleBean;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleDao;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleTimeBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.Schedule;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.TimeZone;

/**
* ScheduleManager is class that handles creating, deleting, listing, Schedule Objects
*/

public class ScheduleManager
{

    /**
    * list return list of GwScheduleBean objects that are valid filters
    *
    * @param fb the filter parameters
    * @param c  Db Connection
    * @return list of GwScheduleBean objects
    */
    public static Collection list(GwScheduleFilterBean fb, Connection c) throws ItemNotFoundException
    {
        // A DAO is fetched from the factory on each call, and the filter bean alone decides which
        // rows come back.
        GwScheduleDao dao = GwDaoFactory.getGwScheduleDao();
        return dao.filterLoad(fb, c);
    }

    /**
    * list return list of GwHostProfileScheduleViewBean objects that are valid filters
    *
    * @param fb the filter parameters
    * @param c  Db Connection
    * @return list of GwHostProfileScheduleViewBean objects
    */
    public static Collection list(GwHostProfileScheduleViewFilterBean fb, Connection c) throws ItemNotFoundException
    {
        // The order of the following calls sets the sort precedence: file action id first, then
        // day of week, hour and minute.
        GwHostProfileScheduleViewDao dao = GwDaoFactory.getGwHostProfileScheduleViewDao();
        dao.setOrderByGwFileActionId();
        dao.setOrderByDowNo();
        dao.setOrderByHourNo();
        dao.setOrderByMinNo();

        return dao.filterLoad(fb, c);
    }
    
    /**
    * getExportFiles this method get the unprocessed fileLog for a Schedule
    *
    * @param gwHostProfileScheduleViewBean the schedule
    * @param c  Db Connection
    * @return collection of GwFileLogBean objects
    */
    public static Collection getExportFiles(GwHostProfileScheduleViewBean gwHostProfileScheduleViewBean, Connection c) throws ItemNotFoundException
    {
    	// Selects file logs addressed to the schedule's host profile for the schedule's document
    	// type, keeping only those whose processed flag is false.
    	GwFileLogFilterBean fb = new GwFileLogFilterBean();
    	fb.setToHostProfileId(gwHostProfileScheduleViewBean.getGwHostProfileId());
    	fb.setGwDocumentTypeId(gwHostProfileScheduleViewBean.getGwDocumentTypeId());
    	fb.setProcessedYn(Boolean.FALSE);
    	
    	return FileLogManager.list(fb, c); 
    }
    
    
    /**
     * Runs the same view query as the ordered list overload, but no sort keys are set here.
     */
    public static Collection listScheduleViewBeans(GwHostProfileScheduleViewFilterBean gwHostProfileScheduleViewFilterBean, Connection c) throws ItemNotFoundException
    {
        GwHostProfileScheduleViewDao dao = GwDaoFactory.getGwHostProfileScheduleViewDao();
        return dao.filterLoad(gwHostProfileScheduleViewFilterBean,c);

    }
    /**
     * Matches rows whose day of week, hour and minute equal the given values exactly, each wrapped
     * as a Long, and whose effective date is not after today.
     */
    public static Collection listEffectiveScheduleViewBeans(int DayOfWeek, int HourOfDay, int Minsute, Connection c) throws ItemNotFoundException
    {
        GwHostProfileScheduleViewDao dao = GwDaoFactory.getGwHostProfileScheduleViewDao();
        GwHostProfileScheduleViewFilterBean gwHostProfileScheduleViewFilterBean = new GwHostProfileScheduleViewFilterBean();
        gwHostProfileScheduleViewFilterBean.setDowNo(new Long(DayOfWeek));
        gwHostProfileScheduleViewFilterBean.setHourNo(new Long(HourOfDay));
        gwHostProfileScheduleViewFilterBean.setMinNo(new Long(Minsute));
        gwHostProfileScheduleViewFilterBean.setEffectiveDt(EzDate.getCurrentDate());
        // Less-than-or-equal against the current date means a schedule that becomes effective
        // today already matches.
        gwHostProfileScheduleViewFilterBean.setOpEffectiveDt(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);
        return dao.filterLoad(gwHostProfileScheduleViewFilterBean,c);

    }

    /**
    * add creates a new schedule
    *
    * @param gws the schedule bean to be created
    * @param u   the user making the request
    * @param con a database connection
    */
    public static void add(GwScheduleBean gws, User u, Connection con) throws ItemAlreadyExistsException
    {
        // The catch only rethrows, so the ItemAlreadyExistsException from create reaches the
        // caller unchanged.
        try
        {
            GwScheduleDao gwsd = GwDaoFactory.getGwScheduleDao();
            gwsd.create(gws, u, con);
        }
        catch (ItemAlreadyExistsException iaee)
        {
            throw iaee;
        }
    }

    /**
     * Stores each GwScheduleBean in turn on the same connection. The returned flag is only the
     * result of the last store that finished without an exception, and an empty collection yields
     * false. A bean that raises ItemAlreadyExistsException is logged as a warning and skipped, so
     * later beans are still stored.
     */
    public static boolean update(Collection sList, Connection con, User user)
    {
        boolean ret = false;
        for (Iterator i = sList.iterator(); i.hasNext();)
        {
            GwScheduleBean sb = (GwScheduleBean)i.next();
            GwScheduleDao gwsd = GwDaoFactory.getGwScheduleDao();
            try
            {
                ret = gwsd.store(sb, user, con);
            }
            catch (ItemAlreadyExistsException iaee)
            {
                Debug.println(Debug.WARNING, iaee.getMessage());
            }

        }

        return ret;
    }

    /**
    * Shifts a day of week / hour from one time zone to another, using the
    * current whole-hour offset (including daylight saving) of each zone.
    */
    public static ScheduleTime convertHourMinDayOfWeek(TimeZone originalTimeZone, TimeZone destinationTimeZone, int dayOfWeek, int hour, int min)
    {

        // Each calendar is built for the current instant, so ZONE_OFFSET plus DST_OFFSET gives the
        // zone's offset right now, not on the scheduled day. Both millisecond values are turned
        // into hours, and their sum is truncated to an int.
        GregorianCalendar gregorianCalendarOriginalTimeZone = new GregorianCalendar(originalTimeZone);
        double zoneOffsetOriginalTimeZone = gregorianCalendarOriginalTimeZone.get(Calendar.ZONE_OFFSET)/ (60.0 * 60 * 1000);
        double dstOffsetOriginalTimeZone = gregorianCalendarOriginalTimeZone.get(Calendar.DST_OFFSET)/ (60.0 * 60 * 1000);
        int offsetOriginalTimeZone = (int)(zoneOffsetOriginalTimeZone + dstOffsetOriginalTimeZone);
    	Debug.println(Debug.INFO, "offsetOriginalTimeZone = " + zoneOffsetOriginalTimeZone + dstOffsetOriginalTimeZone);

        GregorianCalendar gcDest = new GregorianCalendar(destinationTimeZone);
        double zoneOffsetDest = gcDest.get(Calendar.ZONE_OFFSET) / (60.0 * 60 * 1000);
		double dstOffsetDest = gcDest.get(Calendar.DST_OFFSET)/ (60.0 * 60 * 1000);
        int offsetDest = (int)(zoneOffsetDest + dstOffsetDest);

    	// This is how many hours the destination is ahead of the origin. Example: with an origin
    	// offset of 0 and a destination of -5, the offset is -5, so hour 2 becomes -3, which the
    	// negative branch turns into hour 21 of the previous day.
    	int offset = offsetDest - offsetOriginalTimeZone;
    	
		int hourOfDay = hour+offset;
		int DayOfweek = dayOfWeek;
		// One day of carry is applied. Example: hour 22 with offset +3 gives 25, so the day
		// advances by one, wrapping modulo 7, and the hour becomes 1.
		if(hourOfDay > 23)
		{
			DayOfweek = dayOfWeek+1;
			DayOfweek = DayOfweek%7;
			hourOfDay = hourOfDay%24;
		}
		else if(hourOfDay < 0)
		{
			DayOfweek = dayOfWeek-1;
			// Adding 6 before taking modulo 7 steps back one day without going negative, so day 0
			// becomes 6.
			DayOfweek = (dayOfWeek+6)%7;
			hourOfDay = hourOfDay+24;
        	Debug.println(Debug.INFO, "  hourOfDay = " + hourOfDay);
		}
		ScheduleTime st = new ScheduleTime(); 
		st.DayOfWeek = DayOfweek;
		st.HourOfDay = hourOfDay;
		// Minutes pass through unchanged, since only whole hours are shifted.
		st.Minute = min;
    	Debug.println(Debug.INFO, "offset = "+offset +", "+"dayOfWeeksw = " + st.DayOfWeek+" hoursw = " + st.HourOfDay+" minsw = " + st.Minute);
		return st;
    }
    /**
     * Applies the same whole-hour shift as the overload above, but reads the day and hour from the
     * bean and writes the results back with setDowNo and setHourNo. The bean's minute is left as
     * it is, and getHourNo and getDowNo must not return null.
     */
    public static void convertHourMinDayOfWeek(TimeZone originalTimeZone, TimeZone destinationTimeZone, GwScheduleTimeBean gwScheduleTimeBean)
    {

        GregorianCalendar gregorianCalendarOriginalTimeZone = new GregorianCalendar(originalTimeZone);
        double zoneOffsetOriginalTimeZone = gregorianCalendarOriginalTimeZone.get(Calendar.ZONE_OFFSET)/ (60.0 * 60 * 1000);
        double dstOffsetOriginalTimeZone = gregorianCalendarOriginalTimeZone.get(Calendar.DST_OFFSET)/ (60.0 * 60 * 1000);
        int offsetOriginalTimeZone = (int)(zoneOffsetOriginalTimeZone + dstOffsetOriginalTimeZone);

        GregorianCalendar gcDest = new GregorianCalendar(destinationTimeZone);
        double zoneOffsetDest = gcDest.get(Calendar.ZONE_OFFSET) / (60.0 * 60 * 1000);
		double dstOffsetDest = gcDest.get(Calendar.DST_OFFSET)/ (60.0 * 60 * 1000);
        int offsetDest = (int)(zoneOffsetDest + dstOffsetDest);

    	int offset = offsetDest - offsetOriginalTimeZone;
    	
		int hourOfDay = gwScheduleTimeBean.getHourNo().intValue()+offset;
		int DayOfweek = gwScheduleTimeBean.getDowNo().intValue();
		if(hourOfDay > 23)
		{
			DayOfweek = gwScheduleTimeBean.getDowNo().intValue()+1;
			DayOfweek = DayOfweek%7;
			hourOfDay = hourOfDay%24;
		}
		else if(hourOfDay < 0)
		{
			DayOfweek = gwScheduleTimeBean.getDowNo().intValue()-1;
			DayOfweek = (gwScheduleTimeBean.getDowNo().intValue()+6)%7;
			hourOfDay = hourOfDay+24;
        	Debug.println(Debug.INFO, "  hourOfDay = " + hourOfDay);
		}
		// The bean is changed in place, so calling this twice on the same bean shifts it twice.
		gwScheduleTimeBean.setDowNo(new Long(DayOfweek));
		gwScheduleTimeBean.setHourNo(new Long(hourOfDay));
    }
    /**
     * Sorts the given collection in place and returns the same reference, and a null argument is
     * returned as null. The argument must be an ArrayList of Schedule objects whose
     * scheduleTimeBean hour, minute and day values are non-null; otherwise a ClassCastException or
     * NullPointerException is thrown.
     */
    public static Collection sortScheduleListByHourMinDay(Collection scheduleList)
    {
		if (scheduleList != null)
		{
	        Collections.sort((ArrayList)scheduleList, new Comparator()
	                                        {
	                                            public int compare(Object o1, Object o2)
	                                            {
	                                                Schedule s1 = (Schedule)(o1);
	                                                Schedule s2 = (Schedule)(o2);
	                                                int result=0;
	                                                // Hour is compared first, then minute, then day of
	                                                // week, so 08:30 on day 5 sorts before 09:00 on day
	                                                // 1. Items equal on all three compare as 0 and keep
	                                                // their relative order, because Collections.sort is
	                                                // stable.
	                                                if(s1.scheduleTimeBean.getHourNo().compareTo(s2.scheduleTimeBean.getHourNo())!= 0)
	                                                    result = s1.scheduleTimeBean.getHourNo().compareTo(s2.scheduleTimeBean.getHourNo());
	                                                else if(s1.scheduleTimeBean.getMinNo().compareTo(s2.scheduleTimeBean.getMinNo())!= 0)
	                                                	result = s1.scheduleTimeBean.getMinNo().compareTo(s2.scheduleTimeBean.getMinNo());
	                                                else if(s1.scheduleTimeBean.getDowNo().compareTo(s2.scheduleTimeBean.getDowNo())!= 0)
	                                                	result = s1.scheduleTimeBean.getDowNo().compareTo(s2.scheduleTimeBean.getDowNo());
	                                                    
	                                                return result;
	                                            }
	                                        });
		}
        return scheduleList;
		
    }

}
