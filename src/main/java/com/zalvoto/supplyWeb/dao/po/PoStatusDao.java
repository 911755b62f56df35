/*
 * Declares the persistence operations for PoStatusBean records: load by id, load all, filtered
 * load and count, create, store and remove, each run on a JDBC Connection the caller passes in.
 * Besides these calls it exposes per-instance settings that shape later loads, namely an order-by
 * choice and paging values with getters, setters and reset methods. It also exposes a batch of
 * queued creates and updates that is sent later on one given connection.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PoStatusDao {

	public PoStatusBean load(long poStatusId, Connection connection) throws ItemNotFoundException;

	/**
	 * Returns a raw Collection with no element type, so callers must cast each element themselves.
	 */
	public Collection load(java.sql.Connection thisConnection) throws ItemNotFoundException;

	public Collection filterLoad(PoStatusFilterBean poStatusFilterBeanParm, Connection connection) throws ItemNotFoundException;
 
	/**
	 * Takes the same filter bean as filterLoad, so one filter can yield both a page of rows and
	 * their total count.
	 */
	public long filterLoadCount(PoStatusFilterBean poStatusFilterBeanParm, Connection connection) throws ItemNotFoundException;

	public long create(PoStatusBean poStatusBean, User nameOfUser, Connection connection) throws ItemAlreadyExistsException;

	/**
	 * The batch methods queue creates and updates without a connection; only executeBatch takes
	 * one, so all queued work runs on whatever connection is passed at that point.
	 */
	public void addCreateToBatch(PoStatusBean poStatusBean, User nameOfUser);

	public void addCreateToBatchChildOf(PoStatusBean poStatusBean, User nameOfUser);

	public void addUpdateToBatch(PoStatusBean poStatusBean, User nameOfUser);

	public Collection getBatchStrings();

	public void executeBatch(Connection connection) throws ItemAlreadyExistsException;

	public void resetBatch();

	public boolean store(PoStatusBean poStatusBean, User nameOfUser, Connection connection) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Accepts a filter bean alongside the bean to be stored.
	 */
	public boolean store(PoStatusBean poStatusBean, PoStatusFilterBean poStatusFilterBeanParm, User nameOfUser, Connection connection) throws StaleDataError, ItemAlreadyExistsException;

	public boolean remove(long poStatusId, Connection connection) throws ChildRowExistsException;

	public boolean remove(PoStatusBean poStatusBean, Connection connection) throws ChildRowExistsException;

	public boolean remove(PoStatusFilterBean poStatusFilterBeanParm, Connection connection) throws ChildRowExistsException;

	public boolean remove(Collection beans, Connection connection) throws ChildRowExistsException;

	public String getOrderBy();

	public void resetOrderBy();

	public void setOrderByPoStatusId();

	public void setOrderByCreateTs();

	public void setOrderByUpdateTs();

	public void setOrderByDisplaySeqNo();

	public void setOrderByStatusTxTcd();

	/**
	 * These overloads take the direction as a bare int with no constants declared here, while the
	 * no-argument forms leave the direction to the implementation.
	 */
	public void setOrderByPoStatusId(int direction);

	public void setOrderByCreateTs(int direction);

	public void setOrderByUpdateTs(int direction);

	public void setOrderByDisplaySeqNo(int direction);

	public void setOrderByStatusTxTcd(int direction);

	public int getLoadStartIndex();

	/**
	 * The parameter is named theLastItem but sets the load start index.
	 */
	public void setLoadStartIndex(int theLastItem);

	public int getLoadCount();

	public void setLoadCount(int theCount);

	public int getLoadQueryCount();

	public void resetLoadVariables();

}
