/*
 * Declares a read-only data access contract for the header history view. It offers loads, filtered
 * loads and counts, with no create, store or remove. Sorting and paging are stateful settings on
 * the DAO, applied to later loads until reset.
 */
package com.zalvoto.supplyWeb.dao.ppo;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.sql.Connection;
import java.util.Collection;

public interface PpoHeaderHistoryViewDao {
	public Collection load(Connection con) throws ItemNotFoundException;
	/**
	 * The list and its count take the same filter type, so one filter drives both a page and the
	 * total.
	 */
	public Collection filterLoad(PpoHeaderHistoryViewFilterBean filter,Connection con) throws ItemNotFoundException;
	public long filterLoadCount(PpoHeaderHistoryViewFilterBean filter,Connection con) throws ItemNotFoundException;


	public String getOrderBy();
	public void resetOrderBy();
	public void setOrderByPpoHeaderId();
	public void setOrderByCreateTs();
	public void setOrderByPpoDetailId();
	public void setOrderByPpoLineNoTx();
	public void setOrderByBuyerPartNoTx();
	public void setOrderByActivityTcd();
	public void setOrderByOrderQtyAm();
	public void setOrderByUnitPriceAm();
	public void setOrderByOrderRequireDt();
	public void setOrderByNegotiateCommentsTx();
	public void setOrderByPpoActivityId();
	/**
	 * The int overloads take a direction for the same eleven columns; the values are defined by
	 * the implementation.
	 */
	public void setOrderByPpoHeaderId(int direction);
	public void setOrderByCreateTs(int direction);
	public void setOrderByPpoDetailId(int direction);
	public void setOrderByPpoLineNoTx(int direction);
	public void setOrderByBuyerPartNoTx(int direction);
	public void setOrderByActivityTcd(int direction);
	public void setOrderByOrderQtyAm(int direction);
	public void setOrderByUnitPriceAm(int direction);
	public void setOrderByOrderRequireDt(int direction);
	public void setOrderByNegotiateCommentsTx(int direction);
	public void setOrderByPpoActivityId(int direction);

	/**
	 * The start index, row limit and query count persist between loads until resetLoadVariables is
	 * called.
	 */
	public int getLoadStartIndex();
	public void setLoadStartIndex(int start);
	public int getLoadCount();
	public void setLoadCount(int maxrows);
	public int getLoadQueryCount();
	public void resetLoadVariables();
}
