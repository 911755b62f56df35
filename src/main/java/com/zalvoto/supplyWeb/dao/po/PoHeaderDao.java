/*
 * Declares the data-access operations for PoHeader rows: loading by id, in full or through a
 * PoHeaderFilterBean, counting filter matches, creating, storing, removing, and queuing creates
 * and updates into a batch. Every method that touches the database takes a caller-supplied
 * Connection, so transaction scope stays with the caller. The batch, ordering and paging methods
 * take no connection and return no data. This means implementations keep that state on the DAO
 * instance between calls, and it stays there until resetBatch, resetOrderBy or resetLoadVariables
 * clears it.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Also inherits the flex-field operations declared by FlexFieldDaoSupport, so implementations must
 * provide those as well.
 */
public interface PoHeaderDao  extends FlexFieldDaoSupport{

    /*==================================================================================================================
     LOAD methods
    ==================================================================================================================*/
    PoHeaderBean load(long poHeaderId, Connection con) throws ItemNotFoundException;
    /**
     * Loads without a filter, returning a raw Collection. Like the other loads, it declares
     * ItemNotFoundException.
     */
    Collection load(Connection con) throws ItemNotFoundException;
    /**
     * Takes the same filter type as filterLoadCount, so one filter can drive both the count and
     * the fetch of the matching rows.
     */
    Collection filterLoad(PoHeaderFilterBean filter, Connection con) throws ItemNotFoundException;
    long filterLoadCount(PoHeaderFilterBean filter, Connection con) throws ItemNotFoundException;

    /*==================================================================================================================
     CREATE methods
    ==================================================================================================================*/
    long create(PoHeaderBean bean, User user, Connection con) throws ItemAlreadyExistsException;
    /**
     * Queues a create without touching the database. The queued work runs only when executeBatch
     * is given a connection, and it stays queued until resetBatch.
     */
    void addCreateToBatch(PoHeaderBean bean, User user);
    /**
     * A separate entry point from addCreateToBatch for queuing a create of a bean that is the
     * child of another row. It has the same signature.
     */
    void addCreateToBatchChildOf(PoHeaderBean bean, User user);
    void addUpdateToBatch(PoHeaderBean bean, User user);
    /**
     * Exposes the queued batch entries as a raw Collection, which lets a caller inspect the queue
     * before executeBatch.
     */
    Collection getBatchStrings();
    /**
     * Runs everything queued by the addXToBatch methods on the given connection. It can throw
     * ItemAlreadyExistsException, the same as a single create.
     */
    void executeBatch(Connection con) throws ItemAlreadyExistsException;
    void resetBatch();

    /*==================================================================================================================
     STORE methods
    ==================================================================================================================*/
    boolean store(PoHeaderBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    /**
     * Takes a filter bean holding the old data alongside the new bean. StaleDataError is declared
     * for both overloads.
     */
    boolean store(PoHeaderBean newBean, PoHeaderFilterBean oldData, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /*==================================================================================================================
     REMOVE methods
    ==================================================================================================================*/
    boolean remove(long poHeaderId, Connection con) throws ChildRowExistsException;
    /**
     * Every remove overload returns a boolean and declares ChildRowExistsException, whether it
     * targets one id, a bean, a filter or a collection of ids.
     */
    boolean remove(PoHeaderBean bean, Connection con) throws ChildRowExistsException;
    boolean remove(PoHeaderFilterBean filter, Connection con) throws ChildRowExistsException;
    /**
     * The ids Collection is raw, so its element type is not enforced by this signature.
     */
    boolean remove(Collection ids, Connection con) throws ChildRowExistsException;

    /*==================================================================================================================
     ORDER BY methods
    ==================================================================================================================*/
    String getOrderBy();
    /**
     * Clears ordering that the setOrderBy calls have accumulated on the instance. getOrderBy
     * returns that state as a String.
     */
    void resetOrderBy();
    /**
     * Each column has two setters: these no-argument forms and the overloads below, which take an
     * int direction.
     */
    void setOrderByPoHeaderId();
    void setOrderByEzShipToId();
    void setOrderByPoTypeId();
    void setOrderByEzNoteId();
    void setOrderByEzFacilitySupplierId();
    void setOrderByInCurrencyId();
    void setOrderByCreateUserId();
    void setOrderByCreateTs();
    void setOrderByUpdateUserId();
    void setOrderByUpdateTs();
    void setOrderByTaxExemptYn();
    void setOrderByTestYn();
    void setOrderByViewedYn();
    void setOrderByClosedYn();
    void setOrderByPoDt();
    void setOrderByGenerationDt();
    void setOrderByPoNoTx();
    void setOrderByOrderNo();
    void setOrderByDiscountRt();
    void setOrderByTaxCountryRt();
    void setOrderByTaxStProvRt();
    void setOrderByTaxCityRt();
    void setOrderByTotalCostAm();
    void setOrderByDiscountDaysTx();
    void setOrderByNetDaysTx();
    void setOrderByPaymentTx();
    void setOrderByReleaseTx();
    void setOrderByTaxIdTx();
    void setOrderByTaxExemptIdTx();
    void setOrderByClosedTs();
    void setOrderByContactNameTx();
    void setOrderByContactPhoneTx();
    void setOrderByContactFaxTx();
    void setOrderByContactEmailTx();
    void setOrderByFfValueCd();
    void setOrderByEzExtraAttributeGroupId();

    /**
     * These are the same columns as the no-argument setters, with an explicit int direction. The
     * accepted values are set by the implementation.
     */
    void setOrderByPoHeaderId(int direction);
    void setOrderByEzShipToId(int direction);
    void setOrderByPoTypeId(int direction);
    void setOrderByEzNoteId(int direction);
    void setOrderByEzFacilitySupplierId(int direction);
    void setOrderByInCurrencyId(int direction);
    void setOrderByCreateUserId(int direction);
    void setOrderByCreateTs(int direction);
    void setOrderByUpdateUserId(int direction);
    void setOrderByUpdateTs(int direction);
    void setOrderByTaxExemptYn(int direction);
    void setOrderByTestYn(int direction);
    void setOrderByViewedYn(int direction);
    void setOrderByClosedYn(int direction);
    void setOrderByPoDt(int direction);
    void setOrderByGenerationDt(int direction);
    void setOrderByPoNoTx(int direction);
    void setOrderByOrderNo(int direction);
    void setOrderByDiscountRt(int direction);
    void setOrderByTaxCountryRt(int direction);
    void setOrderByTaxStProvRt(int direction);
    void setOrderByTaxCityRt(int direction);
    void setOrderByTotalCostAm(int direction);
    void setOrderByDiscountDaysTx(int direction);
    void setOrderByNetDaysTx(int direction);
    void setOrderByPaymentTx(int direction);
    void setOrderByReleaseTx(int direction);
    void setOrderByTaxIdTx(int direction);
    void setOrderByTaxExemptIdTx(int direction);
    void setOrderByClosedTs(int direction);
    void setOrderByContactNameTx(int direction);
    void setOrderByContactPhoneTx(int direction);
    void setOrderByContactFaxTx(int direction);
    void setOrderByContactEmailTx(int direction);
    void setOrderByFfValueCd(int direction);
    void setOrderByEzExtraAttributeGroupId(int direction);

    /**
     * The paging settings are a start index and a count. getLoadQueryCount is read-only here, and
     * resetLoadVariables clears the settings.
     */
    int getLoadStartIndex();
    void setLoadStartIndex(int startIndex);
    int getLoadCount();
    void setLoadCount(int count);
    int getLoadQueryCount();
    /**
     * Like resetBatch and resetOrderBy, this must be called to drop settings, because they persist
     * on the DAO between loads.
     */
    void resetLoadVariables();

}
