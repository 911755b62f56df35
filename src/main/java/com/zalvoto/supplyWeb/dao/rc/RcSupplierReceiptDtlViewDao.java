/*
 * Declares data access for RcSupplierReceiptDtlView rows: load everything, load through a
 * RcSupplierReceiptDtlViewFilterBean, or count the filtered rows, each on a Connection the caller
 * supplies. The load calls take no ordering or paging arguments. Instead, sort columns and the
 * start-index and count window are held on the DAO through setters and reset methods, so these are
 * configured before a load is issued.
 */
package com.zalvoto.supplyWeb.dao.rc;

import java.sql.Connection;
import java.util.Collection;

public interface RcSupplierReceiptDtlViewDao
{
  public Collection load(Connection conn)
    throws
      com.zalvoto.supplyWeb.datastore.ItemNotFoundException;


  /**
   * Shares its filter bean type with filterLoadCount, so the same criteria can drive both a page
   * of rows and a row total.
   */
  public Collection filterLoad(RcSupplierReceiptDtlViewFilterBean filterBean, Connection conn)
    throws
      com.zalvoto.supplyWeb.datastore.ItemNotFoundException;


  public long filterLoadCount(RcSupplierReceiptDtlViewFilterBean filterBean, Connection conn)
    throws
      com.zalvoto.supplyWeb.datastore.ItemNotFoundException;


  public String getOrderBy();


  public void resetOrderBy();


  public void setOrderByRcReceiptHdrId();
    

  public void setOrderByEzFacilityId();
    

  public void setOrderByEzBuyerSupplierId();
    

  public void setOrderByEzFacilitySupplierId();
    

  public void setOrderByScShipperHdrId();
    

  public void setOrderByEzShipToId();
    

  public void setOrderByRcReceiptDtlId();
    

  public void setOrderByScShipperLineItemId();
    

  public void setOrderByRhPublishTs();
    

  public void setOrderByRhCreateTs();
    

  public void setOrderByRhReceiptTs();
    

  public void setOrderByRhShipperIdTx();
    

  public void setOrderByRhShipmentTs();
    

  public void setOrderByRdQtyReceivedAm();
    

  public void setOrderByRdQtyRejectedAm();
    

  public void setOrderByRdAsnQtyAm();
    

  public void setOrderByRdBuyerPartNoTx();
    

  public void setOrderByFacilityNm();
    

  public void setOrderByShipToNm();
    

  /**
   * The int overloads take an explicit sort direction for each column that the no-argument setters
   * above also cover.
   */
  public void setOrderByRcReceiptHdrId(int direction);
    

  public void setOrderByEzFacilityId(int direction);
    

  public void setOrderByEzBuyerSupplierId(int direction);
    

  public void setOrderByEzFacilitySupplierId(int direction);
    

  public void setOrderByScShipperHdrId(int direction);
    

  public void setOrderByEzShipToId(int direction);
    

  public void setOrderByRcReceiptDtlId(int direction);
    

  public void setOrderByScShipperLineItemId(int direction);
    

  public void setOrderByRhPublishTs(int direction);
    

  public void setOrderByRhCreateTs(int direction);
    

  public void setOrderByRhReceiptTs(int direction);
    

  public void setOrderByRhShipperIdTx(int direction);
    

  public void setOrderByRhShipmentTs(int direction);
    

  public void setOrderByRdQtyReceivedAm(int direction);
    

  public void setOrderByRdQtyRejectedAm(int direction);
    

  public void setOrderByRdAsnQtyAm(int direction);
    

  public void setOrderByRdBuyerPartNoTx(int direction);
    

  public void setOrderByFacilityNm(int direction);
    

  public void setOrderByShipToNm(int direction);
    

  /**
   * Paging window: the start index and count are both settable and readable, while
   * getLoadQueryCount has only a getter.
   */
  public int getLoadStartIndex();


  public void setLoadStartIndex(int startIndex);


  public int getLoadCount();


  public void setLoadCount(int count);


  public int getLoadQueryCount();
  

  /**
   * Declared beside the paging accessors, separately from resetOrderBy.
   */
  public void resetLoadVariables();


}
