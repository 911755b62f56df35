/*
 * Declares the data access contract for GwRemoteProcessParam rows: loading by key, in full or
 * through a GwRemoteProcessParamFilterBean, plus creating, storing and removing, each on a
 * Connection the caller passes in. Alongside the single-row calls it declares a batch path,
 * order-by setters for each column and paging settings for loads.
 */
package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface GwRemoteProcessParamDao {

	public GwRemoteProcessParamBean load(long pk, Connection con) 
		throws ItemNotFoundException;
	public Collection load(Connection con) 
		throws ItemNotFoundException;
	public Collection filterLoad(GwRemoteProcessParamFilterBean filterBean, Connection con) 
		throws ItemNotFoundException;
	/**
	 * Returns a long count for the same kind of filter that filterLoad accepts, and declares
	 * ItemNotFoundException as the loads do.
	 */
	public long filterLoadCount(GwRemoteProcessParamFilterBean filterBean, Connection con) 
		throws ItemNotFoundException;
	public long create(GwRemoteProcessParamBean value, User user, Connection con)
		throws ItemAlreadyExistsException;
	/**
	 * The add-to-batch methods take no Connection; only executeBatch takes one. Statements are
	 * therefore queued first and run later, and getBatchStrings and resetBatch act on that queued
	 * state.
	 */
	public void addCreateToBatch(GwRemoteProcessParamBean value, User user);
	public void addCreateToBatchChildOf(GwRemoteProcessParamBean value, User user);
	public void addUpdateToBatch(GwRemoteProcessParamBean value, User user);
	public Collection getBatchStrings();
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();
	/**
	 * store has a second form that also takes a filter bean. Both forms declare StaleDataError and
	 * ItemAlreadyExistsException and return a boolean.
	 */
	public boolean store(GwRemoteProcessParamBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
	public boolean store(GwRemoteProcessParamBean value, GwRemoteProcessParamFilterBean filterBean, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * remove accepts a key, a bean, a filter or a collection, and every form declares
	 * ChildRowExistsException and returns a boolean.
	 */
	public boolean remove(long pk, Connection con) 
		throws ChildRowExistsException;
	public boolean remove(GwRemoteProcessParamBean value, Connection con) 
		throws ChildRowExistsException;
	public boolean remove(GwRemoteProcessParamFilterBean filterBean, Connection con) 
		throws ChildRowExistsException;
	public boolean remove(Collection values, Connection con) 
		throws ChildRowExistsException;
    public String getOrderBy();
    public void resetOrderBy();
    public void setOrderByGwRemoteProcessParamId();
    public void setOrderByGwRemoteProcessId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByParamNm();
    public void setOrderByParamValueTx();
    /**
     * Each order-by setter comes in a no-argument form and a form taking an int direction, and
     * getOrderBy returns the current ordering as a String.
     */
    public void setOrderByGwRemoteProcessParamId(int direction);
    public void setOrderByGwRemoteProcessId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByParamNm(int direction);
    public void setOrderByParamValueTx(int direction);
    /**
     * Start index and load count are int settings with a getter and a setter each.
     * getLoadQueryCount has no matching setter in this interface.
     */
    public int getLoadStartIndex();
    public void setLoadStartIndex(int startIndex);
    public int getLoadCount();
    public void setLoadCount(int loadCount);
	public int getLoadQueryCount();
	public void resetLoadVariables(); 
}
