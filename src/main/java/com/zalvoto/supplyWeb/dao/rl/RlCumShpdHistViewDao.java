/*
 * Declares the access contract for the cumulative shipped history view. It covers a full load, a
 * filtered load and a filtered count, all run on a JDBC connection the caller supplies. It also
 * holds ordering and paging settings that shape those loads. Each sortable column has a setter
 * with no argument and one that takes a direction.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlCumShpdHistViewDao { 

  /**
   * All three query methods declare ItemNotFoundException for the case where rows cannot be found.
   */
  public Collection load(Connection con) throws ItemNotFoundException;

  public Collection filterLoad(RlCumShpdHistViewFilterBean filter, Connection con)
  throws ItemNotFoundException;

  /**
   * Returns the number of rows matching the filter as a long, separate from the rows themselves.
   */
  public long filterLoadCount(RlCumShpdHistViewFilterBean filter, Connection con)
  throws ItemNotFoundException;

  public String getOrderBy();
  public void resetOrderBy();
  /**
   * Interface methods are implicitly public, so these setters without a modifier are as visible as
   * the overloads that take a direction.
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

  /**
   * The meaning of the direction values is left to implementations.
   */
  public void setOrderByRlDemandId(int direction);
  public void setOrderByEzFacilityId(int direction);
  public void setOrderByFacilityNm(int direction);
  public void setOrderByEzShipToId(int direction);
  public void setOrderByShipToNm(int direction);
  public void setOrderByEzBuyerId(int direction);
  public void setOrderByEzBuyerSupplierId(int direction);
  public void setOrderByBuyerSupplierNm(int direction);
  public void setOrderByEzShipFromId(int direction);
  public void setOrderByShipFromNm(int direction);
  public void setOrderByPtBuyerPartMstrId(int direction);
  public void setOrderByBuyerPartNoTx(int direction);
  public void setOrderByPartDescrTx(int direction);
  public void setOrderByModelYearKeyTx(int direction);
  public void setOrderByPoNoKeyTx(int direction);
  public void setOrderByEngLevelKeyTx(int direction);
  public void setOrderByDataPublishMethod(int direction);
  public void setOrderByScAsnId(int direction);
  public void setOrderByAsnIdTx(int direction);
  public void setOrderByScShipperHdrId(int direction);
  public void setOrderByShipperIdTx(int direction);
  public void setOrderByCreateTs(int direction);
  public void setOrderByCumShippedAdjustmentNetQty(int direction);
  public void setOrderByCumShippedQty(int direction);
  public void setOrderByCumShippedAdjDescription(int direction);

  /**
   * Start index and count can be both set and read; load query count has only a getter, so callers
   * cannot set it through this interface.
   */
  public int getLoadStartIndex();
  public void setLoadStartIndex(int startIndex);
  public int getLoadCount();
  public void setLoadCount(int count);
  public int getLoadQueryCount();
  public void resetLoadVariables();

}
