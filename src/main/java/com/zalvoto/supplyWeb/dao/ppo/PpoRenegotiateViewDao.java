package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read access to the purchase order detail rows offered for renegotiation. An implementation
 * carries ordering and paging state between calls, so one instance serves one caller's sequence of
 * queries.
 */
public interface PpoRenegotiateViewDao 
{
  /**
   * Loads every row of the view using the current ordering and paging settings; the caller owns
   * the connection and its closing.
   */
  public Collection load(Connection conn) throws ItemNotFoundException;

  /**
   * Loads only rows matching the filter, honouring the same ordering and paging state as load.
   */
  public Collection filterLoad(PpoRenegotiateViewFilterBean filter, Connection conn) throws ItemNotFoundException;

  /**
   * Counts matching rows without paging, so a caller can size pages; returned as long to allow
   * counts beyond int range.
   */
  public long filterLoadCount(PpoRenegotiateViewFilterBean filter, Connection conn) throws ItemNotFoundException;

  /**
   * Returns the order-by clause built from the setOrderBy calls made since the last reset.
   */
  public String getOrderBy();
  public void resetOrderBy();

  /**
   * Each no-argument setter orders by one view column; the int overloads below take a status value
   * for the same column.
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
   * The meaning of status is fixed by the implementation, not by this interface.
   */
  public void setOrderByPoHeaderId(int status);
  public void setOrderByEzBuyerId(int status);
  public void setOrderByBuyerNm(int status);
  public void setOrderByEzSupplierId(int status);
  public void setOrderBySupplierNm(int status);
  public void setOrderByEzFacilityId(int status);
  public void setOrderByFacilityNm(int status);
  public void setOrderByEzFacilitySupplierId(int status);
  public void setOrderByEzBuyerSupplierId(int status);
  public void setOrderByShipToNm(int status);
  public void setOrderByPoDt(int status);
  public void setOrderByPoNoTx(int status);
  public void setOrderByReleaseTx(int status);
  public void setOrderByPoDetailId(int status);
  public void setOrderByPoLineNoTx(int status);
  public void setOrderByPtBuyerPartMstrId(int status);
  public void setOrderByBuyerPartNoTx(int status);
  public void setOrderBySupplierPartNoTx(int status);
  public void setOrderByRequireDt(int status);
  public void setOrderByOrderQtyAm(int status);
  public void setOrderByOrderUnitOfMsrTx(int status);
  public void setOrderByUnitPriceAm(int status);
  public void setOrderByPriceUnitOfMsrTx(int status);
  public void setOrderByDisplayOnlyYn(int status);
  public void setOrderByParentPoDetailId(int status);
  public void setOrderByPoScheduleNoTx(int status);
  public void setOrderByPoStatusId(int status);

  /**
   * Start index and count define the page window applied by load and filterLoad.
   */
  public int getLoadStartIndex();

  public void setLoadStartIndex(int set);

  public int getLoadCount();

  public void setLoadCount(int set);

  public int getLoadQueryCount(); 

  /**
   * Clears the paging window so the next load is not limited by an earlier page.
   */
  public void resetLoadVariables();

  
}
