package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access layer for the RlFilterDemandReqPdfView database table/object.
 */
public interface RlFilterDemandReqPdfViewDao extends FlexFieldDaoSupport
{
    // load
    //

    /**
     * Load the items (rows) of this query
     * @param appConnection the associated DAO connection
     */
    public Collection load(Connection appConnection)
      throws ItemNotFoundException;

    /**
     * Return the collection of items matching the filter.
     * @param appConnection the associated DAO connection
     */
    public Collection filterLoad(RlFilterDemandReqPdfViewFilterBean filter, Connection appConnection)
      throws ItemNotFoundException;
    
    /**
     * Return the count of items matching the filter.
     * @param appConnection the associated DAO connection
     */
    public long filterLoadCount(RlFilterDemandReqPdfViewFilterBean filter, Connection appConnection)
      throws ItemNotFoundException;
    


    // order by
    //

    /**
     * Get the current order by
     */
    public String getOrderBy();

    /**
     * reset order by RlDemandId,EzBuyerSupplierId,RlScheduleId,GwDocumentTypeId,RlRequirementId,RlRequirementTypeId,RlRequirementFrequencyId,OpenQty,PtBuyerPartMstrId,PtSupplierPartMstrId,RlDemandScheduleId,CurrentRlScheduleId,PreviousRlScheduleId,EzSupplierId,EzBuyerId,EzFacilityId,EzShipToId,EzShipFromId,RlScheduleNoteId,StAddressId,FacAddressId,SfAddressId,EzOrderMeasureTypeId,ModelYearKeyTx,PoNoKeyTx,EngLevelKeyTx,AcceptedYn,ManualYn,ShipToNm,ExShipToIdTx,ExShipFromIdTx,ShipFromNm,BuyerPartNoTx,PartDescrTx,DockTx,ReleaseNoTx,EngLevelTx,PoNoTx,PoLineNoTx,ModelYearTx,ShipDeliveryCd,TestOrProduction,TestYn,PublishTs,GenerationTs,PartReleaseStatusCd,BuyerMatQty,BuyerFabQty,BuyerMatStartDt,BuyerFabStartDt,ContactNameTx,ContactPhoneTx,ContactFaxTx,ContactEmailTx,BuyerCumPriorNo,BuyerCumYtdNo,BuyerCumStartDt,BuyerLastShipperIdTx,BuyerLastShipQty,BuyerLastShipTs,ReqStartDate,ReqEndDate,RequiredQty,PullSignalTx,SupplierPartNoTx,BuyerSupplierNm,ExSupplierIdTx,BuyerNm,FacilityNm,ExFacilityIdTx,DemandYn,DocumentTypeNmTcd,DocumentTypeSn,CurrentPreviousInd,TotalFulfillmentQty,FfValueCd
     */
    public void resetOrderBy();

    /**
     * order by RlDemandId
     */
    public void setOrderByRlDemandId();

    /**
     * order by EzBuyerSupplierId
     */
    public void setOrderByEzBuyerSupplierId();

    /**
     * order by RlScheduleId
     */
    public void setOrderByRlScheduleId();

    /**
     * order by GwDocumentTypeId
     */
    public void setOrderByGwDocumentTypeId();

    /**
     * order by RlRequirementId
     */
    public void setOrderByRlRequirementId();

    /**
     * order by RlRequirementTypeId
     */
    public void setOrderByRlRequirementTypeId();

    /**
     * order by RlRequirementFrequencyId
     */
    public void setOrderByRlRequirementFrequencyId();

    /**
     * order by OpenQty
     */
    public void setOrderByOpenQty();

    /**
     * order by PtBuyerPartMstrId
     */
    public void setOrderByPtBuyerPartMstrId();

    /**
     * order by PtSupplierPartMstrId
     */
    public void setOrderByPtSupplierPartMstrId();

    /**
     * order by RlDemandScheduleId
     */
    public void setOrderByRlDemandScheduleId();

    /**
     * order by CurrentRlScheduleId
     */
    public void setOrderByCurrentRlScheduleId();

    /**
     * order by PreviousRlScheduleId
     */
    public void setOrderByPreviousRlScheduleId();

    /**
     * order by EzSupplierId
     */
    public void setOrderByEzSupplierId();

    /**
     * order by EzBuyerId
     */
    public void setOrderByEzBuyerId();

    /**
     * order by EzFacilityId
     */
    public void setOrderByEzFacilityId();

    /**
     * order by EzShipToId
     */
    public void setOrderByEzShipToId();

    /**
     * order by EzShipFromId
     */
    public void setOrderByEzShipFromId();

    /**
     * order by RlScheduleNoteId
     */
    public void setOrderByRlScheduleNoteId();

    /**
     * order by StAddressId
     */
    public void setOrderByStAddressId();

    /**
     * order by FacAddressId
     */
    public void setOrderByFacAddressId();

    /**
     * order by SfAddressId
     */
    public void setOrderBySfAddressId();

    /**
     * order by EzOrderMeasureTypeId
     */
    public void setOrderByEzOrderMeasureTypeId();

    /**
     * order by ModelYearKeyTx
     */
    public void setOrderByModelYearKeyTx();

    /**
     * order by PoNoKeyTx
     */
    public void setOrderByPoNoKeyTx();

    /**
     * order by EngLevelKeyTx
     */
    public void setOrderByEngLevelKeyTx();

    /**
     * order by AcceptedYn
     */
    public void setOrderByAcceptedYn();

    /**
     * order by ManualYn
     */
    public void setOrderByManualYn();

    /**
     * order by ShipToNm
     */
    public void setOrderByShipToNm();

    /**
     * order by ExShipToIdTx
     */
    public void setOrderByExShipToIdTx();

    /**
     * order by ExShipFromIdTx
     */
    public void setOrderByExShipFromIdTx();

    /**
     * order by ShipFromNm
     */
    public void setOrderByShipFromNm();

    /**
     * order by BuyerPartNoTx
     */
    public void setOrderByBuyerPartNoTx();

    /**
     * order by PartDescrTx
     */
    public void setOrderByPartDescrTx();

    /**
     * order by DockTx
     */
    public void setOrderByDockTx();

    /**
     * order by ReleaseNoTx
     */
    public void setOrderByReleaseNoTx();

    /**
     * order by EngLevelTx
     */
    public void setOrderByEngLevelTx();

    /**
     * order by PoNoTx
     */
    public void setOrderByPoNoTx();

    /**
     * order by PoLineNoTx
     */
    public void setOrderByPoLineNoTx();

    /**
     * order by ModelYearTx
     */
    public void setOrderByModelYearTx();

    /**
     * order by ShipDeliveryCd
     */
    public void setOrderByShipDeliveryCd();

    /**
     * order by TestOrProduction
     */
    public void setOrderByTestOrProduction();

    /**
     * order by TestYn
     */
    public void setOrderByTestYn();

    /**
     * order by PublishTs
     */
    public void setOrderByPublishTs();

    /**
     * order by GenerationTs
     */
    public void setOrderByGenerationTs();

    /**
     * order by PartReleaseStatusCd
     */
    public void setOrderByPartReleaseStatusCd();

    /**
     * order by BuyerMatQty
     */
    public void setOrderByBuyerMatQty();

    /**
     * order by BuyerFabQty
     */
    public void setOrderByBuyerFabQty();

    /**
     * order by BuyerMatStartDt
     */
    public void setOrderByBuyerMatStartDt();

    /**
     * order by BuyerFabStartDt
     */
    public void setOrderByBuyerFabStartDt();

    /**
     * order by ContactNameTx
     */
    public void setOrderByContactNameTx();

    /**
     * order by ContactPhoneTx
     */
    public void setOrderByContactPhoneTx();

    /**
     * order by ContactFaxTx
     */
    public void setOrderByContactFaxTx();

    /**
     * order by ContactEmailTx
     */
    public void setOrderByContactEmailTx();

    /**
     * order by BuyerCumPriorNo
     */
    public void setOrderByBuyerCumPriorNo();

    /**
     * order by BuyerCumYtdNo
     */
    public void setOrderByBuyerCumYtdNo();

    /**
     * order by BuyerCumStartDt
     */
    public void setOrderByBuyerCumStartDt();

    /**
     * order by BuyerLastShipperIdTx
     */
    public void setOrderByBuyerLastShipperIdTx();

    /**
     * order by BuyerLastShipQty
     */
    public void setOrderByBuyerLastShipQty();

    /**
     * order by BuyerLastShipTs
     */
    public void setOrderByBuyerLastShipTs();

    /**
     * order by ReqStartDate
     */
    public void setOrderByReqStartDate();

    /**
     * order by ReqEndDate
     */
    public void setOrderByReqEndDate();

    /**
     * order by RequiredQty
     */
    public void setOrderByRequiredQty();

    /**
     * order by PullSignalTx
     */
    public void setOrderByPullSignalTx();

    /**
     * order by SupplierPartNoTx
     */
    public void setOrderBySupplierPartNoTx();

    /**
     * order by BuyerSupplierNm
     */
    public void setOrderByBuyerSupplierNm();

    /**
     * order by ExSupplierIdTx
     */
    public void setOrderByExSupplierIdTx();

    /**
     * order by BuyerNm
     */
    public void setOrderByBuyerNm();

    /**
     * order by FacilityNm
     */
    public void setOrderByFacilityNm();

    /**
     * order by ExFacilityIdTx
     */
    public void setOrderByExFacilityIdTx();

    /**
     * order by DemandYn
     */
    public void setOrderByDemandYn();

    /**
     * order by DocumentTypeNmTcd
     */
    public void setOrderByDocumentTypeNmTcd();

    /**
     * order by DocumentTypeSn
     */
    public void setOrderByDocumentTypeSn();

    /**
     * order by CurrentPreviousInd
     */
    public void setOrderByCurrentPreviousInd();

    /**
     * order by TotalFulfillmentQty
     */
    public void setOrderByTotalFulfillmentQty();

    /**
     * order by FfValueCd
     */
    public void setOrderByFfValueCd();

    /**
     * order by RlDemandId
     */
    public void setOrderByRlDemandId(int direction);

    /**
     * order by EzBuyerSupplierId
     */
    public void setOrderByEzBuyerSupplierId(int direction);

    /**
     * order by RlScheduleId
     */
    public void setOrderByRlScheduleId(int direction);

    /**
     * order by GwDocumentTypeId
     */
    public void setOrderByGwDocumentTypeId(int direction);

    /**
     * order by RlRequirementId
     */
    public void setOrderByRlRequirementId(int direction);

    /**
     * order by RlRequirementTypeId
     */
    public void setOrderByRlRequirementTypeId(int direction);

    /**
     * order by RlRequirementFrequencyId
     */
    public void setOrderByRlRequirementFrequencyId(int direction);

    /**
     * order by OpenQty
     */
    public void setOrderByOpenQty(int direction);

    /**
     * order by PtBuyerPartMstrId
     */
    public void setOrderByPtBuyerPartMstrId(int direction);

    /**
     * order by PtSupplierPartMstrId
     */
    public void setOrderByPtSupplierPartMstrId(int direction);

    /**
     * order by RlDemandScheduleId
     */
    public void setOrderByRlDemandScheduleId(int direction);

    /**
     * order by CurrentRlScheduleId
     */
    public void setOrderByCurrentRlScheduleId(int direction);

    /**
     * order by PreviousRlScheduleId
     */
    public void setOrderByPreviousRlScheduleId(int direction);

    /**
     * order by EzSupplierId
     */
    public void setOrderByEzSupplierId(int direction);

    /**
     * order by EzBuyerId
     */
    public void setOrderByEzBuyerId(int direction);

    /**
     * order by EzFacilityId
     */
    public void setOrderByEzFacilityId(int direction);

    /**
     * order by EzShipToId
     */
    public void setOrderByEzShipToId(int direction);

    /**
     * order by EzShipFromId
     */
    public void setOrderByEzShipFromId(int direction);

    /**
     * order by RlScheduleNoteId
     */
    public void setOrderByRlScheduleNoteId(int direction);

    /**
     * order by StAddressId
     */
    public void setOrderByStAddressId(int direction);

    /**
     * order by FacAddressId
     */
    public void setOrderByFacAddressId(int direction);

    /**
     * order by SfAddressId
     */
    public void setOrderBySfAddressId(int direction);

    /**
     * order by EzOrderMeasureTypeId
     */
    public void setOrderByEzOrderMeasureTypeId(int direction);

    /**
     * order by ModelYearKeyTx
     */
    public void setOrderByModelYearKeyTx(int direction);

    /**
     * order by PoNoKeyTx
     */
    public void setOrderByPoNoKeyTx(int direction);

    /**
     * order by EngLevelKeyTx
     */
    public void setOrderByEngLevelKeyTx(int direction);

    /**
     * order by AcceptedYn
     */
    public void setOrderByAcceptedYn(int direction);

    /**
     * order by ManualYn
     */
    public void setOrderByManualYn(int direction);

    /**
     * order by ShipToNm
     */
    public void setOrderByShipToNm(int direction);

    /**
     * order by ExShipToIdTx
     */
    public void setOrderByExShipToIdTx(int direction);

    /**
     * order by ExShipFromIdTx
     */
    public void setOrderByExShipFromIdTx(int direction);

    /**
     * order by ShipFromNm
     */
    public void setOrderByShipFromNm(int direction);

    /**
     * order by BuyerPartNoTx
     */
    public void setOrderByBuyerPartNoTx(int direction);

    /**
     * order by PartDescrTx
     */
    public void setOrderByPartDescrTx(int direction);

    /**
     * order by DockTx
     */
    public void setOrderByDockTx(int direction);

    /**
     * order by ReleaseNoTx
     */
    public void setOrderByReleaseNoTx(int direction);

    /**
     * order by EngLevelTx
     */
    public void setOrderByEngLevelTx(int direction);

    /**
     * order by PoNoTx
     */
    public void setOrderByPoNoTx(int direction);

    /**
     * order by PoLineNoTx
     */
    public void setOrderByPoLineNoTx(int direction);

    /**
     * order by ModelYearTx
     */
    public void setOrderByModelYearTx(int direction);

    /**
     * order by ShipDeliveryCd
     */
    public void setOrderByShipDeliveryCd(int direction);

    /**
     * order by TestOrProduction
     */
    public void setOrderByTestOrProduction(int direction);

    /**
     * order by TestYn
     */
    public void setOrderByTestYn(int direction);

    /**
     * order by PublishTs
     */
    public void setOrderByPublishTs(int direction);

    /**
     * order by GenerationTs
     */
    public void setOrderByGenerationTs(int direction);

    /**
     * order by PartReleaseStatusCd
     */
    public void setOrderByPartReleaseStatusCd(int direction);

    /**
     * order by BuyerMatQty
     */
    public void setOrderByBuyerMatQty(int direction);

    /**
     * order by BuyerFabQty
     */
    public void setOrderByBuyerFabQty(int direction);

    /**
     * order by BuyerMatStartDt
     */
    public void setOrderByBuyerMatStartDt(int direction);

    /**
     * order by BuyerFabStartDt
     */
    public void setOrderByBuyerFabStartDt(int direction);

    /**
     * order by ContactNameTx
     */
    public void setOrderByContactNameTx(int direction);

    /**
     * order by ContactPhoneTx
     */
    public void setOrderByContactPhoneTx(int direction);

    /**
     * order by ContactFaxTx
     */
    public void setOrderByContactFaxTx(int direction);

    /**
     * order by ContactEmailTx
     */
    public void setOrderByContactEmailTx(int direction);

    /**
     * order by BuyerCumPriorNo
     */
    public void setOrderByBuyerCumPriorNo(int direction);

    /**
     * order by BuyerCumYtdNo
     */
    public void setOrderByBuyerCumYtdNo(int direction);

    /**
     * order by BuyerCumStartDt
     */
    public void setOrderByBuyerCumStartDt(int direction);

    /**
     * order by BuyerLastShipperIdTx
     */
    public void setOrderByBuyerLastShipperIdTx(int direction);

    /**
     * order by BuyerLastShipQty
     */
    public void setOrderByBuyerLastShipQty(int direction);

    /**
     * order by BuyerLastShipTs
     */
    public void setOrderByBuyerLastShipTs(int direction);

    /**
     * order by ReqStartDate
     */
    public void setOrderByReqStartDate(int direction);

    /**
     * order by ReqEndDate
     */
    public void setOrderByReqEndDate(int direction);

    /**
     * order by RequiredQty
     */
    public void setOrderByRequiredQty(int direction);

    /**
     * order by PullSignalTx
     */
    public void setOrderByPullSignalTx(int direction);

    /**
     * order by SupplierPartNoTx
     */
    public void setOrderBySupplierPartNoTx(int direction);

    /**
     * order by BuyerSupplierNm
     */
    public void setOrderByBuyerSupplierNm(int direction);

    /**
     * order by ExSupplierIdTx
     */
    public void setOrderByExSupplierIdTx(int direction);

    /**
     * order by BuyerNm
     */
    public void setOrderByBuyerNm(int direction);

    /**
     * order by FacilityNm
     */
    public void setOrderByFacilityNm(int direction);

    /**
     * order by ExFacilityIdTx
     */
    public void setOrderByExFacilityIdTx(int direction);

    /**
     * order by DemandYn
     */
    public void setOrderByDemandYn(int direction);

    /**
     * order by DocumentTypeNmTcd
     */
    public void setOrderByDocumentTypeNmTcd(int direction);

    /**
     * order by DocumentTypeSn
     */
    public void setOrderByDocumentTypeSn(int direction);

    /**
     * order by CurrentPreviousInd
     */
    public void setOrderByCurrentPreviousInd(int direction);

    /**
     * order by TotalFulfillmentQty
     */
    public void setOrderByTotalFulfillmentQty(int direction);

    /**
     * order by FfValueCd
     */
    public void setOrderByFfValueCd(int direction);



    /**
     * Get load start index
     */
    public int getLoadStartIndex();

    /**
     * Set load start index
     */
    public void setLoadStartIndex(int lsi);

    /**
     * Get load count
     */
    public int getLoadCount();

    /**
     * Set load count
     */
    public void setLoadCount(int lc);

    /**
     * Row count returned by latest query
     */
    public int getLoadQueryCount();

    /**
     * Reset load start index and load count
     */
    public void resetLoadVariables();

}
