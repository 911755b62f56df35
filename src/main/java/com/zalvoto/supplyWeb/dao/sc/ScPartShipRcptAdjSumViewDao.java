package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/** ScPartShipRcptAdjSumViewDao
 */

public interface ScPartShipRcptAdjSumViewDao
{
    /**
     * load
     */
	public Collection load( Connection con )
	   throws ItemNotFoundException;

    /**
     * filterLoad
     */
	public Collection filterLoad( ScPartShipRcptAdjSumViewFilterBean filter, Connection con )
	   throws ItemNotFoundException;

    /**
     * filterLoadCount
     */
	public long filterLoadCount( ScPartShipRcptAdjSumViewFilterBean filter, Connection con )
	   throws ItemNotFoundException;

    /**
     * getOrderBy
     */
	public String getOrderBy();

    /**
     * resetOrderBy
     */
	public void resetOrderBy();

    /**
     * setOrderByBuyerSupplierNm
     */
    public void setOrderByBuyerSupplierNm();

    /**
     * setOrderByEzBuyerSupplierId
     */
    public void setOrderByEzBuyerSupplierId();

    /**
     * setOrderByFacilityNm
     */
    public void setOrderByFacilityNm();

    /**
     * setOrderByEzFacilityId
     */
    public void setOrderByEzFacilityId();

    /**
     * setOrderByShipToNm
     */
    public void setOrderByShipToNm();

    /**
     * setOrderByEzShipToId
     */
    public void setOrderByEzShipToId();

    /**
     * setOrderByBuyerPartNoTx
     */
    public void setOrderByBuyerPartNoTx();

    /**
     * setOrderByPtBuyerPartNoId
     */
    public void setOrderByPtBuyerPartNoId();

    /**
     * setOrderByPartDescrTx
     */
    public void setOrderByPartDescrTx();

    /**
     * setOrderBySumShipQtyAm
     */
    public void setOrderBySumShipQtyAm();

    /**
     * setOrderByPoNoTx
     */
    public void setOrderByPoNoTx();

    /**
     * setOrderByMaxShipTs
     */
    public void setOrderByMaxShipTs();

    /**
     * setOrderByStatusCd
     */
    public void setOrderByStatusCd();

    /**
     * setOrderByBuyerSupplierNm
     */
    public void setOrderByBuyerSupplierNm( int direction );

    /**
     * setOrderByEzBuyerSupplierId
     */
    public void setOrderByEzBuyerSupplierId( int direction );

    /**
     * setOrderByFacilityNm
     */
    public void setOrderByFacilityNm( int direction );

    /**
     * setOrderByEzFacilityId
     */
    public void setOrderByEzFacilityId( int direction );

    /**
     * setOrderByShipToNm
     */
    public void setOrderByShipToNm( int direction );

    /**
     * setOrderByEzShipToId
     */
    public void setOrderByEzShipToId( int direction );

    /**
     * setOrderByBuyerPartNoTx
     */
    public void setOrderByBuyerPartNoTx( int direction );

    /**
     * setOrderByPtBuyerPartNoId
     */
    public void setOrderByPtBuyerPartNoId( int direction );

    /**
     * setOrderByPartDescrTx
     */
    public void setOrderByPartDescrTx( int direction );

    /**
     * setOrderBySumShipQtyAm
     */
    public void setOrderBySumShipQtyAm( int direction );

    /**
     * setOrderByPoNoTx
     */
    public void setOrderByPoNoTx( int direction );

    /**
     * setOrderByMaxShipTs
     */
    public void setOrderByMaxShipTs( int direction );

    /**
     * setOrderByStatusCd
     */
    public void setOrderByStatusCd( int direction );

    /**
     * getLoadStartIndex
     */
	public int getLoadStartIndex();

    /**
     * setLoadStartIndex
     */
	public void setLoadStartIndex(int current_page);

    /**
     * getLoadCount
     */
	public int getLoadCount();

    /**
     * setLoadCount
     */
	public void setLoadCount(int index);

	/**
	 * getLoadQueryCount.
	 */
	public int getLoadQueryCount();

    /**
     * resetLoadVariables
     */
	public void resetLoadVariables();

}
