package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * This interface provides the entire API to the HlScreen data
 * bean. This includes the basic CRUD operations aand any
 * additional load methods.
 *
 *
 * Class    HlScreenDao
 */
public interface HlScreenDao
{

	/**
	 * Loads the HlScreen with the given key.
	 * @param pk the key
	 * @param con the connection to use for the load
	 * @throws ItemNotFoundException if a HlScreen is not found using the given key
	 * @return the object that was loaded
	 */
	HlScreenBean load(long pk,Connection con)
		throws ItemNotFoundException;

	/**
	 * Loads all HlScreen objects.
	 * @param con the connection to use for the load
	 * @throws ItemNotFoundException if no HlScreen is found
	 * @return the objects that were loaded
	 */
	Collection load(Connection con)
		throws ItemNotFoundException;

	/**
	 * Loads the HlScreen with the given filter information.
	 * The values in the filter bean are set to be null
	 * when the load for that value is not required. It may
	 * be neccessary to test for a null value.
	 * @param filter the filter
	 * @param con the connection to use for the load
	 * @throws ItemNotFoundException if a HlScreen is not found using the given filter
	 * @return the collection of objects that were loaded based on the filter
	 */
	Collection filterLoad(HlScreenFilterBean filter
		,Connection con)
			throws ItemNotFoundException;

	/**
	 * Loads the count of all objects that match the given filter.
	 * @param filter the filter
	 * @param con the connection to use for the load
	 * @throws ItemNotFoundException if a HlScreen is not found using the given filter
	 * @return the number of rows
	 */
	long filterLoadCount(HlScreenFilterBean filter
		,Connection con)
			throws ItemNotFoundException;

	/**
	 * Creates a persistent representation of the parameter
	 * value object.
	 * @param value the object to be made persistent
	 * @param user the user that is calling this method.  Used to populate the
	 * generated keys and audit data
	 * @param con connection to use for the create
	 * @throws ItemAlreadyExistsException if this item has already been saved
	 * @return the generated primary key.
	 */
	long create(HlScreenBean value
		,User user, Connection con)
			throws ItemAlreadyExistsException;

	/**
	 * Adds the given bean to the batch.
	 * @param value the object to add to the batch
	 * @param user the user that is calling this method.  This
	 * may not be required for the operation to succeed, but its
	 * existance is required.
	 */
	void addCreateToBatch(HlScreenBean value
		, User user
		);

	/**
	 * Adds the given bean to the batch, using the parent key.
	 * @param value the object to add to the batch
	 * @param user the user that is calling this method.  This
	 * may not be required for the operation to succeed, but its
	 * existance is required.
	 */
	void addCreateToBatchChildOf(HlScreenBean value
		, User user
		);

	/**
	 * Adds the given bean to the batch.
	 * @param value the object to add to the batch
	 * @param user the user that is calling this method.  This
	 * may not be required for the operation to succeed, but its
	 * existance is required.
	 */
	void addUpdateToBatch(HlScreenBean value
		, User user
		);

	/**
	 * Returns the available batch strings.
	 * @return the collection of strings
	 */
	Collection getBatchStrings();

	/**
	 * Executes the statements in the batch.
	 * @param con the connection to use for the execution.
	 * @throws ItemAlreadyExistsException if, during the batch execution any item that is being insert is a duplicate.
	 * This can only happen when the dao is in insert to batch mode.
	 */
	void executeBatch(Connection con)
		throws ItemAlreadyExistsException;

	/**
	 * Rests the batch, clears the batch.
	 */
	void resetBatch();

	/**
	 * Stores the parameter value object in storage
	 * @param value the object to be stored
	 * @param user the user that is calling this method.  Used to populate the
	 * generated keys and audit data
	 * @param con connection to use for the store
	 * @throws ItemAlreadyExistsException if object to be updated already exists
	 * @throws StaleDataError if the bean has already been updated by another process.
	 * @return true if the object was updated successfully.
	 */
	boolean store(HlScreenBean value
		,User user
		,Connection con)
			throws StaleDataError
			,ItemAlreadyExistsException;

	/**
	 * Stores the parameter value object in storage if it satisfies the
	 * given filter. This is a conditional update.
	 * @param value the object to be stored
	 * @param filter the filter with which to adhear to the update with, the
	 * pk of the filter is not used.
	 * @param user the user that is calling this method.  Used to populate the
	 * generated keys and audit data
	 * @param con connection to use for the store
	 * @throws ItemAlreadyExistsException if object to be updated already exists
	 * @throws StaleDataError if the bean has already been updated by another process.
	 * @return true if the object was updated successfully.
	 */
	boolean store(HlScreenBean value
		,HlScreenFilterBean filter
		,User user
		,Connection con)
			throws StaleDataError
			,ItemAlreadyExistsException;

	/**
	 * Removes the object from storage that matches the given key.
	 * @param pk the key of the object to be removed
	 * @param con connection to use for the removal
	 * @throws ChildRowExistsException if child rows prevent the removal
	 * @return true if the object was removed successfully.
	 */
	boolean remove(long pk
		,Connection con)
		throws  ChildRowExistsException;

	/**
	 * Removes the given object from storage.
	 * @param value the object to be removed
	 * @param con connection to use for the removal
	 * @throws ChildRowExistsException if child rows prevent the removal
	 * @return true if the object was removed successfully.
	 */
	boolean remove(HlScreenBean value
		,Connection con)
		throws  ChildRowExistsException;

	/**
	 * Removes the objects from storage that matches the filter
	 * @param filter the filter the objects to be removed must match
	 * @param con connection to use for the removal
	 * @throws ChildRowExistsException
	 * @return true if the object was removed successfully.
	 */
	boolean remove(HlScreenFilterBean filter
		,Connection con)
		throws  ChildRowExistsException;

	/**
	 * Removes the collection of objects from storage.
	 * @param value the objects to be removed
	 * @param con connection to use for the removal
	 * @throws ChildRowExistsException
	 * @return true if the object was removed successfully.
	 */
	boolean remove(Collection value
		,Connection con)
			throws ChildRowExistsException;

	/**
	 * Simply returns the generated order by clause
	 * @return the order by string
	 */
	String getOrderBy();

	/**
	 * Completely resets the order by bean.
	 */
	void resetOrderBy();

	/**
	 * Sets the drop down order by for HlScreenId to be ascending.
	 */
	void setOrderByHlScreenId();

	/**
	 * Sets the drop down order by for HlRecordStatusId to be ascending.
	 */
	void setOrderByHlRecordStatusId();

	/**
	 * Sets the drop down order by for HlUserTypeId to be ascending.
	 */
	void setOrderByHlUserTypeId();

	/**
	 * Sets the drop down order by for CreateUserId to be ascending.
	 */
	void setOrderByCreateUserId();

	/**
	 * Sets the drop down order by for CreateTs to be ascending.
	 */
	void setOrderByCreateTs();

	/**
	 * Sets the drop down order by for UpdateUserId to be ascending.
	 */
	void setOrderByUpdateUserId();

	/**
	 * Sets the drop down order by for UpdateTs to be ascending.
	 */
	void setOrderByUpdateTs();

	/**
	 * Sets the drop down order by for HlScreenTitleTcd to be ascending.
	 */
	void setOrderByHlScreenTitleTcd();

	/**
	 * Sets the drop down order by for HlScreenTcd to be ascending.
	 */
	void setOrderByHlScreenTcd();

	/**
	 * Sets the order by for HlScreenId.
	 * @param direction the order by
	 * A negative value means descending order.
	 * A positive value means ascending order.
	 * A zero value means the attribute is not part of the order by statement.
	 */
	void setOrderByHlScreenId(int direction);

	/**
	 * Sets the order by for HlRecordStatusId.
	 * @param direction the order by
	 * A negative value means descending order.
	 * A positive value means ascending order.
	 * A zero value means the attribute is not part of the order by statement.
	 */
	void setOrderByHlRecordStatusId(int direction);

	/**
	 * Sets the order by for HlUserTypeId.
	 * @param direction the order by
	 * A negative value means descending order.
	 * A positive value means ascending order.
	 * A zero value means the attribute is not part of the order by statement.
	 */
	void setOrderByHlUserTypeId(int direction);

	/**
	 * Sets the order by for CreateUserId.
	 * @param direction the order by
	 * A negative value means descending order.
	 * A positive value means ascending order.
	 * A zero value means the attribute is not part of the order by statement.
	 */
	void setOrderByCreateUserId(int direction);

	/**
	 * Sets the order by for CreateTs.
	 * @param direction the order by
	 * A negative value means descending order.
	 * A positive value means ascending order.
	 * A zero value means the attribute is not part of the order by statement.
	 */
	void setOrderByCreateTs(int direction);

	/**
	 * Sets the order by for UpdateUserId.
	 * @param direction the order by
	 * A negative value means descending order.
	 * A positive value means ascending order.
	 * A zero value means the attribute is not part of the order by statement.
	 */
	void setOrderByUpdateUserId(int direction);

	/**
	 * Sets the order by for UpdateTs.
	 * @param direction the order by
	 * A negative value means descending order.
	 * A positive value means ascending order.
	 * A zero value means the attribute is not part of the order by statement.
	 */
	void setOrderByUpdateTs(int direction);

	/**
	 * Sets the order by for HlScreenTitleTcd.
	 * @param direction the order by
	 * A negative value means descending order.
	 * A positive value means ascending order.
	 * A zero value means the attribute is not part of the order by statement.
	 */
	void setOrderByHlScreenTitleTcd(int direction);

	/**
	 * Sets the order by for HlScreenTcd.
	 * @param direction the order by
	 * A negative value means descending order.
	 * A positive value means ascending order.
	 * A zero value means the attribute is not part of the order by statement.
	 */
	void setOrderByHlScreenTcd(int direction);


	/**
	 * Returns the value of the index at which the filter load will
	 * start (zero based index).
	 * @return the loadStartIndex the start index of the load (defaults to 0)
	 */
	int getLoadStartIndex();

	/**
	 * Determines the filter load start index, this is used by the low level
	 * load methods in Dao implementation.  This indicates the actual row
	 * index , not a virtual index.  This means that this should be set from
	 * the view,  is interpreted dependant on the page, if applicable.  The index is zero
	 * based.
	 *	@param startIndex the raw row index to start from, 0 if not set.
	 */
	void setLoadStartIndex(int startIndex);

	/**
	 * Returns the value of the number of records to return
	 * after the filter load (used for paging).
	 * @return the loadCount the actual number of rows to return (zero based index)
	 */
	int getLoadCount();

	/**
	 * Determines the filter load count, this is used by the low level
	 * load methods in Dao implementation.  This indicates how many rows
	 * to return in the results set.
	 *	@param count the number of rows to return from the load
	 */
	void setLoadCount(int count);

	/**
	 * If the filter is to be used on the load of a jsp page, then if its set
	 * (not -1), then the query count is equal to the query start index + 1
	 * that number.
	 * @return the loadQueryCount the query result count, at least one page above
	 * start index, up to one page more than load count.
	 */
	int getLoadQueryCount();

	/**
	 * Resets the load start index and load count.
	 */
	void resetLoadVariables();

}
