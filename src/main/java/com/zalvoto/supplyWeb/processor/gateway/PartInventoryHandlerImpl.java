/*
 * Turns the callbacks for one part inventory file into insert or update batches on the inventory
 * table and runs them in one commit at the end. start_part_inventory creates a working record bean
 * and a matching filter bean. The facility, ship-to, part, model year, engineering level and PO
 * handlers fill both, so handle_date can look up an existing row with the same keys.
 * end_part_inventory queues the working bean as a create on one DAO or an update on the other, and
 * end_part_inventories executes both batches and commits. A failed lookup or blank required field
 * writes a status log and sets headerError, after which the field handlers other than
 * handle_facility_id, and the final commit, are skipped.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerCharacteristicsManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerCharsBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttIpInventoryBean;
import com.zalvoto.supplyWeb.dao.gtt.GttIpInventoryDao;
import com.zalvoto.supplyWeb.dao.gtt.GttIpInventoryFilterBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.util.BeanUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.zalvoto.supplyWeb.util.TimeZoneManager;
import com.branerix.supplyWeb.gtt.inventoryProjection.facade.InventoryProjectionConsoleFacade;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class PartInventoryHandlerImpl implements PartInventoryHandler {


	public static final boolean DEBUG = false;
	private User user;
	/**
	 * Working record for the current inventory: replaced by a new bean in start_part_inventory,
	 * and by a loaded row in handle_date when a match exists.
	 */
	private GttIpInventoryBean gttipInvBean;
	private EzTimeZoneBean timeZone;
	/**
	 * end_part_inventory queues creates on this DAO; gttipDAO below does the existing-row lookup
	 * and takes the updates. end_part_inventories flushes both.
	 */
	private GttIpInventoryDao gttipInvDao;
	private GttIpInventoryDao gttipDAO;
	/**
	 * Carries the same key values as the working bean so handle_date can filter for an existing
	 * row; keys switched off for the buyer are set to IS_NULL instead.
	 */
	private GttIpInventoryFilterBean gttipInvFilterBean;
	private long buyerId=0;
	private long facilityId=0;
	private Facility facility;
	private EzFacilityBean facilityBean;
	private EzShipToBean shipToBean;
	private BusinessProcessor busProc;
	/**
	 * Loaded in handle_facility_id and read by handle_model_year, handle_eng_lvl and handle_po, so
	 * the facility must be handled before those.
	 */
	private EzBuyerCharsBean buyerCharsBean;
	/**
	 * Arguments for the next status log; each failure clears it before filling it.
	 */
	private ArrayList errors = new ArrayList();
	/**
	 * Never cleared in this class, so one failure stops field handling for the rest of the file
	 * and makes end_part_inventories return false without executing the batches.
	 */
	boolean headerError = false;
	private Address address;
	private Shipto shipTo;
	private String partNumber="";
	private long partId=0;
	private InventoryProjectionConsoleFacade invProjfacade;
	private long shipToId=0;
	/**
	 * Set when handle_date finds a matching row; end_part_inventory reads it and resets it after
	 * queuing an update.
	 */
	boolean updateFlag=false;
	/**
	 * Set only when the facility lookup fails, and added to the status log arguments when the
	 * ship-to lookup reports missing required data.
	 */
	private String strFacility;

	public PartInventoryHandlerImpl(User user) {

		this.user = user;
		gttipInvDao = GttDaoFactory.getGttIpInventoryDao();
		gttipDAO =GttDaoFactory.getGttIpInventoryDao();
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#handle_ship_to_id(org.xml.sax.Attributes)
	 */
	@Override
	public void handle_ship_to_id(Attributes meta) throws SAXException {
		// Needs facility, facilityId and busProc from earlier callbacks, and the beans created in
		// start_part_inventory.
		if (meta != null && !headerError) {
			Connection conn = null;
			try {
				address = new Address();
				conn = ConnectionPool.getConnection();
				try { 
					shipToBean = new EzShipToBean();	
					shipToBean.setEzFacilityId(new Long(facilityId));
					shipToBean.setExShipToIdTx(meta.getValue("value"));
					shipTo=CoreFactory.loadShipto(shipToBean, address,facility,busProc,false,conn);
					shipToId =shipTo.shiptoBean.getPk();
				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR,
							"Failed handle_shipto ShipTo=" + meta.getValue("value"));
					long statusCd = 1513L;
					errors.clear();
					errors.add(meta.getValue("value"));
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				} catch (RequiredDataMissingException rdme)
				{
					Debug.println(Debug.ERROR,
							"Failed handle_shipto ShipTo=" + meta.getValue("value"));
					long statusCd = 1514L;
					errors.clear();
					errors.add(meta.getValue("value"));
					errors.add(strFacility);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
				catch(ItemAlreadyExistsException iaee) {
					Debug.println(Debug.INFO, "ignore");
				} 
			} finally {
				ConnectionPool.returnConnection(conn);
			}
			// Reached after every outcome of the lookup above, so the beans get whatever shipToId
			// holds, which is 0 if no ship-to was ever resolved.
			gttipInvBean.setEzShipToId(new Long(this.shipToId));

			gttipInvFilterBean.setEzShipToId(new Long(this.shipToId));

		}
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#handle_level(org.xml.sax.Attributes)
	 */
	@Override
	public void handle_level(Attributes meta) throws SAXException {
		if (meta != null && !headerError) {
			// The blank test looks at the first attribute by position, while the quantity is read
			// from the attribute named value. A blank logs a missing-field status and stops the
			// file; a non-numeric value throws NumberFormatException from the Double constructor,
			// which is not caught here.
			if (meta.getValue(0).length() == 0) {
				Debug.println(Debug.ERROR, "InvQty level is BLANK ");
				long statusCd = 12110L;
				errors.clear();
				errors.add("InvQty level" );
				busProc.createStatusLog(statusCd, "00", errors);
				headerError = true;
			}
			else {
				gttipInvBean.setInventoryQty(new Double(meta.getValue("value")));
			}
		}

	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#handle_model_year(org.xml.sax.Attributes)
	 */
	@Override
	public void handle_model_year(Attributes meta) throws SAXException {
		if (!headerError) {
			// buyerCharsBean must already be loaded by handle_facility_id, or this call fails with
			// a NullPointerException.
			if (meta != null && buyerCharsBean.getDemandKeyModelIdYn()) {
				if (meta.getValue(0).length() == 0) {
					Debug.println(Debug.ERROR, "ModelYear is BLANK ");
					long statusCd = 12110L;
					errors.clear();
					errors.add("ModelYear" );
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
				else
				{
					gttipInvBean.setModelYearTx(meta.getValue("value"));

					gttipInvFilterBean.setModelYearTx(meta.getValue("value"));
				}
			}
			else {
				// When the element is absent or the buyer flag is off, the record gets no model
				// year and the filter uses IS_NULL, so the existing-row lookup matches only rows
				// without one.
				gttipInvBean.setModelYearTx(null);


				gttipInvFilterBean.setModelYearTx(null);
				gttipInvFilterBean.setOpModelYearTx(FilterBeanOp.IS_NULL);
			}
		}

	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#start_part_inventories(org.xml.sax.Attributes)
	 */
	@Override
	public void start_part_inventories(Attributes meta) throws SAXException {

	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#end_part_inventories()
	 */
	@Override
	public boolean end_part_inventories() throws SAXException {
		if(!headerError)
		{
			boolean flag=false;
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				try {
					// Creates run before updates on the same connection, and one commit follows
					// both; flag becomes true only once that commit returns.
					gttipInvDao.executeBatch(conn);
					gttipDAO.executeBatch(conn);
					conn.commit();
					flag=true;
				} catch(ItemAlreadyExistsException iaee){
					Debug.println(Debug.INFO, "The data already exists"+iaee);
					long statusCd =12094L;

					errors.clear();
					errors.add("Part data");
					errors.add("in Part Inventory");
					busProc.createStatusLog(statusCd, "00", errors);

					headerError = true;
					flag=false;
				}catch(SQLException iaee) {
					Debug.println(Debug.INFO, "Could not commit"); 
					flag=false;
				}
			} finally {
				ConnectionPool.returnConnection(conn);
			}
			return flag;
		}
		return false;
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#handle_eng_lvl(org.xml.sax.Attributes)
	 */
	@Override
	public void handle_eng_lvl(Attributes meta) throws SAXException {
		if (!headerError) {
			// Same pattern as handle_model_year, switched by the engineering-level flag of the
			// buyer characteristics.
			if (meta != null && buyerCharsBean.getDemandKeyEngChngLvlYn()) {
				if (meta.getValue(0).length() == 0) {
					Debug.println(Debug.ERROR, "Eng Level is BLANK ");
					long statusCd = 12110L;
					errors.clear();
					errors.add("Eng Level" );
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}else {
					gttipInvBean.setEngLevelTx(meta.getValue("value"));
					gttipInvFilterBean.setEngLevelTx(meta.getValue("value"));}
			}
			else {
				gttipInvBean.setEngLevelTx(null);
				gttipInvFilterBean.setEngLevelTx(null);
				gttipInvFilterBean.setOpEngLevelTx(FilterBeanOp.IS_NULL);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#handle_po(org.xml.sax.Attributes)
	 */
	@Override
	public void handle_po(Attributes meta) throws SAXException {
		if (!headerError) {
			// Same pattern as handle_model_year, switched by the PO-number flag of the buyer
			// characteristics.
			if (meta != null && buyerCharsBean.getDemandKeyPoNoYn()) {
				if (meta.getValue(0).length() == 0) {
					Debug.println(Debug.ERROR, "PONumber is BLANK ");
					long statusCd = 12110L;
					errors.clear();
					errors.add("PONumber" );
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}else {
					gttipInvBean.setPoNoTx(meta.getValue("value"));
					gttipInvFilterBean.setPoNoTx(meta.getValue("value"));}
			}
			else {
				gttipInvBean.setPoNoTx(null);
				gttipInvFilterBean.setPoNoTx(null);
				gttipInvFilterBean.setOpPoNoTx(FilterBeanOp.IS_NULL);}
		}
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#handle_date(org.xml.sax.Attributes)
	 */
	@Override
	public void handle_date(Attributes meta) throws SAXException {
		if (meta!=null && !headerError)
		{
		 // The date is required, so a blank first attribute stops the file before any lookup.
		 if (meta.getValue(0).length() == 0) {
	                Debug.println(Debug.ERROR, "InventoryTs is BLANK ");
	                long statusCd = 12110L;
	                errors.clear();
	                errors.add("InventoryTs");
	                busProc.createStatusLog(statusCd, "00", errors);
	                headerError = true;
	            }
		 	else
		 	{
			Connection conn = null;
			try
			{
				conn=ConnectionPool.getConnection();
				try {
					
					EzDate ezDate;
					// " 12:00" is appended to the date text, which is then read in the facility
					// time zone loaded by handle_facility_id, so the stored timestamp is noon of
					// the given day in that zone.
					ezDate = EzDateFormatter.loadEzDateFromXMLDateString(meta.getValue("value")+" 12:00",timeZone);
					gttipInvBean.setInventoryTs(ezDate);
					// The filter holds whatever keys earlier handlers set (facility, ship-to, part
					// and the optional keys), so the match uses only the keys handled before the
					// date.
					Collection invpartList=gttipDAO.filterLoad(gttipInvFilterBean, conn);
					if(invpartList.size()>0){
						updateFlag=true;
					}
					// Each matching row becomes the working bean after BeanUtil.transfer is called
					// with the current bean and that row. Fields set later, such as safety stock,
					// land on the loaded row, and with several matches the last one is kept.
					Iterator i =invpartList.iterator();   
					while(i.hasNext())
					{
						GttIpInventoryBean view= (GttIpInventoryBean)i.next();
						BeanUtil.transfer(this.gttipInvBean, view);
						gttipInvBean=view;
					}     
				}catch(ItemNotFoundException swme) {
					Debug.println(Debug.ERROR,"Failed on stringToEzDate for setInventoryTs");
				} catch (ParseException swme) {
					Debug.println(Debug.ERROR,"Failed on stringToEzDate for setInventoryTs");
					long statusCd = 6003L;
					errors.clear();
					errors.add(meta.getValue("value"));
					errors.add("InventoryTs");
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
				
			}finally {
				ConnectionPool.returnConnection(conn);
			}
		 	}
		}
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#handle_safety_stock(org.xml.sax.Attributes)
	 */
	@Override
	public void handle_safety_stock(Attributes meta) throws SAXException {
		if (meta != null && !headerError) {

			// No blank check here: a missing or non-numeric value throws from the Double
			// constructor, and that exception is not caught.
			gttipInvBean.setShortageQtyNo(new Double(meta.getValue("value")));
		}

	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#start_SupplyWeb_Data(org.xml.sax.Attributes)
	 */
	@Override
	public void start_SupplyWeb_Data(Attributes atts) throws SAXException {


	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#end_SupplyWeb_Data()
	 */
	@Override
	public void end_SupplyWeb_Data() throws SAXException {

	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#start_part_inventory(org.xml.sax.Attributes, long, com.zalvoto.supplyWeb.processor.gateway.BusinessProcessor)
	 */
	@Override
	public void start_part_inventory(Attributes meta, long buyerId,BusinessProcessor busProc) throws SAXException {
		// buyerId and busProc are kept for the facility and part lookups and for status logging in
		// every later handler.
		this.buyerId=buyerId;
		this.busProc = busProc;
		// Fresh beans for each inventory element, so every handler that writes to them must come
		// after this call.
		gttipInvBean = new GttIpInventoryBean();
		gttipInvFilterBean=new GttIpInventoryFilterBean();
		
		
	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#end_part_inventory()
	 */
	@Override
	public void end_part_inventory() throws SAXException {
		// Runs even when headerError is set; anything queued then is never executed, because
		// end_part_inventories skips the batches. Resetting updateFlag after an update makes the
		// next inventory a create unless its own date lookup finds a row.
		if(!updateFlag)
		{
		gttipInvDao.addCreateToBatch(gttipInvBean,user);
		Debug.println(Debug.INFO, "Inside updateFlag");
		}
		else{
			gttipDAO.addUpdateToBatch(gttipInvBean,user);
			updateFlag=false;
			Debug.println(Debug.INFO, "Inside updateFlag");
		}

	}

	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#handle_facility_id(org.xml.sax.Attributes)
	 */
	@Override
	public void handle_facility_id(Attributes meta) throws SAXException {
		// Unlike the other field handlers, this one ignores headerError. On success it loads the
		// facility, the time zone of its address for handle_date, and the buyer characteristics
		// used by the optional-key handlers.
		if (meta != null) 
		{
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				try { 
					facilityBean = new EzFacilityBean();
					facilityBean.setEzBuyerId(new Long(buyerId));
					facilityBean.setExFacilityIdTx(meta.getValue("value"));
					facility = CoreFactory.loadFacility(facilityBean, busProc, false, conn);
					facilityBean = facility.facilityBean;
					this.facilityId = facility.getId();    
					// Load time zone
					timeZone = TimeZoneManager.loadTimeZoneFromAddressId(facilityBean.getEzAddressId(), conn);
					// Load buyer characteristics
					buyerCharsBean = BuyerCharacteristicsManager.loadEzBuyerCharsBean(new Long(buyerId), 
							new Long(facilityId),
							conn);
				} catch(ItemNotFoundException infe) {
					// A missing facility logs a status naming the external id, keeps that id in
					// strFacility and sets headerError; facilityId keeps its earlier value.
					Debug.println(Debug.ERROR, infe.getMessage());
					Debug.println(Debug.ERROR,"Failed to find  facility id. Fac. Id= " + this.facilityId);
					long statusCd = 1515L;
					errors.clear();
					strFacility = meta.getValue("value");
					errors.add(strFacility);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
			} finally {
				ConnectionPool.returnConnection(conn);
			}
			// Written even after a failed lookup, using whatever facilityId holds.
			gttipInvBean.setEzFacilityId(new Long(this.facilityId));

			gttipInvFilterBean.setEzFacilityId(new Long(this.facilityId));
		}
	}


	/* (non-Javadoc)
	 * @see com.zalvoto.supplyWeb.processor.gateway.PartInventoryHandler#handle_cust_part_no(org.xml.sax.Attributes)
	 */
	@Override
	public void handle_cust_part_no(Attributes meta) throws SAXException {
		if (meta != null && !headerError) {
			partNumber=meta.getValue("value");


			invProjfacade = new InventoryProjectionConsoleFacade();
			Connection conn = null;
			try { 
				conn = ConnectionPool.getConnection();
				try {
					// Resolves the buyer's internal part id from the part number; that id is the
					// part key on both beans.
					partId = invProjfacade.getPartId(partNumber, buyerId,
							conn);
				} catch(ItemNotFoundException infe) {
					// On failure partId keeps its previous value, which is 0 for the first part of
					// a file, and that value is still written below.
					Debug.println(Debug.ERROR, "Could not find part. Part Id=" + this.partNumber);
					long statusCd = 12077L;
					errors.clear();
					errors.add( partNumber);
					busProc.createStatusLog(statusCd, "00", errors);
					headerError = true;
				}
			} finally {
				ConnectionPool.returnConnection(conn);
			}
			gttipInvBean.setPtBuyerPartMstrId(new Long(partId));
			gttipInvFilterBean.setPtBuyerPartMstrId(new Long(partId));
		}

	}
}
