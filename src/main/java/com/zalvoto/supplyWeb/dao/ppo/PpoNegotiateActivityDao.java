package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/** Data Access Object for PpoNegotiateActivity data.
  *
  */
public interface PpoNegotiateActivityDao 
{
    /** Load an existing referencing the primary key
     */
    public PpoNegotiateActivityBean load(long key, Connection con)
        throws ItemNotFoundException;

    /** Load all existing
     */
    public Collection load(Connection con)
        throws ItemNotFoundException;

    /** Load all existing that match the specified filter object
     */
    public Collection filterLoad(PpoNegotiateActivityFilterBean filter, Connection con)
        throws ItemNotFoundException;

    /** Load a count of all existing that match the specified filter object
     */
    public long filterLoadCount(PpoNegotiateActivityFilterBean filter, Connection con)
        throws ItemNotFoundException;

    /** Create specified data object
      * @return the PpoNegotiateId value if applicable
     */
    public long create(PpoNegotiateActivityBean bean, User user, Connection con)
        throws ItemAlreadyExistsException;

    /** Add to the batch the creation of the specified data object
      */
    public void addCreateToBatch(PpoNegotiateActivityBean bean, User user);

    /** Add to the batch the creation of the specified data object
      */
    public void addCreateToBatchChildOf(PpoNegotiateActivityBean bean, User user);

    /** Add to the batch the update of the specified data object
      */
    public void addUpdateToBatch(PpoNegotiateActivityBean bean, User user);

    /** Return a collections of Strings representing the sql statements generated to create the batch.
      */
    public Collection getBatchStrings();

    /** Execute the batch
     */
    public void executeBatch(Connection con)
        throws ItemAlreadyExistsException;

    /** Resets all info from the batch.
     */
    public void resetBatch();

    /** Store the specified data object
     *  @return true if update successful
     */
    public boolean store(PpoNegotiateActivityBean bean, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    /** Store all the data objects affected by the supplied filter.
     *  @return true if update successful.
     */
    public boolean store(PpoNegotiateActivityBean bean, PpoNegotiateActivityFilterBean filter, User user, Connection con)
        throws StaleDataError, ItemAlreadyExistsException;

    /** remove an existing by primary key
     *  @return true if  remove successful
     */
    public boolean remove(long id, Connection con)
        throws ChildRowExistsException;

    /** remove an existing.
     *  @return true if  remove successful
     */
    public boolean remove(PpoNegotiateActivityBean bean, Connection con)
        throws ChildRowExistsException;

    /** remove all data objects effected by the specified filter
     *  @return true if one or more data objects deleted
     */
    public boolean remove(PpoNegotiateActivityFilterBean filter, Connection con)
        throws ChildRowExistsException;

    /** remove all the supplied data objects
     *  @return true if  remove successful
     */
    public boolean remove(Collection beans, Connection con)
        throws ChildRowExistsException;

    /** Returns the ORDER BY clause for the SQL statement. 
     *  returns String or null.
     */
     public String getOrderBy();

    /** Reset the ORDERBY clause.
     */
     public void resetOrderBy();

    /** set the order by clause to the named column.
     */
    public void setOrderByPpoNegotiateId();
    /**
     * Each no-argument setter picks its column for the ORDER BY clause returned by getOrderBy;
     * resetOrderBy clears it.
     */
    public void setOrderByPpoDetailId();
    public void setOrderByPpoActivityId();
    public void setOrderByPtBuyerPartMstrId();
    public void setOrderByCreateUserId();
    public void setOrderByCreateTs();
    public void setOrderByUpdateUserId();
    public void setOrderByUpdateTs();
    public void setOrderByStatusDt();
    public void setOrderByOrderQtyAm();
    public void setOrderByUnitPriceAm();
    public void setOrderByOrderRequireDt();
    public void setOrderByStatusTxTcd();
    public void setOrderByNegotiateCommentsTx();

    /** set the order by clause to the named column, using the supplied select column index.
     */
    public void setOrderByPpoNegotiateId(int direction);
    /**
     * The index form sorts by position in the select list, which must match the column order of
     * the query that runs.
     */
    public void setOrderByPpoDetailId(int direction);
    public void setOrderByPpoActivityId(int direction);
    public void setOrderByPtBuyerPartMstrId(int direction);
    public void setOrderByCreateUserId(int direction);
    public void setOrderByCreateTs(int direction);
    public void setOrderByUpdateUserId(int direction);
    public void setOrderByUpdateTs(int direction);
    public void setOrderByStatusDt(int direction);
    public void setOrderByOrderQtyAm(int direction);
    public void setOrderByUnitPriceAm(int direction);
    public void setOrderByOrderRequireDt(int direction);
    public void setOrderByStatusTxTcd(int direction);
    /**
     * The index is 1-based when used as an SQL ORDER BY position; a value outside the select list
     * makes the query fail.
     */
    public void setOrderByNegotiateCommentsTx(int direction);

    /** Returns the starting index for loading the data.
     */
     public int getLoadStartIndex();

    /** Sets the starting index for loading the filtered data.
     */
     public void setLoadStartIndex(int index);

    /** Returns the count for loading the data.
     */
     public int getLoadCount();

    /** Sets the count for loading the filtered data.
     */
     public void setLoadCount(int count);

     /** Returns the QueryCount for loading the data.
     */
     public int getLoadQueryCount();

    /** resets the load variables
     */
     public void resetLoadVariables();

}
