/*
 * Sets out the data-access contract for the SeMenu table: loading by id, in full or by filter,
 * counting, creating, storing and removing rows, plus sort and paging controls. Creates and
 * updates can go straight to a connection or be queued through the batch methods and run later by
 * executeBatch. The sort and paging methods match the ones SeEmcRoleViewDaoImpl implements, so an
 * implementation holds that state between calls.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO interface for table SeMenu 
 */
 
public interface SeMenuDao{
	public SeMenuBean load(long SeMenuId, Connection con) throws ItemNotFoundException ;
    public Collection load(Connection con) throws ItemNotFoundException; 
	public Collection filterLoad(SeMenuFilterBean filter , Connection con) throws ItemNotFoundException; 
    public long filterLoadCount( SeMenuFilterBean filter , Connection con) throws ItemNotFoundException;
  
	/**
	 * Unlike the batch methods, create takes a connection and reports duplicates through
	 * ItemAlreadyExistsException.
	 */
	public long create(SeMenuBean bean, User putUser, Connection con) throws ItemAlreadyExistsException;
	public void addCreateToBatch(SeMenuBean bean, User putUser);
	public void addCreateToBatchChildOf(SeMenuBean bean, User putUser);
	public void addUpdateToBatch(SeMenuBean bean, User putUser);
	public Collection getBatchStrings();
	/**
	 * The only batch method that takes a connection; the add methods only queue work and
	 * getBatchStrings returns what has been queued.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();
	  
	public boolean store(SeMenuBean bean, User putUser, Connection con) throws StaleDataError , ItemAlreadyExistsException;
	/**
	 * Takes a filter as well as the bean; StaleDataError is declared on both store methods.
	 */
	public boolean store(SeMenuBean bean, SeMenuFilterBean filter, User putUser, Connection con) throws StaleDataError, ItemAlreadyExistsException; 

	public boolean remove(long SeMenuId, Connection con) throws ChildRowExistsException;
	public boolean remove(SeMenuBean bean, Connection con) throws ChildRowExistsException;
	public boolean remove(SeMenuFilterBean filter ,	Connection con) throws ChildRowExistsException;
	public boolean remove(Collection beans, Connection con) throws ChildRowExistsException;

	public String getOrderBy();
	public void resetOrderBy();
	/**
	 * In the view DAO, these setters add keys to a single ORDER BY clause in call order until
	 * resetOrderBy is called.
	 */
	public void setOrderBySeMenuId();
	public void setOrderByEzUserTypeId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByMenuNmTcd();
	public void setOrderByMenuSn();
	public void setOrderByDispOrderNo();
	public void setOrderBySeMenuId( int direction );
	public void setOrderByEzUserTypeId( int direction );
	public void setOrderByCreateUserId( int direction );
	public void setOrderByCreateTs( int direction );
	public void setOrderByUpdateUserId( int direction );
	public void setOrderByUpdateTs( int direction );
	public void setOrderByMenuNmTcd( int direction );
	public void setOrderByMenuSn( int direction );
	public void setOrderByDispOrderNo( int direction );
	
	/**
	 * In the view DAO, these paging settings apply to the next load, and getLoadQueryCount reports
	 * the full number of rows that load's query returned.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex( int startIndex );
	public int getLoadCount();
	public void setLoadCount( int count );
	public int getLoadQueryCount();
	public void resetLoadVariables();


}
