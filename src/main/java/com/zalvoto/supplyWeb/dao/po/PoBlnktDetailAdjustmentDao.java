/*
 * Declares the data access contract for blanket detail adjustment rows. Rows can be loaded by id,
 * as a full set or through a filter bean, counted by filter, and created, stored and removed, each
 * against a Connection the caller supplies. An implementation also keeps state between calls: a
 * queue of batched creates and updates, an order-by setting and a load window made of a start
 * index and a count. executeBatch runs the queue, and resetBatch, resetOrderBy and
 * resetLoadVariables are the matching resets for the three kinds of state.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PoBlnktDetailAdjustmentDao
{
	public PoBlnktDetailAdjustmentBean load(long PoBlnktDetailAdjustmentId, Connection conn) throws ItemNotFoundException;

	public Collection load(Connection conn) throws ItemNotFoundException;

	public Collection filterLoad(PoBlnktDetailAdjustmentFilterBean filter, Connection conn) throws ItemNotFoundException;

	public long filterLoadCount(PoBlnktDetailAdjustmentFilterBean filter, Connection conn) throws ItemNotFoundException;

	/**
	 * Returns a long, which makes it the only create form that hands back a value; the batch
	 * create methods return nothing, and for them only executeBatch can raise
	 * ItemAlreadyExistsException.
	 */
	public long create(PoBlnktDetailAdjustmentBean bean, User user, Connection conn) throws ItemAlreadyExistsException;

	// batch methods
	public void addCreateToBatch(PoBlnktDetailAdjustmentBean bean, User user);
	public void addCreateToBatchChildOf(PoBlnktDetailAdjustmentBean bean, User user);
	public void addUpdateToBatch(PoBlnktDetailAdjustmentBean bean, User user);
	public Collection getBatchStrings();
	/**
	 * Runs whatever the add...ToBatch methods have queued; it is the only batch method that takes
	 * a Connection.
	 */
	public void executeBatch(Connection conn) throws ItemAlreadyExistsException;
	public void resetBatch();

	public boolean store(PoBlnktDetailAdjustmentBean bean, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;

	public boolean store(PoBlnktDetailAdjustmentBean bean, PoBlnktDetailAdjustmentFilterBean filter, User user, Connection conn) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * The four remove forms target one id, one bean, the rows a filter selects, or a collection of
	 * beans, and each can raise ChildRowExistsException.
	 */
	public boolean remove(long PoBlnktDetailAdjustmentId, Connection conn) throws ChildRowExistsException;

	public boolean remove(PoBlnktDetailAdjustmentBean bean, Connection conn) throws ChildRowExistsException;

	public boolean remove(PoBlnktDetailAdjustmentFilterBean filter, Connection conn) throws ChildRowExistsException;

	public boolean remove(Collection beans, Connection conn) throws ChildRowExistsException;

	// order by methods
	public String getOrderBy();

	public void resetOrderBy();

	public void setOrderByPoBlnktDetailAdjustmentId();
	public void setOrderByPoBlanketDetailId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByAdjustCd();
	public void setOrderByAdjustAm();
	public void setOrderByAdjustTx();

	public void setOrderByPoBlnktDetailAdjustmentId(int direction);
	public void setOrderByPoBlanketDetailId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByAdjustCd(int direction);
	public void setOrderByAdjustAm(int direction);
	public void setOrderByAdjustTx(int direction);
	// load limit methods
	public int getLoadStartIndex();
	public void setLoadStartIndex(int startIndex);

	public int getLoadCount();
	public void setLoadCount(int count);

	public int getLoadQueryCount();
	public void resetLoadVariables();
}
