/*
 * Handles shipper container requests. Each public method takes the request's form map, an open
 * connection and the user, and runs the item security check first. Most methods then turn the form
 * into a ShipperContainerViewTO with putFormParamsIntoTO, call WebShipperContainerFacade, commit
 * on the same connection, and record a result message under "messageList" in the map they return.
 * Transaction control stays here: the facade work and the commit share one connection, and only
 * deleteDetailContainer rolls back itself. groupContainer and separateContainer skip the transfer
 * object and facade, call ContainerManager directly, and return a new map rather than the input.
 */
package com.zalvoto.supplyWeb.processor;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.sc.ScDetailContainerListViewBean;
import com.zalvoto.supplyWeb.dao.sc.ScMstrContainerListViewBean;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.securityvalidate.ScShipSecurityCheckDelegate;
import com.zalvoto.supplyWeb.shipper.ContainerManager;
import com.zalvoto.supplyWeb.shipper.MasterContainer;
import com.zalvoto.supplyWeb.shipper.MixedContainer;
import com.zalvoto.supplyWeb.shipper.facade.WebShipperContainerFacade;
import com.zalvoto.supplyWeb.shipper.to.ShipperContainerViewTO;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebException;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;

import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.HashMap;

/**
 * Declares no fields. Each method builds its own facade and transfer object, so nothing in this
 * class carries over from one call to the next.
 */
public class ShipperContainerProcessor extends RequestProcessorImpl {

    /**
     * Copies form values into a new transfer object. Numeric fields are parsed with the user's
     * number locale. Each boolean flag is set to true only when its key is present and its value
     * equals "true" in any case; any other value leaves the transfer object's default in place.
     * The master and detail container beans are built only when their tare weight key is present,
     * so a form without a tare weight leaves that bean unassigned here.
     */
    private ShipperContainerViewTO putFormParamsIntoTO(HashMap inputForm, User user) throws NumberFormatException, ParseException {

        // Initialize to the object which will be returned
        ShipperContainerViewTO shipContainerViewTO = new ShipperContainerViewTO();

        // Now get all the parameters from the HashMap and load them into the transfer object
        shipContainerViewTO.shipperHdrId = ArrayUtil.getLong("shipperHdrId", user.getNumberLocale(), inputForm);
        shipContainerViewTO.lineItemId = ArrayUtil.getLong("lineItemId", user.getNumberLocale(), inputForm);
        shipContainerViewTO.shipAssnId = ArrayUtil.getLong("shipAssnId", user.getNumberLocale(), inputForm);
        shipContainerViewTO.facilityId = ArrayUtil.getLong("facilityId", user.getNumberLocale(), inputForm);
        // The form keys are "shiptoId" and "shiptoName", with a lower-case t, unlike the field
        // names. The page must post these exact spellings or the values stay unset.
        shipContainerViewTO.shipToId = ArrayUtil.getLong("shiptoId", user.getNumberLocale(), inputForm);
        shipContainerViewTO.ptBuyerPartMstrId = ArrayUtil.getLong("ptBuyerPartMstrId", user.getNumberLocale(), inputForm);
        shipContainerViewTO.facilityName = ArrayUtil.getString("facilityName", inputForm);
        shipContainerViewTO.shipToName = ArrayUtil.getString("shiptoName", inputForm);
        shipContainerViewTO.tareWtText = ArrayUtil.getString("tareWtText", inputForm);
        shipContainerViewTO.ezWeightTypeId = ArrayUtil.getLong("ezWeightTypeId", user.getNumberLocale(), inputForm);

        // Information from shipment header.
        shipContainerViewTO.shipperNo = ArrayUtil.getString("shipperNo", inputForm);
        // The shipper date is carried as the raw string and is not parsed into a date here.
        shipContainerViewTO.shipperDateStr = ArrayUtil.getString("shipperDateStr", inputForm);

        shipContainerViewTO.customerPartNo = ArrayUtil.getString("customerPartNo", inputForm);
        // The raw quantity text is kept as well, because the shipQty block below falls back on it
        // when no "shipQty" key is posted.
        shipContainerViewTO.shipQtyStr = ArrayUtil.getString("shipQtyStr", inputForm);
        shipContainerViewTO.unitOfMeasureTx = ArrayUtil.getString("unitOfMeasureTx", inputForm);

        // One scratch variable is reused for every flag below, and each flag block reassigns it
        // before reading it.
        String parameter2 = null;

        // check to use master containers
        if (ArrayUtil.getObject("useMasterContainers", inputForm) != null) {
            parameter2 = ArrayUtil.getString("useMasterContainers", inputForm);
            if (parameter2.equalsIgnoreCase("true")) {
                shipContainerViewTO.useMasterContainers = true;
            }
        }

        // Shipment Quantity
        if (ArrayUtil.getObject("shipQty", inputForm) != null) {
            shipContainerViewTO.shipQty = ArrayUtil.getDouble("shipQty", user.getNumberLocale(), inputForm);
        } else if (shipContainerViewTO.shipQtyStr != null) {
            try {
                shipContainerViewTO.shipQty = new Double(shipContainerViewTO.shipQtyStr);
            } catch (NumberFormatException nfe) {
                // An unparseable fallback quantity is only logged, so shipQty keeps whatever value
                // it already had and processing continues.
                Debug.println(Debug.INFO, "ignore");
            }
        }

        // check if part can use mixed containers
        if (ArrayUtil.getObject("allowMixed", inputForm) != null) {
            parameter2 = ArrayUtil.getString("allowMixed", inputForm);
            if (parameter2.equalsIgnoreCase("true")) {
                shipContainerViewTO.allowMixed = true;
            }
        }

        // check if serial numbers are allowed
        if (ArrayUtil.getObject("allowSerialNo", inputForm) != null) {
            parameter2 = ArrayUtil.getString("allowSerialNo", inputForm);
            if (parameter2.equalsIgnoreCase("true")) {
                shipContainerViewTO.allowSerialNo = true;
            }
        }

        // check if part is lot controlled
        if (ArrayUtil.getObject("partLotControlled", inputForm) != null) {
            parameter2 = ArrayUtil.getString("partLotControlled", inputForm);
            if (parameter2.equalsIgnoreCase("true")) {
                shipContainerViewTO.partLotControlled = true;
            }
        }

        // mstr package defaults exist
        if (ArrayUtil.getObject("mstrPackageDefaultsExist", inputForm) != null) {
            parameter2 = ArrayUtil.getString("mstrPackageDefaultsExist", inputForm);
            if (parameter2.equalsIgnoreCase("true")) {
                shipContainerViewTO.mstrPackageDefaultsExist = true;
            }
        }

        // detail package defaults exist
        if (ArrayUtil.getObject("detailPackageDefaultsExist", inputForm) != null) {
            parameter2 = ArrayUtil.getString("detailPackageDefaultsExist", inputForm);
            if (parameter2.equalsIgnoreCase("true")) {
                shipContainerViewTO.detailPackageDefaultsExist = true;
            }
        }

        // container information
        if (ArrayUtil.getObject("masterContainerTareWt", inputForm) != null) {
            shipContainerViewTO.masterBean = new ScMstrContainerListViewBean();
            shipContainerViewTO.masterBean.setTareWgtNo(ArrayUtil.getDouble("masterContainerTareWt", user.getNumberLocale(),
                    inputForm));
            // Only the master bean takes a container type code; the detail block below has no
            // matching field.
            if (ArrayUtil.getObject("masterContainerTypeCd", inputForm) != null) {
                shipContainerViewTO.masterBean.setContainerTypeCd(ArrayUtil.getString("masterContainerTypeCd",
                        inputForm));
            }
            if (ArrayUtil.getObject("masterShipContainerId", inputForm) != null) {
                shipContainerViewTO.masterBean.setScShipperMstrContainerId(ArrayUtil.getLong("masterShipContainerId",
                        user.getNumberLocale(), inputForm));
            }
            // masterContainerId takes priority over masterContainerCode. Both fill the same buyer
            // container id and both go through getLong, so a posted code must be numeric in the
            // user's locale.
            if (ArrayUtil.getObject("masterContainerId", inputForm) != null) {
                shipContainerViewTO.masterBean.setPtBuyerContainerId(ArrayUtil.getLong("masterContainerId",
                        user.getNumberLocale(), inputForm));
            } else if (ArrayUtil.getObject("masterContainerCode", inputForm) != null) {
                shipContainerViewTO.masterBean.setPtBuyerContainerId(ArrayUtil.getLong("masterContainerCode",
                        user.getNumberLocale(), inputForm));
            }
            if (ArrayUtil.getObject("masterContainerCd", inputForm) != null) {
                shipContainerViewTO.masterBean.setContainerCd(ArrayUtil.getString("masterContainerCd", inputForm));
            }
            if (ArrayUtil.getObject("masterContainerUnitsPer", inputForm) != null) {
                shipContainerViewTO.masterBean.setUnitsPerContainer(ArrayUtil.getDouble("masterContainerUnitsPer",
                        user.getNumberLocale(), inputForm));
            }
            if (ArrayUtil.getObject("masterContainerLotNo", inputForm) != null) {
                shipContainerViewTO.masterBean.setLotNbrTx(ArrayUtil.getString("masterContainerLotNo", inputForm));
            }
            if (ArrayUtil.getObject("masterContainerSerialNo", inputForm) != null) {
                shipContainerViewTO.masterBean.setSerialNoTx(ArrayUtil.getString("masterContainerSerialNo", inputForm));
            }
        }

        // Mirrors the master block for the detail bean. The detail tare weight triggers creation,
        // there is no type code or container code, and detailContainerId again takes priority over
        // detailContainerCode.
        if (ArrayUtil.getObject("detailContainerTareWt", inputForm) != null) {
            shipContainerViewTO.detailBean = new ScDetailContainerListViewBean();
            shipContainerViewTO.detailBean.setTareWgtNo(ArrayUtil
                    .getDouble("detailContainerTareWt", user.getNumberLocale(), inputForm));
            if (ArrayUtil.getObject("detailShipContainerId", inputForm) != null) {
                shipContainerViewTO.detailBean.setScShipperDtlContainerId(ArrayUtil.getLong("detailShipContainerId",
                        user.getNumberLocale(), inputForm));
            }
            if (ArrayUtil.getObject("detailContainerId", inputForm) != null) {
                shipContainerViewTO.detailBean.setPtBuyerContainerId(ArrayUtil.getLong("detailContainerId",
                        user.getNumberLocale(), inputForm));
            } else if (ArrayUtil.getObject("detailContainerCode", inputForm) != null) {
                shipContainerViewTO.detailBean.setPtBuyerContainerId(ArrayUtil.getLong("detailContainerCode",
                        user.getNumberLocale(), inputForm));
            }
            if (ArrayUtil.getObject("detailContainerUnitsPer", inputForm) != null) {
                shipContainerViewTO.detailBean.setUnitsPerContainer(ArrayUtil.getDouble("detailContainerUnitsPer",
                        user.getNumberLocale(), inputForm));
            }
            if (ArrayUtil.getObject("detailContainerLotNo", inputForm) != null) {
                shipContainerViewTO.detailBean.setLotNbrTx(ArrayUtil.getString("detailContainerLotNo", inputForm));
            }
            if (ArrayUtil.getObject("detailContainerSerialNo", inputForm) != null) {
                shipContainerViewTO.detailBean.setSerialNoTx(ArrayUtil.getString("detailContainerSerialNo", inputForm));
            }
        }
        return shipContainerViewTO;
    }

    /**
     * Saves edits to a master container. After the security check and form parsing, a SQLException
     * or ItemNotFoundException from the facade is turned into a failure message (4104 or 4101) in
     * the returned map instead of an exception, with no rollback here. A SupplyWebException from
     * the facade propagates to the caller.
     */
    public HashMap updateMasterContainer(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            SupplyWebException, ParseException {

        // Check Security!!!
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, conn);
        // The check runs before the form is parsed, so a rejected request never reaches the
        // facade. Rejection is thrown as message 100223, not written into the map.
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Load up the Transfer Objects
        ShipperContainerViewTO shipContainerViewTO = putFormParamsIntoTO(inputParams, user);

        // Call the facade
        WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
        try {
            shipContainerfacade.updateMasterContainer(shipContainerViewTO, user, conn);
            // The commit happens only after the facade call returns normally, and the success
            // message 4107 is added only after the commit succeeds.
            conn.commit();
            // Add Message for Success
            inputParams.put("messageList", Message.setMessage(4107));
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Unable to update master container.");
            inputParams.put("messageList", Message.setMessage(4104));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Unable to retrieve shipper master container." + infe.getMessage());
            inputParams.put("messageList", Message.setMessage(4101));
        }

        return inputParams;
    }

    /**
     * Creates a detail container and then refreshes the master's units, both on one connection and
     * committed together.
     */
    public HashMap saveNewDetailContainer(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            SupplyWebException, ParseException {

        // Check Security!!!
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Load up the Transfer Objects
        ShipperContainerViewTO shipContainerViewTO = putFormParamsIntoTO(inputParams, user);

        // Call the facade
        WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
        try {
            // The inner try exists so that any SupplyWebException from createDetailContainer is
            // replaced by code 4114. That exception is not caught by the outer SQLException
            // handler, so it leaves the method without a commit.
            try {
                shipContainerfacade.createDetailContainer(shipContainerViewTO, user, conn);
                // Add Message for Success
                inputParams.put("messageList", Message.setMessage(4111));

            } catch (SupplyWebException swe) {
                // Add Message for Failure
                Debug.println(Debug.ERROR, "Unable to save new detail container.");
                throw new SupplyWebException(4114);
            }

            // repopulate submit fields
            if (shipContainerViewTO.masterBean != null && shipContainerViewTO.masterBean.getScShipperMstrContainerId() != null) {
                inputParams.put("masterShipContainerId", shipContainerViewTO.masterBean.getScShipperMstrContainerId()
                        .toString());
            }
            // updateMasterUnitsPer runs after the detail insert and before the commit, so a
            // SQLException from it also ends in 4114 with nothing committed here.
            shipContainerfacade.updateMasterUnitsPer(shipContainerViewTO, user, conn);
            conn.commit();
        } catch (SQLException sqle) {
            // Add Message for Failure
            Debug.println(Debug.ERROR, "Unable to save new detail container.");
            throw new SupplyWebException(4114);
        }
        return inputParams;

    }

    /**
     * Deletes the master containers whose ids are posted, possibly several, under
     * "deleteMasterId". A SQLException becomes SupplyWebException 4119, and no failure message is
     * added to the map.
     */
    public HashMap deleteMasterContainer(HashMap inputParams, Connection con, User user) throws SupplyWebMessageException,
            SupplyWebException, ParseException {

        // Check Security!!!
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, con);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Load up the Transfer Objects
        ShipperContainerViewTO shipContainerViewTO = putFormParamsIntoTO(inputParams, user);

        // getStringValues collects every posted value for the key. When the key is absent,
        // deleteMasterIds is not assigned here.
        if (ArrayUtil.getObject("deleteMasterId", inputParams) != null) {
            shipContainerViewTO.deleteMasterIds = ArrayUtil.getStringValues("deleteMasterId", inputParams);
        }

        // Call the facade
        WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
        try {
            shipContainerfacade.deleteMasterContainer(shipContainerViewTO, user, con);
            con.commit();
            inputParams.put("messageList", Message.setMessage(4122)); // delete success
        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Unable to delete shipper master container." + sqle.getMessage());
            throw new SupplyWebException(4119);
        }

        return inputParams;
    }

    /**
     * Updates a detail container and then the master's units. ItemNotFoundException from the
     * update becomes 4103. A SQLException from the update, the units refresh or the commit becomes
     * 4105.
     */
    public HashMap updateDetailContainer(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            SupplyWebException, ParseException {

        // Check Security!!!
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Load up the Transfer Objects
        ShipperContainerViewTO shipContainerViewTO = putFormParamsIntoTO(inputParams, user);

        // Call the facade
        WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
        try {
            try {
                shipContainerfacade.updateDetailContainer(shipContainerViewTO, user, conn);
                // The success message is put into the map before the units refresh and the commit.
                // A later SQLException still throws 4105, so callers learn of failure from the
                // exception and not from the map.
                inputParams.put("messageList", Message.setMessage(4108));
            } catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Unable to retrieve detail container for update." + infe.getMessage());
                throw new SupplyWebException(4103);
            }

            shipContainerfacade.updateMasterUnitsPer(shipContainerViewTO, user, conn);
            conn.commit();
        } catch (SQLException sqle) {
            // Add Message for Failure
            Debug.println(Debug.ERROR, "Unable to update detail container." + sqle.getMessage());
            throw new SupplyWebException(4105);
        }
        return inputParams;
    }

    /**
     * Creates a loose container and commits. Both SQLException and any SupplyWebException from the
     * facade are logged and replaced by code 4115, so the facade's own error code does not reach
     * the caller.
     */
    public HashMap saveNewLooseContainer(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            SupplyWebException, ParseException {

        // Check Security!!!
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Load up the Transfer Objects
        ShipperContainerViewTO shipContainerViewTO = putFormParamsIntoTO(inputParams, user);

        // Call the facade
        WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
        try {
            shipContainerfacade.createLooseContainer(shipContainerViewTO, user, conn);
            conn.commit();
            inputParams.put("messageList", Message.setMessage(4112));

        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Unable to save new loose container." + sqle.getMessage());
            throw new SupplyWebException(4115);
        } catch (SupplyWebException swe) {
            Debug.println(Debug.ERROR, "Unable to save new loose container." + swe.getMessage());
            throw new SupplyWebException(4115);
        }

        return inputParams;

    }

    /**
     * Updates a loose container and commits. A missing container gives 4116. Every other
     * exception, including runtime exceptions from the facade and a failed commit, is caught by
     * the broad handler and becomes 4106.
     */
    public HashMap updateLooseContainer(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            SupplyWebException, ParseException {

        // Check Security!!!
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Load up the Transfer Objects
        ShipperContainerViewTO shipContainerViewTO = putFormParamsIntoTO(inputParams, user);

        // Call the facade
        WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();

        try {
            shipContainerfacade.updateLooseContainer(shipContainerViewTO, user, conn);
            conn.commit();
            // Add Message for Success
            inputParams.put("messageList", Message.setMessage(4109));
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.ERROR, "Unable to retrieve loose container for update." + infe.getMessage());
            throw new SupplyWebException(4116);
        } catch (Exception e) {
            Debug.println(Debug.ERROR, "Unable to update loose container." + e.getMessage());
            throw new SupplyWebException(4106);
        }

        return inputParams;
    }

    /**
     * Deletes the loose containers posted under "deleteLooseId". Both SQLException and
     * SupplyWebException are replaced by code 4121.
     */
    public HashMap deleteLooseContainer(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            SupplyWebException, ParseException {

        // Check Security!!!
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Load up the Transfer Objects
        ShipperContainerViewTO shipContainerViewTO = putFormParamsIntoTO(inputParams, user);

        // The selected loose container ids are stored in deleteDetailIds, not deleteLooseIds.
        // Changing the field changes what the facade call receives.
        if (ArrayUtil.getObject("deleteLooseId", inputParams) != null) {
            shipContainerViewTO.deleteDetailIds = ArrayUtil.getStringValues("deleteLooseId", inputParams);
        }

        // Call the facade
        WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
        try {
            shipContainerfacade.deleteLooseContainer(shipContainerViewTO, user, conn);
            conn.commit();
            // delete success
            inputParams.put("messageList", Message.setMessage(4123));

        } catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Unable to delete loose container." + sqle.getMessage());
            throw new SupplyWebException(4121);
        } catch (SupplyWebException swe) {
            Debug.println(Debug.ERROR, "Unable to delete loose container." + swe.getMessage());
            throw new SupplyWebException(4121);
        }

        return inputParams;
    }

    /**
     * Delegates all work to deleteDetailContainer. Whether the master is removed as well is
     * decided there by comparing counts.
     */
    public HashMap deleteDetailContainerAndMaster(HashMap inputParams, Connection conn, User user)
            throws SupplyWebException, ParseException {
        return deleteDetailContainer(inputParams, conn, user);
    }

    /**
     * Deletes the selected detail containers, and flags the master for deletion when every one of
     * its details is selected. Any failure rolls back the connection.
     */
    public HashMap deleteDetailContainer(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            SupplyWebException, ParseException {

        // Check Security!!!
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Load up the Transfer Objects
        ShipperContainerViewTO shipContainerViewTO = putFormParamsIntoTO(inputParams, user);

        if (ArrayUtil.getObject("deleteDetailId", inputParams) != null) {
            shipContainerViewTO.deleteDetailIds = ArrayUtil.getStringValues("deleteDetailId", inputParams);
        }

        // Now see if the ViewTO needs a delete for the associated master container
        Integer totalDetailContainers = ArrayUtil.getInteger("detailContainerCount", user.getNumberLocale(), inputParams);

        // Compares the posted count with the number of selected ids. For example, with a count of
        // 3, selecting 3 ids sets deleteMasterContainer, while selecting 2 leaves it as set by the
        // transfer object.
        if (totalDetailContainers.intValue() == shipContainerViewTO.deleteDetailIds.length) {
            shipContainerViewTO.deleteMasterContainer = true;
        }

        // Call the facade
        WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
        try {
            shipContainerfacade.deleteDetailContainer(shipContainerViewTO, user, conn);
            // the master's units drop by the deleted details' units in the same transaction
            shipContainerfacade.updateMasterUnitsPer(shipContainerViewTO, user, conn);
            conn.commit();
            inputParams.put("messageList", Message.setMessage(4124)); // delete success
        } catch (Exception e) {
            Debug.println(Debug.ERROR, "Unable to delete detail container." + e.getMessage());
            try {
                conn.rollback();
            } catch (SQLException rbe) {
                // A failed rollback is only logged, so the original exception is still the one
                // that leaves the method.
                Debug.println(Debug.ERROR, "Unable to roll back detail container delete." + rbe.getMessage());
            }
            if (e instanceof SupplyWebException) {
                throw (SupplyWebException) e;
            }
            throw new RuntimeException(e);
        }

        return inputParams;
    }

    /**
     * Saves serial and lot numbers by passing the raw form map to the facade; no transfer object
     * is built. The two flags read here only choose the message. Both set gives 4093 or 4096, lot
     * only gives 4095 or 4098, serial only gives 4094 or 4097, and with neither set no message is
     * added. Failures are reported through the map, not thrown.
     */
    public HashMap updateSerialAndLotNumbersForLineItem(HashMap inputParams, Connection conn, User user)
            throws SupplyWebMessageException, SupplyWebException, ParseException {

        // Check Security!!!
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // used to determine message
        boolean partLotControlled = false;
        boolean allowSerialNo = false;

        String bool;

        if (ArrayUtil.getObject("partLotControlled", inputParams) != null) {
            bool = ArrayUtil.getString("partLotControlled", inputParams);
            if (bool.equalsIgnoreCase("true")) {
                partLotControlled = true;
            }
        }

        if (ArrayUtil.getObject("allowSerialNo", inputParams) != null) {
            bool = ArrayUtil.getString("allowSerialNo", inputParams);
            if (bool.equalsIgnoreCase("true")) {
                allowSerialNo = true;
            }
        }

        // Call the facade
        WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
        try {
            shipContainerfacade.updateSerialAndLotNumbersForLineItem(inputParams, user, conn);
            conn.commit();

            // Add Message for Success
            if (partLotControlled && allowSerialNo) {
                inputParams.put("messageList", Message.setMessage(4093));
            } else if (partLotControlled) {
                inputParams.put("messageList", Message.setMessage(4095));
            } else if (allowSerialNo) {
                inputParams.put("messageList", Message.setMessage(4094));
            }

        } catch (SQLException sqle) {
            if (partLotControlled && allowSerialNo) {
                inputParams.put("messageList", Message.setMessage(4096));
            } else if (partLotControlled) {
                inputParams.put("messageList", Message.setMessage(4098));
            } else if (allowSerialNo) {
                inputParams.put("messageList", Message.setMessage(4097));
            }
        } catch (SupplyWebException swe) {
            if (partLotControlled && allowSerialNo) {
                inputParams.put("messageList", Message.setMessage(4096));
            } else if (partLotControlled) {
                inputParams.put("messageList", Message.setMessage(4098));
            } else if (allowSerialNo) {
                inputParams.put("messageList", Message.setMessage(4097));
            }
        }

        return inputParams;
    }

    /**
     * Creates a master container from the part's package defaults and commits. Afterwards it
     * copies the new master's id from the transfer object's masterBean into the map. SQLException
     * and SupplyWebException are logged at INFO level and swallowed, so the caller gets the map
     * back without an id or a message.
     */
    public HashMap newMasterContainerFromDefaults(HashMap inputParams, Connection conn, User user)
            throws SupplyWebMessageException, SupplyWebException, ParseException {

        // Check Security!!!
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Load up the Transfer Objects
        ShipperContainerViewTO shipContainerViewTO = putFormParamsIntoTO(inputParams, user);

        // Call the facade
        WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
        try {
            shipContainerfacade.newMasterContainerFromDefaults(shipContainerViewTO, user, conn);
            // save default action
            conn.commit();
            // the screen that follows adds the detail containers of the new master
            inputParams.put("masterShipContainerId", shipContainerViewTO.masterBean.getScShipperMstrContainerId().toString());
        } catch (SQLException sqle) {
            Debug.println(Debug.INFO, "ignore");
        } catch (SupplyWebException swe) {
            Debug.println(Debug.INFO, "ignore");
        }

        return inputParams;

    }

    /**
     * Same flow as newMasterContainerFromDefaults for a loose container, but nothing is written
     * back into the map. Failures are swallowed in the same way.
     */
    public HashMap newLooseContainerFromDefaults(HashMap inputParams, Connection conn, User user) throws SupplyWebMessageException,
            SupplyWebException, ParseException {

        // Check Security!!!
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Load up the Transfer Objects
        ShipperContainerViewTO shipContainerViewTO = putFormParamsIntoTO(inputParams, user);

        // Call the facade
        WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
        try {
            shipContainerfacade.newLooseContainerFromDefaults(shipContainerViewTO, user, conn);
            // save default action
            conn.commit();
        } catch (SQLException sqle) {
            Debug.println(Debug.INFO, "ignore");
        } catch (SupplyWebException swe) {
            Debug.println(Debug.INFO, "ignore");
        }

        return inputParams;

    }

    /**
     * Clears the line item's containers in one facade call and one commit. The master, detail and
     * loose id lists are each collected only when posted, so any of them may be left unassigned.
     * Either exception records message 4086 instead of throwing, and no rollback is done here.
     */
    public HashMap deleteContainersForLineItemUpdate(HashMap inputParams, Connection conn, User user)
            throws SupplyWebMessageException, SupplyWebException, ParseException {

        // Check Security!!!
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputParams, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Load up the Transfer Objects
        ShipperContainerViewTO shipContainerViewTO = putFormParamsIntoTO(inputParams, user);

        if (ArrayUtil.getObject("deleteMasterId", inputParams) != null) {
            shipContainerViewTO.deleteMasterIds = ArrayUtil.getStringValues("deleteMasterId", inputParams);
        }

        if (ArrayUtil.getObject("deleteDetailId", inputParams) != null) {
            shipContainerViewTO.deleteDetailIds = ArrayUtil.getStringValues("deleteDetailId", inputParams);
        }

        if (ArrayUtil.getObject("deleteLooseId", inputParams) != null) {
            shipContainerViewTO.deleteLooseIds = ArrayUtil.getStringValues("deleteLooseId", inputParams);
        }

        // Call the facade
        WebShipperContainerFacade shipContainerfacade = new WebShipperContainerFacade();
        try {
            shipContainerfacade.deleteContainersForLineItemUpdate(shipContainerViewTO, user, conn);
            conn.commit();

            // Add Message for Success
            inputParams.put("messageList", Message.setMessage(4087));

        } catch (SQLException sqle) {

            inputParams.put("messageList", Message.setMessage(4086));

        } catch (SupplyWebException swe) {

            inputParams.put("messageList", Message.setMessage(4086));

        }

        return inputParams;
    }

    /**
     * Removes a master container from its mixed group by deleting the mixed container record. The
     * row is chosen by "groupID", and that value is appended to the key of the mix id field. For
     * example, groupID "2" reads "separateMixID2". The -1 values mean "not supplied", and a blank
     * field leaves them at -1 so nothing is deleted. The commit runs either way, and an empty new
     * map is returned.
     */
    public HashMap separateContainer(HashMap inputForm, Connection conn, User user) throws SupplyWebMessageException,
            SupplyWebException {
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputForm, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Set up the hash map that will hold the return values
        HashMap outputForm = new HashMap();
        // Local Variables
        String groupIDStr = null;
        long groupID = -1;
        String separateMixIDStr = null;
        long separateMixID = -1;

        groupIDStr = ArrayUtil.getString("groupID", inputForm);
        if ((groupIDStr != null) && (groupIDStr.trim().length() > 0)) {
            // groupID is parsed as an int and widened to long, whereas the mix id is parsed as a
            // long.
            groupID = Integer.parseInt(groupIDStr);
        }

        if (groupID != -1) {
            // we have a master container to separate from the mixedcontainer
            // have to retrieve the separateMixID
            separateMixIDStr = ArrayUtil.getString(("separateMixID" + groupIDStr), inputForm);
            if ((separateMixIDStr != null) && (separateMixIDStr.trim().length() > 0)) {
                separateMixID = Long.parseLong(separateMixIDStr);
            }
            if (separateMixID != -1) {
                // then have a valid mixedcontainer ID to delete
                ContainerManager.deleteMixedContainer(separateMixID, conn);
            }
        }
        try {
            // A failed commit is reported as 1014.
            conn.commit();
        } catch (SQLException sqle) {
            throw new SupplyWebException(1014);
        }
        return outputForm;
    }

    /**
     * Groups the selected master containers under a new mixed container. It reads "numSeparated"
     * rows and treats row i as selected when "groupBox"+i is posted with any value, taking the id
     * from "groupMasterID"+i. It then checks that all selected masters share a serial number and a
     * buyer container. If they do, it adds one mixed container with the first serial number and
     * points each selected master at it. Everything is committed at the end.
     */
    public HashMap groupContainer(HashMap inputForm, Connection conn, User user) throws SupplyWebException, SupplyWebException {
        boolean securityCheckOK = ScShipSecurityCheckDelegate.getInstance().scShipItemSecurityCheck(inputForm, user, conn);
        if (securityCheckOK == false) {
            throw new SupplyWebMessageException(100223);
        }

        // Set up the hash map that will hold the return values
        HashMap outputForm = new HashMap();
        // Local Variables
        String numSeparatedStr = null;
        int numSeparated = 0;
        String masterIDStr = null;
        String checkBox = null;
        long mixID = -1;
        int i = 0;
        int m = 0;
        int k = 0;
        // keep track of the master ids passed in to the screen
        long[] masterIDArray = null;
        // temporary valid object
        MasterContainer master = new MasterContainer();
        // new valid mixed container object
        MixedContainer mixed = null;
        numSeparatedStr = ArrayUtil.getString("numSeparated", inputForm);
        if ((numSeparatedStr != null) && (numSeparatedStr.trim().length() > 0)) {
            numSeparated = Integer.parseInt(numSeparatedStr);
        }

        if (numSeparated > 0) {
            // One slot per form row. A 0 entry marks a row that is unselected or has no id, so
            // both later loops skip it, and a master id of 0 could not be grouped.
            masterIDArray = new long[numSeparated];
            for (k = 0; k < numSeparated; k++) {
                // initialize the array to 0's to make used slots easier
                masterIDArray[k] = 0;
            }
            for (i = 0; i < numSeparated; i++) {
                // loop through and find the master IDs we are interested in
                // these entries are identified via the 'checkbox' named field and
                // its sequence
                checkBox = ArrayUtil.getString(("groupBox" + i), inputForm);
                // Only the presence of the checkbox value matters; its content is never examined.
                if (checkBox != null) {

                    // retrieve the ID of the master container record and store into
                    // a group
                    masterIDStr = ArrayUtil.getString(("groupMasterID" + i), inputForm);
                    if ((masterIDStr != null) && (masterIDStr.trim().length() > 0)) {
                        masterIDArray[i] = Long.parseLong(masterIDStr);
                    }
                }
            }
            String firstSerialNo = "";
            String tempSerialNo = null;
            long firstContainerId = -1, tempContainerId = -1;
            boolean sameSerialNo = true;
            boolean sameContainers = true;
            boolean isFirstRecord = true;
            // The first selected master sets the reference serial number and container id, and
            // each later master is compared with that reference. Serial numbers match
            // case-insensitively, two nulls count as equal, and a null against a value counts as
            // different. For example, "A1" and "a1" match, while "A1" and null do not.
            for (m = 0; m < numSeparated; m++) { // based on the masterIDs we have in our arrays, verify that
                                                 // master containers are still groupable:
                                                 // serial numbers and containers of each selected must be the same
                if (masterIDArray[m] != 0) {
                    // load in the records and determine if all is well
                    try {
                        // The single master object is reused, and its bean is replaced on each
                        // pass, so only the current row's data is held.
                        master.masterContainerBean = ContainerManager.getMasterContainerBean(masterIDArray[m], conn);

                        tempSerialNo = master.masterContainerBean.getSerialNoTx();

                        tempContainerId = master.masterContainerBean.getPtBuyerContainerId();
                        if (isFirstRecord) {
                            firstContainerId = master.masterContainerBean.getPtBuyerContainerId();
                            firstSerialNo = master.masterContainerBean.getSerialNoTx();
                            isFirstRecord = false;
                        } else { // do the comparison of serialnos

                            if (firstSerialNo == null && tempSerialNo != null) {
                                sameSerialNo = false;
                            } else if (firstSerialNo != null) { // first record is not null
                                if (tempSerialNo == null) { // current record has no serial number
                                    sameSerialNo = false;
                                } else if (!tempSerialNo.equalsIgnoreCase(firstSerialNo)) {
                                    sameSerialNo = false;
                                }
                            }

                            if (firstContainerId != tempContainerId) {
                                sameContainers = false;
                            }
                        }
                    } catch (ItemNotFoundException infe) {
                        // A master that cannot be loaded aborts with 3011 during this validation
                        // pass, before any mixed container is written.
                        Debug.println(Debug.WARNING, infe.getMessage());
                        // database problems when trying to obtain this info, don't go forward
                        outputForm.put("messageList", Message.setMessage(1)); // database problem
                        throw new SupplyWebException(3011);
                    }
                }
            }
            // When both checks fail, the serial number error 4047 is thrown, because it is tested
            // before the container error 4048.
            if (!sameSerialNo || !sameContainers) {
                // cannot group, throw error

                if (!sameSerialNo) {
                    throw new SupplyWebException(4047); // not the same serial no.
                } else if (!sameContainers) {
                    throw new SupplyWebException(4048); // not the same container
                }
            }
            if (sameSerialNo && sameContainers) {
                // add a mixed container record using the serial number from the
                // first master container record, then cycle through all the
                // selected masterIDs and set the mixID in each.
                mixed = ContainerManager.getNewMixedContainer();
                mixed.masterMixBean.setSerialNoTx(firstSerialNo);
                // addMixedContainer returns the new mix id. A result of -1 skips the update loop,
                // and the commit below still runs.
                mixID = ContainerManager.addMixedContainer(mixed, user, conn);
                if (mixID != -1) {
                    for (m = 0; m < numSeparated; m++) {
                        if (masterIDArray[m] != 0) {
                            // load in the records and determine if all is well
                            try {
                                // Each master is reloaded before its mix id is set, so the update
                                // writes the current row with only the mix id changed.
                                master.masterContainerBean = ContainerManager.getMasterContainerBean(masterIDArray[m], conn);
                                master.masterContainerBean.setScMasterMixId(new Long(mixID));

                                ContainerManager.updateMasterContainer(master, user, conn);
                            } catch (ItemNotFoundException infe) {
                                // Throwing here skips the commit below, so the new mixed container
                                // and any masters already updated stay uncommitted on the
                                // connection.
                                Debug.println(Debug.WARNING, infe.getMessage());
                                // database problems when trying to obtain this info, don't go forward
                                throw new SupplyWebException(3019);
                            }
                        }
                    }
                }
            }
        }

        // if everything is ok, commit the data to the database
        try {
            // A single commit covers the mixed container insert and every master update. A failed
            // commit is reported as 1014.
            conn.commit();
        } catch (SQLException sqle) {
            throw new SupplyWebException(1014);
        }
        return outputForm;
    }
}
