package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PoBlanketListViewDao {

    /**
     * Loads all beans, ordered by order by property
     * @param conn Connection conn
     * @return Collection object
     * @throws ItemNotFoundException
     */
    public Collection load (Connection conn)
        throws ItemNotFoundException;

    /**
     * Loads all beans matching filter, ordered by order by property
     * @param filter PoBlanketListViewFilterBean filter
     * @param conn Connection conn
     * @return Collection object
     * @throws ItemNotFoundException
     */
    public Collection filterLoad (PoBlanketListViewFilterBean filter,Connection conn)
        throws ItemNotFoundException;

    /**
     * Loads number of rows matching filter
     * @param filter PoBlanketListViewFilterBean filter
     * @param conn Connection conn
     * @return long count
     * @throws ItemNotFoundException
     */
    public long filterLoadCount (PoBlanketListViewFilterBean filter,Connection conn)
        throws ItemNotFoundException;

    /**
     * Returns order by clause param
     * @return String
     */
    public String getOrderBy ();

    /**
     * Resets order by to default value
     */
    public void resetOrderBy ();

    /**
     * Sets Order By using PoBlanketHeaderId field.
     */
    public void setOrderByPoBlanketHeaderId ();

    /**
     * Sets Order By using EzShipToId field.
     */
    public void setOrderByEzShipToId ();

    /**
     * Sets Order By using EzFacilitySupplierId field.
     */
    public void setOrderByEzFacilitySupplierId ();

    /**
     * Sets Order By using EzBuyerSupplierId field.
     */
    public void setOrderByEzBuyerSupplierId ();

    /**
     * Sets Order By using EzFacilityId field.
     */
    public void setOrderByEzFacilityId ();

    /**
     * Sets Order By using EzBuyerId field.
     */
    public void setOrderByEzBuyerId ();

    /**
     * Sets Order By using PoNoTx field.
     */
    public void setOrderByPoNoTx ();

    /**
     * Sets Order By using PoDt field.
     */
    public void setOrderByPoDt ();

    /**
     * Sets Order By using ShipToNm field.
     */
    public void setOrderByShipToNm ();

    /**
     * Sets Order By using BuyerSupplierNm field.
     */
    public void setOrderByBuyerSupplierNm ();

    /**
     * Sets Order By using FacilityNm field.
     */
    public void setOrderByFacilityNm ();
    /**
     * Sets Order By using PoBlanketHeaderId field.
     * @param direction asc or desc
     */
    public void setOrderByPoBlanketHeaderId (int direction);

    /**
     * Sets Order By using EzShipToId field.
     * @param direction asc or desc
     */
    public void setOrderByEzShipToId (int direction);

    /**
     * Sets Order By using EzFacilitySupplierId field.
     * @param direction asc or desc
     */
    public void setOrderByEzFacilitySupplierId (int direction);

    /**
     * Sets Order By using EzBuyerSupplierId field.
     * @param direction asc or desc
     */
    public void setOrderByEzBuyerSupplierId (int direction);

    /**
     * Sets Order By using EzFacilityId field.
     * @param direction asc or desc
     */
    public void setOrderByEzFacilityId (int direction);

    /**
     * Sets Order By using EzBuyerId field.
     * @param direction asc or desc
     */
    public void setOrderByEzBuyerId (int direction);

    /**
     * Sets Order By using PoNoTx field.
     * @param direction asc or desc
     */
    public void setOrderByPoNoTx (int direction);

    /**
     * Sets Order By using PoDt field.
     * @param direction asc or desc
     */
    public void setOrderByPoDt (int direction);

    /**
     * Sets Order By using ShipToNm field.
     * @param direction asc or desc
     */
    public void setOrderByShipToNm (int direction);

    /**
     * Sets Order By using BuyerSupplierNm field.
     * @param direction asc or desc
     */
    public void setOrderByBuyerSupplierNm (int direction);

    /**
     * Sets Order By using FacilityNm field.
     * @param direction asc or desc
     */
    public void setOrderByFacilityNm (int direction);
    /**
     * Get starting row for load
     */
    public int getLoadStartIndex ();

    /**
     * Set starting row for load
     */
    public void setLoadStartIndex (int startIndex);

    /**
     * Get number of rows to load
     */
    public int getLoadCount ();

    /**
     * Set number of rows to load
     */
    public void setLoadCount (int count);

    /**
     * Get count of rows for last query.
     */
    public int getLoadQueryCount ();

    /**
     * Reset db load variables.
     */
    public void resetLoadVariables ();
}
