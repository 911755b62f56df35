/*
 * Declares the operations for EzNote records: loading by key, all at once or through a filter
 * bean; creating, storing and removing single rows; batching creates and updates; and configuring
 * sort order and load windows. Each load, create, store and remove method takes a Connection from
 * the caller.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/** Data access object for EzNote records.
 *
 */
public interface EzNoteDao {
    //	CRUD - Create/Retrieve/Update/Delete Methods
    public EzNoteBean load(long pkey, Connection conn) throws ItemNotFoundException;
    /**
     * Loads every row. Unlike the filter variants, it takes no criteria.
     */
    public Collection load(Connection conn) throws ItemNotFoundException;
    public Collection filterLoad(EzNoteFilterBean filter, Connection conn)  throws ItemNotFoundException;
    /**
     * Returns a long count for the same filter, which suits paging alongside filterLoad.
     */
    public long filterLoadCount(EzNoteFilterBean filter, Connection conn)  throws ItemNotFoundException;

    /**
     * Returns the new row's key as a long. It declares ItemAlreadyExistsException for a duplicate.
     */
    public long create(EzNoteBean item, User user, Connection conn) throws ItemAlreadyExistsException;
    
    /**
     * The batch adders take no Connection, so executeBatch is the only batch call that reaches the
     * database.
     */
    public void addCreateToBatch(EzNoteBean item, User user);
    public void addCreateToBatchChildOf(EzNoteBean item, User user);
    public void addUpdateToBatch(EzNoteBean item, User user);
    public Collection getBatchStrings();
    public void executeBatch(Connection conn) throws ItemAlreadyExistsException;
    public void resetBatch();

    /**
     * The store overloads declare StaleDataError, so a concurrent change to the row surfaces as
     * that error.
     */
    public boolean store(EzNoteBean item, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
    public boolean store(EzNoteBean item, EzNoteFilterBean itemFilter, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
    /**
     * The four remove overloads select rows by key, by bean, by filter or by a key collection.
     * Each declares ChildRowExistsException when dependent rows still exist.
     */
    public boolean remove(long pkey, Connection conn) throws ChildRowExistsException;
    public boolean remove(EzNoteBean item, Connection conn) throws ChildRowExistsException;
    public boolean remove(EzNoteFilterBean filter, Connection conn) throws ChildRowExistsException;
    public boolean remove(Collection pkeyColl, Connection conn) throws ChildRowExistsException;
    
	/**
	 * The order-by and load-window methods return nothing and take no Connection, so they set
	 * options on the DAO that later loads can use.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByEzNoteId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByEzNoteId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	
	/**
	 * getLoadQueryCount sits beside the start index and count, and resetLoadVariables clears these
	 * window settings.
	 */
	public int getLoadStartIndex(); 
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count); 
	public int getLoadQueryCount();
	public void resetLoadVariables(); 
}
