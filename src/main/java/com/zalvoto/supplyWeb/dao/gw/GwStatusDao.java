package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * --------------------------------------------------------------------------
 * Provides Data Access methods (CRUD) for accessing GwStatusBean objects in a database.
 * --------------------------------------------------------------------------
 */
public interface GwStatusDao {

////////////////////////////////////////////
//  Direct CRUD Data Access Object Methods
//
// These methods immediately access the database
// for data access.
//
// These follow basic CRUD nomenclature:
//  create
//  load
//  store
//  remove
////////////////////////////////////////////

 /**
  *    This method returns an GwStatusBean object of the given primary key.
  *  @param pkFilter primary key of the row to return
  *  @param con DB Connection
  *  @exception ItemNotFoundException thrown if the item does not exist
  */
 public GwStatusBean load(long pkFilter, 
  Connection con)
  throws ItemNotFoundException;
 /**
  *    This method gets all the records on the table and returns them is a Collection of
  * GwStatusBean objects.
  *  @param con DB Connection
  */
 public Collection load(Connection con)
  throws ItemNotFoundException;
 /**
  * Filter GwStatusBean objects into a collection
  *  @param  in filterLoad parameters in a GwStatusFilterBean
  *  @param con DB Connection
  */
 public Collection filterLoad(GwStatusFilterBean in, 
  Connection con)
  throws ItemNotFoundException;
 /**
  * Load count of objects based on filter parameters
  *  @param in filterLoad parameters in a GwStatusFilterBean
  *  @param con DB Connection
  */
 public long filterLoadCount(GwStatusFilterBean in, 
  Connection con)
  throws ItemNotFoundException;
 /**
  *    This method creates a new Gw Status attribute, by using the passed in
  * parameter's data as the row data.  This method only assumes that any values with primaryKey
  * set to not be automatically generated are not set, otherwise it uses the data in the
  * object.  A foreign key field that exists in a one-to-one relationship with a parent attribute
  * shall be set by the caller to the primary key value of the parent table.  If no primary key is declared,
  * the creator is responsible for choosing a unique identifier.
  *
  *  @param value GwStatusBean that contains data for the new row.  
  *  @param user User responsible for the create
  *  @param con DB connection
  *  @exception ItemAlreadyExistsException thrown if the item already exists
  */
 public long create(GwStatusBean value,
        User user, 
  Connection con)
 throws ItemAlreadyExistsException;
/**
 * Adds an insert statement to the batch processor. Duplicate rows are ignored when executing .
 * A call to store on an equivalent row with NO updated
 * fields will result in DB errors.  Duplicate rows, where 'populated' fields differ are chcked
 * against keys for uniqueness.  This will result in a SQLException if an attempt to insert a duplicate.
 * @param bean The object to insert
 * @param user The originator of this request.
 */
 public void addCreateToBatch(GwStatusBean bean, User user);

/**
 * Adds an insert statement to the batch process. No checks for duplicates are done here.
 * @param bean The object to insert
 * @param user The originator of this request.
 */
 public void addCreateToBatchChildOf(GwStatusBean bean, User user);
/**
 * Add an update statement to the batch process
 *
 * @param bean The object to update
 * @param user The originator of this request.
 */
 public void addUpdateToBatch(GwStatusBean bean, User user);

/**
 * This method is used for diagnostic purposes. 
 *
 */
 public Collection getBatchStrings();

/**
 * The method takes the collection of create and update strings that were added through addCreateToBatch 
 * addCreateToBatchChildOf and addUpdateToBatch and executes them in one batch.
 * </br>
 * If optimisticLockingError or uniquenessError are required for each database error raised in running the
 * batch try using the non-batch versions first, as they will identify the errored row and
 * may give better feedback to the user.
 * @param con a database connection
 */
 public void executeBatch(Connection con)throws ItemAlreadyExistsException;
/**
 * This method clears the batch of outstanding statements currently ready for execution. Active database 
 * connections are not available in this class and consequently the connection is not closed.
 * It should be called when an error or exception has occured during processing.
 *
 */
 public void resetBatch();


 /**
  * This method updates an existing Gw Status row with the contents
  * of the passed in object.  This method assumes that the row exists. If
  * the row does not exist then the check for Optimistic locking will fail and a StaleDataError
  * will be thrown.
  *
  *  @param value the value to be saved into the database.
  *  @param user the user responisble for the action
  *  @param con DB Connection
  *  @exception StaleDataError thrown if the objects to be saved have changed since they were loaded, thus causing the object to be out of sync.
  *  @exception ItemAlreadyExistsException thrown if the object already exists
  */
  public boolean store(GwStatusBean value, 
       User user,
   Connection con)
   throws StaleDataError ,
        ItemAlreadyExistsException;


 /**
  * This method updates existing Gw Status row(s) with the contents
  * of the passed in object.  This method assumes that the row(s) exists. If
  * the row does not exist then the check for Optimistic locking will fail and a StaleDataError
  * will be thrown.
  *
  *  @param value the value to be saved into the database.
  *  @param filter the filter of fields to update.
  *  @param user the user responisble for the action
  *  @param con DB Connection
  *  @exception StaleDataError thrown if the objects to be saved have changed since they were loaded, thus causing the object to be out of sync.
  *  @exception ItemAlreadyExistsException thrown if the object already exists
  */
  public boolean store(GwStatusBean value, 
    GwStatusFilterBean filter,
       User user,
   Connection con)
   throws StaleDataError ,
        ItemAlreadyExistsException;


 /**
  * This method deletes a Gw Status based on the primary key attributes
  *  @param pk primary key parameter for the row to delete
  *  @param con DB Connection
  *  @exception ChildRowExistsException thrown if the row to be deleted has children rows in another table.
  */
 public boolean remove(long pk, 
  Connection con)
  throws ChildRowExistsException;
 /**
  * This method deletes a Gw Status based for a given object
  *  @param value the object to be deleted from the database.
  *  @param con DB Connection
  *  @exception ChildRowExistsException thrown if the row to be deleted has children rows in another table.
  */
 public boolean remove(GwStatusBean value, 
  Connection con)
  throws ChildRowExistsException;
 /**
  * This method deletes objects based on filter parameters
  *  @param opf boolean value for Ops and filter parameters
  *  @param con DB Connection
  *  @exception ChildRowExistsException thrown if the row to be deleted has children rows in another table.
  */
 public boolean remove(GwStatusFilterBean opf, 
  Connection con)
  throws ChildRowExistsException;
/**
 * Remove multiple items from Gw Status using their primary keys.
 * @param pkCollection A collection of pk object (Long).
 * @param con DB Connection
 */
 public boolean remove(Collection pkCollection, Connection con) throws ChildRowExistsException;


//////////////////////////////////////////////
//
// The following methods are used to set the ordering
// of filter objects returned from a Dao implementation.
// By default no specific ordering is done, and the results
// may be in any order (database, insert, etc.)
//
//////////////////////////////////////////////
 /**
  * Returns the current order set on the filter.
  */
 public String getOrderBy();
 /**
  * Reset the current order set on the filter to the default (empty string).
  */
 public void resetOrderBy();
 /**
  * Set the order of filter results by GwStatusId
  */
 public void setOrderByGwStatusId();


 /**
  * Set the order of filter results by CreateUserId
  */
 public void setOrderByCreateUserId();


 /**
  * Set the order of filter results by CreateTs
  */
 public void setOrderByCreateTs();


 /**
  * Set the order of filter results by UpdateUserId
  */
 public void setOrderByUpdateUserId();


 /**
  * Set the order of filter results by UpdateTs
  */
 public void setOrderByUpdateTs();


 /**
  * Set the order of filter results by StatusCd
  */
 public void setOrderByStatusCd();


 /**
  * Set the order of filter results by MessageTxTcd
  */
 public void setOrderByMessageTxTcd();


 /**
  * Set the order of filter results by NotifyYn
  */
 public void setOrderByNotifyYn();


 /**
  * Set the order of filter results by GwStatusId
   *  @param direction position of this column in the collection of order by columns, 1 based.
  */
 public void setOrderByGwStatusId(int direction);


 /**
  * Set the order of filter results by CreateUserId
   *  @param direction position of this column in the collection of order by columns, 1 based.
  */
 public void setOrderByCreateUserId(int direction);


 /**
  * Set the order of filter results by CreateTs
   *  @param direction position of this column in the collection of order by columns, 1 based.
  */
 public void setOrderByCreateTs(int direction);


 /**
  * Set the order of filter results by UpdateUserId
   *  @param direction position of this column in the collection of order by columns, 1 based.
  */
 public void setOrderByUpdateUserId(int direction);


 /**
  * Set the order of filter results by UpdateTs
   *  @param direction position of this column in the collection of order by columns, 1 based.
  */
 public void setOrderByUpdateTs(int direction);


 /**
  * Set the order of filter results by StatusCd
   *  @param direction position of this column in the collection of order by columns, 1 based.
  */
 public void setOrderByStatusCd(int direction);


 /**
  * Set the order of filter results by MessageTxTcd
   *  @param direction position of this column in the collection of order by columns, 1 based.
  */
 public void setOrderByMessageTxTcd(int direction);


 /**
  * Set the order of filter results by NotifyYn
   *  @param direction position of this column in the collection of order by columns, 1 based.
  */
 public void setOrderByNotifyYn(int direction);

////////////////////////////////////////////
//  Lazy Loading support
////////////////////////////////////////////
 /**
  * Gets the start position of the filter load, in terms of an offset from the front of the
  * result set count.
  */
 public int getLoadStartIndex();

 /**
  * Sets the start position of the filter load, in terms of an offset from the front of the
  * result set count.
  */
 public void setLoadStartIndex(int pStartIndex);

 /**
  * Gets the length (number of items to return) of the filter load.
  */
 public int getLoadCount();

 /**
  * Sets the length (number of items to return) of the filter load.
  */
 public void setLoadCount(int pCount);

 /**
  * Gets the number of items in the filter loaded set, not the full filter set.
  */
 public int getLoadQueryCount();

 /**
  * This method resets the load variables startIndex and loadCount and the filter load variables in this DAO object
  */
 public void resetLoadVariables();
}
