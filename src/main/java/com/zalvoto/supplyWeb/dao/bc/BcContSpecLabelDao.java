/*
 * Declares the persistence contract for BcContSpecLabel rows: single and bulk loads, filtered
 * loads and counts, creates, updates and removals. Each data call takes the caller's open
 * Connection instead of holding one. The add...ToBatch methods take no Connection, so they queue
 * work that executeBatch(con) runs later, and resetBatch clears the queue. Order-by and
 * load-window setters also take no Connection; they set DAO state that later loads read until the
 * matching reset method is called.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface BcContSpecLabelDao
{
	/**
	 * A key that matches no row is reported through ItemNotFoundException, not a null return.
	 */
	BcContSpecLabelBean load(long pk, Connection con) throws ItemNotFoundException;
	Collection load( Connection con) throws ItemNotFoundException;
	Collection filterLoad( BcContSpecLabelFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	 * Takes the same filter type as filterLoad, so a caller can size a result before paging it
	 * with the load start index and count.
	 */
	long filterLoadCount( BcContSpecLabelFilterBean filter, Connection con) throws ItemNotFoundException;
	long create( BcContSpecLabelBean value, User user, Connection con) throws ItemAlreadyExistsException;
	void addCreateToBatch(BcContSpecLabelBean value,User user);
	void addCreateToBatchChildOf(BcContSpecLabelBean value,User user);
	void addUpdateToBatch(BcContSpecLabelBean value,User user);
	Collection getBatchStrings();
	void executeBatch(Connection con) throws ItemAlreadyExistsException;
	void resetBatch();
	boolean store( BcContSpecLabelBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * Overload that pairs the value with a filter bean, allowing the update to be narrowed by
	 * filter criteria.
	 */
	boolean store( BcContSpecLabelBean bcContSpecLabelBean, BcContSpecLabelFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * Each remove form declares ChildRowExistsException for rows still referenced by children.
	 */
	boolean remove( long pk, Connection con) throws ChildRowExistsException;
	boolean remove( BcContSpecLabelBean value, Connection con) throws ChildRowExistsException;
	boolean remove( BcContSpecLabelFilterBean filter, Connection con) throws ChildRowExistsException;
	boolean remove(Collection values, Connection con) throws ChildRowExistsException;
	String getOrderBy();
	void resetOrderBy();
	void setOrderByBcContSpecLabelId();
	void setOrderByBcLabelUsageDefinitionId();
	void setOrderByPtBuyerContainerId();
	void setOrderByCreateUserId();
	void setOrderByCreateTs();
	void setOrderByUpdateUserId();
	void setOrderByUpdateTs();
	/**
	 * Overloads with an int direction let the caller choose the sort direction.
	 */
	void setOrderByBcContSpecLabelId(int direction);
	void setOrderByBcLabelUsageDefinitionId(int direction);
	void setOrderByPtBuyerContainerId(int direction);
	void setOrderByCreateUserId(int direction);
	void setOrderByCreateTs(int direction);
	void setOrderByUpdateUserId(int direction);
	void setOrderByUpdateTs(int direction);
	int getLoadStartIndex();
	void setLoadStartIndex(int startIndex);
	int getLoadCount();
	void setLoadCount(int count);
	int getLoadQueryCount();
	void resetLoadVariables();
};
