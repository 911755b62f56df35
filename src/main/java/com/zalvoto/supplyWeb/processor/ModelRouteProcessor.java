/*
 * Handles model-route and checkpoint requests. Most handlers follow the same path: read typed
 * values from the parameter map using the user's number locale, pass the map to a
 * GttSecurityCheckDelegate check (a failure throws message 100223), call ModelRouteFacade, then
 * commit the connection. Datastore exceptions become either a message collection stored under
 * "messageColl" or a SupplyWebMessageException with a message code. Some handlers return the input
 * map with entries added, others a new output map; in several error paths the message goes into
 * the input map while the output map is returned. createNewModelRoute calls addShipToCheckPoint to
 * give a newly created route its ship-from and ship-to checkpoints.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStModelCheckpointFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.GttSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.ModelRouteFacade;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelCheckpoint;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ModelRoute;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

public class ModelRouteProcessor extends RequestProcessorImpl {
	
	/**
	 * The security check runs before the id list is parsed. If "gttModelRouteIdList" yields null,
	 * nothing is deleted and no message is set, but the commit still runs. The success message
	 * 56001 is stored before the commit, so an SQLException from the commit overwrites it with
	 * 56003. An SQLException or ChildRowExistsException is not rethrown: it becomes message 56003
	 * in the input map, and the input map is returned.
	 */
	public HashMap deleteModelRoutes(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException{
		boolean securityCheck = GttSecurityCheckDelegate.getInstance().GttModelRouteSecurityCheck(input,user,conn);
		if(!securityCheck){
			throw new SupplyWebMessageException(100223);
		}
		long[] deleteMrArr = ArrayUtil.getLongValues("gttModelRouteIdList", user.getNumberLocale(), input);
		try{
			if(deleteMrArr != null)
    		{
    			ModelRouteFacade modelRouteFacade = new ModelRouteFacade();
     		    modelRouteFacade.deleteModelRoutes(deleteMrArr, conn);
        		Collection messageColl = Message.setMessage(56001);
				input.put("messageColl",messageColl);
    		}
			conn.commit();
    		
    	}catch(SQLException ex){
 		Debug.println(Debug.ERROR, "Could not delete Model Routes!");
		input.put("messageColl",Message.setMessage(56003));	
    	}catch(ChildRowExistsException chre){
			Debug.println(Debug.INFO, chre.getLocalizedMessage());
			input.put("messageColl",Message.setMessage(56003));
    	}
		return input;
	}

	/**
	 * Adds one checkpoint at the end of a route. The parsed arrays and strings are put back into
	 * inputparams before the security check receives that map. On success the commit comes before
	 * message 56022 is added to outputparams. ItemAlreadyExistsException yields 56009 and
	 * ItemNotFoundException yields 56018; both go into inputparams, so the returned outputparams
	 * then holds only what was set before the failure.
	 */
	public HashMap addCheckPoint(HashMap inputparams, Connection con, User user) throws SQLException, SupplyWebMessageException, ParseException {
		HashMap outputparams = new HashMap();
		ModelCheckpoint modelCheckpoint = new ModelCheckpoint();
		try {
			String modelRouteId = ArrayUtil.getString("modelRouteId", inputparams);
			String routedesc = ArrayUtil.getString("routedesc", inputparams);
			String[] existingChkPointIds = ArrayUtil.getStringValues("existingChkPointIds", inputparams);
			String[] gttStModelSequenceNoArray = ArrayUtil.getStringValues("gttStModelSequenceNoArray", inputparams);

			inputparams.put("existingChkPointIds", existingChkPointIds);
			inputparams.put("gttStModelSequenceNoArray", gttStModelSequenceNoArray);
			inputparams.put("modelRouteId", modelRouteId);
			inputparams.put("routedesc", routedesc);

			Long gttStModelRouteId = ArrayUtil.getLong("gttStModelRouteId", user.getNumberLocale(), inputparams);
			String checkpointid = ArrayUtil.getString("checkpointid", inputparams);
			String descriptionTx = ArrayUtil.getString("descriptionTx", inputparams);
			Long transitDays = ArrayUtil.getLong("ttdays", user.getNumberLocale(), inputparams);
			Long transitHours = ArrayUtil.getLong("tthours", user.getNumberLocale(), inputparams);
			boolean securityCheck = GttSecurityCheckDelegate.getInstance().GttModelRouteSecurityCheck(inputparams, user, con);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
			GttStModelCheckpointFilterBean gttStModelCheckpointFilterBean = new GttStModelCheckpointFilterBean();
			gttStModelCheckpointFilterBean.setGttStModelRouteId(gttStModelRouteId);
			// The new checkpoint's order number is the current checkpoint count for the route;
			// e.g. a route with 3 checkpoints gives orderNo 3, which is passed to
			// updateCheckpointSequence and set on the new checkpoint.
			long orderNo = GttDaoFactory.getGttStModelCheckpointDao().filterLoadCount(gttStModelCheckpointFilterBean, con);

			ModelRouteFacade modelRouteFacade = new ModelRouteFacade();
			modelRouteFacade.updateGttStModelRoute(con, user, gttStModelRouteId, modelRouteId);
			modelRouteFacade.updateCheckpointSequence(con, user, new Long(orderNo), gttStModelRouteId);
			modelCheckpoint.setOrderNo(new Long(orderNo));
			modelCheckpoint.setShortName(checkpointid);
			modelCheckpoint.setTransitDays(transitDays);
			modelCheckpoint.setTransitHours(transitHours);
			modelCheckpoint.setName(descriptionTx);
			modelRouteFacade.addCheckpoint(con, user, gttStModelRouteId, modelCheckpoint);
			outputparams.put("gttStModelRouteId", gttStModelRouteId);
			String shipToName = ArrayUtil.getString("shipToName", inputparams);
			outputparams.put("shipToName", shipToName);
			con.commit();
			Collection messageColl = Message.setMessage(56022);
			outputparams.put("messageColl", messageColl);
		} catch (ItemAlreadyExistsException infe) {
			Debug.println(Debug.ERROR, "Error Retrieving  from database!");
			inputparams.put("messageColl", Message.setMessage(56009));
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Error Retrieving  from database!");
			inputparams.put("messageColl", Message.setMessage(56018));
		}
		return outputparams;
	}
	
	/**
	 * Adds two checkpoints with zero transit days and hours to the route: shipToName at order 2,
	 * then shipFromName at order 1. The shortName and name of each are set from the same map
	 * value. This method runs no security check of its own and commits by itself. Any exception is
	 * caught, logged and recorded as message 56016 in inputparams; the returned map is always
	 * empty.
	 */
	public HashMap addShipToCheckPoint(HashMap inputparams, Connection con, User user, long gttStModelRouteId) throws SupplyWebMessageException {
		HashMap outputparams = new HashMap();
		ModelCheckpoint modelCheckpoint = new ModelCheckpoint();
		try {

			String checkpointid = ArrayUtil.getString("shipToName", inputparams);
			modelCheckpoint.setOrderNo(new Long(2));
			modelCheckpoint.setShortName(checkpointid);
			modelCheckpoint.setTransitDays(new Long(0));
			modelCheckpoint.setTransitHours(new Long(0));
			modelCheckpoint.setName(checkpointid);
			ModelRouteFacade modelRouteFacade = new ModelRouteFacade();
			modelRouteFacade.addCheckpoint(con, user, gttStModelRouteId, modelCheckpoint);
			
			// The same ModelCheckpoint instance is reused, so every field set for the ship-to
			// checkpoint is overwritten before the second addCheckpoint call.
			checkpointid = ArrayUtil.getString("shipFromName", inputparams);
			modelCheckpoint.setOrderNo(new Long(1));
			modelCheckpoint.setShortName(checkpointid);
			modelCheckpoint.setTransitDays(new Long(0));
			modelCheckpoint.setTransitHours(new Long(0));
			modelCheckpoint.setName(checkpointid);
			modelRouteFacade = new ModelRouteFacade();
			modelRouteFacade.addCheckpoint(con, user, gttStModelRouteId, modelCheckpoint);
			
			con.commit();

		} catch (Exception infe) {
			Debug.println(Debug.ERROR, "Error Retrieving  from database!");
			inputparams.put("messageColl", Message.setMessage(56016));
		}
		return outputparams;
	}
	
	/**
	 * Builds a ModelCheckpoint from "gttCheckpointId" and the form fields, runs the checkpoint
	 * security check, updates the checkpoint and commits. On success the output map carries the
	 * route id, shipToName and message 56022. ItemAlreadyExistsException yields 56009 and
	 * ItemNotFoundException yields 56018; both print a stack trace and store the message in
	 * inputparams, not in the returned map.
	 */
	public HashMap updateCheckPoint(HashMap inputparams, Connection con, User user) throws SupplyWebMessageException, SQLException, ParseException {

		HashMap outputparams = new HashMap();
		ModelCheckpoint modelCheckpoint = new ModelCheckpoint();
		try {
			Long modelRouteId = ArrayUtil.getLong("gttStModelRouteId", user.getNumberLocale(), inputparams);
			String checkpointid = ArrayUtil.getString("checkpointid", inputparams);
			String descriptionTx = ArrayUtil.getString("descriptionTx", inputparams);
			Long transitDays = ArrayUtil.getLong("ttdays", user.getNumberLocale(), inputparams);
			Long transitHours = ArrayUtil.getLong("tthours", user.getNumberLocale(), inputparams);

			GttStModelCheckpointFilterBean gttStModelCheckpointFilterBean = new GttStModelCheckpointFilterBean();
			gttStModelCheckpointFilterBean.setGttStModelRouteId(modelRouteId);

			modelCheckpoint.setPk(ArrayUtil.getLong("gttCheckpointId", user.getNumberLocale(), inputparams));
			modelCheckpoint.setShortName(checkpointid);
			modelCheckpoint.setName(descriptionTx);
			modelCheckpoint.setTransitDays(transitDays);
			modelCheckpoint.setTransitHours(transitHours);
			modelCheckpoint.setGttStModelRouteId(modelRouteId);

			boolean securityCheck = GttSecurityCheckDelegate.getInstance().GttModelCheckPointSecurityCheck(inputparams, user, con);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}
			ModelRouteFacade modelRouteFacade = new ModelRouteFacade();
			modelRouteFacade.updateCheckpoint(con, user, modelCheckpoint);
			outputparams.put("gttStModelRouteId", modelRouteId);
			String shipToName = ArrayUtil.getString("shipToName", inputparams);
			outputparams.put("shipToName", shipToName);
			con.commit();
			Collection messageColl = Message.setMessage(56022);
			outputparams.put("messageColl", messageColl);
		} catch (ItemAlreadyExistsException infe) {
			infe.printStackTrace();
			Debug.println(Debug.ERROR, "Error Retrieving  from database!");
			inputparams.put("messageColl", Message.setMessage(56009));
		} catch (ItemNotFoundException infe) {
			infe.printStackTrace();
			Debug.println(Debug.ERROR, "Error Retrieving  from database!");
			inputparams.put("messageColl", Message.setMessage(56018));
		}
		return outputparams;

	}
	
	/**
	 * The route id is parsed and put back into the input map before the checkpoint security check
	 * receives it. A null id list skips the delete but still commits and sets success message
	 * 56023. An SQLException or ChildRowExistsException stores 56018 in the map and then throws
	 * 56024, so the map is not returned in that case.
	 */
	public HashMap deleteCheckpoints(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ChildRowExistsException, ItemNotFoundException, ItemAlreadyExistsException, SQLException, ParseException {
		try{
			
			long[] deleteCpArr = ArrayUtil.getLongValues("gttModelCheckpointIdList", user.getNumberLocale(), input);
			Long gttStModelRouteId = ArrayUtil.getLong("gttStModelRouteId", user.getNumberLocale(), input);
			input.put("gttStModelRouteId", gttStModelRouteId);
			
			boolean securityCheck = GttSecurityCheckDelegate.getInstance().GttModelCheckPointSecurityCheck(input,user,conn);
			if(!securityCheck){
				throw new SupplyWebMessageException(100223);
			}
			if(deleteCpArr != null)
    		{
    			ModelRouteFacade modelRouteFacade = new ModelRouteFacade();
     		    modelRouteFacade.deleteCheckpoints(conn ,deleteCpArr, user, gttStModelRouteId);
    		}
			conn.commit();
			
			Collection messageColl = Message.setMessage(56023);
			input.put("messageColl",messageColl);
    		
    	}catch(SQLException infe){
			Debug.println(Debug.ERROR, "Error Retrieving  from database!");
			input.put("messageColl", Message.setMessage(56018));
			throw new SupplyWebMessageException(56024);
    	}catch(ChildRowExistsException infe){
			Debug.println(Debug.ERROR, "Error Retrieving  from database!");
			input.put("messageColl", Message.setMessage(56018));
			throw new SupplyWebMessageException(56024);
    	}		
		// Reached only on success, because both catch blocks rethrow; the "y" flag marks a
		// completed delete in the returned input map.
		String deleteCheckpoints = "y";
		input.put("deleteCheckpoints",deleteCheckpoints);
		return input;
	
	}
	
	/**
	 * The ids are parsed and put back into inputparams before the shipment-definition security
	 * check receives the map. modelRouteId is used only as a presence test; the route takes its
	 * name from modelRouteNm. When modelRouteId is null, nothing is created or committed, and the
	 * map is returned unchanged apart from the ids. ItemAlreadyExistsException yields 56019;
	 * ItemNotFoundException and ChildRowExistsException yield 56020. Each is stored in the map and
	 * also thrown.
	 */
	public HashMap createNewModelRoute(HashMap inputparams, Connection conn, User user) throws SupplyWebMessageException ,ChildRowExistsException, SQLException, ParseException{
		ModelRoute modelRoute = new ModelRoute();
    	ModelRouteFacade modelRouteFacade = new ModelRouteFacade();
		String modelRouteId = ArrayUtil.getString("modelRouteId", inputparams);
		String modelRouteNm = ArrayUtil.getString("modelRouteNm", inputparams);
		String modelRouteDesc = ArrayUtil.getString("modelRouteDesc", inputparams);
		
		Long gttStShipmentDefinitionId = ArrayUtil.getLong("gttStShipmentDefinitionId", user.getNumberLocale(), inputparams);
		Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputparams);
		Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputparams);
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputparams);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputparams);
		
		inputparams.put("ezBuyerSupplierId", ezBuyerSupplierId);
		inputparams.put("ezShipFromId", ezShipFromId);
		inputparams.put("ezFacilityId", ezFacilityId);
		inputparams.put("ezShipToId", ezShipToId);
		
		boolean securityCheck = GttSecurityCheckDelegate.getInstance().GttShipmentDefinationSecurityCheck(inputparams, user,conn);
		if(!securityCheck){
			throw new SupplyWebMessageException(100223);
		}
		
		try {
			if (modelRouteId != null) {
				modelRoute.setName(modelRouteNm);
				
				modelRoute.setDescriptionTx(modelRouteDesc);
				modelRoute.setGttStShipmentDefinitionId(gttStShipmentDefinitionId);
				long gttStModelRouteId = modelRouteFacade.createNewModelRoute(user, conn, modelRoute);
				// addShipToCheckPoint commits by itself and catches its own exceptions, so a
				// failure there does not stop this method; its 56016 message is left in
				// inputparams, which this method returns.
				addShipToCheckPoint(inputparams, conn, user, gttStModelRouteId);
				inputparams.put("gttStModelRouteId", new Long(gttStModelRouteId));
				conn.commit();
			}
		} catch (ItemAlreadyExistsException infe) {
			Debug.println(Debug.ERROR, "Error Retrieving  from database!");
			inputparams.put("messageColl", Message.setMessage(56019));
			throw new SupplyWebMessageException(56019);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Error Retrieving  from database!");
			inputparams.put("messageColl", Message.setMessage(56020));
			throw new SupplyWebMessageException(56020);
		} catch (ChildRowExistsException infe) {
			Debug.println(Debug.ERROR, "Error Retrieving  from database!");
			inputparams.put("messageColl", Message.setMessage(56020));
			throw new SupplyWebMessageException(56020);
		}
		return inputparams ;
	}

	/**
	 * The checkpoint ids and sequence numbers are read as two parallel arrays and handed to the
	 * facade together; the shipment definition id comes from the "longdistanceshipment" field. The
	 * route id is put back into inputparams, not into the returned output map.
	 * ItemAlreadyExistsException is rethrown as 56019, while ItemNotFoundException only stores
	 * 56019 in inputparams and returns normally.
	 */
	public HashMap updateModelRoute(HashMap inputparams, Connection con, User user) throws SupplyWebMessageException, SQLException, ParseException {

		HashMap outputparams = new HashMap();
		ModelRoute modelRoute = new ModelRoute();
		try {
			long[] gttStModelCheckpointIdArray = ArrayUtil.getLongValues("gttStModelCheckpointIdArray", user.getNumberLocale(), inputparams);
			long[] orderNoArray = ArrayUtil.getLongValues("gttStModelSequenceNoArray", user.getNumberLocale(), inputparams);
			boolean securityCheck = GttSecurityCheckDelegate.getInstance().GttModelRouteSecurityCheck(inputparams, user, con);
			if (!securityCheck) {
				throw new SupplyWebMessageException(100223);
			}

			modelRoute.setId(ArrayUtil.getLong("gttStModelRouteId", user.getNumberLocale(), inputparams));
			modelRoute.setName(ArrayUtil.getString("modelRouteId", inputparams));
			modelRoute.setDescriptionTx(ArrayUtil.getString("routedesc", inputparams));
			modelRoute.setGttStShipmentDefinitionId(ArrayUtil.getLong("longdistanceshipment", user.getNumberLocale(), inputparams));
			ModelRouteFacade modelRouteFacade = new ModelRouteFacade();
			modelRouteFacade.updateModelRoute(con, user, modelRoute, gttStModelCheckpointIdArray, orderNoArray);
			inputparams.put("gttStModelRouteId", ArrayUtil.getLong("gttStModelRouteId", user.getNumberLocale(), inputparams));
			con.commit();
			Collection messageColl = Message.setMessage(56024);
			outputparams.put("messageColl", messageColl);
		} catch (ItemAlreadyExistsException infe) {
			Debug.println(Debug.ERROR, "Error Retrieving  from database!");
			throw new SupplyWebMessageException(56019);
		} catch (ItemNotFoundException infe) {
			Debug.println(Debug.ERROR, "Error Retrieving  from database!");
			inputparams.put("messageColl", Message.setMessage(56019));
		}
		return outputparams;

	}
	
	/**
	 * The ids and the copy flag are parsed and put back into inputparams before the model-route
	 * security check receives the map. Any exception from the copy or the commit is printed and
	 * swallowed.
	 */
	public HashMap copyModelRoute(HashMap inputparams,Connection conn, User user) throws SupplyWebMessageException ,ChildRowExistsException, SQLException, ParseException{
    	ModelRouteFacade modelRouteFacade = new ModelRouteFacade();
    	Long gttStModelRouteId = ArrayUtil.getLong("gttStModelRouteId", user.getNumberLocale(), inputparams);
    	Long ezBuyerSupplierId = ArrayUtil.getLong("ezBuyerSupplierId", user.getNumberLocale(), inputparams);
		Long ezShipFromId = ArrayUtil.getLong("ezShipFromId", user.getNumberLocale(), inputparams);
		Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputparams);
		Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputparams);
		String gttCopyRouteYn = ArrayUtil.getString("gttCopyRouteYn", inputparams);
		
		inputparams.put("ezBuyerSupplierId", ezBuyerSupplierId);
		inputparams.put("ezShipFromId", ezShipFromId);
		inputparams.put("ezFacilityId", ezFacilityId);
		inputparams.put("ezShipToId", ezShipToId);
		inputparams.put("gttCopyRouteYn", gttCopyRouteYn);
		
		boolean securityCheck = GttSecurityCheckDelegate.getInstance().GttModelRouteSecurityCheck(inputparams, user, conn);
		if (!securityCheck) {
			throw new SupplyWebMessageException(100223);
		}
		
    	// Starts at 0 so that a failed copy still returns normally: the returned map then holds
    	// gttStModelRouteId 0 instead of a new route id.
    	long modelRouteId = 0;
		try{
			modelRouteId = modelRouteFacade.copyModelRoute(conn ,user, gttStModelRouteId);
			conn.commit();
		}catch(Exception infe){
			infe.printStackTrace();
			Debug.println(Debug.ERROR, "Error in Adding new New Model Route (ModelRoutePresenter Error)");
		}
		inputparams.put("gttStModelRouteId", new Long(modelRouteId));
		return inputparams ;
	}

}
