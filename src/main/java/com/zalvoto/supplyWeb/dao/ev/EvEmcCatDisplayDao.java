/*
 * Declares loading, filtering, counting, creating, updating and removing of EvEmcCatDisplayBean
 * records on a Connection the caller passes in. It also declares a statement batch and ordering
 * and paging settings that are set on the DAO between calls.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EvEmcCatDisplayDao
{
    EvEmcCatDisplayBean load( long pk, Connection con) throws ItemNotFoundException;
    Collection load( Connection con) throws ItemNotFoundException;
    Collection filterLoad( EvEmcCatDisplayFilterBean value, Connection con) throws ItemNotFoundException;
    long filterLoadCount( EvEmcCatDisplayFilterBean value, Connection con) throws ItemNotFoundException;
    /**
     * In the Oracle implementation the returned long is the new row's sequence key.
     */
    long create( EvEmcCatDisplayBean value, User user, Connection con) throws ItemAlreadyExistsException;
	/**
	 * The three add methods take no Connection; executeBatch is the batch method that receives
	 * one.
	 */
	void addCreateToBatch( EvEmcCatDisplayBean value, User user);
	void addCreateToBatchChildOf( EvEmcCatDisplayBean value, User user);
	void addUpdateToBatch( EvEmcCatDisplayBean value, User user);
    Collection getBatchStrings();
	void executeBatch( Connection con) throws ItemAlreadyExistsException;
	void resetBatch();
    /**
     * The second store overload also takes a filter bean.
     */
    boolean store( EvEmcCatDisplayBean value, User user, Connection con) throws StaleDataError,ItemAlreadyExistsException;
    boolean store( EvEmcCatDisplayBean value, EvEmcCatDisplayFilterBean filter, User user, Connection con)throws StaleDataError,ItemAlreadyExistsException;
    /**
     * Removal is by key, by bean, by filter or by a collection of keys, and each form can throw
     * ChildRowExistsException.
     */
    boolean remove( long pk, Connection con) throws ChildRowExistsException;
    boolean remove( EvEmcCatDisplayBean value, Connection con) throws ChildRowExistsException;
    boolean remove( EvEmcCatDisplayFilterBean value, Connection con) throws ChildRowExistsException;
    boolean remove( Collection pkList, Connection con) throws ChildRowExistsException;

    /**
     * Each of the eight sortable columns has one setter without a direction and one taking an int
     * direction.
     */
    String getOrderBy();
    void resetOrderBy();
	void setOrderByEvEmcCatDisplayId();
	void setOrderByEvEmcCatId();
	void setOrderByEzUserContactId();
	void setOrderByEvEmcDisplayAreaId();
	void setOrderByCreateUserId();
	void setOrderByCreateTs();
	void setOrderByUpdateUserId();
	void setOrderByUpdateTs();
	void setOrderByEvEmcCatDisplayId( int direction );
	void setOrderByEvEmcCatId( int direction );
	void setOrderByEzUserContactId( int direction );
	void setOrderByEvEmcDisplayAreaId( int direction );
	void setOrderByCreateUserId( int direction );
	void setOrderByCreateTs( int direction );
	void setOrderByUpdateUserId( int direction );
	void setOrderByUpdateTs( int direction );
    /**
     * Paging settings: a start index and a count for loads, plus getLoadQueryCount and
     * resetLoadVariables.
     */
    int getLoadStartIndex();
	void setLoadStartIndex( int startIndex );
	int getLoadCount();
	void setLoadCount( int count );
	int getLoadQueryCount();
	void resetLoadVariables();
}
