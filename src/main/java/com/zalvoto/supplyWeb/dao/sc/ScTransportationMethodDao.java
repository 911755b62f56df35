/*
 * Declares the data-access contract for transportation-method records. It covers lookups by key,
 * by filter bean or by transport and vehicle type codes, single and batched creates and updates,
 * deletes, and settings for sort order and paged loading. The load, create, store, remove and
 * executeBatch methods take the caller's Connection, so the transaction belongs to the caller. The
 * order-by and load-window settings are set and read through accessors and have their own reset
 * methods.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface ScTransportationMethodDao
	{
	
	//load methods
	public ScTransportationMethodBean load(long pk, Connection connection) throws ItemNotFoundException;
	public Collection load(Connection con) throws ItemNotFoundException;
	public Collection filterLoad(ScTransportationMethodFilterBean b, Connection connection) throws ItemNotFoundException;

	public long filterLoadCount(ScTransportationMethodFilterBean b, Connection connection) throws ItemNotFoundException;
	
	/**
	 * Finds one record by its transport method code and vehicle type code instead of by key, and
	 * throws ItemNotFoundException when nothing matches.
	 */
	public ScTransportationMethodBean load(String transType, String vehicleType, Connection connection) throws ItemNotFoundException;
	
	//create
	public long create(ScTransportationMethodBean record, User user, Connection connection) throws ItemAlreadyExistsException;
	/**
	 * These add methods take no Connection. The queued work reaches the database only through
	 * executeBatch, and resetBatch empties the queue.
	 */
	public void addCreateToBatch(ScTransportationMethodBean record, User user);
	public void addCreateToBatchChildOf(ScTransportationMethodBean record, User user);
	public void addUpdateToBatch(ScTransportationMethodBean record, User user);
	public Collection getBatchStrings();
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();

	//update
	public boolean store(ScTransportationMethodBean record, User user, Connection connection) throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * This overload also takes a filter bean that scopes the update. Both store forms report their
	 * outcome as a boolean.
	 */
	public boolean store(ScTransportationMethodBean record, ScTransportationMethodFilterBean updateFilterBean, User user, Connection connection) throws StaleDataError, ItemAlreadyExistsException;
	
	//delete
	public boolean remove(long pk, Connection con) throws ChildRowExistsException;
	public boolean remove(ScTransportationMethodBean record, Connection con) throws ChildRowExistsException;
	/**
	 * Deletes can be keyed by primary key, by bean, by filter criteria or by a collection of
	 * beans, and each form declares ChildRowExistsException.
	 */
	public boolean remove(ScTransportationMethodFilterBean filterBean, Connection con) throws ChildRowExistsException;
	
	public boolean remove(Collection childBeans, Connection con) throws ChildRowExistsException;

	//ordering
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByScTransportationMethodId();
	public void setOrderByScVehicleTypeId();
	public void setOrderByEzRecordStatusId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByTransMethodCd();
	public void setOrderByDescrTcd();

	/**
	 * These overloads take the sort direction as an int, while the forms without arguments leave
	 * the direction to the implementation.
	 */
	public void setOrderByScTransportationMethodId(int direction);
	public void setOrderByScVehicleTypeId(int direction);
	public void setOrderByEzRecordStatusId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByTransMethodCd(int direction);
	public void setOrderByDescrTcd(int direction);

	//limit
	public int getLoadStartIndex();
	/**
	 * Together with getLoadStartIndex and getLoadCount, this setter defines the window of rows a
	 * load returns; resetLoadVariables resets these settings.
	 */
	public void setLoadStartIndex(int loadStartIndex);
	public int getLoadCount();
	public void setLoadCount(int loadCount);
	public int getLoadQueryCount();

	public void resetLoadVariables();

	}
