/*
 * Declares the data access contract for screen-table rows: loading by key, all rows or a filter,
 * counting, creating, storing and removing, each with a caller-supplied JDBC connection. The
 * batch, sort-order and load-window methods take no connection or filter, so their settings are
 * held by the DAO object and shape later calls.
 */
package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface HlScreenTableDao { 
	/**
	 * Reports a missing key through ItemNotFoundException instead of returning null.
	 */
	public HlScreenTableBean load(long pk, Connection con) throws ItemNotFoundException; 
	public Collection load(Connection con) throws ItemNotFoundException; 
	public Collection filterLoad(HlScreenTableFilterBean filter, Connection con) throws ItemNotFoundException; 
	/**
	 * Returns a long count for the same filter bean that filterLoad accepts.
	 */
	public long filterLoadCount(HlScreenTableFilterBean filter, Connection con) throws ItemNotFoundException; 
	public long create(HlScreenTableBean bean, User user, Connection con) throws ItemAlreadyExistsException; 
	/**
	 * Unlike create, these batch methods take no connection and declare no exception; only
	 * executeBatch takes the connection and may raise ItemAlreadyExistsException.
	 */
	public void addCreateToBatch(HlScreenTableBean b, User u);
	public void addCreateToBatchChildOf(HlScreenTableBean b, User u);
	public void addUpdateToBatch(HlScreenTableBean b, User u);
	public Collection getBatchStrings();
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();
	public boolean store(HlScreenTableBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException; 
	/**
	 * Takes a filter alongside the bean and returns a boolean. It can raise StaleDataError as well
	 * as ItemAlreadyExistsException.
	 */
	public boolean store(HlScreenTableBean bean, HlScreenTableFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException; 
	public boolean remove(long pk, Connection con) throws ChildRowExistsException; 
	public boolean remove(HlScreenTableBean bean, Connection con) throws ChildRowExistsException; 
	public boolean remove(HlScreenTableFilterBean filter, Connection con) throws ChildRowExistsException; 
	public boolean remove(Collection pks, Connection con) throws ChildRowExistsException; 
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByHlScreenTableId();
	public void setOrderByHlScreenId();
	public void setOrderByHlTableId();
	public void setOrderByOrderNo();
	/**
	 * Each sort column has a version with no argument and a version with an int direction.
	 */
	public void setOrderByHlScreenTableId(int direction);
	public void setOrderByHlScreenId(int direction);
	public void setOrderByHlTableId(int direction);
	public void setOrderByOrderNo(int direction);
	public int getLoadStartIndex();
	/**
	 * The start index and count take effect on later loads. resetLoadVariables clears them
	 * together with the query count.
	 */
	public void setLoadStartIndex(int startIndex);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
