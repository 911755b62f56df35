/*
 * Adds, deletes and re-dates the gateway schedule rows of one host profile, with each public
 * method running gwHostProfileSecurityCheck before touching data and committing the connection
 * before it returns. addScheduleList resolves an effective date, turns the requested day and time
 * into one or more schedule-time filters converted from the profile's time zone to GMT, finds the
 * matching document-format action, and inserts each schedule row not already present.
 * deleteSchedule removes rows named by explicit time and action keys and then rows chosen per
 * weekday. updateSchedule moves every schedule of the profile to a new effective date, and
 * addScheduleList calls it when the profile already has schedules.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtActionBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocFmtActionFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileDao;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleBean;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleDao;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleTimeBean;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleTimeDao;
import com.zalvoto.supplyWeb.dao.gw.GwScheduleTimeFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.ScheduleManager;
import com.zalvoto.supplyWeb.gateway.ScheduleTime;
import com.zalvoto.supplyWeb.securityvalidate.GwCommunicationSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TimeZone;

/**
 * Processor for schedule 
 *  
 */

public class ScheduleProcessor extends RequestProcessorImpl {

	/**
	 * Adds schedule to the database and
	 * returns a success information message.
	 * Throws a SupplyWebMessageException if it could not be added.
	 * 
	 * @param inputParams
	 * @param con
	 * @param user
	 * @return a map holding the message list
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap addScheduleList(HashMap inputParams, Connection con,User user)	throws SupplyWebMessageException,ParseException {
		// Host profile id is parsed with the user's number locale; activity carries the file
		// action id as text, dayofweek is "everyday" or a day number, and time is "HH:MM" or one
		// of the keywords eHour, eHalfhour, eFifteenmins.
		Long gw_host_profile_id = ArrayUtil.getLong("gw_host_profile_id",user.getNumberLocale(), inputParams);
		String activity = ArrayUtil.getString("activity",inputParams);
		String dayofweek = ArrayUtil.getString("dayofweek",inputParams);
		String time = ArrayUtil.getString("time",inputParams);

		EzDate edate = null;
		EzTimeZoneBean ezTimeZoneBean = null;
		TimeZone originalTimeZone = null;
		TimeZone destinationTimeZone = null;
		
		
		// The security check runs before any lookup; a failure raises message 100223 and nothing
		// is written.
		boolean securityCheck = GwCommunicationSecurityCheckDelegate
		.getInstance().gwHostProfileSecurityCheck(inputParams,
				user, con);
		if (!securityCheck) {
			throw new  SupplyWebMessageException(100223);
		}

		
		// The effective date is "effdate" parsed in the host profile's time zone and moved one
		// hour forward; if any lookup in this block throws ItemNotFoundException, the current
		// moment is used instead.
		try {
			// Going for Effective date
			GwHostProfileBean hp = GwDaoFactory.getGwHostProfileDao().load(
					gw_host_profile_id.longValue(), con);
			ezTimeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(
					hp.getEzTimeZoneId().longValue(), con);			

			GwScheduleFilterBean filterBean = new GwScheduleFilterBean();
			filterBean.setGwHostProfileId(new Long(hp.getPk()));
			Collection sb = GwDaoFactory.getGwScheduleDao().filterLoad(filterBean, con);
			// Only the first existing schedule is looked at; its presence sends the request
			// through updateSchedule, which repeats the security check, re-dates all of the
			// profile's schedules and commits the connection before the insert below continues.
			GwScheduleBean sb1 = (GwScheduleBean) sb.iterator().next();
			filterBean = null;
			edate = ArrayUtil.getEzDateFromDateString("effdate", inputParams, user
					.getEzDateFmtGroupBean(), ezTimeZoneBean);
			edate.addHours(1);
			if(sb1 != null)
			{
			   updateSchedule(inputParams, con,user);
			}
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "Item not found");
			// The fallback keeps the profile's zone when it was loaded before the lookup failed.
			if (ezTimeZoneBean != null) {
				edate = new EzDate(new Date(System.currentTimeMillis()),ezTimeZoneBean);
			}
			else {
				edate = EzDate.getCurrentDate();
			}
		}

		// Going for Inserting in Schedule
		String hh = null;
		String min = null;
		String file_action_id = null;
		// Only a literal time is split, e.g. "14:30" gives hh "14" and min "30"; tokens are read
		// in pairs, so the last pair wins, and a keyword leaves hh and min null, which steers the
		// branch choice below.
		if (time == null || (!time.equals("eHour") && !time.equals("eHalfhour") && !time.equals("eFifteenmins"))) {
			StringTokenizer st = new StringTokenizer(time, ":");
			while (st.hasMoreTokens()) {
				hh = st.nextToken();
				min = st.nextToken();
			}
		} else
			Debug.println(Debug.INFO, "time is not null");

		if (activity != null)
			file_action_id = activity;
		
		// Every branch below treats the entered day and time as local to the host profile's zone
		// and converts them to GMT before they are used to find schedule-time rows.
		originalTimeZone = TimeZone.getTimeZone(ezTimeZoneBean.getTimeZoneSn());
		destinationTimeZone = TimeZone.getTimeZone("GMT");
		// Results go either into this single filter, for one day at one time, or into stfList, for
		// repeating patterns; the insert step picks its path by which one is filled.
		GwScheduleTimeFilterBean gwScheduleTimeFilterBean = null;
		Collection stfList = new ArrayList();

		// If no branch matches, both stay empty, no row is inserted, yet the commit and success
		// message 9208 still follow.
		if (!dayofweek.equals("everyday") && hh != null && min != null) {
			Debug.println(Debug.INFO, "specific day, specific time");
			Long dow = Long.valueOf(dayofweek);
			Long hr = Long.valueOf(hh);
			Long Min = Long.valueOf(min);

			// Convert these values to GMT and then store in the database.
			ScheduleTime scheduleTime = ScheduleManager.convertHourMinDayOfWeek(originalTimeZone, destinationTimeZone, dow.intValue(), hr.intValue(), Min.intValue());

		    gwScheduleTimeFilterBean = new GwScheduleTimeFilterBean();
			gwScheduleTimeFilterBean.setDowNo(new Long(scheduleTime.DayOfWeek));
			gwScheduleTimeFilterBean.setHourNo(new Long(scheduleTime.HourOfDay));
			gwScheduleTimeFilterBean.setMinNo(new Long(scheduleTime.Minute));
		} else if (dayofweek.equals("everyday") && hh != null && min != null) {
			Debug.println(Debug.INFO, "every day, some hour and minute");

			// Day numbers 0 to 6 go through the conversion with the same local hour and minute,
			// giving 7 filters.
			for (int i=0; i < 7; i++) {
               GwScheduleTimeFilterBean stfb = new GwScheduleTimeFilterBean();
               // Convert values to GMT and put into the database
               ScheduleTime scheduleTime = ScheduleManager.convertHourMinDayOfWeek(originalTimeZone, destinationTimeZone, i, Long.valueOf(hh).intValue(), Long.valueOf(min).intValue());
               stfb.setDowNo(new Long(scheduleTime.DayOfWeek));
               stfb.setHourNo(new Long(scheduleTime.HourOfDay));
               stfb.setMinNo(new Long(scheduleTime.Minute));
               stfList.add(stfb);
			}
		} else if (dayofweek.equals("everyday") && time != null && time.equals("eHour")) {
			Debug.println(Debug.INFO, "every day, every hour");

			// 7 days times 24 hours gives 168 filters, each at minute 0 before conversion.
			for (int i=0; i<7; i++) {
				for (int j=0; j<24;j++) {
					GwScheduleTimeFilterBean stfb = new GwScheduleTimeFilterBean();
					// Convert values to GMT and put into the database
					ScheduleTime scheduleTime = ScheduleManager.convertHourMinDayOfWeek(originalTimeZone, destinationTimeZone, i, j, 0);
					stfb.setDowNo(new Long(scheduleTime.DayOfWeek));
					stfb.setHourNo(new Long(scheduleTime.HourOfDay));
					stfb.setMinNo(new Long(scheduleTime.Minute));
			        stfList.add(stfb);
				}
			}

		} else if (dayofweek.equals("everyday") && time != null && time.equals("eHalfhour")) {
			Debug.println(Debug.INFO, "every day, every half hour");

			// Only day and hour go through the conversion at minute 0; the converted minute is
			// replaced by a fixed 0 or 30, giving 7 x 24 x 2 = 336 filters.
			for (int i=0; i<7; i++) {
				for (int j=0; j<24; j++ ) {
					for (int k=0; k<2; k++) {
						GwScheduleTimeFilterBean stfb = new GwScheduleTimeFilterBean();
						// Convert values to GMT and put into the database
						ScheduleTime scheduleTime = ScheduleManager.convertHourMinDayOfWeek(originalTimeZone, destinationTimeZone, i, j, 0);
						stfb.setDowNo(new Long(scheduleTime.DayOfWeek));
						stfb.setHourNo(new Long(scheduleTime.HourOfDay));
						if (k == 0) {
							stfb.setMinNo(new Long("0"));
						}
						if (k == 1) {
							stfb.setMinNo(new Long("30"));
						}
						stfList.add(stfb);
					}
				}
			}
		} else if (dayofweek.equals("everyday") && time != null && time.equals("eFifteenmins")) {
			Debug.println(Debug.INFO, "every day, every 15 minutes");

			// Same scheme with fixed minutes 0, 15, 30 and 45, giving 7 x 24 x 4 = 672 filters.
			for (int i=0; i<7; i++) {
				for (int j=0; j<24; j++) {
					for (int k=0; k<4; k++) {
						GwScheduleTimeFilterBean stfb = new GwScheduleTimeFilterBean();
						// Convert values to GMT and put into the database
						ScheduleTime scheduleTime = ScheduleManager.convertHourMinDayOfWeek(originalTimeZone, destinationTimeZone, i, j, 0);
						stfb.setDowNo(new Long(scheduleTime.DayOfWeek));
						stfb.setHourNo(new Long(scheduleTime.HourOfDay));
						if (k == 0) {
		                    stfb.setMinNo(new Long("0"));
						}
						if (k == 1) {
							stfb.setMinNo(new Long("15"));
						}
						if (k == 2) {
							stfb.setMinNo(new Long("30"));
						}
						if (k == 3) {
							stfb.setMinNo(new Long("45"));
						}
						stfList.add(stfb);
					}
				}
			}

		} else if (!dayofweek.equals("everyday") && time != null && time.equals("eFifteenmins")) {
			Debug.println(Debug.INFO, "specific day, every 15 minutes");
			// The day number comes from dayofweek; 24 hours x 4 quarters gives 96 filters, with
			// converted minutes replaced as above.
			for (int j=0; j<24; j++) {
				for (int k=0; k<4; k++) {
					GwScheduleTimeFilterBean stfb = new GwScheduleTimeFilterBean();
					ScheduleTime scheduleTime = ScheduleManager.convertHourMinDayOfWeek(originalTimeZone, destinationTimeZone, Long.valueOf(dayofweek).intValue(), j, 0);
					stfb.setDowNo(new Long(scheduleTime.DayOfWeek));
					stfb.setHourNo(new Long(scheduleTime.HourOfDay));
					if (k == 0) {
						stfb.setMinNo(new Long("0"));
					}
					if (k == 1) {
						stfb.setMinNo(new Long("15"));
					}
					if (k == 2) {
						stfb.setMinNo(new Long("30"));
					}
					if (k == 3) {
						stfb.setMinNo(new Long("45"));
					}
					stfList.add(stfb);
				}
			}
		} else if (!dayofweek.equals("everyday") && time != null && time.equals("eHalfhour")) {
			Debug.println(Debug.INFO, "specific day, every 30 minutes");
			// 24 hours x 2 halves gives 48 filters for the chosen day.
			for (int j=0; j<24; j++) {
				for (int k=0; k<2; k++) {
					GwScheduleTimeFilterBean stfb = new GwScheduleTimeFilterBean();
					ScheduleTime scheduleTime = ScheduleManager.convertHourMinDayOfWeek(originalTimeZone, destinationTimeZone, Long.valueOf(dayofweek).intValue(), j, 0);
					stfb.setDowNo(new Long(scheduleTime.DayOfWeek));
					stfb.setHourNo(new Long(scheduleTime.HourOfDay));
					if (k == 0) {
						stfb.setMinNo(new Long("0"));
					}
					if (k == 1) {
						stfb.setMinNo(new Long("30"));
					}
					stfList.add(stfb);
				}
			}
		} else if (!dayofweek.equals("everyday") && time != null && time.equals("eHour")) {
			Debug.println(Debug.INFO, "specific day, every hour");
			// One filter per hour at minute 0, 24 in all, for the chosen day.
			for (int j=0; j<24; j++)  {
				GwScheduleTimeFilterBean stfb = new GwScheduleTimeFilterBean();
				ScheduleTime scheduleTime = ScheduleManager.convertHourMinDayOfWeek(originalTimeZone, destinationTimeZone, Long.valueOf(dayofweek).intValue(), j, 0);
				stfb.setDowNo(new Long(scheduleTime.DayOfWeek));
				stfb.setHourNo(new Long(scheduleTime.HourOfDay));
				stfb.setMinNo(new Long("0"));
				stfList.add(stfb);
                stfb = null;					
				scheduleTime = null;					
			}
		}
		 
		// A buyer id on the user's contact decides which user type code the action lookup uses.
		boolean isBuyer;
		if(user.getEzUserContactBean().getEzBuyerId() !=null)
			isBuyer = true;
		else
			isBuyer = false;
		
		// The action is matched on fixed document format id 10010, the file action id from
		// activity and user type code 1 for buyers or 2 otherwise; the first match is used and
		// none raises 9206.
		GwDocFmtActionFilterBean gwDocFmtActionFilterBean = new GwDocFmtActionFilterBean();
		gwDocFmtActionFilterBean.setGwDocFmtId(new Long(10010));
		gwDocFmtActionFilterBean.setGwFileActionId(new Long(file_action_id));
		if(isBuyer)
			gwDocFmtActionFilterBean.setUserTypeCd(new Long(1));
		else
			gwDocFmtActionFilterBean.setUserTypeCd(new Long(2));
		
		GwDocFmtActionBean da;

		try {
			da = (GwDocFmtActionBean) GwDaoFactory.getGwDocFmtActionDao().filterLoad(gwDocFmtActionFilterBean, con).iterator().next();
		}
		catch(ItemNotFoundException infe) {
			da = null;			
			throw new SupplyWebMessageException(9206);

		}
		Collection timelist = new ArrayList();
		// The action row's own id, not the raw activity value, is stored on the schedule and used
		// in every duplicate check below.
		Long fileaction_id = new Long(da.getGwDocFmtActionId());
		// Now add records in schedule
		GwHostProfileDao gwHostProfileDao = GwDaoFactory.getGwHostProfileDao();
		GwHostProfileBean gwhostprofilebean = null;
		try{
			// The host profile is loaded again for its time zone; a missing profile raises 9206.
			gwhostprofilebean = gwHostProfileDao.load(gw_host_profile_id.longValue(),con);
		}catch (ItemNotFoundException iaee) {
			throw new SupplyWebMessageException(9206);
		}
		GwScheduleBean gwScheduleBean = new GwScheduleBean();

		gwScheduleBean.setGwDocFmtActionId(fileaction_id);
		try {

			// The DST flag is true only when the profile's zone uses daylight time and the current
			// date in that zone falls inside it; otherwise it is false.
			EzTimeZoneBean timeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(gwhostprofilebean.getEzTimeZoneId().longValue(), con);

			TimeZone tz = TimeZone.getTimeZone(timeZoneBean.getTimeZoneSn());
			EzDate currentDate = EzDate.getCurrentDate(timeZoneBean);
			// Are we in Daylight savings time?
			if(tz.useDaylightTime()){
				if (tz.inDaylightTime(currentDate.getDate())) {
					gwScheduleBean.setDstYn(Boolean.TRUE);
				}	
				else {
					gwScheduleBean.setDstYn(Boolean.FALSE);
				}
			}
			else {
				gwScheduleBean.setDstYn(Boolean.FALSE);
			}
	}
	catch (ItemNotFoundException infe) {
		// A missing zone row leaves the DST flag unset and the insert goes on.
		Debug.println(Debug.ERROR, "TimeZone not found");
	}
		// Single-filter path: the converted day, hour and minute must match a stored schedule-time
		// row.
		if (gwScheduleTimeFilterBean != null) {
			try {
				GwScheduleTimeDao gwScheduleTimeDao = GwDaoFactory.getGwScheduleTimeDao();
	            timelist = gwScheduleTimeDao.filterLoad(gwScheduleTimeFilterBean,con);
			}catch(ItemNotFoundException iaee){
				// No stored time row for that day and time raises 9005.
				throw new SupplyWebMessageException(9005);
			}
			
			GwScheduleTimeBean gwScheduletimeBeanCheck = null;

			// The loop keeps the last matching row, and its id becomes the schedule's time id.
			for ( Iterator i = timelist.iterator(); i.hasNext(); ) {
				gwScheduletimeBeanCheck = (GwScheduleTimeBean)i.next();
			}

			gwScheduleBean.setGwHostProfileId(gw_host_profile_id);
			gwScheduleBean.setGwScheduleTimeId(new Long(gwScheduletimeBeanCheck.getGwScheduleTimeId()));
			gwScheduleBean.setEffectiveDt(edate);

			GwScheduleFilterBean gwScheduleFilterBeanCheck = new GwScheduleFilterBean();

			gwScheduleFilterBeanCheck.setGwScheduleTimeId(new Long(gwScheduletimeBeanCheck.getGwScheduleTimeId()));
			gwScheduleFilterBeanCheck.setGwHostProfileId(gw_host_profile_id);
			gwScheduleFilterBeanCheck.setGwDocFmtActionId(fileaction_id);

			Collection checklist;
			try {
				// A duplicate is a row with the same time, profile and action;
				// ItemNotFoundException is read as no duplicates, and the insert happens only when
				// none match.
				checklist = ScheduleManager.list(gwScheduleFilterBeanCheck, con);
				
			}catch(ItemNotFoundException iaee){
				checklist = new ArrayList();
			}


			if( checklist.isEmpty()) {
				try{
				ScheduleManager.add(gwScheduleBean, user, con);
				}catch (ItemAlreadyExistsException iaee) {
					throw new SupplyWebMessageException(9207);
				}
			}
		} else if (!stfList.isEmpty()){
			// One schedule bean is reused, its time id swapped each pass before it goes to add;
			// getScheduleTimeId gives -1 when no time row matches, and that -1 is set as the time
			// id.
			for ( Iterator it = stfList.iterator(); it.hasNext(); ) {
				GwScheduleTimeFilterBean stfb = (GwScheduleTimeFilterBean)it.next();
				gwScheduleBean.setGwHostProfileId( gw_host_profile_id );
				long scheduletimeId = getScheduleTimeId(stfb,con);
				gwScheduleBean.setGwScheduleTimeId(new Long(scheduletimeId));
				gwScheduleBean.setEffectiveDt(edate);

				GwScheduleFilterBean gwScheduleFilterBeanCheck = new GwScheduleFilterBean();
				gwScheduleFilterBeanCheck.setGwScheduleTimeId(new Long(scheduletimeId));
				gwScheduleFilterBeanCheck.setGwHostProfileId(gw_host_profile_id);
				gwScheduleFilterBeanCheck.setGwDocFmtActionId(fileaction_id);

				// A normal return from list means a matching row exists and this time is skipped;
				// only ItemNotFoundException leads to an insert, and ItemAlreadyExistsException
				// raises 9207, ending the loop before the commit.
				try {
				ScheduleManager.list(gwScheduleFilterBeanCheck, con);
					Debug.println(Debug.WARNING,"this schedule already exists - not going to add a duplicate");
				}
				catch(ItemNotFoundException e) {
					Debug.println(Debug.INFO,"no existing schedule would conflict");
					try{
					ScheduleManager.add(gwScheduleBean, user, con);
					}catch (ItemAlreadyExistsException iaee) {
						throw new SupplyWebMessageException(9207);
					}
				}
			}
		}
		// One commit covers all inserts; a failed commit is logged and raised as system error
		// 1006, otherwise the reply carries message 9208.
		try {
			con.commit();
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"could not commit()!!!: " + e.getMessage());
			throw new SupplyWebSystemError(1006, e);
		}
		HashMap outputParams = new HashMap();
		outputParams.put("messageList", Message.setMessage(9208));
		return outputParams;
	}

	// Looks up the id of the schedule time matching the filter; -1 if none is found

	private static long getScheduleTimeId(GwScheduleTimeFilterBean gwScheduleTimeFilterBean, Connection con) {
		try {
			Collection col = GwDaoFactory.getGwScheduleTimeDao().filterLoad(gwScheduleTimeFilterBean,con);
			// Only the first row of the result is used.
			GwScheduleTimeBean stb = (GwScheduleTimeBean) col.iterator().next();
			return stb.getGwScheduleTimeId();
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,"Item not found");
		}
		return -1;
	}

	/**
	 * Deletes the selected schedules and
	 * returns a success information message.
	 * Throws a SupplyWebMessageException if they could not be deleted.
	 * 
	 * @param inputParams
	 * @param con
	 * @param user
	 * @return a map holding the message list
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */
	public HashMap deleteSchedule(HashMap inputParams, Connection con,User user)
	throws SupplyWebMessageException, ParseException {

		// Each weekday parameter may hold a file action id to remove for that day, and each "hour"
		// value is a "timeId:actionId" key.
		Long gw_host_profile_id = ArrayUtil.getLong("gw_host_profile_id",
				user.getNumberLocale(), inputParams);
		String d1 = ArrayUtil.getString("Sunday",inputParams);
		String d2 = ArrayUtil.getString("Monday",inputParams);
		String d3 = ArrayUtil.getString("Tuesday",inputParams);
		String d4 = ArrayUtil.getString("Wednesday",inputParams);
		String d5 = ArrayUtil.getString("Thursday",inputParams);
		String d6 = ArrayUtil.getString("Friday",inputParams);
		String d7 = ArrayUtil.getString("Saturday",inputParams);
		String [] deletekey = ArrayUtil.getStringValues("hour",inputParams);

		boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().gwHostProfileSecurityCheck(inputParams,user, con);
		if (!securityCheck) {
			throw new SupplyWebMessageException(100223) ;
		}

		// A key such as "42:7" gives time id 42 and action id 7, and that schedule is removed for
		// the profile; child rows block the removal and raise 3003.
		for (int i=0; deletekey != null && i < deletekey.length; i++) {
			String delete_id = deletekey[i];
			String time_id = null;
			String action_id = null;
			if (delete_id != null) {
				StringTokenizer st = new StringTokenizer(delete_id, ":");
				while (st.hasMoreTokens()) {
					time_id = st.nextToken();
					action_id = st.nextToken();
				}
			}

			Long gw_schedule_time_id = Long.valueOf(time_id);
			Long gw_file_action_id = Long.valueOf(action_id);
			Debug.println(Debug.INFO, "Action ID === ******" + action_id);

			try {
				GwScheduleDao gwScheduleDao = GwDaoFactory
				.getGwScheduleDao();
				gwScheduleDao.removeForScheduleScreen(gw_host_profile_id,gw_schedule_time_id,gw_file_action_id, con);
			}catch(ChildRowExistsException cree) {
				throw new SupplyWebMessageException(3003) ;
			}
		}

		// Each pass handles the first non-null day in Sunday-to-Saturday order and nulls that day
		// at the end, so the loop makes at most seven passes.
		while ( ( d1 != null || d2 != null || d3 != null || d4 != null || d5 != null || d6 != null || d7 != null) ){
			GwScheduleTimeFilterBean stfb = new GwScheduleTimeFilterBean();
			String faction_id = null;
			if (d1 != null) {
				// The day numbers go straight into the filter with no GMT conversion, unlike the
				// values addScheduleList converts before its lookups.
				stfb.setDowNo(new Long("0"));       // Sunday
				faction_id = d1;
			}
			else if (d2 != null) {
				stfb.setDowNo(new Long("1"));       // Monday
				faction_id = d2;
			}
			else if (d3 != null) {
				stfb.setDowNo(new Long("2"));       // Tuesday
				faction_id = d3;
			}
			else if (d4 != null) {
				stfb.setDowNo(new Long("3"));       // Wednesday
				faction_id = d4;
			}
			else if (d5 != null) {
				stfb.setDowNo(new Long("4"));       // Thursday
				faction_id = d5;
			}
			else if (d6 != null) {
				stfb.setDowNo(new Long("5"));       // Friday
				faction_id = d6;
			}
			else if (d7 != null) {
				stfb.setDowNo(new Long("6"));       // Saturday
				faction_id = d7;
			}

			try {
				// Every time row of that day is checked; where the profile has any schedule on it,
				// whatever its action, the removal uses that day's action id.
				Collection col = GwDaoFactory.getGwScheduleTimeDao().filterLoad(stfb,con);
				for ( Iterator it = col.iterator(); it.hasNext(); ) {
					GwScheduleTimeBean tb = (GwScheduleTimeBean) it.next();
					if (rowExists(tb, gw_host_profile_id,con)) {
						try {
							GwScheduleDao gwScheduleDao = GwDaoFactory.getGwScheduleDao();
							gwScheduleDao.removeForScheduleScreen(gw_host_profile_id,tb.getGwScheduleTimeId(),Long.parseLong(faction_id), con);
						}catch(ChildRowExistsException cree) {
							throw new SupplyWebMessageException(3003) ;
						}
					}
				}
			} catch (ItemNotFoundException e) {
				// A day with no time rows is logged and skipped.
				Debug.println(Debug.WARNING,"item not found.");
			}
			if (d1 != null)
				d1 = null;
			else if (d2 != null)
				d2 = null;
			else if (d3 != null)
				d3 = null;
			else if (d4 != null)
				d4 = null;
			else if (d5 != null)
				d5 = null;
			else if (d6 != null)
				d6 = null;
			else if (d7 != null)
				d7 = null;
		} // end of while loop		

		// One commit covers both removal phases; a failed commit raises 1006, otherwise the reply
		// carries message 3001.
		try {
			con.commit();
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"could not commit()!!!: " + e.getMessage());
			throw new SupplyWebSystemError(1006, e);
		}
		HashMap outputParams = new HashMap();
		outputParams.put("messageList", Message.setMessage(3001));
		return outputParams;
	}

	/**
	 * fid is used as the host profile id; the result is true when any schedule has this time id
	 * and profile regardless of action, and false on an empty result or ItemNotFoundException.
	 */
	public static boolean rowExists(GwScheduleTimeBean tb, Long fid, Connection con) {
		GwScheduleFilterBean gwScheduleFilterBean = new GwScheduleFilterBean();

		gwScheduleFilterBean.setGwScheduleTimeId(new Long(tb.getGwScheduleTimeId()));
		gwScheduleFilterBean.setGwHostProfileId(fid);
		try {
			Collection col = GwDaoFactory.getGwScheduleDao().filterLoad(gwScheduleFilterBean,con);
			if (col.isEmpty()) {
				return false;
			}
			else {
				return true;
			}
		} 
		catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING,"Item not found");
		}
		return false;
	}	
	/**
	 * Updates the effective date of the host profile's schedules.
	 * Returns a success information message if any were updated,
	 * otherwise an empty map.
	 * 
	 * @param inputParams
	 * @param con
	 * @param user
	 * @return a map holding the message list
	 * @throws SupplyWebMessageException
	 * @throws ParseException
	 */

	public HashMap updateSchedule(HashMap inputParams, Connection con,User user)	throws SupplyWebMessageException,ParseException {
		HashMap outputParams = new HashMap();
		Long gw_host_profile_id = ArrayUtil.getLong("gw_host_profile_id",user.getNumberLocale(), inputParams);

		// The same profile security check as the other methods, raising 100223 before any read.
		boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().gwHostProfileSecurityCheck(
				inputParams, user, con);
		if (!securityCheck) {
			throw new SupplyWebMessageException(100223);
		}

		Collection sList = new ArrayList();
		try {
			GwHostProfileBean hp = GwDaoFactory.getGwHostProfileDao().load(gw_host_profile_id.longValue(), con);
			EzTimeZoneBean ezTimeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(hp.getEzTimeZoneId().longValue(), con);

			// The new effective date is "effdate" in the profile's zone plus one hour, the same
			// rule addScheduleList applies.
			EzDate ezDate = ArrayUtil.getEzDateFromDateString("effdate", inputParams, user.getEzDateFmtGroupBean(), ezTimeZoneBean);
			ezDate.addHours(1);

			GwScheduleFilterBean filterBean = new GwScheduleFilterBean();
			filterBean.setGwHostProfileId(new Long(hp.getPk()));
			Collection col = GwDaoFactory.getGwScheduleDao().filterLoad(filterBean, con);
			filterBean = null;
			// Only schedules whose date differs are collected, so sending the date they already
			// carry leaves sList empty.
			for ( Iterator it = col.iterator(); it.hasNext(); ) {
				GwScheduleBean sb = (GwScheduleBean)it.next();
				if ( ezDate.compareTo(sb.getEffectiveDt()) != 0 ) {
					sb.setEffectiveDt(ezDate);
					sList.add(sb);
				}
			}
			// The success message is set only when update reports true; otherwise the map is
			// returned empty.
			if (ScheduleManager.update(sList, con, user))
				outputParams.put("messageList", Message.setMessage(3001));

		} catch (ItemNotFoundException e) {
			// A missing profile, zone or schedule set is only logged, leaving the map empty.
			Debug.println(Debug.WARNING,"Item not found.");
		}
		// The commit is reached on both paths, including after ItemNotFoundException; a failed
		// commit raises 1006.
		try {
			con.commit();
			return outputParams;
		} catch (SQLException e) {
			Debug.println(Debug.ERROR,"could not commit()!!!: " + e.getMessage());
			throw new SupplyWebSystemError(1006, e);
		}

	}

}
