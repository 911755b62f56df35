package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Read-only access to the cumulative required history view. The order-by and paging state is kept
 * on the DAO between calls, so one instance should not be shared by callers whose settings differ.
 */
public interface RlCumReqdHistViewDao {

    /**
     * loads all records for bean from the database into a collection.
     *
     *@return     Collection of beans
     */
    public Collection load( Connection conn ) throws ItemNotFoundException;
    /**
     *  loads all records from the database that match the filter into
     *  a collection.
     *
     */
    public Collection filterLoad( RlCumReqdHistViewFilterBean filter,Connection conn ) throws ItemNotFoundException;
    /**
     * Returns how many rows match the filter, so a caller can size pages before calling filterLoad
     * with a start index and a count.
     */
    public long filterLoadCount( RlCumReqdHistViewFilterBean filter,Connection conn ) throws ItemNotFoundException;

    /**
     *  Access method for the Order By clause.
     */
    public String getOrderBy();

    /**
     *  Resets the Order By clause.
     */
    public void resetOrderBy();
    /**
     *  Sets the sort on field to RlDemandId.
     */
    public void setOrderByRlDemandId();
    /**
     *  Sets the sort on field to EzFacilityId.
     */
    public void setOrderByEzFacilityId();
    /**
     *  Sets the sort on field to FacilityNm.
     */
    public void setOrderByFacilityNm();
    /**
     *  Sets the sort on field to EzShipToId.
     */
    public void setOrderByEzShipToId();
    /**
     *  Sets the sort on field to ShipToNm.
     */
    public void setOrderByShipToNm();
    /**
     *  Sets the sort on field to EzBuyerId.
     */
    public void setOrderByEzBuyerId();
    /**
     *  Sets the sort on field to EzBuyerSupplierId.
     */
    public void setOrderByEzBuyerSupplierId();
    /**
     *  Sets the sort on field to BuyerSupplierNm.
     */
    public void setOrderByBuyerSupplierNm();
    /**
     *  Sets the sort on field to EzShipFromId.
     */
    public void setOrderByEzShipFromId();
    /**
     *  Sets the sort on field to ShipFromNm.
     */
    public void setOrderByShipFromNm();
    /**
     *  Sets the sort on field to PtBuyerPartMstrId.
     */
    public void setOrderByPtBuyerPartMstrId();
    /**
     *  Sets the sort on field to BuyerPartNoTx.
     */
    public void setOrderByBuyerPartNoTx();
    /**
     *  Sets the sort on field to PartDescrTx.
     */
    public void setOrderByPartDescrTx();
    /**
     *  Sets the sort on field to ModelYearKeyTx.
     */
    public void setOrderByModelYearKeyTx();
    /**
     *  Sets the sort on field to PoNoKeyTx.
     */
    public void setOrderByPoNoKeyTx();
    /**
     *  Sets the sort on field to GwDocumentTypeId.
     */
    public void setOrderByGwDocumentTypeId();
    /**
     *  Sets the sort on field to DocumentTypeSn.
     */
    public void setOrderByDocumentTypeSn();
    /**
     *  Sets the sort on field to EngLevelKeyTx.
     */
    public void setOrderByEngLevelKeyTx();
    /**
     *  Sets the sort on field to DataPublishMethod.
     */
    public void setOrderByDataPublishMethod();
    /**
     *  Sets the sort on field to CumRequiredAdjustmentNetQt.
     */
    public void setOrderByCumRequiredAdjustmentNetQt();
    /**
     *  Sets the sort on field to CumRequiredQty.
     */
    public void setOrderByCumRequiredQty();
    /**
     *  Sets the sort on field to UpdateTs.
     */
    public void setOrderByUpdateTs();
    /**
     *  Sets the sort on field to ReleaseNoTx.
     */
    public void setOrderByReleaseNoTx();


    /**
     *  Sets the sort on field to RlDemandId and sets the ordering.
     */
    public void setOrderByRlDemandId( int direction );
    /**
     *  Sets the sort on field to EzFacilityId and sets the ordering.
     */
    public void setOrderByEzFacilityId( int direction );
    /**
     *  Sets the sort on field to FacilityNm and sets the ordering.
     */
    public void setOrderByFacilityNm( int direction );
    /**
     *  Sets the sort on field to EzShipToId and sets the ordering.
     */
    public void setOrderByEzShipToId( int direction );
    /**
     *  Sets the sort on field to ShipToNm and sets the ordering.
     */
    public void setOrderByShipToNm( int direction );
    /**
     *  Sets the sort on field to EzBuyerId and sets the ordering.
     */
    public void setOrderByEzBuyerId( int direction );
    /**
     *  Sets the sort on field to EzBuyerSupplierId and sets the ordering.
     */
    public void setOrderByEzBuyerSupplierId( int direction );
    /**
     *  Sets the sort on field to BuyerSupplierNm and sets the ordering.
     */
    public void setOrderByBuyerSupplierNm( int direction );
    /**
     *  Sets the sort on field to EzShipFromId and sets the ordering.
     */
    public void setOrderByEzShipFromId( int direction );
    /**
     *  Sets the sort on field to ShipFromNm and sets the ordering.
     */
    public void setOrderByShipFromNm( int direction );
    /**
     *  Sets the sort on field to PtBuyerPartMstrId and sets the ordering.
     */
    public void setOrderByPtBuyerPartMstrId( int direction );
    /**
     *  Sets the sort on field to BuyerPartNoTx and sets the ordering.
     */
    public void setOrderByBuyerPartNoTx( int direction );
    /**
     *  Sets the sort on field to PartDescrTx and sets the ordering.
     */
    public void setOrderByPartDescrTx( int direction );
    /**
     *  Sets the sort on field to ModelYearKeyTx and sets the ordering.
     */
    public void setOrderByModelYearKeyTx( int direction );
    /**
     *  Sets the sort on field to PoNoKeyTx and sets the ordering.
     */
    public void setOrderByPoNoKeyTx( int direction );
    /**
     *  Sets the sort on field to GwDocumentTypeId and sets the ordering.
     */
    public void setOrderByGwDocumentTypeId( int direction );
    /**
     *  Sets the sort on field to DocumentTypeSn and sets the ordering.
     */
    public void setOrderByDocumentTypeSn( int direction );
    /**
     *  Sets the sort on field to EngLevelKeyTx and sets the ordering.
     */
    public void setOrderByEngLevelKeyTx( int direction );
    /**
     *  Sets the sort on field to DataPublishMethod and sets the ordering.
     */
    public void setOrderByDataPublishMethod( int direction );
    /**
     *  Sets the sort on field to CumRequiredAdjustmentNetQt and sets the ordering.
     */
    public void setOrderByCumRequiredAdjustmentNetQt( int direction );
    /**
     *  Sets the sort on field to CumRequiredQty and sets the ordering.
     */
    public void setOrderByCumRequiredQty( int direction );
    /**
     *  Sets the sort on field to UpdateTs and sets the ordering.
     */
    public void setOrderByUpdateTs( int direction );
    /**
     *  Sets the sort on field to ReleaseNoTx and sets the ordering.
     */
    public void setOrderByReleaseNoTx( int direction );

    /**
     *  Access method for the load start index.
     */
    public int getLoadStartIndex();
    /**
     *  Sets the starting row # to return in the next call to filterLoad().
     */
    public void setLoadStartIndex(int startIndex);

    /**
     *  Access method for the load count.
     */
    public int getLoadCount();
    /**
     *  Sets the count of rows to return in the next call to filterLoad().
     */
    public void setLoadCount(int count);

    /**
     *  Access method for the load query count.
     */
    public int getLoadQueryCount();

    /**
     * Resets the load start index, load count and load query count.
     */
    public void resetLoadVariables();
}
