/*
 * Declares the data-access contract for a buyer-role view: plain and filtered loads that return
 * collections, a filtered row count, and stateful sort-order and paging settings that later loads
 * read.
 */
package com.zalvoto.supplyWeb.dao.se;

import com.zalvoto.supplyWeb.datastore.ItemNotFoundException;

import java.util.Collection;

public interface SeBuyerRoleUcViewDao
{
	public Collection load(java.sql.Connection conn) throws ItemNotFoundException;

	public Collection filterLoad(SeBuyerRoleUcViewFilterBean filter,
								 java.sql.Connection conn) throws ItemNotFoundException;

	public long filterLoadCount(SeBuyerRoleUcViewFilterBean filter,
								java.sql.Connection conn) throws ItemNotFoundException;

	public String getOrderBy();

	/**
	 * Clears the sort order; the setOrderBy methods add to the existing order rather than replace
	 * it.
	 */
	void resetOrderBy();

	void setOrderBySeRoleId();

	void setOrderByEzBuyerId();

	void setOrderByEzRoleBuyerId();

	void setOrderByRoleNm();

	void setOrderByRoleNmTcd();

	void setOrderByTotalusers();

	void setOrderBySeRoleId(int direction);

	void setOrderByEzBuyerId(int direction);

	void setOrderByEzRoleBuyerId(int direction);

	void setOrderByRoleNm(int direction);

	void setOrderByRoleNmTcd(int direction);

	void setOrderByTotalusers(int direction);

	/**
	 * Start index and count describe a one-based window of rows for the next load, and
	 * getLoadQueryCount reports the total rows of the last query.
	 */
	public int getLoadStartIndex();

	public void setLoadStartIndex(int startIndex);

	public int getLoadCount();

	public void setLoadCount(int count);

	public int getLoadQueryCount();

	public void resetLoadVariables();

}
