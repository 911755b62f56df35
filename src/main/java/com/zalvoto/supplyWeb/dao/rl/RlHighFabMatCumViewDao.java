package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to the view: load, filtered load, and count, with per-instance ordering and
 * paging state that persists between calls.
 */
public interface RlHighFabMatCumViewDao{
	public Collection load    (Connection conn) throws ItemNotFoundException ;
	public Collection filterLoad(RlHighFabMatCumViewFilterBean fb, Connection conn) throws ItemNotFoundException ;
	/**
	 * Takes the same filter bean as filterLoad, so the count can be matched against a page of
	 * results.
	 */
	public long filterLoadCount(RlHighFabMatCumViewFilterBean fb, Connection conn) throws ItemNotFoundException ;

   	/**
   	 * The ordering is kept on the instance between calls until resetOrderBy clears it.
   	 */
   	public String getOrderBy();
	public void resetOrderBy();

	/**
	 * The overloads without arguments leave the direction to the implementation; the int overloads
	 * let the caller pass it.
	 */
	public void setOrderByRlDemandId() ;
	public void setOrderByEzFacilityId() ;
	public void setOrderByFacilityNm() ;
	public void setOrderByEzShipToId() ;
	public void setOrderByShipToNm() ;
	public void setOrderByEzShipFromId() ;
	public void setOrderByShipFromNm() ;
	public void setOrderByPtBuyerPartMstrId() ;
	public void setOrderByBuyerPartNoTx() ;
	public void setOrderByPartDescrTx() ;
	public void setOrderByModelYearKeyTx() ;
	public void setOrderByPoNoKeyTx() ;
	public void setOrderByEngLevelKeyTx() ;
	public void setOrderByCumFabQty() ;
	public void setOrderByCumMaterialQty() ;
	public void setOrderByCumFabDt() ;
	public void setOrderByCumMaterialDt() ;
	public void setOrderByCumMatReleaseNoTx() ;
	public void setOrderByCumFabReleaseNoTx() ;
	public void setOrderByEzBuyerId() ;
	public void setOrderByEzBuyerSupplierId() ;
	public void setOrderByBuyerSupplierNm() ;

	public void setOrderByRlDemandId(int howToOrder) ;
	public void setOrderByEzFacilityId(int howToOrder) ;
	public void setOrderByFacilityNm(int howToOrder) ;
	public void setOrderByEzShipToId(int howToOrder) ;
	public void setOrderByShipToNm(int howToOrder) ;
	public void setOrderByEzShipFromId(int howToOrder) ;
	public void setOrderByShipFromNm(int howToOrder) ;
	public void setOrderByPtBuyerPartMstrId(int howToOrder) ;
	public void setOrderByBuyerPartNoTx(int howToOrder) ;
	public void setOrderByPartDescrTx(int howToOrder) ;
	public void setOrderByModelYearKeyTx(int howToOrder) ;
	public void setOrderByPoNoKeyTx(int howToOrder) ;
	public void setOrderByEngLevelKeyTx(int howToOrder) ;
	public void setOrderByCumFabQty(int howToOrder) ;
	public void setOrderByCumMaterialQty(int howToOrder) ;
	public void setOrderByCumFabDt(int howToOrder) ;
	public void setOrderByCumMaterialDt(int howToOrder) ;
	public void setOrderByCumMatReleaseNoTx(int howToOrder) ;
	public void setOrderByCumFabReleaseNoTx(int howToOrder) ;
	public void setOrderByEzBuyerId(int howToOrder) ;
	public void setOrderByEzBuyerSupplierId(int howToOrder) ;
	public void setOrderByBuyerSupplierNm(int howToOrder) ;

	/**
	 * Start index and count set a window over the filtered results; resetLoadVariables returns
	 * them to their defaults before the instance is reused.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex( int startIndex );
	public int getLoadCount();
	public void setLoadCount( int numberToReturn );
	/**
	 * Kept apart from getLoadCount, which is the requested page size set by setLoadCount.
	 */
	public int getLoadQueryCount();
	public void resetLoadVariables();

}
