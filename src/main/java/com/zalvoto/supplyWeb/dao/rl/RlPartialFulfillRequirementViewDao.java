/*
 * Declares the operations of a data access object for partial-fulfil requirement rows: full and
 * filtered loads over a caller-supplied JDBC connection, a filtered count, a sort order chosen
 * through setters, and paging settings.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlPartialFulfillRequirementViewDao 
{
Collection load(Connection conn) throws ItemNotFoundException;
/**
 * filterLoad and filterLoadCount take the same filter bean type, and both, like load, declare
 * ItemNotFoundException.
 */
Collection filterLoad(RlPartialFulfillRequirementViewFilterBean filter, Connection conn) throws ItemNotFoundException;
long filterLoadCount(RlPartialFulfillRequirementViewFilterBean filter, Connection conn) throws ItemNotFoundException;
String getOrderBy();
void resetOrderBy();
/**
 * Each no-argument setter picks one column to sort by; the overloads from
 * setOrderByRlRequirementId(int) on take the same columns plus an int direction whose allowed
 * values are not defined here.
 */
void setOrderByRlRequirementId();
void setOrderByReqDt();
void setOrderByRequiredQty();
void setOrderByOrigReqQty();
void setOrderByPtBuyerPartMstrId();
void setOrderByBuyerPartNoTx();
void setOrderByEzBuyerSupplierId();
void setOrderByEzBuyerId();
void setOrderByEzSupplierId();
void setOrderByEzUserContactId();
void setOrderByUserNm();
void setOrderBySupplierNm();
void setOrderByEzFacilityId();
void setOrderByFacilityNm();
void setOrderByEzShipToId();
void setOrderByShipToNm();
void setOrderByModelYearKeyTx();
void setOrderByPoNoKeyTx();
void setOrderByEngLevelKeyTx();
void setOrderByRlScheduleId();
void setOrderByReleaseNoTx();
void setOrderByReleaseTs();
void setOrderByRlRequirementId(int direction);
void setOrderByReqDt(int direction);
void setOrderByRequiredQty(int direction);
void setOrderByOrigReqQty(int direction);
void setOrderByPtBuyerPartMstrId(int direction);
void setOrderByBuyerPartNoTx(int direction);
void setOrderByEzBuyerSupplierId(int direction);
void setOrderByEzBuyerId(int direction);
void setOrderByEzSupplierId(int direction);
void setOrderByEzUserContactId(int direction);
void setOrderByUserNm(int direction);
void setOrderBySupplierNm(int direction);
void setOrderByEzFacilityId(int direction);
void setOrderByFacilityNm(int direction);
void setOrderByEzShipToId(int direction);
void setOrderByShipToNm(int direction);
void setOrderByModelYearKeyTx(int direction);
void setOrderByPoNoKeyTx(int direction);
void setOrderByEngLevelKeyTx(int direction);
void setOrderByRlScheduleId(int direction);
void setOrderByReleaseNoTx(int direction);
void setOrderByReleaseTs(int direction);
/**
 * Paging settings for loads: a start index and a row count, getLoadQueryCount, and
 * resetLoadVariables to reset them.
 */
int getLoadStartIndex();
void setLoadStartIndex(int startIndex);
int getLoadCount();
void setLoadCount(int loadCount);
int getLoadQueryCount();
void resetLoadVariables();
}
