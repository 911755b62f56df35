/*
 * Declares the data-access contract for EzSupplierXrefBean records: loads by key, in full or
 * through a filter bean, a counted filter load, create, store and remove, each run on the JDBC
 * Connection passed in. Creates and updates can also be queued with the addToBatch methods, listed
 * through getBatchStrings and run by executeBatch(Connection). As executeBatch receives only the
 * connection, an implementation has to hold that queue between calls. Sort order and paging are
 * set and read through their own accessors.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzSupplierXrefDao {
	
	EzSupplierXrefBean load(long key, Connection con) throws ItemNotFoundException;
  	Collection load(Connection con) throws ItemNotFoundException;
	Collection filterLoad(EzSupplierXrefFilterBean filterBean, Connection con) throws ItemNotFoundException;
	long filterLoadCount(EzSupplierXrefFilterBean filterBean, Connection con) throws ItemNotFoundException;
	long create(EzSupplierXrefBean value, User user, Connection con) throws ItemAlreadyExistsException ;
	void addCreateToBatch(EzSupplierXrefBean value, User user);
	void addCreateToBatchChildOf(EzSupplierXrefBean value, User user);
	void addUpdateToBatch(EzSupplierXrefBean data, User user);
	Collection getBatchStrings();
	void executeBatch(Connection con) throws ItemAlreadyExistsException ;
	void resetBatch();
	boolean store(EzSupplierXrefBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException ;
	/**
	 * This store overload takes an EzSupplierXrefFilterBean alongside the new bean, and both store
	 * forms declare StaleDataError and ItemAlreadyExistsException.
	 */
	boolean store(EzSupplierXrefBean valueNew, EzSupplierXrefFilterBean valueOld, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException ;
	/**
	 * remove comes in four overloads, by key, by bean, by filter bean and by collection, and each
	 * may throw ChildRowExistsException.
	 */
	boolean remove(long key, Connection con) throws ChildRowExistsException;
	boolean remove(EzSupplierXrefBean value, Connection con) throws ChildRowExistsException;
	boolean remove(EzSupplierXrefFilterBean filterBean, Connection con) throws ChildRowExistsException;
	boolean remove(Collection colEzSupplierXrefBean, Connection con) throws ChildRowExistsException;

  	String getOrderBy();
  	void resetOrderBy();

	/**
	 * Each of the nine columns has a no-argument order setter here and an overload below that
	 * takes an int direction.
	 */
	void setOrderByEzSupplierXrefId();
	void setOrderByEzBuyerId();
	void setOrderByEzFacilityId();
	void setOrderByCreateUserId();
	void setOrderByCreateTs();
	void setOrderByUpdateUserId();
	void setOrderByUpdateTs();
	void setOrderByExternalSupplierIdTx();
	void setOrderByInternalSupplierIdTx();

	// define the position of each column in the
	// order by clause of the retrieved rows.
	void setOrderByEzSupplierXrefId(int direction);
	void setOrderByEzBuyerId(int direction);
	void setOrderByEzFacilityId(int direction);
	void setOrderByCreateUserId(int direction);
	void setOrderByCreateTs(int direction);
	void setOrderByUpdateUserId(int direction);
	void setOrderByUpdateTs(int direction);
	void setOrderByExternalSupplierIdTx(int direction);
	void setOrderByInternalSupplierIdTx(int direction);

	/**
	 * getLoadQueryCount is the only paging value with no setter in this interface.
	 */
	int getLoadStartIndex();
  void setLoadStartIndex(int startIndex);
	int getLoadCount();
  void setLoadCount(int endIndex);
	int getLoadQueryCount();
	void resetLoadVariables();
				

}
