/*
 * Declares how callers read, count, create, update and delete requirement-frequency beans. Each
 * read or write runs on a Connection that the caller passes in, so the transaction stays with the
 * caller. The DAO instance also holds state between calls: a queue of pending inserts and updates,
 * an order-by setting and a paging window. That state is changed by setters that take no
 * connection and is cleared by the reset methods.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface RlRequirementFrequencyDao
{
/**
 * Looks up one row by primary key and declares ItemNotFoundException for the lookup.
 */
public abstract RlRequirementFrequencyBean load(long pKey, Connection con)
		throws ItemNotFoundException;

public abstract Collection load(Connection con)
		throws ItemNotFoundException;

public abstract Collection filterLoad(RlRequirementFrequencyFilterBean filterBean, Connection con)
		throws ItemNotFoundException;

/**
 * Gives the count for the same filter bean that filterLoad takes, as a long, so a caller can size
 * paged results without fetching any rows.
 */
public abstract long filterLoadCount(RlRequirementFrequencyFilterBean filterBean, Connection con)
		throws ItemNotFoundException;

/**
 * Returns the new row's key as a long and signals a duplicate with ItemAlreadyExistsException; the
 * User is the account the write is made for.
 */
public abstract long create(RlRequirementFrequencyBean value, User user, Connection con)
		throws ItemAlreadyExistsException;	
		
/**
 * These batch methods take no Connection, so they can only queue statements on the instance.
 * getBatchStrings exposes the queue, executeBatch(con) runs it, and resetBatch empties it.
 */
public abstract void addCreateToBatch(RlRequirementFrequencyBean value, User user);	

public abstract void addCreateToBatchChildOf(RlRequirementFrequencyBean value, User user);	

public abstract void addUpdateToBatch(RlRequirementFrequencyBean value,	User user);	

public abstract Collection getBatchStrings();

public abstract void executeBatch(Connection con)
		throws ItemAlreadyExistsException;		

public abstract void resetBatch();	

public abstract boolean store(RlRequirementFrequencyBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

/**
 * Overload that takes a filter bean beside the value and declares the same stale-data and
 * duplicate failures as the single-bean store.
 */
public abstract boolean store(RlRequirementFrequencyBean value, RlRequirementFrequencyFilterBean filterValue, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

public abstract boolean remove(long pKey, Connection con)
		throws ChildRowExistsException;
    
public abstract boolean remove(RlRequirementFrequencyBean value, Connection con)
		throws ChildRowExistsException;
    
public abstract boolean remove(RlRequirementFrequencyFilterBean filterBean, Connection con)
		throws ChildRowExistsException;
    
/**
 * remove is overloaded by key, by bean, by filter and by collection; each overload returns a
 * boolean and declares ChildRowExistsException.
 */
public abstract boolean remove(Collection collection, Connection con)
		throws ChildRowExistsException;
    
// begin order by support

public String getOrderBy();
  
public void resetOrderBy();

public void setOrderByRlRequirementFrequencyId();

public void setOrderByCreateUserId();

public void setOrderByCreateTs();

public void setOrderByUpdateUserId();

public void setOrderByUpdateTs();

public void setOrderByRequirementFrequencyNmTcd();

public void setOrderByRequirementFrequencySn();

/**
 * The int overloads take a sort direction, and the no-argument setters leave the direction to the
 * implementation.
 */
public void setOrderByRlRequirementFrequencyId(int direction);

public void setOrderByCreateUserId(int direction);

public void setOrderByCreateTs(int direction);

public void setOrderByUpdateUserId(int direction);

public void setOrderByUpdateTs(int direction);

public void setOrderByRequirementFrequencyNmTcd(int direction);

public void setOrderByRequirementFrequencySn(int direction);

// end order by support

// begin load options support

public int getLoadStartIndex();

/**
 * The start index and count form a paging window kept on the instance; resetLoadVariables clears
 * it, together with the figure that getLoadQueryCount reports.
 */
public void setLoadStartIndex( int loadStartIndex );  
  
public int getLoadCount();
 
public void setLoadCount( int loadCount );

public int getLoadQueryCount();

public void resetLoadVariables();
}
