/*
 * Declares the data-access contract for rows of shipper data: a plain load, a filtered load and a
 * filtered row count, each run on a JDBC connection supplied by the caller. Sort order and paging
 * are exposed as setters and getters on the implementing object rather than as load arguments.
 * Their values therefore persist on that object between calls until one of the reset methods
 * clears them.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScPartShipperRcptAdjViewDao {
  /**
   * All three load methods report failure through ItemNotFoundException, and none of them opens
   * its own connection.
   */
  public Collection load (Connection con) throws ItemNotFoundException;
  public Collection filterLoad(ScPartShipperRcptAdjViewFilterBean filterBean,Connection extCon)throws ItemNotFoundException;
  /**
   * Returns a long count for the same filter bean, so a caller can size paging before asking
   * filterLoad for one window of rows.
   */
  public long filterLoadCount(ScPartShipperRcptAdjViewFilterBean filterBean,Connection extCon)throws ItemNotFoundException;

  /**
   * Each no-argument setter picks one column to sort on, getOrderBy exposes the current ordering
   * as a String, and resetOrderBy clears it.
   */
  public String getOrderBy();
  public void resetOrderBy();
  public void setOrderByScShipperHdrId();
  public void setOrderByScShipperLineItemId();
  public void setOrderByEzBuyerSupplierId();
  public void setOrderByBuyerSupplierNm();
  public void setOrderByEzFacilityId();
  public void setOrderByFacilityNm();
  public void setOrderByEzShipToId();
  public void setOrderByShipToNm();
  public void setOrderByShipperIdTx();
  public void setOrderByShipTs();
  public void setOrderByBillOfLadingNoTx();
  public void setOrderByPtBuyerPartMstrId();
  public void setOrderByBuyerPartNoTx();
  public void setOrderByShipQtyNo();
  public void setOrderByCumShipQty();
  public void setOrderByPoNoTx();
  public void setOrderByPoLineNoTx();
  public void setOrderByModelIdTx();
  public void setOrderByPullSignalTx();
  public void setOrderByEngineeringChangeLevelTx();
  public void setOrderByStatusCd();

  /**
   * These overloads cover the same columns as the no-argument forms above, but each takes an
   * explicit int direction.
   */
  public void setOrderByScShipperHdrId(int direction);
  public void setOrderByScShipperLineItemId(int direction);
  public void setOrderByEzBuyerSupplierId(int direction);
  public void setOrderByBuyerSupplierNm(int direction);
  public void setOrderByEzFacilityId(int direction);
  public void setOrderByFacilityNm(int direction);
  public void setOrderByEzShipToId(int direction);
  public void setOrderByShipToNm(int direction);
  public void setOrderByShipperIdTx(int direction);
  public void setOrderByShipTs(int direction);
  public void setOrderByBillOfLadingNoTx(int direction);
  public void setOrderByPtBuyerPartMstrId(int direction);
  public void setOrderByBuyerPartNoTx(int direction);
  public void setOrderByShipQtyNo(int direction);
  public void setOrderByCumShipQty(int direction);
  public void setOrderByPoNoTx(int direction);
  public void setOrderByPoLineNoTx(int direction);
  public void setOrderByModelIdTx(int direction);
  public void setOrderByPullSignalTx(int direction);
  public void setOrderByEngineeringChangeLevelTx(int direction);
  public void setOrderByStatusCd(int direction);

  /**
   * Paging state is held on the DAO alongside the sort order. getLoadQueryCount has only a getter,
   * so its value is set by the implementation. resetLoadVariables returns all of this state in one
   * call.
   */
  public int getLoadStartIndex();
  public void setLoadStartIndex(int loadStartIndex);
  public int getLoadCount();
  public void setLoadCount(int loadCount);
  public int getLoadQueryCount();
  public void resetLoadVariables();
}
