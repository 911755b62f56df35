/*
 * Declares data access for time-zone rows held in EzTimeZoneBean, with each call using the
 * caller's JDBC Connection. It offers loads and counts (single, full or filter-driven), single
 * creates, and a batch of create and update statements that is queued, read back, executed and
 * reset. It also offers stores, optionally against a current filter, and removes by key, bean,
 * filter or collection. Ordering and paging values are set through void setters, read back by
 * getOrderBy and the load getters, and cleared by the reset methods.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzTimeZoneDao
{

	public EzTimeZoneBean load( long key, Connection con ) throws ItemNotFoundException;
	
	public Collection load(Connection con) throws ItemNotFoundException;
												

    public Collection filterLoad( EzTimeZoneFilterBean filter, Connection con ) throws ItemNotFoundException;
																					


	public long filterLoadCount( EzTimeZoneFilterBean filter, Connection con ) throws ItemNotFoundException;
																					

	/**
	 * A duplicate row raises ItemAlreadyExistsException.
	 */
	public long create(EzTimeZoneBean value, User user, Connection con) throws ItemAlreadyExistsException;

	public void addCreateToBatch(EzTimeZoneBean value, User user);
	
	public void addCreateToBatchChildOf(EzTimeZoneBean value, User user);
	
	public void addUpdateToBatch(EzTimeZoneBean value, User user);

	public Collection getBatchStrings();

	/**
	 * Runs the statements queued by the addXToBatch methods; resetBatch clears them.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException ;

	public void resetBatch();

	public boolean store(EzTimeZoneBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;
	
	public boolean store(EzTimeZoneBean value, EzTimeZoneFilterBean currFilter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Each remove reports success as a boolean and raises ChildRowExistsException when dependent
	 * rows block the delete.
	 */
	public boolean remove( long key, Connection con ) throws ChildRowExistsException;

	public boolean remove( EzTimeZoneBean value, Connection con ) throws ChildRowExistsException;

	public boolean remove( EzTimeZoneFilterBean filter, Connection con ) throws ChildRowExistsException;

	public boolean remove( Collection valueObjectCollection, Connection con ) throws ChildRowExistsException;

	public String getOrderBy();

	public void resetOrderBy();

    public void setOrderByEzTimeZoneId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByTimeZoneSn();
    public void setOrderByTimeZoneNmTcd();
    public void setOrderByOffset();
    public void setOrderByUseDaylightYn();
    /**
     * The int overloads take an explicit sort direction; the no-argument forms use the default.
     */
    public void setOrderByEzTimeZoneId(int direction );
    public void setOrderByCreateUserId(int direction );
    public void setOrderByCreateTs(int direction );
    public void setOrderByUpdateUserId(int direction );
    public void setOrderByUpdateTs(int direction );
    public void setOrderByTimeZoneSn(int direction );
    public void setOrderByTimeZoneNmTcd(int direction );
    public void setOrderByOffset(int direction );
    public void setOrderByUseDaylightYn(int direction );

	/**
	 * The start index and count bound the rows a load returns.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int loadStartIndex);

	public int getLoadCount();

	public void setLoadCount(int loadCount);

	public int getLoadQueryCount( );
	
	public void resetLoadVariables( );
	

}
