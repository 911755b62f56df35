package com.zalvoto.supplyWeb.dao.emc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * <pre>
 * EmcPastDueReqViewDao defines the interface/contract that all classes
 * representing a view of EmcPastDueReqView should implement</>
 * </pre>
 */
public interface EmcPastDueReqViewDao
{
	/**
	 * Throws ItemNotFoundException according to its declaration; whether an empty result raises it
	 * or returns an empty collection depends on the implementation.
	 */
	public Collection load(Connection connection) throws ItemNotFoundException;

	public Collection filterLoad(EmcPastDueReqViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;

	/**
	 * Meant to be used with filterLoad and the same filter, so that a caller can page through the
	 * results using the load start index and load count.
	 */
	public long filterLoadCount(EmcPastDueReqViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;


	/**
	 * The no-argument setters select a sort column. The int overloads take an order value, whose
	 * accepted range is defined by the implementations.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByRlRequirementId();
	public void setOrderByRlDemandId();
	public void setOrderByEzShipToId();
	public void setOrderByEzShipFromId();
	public void setOrderByPtBuyerPartMstrId();
	public void setOrderByEzBuyerSupplierId();
	public void setOrderByEzFacilityId();
	public void setOrderByRlScheduleId();
	public void setOrderByGwDocumentTypeId();
	public void setOrderByRlRequirementTypeId();
	public void setOrderByRlRequirementFrequencyId();
	public void setOrderByEzBuyerId();
	public void setOrderByEzSupplierId();
	public void setOrderByBuyerPartNoTx();
	public void setOrderByStartTs();
	public void setOrderByEndTs();
	public void setOrderByShipDueTs();
	public void setOrderByManualYn();
	public void setOrderByPullSignalTx();
	public void setOrderByPublishTs();
	public void setOrderByRequiredQty();
	public void setOrderByOpenQty();
	public void setOrderByDockTx();
	public void setOrderByShipDeliveryCd();
	public void setOrderByEngLevelTx();
	public void setOrderByPoNoTx();
	public void setOrderByPoLineNoTx();
	public void setOrderByAcceptedYn();
	public void setOrderByTestYn();
	public void setOrderByInTransitDaysNo();
	public void setOrderByInTransitHoursNo();
	public void setOrderByInTransitMinutesNo();
	public void setOrderByRequirementTypeSn();
	public void setOrderByDocumentTypeSn();
	public void setOrderByEzRecordStatusId();
	public void setOrderByRequirementFrequencySn();
    
    public void setOrderByRlRequirementId(int order);
	public void setOrderByRlDemandId(int order);
	public void setOrderByEzShipToId(int order);
	public void setOrderByEzShipFromId(int order);
	public void setOrderByPtBuyerPartMstrId(int order);
	public void setOrderByEzBuyerSupplierId(int order);
	public void setOrderByEzFacilityId(int order);
	public void setOrderByRlScheduleId(int order);
	public void setOrderByGwDocumentTypeId(int order);
	public void setOrderByRlRequirementTypeId(int order);
	public void setOrderByRlRequirementFrequencyId(int order);
	public void setOrderByEzBuyerId(int order);
	public void setOrderByEzSupplierId(int order);
	public void setOrderByBuyerPartNoTx(int order);
	public void setOrderByStartTs(int order);
	public void setOrderByEndTs(int order);
	public void setOrderByShipDueTs(int order);
	public void setOrderByManualYn(int order);
	public void setOrderByPullSignalTx(int order);
	public void setOrderByPublishTs(int order);
	public void setOrderByRequiredQty(int order);
	public void setOrderByOpenQty(int order);
	public void setOrderByDockTx(int order);
	public void setOrderByShipDeliveryCd(int order);
	public void setOrderByEngLevelTx(int order);
	public void setOrderByPoNoTx(int order);
	public void setOrderByPoLineNoTx(int order);
	public void setOrderByAcceptedYn(int order);
	public void setOrderByTestYn(int order);
	public void setOrderByInTransitDaysNo(int order);
	public void setOrderByInTransitHoursNo(int order);
	public void setOrderByInTransitMinutesNo(int order);
	public void setOrderByRequirementTypeSn(int order);
	public void setOrderByDocumentTypeSn(int order);
	public void setOrderByEzRecordStatusId(int order);
	public void setOrderByRequirementFrequencySn(int order);

	/**
	 * The load start index and load count bound which rows filterLoad and load return.
	 * resetLoadVariables restores them before the DAO is reused for another query.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int index);
	public int getLoadCount();
	public void setLoadCount(int count);
    /**
     * Has no setter, unlike the load start index and load count.
     */
    public int getLoadQueryCount();
    
    public void resetLoadVariables();
}
