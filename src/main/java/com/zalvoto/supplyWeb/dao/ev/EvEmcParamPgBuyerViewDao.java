package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * A read-only view DAO; unlike the table DAO it has no store or create. The order-by setters and
 * load window configure the calls that load records.
 */
public interface EvEmcParamPgBuyerViewDao {

    /**
    *  This method retrieves all the records in the view
    *
    *@param  con                                  A DB connection to use
    *@return                                      A collection of
    *      <code>EvEmcParamPgBuyerViewBean</code> or zero size if not found
    */
    public Collection load(Connection con)
      throws ItemNotFoundException;

   /**
   *  This method retrieves a distinct set of keys or less for records in the corresponding view from one or more fields and it applies filter criteria through an
   *  instance of <code>EvEmcParamPgBuyerViewFilterBean</code>.
   *
   *@param  vop                                  An instance of <code>EvEmcParamPgBuyerViewFilterBean</code> used
   *      to filter <code>EvEmcParamPgBuyerViewBean</code> records.
   *@param  con                                  A DB connection to use
   *@return                                      A collection of
   *      <code>EvEmcParamPgBuyerViewBean</code> or zero size if not found
   */
  public Collection filterLoad(EvEmcParamPgBuyerViewFilterBean vop,
      Connection con)
      throws ItemNotFoundException;
  
/**
 *  This method retrieves a count of the records belonging to a filtered result of
 * possible <code>EvEmcParamPgBuyerViewBean</code> records from the view in the database.
 *@param  vop  An instance of <code>EvEmcParamPgBuyerViewFilterBean</code> used
 * to filter <code>EvEmcParamPgBuyerViewBean</code> records.
 *@param  con  An open connection to use
 */
  public long filterLoadCount(EvEmcParamPgBuyerViewFilterBean vop, Connection con)
      throws ItemNotFoundException;
   
  /**
   * Returns the order-by clause built up by the setOrderBy calls since the last resetOrderBy.
   */
  public String getOrderBy();

  public void resetOrderBy(); 

  public void setOrderByEvEmcTransId();

  public void setOrderByEvEmcTransTypeId();

  public void setOrderByEzBuyerId();

  public void setOrderByEzFacilityId();

  public void setOrderByEzShipToId();

  public void setOrderByEzSupplierId();

  public void setOrderByEzShipFromId();

  public void setOrderByEzBuyerSupplierId();

  public void setOrderByFacilityRecordStatusId();

  public void setOrderByBuySuppRecStatId();

  public void setOrderByEzUserContactId();

  public void setOrderByTolPgHeaderId();

  public void setOrderByPgdPgHeaderId();

  public void setOrderByEmcTransSn();

  public void setOrderByBuyerNm();

  public void setOrderBySupplierNm();

  public void setOrderByShipFromNm();

  public void setOrderByShipToNm();

  public void setOrderByFacilityNm();

  public void setOrderByBuyerSupplierNm();

  public void setOrderByVanUser();

  public void setOrderByShipToTimeZoneSn();

  public void setOrderByDataTx();

  public void setOrderByEvEmcParamTypeId();

  public void setOrderByEmcParamSn();

  public void setOrderByShipFromTimeZoneSn();

  /**
   * The int overloads take an explicit sort direction; the no-argument forms leave the direction
   * to the implementation.
   */
  public void setOrderByEvEmcTransId(int direction);

  public void setOrderByEvEmcTransTypeId(int direction);

  public void setOrderByEzBuyerId(int direction);

  public void setOrderByEzFacilityId(int direction);

  public void setOrderByEzShipToId(int direction);

  public void setOrderByEzSupplierId(int direction);

  public void setOrderByEzShipFromId(int direction);

  public void setOrderByEzBuyerSupplierId(int direction);

  public void setOrderByFacilityRecordStatusId(int direction);

  public void setOrderByBuySuppRecStatId(int direction);

  public void setOrderByEzUserContactId(int direction);

  public void setOrderByTolPgHeaderId(int direction);

  public void setOrderByPgdPgHeaderId(int direction);

  public void setOrderByEmcTransSn(int direction);

  public void setOrderByBuyerNm(int direction);

  public void setOrderBySupplierNm(int direction);

  public void setOrderByShipFromNm(int direction);

  public void setOrderByShipToNm(int direction);

  public void setOrderByFacilityNm(int direction);

  public void setOrderByBuyerSupplierNm(int direction);

  public void setOrderByVanUser(int direction);

  public void setOrderByShipToTimeZoneSn(int direction);

  public void setOrderByDataTx(int direction);

  public void setOrderByEvEmcParamTypeId(int direction);

  public void setOrderByEmcParamSn(int direction);

  public void setOrderByShipFromTimeZoneSn(int direction);

  /**
   * The load start index and load count together choose a window of the result, for example start
   * 20 and count 10 for the third page of ten.
   */
  public int getLoadStartIndex();

  public void setLoadStartIndex(int startIndex);

  public int getLoadCount();

  public void setLoadCount(int loadCount);

  /**
   * Reports the count from the last filtered query, which can be larger than the windowed load
   * count.
   */
  public int getLoadQueryCount();

  /**
   * Clears the window settings so that the next load returns the full result.
   */
  public void resetLoadVariables();

}
