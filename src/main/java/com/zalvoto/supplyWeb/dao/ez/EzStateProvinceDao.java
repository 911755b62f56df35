/*
 * Declares data access for state/province records: loading by id, loading all rows or those
 * matching a filter bean, counting filter matches, creating one at a time or through a batch,
 * storing, and removing. Each method that takes a database action is given its Connection by the
 * caller. Ordering and paging settings have getters and setters without a Connection, so they are
 * held by the implementing object between calls.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzStateProvinceDao 
{
	public EzStateProvinceBean load(long id, Connection conn) throws ItemNotFoundException;
	public Collection load(Connection conn) throws ItemNotFoundException;
	public Collection filterLoad(EzStateProvinceFilterBean filter, Connection conn) throws ItemNotFoundException;
	public long filterLoadCount(EzStateProvinceFilterBean filter, Connection conn) throws ItemNotFoundException;
	
	public long create(EzStateProvinceBean model, User user, Connection conn) throws ItemAlreadyExistsException;
	/**
	 * The batch methods take no Connection. Queued work reaches the database only through
	 * executeBatch, which takes one, and resetBatch starts the batch over; getBatchStrings returns
	 * the batch contents as a Collection.
	 */
	public void addCreateToBatch(EzStateProvinceBean model, User user);
	public void addCreateToBatchChildOf(EzStateProvinceBean model, User user);
	public void addUpdateToBatch(EzStateProvinceBean model, User user);
	public Collection getBatchStrings();
	public void executeBatch(Connection conn) throws ItemAlreadyExistsException;
	public void resetBatch();
	
	/**
	 * Both store forms return a boolean and declare StaleDataError and ItemAlreadyExistsException;
	 * the second also takes a filter bean.
	 */
	public boolean store(EzStateProvinceBean model, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
	public boolean store(EzStateProvinceBean model, EzStateProvinceFilterBean filter, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * Four remove overloads, by id, bean, filter or collection, each returning a boolean and
	 * declaring ChildRowExistsException.
	 */
	public boolean remove(long id, Connection conn) throws ChildRowExistsException;	
	public boolean remove(EzStateProvinceBean bean, Connection conn) throws ChildRowExistsException;
	public boolean remove(EzStateProvinceFilterBean filter, Connection conn) throws ChildRowExistsException;
	public boolean remove(Collection items, Connection conn) throws ChildRowExistsException;
	
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByEzStateProvinceId();
	public void setOrderByEzCountryId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByStateProvinceNmTcd();
	public void setOrderByStateProvinceSn();
	/**
	 * Each order column has a no-argument setter and one taking an int direction; getOrderBy
	 * returns the current setting as a String.
	 */
	public void setOrderByEzStateProvinceId(int direction);
	public void setOrderByEzCountryId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByStateProvinceNmTcd(int direction);
	public void setOrderByStateProvinceSn(int direction);
	
	public int getLoadStartIndex();
	public void setLoadStartIndex(int loadStartIndex);
	public int getLoadCount();
	public void setLoadCount(int loadCount);
	/**
	 * The start index and load count have setters, but getLoadQueryCount has none in this
	 * interface, so callers can only read it.
	 */
	public int getLoadQueryCount();
	public void resetLoadVariables();
	
}
