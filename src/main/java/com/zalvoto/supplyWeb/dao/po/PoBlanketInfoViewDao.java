/*
 * Declares loading of blanket purchase-order info rows over a connection the caller supplies,
 * either all rows or those matching a PoBlanketInfoViewFilterBean, plus a row count for the same
 * filter. Sort order, start index and load count are set through the instance before a load.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PoBlanketInfoViewDao {
    public Collection load(Connection oConn) throws ItemNotFoundException;
    
    /**
     * Both load methods declare ItemNotFoundException and return an untyped Collection.
     */
    public Collection filterLoad(PoBlanketInfoViewFilterBean oFilter, Connection oConn) throws ItemNotFoundException;

    /**
     * Takes the same filter bean as filterLoad but returns a count as a long.
     */
    public long filterLoadCount(PoBlanketInfoViewFilterBean oFilter, Connection oConn) throws ItemNotFoundException;

    public String getOrderBy();

    public void resetOrderBy();

    public void setOrderByPoBlanketHeaderId();

    public void setOrderByEzShipToId();

    public void setOrderByEzFacilitySupplierId();

    public void setOrderByEzFacilityId();

    public void setOrderByEzBuyerSupplierId();

    public void setOrderByBuyerSupplierNm();

    public void setOrderByFacilityNm();

    public void setOrderByShipToNm();

    public void setOrderByPoNoTx();

    public void setOrderByPoDt();

    public void setOrderByReleaseTx();

    /**
     * Each sort setter also has a form that takes an int direction; the interface does not define
     * the direction values.
     */
    public void setOrderByPoBlanketHeaderId(int direction);

    public void setOrderByEzShipToId(int direction);

    public void setOrderByEzFacilitySupplierId(int direction);

    public void setOrderByEzFacilityId(int direction);

    public void setOrderByEzBuyerSupplierId(int direction);

    public void setOrderByBuyerSupplierNm(int direction);

    public void setOrderByFacilityNm(int direction);

    public void setOrderByShipToNm(int direction);

    public void setOrderByPoNoTx(int direction);

    public void setOrderByPoDt(int direction);

    public void setOrderByReleaseTx(int direction);

    /**
     * Start index and count have getter and setter pairs, while getLoadQueryCount has only a
     * getter.
     */
    public int getLoadStartIndex();

    public void setLoadStartIndex(int iValue);

    public int getLoadCount();

    public void setLoadCount(int iValue);

    public int getLoadQueryCount();

    public void resetLoadVariables();

}
