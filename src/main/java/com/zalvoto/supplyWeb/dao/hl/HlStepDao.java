package com.zalvoto.supplyWeb.dao.hl;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * HlStepDao provides access to the HlStep data records:
 * load, filtered load, create, batch, store and remove operations,
 * together with the ordering and paging settings used by the load calls.
 */
public interface HlStepDao{

	/**
	 * Load single record data into an HlStepBean object
	 * using its primary key (HlStepId) value to uniquely identify the record to load.
	 * @param id long the primary key of the record to load
	 * @param conn Connection for database operation
	 * @return HlStepBean the loaded HlStep data
	 * @throws ItemNotFoundException when no record exists for the given key value
	 */
	public HlStepBean load(long id, Connection conn) throws ItemNotFoundException;

	/**
	 * Load all HlStep data records.
	 * @param conn Connection for database operation
	 * @return Collection the collection of loaded HlStepBean objects
	 * @throws ItemNotFoundException when no records exist to be loaded
	 */
	public Collection load(Connection conn) throws ItemNotFoundException;

	/**
	 * Load the HlStepBeans data using the data member value(s) present within the 
	 * filter bean object to construct the filter clause.
	 * Optionally set the index of the first record and/or record count (by {@link #setLoadStartIndex(int)}/{@link #setLoadCount(int)}) to load, 
	 * in order to retrieve a particular range of records.
	 * @param filter the HlStepFilterBean based on which to build HlStepBeans to load
	 * @param conn a database connection
	 * @return Collection the collection of loaded HlStepBean objects
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad(HlStepFilterBean filter, Connection conn) throws ItemNotFoundException;

	/**
	 * Count the records that correspond to the filter.
	 * Returns the count of HlStep records that would be loaded using the corresponding {@link #filterLoad(HlStepFilterBean, Connection)} method.
	 * @param filter the HlStepFilterBean based on which to build HlStepBeans to load
	 * @param conn a database connection
	 * @return long the count of matching entity records
	 * @see #filterLoad(HlStepFilterBean, Connection)
	 */
	public long filterLoadCount(HlStepFilterBean filter, Connection conn) throws ItemNotFoundException;

	/**
	 * Create a new record for the given HlStep data.
	 * @param bean HlStepBean holding data to save to a new record
	 * @param user User creating the new entity record
	 * @param conn Connection for database operation
	 * @return long the new record's id
	 */
	public long create(HlStepBean bean, User user, Connection conn) throws ItemAlreadyExistsException;

	/**
	 * Add a create statement for the given HlStepBean's data to the batch.
	 * @param bean HlStepBean holding data to use for the create statement
	 * @param user User creating the new entity record
	 */
	public void addCreateToBatch(HlStepBean bean, User user);

	/**
	 * Add a create statement for the given HlStepBean's data, as a child record, to the batch.
	 * @param bean HlStepBean holding data to use for the create statement
	 * @param user User creating the new entity record
	 */
	public void addCreateToBatchChildOf(HlStepBean bean, User user);

	/**
	 * Add an update statement for the given HlStepBean's data to the batch.
	 * @param bean HlStepBean holding data to use for the update statement
	 * @param user User updating the entity record
	 */
	public void addUpdateToBatch(HlStepBean bean, User user);

	/**
	 * Return the batch statement strings collection. 
	 * @return Collection of the statements currently in the batch
	 */
	public Collection getBatchStrings();

	/**
	 * Send to the database all the statements in the batch for processing.
	 * To clear the batch, use the corresponding resetBatch() method.
	 * @param conn the current Connection
	 * @throws ItemAlreadyExistsException if the execution of the batch failed.
	 */
	public void executeBatch(Connection conn) throws ItemAlreadyExistsException;

	/**
	 * Clears the batch of all added statements.
	 */
	public void resetBatch();

	/**
	 * Store values in the given HlStepBean object to its record.
	 * @param beanTo HlStepBean data to use to update the record
	 * @param user User having requested the call
	 * @param conn Connection
	 * @return boolean true if the update operation was successful, otherwise false
	 * @throws StaleDataError when the record has been updated after the version 
	 * that was loaded into the HlStepBean being stored.
	 * @throws ItemAlreadyExistsException when the updated data's key already exists in the records
	 */
	public boolean store(HlStepBean beanTo, User user, Connection conn) throws StaleDataError,
		ItemAlreadyExistsException;

	/**
	 * Store values in the given HlStepBean object to the records 
	 * matching the given HlStep filter's conditions. 
	 * @param beanTo HlStepBean data to use to update the records
	 * @param beanFrom HlStepFilterBean specifying condition values to use as update filters
	 * @param user User having requested the call
	 * @param conn Connection
	 * @return boolean true if the update operation was successful, otherwise false
	 * @throws StaleDataError record was changed in between it was read 
	 * and being used as the updating data
	 * @throws ItemAlreadyExistsException data being set already exists
	 */
	public boolean store(HlStepBean beanTo, HlStepFilterBean beanFrom, User user, Connection conn)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Delete the record having the given primary key value.
	 * @param id long the primary key of the record to delete
	 * @param conn Connection for database operation
	 * @return boolean true if the delete operation was successful, otherwise false
	 * @throws ChildRowExistsException when dependent data records are attached to the record being deleted
	 */
	public boolean remove(long id, Connection conn) throws ChildRowExistsException;

	/**
	 * Delete the record corresponding to the given HlStepBean.
	 * @param beanFrom HlStepBean data that holds values to use to delete the record
	 * @param conn Connection for database operation
	 * @return boolean true if the delete operation was successful, otherwise false
	 * @throws ChildRowExistsException
	 */
	public boolean remove(HlStepBean beanFrom, Connection conn) throws ChildRowExistsException;

	/**
	 * Delete all records matching the given HlStepFilterBean's criteria.
	 * @param filter HlStepFilterBean specifying condition values to use to delete 
	 * multiple records
	 * @param conn Connection for database operation
	 * @return boolean true if the delete operation was successful, otherwise false
	 * @throws ChildRowExistsException
	 */
	public boolean remove(HlStepFilterBean filter, Connection conn) throws ChildRowExistsException;

	/**
	 * Delete all records having one of the given primary key values.
	 * @param idColl Collection of the primary key values of the records to delete
	 * @param conn Connection for database operation
	 * @return boolean true if the delete operation was successful, otherwise false
	 * @throws ChildRowExistsException
	 */
	public boolean remove(Collection idColl, Connection conn) throws ChildRowExistsException;

	/**
	 * Return the order-by clause string value set for load/filterLoad calls.
	 * @return String the order-by clause.
	 */
	public String getOrderBy();

	/**
	 * Resets the order-by clause set for load/filterLoad calls.
	 */
	public void resetOrderBy();

	/**
	 * Sets the records loading order based on the HlStepId field.
	 */
	public void setOrderByHlStepId();

	/**
	 * Sets the records loading order based on the CreateUserId field.
	 */
	public void setOrderByCreateUserId();

	/**
	 * Sets the records loading order based on the CreateTs field.
	 */
	public void setOrderByCreateTs();

	/**
	 * Sets the records loading order based on the UpdateUserId field.
	 */
	public void setOrderByUpdateUserId();

	/**
	 * Sets the records loading order based on the UpdateTs field.
	 */
	public void setOrderByUpdateTs();

	/**
	 * Sets the records loading order based on the HlStepTcd field.
	 */
	public void setOrderByHlStepTcd();

	/**
	 * Sets the records loading order based on the HlStepId field.
	 * @param direction the sort order type
	 */
	public void setOrderByHlStepId(int direction);

	/**
	 * Sets the records loading order based on the CreateUserId field.
	 * @param direction the sort order type
	 */
	public void setOrderByCreateUserId(int direction);

	/**
	 * Sets the records loading order based on the CreateTs field.
	 * @param direction the sort order type
	 */
	public void setOrderByCreateTs(int direction);

	/**
	 * Sets the records loading order based on the UpdateUserId field.
	 * @param direction the sort order type
	 */
	public void setOrderByUpdateUserId(int direction);

	/**
	 * Sets the records loading order based on the UpdateTs field.
	 * @param direction the sort order type
	 */
	public void setOrderByUpdateTs(int direction);

	/**
	 * Sets the records loading order based on the HlStepTcd field.
	 * @param direction the sort order type
	 */
	public void setOrderByHlStepTcd(int direction);

	/**
	 * Return the index of the first record to load.
	 * @return int the first record index
	 */
	public int getLoadStartIndex();

	/**
	 * Set the index of the first record to load.
	 * @param startIndex int the first record index
	 */
	public void setLoadStartIndex(int startIndex);

	/**
	 * Return the maximum number of records that load/filterLoad calls can return.
	 * @return int the load-call record count
	 */
	public int getLoadCount();

	/**
	 * Set the maximum number of records to return from load/filterLoad calls.
	 * @param count int the load-call record count
	 */
	public void setLoadCount(int count);

	/**
	 * Return the number of records returned by the query of the last load/filterLoad call.
	 * @return int the query result record count
	 */
	public int getLoadQueryCount();

	/**
	 * Resets the start index, load count and query count variables.
	 */
	public void resetLoadVariables();

} // EOF
