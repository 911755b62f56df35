/*
 * Declares the data-access contract for SeModuleTypeBean rows, with each call that touches the
 * database taking a Connection from the caller. Reads go by id, by all rows or by a
 * SeModuleTypeFilterBean. Writes go either straight through create and store or through a batch
 * that the addXToBatch methods fill, getBatchStrings exposes, executeBatch runs and resetBatch
 * clears. Ordering and paging are set through separate calls that take no Connection.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface SeModuleTypeDao {

    	/**
    	 * All four reads declare ItemNotFoundException, the count included.
    	 */
    	public SeModuleTypeBean load(long val, Connection con) throws ItemNotFoundException;
	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(SeModuleTypeFilterBean filter, Connection con) throws ItemNotFoundException;
	public long filterLoadCount(SeModuleTypeFilterBean filter, Connection con) throws ItemNotFoundException;

    // * W ***
    public long create(SeModuleTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;
    /**
     * The batch adders take no Connection; executeBatch is the batch call that receives one.
     */
    public void addCreateToBatch(SeModuleTypeBean value, User user);
    public void addCreateToBatchChildOf(SeModuleTypeBean value, User user);
    public void addUpdateToBatch(SeModuleTypeBean value, User user);
    public Collection getBatchStrings();
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;
    public void resetBatch();
    public boolean store(SeModuleTypeBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
    /**
     * The second store form takes a filter bean alongside the value.
     */
    public boolean store(SeModuleTypeBean value, SeModuleTypeFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    // * D ***
    public boolean remove(long val, Connection con) throws ChildRowExistsException;
    public boolean remove(SeModuleTypeBean value, Connection con) throws ChildRowExistsException;
    public boolean remove(SeModuleTypeFilterBean filter, Connection con) throws ChildRowExistsException;
    public boolean remove(Collection c, Connection con) throws ChildRowExistsException;

    /**
     * Each sort column has a default form and a form taking an int direction; getOrderBy returns
     * the current ordering as a String.
     */
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderBySeModuleTypeId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByModuleTypeSn();
    public void setOrderByModuleTypeNmTcd();
    public void setOrderBySeModuleTypeId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByModuleTypeSn(int direction);
    public void setOrderByModuleTypeNmTcd(int direction);

    /**
     * Paging settings are a start index and a count, with getLoadQueryCount and resetLoadVariables
     * alongside them.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int val);
    public int getLoadCount();
    public void setLoadCount(int val);
    public int getLoadQueryCount();
    public void resetLoadVariables();
}
