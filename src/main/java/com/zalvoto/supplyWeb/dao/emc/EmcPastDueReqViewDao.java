/*
 * Declares the data-access contract for the past-due requirement view. Rows can be loaded in full
 * or through an EmcPastDueReqViewFilterBean, and filtered rows can be counted. The sort column and
 * direction are chosen through setters, and the slice of rows to load is set through start-index
 * and count values. Every load and count method takes a Connection from the caller and declares
 * ItemNotFoundException. resetOrderBy and resetLoadVariables are the two reset points for the sort
 * and load settings.
 */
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
	public Collection load(Connection connection) throws ItemNotFoundException;

	/**
	 * filterLoad takes the same filter bean type that filterLoadCount uses below, over a
	 * connection supplied by the caller.
	 */
	public Collection filterLoad(EmcPastDueReqViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;

	/**
	 * Returns a long rather than an int, unlike the int-valued load window getters declared
	 * further down.
	 */
	public long filterLoadCount(EmcPastDueReqViewFilterBean filterBean, Connection connection) throws ItemNotFoundException;


	/**
	 * The current sort is read back as a String, and resetOrderBy is the separate call that resets
	 * it.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	/**
	 * Each sort column has this no-argument setter and, further down, an overload that takes an
	 * int direction; this interface does not fix which int values mean which direction.
	 */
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
    
    /**
     * These are the direction overloads, for the same 36 columns as the no-argument setters above
     * and in the same order.
     */
    public void setOrderByRlRequirementId(int direction);
	public void setOrderByRlDemandId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzShipFromId(int direction);
	public void setOrderByPtBuyerPartMstrId(int direction);
	public void setOrderByEzBuyerSupplierId(int direction);
	public void setOrderByEzFacilityId(int direction);
	public void setOrderByRlScheduleId(int direction);
	public void setOrderByGwDocumentTypeId(int direction);
	public void setOrderByRlRequirementTypeId(int direction);
	public void setOrderByRlRequirementFrequencyId(int direction);
	public void setOrderByEzBuyerId(int direction);
	public void setOrderByEzSupplierId(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByStartTs(int direction);
	public void setOrderByEndTs(int direction);
	public void setOrderByShipDueTs(int direction);
	public void setOrderByManualYn(int direction);
	public void setOrderByPullSignalTx(int direction);
	public void setOrderByPublishTs(int direction);
	public void setOrderByRequiredQty(int direction);
	public void setOrderByOpenQty(int direction);
	public void setOrderByDockTx(int direction);
	public void setOrderByShipDeliveryCd(int direction);
	public void setOrderByEngLevelTx(int direction);
	public void setOrderByPoNoTx(int direction);
	public void setOrderByPoLineNoTx(int direction);
	public void setOrderByAcceptedYn(int direction);
	public void setOrderByTestYn(int direction);
	public void setOrderByInTransitDaysNo(int direction);
	public void setOrderByInTransitHoursNo(int direction);
	public void setOrderByInTransitMinutesNo(int direction);
	public void setOrderByRequirementTypeSn(int direction);
	public void setOrderByDocumentTypeSn(int direction);
	public void setOrderByEzRecordStatusId(int direction);
	public void setOrderByRequirementFrequencySn(int direction);

	/**
	 * getLoadStartIndex and getLoadCount have matching int setters, while getLoadQueryCount has no
	 * setter in this interface.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int index);
	public int getLoadCount();
	public void setLoadCount(int count);
    public int getLoadQueryCount();
    
    /**
     * resetLoadVariables resets the load settings only; the sort order is reset separately through
     * resetOrderBy.
     */
    public void resetLoadVariables();
}
