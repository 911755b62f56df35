/*
 * Handles two ASN form actions: cancelling an ASN and resending one. Each action first runs the
 * ASN security check and rejects the request with message 100223 if it fails, before reading any
 * parameters. Each then calls ASNManager, writes its results and a success Message into the same
 * input map, and returns that map. cancelAsn then follows the cancelled shipper header to its
 * shipping assignment and ship-to record. This puts facilitySeq and shiptoSeq into the map for the
 * next page.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzShipAssnBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.sc.ScDaoFactory;
import com.zalvoto.supplyWeb.dao.sc.ScShipperHdrBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.ASNSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.asn.ASNManager;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.util.HashMap;

public class ASNProcessor extends RequestProcessorImpl {

  /**
   * Cancels an ASN and puts the facility and ship-to of its shipper back into the request parameters.
   */
  public HashMap cancelAsn(HashMap inputFormParameters , Connection con, User user) throws SupplyWebMessageException {
    boolean securityCheckOK = ASNSecurityCheckDelegate.getInstance().scAsnCheck(inputFormParameters,user, con);
    if (!securityCheckOK) throw new SupplyWebMessageException(100223);
    
    try {
      String asnId = ArrayUtil.getString("asnId", inputFormParameters);
      // Without an asnId, nothing is cancelled and the map comes back with no message.
      if (asnId != null) {
        // A non-numeric asnId throws NumberFormatException here, which the generic catch below
        // reports as 5016.
        long scShipperHdrId=ASNManager.cancelAsn(Long.valueOf(asnId), user);
        // Follows the chain from shipper header to shipping assignment to ship-to. If any of these
        // is missing, the result is 5004, even though the cancel call has already returned.
        ScShipperHdrBean shipperHeaderBean = ScDaoFactory.getScShipperHdrDao().load(scShipperHdrId,con);
        EzShipAssnBean shipAssnBean = EzDaoFactory.getEzShipAssnDao().load(shipperHeaderBean.getEzShipAssnId(),con);
        EzShipToBean shiptoBean = EzDaoFactory.getEzShipToDao(user).load(shipAssnBean.getEzShipToId(),con);      
        // The values are stored as strings, like the other request parameters.
        inputFormParameters.put("facilitySeq", shiptoBean.getEzFacilityId().toString());
        inputFormParameters.put("shiptoSeq", Long.toString(shiptoBean.getEzShipToId()));
        inputFormParameters.put("message", new Message(5009));
      }
    
      return inputFormParameters;
    }catch (ItemNotFoundException e) {
      Debug.println(Debug.ERROR,"could not resolve facilitySeq and/or shiptoSeq");
      Debug.printStack("cancelAsn",e);
      throw new SupplyWebMessageException(5004);
    }catch (Exception e) {
      Debug.println(Debug.ERROR, "ASNProcessor.cancelAsn() failed: " + e.getMessage());
      Debug.printStack("cancelAsn", e);
      // Message exceptions are rethrown as they are so their codes reach the user. Any other
      // exception becomes 5016.
      if ( e instanceof SupplyWebMessageException ) throw (SupplyWebMessageException)e;
      throw new SupplyWebMessageException(5016);
    }catch(Error e){
      // Errors are logged with their stack and rethrown unchanged, not turned into messages.
      Debug.printStack("cancelAsn",e);
      throw e;
    }
  }
  
  /**
   * Resends an existing ASN to the chosen profiles.
   */
  public HashMap send(HashMap inputFormParameters , Connection con, User user) throws SupplyWebMessageException {
    boolean securityCheckOK = ASNSecurityCheckDelegate.getInstance().scAsnCheck(inputFormParameters,user, con);
    if (!securityCheckOK) throw new SupplyWebMessageException(100223);
    
    String asnId = ArrayUtil.getString("asnId",inputFormParameters);
    Long scAsnId = Long.valueOf(asnId);
    // "profile" can have several values, one per target profile. If none are given, the method
    // stops with 5007 before any resend.
    String[] items = ArrayUtil.getStringValues("profile",inputFormParameters);
    if (items == null) {
      throw new SupplyWebMessageException(5007);
    }

    try {
      // Advanced Shipping Notice
      ASNManager.resend(scAsnId, items, user);
      inputFormParameters.put("message", new Message(5006));
      return inputFormParameters;
    }catch (Exception e) {
      Debug.println(Debug.ERROR, "ASNProcessor.send() failed: " + e.getMessage());
      // As in cancelAsn, message exceptions keep their code, and any other failure is reported as
      // 5002.
      if ( e instanceof SupplyWebMessageException ) throw (SupplyWebMessageException)e;
      throw new SupplyWebMessageException(5002);
    }
  }
  
}
