/*
 * Declares the persistence operations for PpoActivity rows: single and full loads, filtered load
 * and count, create, batched create and update, store, and several forms of remove. Every method
 * that reaches the database takes a Connection from the caller. The order-by and paging setters
 * take none, so those settings live on the implementing object between calls.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * This is the interface class for PpoActivityDAO.
 */

public interface PpoActivityDao {

	//////////////////////////////////////////////////////////////////////////
	// LOAD methods
	//////////////////////////////////////////////////////////////////////////
	public PpoActivityBean load(long id,Connection inCon) throws ItemNotFoundException;
	public Collection load(Connection inCon) throws ItemNotFoundException;
	public Collection filterLoad(PpoActivityFilterBean filter,Connection inCon) throws ItemNotFoundException;
	/**
	 * Takes the same filter bean type as filterLoad but returns the number of matches as a long,
	 * and declares the same ItemNotFoundException.
	 */
	public long filterLoadCount(PpoActivityFilterBean filter,Connection inCon) throws ItemNotFoundException;
	
	//////////////////////////////////////////////////////////////////////////
	// CREATE methods
	//////////////////////////////////////////////////////////////////////////
	public long create(PpoActivityBean bean, User user, Connection inCon) throws ItemAlreadyExistsException;
	/**
	 * None of the three batch-add methods takes a Connection. executeBatch is the only batch
	 * method given one, while getBatchStrings and resetBatch work on what the add calls have
	 * collected.
	 */
	public void addCreateToBatch(PpoActivityBean bean, User user);
	public void addCreateToBatchChildOf(PpoActivityBean bean, User user);
	public void addUpdateToBatch(PpoActivityBean bean, User user);
	public Collection getBatchStrings();
	public void executeBatch(Connection inCon) throws ItemAlreadyExistsException;
	public void resetBatch();
	
	//////////////////////////////////////////////////////////////////////////
	// STORE methods
	//////////////////////////////////////////////////////////////////////////
	public boolean store(PpoActivityBean bean, User user, Connection inCon) throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * Besides the bean carrying the new values, this overload takes a filter bean. Both store
	 * forms return a boolean and may raise StaleDataError or ItemAlreadyExistsException.
	 */
	public boolean store(PpoActivityBean bean, PpoActivityFilterBean filter, User user, Connection inCon) throws StaleDataError,ItemAlreadyExistsException;
	
	//////////////////////////////////////////////////////////////////////////
	// REMOVE methods
	//////////////////////////////////////////////////////////////////////////
	public boolean remove(long id, Connection inCon) throws ChildRowExistsException;
	/**
	 * Removal comes in four forms: by id, by bean, by filter, or by a Collection of ids. Each
	 * returns a boolean and declares ChildRowExistsException.
	 */
	public boolean remove(PpoActivityBean bean, Connection inCon) throws ChildRowExistsException;
	public boolean remove(PpoActivityFilterBean filter, Connection inCon) throws ChildRowExistsException;
	public boolean remove(Collection ids, Connection inCon) throws ChildRowExistsException;
	
	//////////////////////////////////////////////////////////////////////////
	// ORDER BY methods
	//////////////////////////////////////////////////////////////////////////
	public String getOrderBy();
	/**
	 * The order-by setters carry no query, so the chosen ordering stays on this object until
	 * resetOrderBy. getOrderBy exposes the current ordering as a String.
	 */
	public void resetOrderBy();
	
	public void setOrderByPpoActivityId();
	public void setOrderByEzUserTypeId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByActivityTcd();
	public void setOrderByActivitySn();
	/**
	 * Each column also has an overload taking an int direction. The interface does not define
	 * which values are allowed.
	 */
	public void setOrderByPpoActivityId(int direction); 
	public void setOrderByEzUserTypeId(int direction); 
	public void setOrderByCreateUserId(int direction); 
	public void setOrderByCreateTs(int direction); 
	public void setOrderByUpdateUserId(int direction); 
	public void setOrderByUpdateTs(int direction); 
	public void setOrderByActivityTcd(int direction); 
	public void setOrderByActivitySn(int direction); 
	
	//////////////////////////////////////////////////////////////////////////
	// LOAD PAGING methods
	//////////////////////////////////////////////////////////////////////////
	public int getLoadStartIndex();
	public void setLoadStartIndex(int inValue);
	public int getLoadCount();
	public void setLoadCount(int inValue);
	/**
	 * getLoadQueryCount is a separate value from getLoadCount, which pairs with setLoadCount.
	 * resetLoadVariables covers the paging values held between loads.
	 */
	public int getLoadQueryCount();
	public void resetLoadVariables();
	
}
