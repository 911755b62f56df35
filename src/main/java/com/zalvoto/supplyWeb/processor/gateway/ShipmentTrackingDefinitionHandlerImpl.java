/*
 * Validates the header of a shipment tracking definition as SAX call-backs arrive, then stores one
 * definition row for the buyer. Each handle_ method reads the first attribute value, checks it,
 * and resolves external facility, supplier, ship-from and ship-to ids to internal keys through
 * lookups on pooled connections. The headerError flag is shared state: once set, every later
 * handle_ method does nothing and no row is queued or written. start_ShipmentTrackingDefinition
 * must run first, facility before supplier and ship-to, and supplier before ship-from.
 * end_relationshipDefinition queues the row, and end_LongDistance_Header executes the batch and
 * commits or rolls back.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerPrefsBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionDao;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.LongDistanceShipmentFacade;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 
 * Implements the call-back routines for the parser of 
 * the Shipment Tracking Definition XML.
 */


public class ShipmentTrackingDefinitionHandlerImpl implements ShipmentTrackingDefinitionHandler {
	public static final boolean DEBUG = false;
	
	/**
	 * Supplies the creating and updating contact id for the stored row and is passed to the
	 * ship-from lookup.
	 */
	public User user=null;
	public ShipmentTrackingDefinitionHandlerImpl(User user){
		this.user=user;		
	}
	
	
	
	//Variables
	boolean headerError=false;	
	/**
	 * One argument list reused for every status log; it is cleared before each report, so it holds
	 * only the arguments of the latest one.
	 */
	private ArrayList errors = new ArrayList();
	private BusinessProcessor busProc;
	/**
	 * Set by start_ShipmentTrackingDefinition and used to scope the facility, supplier and buyer
	 * lookups.
	 */
	private long buyerId=0;
	
	private String facilityIdTx;
	private EzFacilityBean facilityBean;
	private Facility facility;
	/**
	 * Internal keys like this one stay 0 until their element resolves, and a 0 is written to the
	 * row if the element never arrives.
	 */
	private long facilityId=0;
		
	private EzShipToBean shipToBean;
	private Address address;
	private Shipto shipTo;
	private String shipToIdTx;
	private long shipToId=0;
		
	private EzBuyerSupplierBean ezBuyerSupplierBean;
	private BuyerSupplier buyerSupplier;
	private long supplierId=0;
	private String supplierIdTx;
		
	private LongDistanceShipmentFacade longDistanceShipmentFacade;
	private long shipFromId=0;
	private String shipFromIdTx;
	private String shipmentDefinitionName;
		
	/**
	 * Boxed so that null means not yet read; the high-versus-medium checks are skipped while the
	 * medium value is still null.
	 */
	private Long highEarlyArrivalThreshold;
	private Long highLateArrivalThreshold;
	private Long mediumEarlyArrivalThreshold;
	private Long mediumLateArrivalThreshold;
	
	/**
	 * Collects rows through addCreateToBatch; nothing reaches the database until
	 * end_LongDistance_Header runs executeBatch.
	 */
	private GttStShipmentDefinitionDao gttStShipmentDefinitionDao = 
		GttDaoFactory.getGttStShipmentDefinitionDao();
	private EzBuyerBean ezBuyerBean;
	
	
	
	
	//Methods
	
	
	public void handle_ship_to_id(Attributes meta) throws SAXException {
		// Skips the element when it has no attributes or an earlier header error was recorded.
		if (meta != null && meta.getLength() >0 && !headerError) {
			shipToIdTx = meta.getValue(0);
			// A blank value is reported with status 12110 and the field name, but headerError is
			// not set here.
			if (shipToIdTx.trim().length() ==0){
				Debug.println(Debug.ERROR, "ShipTo is BLANK ");				
				long statusCd = 12110L;
				errors.clear();
				errors.add("ship_to_id");
				busProc.createStatusLog(statusCd, "00", errors);
			}
			else{
			Connection conn = null;
				try {
				  address = new Address();
				  conn = ConnectionPool.getConnection();
				  try{	
					// The ship-to is looked up within the facility resolved earlier, so
					// facility_id must be handled first.
					shipToBean.setEzFacilityId(new Long(facilityId));
					shipToBean.setExShipToIdTx(shipToIdTx);
					shipTo = CoreFactory.loadShipto(shipToBean,address,facility, busProc,false, conn);
		            shipToId = shipTo.shiptoBean.getPk();
				 }catch (ItemNotFoundException  infe){
					Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo = "+shipToIdTx);
						long statusCd = 1513L;
						errors.clear();
						errors.add(shipToIdTx);
						busProc.createStatusLog(statusCd, "00", errors);
						headerError=true;
				}catch (RequiredDataMissingException  rdme){
					Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo = "+shipToIdTx);
						long statusCd = 1513L;
						errors.clear();
						errors.add(shipToIdTx);
						busProc.createStatusLog(statusCd, "00", errors);
						headerError=true;
					}
				
				catch (ItemAlreadyExistsException iaee){
					Debug.println(Debug.INFO, "ignore");
					
				}
				
				
				}finally{
		            // Runs on every path, including an unchecked exception from the lookup.
		            ConnectionPool.returnConnection(conn);				  
		        }		        
			}
		}

	}

	/**
	 * Parses the high late threshold and requires it to be strictly above the medium late one when
	 * that is already known.
	 */
	public void handle_high_late_arrival_threshold(Attributes meta) throws SAXException {
		if (meta != null && meta.getLength() >0 && !headerError) {
			if (meta.getValue(0).trim().length() ==0){
				Debug.println(Debug.ERROR, "HighLateArrivalThreshold is BLANK ");
				long statusCd = 12110L;
				errors.clear();
				errors.add("high_late_arrival_threshold");
				busProc.createStatusLog(statusCd, "00", errors);
			}
			else{
				try {
					highLateArrivalThreshold =new Long(meta.getValue(0));
					// For example, medium 10 and high 10 give 10 <= 10, so status 12101 names both
					// fields and the header fails; high 11 passes.
					if(mediumLateArrivalThreshold != null && highLateArrivalThreshold <= mediumLateArrivalThreshold ){
						Debug.println(Debug.ERROR, "HighLateArrivalThreshold is LESSER THAN MediumLateArrivalThreshold. ");
						long statusCd = 12101L;
						errors.clear();
						errors.add("high_late_arrival_threshold");			
						errors.add("medium_late_arrival_threshold");
						busProc.createStatusLog(statusCd, "00", errors);
						headerError=true;
					}
				}catch(NumberFormatException nfe) {	
					Debug.println(Debug.ERROR, "HighLateArrivalThreshold is not in the Integer format. ");
					long statusCd = 12114L;
					errors.clear();
					errors.add(meta.getValue(0));
					errors.add("high_late_arrival_threshold");
					busProc.createStatusLog(statusCd, "00", errors);	
				}
			}
		}
	}

	public void handle_ship_from_id(Attributes meta) throws SAXException {
		if (meta != null && meta.getLength() >0 && !headerError) {
			shipFromIdTx = meta.getValue(0);
			if (shipFromIdTx.trim().length() ==0){
				Debug.println(Debug.ERROR, "ShipFrom is BLANK ");					
				long statusCd = 12110L;
				errors.clear();
				errors.add("ship_from_id");
				busProc.createStatusLog(statusCd, "00", errors);
			}else{
				Connection conn = null;
				try{
					conn = ConnectionPool.getConnection();
					try{
						// The ship-from is resolved within the supplier found by
						// handle_supplier_id, so supplier_id must come first.
						shipFromId = longDistanceShipmentFacade.getShipFromId(shipFromIdTx,supplierId, conn, user);
					}catch (ItemNotFoundException  infe){
						Debug.println(Debug.ERROR, "Could not find ShipFrom. Id = "+shipFromIdTx);
						long statusCd = 12054L;
						errors.clear();
						errors.add(shipFromIdTx);
						busProc.createStatusLog(statusCd, "00", errors);
						headerError=true;
					}
				}finally{
					ConnectionPool.returnConnection(conn);	
				}
			}
		}
	}

	public void handle_supplier_id(Attributes meta) throws SAXException {
		if (meta != null && meta.getLength() >0 && !headerError) {
			supplierIdTx = meta.getValue(0);
			if (supplierIdTx.trim().length() ==0){
				Debug.println(Debug.ERROR, "Supplier is BLANK ");				
				long statusCd = 12110L; 
				errors.clear();
				errors.add("supplier_id");
				busProc.createStatusLog(statusCd, "00", errors);
			}else{
				Connection conn = null;
				try{
					conn = ConnectionPool.getConnection();
					ezBuyerSupplierBean.setEzBuyerId(new Long(buyerId));
					
					// Translates the external supplier id through the facility's cross reference
					// and overwrites supplierIdTx, so later reports such as 12102 carry the
					// translated id.
					supplierIdTx = SupplierManager.getSupplierInternalXrefId(facilityId, supplierIdTx);
					ezBuyerSupplierBean.setExSupplierIdTx(supplierIdTx);
					try{
						buyerSupplier = CoreFactory.loadSupplier(ezBuyerSupplierBean, busProc, false);
			            supplierId = buyerSupplier.supplier.supplierBean.getPk();
			            // Replaces the bean with the loaded one, so end_relationshipDefinition
			            // reads the stored buyer-supplier key; the processor gets the same bean.
			            ezBuyerSupplierBean = buyerSupplier.buyerSupplierBean;
						busProc.setEzBuyerSupplierBean(this.ezBuyerSupplierBean);	
					}catch (ItemNotFoundException  infe){
						Debug.println(Debug.ERROR, "Failed handle_supplier_id Supplier = "+supplierIdTx);
						long statusCd = 6006L;						
							errors.clear();
							errors.add(supplierIdTx);
							busProc.createStatusLog(statusCd, "00", errors);
						this.headerError=true;
					}
				}finally{
					ConnectionPool.returnConnection(conn);						
				}
			}
		}

	}

	public void handle_medium_early_arrival_threshold(Attributes meta) throws SAXException {
		if (meta != null && meta.getLength() >0 && !headerError) {
			if (meta.getValue(0).trim().length() ==0){
				Debug.println(Debug.ERROR, "MediumEarlyArrivalThreshold is BLANK ");				
				long statusCd = 12110L;
				errors.clear();
				errors.add("medium_early_arrival_threshold");
				busProc.createStatusLog(statusCd, "00", errors);
			}
			else {
				try {
					mediumEarlyArrivalThreshold =new Long(meta.getValue(0));
					// A threshold below 1 is rejected: 0 or -5 gives status 12100 and stops the
					// header, while 1 passes.
					if(mediumEarlyArrivalThreshold< 1){
						Debug.println(Debug.ERROR, "MediumEarlyArrivalThreshold is LESSER THAN 1 ");					
						long statusCd = 12100L;
						errors.clear();
						errors.add("medium_early_arrival_threshold");
						busProc.createStatusLog(statusCd, "00", errors);
						headerError=true;
					}		
				}
				catch(NumberFormatException nfe) {
					Debug.println(Debug.ERROR, "MediumEarlyArrivalThreshold is not in the Integer format. ");
					long statusCd = 12114L;
					errors.clear();
					errors.add(meta.getValue(0));
					errors.add("medium_early_arrival_threshold");
					busProc.createStatusLog(statusCd, "00", errors);
				}
			}
		}		
	}

	/**
	 * Must run before any handle_ method, because busProc and the lookup beans are null until it
	 * sets them.
	 */
	public void start_ShipmentTrackingDefinition(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException {
		this.buyerId = buyerId;
		this.busProc=busProc;

		facilityBean = new EzFacilityBean();
		shipToBean = new EzShipToBean();
		//buyerSupplierBean is replaced in handle_supplier_id
		ezBuyerSupplierBean= new EzBuyerSupplierBean();
		ezBuyerBean = new EzBuyerBean();
		longDistanceShipmentFacade = new LongDistanceShipmentFacade();
	}

	public void end_ShipmentTrackingDefinition() throws SAXException {
	}

	public void start_relationshipDefinition(Attributes meta) throws SAXException {		
	}

	/**
	 * Builds and queues the row only when no header error occurred; it is written later, by
	 * end_LongDistance_Header.
	 */
	public void end_relationshipDefinition() throws SAXException {
		if (!headerError){
			GttStShipmentDefinitionBean gttstShpDefinition = new GttStShipmentDefinitionBean();
			// Reads the key from the bean that handle_supplier_id loaded; without that step this
			// is the fresh bean made at start.
			gttstShpDefinition.setEzBuyerSupplierId(new Long(ezBuyerSupplierBean.getEzBuyerSupplierId()));
			gttstShpDefinition.setEzFacilityId(new Long(facilityId));
			gttstShpDefinition.setEzShipFromId(new Long(shipFromId));
			gttstShpDefinition.setEzShipToId(new Long(shipToId));
			gttstShpDefinition.setCreateUserId(new Long(user.getEzUserContactBean().getEzUserContactId()));
			// Create and update fields both get the same user and the current time, since this
			// path only inserts.
			gttstShpDefinition.setCreateTs(EzDate.getCurrentDate());
			gttstShpDefinition.setUpdateUserId(new Long(user.getEzUserContactBean().getEzUserContactId()));
			gttstShpDefinition.setUpdateTs(EzDate.getCurrentDate());
			gttstShpDefinition.setHighEarlyArrivalThreshold(highEarlyArrivalThreshold);
			gttstShpDefinition.setHighLateArrivalThreshold(highLateArrivalThreshold);
			gttstShpDefinition.setMediumEarlyArrivalThreshold(mediumEarlyArrivalThreshold);
			gttstShpDefinition.setMediumLateArrivalThreshold(mediumLateArrivalThreshold);
			gttstShpDefinition.setShipmentDefinitionNm(shipmentDefinitionName);
			gttStShipmentDefinitionDao.addCreateToBatch(gttstShpDefinition, user);		 
		}
	}

	public void handle_medium_late_arrival_threshold(Attributes meta) throws SAXException {
		if (meta != null && meta.getLength() >0 && !headerError) {
			if (meta.getValue(0).trim().length() ==0){
				Debug.println(Debug.ERROR, "MediumLateArrivalThreshold is BLANK ");					
				long statusCd = 12110L;
				errors.clear();
				errors.add("medium_late_arrival_threshold");
				busProc.createStatusLog(statusCd, "00", errors);
			}
			else {
				try {
					mediumLateArrivalThreshold =new Long(meta.getValue(0));
					// Same lower bound as the medium early threshold: values under 1 give status
					// 12100.
					if(mediumLateArrivalThreshold< 1){
						Debug.println(Debug.ERROR, "MediumLateArrivalThreshold is LESSER THAN 1 ");					
						long statusCd = 12100L;
						errors.clear();
						errors.add("medium_late_arrival_threshold");
						busProc.createStatusLog(statusCd, "00", errors);
						headerError=true;
				}		
			}catch(NumberFormatException nfe) {
				Debug.println(Debug.ERROR, "MediumLateArrivalThreshold is not in the Integer format. ");
				long statusCd = 12114L;
				errors.clear();
				errors.add(meta.getValue(0));
				errors.add("medium_late_arrival_threshold");
				busProc.createStatusLog(statusCd, "00", errors);
			}
		}
	}
	
	}

	public void handle_high_early_arrival_threshold(Attributes meta) throws SAXException {
		if (meta != null && meta.getLength() >0 && !headerError) {
		if (meta.getValue(0).trim().length() ==0){
			Debug.println(Debug.ERROR, "HighEarlyArrivalThreshold is BLANK ");					
			long statusCd = 12110L;
			errors.clear();
			errors.add("high_early_arrival_threshold");
			busProc.createStatusLog(statusCd, "00", errors);
		}
		else{
			try {
				highEarlyArrivalThreshold =new Long(meta.getValue(0));
				// For example, medium early 5 and high early 3 give 3 <= 5, so both field names
				// are reported with status 12101.
				if(mediumEarlyArrivalThreshold != null && highEarlyArrivalThreshold <= mediumEarlyArrivalThreshold ){
					Debug.println(Debug.ERROR, "HighEarlyArrivalThreshold is LESSER THAN MediumEarlyArrivalThreshold. ");
					long statusCd = 12101L;
					errors.clear();
					errors.add("high_early_arrival_threshold");			
					errors.add("medium_early_arrival_threshold");
					busProc.createStatusLog(statusCd, "00", errors);
					headerError=true;
				}
			}catch(NumberFormatException nfe) {	
				Debug.println(Debug.ERROR, "HighEarlyArrivalThreshold is not in the Integer format. ");
				long statusCd = 12114L;
				errors.clear();
				errors.add(meta.getValue(0));
				errors.add("high_early_arrival_threshold");
				busProc.createStatusLog(statusCd, "00", errors);
			}
		}
	}
		
	}
	public void start_SupplyWeb_Data(Attributes meta) throws SAXException {		
		
	}

	public void end_SupplyWeb_Data() throws SAXException {		
		
	}

	/**
	 * Resolves the facility, then checks that GTT is enabled for the buyer and for this facility,
	 * all on one connection.
	 */
	public void handle_facility_id(Attributes meta) throws SAXException {
		if (meta != null && meta.getLength() >0 && !headerError) {
			facilityIdTx = meta.getValue(0);
			if (facilityIdTx.trim().length() ==0){
				Debug.println(Debug.ERROR, "Facility is BLANK ");					
				long statusCd = 12110L;
				errors.clear();
				errors.add("facility_id");
				busProc.createStatusLog(statusCd, "00", errors);
			}else{
				Connection conn=null;
				try{
					conn = ConnectionPool.getConnection();
					try {
						facilityBean.setEzBuyerId(new Long(buyerId));
						facilityBean.setExFacilityIdTx(facilityIdTx);

						facility = CoreFactory.loadFacility(facilityBean, busProc,false, conn);
						facilityId = facility.getId();
					}catch (ItemNotFoundException  infe){
						Debug.println(Debug.ERROR, "Failed to find  facility id. Fac. Id = "+facilityIdTx);
						long statusCd = 1515L;
						errors.clear();
						errors.add(facilityIdTx);
						busProc.createStatusLog(statusCd, "00", errors);
						headerError=true;
					}
					// The buyer and facility checks still run after a failed facility lookup, with
					// facilityId at its earlier value.
					try {
						ezBuyerBean= BuyerManager.getEzBuyerBean(buyerId, conn);
						// A buyer without GTT enabled is reported as status 12112 with the buyer
						// name taken from the user, not from the loaded bean.
						if (ezBuyerBean.getGttEnabledYn() == false ){
							Debug.println(Debug.ERROR, "GTT not enabled for the Customer.");
							long statusCd = 12112L;
							errors.clear();
							errors.add(user.getEzBuyerBean().getBuyerNm());
							busProc.createStatusLog(statusCd, "00", errors);
							headerError=true;							
						}
					} catch (ItemNotFoundException e) {
						Debug.printStack("Failed to retrieve the Buyer bean:", e);
					} 
					try {
						EzBuyerPrefsBean ezBuyerPrefsBean = BuyerManager.getEzBuyerPrefsBean(
								buyerId, facilityId, user, conn);
						// Only "N", in either case, disables the facility; any other value passes.
						if (ezBuyerPrefsBean.getGttOnYn().equalsIgnoreCase("N")){
							Debug.println(Debug.ERROR, "GTT not enabled for the Customer's Facility ");
							long statusCd = 12113L;
							errors.clear();
							errors.add(facilityIdTx);
							busProc.createStatusLog(statusCd, "00", errors);
							headerError=true;							
						}
					}catch (ItemNotFoundException e) {
						Debug.printStack("thought to be impossible", e);
					}
					
				}finally{
					ConnectionPool.returnConnection(conn);	
				}
			}
		}		
		
	}

	public void handle_shipment_definition_name(Attributes meta) throws SAXException {
		if (meta != null && meta.getLength() >0 && !headerError) {
			shipmentDefinitionName = meta.getValue(0);
			if (shipmentDefinitionName.trim().length() ==0){
				Debug.println(Debug.ERROR, "ShipmentDefinitionName is BLANK ");				
				long statusCd = 12110L;
				errors.clear();
				errors.add("shipment_definition_name");
				busProc.createStatusLog(statusCd, "00", errors);				
				headerError=true;
			}
			else if(shipmentDefinitionName.length() > 30){
				Debug.println(Debug.ERROR, "ShipmentDefinitionName exceeds length specified. shipment_definition_name = "+meta.getValue(0));				
				long statusCd = 6000L;				
				errors.clear();
				errors.add("shipment_definition_name");
				errors.add("30");
				errors.add(meta.getValue(0));
				busProc.createStatusLog(statusCd, "00", errors);				
				headerError=true;
			}
		}
		
	}

	public void start_LongDistance_Header(Attributes meta) throws SAXException {		
	}

	/**
	 * Returns true only when there was no header error and the queued batch ran and committed.
	 */
	public boolean end_LongDistance_Header() throws SAXException {
		if(!this.headerError){
			Connection conn=null;
			try{
				  conn = ConnectionPool.getConnection();
				  try{
					  	gttStShipmentDefinitionDao.executeBatch(conn);					
				  }catch(ItemAlreadyExistsException iae){
					  	Debug.println(Debug.ERROR, "ItemAlreadyExists for Long Distance Shipment ");
						long statusCd = 12102L;
						errors.clear();
						// A duplicate definition is reported with the four external ids in this
						// order: facility, ship-to, supplier, ship-from.
						errors.add(facilityIdTx);
						errors.add(shipToIdTx);
						errors.add(supplierIdTx);
						errors.add(shipFromIdTx);
						busProc.createStatusLog(statusCd, "00", errors);
						headerError=true;
				  }
				  // A reported duplicate rolls back the batch; otherwise it is committed. An
				  // SQLException, from the batch, rollback or commit, is logged and sets headerError.
				  if(headerError){
					  conn.rollback();
				  }else{
					  conn.commit();
				  }
			}catch(SQLException sqlex){
				Debug.println(Debug.ERROR, "could not commit");
				this.headerError=true;
				}
			finally{
			  
			  ConnectionPool.returnConnection(conn);
			}
			
			// Rechecked because the batch or the commit above may have set headerError.
			if(!this.headerError){
				return true;
			}else{
				return false;
			}
		}else{
			return false;
		}
	
	}	
	
}
