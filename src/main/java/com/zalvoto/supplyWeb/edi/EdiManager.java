package com.zalvoto.supplyWeb.edi;

import com.zalvoto.supplyWeb.account.BuyerManager;
import com.zalvoto.supplyWeb.account.Facility;
import com.zalvoto.supplyWeb.account.FacilityManager;
import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.dao.ed.EdDaoFactory;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean;
import com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerFilterBean;
import com.zalvoto.supplyWeb.dao.ez.EzBuyerBean;
import com.zalvoto.supplyWeb.datastore.FilterBeanOp;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;
import com.zalvoto.supplyWeb.model.swEnum.EdMessageTypeEnum;
import com.zalvoto.supplyWeb.util.ArrayUtil;
import com.zalvoto.supplyWeb.util.Debug;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;

public class EdiManager {

    /**
     *
     * getRecordByMessageType
     *
     * Get a edTradingPartner record using the passed parameters. If no record is found for the parameters, continue to try with less
     * specific parameters until a record is found
     * must occur in the following order. Return first match we find.
     *1. buySupId + facId + shipTo + msgType
     *2. buySupId + facId + shipTo + unspecified
     *3. buySupId + facId + msgType
     *4. buySupId + facId + unspecified
     *5. buySupId + msgType
     *6. buySupId + unspecified
     * Returns null if the buyer cannot be found.

     * @param Long ezBuyerSupplierId, must have a value
     * @param String exFacilityIdTx, may be null
     * @param String exShipToIdTx, may be null
     * @param Long edMessageTypeId, should contain a value
     * @return
     */
    public static EdTradingPartnerBean getRecordByMessageType(
            Long ezBuyerSupplierId,
            String exFacilityIdTx,
            String exShipToIdTx,
            Long edMessageTypeId,
            Connection con,
            User user)
    throws ItemNotFoundException {


        // Both ids stay null unless resolved, and a null id is queried with IS_NULL, so steps 1 to 4
        // then match only records with no facility or ship-to set.
        Long ezFacilityId = null;
        Long ezShipToId = null;
        EzBuyerBean ezBuyerBean = null;

        try {
            // A buyer that cannot be resolved ends the lookup with null instead of an exception,
            // so callers must null-check.
            ezBuyerBean = BuyerManager.getBuyerBeanByEzBuyerSupplierId(ezBuyerSupplierId, con, user);
        } catch (ItemNotFoundException infe1) {
            Debug.println(Debug.INFO, "EdTradingPartnerBean.getRecordByMessageType() Could not find a Trading partner. Exception msg=" + infe1.getMessage());
            return null;
        }

        Debug.println(Debug.INFO, "EdTradingPartnerBean.getRecordByMessageType() "
                + "About to look up edTradingPartner record: "
                + "buyerSupplierId="+ezBuyerSupplierId.longValue()
              + " exFacilityIdTx="+exFacilityIdTx
              + " exShipToIdTx="+exShipToIdTx);

        //find ez Facility, do it first coz' if FACILITY isn't VALID will ship to can't be found as it depends on valid facility
        //so don't do shipto if can't find facility
        if (ezBuyerBean != null && exFacilityIdTx != null) {
            // An unknown facility is logged and treated as absent, so the search continues at
            // buyer level rather than failing.
            try {
                Facility facility = FacilityManager.getFacility(ezBuyerBean, exFacilityIdTx, con, user);
                ezFacilityId = new Long(facility.getId());
            } catch (ItemNotFoundException infe2) {
                Debug.println(Debug.INFO, "EdTradingPartnerBean.getRecordByMessageType() Could not find a Facility: " + exFacilityIdTx + " for buyer.");
                ezFacilityId = null;
            }
        }

        //find SHIPTO
        if (ezFacilityId != null && exShipToIdTx != null) {
            // The ship-to is looked up under the resolved facility id, which is why this only runs
            // when the facility was found.
            try {
                ezShipToId = FacilityManager.getEzShipToIdByEzFacilityId(
                        ezFacilityId,
                        exShipToIdTx,
                        con,
                        user);
            } catch (ItemNotFoundException infe3) {
                Debug.println(Debug.INFO, "EdTradingPartnerBean.getRecordByMessageType() Could not find a ShipTo: " + exShipToIdTx + " for facility:" + exFacilityIdTx);
                ezShipToId = null;
            }
        }

        // Records with this message type act as the catch-all for a given scope; each scope is
        // tried with the exact type first.
        Long unspecifiedId = new Long(EdMessageTypeEnum.UNSPECIFIED.getId());
        EdTradingPartnerBean bean = null;
        // One filter is reused across all six queries; each step only changes the fields it
        // narrows or widens, so the order of setters matters.
        EdTradingPartnerFilterBean filterBean = new EdTradingPartnerFilterBean();

//         1. buySupId + facId + shipTo + msgType
        filterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
        filterBean.setEzFacilityId(ezFacilityId);
        if (ezFacilityId == null) {filterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);}
        filterBean.setEzShipToId(ezShipToId);
        if (ezShipToId == null) {filterBean.setOpEzShipToId(FilterBeanOp.IS_NULL);}
        filterBean.setEdMessageTypeId(edMessageTypeId);
        // getEdTpBean swallows ItemNotFoundException, so a miss here yields null and falls through
        // to the next, less specific step.
        bean = getEdTpBean(filterBean, con);
        if (bean != null ) {return bean;}

//         2. buySupId + facId + shipTo + unspecified
        filterBean.setEdMessageTypeId(unspecifiedId);
        bean = getEdTpBean(filterBean, con);
        if (bean != null ) {return bean;}

//         3. buySupId + facId + msgType
        //match records with no shipTo
        filterBean.setEzShipToId(null);
        // Clearing the value alone would not restrict the query; IS_NULL makes steps 3 and 4 match
        // only records with no ship-to set.
        filterBean.setOpEzShipToId(FilterBeanOp.IS_NULL);
        filterBean.setEdMessageTypeId(edMessageTypeId);
        bean = getEdTpBean(filterBean, con);
        if (bean != null ) {return bean;}

//         4. buySupId + facId + unspecified
        filterBean.setEdMessageTypeId(unspecifiedId);
        bean = getEdTpBean(filterBean, con);
        if (bean != null ) {return bean;}

//         5. buySupId + msgType
        //match records with no facility
        filterBean.setEzFacilityId(null);
        // From here on the filter matches only records with no facility; the ship-to IS_NULL
        // operator from step 3 still applies.
        filterBean.setOpEzFacilityId(FilterBeanOp.IS_NULL);
        filterBean.setEdMessageTypeId(edMessageTypeId);
        bean = getEdTpBean(filterBean, con);
        if (bean != null ) {return bean;}

//         6. buySupId + unspecified, throws if nothing found
        filterBean.setEdMessageTypeId(unspecifiedId);
        // The last step calls the DAO directly, so an ItemNotFoundException from it reaches the
        // caller instead of returning null.
        Collection coll = EdDaoFactory.getEdTradingPartnerDao().filterLoad(filterBean, con);
        bean = (EdTradingPartnerBean)ArrayUtil.getFirstElement(coll);
        filterBean = null;
        return bean;
    }


    /**
     * Returns the first match for the filter, or null when the DAO reports none, so the caller can
     * move to the next fallback step.
     */
    private static EdTradingPartnerBean getEdTpBean(EdTradingPartnerFilterBean filterBean, Connection con){
        Collection coll = null;
        EdTradingPartnerBean bean = null;
        try {
            coll = EdDaoFactory.getEdTradingPartnerDao().filterLoad(filterBean,con);
            bean = (EdTradingPartnerBean)ArrayUtil.getFirstElement(coll);
        } catch (ItemNotFoundException infe) {
            Debug.println(Debug.INFO, "EdTradingPartner record not found for query.");
            //continue
        }
        return bean;
    }

    /**
     * Get a edTradingPartner record using passed parameters.
     * Nb, should only return one record, just returns the first record if more than one found
     *
     * @param ezBuyerSupplierId, must have a value
     * @param tpDescription
     * @return EdTradingPartnerBean
     */
    public static EdTradingPartnerBean getRecordByDescription(
            Long ezBuyerSupplierId,
            String tpDescription,
            Connection con)
            throws ItemNotFoundException{
        // If several records share the description, only the first one returned by the DAO is
        // used.
        Collection coll = null;
        EdTradingPartnerFilterBean filterBean = new EdTradingPartnerFilterBean();
        filterBean.setEzBuyerSupplierId(ezBuyerSupplierId);
        filterBean.setDescTx(tpDescription);
        coll = EdDaoFactory.getEdTradingPartnerDao().filterLoad(filterBean,con);
        filterBean = null;
        return (EdTradingPartnerBean)ArrayUtil.getFirstElement(coll);
    }

    /**
     * Get a edTradingPartner record using passed parameters.
     * Nb, should only return one record, just returns the first record if more than one found
     *
     * @param filterBean edTradingPartnerFilterBean
     * @return EdTradingPartnerBean
     */
    public static EdTradingPartnerBean getRecordByFilter(
            EdTradingPartnerFilterBean filterBean,
            Connection con)
            throws ItemNotFoundException{
        // Any ItemNotFoundException from the DAO propagates; with several matches, the first is
        // returned.
        EdTradingPartnerBean tpBean = null;
        Collection coll = null;
        coll = EdDaoFactory.getEdTradingPartnerDao().filterLoad(filterBean, con);
        tpBean = (EdTradingPartnerBean) ArrayUtil.getFirstElement(coll);
       return tpBean;
    }

    /**
     * Main entry point to get a tp bean for updating the current trailer values
     *
     * Get a edTradingPartner record using the passed parameters, see getRecordByMessageType
     * for the lookup order. Once tp record is found, its control numbers are incremented and stored.
     *
     * @param ezBuyerSupplierId
     * @param exFacilityIdTx
     * @param exShipToIdTx
     * @param edMessageTypeId
     * @return
     */
    public static EdTradingPartnerBean getRecordForIncrement(
            Long ezBuyerSupplierId,
            String exFacilityIdTx,
            String exShipToIdTx,
            Long edMessageTypeId,
            User user,
            Connection con)
            throws ItemNotFoundException{
        // The lock is shared by all overloads, so concurrent increments are serialised.
        EdTradingPartnerBean tpBean = new EdTradingPartnerBean();
        synchronized(EdiManager.class) {
            // May be null when the buyer is unknown; IncrementRecord ignores a null bean and null
            // is returned.
            tpBean = EdiManager.getRecordByMessageType(ezBuyerSupplierId, exFacilityIdTx, exShipToIdTx, edMessageTypeId, con, user);
            EdiManager.IncrementRecord(tpBean, user, con);
        }
        return tpBean;
    }

    /**
     * Main entry point to get a tp bean for updating the current trailer values
     *
     * Get a edTradingPartner record using the passed description parameter. If no record is found for it, blow up
     * Once tp record is found, its control numbers are incremented and stored.
     *
     * @param ezBuyerSupplierId
     * @param tpDescription
     * @return record to be incremented
     */
    public static EdTradingPartnerBean getRecordForIncrement(
            Long ezBuyerSupplierId,
            String tpDescription,
            User user,
            Connection con)
            throws ItemNotFoundException{
        // As in the other overloads, the lock is shared by all calls.
        EdTradingPartnerBean tpBean = new EdTradingPartnerBean();
        synchronized(EdiManager.class) {
            tpBean = EdiManager.getRecordByDescription(ezBuyerSupplierId,tpDescription, con);
            EdiManager.IncrementRecord(tpBean, user, con);
        }
        return tpBean;
    }

    /**
     * Main entry point to get a tp bean for updating the current trailer values
     *
     * Load a edTradingPartner record by its id.
     * Once tp record is found, its control numbers are incremented and stored.
     *
     * @param edTradingPartnerId
     * @return EdTradingPartnerBean
     */
    public static EdTradingPartnerBean getRecordForIncrement(
            Long edTradingPartnerId,
            User user,
            Connection con)
            throws ItemNotFoundException{
        // Loads by primary key, then increments and stores the same bean, so the caller receives
        // the new control numbers.
        EdTradingPartnerBean tpBean = new EdTradingPartnerBean();
        synchronized(EdiManager.class) {
            tpBean = EdDaoFactory.getEdTradingPartnerDao().load(edTradingPartnerId, con);
            EdiManager.IncrementRecord(tpBean, user, con);
        }
        return tpBean;
    }

    /**
     * Main entry point to get a tp bean for updating the current trailer values
     *
     * Get a edTradingPartner record using the passed filter. If no record is found for it, blow up
     * Once tp record is found, its control numbers are incremented and stored.
     *
     * @param filterBean edTradingPartnerFilterBean
     * @return EdTradingPartnerBean
     */
    public static EdTradingPartnerBean getRecordForIncrement(
            EdTradingPartnerFilterBean filterBean,
            User user,
            Connection con)
            throws ItemNotFoundException{
        // As in the other overloads, the lock is shared by all calls.
        EdTradingPartnerBean tpBean = new EdTradingPartnerBean();
        synchronized(EdiManager.class) {
            tpBean = EdiManager.getRecordByFilter(filterBean, con);
            EdiManager.IncrementRecord(tpBean, user, con);
        }
        return tpBean;
    }

    /** IncrementRecord
     * get edi doc type and find which fields to increment and then increment the fields
     * depending on type of edi doc.
     *
     * @param tpBean
     * @param user
     */
    private static void IncrementRecord(EdTradingPartnerBean tpBean, User user, Connection con){
        // Only doc types X, E and V are incremented and stored; any other code returns without
        // saving. Control numbers must parse as longs or NumberFormatException escapes.
        if (tpBean == null) {return;}
        long intCtl = 0, grpCtl = 0;
        if (tpBean.getEdiDocTypeCd().equalsIgnoreCase("X")) {
            intCtl = Long.parseLong(tpBean.getInterCtlNoTx());
            grpCtl = Long.parseLong(tpBean.getGsCtlNoTx());

            // X12 control numbers are nine digits, so 999999999 wraps to 1, e.g. 999999998 becomes
            // 999999999 then 1.
            if (intCtl == 999999999L) intCtl = 1;
            else intCtl = intCtl + 1;

            // The group control number wraps at the same nine-digit limit but is kept
            // independently of the interchange number.
            if (grpCtl == 999999999L) grpCtl = 1;
            else grpCtl = grpCtl + 1;

            tpBean.setInterCtlNoTx(String.valueOf(intCtl));
            tpBean.setGsCtlNoTx(String.valueOf(grpCtl));

        }
        else if (tpBean.getEdiDocTypeCd().equalsIgnoreCase("E")) {
            intCtl = Long.parseLong(tpBean.getInterCtlNoTx());

            // EDIFACT interchange references allow 14 digits, so the wrap point is larger than for
            // X12.
            if(intCtl == 99999999999999L) intCtl = 1; //ie 14 nines
            else intCtl = intCtl + 1;

            tpBean.setInterCtlNoTx(String.valueOf(intCtl));
        }
        else if (tpBean.getEdiDocTypeCd().equalsIgnoreCase("V")) {
            intCtl = Long.parseLong(tpBean.getInterCtlNoTx());

            // Same 14-digit wrap as type E; only the interchange number is kept for this type.
            if(intCtl == 99999999999999L) intCtl = 1; //ie 14 nines
            else intCtl = intCtl + 1;
            
            tpBean.setInterCtlNoTx(String.valueOf(intCtl));
        }
        else {return;}
        //save increment
        try {
            // The commit also ends any other work pending on this connection. Store or commit
            // failures are logged and rethrown unchecked, so the caller never uses unsaved numbers.
            EdDaoFactory.getEdTradingPartnerDao().store(tpBean, user, con);
            con.commit();
        } catch (StaleDataError sde) {
            Debug.printStack("stale data", sde);
            throw new RuntimeException(sde);
        } catch (SQLException sqle){
            Debug.printStack("commit exception", sqle);
            throw new RuntimeException(sqle);
        } catch (ItemAlreadyExistsException iaee){
            Debug.printStack("could not store", iaee);
            throw new RuntimeException(iaee);
        }

    }
}
