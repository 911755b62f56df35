/*
 * Declares the data-access operations for unpublished PO detail rows. These cover loading by id,
 * loading everything, loading or counting by a filter bean, creating, batching, storing, removing,
 * ordering results and paging. Every operation that touches the database takes a Connection from
 * the caller. Ordering and paging are held as state on the DAO between calls, and the reset
 * methods clear that state.
 */
package com.zalvoto.supplyWeb.dao.po;

import com.zalvoto.supplyWeb.account.User;
import com.zalvoto.supplyWeb.datastore.ChildRowExistsException;
import com.zalvoto.supplyWeb.datastore.FlexFieldDaoSupport;
import com.zalvoto.supplyWeb.datastore.ItemAlreadyExistsException;
import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;
import com.zalvoto.supplyWeb.datastore.StaleDataError;

import java.sql.Connection;
import java.util.Collection;

public interface PoUnpubDetailDao extends FlexFieldDaoSupport {

	/**
	 * Lookups signal an absent row with ItemNotFoundException rather than a null return.
	 */
	PoUnpubDetailBean load(long poUnpubDetailId, Connection conn)
			throws ItemNotFoundException;

	Collection load(Connection conn) throws ItemNotFoundException;

	Collection filterLoad(PoUnpubDetailFilterBean filter, Connection conn)
			throws ItemNotFoundException;

	/**
	 * The count takes the same filter bean as filterLoad, so one filter can drive both a result
	 * count and a page of rows.
	 */
	long filterLoadCount(PoUnpubDetailFilterBean filter, Connection conn)
			throws ItemNotFoundException;

	/**
	 * Create, batch and store operations all take the acting User along with the bean.
	 */
	long create(PoUnpubDetailBean bean, User owner, Connection conn)
			throws ItemAlreadyExistsException;

	/**
	 * The batch methods queue work without a Connection, and only executeBatch receives one.
	 * resetBatch empties the queue, and getBatchStrings exposes its contents.
	 */
	void addCreateToBatch(PoUnpubDetailBean bean, User owner);

	void addCreateToBatchChildOf(PoUnpubDetailBean bean, User owner);

	void addUpdateToBatch(PoUnpubDetailBean bean, User owner);

	Collection getBatchStrings();

	void executeBatch(Connection conn) throws ItemAlreadyExistsException;

	void resetBatch();

	/**
	 * The filter overload of store takes both a bean and a filter. StaleDataError is declared on
	 * both store overloads, alongside the duplicate-row exception.
	 */
	boolean store(PoUnpubDetailBean bean, User owner, Connection conn)
			throws StaleDataError, ItemAlreadyExistsException;

	boolean store(PoUnpubDetailBean bean, PoUnpubDetailFilterBean filter,
			User owner, Connection conn) throws StaleDataError,
			ItemAlreadyExistsException;

	/**
	 * Four remove overloads select rows by id, bean, filter or a collection of ids; each may throw
	 * ChildRowExistsException.
	 */
	boolean remove(long poUnpubDetailId, Connection conn)
			throws ChildRowExistsException;

	boolean remove(PoUnpubDetailBean bean, Connection conn)
			throws ChildRowExistsException;

	boolean remove(PoUnpubDetailFilterBean filter, Connection conn)
			throws ChildRowExistsException;

	boolean remove(Collection ids, Connection conn)
			throws ChildRowExistsException;

	/**
	 * getOrderBy returns the ordering as a String, and resetOrderBy clears it.
	 */
	String getOrderBy();

	void resetOrderBy();

	void setOrderByPoUnpubDetailId();

	void setOrderByPoUnpubHeaderId();

	void setOrderByPtBuyerPartMstrId();

	void setOrderByEzNoteId();

	void setOrderByNewPartNoTx();

	void setOrderByNewPartDescTx();

	void setOrderByCreateUserId();

	void setOrderByCreateTs();

	void setOrderByUpdateUserId();

	void setOrderByUpdateTs();

	void setOrderByPoLineNoTx();

	void setOrderByOrderQtyAm();

	void setOrderByUnitPriceAm();

	void setOrderByPriceUnitOfMsrTx();

	void setOrderByTaxExemptYn();

	void setOrderByRequireDt();

	void setOrderByPriceEffDt();

	void setOrderByPriceExpDt();

	void setOrderByBackorderDt();

	void setOrderByBackorderQtyAm();

	void setOrderByOrderUnitOfMsrTx();

	void setOrderByEngLvlTx();

	void setOrderByDockTx();

	void setOrderByModelIdTx();

	void setOrderByExtendedPriceAm();

	void setOrderByDisplayOnlyYn();

	void setOrderByFfValueCd();

	/**
	 * These overloads take an int direction alongside the column, while the ones above set a
	 * column with no direction argument.
	 */
	void setOrderByPoUnpubDetailId(int direction);

	void setOrderByPoUnpubHeaderId(int direction);

	void setOrderByPtBuyerPartMstrId(int direction);

	void setOrderByEzNoteId(int direction);

	void setOrderByNewPartNoTx(int direction);

	void setOrderByNewPartDescTx(int direction);

	void setOrderByCreateUserId(int direction);

	void setOrderByCreateTs(int direction);

	void setOrderByUpdateUserId(int direction);

	void setOrderByUpdateTs(int direction);

	void setOrderByPoLineNoTx(int direction);

	void setOrderByOrderQtyAm(int direction);

	void setOrderByUnitPriceAm(int direction);

	void setOrderByPriceUnitOfMsrTx(int direction);

	void setOrderByTaxExemptYn(int direction);

	void setOrderByRequireDt(int direction);

	void setOrderByPriceEffDt(int direction);

	void setOrderByPriceExpDt(int direction);

	void setOrderByBackorderDt(int direction);

	void setOrderByBackorderQtyAm(int direction);

	void setOrderByOrderUnitOfMsrTx(int direction);

	void setOrderByEngLvlTx(int direction);

	void setOrderByDockTx(int direction);

	void setOrderByModelIdTx(int direction);

	void setOrderByExtendedPriceAm(int direction);

	void setOrderByDisplayOnlyYn(int direction);

	void setOrderByFfValueCd(int direction);

	/**
	 * The start index and count bound each load. getLoadQueryCount is read separately, and
	 * resetLoadVariables clears these settings.
	 */
	int getLoadStartIndex();

	void setLoadStartIndex(int startIndex);

	int getLoadCount();

	void setLoadCount(int count);

	int getLoadQueryCount();

	void resetLoadVariables();
}
