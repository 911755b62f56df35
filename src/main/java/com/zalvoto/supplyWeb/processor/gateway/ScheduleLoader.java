package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileScheduleViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileScheduleViewDao;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileScheduleViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.to.Host;
import com.zalvoto.supplyWeb.gateway.to.Schedule;
import com.zalvoto.supplyWeb.util.EzDate;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * This class loads the scheduling information for a given date and time from the
 * database tables.
 */
public class ScheduleLoader {

	/**
	 * Loads the hosts, with their schedules, that are due at the given date and time.
	 * Returns null if no schedules are due.
	 */
	public static Collection load(EzDate runDate) {

		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();

			// getting days of week, hour of day, minute of hour etc. and
			// formatting minString manually for logging only
			GwHostProfileScheduleViewBean filterBean = new GwHostProfileScheduleViewBean();
			Long dow = new Long(runDate.getDayOfWeek() - 1L);
			Long hour = new Long(runDate.getHours());
			Long min = new Long(runDate.getMinutes());
			String dayOfWeek = runDate.getDate().toString().substring(0, 3);

			filterBean.setDowNo(dow);
			filterBean.setHourNo(hour);
			filterBean.setMinNo(min);
			Collection scheduleViewBeans = null;
			String minString = min.longValue() > 9 ? min.longValue() + "" : "0" + min.longValue();
			try {
				AuditLogger.logMsg("ScheduleLoader", 100, "load() - Loading schedules for time - " + dayOfWeek + " "
						+ hour + ":" + minString);
				// getting all today's schedules effective for current date
				GwHostProfileScheduleViewDao dao = GwDaoFactory.getGwHostProfileScheduleViewDao();

				GwHostProfileScheduleViewFilterBean gwHostProfileScheduleViewFilterBean = new GwHostProfileScheduleViewFilterBean();
				gwHostProfileScheduleViewFilterBean.setDowNo(new Long(dow.intValue()));
				gwHostProfileScheduleViewFilterBean.setHourNo(new Long(hour.intValue()));
				gwHostProfileScheduleViewFilterBean.setMinNo(new Long(min.intValue()));
				// Only schedules whose effective date is on or before the current date are loaded.
				gwHostProfileScheduleViewFilterBean.setEffectiveDt(EzDate.getCurrentDate());
				gwHostProfileScheduleViewFilterBean.setOpEffectiveDt(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);

				scheduleViewBeans = dao.filterLoad(gwHostProfileScheduleViewFilterBean, conn);

				// Its return value is only checked for null. Extra schedules are added to
				// scheduleViewBeans itself, so the collection must be one that can grow.
				if (getSchedulesDst(scheduleViewBeans, dow, hour, min, conn) == null) {
					return null;
				}
			} catch (ItemNotFoundException infe) {
				AuditLogger.logMsg("ScheduleLoader", 500, "No schedules defined for this time - " + dayOfWeek + " "
						+ hour + ":" + minString);
				// When nothing is due at this exact time, the DST-shifted schedules may still be
				// due, so they are checked against an empty list.
				scheduleViewBeans = new ArrayList();
				if (getSchedulesDst(scheduleViewBeans, dow, hour, min, conn) == null) {
					return null;
				}
			}
			Collection hosts = new ArrayList();
			for (Iterator iter = scheduleViewBeans.iterator(); iter.hasNext();) {
				GwHostProfileScheduleViewBean scheduleView = (GwHostProfileScheduleViewBean) iter.next();

				// try to find the host to which this schedule belongs
				// (prevent duplicate connections to same host)
				Schedule schedule = new Schedule();
				schedule.hostScheduleViewBean = scheduleView;
				boolean remoteHostExists = false;

				AuditLogger.logMsg("ScheduleLoader", 100, "load() - 1");
				Iterator it = hosts.iterator();
				while (it.hasNext()) {
					Host host = (Host) it.next();
					AuditLogger.logMsg("ScheduleLoader", 100, "load() - 2: host.hostProfileBean.getGwHostProfileId() = "
							+ host.hostProfileBean.getGwHostProfileId());
					// This comparison groups all schedules of one host profile under a single
					// Host, so each host is connected to once per run.
					if (host.hostProfileBean.getGwHostProfileId() == scheduleView.getGwHostProfileId().longValue()) {
						host.schedules.add(schedule);
						remoteHostExists = true;
						AuditLogger.logMsg("ScheduleLoader", 100, "load() - 3");
					}
				}

				if (!remoteHostExists) {
					AuditLogger.logMsg("ScheduleLoader", 100, "load() - 4");
					Host host = new Host();
					try {
						host.hostProfileBean = GwDaoFactory.getGwHostProfileDao().load(
								scheduleView.getGwHostProfileId().longValue(), conn);
						AuditLogger.logMsg("ScheduleLoader", 100, "load() - 5");
						host.schedules = new ArrayList();
						host.schedules.add(schedule);
						hosts.add(host);
						AuditLogger.logMsg("ScheduleLoader", 100, "load() - 6: added Host for: "
								+ scheduleView.getGwHostProfileId().longValue());
					} catch (ItemNotFoundException infe) {
						// the child Schedule record exists,
						// so the hostProfile should exist
						AuditLogger.logMsg("ScheduleLoader", 500, "load() - "
								+ "This cannot happen.  The child Schedule record exists, so hostProfile should exist");
					}
				}
			}
			return hosts;
		} finally {
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * Adds to scheduleViewBeans the schedules due one hour off the given time
	 * whose daylight saving setting differs from the server's current one.
	 * Returns null if the resulting collection is empty.
	 */
	private static Collection getSchedulesDst(Collection scheduleViewBeans, Long dow, Long hour, Long min,
			Connection conn) {
		TimeZone tz = TimeZone.getDefault();

		int h = hour.intValue();
		int d = dow.intValue();

		if (tz.inDaylightTime(EzDate.getCurrentDate().getDate())) {
			if (++h > 23) {
				d++;
				d %= 7;
				h %= 24;
			}
		} else {
			if (--h < 0) {
				d = (d + 6) % 7;
				h += 24;
			}
		}
		Collection scheduleDSTViewColl;

		GwHostProfileScheduleViewFilterBean hPSchedViewDSTFilterBean = new GwHostProfileScheduleViewFilterBean();
		hPSchedViewDSTFilterBean.setDowNo(new Long(d));
		hPSchedViewDSTFilterBean.setHourNo(new Long(h));
		hPSchedViewDSTFilterBean.setMinNo(new Long(min.intValue()));
		hPSchedViewDSTFilterBean.setEffectiveDt(EzDate.getCurrentDate());
		hPSchedViewDSTFilterBean.setOpEffectiveDt(FilterBeanOp.IS_LESS_THAN_OR_EQUAL);

		try {
			scheduleDSTViewColl = GwDaoFactory.getGwHostProfileScheduleViewDao().filterLoad(hPSchedViewDSTFilterBean,
					conn);
		} catch (ItemNotFoundException infe) {
			// Finding no shifted schedules is not an error; the result depends only on the
			// unshifted ones.
			if (scheduleViewBeans.size() == 0)
				return null;
			else
				return scheduleViewBeans;
		}

		for (Iterator it = scheduleDSTViewColl.iterator(); it.hasNext();) {
			GwHostProfileScheduleViewBean schedDSTViewBean = (GwHostProfileScheduleViewBean) it.next();

			TimeZone computerProfileTz = TimeZone.getTimeZone(schedDSTViewBean.getTimeZoneSn());
			// A bean for a zone with no daylight time is added once, and its DST flag is then
			// not checked, so it gives one Schedule entry on its Host.
			if (!computerProfileTz.useDaylightTime()) {
				scheduleViewBeans.add(schedDSTViewBean);
				continue;
			}
			if (tz.inDaylightTime(EzDate.getCurrentDate().getDate())) {
				if (!schedDSTViewBean.getDstYn()) {
					scheduleViewBeans.add(schedDSTViewBean);
				}
			} else {
				if (schedDSTViewBean.getDstYn()) {
					scheduleViewBeans.add(schedDSTViewBean);
				}
			}
		}
		if (scheduleViewBeans.size() == 0)
			return null;
		else
			return scheduleViewBeans;
	}
}
