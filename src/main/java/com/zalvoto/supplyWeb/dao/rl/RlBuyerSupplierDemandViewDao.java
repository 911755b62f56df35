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
void setOrderByRlDemandId(int sortOrder);

/**
 * The sortOrder values are defined by the implementation; only an int is required here.
 */
void setOrderByModelYearKeyTx(int sortOrder);

void setOrderByPoNoKeyTx(int sortOrder);

void setOrderByEngLevelKeyTx(int sortOrder);

void setOrderByRlScheduleId(int sortOrder);

void setOrderByGwDocumentTypeId(int sortOrder);

void setOrderByReleaseNoTx(int sortOrder);

void setOrderByEngLevelTx(int sortOrder);

void setOrderByPoNoTx(int sortOrder);

void setOrderByPoLineNoTx(int sortOrder);

void setOrderByModelYearTx(int sortOrder);

void setOrderByShipDeliveryCd(int sortOrder);

void setOrderByTestOrProduction(int sortOrder);

void setOrderByTestYn(int sortOrder);

void setOrderByRlRequirementId(int sortOrder);

void setOrderByRlRequirementTypeId(int sortOrder);

void setOrderByRlRequirementFrequencyId(int sortOrder);

void setOrderByOpenQty(int sortOrder);

void setOrderByReqStartDate(int sortOrder);

void setOrderByReqEndDate(int sortOrder);

void setOrderByRequiredQty(int sortOrder);

void setOrderByPullSignalTx(int sortOrder);

void setOrderByAcceptedYn(int sortOrder);

void setOrderByPtBuyerPartMstrId(int sortOrder);

void setOrderByPtSupplierPartMstrId(int sortOrder);

void setOrderByEzShipToId(int sortOrder);

void setOrderByEzShipFromId(int sortOrder);

void setOrderByEzFacilityId(int sortOrder);

void setOrderByEzBuyerSupplierId(int sortOrder);

void setOrderByEzSupplierId(int sortOrder);

void setOrderByEzBuyerId(int sortOrder);

void setOrderByOrderMeasureTypeCd(int sortOrder);

void setOrderByUnitOfMeasureTx(int sortOrder);

void setOrderByEzOrderMeasureTypeId(int sortOrder);

void setOrderBySmiPartYn(int sortOrder);

void setOrderByTotalFulfillmentQty(int sortOrder);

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
