/*
 * Declares the data-access contract for ff definition records: loading by key, loading all rows or
 * filtered rows, counting, creating singly or in a batch, storing, removing, and controlling the
 * sort order and paging of loads. Each method that reads or writes rows takes a
 * java.sql.Connection from the caller, so opening the connection and handling transactions stay
 * outside the DAO. The ordering, paging and batch-building methods take no connection, so they can
 * only hold state on the DAO instance between calls for later connection-taking calls such as the
 * loads and executeBatch.
 */
package com.zalvoto.supplyWeb.dao.ff;

import java.util.Collection;

public interface FfDefinitionDao
{
	// load by key
	public FfDefinitionBean load(long FfDefinitionId, java.sql.Connection conn)
		throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	
	
	// load all
	public Collection load(java.sql.Connection conn)
		throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	
	// find one or more
	public Collection filterLoad(FfDefinitionFilterBean filter, java.sql.Connection conn)
		throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	
	// count
	public long filterLoadCount(FfDefinitionFilterBean filter, java.sql.Connection conn)
		throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	
	// create
	public long create(FfDefinitionBean bean, com.zalvoto.supplyWeb.account.User creator, java.sql.Connection conn)
		throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	
	// batch create
	public void addCreateToBatch(FfDefinitionBean bean, com.zalvoto.supplyWeb.account.User creator);
	/**
	 * Work is queued here without a connection; executeBatch is the only batch method that
	 * receives one and the only one declaring ItemAlreadyExistsException.
	 */
	public void addCreateToBatchChildOf(FfDefinitionBean bean, com.zalvoto.supplyWeb.account.User creator);
	public void addUpdateToBatch(FfDefinitionBean bean, com.zalvoto.supplyWeb.account.User updator);
	public Collection getBatchStrings();
	public void executeBatch(java.sql.Connection conn)
		throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	public void resetBatch();
	
	
	// store
	public boolean store(FfDefinitionBean bean, com.zalvoto.supplyWeb.account.User updator, java.sql.Connection conn)
		throws com.zalvoto.supplyWeb.datastore.StaleDataError,
			com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	/**
	 * This overload also takes a filter bean; both store methods declare StaleDataError as well as
	 * ItemAlreadyExistsException, and both return a boolean.
	 */
	public boolean store(
		FfDefinitionBean bean,
		FfDefinitionFilterBean filter,
		com.zalvoto.supplyWeb.account.User updator,
		java.sql.Connection conn
	) throws com.zalvoto.supplyWeb.datastore.StaleDataError,
		com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	
	// removers
	public boolean remove(long FfDefinitionID, java.sql.Connection conn)
		throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	/**
	 * The four remove overloads select rows by a single id, by a bean, by a filter or by a
	 * collection of ids, and each one declares ChildRowExistsException.
	 */
	public boolean remove(FfDefinitionBean bean, java.sql.Connection conn)
		throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	public boolean remove(FfDefinitionFilterBean filter, java.sql.Connection conn)
		throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	public boolean remove(Collection colID, java.sql.Connection conn)
		throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;

	
	// load ordering
        
	public String getOrderBy();
	/**
	 * Each sortable column has a no-argument setOrderBy method and an overload below that takes an
	 * int direction; getOrderBy returns the resulting ordering as a String.
	 */
	public void resetOrderBy();
	public void setOrderByFfDefinitionId();
	public void setOrderByEzFacilityId();
	public void setOrderByEzBuyerId();
	public void setOrderByRelatedElementCd();
	public void setOrderByCodeCd();
	public void setOrderByLengthMinNo();
	public void setOrderByLengthMaxNo();
	public void setOrderByDisplayOrderNo();
	public void setOrderByMandatoryYn();
	public void setOrderByActiveYn();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
        
	public void setOrderByFfDefinitionId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByRelatedElementCd(int direction);
	public void setOrderByCodeCd(int direction);
	public void setOrderByLengthMinNo(int direction);
	public void setOrderByLengthMaxNo(int direction);
	public void setOrderByDisplayOrderNo(int direction);
	public void setOrderByMandatoryYn(int direction);
	public void setOrderByActiveYn(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);

	
	// service methods
	public int getLoadStartIndex();
	/**
	 * Paging is exposed as plain int getters and setters for the start index and count;
	 * getLoadQueryCount has no setter in this contract, and resetLoadVariables is the single call
	 * for clearing these values.
	 */
	public void setLoadStartIndex(int i);
	public int getLoadCount();
	public void setLoadCount(int i);
	public int getLoadQueryCount();
	public void resetLoadVariables();
	
	
}
