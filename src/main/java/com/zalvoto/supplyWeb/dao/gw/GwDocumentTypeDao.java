package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Title:        $Source: com.zalvoto.supplyWeb.dao/gw/GwDocumentTypeDao.java $<br>
 * Description:  allows SQL oriented access of (and a collection abstraction
 * over) the <code>GwDocumentType</code> data store,
 * by allowing <code>GwDocumentTypeBean</code> objects to be retrieved, stored and
 * selected against queries constrained by a <code>GwDocumentTypeFilterBean</code>.<br>
 *
 */
public interface GwDocumentTypeDao {

    // load methods

    /**
    * loads a single <code>GwDocumentTypeBean</code> based on a primary Key.
    * @param id the primary key to load a DocumentTypeBean by
    * @param con JDBC <code>Connection</code> to use
    * @return the <code>GwDocumentTypeBean</code> objected loaded
    * @throws ItemNotFoundException if key could not be found
    */
    GwDocumentTypeBean load(long id, Connection con) throws ItemNotFoundException;

    /**
    * loads all <code>GwDocumentTypeBean</code> objects from data store.
    * @param con JDBC <code>Connection</code> to use
    * @return all of the <code>GwDocumentTypeBean</code> elements loaded
    *         (as a <code>Collection</code>)
    * @throws ItemNotFoundException if no rows are found
    */
    Collection load(Connection con) throws ItemNotFoundException;

    /**
    * loads <code>GwDocumentTypeBean</code> objects from data store based on
    * a filter specifying a set of <code>GwDocumentTypeFilterBean</code> values.
    * @param filter contains the filter to use for this selection - all values
    *         contained within this object will be passed in to the database..
    * @param con JDBC <code>Connection</code> to use
    * @return the <code>GwDocumentTypeBean</code> elements found matching
    *             the selection criteria within the filter.
    * @throws ItemNotFoundException if no rows are found using filter
    */
    Collection filterLoad(GwDocumentTypeFilterBean filter, Connection con)
        throws ItemNotFoundException;

    /**
     * gets a count of rows corresponding to the current filter.
     *
     *  @param filter contains the filter to use for this selection - all values
     *         contained within this object will be passed in to the database..
     * @param con JDBC <code>Connection</code> to use
     * @return count of rows meeting filter criteria
     * @throws ItemNotFoundException if no rows are found using filter
     */
    long filterLoadCount(GwDocumentTypeFilterBean filter, Connection con)
        throws ItemNotFoundException;


    // create methods

    /**
     * creates an <code>GwDocumentTypeBean</code> at the data store.
     * <p>
     * caller is responsible for calling JDBC<code>Connection</code>'s
     * commit() or rollback() methods to complete transaction.
     * @param value the <code>GwDocumentTypeBean</code> to create
     * @param user the <code>User</code> doing the update
     * @param con JDBC <code>Connection</code> to use
     * @return the result of the create operation
     * @throws ItemAlreadyExistsException if attempting to create a duplicate
     *             item (a record with current PK contains).
     */
    long create(GwDocumentTypeBean value, User user, Connection con) throws ItemAlreadyExistsException;


    // batch methods

    /**
     * creates an <code>GwDocumentType</code> value in the data store in batch
     * fashion.
     * Similar to  {@link #create(GwDocumentTypeBean, User, Connection)}
     * but instead of performing an immediate insert, the create statement is
     * added to the internal batch list to be executed later by calling
     * {@link #executeBatch(Connection)}
     *
     * @param value a <code>GwDocumentTypeBean</code> with values set
     * @param user The <code>User</code> who is creating the value
     */
    void addCreateToBatch(GwDocumentTypeBean value, User user);

    /**
     * creates an <code>GwDocumentTypeBean</code> value in the data store in batch
     * fashion, as a child of another object being created.
     * Similar to {@link #addCreateToBatch}
     *
     * @param value a <code>GwDocumentTypeBean</code> with values set
     * @param user The <code>User</code> who is creating the value
     */
    void addCreateToBatchChildOf(GwDocumentTypeBean value, User user);

    /**
     * Updates a <code>GwDocumentTypeBean</code> value in the data store in batch
     * fashion.
     * Instead of performing an immediate update, the update statement
     * is added to the internal batch list to be executed later by calling
     * {@link #executeBatch(Connection)}
     *
     * @param value a <code>GwDocumentTypeBean</code> with values set
     * @param user The <code>User</code> who is doing the update
     */
    void addUpdateToBatch(GwDocumentTypeBean value, User user);

    /**
     * returns the list of SQL statements generated as calls to batch
     * methods.
     *
     * @return the creates or updates added to the current batch.
     */
    Collection getBatchStrings();

    /**
     * Executes the current batch.
     *
     * @param con JDBC <code>Connection</code> to use
     */
    void executeBatch(Connection con) throws ItemAlreadyExistsException;


    /**
     * Resets the list of batched SQL statements and resets the batched statement
     * count.
     */
    void resetBatch();

    // store methods

    /**
     * Updates an <code>GwDocumentTypeBean</code> value in the data store.
     *
     * @param value a <code>GwDocumentTypeBean</code> with values set
     * @param user The <code>User</code> who is storing the value
     * @param con JDBC <code>Connection</code> to use
     * @return true if row was found and updated, false if not found
     * @throws StaleDataError if another update changed data between a
     *             read and a write
     */
    boolean store(GwDocumentTypeBean value, User user, Connection con) throws StaleDataError,
        ItemAlreadyExistsException;

    /**
     * store values of a <code>GwDocumentTypeBean</code> into row matching
     * a filter.
     * Filter will be used as criteria for storing values overtop of an existing
     * row, whether row was loaded or not.
     * @param newvalues a <code>GwDocumentTypeBean</code> with values to be inserted
     * @param filter contains the filter to use for this update - all values
     *         contained within this object will be passed in to the database..
     * @param user who is doing the update operation
     * @param con JDBC <code>Connection</code> to use
     * @return true if row was found and updated, false if not
     * @throws StaleDataError if another update changed data between a
     *             read and a write
     */
    boolean store(GwDocumentTypeBean newvalues, GwDocumentTypeFilterBean filter, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    // remove methods
    /**
     * removes an <code>GwDocumentTypeBean</code> object from the data store.
     * @param id the value to be removed.
     * @param con JDBC <code>Connection</code> to use
     * @return true if row was found and removed, false if row not found
     * @throws ChildRowExistsException if a row exists in a related child table
     */
    boolean remove(long id, Connection con) throws ChildRowExistsException;

    /**
     * removes an <code>GwDocumentTypeBean</code> object from the data store.
     * @param value the GwDocumentTypeBean to be removed.
     * @param con JDBC <code>Connection</code> to use
     * @return true if row was found and removed
     * @throws ChildRowExistsException if a row exists in a related child table
     */
    boolean remove(GwDocumentTypeBean value, Connection con) throws ChildRowExistsException;

    /**
     * removes an <code>GwDocumentTypeBean</code> object from the data store.
     * @param filter containing the criteria to use for removal.
     * @param con JDBC <code>Connection</code> to use
     * @return true if found and deleted, false if did not delete a row.
     */
    boolean remove(GwDocumentTypeFilterBean filter, Connection con) throws ChildRowExistsException;

    /**
     * removes <code>GwDocumentType</code> objects from the data store.
     * @param values containing BeanKeys of GwDocumentTypeBeans to remove in RDBMS
     * @param con JDBC <code>Connection</code> to use
     * @return true if rows were found and removed
     */
    boolean remove(Collection values, Connection con) throws ChildRowExistsException;

    // sort management methods

    /**
     * gets a <code>String</code> representation of the ORDER BY statement
     * which will be added to any SQL passed to the database.
     * @return the ORDER BY for a SQL statement
     */
    String getOrderBy();

    /**
     * clears any current ORDER BY SQL that has been populated
     * (using any of the setOrderByxxx() methods).
     *
     */
    void resetOrderBy();

    // methods for setting order by fields
    void setOrderByGwDocumentTypeId();
    /**
     * Each setter adds its column to the ORDER BY that getOrderBy returns. resetOrderBy clears it.
     */
    void setOrderByCreateUserId();
    void setOrderByCreateTs();
    void setOrderByUpdateUserId();
    void setOrderByUpdateTs();
    /**
     * Column names ending in Yn, Tcd, Sn and No are kept exactly as in the schema.
     */
    void setOrderByDocumentTypeNmTcd();
    void setOrderByDocumentTypeSn();
    void setOrderByRegeneratableYn();
    void setOrderByImportableYn();
    void setOrderByBuyerExportableYn();
    void setOrderBySellerExportableYn();
    void setOrderByMappableYn();
    void setOrderByDisplayableYn();
    void setOrderBySchedulableYn();
    void setOrderByDemandYn();
    void setOrderByVanExportableYn();
    /**
     * DemandPeckingOrderNo is sorted like any other column.
     */
    void setOrderByDemandPeckingOrderNo();
    void setOrderByCustomerExportableUiYn();
    void setOrderBySupplierExportableUiYn();
    /**
     * The int overloads take an index argument alongside the same columns as the no-argument
     * versions. Both sets must stay aligned when a column is added or removed.
     */
    void setOrderByGwDocumentTypeId(int direction);
    void setOrderByCreateUserId(int direction);
    void setOrderByCreateTs(int direction);
    void setOrderByUpdateUserId(int direction);
    void setOrderByUpdateTs(int direction);
    void setOrderByDocumentTypeNmTcd(int direction);
    void setOrderByDocumentTypeSn(int direction);
    void setOrderByRegeneratableYn(int direction);
    void setOrderByImportableYn(int direction);
    void setOrderByBuyerExportableYn(int direction);
    void setOrderBySellerExportableYn(int direction);
    void setOrderByMappableYn(int direction);
    void setOrderByDisplayableYn(int direction);
    void setOrderBySchedulableYn(int direction);
    void setOrderByDemandYn(int direction);
    void setOrderByVanExportableYn(int direction);
    void setOrderByDemandPeckingOrderNo(int direction);
    void setOrderByCustomerExportableUiYn(int direction);
    /**
     * The no-argument setter of every column has a matching int overload, so a new column needs
     * both.
     */
    void setOrderBySupplierExportableUiYn(int direction);

    // methods for managing filtered loading
    /**
     * Returns the starting index for loading data.
     * @return the starting index to use when loading data
     */
    int getLoadStartIndex();

    /**
     * Sets the starting index to use when loading data.
     * @param startIndex the index to use as start point for retrieving records
     * from data store.
     */
    void setLoadStartIndex(int startIndex);

    /**
     * gets the number of rows that filterLoad will retrieve.
     * @return number of rows currently set to load
     */
    int getLoadCount();

    /**
     * sets the number of rows to load when calling filterLoad.
     * @param count to use to limit loading of items.
     */
    void setLoadCount(int count);

    /**
     * gets the total number of rows matched by the current load query.
     * @return count of rows the database query matches
     */
    int getLoadQueryCount();

    /**
     * resets internal variables used by filterLoad() and other methods to
     * perform continuous scrolling query functions.
     */
    void resetLoadVariables();

} // end GwDocumentTypeDao interface
