package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Interface for the Open Part Requirement View Dao
 */
public interface RlOpenPartReqViewDao {


    /**
     * Code to load a collection of rl_open_part_req_view objects.
     * 
     * If the loadCount value is set then that number of rows is 
     * loaded from the table,
     * starting with the row in loadStartIndex.
     * 
     * As a general rule this method should not be invoked 
     * directly by an application class.  Use the filterLoad 
     * variant instead.
     * 
     */
    public Collection load(Connection conn) throws ItemNotFoundException;


    /**
     * Filter the entries with suitable
     * where clauses and then load the remaining entries
     */
    public Collection filterLoad(RlOpenPartReqViewFilterBean currentFilter, Connection conn) throws ItemNotFoundException;
    
    /**
     *    Determine the number of rows that would match the supplied  bean
     */
    public long filterLoadCount(RlOpenPartReqViewFilterBean newFilter, Connection conn) throws ItemNotFoundException;

    /**
     * Returns indication of current order by fields
     */
    public String getOrderBy();


    /**
     * Clear previous order by fields.
     */
    public void resetOrderBy();


    /**
     * Support load in 'RL_DEMAND_ID' order
     */
    public void setOrderByRlDemandId();
    
    /**
     * Support load in 'EZ_BUYER_SUPPLIER_ID' order
     */
    public void setOrderByEzBuyerSupplierId();
    
    /**
     * Support load in 'RL_SCHEDULE_ID' order
     */
    public void setOrderByRlScheduleId();
    
    /**
     * Support load in 'GW_DOCUMENT_TYPE_ID' order
     */
    public void setOrderByGwDocumentTypeId();
    
    /**
     * Support load in 'RL_REQUIREMENT_ID' order
     */
    public void setOrderByRlRequirementId();
    
    /**
     * Support load in 'DOCK_TX' order
     */
    public void setOrderByDockTx();
    
    /**
     * Support load in 'PO_NO_TX' order
     */
    public void setOrderByPoNoTx();
    
    /**
     * Support load in 'RL_REQUIREMENT_TYPE_ID' order
     */
    public void setOrderByRlRequirementTypeId();
    
    /**
     * Support load in 'RL_REQUIREMENT_FREQUENCY_ID' order
     */
    public void setOrderByRlRequirementFrequencyId();
    
    /**
     * Support load in 'OPEN_QTY' order
     */
    public void setOrderByOpenQty();
    
    /**
     * Support load in 'PT_BUYER_PART_MSTR_ID' order
     */
    public void setOrderByPtBuyerPartMstrId();
    
    /**
     * Support load in 'RL_DEMAND_SCHEDULE_ID' order
     */
    public void setOrderByRlDemandScheduleId();
    
    /**
     * Support load in 'CURRENT_RL_SCHEDULE_ID' order
     */
    public void setOrderByCurrentRlScheduleId();
    
    /**
     * Support load in 'EZ_SUPPLIER_ID' order
     */
    public void setOrderByEzSupplierId();
    
    /**
     * Support load in 'EZ_BUYER_ID' order
     */
    public void setOrderByEzBuyerId();
    
    /**
     * Support load in 'EZ_FACILITY_ID' order
     */
    public void setOrderByEzFacilityId();
    
    /**
     * Support load in 'EZ_SHIP_TO_ID' order
     */
    public void setOrderByEzShipToId();
    
    /**
     * Support load in 'EZ_SHIP_FROM_ID' order
     */
    public void setOrderByEzShipFromId();
    
    /**
     * Support load in 'MODEL_YEAR_KEY_TX' order
     */
    public void setOrderByModelYearKeyTx();
    
    /**
     * Support load in 'PO_NO_KEY_TX' order
     */
    public void setOrderByPoNoKeyTx();
    
    /**
     * Support load in 'ENG_LEVEL_KEY_TX' order
     */
    public void setOrderByEngLevelKeyTx();
    
    /**
     * Support load in 'ACCEPTED_YN' order
     */
    public void setOrderByAcceptedYn();
    
    /**
     * Support load in 'MANUAL_YN' order
     */
    public void setOrderByManualYn();
    
    /**
     * Support load in 'TEST_YN' order
     */
    public void setOrderByTestYn();
    
    /**
     * Support load in 'SHIP_DELIVERY_CD' order
     */
    public void setOrderByShipDeliveryCd();
    
    /**
     * Support load in 'PUBLISH_TS' order
     */
    public void setOrderByPublishTs();
    
    /**
     * Support load in 'GENERATION_TS' order
     */
    public void setOrderByGenerationTs();
    
    /**
     * Support load in 'REQ_START_DATE' order
     */
    public void setOrderByReqStartDate();
    
    /**
     * Support load in 'REQ_END_DATE' order
     */
    public void setOrderByReqEndDate();
    
    /**
     * Support load in 'REQUIRED_QTY' order
     */
    public void setOrderByRequiredQty();
    
    /**
     * Support load in 'PULL_SIGNAL_TX' order
     */
    public void setOrderByPullSignalTx();
    
    /**
     * Support load in 'BUYER_PART_NO_TX' order
     */
    public void setOrderByBuyerPartNoTx();
    
    /**
     * Support load in 'PART_DESCR_TX' order
     */
    public void setOrderByPartDescrTx();
    
    /**
     * Support load in 'EZ_ORDER_MEASURE_TYPE_ID' order
     */
    public void setOrderByEzOrderMeasureTypeId();
    
    /**
     * Set the sort order for data - Sort on RL_DEMAND_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByRlDemandId(int direction);
    
    /**
     * Set the sort order for data - Sort on EZ_BUYER_SUPPLIER_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByEzBuyerSupplierId(int direction);
    
    /**
     * Set the sort order for data - Sort on RL_SCHEDULE_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByRlScheduleId(int direction);
    
    /**
     * Set the sort order for data - Sort on GW_DOCUMENT_TYPE_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByGwDocumentTypeId(int direction);
    
    /**
     * Set the sort order for data - Sort on RL_REQUIREMENT_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByRlRequirementId(int direction);
    
    /**
     * Set the sort order for data - Sort on DOCK_TX in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByDockTx(int direction);
    
    /**
     * Set the sort order for data - Sort on PO_NO_TX in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByPoNoTx(int direction);
    
    /**
     * Set the sort order for data - Sort on RL_REQUIREMENT_TYPE_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByRlRequirementTypeId(int direction);
    
    /**
     * Set the sort order for data - Sort on RL_REQUIREMENT_FREQUENCY_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByRlRequirementFrequencyId(int direction);
    
    /**
     * Set the sort order for data - Sort on OPEN_QTY in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByOpenQty(int direction);
    
    /**
     * Set the sort order for data - Sort on PT_BUYER_PART_MSTR_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByPtBuyerPartMstrId(int direction);
    
    /**
     * Set the sort order for data - Sort on RL_DEMAND_SCHEDULE_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByRlDemandScheduleId(int direction);
    
    /**
     * Set the sort order for data - Sort on CURRENT_RL_SCHEDULE_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByCurrentRlScheduleId(int direction);
    
    /**
     * Set the sort order for data - Sort on EZ_SUPPLIER_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByEzSupplierId(int direction);
    
    /**
     * Set the sort order for data - Sort on EZ_BUYER_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByEzBuyerId(int direction);
    
    /**
     * Set the sort order for data - Sort on EZ_FACILITY_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByEzFacilityId(int direction);
    
    /**
     * Set the sort order for data - Sort on EZ_SHIP_TO_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByEzShipToId(int direction);
    
    /**
     * Set the sort order for data - Sort on EZ_SHIP_FROM_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByEzShipFromId(int direction);
    
    /**
     * Set the sort order for data - Sort on MODEL_YEAR_KEY_TX in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByModelYearKeyTx(int direction);
    
    /**
     * Set the sort order for data - Sort on PO_NO_KEY_TX in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByPoNoKeyTx(int direction);
    
    /**
     * Set the sort order for data - Sort on ENG_LEVEL_KEY_TX in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByEngLevelKeyTx(int direction);
    
    /**
     * Set the sort order for data - Sort on ACCEPTED_YN in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByAcceptedYn(int direction);
    
    /**
     * Set the sort order for data - Sort on MANUAL_YN in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByManualYn(int direction);
    
    /**
     * Set the sort order for data - Sort on TEST_YN in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByTestYn(int direction);
    
    /**
     * Set the sort order for data - Sort on SHIP_DELIVERY_CD in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByShipDeliveryCd(int direction);
    
    /**
     * Set the sort order for data - Sort on PUBLISH_TS in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByPublishTs(int direction);
    
    /**
     * Set the sort order for data - Sort on GENERATION_TS in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByGenerationTs(int direction);
    
    /**
     * Set the sort order for data - Sort on REQ_START_DATE in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByReqStartDate(int direction);
    
    /**
     * Set the sort order for data - Sort on REQ_END_DATE in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByReqEndDate(int direction);
    
    /**
     * Set the sort order for data - Sort on REQUIRED_QTY in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByRequiredQty(int direction);
    
    /**
     * Set the sort order for data - Sort on PULL_SIGNAL_TX in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByPullSignalTx(int direction);
    
    /**
     * Set the sort order for data - Sort on BUYER_PART_NO_TX in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByBuyerPartNoTx(int direction);
    
    /**
     * Set the sort order for data - Sort on PART_DESCR_TX in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByPartDescrTx(int direction);
    
    /**
     * Set the sort order for data - Sort on EZ_ORDER_MEASURE_TYPE_ID in the order
     * specified (negative means reverse sort)
     */
    public void setOrderByEzOrderMeasureTypeId(int direction);
    
    /**
     *    Return the load start index for the next relation.
     */
    int getLoadStartIndex();
    
    /**
     *   Set the index of the row in the result set where the next load will start.
     */
    void setLoadStartIndex(int loadStartIndex);
    
    /**
     *   Return the max number of rows to load from the resultSet
     */
    int getLoadCount();
    
    /**
     *   Set the max number of rows to load from the resultSet
     */
    void setLoadCount(int loadCount);
    
    /**
     *   Return the number of rows returned by the last query ignoring loadStartIndex and loadCount
     */
    int getLoadQueryCount();
    
    /**
     *   Method to restore the Dao to it's original loading parameters
     *   If subsequent loads are required
     */
    void resetLoadVariables();
}
