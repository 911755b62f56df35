/*
 * Declares the operations for reading rows of the RlHighFabMatCum view over a caller-supplied JDBC
 * Connection. These are an unfiltered load, plus a load and a long row count driven by an
 * RlHighFabMatCumViewFilterBean. Separate setter methods hold ordering and paging settings. All
 * three loading methods declare ItemNotFoundException.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlHighFabMatCumViewDao{
	/**
	 * Each loading method takes the Connection as an argument instead of the implementation
	 * holding one.
	 */
	public Collection load    (Connection conn) throws ItemNotFoundException ;
	public Collection filterLoad(RlHighFabMatCumViewFilterBean fb, Connection conn) throws ItemNotFoundException ;
	public long filterLoadCount(RlHighFabMatCumViewFilterBean fb, Connection conn) throws ItemNotFoundException ;

   	/**
   	 * getOrderBy returns the current ordering as a String and resetOrderBy clears it. Each
   	 * setOrderByX method below names one view column.
   	 */
   	public String getOrderBy();
	public void resetOrderBy();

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

	/**
	 * These overloads cover the same columns as the no-argument forms and add an int direction
	 * argument.
	 */
	public void setOrderByRlDemandId(int direction) ;
	public void setOrderByEzFacilityId(int direction) ;
	public void setOrderByFacilityNm(int direction) ;
	public void setOrderByEzShipToId(int direction) ;
	public void setOrderByShipToNm(int direction) ;
	public void setOrderByEzShipFromId(int direction) ;
	public void setOrderByShipFromNm(int direction) ;
	public void setOrderByPtBuyerPartMstrId(int direction) ;
	public void setOrderByBuyerPartNoTx(int direction) ;
	public void setOrderByPartDescrTx(int direction) ;
	public void setOrderByModelYearKeyTx(int direction) ;
	public void setOrderByPoNoKeyTx(int direction) ;
	public void setOrderByEngLevelKeyTx(int direction) ;
	public void setOrderByCumFabQty(int direction) ;
	public void setOrderByCumMaterialQty(int direction) ;
	public void setOrderByCumFabDt(int direction) ;
	public void setOrderByCumMaterialDt(int direction) ;
	public void setOrderByCumMatReleaseNoTx(int direction) ;
	public void setOrderByCumFabReleaseNoTx(int direction) ;
	public void setOrderByEzBuyerId(int direction) ;
	public void setOrderByEzBuyerSupplierId(int direction) ;
	public void setOrderByBuyerSupplierNm(int direction) ;

	/**
	 * These are the paging settings: a start index and a number of rows to return, as the setter
	 * parameter names show. resetLoadVariables resets the load settings.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex( int startIndex );
	public int getLoadCount();
	public void setLoadCount( int numberToReturn );
	public int getLoadQueryCount();
	public void resetLoadVariables();

}
