/*
 * Defines the data access contract for EzFacilityBean records. It covers loading by key, loading
 * all, filtered loading and counting, single and batched creates and updates, stores and removes,
 * all on a Connection the caller passes in. The ordering, load start index and load count setters
 * take no Connection, so their values are held by the implementing object and apply to later
 * loads. Batched work is queued with the addXToBatch methods, run by executeBatch(con) and
 * discarded by resetBatch.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzFacilityDao 
   { 
   /**	 
	* Load an instance of EzFacilityBean with a primary key.	 
	* @param pk The primary key of the instance to load.	 
	* @param con A valid instance of a connection.
	*/
   public EzFacilityBean  load(long pk,Connection con) throws ItemNotFoundException;
   /**
    * Takes no key or filter and returns a Collection of beans.
    */
   public Collection  load(Connection con) throws ItemNotFoundException;
   public Collection  filterLoad(EzFacilityFilterBean filter,Connection con) throws ItemNotFoundException;
   /**
    * Returns a count as a long for the same filter type that filterLoad accepts.
    */
   public long  filterLoadCount(EzFacilityFilterBean filter,Connection con) throws ItemNotFoundException;
   public long  create(EzFacilityBean value,User user,Connection con)  throws ItemAlreadyExistsException;
   /**
    * Queues a create without touching the database; nothing runs until executeBatch is called with
    * a Connection.
    */
   public void  addCreateToBatch(EzFacilityBean value,User user);
   public void  addCreateToBatchChildOf(EzFacilityBean value,User user);
   public void  addUpdateToBatch(EzFacilityBean value,User user);
   public Collection getBatchStrings();
   /**
    * Unlike the other batch methods it needs a Connection, because this is where the queued work
    * is run.
    */
   public void  executeBatch(Connection con)  throws ItemAlreadyExistsException;
   public void  resetBatch();
   public boolean  store(EzFacilityBean value,User user,Connection con) throws StaleDataError, ItemAlreadyExistsException;
   /**
    * Takes a filter bean alongside the value, in addition to the single-row store above.
    */
   public boolean  store(EzFacilityBean value,EzFacilityFilterBean filter,User user,Connection con) throws StaleDataError, ItemAlreadyExistsException;
   /**
    * Each remove overload declares ChildRowExistsException for rows that other rows still
    * reference, and returns a boolean result.
    */
   public boolean  remove(long pk,Connection con) throws ChildRowExistsException;
   public boolean  remove(EzFacilityBean value,Connection con) throws ChildRowExistsException;
   public boolean  remove(EzFacilityFilterBean filter,Connection con) throws ChildRowExistsException;
   public boolean  remove(Collection values,Connection con)  throws ChildRowExistsException;
   /**
    * resetOrderBy clears the ordering that the setOrderBy methods build up, which getOrderBy
    * exposes as a String.
    */
   public String getOrderBy();
   public void resetOrderBy();
   public void setOrderByEzFacilityId();
   public void setOrderByEzBuyerId();
   public void setOrderByEzAddressId();
   public void setOrderByEzRecordStatusId();
   public void setOrderByEzPrimaryContactId();
   public void setOrderByEzAltContactId();
   public void setOrderByInCurrencyId();
   public void setOrderByInLocaleId();
   public void setOrderByCreateUserId();
   public void setOrderByCreateTs();
   public void setOrderByUpdateUserId();
   public void setOrderByUpdateTs();
   public void setOrderByInvoiceFacilityYn();
   public void setOrderByExFacilityIdTx();
   public void setOrderByFacilityNm();
   public void setOrderByLastAetcNo();
   public void setOrderByLastSignalNo();
   public void setOrderByEzBuyerSupplierId();
   /**
    * Overloads that take an int direction; the plain setOrderBy versions above take no direction.
    */
   public void setOrderByEzFacilityId(int direction);
   public void setOrderByEzBuyerId(int direction);
   public void setOrderByEzAddressId(int direction);
   public void setOrderByEzRecordStatusId(int direction);
   public void setOrderByEzPrimaryContactId(int direction);
   public void setOrderByEzAltContactId(int direction);
   public void setOrderByInCurrencyId(int direction);
   public void setOrderByInLocaleId(int direction);
   public void setOrderByCreateUserId(int direction);
   public void setOrderByCreateTs(int direction);
   public void setOrderByUpdateUserId(int direction);
   public void setOrderByUpdateTs(int direction);
   public void setOrderByInvoiceFacilityYn(int direction);
   public void setOrderByExFacilityIdTx(int direction);
   public void setOrderByFacilityNm(int direction);
   public void setOrderByLastAetcNo(int direction);
   public void setOrderByLastSignalNo(int direction);
   public void setOrderByEzBuyerSupplierId(int direction);
   /**
    * Paging settings for loads: where to start and how many rows to load. resetLoadVariables
    * clears them.
    */
   public int getLoadStartIndex();
   public void setLoadStartIndex(int index);
   public int getLoadCount();
   public void setLoadCount(int count);
   /**
    * Read-only, with no setter, unlike getLoadCount.
    */
   public int getLoadQueryCount();
   public void resetLoadVariables();
   }
