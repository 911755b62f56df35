/*
 * Processes one shipment tracking status XML document through SAX-style callbacks. Each value is
 * validated, each failure is logged through the BusinessProcessor status log, and checkpoint and
 * shipment status records are updated. The header callbacks depend on each other's results, so
 * they must run in order: start_status_Header stores the buyer id and processor,
 * handle_facility_id resolves the facility that the ship-to and supplier lookups need, and
 * handle_supplier_id resolves the supplierId that the ship-from lookup needs. end_status_Header
 * then combines facility, ship-to, supplier, ship-from and ASN id to find the tracked shipment.
 * Checkpoint callbacks load one checkpoint record, fill it from the detail elements and save it in
 * end_checkpoint. The headerError and dataError flags carry failures from one callback to the next
 * and make later callbacks skip their work.
 */
package com.zalvoto.supplyWeb.processor.gateway;

import com.zalvoto.supplyWeb.account.Address;
import com.zalvoto.supplyWeb.account.BuyerSupplier;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.Shipto;
import com.zalvoto.supplyWeb.account.SupplierManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzDateFmtGroupBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzTimeZoneBean;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttShipmentStatusViewBean;
import com.zalvoto.supplyWeb.dao.gtt.GttShipmentStatusViewFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStCheckpointStatusFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusBean;
import com.zalvoto.supplyWeb.dao.sc.ScTransportationMethodBean;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.model.swEnum.GttReferenceTypeEnum;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.EzDate;
import com.zalvoto.supplyWeb.util.EzDateFormatter;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.CheckpointStatusFacade;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.ShipmentStatusFacade;
import com.branerix.supplyWeb.gtt.shipmentTracking.manager.CheckpointStatusManager;

import java.io.IOException;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * The instance holds state across all callbacks of one document. Lookup results stored by the
 * header handlers are read by the detail handlers, so one instance must see the whole document in
 * order.
 */
public class ShipmentTrackingStatusHandlerImpl implements ShipmentTrackingStatusHandler {

	/**
	 * Set by handle_ship_from_id. end_status_Header compares it with each shipment view row to
	 * pick the right shipment.
	 */
	private Long ezShipFromId;
	/**
	 * Key of the tracked shipment, found by end_status_Header. Every checkpoint lookup,
	 * previous-checkpoint check and shipment status load below uses it.
	 */
	private Long gttShipmentStatusId;
	/**
	 * Primary key of the supplier resolved in handle_supplier_id. handle_ship_from_id passes it to
	 * the ship-from lookup.
	 */
	private long supplierId;
	/**
	 * Supplied by start_status_Header. The facility and supplier lookups use it to scope their
	 * filters to this buyer.
	 */
	private long buyerId = 0;
	private String facilityId;
	private long facilityIdPk = 0;
	/**
	 * Boxed facility key. handle_ship_to_id, handle_supplier_id and end_status_Header all read it,
	 * so handle_facility_id must succeed before any of them runs.
	 */
	private Long ezFacilityId;
	private String shipToId;
	private long shipToIdPk = 0;
	private Long ezShipToId;
	private String buyerSupplierId;
	private long buyerSupplierIdPk = 0;

	private Long ezBuyerSupplierId;
	private String asnIdValue;
	private String transMode;
	private String strSCACValue;
	private String strRefNo;
	private String strRefType;
	private String strReasonCode;
	private String strComments;

	private String strShipFrom;
	private EzDate ezActDate;
	private EzDate ezEstDate;
	/**
	 * Number of checkpoints on the shipment, counted in start_checkpoint to detect the final
	 * checkpoint.
	 */
	private int listSize = 0;
	/**
	 * Parsed checkpoint sequence from start_checkpoint. The arrival handlers use intSqn-1 to reach
	 * the previous checkpoint.
	 */
	private int intSqn = 0;

	public static final boolean DEBUG = false;

	
	/**
	 * Shared argument list for createStatusLog. Each error path clears it before adding its own
	 * values, so entries never carry over from one log to the next.
	 */
	private ArrayList	errors	= new ArrayList();
	/**
	 * Built up across callbacks: end_status_Header sets the shipment key, and start_checkpoint
	 * sets the checkpoint code and order number. handle_estimatedArrival later reads the order
	 * number to pick the checkpoints that follow the current one.
	 */
	private GttStCheckpointStatusFilterBean gttStCheckpointStatusFilterBean = new GttStCheckpointStatusFilterBean();
	/**
	 * Replaced in start_checkpoint by the stored checkpoint record. The detail handlers then set
	 * fields on it, and end_checkpoint writes it back.
	 */
	private GttStCheckpointStatusBean gttStCheckpointStatusBean = new GttStCheckpointStatusBean();  
	private ScTransportationMethodBean scTransportationMethodBean;
	private CheckpointStatusManager checkpointStatusManager = new CheckpointStatusManager();
	private CheckpointStatusFacade checkpointStatusFacade = new CheckpointStatusFacade();

	private EzBuyerSupplierBean buyerSupplierBean;

	/**
	 * Set by any header failure. Most header handlers and all checkpoint work are skipped once it
	 * is true. No method here clears it.
	 */
	boolean headerError = false;
	/**
	 * Set by any detail validation or lookup failure. Once true, end_checkpoint writes nothing,
	 * and several field handlers stop storing values. No method here clears it.
	 */
	private boolean dataError = false;
	/**
	 * True when the current checkpoint is the last one on the shipment. end_checkpoint then also
	 * marks the shipment delivered and resets the flag.
	 */
	private boolean setDateHdr = false;

	private BusinessProcessor busProc;
	private EzFacilityBean ezFacilityBean;
	private BuyerSupplier buyerSupplier;
	private Facility facility;
	private Address address;
	private EzShipToBean shipToBean;
	private Shipto shipTo;
	private ShipmentStatusFacade shipmentStatusFacade;
	
	public User user;

	public ShipmentTrackingStatusHandlerImpl(User user) {
		this.user = user;
	}

	/**
	 * Accepts a reason code of one to three characters after trimming; for example "AB1" is stored
	 * and "ABCD" is rejected. The length limit and the original value go into the log.
	 */
	public void handle_ReasonCode(Attributes meta) throws SAXException {
		// Skips the check when an earlier detail error exists, so only the first failure for a
		// checkpoint is reported from here.
		if (meta!=null && meta.getLength() > 0 && !dataError) { 
			strReasonCode = meta.getValue(0);
			if(strReasonCode.trim().length() == 0){
				Debug.println(Debug.ERROR, "ReasonCode is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("ReasonCode");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
				return;
			}else if(strReasonCode.trim().length() > 3){ /**** for Input value(large string) ****/
				Debug.println(Debug.ERROR, "ReasonCode is LARGE ");
				long statusCd = 6000L;
				errors.clear();
				errors.add("ReasonCode");
				errors.add("Three");
				errors.add(strReasonCode);
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
				return;				
			}else{
				gttStCheckpointStatusBean.setReasonCd(strReasonCode);
			}
		}
	} 

	/**
	 * Resolves the external ship-from id to an internal key for the supplier found earlier.
	 * handle_supplier_id must therefore have set supplierId before this runs.
	 */
	public void handle_ship_from_id(Attributes meta) throws SAXException {
		if (meta!=null && meta.getLength() > 0&& !headerError) {
			strShipFrom = meta.getValue(0);

			if(strShipFrom.trim().length() == 0){
				Debug.println(Debug.ERROR, "ShipFrom is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("ship_from_id");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				headerError = true;
				return;
			}
			
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				/**
				 * Look up the ship from for this supplier
				 */
				try {
					shipmentStatusFacade = new ShipmentStatusFacade();
					// The facade lookup is scoped by supplier and user. If no ship-from is found
					// it throws ItemNotFoundException, which is handled as a header error.
					ezShipFromId = new Long(shipmentStatusFacade.getShipFromId(strShipFrom, supplierId, conn,user ));

				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Could not find ShipFrom for = "+meta);
					long statusCd = 12054L;
					errors.clear();
					errors.add(strShipFrom);
					busProc.createStatusLog(
							statusCd,
							"00",
							errors
					);
					headerError = true;
					return;
				}
			}finally {
				ConnectionPool.returnConnection(conn);
			}	
		}
	}

	/**
	 * Identifies the checkpoint by its code and sequence attributes, loads its stored record, and
	 * checks that the checkpoint before it has arrived. It also records whether this is the final
	 * checkpoint.
	 */
	public void start_checkpoint(Attributes meta) throws SAXException {
		if (meta!=null && meta.getLength() > 0 && !headerError) {
			String checkPtName = meta.getValue("code");
			String checkPtSqn = meta.getValue("sequence");

			// Both blank checks run before either sets dataError, so a missing code and a missing
			// sequence are logged as two separate entries.
			if(checkPtName.trim().length() == 0){
				Debug.println(Debug.ERROR, "check point name is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("code");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
			}
			if(checkPtSqn.trim().length() == 0){
				Debug.println(Debug.ERROR, "check point order is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("sequence");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
			}

			
			if(!dataError){
				gttStCheckpointStatusFilterBean.setCheckpointSn(checkPtName);

				Connection conn = null;
				try {
					conn = ConnectionPool.getConnection();

					try {
						// The sequence must be an integer. A non-numeric value only sets dataError
						// and writes no status log entry.
						intSqn = Integer.parseInt(checkPtSqn);						
						/**
						 * Check that the check point names and 
						 *         sequence are correct
						 */
						gttStCheckpointStatusFilterBean.setOrderNo(new Long(checkPtSqn));
						GttDaoFactory gdf = new GttDaoFactory();
						Collection checkpointList = gdf.getGttStCheckpointStatusDao().filterLoad(
								gttStCheckpointStatusFilterBean, conn);


						// Takes the first record matching shipment, code and order number. That
						// record becomes the bean the detail handlers fill and end_checkpoint
						// saves.
						gttStCheckpointStatusBean = (GttStCheckpointStatusBean)checkpointList.iterator().next();

						/**
						 * Check that the previous check point has arrived
						 */
						GttStCheckpointStatusBean gttStPreviousCheckpointStatusBean = checkpointStatusFacade.retrievePreviousCheckpoint(gttShipmentStatusId, 
								new Long(intSqn-1), conn);
						// The previous checkpoint is fetched for every sequence, but its arrival
						// is only required from sequence 3 on. For example, sequence 3 needs
						// checkpoint 2 to have an actual arrival, while sequences 1 and 2 are
						// accepted unconditionally.
						if(intSqn > 2){
							if(gttStPreviousCheckpointStatusBean.getActualArrivalTs() == null){
								long statusCd = 12131L;
								errors.clear();
								busProc.createStatusLog(
										statusCd,
										"00",
										errors
								);
								dataError = true;
							}
						}						

						Collection chkpntList = checkpointStatusFacade.retrieveCheckpointList(gttShipmentStatusId, conn );
						listSize = chkpntList.size();	
						// If the shipment has four checkpoints and this one is sequence 4, the
						// count equals the sequence and the checkpoint is treated as the last.
						if(listSize == intSqn){
							setDateHdr = true;
						}						
						
					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.ERROR, "Could not retrieve the check point status due to incorrect checkpoint name and/or sequence "+infe);
						long statusCd = 12119L;
						errors.clear();
						busProc.createStatusLog(
								statusCd,
								"00",
								errors
						);
						dataError = true;
					}catch(NumberFormatException nfe){
						Debug.println(Debug.ERROR, "Could not parse the check point sequence "+checkPtSqn);
						dataError = true;
					}		
				}finally {
					ConnectionPool.returnConnection(conn);
				}			
			}
		}		
	}

	/**
	 * Saves the filled checkpoint bean in one transaction, but only while the shipment has no
	 * actual delivery time. Returns true only after a successful commit; every error path, and any
	 * call with a flag already set, returns false.
	 */
	public boolean end_checkpoint() throws SAXException {
		boolean flag = false;
		if(!headerError && !dataError){
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();

				/**
				 * Update the check point only while the shipment has not been delivered
				 */
				try {		
					GttStShipmentStatusBean gttStShipmentStatusBean = checkpointStatusFacade.loadShipmentStatus(
							conn, gttShipmentStatusId);
					
					// A shipment with an actual delivery timestamp is closed, so a further
					// checkpoint update is refused and logged instead.
					if(gttStShipmentStatusBean.getActualDeliveryTs() == null){
						checkpointStatusManager.updateCheckPointStatus(user, 
								conn, gttStCheckpointStatusBean);

					// For the final checkpoint, its actual arrival from handle_actualArrival
					// becomes the shipment's delivery time and the shipment is marked received, in
					// the same transaction as the checkpoint update.
					if(setDateHdr){
						gttStShipmentStatusBean.setActualDeliveryTs(ezActDate);
						gttStShipmentStatusBean.setReceivedYn("Y");
						checkpointStatusFacade.updateShipmentStatus(user, conn, 
								gttStShipmentStatusBean);
						setDateHdr = false;

					}

					// Commits both the checkpoint and any shipment header change together, since
					// the connection's work is only persisted here.
					conn.commit();
					Debug.println(Debug.INFO, "successfull import ");
					return true;
					}else{
						Debug.println(Debug.INFO, "This Shipment has already arrived so no update can happen ");										
						long statusCd = 12140L;
						errors.clear();
						busProc.createStatusLog(
								statusCd,
								"00",
								errors
						);
						dataError = true;
						return false;
					}

				}catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Could not retrieve the shipment status due to incorrect shipment id");
					dataError = true;				
				} catch (ItemAlreadyExistsException infe) {
					Debug.println(Debug.ERROR, "Could not Update due to ItemAlreadyExistsException "+infe);
					return false;				
				}catch (SQLException sqle) {
					Debug.println(Debug.ERROR, "Could not Update due to "+sqle);
					return false;				
				} catch (IOException ioe) {
					Debug.println(Debug.ERROR, "Could not Update due to "+ioe);
					return false;				
				}
			}finally {
				ConnectionPool.returnConnection(conn);
			}
		}			
		// Reached when a flag was already set or the shipment status could not be loaded. flag
		// stays false on these paths, so the result is false.
		if(flag){
						return true;
		}else{
						return false;
		}					
	}


	/**
	 * Reads date, time and time zone as the first three attributes in that order and converts them
	 * to a GMT-based EzDate. The result is rejected if it lies in the future, or, from sequence 3
	 * on, if it is earlier than the previous checkpoint's actual arrival.
	 */
	public void handle_actualArrival(Attributes meta) throws SAXException {		 
		// Unlike most detail handlers this runs even when dataError is already set, though the
		// conversion below is skipped in that case.
		if (meta!=null && meta.getLength() > 0) {			
			String actDate = meta.getValue(0).trim();			
			String actTime = meta.getValue(1).trim();
			String actTimeZone = meta.getValue(2).trim();	

			/**
			 *  Validate the three mandatory values
			 */
			if( actDate.length()==0 ){
				Debug.println(Debug.ERROR, "actualArrival Date is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("actualArrival Date");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
			}
			if( actTime.length()==0 ){
				Debug.println(Debug.ERROR, "actualArrival Time is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("actualArrival Time");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
			}
			if(actTimeZone.length()==0 ){
				Debug.println(Debug.ERROR, "actualArrival Time Zone is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("actualArrival timezone");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
			}

			if(!dataError){	
				Connection conn = null;
				try {
					conn = ConnectionPool.getConnection();

					EzTimeZoneBean timeZoneBean = new EzTimeZoneBean();
					timeZoneBean.setTimeZoneSn(actTimeZone);

					//----------------------------------------------------------------------------------------
					ezActDate = EzDateFormatter.convertEzDateFromXMLDateStringtoGMTFormat(actDate+" "+actTime, timeZoneBean);
					EzDateFmtGroupBean ezDateFmtGroupBean = new EzDateFmtGroupBean();
					// This formatting group only produces a readable string for the debug log. It
					// has no effect on the stored value.
					ezDateFmtGroupBean.setDateTimeFmtTx("yyyy-MM-dd HH:mm:ss");
					ezDateFmtGroupBean.setDateFmtTx("yyyy-MM-dd");
					ezDateFmtGroupBean.setTimeFmtTx("HH:mm:ss");
					String dateDebugStr = EzDateFormatter.toUserFormatDate(ezActDate, timeZoneBean, ezDateFmtGroupBean) ;     
					Debug.println(Debug.INFO, "Actual Arrival Date ( EzDate formatted)="+dateDebugStr);
					//----------------------------------------------------------------------------------------

					EzDate currDate = EzDate.getCurrentDate(timeZoneBean);        			
					// Compares against the current time in the same time zone the input was given
					// in.
					if(ezActDate.isAfter(currDate)){
						long statusCd = 12133L;
						errors.clear();		
						busProc.createStatusLog(
								statusCd,
								"00",
								errors
						);
						dataError = true;
					}

					/*  Retrieve the previous check point and compare with this actual date */
					GttStCheckpointStatusBean gttStPreviousCheckpointStatusBean = checkpointStatusFacade.retrievePreviousCheckpoint(
							gttShipmentStatusId, new Long(intSqn-1), conn);
					if(intSqn > 2){
						if(gttStPreviousCheckpointStatusBean.getActualArrivalTs() != null){
							if(ezActDate.isBefore(gttStPreviousCheckpointStatusBean.getActualArrivalTs())){
								long statusCd = 12134L;
								errors.clear();
								busProc.createStatusLog(
										statusCd,
										"00",
										errors
								);
								dataError = true;
							}
						}
					}

					// The arrival is stored on the bean even when this method has just set
					// dataError. In that case end_checkpoint will not write it.
					gttStCheckpointStatusBean.setActualArrivalTs(ezActDate);
				} catch (ItemNotFoundException e){
					Debug.println(Debug.ERROR, "Could not load previous check point. ");
					dataError = true;
				} catch (ParseException pse){
					Debug.println(Debug.ERROR, "Could not set Actual Arrival Date. Value="+meta);
					Debug.println(Debug.ERROR, "actualArrivalDate entered is invalid ");			
					// Both the raw combined input and the field label go into the log so the
					// rejected value can be traced.
					long statusCd = 6003L;
					errors.clear();
					errors.add(actDate+" "+actTime+" "+actTimeZone);
					errors.add("actualArrival Date/Time/TimeZone");
					busProc.createStatusLog(
							statusCd,
							"00",
							errors
					);
					dataError = true;
				} finally {
					ConnectionPool.returnConnection(conn);
				}
			}
		}
	}

	public void start_SupplyWeb_Data(Attributes meta) throws SAXException {
	}

	public void end_SupplyWeb_Data() throws SAXException {
	}

	/**
	 * Accepts a carrier code of one to four characters after trimming and stores it on the
	 * checkpoint bean. Blank and over-long values are logged the same way as for the reason code.
	 */
	public void handle_SCAC(Attributes meta) throws SAXException {
		// This handler does not check dataError, so it still validates and logs after an earlier
		// detail error.
		if (meta!=null && meta.getLength() > 0) {
			strSCACValue = meta.getValue(0);
			if(strSCACValue.trim().length() == 0){
				Debug.println(Debug.ERROR, "SCAC is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("SCAC");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;				
			}else if(strSCACValue.trim().length() > 4){ /**** for Input value(large string) ****/
				Debug.println(Debug.ERROR, "SCAC is LARGE ");
				long statusCd = 6000L;
				errors.clear();
				errors.add("SCAC");
				errors.add("four");
				errors.add(strSCACValue);
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
			}else{
				gttStCheckpointStatusBean.setScacTx(strSCACValue);
			}
		}
	}

	/**
	 * Only checks that the ASN id is not blank. end_status_Header uses the stored value as part of
	 * the shipment lookup.
	 */
	public void handle_asn_Id(Attributes meta) throws SAXException {
		if (meta!=null && meta.getLength() > 0 && !headerError) {
			asnIdValue = meta.getValue(0);

			if(asnIdValue.trim().length() == 0){				
				Debug.println(Debug.ERROR, "asnId is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("asn_Id");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				headerError = true;
			}
		}
	}

	/**
	 * Resolves the external ship-to id within the facility loaded by handle_facility_id. Both
	 * ezFacilityId and facility must already be set.
	 */
	public void handle_ship_to_id(Attributes meta) throws SAXException {
		if (meta!=null && meta.getLength() > 0&& !headerError) {
			shipToId = meta.getValue(0);

			if(shipToId.trim().length() == 0){
				Debug.println(Debug.ERROR, "ShipTo is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("ship_to_id");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				headerError = true;
				return;
			}
			
			Connection conn = null;

			try {
				address = new Address();
				shipToBean = new EzShipToBean();	
				conn = ConnectionPool.getConnection();

				try {
					shipToBean.setEzFacilityId(ezFacilityId);
					shipToBean.setExShipToIdTx(shipToId);
					// A missing ship-to and missing required data are both logged with the same
					// code as header errors. An already-exists result is ignored, and the ship-to
					// fields keep their prior values.
					shipTo = CoreFactory.loadShipto(shipToBean, address, facility, busProc, false, conn);
					shipToIdPk = shipTo.shiptoBean.getPk();
					ezShipToId = new Long(shipToIdPk);	

				} catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo="+meta);
					long statusCd = 1513L;
					errors.clear();
					errors.add(shipToId);
					busProc.createStatusLog(
							statusCd,
							"00",
							errors
					);
					headerError = true;
					return;
				}catch(RequiredDataMissingException rdme) {
					Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo="+meta);
					long statusCd = 1513L;
					errors.clear();
					errors.add(shipToId);
					busProc.createStatusLog(
							statusCd,
							"00",
							errors
					);
					headerError = true;
					return;
				} catch (ItemAlreadyExistsException iaee) {
					Debug.println(Debug.INFO, "ignore");
				}		
			}finally {
				ConnectionPool.returnConnection(conn);
			}
		}
	}

	/**
	 * Validates and converts the estimated arrival. From sequence 3 on, it rejects a value earlier
	 * than the previous checkpoint's actual arrival. It then shifts the estimates of later, not
	 * yet arrived checkpoints by the computed offset and commits those changes here, not in
	 * end_checkpoint.
	 */
	public void handle_estimatedArrival(Attributes meta) throws SAXException {
		/* Retrieve the previous check point and compare with this estimated date */

		int difference = 0;
		int hourDiff = 0;
		// Both values are read from the checkpoint bean before the new estimate is parsed, so they
		// reflect the stored estimate and any actual arrival set by an earlier handler.
		EzDate ezDate_cur = gttStCheckpointStatusBean.getCurrentEstimatedArrivalTs();		
		EzDate ezDate_actual = gttStCheckpointStatusBean.getActualArrivalTs();
		
		if (meta!=null && meta.getLength() > 0) {
			String estDate = meta.getValue(0).trim();
			String estTime = meta.getValue(1).trim();
			String estTimeZone = meta.getValue(2).trim();

			/**
			 *  Validate the three values
			 */
			if(estDate.length()==0 ){
				Debug.println(Debug.ERROR, "estimatedArrival Date is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("estimatedArrival Date");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
			}
			if(estTime.length()==0 ){
				Debug.println(Debug.ERROR, "estimatedArrival Time is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("estimatedArrival Time");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
			}
			// The time-zone check uses an if/else, so conversion is skipped only when the zone is
			// blank. A blank date or time sets dataError and still reaches the conversion.
			if(estTimeZone.length()==0 ){
				Debug.println(Debug.ERROR, "estimatedArrival timezone is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("estimatedArrival timezone");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
			}else{

				Connection conn = null;			
				try {
					conn = ConnectionPool.getConnection();

					EzTimeZoneBean timeZoneBean = new EzTimeZoneBean();
					timeZoneBean.setTimeZoneSn(estTimeZone);

					//----------------------------------------------------------------------------------------
					ezEstDate = EzDateFormatter.convertEzDateFromXMLDateStringtoGMTFormat(estDate+" "+estTime, timeZoneBean);
					EzDateFmtGroupBean ezDateFmtGroupBean = new EzDateFmtGroupBean();
					ezDateFmtGroupBean.setDateTimeFmtTx("yyyy-MM-dd HH:mm:ss");
					ezDateFmtGroupBean.setDateFmtTx("yyyy-MM-dd");
					ezDateFmtGroupBean.setTimeFmtTx("HH:mm:ss");
					String dateDebugStr = EzDateFormatter.toUserFormatDate(ezEstDate, timeZoneBean, ezDateFmtGroupBean) ;     
					Debug.println(Debug.INFO, "Estimated Arrival Date ( EzDate formatted)="+dateDebugStr);
					//----------------------------------------------------------------------------------------

					GttStCheckpointStatusBean gttStPreviousCheckpointStatusBean = checkpointStatusFacade.retrievePreviousCheckpoint(
							gttShipmentStatusId, new Long(intSqn-1), conn);

					if(intSqn > 2){
						if(gttStPreviousCheckpointStatusBean.getActualArrivalTs() != null){
							if(ezEstDate.isBefore(gttStPreviousCheckpointStatusBean.getActualArrivalTs())){
								long statusCd = 12132L;
								errors.clear();
								busProc.createStatusLog(
										statusCd,
										"00",
										errors
								);
								dataError = true;
							}
						}
					}
					//Calculate the Date interval to be added which will be used for revised extended estimated date
					if(ezDate_cur != null){
						if(ezDate_actual != null){
							if(ezDate_actual.isAfter(ezDate_cur)){
								// The hour part is taken modulo 24 beside the day count. An hour
								// difference of 51, for example, contributes 3 extra hours.
								difference = ezDate_actual.getDayDifference(ezDate_cur);//Day interval
								hourDiff = ezDate_actual.getHourDifference(ezDate_cur)%24;//Hour interval
							}else{
								// The earlier case is computed by negating, and Java's % keeps the
								// dividend's sign. An hour difference of 51 here therefore gives
								// (0-51)%24 = -3, moving later estimates backwards.
								difference = 0-ezDate_actual.getDayDifference(ezDate_cur);//Day interval
								hourDiff = (0-ezDate_actual.getHourDifference(ezDate_cur))%24;//Hour interval
							}
						}else if(ezEstDate != null && ezEstDate.isAfter(ezDate_cur)){
							difference = ezEstDate.getDayDifference(ezDate_cur);//Day interval
							hourDiff = ezEstDate.getHourDifference(ezDate_cur)%24;//Hour interval
						}else{
							difference = 0-ezEstDate.getDayDifference(ezDate_cur);//Day interval
							hourDiff = (0-ezEstDate.getHourDifference(ezDate_cur))%24;//Hour interval
						}
					}

					Collection checkpointList = null;
					checkpointList = checkpointStatusFacade.retrieveCheckpointList(gttStCheckpointStatusBean.getGttStShipmentStatusId(), conn);
					// This local count shadows the listSize field and is used only to recognise
					// the last element of the iteration.
					int listSize = checkpointList.size();

					// Shifting happens only without a detail error and only when the offset is not
					// zero in both days and hours.
					if( !dataError && !(difference == 0 && hourDiff == 0) ){

						int counter = 0;

						/* Now update all the subsequent records with this extended date */
						Iterator i = checkpointList.iterator();
						while (i.hasNext()) {

							GttStCheckpointStatusBean gttStCheckpointStatusBeanView = (GttStCheckpointStatusBean) i.next();
							counter++;
							if(gttStCheckpointStatusBeanView.getActualArrivalTs() == null){

								if(gttStCheckpointStatusBeanView.getCurrentEstimatedArrivalTs() != null){

									// Only checkpoints after the current order number with no
									// actual arrival and an existing estimate are moved. Earlier
									// and already arrived ones keep their dates.
									if(gttStCheckpointStatusBeanView.getOrderNo() > gttStCheckpointStatusFilterBean.getOrderNo()){
										EzDate ezDate_estimated = gttStCheckpointStatusBeanView.getCurrentEstimatedArrivalTs();
										ezDate_estimated  .addDays(difference);
										ezDate_estimated  .addHours(hourDiff);

										gttStCheckpointStatusBeanView.setCurrentEstimatedArrivalTs(ezDate_estimated);					
										checkpointStatusFacade.updateCheckpointStatus(user, conn, gttStCheckpointStatusBeanView);

										// When the last listed checkpoint is among those shifted,
										// the shipment's estimated delivery is moved by its
										// distance to that checkpoint's new estimate, so the two
										// match.
										if(counter==listSize){
											int statusDefference = 0;
											int statusHourDiff = 0;
											GttStShipmentStatusBean gttStShipmentStatusBean = new GttStShipmentStatusBean();
											gttStShipmentStatusBean = checkpointStatusFacade.loadShipmentStatus(conn, 		
													gttStCheckpointStatusBean.getGttStShipmentStatusId());

											EzDate statusDate = gttStShipmentStatusBean.getCurrentEstimatedDeliveryTs();
											if(statusDate != null){
												if(ezDate_estimated.isAfter(statusDate)){
													statusDefference = ezDate_estimated.getDayDifference(statusDate);
													statusHourDiff = ezDate_estimated.getHourDifference(statusDate)%24;//Hour interval
												}else{
													statusDefference = 0-ezDate_estimated.getDayDifference(statusDate);//Day interval
													statusHourDiff = (0-ezDate_estimated.getHourDifference(statusDate))%24;//Hour interval
												}
											}

											// If the shipment has no estimated delivery, both
											// differences stay zero and the shipment status is
											// saved without a date change.
											if(statusDefference != 0 || statusHourDiff != 0){
												EzDate updateDate=gttStShipmentStatusBean.getCurrentEstimatedDeliveryTs();
												updateDate  .addDays(statusDefference);
												updateDate  .addHours(statusHourDiff);
												gttStShipmentStatusBean.setCurrentEstimatedDeliveryTs(updateDate);
											}
											checkpointStatusFacade.updateShipmentStatus(user, conn, gttStShipmentStatusBean);
										}
									}
								}
							}
						}
					}
					// Commits the checkpoint and shipment updates made above. When dataError is
					// set, no updates were issued in this method before this point.
					conn.commit();					
				}catch (ItemNotFoundException e){
					Debug.println(Debug.ERROR, "Could not load previous check point. ");
					dataError = true;
				}catch (ParseException ps){
					Debug.println(Debug.ERROR, "Could not set estimatedArrival Date/Time/Timezone. ");
					Debug.println(Debug.ERROR, "estimatedArrival Date/Time/Timezone entered is invalid. Date="+estDate+" Time="+estTime+" TimeZone="+estTimeZone);				
					long statusCd = 6003L;
					errors.clear();
					errors.add(estDate+" "+estTime+" "+estTimeZone);
					errors.add("estimatedArrival Date/Time/Timezone");
					busProc.createStatusLog(
							statusCd,
							"00",
							errors
					);
					dataError = true;					
				}catch (ItemAlreadyExistsException iaee){
					Debug.println(Debug.ERROR, "Checkpoint status already updated. ");
					dataError = true;					

				}catch (IOException ie){
					Debug.println(Debug.ERROR, "IOException. ");
					dataError = true;					
				}catch (SQLException sqle){
					Debug.println(Debug.ERROR, "SQLException:Failed in commiting record. ");
					dataError = true;					
				}finally {
					ConnectionPool.returnConnection(conn);
				}
			}
		}
	}

	/**
	 * Accepts only a reference type known to GttReferenceTypeEnum. The bean receives the enum's
	 * own short name rather than the raw input.
	 */
	public void handle_ReferenceType(Attributes meta) throws SAXException {
		if (meta!=null && meta.getLength() > 0 && !dataError) {
			strRefType = meta.getValue(0);

			if(strRefType.trim().length() == 0){
				Debug.println(Debug.ERROR, "Reference Type is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("ReferenceType");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
				return;
			}else{
				GttReferenceTypeEnum gttReferenceTypeEnum = GttReferenceTypeEnum.findGttReferenceTypeEnumBySn(strRefType);

				// The lookup returns null for an unknown value, which is logged without any detail
				// entries.
				if(gttReferenceTypeEnum == null){
					Debug.println(Debug.ERROR, "ReferenceType entered is invalid ");				
					long statusCd = 12120L;
					errors.clear();
					busProc.createStatusLog(
							statusCd,
							"00",
							errors
					);
					dataError = true;
					return;
				}else{
					gttStCheckpointStatusBean.setReferenceTypeTx(gttReferenceTypeEnum.getGttReferenceTypeSn());
				}
			}
		}
	}

	/**
	 * Requires a non-blank reference number and stores it unchanged, including any surrounding
	 * spaces.
	 */
	public void handle_ReferenceNo(Attributes meta) throws SAXException {
		if (meta!=null && meta.getLength() > 0 && !dataError) {
			strRefNo = meta.getValue(0);

			if(strRefNo.trim().length() == 0){
				Debug.println(Debug.ERROR, "Reference No is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("ReferenceNo");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
				return;
			}else{
				gttStCheckpointStatusBean.setReferenceNoTx(strRefNo);
			}
		}
	}

	public void start_ShipmentTrackingStatus(Attributes meta)
	throws SAXException {
	}


	public void end_ShipmentTrackingStatus() throws SAXException {
	}


	/**
	 * Matches the given mode case-insensitively against every stored transportation method.
	 * Finding no match is logged with the rejected value.
	 */
	public void handle_TransportationMode(Attributes meta) throws SAXException {
		boolean trFlag=false;
		if (meta!=null && meta.getLength() > 0 && !dataError) {
			transMode = meta.getValue(0);

			if(transMode.trim().length() == 0){
				Debug.println(Debug.ERROR, "Transportation Mode is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("TransportationMode");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				dataError = true;
			}else{
				Connection conn = null;
				try {
					conn = ConnectionPool.getConnection();
					Collection transport_methods = checkpointStatusFacade.retrieveTransportationMethods(conn);
					Iterator collIter = transport_methods.iterator();
					// The loop does not stop at a match, so after it finishes
					// scTransportationMethodBean holds the last method read, not the matched one.
					while( collIter.hasNext() ) {
						scTransportationMethodBean = (ScTransportationMethodBean) collIter.next();

						String strTrsMd = scTransportationMethodBean.getTransMethodCd();

						if( strTrsMd.equalsIgnoreCase(transMode) ) {
							trFlag=true;
						}
					}
					if(trFlag){
						// The input text is stored with its original casing, not the stored method
						// code.
						gttStCheckpointStatusBean.setTransportationModeTx(transMode);							
					}else{
						Debug.println(Debug.ERROR, "Could not find the given TransportationMode ");
						long statusCd = 12118L;
						errors.clear();
						errors.add(transMode);
						busProc.createStatusLog(
								statusCd,
								"00",
								errors
						);
						dataError = true;
					}		
				}catch (ItemNotFoundException infe) {
					Debug.println(Debug.ERROR, "Could not find the TransportationMode due to ItemNotFoundException "+infe);
					long statusCd = 12118L;
					errors.clear();
					errors.add(transMode);
					busProc.createStatusLog(
							statusCd,
							"00",
							errors
					);
					dataError = true;
				}finally {
					ConnectionPool.returnConnection(conn);
				}
			}
		}
	}

	/**
	 * Maps the external supplier id to an internal cross-reference through the facility, then
	 * loads the buyer-supplier link. It also stores that link on the BusinessProcessor and sets
	 * supplierId for the ship-from lookup.
	 */
	public void handle_supplier_id(Attributes meta) throws SAXException {
		if (meta!=null && meta.getLength() > 0 && !headerError) {
			buyerSupplierId = meta.getValue(0);

			if(buyerSupplierId.trim().length() == 0){
				Debug.println(Debug.ERROR, "Supplier Id is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("supplier_id");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				headerError = true;
				return;
			}


			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				buyerSupplierBean = new EzBuyerSupplierBean();

				buyerSupplierBean.setEzBuyerId(new Long(buyerId));
				// Calls ezFacilityId.longValue(), so handle_facility_id must have succeeded first.
				buyerSupplierId = SupplierManager.getSupplierInternalXrefId(ezFacilityId.longValue(),buyerSupplierId);
				buyerSupplierBean.setExSupplierIdTx(buyerSupplierId);

				/**
				 * Load the supplier for this buyer
				 */
				try {	
					buyerSupplier = CoreFactory.loadSupplier(buyerSupplierBean, busProc, false);
					supplierId = buyerSupplier.supplier.supplierBean.getPk();
					buyerSupplierBean = buyerSupplier.buyerSupplierBean;
					busProc.setEzBuyerSupplierBean(buyerSupplierBean);
					buyerSupplierIdPk = buyerSupplierBean.getPk();
					ezBuyerSupplierId = new Long(buyerSupplierIdPk);
				} catch (ItemNotFoundException infe) {
					// On this path supplierId still holds its prior value, because the assignment
					// below did not run.
					Debug.println(Debug.ERROR, "Failed to find supplier for facility id. Fac. Id= "+facilityId+" Supplier id="+supplierId);
					long statusCd = 12087L;
					errors.clear();
					errors.add(buyerSupplierId);
					busProc.createStatusLog(
							statusCd,
							"00",
							errors
					);
					headerError = true;
					return;

				}

			} finally {
				ConnectionPool.returnConnection(conn);
			}
		}
	}

	/**
	 * Stores the comment text without validation. Like handle_SCAC it runs even after a detail
	 * error.
	 */
	public void handle_Comments(Attributes meta) throws SAXException {
		if (meta!=null && meta.getLength() > 0) {
			strComments = meta.getValue(0);
			gttStCheckpointStatusBean.setCommentsBt(strComments);
		}
	}

	public void start_status_Detail(Attributes meta)
	throws SAXException {
	}

	public void end_status_Detail() throws SAXException {
	}

	/**
	 * Stores the buyer id and processor that every later handler logs through, then refuses the
	 * document when the user's buyer does not have GTT enabled. The buyer is loaded from the
	 * user's contact record, not from the buyerId parameter.
	 */
	public void start_status_Header(Attributes meta, long buyerId, BusinessProcessor busProc) throws SAXException {
		this.buyerId = buyerId;
		this.busProc = busProc;
		EzBuyerBean ezBuyerBean = null;

		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();			


			try {
				ezBuyerBean = EzDaoFactory.getEzBuyerDao().load(user.getEzUserContactBean().getEzBuyerId(), conn);        
				if (!ezBuyerBean.getGttEnabledYn()) {
					Debug.println(Debug.ERROR, "GTT not enabled for the Customer.");
					long statusCd = 12112L;  
					errors.clear();
					errors.add(user.getEzBuyerBean().getBuyerNm());
					busProc.createStatusLog(
							statusCd,
							"00",
							errors
					);
					headerError = true;
					return;
				}		
			} catch (ItemNotFoundException ex) {
				ex.printStackTrace();
			}
		}finally {
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * Finds the tracked shipment from the header values. Among the view rows for facility,
	 * ship-to, buyer-supplier and ASN id, the first one whose ship-from matches and whose shipment
	 * key is not null wins.
	 */
	public void end_status_Header() throws SAXException {		

		// With a header error, gttShipmentStatusId stays unset and the checkpoint callbacks are
		// skipped through the same flag.
		if (headerError) {
			return;
		}
		GttShipmentStatusViewFilterBean gttShipmentStatusViewFilterBean = new GttShipmentStatusViewFilterBean();
		gttShipmentStatusViewFilterBean.setEzFacilityId(ezFacilityId);
		gttShipmentStatusViewFilterBean.setEzShipToId(ezShipToId);
		gttShipmentStatusViewFilterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
		gttShipmentStatusViewFilterBean.setShipperIdTx(asnIdValue);

		Connection conn = null;
		try {
			conn = ConnectionPool.getConnection();

			/**
			 * Look up the tracked shipments for the asn_id
			 */
			try {				
				Collection gttShipmentStatusViewList = GttDaoFactory.getGttShipmentStatusViewDao().filterLoad(
						gttShipmentStatusViewFilterBean, conn);

				boolean foundShipFrom = false;
				Iterator shipmentStatusListItr = gttShipmentStatusViewList.iterator();
				while (shipmentStatusListItr.hasNext()) {
					GttShipmentStatusViewBean gttShipmentStatusViewBean = (GttShipmentStatusViewBean) shipmentStatusListItr.next();
					// Unboxes ezShipFromId, so handle_ship_from_id must have succeeded before the
					// header ends.
					if (gttShipmentStatusViewBean.getEzShipFromId().longValue() == ezShipFromId.longValue()) {
						/*
						 * If we reach here, then we have hit the correct Ship From. Its
						 * gttShipmentStatusId is used to look up Gtt_St_Checkpoint_Status.
						 */
						gttShipmentStatusId = gttShipmentStatusViewBean.getGttStShipmentStatusId();
						if (gttShipmentStatusId != null) {
							Debug.println(Debug.INFO, "gttShipmentStatusId-->" + gttShipmentStatusId);
							// Copies the shipment key into the checkpoint filter so
							// start_checkpoint only finds checkpoints of this shipment.
							gttStCheckpointStatusFilterBean.setGttStShipmentStatusId(gttShipmentStatusId);
							foundShipFrom = true;
							break;
						}
					}
				}
				// Rows that exist only for other ship-from locations, and rows with no shipment
				// key, end up here with the ASN id in the log.
				if (!foundShipFrom) {
					Debug.println(Debug.INFO, "Found Gtt_St_Shipment_status values, but not for the correct ship from.");
					long statusCd = 12141L;
					errors.clear();
					errors.add(asnIdValue);
					busProc.createStatusLog(
							statusCd,
							"00",
							errors
					);
					headerError = true;
					return;
				}
			}catch (ItemNotFoundException infe) {
				Debug.println(Debug.ERROR, "Could not get the View Bean "+infe);
				long statusCd = 12117L;
				errors.clear();
				errors.add(asnIdValue);
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				headerError = true;
				return;
			}

		}finally {
			ConnectionPool.returnConnection(conn);
		}
	}

	/**
	 * Resolves the external facility id for the current buyer into the facility object and its
	 * key, which the ship-to, supplier and shipment lookups depend on. It does not check
	 * headerError, so it runs even after an earlier header failure.
	 */
	public void handle_facility_id(Attributes meta) throws SAXException {
		if (meta!=null && meta.getLength() > 0) {
			facilityId = meta.getValue(0);

			if(facilityId.trim().length() == 0){
				Debug.println(Debug.ERROR, "Facility is BLANK ");				 
				long statusCd = 12110L;
				errors.clear();
				errors.add("facility_id");
				busProc.createStatusLog(
						statusCd,
						"00",
						errors
				);
				headerError = true;
				return;
			}else{
				Connection conn = null;
				try {
					conn = ConnectionPool.getConnection();

					try {
						ezFacilityBean = new EzFacilityBean();
						ezFacilityBean.setEzBuyerId( new Long(buyerId) );
						ezFacilityBean.setExFacilityIdTx(facilityId); 

						facility = CoreFactory.loadFacility(
								ezFacilityBean,
								busProc,
								false,
								conn
						);

						// The loaded facility's own bean replaces the filter bean, so later
						// readers see the stored record.
						ezFacilityBean = facility.facilityBean; 
						facilityIdPk = facility.getId();
						ezFacilityId = new Long(facilityIdPk);
					} catch (ItemNotFoundException infe) {
						Debug.println(Debug.ERROR, infe.getMessage());
						Debug.println(Debug.ERROR, "Failed to find  facility id. Fac. Id= "+facilityId);
						long statusCd = 1515L;
						errors.clear();
						errors.add(facilityId);
						busProc.createStatusLog(
								statusCd,
								"00",
								errors
						);
						// A missing facility leaves ezFacilityId unset, and headerError makes the
						// dependent header handlers skip their lookups.
						headerError = true;
					} 
				}finally {
					ConnectionPool.returnConnection(conn);
				}
			}
		}
	}

}
