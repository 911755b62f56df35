/*
 * Builds the output maps for the gateway file-status screens. These screens list logged gateway
 * files for a buyer or supplier user, or for an owner across buyers, suppliers and VANs; show one
 * file's details and status messages; and view or download an archived file or a log file. The
 * listing methods read filters from the input map and build a GwFileLogFilterBean from a date
 * range, a document type and process-state ids. They page the GwFileLogDao through addPaging, then
 * wrap each loaded bean in a FileLog carrying its host profiles, process state and document type.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.gateway.client.GatewayDelegate;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gw.GwDaoFactory;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeBean;
import com.zalvoto.supplyWeb.dao.gw.GwDocumentTypeFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogDao;
import com.zalvoto.supplyWeb.dao.gw.GwFileLogFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHostProtocolDao;
import com.zalvoto.supplyWeb.dao.gw.GwHostProtocolFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewBean;
import com.zalvoto.supplyWeb.dao.gw.GwHpHostDocFmtViewFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateBean;
import com.zalvoto.supplyWeb.dao.gw.GwProcessStateFilterBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusDao;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogBean;
import com.zalvoto.supplyWeb.dao.gw.GwStatusLogFilterBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.LoadOrder;
import com.zalvoto.supplyWeb.gateway.FileLogManager;
import com.zalvoto.supplyWeb.gateway.HostManager;
import com.zalvoto.supplyWeb.gateway.StatusLogManager;
import com.zalvoto.supplyWeb.gateway.to.FileLog;
import com.zalvoto.supplyWeb.model.swEnum.GwDocTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwFileFmtEnum;
import com.zalvoto.supplyWeb.model.swEnum.GwHostProtocolTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.model.swEnum.UserTypeEnum;
import com.zalvoto.supplyWeb.securityvalidate.GwCommunicationSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.UpdatableResourceBundle;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.TimeZone;

/**
 * Keeps no instance fields. All request data arrives through the input map, the connection and the
 * user, and each screen method returns a new HashMap of values for the view.
 */
public class GatewayPresenter extends ResponsePresenterImpl
{
	/**
	 * Source key passed with message key "9937" to UpdatableResourceBundle.getString. The returned
	 * text becomes the attempt prefix in loadGatewayFileStatusDetails.
	 */
	private final static String urbSrc = "util.MessagesHolder.java";
    /**
     * Lists the file log for a buyer or supplier user. With no active host profile it returns
     * early with only docState, docTypes, message 9014 and isHostProfile FALSE. Otherwise it also
     * fills the date strings, selectedDocType, the paging values, loadQueryCount and fileLogList.
     * A SupplyWebMessageException from loadGwProcessStateBeanList is not caught by the
     * ItemNotFoundException handler below, so it reaches the caller.
     */
    public HashMap listGatewayFileStatus(HashMap inputForm, Connection con, User user) throws SupplyWebException, ParseException
    {
		HashMap outputForm = new HashMap();
		boolean originalWay = true;
		String formAction = ArrayUtil.getString ("formAction", inputForm);
		
		/*
		 * processStateTx can be one of the following...
		 * 		Success		Processing Events not like '%failed%' 
		 * 		Failed		Processing Events like '%failed%' 
		 * 		Exception	Session Events like '%exception%'
		 * 		null		load all
		 */
		String processStateTx = ArrayUtil.getString("docState", inputForm);

		// Only a submit echoes the chosen state back; a first visit shows "All". The filter itself
		// still uses whatever docState value arrived, since processStateTx was read above either
		// way.
		if (formAction != null && formAction.equalsIgnoreCase("submit")) {
			outputForm.put ("docState", processStateTx);
		} else {
			outputForm.put ("docState", "All");
		}

		// Loaded before the host-profile check, so docTypes is present even on the early return.
		// The call throws SupplyWebException 1006 when no listed type exists.
		Collection docTypesCollection = loadGwDocumentTypeBeanList(user, con);
		outputForm.put("docTypes", docTypesCollection);

		/*
		 * Check to make sure there is a host profile for this user.
		 */
		try {
			// The returned host list is discarded. The call matters only for the
			// ItemNotFoundException it throws when the buyer or supplier has no active host
			// profile.
			if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ) {
				HostManager.listAllActiveCustomerHostBeans(user.getEzBuyerBean(), con);
			}else {
				HostManager.listAllActiveSupplierHostBeans(user.getEzSupplierBean(), con);
			}
		} catch (ItemNotFoundException infe) {
			outputForm.put("messageList", Message.setMessage (9014));
			outputForm.put("isHostProfile", Boolean.FALSE);
			return outputForm;
		}
		outputForm.put("isHostProfile", Boolean.TRUE);

		/*
		 * Load the beginning and ending dates onto the filter bean.
		 */
		BeginningAndEndEzDateWrapper beginningAndEndEzDateWrapper = loadBeginningAndEndEzDateForFilterIntoHashMap(user, formAction, inputForm);
		// These strings come back formatted in the user's date format and browser time zone, so
		// the form redisplays the exact range that was searched.
		outputForm.put("beginningDate", beginningAndEndEzDateWrapper.beginDateString);
		outputForm.put("endingDate", beginningAndEndEzDateWrapper.endDateString);
		EzDate ezBeginDate = beginningAndEndEzDateWrapper.beginEzDate;
		EzDate ezEndDate = beginningAndEndEzDateWrapper.endEzDate;
		GwFileLogFilterBean gwFileLogFilterBean = new GwFileLogFilterBean();
		// The begin date is added first and the end date second; these are the two bounds the
		// IS_BETWEEN operator compares the create timestamp against.
		gwFileLogFilterBean.addCreateTs(ezBeginDate);
		gwFileLogFilterBean.addCreateTs(ezEndDate);
		gwFileLogFilterBean.setOpCreateTs(FilterBeanOp.IS_BETWEEN);

		/*
         * Load the document type id onto the filter bean.
         */
		Long selectedDocTypeId = ArrayUtil.getLong("selectedDocType", user.getNumberLocale(), inputForm);
		outputForm.put("selectedDocType", selectedDocTypeId);
		// A null id or the sentinel -1 leaves the document type unfiltered; any other id restricts
		// the load to that type.
		if (selectedDocTypeId != null && selectedDocTypeId.longValue() != -1) {
			gwFileLogFilterBean.setGwDocumentTypeId(selectedDocTypeId);
		}

		/* 
		 * Set up the filter / paging
		 */
		GwFileLogDao gwFileLogDao = GwDaoFactory.getGwFileLogDao();
		// Newest files come first. This order and the paging set next are DAO settings that must
		// be in place before the load call further down.
		gwFileLogDao.setOrderByCreateTs(LoadOrder.DESC);
        Collection fileLogList = null;
        Collection gwProcessStateBeanList = null;
    	try {
        	// Sets the start index and row count on this same DAO instance, which is why it runs
        	// before filterLoadForFileStatusScreen.
        	addPaging(gwFileLogDao, inputForm, outputForm);

        	/*
			 * Load the process states onto the filter bean.
			 * The process states variable can be...
			 * 		Success		Processing Events not like '%failed%' 
			 * 		Failed		Processing Events like '%failed%' 
			 * 		Exception	Session Events like '%exception%'
			 * 		null		load all
			 * Set other filter fields.
			 */
			gwProcessStateBeanList = loadGwProcessStateBeanList(processStateTx, con);
			// For null, empty or "Both" no process-state filter is set, so every state passes.
			// loadGwProcessStateBeanList still loaded all states above, and that full list is
			// reused for the per-row state lookup.
			if ( processStateTx == null || processStateTx.length()==0 || processStateTx.equalsIgnoreCase("Both")) {
				//do nothing. load all
			} else {
				// Collects the pks of the states matching docState into an IS_IN list. For
				// example, "Failed" loads the states whose short name is like %Failed%, and only
				// file logs in those states are loaded.
				Collection gwProcessStateIdList = new ArrayList();
		  		for (Iterator gwProcessStateBeanListIter = gwProcessStateBeanList.iterator(); gwProcessStateBeanListIter.hasNext();) {
			    	GwProcessStateBean gwProcessStateBean = (GwProcessStateBean) gwProcessStateBeanListIter.next();
		            gwProcessStateIdList.add(new Long(gwProcessStateBean.getPk()));
		        }
				gwFileLogFilterBean.addGwProcessStateId(gwProcessStateIdList);
				gwFileLogFilterBean.setOpGwProcessStateId(FilterBeanOp.IS_IN);
			}
        
        	Collection gwFileLogBeanList;
        	// Both calls use the same loader. The boolean is true for a buyer and false for a
        	// supplier, paired with the pk of the matching buyer or supplier bean.
        	if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ) {
        		if (originalWay) 
        			gwFileLogBeanList = gwFileLogDao.filterLoadForFileStatusScreen(gwFileLogFilterBean, true
    				, user.getEzBuyerBean().getPk(), con);
        		else {
        			Long buyerID = new Long(user.getEzBuyerBean().getPk());
        			gwFileLogBeanList = gwFileLogDao.ownerLoadByHostProfile(gwFileLogFilterBean,"Buyer", buyerID,con);
        		}
			} else {
				gwFileLogBeanList = gwFileLogDao.filterLoadForFileStatusScreen(gwFileLogFilterBean, false
    				, user.getEzSupplierBean().getPk(), con);
			}

        	// Buyers go through buyerLoadToHostAndFromHost, which drops rows without a VAN profile
        	// or a from-profile buyer. Suppliers keep every loaded row.
        	if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ) 
        		fileLogList = buyerLoadToHostAndFromHost(gwFileLogBeanList, con);
        	else
        		fileLogList = loadToHostAndFromHost(gwFileLogBeanList, con);

        	// Receives the state list that may have been narrowed above. Because the load was
        	// filtered to those same state ids, each row's state can be found in it.
        	loadProcessStateBeanAndDocumentTypeBean(fileLogList, gwProcessStateBeanList, con);

    	} catch (ItemNotFoundException infe) {
	       	Debug.println(Debug.ERROR, "Couldn't load the to or from host profile bean.");
	    }

		/* 
		 * Put the loadQueryCount onto the outputForm.
		 */
    	Integer loadQueryCount = new Integer(gwFileLogDao.getLoadQueryCount());
    	outputForm.put("loadQueryCount", loadQueryCount);

        outputForm.put("fileLogList", fileLogList);

		return outputForm;
    }
    
    /**
     * Returns the complement of the given process states. The pks of the included beans become an
     * IS_NOT_IN filter; for example, included {1,3} out of states {1,2,3,4} yields {2,4}. A null
     * or empty input loads every state, and ItemNotFoundException in either branch yields an empty
     * list instead of failing.
     */
    public Collection loadExcludedProcessStatesBeanList(Collection includedProcessStatesBeanList, Connection con)
    {
        Collection excludedProcessStateBeanList = new ArrayList();

    	if (includedProcessStatesBeanList != null && includedProcessStatesBeanList.size() > 0) {
			Collection gwProcessStateIdList = new ArrayList();
	  		for (Iterator includedProcessStatesBeanListIter = includedProcessStatesBeanList.iterator(); includedProcessStatesBeanListIter.hasNext();) {
		    	GwProcessStateBean gwProcessStateBean = (GwProcessStateBean) includedProcessStatesBeanListIter.next();
	            gwProcessStateIdList.add(new Long(gwProcessStateBean.getPk()));
	        }
	        GwProcessStateFilterBean gwProcessStateFilterBean = new GwProcessStateFilterBean();
			gwProcessStateFilterBean.addGwProcessStateId(gwProcessStateIdList);
			gwProcessStateFilterBean.setOpGwProcessStateId(FilterBeanOp.IS_NOT_IN);
			try {
	            excludedProcessStateBeanList = GwDaoFactory.getGwProcessStateDao().filterLoad(gwProcessStateFilterBean, con);
	        } catch (ItemNotFoundException infe) {
	        	Debug.println(Debug.INFO, "Couldn't find any process states to exclude.");
	        }
		} else {
			try {
	            excludedProcessStateBeanList = GwDaoFactory.getGwProcessStateDao().load(con);
	        } catch (ItemNotFoundException infe) {
	        	Debug.println(Debug.INFO, "Couldn't find any process states to exclude.");
	        }
		}
        return excludedProcessStateBeanList;
    }
    
    /**
     * Wraps each GwFileLogBean in a FileLog, loading the from and to host profiles when their ids
     * are set. It keeps every row. An ItemNotFoundException from a profile load propagates and
     * abandons the whole list. A null or empty input returns an empty list.
     */
    public Collection loadToHostAndFromHost(Collection gwFileLogBeanList, Connection con) throws ItemNotFoundException
    {
        Collection fileLogList = new ArrayList();
        FileLog fileLog = null;
        String fileName = "";
		boolean fileExists = false;

    	if (gwFileLogBeanList != null && gwFileLogBeanList.size() > 0) {
	  		for (Iterator gwFileLogBeanListIter = gwFileLogBeanList.iterator(); gwFileLogBeanListIter.hasNext();) {
	  			fileLog = new FileLog();
		    	fileLog.fileLogBean = (GwFileLogBean) gwFileLogBeanListIter.next();
		    	if (fileLog.fileLogBean.getFromHostProfileId() != null) {
	        		fileLog.fromHostProfileBean = GwDaoFactory.getGwHostProfileDao().load(fileLog.fileLogBean.getFromHostProfileId().longValue(), con);
		    	}
		    	if (fileLog.fileLogBean.getToHostProfileId() != null) {
	        		fileLog.toHostProfileBean = GwDaoFactory.getGwHostProfileDao().load(fileLog.fileLogBean.getToHostProfileId().longValue(), con);
		    	}
			
				//need to check to see if the supplyWeb file exists or not.
				if ( fileLog.fileLogBean.getSupplyWebFileNm() != null && fileLog.fileLogBean.getSupplyWebFileNm().length() > 0 ) { 
					// substring(0) yields the same text; the name is passed unchanged to the
					// gateway existence check.
					fileName = fileLog.fileLogBean.getSupplyWebFileNm().substring(0);
					try {
						// The flag is set only when the gateway reports the file present. Any
						// exception from the check counts as absent, so one unreachable file does
						// not break the listing.
						fileExists = GatewayDelegate.getInstance().doesFileStatusFileExist(fileName);
					} catch (Exception e) {
						fileExists = false;
					}
					if (fileExists) fileLog.doesSupplyWebFileExist = true;
				}
	        	fileLogList.add(fileLog);
	        }
		}
        return fileLogList;		
    }
    
    /**
     * Paging applies only when the input map holds listSize as an Integer, since it is cast
     * directly. Without it the DAO keeps its own defaults and no paging keys are output. The start
     * index is 1-based: listSize 25 and page 3 give 25*(3-1)+1 = 51.
     */
    public void addPaging(GwFileLogDao gwFileLogDao, HashMap inputForm, HashMap outputForm) 
    {
    	Integer loadCount = (Integer) inputForm.get("listSize");
		if (loadCount != null) {
			String currentPageString = ArrayUtil.getString ("pageToDisplay", inputForm);
			// A missing or blank page number means page 1. A non-numeric page string makes the
			// Integer constructor below throw NumberFormatException.
			if ( currentPageString == null) currentPageString = "1";
			else if ( currentPageString.trim().length() < 1) currentPageString = "1";
			Integer currentPageNumber = new Integer(currentPageString);
			int startIndex = loadCount.intValue()*(currentPageNumber.intValue()-1)+1;
			gwFileLogDao.setLoadStartIndex(startIndex);
		    gwFileLogDao.setLoadCount(loadCount);
		    outputForm.put ("currentPageNumber", currentPageNumber);
	    	outputForm.put ("loadCount", loadCount);
		}
    }
    
    /**
     * Maps docState, compared case-insensitively, to a set of process-state beans. "Success" gives
     * names not like %Failed%, minus "Imp File Exception". "Failed" gives names like %Failed%, and
     * "Exception" gives names like %Exception%. Any other value, including null, "All" and "Both",
     * loads every state. When nothing is found it throws SupplyWebMessageException 1.
     */
    public Collection loadGwProcessStateBeanList(String processStateTx, Connection con) throws SupplyWebMessageException
    {
		GwProcessStateFilterBean gwProcessStateFilterBean = new GwProcessStateFilterBean();
        Collection gwProcessStateBeanList = new ArrayList();

        try {
		    if ( "Success".equalsIgnoreCase(processStateTx) ) {
	            Collection gwProcessStateBeanSuccessList = null;
				gwProcessStateFilterBean.setProcessStateSn("%Failed%");
				gwProcessStateFilterBean.setOpProcessStateSn(FilterBeanOp.IS_NOT_LIKE);
	            gwProcessStateBeanSuccessList = GwDaoFactory.getGwProcessStateDao().filterLoad(gwProcessStateFilterBean, con);
	            //leave out the Imp File Exception state
			    for (Iterator gwProcessStateBeanSuccessListIter = gwProcessStateBeanSuccessList.iterator(); gwProcessStateBeanSuccessListIter.hasNext();) {
			    	GwProcessStateBean gwProcessStateBean = (GwProcessStateBean) gwProcessStateBeanSuccessListIter.next();
			        // The comparison is exact and case-sensitive. This one state passes the NOT
			        // LIKE filter but is still left out of the Success set.
			        if ( !gwProcessStateBean.getProcessStateSn().equals("Imp File Exception") )
				        gwProcessStateBeanList.add(gwProcessStateBean);
			    }
		    } else if ( "Failed".equalsIgnoreCase(processStateTx) ) {
				gwProcessStateFilterBean.setProcessStateSn("%Failed%");
				gwProcessStateFilterBean.setOpProcessStateSn(FilterBeanOp.IS_LIKE);
	            gwProcessStateBeanList = GwDaoFactory.getGwProcessStateDao().filterLoad(gwProcessStateFilterBean, con);
		    } else if ( "Exception".equalsIgnoreCase(processStateTx) ) {
				gwProcessStateFilterBean.setProcessStateSn("%Exception%");
				gwProcessStateFilterBean.setOpProcessStateSn(FilterBeanOp.IS_LIKE);
	            gwProcessStateBeanList = GwDaoFactory.getGwProcessStateDao().filterLoad(gwProcessStateFilterBean, con);
			} else {
				//load all
	            gwProcessStateBeanList = GwDaoFactory.getGwProcessStateDao().load(con);
	        }
        } catch (ItemNotFoundException infe) {
	       	Debug.println(Debug.INFO, "Couldn't get a list of process state beans.");
			throw new SupplyWebMessageException(1);
		}
		return gwProcessStateBeanList;
    }
    
	/**
	 * Carries both bounds of the date range twice over. They are kept as EzDate values for the
	 * filter bean and as strings in the user's format and zone for redisplay on the form.
	 */
	private class BeginningAndEndEzDateWrapper {
		EzDate beginEzDate = null;
		EzDate endEzDate = null;
		String beginDateString = null;
		String endDateString = null;
	}

    /**
     * On submit, each date string is parsed on its own. An unparseable or missing start falls back
     * to the current moment with its year set to 1999, and a missing end falls back to 23:59:59
     * today. Without submit the range is today, 00:00:00 to 23:59:59, in the user's browser time
     * zone. Nothing is put into inputForm; the result is the returned wrapper.
     */
    public BeginningAndEndEzDateWrapper loadBeginningAndEndEzDateForFilterIntoHashMap(User user, String formAction, HashMap inputForm)
    {
        EzTimeZoneBean ezTimeZoneBean = user.getBrowserTimeZone();
		EzDateFmtGroupBean ezDateFmtGroupBean = user.getEzDateFmtGroupBean();

		EzDate ezBeginDate = null;
		EzDate ezEndDate = null;
		String startingDateStr = ArrayUtil.getString ("startingDate", inputForm);
		String endingDateStr = ArrayUtil.getString ("endingDate", inputForm);
		// Created in the JVM's default zone. Every branch switches it to the user's zone before
		// reading fields, so the server zone does not shift the day.
		GregorianCalendar gc = new GregorianCalendar(TimeZone.getDefault());
		BeginningAndEndEzDateWrapper beginningAndEndEzDateWrapper = new BeginningAndEndEzDateWrapper();

		if (formAction != null && formAction.trim().length() > 0 && formAction.equalsIgnoreCase("submit") ) {
		   	try { // may not have entered the starting date
                beginningAndEndEzDateWrapper.beginEzDate = EzDateFormatter.loadEzDateFromDateString(startingDateStr, ezTimeZoneBean, ezDateFmtGroupBean);
                beginningAndEndEzDateWrapper.beginDateString = EzDateFormatter.toUserFormatDate(beginningAndEndEzDateWrapper.beginEzDate, ezTimeZoneBean, ezDateFmtGroupBean);
            } catch (Exception e) {
				//beginning date falls back to the current date and time in the year 1999
           		gc.setTimeZone(TimeZone.getTimeZone(ezTimeZoneBean.getTimeZoneSn()));
           		// Re-setting the time after changing the zone makes the calendar recompute its
           		// fields in the user's zone before the year is replaced. A current moment of 14:05
           		// on some day becomes 14:05 on the same month and day in 1999.
           		gc.setTime(gc.getTime());
           		gc.set(Calendar.YEAR, 1999);
	       		beginningAndEndEzDateWrapper.beginEzDate = new EzDate(gc.getTime(), TimeZone.getTimeZone(ezTimeZoneBean.getTimeZoneSn()));
				beginningAndEndEzDateWrapper.beginDateString = EzDateFormatter.toUserFormatDate(beginningAndEndEzDateWrapper.beginEzDate, ezTimeZoneBean, ezDateFmtGroupBean);
			}

		   	try { // may not have entered the ending date
            	ezEndDate = EzDateFormatter.loadEzDateFromDateString(endingDateStr, ezTimeZoneBean, ezDateFmtGroupBean);
            	/*
	  	         * Put back the ending date to be the last second of that date.
		         */
   	        	ezEndDate.addSeconds(59);
				// Worked through: a date parsed as 00:00:00 gains 59 seconds, then 59 minutes,
				// then 23 hours, giving 23:59:59 on the day entered. This assumes the parsed date
				// sits at midnight.
				ezEndDate.addMinutes(59);
               	ezEndDate.addHours(23);
               	beginningAndEndEzDateWrapper.endEzDate = ezEndDate;
           		beginningAndEndEzDateWrapper.endDateString = EzDateFormatter.toUserFormatDate(beginningAndEndEzDateWrapper.endEzDate, ezTimeZoneBean, ezDateFmtGroupBean);
            } catch (Exception e2) {
           		gc.setTimeZone(TimeZone.getTimeZone(ezTimeZoneBean.getTimeZoneSn()));
           		gc.setTime(new Date());
           		ezEndDate = new EzDate(gc.getTime(), TimeZone.getTimeZone(ezTimeZoneBean.getTimeZoneSn()));
				// Each step adds the gap up to the end of the day. A current time of 14:05:10
				// gains 49 seconds to reach 14:05:59, then 54 minutes to reach 14:59:59, then 9
				// hours to reach 23:59:59.
				ezEndDate.addSeconds(59 - ezEndDate.getSeconds());
				ezEndDate.addMinutes(59 - ezEndDate.getMinutes());
               	ezEndDate.addHours(23 - ezEndDate.getHours());
               	beginningAndEndEzDateWrapper.endEzDate = ezEndDate;
           		beginningAndEndEzDateWrapper.endDateString = EzDateFormatter.toUserFormatDate(beginningAndEndEzDateWrapper.endEzDate, ezTimeZoneBean, ezDateFmtGroupBean);
	       	}
		} else {
			//default to the whole of the current day
      		gc.setTimeZone(TimeZone.getTimeZone(ezTimeZoneBean.getTimeZoneSn()));
       		gc.setTime(gc.getTime());
       		// hours, minutes, seconds - set to zero
      		gc.set(Calendar.HOUR_OF_DAY,0);
      		gc.set(Calendar.MINUTE,0);
      		gc.set(Calendar.SECOND,0);
       		// Normalises the calendar before the begin bound is captured. The same calendar is
       		// then moved to 23:59:59 for the end bound, so the begin EzDate must be built first.
       		gc.setTime(gc.getTime());
       		// Uses the EzDate constructor taking the EzTimeZoneBean. The fallback branches above
       		// pass a java.util.TimeZone looked up from the bean's short name instead.
       		ezBeginDate = new EzDate(gc.getTime(), ezTimeZoneBean);
       		// hours, minutes, seconds - set to 23, 59 and 59
           	gc.set(Calendar.HOUR_OF_DAY,23);
           	gc.set(Calendar.MINUTE,59);
           	gc.set(Calendar.SECOND,59);
           	gc.setTime(gc.getTime());
           	ezEndDate = new EzDate(gc.getTime(), ezTimeZoneBean);
           	beginningAndEndEzDateWrapper.beginEzDate = ezBeginDate;
           	beginningAndEndEzDateWrapper.beginDateString = EzDateFormatter.toUserFormatDate(beginningAndEndEzDateWrapper.beginEzDate, ezTimeZoneBean, ezDateFmtGroupBean);
           	beginningAndEndEzDateWrapper.endEzDate = ezEndDate;
           	beginningAndEndEzDateWrapper.endDateString = EzDateFormatter.toUserFormatDate(beginningAndEndEzDateWrapper.endEzDate, ezTimeZoneBean, ezDateFmtGroupBean);
	  	}
        gc = null;   
	    return beginningAndEndEzDateWrapper;
    }
    
    /**
     * Builds an IS_IN filter on document-type short names. Buyers get five types; every other user
     * type, owners included, gets fourteen. The names must equal the stored short names for a type
     * to appear. When none match it throws SupplyWebException 1006.
     */
    public Collection loadGwDocumentTypeBeanList(User user, Connection con) throws SupplyWebException
    {
        Collection gwDocumentTypeBeanList = null;
		GwDocumentTypeFilterBean gwDocumentTypeFilterBean = new GwDocumentTypeFilterBean();
		if (user.getUserTypeEnum().equals(UserTypeEnum.BUYER)) {
	        gwDocumentTypeFilterBean.addDocumentTypeSn("ASN");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("Misc Inv");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("Rcpt");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("Trigger");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("Unknown");
	        gwDocumentTypeFilterBean.setOpDocumentTypeSn(FilterBeanOp.IS_IN);
		} else {
	        gwDocumentTypeFilterBean.addDocumentTypeSn("ASN");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("Matl Rel");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("Rcpt");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("Msg");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("Shipper");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("SN Create");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("SN Augment");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("PO");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("Trigger");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("Ship Sched");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("VMI");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("Metrics");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("eKanban");
	        gwDocumentTypeFilterBean.addDocumentTypeSn("Misc Inv");
	        gwDocumentTypeFilterBean.setOpDocumentTypeSn(FilterBeanOp.IS_IN);
		}
		try {
	        gwDocumentTypeBeanList = GwDaoFactory.getGwDocumentTypeDao().filterLoad(gwDocumentTypeFilterBean, con);
	    } catch (ItemNotFoundException infe) {
	        throw new SupplyWebException(1006);
	    }
	    return gwDocumentTypeBeanList;
    }

    /**
     * Attaches a process-state bean and a document-type bean to each FileLog. States are indexed
     * by Long pk in a map, so the lookup works only when getGwProcessStateId returns an equal
     * Long. A row whose state is not in the given list gets a null bean. The state list must not
     * be null, since it is iterated directly.
     */
    public void loadProcessStateBeanAndDocumentTypeBean(Collection fileLogList, Collection gwProcessStateBeanList, Connection con)
    {
      	//make a hashMap of process state beans
      	HashMap gwProcessStateBeanHashMap = new HashMap();
  		for (Iterator gwProcessStateBeanListIter = gwProcessStateBeanList.iterator(); gwProcessStateBeanListIter.hasNext();) {
	    	GwProcessStateBean gwProcessStateBean = (GwProcessStateBean) gwProcessStateBeanListIter.next();
            gwProcessStateBeanHashMap.put(new Long(gwProcessStateBean.getPk()), gwProcessStateBean);
        }
        Collection gwDocumentTypeBeanList = null;
        try {
            // Loads every document type, not only the ones offered in the screen's drop-down, so
            // rows of any type get a name.
            gwDocumentTypeBeanList = GwDaoFactory.getGwDocumentTypeDao().load(con);
        } catch (ItemNotFoundException infe) {
	       	Debug.println(Debug.WARNING, "Couldn't find the document type bean list.");
	    }
	    
	    if (fileLogList != null && fileLogList.size() > 0) {
            GwDocumentTypeBean gwDocumentTypeBean = null;
	  		for (Iterator fileLogListIter = fileLogList.iterator(); fileLogListIter.hasNext();) {
		    	FileLog fileLog = (FileLog) fileLogListIter.next();
				// A linear scan over all types for each row, stopping at the first pk match. A row
				// with no matching type keeps a null documentTypeBean.
				for (Iterator gwDocumentTypeBeanListIter = gwDocumentTypeBeanList.iterator(); gwDocumentTypeBeanListIter.hasNext();) {
					gwDocumentTypeBean = (GwDocumentTypeBean) gwDocumentTypeBeanListIter.next();
					if (fileLog.fileLogBean.getGwDocumentTypeId().longValue() == gwDocumentTypeBean.getPk()) {
						fileLog.documentTypeBean = gwDocumentTypeBean;
						break;
					}
				}
				fileLog.processStateBean = (GwProcessStateBean) gwProcessStateBeanHashMap.get(fileLog.fileLogBean.getGwProcessStateId());
			}
		}
    }
    
    /**
     * Shows one file's details. After parsing selectedRecordID (blank means -1, non-numeric throws
     * NumberFormatException), it runs the security check and loads the file log and its state and
     * type. It then formats each status log into a message in the order StatusLogManager returns
     * them. A missing file log, state list or type list becomes SupplyWebException 0.
     */
    public HashMap loadGatewayFileStatusDetails(HashMap inputForm, Connection connection, User user) throws SupplyWebException
    {
        HashMap outputForm = new HashMap();
        boolean useAttemptTxt = false;
        GwStatusDao dao = GwDaoFactory.getGwStatusDao();
        GwStatusBean statusBean = null;
        UpdatableResourceBundle resourceBundle = UpdatableResourceBundle.getInstance(user.getLocale());
 		String selectedRecordIDStr = ArrayUtil.getString ("selectedRecordID", inputForm);
		long selectedRecordID = -1;
		if (selectedRecordIDStr != null && selectedRecordIDStr.trim().length() > 0 ) {
			selectedRecordID = Long.parseLong(selectedRecordIDStr);
		}
 		
 		/*
         * Security Check.  Make sure the user has access to view
         * this page.
         */
		boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().gwFileLogSecurityCheck(inputForm, user, connection);

		// Runs before any file log is read, so a rejected request loads nothing and ends with
		// SupplyWebMessageException 100223.
		if (!securityCheck)
            throw new SupplyWebMessageException(100223);

		FileLog fileLog = new FileLog();
		Collection processStates = null;
		try {
			fileLog.fileLogBean = FileLogManager.getGwFileLogBean(selectedRecordID,  connection);
			processStates = FileLogManager.listProcessStateBeans(connection);
		} catch (ItemNotFoundException e) {
			throw new SupplyWebException(0);
		}

		// Linear search over all states for the row's state id. With no match, processStateBean
		// stays null on the FileLog.
		Iterator statesIt = processStates.iterator();
		GwProcessStateBean processStateBean = null;
		while (statesIt.hasNext()) {
			processStateBean = (GwProcessStateBean) statesIt.next();
			if ( processStateBean.getPk() == fileLog.fileLogBean.getGwProcessStateId().longValue() ) {
				fileLog.processStateBean = processStateBean;
				break;
			}
		}

		Collection documentTypes = null;
		try {
			documentTypes = GwDaoFactory.getGwDocumentTypeDao().load(connection);
		} catch (ItemNotFoundException e) {
			throw new SupplyWebException(0);
		}
		GwDocumentTypeBean documentTypeBean = null;
		Iterator typeIt = documentTypes.iterator();
		while (typeIt.hasNext()) {
			documentTypeBean = (GwDocumentTypeBean) typeIt.next();
			if ( documentTypeBean.getPk() == fileLog.fileLogBean.getGwDocumentTypeId().longValue() ) {
				fileLog.documentTypeBean = documentTypeBean;
				break;
			}
		}
 		//get Status Log Beans
 		GwStatusLogFilterBean statusLogFilterBean = new GwStatusLogFilterBean();
 		// Narrows the status logs to this file's pk. When none exist, the messages list is
 		// returned empty.
 		statusLogFilterBean.setGwFileLogId(new Long(fileLog.fileLogBean.getPk()));
 		Collection statusLogs;
 		try {
 			statusLogs = StatusLogManager.listLog(statusLogFilterBean, connection);
		} catch (ItemNotFoundException e) {
 			//no status logs for this file
 			statusLogs = null;
		}

       	//add this bit of code to add Attempt x: to the message
     	int i = 1;
     	
		Collection messages = new ArrayList();
		String singleMessage = null;
		if (statusLogs != null && statusLogs.size() >0) {
	  		for (Iterator statusIt = statusLogs.iterator(); statusIt.hasNext();) {
				GwStatusLogBean statusLogBean = (GwStatusLogBean) statusIt.next();

		       	//add this bit of code to add Attempt x: to the message
				try {
					statusBean = dao.load(statusLogBean.getGwStatusId(), connection);
				} catch (ItemNotFoundException e) {
					//move along
					Debug.println(Debug.ERROR, "Couldn't load statusBean.");
				}

			
				singleMessage = StatusLogManager.getFormattedMessage(statusLogBean, user.getLocale(), connection);
				if ( singleMessage != null && singleMessage.trim().length() > 0 ) {
					// Once a status code of 2002 or 2008 is seen, useAttemptTxt stays true for
					// every later message, because it is never reset. For example, logs with codes
					// 1000, 2002 and 3000 produce the first message unprefixed and the next two
					// numbered 1 and 2. Blank messages are skipped and do not advance the counter.
					if ( statusBean != null && (statusBean.getStatusCd().longValue() == 2002 || statusBean.getStatusCd().longValue() == 2008) ) 
						useAttemptTxt = true;
			
					if (useAttemptTxt) {
						// The prefix is the bundle text for key 9937 in the user's locale, a
						// space, the counter and a colon, followed directly by the message with no
						// space.
						singleMessage = new StringBuffer().append(resourceBundle.getString(urbSrc, "9937")).append(" ").append(i).append(":").append(singleMessage).toString();
						i++;
					}
					messages.add(singleMessage);
				}
			}
		}
		
        outputForm.put ("messages", messages);
        outputForm.put ("fileLog", fileLog);

		return outputForm;
    }

    /**
     * Returns a stored file's text for display, after the same security check and file-log lookup
     * as the details screen. The file format id picks the rendering. No format, or a format other
     * than X12, EDIFACT or XML, gives the archive file's toString. X12 and EDIFACT go through
     * ediDataToString, and XML goes through addNewline.
     */
    public HashMap viewGatewayFile(HashMap inputForm, Connection connection, User user) throws SupplyWebException
    {
    	HashMap outputForm = new HashMap();
 		String viewData = ""; 
 		String selectedRecordIDStr = ArrayUtil.getString ("selectedRecordID", inputForm);
		long selectedRecordID = -1;
		if (selectedRecordIDStr != null && selectedRecordIDStr.trim().length() > 0 ) {
			selectedRecordID = Long.parseLong(selectedRecordIDStr);
		}

		/*
         * Security Check.  Make sure the user has access to view
         * this page.
         */
		boolean securityCheck = GwCommunicationSecurityCheckDelegate.getInstance().gwFileLogSecurityCheck(inputForm, user, connection);
		if (!securityCheck)
            throw new SupplyWebMessageException(100223);

		FileLog fileLog = new FileLog();
		try {
			fileLog.fileLogBean = FileLogManager.getGwFileLogBean(selectedRecordID,  connection);
		} catch (ItemNotFoundException e) {
			throw new SupplyWebException(0);
		}
		
		Long fileFmtId = fileLog.fileLogBean.getGwFileFmtId();	
 		String inFileName = fileLog.fileLogBean.getSupplyWebFileNm();
		
		// These locals are compared by getId() against the file log's format id below.
		GwFileFmtEnum x12FileFmtEnum = GwFileFmtEnum.X12;
		GwFileFmtEnum edifactFileFmtEnum = GwFileFmtEnum.EDIFACT;
		GwFileFmtEnum  XMLFileFmtEnum = GwFileFmtEnum.XML;

		if (fileFmtId == null ) {
		 	viewData = GatewayDelegate.getInstance().getArchiveFile(inFileName).toString();
		} else if ( (fileFmtId.longValue() == x12FileFmtEnum.getId()) || (fileFmtId.longValue() == edifactFileFmtEnum.getId()) ) {
 		 	//need to pull out the line feeds and carriage returns for the data to display on the screen correctly.
	 		viewData = GatewayDelegate.getInstance().ediDataToString(inFileName);
		} else if (fileFmtId.longValue() == XMLFileFmtEnum.getId()) {
		 	viewData = GatewayDelegate.getInstance().addNewline(inFileName);
		}
		 else {
		 	viewData = GatewayDelegate.getInstance().getArchiveFile(inFileName).toString();
		}
		
        outputForm.put ("fileName", inFileName);
        outputForm.put("fileContents", viewData);

        return outputForm;
    }
    
    /**
     * The owner's listing across all partners. userType "Specific" with a positive id selects one
     * buyer, supplier or VAN, in that order of precedence. For example, Specific with
     * selectedBuyer 0 and selectedSupplier 12 gives hostType "Supplier" and id 12. Otherwise
     * hostType takes the userType text, and a null or empty userType becomes "ALL".
     */
    public HashMap ownerListGatewayFileStatus(HashMap inputForm, Connection connection, User user) throws SupplyWebException, ParseException
    {
    	HashMap outputForm = new HashMap();
    	String formAction = ArrayUtil.getString ("formAction", inputForm);

		/*
		 * processStateTx can be one of the following...
		 * 		Success		Processing Events not like '%failed%' 
		 * 		Failed		Processing Events like '%failed%' 
		 * 		Exception	Session Events like '%exception%'
		 * 		null		load all
		 */
		String processStateTx = ArrayUtil.getString("docState", inputForm);
		String userType = ArrayUtil.getString("userType", inputForm);
    	Long selectedBuyerId = ArrayUtil.getLong("selectedBuyer", user.getNumberLocale(), inputForm);
    	Long selectedSupplierId = ArrayUtil.getLong("selectedSupplier", user.getNumberLocale(), inputForm);
    	Long selectedVanId = ArrayUtil.getLong("selectedVan", user.getNumberLocale(), inputForm);
    	Long buyer_supplier_van_id = null;
    	String hostType = "";
    	
    	if (selectedBuyerId !=null && userType != null && userType.equalsIgnoreCase("Specific")
    			&& selectedBuyerId > 0) {
    		buyer_supplier_van_id = selectedBuyerId;
    		outputForm.put("selectedBuyerId", selectedBuyerId);
    		hostType = "Buyer";
    	} else if (selectedSupplierId != null && userType != null && 
    			userType.equalsIgnoreCase("Specific")
    			&& selectedSupplierId > 0) {
    		buyer_supplier_van_id = selectedSupplierId;
    		outputForm.put("selectedSupplierId", selectedSupplierId);
    		hostType = "Supplier";
    	} else if (selectedVanId != null && userType != null && userType.equalsIgnoreCase("Specific")
    			&& selectedVanId > 0) {
    		buyer_supplier_van_id = selectedVanId;
    		outputForm.put("selectedVanId", selectedVanId);
    		hostType = "Van";
    	} else hostType = userType; //need to load all of this type
    	
		if (formAction != null && formAction.equalsIgnoreCase("submit")) {
			outputForm.put ("docState", processStateTx);
		} else {
			// Defaults to "Both" instead of the "All" used in listGatewayFileStatus. Both values
			// fall through to load-all in loadGwProcessStateBeanList.
			outputForm.put ("docState", "Both");
		}
		
		if (buyer_supplier_van_id != null)
			outputForm.put("selectedId", buyer_supplier_van_id);
		// Overrides the hostType set above only when userType is null or empty, which guarantees
		// ownerLoadToHostAndFromHost never receives null.
		if(userType == null)
			hostType = "ALL";
		else if (userType != null && userType.length() == 0)
			hostType = "ALL";
		if (userType != null && userType.length() > 0)
			outputForm.put("userType", ArrayUtil.getString ("userType", inputForm));

		/*
		 * Load the document type.
		 */
		Collection docTypesCollection = loadGwDocumentTypeBeanList(user, connection);
		outputForm.put("docTypes", docTypesCollection);
		
		// Always TRUE here; the owner screen does not look up host profiles the way
		// listGatewayFileStatus does.
		outputForm.put("isHostProfile", Boolean.TRUE);

		/*
		 * Load the beginning and ending dates onto the filter bean.
		 */
		BeginningAndEndEzDateWrapper beginningAndEndEzDateWrapper = loadBeginningAndEndEzDateForFilterIntoHashMap(user, formAction, inputForm);
		outputForm.put("beginningDate", beginningAndEndEzDateWrapper.beginDateString);
		outputForm.put("endingDate", beginningAndEndEzDateWrapper.endDateString);
		EzDate ezBeginDate = beginningAndEndEzDateWrapper.beginEzDate;
		EzDate ezEndDate = beginningAndEndEzDateWrapper.endEzDate;
		GwFileLogFilterBean gwFileLogFilterBean = new GwFileLogFilterBean();
		gwFileLogFilterBean.addCreateTs(ezBeginDate);
		gwFileLogFilterBean.addCreateTs(ezEndDate);
		gwFileLogFilterBean.setOpCreateTs(FilterBeanOp.IS_BETWEEN);

		/*
	     * Load the document type id onto the filter bean.
	     */
		Long selectedDocTypeId = ArrayUtil.getLong("selectedDocType", user.getNumberLocale(), inputForm);
		outputForm.put("selectedDocType", selectedDocTypeId);
		if (selectedDocTypeId != null && selectedDocTypeId.longValue() != -1) {
			gwFileLogFilterBean.setGwDocumentTypeId(selectedDocTypeId);
		}

		/* 
		 * Set up the filter / paging
		 */
		GwFileLogDao gwFileLogDao = GwDaoFactory.getGwFileLogDao();
		gwFileLogDao.setOrderByCreateTs(LoadOrder.DESC);
        Collection fileLogList = null;
    	try {
        	addPaging(gwFileLogDao, inputForm, outputForm);

        	/*
			 * Load the process states onto the filter bean.
			 * The process states variable can be...
			 * 		Success		Processing Events not like '%failed%' 
			 * 		Failed		Processing Events like '%failed%' 
			 * 		Exception	Session Events like '%exception%'
			 * 		null		load all
			 * Set other filter fields.
			 */
			Collection gwProcessStateBeanList = loadGwProcessStateBeanList(processStateTx, connection);
			// Unlike listGatewayFileStatus, the IS_IN state filter is always applied. For load-all
			// it simply lists every state id.
			Collection gwProcessStateIdList = new ArrayList();
	  		for (Iterator gwProcessStateBeanListIter = gwProcessStateBeanList.iterator(); gwProcessStateBeanListIter.hasNext();) {
		    	GwProcessStateBean gwProcessStateBean = (GwProcessStateBean) gwProcessStateBeanListIter.next();
	            gwProcessStateIdList.add(new Long(gwProcessStateBean.getPk()));
	        }
			gwFileLogFilterBean.addGwProcessStateId(gwProcessStateIdList);
			gwFileLogFilterBean.setOpGwProcessStateId(FilterBeanOp.IS_IN);
        
        	Collection gwFileLogBeanList = null;
			// hostType is "Buyer", "Supplier", "Van", "ALL" or the raw userType text.
			// buyer_supplier_van_id is set only for a specific selection.
			gwFileLogBeanList = gwFileLogDao.ownerLoadByHostProfile(gwFileLogFilterBean, hostType, buyer_supplier_van_id, connection);
        	// The same hostType decides which rows ownerLoadToHostAndFromHost keeps and which
        	// partner beans it loads for each row.
        	fileLogList = ownerLoadToHostAndFromHost(gwFileLogBeanList, connection, hostType);
        	loadProcessStateBeanAndDocumentTypeBean(fileLogList, gwProcessStateBeanList, connection);
    	} catch (ItemNotFoundException infe) {
	       	Debug.println(Debug.ERROR, "Couldn't load the to or from host profile bean.");
	    }

    	// The supplier, buyer and VAN lists feed the selection drop-downs. When a list is not
    	// found its key is simply left out of the output.
    	try {
    		EzSupplierDao dao = EzDaoFactory.getEzSupplierDao();
    		dao.setOrderBySupplierNm();
	    	Collection supplierList = dao.load(connection);
	    	outputForm.put("supplierList",supplierList);
    	}
    	catch (ItemNotFoundException e) {
	    	Collection supplierList = null;
    	}
    	
		/* 
		 * Get the buyer list and place it in the output form.
		 */ 
    	try {
    		EzBuyerFilterBean filter = new EzBuyerFilterBean();
    		// Only active buyers are offered, while suppliers are loaded without a status filter.
    		filter.setEzRecordStatusId(RecordStatusEnum.ACTIVE.getLong());
    		EzBuyerDao dao = EzDaoFactory.getEzBuyerDao();
    		dao.setOrderByBuyerNm();
	    	Collection buyerList = dao.filterLoad(filter, connection);
	    	outputForm.put("buyerList",buyerList);
    	}
    	catch (ItemNotFoundException e) {
	    	Collection buyerList = null;
    	}
        
		/*
		 * Get the Van List and place it in the output Form
		 */
    	Collection vanList = null;
    	try {
    		GwHostProtocolDao dao = GwDaoFactory.getGwHostProtocolDao();
    		GwHostProtocolFilterBean filter = new GwHostProtocolFilterBean();
    		// Loads only host protocols whose type equals the VAN protocol name, ordered by host
    		// short name.
    		filter.setProtocolType(GwHostProtocolTypeEnum.VAN.getName());
    		filter.setOpProtocolType(FilterBeanOp.IS_EQUAL);
    		dao.setOrderByHostNmSn();
    		vanList = dao.filterLoad(filter, connection);
    		outputForm.put("vanList",vanList);
    	}catch(ItemNotFoundException infe) {
    		Debug.println(Debug.INFO,"ignore");
    	}
    	
	    /*
		 * Put the loadQueryCount onto the outputForm.
		 */
    	Integer loadQueryCount = new Integer(gwFileLogDao.getLoadQueryCount());
    	outputForm.put("loadQueryCount", loadQueryCount);

        outputForm.put("fileLogList", fileLogList);

		return outputForm;
    }
    
    /**
     * Returns the content of a requested file. fileType "supplyWebLog" reads from the Debug output
     * path: zip files as raw bytes, other files as text. Any other type reads from the gateway
     * archive. For buyer users with a recognised marker in the name, it fetches a version
     * transformed through the buyer's VAN document format. The output always has fileName, plus
     * byteArray or fileStringBuffer when content was read.
     */
    public HashMap downloadFile(HashMap inputForm, Connection connection, User user) throws SupplyWebException
    {    
    	HashMap outputForm = new HashMap();
 		String fileName = ArrayUtil.getString ("filename", inputForm);
 		String fileType = ArrayUtil.getString ("fileType", inputForm);

		int bytesRead;
		StringBuffer fileStringBuffer = null;
		boolean doTransform = false;
		GwHpHostDocFmtViewBean bean = null;
		Collection coll = null;
		byte byteArray[] = null;
		
		if ( fileType != null && fileType.equals("supplyWebLog") ) {
			//download the supplyWebLog
 			String directory = Debug.getOutputPath();
			// Plain concatenation with no separator added, so the output path must end with a
			// separator for the name to land inside it. isWithinDirectory follows the same rule
			// when choosing its base directory.
			String fullFileName = new StringBuffer().append(directory).append(fileName).toString();
			if ( !isWithinDirectory(directory, fullFileName) ) {
				// A path resolving outside the base directory is only logged. The output then
				// carries fileName with neither byteArray nor fileStringBuffer.
				Debug.println(Debug.INFO, "Requested log file is outside the log directory: " + fileName);
			} else if ( fullFileName.endsWith("zip") || fullFileName.endsWith("ZIP") ) {
 				File inputFile = null;
				FileInputStream inputStream = null;
				try {
					inputFile = new File(fullFileName);
	 				inputStream = new FileInputStream(fullFileName);
	 				// The array is sized to the file's length so the whole zip is returned in one
	 				// byte array.
	 				byteArray = new byte[(int)inputFile.length()];
	  				inputStream.read(byteArray);
	 				inputStream.close();
	 				inputStream = null;
	 				inputFile = null;
				} catch (Exception e) {
					Debug.println(Debug.INFO,  e.getMessage());
				}
			} else {
				try {
					FileReader fileReader = new FileReader(fullFileName);
					// 99999 is only the initial capacity; the buffer grows while 1024-char chunks
					// are appended until read returns -1.
					fileStringBuffer = new StringBuffer(99999);
					char[] buffer = new char[1024];
					while ((bytesRead = fileReader.read(buffer)) > 0) {
						fileStringBuffer.append(buffer, 0, bytesRead);
					}
					fileReader.close();
				} catch (Exception e) {
					Debug.println(Debug.INFO,  e.getMessage());
				}
			}
		} else {
			// The transformed path applies only when the name contains one of the four marker
			// substrings and the user is a buyer. Every other archive request takes the plain
			// path.
			if ( (fileName.indexOf("-V10000") != -1 || fileName.indexOf("-V10001") != -1 
				|| fileName.indexOf("-V10002") != -1 || fileName.indexOf("-V10003") != -1) &&
				user.getUserTypeEnum().equals(UserTypeEnum.BUYER) ) {

				// Set the document id type
				long gwDocTypeId = 0L;
				
				//check for ".po otherwise ".mat". 
				doTransform = true;
				// The file extension selects the document type used to find the buyer's document
				// format. An unrecognised extension gets -1.
				if (fileName.endsWith(".po")) {
					gwDocTypeId = GwDocTypeEnum.PURCHASE_ORDER.getId();
				} else if (fileName.endsWith(".mat")) {
					gwDocTypeId = GwDocTypeEnum.MATERIAL_RELEASE.getId();
				} else if (fileName.endsWith(".msg")) {
					gwDocTypeId = GwDocTypeEnum.MAIL.getId();					
				} else if (fileName.endsWith(".shpscd")) {
					gwDocTypeId = GwDocTypeEnum.SHIPPING_SCHEDULE.getId();
				} else {
					gwDocTypeId = -1L; // force fail
				}
				
				
				// Looks up the host document-format view rows for this buyer, VAN protocol and
				// document type. The first row's document format id drives the transformation.
				GwHpHostDocFmtViewFilterBean filterBean = new GwHpHostDocFmtViewFilterBean();
				filterBean.setEzBuyerId(new Long(user.getEzBuyerBean().getPk()));
				filterBean.setProtocolType(GwHostProtocolTypeEnum.VAN.getName());
				filterBean.setGwDocumentTypeId(new Long(gwDocTypeId));
				coll = GwDaoFactory.getGwHpHostDocFmtViewDao().filterLoad(filterBean, connection);
				bean = (GwHpHostDocFmtViewBean) ArrayUtil.getFirstElement(coll);
			}
			
			// A missing archive file maps to 9020 on the transform path and 9019 on the plain
			// path. A null result maps to 9020 on both.
			if(doTransform) {
		    	try {
					fileStringBuffer = GatewayDelegate.getInstance().getTransformedArchiveFile(fileName, bean.getGwDocFmtId(), user);
		    	}catch (ItemNotFoundException infe) {
		    		throw new SupplyWebMessageException(9020);
		    	}
		    	if(fileStringBuffer == null) {
		    		throw new SupplyWebMessageException(9020);
		    	}
			} else {
		    	try {
					fileStringBuffer = GatewayDelegate.getInstance().getFileStatusArchiveFile(fileName);
		    	}catch (ItemNotFoundException infe) {
		    		throw new SupplyWebMessageException(9019);
		    	}
		    	if(fileStringBuffer == null) {
		    		throw new SupplyWebMessageException(9020);
		    	}
			}
		}

		
		// An empty array is not put, so the view gets byteArray only when the zip had content.
		if (byteArray != null && byteArray.length > 0) {
			outputForm.put("byteArray", byteArray);
		}
		outputForm.put ("fileName", fileName);
		// Removes the key from the caller's map, so the same input map no longer carries the
		// requested name afterwards.
		inputForm.remove("filename");
		
		if (fileStringBuffer != null)
			outputForm.put("fileStringBuffer", fileStringBuffer);
		
		return outputForm;
    }
    
    
    /**
     * Decides whether fullFileName resolves under the directory downloadFile reads logs from. The
     * base is the current directory for a null or empty input, the directory itself when it ends
     * with a separator, and otherwise its parent. Both paths are canonicalised, which resolves
     * ".." and symbolic links. For example, base "/var/app/logs/" and name "../etc/x" give
     * "/var/app/etc/x", which is rejected. An IOException also counts as outside.
     */
    private static boolean isWithinDirectory(String directory, String fullFileName)
    {
    	try {
    		File base;
    		if (directory == null || directory.length() == 0) {
    			base = new File(".");
    		} else if (directory.endsWith("/") || directory.endsWith(File.separator)) {
    			base = new File(directory);
    		} else {
    			// With no trailing separator, the last segment acts as a file-name prefix.
    			// Directory "/var/app/logs/sw" plus name "log.txt" gives
    			// "/var/app/logs/swlog.txt", whose base is "/var/app/logs".
    			base = new File(directory).getAbsoluteFile().getParentFile();
    		}
    		if (base == null) {
    			return false;
    		}
    		String basePath = base.getCanonicalPath();
    		// The trailing separator makes the prefix test stop at a directory boundary, so base
    		// "/a/logs" does not accept "/a/logsold/f".
    		if (!basePath.endsWith(File.separator)) {
    			basePath = basePath + File.separator;
    		}
    		String targetPath = new File(fullFileName).getCanonicalPath();
    		return targetPath.startsWith(basePath);
    	} catch (IOException e) {
    		return false;
    	}
    }

    /**
     * The owner-screen version of buyerLoadToHostAndFromHost; which rows it keeps depends on
     * userType. "Van" and "Buyer" keep a row with a VAN profile or a from-profile buyer.
     * "Supplier" keeps a row whose to-profile or from-profile names a supplier, preferring the
     * to-profile. Any other value keeps a row with a VAN to-profile, a from-profile buyer or a
     * to-profile supplier. ItemNotFoundException from any lookup propagates.
     */
    private Collection ownerLoadToHostAndFromHost(Collection gwFileLogBeanList, Connection con, String userType) throws ItemNotFoundException
    {
        Collection fileLogList = new ArrayList();
        FileLog fileLog = null;
        boolean isOkToAdd = false;

    	if (gwFileLogBeanList != null && gwFileLogBeanList.size() > 0) {
	  		for (Iterator gwFileLogBeanListIter = gwFileLogBeanList.iterator(); gwFileLogBeanListIter.hasNext();) {
	  			fileLog = new FileLog();
	  			// Reset for every row, so one row's match cannot carry over to the next.
	  			isOkToAdd = false;
		    	fileLog.fileLogBean = (GwFileLogBean) gwFileLogBeanListIter.next();
		    	if (fileLog.fileLogBean.getToHostProfileId() != null) {
	        		fileLog.toHostProfileBean = GwDaoFactory.getGwHostProfileDao().load(fileLog.fileLogBean.getToHostProfileId().longValue(), con);
		    	}
		    	if (fileLog.fileLogBean.getFromHostProfileId() != null) {
	        		fileLog.fromHostProfileBean = GwDaoFactory.getGwHostProfileDao().load(fileLog.fileLogBean.getFromHostProfileId().longValue(), con);
		    	}

		    	if ( !userType.equalsIgnoreCase("Van") && !userType.equalsIgnoreCase("Buyer") ) {
		    	
					if ( userType.equalsIgnoreCase("Supplier") ) {
				    	if (fileLog.toHostProfileBean != null && fileLog.toHostProfileBean.getEzSupplierId() != null) {
				    		fileLog.supplierBean = EzDaoFactory.getEzSupplierDao().load(fileLog.toHostProfileBean.getEzSupplierId().longValue(), con);
				    		isOkToAdd = true;
				    	} else if (fileLog.fromHostProfileBean   != null && fileLog.fromHostProfileBean.getEzSupplierId() != null) {
				    		fileLog.supplierBean = EzDaoFactory.getEzSupplierDao().load(fileLog.fromHostProfileBean.getEzSupplierId().longValue(), con);
				    		isOkToAdd = true;
				    	}			
					} else {
				    	// In this branch only the to-profile is tested for VAN. The buyer and
				    	// supplier checks below can keep the row even when the VAN test fails.
				    	if (fileLog.toHostProfileBean != null && GwHostProtocolTypeEnum.VAN.matches(fileLog.toHostProfileBean)) {
				    		fileLog.protocolBean = GwDaoFactory.getGwHostProtocolDao().load(fileLog.toHostProfileBean.getGwHostProtocolId().longValue(), con);
				    		isOkToAdd = true;
				    	}
				    	if (fileLog.fromHostProfileBean != null && fileLog.fromHostProfileBean.getEzBuyerId() != null) {
				    		fileLog.buyerBean = BuyerManager.getEzBuyerBean(fileLog.fromHostProfileBean.getEzBuyerId(), con);
				    		isOkToAdd = true;
				    	} else if (fileLog.toHostProfileBean != null && fileLog.toHostProfileBean.getEzSupplierId() != null) {
						     fileLog.supplierBean = EzDaoFactory.getEzSupplierDao().load(fileLog.toHostProfileBean.getEzSupplierId().longValue(), con);
				    		 isOkToAdd = true;
				    	}
					}
		    	} else {
			    	if (fileLog.toHostProfileBean != null && GwHostProtocolTypeEnum.VAN.matches(fileLog.toHostProfileBean)) {
			    		fileLog.protocolBean = GwDaoFactory.getGwHostProtocolDao().load(fileLog.toHostProfileBean.getGwHostProtocolId().longValue(), con);
			    		isOkToAdd = true;
			    	} else if (fileLog.fromHostProfileBean != null && GwHostProtocolTypeEnum.VAN.matches(fileLog.fromHostProfileBean)) {
			    		fileLog.protocolBean = GwDaoFactory.getGwHostProtocolDao().load(fileLog.fromHostProfileBean.getGwHostProtocolId().longValue(), con);
			    		isOkToAdd = true;
			    	}
			    	if (fileLog.fromHostProfileBean != null && fileLog.fromHostProfileBean.getEzBuyerId() != null) {
			    		fileLog.buyerBean = BuyerManager.getEzBuyerBean(fileLog.fromHostProfileBean.getEzBuyerId(), con);
			    		isOkToAdd = true;
			    	}
					
				}
					
				// The existence check runs only for kept rows, so dropped rows cost no gateway
				// call.
				if (isOkToAdd) {
					boolean fileExists = false;
					String fileName = null;
					//need to check to see if the supplyWeb file exists or not.
					if ( fileLog.fileLogBean.getSupplyWebFileNm() != null && fileLog.fileLogBean.getSupplyWebFileNm().length() > 0 ) { 
						fileName = fileLog.fileLogBean.getSupplyWebFileNm().substring(0);
						try {
							fileExists = GatewayDelegate.getInstance().doesFileStatusFileExist(fileName);
						} catch (Exception e) {
							fileExists = false;
						}
						if (fileExists) fileLog.doesSupplyWebFileExist = true;
					}
		        	fileLogList.add(fileLog);
				}
	        }
		}
        return fileLogList;		
    }
    
    /**
     * Keeps a row only when one of its profiles uses the VAN protocol (the to-profile is checked
     * first) or its from-profile carries a buyer id. The matching protocol and buyer beans are
     * loaded onto the FileLog. Rows meeting neither rule are dropped, so the result can hold fewer
     * rows than the DAO returned.
     */
    private Collection buyerLoadToHostAndFromHost(Collection gwFileLogBeanList, Connection con) throws ItemNotFoundException
    {
        Collection fileLogList = new ArrayList();
        FileLog fileLog = null;
        boolean isOkToAdd = false;

    	if (gwFileLogBeanList != null && gwFileLogBeanList.size() > 0) {
	  		for (Iterator gwFileLogBeanListIter = gwFileLogBeanList.iterator(); gwFileLogBeanListIter.hasNext();) {
	  			fileLog = new FileLog();
	  			isOkToAdd = false;
		    	fileLog.fileLogBean = (GwFileLogBean) gwFileLogBeanListIter.next();
		    	if (fileLog.fileLogBean.getToHostProfileId() != null) {
	        		fileLog.toHostProfileBean = GwDaoFactory.getGwHostProfileDao().load(fileLog.fileLogBean.getToHostProfileId().longValue(), con);
		    	}
		    	if (fileLog.fileLogBean.getFromHostProfileId() != null) {
	        		fileLog.fromHostProfileBean = GwDaoFactory.getGwHostProfileDao().load(fileLog.fileLogBean.getFromHostProfileId().longValue(), con);
		    	}

		    	if (fileLog.toHostProfileBean != null && GwHostProtocolTypeEnum.VAN.matches(fileLog.toHostProfileBean)) {
		    		fileLog.protocolBean = GwDaoFactory.getGwHostProtocolDao().load(fileLog.toHostProfileBean.getGwHostProtocolId().longValue(), con);
		    		isOkToAdd = true;
		    	} else if (fileLog.fromHostProfileBean != null && GwHostProtocolTypeEnum.VAN.matches(fileLog.fromHostProfileBean)) {
		    		fileLog.protocolBean = GwDaoFactory.getGwHostProtocolDao().load(fileLog.fromHostProfileBean.getGwHostProtocolId().longValue(), con);
		    		isOkToAdd = true;
		    	}
		    	if (fileLog.fromHostProfileBean != null && fileLog.fromHostProfileBean.getEzBuyerId() != null) {
		    		fileLog.buyerBean = BuyerManager.getEzBuyerBean(fileLog.fromHostProfileBean.getEzBuyerId(), con);
		    		isOkToAdd = true;
		    	}
				
				if (isOkToAdd) {
					boolean fileExists = false;
					String fileName = null;
					//need to check to see if the supplyWeb file exists or not.
					if ( fileLog.fileLogBean.getSupplyWebFileNm() != null && fileLog.fileLogBean.getSupplyWebFileNm().length() > 0 ) { 
						fileName = fileLog.fileLogBean.getSupplyWebFileNm().substring(0);
						try {
							fileExists = GatewayDelegate.getInstance().doesFileStatusFileExist(fileName);
						} catch (Exception e) {
							fileExists = false;
						}
						if (fileExists) fileLog.doesSupplyWebFileExist = true;
					}
		        	fileLogList.add(fileLog);
				}
	        }
		}
        return fileLogList;		
    }

    /**
     * Follows the same steps as loadGatewayFileStatusDetails, but without the security-check call
     * and without attempt numbering. Each non-blank formatted status message is added as returned.
     */
    public HashMap loadOwnerGatewayFileStatusDetails(HashMap inputForm, Connection connection, User user) throws SupplyWebException
    {
        HashMap outputForm = new HashMap();
 		String selectedRecordIDStr = ArrayUtil.getString ("selectedRecordID", inputForm);
		long selectedRecordID = -1;
		if (selectedRecordIDStr != null && selectedRecordIDStr.trim().length() > 0 ) {
			selectedRecordID = Long.parseLong(selectedRecordIDStr);
		}

		FileLog fileLog = new FileLog();
		Collection processStates = null;
		try {
			fileLog.fileLogBean = FileLogManager.getGwFileLogBean(selectedRecordID,  connection);
			processStates = FileLogManager.listProcessStateBeans(connection);
		} catch (ItemNotFoundException e) {
			throw new SupplyWebException(0);
		}

		Iterator statesIt = processStates.iterator();
		GwProcessStateBean processStateBean = null;
		while (statesIt.hasNext()) {
			processStateBean = (GwProcessStateBean) statesIt.next();
			// getGwProcessStateId must be non-null here because longValue() is called on it. The
			// same holds for the document type id in the scan further down.
			if ( processStateBean.getPk() == fileLog.fileLogBean.getGwProcessStateId().longValue() ) {
				fileLog.processStateBean = processStateBean;
				break;
			}
		}

		Collection documentTypes = null;
		try {
			documentTypes = GwDaoFactory.getGwDocumentTypeDao().load(connection);
		} catch (ItemNotFoundException e) {
			throw new SupplyWebException(0);
		}
		GwDocumentTypeBean documentTypeBean = null;
		Iterator typeIt = documentTypes.iterator();
		while (typeIt.hasNext()) {
			documentTypeBean = (GwDocumentTypeBean) typeIt.next();
			if ( documentTypeBean.getPk() == fileLog.fileLogBean.getGwDocumentTypeId().longValue() ) {
				fileLog.documentTypeBean = documentTypeBean;
				break;
			}
		}
 		//get Status Log Beans
 		GwStatusLogFilterBean statusLogFilterBean = new GwStatusLogFilterBean();
 		statusLogFilterBean.setGwFileLogId(new Long(fileLog.fileLogBean.getPk()));
 		Collection statusLogs;
 		try {
 			statusLogs = StatusLogManager.listLog(statusLogFilterBean, connection);
		} catch (ItemNotFoundException e) {
 			//no status logs for this file
 			statusLogs = null;
		}

		Collection messages = new ArrayList();
		String singleMessage = null;
		if (statusLogs != null && statusLogs.size() >0) {
	  		for (Iterator statusIt = statusLogs.iterator(); statusIt.hasNext();) {
				GwStatusLogBean statusLogBean = (GwStatusLogBean) statusIt.next();
				// Messages are formatted in the user's locale. Blank results are skipped, so the
				// list can be shorter than the number of status logs.
				singleMessage = StatusLogManager.getFormattedMessage(statusLogBean, user.getLocale(), connection);
				if ( singleMessage != null && singleMessage.trim().length() > 0 )
					messages.add(singleMessage);
			}
		}
		
        outputForm.put ("messages", messages);
        outputForm.put ("fileLog", fileLog);

		return outputForm;
    }
}
