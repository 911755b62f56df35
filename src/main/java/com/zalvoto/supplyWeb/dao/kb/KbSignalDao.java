package com.zalvoto.supplyWeb.dao.kb;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Contains a generic set of data store methods and properties, insulating the
 * caller from store specific details.
 */
public interface KbSignalDao
{


	// ///////////////////////////////////////////////////////////////////////////
	// ---------------- Methods that load store data
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * Loads & returns the bean that has the given primary key.
	 */
	public KbSignalBean load(long kbSignalId, Connection conn) throws ItemNotFoundException;

	// @return Collection of beans.
	public Collection load(Connection conn) throws ItemNotFoundException;

	/**
	 * Gets a collection of beans that match filter.
	 */
	public Collection filterLoad(KbSignalFilterBean filterBean,
			Connection conn) throws ItemNotFoundException;

	/**
	 * Counts the beans that match filter.
	 */
	public long filterLoadCount(KbSignalFilterBean filterBean,Connection conn) throws ItemNotFoundException;

	// ///////////////////////////////////////////////////////////////////////////
	// ----- Methods that update&create db data w/ method params as source
	// ////////////////////////////////////////////////////////////////////////

	public long create(KbSignalBean storeBean, User user,Connection conn) throws ItemAlreadyExistsException;

	
	/**
	 * Queues a create without touching the database; executeBatch runs what has been queued.
	 */
	public void addCreateToBatch(KbSignalBean storeBean, User user);

	/**
	 * Queues a create in the batch in the same way as addCreateToBatch, for a child record.
	 */
	public void addCreateToBatchChildOf(KbSignalBean storeBean, User user);

	public void addUpdateToBatch(KbSignalBean storeBean, User user);

	// Gets a collection of Strings
	public Collection getBatchStrings();

	/**
	 * Runs the queued statements on the given connection; a duplicate row raises
	 * ItemAlreadyExistsException.
	 */
	public void executeBatch(Connection conn) throws ItemAlreadyExistsException;

	/**
	 * Discards queued statements; call it before reusing the batch so old entries are not run
	 * again.
	 */
	public void resetBatch();

	/**
	 * Saves one bean; StaleDataError signals that the stored row changed since it was loaded.
	 */
	public boolean store(KbSignalBean storeBean, User user,Connection conn) throws StaleDataError,
			ItemAlreadyExistsException;

	/**
	 * Stores multiple records to database.
	 */
	public boolean store(KbSignalBean storeBean,KbSignalFilterBean filterBean, User user, Connection conn) throws StaleDataError,ItemAlreadyExistsException;

	// ///////////////////////////////////////////////////////////////////////////
	// ---------------------- Methods that delete store data
	// ////////////////////////////////////////////////////////////////////////

	/**
	 * Delete by primary key.
	 */
	public boolean remove(long kbSignalId,Connection conn) throws ChildRowExistsException;

	/**
	 * Deletes the row for the bean; ChildRowExistsException is thrown when dependent rows still
	 * refer to it.
	 */
	public boolean remove(KbSignalBean storeBean,Connection conn) throws ChildRowExistsException;

	/**
	 * Deletes every row matching the filter, with the same child-row rule as a single delete.
	 */
	public boolean remove(KbSignalFilterBean filterBean,Connection conn) throws ChildRowExistsException;

	// Delete multiple records in one hit.
	@SuppressWarnings("rawtypes")
	public boolean remove(Collection storeBeans,Connection conn) throws ChildRowExistsException;

	// ///////////////////////////////////////////////////////////////////////////
	// ---------------------- Methods to configure find and search operations
	// ////////////////////////////////////////////////////////////////////////

	public String getOrderBy();
	/**
	 * Clears any ordering set by the setOrderBy methods so later loads use the default order.
	 */
	public void resetOrderBy();

	///for KbSignalId
	public void setOrderByKbSignalId();
	
	///for KbKanbanPartId
	public void setOrderByKbKanbanPartId();
	
	///for KbStatusId
	public void setOrderByKbStatusId();
	
	///for RlRequirementFrequencyId
	public void setOrderByRlRequirementFrequencyId();
	
	///for GwFileLogId
	public void setOrderByGwFileLogId();
	
	///for CreateUserId
	public void setOrderByCreateUserId();
	
	///for CreateTs
	public void setOrderByCreateTs();
	
	///for UpdateUserId
	public void setOrderByUpdateUserId();
	
	///for UpdateTs
	public void setOrderByUpdateTs();
	
	///for PullSignalNo
	public void setOrderByPullSignalNo();
	
	///for SignalTypeCd
	public void setOrderBySignalTypeCd();
	
	///for DueQuantity
	public void setOrderByDueQuantity();
	
	///for IntransitQuantity
	public void setOrderByIntransitQuantity();
	
	///for RecvQuantity
	public void setOrderByRecvQuantity();
	
	///for IntransitTs
	public void setOrderByIntransitTs();
	
	///for DueTs
	public void setOrderByDueTs();
	
	///for CreatedTs
	public void setOrderByCreatedTs();
	
	///for SentTs
	public void setOrderBySentTs();
	
	///for ReceivedTs
	public void setOrderByReceivedTs();
	
	///for ConsumedTs
	public void setOrderByConsumedTs();
	
	///for ArchivedTs
	public void setOrderByArchivedTs();
	
	///for UnconsumedTs
	public void setOrderByUnconsumedTs();
	
	///for CancelTs
	public void setOrderByCancelTs();
	
	///for ReleaseNo
	public void setOrderByReleaseNo();
	

 	//for KbSignalId
	public void setOrderByKbSignalId( int direction );

 	//for KbKanbanPartId
	public void setOrderByKbKanbanPartId( int direction );

 	//for KbStatusId
	public void setOrderByKbStatusId( int direction );

 	//for RlRequirementFrequencyId
	public void setOrderByRlRequirementFrequencyId( int direction );

 	//for GwFileLogId
	public void setOrderByGwFileLogId( int direction );

 	//for CreateUserId
	public void setOrderByCreateUserId( int direction );

 	//for CreateTs
	public void setOrderByCreateTs( int direction );

 	//for UpdateUserId
	public void setOrderByUpdateUserId( int direction );

 	//for UpdateTs
	public void setOrderByUpdateTs( int direction );

 	//for PullSignalNo
	public void setOrderByPullSignalNo( int direction );

 	//for SignalTypeCd
	public void setOrderBySignalTypeCd( int direction );

 	//for DueQuantity
	public void setOrderByDueQuantity( int direction );

 	//for IntransitQuantity
	public void setOrderByIntransitQuantity( int direction );

 	//for RecvQuantity
	public void setOrderByRecvQuantity( int direction );

 	//for IntransitTs
	public void setOrderByIntransitTs( int direction );

 	//for DueTs
	public void setOrderByDueTs( int direction );

 	//for CreatedTs
	public void setOrderByCreatedTs( int direction );

 	//for SentTs
	public void setOrderBySentTs( int direction );

 	//for ReceivedTs
	public void setOrderByReceivedTs( int direction );

 	//for ConsumedTs
	public void setOrderByConsumedTs( int direction );

 	//for ArchivedTs
	public void setOrderByArchivedTs( int direction );

 	//for UnconsumedTs
	public void setOrderByUnconsumedTs( int direction );

 	//for CancelTs
	public void setOrderByCancelTs( int direction );

 	//for ReleaseNo
	public void setOrderByReleaseNo( int direction );



	// ////////////////////////////////////////////////////////////////////////////
	// Start index and load count
	// ////////////////////////////////////////////////////////////////////////////
	public int getLoadStartIndex();
	/**
	 * Together with setLoadCount, limits which slice of matching rows a load returns.
	 */
	public void setLoadStartIndex( int idx );

	public int getLoadCount();
	public void setLoadCount( int loadCount );
	
	/**
	 * Reports the count from the last query, as distinct from the requested load count.
	 */
	public int getLoadQueryCount();

	// call this to reset to default
	public void resetLoadVariables();



}
