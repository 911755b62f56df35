/*
 * Declares the data-access contract for EzProcessPerf rows, and every database call takes a
 * caller-supplied JDBC Connection. It covers keyed and filtered loads, counts, create, store and
 * remove, plus a statement batch, order-by settings and a load window. The batch, order-by and
 * load-window methods take no Connection, so they can only work on state kept in the implementing
 * object between calls. A caller therefore configures one instance before running a load or batch
 * on it.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/*
 * EzProcessPerf Java Dao Interface
 */
public interface EzProcessPerfDao {

	/**
	 * Loads the single row whose primary key is the given long; a missing row is reported through
	 * ItemNotFoundException.
	 */
	public EzProcessPerfBean load(long in,Connection con)throws ItemNotFoundException;
	public Collection load(Connection con)throws ItemNotFoundException;
	/**
	 * Takes its criteria from a filter bean; filterLoadCount takes the same bean and returns a
	 * long count.
	 */
	public Collection filterLoad(EzProcessPerfFilterBean filterBean,Connection con)throws ItemNotFoundException;
	public long filterLoadCount(EzProcessPerfFilterBean filterBean,Connection con)throws ItemNotFoundException;
	/**
	 * Returns the new row's key as a long; a duplicate is reported through
	 * ItemAlreadyExistsException.
	 */
	public long create(EzProcessPerfBean EzProcessPerf, User user, Connection con)throws ItemAlreadyExistsException;
	/**
	 * These batch methods take no Connection; only executeBatch does, so queued work is held by
	 * the implementation until then.
	 */
	public void addCreateToBatch(EzProcessPerfBean in,User user);
	public void addCreateToBatchChildOf(EzProcessPerfBean in,User user);
	public void addUpdateToBatch(EzProcessPerfBean in,User user);
	public Collection getBatchStrings();
	public void executeBatch(Connection con)throws ItemAlreadyExistsException;
	public void resetBatch();
	/**
	 * Both store overloads return a boolean and can throw StaleDataError or
	 * ItemAlreadyExistsException.
	 */
	public boolean store(EzProcessPerfBean EzProcessPerf, User user, Connection con)throws  StaleDataError, ItemAlreadyExistsException;
	public boolean store(EzProcessPerfBean ezProcessPerf, EzProcessPerfFilterBean filterBean, User user, Connection con)throws  StaleDataError, ItemAlreadyExistsException;
	/**
	 * Removal accepts a key, a bean, a filter bean or a Collection; each can throw
	 * ChildRowExistsException.
	 */
	public boolean remove(long in,Connection con)throws ChildRowExistsException;
	public boolean remove(EzProcessPerfBean in,Connection con)throws ChildRowExistsException;
	public boolean remove(EzProcessPerfFilterBean filterBean,Connection con)throws ChildRowExistsException;
	public boolean remove(Collection in,Connection con)throws ChildRowExistsException;

	/********************************** 
	* Orderby handling
	********************************** */
	public String getOrderBy();
	public void resetOrderBy();
	
	/**
	 * The overloads below take an int direction in addition to the column.
	 */
	public void setOrderByEzProcessPerfId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByClassNm();
	public void setOrderByMethodNm();
	public void setOrderByProcessNm();
	public void setOrderByJspNm();
	public void setOrderByAverageTimeNo();
	public void setOrderByTimesAccessNo();

	public void setOrderByEzProcessPerfId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByClassNm(int direction);
	public void setOrderByMethodNm(int direction);
	public void setOrderByProcessNm(int direction);
	public void setOrderByJspNm(int direction);
	public void setOrderByAverageTimeNo(int direction);
	public void setOrderByTimesAccessNo(int direction);
	

	/********************************* 
	* Limit Query Handling
 	*********************************/
	public int getLoadStartIndex();
	/**
	 * Sets the first row index of the load window; setLoadCount sets how many rows it spans.
	 */
	public void setLoadStartIndex(int start_index);
	public int getLoadCount();
	public void setLoadCount(int count_in);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
