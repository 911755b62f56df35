/*
 * Declares the data-access operations for blanket purchase-order header rows, which are carried as
 * PoBlanketHeaderBean values. Every method that reads or writes takes a java.sql.Connection from
 * the caller, so the caller owns the connection and any transaction around it. Besides the
 * one-call operations, an implementation holds settings between calls: a pending batch that the
 * add-to-batch methods fill and executeBatch receives a Connection for, a sort order chosen
 * through the setOrderBy methods, and start-index and count values for loads. Because these sit on
 * the instance rather than in arguments, callers sharing one instance also share the order and
 * paging settings.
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
 * Extending FlexFieldDaoSupport means implementations must also provide that interface's members
 * alongside the ones declared here.
 */
public interface PoBlanketHeaderDao extends FlexFieldDaoSupport{

    /**
     * Loads one row by a long key and reports absence through the checked ItemNotFoundException.
     */
    public PoBlanketHeaderBean load(long primaryKey, Connection connection) throws ItemNotFoundException;
    /**
     * The unfiltered and filtered loads both return a raw Collection, so nothing in the signature
     * fixes the element type and callers must cast each element.
     */
    public Collection load(Connection connection) throws ItemNotFoundException;
    public Collection filterLoad(PoBlanketHeaderFilterBean filter, Connection connection) throws ItemNotFoundException;

    /**
     * Takes the same filter type as filterLoad but returns a long count, which lets a caller size
     * a result without fetching its rows.
     */
    public long filterLoadCount(PoBlanketHeaderFilterBean filter, Connection connection) throws ItemNotFoundException;

    /**
     * create returns a long and may throw ItemAlreadyExistsException. A User goes along with the
     * bean on every create, store and add-to-batch call.
     */
    public long create(PoBlanketHeaderBean item, User user, Connection connection) throws ItemAlreadyExistsException;
    /**
     * None of the add-to-batch methods takes a Connection, so queuing is not tied to any
     * connection here. executeBatch is the batch method that receives one. The ChildOf variant is
     * a separate way to queue a create.
     */
    public void addCreateToBatch(PoBlanketHeaderBean item, User user);
    public void addCreateToBatchChildOf(PoBlanketHeaderBean item, User user);
    public void addUpdateToBatch(PoBlanketHeaderBean item, User user);
    /**
     * getBatchStrings exposes the queued work as a raw Collection, and resetBatch is the method
     * for discarding it.
     */
    public Collection getBatchStrings();
    public void executeBatch(Connection connection) throws ItemAlreadyExistsException;
    public void resetBatch();

    /**
     * store returns a boolean and may throw StaleDataError as well as ItemAlreadyExistsException.
     */
    public boolean store(PoBlanketHeaderBean item, User user, Connection connection) throws StaleDataError, ItemAlreadyExistsException;
    /**
     * This overload pairs a bean of proposed changes with a filter bean rather than taking a
     * single item.
     */
    public boolean store(PoBlanketHeaderBean proposedChanges, PoBlanketHeaderFilterBean filter, User user, Connection connection) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * The four remove overloads take a key, a bean, a filter or a Collection. Each returns a
     * boolean and may throw ChildRowExistsException.
     */
    public boolean remove(long primaryKey, Connection connection) throws ChildRowExistsException;
    public boolean remove(PoBlanketHeaderBean item, Connection connection)  throws ChildRowExistsException;
    public boolean remove(PoBlanketHeaderFilterBean filter, Connection connection)  throws ChildRowExistsException;
    public boolean remove(Collection items, Connection connection)  throws ChildRowExistsException;

    /**
     * getOrderBy returns the current ordering as a String, and resetOrderBy discards it.
     */
    public String getOrderBy();
    public void resetOrderBy();
    /**
     * Each column has a no-argument order setter here and an overload taking an int direction
     * further down. The interface does not fix which int values are valid.
     */
    public void setOrderByPoBlanketHeaderId();
    public void setOrderByEzShipToId();
    public void setOrderByPoTypeId();
    public void setOrderByEzNoteId();
    public void setOrderByEzFacilitySupplierId();
    public void setOrderByInCurrencyId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByTaxExemptYn();
    public void setOrderByTestYn();
    public void setOrderByClosedYn();
    public void setOrderByPoDt();
    public void setOrderByGenerationDt();
    public void setOrderByPoNoTx();
    public void setOrderByStartDt();
    public void setOrderByEndDt();
    public void setOrderByContractNoTx();
    public void setOrderByDiscountRt();
    public void setOrderByTaxCountryRt();
    public void setOrderByTaxStProvRt();
    public void setOrderByTaxCityRt();
    public void setOrderByPaymentTx();
    public void setOrderByReleaseTx();
    public void setOrderByTaxIdTx();
    public void setOrderByTaxExemptIdTx();
    public void setOrderByClosedTs();
    public void setOrderByContactNameTx();
    public void setOrderByContactPhoneTx();
    public void setOrderByContactFaxTx();
    public void setOrderByContactEmailTx();
    public void setOrderByFobPointTx();
    public void setOrderByFobTermsTx();
    public void setOrderByFobShipViaTx();
    public void setOrderByProjectTx();
    public void setOrderByDiscountDaysTx();
    public void setOrderByFfValueCd();
    public void setOrderByNetDaysTx();
    /**
     * These direction overloads follow the same column sequence as the no-argument setters above.
     */
    public void setOrderByPoBlanketHeaderId(int direction);
    public void setOrderByEzShipToId(int direction);
    public void setOrderByPoTypeId(int direction);
    public void setOrderByEzNoteId(int direction);
    public void setOrderByEzFacilitySupplierId(int direction);
    public void setOrderByInCurrencyId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByTaxExemptYn(int direction);
    public void setOrderByTestYn(int direction);
    public void setOrderByClosedYn(int direction);
    public void setOrderByPoDt(int direction);
    public void setOrderByGenerationDt(int direction);
    public void setOrderByPoNoTx(int direction);
    public void setOrderByStartDt(int direction);
    public void setOrderByEndDt(int direction);
    public void setOrderByContractNoTx(int direction);
    public void setOrderByDiscountRt(int direction);
    public void setOrderByTaxCountryRt(int direction);
    public void setOrderByTaxStProvRt(int direction);
    public void setOrderByTaxCityRt(int direction);
    public void setOrderByPaymentTx(int direction);
    public void setOrderByReleaseTx(int direction);
    public void setOrderByTaxIdTx(int direction);
    public void setOrderByTaxExemptIdTx(int direction);
    public void setOrderByClosedTs(int direction);
    public void setOrderByContactNameTx(int direction);
    public void setOrderByContactPhoneTx(int direction);
    public void setOrderByContactFaxTx(int direction);
    public void setOrderByContactEmailTx(int direction);
    public void setOrderByFobPointTx(int direction);
    public void setOrderByFobTermsTx(int direction);
    public void setOrderByFobShipViaTx(int direction);
    public void setOrderByProjectTx(int direction);
    public void setOrderByDiscountDaysTx(int direction);
    public void setOrderByFfValueCd(int direction);
    public void setOrderByNetDaysTx(int direction);

    /**
     * The load start index and load count are instance settings with their own getters and
     * setters.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int loadStartIndex);

    public int getLoadCount();
    public void setLoadCount(int loadCount);

    /**
     * resetLoadVariables is the single call that resets the load settings as a group.
     */
    public int getLoadQueryCount();
    public void resetLoadVariables();

}
