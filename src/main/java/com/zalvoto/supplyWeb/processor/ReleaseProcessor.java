/*
 * Handles page requests that change release requirements and schedules: editing, adding and
 * deleting requirements, rejecting or accepting single requirements or a whole schedule, and
 * updating a demand's ship-from. The request handlers read typed values from the inputParams map
 * using the user's number locale and load beans through the Rl, Ez and Pt DAO factories on the
 * caller's connection. They write their changes, call commit on that connection, then record
 * events through ReleaseLogger and return a map of messages for the page. When the buyer's default
 * replenishment type tracks cums, the schedule's requirements for the demand are reloaded in
 * start-time order and their running cum quantities are rewritten. The class keeps no fields; the
 * only cache is the map a caller passes to loadEzBuyerCharsBean.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.Note;
import com.zalvoto.supplyWeb.account.NoteManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.cum.facade.WebCumFacade;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsCumTypeViewBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsCumTypeViewFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerDefltReplTypeFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzNoteBean;
import com.zalvoto.supplyWeb.dao.ez.EzNoteLineBean;
import com.zalvoto.supplyWeb.dao.ez.EzSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.pt.PtBuyerPartMstrBean;
import com.zalvoto.supplyWeb.dao.pt.PtDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDaoFactory;
import com.zalvoto.supplyWeb.dao.rl.RlDemandBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementBean;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementDao;
import com.zalvoto.supplyWeb.dao.rl.RlRequirementFilterBean;
import com.zalvoto.supplyWeb.dao.rl.RlScheduleBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.event.ReleaseLogger;
import com.zalvoto.supplyWeb.model.swEnum.EzCumFieldTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.EzCumTypeEnum;
import com.zalvoto.supplyWeb.model.swEnum.FulfillmentStrategyEnum;
import com.zalvoto.supplyWeb.model.swEnum.RequirementTypeEnum;
import com.zalvoto.supplyWeb.release.RequirementManager;
import com.zalvoto.supplyWeb.securityvalidate.DemandSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebException;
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
 * Processes requests on release requirements and schedules.
 */
public class ReleaseProcessor extends RequestProcessorImpl {

	/**
	 * edit for inputParams
	 * 
	 * @param inputParams param of enter page
	 * @param con DB connection
	 * @param user user-object
	 * @return outputParams
	 */
	public HashMap editRequirement(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

		// Collects the result message for the page under the key "messageList"; the other maps in
		// this method are lookups.
		HashMap outputParams = new HashMap();
		RlRequirementBean rr = null;
		WebCumFacade cumFacade = new WebCumFacade(); 	/**< Web facade for cum operations */

		// The entered quantity is the new required quantity, or the new cum quantity when the
		// buyer's cum type is cum-to-net.
		Double quantity = ArrayUtil.getDouble("quantity", user.getNumberLocale(), inputParams);
		Long requirementid = ArrayUtil.getLong("requirementid", user.getNumberLocale(), inputParams);

		Long facilityId = ArrayUtil.getLong("facilityid", user.getNumberLocale(), inputParams);
		Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);
		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(), inputParams);

    // Runs before any row is read or written, so a request that fails the demand check changes
    // nothing and ends with message exception 100223.
    boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandSecurityCheck(inputParams, user, con);
    if ( !securityCheck )
      throw new SupplyWebMessageException(100223);

		// load requirement
		try {
			// A missing requirement is only logged here; the rest of the method works on rr as
			// loaded.
			rr = RlDaoFactory.getRlRequirementDao().load(requirementid, con);

		} catch (ItemNotFoundException infe) {

			{
				Debug.println(Debug.ERROR, "no item found " + requirementid);
			}
		}

		// Captured before any setter touches rr, because the comparison before logging needs the
		// quantity as it was stored.
		Double oldRequiredQty = rr.getRequiredQty();

		// Load buyer characteristics. Use buyer Id and facilityId to find a buyerCharsBean.
		EzBuyerCharsBean ezBuyerCharsBean = null;
		HashMap hmChars = new HashMap();
		// The buyer comes from the logged-in user, not from the request, and is combined with the
		// requested facility to choose the characteristics row.
		Long buyerId = new Long(user.getEzBuyerBean().getPk());

		// hmChars is created empty just above, so the cache inside loadEzBuyerCharsBean only
		// avoids repeat loads within this one call.
		ezBuyerCharsBean = loadEzBuyerCharsBean(buyerId, facilityId, con, hmChars);

		/**
		 * Find the CUM type associated with ez_buyer_chars_id and gw_document_type.
		 * buy_chars_id and doctype are the two keys used in the filter.
		 */

		// Find the schedule corresponding to the requirement
		RlScheduleBean rlScheduleBean = null;
		EzCumFieldTypeEnum cumFieldTypeEnum = null;

		// Retrieve the RlScheduleBean using the scheduleId
		try {
			// The schedule supplies the document type for the cum type lookup, the starting point
			// of the running cum and the log entry, so a missing one stops the edit with system
			// error 1006.
			rlScheduleBean = RlDaoFactory.getRlScheduleDao().load(scheduleid, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load schedule: " + demandid.longValue());
			throw new SupplyWebSystemError(1006, e);
		}

		// Retrieve CUM type from the ez_buyer_chars_cum_type_view
		String fulfillmentStrategyCd = ezBuyerCharsBean.getFulfillmentStrategyCd();
		Long cumTypeId = null;
		// The cum type from the characteristics view is read only for the cum fulfillment
		// strategy; the tracking branch below replaces it with the default replenishment type's
		// cum type.
		if (fulfillmentStrategyCd.equals(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId()))
		{

			EzBuyerCharsCumTypeViewFilterBean ezBuyerCharsCumTypeViewFilterBean = new EzBuyerCharsCumTypeViewFilterBean();
			ezBuyerCharsCumTypeViewFilterBean.setEzBuyerCharsId(new Long(ezBuyerCharsBean.getPk()));
			ezBuyerCharsCumTypeViewFilterBean.setGwDocumentTypeId(rlScheduleBean.getGwDocumentTypeId());

			Collection cumcol = null;
			try {
				cumcol = EzDaoFactory.getEzBuyerCharsCumTypeViewDao().filterLoad(ezBuyerCharsCumTypeViewFilterBean, con);
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.ERROR, "no item found");
			}

			// Retrieve the CUM type from the first record
			if (cumcol != null) {
				// Only the first row of the view result is used; later rows are ignored.
				EzBuyerCharsCumTypeViewBean ezBuyerCharsCumTypeViewBean = (EzBuyerCharsCumTypeViewBean) ArrayUtil.getFirstElement(cumcol);
				cumTypeId = ezBuyerCharsCumTypeViewBean.getEzCumTypeId();
			}
		}

		// Find whether TrackCumYn is true or false in the Buyer Default Replenishment Type view
		Long doctypeid = ArrayUtil.getLongId("doctypeid", inputParams);
		EzBuyerDefltReplTypeBean ezBuyerDefltReplTypeBean = null;

		try {
			// This characteristics bean is looked up by buyer id alone, so the replenishment
			// filter is keyed on it rather than on the facility-specific bean loaded above.
			EzBuyerCharsBean buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(user.getEzBuyerBean().getEzBuyerId(), con);

			EzBuyerDefltReplTypeFilterBean ezBuyerDefltReplTypeFilterBean = new EzBuyerDefltReplTypeFilterBean();
			ezBuyerDefltReplTypeFilterBean.setEzBuyerCharsId(new Long(buyCharsBean.getPk()));
			ezBuyerDefltReplTypeFilterBean.setGwDocumentTypeId(doctypeid);

			Collection ezBuyerDefltReplTypeColl = EzDaoFactory.getEzBuyerDefltReplTypeDao().filterLoad(ezBuyerDefltReplTypeFilterBean, con);

			// Each call to iterator() returns a new iterator, so next() here yields the first row;
			// any further rows are ignored.
			if (ezBuyerDefltReplTypeColl.iterator().hasNext()) {
				ezBuyerDefltReplTypeBean = (EzBuyerDefltReplTypeBean) ezBuyerDefltReplTypeColl.iterator().next();
			}
		} catch (ItemNotFoundException infe) {

			{
				Debug.println(Debug.INFO, "Track CUM field not found" + infe.getMessage());
			}
		}

		// Three paths follow: tracked cum with any cum type other than cum-to-net, where the
		// quantity is the required quantity; tracked cum-to-net, where the quantity is the
		// requirement's cum; and untracked, where only this requirement changes and open quantity
		// is derived from shipped quantity.
		if (ezBuyerDefltReplTypeBean != null && ezBuyerDefltReplTypeBean.getTrackCumYn()) {
			RlRequirementFilterBean rlRequirementFilterBean = new RlRequirementFilterBean();
			rlRequirementFilterBean.setRlScheduleId(scheduleid);
			rlRequirementFilterBean.setRlDemandId(demandid);

			RlRequirementDao rlRequirementDao = RlDaoFactory.getRlRequirementDao();
			// The order is set on this DAO instance, and every reload below goes through the same
			// instance, so rows come back sorted by start timestamp, which the running totals rely
			// on.
			rlRequirementDao.setOrderByStartTs();

			Collection rlRequirementBeanColl = null;
			double cumulativeTotal = 0;

			cumTypeId = ezBuyerDefltReplTypeBean.getEzCumTypeId();
			cumFieldTypeEnum = EzCumFieldTypeEnum.getEzCumFieldType(ezBuyerDefltReplTypeBean.getEzCumFieldTypeId());
			// The running total starts at the schedule's cum basis starting point; with a start of
			// 100 and required quantities 10 and 20, the stored cums become 110 and 130.
			cumulativeTotal = cumFacade.getCumBasisStartingPointValueForSchedule(cumFieldTypeEnum, rlScheduleBean);

			// A null cum type is handled like any type other than cum-to-net.
			if (cumTypeId == null || !cumTypeId.equals(new Long(EzCumTypeEnum.CUMTONET.getId()))) {
				double prevReqQty = rr.getRequiredQty();
				// netChange is the signed difference, for example 80 entered over 50 gives +30; a
				// firm requirement with open quantity 20 then gets 50.
				double netChange = quantity - prevReqQty;
				rr.setRequiredQty(quantity);

				//If requirement qty = Plan, then Open Qty = required quantity
				//If requirement qty = Firm, then Open Qty is adjusted by the change of the required quantity
				if (rr.getRlRequirementTypeId().longValue() == RequirementTypeEnum.PLAN.getId())
				{
					rr.setOpenQty(quantity);
				}
				else if (rr.getRlRequirementTypeId().longValue() == RequirementTypeEnum.FIRM.getId())
				{
					// If partial ship complete is set and the requirement was partially shipped, then set open qty to zero.
					if(ezBuyerCharsBean.getPartialShipCompleteYn().equals(Boolean.TRUE) && prevReqQty != rr.getOpenQty().doubleValue())
					{
						// An open quantity that differs from the previous required quantity is
						// what marks the requirement as partly shipped here; with partial ship
						// complete on, the remainder is closed.
						rr.setOpenQty(new Double(0));
					}
					else
					{
						// Without partial ship complete the shift is applied to the open quantity,
						// so a cut larger than the open amount leaves it negative, for example
						// open 10 with netChange -15 gives -5.
						rr.setOpenQty(new Double(rr.getOpenQty().doubleValue() + netChange));
					}
				}

				// Store the requirement into the database
				try {
					// The edited row is stored before the reload below so the running total is
					// built from its new required quantity on the same connection.
					RlDaoFactory.getRlRequirementDao().store(rr, user, con);
					outputParams.put("messageList", Message.setMessage(14000));
				} catch (ItemAlreadyExistsException e) {
					Debug.printStack("Exception thought to be impossible.  Couldn't store requirement.", e);
					throw new SupplyWebSystemError(1006, e);
				}

				// update cum fields in the database
				try {
					// The reload covers every requirement of this schedule and demand, including
					// the one just stored, in start-time order.
					rlRequirementBeanColl = rlRequirementDao.filterLoad(rlRequirementFilterBean, con);

					if (rlRequirementBeanColl != null) {
						Iterator rlRequirementBeanCollItr = rlRequirementBeanColl.iterator();

						while (rlRequirementBeanCollItr.hasNext()) {
							RlRequirementBean rlRequirementBeanUpdate = (RlRequirementBean) rlRequirementBeanCollItr.next();
							Double requiredQty = rlRequirementBeanUpdate.getRequiredQty();
							// Each row's cum is the starting point plus the required quantities of
							// all rows up to and including it, e.g. start 0 with 10, 20, 5 gives
							// 10, 30, 35.
							cumulativeTotal += requiredQty;

							//check the cumulativeTotal in this case is max. permitted value 12,2
							if(cumulativeTotal > 9.99999999999999E09)
							{
								// The early return hands back inputParams with the message instead
								// of outputParams and skips the commit further down; rows already
								// stored in this loop are left uncommitted on the connection.
								inputParams.put("messageList", Message.setMessage(32006));
								return inputParams;
							}

							rlRequirementBeanUpdate.setCumRequiredQty(new Double(cumulativeTotal));

							RlDaoFactory.getRlRequirementDao().store(rlRequirementBeanUpdate, user, con);
						}
					}
				} catch (Exception e) {
					// Any failure while recomputing is only logged; control still reaches the
					// commit, so the edited requirement is committed even if some cum values were
					// not rewritten.
					Debug.println(Debug.ERROR, "could not re-calculate the cumulative quantity()!!!: " + e.getMessage());
				}
			} else {
				// Cum to net: the entered quantity is the cum quantity of the requirement
				rr.setCumRequiredQty(quantity);

				// Store the requirement into the database
				try {
					// For cum-to-net the row is stored with its new cum first; the loop below
					// derives required quantities from the stored cums.
					RlDaoFactory.getRlRequirementDao().store(rr, user, con);
					outputParams.put("messageList", Message.setMessage(14000));
				} catch (ItemAlreadyExistsException e) {
					Debug.printStack("Exception thought to be impossible.  Couldn't store requirement.", e);
					throw new SupplyWebSystemError(1006, e);
				}

				try {
					// track turns true at the edited requirement and stays true, so only it and
					// later rows are rewritten; earlier rows still feed prevCum.
					boolean track = false;
					// The first difference is taken against the schedule's starting point,
					// matching how cums are built in the other branch.
					double prevCum = cumulativeTotal;

					rlRequirementBeanColl = rlRequirementDao.filterLoad(rlRequirementFilterBean, con);

					if (rlRequirementBeanColl != null) {
						Iterator rlRequirementBeanCollItr = rlRequirementBeanColl.iterator();

						while (rlRequirementBeanCollItr.hasNext()) {
							RlRequirementBean rlRequirementBeanUpdate = (RlRequirementBean) rlRequirementBeanCollItr.next();

							// Change the track variable to true when the current requirement 
							// id is reached.  
							if(requirementid.longValue() == rlRequirementBeanUpdate.getPk())
							{
								track = true;
							}
							if(track)
							{
								double prevReqQty = rlRequirementBeanUpdate.getRequiredQty();
								// Required quantity becomes this cum minus the previous row's cum;
								// with a start of 100 and cums 150 (edited from 140) and 200,
								// required quantities become 50 and 50, where the second was 60.
								rlRequirementBeanUpdate.setRequiredQty(new Double(rlRequirementBeanUpdate.getCumRequiredQty().doubleValue() - prevCum));
								double currReqQuantity = rlRequirementBeanUpdate.getRequiredQty();
								double netChange =  currReqQuantity - prevReqQty;
								// Read before any change so both the partial-ship check and the
								// adjustment use the open quantity as it was.
								double prevOpenQty = rlRequirementBeanUpdate.getOpenQty();

								//If requirement qty = Plan, then Open Qty = required quantity
								//If requirement qty = Firm, then Open Qty is adjusted by the change of the required quantity
								if (rlRequirementBeanUpdate.getRlRequirementTypeId().longValue() == RequirementTypeEnum.PLAN.getId())
								{
									rlRequirementBeanUpdate.setOpenQty(new Double(currReqQuantity));
								}
								else if (rlRequirementBeanUpdate.getRlRequirementTypeId().longValue() == RequirementTypeEnum.FIRM.getId()) 
								{
									// If partial ship complete is set and the requirement was partially shipped, then set open qty to zero.
									if(ezBuyerCharsBean.getPartialShipCompleteYn().equals(Boolean.TRUE) && prevReqQty != prevOpenQty)
									{
										rlRequirementBeanUpdate.setOpenQty(new Double(0));
									}
									else
									{
										// The open quantity moves by the same amount as the
										// derived required quantity, e.g. open 30 with required
										// going from 60 to 50 gives 20.
										rlRequirementBeanUpdate.setOpenQty(new Double(prevOpenQty + netChange));
									}
								}

								// store update back into the database
								RlDaoFactory.getRlRequirementDao().store(rlRequirementBeanUpdate, user, con);
							}
							// Updated for every row, tracked or not, so the first tracked row
							// differences against the cum of the row just before it.
							prevCum = rlRequirementBeanUpdate.getCumRequiredQty();
						}
					}
				} catch (Exception e) {
					Debug.println(Debug.ERROR, "could not re-calculate the cumulative quantity()!!!: " + e.getMessage());
				}
			}
		} else {
			//If requirement qty = Plan, then Open Qty = required quantity
			//If requirement qty = Firm, then Open Qty = Firm qty - shipper qty
			if (rr.getRlRequirementTypeId().longValue() == RequirementTypeEnum.PLAN.getId())
			{
				// Without cum tracking a plan requirement's open quantity simply follows the
				// entered quantity.
				rr.setOpenQty(quantity);
			}
			else if (rr.getRlRequirementTypeId().longValue() == RequirementTypeEnum.FIRM.getId()) {

					// The shipped quantity comes from RequirementManager; e.g. 100 entered with 30
					// shipped leaves 70 open, but any shipment with partial ship complete set
					// gives 0. If no shipper data is found the open quantity keeps its stored
					// value.
					try {
						
						// Get the shipper qty for this requirement
						double shipperQty = RequirementManager.getShipperQty(requirementid, con);
						
						// If partial ship complete is set and shipper qty > 0, then set open qty to zero. 
						// else set new val = required qty - shipper qty
						
						if(ezBuyerCharsBean.getPartialShipCompleteYn().equals(Boolean.TRUE) && shipperQty > 0)
						{
							rr.setOpenQty(new Double(0));
						}
						else
						{
							rr.setOpenQty(new Double(quantity-shipperQty));
						}
					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.ERROR, "no item found for shipper quantity");
					}
			}
			
			// The required quantity is set only after the open quantity, but both use the entered
			// value directly, so their order does not change the result.
			rr.setRequiredQty(quantity);
			
			// Store the requirement into the database
			
			try {
				RlDaoFactory.getRlRequirementDao().store(rr, user, con);
				outputParams.put("messageList", Message.setMessage(14000));	  
			} catch (ItemAlreadyExistsException e) {
				Debug.printStack("Exception thought to be impossible.  Couldn't store requirement.", e);
				throw new SupplyWebSystemError(1006, e);
			}
		} // end track cum
		
		try {
			// Logging runs only after a successful commit and only when the required quantity
			// actually changed; a lookup failure while building the log entry is logged and does
			// not undo the edit.
			con.commit();
			if ( oldRequiredQty.doubleValue() != quantity.doubleValue() ) {
				try {
					// Demand, buyer-supplier, supplier and buyer part are loaded only to fill the
					// log entry.
					RlDemandBean rlDemandBean = RlDaoFactory.getRlDemandDao().load(demandid, con);
					EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(rlDemandBean.getEzBuyerSupplierId().longValue(), con);
					EzSupplierBean ezSupplierBean = EzDaoFactory.getEzSupplierDao().load(ezBuyerSupplierBean.getEzSupplierId().longValue(), con);
					PtBuyerPartMstrBean ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(rlDemandBean.getPtBuyerPartMstrId(), con);
					ReleaseLogger.logAddRequirement(rlDemandBean, rlScheduleBean, rr, ezSupplierBean, ptBuyerPartMstrBean, user);
				}
				catch (ItemNotFoundException infe)
				{
					Debug.println(Debug.ERROR, "Could not log Edit requirement");				
				}
       
			}
		} catch (SQLException e) {
			// A failed commit is turned into system error 1006 for the caller.
			Debug.println(Debug.ERROR, "could not commit()!!!: " + e.getMessage());
			throw new SupplyWebSystemError(1006, e);
		}
		return outputParams;
	}

	/**
	 * Add Requirement for input params
	 * 
	 * @param inputParams param of enter page
	 * @param con DB connection
	 * @param user user-object
	 * @return outputParams
	 */
	public HashMap addRequirement(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
    
		// Collects the result message; set only when a create succeeds or the cum-to-net checks
		// reject the requirement.
		HashMap outputParams = new HashMap();
		// Stays 0 when no create runs, which only happens when cum-to-net checks reject the
		// requirement and the method returns before reloading it.
		long reqId = 0;
		// Once false it never becomes true again; false makes the method return before the demand
		// is loaded, the commit and the log.
		boolean cumAnalysisOk = true;
		WebCumFacade cumFacade = new WebCumFacade(); 	/**< Web facade for cum operations */
		
		EzCumFieldTypeEnum cumFieldTypeEnum = null;

		RlDemandBean rlDemandBean = null;
		PtBuyerPartMstrBean ptBuyerPartMstrBean = null;
		RlRequirementBean rlRequirementBean = null;
		RlScheduleBean rlScheduleBean = null;
		EzSupplierBean ezSupplierBean = null;
		EzBuyerSupplierBean ezBuyerSupplierBean = null;
		// The quantity is read from "reqqty" here, unlike "quantity" in editRequirement.
		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(), inputParams);
    Double quantity = ArrayUtil.getDouble("reqqty", user.getNumberLocale(), inputParams);

		String frequencyid = ArrayUtil.getString("frequencyid", inputParams);
		String typeid = ArrayUtil.getString("typeid", inputParams);
		String pullsignal = ArrayUtil.getString("pullsignal", inputParams);
		String timezone = ArrayUtil.getString("timezone", inputParams);

	  Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);

		// A requirement added here is marked manual and accepted, and its open quantity starts
		// equal to the entered quantity; the cum-to-net path may overwrite required and open
		// quantities later.
		RlRequirementBean rr = new RlRequirementBean();
		
		rr.setRlScheduleId(scheduleid);
		rr.setManualYn(Boolean.TRUE);
		// Frequency and type ids arrive as strings and are turned into Long directly, so a
		// non-numeric value throws NumberFormatException.
		rr.setRlRequirementFrequencyId(new Long(frequencyid));
		rr.setRlRequirementTypeId(new Long(typeid));
		rr.setAcceptedYn(Boolean.TRUE);
		rr.setPullSignalTx(pullsignal);
		rr.setRlDemandId(demandid);
		rr.setOpenQty(quantity);
		
		/**
		 * Start time is the date and time provided by the user.
		 * End time is derived from the start time and the frequency.
		 */
		
		EzTimeZoneBean timezoneBean = new EzTimeZoneBean();
		// Only the time zone short name is set on this bean; it is used for parsing the date and
		// for building the combined timestamp.
		timezoneBean.setTimeZoneSn(timezone);

	  boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandSecurityCheck(inputParams, user, con);
	  if ( !securityCheck )
		  throw new SupplyWebMessageException(100223);

    // When the page sends no time, midnight is inserted into inputParams so the time parse below
    // has a value.
    if ( ArrayUtil.getString("reqtime", inputParams) == null ) {
      inputParams.put("reqtime", "12:00:00");
      inputParams.put("reqampm", "am");
    }
		// The date is parsed in the request's time zone using the user's date format group.
		EzDate reqdate = ArrayUtil.getEzDateFromDateString("reqdate", inputParams, user.getEzDateFmtGroupBean(), timezoneBean);
    EzDate reqtime = ArrayUtil.getEzDateFromTimeString("reqtime", "reqampm", inputParams, user.getEzDateFmtGroupBean());
		EzDate requirementDateTime = reqdate;
    
    if ( reqtime != null ) {
		  // The combined timestamp adds the millisecond value of the parsed time to that of the
		  // parsed date and places the result in the request's time zone.
		  requirementDateTime = new EzDate(new Date(reqdate.getDate().getTime() + reqtime.getDate().getTime()), TimeZone.getTimeZone(timezoneBean.getTimeZoneSn()));
    }
    else {
      // Reached only when no time could be parsed even after the default above; the start then
      // falls at 12:00.
      reqdate.setHour(12);
      reqdate.setMinute(0);
      requirementDateTime = reqdate;
    }
		Debug.println(Debug.INFO, "requirementDateTime = " + EzDateFormatter.toUserFormatFull(requirementDateTime, timezoneBean, user.getEzDateFmtGroupBean(), user.getLocale()));
    
		rr.setStartTs(requirementDateTime);

		// The end timestamp is a clone so adding days or months does not move the start timestamp
		// already set on rr.
		EzDate reqenddate = (EzDate) requirementDateTime.clone();
		// Frequency "1" ends one day after the start, "2" six days after, "5" one month after; any
		// other id leaves the end equal to the start.
		if ( frequencyid.equals("1") ) {
      reqenddate.addDays(1); 
  	}
    else if ( frequencyid.equals("2") ) {
      reqenddate.addDays(6); 
    }
    else if ( frequencyid.equals("5") ) {
      reqenddate.addMonths(1); 
    }
    
    // Without a parsed time the end is pushed to the last second of its day, e.g. a start at 12:00
    // with frequency "1" ends at 23:59:59 the next day.
    if ( reqtime == null ) {
      reqenddate.setHour(23);
      reqenddate.setMinute(59);
      reqenddate.setSecond(59);
    }
		rr.setEndTs(reqenddate);
		
	  // Retrieve the RlScheduleBean using the scheduleId
		try {
		  // The schedule is needed for its document type and for the cum starting point; a missing
		  // one stops the add with system error 1006.
		  rlScheduleBean = RlDaoFactory.getRlScheduleDao().load(scheduleid, con);
	  } catch (ItemNotFoundException e) {
		  Debug.println(Debug.ERROR, "could not load schedule: " + demandid.longValue());
		  throw new SupplyWebSystemError(1006, e);
  	}
    
		// Load buyer characteristics. Use buyer Id and facilityId to find a buyerCharsBean.
		EzBuyerCharsBean ezBuyerCharsBean = loadEzBuyerCharsBean(new Long(user.getEzBuyerBean().getEzBuyerId()), loadRlDemandBean(rr.getRlDemandId(), con).getEzFacilityId(), con, new HashMap() );

		/**
		 * Find the CUM type associated with ez_buyer_chars_id and gw_document_type.
		 * buy_chars_id and doctype are the two keys used in the filter.
		 */

		String fulfillmentStrategyCd = ezBuyerCharsBean.getFulfillmentStrategyCd();
		Long cumTypeId = null;
		// Unlike editRequirement, the tracking lookup sits inside the cum strategy branch, so any
		// other strategy goes straight to the plain create at the end.
		if (fulfillmentStrategyCd.equals(FulfillmentStrategyEnum.CUM_STRATEGY.getStringId()))
		{

			EzBuyerCharsCumTypeViewFilterBean ezBuyerCharsCumTypeViewFilterBean = new EzBuyerCharsCumTypeViewFilterBean();
			ezBuyerCharsCumTypeViewFilterBean.setEzBuyerCharsId(new Long(ezBuyerCharsBean.getPk()));
			ezBuyerCharsCumTypeViewFilterBean.setGwDocumentTypeId(rlScheduleBean.getGwDocumentTypeId());

			Collection cumcol = null;
			try {
				cumcol = EzDaoFactory.getEzBuyerCharsCumTypeViewDao().filterLoad(ezBuyerCharsCumTypeViewFilterBean, con);
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.ERROR, "no item found");
			}

			// Retrieve the CUM type from the first record
			if (cumcol != null) {
				EzBuyerCharsCumTypeViewBean ezBuyerCharsCumTypeViewBean = (EzBuyerCharsCumTypeViewBean) ArrayUtil.getFirstElement(cumcol);
				cumTypeId = ezBuyerCharsCumTypeViewBean.getEzCumTypeId();
			}
    
      // Find whether TrackCumYn is true or false in the Buyer Default Replenishment Type view
		  Long doctypeid = ArrayUtil.getLongId("doctypeid", inputParams);
		  // Looked up by buyer id alone and the requested document type, as in editRequirement.
		  EzBuyerDefltReplTypeBean ezBuyerDefltReplTypeBean = null;

		  try {
		  	EzBuyerCharsBean buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(user.getEzBuyerBean().getEzBuyerId(), con);

		  	EzBuyerDefltReplTypeFilterBean ezBuyerDefltReplTypeFilterBean = new EzBuyerDefltReplTypeFilterBean();
		  	ezBuyerDefltReplTypeFilterBean.setEzBuyerCharsId(new Long(buyCharsBean.getPk()));
		  	ezBuyerDefltReplTypeFilterBean.setGwDocumentTypeId(doctypeid);

		  	Collection ezBuyerDefltReplTypeColl = EzDaoFactory.getEzBuyerDefltReplTypeDao().filterLoad(ezBuyerDefltReplTypeFilterBean, con);

		  	if (ezBuyerDefltReplTypeColl.iterator().hasNext()) {
		  		ezBuyerDefltReplTypeBean = (EzBuyerDefltReplTypeBean) ezBuyerDefltReplTypeColl.iterator().next();
		  	}
		  } catch (ItemNotFoundException infe) {

		  	{
		  		Debug.println(Debug.INFO, "Track CUM field not found" + infe.getMessage());
		  	}
		  }

  		// Only a tracked default replenishment type leads to cum recomputation; otherwise the
  		// requirement is created with its entered quantity.
  		if (ezBuyerDefltReplTypeBean != null && ezBuyerDefltReplTypeBean.getTrackCumYn() == true) {
	  		RlRequirementFilterBean rlRequirementFilterBean = new RlRequirementFilterBean();
	  		rlRequirementFilterBean.setRlScheduleId(scheduleid);
	  		rlRequirementFilterBean.setRlDemandId(demandid);
  
	  		RlRequirementDao rlRequirementDao = RlDaoFactory.getRlRequirementDao();
	  		rlRequirementDao.setOrderByStartTs();

	  		Collection rlRequirementBeanColl = null;
	  		double cumulativeTotal = 0;

        cumTypeId = ezBuyerDefltReplTypeBean.getEzCumTypeId();
        cumFieldTypeEnum = EzCumFieldTypeEnum.getEzCumFieldType(ezBuyerDefltReplTypeBean.getEzCumFieldTypeId());
        // Seeds the running total from the schedule's cum basis starting point, the same way
        // editRequirement does.
        cumulativeTotal = cumFacade.getCumBasisStartingPointValueForSchedule(cumFieldTypeEnum, rlScheduleBean);
        
        // For a cum type other than cum-to-net the entered quantity is the required quantity and
        // every cum in the schedule is rebuilt after the insert.
        if (cumTypeId == null || !cumTypeId.equals(new Long(EzCumTypeEnum.CUMTONET.getId()))) {				    
				
        // Create the requirement, then recalculate the running cum totals of the schedule
        
					try {
						// The required quantity must be set before create, and create returns the
						// new primary key used later to reload the row for logging.
						rr.setRequiredQty(quantity);
						try {
							reqId = RlDaoFactory.getRlRequirementDao().create(rr, user, con);
							outputParams.put("messageList", Message.setMessage(14002));	  
						} catch (ItemAlreadyExistsException e) {
							Debug.println(Debug.ERROR, e.getMessage());
							// A duplicate requirement is reported to the page as message exception
							// 14007 instead of a system error.
							throw new SupplyWebMessageException(14007);
						}
						// The reload includes the new row, so its cum and every later cum are
						// rebuilt in start-time order.
						rlRequirementBeanColl = rlRequirementDao.filterLoad(rlRequirementFilterBean, con);
						
						if (rlRequirementBeanColl != null) {
							Iterator rlRequirementBeanCollItr = rlRequirementBeanColl.iterator();

							while (rlRequirementBeanCollItr.hasNext()) {
								RlRequirementBean rlRequirementBeanUpdate = (RlRequirementBean) rlRequirementBeanCollItr.next();

								Double requiredQty = rlRequirementBeanUpdate.getRequiredQty();
								cumulativeTotal += requiredQty;
								
								//check the cumulativeTotal in this case is max. permitted value 12,2
								if(cumulativeTotal > 9.99999999999999E09)
								{
									inputParams.put("messageList", Message.setMessage(32006));
									return inputParams;
								}

								rlRequirementBeanUpdate.setCumRequiredQty(new Double(cumulativeTotal));

								RlDaoFactory.getRlRequirementDao().store(rlRequirementBeanUpdate, user, con);
							}
						}
					} catch (Exception e) {
						Debug.println(Debug.ERROR, "could not re-calculate the cumulative quantity()!!!: " + e.getMessage());
					}
				} else {
			    // For cum-to-net the entered quantity is the cum at the new start time, and the
			    // new row's required quantity is derived from the cum of the requirement before
			    // it.
			    boolean track = false;

					try {
						// Starts at 0 here, unlike the schedule starting point in the other paths;
						// it is first used only after the loop reaches the new row, by which point
						// it holds the previous row's cum.
						double prevCum = 0;
            
						try {
							// With no existing requirements the collection stays null, incremental
							// stays false, and the requirement is rejected below.
							rlRequirementBeanColl = rlRequirementDao.filterLoad(rlRequirementFilterBean, con);
						} catch (ItemNotFoundException infe) {
							// an empty schedule: the requirement cannot be seeded below
						}

            // incremental records whether the new cum exceeds the cum of the last earlier
            // requirement examined; dateAlreadyExist records a start-time clash.
            boolean incremental = false;
        		boolean dateAlreadyExist = false;
            
						if (rlRequirementBeanColl != null) {
							Iterator rlRequirementBeanCollItr = rlRequirementBeanColl.iterator();

							// get the starttime of the loaded requirement
							// compare it with the starttime of the new requirement
							// if the new requirement is later and its cum is greater, it can be seeded
							// else (cannot seed the record)

							while (rlRequirementBeanCollItr.hasNext()) {
								RlRequirementBean rlRequirementBeanTo = (RlRequirementBean) rlRequirementBeanCollItr.next();
								EzDate sDate = rlRequirementBeanTo.getStartTs();

                // Check if the Start Date for the new Requirement is Equal to any of the ones in the schedule...
				        if ( requirementDateTime.isEqual(sDate, true) ) {
                  dateAlreadyExist = true;
                  cumAnalysisOk = false;
                  break;
                }

                // Each existing requirement that starts earlier overwrites incremental, so with
                // start-time order the last earlier one decides; later requirements are not
                // compared.
                if ( requirementDateTime.compareTo(sDate) > 0 ) {
                  if ( quantity > rlRequirementBeanTo.getCumRequiredQty() ) {
 					          incremental = true;
				            rr.setCumRequiredQty(quantity);
				            // Example: earlier cums 100 and 150 and an entered cum of 180 give a
				            // required quantity of 30.
				            rr.setRequiredQty(new Double(quantity.doubleValue() - rlRequirementBeanTo.getCumRequiredQty().doubleValue()));
					        } else {
                    incremental = false;
                    cumAnalysisOk = false;
                  }
                }
              }
            }
            
            // If both conditions hold, the date clash message 14029 replaces 14028, since the
            // later put overwrites the same key.
            if ( !incremental || dateAlreadyExist ) {
              cumAnalysisOk = false;
							if ( !incremental ) {
                outputParams.put("messageList", Message.setMessage(14028));
              }
              if ( dateAlreadyExist ) {
                outputParams.put("messageList", Message.setMessage(14029));
              }
            } else {
              try {
                // Created only after the checks pass, so a rejected cum leaves the schedule
                // unchanged.
                reqId = RlDaoFactory.getRlRequirementDao().create(rr, user, con);
                outputParams.put("messageList", Message.setMessage(14002));	  
              } catch (ItemAlreadyExistsException e) {
                Debug.println(Debug.ERROR, e.getMessage());
                throw new SupplyWebMessageException(14007);
              }

							// Reloaded so rows from the new requirement onward can be rebuilt from
							// their stored cums.
							rlRequirementBeanColl = rlRequirementDao.filterLoad(rlRequirementFilterBean, con);

							if ( rlRequirementBeanColl != null ) {
								Iterator rlRequirementBeanCollItr = rlRequirementBeanColl.iterator();

								while (rlRequirementBeanCollItr.hasNext()) {
									RlRequirementBean rlRequirementBeanUpdate = (RlRequirementBean) rlRequirementBeanCollItr.next();

									// From the new row onward every row is rewritten, because
									// inserting a cum between two others shrinks the required
									// quantity of the row after it.
									if ( rlRequirementBeanUpdate.getPk() == reqId ) {
										track = true;
									}

									if (track) {			               
                    // With cums 100 and 200 and a new 150 inserted between them, the new row gets
                    // 50 and the following row drops from 100 to 50.
                    rlRequirementBeanUpdate.setRequiredQty(new Double(rlRequirementBeanUpdate.getCumRequiredQty().doubleValue() - prevCum));
                    Double openQuantity = rlRequirementBeanUpdate.getRequiredQty();
                    
                    //If requirement qty = Plan, then Open Qty = required quantity
							      //If requirement qty = Firm, then Open Qty = Firm qty - shipper qty              
							      
                    if (rlRequirementBeanUpdate.getRlRequirementTypeId().longValue() == RequirementTypeEnum.PLAN.getId())
							      {
								      rlRequirementBeanUpdate.setOpenQty(openQuantity);
							      }
							      else if (rlRequirementBeanUpdate.getRlRequirementTypeId().longValue() == RequirementTypeEnum.FIRM.getId()) 
                    {
								      // Get the quantity of shippers created for this requirement
								      try {
									      
									      // Firm open quantity is the derived required quantity
									      // less what has shipped, e.g. 50 required with 20
									      // shipped leaves 30, or 0 under partial ship complete
									      // when anything has shipped.
									      double shipperQty = RequirementManager.getShipperQty(new Long(rlRequirementBeanUpdate.getRlRequirementId()), con);
									      
									      //If partial ship complete flag is true and total shipper qty > 0
									      
									      if(ezBuyerCharsBean.getPartialShipCompleteYn().equals(Boolean.TRUE) && shipperQty > 0)
									      {
										      rlRequirementBeanUpdate.setOpenQty(new Double(0));
									      }
									      else
									      {
										      rlRequirementBeanUpdate.setOpenQty(new Double(openQuantity - shipperQty));
									      }									      
								      } catch (ItemNotFoundException infe) {
									      Debug.println(Debug.ERROR, "no item found for shipper quantity");
								      }						      
							      }
							      
									  RlDaoFactory.getRlRequirementDao().store(rlRequirementBeanUpdate, user, con);
									}

									// Set for every row so the next tracked row differences
									// against this cum.
									prevCum = rlRequirementBeanUpdate.getCumRequiredQty();
								} // end update list of cum fields in the database
							}
						}
          } catch (Exception e) {
						// Failures in the cum-to-net recomputation are only logged, and the method
						// continues to the log and commit steps if cumAnalysisOk is still true.
						Debug.println(Debug.ERROR, "could not re-calculate the cumulative quantity()!!!: " + e.getMessage());
					}
				}
			} else {
          // Cum strategy without tracking: the requirement is created with its entered quantity
          // and no cum is computed.
          try {
         	  rr.setRequiredQty(quantity);
            reqId = RlDaoFactory.getRlRequirementDao().create(rr, user, con);
            outputParams.put("messageList", Message.setMessage(14002));	  
          } catch (ItemAlreadyExistsException e) {
            Debug.println(Debug.ERROR, e.getMessage());
            throw new SupplyWebMessageException(14007);
          }
			}
		} else {
   			// Any fulfillment strategy other than cum: same plain create as the untracked branch.
   			try {
  			  rr.setRequiredQty(quantity);
  			  reqId = RlDaoFactory.getRlRequirementDao().create(rr, user, con);
  			  outputParams.put("messageList", Message.setMessage(14002));	  
  			} catch (ItemAlreadyExistsException e) {
  			  Debug.println(Debug.ERROR, e.getMessage());
  			  throw new SupplyWebMessageException(14007);
  			}
      }
		
		// Log composition; skipped when the cum analysis rejected the requirement
    if ( !cumAnalysisOk )
      return outputParams;

		// load demand
		try {
			// The demand is reloaded for the log entry; a missing one stops the request with
			// system error 1006.
			rlDemandBean = RlDaoFactory.getRlDemandDao().load(demandid, con);

		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load demand: " + demandid.longValue());
			throw new SupplyWebSystemError(1006, e);
		}

		//get buyerpartid
		Long buyerpartid = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(), inputParams);
		try {
			// A missing buyer part is only warned about, so the log entry can receive null.
			ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(buyerpartid, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "could not load buyer part " );
		}

		// load schedule
		try {
			rlScheduleBean = RlDaoFactory.getRlScheduleDao().load(scheduleid, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load schedule: " + demandid.longValue());
			throw new SupplyWebSystemError(1006, e);
		}

		// get ezBuyerSupplierBean
		try {
			ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(rlDemandBean.getEzBuyerSupplierId().longValue(), con);
			// A buyer-supplier link without a supplier id, or a supplier not found, leaves
			// ezSupplierBean null for the log entry.
			if ( ezBuyerSupplierBean.getEzSupplierId() == null ) {
        ezSupplierBean = null;
      }
      else {
			  ezSupplierBean = EzDaoFactory.getEzSupplierDao().load(ezBuyerSupplierBean.getEzSupplierId().longValue(), con);
      }
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "could not load supplier - are they registered yet?");
			ezSupplierBean = null;
		}


		try {
			// Reloads the created row by reqId so the log entry holds the stored values, including
			// any cum fields written above.
			rlRequirementBean = RlDaoFactory.getRlRequirementDao().load(reqId, con);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "no item found");
		}

		try {
			// Commit comes before logging, so the log records only a committed add.
			con.commit();
			ReleaseLogger.logAddRequirement(rlDemandBean, rlScheduleBean, rlRequirementBean, ezSupplierBean, ptBuyerPartMstrBean, user);
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "could not commit()!!!: " + e.getMessage());
			throw new SupplyWebSystemError(1006, e);
		}
		return outputParams;
	}

	/**
	 * delete requirement
	 * 
	 * @param inputParams param of enter page
	 * @param con DB connection
	 * @param user user-object
	 * @return outputParams
	 */
	public HashMap deleteRequirements(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {

		HashMap outputParams = new HashMap();


		// Created on the first failed removal and placed in outputParams at once; later failures
		// are added to the same list.
		Collection messages = null;

		//initialize beans
		RlDemandBean rlDemandBean = null;
		PtBuyerPartMstrBean ptBuyerPartMstrBean = null;
		RlRequirementBean rlRequirementBean = null;
		RlScheduleBean rlScheduleBean = null;
		EzSupplierBean ezSupplierBean = null;

		//load demand
		Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);

	  boolean securityCheck = DemandSecurityCheckDelegate.getInstance().rlDemandSecurityCheck(inputParams, user, con);
	  if ( !securityCheck )
		  throw new SupplyWebMessageException(100223);

		try {
			rlDemandBean = RlDaoFactory.getRlDemandDao().load(demandid, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load demand: " + demandid.longValue());
			throw new SupplyWebSystemError(1006, e);
		}

		//get buyerpartid
		Long buyerpartid = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(), inputParams);
		try {
			ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(buyerpartid, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "could not load buyer part " );
		}

		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(), inputParams);
	
		// load schedule
		try {
			rlScheduleBean = RlDaoFactory.getRlScheduleDao().load(scheduleid, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load schedule: " + demandid.longValue());
			throw new SupplyWebSystemError(1006, e);
		}

		// get ezBuyerSupplierBean
		try {
			EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(rlDemandBean.getEzBuyerSupplierId().longValue(), con);
			if ( ezBuyerSupplierBean.getEzSupplierId() == null ) {
        ezSupplierBean = null;
      }
      else {
			  ezSupplierBean = EzDaoFactory.getEzSupplierDao().load(ezBuyerSupplierBean.getEzSupplierId().longValue(), con);
      }
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "could not load supplier - are they registered yet?");
			ezSupplierBean = null;
		}

		// The ids are joined with commas and split again, so an array entry that itself holds
		// several comma-separated ids is removed as separate ids, and empty entries are skipped.
		String [] requirementids = ArrayUtil.getStringValues("deleterequirementid", inputParams);
		
		// Counts the deleted requirements whose accepted flag was false, to decide below whether
		// the schedule's rejection note is still needed.
		int rejectRequirementInDelete = 0;
		
		String ids =""; 
		if (requirementids != null) {
			for (int i = 0 ; i <requirementids.length;i++) {
				ids = ids + requirementids[i] + ",";
			}
			StringTokenizer strTok = new StringTokenizer(ids, ",", false );
			while(strTok.hasMoreTokens()) {
				String token = strTok.nextToken();
				// A non-numeric token throws NumberFormatException before anything is removed for
				// it.
				long pk = Long.parseLong(token);
        
				// Load requirement
        
        try {
					// The row is loaded before removal so its accepted flag can be counted and it
					// can be passed to the delete log.
					rlRequirementBean = RlDaoFactory.getRlRequirementDao().load(pk, con);
					if (rlRequirementBean.getAcceptedYn().equals(Boolean.FALSE))
					{
					   // Count the rejected requirements being deleted
						 rejectRequirementInDelete++;
					}
				} catch (ItemNotFoundException infe) {

					{
						Debug.println(Debug.ERROR, "no item found");
					}
				}

				try {
					// A false result from remove adds message 14024 but does not stop the
					// remaining deletions.
					if (!RlDaoFactory.getRlRequirementDao().remove(pk, con)) {
						if (messages == null) {
							messages = new ArrayList();
							outputParams.put("messages", messages);
						}
						messages.add(MessagesHolder.getMessage(14024, user.getLocale()));
					}
				} catch (ChildRowExistsException e) {
					Debug.println(Debug.ERROR, "could not delete a requirement row: " + pk + ".  This should NEVER happen.");
					if (messages == null) {
						messages = new ArrayList();
						outputParams.put("messages", messages);
					}
					messages.add(MessagesHolder.getMessage(14024, user.getLocale()));
				}
				// The delete is logged for every token, whether or not remove succeeded.
				ReleaseLogger.logDeleteRequirement(rlDemandBean, rlScheduleBean, rlRequirementBean, ezSupplierBean, ptBuyerPartMstrBean, user);		
			}
			
			Double sumRejectRequirement = ArrayUtil.getDouble("sumRejectRequirement", user.getNumberLocale(), inputParams);
			// When the deleted rejected requirements are at least the rejected count the page
			// reports, e.g. 2 of 2, no rejection is left and the schedule note is removed.
			if ( rejectRequirementInDelete >= sumRejectRequirement.intValue()) {
			    // Clean schedule note field
				cleanScheduleNoteField(rlScheduleBean, con, user);
			}		
		}

	// Find whether TrackCumYn is true or false in the Buyer Default Replenishment Type view
	Long doctypeid = ArrayUtil.getLongId("doctypeid", inputParams);
	// The same tracking lookup as in the other handlers decides whether cums must be rebuilt after
	// the removals.
	EzBuyerDefltReplTypeBean ezBuyerDefltReplTypeBean = null;

	try {
		EzBuyerCharsBean buyCharsBean = BuyerCharacteristicsManager.getBuyerCharsBean(user.getEzBuyerBean().getEzBuyerId(), con);

		EzBuyerDefltReplTypeFilterBean ezBuyerDefltReplTypeFilterBean = new EzBuyerDefltReplTypeFilterBean();
		ezBuyerDefltReplTypeFilterBean.setEzBuyerCharsId(new Long(buyCharsBean.getPk()));
		ezBuyerDefltReplTypeFilterBean.setGwDocumentTypeId(doctypeid);

		Collection ezBuyerDefltReplTypeColl = EzDaoFactory.getEzBuyerDefltReplTypeDao().filterLoad(ezBuyerDefltReplTypeFilterBean, con);

		if (ezBuyerDefltReplTypeColl.iterator().hasNext()) {
			ezBuyerDefltReplTypeBean = (EzBuyerDefltReplTypeBean) ezBuyerDefltReplTypeColl.iterator().next();
		}
	} catch (ItemNotFoundException infe) {

		{
			Debug.println(Debug.INFO, "Track CUM field not found" + infe.getMessage());
		}
	}

	// Removing rows shifts every later cum, so the remaining requirements are renumbered from the
	// start.
	if (ezBuyerDefltReplTypeBean != null && ezBuyerDefltReplTypeBean.getTrackCumYn() == true) {
		RlRequirementFilterBean rlRequirementFilterBean = new RlRequirementFilterBean();
		rlRequirementFilterBean.setRlScheduleId(scheduleid);
		rlRequirementFilterBean.setRlDemandId(demandid);

		RlRequirementDao rlRequirementDao = RlDaoFactory.getRlRequirementDao();
		rlRequirementDao.setOrderByStartTs();

		Collection rlRequirementBeanColl = null;
		double cumulativeTotal = 0;
		
		try {
			// Here the running total starts from the demand's prior cum quantity, or 0 when it is
			// null, rather than from the schedule's starting point.
			rlDemandBean = RlDaoFactory.getRlDemandDao().load(demandid, con);
			//IF cum quantity prior is not null then set cumulativetotal = cumqtyprior 
			if(rlDemandBean.getCumRequiredPriorQty()!= null)
			{
				cumulativeTotal = rlDemandBean.getCumRequiredPriorQty();
			}
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.INFO, "Cannot get cum prior quantity of the demand" + infe.getMessage());
		}
		

		try {
			// update cum fields in the database
			rlRequirementBeanColl = rlRequirementDao.filterLoad(rlRequirementFilterBean, con);

			// The collection holds only the requirements left after the removals above, in
			// start-time order.
			if (rlRequirementBeanColl != null) {
				Iterator rlRequirementBeanCollItr = rlRequirementBeanColl.iterator();

				while (rlRequirementBeanCollItr.hasNext()) {
					RlRequirementBean rlRequirementBeanUpdate = (RlRequirementBean) rlRequirementBeanCollItr.next();
					Double requiredQty = rlRequirementBeanUpdate.getRequiredQty();
					// E.g. prior cum 40 with remaining required 10 and 20 gives cums 50 and 70.
					cumulativeTotal += requiredQty;
					
					//check the cumulativeTotal in this case is max. permitted value 12,2
					if(cumulativeTotal > 9.99999999999999E09)
					{
						// Returns inputParams with the message and skips the commit below, as in
						// the other handlers.
						inputParams.put("messageList", Message.setMessage(32006));
						return inputParams;
					}
					
					rlRequirementBeanUpdate.setCumRequiredQty(new Double(cumulativeTotal));

					RlDaoFactory.getRlRequirementDao().store(rlRequirementBeanUpdate, user, con);
				}
			}
		} catch (Exception e) {
			Debug.println(Debug.ERROR, "could not re-calculate the cumulative quantity()!!!: " + e.getMessage());
		}

		}

		try {
			// One commit covers the removals, the note cleanup and the cum rewrite.
			con.commit();
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "could not commit()!!!: " + e.getMessage());
			throw new SupplyWebSystemError(1006, e);
		}
		
		// Exactly one submitted entry gives message 14011; several entries or none give 14012.
		if( requirementids != null && requirementids.length == 1)
		{
		    outputParams.put("messageList", Message.setMessage(14011));
		}
		else
		{
		    outputParams.put("messageList", Message.setMessage(14012));
		}
		return outputParams;
	}

	/**
	 * Each private loader below wraps a single DAO load and turns ItemNotFoundException into
	 * system error 1006 after logging, so callers never receive null from them.
	 */
	private RlDemandBean loadRlDemandBean(long rlDemandId, Connection con) {
		try {
			return RlDaoFactory.getRlDemandDao().load(rlDemandId, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load demand: " + rlDemandId);
			throw new SupplyWebSystemError(1006, e);
		}
	}

	/**
	 * Unlike the inline buyer part loads in the other handlers, a missing part here aborts the
	 * request.
	 */
	private PtBuyerPartMstrBean loadPtBuyerPartMstrBean(long ptBuyerPartMstrId, Connection con) {
		try {
			return PtDaoFactory.getPtBuyerPartMstrDao().load(ptBuyerPartMstrId, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "could not load ptBuyerPartMstrId =  " + ptBuyerPartMstrId);
			throw new SupplyWebSystemError(1006, e);
		}
	}

	private EzBuyerSupplierBean loadEzBuyerSupplierBean(long ezBuyerSupplierId, User user, Connection con) {
		try {
			return EzDaoFactory.getEzBuyerSupplierDao(user).load(ezBuyerSupplierId, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "EzBuyerSupplierId = " + ezBuyerSupplierId + " was not found in the system.");
			throw new SupplyWebSystemError(1006, e);
		}
	}

	private EzBuyerBean loadEzBuyerBean(long ezBuyerId, Connection con) {
		try {
			return EzDaoFactory.getEzBuyerDao().load(ezBuyerId, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "EzBuyerId = " + ezBuyerId + " was not found in the system.");
			throw new SupplyWebSystemError(1006, e);
		}
	}

	private RlScheduleBean loadRlScheduleBean(long rlScheduleId, Connection con) {
		try {
			return RlDaoFactory.getRlScheduleDao().load(rlScheduleId, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load schedule: " + rlScheduleId);
			throw new SupplyWebSystemError(1006, e);
		}
	}

	/**
	 * Returns the beans in the order of the given ids; the first id that cannot be loaded aborts
	 * the whole request.
	 */
	private Collection getAllRequirementBeanList(Collection allRequirementIdList, Connection con) {
		Collection requirementCol = new ArrayList();
		Iterator allRequirementIdListIter = allRequirementIdList.iterator();
		while (allRequirementIdListIter.hasNext()) {
			long rlRequirementId = ((Long) allRequirementIdListIter.next()).longValue();

			// A missing id is treated as a system error.
			try {
				RlRequirementBean rlRequirementBean = RlDaoFactory.getRlRequirementDao().load(rlRequirementId, con);
				requirementCol.add(rlRequirementBean);
			} catch (ItemNotFoundException e) {
				Debug.println(Debug.ERROR, "rl_requirement_id " + rlRequirementId + " was not found.");
				throw new SupplyWebSystemError(1006, e);
			}
		}
		return requirementCol;
	}

	/**
	 * reject requirements
	 * 
	 * @param inputParams param of enter page
	 * @param con DB connection
	 * @param user user-object
	 * @return outputParams
	 */
	public HashMap rejectRequirements(HashMap inputParams, Connection con, User user) throws SupplyWebException, ParseException {

		// Collects the page messages; later puts under "messageList" replace earlier ones.
		HashMap outputParams = new HashMap();


		// load demand
    RlDemandBean rlDemandBean = loadRlDemandBean(ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams), con);

		// load PtBuyerPartMstrBean
		PtBuyerPartMstrBean ptBuyerPartMstrBean = loadPtBuyerPartMstrBean(rlDemandBean.getPtBuyerPartMstrId(), con);

		// load EzBuyerSupplierBean
		EzBuyerSupplierBean ezBuyerSupplierBean = loadEzBuyerSupplierBean(rlDemandBean.getEzBuyerSupplierId(), user, con);

		// The buyer comes from the demand's buyer-supplier link, not from the logged-in user.
		EzBuyerBean ezBuyerBean = loadEzBuyerBean(ezBuyerSupplierBean.getEzBuyerId(),con);

		// load schedule
    RlScheduleBean rlScheduleBean = loadRlScheduleBean(ArrayUtil.getLong("scheduleid", user.getNumberLocale(), inputParams), con);

		// load all requirements listed in allRequirementIds
		Collection allRequirementIdList = ArrayUtil.getCommaDelimitedLongValues("allRequirementIds", inputParams);
		// Loaded before any accepted flag changes, so processRejectionAlert can compare each
		// requirement's previous flag with the new selection.
		Collection requirementCol = getAllRequirementBeanList(allRequirementIdList, con);

		//load requirements
		Double sumRejectRequirement = ArrayUtil.getDouble("sumRejectRequirement", user.getNumberLocale(), inputParams);
		// These are the requirements the user selected for rejection; the other ids in
		// allRequirementIds end up accepted.
		Collection requirementIdList = ArrayUtil.getCommaDelimitedLongValues("requirementids", inputParams);
		
//		Check whether the note and the requirement ID list are NULL while the schedule has a note, if so, clean the accepted field
		
		String note = ArrayUtil.getString("note", inputParams);

		// No note and no selection on a schedule that already carries a note undoes an earlier
		// rejection: every requirement is accepted again and the note is removed.
		if (note == null && requirementIdList == null && rlScheduleBean.getEzNoteId() != null)
		{
			cleanRequirementAcceptField(rlScheduleBean, con, user);
			cleanScheduleNoteField(rlScheduleBean,con,user);
			
			if (sumRejectRequirement != null)
			{
				// A reported count of exactly 1 selects message 14017; any other value selects
				// 14018.
				if (sumRejectRequirement.doubleValue() == 1)
				{
					outputParams.put("messageList", Message.setMessage(14017));
				}
				else
				{
					outputParams.put("messageList", Message.setMessage(14018));
				}		
			}
		}
		else
		{
			//Add/update the note

			//attach the note with the current schedule
			long noteSeq = addEditNote(note, rlScheduleBean.getEzNoteId(), user, con);

			// addEditNote returns the id of the new or existing note, and the schedule is pointed
			// at it before being stored.
			rlScheduleBean.setEzNoteId(new Long(noteSeq));
			// A false result from store adds message 14026 but the request continues.
			if (!RlDaoFactory.getRlScheduleDao().store(rlScheduleBean, user, con)) {
				Collection messages = new ArrayList();
				messages.add(MessagesHolder.getMessage(14026, user.getLocale()));
				outputParams.put("messages", messages);
			}

			//clean up accept indicator for all requirements.
			cleanRequirementAcceptField(rlScheduleBean, con, user);

			//display rejection message
			
			if (sumRejectRequirement != null)
			{
				if (sumRejectRequirement.longValue() == 1)
				{
					outputParams.put("messageList", Message.setMessage(14017));
				}
				else
				{
					outputParams.put("messageList", Message.setMessage(14018));
				}		
			}

			//Update the Accept indicator field 
			if (requirementIdList != null && requirementIdList.size()>0)
			{
				// All requirements were just reset to accepted, so only the selected ids are
				// marked rejected; doing these steps in the other order would accept everything.
				RlRequirementFilterBean rlRequirementFilterBean = new RlRequirementFilterBean();
				rlRequirementFilterBean.addRlRequirementId(requirementIdList);
				rlRequirementFilterBean.setOpRlRequirementId(FilterBeanOp.IS_IN);
				RlRequirementBean rlRequirementBean = new RlRequirementBean();
				// Only the accepted flag is set on this template bean, and the filtered store
				// applies it to every requirement whose id is in the list.
				rlRequirementBean.setAcceptedYn(Boolean.FALSE);
				RlDaoFactory.getRlRequirementDao().store(rlRequirementBean, rlRequirementFilterBean, user, con);

				//display rejection message
				int rejectedRequirementNum = requirementIdList.size(); 
				// The count of selected ids replaces the message chosen from the reported count,
				// e.g. one selected id gives 14013.
				if (rejectedRequirementNum == 1)
				{
					outputParams.put("messageList", Message.setMessage(14013));
				}
				else
				{
					outputParams.put("messageList", Message.setMessage(14014));
				}	
			}	
		}
		
		try {
			con.commit();
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "could not commit()!!!: " + e.getMessage());
			throw new SupplyWebSystemError(1006, e);
		}

		// Runs after the commit and uses the snapshot taken before the flags changed.
		processRejectionAlert(rlDemandBean, rlScheduleBean, ezBuyerBean, ptBuyerPartMstrBean, requirementIdList, requirementCol, user, con);

		return outputParams;
	}

	/*
	 Add/Edit the note passed from the Requirement page with the schedule
	 @param String note
	 @param Long ezNoteId
	 @param User user
	 @param Connection con
	 @return: long --noteSeq
	 */

	private long addEditNote(String note, Long ezNoteId, User user, Connection con) throws SupplyWebMessageException {
		// A missing note is saved as the literal text "null".
		if (note == null) {
			note = "null";
		}
		long noteSeq;

		//NoteBean is null
		if (ezNoteId == null) {
			// A new note needs a header row first; its returned id is used for the first line,
			// numbered 1.
			EzNoteBean ezNoteBean = new EzNoteBean();
			try {
				noteSeq = NoteManager.createNote(ezNoteBean, user, con);
				EzNoteLineBean ezNoteLineBean = new EzNoteLineBean();
				ezNoteLineBean.setEzNoteId(new Long(noteSeq));
				ezNoteLineBean.setNoteLineNo(new Long(1));
				ezNoteLineBean.setNoteTx(note);
				//call NoteLineBean to create a new record
				NoteManager.createNoteLine(ezNoteLineBean, user, con);
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.ERROR, "Error inserting notes into rl_requrement table.");
				throw new SupplyWebMessageException(6001);
			}
		}
		//NoteBean existing
		else {
			// For an existing note only the first line's text is replaced; other lines are not
			// touched.
			noteSeq = ezNoteId.longValue();

			EzNoteLineBean ezNoteLineBean = null;
			Note notes = null;

			try {
				notes = NoteManager.getNote(noteSeq, con);
				Collection ezNoteLineBeans = notes.noteLineBeans;
				ezNoteLineBean = (EzNoteLineBean) ezNoteLineBeans.iterator().next();
				ezNoteLineBean.setNoteTx(note);
				NoteManager.updateNoteLine(ezNoteLineBean, user, con);
			} catch (ItemNotFoundException infe) {

				{
					Debug.println(Debug.ERROR, "no item found ");
				}
			} catch (ItemAlreadyExistsException iaee) {
				Debug.println(Debug.WARNING, iaee.getMessage());
			}
		}
		// The caller stores this id on the schedule, so it must be the note's id in both branches.
		return noteSeq;
	}

	/*
	 Process the Rejection Alert: log rejection for selected accepted requirements
	 and acceptance for previously rejected requirements that are not selected
	 @param RlDemandBean rlDemandBean
	 @param RlScheduleBean rlScheduleBean
	 @param EzBuyerBean ezBuyerBean
	 @param PtBuyerPartMstrBean ptBuyerPartMstrBean
	 @param Collection requirementIdList
	 @param Collection requirementCol
	 @param User user
	 @param Connection con
	 @return:
	 */
	private void processRejectionAlert(RlDemandBean rlDemandBean, RlScheduleBean rlScheduleBean, EzBuyerBean ezBuyerBean, PtBuyerPartMstrBean ptBuyerPartMstrBean, Collection requirementIdList, Collection requirementCol, User user, Connection con) {
		// pk and allPk are reused across iterations; selected is reset for each requirement.
		long pk = 0;
		long allPk = 0;
		boolean selected = false;

		// For each requirement in the snapshot: previously accepted and now selected logs a
		// rejection; previously rejected and not selected logs an acceptance; previously accepted
		// and unselected, or previously rejected and still selected, logs nothing.
		Iterator i = requirementCol.iterator();
		while (i.hasNext()) {
			RlRequirementBean rlRequirementBean = (RlRequirementBean) i.next();
			allPk = rlRequirementBean.getPk();
			selected = false;

			//send alert if the accepted indicator is switched from the true to false
			if (rlRequirementBean.getAcceptedYn().equals(Boolean.TRUE)) {
				if (requirementIdList != null) {
					Iterator requirementIdListIter = requirementIdList.iterator();

					while (requirementIdListIter.hasNext()) {
						pk = ((Long) requirementIdListIter.next()).longValue();
						if (pk == allPk) {
							// A rejection is logged once per matching id, so an id listed twice is
							// logged twice.
							ReleaseLogger.logRejectRequirement(rlDemandBean, rlScheduleBean, rlRequirementBean, ezBuyerBean, ptBuyerPartMstrBean, user);
						} else
							continue;
					}
				}
			} 
			else {
				if (requirementIdList != null) {
					Iterator requirementIdListIter = requirementIdList.iterator();

					while (requirementIdListIter.hasNext()) {
						pk = ((Long) requirementIdListIter.next()).longValue();
						if (pk == allPk) {
							selected = true;
						} else
							continue;
					}
				}
				// A previously rejected requirement not in the selection has just been reset to
				// accepted, so the switch back is logged; a null selection logs this for every
				// previously rejected requirement.
				if (!selected) {
					ReleaseLogger.logAcceptRequirement(rlDemandBean, rlScheduleBean, rlRequirementBean, ezBuyerBean, ptBuyerPartMstrBean, user, con);
				}
			}
		}
	}
/** Reject entire schedule, no partial rejection
	 @param HashMap inputParams
	 @param Connection con
	 @param User user
	 @return: outputParams
	 */
	public HashMap rejectSchedule(HashMap inputParams, Connection con, User user) throws SupplyWebException, ParseException {
		// Replaced by the created or existing note id in the Reject and Update path; the other
		// path never reads it.
		long noteSeq = -1;
		RlRequirementBean rlRequirementBean = null;

		Collection messages = null;

		// initialize beans

		EzBuyerSupplierBean ezBuyerSupplierBean = null;
		EzBuyerBean ezBuyerBean = null;
		PtBuyerPartMstrBean ptBuyerPartMstrBean = null;

		HashMap outputParams = new HashMap();

		//load demand
		Long demandid = ArrayUtil.getLong("demandid", user.getNumberLocale(), inputParams);
		RlDemandBean rlDemandBean;
		try {
			rlDemandBean = RlDaoFactory.getRlDemandDao().load(demandid, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load demand: " + demandid.longValue());
			throw new SupplyWebSystemError(1006, e);
		}

		// load ezbuyerSupplierBean & ezbuyerbean
		try {
			// A failed lookup leaves ezBuyerBean null, which is still passed to the logger below.
			ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(rlDemandBean.getEzBuyerSupplierId().longValue(), con);
			ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(ezBuyerSupplierBean.getEzBuyerId().longValue(), con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "could not load supplier - are they registered yet?");
		}

		Long scheduleid = ArrayUtil.getLong("scheduleid", user.getNumberLocale(), inputParams);

		// load schedule
		RlScheduleBean rlScheduleBean = null;
		try {
			rlScheduleBean = RlDaoFactory.getRlScheduleDao().load(scheduleid, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.ERROR, "could not load schedule: " + scheduleid);
			throw new SupplyWebSystemError(1006, e);
		}

		// load buyer part
		Long buyerpartid = ArrayUtil.getLong("buyerpartid", user.getNumberLocale(), inputParams);
	
		try {
			ptBuyerPartMstrBean = PtDaoFactory.getPtBuyerPartMstrDao().load(buyerpartid, con);
		} catch (ItemNotFoundException e) {
			Debug.println(Debug.WARNING, "could not load buyer part " );
		}

		// The button name selects between marking the schedule rejected (Reject, Update) and
		// clearing the rejection (any other value).
		String buttonNameOfRejectOrAcceptOrUpdate = ArrayUtil.getString("buttonNameOfRejectOrAcceptOrUpdate", inputParams);

		String note = ArrayUtil.getString("note", inputParams);
		if (note == null) {
			// As in addEditNote, a missing note is saved as the text "null".
			note = "null";
		}

		//Update the schedule note when the request comes from the Reject or Update button.
		if (buttonNameOfRejectOrAcceptOrUpdate.equals("Reject") || buttonNameOfRejectOrAcceptOrUpdate.equals("Update")) {
			
			// A schedule without a note gets a new note with one line; otherwise the first line of
			// its note is overwritten.
			if (rlScheduleBean.getEzNoteId() == null) {
				EzNoteBean ezNoteBean = new EzNoteBean();
				try {
					noteSeq = NoteManager.createNote(ezNoteBean, user, con);
					EzNoteLineBean ezNoteLineBean = new EzNoteLineBean();
					ezNoteLineBean.setEzNoteId(new Long(noteSeq));
					ezNoteLineBean.setNoteLineNo(new Long(1));
					ezNoteLineBean.setNoteTx(note);
					//call NoteLineBean to create a new record
					NoteManager.createNoteLine(ezNoteLineBean, user, con);
				} catch (ItemAlreadyExistsException iaee) {
					Debug.println(Debug.ERROR, "Error inserting notes into rl_requrement table.");
					throw new SupplyWebMessageException(6001);
				}
			} else {
				noteSeq = rlScheduleBean.getEzNoteId().longValue();

				EzNoteLineBean ezNoteLineBean = null;
				Note notes = null;

				try {
					notes = NoteManager.getNote(noteSeq, con);
					Collection ezNoteLineBeans = notes.noteLineBeans;
					ezNoteLineBean = (EzNoteLineBean) ezNoteLineBeans.iterator().next();
					ezNoteLineBean.setNoteTx(note);
					NoteManager.updateNoteLine(ezNoteLineBean, user, con);
				} catch (ItemNotFoundException infe) {

					{
						Debug.println(Debug.ERROR, "no item found ");
					}
				}
					 
			}
			// Every id in allRequirementIds is loaded, marked not accepted and stored, so the
			// whole schedule is rejected, not part of it.
			Collection requirementCol = new ArrayList();
			// load all requirements listed in allRequirementIds
			String allIds = ArrayUtil.getString("allRequirementIds", inputParams);
			StringTokenizer allStrTok = new StringTokenizer(allIds, ",", false);
			while (allStrTok.hasMoreTokens()) {
				String allToken = allStrTok.nextToken();
				// A non-numeric token throws NumberFormatException and stops the request before
				// commit.
				long allPk = Long.parseLong(allToken);
				try {
					rlRequirementBean = RlDaoFactory.getRlRequirementDao().load(allPk,con);
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "no item found ");
				}
				requirementCol.add(rlRequirementBean);

				if (buttonNameOfRejectOrAcceptOrUpdate.equals("Reject") || buttonNameOfRejectOrAcceptOrUpdate.equals("Update")) {
					rlRequirementBean.setAcceptedYn(Boolean.FALSE);
				} else {
					rlRequirementBean.setAcceptedYn(Boolean.TRUE);
				}
				RlDaoFactory.getRlRequirementDao().store(rlRequirementBean, user, con);
			}

			// The note is attached only after the requirements are stored, inside the same
			// uncommitted work.
			rlScheduleBean.setEzNoteId(new Long(noteSeq));

			//attach the note with the current schedule
			if (!RlDaoFactory.getRlScheduleDao().store(rlScheduleBean, user, con)) {
				if (messages == null) {
					messages = new ArrayList();
					outputParams.put("messages", messages);
				}
				messages.add(MessagesHolder.getMessage(14026, user.getLocale()));
			}
		}
		else {
			// Any other button accepts every requirement of the schedule again and removes its
			// note.
			cleanRequirementAcceptField(rlScheduleBean, con, user);
			cleanScheduleNoteField(rlScheduleBean, con, user);
		}

		try {
			// Only Reject and Accept are logged and given a message; Update commits without
			// either. The requirement passed to the logger is the last one loaded in the loop, or
			// null on the Accept path.
			con.commit();
			
			if(buttonNameOfRejectOrAcceptOrUpdate.equals("Reject")){
				
				ReleaseLogger.logRejectSchedule(rlDemandBean, rlScheduleBean, rlRequirementBean, ezBuyerBean, ptBuyerPartMstrBean, user);
				//display rejection message
				outputParams.put("messageList", Message.setMessage(14015));
			}
			else if(buttonNameOfRejectOrAcceptOrUpdate.equals("Accept")){
				ReleaseLogger.logAcceptSchedule(rlDemandBean, rlScheduleBean, rlRequirementBean, ezBuyerBean, ptBuyerPartMstrBean, user);
				//display accept message
				outputParams.put("messageList", Message.setMessage(14016));
			}
		} catch (SQLException e) {
			Debug.println(Debug.ERROR, "could not commit()!!!: " + e.getMessage());
			throw new SupplyWebSystemError(1006, e);
		}

		return outputParams;
	}

	/**
	 * A bulk store: the filter selects every requirement of the schedule and only the accepted
	 * flag on the template bean is set to true.
	 */
	public void cleanRequirementAcceptField(RlScheduleBean rlScheduleBean, Connection con, User user) throws ItemAlreadyExistsException {
		RlRequirementBean rlRequirementBean = new RlRequirementBean();
		rlRequirementBean.setAcceptedYn(Boolean.TRUE);
		RlRequirementFilterBean rlRequirementFilterBean = new RlRequirementFilterBean();
		rlRequirementFilterBean.setRlScheduleId(new Long(rlScheduleBean.getRlScheduleId()));

		RlDaoFactory.getRlRequirementDao().store(rlRequirementBean, rlRequirementFilterBean, user, con);
		
	}
    /**
     * Does nothing when the schedule has no note.
     */
    public void cleanScheduleNoteField(RlScheduleBean rlScheduleBean, Connection con, User user) throws SupplyWebMessageException
    {
        Long noteId = rlScheduleBean.getEzNoteId();
        if (noteId == null) return;

        // The schedule is detached and stored before the note row is removed, so it no longer
        // refers to the note at that point.
        rlScheduleBean.setEzNoteId(null);
        try
        {
            RlDaoFactory.getRlScheduleDao().store(rlScheduleBean, user, con);
        }
        catch (ItemAlreadyExistsException iaee)
        {
            Debug.println(Debug.WARNING, iaee.getMessage());
        }

        // Removal of the note row itself is delegated to cleanNoteField, which raises
        // SupplyWebError if child rows still exist.
        cleanNoteField(noteId,con,user);
    }
    
    /**
Removes the note with the given id.
@param Long noteId
@param Connection con
@param User user
*/
	public void cleanNoteField(Long noteId, Connection con, User user) throws SupplyWebMessageException {

		// A ChildRowExistsException is turned into SupplyWebError 1006 after logging.
		try {
			EzDaoFactory.getEzNoteDao().remove(noteId, con);
		} catch (ChildRowExistsException cree) {
			Debug.println(Debug.ERROR, "could not delete a note row: " + noteId.longValue() + ".  This should NEVER happen.");
			throw new SupplyWebError(1006, cree);
		}
	}
	/**
	 * Update demand and shipfrom info from ASSN
	 * 
	 * @param inputParams param of enter page
	 * @param con DB connection
	 * @param user user-object
	 * @return outputParams
	 */
	public HashMap updateDemandShipFromAssn(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException, ParseException {
		HashMap outputParams = new HashMap();
		// A cancel flag of "Y", in any case, returns an empty map and writes nothing.
		String canceled = ArrayUtil.getString("canceled", inputParams);
		// If canceled, then we return to work list directly
		if ( canceled != null && canceled.equalsIgnoreCase("Y") ) {
			Debug.println(Debug.INFO, "Update demand and ship from is canceled.");
			return outputParams;
		}
		
		// Without a row count there is nothing to update and an empty map is returned.
		Long numRows = ArrayUtil.getLong("numRows", user.getNumberLocale(), inputParams); // total number
		
		if(numRows == null)
		{
			return outputParams;
		}
		
		// The loop runs from 0 through numRows inclusive, so numRows 3 reads rows 0, 1, 2 and 3
		// from the "demand_id_" and "shipFrom_id_" keys.
		for(int i=0; i<=numRows; i++)
		{
	  	
			Long demandId = ArrayUtil.getLong("demand_id_"+i, user.getNumberLocale(), inputParams);
			Long shipFromId = ArrayUtil.getLong("shipFrom_id_"+i, user.getNumberLocale(), inputParams);
			// -1 from the page means no ship-from, and is stored as null.
			if(shipFromId.longValue() == -1)
			{
				shipFromId = null;
			}
			try{
				RlDemandBean bean = RlDaoFactory.getRlDemandDao().load(demandId, con);
				bean.setEzShipFromId(shipFromId);
				RlDaoFactory.getRlDemandDao().store(bean, user, con);
				
				// Each row is committed on its own, so rows before a failing row stay saved.
				con.commit();
			}
			catch(ItemNotFoundException infe)
			{
				Debug.println(Debug.ERROR, "Demand is not found, demand id = " + demandId.toString());
				// Every failure for a row is reported as message exception 6019 and stops the
				// remaining rows.
				throw new SupplyWebMessageException(6019);
			}
			catch(ItemAlreadyExistsException e)
			{
				Debug.println(Debug.ERROR, "ItemAlreadyExists exception When updating the demand, demand id = " + demandId.toString());
				throw new SupplyWebMessageException(6019);
			}
			catch(SQLException se)
			{
				Debug.println(Debug.ERROR, "An error occured when updating the demand, demand id = " + demandId.toString());
				throw new SupplyWebMessageException(6019);
			}
		}	

		// Success is reported under the key "message", not "messageList" as in the other handlers.
		outputParams.put("message", MessagesHolder.getMessage(6018));
		return outputParams;
	}

  /**
   * Caches characteristics in the caller's map under buyerId * 10000 plus facilityId; buyer 7 with
   * facility 12 gives key 70012, and a null facility gives 70000. A null result is stored too, but
   * get still returns null, so it is loaded again next time.
   */
  private static EzBuyerCharsBean loadEzBuyerCharsBean(Long buyerId, Long facilityId, Connection conn, HashMap hm) throws SupplyWebSystemError {
    long lKey = buyerId.longValue() * 10000;
    if ( null != facilityId )
      lKey += facilityId.longValue();
    Long oLKey = new Long(lKey);
    EzBuyerCharsBean b = (EzBuyerCharsBean) hm.get(oLKey);
    if ( null == b ) {
      b = BuyerCharacteristicsManager.loadEzBuyerCharsBean(buyerId, facilityId, conn);
      hm.put(oLKey, b);
    }
    return b;
  }

}
