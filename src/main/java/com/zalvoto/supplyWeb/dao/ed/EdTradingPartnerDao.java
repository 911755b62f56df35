/*
 * Defines the persistence contract for EdTradingPartner beans over a JDBC Connection passed in by
 * the caller. It covers single, full and filtered loads, a filtered count, and create, store and
 * remove. Ordering, paging and a create/update batch are all configured through setter-style
 * calls. Those calls return nothing and take no Connection, so an implementation holds that state
 * between calls. The later load methods then depend on the order and paging settings made before
 * them. Batched rows are queued with the addToBatch methods and written only by executeBatch.
 */
package com.zalvoto.supplyWeb.dao.ed;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface for DAO for EdTradingPartner object.
 *
 * @see com.zalvoto.supplyWeb.dao.ed.EdTradingPartnerBean
 *
 */

public interface EdTradingPartnerDao
{
    /**
     * Every data-touching method takes the Connection as a parameter and none returns one. The
     * caller therefore chooses which connection and transaction the work runs in.
     */
    EdTradingPartnerBean
    load
        (long EdTradingPartnerId, Connection conn)
        throws ItemNotFoundException;

    Collection
    load
        (Connection conn)
        throws ItemNotFoundException;

    /**
     * Both methods take the same filter bean type, so one filter can fetch a page and count
     * matches. getLoadQueryCount is separate from the long returned by filterLoadCount.
     */
    Collection
    filterLoad
        (EdTradingPartnerFilterBean filterBean, Connection conn)
        throws ItemNotFoundException;

    long
    filterLoadCount
        (EdTradingPartnerFilterBean filterBean, Connection conn)
        throws ItemNotFoundException;

    /**
     * Create and the batch and store methods all receive the acting User alongside the bean; only
     * create returns a long.
     */
    long
    create
        (EdTradingPartnerBean bean, User user, Connection conn)
        throws ItemAlreadyExistsException;

    /**
     * The batch methods take no Connection, so work queued here stays inside the implementation
     * until executeBatch runs. getBatchStrings exposes the queued work as a Collection, and
     * resetBatch discards it.
     */
    void
    addCreateToBatch
        (EdTradingPartnerBean bean, User user);

    void
    addCreateToBatchChildOf
        (EdTradingPartnerBean bean, User user);

    void
    addUpdateToBatch
        (EdTradingPartnerBean bean, User user);

    Collection
    getBatchStrings
        ();

    void
    executeBatch
        (Connection conn)
        throws ItemAlreadyExistsException;

    void
    resetBatch
        ();

    /**
     * The second form adds a filter bean as update criteria. Both forms declare StaleDataError and
     * ItemAlreadyExistsException and return a boolean.
     */
    boolean
    store
        (EdTradingPartnerBean bean, User user, Connection conn)
        throws StaleDataError,
               ItemAlreadyExistsException;

    boolean
    store
        (EdTradingPartnerBean bean, EdTradingPartnerFilterBean updateCriteria, User user, Connection conn)
        throws StaleDataError,
               ItemAlreadyExistsException;

    /**
     * The four remove overloads select rows by key, by bean, by filter or by a collection of keys.
     * Each returns a boolean and declares ChildRowExistsException.
     */
    boolean
    remove
        (long EdTradingPartnerId, Connection conn)
        throws ChildRowExistsException;

    boolean
    remove
        (EdTradingPartnerBean edTradingPartnerBean, Connection conn)
        throws ChildRowExistsException;

    boolean
    remove
        (EdTradingPartnerFilterBean filterBean, Connection conn)
        throws ChildRowExistsException;

    boolean
    remove
        (Collection keys, Connection conn)
        throws ChildRowExistsException;

    /**
     * The ordering is read back as a String, and resetOrderBy clears it.
     */
    String
    getOrderBy
        ();

    void
    resetOrderBy
        ();

    /**
     * There is one no-argument setter for each of the 31 columns.
     */
    void
    setOrderByEdTradingPartnerId
        ();

    void
    setOrderByEzBuyerSupplierId
        ();

    void
    setOrderByEdMessageTypeId
        ();

    void
    setOrderByEzFacilityId
        ();

    void
    setOrderByEzShipToId
        ();

    void
    setOrderBySupplyWebGeneratedYn
        ();

    void
    setOrderByDescTx
        ();

    void
    setOrderByInterCtlNoTx
        ();

    void
    setOrderByEdiDocTypeCd
        ();

    void
    setOrderByInterSenderNm
        ();

    void
    setOrderByInterRecNm
        ();

    void
    setOrderByRecTypeCd
        ();

    void
    setOrderByInterSenderId
        ();

    void
    setOrderByInterRecId
        ();

    void
    setOrderByGsSenderNm
        ();

    void
    setOrderByGsRecNm
        ();

    void
    setOrderByGsCtlNoTx
        ();

    void
    setOrderByGsStdVerTx
        ();

    void
    setOrderByUnbRecPwdTx
        ();

    void
    setOrderByUnhMsgTypeVerId
        ();

    void
    setOrderByUnhMsgTypeRelId
        ();

    void
    setOrderByUnhCtlAgencyTx
        ();

    void
    setOrderByUnbSenderRevRouteNm
        ();

    void
    setOrderByUnbRecRouteNm
        ();

    void
    setOrderByUnbRecPwdId
        ();

    void
    setOrderByUnbAppReferenceTx
        ();

    void
    setOrderByUnbCommAgreementTx
        ();

    void
    setOrderByUnhCommonAccRefTx
        ();

    /**
     * The last three columns, FacilityCd, ShipToCd and SupplierCd, are orderable like the rest,
     * and each also has a directed form below.
     */
    void
    setOrderByFacilityCd
        ();

    void
    setOrderByShipToCd
        ();

    void
    setOrderBySupplierCd
        ();

    /**
     * Each int overload mirrors a no-argument setter and adds a direction. This interface does not
     * define the accepted values of aOrderDir.
     */
    void
    setOrderByEdTradingPartnerId
        (int aOrderDir);

    void
    setOrderByEzBuyerSupplierId
        (int aOrderDir);

    void
    setOrderByEdMessageTypeId
        (int aOrderDir);

    void
    setOrderByEzFacilityId
        (int aOrderDir);

    void
    setOrderByEzShipToId
        (int aOrderDir);

    void
    setOrderBySupplyWebGeneratedYn
        (int aOrderDir);

    void
    setOrderByDescTx
        (int aOrderDir);

    void
    setOrderByInterCtlNoTx
        (int aOrderDir);

    void
    setOrderByEdiDocTypeCd
        (int aOrderDir);

    void
    setOrderByInterSenderNm
        (int aOrderDir);

    void
    setOrderByInterRecNm
        (int aOrderDir);

    void
    setOrderByRecTypeCd
        (int aOrderDir);

    void
    setOrderByInterSenderId
        (int aOrderDir);

    void
    setOrderByInterRecId
        (int aOrderDir);

    void
    setOrderByGsSenderNm
        (int aOrderDir);

    void
    setOrderByGsRecNm
        (int aOrderDir);

    void
    setOrderByGsCtlNoTx
        (int aOrderDir);

    void
    setOrderByGsStdVerTx
        (int aOrderDir);

    void
    setOrderByUnbRecPwdTx
        (int aOrderDir);

    void
    setOrderByUnhMsgTypeVerId
        (int aOrderDir);

    void
    setOrderByUnhMsgTypeRelId
        (int aOrderDir);

    void
    setOrderByUnhCtlAgencyTx
        (int aOrderDir);

    void
    setOrderByUnbSenderRevRouteNm
        (int aOrderDir);

    void
    setOrderByUnbRecRouteNm
        (int aOrderDir);

    void
    setOrderByUnbRecPwdId
        (int aOrderDir);

    void
    setOrderByUnbAppReferenceTx
        (int aOrderDir);

    void
    setOrderByUnbCommAgreementTx
        (int aOrderDir);

    void
    setOrderByUnhCommonAccRefTx
        (int aOrderDir);

    void
    setOrderByFacilityCd
        (int aOrderDir);

    void
    setOrderByShipToCd
        (int aOrderDir);

    void
    setOrderBySupplierCd
        (int aOrderDir);

    /**
     * The start index and count are plain int properties; resetLoadVariables clears them along
     * with whatever getLoadQueryCount reports.
     */
    int
    getLoadStartIndex ();

    void
    setLoadStartIndex (int loadStartIndex);

    int
    getLoadCount ();

    void
    setLoadCount (int loadCount);

    int
    getLoadQueryCount ();

    void
    resetLoadVariables ();

}
