/*
 * Declares a data access object for reconciled export rows: full and filtered loads over a
 * caller-supplied connection, a filtered count, a sort order chosen through setters, and paging
 * settings.
 */
package com.zalvoto.supplyWeb.dao.rl;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface RlReconciledExportViewDao 
{
Collection load(Connection conn) throws ItemNotFoundException;
Collection filterLoad(RlReconciledExportViewFilterBean filter, Connection conn) throws ItemNotFoundException;
long filterLoadCount(RlReconciledExportViewFilterBean filter, Connection conn) throws ItemNotFoundException;
String getOrderBy();
void resetOrderBy();
/**
 * Each no-argument setter picks a sort column; the int overloads that follow take the same columns
 * plus a direction whose allowed values are not defined here.
 */
void setOrderByOpenQty();
void setOrderByStartTs();
void setOrderByEndTs();
void setOrderByPullSignalTx();
void setOrderByManualYn();
void setOrderByRequirementTypeSn();
void setOrderByRequirementFrequencySn();
void setOrderByModelYearKeyTx();
void setOrderByPoNoKeyTx();
void setOrderByEngLevelKeyTx();
void setOrderByBuyerPartNoTx();
void setOrderByExSupplierIdTx();
void setOrderByExShipToIdTx();
void setOrderByExFacilityIdTx();
void setOrderByEzBuyerId();
void setOrderByOpenQty(int direction);
void setOrderByStartTs(int direction);
void setOrderByEndTs(int direction);
void setOrderByPullSignalTx(int direction);
void setOrderByManualYn(int direction);
void setOrderByRequirementTypeSn(int direction);
void setOrderByRequirementFrequencySn(int direction);
void setOrderByModelYearKeyTx(int direction);
void setOrderByPoNoKeyTx(int direction);
void setOrderByEngLevelKeyTx(int direction);
void setOrderByBuyerPartNoTx(int direction);
void setOrderByExSupplierIdTx(int direction);
void setOrderByExShipToIdTx(int direction);
void setOrderByExFacilityIdTx(int direction);
void setOrderByEzBuyerId(int direction);
/**
 * Paging settings shared by the loads: a start index, a row count, a query count and a reset.
 */
int getLoadStartIndex();
void setLoadStartIndex(int startIndex);
int getLoadCount();
void setLoadCount(int loadCount);
int getLoadQueryCount();
void resetLoadVariables();
}
