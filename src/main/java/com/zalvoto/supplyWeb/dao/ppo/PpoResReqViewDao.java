package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read access to the PPO rows used for resource requirement views; implementations hold ordering
 * and paging state between calls, so an instance is not shared across concurrent callers.
 */
public interface PpoResReqViewDao 
{
  public Collection load(Connection conn) throws ItemNotFoundException;

  /**
   * Applies the filter together with the current ordering and page window.
   */
  public Collection filterLoad(PpoResReqViewFilterBean filter, Connection conn) throws ItemNotFoundException;

  /**
   * Counts all matching rows regardless of the page window, for page sizing.
   */
  public long filterLoadCount(PpoResReqViewFilterBean filter, Connection conn) throws ItemNotFoundException;

  public String getOrderBy();
  public void resetOrderBy();

  /**
   * No-argument setters order by one column; the int overloads take a status whose meaning the
   * implementation defines.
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

  public void setOrderByPpoHeaderId(int status);
  public void setOrderByEzSupplierId(int status);
  public void setOrderByPtBuyerPartMstrId(int status);
  public void setOrderByEzBuyerId(int status);
  public void setOrderByEzBuyerSupplierId(int status);
  public void setOrderByEzFacilityId(int status);
  public void setOrderByEzShipToId(int status);
  public void setOrderByFacilityNm(int status);
  public void setOrderByShipToNm(int status);
  public void setOrderBySupplierNm(int status);
  public void setOrderByPpoNoTx(int status);
  public void setOrderByPpoDetailId(int status);
  public void setOrderByPpoActivityId(int status);
  public void setOrderByActivityTcd(int status);
  public void setOrderByReqDate(int status);
  public void setOrderByPpoStatusId(int status);

  
  /**
   * Start index and count set the page window used by load and filterLoad until resetLoadVariables
   * is called.
   */
  public int getLoadStartIndex();

  public void setLoadStartIndex(int set);

  public int getLoadCount();

  public void setLoadCount(int set);

  public int getLoadQueryCount(); 

  public void resetLoadVariables();

  
}
