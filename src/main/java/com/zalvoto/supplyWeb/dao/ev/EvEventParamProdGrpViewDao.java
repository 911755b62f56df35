package com.zalvoto.supplyWeb.dao.ev;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only data access for EvEventParamProdGrpView rows. Every call takes a Connection from the
 * caller, so the caller owns its transaction and closing.
 */
public interface EvEventParamProdGrpViewDao
{


  /////////////////////////////////////////////////////////////////////////////
  //  Interface Methods
  /////////////////////////////////////////////////////////////////////////////


  /**
   * Returns a collection of every EvEventParamProdGrpView bean in the table.
   *
   * The collection is ordered by the orderBy string.
   */
  public Collection load (Connection connection)
  throws
      ItemNotFoundException;


  /**
   * Returns a collection of every EvEventParamProdGrpView bean in the table
   * that satisfies the filter object.
   *
   * The collection is ordered by the orderBy string.
   */
  public Collection filterLoad (EvEventParamProdGrpViewFilterBean filterBean,
                       Connection connection)
  throws
      ItemNotFoundException;


  /**
   * Returns the number of EvEventParamProdGrpView beans that would
   * be returned by the filterLoad() method with the same parameters.
   */
  public long filterLoadCount (EvEventParamProdGrpViewFilterBean filterBean,
                               Connection connection)
    throws
        ItemNotFoundException;


/////////////////////////////////////////////////////////////////////////////
//  Interface Methods - Order by
/////////////////////////////////////////////////////////////////////////////

  public String getOrderBy ();
  /**
   * Order-by settings are state kept on the DAO, so callers that share one instance should reset
   * them before each query.
   */
  public void resetOrderBy (); // Resets every setOrderByXXX to the default setting

  // Orders by the named column using the default sort order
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
                                 // Pass a sort order value to
                                 // specify the sorting order.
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

/////////////////////////////////////////////////////////////////////////////
//  Load variables
/////////////////////////////////////////////////////////////////////////////

  public int getLoadStartIndex ();
  /**
   * Together with the load count, this picks the window of rows returned, measured from the start
   * of the ordered result.
   */
  public void setLoadStartIndex (int startIndex);

  // Gets the amount of record to return from index retrieved by
  // begin load variable.
  public int getLoadCount ();
  public void setLoadCount (int count);

  // Gets the number of records to query from database.
  public int getLoadQueryCount ();

  // Resets the loadStartIndex and loadCount to their default values.
  public void resetLoadVariables ();

}
