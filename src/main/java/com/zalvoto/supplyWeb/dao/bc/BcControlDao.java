/*
 * Declares the data-access operations for BC_CONTROL rows. It covers loading one row by key, all
 * rows or the rows matching a filter bean, and counting filter matches. It also covers creating,
 * updating and removing rows, and queuing creates and updates into a batch that is executed or
 * reset as a unit. Each immediate operation takes a Connection from the caller. The order-by and
 * paging settings are held as state by the DAO object, since their setters take no connection.
 */
package com.zalvoto.supplyWeb.dao.bc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface BcControlDao {

	public BcControlBean load(long pk, Connection con) throws ItemNotFoundException;

	public Collection load(Connection con) throws ItemNotFoundException ;

	/**
	 * filterLoad returns the beans matching the filter, and filterLoadCount returns the number of
	 * matches for the same kind of filter.
	 */
	public Collection filterLoad(BcControlFilterBean filter, Connection con) throws ItemNotFoundException ;

	public long filterLoadCount(BcControlFilterBean filter, Connection con) throws ItemNotFoundException ;

	/**
	 * Returns a long. In BcControlDaoOracle this is the key that BC_CONTROL_SEQ produced for the
	 * insert, and the same value is also set as the bean's pk.
	 */
	public long create( BcControlBean bean, User user, Connection con ) throws ItemAlreadyExistsException ;

	// Batch processing method.
	public void addCreateToBatch(BcControlBean bean, User user);

	// Batch processing method.
	public void addCreateToBatchChildOf(BcControlBean bean, User user);

	// Batch processing method.
	public void addUpdateToBatch(BcControlBean bean, User user);

	// Batch processing method. Gets the internal list of SQL to exec.
	public Collection getBatchStrings();

	// Batch processing method.
	public void executeBatch(Connection con) throws ItemAlreadyExistsException ;

	// Batch processing method.
	public void resetBatch();
			
	/**
	 * In BcControlDaoOracle, true means the update changed exactly one row; zero or several
	 * changed rows give false.
	 */
	public boolean store(BcControlBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException ;

	/**
	 * This overload also takes a filter bean alongside the bean whose values are written.
	 */
	public boolean store( BcControlBean bean, BcControlFilterBean filter, User user, Connection con ) throws StaleDataError, ItemAlreadyExistsException ;

	public boolean remove(long pk, Connection con) throws ChildRowExistsException ;

	public boolean remove(BcControlBean bean, Connection con) throws ChildRowExistsException ;

	public boolean remove(BcControlFilterBean filter, Connection con) throws ChildRowExistsException ;

	public boolean remove(Collection pks, Connection con) throws ChildRowExistsException ;

	// Order By settings for loads.
	public String getOrderBy();
	public void resetOrderBy();

	public void setOrderByBcControlId();

	public void setOrderByEzBuyerSupplierId();

	public void setOrderByCreateTs();

	public void setOrderByCreateUserId();

	public void setOrderByUpdateTs();

	public void setOrderByUpdateUserId();

	public void setOrderByNextSerialNo();

	public void setOrderByMaxSerialNo();

	public void setOrderByBcControlId( int direction );

	public void setOrderByEzBuyerSupplierId( int direction );

	public void setOrderByCreateTs( int direction );

	public void setOrderByCreateUserId( int direction );

	public void setOrderByUpdateTs( int direction );

	public void setOrderByUpdateUserId( int direction );

	public void setOrderByNextSerialNo( int direction );

	public void setOrderByMaxSerialNo( int direction );

	/**
	 * The load start index and load count, with their setters, hold paging state for loads, and
	 * resetLoadVariables is the matching reset.
	 */
	int getLoadStartIndex();

	void setLoadStartIndex(int startIndex);

	int getLoadCount();

	void setLoadCount(int count);

	int getLoadQueryCount();

	void resetLoadVariables();
}
