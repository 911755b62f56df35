package com.zalvoto.supplyWeb.dao.gw;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Full read and write DAO for GwMapBean rows: keyed and filtered loads, batched or single inserts
 * and updates, optimistic-lock stores and several kinds of remove.
 */
public interface GwMapDao {

    /**
     * Returns a <code>GwMapBean</code> filtering and ordering by the key.
     * @param   con         The database connection to use.
     */
    public GwMapBean load (long key, Connection con)
        throws ItemNotFoundException;

    /**
     * Returns <code>Collection</code> of <code>GwMapBeans</code>
     * @param   con         The database connection to use.
     */
    public Collection load (Connection con)
        throws ItemNotFoundException;

     /**
    * Returns <code>Collection</code> of <code>GwMapBean</code>
    * using the filter bean as a filter.
    * @param   con         The database connection to use.
    */
    public Collection filterLoad (GwMapFilterBean filterBean, Connection con)
        throws ItemNotFoundException;

    /**
     * Returns a count of <code>GwMapBeans</code>
     * using the filter bean as a filter.
     * @param   con         The database connection to use.
     */
    public long filterLoadCount (GwMapFilterBean filterBean, Connection con)
            throws ItemNotFoundException;

    /**
     * Creates a row in the database from GwMapBean.
     * @param   con         The database connection to use.
     */
    public long create (GwMapBean b, User user, Connection con)
            throws ItemAlreadyExistsException;

     /**
     * Adds to batch for create of GwMapBean.
     */
     public void addCreateToBatch(GwMapBean b, User user);

     /**
      * Adds to batch for create of GwMapBean as a child row.
      */
     public void addCreateToBatchChildOf(GwMapBean b, User user);

     /**
      * Adds to batch for update of GwMapBean
      */
     public void addUpdateToBatch(GwMapBean b, User user);

    /**
     * Returns batch strings for create/update.
     */
    public Collection getBatchStrings();

    /**
     * Execute autoBatch.
     */
    public void executeBatch(Connection con) throws ItemAlreadyExistsException;

    /**
     * Resets autoBatch.
     */
    public void resetBatch();

    /**
     * Stores GwMapBean into the database.  Uses optimistic locking
     * to lock the stored data row upon loading.  When stored the original column
     * values are compared against the database to ensure they still exist.  If the values
     * are different, then an exception is thrown and the row not stored.
     * @param   con         The database connection to use.
     */
    public boolean store (GwMapBean b, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Stores GwMapBean into the database.  Uses optimistic locking
     * to lock the stored data row upon loading.  When stored the original column
     * values are compared against the database to ensure they still exist.  If the values
     * are different, then an exception is thrown and the row not stored.
     * @param   con         The database connection to use.
     */
    public boolean store (GwMapBean bean, GwMapFilterBean filterBean, User user, Connection con)
            throws StaleDataError, ItemAlreadyExistsException;

    /**
     * Remove a row from the database filtered by key.
     * @param   con         The database connection to use.
     */
    public boolean remove (long key, Connection con)
            throws ChildRowExistsException;

    /**
     * Remove a row from the database based on data in the <code>GwMapBean</code>.
     * @param   con         The database connection to use.
     */
    public boolean remove (final GwMapBean b, Connection con)
            throws  ChildRowExistsException;

    /**
     * Remove a row from the database based on data in the <code>GwMapFilterBean</code>.
     * @param   con         The database connection to use.
     */
    public boolean remove (GwMapFilterBean f, Connection con)
            throws  ChildRowExistsException;

    /**
     * Remove a number of rows in a <code>Collection</code> from the database.
     * @param   con         The database connection to use.
     */
    public boolean remove (final Collection col, Connection con)
            throws  ChildRowExistsException;

    // GwMapBean order by column methods
     public String getOrderBy();

     /**
      * Clears column ordering so later loads use none until another setOrderBy call.
      */
     public void resetOrderBy();

     public void setOrderByGwMapId();

     public void setOrderByGwDocFmtId();

     public void setOrderByEzSupplierId();

     public void setOrderByEzBuyerId();

     public void setOrderByMapNm();

     public void setOrderByMapDescTx();

     public void setOrderBySupplyWebXmlInYn();

     /**
      * Overload taking an order value; the value's meaning is left to the implementing class.
      */
     public void setOrderByGwMapId(int direction);

     public void setOrderByGwDocFmtId(int direction);

     public void setOrderByEzSupplierId(int direction);

     public void setOrderByEzBuyerId(int direction);

     public void setOrderByMapNm(int direction);

     public void setOrderByMapDescTx(int direction);

     public void setOrderBySupplyWebXmlInYn(int direction);

    /**
     * getLoadStartIndex = get index where to start returning load and filterLoad rows;
     */
    public int getLoadStartIndex();

    /**
     * setLoadStartIndex = set index where to start returning load and filterLoad rows;
     */
    public void setLoadStartIndex(int i);


    /**
     * getLoadCount = get number of rows to return for load and filterLoad
     */
    public int getLoadCount();

    /**
     * setLoadCount = set number of rows to return for load and filterLoad
     */
    public void setLoadCount(int i);


    /**
     * getLoadQueryCount = get number of rows retrieved for last load/filterLoad query;
     */
    public int getLoadQueryCount();

    /**
     * resetLoadVariables = resets the query count, start index and load count
     */
    public void resetLoadVariables();

}
