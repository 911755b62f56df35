package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileDao;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileScheduleViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProfileScheduleViewFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.gateway.HostManager;
import com.zalvoto.supplyWeb.gateway.ScheduleManager;
import com.zalvoto.supplyWeb.gateway.ScheduleTime;
import com.zalvoto.supplyWeb.gateway.to.Schedule;
import com.zalvoto.supplyWeb.securityvalidate.GwCommunicationSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.wizard.Wizard;
import com.zalvoto.supplyWeb.wizard.WizardManager;

import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * Presenter for host profile schedules. Schedule times are stored in GMT and are shown in the host
 * profile's time zone.
 */
public class SchedulePresenter extends ResponsePresenterImpl {
		
	/**
	 * Builds the host list and, for one chosen host, its schedules converted to display time,
	 * along with the time zone used. Wizard data is added only when both "uiWizardId" and "stepNo"
	 * are present.
	 */
	public HashMap listHostprofile(HashMap inputParams, Connection con, User user)
		throws SupplyWebMessageException, ParseException {
		
		HashMap outputParams = new HashMap();
		
		
		Long uiWizardId = ArrayUtil.getLong("uiWizardId", user.getNumberLocale(), inputParams);
		Long stepNo = ArrayUtil.getLong("stepNo", user.getNumberLocale(), inputParams);
		
		if (uiWizardId != null && stepNo != null) {
			try {
				Wizard wizard = WizardManager.loadWizard(uiWizardId, stepNo, user, con);
				
				if (wizard.uiWizardBean != null && wizard.uiWizardStepBeanList != null) {
					//	Add the wizard bean and wizard step bean list to the output
					outputParams.put("uiWizardBean", wizard.uiWizardBean);
					outputParams.put("uiWizardStepBeanList", wizard.uiWizardStepBeanList);
				}
			} catch (ItemNotFoundException infe) {
				// A wizard that cannot be found leaves the page without wizard data, and the page
				// still renders.
				Debug.println(Debug.INFO, "ignore");
			}
		}
		
		
		//	Get the host profile bean list from the user's application domain
		Collection hostList;
		
		try {
			
			hostList = HostManager.listGwHostProfileBean(user, con);
			outputParams.put("HostList", hostList);
			
		} catch (ItemNotFoundException infe) {
			
			Debug.println(Debug.WARNING, infe.getMessage());
			// With no host list available, the page returns early with only an error entry. There
			// is no "ScheduleList" or "TimeZone" in that result.
			outputParams.put("javax.servlet.jsp.jspException", new SupplyWebMessageException(9200));
			
			return outputParams;
				
		}
		
		//	Determine if a host profile ID was specified
		Long gwHostProfileId = 
				ArrayUtil.getLong("gw_host_profile_id", user.getNumberLocale(), inputParams);
		
		Collection schedulelist = new ArrayList();
		// Schedules are loaded when a host id is given, or when no id is given and exactly one
		// host exists. An explicit id of 0 means none is selected and goes to the else branch.
		if (((gwHostProfileId != null) || (hostList.size() == 1)) 
				&& !((gwHostProfileId != null) && (gwHostProfileId.longValue() == 0))) {
		//	if host profile ID was specifed, list all the schedule records 
		//	linked to that host
		
			GwHostProfileBean gwHostProfileBean = null;
			
			// If no id is given and there is a single host, that host is used and its id is filled
			// in, so the filter below always has a value.
			if (gwHostProfileId == null && hostList.size() == 1) {
				//	if only 1 host profile is listed, get the bean and host profile ID
				gwHostProfileBean = (GwHostProfileBean) hostList.iterator().next();
				gwHostProfileId = new Long(gwHostProfileBean.getGwHostProfileId());
			} else {
				//	Load the host profile bean specified
				try {
		       		GwHostProfileDao gwHostProfileDao = GwDaoFactory.getGwHostProfileDao();
		       		gwHostProfileBean = gwHostProfileDao.load(gwHostProfileId.longValue(), con);
				} catch (ItemNotFoundException infe){
					Debug.println(Debug.WARNING, "schedularPresenter.ItemNotFoundException(): " + infe.getMessage());
					// An id that names no host profile is raised as an error rather than showing
					// an empty list.
					throw new SupplyWebError(1006, infe);
				}
				
			}
			
			//	check security to see if this is a permitted host profile id
			boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().gwHostProfileSecurityCheck(inputParams, user, con);
			if (!securityCheck) { 
				throw new SupplyWebMessageException(100223);
			}
			
			//	Construct the filter
			GwHostProfileScheduleViewFilterBean filterBean = new GwHostProfileScheduleViewFilterBean();
			filterBean.setGwHostProfileId(gwHostProfileId);
			
			//	Get the EZ time zone definition specified in the host profile or user profile settings
			EzTimeZoneBean ezTimeZoneBean;
			try {
				// If the host's time zone record is missing, the user's browser time zone is used
				// instead. The zone returned in "TimeZone" always matches the one used for
				// converting times below.
				ezTimeZoneBean = EzDaoFactory.getEzTimeZoneDao().load(gwHostProfileBean.getEzTimeZoneId().longValue(), con);
			} catch (ItemNotFoundException infe) {
				//	Set to the user profile time zone
				ezTimeZoneBean = user.getBrowserTimeZone();
			}
			outputParams.put("TimeZone", ezTimeZoneBean);
			
			//	Set the original time zone to GMT
			TimeZone originalTimeZone = TimeZone.getTimeZone("GMT");
			
			//	Set the destination time zone to the one specified for the host profile or the user time zone
			TimeZone destinationTimeZone = TimeZone.getTimeZone(ezTimeZoneBean.getTimeZoneSn());
			
			try {
				
				// Each row's day, hour and minute are moved from GMT to the destination zone. For
				// example, with a UTC+2 destination, Monday 23:30 GMT becomes Tuesday 01:30. The
				// rows are changed in place before they are wrapped as Schedule objects.
				Collection list = ScheduleManager.list(filterBean, con);
				Iterator i = list.iterator();
				
				if (list != null) {
					while (i.hasNext()) {
						
						Schedule schedule = new Schedule();
						GwHostProfileScheduleViewBean viewBean = (GwHostProfileScheduleViewBean) i.next();
						
						int hour = viewBean.getHourNo().intValue();
						
						//	Conver the day of week, hour and minute to the destination time zone
						ScheduleTime scheduleTime = ScheduleManager.convertHourMinDayOfWeek(originalTimeZone, 
								destinationTimeZone, viewBean.getDowNo().intValue(), 
								hour, viewBean.getMinNo().intValue());
						//	Replace the day of week, hour and minute in the schedule
						viewBean.setHourNo(new Long(scheduleTime.HourOfDay));
						viewBean.setDowNo(new Long(scheduleTime.DayOfWeek));
						viewBean.setMinNo(new Long(scheduleTime.Minute));
						
						schedule.hostScheduleViewBean = viewBean;
						schedulelist.add(schedule);
					}
				}
			} catch (ItemNotFoundException infe) {
				// A host with no schedules gives an empty list instead of an error.
				Debug.println(Debug.WARNING, "schedularPresenter.ItemNotFoundException(): " + infe.getMessage());
			}
		} else {
			//	No host profile selected, use the user time zone
			outputParams.put("TimeZone", user.getBrowserTimeZone());
		}
		
		//	Sort the schedule list
		schedulelist = sortScheduleList(schedulelist);
		
		outputParams.put("ScheduleList", schedulelist);

		
		return outputParams;
	}
	
	//This method will be called to sort the schedule list according to the action, day, hour and minute of the schedule objects
	private static Collection sortScheduleList(Collection scheduleList){
		
		if (scheduleList != null){
			
			//Collections.sort sorts the list in place using the given Comparator
			Collections.sort((ArrayList)scheduleList, new Comparator(){

				public int compare(Object o1, Object o2) {
					
					Schedule s1 = (Schedule) o1;
					Schedule s2 = (Schedule) o2;
					int result = 0;
					
					//Order by action ID, then day of week, hour and minute
					if (s1.hostScheduleViewBean.getGwFileActionId().compareTo(s2.hostScheduleViewBean.getGwFileActionId()) != 0)
						result = s1.hostScheduleViewBean.getGwFileActionId().compareTo(s2.hostScheduleViewBean.getGwFileActionId());
					else if (s1.hostScheduleViewBean.getDowNo().compareTo(s2.hostScheduleViewBean.getDowNo()) != 0)
						result = s1.hostScheduleViewBean.getDowNo().compareTo(s2.hostScheduleViewBean.getDowNo());
					else if (s1.hostScheduleViewBean.getHourNo().compareTo(s2.hostScheduleViewBean.getHourNo()) != 0)
						result = s1.hostScheduleViewBean.getHourNo().compareTo(s2.hostScheduleViewBean.getHourNo());
					else if (s1.hostScheduleViewBean.getMinNo().compareTo(s2.hostScheduleViewBean.getMinNo()) != 0)
						result = s1.hostScheduleViewBean.getMinNo().compareTo(s2.hostScheduleViewBean.getMinNo());
					
					return result;
				}	
			});		
		}
		
		return scheduleList;
		
	}
}
