package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Encapsulation of the database for the EZ_SUPPLIER_PREFS Table
 * 
 */
public interface EzSupplierPrefsDao {

	/**
	 * Loads a unique row from the EZ_SUPPLIER_PREFS table
	 *
	 * @param     pk  long   Primary Key
	 * @param     con Database connection to be used
	 * @return    EzSupplierPrefsBean 
	 * @exception com.zalvoto.supplyWeb.datastore.ItemNotFoundException 
	 * @see       com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	 */
	EzSupplierPrefsBean load(long pk, Connection con)
		throws ItemNotFoundException;

	/**
	 * Loads all rows from the EZ_SUPPLIER_PREFS table
	 *
	 * @param     con Database connection to be used
	 * @return    Collection of EzSupplierPrefsBean
	 * @exception com.zalvoto.supplyWeb.datastore.ItemNotFoundException 
	 * @see       com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	 */
	Collection load(Connection con) throws ItemNotFoundException;

	/**
	 * Loads into memory many rows from the EZ_SUPPLIER_PREFS table
	 * 
	 * The filter is a partially filled EzSupplierPrefsBean
	 *
	 * @param     filter EzSupplierPrefsFilterBean
	 * @param     con Database connection to be used
	 * @return    Collection of EzSupplierPrefsBean
	 * @exception com.zalvoto.supplyWeb.datastore.ItemNotFoundException 
	 * @see       com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	 */
	Collection filterLoad(EzSupplierPrefsFilterBean filter, Connection con)
		throws ItemNotFoundException;

	/**
	 * Obtains number of rows in the Filter
	 *
	 * @param     filter EzSupplierPrefsFilterBean
	 * @param     con Database connection to be used
	 * @return    long number of rows in the filter
	 * @exception com.zalvoto.supplyWeb.datastore.ItemNotFoundException 
	 * @see       com.zalvoto.supplyWeb.datastore.ItemNotFoundException
	 */
	long filterLoadCount(EzSupplierPrefsFilterBean filter, Connection con)
		throws ItemNotFoundException;

	/**
	 * Creates a new row into the EZ_SUPPLIER_PREFS table
	 *
	 * @param     value valid EzSupplierPrefsBean
	 * @param     user User
	 * @param     con Database connection to be used
	 * @return    long, primary key of the row created
	 * @exception com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException 
	 * @see       com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 */
	long create(EzSupplierPrefsBean value, User user, Connection con)
		throws ItemAlreadyExistsException;

	/**
	 * Adds a create statement to a batch
	 * @param value The object to use to add rows to a batch
	 * @param user The user creating the row
	 */
	void addCreateToBatch(EzSupplierPrefsBean value, User user);

	/**
	 * Adds a createChildOf statement to a batch
	 * @param value The object to use to add rows to a batch
	 * @param user The user creating the row
	 */
	void addCreateToBatchChildOf(EzSupplierPrefsBean value, User user);

	/**
	 * Adds a update statement to a batch
	 * @param value The object to use to add rows to a batch
	 * @param user The user updating the row
	 */
	void addUpdateToBatch(EzSupplierPrefsBean value, User user);

	/**
	 * Gets the strings in pending batch
	 *
	 * @return    Collection
	 */
	Collection getBatchStrings();

	/**
	 * Executes a batch
	 * @param con Database connection to be used
	 * @exception com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 */
	void executeBatch(Connection con) throws ItemAlreadyExistsException;

	/**
	 * Resets the strings in pending batch
	 */
	void resetBatch();

	/**
	 * Updates a row in the EZ_SUPPLIER_PREFS table
	 *
	 * @param     value valid EzSupplierPrefsBean
	 * @param	  user User
	 * @param     con Database connection to be used
	 * @return    boolean True if success
	 * @exception StaleDataError If an attempt is made to update an outdated row.
	 * @exception com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 * @see       com.zalvoto.supplyWeb.datastore.StaleDataError
	 * @see       com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 */
	boolean store(EzSupplierPrefsBean value, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Updates (multiple) rows in the EZ_SUPPLIER_PREFS table
	 *
	 * @param     value valid EzSupplierPrefsBean to update
	 * @param     filter EzSupplierPrefsFilterBean - which rows to update
	 * @param	  user User
	 * @param     con Database connection to be used
	 * @return    boolean
	 * @exception StaleDataError If an attempt is made to update an outdated row.
	 * @exception com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 * @see       com.zalvoto.supplyWeb.datastore.StaleDataError
	 * @see       com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException
	 */
	boolean store(
		EzSupplierPrefsBean value,
		EzSupplierPrefsFilterBean filter,
		User user,
		Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Removes a row from table EZ_SUPPLIER_PREFS
	 *
	 * @param     pk  long Primary key to be removed
	 * @param     con Database connection to be used
	 * @return    boolean true if success
	 * @exception com.zalvoto.supplyWeb.datastore.ChildRowExistsException 
	 * @see       com.zalvoto.supplyWeb.datastore.ChildRowExistsException
	 */
	boolean remove(long pk, Connection con) throws ChildRowExistsException;

	/**
	 * Removes a row from table EZ_SUPPLIER_PREFS
	 *
	 * @param     value EzSupplierPrefsBean to be the template to remove
	 * @param     con Database connection to be used
	 * @return    boolean true if success
	 * @exception com.zalvoto.supplyWeb.datastore.ChildRowExistsException 
	 * @see       com.zalvoto.supplyWeb.datastore.ChildRowExistsException
	 */
	boolean remove(EzSupplierPrefsBean value, Connection con)
		throws ChildRowExistsException;

	/**
	 * Removes many rows from table EZ_SUPPLIER_PREFS
	 *
	 * @param     filter EzSupplierPrefsFilterBean determining which rows to remove
	 * @param     con Database connection to be used
	 * @return    boolean
	 * @exception com.zalvoto.supplyWeb.datastore.ChildRowExistsException 
	 * @see       com.zalvoto.supplyWeb.datastore.ChildRowExistsException
	 */
	boolean remove(EzSupplierPrefsFilterBean filter, Connection con)
		throws ChildRowExistsException;

	/**
	 * Removes many rows from table EZ_SUPPLIER_PREFS
	 *
	 * @param     values Collection List of EzSupplierPrefsBean to remove
	 * @return    boolean true if success
	 * @param con Database connection to be used
	 * @exception com.zalvoto.supplyWeb.datastore.ChildRowExistsException 
	 * @see       com.zalvoto.supplyWeb.datastore.ChildRowExistsException
	 */
	boolean remove(Collection values, Connection con)
		throws ChildRowExistsException;

	/**
	 * Gets the Sorting Criterias used for the filterLoad in a comma separated varchar
	 * 
	 * @return String of the order by columns; used for the filterLoad Paged methods
	 */
	String getOrderBy();

	/**
	 * Resets the orderBy key to null
	 */
	void resetOrderBy();

	/**
	 * Sets the order by to use primary key EzSupplierPrefsId, Ascending
	 */
	void setOrderByEzSupplierPrefsId();

	/**
	 * Sets the order by to use EzSupplierId, Ascending
	 */
	void setOrderByEzSupplierId();

	/**
	 * Sets the order by to use CreateUserId, Ascending
	 */
	void setOrderByCreateUserId();

	/**
	 * Sets the order by to use CreateTs, Ascending
	 */
	void setOrderByCreateTs();

	/**
	 * Sets the order by to use UpdateUserId, Ascending
	 */
	void setOrderByUpdateUserId();

	/**
	 * Sets the order by to use UpdateTs, Ascending
	 */
	void setOrderByUpdateTs();

	/**
	 * Sets the order by to use LastShipperNo, Ascending
	 */
	void setOrderByLastShipperNo();

	/**
	 * Sets the order by to use PsswdExpDaysNo, Ascending
	 */
	void setOrderByPsswdExpDaysNo();

	/**
	 * Sets the order by to use LastInvoiceNo, Ascending
	 */
	void setOrderByLastInvoiceNo();

	/**
	 * Sets the order by to use primary key EzSupplierPrefsId [position], Ascending
	 */
	void setOrderByEzSupplierPrefsId(int direction);

	/**
	 * Sets the order by to use EzSupplierId [position], Ascending
	 */
	void setOrderByEzSupplierId(int direction);

	/**
	 * Sets the order by to use CreateUserId [position], Ascending
	 */
	void setOrderByCreateUserId(int direction);

	/**
	 * Sets the order by to use CreateTs [position], Ascending
	 */
	void setOrderByCreateTs(int direction);

	/**
	 * Sets the order by to use UpdateUserId [position], Ascending
	 */
	void setOrderByUpdateUserId(int direction);

	/**
	 * Sets the order by to use UpdateTs [position], Ascending
	 */
	void setOrderByUpdateTs(int direction);

	/**
	 * Sets the order by to use LastShipperNo [position], Ascending
	 */
	void setOrderByLastShipperNo(int direction);

	/**
	 * Sets the order by to use PsswdExpDaysNo [position], Ascending
	 */
	void setOrderByPsswdExpDaysNo(int direction);

	/**
	 * Sets the order by to use LastInvoiceNo [position], Ascending
	 */
	void setOrderByLastInvoiceNo(int direction);

	/**
	 * Gets the start index for Loading a list
	 */
	int getLoadStartIndex();

	/**
	 * Sets the start index for Loading a list
	 */
	void setLoadStartIndex(int startIndex);

	/**
	 * Gets the count to be used for Loading a list
	 */
	int getLoadCount();

	/**
	 * Sets the load count
	 */
	void setLoadCount(int count);

	/**
	 * Gets the actual number of rows in the query.
	 */
	int getLoadQueryCount();

	/**
	 * Resets the load variables back to there default values
	 */
	void resetLoadVariables();

}
