package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * SeMenuNoRole View Data Access Object;
 * 
 */
public interface SeMenuNoRoleViewDao {
  
  /**
   * This read loads all SeMenuNoRoleView entries. You need
   * to be careful not to load too many entries; use setLoadStartIndex()
   * and setLoadCount() to limit the load.
   */
  public Collection load(Connection conn) throws ItemNotFoundException;

  /**
   * This read loads SeMenuNoRoleView entries that match the filter bean contents. You
   * should be careful not to load too many entries; use setLoadStartIndex()
   * and setLoadCount() to limit the load.
   */
  public Collection filterLoad(SeMenuNoRoleViewFilterBean fb, Connection conn) throws ItemNotFoundException;

  /** This read returns the count of SeMenuNoRoleView entries that match the filter bean contents. */
  public long filterLoadCount(SeMenuNoRoleViewFilterBean fb, Connection conn) throws ItemNotFoundException;

  /**
   * Get ORDER BY string if any.
   */
  public String getOrderBy();

  /**
   * Clear all pre-set ORDER BY orders.
   */
  public void resetOrderBy();
  
  /**
   * Each no-argument setter adds its column to the ORDER BY that getOrderBy() returns, until
   * resetOrderBy() clears it.
   */
  public void setOrderBySeMenuId();
  public void setOrderBySeSubMenuId();
  public void setOrderByEzUserTypeId();
  public void setOrderByMenuNmTcd();
  public void setOrderByMenuDispOrderNo();
  public void setOrderBySubMenuDispOrderNo();
  public void setOrderBySubMenuNmTcd();
  public void setOrderBySubMenuSn();
  public void setOrderByUrlNm();
  public void setOrderByAdminOnlyYn();

  /**
   * This overload takes an int that sets the sort order for the column.
   */
  public void setOrderBySeMenuId(int direction);
  public void setOrderBySeSubMenuId(int direction);
  public void setOrderByEzUserTypeId(int direction);
  public void setOrderByMenuNmTcd(int direction);
  public void setOrderByMenuDispOrderNo(int direction);
  public void setOrderBySubMenuDispOrderNo(int direction);
  public void setOrderBySubMenuNmTcd(int direction);
  public void setOrderBySubMenuSn(int direction);
  public void setOrderByUrlNm(int direction);
  public void setOrderByAdminOnlyYn(int direction);

  /**
   * Get start index from which to load the SeMenuNoRoleView entries.
   */
  public int getLoadStartIndex();

  /**
   * Set start index from which to load the SeMenuNoRoleView entries.
   */
  public void setLoadStartIndex(int startIndex);

  /**
   * Get the count of SeMenuNoRoleView entries to load.
   */
  public int getLoadCount();
  
  /**
   * Set the count of SeMenuNoRoleView entries to load.
   */
  public void setLoadCount(int count);
  
  /**
   * Get the number of load queries carried out.
   */
  public int getLoadQueryCount();
  
  /** 
   * Reset load variables set using any of the setLoad*() methods to default values.
   */  
  public void resetLoadVariables();

}
