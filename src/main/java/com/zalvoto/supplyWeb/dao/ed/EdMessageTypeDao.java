package com.zalvoto.supplyWeb.dao.ed;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**	This interface represents the database operations on the table ED_MESSAGE_TYPE.
 * 	The methods CRUD, addXBatch, executeBatch act accordingly.
 * 	The filterLoad method allows you to pass a filter to reduce the number of records returned.
 */
public interface EdMessageTypeDao
{
	/** Load the ED_MESSAGE_TYPE record.
	*/
    EdMessageTypeBean load(long pk, Connection con) throws ItemNotFoundException;

	/** Return all the records
	 */
	Collection load(Connection con) throws ItemNotFoundException;

	/** Filter on the given filter attributes.
	 */
	Collection filterLoad(EdMessageTypeFilterBean filterBean,
			Connection con) throws ItemNotFoundException;

	/** Return an SQL count given a filterBean.
	 */
	long filterLoadCount(EdMessageTypeFilterBean filterBean,
			Connection con) throws ItemNotFoundException;

    /** Insert a new record and return the pk associated with this record.
    */
    long create(EdMessageTypeBean value, User user,
			Connection con) throws ItemAlreadyExistsException;

    /** Add the given insertBean to the batch update being formed.
    */
    void addCreateToBatch(EdMessageTypeBean value, User user);

    /** Add the given insertBean to the batch update being formed.
    */
    void addCreateToBatchChildOf(EdMessageTypeBean value, User user);

    /** Add the given updateBean to the batch update being formed.
    */
    void addUpdateToBatch(EdMessageTypeBean value, User user);

    /** Returns a Collection of the Strings that have been currently built up to be executed as a batch.
    */
    Collection getBatchStrings();

    /** Execute the batch of sqls that have been collected.
    */
    void executeBatch(Connection con) throws ItemAlreadyExistsException;

    /** Clears the batch of sqls that have been collected.
    */
    void resetBatch();

    /** Update this record.
	@return true if the record was saved - false if no update occured.
    */
    boolean store(EdMessageTypeBean value, User user,
			Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /** Store the bean with the filter expression in the where clause. In order to store lines, the following must be true:
	1) The PK must not be changed.
	2) The filter expression must contian all of the attributes that make up the unque key.
	These attibutes can be included in either the bean or the filter expression.
    */
    boolean store(EdMessageTypeBean value,
			EdMessageTypeFilterBean fb, User user, Connection con)
		throws StaleDataError, ItemAlreadyExistsException;

    /** Perform a SQL delete on the ED_MESSAGE_TYPE table.
    */
    boolean remove(long edMessageTypeId, Connection con) throws ChildRowExistsException;

    /**
    * Remove the given EdMessageTypeBean and return true if the deletion was successful,
    * false otherwise.
    */
    boolean remove(EdMessageTypeBean value, Connection con)   throws ChildRowExistsException;


    /** Remove this record given the filter expression.
    */
    boolean remove(EdMessageTypeFilterBean filterBean, Connection con)
			throws ChildRowExistsException;

    /** Remove the EdMessageTypeBeans represented by the given items.
    */
    boolean remove(Collection items, Connection con) throws ChildRowExistsException;

    /** @return the customized order by clause
    */
    String getOrderBy();

    /** Reset the orderby
    */
    void resetOrderBy();

    /** set the sort sequence to ED_MESSAGE_TYPE_ID. The default order is assending. No need to call this method if the
    default order is desired.
    */
    void setOrderByEdMessageTypeId();

    /** set the sort sequence to CREATE_USER_ID. The default order is assending. No need to call this method if the
    default order is desired.
    */
    void setOrderByCreateUserId();

    /** set the sort sequence to CREATE_TS. The default order is assending. No need to call this method if the
    default order is desired.
    */
    void setOrderByCreateTs();

    /** set the sort sequence to UPDATE_USER_ID. The default order is assending. No need to call this method if the
    default order is desired.
    */
    void setOrderByUpdateUserId();

    /** set the sort sequence to UPDATE_TS. The default order is assending. No need to call this method if the
    default order is desired.
    */
    void setOrderByUpdateTs();

    /** set the sort sequence to EDI_STANDARD_CD. The default order is assending. No need to call this method if the
    default order is desired.
    */
    void setOrderByEdiStandardCd();

    /** set the sort sequence to MESSAGE_TYPE_SN. The default order is assending. No need to call this method if the
    default order is desired.
    */
    void setOrderByMessageTypeSn();

    /** set the sort sequence to MESSAGE_TYPE_NM_TCD. The default order is assending. No need to call this method if the
    default order is desired.
    */
    void setOrderByMessageTypeNmTcd();

    /** set the sort sequence to GROUP_ID_TX. The default order is assending. No need to call this method if the
    default order is desired.
    */
    void setOrderByGroupIdTx();

    /** set the sort sequence to ED_MESSAGE_TYPE_ID.
	@param direction the direction of the sort (ascending/descending)
    */
    void setOrderByEdMessageTypeId(int direction);

    /** set the sort sequence to CREATE_USER_ID.
	@param direction the direction of the sort (ascending/descending)
    */
    void setOrderByCreateUserId(int direction);

    /** set the sort sequence to CREATE_TS.
	@param direction the direction of the sort (ascending/descending)
    */
    void setOrderByCreateTs(int direction);

    /** set the sort sequence to UPDATE_USER_ID.
	@param direction the direction of the sort (ascending/descending)
    */
    void setOrderByUpdateUserId(int direction);

    /** set the sort sequence to UPDATE_TS.
	@param direction the direction of the sort (ascending/descending)
    */
    void setOrderByUpdateTs(int direction);

    /** set the sort sequence to EDI_STANDARD_CD.
	@param direction the direction of the sort (ascending/descending)
    */
    void setOrderByEdiStandardCd(int direction);

    /** set the sort sequence to MESSAGE_TYPE_SN.
	@param direction the direction of the sort (ascending/descending)
    */
    void setOrderByMessageTypeSn(int direction);

    /** set the sort sequence to MESSAGE_TYPE_NM_TCD.
	@param direction the direction of the sort (ascending/descending)
    */
    void setOrderByMessageTypeNmTcd(int direction);

    /** set the sort sequence to GROUP_ID_TX.
	@param direction the direction of the sort (ascending/descending)
    */
    void setOrderByGroupIdTx(int direction);

    /** Returns the index value where the load query will start.
    */
    int getLoadStartIndex();
    /** Set the index (starting with zero) where the load query will start.
    */
    void setLoadStartIndex(int startIndex);
    /** Returns a count of the max records to return for a load query.
    */
    int getLoadCount();
    /** Set a count of the max records to return for a load query.
    */
    void setLoadCount(int count);

    /** Returns the "load count" of the query most recently issued.
    */

    int getLoadQueryCount();

    /** Reset the variables associated with the load queries - index to the start, count to zero,
    and turn off the get load query count variable.
    */
    void resetLoadVariables();
}
