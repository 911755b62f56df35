/*
 * Collects one SMIPartDetails per inventory detail element and submits the whole list when the
 * update ends. The header handlers resolve facility, ship-to and buyer-supplier into id and name
 * fields, which start_InventoryUpdate_Detail copies into each new detail. Order matters:
 * start_InventoryUpdate_Header must come first, because it creates the facades and the list.
 * Facility must come before ship-to and supplier, since both use facilityId. A quantity of -1
 * means not supplied; handle_PartNumber fills it from the stored SMI part, and
 * end_InventoryUpdate_Detail turns any remaining -1 into 0.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.smi.SmiPartBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ExtendedDemandKeyOffException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.smi.facade.GwSmiInventoryImportFacade;
import com.zalvoto.supplyWeb.smi.facade.SMIPartSetupFacade;
import com.zalvoto.supplyWeb.smi.valueObjects.SMIPartDetails;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class SmiInventoryHandlerImpl implements SmiInventoryHandler 
{
	/**
	 * Once a header lookup fails this stays true, and every data handler guarded by it skips its
	 * input.
	 */
	private boolean headerError = false;
	
    
    private long buyerId;
    private long buyerSupplierId;
    /**
     * 0 means no supplier was resolved; start_InventoryUpdate_Detail then leaves the detail's
     * supplier id unset.
     */
    private long supplierId = 0L;
    private long facilityId = 0L;
    private long shipToId = 0L;
	private long partId = 0L;
	private Long smiPartId = new Long(0);
    /**
     * Reused buffer for status-log arguments, cleared before each log.
     */
    private ArrayList errors = new ArrayList();
    private String buyerSupplierName = "";
    private String facilityName = "";
    private String buyerName = "";
    private String shipToName = "";
    private User user;
    private GwSmiInventoryImportFacade smiFacade;
	private SMIPartSetupFacade smiPartFacade;
	private SMIPartDetails smiPartDetails;
	private Collection partDetailList;
	private Collection smiResponse;
	private EzFacilityBean facilityBean = new EzFacilityBean();
	private Facility facility;
	private EzShipToBean shipToBean = new EzShipToBean();
	private Shipto shipTo;
	private Address address;
	private EzBuyerSupplierBean buyerSupplierBean = new EzBuyerSupplierBean();
	private BuyerSupplier buyerSupplier;
	private BusinessProcessor busProc;

   
   public SmiInventoryHandlerImpl(User user) 
	{       
		this.user = user;	   
	}

   /**
    * Empty input, a header error or unparsable text all leave -1, so the value can still be filled
    * from the stored SMI part.
    */
   public void handle_MinimumQty(String data, Attributes meta) throws SAXException 
   {
    	if (data != null && !headerError && data.length() > 0)
    	{
    		try
    		{
    			smiPartDetails.setMinimumInventoryLevelQuantity(Double.valueOf(data));    			
    		}
    		catch (NumberFormatException nfe) {
    			Debug.println(Debug.ERROR,"Failed on setSmiMinLevelQty");
			    smiPartDetails.setMinimumInventoryLevelQuantity(-1.0);
    		}
    	} else {
			// -1 marks the quantity as not supplied
			smiPartDetails.setMinimumInventoryLevelQuantity(-1.0);
		}
	
   }
   
   /**
    * Unlike the other quantity handlers, empty or unparsable input leaves the current value as it
    * is instead of resetting it to -1.
    */
   public void handle_AverageDailyUseQty(String data, Attributes meta) throws SAXException 
   {
		if (data != null && !headerError && data.length() > 0)
		{
			try
			{
				smiPartDetails.setAverageDailyUsageQuantity(new Double(data));
			}
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR,"Failed on setAvgDailyUsgQty");			  
			}
		}
   }
   
   /**
    * Copies the current header context into a fresh detail. Quantities and in-transit days start
    * at -1, so later steps can tell supplied values from missing ones.
    */
   public void start_InventoryUpdate_Detail(Attributes meta) throws SAXException 
   {
	   smiPartDetails = new SMIPartDetails();
	   smiPartDetails.setBuyerId(new Long(buyerId));
	   smiPartDetails.setFacilityId(new Long(facilityId));
	   smiPartDetails.setShipToId(new Long(shipToId));
	   if (supplierId != 0) smiPartDetails.setSupplierId(new Long(supplierId));
	   smiPartDetails.setBuyerSupplierRelationshipId(new Long(buyerSupplierId));
	   smiPartDetails.setBuyerName(buyerName);
	   smiPartDetails.setBuyerSupplierRelationshipName(buyerSupplierName);
	   smiPartDetails.setFacilityName(facilityName);
	   smiPartDetails.setShipToName(shipToName);
	   smiPartDetails.setMinimumInventoryLevelQuantity(-1.0);
	   smiPartDetails.setMaximumInventoryLevelQuantity(-1.0);
	   smiPartDetails.setOnHandQuantity(-1.0);
	   smiPartDetails.setInTransitDays(-1L);		
   }
   
   /**
    * Any quantity still -1 here becomes 0. Filling from the stored part only sees quantities
    * handled before the part number, so a later empty quantity element ends as 0.
    */
   public void end_InventoryUpdate_Detail() throws SAXException 
   {
   	   if(smiPartDetails.getOnHandQuantity() == -1) smiPartDetails.setOnHandQuantity(0.0);
	   if(smiPartDetails.getMaximumInventoryLevelQuantity() == -1) smiPartDetails.setMaximumInventoryLevelQuantity(0.0);
	   if(smiPartDetails.getMinimumInventoryLevelQuantity() == -1) smiPartDetails.setMinimumInventoryLevelQuantity(0.0);
	   
	   // details without a handled part number are not added
	   if(smiPartDetails.getPartMasterId() != null){
		   // A failed part lookup sets the id to -1, not null, so such details are still added.
		   partDetailList.add(smiPartDetails);
	   }
   }   
   
   /**
    * The external supplier id is mapped to an internal one through facilityId, so the facility
    * must already be handled. The connection is used only to read the buyer name. A missing
    * supplier sets headerError and leaves the earlier ids in place.
    */
   public void handle_Supplier(String data, Attributes meta) throws SAXException 
   {
    	if (data != null && !headerError && data.length() > 0)
    	{
			Connection conn = null;
   
			try {
		    	conn = ConnectionPool.getConnection();
				buyerSupplierBean.setEzBuyerId(new Long(buyerId));
				// Example: with facility 7 and text "S1", the internal id returned for (7, "S1")
				// becomes the bean's external supplier id.
				String intSupplierIdTx = SupplierManager.getSupplierInternalXrefId(facilityId, data);
				buyerSupplierBean.setExSupplierIdTx(intSupplierIdTx);
				buyerSupplier = CoreFactory.loadSupplier(buyerSupplierBean, busProc, false);
				buyerSupplierId = buyerSupplier.buyerSupplierBean.getPk();
				if (buyerSupplier.supplier != null)
					supplierId = buyerSupplier.supplier.supplierBean.getPk();
				
				buyerName= BuyerManager.getEzBuyerBean(buyerId, conn).getBuyerNm();

				buyerSupplierName = buyerSupplier.buyerSupplierBean.getBuyerSupplierNm();
			}
			catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR,"Failed on loading supplier");
				headerError = true;
			} finally {
    			ConnectionPool.returnConnection(conn);
    		}
	   }
   } 
   
   public void handle_MaximumQty(String data, Attributes meta) throws SAXException 
   {
		if (data != null && !headerError && data.length() > 0)
		{
			try
			{
				smiPartDetails.setMaximumInventoryLevelQuantity(Double.valueOf(data));   
			}
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR,"Failed on setSmiMaxLevelQty");
				smiPartDetails.setMaximumInventoryLevelQuantity(-1.0);
			}
		} else {
			smiPartDetails.setMaximumInventoryLevelQuantity(-1.0);
		}
	   
   }
   
   /**
    * Sets facilityId, facilityName and the facility object that handle_ShipTo uses; a missing
    * facility sets headerError.
    */
   public void handle_Facility(String data, Attributes meta) throws SAXException 
   {
   		if (data != null && !headerError && data.length() > 0)
		{
			Connection conn= null;
			try {
			  
				conn = ConnectionPool.getConnection(); 
				try {
					
					facilityBean.setEzBuyerId(new Long(buyerId));
					facilityBean.setExFacilityIdTx(data);
						   
					// Load facility bean.
					facility = CoreFactory.loadFacility(facilityBean, busProc, false, conn);
					facilityId = facility.getId();
					facilityName = facility.facilityBean.getFacilityNm();
				}
				catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR,"Failed on loading facility");
					headerError = true;
				}
			}
			finally {
				ConnectionPool.returnConnection(conn);
			 }
		}
   }
   
   /**
    * Creates the facades and partDetailList that the detail, part and end handlers rely on, so it
    * has to run before them.
    */
   public void start_InventoryUpdate_Header(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException
   {

	   if (!headerError) {
		  this.buyerId = buyerId;
	   	  this.busProc = busProc;			  	   	  
	   	  this.smiFacade = new GwSmiInventoryImportFacade();
		  this.smiPartFacade = new SMIPartSetupFacade();
		  partDetailList = new ArrayList();
	   }

   } 
   
   public void end_InventoryUpdate_Header() throws SAXException {}
   
   /**
    * Same rule as handle_MinimumQty: empty, header-error or unparsable input leaves -1.
    */
   public void handle_OnHandQty(String data, Attributes meta) throws SAXException 
   {
   		if (data != null && !headerError && data.length() > 0)
		{
			try
			{
				smiPartDetails.setOnHandQuantity(new Double(data));
			}
			catch (NumberFormatException nfe) {
				Debug.println(Debug.ERROR,"Failed on setOnHandQty");
				smiPartDetails.setOnHandQuantity(-1.0);
			}
		} else {
			smiPartDetails.setOnHandQuantity(-1.0);
		}
   }
   
   public void start_InventoryUpdate(Attributes meta) throws SAXException 
   {
		
   }
   
   /**
    * Sends every collected detail in one call and succeeds only when the returned collection is
    * empty. A SupplyWebMessageException is logged and gives false.
    */
   public boolean end_InventoryUpdate(String qname) throws SAXException 
   {

		Connection conn = null;

		try {
			conn = ConnectionPool.getConnection();
			smiResponse = smiPartFacade.manageSMIPartSetup(partDetailList, conn, user, qname);
			return smiResponse.size() == 0;

		} catch (SupplyWebMessageException swme) {
			Debug.println(Debug.ERROR,swme.getMessage());
			return false;
		}   finally {
			   ConnectionPool.returnConnection(conn);
			 }
   }
   
   /**
    * Looks up the ship-to under the current facility. A missing or incomplete record sets
    * headerError, while ItemAlreadyExistsException is only logged and leaves shipToId and
    * shipToName unchanged.
    */
   public void handle_ShipTo(String data, Attributes meta) throws SAXException 
   {
   		if (data != null && !headerError && data.length() > 0)
		{
			Connection conn = null;
   
			try {
				// A new Address on each call, so address data from an earlier ship-to is not
				// reused.
				address = new Address();
				conn = ConnectionPool.getConnection();
			
				try {
					shipToBean.setEzFacilityId(new Long(facilityId));
					shipToBean.setExShipToIdTx(data);
	   
					// Load shipto bean.
					shipTo = CoreFactory.loadShipto(shipToBean, address, facility, busProc, false, conn);
					
					shipToId = shipTo.shiptoBean.getPk();
					shipToName = shipTo.shiptoBean.getShipToNm();
				}
				catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR,"Failed on finding header");
					headerError = true;
				}
				catch (RequiredDataMissingException rdme) {
					Debug.println(Debug.ERROR,"Failed on storing header");
					headerError = true;
				}
				catch (ItemAlreadyExistsException iaee) {
					Debug.println(Debug.INFO, "ignore");
				}
			}
			finally {
				ConnectionPool.returnConnection(conn);
			}
		}
   }
   
   /**
    * Fills the part's identity fields from the text and the optional attributes, then resolves the
    * part master id and SMI part id. Lookup failures are recorded as a status log through busProc
    * rather than thrown.
    */
   public void handle_PartNumber(String partNumber, Attributes meta) throws SAXException 
   {
		if (partNumber != null && !headerError && partNumber.length() > 0)
		{
			// Retrieve engineering level, model year and purchase order if they are available.
			// these are optional elements.
			String partEngLevel = nullIfBlank(meta.getValue("EngLevel"));
			String partModelYear = nullIfBlank(meta.getValue("ModelYear"));
			String partPurchaseOrder = nullIfBlank(meta.getValue("PoNumber"));
	
			Debug.println(Debug.INFO,
						  "part is number: " + partNumber + ", el: " + partEngLevel + ", my: " + partModelYear + ", po: " + partPurchaseOrder);
	
			// Set part details
			smiPartDetails.setBuyerPartId(partNumber);
			smiPartDetails.setEngineeringLevel(partEngLevel);
			smiPartDetails.setSmiEngineeringLevel(partEngLevel);
			smiPartDetails.setModelYear(partModelYear);
			smiPartDetails.setSmiModelYear(partModelYear);
			smiPartDetails.setPurchaseOrderNumber(partPurchaseOrder);
			smiPartDetails.setSmiPurchaseOrderNumber(partPurchaseOrder);
	
			Connection conn = null;
	   
			try {
				conn = ConnectionPool.getConnection();
				try	{
					
					// Resolves the part by number within this buyer; an unknown number goes to the
					// ItemNotFoundException branch.
					partId = smiFacade.getPartId(partNumber, buyerId, conn);
					smiPartDetails.setPartMasterId(new Long(partId));
	   
					// Get smi part id.
					smiPartId = smiFacade.getSmiPartId(partId,partEngLevel,
					   partModelYear, partPurchaseOrder,
					   buyerSupplierId, facilityId, shipToId,
					   conn, user);
	   
					// Check part is set up as an SMI part
					if(smiPartId.longValue() == -1) {
						Debug.println(Debug.ERROR, "Part is not set up as an SMI part. Part Id=" + partNumber);
						// 12178	Part is not set up as an SMI part.
						long statusCd = 12178;
						// A part with no SMI setup keeps its master id, so it is still added to
						// the list, carrying an SMI part id of -1.
						errors.clear();
						errors.add(partNumber);
						busProc.createStatusLog(statusCd, "00", errors);
					} else {       
						// if smi part does exist fill in quantities not supplied from it
						SmiPartBean smiPartBean = smiFacade.getSmiPartBeanByPk(smiPartId, conn);

						// Example: if no max was handled yet (still -1) and the stored part has
						// max 50, the detail gets 50; an explicit value already parsed is kept.
						if(smiPartDetails.getOnHandQuantity() == -1) smiPartDetails.setOnHandQuantity(smiPartBean.getOnHandQty());
						if(smiPartDetails.getMaximumInventoryLevelQuantity() == -1) smiPartDetails.setMaximumInventoryLevelQuantity(smiPartBean.getSmiMaxLevelQty());
						if(smiPartDetails.getMinimumInventoryLevelQuantity() == -1) smiPartDetails.setMinimumInventoryLevelQuantity(smiPartBean.getSmiMinLevelQty());
					}
					
					// Set the smi part id
					smiPartDetails.setSMIPartId(smiPartId);
				}
				catch (ItemNotFoundException infe) {
				// -1 rather than null, so end_InventoryUpdate_Detail still adds this detail.
				smiPartDetails.setPartMasterId(new Long(-1)); 

				Debug.println(Debug.ERROR, "Could not find part. Part Id=" + partNumber);
									// 12077 Part number on the xml file could not be found in supplyWeb.
				long statusCd = 12077;
				errors.clear();
				errors.add(partNumber);
				busProc.createStatusLog(statusCd, "00", errors);
				}
   
				catch (ExtendedDemandKeyOffException edkoe) {
				 smiPartDetails.setPartMasterId(new Long(-1));

				 Debug.println(Debug.ERROR, "Extended demand key is off");
									// 12220 Error Managing SMI Part Setup, Extended demand key is off
				 long statusCd = 12220;
				 errors.clear();
				 // Logged with an empty argument list, since the part number is not added here.
				 busProc.createStatusLog(statusCd, "00", errors);
				}
		   }
		   finally {
			   ConnectionPool.returnConnection(conn);
		   }
		}
   }
   
   public void start_SupplyWeb_Data(Attributes meta) throws SAXException 
   {
		
   }
   
   public void end_SupplyWeb_Data() throws SAXException 
   {
		
   }
   
   /**
    * Trims the text; null or whitespace-only input gives null, e.g. " A1 " gives "A1" and "   "
    * gives null.
    */
   private String nullIfBlank(String str) {
   		if (str == null) return null;
		
   		String newStr = str.trim();
		if (newStr.length() == 0) return null;
		
   		return newStr;
   	}

}
