/*
 * Declares the data-access contract for PO_UNPUB_PRICE rows: keyed and filtered loads and counts,
 * single and batched writes, removal, sort order and load-window settings. Each database call
 * takes a caller-supplied Connection, so the caller owns the transaction; writes that stamp
 * authorship also take the User. Batched creates and updates are queued without a Connection and
 * reach the database only when executeBatch is given one. Sort and load-window settings are state
 * kept on the implementing object between calls, cleared by resetOrderBy and resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PoUnpubPriceDao {
	
    // reading methods
    public PoUnpubPriceBean load( long pk, Connection con ) throws ItemNotFoundException;
    public Collection load( Connection con ) throws ItemNotFoundException;
	public Collection filterLoad( PoUnpubPriceFilterBean filter, Connection con ) throws ItemNotFoundException;
	public long filterLoadCount( PoUnpubPriceFilterBean filter, Connection con ) throws ItemNotFoundException;

    // writing methods
    public long create( PoUnpubPriceBean value, User user, Connection con ) throws ItemAlreadyExistsException;
    public void addCreateToBatch( PoUnpubPriceBean value, User user );
    public void addCreateToBatchChildOf( PoUnpubPriceBean value, User user );
    public void addUpdateToBatch( PoUnpubPriceBean value, User user );
    public Collection getBatchStrings();
    /**
     * The Oracle subclass's batch helper logs the queued SQL string at the index equal to the
     * count of processed statements, and maps an ORA-00001 message to ItemAlreadyExistsException.
     */
    public void executeBatch( Connection con ) throws ItemAlreadyExistsException;
    public void resetBatch();
    /**
     * The Oracle implementation stamps the update user and timestamp on the bean first, returns
     * true only when exactly one row changes, and returns false rather than throwing when none
     * does.
     */
    public boolean store( PoUnpubPriceBean value, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException;
    public boolean store( PoUnpubPriceBean value, PoUnpubPriceFilterBean filter, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException;
    /**
     * Removal by key, by bean, by filter or by a collection of keys; each may report
     * ChildRowExistsException.
     */
    public boolean remove( long pk, Connection con ) throws ChildRowExistsException;
    public boolean remove( PoUnpubPriceBean value, Connection con ) throws ChildRowExistsException;
    public boolean remove( PoUnpubPriceFilterBean filter, Connection con ) throws ChildRowExistsException;
    public boolean remove( Collection pks, Connection con )	throws ChildRowExistsException;
	
	// orderBy
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByPoUnpubPriceId();
	public void setOrderByPoUnpubDetailId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByUnitPriceAm();
	public void setOrderByEffectiveDt();
	public void setOrderByExpirationDt();
    public void setOrderByPoUnpubPriceId( int direction );
	public void setOrderByPoUnpubDetailId( int direction );
	public void setOrderByCreateUserId( int direction );
	public void setOrderByCreateTs( int direction );
	public void setOrderByUpdateUserId( int direction );
	public void setOrderByUpdateTs( int direction );
	public void setOrderByUnitPriceAm( int direction );
	public void setOrderByEffectiveDt( int direction );
	public void setOrderByExpirationDt( int direction );
	
	// load behavior
	public int getLoadStartIndex();
	public void setLoadStartIndex( int startIndex );
	public int getLoadCount();
	public void setLoadCount( int count );
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
