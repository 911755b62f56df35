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
  public void setOrderByEvEmcTransId(int sortOrder);
  public void setOrderByEvEmcTransTypeId(int sortOrder);
  public void setOrderByEzBuyerId(int sortOrder);
  public void setOrderByEzFacilityId(int sortOrder);
  public void setOrderByEzShipToId(int sortOrder);
  public void setOrderByEzSupplierId(int sortOrder);
  public void setOrderByEzShipFromId(int sortOrder);
  public void setOrderByEzBuyerSupplierId(int sortOrder);
  public void setOrderByFacilityRecordStatusId(int sortOrder);
  public void setOrderByBuySuppRecStatId(int sortOrder);
  public void setOrderByEzUserContactId(int sortOrder);
  public void setOrderByTolPgHeaderId(int sortOrder);
  public void setOrderByPgdPgHeaderId(int sortOrder);
  public void setOrderByEmcTransSn(int sortOrder);
  public void setOrderByBuyerNm(int sortOrder);
  public void setOrderBySupplierNm(int sortOrder);
  public void setOrderByShipFromNm(int sortOrder);
  public void setOrderByShipToNm(int sortOrder);
  public void setOrderByFacilityNm(int sortOrder);
  public void setOrderByBuyerSupplierNm(int sortOrder);
  public void setOrderByVanUser(int sortOrder);
  public void setOrderByShipToTimeZoneSn(int sortOrder);
  public void setOrderByDataTx(int sortOrder);
  public void setOrderByEvEmcParamTypeId(int sortOrder);
  public void setOrderByEmcParamSn(int sortOrder);
  public void setOrderByShipFromTimeZoneSn(int sortOrder);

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
