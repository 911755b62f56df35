package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

/**
 * Data access for RL_BUYER_SUPPLIER_DEMAND_VIEW_TBL. Implementations keep ordering and paging
 * settings between calls, so one instance should not be shared by queries that need different
 * settings.
 */
public interface RlBuyerSupplierDemandViewDao {
/**
* Load all records in the RL_BUYER_SUPPLIER_DEMAND_VIEW_TBL as a collection of RlBuyerSupplierDemandViewBeans.
*/
Collection load(Connection connection)throws ItemNotFoundException;

    /**
* Load the requested page of the filter result for RL_BUYER_SUPPLIER_DEMAND_VIEW_TBL.  To determine the filter results
* without paging call {@link #filterLoadCount}.
*
* Previously set properties will still be in effect for this operation.
* {@link #resetLoadVariables } should be used to reset these attributes except ordering
* parameters which can be reused.
*
* @param filterBean - a RlBuyerSupplierDemandViewFilterBean that can be used instead of the property setters.
*/
Collection filterLoad(RlBuyerSupplierDemandViewFilterBean filterBean, Connection connection)throws ItemNotFoundException;

        /**
* Get a record count of the filter result.
*
* @param filterBean - a RlBuyerSupplierDemandViewFilterBean that can be used instead of the property setters.
* @param connection
* @return long row count
* @throws com.zalvoto.supplyWeb.datastore.ItemNotFoundException
*/
long filterLoadCount(RlBuyerSupplierDemandViewFilterBean filterBean, Connection connection)throws ItemNotFoundException;

/**
 * Ordering state lasts across loads; resetLoadVariables does not clear it, so call resetOrderBy to
 * drop an earlier sort.
 */
String getOrderBy();

/**
* Resets the order by clause.
*/
void resetOrderBy();

/**
 * Selects the sort column; these calls may add up into one ORDER BY, so the order of calls can
 * matter.
 */
void setOrderByRlDemandId();

void setOrderByModelYearKeyTx();

void setOrderByPoNoKeyTx();

void setOrderByEngLevelKeyTx();

void setOrderByRlScheduleId();

void setOrderByGwDocumentTypeId();

void setOrderByReleaseNoTx();

void setOrderByEngLevelTx();

void setOrderByPoNoTx();

void setOrderByPoLineNoTx();

void setOrderByModelYearTx();

void setOrderByShipDeliveryCd();

void setOrderByTestOrProduction();

void setOrderByTestYn();

void setOrderByRlRequirementId();

void setOrderByRlRequirementTypeId();

void setOrderByRlRequirementFrequencyId();

void setOrderByOpenQty();

void setOrderByReqStartDate();

void setOrderByReqEndDate();

void setOrderByRequiredQty();

void setOrderByPullSignalTx();

void setOrderByAcceptedYn();

void setOrderByPtBuyerPartMstrId();

void setOrderByPtSupplierPartMstrId();

void setOrderByEzShipToId();

void setOrderByEzShipFromId();

void setOrderByEzFacilityId();

void setOrderByEzBuyerSupplierId();

void setOrderByEzSupplierId();

void setOrderByEzBuyerId();

void setOrderByOrderMeasureTypeCd();

void setOrderByUnitOfMeasureTx();

void setOrderByEzOrderMeasureTypeId();

void setOrderBySmiPartYn();

void setOrderByTotalFulfillmentQty();

// Same orderings with an explicit sort order.
void setOrderByRlDemandId(int direction);

/**
 * The sortOrder values are defined by the implementation; only an int is required here.
 */
void setOrderByModelYearKeyTx(int direction);

void setOrderByPoNoKeyTx(int direction);

void setOrderByEngLevelKeyTx(int direction);

void setOrderByRlScheduleId(int direction);

void setOrderByGwDocumentTypeId(int direction);

void setOrderByReleaseNoTx(int direction);

void setOrderByEngLevelTx(int direction);

void setOrderByPoNoTx(int direction);

void setOrderByPoLineNoTx(int direction);

void setOrderByModelYearTx(int direction);

void setOrderByShipDeliveryCd(int direction);

void setOrderByTestOrProduction(int direction);

void setOrderByTestYn(int direction);

void setOrderByRlRequirementId(int direction);

void setOrderByRlRequirementTypeId(int direction);

void setOrderByRlRequirementFrequencyId(int direction);

void setOrderByOpenQty(int direction);

void setOrderByReqStartDate(int direction);

void setOrderByReqEndDate(int direction);

void setOrderByRequiredQty(int direction);

void setOrderByPullSignalTx(int direction);

void setOrderByAcceptedYn(int direction);

void setOrderByPtBuyerPartMstrId(int direction);

void setOrderByPtSupplierPartMstrId(int direction);

void setOrderByEzShipToId(int direction);

void setOrderByEzShipFromId(int direction);

void setOrderByEzFacilityId(int direction);

void setOrderByEzBuyerSupplierId(int direction);

void setOrderByEzSupplierId(int direction);

void setOrderByEzBuyerId(int direction);

void setOrderByOrderMeasureTypeCd(int direction);

void setOrderByUnitOfMeasureTx(int direction);

void setOrderByEzOrderMeasureTypeId(int direction);

void setOrderBySmiPartYn(int direction);

void setOrderByTotalFulfillmentQty(int direction);

/**
 * Start index and count page filterLoad; they stay set until resetLoadVariables is called.
 */
int getLoadStartIndex();

void setLoadStartIndex(int startIndex);

int getLoadCount();

void setLoadCount(int count);

/**
 * This value is separate from getLoadCount, which is the requested page size.
 */
int getLoadQueryCount();

// Call these to Reset Load values prior to call.


public void resetLoadVariables();

}
