package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for user contact records. Each method that touches the database takes the caller's
 * Connection, so the caller decides the transaction scope and closes the connection.
 */
public interface EzUserContactDao {

    /**
      * Method load returns an EzUserContactBean of the record associated with the primary key EzUserContactId
      *
      * @param EzUserContactId a long value
      * @param con             a Connection
      */
    public EzUserContactBean load(long EzUserContactId, Connection con) throws ItemNotFoundException;

    /**
     * Method load returns a Collection of EzUserContactBean records in the table.
     * 
     * @param con             a Connection
     */
    public Collection load(Connection con) throws ItemNotFoundException;

    /**
     * Method filterLoad returns a Collection of EzUserContactBean records from the EzUserContactFilterBean Object passed in.
     *
     * @param filterBean      a EzUserContactFilterBean Object
     * @param con             a Connection
     */
    public Collection filterLoad(EzUserContactFilterBean filterBean, Connection con) throws ItemNotFoundException;

    /**
     * Method filterLoadCount returns number of records that would be returned by the filterBean passed in.
     *
     * @param filterBean      a EzUserContactFilterBean Object
     * @param con             a Connection
     */
    public long filterLoadCount(EzUserContactFilterBean filterBean, Connection con) throws ItemNotFoundException;

    /**
     * Method create creates a new record in the table with the the values of the EzUserContactBean passed in.
     *
     * @param bean  EzUserContactBean
     * @param user  User
     * @param con   Connection
     */
    public long create(EzUserContactBean bean, User user, Connection con) throws ItemAlreadyExistsException;

    /**
     * Method addCreateToBatch will store the statement to create this record and add it to the
     * batch to be executed.  The create will not be complete until executeBatch() is called. 
     *
     * @param bean  EzUserContactBean
     * @param user  User
     */
    public void addCreateToBatch(EzUserContactBean bean, User user);

    /**
     * Method addCreateToBatchChildOf will store the statement to create this record as a child of the
     * previous statement (the parent) and add it to the
     * batch to be executed.  The create will not be complete until executeBatch() is called. 
     *
     * @param bean  EzUserContactBean
     * @param user  User
     */
    public void addCreateToBatchChildOf(EzUserContactBean bean, User user);

    /**
     * Method addUpdateToBatch will store the statement to update this record and add it to the
     * batch to be executed.  The update will not be complete until executeBatch() is called. 
     *
     * @param bean  EzUserContactBean
     * @param user  User
     */
    public void addUpdateToBatch(EzUserContactBean bean, User user);

    /**
     * Method getBatchStrings will return the Collection of statements to execute
     *
     * @return Collection of String objects.
     */
    public Collection getBatchStrings();

    /**
     * Method executeBatch will execute all the statements currently in the batch.
     *
     * @param con   Connection to use in executing the batch command
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;

    /**
     * Method resetBatch will clear all the current batch commands
     * without executing.
     */
    public void resetBatch();

    /**
     * Method store updates the record with the primary key of the EzUserContactBean passed in with the values of that bean.
     *
     * @param bean  EzUserContactBean
     * @param user  User
     * @param con   Connection
     */
    public boolean store(EzUserContactBean bean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Method store uses the filter bean to determine the records to store the new values from the EzUserContactBean in to.
     *
     * This store will overwrite the same value in all records matching the filter.
     *
     * @param bean        EzUserContactBean
     * @param filterBean  EzUserContactFilterBean
     * @param user        User
     * @param con   Connection
     */
    public boolean store(EzUserContactBean bean, EzUserContactFilterBean filterBean, User user, Connection con) throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Method remove removes the record from the database with the primary key passed in.
     *
     * @param EzUserContactId long Value
     * @param con   Connection
     */
    public boolean remove(long EzUserContactId, Connection con) throws ChildRowExistsException;

    /**
     * Method remove removes the record from the database with the same primary key as the bean passed in.
     *
     * @param bean EzUserContactBean Value
     * @param con   Connection
     */
    public boolean remove(EzUserContactBean bean, Connection con) throws ChildRowExistsException;

    /**
     * Method remove removes the records from the database matching the filter passed in.
     *
     * @param filter EzUserContactFilterBean Value
     * @param con   Connection
     */
    public boolean remove(EzUserContactFilterBean filter, Connection con) throws ChildRowExistsException;

    /**
     * Method remove removes all the records from the database with the primary keys passed in the collection.
     *
     * @param ids Collection of EzUserContactId for which records are to be removed
     * @param con   Connection
     */
    public boolean remove(Collection ids, Connection con) throws ChildRowExistsException;

    // the current order by clause, and resetting it
    public String getOrderBy();

    /**
     * Clears any ordering set by the setOrderBy methods below.
     */
    public void resetOrderBy();

    // set the value of the field used in the order by clause
    public void setOrderByEzUserContactId();
    /**
     * Each of these picks the field used in the order by clause; the overloads below also take the
     * sort order.
     */
    public void setOrderByEzUserTypeId();
    public void setOrderBySeRoleId();
    public void setOrderByEzBuyerId();
    public void setOrderByEzSupplierId();
    public void setOrderBySeRstrctGrpId();
    public void setOrderByEzAddressId();
    public void setOrderByEzDefaultBuyerId();
    public void setOrderByEzRecordStatusId();
    public void setOrderByEzDateFmtGroupId();
    public void setOrderByEzThemeId();
    public void setOrderByInLocaleId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByUserNm();
    public void setOrderByAdminYn();
    public void setOrderByLoginAllowedYn();
    public void setOrderByContactAllowedYn();
    public void setOrderByLoginIdTx();
    public void setOrderByJobTitleTx();
    public void setOrderByPasswordTx();
    public void setOrderByLoginExpireDt();
    public void setOrderByLastLoginTs();
    public void setOrderByEzNumberFmtGroupId();
    public void setOrderByPrimaryContactYn();
    public void setOrderByAlternateContactYn();
    public void setOrderByRetryQty();

    // set the value of the field used in the order by clause with the given sort order
    public void setOrderByEzUserContactId(int direction);
    /**
     * sortOrder selects the direction used for this field in the order by clause.
     */
    public void setOrderByEzUserTypeId(int direction);
    public void setOrderBySeRoleId(int direction);
    public void setOrderByEzBuyerId(int direction);
    public void setOrderByEzSupplierId(int direction);
    public void setOrderBySeRstrctGrpId(int direction);
    public void setOrderByEzAddressId(int direction);
    public void setOrderByEzDefaultBuyerId(int direction);
    public void setOrderByEzRecordStatusId(int direction);
    public void setOrderByEzDateFmtGroupId(int direction);
    public void setOrderByEzThemeId(int direction);
    public void setOrderByInLocaleId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByUserNm(int direction);
    public void setOrderByAdminYn(int direction);
    public void setOrderByLoginAllowedYn(int direction);
    public void setOrderByContactAllowedYn(int direction);
    public void setOrderByLoginIdTx(int direction);
    public void setOrderByJobTitleTx(int direction);
    public void setOrderByPasswordTx(int direction);
    public void setOrderByLoginExpireDt(int direction);
    public void setOrderByLastLoginTs(int direction);
    public void setOrderByEzNumberFmtGroupId(int direction);
    public void setOrderByPrimaryContactYn(int direction);
    public void setOrderByAlternateContactYn(int direction);
    public void setOrderByRetryQty(int direction);

    // the position in the result set to start the load.  
    public int getLoadStartIndex();

    // set the position in the result set to start the load.  
    public void setLoadStartIndex(int startIndex);

    // the count of records to return for the load.
    public int getLoadCount();

    // set the count of records to return for the load.
    public void setLoadCount(int count);

    // get the count to pass in to the query on the next load
    public int getLoadQueryCount();

    // reset the variables involved in a load
    public void resetLoadVariables();
}
