/*
 * Declares the persistence operations for rl unpub schedule rows: single, full and filtered loads
 * and counts, creation, updates, and removal, plus sort order and load window settings. Each
 * immediate operation takes a java.sql.Connection from the caller. The addToBatch methods take
 * none, so queued work stays in the implementing instance until executeBatch runs it on a given
 * connection or resetBatch discards it. Order-by and load window settings are likewise kept on the
 * instance between calls until reset.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface RlUnpubScheduleDao  {
	
	/**
	 * Looks up one row by its long key and signals a missing row through the checked
	 * ItemNotFoundException.
	 */
	public RlUnpubScheduleBean load (long key, Connection conn)
		throws ItemNotFoundException;
	
	public Collection load (Connection conn)
		throws ItemNotFoundException;
	
	
	public Collection filterLoad (RlUnpubScheduleFilterBean filter,
		Connection conn)
		throws ItemNotFoundException;
		
			
	/**
	 * Returns a long count for the same filter type filterLoad takes, so rows can be counted
	 * without being loaded.
	 */
	public long filterLoadCount (RlUnpubScheduleFilterBean filter,
		Connection conn)
		throws ItemNotFoundException;

								
											
	/**
	 * Inserts one row at once and returns a long, unlike the void batch variants; a duplicate is
	 * reported as ItemAlreadyExistsException.
	 */
	public long create  (RlUnpubScheduleBean bean, User u, Connection conn)
		throws ItemAlreadyExistsException;
		
	public void addCreateToBatch (RlUnpubScheduleBean bean, User u);
	
	public void addCreateToBatchChildOf (RlUnpubScheduleBean bean, User u);
	
	public void addUpdateToBatch (RlUnpubScheduleBean bean, User u);
		
	/**
	 * Exposes the queued batch statements as a collection, so a caller can inspect what
	 * executeBatch would run.
	 */
	public Collection getBatchStrings ();
		
	/**
	 * The only batch method given a Connection, so queued creates and updates reach the database
	 * only here.
	 */
	public void executeBatch (Connection conn)
		throws ItemAlreadyExistsException;
	
	public void resetBatch ();
	
	public boolean store (RlUnpubScheduleBean bean, User u, Connection conn)
		throws StaleDataError, ItemAlreadyExistsException;
	
	/**
	 * Like the first store overload but also given a filter bean; both declare StaleDataError and
	 * ItemAlreadyExistsException and return a boolean.
	 */
	public boolean store (RlUnpubScheduleBean bean, RlUnpubScheduleFilterBean filter, User u, Connection conn)
		throws StaleDataError, ItemAlreadyExistsException;
		
	public boolean remove (long key, Connection conn)
		throws ChildRowExistsException;

	public boolean remove (RlUnpubScheduleBean bean, Connection conn)
		throws ChildRowExistsException;

	/**
	 * Removal can target a key, a bean, filter criteria, or a collection; every overload declares
	 * ChildRowExistsException and returns a boolean.
	 */
	public boolean remove (RlUnpubScheduleFilterBean filter, Connection conn)
		throws ChildRowExistsException;
		
	public boolean remove (Collection col, Connection conn)
		throws ChildRowExistsException;
	
	public String getOrderBy ();
	
	public void resetOrderBy ();
			
	public void setOrderByRlUnpubScheduleId ();

	public void setOrderByEzBuyerSupplierId ();

	public void setOrderByEzFacilityId ();

	public void setOrderByEzShipToId ();

	public void setOrderByGwDocumentTypeId ();

	public void setOrderByEzTimeZoneId ();

	public void setOrderByCreateUserId ();

	public void setOrderByCreateTs ();

	public void setOrderByUpdateUserId ();

	public void setOrderByUpdateTs ();

	public void setOrderByReleaseNoTx ();

	public void setOrderByReleaseTs ();

	public void setOrderByShipDeliveryCd ();

	public void setOrderByPoNoTx ();

	public void setOrderByTestYn ();

	public void setOrderByPurposeCodeTx ();

	public void setOrderByReplacementCodeTx ();




	/**
	 * These overloads take an int sortOrder alongside the no-argument setters above; the accepted
	 * values are defined by the implementation.
	 */
	public void setOrderByRlUnpubScheduleId (int sortOrder);

	public void setOrderByEzBuyerSupplierId (int sortOrder);

	public void setOrderByEzFacilityId (int sortOrder);

	public void setOrderByEzShipToId (int sortOrder);

	public void setOrderByGwDocumentTypeId (int sortOrder);

	public void setOrderByEzTimeZoneId (int sortOrder);

	public void setOrderByCreateUserId (int sortOrder);

	public void setOrderByCreateTs (int sortOrder);

	public void setOrderByUpdateUserId (int sortOrder);

	public void setOrderByUpdateTs (int sortOrder);

	public void setOrderByReleaseNoTx (int sortOrder);

	public void setOrderByReleaseTs (int sortOrder);

	public void setOrderByShipDeliveryCd (int sortOrder);

	public void setOrderByPoNoTx (int sortOrder);

	public void setOrderByTestYn (int sortOrder);

	public void setOrderByPurposeCodeTx (int sortOrder);

	public void setOrderByReplacementCodeTx (int sortOrder);



	/**
	 * Start index and count are settable, while getLoadQueryCount has no setter;
	 * resetLoadVariables returns the load settings to their starting state.
	 */
	public int getLoadStartIndex ();
	
	public void setLoadStartIndex (int index);
	
	public int getLoadCount ();
	
	public void setLoadCount (int count);
	
	public int	getLoadQueryCount ();
	
	public void resetLoadVariables ();

	
}
