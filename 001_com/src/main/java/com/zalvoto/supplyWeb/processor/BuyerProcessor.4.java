package com.zalvoto.supplyWeb.processor;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ez.EzAddressBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerSupplierFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzDaoFactory;
import com.zalvoto.supplyWeb.dao.ez.EzFacilityBean;
import com.zalvoto.supplyWeb.dao.ez.EzFacilitySupplierBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToBean;
import com.zalvoto.supplyWeb.dao.ez.EzShipToFilterBean;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.model.swEnum.RecordStatusEnum;
import com.zalvoto.supplyWeb.security.RestrictionGroupManager;
import com.zalvoto.supplyWeb.securityvalidate.SetupSecurityCheckDelegate;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;
import com.zalvoto.supplyWeb.util.Message;
import com.zalvoto.supplyWeb.util.SupplyWebError;
import com.zalvoto.supplyWeb.util.SupplyWebMessageException;
import com.zalvoto.supplyWeb.util.SupplyWebSecurity;
import com.zalvoto.supplyWeb.util.SupplyWebSystemError;
import java.sql.Connection;
import java.sql.SQLException;
import java.text.ParseException;
import java.util.Collection;
import java.util.HashMap;

public class BuyerProcessor
    extends RequestProcessorImpl {
    public HashMap deleteFacility(HashMap inputParams, Connection con,
                                  User user) throws SupplyWebMessageException,
        ParseException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(
            user);
        if (!securityCheckOk) {
            throw new SupplyWebMessageException(100223);
        }

        try {

            HashMap outputParams = new HashMap();
            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            try {
                EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).
                    load(ezFacilityId, con);

                // A buyer may only deactivate its own facilities; this check runs after loading so
                // a foreign id gets the same error as failing the buyer check.
                if (ezFacilityBean.getEzBuyerId().longValue() !=
                    user.getEzBuyerBean().getEzBuyerId()) {
                    throw new SupplyWebMessageException(100223);
                }

                // Deletion is a soft delete: the row is kept and marked inactive, then its
                // restriction groups are cleaned.
                ezFacilityBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
                EzDaoFactory.getEzFacilityDao(user).store(ezFacilityBean, user, con);

                // Restriction groups are cleaned only after the status store succeeds, and both
                // changes become durable together at the commit below.
                RestrictionGroupManager.cleanRestrictionGroups(ezFacilityBean, con, user);

            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Couldn't find the facility to delete.");
                throw new SupplyWebMessageException(2022);
            }
            catch (SupplyWebSystemError e) {
                Debug.println(Debug.ERROR, "Couldn't delete the facility.");
                throw new SupplyWebMessageException(2141);
            }
            catch (ItemAlreadyExistsException e) {
                Debug.println(Debug.ERROR, "Couldn't delete the facility.");
                throw new SupplyWebMessageException(2141);
            }

            // set success message
            Collection messageList = Message.setMessage(2070);
            outputParams.put("messageList", messageList);

            // Nothing is committed until every step above succeeds; an exception before this point
            // leaves the transaction for the caller to handle.
            con.commit();

            return outputParams;
        }
        catch (SQLException sqle) {
            // Any SQLException in the block, not only from commit, ends up here and is rethrown as
            // a system error.
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }
    }

    public HashMap insertShipTo(HashMap inputParams, Connection con,
                                User user) throws SupplyWebMessageException,
        ParseException {

        // check to see if the ez base bean pertains to the user
        SetupSecurityCheckDelegate.getInstance().ezFacilitySecurityCheck(inputParams,
            user, con);

        try {

            HashMap outputParams = new HashMap();
            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            String shipToNm = ArrayUtil.getString("shipToNm", inputParams);
            String exShipToIdTx = ArrayUtil.getString("exShipToIdTx", inputParams);
            Long contactid = ArrayUtil.getLong("contactname", user.getNumberLocale(), inputParams);
            String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
            String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
            String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
            String cityTx = ArrayUtil.getString("cityTx", inputParams);
            String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
            Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
            Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
            Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);
            // The facility id and first address line are the only required fields; every other
            // value may be null and is stored as null.
            if (ezFacilityId == null || line1Tx == null) {
                throw new SupplyWebMessageException(1);
            }

            // create the ship to bean
            EzShipToBean ezShipToBean = new EzShipToBean();
            ezShipToBean.setShipToNm(shipToNm);
            ezShipToBean.setExShipToIdTx(exShipToIdTx);
            ezShipToBean.setEzFacilityId(ezFacilityId);
            ezShipToBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

            // A contact value of -1 means "no primary contact" and is stored as null; a missing
            // value also ends up null.
            if (contactid != null && contactid.longValue() == -1) {
                ezShipToBean.setEzPrimaryContactId(null);
            }
            else{
                ezShipToBean.setEzPrimaryContactId(contactid);
            }

            // create the address bean, required to populate the primary key for the address bean
            // when the ship to bean is created
            EzAddressBean ezAddressBean = new EzAddressBean();
            ezAddressBean.setLine1Tx(line1Tx);
            ezAddressBean.setLine2Tx(line2Tx);
            ezAddressBean.setLine3Tx(line3Tx);
            ezAddressBean.setCityTx(cityTx);
            ezAddressBean.setPostalCodeTx(postalCodeTx);
            ezAddressBean.setEzCountryId(ezCountryId);
            ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
            ezAddressBean.setEzTimeZoneId(ezTimeZoneId);
            try {
                // The address row is created first because the ship-to needs its generated key;
                // the address is created even when a revived ship-to is later reused.
                long tempAddressId = EzDaoFactory.getEzAddressDao().create(
                    ezAddressBean, user, con);
                ezShipToBean.setEzAddressId(new Long(tempAddressId));
            }
            catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.ERROR, "Address already exists.");
                throw new SupplyWebMessageException(2138);
            }

            try {
                EzShipToFilterBean ezShipToFilterBean = new EzShipToFilterBean();
                ezShipToFilterBean.setEzFacilityId(ezFacilityId);
                ezShipToFilterBean.setExShipToIdTx(exShipToIdTx);
                Collection temp = EzDaoFactory.getEzShipToDao(user).
                    filterLoad(ezShipToFilterBean, con);
                // filterLoad is expected to raise ItemNotFoundException when no ship-to matches
                // the facility and external id; that exception, caught below, is the normal path
                // for creating a new ship-to.
                EzShipToBean restoreEzShipToBean = (EzShipToBean) ArrayUtil.getFirstElement(temp);

                // Only an existing row whose status id is 2 is revived; any other status means a
                // live ship-to with this external id already exists for the facility, and the
                // request is rejected.
                if (restoreEzShipToBean.getEzRecordStatusId().longValue() != 2L) {
                    Debug.println(Debug.ERROR, "The ship to already exists.");
                    throw new SupplyWebMessageException(2142);
                }
                else {
                    // reset these values
                    restoreEzShipToBean.setEzAddressId(ezShipToBean.getEzAddressId());
                    restoreEzShipToBean.setShipToNm(shipToNm);
                    restoreEzShipToBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
                    try {
                        // reset the values
                        EzDaoFactory.getEzShipToDao(user).store(restoreEzShipToBean, user, con);
                    }
                    catch (ItemAlreadyExistsException iaee) {
                        Debug.println(Debug.WARNING, iaee.getMessage());
                    }

                    Collection messageList = Message.setMessage(2155);
                    outputParams.put("messageList", messageList);
                    // fall out into commit
                }

            }
            catch (ItemNotFoundException infe) {
                // No earlier ship-to carries this facility and external id, so the bean built
                // above, already holding the new address id, is inserted as a fresh row.
                try {
                    EzDaoFactory.getEzShipToDao(user).create(ezShipToBean, user, con);
                    //set success message
                    Collection messageList = Message.setMessage(2110);
                    outputParams.put("messageList", messageList);
                    // fall out into commit
                }
                catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR, "The ship to already exists.");
                    throw new SupplyWebMessageException(2142);
                }
            }

            // commit db transaction
            con.commit();

            return outputParams;

        }
        catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }
    }

    public HashMap updateShipTo(HashMap inputParams, Connection con,
                                User user) throws SupplyWebMessageException,
        ParseException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().
            ezShipToSecurityCheck(inputParams, user, con);
        if (!securityCheckOk) {
            throw new SupplyWebMessageException(100223);
        }

        try {

            Long ezFacilityId = ArrayUtil.getLong("ezFacilityId", user.getNumberLocale(), inputParams);
            Long ezShipToId = ArrayUtil.getLong("ezShipToId", user.getNumberLocale(), inputParams);
            String shipToNm = ArrayUtil.getString("shipToNm", inputParams);
            String exShipToIdTx = ArrayUtil.getString("exShipToIdTx", inputParams);
            Long contactid = ArrayUtil.getLong("contactname", user.getNumberLocale(), inputParams);
            String line1Tx = ArrayUtil.getString("line1Tx", inputParams);
            String line2Tx = ArrayUtil.getString("line2Tx", inputParams);
            String line3Tx = ArrayUtil.getString("line3Tx", inputParams);
            String cityTx = ArrayUtil.getString("cityTx", inputParams);
            String postalCodeTx = ArrayUtil.getString("postalCodeTx", inputParams);
            Long ezStateProvinceId = ArrayUtil.getLong("ezStateProvinceId", user.getNumberLocale(), inputParams);
            Long ezCountryId = ArrayUtil.getLong("ezCountryId", user.getNumberLocale(), inputParams);
            Long ezTimeZoneId = ArrayUtil.getLong("ezTimeZoneId", user.getNumberLocale(), inputParams);
            // The ship-to id is not checked here; a missing or unknown id surfaces as the load
            // failure below.
            if (ezFacilityId == null || line1Tx == null) {
                throw new SupplyWebMessageException(1);
            }

            // load the ship to bean

            EzShipToBean ezShipToBean = null;
            try {
                ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(ezShipToId, con);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Couldn't find the shipto");
                throw new SupplyWebMessageException(1);
            }
            // set the new values
            ezShipToBean.setShipToNm(shipToNm);
            ezShipToBean.setExShipToIdTx(exShipToIdTx);
            ezShipToBean.setEzFacilityId(ezFacilityId);
            ezShipToBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));

            // Same rule as insertShipTo: -1 clears the primary contact, anything else, including
            // null, is stored as given.
            if (contactid != null && contactid.longValue() == -1) {
                ezShipToBean.setEzPrimaryContactId(null);
            }
            else{
                ezShipToBean.setEzPrimaryContactId(contactid);
            }

            // update the address bean
            if (ezShipToBean.getEzAddressId() != null) {
                try {
                    EzAddressBean ezAddressBean = EzDaoFactory.getEzAddressDao().load(
                        ezShipToBean.getEzAddressId(), con);
                    ezAddressBean.setLine1Tx(line1Tx);
                    ezAddressBean.setLine2Tx(line2Tx);
                    ezAddressBean.setLine3Tx(line3Tx);
                    ezAddressBean.setCityTx(cityTx);
                    ezAddressBean.setPostalCodeTx(postalCodeTx);
                    ezAddressBean.setEzCountryId(ezCountryId);
                    ezAddressBean.setEzStateProvinceId(ezStateProvinceId);
                    ezAddressBean.setEzTimeZoneId(ezTimeZoneId);

                    EzDaoFactory.getEzAddressDao().store(ezAddressBean, user, con);
                }
                catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Couldn't load the AddressBean.");
                    throw new SupplyWebMessageException(2142);
                }
                catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR, "Address already exists.");
                    throw new SupplyWebMessageException(2138);
                }
            }

            try {

                // A duplicate-key conflict on store is only logged as a warning, so the update
                // still commits with the success message.
                EzDaoFactory.getEzShipToDao(user).store(ezShipToBean, user, con);

            }
            catch (ItemAlreadyExistsException iaee) {
                Debug.println(Debug.WARNING, iaee.getMessage());
            }
            catch (Error e) {

                Debug.println(Debug.ERROR,
                              "Couldn't store the shipto bean" + e.getMessage());
                throw new SupplyWebMessageException(2142);
            }

            HashMap outputParams = new HashMap();
            //set success message

            Collection messageList = Message.setMessage(2120);
            outputParams.put("messageList", messageList);

            // commit db transaction
            con.commit();

            return outputParams;
        }
        catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }
    }

    public HashMap deleteShipTo(HashMap inputParams, Connection con,
                                User user) throws SupplyWebMessageException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().
            ezShipToSecurityCheck(inputParams, user, con);
        if (!securityCheckOk) {
            throw new SupplyWebMessageException(100223);
        }

        try {

            HashMap outputParams = new HashMap();
            // The id is read as a string and parsed here; a missing or non-numeric value raises an
            // unchecked exception, not a message exception.
            String ezShipToId = ArrayUtil.getString("ezShipToId", inputParams);
            try {
                EzShipToBean ezShipToBean = EzDaoFactory.getEzShipToDao(user).load(
                    Long.parseLong(ezShipToId), con);
                // Like facilities, ship-tos are soft deleted by marking them inactive, and their
                // restriction groups are cleaned afterwards.
                ezShipToBean.setEzRecordStatusId(new Long(RecordStatusEnum.INACTIVE.getId()));
                try {

                    EzDaoFactory.getEzShipToDao(user).store(ezShipToBean, user, con);

                }
                catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.WARNING, iaee.getMessage());
                }
                RestrictionGroupManager.cleanRestrictionGroups(ezShipToBean, con, user);
            }
            catch (ItemNotFoundException infe) {
                Debug.println(Debug.ERROR, "Could not find the shipto");
                throw new SupplyWebMessageException(2137);
            }

            //set success message
            Collection messageList = Message.setMessage(2130);
            outputParams.put("messageList", messageList);

            // commit db transaction
            con.commit();

            return outputParams;
        }
        catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }
    }

    public HashMap insertBuyerSupplier(HashMap inputParams, Connection con,
                                       User user) throws SupplyWebMessageException,
        ParseException {

        boolean securityCheckOk = SetupSecurityCheckDelegate.getInstance().isBuyer(
            user);
        if (!securityCheckOk) {
            throw new SupplyWebMessageException(100223);
        }

        try {

            HashMap outputParams = new HashMap();

            // create the ez bean, required to populate the primary key for the ez bean bean
            // when the sup/facility rows are created
            EzBuyerSupplierBean ezBuyerSupplierBean = new EzBuyerSupplierBean();
            String buyerSupplierNm = ArrayUtil.getString("buyerSupplierNm", inputParams);
            String exSupplierIdTx = ArrayUtil.getString("exSupplierIdTx", inputParams);

            String registrationIdTx = ArrayUtil.getString("registrationIdTx", inputParams);
            String registrationKeyTx = ArrayUtil.getString("registrationKeyTx", inputParams);
            Boolean outsideProcessingYn = ArrayUtil.getYn("outsideProcessingYn", inputParams);
            ezBuyerSupplierBean.setOutsideProcessingYn(outsideProcessingYn);
            Boolean vanUserYn = ArrayUtil.getYn("vanUserYn", inputParams);
            ezBuyerSupplierBean.setVanUserYn(vanUserYn);

            ezBuyerSupplierBean.setBuyerSupplierNm(buyerSupplierNm);
            ezBuyerSupplierBean.setExSupplierIdTx(exSupplierIdTx);
            ezBuyerSupplierBean.setRegistrationIdTx(registrationIdTx);
            // The registration key is stored only in encrypted form.
            ezBuyerSupplierBean.setRegistrationKeyTx(SupplyWebSecurity.
                encryptPassword(registrationKeyTx));

            // The buyer id comes from the logged-in contact, not the request, so a buyer can only
            // create suppliers under itself.
            ezBuyerSupplierBean.setEzBuyerId(user.getEzUserContactBean().getEzBuyerId());
            ezBuyerSupplierBean.setEzRecordStatusId(new Long(RecordStatusEnum.ACTIVE.getId()));
            // New buyer-supplier links start unregistered and with purchase order auto-accept
            // turned off.
            ezBuyerSupplierBean.setRegistrationCompleteYn(Boolean.FALSE);

            ezBuyerSupplierBean.setPoAutoAcceptYn(Boolean.FALSE);
            ezBuyerSupplierBean.setPpoAutoAcceptYn(Boolean.FALSE);

            // make sure it's not already in the database.
            long ezBuyerSupplierId = -1;
            try {
                EzBuyerSupplierFilterBean ezBuyerSupplierFilterBean = new EzBuyerSupplierFilterBean();
                ezBuyerSupplierFilterBean.setEzBuyerId(user.getEzUserContactBean().
                                                       getEzBuyerId());
                ezBuyerSupplierFilterBean.setExSupplierIdTx(exSupplierIdTx);
                Collection temp = EzDaoFactory.getEzBuyerSupplierDao(user).
                    filterLoad(ezBuyerSupplierFilterBean, con);
                EzBuyerSupplierBean restoreEzBuyerSupplierBean = (EzBuyerSupplierBean) ArrayUtil.
                    getFirstElement(temp);

                // A matching buyer-supplier that is not inactive is a real duplicate for this
                // buyer and external supplier id; an inactive one is reactivated instead of
                // inserted again.
                if (restoreEzBuyerSupplierBean.getEzRecordStatusId().
                    longValue() !=
                    RecordStatusEnum.INACTIVE.getId()) {
                    Debug.println(Debug.ERROR,
                                  "Buyer Supplier Already exists with exSupplierIdTx = " +
                                  exSupplierIdTx);
                    throw new SupplyWebMessageException(2162,
                                                        exSupplierIdTx);
                }
                else {
                    // so re-update the record
                    inputParams.put("ezBuyerSupplierId",
                                    "" +
                                    restoreEzBuyerSupplierBean.
                                    getEzBuyerSupplierId());

                    // This path returns straight after the update, so the facility authorizations
                    // further down are not processed here, and the reactivation message replaces
                    // whatever messageList the update produced.
                    outputParams = updateBuyerSupplier(inputParams, con, user);
                    outputParams.put("messageList",
                                     Message.setMessage(2156));
                    return outputParams;

                }

            }
            catch (ItemNotFoundException infe) {
                // store the supplier value in the database.
                Long ezSupplierId = insertUpdateSupplierInfo(inputParams,
                    ezBuyerSupplierBean, user, con);

                // set the supplier id on the buyer-supplier bean.
                ezBuyerSupplierBean.setEzSupplierId(ezSupplierId);

                // then insert the buyer supplier row to the databnase.
                try {
                    ezBuyerSupplierId = EzDaoFactory.getEzBuyerSupplierDao(user).
                        create(ezBuyerSupplierBean, user, con);
                }
                catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.WARNING,
                                  "The registration id and key are already being used.  Please select another.");
                    throw new SupplyWebMessageException(2163);
                }

            }

            // ezBuyerSupplierId still holds -1 only if the reactivation path ran, and that path
            // has already returned; here it is always the id just created.
            String[] facilityauthorized = ArrayUtil.getStringValues(
                "facilityauthorized", inputParams);
            int i = 0;
            // A null array means no facilities were ticked, so no facility-supplier rows are
            // written; each listed facility must belong to the user's buyer or the whole request
            // fails before commit.
            while (facilityauthorized != null && i < facilityauthorized.length) {
                try {
                    // Each entry must parse as a number; a non-numeric value raises
                    // NumberFormatException, which is not one of the exceptions caught here.
                    Long ezFacilityId = new Long(facilityauthorized[i]);
                    EzFacilityBean ezFacilityBean = EzDaoFactory.getEzFacilityDao(user).
                        load(ezFacilityId, con);
                    if (ezFacilityBean.getEzBuyerId().longValue() !=
                        user.getEzBuyerBean().getEzBuyerId()) {
                        throw new SupplyWebMessageException(100223);
                    }
                    EzFacilitySupplierBean ezFacilitySupplierBean = new EzFacilitySupplierBean();
                    ezFacilitySupplierBean.setEzBuyerSupplierId(new Long(
                        ezBuyerSupplierId));
                    ezFacilitySupplierBean.setEzFacilityId(ezFacilityId);
                    ezFacilitySupplierBean.setEzRecordStatusId(new Long(
                        RecordStatusEnum.ACTIVE.getId()));
                    // New facility-supplier links start with all response and auto-generation
                    // flags off.
                    ezFacilitySupplierBean.setDmnContRespReqYn(Boolean.FALSE);
                    ezFacilitySupplierBean.setDmnCorrRespReqYn(Boolean.FALSE);
                    ezFacilitySupplierBean.setDprRespReqYn(Boolean.FALSE);
                    ezFacilitySupplierBean.setDmnAutoGenYn(Boolean.FALSE);
                    ezFacilitySupplierBean.setDprAutoGenYn(Boolean.FALSE);
                    EzDaoFactory.getEzFacilitySupplierDao(user).create(
                        ezFacilitySupplierBean, user, con);
                    // i advances only after a successful create; every failure throws, so the loop
                    // cannot spin on the same entry.
                    i++;
                }
                catch (ItemNotFoundException infe) {
                    Debug.println(Debug.ERROR, "Couldn't find the facility to authorize.");
                    throw new SupplyWebMessageException(2022);
                }
                catch (ItemAlreadyExistsException iaee) {
                    Debug.println(Debug.ERROR,
                                  "couldn't insert facilty (buyer) supplier record.");
                    throw new SupplyWebMessageException(1);
                }
            }

            //set success message
            Collection messageList = Message.
                setMessage(2143);
            outputParams.put("messageList", messageList);

            // commit db transaction
            con.commit();

            return outputParams;
        }
        catch (SQLException sqle) {
            Debug.println(Debug.ERROR, "Couldn't commit.");
            throw new SupplyWebError(1006, sqle);
        }
    }
}
