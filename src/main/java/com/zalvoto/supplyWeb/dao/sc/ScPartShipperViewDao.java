/*
 * Declares the data-access contract for a second shipper view: a load, a filtered load and a
 * filtered count on a connection supplied by the caller, plus sort-order and paging state held on
 * the DAO. It has the same shape as ScPartShipperRcptAdjViewDao, with its own filter bean and a
 * shorter set of sortable columns that adds EzShipFromId.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScPartShipperViewDao {
  public Collection load (Connection conn) throws ItemNotFoundException;
  public Collection filterLoad(ScPartShipperViewFilterBean filterBean,Connection extCon)throws ItemNotFoundException;
  public long filterLoadCount(ScPartShipperViewFilterBean filterBean,Connection extCon)throws ItemNotFoundException;

  public String getOrderBy();
  public void resetOrderBy();
  /**
   * Each sortable column has a no-argument setter here and an int direction overload below.
   */
  public void setOrderByEzFacilityId();
  public void setOrderByEzBuyerSupplierId();
  public void setOrderByEzShipToId();
  public void setOrderByEzShipFromId();
  public void setOrderByScShipperHdrId();
  public void setOrderByShipperIdTx();
  public void setOrderByStatusCd();
  public void setOrderByScShipperLineItemId();
  public void setOrderByPtBuyerPartMstrId();

  public void setOrderByEzFacilityId(int direction);
  public void setOrderByEzBuyerSupplierId(int direction);
  public void setOrderByEzShipToId(int direction);
  public void setOrderByEzShipFromId(int direction);
  public void setOrderByScShipperHdrId(int direction);
  public void setOrderByShipperIdTx(int direction);
  public void setOrderByStatusCd(int direction);
  public void setOrderByScShipperLineItemId(int direction);
  public void setOrderByPtBuyerPartMstrId(int direction);

  /**
   * Paging state is held on the DAO between loads, and resetLoadVariables clears all of it
   * together.
   */
  public int getLoadStartIndex();
  public void setLoadStartIndex(int loadStartIndex);
  public int getLoadCount();
  public void setLoadCount(int loadCount);
  public int getLoadQueryCount();
  public void resetLoadVariables();
}
