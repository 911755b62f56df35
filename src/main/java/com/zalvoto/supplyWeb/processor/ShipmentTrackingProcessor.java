/*
 * Handles shipment manager profiles for GTT shipment tracking: creating or updating one profile,
 * and deleting several at once. Both methods build their results on the request map, where
 * "messageList" carries the outcome codes for the page. Both control the transaction themselves,
 * committing after success and rolling back on failure through the connection supplied by
 * processRequest. Database problems that the facade reports as exceptions are turned into messages
 * or log lines, not thrown, except for the security check in deleteShipmentManager.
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
import com.zalvoto.supplyWeb.util.MessagesHolder;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import com.branerix.supplyWeb.gtt.shipmentTracking.facade.ProfileFacade;
import com.branerix.supplyWeb.gtt.shipmentTracking.transferObject.ShipmentManager;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

/**
 * This class works as processor for all the request comming from
 * Buyer & Buyer Supplier users for GTT Shipment tracking module.
 * This class provides generic way to alter/delete/create/retrieve
 * Profile information
 */
public class ShipmentTrackingProcessor extends RequestProcessorImpl
{
    /**
     * Builds a ShipmentManager from the form fields and either updates or creates it depending on
     * the hidden id. Expected facade exceptions become a message code in "messageList". An
     * SQLException instead removes any message, rolls back and logs, so the page shows no outcome
     * message.
     */
    public HashMap createProfile(HashMap inputParams, Connection conn, User user) throws ParseException
    {
        long shipmentManagerId = ArrayUtil.getLong("hidShipManagerId", user.getNumberLocale(), inputParams);
        String shipmentManagerName = ArrayUtil.getString("txtShipManagerName", inputParams);
        String strEmail = ArrayUtil.getString("txtEmail", inputParams);
        String strPhone = ArrayUtil.getString("txtPhone", inputParams);
        String strFax = ArrayUtil.getString("txtFax", inputParams);
        Long strHostId = ArrayUtil.getLong("selHost" , user.getNumberLocale(), inputParams);
        // When no users or facilities are selected, the fields become empty arrays rather than
        // null, so the ShipmentManager always gets a list.
        long[] userContactIds = ArrayUtil.getLongValues("selectedUsersList", user.getNumberLocale(), inputParams) != null ? ArrayUtil.getLongValues("selectedUsersList", user.getNumberLocale(), inputParams) : new long[0];
        long[] facilityIds = ArrayUtil.getLongValues("selectedFacilities", user.getNumberLocale(), inputParams) != null ? ArrayUtil.getLongValues("selectedFacilities", user.getNumberLocale(), inputParams) : new long[0];
        ShipmentManager shipmentManager = new ShipmentManager();
        shipmentManager.setId(shipmentManagerId);
        shipmentManager.setName(shipmentManagerName);
        shipmentManager.setEmailAddress(strEmail);
        shipmentManager.setPhoneNumber(strPhone);
        shipmentManager.setFaxNumber(strFax);
        shipmentManager.setHostProfileId(strHostId);
        shipmentManager.setAssociatedUserList(userContactIds);
        // The facilities are stored together with the current user's buyer id.
        shipmentManager.setBuyerFacilityList(user.getEzBuyerBean().getEzBuyerId(), facilityIds);
        ProfileFacade profileFacade = new ProfileFacade();
        // A positive hidden id means an existing profile is edited. A new form with id 0 takes the
        // create branch.
        if (shipmentManagerId > 0)
        {
            try
            {
                profileFacade.updateShipmentManagerProfile(conn, user, shipmentManager);
                // The success message is stored before commit. If commit throws, the SQLException
                // handler removes it again.
                Collection messageList = Message.setMessage(56011);
                inputParams.put("messageList", messageList);
                conn.commit();
            }
            catch (ItemNotFoundException iee)
            {
                Debug.println(Debug.WARNING, iee.getMessage());
                Collection messageList = Message.setMessage(56014);
                inputParams.put("messageList", messageList);
            }
            catch (ItemAlreadyExistsException iee)
            {
                Debug.println(Debug.WARNING, iee.getMessage());
                Collection messageList = Message.setMessage(56013);
                inputParams.put("messageList", messageList);
            }
            catch (SQLException sqlE)
            {
                Debug.println(Debug.WARNING, sqlE.getMessage());
                // This drops a success message that was stored before a failed commit.
                inputParams.remove("messageList");
                try
                {
                    conn.rollback();
                }
                catch (SQLException rbE)
                {
                    Debug.println(Debug.WARNING, rbE.getMessage());
                }
            }
        }
        else
        {
            try
            {
                // Creation follows the same order: facade call, message 56010, then commit.
                profileFacade.createShipmentManagerProfile(conn, user, shipmentManager);
                Collection messageList = Message.setMessage(56010);
                inputParams.put("messageList", messageList);
                conn.commit();
            }
            catch (ItemAlreadyExistsException iee)
            {
                Debug.println(Debug.WARNING, iee.getMessage());
                Collection messageList = Message.setMessage(56013);
                inputParams.put("messageList", messageList);
            }
            catch (SQLException sqlE)
            {
                Debug.println(Debug.WARNING, sqlE.getMessage());
                inputParams.remove("messageList");
                try
                {
                    conn.rollback();
                }
                catch (SQLException rbE)
                {
                    Debug.println(Debug.WARNING, rbE.getMessage());
                }
            }
        }

        return inputParams;
    }

    /**
     * Runs one security check over the whole request, then asks the facade to delete all selected
     * ids. The facade returns the ids it could not delete. Deleted ones are committed with message
     * 56012. The names of the undeleted ones are looked up and reported in one message after a
     * rollback. "messageList" is always set on the returned map.
     */
    public HashMap deleteShipmentManager(HashMap inputParams, Connection conn, User user) throws ParseException, SupplyWebMessageException
    {
        long[] shipmentManagerIds = ArrayUtil.getLongValues("deleteShipmentManager", user.getNumberLocale(), inputParams);
        ProfileFacade profileFacade = new ProfileFacade();
        Collection messageList = new ArrayList();
        Collection unDeleteShipmentManagerProfile = null;
        Collection deletedId = null;
        // The check gets the entire request map and runs before any deletion. A failure throws
        // 100223 rather than adding a message.
        boolean securityCheck = GttSecurityCheckDelegate.getInstance().GttShipmentManagerSecurityCheck(inputParams, user, conn);
        if (!securityCheck)
            throw new SupplyWebMessageException(100223);

        try
        {
            unDeleteShipmentManagerProfile = profileFacade.deleteShipmentManagerProfile(conn, user, shipmentManagerIds);
        }
        catch (ChildRowExistsException cee)
        {
            Debug.println(Debug.WARNING, cee.getMessage());
            messageList.add(new Message(56017));

            try
            {
                conn.rollback();
            }
            catch (SQLException sqlE)
            {
                Debug.println(Debug.WARNING, sqlE.getMessage());
            }
        }
        catch (SupplyWebSystemError e)
        {
            Debug.println(Debug.WARNING, e.getMessage());
            messageList.add(new Message(56012));

            try
            {
                conn.rollback();
            }
            catch (SQLException sqlE)
            {
                Debug.println(Debug.WARNING, sqlE.getMessage());
            }
        }

        if (shipmentManagerIds != null)
        {
            deletedId = new ArrayList();

            // An id counts as deleted only if the facade returned a collection that does not
            // contain it. For ids 3, 4 and 9 with 4 returned, deletedId holds 3 and 9. A null
            // result counts none.
            for (int i = 0; i < shipmentManagerIds.length; i++)
                if (unDeleteShipmentManagerProfile != null && !unDeleteShipmentManagerProfile.contains(new Long(shipmentManagerIds[i])))
                    deletedId.add(new Long(shipmentManagerIds[i]));
        }

        if (deletedId != null && deletedId.size() > 0)
        {
            try
            {
                // A failed commit is only logged, and message 56012 is still added.
                conn.commit();
            }
            catch (SQLException sqlE)
            {
                Debug.println(Debug.WARNING, sqlE.getMessage());
            }

            messageList.add(new Message(56012));
        }

        // Runs only when the facade named some ids it could not delete.
        if (unDeleteShipmentManagerProfile != null && unDeleteShipmentManagerProfile.size() != 0)
        {
            String strMsg2 = "";
            Collection stringNameCollection = new ArrayList();
            Iterator unDeleteShipmentManagerProfileIter = unDeleteShipmentManagerProfile.iterator();

            while (unDeleteShipmentManagerProfileIter.hasNext())
            {
                Long unDeleteShipmentManagerProfilId = (Long)unDeleteShipmentManagerProfileIter.next();
                ShipmentManager shipmentManager = null;

                try
                {
                    shipmentManager = profileFacade.retrieveShipmentManagerProfile(conn, user, unDeleteShipmentManagerProfilId);
                }
                catch (ItemNotFoundException ee)
                {
                    Debug.println(Debug.WARNING, " ItemNotFoundException in retriving name");
                }

                if (shipmentManager != null)
                {
                    stringNameCollection.add(shipmentManager.getName());
                    // The comma list is rebuilt from all names gathered so far on every pass. Ids
                    // whose profile cannot be found are skipped, so the list can name fewer
                    // managers than were undeleted.
                    strMsg2 = MessagesHolder.createCommaDelimitedList(stringNameCollection, user.getLocale());
                }
            }

            // The joined names are the single argument for the message.
            String[] strCode2 = new String[1];
            strCode2[0] = strMsg2;

            // Several undeleted profiles give message 56026, and exactly one gives 56025. Both
            // branches roll back first. That rollback cannot undo deletions already committed
            // above.
            if (unDeleteShipmentManagerProfile.size() > 1)
            {
                try
                {
                    conn.rollback();
                }
                catch (SQLException sqlE)
                {
                    Debug.println(Debug.WARNING, sqlE.getMessage());
                }

                messageList.add(new Message(56026, strCode2));
            }
            else
            {
                try
                {
                    conn.rollback();
                }
                catch (SQLException sqlE)
                {
                    Debug.println(Debug.WARNING, sqlE.getMessage());
                }

                messageList.add(new Message(56025, strCode2));
            }
        }

        // This replaces any "messageList" already in the map, even when the list is empty.
        inputParams.put("messageList", messageList);

        return inputParams;
    }
}
