/*
 * Declares the data-access contract for commodity code rows: loading by key, in full or through a
 * filter bean (with a matching count), creating, storing and removing rows, and queueing inserts
 * and updates to run later as one batch. The load, write and batch-execute calls take the caller's
 * Connection. The batch-queueing, sort order and paging methods take none, so their settings are
 * kept by the DAO between calls until they are reset.
 */
package com.zalvoto.supplyWeb.dao.pt;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PtCommodityCodeDao {
	public PtCommodityCodeBean load(long key, Connection con) throws ItemNotFoundException;
	
	public Collection load(Connection con)
		throws ItemNotFoundException;   	

	public Collection filterLoad(PtCommodityCodeFilterBean filter, Connection con)
		throws ItemNotFoundException;   	

	public long filterLoadCount(PtCommodityCodeFilterBean filter, Connection con)
		throws ItemNotFoundException;   	

	public long create( PtCommodityCodeBean value, User user, Connection con)
		throws ItemAlreadyExistsException;		

	/**
	 * These queue work without a Connection; the queued statements reach the database only when
	 * executeBatch is given one.
	 */
	public void addCreateToBatch( PtCommodityCodeBean value, User user);
	public void addCreateToBatchChildOf( PtCommodityCodeBean value, User user);
	public void addUpdateToBatch( PtCommodityCodeBean value, User user);
	public Collection getBatchStrings();
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();

	public boolean store( PtCommodityCodeBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;		

	public boolean store( PtCommodityCodeBean value, PtCommodityCodeFilterBean filter, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;		

	public boolean remove( long key, Connection con)
		throws ChildRowExistsException;				

	public boolean remove( PtCommodityCodeBean value, Connection con)
		throws ChildRowExistsException;				

	public boolean remove( PtCommodityCodeFilterBean filter, Connection con)
		throws ChildRowExistsException;				

	public boolean remove( Collection value, Connection con)
		throws ChildRowExistsException;				

	/**
	 * Sort order is set by the setters below and read back as a string; the int overloads also
	 * take a direction.
	 */
	public String getOrderBy();
	public void   resetOrderBy();

	public void   setOrderByPtCommodityCodeId();
	public void   setOrderByCreateUserId();
	public void   setOrderByCreateTs();
	public void   setOrderByUpdateUserId();
	public void   setOrderByUpdateTs();
	public void   setOrderByCommodityCodeCd();
	public void   setOrderByCommodityCodeTxTcd();

	public void   setOrderByPtCommodityCodeId(int direction);
	public void   setOrderByCreateUserId(int direction);
	public void   setOrderByCreateTs(int direction);
	public void   setOrderByUpdateUserId(int direction);
	public void   setOrderByUpdateTs(int direction);
	public void   setOrderByCommodityCodeCd(int direction);
	public void   setOrderByCommodityCodeTxTcd(int direction);

	/**
	 * Start index and count are paging settings kept on the DAO rather than passed to each load.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex( int index);

	public int getLoadCount();
	public void setLoadCount( int maxRecords);

	public int getLoadQueryCount();
	public void resetLoadVariables();

}
