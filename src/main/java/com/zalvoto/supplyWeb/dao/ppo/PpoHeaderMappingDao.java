/*
 * Declares the data access contract for header mapping records: single, full and filtered loads
 * with a matching count, create, store and remove, queued creates and updates, order-by selection
 * per column, and start index and count settings for bulk loads. Loads, writes and executeBatch
 * take a Connection from the caller, so opening, committing and closing it stay outside any
 * implementation.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PpoHeaderMappingDao  {
	/**
	 * Several declarations share this line. load by id returns one bean, load and filterLoad
	 * return collections, and filterLoadCount and create both return a long. The loads declare
	 * ItemNotFoundException and create declares ItemAlreadyExistsException.
	 */
	public PpoHeaderMappingBean load(long ppoHeaderMapId,Connection con) throws ItemNotFoundException;	public Collection load(Connection con) throws ItemNotFoundException;	public Collection filterLoad(PpoHeaderMappingFilterBean bean,Connection con) throws ItemNotFoundException;	public long filterLoadCount(PpoHeaderMappingFilterBean bean,Connection con) throws ItemNotFoundException;	public long create(PpoHeaderMappingBean bean,User user,Connection con) throws ItemAlreadyExistsException;
	/**
	 * The batch methods take no Connection; only executeBatch receives one.
	 */
	public void addCreateToBatch(PpoHeaderMappingBean bean,User user);
	public void addCreateToBatchChildOf(PpoHeaderMappingBean bean,User user);

	public void addUpdateToBatch(PpoHeaderMappingBean bean,User user);
	public Collection getBatchStrings();
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();

	/**
	 * Both store overloads return a boolean and declare StaleDataError; the second also takes a
	 * filter bean.
	 */
	public boolean store(PpoHeaderMappingBean bean,User user,Connection con) throws StaleDataError,ItemAlreadyExistsException;
	public boolean store(PpoHeaderMappingBean bean,PpoHeaderMappingFilterBean sBean,User user,Connection con) throws StaleDataError,ItemAlreadyExistsException;	public boolean remove(long ppoHeaderMapId,Connection con) throws ChildRowExistsException;
	/**
	 * remove is overloaded by id, bean, filter bean and a collection of ids, each returning a
	 * boolean and declaring ChildRowExistsException.
	 */
	public boolean remove(PpoHeaderMappingBean bean,Connection con) throws ChildRowExistsException;	public boolean remove(PpoHeaderMappingFilterBean bean,Connection con) throws ChildRowExistsException;
	public boolean remove(Collection ids,Connection con) throws ChildRowExistsException;
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByPpoHeaderMapId();
	public void setOrderByPoHeaderId();
	public void setOrderByPpoHeaderId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByRevisionCd();
	public void setOrderByRevisionTx();
	/**
	 * Each order-by setter also has a version that takes an int direction.
	 */
	public void setOrderByPpoHeaderMapId(int direction);
	public void setOrderByPoHeaderId(int direction);
	public void setOrderByPpoHeaderId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByRevisionCd(int direction);
	public void setOrderByRevisionTx(int direction);

	//these are used for the bulk load
	public int getLoadStartIndex();
	/**
	 * Start index and count are set separately, and resetLoadVariables is the single call that
	 * resets the bulk-load settings.
	 */
	public void setLoadStartIndex(int start);
	public int getLoadCount();
	public void setLoadCount(int count);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
