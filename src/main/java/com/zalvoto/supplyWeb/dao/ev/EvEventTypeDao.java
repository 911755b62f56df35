package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * This interface contains all the methods to query, create, update, remove
 * EvEventType info in Supply Web.
 * Methods can be grouped as below:
 *        - Load
 *        - Create
 *        - Store
 *        - Remove
 *        - Order By methods
 *        
 */
public interface EvEventTypeDao {
      
	/**
	 * Load a EvEventType bean
	 * 
	 * @param EvEventTypeId
	 *            &lt;EvEventTypeId&gt; to load
	 * @param conn
	 *            to use
	 * @return EvEventTypeBean with loaded data
	 * @throws ItemNotFoundException
	 *             when the &lt;EvEventTypeId&gt; specified does not exist.
	 */
	public EvEventTypeBean load(long EvEventTypeId, Connection conn)
			throws ItemNotFoundException;

	/**
	 * Load all EvEventType beans in a collection
	 * 
	 * @return a Collection of EvEventTypeBean beans
	 * @throws ItemNotFoundException
	 *             if no EvEventTypes are found
	 */
	public Collection load(Connection conn) throws ItemNotFoundException;

	/**
	 * Load all EvEventType beans in a collection filtered by the filter 
	 * provided.
	 * 
	 * @param filter
	 *            a EvEventTypeFilterBean to filter the list by
	 * @return a Collection of EvEventTypeBean beans
	 * @throws ItemNotFoundException
	 *             if no EvEventTypes are found
	 */
	public Collection filterLoad(EvEventTypeFilterBean filter, Connection conn)
			throws ItemNotFoundException;

	/**
	 * Counts how many EvEventType beans there are in a collection filtered by 
	 * the filter provided.
	 * 
	 * @param filter
	 *            a EvEventTypeFilterBean to count the list by
	 * @return a count of the beans that match this filter
	 * @throws ItemNotFoundException
	 *             if no EvEventTypes are found
	 */
	public long filterLoadCount(EvEventTypeFilterBean filter, Connection conn)
			throws ItemNotFoundException;

	/**
	 * Creates a EvEventType bean
	 * 
	 * @param bean
	 *            to use to create the database row
	 * @param user
	 *            for this action
	 * @param conn
	 *            to use
	 * @return the key allocated to EvEventTypeId
	 */
	public long create(EvEventTypeBean bean, User user, Connection conn)
			throws ItemAlreadyExistsException;

	/**
	 * adds the EvEventType to the batch ready to execute when ready.
	 * 
	 * @param bean
	 *   the bean to add to the batch.
	 * @param user
	 *  the user making the request
	 */
	public void addCreateToBatch(EvEventTypeBean bean, User user);
	
	/**
	 * adds the EvEventType to the batch ready to execute when ready, as a
	 * child of other data.
	 * 
	 * @param bean
	 *   the bean to add to the batch.
	 * @param user
	 *  the user making the request
	 */
	public void addCreateToBatchChildOf(EvEventTypeBean bean, User user);

	/**
	 * adds the EvEventType to the batch ready to execute when ready.
	 * 
	 * @param bean
	 *            the bean to add to the batch.
	 * @param user
	 *            the user making the request
	 */
	public void addUpdateToBatch(EvEventTypeBean bean, User user);

	/**
	 * This will return a collection of strings that form the batch or if Batch
	 * isn't active will be empty.
	 * 
	 * @return collection of string that comprise the batch
	 * 
	 */
    public Collection getBatchStrings();

	/**
	 * starts the executeBatch of EvEventTypeBean objects.
	 * 
	 * @param conn
	 *            to use
	 */
	public void executeBatch(Connection conn) throws ItemAlreadyExistsException;

	/**
	 * resets the batch throwing away all batch statements kept to date.
	 */
	public void resetBatch();

	/**
	 * Stores a EvEventType bean's data.
	 * 
	 * @param bean
	 *            bean to change
	 * @param user
	 *            - user making the request
	 * @param conn
	 *            to use
	 * @return true if succeeded false if not
	 * @throws StaleDataError
	 *             if optimistic lock failed.
	 */
	public boolean store(EvEventTypeBean bean, User user, Connection conn)
			throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Stores a EvEventType bean's data that matches the filter.
	 * 
	 * @param bean
	 *            bean to change
	 * @param user
	 *            - user making the request
	 * @param filter
	 *            EvEventTypeFilterBean to filter the store
	 * @param conn
	 *            to use
	 * @return true if succeeded false if not
	 * @throws StaleDataError
	 *             if optimistic lock failed.
	 */
	public boolean store(EvEventTypeBean bean, EvEventTypeFilterBean filter, User user,
			Connection conn) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Removes a EvEventType bean from the database using the &lt;EvEventTypeId&gt;
	 * given
	 * 
	 * @param EvEventTypeId
	 *            to use to remove it from the database
	 * @param conn
	 *            to use
	 * @return true if succeeded false if not
	 * @throws ChildRowExistsException
	 *             if child row exists in another table.
	 */
	public boolean remove(long EvEventTypeId, Connection conn)
			throws ChildRowExistsException;

	/**
	 * Removes the EvEventType beans from the database using the 
	 * EvEventTypeId in the bean passed
	 * 
	 * @param bean
	 *            to use to remove it from the database
	 * @param conn
	 *            to use
	 * @return true if succeeded false if not
	 * @throws ChildRowExistsException
	 *             if child row exists in another table.
	 */
	public boolean remove(EvEventTypeBean bean, Connection conn)
			throws ChildRowExistsException;

	/**
	 * Removes the EvEventType beans from the database using the filter
	 * 
	 * @param filter
	 *            to use to filter which &lt;EvEventTypeId&gt; to be removed
	 * @param conn
	 *            to use
	 * @return true if succeeded false if not
	 * @throws ChildRowExistsException
	 *             if child row exists in another table.
	 */
	public boolean remove(EvEventTypeFilterBean filter, Connection conn)
			throws ChildRowExistsException;

	/**
	 * Removes the collection of EvEventType beans from the database using the 
	 * EvEventTypeId param in the collection.
	 * 
	 * @param coll
	 *            the collection to be removed
	 * @param conn
	 *            to use
	 * @return true if succeeded false if not
	 * @throws ChildRowExistsException
	 *             if child row exists in another table.
	 */
	public boolean remove(Collection coll, Connection conn)
			throws ChildRowExistsException;

	/**
	 * @return order by clause
	 */
	public java.lang.String getOrderBy();

	/**
	 * resets the order by clause to nothing or to the default given
	 */
	public void resetOrderBy();

	//below are methods to order by certain attributes 
	public void setOrderByEvEventTypeId();

	/**
	 * The no-argument order setters come in the same order as the int overloads further down, one
	 * for each column of the type. Neither form takes a column name as a string, so callers can
	 * only order by columns that have a setter here.
	 */
	public void setOrderByEvEventCatId();

	/**
	 * The module ids for buyer and supplier have separate setters, so ordering by one side does
	 * not order by the other.
	 */
	public void setOrderBySeBuyerModuleId();

	public void setOrderBySeSupplierModuleId();

	/**
	 * The four audit columns for create and update user and timestamp can be ordered by like any
	 * other column. They mirror the attributes that the filter beans in this package can match on.
	 */
	public void setOrderByCreateUserId();

	public void setOrderByCreateTs();

	public void setOrderByUpdateUserId();

	public void setOrderByUpdateTs();

	/**
	 * The columns ending in Yn are flags. Ordering by them groups rows by flag value and does not
	 * sort by any other meaning.
	 */
	public void setOrderByBuyerViewableYn();

	public void setOrderBySupplierViewableYn();

	public void setOrderByBuyerAlertYn();

	public void setOrderBySupplierAlertYn();

	/**
	 * The display order numbers are kept apart for buyer and supplier, so a list meant for one
	 * side should order by that side's column.
	 */
	public void setOrderByBuyerDispOrderNo();

	public void setOrderBySupplierDispOrderNo();

	/**
	 * The columns ending in Tcd are ordered by their stored value, not by any text they might
	 * stand for.
	 */
	public void setOrderByEventTypeNmTcd();

	public void setOrderByEventMsgTemplTxTcd();

	/**
	 * This is the last column with an order setter. When a column is added to the type, the
	 * no-argument setter, the int overload and its javadoc should all be added together so both
	 * forms stay complete.
	 */
	public void setOrderByEvPgToleranceTypeId();

	/**
	 * Set the column to order by for EvEventTypeId
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderByEvEventTypeId(int direction);
	 
	/**
	 * Set the column to order by for EvEventCatId
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderByEvEventCatId(int direction);
	 
	/**
	 * Set the column to order by for SeBuyerModuleId
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderBySeBuyerModuleId(int direction);
	 
	/**
	 * Set the column to order by for SeSupplierModuleId
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderBySeSupplierModuleId(int direction);
	 
	/**
	 * Set the column to order by for CreateUserId
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderByCreateUserId(int direction);
	 
	/**
	 * Set the column to order by for CreateTs
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderByCreateTs(int direction);
	 
	/**
	 * Set the column to order by for UpdateUserId
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderByUpdateUserId(int direction);
	 
	/**
	 * Set the column to order by for UpdateTs
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderByUpdateTs(int direction);
	 
	/**
	 * Set the column to order by for BuyerViewableYn
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderByBuyerViewableYn(int direction);
	 
	/**
	 * Set the column to order by for SupplierViewableYn
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderBySupplierViewableYn(int direction);
	 
	/**
	 * Set the column to order by for BuyerAlertYn
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderByBuyerAlertYn(int direction);
	 
	/**
	 * Set the column to order by for SupplierAlertYn
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderBySupplierAlertYn(int direction);
	 
	/**
	 * Set the column to order by for BuyerDispOrderNo
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderByBuyerDispOrderNo(int direction);
	 
	/**
	 * Set the column to order by for SupplierDispOrderNo
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderBySupplierDispOrderNo(int direction);
	 
	/**
	 * Set the column to order by for EventTypeNmTcd
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderByEventTypeNmTcd(int direction);
	 
	/**
	 * Set the column to order by for EventMsgTemplTxTcd
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderByEventMsgTemplTxTcd(int direction);
	 
	/**
	 * Set the column to order by for EvPgToleranceTypeId
	 * @param direction
	 *          ordering order -1 will put DESC - null of whatever will put ASC
	 */
	 public void setOrderByEvPgToleranceTypeId(int direction);
	 
	/**
	 * gets load start index for filter beans.
	 *
	 * @return
	 *     StartIndex for load
	 */
	public int getLoadStartIndex();
	
	/**
	 * sets load start index for filter beans.
	 *
	 * @param
	 *   startIndex for load
	 */
	public void setLoadStartIndex(int startIndex);
	
	/**
	 * gets load count for filter beans.
	 *
	 * @return
	 *     count for load
	 */
	public int getLoadCount();
	
	/**
	 * sets load count for filter beans.
	 *
	 * @param
	 *   count for load
	 */
	public void setLoadCount(int count);
	
	/**
	 * gets load query count for filter beans.
	 *
	 * @return query count for load
	 */
	public int getLoadQueryCount();

	/**
	 * resets all load count variables for paging for filter beans.
	 */
	public void resetLoadVariables();
	
}
