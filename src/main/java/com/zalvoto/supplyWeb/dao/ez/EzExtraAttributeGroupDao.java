package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for EZ_EXTRA_ATTRIBUTE_GROUP rows. Each method takes the caller's Connection, so the
 * caller keeps control of transactions and closing.
 */
public interface EzExtraAttributeGroupDao {

// -------------------------------------------------------------------------
// These methods allow for read-only access to the datastore.
// -------------------------------------------------------------------------

/**
 * Retrieves a single record based on its primary key.
 *
 * @param pk Primary key of the EzExtraAttributeGroupBean object to load.
 * @param con Connection object used to access the datastore.
 * @return EzExtraAttributeGroupBean individual value object loaded from the datastore.
 * @exception ItemNotFoundException fatal exception if item is not found.
 */
public EzExtraAttributeGroupBean load(long pk,Connection con)
                                      throws ItemNotFoundException;


/**
 * Retrieves all records. Use with caution.
 *
 * @param con Connection object used to access the datastore.
 * @return Collection of value objects loaded from the datastore.
 * @exception ItemNotFoundException fatal exception if item is not found.
 */
public Collection load(Connection con)
                       throws ItemNotFoundException;


/**
 * Retrieves a filtered subset of all records.
 *
 * @param acvoFilter filter object used to determine which records should be returned.
 * @param con Connection object used to access the datastore.
 * @return Collection of value objects loaded from the datastore.
 * @exception ItemNotFoundException fatal exception if item is not found.
 */
public Collection filterLoad(EzExtraAttributeGroupFilterBean acvoFilter,Connection con)
                             throws ItemNotFoundException ;


/**
 * Retrieves a filtered count of records. Used to get dataset size.
 *
 * @param acvoFilter filter object used to determine which records should be counted.
 * @param con Connection object used to access the datastore.
 * @return number of matching records in the datastore.
 * @exception ItemNotFoundException fatal exception if item is not found.
 */
public long filterLoadCount(EzExtraAttributeGroupFilterBean acvoFilter,Connection con)
                             throws ItemNotFoundException;

// -------------------------------------------------------------------------
// These methods allow for read-write access to the datastore.
// -------------------------------------------------------------------------

/**
 * Creates a single record based on a value object. 
 *
 * @param acvo value object used to create a value in the datastore.
 * @param acvu User object of the user invoking the create.
 * @param con Connection object used to write to the datastore.
 * @exception ItemAlreadyExistsException fatal exception if item already exists.
 * @return new PK that is the primary key allocated by the datastore.
 */
public long create(EzExtraAttributeGroupBean acvo, User acvu,Connection con)
                                             throws ItemAlreadyExistsException;

// ***** Batch Methods ******

/**
 * Adds a create to the internal batch.
 * To execute the batch use the database specific
 * implementation of this interface
 * 
 * @param value
 * @param user
 */
public void addCreateToBatch(EzExtraAttributeGroupBean value, User user);

/**
 * Adds a child create to the internal batch.
 * To execute the batch use the database specific
 * implementation of this interface
 * 
 * @param value
 * @param user
 */
public void addCreateToBatchChildOf(EzExtraAttributeGroupBean value, User user);

/**
 * Adds a update to the internal batch.
 * To execute the batch use the database specific
 * implementation of this interface
 * 
 * @param value
 * @param user
 */
public void addUpdateToBatch(EzExtraAttributeGroupBean value, User user);

/**
 * Returns the sql Strings of the update statements added to the 
 * internal batch.
 * Useful for debugging.
 * 
 * @return
 */
public Collection getBatchStrings();

/**
 * Executes the batch of update statements added to the 
 * internal batch using the addUpdateToBatch() method. 
 * There is no restriction on what types of CRUD statements 
 * are in the internal batch. 
 * 
 * @param con
 * @see addUpdateToBatch() method
 */
public void executeBatch(Connection con) throws ItemAlreadyExistsException;

/**
 * Reset this object's module batch
 */
public void resetBatch();

// **********************

/**
 * Update a single record based on its primary key.
 * Note that it is up to the caller to decide which fields
 * of the value object should be stored in the datastore.
 * This means that reading in a value object, setting some
 * fields then passing it to this method will result in 
 * all fields of the stored value object being updated.
 *
 * @param value value object whose values should overwrite the value stored in the datastore.
 * @param user User object of the user invoking the update.
 * @param con Connection object used to write to the datastore.
 * @return boolean value depending on whether the operation succeeded (true) or failed (false).
 */
public boolean store(EzExtraAttributeGroupBean value,User user, Connection con) 
                     throws StaleDataError,ItemAlreadyExistsException;


/**
 * Retrieves a filtered subset of this handler's records and overwrites them with
 * the value of the value object passed as a parameter.
 * 
 * @param value value object whose values should overwrite those of the datastore records.
 * @param acvoFilter filter object used to determine which records should be modified.
 * @param user User object whose details will be used to populate internal audit fields.
 * @param con Connection object used to write to the datastore.
 * @return boolean value depending on whether the operation succeeded (true) or not.
 */
public boolean store(EzExtraAttributeGroupBean value,EzExtraAttributeGroupFilterBean acvoFilter, User user, 
                     Connection con) throws StaleDataError,ItemAlreadyExistsException;


/**
 * Removes a single record identified by a particular primary key.
 *
 * @param pk of the record that you wish to delete.
 * @param con Connection object used to write to the datastore.
 * @return boolean value depending on whether the operation succeeded (true) or not.
 */
public boolean remove(long pk, Connection con) throws ChildRowExistsException;

/**
 * Removes the record identified by the supplied value object.<br>
 *
 * @param value value object containing data identifying which record should be deleted from the datastore.
 * @param con Connection object used to write to the datastore.
 * @return boolean value depending on whether the operation succeeded (true) or not.
 */
public boolean remove(EzExtraAttributeGroupBean value,Connection con) throws ChildRowExistsException;

/**
 * Removes all records identified by the supplied filter.
 *
 * @param fvoFilter filter object used to determine which records should be deleted from the datastore.
 * @param con Connection object used to write to the datastore.
 * @return boolean value depending on whether the operation succeeded (true) or not.
 */
public boolean remove(EzExtraAttributeGroupFilterBean fvoFilter,Connection con) throws ChildRowExistsException;

/**
 * Removes all records identified by the supplied collection of Pks.
 *
 * @param pks Collection of Pks to delete.
 * @param con Connection objcet used to write to the datastore.
 * @return boolean value depending on whether the operation succeeded (true) or not.
 */
public boolean remove(Collection pks, Connection con) throws ChildRowExistsException;

// -------------------------------------------------------------------------
// Methods that manage limits for the datasets returned from the load methods.
// -------------------------------------------------------------------------

/**
 * Gets the order by string used to determine the item to be used by the sort algorithm
 * when factoring by field name.
 * @return String identifying which field will be used to determine sort order.
 */
public String getOrderBy();

/** 
 * Resets any sort order that has been set.
 * Call this method when you want to make sure
 * you are not sorting your data.
 */
public void resetOrderBy();

/**
 * Sets the sort algorithm to sort by the 
 * field specified by the parameters.
 */
public void setOrderByEzExtraAttributeGroupId();
public void setOrderByCreateUserId();
public void setOrderByCreateTs();
public void setOrderByUpdateUserId();
public void setOrderByUpdateTs();

/**
 * Sorts by the field specified using the given order flag.
 * @param direction
 */
public void setOrderByEzExtraAttributeGroupId(int direction);
public void setOrderByCreateUserId(int direction);
public void setOrderByCreateTs(int direction);
public void setOrderByUpdateUserId(int direction);
public void setOrderByUpdateTs(int direction);

/**
 * Returns the index of the first item to be loaded.
 * This allows a flat collection of all items stored in a data store
 * to be treated as a collection of pages.
 * @return int index of first item to be loaded
 */
public int getLoadStartIndex();

/**
 * Sets the index of the first item to be loaded.
 * This allows a flat collection of all items stored in a data store
 * to be treated as a collection of pages.
 * @param loadStartIndex index of first item to be loaded
 */
public void setLoadStartIndex(int loadStartIndex);

/**
 * Returns the maximum number of items to be loaded.
 * This allows a flat collection of all items stored in a data store
 * to be treated as a collection of pages.
 * @return int max number of items to be loaded
 */
public int getLoadCount();

/**
 * Sets the maximum number of items to be loaded.
 * This allows a flat collection of all items stored in a data store
 * to be treated as a collection of pages.
 * @param loadCount max number of items to be loaded
 */
public void setLoadCount(int loadCount);

/**
 * Used internally to keep track of how many records NOT to skip.
 *
 * @return int number of records that should be selected to be sure that you have all the records you need.
 */
public int getLoadQueryCount();

/**
 * Resets the window start index and window stop index used to
 * extract a subset of all stored records.
 */
public void resetLoadVariables();

}
