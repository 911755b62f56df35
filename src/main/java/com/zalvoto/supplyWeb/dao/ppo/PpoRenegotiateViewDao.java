/*
 * Declares the data-access contract for the renegotiation view of purchase order lines. It offers
 * three queries that each take a caller-supplied JDBC Connection, plus sort and paging settings
 * that sit on the implementing instance between calls. filterLoad and filterLoadCount take the
 * same filter bean, so a page of rows and the total it belongs to can come from the same criteria.
 * Each sortable column has a no-argument setter and an overload that takes an int direction.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PpoRenegotiateViewDao 
{
  /**
   * Loads without a filter; like the two queries below, it works on the Connection it is given and
   * declares the checked ItemNotFoundException.
   */
  public Collection load(Connection conn) throws ItemNotFoundException;

  public Collection filterLoad(PpoRenegotiateViewFilterBean filter, Connection conn) throws ItemNotFoundException;

  /**
   * Returns a long count rather than a Collection, so a caller can size a paged result for the
   * same filter it passes to filterLoad.
   */
  public long filterLoadCount(PpoRenegotiateViewFilterBean filter, Connection conn) throws ItemNotFoundException;

  /**
   * getOrderBy exposes the current sort setting as a String; resetOrderBy and every setOrderBy
   * method below change that same per-instance setting.
   */
  public String getOrderBy();
  public void resetOrderBy();

  /**
   * There is one setter for each column of the view's select list, PO_HEADER_ID through
   * PO_STATUS_ID, 27 in all and in the same order. A new column needs a setter here and an
   * overload in the block below.
   */
  public void setOrderByPoHeaderId();
  public void setOrderByEzBuyerId();
  public void setOrderByBuyerNm();
  public void setOrderByEzSupplierId();
  public void setOrderBySupplierNm();
  public void setOrderByEzFacilityId();
  public void setOrderByFacilityNm();
  public void setOrderByEzFacilitySupplierId();
  public void setOrderByEzBuyerSupplierId();
  public void setOrderByShipToNm();
  public void setOrderByPoDt();
  public void setOrderByPoNoTx();
  public void setOrderByReleaseTx();
  public void setOrderByPoDetailId();
  public void setOrderByPoLineNoTx();
  public void setOrderByPtBuyerPartMstrId();
  public void setOrderByBuyerPartNoTx();
  public void setOrderBySupplierPartNoTx();
  public void setOrderByRequireDt();
  public void setOrderByOrderQtyAm();
  public void setOrderByOrderUnitOfMsrTx();
  public void setOrderByUnitPriceAm();
  public void setOrderByPriceUnitOfMsrTx();
  public void setOrderByDisplayOnlyYn();
  public void setOrderByParentPoDetailId();
  public void setOrderByPoScheduleNoTx();
  public void setOrderByPoStatusId();

  /**
   * The same 27 columns again with a direction argument; the meaning of the int values is left to
   * the implementation.
   */
  public void setOrderByPoHeaderId(int direction);
  public void setOrderByEzBuyerId(int direction);
  public void setOrderByBuyerNm(int direction);
  public void setOrderByEzSupplierId(int direction);
  public void setOrderBySupplierNm(int direction);
  public void setOrderByEzFacilityId(int direction);
  public void setOrderByFacilityNm(int direction);
  public void setOrderByEzFacilitySupplierId(int direction);
  public void setOrderByEzBuyerSupplierId(int direction);
  public void setOrderByShipToNm(int direction);
  public void setOrderByPoDt(int direction);
  public void setOrderByPoNoTx(int direction);
  public void setOrderByReleaseTx(int direction);
  public void setOrderByPoDetailId(int direction);
  public void setOrderByPoLineNoTx(int direction);
  public void setOrderByPtBuyerPartMstrId(int direction);
  public void setOrderByBuyerPartNoTx(int direction);
  public void setOrderBySupplierPartNoTx(int direction);
  public void setOrderByRequireDt(int direction);
  public void setOrderByOrderQtyAm(int direction);
  public void setOrderByOrderUnitOfMsrTx(int direction);
  public void setOrderByUnitPriceAm(int direction);
  public void setOrderByPriceUnitOfMsrTx(int direction);
  public void setOrderByDisplayOnlyYn(int direction);
  public void setOrderByParentPoDetailId(int direction);
  public void setOrderByPoScheduleNoTx(int direction);
  public void setOrderByPoStatusId(int direction);

  /**
   * The start index and the count form the paging window, and each is read and written on its own.
   * getLoadQueryCount has no setter. resetLoadVariables takes no arguments, so any defaults it
   * restores come from the implementation.
   */
  public int getLoadStartIndex();

  public void setLoadStartIndex(int set);

  public int getLoadCount();

  public void setLoadCount(int set);

  public int getLoadQueryCount(); 

  public void resetLoadVariables();

  
}
