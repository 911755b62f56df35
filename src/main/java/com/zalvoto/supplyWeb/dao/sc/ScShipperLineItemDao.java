/*
 * Declares the data-access contract for shipper line item rows: load one row by id, all rows, or
 * rows matching a ScShipperLineItemFilterBean (with a matching count), create rows singly or
 * through a queued batch, store with a stale-data signal, and remove rows by several selectors.
 * Besides these calls, the contract carries settings on the implementing object between calls: a
 * pending batch, an ordering and a load window, each with its own reset method.
 */
package com.zalvoto.supplyWeb.dao.sc;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

/**
 * Every method that reaches the database takes a caller-supplied Connection rather than opening
 * one, so several calls can share one connection chosen by the caller.
 */
public interface ScShipperLineItemDao extends FlexFieldDaoSupport {

	/**
	 * Fetches one row by its primary id; the missing-row case is declared as the checked
	 * ItemNotFoundException.
	 */
	public ScShipperLineItemBean load(long ScShipperLineItemId, Connection conn)
			throws ItemNotFoundException;

	public Collection load(Connection conn) throws ItemNotFoundException;

	/**
	 * filterLoad and filterLoadCount take the same filter bean type, so a count can be taken with
	 * the same criteria as a load.
	 */
	public Collection filterLoad(ScShipperLineItemFilterBean filter,
			Connection conn) throws ItemNotFoundException;

	public long filterLoadCount(ScShipperLineItemFilterBean filter,
			Connection conn) throws ItemNotFoundException;

	public long create(ScShipperLineItemBean in, User user, Connection conn)
			throws ItemAlreadyExistsException;

	/**
	 * The batch-queuing methods take no Connection; executeBatch is the one batch call that
	 * receives one, and resetBatch is the declared way to clear what was queued.
	 */
	public void addCreateToBatch(ScShipperLineItemBean in, User user);

	public void addCreateToBatchChildOf(ScShipperLineItemBean in, User user);

	public void addUpdateToBatch(ScShipperLineItemBean in, User user);

	/**
	 * Returns the queued batch work as a plain Collection.
	 */
	public Collection getBatchStrings();

	public void executeBatch(Connection conn) throws ItemAlreadyExistsException;

	public void resetBatch();

	/**
	 * Both store overloads return a boolean and declare StaleDataError and
	 * ItemAlreadyExistsException; the second also takes a filter bean with the row bean.
	 */
	public boolean store(ScShipperLineItemBean in, User user, Connection conn)
			throws StaleDataError, ItemAlreadyExistsException;

	public boolean store(ScShipperLineItemBean in,
			ScShipperLineItemFilterBean filter, User user, Connection conn)
			throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * The four remove overloads select rows by id, by bean, by filter or by a collection of ids,
	 * and each declares ChildRowExistsException.
	 */
	public boolean remove(long ScShipperLineItemId, Connection conn)
			throws ChildRowExistsException;

	public boolean remove(ScShipperLineItemBean in, Connection conn)
			throws ChildRowExistsException;

	public boolean remove(ScShipperLineItemFilterBean filter, Connection conn)
			throws ChildRowExistsException;

	public boolean remove(Collection ScShipperLineItemIds, Connection conn)
			throws ChildRowExistsException;

	/**
	 * The ordering is exposed as a String; each setter below names one column, and resetOrderBy
	 * clears the choice.
	 */
	public String getOrderBy();

	public void resetOrderBy();

	public void setOrderByScShipperLineItemId();

	public void setOrderByScShipperHdrId();

	public void setOrderByPtBuyerPartMstrId();

	public void setOrderByEzWeightTypeId();

	public void setOrderByEzOrderMeasureTypeId();

	public void setOrderByEzNoteId();

	public void setOrderByRlScheduleId();

	public void setOrderByCreateUserId();

	public void setOrderByCreateTs();

	public void setOrderByUpdateUserId();

	public void setOrderByUpdateTs();

	public void setOrderByShipQtyNo();

	public void setOrderByNetWgtNo();

	public void setOrderByPullSignalTx();

	public void setOrderByPoNoTx();

	public void setOrderByEngineeringChangeLevelTx();

	public void setOrderByModelIdTx();

	public void setOrderByReleaseTx();

	public void setOrderByPoLineNoTx();

	public void setOrderByPoReleaseTx();

	public void setOrderByCountryCodeOriginTx();

	public void setOrderByLineFeedTx();

	public void setOrderByReserveLineFeedTx();

	public void setOrderByHeatCodeTx();

	public void setOrderByLotNbrTx();

	public void setOrderByLotLocationTx();

	public void setOrderByAetcTx();

	public void setOrderByAetcReasonTx();

	public void setOrderByPfAuthorizationId();

	public void setOrderByCumShipQty();

	public void setOrderBySmiPartId();

	public void setOrderByRlDemandId();

	public void setOrderByOpLineOperId();

	public void setOrderByFfValueCd();

	public void setOrderByCumOverShipQty();

	/**
	 * Overloads of the column setters above that also take an int direction.
	 */
	public void setOrderByScShipperLineItemId(int direction);

	public void setOrderByScShipperHdrId(int direction);

	public void setOrderByPtBuyerPartMstrId(int direction);

	public void setOrderByEzWeightTypeId(int direction);

	public void setOrderByEzOrderMeasureTypeId(int direction);

	public void setOrderByEzNoteId(int direction);

	public void setOrderByRlScheduleId(int direction);

	public void setOrderByCreateUserId(int direction);

	public void setOrderByCreateTs(int direction);

	public void setOrderByUpdateUserId(int direction);

	public void setOrderByUpdateTs(int direction);

	public void setOrderByShipQtyNo(int direction);

	public void setOrderByNetWgtNo(int direction);

	public void setOrderByPullSignalTx(int direction);

	public void setOrderByPoNoTx(int direction);

	public void setOrderByEngineeringChangeLevelTx(int direction);

	public void setOrderByModelIdTx(int direction);

	public void setOrderByReleaseTx(int direction);

	public void setOrderByPoLineNoTx(int direction);

	public void setOrderByPoReleaseTx(int direction);

	public void setOrderByCountryCodeOriginTx(int direction);

	public void setOrderByLineFeedTx(int direction);

	public void setOrderByReserveLineFeedTx(int direction);

	public void setOrderByHeatCodeTx(int direction);

	public void setOrderByLotNbrTx(int direction);

	public void setOrderByLotLocationTx(int direction);

	public void setOrderByAetcTx(int direction);

	public void setOrderByAetcReasonTx(int direction);

	public void setOrderByPfAuthorizationId(int direction);

	public void setOrderByCumShipQty(int direction);

	public void setOrderBySmiPartId(int direction);

	public void setOrderByRlDemandId(int direction);

	public void setOrderByOpLineOperId(int direction);

	public void setOrderByFfValueCd(int direction);

	public void setOrderByCumOverShipQty(int direction);

	/**
	 * Load window for paged loads: a start index and a count, plus getLoadQueryCount with its own
	 * getter; resetLoadVariables clears them.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int loadIndex);

	public int getLoadCount();

	public void setLoadCount(int loadCount);

	public int getLoadQueryCount();

	public void resetLoadVariables();
}
