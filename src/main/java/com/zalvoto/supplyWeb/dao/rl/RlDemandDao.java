package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
* Interface defining the DAO routines for the RlDemandBean.
*/
public interface RlDemandDao {

	/**
	* Get a RlDemandBean for the given key.
	* @param rlDemandId The unique id.
	* @param con A database connection.
	* @return ezRLDemandBean for the given key.
	* @exception ItemNotFoundException If item not found.
	*/
	public RlDemandBean load(long rlDemandId,Connection con)
	throws ItemNotFoundException;

	/**
	* Load all of the RlDemandBeans. DaoMgr should carefully decide
	* whether to allow this for the given datastore.
	* @param con A database connection.
	* @return Collection of RlDemandBeans
	* @exception ItemNotFoundException If item not found.
	*/
	public Collection load(Connection con)
	throws ItemNotFoundException;

	/**
	* Load all of the RlDemandBeans matching the given
	* filter criteria.
	* @param filter defining the RlDemandBeans to be selected.
	* @param con A database connection.
	* @return Collection of RlDemandBeans
	* @exception ItemNotFoundException If item not found.
	*/
	public Collection filterLoad(RlDemandFilterBean filter,Connection con)
	throws ItemNotFoundException;

	/** Get the number of rows for a filter load.
	* @param filter A RlDemandFilterBean instance defining the data rows to select.
	* @param con A database connection.
	* @return Count of the rows which would have been return by the filter load.
	*/
	public long filterLoadCount(RlDemandFilterBean filter,Connection con)
	throws ItemNotFoundException;

	/**
	* Create the given RL_DEMAND row.
	* @param dataObj The RL_DEMAND row data to be inserted.
	* @param user Details of the User perfirning the operation.
	* @param con A database connection.
	* @return The unique id of the row created.
	* @exception ItemALreadyExistsException If row already exists for the
	* given unique key.
	*/
	public long create(RlDemandBean dataObj,User user, Connection con)
	throws ItemAlreadyExistsException;

	/**
	* Add a create setment to the RlDemand create transaction batch.
	* @param dataObj The RL_DEMAND row data to be inserted.
	* @param user Details of the User perfirning the operation.
	*/
	public void addCreateToBatch(RlDemandBean dataObj,User user);

	/**
	* Add a create setment to the RlDemand create transaction batch
	* relying on a cuurent row to serve as the 'parent' for the
	* session variables. This is
	* usefull when calling from a UI and the current row is the referenced
	* (parent or master row) for the item being created.
	* @param dataObj The RL_DEMAND row data to be inserted.
	* @param user Details of the User perfirning the operation.
	*/
	public void addCreateToBatchChildOf(RlDemandBean dataObj, User user);

	/**
	* Add a update setment to the RlDemand create transaction batch.
	* @param dataObj The RL_DEMAND row data to be updated.
	* @param user Details of the User perfirning the operation.
	*/
	public void addUpdateToBatch(RlDemandBean dataObj,User user);

	/**
	* Get a list of all the sql strings in the batch (for Debug purposes).
	* @return Collection of String.
	*/
	public Collection getBatchStrings();

	/**
	* Execute all the sql statements in the current batch. Called by
	* AggregateDaoMgr to combine RlDemand batch with batches for related
	* dao objects.
	* @param con A database connection.
	* @exception ItemALreadyExistsException If a row already exists for the
	* given unique key.
	*/
	public void executeBatch(Connection con)
	throws ItemAlreadyExistsException;

	/**
	* Reset the sql batch. Called by
	* AggregateDaoMgr to combine RlDemand batch with batches for related
	* dao objects.
	*/
	public void resetBatch();

	/**
	* Store a RlDemandBean into the datastore.
	* @param dataObj The RL_DEMAND row data to be stored.
	* @param user Details of the User perfirning the operation.
	* @param con A database connection.
	* @return Boolean returns true if store succeeded
	* @exception StaleDataError If concurrency check fails.
	* @exception ItemALreadyExistsException If a row already exists for the
	* given unique key.
	*/
	public boolean store(RlDemandBean dataObj,User user, Connection con)
	throws StaleDataError,ItemAlreadyExistsException;

	/**
	* Store a RlDemandBean into the datastore.
	* Note that an additional RlDemandFilterBean is passed in to the store
	* method. This is to allow derived DaoImpl to customize the behaviour of
	* the store by adding a additional where clause to the SQL update statement.
	* @param dataObj The RL_DEMAND row data to be stored.
	* @param filter A RlDemandFilterBean instance defining additional where clause criteria.
	* @param user Details of the User perfirning the operation.
	* @param con A database connection.
	* @return Boolean returns true if store succeeded
	* @exception StaleDataError If concurrency check fails.
	* @exception ItemALreadyExistsException If a row already exists for the
	* given unique key.
	*/
	public boolean store(RlDemandBean dataObj,RlDemandFilterBean filter,User user, Connection con)
	throws StaleDataError,ItemAlreadyExistsException;

	/**
	* Delete a RL_DEMAND row from the datastore.
	* @param rlDemandId The unique id.
	* @param con A database connection.
	* @return Boolean returns true if remove succeeded
	* @exception ChildRowExistsException If child rows exist which have
	*  a foriegn key relationship with the given primary key.
	*/
	public boolean remove(long rlDemandId,Connection con)
	throws ChildRowExistsException;

	/**
	* Delete a RL_DEMAND row from the datastore.
	* @param dataObj the RlDemandBean whose row is to be deleted.
	* @param con A database connection.
	* @return Boolean returns true if remove succeeded
	* @exception ChildRowExistsException If child rows exist which have
	* a foriegn key relationship with the given primary key.
	*/
	public boolean remove(RlDemandBean dataObj,Connection con)
	throws ChildRowExistsException;

	/**
	* Delete all RL_DEMAND rows matching the fillter criteria.
	* @param filter A RlDemandFilterBean instance defining the data rows to select.
	* @param con A database connection.
	* @return Boolean returns true if remove succeeded
	* @exception ChildRowExistsException If child rows exist which have
	* a foriegn key relationship with the given primary key.
	*/
	public boolean remove(RlDemandFilterBean filter,Connection con)
	throws ChildRowExistsException;

	/**
	* Delete all RL_DEMAND rows contained in the provided collection
	* of RlDemandBeans.
	* @param dataObjs A collection of RlDemandBeans which should be
	* deleted.
	* @param con A database connection.
	* @return Boolean returns true if remove succeeded
	* @exception ChildRowExistsException If child rows exist which have
	* a foriegn key relationship with the given primary key.
	*/
	public boolean remove(Collection dataObjs,Connection con)
	throws ChildRowExistsException;

	/**
	* Get the column or columns specified by the most recent setOrderBy...。
	* @return A String which is suitable for insertion into a
	* SQL order by clause.
	*/
	public String getOrderBy();

	/**
	* Reset the order by clause setting.
	*/
	public void resetOrderBy();

	/**
	* Add rowId to order by clause (no sort direction specified).
	*/
	public void setOrderByRlDemandId();

	/**
	* Set the PtBuyerPartMstrId field in the order by clause.
	*/
	public void setOrderByPtBuyerPartMstrId();

	/**
	* Set the EzBuyerSupplierId field in the order by clause.
	*/
	public void setOrderByEzBuyerSupplierId();

	/**
	* Set the EzFacilityId field in the order by clause.
	*/
	public void setOrderByEzFacilityId();

	/**
	* Set the EzShipToId field in the order by clause.
	*/
	public void setOrderByEzShipToId();

	/**
	* Set the EzShipFromId field in the order by clause.
	*/
	public void setOrderByEzShipFromId();

	/**
	* Set the CreateUserId field in the order by clause.
	*/
	public void setOrderByCreateUserId();

	/**
	* Set the CreateTs field in the order by clause.
	*/
	public void setOrderByCreateTs();

	/**
	* Set the UpdateUserId field in the order by clause.
	*/
	public void setOrderByUpdateUserId();

	/**
	* Set the UpdateTs field in the order by clause.
	*/
	public void setOrderByUpdateTs();

	/**
	* Set the ModelYearKeyTx field in the order by clause.
	*/
	public void setOrderByModelYearKeyTx();

	/**
	* Set the PoNoKeyTx field in the order by clause.
	*/
	public void setOrderByPoNoKeyTx();

	/**
	* Set the EngLevelKeyTx field in the order by clause.
	*/
	public void setOrderByEngLevelKeyTx();

	/**
	* Set the CumRequiredPriorQty field in the order by clause.
	*/
	public void setOrderByCumRequiredPriorQty();

	/**
	* Set the CumReceivedQty field in the order by clause.
	*/
	public void setOrderByCumReceivedQty();

	/**
	* Set the CumStartDt field in the order by clause.
	*/
	public void setOrderByCumStartDt();

	/**
	* Set the LastReceiptTs field in the order by clause.
	*/
	public void setOrderByLastReceiptTs();

	/**
	* Set the LastReceiptQty field in the order by clause.
	*/
	public void setOrderByLastReceiptQty();

	/**
	* Set the LastReceiptNoTx field in the order by clause.
	*/
	public void setOrderByLastReceiptNoTx();

	/**
	* Set the CumMaterialQty field in the order by clause.
	*/
	public void setOrderByCumMaterialQty();

	/**
	* Set the CumMaterialDt field in the order by clause.
	*/
	public void setOrderByCumMaterialDt();

	/**
	* Set the CumFabQty field in the order by clause.
	*/
	public void setOrderByCumFabQty();

	/**
	* Set the CumFabDt field in the order by clause.
	*/
	public void setOrderByCumFabDt();

	/**
	* Set the SmiPartYn field in the order by clause.
	*/
	public void setOrderBySmiPartYn();

	/**
	* Set the CumShippedQty field in the order by clause.
	*/
	public void setOrderByCumShippedQty();

	/**
	* Set the CumMatReleaseNoTx field in the order by clause.
	*/
	public void setOrderByCumMatReleaseNoTx();

	/**
	* Set the CumFabReleaseNoTx field in the order by clause.
	*/
	public void setOrderByCumFabReleaseNoTx();

	/**
	* Add rowId to order by clause specifying a sort direction.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByRlDemandId(int direction);

	/**
	* Set the PtBuyerPartMstrId field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByPtBuyerPartMstrId(int direction);

	/**
	* Set the EzBuyerSupplierId field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByEzBuyerSupplierId(int direction);

	/**
	* Set the EzFacilityId field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByEzFacilityId(int direction);

	/**
	* Set the EzShipToId field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByEzShipToId(int direction);

	/**
	* Set the EzShipFromId field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByEzShipFromId(int direction);

	/**
	* Set the CreateUserId field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByCreateUserId(int direction);

	/**
	* Set the CreateTs field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByCreateTs(int direction);

	/**
	* Set the UpdateUserId field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByUpdateUserId(int direction);

	/**
	* Set the UpdateTs field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByUpdateTs(int direction);

	/**
	* Set the ModelYearKeyTx field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByModelYearKeyTx(int direction);

	/**
	* Set the PoNoKeyTx field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByPoNoKeyTx(int direction);

	/**
	* Set the EngLevelKeyTx field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByEngLevelKeyTx(int direction);

	/**
	* Set the CumRequiredPriorQty field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByCumRequiredPriorQty(int direction);

	/**
	* Set the CumReceivedQty field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByCumReceivedQty(int direction);

	/**
	* Set the CumStartDt field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByCumStartDt(int direction);

	/**
	* Set the LastReceiptTs field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByLastReceiptTs(int direction);

	/**
	* Set the LastReceiptQty field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByLastReceiptQty(int direction);

	/**
	* Set the LastReceiptNoTx field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByLastReceiptNoTx(int direction);

	/**
	* Set the CumMaterialQty field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByCumMaterialQty(int direction);

	/**
	* Set the CumMaterialDt field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByCumMaterialDt(int direction);

	/**
	* Set the CumFabQty field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByCumFabQty(int direction);

	/**
	* Set the CumFabDt field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByCumFabDt(int direction);

	/**
	* Set the SmiPartYn field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderBySmiPartYn(int direction);

	/**
	* Set the CumShippedQty field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByCumShippedQty(int direction);

	/**
	* Set the CumMatReleaseNoTx field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByCumMatReleaseNoTx(int direction);

	/**
	* Set the CumFabReleaseNoTx field in the order by clause.
	* @param direction can be either RepeatableLoader.DESCENDING or
	* RepeatableLoader.ASCENDING (default).
	*/
	public void setOrderByCumFabReleaseNoTx(int direction);

	/**
	* Get the the RepeatableLoaders rowCount.
	* This should only called immediately after loading and is used mainly to
	* detect when a loader has read past the end of the
	* result set (last page plus one).
	* @return Integer for the last row mumber in the result set.
	*/
	public int getLoadQueryCount();

	/**
	 * Zero-based or one-based position of the first row a paged load returns; the value is kept by
	 * the DAO and applies to every later load until changed or reset.
	 */
	public int getLoadStartIndex();

	/**
	 * Sets the first row for the next paged load. The value stays in effect for later loads on
	 * this DAO, so callers that page through results must set it before each load and reset it
	 * when done.
	 */
	public void setLoadStartIndex(int val);

	/**
	 * Maximum number of rows a paged load returns, used together with the start index to form one
	 * page of results.
	 */
	public int getLoadCount();

	/**
	 * Sets how many rows the next paged load returns. Like the start index, the value persists on
	 * the DAO instance across calls until resetLoadVariables is called.
	 */
	public void setLoadCount(int val);

	/**
	 * Clears the start index, row count and query count so that the next load reads the full
	 * result set again. Call it after paging, or a shared DAO instance will keep returning only
	 * the last page window.
	 */
	public void resetLoadVariables();

	/**
	 * Clears the ship-from assignment on every RL_DEMAND row the filter selects, stamping each
	 * with the acting user and the current time. Returns true when at least one row changed and
	 * false when the filter matched nothing. StaleDataError is declared for symmetry with store;
	 * the shown implementation never raises it.
	 */
	public boolean unassignDemandFromAShipFrom(
					RlDemandFilterBean filter, 
					User user, 
					Connection con)
	throws StaleDataError, ItemAlreadyExistsException;
}
