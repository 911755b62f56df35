package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Defines access to the list of EMC events
 */
public interface EmcEventPgSuppTolpcViewDao {

    /**
     * Load all records
     *
     * @param con
     *            the database connection
     * @return the data list
     */
    public Collection load(Connection con) throws ItemNotFoundException;

    /**
     * Load the records matching the filter
     *
     * @param filter
     *            the filter bean
     * @param con
     *            the database
     * @return the collection of selected rows
     */
    public Collection filterLoad(EmcEventPgSuppTolpcViewFilterBean filter, Connection con)
            throws ItemNotFoundException;

    /**
     * Count the records matching the filter
     *
     * @param filter
     *            the filter bean
     * @param con
     *            the database
     * @return the data count
     */
    public long filterLoadCount(EmcEventPgSuppTolpcViewFilterBean filter, Connection con)
            throws ItemNotFoundException;

    /**
     * Get the SQL order by string
     *
     * @return the order by string
     */

    public String getOrderBy();

    /**
     * Reset all order by settings
     */

    public void resetOrderBy();

    /**
     * Set sort order for the field for this query
     */

    public void setOrderByEvEmcTransTypeId();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByEzBuyerId();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByEzFacilityId();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByEzShipToId();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByEzSupplierId();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByEzShipFromId();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByEzBuyerSupplierId();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByFacilityRecordStatusId();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByBuySuppRecStatId();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByEzUserContactId();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByTolPgHeaderId();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByPgdPgHeaderId();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByBuyerNm();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderBySupplierNm();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByShipFromNm();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByShipToNm();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByFacilityNm();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByBuyerSupplierNm();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByVanUser();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByShipToTimeZoneSn();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByShipFromTimeZoneSn();

    /**
     * Set sort order for the field for this query
     */
    public void setOrderByParametersTx();

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByEvEmcTransTypeId(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByEzBuyerId(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByEzFacilityId(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByEzShipToId(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByEzSupplierId(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByEzShipFromId(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByEzBuyerSupplierId(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByFacilityRecordStatusId(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByBuySuppRecStatId(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByEzUserContactId(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByTolPgHeaderId(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByPgdPgHeaderId(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByBuyerNm(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderBySupplierNm(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByShipFromNm(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByShipToNm(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByFacilityNm(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByBuyerSupplierNm(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByVanUser(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByShipToTimeZoneSn(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByShipFromTimeZoneSn(int direction);

    /**
     * Set sort order for the field for this query
     *
     * @param direction
     *            the sort order
     */
    public void setOrderByParametersTx(int direction);

    /**
     * Get the query start record
     */

    public int getLoadStartIndex();

    /**
     * @param index
     *            the start index to set
     */
    public void setLoadStartIndex(int index);

    /**
     * @return current load count
     */
    public int getLoadCount();

    /**
     * @param count
     *            the load count to set
     */
    public void setLoadCount(int count);

    /**
     * Return the query load count
     *
     * @return the query load count
     */
    public int getLoadQueryCount();

    /**
     * Reset load limitation variables
     */

    public void resetLoadVariables();

}
