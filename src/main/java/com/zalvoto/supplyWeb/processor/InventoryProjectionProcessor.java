/*
 * Handles requests that save or delete inventory projection indicators, each made of an optional
 * facility and stoppage and shortage day counts. The public methods read the form values with the
 * user's number locale and call the indicator facade on the given connection. They commit and
 * record the outcome as a message list under "messageList" in the same map they return. Both
 * public methods run the indicator security check before calling the facade, and a failed check
 * throws error 100223. A facility of -1 is passed to the facade as null.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.GttSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.gtt.inventoryProjection.facade.InventoryProjectionIndicatorFacade;
import com.branerix.supplyWeb.gtt.inventoryProjection.to.InventoryProjectionIndicatorTO;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

/* ****************************************************************************
 * Inventory Projections: Processor class.
 * ****************************************************************************
 */
public class InventoryProjectionProcessor 
    extends RequestProcessorImpl {



  /* ****************************************************************************
   * storeIndicator()
   * ****************************************************************************
   */
  public HashMap storeIndicator(
    HashMap        hmParameters, 
    Connection     conConnection,
    User           usrSession
    ) throws SupplyWebMessageException, ParseException {
    Collection                     collMessage                    = null;
    InventoryProjectionIndicatorTO inventoryProjectionIndicatorTO = null;

    int iStoppageDays;
    int iShortageDays;

    InventoryProjectionIndicatorFacade inventoryProjectionIndicatorFacade = new InventoryProjectionIndicatorFacade();
    // All values are parsed before the security check, so a malformed number raises ParseException
    // even for a request the check would reject.
    Long lFacilityId    = ArrayUtil.getLong("selFacility", usrSession.getNumberLocale(), hmParameters);
    Long lIpIndicatorId = ArrayUtil.getLong("ipIndicatorId", usrSession.getNumberLocale(), hmParameters);
    iStoppageDays = ArrayUtil.getInteger("txtStoppageDays", usrSession.getNumberLocale(), hmParameters);
    iShortageDays = ArrayUtil.getInteger("txtShortageDays", usrSession.getNumberLocale(), hmParameters);
    inventoryProjectionIndicatorTO = new InventoryProjectionIndicatorTO();
    // apply security check
    boolean securityCheck = GttSecurityCheckDelegate.getInstance().GttIpIndicatorSecurityCheck(hmParameters, usrSession, conConnection);
    if (!securityCheck) {
      throw new SupplyWebMessageException(100223);
    }

    // With an indicator id the existing entry is updated. Without one the request goes to
    // addIndicator, which parses the same parameters again.
    if (lIpIndicatorId != null) {

      // longValue is called on lFacilityId, so the facility parameter must be present; -1 becomes
      // a null facility.
      if(lFacilityId.longValue() != -1) {		  
        inventoryProjectionIndicatorTO.setFacilityId(lFacilityId);        
      } else {
        inventoryProjectionIndicatorTO.setFacilityId(null);
      }  
      inventoryProjectionIndicatorTO.setIpIndicatorId(lIpIndicatorId);
      inventoryProjectionIndicatorTO.setStoppageDays(iStoppageDays);
      inventoryProjectionIndicatorTO.setShortageDays(iShortageDays);      
      /* Modify existing Entry */
      try{
        // Each outcome maps to one message code: 55001 after a successful update and commit, 55003
        // when the indicator is not found, 55004 when it already exists, and 55005 on a database
        // error.
        inventoryProjectionIndicatorFacade.storeIndicator(inventoryProjectionIndicatorTO, usrSession, conConnection);
        conConnection.commit();    
        collMessage = Message.setMessage(55001);
        hmParameters.put("messageList", collMessage);	
      }catch(ItemNotFoundException ife) {
        collMessage = Message.setMessage(55003);
        hmParameters.put("messageList", collMessage);	
      }catch(ItemAlreadyExistsException ife) {
        collMessage = Message.setMessage(55004);
        hmParameters.put("messageList", collMessage);	
      }
      catch(SQLException sqlE) {
        collMessage = Message.setMessage(55005);
        hmParameters.put("messageList", collMessage);	
      }  	
    } else {			
      // The map returned by addIndicator replaces hmParameters; it is the same object with
      // messageList added.
      hmParameters = addIndicator(hmParameters, conConnection, usrSession);
    }

    return(hmParameters);
  }


  /* ****************************************************************************
   * addIndicator()
   * ****************************************************************************
   */
  private HashMap addIndicator (
    HashMap        hmParameters, 
    Connection     conConnection,
    User           usrSession
    ) throws ParseException {
    Collection                     collMessage                    = null;
    InventoryProjectionIndicatorTO inventoryProjectionIndicatorTO = null;

    InventoryProjectionIndicatorFacade inventoryProjectionIndicatorFacade = new InventoryProjectionIndicatorFacade();
    Long lFacilityId    = ArrayUtil.getLong("selFacility", usrSession.getNumberLocale(), hmParameters);
    int iStoppageDays = ArrayUtil.getInteger("txtStoppageDays", usrSession.getNumberLocale(), hmParameters);
    int iShortageDays = ArrayUtil.getInteger("txtShortageDays", usrSession.getNumberLocale(), hmParameters);
    inventoryProjectionIndicatorTO = new InventoryProjectionIndicatorTO();
    // -1 is turned into null before the facade call, as in the update path.
    if(lFacilityId.longValue() == -1){
      lFacilityId = null;
    }
    try {
      // The facade receives the raw values and returns a transfer object, and the connection is
      // committed right after.
      inventoryProjectionIndicatorTO =
      inventoryProjectionIndicatorFacade.createIndicator(lFacilityId, iStoppageDays, iShortageDays,
        conConnection, usrSession ); 
      conConnection.commit();
      // Success message 55000 is set only for a non-null result, so a null return leaves
      // messageList untouched even though the commit already ran.
      if( inventoryProjectionIndicatorTO != null) {
        collMessage = Message.setMessage(55000);
        hmParameters.put("messageList", collMessage);
      }
    } catch(ItemAlreadyExistsException iee) {
      // A duplicate indicator and a database error use the same codes as the update path, 55004
      // and 55005.
      collMessage = Message.setMessage(55004);
      hmParameters.put("messageList", collMessage);	
    } catch(SQLException sqlE) {
      collMessage = Message.setMessage(55005);
      hmParameters.put("messageList", collMessage);	
    }  

    return(hmParameters);
  }


  /* ****************************************************************************
   * deleteIndicator()
   * ****************************************************************************
   */
  public HashMap deleteIndicator(
    HashMap        hmParameters, 
    Connection     conConnection,
   User           usrSession
   ) throws SupplyWebMessageException,ParseException{

    // Each "deleteIpIndicators" value becomes one id to delete.
    long[] deleteIndicators = ArrayUtil.getLongValues("deleteIpIndicators", usrSession.getNumberLocale(), hmParameters);
    // The security check runs before the facade call, so a rejected request deletes nothing.
    boolean securityCheck = GttSecurityCheckDelegate.getInstance().GttIpIndicatorSecurityCheck(hmParameters, usrSession, conConnection);
    if (!securityCheck) {
      throw new SupplyWebMessageException(100223);
    }

    InventoryProjectionIndicatorFacade inventoryProjectionIndicatorFacade = new InventoryProjectionIndicatorFacade();
    Collection               collMessage = null;

    try{		
      inventoryProjectionIndicatorFacade.deleteIndicator(deleteIndicators, conConnection);
      // Message 55002 is stored before the commit; an SQLException from the commit replaces it
      // with 55005.
      collMessage = Message.setMessage(55002);
      hmParameters.put ("messageList", collMessage);	
      conConnection.commit();
    }catch(ChildRowExistsException cee) {
      // A ChildRowExistsException is only logged as a warning, so no message is added and the map
      // comes back with whatever messageList it already held.
      Debug.println(Debug.WARNING, cee.getMessage());
    }catch(SQLException sqlE) {
      collMessage = Message.setMessage(55005);
      hmParameters.put ("messageList", collMessage);	
    }

    return(hmParameters);
  }
}
