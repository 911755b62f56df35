package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * DAO contract for EZ_BUYER_SUPPLIER rows. Every data call takes the caller's Connection, so
 * transaction scope and closing the connection stay with the caller. Ordering, paging and batch
 * state are held on the DAO instance between calls, so one instance should not be shared by
 * concurrent callers who expect different orderings, pages or batches.
 */
public interface EzBuyerSupplierDao {

	/**
	* Retrieves EzBuyerSupplier object from datastore
	*
	* @param con       db connection to use
	* @param Pk        Primary key of the EzBuyerSupplier record to retrieve
	*
	* @return EzBuyerSupplierBean object containing data for EzBuyerSupplier record
	*
	* @exception ItemNotFoundException  No EzBuyerSupplier record exists with
	*                                   specified primary key
	*/
	public EzBuyerSupplierBean load(long Pk, Connection con) throws ItemNotFoundException ;

	/**
	* Retrieves collection of EzBuyerSupplier records from datastore
	*
	* @param con       db connection to use
	*
	* @return Collection of EzBuyerSupplierBean objects representing EzBuyerSupplier records
	*
	* @exception ItemNotFoundException  No EzBuyerSupplier record found
	*/
	public Collection load(Connection con) throws ItemNotFoundException ;

	/**
	* Retrieves collection of EzBuyerSupplier records from datastore subject to
	* filter criteria
	*
	* @param filter    EzBuyerSupplierFilterBean object containing filter criteria
	*                  for search
	* @param con       db connection to use
	*
	* @return Collection of EzBuyerSupplierBean objects representing EzBuyerSupplier records
	*
	* @exception ItemNotFoundException  No EzBuyerSupplier records found
	*/
	public Collection filterLoad(EzBuyerSupplierFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	* Retrieves count of EzBuyerSupplier records which meet the filter
	* criteria
	*
	* @param filter    EzBuyerSupplierFilterBean object containing filter criteria
	*                  for search
	* @param con       db connection to use
	*
	* @return number of EzBuyerSupplier records meeting search criteria
	*
	* @exception ItemNotFoundException  No EzBuyerSupplier records found
	*/
	public long filterLoadCount(EzBuyerSupplierFilterBean filter, Connection con) throws ItemNotFoundException;

	/**
	* Inserts EzBuyerSupplier objct into datastore
	*
	* @param value     EzBuyerSupplierBean containing data to insert into datastore
	* @param user      system user creating the EzBuyerSupplier record
	* @param con       db connection to use
	*
	* @return Primary key of new record
	*
	* @exception ItemAlreadyExistsException if a EzBuyerSupplier record with specified key already exists
	*/
	public long create(EzBuyerSupplierBean value, User user, Connection con) throws ItemAlreadyExistsException;

	/**
	* Adds a create statement for the EzBuyerSupplierBean to the undqlying batch
	*
	* @param value     EzBuyerSupplierBean containing data to insert into datastore
	* @param user      system user creating the EzBuyerSupplier record
	*
	*/
	public void addCreateToBatch(EzBuyerSupplierBean value, User user);

	/**
	* Adds a create statement for the EzBuyerSupplierBean to the undqlying batch where
	* the record is the child of any master records which the EzBuyerSupplierBean
	* contains.
	*
	* @param value     EzBuyerSupplierBean containing data to insert into datastore
	* @param user      system user creating the EzBuyerSupplier record
	*
	*/
	public void addCreateToBatchChildOf(EzBuyerSupplierBean value, User user);

	/**
	* Adds an update statement for the EzBuyerSupplierBean to the undqlying batch
	*
	* @param value     EzBuyerSupplierBean representing the updated EzBuyerSupplier record
	* @param user      system user updating the EzBuyerSupplier record
	*
	*/
	public void addUpdateToBatch(EzBuyerSupplierBean value, User user);

	/**
	* Returns the collection of SQL statements which were added to the
	* underlying batch
	*
	* @return Collection of String containing SQL statements
	*/
	public Collection getBatchStrings();

	/**
	* Exceutes the SQL statements held in the underlying batch
	*
	* @param con       db connection to use
	*
	* @exception ItemAlreadyExistsException if the batch attempts to insert an EzBuyerSupplier into the datastore
	*            when a EzBuyerSupplier record with the specified primary key
	*            already exists
	*/
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;

	/**
	* Empty the underlying batch
	*/
	public void resetBatch();

	/**
	* Update the EzBuyerSupplier record in the datastore using the
	* data in the specified EzBuyerSupplierBean object
	*
	* @param value     EzBuyerSupplierBean representing the updated EzBuyerSupplier record
	* @param user      system user updating the EzBuyerSupplier record
	* @param con       db connection to use
	*
	* @return true if the record was succssfully updated otherwise false
	*
	* @exception StaleDataError   data in the datastore has changed since
	*                             it was retrieved
    * @exception ItemAlreadyExistsException if update results in duplicate primary key
	*/
	public boolean store(EzBuyerSupplierBean value, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	* Update the EzBuyerSupplier records in the datastore which are specified in the
	* filter criteria using the data in the specified EzBuyerSupplierBean object
	*
	* @param value     EzBuyerSupplierBean representing the updated EzBuyerSupplier record
	* @param filter    EzBuyerSupplierFilterBean object containing filter criteria
	* @param user      system user updating the EzBuyerSupplier record
	* @param con       db connection to use
	*
	* @return true if the records were updated otherwise false
	*
	* @exception StaleDataError   data in the datastore has changed since
	*                             it was retrieved
    * @exception ItemAlreadyExistsException if update results in duplicate primary key
	*/
	public boolean store(EzBuyerSupplierBean value, EzBuyerSupplierFilterBean filter, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	* Delete the EzBuyerSupplier record in the datastore with the specified
	* primary key.
	*
	* @param key       Primary key of EzBuyerSupplier record to delete
	* @param con       db connection to use
	*
	* @return true if the record was deleted otherwise false
	*
	* @exception ChildRowExistsException   the EzBuyerSupplier record has child
	*                             records - cannot delete.
	*/
	public boolean remove(long key, Connection con) throws ChildRowExistsException;

	/**
	* Delete the EzBuyerSupplier record in the datastore corresponding to the
    * primary key of the specified EzBuyerSupplierBean object.
    *
    * <br> NB - The bean parameter should contain all of the fields of the
	*           persistent EzBuyerSupplier record.
	*
    * @param object      EzBuyerSupplierBean representing EzBuyerSupplier record to delete
    * @param con         db connection to use
    *
    * @return true if the record was deleted otherwise false
    *
	* @exception ChildRowExistsException   the EzBuyerSupplier record has child
	*                             records - cannot delete.
    */
	public boolean remove(EzBuyerSupplierBean object, Connection con) throws ChildRowExistsException;

	/**
	* Delete the EzBuyerSupplier records in the datastore which are specified in the
	* filter criteria.
	*
    * @param filter    EzBuyerSupplierFilterBean object containing filter criteria
    * @param con       db connection to use
    *
    * @return true if the records were deleted otherwise false
    *
	* @exception ChildRowExistsException   one or more of  EzBuyerSupplier records have child
	*                             records - cannot delete record.
    */
	public boolean remove(EzBuyerSupplierFilterBean filter, Connection con) throws ChildRowExistsException;

	/**
	* Delete the EzBuyerSupplier records in the datastore. The data specified in the
	* collection is used to determine which records are updated.
	*
    * @param col       Collection of EzBuyerSupplierBean objects which represent the
    *                  records in the datastore to be deleted
    * @param con       db connection to use
    *
    * @return true if the records were deleted otherwise false
    *
	* @exception ChildRowExistsException   the EzBuyerSupplier record has child
	*                             records - cannot delete record.
    */
	public boolean remove(Collection col, Connection con)throws ChildRowExistsException;

	/**
	 *   Returns the current setting of the OrderBy string. If no OrderBy
	 *   properties have been set, then a zero length string is returned.
	 *
	 *   @return current OrderBy setting
	 */
	public String getOrderBy();

	/**
	* Resets all of the OrderBy properties to their default
	*/
	public void resetOrderBy();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByEzBuyerSupplierId();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByEzBuyerId();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByEzSupplierId();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByEzRecordStatusId();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByUpdateTs();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByUpdateUserId();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByCreateTs();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByCreateUserId();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByRegistrationCompleteYn();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByPoAutoAcceptYn();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByVanUserYn();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByBuyerSupplierNm();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByExSupplierIdTx();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByRegistrationIdTx();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByRegistrationKeyTx();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByLastSupplierLogonTs();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByLockUserId();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByOutsideProcessingYn();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByPpoAutoAcceptYn();

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByEzBuyerSupplierId(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByEzBuyerId(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByEzSupplierId(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByEzRecordStatusId(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByUpdateTs(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByUpdateUserId(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByCreateTs(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByCreateUserId(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByRegistrationCompleteYn(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByPoAutoAcceptYn(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByVanUserYn(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByBuyerSupplierNm(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByExSupplierIdTx(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByRegistrationIdTx(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByRegistrationKeyTx(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByLastSupplierLogonTs(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByLockUserId(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByOutsideProcessingYn(int direction);

	/**
	* Records any changes to the order by clause
	*/
	public void setOrderByPpoAutoAcceptYn(int direction);

	/**
	* Retrieves the setting for the index of the first record that will be retrieved
	* when a load is performed.
	*
	* @return Start index for Load.
	*/
	public int getLoadStartIndex();

	/**
	* Sets the index of the first record that will be retrieved when a load is
	* performed.  Using this number and the LoadCount, the user can assemble
	* reusable load code that retrieves result pages from a database.
	*
	* <br>NB - Zero based.  Default value 0.
	*
	* @param startIndex   Index of first record to retrieve.
	*/
	public void setLoadStartIndex(int startIndex);

	/**
	* Retrieves the setting for the LoadCount which is the record count that will be
	* retrieved when a load is performed.
	* The LoadQueryCount can override this value.
	*
	* @return Count of records to retrieve.
	*/
	public int getLoadCount();

	/**
	* Sets the LoadCount which is the record count that will be retrieved
	* when a load is performed.  The LoadQueryCount can override this value.
	*
	* @param count   Maximum record count to retrieve.
	*/
	public void setLoadCount(int count);

	/**
	* Gets the count of records returned in the last data retrieval query
	*
	* @return Count of records retrieved last query
	*/
	public int getLoadQueryCount();

	/**
   	* Resets the LoadCount and LoadQueryCount settings
	*/
	public void resetLoadVariables();

	/**
	* Queries the database for the member operation findSuppliersNotLogged
	*/
	public Collection loadSuppliersNotLogged(EzBuyerBean value, Connection con)throws ItemNotFoundException;

}
