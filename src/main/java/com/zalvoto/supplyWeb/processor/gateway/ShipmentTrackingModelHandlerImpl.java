/*
 * Processes an inbound route definition that arrives as a sequence of SAX-style element callbacks.
 * It validates each field, resolves external identifiers to internal ids, and then creates,
 * replaces or deletes a model route and its checkpoints. State is carried across callbacks in
 * instance fields: the header handlers fill in facility, supplier, ship-from, ship-to, action and
 * route name; end_ModelRoute_Header finds the shipment definition and prepares or loads the route;
 * each checkpoint is validated and staged by start_checkpoint, the field handlers and
 * end_checkpoint; and end_CheckPoints_List writes everything and commits. Failures are reported
 * through busProc.createStatusLog, and the shared headerError flag makes most later handlers skip
 * their work. start_ShipmentTrackingModel must run first, the facility must be handled before
 * ship-to and supplier, and the supplier before ship-from, because each lookup uses ids found
 * earlier.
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
import com.zalvoto.supplyWeb.dao.gtt.GttStModelCheckpointBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelCheckpointDao;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelCheckpointFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelRouteBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelRouteFilterBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ConnectionPool;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.RequiredDataMissingException;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.ModelRouteFacade;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/** Purpose: 
 * 		This is the implementation of the ShipmentTrackingModelHandler Interface 
 * 		which is used to process the inbound Multi-leg Route Definitions.
*/

public class ShipmentTrackingModelHandlerImpl implements ShipmentTrackingModelHandler {

	public static final boolean DEBUG = false;

	/**
	 * Passed to the DAO writes, the ship-from lookup and the preference lookup, and its buyer name
	 * is the argument of the 12112 status log.
	 */
	public User user;
	private BusinessProcessor busProc;
	private long buyerId = 0;
	/**
	 * Once true, most handlers return without reading their input, end_checkpoint stages nothing,
	 * and end_CheckPoints_List writes nothing and returns false; nothing in the class sets it back
	 * to false.
	 */
	boolean headerError = false;
	/**
	 * Argument list for the next status log; every use clears it first so each log carries only
	 * its own arguments, and codes such as 12115, 12129 and 12130 are logged with it empty.
	 */
	private ArrayList errors = new ArrayList();

	/**
	 * External identifiers as read from the input. end_ModelRoute_Header calls trim on each, so
	 * all four handlers must have run before it. exSupplierTx is overwritten with the internal
	 * cross-reference id once the supplier is mapped.
	 */
	private String exFacilityIdTx;
	private String exShipToTx;
	private String exSupplierTx;
	private String exShipFromTx;
	
	private EzFacilityBean facilityBean;
	private EzBuyerBean ezBuyerBean;
	private Facility facility;
	/**
	 * Internal facility id, 0 until handle_facility_id resolves it; the ship-to, supplier
	 * cross-reference, facility preference and shipment definition lookups all read it.
	 */
	private long facilityId = 0;
	
	private EzShipToBean shipToBean;
	private Address address; 
	private Shipto shipTo;
	/**
	 * Internal ship-to id, one of the four keys of the shipment definition lookup; it keeps its
	 * earlier value, 0 at first, if the ship-to load raises ItemAlreadyExistsException.
	 */
	private long shipToId = 0;

	private EzBuyerSupplierBean ezBuyerSupplierBean;
	private BuyerSupplier buyerSupplier;
	/**
	 * Internal supplier id, needed by the ship-from lookup in handle_ship_from_id.
	 */
	private long supplierId = 0;
	
	private ModelRouteFacade modelRouteFacade;
	/**
	 * Internal ship-from id returned by the facade, used as a key of the shipment definition
	 * lookup.
	 */
	private long shipFromId = 0;
	
	/**
	 * Defaults to New, so input without a route action element is treated as a create.
	 */
	private String action = new String( "New");
	private String routeName;
	private String routeDescription;

	private GttStShipmentDefinitionBean gttstShpDefinition;
	private GttStShipmentDefinitionFilterBean gttstShpDefinitionFilter;
	/**
	 * Route for the current document: a new bean for New, or the stored row for Replace and
	 * Delete. The checkpoint handlers read its route id and end_CheckPoints_List writes it.
	 */
	private GttStModelRouteBean gttstModRoute;

	/**
	 * Values of the checkpoint being parsed; start_checkpoint clears all of them except
	 * checkPointType, and end_checkpoint validates and stages them.
	 */
	private Long checkPointOrderNo;
	private String checkPointType;
	private String checkPointShortName;
	private String checkPointName;
	private Long inTransitDaysNo;
	private Long inTransitHoursNo;
	/**
	 * Running totals of every parsed leadTime days and hours value across the document, written to
	 * the route as its total in-transit time. For leadTimes of 2 days 5 hours and 3 days 4 hours
	 * the route gets 5 days and 9 hours; hours are never carried into days.
	 */
	private long routeInTransitDaysNo;
	private long routeInTransitHoursNo;
	
	/**
	 * Checkpoints staged for end_CheckPoints_List: new beans for New, or stored beans loaded for
	 * removal for Delete. Replace leaves it empty and queues updates on the DAO batch instead.
	 */
	Collection toSaveCheckPtBeanList = new ArrayList();
	/**
	 * One DAO instance serves the whole document, so the entries queued by addCreateToBatch and
	 * addUpdateToBatch are the ones its executeBatch runs in end_CheckPoints_List.
	 */
	private GttStModelCheckpointDao gttStModelCheckpointDao = GttDaoFactory.getGttStModelCheckpointDao();
	
	/**
	 * Every checkpoint type and order number seen so far, scanned by end_checkpoint for a ShipFrom
	 * type and for order 1.
	 */
	Collection checkPtTypeList = new ArrayList();
	Collection checkOrderNoList = new ArrayList();
	
	/**
	 * Order numbers already used in this document; a repeated one is rejected with 12130.
	 */
	Set dupChkPtSet = new HashSet();
	

	/**
	 * Only stores the user; the beans, buyer id and busProc that the handlers rely on are set up
	 * in start_ShipmentTrackingModel.
	 */
	public  ShipmentTrackingModelHandlerImpl(User user) {
		this.user = user;
	}

	/**
	 * Resolves the ship-to under the facility found by handle_facility_id, so that element must
	 * come earlier. A blank value logs 12110 without setting headerError, and
	 * end_ModelRoute_Header then rejects it. A ship-to that is not found or has missing data logs
	 * 1513 with the external id and stops processing.
	 */
	public void handle_ship_to_id(Attributes meta) throws SAXException {

		if ( meta != null) {
			if ( meta.getLength() > 0) {
				// Get the ShipTo Id.
				if ( !headerError) {
					// Reads the value at index 0 whatever the attribute's name; the other
					// single-value handlers use the same pattern.
					exShipToTx = meta.getValue(0);

					// Null-check for ShipTo
					if ( exShipToTx.trim().length() == 0) {
						Debug.println(Debug.ERROR, "ShipTo is BLANK " );
						long statusCd = 12110;
						errors.clear();
						errors.add("ship_to_id");
						busProc.createStatusLog( statusCd, "00", errors);
					}
					else {
						Connection conn = null;
						try
						{
							address = new Address();		
							conn = ConnectionPool.getConnection();
							try {
								shipToBean.setEzFacilityId( new Long ( facilityId));
								shipToBean.setExShipToIdTx( exShipToTx);
								// The open connection and the current facility go to CoreFactory,
								// and the loaded ship-to's primary key becomes shipToId.
								shipTo = CoreFactory.loadShipto( shipToBean, address, facility, busProc, false, conn);
								shipToId = shipTo.shiptoBean.getPk();
							} 
							catch(ItemNotFoundException infe) {
								Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo = " + exShipToTx );
								long statusCd = 1513;
								errors.clear();
								errors.add(exShipToTx);
								busProc.createStatusLog( statusCd, "00", errors);
								headerError = true;   
							}
							catch(RequiredDataMissingException rdme) {
								Debug.println(Debug.ERROR, "Failed handle_shipto ShipTo = " + exShipToTx );
								long statusCd = 1513;
								errors.clear();
								errors.add(exShipToTx);
								busProc.createStatusLog( statusCd, "00", errors);
								headerError = true;  
							}
							catch( ItemAlreadyExistsException iaee) {
								// A ship-to reported as already existing is only logged at INFO
								// level, leaving shipToId and headerError unchanged.
								Debug.println(Debug.INFO, "ignore");
							}          	
						}
						finally
						{
							// Returns the connection on every path, including when an exception
							// escapes the catch blocks.
							ConnectionPool.returnConnection( conn);
						}
					}                                                            

				}
			}
		}		
	}

	/**
	 * Must be called before any other handler: it stores busProc, which every status log goes
	 * through, and creates the beans the lookups fill in. meta is not read.
	 */
	public void start_ShipmentTrackingModel(Attributes meta, long buyerId, BusinessProcessor busProc)  throws SAXException {
		this.buyerId = buyerId;
		this.busProc = busProc;

		facilityBean = new EzFacilityBean();		
		shipToBean = new EzShipToBean();

		ezBuyerSupplierBean = new EzBuyerSupplierBean();
		
		ezBuyerBean = new EzBuyerBean();
		
		modelRouteFacade = new ModelRouteFacade();
	}

	public void end_ShipmentTrackingModel() throws SAXException {
	}    

	public void start_ModelRoute_Header(Attributes meta) throws SAXException {
	}
	
	/**
	 * Runs after all header fields. Any blank identifier or action, or an earlier error, sets
	 * headerError and skips the lookups. Otherwise it finds the shipment definition for the
	 * facility, ship-to, ship-from and buyer-supplier ids, logging 12103 with the four external
	 * ids when none exists. It then either loads the named route for Replace or Delete, logging
	 * 12106 if absent, or builds a new route bean for New.
	 */
	public void end_ModelRoute_Header() throws SAXException {
		
		if ( headerError || exFacilityIdTx.trim().length() == 0 || exShipFromTx.trim().length() == 0 || exShipToTx.trim().length() == 0 || exSupplierTx.trim().length() == 0 || action.trim().length() == 0) {
			headerError = true;
		}
		if ( !headerError) {
			Connection conn = null;
			try {
			conn = ConnectionPool.getConnection();
			// Retrieve the GttStShipmentDefinition corresponding to the above IDs to populate the gttstShpDefinition object.
			try {
				gttstShpDefinitionFilter = new GttStShipmentDefinitionFilterBean();
				gttstShpDefinitionFilter.setEzFacilityId( new Long ( facilityId) ); 
				gttstShpDefinitionFilter.setEzShipToId( new Long ( shipToId) );
				gttstShpDefinitionFilter.setEzShipFromId( new Long ( shipFromId) );
				// ezBuyerSupplierBean is the bean loaded by handle_supplier_id, so this is the id
				// of the resolved buyer and supplier pairing.
				gttstShpDefinitionFilter.setEzBuyerSupplierId( new Long( ezBuyerSupplierBean.getEzBuyerSupplierId()) );
				Collection shipDefBeanList = GttDaoFactory.getGttStShipmentDefinitionDao().filterLoad( gttstShpDefinitionFilter, conn);
				gttstShpDefinition = (GttStShipmentDefinitionBean) ArrayUtil.getFirstElement( shipDefBeanList) ;
			}
			catch(ItemNotFoundException infe) {
				 Debug.println(Debug.ERROR, "ItemNotFound GttStShipmentDefinition for EzBuyerSupplierId = " + ezBuyerSupplierBean.getEzBuyerSupplierId()  );
				 long statusCd = 12103L;
				 errors.clear();
				 errors.add(exFacilityIdTx);
				 errors.add(exShipToTx);
				 errors.add(exSupplierTx);
				 errors.add(exShipFromTx);
				 busProc.createStatusLog( statusCd, "00", errors);
				 headerError = true;
			}
					 
			 // For Replace or Delete, check that the named route exists and load it into gttstModRoute.
			 if ( !headerError && ( action.equalsIgnoreCase("Replace") || action.equalsIgnoreCase("Delete"))) {
				 try {
						GttStModelRouteFilterBean gttStModelRouteFilterBean = new GttStModelRouteFilterBean();
						gttStModelRouteFilterBean.setGttStShipmentDefinitionId( new Long ( gttstShpDefinition.getGttStShipmentDefinitionId()));
						// The route is matched by both shipment definition and name, so the same
						// name under another definition does not match.
						gttStModelRouteFilterBean.setModelRouteNm( routeName);
						Collection modelRouteList = GttDaoFactory.getGttStModelRouteDao().filterLoad( gttStModelRouteFilterBean, conn);
						gttstModRoute = (GttStModelRouteBean) ArrayUtil.getFirstElement( modelRouteList) ;
					}
			   		catch( ItemNotFoundException infe) { 
			   			Debug.println(Debug.ERROR, "ItemNotFound Route for " + routeName );
			   			long statusCd = 12106L;
			   			errors.clear();
			   			errors.add(routeName);
			   			busProc.createStatusLog( statusCd, "00", errors);
			   			headerError = true;
			   		}		 
				}
			// Populate the route header to a composite bean gttstModRoute as preparation for New
			 if ( !headerError && action.equalsIgnoreCase("New")) {	
				 // Only the definition id, name and description are set here; user ids and
				 // in-transit totals are added in end_CheckPoints_List once all checkpoints are
				 // known.
				 gttstModRoute = new GttStModelRouteBean();
				 gttstModRoute.setGttStShipmentDefinitionId( new Long ( gttstShpDefinition.getGttStShipmentDefinitionId()));
				 gttstModRoute.setModelRouteNm( routeName);
				 gttstModRoute.setDescriptionTx( routeDescription);
				 }
			}finally {
	       		ConnectionPool.returnConnection( conn);
			}
		}				
	}

	
	/**
	 * A blank short name logs 12110 without setting headerError, and end_checkpoint then rejects
	 * it. The 50-character limit is checked on the untrimmed value, so 48 characters plus 3
	 * trailing spaces fail with 6000.
	 */
	public void handle_shortName(Attributes meta) throws SAXException {

		if ( meta != null) {
			if ( meta.getLength() > 0) {
				if ( !headerError) {
					checkPointShortName = meta.getValue(0);

					// Check if Null
					if ( checkPointShortName.trim().length() == 0) {
						Debug.println(Debug.ERROR, "checkPointShortName is BLANK " );
						long statusCd = 12110L;
						errors.clear();
						errors.add("shortName");
						busProc.createStatusLog( statusCd, "00", errors);
					}
					// Check if length exceeds
					else if ( checkPointShortName.length() > 50) {
						Debug.println(Debug.ERROR, "CheckPointShortName exceeds length specified. name = " + checkPointShortName);
						long statusCd = 6000;
						errors.clear();
						errors.add("shortName");
						errors.add("50");
						errors.add(checkPointShortName);
						busProc.createStatusLog( statusCd, "00", errors);
						headerError = true;
					}
				}
			}
		}
	}

	public void start_CheckPoints_List(Attributes meta) throws SAXException {
	}
	
	/**
	 * Writes the staged route and checkpoints, returning true only if no error was raised before
	 * or during the writes. New creates the route, batches the checkpoint creates and commits
	 * once. Replace stores the header, commits, then runs the update batch queued by
	 * end_checkpoint and commits. Delete removes each staged checkpoint, commits, removes the
	 * route and commits. An SQLException on any step sets headerError and returns false.
	 */
	public boolean end_CheckPoints_List() throws SAXException {
		
		if( !headerError) {
			Connection conn = null;
			try {
				conn = ConnectionPool.getConnection();
				// The user ids are set to -1, as on the checkpoint beans, and the accumulated
				// lead-time totals become the route's totals.
				gttstModRoute.setCreateUserId( new Long( -1) );
				gttstModRoute.setUpdateUserId( new Long( -1) );
				gttstModRoute.setTotalInTransitDaysNo( new Long(  routeInTransitDaysNo) );
				gttstModRoute.setTotalInTransitHoursNo( new Long( routeInTransitHoursNo) );			
			
				// CREATE a Route with the Checkpoints in the Context.
				if ( action.equalsIgnoreCase("New")) {
					// With no staged checkpoints nothing is created, and 12115 is logged with no
					// arguments.
					if ( toSaveCheckPtBeanList != null && toSaveCheckPtBeanList.size()!= 0) {
						// Creating the Route 
						try {							 				    			    				    					    
							GttDaoFactory.getGttStModelRouteDao().create( gttstModRoute, user, conn);
						}
						catch( ItemAlreadyExistsException iae) { 
							Debug.println(Debug.ERROR, "ItemAlreadyExists for Route " + gttstModRoute.getGttStModelRouteId());
							long statusCd = 12104;
							errors.clear();
							errors.add(routeName);
							busProc.createStatusLog( statusCd, "00", errors);
							headerError = true;
						}
						if ( !headerError) {
						// Creating Checkpoints.
						for( Iterator itr = toSaveCheckPtBeanList.iterator(); itr.hasNext();) {
							GttStModelCheckpointBean gttStModelCheckpointBean = ( GttStModelCheckpointBean ) itr.next();
							// Each checkpoint takes its route id from gttstModRoute after the
							// route create, so the create must run first.
							gttStModelCheckpointBean.setGttStModelRouteId( new Long ( gttstModRoute.getGttStModelRouteId()));
							// The creates are only queued here; none of them is sent until
							// executeBatch runs.
							gttStModelCheckpointDao.addCreateToBatch(gttStModelCheckpointBean, user); 
						}
						// Executing the Creates in a single transaction
					    try {
					    	gttStModelCheckpointDao.executeBatch( conn);							    	
					    }	
					    catch( ItemAlreadyExistsException iae) { 
							Debug.println(Debug.ERROR, "ItemAlreadyExists for Check Points" );
							long statusCd = 12105L;
							errors.clear();
							errors.add(checkPointName);
							busProc.createStatusLog( statusCd, "00", errors);
							headerError = true;
						}
					    // The route and its checkpoints are committed together, and only when no
					    // duplicate was reported.
					    if ( !headerError) {
					    	conn.commit();
					    }
						}
					}
					else {
						Debug.println(Debug.ERROR, "There are no Check Points " );
						long statusCd = 12115L;
						errors.clear();
						busProc.createStatusLog( statusCd, "00", errors);
						headerError = true;
					}
				}
				else if ( action.equalsIgnoreCase("Replace")) {
						// Replace writes the header through store rather than create; a duplicate
						// is logged as 12104, as for New.
						try {
							// Updating the Route header			
							GttDaoFactory.getGttStModelRouteDao().store(gttstModRoute, user,  conn);
						}
						catch( ItemAlreadyExistsException iae) { 
							Debug.println(Debug.ERROR, "ItemAlreadyExists for Route " + gttstModRoute.getGttStModelRouteId());
							long statusCd = 12104;
							errors.clear();
							errors.add(routeName);
							busProc.createStatusLog( statusCd, "00", errors);
							headerError = true;
						}
						// This commit runs whatever store reported, so the header update is
						// committed as its own step before the checkpoint batch runs.
						conn.commit();
						// Updating the Checkpoints using batch updates in a single transaction.
						try {												
							// Runs the updates that end_checkpoint queued for each replaced
							// checkpoint.
							gttStModelCheckpointDao.executeBatch( conn);
							conn.commit();
						}	
						catch( ItemAlreadyExistsException iae) { 
							Debug.println(Debug.ERROR, "ItemAlreadyExists for Check Points" );
							long statusCd = 12105L;
							errors.clear();
							errors.add(checkPointName);
							busProc.createStatusLog( statusCd, "00", errors);
							headerError = true;
						}		
				}
		       // DELETE all the Checkpoints first, then the Route.
				else if ( action.equalsIgnoreCase("Delete")) {
					
					// Iterates the stored checkpoints loaded by end_checkpoint. A checkpoint that
					// still has dependent rows is logged as 12109, and the loop goes on with the
					// rest.
					for( Iterator itr = toSaveCheckPtBeanList.iterator(); itr.hasNext();) {
						GttStModelCheckpointBean gttStModelCheckpointBean = ( GttStModelCheckpointBean ) itr.next();
						try {
							gttStModelCheckpointDao.remove( gttStModelCheckpointBean, conn);
						} catch ( ChildRowExistsException cre) {
							Debug.println(Debug.INFO, "Cannot delete GTT_ST_MODEL_CHECKPOINT " + gttStModelCheckpointBean.getGttStModelCheckpointId() );
							long statusCd = 12109L;
							errors.clear();
							errors.add(checkPointName);
							busProc.createStatusLog( statusCd, "00", errors);
							headerError = true;
						}						
					}
					// The checkpoint removals are committed here, before the route removal is
					// attempted, so they stay in place even if the route removal then reports
					// 12108.
					conn.commit();
					
					// Deleting the Route header			
					try {
						GttDaoFactory.getGttStModelRouteDao().remove(gttstModRoute,  conn);
					} catch ( ChildRowExistsException cre) {
							Debug.println(Debug.INFO, "Cannot delete GTT_ST_MODEL_ROUTE " + gttstModRoute.getGttStModelRouteId() );
							long statusCd = 12108L;
							errors.clear();
							errors.add(routeName);
							busProc.createStatusLog( statusCd, "00", errors);
							headerError = true;
					}	
					conn.commit();
				}
	 		} catch (SQLException sqle ){
				Debug.println(Debug.ERROR, "could not commit");
				headerError = true;
			} finally {
				ConnectionPool.returnConnection( conn);
			}
			if (!headerError) {
					return true;
			}
			else {
				return false;
			}
		}
		return false;
	}

	/**
	 * Resolved through the facade with the supplier id, so the supplier element must come earlier.
	 * A blank value logs 12110 without setting headerError; an unknown ship-from logs 12054 with
	 * the external id.
	 */
	public void handle_ship_from_id(Attributes meta) throws SAXException {

		if (meta != null) {
			if ( meta.getLength() > 0) {
				if ( !headerError) {
					exShipFromTx = meta.getValue(0);

					// Check if Null
					if ( exShipFromTx.trim().length() == 0) {
						Debug.println(Debug.ERROR, "ShipFrom is BLANK " );
						long statusCd = 12110L;
						errors.clear();
						errors.add("ship_from_id");
						busProc.createStatusLog( statusCd, "00", errors);
					}
					else {
						Connection conn = null;
						try {
							conn = ConnectionPool.getConnection();
							 				
							try {
								shipFromId = modelRouteFacade.getShipFromId( exShipFromTx, supplierId, conn, user);
							}
							catch( ItemNotFoundException infe) {
								Debug.println(Debug.ERROR, "Could not find ShipFrom. Id = " + exShipFromTx );
								long statusCd = 12054L;
								errors.clear();
								errors.add(exShipFromTx);
								busProc.createStatusLog( statusCd, "00", errors);
								headerError = true;
							}
						}finally {
								ConnectionPool.returnConnection( conn);
						}
					}
				}
			}
		}
	}
	
	/**
	 * Maps the external supplier id to the internal cross-reference id for the current facility,
	 * so the facility element must come first, then loads the buyer-supplier pairing. The loaded
	 * bean replaces ezBuyerSupplierBean and is also handed to busProc. A blank value logs 12110
	 * without setting headerError; an unknown supplier logs 6006 with the mapped id.
	 */
	public void handle_supplier_id(Attributes meta) throws SAXException {
		
		if ( meta != null) {
			if ( meta.getLength() > 0) {
				if ( !headerError) {
					exSupplierTx = meta.getValue(0);

					// Null-Check for ExSupplierIdTx
					if ( exSupplierTx.trim().length() == 0) {
						Debug.println(Debug.ERROR, "Supplier is BLANK " );
						long statusCd = 12110L;
						errors.clear();
						errors.add("supplier_id");
						busProc.createStatusLog( statusCd, "00", errors);
					}
					else {
						Connection conn = null;
						try {						
							conn = ConnectionPool.getConnection();
						
							ezBuyerSupplierBean.setEzBuyerId(new Long( buyerId ));
						
							// Mapping the Supplier to internal Id
							exSupplierTx = SupplierManager.getSupplierInternalXrefId( facilityId, exSupplierTx);
							// exSupplierTx now holds the mapped internal id, so later logs that
							// list it, such as 12103, show that value.
							ezBuyerSupplierBean.setExSupplierIdTx( exSupplierTx );
			    		      
							try {
								buyerSupplier = CoreFactory.loadSupplier( ezBuyerSupplierBean,busProc,false );
								supplierId = buyerSupplier.supplier.supplierBean.getPk();
								ezBuyerSupplierBean = buyerSupplier.buyerSupplierBean;
								busProc.setEzBuyerSupplierBean( ezBuyerSupplierBean);
							} 	catch(ItemNotFoundException infe) {
								Debug.println(Debug.ERROR, "Failed handle_supplier_id Supplier = " + exSupplierTx );
								long statusCd = 6006;
								errors.clear();
								errors.add(exSupplierTx);
								busProc.createStatusLog( statusCd, "00", errors);
								headerError = true;   
							}	
						}finally {
								ConnectionPool.returnConnection( conn);
						}
	            	}
	        	}
	        }
	    }
	}
    
	/**
	 * Resets the per-checkpoint order, short name, name, days and hours so that values from the
	 * previous checkpoint cannot carry over. The type is not reset here.
	 */
	public void start_checkpoint(Attributes meta) throws SAXException {
		
		checkPointOrderNo = null;
		checkPointShortName = null;
		checkPointName = null;
		inTransitDaysNo = null;
		inTransitHoursNo = null;
				
		if(meta != null) {
			if( meta.getLength() > 0) {
				if ( !headerError) {					
					// Checkpoint attributes are read by name, unlike the single-value handlers.
					checkPointType = meta.getValue("type");
					
					// # CHECKPOINT TYPE #
					// Null check
					if ( (meta.getValue("type")).trim().length() == 0) {
						Debug.println(Debug.ERROR, "checkPointType is BLANK " );
						long statusCd = 12110L;
						errors.clear();
						errors.add("type");
						busProc.createStatusLog( statusCd, "00", errors);
					}	
					// Collect all the checkpoint types to check whether "ShipFrom" specified 
					// If ShipFrom is not specified Error No: 12128 
					checkPtTypeList.add( checkPointType);
					
					// # CHECKPOINT ORDER # 
					// Null- Check
					if ( (meta.getValue("orderNo")).trim().length() == 0) {
						Debug.println(Debug.ERROR, "checkPointOrderNo is BLANK " );
						long statusCd = 12110L;
						errors.clear();
						errors.add("orderNo");
						busProc.createStatusLog( statusCd, "00", errors);
					}
					else {
			           	// Number Format Validation 
			           	try {
			           	  	// For example, "0" parses but fails the range check with 12100 and
			           	  	// stops processing. "2a" throws and is logged as 12114 without setting
			           	  	// headerError, leaving checkPointOrderNo null so end_checkpoint
			           	  	// rejects the checkpoint.
			           	  	checkPointOrderNo = new Long( meta.getValue("orderNo"));
			           	  	if( checkPointOrderNo < 1) {
				           		Debug.println(Debug.ERROR, "checkPointOrderNo is LESSER THAN 1 " );
				           		long statusCd = 12100L;
				           		errors.clear();
								errors.add("orderNo");
								busProc.createStatusLog( statusCd, "00", errors);
								headerError = true;
			           	  	}
			           	}catch ( NumberFormatException nfe ){
			           		Debug.println(Debug.ERROR, "checkPointOrderNo is not in the Integer format. " );
			           		long statusCd = 12114L;
			           		errors.clear();
							errors.add(meta.getValue("orderNo"));
							errors.add("orderNo");
							busProc.createStatusLog( statusCd, "00", errors);
			           	}
			           	// Collect all the checkpoint orders to check whether one specified 
			           	// If one is not specified Error No: 12129
			           	checkOrderNoList.add( checkPointOrderNo);
			           	// If the checkpoint order no is already in the set it is duplicated = Error# 12130 
			           	if ( !dupChkPtSet.add( checkPointOrderNo) ) {
			           		Debug.println(Debug.ERROR, "checkPointOrderNo is Duplicated" );
			           		long statusCd = 12130L;
			           		errors.clear();						
			           		busProc.createStatusLog( statusCd, "00", errors);
			           		headerError = true;
			           	}
					}                                   
	            }
	        }
	    }	
	} 

	
	/**
	 * Rejects the checkpoint if the order is missing or a field is blank, then checks the lists
	 * gathered so far. The ShipFrom and order 1 checks run at the end of each checkpoint over only
	 * the checkpoints seen up to then, so the first checkpoint itself must be of type ShipFrom and
	 * have order 1. A first checkpoint of another type fails with 12128 even if a ShipFrom
	 * follows. Valid checkpoints are then staged according to the action.
	 */
	public void end_checkpoint() throws SAXException {
		
		// # Null # ,		
		if ( headerError || checkPointOrderNo == null || checkPointShortName.trim().length() == 0 || checkPointName.trim().length() == 0 || checkPointType.trim().length() == 0)  {
			headerError = true;
		}
		else {				 
			// Check if at least one ship from specified 		   			   	  	 
		   	boolean shipFromFlag = true;
		   	String chkPtType = null;
		   	for( Iterator itr= checkPtTypeList.iterator(); itr.hasNext(); ) {
		      	chkPtType =( String ) itr.next();
		     	if ( chkPtType.equalsIgnoreCase( "ShipFrom") ) {
		     	  shipFromFlag  =  false;
		     	  break;
		     	}
		   	}
		   	if ( shipFromFlag) { 
		   	   	Debug.println(Debug.ERROR, "action is INVALID " );
		   	   	long statusCd = 12128L;
		   	   	errors.clear();
		   	   	errors.add("checkpoint_type");
		   	   	// After a full scan chkPtType holds the last type in the list, which becomes the
		   	   	// second argument of 12128.
		   	   	errors.add(chkPtType);
		   		busProc.createStatusLog( statusCd, "00", errors);
		   	   	headerError = true;
		   	}
			
			// For CheckPoint other than ship from , days and hours should be specified, not null
			if ( !checkPointType.equalsIgnoreCase( "ShipFrom") ) {
				// A non-ShipFrom checkpoint without both lead-time values sets headerError without
				// logging a status.
				if ( inTransitDaysNo == null || inTransitHoursNo == null) {
					headerError = true;
				}	
			}	
				
			// Check if one Checkpoint Order no = 1 specified
			boolean orderNoFlag = true;
			Long chkPtOrderNo = null;
			for ( Iterator itr= checkOrderNoList.iterator(); itr.hasNext();) {
				chkPtOrderNo =( Long ) itr.next();
				if ( chkPtOrderNo.longValue() == 1) {
					orderNoFlag  =  false;
					break;
				}
			}
			if ( orderNoFlag) {
				Debug.println(Debug.ERROR, "CheckPoint should be 1" );
				long statusCd = 12129L;
				errors.clear();
				busProc.createStatusLog( statusCd, "00", errors);
				headerError = true;
			}
		}
		
		if (!headerError) {	
			 // For New a fresh bean is staged. ShipFrom checkpoints are stored with 0 days and 0
			 // hours even if a leadTime was given, although that leadTime still counts toward the
			 // route totals.
			 if( action.equalsIgnoreCase("New")) {
					// Collect all the checkpoints in the list (to be used for CREATE )
					GttStModelCheckpointBean gttStModelCheckpointBean = new GttStModelCheckpointBean();
					gttStModelCheckpointBean.setCreateUserId( new Long( -1) );
					gttStModelCheckpointBean.setUpdateUserId( new Long( -1) );
					gttStModelCheckpointBean.setOrderNo( checkPointOrderNo);					
					gttStModelCheckpointBean.setCheckpointSn( checkPointShortName);
					gttStModelCheckpointBean.setCheckpointNm( checkPointName);
					if( checkPointType.equalsIgnoreCase( "ShipFrom") ) {
						gttStModelCheckpointBean.setInTransitDaysNo( new Long( 0) );
						gttStModelCheckpointBean.setInTransitHoursNo( new Long( 0) );
					}
					else {
						gttStModelCheckpointBean.setInTransitDaysNo( inTransitDaysNo);
						gttStModelCheckpointBean.setInTransitHoursNo( inTransitHoursNo);
					}
					toSaveCheckPtBeanList.add( gttStModelCheckpointBean);
			 } else if ( action.equalsIgnoreCase("Replace")) {
				// Retrieve the existing Checkpoint of the Route by order no and add its update to the batch.
				GttStModelCheckpointFilterBean gttStModelCheckpointFilterBean = new GttStModelCheckpointFilterBean();
				// The stored checkpoint is matched by route and order number. Only its short name,
				// name, transit values and update user change; its order and route stay as stored.
				gttStModelCheckpointFilterBean.setGttStModelRouteId( new Long ( gttstModRoute.getGttStModelRouteId()));
				gttStModelCheckpointFilterBean.setOrderNo( checkPointOrderNo );
				
				Connection conn = null;
	       		try {
	       			conn = ConnectionPool.getConnection();
	       			Collection existingCheckPtBeanList = gttStModelCheckpointDao.filterLoad( gttStModelCheckpointFilterBean, conn);
			    	GttStModelCheckpointBean gttStModelCheckpointBean = (GttStModelCheckpointBean) ArrayUtil.getFirstElement( existingCheckPtBeanList);
			    	gttStModelCheckpointBean.setUpdateUserId( new Long( -1) );
			    	gttStModelCheckpointBean.setCheckpointSn( checkPointShortName);
					gttStModelCheckpointBean.setCheckpointNm( checkPointName);
					if( checkPointType.equalsIgnoreCase( "ShipFrom") ) {
						gttStModelCheckpointBean.setInTransitDaysNo( new Long( 0) );
						gttStModelCheckpointBean.setInTransitHoursNo( new Long( 0) );
					}
					else {
						gttStModelCheckpointBean.setInTransitDaysNo( inTransitDaysNo);
						gttStModelCheckpointBean.setInTransitHoursNo( inTransitHoursNo);
					}
					// The update is queued on the shared DAO and run by executeBatch in
					// end_CheckPoints_List.
					gttStModelCheckpointDao.addUpdateToBatch( gttStModelCheckpointBean, user);
			    } catch(ItemNotFoundException infe) {
   					// A Replace that names an order number the route does not have is logged as
   					// 12107 with the route name and order.
   					Debug.println(Debug.INFO, "ItemNotFoundException : GTT_ST_MODEL_CHECKPOINT for Route - " +  gttstModRoute.getGttStModelRouteId() );
   					long statusCd = 12107L;
			   		errors.clear();
			   		errors.add(routeName);
			   		errors.add(checkPointOrderNo.toString());
			   		busProc.createStatusLog( statusCd, "00", errors);
			   		headerError = true;
			   		
			   	}finally {
	        		ConnectionPool.returnConnection( conn);
			    }	           	
			} else if ( action.equalsIgnoreCase("Delete")) {
				// For Delete the stored checkpoint with this order number is loaded and staged,
				// and end_CheckPoints_List removes it.
				GttStModelCheckpointFilterBean gttStModelCheckpointFilterBean = new GttStModelCheckpointFilterBean();
				gttStModelCheckpointFilterBean.setGttStModelRouteId( new Long ( gttstModRoute.getGttStModelRouteId()));
				gttStModelCheckpointFilterBean.setOrderNo( checkPointOrderNo );
				
				Connection conn = null;
	       		try {
	       			conn = ConnectionPool.getConnection();
	       			Collection existingCheckPtBeanList = gttStModelCheckpointDao.filterLoad( gttStModelCheckpointFilterBean, conn);
			    	GttStModelCheckpointBean gttStModelCheckpointBean = (GttStModelCheckpointBean) ArrayUtil.getFirstElement( existingCheckPtBeanList);
	       			toSaveCheckPtBeanList.add( gttStModelCheckpointBean);
	       		}catch(ItemNotFoundException infe) {
	   				Debug.println(Debug.INFO, "ItemNotFoundException : GTT_ST_MODEL_CHECKPOINT for Route - " +  gttstModRoute.getGttStModelRouteId() );
				   	long statusCd = 12107L;
				   	errors.clear();
				   	errors.add(routeName);
				   	errors.add(checkPointOrderNo.toString());
				   	busProc.createStatusLog( statusCd, "00", errors);
				   	headerError = true;
				 }finally {
					ConnectionPool.returnConnection( conn);
				}     					
			}
		}
	}

	
	/**
	 * Same rules as handle_shortName: a blank value logs 12110 without setting headerError and
	 * end_checkpoint rejects it, and more than 50 untrimmed characters logs 6000.
	 */
	public void handle_name(Attributes meta) throws SAXException {

		if ( meta != null) {
			if ( meta.getLength() > 0) {
				if ( !headerError) {
					checkPointName = meta.getValue(0);

					// Check if Null
					if ( checkPointName.trim().length() == 0) {
						Debug.println(Debug.ERROR, "checkPointName is BLANK " );
						long statusCd = 12110L;
						errors.clear();
						errors.add("name");
						busProc.createStatusLog( statusCd, "00", errors);
					}
					
					// Check if length exceeds
					else if ( checkPointName.length() > 50) {
						Debug.println(Debug.ERROR, "CheckPointName exceeds length specified. name = " + checkPointName);
						long statusCd = 6000;
						errors.clear();
						errors.add("name");
						errors.add("50");
						errors.add(checkPointName);
						busProc.createStatusLog( statusCd, "00", errors);
						headerError = true;
					}
				}
			}
		} 
	}


	public void start_SupplyWeb_Data(Attributes meta) throws SAXException {
	}

	public void end_SupplyWeb_Data() throws SAXException {
	}
	
	
	/**
	 * Loads the facility for the buyer, then checks that GTT is enabled for the buyer (12112) and
	 * for this facility (12113). An unknown facility logs 1515, but the two enablement checks
	 * still run with facilityId as it then stands, 0 unless set before. A missing buyer or
	 * preference record is only logged with its stack trace.
	 */
	public void handle_facility_id(Attributes meta) throws SAXException {

		if ( meta != null) {
			if ( meta.getLength() > 0) {
				if ( !headerError) {
					exFacilityIdTx = meta.getValue(0);
					
					// Null-Check for ExFacilityIdTx
					if ( exFacilityIdTx.trim().length() == 0) {
						Debug.println(Debug.ERROR, "Facility is BLANK " );
						long statusCd = 12110L;
						errors.clear();
						errors.add("facility_id");
						busProc.createStatusLog( statusCd, "00", errors);
					}
					else {
						// Load the facility and check for GTT enabled 
						Connection conn = null;
						try {
						conn = ConnectionPool.getConnection();
						try {
							facilityBean.setEzBuyerId( new Long ( buyerId ));
							facilityBean.setExFacilityIdTx( exFacilityIdTx );
							facility = CoreFactory.loadFacility( facilityBean, busProc, false, conn);			      
							// facility and facilityId are what the ship-to and supplier handlers
							// depend on.
							facilityId = facility.getId();
						} 
						catch( ItemNotFoundException infe)  {
			      			Debug.println(Debug.ERROR, "Failed to find  facility id. Fac. Id = " + exFacilityIdTx );
			      			long statusCd = 1515;
			      			errors.clear();
			      			errors.add(exFacilityIdTx);
			      			busProc.createStatusLog( statusCd, "00", errors);
			      			headerError = true;
			      		}
						
						
						// The batch flag gttEnabledYn tells whether GTT is enabled for the buyer
			            
						try {
			               ezBuyerBean = BuyerManager.getEzBuyerBean( buyerId, conn);
			               if ( !ezBuyerBean.getGttEnabledYn() ) {
			            	   Debug.println(Debug.ERROR, "GTT not enabled for the Customer." );
			            	   long statusCd = 12112L;
			            	   errors.clear();
			            	   // The log argument is the buyer name from the user's own buyer
			            	   // bean, not from the ezBuyerBean just loaded.
			            	   errors.add(user.getEzBuyerBean().getBuyerNm());
			            	   busProc.createStatusLog( statusCd, "00", errors);
			            	   headerError = true;
			               }
			            }
						catch ( ItemNotFoundException e ) {
							Debug.printStack("Failed to retrieve the Buyer bean:", e);
						}
			
			            // check for the GTT enablement at the facility level
			            try {            	
			            	EzBuyerPrefsBean ezBuyerPrefsBean = BuyerManager.getEzBuyerPrefsBean( buyerId, facilityId, user, conn);                    
			            	// Only a value of N, in either case, disables the facility; any other
			            	// value passes.
			            	if ( ezBuyerPrefsBean.getGttOnYn().equalsIgnoreCase("N")) {
		                      Debug.println(Debug.ERROR, "GTT not enabled for the Customer's Facility " );
		                      long statusCd = 12113L;
		                      errors.clear();
		                      errors.add(exFacilityIdTx);
		                      busProc.createStatusLog( statusCd, "00", errors);
		                      headerError = true;						    
			            	}
			            }
			            catch ( ItemNotFoundException e ) {
			            	Debug.printStack("thought to be impossible", e);
			            }
			            
					} finally {
							ConnectionPool.returnConnection( conn);
					}
	            	}
				}
			}
		}
	}
	
	/**
	 * Reads days and hours for the current checkpoint. start_checkpoint clears both, so a
	 * checkpoint without leadTime cannot reuse the previous values.
	 */
	public void handle_leadTime(Attributes meta) throws SAXException {
		
		// Cleared again here, so a leadTime whose values are blank or fail to parse leaves them
		// null, and end_checkpoint then rejects a non-ShipFrom checkpoint.
		inTransitDaysNo = null;
		inTransitHoursNo = null;
		
		// # Checkpoint lead time # 
		if ( meta != null) {
			if ( meta.getLength() > 0) {
				// A blank days or hours value logs 12110 without setting headerError.
				if ( !headerError) {
			          // Null check
					  if ( (meta.getValue("days")).trim().length() == 0) {
							Debug.println(Debug.ERROR, "checkPointDays is BLANK " );
							long statusCd = 12110L;
							errors.clear();
							errors.add("leadTime days");
							busProc.createStatusLog( statusCd, "00", errors);
					  }
					
					  if ( (meta.getValue("hours")).trim().length() == 0) {
							Debug.println(Debug.ERROR, "checkPointHours is BLANK " );
							long statusCd = 12110L;
							errors.clear();
							errors.add("leadTime hours");
							busProc.createStatusLog( statusCd, "00", errors);
				      }
					
					  // Parsing happens only when both values are non-blank; if either is blank,
					  // both stay null.
					  if ( (meta.getValue("days")).trim().length() > 0 && (meta.getValue("hours")).trim().length() > 0) {
						  
						  // == Checkpoint lead time Days Validations == #
				           // Number Format Validation 
						  try {
				           	  inTransitDaysNo = new Long( meta.getValue("days"));
				           	  // The total is updated before the range check, so a rejected
				           	  // negative value still changes it: days of 3 and then -1 leave a
				           	  // total of 2 along with a 12100 error.
				           	  routeInTransitDaysNo = routeInTransitDaysNo + inTransitDaysNo;
				           	  if( inTransitDaysNo < 0) {
				           		Debug.println(Debug.ERROR, "inTransitDaysNo is LESSER THAN 1 " );
				           		long statusCd = 12100L;
				           		errors.clear();
								errors.add("days");
								busProc.createStatusLog( statusCd, "00", errors);
								headerError = true;
				           	  }
				           }catch ( NumberFormatException nfe ){
				        	   Debug.println(Debug.ERROR, "inTransitDaysNo is not in the Integer format. " );
				        	   long statusCd = 12114;
				        	   errors.clear();
				        	   errors.add(meta.getValue("days") );
				        	   errors.add("days");
				        	   busProc.createStatusLog( statusCd, "00", errors);
				           }
				           // == Checkpoint lead time Hours Validations == #
				           // Number Format Validation 
						  try {
				           	  inTransitHoursNo = new Long( meta.getValue("hours"));
				           	  routeInTransitHoursNo = routeInTransitHoursNo + inTransitHoursNo;
				           	  if( inTransitHoursNo < 0) {
				           		Debug.println(Debug.ERROR, "inTransitHoursNo is LESSER THAN 1 " );
				           		long statusCd = 12100L;
				           		errors.clear();
								errors.add("hours");
								busProc.createStatusLog( statusCd, "00", errors);
								headerError = true;
				           	  }
				           }catch ( NumberFormatException nfe ){
				        	   Debug.println(Debug.ERROR, "inTransitHoursNo is not in the Integer format. " );
				        	   long statusCd = 12114L;
				        	   errors.clear();
				        	   errors.add(meta.getValue("hours") );
				        	   errors.add("hours");
				        	   busProc.createStatusLog( statusCd, "00", errors);
				           }	                                   
					  }
	            }
			}
		}
	}
	
	
	/**
	 * Unlike the other handlers this one does not check headerError, and a blank description is
	 * accepted. The 40-character limit applies to the untrimmed value; longer values log 6000 with
	 * the field, the limit and the value.
	 */
	public void handle_route_description(Attributes meta) throws SAXException {

		if ( meta != null) {
			if ( meta.getLength() > 0) {
				// Get the Route Description
				routeDescription = meta.getValue(0);
              
				// Length Validation
				if ( routeDescription.length() > 40) {
					Debug.println(Debug.ERROR, "RouteDescription exceeds length specified. route_description = " + routeDescription);
					long statusCd = 6000;
					errors.clear();
					errors.add("route_description");
					errors.add("40");
					errors.add(routeDescription);
					busProc.createStatusLog( statusCd, "00", errors);
					headerError = true;
				}
			}
		}
	}

	
	/**
	 * A blank name logs 12110 without setting headerError; a name over 20 untrimmed characters
	 * logs 6000 and stops processing. The name becomes the route's name for New and the lookup key
	 * for Replace and Delete.
	 */
	public void handle_route_name(Attributes meta) throws SAXException {

		if ( meta != null) {
			if ( meta.getLength() > 0) {
				if ( !headerError) {

					// Get the Route Name
					routeName = meta.getValue(0);

					// Check if Route Name is BLANK
					if ( routeName.trim().length() == 0) {    	   
						Debug.println(Debug.ERROR, "routeName is BLANK " );
						long statusCd = 12110L;
						errors.clear();
						errors.add("route_name");
						busProc.createStatusLog( statusCd, "00", errors);
					}

					// Length Validation
					else if ( routeName.length() > 20) {
						Debug.println(Debug.ERROR, "RouteName exceeds length specified. route_name = " + routeName);
						long statusCd = 6000;
						errors.clear();
						errors.add("route_name");
						errors.add("20");
						errors.add(routeName);
						busProc.createStatusLog( statusCd, "00", errors);
						headerError = true;
					}
				}
			}
		}
	}


	/**
	 * Accepts New, Replace or Delete in any case, since the later checks use equalsIgnoreCase. A
	 * blank action is logged here and rejected in end_ModelRoute_Header.
	 */
	public void handle_route_action(Attributes meta) throws SAXException {

		if ( meta != null) {
			if ( meta.getLength() > 0) {
				if ( !headerError) {
					action = meta.getValue(0);
					// The upper-cased copy is used only for the comparison below; action keeps the
					// original case.
					String actionToUpper = action.toUpperCase();
					
					// Check if BLANK
					if ( action.trim().length() == 0) {
						Debug.println(Debug.ERROR, "action is BLANK " );
						long statusCd = 12110L;
						errors.clear();
						errors.add("route_action");
						busProc.createStatusLog( statusCd, "00", errors);
	         	   
					}

					// Check if Action is 'New/Replace/Delete'
					else if ( !( actionToUpper.equals("NEW") || actionToUpper.equals("REPLACE") || actionToUpper.equals("DELETE") ) ) {
						// Reached for any value other than New, Replace or Delete, such as Update,
						// which logs 12128 with the value and stops processing; end_checkpoint
						// uses the same code for a missing ShipFrom checkpoint.
						Debug.println(Debug.ERROR, "action is INVALID " );
						long statusCd = 12128L;
						errors.clear();
						errors.add("route_action");
						errors.add(action);
						busProc.createStatusLog( statusCd, "00", errors);
						headerError = true;
					}
				}
			}
		}
	}
}
