/*
 * Declares data access for GW_REMOTE_PROCESS beans: loading by key, in full or through a filter
 * bean, counting, creating, storing and removing, each on a Connection the caller passes in.
 * Inserts and updates can instead be queued by the batch methods, which take no Connection, and
 * are sent only by executeBatch. Ordering and paging are set on the instance before a load, so it
 * carries that state between calls.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface GwRemoteProcessDao{
	public GwRemoteProcessBean load(long GwRemoteProcessId, Connection con) throws ItemNotFoundException;
	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(GwRemoteProcessFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	 * Takes the same filter as filterLoad, so a row count and its rows can come from one criteria
	 * set.
	 */
	public long filterLoadCount(GwRemoteProcessFilterBean filter, Connection con) throws ItemNotFoundException;
	/**
	 * Returns the new row's key as a long; a duplicate is reported as ItemAlreadyExistsException.
	 */
	public long create(GwRemoteProcessBean value, User user, Connection con) throws ItemAlreadyExistsException;
	public void addCreateToBatch(GwRemoteProcessBean value, User user);
	public void addCreateToBatchChildOf(GwRemoteProcessBean value, User user);
	public void addUpdateToBatch(GwRemoteProcessBean value, User user);
	public Collection getBatchStrings();
	/**
	 * The only batch method that takes a Connection, so queued work reaches the database only
	 * here.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();
	public boolean store(GwRemoteProcessBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	public boolean store(GwRemoteProcessBean value, GwRemoteProcessFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	public boolean remove(long GwRemoteProcessId, Connection con) throws ChildRowExistsException;
	public boolean remove(GwRemoteProcessBean value, Connection con) throws ChildRowExistsException;
	public boolean remove(GwRemoteProcessFilterBean filter, Connection con) throws ChildRowExistsException;
	public boolean remove(Collection pks, Connection con) throws ChildRowExistsException;
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByGwRemoteProcessId();
	public void setOrderByGwHostProfileId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByScriptNm();
	public void setOrderByTriggerFileNm();
	public void setOrderByPreProcessYn();
	/**
	 * Each order-by column also has an overload taking an int direction.
	 */
	public void setOrderByGwRemoteProcessId(int direction);
	public void setOrderByGwHostProfileId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByScriptNm(int direction);
	public void setOrderByTriggerFileNm(int direction);
	public void setOrderByPreProcessYn(int direction);
	public int getLoadStartIndex();
	public void setLoadStartIndex(int start);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
