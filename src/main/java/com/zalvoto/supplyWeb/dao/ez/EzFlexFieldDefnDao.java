/*
 * Declares the data access contract for flex field definition records. It covers single-row and
 * full loads, filtered loads and counts driven by EzFlexFieldDefnFilterBean, and creates, stores
 * and removes, each run on a Connection the caller passes in. Inserts and updates can also be
 * queued with the addToBatch methods, inspected through getBatchStrings, run together by
 * executeBatch and discarded by resetBatch. Result order and the paging window are instance state,
 * set through the orderBy and load-window methods before a load.
 */
package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface EzFlexFieldDefnDao
{
	public EzFlexFieldDefnBean load(long in, Connection conn) throws ItemNotFoundException;
	
	public Collection load(Connection conn) throws ItemNotFoundException;
	
	public Collection filterLoad(EzFlexFieldDefnFilterBean in, Connection conn) throws ItemNotFoundException;
	
	/**
	 * Returns a long count for the same kind of criteria that filterLoad takes.
	 */
	public long filterLoadCount(EzFlexFieldDefnFilterBean in, Connection conn) throws ItemNotFoundException;

	public long create(EzFlexFieldDefnBean in, User user, Connection conn) throws ItemAlreadyExistsException;
	
	public void addCreateToBatch(EzFlexFieldDefnBean in, User user);

	/**
	 * Unlike addCreateToBatch, this takes a parent User rather than the acting user.
	 */
	public void addCreateToBatchChildOf(EzFlexFieldDefnBean in, User parent);

	public void addUpdateToBatch(EzFlexFieldDefnBean in, User user);

	public Collection getBatchStrings();
	
	/**
	 * This is the only batch method given a Connection, so queued work runs only here.
	 */
	public void executeBatch(Connection conn) throws ItemAlreadyExistsException;
	
	public void resetBatch();	

	public boolean store(EzFlexFieldDefnBean in, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * This store overload also takes a filter bean next to the row being stored.
	 */
	public boolean store(EzFlexFieldDefnBean in, EzFlexFieldDefnFilterBean filter, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;
	
	public boolean remove(long in, Connection conn) throws ChildRowExistsException; 
	
	public boolean remove(EzFlexFieldDefnBean in, Connection conn) throws ChildRowExistsException;
	
	public boolean remove(EzFlexFieldDefnFilterBean in, Connection conn) throws ChildRowExistsException;

	public boolean remove(Collection coll, Connection conn) throws ChildRowExistsException;

	public String getOrderBy();

	public void resetOrderBy();
	
	public void setOrderByEzFlexFieldDefnId();
	public void setOrderByEzBuyerCharsId();
	public void setOrderByFlexFieldTypeId();
	public void setOrderByGwDocumentTypeId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByFlexFieldNm();
	public void setOrderByFlexFieldDescTx();
	public void setOrderByFlexFieldSn();
	public void setOrderByFlexFieldLenNo();
	public void setOrderByFlexFieldDataType();
	public void setOrderByFlexFieldOnMstrLblYn();
	public void setOrderByFlexFieldOnDtlLblYn();
	public void setOrderByFlexFieldOnAsnYn();
	public void setOrderByDisplayOrderNo();
	
	/**
	 * These overloads mirror the no-argument orderBy setters and add an int direction; the values
	 * they accept are up to the implementation.
	 */
	public void setOrderByEzFlexFieldDefnId(int direction);
	public void setOrderByEzBuyerCharsId(int direction);
	public void setOrderByFlexFieldTypeId(int direction);
	public void setOrderByGwDocumentTypeId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByFlexFieldNm(int direction);
	public void setOrderByFlexFieldDescTx(int direction);
	public void setOrderByFlexFieldSn(int direction);
	public void setOrderByFlexFieldLenNo(int direction);
	public void setOrderByFlexFieldDataType(int direction);
	public void setOrderByFlexFieldOnMstrLblYn(int direction);
	public void setOrderByFlexFieldOnDtlLblYn(int direction);
	public void setOrderByFlexFieldOnAsnYn(int direction);
	public void setOrderByDisplayOrderNo(int direction);
	
	/**
	 * The paging window for loads is a start index and a count, with getLoadQueryCount and
	 * resetLoadVariables alongside.
	 */
	public int getLoadStartIndex();
	
	public void setLoadStartIndex(int in);
	
	public int getLoadCount();
	
	public void setLoadCount(int in);
	
	public int getLoadQueryCount();
	
	public void resetLoadVariables();

}//~interface
