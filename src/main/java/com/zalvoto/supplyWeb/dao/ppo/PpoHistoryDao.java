/*
 * Declares data access for PPO history rows: loading one row by key, all rows or the rows matching
 * a filter, counting filtered rows, and creating, storing and removing rows. Creates and updates
 * can also be queued into a batch. Each call that touches the database takes a Connection from the
 * caller. Sort order and a load window are set through this interface and can be reset with
 * resetOrderBy and resetLoadVariables.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PpoHistoryDao
{

	public PpoHistoryBean load( long pkValue, Connection lCon ) throws ItemNotFoundException;
	public Collection load( Connection lCon ) throws ItemNotFoundException;
	public Collection filterLoad( PpoHistoryFilterBean filterBean, Connection lCon ) throws ItemNotFoundException;
	/**
	 * Returns how many rows match the filter, as a long, instead of the rows themselves.
	 */
	public long filterLoadCount( PpoHistoryFilterBean filterBean, Connection lCon ) throws ItemNotFoundException;

    public long create( PpoHistoryBean bean, com.zalvoto.supplyWeb.account.User pUser, Connection lCon )  throws ItemAlreadyExistsException;
    /**
     * These batch methods take no Connection, so the work they queue reaches the database through
     * executeBatch, which takes one. getBatchStrings exposes the queued text and resetBatch clears
     * it.
     */
    public void addCreateToBatch( PpoHistoryBean bean, com.zalvoto.supplyWeb.account.User pUser );
    public void addCreateToBatchChildOf( PpoHistoryBean bean, com.zalvoto.supplyWeb.account.User pUser );
    public void addUpdateToBatch( PpoHistoryBean bean, com.zalvoto.supplyWeb.account.User pUser );
    public Collection getBatchStrings();
    public void executeBatch( Connection lCon ) throws ItemAlreadyExistsException;
    public void resetBatch();

    public boolean store( PpoHistoryBean bean, com.zalvoto.supplyWeb.account.User pUser, Connection lCon ) throws StaleDataError, ItemAlreadyExistsException;
    public boolean store( PpoHistoryBean bean, PpoHistoryFilterBean filter, com.zalvoto.supplyWeb.account.User pUser, Connection lCon ) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * There are four removal forms: by primary key, by bean, by filter, or for a collection of
     * beans. Each is declared to throw ChildRowExistsException.
     */
    public boolean remove( long pkValue, Connection lCon ) throws ChildRowExistsException;
    public boolean remove( PpoHistoryBean bean, Connection lCon ) throws ChildRowExistsException;
    public boolean remove( PpoHistoryFilterBean filterBean, Connection lCon ) throws ChildRowExistsException;
    public boolean remove( Collection beans, Connection lCon ) throws ChildRowExistsException;

    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByPpoHistoryId();
    public void setOrderByPpoHeaderId();
    public void setOrderByPpoStatusId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByTotalCostAm();
    public void setOrderByPpoCommentsTx();
    /**
     * Each column has a no-argument form and a form that takes an int direction. The accepted
     * direction values are defined by the implementation.
     */
    public void setOrderByPpoHistoryId( int direction );
    public void setOrderByPpoHeaderId( int direction );
    public void setOrderByPpoStatusId( int direction );
    public void setOrderByCreateUserId( int direction );
    public void setOrderByCreateTs( int direction );
    public void setOrderByUpdateUserId( int direction );
    public void setOrderByUpdateTs( int direction );
    public void setOrderByTotalCostAm( int direction );
    public void setOrderByPpoCommentsTx( int direction );
    /**
     * The start index and load count describe a window over loaded rows. getLoadQueryCount is a
     * separate value from getLoadCount.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex( int startIndex );
    public int getLoadCount();
    public void setLoadCount( int loadCount );
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
