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
    public void setOrderByRlDemandId(int order);

    /**
     * order by EzBuyerSupplierId
     */
    public void setOrderByEzBuyerSupplierId(int order);

    /**
     * order by RlScheduleId
     */
    public void setOrderByRlScheduleId(int order);

    /**
     * order by GwDocumentTypeId
     */
    public void setOrderByGwDocumentTypeId(int order);

    /**
     * order by RlRequirementId
     */
    public void setOrderByRlRequirementId(int order);

    /**
     * order by RlRequirementTypeId
     */
    public void setOrderByRlRequirementTypeId(int order);

    /**
     * order by RlRequirementFrequencyId
     */
    public void setOrderByRlRequirementFrequencyId(int order);

    /**
     * order by OpenQty
     */
    public void setOrderByOpenQty(int order);

    /**
     * order by PtBuyerPartMstrId
     */
    public void setOrderByPtBuyerPartMstrId(int order);

    /**
     * order by PtSupplierPartMstrId
     */
    public void setOrderByPtSupplierPartMstrId(int order);

    /**
     * order by RlDemandScheduleId
     */
    public void setOrderByRlDemandScheduleId(int order);

    /**
     * order by CurrentRlScheduleId
     */
    public void setOrderByCurrentRlScheduleId(int order);

    /**
     * order by PreviousRlScheduleId
     */
    public void setOrderByPreviousRlScheduleId(int order);

    /**
     * order by EzSupplierId
     */
    public void setOrderByEzSupplierId(int order);

    /**
     * order by EzBuyerId
     */
    public void setOrderByEzBuyerId(int order);

    /**
     * order by EzFacilityId
     */
    public void setOrderByEzFacilityId(int order);

    /**
     * order by EzShipToId
     */
    public void setOrderByEzShipToId(int order);

    /**
     * order by EzShipFromId
     */
    public void setOrderByEzShipFromId(int order);

    /**
     * order by RlScheduleNoteId
     */
    public void setOrderByRlScheduleNoteId(int order);

    /**
     * order by StAddressId
     */
    public void setOrderByStAddressId(int order);

    /**
     * order by FacAddressId
     */
    public void setOrderByFacAddressId(int order);

    /**
     * order by SfAddressId
     */
    public void setOrderBySfAddressId(int order);

    /**
     * order by EzOrderMeasureTypeId
     */
    public void setOrderByEzOrderMeasureTypeId(int order);

    /**
     * order by ModelYearKeyTx
     */
    public void setOrderByModelYearKeyTx(int order);

    /**
     * order by PoNoKeyTx
     */
    public void setOrderByPoNoKeyTx(int order);

    /**
     * order by EngLevelKeyTx
     */
    public void setOrderByEngLevelKeyTx(int order);

    /**
     * order by AcceptedYn
     */
    public void setOrderByAcceptedYn(int order);

    /**
     * order by ManualYn
     */
    public void setOrderByManualYn(int order);

    /**
     * order by ShipToNm
     */
    public void setOrderByShipToNm(int order);

    /**
     * order by ExShipToIdTx
     */
    public void setOrderByExShipToIdTx(int order);

    /**
     * order by ExShipFromIdTx
     */
    public void setOrderByExShipFromIdTx(int order);

    /**
     * order by ShipFromNm
     */
    public void setOrderByShipFromNm(int order);

    /**
     * order by BuyerPartNoTx
     */
    public void setOrderByBuyerPartNoTx(int order);

    /**
     * order by PartDescrTx
     */
    public void setOrderByPartDescrTx(int order);

    /**
     * order by DockTx
     */
    public void setOrderByDockTx(int order);

    /**
     * order by ReleaseNoTx
     */
    public void setOrderByReleaseNoTx(int order);

    /**
     * order by EngLevelTx
     */
    public void setOrderByEngLevelTx(int order);

    /**
     * order by PoNoTx
     */
    public void setOrderByPoNoTx(int order);

    /**
     * order by PoLineNoTx
     */
    public void setOrderByPoLineNoTx(int order);

    /**
     * order by ModelYearTx
     */
    public void setOrderByModelYearTx(int order);

    /**
     * order by ShipDeliveryCd
     */
    public void setOrderByShipDeliveryCd(int order);

    /**
     * order by TestOrProduction
     */
    public void setOrderByTestOrProduction(int order);

    /**
     * order by TestYn
     */
    public void setOrderByTestYn(int order);

    /**
     * order by PublishTs
     */
    public void setOrderByPublishTs(int order);

    /**
     * order by GenerationTs
     */
    public void setOrderByGenerationTs(int order);

    /**
     * order by PartReleaseStatusCd
     */
    public void setOrderByPartReleaseStatusCd(int order);

    /**
     * order by BuyerMatQty
     */
    public void setOrderByBuyerMatQty(int order);

    /**
     * order by BuyerFabQty
     */
    public void setOrderByBuyerFabQty(int order);

    /**
     * order by BuyerMatStartDt
     */
    public void setOrderByBuyerMatStartDt(int order);

    /**
     * order by BuyerFabStartDt
     */
    public void setOrderByBuyerFabStartDt(int order);

    /**
     * order by ContactNameTx
     */
    public void setOrderByContactNameTx(int order);

    /**
     * order by ContactPhoneTx
     */
    public void setOrderByContactPhoneTx(int order);

    /**
     * order by ContactFaxTx
     */
    public void setOrderByContactFaxTx(int order);

    /**
     * order by ContactEmailTx
     */
    public void setOrderByContactEmailTx(int order);

    /**
     * order by BuyerCumPriorNo
     */
    public void setOrderByBuyerCumPriorNo(int order);

    /**
     * order by BuyerCumYtdNo
     */
    public void setOrderByBuyerCumYtdNo(int order);

    /**
     * order by BuyerCumStartDt
     */
    public void setOrderByBuyerCumStartDt(int order);

    /**
     * order by BuyerLastShipperIdTx
     */
    public void setOrderByBuyerLastShipperIdTx(int order);

    /**
     * order by BuyerLastShipQty
     */
    public void setOrderByBuyerLastShipQty(int order);

    /**
     * order by BuyerLastShipTs
     */
    public void setOrderByBuyerLastShipTs(int order);

    /**
     * order by ReqStartDate
     */
    public void setOrderByReqStartDate(int order);

    /**
     * order by ReqEndDate
     */
    public void setOrderByReqEndDate(int order);

    /**
     * order by RequiredQty
     */
    public void setOrderByRequiredQty(int order);

    /**
     * order by PullSignalTx
     */
    public void setOrderByPullSignalTx(int order);

    /**
     * order by SupplierPartNoTx
     */
    public void setOrderBySupplierPartNoTx(int order);

    /**
     * order by BuyerSupplierNm
     */
    public void setOrderByBuyerSupplierNm(int order);

    /**
     * order by ExSupplierIdTx
     */
    public void setOrderByExSupplierIdTx(int order);

    /**
     * order by BuyerNm
     */
    public void setOrderByBuyerNm(int order);

    /**
     * order by FacilityNm
     */
    public void setOrderByFacilityNm(int order);

    /**
     * order by ExFacilityIdTx
     */
    public void setOrderByExFacilityIdTx(int order);

    /**
     * order by DemandYn
     */
    public void setOrderByDemandYn(int order);

    /**
     * order by DocumentTypeNmTcd
     */
    public void setOrderByDocumentTypeNmTcd(int order);

    /**
     * order by DocumentTypeSn
     */
    public void setOrderByDocumentTypeSn(int order);

    /**
     * order by CurrentPreviousInd
     */
    public void setOrderByCurrentPreviousInd(int order);

    /**
     * order by TotalFulfillmentQty
     */
    public void setOrderByTotalFulfillmentQty(int order);

    /**
     * order by FfValueCd
     */
    public void setOrderByFfValueCd(int order);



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
