package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Access to the cumulative shipped history view: full and filtered loads, a count for the same
 * filter, sort order, and paging.
 */
public interface RlCumShpdHistViewDao { 

  public Collection load(Connection con) throws ItemNotFoundException;

  public Collection filterLoad(RlCumShpdHistViewFilterBean filter, Connection con)
  throws ItemNotFoundException;

  /**
   * Counts the rows that filterLoad would match for the same filter, which a caller needs in order
   * to work out paging.
   */
  public long filterLoadCount(RlCumShpdHistViewFilterBean filter, Connection con)
  throws ItemNotFoundException;

  public String getOrderBy();
  public void resetOrderBy();
  /**
   * These setters take no argument and apply a default sort direction; the int overloads below let
   * the caller choose the direction.
   */
  void setOrderByRlDemandId();
  void setOrderByEzFacilityId();
  void setOrderByFacilityNm();
  void setOrderByEzShipToId();
  void setOrderByShipToNm();
  void setOrderByEzBuyerId();
  void setOrderByEzBuyerSupplierId();
  void setOrderByBuyerSupplierNm();
  void setOrderByEzShipFromId();
  void setOrderByShipFromNm();
  void setOrderByPtBuyerPartMstrId();
  void setOrderByBuyerPartNoTx();
  void setOrderByPartDescrTx();
  void setOrderByModelYearKeyTx();
  void setOrderByPoNoKeyTx();
  void setOrderByEngLevelKeyTx();
  void setOrderByDataPublishMethod();
  void setOrderByScAsnId();
  void setOrderByAsnIdTx();
  void setOrderByScShipperHdrId();
  void setOrderByShipperIdTx();
  void setOrderByCreateTs();
  void setOrderByCumShippedAdjustmentNetQty();
  void setOrderByCumShippedQty();
  void setOrderByCumShippedAdjDescription();

  public void setOrderByRlDemandId(int sortOrder);
  public void setOrderByEzFacilityId(int sortOrder);
  public void setOrderByFacilityNm(int sortOrder);
  public void setOrderByEzShipToId(int sortOrder);
  public void setOrderByShipToNm(int sortOrder);
  public void setOrderByEzBuyerId(int sortOrder);
  public void setOrderByEzBuyerSupplierId(int sortOrder);
  public void setOrderByBuyerSupplierNm(int sortOrder);
  public void setOrderByEzShipFromId(int sortOrder);
  public void setOrderByShipFromNm(int sortOrder);
  public void setOrderByPtBuyerPartMstrId(int sortOrder);
  public void setOrderByBuyerPartNoTx(int sortOrder);
  public void setOrderByPartDescrTx(int sortOrder);
  public void setOrderByModelYearKeyTx(int sortOrder);
  public void setOrderByPoNoKeyTx(int sortOrder);
  public void setOrderByEngLevelKeyTx(int sortOrder);
  public void setOrderByDataPublishMethod(int sortOrder);
  public void setOrderByScAsnId(int sortOrder);
  public void setOrderByAsnIdTx(int sortOrder);
  public void setOrderByScShipperHdrId(int sortOrder);
  public void setOrderByShipperIdTx(int sortOrder);
  public void setOrderByCreateTs(int sortOrder);
  public void setOrderByCumShippedAdjustmentNetQty(int sortOrder);
  public void setOrderByCumShippedQty(int sortOrder);
  public void setOrderByCumShippedAdjDescription(int sortOrder);

  /**
   * Paging state is kept in the DAO itself, so one instance carries its start index and count from
   * one load to the next until resetLoadVariables clears them.
   */
  public int getLoadStartIndex();
  public void setLoadStartIndex(int startIndex);
  public int getLoadCount();
  public void setLoadCount(int count);
  public int getLoadQueryCount();
  public void resetLoadVariables();

}
