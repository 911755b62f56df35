package com.zalvoto.supplyWeb.dao.ez;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface for DAOs for EzBeans.
 * Contains functions to set order to all Persistent attributes.
 * Means there is no function to removeOrderBy... (data can't be modified).
 *
 *
 */
public interface EzCumFacilityViewDao {

  /**
   * Load a Collection of beans from the datastore.
   *
   */
  public Collection load(Connection con)  throws ItemNotFoundException;

   /**
   * Load a Collection of beans from the datastore.
   * When loadStartIndex and loadCount are used together,
   * they define how many records returned back (starting from 1).
   * Note that the setting up loadStartIndex and loadCount is up to you.
   */
  public Collection filterLoad(EzCumFacilityViewFilterBean filter, Connection con)  throws ItemNotFoundException;
 
  /**
   * Calculates how many beans satisfy filter arguments.
   * This functions is usually called BEFORE setting up a LoadStartIndex and a count of records to load... see filterLoad on this interface.
   *
   */
  public long filterLoadCount(EzCumFacilityViewFilterBean filter, Connection con)  throws ItemNotFoundException;


    /**
     * Get current order by, as currently set.
     * WARNING: it can apply only for subsequents load operations;
     * does NOT apply if bean has already been loaded!
     *
     *  @return String the current OrderBy SQL query string
    */
   public String getOrderBy();


   /**
    * Remove order from current load.
    *
    @see #getOrderBy
    */
   public void resetOrderBy();

 /**
 * Default Order by: EZ_BUYER_ID.
 * Remove duplicated values for the same attribute.
 */

  public void setOrderByEzBuyerId();

 /**
 * Default Order by: EZ_FACILITY_ID.
 * Remove duplicated values for the same attribute.
 */

  public void setOrderByEzFacilityId();

 /**
 * Default Order by: EZ_BUYER_CHARS_ASSN_ID.
 * Remove duplicated values for the same attribute.
 */

  public void setOrderByEzBuyerCharsAssnId();

 /**
 * Default Order by: EZ_BUYER_CHARS_ID.
 * Remove duplicated values for the same attribute.
 */

  public void setOrderByEzBuyerCharsId();

 /**
 * Default Order by: FULFILLMENT_STRATEGY_CD.
 * Remove duplicated values for the same attribute.
 */

  public void setOrderByFulfillmentStrategyCd();

 /**
 * Default Order by: EZ_BUYER_DEFLT_REPL_TYPE_ID.
 * Remove duplicated values for the same attribute.
 */

  public void setOrderByEzBuyerDefltReplTypeId();

 /**
 * Default Order by: EZ_CUM_TYPE_ID.
 * Remove duplicated values for the same attribute.
 */

  public void setOrderByEzCumTypeId();

 /**
 * Default Order by: TRACK_CUM_YN.
 * Remove duplicated values for the same attribute.
 */

  public void setOrderByTrackCumYn();

 /**
 * Default Order by: GW_DOCUMENT_TYPE_ID.
 * Remove duplicated values for the same attribute.
 */

  public void setOrderByGwDocumentTypeId();

   /**
   * OrderByEzBuyerId orders values for EzBuyerId.
   * Setting order ascending ( (order >= 0 ) ) values are sorted as first, second, third and so on.
   * Setting order descending (order < 0) values are sorted in the opposite order than ascending.
   * If the order is 0, it returns to default ordering.
   *
   * @param direction sort order to be used
   */
   public void setOrderByEzBuyerId(int direction);

   /**
   * OrderByEzFacilityId orders values for EzFacilityId.
   * Setting order ascending ( (order >= 0 ) ) values are sorted as first, second, third and so on.
   * Setting order descending (order < 0) values are sorted in the opposite order than ascending.
   * If the order is 0, it returns to default ordering.
   *
   * @param direction sort order to be used
   */
   public void setOrderByEzFacilityId(int direction);

   /**
   * OrderByEzBuyerCharsAssnId orders values for EzBuyerCharsAssnId.
   * Setting order ascending ( (order >= 0 ) ) values are sorted as first, second, third and so on.
   * Setting order descending (order < 0) values are sorted in the opposite order than ascending.
   * If the order is 0, it returns to default ordering.
   *
   * @param direction sort order to be used
   */
   public void setOrderByEzBuyerCharsAssnId(int direction);

   /**
   * OrderByEzBuyerCharsId orders values for EzBuyerCharsId.
   * Setting order ascending ( (order >= 0 ) ) values are sorted as first, second, third and so on.
   * Setting order descending (order < 0) values are sorted in the opposite order than ascending.
   * If the order is 0, it returns to default ordering.
   *
   * @param direction sort order to be used
   */
   public void setOrderByEzBuyerCharsId(int direction);

   /**
   * OrderByFulfillmentStrategyCd orders values for FulfillmentStrategyCd.
   * Setting order ascending ( (order >= 0 ) ) values are sorted as first, second, third and so on.
   * Setting order descending (order < 0) values are sorted in the opposite order than ascending.
   * If the order is 0, it returns to default ordering.
   *
   * @param direction sort order to be used
   */
   public void setOrderByFulfillmentStrategyCd(int direction);

   /**
   * OrderByEzBuyerDefltReplTypeId orders values for EzBuyerDefltReplTypeId.
   * Setting order ascending ( (order >= 0 ) ) values are sorted as first, second, third and so on.
   * Setting order descending (order < 0) values are sorted in the opposite order than ascending.
   * If the order is 0, it returns to default ordering.
   *
   * @param direction sort order to be used
   */
   public void setOrderByEzBuyerDefltReplTypeId(int direction);

   /**
   * OrderByEzCumTypeId orders values for EzCumTypeId.
   * Setting order ascending ( (order >= 0 ) ) values are sorted as first, second, third and so on.
   * Setting order descending (order < 0) values are sorted in the opposite order than ascending.
   * If the order is 0, it returns to default ordering.
   *
   * @param direction sort order to be used
   */
   public void setOrderByEzCumTypeId(int direction);

   /**
   * OrderByTrackCumYn orders values for TrackCumYn.
   * Setting order ascending ( (order >= 0 ) ) values are sorted as first, second, third and so on.
   * Setting order descending (order < 0) values are sorted in the opposite order than ascending.
   * If the order is 0, it returns to default ordering.
   *
   * @param direction sort order to be used
   */
   public void setOrderByTrackCumYn(int direction);

   /**
   * OrderByGwDocumentTypeId orders values for GwDocumentTypeId.
   * Setting order ascending ( (order >= 0 ) ) values are sorted as first, second, third and so on.
   * Setting order descending (order < 0) values are sorted in the opposite order than ascending.
   * If the order is 0, it returns to default ordering.
   *
   * @param direction sort order to be used
   */
   public void setOrderByGwDocumentTypeId(int direction);

  /**
   * Returns the index from which records are loaded.
   *
   */
  public int getLoadStartIndex() ;


  /**
   * Define where to start loading values (Index).
   * Set startIndex = 0 to reset values.
   *
   */
  public void setLoadStartIndex(int startIndex);

  /**
   * Returns how many elements to show (count of records to show).
   *
   */
    public int getLoadCount();


  /**
   * Defines how many elements must be shown (count of records to show)
   *
   */
  public void setLoadCount(int count);

  /**
   * Count of records to show when using loadCount
   *
   */
  public int getLoadQueryCount();
  
  
    /**
   * Remove previous load settings (like order by and records count and 
   * index).
   * 
   */
  public void resetLoadVariables();
  

}
