/*
 * Declares the data-access contract for a second purchase order view, whose sort columns include
 * PPO header, detail and activity ids. It provides unfiltered and filtered loads and a filtered
 * count, each over a caller-supplied JDBC Connection, plus sort setters and paging settings. Its
 * shape matches PpoRenegotiateViewDao, with 16 sortable columns instead of 27.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PpoResReqViewDao 
{
  public Collection load(Connection conn) throws ItemNotFoundException;

  /**
   * filterLoad and filterLoadCount share PpoResReqViewFilterBean, so the count can describe the
   * same criteria as a loaded page.
   */
  public Collection filterLoad(PpoResReqViewFilterBean filter, Connection conn) throws ItemNotFoundException;

  public long filterLoadCount(PpoResReqViewFilterBean filter, Connection conn) throws ItemNotFoundException;

  public String getOrderBy();
  public void resetOrderBy();

  /**
   * Each column has a plain setter here and an int-direction overload below; a new sortable column
   * needs both.
   */
  public void setOrderByPpoHeaderId();
  public void setOrderByEzSupplierId();
  public void setOrderByPtBuyerPartMstrId();
  public void setOrderByEzBuyerId();
  public void setOrderByEzBuyerSupplierId();
  public void setOrderByEzFacilityId();
  public void setOrderByEzShipToId();
  public void setOrderByFacilityNm();
  public void setOrderByShipToNm();
  public void setOrderBySupplierNm();
  public void setOrderByPpoNoTx();
  public void setOrderByPpoDetailId();
  public void setOrderByPpoActivityId();
  public void setOrderByActivityTcd();
  public void setOrderByReqDate();
  public void setOrderByPpoStatusId();

  public void setOrderByPpoHeaderId(int direction);
  public void setOrderByEzSupplierId(int direction);
  public void setOrderByPtBuyerPartMstrId(int direction);
  public void setOrderByEzBuyerId(int direction);
  public void setOrderByEzBuyerSupplierId(int direction);
  public void setOrderByEzFacilityId(int direction);
  public void setOrderByEzShipToId(int direction);
  public void setOrderByFacilityNm(int direction);
  public void setOrderByShipToNm(int direction);
  public void setOrderBySupplierNm(int direction);
  public void setOrderByPpoNoTx(int direction);
  public void setOrderByPpoDetailId(int direction);
  public void setOrderByPpoActivityId(int direction);
  public void setOrderByActivityTcd(int direction);
  public void setOrderByReqDate(int direction);
  public void setOrderByPpoStatusId(int direction);

  
  /**
   * The start index and the count form the paging window; getLoadQueryCount has no matching
   * setter.
   */
  public int getLoadStartIndex();

  public void setLoadStartIndex(int set);

  public int getLoadCount();

  public void setLoadCount(int set);

  public int getLoadQueryCount(); 

  public void resetLoadVariables();

  
}
