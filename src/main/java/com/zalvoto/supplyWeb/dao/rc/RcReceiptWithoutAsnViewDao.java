/*
 * Declares how callers read rows of the receipts-without-ASN view: all rows, rows matching a
 * filter bean, or just the count of matching rows. Ordering and paging are set through setters
 * rather than passed to the load calls, so an implementing object keeps that state between calls.
 */
package com.zalvoto.supplyWeb.dao.rc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RcReceiptWithoutAsnViewDao
{
    /**
     * Declares ItemNotFoundException, so an empty result may be reported by throwing rather than
     * by returning an empty collection.
     */
    public Collection load(java.sql.Connection con) throws ItemNotFoundException;

    public Collection filterLoad(RcReceiptWithoutAsnViewFilterBean filterBean, Connection con)
            throws ItemNotFoundException;

    /**
     * Takes the same filter bean as filterLoad and returns a long count rather than rows.
     */
    public long filterLoadCount(RcReceiptWithoutAsnViewFilterBean filterBean, Connection con)
            throws ItemNotFoundException;

    public java.lang.String getOrderBy();

    // Method to force a reset of the order by variables
    public void resetOrderBy();

    // Set one of these to set the order by field.
    public void setOrderByEzBuyerId();

    public void setOrderByEzFacilityId();

    public void setOrderByEzShipToId();

    public void setOrderByEzBuyerSupplierId();

    public void setOrderByPtBuyerPartMstrId();

    public void setOrderByReceiptNoTx();

    public void setOrderByShipperIdTx();

    public void setOrderByCreateTs();

    public void setOrderByAsnCreateTs();

    public void setOrderByReceiptTs();

    public void setOrderByShipmentTs();

    public void setOrderByPublishTs();

    public void setOrderByRcReceiptHdrId();

    public void setOrderByQtyReceivedAm();

    public void setOrderByEngLevelTx();

    public void setOrderByModelId();

    public void setOrderByPoNumTx();

    /**
     * The overloads taking an int direction pick the sort direction. The meaning of each int value
     * is left to the implementation.
     */
    public void setOrderByEzBuyerId(int direction);

    public void setOrderByEzFacilityId(int direction);

    public void setOrderByEzShipToId(int direction);

    public void setOrderByEzBuyerSupplierId(int direction);

    public void setOrderByPtBuyerPartMstrId(int direction);

    public void setOrderByReceiptNoTx(int direction);

    public void setOrderByShipperIdTx(int direction);

    public void setOrderByCreateTs(int direction);

    public void setOrderByAsnCreateTs(int direction);

    public void setOrderByReceiptTs(int direction);

    public void setOrderByShipmentTs(int direction);

    public void setOrderByPublishTs(int direction);

    public void setOrderByRcReceiptHdrId(int direction);

    public void setOrderByQtyReceivedAm(int direction);

    public void setOrderByEngLevelTx(int direction);

    public void setOrderByModelId(int direction);

    public void setOrderByPoNumTx(int direction);

    // Methods for passing the records for paging.
    public int getLoadStartIndex();

    public void setLoadStartIndex(int loadStartIndex);

    public int getLoadCount();

    public void setLoadCount(int loadCount);

    public int getLoadQueryCount();

    /**
     * Clears the paging state held by the setLoadStartIndex and setLoadCount values.
     */
    public void resetLoadVariables();
}
