/*
 * Declares a read-only contract for ScShpOnCancelledSchdView rows: whole-set and filtered loads
 * plus a filtered count, with no create, store or remove methods. Each read takes a caller-owned
 * Connection, while sort order and paging are held as state on the implementing object.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScShpOnCancelledSchdViewDao
{
    /**
     * There is no keyed load, unlike ScShipperVdaItemsDao, so rows are reached only through the
     * whole-set or filtered reads, and the raw Collection results need casting by callers.
     */
    public Collection load( Connection con ) throws ItemNotFoundException;
    public Collection filterLoad( ScShpOnCancelledSchdViewFilterBean filter, Connection con ) throws ItemNotFoundException;
    public long       filterLoadCount( ScShpOnCancelledSchdViewFilterBean filter, Connection con ) throws ItemNotFoundException;

    public String getOrderBy();
    public void   resetOrderBy();

    /**
     * Fourteen orderable columns, each with a no-argument setter here and a same-named
     * int-direction overload below.
     */
    public void setOrderByTopPeckingOrderYn();
    public void setOrderByEzBuyerId();
    public void setOrderByEzSupplierId();
    public void setOrderByEzBuyerSupplierId();
    public void setOrderByEzFacilityId();
    public void setOrderByEzShipToId();
    public void setOrderByEzShipFromId();
    public void setOrderByBuyerNm();
    public void setOrderByShipToNm();
    public void setOrderByBuyerPartNoTx();
    public void setOrderByPoNoTx();
    public void setOrderByShipQtyNo();
    public void setOrderByShipperIdTx();
    public void setOrderByShipTs();

    public void setOrderByTopPeckingOrderYn( int direction );
    public void setOrderByEzBuyerId( int direction );
    public void setOrderByEzSupplierId( int direction );
    public void setOrderByEzBuyerSupplierId( int direction );
    public void setOrderByEzFacilityId( int direction );
    public void setOrderByEzShipToId( int direction );
    public void setOrderByEzShipFromId( int direction );
    public void setOrderByBuyerNm( int direction );
    public void setOrderByShipToNm( int direction );
    public void setOrderByBuyerPartNoTx( int direction );
    public void setOrderByPoNoTx( int direction );
    public void setOrderByShipQtyNo( int direction );
    public void setOrderByShipperIdTx( int direction );
    public void setOrderByShipTs( int direction );

    /**
     * The same paging members as ScShipperVdaItemsDao, kept on the instance between loads;
     * getLoadQueryCount has no setter and is only read.
     */
    public int  getLoadStartIndex();
    public void setLoadStartIndex( int index );
    public int  getLoadCount();
    public void setLoadCount( int count );
    public int  getLoadQueryCount();
    public void resetLoadVariables();
}
