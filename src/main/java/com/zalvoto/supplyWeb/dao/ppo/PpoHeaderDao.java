/*
 * Declares the data access contract for purchase order header rows, with the flex-field support it
 * extends. Loads, counts, creates, stores and removes each take a Connection from the caller.
 * Queued creates and updates take none; executeBatch is the one batch method given one. Sort order
 * and paging are set through separate methods before a load, so an implementation carries state
 * across calls and must be reset between uses.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PpoHeaderDao extends FlexFieldDaoSupport {
	/**
	 * Loading by id declares ItemNotFoundException, so callers must handle a missing row rather
	 * than expect null.
	 */
	public PpoHeaderBean load(long ppoHeaderId,Connection con) throws ItemNotFoundException;
	public Collection load(Connection con) throws ItemNotFoundException;
	/**
	 * filterLoad and filterLoadCount take the same filter type, so one filter object can feed both
	 * a page of rows and the total for paging.
	 */
	public Collection filterLoad(PpoHeaderFilterBean filter,Connection con) throws ItemNotFoundException;
	public long filterLoadCount(PpoHeaderFilterBean filter,Connection con) throws ItemNotFoundException;


	/**
	 * Returns a long, which matches the type used for header ids in load and remove.
	 */
	public long create(PpoHeaderBean bean,User audit,Connection con) throws ItemAlreadyExistsException;

	/**
	 * Adds a create to the queue. The child-of variant takes the same arguments and is a separate
	 * entry point for rows created under a parent.
	 */
	public void addCreateToBatch(PpoHeaderBean bean,User audit);
	public void addCreateToBatchChildOf(PpoHeaderBean bean,User audit);
	public void addUpdateToBatch(PpoHeaderBean bean, User audit);
	/**
	 * Gives the queued statements as text, which lets them be inspected before executeBatch runs
	 * them or resetBatch drops them.
	 */
	public Collection getBatchStrings();
	/**
	 * Declares ItemAlreadyExistsException, so a duplicate in the queue surfaces here, not when the
	 * item was queued.
	 */
	public void executeBatch(Connection con) throws ItemAlreadyExistsException;
	public void resetBatch();


	/**
	 * Declares StaleDataError, so storing a bean whose data has changed underneath is reported to
	 * the caller. The overload below also takes a header filter.
	 */
	public boolean store(PpoHeaderBean bean,User audit,Connection con) throws StaleDataError, ItemAlreadyExistsException;
	public boolean store(PpoHeaderBean bean, PpoHeaderFilterBean filter, User audit,Connection con) throws StaleDataError, ItemAlreadyExistsException;

	/**
	 * Four remove overloads: by id, bean, filter or collection of ids. Each declares
	 * ChildRowExistsException for rows other rows still depend on.
	 */
	public boolean remove(long ppoHeaderId,Connection con) throws ChildRowExistsException;
	public boolean remove(PpoHeaderBean bean,Connection con) throws ChildRowExistsException;
	public boolean remove(PpoHeaderFilterBean filter,Connection con) throws ChildRowExistsException;
	public boolean remove(Collection colPpoHeaderId,Connection con) throws ChildRowExistsException;

	/**
	 * Sort state lives in the DAO: each setOrderBy call below changes what getOrderBy returns
	 * until resetOrderBy is called.
	 */
	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByPpoHeaderId();
	public void setOrderByEzShipToId();
	public void setOrderByEzFacilitySupplierId();
	public void setOrderByInCurrencyId();
	public void setOrderByPoTypeId();
	public void setOrderByPpoStatusId();
	public void setOrderByCreateUserId();
	public void setOrderByCreateTs();
	public void setOrderByUpdateUserId();
	public void setOrderByUpdateTs();
	public void setOrderByViewUserId();
	public void setOrderByViewTs();
	public void setOrderByPpoDt();
	public void setOrderByStatusDt();
	public void setOrderByGenerationDt();
	public void setOrderByPpoNoTx();
	public void setOrderByOrderNo();
	public void setOrderByTotalCostAm();
	public void setOrderByDiscountRt();
	public void setOrderByDiscountDaysTx();
	public void setOrderByTaxExemptYn();
	public void setOrderByTaxIdTx();
	public void setOrderByTaxExemptIdTx();
	public void setOrderByTaxCountryRt();
	public void setOrderByTaxStProvRt();
	public void setOrderByTaxCityRt();
	public void setOrderByPaymentTx();
	public void setOrderByReleaseTx();
	public void setOrderByNetDaysTx();
	public void setOrderByPpoCommentsTx();
	public void setOrderByClosedTs();
	public void setOrderByContactNameTx();
	public void setOrderByContactPhoneTx();
	public void setOrderByContactFaxTx();
	public void setOrderByContactEmailTx();
	public void setOrderByAutoApproveYn();
	public void setOrderByViewedYn();
	public void setOrderByTestYn();
	public void setOrderByClosedYn();
	public void setOrderByRenegotiateYn();
	public void setOrderByPpoSourceId();
	public void setOrderByFfValueCd();
	public void setOrderByEzExtraAttributeGroupId();
	/**
	 * The int overloads take a direction for the same columns. The meaning of each value is
	 * defined by the implementation.
	 */
	public void setOrderByPpoHeaderId(int direction);
	public void setOrderByEzShipToId(int direction);
	public void setOrderByEzFacilitySupplierId(int direction);
	public void setOrderByInCurrencyId(int direction);
	public void setOrderByPoTypeId(int direction);
	public void setOrderByPpoStatusId(int direction);
	public void setOrderByCreateUserId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByUpdateUserId(int direction);
	public void setOrderByUpdateTs(int direction);
	public void setOrderByViewUserId(int direction);
	public void setOrderByViewTs(int direction);
	public void setOrderByPpoDt(int direction);
	public void setOrderByStatusDt(int direction);
	public void setOrderByGenerationDt(int direction);
	public void setOrderByPpoNoTx(int direction);
	public void setOrderByOrderNo(int direction);
	public void setOrderByTotalCostAm(int direction);
	public void setOrderByDiscountRt(int direction);
	public void setOrderByDiscountDaysTx(int direction);
	public void setOrderByTaxExemptYn(int direction);
	public void setOrderByTaxIdTx(int direction);
	public void setOrderByTaxExemptIdTx(int direction);
	public void setOrderByTaxCountryRt(int direction);
	public void setOrderByTaxStProvRt(int direction);
	public void setOrderByTaxCityRt(int direction);
	public void setOrderByPaymentTx(int direction);
	public void setOrderByReleaseTx(int direction);
	public void setOrderByNetDaysTx(int direction);
	public void setOrderByPpoCommentsTx(int direction);
	public void setOrderByClosedTs(int direction);
	public void setOrderByContactNameTx(int direction);
	public void setOrderByContactPhoneTx(int direction);
	public void setOrderByContactFaxTx(int direction);
	public void setOrderByContactEmailTx(int direction);
	public void setOrderByAutoApproveYn(int direction);
	public void setOrderByViewedYn(int direction);
	public void setOrderByTestYn(int direction);
	public void setOrderByClosedYn(int direction);
	public void setOrderByRenegotiateYn(int direction);
	public void setOrderByPpoSourceId(int direction);
	public void setOrderByFfValueCd(int direction);
	public void setOrderByEzExtraAttributeGroupId(int direction);

	/**
	 * Paging state: a start index and a maximum row count for loads, plus a query count read after
	 * a load. resetLoadVariables clears them, which matters because the DAO keeps this state
	 * between calls.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int start);
	public int getLoadCount();
	public void setLoadCount(int maxrows);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
