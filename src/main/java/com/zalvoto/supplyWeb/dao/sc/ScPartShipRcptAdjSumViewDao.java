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
    public void setOrderByBuyerSupplierNm( int ascending );

    /**
     * setOrderByEzBuyerSupplierId
     */
    public void setOrderByEzBuyerSupplierId( int ascending );

    /**
     * setOrderByFacilityNm
     */
    public void setOrderByFacilityNm( int ascending );

    /**
     * setOrderByEzFacilityId
     */
    public void setOrderByEzFacilityId( int ascending );

    /**
     * setOrderByShipToNm
     */
    public void setOrderByShipToNm( int ascending );

    /**
     * setOrderByEzShipToId
     */
    public void setOrderByEzShipToId( int ascending );

    /**
     * setOrderByBuyerPartNoTx
     */
    public void setOrderByBuyerPartNoTx( int ascending );

    /**
     * setOrderByPtBuyerPartNoId
     */
    public void setOrderByPtBuyerPartNoId( int ascending );

    /**
     * setOrderByPartDescrTx
     */
    public void setOrderByPartDescrTx( int ascending );

    /**
     * setOrderBySumShipQtyAm
     */
    public void setOrderBySumShipQtyAm( int ascending );

    /**
     * setOrderByPoNoTx
     */
    public void setOrderByPoNoTx( int ascending );

    /**
     * setOrderByMaxShipTs
     */
    public void setOrderByMaxShipTs( int ascending );

    /**
     * setOrderByStatusCd
     */
    public void setOrderByStatusCd( int ascending );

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
