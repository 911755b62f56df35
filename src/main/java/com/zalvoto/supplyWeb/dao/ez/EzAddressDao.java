/*
 * Declares the data-access contract for EZ_ADDRESS rows in terms of EzAddressBean and
 * EzAddressFilterBean, with every database call taking a caller-supplied Connection. Besides
 * single-row and filtered load, count, create, store and remove, it exposes a statement batch
 * (queue creates or updates, read the queued SQL, execute, reset) and per-instance query settings:
 * a sort order built by the setOrderBy methods and a load window set by start index and count.
 * Because the sort order and load window are read and reset through the same object, one instance
 * carries query state between calls.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;

import java.sql.Connection;
import java.util.Collection;

public interface EzAddressDao
{
	/**
	 * Throws ItemNotFoundException rather than returning null when the key matches nothing.
	 */
	public EzAddressBean load (long pk, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	public Collection load (Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	public Collection filterLoad ( EzAddressFilterBean filter, Connection con )throws  com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	/**
	 * Counts the rows the filter matches, so a caller can size paging before calling filterLoad.
	 */
	public long filterLoadCount (EzAddressFilterBean filter, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
	public long create (EzAddressBean value, User user, Connection con) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	/**
	 * Queues an insert in the instance's batch instead of running it; nothing reaches the database
	 * until executeBatch, and resetBatch clears the queue.
	 */
	public void addCreateToBatch (EzAddressBean value, User user);
	public void addCreateToBatchChildOf (EzAddressBean instance, User user);
	public void addUpdateToBatch (EzAddressBean value, User user);
	public Collection getBatchStrings ();
	public void executeBatch (Connection con) throws com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	public void resetBatch ();
	/**
	 * The boolean result lets a caller tell an applied update from one that changed nothing;
	 * StaleDataError covers rows changed elsewhere.
	 */
	public boolean store (EzAddressBean value, User user, Connection con) throws com.zalvoto.supplyWeb.datastore.StaleDataError,
                                                                            com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	/**
	 * Takes a filter in addition to the bean, so the update can be scoped by filter criteria.
	 */
	public boolean store (EzAddressBean value, EzAddressFilterBean filter, User user, Connection con) throws com.zalvoto.supplyWeb.datastore.StaleDataError,com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
	public boolean remove (long pk, Connection con) throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	public boolean remove (EzAddressBean instance, Connection con) throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	public boolean remove (EzAddressFilterBean filter, Connection con) throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	public boolean remove (Collection addresss, Connection con) throws com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
	public String getOrderBy ();
	public void resetOrderBy ();
	public void setOrderByEzAddressId ();
	public void setOrderByEzCountryId ();
	public void setOrderByEzStateProvinceId ();
	public void setOrderByEzTimeZoneId ();
	public void setOrderByUpdateUserId ();
	public void setOrderByCreateTs ();
	public void setOrderByCreateUserId ();
	public void setOrderByUpdateTs ();
	public void setOrderByLine1Tx ();
	public void setOrderByLine2Tx ();
	public void setOrderByLine3Tx ();
	public void setOrderByCityTx ();
	public void setOrderByPostalCodeTx ();
	/**
	 * The int overloads take a sort direction; the no-argument forms leave its choice to the
	 * implementation.
	 */
	public void setOrderByEzAddressId (int direction);
	public void setOrderByEzCountryId (int direction);
	public void setOrderByEzStateProvinceId (int direction);
	public void setOrderByEzTimeZoneId (int direction);
	public void setOrderByUpdateUserId (int direction);
	public void setOrderByCreateTs (int direction);
	public void setOrderByCreateUserId (int direction);
	public void setOrderByUpdateTs (int direction);
	public void setOrderByLine1Tx (int direction);
	public void setOrderByLine2Tx (int direction);
	public void setOrderByLine3Tx (int direction);
	public void setOrderByCityTx (int direction);
	public void setOrderByPostalCodeTx (int direction);
	/**
	 * Start index and count bound the rows a load returns, getLoadQueryCount reports the query's
	 * count, and resetLoadVariables clears these settings.
	 */
	public int getLoadStartIndex ();
	public void setLoadStartIndex (int loadStartIndex);
	public int getLoadCount ();
	public void setLoadCount (int loadCount);
	public int getLoadQueryCount ();
	public void resetLoadVariables ();
}
