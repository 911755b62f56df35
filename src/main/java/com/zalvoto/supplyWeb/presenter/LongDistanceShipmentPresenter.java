/*
 * Prepares the data maps for the long-distance shipment definition pages: one lists the
 * definitions the facade returns for the user, the other fills an edit or create form. showList
 * echoes the form values back, and when a definition id is given it checks access, copies that
 * definition's view row into a LongDistanceShipment and marks it active if unreceived status rows
 * exist. It then fills the supplier, ship-from, facility and ship-to choices through the four
 * lookup methods below. A failed lookup becomes a message collection under "messageColl" rather
 * than an exception, and most later messages replace earlier ones, except the facility message,
 * which is appended.
 */
package com.zalvoto.supplyWeb.presenter;

import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierDao;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipFromFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToDao;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttLongDistanceShipViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.securityvalidate.GttSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.LongDistanceShipmentFacade;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.LongDistanceShipment;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.Tolerance;

import java.sql.Connection;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

public class LongDistanceShipmentPresenter extends ResponsePresenterImpl {

	public LongDistanceShipmentPresenter() {}

	/**
	 * The output holds either "longDistShipList" or, when the facade throws ItemNotFoundException,
	 * a "messageColl" built from message 57008, never both.
	 */
	public HashMap showLongDistShipmentList(HashMap inputParams, Connection conn, User user)  throws SupplyWebMessageException
	{
		HashMap output = new HashMap();
		try{			
			LongDistanceShipmentFacade longDistanceShipmentFacade = new LongDistanceShipmentFacade();
			Collection longDistShipList = longDistanceShipmentFacade.retrieveDefinitions(conn,user);			
			output.put("longDistShipList", longDistShipList);
		}
		catch (ItemNotFoundException ie) {
			//there are no items to return so set message
			Collection messageColl = Message.setMessage(57008);
			output.put("messageColl", messageColl);		
	 	
		}
		return output;
	}
	
	
	
	
	
	/**
	 * Supplier, facility, ship-from and ship-to ids are echoed under "_pre" keys so the form can
	 * reselect them; the other inputs are echoed under their own names.
	 */
	public HashMap showList(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException{
		
		Long editPk =  ArrayUtil.getLong("shipId", user.getNumberLocale(), input);
		String name =  ArrayUtil.getString("name", input);
		// Stays "N" unless the edit branch finds unreceived status rows, and it is put into the
		// output only in that branch.
		String activeYn = "N";
		
		Long supplierValue =  ArrayUtil.getLong("sup", user.getNumberLocale() ,input);
		Long facilityValue =  ArrayUtil.getLong("fac", user.getNumberLocale(), input);
		Long shipFromValue =  ArrayUtil.getLong("sf", user.getNumberLocale(), input);
		Long shipToValue =  ArrayUtil.getLong("st", user.getNumberLocale(), input);
		
		String earlymedium =  ArrayUtil.getString("earlymedium", input);
		String earlyhigh =  ArrayUtil.getString("earlyhigh", input);		
		
		String latemedium =  ArrayUtil.getString("latemedium", input);
		String mode=ArrayUtil.getString("mode",input);
		String latehigh =  ArrayUtil.getString("latehigh", input);

		
		HashMap  outputParams = new HashMap();
		outputParams.put("name", name);
		outputParams.put("earlymedium", earlymedium);
		outputParams.put("earlyhigh", earlyhigh);
		outputParams.put("latemedium", latemedium);
		outputParams.put("latehigh", latehigh);
		outputParams.put("sup_pre", supplierValue);
		outputParams.put("fac_pre", facilityValue);
		outputParams.put("sf_pre", shipFromValue);
		outputParams.put("st_pre", shipToValue);
		outputParams.put("mode", mode);
		
		// In create mode this object stays unpopulated, yet the supplier and facility fallbacks
		// further down still read their ids from it.
		LongDistanceShipment longDistanceShipment = new LongDistanceShipment();
			
		// Both null and -1 mean no definition is selected, so only a real id triggers the security
		// check and the view load.
		if(editPk != null && editPk.longValue() != -1 ){
			
			//Enforce security checks
			boolean securityCheck  = GttSecurityCheckDelegate.getInstance().GttShipmentDefinationSecurityCheck(input, user,conn);
			// A failed check throws 100223 before any definition data is read.
			if(securityCheck == false ){
				throw new SupplyWebMessageException(100223);	
			}
					
			GttLongDistanceShipViewFilterBean gttLongDistanceShipViewFilterBean = new GttLongDistanceShipViewFilterBean();
			gttLongDistanceShipViewFilterBean.setGttStShipmentDefinitionId(editPk);
			Collection longDistanceShipmentViewColl = null;
			try{
				longDistanceShipmentViewColl = GttDaoFactory.getGttLongDistanceShipViewDao(user).filterLoad(gttLongDistanceShipViewFilterBean,conn);
			}
			catch (ItemNotFoundException ex) {
				Collection messageColl = Message.setMessage(57008);
				outputParams.put("messageColl", messageColl);	
				// This early return skips every dropdown list, so the page gets only the echoed
				// inputs and the 57008 message.
				return outputParams;
			}
			
			
			// If the view load found nothing, the method has already returned with the 57008
			// message, so the collection holds at least one row here.
			GttLongDistanceShipViewBean gttLongDistanceShipViewBean = (GttLongDistanceShipViewBean)longDistanceShipmentViewColl.iterator().next();
			// Each of the four threshold getters is unboxed with intValue, so the view row must
			// carry all four thresholds.
			Tolerance earlyTolerance = new Tolerance();
			earlyTolerance.setHighLevel(gttLongDistanceShipViewBean.getHighEarlyArrivalThreshold().intValue());
			earlyTolerance.setMediumLevel(gttLongDistanceShipViewBean.getMediumEarlyArrivalThreshold().intValue());
			Tolerance lateTolerance = new Tolerance();
			lateTolerance.setHighLevel(gttLongDistanceShipViewBean.getHighLateArrivalThreshold().intValue());
			lateTolerance.setMediumLevel(gttLongDistanceShipViewBean.getMediumLateArrivalThreshold().intValue());
			longDistanceShipment.setEarlyArrivalTolerance(earlyTolerance);
			longDistanceShipment.setLateArrivalTolerance(lateTolerance);			
			longDistanceShipment.setLongDistanceShipmentId(gttLongDistanceShipViewBean.getGttStShipmentDefinitionId());
			longDistanceShipment.setName(gttLongDistanceShipViewBean.getShipmentDefinitionNm());
			longDistanceShipment.setBuyerSupplierXrefId(gttLongDistanceShipViewBean.getEzBuyerSupplierId());
			longDistanceShipment.setBuyerSupplierNm(gttLongDistanceShipViewBean.getBuyerSupplierNm());
			longDistanceShipment.setSupplierId(gttLongDistanceShipViewBean.getEzSupplierId());
			longDistanceShipment.setSupplierName(gttLongDistanceShipViewBean.getSupplierNm());
			longDistanceShipment.setShipFromId(gttLongDistanceShipViewBean.getEzShipFromId());
			longDistanceShipment.setShipFromName(gttLongDistanceShipViewBean.getShipFromNm());
			longDistanceShipment.setFacilityId(gttLongDistanceShipViewBean.getEzFacilityId());
			longDistanceShipment.setFacilityName(gttLongDistanceShipViewBean.getFacilityNm());
			longDistanceShipment.setShipToId(gttLongDistanceShipViewBean.getEzShipToId());
			longDistanceShipment.setShipToName(gttLongDistanceShipViewBean.getShipToNm());
			
			
		// Any status row for this definition with receivedYn "N" sets activeYn to "Y"; when none
		// is found, the exception is only logged and "N" stays.
		try {
			GttStShipmentStatusFilterBean gttStShipmentStatusFilterBean = new GttStShipmentStatusFilterBean();
			gttStShipmentStatusFilterBean.setGttStShipmentDefinitionId(editPk);
			gttStShipmentStatusFilterBean.setReceivedYn("N");
			Collection shipmentStatusColl =  GttDaoFactory.getGttStShipmentStatusDao().filterLoad(gttStShipmentStatusFilterBean, conn);
			if(shipmentStatusColl.size() > 0) {
				activeYn = "Y";				
				}
			} catch (ItemNotFoundException ex) {
				Debug.println(Debug.INFO, "Shipment status is not active for selected Shipment Definition Id");
			}
			
		// A typed name replaces the stored one only when it differs ignoring case: "Route B" over
		// a stored "Route A" is shown, but "route a" keeps the stored "Route A".
		String name1 =  ArrayUtil.getString("name", input);
		if(name1 != null && !name1.equalsIgnoreCase(gttLongDistanceShipViewBean.getShipmentDefinitionNm())) {
			longDistanceShipment.setName(name1);
		}
		
			outputParams.put("activeYn", activeYn);
			outputParams.put("longDistanceShipment",longDistanceShipment);
			outputParams.put("shipId", editPk);
			// "edit" lasts only until a later lookup succeeds, because each successful lookup
			// below puts the request's own mode back under "mode".
			outputParams.put("mode", "edit");
		}		
		
				// Without a chosen supplier, the definition's buyer-supplier id is used; wrapping
				// the primitive in a Long makes supplierValue non-null from here on.
				if(supplierValue == null || supplierValue.longValue() == -1L){
					supplierValue= new Long (longDistanceShipment.getBuyerSupplierXrefId());
				}
			// Both 0 and -1 skip the ship-from lookup; the Long is unboxed into showShipFromList's
			// long parameter.
			if(supplierValue != null && (supplierValue.longValue()!=-1) && (supplierValue.longValue()!=0 ))
			{
			try{
				Collection ezShipFromBeanColl = showShipFromList(supplierValue,conn,user);
				outputParams.put("ezShipFromBeanColl", ezShipFromBeanColl);
				outputParams.put("mode", mode);
			}
			catch(ItemNotFoundException ex)
			{
				// This is the first possible "messageColl" at this point, since the edit branch
				// returns before reaching here when its view load fails.
				Collection messageColl = Message.setMessage(57053);				
				outputParams.put("messageColl", messageColl);
			}
		}
		try
		{
			Collection ezBuyerSupplierBeanColl = showSuppList(input,conn,user);
			outputParams.put("ezBuyerSupplierBeanColl", ezBuyerSupplierBeanColl);
			outputParams.put("mode", mode);
		}
		catch(ItemNotFoundException ex)
		{
			// Putting this under "messageColl" replaces a 57053 message set above instead of
			// adding to it.
			Collection messageColl = Message.setMessage(57055);			
			outputParams.put("messageColl", messageColl);
		}
		
		// Same fallback as for the supplier, using the definition's facility id.
		if(facilityValue == null || facilityValue.longValue() == -1L){
			facilityValue = new Long (longDistanceShipment.getFacilityId());
		}
		// The facility id, not the supplier, selects which ship-to locations are listed.
		if(facilityValue!=null && (facilityValue.longValue()!=-1) && (facilityValue.longValue()!=0 ))
		{
			try{
				Collection ezShipToBeanColl = showShipToList(facilityValue,conn,user);
				outputParams.put("ezShipToBeanColl", ezShipToBeanColl);
				outputParams.put("mode", mode);
			}
			catch(ItemNotFoundException ex)
			{
				// Like 57055, this replaces any message already stored.
				Collection messageColl = Message.setMessage(57054);				
				outputParams.put("messageColl", messageColl);			
			}
		}	
	
		// The facility list is keyed on the buyer-supplier id in supplierValue, not on
		// facilityValue.
		if(supplierValue!=null && (supplierValue.longValue()!=-1) && (supplierValue.longValue()!=0 ))
		{
			try
			{			
			Collection ezFacilityBeanColl = showFacList(supplierValue,conn,user);			
			outputParams.put("ezFacilityBeanColl", ezFacilityBeanColl);
			outputParams.put("mode", mode);

			}		
			catch(ItemNotFoundException ex)
			{
				Collection tempColl =Message.setMessage(57056);				
				Collection messageColl;
				// Unlike the other failures, 57056 is added to the existing message collection,
				// which changes that collection in place.
				if(outputParams.containsKey("messageColl")){
				messageColl=(Collection)outputParams.get("messageColl");
				messageColl.addAll(tempColl);
				}
				else{
					messageColl=tempColl;
				}
					
				outputParams.put("messageColl", messageColl);
			}
		}
		return outputParams;
	}

	/**
	 * Limits buyer-suppliers to the user's buyer, completed registration and active status,
	 * ordered by name; an ItemNotFoundException from filterLoad passes to the caller.
	 */
	public Collection showSuppList(HashMap input, Connection conn, User user) throws ItemNotFoundException{

		//every buyer_supplier requires a buyer to be selected
		EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
		// The user must carry a buyer bean, since its id is read without a check.
		ezBuyerSupplierFilterBean.setEzBuyerId( new Long ( user.getEzBuyerBean().getEzBuyerId()));
		ezBuyerSupplierFilterBean.setRegistrationCompleteYn(java.lang.Boolean.TRUE);
		ezBuyerSupplierFilterBean.setEzRecordStatusId(new Long (RecordStatusEnum.ACTIVE.getId()));

		EzBuyerSupplierDao ezBuyerSupplierDao = EzDaoFactory.getEzBuyerSupplierDao(user);
		ezBuyerSupplierDao.setOrderByBuyerSupplierNm();
		Collection ezBuyerSupplierBeanColl = ezBuyerSupplierDao.filterLoad(ezBuyerSupplierFilterBean, conn);

		return ezBuyerSupplierBeanColl;



	}


	 /**
	  * Turns a null or empty result into ItemNotFoundException, so callers handle "no facilities"
	  * the same way as the other lookups.
	  */
	 public Collection showFacList(Long buyerSupplierId, Connection conn, User user)throws ItemNotFoundException {


			Collection ezFacilityBeanCollection = FacilityManager.getGttFacilityBeanCollImpl(buyerSupplierId,conn,user);

			//no results found
			if(ezFacilityBeanCollection==null || ezFacilityBeanCollection.size()==0)
			{
				throw new ItemNotFoundException();
			}
			return ezFacilityBeanCollection;
	}



	 /**
	  * Needs two queries: first it loads the buyer-supplier row to learn its supplier id, then it
	  * loads that supplier's ship-from locations ordered by name; an ItemNotFoundException from
	  * either query passes to the caller.
	  */
	 public Collection showShipFromList(long buyerSupplierId, Connection conn, User user )throws ItemNotFoundException {



			//every supplier_location requires a supplier to be selected
			//first, find out which supplier the buyer_supplier is tied to
			EzBuyerSupplierBean ezBuyerSupplierBean = EzDaoFactory.getEzBuyerSupplierDao(user).load(buyerSupplierId, conn);

			EzShipFromFilterBean ezShipFromFilterBean = new EzShipFromFilterBean();
			ezShipFromFilterBean.setEzSupplierId(ezBuyerSupplierBean.getEzSupplierId());

			EzShipFromDao ezShipFromDao = EzDaoFactory.getEzShipFromDao(user);
			ezShipFromDao.setOrderByShipFromNm();
			Collection collCol = ezShipFromDao.filterLoad(ezShipFromFilterBean, conn);
			return collCol;
	}

	 /**
	  * An unknown facility id fails at this load, before any ship-to query runs.
	  */
	 public Collection showShipToList(long facilityId, Connection conn, User user)throws ItemNotFoundException {

		 	EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).load(facilityId, conn);


			EzShipToFilterBean ezShipToFilterBean = new EzShipToFilterBean();
			ezShipToFilterBean.setEzFacilityId(new Long(ezFacilityBean.getEzFacilityId()));
			// Only active ship-to locations are listed, ordered by name.
			ezShipToFilterBean.setEzRecordStatusId(new Long (RecordStatusEnum.ACTIVE.getId()));

			EzShipToDao ezShipToDao = EzDaoFactory.getEzShipToDao(user);
			ezShipToDao.setOrderByShipToNm();
			Collection collCol = ezShipToDao.filterLoad(ezShipToFilterBean, conn);
			return collCol;
	}

}
