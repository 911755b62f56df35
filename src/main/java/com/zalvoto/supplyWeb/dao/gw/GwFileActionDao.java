/*
 * Declares the data-access contract for the GW_FILE_ACTION table: single and filtered loads with a
 * matching count, direct inserts and updates, and queued batch writes. It also covers removal by
 * key, bean, filter or collection, plus sort-order and paging settings held on the DAO. Every
 * database call takes the caller's Connection, so the caller owns the connection and its
 * transaction.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface GwFileActionDao{
	public GwFileActionBean load(long in, Connection con) throws ItemNotFoundException;
	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(GwFileActionFilterBean filter, Connection con) throws ItemNotFoundException;
	public long filterLoadCount(GwFileActionFilterBean filter, Connection con) throws ItemNotFoundException;
	
	/**
	 * Returns the new primary key. The Oracle implementation also sets that key on the passed
	 * bean.
	 */
	public long create(GwFileActionBean value, User user, Connection con) throws ItemAlreadyExistsException;
	/**
	 * The batch methods only queue statements. Nothing reaches the database until executeBatch
	 * runs, and resetBatch empties the queue.
	 */
	public void addCreateToBatch(GwFileActionBean value, User user);
	public void addCreateToBatchChildOf(GwFileActionBean value, User user);
	public void addUpdateToBatch(GwFileActionBean value, User user);
	public Collection getBatchStrings();
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();
	
	/**
	 * The Oracle implementation returns false, and fires no post-update event, when the update
	 * changes a row count other than one.
	 */
	public boolean store(GwFileActionBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	public boolean store(GwFileActionBean value, GwFileActionFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException ;
	public boolean remove(long in, Connection con) throws ChildRowExistsException;
	public boolean remove(GwFileActionBean in, Connection con) throws ChildRowExistsException ;
	public boolean remove (GwFileActionFilterBean filter, Connection con) throws ChildRowExistsException;
	public boolean remove(Collection in, Connection con) throws ChildRowExistsException;
	
	//sort filtering
	public String getOrderBy();
	public void resetOrderBy();

	public void setOrderByGwFileActionId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByActionCdTcd();

	public void setOrderByGwFileActionId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByActionCdTcd(int direction);

	public int getLoadStartIndex();
	public void setLoadStartIndex(int val);
	public int getLoadCount();
	public void setLoadCount(int val);
	public int getLoadQueryCount();

	public void resetLoadVariables();
	
}
