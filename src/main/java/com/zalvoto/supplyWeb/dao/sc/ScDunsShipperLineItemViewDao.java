/*
 * Declares the contract for reading shipper line item view rows through a JDBC Connection that the
 * caller supplies. There is a full load, plus a filtered load and a filtered count driven by a
 * ScDunsShipperLineItemViewFilterBean. Each column has a no-argument order-by setter and an
 * overload taking an int direction, with getOrderBy and resetOrderBy to read and clear the choice.
 * Start index, load count, query count and resetLoadVariables cover the load window. The interface
 * fixes only signatures, so how these settings combine with a load is left to implementations.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Every loading method takes the Connection to use on each call, so opening, closing and
 * transactions stay with the caller.
 */
public interface ScDunsShipperLineItemViewDao {
     /**
      * Returns a raw Collection, so the compiler does not check element types and callers cast
      * elements themselves; callers must also handle the checked ItemNotFoundException.
      */
     Collection load(Connection conn) throws ItemNotFoundException;

  /**
   * Same shape as load, with the filter bean narrowing the rows; bean and connection are both
   * passed on each call.
   */
  Collection filterLoad(ScDunsShipperLineItemViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;
  
  
  /**
   * Returns the filtered total as a long, wider than the int returned by getLoadQueryCount below.
   */
  long filterLoadCount(ScDunsShipperLineItemViewFilterBean filterBean, Connection conn) throws ItemNotFoundException;

    // IMPLICIT ORDER BY ACCESSORS
       String getOrderBy();
       
       /**
        * Clears the order-by chosen through the setters below, which getOrderBy reads back.
        */
       void resetOrderBy();
       
       
       /**
        * The implicit setters take no direction, leaving it to the implementation; there is one
        * per column, from ScShipperHdrId through ShBillOfLadingNoTx.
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
        * EzFacilityId, EzShipToId and EzBuyerSupplierId also get setters in both forms, after the
        * per-column ones.
        */
       void setOrderByEzFacilityId();

           
       void setOrderByEzShipToId();

           
       void setOrderByEzBuyerSupplierId();
       
       
    // EXPLICIT ORDER BY ACCESSORS
        void setOrderByScShipperHdrId(int direction);

        
        /**
         * Each explicit overload takes the sort direction as an int; the interface does not define
         * which values are accepted.
         */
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
        
        
        void setOrderByEzFacilityId(int direction);

            
        void setOrderByEzShipToId(int direction);

            
        void setOrderByEzBuyerSupplierId(int direction);
        
        
        
    // LOAD METHOD ATTRIBUTES
        int getLoadStartIndex();

        
        /**
         * Start index and load count are get/set pairs, so a caller can read back what it set
         * before the next load.
         */
        void setLoadStartIndex(int i);

        
        int getLoadCount();

        
        void setLoadCount(int i);

        
        /**
         * Query count has a getter only, kept apart from the load count set above.
         */
        int getLoadQueryCount();
    
        
        /**
         * Counterpart of resetOrderBy, for the load window values above.
         */
        void resetLoadVariables();
    
}
