/*
 * Declares the contract for reading rows of a shipper line item view: a full load or a filtered
 * load over a JDBC Connection the caller passes in, plus a count for the same filter bean. Callers
 * choose the sort column and page window through setters on the DAO instance before calling a load
 * method, and can clear these settings with the reset methods. Because the connection is supplied
 * on every call, the caller owns it, including its transaction and closing.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScDpoShipperLineItemViewDao {
  /* Load Methods */
  Collection load(Connection con) throws ItemNotFoundException;

  /**
   * Takes the same filter bean as filterLoadCount, so a caller can size a result set before
   * fetching one page of it.
   */
  Collection filterLoad(ScDpoShipperLineItemViewFilterBean aFilterVo,
                        Connection con) throws ItemNotFoundException;
  /**
   * Returns a long even though the paging setters take int, so a total count can exceed the range
   * of the page window values.
   */
  long filterLoadCount(ScDpoShipperLineItemViewFilterBean aFilterVo,
                       Connection con) throws ItemNotFoundException;

  /* Order By Methods */
  String getOrderBy();
  /**
   * Clears the current sort choice, so a reused instance does not keep the ordering of an earlier
   * query.
   */
  void resetOrderBy();
  /**
   * Each view column has a no-argument setter and an overload taking an int direction. The meaning
   * of the direction values is left to the implementing class.
   */
  void setOrderByScShipperHdrId();
  void setOrderByEzSupplierId();
  void setOrderByScTransportationMethodId();
  void setOrderByScVehicleTypeId();
  void setOrderByEzShipAssnId();
  void setOrderByScShipperLineItemId();
  void setOrderByPtBuyerPartMstrId();
  void setOrderByPtPartXrefId();
  void setOrderByEzBuyerId();
  void setOrderByShEzNoteId();
  void setOrderBySliEzOrderMeasureTypeId();
  void setOrderBySliEzNoteId();
  void setOrderByShTestYn();
  void setOrderByShShipperIdTx();
  void setOrderByShShipTs();
  void setOrderByShAetcTx();
  void setOrderByShFreightTx();
  void setOrderByShVehicleNumberTx();
  void setOrderByShVehicleInitialTx();
  void setOrderByShRouteCodeTx();
  void setOrderByShStatusCd();
  void setOrderByShPublishTs();
  void setOrderByShShippingLocCd();
  void setOrderByShScacTx();
  void setOrderByShProNumberTx();
  void setOrderByShGrossWgtNo();
  void setOrderByShDock();
  void setOrderByShCarrierDescrTx();
  void setOrderByShNetWgtNo();
  void setOrderBySliEzWeightTypeId();
  void setOrderBySliShipQtyNo();
  void setOrderBySliPullSignalTx();
  void setOrderBySliPoNoTx();
  void setOrderBySliEngineeringChangeLevel();
  void setOrderBySliModelIdTx();
  void setOrderBySliPoLineNoTx();
  void setOrderByLotNbrTx();
  void setOrderByCumShipQty();
  void setOrderByTrTransMethodCd();
  void setOrderByVtVehicleTypeCd();
  void setOrderByBpBuyerPartNoTx();
  void setOrderBySpSupplierPartNoTx();
    void setOrderByShBillOfLadingNoTx();
  /**
   * Direction-taking overloads of the sort setters above, one for each column named there.
   */
  void setOrderByScShipperHdrId(int direction);
  void setOrderByEzSupplierId(int direction);
  void setOrderByScTransportationMethodId(int direction);
  void setOrderByScVehicleTypeId(int direction);
  void setOrderByEzShipAssnId(int direction);
  void setOrderByScShipperLineItemId(int direction);
  void setOrderByPtBuyerPartMstrId(int direction);
  void setOrderByPtPartXrefId(int direction);
  void setOrderByEzBuyerId(int direction);
  void setOrderByShEzNoteId(int direction);
  void setOrderBySliEzOrderMeasureTypeId(int direction);
  void setOrderBySliEzNoteId(int direction);
  void setOrderByShTestYn(int direction);
  void setOrderByShShipperIdTx(int direction);
  void setOrderByShShipTs(int direction);
  void setOrderByShAetcTx(int direction);
  void setOrderByShFreightTx(int direction);
  void setOrderByShVehicleNumberTx(int direction);
  void setOrderByShVehicleInitialTx(int direction);
  void setOrderByShRouteCodeTx(int direction);
  void setOrderByShStatusCd(int direction);
  void setOrderByShPublishTs(int direction);
  void setOrderByShShippingLocCd(int direction);
  void setOrderByShScacTx(int direction);
  void setOrderByShProNumberTx(int direction);
  void setOrderByShGrossWgtNo(int direction);
  void setOrderByShDock(int direction);
  void setOrderByShCarrierDescrTx(int direction);
  void setOrderByShNetWgtNo(int direction);
  void setOrderBySliEzWeightTypeId(int direction);
  void setOrderBySliShipQtyNo(int direction);
  void setOrderBySliPullSignalTx(int direction);
  void setOrderBySliPoNoTx(int direction);
  void setOrderBySliEngineeringChangeLevel(int direction);
  void setOrderBySliModelIdTx(int direction);
  void setOrderBySliPoLineNoTx(int direction);
  void setOrderByLotNbrTx(int direction);
  void setOrderByCumShipQty(int direction);
  void setOrderByTrTransMethodCd(int direction);
  void setOrderByVtVehicleTypeCd(int direction);
  void setOrderByBpBuyerPartNoTx(int direction);
  void setOrderBySpSupplierPartNoTx(int direction);
  void setOrderByShBillOfLadingNoTx(int direction);


     /**
      * The page window is read and written only through these accessors; the start index and count
      * apply to the next load call.
      */
     public int getLoadStartIndex();
  public void setLoadStartIndex( int newValue );
 public int getLoadCount();
  public void setLoadCount( int count );
   /**
    * Has no matching setter here, so its value comes from the implementing class rather than from
    * callers.
    */
   public int getLoadQueryCount();
  /**
   * Resets the page window and load query count together, for use before reusing an instance for
   * an unrelated query.
   */
  public void resetLoadVariables(  );


}
