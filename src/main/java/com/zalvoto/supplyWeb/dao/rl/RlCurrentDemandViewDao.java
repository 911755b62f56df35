package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Ordering and paging are set through setters on the DAO object itself rather than passed to the
 * load methods. They must therefore be set before calling load or filterLoad, and they apply to
 * every later call until resetOrderBy or resetLoadVariables is called.
 */
public interface RlCurrentDemandViewDao extends FlexFieldDaoSupport {
	/**
	 * Loads all rl_current_demand_view
	 * @param cn -Connection
	 * @return Collection of RlCurrentDemandViewBean
	 * @throws ItemNotFoundException
	 */
	public Collection load(Connection cn) throws ItemNotFoundException;
	
	/**
	 * Filters rl_current_demand_view
	 * @param fb - RlCurrentDemandViewFilterBean
	 * @param cn -Connection
	 * @return Collection of RlCurrentDemandViewBean
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad(RlCurrentDemandViewFilterBean fb,Connection cn) throws ItemNotFoundException;
	
	
	/**
	 * Counts the filtered rl_current_demand_view records
	 * @param fb - RlCurrentDemandViewFilterBean
	 * @param cn -Connection
	 * @return long number of records found.
	 * @throws ItemNotFoundException
	 */
	public long filterLoadCount(RlCurrentDemandViewFilterBean fb,Connection cn) throws ItemNotFoundException;
	
	/**
	 * Builds and returns the order by clause based on set orderBy methods
	 * @return String order by clause
	 */
	public String getOrderBy();
	
	/**
	 * Resets the order by back to default values (no ordering)
	 */
	public void resetOrderBy();
	
		
	/**
	 * Sets the sort order by rl_requirement_id
	 */
	public void setOrderByRlRequirementId();
	
	
	/**
	 * Sets the sort order by rl_demand_id
	 */
	public void setOrderByRlDemandId();
	
	
	/**
	 * Sets the sort order by ez_ship_to_id
	 */
	public void setOrderByEzShipToId();
	
	
	/**
	 * Sets the sort order by ez_ship_from_id
	 */
	public void setOrderByEzShipFromId();
	
	
	/**
	 * Sets the sort order by pt_buyer_part_mstr_id
	 */
	public void setOrderByPtBuyerPartMstrId();
	
	
	/**
	 * Sets the sort order by ez_buyer_supplier_id
	 */
	public void setOrderByEzBuyerSupplierId();
	
	
	/**
	 * Sets the sort order by ez_facility_id
	 */
	public void setOrderByEzFacilityId();
	
	
	/**
	 * Sets the sort order by rl_schedule_id
	 */
	public void setOrderByRlScheduleId();
	
	
	/**
	 * Sets the sort order by gw_document_type_id
	 */
	public void setOrderByGwDocumentTypeId();
	
	
	/**
	 * Sets the sort order by rl_requirement_type_id
	 */
	public void setOrderByRlRequirementTypeId();
	
	
	/**
	 * Sets the sort order by rl_requirement_frequency_id
	 */
	public void setOrderByRlRequirementFrequencyId();
	
	
	/**
	 * Sets the sort order by ez_buyer_id
	 */
	public void setOrderByEzBuyerId();
	
	
	/**
	 * Sets the sort order by ez_supplier_id
	 */
	public void setOrderByEzSupplierId();
	
	
	/**
	 * Sets the sort order by pt_supplier_part_mstr_id
	 */
	public void setOrderByPtSupplierPartMstrId();
	
	
	/**
	 * Sets the sort order by buyer_part_no_tx
	 */
	public void setOrderByBuyerPartNoTx();
	
	
	/**
	 * Sets the sort order by supplier_part_no_tx
	 */
	public void setOrderBySupplierPartNoTx();
	
	
	/**
	 * Sets the sort order by start_ts
	 */
	public void setOrderByStartTs();
	
	
	/**
	 * Sets the sort order by end_ts
	 */
	public void setOrderByEndTs();
	
	
	/**
	 * Sets the sort order by ship_start_ts
	 */
	public void setOrderByShipStartTs();
	
	
	/**
	 * Sets the sort order by ship_end_ts
	 */
	public void setOrderByShipEndTs();
	
	
	/**
	 * Sets the sort order by manual_yn
	 */
	public void setOrderByManualYn();
	
	
	/**
	 * Sets the sort order by pull_signal_tx
	 */
	public void setOrderByPullSignalTx();
	
	
	/**
	 * Sets the sort order by publish_ts
	 */
	public void setOrderByPublishTs();
	
	
	/**
	 * Sets the sort order by required_qty
	 */
	public void setOrderByRequiredQty();
	
	
	/**
	 * Sets the sort order by open_qty
	 */
	public void setOrderByOpenQty();
	
	
	/**
	 * Sets the sort order by dock_tx
	 */
	public void setOrderByDockTx();
	
	
	/**
	 * Sets the sort order by ship_delivery_cd
	 */
	public void setOrderByShipDeliveryCd();
	
	
	/**
	 * Sets the sort order by eng_level_tx
	 */
	public void setOrderByEngLevelTx();
	
	
	/**
	 * Sets the sort order by po_no_tx
	 */
	public void setOrderByPoNoTx();
	
	
	/**
	 * Sets the sort order by po_line_no_tx
	 */
	public void setOrderByPoLineNoTx();
	
	
	/**
	 * Sets the sort order by accepted_yn
	 */
	public void setOrderByAcceptedYn();
	
	
	/**
	 * Sets the sort order by test_yn
	 */
	public void setOrderByTestYn();
	
	
	/**
	 * Sets the sort order by in_transit_known
	 */
	public void setOrderByInTransitKnown();
	
	
	/**
	 * Sets the sort order by in_transit_days_no
	 */
	public void setOrderByInTransitDaysNo();
	
	
	/**
	 * Sets the sort order by in_transit_hours_no
	 */
	public void setOrderByInTransitHoursNo();
	
	
	/**
	 * Sets the sort order by in_transit_minutes_no
	 */
	public void setOrderByInTransitMinutesNo();
	
	
	/**
	 * Sets the sort order by requirement_type_sn
	 */
	public void setOrderByRequirementTypeSn();
	
	
	/**
	 * Sets the sort order by requirement_frequency_sn
	 */
	public void setOrderByRequirementFrequencySn();
	
	
	/**
	 * Sets the sort order by document_type_sn
	 */
	public void setOrderByDocumentTypeSn();
	
	
	/**
	 * Sets the sort order by order_measure_type_cd
	 */
	public void setOrderByOrderMeasureTypeCd();
	
	
	/**
	 * Sets the sort order by unit_of_measure_tx
	 */
	public void setOrderByUnitOfMeasureTx();
	
	
	/**
	 * Sets the sort order by smi_part_yn
	 */
	public void setOrderBySmiPartYn();
	
	
	/**
	 * Sets the sort order by cum_required_qty
	 */
	public void setOrderByCumRequiredQty();
	
	
	/**
	 * Sets the sort order by ff_value_cd
	 */
	public void setOrderByFfValueCd();
	

		
	/**
	 * Sets the sort order by rl_requirement_id
	 */
	public void setOrderByRlRequirementId(int direction);
	
	
	/**
	 * Sets the sort order by rl_demand_id
	 */
	public void setOrderByRlDemandId(int direction);
	
	
	/**
	 * Sets the sort order by ez_ship_to_id
	 */
	public void setOrderByEzShipToId(int direction);
	
	
	/**
	 * Sets the sort order by ez_ship_from_id
	 */
	public void setOrderByEzShipFromId(int direction);
	
	
	/**
	 * Sets the sort order by pt_buyer_part_mstr_id
	 */
	public void setOrderByPtBuyerPartMstrId(int direction);
	
	
	/**
	 * Sets the sort order by ez_buyer_supplier_id
	 */
	public void setOrderByEzBuyerSupplierId(int direction);
	
	
	/**
	 * Sets the sort order by ez_facility_id
	 */
	public void setOrderByEzFacilityId(int direction);
	
	
	/**
	 * Sets the sort order by rl_schedule_id
	 */
	public void setOrderByRlScheduleId(int direction);
	
	
	/**
	 * Sets the sort order by gw_document_type_id
	 */
	public void setOrderByGwDocumentTypeId(int direction);
	
	
	/**
	 * Sets the sort order by rl_requirement_type_id
	 */
	public void setOrderByRlRequirementTypeId(int direction);
	
	
	/**
	 * Sets the sort order by rl_requirement_frequency_id
	 */
	public void setOrderByRlRequirementFrequencyId(int direction);
	
	
	/**
	 * Sets the sort order by ez_buyer_id
	 */
	public void setOrderByEzBuyerId(int direction);
	
	
	/**
	 * Sets the sort order by ez_supplier_id
	 */
	public void setOrderByEzSupplierId(int direction);
	
	
	/**
	 * Sets the sort order by pt_supplier_part_mstr_id
	 */
	public void setOrderByPtSupplierPartMstrId(int direction);
	
	
	/**
	 * Sets the sort order by buyer_part_no_tx
	 */
	public void setOrderByBuyerPartNoTx(int direction);
	
	
	/**
	 * Sets the sort order by supplier_part_no_tx
	 */
	public void setOrderBySupplierPartNoTx(int direction);
	
	
	/**
	 * Sets the sort order by start_ts
	 */
	public void setOrderByStartTs(int direction);
	
	
	/**
	 * Sets the sort order by end_ts
	 */
	public void setOrderByEndTs(int direction);
	
	
	/**
	 * Sets the sort order by ship_start_ts
	 */
	public void setOrderByShipStartTs(int direction);
	
	
	/**
	 * Sets the sort order by ship_end_ts
	 */
	public void setOrderByShipEndTs(int direction);
	
	
	/**
	 * Sets the sort order by manual_yn
	 */
	public void setOrderByManualYn(int direction);
	
	
	/**
	 * Sets the sort order by pull_signal_tx
	 */
	public void setOrderByPullSignalTx(int direction);
	
	
	/**
	 * Sets the sort order by publish_ts
	 */
	public void setOrderByPublishTs(int direction);
	
	
	/**
	 * Sets the sort order by required_qty
	 */
	public void setOrderByRequiredQty(int direction);
	
	
	/**
	 * Sets the sort order by open_qty
	 */
	public void setOrderByOpenQty(int direction);
	
	
	/**
	 * Sets the sort order by dock_tx
	 */
	public void setOrderByDockTx(int direction);
	
	
	/**
	 * Sets the sort order by ship_delivery_cd
	 */
	public void setOrderByShipDeliveryCd(int direction);
	
	
	/**
	 * Sets the sort order by eng_level_tx
	 */
	public void setOrderByEngLevelTx(int direction);
	
	
	/**
	 * Sets the sort order by po_no_tx
	 */
	public void setOrderByPoNoTx(int direction);
	
	
	/**
	 * Sets the sort order by po_line_no_tx
	 */
	public void setOrderByPoLineNoTx(int direction);
	
	
	/**
	 * Sets the sort order by accepted_yn
	 */
	public void setOrderByAcceptedYn(int direction);
	
	
	/**
	 * Sets the sort order by test_yn
	 */
	public void setOrderByTestYn(int direction);
	
	
	/**
	 * Sets the sort order by in_transit_known
	 */
	public void setOrderByInTransitKnown(int direction);
	
	
	/**
	 * Sets the sort order by in_transit_days_no
	 */
	public void setOrderByInTransitDaysNo(int direction);
	
	
	/**
	 * Sets the sort order by in_transit_hours_no
	 */
	public void setOrderByInTransitHoursNo(int direction);
	
	
	/**
	 * Sets the sort order by in_transit_minutes_no
	 */
	public void setOrderByInTransitMinutesNo(int direction);
	
	
	/**
	 * Sets the sort order by requirement_type_sn
	 */
	public void setOrderByRequirementTypeSn(int direction);
	
	
	/**
	 * Sets the sort order by requirement_frequency_sn
	 */
	public void setOrderByRequirementFrequencySn(int direction);
	
	
	/**
	 * Sets the sort order by document_type_sn
	 */
	public void setOrderByDocumentTypeSn(int direction);
	
	
	/**
	 * Sets the sort order by order_measure_type_cd
	 */
	public void setOrderByOrderMeasureTypeCd(int direction);
	
	
	/**
	 * Sets the sort order by unit_of_measure_tx
	 */
	public void setOrderByUnitOfMeasureTx(int direction);
	
	
	/**
	 * Sets the sort order by smi_part_yn
	 */
	public void setOrderBySmiPartYn(int direction);
	
	
	/**
	 * Sets the sort order by cum_required_qty
	 */
	public void setOrderByCumRequiredQty(int direction);
	
	
	/**
	 * Sets the sort order by ff_value_cd
	 */
	public void setOrderByFfValueCd(int direction);
	
	
	/**
	 * Gets the query start index
	 * @return int query start index
	 */

	public int getLoadStartIndex();
	
	/**
	 * Sets the query start index
	 * @param startIndex query start index
	 */
	public void setLoadStartIndex(int startIndex);
	
	/**
	 * Gets the logical number of expected rows to be returned
	 * @return int number of rows
	 */
	public int getLoadCount();
	
	/**
	 * Sets the logical number of expected rows to be returned
	 * Note: Used to limit the result set
	 * @param count number of rows to limit to
	 */
	public void setLoadCount(int count);
	
	/**
	 * Gets the query row count
	 * @return int row count
	 */
	public int getLoadQueryCount();
	
	
	/**
	 * Resets the load limits to default values
	 */
	public void resetLoadVariables();
	
	/**
	 * Filters rl_current_demand_view
	 * @param fb - RlCurrentDemandViewFilterBean
	 * @param cn -Connection
	 * @return Collection of RlCurrentDemandViewBean
	 * @throws ItemNotFoundException
	 */
	public Collection filterLoad2(RlCurrentDemandViewFilterBean fb, Connection cn) throws ItemNotFoundException;

}
