package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to the buyer tolerance price-group transaction view, with sorting, paging and
 * filtered counts.
 */
public interface EmcTransPgBuyerTolpcViewDao {

    /**
    * Loads the data in to the object structure,
    * using the ordering specified.
    * @param con java.sql.Connection
    * @exception ItemNotFoundException
    */
    public Collection load(Connection con)
      throws ItemNotFoundException;

    /**
    * Loads the data in to the object structure,
    * using the ordering specified<br>
    * and the appropriate filter
    * @param fcv the filter data
    * @param con java.sql.Connection
    * @exception ItemNotFoundException
    */
    public Collection filterLoad(EmcTransPgBuyerTolpcViewFilterBean fcv, Connection con)
      throws ItemNotFoundException;

    /**
    * Loads only the count of the data filtered using the appropriate filter
    * @param fcv the filter data
    * @param con java.sql.Connection
    * @exception ItemNotFoundException
    */
    public long filterLoadCount(EmcTransPgBuyerTolpcViewFilterBean fcv, Connection con)
      throws ItemNotFoundException;

    /** Retrieve the order by string used to sort the collection. */
    public String getOrderBy();
    /** Resets the sort order of the collection returned from method load(). */
    void resetOrderBy();

    /** Sorts the collection returned from method load() by Buyer Id. */
    void setOrderByEzBuyerId();
    /** Sorts the collection returned from method load() by Buyer User Contact Id. */
    void setOrderByEzUserContactId();
    /** Sorts the collection returned from method load() by Buyer/Supplier Id. */
    void setOrderByEzBuyerSupplierId();
    /** Sorts the collection returned from method load() by Transaction Type. */
    void setOrderByEvEmcTransTypeId();
    /** Sorts the collection returned from method load() by variancePct. */
    void setOrderByVariancePct();
    /** Sorts the collection returned from method load() by varianceNo. */
    void setOrderByVarianceNo();
    /** Sorts the collection returned from method load() by Tolerance Price Group Header Id. */
    void setOrderByTolPgHeaderId();
    /** Sorts the collection returned from method load() by Price Group Header Id. */
    void setOrderByPgdPgHeaderId();
    /** Sorts the collection returned from method load() by Facility Id. */
    void setOrderByEzFacilityId();
    /** Sorts the collection returned from method load() by Ship To Id. */
    void setOrderByEzShipToId();
    /** Sorts the collection returned from method load() by Supplier Id. */
    void setOrderByEzSupplierId();
    /** Sorts the collection returned from method load() by Ship From Id. */
    void setOrderByEzShipFromId();
    /** Sorts the collection returned from method load() by Parameters Text. */
    void setOrderByParametersTx();

    /* Variants of the sort setters above taking an int sort argument. */
    void setOrderByEzBuyerId(int direction);
    /**
     * Each int overload sets the same sort column as the no-argument setter of the same name; what
     * the int selects is defined by the implementing class.
     */
    void setOrderByEzUserContactId(int direction);
    void setOrderByEzBuyerSupplierId(int direction);
    void setOrderByEvEmcTransTypeId(int direction);
    void setOrderByVariancePct(int direction);
    void setOrderByVarianceNo(int direction);
    void setOrderByTolPgHeaderId(int direction);
    void setOrderByPgdPgHeaderId(int direction);
    void setOrderByEzFacilityId(int direction);
    void setOrderByEzShipToId(int direction);
    void setOrderByEzSupplierId(int direction);
    void setOrderByEzShipFromId(int direction);
    void setOrderByParametersTx(int direction);

    /** Retrieves the starting index to use with method load. */
    public int getLoadStartIndex();
    /** Sets the starting index to use with method load. */
    public void setLoadStartIndex(int index);
    /** Retrieves the number of records that will be returned by method load. */
    public int getLoadCount();
    /** Sets the number of records that will be returned by method load. */
    public void setLoadCount(int count);

    /**
    * Retrieves the size of the collection of records that would be retrieved
    * from the database without limiting the start position and count.
    * @return The size of the query
    */
    public int getLoadQueryCount();

    /**
    * Resets the load variables.
    */
    public void resetLoadVariables();
}
