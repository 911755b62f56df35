/*
 * Declares the data-access contract for PoBlanketDetail rows on top of FlexFieldDaoSupport: keyed
 * and filtered loads, counts, create, store and remove, plus a statement batch, a chosen ORDER BY
 * and a paging window. Methods that touch rows take a java.sql.Connection from the caller. The
 * batch-building, order-by and paging setters take none and are paired with getters and resets, so
 * an instance carries that configuration between calls.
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

public interface PoBlanketDetailDao extends FlexFieldDaoSupport {

    //	DAO Methods

    public PoBlanketDetailBean load(long keyValue, Connection con) throws ItemNotFoundException;

    /**
     * The no-argument load returns a Collection rather than one bean and, like the keyed load,
     * declares ItemNotFoundException.
     */
    public Collection load(Connection con) throws ItemNotFoundException;

    public Collection filterLoad(PoBlanketDetailFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Takes the same filter type as filterLoad but returns a long count instead of rows.
     */
    public long filterLoadCount(PoBlanketDetailFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * create returns a long and can throw ItemAlreadyExistsException. The addCreateToBatch methods
     * declare no checked exceptions and take no Connection, so errors from queued work can only be
     * declared by executeBatch.
     */
    public long create(PoBlanketDetailBean aBean, User user, Connection con) throws ItemAlreadyExistsException;

    public void addCreateToBatch(PoBlanketDetailBean aBean, User user);

    public void addCreateToBatchChildOf(PoBlanketDetailBean aBean, User user);

    public void addUpdateToBatch(PoBlanketDetailBean aBean, User user);

    /**
     * getBatchStrings, executeBatch and resetBatch work on what the addCreate and addUpdate calls
     * queued; executeBatch is the only batch method given a Connection.
     */
    public Collection getBatchStrings();

    public void executeBatch(Connection con) throws ItemAlreadyExistsException;

    public void resetBatch();

    public boolean store(PoBlanketDetailBean aBean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * This overload also takes a PoBlanketDetailFilterBean; both store forms declare
     * StaleDataError alongside ItemAlreadyExistsException.
     */
    public boolean store(PoBlanketDetailBean aBean, PoBlanketDetailFilterBean aFilter, User user,
                         Connection con) throws StaleDataError, ItemAlreadyExistsException;

    public boolean remove(long keyValue, Connection con) throws ChildRowExistsException;

    public boolean remove(PoBlanketDetailBean aBean, Connection con) throws ChildRowExistsException;

    public boolean remove(PoBlanketDetailFilterBean aFilter, Connection con) throws ChildRowExistsException;

    /**
     * The four remove overloads select rows by key, bean, filter or a raw Collection of key
     * values; each returns boolean and declares ChildRowExistsException.
     */
    public boolean remove(Collection pkvs, Connection con) throws ChildRowExistsException;

    //  Dispatch Mechanism to Handle ORDER BY columns
    //

    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByPoBlanketDetailId();

    public void setOrderByPoBlanketHeaderId();

    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByPoStatusId();

    public void setOrderByEzNoteId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByPoLineNoTx();
    public void setOrderByContractQuantityAm();
    public void setOrderByPriceUnitOfMsrTx();
    public void setOrderByStatusDt();
    public void setOrderByOrderUnitOfMsrTx();
    public void setOrderByDockTx();
    public void setOrderByModelIdTx();
    public void setOrderByTaxExemptYn();
    public void setOrderByFfValueCd();

    /**
     * Each order-by column has a no-argument form and one taking an int direction; this interface
     * does not fix which direction values are accepted.
     */
    public void setOrderByPoBlanketDetailId( int direction );

    public void setOrderByPoBlanketHeaderId( int direction );

    public void setOrderByPtBuyerPartMstrId( int direction );
    public void setOrderByPoStatusId( int direction );
    public void setOrderByEzNoteId( int direction );
    public void setOrderByCreateUserId( int direction );
    public void setOrderByCreateTs( int direction );
    public void setOrderByUpdateUserId( int direction );
    public void setOrderByUpdateTs( int direction );
    public void setOrderByPoLineNoTx( int direction );
    public void setOrderByContractQuantityAm( int direction );
    public void setOrderByPriceUnitOfMsrTx( int direction );
    public void setOrderByStatusDt( int direction );
    public void setOrderByOrderUnitOfMsrTx( int direction );
    public void setOrderByDockTx( int direction );
    public void setOrderByModelIdTx( int direction );
    public void setOrderByTaxExemptYn( int direction );
    public void setOrderByFfValueCd( int direction );

    //  Dispatch Mechanism to handle Pagination
    //
    public int getLoadStartIndex();

    public void setLoadStartIndex( int startRowCount );

    public int getLoadCount();

    public void setLoadCount( int numRows );

    /**
     * getLoadQueryCount has no setter here, unlike the start index and the count.
     */
    public int getLoadQueryCount();

    public void resetLoadVariables();

}
