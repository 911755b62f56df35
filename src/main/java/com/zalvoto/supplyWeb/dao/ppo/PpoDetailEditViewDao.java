package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PpoDetailEditViewDao {

    /**
     * Load the PpoDetailEditViewBean contents
     * from the database.  This should be used when the PpoDetailEditViewBean being used on the
     * client-side should reflect the database entry.
     * @param con DB Connection to use
     * @throws  ItemNotFoundException when the bean to be loaded does not exist.
     * @return Collection
     */
    public Collection load(Connection con) throws ItemNotFoundException;

    /**
     * Load the PpoDetailEditViewBean contents
     * from the database given the filter provided.  This should be used when the
     * PpoDetailEditViewBean being used on the client-side should reflect the database entry.<br>
     * Paging is supported and spun off the following member variables:
     * <ul>
     * <li>loadCount - the number of entries to load starting from loadStartIndex</li>
     * <li>loadStartIndex - the offset starting at 0 to start loading from.</li>
     * <li>getLoadQueryCount() - returns how many records the query will return if no
     *     paging conditions were used.</li>
     * </ul>
     * @param filter PpoDetailEditViewFilterBean to use to limit collection results
     * @param con DB Connection to use
     * @throws  ItemNotFoundException when the bean to be loaded does not exist.
     * @return Collection
     */
    public Collection filterLoad(PpoDetailEditViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Load the number of records returned by a set of a PpoDetailEditViewBean filter.
     *
     * @param filter PpoDetailEditViewFilterBean using to filter query results
     * @param con DB Connection to use
     * @throws  ItemNotFoundException when the bean to be loaded does not exist.
     * @return long
     */
    public long filterLoadCount(PpoDetailEditViewFilterBean filter, Connection con) throws ItemNotFoundException;

    /**
     * Get the Order by attribute for filterLoad
     * @return String
     */
    public String getOrderBy();

    /**
     * Reset the Order by Clause.
     */
    public void resetOrderBy();

    /**
     * Set the order by clause to ppoHeaderId
     */
    public void setOrderByPpoHeaderId();

    /**
     * Set the order by clause to ppoDetailId
     */
    public void setOrderByPpoDetailId();

    /**
     * Set the order by clause to ppoLineNoTx
     */
    public void setOrderByPpoLineNoTx();

    /**
     * Set the order by clause to activityTcd
     */
    public void setOrderByActivityTcd();

    /**
     * Set the order by clause to ppoActivityId
     */
    public void setOrderByPpoActivityId();

    /**
     * Set the order by clause to ptBuyerPartMstrId
     */
    public void setOrderByPtBuyerPartMstrId();

    /**
     * Set the order by clause to buyerPartNoTx
     */
    public void setOrderByBuyerPartNoTx();

    /**
     * Set the order by clause to supplierPartNoTx
     */
    public void setOrderBySupplierPartNoTx();

    /**
     * Set the order by clause to orderRequireDt
     */
    public void setOrderByOrderRequireDt();

    /**
     * Set the order by clause to orderQtyAm
     */
    public void setOrderByOrderQtyAm();

    /**
     * Set the order by clause to orderUnitOfMsrTx
     */
    public void setOrderByOrderUnitOfMsrTx();

    /**
     * Set the order by clause to unitPriceAm
     */
    public void setOrderByUnitPriceAm();

    /**
     * Set the order by clause to extendedPriceAm
     */
    public void setOrderByExtendedPriceAm();

    /**
     * Set the order by clause to createTs
     */
    public void setOrderByCreateTs();

    /**
     * Set the order by clause to ppoHeaderId and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByPpoHeaderId(int direction);

    /**
     * Set the order by clause to ppoDetailId and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByPpoDetailId(int direction);

    /**
     * Set the order by clause to ppoLineNoTx and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByPpoLineNoTx(int direction);

    /**
     * Set the order by clause to activityTcd and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByActivityTcd(int direction);

    /**
     * Set the order by clause to ppoActivityId and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByPpoActivityId(int direction);

    /**
     * Set the order by clause to ptBuyerPartMstrId and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByPtBuyerPartMstrId(int direction);

    /**
     * Set the order by clause to buyerPartNoTx and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByBuyerPartNoTx(int direction);

    /**
     * Set the order by clause to supplierPartNoTx and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderBySupplierPartNoTx(int direction);

    /**
     * Set the order by clause to orderRequireDt and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByOrderRequireDt(int direction);

    /**
     * Set the order by clause to orderQtyAm and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByOrderQtyAm(int direction);

    /**
     * Set the order by clause to orderUnitOfMsrTx and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByOrderUnitOfMsrTx(int direction);

    /**
     * Set the order by clause to unitPriceAm and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByUnitPriceAm(int direction);

    /**
     * Set the order by clause to extendedPriceAm and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByExtendedPriceAm(int direction);

    /**
     * Set the order by clause to createTs and specific sort order
     * @param direction  sort order to use.
     */
    public void setOrderByCreateTs(int direction);

    /**
     * Get the load start index
     * @return int
     */
    public int getLoadStartIndex();

    /**
     * Set the load start index
     * @param loadStartIndex the row number to start at
     */
    public void setLoadStartIndex(int loadStartIndex);

    /**
     * Get the load count
     * @return int
     */
    public int getLoadCount();

    /**
     * Set the load count
     * @param loadCount number of records to load starting from loadStartIndex
     */
    public void setLoadCount(int loadCount);

    /**
     * Get the load query count where value is ignoring paging values
     * @return int
     */
    public int getLoadQueryCount();

    /**
     * Reset the member variables that control loading only
     */
    public void resetLoadVariables();
}
