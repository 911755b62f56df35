/*
 * Contract for a DAO over the ScHdrSumDtlContView rows. It covers an unfiltered load, a filtered
 * load and a filtered count taking a ScHdrSumDtlContViewFilterBean, and a sort built by per-column
 * setters with or without a direction. Paging works through a start index, a load limit and the
 * total count of the last query.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface ScHdrSumDtlContViewDao {

	Collection load(Connection con) throws ItemNotFoundException;

	Collection filterLoad(ScHdrSumDtlContViewFilterBean filter, Connection con) throws ItemNotFoundException;
	
	long filterLoadCount(ScHdrSumDtlContViewFilterBean filter, Connection con) throws ItemNotFoundException;

	String getOrderBy();

	void resetOrderBy();

	void setOrderByScShipperHdrId();

	void setOrderByContainerTx();

	void setOrderByContainerCd();

	void setOrderByDtlLotNbrTx();

	void setOrderByItemLotNbrTx();

	void setOrderByLotControlledYn();

	void setOrderByTotal();

	void setOrderByScShipperHdrId(int direction);

	void setOrderByContainerTx(int direction);

	void setOrderByContainerCd(int direction);

	void setOrderByDtlLotNbrTx(int direction);

	void setOrderByItemLotNbrTx(int direction);

	void setOrderByLotControlledYn(int direction);

	void setOrderByTotal(int direction);

	int getLoadStartIndex();

	void setLoadStartIndex(int startIndex);

	int getLoadCount();

	void setLoadCount(int count);

	int getLoadQueryCount();

	void resetLoadVariables();
}
