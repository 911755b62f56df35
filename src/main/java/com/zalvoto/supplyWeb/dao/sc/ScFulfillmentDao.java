/*
 * Declares the data access operations for fulfillment records: loading by id, loading all, loading
 * through a ScFulfillmentFilterBean, creating, storing, removing, batching creates and updates,
 * and sorting and paging loads. The load, create, store, remove and executeBatch methods each take
 * a Connection supplied by the caller. The batch-queueing, order-by and paging methods take none,
 * so they can only change state held by the implementing object. loadConsumedPoQty adds a quantity
 * total for one PO detail id.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface ScFulfillmentDao
{

	// Retrieval and Collection Loading

	public ScFulfillmentBean load(long scFulfillmentId, Connection con) 
		throws ItemNotFoundException;

	public Collection load(Connection con) 
		throws ItemNotFoundException;
	public Collection filterLoad(ScFulfillmentFilterBean filter, Connection con) 
		throws ItemNotFoundException;
	/**
	 * Returns a count as a long instead of the rows, for the same filter type that filterLoad
	 * takes.
	 */
	public long filterLoadCount(ScFulfillmentFilterBean filter, Connection con) 
		throws ItemNotFoundException;

	// Create

	public long create(ScFulfillmentBean scFulfillment, User user, Connection con) 
		throws ItemAlreadyExistsException;

	// Batch Methods

	public void addCreateToBatch(ScFulfillmentBean scFulfillment, User user);
	/**
	 * The add-to-batch methods take no Connection, so queued work waits for executeBatch;
	 * getBatchStrings hands back a Collection drawn from that same object state.
	 */
	public void addCreateToBatchChildOf(ScFulfillmentBean scFulfillment, User user);
	public void addUpdateToBatch(ScFulfillmentBean scFulfillment, User user);
	public Collection getBatchStrings();
	/**
	 * This is the only batch method given a Connection, and it is declared to throw
	 * ItemAlreadyExistsException, as create is.
	 */
	public void executeBatch(Connection con) 
		throws ItemAlreadyExistsException;
	public void resetBatch();

	// Update

	public boolean store(ScFulfillmentBean scFulfillment, User user, Connection con) 
		throws StaleDataError, ItemAlreadyExistsException;
	/**
	 * This form takes a filter as well as the bean. Both store forms report their outcome as a
	 * boolean and may throw StaleDataError or ItemAlreadyExistsException.
	 */
	public boolean store(ScFulfillmentBean scFulfillment, ScFulfillmentFilterBean filter, User user, Connection con) 
		throws StaleDataError, ItemAlreadyExistsException;

	// Delete

	public boolean remove(long scFulfillmentId, Connection con) 
		throws ChildRowExistsException;
	public boolean remove(ScFulfillmentBean scFulfillment, Connection con) 
		throws ChildRowExistsException;
	/**
	 * The remove overloads accept an id, a bean, a filter or a collection; each returns a boolean
	 * and may throw ChildRowExistsException.
	 */
	public boolean remove(ScFulfillmentFilterBean filter, Connection con) 
		throws ChildRowExistsException;
	public boolean remove(Collection scFulfillments, Connection con) 
		throws ChildRowExistsException;

	// Ordering and paging of the load queries

	public String   getOrderBy();
	/**
	 * The order-by methods take no Connection, so they change state kept by the implementing
	 * object, which getOrderBy returns as a String.
	 */
	public void     resetOrderBy();
	public void     setOrderByScFulfillmentId();
	public void     setOrderByRlRequirementId();
	public void     setOrderByPoDetailId();
	public void     setOrderByScShipperLineItemId();
	public void     setOrderByCreateUserId();
	public void     setOrderByCreateTs();
	public void     setOrderByUpdateUserId();
	public void     setOrderByUpdateTs();
	public void     setOrderByFulfillmentQtyNo();
	public void     setOrderByOrigReqQty();
	public void     setOrderByOrigShipDeliveryCd();
	public void     setOrderByOrigTestYn();
	// Overloaded forms that take a sort order argument
	public void setOrderByScFulfillmentId(int direction);
	public void setOrderByRlRequirementId(int direction);
	public void setOrderByPoDetailId(int direction);
	public void setOrderByScShipperLineItemId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByFulfillmentQtyNo(int direction);
	public void setOrderByOrigReqQty(int direction);
	public void setOrderByOrigShipDeliveryCd(int direction);
	public void setOrderByOrigTestYn(int direction);
	/**
	 * Start index and count also take no Connection, so they set object state, as
	 * resetLoadVariables and getLoadQueryCount do.
	 */
	public int  getLoadStartIndex();
	public void setLoadStartIndex(int index);
	public int  getLoadCount();
	public void setLoadCount(int count);
	public int  getLoadQueryCount();
	public void resetLoadVariables();

	/**
	 * Returns a double total for one PO detail id; ScFulfillmentDaoCustomImpl supplies it.
	 */
	public double loadConsumedPoQty(long po_detail_id, Connection con) 
		throws ItemNotFoundException;
	
}
