/*
 * Turns request form fields into long distance shipment definitions and hands them to
 * LongDistanceShipmentFacade to create, edit or delete, committing the connection only after the
 * facade call returns. Each public method reads its numeric fields with the user's number locale
 * and runs a security check on the input map before the facade is called. Datastore and SQL
 * exceptions become SupplyWebMessageException codes, and a success or refusal message goes back
 * under "messageColl" in a new map rather than in the input map. Deletion first looks up the
 * shipment statuses of every selected definition and deletes nothing if any of them still has an
 * unreceived shipment.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.gtt.GttDaoFactory;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentDefinitionBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusBean;
import com.zalvoto.supplyWeb.dao.gtt.GttStShipmentStatusFilterBean;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.securityvalidate.GttSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.LongDistanceShipmentFacade;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.LongDistanceShipment;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.Tolerance;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * A processor class that holds methods to create, edit and delete
 * long distance shipment definitions
 */

public class LongDistanceShipmentProcessor extends RequestProcessorImpl {
    
    /**
     * Reads name, the buyer-supplier cross reference, ship-from, facility, ship-to and four
     * tolerance levels, then asks the facade to store them as a new definition.
     */
    public HashMap createLongDistanceShipment(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        
        HashMap output = new HashMap();
        
        String name = ArrayUtil.getString("name", input);                        
        Long buyerSupplier = ArrayUtil.getLong("sup", user.getNumberLocale(), input);
        Long shipFrom = ArrayUtil.getLong("sf", user.getNumberLocale(), input);
        Long facility = ArrayUtil.getLong("fac", user.getNumberLocale(), input);     
        Long shipTo = ArrayUtil.getLong("st", user.getNumberLocale(), input);
        Long earlyMedium = ArrayUtil.getLong("earlymedium", user.getNumberLocale(), input);
        Long earlyHigh = ArrayUtil.getLong("earlyhigh", user.getNumberLocale(), input);        
        Long lateMedium = ArrayUtil.getLong("latemedium", user.getNumberLocale(), input);
        Long lateHigh = ArrayUtil.getLong("latehigh", user.getNumberLocale(), input);
        Tolerance earlyTolerance =new Tolerance();
        Tolerance lateTolerance =new Tolerance();
        LongDistanceShipment longDistanceShipment = new LongDistanceShipment();     
        // Each tolerance object keeps a medium and a high level, narrowed from the parsed Long to
        // int; early and late arrival get separate objects.
        earlyTolerance.setHighLevel(earlyHigh.intValue());
        earlyTolerance.setMediumLevel(earlyMedium.intValue());
        lateTolerance.setHighLevel(lateHigh.intValue());
        lateTolerance.setMediumLevel(lateMedium.intValue());
        longDistanceShipment.setName(name);
        longDistanceShipment.setBuyerSupplierXrefId(buyerSupplier);
        longDistanceShipment.setShipFromId(shipFrom);
        longDistanceShipment.setFacilityId(facility);
        longDistanceShipment.setShipToId(shipTo);
        longDistanceShipment.setEarlyArrivalTolerance(earlyTolerance);
        longDistanceShipment.setLateArrivalTolerance(lateTolerance);
        
        
       // The check uses the buyer-supplier security rule on the raw input, not on the built
       // object; a failure throws 100223 before anything is written.
       boolean securityCheck= GttSecurityCheckDelegate.getInstance().EzBuyerSupplierSecurityCheck(input,user,conn);
      	 if (!securityCheck){
           throw new SupplyWebMessageException(100223);
       }

        try {
           LongDistanceShipmentFacade longDistanceShipmentFacade = 
                                         new LongDistanceShipmentFacade();
           longDistanceShipmentFacade.createDefinition(conn, user, longDistanceShipment);
           // An SQLException from either createDefinition or this commit is reported as 57010, so
           // a failed commit looks the same as a failed insert.
           conn.commit();
        }
        catch (SQLException ex) {
           throw new SupplyWebMessageException(57010);
        } catch (ItemAlreadyExistsException ex) {
           // A definition that already exists is reported as 57007.
           throw new SupplyWebMessageException(57007);
        }
   
        // Only the success message is returned; none of the input parameters are copied into the
        // output map.
        output.put("messageColl", Message.setMessage(57003));
        return output;
    }
    
    /**
     * Same form fields as create, plus "shipId", which names the existing definition to overwrite.
     */
    public HashMap editLongDistanceShipment(HashMap input, Connection conn, User user) throws SupplyWebMessageException, ParseException {
        
        HashMap outputParams = new HashMap();
        Long editShipId =   ArrayUtil.getLong("shipId", user.getNumberLocale(), input);                        
        String name = ArrayUtil.getString("name", input);                        
        Long buyerSupplier = ArrayUtil.getLong("sup", user.getNumberLocale(), input);
        Long shipFrom = ArrayUtil.getLong("sf", user.getNumberLocale(), input);
        Long facility = ArrayUtil.getLong("fac", user.getNumberLocale(), input);     
        Long shipTo = ArrayUtil.getLong("st", user.getNumberLocale(), input);
        Long earlyMedium = ArrayUtil.getLong("earlymedium", user.getNumberLocale(), input);
        Long earlyHigh = ArrayUtil.getLong("earlyhigh", user.getNumberLocale(), input);        
        Long lateMedium = ArrayUtil.getLong("latemedium", user.getNumberLocale(), input);
        Long lateHigh = ArrayUtil.getLong("latehigh", user.getNumberLocale(), input);
        Tolerance earlyTolerance =new Tolerance();
        Tolerance lateTolerance =new Tolerance();
        LongDistanceShipment longDistanceShipment = new LongDistanceShipment();     
        longDistanceShipment.setLongDistanceShipmentId(editShipId);
        earlyTolerance.setHighLevel(earlyHigh.intValue());
        earlyTolerance.setMediumLevel(earlyMedium.intValue());
        lateTolerance.setHighLevel(lateHigh.intValue());
        lateTolerance.setMediumLevel(lateMedium.intValue());
        longDistanceShipment.setName(name);
        longDistanceShipment.setBuyerSupplierXrefId(buyerSupplier);
        longDistanceShipment.setShipFromId(shipFrom);
        longDistanceShipment.setFacilityId(facility);
        longDistanceShipment.setShipToId(shipTo);
        longDistanceShipment.setEarlyArrivalTolerance(earlyTolerance);
        longDistanceShipment.setLateArrivalTolerance(lateTolerance);
        
        // Unlike create, this uses the shipment-definition security rule, since an existing
        // definition is being changed.
        boolean securityCheck= GttSecurityCheckDelegate.getInstance().GttShipmentDefinationSecurityCheck(input,user,conn);
    	if(!securityCheck){
          throw new SupplyWebMessageException(100223);
        }
      
        LongDistanceShipmentFacade longDistanceShipmentFacade = 
                                        new LongDistanceShipmentFacade();
        try {
            longDistanceShipmentFacade.editDefinition(conn, user, longDistanceShipment); 
            conn.commit();
        } catch (SQLException ex) {
            throw new SupplyWebMessageException(57010);
        } catch (ItemNotFoundException ex) {
            // A definition that no longer exists gives 57008, while a duplicate and a
            // StaleDataError both give 57007, so the user sees the same message for either.
            throw new SupplyWebMessageException(57008);
        }  catch (ItemAlreadyExistsException ex) {
            throw new SupplyWebMessageException(57007);
        } catch (StaleDataError ex) {
                throw new SupplyWebMessageException(57007);
        }
        
        Collection messageColl = Message.setMessage(57002);
        outputParams.put("messageColl", messageColl);
        return outputParams;    
    }

    /**
     * Deletes every definition listed in "deletePk" as one batch, but only when none of them is
     * still in use; otherwise it returns a message naming the blocking definition or a general
     * one.
     */
    public HashMap deleteLongDistanceShipment(HashMap input, Connection conn, User user) throws SupplyWebException, ParseException {
        HashMap output = new HashMap();
        Collection activeShipment=new ArrayList();
        // Several definition ids can be selected at once; each is checked in turn before any
        // delete happens.
        long deleteArr[] = ArrayUtil.getLongValues("deletePk", user.getNumberLocale(), input);
        // Holds the name of the most recent in-use definition found by the loop below; it is shown
        // to the user only when exactly one is found.
        String firstActiveShipment="";
        
        boolean securityCheck= GttSecurityCheckDelegate.getInstance().GttShipmentDefinationSecurityCheck(input,user,conn);
      	   if(!securityCheck){
         throw  new SupplyWebMessageException(100223);
        }
        
        for(int i = 0; i < deleteArr.length; i++){
            Collection shipmentStatusColl;
            GttStShipmentDefinitionBean gttStShipmentDefinitionBean;
            try 
            {
                GttStShipmentStatusFilterBean gttStShipmentStatusFilterBean = new GttStShipmentStatusFilterBean();
                gttStShipmentStatusFilterBean.setGttStShipmentDefinitionId(new Long(deleteArr[i]));
                gttStShipmentStatusFilterBean.setOpGttStShipmentDefinitionId(FilterBeanOp.IS_EQUAL);
                // Loads every status row whose definition id equals the selected id.
                shipmentStatusColl=GttDaoFactory.getGttStShipmentStatusDao().filterLoad(gttStShipmentStatusFilterBean,conn);
                
            } catch (ItemNotFoundException ex) {
               Debug.println(Debug.INFO, "Shipment status not exists for selected Shipment Definition Id");
               // A definition with no status rows is treated as not in use.
               shipmentStatusColl= new ArrayList();
            }
            try {
                // The definition is loaded only to get its name for messages; a missing id aborts
                // the whole request with 57008 before anything is deleted.
                gttStShipmentDefinitionBean = GttDaoFactory.getGttStShipmentDefinitionDao().load(deleteArr[i], conn);
            } catch (ItemNotFoundException ex) {
                throw new SupplyWebMessageException(57008);
            }    
            // a definition is in use while any of its shipments has not been received
            for (Iterator activeShipmentCollIter = shipmentStatusColl.iterator(); activeShipmentCollIter.hasNext();) {
                GttStShipmentStatusBean gttStShipmentStatusBean = (GttStShipmentStatusBean) activeShipmentCollIter.next();
                // Stopping at the first unreceived status adds each definition's name at most
                // once, so the size of activeShipment counts in-use selections: with three
                // selected and two having open shipments, the size is 2.
                if(gttStShipmentStatusBean.getReceivedYn().equals("N"))
                {
                    activeShipment.add(gttStShipmentDefinitionBean.getShipmentDefinitionNm());
                    firstActiveShipment=gttStShipmentDefinitionBean.getShipmentDefinitionNm();
                    break;
                }
            }
        }
        
        // All or nothing: one in-use definition blocks deletion of the whole batch.
        if(activeShipment.isEmpty())
        {
            try {
                LongDistanceShipmentFacade longDistanceShipmentFacade = new LongDistanceShipmentFacade();
                // The full id array goes to the facade in one call, followed by a single commit.
                longDistanceShipmentFacade.deleteDefinition(conn, user, deleteArr);
                conn.commit();
                output.put("messageColl", Message.setMessage(57001));
            } catch (SQLException ex) {
                Debug.printStack("exception thought to be impossible", ex);
                throw new SupplyWebMessageException(57010);
            } catch (ItemNotFoundException ex) {
                Debug.println(Debug.INFO, "No Long Distance Shipments Exists.");
                throw new SupplyWebMessageException(57008);
            } catch (ChildRowExistsException ex) {
                Debug.printStack("exception thought to be impossible", ex);
                // If the facade still finds dependent rows, 57006 is thrown with the name held in
                // firstActiveShipment.
                throw new SupplyWebMessageException(57006, firstActiveShipment);
            } 
        }
        else if(activeShipment.size()==1)
        {
            // Exactly one in-use definition: message 57006 names it.
            output.put("messageColl", Message.setMessage(57006, new String[]{firstActiveShipment}));  
        }
        else
        {
            // Two or more in-use definitions: 57013 is returned without any names.
            output.put("messageColl", Message.setMessage(57013));
        }
        return output;
    }
  
}
