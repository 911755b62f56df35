package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Reads shipper line item view rows, either all of them or narrowed by a filter bean, and carries
 * its own sort order and paging window between calls.
 */
public interface ScDpoShipperLineItemViewDao {
  /* Load Methods */
  Collection load(Connection sqlMgr) throws ItemNotFoundException;

  /**
   * Returns only the rows matching the filter; the paging window set through setLoadStartIndex and
   * setLoadCount is expected to bound the result.
   */
  Collection filterLoad(ScDpoShipperLineItemViewFilterBean aFilterVo,
                        Connection sqlMgr) throws ItemNotFoundException;
  /**
   * Counts rows matching the filter without loading them, so a caller can size paging before
   * calling filterLoad.
   */
  long filterLoadCount(ScDpoShipperLineItemViewFilterBean aFilterVo,
                       Connection sqlMgr) throws ItemNotFoundException;

  /* Order By Methods */
  String getOrderBy();
  /**
   * Clears any sort built up by the setOrderBy calls so the next load starts without an ORDER BY.
   */
  void resetOrderBy();
  /**
   * Each no-argument setter adds its column to the sort; the int overloads below take a value for
   * the same column.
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
  void setOrderByScShipperHdrId(int i);
  void setOrderByEzSupplierId(int i);
  void setOrderByScTransportationMethodId(int i);
  void setOrderByScVehicleTypeId(int i);
  void setOrderByEzShipAssnId(int i);
  void setOrderByScShipperLineItemId(int i);
  void setOrderByPtBuyerPartMstrId(int i);
  void setOrderByPtPartXrefId(int i);
  void setOrderByEzBuyerId(int i);
  void setOrderByShEzNoteId(int i);
  void setOrderBySliEzOrderMeasureTypeId(int i);
  void setOrderBySliEzNoteId(int i);
  void setOrderByShTestYn(int i);
  void setOrderByShShipperIdTx(int i);
  void setOrderByShShipTs(int i);
  void setOrderByShAetcTx(int i);
  void setOrderByShFreightTx(int i);
  void setOrderByShVehicleNumberTx(int i);
  void setOrderByShVehicleInitialTx(int i);
  void setOrderByShRouteCodeTx(int i);
  void setOrderByShStatusCd(int i);
  void setOrderByShPublishTs(int i);
  void setOrderByShShippingLocCd(int i);
  void setOrderByShScacTx(int i);
  void setOrderByShProNumberTx(int i);
  void setOrderByShGrossWgtNo(int i);
  void setOrderByShDock(int i);
  void setOrderByShCarrierDescrTx(int i);
  void setOrderByShNetWgtNo(int i);
  void setOrderBySliEzWeightTypeId(int i);
  void setOrderBySliShipQtyNo(int i);
  void setOrderBySliPullSignalTx(int i);
  void setOrderBySliPoNoTx(int i);
  void setOrderBySliEngineeringChangeLevel(int i);
  void setOrderBySliModelIdTx(int i);
  void setOrderBySliPoLineNoTx(int i);
  void setOrderByLotNbrTx(int i);
  void setOrderByCumShipQty(int i);
  void setOrderByTrTransMethodCd(int i);
  void setOrderByVtVehicleTypeCd(int i);
  void setOrderByBpBuyerPartNoTx(int i);
  void setOrderBySpSupplierPartNoTx(int i);
  void setOrderByShBillOfLadingNoTx(int i);


     /**
      * Paging state kept on the instance, so one DAO should not be shared by loads that need
      * different windows; resetLoadVariables restores it between uses.
      */
     public int getLoadStartIndex();
  public void setLoadStartIndex( int newValue );
 public int getLoadCount();
  public void setLoadCount( int count );
   public int getLoadQueryCount();
  public void resetLoadVariables(  );


}
