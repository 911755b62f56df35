/*
 * Declares the data-access operations for login messages, each taking the caller's JDBC connection
 * where one is needed. The operations are loading by key, in full, or through a filter with a
 * matching count; creating and storing single beans; queuing, reading, running and resetting a
 * batch of SQL statements; and removing by key, bean, filter or collection. Ordering and paging
 * are held as settable state on the implementing object.
 */
package com.zalvoto.supplyWeb.dao.ui;

public interface UiLoginMessageDao {

	//Load Methods
	public UiLoginMessageBean load(long pk, java.sql.Connection conn) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	public java.util.Collection load(java.sql.Connection conn) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	public java.util.Collection filterLoad(UiLoginMessageFilterBean filter,java.sql.Connection conn) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	public long filterLoadCount(UiLoginMessageFilterBean filter,java.sql.Connection conn)throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	
	//Save Methods
	public abstract long create(UiLoginMessageBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection conn) 
		throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	/**
	 * The queuing methods take no connection; only executeBatch does. It declares
	 * ItemAlreadyExistsException, so a duplicate in a queued statement is reported when the batch
	 * runs, not when the statement is added.
	 */
	public abstract void addCreateToBatch(UiLoginMessageBean value, com.zalvoto.supplyWeb.account.User user);
    public abstract void addCreateToBatchChildOf(UiLoginMessageBean value, com.zalvoto.supplyWeb.account.User user);
    public abstract void addUpdateToBatch(UiLoginMessageBean value, com.zalvoto.supplyWeb.account.User user);
	public abstract java.util.Collection getBatchStrings();
	public abstract void executeBatch(java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	public abstract void resetBatch();
	public abstract boolean store(UiLoginMessageBean value, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con)  
		throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	public abstract  boolean store(UiLoginMessageBean value, UiLoginMessageFilterBean filter, com.zalvoto.supplyWeb.account.User user, java.sql.Connection con)   
		throws com.zalvoto.supplyWeb.datastore.StaleDataError, com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	
	//Remove Methods
	public abstract boolean remove(long pk, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	/**
	 * Every remove overload returns a boolean and declares only ChildRowExistsException, not
	 * ItemNotFoundException.
	 */
	public abstract boolean remove(UiLoginMessageBean value, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	public abstract boolean remove(UiLoginMessageFilterBean filter, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	public abstract boolean remove(java.util.Collection items, java.sql.Connection con) throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	
	//Order By Methods
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByUiLoginMessageId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByMessageTx();
	/**
	 * Each ordering column has a no-argument setter and one that takes an int direction.
	 * getOrderBy returns the chosen ordering as a String.
	 */
	public void setOrderByUiLoginMessageId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByMessageTx(int direction);

	//Start Index Count
	public int    getLoadStartIndex();
	public void   setLoadStartIndex(int startIndex);
	public int    getLoadCount();
	public void   setLoadCount(int count);
	public int      getLoadQueryCount();
	public void     resetLoadVariables();
}
