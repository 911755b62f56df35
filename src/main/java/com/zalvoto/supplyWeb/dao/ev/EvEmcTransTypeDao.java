/*
 * Defines the contract for reading and writing EvEmcTransTypeBean records over a caller-supplied
 * JDBC Connection: single, full and filtered loads, counts, inserts, updates and removals. Inserts
 * and updates can also be queued as a batch and run later in one call. The order-by setters and
 * the paging values are state held by the implementation and shape the loads that follow.
 * EvEmcTransTypeDaoOracle, reached through EvEmcTransTypeDaoImpl, supplies the Oracle SQL for
 * create and store.
 */
package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EvEmcTransTypeDao{

    /**
     * Loads the one record whose key matches, or throws ItemNotFoundException.
     */
    public EvEmcTransTypeBean load(long key,Connection con ) throws ItemNotFoundException;
    public Collection load(Connection con ) throws ItemNotFoundException;

    /**
     * Uses the fields of the filter bean to choose the rows, with the current order-by and paging
     * settings.
     */
    public Collection filterLoad(EvEmcTransTypeFilterBean value,Connection con) throws ItemNotFoundException;
    /**
     * Returns the number of rows the same filter matches, as its own query.
     */
    public long filterLoadCount(EvEmcTransTypeFilterBean value,Connection con) throws ItemNotFoundException;

    /**
     * In the Oracle implementation, the returned key is the sequence value given to the new row,
     * and it is also set on the bean as its pk.
     */
    public long create(EvEmcTransTypeBean value,User user,Connection con) throws ItemAlreadyExistsException;

    /**
     * Queues the statement and does not touch the database; nothing runs until executeBatch is
     * given a connection.
     */
    public void addCreateToBatch(EvEmcTransTypeBean value,User user);
    public void addCreateToBatchChildOf(EvEmcTransTypeBean value,User user);
    public void addUpdateToBatch(EvEmcTransTypeBean value,User user);
	public Collection getBatchStrings();
    /**
     * Runs whatever was queued since the last resetBatch.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();
	
    /**
     * In the Oracle implementation, this returns true only when exactly one row with the bean's id
     * was updated.
     */
    public boolean store(EvEmcTransTypeBean value,User user,Connection con) throws StaleDataError, ItemAlreadyExistsException;
    public boolean store(EvEmcTransTypeBean value,EvEmcTransTypeFilterBean filter,User user,Connection con) throws StaleDataError, ItemAlreadyExistsException;

    public boolean remove(long key,Connection con) throws ChildRowExistsException;
    public boolean remove(EvEmcTransTypeBean value,Connection con) throws ChildRowExistsException;
    public boolean remove(EvEmcTransTypeFilterBean value,Connection con) throws ChildRowExistsException;
	/**
	 * Every remove variant throws ChildRowExistsException, so a row still referenced by child rows
	 * is reported rather than removed.
	 */
	public boolean remove(Collection values,Connection con) throws ChildRowExistsException;

    public String getOrderBy();
    public void resetOrderBy();

    /**
     * The no-argument setters take the implementation's default direction; the int overloads below
     * take the direction explicitly.
     */
    public void setOrderByEvEmcTransTypeId();
    public void setOrderByEvEmcCatId();
    public void setOrderBySeBuyerModuleId();
    public void setOrderBySeSupplierModuleId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByEmcTransSn();
    public void setOrderByEmcTransNmTcd();
    public void setOrderByBuyerViewableYn();
    public void setOrderBySupplierViewableYn();
    public void setOrderByBuyerDispOrderNo();
    public void setOrderBySupplierDispOrderNo();
    public void setOrderByEvPgToleranceTypeId();

    public void setOrderByEvEmcTransTypeId(int direction);
    public void setOrderByEvEmcCatId(int direction);
    public void setOrderBySeBuyerModuleId(int direction);
    public void setOrderBySeSupplierModuleId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByEmcTransSn(int direction);
    public void setOrderByEmcTransNmTcd(int direction);
    public void setOrderByBuyerViewableYn(int direction);
    public void setOrderBySupplierViewableYn(int direction);
    public void setOrderByBuyerDispOrderNo(int direction);
    public void setOrderBySupplierDispOrderNo(int direction);
    public void setOrderByEvPgToleranceTypeId(int direction);


    //Get and set the boundaries of loaded object size
    public int getLoadStartIndex();
    /**
     * Index of the first row kept from a load; rows before it are skipped.
     */
    public void setLoadStartIndex(int loadStartIndex);
    /**
     * The largest number of rows a load keeps, counting from loadStartIndex.
     */
    public int getLoadCount();
    public void setLoadCount(int loadCount);

    //Return the total number of records returned by a query including those which have not been returned
    //because they fall outside of the loadStartIndex and loadCount values.
    //Unlike the filterLoadCount method, this method does not execute a count. It may only be called
    //after a load or filterLoad is called.
	public int getLoadQueryCount();

	//Reset the loadStartIndex, loadCount, and loadQueryCount to zero.
	public void resetLoadVariables();

}
